package androidx.recyclerview.widget;

/**
 * The app's own cover-letter contact model (one MyContact row).
 */
public final class LetterContact {
    /** Id. */
    public int a;
    /** Hidden. */
    public int b;
    /** MainId, first name, last name, profession, address, phone number, email; a field left blank is empty. */
    public String c, d = "", e = "", f = "", g = "", h = "", i = "";

    /** First name. */
    public final String e() {
        return this.d;
    }

    /** Last name. */
    public final String f() {
        return this.e;
    }

    /** Profession. */
    public final String h() {
        return this.f;
    }

    /** Address. */
    public final String c() {
        return this.g;
    }

    /** Phone number. */
    public final String g() {
        return this.h;
    }

    /** Email. */
    public final String d() {
        return this.i;
    }
}
