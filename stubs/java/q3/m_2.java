// Stand-in for Firebase Auth's ActionCodeSettings builder.
package q3;

public final class m_2 {
    public m_2(int unused) {
    }
}
