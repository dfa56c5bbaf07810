package com.google.android.gms.internal.ads;

import android.content.ContentValues;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import resume.db.DatabaseHelper;
import resume.db.ResumeDatabase;

/**
 * The app's own static helpers for the database and the JSON export, merged under this name.
 */
public final class zx0 {

    /** Puts hidden under hiddenCol and reports whether the table exists (creating it when not). */
    public static boolean B(int hidden, ContentValues values, String hiddenCol, ResumeDatabase db, String table) {
        values.put(hiddenCol, hidden);
        return db.tableExists(table);
    }

    /** The int in the column whose name is the string resource col. */
    public static int i(Resources resources, int col, Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(resources.getString(col)));
    }

    /** The text in the column whose name is the string resource col. */
    public static String l(Resources resources, int col, Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(resources.getString(col)));
    }

    public static SQLiteDatabase k(int flag) {
        return new DatabaseHelper(0).getWritableDatabase();
    }

    /** Puts key/value into item, stores item2 in section under the key i2, and returns i + step. */
    public static int j(JSONObject item, String key, Object value, int i, JSONObject section, JSONObject item2, int i2, int step) throws JSONException {
        item.put(key, value);
        section.put("" + i2, item2);
        return i + step;
    }

    /** Puts child into parent under the string resource key and returns a new, empty object. */
    public static JSONObject u(Resources resources, int key, JSONObject parent, JSONObject child) throws JSONException {
        parent.put(resources.getString(key), child);
        return new JSONObject();
    }

    public static StringBuilder s(String a, String b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }

    public static StringBuilder r(String a) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        return builder;
    }

    public static String n(String a, int b) {
        return a + b;
    }

    public static String q(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String m(Resources resources, int key, StringBuilder builder, String b) {
        return q(builder, resources.getString(key), b);
    }

    /** A cast left over before an unreachable throw; it does nothing. */
    public static void z(Object o) {
    }
}
