// Stand-in for Play services' ApiException (s = its status).
package e4;

import com.google.android.gms.common.api.Status;

public class e_2 extends Exception {
    public Status s;
}
