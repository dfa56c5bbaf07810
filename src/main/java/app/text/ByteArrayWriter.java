/*
 * An OutputStream that collects bytes in a growable array, with helpers that append strings, hex
 * pairs and compactly formatted doubles. Every append ends in appendByte or appendRange, which
 * grow the buffer when it runs out, and size marks how much of buffer is in use. formatDouble
 * writes straight into a writer when one is passed and returns null, or builds a String when the
 * writer is null. appendDouble passes itself as the writer and hands any returned string to
 * appendString, which ignores null. toByteArray and toString read only the first size bytes.
 */
package app.text;

import java.io.OutputStream;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class ByteArrayWriter extends OutputStream {

    public static final byte[][] EMPTY_CHUNKS;
    /**
     * Decimal digit characters indexed by value 0 to 9, used when formatDouble builds a String.
     */
    public static final char[] DIGITS;
    /**
     * appendHexByte indexes this by a nibble; formatDouble's stream path indexes only its first
     * ten entries, by decimal digit.
     */
    public static final byte[] HEX_DIGITS;
    /**
     * Count of bytes written so far; entries of buffer at or past this index are not part of the
     * output.
     */
    public int size;
    /**
     * Replaced by a larger copy whenever an append needs more room, so a reference taken earlier
     * goes stale after growth.
     */
    public byte[] buffer;


    static {
        EMPTY_CHUNKS = new byte[0][];
        DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        HEX_DIGITS = new byte[]{48, 49, 50, (byte) 51, (byte) 52, (byte) 53, (byte) 54, (byte) 55, (byte) 56, (byte) 57, (byte) 97, (byte) 98, (byte) 99, (byte) 100, (byte) 101, (byte) 102};
        new DecimalFormatSymbols(Locale.US);
    }

    public ByteArrayWriter() {
        this(128);
    }

    public ByteArrayWriter(int size) {
        byte[] bytes;
        // A requested size below 1 falls back to 128, so the buffer is never empty and doubling
        // always enlarges it.
        if (size < 1) {
            bytes = new byte[128];
        } else {
            bytes = new byte[size];
        }
        this.buffer = bytes;
    }

    public final ByteArrayWriter appendString(String string) {
        // A null string appends nothing, which lets appendDouble pass along the null that
        // formatDouble returns after writing directly.
        if (string != null) {
            byte[] bytes = com.lowagie.text.DocWriter.getISOBytes(string);
            appendRange(bytes, 0, bytes.length);
        }
        return this;
    }

    public static String formatDouble(double value, ByteArrayWriter ostream) {
        int d;
        // Magnitudes below 1.5E-5 come out as a single zero with no sign.
        if (Math.abs(value) < 1.5E-5d) {
            if (ostream != null) {
                ostream.appendByte(48);
                return null;
            }
            return "0";
        }
        boolean negative;
        // The sign is stripped here and written back as a leading minus by each branch, so the
        // digit logic only sees non-negative values.
        if (value < 0.0d) {
            value = -value;
            negative = true;
        } else {
            negative = false;
        }
        if (value < 1.0d) {
            // Adding 5.0E-6 rounds to five decimal places before truncation; a value such as
            // 0.999996 becomes 1.000001 and comes out as 1 or -1.
            double abs = value + 5.0E-6d;
            if (abs >= 1.0d) {
                if (negative) {
                    if (ostream != null) {
                        ostream.appendByte(45);
                        ostream.appendByte(49);
                        return null;
                    }
                    return "-1";
                } else if (ostream != null) {
                    ostream.appendByte(49);
                    return null;
                } else {
                    return "1";
                }
            }
            StringBuilder stringBuilder;
            if (ostream != null) {
                // d holds five fractional digits as an integer, e.g. 0.0012 gives abs 0.001205 and
                // d 120; digits go out from the highest place down and stop once the remaining
                // places are all zero, so 120 writes 0.0012.
                d = (int) (100000.0d * abs);
                if (negative) {
                    ostream.appendByte(45);
                }
                ostream.appendByte(48);
                ostream.appendByte(46);
                ostream.appendByte((byte) ((d / 10000) + 48));
                if (d % 10000 != 0) {
                    ostream.appendByte((byte) (((d / 1000) % 10) + 48));
                    if (d % 1000 != 0) {
                        ostream.appendByte((byte) (((d / 100) % 10) + 48));
                        if (d % 100 != 0) {
                            ostream.appendByte((byte) (((d / 10) % 10) + 48));
                            if (d % 10 != 0) {
                                ostream.appendByte((byte) ((d % 10) + 48));
                            }
                        }
                    }
                }
                return null;
            }
            d = (int) (100000.0d * abs);
            stringBuilder = new StringBuilder();
            if (negative) {
                stringBuilder.append('-');
            }
            stringBuilder.append("0.");
            int i = 10000;
            // Pads leading zeros so d fills five places, e.g. d 120 gets "0.00" before "120".
            while (d < i) {
                stringBuilder.append('0');
                i /= 10;
            }
            stringBuilder.append(d);
            // Trailing zeros are then cut, turning "0.00120" into "0.0012"; the zero check at the
            // top keeps d above zero, so a nonzero digit always ends this loop.
            int length = stringBuilder.length() - 1;
            while (stringBuilder.charAt(length) == '0') {
                length--;
            }
            stringBuilder.setLength(length + 1);
            return stringBuilder.toString();
        } else if (value <= 32767.0d) {
            StringBuilder stringBuilder2;
            // Values from 1 to 32767 are rounded to two decimals and scaled by 100, e.g. 12.345
            // gives 1235; 32767 gives 3276700, so seven digit places are enough.
            d = (int) ((value + 0.005d) * 100.0d);
            byte[][] cache = EMPTY_CHUNKS;
            if (d < 0 && cache[d] != null) {
                if (ostream != null) {
                    if (negative) {
                        ostream.appendByte(45);
                    }
                    ostream.appendBytes(cache[d]);
                    return null;
                }
                String text = com.lowagie.text.pdf.PdfEncodings.convertToString(cache[d], null);
                return negative ? "-".concat(text) : text;
            } else if (ostream != null) {
                byte[] digits = HEX_DIGITS;
                if (d < 0) {
                    int count = d >= 1000000 ? 5 : d >= 100000 ? 4 : d >= 10000 ? 3 : d >= 1000 ? 2 : d >= 100 ? 1 : 0;
                    if (d % 100 != 0) {
                        count += 2;
                    }
                    if (d % 10 != 0) {
                        count++;
                    }
                    byte[] encoded = new byte[count];
                    int pos = 1;
                    if (d >= 1000000) {
                        encoded[0] = digits[(d / 1000000) % 10];
                    } else {
                        pos = 0;
                    }
                    if (d >= 100000) {
                        encoded[pos] = digits[(d / 100000) % 10];
                        pos++;
                    }
                    if (d >= 10000) {
                        encoded[pos] = digits[(d / 10000) % 10];
                        pos++;
                    }
                    if (d >= 1000) {
                        encoded[pos] = digits[(d / 1000) % 10];
                        pos++;
                    }
                    if (d >= 100) {
                        encoded[pos] = digits[(d / 100) % 10];
                        pos++;
                    }
                    if (d % 100 != 0) {
                        int next = pos + 1;
                        encoded[pos] = (byte) 46;
                        pos = next + 1;
                        encoded[next] = digits[(d / 10) % 10];
                        if (d % 10 != 0) {
                            encoded[pos] = digits[d % 10];
                        }
                    }
                    cache[d] = encoded;
                }
                if (negative) {
                    ostream.appendByte(45);
                }
                // A place is written only once d reaches it, so no leading zeros appear, and the
                // point follows only when the hundredths are nonzero: d 1235 writes 12.35, 350
                // writes 3.5 and 700 writes 7.
                if (d >= 1000000) {
                    ostream.appendByte(digits[(d / 1000000) % 10]);
                }
                if (d >= 100000) {
                    ostream.appendByte(digits[(d / 100000) % 10]);
                }
                if (d >= 10000) {
                    ostream.appendByte(digits[(d / 10000) % 10]);
                }
                if (d >= 1000) {
                    ostream.appendByte(digits[(d / 1000) % 10]);
                }
                if (d >= 100) {
                    ostream.appendByte(digits[(d / 100) % 10]);
                }
                if (d % 100 != 0) {
                    ostream.appendByte((byte) 46);
                    ostream.appendByte(digits[(d / 10) % 10]);
                    if (d % 10 != 0) {
                        ostream.appendByte(digits[d % 10]);
                    }
                }
                return null;
            } else {
                // Mirrors the stream path digit for digit, using DIGITS.
                stringBuilder2 = new StringBuilder();
                if (negative) {
                    stringBuilder2.append('-');
                }
                char[] chars = DIGITS;
                if (d >= 1000000) {
                    stringBuilder2.append(chars[(d / 1000000) % 10]);
                }
                if (d >= 100000) {
                    stringBuilder2.append(chars[(d / 100000) % 10]);
                }
                if (d >= 10000) {
                    stringBuilder2.append(chars[(d / 10000) % 10]);
                }
                if (d >= 1000) {
                    stringBuilder2.append(chars[(d / 1000) % 10]);
                }
                if (d >= 100) {
                    stringBuilder2.append(chars[(d / 100) % 10]);
                }
                if (d % 100 != 0) {
                    stringBuilder2.append('.');
                    stringBuilder2.append(chars[(d / 10) % 10]);
                    if (d % 10 != 0) {
                        stringBuilder2.append(chars[d % 10]);
                    }
                }
                return stringBuilder2.toString();
            }
        } else {
            // Beyond 32767 the value is rounded to the nearest whole number, and a String is
            // returned even when a writer was passed.
            long round = (long) (0.5d + value);
            if (negative) {
                return "-" + Long.toString(round);
            }
            return Long.toString(round);
        }
    }

    public final void appendDouble(double value) {
        // When formatDouble writes into this writer it returns null, which appendString ignores; a
        // returned string, as for values above 32767, is appended here instead.
        appendString(formatDouble(value, this));
    }

    public final void appendBytes(byte[] bytes) {
        appendRange(bytes, 0, bytes.length);
    }

    public final void appendRange(byte[] bytes, int offset, int length) {
        // Bad arguments are ignored rather than thrown: a negative offset or length, an offset
        // past the array, a range ending past it, or an empty range appends nothing.
        if (offset < 0 || offset > bytes.length || length < 0) {
            return;
        }
        int end = offset + length;
        // end < 0 catches offset + length overflowing int.
        if (end > bytes.length || end < 0 || length == 0) {
            return;
        }
        int current = this.size;
        int newSize = length + current;
        // The buffer doubles or jumps straight to the needed size, whichever is larger; e.g. 120
        // used bytes of 128 plus 20 more gives a 256-byte buffer, of which only the used part is
        // copied over.
        if (newSize > this.buffer.length) {
            byte[] grown = new byte[Math.max(this.buffer.length << 1, newSize)];
            System.arraycopy(this.buffer, 0, grown, 0, this.size);
            this.buffer = grown;
        }
        System.arraycopy(bytes, offset, this.buffer, this.size, length);
        this.size = newSize;
    }

    public final void appendHexByte(byte b) {
        byte[] digits = HEX_DIGITS;
        // Masking after the shift keeps sign extension out of the high nibble, e.g. (byte) 0xA7
        // gives indexes 10 then 7.
        appendByte(digits[(b >> 4) & 15]);
        appendByte(digits[b & 15]);
    }

    public final void appendByte(int value) {
        int i = this.size + 1;
        // Same growth rule as appendRange, for one more byte.
        if (i > this.buffer.length) {
            byte[] grown = new byte[Math.max(this.buffer.length << 1, i)];
            System.arraycopy(this.buffer, 0, grown, 0, this.size);
            this.buffer = grown;
        }
        // Only the low eight bits of value are stored.
        this.buffer[this.size] = (byte) value;
        this.size = i;
    }

    public final byte[] toByteArray() {
        // The copy is trimmed to size, so later appends do not change it.
        byte[] copy = new byte[this.size];
        System.arraycopy(this.buffer, 0, copy, 0, this.size);
        return copy;
    }

    @Override
    public final String toString() {
        // Decodes the used bytes with the platform default charset.
        return new String(this.buffer, 0, this.size);
    }

    @Override
    public final void write(int value) {
        appendByte(value);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // Out-of-range arguments are dropped by appendRange instead of raising an exception.
        appendRange(bytes, offset, length);
    }
}
