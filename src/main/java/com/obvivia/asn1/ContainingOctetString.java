package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;

import java.io.PrintWriter;

/**
 * AbstractData derived class for representing ASN.1 primitive type
 * OCTET STRING with Containing attribute.
 *
 * @see #clone()
 *
 * @param <T> The ASN.1 type that is contained in this OCTET STRING.
 */
public class ContainingOctetString<T extends AbstractData>
    extends OctetString
    implements PDUContainer<T>
{
    /** Placeholder for the decoded PDU. */
    protected T mDecodedValue = null;

    /** Default constructor.
     */
    public ContainingOctetString ()
    {
    }


    /**
     * Constructs an instance with the specified contained value.
     *
     * @param containedValue Data to be set.
     */
    public ContainingOctetString (T containedValue)
    {
        // Field initializers have already run, so the value set here is kept. A null argument
        // leaves the instance empty.
        setDecodedValue(containedValue);
    }


    /**
     * Constructs an instance with the specified encoded octet string bytes.
     *
     * @param encodedBytes Bytes
     */
    public ContainingOctetString (byte[] encodedBytes)
    {
        super (encodedBytes);
    }


    /**
     * Specialized equality operator for containing octet strings.
     *
     * @param that Other data against which this object is compared.
     *
     * @return {@code true} if the value of encoded octets or the contained value
     * are equal; {@code false} otherwise.
     */
    @Override
    public final boolean abstractEqualTo (AbstractData that)
    {
        // The cast is unchecked: another class throws ClassCastException, while null yields false.
        return equalTo((ContainingOctetString) that);
    }


    /**
     * Compares the specified object against this ContainingOctetString for
     * equality. If the specified object is a null reference this method
     * returns {@code false}.
     *
     * @param that Other data against which this object is compared.
     *
     * @return {@code true} if this object and that object are equal;
     *         {@code false} otherwise.
     */
    public final boolean equalTo(ContainingOctetString that)
    {
        if (that == null)
            return false;

        // Encoded octets take precedence: when both sides hold them, contained values are not
        // compared.
        if ((mValue != null) && (that.mValue != null))
            return super.equalTo (that);

        if ((mDecodedValue != null) && (that.mDecodedValue != null))
            return ((AbstractData) mDecodedValue).abstractEqualTo
                (that.mDecodedValue);

        // This is true only when both sides hold the same references, for example when both are
        // empty. Octets on one side and only a contained value on the other are always unequal.
        return (mValue == that.mValue) &&
               (mDecodedValue == that.mDecodedValue);
    }


    /**
     * Returns the contained value that is encoded in this ASN.1 OCTET STRING.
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
    * the encoded octets.
    *
     * @param containedValue Data to be set.
    */
    public final void pokeDecodedValue (T containedValue)
    {
        // The octets stay in place, so both forms can coexist. equalTo then compares the octets,
        // while printValue shows the contained value.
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
        // The contained value is printed in preference to the raw octets whenever it is set.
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
     * Clears the encoded octets of this instance and sets the
     * contained value.
     *
     * @param containedValue -- data containing the value to set.
     */
    public void setContainedValue(T containedValue)
    {
        // The octets are cleared even when the argument is null, which leaves the instance empty.
        mValue = null;
        mDecodedValue = containedValue;
    }


    /**
     * Sets the contained value; a non-null value clears the encoded octets
     * of this instance.
     *
     * @param containedValue -- data containing the value to set.
     */
    @Override
    public final void setDecodedValue (T containedValue)
    {
        // A null argument keeps the existing octets, so only a real contained value replaces the
        // encoding.
        if (containedValue != null)
            mValue = null;

        mDecodedValue = containedValue;
    }

    /**
     * Returns a clone of this {@code ContainingOctetString}. The decoded
     * value, if present, is deep copied.
     *
     * @return The cloned {@code ContainingOctetString} object.
     *
     */
    @Override
    public ContainingOctetString clone ()
    {
        ContainingOctetString copy = (ContainingOctetString) super.clone ();
        // The contained value is cloned explicitly so the copy does not share it with the
        // original.
        if (mDecodedValue != null)
            copy.mDecodedValue = (T) ((ASN1Object) mDecodedValue).clone();

        return copy;
    }
}
