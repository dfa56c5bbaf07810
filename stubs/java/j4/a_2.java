// Stand-in for Play services' tagged logger (e a message, b a message with its cause).
package j4;

public abstract class a_2 {
    public abstract void e(String message);

    public abstract void b(String message, Throwable cause);
}
