package com.obvivia.asn1;

import com.obvivia.util.BadOidValueException;

public class ObjectIdentifier extends AbstractObjectIdentifier {

    public ObjectIdentifier() {
        super();
    }

    @Override
    public final boolean abstractEqualTo(final AbstractData abstractData) {
        // The cast throws ClassCastException for a non-ObjectIdentifier argument.
        return this.equalTo((ObjectIdentifier) abstractData);
    }

    /**
     * Compares this {@link ObjectIdentifier} instance with another
     * instance of the same class by comparing their encoded bytes.
     *
     * @param pObjectIdentifier the other object identifier
     * @return <code>true</code> if the byte values are equal;
     * <code>false</code> otherwise or if the argument is <code>null</code>
     */
    public final boolean equalTo(final ObjectIdentifier pObjectIdentifier) {

        if (null != pObjectIdentifier) {
            // Equality compares the stored bytes in mValue. The owning objects are passed along
            // with their arrays.
            return (com.obvivia.asn1.AbstractBinary.compareByteArrays(this, mValue, pObjectIdentifier, pObjectIdentifier.mValue));
        } else {
            return false;
        }
    }

    @Override
    public String formatOID(final boolean pUseFriendlyNames)
            throws BadOidValueException {
        return com.obvivia.util.ASN1ObjidFormat.formatOID(mValue, false, pUseFriendlyNames);
    }

    @Override
    public String getTypeName() {
        return "OBJECT IDENTIFIER";
    }

    public ObjectIdentifier(final String newValue)
            throws BadObjectIdentifierException {
        // The text is parsed by the superclass. Text it rejects raises
        // BadObjectIdentifierException.
        super(newValue, false);
    }

    @Override
    public ObjectIdentifier clone() {
        return (ObjectIdentifier) super.clone();
    }

    public ObjectIdentifier(final byte[] newValue) {

        super(newValue);
    }

}
