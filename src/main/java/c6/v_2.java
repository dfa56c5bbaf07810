/*
 * Immutable value holding one slice checkpoint: extraction status, file path, offset, remaining
 * byte count and previous chunk index. equals, hashCode and toString each use all five fields, so
 * two checkpoints are equal exactly when every field matches, with a null path equal only to a
 * null path.
 */
package c6;

public final class v_2 {
    public final int fileExtractionStatus;
    public final String filePath;
    public final long fileOffset;
    public final long remainingBytes;
    public final int previousChunk;

    public v_2(int fileExtractionStatus, String filePath, long fileOffset, long remainingBytes, int previousChunk) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The class is final, so an instanceof check cannot match a subclass with other equality
        // rules.
        if (obj instanceof v_2) {
            v_2 other = (v_2) obj;
            if (this.fileExtractionStatus == other.fileExtractionStatus) {
                String str = this.filePath;
                if ((str == null ? other.filePath == null : str.equals(other.filePath)) && this.fileOffset == other.fileOffset && this.remainingBytes == other.remainingBytes && this.previousChunk == other.previousChunk) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int pathHash;
        // Fields are folded in declaration order, each XORed in and multiplied by 1000003. Longs
        // are reduced to an int by XORing their high and low halves, as in Long.hashCode, and a
        // null path adds 0.
        int statusHash = (this.fileExtractionStatus ^ 1000003) * 1000003;
        String str = this.filePath;
        if (str == null) {
            pathHash = 0;
        } else {
            pathHash = str.hashCode();
        }
        long offset = this.fileOffset;
        long remaining = this.remainingBytes;
        return ((((((statusHash ^ pathHash) * 1000003) ^ ((int) (offset ^ (offset >>> 32)))) * 1000003) ^ ((int) (remaining ^ (remaining >>> 32)))) * 1000003) ^ this.previousChunk;
    }

    @Override
    public final String toString() {
        String str = this.filePath;
        int status = this.fileExtractionStatus;
        long offset = this.fileOffset;
        long remaining = this.remainingBytes;
        int chunk = this.previousChunk;
        // The capacity is the path length plus 157 for the labels and numbers; a null path is
        // sized and printed as "null".
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 157);
        sb.append("SliceCheckpoint{fileExtractionStatus=");
        sb.append(status);
        sb.append(", filePath=");
        sb.append(str);
        sb.append(", fileOffset=");
        sb.append(offset);
        sb.append(", remainingBytes=");
        sb.append(remaining);
        sb.append(", previousChunk=");
        sb.append(chunk);
        sb.append("}");
        return sb.toString();
    }

}
