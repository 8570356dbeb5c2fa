/*
 * Holds a voucher record of fourteen components and turns it into bits and back through the static
 * pair encodeValue and decodeValue. The record has ten optional components and four mandatory
 * validity fields. Both methods walk the components in one fixed order: an extension bit, ten
 * presence bits for the optional components, then each present value, with range checks on the
 * constrained integers. Absence is modelled as a null field, so the has, delete and get methods,
 * clone, equalTo and hashCode all branch on null, while getValue and equalTo treat an absent value
 * as the shared default 0. Errors from any component are wrapped with that component's name and
 * rethrown unchecked through sneakyThrow.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * The public fields double as the codec's working state: decodeValue fills an instance the caller
 * supplies and encodeValue reads one, and both are static and take the instance as an argument.
 */
public class VoucherData extends com.obvivia.asn1.Sequence {

    /**
     * Default of 0 used by getValue, by equalTo and by the strict check in decodeValue.
     * setValueToDefault stores a clone because decodeValue calls setValue on an existing value
     * INTEGER in place, which would otherwise change this shared constant.
     */
    public static final com.obvivia.asn1.INTEGER value__default =
        new com.obvivia.asn1.INTEGER(0);
    /**
     * All three IA5 string fields share one alphabet descriptor object, since the next two
     * constants are aliases of this one. Each is passed to PerKMCString encode and decode for its
     * own field.
     */
    public static final com.obvivia.metadata.EPAInfo _cEPAInfo_referenceIA5 = com.obvivia.metadata.IA5StringPAInfo.paInfo;
    public static final com.obvivia.metadata.EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;
    public static final com.obvivia.metadata.EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;

    /**
     * Setting an optional field to null makes its has method return false and makes encodeValue
     * write a 0 presence bit and skip the value. Only the ten optional fields, the ones with
     * presence bits, have delete methods.
     */
    public void deleteExtension() {
        this.extension = null;
    }

    public void deleteInfoText() {
        this.infoText = null;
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

    public void deleteType() {
        this.type = null;
    }

    public void deleteValue() {
        this.value = null;
    }

    public ExtensionData getExtension() {
        return this.extension;
    }

    public com.obvivia.asn1.UTF8String16 getInfoText() {
        return this.infoText;
    }

    public com.obvivia.asn1.IA5String getProductIdIA5() {
        return this.productIdIA5;
    }

    /**
     * The long getters for numeric fields unwrap with longValue, so calling one on an absent field
     * throws NullPointerException; check the matching has method first.
     */
    public long getProductIdNum() {
        return this.productIdNum.longValue();
    }

    public com.obvivia.asn1.IA5String getProductOwnerIA5() {
        return this.productOwnerIA5;
    }

    public long getProductOwnerNum() {
        return this.productOwnerNum.longValue();
    }

    public com.obvivia.asn1.IA5String getReferenceIA5() {
        return this.referenceIA5;
    }

    public long getReferenceNum() {
        return this.referenceNum.longValue();
    }

    public long getType() {
        return this.type.longValue();
    }

    /**
     * The four validity getters have no has method because these fields are mandatory. They are
     * still null on a default-constructed object until they are set or decoded.
     */
    public long getValidFromDay() {
        return this.validFromDay.longValue();
    }

    public long getValidFromYear() {
        return this.validFromYear.longValue();
    }

    public long getValidUntilDay() {
        return this.validUntilDay.longValue();
    }

    public long getValidUntilYear() {
        return this.validUntilYear.longValue();
    }

    /**
     * Unlike the other numeric getters, an absent value does not throw: it yields 0 from
     * value__default. For example, after deleteValue, getValue returns 0 while hasValue returns
     * false.
     */
    public long getValue() {
        if (hasValue()) {
            return this.value.longValue();
        } else {
            return value__default.longValue();
        }
    }

    /**
     * Returns true unconditionally, without looking at this.value.
     */
    public boolean hasDefaultValue() {

        return true;
    }

    public boolean hasExtension() {
        return (this.extension != null);
    }

    public boolean hasInfoText() {
        return (this.infoText != null);
    }

    public boolean hasProductIdIA5() {
        return (this.productIdIA5 != null);
    }

    public boolean hasProductIdNum() {
        return (this.productIdNum != null);
    }

    public boolean hasProductOwnerIA5() {
        return (this.productOwnerIA5 != null);
    }

    public boolean hasProductOwnerNum() {
        return (this.productOwnerNum != null);
    }

    public boolean hasReferenceIA5() {
        return (this.referenceIA5 != null);
    }

    public boolean hasReferenceNum() {
        return (this.referenceNum != null);
    }

    public boolean hasType() {
        return (this.type != null);
    }

    public boolean hasValue() {
        return (this.value != null);
    }

    public void setExtension(ExtensionData extension) {
        this.extension = extension;
    }

    public void setInfoText(com.obvivia.asn1.UTF8String16 infoText) {
        this.infoText = infoText;
    }

    public void setProductIdIA5(com.obvivia.asn1.IA5String productIdIA5) {
        this.productIdIA5 = productIdIA5;
    }

    /**
     * Each long setter wraps the number in a new INTEGER and delegates to the INTEGER overload
     * further down, which stores the reference it is given.
     */
    public void setProductIdNum(long productIdNum) {
        setProductIdNum(new com.obvivia.asn1.INTEGER(productIdNum));
    }

    public void setProductOwnerIA5(com.obvivia.asn1.IA5String productOwnerIA5) {
        this.productOwnerIA5 = productOwnerIA5;
    }

    public void setProductOwnerNum(long productOwnerNum) {
        setProductOwnerNum(new com.obvivia.asn1.INTEGER(productOwnerNum));
    }

    public void setReferenceIA5(com.obvivia.asn1.IA5String referenceIA5) {
        this.referenceIA5 = referenceIA5;
    }

    public void setReferenceNum(long referenceNum) {
        setReferenceNum(new com.obvivia.asn1.INTEGER(referenceNum));
    }

    public void setType(long type) {
        setType(new com.obvivia.asn1.INTEGER(type));
    }

    public void setValidFromDay(long validFromDay) {
        setValidFromDay(new com.obvivia.asn1.INTEGER(validFromDay));
    }

    public void setValidFromYear(long validFromYear) {
        setValidFromYear(new com.obvivia.asn1.INTEGER(validFromYear));
    }

    public void setValidUntilDay(long validUntilDay) {
        setValidUntilDay(new com.obvivia.asn1.INTEGER(validUntilDay));
    }

    public void setValidUntilYear(long validUntilYear) {
        setValidUntilYear(new com.obvivia.asn1.INTEGER(validUntilYear));
    }

    public void setValue(long value) {
        setValue(new com.obvivia.asn1.INTEGER(value));
    }

    /**
     * Makes value present with 0, so hasValue becomes true and encodeValue writes it. deleteValue
     * is the call that makes it absent, while getValue still returns 0.
     */
    public void setValueToDefault() {
        setValue(value__default.clone());
    }

    /**
     * Null marks an absent optional component. validFromYear, validFromDay, validUntilYear and
     * validUntilDay must be non-null before encodeValue, clone or equalTo, which dereference them
     * without a check.
     */
    public ExtensionData extension;
    public com.obvivia.asn1.UTF8String16 infoText;
    public com.obvivia.asn1.IA5String productIdIA5;
    public com.obvivia.asn1.INTEGER productIdNum;
    public com.obvivia.asn1.IA5String productOwnerIA5;
    public com.obvivia.asn1.INTEGER productOwnerNum;
    public com.obvivia.asn1.IA5String referenceIA5;
    public com.obvivia.asn1.INTEGER referenceNum;
    public com.obvivia.asn1.INTEGER type;
    public com.obvivia.asn1.INTEGER validFromDay;
    public com.obvivia.asn1.INTEGER validFromYear;
    public com.obvivia.asn1.INTEGER validUntilDay;
    public com.obvivia.asn1.INTEGER validUntilYear;
    public com.obvivia.asn1.INTEGER value;

    /**
     * Leaves every field null, including the four mandatory ones, so setters or decodeValue must
     * fill those before encoding or cloning.
     */
    public VoucherData() {
    }

    /**
     * Assigns all fourteen components through the setters, in the sequence's field order. Passing
     * null for an optional argument leaves it absent, and null for value means getValue will
     * report 0.
     */
    public VoucherData(com.obvivia.asn1.IA5String referenceIA5, com.obvivia.asn1.INTEGER referenceNum, com.obvivia.asn1.INTEGER productOwnerNum, com.obvivia.asn1.IA5String productOwnerIA5, com.obvivia.asn1.INTEGER productIdNum, com.obvivia.asn1.IA5String productIdIA5, com.obvivia.asn1.INTEGER validFromYear, com.obvivia.asn1.INTEGER validFromDay, com.obvivia.asn1.INTEGER validUntilYear, com.obvivia.asn1.INTEGER validUntilDay, com.obvivia.asn1.INTEGER value, com.obvivia.asn1.INTEGER type, com.obvivia.asn1.UTF8String16 infoText, ExtensionData extension) {
        setReferenceIA5(referenceIA5);
        setReferenceNum(referenceNum);
        setProductOwnerNum(productOwnerNum);
        setProductOwnerIA5(productOwnerIA5);
        setProductIdNum(productIdNum);
        setProductIdIA5(productIdIA5);
        setValidFromYear(validFromYear);
        setValidFromDay(validFromDay);
        setValidUntilYear(validUntilYear);
        setValidUntilDay(validUntilDay);
        setValue(value);
        setType(type);
        setInfoText(infoText);
        setExtension(extension);
    }

    /**
     * Sets only the four mandatory validity fields, the minimum encodeValue needs; the ten
     * optional components stay absent.
     */
    public VoucherData(long validFromYear, long validFromDay, long validUntilYear, long validUntilDay) {
        setValidFromYear(validFromYear);
        setValidFromDay(validFromDay);
        setValidUntilYear(validUntilYear);
        setValidUntilDay(validUntilDay);
    }

    /**
     * Wraps every numeric argument in a new INTEGER, so all seven numeric optional components
     * become present, including value even when it is 0. Only the three IA5 strings, infoText and
     * extension can be left absent, by passing null.
     */
    public VoucherData(com.obvivia.asn1.IA5String referenceIA5, long referenceNum, long productOwnerNum, com.obvivia.asn1.IA5String productOwnerIA5, long productIdNum, com.obvivia.asn1.IA5String productIdIA5, long validFromYear, long validFromDay, long validUntilYear, long validUntilDay, long value, long type, com.obvivia.asn1.UTF8String16 infoText, ExtensionData extension) {
        this(referenceIA5, new com.obvivia.asn1.INTEGER(referenceNum), new com.obvivia.asn1.INTEGER(productOwnerNum), productOwnerIA5, new com.obvivia.asn1.INTEGER(productIdNum), productIdIA5, new com.obvivia.asn1.INTEGER(validFromYear), new com.obvivia.asn1.INTEGER(validFromDay), new com.obvivia.asn1.INTEGER(validUntilYear), new com.obvivia.asn1.INTEGER(validUntilDay), new com.obvivia.asn1.INTEGER(value), new com.obvivia.asn1.INTEGER(type), infoText, extension);
    }

    /**
     * Reads one record from stream into data and returns data. The bit layout must match
     * encodeValue exactly: eleven header bits, then the components in field order. Existing
     * INTEGER and ExtensionData objects on data are reused and overwritten in place, string fields
     * are replaced by new objects, and absent optional fields are reset to null, so a reused data
     * object keeps no stale values.
     */
    public static VoucherData decodeValue(PerCoder coder, InputBitStream stream, VoucherData data) throws IOException,
            DecoderException, DecodeFailedException {
        try {
            // The first bit says whether extension additions follow the root components. The next
            // ten are presence flags for the optional components, in the same order as the
            // component reads below.
            boolean extensionBit = stream.readBit();
            boolean referenceIA5IsPresent = stream.readBit();
            boolean referenceNumIsPresent = stream.readBit();
            boolean productOwnerNumIsPresent = stream.readBit();
            boolean productOwnerIA5IsPresent = stream.readBit();
            boolean productIdNumIsPresent = stream.readBit();
            boolean productIdIA5IsPresent = stream.readBit();
            boolean valueIsPresent = stream.readBit();
            boolean typeIsPresent = stream.readBit();
            boolean infoTextIsPresent = stream.readBit();
            boolean extensionIsPresent = stream.readBit();

            if (referenceIA5IsPresent) {
                try {
                    // On failure the exception is rethrown as a VisitorException carrying the
                    // field name and type, so the error points to the component that failed; every
                    // component below uses the same pattern.
                    data.referenceIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_referenceIA5));
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("referenceIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                data.referenceIA5 = null;
            }

            // As for each optional number, the INTEGER is created only when data has none, so
            // decoding into a reused object keeps the same INTEGER instance.
            if (referenceNumIsPresent) {
                try {
                    if (data.referenceNum == null) {
                        data.referenceNum = new INTEGER();
                    }
                    // referenceNum has no bounds, so it is read with the unconstrained
                    // whole-number reader and stored without a range check.
                    data.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(stream));
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("referenceNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                data.referenceNum = null;
            }

            if (productOwnerNumIsPresent) {
                try {
                    if (data.productOwnerNum == null) {
                        data.productOwnerNum = new INTEGER();
                    }
                    // Read against the range 1 to 32000. A result above 32000 raises a _valueRange
                    // DecoderException, which the catch wraps with the field name; for example, a
                    // decoded 32001 is reported as a productOwnerNum range error.
                    long decoded = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
                    if (decoded > 32000L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, decoded);
                    }
                    data.productOwnerNum.setValue(decoded);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("productOwnerNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                data.productOwnerNum = null;
            }

            if (productOwnerIA5IsPresent) {
                try {
                    data.productOwnerIA5 = new IA5String(PerKMCString.decode(coder, stream, -1,
                            _cEPAInfo_productOwnerIA5));
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("productOwnerIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                data.productOwnerIA5 = null;
            }

            if (productIdNumIsPresent) {
                try {
                    if (data.productIdNum == null) {
                        data.productIdNum = new INTEGER();
                    }
                    // productIdNum is limited to 0..65535, a span of 65536 values.
                    long decoded = coder.decodeConstrainedWholeNumber(stream, 0L, 65535L);
                    if (decoded > 65535L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, decoded);
                    }
                    data.productIdNum.setValue(decoded);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("productIdNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                data.productIdNum = null;
            }

            if (productIdIA5IsPresent) {
                try {
                    data.productIdIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_productIdIA5));
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("productIdIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                data.productIdIA5 = null;
            }

            // The validity fields have no presence bits and no else branch. They are always read,
            // after productIdIA5 and before value, so every encoding must carry them.
            try {
                if (data.validFromYear == null) {
                    data.validFromYear = new INTEGER();
                }
                // Years are limited to 2016..2269, a span of 254 values; a decoded 2270 would
                // raise _valueRange.
                long decoded = coder.decodeConstrainedWholeNumber(stream, 2016L, 2269L);
                if (decoded > 2269L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, decoded);
                }
                data.validFromYear.setValue(decoded);
            } catch (Exception e) {
                VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("validFromYear", "INTEGER");
                throw wrapped;
            }

            try {
                if (data.validFromDay == null) {
                    data.validFromDay = new INTEGER();
                }
                // Day numbers are limited to 0..370, for both the from and the until day.
                long decoded = coder.decodeConstrainedWholeNumber(stream, 0L, 370L);
                if (decoded > 370L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, decoded);
                }
                data.validFromDay.setValue(decoded);
            } catch (Exception e) {
                VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("validFromDay", "INTEGER");
                throw wrapped;
            }

            try {
                if (data.validUntilYear == null) {
                    data.validUntilYear = new INTEGER();
                }
                long decoded = coder.decodeConstrainedWholeNumber(stream, 2016L, 2269L);
                if (decoded > 2269L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, decoded);
                }
                data.validUntilYear.setValue(decoded);
            } catch (Exception e) {
                VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("validUntilYear", "INTEGER");
                throw wrapped;
            }

            try {
                if (data.validUntilDay == null) {
                    data.validUntilDay = new INTEGER();
                }
                long decoded = coder.decodeConstrainedWholeNumber(stream, 0L, 370L);
                if (decoded > 370L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, decoded);
                }
                data.validUntilDay.setValue(decoded);
            } catch (Exception e) {
                VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("validUntilDay", "INTEGER");
                throw wrapped;
            }

            if (valueIsPresent) {
                try {
                    if (data.value == null) {
                        data.value = new INTEGER();
                    }
                    // Unconstrained like referenceNum, since value has a default but no range.
                    data.value.setValue(coder.decodeUnconstrainedWholeNumber(stream));
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("value", "INTEGER");
                    throw wrapped;
                }
                // In strict mode, an encoding that carries value explicitly as 0 is rejected,
                // because a component equal to its default is expected to be left out. In lenient
                // mode it is accepted and stored as present.
                if (coder.isStrictCodingEnabled() && data.value.abstractEqualTo(value__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'value' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                data.value = null;
            }

            if (typeIsPresent) {
                try {
                    if (data.type == null) {
                        data.type = new INTEGER();
                    }
                    // type shares the 1..32000 range with productOwnerNum.
                    long decoded = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
                    if (decoded > 32000L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, decoded);
                    }
                    data.type.setValue(decoded);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("type", "INTEGER");
                    throw wrapped;
                }
            } else {
                data.type = null;
            }

            if (infoTextIsPresent) {
                try {
                    // infoText is decoded as UTF-8 and always stored as a new UTF8String16 object,
                    // never written into an existing one.
                    data.infoText = new UTF8String16(PerUTF8.decode2(coder, stream));
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("infoText", "UTF8String");
                    throw wrapped;
                }
            } else {
                data.infoText = null;
            }

            if (extensionIsPresent) {
                try {
                    if (data.extension == null) {
                        data.extension = new ExtensionData();
                    }
                    // The nested ExtensionData is decoded into the existing object if there is
                    // one, otherwise into a fresh one; its own decodeValue reads the bits that
                    // follow infoText.
                    ExtensionData.decodeValue(coder, stream, data.extension);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("extension", "ExtensionData");
                    throw wrapped;
                }
            } else {
                data.extension = null;
            }

            // With the extension bit clear, nothing follows the root components, so decoding ends
            // here.
            if (!extensionBit) {
                return data;
            }

            // Unknown extension additions: count the present ones and skip them.
            int additionCount = coder.decodeNormallySmallLength(stream);
            // When the coder reports more fragments after the count, the count is refused; the
            // error message describes this as 16384 or more additions.
            if (coder.moreFragments()) {
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            int presentCount = 0;
            // One presence bit is read per addition. For example, additionCount 3 with bits 1,0,1
            // gives presentCount 2, so two encodings are skipped below.
            for (int bit = 0; bit < additionCount; bit++) {
                if (stream.readBit()) {
                    presentCount++;
                }
            }
            // A nested stream is created on the current stream and closed at once, after the
            // presence bits and before the present additions are skipped.
            coder.createNestedStream(stream).close();

            int i = 0;
            while (i < presentCount) {
                try {
                    // Each present addition is skipped whole, without being decoded. i counts only
                    // successful skips, so a failure reports the index of the addition that
                    // failed.
                    PerOctets.skip(coder, stream);
                    i++;
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendExtensionContext(null, i);
                    throw wrapped;
                }
            }
            // Strict mode rejects an extension bit that is set when all addition bits are zero,
            // for example additionCount 2 with bits 0,0.
            if (coder.isStrictCodingEnabled() && presentCount == 0) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes data to stream and returns a running total that starts at 11 for the header bits and
     * adds the return value of each component encoder. The write order must mirror decodeValue
     * exactly.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream stream, VoucherData data) throws IOException,
            EncoderException, EncodeFailedException {
        try {
            // The extension bit is always written as 0, so this encoder never emits extension
            // additions, even though decodeValue can skip them.
            stream.writeBit(false);
            // Presence bits follow the sequence's component order, not the alphabetical order of
            // the field declarations. They must stay in step with the component writes below and
            // with the reads in decodeValue.
            stream.writeBit(data.referenceIA5 != null);
            stream.writeBit(data.referenceNum != null);
            stream.writeBit(data.productOwnerNum != null);
            stream.writeBit(data.productOwnerIA5 != null);
            stream.writeBit(data.productIdNum != null);
            stream.writeBit(data.productIdIA5 != null);
            stream.writeBit(data.value != null);
            stream.writeBit(data.type != null);
            stream.writeBit(data.infoText != null);
            stream.writeBit(data.extension != null);

            // 11 bits written so far: extension bit and presence bits
            int length = 11;

            // Each field is read once into a local. Its presence bit above was computed from the
            // same field, so a 1 bit is followed by a value as long as data is not changed during
            // the call.
            IA5String referenceIA5Value = data.referenceIA5;
            if (referenceIA5Value != null) {
                try {
                    length += PerKMCString.encode(coder, referenceIA5Value.stringValue(), _cEPAInfo_referenceIA5, stream);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("referenceIA5", "IA5String");
                    throw wrapped;
                }
            }

            INTEGER referenceNumValue = data.referenceNum;
            if (referenceNumValue != null) {
                try {
                    length += coder.encodeUnconstrainedWholeNumber(referenceNumValue.longValue(), stream);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("referenceNum", "INTEGER");
                    throw wrapped;
                }
            }

            INTEGER productOwnerNumValue = data.productOwnerNum;
            if (productOwnerNumValue != null) {
                try {
                    long longValue = productOwnerNumValue.longValue();
                    // Ranges are checked at both ends before anything is written. For example,
                    // productOwnerNum 0 or 32001 raises a _valueRange EncoderException that the
                    // catch wraps with the field name, and nothing is written for this component.
                    if (longValue < 1L || longValue > 32000L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                    }
                    length += coder.encodeConstrainedWholeNumber(longValue, 1L, 32000L, stream);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("productOwnerNum", "INTEGER");
                    throw wrapped;
                }
            }

            IA5String productOwnerIA5Value = data.productOwnerIA5;
            if (productOwnerIA5Value != null) {
                try {
                    length += PerKMCString.encode(coder, productOwnerIA5Value.stringValue(), _cEPAInfo_productOwnerIA5, stream);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("productOwnerIA5", "IA5String");
                    throw wrapped;
                }
            }

            INTEGER productIdNumValue = data.productIdNum;
            if (productIdNumValue != null) {
                try {
                    long longValue = productIdNumValue.longValue();
                    if (longValue < 0L || longValue > 65535L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                    }
                    length += coder.encodeConstrainedWholeNumber(longValue, 0L, 65535L, stream);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("productIdNum", "INTEGER");
                    throw wrapped;
                }
            }

            IA5String productIdIA5Value = data.productIdIA5;
            if (productIdIA5Value != null) {
                try {
                    length += PerKMCString.encode(coder, productIdIA5Value.stringValue(), _cEPAInfo_productIdIA5, stream);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("productIdIA5", "IA5String");
                    throw wrapped;
                }
            }

            try {
                // There is no null check here. If validFromYear is unset, longValue throws
                // NullPointerException, which is caught and wrapped with the field name just like
                // a range error.
                long longValue = data.validFromYear.longValue();
                if (longValue < 2016L || longValue > 2269L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                }
                length += coder.encodeConstrainedWholeNumber(longValue, 2016L, 2269L, stream);
            } catch (Exception e) {
                VisitorException wrapped = EncoderException.wrapException(e);
                wrapped.appendFieldContext("validFromYear", "INTEGER");
                throw wrapped;
            }

            try {
                long longValue = data.validFromDay.longValue();
                if (longValue < 0L || longValue > 370L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                }
                length += coder.encodeConstrainedWholeNumber(longValue, 0L, 370L, stream);
            } catch (Exception e) {
                VisitorException wrapped = EncoderException.wrapException(e);
                wrapped.appendFieldContext("validFromDay", "INTEGER");
                throw wrapped;
            }

            try {
                long longValue = data.validUntilYear.longValue();
                if (longValue < 2016L || longValue > 2269L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                }
                length += coder.encodeConstrainedWholeNumber(longValue, 2016L, 2269L, stream);
            } catch (Exception e) {
                VisitorException wrapped = EncoderException.wrapException(e);
                wrapped.appendFieldContext("validUntilYear", "INTEGER");
                throw wrapped;
            }

            try {
                long longValue = data.validUntilDay.longValue();
                if (longValue < 0L || longValue > 370L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                }
                length += coder.encodeConstrainedWholeNumber(longValue, 0L, 370L, stream);
            } catch (Exception e) {
                VisitorException wrapped = EncoderException.wrapException(e);
                wrapped.appendFieldContext("validUntilDay", "INTEGER");
                throw wrapped;
            }

            INTEGER valueValue = data.value;
            if (valueValue != null) {
                try {
                    // value is written whenever it is non-null, including when it equals the
                    // default 0; only a null value is left out.
                    length += coder.encodeUnconstrainedWholeNumber(valueValue.longValue(), stream);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("value", "INTEGER");
                    throw wrapped;
                }
            }

            INTEGER typeValue = data.type;
            if (typeValue != null) {
                try {
                    long longValue = typeValue.longValue();
                    if (longValue < 1L || longValue > 32000L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                    }
                    length += coder.encodeConstrainedWholeNumber(longValue, 1L, 32000L, stream);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("type", "INTEGER");
                    throw wrapped;
                }
            }

            UTF8String16 infoTextValue = data.infoText;
            if (infoTextValue != null) {
                try {
                    length += PerUTF8.encode2(coder, infoTextValue.stringValue(), stream);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("infoText", "UTF8String");
                    throw wrapped;
                }
            }

            ExtensionData extensionValue = data.extension;
            if (extensionValue != null) {
                try {
                    // The nested record writes its own bits and returns its own count, which is
                    // added like any other component's result.
                    length += ExtensionData.encodeValue(coder, stream, extensionValue);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("extension", "ExtensionData");
                    throw wrapped;
                }
            }

            // For example, with only the four mandatory fields set, the result is 11 plus the four
            // constrained-number results.
            return length;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The INTEGER setters store the given reference directly, so the object is shared with the
     * caller; if this record is later decoded into, decodeValue calls setValue on that same
     * object.
     */
    public void setProductIdNum(com.obvivia.asn1.INTEGER productIdNum) {
        this.productIdNum = productIdNum;
    }

    public void setProductOwnerNum(com.obvivia.asn1.INTEGER productOwnerNum) {
        this.productOwnerNum = productOwnerNum;
    }

    public void setReferenceNum(com.obvivia.asn1.INTEGER referenceNum) {
        this.referenceNum = referenceNum;
    }

    public void setType(com.obvivia.asn1.INTEGER type) {
        this.type = type;
    }

    public void setValidFromDay(com.obvivia.asn1.INTEGER validFromDay) {
        this.validFromDay = validFromDay;
    }

    public void setValidFromYear(com.obvivia.asn1.INTEGER validFromYear) {
        this.validFromYear = validFromYear;
    }

    public void setValidUntilDay(com.obvivia.asn1.INTEGER validUntilDay) {
        this.validUntilDay = validUntilDay;
    }

    public void setValidUntilYear(com.obvivia.asn1.INTEGER validUntilYear) {
        this.validUntilYear = validUntilYear;
    }

    public void setValue(com.obvivia.asn1.INTEGER value) {
        this.value = value;
    }

    @Override
    public VoucherData clone() {
        // super.clone gives a shallow copy. Each non-null component below is then replaced by its
        // own clone, so the copy shares no component objects with this instance.
        VoucherData _cInstance_ = (VoucherData) super.clone();

        com.obvivia.asn1.IA5String referenceIA5Value = this.referenceIA5;
        if (referenceIA5Value != null) {
            _cInstance_.referenceIA5 = referenceIA5Value.clone();
        }

        com.obvivia.asn1.INTEGER referenceNumValue = this.referenceNum;
        if (referenceNumValue != null) {
            _cInstance_.referenceNum = referenceNumValue.clone();
        }

        com.obvivia.asn1.INTEGER productOwnerNumValue = this.productOwnerNum;
        if (productOwnerNumValue != null) {
            _cInstance_.productOwnerNum = productOwnerNumValue.clone();
        }

        com.obvivia.asn1.IA5String productOwnerIA5Value = this.productOwnerIA5;
        if (productOwnerIA5Value != null) {
            _cInstance_.productOwnerIA5 = productOwnerIA5Value.clone();
        }

        com.obvivia.asn1.INTEGER productIdNumValue = this.productIdNum;
        if (productIdNumValue != null) {
            _cInstance_.productIdNum = productIdNumValue.clone();
        }

        com.obvivia.asn1.IA5String productIdIA5Value = this.productIdIA5;
        if (productIdIA5Value != null) {
            _cInstance_.productIdIA5 = productIdIA5Value.clone();
        }
        // The mandatory fields are cloned without a null check, so cloning an object whose
        // validity fields are unset throws NullPointerException.
        _cInstance_.validFromYear = this.validFromYear.clone();
        _cInstance_.validFromDay = this.validFromDay.clone();
        _cInstance_.validUntilYear = this.validUntilYear.clone();
        _cInstance_.validUntilDay = this.validUntilDay.clone();
        com.obvivia.asn1.INTEGER value_ = this.value;
        if (value_ != null) {
            _cInstance_.value = value_.clone();
        }

        com.obvivia.asn1.INTEGER typeValue = this.type;
        if (typeValue != null) {
            _cInstance_.type = typeValue.clone();
        }

        com.obvivia.asn1.UTF8String16 infoTextValue = this.infoText;
        if (infoTextValue != null) {
            _cInstance_.infoText = infoTextValue.clone();
        }

        ExtensionData extensionValue = this.extension;
        if (extensionValue != null) {
            _cInstance_.extension = extensionValue.clone();
        }
        return _cInstance_;
    }

    @Override
    public boolean abstractEqualTo(AbstractData _cOther) {
        // Both overrides cast the argument, so comparing with anything that is not a VoucherData
        // throws ClassCastException instead of returning false.
        return equalTo((VoucherData) _cOther);
    }

    @Override
    public boolean equalTo(Sequence _cOther) {
        return equalTo((VoucherData) _cOther);
    }

    /**
     * Optional components count as equal when both are absent, or when both are present and equal.
     * The four mandatory ones are compared directly and must be non-null on this instance.
     */
    public boolean equalTo(VoucherData _cOther) {

        com.obvivia.asn1.IA5String referenceIA5Value = this.referenceIA5;
        if (referenceIA5Value != null) {
            com.obvivia.asn1.IA5String referenceIA5Value_ = _cOther.referenceIA5;
            if (referenceIA5Value_ == null || !referenceIA5Value.equalTo(referenceIA5Value_)) {
                return false;
            }
        } else if (_cOther.referenceIA5 != null) {
            return false;
        }

        com.obvivia.asn1.INTEGER referenceNumValue = this.referenceNum;
        if (referenceNumValue != null) {
            com.obvivia.asn1.INTEGER referenceNumValue_ = _cOther.referenceNum;
            if (referenceNumValue_ == null || !referenceNumValue.equalTo(referenceNumValue_)) {
                return false;
            }
        } else if (_cOther.referenceNum != null) {
            return false;
        }

        com.obvivia.asn1.INTEGER productOwnerNumValue = this.productOwnerNum;
        if (productOwnerNumValue != null) {
            com.obvivia.asn1.INTEGER productOwnerNumValue_ = _cOther.productOwnerNum;
            if (productOwnerNumValue_ == null || !productOwnerNumValue.equalTo(productOwnerNumValue_)) {
                return false;
            }
        } else if (_cOther.productOwnerNum != null) {
            return false;
        }

        com.obvivia.asn1.IA5String productOwnerIA5Value = this.productOwnerIA5;
        if (productOwnerIA5Value != null) {
            com.obvivia.asn1.IA5String productOwnerIA5Value_ = _cOther.productOwnerIA5;
            if (productOwnerIA5Value_ == null || !productOwnerIA5Value.equalTo(productOwnerIA5Value_)) {
                return false;
            }
        } else if (_cOther.productOwnerIA5 != null) {
            return false;
        }

        com.obvivia.asn1.INTEGER productIdNumValue = this.productIdNum;
        if (productIdNumValue != null) {
            com.obvivia.asn1.INTEGER productIdNumValue_ = _cOther.productIdNum;
            if (productIdNumValue_ == null || !productIdNumValue.equalTo(productIdNumValue_)) {
                return false;
            }
        } else if (_cOther.productIdNum != null) {
            return false;
        }

        com.obvivia.asn1.IA5String productIdIA5Value = this.productIdIA5;
        if (productIdIA5Value != null) {
            com.obvivia.asn1.IA5String productIdIA5Value_ = _cOther.productIdIA5;
            if (productIdIA5Value_ == null || !productIdIA5Value.equalTo(productIdIA5Value_)) {
                return false;
            }
        } else if (_cOther.productIdIA5 != null) {
            return false;
        }

        if(!this.validFromYear.equalTo(_cOther.validFromYear)){
            return false;
        }

        if(!this.validFromDay.equalTo(_cOther.validFromDay)){
            return false;
        }

        if(!this.validUntilYear.equalTo(_cOther.validUntilYear)){
            return false;
        }

        if(!this.validUntilDay.equalTo(_cOther.validUntilDay)){
            return false;
        }

        // An absent value counts as the default value
        com.obvivia.asn1.INTEGER value_ = this.value;
        com.obvivia.asn1.INTEGER value_Value_ = _cOther.value;
        // For example, this.value null and other.value 0 count as equal. If this.value is 5 and
        // the other is absent, 5 is compared with 0 and the method returns false.
        if (value_ != null && value_Value_ != null) {
            if (!value_.equalTo(value_Value_)) {
                return false;
            }
        } else if (value_ != null) {
            if (!value_.equalTo(value__default)) {
                return false;
            }
        } else if (value_Value_ != null && !value__default.equalTo(value_Value_)) {
            return false;
        }

        com.obvivia.asn1.INTEGER typeValue = this.type;
        if (typeValue != null) {
            com.obvivia.asn1.INTEGER typeValue_ = _cOther.type;
            if (typeValue_ == null || !typeValue.equalTo(typeValue_)) {
                return false;
            }
        } else if (_cOther.type != null) {
            return false;
        }

        com.obvivia.asn1.UTF8String16 infoTextValue = this.infoText;
        if (infoTextValue != null) {
            com.obvivia.asn1.UTF8String16 infoTextValue_ = _cOther.infoText;
            if (infoTextValue_ == null || !infoTextValue.equalTo(infoTextValue_)) {
                return false;
            }
        } else if (_cOther.infoText != null) {
            return false;
        }

        ExtensionData extensionValue = this.extension;
        if (extensionValue != null) {
            ExtensionData extensionValue_ = _cOther.extension;
            if (extensionValue_ == null || !extensionValue.equalTo(extensionValue_)) {
                return false;
            }
        } else if (_cOther.extension != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from seed 123. Each component's hash, or 0 when null, is added and the sum
        // multiplied by 41, thirteen multiplications in all with int overflow wrapping, and
        // extension's hash is added last. The fields are taken in the sequence's component order.
        int result = (123 + (referenceIA5 != null ? referenceIA5.hashCode() : 0)) * 41;
        result = (result + (referenceNum != null ? referenceNum.hashCode() : 0)) * 41;
        result = (result + (productOwnerNum != null ? productOwnerNum.hashCode() : 0)) * 41;
        result = (result + (productOwnerIA5 != null ? productOwnerIA5.hashCode() : 0)) * 41;
        result = (result + (productIdNum != null ? productIdNum.hashCode() : 0)) * 41;
        result = (result + (productIdIA5 != null ? productIdIA5.hashCode() : 0)) * 41;
        result = (result + (validFromYear != null ? validFromYear.hashCode() : 0)) * 41;
        result = (result + (validFromDay != null ? validFromDay.hashCode() : 0)) * 41;
        result = (result + (validUntilYear != null ? validUntilYear.hashCode() : 0)) * 41;
        result = (result + (validUntilDay != null ? validUntilDay.hashCode() : 0)) * 41;
        result = (result + (value != null ? value.hashCode() : 0)) * 41;
        result = (result + (type != null ? type.hashCode() : 0)) * 41;
        result = (result + (infoText != null ? infoText.hashCode() : 0)) * 41;
        return result + (extension != null ? extension.hashCode() : 0);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so it performs no check and the
        // original throwable propagates. The declared RuntimeException return is never produced;
        // it lets callers write throw sneakyThrow(...) so the compiler sees the method end there.
        throw (T) thrown;
    }
}
