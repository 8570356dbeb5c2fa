package com.obvivia.asn1;

/**
 * The class implements the ASN.1 RELATIVE-OID-IRI type which represents a relative object
 * identifier in the form of Unicode characters.
 */

public class RelativeObjectIdentifierIri extends UTF8String16 {

    /**
     * Creates an uninitialized RelativeObjectIdentifierIri.
     */
    public RelativeObjectIdentifierIri() {
    }

    /**
     * Creates an initialized RelativeObjectIdentifierIri.
     *
     * @param str string containing Unicode characters.
     */
    public RelativeObjectIdentifierIri(String str) {
        // The text goes straight to the UTF8String16 setter; this class adds no processing of its
        // own.
        super.setValue(str);
    }

    /**
     * Creates an initialized RelativeObjectIdentifierIri.
     *
     * @param str char array containing Unicode characters.
     */
    public RelativeObjectIdentifierIri(char[] str) {
        super.setValue(str);
    }

    /**
     * Creates a duplicate (deep copy) of this Relative-OID-IRI instance.
     *
     * @return a copy of this Relative-OID-IRI instance.
     */
    @Override
    public RelativeObjectIdentifierIri clone() {
        // The covariant return type spares callers a cast; the copying itself is done by the
        // superclass clone.
        return (RelativeObjectIdentifierIri) super.clone();
    }

    /**
     * getTypeName returns the name of this type.
     *
     * @return returns the ASN.1 name of this type.
     */
    @Override
    public String getTypeName() {
        // This is the ASN.1 name reported for the type, even though the value is held as a
        // UTF8String16.
        return "RELATIVE-OID-IRI";
    }
}
