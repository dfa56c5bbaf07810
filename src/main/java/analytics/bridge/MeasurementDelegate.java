/*
 * Implements AnalyticsService by forwarding every call to one held e1_2 instance. Calls that
 * change state build a task object (u0_2, s0_2, r0_2 or z0_2) from that instance and their
 * arguments, then pass it to the instance's b method. beginSession and endSession share u0_2 and
 * differ only in the trailing 0 or 1. Value queries call d, f, g or c directly. The four string
 * getters go through ExecutorUtils.requestString with a fresh e0_2, a selector number and a
 * numeric limit.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.List;
import java.util.Map;

import analytics.AnalyticsService;
import executor.ExecutorUtils;

public final class MeasurementDelegate implements AnalyticsService {
    public final e1_2 delegate;

    public MeasurementDelegate(e1_2 sdk) {
        this.delegate = sdk;
    }

    @Override 
    public final void endSession(String name) {
        e1_2 sdk = this.delegate;
        sdk.b(new u0_2(sdk, name, 1));
    }

    @Override 
    public final void beginSession(String name) {
        e1_2 sdk = this.delegate;
        sdk.b(new u0_2(sdk, name, 0));
    }

    @Override 
    public final long getTimestamp() {
        return this.delegate.d();
    }

    @Override 
    public final void recordEvent(String origin, String name, Bundle params) {
        e1_2 sdk = this.delegate;
        sdk.b(new s0_2(sdk, origin, name, params, 0));
    }

    @Override 
    public final List getConditionalUserProperties(String origin, String name) {
        return this.delegate.f(origin, name);
    }

    @Override 
    public final String getCachedAppInstanceId() {
        e1_2 sdk = this.delegate;
        // getClass() throws NullPointerException when the delegate is null, before any request is
        // made.
        sdk.getClass();
        // Selector 1 with a limit of 50, where the other string getters use selectors 0, 3 and 4
        // with a limit of 500.
        return ExecutorUtils.requestString(sdk, new e0_2(), 1, 50L);
    }

    @Override 
    public final String getGmpAppId() {
        e1_2 sdk = this.delegate;
        sdk.getClass();
        return ExecutorUtils.requestString(sdk, new e0_2(), 4, 500L);
    }

    @Override 
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return this.delegate.g(origin, name, includeInternal);
    }

    @Override 
    public final int getMaxUserProperties(String origin) {
        return this.delegate.c(origin);
    }

    @Override 
    public final String getAppInstanceId() {
        e1_2 sdk = this.delegate;
        sdk.getClass();
        return ExecutorUtils.requestString(sdk, new e0_2(), 0, 500L);
    }

    @Override 
    public final void setDefaultEventParameters(Bundle bundle) {
        e1_2 sdk = this.delegate;
        sdk.b(new r0_2(sdk, bundle, 0));
    }

    @Override 
    public final String getCurrentScreenName() {
        e1_2 sdk = this.delegate;
        sdk.getClass();
        return ExecutorUtils.requestString(sdk, new e0_2(), 3, 500L);
    }

    @Override 
    public final void setConditionalUserProperty(String origin, String name, Bundle params) {
        e1_2 sdk = this.delegate;
        sdk.b(new z0_2(sdk, origin, name, params));
    }
}
