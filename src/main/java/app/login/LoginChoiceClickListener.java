/*
 * Handles the buttons of the LoginChoice screen, with the clickAction number given at construction
 * choosing the behaviour. Action 0 shows the progress bar and builds a new GoogleSignInOptions
 * from a base one, using the default_web_client_id string. It then assembles client settings and
 * an API client by hand around that single sign-in API, registers the client in a shared set, and
 * starts the sign-in Intent for a result. Action 1 goes back, action 2 opens the terms URL, and
 * any other number opens the privacy policy URL.
 */
package app.login;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.collection.ArrayMap;

import c9.t_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Login.LoginChoice;

import f4.q_2;
import f4.r0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class LoginChoiceClickListener implements View.OnClickListener {
    public final int clickAction;
    public final LoginChoice choiceActivity;

    public LoginChoiceClickListener(LoginChoice choiceActivity, int clickAction) {
        this.clickAction = clickAction;
        this.choiceActivity = choiceActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = clickAction;

        switch (i) {
            case 0:
                ((ProgressBar) this.choiceActivity.binding.progressBar).setVisibility(View.VISIBLE);
                GoogleSignInOptions gSO = GoogleSignInOptions.C;
                new HashSet();
                new HashMap();
                a8.j_2.m(gSO);
                // The base options are read field by field rather than changed, and the scope set
                // is a new HashSet. Adding and removing scopes below therefore leaves the base
                // object's collection as it was.
                HashSet hashSet = new HashSet(gSO.t);
                boolean serverAuthCodeFlag = gSO.w;
                boolean forceRefreshFlag = gSO.x;
                String existingServerClientId = gSO.y;
                Account account = gSO.u;
                String hostedDomain = gSO.z;
                HashMap extensions = GoogleSignInOptions.l(gSO.A);
                String sessionId = gSO.B;
                LoginChoice loginChoice = this.choiceActivity;
                String string = loginChoice.getString(R.string.default_web_client_id);
                a8.j_2.j(string);
                // The condition passed with the message is true only when the base object's id is
                // null or equals the resource string.
                a8.j_2.e("two different server client ids provided", existingServerClientId == null || existingServerClientId.equals(string));
                hashSet.add(GoogleSignInOptions.D);
                if (hashSet.contains(GoogleSignInOptions.G)) {
                    Scope scope = GoogleSignInOptions.F;
                    if (hashSet.contains(scope)) {
                        hashSet.remove(scope);
                    }
                }
                if (account == null || !hashSet.isEmpty()) {
                    hashSet.add(GoogleSignInOptions.E);
                }
                ArrayList scopeList = new ArrayList(hashSet);
                // Apart from the edited scope list and the resource string, every value comes from
                // the base options; the first argument is fixed to 3 and the fourth to true.
                GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, scopeList, account, true, serverAuthCodeFlag, forceRefreshFlag, string, hostedDomain, extensions, sessionId);
                Context applicationContext = loginChoice.getApplicationContext();
                Set requiredScopes = new HashSet();
                Set allScopes = new HashSet();
                ArrayMap<Object, Object> optionalApis = new ArrayMap<>();
                ArrayMap<Object, Object> apis = new ArrayMap<>();
                d4.e_2 availability = d4.e_2.d;
                a4.d_2 clientBuilder = x4.b_2.a;
                ArrayList connectionCallbacks = new ArrayList();
                ArrayList failedListeners = new ArrayList();
                Looper mainLooper = applicationContext.getMainLooper();
                String packageName = applicationContext.getPackageName();
                String name = applicationContext.getClass().getName();
                e4.d_2 signInApi = a4.b_2.a;
                a8.j_2.n(signInApi, "Api must not be null");
                apis.put(signInApi, signInOptions);
                t_2 baseBuilder = signInApi.a;
                a8.j_2.n(baseBuilder, "Base client builder must not be null");
                List impliedScopes;
                // Both scope sets get the same list: a copy of the options' t scopes when the
                // builder's x field is 1, and nothing otherwise.
                switch (((a4.d_2) baseBuilder).x) {
                    case 1:
                        impliedScopes = new ArrayList(signInOptions.t);
                        break;
                    default:
                        impliedScopes = Collections.emptyList();
                        break;
                }
                allScopes.addAll(impliedScopes);
                requiredScopes.addAll(impliedScopes);
                a8.j_2.e("must call addApi() to add at least one API", !apis.isEmpty());
                x4.a_2 defaultSettings = x4.a_2.s;
                e4.d_2 settingsApi = x4.b_2.b;
                // Only a value stored under settingsApi replaces defaultSettings. Since apis holds
                // just the sign-in entry, the default is used unless settingsApi is that same key.
                x4.a_2 settings = apis.containsKey(settingsApi) ? (x4.a_2) apis.getOrDefault(settingsApi, null) : defaultSettings;
                g4.g_2 clientSettings = new g4.g_2(null, requiredScopes, optionalApis, packageName, name, settings);
                Map map = clientSettings.d;
                ArrayMap<Object, Object> apiRequirements = new ArrayMap<>();
                ArrayMap<Object, Object> clients = new ArrayMap<>();
                ArrayList callbacks = new ArrayList();
                // For each API, the required flag comes from whether clientSettings.d has an entry
                // for it. One r0_2 is passed as both callback arguments to its builder, and the
                // client is stored under the API's b field.
                Iterator it = apis.keySet().iterator();
                // Only one sign-in client may be registered
                e4.d_2 signInClientApi = null;
                while (it.hasNext()) {
                    e4.d_2 api = (e4.d_2) it.next();
                    Object orDefault = apis.getOrDefault(api, null);
                    boolean required = map.get(api) != null;
                    apiRequirements.put(api, required);
                    r0_2 callback = new r0_2(api, required);
                    callbacks.add(callback);
                    t_2 builder = api.a;
                    a8.j_2.m(builder);
                    g4.j_2 client = builder.b(applicationContext, mainLooper, clientSettings, orDefault, callback, callback);
                    clients.put(api.b, client);
                    // Only c4.f_2 clients are tracked: the first one's API is remembered and a
                    // second one throws, so at most one reaches the scope check.
                    if (!(client instanceof c4.f_2)) {
                        continue;
                    } else if (signInClientApi != null) {
                        String currentName = api.c;
                        String previousName = signInClientApi.c;
                        // The capacity is exact because " cannot be used with " has 21 characters.
                        // Names "A" and "B" give 1 + 21 + 1 = 23, the length of "A cannot be used
                        // with B"; a null name counts as the four characters of "null".
                        int length = String.valueOf(currentName).length() + 21 + String.valueOf(previousName).length();
                        StringBuilder sb = new StringBuilder(length);
                        sb.append(currentName);
                        sb.append(" cannot be used with ");
                        sb.append(previousName);
                        throw new IllegalStateException(sb.toString());
                    } else {
                        signInClientApi = api;
                    }
                }
                if (signInClientApi != null) {
                    // Both sets were filled by the same addAll calls above, so on this path they
                    // are equal.
                    boolean equals = requiredScopes.equals(allScopes);
                    Object[] objArr = new Object[1];
                    objArr[0] = signInClientApi.c;
                    if (!equals) {
                        throw new IllegalStateException(String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", objArr));
                    }
                }
                int signInMode = q_2.f(clients.values(), true);
                ReentrantLock lock = new ReentrantLock();
                q_2 apiClient = new q_2(applicationContext, lock, mainLooper, clientSettings, availability, clientBuilder, apiRequirements, connectionCallbacks, failedListeners, clients, -1, signInMode, callbacks);
                Set set = e4.j_2.a;
                // The set is a static field reached through e4.j_2, so the add is made while
                // holding its monitor.
                synchronized (set) {
                    set.add(apiClient);
                }
                Intent signInIntent = c4.j_2.a(apiClient.d, ((c4.f_2) apiClient.d()).T);
                // The outcome returns through the activity's onActivityResult with request code
                // 123, which that handler has to match.
                loginChoice.startActivityForResult(signInIntent, 123);
                break;
            case 1:
                LoginChoice loginChoice2 = this.choiceActivity;
                loginChoice2.onBackPressed();
                break;
            case 2:
                LoginChoice loginChoice3 = this.choiceActivity;
                // Action 2 and the default case open a string resource as a URI with ACTION_VIEW,
                // leaving the choice of app to the system.
                loginChoice3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(loginChoice3.getString(R.string.term_conditions))));
                break;
            default:
                LoginChoice loginChoice4 = this.choiceActivity;
                loginChoice4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(loginChoice4.getString(R.string.privacy_policy))));
                break;
        }
    }


}
