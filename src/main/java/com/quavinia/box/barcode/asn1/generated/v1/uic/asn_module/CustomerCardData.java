package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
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
import java.util.ArrayList;

/**
 * Value class for a SEQUENCE with an extension marker. validFromYear is the only mandatory field.
 * Every other field is optional and is absent when null. Fields are encoded in declaration order.
 */
public class CustomerCardData extends Sequence
{

// Fields 

    public TravelerType customer;

    public IA5String cardIdIA5;

    public INTEGER cardIdNum;

    public INTEGER validFromYear;

    public INTEGER validFromDay;

    public INTEGER validUntilYear;

    public INTEGER validUntilDay;

    public TravelClassType classCode;

    public INTEGER cardType;

    public UTF8String16 cardTypeDescr;

    public INTEGER customerStatus;

    public IA5String customerStatusDescr;

    public CustomerCardData.IncludedServices includedServices;

    public ExtensionData extension;

// Constants 

    public static final INTEGER validUntilYear__default;

    /**
     * Both IA5String fields use this same permitted-alphabet info, so a change here also changes
     * how customerStatusDescr is coded.
     */
    public static final EPAInfo _cEPAInfo_cardIdIA5 = IA5StringPAInfo.paInfo;

    public static final EPAInfo _cEPAInfo_customerStatusDescr = _cEPAInfo_cardIdIA5;

// Static initializers 

    static
    {
        // The default for validUntilYear is 0. getValidUntilYear returns it when the field is
        // absent, and equalTo treats an absent field as equal to an explicit 0.
        validUntilYear__default = new INTEGER(0);
    }

// Constructors 

    /**
     * The default constructor.
     */
    public CustomerCardData()
    {}

// Methods 

    /**
     * Decodes the value of a CustomerCardData element from the specified input stream by using a PER decoder.
     *
     * @param coder      the PER decoder to use to perform the decoding.
     * @param in         the input stream from which to decode the element.
     * @param targetData the data object to receive the decoded value.
     * @return the CustomerCardData object that has been decoded.
     * @throws DecoderException   if the decoding fails.
     * @throws IOException        if an IO error occurs while reading the element.
     */
    public static CustomerCardData decodeValue(PerCoder coder, InputBitStream in, CustomerCardData targetData)
        throws IOException, DecoderException, DecodeFailedException
    {
        try
        {
            // Decoding writes into the caller's object. Nested objects and INTEGERs are reused
            // when non-null, and every absent optional field is reset to null, so no value from an
            // earlier decode survives.
            CustomerCardData result = targetData;

            // The extension marker bit comes before the presence bits. It only says whether
            // extension additions follow the root fields, and it is acted on after all root fields
            // are decoded.
            boolean ext = in.readBit();
            /*
             * Read presence bits of optional fields.
             */
            boolean customer__present = in.readBit();
            // These 13 reads must stay in the same order as the 13 writes in encodeValue. Swapping
            // two of them shifts every field decoded after them. validFromYear is mandatory and
            // has no presence bit.
            boolean cardIdIA5__present = in.readBit();
            boolean cardIdNum__present = in.readBit();
            boolean validFromDay__present = in.readBit();
            boolean validUntilYear__present = in.readBit();
            boolean validUntilDay__present = in.readBit();
            boolean classCode__present = in.readBit();
            boolean cardType__present = in.readBit();
            boolean cardTypeDescr__present = in.readBit();
            boolean customerStatus__present = in.readBit();
            boolean customerStatusDescr__present = in.readBit();
            boolean includedServices__present = in.readBit();
            boolean extension__present = in.readBit();

            /*
             * Decode each element present.
             */
            if (customer__present)
            {
                try
                {
                    // A non-null nested object is reused and overwritten rather than replaced.
                    if (null == result.customer)
                    {
                        result.customer = new TravelerType();
                    }
                    TravelerType.decodeValue(coder, in, result.customer);
                }
                catch (Exception exception)
                {
                    VisitorException enhancedException = DecoderException.wrapException(exception);
                    enhancedException.appendFieldContext("customer", "TravelerType");
                    throw enhancedException;
                }
            }
            else
            {
                result.customer = null;
            }

            if (cardIdIA5__present)
            {
                try
                {
                    // A new string object is built on each decode instead of reusing the old one.
                    result.cardIdIA5 = new IA5String(PerKMCString.decode(coder, in, -1, _cEPAInfo_cardIdIA5));
                }
                catch (Exception exception)
                {
                    VisitorException enhancedException = DecoderException.wrapException(exception);
                    enhancedException.appendFieldContext("cardIdIA5", "IA5String");
                    throw enhancedException;
                }
            }
            else
            {
                result.cardIdIA5 = null;
            }

            if (cardIdNum__present)
            {
                try
                {
                    if (null == result.cardIdNum)
                    {
                        result.cardIdNum = new INTEGER();
                    }
                    // Unconstrained, so the value carries its own length and any size the decoder
                    // returns is accepted.
                    result.cardIdNum.setValue(coder.decodeUnconstrainedWholeNumber(in));
                }
                catch (Exception exception)
                {
                    VisitorException enhancedException = DecoderException.wrapException(exception);
                    enhancedException.appendFieldContext("cardIdNum", "INTEGER");
                    throw enhancedException;
                }
            }
            else
            {
                result.cardIdNum = null;
            }

            // validFromYear has no presence bit and is always read.
            try
            {
                if (null == result.validFromYear)
                {
                    result.validFromYear = new INTEGER();
                }
                long longValue = coder.decodeConstrainedWholeNumber(in, 2016l, 2269l);
                // The year is read as an offset from 2016 in a fixed bit width. 2269 - 2016 + 1 =
                // 254 values need 8 bits, so the raw offset can reach 255, which is year 2271.
                // This check rejects 2270 and 2271. No lower-bound check is needed because the
                // offset is never negative.
                if (longValue > 2269l)
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, longValue);
                result.validFromYear.setValue(longValue);
            }
            catch (Exception exception)
            {
                VisitorException enhancedException = DecoderException.wrapException(exception);
                enhancedException.appendFieldContext("validFromYear", "INTEGER");
                throw enhancedException;
            }

            if (validFromDay__present)
            {
                try
                {
                    if (null == result.validFromDay)
                    {
                        result.validFromDay = new INTEGER();
                    }
                    long longValue = coder.decodeConstrainedWholeNumber(in, 0l, 370l);
                    // 0..370 is 371 values, so 9 bits are read and the raw value can reach 511.
                    // Any value from 371 to 511 is rejected here.
                    if (longValue > 370l)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, longValue);
                    result.validFromDay.setValue(longValue);
                }
                catch (Exception exception)
                {
                    VisitorException enhancedException = DecoderException.wrapException(exception);
                    enhancedException.appendFieldContext("validFromDay", "INTEGER");
                    throw enhancedException;
                }
            }
            else
            {
                result.validFromDay = null;
            }

            if (validUntilYear__present)
            {
                try
                {
                    if (null == result.validUntilYear)
                    {
                        result.validUntilYear = new INTEGER();
                    }
                    long longValue = coder.decodeConstrainedWholeNumber(in, 0l, 250l);
                    // 0..250 is 251 values in 8 bits, so raw values 251..255 can be read and are
                    // rejected here.
                    if (longValue > 250l)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, longValue);
                    result.validUntilYear.setValue(longValue);
                }
                catch (Exception exception)
                {
                    VisitorException enhancedException = DecoderException.wrapException(exception);
                    enhancedException.appendFieldContext("validUntilYear", "INTEGER");
                    throw enhancedException;
                }
                // In strict mode, an explicit validUntilYear equal to the default 0 is rejected,
                // because the default must be conveyed by leaving the field out. The value is
                // stored before this check, so the target object already holds 0 when the
                // exception is thrown.
                if (coder.isStrictCodingEnabled() && result.validUntilYear.abstractEqualTo(validUntilYear__default))
                {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                        "the value of the 'validUntilYear' field is present in the encoding but is identical to the default value of the field");
                }
            }
            else
            {
                result.validUntilYear = null;
            }

            if (validUntilDay__present)
            {
                try
                {
                    if (null == result.validUntilDay)
                    {
                        result.validUntilDay = new INTEGER();
                    }
                    long longValue = coder.decodeConstrainedWholeNumber(in, 0l, 370l);
                    if (longValue > 370l)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, longValue);
                    result.validUntilDay.setValue(longValue);
                }
                catch (Exception exception)
                {
                    VisitorException enhancedException = DecoderException.wrapException(exception);
                    enhancedException.appendFieldContext("validUntilDay", "INTEGER");
                    throw enhancedException;
                }
            }
            else
            {
                result.validUntilDay = null;
            }

            if (classCode__present)
            {
                try
                {
                    TravelClassType valueObj;
                    // classCode is an extensible enumeration. This bit says whether the index is
                    // one of the 12 root enumerators (0) or an extension enumerator (1).
                    boolean flag = in.readBit();
                    if (!flag)
                    {
                        long longValue = coder.decodeConstrainedWholeNumber(in, 0l, 11l);
                        int index = (int)longValue;
                        // 12 root indexes need 4 bits, which can hold up to 15, so indexes 12..15
                        // are rejected before valueAt is called.
                        if ((index < 0) || (index > 11))
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                        valueObj = TravelClassType.valueAt(index);
                    }
                    else
                    {
                        // An extension enumerator is sent as a normally small number counted from
                        // 12, so 0 means index 12 and 1 means index 13. No extension enumerator is
                        // known here, so only an unknown enumerator is kept and the index itself
                        // is dropped. encodeValue refuses to write such a value back.
                        long longValue = coder.decodeNormallySmallNumber(in);
                        int index = (int)longValue + 12;
                        // A large value whose int cast plus 12 wraps around to a negative number
                        // ends up here.
                        if (index < 0)
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                        valueObj = TravelClassType.unknownEnumerator();
                    }
                    result.classCode = valueObj;
                }
                catch (Exception exception)
                {
                    VisitorException enhancedException = DecoderException.wrapException(exception);
                    enhancedException.appendFieldContext("classCode", "TravelClassType");
                    throw enhancedException;
                }
            }
            else
            {
                result.classCode = null;
            }

            if (cardType__present)
            {
                try
                {
                    if (null == result.cardType)
                    {
                        result.cardType = new INTEGER();
                    }
                    long longValue = coder.decodeConstrainedWholeNumber(in, 1l, 1000l);
                    // 1..1000 is 1000 values, so 10 bits are read. The raw offset can reach 1023,
                    // which is a value of 1024, so 1001..1024 are rejected. A value of 1 travels
                    // as offset 0.
                    if (longValue > 1000l)
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, longValue);
                    result.cardType.setValue(longValue);
                }
                catch (Exception exception)
                {
                    VisitorException enhancedException = DecoderException.wrapException(exception);
                    enhancedException.appendFieldContext("cardType", "INTEGER");
                    throw enhancedException;
                }
            }
            else
            {
                result.cardType = null;
            }

            if (cardTypeDescr__present)
            {
                try
                {
                    result.cardTypeDescr = new UTF8String16(PerUTF8.decode2(coder, in));
                }
                catch (Exception exception)
                {
                    VisitorException enhancedException = DecoderException.wrapException(exception);
                    enhancedException.appendFieldContext("cardTypeDescr", "UTF8String");
                    throw enhancedException;
                }
            }
            else
            {
                result.cardTypeDescr = null;
            }

            if (customerStatus__present)
            {
                try
                {
                    if (null == result.customerStatus)
                    {
                        result.customerStatus = new INTEGER();
                    }
                    result.customerStatus.setValue(coder.decodeUnconstrainedWholeNumber(in));
                }
                catch (Exception exception)
                {
                    VisitorException enhancedException = DecoderException.wrapException(exception);
                    enhancedException.appendFieldContext("customerStatus", "INTEGER");
                    throw enhancedException;
                }
            }
            else
            {
                result.customerStatus = null;
            }

            if (customerStatusDescr__present)
            {
                try
                {
                    result.customerStatusDescr = new IA5String(PerKMCString.decode(coder, in, -1,
                        _cEPAInfo_customerStatusDescr));
                }
                catch (Exception exception)
                {
                    VisitorException enhancedException = DecoderException.wrapException(exception);
                    enhancedException.appendFieldContext("customerStatusDescr", "IA5String");
                    throw enhancedException;
                }
            }
            else
            {
                result.customerStatusDescr = null;
            }

            if (includedServices__present)
            {
                try
                {
                    if (null == result.includedServices)
                    {
                        result.includedServices = new CustomerCardData.IncludedServices();
                    }
                    // decodeValue clears any items already in a reused list before adding new
                    // ones.
                    CustomerCardData.IncludedServices.decodeValue(coder, in, result.includedServices);
                }
                catch (Exception exception)
                {
                    VisitorException enhancedException = DecoderException.wrapException(exception);
                    enhancedException.appendFieldContext("includedServices", "SEQUENCE OF");
                    throw enhancedException;
                }
            }
            else
            {
                result.includedServices = null;
            }

            if (extension__present)
            {
                try
                {
                    if (null == result.extension)
                    {
                        result.extension = new ExtensionData();
                    }
                    ExtensionData.decodeValue(coder, in, result.extension);
                }
                catch (Exception exception)
                {
                    VisitorException enhancedException = DecoderException.wrapException(exception);
                    enhancedException.appendFieldContext("extension", "ExtensionData");
                    throw enhancedException;
                }
            }
            else
            {
                result.extension = null;
            }

            // Without the extension bit, nothing follows the root fields, so the decoded object is
            // complete.
            if (!ext)
                return result;

            // The extension preamble starts with a normally small length that gives the number of
            // presence bits, one per addition the sender knows of. If the length reports further
            // fragments, there are 16384 or more additions, and they are refused.
            int extbits = coder.decodeNormallySmallLength(in);
            if (coder.moreFragments())
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");

            int octetCount = 0;
            int len = 0;
            if (extbits > 0)
            {
                boolean bitValue;
                int pos = 0;
                // Only the number of set bits matters. Each set bit means one addition follows as
                // an open type. This type defines no additions, so their values are read and
                // thrown away.
                while (pos < (0 + extbits))
                {
                    bitValue = in.readBit();
                    if (bitValue)
                        ++len;
                    ++pos;
                }
            }

            coder.createNestedStream(in).close();

            while (octetCount < len)
            {
                try
                {
                    // Each addition is a length-prefixed octet string, skipped without being
                    // interpreted. On failure, the error records the position among the present
                    // additions.
                    PerOctets.skip(coder, in);
                    ++octetCount;
                }
                catch (Exception exception)
                {
                    VisitorException enhancedException = DecoderException.wrapException(exception);
                    enhancedException.appendExtensionContext(null, octetCount);
                    throw enhancedException;
                }
            }

            if (coder.isStrictCodingEnabled() && len == 0)
            {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                    "the extension preamble contains only zero bits");
            }

            return result;
        }
        catch (Throwable thrown)
        {
            // Exceptions already wrapped with field context pass through unchanged.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Encodes this CustomerCardData object using the specified PER encoder and output stream.
     *
     * @param coder an instance of a PER encoder.
     * @param out   the output bit stream to which to encode the object.
     * @param data  the data object whose value will be encoded.
     * @return the number of bits that were encoded.
     * @throws EncoderException   if the object cannot be encoded for some reason.
     * @throws IOException        if an I/O exception occurs while encoding.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream out, CustomerCardData data)
        throws IOException, EncoderException, EncodeFailedException
    {
        try
        {
            int bitsEncoded = 0;
            /*
             * Write the bit presence for extension marker.
             */
            out.writeBit(false);

            /*
             * Write the presence bits of optional fields.
             */
            out.writeBit(null != data.customer);
            // The order of these writes must match the presence-bit reads in decodeValue.
            out.writeBit(null != data.cardIdIA5);
            out.writeBit(null != data.cardIdNum);
            out.writeBit(null != data.validFromDay);
            out.writeBit(null != data.validUntilYear);
            out.writeBit(null != data.validUntilDay);
            out.writeBit(null != data.classCode);
            out.writeBit(null != data.cardType);
            out.writeBit(null != data.cardTypeDescr);
            out.writeBit(null != data.customerStatus);
            out.writeBit(null != data.customerStatusDescr);
            out.writeBit(null != data.includedServices);
            out.writeBit(null != data.extension);

            // One extension bit plus 13 presence bits gives 14. The extension bit is always
            // written as 0, so the output never carries extension additions, even for an object
            // decoded from input that had some.
            bitsEncoded = 14;
            if (null != data.customer)
            {
                try
                {
                    bitsEncoded += TravelerType.encodeValue(coder, out, data.customer);
                }
                catch (Exception ex)
                {
                    VisitorException visitorEx = EncoderException.wrapException(ex);
                    visitorEx.appendFieldContext("customer", "TravelerType");
                    throw visitorEx;
                }
            }
            if (null != data.cardIdIA5)
            {
                try
                {
                    bitsEncoded += PerKMCString.encode(coder, data.cardIdIA5.stringValue(), _cEPAInfo_cardIdIA5, out);
                }
                catch (Exception ex)
                {
                    VisitorException visitorEx = EncoderException.wrapException(ex);
                    visitorEx.appendFieldContext("cardIdIA5", "IA5String");
                    throw visitorEx;
                }
            }
            if (null != data.cardIdNum)
            {
                try
                {
                    // Unconstrained, so the value's own length is written before it.
                    bitsEncoded += coder.encodeUnconstrainedWholeNumber(data.cardIdNum.longValue(), out);
                }
                catch (Exception ex)
                {
                    VisitorException visitorEx = EncoderException.wrapException(ex);
                    visitorEx.appendFieldContext("cardIdNum", "INTEGER");
                    throw visitorEx;
                }
            }
            try
            {
                // validFromYear is mandatory. If it is null, a NullPointerException is thrown here
                // and wrapped with the field context. The presence bits and any earlier fields are
                // already in out when this or any later field fails.
                long longValue = data.validFromYear.longValue();
                if ((longValue < 2016l) || (longValue > 2269l))
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                // Written as an offset from 2016 in 8 bits; for example, 2020 becomes 4.
                bitsEncoded += coder.encodeConstrainedWholeNumber(longValue, 2016l, 2269l, out);
            }
            catch (Exception ex)
            {
                VisitorException visitorEx = EncoderException.wrapException(ex);
                visitorEx.appendFieldContext("validFromYear", "INTEGER");
                throw visitorEx;
            }

            if (null != data.validFromDay)
            {
                try
                {
                    long longValue = data.validFromDay.longValue();
                    if ((longValue < 0l) || (longValue > 370l))
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                    bitsEncoded += coder.encodeConstrainedWholeNumber(longValue, 0l, 370l, out);
                }
                catch (Exception ex)
                {
                    VisitorException visitorEx = EncoderException.wrapException(ex);
                    visitorEx.appendFieldContext("validFromDay", "INTEGER");
                    throw visitorEx;
                }
            }
            // The value is written whenever the field is non-null, including when it equals the
            // default 0. To leave it out, the field must be null.
            if (null != data.validUntilYear)
            {
                try
                {
                    long longValue = data.validUntilYear.longValue();
                    if ((longValue < 0l) || (longValue > 250l))
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                    bitsEncoded += coder.encodeConstrainedWholeNumber(longValue, 0l, 250l, out);
                }
                catch (Exception ex)
                {
                    VisitorException visitorEx = EncoderException.wrapException(ex);
                    visitorEx.appendFieldContext("validUntilYear", "INTEGER");
                    throw visitorEx;
                }
            }
            if (null != data.validUntilDay)
            {
                try
                {
                    long longValue = data.validUntilDay.longValue();
                    if ((longValue < 0l) || (longValue > 370l))
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                    bitsEncoded += coder.encodeConstrainedWholeNumber(longValue, 0l, 370l, out);
                }
                catch (Exception ex)
                {
                    VisitorException visitorEx = EncoderException.wrapException(ex);
                    visitorEx.appendFieldContext("validUntilDay", "INTEGER");
                    throw visitorEx;
                }
            }
            if (null != data.classCode)
            {
                try
                {
                    // An unknown enumerator comes from decoding an extension value whose index was
                    // not kept, so there is nothing to write back.
                    if (data.classCode.isUnknownEnumerator())
                    {
                        throw new EncoderException(ExceptionDescriptor._relay_error, null,
                            "relay-safe encoding has not been enabled");
                    }
                    int index = data.classCode.indexOf();

                    // A negative index means the value matches none of the listed enumerators.
                    if (index < 0)
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null,
                            "value = " + data.classCode.longValue());

                    // Root indexes 0..11 go in 4 bits. Index 12 and above go as a normally small
                    // number counted from 12; for example, 13 is sent as 1.
                    boolean extFlag = index >= 12;
                    out.writeBit(extFlag);
                    ++bitsEncoded;
                    if (!extFlag)
                    {
                        bitsEncoded += coder.encodeConstrainedWholeNumber(index, 0l, 11l, out);
                    }
                    else
                    {
                        /*
                         * Encode the value index relative to the constrained enumeration count.
                         */
                        int relValue = index - 12;
                        bitsEncoded += coder.encodeNormallySmallNumber(relValue, out);
                    }
                }
                catch (Exception ex)
                {
                    VisitorException visitorEx = EncoderException.wrapException(ex);
                    visitorEx.appendFieldContext("classCode", "TravelClassType");
                    throw visitorEx;
                }
            }
            if (null != data.cardType)
            {
                try
                {
                    long longValue = data.cardType.longValue();
                    if ((longValue < 1l) || (longValue > 1000l))
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                    // 1..1000 is written as an offset from 1 in 10 bits, so 1 becomes 0 and 1000
                    // becomes 999.
                    bitsEncoded += coder.encodeConstrainedWholeNumber(longValue, 1l, 1000l, out);
                }
                catch (Exception ex)
                {
                    VisitorException visitorEx = EncoderException.wrapException(ex);
                    visitorEx.appendFieldContext("cardType", "INTEGER");
                    throw visitorEx;
                }
            }
            if (null != data.cardTypeDescr)
            {
                try
                {
                    bitsEncoded += PerUTF8.encode2(coder, data.cardTypeDescr.stringValue(), out);
                }
                catch (Exception ex)
                {
                    VisitorException visitorEx = EncoderException.wrapException(ex);
                    visitorEx.appendFieldContext("cardTypeDescr", "UTF8String");
                    throw visitorEx;
                }
            }
            if (null != data.customerStatus)
            {
                try
                {
                    bitsEncoded += coder.encodeUnconstrainedWholeNumber(data.customerStatus.longValue(), out);
                }
                catch (Exception ex)
                {
                    VisitorException visitorEx = EncoderException.wrapException(ex);
                    visitorEx.appendFieldContext("customerStatus", "INTEGER");
                    throw visitorEx;
                }
            }
            if (null != data.customerStatusDescr)
            {
                try
                {
                    bitsEncoded += PerKMCString.encode(coder, data.customerStatusDescr.stringValue(),
                        _cEPAInfo_customerStatusDescr, out);
                }
                catch (Exception ex)
                {
                    VisitorException visitorEx = EncoderException.wrapException(ex);
                    visitorEx.appendFieldContext("customerStatusDescr", "IA5String");
                    throw visitorEx;
                }
            }
            if (null != data.includedServices)
            {
                try
                {
                    bitsEncoded += CustomerCardData.IncludedServices.encodeValue(coder, out, data.includedServices);
                }
                catch (Exception ex)
                {
                    VisitorException visitorEx = EncoderException.wrapException(ex);
                    visitorEx.appendFieldContext("includedServices", "SEQUENCE OF");
                    throw visitorEx;
                }
            }
            if (null != data.extension)
            {
                try
                {
                    bitsEncoded += ExtensionData.encodeValue(coder, out, data.extension);
                }
                catch (Exception ex)
                {
                    VisitorException visitorEx = EncoderException.wrapException(ex);
                    visitorEx.appendFieldContext("extension", "ExtensionData");
                    throw visitorEx;
                }
            }

            // The total includes the 14 header bits and the one-bit flag of classCode, along with
            // every field's own bits.
            return bitsEncoded;
        }
        catch (Throwable thrown)
        {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public boolean abstractEqualTo(AbstractData o)
    {
        // Throws ClassCastException when o is not a CustomerCardData.
        return equalTo((CustomerCardData)o);
    }

    /**
     * Deletes the field 'cardIdIA5' from this object.
     *
     * @see #setCardIdIA5
     * @see #getCardIdIA5
     */
    public void deleteCardIdIA5()
    {
        cardIdIA5 = null;
    }

    /**
     * Deletes the field 'cardIdNum' from this object.
     *
     * @see #setCardIdNum
     * @see #getCardIdNum
     */
    public void deleteCardIdNum()
    {
        cardIdNum = null;
    }

    /**
     * Deletes the field 'cardType' from this object.
     *
     * @see #setCardType
     * @see #getCardType
     */
    public void deleteCardType()
    {
        cardType = null;
    }

    /**
     * Deletes the field 'cardTypeDescr' from this object.
     *
     * @see #setCardTypeDescr
     * @see #getCardTypeDescr
     */
    public void deleteCardTypeDescr()
    {
        cardTypeDescr = null;
    }

    /**
     * Deletes the field 'classCode' from this object.
     *
     * @see #setClassCode
     * @see #getClassCode
     */
    public void deleteClassCode()
    {
        classCode = null;
    }

    /**
     * Deletes the field 'customer' from this object.
     *
     * @see #setCustomer
     * @see #getCustomer
     */
    public void deleteCustomer()
    {
        customer = null;
    }

    /**
     * Deletes the field 'customerStatus' from this object.
     *
     * @see #setCustomerStatus
     * @see #getCustomerStatus
     */
    public void deleteCustomerStatus()
    {
        customerStatus = null;
    }

    /**
     * Deletes the field 'customerStatusDescr' from this object.
     *
     * @see #setCustomerStatusDescr
     * @see #getCustomerStatusDescr
     */
    public void deleteCustomerStatusDescr()
    {
        customerStatusDescr = null;
    }

    /**
     * Deletes the field 'extension' from this object.
     *
     * @see #setExtension
     * @see #getExtension
     */
    public void deleteExtension()
    {
        extension = null;
    }

    /**
     * Deletes the field 'includedServices' from this object.
     *
     * @see #setIncludedServices
     * @see #getIncludedServices
     */
    public void deleteIncludedServices()
    {
        includedServices = null;
    }

    /**
     * Deletes the field 'validFromDay' from this object.
     *
     * @see #setValidFromDay
     * @see #getValidFromDay
     */
    public void deleteValidFromDay()
    {
        validFromDay = null;
    }

    /**
     * Deletes the field 'validUntilDay' from this object.
     *
     * @see #setValidUntilDay
     * @see #getValidUntilDay
     */
    public void deleteValidUntilDay()
    {
        validUntilDay = null;
    }

    /**
     * Deletes the field 'validUntilYear' from this object.
     *
     * @see #setValidUntilYear
     * @see #getValidUntilYear
     */
    public void deleteValidUntilYear()
    {
        validUntilYear = null;
    }

    @Override
    public boolean equalTo(Sequence o)
    {
        return equalTo((CustomerCardData)o);
    }

    /**
     * @return the field 'cardIdIA5'.
     * @see #setCardIdIA5
     * @see #hasCardIdIA5
     */
    public IA5String getCardIdIA5()
    {
        return cardIdIA5;
    }

    /**
     * @return the field 'cardIdNum' as a long value.
     * @see #setCardIdNum
     * @see #hasCardIdNum
     */
    public long getCardIdNum()
    {
        // The long getters of optional integer fields throw NullPointerException when the field is
        // absent, so check the matching has method first. Only getValidUntilYear falls back to a
        // default.
        return cardIdNum.longValue();
    }

    /**
     * @return the field 'cardType' as a long value.
     * @see #setCardType
     * @see #hasCardType
     */
    public long getCardType()
    {
        return cardType.longValue();
    }

    /**
     * @return the field 'cardTypeDescr'.
     * @see #setCardTypeDescr
     * @see #hasCardTypeDescr
     */
    public UTF8String16 getCardTypeDescr()
    {
        return cardTypeDescr;
    }

    /**
     * @return the field 'classCode'.
     * @see #setClassCode
     * @see #hasClassCode
     */
    public TravelClassType getClassCode()
    {
        return classCode;
    }

    /**
     * @return the field 'customer'.
     * @see #setCustomer
     * @see #hasCustomer
     */
    public TravelerType getCustomer()
    {
        return customer;
    }

    /**
     * @return the field 'customerStatus' as a long value.
     * @see #setCustomerStatus
     * @see #hasCustomerStatus
     */
    public long getCustomerStatus()
    {
        return customerStatus.longValue();
    }

    /**
     * @return the field 'customerStatusDescr'.
     * @see #setCustomerStatusDescr
     * @see #hasCustomerStatusDescr
     */
    public IA5String getCustomerStatusDescr()
    {
        return customerStatusDescr;
    }

    /**
     * @return the field 'extension'.
     * @see #setExtension
     * @see #hasExtension
     */
    public ExtensionData getExtension()
    {
        return extension;
    }

    /**
     * @return the field 'includedServices'.
     * @see #setIncludedServices
     * @see #hasIncludedServices
     */
    public CustomerCardData.IncludedServices getIncludedServices()
    {
        return includedServices;
    }

    /**
     * @return the field 'validFromDay' as a long value.
     * @see #setValidFromDay
     * @see #hasValidFromDay
     */
    public long getValidFromDay()
    {
        return validFromDay.longValue();
    }

    /**
     * @return the field 'validFromYear' as a long value.
     * @see #setValidFromYear
     */
    public long getValidFromYear()
    {
        return validFromYear.longValue();
    }

    /**
     * @return the field 'validUntilDay' as a long value.
     * @see #setValidUntilDay
     * @see #hasValidUntilDay
     */
    public long getValidUntilDay()
    {
        return validUntilDay.longValue();
    }

    /**
     * @return the field 'validUntilYear' as a long value.
     * @see #setValidUntilYear
     * @see #hasValidUntilYear
     */
    public long getValidUntilYear()
    {
        // Returns 0 both when the field is absent and when it holds an explicit 0. Call
        // hasValidUntilYear to tell the two apart.
        if (hasValidUntilYear())
            return validUntilYear.longValue();
        else
            return validUntilYear__default.longValue();
    }

    /**
     * Answers whether field 'cardIdIA5' is present in this object or not.
     *
     * @return true if 'cardIdIA5' is present in this object;
     *         false otherwise.
     * @see #setCardIdIA5
     * @see #getCardIdIA5
     */
    public boolean hasCardIdIA5()
    {
        return (null != cardIdIA5);
    }

    /**
     * Answers whether field 'cardIdNum' is present in this object or not.
     *
     * @return true if 'cardIdNum' is present in this object;
     *         false otherwise.
     * @see #setCardIdNum
     * @see #getCardIdNum
     */
    public boolean hasCardIdNum()
    {
        return (null != cardIdNum);
    }

    /**
     * Answers whether field 'cardType' is present in this object or not.
     *
     * @return true if 'cardType' is present in this object;
     *         false otherwise.
     * @see #setCardType
     * @see #getCardType
     */
    public boolean hasCardType()
    {
        return (null != cardType);
    }

    /**
     * Answers whether field 'cardTypeDescr' is present in this object or not.
     *
     * @return true if 'cardTypeDescr' is present in this object;
     *         false otherwise.
     * @see #setCardTypeDescr
     * @see #getCardTypeDescr
     */
    public boolean hasCardTypeDescr()
    {
        return (null != cardTypeDescr);
    }

    /**
     * Answers whether field 'classCode' is present in this object or not.
     *
     * @return true if 'classCode' is present in this object;
     *         false otherwise.
     * @see #setClassCode
     * @see #getClassCode
     */
    public boolean hasClassCode()
    {
        return (null != classCode);
    }

    /**
     * Answers whether field 'customer' is present in this object or not.
     *
     * @return true if 'customer' is present in this object;
     *         false otherwise.
     * @see #setCustomer
     * @see #getCustomer
     */
    public boolean hasCustomer()
    {
        return (null != customer);
    }

    /**
     * Answers whether field 'customerStatus' is present in this object or not.
     *
     * @return true if 'customerStatus' is present in this object;
     *         false otherwise.
     * @see #setCustomerStatus
     * @see #getCustomerStatus
     */
    public boolean hasCustomerStatus()
    {
        return (null != customerStatus);
    }

    /**
     * Answers whether field 'customerStatusDescr' is present in this object or not.
     *
     * @return true if 'customerStatusDescr' is present in this object;
     *         false otherwise.
     * @see #setCustomerStatusDescr
     * @see #getCustomerStatusDescr
     */
    public boolean hasCustomerStatusDescr()
    {
        return (null != customerStatusDescr);
    }

    /**
     * Answers whether field 'validUntilYear' or its default value is present in this object or not.
     *
     * @return true if 'validUntilYear' or its default value is present in this object;
     *         false otherwise.
     * @see #setValidUntilYear
     * @see #getValidUntilYear
     */
    public boolean hasDefaultValidUntilYear()
    {
        // Always true because the field has a default, so getValidUntilYear always yields a value.
        return true;
    }

    /**
     * Answers whether field 'extension' is present in this object or not.
     *
     * @return true if 'extension' is present in this object;
     *         false otherwise.
     * @see #setExtension
     * @see #getExtension
     */
    public boolean hasExtension()
    {
        return (null != extension);
    }

    /**
     * Answers whether field 'includedServices' is present in this object or not.
     *
     * @return true if 'includedServices' is present in this object;
     *         false otherwise.
     * @see #setIncludedServices
     * @see #getIncludedServices
     */
    public boolean hasIncludedServices()
    {
        return (null != includedServices);
    }

    /**
     * Answers whether field 'validFromDay' is present in this object or not.
     *
     * @return true if 'validFromDay' is present in this object;
     *         false otherwise.
     * @see #setValidFromDay
     * @see #getValidFromDay
     */
    public boolean hasValidFromDay()
    {
        return (null != validFromDay);
    }

    /**
     * Answers whether field 'validUntilDay' is present in this object or not.
     *
     * @return true if 'validUntilDay' is present in this object;
     *         false otherwise.
     * @see #setValidUntilDay
     * @see #getValidUntilDay
     */
    public boolean hasValidUntilDay()
    {
        return (null != validUntilDay);
    }

    /**
     * Answers whether field 'validUntilYear' is present in this object or not.
     *
     * @return true if 'validUntilYear' is present in this object;
     *         false otherwise.
     * @see #setValidUntilYear
     * @see #getValidUntilYear
     */
    public boolean hasValidUntilYear()
    {
        return (null != validUntilYear);
    }

    @Override
    public int hashCode()
    {
        int result = 123;
        // Fields are mixed in declaration order. Each step adds the field's hash and multiplies by
        // 41, and an absent field adds 0.
        result = 41 * (result + (hasCustomer() ? customer.hashCode() : 0));
        result = 41 * (result + (hasCardIdIA5() ? cardIdIA5.hashCode() : 0));
        result = 41 * (result + (hasCardIdNum() ? cardIdNum.hashCode() : 0));
        result = 41 * (result + (null != validFromYear ? validFromYear.hashCode() : 0));
        result = 41 * (result + (hasValidFromDay() ? validFromDay.hashCode() : 0));
        result = 41 * (result + (hasValidUntilYear() ? validUntilYear.hashCode() : 0));
        result = 41 * (result + (hasValidUntilDay() ? validUntilDay.hashCode() : 0));
        result = 41 * (result + (hasClassCode() ? classCode.hashCode() : 0));
        result = 41 * (result + (hasCardType() ? cardType.hashCode() : 0));
        result = 41 * (result + (hasCardTypeDescr() ? cardTypeDescr.hashCode() : 0));
        result = 41 * (result + (hasCustomerStatus() ? customerStatus.hashCode() : 0));
        result = 41 * (result + (hasCustomerStatusDescr() ? customerStatusDescr.hashCode() : 0));
        result = 41 * (result + (hasIncludedServices() ? includedServices.hashCode() : 0));
        return result + (hasExtension() ? extension.hashCode() : 0);
    }

    /**
     * This method assigns the field '<code>cardIdIA5</code>'.
     *
     * @param value the value to assign to the '<code>cardIdIA5</code>' field.
     * @see #hasCardIdIA5
     * @see #getCardIdIA5
     * @see #deleteCardIdIA5
     */
    public void setCardIdIA5(final IA5String value)
    {
        cardIdIA5 = value;
    }

    /**
     * This method assigns the field '<code>cardIdNum</code>'.
     *
     * @param value the value to assign to the '<code>cardIdNum</code>' field.
     * @see #hasCardIdNum
     * @see #getCardIdNum
     * @see #deleteCardIdNum
     */
    public void setCardIdNum(final long value)
    {
        setCardIdNum(new INTEGER(value));
    }

    /**
     * This method assigns the field '<code>cardType</code>'.
     *
     * @param value the value to assign to the '<code>cardType</code>' field.
     * @see #hasCardType
     * @see #getCardType
     * @see #deleteCardType
     */
    public void setCardType(final long value)
    {
        setCardType(new INTEGER(value));
    }

    /**
     * This method assigns the field '<code>cardTypeDescr</code>'.
     *
     * @param value the value to assign to the '<code>cardTypeDescr</code>' field.
     * @see #hasCardTypeDescr
     * @see #getCardTypeDescr
     * @see #deleteCardTypeDescr
     */
    public void setCardTypeDescr(final UTF8String16 value)
    {
        cardTypeDescr = value;
    }

    /**
     * This method assigns the field '<code>classCode</code>'.
     *
     * @param value the value to assign to the '<code>classCode</code>' field.
     * @see #hasClassCode
     * @see #getClassCode
     * @see #deleteClassCode
     */
    public void setClassCode(final TravelClassType value)
    {
        classCode = value;
    }

    /**
     * This method assigns the field '<code>customer</code>'.
     *
     * @param value the value to assign to the '<code>customer</code>' field.
     * @see #hasCustomer
     * @see #getCustomer
     * @see #deleteCustomer
     */
    public void setCustomer(final TravelerType value)
    {
        customer = value;
    }

    /**
     * This method assigns the field '<code>customerStatus</code>'.
     *
     * @param value the value to assign to the '<code>customerStatus</code>' field.
     * @see #hasCustomerStatus
     * @see #getCustomerStatus
     * @see #deleteCustomerStatus
     */
    public void setCustomerStatus(final long value)
    {
        setCustomerStatus(new INTEGER(value));
    }

    /**
     * This method assigns the field '<code>customerStatusDescr</code>'.
     *
     * @param value the value to assign to the '<code>customerStatusDescr</code>' field.
     * @see #hasCustomerStatusDescr
     * @see #getCustomerStatusDescr
     * @see #deleteCustomerStatusDescr
     */
    public void setCustomerStatusDescr(final IA5String value)
    {
        customerStatusDescr = value;
    }

    /**
     * This method assigns the field '<code>extension</code>'.
     *
     * @param value the value to assign to the '<code>extension</code>' field.
     * @see #hasExtension
     * @see #getExtension
     * @see #deleteExtension
     */
    public void setExtension(final ExtensionData value)
    {
        extension = value;
    }

    /**
     * This method assigns the field '<code>includedServices</code>'.
     *
     * @param value the value to assign to the '<code>includedServices</code>' field.
     * @see #hasIncludedServices
     * @see #getIncludedServices
     * @see #deleteIncludedServices
     */
    public void setIncludedServices(final CustomerCardData.IncludedServices value)
    {
        includedServices = value;
    }

    /**
     * This method assigns the field '<code>validFromDay</code>'.
     *
     * @param value the value to assign to the '<code>validFromDay</code>' field.
     * @see #hasValidFromDay
     * @see #getValidFromDay
     * @see #deleteValidFromDay
     */
    public void setValidFromDay(final long value)
    {
        setValidFromDay(new INTEGER(value));
    }

    /**
     * This method assigns the field '<code>validFromYear</code>'.
     *
     * @param validFromYear the value to assign to the '<code>validFromYear</code>' field.
     * @see #getValidFromYear
     */
    public void setValidFromYear(final long validFromYear)
    {
        setValidFromYear(new INTEGER(validFromYear));
    }

    /**
     * This method assigns the field '<code>validUntilDay</code>'.
     *
     * @param value the value to assign to the '<code>validUntilDay</code>' field.
     * @see #hasValidUntilDay
     * @see #getValidUntilDay
     * @see #deleteValidUntilDay
     */
    public void setValidUntilDay(final long value)
    {
        setValidUntilDay(new INTEGER(value));
    }

    /**
     * This method assigns the field '<code>validUntilYear</code>'.
     *
     * @param value the value to assign to the '<code>validUntilYear</code>' field.
     * @see #hasValidUntilYear
     * @see #getValidUntilYear
     * @see #deleteValidUntilYear
     */
    public void setValidUntilYear(final long value)
    {
        setValidUntilYear(new INTEGER(value));
    }

    /**
     * Assigns the default value to field 'validUntilYear'.
     *
     * @see #getValidUntilYear
     * @see #hasDefaultValidUntilYear
     */
    public void setValidUntilYearToDefault()
    {
        // The field then points at a copy of the shared static default instance, so decodeValue
        // reusing the non-null field leaves the default unchanged.
        setValidUntilYear(validUntilYear__default.clone());
    }

    @Override
    public CustomerCardData clone()
    {
        // super.clone gives a shallow copy, so each present field is cloned after it and the copy
        // shares no mutable values with this object. validFromYear is cloned without a null check,
        // so it must be set before cloning.
        CustomerCardData copy = (CustomerCardData)super.clone();

        if (hasCustomer())
            copy.customer = (TravelerType)this.customer.clone();
        if (hasCardIdIA5())
            copy.cardIdIA5 = (IA5String)this.cardIdIA5.clone();
        if (hasCardIdNum())
            copy.cardIdNum = (INTEGER)this.cardIdNum.clone();
        copy.validFromYear = (INTEGER)this.validFromYear.clone();
        if (hasValidFromDay())
            copy.validFromDay = (INTEGER)this.validFromDay.clone();
        if (hasValidUntilYear())
            copy.validUntilYear = (INTEGER)this.validUntilYear.clone();
        if (hasValidUntilDay())
            copy.validUntilDay = (INTEGER)this.validUntilDay.clone();
        if (hasClassCode())
            copy.classCode = (TravelClassType)this.classCode.clone();
        if (hasCardType())
            copy.cardType = (INTEGER)this.cardType.clone();
        if (hasCardTypeDescr())
            copy.cardTypeDescr = (UTF8String16)this.cardTypeDescr.clone();
        if (hasCustomerStatus())
            copy.customerStatus = (INTEGER)this.customerStatus.clone();
        if (hasCustomerStatusDescr())
            copy.customerStatusDescr = (IA5String)this.customerStatusDescr.clone();
        if (hasIncludedServices())
            copy.includedServices = (CustomerCardData.IncludedServices)this.includedServices.clone();
        if (hasExtension())
            copy.extension = (ExtensionData)this.extension.clone();
        return copy;
    }

    /**
     * Compares this CustomerCardData object with another CustomerCardData object for equality. This comparison is
     * performed by comparing each of the fields of this data object for
     * equality with the corresponding fields of the other data object.
     *
     * @param other the other CustomerCardData object to which to compare this CustomerCardData object.
     * @return true if this CustomerCardData object is equal to the other CustomerCardData object; false otherwise.
     */
    public boolean equalTo(CustomerCardData other)
    {
        if (null != customer)
        {
            if ((null == other.customer) || !customer.equalTo(other.customer))
                return false;
        }
        else
        {
            if (null != other.customer)
                return false;
        }
        if (null != cardIdIA5)
        {
            if ((null == other.cardIdIA5) || !cardIdIA5.equalTo(other.cardIdIA5))
                return false;
        }
        else
        {
            if (null != other.cardIdIA5)
                return false;
        }
        if (null != cardIdNum)
        {
            if ((null == other.cardIdNum) || !cardIdNum.equalTo(other.cardIdNum))
                return false;
        }
        else
        {
            if (null != other.cardIdNum)
                return false;
        }
        // validFromYear is compared without a null check, so it must be set on this object.
        if (!validFromYear.equalTo(other.validFromYear))
            return false;
        if (null != validFromDay)
        {
            if ((null == other.validFromDay) || !validFromDay.equalTo(other.validFromDay))
                return false;
        }
        else
        {
            if (null != other.validFromDay)
                return false;
        }
        // An absent validUntilYear and one set to the default 0 compare equal, in either
        // direction.
        if (null != validUntilYear)
        {
            if (null != other.validUntilYear)
            {
                if (!validUntilYear.equalTo(other.validUntilYear))
                    return false;
            }
            else if (!validUntilYear.equalTo(validUntilYear__default))
                return false;
        }
        else
        {
            if ((null != other.validUntilYear) && !validUntilYear__default.equalTo(other.validUntilYear))
                return false;
        }
        if (null != validUntilDay)
        {
            if ((null == other.validUntilDay) || !validUntilDay.equalTo(other.validUntilDay))
                return false;
        }
        else
        {
            if (null != other.validUntilDay)
                return false;
        }
        if (null != classCode)
        {
            if ((null == other.classCode) || !classCode.equalTo(other.classCode))
                return false;
        }
        else
        {
            if (null != other.classCode)
                return false;
        }
        if (null != cardType)
        {
            if ((null == other.cardType) || !cardType.equalTo(other.cardType))
                return false;
        }
        else
        {
            if (null != other.cardType)
                return false;
        }
        if (null != cardTypeDescr)
        {
            if ((null == other.cardTypeDescr) || !cardTypeDescr.equalTo(other.cardTypeDescr))
                return false;
        }
        else
        {
            if (null != other.cardTypeDescr)
                return false;
        }
        if (null != customerStatus)
        {
            if ((null == other.customerStatus) || !customerStatus.equalTo(other.customerStatus))
                return false;
        }
        else
        {
            if (null != other.customerStatus)
                return false;
        }
        if (null != customerStatusDescr)
        {
            if ((null == other.customerStatusDescr) || !customerStatusDescr.equalTo(other.customerStatusDescr))
                return false;
        }
        else
        {
            if (null != other.customerStatusDescr)
                return false;
        }
        if (null != includedServices)
        {
            if ((null == other.includedServices) || !includedServices.equalTo(other.includedServices))
                return false;
        }
        else
        {
            if (null != other.includedServices)
                return false;
        }
        if (null != extension)
        {
            if ((null == other.extension) || !extension.equalTo(other.extension))
                return false;
        }
        else
        {
            if (null != other.extension)
                return false;
        }

        return true;
    }

    /**
     * This method assigns the field '<code>cardIdNum</code>'.
     *
     * @param value the value to assign to the '<code>cardIdNum</code>' field.
     * @see #hasCardIdNum
     * @see #getCardIdNum
     * @see #deleteCardIdNum
     */
    public void setCardIdNum(final INTEGER value)
    {
        cardIdNum = value;
    }

    /**
     * This method assigns the field '<code>cardType</code>'.
     *
     * @param value the value to assign to the '<code>cardType</code>' field.
     * @see #hasCardType
     * @see #getCardType
     * @see #deleteCardType
     */
    public void setCardType(final INTEGER value)
    {
        cardType = value;
    }

    /**
     * This method assigns the field '<code>customerStatus</code>'.
     *
     * @param value the value to assign to the '<code>customerStatus</code>' field.
     * @see #hasCustomerStatus
     * @see #getCustomerStatus
     * @see #deleteCustomerStatus
     */
    public void setCustomerStatus(final INTEGER value)
    {
        customerStatus = value;
    }

    /**
     * This method assigns the field '<code>validFromDay</code>'.
     *
     * @param value the value to assign to the '<code>validFromDay</code>' field.
     * @see #hasValidFromDay
     * @see #getValidFromDay
     * @see #deleteValidFromDay
     */
    public void setValidFromDay(final INTEGER value)
    {
        validFromDay = value;
    }

    /**
     * This method assigns the field '<code>validFromYear</code>'.
     *
     * @param value the value to assign to the '<code>validFromYear</code>' field.
     * @see #getValidFromYear
     */
    public void setValidFromYear(final INTEGER value)
    {
        validFromYear = value;
    }

    /**
     * This method assigns the field '<code>validUntilDay</code>'.
     *
     * @param value the value to assign to the '<code>validUntilDay</code>' field.
     * @see #hasValidUntilDay
     * @see #getValidUntilDay
     * @see #deleteValidUntilDay
     */
    public void setValidUntilDay(final INTEGER value)
    {
        validUntilDay = value;
    }

    /**
     * This method assigns the field '<code>validUntilYear</code>'.
     *
     * @param value the value to assign to the '<code>validUntilYear</code>' field.
     * @see #hasValidUntilYear
     * @see #getValidUntilYear
     * @see #deleteValidUntilYear
     */
    public void setValidUntilYear(final INTEGER value)
    {
        validUntilYear = value;
    }

/**
 * Constructor that assigns every field.
 *
 * @param customer
 * @param cardIdIA5
 * @param cardIdNum
 * @param validFromYear
 * @param validFromDay
 * @param validUntilYear
 * @param validUntilDay
 * @param classCode
 * @param cardType
 * @param cardTypeDescr
 * @param customerStatus
 * @param customerStatusDescr
 * @param includedServices
 * @param extension
 */
    public CustomerCardData(final TravelerType customer, final IA5String cardIdIA5, final INTEGER cardIdNum, final INTEGER validFromYear, final INTEGER validFromDay, final INTEGER validUntilYear, final INTEGER validUntilDay, final TravelClassType classCode, final INTEGER cardType, final UTF8String16 cardTypeDescr, final INTEGER customerStatus, final IA5String customerStatusDescr, final CustomerCardData.IncludedServices includedServices, final ExtensionData extension)
    {
        setCustomer(customer);
        setCardIdIA5(cardIdIA5);
        setCardIdNum(cardIdNum);
        setValidFromYear(validFromYear);
        setValidFromDay(validFromDay);
        setValidUntilYear(validUntilYear);
        setValidUntilDay(validUntilDay);
        setClassCode(classCode);
        setCardType(cardType);
        setCardTypeDescr(cardTypeDescr);
        setCustomerStatus(customerStatus);
        setCustomerStatusDescr(customerStatusDescr);
        setIncludedServices(includedServices);
        setExtension(extension);
    }

/**
 * Constructor that assigns every field, taking the integer fields as long values.
 *
 * @param customer
 * @param cardIdIA5
 * @param cardIdNum
 * @param validFromYear
 * @param validFromDay
 * @param validUntilYear
 * @param validUntilDay
 * @param classCode
 * @param cardType
 * @param cardTypeDescr
 * @param customerStatus
 * @param customerStatusDescr
 * @param includedServices
 * @param extension
 */
    public CustomerCardData(final TravelerType customer, final IA5String cardIdIA5, final long cardIdNum, final long validFromYear, final long validFromDay, final long validUntilYear, final long validUntilDay, final TravelClassType classCode, final long cardType, final UTF8String16 cardTypeDescr, final long customerStatus, final IA5String customerStatusDescr, final CustomerCardData.IncludedServices includedServices, final ExtensionData extension)
    {
        // Every integer field, including validUntilYear, is made present. This constructor cannot
        // leave an optional integer field absent.
        this(customer, cardIdIA5, new INTEGER(cardIdNum), new INTEGER(validFromYear), new INTEGER(validFromDay), new INTEGER(validUntilYear), new INTEGER(validUntilDay), classCode, new INTEGER(cardType), cardTypeDescr, new INTEGER(customerStatus), customerStatusDescr, includedServices, extension);
    }

/**
 * Special constructor for parameters corresponding to non-optional
 * fields.
 *
 * @param validFromYear
 */
    public CustomerCardData(long validFromYear)
    {
        // Only the mandatory field is set, and every optional field stays null.
        setValidFromYear(validFromYear);
    }

    /**
     * Rethrows any throwable without the compiler requiring it to be declared.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T
    {
        // At each call site T is inferred as RuntimeException, and the erased cast never fails, so
        // checked exceptions escape unchanged and unwrapped. The RuntimeException return type only
        // lets callers write throw sneakyRethrow(...), so the compiler sees the path end. The
        // method itself never returns.
        throw (T)thrown;
    }

// Subtypes 

    public static class IncludedServices extends SequenceOf<INTEGER>
    {

// Constructors 

        /**
         * The default constructor.
         */
        public IncludedServices()
        {}

// Methods 

        /**
         * Decodes the value of a CustomerCardData.IncludedServices object from the specified input stream by using a PER decoder.
         *
         * @param coder      the PER decoder to use to perform the decoding.
         * @param in         the input stream from which to decode the object.
         * @param targetData the data object to receive the decoded value.
         * @return the CustomerCardData.IncludedServices object that has been decoded.
         * @throws DecoderException   if the decoding fails.
         * @throws IOException        if an IO error occurs while reading the element.
         */
        public static CustomerCardData.IncludedServices decodeValue(PerCoder coder, InputBitStream in, CustomerCardData.IncludedServices targetData)
            throws IOException, DecoderException, DecodeFailedException
        {
            // This is a list of unconstrained INTEGERs with no size bound. Its count is a length
            // determinant that is split into fragments for long lists.
            try
            {
                /*
                 * Decode the item length.
                 */
                int itemLimit = coder.decodeLengthDeterminant(in, -1);
                /*
                 * Decode the item values.
                 */
                int itemCount = 0;
                // moreFragments says whether the length just read was a full fragment with more to
                // follow. For example, 20000 items come as a fragment of 16384 and then a length
                // of 3616.
                boolean hasMoreFragments = coder.moreFragments();
                if (null != targetData.elements)
                {
                    // A reused list is emptied first. If an item fails to decode, the items read
                    // before it stay in the list.
                    targetData.elements.clear();
                }
                else
                {
                    // The capacity comes from the first fragment only, and the list grows for
                    // later fragments.
                    targetData.elements = new ArrayList<INTEGER>(itemLimit);
                }
                int fragmentLimit = itemLimit;
                // A count of 0 skips the loop and leaves an empty list rather than null.
                while (itemLimit > 0)
                {
                    try
                    {
                        INTEGER value = new INTEGER();
                        long longValue = coder.decodeUnconstrainedWholeNumber(in);
                        value.setValue(longValue);
                        targetData.elements.add(value);
                    }
                    catch (Exception ex)
                    {
                        VisitorException visitorEx = DecoderException.wrapException(ex);
                        visitorEx.appendElementContext(null, "INTEGER", itemCount);
                        throw visitorEx;
                    }
                    --itemLimit;
                    ++itemCount;
                    /*
                     * If the fragment has no more items and more fragments follow, decode
                     * the length of the next fragment.
                     */
                    if ((0 == itemLimit) && hasMoreFragments)
                    {
                        // The next length is read only after the current fragment's items are used
                        // up.
                        fragmentLimit = coder.decodeLengthDeterminant(in, fragmentLimit);
                        hasMoreFragments = coder.moreFragments();
                        itemLimit = fragmentLimit;
                    }
                }
                return targetData;
            }
            catch (Throwable thrown)
            {
                throw sneakyRethrow(thrown);
            }
        }

        /**
         * Encodes this CustomerCardData.IncludedServices object using the specified PER encoder and output stream.
         *
         * @param coder an instance of a PER encoder.
         * @param out   the output bit stream to which to encode the object.
         * @param data  the data object whose value will be encoded.
         * @return the number of bits that were encoded.
         * @throws EncoderException   if the object cannot be encoded for some reason.
         * @throws IOException        if an I/O exception occurs while encoding.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream out, CustomerCardData.IncludedServices data)
            throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int bitsEncoded = 0;
                // elements must be non-null. An empty list writes a length of 0 and no items.
                int size = data.elements.size();
                /*
                 * Encode the size of the sequence of.
                 */
                bitsEncoded += coder.encodeLengthDeterminant(size, out);
                int remaining = size;
                boolean hasMoreFragments = coder.moreFragments();
                // When the count is split, only the first fragment's share is written before its
                // items.
                int currentFragmentSize = (hasMoreFragments) ? coder.fragmentLength() : size;
                int i = 0;
                while (remaining > 0)
                {
                    try
                    {
                        bitsEncoded
                            += coder.encodeUnconstrainedWholeNumber(data.elements.get(i).longValue(), out);
                    }
                    catch (Exception exception)
                    {
                        VisitorException enhancedException = EncoderException.wrapException(exception);
                        enhancedException.appendElementContext(null, "INTEGER", i);
                        throw enhancedException;
                    }
                    --remaining;
                    --currentFragmentSize;
                    ++i;
                    // If the count is an exact multiple of the fragment size, remaining is 0 here
                    // and a length of 0 is still written to close the count. For example, 16384
                    // items become a fragment of 16384 followed by a length of 0.
                    if ((0 == currentFragmentSize) && hasMoreFragments)
                    {
                        /*
                         * The current fragment has been encoded, so encode the length
                         * determinant for the next fragment.
                         */
                        bitsEncoded += coder.encodeLengthDeterminant(remaining, out);
                        hasMoreFragments = coder.moreFragments();
                        if (hasMoreFragments)
                            currentFragmentSize = coder.fragmentLength();
                        else
                            currentFragmentSize = remaining;
                    }
                }
                return bitsEncoded;
            }
            catch (Throwable thrown)
            {
                throw sneakyRethrow(thrown);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData o)
        {
            return equalTo((CustomerCardData.IncludedServices)o);
        }

        @Override
        public boolean equalTo(SequenceOf o)
        {
            return equalTo((CustomerCardData.IncludedServices)o);
        }

        @Override
        public int hashCode()
        {
            // An IncludedServices with null elements hashes to 553.
            return 553 + (null != elements ? elements.hashCode() : 0);
        }

        public IncludedServices(INTEGER[] values)
        {
            super(values);
        }

        @Override
        public CustomerCardData.IncludedServices clone()
        {
            CustomerCardData.IncludedServices copy = (CustomerCardData.IncludedServices)super.clone();
            // The copy gets its own list of cloned items, so elements must be non-null on the
            // source.
            copy.elements = new ArrayList<INTEGER>(this.elements.size());
            for (INTEGER value : this.elements)
            {
                copy.elements.add((INTEGER)((AbstractData)value).clone());
            }
            return copy;
        }

        /**
         * Compares this CustomerCardData.IncludedServices object with another CustomerCardData.IncludedServices object for equality.
         * This comparison is performed by comparing each of the fields of this data object for equality
         * with the corresponding fields of the other data object.
         *
         * @param other the other CustomerCardData.IncludedServices object to which to compare this CustomerCardData.IncludedServices object.
         * @return true if this CustomerCardData.IncludedServices object is equal to the other CustomerCardData.IncludedServices object; false otherwise.
         */
        public boolean equalTo(CustomerCardData.IncludedServices other)
        {
            // Lists of different sizes are unequal, and items are compared in order, position by
            // position.
            int n1 = this.getSize();
            int n2 = other.getSize();
            if (n1 != n2)
                return false;
            for (int i = 0; i < n1; i++)
            {
                if (!this.get(i).equalTo(other.get(i)))
                {
                    return false;
                }
            }
            return true;
        }

        /**
         * Rethrows any throwable without the compiler requiring it to be declared.
         */
        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T
        {
            throw (T)thrown;
        }
    }

}
