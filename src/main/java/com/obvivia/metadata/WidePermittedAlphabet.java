/*
 * Stores alphabet characters as 16-bit offsets from a base code. indexToChar adds the base to the
 * stored char. charToIndex subtracts the base and returns -1 when the difference falls outside
 * 0..0xFFFF, before it looks up the alphabet.
 */
package com.obvivia.metadata;

public class WidePermittedAlphabet extends PermittedAlphabet {

    protected int mBase;

    public WidePermittedAlphabet(String p_alphabet, int p_base) {
        super(p_alphabet);
        mBase = p_base;
    }

    public static long toUnsignedLong(int x) {
        return ((long) x) << 32 >>> 32;
    }

    @Override
    public final int indexToChar(int p_index) {
        char ch = mAlphabet.charAt(p_index);
        long cc = toUnsignedLong(mBase) + toUnsignedLong(ch);
        return (int) cc;
    }

    @Override
    public final int charToIndex(int p_char) {
        long cc = toUnsignedLong(p_char) - toUnsignedLong(mBase);
        if (cc < 0 || cc > 0xFFFFL) {
            return -1;
        }
        return super.charToIndex((int) cc);
    }
}
