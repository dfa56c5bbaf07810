/*
 * Encoding hook for the PDF library that turns text into bytes by keeping each accepted
 * character's low byte and dropping the rest; decoding is not provided and returns null.
 */
package app.text;

// Keeps only characters whose high byte is 0x00 or 0xF0, one byte each.
public final class SingleByteEncoder implements com.lowagie.text.pdf.ExtraEncoding {


    @Override
    public final byte[] charToByte(char c, String encoding) {
        int i = c & 65280;
        if (i == 0 || i == 61440) {
            return new byte[]{(byte) c};
        }
        return new byte[0];
    }

    @Override
    public final byte[] charToByte(String str, String encoding) {
        char[] chars = str.toCharArray();
        int i = 0;
        byte[] bytes = new byte[chars.length];
        int length = chars.length;
        int count = 0;
        while (i < length) {
            char c = chars[i];
            int highByte = c & 65280;
            if (highByte == 0 || highByte == 61440) {
                bytes[count] = (byte) c;
                count++;
            }
            i++;
        }
        // With nothing dropped the full array is returned; otherwise only the first count bytes
        // are copied out, and an empty string yields an empty array.
        if (count == length) {
            return bytes;
        }
        byte[] trimmed = new byte[count];
        System.arraycopy(bytes, 0, trimmed, 0, count);
        return trimmed;
    }

    @Override
    public final String byteToChar(byte[] bytes, String encoding) {
        return null;
    }
}
