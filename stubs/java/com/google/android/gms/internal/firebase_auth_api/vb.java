// Stand-in for Firebase Auth's e-mail-link sign-in reply.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class vb {
}
