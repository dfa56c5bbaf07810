// Stand-in for Firebase Auth's ActionCodeSettings (field A = request type) in the password-reset request.
package p6;

public final class a_2 {
    public int A;

    public a_2(q3.m_2 builder) {
    }
}
