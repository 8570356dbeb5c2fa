/*
 * Defines a string value type on AbstractString16 that reports its type name as PrintableString,
 * can be built empty, from a String or from a char array, and clones to its own type.
 */
package com.obvivia.asn1;

public class PrintableString
	extends AbstractString16
{
    public PrintableString()
    {
    }

	/* (non-Javadoc)
	 * @see com.obvivia.asn1.AbstractString16#getTypeName()
	 */
	@Override
	public String getTypeName()
	{
		return "PrintableString";
	}

    /**
     * @see com.obvivia.asn1.AbstractString16#AbstractString16(String)
     */
    public PrintableString(String s)
    {
        super(s);
    }

    /**
     * @see com.obvivia.asn1.AbstractString16#clone()
     */
    @Override
    public PrintableString clone()
    {
	// The covariant return type lets callers copy a PrintableString without casting the result
	// themselves.
	return (PrintableString) super.clone();
    }

    public PrintableString(char[] value)
    {
	super();

	super.setValue(value);
    }
}
