package com.obvivia.asn1;

/**
 * An information object whose UNIQUE field identifies it within its object set.
 */
public interface UniqueKey<K extends AbstractData> {

    K getUniqueKey();
}
