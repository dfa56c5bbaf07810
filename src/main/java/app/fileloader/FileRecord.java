package app.fileloader;

public final class FileRecord {

    public String uniqueId;
    public String fileName;
    public String fileApi;
    public String extension;
    public String sdPath;
    public String version;
    public String tracks = "hello";

    public FileRecord(String uniqueId, String fileName, String fileApi, String extension, String sdPath, String version) {
        this.uniqueId = uniqueId;
        this.fileName = fileName;
        this.fileApi = fileApi;
        this.extension = extension;
        this.sdPath = sdPath;
        this.version = version;
    }

}
