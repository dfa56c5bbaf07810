/*
 * Routes callbacks from many listener interfaces to one target object, using an int tag to pick
 * the behaviour where one interface serves several targets. Each method casts the target to the
 * type it expects, so a Dispatcher built with the wrong tag or target fails with
 * ClassCastException only when the callback fires. The callbacks cover bottom-navigation fragment
 * switching, window insets, progress bars, resume HTML display, skill toggling and layout saving,
 * token refresh backoff, a one-way binder call and analytics session start. With tag 11 the target
 * works as a holder: g stores a value and queryToMap returns it. checkAppInForeground,
 * handleSessionUpdate and beginSession share one target shape, a p3_2 whose s field is the d2_2
 * service.
 */
package app.dispatch;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorInsets;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import resume.db.ResumeDatabase;
import app.resume.Resume2;
import app.resume.SectionItem;
import app.text.TaggedWrapper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.a21;
import com.google.android.gms.internal.ads.va;
import com.google.android.gms.internal.firebase_auth_api.ab;
import com.google.android.gms.internal.firebase_auth_api.bc;
import com.google.android.gms.internal.firebase_auth_api.i2_2;
import com.google.android.gms.internal.firebase_auth_api.lb;
import com.google.android.gms.internal.firebase_auth_api.mb;
import com.google.android.gms.internal.firebase_auth_api.ob;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.c9_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.material.appbar.AppBarInsets;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridalor.dgcv.Main.MainActivity;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.LayoutSelectionActivity;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import w4.d2_2;
import w4.p3_2;
import w4.v2_2;
import w4.v3_2;
import w4.y1_2;

public final class Dispatcher implements androidx.appcompat.widget.q1_2,
        MenuBuilder.Callback,
        OnApplyWindowInsetsListener,
        a21,
        f4.k_2,
        z4.a_2,
        ob,
        h5.a_2,
        app.tasks.OnFailureListener,
        app.resumelist.OnItemActionListener,
        app.callback.TextCallback,
        app.resume.web.ResumeViewCallback {


    /**
     * Picks the branch in the methods that switch on it; the constructors below fix it at 17, 22
     * or 11, or take it from the caller.
     */
    public int tag;
    /**
     * Cast on every use to the type the current method needs; g with tag 11 overwrites it.
     */
    public Object target;

    /**
     * Nothing is checked here; a mismatched target only shows up as a cast failure inside a
     * callback.
     */
    public Dispatcher(int tag, Object obj) {
        this.tag = tag;
        this.target = obj;
    }

    @Override
    public j6.a_2 a_3() {
        w3.b_2 source = (w3.b_2) target;
        // Builds the request through the source's own b4 with its u field and the "BANNER" label,
        // then unwraps c.b() into the returned type.
        return (j6.a_2) source.b4(source.u, null, "BANNER", null, null).c.b();
    }

    public void showResumeHtml(String html) {
        // A null result shows a generic toast. Otherwise the HTML is loaded with a null base URL,
        // so relative links have no base, and the raw markup plus the activity's marginValue go
        // into two debug TextViews.
        if (html != null) {
            ((WebView) ((ResumeViewActivity) target).viewBinding.webW).loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            ((TextView) ((ResumeViewActivity) target).findViewById(R.id.rusDisep)).setText(html);
            ((TextView) ((ResumeViewActivity) target).findViewById(R.id.text_console)).setText(((ResumeViewActivity) target).marginValue);

        } else {
            Toast.makeText(((ResumeViewActivity) target).getApplicationContext(), "Something wrong", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Tag 3 reports the item not handled: the served ActionMenuView keeps its item-click listener
     * private and calls it itself. Every other tag switches the visible fragment for the bottom
     * navigation's listener (target) and always returns false.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (this.tag) {
            case 3:
                return false;
            default:
                ui.screens.MainActivityCallback selectedListener = (ui.screens.MainActivityCallback) this.target;
                if (selectedListener != null) {
                    MainActivity mainActivity = ((ui.screens.MainActivityCallback) selectedListener).activity;
                    mainActivity.getSupportFragmentManager().findFragmentByTag("HomeWebViewFragment");
                    androidx.fragment.app.Fragment selected;
                    int visibility;
                    // Only folders and explore show the FAB (0 is View.VISIBLE); every other item
                    // hides it (8 is View.GONE).
                    if (item.getItemId() == R.id.folders) {
                        selected = mainActivity.getSupportFragmentManager().findFragmentByTag("ResumeListFragment");
                        visibility = 0;
                        // homeWebHandler is repointed for folders, prime and account only; explore
                        // and the fallback keep whichever handler was set before.
                        mainActivity.homeWebHandler = mainActivity.resumeListFragment.handler;
                    } else if (item.getItemId() == R.id.explore) {
                        selected = mainActivity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
                        visibility = 0;
                    } else {
                        visibility = 8;
                        if (item.getItemId() == R.id.prime) {
                            selected = mainActivity.getSupportFragmentManager().findFragmentByTag("PrimeFragment");
                            mainActivity.homeWebHandler = mainActivity.primeFragment.handler;
                        } else if (item.getItemId() != R.id.account) {
                            // Any item id not matched above falls back to the HomeWebViewFragment.
                            selected = mainActivity.getSupportFragmentManager().findFragmentByTag("HomeWebViewFragment");
                        } else {
                            selected = mainActivity.getSupportFragmentManager().findFragmentByTag("AccountFragment");
                            mainActivity.homeWebHandler = mainActivity.accountFragment.handler;
                        }
                    }
                    ((FloatingActionButton) mainActivity.binding.fab).setVisibility(visibility);
                    // Each added fragment is hidden in its own committed transaction, and the
                    // selected one is shown in a later transaction, so once the queued commits run
                    // in order, only the selected fragment is visible.
                    for (androidx.fragment.app.Fragment fragment : mainActivity.getSupportFragmentManager().getFragments()) {
                        androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.hide(fragment);
                        transaction.commit();
                    }
                    androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Assumes the fragment with the chosen tag was added earlier, because
                    // findFragmentByTag is the only way the target is found.
                    transaction.show(selected);
                    transaction.commit();
                }
                return false;

        }
    }

    /**
     * Tag 4 updates a CoordinatorLayout and every other tag updates an AppBarLayout. Both return
     * the incoming insets unchanged. The served layouts keep their insets state private: the
     * stored insets, the status-bar flag and the redraw are done by their own members, reached
     * through CoordinatorInsets and AppBarInsets.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int i3 = this.tag;
        if (i3 == 4) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
            // Skips the update when the insets equal those already stored, so a repeated dispatch
            // does not redo the layout work; the AppBarLayout branch applies the insets on every
            // call.
            if (!ObjectsCompat.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
                CoordinatorInsets.set(coordinatorLayout, insets);
            }
            return insets;
        } else {
            AppBarLayout appBarLayout = (AppBarLayout) this.target;
            AppBarInsets.set(appBarLayout, insets);
            return insets;
        }

    }

    @Override
    public void retry() {
        // Shows only a toast and starts no reload.
        Toast.makeText(((app.fragments.SuggestionFragment) target).getContext(), "scroll Down", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Exception exc) {
        // Only k6.i_2 failures reschedule a refresh; every other exception is ignored.
        if (exc instanceof k6.i_2) {
            j4.a_2 logger = q6.d_2.e;
            logger.e("Failure to refresh token; scheduling refresh after failure");

            q6.d_2 refresher = (q6.d_2) ((v3_2) this.target).u;
            int i = (int) refresher.b;
            // b is the backoff in seconds. It doubles from 30 up to 960 and then stays at 960, and
            // any other value, such as an initial 0, restarts at 30. For example, 240 becomes 480
            // and 960 stays 960.
            if (i == 30 || i == 60 || i == 120 || i == 240 || i == 480) {
                refresher.b = refresher.b + refresher.b;
            } else if (i == 960) {
                refresher.b = 960;
            } else {
                refresher.b = 30;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // a is the absolute wall-clock time of the next refresh in milliseconds. With b = 60
            // it is now + 60000, and the same delay is posted below.
            refresher.a = (refresher.b * 1000) + currentTimeMillis;
            logger.e("Scheduling refresh for " + refresher.a);
            // Runnable d goes on handler c after the same backoff, so a and the posted delay
            // always agree.
            refresher.c.postDelayed(refresher.d, refresher.b * 1000);
        }
    }

    @Override
    public void g(Object obj) {
        // Tag 11 only stores obj for queryToMap; every other tag treats obj as the token response
        // for the pending call.
        switch (this.tag) {
            case 11:
                this.target = obj;
                break;
            default:
                bc response = (bc) obj;
                i2_2 call = (i2_2) this.target;
                try {
                    // keeps the RemoteException handler valid for the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    mb method = ((lb) ((ab) call.t)).a;
                    int i = method.a;
                    boolean z = true;
                    // z is true only when the method's type field is 1, and it is passed with the
                    // message to a8.j_2.o.
                    if (i != 1) {
                        z = false;
                    }
                    a8.j_2.o("Unexpected response type: " + i, z);
                    // Order matters: the response is stored in method.g before a() runs, and
                    // method.i is checked only after a() returns.
                    method.g = response;
                    method.a();
                    a8.j_2.o("no success or failure set on method implementation", method.i);
                } catch (RemoteException e) {
                    ((j4.a_2) call.u).b("RemoteException when sending token result.", e);
                }
                break;
        }
    }

    @Override
    public void h(String str) {
        // The string is turned into a Status by d5_2.U and handed to the call's p.
        Status status = d5_2.U(str);
        ((i2_2) this.target).p(status);
    }

    @Override
    public void i(g4.j_2 client, Object result) {
        try {
            Parcelable request = (g4.r_2) this.target;
            g4.f_2 gmsClient = (i4.b_2) client;
            z4.g_2 completion = (z4.g_2) result;
            va service = (i4.a_2) gmsClient.t();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.u);
            int ignored = t4.a_2.a;
            // The parcel holds the interface token, then 0 for a null request, or 1 followed by
            // the request's own parcel form.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Code 1 with flag 1 (IBinder.FLAG_ONEWAY) and a null reply, so nothing is read
                // back; the parcel is recycled even if transact throws.
                service.t.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The completion gets null as soon as transact returns, not a result from the service.
            completion.b(null);
        } catch (Throwable thrown) {
            // Any throwable, including the checked RemoteException, leaves unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        switch (this.tag) {
            case 3:
                // The served ActionMenuView keeps its menu callback private and calls it itself.
                return;
            default:
                return;
        }
    }

    public Object queryToMap() {
        switch (this.tag) {
            case 11:
                return this.target;
            default:
                i3_2 loader = (i3_2) this.target;
                // Reads the loader's URI b with projection i3_2.i; column 0 becomes the key and
                // column 1 the value.
                Cursor query = loader.a.query(loader.b, i3_2.i, null, null, null);
                if (query == null) {
                    // A null cursor and an empty cursor both give an immutable empty map, so
                    // callers must not write to the result.
                    return Collections.emptyMap();
                }
                try {
                    int count = query.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Up to 256 rows use an ArrayMap; more use a HashMap sized to the row count
                    // with load factor 1.0, e.g. 300 rows give HashMap(300, 1.0). A repeated key
                    // keeps the last row's value.
                    Map map = count <= 256 ? new androidx.collection.ArrayMap(count) : new HashMap(count, 1.0F);
                    while (query.moveToNext()) {
                        map.put(query.getString(0), query.getString(1));
                    }
                    return map;
                } finally {
                    // The finally also closes the cursor on the empty-result return.
                    query.close();
                }

        }
    }

    @Override
    public void onItemAction(app.resume.DocumentSettings layout) {
        // Nothing happens without a resumeId; the profile is reloaded, given the chosen layout
        // through setAddress, saved, and the activity finishes only when the save reports success.
        if (((LayoutSelectionActivity) this.target).resumeId != null) {
            ((LayoutSelectionActivity) this.target).getApplicationContext();
            Resume2 resume2 = new ResumeDatabase(0).loadProfile(((LayoutSelectionActivity) this.target).resumeId, false);
            resume2.setAddress(layout.layout);
            ((LayoutSelectionActivity) this.target).getApplicationContext();
            boolean saved = new ResumeDatabase(0).saveProfileData(resume2, true, false);
            if (saved) {
                ((LayoutSelectionActivity) this.target).finish();
            }
        }
    }

    public final void checkAppInForeground() {
        ((p3_2) target).e();
        w4.s1_2 settings = ((d2_2) ((p3_2) target).s).z;
        // Each component read from the service goes through d2_2.h, d2_2.i or d2_2.j before use,
        // and that pattern repeats below.
        d2_2.h(settings);
        // Only when settings.o accepts the current time is flag C set and the process checked; 100
        // is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, and then a session starts with z =
        // false.
        if (settings.o(System.currentTimeMillis())) {
            w4.s1_2 settings2 = ((d2_2) ((p3_2) target).s).z;
            d2_2.h(settings2);
            settings2.C.a(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                w4.k1_2 logger = ((d2_2) ((p3_2) target).s).A;
                d2_2.j(logger);
                logger.F.a("Detected application was in foreground");
                beginSession(false, System.currentTimeMillis());
            }
        }
    }

    public final void logEventWithParams(int level, String message, List args, boolean fromService, boolean special) {
        w4.i1_2 channel;
        // level runs from 1 to 5. Level 1 uses E, 2 uses y, z or x, 4 uses F, 5 uses B, C or A,
        // and 3 or any other value uses D. For levels 2 and 5, fromService wins over special:
        // level 5 with fromService false and special true picks A.
        switch (level - 1) {
            case 0: {
                w4.k1_2 logger = ((d2_2) ((y1_2) target).s).A;
                d2_2.j(logger);
                channel = logger.E;
                break;
            }
            case 1: {
                d2_2 service = (d2_2) ((y1_2) target).s;
                if (fromService) {
                    w4.k1_2 logger = service.A;
                    d2_2.j(logger);
                    channel = logger.y;
                    break;
                } else if (!special) {
                    w4.k1_2 logger = service.A;
                    d2_2.j(logger);
                    channel = logger.z;
                    break;
                } else {
                    w4.k1_2 logger = service.A;
                    d2_2.j(logger);
                    channel = logger.x;
                    break;
                }
            }
            case 2:
            default: {
                w4.k1_2 logger = ((d2_2) ((y1_2) target).s).A;
                d2_2.j(logger);
                channel = logger.D;
                break;
            }
            case 3: {
                w4.k1_2 logger = ((d2_2) ((y1_2) target).s).A;
                d2_2.j(logger);
                channel = logger.F;
                break;
            }
            case 4: {
                d2_2 service = (d2_2) ((y1_2) target).s;
                if (fromService) {
                    w4.k1_2 logger = service.A;
                    d2_2.j(logger);
                    channel = logger.B;
                    break;
                } else if (!special) {
                    w4.k1_2 logger = service.A;
                    d2_2.j(logger);
                    channel = logger.C;
                    break;
                } else {
                    w4.k1_2 logger = service.A;
                    d2_2.j(logger);
                    channel = logger.A;
                    break;
                }
            }
        }
        // The argument count picks the overload, and the message position differs between them.
        // With 1, 2 or 3 args the values are passed; with 0 or more than 3, only the message is
        // logged and the args are dropped. A null list throws at size().
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.a(message);
                    return;
                } else {
                    channel.d(message, args.get(0), args.get(1), args.get(2));
                    return;
                }
            } else {
                channel.c(args.get(0), args.get(1), message);
                return;
            }
        } else {
            channel.b(args.get(0), message);
            return;
        }
    }

    @Override
    public Object o(z4.o_2 task) {
        q4.i_2 client = (q4.i_2) this.target;
        // The task is returned untouched when g() or d is set, or when its exception is not
        // e4.e_2.
        if (task.g() || task.d) {
            return task;
        }
        Exception exception = task.d();
        if (!(exception instanceof e4.e_2)) {
            return task;
        }
        int i = ((e4.e_2) exception).s.t;
        // Codes 43001, 43002, 43003 and 17 retry through client.b.a(). Code 43000 and code 15
        // become failed tasks with fixed messages, and any other code returns the original task.
        // For example, 15 gives the timed-out message.
        if (!(i == 43001 || i == 43002 || i == 43003 || i == 17)) {
            if (i == 43000) {
                return o4.h_2.n(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
            } else if (i != 15) {
                return task;
            } else {
                return o4.h_2.n(new Exception("The operation to get app set ID timed out. Please try again later."));
            }
        }
        return client.b.a();
    }

    /**
     * Calls e() then j() on the target before any state is read.
     */
    public final void handleSessionUpdate(boolean z, long j) {
        ((p3_2) target).e();
        ((p3_2) target).j();
        w4.s1_2 settings = ((d2_2) ((p3_2) target).s).z;
        d2_2.h(settings);
        // When settings.o(j) holds, flag C is set, c9_2.c() runs, and o().m() is called only if
        // option j0 is on for the service.
        if (settings.o(j)) {
            w4.s1_2 settings2 = ((d2_2) ((p3_2) target).s).z;
            d2_2.h(settings2);
            settings2.C.a(true);
            c9_2.c();
            if (((d2_2) ((p3_2) target).s).y.m(null, w4.c1_2.j0)) {
                ((d2_2) ((p3_2) target).s).o().m();
            }
        }
        w4.s1_2 settings3 = ((d2_2) ((p3_2) target).s).z;
        d2_2.h(settings3);
        // The timestamp is stored in F whether or not a new session is due.
        settings3.F.b(j);
        w4.s1_2 settings4 = ((d2_2) ((p3_2) target).s).z;
        d2_2.h(settings4);
        // C is true either from the branch above or from an earlier call that did not reach
        // beginSession, and beginSession clears it.
        if (settings4.C.b()) {
            beginSession(z, j);
        }
    }

    @Override
    public void onAction(String str) {
        app.fragments.SuggestionFragment fragment = (app.fragments.SuggestionFragment) this.target;
        Resume2 resume = fragment.host;
        // Only RESUME and CV edit data. Each toggles the skill: it is added as SectionItem(str, 5)
        // when no entry matches and removed when one does, and only CV shows an add or remove
        // toast. Other types change nothing.
        if (Objects.equals(resume.type, "RESUME")) {
            if (!resume.exporter.skills.stream().anyMatch(new app.fragments.TagPredicate(str, 0))) {
                resume.exporter.skills.add(new SectionItem(str, 5));
                return;
            }
            resume.exporter.skills.removeIf(new app.fragments.TagPredicate(str, 1));
        } else if (Objects.equals(resume.type, "CV")) {
            Context context;
            String message;
            if (resume.photoSection.skills.stream().anyMatch(new app.fragments.TagPredicate(str, 2))) {
                resume.photoSection.skills.removeIf(new app.fragments.TagPredicate(str, 3));
                context = fragment.getContext();
                message = "remove";
            } else {
                resume.photoSection.skills.add(new SectionItem(str, 5));
                context = fragment.getContext();
                message = "add";
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else if (!Objects.equals(resume.type, "COVER_LATTER") && !Objects.equals(resume.type, "RESIGNATION")) {
            Objects.equals(resume.type, "BIO_DATA");
        }
    }

    public final void beginSession(boolean z, long j) {
        ((p3_2) target).e();
        // When the service's e() is false, nothing is stored or logged.
        if (!((d2_2) ((p3_2) target).s).e()) {
            return;
        }
        w4.s1_2 settings = ((d2_2) ((p3_2) target).s).z;
        d2_2.h(settings);
        settings.F.b(j);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        w4.k1_2 logger = ((d2_2) ((p3_2) target).s).A;
        d2_2.j(logger);
        logger.F.b(Long.valueOf(elapsedRealtime), "Session started, time");
        // The session id is j in whole seconds, e.g. j = 123456 ms gives _sid 123. It is set as
        // the "_sid" property, saved in G, and sent with the "_s" event.
        Long valueOf = Long.valueOf(j / 1000);
        v2_2 events = ((d2_2) ((p3_2) target).s).H;
        d2_2.i(events);
        events.v(j, valueOf, "auto", "_sid");
        w4.s1_2 settings2 = ((d2_2) ((p3_2) target).s).z;
        d2_2.h(settings2);
        settings2.G.b(valueOf.longValue());
        w4.s1_2 settings3 = ((d2_2) ((p3_2) target).s).z;
        d2_2.h(settings3);
        // Clearing C keeps handleSessionUpdate from starting another session until settings.o sets
        // it again.
        settings3.C.a(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", valueOf.longValue());
        if (((d2_2) ((p3_2) target).s).y.m(null, w4.c1_2.a0) && z) {
            // "_aib" = 1 is added only when option a0 is on and the caller passed z = true;
            // checkAppInForeground always passes false.
            bundle.putLong("_aib", 1);
        }
        v2_2 events2 = ((d2_2) ((p3_2) target).s).H;
        d2_2.i(events2);
        events2.n(j, bundle, "auto", "_s");
        ((d7_2) c7_2.t.s.a()).getClass();
        // With option d0 on, a non-empty stored referrer from L is logged as a separate "_ssr"
        // event under "_ffr"; an empty or null one logs nothing.
        if (((d2_2) ((p3_2) target).s).y.m(null, w4.c1_2.d0)) {
            w4.s1_2 settings4 = ((d2_2) ((p3_2) target).s).z;
            d2_2.h(settings4);
            String referrer = settings4.L.a();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                v2_2 events3 = ((d2_2) ((p3_2) target).s).H;
                d2_2.i(events3);
                events3.n(j, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * Order: the state is reset to 0 and saved before the listener is told, and the dialog is
     * dismissed last. A null dialog throws at requireNonNull, after the listener has already run.
     * The field dialog is read, not getDialog(): an ad's outcome can come after the sheet is gone.
     */
    @Override
    public void dismissDialogWithResult(String str) {
        ((app.document.PaymentDialog) ((callbacks.IntentCallback) this.target).owner).resume.state = 0;
        ((app.document.PaymentDialog) ((callbacks.IntentCallback) this.target).owner).getContext();
        new ResumeDatabase(0).saveLayout(((app.document.PaymentDialog) ((callbacks.IntentCallback) this.target).owner).resume, true);
        Object obj = ((callbacks.IntentCallback) this.target).owner;
        if (((app.document.PaymentDialog) obj).listener != null) {
            ((app.document.PaymentDialog) ((callbacks.IntentCallback) this.target).owner).listener.run(str);
        }
        Dialog dialog = ((app.document.PaymentDialog) ((callbacks.IntentCallback) this.target).owner).dialog;
        Objects.requireNonNull(dialog);
        dialog.dismiss();
    }

    @Override
    public void setProgress(int progress, boolean finished) {
        int currentTag = this.tag;
        int visibility = 0;
        // Tag 26 shows the activity's bar while loading and hides it when finished. Other tags
        // only hide the fragment's bar on finish and never show it.
        if (currentTag == 26) {
            ProgressBar progressBar = (ProgressBar) ((ResumeViewActivity) this.target).viewBinding.progressBar;
            if (finished) {
                visibility = 8;
            }
            progressBar.setVisibility(visibility);
        } else if (finished) {
            ProgressBar progressBar2 = (ProgressBar) ((app.fragments.SuggestionFragment) this.target).binding.e;
            progressBar2.setVisibility(View.GONE);
        }
    }

    public Dispatcher(i2_2 tokenCall) {
        // Tag 17 selects the token-response branch of g.
        this.tag = 17;
        this.target = tokenCall;
    }

    public Dispatcher(MaterialButtonToggleGroup materialButtonToggleGroup) {
        // Tag 22 is used for the toggle group target.
        this(22, materialButtonToggleGroup);

    }

    public Dispatcher(final app.executor.ExecutorUtils executorHelper) {
        // The target starts null, so with tag 11 queryToMap returns null until g stores a value.
        this.tag = 11;

    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
