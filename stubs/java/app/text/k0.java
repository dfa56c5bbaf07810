// Stand-in for iText's PRTokeniser state (PDF token reader): a text buffer, b input, c token type, d token text, e hex string; f the delimiter table, b(ch) whitespace, a(ch) hex digit value.
package app.text;

public abstract class k0 {
    public static final boolean[] f = new boolean[257];

    static {
        for (char ch : "\u0000\t\n\f\r ()<>[]/%".toCharArray()) f[ch + 1] = true;
        f[0] = true;
    }

    public StringBuilder a;
    public w2_2 b;
    public int c;
    public String d;
    public boolean e;

    public static boolean b(int ch) {
        return ch == 0 || ch == 9 || ch == 10 || ch == 12 || ch == 13 || ch == 32;
    }

    public static int a(int ch) {
        return Character.digit(ch, 16);
    }

    public void c(String error) {
        throw new IllegalStateException(error);
    }
}
