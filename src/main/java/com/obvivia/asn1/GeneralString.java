package com.obvivia.asn1;

/**
 * 
 * The <code>GeneralString</code> class is the
 * {@link com.obvivia.asn1.ASN1Type ASN1Type } Java class corresponding to the
 * ASN.1 <code>GeneralString</code> simple string type.
 * <p>
 * For information about converting between a <code>String</code> object and a
 * <code>GeneralString</code> object, see {@link AbstractString16 AbstractString16}.
 */
public class GeneralString extends AbstractString16
{
    /**
	 * Default no argument constructor.
	 */
    public GeneralString()
    {
    }

    /**
	 * Returns the name of the ASN.1 type corresponding to the
	 * GeneralString class.
	 * 
	 * @return the ASN.1 type name
	 */
    @Override
    public String getTypeName()
    {
        return "GeneralString";
    }

    /**
	 * Instantiates a GeneralString object with a String.
	 *
	 * @param value
	 *            the string
	 */
    public GeneralString(String value)
    {
        super(value);
    }

    /**
	 * Returns a clone of the value (a new GeneralString object).
	 * 
	 * @return a duplicate GeneralString string
	 */
    @Override
    public GeneralString clone()
    {
        return (GeneralString) super.clone();
    }

    /**
	 * Instantiates a GeneralString object with a <code>char[]</code> array.
	 * 
	 * @param value
	 *            the characters
	 */
    public GeneralString(char[] value)
    {
        // The implicit no-argument super constructor runs first; the characters are then set
        // through setValue.
        super.setValue(value);
    }
}
