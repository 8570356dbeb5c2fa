/*
 * Alphabet info for int character codes read as unsigned 32-bit values. The constructor drops the
 * alphabet string and index table when the string holds exactly one character per code in the
 * min..max range. Otherwise it wraps the string in a WidePermittedAlphabet offset by the base.
 * toOffset and fromOffset convert between codes and zero-based offsets from the minimum, and throw
 * when out of range.
 */
package com.obvivia.metadata;

public class WidePAInfo extends PAInfo {
    public WidePAInfo(short p_bitWidth, int p_minChar, int p_maxChar, int p_base, String p_string, byte[] p_paIndex) {
        super(p_bitWidth, p_minChar, p_maxChar, null, null);

        if (p_string != null) {
            long n = toUnsignedLong(p_maxChar) - toUnsignedLong(p_minChar) + 1;
            if (n == p_string.length()) { // alphabet covers the whole range?
                // then don't build any alphabet structures
                p_string = null;
                p_paIndex = null;
            }
        }

        if (p_string != null) {
            mEffectivePA = new WidePermittedAlphabet(p_string, p_base);
        }

        mEffectivePAIndex = p_paIndex;
    }

    public static long toUnsignedLong(int x) {
        // The left shift and then the unsigned right shift by 32 clear the sign-extended high
        // bits, so -1 becomes 4294967295.
        return ((long) x) << 32 >>> 32;
    }
    
    @Override
    public final int toOffset(int charCode) {
        long cc = toUnsignedLong(charCode);
        long min = toUnsignedLong(mMinChar);
        long max = toUnsignedLong(mMaxChar);
        if (cc < min || cc > max) {
            throw new IndexOutOfBoundsException();
        }
        return (int) (cc - min);
    }

    @Override
    public final int fromOffset(int offset) {
        long off = toUnsignedLong(offset);
        long min = toUnsignedLong(mMinChar);
        long max = toUnsignedLong(mMaxChar);
        if (off < 0 || off > max - min) {
            throw new IndexOutOfBoundsException();
        }

        return (int) (min + off);
    }
}
