package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;
import com.obvivia.asn1.BOOLEAN;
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
 * A SEQUENCE whose fields stand for the schema components. A null optional field is absent from
 * the encoding. numberPlate, carCategory, textileRoof and tariff have no presence bit and are
 * always encoded, so they must be set before encoding.
 */
public class Asn1CarCarriageReservationData extends Sequence {
    public INTEGER trainNum;
    public IA5String trainIA5;
    public INTEGER beginLoadingDate;
    public INTEGER beginLoadingTime;
    public INTEGER endLoadingTime;
    public INTEGER loadingUTCOffset;
    public IA5String referenceIA5;
    public INTEGER referenceNum;
    public INTEGER productOwnerNum;
    public IA5String productOwnerIA5;
    public INTEGER productIdNum;
    public IA5String productIdIA5;
    public INTEGER serviceBrand;
    public UTF8String16 serviceBrandAbrUTF8;
    public UTF8String16 serviceBrandNameUTF8;
    public Asn1CodeTableType stationCodeTable;
    public INTEGER fromStationNum;
    public IA5String fromStationIA5;
    public INTEGER toStationNum;
    public IA5String toStationIA5;
    public UTF8String16 fromStationNameUTF8;
    public UTF8String16 toStationNameUTF8;
    public IA5String coach;
    public IA5String place;
    public Asn1CompartmentDetailsType compartmentDetails;
    public IA5String numberPlate;
    public IA5String trailerPlate;
    public INTEGER carCategory;
    public INTEGER boatCategory;
    public BOOLEAN textileRoof;
    public Asn1RoofRackType roofRackType;
    public INTEGER roofRackHeight;
    public INTEGER attachedBoats;
    public INTEGER attachedBicycles;
    public INTEGER attachedSurfboards;
    public INTEGER loadingListEntry;
    public Asn1LoadingDeckType loadingDeck;
    public CarrierNum carrierNum;
    public CarrierIA5 carrierIA5;
    public Asn1TariffType tariff;
    public Asn1PriceTypeType priceType;
    public INTEGER price;
    public VatDetail vatDetail;
    public UTF8String16 infoText;
    public Asn1ExtensionData extension;

    /**
     * Defaults for the DEFAULT components. When one of these fields is left null, no value is
     * written, and the decoder applies the default listed here.
     */
    public static final INTEGER beginLoadingDate__default = new INTEGER(0);
    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;
    public static final Asn1RoofRackType roofRackType__default = Asn1RoofRackType.norack;
    public static final Asn1LoadingDeckType loadingDeck__default = Asn1LoadingDeckType.upper;
    public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;

    /**
     * Every IA5 field resolves to the same IA5StringPAInfo.paInfo through this alias chain, so
     * they all share one permitted-alphabet description.
     */
    public static final EPAInfo _cEPAInfo_trainIA5 = IA5StringPAInfo.paInfo;
    public static final EPAInfo _cEPAInfo_referenceIA5 = _cEPAInfo_trainIA5;
    public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;
    public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;
    public static final EPAInfo _cEPAInfo_fromStationIA5 = _cEPAInfo_productIdIA5;
    public static final EPAInfo _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;
    public static final EPAInfo _cEPAInfo_coach = _cEPAInfo_toStationIA5;
    public static final EPAInfo _cEPAInfo_place = _cEPAInfo_coach;
    public static final EPAInfo _cEPAInfo_numberPlate = _cEPAInfo_place;
    public static final EPAInfo _cEPAInfo_trailerPlate = _cEPAInfo_numberPlate;

    /**
     * Writes the value as PER: an extension bit, a bitmap of 41 presence bits, then each present
     * or mandatory field in declaration order. Returns the number of bits counted, which includes
     * the 42-bit preamble. The field order here must match the presence-bit order, or a decoder
     * will misread every field that follows.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream bitStream, Asn1CarCarriageReservationData value) throws IOException, EncoderException, EncodeFailedException {
        try {
            // extension bit plus one presence bit per optional or default field
            int bitsWritten = 42;
            // A DEFAULT field is sent when it is non-null. A canonical coder also drops it when it
            // equals its default, so the decoder gets the default back. For example,
            // beginLoadingDate = 0 is omitted under a canonical coder but sent under any other
            // coder.
            boolean present_beginLoadingDate = value.beginLoadingDate != null ? (!coder.isCanonical() || !value.beginLoadingDate.abstractEqualTo(beginLoadingDate__default)) : false;
            boolean present_stationCodeTable = value.stationCodeTable != null ? (!coder.isCanonical() || !value.stationCodeTable.abstractEqualTo(stationCodeTable__default)) : false;
            boolean present_roofRackType = value.roofRackType != null ? (!coder.isCanonical() || !value.roofRackType.abstractEqualTo(roofRackType__default)) : false;
            boolean present_loadingDeck = value.loadingDeck != null ? (!coder.isCanonical() || !value.loadingDeck.abstractEqualTo(loadingDeck__default)) : false;
            boolean present_priceType = value.priceType != null ? (!coder.isCanonical() || !value.priceType.abstractEqualTo(priceType__default)) : false;
            // The extension bit is always false, so only root components are written and no
            // extension additions follow.
            bitStream.writeBit(false);
            // One presence bit per OPTIONAL or DEFAULT component, in schema order. The mandatory
            // numberPlate, carCategory, textileRoof and tariff get no bit. Adding, removing or
            // reordering a line here shifts every later bit, and the constant 42 must also change.
            bitStream.writeBit(value.trainNum != null);
            bitStream.writeBit(value.trainIA5 != null);
            bitStream.writeBit(present_beginLoadingDate);
            bitStream.writeBit(value.beginLoadingTime != null);
            bitStream.writeBit(value.endLoadingTime != null);
            bitStream.writeBit(value.loadingUTCOffset != null);
            bitStream.writeBit(value.referenceIA5 != null);
            bitStream.writeBit(value.referenceNum != null);
            bitStream.writeBit(value.productOwnerNum != null);
            bitStream.writeBit(value.productOwnerIA5 != null);
            bitStream.writeBit(value.productIdNum != null);
            bitStream.writeBit(value.productIdIA5 != null);
            bitStream.writeBit(value.serviceBrand != null);
            bitStream.writeBit(value.serviceBrandAbrUTF8 != null);
            bitStream.writeBit(value.serviceBrandNameUTF8 != null);
            bitStream.writeBit(present_stationCodeTable);
            bitStream.writeBit(value.fromStationNum != null);
            bitStream.writeBit(value.fromStationIA5 != null);
            bitStream.writeBit(value.toStationNum != null);
            bitStream.writeBit(value.toStationIA5 != null);
            bitStream.writeBit(value.fromStationNameUTF8 != null);
            bitStream.writeBit(value.toStationNameUTF8 != null);
            bitStream.writeBit(value.coach != null);
            bitStream.writeBit(value.place != null);
            bitStream.writeBit(value.compartmentDetails != null);
            bitStream.writeBit(value.trailerPlate != null);
            bitStream.writeBit(value.boatCategory != null);
            bitStream.writeBit(present_roofRackType);
            bitStream.writeBit(value.roofRackHeight != null);
            bitStream.writeBit(value.attachedBoats != null);
            bitStream.writeBit(value.attachedBicycles != null);
            bitStream.writeBit(value.attachedSurfboards != null);
            bitStream.writeBit(value.loadingListEntry != null);
            bitStream.writeBit(present_loadingDeck);
            bitStream.writeBit(value.carrierNum != null);
            bitStream.writeBit(value.carrierIA5 != null);
            bitStream.writeBit(present_priceType);
            bitStream.writeBit(value.price != null);
            bitStream.writeBit(value.vatDetail != null);
            bitStream.writeBit(value.infoText != null);
            bitStream.writeBit(value.extension != null);
            if (value.trainNum != null) {
                try {
                    // Unconstrained, so any long value is accepted, and the encoding carries its
                    // own length.
                    bitsWritten += coder.encodeUnconstrainedWholeNumber(value.trainNum.longValue(), bitStream);
                } catch (Exception _e) {
                    // Wrapping and then appending the field name makes a failure report which
                    // component broke. The same pattern wraps every field below.
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("trainNum", "INTEGER");
                    throw _ee;
                }
            }

            if (value.trainIA5 != null) {
                try {
                    // No size constraint is applied, so a string of any length is accepted. The
                    // permitted-alphabet info decides which characters are allowed.
                    bitsWritten += PerKMCString.encode(coder, value.trainIA5.stringValue(), _cEPAInfo_trainIA5, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("trainIA5", "IA5String");
                    throw _ee;
                }
            }

            // Uses the computed flag rather than a null check, so this matches the presence bit
            // written above.
            if (present_beginLoadingDate) {
                try {
                    // The range is -1..370, which gives 372 possible values. The value is written
                    // as its offset from the lower bound: -1 becomes 0 and 370 becomes 371.
                    long lb = -1;
                    long ub = 370;
                    long val = value.beginLoadingDate.longValue();
                    // Out-of-range values are rejected before anything is written for this field.
                    // Bits already written for earlier fields stay in the stream.
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("beginLoadingDate", "INTEGER");
                    throw _ee;
                }
            }

            if (value.beginLoadingTime != null) {
                try {
                    long lb = 0;
                    // The range is 0..1439, which gives 1440 values. endLoadingTime has the same
                    // bounds.
                    long ub = 1439;
                    long val = value.beginLoadingTime.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("beginLoadingTime", "INTEGER");
                    throw _ee;
                }
            }

            if (value.endLoadingTime != null) {
                try {
                    long lb = 0;
                    long ub = 1439;
                    long val = value.endLoadingTime.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("endLoadingTime", "INTEGER");
                    throw _ee;
                }
            }

            if (value.loadingUTCOffset != null) {
                try {
                    // The range is -60..60, which gives 121 values. -60 is written as offset 0, 0
                    // as 60, and 60 as 120.
                    long lb = -60;
                    long ub = 60;
                    long val = value.loadingUTCOffset.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("loadingUTCOffset", "INTEGER");
                    throw _ee;
                }
            }

            if (value.referenceIA5 != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("referenceIA5", "IA5String");
                    throw _ee;
                }
            }

            if (value.referenceNum != null) {
                try {
                    bitsWritten += coder.encodeUnconstrainedWholeNumber(value.referenceNum.longValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("referenceNum", "INTEGER");
                    throw _ee;
                }
            }

            if (value.productOwnerNum != null) {
                try {
                    long lb = 1;
                    // The range is 1..32000, so 0 is rejected. 1 is written as offset 0 and 32000
                    // as 31999. serviceBrand uses the same bounds.
                    long ub = 32000;
                    long val = value.productOwnerNum.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("productOwnerNum", "INTEGER");
                    throw _ee;
                }
            }

            if (value.productOwnerIA5 != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("productOwnerIA5", "IA5String");
                    throw _ee;
                }
            }

            if (value.productIdNum != null) {
                try {
                    long lb = 0;
                    // The range is 0..65535, so the full unsigned 16-bit span is accepted.
                    long ub = 65535;
                    long val = value.productIdNum.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("productIdNum", "INTEGER");
                    throw _ee;
                }
            }

            if (value.productIdIA5 != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("productIdIA5", "IA5String");
                    throw _ee;
                }
            }

            if (value.serviceBrand != null) {
                try {
                    long lb = 1;
                    long ub = 32000;
                    long val = value.serviceBrand.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("serviceBrand", "INTEGER");
                    throw _ee;
                }
            }

            if (value.serviceBrandAbrUTF8 != null) {
                try {
                    // No size constraint applies. The UTF-8 form is written with a length, so
                    // multi-byte characters change the length written rather than the character
                    // count.
                    bitsWritten += PerUTF8.encode2(coder, value.serviceBrandAbrUTF8.stringValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("serviceBrandAbrUTF8", "UTF8String");
                    throw _ee;
                }
            }

            if (value.serviceBrandNameUTF8 != null) {
                try {
                    bitsWritten += PerUTF8.encode2(coder, value.serviceBrandNameUTF8.stringValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("serviceBrandNameUTF8", "UTF8String");
                    throw _ee;
                }
            }

            if (present_stationCodeTable) {
                try {
                    Asn1CodeTableType val = value.stationCodeTable;
                    // The field carries the enumeration's position in the root, not the
                    // enumerator's numeric value. A negative index means the value is not one of
                    // the listed enumerators.
                    int index = val.indexOf();
                    if (index < 0)
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + val.longValue());
                    // There is no extension bit, so the enumeration is not extensible. Its five
                    // root values are encoded as an index in 0..4.
                    bitsWritten += coder.encodeConstrainedWholeNumber(index, 0, 4, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw _ee;
                }
            }

            if (value.fromStationNum != null) {
                try {
                    long lb = 1;
                    // The range is 1..9999999, which gives 9,999,999 values. toStationNum uses the
                    // same bounds.
                    long ub = 9999999;
                    long val = value.fromStationNum.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("fromStationNum", "INTEGER");
                    throw _ee;
                }
            }

            if (value.fromStationIA5 != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.fromStationIA5.stringValue(), _cEPAInfo_fromStationIA5, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("fromStationIA5", "IA5String");
                    throw _ee;
                }
            }

            if (value.toStationNum != null) {
                try {
                    long lb = 1;
                    long ub = 9999999;
                    long val = value.toStationNum.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("toStationNum", "INTEGER");
                    throw _ee;
                }
            }

            if (value.toStationIA5 != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.toStationIA5.stringValue(), _cEPAInfo_toStationIA5, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("toStationIA5", "IA5String");
                    throw _ee;
                }
            }

            if (value.fromStationNameUTF8 != null) {
                try {
                    bitsWritten += PerUTF8.encode2(coder, value.fromStationNameUTF8.stringValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("fromStationNameUTF8", "UTF8String");
                    throw _ee;
                }
            }

            if (value.toStationNameUTF8 != null) {
                try {
                    bitsWritten += PerUTF8.encode2(coder, value.toStationNameUTF8.stringValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("toStationNameUTF8", "UTF8String");
                    throw _ee;
                }
            }

            if (value.coach != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.coach.stringValue(), _cEPAInfo_coach, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("coach", "IA5String");
                    throw _ee;
                }
            }

            if (value.place != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.place.stringValue(), _cEPAInfo_place, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("place", "IA5String");
                    throw _ee;
                }
            }

            if (value.compartmentDetails != null) {
                try {
                    // The nested type writes its own preamble and fields, and its bit count is
                    // added here.
                    bitsWritten += Asn1CompartmentDetailsType.encodeValue(coder, bitStream, value.compartmentDetails);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("compartmentDetails", "CompartmentDetailsType");
                    throw _ee;
                }
            }

            // This field is mandatory and is not null-checked. A null numberPlate fails inside
            // this try block and is reported under "numberPlate".
            try {
                bitsWritten += PerKMCString.encode(coder, value.numberPlate.stringValue(), _cEPAInfo_numberPlate, bitStream);
            } catch (Exception _e) {
                VisitorException _ee = EncoderException.wrapException(_e);
                _ee.appendFieldContext("numberPlate", "IA5String");
                throw _ee;
            }

            if (value.trailerPlate != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.trailerPlate.stringValue(), _cEPAInfo_trailerPlate, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("trailerPlate", "IA5String");
                    throw _ee;
                }
            }

            // This field is mandatory, with a range of 0..9 (ten values). A null value fails
            // inside this try block and is reported under "carCategory".
            try {
                long lb = 0;
                long ub = 9;
                long val = value.carCategory.longValue();
                if (val < lb || val > ub)
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
            } catch (Exception _e) {
                VisitorException _ee = EncoderException.wrapException(_e);
                _ee.appendFieldContext("carCategory", "INTEGER");
                throw _ee;
            }

            if (value.boatCategory != null) {
                try {
                    long lb = 0;
                    // The range is 0..6, which gives seven values.
                    long ub = 6;
                    long val = value.boatCategory.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("boatCategory", "INTEGER");
                    throw _ee;
                }
            }

            try {
                // This field is mandatory and takes a single bit. The count is bumped by hand
                // because writeBit's return value is not used.
                bitStream.writeBit(value.textileRoof.booleanValue());
                bitsWritten++;
            } catch (Exception _e) {
                VisitorException _ee = EncoderException.wrapException(_e);
                _ee.appendFieldContext("textileRoof", "BOOLEAN");
                throw _ee;
            }

            if (present_roofRackType) {
                try {
                    Asn1RoofRackType val = value.roofRackType;
                    // relay-safe enumeration checking is not enabled
                    if (val.isUnknownEnumerator())
                        throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                    // The index is taken only after unknown enumerators have been rejected. A
                    // negative index still means the value is not one of the enumerators.
                    int index = val.indexOf();
                    if (index < 0)
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + val.longValue());
                    // This enumeration is extensible, with nine root enumerators. Index 0..8 is
                    // written as bit 0 followed by an index in 0..8. Any later index is written as
                    // bit 1 followed by a normally small number counted from 9. For example, index
                    // 4 becomes 0 then 4, and index 10 becomes 1 then 1.
                    boolean std_index = (index < 9);
                    bitStream.writeBit(!std_index);
                    // Counts the extension bit just written.
                    bitsWritten++;
                    bitsWritten += std_index ? coder.encodeConstrainedWholeNumber(index, 0, 8, bitStream) : coder.encodeNormallySmallNumber(index - 9, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("roofRackType", "RoofRackType");
                    throw _ee;
                }
            }

            if (value.roofRackHeight != null) {
                try {
                    long lb = 0;
                    // The range is 0..99, which gives 100 values.
                    long ub = 99;
                    long val = value.roofRackHeight.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("roofRackHeight", "INTEGER");
                    throw _ee;
                }
            }

            if (value.attachedBoats != null) {
                try {
                    long lb = 0;
                    // The range is 0..2. The bounds for bicycles (0..4) and surfboards (0..5)
                    // follow, and each is checked separately.
                    long ub = 2;
                    long val = value.attachedBoats.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("attachedBoats", "INTEGER");
                    throw _ee;
                }
            }

            if (value.attachedBicycles != null) {
                try {
                    long lb = 0;
                    long ub = 4;
                    long val = value.attachedBicycles.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("attachedBicycles", "INTEGER");
                    throw _ee;
                }
            }

            if (value.attachedSurfboards != null) {
                try {
                    long lb = 0;
                    long ub = 5;
                    long val = value.attachedSurfboards.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("attachedSurfboards", "INTEGER");
                    throw _ee;
                }
            }

            if (value.loadingListEntry != null) {
                try {
                    long lb = 0;
                    // The range is 0..999, which gives 1000 values.
                    long ub = 999;
                    long val = value.loadingListEntry.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("loadingListEntry", "INTEGER");
                    throw _ee;
                }
            }

            if (present_loadingDeck) {
                try {
                    Asn1LoadingDeckType val = value.loadingDeck;
                    int index = val.indexOf();
                    if (index < 0)
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + val.longValue());
                    // There are three root enumerators, encoded as an index in 0..2. There is no
                    // extension bit.
                    bitsWritten += coder.encodeConstrainedWholeNumber(index, 0, 2, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("loadingDeck", "LoadingDeckType");
                    throw _ee;
                }
            }

            if (value.carrierNum != null) {
                try {
                    // The sequence-of type writes its own count and elements. carrierIA5 is
                    // encoded the same way below.
                    bitsWritten += CarrierNum.encodeValue(coder, bitStream, value.carrierNum);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw _ee;
                }
            }

            if (value.carrierIA5 != null) {
                try {
                    bitsWritten += CarrierIA5.encodeValue(coder, bitStream, value.carrierIA5);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw _ee;
                }
            }

            try {
                // This field is mandatory and has no null check here. The field is passed to
                // Asn1TariffType as it is.
                bitsWritten += Asn1TariffType.encodeValue(coder, bitStream, value.tariff);
            } catch (Exception _e) {
                VisitorException _ee = EncoderException.wrapException(_e);
                _ee.appendFieldContext("tariff", "TariffType");
                throw _ee;
            }

            if (present_priceType) {
                try {
                    Asn1PriceTypeType val = value.priceType;
                    int index = val.indexOf();
                    if (index < 0)
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + val.longValue());
                    // There are four root enumerators, encoded as an index in 0..3. There is no
                    // extension bit.
                    bitsWritten += coder.encodeConstrainedWholeNumber(index, 0, 3, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("priceType", "PriceTypeType");
                    throw _ee;
                }
            }

            if (value.price != null) {
                try {
                    // Unconstrained, so negative and large amounts are accepted without a range
                    // check.
                    bitsWritten += coder.encodeUnconstrainedWholeNumber(value.price.longValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("price", "INTEGER");
                    throw _ee;
                }
            }

            if (value.vatDetail != null) {
                try {
                    bitsWritten += VatDetail.encodeValue(coder, bitStream, value.vatDetail);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("vatDetail", "SEQUENCE OF");
                    throw _ee;
                }
            }

            if (value.infoText != null) {
                try {
                    // No size constraint applies, the same as the other UTF-8 fields.
                    bitsWritten += PerUTF8.encode2(coder, value.infoText.stringValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("infoText", "UTF8String");
                    throw _ee;
                }
            }

            if (value.extension != null) {
                try {
                    bitsWritten += Asn1ExtensionData.encodeValue(coder, bitStream, value.extension);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("extension", "ExtensionData");
                    throw _ee;
                }
            }

            // The total covers the 42 preamble bits plus every field written, including the
            // manually counted single bits.
            return bitsWritten;
        } catch (Throwable undeclared$) {
            // Every throwable, including the field-context wrappers above, leaves the method
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

}
