package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * A SEQUENCE with 33 optional components, each held in a public field. Only encoding is shown
 * here; a component's presence is decided purely by whether its field is null.
 */
public class PassData extends Sequence
{
    /**
     * All three IA5 fields share one permitted-alphabet descriptor, the library's IA5String
     * default. Pointing one alias elsewhere changes the encoding of that field only.
     */
    public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
    public static final EPAInfo _cEPAInfo_productOwnerIA5 = PassData._cEPAInfo_referenceIA5;
    public static final EPAInfo _cEPAInfo_productIdIA5 = PassData._cEPAInfo_productOwnerIA5;
    
    /**
     * Every field is optional. null means absent: it clears the matching presence bit and skips
     * that field's block in encodeValue.
     */
    public ActivatedDay activatedDay;
    public TravelClassType classCode;
    public Countries countries;
    public ExcludedCarrierIA5 excludedCarrierIA5;
    public ExcludedCarrierNum excludedCarrierNum;
    public ExcludedServiceBrands excludedServiceBrands;
    public ExtensionData extension;
    public IncludedCarrierIA5 includedCarrierIA5;
    public IncludedCarrierNum includedCarrierNum;
    public IncludedServiceBrands includedServiceBrands;
    public UTF8String16 infoText;
    public INTEGER numberOfDaysOfTravel;
    public INTEGER numberOfPossibleTrips;
    public INTEGER numberOfValidityDays;
    public UTF8String16 passDescription;
    public INTEGER passType;
    public INTEGER price;
    public IA5String productIdIA5;
    public INTEGER productIdNum;
    public IA5String productOwnerIA5;
    public INTEGER productOwnerNum;
    public IA5String referenceIA5;
    public INTEGER referenceNum;
    public Tariffs tariffs;
    public INTEGER validFromDay;
    public INTEGER validFromTime;
    public INTEGER validFromUTCOffset;
    public ValidRegion validRegion;
    public INTEGER validUntilDay;
    public INTEGER validUntilTime;
    public INTEGER validUntilUTCOffset;
    public ValidityPeriodDetailType validityPeriodDetails;
    public VatDetail vatDetail;
    
    /**
     * Writes data in PER form: the extension bit, then 33 presence bits, then each present field
     * in component order. The return value is 34 plus whatever each field encoder reports. data
     * must not be null, because its fields are read directly. If a field fails, the bits already
     * written stay in the stream, so the output of a failed call is partial.
     */
    public static int encodeValue(final PerCoder coder, final OutputBitStream stream, final PassData data) throws IOException, EncoderException, EncodeFailedException {
        try {
            // The leading bit is the extension bit. It is always written as false, so this encoder
            // never emits extension additions, and a decoder reads only the root components that
            // follow.
            stream.writeBit(false);
            // Presence bits follow the component order of the type, and the field blocks below
            // must encode in exactly the same order. Moving either a bit or a block shifts every
            // later field for the decoder.
            stream.writeBit(data.referenceNum != null);
            stream.writeBit(data.referenceIA5 != null);
            stream.writeBit(data.productOwnerNum != null);
            stream.writeBit(data.productOwnerIA5 != null);
            stream.writeBit(data.productIdNum != null);
            stream.writeBit(data.productIdIA5 != null);
            stream.writeBit(data.passType != null);
            stream.writeBit(data.passDescription != null);
            stream.writeBit(data.classCode != null);
            stream.writeBit(data.validFromDay != null);
            stream.writeBit(data.validFromTime != null);
            stream.writeBit(data.validFromUTCOffset != null);
            stream.writeBit(data.validUntilDay != null);
            stream.writeBit(data.validUntilTime != null);
            stream.writeBit(data.validUntilUTCOffset != null);
            stream.writeBit(data.validityPeriodDetails != null);
            stream.writeBit(data.numberOfValidityDays != null);
            stream.writeBit(data.numberOfPossibleTrips != null);
            stream.writeBit(data.numberOfDaysOfTravel != null);
            stream.writeBit(data.activatedDay != null);
            stream.writeBit(data.countries != null);
            stream.writeBit(data.includedCarrierNum != null);
            stream.writeBit(data.includedCarrierIA5 != null);
            stream.writeBit(data.excludedCarrierNum != null);
            stream.writeBit(data.excludedCarrierIA5 != null);
            stream.writeBit(data.includedServiceBrands != null);
            stream.writeBit(data.excludedServiceBrands != null);
            stream.writeBit(data.validRegion != null);
            stream.writeBit(data.tariffs != null);
            stream.writeBit(data.price != null);
            stream.writeBit(data.vatDetail != null);
            stream.writeBit(data.infoText != null);
            stream.writeBit(data.extension != null);
            // The extension bit and the 33 presence bits written above
            int octetSize = 34;
            if (data.referenceNum != null) {
                try {
                    // This is unconstrained, so there is no range check. Any long is accepted, and
                    // the encoding carries its own length.
                    octetSize += coder.encodeUnconstrainedWholeNumber(data.referenceNum.longValue(), stream);
                }
                catch (Exception cause) {
                    // Every field failure is wrapped and tagged with the field name and its ASN.1
                    // type. The resulting error then names the component that failed, not just the
                    // coder call.
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("referenceNum", "INTEGER");
                    throw ve;
                }
            }
            // IA5 text goes through the permitted-alphabet string encoder, using the descriptor
            // declared for this field.
            if (data.referenceIA5 != null) {
                try {
                    octetSize += PerKMCString.encode(coder, data.referenceIA5.stringValue(), PassData._cEPAInfo_referenceIA5, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("referenceIA5", "IA5String");
                    throw ve;
                }
            }
            if (data.productOwnerNum != null) {
                try {
                    final long value = data.productOwnerNum.longValue();
                    // The range is checked before encoding, so an out-of-range value fails with
                    // that value in the exception instead of reaching the coder. The coder sends
                    // the offset from the lower bound, so 1 is sent as 0 and 32000 as 31999.
                    if (value < 1L || value > 32000L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 1L, 32000L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("productOwnerNum", "INTEGER");
                    throw ve;
                }
            }
            if (data.productOwnerIA5 != null) {
                try {
                    octetSize += PerKMCString.encode(coder, data.productOwnerIA5.stringValue(), PassData._cEPAInfo_productOwnerIA5, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("productOwnerIA5", "IA5String");
                    throw ve;
                }
            }
            if (data.productIdNum != null) {
                try {
                    final long value = data.productIdNum.longValue();
                    // 0..65535 is the full unsigned 16-bit range, so only negatives and values
                    // above 65535 are rejected.
                    if (value < 0L || value > 65535L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 0L, 65535L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("productIdNum", "INTEGER");
                    throw ve;
                }
            }
            if (data.productIdIA5 != null) {
                try {
                    octetSize += PerKMCString.encode(coder, data.productIdIA5.stringValue(), PassData._cEPAInfo_productIdIA5, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("productIdIA5", "IA5String");
                    throw ve;
                }
            }
            // passType, numberOfPossibleTrips and numberOfDaysOfTravel all use 1..250, so zero is
            // rejected for each.
            if (data.passType != null) {
                try {
                    final long value = data.passType.longValue();
                    if (value < 1L || value > 250L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 1L, 250L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("passType", "INTEGER");
                    throw ve;
                }
            }
            // The UTF8 text fields have no length or content check here. The string goes straight
            // to PerUTF8.encode2.
            if (data.passDescription != null) {
                try {
                    octetSize += PerUTF8.encode2(coder, data.passDescription.stringValue(), stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("passDescription", "UTF8String");
                    throw ve;
                }
            }
            if (data.classCode != null) {
                try {
                    // An enumerator this type does not know cannot be re-encoded, because
                    // relay-safe encoding is off. It fails here instead of being given an index.
                    if (data.classCode.isUnknownEnumerator()) {
                        final EncoderException ee = new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                        throw ee;
                    }
                    final int value = data.classCode.indexOf();
                    // A negative index means the value matches no enumerator. The message carries
                    // its numeric value.
                    if (value < 0) {
                        final EncoderException ee = new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + data.classCode.longValue());
                        throw ee;
                    }
                    // TravelClassType has 12 root enumerators, with indexes 0..11. A root index is
                    // sent as extension bit 0 plus a constrained number in 0..11. A higher index
                    // sets the bit and sends index minus 12 as a normally small number, so index
                    // 13 goes out as bit 1 followed by 1.
                    final boolean nonExt = value < 12;
                    stream.writeBit(!nonExt);
                    // This counts the extension bit just written, the same way the bits at the top
                    // are counted in the starting total of 34.
                    ++octetSize;
                    if (nonExt) {
                        octetSize += coder.encodeConstrainedWholeNumber(value, 0L, 11L, stream);
                    }
                    else {
                        octetSize += coder.encodeNormallySmallNumber(value - 12, stream);
                    }
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("classCode", "TravelClassType");
                    throw ve;
                }
            }
            if (data.validFromDay != null) {
                try {
                    final long value = data.validFromDay.longValue();
                    // The lower bound is -1, so -1 is sent as offset 0 and 700 as offset 701.
                    // validUntilDay uses the same -1 floor with an upper bound of 370.
                    if (value < -1L || value > 700L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, -1L, 700L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validFromDay", "INTEGER");
                    throw ve;
                }
            }
            if (data.validFromTime != null) {
                try {
                    final long value = data.validFromTime.longValue();
                    // 0..1439 inclusive allows 1440 distinct values. validUntilTime uses the same
                    // bounds.
                    if (value < 0L || value > 1439L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 0L, 1439L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validFromTime", "INTEGER");
                    throw ve;
                }
            }
            if (data.validFromUTCOffset != null) {
                try {
                    final long value = data.validFromUTCOffset.longValue();
                    // -60..60 inclusive allows 121 values. -60 is sent as offset 0 and 60 as
                    // offset 120. validUntilUTCOffset repeats this range.
                    if (value < -60L || value > 60L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, -60L, 60L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validFromUTCOffset", "INTEGER");
                    throw ve;
                }
            }
            if (data.validUntilDay != null) {
                try {
                    final long value = data.validUntilDay.longValue();
                    if (value < -1L || value > 370L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, -1L, 370L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validUntilDay", "INTEGER");
                    throw ve;
                }
            }
            if (data.validUntilTime != null) {
                try {
                    final long value = data.validUntilTime.longValue();
                    if (value < 0L || value > 1439L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 0L, 1439L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validUntilTime", "INTEGER");
                    throw ve;
                }
            }
            if (data.validUntilUTCOffset != null) {
                try {
                    final long value = data.validUntilUTCOffset.longValue();
                    if (value < -60L || value > 60L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, -60L, 60L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validUntilUTCOffset", "INTEGER");
                    throw ve;
                }
            }
            // Nested types encode themselves and return their own count, which is added to the
            // running total.
            if (data.validityPeriodDetails != null) {
                try {
                    octetSize += ValidityPeriodDetailType.encodeValue(coder, stream, data.validityPeriodDetails);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validityPeriodDetails", "ValidityPeriodDetailType");
                    throw ve;
                }
            }
            // Unlike the trip and travel-day counts, this range starts at 0, so zero is accepted.
            if (data.numberOfValidityDays != null) {
                try {
                    final long value = data.numberOfValidityDays.longValue();
                    if (value < 0L || value > 370L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 0L, 370L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("numberOfValidityDays", "INTEGER");
                    throw ve;
                }
            }
            if (data.numberOfPossibleTrips != null) {
                try {
                    final long value = data.numberOfPossibleTrips.longValue();
                    if (value < 1L || value > 250L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 1L, 250L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("numberOfPossibleTrips", "INTEGER");
                    throw ve;
                }
            }
            if (data.numberOfDaysOfTravel != null) {
                try {
                    final long value = data.numberOfDaysOfTravel.longValue();
                    if (value < 1L || value > 250L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    octetSize += coder.encodeConstrainedWholeNumber(value, 1L, 250L, stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("numberOfDaysOfTravel", "INTEGER");
                    throw ve;
                }
            }
            // List-typed components are tagged "SEQUENCE OF" in the error context, not with their
            // class name.
            if (data.activatedDay != null) {
                try {
                    octetSize += ActivatedDay.encodeValue(coder, stream, data.activatedDay);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("activatedDay", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.countries != null) {
                try {
                    octetSize += Countries.encodeValue(coder, stream, data.countries);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("countries", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.includedCarrierNum != null) {
                try {
                    octetSize += IncludedCarrierNum.encodeValue(coder, stream, data.includedCarrierNum);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("includedCarrierNum", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.includedCarrierIA5 != null) {
                try {
                    octetSize += IncludedCarrierIA5.encodeValue(coder, stream, data.includedCarrierIA5);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("includedCarrierIA5", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.excludedCarrierNum != null) {
                try {
                    octetSize += ExcludedCarrierNum.encodeValue(coder, stream, data.excludedCarrierNum);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("excludedCarrierNum", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.excludedCarrierIA5 != null) {
                try {
                    octetSize += ExcludedCarrierIA5.encodeValue(coder, stream, data.excludedCarrierIA5);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("excludedCarrierIA5", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.includedServiceBrands != null) {
                try {
                    octetSize += IncludedServiceBrands.encodeValue(coder, stream, data.includedServiceBrands);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.excludedServiceBrands != null) {
                try {
                    octetSize += ExcludedServiceBrands.encodeValue(coder, stream, data.excludedServiceBrands);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.validRegion != null) {
                try {
                    octetSize += ValidRegion.encodeValue(coder, stream, data.validRegion);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("validRegion", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.tariffs != null) {
                try {
                    octetSize += Tariffs.encodeValue(coder, stream, data.tariffs);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("tariffs", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.price != null) {
                try {
                    // Like referenceNum, price has no bounds, so zero and negative values are
                    // encoded as given.
                    octetSize += coder.encodeUnconstrainedWholeNumber(data.price.longValue(), stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("price", "INTEGER");
                    throw ve;
                }
            }
            if (data.vatDetail != null) {
                try {
                    octetSize += VatDetail.encodeValue(coder, stream, data.vatDetail);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("vatDetail", "SEQUENCE OF");
                    throw ve;
                }
            }
            if (data.infoText != null) {
                try {
                    octetSize += PerUTF8.encode2(coder, data.infoText.stringValue(), stream);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("infoText", "UTF8String");
                    throw ve;
                }
            }
            if (data.extension != null) {
                try {
                    octetSize += ExtensionData.encodeValue(coder, stream, data.extension);
                }
                catch (Exception cause) {
                    final VisitorException ve = EncoderException.wrapException(cause);
                    ve.appendFieldContext("extension", "ExtensionData");
                    throw ve;
                }
            }
            return octetSize;
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    @Override
    public boolean abstractEqualTo(final AbstractData data) {
        // The cast has no type check. An argument that is not a PassData throws ClassCastException
        // before equalTo runs.
        return this.equalTo((PassData)data);
    }
    
    /**
     * Setting a field to null is all each delete method does. The component is then absent, and
     * its presence bit is false on the next encode.
     */
    public void deleteActivatedDay() {
        this.activatedDay = null;
    }
    
    public void deleteClassCode() {
        this.classCode = null;
    }
    
    public void deleteCountries() {
        this.countries = null;
    }
    
    public void deleteExcludedCarrierIA5() {
        this.excludedCarrierIA5 = null;
    }
    
    public void deleteExcludedCarrierNum() {
        this.excludedCarrierNum = null;
    }
    
    public void deleteExcludedServiceBrands() {
        this.excludedServiceBrands = null;
    }
    
    public void deleteExtension() {
        this.extension = null;
    }
    
    public void deleteIncludedCarrierIA5() {
        this.includedCarrierIA5 = null;
    }
    
    public void deleteIncludedCarrierNum() {
        this.includedCarrierNum = null;
    }
    
    public void deleteIncludedServiceBrands() {
        this.includedServiceBrands = null;
    }
    
    public void deleteInfoText() {
        this.infoText = null;
    }
    
    public void deleteNumberOfDaysOfTravel() {
        this.numberOfDaysOfTravel = null;
    }
    
    public void deleteNumberOfPossibleTrips() {
        this.numberOfPossibleTrips = null;
    }
    
    public void deleteNumberOfValidityDays() {
        this.numberOfValidityDays = null;
    }
    
    public void deletePassDescription() {
        this.passDescription = null;
    }
    
    public void deletePassType() {
        this.passType = null;
    }
    
    public void deletePrice() {
        this.price = null;
    }
    
    public void deleteProductIdIA5() {
        this.productIdIA5 = null;
    }
    
    public void deleteProductIdNum() {
        this.productIdNum = null;
    }
    
    public void deleteProductOwnerIA5() {
        this.productOwnerIA5 = null;
    }
    
    public void deleteProductOwnerNum() {
        this.productOwnerNum = null;
    }
    
    public void deleteReferenceIA5() {
        this.referenceIA5 = null;
    }
    
    public void deleteReferenceNum() {
        this.referenceNum = null;
    }
    
    public void deleteTariffs() {
        this.tariffs = null;
    }
}
