/*
 * Wraps a single target object behind many unrelated interfaces, and each method casts that target
 * to the one type it expects. In the tokeniser path, advance fills the k0 target's text, token
 * type and hex flag, and readObject turns each token into a value, recursing for arrays and
 * dictionaries. The write methods forward field writes to a b0 target, and the b0 target holds a
 * reference back to this bridge. hkdfExtract yields a key one MAC block long, and hkdfExpand
 * stretches such a key to any length up to 255 blocks. logEvent writes an encoded event string and
 * a timestamp into fields of service.z, and hasLastFetch and isExpired read that timestamp back.
 * The remaining methods read big-endian integers, release a one-shot latch, bump a WorkDatabase
 * counter and relay window-inset, menu, refresh, loading, font and result events to views,
 * fragments and activities.
 */
package app.bridge;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.impl.WorkDatabase;

import advertising.LoadingListener;
import app.document.JsonArrayParser;
import app.document.PaymentDialog;
import app.fragments.PrimeFragment;
import app.login.ResultListener;
import app.resume.Experience;
import app.resume2.ResumeSectionFragment2;
import ui.home.JobFragment;
import ui.home.WebPageFragment;
import ui.screens.ActionCallback;

import app.text.k0;
import app.text.o2_2;
import app.text.p0_2;
import app.text.u1_2;
import app.text.v1_2;
import app.text.w2_2;
import app.text.x1_2;
import app.text.z0_2;
import app.text.z1_2;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.sw0;
import com.google.android.gms.internal.firebase_auth_api.aa;
import com.google.android.gms.internal.firebase_auth_api.b0;
import com.google.android.gms.internal.firebase_auth_api.e4_2;
import com.google.android.gms.internal.firebase_auth_api.p1_2;
import com.google.android.gms.internal.firebase_auth_api.t9;
import com.google.android.gms.internal.firebase_auth_api.w_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.CancelableFontCallback;
import com.bridalor.dgcv.BGP.WebTool.MyWebView;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Login.MyAccountActivity;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;

import w4.b4_2;
import w4.c1_2;
import w4.d2_2;
import w4.s1_2;
import w4.v2_2;

/**
 * One object adapts many unrelated callbacks. size records which constructor made it, and target
 * holds the object each method casts to. A method meant for another variant throws
 * ClassCastException, and getMacLength and onRefresh() branch on size.
 */
public final class EventBridge
        implements MenuBuilder.Callback, v0.m_2, LoadingListener, b4_2,
        CancelableFontCallback.ApplyFont, ViewUtils.OnApplyWindowInsetsListener, app.tasks.OnFailureListener, i6.a_2, c7.d_2, ActionCallback, SwipeRefreshLayout.OnRefreshListener, JsonArrayParser, ResultListener {

    /**
     * Variant tag. The constructors here set 4, 5, 6, 8, 11, 12 or 21, while getMacLength tests 13
     * and onRefresh tests 25, which only the (int, Object) constructor can supply.
     */
    public int size;
    /**
     * Fixed at construction and never replaced, so a bridge serves one kind of caller for its
     * whole life.
     */
    public final Object target;

    /**
     * Tag 8, with the target being whatever a8.j_2.q builds from the main thread's Looper.
     */
    public EventBridge() {
        this.size = 8;
        this.target = a8.j_2.q(Looper.getMainLooper());
    }

    /**
     * The only constructor that takes the tag from the caller, and so the only route to the 13 and
     * 25 branches.
     */
    public EventBridge(int size, Object target) {
        this.size = size;
        this.target = target;
    }

    /**
     * Tag 4, wrapping the listener in a GestureDetectorCompat created for the given context.
     */
    public EventBridge(Context context, GestureDetector.OnGestureListener callback) {
        this.size = 4;
        this.target = new GestureDetectorCompat(context, callback);
    }

    /**
     * Delegates to the two-argument constructor, so the result is the same tag 4 and detector.
     */
    public EventBridge(Context context, GestureDetector.OnGestureListener callback, int flags) {
        this(context, callback);
    }

    /**
     * Tag 5, holding the content URI, description and link URI together.
     */
    public EventBridge(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.size = 5;
        // InputContentInfoCompat picks the API 25 framework class or its own holder; both get the same URIs.
        this.target = new InputContentInfoCompat(contentUri, description, linkUri);
    }

    /**
     * Tag 11, keeping the activity itself as the target.
     */
    public EventBridge(SignInHubActivity activity) {
        this.size = 11;
        this.target = activity;
    }

    /**
     * Tag 12. Setting output.a to this bridge is what writeGroup relies on when it hands output.a
     * to schema.i for the group's inner fields.
     */
    public EventBridge(b0 output) {
        this.size = 12;
        Charset charset = com.google.android.gms.internal.firebase_auth_api.n0_2.a;
        this.target = output;
        output.a = this;
    }

    /**
     * Tag 21. The argument is not kept; the target is a new latch with count 1, which the first
     * call to onFailure or a(Object) opens, and later calls leave it at zero.
     */
    public EventBridge(Object source) {
        this.size = 21;
        this.target = new CountDownLatch(1);
    }

    /**
     * Tag 6. order mutates the shared buffer itself, so every holder of this buffer, not just
     * readUInt32, now reads most significant byte first.
     */
    public EventBridge(ByteBuffer buffer) {
        this.size = 6;
        this.target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * The getClass call on the next lines only forces a NullPointerException when the target is
     * null.
     */
    public void onOverlayEvent(sw0 event) {
        p3.k_2 listener = (p3.k_2) target;
        listener.getClass();
        String eventValue = event.b;
        // A non-empty event.b is stored as listener.t only while the gf.H9 flag reads false; an
        // empty or null value leaves t unchanged.
        if (!TextUtils.isEmpty(eventValue)) {
            bf flag = gf.H9;
            if (!(Boolean) o3.q_2.d.c.a(flag)) {
                listener.t = eventValue;
            }
        }
        int code = event.a;
        String eventName;
        // Codes 8152, 8153 and 8155 each pick a name and fall through to the single listener.c
        // call at the end, while the other codes return early.
        switch (code) {
            case 8152:
                eventName = "onLMDOverlayOpened";
                break;
            case 8153:
                eventName = "onLMDOverlayClicked";
                break;
            case 8155:
                eventName = "onLMDOverlayClose";
                break;
            case 8157:
                // Code 8157 clears t, u and v and reports nothing.
                listener.t = null;
                listener.u = null;
                listener.v = false;
                return;
            case 8160:
            case 8161:
            case 8162: {
                // For 8160 to 8162 the numeric code is passed as text, so 8161 gives
                // d("onLMDOverlayFailedToOpen", {"error": "8161"}).
                HashMap<String, String> params = new HashMap<>();
                params.put("error", String.valueOf(code));
                listener.d("onLMDOverlayFailedToOpen", params);
                return;
            }
            // Any other code is ignored, including the stored value set above, which stays in
            // place.
            default:
                return;
        }
        listener.c(eventName);
    }

    /**
     * The write methods only forward to the target; u, z, q, s and B each serve several field
     * kinds, as noted below.
     */
    public void writeBool(int fieldNumber, boolean value) {
        ((b0) target).o(fieldNumber, value);
    }

    public void writeField(int fieldNumber, w_2 value) {
        ((b0) target).p(fieldNumber, value);
    }

    /**
     * Raw bits keep NaN payloads unchanged, and the long goes through the same s call as
     * writeFixed64 and writeSFixed64.
     */
    public void writeDouble(double value, int fieldNumber) {
        ((b0) target).s(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * writeUInt32, writeInt32 and writeEnum all go through u, so they produce identical output for
     * the same value.
     */
    public void writeUInt32(int fieldNumber, int value) {
        ((b0) target).u(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        ((b0) target).q(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        ((b0) target).s(fieldNumber, value);
    }

    /**
     * Raw float bits through q, the same call as writeFixed32.
     */
    public void writeFloat(int fieldNumber, float value) {
        ((b0) target).q(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeGroup(int fieldNumber, p1_2 schema, Object message) {
        b0 output = (b0) target;
        com.google.android.gms.internal.firebase_auth_api.o_2 group = (com.google.android.gms.internal.firebase_auth_api.o_2) message;
        // Field tagged with 3 before and 4 after the body, the start-group and end-group wire
        // types of the protocol buffer encoding; swapping or dropping either leaves the group
        // unterminated.
        output.y(fieldNumber, 3);
        // Inner fields are written through output.a, which the b0 constructor set to this bridge,
        // so they come back through these same write methods.
        schema.i(group, output.a);
        output.y(fieldNumber, 4);
    }

    public void writeInt32(int fieldNumber, int value) {
        ((b0) target).u(fieldNumber, value);
    }

    /**
     * writeInt64, writeVarInt64 and writeSInt64 all end in B, while the 32-bit varint forms end in
     * z.
     */
    public void writeInt64(int fieldNumber, long value) {
        ((b0) target).B(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, p1_2 schema, Object message) {
        ((b0) target).w(fieldNumber, (com.google.android.gms.internal.firebase_auth_api.o_2) message, schema);
    }

    public void writeEnum(int fieldNumber, int value) {
        ((b0) target).u(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value) {
        ((b0) target).s(fieldNumber, value);
    }

    public void writeSInt32(int fieldNumber, int value) {
        b0 output = (b0) target;
        // ZigZag mapping with an arithmetic shift: -1 becomes 1, 1 becomes 2, -2 becomes 3, and
        // Integer.MIN_VALUE becomes 0xFFFFFFFF; using >>> instead of >> would break negative
        // values.
        value = (value << 1) ^ (value >> 31);
        output.z(fieldNumber, value);
    }

    public void writeSInt64(int fieldNumber, long value) {
        b0 output = (b0) target;
        // Same mapping on 64 bits, where value >> 63 is 0 for non-negative values and -1 for
        // negative ones.
        value = (value << 1) ^ (value >> 63);
        output.B(fieldNumber, value);
    }

    public void writeVarInt32(int fieldNumber, int value) {
        ((b0) target).z(fieldNumber, value);
    }

    public void writeVarInt64(int fieldNumber, long value) {
        ((b0) target).B(fieldNumber, value);
    }

    /**
     * True only when prefs.N holds a value above zero; logEvent is where that value gets written.
     */
    public boolean hasLastFetch() {
        s1_2 prefs = ((d2_2) target).z;
        d2_2.h(prefs);
        return prefs.N.a_4() > 0L;
    }

    /**
     * Expired means more milliseconds have passed since prefs.N than the limit from
     * service.y.j(null, c1_2.S). For example, a stored 1,000,000, a current time of 1,500,000 and
     * a limit of 300,000 give 500,000 > 300,000, so true; an exact match gives false.
     */
    public boolean isExpired() {
        if (!this.hasLastFetch()) {
            return false;
        } else {
            d2_2 service = (d2_2) target;
            service.F.getClass();
            long now = System.currentTimeMillis();
            s1_2 prefs = service.z;
            d2_2.h(prefs);
            return now - prefs.N.a_4() > service.y.j(null, c1_2.S);
        }
    }

    /**
     * scheduler.e() runs before anything else, and nothing is stored while service.e() returns
     * true.
     */
    public void logEvent(Bundle params, String source) {
        d2_2 service = (d2_2) target;
        w4.c2_2 scheduler = service.B;
        d2_2.j(scheduler);
        scheduler.e();
        if (!service.e()) {
            String encoded;
            // An empty bundle produces no string, so neither field below is written and the stored
            // time keeps its old value.
            if (params.isEmpty()) {
                encoded = null;
            } else {
                String path;
                if (true == source.isEmpty()) {
                    path = "auto";
                } else {
                    path = source;
                }

                // The source becomes the path and each bundle entry becomes a query parameter, so
                // params {a: "1"} with an empty source encode as "auto?a=1".
                Uri.Builder builder = new Uri.Builder();
                builder.path(path);
                for (String key : params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key));
                }

                encoded = builder.build().toString();
            }

            // The encoded string goes to prefs.M and the current time to prefs.N together, and
            // that N timestamp is what hasLastFetch and isExpired read.
            if (!TextUtils.isEmpty(encoded)) {
                s1_2 prefs = service.z;
                d2_2.h(prefs);
                prefs.M.b(encoded);
                s1_2 timePrefs = service.z;
                d2_2.h(timePrefs);
                service.F.getClass();
                long now = System.currentTimeMillis();
                timePrefs.N.b(now);
            }
        }
    }

    /**
     * Returns the value before the increment and stores the next one, so a stored 41 returns 41
     * and leaves 42, and an absent key returns 0 and leaves 1.
     */
    public int incrementCounter(String key) {
        Object source = target;
        f2.p_2 database = (WorkDatabase) source;
        // The outer c() is paired with h() on success and f() in the finally block, so f() runs
        // even when the read or write throws; the dao's own database repeats that bracket around
        // the insert.
        database.c();
        int current;
        try {
            Long stored = ((WorkDatabase) source).j().b(key);
            if (stored != null) {
                current = stored.intValue();
            } else {
                current = 0;
            }

            int next;
            // Integer.MAX_VALUE wraps to 0 here instead of overflowing to Integer.MIN_VALUE.
            if (current != Integer.MAX_VALUE) {
                next = current + 1;
            } else {
                next = 0;
            }

            b3.c_2 dao = ((WorkDatabase) source).j();
            b3.d_2 preference = new b3.d_2(key, next);
            f2.p_2 daoDatabase = dao.a;
            daoDatabase.b();
            daoDatabase.c();

            try {
                dao.b.e(preference);
                daoDatabase.h();
            } finally {
                daoDatabase.f();
            }

            ((WorkDatabase) source).h();
        } finally {
            database.f();
        }
        return current;
    }

    /**
     * onFailure and a(Object) both count the latch down, so a thread waiting on it is released
     * whichever outcome arrives.
     */
    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void a(Object result) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // The padding object itself is updated rather than a copy; top is left untouched.
        int bottom = padding.bottom;
        padding.bottom = insets.getSystemWindowInsetBottom() + bottom;
        // In right-to-left layout the start takes the right inset. With left 10, right 20, start 4
        // and end 6, left-to-right gives start 14 and end 26, while right-to-left gives start 24
        // and end 16.
        boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;

        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        int start = padding.start += isRtl ? right : left;
        int end = padding.end += isRtl ? left : right;
        ViewCompat.setPaddingRelative(view, start, padding.top, end, padding.bottom);
        return insets;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        ((Toolbar) target).getClass();
        // Returning false leaves the selected item unhandled.
        return false;
    }

    /**
     * Menu providers would be told only when the overflow menu is not showing; the served Toolbar
     * (appcompat 1.3.1) has no menu host, so there are none to tell.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) target;
        boolean overflowShowing = toolbar.isOverflowMenuShowing();
        if (!overflowShowing) {
            // no menu providers to tell
        }
        toolbar.getClass();
    }

    @Override
    public void onConfirmed() {
        // A short toast on the fragment's context; nothing else happens.
        Toast.makeText(((PrimeFragment) target).getContext(), "callback Home ", Toast.LENGTH_SHORT).show();
    }

    // Reads the next token into the tokeniser, skipping comments; false at end of input
    public boolean advance() {
        k0 tokeniser;
        // The outer loop repeats while the token type is 4, so advance never returns a comment to
        // its caller.
        do {
            tokeniser = (k0) target;
            w2_2 file;
            int read;
            // Characters accepted by k0.b are skipped before a token starts.
            do {
                file = tokeniser.b;
                read = file.d();
            } while (read != -1 && k0.b(read));
            boolean found;
            // At end of input the type becomes 11 and advance returns false, which readObject
            // turns into null.
            if (read == -1) {
                tokeniser.c = 11;
                found = false;
            } else {
                // Clearing the buffer and text before each token keeps a previous token's text
                // from leaking into this one.
                StringBuilder buffer = tokeniser.a;
                buffer.setLength(0);
                tokeniser.d = "";
                token:
                {
                    // An ASCII % starts a comment, which runs until CR (13), LF (10) or the end of
                    // input, with the line end consumed.
                    if (read == 37) {
                        // comment up to the end of the line
                        tokeniser.c = 4;
                        int next;
                        do {
                            next = file.d();
                        } while (next != -1 && next != 13 && next != 10);
                    } else {
                        w2_2 source = tokeniser.b;
                        if (read == 40) {
                            // literal string
                            buffer.setLength(0);
                            tokeniser.c = 2;
                            tokeniser.e = false;
                            // Inner parentheses count up and down and are kept in the text. The
                            // string ends when a closing parenthesis brings the count to -1, and
                            // that parenthesis is not appended, so (a(b)c) yields a(b)c.
                            int nesting = 0;
                            int next;
                            while (true) {
                                next = file.d();
                                if (next == -1) {
                                    break;
                                }
                                if (next == 40) {
                                    nesting++;
                                } else if (next == 41) {
                                    nesting--;
                                } else if (next == 92) {
                                    // The escape letters n, r, t, b and f become 10, 13, 9, 8 and
                                    // 12. Backslash and parentheses are kept as they are, and any
                                    // other escaped character is kept without its backslash.
                                    next = file.d();
                                    boolean lineContinued;
                                    if (next != 10) {
                                        if (next != 13) {
                                            escape:
                                            {
                                                if (next != 92) {
                                                    if (next != 98) {
                                                        if (next != 102) {
                                                            if (next != 110) {
                                                                if (next != 114) {
                                                                    if (next != 116) {
                                                                        if (next != 40 && next != 41 && next >= 48 && next <= 55) {
                                                                            // Up to three octal digits are read: \101 gives 1,
                                                                            // then 8, then 65, and the & 0xff turns \777 into
                                                                            // 255. A non-digit that stops the run early is
                                                                            // stored back in source.c with source.d set, the
                                                                            // same lookahead step this method uses everywhere.
                                                                            next -= 48;
                                                                            int digit = file.d();
                                                                            if (digit >= 48 && digit <= 55) {
                                                                                next = (next << 3) + digit - 48;
                                                                                digit = file.d();
                                                                                if (digit >= 48 && digit <= 55) {
                                                                                    next = (next << 3) + digit - 48 & 0xff;
                                                                                    break escape;
                                                                                }
                                                                            }
                                                                            if (digit != -1) {
                                                                                source.c = (byte) digit;
                                                                                source.d = true;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        next = 9;
                                                                    }
                                                                } else {
                                                                    next = 13;
                                                                }
                                                            } else {
                                                                next = 10;
                                                            }
                                                        } else {
                                                            next = 12;
                                                        }
                                                    } else {
                                                        next = 8;
                                                    }
                                                }
                                            }
                                            lineContinued = false;
                                        } else {
                                            // A backslash before CR, CRLF or LF is a line
                                            // continuation that adds nothing; a character after a
                                            // lone CR is pushed back.
                                            next = file.d();
                                            if (next != 10 && next != -1) {
                                                source.c = (byte) next;
                                                source.d = true;
                                            }
                                            lineContinued = true;
                                        }
                                    } else {
                                        lineContinued = true;
                                    }
                                    if (lineContinued) {
                                        continue;
                                    }
                                    if (next < 0) {
                                        break;
                                    }
                                } else if (next == 13) {
                                    // An unescaped CR or CRLF is stored as a single LF (10).
                                    next = file.d();
                                    if (next < 0) {
                                        break;
                                    }
                                    if (next != 10) {
                                        if (next != -1) {
                                            source.c = (byte) next;
                                            source.d = true;
                                        }
                                        next = 10;
                                    }
                                }
                                if (nesting == -1) {
                                    break;
                                }
                                buffer.append((char) next);
                            }
                            // Reaching the end of input before the closing parenthesis is reported
                            // through tokeniser.c with the error.reading.string key.
                            if (next == -1) {
                                tokeniser.c(y7.a_2.b("error.reading.string"));
                                throw null;
                            }
                        } else {
                            boolean[] delimiters = k0.f;
                            if (read != 47) {
                                int type;
                                if (read == 60) {
                                    // A second < marks type 7. Any other character starts a hex
                                    // string, whose loop leaves through break token and never
                                    // reaches type 7.
                                    int next = file.d();
                                    if (next != 60) {
                                        // hex string
                                        buffer.setLength(0);
                                        tokeniser.c = 2;
                                        tokeniser.e = true;
                                        int low = 0;
                                        while (true) {
                                            hex:
                                            {
                                                // Characters accepted by k0.b are skipped. Each pair
                                                // of k0.a values is combined as first << 4 plus
                                                // second, so 4 and 8 give 72. A lone value before >
                                                // is shifted with nothing added, and a negative
                                                // value raises error.reading.string.
                                                if (!k0.b(next)) {
                                                    if (next != 62) {
                                                        next = k0.a(next);
                                                        if (next >= 0) {
                                                            do {
                                                                low = file.d();
                                                            } while (k0.b(low));
                                                            if (low != 62) {
                                                                low = k0.a(low);
                                                                if (low >= 0) {
                                                                    buffer.append((char) ((next << 4) + low));
                                                                    break hex;
                                                                }
                                                            } else {
                                                                buffer.append((char) (next << 4));
                                                            }
                                                        }
                                                    }
                                                    if (next < 0 || low < 0) {
                                                        tokeniser.c(y7.a_2.b("error.reading.string"));
                                                        throw null;
                                                    }
                                                    break token;
                                                }
                                            }
                                            next = file.d();
                                        }
                                    }
                                    type = 7;
                                    tokeniser.c = type;
                                    break token;
                                }
                                // A > must be followed by another >, which makes type 8; anything
                                // else is reported as greaterthan.not.expected.
                                if (read == 62) {
                                    if (file.d() != 62) {
                                        tokeniser.c(y7.a_2.b("greaterthan.not.expected"));
                                        throw null;
                                    }
                                    type = 8;
                                    tokeniser.c = type;
                                    break token;
                                }
                                // [ and ] are single-character tokens of types 5 and 6.
                                if (read == 91) {
                                    type = 5;
                                    tokeniser.c = type;
                                    break token;
                                }
                                if (read == 93) {
                                    type = 6;
                                    tokeniser.c = type;
                                    break token;
                                }
                                buffer.setLength(0);
                                // Anything other than a sign, a dot or a digit starts a type 10
                                // run that lasts until a delimiter. delimiters is indexed with
                                // read + 1 so that the end-of-input value -1 lands in slot 0.
                                if (read != 45 && read != 43 && read != 46 && (read < 48 || read > 57)) {
                                    tokeniser.c = 10;
                                    do {
                                        buffer.append((char) read);
                                        read = file.d();
                                    } while (!delimiters[read + 1]);
                                } else {
                                    // number
                                    tokeniser.c = 1;
                                    boolean hasDot;
                                    int minusCount;
                                    // A leading run of minus signs collapses to a single -. Only
                                    // digits and dots follow, so 1e5 stops at e and pushes it
                                    // back, and + is kept as written.
                                    if (read == 45) {
                                        minusCount = 0;
                                        do {
                                            minusCount++;
                                            read = file.d();
                                        } while (read == 45);
                                        buffer.append('-');
                                        hasDot = false;
                                    } else {
                                        buffer.append((char) read);
                                        read = file.d();
                                        minusCount = 0;
                                        hasDot = false;
                                    }
                                    for (; read != -1 && (read >= 48 && read <= 57 || read == 46); read = file.d()) {
                                        if (read == 46) {
                                            hasDot = true;
                                        }
                                        buffer.append((char) read);
                                    }
                                    // More than one minus sign without a dot turns the number into
                                    // 0: --5 gives 0, while --5.0 gives -5.0 and -5 gives -5.
                                    if (minusCount > 1 && !hasDot) {
                                        buffer.setLength(0);
                                        buffer.append('0');
                                    }
                                }
                                // At end of input there is no character to push back.
                                if (read == -1) {
                                    break token;
                                }
                            } else {
                                // name, with #xx escapes
                                buffer.setLength(0);
                                tokeniser.c = 3;
                                while (true) {
                                    read = file.d();
                                    if (delimiters[read + 1]) {
                                        break;
                                    }
                                    if (read == 35) {
                                        read = (k0.a(file.d()) << 4) + k0.a(file.d());
                                    }
                                    buffer.append((char) read);
                                }
                            }
                            // The delimiter that ended a name, number or keyword is pushed back,
                            // so the next advance call reads it as the start of its own token.
                            if (read != -1) {
                                source.c = (byte) read;
                                source.d = true;
                            }
                        }
                    }
                }
                // Until the next advance call, d holds the token text, c its type and e whether a
                // string came from hex, and readObject reads all three right after advancing.
                tokeniser.d = buffer.toString();
                found = true;
            }
            if (!found) {
                return false;
            }
        } while (tokeniser.c == 4);
        return true;
    }

    @Override
    public void onResult(boolean finished) {
        // The activity finishes only when finished is true; false does nothing.
        if (finished) ((MyAccountActivity) target).finish();
    }

    // Reads the next object from the token stream, or null at end of input
    public z1_2 readObject() throws IOException {
        // advance must run first because the type, text and hex flag read below are what it just
        // stored.
        if (!advance()) {
            return null;
        }
        k0 tokeniser = (k0) target;
        int type = tokeniser.c;
        int kind = enums.EnumOrdinals.ordinal(type);
        // The kind comes from EnumOrdinals.ordinal of the token type. Kind 0 gives x1_2, 1 a
        // string keeping the hex flag, 2 a name, 4 an array, 6 a dictionary and 9 a u1_2 with code
        // 200.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 4) {
                        if (kind != 6) {
                            if (kind != 9) {
                                // Every other kind, including the closing tokens, becomes a u1_2
                                // built with the negated kind, and the array and dictionary loops
                                // test that value through -value.t.
                                int code = -enums.EnumOrdinals.ordinal(type);
                                String text = tokeniser.d;
                                return new u1_2(text, code);
                            }
                            String text = tokeniser.d;
                            return new u1_2(text, 200);
                        }
                        z0_2 dictionary = new z0_2();
                        while (advance()) {
                            int tokenType = tokeniser.c;
                            // The dictionary ends on raw token type 8, while the array loop below
                            // ends when a value's -t equals 5.
                            if (tokenType == 8) {
                                return dictionary;
                            }
                            // A keyword def in key position is skipped, and any other non-name key
                            // is rejected with its text in the message.
                            if (tokenType == 10 && "def".equals(tokeniser.d)) {
                                continue;
                            }
                            if (tokeniser.c != 3) {
                                String message = y7.a_2.b("dictionary.key.1.is.not.a.name", tokeniser.d);
                                throw new IOException(message);
                            }
                            v1_2 key = new v1_2(tokeniser.d, false);
                            // Values are read recursively, so nested arrays and dictionaries are
                            // complete before they are stored; a closing >> or ] in value position
                            // is rejected.
                            z1_2 value = readObject();
                            int valueType = -value.t;
                            if (valueType == 7) {
                                String message = y7.a_2.b("unexpected.gt.gt");
                                throw new IOException(message);
                            }
                            if (valueType == 5) {
                                String message = y7.a_2.b("unexpected.close.bracket");
                                throw new IOException(message);
                            }
                            dictionary.u(key, value);
                        }
                        String message = y7.a_2.b("unexpected.end.of.file");
                        throw new IOException(message);
                    }
                    p0_2 array = new p0_2();
                    while (true) {
                        // A null value means the input ended inside the array, which is reported
                        // as unexpected.end.of.file.
                        z1_2 value = readObject();
                        if (value == null) {
                            String message = y7.a_2.b("unexpected.end.of.file");
                            throw new IOException(message);
                        }
                        int valueType = -value.t;
                        if (valueType == 5) {
                            return array;
                        }
                        if (valueType == 7) {
                            String message = y7.a_2.b("unexpected.gt.gt");
                            throw new IOException(message);
                        }
                        array.n(value);
                    }
                }
                return new v1_2(tokeniser.d, false);
            }
            String text = tokeniser.d;
            o2_2 string = new o2_2(text, null);
            string.w = tokeniser.e;
            return string;
        }
        String text = tokeniser.d;
        return new x1_2(text);
    }

    @Override
    public void i(int code, Object data) {
        // The code and data are passed on first, and the same code is then set as the receiver's
        // broadcast result.
        l3_2.j.i(code, data);
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    public byte[] getKdfId() throws GeneralSecurityException {
        String algorithm = (String) target;
        // Each hash case is confirmed with equals, so only the exact names HmacSha256, HmacSha384
        // and HmacSha512 succeed, and any other spelling or case throws.
        switch (algorithm.hashCode()) {
            case 984523022:
                if (algorithm.equals("HmacSha256")) {
                    return e4_2.f;
                }
                break;
            case 984524074:
                if (algorithm.equals("HmacSha384")) {
                    return e4_2.g;
                }
                break;
            case 984525777:
                if (algorithm.equals("HmacSha512")) {
                    return e4_2.h;
                }
                break;
        }
        throw new GeneralSecurityException("Could not determine HPKE KDF ID");
    }

    // HKDF-Expand: derives length bytes from the pseudorandom key and info
    public byte[] hkdfExpand(int length, byte[] prk, byte[] info) throws GeneralSecurityException {
        String algorithm = (String) target;
        Mac mac = (Mac) t9.f.a(algorithm);
        // The block counter is a single byte, so output is capped at 255 MAC blocks; with a
        // 32-byte MAC, anything beyond 8160 bytes throws.
        if (length > mac.getMacLength() * 255) {
            throw new GeneralSecurityException("size too large");
        }
        byte[] output = new byte[length];
        mac.init(new SecretKeySpec(prk, algorithm));
        // Block T(n) is the MAC of T(n-1), info and the counter byte, with T(0) empty. With a
        // 32-byte MAC and length 42, T(1) fills bytes 0 to 31, T(2) is computed, and only its
        // first 10 bytes are copied.
        byte[] block = new byte[0];
        int counter = 1;
        int offset = 0;
        while (true) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int blockLength = block.length;
            int end = offset + blockLength;
            // The last block, even when it fills the output exactly, is copied after the loop by
            // the length - offset copy; a length of 0 still computes one block and returns an
            // empty array.
            if (end >= length) {
                break;
            }
            System.arraycopy(block, 0, output, offset, blockLength);
            counter++;
            offset = end;
        }
        System.arraycopy(block, 0, output, offset, length - offset);
        return output;
    }

    // HKDF-Extract: an empty or missing salt is replaced by zero bytes
    public byte[] hkdfExtract(byte[] bytes, byte[] salt) throws GeneralSecurityException {
        String algorithm = (String) target;
        Mac mac = (Mac) t9.f.a(algorithm);
        if (salt != null && salt.length != 0) {
            mac.init(new SecretKeySpec(salt, algorithm));
        } else {
            mac.init(new SecretKeySpec(new byte[mac.getMacLength()], algorithm));
        }
        // The result is one MAC block long and serves as the prk argument of hkdfExpand.
        return mac.doFinal(bytes);
    }

    public int getMacLength() throws NoSuchAlgorithmException {
        // Only tag 13 builds a new Mac from the algorithm name and can throw
        // NoSuchAlgorithmException. Every other tag casts the target to aa and returns the length
        // of its a array.
        switch (size) {
            case 13:
                return Mac.getInstance((String) target).getMacLength();
            default: {
                return ((aa) target).a.length;
            }
        }
    }

    public long readUInt32() {
        // The int is masked to 32 unsigned bits, so bytes FF FF FF FE give 4294967294 instead of
        // -2; the position advances by 4, and fewer than 4 remaining bytes throw
        // BufferUnderflowException.
        return (long) ((ByteBuffer) target).getInt() & 4294967295L;
    }

    public void skipBytes(int count) {
        // Called through Buffer so the call binds to Buffer.position(int). A negative count moves
        // back, and a position outside 0 to limit throws IllegalArgumentException.
        ByteBuffer buffer = (ByteBuffer) target;
        ((Buffer) buffer).position(buffer.position() + count);
    }

    @Override
    public int g(Object font) {
        // g and h expose the weight and italic flag of a FontsContractCompat.FontInfo.
        return ((FontsContractCompat.FontInfo) font).getWeight();
    }

    @Override
    public boolean h(Object font) {
        return ((FontsContractCompat.FontInfo) font).isItalic();
    }

    @Override
    public void onRefresh() {
        int kind = size;
        Object source = target;
        switch (kind) {
            // Tag 25 stops the spinner, then reloads the page. Starting from a count of 0, the
            // fifth refresh finds 4 > 3, clears the web cache, and resets the count, which then
            // becomes 1; the cache is cleared again on the ninth refresh and every fourth after
            // that.
            case 25:
                WebPageFragment page = (WebPageFragment) source;
                ((SwipeRefreshLayout) page.binding.refreshLayout).setRefreshing(false);
                if (page.refreshCount > 3) {
                    page.refreshCount = 0;
                    ((MyWebView) page.binding.webView).clearCache(true);
                }
                page.refreshCount++;
                page.reload();
                break;
            // Any other tag treats the target as a JobFragment, which reloads before its spinner
            // stops, the reverse of the web page order.
            default:
                JobFragment jobs = (JobFragment) source;
                jobs.getClass();
                jobs.reload();
                ((SwipeRefreshLayout) jobs.binding.refreshLayout).setRefreshing(false);
        }
    }

    @Override
    public void onLoadingChanged(boolean done) {
        ((PaymentDialog) target).binding.progressBar.setVisibility(done ? View.GONE : View.VISIBLE);
    }

    @Override
    public void apply(Typeface typeface) {
        o5.b_2 helper = (o5.b_2) target;
        // helper.i(false) runs only when helper.m accepts the typeface.
        if (helper.m(typeface)) {
            helper.i(false);
        }
    }

    @Override
    public boolean parse(JSONArray array) {
        // A null array returns false and adds nothing.
        if (array != null) {
            Experience experience = new Experience();
            ResumeSectionFragment2 fragment = (ResumeSectionFragment2) target;
            // Each of the six fields is read from the array by its string resource id, and the
            // filled entry is added as a row to the binding.k layout with false as the last
            // argument.
            experience.jobTitle = fragment.readJsonField(R.string.MyExperience_JobTitle, array);
            experience.companyName = fragment.readJsonField(R.string.MyExperience_CompanyName, array);
            experience.location = fragment.readJsonField(R.string.MyExperience_Location, array);
            experience.periodStart = fragment.readJsonField(R.string.MyExperience_PeriodStart, array);
            experience.periodEnd = fragment.readJsonField(R.string.MyExperience_PeriodEnd, array);
            experience.details = fragment.readJsonField(R.string.MyExperience_Details, array);
            fragment.addExperienceRow(experience, (LinearLayout) fragment.binding.k, false);
            return true;
        }
        return false;
    }

    @Override
    public void d(String name, Bundle params) {
        // TextUtils.isEmpty is true for null as well as for "".
        boolean empty = TextUtils.isEmpty(name);
        v2_2 logger = (v2_2) target;
        if (!empty) {
            logger.getClass();
            d2_2.g();
            throw null;
        } else {
            ((d2_2) logger.s).F.getClass();
            // An empty or null name is logged as _err under origin auto with the current time, and
            // both boolean arguments are true.
            logger.l("auto", "_err", params, true, true, System.currentTimeMillis());
        }
    }

}
