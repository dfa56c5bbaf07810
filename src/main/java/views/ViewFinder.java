package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view binding's child views: the first child of root's direct children holding the id,
 * or null when there is none.
 */
public final class ViewFinder {

    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
