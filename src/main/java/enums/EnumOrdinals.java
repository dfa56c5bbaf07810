package enums;

/**
 * Export kinds are stored as their ordinal plus one; ordinal gives the ordinal back.
 */
public final class EnumOrdinals {

    public static int ordinal(int value) {
        return value - 1;
    }
}
