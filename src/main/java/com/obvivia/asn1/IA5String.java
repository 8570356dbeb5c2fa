package com.obvivia.asn1;

/**
 * <p>Title: IA5String</p>
 * <p>Description: Holds International Alphabet 5 strings expressible by the
   first 128 (standard) Unicode characters. IA5String is an ASN.1 type.</p>
 */
public class IA5String extends AbstractString16 {

    /**
     * Constructor
     * @see #IA5String(String)
     * @see #IA5String(char[])
     */
    public IA5String( ){
        super();
    }

    /**
     * Main constructor.
     * @param str The Unicode string to be stored in this object.
     * @see #IA5String()
     * @see #IA5String(char[])
     */
    public IA5String(final String str) {
        super(str);
    }

    /**
     * The ASN.1 type corresponding to this class.
     * @return The ASN.1 type name IA5String.
     */
    @Override
    public String getTypeName() { return "IA5String"; }

    @Override
    public IA5String clone() {
        // Covariant return. The cast holds as long as the superclass clone keeps the runtime
        // class.
        return (IA5String)super.clone();
    }

    /**
     * Main constructor.
     * @param str The Unicode string to be stored in this object.
     * @see #IA5String()
     * @see #IA5String(String)
     */
    public IA5String(final char[] str) {
        // The no-argument superclass constructor runs implicitly, then the characters are stored.
        super.setValue(str);
    }
}
