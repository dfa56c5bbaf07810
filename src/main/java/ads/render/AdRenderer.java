package ads.render;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;

import views.ViewFinder;

import com.google.android.gms.internal.ads.a50;
import com.google.android.gms.internal.ads.ai1;
import com.google.android.gms.internal.ads.bc0;
import com.google.android.gms.internal.ads.dr0;
import com.google.android.gms.internal.ads.dt0;
import com.google.android.gms.internal.ads.gr0;
import com.google.android.gms.internal.ads.hj0;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.je0;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.n21;
import com.google.android.gms.internal.ads.n70;
import com.google.android.gms.internal.ads.nb0;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.oh0;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.p00;
import com.google.android.gms.internal.ads.ql;
import com.google.android.gms.internal.ads.rh1;
import com.google.android.gms.internal.ads.s11;
import com.google.android.gms.internal.ads.s70;
import com.google.android.gms.internal.ads.st0;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.t00;
import com.google.android.gms.internal.ads.th1;
import com.google.android.gms.internal.ads.tl0;
import com.google.android.gms.internal.ads.tq0;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.xd0;
import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.ads.zq0;
import com.google.android.gms.internal.ads.zw;
import com.google.android.gms.internal.firebase_auth_api.i_2;
import com.google.android.gms.internal.firebase_auth_api.ib;
import com.google.android.gms.internal.firebase_auth_api.pb;
import com.google.android.gms.internal.firebase_auth_api.z4_2;
import com.bridalor.dgcv.R;

import adconfig.AdParameters;
import adfactory.ProviderFactory;
import adprovider.ProviderDefaults;
import adservice.AdServices;
import adutil.AdLog;
import adutil.AdUtil;
import binding.HelpBinding;
import future.AdFuture;
import workconfig.WorkConfiguration;
import workforeground.ForegroundHandler;
import worktask.WorkTaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdRenderer implements ib {
    public final Object allowedEvents;
    public Object adTypeHandlers;
    public Object baseUrl;
    public Object context;
    public Object executor;
    public Object helper;
    public Object outputFile;
    public Object processors;
    public Object queue;
    @Override
    public final String a() throws JSONException {
        final JSONObject jSONObject = new JSONObject();
        jSONObject.put("returnSecureToken", true);
        // "deleteProvider" appears only when the helper list has at least one entry.
        if (!((i_2)this.helper).t.isEmpty()) {
            final List list = ((i_2)this.helper).t;
            final JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < list.size(); ++i) {
                jSONArray.put(list.get(i));
            }
            jSONObject.put("deleteProvider", jSONArray);
        }
        final List list2 = ((i_2)this.allowedEvents).t;
        final int size = list2.size();
        final int[] array = new int[size];
        // Map attribute names to the numeric codes expected by the request.
        for (int j = 0; j < list2.size(); ++j) {
            final String s = (String)list2.get(j);
            int n = 0;
            switch (s) {
                default: {
                    n = -1;
                    break;
                }
                case "PHOTO_URL": {
                    n = 3;
                    break;
                }
                case "PASSWORD": {
                    n = 2;
                    break;
                }
                case "EMAIL": {
                    n = 0;
                    break;
                }
                case "DISPLAY_NAME": {
                    n = 1;
                    break;
                }
            }
            int n2;
            switch (n) {
                default: {
                    n2 = 0;
                    break;
                }
                case 3: {
                    n2 = 4;
                    break;
                }
                case 2: {
                    n2 = 5;
                    break;
                }
                case 1: {
                    n2 = 2;
                    break;
                }
                case 0: {
                    n2 = 1;
                    break;
                }
            }
            array[j] = n2;
        }
        // "deleteAttribute" is left out when the attribute list is empty.
        if (size > 0) {
            final JSONArray jSONArray2 = new JSONArray();
            for (int k = 0; k < size; ++k) {
                jSONArray2.put(array[k]);
            }
            jSONObject.put("deleteAttribute", jSONArray2);
        }
        final String s2 = (String)this.baseUrl;
        if (s2 != null) {
            jSONObject.put("idToken", s2);
        }
        final String s3 = (String)this.queue;
        if (s3 != null) {
            jSONObject.put("email", s3);
        }
        final String s4 = (String)this.processors;
        if (s4 != null) {
            jSONObject.put("password", s4);
        }
        final String s5 = (String)this.context;
        if (s5 != null) {
            jSONObject.put("displayName", s5);
        }
        final String s6 = (String)this.executor;
        if (s6 != null) {
            jSONObject.put("photoUrl", s6);
        }
        final String s7 = (String)this.adTypeHandlers;
        if (s7 != null) {
            jSONObject.put("oobCode", s7);
        }
        final String s8 = (String)this.outputFile;
        if (s8 != null) {
            jSONObject.put("tenantId", s8);
        }
        return jSONObject.toString();
    }
    /**
     * Variant 6 gets two fresh i_2 lists and leaves every other field null. Any other variant gets
     * a queue capped at 100 items, an insertion-ordered processor map, a handler map and the four
     * allowed event names. The early return matters because allowedEvents is final and must be
     * assigned exactly once.
     */
    public AdRenderer(final int variant) {
        this.variant = variant;
        if (variant != 6) {
            this.queue = new ArrayBlockingQueue<>(100);
            this.processors = new LinkedHashMap<>();
            this.adTypeHandlers = new HashMap<>();
            this.allowedEvents = new HashSet<>(Arrays.asList(new String[]{"noop", "activeViewPingSent", "viewabilityChanged",
                    "visibilityChanged"}));
            return;
        }
        this.allowedEvents = new i_2();
        this.helper = new i_2();
    }
    /**
     * Stores every argument as given, with no type or null checks. Later casts decide which
     * variant's methods can run on it.
     */
    public AdRenderer(final Object context, final Object queue, final Object processors, final Object adTypeHandlers, final Object executor, final Object allowedEvents, final Object baseUrl, final Object helper, final Object outputFile, final int variant) {
        this.variant = variant;
        this.context = context;
        this.queue = queue;
        this.processors = processors;
        this.adTypeHandlers = adTypeHandlers;
        this.executor = executor;
        this.allowedEvents = allowedEvents;
        this.baseUrl = baseUrl;
        this.helper = helper;
        this.outputFile = outputFile;
    }
    /**
     * Keeps the application context, so holding this instance does not keep the caller's activity
     * alive. queue and helper stay null.
     */
    public AdRenderer(Context context, final WorkConfiguration executor, final WorkTaskExecutor adTypeHandlers, final ForegroundHandler processors, final WorkDatabase allowedEvents, final String baseUrl) {
        this.variant = 0;
        this.outputFile = new HelpBinding(12);
        this.context = context.getApplicationContext();
        this.adTypeHandlers = adTypeHandlers;
        this.processors = processors;
        this.executor = executor;
        this.allowedEvents = allowedEvents;
        this.baseUrl = baseUrl;
    }
    /**
     * Order matters here. allowedEvents and baseUrl must exist before helper is assembled from
     * them, and outputFile is built last because it takes helper. queue points back at this
     * instance.
     */
    public AdRenderer(zw adComponent, Context appContext, String adUnitId, AdParameters parameters) {
        this.variant = 2;
        this.queue = this;
        this.context = adComponent;
        this.processors = th1.a(appContext);
        this.adTypeHandlers = th1.a(parameters);
        this.executor = th1.a(adUnitId);
        final zw component = (zw)this.context;
        final ai1 upstreamProvider = component.g;
        this.allowedEvents = rh1.c(new a50(upstreamProvider, 28));
        final ai1 cachedProvider = rh1.c(new tl0(component.i0, 13));
        this.baseUrl = cachedProvider;
        final ai1 contextProvider = (ai1)this.processors;
        final ai1 sharedProvider = component.h;
        final th1 instanceProvider = component.z;
        final nb0 defaultProvider = ProviderDefaults.provider;
        final ai1 assembledProvider = rh1.c(new s70(contextProvider, sharedProvider, instanceProvider, (ai1)this.allowedEvents, cachedProvider, defaultProvider, 9));
        this.helper = assembledProvider;
        final ai1 unitIdProvider = (ai1)this.executor;
        final sw extraProvider = component.e;
        final ai1 firstDependency = component.A;
        final ai1 secondDependency = component.E;
        this.outputFile = rh1.c(new ProviderFactory(contextProvider, (ai1)this.adTypeHandlers, unitIdProvider, assembledProvider, (ai1)this.allowedEvents, cachedProvider, extraProvider, firstDependency, secondDependency, 3));
    }
    /**
     * baseUrl starts as a fresh AtomicBoolean, which is false.
     */
    public AdRenderer(final ys context, final ScheduledExecutorService queue, final p00 processors, final hj0 adTypeHandlers, final st0 executor) {
        this.variant = 5;
        this.allowedEvents = new w21();
        this.baseUrl = new AtomicBoolean();
        this.context = context;
        this.queue = queue;
        this.processors = processors;
        this.adTypeHandlers = adTypeHandlers;
        this.executor = executor;
    }
    public AdRenderer(final hw queue, final Context context, final vs processors, final dr0 adTypeHandlers, final ys executor, final String baseUrl, final ht0 allowedEvents, final bc0 outputFile) {
        this.variant = 4;
        this.queue = queue;
        this.context = context;
        this.processors = processors;
        this.adTypeHandlers = adTypeHandlers;
        this.executor = executor;
        this.baseUrl = baseUrl;
        this.allowedEvents = allowedEvents;
        // queue must be a zw, or this cast throws during construction.
        this.helper = (gr0)((zw)queue).J.b();
        this.outputFile = outputFile;
    }

    /**
     * missingId is updated before each lookup, so the exception names the first view that is
     * absent. The root view must be a FrameLayout for the final cast to succeed.
     */
    public static AdRenderer bind(final View view) {
        int missingId = R.id.TextV155f;
        final TextView textView = (TextView)ViewFinder.findChildViewById(view, R.id.TextV155f);
        if (textView != null) {
            missingId = R.id.item_edit_layout;
            final LinearLayout linearLayout = (LinearLayout)ViewFinder.findChildViewById(view, R.id.item_edit_layout);
            if (linearLayout != null) {
                missingId = R.id.item_edittext;
                final MultiAutoCompleteTextView multiAutoCompleteTextView = (MultiAutoCompleteTextView)ViewFinder.findChildViewById(view, R.id.item_edittext);
                if (multiAutoCompleteTextView != null) {
                    missingId = R.id.item_label;
                    final TextView textView2 = (TextView)ViewFinder.findChildViewById(view, R.id.item_label);
                    if (textView2 != null) {
                        missingId = R.id.move_down_btn;
                        final TextView textView3 = (TextView)ViewFinder.findChildViewById(view, R.id.move_down_btn);
                        if (textView3 != null) {
                            missingId = R.id.move_up_btn;
                            final TextView textView4 = (TextView)ViewFinder.findChildViewById(view, R.id.move_up_btn);
                            if (textView4 != null) {
                                missingId = R.id.remove_btn;
                                final TextView textView5 = (TextView)ViewFinder.findChildViewById(view, R.id.remove_btn);
                                if (textView5 != null) {
                                    missingId = R.id.save_btn;
                                    final TextView textView6 = (TextView)ViewFinder.findChildViewById(view, R.id.save_btn);
                                    if (textView6 != null) {
                                        return new AdRenderer((FrameLayout)view, textView, linearLayout, multiAutoCompleteTextView, textView2, textView3, textView4, textView5, textView6, 12);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    public static AdRenderer inflate(final LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the returned root has no parent yet.
        return bind(inflater.inflate(R.layout.item_text_box_with_button, null, false));
    }

    /**
     * Returns a new map and leaves both inputs unchanged. Keys only in the first map keep their
     * value and position. A key present in both is combined by its handler in adTypeHandlers, or
     * by jf.a when none is registered, and keeps its original position. A key only in the second
     * map is passed to the handler with null as the old value and is added at the end.
     */
    public final LinkedHashMap mergeParams(final LinkedHashMap linkedHashMap, final LinkedHashMap linkedHashMap2) {
        final LinkedHashMap linkedHashMap3 = new LinkedHashMap((Map)linkedHashMap);
        for (final Map.Entry entry : (Set<Map.Entry>)linkedHashMap2.entrySet()) {
            final String s = (String)entry.getKey();
            final String s2 = (String)entry.getValue();
            final String s3 = (String)linkedHashMap3.get(s);
            jf merger;
            if ((merger = ((Map<String, jf>)this.adTypeHandlers).get(s)) == null) {
                merger = jf.a;
            }
            linkedHashMap3.put(s, merger.a(s3, s2));
        }
        return linkedHashMap3;
    }

    /**
     * Starts from an already-completed empty string. Each later stage runs on executor in this
     * order: the t00 step with both arguments, the JS normalizer, then the je0 step. tracker.e()
     * is called before the chain starts.
     */
    public final s11 loadAdResponse(final String s, final String s2) {
        final dt0 tracker = pb.r((Context)this.context, 11);
        tracker.e();
        final ol engine = AdServices.instance.jsEngines.a((Context)this.context, (vs)this.processors, ((hw)this.queue).d());
        final ml b = nl.b;
        final ql normalizer = engine.a("google.afma.response.normalize", b, b);
        final int handlerKind = 0;
        final s11 response = z4_2.F0(z4_2.F0(z4_2.F0(z4_2.C0(""), new t00(this, s, s2, 2), (Executor)this.executor), new je0(handlerKind, normalizer), (Executor)this.executor), new je0(12, this), (Executor)this.executor);
        z4_2.B0(response, (ht0)this.allowedEvents, tracker, false);
        return response;
    }

    public final FrameLayout getFrameLayout() {
        // Every branch returns the same cast, so context must be a FrameLayout for any variant
        // that calls this.
        switch (this.variant) {
            default: {
                return (FrameLayout)this.context;
            }
            case 11: {
                return (FrameLayout)this.context;
            }
        }
    }

    public final CoordinatorLayout getCoordinatorLayout() {
        // Every branch returns the same cast, so context must be a CoordinatorLayout.
        switch (this.variant) {
            default: {
                return (CoordinatorLayout)this.context;
            }
            case 9: {
                return (CoordinatorLayout)this.context;
            }
            case 8: {
                return (CoordinatorLayout)this.context;
            }
            case 7: {
                return (CoordinatorLayout)this.context;
            }
        }
    }
    // Selects which of the merged roles this instance plays.
    public final int variant;

    /**
     * Only a first element equal to "unknown" is replaced, and the whole array becomes one entry
     * holding baseUrl. With org.json, a missing key, a non-array value or an empty array throws
     * JSONException, and the input is then returned unchanged.
     */
    public final String updateAdTypes(final String s) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            final JSONArray jsonArray = jsonObject.getJSONArray("ad_types");
            if (jsonArray != null && "unknown".equals(jsonArray.getString(0))) {
                jsonObject.put("ad_types", (Object)new JSONArray().put((Object)(String)this.baseUrl));
            }
            return jsonObject.toString();
        }
        catch (JSONException ex) {
            AdLog.warn("Failed to update the ad types for rendering. ".concat(ex.toString()));
            return s;
        }
    }

    /**
     * A null request is ignored.
     */
    public final void handleAdRequest(final tq0 request) {
        if (request == null) {
            return;
        }
        AdFuture future;
        // The lock covers only choosing and starting a loader. Handler notification and the
        // callback run after the lock is released.
        synchronized (this) {
            final Iterator iterator = request.a.iterator();
            oh0 loader = null;
            while (iterator.hasNext()) {
                final String s = (String)iterator.next();
                final oh0 candidate = ((p00)this.processors).a(s, request.b);
                // The first name whose candidate accepts the request wins, and later names are not
                // tried.
                if (candidate != null && candidate.b((zq0)this.outputFile, request)) {
                    loader = candidate;
                    break;
                }
            }
            if (loader == null) {
                // When no loader accepts, the future fails at once with xd0(3) instead of waiting
                // for the timeout.
                final xd0 xd0 = new xd0(3);
                future = new n21(xd0);
            } else {
                final AdFuture loaded = loader.a((zq0)this.outputFile, request);
                // request.R is a timeout in milliseconds, applied on the scheduled executor held
                // in queue.
                final int timeout = request.R;
                final ScheduledExecutorService scheduler = (ScheduledExecutorService)this.queue;
                future = z4_2.G0(loaded, timeout, TimeUnit.MILLISECONDS, scheduler);
            }
        }
        ((hj0)this.adTypeHandlers).a((zq0)this.outputFile, request, future, (st0)this.executor);
        z4_2.J0(future, new n70(this, request, 29), (Executor)this.context);
    }

    public final void writeCsiReport(final LinkedHashMap linkedHashMap, final lf extras) {
        // Map entries are added as query parameters in the map's iteration order.
        final Uri.Builder buildUpon = Uri.parse((String)this.baseUrl).buildUpon();
        for (final Map.Entry entry : (Set<Map.Entry>)linkedHashMap.entrySet()) {
            buildUpon.appendQueryParameter((String)entry.getKey(), (String)entry.getValue());
        }
        String string = buildUpon.build().toString();
        if (extras != null) {
            final StringBuilder sb = new StringBuilder(string);
            // "it" and "blat" are appended as raw text after the URI is built, so they do not get
            // the encoding appendQueryParameter applies.
            if (!TextUtils.isEmpty(extras.b())) {
                sb.append("&it=");
                sb.append(extras.b());
            }
            if (!TextUtils.isEmpty(extras.u)) {
                sb.append("&blat=");
                sb.append(extras.u);
            }
            string = sb.toString();
        }
        // When the flag is false the report is sent as a ping. When it is true the report is
        // written to the file instead and no ping is sent.
        if (!((AtomicBoolean)this.helper).get()) {
            final AdUtil util = AdServices.instance.util;
            AdUtil.sendPing((Context)this.context, (String)this.executor, string);
            return;
        }
        final File file = (File)this.outputFile;
        if (file == null) {
            AdLog.warn("CsiReporter: File doesn't exist. Cannot write CSI data to file.");
            return;
        }
        FileOutputStream fileOutputStream = null;
        try {
            // Opens the file in append mode, so each report adds one line ending in a newline
            // (byte 10) after earlier reports.
            fileOutputStream = new FileOutputStream(file, true);
            fileOutputStream.write(string.getBytes());
            fileOutputStream.write(10);
        }
        catch (IOException ex) {
            AdLog.error("CsiReporter: Cannot write to file: sdk_csi_data.txt.", ex);
        }
        finally {
            // Closes the stream even after a failed write. A failure to close is logged, not
            // thrown.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                }
                catch (IOException ex2) {
                    AdLog.error("CsiReporter: Cannot close file: sdk_csi_data.txt.", ex2);
                }
            }
        }
    }
}
