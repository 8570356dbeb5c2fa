/*
 * Holds an OID-IRI value on top of the string storage of UTF8String16, adding only its type name,
 * a typed clone and constructors from a String or a char array.
 */
package com.obvivia.asn1;

public class ObjectIdentifierIri extends UTF8String16 {

    public ObjectIdentifierIri() {
        super();
    }

    @Override
    public String getTypeName() {
        return "OID-IRI";
    }

    public ObjectIdentifierIri(final String newValue) {
        super.setValue(newValue);
    }

    @Override
    public ObjectIdentifierIri clone() {
        return (ObjectIdentifierIri) super.clone();
    }

    public ObjectIdentifierIri(final char[] newValue) {
        super.setValue(newValue);
    }

}
