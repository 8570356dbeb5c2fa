package com.obvivia.asn1;

import com.obvivia.util.ASN1ObjidFormat;
import com.obvivia.util.BadOidValueException;

/**
 * The class implements the ASN.1 RELATIVE-OID type. For more information on this type see the
 * documentation for AbstractObjectIdentifier.
 *
 * @see AbstractObjectIdentifier
 */

public class RelativeObjectIdentifier extends AbstractObjectIdentifier {

    /**
     * Creates an uninitialized RelativeObjectIdentifier object.
     */
    public RelativeObjectIdentifier() {
    }

    /**
     * Instantiates and initializes an RelativeObjectIdentifier.
     *
     * @param arcs array with the object identifier values.
     */
    public RelativeObjectIdentifier(byte[] arcs) {
        super(arcs);
    }

    /**
     * Instantiates and initializes an RelativeObjectIdentifier.
     *
     * @param oidString string representation of the object identifier value.
     * @throws BadObjectIdentifierException if the specified string contains illegal OID values.
     */
    public RelativeObjectIdentifier(String oidString) throws BadObjectIdentifierException {
        // Passes true to the superclass, and formatOID also passes true to ASN1ObjidFormat, so
        // parsing and formatting work with the same flag.
        super(oidString, true);
    }

    /**
     * Creates a duplicate (deep copy) of the OBJECT IDENTIFIER.
     *
     * @return duplicate object of this object.
     */
    @Override
    public RelativeObjectIdentifier clone() {
        return (RelativeObjectIdentifier) super.clone();
    }

    /**
     * Retrieves the name of the type that can be stored in this data type.
     *
     * @return the name of this type
     */
    @Override
    public String getTypeName() {
        return "RELATIVE-OID";
    }

    /**
     * Checks for two relative OBJECT IDENTIFIERs to be equal.
     *
     * @param value the OBJECT IDENTIFIER to compare to.
     * @return true if the two object identifiers are equal.
     */
    public final boolean equalTo(RelativeObjectIdentifier value) {
        // A null argument gives false. Otherwise the stored arc bytes of both values are compared
        // through AbstractBinary.compareByteArrays.
        return value != null && AbstractBinary.compareByteArrays(this, mValue, value, value.mValue);
    }

    /**
     * @see AbstractData#abstractEqualTo
     */
    @Override
    public final boolean abstractEqualTo(AbstractData value) {
        // The cast throws ClassCastException for any value that is not a RelativeObjectIdentifier.
        // A null value passes the cast and makes equalTo return false.
        return equalTo((RelativeObjectIdentifier) value);
    }

    /**
     * See AbstractObjectIdentifier.
     */
    @Override
    public String formatOID(boolean breakLines) throws BadOidValueException {
        return ASN1ObjidFormat.formatOID(mValue, true, breakLines);
    }
}
