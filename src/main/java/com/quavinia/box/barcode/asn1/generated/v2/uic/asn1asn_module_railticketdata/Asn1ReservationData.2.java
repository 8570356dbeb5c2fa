package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * A SEQUENCE holding one reservation. An optional field is null when it was absent from the
 * encoding. The declaration order below matches the decoding order.
 */
public class Asn1ReservationData extends Sequence {

    /**
     * The __default constants are used only for the strict-mode comparisons in decodeValue. An
     * absent field is set to null, not to its default, so readers must treat null as the default
     * themselves.
     */
    public static final INTEGER departureDate__default = new INTEGER(0);

    public static final Asn1ServiceType service__default = Asn1ServiceType.seat;

    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;

    public static final INTEGER arrivalDate__default = new INTEGER(0);

    public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;

    public static final INTEGER numberOfOverbooked__default = new INTEGER(0);

    public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;

    public static final INTEGER typeOfSupplement__default = new INTEGER(0);

    public static final INTEGER numberOfSupplements__default = new INTEGER(0);

    /**
     * Every _cEPAInfo constant below refers to this same IA5StringPAInfo.paInfo object through a
     * chain of aliases. All IA5 fields, serviceLevel included, therefore decode with the same
     * alphabet information.
     */
    public static final EPAInfo _cEPAInfo_trainIA5 =
        IA5StringPAInfo.paInfo;

    public static final EPAInfo _cEPAInfo_referenceIA5 =
        _cEPAInfo_trainIA5;

    public static final EPAInfo _cEPAInfo_productOwnerIA5 =
        _cEPAInfo_referenceIA5;

    public static final EPAInfo _cEPAInfo_productIdIA5 =
        _cEPAInfo_productOwnerIA5;

    public static final EPAInfo _cEPAInfo_fromStationIA5 =
        _cEPAInfo_productIdIA5;

    public static final EPAInfo _cEPAInfo_toStationIA5 =
        _cEPAInfo_fromStationIA5;

    public static final EPAInfo _cEPAInfo_serviceLevel =
        _cEPAInfo_toStationIA5;

    /**
     * Fields appear in wire order. The Num and IA5 pairs, such as trainNum and trainIA5, each have
     * their own presence bit, so either one, both or neither may be set.
     */
    public INTEGER trainNum;

    public IA5String trainIA5;

    public INTEGER departureDate;

    public IA5String referenceIA5;

    public INTEGER referenceNum;

    public INTEGER productOwnerNum;

    public IA5String productOwnerIA5;

    public INTEGER productIdNum;

    public IA5String productIdIA5;

    public INTEGER serviceBrand;

    public UTF8String16 serviceBrandAbrUTF8;

    public UTF8String16 serviceBrandNameUTF8;

    public Asn1ServiceType service;

    public Asn1CodeTableType stationCodeTable;

    public INTEGER fromStationNum;

    public IA5String fromStationIA5;

    public INTEGER toStationNum;

    public IA5String toStationIA5;

    public UTF8String16 fromStationNameUTF8;

    public UTF8String16 toStationNameUTF8;

    public INTEGER departureTime;

    public INTEGER departureUTCOffset;

    public INTEGER arrivalDate;

    public INTEGER arrivalTime;

    public INTEGER arrivalUTCOffset;

    public CarrierNum carrierNum;

    public CarrierIA5 carrierIA5;

    public Asn1TravelClassType classCode;

    public IA5String serviceLevel;

    public Asn1PlacesType places;

    public Asn1PlacesType additionalPlaces;

    public Asn1PlacesType bicyclePlaces;

    public Asn1CompartmentDetailsType compartmentDetails;

    public INTEGER numberOfOverbooked;

    public Berth berth;

    public Tariff tariff;

    public Asn1PriceTypeType priceType;

    public INTEGER price;

    public VatDetail vatDetail;

    public INTEGER typeOfSupplement;

    public INTEGER numberOfSupplements;

    public Asn1LuggageRestrictionType luggage;

    public UTF8String16 infoText;

    public Asn1ExtensionData extension;

    /**
     * Decodes one reservation from a PER bit stream into the given object and returns that same
     * object. The preamble is read first: the extension marker, then 43 presence bits. The fields
     * follow in one fixed order that must match the encoder bit for bit. Every field is assigned
     * on every call, either decoded or set to null, so no value from an earlier decode into the
     * same object survives. departureTime has no presence bit and is always read.
     */
    public static Asn1ReservationData decodeValue(PerCoder coder, InputBitStream bitStrm, Asn1ReservationData data) throws IOException, DecoderException, 
        DecodeFailedException {
        int numberOfExtensions;
        boolean _extensionMarkerBit;
        boolean _simplePPresent_trainNum;
        boolean _complexExtPresent_trainIA5;
        boolean _simplePPresent_departureDate;
        boolean _complexExtPresent_referenceIA5;
        boolean _simplePPresent_referenceNum;
        boolean _simplePPresent_productOwnerNum;
        boolean _complexExtPresent_productOwnerIA5;
        boolean _simplePPresent_productIdNum;
        boolean _complexExtPresent_productIdIA5;
        boolean _simplePPresent_serviceBrand;
        boolean _complexPExtPresent_serviceBrandAbrUTF8;
        boolean _complexPExtPresent_serviceBrandNameUTF8;
        boolean _simplePPresent_service;
        boolean _simplePPresent_stationCodeTable;
        boolean _simplePPresent_fromStationNum;
        boolean _complexExtPresent_fromStationIA5;
        boolean _simplePPresent_toStationNum;
        boolean _complexExtPresent_toStationIA5;
        boolean _complexPExtPresent_fromStationNameUTF8;
        boolean _complexPExtPresent_toStationNameUTF8;
        boolean _simplePPresent_departureUTCOffset;
        boolean _simplePPresent_arrivalDate;
        boolean _simplePPresent_arrivalTime;
        boolean _simplePPresent_arrivalUTCOffset;
        boolean _simplePPresent_carrierNum;
        boolean _complexPExtPresent_carrierIA5;
        boolean _simplePPresent_classCode;
        boolean _complexExtPresent_serviceLevel;
        boolean _complexPExtPresent_places;
        boolean _complexPExtPresent_additionalPlaces;
        boolean _complexPExtPresent_bicyclePlaces;
        boolean _complexPExtPresent_compartmentDetails;
        boolean _simplePPresent_numberOfOverbooked;
        boolean _complexPExtPresent_berth;
        boolean _complexPExtPresent_tariff;
        boolean _simplePPresent_priceType;
        boolean _simplePPresent_price;
        boolean _complexPExtPresent_vatDetail;
        boolean _simplePPresent_typeOfSupplement;
        boolean _simplePPresent_numberOfSupplements;
        boolean _complexPExtPresent_luggage;
        boolean _complexPExtPresent_infoText;
        boolean _complexExtPresent_extension;
        boolean _extensionBit;
        // Checked exceptions that the signature does not declare are rethrown unchecked
        try {
            numberOfExtensions = 0;
            // The extension marker comes before the presence bits. When it is set, a block of
            // extension additions follows after the last field, and it must be consumed at the
            // end.
            _extensionMarkerBit = bitStrm.readBit();
            // One presence bit per optional field, in field order. Adding, removing or reordering
            // a read here shifts every later bit and misreads the whole record. departureTime is
            // the only field without a bit.
            _simplePPresent_trainNum = bitStrm.readBit();
            _complexExtPresent_trainIA5 = bitStrm.readBit();
            _simplePPresent_departureDate = bitStrm.readBit();
            _complexExtPresent_referenceIA5 = bitStrm.readBit();
            _simplePPresent_referenceNum = bitStrm.readBit();
            _simplePPresent_productOwnerNum = bitStrm.readBit();
            _complexExtPresent_productOwnerIA5 = bitStrm.readBit();
            _simplePPresent_productIdNum = bitStrm.readBit();
            _complexExtPresent_productIdIA5 = bitStrm.readBit();
            _simplePPresent_serviceBrand = bitStrm.readBit();
            _complexPExtPresent_serviceBrandAbrUTF8 = bitStrm.readBit();
            _complexPExtPresent_serviceBrandNameUTF8 = bitStrm.readBit();
            _simplePPresent_service = bitStrm.readBit();
            _simplePPresent_stationCodeTable = bitStrm.readBit();
            _simplePPresent_fromStationNum = bitStrm.readBit();
            _complexExtPresent_fromStationIA5 = bitStrm.readBit();
            _simplePPresent_toStationNum = bitStrm.readBit();
            _complexExtPresent_toStationIA5 = bitStrm.readBit();
            _complexPExtPresent_fromStationNameUTF8 = bitStrm.readBit();
            _complexPExtPresent_toStationNameUTF8 = bitStrm.readBit();
            _simplePPresent_departureUTCOffset = bitStrm.readBit();
            _simplePPresent_arrivalDate = bitStrm.readBit();
            _simplePPresent_arrivalTime = bitStrm.readBit();
            _simplePPresent_arrivalUTCOffset = bitStrm.readBit();
            _simplePPresent_carrierNum = bitStrm.readBit();
            _complexPExtPresent_carrierIA5 = bitStrm.readBit();
            _simplePPresent_classCode = bitStrm.readBit();
            _complexExtPresent_serviceLevel = bitStrm.readBit();
            _complexPExtPresent_places = bitStrm.readBit();
            _complexPExtPresent_additionalPlaces = bitStrm.readBit();
            _complexPExtPresent_bicyclePlaces = bitStrm.readBit();
            _complexPExtPresent_compartmentDetails = bitStrm.readBit();
            _simplePPresent_numberOfOverbooked = bitStrm.readBit();
            _complexPExtPresent_berth = bitStrm.readBit();
            _complexPExtPresent_tariff = bitStrm.readBit();
            _simplePPresent_priceType = bitStrm.readBit();
            _simplePPresent_price = bitStrm.readBit();
            _complexPExtPresent_vatDetail = bitStrm.readBit();
            _simplePPresent_typeOfSupplement = bitStrm.readBit();
            _simplePPresent_numberOfSupplements = bitStrm.readBit();
            _complexPExtPresent_luggage = bitStrm.readBit();
            _complexPExtPresent_infoText = bitStrm.readBit();
            _complexExtPresent_extension = bitStrm.readBit();
            if ( _simplePPresent_trainNum ) {
                try {
                    if ( data.trainNum == null ) {
                        data.trainNum = new INTEGER();
                    }
                    // trainNum is unconstrained. Its length is read from the stream and no range
                    // check applies.
                    data.trainNum.setValue(coder.decodeUnconstrainedWholeNumber(bitStrm));
                }
                 catch (Exception e) {

                    // The failure is wrapped with the field name and its type. An error from a
                    // nested decoder therefore carries the full path down to the field that
                    // failed.
                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("trainNum", "INTEGER");
                    throw decodeException;
                }
            }
            else {
                data.trainNum = null;
            }
            if ( _complexExtPresent_trainIA5 ) {
                try {
                    data.trainIA5 = new IA5String(PerKMCString.decode(coder, bitStrm, -1, _cEPAInfo_trainIA5));
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("trainIA5", "IA5String");
                    throw decodeException;
                }
            }
            else {
                data.trainIA5 = null;
            }
            if ( _simplePPresent_departureDate ) {
                try {
                    if ( data.departureDate == null ) {
                        data.departureDate = new INTEGER();
                    }
                    // The range is -1..370, so 372 values. PER sends the offset from the lower
                    // bound: a wire value of 0 decodes to -1, and 371 decodes to 370. Only the
                    // upper bound is tested after the call.
                    long __departureDate_VALUE = coder.decodeConstrainedWholeNumber(bitStrm,-1,370);
                    if (__departureDate_VALUE > 370) {
                        throw new DecoderException(ExceptionDescriptor._valueRange,
                        null,__departureDate_VALUE);
                    }
                    data.departureDate.setValue(__departureDate_VALUE);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("departureDate", "INTEGER");
                    throw decodeException;
                }
                // In strict mode, a field with a default must be left out when it equals that
                // default. An explicit 0 here is rejected. This check sits outside the try block,
                // so its error is not wrapped with field context, and the message names the field
                // itself.
                if ( coder.isStrictCodingEnabled() && (data.departureDate.abstractEqualTo(departureDate__default))) {
                    throw new DecoderException( ExceptionDescriptor._inval_enc, null, "the value of the 'departureDate' field is present in the encoding but " +
                    "is identical to the default value of the field");
                }
            }
            else {
                // Absent means null here, not departureDate__default.
                data.departureDate = null;
            }
            if ( _complexExtPresent_referenceIA5 ) {
                try {
                    data.referenceIA5 = new IA5String(PerKMCString.decode(coder, bitStrm, -1, _cEPAInfo_referenceIA5));
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("referenceIA5", "IA5String");
                    throw decodeException;
                }
            }
            else {
                data.referenceIA5 = null;
            }
            if ( _simplePPresent_referenceNum ) {
                try {
                    if ( data.referenceNum == null ) {
                        data.referenceNum = new INTEGER();
                    }
                    // referenceNum is unconstrained like trainNum, so any length-prefixed whole
                    // number is accepted.
                    data.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(bitStrm));
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("referenceNum", "INTEGER");
                    throw decodeException;
                }
            }
            else {
                data.referenceNum = null;
            }
            if ( _simplePPresent_productOwnerNum ) {
                try {
                    if ( data.productOwnerNum == null ) {
                        data.productOwnerNum = new INTEGER();
                    }
                    // The range is 1..32000. The wire value is the number minus 1, so 0 decodes to
                    // 1.
                    long __productOwnerNum_VALUE = coder.decodeConstrainedWholeNumber(bitStrm,1,32000);
                    if (__productOwnerNum_VALUE > 32000) {
                        throw new DecoderException(ExceptionDescriptor._valueRange,
                        null,__productOwnerNum_VALUE);
                    }
                    data.productOwnerNum.setValue(__productOwnerNum_VALUE);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("productOwnerNum", "INTEGER");
                    throw decodeException;
                }
            }
            else {
                data.productOwnerNum = null;
            }
            if ( _complexExtPresent_productOwnerIA5 ) {
                try {
                    data.productOwnerIA5 = new IA5String(PerKMCString.decode(coder, bitStrm, -1, _cEPAInfo_productOwnerIA5));
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("productOwnerIA5", "IA5String");
                    throw decodeException;
                }
            }
            else {
                data.productOwnerIA5 = null;
            }
            if ( _simplePPresent_productIdNum ) {
                try {
                    if ( data.productIdNum == null ) {
                        data.productIdNum = new INTEGER();
                    }
                    // The range is 0..65535, so 65536 values. The wire value equals the number.
                    long __productIdNum_VALUE = coder.decodeConstrainedWholeNumber(bitStrm,0,65535);
                    if (__productIdNum_VALUE > 65535) {
                        throw new DecoderException(ExceptionDescriptor._valueRange,
                        null,__productIdNum_VALUE);
                    }
                    data.productIdNum.setValue(__productIdNum_VALUE);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("productIdNum", "INTEGER");
                    throw decodeException;
                }
            }
            else {
                data.productIdNum = null;
            }
            if ( _complexExtPresent_productIdIA5 ) {
                try {
                    data.productIdIA5 = new IA5String(PerKMCString.decode(coder, bitStrm, -1, _cEPAInfo_productIdIA5));
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("productIdIA5", "IA5String");
                    throw decodeException;
                }
            }
            else {
                data.productIdIA5 = null;
            }
            if ( _simplePPresent_serviceBrand ) {
                try {
                    if ( data.serviceBrand == null ) {
                        data.serviceBrand = new INTEGER();
                    }
                    // The range is 0..32000. The wire value equals the number.
                    long __serviceBrand_VALUE = coder.decodeConstrainedWholeNumber(bitStrm,0,32000);
                    if (__serviceBrand_VALUE > 32000) {
                        throw new DecoderException(ExceptionDescriptor._valueRange,
                        null,__serviceBrand_VALUE);
                    }
                    data.serviceBrand.setValue(__serviceBrand_VALUE);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("serviceBrand", "INTEGER");
                    throw decodeException;
                }
            }
            else {
                data.serviceBrand = null;
            }
            if ( _complexPExtPresent_serviceBrandAbrUTF8 ) {
                try {
                    data.serviceBrandAbrUTF8 = new UTF8String16(PerUTF8.decode2(coder, bitStrm));
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("serviceBrandAbrUTF8", "UTF8String");
                    throw decodeException;
                }
            }
            else {
                data.serviceBrandAbrUTF8 = null;
            }
            if ( _complexPExtPresent_serviceBrandNameUTF8 ) {
                try {
                    data.serviceBrandNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, bitStrm));
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("serviceBrandNameUTF8", "UTF8String");
                    throw decodeException;
                }
            }
            else {
                data.serviceBrandNameUTF8 = null;
            }
            if ( _simplePPresent_service ) {
                try {
                    // service is a closed enumeration with no extension bit. The index 0..3 maps
                    // straight to an enumerator through valueAt.
                    int __service_INDEX = (int)coder.decodeConstrainedWholeNumber(bitStrm, 0, 3);
                    if (__service_INDEX < 0 || __service_INDEX > 3) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated,
                        null, "index = " + __service_INDEX);
                    }
                    data.service = Asn1ServiceType.valueAt(__service_INDEX);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("service", "ServiceType");
                    throw decodeException;
                }
                // The index is decoded before the strict check, so an explicit seat, which is
                // service__default, is rejected in strict mode.
                if ( coder.isStrictCodingEnabled() && (data.service.abstractEqualTo(service__default))) {
                    throw new DecoderException( ExceptionDescriptor._inval_enc, null, "the value of the 'service' field is present in the encoding but " +
                    "is identical to the default value of the field");
                }
            }
            else {
                data.service = null;
            }
            if ( _simplePPresent_stationCodeTable ) {
                try {
                    // The closed enumeration index 0..4 maps through valueAt. An explicit
                    // stationUICReservation is rejected in strict mode.
                    int __stationCodeTable_INDEX = (int)coder.decodeConstrainedWholeNumber(bitStrm, 0, 4);
                    if (__stationCodeTable_INDEX < 0 || __stationCodeTable_INDEX > 4) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated,
                        null, "index = " + __stationCodeTable_INDEX);
                    }
                    data.stationCodeTable = Asn1CodeTableType.valueAt(__stationCodeTable_INDEX);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw decodeException;
                }
                if ( coder.isStrictCodingEnabled() && (data.stationCodeTable.abstractEqualTo(stationCodeTable__default))) {
                    throw new DecoderException( ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding " +
                    "but is identical to the default value of the field");
                }
            }
            else {
                data.stationCodeTable = null;
            }
            if ( _simplePPresent_fromStationNum ) {
                try {
                    if ( data.fromStationNum == null ) {
                        data.fromStationNum = new INTEGER();
                    }
                    // The range is 1..9999999. The wire value is the number minus 1, so 0 decodes
                    // to 1.
                    long __fromStationNum_VALUE = coder.decodeConstrainedWholeNumber(bitStrm,1,9999999);
                    if (__fromStationNum_VALUE > 9999999) {
                        throw new DecoderException(ExceptionDescriptor._valueRange,
                        null,__fromStationNum_VALUE);
                    }
                    data.fromStationNum.setValue(__fromStationNum_VALUE);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("fromStationNum", "INTEGER");
                    throw decodeException;
                }
            }
            else {
                data.fromStationNum = null;
            }
            if ( _complexExtPresent_fromStationIA5 ) {
                try {
                    data.fromStationIA5 = new IA5String(PerKMCString.decode(coder, bitStrm, -1, _cEPAInfo_fromStationIA5));
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("fromStationIA5", "IA5String");
                    throw decodeException;
                }
            }
            else {
                data.fromStationIA5 = null;
            }
            if ( _simplePPresent_toStationNum ) {
                try {
                    if ( data.toStationNum == null ) {
                        data.toStationNum = new INTEGER();
                    }
                    // Same range and offset as fromStationNum.
                    long __toStationNum_VALUE = coder.decodeConstrainedWholeNumber(bitStrm,1,9999999);
                    if (__toStationNum_VALUE > 9999999) {
                        throw new DecoderException(ExceptionDescriptor._valueRange,
                        null,__toStationNum_VALUE);
                    }
                    data.toStationNum.setValue(__toStationNum_VALUE);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("toStationNum", "INTEGER");
                    throw decodeException;
                }
            }
            else {
                data.toStationNum = null;
            }
            if ( _complexExtPresent_toStationIA5 ) {
                try {
                    data.toStationIA5 = new IA5String(PerKMCString.decode(coder, bitStrm, -1, _cEPAInfo_toStationIA5));
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("toStationIA5", "IA5String");
                    throw decodeException;
                }
            }
            else {
                data.toStationIA5 = null;
            }
            if ( _complexPExtPresent_fromStationNameUTF8 ) {
                try {
                    data.fromStationNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, bitStrm));
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("fromStationNameUTF8", "UTF8String");
                    throw decodeException;
                }
            }
            else {
                data.fromStationNameUTF8 = null;
            }
            if ( _complexPExtPresent_toStationNameUTF8 ) {
                try {
                    data.toStationNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, bitStrm));
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("toStationNameUTF8", "UTF8String");
                    throw decodeException;
                }
            }
            else {
                data.toStationNameUTF8 = null;
            }
            try {
                // An existing INTEGER is reused and only its value is overwritten. Strings are
                // always replaced with new objects.
                if ( data.departureTime == null ) {
                    data.departureTime = new INTEGER();
                }
                // departureTime is mandatory. It is decoded without a presence test and is never
                // null after a successful decode. Its range 0..1439 holds 1440 = 24 × 60 values.
                long __departureTime_VALUE = coder.decodeConstrainedWholeNumber(bitStrm,0,1439);
                if (__departureTime_VALUE > 1439) {
                    throw new DecoderException(ExceptionDescriptor._valueRange,
                    null,__departureTime_VALUE);
                }
                data.departureTime.setValue(__departureTime_VALUE);
            }
             catch (Exception e) {

                VisitorException decodeException = DecoderException.wrapException(e);
                decodeException.appendFieldContext("departureTime", "INTEGER");
                throw decodeException;
            }
            if ( _simplePPresent_departureUTCOffset ) {
                try {
                    if ( data.departureUTCOffset == null ) {
                        data.departureUTCOffset = new INTEGER();
                    }
                    // The range is -60..60, so 121 values. A wire offset of 0 decodes to -60, 60
                    // decodes to 0, and 120 decodes to 60.
                    long __departureUTCOffset_VALUE = coder.decodeConstrainedWholeNumber(bitStrm,-60,60);
                    if (__departureUTCOffset_VALUE > 60) {
                        throw new DecoderException(ExceptionDescriptor._valueRange,
                        null,__departureUTCOffset_VALUE);
                    }
                    data.departureUTCOffset.setValue(__departureUTCOffset_VALUE);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("departureUTCOffset", "INTEGER");
                    throw decodeException;
                }
            }
            else {
                data.departureUTCOffset = null;
            }
            if ( _simplePPresent_arrivalDate ) {
                try {
                    if ( data.arrivalDate == null ) {
                        data.arrivalDate = new INTEGER();
                    }
                    // The range is -1..20, so 22 values. A wire offset of 0 decodes to -1. Strict
                    // mode rejects an explicit 0, which is arrivalDate__default.
                    long __arrivalDate_VALUE = coder.decodeConstrainedWholeNumber(bitStrm,-1,20);
                    if (__arrivalDate_VALUE > 20) {
                        throw new DecoderException(ExceptionDescriptor._valueRange,
                        null,__arrivalDate_VALUE);
                    }
                    data.arrivalDate.setValue(__arrivalDate_VALUE);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("arrivalDate", "INTEGER");
                    throw decodeException;
                }
                if ( coder.isStrictCodingEnabled() && (data.arrivalDate.abstractEqualTo(arrivalDate__default))) {
                    throw new DecoderException( ExceptionDescriptor._inval_enc, null, "the value of the 'arrivalDate' field is present in the encoding but " +
                    "is identical to the default value of the field");
                }
            }
            else {
                data.arrivalDate = null;
            }
            if ( _simplePPresent_arrivalTime ) {
                try {
                    if ( data.arrivalTime == null ) {
                        data.arrivalTime = new INTEGER();
                    }
                    // arrivalTime shares the 0..1439 range with departureTime, but it is optional.
                    long __arrivalTime_VALUE = coder.decodeConstrainedWholeNumber(bitStrm,0,1439);
                    if (__arrivalTime_VALUE > 1439) {
                        throw new DecoderException(ExceptionDescriptor._valueRange,
                        null,__arrivalTime_VALUE);
                    }
                    data.arrivalTime.setValue(__arrivalTime_VALUE);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("arrivalTime", "INTEGER");
                    throw decodeException;
                }
            }
            else {
                data.arrivalTime = null;
            }
            if ( _simplePPresent_arrivalUTCOffset ) {
                try {
                    if ( data.arrivalUTCOffset == null ) {
                        data.arrivalUTCOffset = new INTEGER();
                    }
                    // Same range and offset as departureUTCOffset: a wire value of 0 decodes to
                    // -60.
                    long __arrivalUTCOffset_VALUE = coder.decodeConstrainedWholeNumber(bitStrm,-60,60);
                    if (__arrivalUTCOffset_VALUE > 60) {
                        throw new DecoderException(ExceptionDescriptor._valueRange,
                        null,__arrivalUTCOffset_VALUE);
                    }
                    data.arrivalUTCOffset.setValue(__arrivalUTCOffset_VALUE);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("arrivalUTCOffset", "INTEGER");
                    throw decodeException;
                }
            }
            else {
                data.arrivalUTCOffset = null;
            }
            if ( _simplePPresent_carrierNum ) {
                try {
                    if ( data.carrierNum == null ) {
                        data.carrierNum = new CarrierNum();
                    }
                    // The nested list decodes into the existing object when there is one. A
                    // failure inside it gets this field's context added as it passes through the
                    // catch block.
                    CarrierNum.decodeValue(coder, bitStrm, data.carrierNum);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw decodeException;
                }
            }
            else {
                data.carrierNum = null;
            }
            if ( _complexPExtPresent_carrierIA5 ) {
                try {
                    if ( data.carrierIA5 == null ) {
                        data.carrierIA5 = new CarrierIA5();
                    }
                    CarrierIA5.decodeValue(coder, bitStrm, data.carrierIA5);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw decodeException;
                }
            }
            else {
                data.carrierIA5 = null;
            }
            if ( _simplePPresent_classCode ) {
                try {
                    Asn1TravelClassType __classCode_TEMP_VALUE;
                    // classCode is an extensible enumeration, so a leading bit says whether the
                    // index is in the root list. When the bit is 0, the index is constrained to
                    // 0..11 and maps through valueAt.
                    if ( bitStrm.readBit() == false ) {
                        int __classCode_INDEX = (int)coder.decodeConstrainedWholeNumber(bitStrm, 0, 11);
                        if (__classCode_INDEX < 0 || __classCode_INDEX > 11) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated,
                            null, "index = " + __classCode_INDEX);
                        }
                        __classCode_TEMP_VALUE = Asn1TravelClassType.valueAt(__classCode_INDEX);
                    }
                    else {
                        // When the bit is 1, a normally small number counts from the first index
                        // after the root. For example, 2 gives index 14. Any such index becomes
                        // the unknown enumerator and the number itself is dropped, so values added
                        // to the enumeration later still decode.
                        int __classCode_INDEX = (int)coder.decodeNormallySmallNumber(bitStrm);
                        __classCode_INDEX += 12L;
                        if (__classCode_INDEX < 0 ) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated,
                            null, "index = " + __classCode_INDEX);
                        }
                        __classCode_TEMP_VALUE = Asn1TravelClassType.unknownEnumerator();
                    }
                    data.classCode = __classCode_TEMP_VALUE;
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("classCode", "TravelClassType");
                    throw decodeException;
                }
                // An unknown enumerator also goes through this default comparison, so strict mode
                // rejects only an explicit encoding of the default class.
                if ( coder.isStrictCodingEnabled() && (data.classCode.abstractEqualTo(classCode__default))) {
                    throw new DecoderException( ExceptionDescriptor._inval_enc, null, "the value of the 'classCode' field is present in the encoding but " +
                    "is identical to the default value of the field");
                }
            }
            else {
                data.classCode = null;
            }
            if ( _complexExtPresent_serviceLevel ) {
                try {
                    // serviceLevel is decoded with the bounds 1 and 2. The other IA5 fields pass
                    // only -1, so this is the one string read against explicit limits.
                    data.serviceLevel = new IA5String(PerKMCString.decode(
                        coder, bitStrm, 1, 2,
                        _cEPAInfo_serviceLevel));
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("serviceLevel", "IA5String");
                    throw decodeException;
                }
            }
            else {
                data.serviceLevel = null;
            }
            if ( _complexPExtPresent_places ) {
                try {
                    if ( data.places == null ) {
                        data.places = new Asn1PlacesType();
                    }
                    // places, additionalPlaces and bicyclePlaces share one type and one decoder.
                    // Only their presence bits and their position in the stream tell them apart.
                    Asn1PlacesType.decodeValue(coder, bitStrm, data.places);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("places", "PlacesType");
                    throw decodeException;
                }
            }
            else {
                data.places = null;
            }
            if ( _complexPExtPresent_additionalPlaces ) {
                try {
                    if ( data.additionalPlaces == null ) {
                        data.additionalPlaces = new Asn1PlacesType();
                    }
                    Asn1PlacesType.decodeValue(coder, bitStrm, data.additionalPlaces);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("additionalPlaces", "PlacesType");
                    throw decodeException;
                }
            }
            else {
                data.additionalPlaces = null;
            }
            if ( _complexPExtPresent_bicyclePlaces ) {
                try {
                    if ( data.bicyclePlaces == null ) {
                        data.bicyclePlaces = new Asn1PlacesType();
                    }
                    Asn1PlacesType.decodeValue(coder, bitStrm, data.bicyclePlaces);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("bicyclePlaces", "PlacesType");
                    throw decodeException;
                }
            }
            else {
                data.bicyclePlaces = null;
            }
            if ( _complexPExtPresent_compartmentDetails ) {
                try {
                    if ( data.compartmentDetails == null ) {
                        data.compartmentDetails = new Asn1CompartmentDetailsType();
                    }
                    Asn1CompartmentDetailsType.decodeValue(coder, bitStrm, data.compartmentDetails);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("compartmentDetails", "CompartmentDetailsType");
                    throw decodeException;
                }
            }
            else {
                data.compartmentDetails = null;
            }
            if ( _simplePPresent_numberOfOverbooked ) {
                try {
                    if ( data.numberOfOverbooked == null ) {
                        data.numberOfOverbooked = new INTEGER();
                    }
                    // The range is 0..200, with a default of 0. Strict mode rejects an explicit 0.
                    long __numberOfOverbooked_VALUE = coder.decodeConstrainedWholeNumber(bitStrm,0,200);
                    if (__numberOfOverbooked_VALUE > 200) {
                        throw new DecoderException(ExceptionDescriptor._valueRange,
                        null,__numberOfOverbooked_VALUE);
                    }
                    data.numberOfOverbooked.setValue(__numberOfOverbooked_VALUE);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("numberOfOverbooked", "INTEGER");
                    throw decodeException;
                }
                if ( coder.isStrictCodingEnabled() && (data.numberOfOverbooked.abstractEqualTo(numberOfOverbooked__default))) {
                    throw new DecoderException( ExceptionDescriptor._inval_enc, null, "the value of the 'numberOfOverbooked' field is present in the encoding " +
                    "but is identical to the default value of the field");
                }
            }
            else {
                data.numberOfOverbooked = null;
            }
            if ( _complexPExtPresent_berth ) {
                try {
                    if ( data.berth == null ) {
                        data.berth = new Berth();
                    }
                    Berth.decodeValue(coder, bitStrm, data.berth);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("berth", "SEQUENCE OF");
                    throw decodeException;
                }
            }
            else {
                data.berth = null;
            }
            if ( _complexPExtPresent_tariff ) {
                try {
                    if ( data.tariff == null ) {
                        data.tariff = new Tariff();
                    }
                    Tariff.decodeValue(coder, bitStrm, data.tariff);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("tariff", "SEQUENCE OF");
                    throw decodeException;
                }
            }
            else {
                data.tariff = null;
            }
            if ( _simplePPresent_priceType ) {
                try {
                    // The closed enumeration index is 0..3. An explicit travelPrice, which is
                    // priceType__default, is rejected in strict mode.
                    int __priceType_INDEX = (int)coder.decodeConstrainedWholeNumber(bitStrm, 0, 3);
                    if (__priceType_INDEX < 0 || __priceType_INDEX > 3) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated,
                        null, "index = " + __priceType_INDEX);
                    }
                    data.priceType = Asn1PriceTypeType.valueAt(__priceType_INDEX);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("priceType", "PriceTypeType");
                    throw decodeException;
                }
                if ( coder.isStrictCodingEnabled() && (data.priceType.abstractEqualTo(priceType__default))) {
                    throw new DecoderException( ExceptionDescriptor._inval_enc, null, "the value of the 'priceType' field is present in the encoding but " +
                    "is identical to the default value of the field");
                }
            }
            else {
                data.priceType = null;
            }
            if ( _simplePPresent_price ) {
                try {
                    if ( data.price == null ) {
                        data.price = new INTEGER();
                    }
                    // price is an unconstrained whole number, so no range check applies here,
                    // unlike the other numeric fields.
                    data.price.setValue(coder.decodeUnconstrainedWholeNumber(bitStrm));
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("price", "INTEGER");
                    throw decodeException;
                }
            }
            else {
                data.price = null;
            }
            if ( _complexPExtPresent_vatDetail ) {
                try {
                    if ( data.vatDetail == null ) {
                        data.vatDetail = new VatDetail();
                    }
                    VatDetail.decodeValue(coder, bitStrm, data.vatDetail);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("vatDetail", "SEQUENCE OF");
                    throw decodeException;
                }
            }
            else {
                data.vatDetail = null;
            }
            if ( _simplePPresent_typeOfSupplement ) {
                try {
                    if ( data.typeOfSupplement == null ) {
                        data.typeOfSupplement = new INTEGER();
                    }
                    // The range is 0..9, with a default of 0. Strict mode rejects an explicit 0.
                    long __typeOfSupplement_VALUE = coder.decodeConstrainedWholeNumber(bitStrm,0,9);
                    if (__typeOfSupplement_VALUE > 9) {
                        throw new DecoderException(ExceptionDescriptor._valueRange,
                        null,__typeOfSupplement_VALUE);
                    }
                    data.typeOfSupplement.setValue(__typeOfSupplement_VALUE);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("typeOfSupplement", "INTEGER");
                    throw decodeException;
                }
                if ( coder.isStrictCodingEnabled() && (data.typeOfSupplement.abstractEqualTo(typeOfSupplement__default))) {
                    throw new DecoderException( ExceptionDescriptor._inval_enc, null, "the value of the 'typeOfSupplement' field is present in the encoding " +
                    "but is identical to the default value of the field");
                }
            }
            else {
                data.typeOfSupplement = null;
            }
            if ( _simplePPresent_numberOfSupplements ) {
                try {
                    if ( data.numberOfSupplements == null ) {
                        data.numberOfSupplements = new INTEGER();
                    }
                    // The range is 0..200, with a default of 0. Strict mode rejects an explicit 0.
                    long __numberOfSupplements_VALUE = coder.decodeConstrainedWholeNumber(bitStrm,0,200);
                    if (__numberOfSupplements_VALUE > 200) {
                        throw new DecoderException(ExceptionDescriptor._valueRange,
                        null,__numberOfSupplements_VALUE);
                    }
                    data.numberOfSupplements.setValue(__numberOfSupplements_VALUE);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("numberOfSupplements", "INTEGER");
                    throw decodeException;
                }
                if ( coder.isStrictCodingEnabled() && (data.numberOfSupplements.abstractEqualTo(numberOfSupplements__default))) {
                    throw new DecoderException( ExceptionDescriptor._inval_enc, null, "the value of the 'numberOfSupplements' field is present in the encoding " +
                    "but is identical to the default value of the field");
                }
            }
            else {
                data.numberOfSupplements = null;
            }
            if ( _complexPExtPresent_luggage ) {
                try {
                    if ( data.luggage == null ) {
                        data.luggage = new Asn1LuggageRestrictionType();
                    }
                    Asn1LuggageRestrictionType.decodeValue(coder, bitStrm, data.luggage);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("luggage", "LuggageRestrictionType");
                    throw decodeException;
                }
            }
            else {
                data.luggage = null;
            }
            if ( _complexPExtPresent_infoText ) {
                try {
                    data.infoText = new UTF8String16(PerUTF8.decode2(coder, bitStrm));
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("infoText", "UTF8String");
                    throw decodeException;
                }
            }
            else {
                data.infoText = null;
            }
            if ( _complexExtPresent_extension ) {
                try {
                    if ( data.extension == null ) {
                        data.extension = new Asn1ExtensionData();
                    }
                    // extension is the last field. It is read before the extension block, because
                    // that block follows the whole field list.
                    Asn1ExtensionData.decodeValue(coder, bitStrm, data.extension);
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("extension", "ExtensionData");
                    throw decodeException;
                }
            }
            else {
                data.extension = null;
            }
            // The extension block is read only when the marker bit was set. Otherwise the record
            // ends after the last field.
            if ( _extensionMarkerBit ) {
                // The length of the extension bitmap is coded as a normally small length. Each bit
                // in the bitmap tells whether one extension addition is present.
                int bitmapLength = (int)coder.decodeNormallySmallLength(bitStrm);
                // A fragmented bitmap length would mean 16384 or more additions, and that is
                // rejected rather than decoded.
                if (coder.moreFragments()) {
                    throw new DecoderException( ExceptionDescriptor._too_many_ext_additions, null, "16384 or more" );
                }
                if ( bitmapLength > 0 ) {
                    for ( int extensionIndex = 0; extensionIndex < (0 + bitmapLength); extensionIndex++ )
                    {
                        _extensionBit = bitStrm.readBit();
                        // Only the set bits are counted. Each counted addition is skipped below as
                        // a length-prefixed octet block, so its content never reaches this object.
                        if ( _extensionBit ) {
                            numberOfExtensions++;
                        }
                    }
                }
                InputBitStream nestedStrm = coder.createNestedStream(bitStrm);
                nestedStrm.close();
                // Unknown extension additions are skipped
                for ( int extensionIndex = 0; extensionIndex < numberOfExtensions; extensionIndex++ ) {
                    try {
                        PerOctets.skip(coder, bitStrm);
                    }
                     catch (Exception e) {

                        VisitorException decodeException = DecoderException.wrapException(e);
                        decodeException.appendExtensionContext(null, extensionIndex);
                        throw decodeException;
                    }
                }
                // In strict mode, a set extension marker with no addition present is an invalid
                // encoding. The encoder must clear the marker in that case.
                if ( coder.isStrictCodingEnabled() && numberOfExtensions == 0 ) {
                    throw new DecoderException( ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits" );
                }
            }
            // This is the same instance that was passed in, now filled.
            return data;
        }
         catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
