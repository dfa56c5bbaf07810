// Stand-in for Google Sign-In's hidden sign-in activity (the sign-in stand-in uses none).
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;

public class SignInHubActivity extends Activity {
}
