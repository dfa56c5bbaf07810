/*
 * Reacts to a server reply. When the reply reads "true" in any letter case, the listener, if set,
 * is told false, and every record for the mainId of the Resume at index in items is deleted from
 * ResumeDatabase. Null or any other reply changes nothing.
 */
package app.login;

import android.content.Context;

import app.bridge.EventBridge;
import app.fileloader.LayoutCallback;
import app.resume.Resume;
import resume.db.ResumeDatabase;

import java.util.ArrayList;
import java.util.List;

public final class ItemCompletionCallback implements LayoutCallback {
    public final ResultListener listener;
    public final int index;
    public final List items;

    public ItemCompletionCallback(EventBridge bridge, ArrayList items, int position, Context context) {
        this.listener = bridge;
        this.items = items;
        this.index = position;
    }

    @Override
    public final void onResponse(String result) {
        if (result != null && result.equalsIgnoreCase("true")) {
            int index = this.index;
            List list = this.items;
            ResultListener action = this.listener;
            if (action != null) {
                int progress = 80 / list.size();
                action.onResult(false);
            }
            // items must hold a Resume at index; otherwise the get or the cast throws.
            new ResumeDatabase(0).deleteAllRecords(((Resume) list.get(index)).mainId);
        }
    }
}
