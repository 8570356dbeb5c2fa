package com.obvivia.asn1;

/**
 * Abstract base class for open types whose value is constrained to a set
 * of types. An enumerated {@code typeID} field identifies the type
 * of the value.
 */
public abstract class ConstrainedOpenType extends OpenType
{
    /**
     * Enumerated identifier of the selected type, if any.
     */
    protected Enum mTypeID = null;
    
    
    /** Default constructor -- value set at a later time.
     */
    public ConstrainedOpenType ()
    {
    }


    /**
     * Constructs a ConstrainedOpenType instance from a value that is
     * encoded with the specified coder.
     *
     * @param encodedValue The value of this data.
     * @param encoder The coder used to encode the value.
     *
     * @throws EncodeNotSupportedException If the encoder for the ASN.1
     * encoding variant is not implemented.
     * @throws EncodeFailedException If encoding failed.
     */
    public ConstrainedOpenType (AbstractData encodedValue, Coder encoder)
        throws EncodeNotSupportedException, EncodeFailedException
    {
        // Field initializers run after super() returns, so mTypeID is null after every
        // constructor, whatever the superclass constructor did through the overridden setters.
        super(encodedValue, encoder);
    }


    /**
     * Constructs a ConstrainedOpenType instance with encoded value.
     *
     * @param encodedValue Encoded value of this data.
     */
    public ConstrainedOpenType (byte[] encodedValue)
    {
        super(encodedValue);
    }
    /**
     * Constructs a ConstrainedOpenType instance with decoded value.
     *
     * @param decodedValue Decoded value of this data.
     */
    public ConstrainedOpenType (AbstractData decodedValue)
    {
        super(decodedValue);
    }

    /**
     * Returns the {@code typeID} field identifying the type of the value.
     *
     * @return the {@code typeID} value; may be null.
     */
    public Enum getTypeID()
    {
        return mTypeID;
    }


    /**
     * Overrides base class method to set the decoded data.
     * If a decoded value was already set, the mTypeID field is cleared.
     *
     * @param data AbstractData value to set.
     */
    @Override
    public final void setDecodedValue(AbstractData data)
    {
        // The old value must be tested before it is overwritten. Replacing an existing decoded
        // value drops the typeID, while a first assignment keeps a typeID set earlier with
        // setTypeID.
        if (mDecodedValue != null)
            mTypeID = null;

        mDecodedValue = data;
    }


    /**
     * Overrides base class method to store the value in encoded form.
     * Setting non-null encoded bytes clears the mTypeID field.
     *
     * @param enc set member to array of bytes in encoded form.
     */
    @Override
    public final void setEncodedValue(byte[] enc)
    {
        mEncodedValue = enc;
        // A null array leaves the typeID untouched; only actual encoded bytes clear it.
        if (enc != null)
            mTypeID = null;
    }



    /**
     * Sets the {@code typeID} field.
     *
     * @param anOid generated enum ID identifying the type of the value.
     */
    public void setTypeID(Enum anOid)
    {
        mTypeID = anOid;
    }
}
