// Stand-in for iText's MessageLocalization: b gives the message key with its arguments.
package y7;

public final class a_2 {
    public static String b(String key, Object... args) {
        StringBuilder message = new StringBuilder(key);
        for (Object arg : args) message.append(' ').append(arg);
        return message.toString();
    }
}
