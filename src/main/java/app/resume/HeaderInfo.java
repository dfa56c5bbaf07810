/*
 * Holds three strings, title, text and footer, plus order and hidden values, used for a letter
 * closing and a resume header. layoutType is fixed at construction, and each switch on it treats 0
 * and other values the same way.
 */
package app.resume;

import android.text.TextUtils;

public final class HeaderInfo {
    public final String getTitle() {
        return this.title;
}
    public final String getText() {
        return this.text;
}
    public int order, hidden;
    public String title, text, footer;
    /**
     * Defaults to layout type 0.
     */
    public HeaderInfo() {
        this(0);
    }
    /**
     * All three strings start empty whatever the layout type, so countNonEmpty on a new instance
     * returns 0.
     */
    public HeaderInfo(int layoutType) {
        this.layoutType = layoutType;
        if (layoutType != 1) {
            this.title = "";
            this.text = "";
            this.footer = "";
        } else {
            this.title = "";
            this.text = "";
            this.footer = "";
        }
    }

    public final int getOrder() {
        switch (this.layoutType) {
            case 0:
                return this.order;
            default:
                return this.order;
        }
    }
    public final int layoutType;
    /**
     * Counts the strings that TextUtils.isEmpty finds neither null nor zero-length, giving 0 to 3;
     * for example, title "Dear", text "" and footer null give 1.
     */
    public final int countNonEmpty() {
        int count = 0;
        switch (this.layoutType) {
            case 0:
                if (!TextUtils.isEmpty(this.title)) {
                    ++count;
                }

                if (!TextUtils.isEmpty(this.text)) {
                    ++count;
                }

                if (!TextUtils.isEmpty(this.footer)) {
                    ++count;
                }
                break;
            default:
                if (!TextUtils.isEmpty(this.title)) {
                    ++count;
                }

                if (!TextUtils.isEmpty(this.text)) {
                    ++count;
                }

                if (!TextUtils.isEmpty(this.footer)) {
                    ++count;
                }
                break;
        }

        return count;
    }
}
