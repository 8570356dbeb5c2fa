package com.obvivia.asn1;

/**
 * Describes a generated type: it makes new, empty values of it.
 */
public abstract class ASN1Type {

    public abstract AbstractData newInstance();
}
