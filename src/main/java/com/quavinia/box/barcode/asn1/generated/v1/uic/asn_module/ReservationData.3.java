package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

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
 * This is the PER encoder for the ReservationData SEQUENCE. It has 43 optional fields and one
 * mandatory departureTime.
 */
public class ReservationData extends Sequence {

    //
    // Top-level Encoding Control Blocks
    //


    public static final EPAInfo _cEPAInfo_trainIA5 =
            IA5StringPAInfo.paInfo;

    /**
     * Every one of these constants ends at the same IA5StringPAInfo.paInfo instance. Each refers
     * only to one declared above it, and that order matters: a reference to a constant declared
     * later would read null during class initialisation.
     */
    public static final EPAInfo _cEPAInfo_referenceIA5 =
            ReservationData._cEPAInfo_trainIA5;

    public static final EPAInfo _cEPAInfo_productOwnerIA5 =
            ReservationData._cEPAInfo_referenceIA5;

    public static final EPAInfo _cEPAInfo_productIdIA5 =
            ReservationData._cEPAInfo_productOwnerIA5;

    public static final EPAInfo _cEPAInfo_fromStationIA5 =
            ReservationData._cEPAInfo_productIdIA5;

    public static final EPAInfo _cEPAInfo_toStationIA5 =
            ReservationData._cEPAInfo_fromStationIA5;

    public static final EPAInfo _cEPAInfo_serviceLevel =
            ReservationData._cEPAInfo_toStationIA5;

    /**
     * The fields are declared alphabetically, but the wire order is the order of the presence
     * bitmap in encodeValue. A null field is absent and costs only its 0 presence bit.
     */
    public PlacesType additionalPlaces;
    public INTEGER arrivalDate;
    public INTEGER arrivalTime;
    public INTEGER arrivalUTCOffset;
    public Berth berth;
    public PlacesType bicyclePlaces;
    public CarrierIA5 carrierIA5;
    public CarrierNum carrierNum;
    public TravelClassType classCode;
    public CompartmentDetailsType compartmentDetails;
    public INTEGER departureDate;
    public INTEGER departureTime;
    public INTEGER departureUTCOffset;
    public ExtensionData extension;
    public IA5String fromStationIA5;
    public UTF8String16 fromStationNameUTF8;
    public INTEGER fromStationNum;
    public UTF8String16 infoText;
    public LuggageRestrictionType luggage;
    public INTEGER numberOfOverbooked;
    public INTEGER numberOfSupplements;
    public PlacesType places;
    public INTEGER price;
    public PriceTypeType priceType;
    public IA5String productIdIA5;
    public INTEGER productIdNum;
    public IA5String productOwnerIA5;
    public INTEGER productOwnerNum;
    public IA5String referenceIA5;
    public INTEGER referenceNum;
    public ServiceType service;
    public INTEGER serviceBrand;
    public UTF8String16 serviceBrandAbrUTF8;
    public UTF8String16 serviceBrandNameUTF8;
    public IA5String serviceLevel;
    public CodeTableType stationCodeTable;
    public Tariff tariff;
    public IA5String toStationIA5;
    public UTF8String16 toStationNameUTF8;
    public INTEGER toStationNum;
    public IA5String trainIA5;
    public INTEGER trainNum;
    public INTEGER typeOfSupplement;
    public VatDetail vatDetail;

    //
    // Encode / Decode Methods
    //


    public static int encodeValue(PerCoder coder, OutputBitStream stream, ReservationData value) throws IOException, EncoderException, EncodeFailedException {
        // Writes this SEQUENCE as PER and returns the number of bits added to the stream. Every
        // absent optional field is a null reference. Bits written before a field fails are not
        // taken back, so a failed call leaves a partly written stream behind.
        try {
            int _bitsEncoded = 0;

            // Write out the presence bitmap
            _bitsEncoded++;
            // This bit is always 0 and comes ahead of the presence bits. In PER this position
            // holds the extension bit of an extensible SEQUENCE, so this encoder never emits
            // extension additions.
            stream.writeBit(false);
            _bitsEncoded++;
            // The 43 presence bits must follow exactly the order in which the fields are written
            // below. departureTime has no bit because it is mandatory. With the leading bit, the
            // header is always 44 bits long, whatever is present.
            stream.writeBit(value.trainNum != null);
            _bitsEncoded++;
            stream.writeBit(value.trainIA5 != null);
            _bitsEncoded++;
            stream.writeBit(value.departureDate != null);
            _bitsEncoded++;
            stream.writeBit(value.referenceIA5 != null);
            _bitsEncoded++;
            stream.writeBit(value.referenceNum != null);
            _bitsEncoded++;
            stream.writeBit(value.productOwnerNum != null);
            _bitsEncoded++;
            stream.writeBit(value.productOwnerIA5 != null);
            _bitsEncoded++;
            stream.writeBit(value.productIdNum != null);
            _bitsEncoded++;
            stream.writeBit(value.productIdIA5 != null);
            _bitsEncoded++;
            stream.writeBit(value.serviceBrand != null);
            _bitsEncoded++;
            stream.writeBit(value.serviceBrandAbrUTF8 != null);
            _bitsEncoded++;
            stream.writeBit(value.serviceBrandNameUTF8 != null);
            _bitsEncoded++;
            stream.writeBit(value.service != null);
            _bitsEncoded++;
            stream.writeBit(value.stationCodeTable != null);
            _bitsEncoded++;
            stream.writeBit(value.fromStationNum != null);
            _bitsEncoded++;
            stream.writeBit(value.fromStationIA5 != null);
            _bitsEncoded++;
            stream.writeBit(value.toStationNum != null);
            _bitsEncoded++;
            stream.writeBit(value.toStationIA5 != null);
            _bitsEncoded++;
            stream.writeBit(value.fromStationNameUTF8 != null);
            _bitsEncoded++;
            stream.writeBit(value.toStationNameUTF8 != null);
            _bitsEncoded++;
            stream.writeBit(value.departureUTCOffset != null);
            _bitsEncoded++;
            stream.writeBit(value.arrivalDate != null);
            _bitsEncoded++;
            stream.writeBit(value.arrivalTime != null);
            _bitsEncoded++;
            stream.writeBit(value.arrivalUTCOffset != null);
            _bitsEncoded++;
            stream.writeBit(value.carrierNum != null);
            _bitsEncoded++;
            stream.writeBit(value.carrierIA5 != null);
            _bitsEncoded++;
            stream.writeBit(value.classCode != null);
            _bitsEncoded++;
            stream.writeBit(value.serviceLevel != null);
            _bitsEncoded++;
            stream.writeBit(value.places != null);
            _bitsEncoded++;
            stream.writeBit(value.additionalPlaces != null);
            _bitsEncoded++;
            stream.writeBit(value.bicyclePlaces != null);
            _bitsEncoded++;
            stream.writeBit(value.compartmentDetails != null);
            _bitsEncoded++;
            stream.writeBit(value.numberOfOverbooked != null);
            _bitsEncoded++;
            stream.writeBit(value.berth != null);
            _bitsEncoded++;
            stream.writeBit(value.tariff != null);
            _bitsEncoded++;
            stream.writeBit(value.priceType != null);
            _bitsEncoded++;
            stream.writeBit(value.price != null);
            _bitsEncoded++;
            stream.writeBit(value.vatDetail != null);
            _bitsEncoded++;
            stream.writeBit(value.typeOfSupplement != null);
            _bitsEncoded++;
            stream.writeBit(value.numberOfSupplements != null);
            _bitsEncoded++;
            stream.writeBit(value.luggage != null);
            _bitsEncoded++;
            stream.writeBit(value.infoText != null);
            _bitsEncoded++;
            stream.writeBit(value.extension != null);



            // [0] trainNum
            if (value.trainNum != null) {
                try {
                    // This value is unconstrained, so any long is accepted, including negatives.
                    // It is written with a length prefix, and larger values take more octets.
                    _bitsEncoded += coder.encodeUnconstrainedWholeNumber(value.trainNum.longValue(), stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("trainNum", "INTEGER");
                    throw _e;
                }
            }


            // [1] trainIA5
            if (value.trainIA5 != null) {
                try {
                    // No size bound is given, so the length is written as an unconstrained
                    // determinant. The PAInfo passed here limits characters to the IA5 set.
                    _bitsEncoded += PerKMCString.encode(coder, value.trainIA5.stringValue(),  ReservationData._cEPAInfo_trainIA5, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("trainIA5", "IA5String");
                    throw _e;
                }
            }


            // [2] departureDate
            if (value.departureDate != null) {
                try {
                    long encodeValue = value.departureDate.longValue();
                    // Each range is checked before encoding so that a bad value fails with
                    // _valueRange and that value. PER writes the offset from the lower bound. For
                    // example, -1 is written as 0 and 370 as 371. There are 372 possible values,
                    // which takes 9 bits in unaligned PER.
                    if(encodeValue < -1L || encodeValue > 370L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, encodeValue);
                    }
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, -1L, 370L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("departureDate", "INTEGER");
                    throw _e;
                }
            }


            // [3] referenceIA5
            if (value.referenceIA5 != null) {
                try {
                    _bitsEncoded += PerKMCString.encode(coder, value.referenceIA5.stringValue(),  ReservationData._cEPAInfo_referenceIA5, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("referenceIA5", "IA5String");
                    throw _e;
                }
            }


            // [4] referenceNum
            if (value.referenceNum != null) {
                try {
                    _bitsEncoded += coder.encodeUnconstrainedWholeNumber(value.referenceNum.longValue(), stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("referenceNum", "INTEGER");
                    throw _e;
                }
            }


            // [5] productOwnerNum
            if (value.productOwnerNum != null) {
                try {
                    long encodeValue = value.productOwnerNum.longValue();
                    // The lower bound is 1, so 0 is rejected. Values 1 to 32000 are written as 0
                    // to 31999, which is 15 bits unaligned.
                    if(encodeValue < 1L || encodeValue > 32000L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, encodeValue);
                    }
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, 1L, 32000L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("productOwnerNum", "INTEGER");
                    throw _e;
                }
            }


            // [6] productOwnerIA5
            if (value.productOwnerIA5 != null) {
                try {
                    _bitsEncoded += PerKMCString.encode(coder, value.productOwnerIA5.stringValue(),  ReservationData._cEPAInfo_productOwnerIA5, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("productOwnerIA5", "IA5String");
                    throw _e;
                }
            }


            // [7] productIdNum
            if (value.productIdNum != null) {
                try {
                    long encodeValue = value.productIdNum.longValue();
                    // 65536 values are written as the value itself, which is 16 bits unaligned.
                    if(encodeValue < 0L || encodeValue > 65535L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, encodeValue);
                    }
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 65535L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("productIdNum", "INTEGER");
                    throw _e;
                }
            }


            // [8] productIdIA5
            if (value.productIdIA5 != null) {
                try {
                    _bitsEncoded += PerKMCString.encode(coder, value.productIdIA5.stringValue(),  ReservationData._cEPAInfo_productIdIA5, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("productIdIA5", "IA5String");
                    throw _e;
                }
            }


            // [9] serviceBrand
            if (value.serviceBrand != null) {
                try {
                    long encodeValue = value.serviceBrand.longValue();
                    // Unlike productOwnerNum, 0 is allowed here. 32001 values fit in 15 bits
                    // unaligned, since 2^15 is 32768.
                    if(encodeValue < 0L || encodeValue > 32000L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, encodeValue);
                    }
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 32000L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("serviceBrand", "INTEGER");
                    throw _e;
                }
            }


            // [10] serviceBrandAbrUTF8
            if (value.serviceBrandAbrUTF8 != null) {
                try {
                    // UTF8String is written with an unconstrained length prefix followed by its
                    // bytes. No size check is made here.
                    _bitsEncoded += PerUTF8.encode2(coder, value.serviceBrandAbrUTF8.stringValue(), stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("serviceBrandAbrUTF8", "UTF8String");
                    throw _e;
                }
            }


            // [11] serviceBrandNameUTF8
            if (value.serviceBrandNameUTF8 != null) {
                try {
                    _bitsEncoded += PerUTF8.encode2(coder, value.serviceBrandNameUTF8.stringValue(), stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("serviceBrandNameUTF8", "UTF8String");
                    throw _e;
                }
            }


            // [12] service
            if (value.service != null) {
                try {
                    int encodeValue = value.service.indexOf();
                    if (encodeValue < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.service.longValue());
                    }
                    // The enumerator's index is written, not its numeric value, which only appears
                    // in the error text. Indexes 0 to 3 take 2 bits.
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 3L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("service", "ServiceType");
                    throw _e;
                }
            }


            // [13] stationCodeTable
            if (value.stationCodeTable != null) {
                try {
                    int encodeValue = value.stationCodeTable.indexOf();
                    if (encodeValue < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.stationCodeTable.longValue());
                    }
                    // Indexes 0 to 4 are five values, which take 3 bits.
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 4L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw _e;
                }
            }


            // [14] fromStationNum
            if (value.fromStationNum != null) {
                try {
                    long encodeValue = value.fromStationNum.longValue();
                    // The range 1 to 9999999 is written as 0 to 9999998. That needs 24 bits
                    // unaligned, since 2^23 is 8388608 and is too small.
                    if(encodeValue < 1L || encodeValue > 9999999L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, encodeValue);
                    }
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, 1L, 9999999L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("fromStationNum", "INTEGER");
                    throw _e;
                }
            }


            // [15] fromStationIA5
            if (value.fromStationIA5 != null) {
                try {
                    _bitsEncoded += PerKMCString.encode(coder, value.fromStationIA5.stringValue(),  ReservationData._cEPAInfo_fromStationIA5, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("fromStationIA5", "IA5String");
                    throw _e;
                }
            }


            // [16] toStationNum
            if (value.toStationNum != null) {
                try {
                    long encodeValue = value.toStationNum.longValue();
                    // This uses the same bounds and width as fromStationNum.
                    if(encodeValue < 1L || encodeValue > 9999999L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, encodeValue);
                    }
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, 1L, 9999999L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("toStationNum", "INTEGER");
                    throw _e;
                }
            }


            // [17] toStationIA5
            if (value.toStationIA5 != null) {
                try {
                    _bitsEncoded += PerKMCString.encode(coder, value.toStationIA5.stringValue(),  ReservationData._cEPAInfo_toStationIA5, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("toStationIA5", "IA5String");
                    throw _e;
                }
            }


            // [18] fromStationNameUTF8
            if (value.fromStationNameUTF8 != null) {
                try {
                    _bitsEncoded += PerUTF8.encode2(coder, value.fromStationNameUTF8.stringValue(), stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("fromStationNameUTF8", "UTF8String");
                    throw _e;
                }
            }


            // [19] toStationNameUTF8
            if (value.toStationNameUTF8 != null) {
                try {
                    _bitsEncoded += PerUTF8.encode2(coder, value.toStationNameUTF8.stringValue(), stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("toStationNameUTF8", "UTF8String");
                    throw _e;
                }
            }


            // [20] departureTime (mandatory, no presence bit)
            try {
                // departureTime has no presence check, so a null value throws NullPointerException
                // inside this try. It then leaves wrapped, with departureTime as the field
                // context, and nothing after it is written.
                long encodeValue = value.departureTime.longValue();
                if(encodeValue < 0L || encodeValue > 1439L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, encodeValue);
                }
                _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 1439L, stream);
            } catch (Exception e) {
                VisitorException _e = EncoderException.wrapException(e);
                _e.appendFieldContext("departureTime", "INTEGER");
                throw _e;
            }


            // [21] departureUTCOffset
            if (value.departureUTCOffset != null) {
                try {
                    long encodeValue = value.departureUTCOffset.longValue();
                    // 121 values from -60 to 60 are written as 0 to 120, which is 7 bits
                    // unaligned. For example, -60 becomes 0 and 0 becomes 60.
                    if(encodeValue < -60L || encodeValue > 60L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, encodeValue);
                    }
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, -60L, 60L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("departureUTCOffset", "INTEGER");
                    throw _e;
                }
            }


            // [22] arrivalDate
            if (value.arrivalDate != null) {
                try {
                    long encodeValue = value.arrivalDate.longValue();
                    // This range is much narrower than departureDate's -1 to 370. 22 values are
                    // written as 0 to 21, which is 5 bits unaligned.
                    if(encodeValue < -1L || encodeValue > 20L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, encodeValue);
                    }
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, -1L, 20L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("arrivalDate", "INTEGER");
                    throw _e;
                }
            }


            // [23] arrivalTime
            if (value.arrivalTime != null) {
                try {
                    long encodeValue = value.arrivalTime.longValue();
                    // This has the same bounds as departureTime, 0 to 1439, which is 1440 values
                    // and 11 bits unaligned.
                    if(encodeValue < 0L || encodeValue > 1439L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, encodeValue);
                    }
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 1439L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("arrivalTime", "INTEGER");
                    throw _e;
                }
            }


            // [24] arrivalUTCOffset
            if (value.arrivalUTCOffset != null) {
                try {
                    long encodeValue = value.arrivalUTCOffset.longValue();
                    // This uses the same bounds as departureUTCOffset.
                    if(encodeValue < -60L || encodeValue > 60L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, encodeValue);
                    }
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, -60L, 60L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("arrivalUTCOffset", "INTEGER");
                    throw _e;
                }
            }


            // [25] carrierNum
            if (value.carrierNum != null) {
                try {
                    // Nested types do their own range and size checks. Their errors come back
                    // through here and gain this field's name as context.
                    _bitsEncoded += CarrierNum.encodeValue(coder, stream, value.carrierNum);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw _e;
                }
            }


            // [26] carrierIA5
            if (value.carrierIA5 != null) {
                try {
                    _bitsEncoded += CarrierIA5.encodeValue(coder, stream, value.carrierIA5);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw _e;
                }
            }


            // [27] classCode
            if (value.classCode != null) {
                try {
                    // An enumerator that is not recognised cannot be re-encoded, because only its
                    // index is written. It is rejected before indexOf is consulted.
                    if (value.classCode.isUnknownEnumerator()) {
                        throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                    }
                    // A negative index means the value matches none of the enumerators. Indexes 0
                    // to 11 are the root, and 12 and above are extension additions.
                    int encodeValue = value.classCode.indexOf();
                    if (encodeValue < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.classCode.longValue());
                    }


                    // extension bit: set when the index lies outside the root enumeration
                    stream.writeBit(encodeValue >= 12);
                    // The extension bit is written directly to the stream rather than through the
                    // coder, so it is counted by hand.
                    _bitsEncoded++;

                    // index values less than 12 require the short 4 bit encoding, indicated by the fixed length prefix bit
                    if (encodeValue < 12) {
                        // short encode form
                        _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 11L, stream);

                    } else {
                        // long encode form
                        // (encodeValue - 12) is the value to encode
                        _bitsEncoded += coder.encodeNormallySmallNumber(encodeValue - 12, stream);

                    }

                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("classCode", "TravelClassType");
                    throw _e;
                }
            }


            // [28] serviceLevel
            if (value.serviceLevel != null) {
                try {
                    int strLen = value.serviceLevel.getSize();
                    // The size is checked here so that an empty string, or one longer than 2
                    // characters, fails with _sizeConstraint and its length. Passing the same
                    // bounds of 1 and 2 gives a length field of one bit: length 1 is written as 0
                    // and length 2 as 1.
                    if(strLen < 1 || strLen > 2) {
                        throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + strLen);
                    }
                    // Unlike the other IA5 fields, this one is written with size bounds, so its
                    // length prefix is the single constrained bit described above rather than a
                    // general length determinant.
                    _bitsEncoded += PerKMCString.encode(coder, value.serviceLevel.stringValue(), 1, 2, ReservationData._cEPAInfo_serviceLevel, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("serviceLevel", "IA5String");
                    throw _e;
                }
            }


            // [29] places
            if (value.places != null) {
                try {
                    _bitsEncoded += PlacesType.encodeValue(coder, stream, value.places);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("places", "PlacesType");
                    throw _e;
                }
            }


            // [30] additionalPlaces
            if (value.additionalPlaces != null) {
                try {
                    _bitsEncoded += PlacesType.encodeValue(coder, stream, value.additionalPlaces);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("additionalPlaces", "PlacesType");
                    throw _e;
                }
            }


            // [31] bicyclePlaces
            if (value.bicyclePlaces != null) {
                try {
                    _bitsEncoded += PlacesType.encodeValue(coder, stream, value.bicyclePlaces);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("bicyclePlaces", "PlacesType");
                    throw _e;
                }
            }


            // [32] compartmentDetails
            if (value.compartmentDetails != null) {
                try {
                    _bitsEncoded += CompartmentDetailsType.encodeValue(coder, stream, value.compartmentDetails);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("compartmentDetails", "CompartmentDetailsType");
                    throw _e;
                }
            }


            // [33] numberOfOverbooked
            if (value.numberOfOverbooked != null) {
                try {
                    long encodeValue = value.numberOfOverbooked.longValue();
                    // 201 values fit in 8 bits unaligned. numberOfSupplements uses the same
                    // bounds.
                    if(encodeValue < 0L || encodeValue > 200L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, encodeValue);
                    }
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 200L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("numberOfOverbooked", "INTEGER");
                    throw _e;
                }
            }


            // [34] berth
            if (value.berth != null) {
                try {
                    _bitsEncoded += Berth.encodeValue(coder, stream, value.berth);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("berth", "SEQUENCE OF");
                    throw _e;
                }
            }


            // [35] tariff
            if (value.tariff != null) {
                try {
                    _bitsEncoded += Tariff.encodeValue(coder, stream, value.tariff);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("tariff", "SEQUENCE OF");
                    throw _e;
                }
            }


            // [36] priceType
            if (value.priceType != null) {
                try {
                    // Indexes 0 to 3 take 2 bits. An index that is not an enumerator fails in the
                    // same way as service.
                    int encodeValue = value.priceType.indexOf();
                    if (encodeValue < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.priceType.longValue());
                    }
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 3L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("priceType", "PriceTypeType");
                    throw _e;
                }
            }


            // [37] price
            if (value.price != null) {
                try {
                    _bitsEncoded += coder.encodeUnconstrainedWholeNumber(value.price.longValue(), stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("price", "INTEGER");
                    throw _e;
                }
            }


            // [38] vatDetail
            if (value.vatDetail != null) {
                try {
                    _bitsEncoded += VatDetail.encodeValue(coder, stream, value.vatDetail);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("vatDetail", "SEQUENCE OF");
                    throw _e;
                }
            }


            // [39] typeOfSupplement
            if (value.typeOfSupplement != null) {
                try {
                    long encodeValue = value.typeOfSupplement.longValue();
                    // 10 values from 0 to 9 take 4 bits unaligned.
                    if(encodeValue < 0L || encodeValue > 9L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, encodeValue);
                    }
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 9L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("typeOfSupplement", "INTEGER");
                    throw _e;
                }
            }


            // [40] numberOfSupplements
            if (value.numberOfSupplements != null) {
                try {
                    long encodeValue = value.numberOfSupplements.longValue();
                    // This uses the same 0 to 200 bounds as numberOfOverbooked.
                    if(encodeValue < 0L || encodeValue > 200L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, encodeValue);
                    }
                    _bitsEncoded += coder.encodeConstrainedWholeNumber(encodeValue, 0L, 200L, stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("numberOfSupplements", "INTEGER");
                    throw _e;
                }
            }


            // [41] luggage
            if (value.luggage != null) {
                try {
                    _bitsEncoded += LuggageRestrictionType.encodeValue(coder, stream, value.luggage);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("luggage", "LuggageRestrictionType");
                    throw _e;
                }
            }


            // [42] infoText
            if (value.infoText != null) {
                try {
                    // This uses the same unconstrained UTF8 form as the station and brand names.
                    _bitsEncoded += PerUTF8.encode2(coder, value.infoText.stringValue(), stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("infoText", "UTF8String");
                    throw _e;
                }
            }


            // [43] extension
            if (value.extension != null) {
                try {
                    _bitsEncoded += ExtensionData.encodeValue(coder, stream, value.extension);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("extension", "ExtensionData");
                    throw _e;
                }
            }
            // The count includes the 44 header bits and every bit returned by the coder calls.
            return _bitsEncoded;
        } catch (Throwable undeclared$) {
            // Every throwable, including the wrapped per-field exceptions, leaves through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

}
