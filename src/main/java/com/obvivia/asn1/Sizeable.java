package com.obvivia.asn1;

/**
 * A value whose size (characters, octets, bits or elements) can be asked for.
 */
public interface Sizeable {

    int getSize();
}
