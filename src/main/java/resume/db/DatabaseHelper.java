/*
 * Opens the "DGCV.db" SQLite database on the application object at version 1. Tables are built
 * through ResumeDatabase only when the file is first created.
 */
package resume.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bridalor.dgcv.Main.MyApp;

/**
 * Opens the app's database. The schema comes from ResumeDatabase.createTables.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(int flag) {
        super(MyApp.MyAPP, "DGCV.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        ResumeDatabase.createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
