package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * <p>This class corresponds to the ASN.1 type {@code TravelerData}, a {@code SEQUENCE}
 * whose elements are all optional.</p>
 *
 */
public class Asn1TravelerData extends Sequence {

    public static final EPAInfo _cEPAInfo_preferredLanguage = com.obvivia.metadata.IA5StringPAInfo.paInfo;


    /**
     * The data element corresponding to the ASN.1 element named {@code traveler}.
     */
    public Traveler traveler;

    /**
     * The data element corresponding to the ASN.1 element named {@code preferredLanguage}.
     */
    public com.obvivia.asn1.IA5String preferredLanguage;

    /**
     * The data element corresponding to the ASN.1 element named {@code groupName}.
     */
    public com.obvivia.asn1.UTF8String16 groupName;

    /**
     * This default constructor leaves all the data value elements null.
     *
     */
    public Asn1TravelerData() {
    }

    /**
     * Initializing constructor.  The arguments populate the elements of the class.
     *
     * @param traveler the initial value for {@code traveler}.
     * @param preferredLanguage the initial value for {@code preferredLanguage}.
     * @param groupName the initial value for {@code groupName}.
     */
    public Asn1TravelerData(Traveler traveler, com.obvivia.asn1.IA5String preferredLanguage, 
        com.obvivia.asn1.UTF8String16 groupName) {

        // The arguments are stored as given, not cloned, so the caller and this instance share
        // them. Null leaves that field absent.
        setTraveler(traveler);
        setPreferredLanguage(preferredLanguage);
        setGroupName(groupName);
    }

    /**
     * Creates a deep copy of this object.
     * @return A deep copy of this object
     */
    @Override
    public Asn1TravelerData clone() {

        // super.clone() gives a shallow copy, so each non-null field is replaced by its own clone
        // to keep the copy independent of this instance. Null fields stay null in the copy.
        Asn1TravelerData copy = (Asn1TravelerData) super.clone();

        if (this.traveler != null)
        {
            copy.traveler = this.traveler.clone();
        }
        if (this.preferredLanguage != null)
        {
            copy.preferredLanguage = this.preferredLanguage.clone();
        }
        if (this.groupName != null)
        {
            copy.groupName = this.groupName.clone();
        }

        return copy;
    }

    /**
     * Compares an instance of this class to another object for value equality.
     * The other object must be an instance of this type.
     *
     * @param obj The other object to compare to.
     */
    @Override
    public boolean abstractEqualTo(AbstractData obj) {
        // Throws ClassCastException if obj is not an Asn1TravelerData.
        return equalTo((Asn1TravelerData) obj);
    }

    /**
     * Method used by decoders to convert encoded data into a {@code Asn1TravelerData} instance.
     *
     * @param coder the decoder to use.
     *
     * @param in The encoded input stream to decode.
     *
     * @param data the instance to populate.
     *
     * @return the decoded data.
     *
     * @throws IOException if an I/O error occurs while decoding
     * @throws DecoderException if a decoder error occurs while decoding
     * @throws DecodeFailedException if a problem occurs during the decode that
     * prevents creating an instance
     */
    public static Asn1TravelerData decodeValue(PerCoder coder, InputBitStream in, Asn1TravelerData data) throws IOException, DecoderException, DecodeFailedException {

        int numberOfExtensions = 0, i = 0;

        String _fieldName = null;
        String _fieldType = null;

        try {
            boolean _bit;
            boolean hasExtension = false;
            boolean traveler_present;
            boolean preferredLanguage_present;
            boolean groupName_present;


            // Read the extension bit
            hasExtension = in.readBit();

            // Decode bitfield preamble
            // Each bit indicates whether the corresponding field is present
            traveler_present = in.readBit();

            // These presence bits follow the order of the encoder's bitfield. Reordering either
            // side shifts every later field.
            preferredLanguage_present = in.readBit();

            groupName_present = in.readBit();

        
            // Decode the fields.


            // Decode element: traveler
            if (traveler_present)
            {

                // OPTIONAL field:
                // Reuse the existing instance if there is one
                _fieldName = "traveler";
                _fieldType = "SEQUENCE OF";
                try {

                    // An existing Traveler instance is reused. Its decode clears the old elements
                    // before filling it.
                    if (data.traveler == null)
                        data.traveler = new Traveler();

                    Traveler.decodeValue(coder, in, data.traveler);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext(_fieldName, _fieldType);
                    throw wrapped;
                }

            } else {

                // OPTIONAL field that is absent, set to null
                data.traveler=null;
            }

            // Decode element: preferredLanguage
            if (preferredLanguage_present)
            {

                // OPTIONAL field:
                _fieldName = "preferredLanguage";
                _fieldType = "IA5String";
                try {

                    // The size is fixed at exactly 2, so exactly two characters are read, using
                    // the same alphabet info the encoder passes.
                    data.preferredLanguage = new com.obvivia.asn1.IA5String(
                        com.obvivia.coders.per.PerKMCString.decode(coder, in, 2, 2, _cEPAInfo_preferredLanguage));
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext(_fieldName, _fieldType);
                    throw wrapped;
                }

            } else {

                // OPTIONAL field that is absent, set to null
                data.preferredLanguage=null;
            }

            // Decode element: groupName
            if (groupName_present)
            {

                // OPTIONAL field:
                _fieldName = "groupName";
                _fieldType = "UTF8String";
                try {

                    data.groupName = new com.obvivia.asn1.UTF8String16(
                        com.obvivia.coders.per.PerUTF8.decode2(coder, in));
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext(_fieldName, _fieldType);
                    throw wrapped;
                }

            } else {

                // OPTIONAL field that is absent, set to null
                data.groupName=null;
            }


            // Extension processing
            // * Extension additions are not known to this type and are skipped.
            if (hasExtension) {
                /// Extension field(s) are present

                // Decode the number of extension bits and count the additions present
                i = 0;
                // Counts the set bits in the extension bitfield, which is the number of addition
                // values that follow and must be skipped. For example, bits 1,0,1 give 2.
                int decodedBitsLeft = 0;

                // A count of 16384 or more would arrive in fragments. That is rejected here rather
                // than decoded.
                numberOfExtensions = coder.decodeNormallySmallLength(in);
                if (coder.moreFragments()) {
                    throw new com.obvivia.coders.DecoderException(ExceptionDescriptor._too_many_ext_additions,
                        null, "16384 or more");
                }

                if (numberOfExtensions > 0) {

                    /// Read extension bitfield
                    for (i = 0; i < numberOfExtensions+0; i++) {

                        _bit = in.readBit();

                        if (_bit)
                            ++decodedBitsLeft;
                    }
                }

                // Skip the values of all extension additions present
                coder.createNestedStream(in).close();

                for (i = 0; i < decodedBitsLeft; i++) {
                    try {


                        // Each present addition is read as a length-prefixed octet string and
                        // discarded, so this type keeps none of them.
                        PerOctets.skip(coder, in);



                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        // i is the position among the present additions, not among all the bits of
                        // the bitfield.
                        wrapped.appendExtensionContext(null, i);
                        throw wrapped;
                    }
                }
                // Check whether strict coding is in force
                if (decodedBitsLeft == 0 && coder.isStrictCodingEnabled()) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                        "the extension preamble contains only zero bits");
                }
            }


        } catch (Throwable thrown) {
            // Rethrows whatever was raised, without wrapping it, so callers see the wrapped field
            // exceptions built above as they are.
            throw sneakyThrow(thrown);
        }

        return data;
    }

    /**
     * Method used by encoders to encode a {@code Asn1TravelerData} instance.
     *
     * @param coder the encoder to use.
     *
     * @param out the destination stream
     *
     * @param data the instance to be encoded.
     *
     * @return the number of bits written to the destination
     *
     * @throws IOException if an I/O error occurs during stream processing
     * @throws EncoderException if an encoder error occurs
     * @throws EncodeFailedException if a problem in the Java data prevents
     * the value from being encoded.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream out, Asn1TravelerData data) throws IOException, EncoderException, EncodeFailedException {

        // The total counts the extension bit and the three presence bits, plus whatever each field
        // encoder reports.
        int bitsWritten = 0;

        String _fieldName = null;
        String _fieldType = null;

        try {


            bitsWritten+= 1;
            // The extension bit is always written as zero, so this encoder never emits extension
            // additions. Additions skipped while decoding are lost if the value is encoded again.
            out.writeBit(false);  // hasExtensions
            // Encode optionality bitfield
            bitsWritten++;
            // The presence bits must be written in the same order the decoder reads them:
            // traveler, then preferredLanguage, then groupName.
            out.writeBit(data.traveler != null);

            bitsWritten++;
            out.writeBit(data.preferredLanguage != null);

            bitsWritten++;
            out.writeBit(data.groupName != null);


            // Encode fields

            if (data.traveler != null)
            {
                _fieldName = "traveler";
                _fieldType = "SEQUENCE OF";
                try {
                    bitsWritten += Traveler.encodeValue(coder, out, data.traveler);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext(_fieldName, _fieldType);
                    throw wrapped;
                }
            }
            if (data.preferredLanguage != null)
            {
                _fieldName = "preferredLanguage";
                _fieldType = "IA5String";
                try {
                    int strLen = data.preferredLanguage.getSize();
                    // The size is checked before anything is written for this field. "fr" is
                    // encoded, while "fra" fails with "length = 3".
                    if (strLen != 2) {
                        throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + strLen);
                    }
                    // The bounds 2, 2 and the alphabet info must match those used in decodeValue,
                    // or the two sides read different bit widths.
                    bitsWritten += com.obvivia.coders.per.PerKMCString.encode(coder, data.preferredLanguage.stringValue(), 2, 2, _cEPAInfo_preferredLanguage, out);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext(_fieldName, _fieldType);
                    throw wrapped;
                }
            }
            if (data.groupName != null)
            {
                _fieldName = "groupName";
                _fieldType = "UTF8String";
                try {
                    bitsWritten += com.obvivia.coders.per.PerUTF8.encode2(coder, data.groupName.stringValue(), out);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext(_fieldName, _fieldType);
                    throw wrapped;
                }
            }

        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

        return bitsWritten;
    }

    /**
     * Compares an instance of this object to another for value equality.
     * @param obj The other object to compare to.
     * @return true if all the fields and elements of the two objects have
     * the same corresponding values; otherwise, false.
     */
    public boolean equalTo(Asn1TravelerData obj) {

        // test each of the value fields and every element of each array
        // for equality


        if (this.traveler != null)
        {
            // A field absent on both sides counts as equal. Absent on one side only makes the
            // values unequal.
            if (obj.traveler == null || !this.traveler.equalTo(obj.traveler))
                return false;
        }
        else if (obj.traveler != null)
            return false;



        if (this.preferredLanguage != null)
        {
            if (obj.preferredLanguage == null || !this.preferredLanguage.equalTo(obj.preferredLanguage))
                return false;
        }
        else if (obj.preferredLanguage != null)
            return false;



        if (this.groupName != null)
        {
            if (obj.groupName == null || !this.groupName.equalTo(obj.groupName))
                return false;
        }
        else if (obj.groupName != null)
            return false;




        return true;
    }

    /**
     * Get the traveler field.
     * 
     * @return the value of the traveler field.
     */
    public Traveler getTraveler() {
        return this.traveler;
    }

    /**
     * Set the traveler field to the specified value.
     * 
     * @param value The value to set the traveler field to.
     */
    public void setTraveler(Traveler value) {
        this.traveler = value;
    }

    /**
     * Delete the traveler field.
     * After this call, the {@code traveler} data value associated with this instance
     * will be {@code null}.
     */
    public void deleteTraveler() {
        this.traveler = null;
    }

    /**
     * @return true if the associated field has been set to a non-null value.
     */
    public boolean hasTraveler() {
        return this.traveler != null;
    }

    /**
     * Get the preferredLanguage field.
     * 
     * @return the value of the preferredLanguage field.
     */
    public com.obvivia.asn1.IA5String getPreferredLanguage() {
        return this.preferredLanguage;
    }

    /**
     * Set the preferredLanguage field to the specified value.
     * 
     * @param value The value to set the preferredLanguage field to.
     */
    public void setPreferredLanguage(com.obvivia.asn1.IA5String value) {
        this.preferredLanguage = value;
    }

    /**
     * Delete the preferredLanguage field.
     * After this call, the {@code preferredLanguage} data value associated with this instance
     * will be {@code null}.
     */
    public void deletePreferredLanguage() {
        this.preferredLanguage = null;
    }

    /**
     * @return true if the associated field has been set to a non-null value.
     */
    public boolean hasPreferredLanguage() {
        return this.preferredLanguage != null;
    }

    /**
     * Get the groupName field.
     * 
     * @return the value of the groupName field.
     */
    public com.obvivia.asn1.UTF8String16 getGroupName() {
        return this.groupName;
    }

    /**
     * Set the groupName field to the specified value.
     * 
     * @param value The value to set the groupName field to.
     */
    public void setGroupName(com.obvivia.asn1.UTF8String16 value) {
        this.groupName = value;
    }

    /**
     * Delete the groupName field.
     * After this call, the {@code groupName} data value associated with this instance
     * will be {@code null}.
     */
    public void deleteGroupName() {
        this.groupName = null;
    }

    /**
     * @return true if the associated field has been set to a non-null value.
     */
    public boolean hasGroupName() {
        return this.groupName != null;
    }

    @Override
    public boolean equalTo(Sequence obj) {
        return this.equalTo((Asn1TravelerData) obj);
    }

    @Override
    public int hashCode() {
        // Starts at 123 and multiplies by 41 between fields. An absent field adds 0, so all-absent
        // gives 123*41*41 = 206763.
        int result = 123;
        result += (this.traveler != null) ? this.traveler.hashCode() : 0;

        result *= 41;
        result += (this.preferredLanguage != null) ? this.preferredLanguage.hashCode() : 0;

        result *= 41;
        result += (this.groupName != null) ? this.groupName.hashCode() : 0;

        return result;
    }

    // Rethrows any throwable without it having to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is rethrown
        // unchanged, checked or not. The RuntimeException return type only lets callers write
        // "throw sneakyThrow(...)". This method never returns normally.
        throw (T) thrown;
    }

    /**
     * SEQUENCE OF TravelerType. Its PER length may span several fragments, which both decodeValue
     * and encodeValue handle.
     */
    public static class Traveler extends SequenceOf<Asn1TravelerType> {

        public Traveler() {}

        /**
         * Initializing constructor.  The specified element values are substituted into the element
         * list.
         *
         * @param elements the initial elements
         */
        public Traveler(Asn1TravelerType[] elements) {
            super(elements);
        }

        /**
         * Creates a deep copy of this object.
         * @return A deep copy of this object
         */
        @Override
        public Traveler clone() {

            Traveler copy = (Traveler) super.clone();

            // A fresh list holding cloned elements, so the copy shares no elements with the
            // original.
            copy.elements = new java.util.ArrayList<Asn1TravelerType>(this.elements.size());

            for (Asn1TravelerType temp : this.elements)
            {
                copy.elements.add( temp.clone() );
            }

            return copy;
        }

        /**
         * Compares an instance of this class to another object for value equality.
         * The other object must be an instance of this type.
         *
         * @param obj The other object to compare to.
         */
        @Override
        public boolean abstractEqualTo(AbstractData obj) {
            return equalTo((Traveler) obj);
        }

        @Override
        public int hashCode() {
            int result = 553;
            // Starts at 553 and adds the list's hash, which depends on each element's hash and
            // order. A null list adds 0.
            result += (this.elements != null) ? this.elements.hashCode() : 0;

            return result;
        }

        @Override
        public boolean equalTo(SequenceOf obj) {
            return this.equalTo((Traveler) obj);
        }

        public static Traveler decodeValue(PerCoder coder, InputBitStream in, Traveler data) throws IOException, DecoderException, DecodeFailedException {

            int numberOfElements=-1;          // Number of elements in the current fragment
            int elementsRemaining=-1;         // Working count of how many elements remain
            boolean moreFragments = false;

            try {

                /// Decode the length
                numberOfElements = coder.decodeLengthDeterminant(in, -1);

                // True when the length just read was a fragment, meaning another length
                // determinant follows the elements of this fragment.
                moreFragments = coder.moreFragments();

                // Reuse the element list if there is one
                if (data.elements != null)
                    data.elements.clear();
                else
                    data.elements = new java.util.ArrayList<Asn1TravelerType>(numberOfElements);

                // Decode all the elements.
                Asn1TravelerType _nextElement;

                // The existing list was cleared or created above, so no elements from an earlier
                // decode survive. A length of 0 leaves it empty.
                elementsRemaining = numberOfElements;

                for (int i = 0; elementsRemaining > 0; i++)
                {

                    try {
                        _nextElement = new Asn1TravelerType();
                        // The element is added before it is decoded, so on failure the list
                        // already holds the partially decoded element while the exception
                        // propagates.
                        data.elements.add(_nextElement);
                        Asn1TravelerType.decodeValue(coder, in, _nextElement);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        // i keeps counting across fragments, so the reported index is the position
                        // in the whole list.
                        wrapped.appendElementContext(null, "TravelerType", i);
                        throw wrapped;
                    }
                    elementsRemaining--;

                    // When a fragment is exhausted, read the length of the next one
                    if (elementsRemaining == 0 && moreFragments) {
                        // The next fragment's length is read only after the current fragment is
                        // used up. A zero-length final fragment stops the loop.
                        numberOfElements = coder.decodeLengthDeterminant(in, numberOfElements);
                        moreFragments = coder.moreFragments();
                        elementsRemaining = numberOfElements;
                    }
                }


            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }

            return data;
        }


        public static int encodeValue(PerCoder coder, OutputBitStream out, Traveler data) throws IOException, EncoderException, EncodeFailedException {

            int bitsWritten = 0;
            int numberOfElements=-1;      // Total number of elements to encode
            int elementsRemaining=-1;     // Working count of how many elements remain
            int fragmentCapacity=-1;      // Decreasing count of elements in the current fragment
            boolean moreFragments = false;

            try {
                // data.elements must be non-null here; an empty list writes only a zero length.
                numberOfElements = data.elements.size();

                // Encode the number of elements present.
                bitsWritten += coder.encodeLengthDeterminant(numberOfElements, out);

                elementsRemaining = numberOfElements;    // all elements remain to be encoded
                // Without fragmentation, every element goes in one fragment, so the capacity
                // equals the total.
                fragmentCapacity = elementsRemaining;     // temporarily assume they fit in one fragment

                // If this buffer is being "fragmented", use the capacity of the first
                // fragment.
                moreFragments = coder.moreFragments();

                // When the first length was fragmented, only fragmentLength() elements belong to
                // this fragment before another length must be written.
                if (moreFragments)
                    fragmentCapacity = coder.fragmentLength();

                // Encode all the elements.
                int i = 0;

                while (elementsRemaining > 0) {
                    try {
                        bitsWritten += Asn1TravelerType.encodeValue(coder, out, data.elements.get(i));
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "TravelerType", i);
                        throw wrapped;
                    }

                    elementsRemaining--;
                    fragmentCapacity--;
                    i++;

                    // If the fragment's capacity is exhausted and there are more fragments,
                    // then write the number of elements remaining.

                    if ((fragmentCapacity == 0) && moreFragments) {
                        // Writes the count still remaining, which may itself be fragmented. If
                        // nothing remains, this writes the zero length that ends a list whose size
                        // is an exact multiple of the fragment size.
                        bitsWritten += coder.encodeLengthDeterminant(elementsRemaining, out);
                        moreFragments = coder.moreFragments();

                        if (moreFragments)
                            fragmentCapacity = coder.fragmentLength();    // more elements in next fragment
                        else
                            fragmentCapacity = elementsRemaining;      // all remaining elements fit in next fragment
                    }
                }

            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }

            return bitsWritten;
        }

        /**
         * Compares an instance of this object to another for value equality.
         * @param obj The other object to compare to.
         * @return true if all the fields and elements of the two objects have
         * the same corresponding values; otherwise, false.
         */
        public boolean equalTo(Traveler obj) {

            // test every element of the list for equality

            int _count = this.getSize();
            // Lists of different sizes are unequal. Otherwise the elements are compared pairwise
            // in order.
            if (_count != obj.getSize())
                return false;

            for (int i = 0; i < _count; i++)
            {
                if (!this.get(i).equalTo(obj.get(i)))
                    return false;

            }

            return true;
        }

    }

}
