// Stand-in for Firebase Auth's FirebaseUser (the signed-in user, FirebaseAuth.f).
package auth.data;

public abstract class CallbackRequest {
    public abstract String getUid();
}
