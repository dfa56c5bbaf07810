// Stand-in for protobuf's Schema inside Firebase Auth: i writes a message through a writer.
package com.google.android.gms.internal.firebase_auth_api;

public interface p1_2 {
    void i(Object message, app.bridge.EventBridge writer);
}
