/*
 * Holds the views of PersonalizeActivity's activity_personalize screen, one final field per view,
 * each set once by the constructor in its parameter order. The caller finds the views and passes
 * them in; nothing here looks them up. Several parameters share a type, so two swapped arguments
 * would still compile but bind the wrong views.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * PersonalizeActivity's view binding (activity_personalize), despite its name: the views it keeps,
 * in the order of its constructor.
 */
public final class DatabaseHelper {
    /**
     * The CoordinatorLayout that contains the whole screen.
     */
    public final CoordinatorLayout root;
    public final TextView title;
    public final Button add;
    public final LinearLayout adsLayout;
    public final LinearLayout sectionList;
    public final FloatingActionButton floatingButton;
    public final CardView formatCard;
    public final ImageButton moreButton;
    public final ImageView resumeImage;
    public final View iconBack;
    /**
     * evenLayout and oddLayout are two separate LinearLayouts; their order in the constructor
     * decides which view each field gets.
     */
    public final LinearLayout evenLayout;
    public final LinearLayout oddLayout;
    public final MultiAutoCompleteTextView profileName;
    public final ImageButton selectLang;

    /**
     * There are four LinearLayout and two ImageButton parameters, so a caller must keep this exact
     * order.
     */
    public DatabaseHelper(CoordinatorLayout root, TextView title, Button add, LinearLayout adsLayout,
            LinearLayout sectionList, FloatingActionButton floatingButton, CardView formatCard, ImageButton moreButton,
            ImageView resumeImage, View iconBack, LinearLayout evenLayout, LinearLayout oddLayout,
            MultiAutoCompleteTextView profileName, ImageButton selectLang) {
        this.root = root;
        this.title = title;
        this.add = add;
        this.adsLayout = adsLayout;
        this.sectionList = sectionList;
        this.floatingButton = floatingButton;
        this.formatCard = formatCard;
        this.moreButton = moreButton;
        this.resumeImage = resumeImage;
        this.iconBack = iconBack;
        this.evenLayout = evenLayout;
        this.oddLayout = oddLayout;
        this.profileName = profileName;
        this.selectLang = selectLang;
    }
}
