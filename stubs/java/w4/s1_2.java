// Stand-in for Google Analytics' stored settings: named long, string and boolean values.
package w4;

public abstract class s1_2 {
    public LongValue N, F, G;
    public StringValue M, L;
    public BoolValue C;

    public abstract boolean o(long now);

    public interface LongValue {
        long a_4();

        void b(long value);
    }

    public interface StringValue {
        String a();

        void b(String value);
    }

    public interface BoolValue {
        void a(boolean value);

        boolean b();
    }
}
