package com.obvivia.asn1;

/**
 * Arithmetic on long values read as unsigned 64-bit numbers.
 */
public final class UNSIGNED {

    private UNSIGNED() {
    }

    /**
     * Compares two values as unsigned numbers: -1, 0 or 1.
     */
    public static int unsigned_cmp(long first, long second) {
        return Integer.signum(Long.compareUnsigned(first, second));
    }
}
