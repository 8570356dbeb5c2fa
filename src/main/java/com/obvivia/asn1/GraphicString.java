package com.obvivia.asn1;

/**
 * <p>Title: GraphicString</p>
 * <p>Description: Holds Unicode strings. GraphicString is an ASN.1 type.</p>
 */
public class GraphicString extends AbstractString16 {

    /**
     * Default Constructor
     * @see #GraphicString(String)
     * @see #GraphicString(char[])
     */
    public GraphicString( ){
        super();
    }

    /**
     * Main constructor.
     * @param str The Unicode string to be stored in this object.
     * @see #GraphicString()
     * @see #GraphicString(char[])
     */
    public GraphicString(final String str) {
        super(str);
    }

    /**
     * The ASN.1 type corresponding to this class.
     * @return The ASN.1 type name GraphicString.
     */
    @Override
    public String getTypeName() { return "GraphicString"; }

    @Override
    public GraphicString clone() {
        // Covariant return. The cast holds as long as the superclass clone keeps the runtime
        // class.
        return (GraphicString)super.clone();
    }

    /**
     * Main constructor.
     * @param str The Unicode string to be stored in this object.
     * @see #GraphicString()
     * @see #GraphicString(String)
     */
    public GraphicString(final char[] str) {
        // The no-argument superclass constructor runs implicitly before the characters are stored.
        super.setValue(str);
    }
}
