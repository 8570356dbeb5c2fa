package com.obvivia.asn1;

/**
 * Base of the SEQUENCE and SET types, whose components are the fields of generated subclasses.
 */
public abstract class AbstractCollection extends AbstractData {
}
