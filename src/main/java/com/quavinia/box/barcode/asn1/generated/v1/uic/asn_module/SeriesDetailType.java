/*
 * Holds three optional integer fields and converts them to and from a PER bit stream, with helpers
 * to set, clear, test, compare, hash and copy them. Encoding writes one presence bit per field in
 * the order supplyingCarrier, offerIdentification, series, then the value of each present field in
 * that same order. Decoding reads the bits back in that order, so the two static methods must stay
 * in step. supplyingCarrier is limited to 1..32000 and offerIdentification to 1..99, while series
 * is unconstrained; range checks run only when encoding or decoding, not in the setters or
 * constructors.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;

public class SeriesDetailType extends com.obvivia.asn1.Sequence {

    /**
     * Null marks the field as absent, both in the presence bits and in equality and hashing.
     */
    public com.obvivia.asn1.INTEGER supplyingCarrier;

    public com.obvivia.asn1.INTEGER offerIdentification;

    public com.obvivia.asn1.INTEGER series;

    public SeriesDetailType() {
    }

    /**
     * Fills and returns targetVar from bstream, reading all three presence bits before any field
     * value, mirroring encodeValue. Any failure is wrapped at field level and then rethrown
     * unchecked through sneakyThrow.
     */
    public static SeriesDetailType decodeValue(com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.InputBitStream bstream, SeriesDetailType targetVar) throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException {
        try {
            boolean __supplyingCarrierExists = bstream.readBit();
            boolean __offerIdentificationExists = bstream.readBit();
            boolean __seriesExists = bstream.readBit();
            if (__supplyingCarrierExists) {
                try {
                    // An existing INTEGER on the target is reused and overwritten rather than
                    // replaced.
                    if (targetVar.supplyingCarrier == null) {
                        targetVar.supplyingCarrier = new com.obvivia.asn1.INTEGER();
                    }
                    long __intValue = coder.decodeConstrainedWholeNumber(bstream, 1, 32000);
                    // A field sized for the 1..32000 range can carry a larger offset, so the
                    // decoded value may exceed 32000 and is rejected here as out of range.
                    if ((__intValue > 32000)) {
                        throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, __intValue);
                    }
                    targetVar.supplyingCarrier.setValue(__intValue);
                } catch (Exception wrappedException) {
                    // Wraps the cause and tags it with the field name and type so the error points
                    // at supplyingCarrier; the same pattern repeats for each field in both
                    // directions.
                    VisitorException fieldException = DecoderException.wrapException(wrappedException);
                    fieldException.appendFieldContext("supplyingCarrier", "INTEGER");
                    throw fieldException;
                }
            } else {
                // Clearing absent fields keeps a reused target from carrying values over from an
                // earlier decode.
                targetVar.supplyingCarrier = null;
            }
            if (__offerIdentificationExists) {
                try {
                    if (targetVar.offerIdentification == null) {
                        targetVar.offerIdentification = new com.obvivia.asn1.INTEGER();
                    }
                    long __intValue = coder.decodeConstrainedWholeNumber(bstream, 1, 99);
                    // Same upper-bound check as above, for the 1..99 range.
                    if ((__intValue > 99)) {
                        throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, __intValue);
                    }
                    targetVar.offerIdentification.setValue(__intValue);
                } catch (Exception wrappedException) {
                    VisitorException fieldException = DecoderException.wrapException(wrappedException);
                    fieldException.appendFieldContext("offerIdentification", "INTEGER");
                    throw fieldException;
                }
            } else {
                targetVar.offerIdentification = null;
            }
            if (__seriesExists) {
                try {
                    if (targetVar.series == null) {
                        targetVar.series = new com.obvivia.asn1.INTEGER();
                    }
                    // No range applies, so the value is read in unconstrained form and not checked
                    // afterwards.
                    long __intValue = coder.decodeUnconstrainedWholeNumber(bstream);
                    targetVar.series.setValue(__intValue);
                } catch (Exception wrappedException) {
                    VisitorException fieldException = DecoderException.wrapException(wrappedException);
                    fieldException.appendFieldContext("series", "INTEGER");
                    throw fieldException;
                }
            } else {
                targetVar.series = null;
            }
            return targetVar;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes source to bstream and returns a total length that starts at the three presence bits
     * and adds what each encode call reports; with only series set, the result is 3 plus the
     * series encoding. Out-of-range values throw instead of being clamped.
     */
    public static int encodeValue(com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.OutputBitStream bstream, SeriesDetailType source) throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException {
        try {
            // The order of these bits must match the reads in decodeValue.
            bstream.writeBit((source.supplyingCarrier != null));
            bstream.writeBit((source.offerIdentification != null));
            bstream.writeBit((source.series != null));
            // the three presence bits are always counted
            int __codedLength = 3;
            if (source.supplyingCarrier != null) {
                try {
                    long __targetValue = source.supplyingCarrier.longValue();
                    // Both bounds are checked here, because the setters and constructors never
                    // validate; 0 or 32001 fail.
                    if (((__targetValue < 1) || (__targetValue > 32000))) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, __targetValue);
                    }
                    __codedLength = __codedLength + coder.encodeConstrainedWholeNumber(__targetValue, 1, 32000, bstream);
                } catch (Exception wrappedException) {
                    VisitorException fieldException = EncoderException.wrapException(wrappedException);
                    fieldException.appendFieldContext("supplyingCarrier", "INTEGER");
                    throw fieldException;
                }
            }
            if (source.offerIdentification != null) {
                try {
                    long __targetValue = source.offerIdentification.longValue();
                    if (((__targetValue < 1) || (__targetValue > 99))) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, __targetValue);
                    }
                    __codedLength = __codedLength + coder.encodeConstrainedWholeNumber(__targetValue, 1, 99, bstream);
                } catch (Exception wrappedException) {
                    VisitorException fieldException = EncoderException.wrapException(wrappedException);
                    fieldException.appendFieldContext("offerIdentification", "INTEGER");
                    throw fieldException;
                }
            }
            if (source.series != null) {
                try {
                    long __targetValue = source.series.longValue();
                    // series has no bounds, so any long goes straight to the unconstrained
                    // encoder.
                    __codedLength = __codedLength + coder.encodeUnconstrainedWholeNumber(__targetValue, bstream);
                } catch (Exception wrappedException) {
                    VisitorException fieldException = EncoderException.wrapException(wrappedException);
                    fieldException.appendFieldContext("series", "INTEGER");
                    throw fieldException;
                }
            }
            return __codedLength;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean abstractEqualTo(com.obvivia.asn1.AbstractData that) {
        // The cast throws ClassCastException when that is not a SeriesDetailType.
        return equalTo((SeriesDetailType) that);
    }

    @Override
    public SeriesDetailType clone() {
        // super.clone gives a field-by-field copy; each present INTEGER is then replaced by its
        // own clone, so a later setValue on one copy does not change the other.
        SeriesDetailType that = (SeriesDetailType) super.clone();
        if (supplyingCarrier != null) {
            that.supplyingCarrier = this.supplyingCarrier.clone();
        }
        if (offerIdentification != null) {
            that.offerIdentification = this.offerIdentification.clone();
        }
        if (series != null) {
            that.series = this.series.clone();
        }
        return that;
    }

    /**
     * Clearing a field makes it absent, so its presence bit is written as 0 on encode.
     */
    public void deleteOfferIdentification() {
        this.offerIdentification = null;
    }

    public void deleteSeries() {
        this.series = null;
    }

    public void deleteSupplyingCarrier() {
        this.supplyingCarrier = null;
    }

    @Override
    public boolean equalTo(com.obvivia.asn1.Sequence that) {
        return equalTo((SeriesDetailType) that);
    }

    public boolean equalTo(SeriesDetailType that) {
        // Two fields match when both are null, or both are present and equal by INTEGER.equalTo;
        // one null and one present is a mismatch.
        if (this.supplyingCarrier != null) {
            if ((that.supplyingCarrier == null) || (!this.supplyingCarrier.equalTo(that.supplyingCarrier))) {
                return false;
            }
        } else if (that.supplyingCarrier != null) {
            return false;
        }
        if (this.offerIdentification != null) {
            if ((that.offerIdentification == null) || (!this.offerIdentification.equalTo(that.offerIdentification))) {
                return false;
            }
        } else if (that.offerIdentification != null) {
            return false;
        }
        if (this.series != null) {
            if ((that.series == null) || (!this.series.equalTo(that.series))) {
                return false;
            }
        } else if (that.series != null) {
            return false;
        }
        return true;
    }

    /**
     * Getters unwrap without a null check, so calling one on an absent field throws
     * NullPointerException; test with the matching has method first.
     */
    public long getOfferIdentification() {
        return this.offerIdentification.longValue();
    }

    public long getSeries() {
        return this.series.longValue();
    }

    public long getSupplyingCarrier() {
        return this.supplyingCarrier.longValue();
    }

    public boolean hasOfferIdentification() {
        return (this.offerIdentification != null);
    }

    public boolean hasSeries() {
        return (this.series != null);
    }

    public boolean hasSupplyingCarrier() {
        return (this.supplyingCarrier != null);
    }

    @Override
    public int hashCode() {
        // Mixes the three field hashes with multiplier 41, counting an absent field as 0; with all
        // fields absent the result is 123*41*41 = 206763.
        int hashCode = 123;
        hashCode = (hashCode + ((this.supplyingCarrier != null) ? this.supplyingCarrier.hashCode() : 0)) * 41;
        hashCode = (hashCode + ((this.offerIdentification != null) ? this.offerIdentification.hashCode() : 0)) * 41;
        hashCode = hashCode + ((this.series != null) ? this.series.hashCode() : 0);
        return hashCode;
    }

    public void setOfferIdentification(long __value) {
        // Long setters wrap the value in a new INTEGER without checking its range.
        setOfferIdentification(new com.obvivia.asn1.INTEGER(__value));
    }

    public void setSeries(long __value) {
        setSeries(new com.obvivia.asn1.INTEGER(__value));
    }

    public void setSupplyingCarrier(long __value) {
        setSupplyingCarrier(new com.obvivia.asn1.INTEGER(__value));
    }

    /**
     * Sets all three fields, making each present; range limits are enforced only when encoding.
     */
    public SeriesDetailType(long aSupplyingCarrier, long aOfferIdentification, long aSeries) {
        this(new com.obvivia.asn1.INTEGER(aSupplyingCarrier), new com.obvivia.asn1.INTEGER(aOfferIdentification), new com.obvivia.asn1.INTEGER(aSeries));
    }

    public SeriesDetailType(com.obvivia.asn1.INTEGER aSupplyingCarrier, com.obvivia.asn1.INTEGER aOfferIdentification, com.obvivia.asn1.INTEGER aSeries) {
        // The INTEGER objects are stored as given, not copied, so the caller and this object share
        // them.
        setSupplyingCarrier(aSupplyingCarrier);
        setOfferIdentification(aOfferIdentification);
        setSeries(aSeries);
    }

    public void setOfferIdentification(com.obvivia.asn1.INTEGER __value) {
        this.offerIdentification = __value;
    }

    public void setSeries(com.obvivia.asn1.INTEGER __value) {
        this.series = __value;
    }

    public void setSupplyingCarrier(com.obvivia.asn1.INTEGER __value) {
        this.supplyingCarrier = __value;
    }

    // rethrows any throwable unchecked, so wrapped field exceptions pass through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
