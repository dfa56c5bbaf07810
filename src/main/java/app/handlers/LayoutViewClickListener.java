/*
 * Handles taps on the layout view screen, with the action code chosen at construction: 0 goes
 * back, 1 and 2 both refresh the current layout, and any other code deletes it. Deleting removes
 * the layout's row from the table named by the MyLayout resource. Only when a row was removed does
 * it also delete the matching download record, remove the downloaded file and have the activity
 * reload its list.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.fileloader.FileDatabase;
import app.fileloader.FileDownloadTask;
import app.fileloader.FileRecord;
import resume.db.ResumeDatabase;

import com.google.android.gms.internal.ads.zx0;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.LayoutViewActivity;

import java.io.File;

/**
 * Click handler for the layout view screen: back, refresh and
 * deleting the saved layout together with its downloaded file.
 */
public final class LayoutViewClickListener implements View.OnClickListener {

    private final int action;
    private final LayoutViewActivity activity;

    public LayoutViewClickListener(LayoutViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LayoutViewActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.refreshLayout(activity.getApplicationContext(), activity.layoutId);
                break;
            case 2:
                activity.refreshLayout(activity.getApplicationContext(), activity.layoutId);
                break;
            default: {
                Context context = activity.getApplicationContext();
                String layoutId = activity.layoutId;
                // With no current layout id, nothing is deleted.
                if (layoutId != null) {
                    boolean tableFound = false;
                    ResumeDatabase resumeDatabase = new ResumeDatabase(0);
                    SQLiteDatabase database = zx0.k(0);
                    Resources resources = resumeDatabase.app.getResources();
                    String table = resources.getString(R.string.MyLayout);
                    // The delete runs only if the table exists, and it counts as done only when at
                    // least one row matched the layout id; the connection is closed in both cases.
                    boolean deleted = resumeDatabase.tableExists(table) && database.delete(table,
                            zx0.m(resources, R.string.MyLayout_LayoutId, new StringBuilder(), " = ?"),
                            new String[]{layoutId}) > 0;
                    database.close();
                    if (deleted) {
                        // The download record is read before its row is deleted, because its
                        // sdPath is needed afterwards to find the file.
                        FileDatabase fileDatabase = new FileDownloadTask(context).database;
                        if (fileDatabase.hasRecord(layoutId)) {
                            FileRecord r = fileDatabase.findRecord(layoutId);
                            SQLiteDatabase writableDatabase = fileDatabase.getWritableDatabase();
                            SQLiteDatabase db = zx0.k(0);
                            String tableName = fileDatabase.tableName;
                            if (tableName != null && db != null && db.isOpen()) {
                                // Looks the download table up in sqlite_master over a separate
                                // connection. tableFound stays false when the name is null or that
                                // connection is missing or closed, and in that case the record's
                                // row is left in place.
                                Cursor cursor = db.rawQuery(ActivityHelpers.concat3("SELECT * FROM sqlite_master WHERE type='table'  AND name='", tableName, "';"), new String[0]);
                                if (!cursor.moveToFirst()) {
                                    cursor.close();
                                } else {
                                    int n = cursor.getCount();
                                    cursor.close();
                                    if (n > 0)
                                        tableFound = true;
                                }
                            }
                            if (db != null)
                                db.close();
                            // The row is matched on the unique id column, with the layout id as
                            // the key.
                            if (tableFound)
                                writableDatabase.delete(tableName, zx0.q(new StringBuilder(), fileDatabase.uniqueIdColumn, " = ?"), new String[]{layoutId});
                            writableDatabase.close();
                            // The file is removed whether or not the download table was found.
                            File file = new File(r.sdPath);
                            if (file.exists())
                                file.delete();
                        }
                        // The reload follows any successful layout delete, even when there was no
                        // download record.
                        activity.reloadLayouts();
                    }
                }
                break;
            }
        }
    }
}
