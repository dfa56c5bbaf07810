// Stand-in for the protobuf CodedOutputStream inside Firebase Auth (no Firebase here): the writes EventBridge's writer role calls; a = the writer bridge.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class b0 {
    public app.bridge.EventBridge a;

    public abstract void o(int field, boolean value);
    public abstract void p(int field, w_2 value);
    public abstract void q(int field, int value);
    public abstract void s(int field, long value);
    public abstract void u(int field, int value);
    public abstract void w(int field, o_2 message, p1_2 schema);
    public abstract void y(int field, int wireType);
    public abstract void z(int field, int value);
    public abstract void B(int field, long value);
}
