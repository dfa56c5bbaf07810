/*
 * Receives the DocumentSettings of a row tapped in LayoutAdapter.
 */
package app.resumelist;

import app.resume.DocumentSettings;

public interface OnItemActionListener {

    public abstract void onItemAction(DocumentSettings item);
}
