/*
 * Each instance pairs a numeric tag with one delegate object, and every interface method that
 * touches the delegate casts it to the single type that method expects. An instance therefore
 * serves only the methods matching the object it was built with; others fail at the cast or on the
 * delegate. The typed constructors fix tags 5, 7, 16, 17 and 21, while the int constructor builds
 * its own delegate. onItemAction is the only method that branches on the tag.
 */
package app.text;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.ro;
import com.google.android.gms.internal.firebase_auth_api.bc;
import com.google.android.gms.internal.firebase_auth_api.ha;
import com.google.android.gms.internal.firebase_auth_api.kb;
import com.google.android.gms.internal.firebase_auth_api.lf;
import com.google.android.gms.internal.firebase_auth_api.na;
import com.google.android.gms.internal.firebase_auth_api.ob;
import com.google.android.gms.internal.firebase_auth_api.qa;
import com.google.android.gms.internal.firebase_auth_api.u9;
import com.google.android.gms.internal.firebase_auth_api.ub;
import com.google.android.gms.internal.firebase_auth_api.vb;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.material.behavior.SwipeDirection;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.LayoutViewActivity;
import com.bridalor.dgcv.UI.Activity.MoreLayoutActivity;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

import resume.db.ResumeDatabase;
import app.document.SuggestionDialogFragment;
import app.document.SuggestionItem;
import app.ui.HeaderDetailsFragment;
import ui.home.HomeFragment;
import app.resume.DocumentSettings;
import app.resume.HeaderInfo;
import app.resume.SectionItem;
import app.handlers.ImagePickListener;
import app.resume2.ResumeSectionFragment2;
import w4.b4_2;
import w4.x3_2;

// Shared callback object; the tag selects which kind of delegate it serves.
public class TaggedWrapper implements MenuPresenter.Callback, MenuItemHoverListener, v0.m_2, AccessibilityViewCommand, androidx.emoji2.text.k_2, g4.c_2, com.google.android.gms.internal.firebase_auth_api.x0_2, b4_2, e1.t_2, app.resumelist.OnItemActionListener, ui.screens.ActionCallback, app.image.ImageReadyListener, app.document.JsonArrayParser {

    /**
     * Set once by a constructor; read only by onItemAction.
     */
    public final int tag;

    /**
     * Untyped so one field can hold whichever object the wrapped callbacks need; each method casts
     * it to its own expected type.
     */
    public Object delegate;

    public TaggedWrapper(int i) {
        this.tag = i;
        // Tag 8 gets an empty list as its delegate; any other tag gets an object built around this
        // wrapper, e1.j_2 on API level 26 and above and e1.i_2 below.
        if (i != 8) {
            delegate = Build.VERSION.SDK_INT >= 26 ? new e1.j_2(this) : new e1.i_2(this);
        } else {
            this.delegate = new ArrayList();
        }
    }

    public TaggedWrapper(int i, Object obj) {
        this.tag = i;
        // Stored as given; the caller must pair the tag with an object of the type the intended
        // methods cast to.
        this.delegate = obj;
    }


    /**
     * Forwards straight to the delegate, which must be an f4.j_2.
     */
    @Override
    public final void V(d4.b_2 n) {
        ((f4.j_2) delegate).V(n);
    }

    public static void loadBannerAd(final Context context, final h3.f_2 adRequest, final k3_2 adLoadCallback) {
        h3.b_2 adSize = h3.b_2.BANNER;

        gf.a(context);

        // Both flags must read true for the hand-off to os.b.execute with an early return; if
        // either is false, a ro is built here with the fixed BANNER size and given the same
        // callback.
        if (((Boolean) fg.j.l()).booleanValue()) {
            bf flag = gf.x9;
            o3.q_2 settings = o3.q_2.d;
            if (((Boolean) settings.c.a(flag)).booleanValue()) {
                os.b.execute(new c3.o_2(context, adRequest, adLoadCallback));
                return;
            }
        }
        new ro(context, adSize, adRequest.a, null, 0).Q(adLoadCallback);
    }

    @Override
    public final void a(com.google.android.gms.internal.measurement.g3_2 loader) {
        androidx.emoji2.text.a_2 sTrace = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        // No core threads, at most one worker and an unbounded deque mean queued tasks run one at
        // a time, and the worker ends after 15 idle seconds; the executor itself is also passed
        // into the task.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), sTrace);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new s6.d_2(this, loader, threadPoolExecutor, 3));
    }

    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        k.i_2 popup = ((k.i_2) delegate);
        // Every pending post is cleared first, so only the latest hover leaves work scheduled.
        popup.y.removeCallbacksAndMessages(null);
        int size = popup.A.size();
        int i = 0;
        // Searches popup.A for the entry whose b is this menu; i ends as -1 when none matches, and
        // then nothing is scheduled.
        for (;;) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((k.h_2) popup.A.get(i)).b) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        // The entry after the match is passed along, or null when the match is last; e.g. a match
        // at index 1 of three entries passes index 2.
        int i2 = i + 1;
        k.h_2 nextLevel = i2 < popup.A.size() ? (k.h_2) popup.A.get(i2) : null;
        k.g_2 task = new k.g_2(this, nextLevel, item, menu, 0);
        // Posted 200 ms ahead with the menu as its token, so onItemHoverExit can cancel exactly
        // this menu's pending task.
        popup.y.postAtTime(task, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean closeAll) {
        ((g.i0_2) delegate).v(menu);
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback = ((g.i0_2) delegate).F();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        // Reports true whether or not F() returned a window callback.
        return true;
    }

    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
        ((k.i_2) delegate).y.removeCallbacksAndMessages(menu);
    }

    public boolean handleCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public final void onConfirmed() {
    }

    public AccessibilityNodeInfoCompat getHolder(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat getHolderAt(int i) {
        return null;
    }

    /**
     * The object must be a FontFileResourceEntry; weight here and the italic flag in h are read
     * straight from it.
     */
    @Override
    public final int g(Object obj) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) obj).getWeight();
    }

    @Override
    public final boolean h(Object obj) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) obj).isItalic();
    }

    @Override
    public final void d(String str, Bundle bundle) {
        // TextUtils.isEmpty also treats null as empty, so a missing app id reports the "_err"
        // message through scope.A instead of posting the event, and does nothing at all when scope
        // is null; a non-empty id posts a k.g_2 with the name and bundle through A().m.
        if (TextUtils.isEmpty(str)) {
            w4.d2_2 scope = ((x3_2) delegate).D;
            if (scope != null) {
                w4.k1_2 log = scope.A;
                w4.d2_2.j(log);
                log.x.b("_err", "AppId not known when logging event");
            }
        } else {
            ((x3_2) delegate).A().m(new k.g_2(this, str, bundle));
        }
    }

    public final boolean isDebugLogging() {
        w4.d2_2 scope = (w4.d2_2) delegate;
        // True only when scope.t is empty and the logger tag from r() is loggable at level 3,
        // Android's DEBUG; a non-empty t always gives false.
        if (TextUtils.isEmpty(scope.t)) {
            w4.k1_2 log = scope.A;
            w4.d2_2.j(log);
            if (Log.isLoggable(log.r(), 3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemAction(DocumentSettings documentSettings) {
        switch (this.tag) {
            // Tag 23 closes the hosting activity with onBackPressed before starting
            // LayoutViewActivity from its application context; every other tag treats the delegate
            // as a HomeFragment and starts the same screen from it, both passing the layout under
            // "get layout id".
            case 23 -> {
                MoreLayoutActivity activity = (MoreLayoutActivity) delegate;
                activity.onBackPressed();
                Intent resumeIntent = new Intent(activity.getApplicationContext(), LayoutViewActivity.class);
                resumeIntent.putExtra("get layout id", (documentSettings.layout));
                activity.startActivity(resumeIntent);
            }
            default -> {
                HomeFragment homeFragment = (HomeFragment) delegate;
                Intent resumeIntent = new Intent(homeFragment.getContext(), LayoutViewActivity.class);
                resumeIntent.putExtra("get layout id", (documentSettings.layout));
                homeFragment.startActivity(resumeIntent);
            }
        }
    }

    public final void requestToken(String str, ob callback) {
        // When the parsed token's m() is true the callback gets it at once and no request is sent;
        // otherwise a request built from token.s goes to the "/token" path of the client's
        // endpoint c.
        a8.j_2.j(str);
        bc token = bc.j(str);
        if (token.m()) {
            callback.g(token);
            return;
        }
        lf refreshRequest = new lf(token.s);
        kb firebaseAuthApiClient = (kb) delegate;
        b7.c_2 tokenCallback = new b7.c_2(callback);
        g.f0_2 endpoint = firebaseAuthApiClient.c;
        c6.q0_2.S(endpoint.k("/token", firebaseAuthApiClient.f), refreshRequest, tokenCallback, bc.class, (p3.k_2) endpoint.c);
    }

    public final void requestEmailLinkSignIn(ub request, com.google.android.gms.internal.firebase_auth_api.i2_2 callback) {
        a8.j_2.m(callback);
        kb firebaseAuthApiClient = (kb) delegate;

        // The response passes through qa before reaching the caller's callback; this request uses
        // the client's endpoint a, whereas requestToken uses c.
        qa responseCallback = new qa(this, callback, 2);
        g.f0_2 endpoint = firebaseAuthApiClient.a;
        c6.q0_2.S(endpoint.k("/emailLinkSignin", firebaseAuthApiClient.f), request, responseCallback, vb.class, (p3.k_2) endpoint.c);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) delegate;
        // A view that cannot be swipe-dismissed makes the command report false and stays
        // untouched.
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            boolean rtl = ViewCompat.getLayoutDirection(view) == 1;
            int i = SwipeDirection.of(swipeDismissBehavior);
            // The view moves left by its width for direction 0 in a right-to-left layout or
            // direction 1 in a left-to-right one, and right in every other case; either way it
            // becomes fully transparent.
            int i2 = (i == 0 && rtl) || (i == 1 && !rtl) ? 1 : 0;
            int width = view.getWidth();
            if (i2 != 0) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public final com.google.android.gms.internal.firebase_auth_api.k_2 y(com.google.android.gms.internal.firebase_auth_api.i2_2 splitter, CharSequence charSequence) {
        u9 strategy = (u9) delegate;
        na pattern = (na) strategy;
        // The delegate must be an na; s.matcher over the input is wrapped in ha and returned, with
        // the splitter and text, inside a new k_2.
        return new com.google.android.gms.internal.firebase_auth_api.k_2(splitter, charSequence, new ha(pattern.s.matcher(charSequence)));
    }

    @Override
    public final boolean parse(JSONArray array) throws JSONException {
        // A null array returns false with no change. Only the first object is read, and
        // getJSONObject(0) throws JSONException on an empty array. A missing or null skill gives
        // "" and a missing or null level gives 0, with both keys taken from string resources.
        if (array != null) {
            String skill = "";
            String skillKey = ((ResumeSectionFragment2) delegate).getString(R.string.skill_Skill);
            if (!array.getJSONObject(0).isNull(skillKey)) {
                skill = array.getJSONObject(0).getString(skillKey);
            }
            int i = 0;
            String levelKey = ((ResumeSectionFragment2) delegate).getString(R.string.skill_Level);
            if (!array.getJSONObject(0).isNull(levelKey)) {
                i = array.getJSONObject(0).getInt(levelKey);
            }
            ((ResumeSectionFragment2) delegate).addSkillRow(new SectionItem(skill, i), (LinearLayout) ((ResumeSectionFragment2) delegate).binding.k, false);
            return true;
        }
        return false;
    }

    /**
     * Stores the picked image path on the header and, once saved, closes the open dialog.
     *
     * @param imagePath path to the image
     */
    @Override
    public final void onReady(String imagePath) {
        // A null path skips storing and saving, yet the owner's changed flag is still reset to
        // false. The path is stored with a "file:" prefix but saved only when the database already
        // holds a header entry for mainId. The icon dialog is cancelled only after the save
        // reports success, and a holder whose dialog is null throws NullPointerException.
        if (imagePath != null) {
            ((HeaderInfo) ((ImagePickListener) delegate).source).footer = "file:" + imagePath;
            ((HeaderDetailsFragment) (((ImagePickListener) delegate).owner)).getContext();
            ResumeDatabase resumeDatabase = new ResumeDatabase(0);
            if (resumeDatabase.hasEntry(((HeaderDetailsFragment) ((ImagePickListener) delegate).owner).mainId, R.string.MyHeaderDetails)) {
                ((HeaderDetailsFragment) (((ImagePickListener) delegate).owner)).getContext();
                if (new ResumeDatabase(0).saveHeaderDetails(((HeaderInfo) ((ImagePickListener) delegate).source), ((HeaderDetailsFragment) ((ImagePickListener) delegate).owner).mainId, false)) {
                    if (((HeaderDetailsFragment) ((ImagePickListener) delegate).owner).iconDialog != null) {
                        Dialog dialog = ((HeaderDetailsFragment) ((ImagePickListener) delegate).owner).iconDialog.dialog;
                        Objects.requireNonNull(dialog);
                        dialog.cancel();
                    }
                }
            }
        }
        ((HeaderDetailsFragment) (((ImagePickListener) delegate).owner)).changed = false;
    }

    public final void dismissDialog(SuggestionItem suggestionItem) throws JSONException {
        // Nothing happens without a parser; the dialog is cancelled only when parse returns true,
        // and a JSONException from parse reaches the caller.
        if (((SuggestionDialogFragment) delegate).parser != null) {
            if (((SuggestionDialogFragment) delegate).parser.parse(suggestionItem.links)) {
                Dialog dialog = ((SuggestionDialogFragment) delegate).getDialog();
                Objects.requireNonNull(dialog);
                dialog.cancel();
            }
        }
    }

    public final void applyDrawable(Drawable drawable) {
        // A null drawable leaves the button's background unchanged.
        if (drawable != null) {
            ((FloatingActionButton) delegate).setBackgroundDrawable(drawable);
        }
    }

    public TaggedWrapper(Context context) {
        this.tag = 7;
        // Keeps the application context, not the context passed in.
        this.delegate = context.getApplicationContext();
    }

    public TaggedWrapper(Context context, GestureDetector.OnGestureListener gestureListener) {
        this.tag = 5;
        this.delegate = new GestureDetector(context, gestureListener, null);
    }

    public TaggedWrapper(kb firebaseAuthApiClient) {
        this.tag = 16;
        this.delegate = firebaseAuthApiClient;
    }

    public TaggedWrapper(SwipeDismissBehavior behavior) {
        this.tag = 21;
        this.delegate = behavior;
        // Sets the start and end alpha distances to 0.1 and 0.6 (the behaviour clamps each to the
        // range 0 to 1) and the swipe direction to 0.
        behavior.setStartAlphaSwipeDistance(0.1F);
        behavior.setEndAlphaSwipeDistance(0.6F);
        behavior.setSwipeDirection(0);
    }

    public TaggedWrapper(w4.d2_2 scope) {
        this.tag = 17;
        this.delegate = scope;
    }
}
