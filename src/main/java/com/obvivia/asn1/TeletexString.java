package com.obvivia.asn1;

/**
 * This class implements the ASN.1 TeletexString type.
 *
 */
public class TeletexString extends AbstractString16 {

    /**
     * Creates an uninitialized TeletexString.
     */
    public TeletexString() {
    }

    /**
     * Creates an TeletexString with the specified String value.
     *
     * @param value initial value.
     */
    public TeletexString(String value) {
        super(value);
    }

    /**
     * Creates an TeletexString with the specified char[] value.
     *
     * @param value initial value.
     */
    public TeletexString(char[] value) {
        // The char[] form goes through the superclass setter, while the String form uses the
        // superclass constructor.
        super.setValue(value);
    }

    /**
     * Creates a duplicate (deep copy) of this TeletexString instance.
     *
     * @return a copy of this TeletexString instance.
     */
    @Override
    public TeletexString clone() {
        // The covariant return type spares callers a cast; the copy itself is made by the
        // superclass.
        return (TeletexString) super.clone();
    }

    /**
     * Retrieves the name of the type that can be stored in this data type.
     *
     * @return the name of this type
     */
    @Override
    public String getTypeName() {
        return "TeletexString";
    }
}
