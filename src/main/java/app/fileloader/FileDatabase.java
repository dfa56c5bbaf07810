package app.fileloader;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class FileDatabase extends SQLiteOpenHelper {

    public final String tableName = "FL_LOADER";
    public final String idColumn = "ID_COL";
    public final String uniqueIdColumn = "UNIQUE_ID_COL";
    public final String fileNameColumn = "FILE_NAME_COL";
    public final String fileApiColumn = "FILE_API_COL";
    public final String extensionColumn = "FILE_EXTENSION_COL";
    public final String sdPathColumn = "FILE_SD_PATH_COL";
    public final String versionColumn = "FILE_VERSION_COL";
    public final String tracksColumn = "TRACKS_COL";


    public FileDatabase(FileDownloadTask fileDownloadTask, Context context) {
        super(context, "FileLoader", null, 1);
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null) {
            if (db.isOpen()) {
                Cursor cursor = db.rawQuery("SELECT * FROM sqlite_master WHERE type='table' " +
                        " AND name='" + tableName + "';", new String[]{});
                if (cursor.moveToFirst()) {
                    int count = cursor.getCount();
                }
                cursor.close();
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createTable(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int old, int now) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + tableName);
        createTable(sqLiteDatabase);
    }

    public void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (" + idColumn + " INTEGER PRIMARY KEY AUTOINCREMENT, " + uniqueIdColumn + " TEXT," + fileNameColumn + " TEXT," + fileApiColumn + " TEXT," + extensionColumn + " TEXT," + sdPathColumn + " TEXT," + versionColumn + " TEXT," + tracksColumn + " TEXT)");

    }

    public FileRecord findRecord(String key) {
        SQLiteDatabase db = this.getReadableDatabase();
        FileRecord fileRecord = new FileRecord(null, null, null, null, null, null);
        if (key != null) {
            String rawSql = "SELECT * FROM " + tableName + " WHERE " + uniqueIdColumn + "= ?;";
            String[] array = {key};
            Cursor cursor = db.rawQuery(rawSql, array);
            if (cursor.moveToFirst()) {
                int idCol = cursor.getColumnIndexOrThrow(idColumn);
                int id = cursor.getInt(idCol);
                int uniqueIdColIndex = cursor.getColumnIndexOrThrow(uniqueIdColumn);
                fileRecord.uniqueId = cursor.getString(uniqueIdColIndex);
                int fileNameIndex = cursor.getColumnIndexOrThrow(fileNameColumn);
                fileRecord.fileName = cursor.getString(fileNameIndex);
                int fileApiIndex = cursor.getColumnIndexOrThrow(fileApiColumn);
                fileRecord.fileApi = cursor.getString(fileApiIndex);
                int extensionIndex = cursor.getColumnIndexOrThrow(extensionColumn);
                fileRecord.extension = cursor.getString(extensionIndex);
                int sdPathIndex = cursor.getColumnIndexOrThrow(sdPathColumn);
                fileRecord.sdPath = cursor.getString(sdPathIndex);
                int versionIndex = cursor.getColumnIndexOrThrow(versionColumn);
                fileRecord.version = cursor.getString(versionIndex);
                int tracksIndex = cursor.getColumnIndexOrThrow(tracksColumn);
                fileRecord.tracks = cursor.getString(tracksIndex);
            }

            cursor.close();
            db.close();
            return fileRecord;
        }

        return null;
    }

    public void insertRecord(FileRecord fileRecord) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        values.put(uniqueIdColumn, fileRecord.uniqueId);
        values.put(fileNameColumn, fileRecord.fileName);
        values.put(fileApiColumn, fileRecord.fileApi);
        values.put(extensionColumn, fileRecord.extension);
        values.put(sdPathColumn, fileRecord.sdPath);
        values.put(versionColumn, fileRecord.version);
        values.put(tracksColumn, fileRecord.tracks);
        db.insert(tableName, null, values);
    }

    public void update(FileRecord fileRecord) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        values.put(uniqueIdColumn, fileRecord.uniqueId);
        values.put(fileNameColumn, fileRecord.fileName);
        values.put(fileApiColumn, fileRecord.fileApi);
        values.put(extensionColumn, fileRecord.extension);
        values.put(sdPathColumn, fileRecord.sdPath);
        values.put(versionColumn, fileRecord.version);
        values.put(tracksColumn, fileRecord.tracks);

        String selection = uniqueIdColumn + " = ?";
        String[] selargs = {fileRecord.uniqueId};

        db.update(tableName, values, selection, selargs);
    }

    public boolean hasRecord(String key) {
        SQLiteDatabase db = this.getWritableDatabase();
        if (key != null) {
            if (db != null) {
                if (db.isOpen()) {
                    String rawSql = "SELECT * FROM " + tableName + " WHERE " + uniqueIdColumn + "= ?;";
                    Cursor cursor = db.rawQuery(rawSql, new String[]{key});
                    if (cursor.moveToFirst()) {
                        int count = cursor.getCount();
                        cursor.close();
                        return count > 0;
                    } else {
                        cursor.close();
                        return false;
                    }

                }
            }
        }
        return false;
    }
}
