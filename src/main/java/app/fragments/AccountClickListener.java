/*
 * Wires clicks on the account screen to their actions. The mode chosen at construction picks the
 * branch. Mode 0 serves the rows built by AccountFragment.addAccountRow and reads each row's tag:
 * "login" opens LoginChoice, "account" opens MyAccountActivity, and "logout" signs out through
 * both auth paths and then redraws the rows. Any other mode opens SettingActivity. The listener
 * holds only the fragment and the mode, so all state it changes lives in the fragment.
 */
package app.fragments;

import checks.Preconditions;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.bridalor.dgcv.UI.Activity.SettingActivity;
import com.bridalor.dgcv.UI.Login.LoginChoice;
import com.bridalor.dgcv.UI.Login.MyAccountActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import signin.GoogleSignInClient;

public final class AccountClickListener implements View.OnClickListener {
    public final int mode;
    public final AccountFragment fragment;

    public AccountClickListener(final AccountFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final AccountFragment fragment = this.fragment;
        // AccountFragment passes mode 1 for the settings button and DEFAULT_MODE (0) for every
        // row, so only those two values reach this switch.
        switch (mode) {
            default: {
                fragment.getClass();
                fragment.startActivity(new Intent((Context) fragment.getContext(), (Class) SettingActivity.class));
                break;
            }
            case 0: {
                // Every row gets its tag from addAccountRow, so getTag() is non-null here. A row
                // tagged "account_type" matches none of the three tests, and clicking it does
                // nothing.
                if (view.getTag().equals("login")) {
                    fragment.startActivity(new Intent((Context) fragment.getContext(), (Class) LoginChoice.class));
                }
                if (view.getTag().equals("logout")) {
                    // fragment.auth is assigned in onCreateView. A row exists only after that has
                    // run, so auth is set when a row is clicked.
                    fragment.auth.c();
                    final Context context = fragment.getContext();
                    final GoogleSignInOptions defaults = GoogleSignInOptions.C;
                    new HashSet<Scope>();
                    new HashMap<>();
                    Preconditions.checkNotNull(defaults);
                    // The scope set is copied into a new HashSet, so removing or adding scopes
                    // below leaves the set held by defaults unchanged.
                    final HashSet<Scope> scopes = new HashSet<Scope>(defaults.t);
                    final boolean secondFlag = defaults.w;
                    final boolean thirdFlag = defaults.x;
                    final boolean firstFlag = defaults.v;
                    final String firstText = defaults.y;
                    final Account account = defaults.u;
                    final String secondText = defaults.z;
                    final HashMap optionMap = GoogleSignInOptions.l(defaults.A);
                    final String lastText = defaults.B;
                    // If the copied set holds G, F is removed from it. The contains check before
                    // remove does not change the result, since HashSet.remove on an absent element
                    // is a no-op.
                    if (scopes.contains(GoogleSignInOptions.G)) {
                        final Scope scope = GoogleSignInOptions.F;
                        if (scopes.contains(scope)) {
                            scopes.remove(scope);
                        }
                    }
                    // E is added only when firstFlag is true and either no account is set or at
                    // least one scope is left after the step above.
                    if (firstFlag && (account == null || !scopes.isEmpty())) {
                        scopes.add(GoogleSignInOptions.E);
                    }
                    // A fresh client is built from the rebuilt options each time and signOut is
                    // called on it; nothing keeps a reference to the client.
                    new GoogleSignInClient(context, new GoogleSignInOptions(3, new ArrayList<Scope>(scopes), account, firstFlag, secondFlag, thirdFlag, firstText, secondText, optionMap, lastText)).signOut();
                    // Redrawing the rows right away turns the "Logout" row back into "Login"
                    // without waiting for the next onResume.
                    fragment.refreshAccountItems();
                }
                if (view.getTag().equals("account")) {
                    fragment.startActivity(new Intent((Context) fragment.getContext(), (Class) MyAccountActivity.class));
                    break;
                }
                break;
            }
        }
    }
}
