/*
 * Routes clicks for many screens through one View.OnClickListener. The type code given at
 * construction picks a branch, and target is cast to the class that branch expects, so a code
 * paired with the wrong target throws ClassCastException on click. The branches clear text or
 * toggle password masking for input end icons, toggle dropdowns, go back, close dialogs, create a
 * resume, run the account screen's backup menu and logout, and handle the payment dialog's choice
 * between saving directly and loading or showing ads. Each branch returns on its own, and none
 * falls through.
 */
package app.ui.inputs;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.RemoteException;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.sq;
import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.EditActivity;
import com.bridalor.dgcv.UI.Activity.EditeDataActivity;
import com.bridalor.dgcv.UI.Activity.LayoutEditeActivity;
import com.bridalor.dgcv.UI.Activity.ProfileItemActivity;
import com.bridalor.dgcv.UI.Login.MyAccountActivity;

import app.resume.SectionItem;
import app.resume.Resume;
import app.resume.Resume2;
import app.resume.DocumentSettings;
import resume.db.ResumeDatabase;
import app.document.DocumentHandlerFragment;
import app.document.MenuItem2;
import app.document.ListDialogFragment;
import app.document.SuggestionDialogFragment;
import app.document.PaymentDialog;
import app.fragments.SuggestionFragment;
import app.ui.IconListFragment;
import app.ui.HeaderDetailsFragment;
import app.login.ItemCompletionCallback;
import app.login.UserAccountManager;
import app.web.CipherHelper;
import app.bridge.EventBridge;
import ui.screens.DialogActionListener;
import ui.home.JobFragment;
import signin.GoogleSignInClient;

import actions.ResultAction;
import adclient.ContentCallbackWrapper;
import adclient.FullScreenClient;
import advertising.AdManager;
import advertising.ContentCallbackAdapter;
import advertising.ExtraAdCallback;
import advertising.FullScreenAdCallback;
import advertising.LoadingListener;
import ui.screens.ActionCallback;
import checks.Preconditions;
import config.ApiConfig;
import fullscreen.FullScreenAd;
import network.PrimeBinding;
import requests.AdRequestData;
import support.ErrorLogger;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Codes 0 to 19 each have a case, so the default MyAccountActivity branch is reached only by
     * other values.
     */
    public final int type;
    /**
     * The runtime class of this object must match the branch that type selects.
     */
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only case 2 uses this value, as a flag: it stays 1 when the field currently masks its
        // text.
        int i = 1;
        Object obj = target;
        switch (type) {
            // Builds a new resume with a unique id prefixed "RE", online 0, layout "DEFAULT" and a
            // name of "My Resume." followed by a date formatted as dd.MM.yyyy.
            case 19:
                JobFragment jobFragment = (JobFragment) obj;
                Resume createResume = new Resume();
                new ResumeDatabase();
                createResume.mainId = ResumeDatabase.generateUniqueId("RE");
                createResume.online = 0;
                new ResumeDatabase();
                createResume.date = ResumeDatabase.currentDateTime();
                createResume.layout = "DEFAULT";
                new ResumeDatabase();
                createResume.resumeName = "My Resume." + ResumeDatabase.formatDate("dd.MM.yyyy");
                jobFragment.getContext();
                // ProfileItemActivity opens, with the new id under the "resume id" extra, only
                // when saveCv returns true. Otherwise the click ends with no message.
                if (new ResumeDatabase(0).saveCv(createResume, true, false)) {
                    Context jobContext = jobFragment.getContext();
                    Intent intent = new Intent(jobContext, ProfileItemActivity.class);
                    intent.putExtra("resume id", createResume.mainId);
                    jobFragment.startActivity(intent);
                    return;
                }
                return;
            case 16:
                ((IconListFragment) obj).V();
                return;
            case 12:
                ((IconListFragment) obj).V();
                return;
            case 8:
                DocumentHandlerFragment documentHandlerFragment = (DocumentHandlerFragment) obj;
                android.app.Dialog dialog = documentHandlerFragment.getDialog();
                // Throws NullPointerException when the fragment has no dialog, before cancel is
                // reached.
                Objects.requireNonNull(dialog);
                dialog.cancel();
                return;
            case 5:
                // Codes 3, 4 and 5 each pass the click to their activity's onBackPressed.
                LayoutEditeActivity layoutEditeActivity = (LayoutEditeActivity) obj;
                layoutEditeActivity.onBackPressed();
                return;
            case 18:
                ((IconListFragment) obj).V();
                return;
            default:
                // The account screen tells its buttons apart by view tag. The tag must be
                // non-null, because equals is called on it.
                MyAccountActivity myAccountActivity = (MyAccountActivity) obj;
                if (view.getTag().equals("BackupCloud")) {
                    ArrayList arrayList = new ArrayList();
                    MenuItem2 toggleOption;
                    // When "back_up_is" is on (true when unset), the menu offers backup, restore
                    // and turning auto backup off. When it is off, the menu offers only turning
                    // auto backup on.
                    if (myAccountActivity.config.getBoolean("back_up_is", true)) {
                        arrayList.add(new MenuItem2(R.drawable.baseline_cloud_upload_24, "backup", "BackUp"));
                        arrayList.add(new MenuItem2(R.drawable.baseline_cloud_sync_24, "backup_restore", "Restore"));
                        toggleOption = new MenuItem2(R.drawable.baseline_cloud_off_24, "back_up_off", "AUTO BackUp OFF", "");
                    } else {
                        toggleOption = new MenuItem2(R.drawable.baseline_cloud_upload_24, "back_up_on", "AUTO BackUp ON", "");
                    }
                    arrayList.add(toggleOption);
                    ListDialogFragment listDialogFragment = new ListDialogFragment(arrayList, 0);
                    // Choices made in the menu go to a DialogActionListener of type 3 that holds
                    // the activity and this dialog.
                    listDialogFragment.listener = new DialogActionListener(myAccountActivity, listDialogFragment, 3);
                    listDialogFragment.show(myAccountActivity.getSupportFragmentManager(), "create");
                }
                // Logout goes ahead only when firebaseAuth.a() returns non-null. Otherwise the
                // click does nothing.
                if (view.getTag().equals("logout")) {
                    UserAccountManager userAccountManager = new UserAccountManager();
                    Context applicationContext = myAccountActivity.getApplicationContext();
                    EventBridge eventBridge = new EventBridge(28, myAccountActivity);
                    userAccountManager.context = applicationContext;
                    userAccountManager.listener = eventBridge;
                    FirebaseAuth firebaseAuth = userAccountManager.firebaseAuth;
                    if (firebaseAuth.a() != null) {
                        // Before signing out, each stored resume is serialized to JSON, encrypted
                        // and sent with its id, layout and a type string. Each request gets its
                        // own ItemCompletionCallback holding the whole list and that resume's
                        // index.
                        ArrayList resumes = new ResumeDatabase(0).loadAllCvs();
                        for (int index = 0; index < resumes.size(); index = index + 1) {
                            try {
                                String encrypt = new CipherHelper().encrypt(((Resume) resumes.get(index)).toJson(applicationContext.getResources()).toString());
                                PrimeBinding postRequest = new PrimeBinding(6);
                                postRequest.callback = new ItemCompletionCallback(eventBridge, resumes, index, applicationContext);
                                // The endpoint is built from the stored "user_create_unq_id",
                                // which is read on every pass and cleared only after the loop.
                                postRequest.send(new MyApp().getApi(userAccountManager.prefs.getString("user_create_unq_id"), "SETDATA"), "googleId=" + firebaseAuth.a() + "&data=" + encrypt + "&dataId=" + ((Resume) resumes.get(index)).mainId + "&LayoutId=" + ((Resume) resumes.get(index)).layout + "&type=" + applicationContext.getString(R.string.MyCv));
                            } catch (NoSuchPaddingException | UnsupportedEncodingException | IllegalBlockSizeException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException e2) {
                            }
                        }
                        // Teardown runs in this order: c() on the auth object, then the stored
                        // user id is overwritten with an empty string, then the manager's own data
                        // is cleared.
                        firebaseAuth.c();
                        new ApiConfig(21).putString("user_create_unq_id", "");
                        userAccountManager.clearData();
                        // Rebuilds sign-in options from the static default C. Its scopes, account,
                        // flags, strings and extension map are copied into a fresh options object
                        // for the sign-out client.
                        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.C;
                        new HashSet();
                        new HashMap();
                        Preconditions.checkNotNull(googleSignInOptions);
                        ArrayList scopes = googleSignInOptions.t;
                        HashSet hashSet = new HashSet(scopes);
                        boolean firstFlag = googleSignInOptions.w;
                        boolean secondFlag = googleSignInOptions.x;
                        boolean scopeFlag = googleSignInOptions.v;
                        String firstValue = googleSignInOptions.y;
                        Account account = googleSignInOptions.u;
                        String secondValue = googleSignInOptions.z;
                        HashMap extensionMap = GoogleSignInOptions.l(googleSignInOptions.A);
                        String lastValue = googleSignInOptions.B;
                        // Scope F is dropped when the set holds both G and F. Scope E is added
                        // when flag v is set and either no account is given or the set is
                        // non-empty.
                        if (hashSet.contains(GoogleSignInOptions.G)) {
                            Scope scope = GoogleSignInOptions.F;
                            if (hashSet.contains(scope)) {
                                hashSet.remove(scope);
                            }
                        }
                        if (scopeFlag && (account == null || !hashSet.isEmpty())) {
                            hashSet.add(GoogleSignInOptions.E);
                        }
                        // Sign-out is requested, and eventBridge then receives onResult(true) in
                        // the same call.
                        new GoogleSignInClient(applicationContext, new GoogleSignInOptions(3, new ArrayList(hashSet), account, scopeFlag, firstFlag, secondFlag, firstValue, secondValue, extensionMap, lastValue)).signOut();
                        eventBridge.onResult(true);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                ((com.bridalor.dgcv.UI.Dialog.Dialog) obj).finish();
                return;
            case 17:
                ((IconListFragment) obj).V();
                return;
            case 15:
                ((IconListFragment) obj).V();
                return;
            case 14:
                // The sheet is shown under the tag "tage" in the parent fragment manager, so
                // repeated clicks cannot add the same fragment twice.
                HeaderDetailsFragment headerDetailsFragment = (HeaderDetailsFragment) obj;
                g5.SheetFragment shownFragment = headerDetailsFragment.iconDialog;
                // Nothing is shown when iconDialog is null or its isAdded() returns true.
                if (shownFragment == null || shownFragment.isAdded()) {
                    return;
                }
                headerDetailsFragment.iconDialog.show(headerDetailsFragment.getParentFragmentManager(), "tage");
                return;
            case 13:
                ((IconListFragment) obj).V();
                return;
            case 6:
                LinearLayout linearLayout = (LinearLayout) obj;
                // This toggles between VISIBLE and GONE. An INVISIBLE layout becomes VISIBLE.
                linearLayout.setVisibility(linearLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            case 4:
                EditeDataActivity editeDataActivity = (EditeDataActivity) obj;
                editeDataActivity.onBackPressed();
                return;
            case 11:
                SuggestionFragment suggestionFragment = (SuggestionFragment) obj;
                Context suggestionContext = suggestionFragment.getContext();
                Resume2 resumeContent = suggestionFragment.host;
                Toast.makeText(suggestionContext, "" + resumeContent.exporter.skills.size(), Toast.LENGTH_SHORT).show();
                resumeContent.exporter.skills.add(new SectionItem("davdv asvas va", 5));
                return;
            // Confirms the payment dialog's choice. Without an active connected network it shows a
            // toast and leaves the dialog open. A selectedPayment of 1 or 2 starts an ad flow and
            // returns with the dialog still open. A value of 0, 3 or anything else resets
            // selectedPayment to 0, saves the settings and dismisses the dialog.
            case 10:
                PaymentDialog paymentDialog = (PaymentDialog) obj;
                // Looks up the service by the name "connectivity". A null active network, or one
                // that is not connected, counts as offline.
                ConnectivityManager connectivityManager = (ConnectivityManager) paymentDialog.getContext().getSystemService("connectivity");
                if (!(connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected())) {
                    Toast.makeText(paymentDialog.getContext(), "Check Network Available !", Toast.LENGTH_SHORT).show();
                    return;
                }
                DocumentSettings documentSettings = paymentDialog.settings;
                int selectedPayment = documentSettings.selectedPayment;
                // Path 0 is the only one that also calls listener.run with an empty string after
                // saving, and only when a listener is set.
                if (selectedPayment == 0) {
                    documentSettings.selectedPayment = 0;
                    paymentDialog.getContext();
                    new ResumeDatabase(0).saveLayout(paymentDialog.settings, true);
                    ApiConfig paymentListener = paymentDialog.listener;
                    if (paymentListener != null) {
                        paymentListener.run("");
                    }
                } else {
                    if (selectedPayment == 1) {
                        // Path 1 first reports loading as false and starts a new full-screen ad
                        // load. It then shows whatever ad is already held in the static
                        // AdManager.fullScreenAd.
                        AdManager adManager = paymentDialog.adManager;
                        LoadingListener loadingListener = adManager.loadingListener;
                        if (loadingListener != null) {
                            loadingListener.onLoadingChanged(false);
                        }
                        FullScreenAdCallback loadCallback = new FullScreenAdCallback(adManager, 0);
                        AdRequestData request = adManager.request;
                        FullScreenAd.load(adManager.context, adManager.fullScreenAdUnitId, request, loadCallback);
                        AdManager showingManager = paymentDialog.adManager;
                        androidx.fragment.app.FragmentActivity hostActivity = paymentDialog.getActivity();
                        ResultAction resultAction = new ResultAction(23, paymentDialog);
                        FullScreenAd fullScreenAd = AdManager.fullScreenAd;
                        if (fullScreenAd != null) {
                            // The content callback is attached through the ad's client field c
                            // when that field is set. A RemoteException there is only logged, and
                            // the ad is still shown.
                            ContentCallbackAdapter contentCallback = new ContentCallbackAdapter(showingManager, resultAction, 0);
                            pk loadedAd = (pk) fullScreenAd;
                            try {
                                FullScreenClient client = loadedAd.c;
                                if (client != null) {
                                    client.setContentCallback(new ContentCallbackWrapper(contentCallback));
                                }
                            } catch (RemoteException e3) {
                                ErrorLogger.log("#007 Could not call remote method.", e3);
                            }
                            AdManager.fullScreenAd.show(hostActivity);
                            return;
                        }
                        // With no ad held and retryCount at 2 or less (for example 0 or 2),
                        // resultAction receives "POINT". Above 2, another load starts and an
                        // apology toast appears instead.
                        if (showingManager.retryCount <= 2) {
                            resultAction.deliver("POINT");
                            return;
                        }
                        LoadingListener retryListener = showingManager.loadingListener;
                        if (retryListener != null) {
                            retryListener.onLoadingChanged(false);
                        }
                        FullScreenAdCallback retryCallback = new FullScreenAdCallback(showingManager, 0);
                        AdRequestData retryRequest = showingManager.request;
                        FullScreenAd.load(showingManager.context, showingManager.fullScreenAdUnitId, retryRequest, retryCallback);
                        Toast.makeText(((PaymentDialog) resultAction.target).getContext(), "We're sorry, but something went wrong.", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (selectedPayment == 2) {
                        // Path 2 makes a new EventBridge the manager's loading listener, then
                        // loads the extra ad unit with an ExtraAdCallback.
                        AdManager extraAdManager = paymentDialog.adManager;
                        EventBridge actionCallback = new EventBridge(27, paymentDialog);
                        extraAdManager.loadingListener = actionCallback;
                        // The EventBridge becomes the manager's loading listener and is told
                        // false before the load starts.
                        actionCallback.onLoadingChanged(false);
                        sq.a(extraAdManager.context, extraAdManager.extraAdUnitId, extraAdManager.request, new ExtraAdCallback(extraAdManager));
                        return;
                    } else {
                        // Path 3 and unknown values both reset the choice to 0 and save, with no
                        // listener call.
                        if (selectedPayment == 3) {
                            documentSettings.selectedPayment = 0;
                            paymentDialog.getContext();
                            new ResumeDatabase(0).saveLayout(paymentDialog.settings, true);
                        } else {
                            documentSettings.selectedPayment = 0;
                            paymentDialog.getContext();
                            new ResumeDatabase(0).saveLayout(paymentDialog.settings, true);
                        }
                    }
                }
                // Reached only from path 0, path 3 and unknown values. requireNonNull throws if
                // the fragment has no dialog.
                android.app.Dialog paymentWindow = paymentDialog.getDialog();
                Objects.requireNonNull(paymentWindow);
                paymentWindow.dismiss();
                return;
            case 9:
                SuggestionDialogFragment suggestionDialogFragment = (SuggestionDialogFragment) obj;
                // Reloads the list from the fragment's own current suggestions.
                suggestionDialogFragment.loadSuggestions(suggestionDialogFragment.suggestions);
                return;
            case 3:
                EditActivity editActivity = (EditActivity) obj;
                editActivity.onBackPressed();
                return;
            case 0:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) obj;
                EditText editText = clearTextEndIconDelegate.editText;
                // The text is cleared in place through its Editable, keeping the same EditText,
                // and the icon is refreshed. Nothing happens when no edit text is attached.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextEndIconDelegate.refreshIconState();
                    return;
                }
                return;
            case 2:
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) obj;
                TextView textView = passwordToggleDelegate.editText;
                if (textView != null) {
                    // The cursor position is saved first so it can be put back after the
                    // transformation method is swapped. getSelectionEnd returns -1 when there is
                    // no selection, and that value is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.editText;
                    // A masked field leaves i at 1, so its mask is removed and the text shows. Any
                    // other field sets i to 0 and gets the password mask.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        i = 0;
                    }
                    passwordToggleDelegate.editText.setTransformationMethod(i != 0 ? null : PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.refreshIconState();
                    return;
                }
                return;
            case 1:
                ((DropdownEndIconDelegate) obj).toggleDropdown();
                return;
        }
    }
}
