package com.obvivia.asn1;

/**
 * Base class of the classes that stand for a compiled ASN.1 module.
 */
public abstract class ASN1Module {
}
