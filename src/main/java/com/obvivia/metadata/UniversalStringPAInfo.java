/*
 * Alphabet info in which each character code is its own index, built with a width of 32 and no
 * index lookup.
 */
package com.obvivia.metadata;

public class UniversalStringPAInfo extends EPAInfo {

    public static final PermittedAlphabet pa = null;

    public static final UniversalStringPAInfo paInfo = new UniversalStringPAInfo();

    public UniversalStringPAInfo() {
        super((short) 32, 0, -1);
    }

    @Override
    public int charToIndex(int p_char) {
        return p_char;
    }

    @Override
    public int indexToChar(int p_index) {
        return p_index;
    }

    @Override
    public boolean useIndices(boolean p_extended) {
        // Returns false whether or not the extended form is asked for; the two mapping methods
        // here are identity functions.
        return false;
    }

    @Override
    public int maxChar() {
        return -1;
    }

    @Override
    public int minChar() {
        return 0;
    }
}
