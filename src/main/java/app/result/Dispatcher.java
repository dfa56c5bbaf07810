/*
 * Holds an ApiClient and a Looper, both fixed at construction. A shared DEFAULT instance is
 * created when the class loads.
 */
package app.result;

import android.os.Looper;

import com.google.android.gms.internal.measurement.k3_2;

import app.api.ApiClient;

public final class Dispatcher {


    public static final Dispatcher DEFAULT = new k3_2(27).e();

    public final Looper looper;

    public final ApiClient apiClient;

    public Dispatcher(ApiClient apiClient, Looper looper) {
        this.apiClient = apiClient;
        this.looper = looper;
    }
}
