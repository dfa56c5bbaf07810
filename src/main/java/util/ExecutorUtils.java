package util;

/**
 * String helper of the export code.
 */
public final class ExecutorUtils {

    public static String concat(String first, String second) {
        return first + second;
    }
}
