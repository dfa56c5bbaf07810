/*
 * Holds a fixed table of twelve int identifiers in one shared public static array.
 */
package app.attrs;

public abstract class AttributeIds {
    public static final int[] attributeIds = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f0301be, 0x7f0301bf, 0x7f0301c0, 0x7f0301c1, 0x7f0301c2, 0x7f03025a, 0x7f030393, 0x7f0303cd, 0x7f0303dc,
    };
}
