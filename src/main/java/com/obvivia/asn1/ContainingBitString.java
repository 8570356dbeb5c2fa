package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;

import java.io.PrintWriter;

/**
 * AbstractData derived class for representing ASN.1 primitive type
 * BIT STRING with Containing attribute.
 *
 * @see #clone()
 *
 * @param <T> The ASN.1 type that is contained in this BIT STRING.
 */
public class ContainingBitString<T extends AbstractData>
    extends BitString
    implements PDUContainer<T>
{
    /** Placeholder for the decoded PDU. */
    protected T mDecodedValue = null;
    
    
    /** Default constructor.
     */
    public ContainingBitString ()
    {
    }

    
    /**
     * Constructs an instance with the specified contained value.
     *
     * @param containedValue Data to be set.
     */
    public ContainingBitString (T containedValue)
    {
        // Field initializers have already run, so the value set here is not reset afterwards. A
        // null argument leaves the instance empty.
        setDecodedValue(containedValue);
    }


    /**
     * Constructs an instance with the specified encoded bit string bytes.
     *
     * @param encodedBytes Bytes
     */
    public ContainingBitString (byte[] encodedBytes)
    {
        super (encodedBytes);
    }

    
    /**
     * Constructs an instance with the specified encoded bit string bytes.
     *
     * @param encodedBytes Bytes
     * @param bits second argument of the BitString constructor.
     */
    public ContainingBitString (byte[] encodedBytes, int bits)
    {
        super (encodedBytes, bits);
    }


    /**
     * Specialized equality operator for containing bit strings.
     *
     * @param that Other data against which this object is compared.
     *
     * @return {@code true} if the value of encoded bits or the contained value
     * are equal; {@code false} otherwise.
     */
    @Override
    public final boolean abstractEqualTo (AbstractData that)
    {
        // The cast is unchecked: any other class throws ClassCastException, while null yields
        // false.
        return equalTo((ContainingBitString) that);
    }
    

    /**
     * Compares the specified object against this object for
     * equality. If the specified object is a null reference this method
     * returns {@code false}.
     *
     * @param that Other data against which this object is compared.
     *
     * @return {@code true} if the value of encoded bits or the contained value
     * are equal; {@code false} otherwise.
     */
    public final boolean equalTo(ContainingBitString that)
    {
        if (that == null)
            return false;

        // Encoded bits take precedence: when both sides hold bits, contained values are ignored
        // even if they differ.
        if ((mValue != null) && (that.mValue != null))
            return super.equalTo (that);

        if ((mDecodedValue != null) && (that.mDecodedValue != null))
            return ((AbstractData) mDecodedValue).abstractEqualTo
                (that.mDecodedValue);

        // This is reached when neither side pair is complete. It is true only when both sides hold
        // the same references, for example when both are empty. Bits on one side and only a
        // contained value on the other are always unequal, even if they represent the same value.
        return (mValue == that.mValue) &&
               (mDecodedValue == that.mDecodedValue);
    }

    
    /**
     * Returns the contained value that is encoded in this ASN.1 BIT STRING.
     *
     * @return Contained AbstractData object.
     * @see #setContainedValue
     */
    public T getContainedValue()
    {
        return mDecodedValue;
    }
    

    /**
    * Interface method for returning the decoded PDU value for this data type.
    *
    * @return The decoded PDU value.
    */
    @Override
    public final T getDecodedValue()
    {
        return mDecodedValue;
    }


    /**
    * Sets the decoded PDU value for this data type without clearing
    * the encoded bits.
    *
     * @param containedValue Data to be set.
    */
    public final void pokeDecodedValue (T containedValue)
    {
        // The bits stay in place, so both forms can coexist. In that state equalTo compares the
        // bits, while printValue shows the contained value.
        mDecodedValue = containedValue;
    }


    /**
     * Prints this instance, using specified printer utility.
     *
     * @param printer printing utility.
     * @param out writer to print to.
     *
     * @throws Exception implementation thrown exception.
     */
    @Override
    public void printValue (DataPrinter printer, PrintWriter out) 
        throws Exception
    {
        // The contained value is printed in preference to the raw bits whenever it is set.
        if (mDecodedValue != null)
        {
            out.print ("CONTAINING ");
            mDecodedValue.printValue (printer, out);
        }
        else
        {
            super.printValue (printer, out);
        }
    }


    /**
     * Clears the encoded bits of this instance and sets the
     * contained value.
     *
     * @param containedValue -- data containing the value to set.
     */
    public void setContainedValue(T containedValue)
    {
        mValue = null;
        // The bit count is reset together with the bytes so the two stay consistent. Unlike
        // setDecodedValue, this also happens for null, which leaves the instance empty.
        mSignificantBits = 0;
        mDecodedValue = containedValue;
    }


    /**
     * Sets the contained value; a non-null value clears the encoded bits
     * of this instance.
     *
     * @param containedValue -- data containing the value to set.
     */
    @Override
    public final void setDecodedValue (T containedValue)
    {
        // A null argument keeps the existing bits, so clearing only the contained value does not
        // erase the encoding.
        if (containedValue != null)
        {
            mValue = null;
            mSignificantBits = 0;
        }

        mDecodedValue = containedValue;
    }

    
    /**
     * Returns a clone of this {@code ContainingBitString}. The decoded
     * value, if present, is deep copied.
     *
     * @return The cloned {@code ContainingBitString} object.
     *
     */
    @Override
    public ContainingBitString clone ()
    {
        ContainingBitString copy = (ContainingBitString) super.clone ();
        // The contained value is cloned explicitly so the copy does not share it with the
        // original.
        if (mDecodedValue != null)
            copy.mDecodedValue = (T) ((ASN1Object) mDecodedValue).clone();

        return copy;
    }
}
