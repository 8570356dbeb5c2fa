/*
 * Models registered luggage with three optional fields: an IA5String registration id, a maximum
 * weight limited to 1..99 and a maximum size limited to 1..300. It encodes and decodes these as a
 * PER sequence with an extension marker. Encoding writes an extension bit that is always false and
 * one presence bit per field, then writes only the fields that are present. Decoding reads the
 * same preamble, sets absent fields to null, and if the extension bit is set reads the extension
 * additions and skips them without keeping them. has/delete methods and null tests everywhere
 * treat a null field as absent.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Sequence
 */
public class Asn1RegisteredLuggageType extends Sequence {

    // Attributes
    public static final EPAInfo _cEPAInfo_registrationId = IA5StringPAInfo.paInfo;
    /**
     * Encoding and decoding pass the shared IA5String PER metadata above to PerKMCString.
     */
    public IA5String registrationId;
    public INTEGER maxWeight;
    public INTEGER maxSize;

    /**
     * Leaves all three fields null, i.e. absent, so an encode of this instance writes only the
     * four preamble bits.
     */
    public Asn1RegisteredLuggageType() {
    }

    // Constructor for optional components
    public Asn1RegisteredLuggageType(final IA5String registrationId, final INTEGER maxWeight, final INTEGER maxSize) {
        // Any argument may be null, which leaves that field absent.
        this.setRegistrationId(registrationId);
        this.setMaxWeight(maxWeight);
        this.setMaxSize(maxSize);
    }

    /**
     * Using this overload always makes maxWeight and maxSize present; range checks happen only
     * when encoding.
     */
    public Asn1RegisteredLuggageType(final IA5String registrationId, final long maxWeight, final long maxSize) {
        this(registrationId, new INTEGER(maxWeight), new INTEGER(maxSize));
    }

    /**
     * Method to deep clone this object.
     *
     * @return Cloned instance of this object
     */
    @Override
    public Asn1RegisteredLuggageType clone() {
        // Only fields that are present are cloned; absent ones stay null in the copy through
        // super.clone().
        final Asn1RegisteredLuggageType rVal = (Asn1RegisteredLuggageType) super.clone();
        if (this.registrationId != null)
            rVal.registrationId = (IA5String) this.registrationId.clone();
        if (this.maxWeight != null)
            rVal.maxWeight = (INTEGER) this.maxWeight.clone();
        if (this.maxSize != null)
            rVal.maxSize = (INTEGER) this.maxSize.clone();
        return rVal;
    }

    /**
     * Accessor method for registrationId.
     *
     * @return current value of registrationId
     */
    public IA5String getRegistrationId() {
        return this.registrationId;
    }

    /**
     * Mutator method for registrationId.
     *
     * @param registrationId
     *         the new value for registrationId
     */
    public void setRegistrationId(final IA5String registrationId) {
        this.registrationId = registrationId;
    }

    /**
     * Returns true if an optional field is present.
     *
     * @return true if field is present, false otherwise
     */
    public boolean hasRegistrationId() {
        return this.registrationId != null;
    }

    /**
     * Deletes a field.
     */
    public void deleteRegistrationId() {
        this.registrationId = null;
    }

    /**
     * Accessor method for maxWeight.
     *
     * @return current value of maxWeight
     */
    public long getMaxWeight() {
        // Unboxes with no null check, so callers must first check hasMaxWeight; on an absent field
        // this throws NullPointerException.
        return this.maxWeight.longValue();
    }

    /**
     * Mutator method for maxWeight.
     *
     * @param maxWeight
     *         the new value for maxWeight
     */
    public void setMaxWeight(final long maxWeight) {
        // Wraps the number in a new INTEGER; the value is not checked against 1..99 until it is
        // encoded.
        this.setMaxWeight(new INTEGER(maxWeight));
    }

    /**
     * Mutator method for maxWeight.
     *
     * @param maxWeight
     *         the new value for maxWeight
     */
    public void setMaxWeight(final INTEGER maxWeight) {
        this.maxWeight = maxWeight;
    }

    /**
     * Returns true if an optional field is present.
     *
     * @return true if field is present, false otherwise
     */
    public boolean hasMaxWeight() {
        return this.maxWeight != null;
    }

    /**
     * Deletes a field.
     */
    public void deleteMaxWeight() {
        this.maxWeight = null;
    }

    /**
     * Accessor method for maxSize.
     *
     * @return current value of maxSize
     */
    public long getMaxSize() {
        // Same precondition as getMaxWeight: check hasMaxSize first.
        return this.maxSize.longValue();
    }

    /**
     * Mutator method for maxSize.
     *
     * @param maxSize
     *         the new value for maxSize
     */
    public void setMaxSize(final long maxSize) {
        this.setMaxSize(new INTEGER(maxSize));
    }

    /**
     * Mutator method for maxSize.
     *
     * @param maxSize
     *         the new value for maxSize
     */
    public void setMaxSize(final INTEGER maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Returns true if an optional field is present.
     *
     * @return true if field is present, false otherwise
     */
    public boolean hasMaxSize() {
        return this.maxSize != null;
    }

    /**
     * Deletes a field.
     */
    public void deleteMaxSize() {
        this.maxSize = null;
    }

    @Override
    public boolean abstractEqualTo(AbstractData abstractOther) {
        return this.equalTo((Asn1RegisteredLuggageType) abstractOther);
    }

    @Override
    public boolean equalTo(Sequence sequenceOther) {
        return this.equalTo((Asn1RegisteredLuggageType) sequenceOther);
    }

    /**
     * Each field matches only if both are absent or both are present and equal; present on one
     * side and absent on the other makes the objects unequal.
     */
    public boolean equalTo(Asn1RegisteredLuggageType other) {
        // compare registrationId
        if (this.registrationId != null)
            if (other.registrationId != null)
                if (!this.registrationId.equalTo(other.registrationId))
                    return false;
                else
                    ;
            else
                return false;
        else if (other.registrationId != null)
            return false;

        // compare maxWeight
        if (this.maxWeight != null)
            if (other.maxWeight != null)
                if (!this.maxWeight.equalTo(other.maxWeight))
                    return false;
                else
                    ;
            else
                return false;
        else if (other.maxWeight != null)
            return false;

        // compare maxSize
        if (this.maxSize != null)
            if (other.maxSize != null)
                if (!this.maxSize.equalTo(other.maxSize))
                    return false;
                else
                    ;
            else
                return false;
        else if (other.maxSize != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Absent fields contribute 0, so an instance with all fields absent hashes to 41 * (41 *
        // 123) = 206763.
        int hash = 123 + (registrationId != null ? registrationId.hashCode() : 0);
        hash = 41 * hash + (maxWeight != null ? maxWeight.hashCode() : 0);
        hash = 41 * hash + (maxSize != null ? maxSize.hashCode() : 0);
        return hash;
    }

    // Codecs
    public static int encodeValue(final PerCoder coder, final OutputBitStream outBitStream, final Asn1RegisteredLuggageType sequenceObj)
            throws IOException, EncoderException, EncodeFailedException {
        try {
            // encode isExtended
            outBitStream.writeBit(false);

            // These flags are captured once so the presence bits and the field bodies written
            // below agree.
            boolean hasRegistrationId = sequenceObj.hasRegistrationId();
            boolean hasMaxWeight = sequenceObj.hasMaxWeight();
            boolean hasMaxSize = sequenceObj.hasMaxSize();

            // Starts at 4 to count the extension bit and the three presence bits written around
            // this line.
            int bitsEncoded = 4;

            // encode hasRegistrationId
            outBitStream.writeBit(hasRegistrationId);
            // encode hasMaxWeight
            outBitStream.writeBit(hasMaxWeight);
            // encode hasMaxSize
            outBitStream.writeBit(hasMaxSize);
            // encode registrationId
            if (hasRegistrationId)
                try {
                    // Returns the bit count from PerKMCString, which is added to the total.
                    bitsEncoded += PerKMCString.encode(coder, sequenceObj.registrationId.stringValue(), _cEPAInfo_registrationId, outBitStream);
                } catch (final Exception ex) {
                    VisitorException cuex = EncoderException.wrapException(ex);
                    cuex.appendFieldContext("registrationId", "IA5String");
                    throw cuex;
                }

            // encode maxWeight
            if (hasMaxWeight) {
                try {
                    long value = sequenceObj.maxWeight.longValue();
                    // Out-of-range values are rejected before writing, so a stored value such as 0
                    // or 100 fails the encode with a range error reported against maxWeight.
                    if (value < 1 || value > 99)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    // PER writes the value as its offset from the lower bound, e.g. 50 is written
                    // as 49 in the 7 bits that cover 99 possible values.
                    bitsEncoded += coder.encodeConstrainedWholeNumber(value, 1, 99, outBitStream);
                } catch (final Exception ex) {
                    VisitorException cuex = EncoderException.wrapException(ex);
                    cuex.appendFieldContext("maxWeight", "INTEGER");
                    throw cuex;
                }

            }

            // encode maxSize
            if (hasMaxSize) {
                try {
                    long value = sequenceObj.maxSize.longValue();
                    if (value < 1 || value > 300)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    // The 1..300 range covers 300 values, so each value is written as its offset
                    // from 1 in 9 bits, e.g. 300 as 299.
                    bitsEncoded += coder.encodeConstrainedWholeNumber(value, 1, 300, outBitStream);
                } catch (final Exception ex) {
                    VisitorException cuex = EncoderException.wrapException(ex);
                    cuex.appendFieldContext("maxSize", "INTEGER");
                    throw cuex;
                }

            }

            // Absent optional fields add nothing beyond their presence bit.
            return bitsEncoded;
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills sequenceObj in place; it must not be null.
     */
    public static Asn1RegisteredLuggageType decodeValue(final PerCoder coder, final InputBitStream inBitStream, Asn1RegisteredLuggageType sequenceObj)
            throws IOException, DecoderException, DecodeFailedException {
        try {
            long values;
            // Each absent field is set to null below, so a reused object does not keep values from
            // an earlier decode.
            boolean hasRegistrationId;
            boolean hasMaxWeight;
            boolean hasMaxSize;

            // The preamble is read in the same order the encoder writes it: extension bit, then
            // one presence bit per field in declaration order.
            boolean isExtended = inBitStream.readBit();

            // decode hasRegistrationId
            hasRegistrationId = inBitStream.readBit();

            // decode hasMaxWeight
            hasMaxWeight = inBitStream.readBit();

            // decode hasMaxSize
            hasMaxSize = inBitStream.readBit();

            // decode registrationId

            if (hasRegistrationId) {
                try {
                    // Unlike the INTEGER fields, the registration id is always replaced by a new
                    // IA5String rather than updated in place.
                    sequenceObj.registrationId = new IA5String(PerKMCString.decode(coder, inBitStream, -1, _cEPAInfo_registrationId));
                } catch (final Exception ex) {
                    VisitorException cuex = DecoderException.wrapException(ex);
                    cuex.appendFieldContext("registrationId", "IA5String");
                    throw cuex;
                }

            } else
                sequenceObj.registrationId = null;

            // decode maxWeight

            if (hasMaxWeight) {
                try {
                    // An existing INTEGER is reused and its value is overwritten with setValue.
                    if (sequenceObj.maxWeight == null)
                        sequenceObj.maxWeight = new INTEGER();
                    // The decoded value is the offset plus the lower bound, so the result starts
                    // at 1.
                    values = coder.decodeConstrainedWholeNumber(inBitStream, 1, 99);
                    if (values > 99)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, values);
                    sequenceObj.maxWeight.setValue(values);
                } catch (final Exception ex) {
                    VisitorException cuex = DecoderException.wrapException(ex);
                    cuex.appendFieldContext("maxWeight", "INTEGER");
                    throw cuex;
                }

            } else
                sequenceObj.maxWeight = null;

            // decode maxSize

            if (hasMaxSize) {
                try {
                    if (sequenceObj.maxSize == null)
                        sequenceObj.maxSize = new INTEGER();
                    values = coder.decodeConstrainedWholeNumber(inBitStream, 1, 300);
                    if (values > 300)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, values);
                    sequenceObj.maxSize.setValue(values);
                } catch (final Exception ex) {
                    VisitorException cuex = DecoderException.wrapException(ex);
                    cuex.appendFieldContext("maxSize", "INTEGER");
                    throw cuex;
                }

            } else
                sequenceObj.maxSize = null;

            // Extension additions are read only to move past them; no field of this class is set
            // from them.
            if (isExtended) {
                // skip over encoded additions as we are not aware of them in this version
                int skippedCount = coder.decodeNormallySmallLength(inBitStream);

                // Currently we only support extension elements of 16K bytes or smaller
                if (coder.moreFragments())
                    throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");

                // Only additions whose presence bit is 1 have encoded bodies, so only those are
                // skipped in the loop below.
                int actualCount = 0;
                // count the extension additions that are present
                if (skippedCount > 0) {
                    for (int i = 0; i < skippedCount + 0; i++) {
                        if (inBitStream.readBit())
                            actualCount++;
                    }
                }

                InputBitStream _nestedIS = coder.createNestedStream(inBitStream);
                _nestedIS.close();

                // Skip over extension elements not supported by this version of the class

                for (int i = 0; i < actualCount; i++) {
                    // Each present addition is skipped as one unit; a failure reports the
                    // addition's index.
                    try {
                        PerOctets.skip(coder, inBitStream);
                    } catch (final Exception ex) {
                        VisitorException cuex = DecoderException.wrapException(ex);
                        cuex.appendExtensionContext(null, i);
                        throw cuex;
                    }
                }

                // With strict coding on, a set extension bit fails the decode when none of its
                // additions is present.
                if (coder.isStrictCodingEnabled() && actualCount == 0)
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
            // The same object that was passed in is returned.
            return sequenceObj;
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
