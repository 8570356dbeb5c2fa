package com.obvivia.asn1;

/**
 * An ASN.1 value with an order (numbers, times, strings), as the range constraints need.
 */
public interface Comparable {

    /**
     * Returns -1, 0 or 1 as this value is below, equal to or above the other.
     */
    int abstractCompareTo(AbstractData other);
}
