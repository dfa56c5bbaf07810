// Stand-in for Firebase Auth's string list (t = its entries).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public final List<String> t = new ArrayList<>();
}
