package com.obvivia.asn1;

import java.util.HashMap;

/**
 * 
 * External Sequence Type.
 * 
 * <pre>
 *  External ::= SEQUENCE {
 *      direct-reference			OBJECT IDENTIFIER                       OPTIONAL,
 *      indirect-reference			INTEGER                                 OPTIONAL,
 *      data-value-descriptor		ObjectDescriptor                        OPTIONAL,
 *      encoding					CHOICE  {
 *                                       single-ASN1-type	        Open Type,
 *                                       octet-aligned				OCTET STRING,
 *                                       arbitrary					BIT STRING
 *                                    }
 *  }
 * </pre>
 */
public class External extends com.obvivia.asn1.Sequence
{

    /**
	 * 
	 * Encoding Choice within the sequence External
	 * 
	 * 
	 * <pre>
	 *       encoding					CHOICE {
	 *                                       single-ASN1-type	        Open Type,
	 *                                       octet-aligned				OCTET STRING,
	 *                                       arbitrary					BIT STRING
	 *                                    }
	 * </pre>
	 */
    public static class Encoding extends com.obvivia.asn1.Choice
    {

        /**
		 * Index when the singleASN1Type element is chosen
		 */
        public static final int single_ASN1_type_chosen = 1;

        /**
		 * Index when the octetAligned element is chosen
		 */
        public static final int octet_aligned_chosen = 2;

        /**
		 * Index when the arbitrary element is chosen
		 */
        public static final int arbitrary_chosen = 3;

        /**
		 * Index when the singleASN1Type element is chosen
		 */
        public static final short singleASN1Type_Chosen = (short) single_ASN1_type_chosen;

        /**
		 * Index when the octetAligned element is chosen
		 */
        public static final short octetAligned_Chosen = (short) octet_aligned_chosen;

        /**
		 * Index when the arbitrary element is chosen
		 */
        public static final short arbitrary_Chosen = (short) arbitrary_chosen;

        /**
		 * Enumeration listing the tags of the choice elements.
		 */
        public static enum __Tag
        {
            /**
             * These strings are the element names as written in the specification. They are the
             * keys used by getTagSub.
             */
            __single_ASN1_type("single-ASN1-type"),
            __octet_aligned("octet-aligned"),
            __arbitrary("arbitrary"),
            _null_("_null_");

            /**
             * Declared before the static block. The enum constructors run before this field is
             * set, so they cannot fill it; the static block does that afterwards.
             */
            public static final HashMap<String, __Tag> tagsByName = new HashMap<>(4);

            /**
			 * The external name of the value.
			 */
            public final String tagName;

            /**
             * Runs after all constants and tagsByName exist, so values() is complete here.
             */
            static
            {
                __Tag[] tags = values();
                for (__Tag tag : tags)
                {
                    tagsByName.put(tag.tagName, tag);
                }
            }

            /**
			 * Associate a value with an external name where the name is as it
			 * appears in the specification.
			 * 
			 * @param name
			 *            the external name.
			 */
            __Tag(String name)
            {
                tagName = name;
            }

            /**
             * Exact, case-sensitive lookup. An unknown name returns null.
             */
            public static __Tag getTagSub(String value)
            {
                return tagsByName.get(value);
            }
        } // End __Tag

        /**
		 * Create an instance of a choice tagged with the specified tag.
		 * 
		 * @param tag
		 * @return The corresponding choice value, or <code>null</code>
		 */
        @Override
        public AbstractData createInstance(int tag)
        {
            AbstractData value;
            // Tag numbers match the *_chosen constants: 1 is single-ASN1-type, 2 is octet-aligned
            // and 3 is arbitrary. Any other tag gives null.
            switch (tag)
            {
                case 1:
                    value = new OpenType();
                    break;
                case 2:
                    value = new OctetString();
                    break;
                case 3:
                    value = new BitString();
                    break;
                default:
                    value = null;
                    break;
            }
            return value;
        }

        /**
		 * Returns a value of type {@link com.obvivia.asn1.BitString BitString } for
		 * the arbitrary element, or <code>null</code> if that element is not
		 * chosen.
		 * 
		 * @return arbitrary
		 */
        public BitString getArbitrary()
        {
            // Returns null rather than casting when another element is chosen, so a wrong-type
            // value never reaches the cast.
            return (hasArbitrary()) ? ((BitString) mChosenValue) : null;
        }

        /**
		 * Returns a value of type {@link com.obvivia.asn1.OctetString OctetString }
		 * for the octetAligned element, or <code>null</code> if that element is
		 * not chosen.
		 * 
		 * @return octetAligned
		 */
        public OctetString getOctet_aligned()
        {
            return (hasOctet_aligned()) ? ((OctetString) mChosenValue) : null;
        }

        /**
		 * Returns a value of type {@link com.obvivia.asn1.OpenType OpenType } for the
		 * singleASN1Type element, or <code>null</code> if that element is not
		 * chosen.
		 * 
		 * @return singleASN1Type
		 */
        public OpenType getSingle_ASN1_type()
        {
            return (hasSingle_ASN1_type()) ? ((OpenType) mChosenValue) : null;
        }

        /**
		 * Returns whether the existing Encoding choice was initialized with the
		 * arbitrary element.
		 * 
		 * @return <code>true</code> if arbitrary is chosen
		 */
        public boolean hasArbitrary()
        {
            // The short *_Chosen constants equal the int *_chosen constants, so a flag set with
            // one matches tests against the other.
            return (mChosenFlag == arbitrary_Chosen);
        }

        /**
		 * Returns whether the existing Encoding choice was initialized with the
		 * octetAligned element (deprecated).
		 * 
		 * @return <code>true</code> if octetAligned is chosen
		 * @deprecated
		 */
        @Deprecated
        public boolean hasOctetAligned()
        {
            return (mChosenFlag == octetAligned_Chosen);
        }

        /**
		 * Returns whether the existing Encoding choice was initialized with the
		 * octetAligned element.
		 * 
		 * @return <code>true</code> if octetAligned is chosen
		 */
        public boolean hasOctet_aligned()
        {
            return (getChosenFlag() == octetAligned_Chosen);
        }

        /**
		 * Returns whether the existing Encoding choice was initialized with the
		 * singleASN1Type element (deprecated).
		 * 
		 * @return <code>true</code> if singleASN1Type is chosen
		 * @deprecated
		 */
        @Deprecated
        public boolean hasSingleASN1Type()
        {
            return (mChosenFlag == singleASN1Type_Chosen);
        }

        /**
		 * Returns whether the existing Encoding choice was initialized with the
		 * singleASN1Type element.
		 * 
		 * @return <code>true</code> if singleASN1Type is chosen
		 */
        public boolean hasSingle_ASN1_type()
        {
            return (getChosenFlag() == singleASN1Type_Chosen);
        }

        /**
		 * Sets the Value object to a value of type {@link com.obvivia.asn1.BitString
		 * BitString} and marks the arbitrary element as chosen.
		 * 
		 * @param value
		 *            A value of the arbitrary type.
		 */
        public void setArbitrary(BitString value)
        {
            setChosenValue(value);
            // Passes the int constant. The has* methods compare the stored flag against the short
            // constant of the same number.
            setChosenFlag(arbitrary_chosen);
        }

        /**
		 * Sets the Value object to a value of type {@link com.obvivia.asn1.OctetString
		 * OctetString} and marks the octetAligned element as chosen
		 * (deprecated).
		 * 
		 * @param value
		 *            A value of the octetAligned type.
		 * @deprecated
		 */
        @Deprecated
        public void setOctetAligned(OctetString value)
        {
            setChosenValue(value);
            setChosenFlag(octet_aligned_chosen);
        }

        /**
		 * Sets the Value object to a value of type {@link com.obvivia.asn1.OctetString
		 * OctetString} and marks the octetAligned element as chosen.
		 * 
		 * @param value
		 *            A value of the octetAligned type.
		 */
        public void setOctet_aligned(OctetString value)
        {
            setChosenValue(value);
            setChosenFlag(octet_aligned_chosen);
        }

        /**
		 * Sets the Value object to a value of type {@link com.obvivia.asn1.OpenType
		 * OpenType } and marks the singleASN1Type element as chosen
		 * (deprecated).
		 * 
		 * @param value
		 *            A value of the singleASN1Type type.
		 * @deprecated
		 */
        @Deprecated
        public void setSingleASN1Type(OpenType value)
        {
            setChosenValue(value);
            setChosenFlag(single_ASN1_type_chosen);
        }

        /**
		 * Sets the Value object to a value of type {@link com.obvivia.asn1.OpenType
		 * OpenType } and marks the singleASN1Type element as chosen.
		 * 
		 * @param value
		 *            A value of the singleASN1Type type.
		 */
        public void setSingle_ASN1_type(OpenType value)
        {
            setChosenValue(value);
            setChosenFlag(single_ASN1_type_chosen);
        }

        /**
		 * Instantiates an Encoding object initialized with a value of type
		 * {@link com.obvivia.asn1.BitString BitString} for the arbitrary element
		 * (deprecated).
		 * 
		 * @param value
		 *            A value of the arbitrary type.
		 * @deprecated
		 */
        @Deprecated
        public static Encoding createWithArbitrary(BitString value)
        {
            Encoding sct = new Encoding();
            sct.setArbitrary(value);
            return sct;
        }

        /**
		 * Instantiates an Encoding object initialized with a value of type
		 * {@link com.obvivia.asn1.OctetString OctetString} for the octetAligned
		 * element (deprecated).
		 * 
		 * @param value
		 *            A value of the octetAligned type.
		 * @deprecated
		 */
        @Deprecated
        public static Encoding createWithOctetAligned(OctetString value)
        {
            Encoding sct = new Encoding();
            sct.setOctet_aligned(value);
            return sct;
        }

        /**
		 * Instantiates an Encoding object initialized with a value of type
		 * {@link com.obvivia.asn1.OpenType OpenType } for the singleASN1Type element
		 * (deprecated).
		 * 
		 * @param value
		 *            A value of the singleASN1Type type.
		 * @deprecated
		 */
        @Deprecated
        public static Encoding createWithSingleASN1Type(OpenType value)
        {
            Encoding sct = new Encoding();
            sct.setSingle_ASN1_type(value);
            return sct;
        }

        /**
		 * Instantiates an Encoding object initialized with a value of type
		 * {@link com.obvivia.asn1.BitString BitString} for the arbitrary element.
		 * 
		 * @param value
		 *            A value of the arbitrary type.
		 */
        public static Encoding createEncodingWithArbitrary(BitString value)
        {
            Encoding sct = new Encoding();
            sct.setArbitrary(value);
            return sct;
        }

        /**
		 * Instantiates an Encoding object initialized with a value of type
		 * {@link com.obvivia.asn1.OctetString OctetString} for the octetAligned
		 * element.
		 * 
		 * @param value
		 *            A value of the octetAligned type.
		 */
        public static Encoding createEncodingWithOctet_aligned(OctetString value)
        {
            Encoding sct = new Encoding();
            sct.setOctet_aligned(value);
            return sct;
        }

        /**
		 * Instantiates an Encoding object initialized with a value of type
		 * {@link com.obvivia.asn1.OpenType OpenType } for the singleASN1Type element.
		 * 
		 * @param value
		 *            A value of the singleASN1Type type.
		 */
        public static Encoding createEncodingWithSingle_ASN1_type(OpenType value)
        {
            Encoding sct = new Encoding();
            sct.setSingle_ASN1_type(value);
            return sct;
        }

        /**
		 * see {@link AbstractData#clone}
		 */
        @Override
        public Encoding clone()
        {
            return (Encoding) super.clone();
        }

    } // End Encoding

    /**
	 * Optional element direct reference.
	 */
    public ObjectIdentifier _direct_reference;

    /**
	 * Optional element indirect reference.
	 */
    public INTEGER _indirect_reference;

    /**
	 * Optional element data value descriptor.
	 */
    public ObjectDescriptor _data_value_descriptor;

    /**
	 * Element encoding.
	 */
    public Encoding _encoding;

    /**
	 * Default constructor. The encoding element should be set.
	 * 
	 * @see #setEncoding
	 */
    public External()
    {
    }

    /**
	 * This method overrides the abstractEqualTo method and is used to enforce
	 * that the Sequence of this type are indeed compared.
	 * 
	 * @param otherData
	 *            The object to which to compare.
	 * @return <code>true</code> on success and <code>false</code> on failure.
	 */
    @Override
    public final boolean abstractEqualTo(AbstractData otherData)
    {
        // A non-External argument fails here with ClassCastException.
        return equalTo((External) otherData);
    }

    /**
	 * Delete the optional attribute dataValueDescriptor from the structure
	 * (deprecated).
	 * 
	 * @see #setDataValueDescriptor
	 * @deprecated
	 */
    @Deprecated
    public void deleteDataValueDescriptor()
    {
        this._data_value_descriptor = null;
    }

    /**
	 * Clear the optional element <code>data value descriptor</code> from the
	 * structure.
	 * 
	 * @see #hasData_value_descriptor
	 */
    public void deleteData_value_descriptor()
    {
        this._data_value_descriptor = null;
    }

    /**
	 * Delete the optional attribute directReference from the structure
	 * (deprecated).
	 * 
	 * @see #setDirectReference
	 * @deprecated
	 */
    @Deprecated
    public void deleteDirectReference()
    {
        this._direct_reference = null;
    }

    /**
	 * Clear the optional element <code>direct reference</code> from the
	 * structure.
	 * 
	 * @see #hasDirect_reference
	 */
    public void deleteDirect_reference()
    {
        this._direct_reference = null;
    }

    /**
	 * Delete the optional attribute indirectReference from the structure
	 * (deprecated).
	 * 
	 * @see #setIndirectReference
	 * @deprecated
	 */
    @Deprecated
    public void deleteIndirectReference()
    {
        this._indirect_reference = null;
    }

    /**
	 * Clear the optional element <code>indirect reference</code> from the
	 * structure.
	 * 
	 * @see #hasIndirect_reference
	 */
    public void deleteIndirect_reference()
    {
        this._indirect_reference = null;
    }

    /**
	 * This method overrides the equalTo method and is used to enforce that the
	 * Sequence of this type are indeed compared.
	 * 
	 * @param other
	 *            The object to which to compare.
	 * @return <code>true</code> for equality or <code>false</code> otherwise.
	 */
    @Override
    public boolean equalTo(Sequence other)
    {
        // The cast picks the External overload, so this does not call itself. A Sequence of
        // another type throws ClassCastException.
        return equalTo((External) other);
    }

    /**
	 * Returns the optional attribute dataValueDescriptor (deprecated).
	 * 
	 * @return the data value descriptor value, or <code>null</code> if absent
	 * @deprecated
	 */
    @Deprecated
    public ObjectDescriptor getDataValueDescriptor()
    {
        return (this._data_value_descriptor);
    }

    /**
	 * Returns the optional element data value descriptor.
	 * 
	 * @return the data value descriptor, or <code>null</code> if absent
	 */
    public ObjectDescriptor getData_value_descriptor()
    {
        return (this._data_value_descriptor);
    }

    /**
	 * Returns the optional attribute directReference (deprecated).
	 * 
	 * @return the direct reference value, or <code>null</code> if absent
	 * @deprecated
	 */
    @Deprecated
    public ObjectIdentifier getDirectReference()
    {
        return (this._direct_reference);
    }

    /**
	 * Returns the optional element direct reference.
	 * 
	 * @return the direct reference, or <code>null</code> if absent
	 */
    public ObjectIdentifier getDirect_reference()
    {
        return (this._direct_reference);
    }

    /**
	 * Returns element encoding.
	 * 
	 * @return the encoding
	 */
    public External.Encoding getEncoding()
    {
        return (this._encoding);
    }

    /**
	 * Returns the optional attribute indirectReference (deprecated).
	 * <p>
	 * The element must be present.
	 * 
	 * @return the indirect reference value
	 * @deprecated
	 */
    @Deprecated
    public long getIndirectReference()
    {
        // Throws NullPointerException when the element is absent; check hasIndirectReference
        // first.
        return (this._indirect_reference.longValue());
    }

    /**
	 * Returns the optional element indirect reference.
	 * <p>
	 * The element must be present.
	 * 
	 * @return the indirect reference
	 */
    public long getIndirect_reference()
    {
        // Throws NullPointerException when the element is absent; check hasIndirect_reference
        // first.
        return (this._indirect_reference.longValue());
    }

    /**
	 * The ASN.1 type name of the Sequence.
	 * 
	 * @return "EXTERNAL"
	 */
    @Override
    public String getTypeName()
    {
        return ("EXTERNAL");
    }

    /**
	 * Tests if the optional attribute dataValueDescriptor is available
	 * (deprecated).
	 * 
	 * @see #getDataValueDescriptor
	 * @return <code>true</code> if the element is present, otherwise
	 *         <code>false</code>.
	 * @deprecated
	 */
    @Deprecated
    public boolean hasDataValueDescriptor()
    {
        return this._data_value_descriptor != null;
    }

    /**
	 * Determines whether the optional element <code>data value descriptor</code>
	 * is present in the external structure.
	 * 
	 * @return <code>true</code> or <code>false</code>
	 */
    public boolean hasData_value_descriptor()
    {
        return this._data_value_descriptor != null;
    }

    /**
	 * Tests if the optional attribute directReference is available (deprecated).
	 * 
	 * @see #getDirectReference
	 * @return <code>true</code> if the element is present, otherwise
	 *         <code>false</code>.
	 * @deprecated
	 */
    @Deprecated
    public boolean hasDirectReference()
    {
        return this._direct_reference != null;
    }

    /**
	 * Determines whether the optional element <code>direct reference</code> is
	 * present in the external structure.
	 * 
	 * @return <code>true</code> or <code>false</code>
	 */
    public boolean hasDirect_reference()
    {
        return this._direct_reference != null;
    }

    /**
	 * Tests if the optional attribute indirectReference is available
	 * (deprecated).
	 * 
	 * @see #getIndirectReference()
	 * @return <code>true</code> if the element is present, otherwise
	 *         <code>false</code>.
	 * @deprecated
	 */
    @Deprecated
    public boolean hasIndirectReference()
    {
        return this._indirect_reference != null;
    }

    /**
	 * Determines whether the optional element <code>indirect reference</code> is
	 * present in the external structure.
	 * 
	 * @return <code>true</code> or <code>false</code>
	 */
    public boolean hasIndirect_reference()
    {
        return this._indirect_reference != null;
    }

    /**
	 * Calculates a hashcode value for the Sequence object.
	 * 
	 * @return the hashcode
	 */
    @Override
    public int hashCode()
    {
        // Starts from 123 and multiplies by 41 after each of the first three elements. Absent
        // elements add 0. With all elements absent the result is 123 × 41 × 41 × 41 = 8,477,283.
        // Larger sums wrap silently in int arithmetic.
        int result = 123;

        result = (result + (this._direct_reference != null ? this._direct_reference.hashCode() : 0)) * 41;
        result = (result + (this._indirect_reference != null ? this._indirect_reference.hashCode() : 0)) * 41;
        result = (result + (this._data_value_descriptor != null ? this._data_value_descriptor.hashCode()
                : 0)) * 41;
        result = result + (this._encoding != null ? this._encoding.hashCode() : 0);

        return result;
    }

    /**
	 * Sets optional attribute dataValueDescriptor (deprecated).
	 * 
	 * @see #hasDataValueDescriptor
	 * @see #getDataValueDescriptor
	 * @param value
	 *            Optional attribute data value descriptor
	 * @deprecated
	 */
    @Deprecated
    public void setDataValueDescriptor(ObjectDescriptor value)
    {
        this._data_value_descriptor = value;
    }

    /**
	 * Set the optional element <code>data value descriptor</code> in the
	 * structure.
	 * 
	 * @param value
	 *            the data value descriptor
	 */
    public void setData_value_descriptor(ObjectDescriptor value)
    {
        this._data_value_descriptor = value;
    }

    /**
	 * Sets optional attribute directReference (deprecated).
	 * 
	 * @see #hasDirectReference
	 * @see #getDirectReference
	 * @param value
	 *            Optional attribute direct reference
	 * @deprecated
	 */
    @Deprecated
    public void setDirectReference(ObjectIdentifier value)
    {
        this._direct_reference = value;
    }

    /**
	 * Set the optional element <code>direct reference</code> in the structure.
	 * 
	 * @param value
	 *            the object identifier
	 */
    public void setDirect_reference(ObjectIdentifier value)
    {
        this._direct_reference = value;
    }

    /**
	 * Define the value of the <code>encoding</code> element.
	 * 
	 * @param value
	 *            the encoding
	 */
    public void setEncoding(External.Encoding value)
    {
        this._encoding = value;
    }

    /**
	 * Sets optional attribute indirectReference (deprecated).
	 * 
	 * @see #hasIndirectReference
	 * @see #getIndirectReference
	 * @param value
	 *            Optional attribute indirect reference
	 * @deprecated
	 */
    @Deprecated
    public void setIndirectReference(long value)
    {
        // Always creates a new INTEGER, so the element becomes present.
        setIndirect_reference(new INTEGER(value));
    }

    /**
	 * Set the optional element <code>indirect reference</code> in the structure.
	 * 
	 * @param value
	 *            the indirect reference value
	 */
    public void setIndirect_reference(long value)
    {
        // Always creates a new INTEGER, so the element becomes present. Use
        // deleteIndirect_reference to remove it.
        setIndirect_reference(new INTEGER(value));
    }

    /**
	 * Constructor that takes arguments for all the elements of the structure.
	 * 
	 * @param directReference
	 *            the direct reference
	 * @param indirectReference
	 *            the indirect reference
	 * @param dataValueDescriptor
	 *            the data value descriptor
	 * @param encoding
	 *            the encoding
	 */
    public External(ObjectIdentifier directReference,
                    INTEGER indirectReference,
                    ObjectDescriptor dataValueDescriptor,
                    External.Encoding encoding)
    {

        // Null arguments leave the matching optional elements absent.
        setDirect_reference(directReference);
        setIndirect_reference(indirectReference);
        setData_value_descriptor(dataValueDescriptor);
        setEncoding(encoding);
    }

    /**
	 * Makes a deep copy of the Sequence object.
	 * 
	 * @return a duplicate Sequence
	 */
    @Override
    public External clone()
    {
        // Each present element is replaced by its own clone. Absent elements stay null.
        External s = (External) super.clone();

        if (this._direct_reference != null)
            s._direct_reference = this._direct_reference.clone();
        if (this._indirect_reference != null)
            s._indirect_reference = this._indirect_reference.clone();
        if (this._data_value_descriptor != null)
            s._data_value_descriptor = this._data_value_descriptor.clone();
        if (this._encoding != null)
            s._encoding = this._encoding.clone();

        return s;
    }

    /**
	 * Compares the Sequence of this type for equality.
	 * 
	 * @param other
	 *            the object to which to compare
	 * @return <code>true</code> or <code>false</code>
	 */
    public boolean equalTo(External other)
    {
        // Same reference gives true, and a null argument gives false.
        if ((this == other) || (other == null))
            return this == other;

        // When both sides have the element, their values are compared. Otherwise they match only
        // when both are absent.
        if ((this._direct_reference != null) && (other._direct_reference != null))
        {
            if (!this._direct_reference.equalTo(other._direct_reference))
                return false;
        }
        else if (this._direct_reference != other._direct_reference)
            return false;

        if ((this._indirect_reference != null) && (other._indirect_reference != null))
        {
            if (!this._indirect_reference.equalTo(other._indirect_reference))
                return false;
        }
        else if (this._indirect_reference != other._indirect_reference)
            return false;

        if ((this._data_value_descriptor != null) && (other._data_value_descriptor != null))
        {
            if (!this._data_value_descriptor.equalTo(other._data_value_descriptor))
                return false;
        }
        else if (this._data_value_descriptor != other._data_value_descriptor)
            return false;

        if ((this._encoding != null) && (other._encoding != null))
        {
            if (!this._encoding.equalTo(other._encoding))
                return false;
        }
        else if (this._encoding != other._encoding)
            return false;

        return true;
    }

    /**
	 * Sets optional attribute indirectReference (deprecated).
	 * 
	 * @see #hasIndirectReference
	 * @see #getIndirectReference
	 * @param value
	 *            Optional attribute indirect reference
	 * @deprecated
	 */
    @Deprecated
    public void setIndirectReference(INTEGER value)
    {
        this._indirect_reference = value;
    }

    /**
	 * Set the optional element <code>indirect reference</code> in the structure.
	 * 
	 * @param value
	 *            the integer
	 */
    public void setIndirect_reference(INTEGER value)
    {
        this._indirect_reference = value;
    }

    /**
	 * Constructor that takes as argument only mandatory elements.
	 * 
	 * @param encoding
	 *            the encoding
	 */
    public External(External.Encoding encoding)
    {
        setEncoding(encoding);
    }

    public External(ObjectIdentifier directReference,
                    long indirectReference,
                    ObjectDescriptor dataValueDescriptor,
                    External.Encoding encoding)
    {
        // This overload always makes the indirect reference present. Pass null to the INTEGER
        // overload to leave it out.
        this(directReference, (new INTEGER(indirectReference)), dataValueDescriptor, encoding);

    }

} // End External
