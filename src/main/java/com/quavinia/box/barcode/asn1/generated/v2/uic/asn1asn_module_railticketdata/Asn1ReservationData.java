/*
 * Holds one reservation record as an ASN.1 SEQUENCE and moves it to and from a PER bit stream.
 * decodeValue reads an extension-marker bit and 43 presence bits, then each present field in a
 * fixed order. departureTime has no presence bit, so it is always read. encodeValue writes the
 * same bits and fields in the same order and returns the bit count, so the two methods must change
 * together. Nine fields have static defaults: a canonical encoder drops them when equal, strict
 * decoding rejects an encoded default, and equalTo and the getters read an absent one as its
 * default. The nested list classes have their own fragment-aware coders.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.util.ExceptionDescriptor;
import java.io.IOException;
import com.obvivia.asn1.AbstractData;
import printing.PrintHelper;
import com.obvivia.asn1printer.DataPrinter;
import java.io.PrintWriter;
import java.util.ArrayList;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;

/**
 * Every member field is public and may be assigned directly; null means the element is absent, and
 * the coders, equalTo, hashCode, printValue and clone all follow that convention. departureTime is
 * the exception: it has no presence bit, and encodeValue, clone and equalTo read it without a null
 * test. It must therefore be set before any of those calls. The no-argument constructor leaves it
 * null, while the other constructors store whatever departureTime they are given.
 */
public class Asn1ReservationData extends Sequence {

	/**
	 * Default for departureDate, one object shared by every instance. encodeValue compares against
	 * it to leave the field out under a canonical coder. decodeValue compares against it to reject
	 * an encoded default under strict coding. equalTo, getDepartureDate and printValue put it in
	 * place of an absent field. INTEGER values change through setValue, as decodeValue shows, so
	 * changing this object would silently change every one of those comparisons at once for all
	 * records.
	 */
	public static final INTEGER departureDate__default = new INTEGER(0);
	/**
	 * Enumerated default for service. getService returns a clone of it when the field is absent,
	 * but setServiceToDefault stores this very instance, so after that call the record's field and
	 * the constant are one object. stationCodeTable, classCode and priceType below follow the same
	 * pattern with their own ToDefault setters and getters.
	 */
	public static final Asn1ServiceType service__default = Asn1ServiceType.seat;
	public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;
	/**
	 * Default 0 for arrivalDate. The arrivalDate range is -1..20, so 0 lies inside it; a canonical
	 * coder omits a present 0 and a strict decoder refuses one, exactly as for departureDate.
	 */
	public static final INTEGER arrivalDate__default = new INTEGER(0);
	public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;
	/**
	 * Default count 0 for numberOfOverbooked. A record holding 0 writes a presence bit of 0 under
	 * a canonical coder and compares equal to a record where the field is absent.
	 */
	public static final INTEGER numberOfOverbooked__default = new INTEGER(0);
	public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;
	/**
	 * typeOfSupplement defaults to 0, the lowest value of its 0..9 range, so the smallest legal
	 * value is also the one a canonical coder never writes.
	 */
	public static final INTEGER typeOfSupplement__default = new INTEGER(0);
	/**
	 * numberOfSupplements also defaults to 0, within 0..200. The zero-valued INTEGER defaults are
	 * separate objects even though they hold the same number, so each field compares against its
	 * own constant.
	 */
	public static final INTEGER numberOfSupplements__default = new INTEGER(0);

	// All IA5 string fields share the same permitted-alphabet info
	public static final EPAInfo _cEPAInfo_trainIA5 = IA5StringPAInfo.paInfo;
	/**
	 * Each of these constants is set from the one declared just above it. Java runs static
	 * initialisers in text order, so the chain reaches IA5StringPAInfo.paInfo for all seven. If a
	 * declaration were moved so that it referred to a constant declared later, it would read that
	 * constant before it was set and end up null. Any such null would then be passed to every
	 * PerKMCString call that uses it.
	 */
	public static final EPAInfo _cEPAInfo_referenceIA5 = Asn1ReservationData._cEPAInfo_trainIA5;
	public static final EPAInfo _cEPAInfo_productOwnerIA5 = Asn1ReservationData._cEPAInfo_referenceIA5;
	public static final EPAInfo _cEPAInfo_productIdIA5 = Asn1ReservationData._cEPAInfo_productOwnerIA5;
	public static final EPAInfo _cEPAInfo_fromStationIA5 = Asn1ReservationData._cEPAInfo_productIdIA5;
	public static final EPAInfo _cEPAInfo_toStationIA5 = Asn1ReservationData._cEPAInfo_fromStationIA5;
	/**
	 * serviceLevel uses the same alphabet information as the other IA5 fields, but unlike them it
	 * is coded with a size bound of 1 to 2 characters in both encodeValue and decodeValue.
	 */
	public static final EPAInfo _cEPAInfo_serviceLevel = Asn1ReservationData._cEPAInfo_toStationIA5;

	/**
	 * The order of these declarations differs from the wire order. Presence bits and field values
	 * follow the order in decodeValue and encodeValue, and equalTo and hashCode walk that wire
	 * order too. departureDate, when present, is coded within -1..370.
	 */
	public INTEGER departureDate;
	/**
	 * The only member without a presence bit: it is always written and always read, within
	 * 0..1439, between toStationNameUTF8 and departureUTCOffset.
	 */
	public INTEGER departureTime;
	/**
	 * departureUTCOffset and arrivalUTCOffset are both coded within -60..60, a range of 121
	 * values.
	 */
	public INTEGER departureUTCOffset;
	/**
	 * classCode is coded as an extensible enumeration: the 12 root enumerators travel as a
	 * position 0..11, and any other value travels as an extension addition that decodes to the
	 * unknown enumerator.
	 */
	public Asn1TravelClassType classCode;
	/**
	 * fromStationNum and toStationNum share the range 1..9999999; encodeValue rejects 0 or
	 * anything above the upper bound.
	 */
	public INTEGER fromStationNum;
	public UTF8String16 fromStationNameUTF8;
	public INTEGER toStationNum;
	public UTF8String16 toStationNameUTF8;
	/**
	 * serviceBrand accepts 0..32000, while productOwnerNum accepts 1..32000, so 0 is legal here
	 * but refused there.
	 */
	public INTEGER serviceBrand;
	public UTF8String16 serviceBrandAbrUTF8;
	public UTF8String16 serviceBrandNameUTF8;
	/**
	 * referenceNum, trainNum and price are coded as unconstrained whole numbers: neither coder
	 * applies a range check to them, and any long value passes.
	 */
	public INTEGER referenceNum;
	public IA5String referenceIA5;
	public INTEGER productOwnerNum;
	public IA5String productOwnerIA5;
	/**
	 * productIdNum spans 0..65535, 65536 values.
	 */
	public INTEGER productIdNum;
	public IA5String productIdIA5;
	public INTEGER trainNum;
	public IA5String trainIA5;
	/**
	 * places, additionalPlaces and bicyclePlaces share Asn1PlacesType and its coder, but each has
	 * its own presence bit. On the wire they come in the order places, additionalPlaces,
	 * bicyclePlaces, unlike this declaration order.
	 */
	public Asn1PlacesType places;
	/**
	 * List of Asn1BerthDetailData, coded by the nested Berth class with a length determinant.
	 */
	public Berth berth;
	public Asn1ServiceType service;
	public Asn1PlacesType bicyclePlaces;
	public Asn1PlacesType additionalPlaces;
	public Asn1LuggageRestrictionType luggage;
	public Asn1CompartmentDetailsType compartmentDetails;
	/**
	 * Between 1 and 2 characters; encodeValue rejects an empty string or a longer one before
	 * writing any bits.
	 */
	public IA5String serviceLevel;
	public Tariff tariff;
	public INTEGER arrivalDate;
	public INTEGER arrivalUTCOffset;
	public INTEGER arrivalTime;
	public IA5String fromStationIA5;
	public IA5String toStationIA5;
	public INTEGER price;
	public UTF8String16 infoText;
	public Asn1CodeTableType stationCodeTable;
	/**
	 * A count in 0..200, the same range numberOfSupplements uses.
	 */
	public INTEGER numberOfOverbooked;
	public Asn1PriceTypeType priceType;
	public INTEGER typeOfSupplement;
	public INTEGER numberOfSupplements;
	public VatDetail vatDetail;
	/**
	 * Nested Asn1ExtensionData coded inline as the last root element. It is unrelated to the PER
	 * extension-addition part that decodeValue handles after all root fields.
	 */
	public Asn1ExtensionData extension;
	/**
	 * carrierIA5 and carrierNum are declared last but sit right after arrivalUTCOffset on the
	 * wire, carrierNum first.
	 */
	public CarrierIA5 carrierIA5;
	public CarrierNum carrierNum;

	/**
	 * Leaves every field null, departureTime included, so departureTime must be assigned before
	 * the result is encoded, cloned or compared.
	 */
	public Asn1ReservationData() {}


    /**
     * Decodes into the caller's data object and returns that same object, so data must not be
     * null. A field absent from the encoding is set to null, which means reusing one object for
     * several decodes leaves no stale values. Present INTEGER and nested sequence fields are
     * updated in place, so a reference obtained from an earlier decode sees the new value. Strings
     * and enumerations are replaced with new objects instead.
     */
    public static Asn1ReservationData decodeValue(PerCoder coder, InputBitStream bitStrm, Asn1ReservationData data) throws IOException, DecoderException, 
        DecodeFailedException {
        // Counts the 1 bits in the extension-addition bitmap; that count decides how many
        // open-type values are skipped at the end.
        int numberOfExtensions;
        boolean _extensionMarkerBit;
        // One flag per presence bit, filled in wire order below. The prefixes simplePPresent,
        // complexExtPresent and complexPExtPresent make no difference to how a flag is used: each
        // one simply selects between decoding the field and clearing it.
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
            // The first bit says whether extension additions follow the root elements; it is read
            // here but only acted on after every root field has been decoded.
            _extensionMarkerBit = bitStrm.readBit();
            // The next 43 bits are presence flags in exactly the order the fields are decoded
            // below. Reading one bit too many or too few would shift every later field and corrupt
            // the whole record, so this list must match the writeBit sequence in encodeValue bit
            // for bit.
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
            // Reuses an INTEGER already in data so that a reference held elsewhere to
            // data.trainNum stays tied to the record, then overwrites its value.
            if ( _simplePPresent_trainNum ) {
                try {
                    if ( data.trainNum == null ) {
                        data.trainNum = new INTEGER();
                    }
                    // Unconstrained, so any value the coder returns as a long is stored without a
                    // range check.
                    data.trainNum.setValue(coder.decodeUnconstrainedWholeNumber(bitStrm));
                }
                 catch (Exception e) {

                    // Any failure, including an IOException from the stream, is wrapped and tagged
                    // with the field name and its ASN.1 type, so the reported error says which
                    // element broke. The same pattern repeats for every field below.
                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("trainNum", "INTEGER");
                    throw decodeException;
                }
            }
            else {
                // An absent field is cleared rather than left as it was, so decoding into a
                // previously used object never mixes values from two records.
                data.trainNum = null;
            }
            if ( _complexExtPresent_trainIA5 ) {
                try {
                    // A size bound of -1 means no length limit; the IA5 alphabet information from
                    // the constants above is passed along. A new IA5String is built each time,
                    // unlike the INTEGER fields, which are reused.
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
                    // Bounds -1 and 370 give a range of 372 values. encodeValue passes the same
                    // bounds, and both sides must keep them identical or the field widths on the
                    // two sides will disagree and every later field will be misread.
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
                // Under strict coding a present departureDate equal to 0 is an error, because a
                // canonical encoder leaves a default out. Without strict coding the 0 is kept and
                // the field stays present, so hasDepartureDate reports true even though the value
                // equals the default.
                if ( coder.isStrictCodingEnabled() && (data.departureDate.abstractEqualTo(departureDate__default))) {
                    throw new DecoderException( ExceptionDescriptor._inval_enc, null, "the value of the 'departureDate' field is present in the encoding but " +
                    "is identical to the default value of the field");
                }
            }
            else {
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
                    // productOwnerNum is decoded within 1..32000; encodeValue checks the same
                    // bounds before writing.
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
                    // The range 0..65535 covers 65536 values.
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
                    // serviceBrand is decoded within 0..32000, which unlike productOwnerNum admits
                    // 0.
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
                    // PerUTF8.decode2 yields the string, which is wrapped in a new UTF8String16;
                    // any earlier object in the field is dropped, not updated.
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
                    // The wire carries the enumerator's position, 0..3, not its value;
                    // Asn1ServiceType.valueAt maps the position back. An index outside 0..3 is
                    // reported as not enumerated.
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
                // This strict check runs after the try block, so its exception is not tagged with
                // the field context; the message names the field instead. The check compares
                // against service__default, so an encoded seat is refused in strict mode.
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
                    // Five enumerators, positions 0..4, mapped through Asn1CodeTableType.valueAt.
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
                // Same strict default check as for service, here against
                // stationCodeTable__default.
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
                    // Range 1..9999999, shared with toStationNum below.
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
            // departureTime has no presence flag, so its value is always read here, between
            // toStationNameUTF8 and departureUTCOffset; an INTEGER already in data is reused.
            try {
                if ( data.departureTime == null ) {
                    data.departureTime = new INTEGER();
                }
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
                    // -60..60 is a range of 121 values; PER codes a constrained whole number as
                    // its distance from the lower bound, so -60 becomes 0 and 60 becomes 120.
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
                    // -1..20 is a range of 22 values, and the default 0 lies inside it.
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
                // Strict rejection of an encoded 0, mirroring departureDate.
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
            // carrierNum is a SEQUENCE OF read by CarrierNum.decodeValue, which clears and refills
            // any list already held in data.carrierNum rather than replacing it.
            if ( _simplePPresent_carrierNum ) {
                try {
                    if ( data.carrierNum == null ) {
                        data.carrierNum = new CarrierNum();
                    }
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
            // carrierIA5 is decoded the same way, with IA5String elements and no per-element
            // length bound.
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
                    // Extensible enumeration: a leading 0 bit means a root value coded as a
                    // position within 0..11, while a 1 bit means an extension addition coded as a
                    // normally small number counted from 12.
                    if ( bitStrm.readBit() == false ) {
                        int __classCode_INDEX = (int)coder.decodeConstrainedWholeNumber(bitStrm, 0, 11);
                        if (__classCode_INDEX < 0 || __classCode_INDEX > 11) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated,
                            null, "index = " + __classCode_INDEX);
                        }
                        __classCode_TEMP_VALUE = Asn1TravelClassType.valueAt(__classCode_INDEX);
                    }
                    else {
                        // For an extension value the index is the small number plus 12, so 0 gives
                        // 12 and 2 gives 14.
                        int __classCode_INDEX = (int)coder.decodeNormallySmallNumber(bitStrm);
                        __classCode_INDEX += 12L;
                        if (__classCode_INDEX < 0 ) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated,
                            null, "index = " + __classCode_INDEX);
                        }
                        // The position is only tested for being negative and then dropped: every
                        // extension value decodes to the same unknown enumerator, and encodeValue
                        // refuses to write an unknown enumerator back out.
                        __classCode_TEMP_VALUE = Asn1TravelClassType.unknownEnumerator();
                    }
                    data.classCode = __classCode_TEMP_VALUE;
                }
                 catch (Exception e) {

                    VisitorException decodeException = DecoderException.wrapException(e);
                    decodeException.appendFieldContext("classCode", "TravelClassType");
                    throw decodeException;
                }
                // The unknown enumerator is compared with the default too; the strict check fails
                // only when the decoded value equals classCode__default.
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
                    // Bounds 1 and 2 restrict the string to one or two characters, matching the
                    // size check in encodeValue.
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
            // An Asn1PlacesType already in data.places is decoded into in place; a new one is
            // created only when the field was null.
            if ( _complexPExtPresent_places ) {
                try {
                    if ( data.places == null ) {
                        data.places = new Asn1PlacesType();
                    }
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
            // additionalPlaces is read before bicyclePlaces, the reverse of the field
            // declarations.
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
                    // Asn1CompartmentDetailsType.decodeValue fills the existing object when there
                    // is one.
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
                    // numberOfOverbooked is decoded within 0..200.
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
                    // Berth.decodeValue adds each element to the list before decoding it, so after
                    // a failure the list holds the elements read so far plus a partly filled last
                    // one.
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
                    // Tariff behaves like Berth: elements are added first and then decoded in
                    // place.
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
                    // priceType positions 0..3 map through Asn1PriceTypeType.valueAt; four root
                    // enumerators and no extension bit.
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
                    // price is unconstrained; no range check is applied on either side.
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
                    // VatDetail follows the same list pattern as Berth and Tariff.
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
                    // Range 0..9, ten values.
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
                    // numberOfSupplements is decoded within 0..200, the same range as
                    // numberOfOverbooked.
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
                    // Decoded in place through Asn1LuggageRestrictionType.decodeValue.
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
                    // infoText is a UTF-8 string with no length bound, replaced by a new
                    // UTF8String16 each time.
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
            // extension is the last root element; the bits after it, if any, belong to the
            // extension-addition part.
            if ( _complexExtPresent_extension ) {
                try {
                    if ( data.extension == null ) {
                        data.extension = new Asn1ExtensionData();
                    }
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
            // Only entered when the first bit was 1. encodeValue always writes 0 for that bit, so
            // this block only runs for encodings made by other encoders.
            if ( _extensionMarkerBit ) {
                // The bitmap length is read as a normally small length. If the coder then reports
                // more fragments, the count would be at least 16384, and decoding stops with a
                // too-many-additions error.
                int bitmapLength = (int)coder.decodeNormallySmallLength(bitStrm);
                if (coder.moreFragments()) {
                    throw new DecoderException( ExceptionDescriptor._too_many_ext_additions, null, "16384 or more" );
                }
                if ( bitmapLength > 0 ) {
                    // Each bitmap bit marks one addition as present or absent. Only the count of
                    // set bits is kept, because no addition is defined for this type. Example: a
                    // bitmap 1,0,1 gives numberOfExtensions 2.
                    for ( int extensionIndex = 0; extensionIndex < (0 + bitmapLength); extensionIndex++ )
                    {
                        _extensionBit = bitStrm.readBit();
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
                        // Each present addition is an open-type value; PerOctets.skip advances
                        // past it without decoding. With the bitmap 1,0,1 two values are skipped
                        // and the record keeps only its root fields.
                        PerOctets.skip(coder, bitStrm);
                    }
                     catch (Exception e) {

                        VisitorException decodeException = DecoderException.wrapException(e);
                        // A failure while skipping is tagged with the index of the addition within
                        // the loop, not with a field name.
                        decodeException.appendExtensionContext(null, extensionIndex);
                        throw decodeException;
                    }
                }
                // Strict coding rejects a set marker bit whose bitmap has no 1 bits, because such
                // a preamble announces additions and then carries none.
                if ( coder.isStrictCodingEnabled() && numberOfExtensions == 0 ) {
                    throw new DecoderException( ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits" );
                }
            }
            // Returns the object that was passed in, now holding the decoded record.
            return data;
        }
         catch (Throwable undeclared$) {
            // The original throwable leaves unchanged; rethrowUnchecked only hides its checked
            // type from the compiler.
            throw rethrowUnchecked(undeclared$);
        }
    }
    
    /**
     * Writes the record in the order decodeValue reads it and returns the number of bits written:
     * the 44 marker and presence bits plus each coder call's count. Bits go to var_stream as each
     * field is handled. If a field fails part way, the earlier bits stay in the stream, so the
     * stream should not be used after an exception.
     */
    public static int encodeValue(com.obvivia.coders.per.PerCoder var_coder, com.obvivia.coders.OutputBitStream var_stream, Asn1ReservationData var_value)
        throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException {
        try {
            // A defaulted field is sent only if it is present and either the coder is not
            // canonical or the value differs from the default. Example: departureDate holding 0
            // under a canonical coder gives false, so its presence bit is 0 and no value follows;
            // holding 5 gives true.
            boolean var_departureDate = ((var_value.departureDate != null) && (!(var_coder.isCanonical()) || !((var_value.departureDate).abstractEqualTo(departureDate__default))));
            boolean var_service = ((var_value.service != null) && (!(var_coder.isCanonical()) || !((var_value.service).abstractEqualTo(service__default))));
            boolean var_stationCodeTable = ((var_value.stationCodeTable != null) && (!(var_coder.isCanonical()) || !((var_value.stationCodeTable).abstractEqualTo(stationCodeTable__default))));
            boolean var_arrivalDate = ((var_value.arrivalDate != null) && (!(var_coder.isCanonical()) || !((var_value.arrivalDate).abstractEqualTo(arrivalDate__default))));
            boolean var_classCode = ((var_value.classCode != null) && (!(var_coder.isCanonical()) || !((var_value.classCode).abstractEqualTo(classCode__default))));
            boolean var_numberOfOverbooked = ((var_value.numberOfOverbooked != null) && (!(var_coder.isCanonical()) || !((var_value.numberOfOverbooked).abstractEqualTo(numberOfOverbooked__default))));
            boolean var_priceType = ((var_value.priceType != null) && (!(var_coder.isCanonical()) || !((var_value.priceType).abstractEqualTo(priceType__default))));
            boolean var_typeOfSupplement = ((var_value.typeOfSupplement != null) && (!(var_coder.isCanonical()) || !((var_value.typeOfSupplement).abstractEqualTo(typeOfSupplement__default))));
            boolean var_numberOfSupplements = ((var_value.numberOfSupplements != null) && (!(var_coder.isCanonical()) || !((var_value.numberOfSupplements).abstractEqualTo(numberOfSupplements__default))));
            // Extension marker, always 0, so this encoder never writes extension additions.
            var_stream.writeBit(false);
            // Presence bits follow in exactly the order decodeValue reads them. Fields without a
            // default use a plain null test, while the nine defaulted ones use the flags computed
            // above.
            var_stream.writeBit((var_value.trainNum != null));
            var_stream.writeBit((var_value.trainIA5 != null));
            var_stream.writeBit(var_departureDate);
            var_stream.writeBit((var_value.referenceIA5 != null));
            var_stream.writeBit((var_value.referenceNum != null));
            var_stream.writeBit((var_value.productOwnerNum != null));
            var_stream.writeBit((var_value.productOwnerIA5 != null));
            var_stream.writeBit((var_value.productIdNum != null));
            var_stream.writeBit((var_value.productIdIA5 != null));
            var_stream.writeBit((var_value.serviceBrand != null));
            var_stream.writeBit((var_value.serviceBrandAbrUTF8 != null));
            var_stream.writeBit((var_value.serviceBrandNameUTF8 != null));
            var_stream.writeBit(var_service);
            var_stream.writeBit(var_stationCodeTable);
            var_stream.writeBit((var_value.fromStationNum != null));
            var_stream.writeBit((var_value.fromStationIA5 != null));
            var_stream.writeBit((var_value.toStationNum != null));
            var_stream.writeBit((var_value.toStationIA5 != null));
            var_stream.writeBit((var_value.fromStationNameUTF8 != null));
            var_stream.writeBit((var_value.toStationNameUTF8 != null));
            var_stream.writeBit((var_value.departureUTCOffset != null));
            var_stream.writeBit(var_arrivalDate);
            var_stream.writeBit((var_value.arrivalTime != null));
            var_stream.writeBit((var_value.arrivalUTCOffset != null));
            var_stream.writeBit((var_value.carrierNum != null));
            var_stream.writeBit((var_value.carrierIA5 != null));
            var_stream.writeBit(var_classCode);
            var_stream.writeBit((var_value.serviceLevel != null));
            var_stream.writeBit((var_value.places != null));
            var_stream.writeBit((var_value.additionalPlaces != null));
            var_stream.writeBit((var_value.bicyclePlaces != null));
            var_stream.writeBit((var_value.compartmentDetails != null));
            var_stream.writeBit(var_numberOfOverbooked);
            var_stream.writeBit((var_value.berth != null));
            var_stream.writeBit((var_value.tariff != null));
            var_stream.writeBit(var_priceType);
            var_stream.writeBit((var_value.price != null));
            var_stream.writeBit((var_value.vatDetail != null));
            var_stream.writeBit(var_typeOfSupplement);
            var_stream.writeBit(var_numberOfSupplements);
            var_stream.writeBit((var_value.luggage != null));
            var_stream.writeBit((var_value.infoText != null));
            var_stream.writeBit((var_value.extension != null));
            // the extension bit and the 43 presence bits written above
            int var_len = 44;
            if (var_value.trainNum != null) {
                try {
                    // longValue() is written unconstrained, so any long is accepted.
                    var_len += var_coder.encodeUnconstrainedWholeNumber(((com.obvivia.asn1.INTEGER)var_value.trainNum).longValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("trainNum", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.trainIA5 != null) {
                try {
                    // Written with no size bound and the shared IA5 alphabet information, matching
                    // the -1 bound used when decoding.
                    var_len += com.obvivia.coders.per.PerKMCString.encode(var_coder, var_value.trainIA5.stringValue(), _cEPAInfo_trainIA5, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("trainIA5", "IA5String");
                    throw var_e2;
                }
            }
            // Tests the computed flag, not the field, so an omitted default writes no value here
            // and stays in step with its 0 presence bit.
            if (var_departureDate) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.departureDate).longValue();
                    // Values are checked against the declared bounds before anything is written:
                    // departureDate 371 or -2 raises a value-range error instead of producing bits
                    // the decoder would misread.
                    if ((var_iv < -1L) || (var_iv > 370L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    // Encoded within -1..370, the bounds decodeValue uses.
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, -1L, 370L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("departureDate", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.referenceIA5 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerKMCString.encode(var_coder, var_value.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("referenceIA5", "IA5String");
                    throw var_e2;
                }
            }
            if (var_value.referenceNum != null) {
                try {
                    var_len += var_coder.encodeUnconstrainedWholeNumber(((com.obvivia.asn1.INTEGER)var_value.referenceNum).longValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("referenceNum", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.productOwnerNum != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.productOwnerNum).longValue();
                    // productOwnerNum must be 1..32000; 0 fails here even though serviceBrand
                    // accepts it.
                    if ((var_iv < 1L) || (var_iv > 32000L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 1L, 32000L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("productOwnerNum", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.productOwnerIA5 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerKMCString.encode(var_coder, var_value.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("productOwnerIA5", "IA5String");
                    throw var_e2;
                }
            }
            if (var_value.productIdNum != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.productIdNum).longValue();
                    // productIdNum must lie within 0..65535.
                    if ((var_iv < 0L) || (var_iv > 65535L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 0L, 65535L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("productIdNum", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.productIdIA5 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerKMCString.encode(var_coder, var_value.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("productIdIA5", "IA5String");
                    throw var_e2;
                }
            }
            if (var_value.serviceBrand != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.serviceBrand).longValue();
                    // serviceBrand must lie within 0..32000.
                    if ((var_iv < 0L) || (var_iv > 32000L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 0L, 32000L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("serviceBrand", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.serviceBrandAbrUTF8 != null) {
                try {
                    // The UTF8String16 is read through its AbstractString16 view to get the Java
                    // string that PerUTF8.encode2 writes.
                    var_len += com.obvivia.coders.per.PerUTF8.encode2(var_coder, ((com.obvivia.asn1.AbstractString16)var_value.serviceBrandAbrUTF8).stringValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("serviceBrandAbrUTF8", "UTF8String");
                    throw var_e2;
                }
            }
            if (var_value.serviceBrandNameUTF8 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerUTF8.encode2(var_coder, ((com.obvivia.asn1.AbstractString16)var_value.serviceBrandNameUTF8).stringValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("serviceBrandNameUTF8", "UTF8String");
                    throw var_e2;
                }
            }
            if (var_service) {
                try {
                    Asn1ServiceType var_iv = var_value.service;
                    // indexOf gives the enumerator's position in the root list; a negative
                    // position means the value is none of the four root enumerators, so it is
                    // refused with a not-enumerated error.
                    int var_index = ((Asn1ServiceType)var_iv).indexOf();
                    if (var_index < 0) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + var_iv.longValue());
                    }
                    // Position written within 0..3, matching valueAt on the decoding side.
                    var_len += var_coder.encodeConstrainedWholeNumber((long)var_index, 0L, 3L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("service", "ServiceType");
                    throw var_e2;
                }
            }
            if (var_stationCodeTable) {
                try {
                    Asn1CodeTableType var_iv = var_value.stationCodeTable;
                    int var_index = ((Asn1CodeTableType)var_iv).indexOf();
                    if (var_index < 0) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + var_iv.longValue());
                    }
                    // Five positions, 0..4, the same bounds decodeValue uses for stationCodeTable.
                    var_len += var_coder.encodeConstrainedWholeNumber((long)var_index, 0L, 4L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw var_e2;
                }
            }
            if (var_value.fromStationNum != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.fromStationNum).longValue();
                    // fromStationNum must lie within 1..9999999.
                    if ((var_iv < 1L) || (var_iv > 9999999L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 1L, 9999999L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("fromStationNum", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.fromStationIA5 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerKMCString.encode(var_coder, var_value.fromStationIA5.stringValue(), _cEPAInfo_fromStationIA5, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("fromStationIA5", "IA5String");
                    throw var_e2;
                }
            }
            if (var_value.toStationNum != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.toStationNum).longValue();
                    // toStationNum uses the same 1..9999999 range as fromStationNum.
                    if ((var_iv < 1L) || (var_iv > 9999999L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 1L, 9999999L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("toStationNum", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.toStationIA5 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerKMCString.encode(var_coder, var_value.toStationIA5.stringValue(), _cEPAInfo_toStationIA5, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("toStationIA5", "IA5String");
                    throw var_e2;
                }
            }
            if (var_value.fromStationNameUTF8 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerUTF8.encode2(var_coder, ((com.obvivia.asn1.AbstractString16)var_value.fromStationNameUTF8).stringValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("fromStationNameUTF8", "UTF8String");
                    throw var_e2;
                }
            }
            if (var_value.toStationNameUTF8 != null) {
                try {
                    var_len += com.obvivia.coders.per.PerUTF8.encode2(var_coder, ((com.obvivia.asn1.AbstractString16)var_value.toStationNameUTF8).stringValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("toStationNameUTF8", "UTF8String");
                    throw var_e2;
                }
            }
            try {
                // departureTime is encoded with no presence test. If it is null, longValue()
                // throws a NullPointerException, which the catch below wraps and reports with the
                // departureTime context.
                long var_iv = (var_value.departureTime).longValue();
                if ((var_iv < 0L) || (var_iv > 1439L)) {
                    throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                }
                var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 0L, 1439L, var_stream);
            } catch (java.lang.Exception var_e) {
                com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                var_e2.appendFieldContext("departureTime", "INTEGER");
                throw var_e2;
            }
            if (var_value.departureUTCOffset != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.departureUTCOffset).longValue();
                    // Both UTC offsets accept -60..60 inclusive.
                    if ((var_iv < -60L) || (var_iv > 60L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, -60L, 60L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("departureUTCOffset", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_arrivalDate) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.arrivalDate).longValue();
                    // arrivalDate accepts -1..20; it is only reached when the canonical-default
                    // test above allowed it.
                    if ((var_iv < -1L) || (var_iv > 20L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, -1L, 20L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("arrivalDate", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.arrivalTime != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.arrivalTime).longValue();
                    // arrivalTime must lie within 0..1439, the same range as departureTime.
                    if ((var_iv < 0L) || (var_iv > 1439L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 0L, 1439L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("arrivalTime", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.arrivalUTCOffset != null) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.arrivalUTCOffset).longValue();
                    if ((var_iv < -60L) || (var_iv > 60L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, -60L, 60L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("arrivalUTCOffset", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.carrierNum != null) {
                try {
                    // CarrierNum writes its own length determinant and elements, and its bit count
                    // is added to the total.
                    var_len += CarrierNum.encodeValue(var_coder, var_stream, var_value.carrierNum);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw var_e2;
                }
            }
            if (var_value.carrierIA5 != null) {
                try {
                    // CarrierIA5 follows with its own length determinant and string elements.
                    var_len += CarrierIA5.encodeValue(var_coder, var_stream, var_value.carrierIA5);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw var_e2;
                }
            }
            if (var_classCode) {
                try {
                    Asn1TravelClassType var_iv = var_value.classCode;
                    // An unknown enumerator, as produced by decoding an extension value, has no
                    // position to write, so encoding stops with a relay error.
                    if ((var_iv).isUnknownEnumerator()) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                    }
                    int var_index = ((Asn1TravelClassType)var_iv).indexOf();
                    if (var_index < 0) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + var_iv.longValue());
                    }
                    // root enumerators 0..11; the rest are encoded as extension additions
                    boolean var_small = (var_index < 12);
                    // Writes 1 for an extension value and 0 for a root value, the bit decodeValue
                    // reads first, and counts that bit in var_len.
                    var_stream.writeBit(!(var_small));
                    ++var_len;
                    // Example: position 3 writes 0 then 3 within 0..11; position 14 writes 1 then
                    // the normally small number 2.
                    var_len += ((var_small) ? (var_coder.encodeConstrainedWholeNumber((long)var_index, 0L, 11L, var_stream)) : (var_coder.encodeNormallySmallNumber((long)(var_index - 12), var_stream)));
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("classCode", "TravelClassType");
                    throw var_e2;
                }
            }
            if (var_value.serviceLevel != null) {
                try {
                    // Checked before writing: an empty string, or one of 3 or more characters,
                    // raises a size-constraint error.
                    int var_strLen = var_value.serviceLevel.getSize();
                    if ((var_strLen < 1) || (var_strLen > 2)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._sizeConstraint, null, "length = " + var_strLen);
                    }
                    // Passes the same 1..2 bounds to the coder, so the length is coded the way
                    // decodeValue expects it.
                    var_len += com.obvivia.coders.per.PerKMCString.encode(var_coder, var_value.serviceLevel.stringValue(), 1, 2, _cEPAInfo_serviceLevel, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("serviceLevel", "IA5String");
                    throw var_e2;
                }
            }
            if (var_value.places != null) {
                try {
                    // Nested sequence encoders write directly to the stream and return their bit
                    // counts.
                    var_len += Asn1PlacesType.encodeValue(var_coder, var_stream, var_value.places);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("places", "PlacesType");
                    throw var_e2;
                }
            }
            if (var_value.additionalPlaces != null) {
                try {
                    var_len += Asn1PlacesType.encodeValue(var_coder, var_stream, var_value.additionalPlaces);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("additionalPlaces", "PlacesType");
                    throw var_e2;
                }
            }
            if (var_value.bicyclePlaces != null) {
                try {
                    var_len += Asn1PlacesType.encodeValue(var_coder, var_stream, var_value.bicyclePlaces);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("bicyclePlaces", "PlacesType");
                    throw var_e2;
                }
            }
            if (var_value.compartmentDetails != null) {
                try {
                    var_len += Asn1CompartmentDetailsType.encodeValue(var_coder, var_stream, var_value.compartmentDetails);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("compartmentDetails", "CompartmentDetailsType");
                    throw var_e2;
                }
            }
            if (var_numberOfOverbooked) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.numberOfOverbooked).longValue();
                    // numberOfOverbooked must lie within 0..200.
                    if ((var_iv < 0L) || (var_iv > 200L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 0L, 200L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("numberOfOverbooked", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.berth != null) {
                try {
                    // Berth writes a length determinant and then each Asn1BerthDetailData in list
                    // order.
                    var_len += Berth.encodeValue(var_coder, var_stream, var_value.berth);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("berth", "SEQUENCE OF");
                    throw var_e2;
                }
            }
            if (var_value.tariff != null) {
                try {
                    var_len += Tariff.encodeValue(var_coder, var_stream, var_value.tariff);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("tariff", "SEQUENCE OF");
                    throw var_e2;
                }
            }
            if (var_priceType) {
                try {
                    Asn1PriceTypeType var_iv = var_value.priceType;
                    int var_index = ((Asn1PriceTypeType)var_iv).indexOf();
                    if (var_index < 0) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + var_iv.longValue());
                    }
                    // priceType positions 0..3.
                    var_len += var_coder.encodeConstrainedWholeNumber((long)var_index, 0L, 3L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("priceType", "PriceTypeType");
                    throw var_e2;
                }
            }
            if (var_value.price != null) {
                try {
                    // price is unconstrained, like trainNum and referenceNum.
                    var_len += var_coder.encodeUnconstrainedWholeNumber(((com.obvivia.asn1.INTEGER)var_value.price).longValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("price", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.vatDetail != null) {
                try {
                    var_len += VatDetail.encodeValue(var_coder, var_stream, var_value.vatDetail);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("vatDetail", "SEQUENCE OF");
                    throw var_e2;
                }
            }
            if (var_typeOfSupplement) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.typeOfSupplement).longValue();
                    // typeOfSupplement must lie within 0..9.
                    if ((var_iv < 0L) || (var_iv > 9L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 0L, 9L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("typeOfSupplement", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_numberOfSupplements) {
                try {
                    long var_iv = ((com.obvivia.asn1.INTEGER)var_value.numberOfSupplements).longValue();
                    // numberOfSupplements must lie within 0..200.
                    if ((var_iv < 0L) || (var_iv > 200L)) {
                        throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, var_iv);
                    }
                    var_len += var_coder.encodeConstrainedWholeNumber(var_iv, 0L, 200L, var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("numberOfSupplements", "INTEGER");
                    throw var_e2;
                }
            }
            if (var_value.luggage != null) {
                try {
                    // Nested luggage restrictions are written by their own encoder.
                    var_len += Asn1LuggageRestrictionType.encodeValue(var_coder, var_stream, var_value.luggage);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("luggage", "LuggageRestrictionType");
                    throw var_e2;
                }
            }
            if (var_value.infoText != null) {
                try {
                    var_len += com.obvivia.coders.per.PerUTF8.encode2(var_coder, ((com.obvivia.asn1.AbstractString16)var_value.infoText).stringValue(), var_stream);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("infoText", "UTF8String");
                    throw var_e2;
                }
            }
            if (var_value.extension != null) {
                try {
                    // extension is the last field written; no extension bitmap follows because the
                    // marker bit was 0.
                    var_len += Asn1ExtensionData.encodeValue(var_coder, var_stream, var_value.extension);
                } catch (java.lang.Exception var_e) {
                    com.obvivia.asn1.VisitorException var_e2 = com.obvivia.coders.EncoderException.wrapException(var_e);
                    var_e2.appendFieldContext("extension", "ExtensionData");
                    throw var_e2;
                }
            }
            // Total bits written for the whole record, nested values included.
            return var_len;
        } catch (java.lang.Throwable var_undeclared) {
            throw rethrowUnchecked(var_undeclared);
        }
    }

  /**
   * This method returns the value of the field "trainNum" having type long.
   */
  public long getTrainNum() {
    // Throws a NullPointerException when trainNum is absent, so check hasTrainNum first; every
    // long getter without a default behaves the same way.
    return trainNum.longValue();
  }

  /**
   * Predicate to determine if the field "trainNum" is present.
   */
  public boolean hasTrainNum() {
    return trainNum != null;
  }

  /**
   * Predicate to determine if the field "trainIA5" is present.
   */
  public boolean hasTrainIA5() {
    return trainIA5 != null;
  }

  /**
   * This method returns the value of the field "departureDate" having type long,
   * or its schema default when the field is absent.
   */
  public long getDepartureDate() {
    // Falls back to the shared default's value when absent, so getDepartureDate returns 0 both for
    // an absent field and for a present 0; hasDepartureDate tells them apart.
    if (hasDepartureDate()) {
      return departureDate.longValue();
    }
    return departureDate__default.longValue();
  }

  /**
   * Predicate to determine if the field "departureDate" is present.
   */
  public boolean hasDepartureDate() {
    return departureDate != null;
  }

  /**
   * Predicate to determine if the field "departureDate" has a default value.
   */
  public boolean hasDefaultDepartureDate() {
    // Always true: it reports that departureDate has a default at all, not that the current value
    // equals it.
    return true;
  }

  /**
   * This method returns the value of the field "referenceIA5" having type IA5String.
   */
  public IA5String getReferenceIA5() {
    // Returns the stored object itself, or null when absent; changes made through it change the
    // record.
    return referenceIA5;
  }

  /**
   * Predicate to determine if the field "referenceNum" is present.
   */
  public boolean hasReferenceNum() {
    return referenceNum != null;
  }

  /**
   * This method returns the value of the field "referenceNum" having type long.
   */
  public long getReferenceNum() {
    // Throws when referenceNum is absent; hasReferenceNum must be checked first.
    return referenceNum.longValue();
  }

  /**
   * Predicate to determine if the field "referenceIA5" is present.
   */
  public boolean hasReferenceIA5() {
    return referenceIA5 != null;
  }

  /**
   * This method returns the value of the field "productOwnerNum" having type long.
   */
  public long getProductOwnerNum() {
    // Throws when productOwnerNum is absent.
    return productOwnerNum.longValue();
  }

  /**
   * Predicate to determine if the field "productOwnerNum" is present.
   */
  public boolean hasProductOwnerNum() {
    return productOwnerNum != null;
  }

  /**
   * Predicate to determine if the field "productOwnerIA5" is present.
   */
  public boolean hasProductOwnerIA5() {
    return productOwnerIA5 != null;
  }

  /**
   * This method returns the value of the field "productIdNum" having type long.
   */
  public long getProductIdNum() {
    return productIdNum.longValue();
  }

  /**
   * Predicate to determine if the field "productIdNum" is present.
   */
  public boolean hasProductIdNum() {
    return productIdNum != null;
  }

  /**
   * Predicate to determine if the field "productIdIA5" is present.
   */
  public boolean hasProductIdIA5() {
    return productIdIA5 != null;
  }

  /**
   * This method returns the value of the field "serviceBrand" having type long.
   */
  public long getServiceBrand() {
    // Throws when serviceBrand is absent.
    return serviceBrand.longValue();
  }

  /**
   * Predicate to determine if the field "serviceBrand" is present.
   */
  public boolean hasServiceBrand() {
    return serviceBrand != null;
  }

  /**
   * Predicate to determine if the field "serviceBrandAbrUTF8" is present.
   */
  public boolean hasServiceBrandAbrUTF8() {
    return serviceBrandAbrUTF8 != null;
  }

  /**
   * This method returns the value of the field "serviceBrandAbrUTF8" having type UTF8String.
   */
  public UTF8String16 getServiceBrandAbrUTF8() {
    return serviceBrandAbrUTF8;
  }

  /**
   * Predicate to determine if the field "serviceBrandNameUTF8" is present.
   */
  public boolean hasServiceBrandNameUTF8() {
    return serviceBrandNameUTF8 != null;
  }

  /**
   * Predicate to determine if the field "service" is present.
   */
  public boolean hasService() {
    return service != null;
  }

  /**
   * Predicate to determine if the field "service" has a default value.
   */
  public boolean hasDefaultService() {
    return true;
  }

  /**
   * This method returns the value of the field "serviceBrandNameUTF8" having type UTF8String.
   */
  public UTF8String16 getServiceBrandNameUTF8() {
    return serviceBrandNameUTF8;
  }

  /**
   * Predicate to determine if the field "stationCodeTable" is present.
   */
  public boolean hasStationCodeTable() {
    return stationCodeTable != null;
  }

  /**
   * Predicate to determine if the field "stationCodeTable" has a default value.
   */
  public boolean hasDefaultStationCodeTable() {
    return true;
  }

  /**
   * This method returns the value of the field "service" having type Enum,
   * or a copy of its schema default when the field is absent.
   */
  public Asn1ServiceType getService() {
    // Returns the stored enumerator when present. When absent it returns a clone of
    // service__default, so changes to the result never reach the shared constant.
    if (hasService()) {
      return service;
    }
    return service__default.clone();
  }

  /**
   * Predicate to determine if the field "fromStationNum" is present.
   */
  public boolean hasFromStationNum() {
    return fromStationNum != null;
  }

  /**
   * Predicate to determine if the field "fromStationIA5" is present.
   */
  public boolean hasFromStationIA5() {
    return fromStationIA5 != null;
  }

  /**
   * This method returns the value of the field "stationCodeTable" having type Enum,
   * or a copy of its schema default when the field is absent.
   */
  public Asn1CodeTableType getStationCodeTable() {
    if (hasStationCodeTable()) {
      return stationCodeTable;
    }
    // Same pattern: a clone of stationCodeTable__default when the field is absent.
    return stationCodeTable__default.clone();
  }

  /**
   * Predicate to determine if the field "toStationNum" is present.
   */
  public boolean hasToStationNum() {
    return toStationNum != null;
  }

  /**
   * This method returns the value of the field "fromStationNum" having type long.
   */
  public long getFromStationNum() {
    // Throws when fromStationNum is absent.
    return fromStationNum.longValue();
  }

  /**
   * Predicate to determine if the field "toStationIA5" is present.
   */
  public boolean hasToStationIA5() {
    return toStationIA5 != null;
  }

  /**
   * This method returns the value of the field "fromStationIA5" having type IA5String.
   */
  public IA5String getFromStationIA5() {
    return fromStationIA5;
  }

  /**
   * Predicate to determine if the field "fromStationNameUTF8" is present.
   */
  public boolean hasFromStationNameUTF8() {
    return fromStationNameUTF8 != null;
  }

  /**
   * This method returns the value of the field "toStationNum" having type long.
   */
  public long getToStationNum() {
    return toStationNum.longValue();
  }

  /**
   * Predicate to determine if the field "toStationNameUTF8" is present.
   */
  public boolean hasToStationNameUTF8() {
    return toStationNameUTF8 != null;
  }

  /**
   * This method returns the value of the field "toStationIA5" having type IA5String.
   */
  public IA5String getToStationIA5() {
    return toStationIA5;
  }

  /**
   * Predicate to determine if the field "arrivalDate" is present.
   */
  public boolean hasArrivalDate() {
    return arrivalDate != null;
  }

  /**
   * Predicate to determine if the field "arrivalDate" has a default value.
   */
  public boolean hasDefaultArrivalDate() {
    return true;
  }

  /**
   * This method returns the value of the field "fromStationNameUTF8" having type UTF8String.
   */
  public UTF8String16 getFromStationNameUTF8() {
    return fromStationNameUTF8;
  }

  /**
   * This method returns the value of the field "departureTime" having type long.
   */
  public long getDepartureTime() {
    // departureTime is mandatory, so there is no matching has method; if the field was never set,
    // this throws a NullPointerException.
    return departureTime.longValue();
  }

  /**
   * This method returns the value of the field "toStationNameUTF8" having type UTF8String.
   */
  public UTF8String16 getToStationNameUTF8() {
    return toStationNameUTF8;
  }

  /**
   * Predicate to determine if the field "departureUTCOffset" is present.
   */
  public boolean hasDepartureUTCOffset() {
    return departureUTCOffset != null;
  }

  /**
   * This method returns the value of the field "arrivalDate" having type long,
   * or its schema default when the field is absent.
   */
  public long getArrivalDate() {
    if (hasArrivalDate()) {
      return arrivalDate.longValue();
    }
    // An absent arrivalDate reads as 0, the default.
    return arrivalDate__default.longValue();
  }

  /**
   * Predicate to determine if the field "arrivalTime" is present.
   */
  public boolean hasArrivalTime() {
    return arrivalTime != null;
  }

  /**
   * This method returns the value of the field "arrivalTime" having type long.
   */
  public long getArrivalTime() {
    return arrivalTime.longValue();
  }

  /**
   * Predicate to determine if the field "arrivalUTCOffset" is present.
   */
  public boolean hasArrivalUTCOffset() {
    return arrivalUTCOffset != null;
  }

  /**
   * This method returns the value of the field "arrivalUTCOffset" having type long.
   */
  public long getArrivalUTCOffset() {
    // Throws when arrivalUTCOffset is absent.
    return arrivalUTCOffset.longValue();
  }

  /**
   * Predicate to determine if the field "carrierNum" is present.
   */
  public boolean hasCarrierNum() {
    return carrierNum != null;
  }

  /**
   * This method returns the value of the field "carrierNum" having type SEQUENCE OF.
   */
  public CarrierNum getCarrierNum() {
    // Returns the list object itself; adding elements to it changes what encodeValue writes next
    // time.
    return carrierNum;
  }

  /**
   * This method returns the value of the field "numberOfOverbooked" having type long,
   * or its schema default when the field is absent.
   */
  public long getNumberOfOverbooked() {
    if (hasNumberOfOverbooked()) {
      return numberOfOverbooked.longValue();
    }
    // An absent numberOfOverbooked reads as 0.
    return numberOfOverbooked__default.longValue();
  }

  /**
   * Predicate to determine if the field "carrierIA5" is present.
   */
  public boolean hasCarrierIA5() {
    return carrierIA5 != null;
  }

  /**
   * This method returns the value of the field "carrierIA5" having type SEQUENCE OF.
   */
  public CarrierIA5 getCarrierIA5() {
    return carrierIA5;
  }

  /**
   * Predicate to determine if the field "classCode" is present.
   */
  public boolean hasClassCode() {
    return classCode != null;
  }

  /**
   * Predicate to determine if the field "classCode" has a default value.
   */
  public boolean hasDefaultClassCode() {
    return true;
  }

  /**
   * This method returns the value of the field "classCode" having type Enum,
   * or a copy of its schema default when the field is absent.
   */
  public Asn1TravelClassType getClassCode() {
    if (hasClassCode()) {
      return classCode;
    }
    // Returns a copy of classCode__default when the field is absent.
    return classCode__default.clone();
  }

  /**
   * Predicate to determine if the field "serviceLevel" is present.
   */
  public boolean hasServiceLevel() {
    return serviceLevel != null;
  }

  /**
   * This method returns the value of the field "serviceLevel" having type IA5String.
   */
  public IA5String getServiceLevel() {
    // Returns the stored string or null; no default applies to serviceLevel.
    return serviceLevel;
  }

  /**
   * This method returns the value of the field "places" having type SEQUENCE.
   */
  public Asn1PlacesType getPlaces() {
    return places;
  }

  /**
   * Predicate to determine if the field "places" is present.
   */
  public boolean hasPlaces() {
    return places != null;
  }

  /**
   * Predicate to determine if the field "additionalPlaces" is present.
   */
  public boolean hasAdditionalPlaces() {
    return additionalPlaces != null;
  }

  /**
   * This method returns the value of the field "additionalPlaces" having type SEQUENCE.
   */
  public Asn1PlacesType getAdditionalPlaces() {
    return additionalPlaces;
  }

  /**
   * This method returns the value of the field "departureUTCOffset" having type long.
   */
  public long getDepartureUTCOffset() {
    // Throws when departureUTCOffset is absent.
    return departureUTCOffset.longValue();
  }

  /**
   * Predicate to determine if the field "bicyclePlaces" is present.
   */
  public boolean hasBicyclePlaces() {
    return bicyclePlaces != null;
  }

  /**
   * This method returns the value of the field "bicyclePlaces" having type SEQUENCE.
   */
  public Asn1PlacesType getBicyclePlaces() {
    return bicyclePlaces;
  }

  /**
   * Predicate to determine if the field "compartmentDetails" is present.
   */
  public boolean hasCompartmentDetails() {
    return compartmentDetails != null;
  }

  /**
   * Predicate to determine if the field "numberOfOverbooked" is present.
   */
  public boolean hasNumberOfOverbooked() {
    return numberOfOverbooked != null;
  }

  /**
   * Predicate to determine if the field "numberOfOverbooked" has a default value.
   */
  public boolean hasDefaultNumberOfOverbooked() {
    return true;
  }

  /**
   * Predicate to determine if the field "berth" is present.
   */
  public boolean hasBerth() {
    return berth != null;
  }

  /**
   * This method returns the value of the field "berth" having type SEQUENCE OF.
   */
  public Berth getBerth() {
    return berth;
  }

  /**
   * Predicate to determine if the field "tariff" is present.
   */
  public boolean hasTariff() {
    return tariff != null;
  }

  /**
   * This method returns the value of the field "tariff" having type SEQUENCE OF.
   */
  public Tariff getTariff() {
    return tariff;
  }

  /**
   * Predicate to determine if the field "priceType" is present.
   */
  public boolean hasPriceType() {
    return priceType != null;
  }

  /**
   * Predicate to determine if the field "priceType" has a default value.
   */
  public boolean hasDefaultPriceType() {
    return true;
  }

  /**
   * This method returns the value of the field "priceType" having type Enum,
   * or a copy of its schema default when the field is absent.
   */
  public Asn1PriceTypeType getPriceType() {
    if (hasPriceType()) {
      return priceType;
    }
    // Returns a copy of priceType__default when the field is absent.
    return priceType__default.clone();
  }

  /**
   * Predicate to determine if the field "price" is present.
   */
  public boolean hasPrice() {
    return price != null;
  }

  /**
   * This method returns the value of the field "price" having type long.
   */
  public long getPrice() {
    // Throws when price is absent.
    return price.longValue();
  }

  /**
   * Predicate to determine if the field "vatDetail" is present.
   */
  public boolean hasVatDetail() {
    return vatDetail != null;
  }

  /**
   * This method returns the value of the field "vatDetail" having type SEQUENCE OF.
   */
  public VatDetail getVatDetail() {
    return vatDetail;
  }

  /**
   * This method returns the value of the field "typeOfSupplement" having type long,
   * or its schema default when the field is absent.
   */
  public long getTypeOfSupplement() {
    if (hasTypeOfSupplement()) {
      return typeOfSupplement.longValue();
    }
    // typeOfSupplement reads as 0 when absent.
    return typeOfSupplement__default.longValue();
  }

  /**
   * Predicate to determine if the field "typeOfSupplement" is present.
   */
  public boolean hasTypeOfSupplement() {
    return typeOfSupplement != null;
  }

  /**
   * Predicate to determine if the field "typeOfSupplement" has a default value.
   */
  public boolean hasDefaultTypeOfSupplement() {
    return true;
  }

  /**
   * This method returns the value of the field "numberOfSupplements" having type long,
   * or its schema default when the field is absent.
   */
  public long getNumberOfSupplements() {
    if (hasNumberOfSupplements()) {
      return numberOfSupplements.longValue();
    }
    // numberOfSupplements reads as 0 when absent.
    return numberOfSupplements__default.longValue();
  }

  /**
   * Predicate to determine if the field "numberOfSupplements" is present.
   */
  public boolean hasNumberOfSupplements() {
    return numberOfSupplements != null;
  }

  /**
   * Predicate to determine if the field "numberOfSupplements" has a default value.
   */
  public boolean hasDefaultNumberOfSupplements() {
    return true;
  }

  /**
   * This method returns the value of the field "luggage" having type SEQUENCE.
   */
  public Asn1LuggageRestrictionType getLuggage() {
    // Returns the nested object or null, with no default.
    return luggage;
  }

  /**
   * Predicate to determine if the field "luggage" is present.
   */
  public boolean hasLuggage() {
    return luggage != null;
  }

  /**
   * This method returns the value of the field "infoText" having type UTF8String.
   */
  public UTF8String16 getInfoText() {
    return infoText;
  }

  /**
   * Predicate to determine if the field "infoText" is present.
   */
  public boolean hasInfoText() {
    return infoText != null;
  }

  /**
   * This method returns the value of the field "extension" having type SEQUENCE.
   */
  public Asn1ExtensionData getExtension() {
    // Returns the nested extension data or null.
    return extension;
  }

  /**
   * Predicate to determine if the field "extension" is present.
   */
  public boolean hasExtension() {
    return extension != null;
  }

  //
  //
  // *** Start of accessor methods ***
  //
  //

  /**
   * This method returns the value of the field "trainIA5" having type IA5String.
   */
  public IA5String getTrainIA5() {
    // Returns the stored string or null.
    return trainIA5;
  }

  /**
   * This method returns the value of the field "productOwnerIA5" having type IA5String.
   */
  public IA5String getProductOwnerIA5() {
    return productOwnerIA5;
  }

  /**
   * This method returns the value of the field "productIdIA5" having type IA5String.
   */
  public IA5String getProductIdIA5() {
    return productIdIA5;
  }

  /**
   * This method returns the value of the field "compartmentDetails" having type SEQUENCE.
   */
  public Asn1CompartmentDetailsType getCompartmentDetails() {
    // Returns the nested object or null.
    return compartmentDetails;
  }

  //
  //
  // *** Start of delete methods ***
  //
  //

  /**
   * This method deletes the field "trainNum".
   */
  public void deleteTrainNum() {
    // Clearing a field makes its presence bit 0 on the next encodeValue; equalTo and hashCode then
    // treat it as absent.
    trainNum = null;
  }

  /**
   * This method deletes the field "trainIA5".
   */
  public void deleteTrainIA5() {
    trainIA5 = null;
  }

  /**
   * This method deletes the field "departureDate".
   */
  public void deleteDepartureDate() {
    // After this, getDepartureDate returns 0, and equalTo treats the record as equal to one
    // holding 0.
    departureDate = null;
  }

  /**
   * This method deletes the field "referenceIA5".
   */
  public void deleteReferenceIA5() {
    referenceIA5 = null;
  }

  /**
   * This method deletes the field "referenceNum".
   */
  public void deleteReferenceNum() {
    referenceNum = null;
  }

  /**
   * This method deletes the field "productOwnerIA5".
   */
  public void deleteProductOwnerIA5() {
    productOwnerIA5 = null;
  }

  /**
   * This method deletes the field "productOwnerNum".
   */
  public void deleteProductOwnerNum() {
    productOwnerNum = null;
  }

  /**
   * This method deletes the field "productIdIA5".
   */
  public void deleteProductIdIA5() {
    productIdIA5 = null;
  }

  /**
   * This method deletes the field "productIdNum".
   */
  public void deleteProductIdNum() {
    productIdNum = null;
  }

  /**
   * This method deletes the field "serviceBrandAbrUTF8".
   */
  public void deleteServiceBrandAbrUTF8() {
    serviceBrandAbrUTF8 = null;
  }

  /**
   * This method deletes the field "serviceBrand".
   */
  public void deleteServiceBrand() {
    serviceBrand = null;
  }

  /**
   * This method deletes the field "serviceBrandNameUTF8".
   */
  public void deleteServiceBrandNameUTF8() {
    serviceBrandNameUTF8 = null;
  }

  /**
   * This method deletes the field "service".
   */
  public void deleteService() {
    // After deleting, getService returns a copy of the default, and a canonical coder writes the
    // same bits as for a record holding service__default.
    service = null;
  }

  /**
   * This method deletes the field "stationCodeTable".
   */
  public void deleteStationCodeTable() {
    stationCodeTable = null;
  }

  /**
   * This method deletes the field "fromStationNum".
   */
  public void deleteFromStationNum() {
    fromStationNum = null;
  }

  /**
   * This method deletes the field "fromStationIA5".
   */
  public void deleteFromStationIA5() {
    fromStationIA5 = null;
  }

  /**
   * This method deletes the field "toStationNum".
   */
  public void deleteToStationNum() {
    toStationNum = null;
  }

  /**
   * This method deletes the field "toStationIA5".
   */
  public void deleteToStationIA5() {
    toStationIA5 = null;
  }

  /**
   * This method deletes the field "fromStationNameUTF8".
   */
  public void deleteFromStationNameUTF8() {
    fromStationNameUTF8 = null;
  }

  /**
   * This method deletes the field "toStationNameUTF8".
   */
  public void deleteToStationNameUTF8() {
    toStationNameUTF8 = null;
  }

  /**
   * This method deletes the field "departureUTCOffset".
   */
  public void deleteDepartureUTCOffset() {
    departureUTCOffset = null;
  }

  /**
   * This method deletes the field "arrivalDate".
   */
  public void deleteArrivalDate() {
    arrivalDate = null;
  }

  /**
   * This method deletes the field "arrivalTime".
   */
  public void deleteArrivalTime() {
    arrivalTime = null;
  }

  /**
   * This method deletes the field "arrivalUTCOffset".
   */
  public void deleteArrivalUTCOffset() {
    arrivalUTCOffset = null;
  }

  /**
   * This method deletes the field "carrierNum".
   */
  public void deleteCarrierNum() {
    carrierNum = null;
  }

  /**
   * This method deletes the field "carrierIA5".
   */
  public void deleteCarrierIA5() {
    carrierIA5 = null;
  }

  /**
   * This method deletes the field "classCode".
   */
  public void deleteClassCode() {
    // classCode then reads as classCode__default through getClassCode.
    classCode = null;
  }

  /**
   * This method deletes the field "serviceLevel".
   */
  public void deleteServiceLevel() {
    serviceLevel = null;
  }

  /**
   * This method deletes the field "places".
   */
  public void deletePlaces() {
    places = null;
  }

  /**
   * This method deletes the field "additionalPlaces".
   */
  public void deleteAdditionalPlaces() {
    additionalPlaces = null;
  }

  /**
   * This method deletes the field "bicyclePlaces".
   */
  public void deleteBicyclePlaces() {
    bicyclePlaces = null;
  }

  /**
   * This method deletes the field "compartmentDetails".
   */
  public void deleteCompartmentDetails() {
    compartmentDetails = null;
  }

  /**
   * This method deletes the field "numberOfOverbooked".
   */
  public void deleteNumberOfOverbooked() {
    // numberOfOverbooked then reads as 0 through its getter.
    numberOfOverbooked = null;
  }

  /**
   * This method deletes the field "berth".
   */
  public void deleteBerth() {
    berth = null;
  }

  /**
   * This method deletes the field "tariff".
   */
  public void deleteTariff() {
    tariff = null;
  }

  /**
   * This method deletes the field "priceType".
   */
  public void deletePriceType() {
    priceType = null;
  }

  /**
   * This method deletes the field "price".
   */
  public void deletePrice() {
    price = null;
  }

  /**
   * This method deletes the field "vatDetail".
   */
  public void deleteVatDetail() {
    vatDetail = null;
  }

  /**
   * This method deletes the field "typeOfSupplement".
   */
  public void deleteTypeOfSupplement() {
    typeOfSupplement = null;
  }

  /**
   * This method deletes the field "numberOfSupplements".
   */
  public void deleteNumberOfSupplements() {
    numberOfSupplements = null;
  }

  /**
   * This method deletes the field "luggage".
   */
  public void deleteLuggage() {
    luggage = null;
  }

  /**
   * This method deletes the field "infoText".
   */
  public void deleteInfoText() {
    infoText = null;
  }

  /**
   * This method deletes the field "extension".
   */
  public void deleteExtension() {
    // The nested extension data is dropped and its presence bit becomes 0.
    extension = null;
  }

  //
  //
  // *** Start of equalTo methods ***
  //
  //

  @Override
  public boolean equalTo(Sequence obj) {
    // Casts to Asn1ReservationData, so passing another Sequence type throws ClassCastException
    // instead of returning false.
    return equalTo((Asn1ReservationData) obj);
  }

  //
  //
  // *** Start of abstractEqualTo methods ***
  //
  //

  @Override
  public boolean abstractEqualTo(AbstractData obj) {
    // The same cast applies to any AbstractData argument.
    return equalTo((Asn1ReservationData) obj);
  }

  /**
   * Combines the hash codes of all fields, absent ones counting as 0.
   */
  @Override
  public int hashCode() {
    // Starts at 123, and for each field adds that field's hash (0 when absent), then multiplies by
    // 41, wrapping on int overflow. Example: with trainNum absent the first step gives (123 + 0) *
    // 41 = 5043.
    int hash = 123;
    hash = (hash + (trainNum != null ? trainNum.hashCode() : 0)) * 41;
    hash = (hash + (trainIA5 != null ? trainIA5.hashCode() : 0)) * 41;
    hash = (hash + (departureDate != null ? departureDate.hashCode() : 0)) * 41;
    hash = (hash + (referenceIA5 != null ? referenceIA5.hashCode() : 0)) * 41;
    hash = (hash + (referenceNum != null ? referenceNum.hashCode() : 0)) * 41;
    hash = (hash + (productOwnerNum != null ? productOwnerNum.hashCode() : 0)) * 41;
    hash = (hash + (productOwnerIA5 != null ? productOwnerIA5.hashCode() : 0)) * 41;
    hash = (hash + (productIdNum != null ? productIdNum.hashCode() : 0)) * 41;
    hash = (hash + (productIdIA5 != null ? productIdIA5.hashCode() : 0)) * 41;
    hash = (hash + (serviceBrand != null ? serviceBrand.hashCode() : 0)) * 41;
    hash = (hash + (serviceBrandAbrUTF8 != null ? serviceBrandAbrUTF8.hashCode() : 0)) * 41;
    hash = (hash + (serviceBrandNameUTF8 != null ? serviceBrandNameUTF8.hashCode() : 0)) * 41;
    hash = (hash + (service != null ? service.hashCode() : 0)) * 41;
    hash = (hash + (stationCodeTable != null ? stationCodeTable.hashCode() : 0)) * 41;
    hash = (hash + (fromStationNum != null ? fromStationNum.hashCode() : 0)) * 41;
    hash = (hash + (fromStationIA5 != null ? fromStationIA5.hashCode() : 0)) * 41;
    hash = (hash + (toStationNum != null ? toStationNum.hashCode() : 0)) * 41;
    hash = (hash + (toStationIA5 != null ? toStationIA5.hashCode() : 0)) * 41;
    hash = (hash + (fromStationNameUTF8 != null ? fromStationNameUTF8.hashCode() : 0)) * 41;
    hash = (hash + (toStationNameUTF8 != null ? toStationNameUTF8.hashCode() : 0)) * 41;
    hash = (hash + (departureTime != null ? departureTime.hashCode() : 0)) * 41;
    hash = (hash + (departureUTCOffset != null ? departureUTCOffset.hashCode() : 0)) * 41;
    hash = (hash + (arrivalDate != null ? arrivalDate.hashCode() : 0)) * 41;
    hash = (hash + (arrivalTime != null ? arrivalTime.hashCode() : 0)) * 41;
    hash = (hash + (arrivalUTCOffset != null ? arrivalUTCOffset.hashCode() : 0)) * 41;
    hash = (hash + (carrierNum != null ? carrierNum.hashCode() : 0)) * 41;
    hash = (hash + (carrierIA5 != null ? carrierIA5.hashCode() : 0)) * 41;
    hash = (hash + (classCode != null ? classCode.hashCode() : 0)) * 41;
    hash = (hash + (serviceLevel != null ? serviceLevel.hashCode() : 0)) * 41;
    hash = (hash + (places != null ? places.hashCode() : 0)) * 41;
    hash = (hash + (additionalPlaces != null ? additionalPlaces.hashCode() : 0)) * 41;
    hash = (hash + (bicyclePlaces != null ? bicyclePlaces.hashCode() : 0)) * 41;
    hash = (hash + (compartmentDetails != null ? compartmentDetails.hashCode() : 0)) * 41;
    hash = (hash + (numberOfOverbooked != null ? numberOfOverbooked.hashCode() : 0)) * 41;
    hash = (hash + (berth != null ? berth.hashCode() : 0)) * 41;
    hash = (hash + (tariff != null ? tariff.hashCode() : 0)) * 41;
    hash = (hash + (priceType != null ? priceType.hashCode() : 0)) * 41;
    hash = (hash + (price != null ? price.hashCode() : 0)) * 41;
    hash = (hash + (vatDetail != null ? vatDetail.hashCode() : 0)) * 41;
    hash = (hash + (typeOfSupplement != null ? typeOfSupplement.hashCode() : 0)) * 41;
    hash = (hash + (numberOfSupplements != null ? numberOfSupplements.hashCode() : 0)) * 41;
    hash = (hash + (luggage != null ? luggage.hashCode() : 0)) * 41;
    hash = (hash + (infoText != null ? infoText.hashCode() : 0)) * 41;
    // The last field is added without a final multiplication.
    return hash + (extension != null ? extension.hashCode() : 0);
  }

    /**
     * Writes the record as a braced list of name value pairs through the DataPrinter. A failure
     * inside one element goes to printer.reportError, and printing goes on with the next element,
     * so one bad field does not end the output.
     */
    @Override
    public void printValue(DataPrinter printer, PrintWriter writer)
        throws Exception
    {
        // true once a member has been printed, so the next one needs a separator
        boolean member = false;
        writer.print('{');
        printer.indent();
        // trainNum is the first possible member, so it never needs a leading comma.
        if (trainNum != null) {
            try {
                printer.newLine(writer);
                writer.print("trainNum ");
                writer.print(trainNum.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (trainIA5 != null) {
            try {
                // A comma is written only when an earlier member was printed, which the member
                // flag records.
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("trainIA5 ");
                printer.print(trainIA5, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        // Defaulted fields are printed when present, or when the printer is set to show implied
        // values; in that case the default is printed for a missing field.
        if (departureDate != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("departureDate ");
                if (departureDate == null) {
                    writer.print(departureDate__default.longValue());
                }
                else {
                    writer.print(departureDate.longValue());
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (referenceIA5 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("referenceIA5 ");
                printer.print(referenceIA5, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (referenceNum != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("referenceNum ");
                writer.print(referenceNum.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (productOwnerNum != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("productOwnerNum ");
                writer.print(productOwnerNum.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (productOwnerIA5 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("productOwnerIA5 ");
                printer.print(productOwnerIA5, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (productIdNum != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("productIdNum ");
                writer.print(productIdNum.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (productIdIA5 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("productIdIA5 ");
                printer.print(productIdIA5, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (serviceBrand != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("serviceBrand ");
                writer.print(serviceBrand.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (serviceBrandAbrUTF8 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("serviceBrandAbrUTF8 ");
                printer.print(serviceBrandAbrUTF8, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (serviceBrandNameUTF8 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("serviceBrandNameUTF8 ");
                printer.print(serviceBrandNameUTF8, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (service != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("service ");
                if (service == null) {
                    // Enumerations are printed by name, looked up in the type's constant-name
                    // list.
                    printer.print(service__default, writer, Asn1ServiceType.cConstantNameList);
                }
                else {
                    printer.print(service, writer, Asn1ServiceType.cConstantNameList);
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (stationCodeTable != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("stationCodeTable ");
                if (stationCodeTable == null) {
                    printer.print(stationCodeTable__default, writer, Asn1CodeTableType.cConstantNameList);
                }
                else {
                    printer.print(stationCodeTable, writer, Asn1CodeTableType.cConstantNameList);
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (fromStationNum != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("fromStationNum ");
                writer.print(fromStationNum.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (fromStationIA5 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("fromStationIA5 ");
                printer.print(fromStationIA5, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (toStationNum != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("toStationNum ");
                writer.print(toStationNum.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (toStationIA5 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("toStationIA5 ");
                printer.print(toStationIA5, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (fromStationNameUTF8 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("fromStationNameUTF8 ");
                printer.print(fromStationNameUTF8, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        if (toStationNameUTF8 != null) {
            try {
                if (member) {
                    writer.print(',');
                }
                member = true;
                printer.newLine(writer);
                writer.print("toStationNameUTF8 ");
                printer.print(toStationNameUTF8, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
            member = true;
        }
        // departureTime is printed with no presence test, after a comma if anything came before
        // it.
        try {
            if (member) {
                writer.print(',');
            }
            member = true;
            printer.newLine(writer);
            writer.print("departureTime ");
            writer.print(departureTime.longValue());
        }
        catch (Exception e) {
            printer.reportError(e, null, writer);
        }
        if (departureUTCOffset != null) {
            try {
                // Every field after departureTime writes its comma unconditionally, because
                // departureTime has always been printed before it.
                writer.print(',');
                printer.newLine(writer);
                writer.print("departureUTCOffset ");
                writer.print(departureUTCOffset.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (arrivalDate != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("arrivalDate ");
                if (arrivalDate == null) {
                    writer.print(arrivalDate__default.longValue());
                }
                else {
                    writer.print(arrivalDate.longValue());
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (arrivalTime != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("arrivalTime ");
                writer.print(arrivalTime.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (arrivalUTCOffset != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("arrivalUTCOffset ");
                writer.print(arrivalUTCOffset.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (carrierNum != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("carrierNum ");
                // Lists are printed as a braced block, and a null element list is treated as size
                // 0.
                ArrayList<INTEGER> elements = carrierNum.elements;
                int size = 0;
                if (elements != null) {
                    size = elements.size();
                }
                writer.print('{');
                printer.indent();
                int k = 0;
                while (k < size) {
                    if (k > 0) {
                        writer.print(',');
                    }
                    printer.newLine(writer);
                    writer.print(elements.get(k).longValue());
                    k++;
                }
                printer.undent();
                // The closing line break is written only for a non-empty list, so an empty one
                // prints as {}.
                if (size > 0) {
                    printer.newLine(writer);
                }
                writer.print('}');
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (carrierIA5 != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("carrierIA5 ");
                ArrayList<IA5String> elements = carrierIA5.elements;
                int size = 0;
                if (elements != null) {
                    size = elements.size();
                }
                writer.print('{');
                printer.indent();
                int k = 0;
                while (k < size) {
                    if (k > 0) {
                        writer.print(',');
                    }
                    printer.newLine(writer);
                    printer.print(elements.get(k), writer);
                    k++;
                }
                printer.undent();
                if (size > 0) {
                    printer.newLine(writer);
                }
                writer.print('}');
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (classCode != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("classCode ");
                if (classCode == null) {
                    printer.print(classCode__default, writer, Asn1TravelClassType.cConstantNameList);
                }
                else {
                    printer.print(classCode, writer, Asn1TravelClassType.cConstantNameList);
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (serviceLevel != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("serviceLevel ");
                printer.print(serviceLevel, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (places != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("places ");
                places.printValue(printer, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (additionalPlaces != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("additionalPlaces ");
                additionalPlaces.printValue(printer, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (bicyclePlaces != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("bicyclePlaces ");
                bicyclePlaces.printValue(printer, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (compartmentDetails != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("compartmentDetails ");
                compartmentDetails.printValue(printer, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (numberOfOverbooked != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("numberOfOverbooked ");
                if (numberOfOverbooked == null) {
                    writer.print(numberOfOverbooked__default.longValue());
                }
                else {
                    writer.print(numberOfOverbooked.longValue());
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (berth != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("berth ");
                // Berth elements are printed field by field here instead of through their own
                // printValue: berthType, then numberOfBerths, then gender.
                ArrayList<Asn1BerthDetailData> elements = berth.elements;
                int size = 0;
                if (elements != null) {
                    size = elements.size();
                }
                writer.print('{');
                printer.indent();
                int k = 0;
                while (k < size) {
                    if (k > 0) {
                        writer.print(',');
                    }
                    printer.newLine(writer);
                    writer.print('{');
                    printer.indent();
                    try {
                        printer.newLine(writer);
                        writer.print("berthType ");
                        printer.print(elements.get(k).berthType, writer, Asn1BerthTypeType.cConstantNameList);
                    }
                    catch (Exception e) {
                        printer.reportError(e, null, writer);
                    }
                    try {
                        writer.print(',');
                        printer.newLine(writer);
                        writer.print("numberOfBerths ");
                        // numberOfBerths is printed with no null test; a missing value is handled
                        // by the surrounding catch.
                        writer.print(elements.get(k).numberOfBerths.longValue());
                    }
                    catch (Exception e) {
                        printer.reportError(e, null, writer);
                    }
                    // gender falls back to Asn1BerthDetailData.gender__default when implied values
                    // are printed.
                    if (elements.get(k).gender != null || printer.isPrintingOfImpliedValuesEnabled()) {
                        try {
                            writer.print(',');
                            printer.newLine(writer);
                            writer.print("gender ");
                            if (elements.get(k).gender == null) {
                                printer.print(Asn1BerthDetailData.gender__default, writer,
                                        Asn1CompartmentGenderType.cConstantNameList);
                            }
                            else {
                                printer.print(elements.get(k).gender, writer,
                                        Asn1CompartmentGenderType.cConstantNameList);
                            }
                        }
                        catch (Exception e) {
                            printer.reportError(e, null, writer);
                        }
                    }
                    printer.undent();
                    printer.newLine(writer);
                    writer.print('}');
                    k++;
                }
                printer.undent();
                if (size > 0) {
                    printer.newLine(writer);
                }
                writer.print('}');
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (tariff != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("tariff ");
                ArrayList<Asn1TariffType> elements = tariff.elements;
                int size = 0;
                if (elements != null) {
                    size = elements.size();
                }
                writer.print('{');
                printer.indent();
                int k = 0;
                while (k < size) {
                    if (k > 0) {
                        writer.print(',');
                    }
                    printer.newLine(writer);
                    // Tariff and VatDetail elements are printed through their own printValue.
                    elements.get(k).printValue(printer, writer);
                    k++;
                }
                printer.undent();
                if (size > 0) {
                    printer.newLine(writer);
                }
                writer.print('}');
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (priceType != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("priceType ");
                if (priceType == null) {
                    printer.print(priceType__default, writer, Asn1PriceTypeType.cConstantNameList);
                }
                else {
                    printer.print(priceType, writer, Asn1PriceTypeType.cConstantNameList);
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (price != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("price ");
                writer.print(price.longValue());
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (vatDetail != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("vatDetail ");
                ArrayList<Asn1VatDetailType> elements = vatDetail.elements;
                int size = 0;
                if (elements != null) {
                    size = elements.size();
                }
                writer.print('{');
                printer.indent();
                int k = 0;
                while (k < size) {
                    if (k > 0) {
                        writer.print(',');
                    }
                    printer.newLine(writer);
                    elements.get(k).printValue(printer, writer);
                    k++;
                }
                printer.undent();
                if (size > 0) {
                    printer.newLine(writer);
                }
                writer.print('}');
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (typeOfSupplement != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("typeOfSupplement ");
                if (typeOfSupplement == null) {
                    writer.print(typeOfSupplement__default.longValue());
                }
                else {
                    writer.print(typeOfSupplement.longValue());
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (numberOfSupplements != null || printer.isPrintingOfImpliedValuesEnabled()) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("numberOfSupplements ");
                if (numberOfSupplements == null) {
                    writer.print(numberOfSupplements__default.longValue());
                }
                else {
                    writer.print(numberOfSupplements.longValue());
                }
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (luggage != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("luggage ");
                luggage.printValue(printer, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (infoText != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("infoText ");
                printer.print(infoText, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        if (extension != null) {
            try {
                writer.print(',');
                printer.newLine(writer);
                writer.print("extension ");
                extension.printValue(printer, writer);
            }
            catch (Exception e) {
                printer.reportError(e, null, writer);
            }
        }
        PrintHelper.closeBlock(printer, writer, '}');
    }

    public void setAdditionalPlaces(Asn1PlacesType additionalPlaces) {
        this.additionalPlaces = additionalPlaces;
    }

    /**
     * Wraps the value in a new INTEGER without a range check; an out-of-range value fails only
     * when encodeValue checks -1..20.
     */
    public void setArrivalDate(long value) {
        this.setArrivalDate(new INTEGER(value));
    }

    /**
     * This hands over a copy of arrivalDate__default, so the record never holds the shared
     * object.
     */
    public void setArrivalDateToDefault() {
        this.setArrivalDate(arrivalDate__default.clone());
    }

    public void setArrivalTime(long value) {
        this.setArrivalTime(new INTEGER(value));
    }

    public void setArrivalUTCOffset(long value) {
        this.setArrivalUTCOffset(new INTEGER(value));
    }

    public void setBerth(Berth berth) {
        this.berth = berth;
    }

    public void setBicyclePlaces(Asn1PlacesType bicyclePlaces) {
        this.bicyclePlaces = bicyclePlaces;
    }

    public void setCarrierIA5(CarrierIA5 carrierIA5) {
        this.carrierIA5 = carrierIA5;
    }

    public void setCarrierNum(CarrierNum carrierNum) {
        this.carrierNum = carrierNum;
    }

    public void setClassCode(Asn1TravelClassType classCode) {
        this.classCode = classCode;
    }

    /**
     * Stores classCode__default itself, not a copy, so the field and the constant then share one
     * object.
     */
    public void setClassCodeToDefault() {
        this.setClassCode(classCode__default);
    }

    public void setCompartmentDetails(Asn1CompartmentDetailsType compartmentDetails) {
        this.compartmentDetails = compartmentDetails;
    }

    public void setDepartureDate(long value) {
        this.setDepartureDate(new INTEGER(value));
    }

    /**
     * This passes a copy of departureDate__default, not the shared instance. The numeric
     * value is the same 0 that setDepartureDate(0) would produce.
     */
    public void setDepartureDateToDefault() {
        this.setDepartureDate(departureDate__default.clone());
    }

    public void setDepartureTime(long value) {
        // Accepts any long; values outside 0..1439 are refused only by encodeValue.
        this.setDepartureTime(new INTEGER(value));
    }

    public void setDepartureUTCOffset(long value) {
        this.setDepartureUTCOffset(new INTEGER(value));
    }

    public void setExtension(Asn1ExtensionData extension) {
        this.extension = extension;
    }

    public void setFromStationIA5(IA5String fromStationIA5) {
        this.fromStationIA5 = fromStationIA5;
    }

    public void setFromStationNameUTF8(UTF8String16 fromStationNameUTF8) {
        this.fromStationNameUTF8 = fromStationNameUTF8;
    }

    public void setFromStationNum(long value) {
        // The 1..9999999 range is checked only when encoding.
        this.setFromStationNum(new INTEGER(value));
    }

    public void setInfoText(UTF8String16 infoText) {
        this.infoText = infoText;
    }

    public void setLuggage(Asn1LuggageRestrictionType luggage) {
        this.luggage = luggage;
    }

    public void setNumberOfOverbooked(long value) {
        this.setNumberOfOverbooked(new INTEGER(value));
    }

    /**
     * Zero is the default count. The stored object is a copy of numberOfOverbooked__default.
     */
    public void setNumberOfOverbookedToDefault() {
        this.setNumberOfOverbooked(numberOfOverbooked__default.clone());
    }

    public void setNumberOfSupplements(long value) {
        this.setNumberOfSupplements(new INTEGER(value));
    }

    public void setNumberOfSupplementsToDefault() {
        // Stores a copy of the zero default, so the record owns its own INTEGER.
        this.setNumberOfSupplements(numberOfSupplements__default.clone());
    }

    public void setPlaces(Asn1PlacesType places) {
        this.places = places;
    }

    public void setPrice(long value) {
        this.setPrice(new INTEGER(value));
    }

    public void setPriceType(Asn1PriceTypeType priceType) {
        this.priceType = priceType;
    }

    public void setPriceTypeToDefault() {
        // Stores priceType__default itself rather than a copy.
        this.setPriceType(priceType__default);
    }

    public void setProductIdIA5(IA5String productIdIA5) {
        this.productIdIA5 = productIdIA5;
    }

    public void setProductIdNum(long value) {
        this.setProductIdNum(new INTEGER(value));
    }

    public void setProductOwnerIA5(IA5String productOwnerIA5) {
        this.productOwnerIA5 = productOwnerIA5;
    }

    public void setProductOwnerNum(long value) {
        this.setProductOwnerNum(new INTEGER(value));
    }

    public void setReferenceIA5(IA5String referenceIA5) {
        this.referenceIA5 = referenceIA5;
    }

    public void setReferenceNum(long value) {
        this.setReferenceNum(new INTEGER(value));
    }

    public void setService(Asn1ServiceType service) {
        this.service = service;
    }

    public void setServiceBrand(long value) {
        this.setServiceBrand(new INTEGER(value));
    }

    public void setServiceBrandAbrUTF8(UTF8String16 serviceBrandAbrUTF8) {
        this.serviceBrandAbrUTF8 = serviceBrandAbrUTF8;
    }

    public void setServiceBrandNameUTF8(UTF8String16 serviceBrandNameUTF8) {
        this.serviceBrandNameUTF8 = serviceBrandNameUTF8;
    }

    public void setServiceLevel(IA5String serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public void setServiceToDefault() {
        // Stores service__default itself rather than a copy.
        this.setService(service__default);
    }

    public void setStationCodeTable(Asn1CodeTableType stationCodeTable) {
        this.stationCodeTable = stationCodeTable;
    }

    public void setStationCodeTableToDefault() {
        // Stores stationCodeTable__default itself rather than a copy.
        this.setStationCodeTable(stationCodeTable__default);
    }

    public void setTariff(Tariff tariff) {
        this.tariff = tariff;
    }

    public void setToStationIA5(IA5String toStationIA5) {
        this.toStationIA5 = toStationIA5;
    }

    public void setToStationNameUTF8(UTF8String16 toStationNameUTF8) {
        this.toStationNameUTF8 = toStationNameUTF8;
    }

    public void setToStationNum(long value) {
        this.setToStationNum(new INTEGER(value));
    }

    public void setTrainIA5(IA5String trainIA5) {
        this.trainIA5 = trainIA5;
    }

    public void setTrainNum(long value) {
        this.setTrainNum(new INTEGER(value));
    }

    public void setTypeOfSupplement(long value) {
        this.setTypeOfSupplement(new INTEGER(value));
    }

    public void setTypeOfSupplementToDefault() {
        // Stores a copy of typeOfSupplement__default, so later changes to the record's INTEGER
        // leave the constant alone.
        this.setTypeOfSupplement(typeOfSupplement__default.clone());
    }

    public void setVatDetail(VatDetail vatDetail) {
        this.vatDetail = vatDetail;
    }

    /**
     * Stores each argument as given through the setters, with no copying and no range checks; a
     * null argument leaves that field absent, departureTime included.
     */
    public Asn1ReservationData(INTEGER trainNum, IA5String trainIA5, INTEGER departureDate, IA5String referenceIA5, INTEGER referenceNum, INTEGER productOwnerNum, IA5String productOwnerIA5, INTEGER productIdNum, IA5String productIdIA5, INTEGER serviceBrand, UTF8String16 serviceBrandAbrUTF8, UTF8String16 serviceBrandNameUTF8, Asn1ServiceType service, Asn1CodeTableType stationCodeTable, INTEGER fromStationNum, IA5String fromStationIA5, INTEGER toStationNum, IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8, INTEGER departureTime, INTEGER departureUTCOffset, INTEGER arrivalDate, INTEGER arrivalTime, INTEGER arrivalUTCOffset, CarrierNum carrierNum, CarrierIA5 carrierIA5, Asn1TravelClassType classCode, IA5String serviceLevel, Asn1PlacesType places, Asn1PlacesType additionalPlaces, Asn1PlacesType bicyclePlaces, Asn1CompartmentDetailsType compartmentDetails, INTEGER numberOfOverbooked, Berth berth, Tariff tariff, Asn1PriceTypeType priceType, INTEGER price, VatDetail vatDetail, INTEGER typeOfSupplement, INTEGER numberOfSupplements, Asn1LuggageRestrictionType luggage, UTF8String16 infoText, Asn1ExtensionData extension) {
        this.setTrainNum(trainNum);
        this.setTrainIA5(trainIA5);
        this.setDepartureDate(departureDate);
        this.setReferenceIA5(referenceIA5);
        this.setReferenceNum(referenceNum);
        this.setProductOwnerNum(productOwnerNum);
        this.setProductOwnerIA5(productOwnerIA5);
        this.setProductIdNum(productIdNum);
        this.setProductIdIA5(productIdIA5);
        this.setServiceBrand(serviceBrand);
        this.setServiceBrandAbrUTF8(serviceBrandAbrUTF8);
        this.setServiceBrandNameUTF8(serviceBrandNameUTF8);
        this.setService(service);
        this.setStationCodeTable(stationCodeTable);
        this.setFromStationNum(fromStationNum);
        this.setFromStationIA5(fromStationIA5);
        this.setToStationNum(toStationNum);
        this.setToStationIA5(toStationIA5);
        this.setFromStationNameUTF8(fromStationNameUTF8);
        this.setToStationNameUTF8(toStationNameUTF8);
        this.setDepartureTime(departureTime);
        this.setDepartureUTCOffset(departureUTCOffset);
        this.setArrivalDate(arrivalDate);
        this.setArrivalTime(arrivalTime);
        this.setArrivalUTCOffset(arrivalUTCOffset);
        this.setCarrierNum(carrierNum);
        this.setCarrierIA5(carrierIA5);
        this.setClassCode(classCode);
        this.setServiceLevel(serviceLevel);
        this.setPlaces(places);
        this.setAdditionalPlaces(additionalPlaces);
        this.setBicyclePlaces(bicyclePlaces);
        this.setCompartmentDetails(compartmentDetails);
        this.setNumberOfOverbooked(numberOfOverbooked);
        this.setBerth(berth);
        this.setTariff(tariff);
        this.setPriceType(priceType);
        this.setPrice(price);
        this.setVatDetail(vatDetail);
        this.setTypeOfSupplement(typeOfSupplement);
        this.setNumberOfSupplements(numberOfSupplements);
        this.setLuggage(luggage);
        this.setInfoText(infoText);
        this.setExtension(extension);
    }

    @Override
    public Asn1ReservationData clone() {
        // super.clone() gives a shallow copy; each present field is then replaced by its own
        // clone, so the copy and the original share no member object.
        Asn1ReservationData cln = (Asn1ReservationData) super.clone();
        if (this.trainNum != null) {
            cln.trainNum = this.trainNum.clone();
        }
        if (this.trainIA5 != null) {
            cln.trainIA5 = this.trainIA5.clone();
        }
        if (this.departureDate != null) {
            cln.departureDate = this.departureDate.clone();
        }
        if (this.referenceIA5 != null) {
            cln.referenceIA5 = this.referenceIA5.clone();
        }
        if (this.referenceNum != null) {
            cln.referenceNum = this.referenceNum.clone();
        }
        if (this.productOwnerNum != null) {
            cln.productOwnerNum = this.productOwnerNum.clone();
        }
        if (this.productOwnerIA5 != null) {
            cln.productOwnerIA5 = this.productOwnerIA5.clone();
        }
        if (this.productIdNum != null) {
            cln.productIdNum = this.productIdNum.clone();
        }
        if (this.productIdIA5 != null) {
            cln.productIdIA5 = this.productIdIA5.clone();
        }
        if (this.serviceBrand != null) {
            cln.serviceBrand = this.serviceBrand.clone();
        }
        if (this.serviceBrandAbrUTF8 != null) {
            cln.serviceBrandAbrUTF8 = this.serviceBrandAbrUTF8.clone();
        }
        if (this.serviceBrandNameUTF8 != null) {
            cln.serviceBrandNameUTF8 = this.serviceBrandNameUTF8.clone();
        }
        if (this.service != null) {
            cln.service = this.service.clone();
        }
        if (this.stationCodeTable != null) {
            cln.stationCodeTable = this.stationCodeTable.clone();
        }
        if (this.fromStationNum != null) {
            cln.fromStationNum = this.fromStationNum.clone();
        }
        if (this.fromStationIA5 != null) {
            cln.fromStationIA5 = this.fromStationIA5.clone();
        }
        if (this.toStationNum != null) {
            cln.toStationNum = this.toStationNum.clone();
        }
        if (this.toStationIA5 != null) {
            cln.toStationIA5 = this.toStationIA5.clone();
        }
        if (this.fromStationNameUTF8 != null) {
            cln.fromStationNameUTF8 = this.fromStationNameUTF8.clone();
        }
        if (this.toStationNameUTF8 != null) {
            cln.toStationNameUTF8 = this.toStationNameUTF8.clone();
        }
        // departureTime is cloned without a null test, so it must be set before clone is called.
        cln.departureTime = this.departureTime.clone();
        if (this.departureUTCOffset != null) {
            cln.departureUTCOffset = this.departureUTCOffset.clone();
        }
        if (this.arrivalDate != null) {
            cln.arrivalDate = this.arrivalDate.clone();
        }
        if (this.arrivalTime != null) {
            cln.arrivalTime = this.arrivalTime.clone();
        }
        if (this.arrivalUTCOffset != null) {
            cln.arrivalUTCOffset = this.arrivalUTCOffset.clone();
        }
        if (this.carrierNum != null) {
            cln.carrierNum = this.carrierNum.clone();
        }
        if (this.carrierIA5 != null) {
            cln.carrierIA5 = this.carrierIA5.clone();
        }
        if (this.classCode != null) {
            cln.classCode = this.classCode.clone();
        }
        if (this.serviceLevel != null) {
            cln.serviceLevel = this.serviceLevel.clone();
        }
        if (this.places != null) {
            cln.places = this.places.clone();
        }
        if (this.additionalPlaces != null) {
            cln.additionalPlaces = this.additionalPlaces.clone();
        }
        if (this.bicyclePlaces != null) {
            cln.bicyclePlaces = this.bicyclePlaces.clone();
        }
        if (this.compartmentDetails != null) {
            cln.compartmentDetails = this.compartmentDetails.clone();
        }
        if (this.numberOfOverbooked != null) {
            cln.numberOfOverbooked = this.numberOfOverbooked.clone();
        }
        if (this.berth != null) {
            cln.berth = this.berth.clone();
        }
        if (this.tariff != null) {
            cln.tariff = this.tariff.clone();
        }
        if (this.priceType != null) {
            cln.priceType = this.priceType.clone();
        }
        if (this.price != null) {
            cln.price = this.price.clone();
        }
        if (this.vatDetail != null) {
            cln.vatDetail = this.vatDetail.clone();
        }
        if (this.typeOfSupplement != null) {
            cln.typeOfSupplement = this.typeOfSupplement.clone();
        }
        if (this.numberOfSupplements != null) {
            cln.numberOfSupplements = this.numberOfSupplements.clone();
        }
        if (this.luggage != null) {
            cln.luggage = this.luggage.clone();
        }
        if (this.infoText != null) {
            cln.infoText = this.infoText.clone();
        }
        if (this.extension != null) {
            cln.extension = this.extension.clone();
        }
        return cln;
    }

  /**
   * Compares this value to another instance of Asn1ReservationData.
   *
   * @param otherAsn1ReservationData the value to compare to
   *
   * @return true if and only if both values refer to the same data value, false otherwise
   */
  public boolean equalTo(Asn1ReservationData otherAsn1ReservationData) {
    // Compares field by field in wire order and returns false at the first difference; two absent
    // fields match.
    if (trainNum != null) {
      if (otherAsn1ReservationData.trainNum == null) {
        return false;
      }
      if (!trainNum.equalTo(otherAsn1ReservationData.trainNum)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.trainNum != null) {
        return false;
      }
    }
    if (trainIA5 != null) {
      if (otherAsn1ReservationData.trainIA5 == null) {
        return false;
      }
      if (!trainIA5.equalTo(otherAsn1ReservationData.trainIA5)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.trainIA5 != null) {
        return false;
      }
    }
    // A defaulted field is compared with the default when only one side holds it. Example:
    // this.departureDate null against the other record's 0 is equal, because the default is 0;
    // against 5 it is not.
    if ((departureDate != null) && (otherAsn1ReservationData.departureDate != null)) {
      if (!departureDate.equalTo(otherAsn1ReservationData.departureDate)) {
        return false;
      }
    } else if (departureDate != null) {
      if (!departureDate.equalTo(departureDate__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.departureDate != null) {
      if (!departureDate__default.equalTo(otherAsn1ReservationData.departureDate)) {
        return false;
      }
    }
    if (referenceIA5 != null) {
      if (otherAsn1ReservationData.referenceIA5 == null) {
        return false;
      }
      if (!referenceIA5.equalTo(otherAsn1ReservationData.referenceIA5)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.referenceIA5 != null) {
        return false;
      }
    }
    if (referenceNum != null) {
      if (otherAsn1ReservationData.referenceNum == null) {
        return false;
      }
      if (!referenceNum.equalTo(otherAsn1ReservationData.referenceNum)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.referenceNum != null) {
        return false;
      }
    }
    if (productOwnerNum != null) {
      if (otherAsn1ReservationData.productOwnerNum == null) {
        return false;
      }
      if (!productOwnerNum.equalTo(otherAsn1ReservationData.productOwnerNum)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.productOwnerNum != null) {
        return false;
      }
    }
    if (productOwnerIA5 != null) {
      if (otherAsn1ReservationData.productOwnerIA5 == null) {
        return false;
      }
      if (!productOwnerIA5.equalTo(otherAsn1ReservationData.productOwnerIA5)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.productOwnerIA5 != null) {
        return false;
      }
    }
    if (productIdNum != null) {
      if (otherAsn1ReservationData.productIdNum == null) {
        return false;
      }
      if (!productIdNum.equalTo(otherAsn1ReservationData.productIdNum)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.productIdNum != null) {
        return false;
      }
    }
    if (productIdIA5 != null) {
      if (otherAsn1ReservationData.productIdIA5 == null) {
        return false;
      }
      if (!productIdIA5.equalTo(otherAsn1ReservationData.productIdIA5)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.productIdIA5 != null) {
        return false;
      }
    }
    if (serviceBrand != null) {
      if (otherAsn1ReservationData.serviceBrand == null) {
        return false;
      }
      if (!serviceBrand.equalTo(otherAsn1ReservationData.serviceBrand)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.serviceBrand != null) {
        return false;
      }
    }
    if (serviceBrandAbrUTF8 != null) {
      if (otherAsn1ReservationData.serviceBrandAbrUTF8 == null) {
        return false;
      }
      if (!serviceBrandAbrUTF8.equalTo(otherAsn1ReservationData.serviceBrandAbrUTF8)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.serviceBrandAbrUTF8 != null) {
        return false;
      }
    }
    if (serviceBrandNameUTF8 != null) {
      if (otherAsn1ReservationData.serviceBrandNameUTF8 == null) {
        return false;
      }
      if (!serviceBrandNameUTF8.equalTo(otherAsn1ReservationData.serviceBrandNameUTF8)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.serviceBrandNameUTF8 != null) {
        return false;
      }
    }
    // Enumerated defaults follow the same rule, so an absent service equals a present seat.
    if ((service != null) && (otherAsn1ReservationData.service != null)) {
      if (!service.equalTo(otherAsn1ReservationData.service)) {
        return false;
      }
    } else if (service != null) {
      if (!service.equalTo(service__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.service != null) {
      if (!service__default.equalTo(otherAsn1ReservationData.service)) {
        return false;
      }
    }
    if ((stationCodeTable != null) && (otherAsn1ReservationData.stationCodeTable != null)) {
      if (!stationCodeTable.equalTo(otherAsn1ReservationData.stationCodeTable)) {
        return false;
      }
    } else if (stationCodeTable != null) {
      if (!stationCodeTable.equalTo(stationCodeTable__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.stationCodeTable != null) {
      if (!stationCodeTable__default.equalTo(otherAsn1ReservationData.stationCodeTable)) {
        return false;
      }
    }
    if (fromStationNum != null) {
      if (otherAsn1ReservationData.fromStationNum == null) {
        return false;
      }
      if (!fromStationNum.equalTo(otherAsn1ReservationData.fromStationNum)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.fromStationNum != null) {
        return false;
      }
    }
    if (fromStationIA5 != null) {
      if (otherAsn1ReservationData.fromStationIA5 == null) {
        return false;
      }
      if (!fromStationIA5.equalTo(otherAsn1ReservationData.fromStationIA5)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.fromStationIA5 != null) {
        return false;
      }
    }
    if (toStationNum != null) {
      if (otherAsn1ReservationData.toStationNum == null) {
        return false;
      }
      if (!toStationNum.equalTo(otherAsn1ReservationData.toStationNum)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.toStationNum != null) {
        return false;
      }
    }
    if (toStationIA5 != null) {
      if (otherAsn1ReservationData.toStationIA5 == null) {
        return false;
      }
      if (!toStationIA5.equalTo(otherAsn1ReservationData.toStationIA5)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.toStationIA5 != null) {
        return false;
      }
    }
    if (fromStationNameUTF8 != null) {
      if (otherAsn1ReservationData.fromStationNameUTF8 == null) {
        return false;
      }
      if (!fromStationNameUTF8.equalTo(otherAsn1ReservationData.fromStationNameUTF8)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.fromStationNameUTF8 != null) {
        return false;
      }
    }
    if (toStationNameUTF8 != null) {
      if (otherAsn1ReservationData.toStationNameUTF8 == null) {
        return false;
      }
      if (!toStationNameUTF8.equalTo(otherAsn1ReservationData.toStationNameUTF8)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.toStationNameUTF8 != null) {
        return false;
      }
    }
    // departureTime is compared directly, so both records must have it set.
    if (!departureTime.equalTo(otherAsn1ReservationData.departureTime)) {
      return false;
    }
    if (departureUTCOffset != null) {
      if (otherAsn1ReservationData.departureUTCOffset == null) {
        return false;
      }
      if (!departureUTCOffset.equalTo(otherAsn1ReservationData.departureUTCOffset)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.departureUTCOffset != null) {
        return false;
      }
    }
    if ((arrivalDate != null) && (otherAsn1ReservationData.arrivalDate != null)) {
      if (!arrivalDate.equalTo(otherAsn1ReservationData.arrivalDate)) {
        return false;
      }
    } else if (arrivalDate != null) {
      if (!arrivalDate.equalTo(arrivalDate__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.arrivalDate != null) {
      if (!arrivalDate__default.equalTo(otherAsn1ReservationData.arrivalDate)) {
        return false;
      }
    }
    if (arrivalTime != null) {
      if (otherAsn1ReservationData.arrivalTime == null) {
        return false;
      }
      if (!arrivalTime.equalTo(otherAsn1ReservationData.arrivalTime)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.arrivalTime != null) {
        return false;
      }
    }
    if (arrivalUTCOffset != null) {
      if (otherAsn1ReservationData.arrivalUTCOffset == null) {
        return false;
      }
      if (!arrivalUTCOffset.equalTo(otherAsn1ReservationData.arrivalUTCOffset)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.arrivalUTCOffset != null) {
        return false;
      }
    }
    if (carrierNum != null) {
      if (otherAsn1ReservationData.carrierNum == null) {
        return false;
      }
      if (!carrierNum.equalTo(otherAsn1ReservationData.carrierNum)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.carrierNum != null) {
        return false;
      }
    }
    if (carrierIA5 != null) {
      if (otherAsn1ReservationData.carrierIA5 == null) {
        return false;
      }
      if (!carrierIA5.equalTo(otherAsn1ReservationData.carrierIA5)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.carrierIA5 != null) {
        return false;
      }
    }
    // An absent classCode on one side equals second on the other, through classCode__default.
    if ((classCode != null) && (otherAsn1ReservationData.classCode != null)) {
      if (!classCode.equalTo(otherAsn1ReservationData.classCode)) {
        return false;
      }
    } else if (classCode != null) {
      if (!classCode.equalTo(classCode__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.classCode != null) {
      if (!classCode__default.equalTo(otherAsn1ReservationData.classCode)) {
        return false;
      }
    }
    if (serviceLevel != null) {
      if (otherAsn1ReservationData.serviceLevel == null) {
        return false;
      }
      if (!serviceLevel.equalTo(otherAsn1ReservationData.serviceLevel)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.serviceLevel != null) {
        return false;
      }
    }
    if (places != null) {
      if (otherAsn1ReservationData.places == null) {
        return false;
      }
      if (!places.equalTo(otherAsn1ReservationData.places)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.places != null) {
        return false;
      }
    }
    if (additionalPlaces != null) {
      if (otherAsn1ReservationData.additionalPlaces == null) {
        return false;
      }
      if (!additionalPlaces.equalTo(otherAsn1ReservationData.additionalPlaces)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.additionalPlaces != null) {
        return false;
      }
    }
    if (bicyclePlaces != null) {
      if (otherAsn1ReservationData.bicyclePlaces == null) {
        return false;
      }
      if (!bicyclePlaces.equalTo(otherAsn1ReservationData.bicyclePlaces)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.bicyclePlaces != null) {
        return false;
      }
    }
    if (compartmentDetails != null) {
      if (otherAsn1ReservationData.compartmentDetails == null) {
        return false;
      }
      if (!compartmentDetails.equalTo(otherAsn1ReservationData.compartmentDetails)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.compartmentDetails != null) {
        return false;
      }
    }
    if ((numberOfOverbooked != null) && (otherAsn1ReservationData.numberOfOverbooked != null)) {
      if (!numberOfOverbooked.equalTo(otherAsn1ReservationData.numberOfOverbooked)) {
        return false;
      }
    } else if (numberOfOverbooked != null) {
      if (!numberOfOverbooked.equalTo(numberOfOverbooked__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.numberOfOverbooked != null) {
      if (!numberOfOverbooked__default.equalTo(otherAsn1ReservationData.numberOfOverbooked)) {
        return false;
      }
    }
    if (berth != null) {
      if (otherAsn1ReservationData.berth == null) {
        return false;
      }
      if (!berth.equalTo(otherAsn1ReservationData.berth)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.berth != null) {
        return false;
      }
    }
    if (tariff != null) {
      if (otherAsn1ReservationData.tariff == null) {
        return false;
      }
      if (!tariff.equalTo(otherAsn1ReservationData.tariff)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.tariff != null) {
        return false;
      }
    }
    if ((priceType != null) && (otherAsn1ReservationData.priceType != null)) {
      if (!priceType.equalTo(otherAsn1ReservationData.priceType)) {
        return false;
      }
    } else if (priceType != null) {
      if (!priceType.equalTo(priceType__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.priceType != null) {
      if (!priceType__default.equalTo(otherAsn1ReservationData.priceType)) {
        return false;
      }
    }
    if (price != null) {
      if (otherAsn1ReservationData.price == null) {
        return false;
      }
      if (!price.equalTo(otherAsn1ReservationData.price)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.price != null) {
        return false;
      }
    }
    if (vatDetail != null) {
      if (otherAsn1ReservationData.vatDetail == null) {
        return false;
      }
      if (!vatDetail.equalTo(otherAsn1ReservationData.vatDetail)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.vatDetail != null) {
        return false;
      }
    }
    if ((typeOfSupplement != null) && (otherAsn1ReservationData.typeOfSupplement != null)) {
      if (!typeOfSupplement.equalTo(otherAsn1ReservationData.typeOfSupplement)) {
        return false;
      }
    } else if (typeOfSupplement != null) {
      if (!typeOfSupplement.equalTo(typeOfSupplement__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.typeOfSupplement != null) {
      if (!typeOfSupplement__default.equalTo(otherAsn1ReservationData.typeOfSupplement)) {
        return false;
      }
    }
    if ((numberOfSupplements != null) && (otherAsn1ReservationData.numberOfSupplements != null)) {
      if (!numberOfSupplements.equalTo(otherAsn1ReservationData.numberOfSupplements)) {
        return false;
      }
    } else if (numberOfSupplements != null) {
      if (!numberOfSupplements.equalTo(numberOfSupplements__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.numberOfSupplements != null) {
      if (!numberOfSupplements__default.equalTo(otherAsn1ReservationData.numberOfSupplements)) {
        return false;
      }
    }
    if (luggage != null) {
      if (otherAsn1ReservationData.luggage == null) {
        return false;
      }
      if (!luggage.equalTo(otherAsn1ReservationData.luggage)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.luggage != null) {
        return false;
      }
    }
    if (infoText != null) {
      if (otherAsn1ReservationData.infoText == null) {
        return false;
      }
      if (!infoText.equalTo(otherAsn1ReservationData.infoText)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.infoText != null) {
        return false;
      }
    }
    if (extension != null) {
      if (otherAsn1ReservationData.extension == null) {
        return false;
      }
      if (!extension.equalTo(otherAsn1ReservationData.extension)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.extension != null) {
        return false;
      }
    }
    return true;
  }

  /**
   * The INTEGER setters store the reference they receive, so later changes to that object show in
   * the record.
   */
  public void setArrivalDate(INTEGER arrivalDate) {
    this.arrivalDate = arrivalDate;
  }

  public void setArrivalTime(INTEGER arrivalTime) {
    this.arrivalTime = arrivalTime;
  }

  public void setArrivalUTCOffset(INTEGER arrivalUTCOffset) {
    this.arrivalUTCOffset = arrivalUTCOffset;
  }

  public void setDepartureDate(INTEGER departureDate) {
    this.departureDate = departureDate;
  }

  public void setDepartureTime(INTEGER departureTime) {
    this.departureTime = departureTime;
  }

  public void setDepartureUTCOffset(INTEGER departureUTCOffset) {
    this.departureUTCOffset = departureUTCOffset;
  }

  public void setFromStationNum(INTEGER fromStationNum) {
    this.fromStationNum = fromStationNum;
  }

  public void setNumberOfOverbooked(INTEGER numberOfOverbooked) {
    this.numberOfOverbooked = numberOfOverbooked;
  }

  public void setNumberOfSupplements(INTEGER numberOfSupplements) {
    this.numberOfSupplements = numberOfSupplements;
  }

  public void setPrice(INTEGER price) {
    this.price = price;
  }

  public void setProductIdNum(INTEGER productIdNum) {
    this.productIdNum = productIdNum;
  }

  public void setProductOwnerNum(INTEGER productOwnerNum) {
    this.productOwnerNum = productOwnerNum;
  }

  public void setReferenceNum(INTEGER referenceNum) {
    this.referenceNum = referenceNum;
  }

  public void setServiceBrand(INTEGER serviceBrand) {
    this.serviceBrand = serviceBrand;
  }

  public void setToStationNum(INTEGER toStationNum) {
    this.toStationNum = toStationNum;
  }

  public void setTrainNum(INTEGER trainNum) {
    this.trainNum = trainNum;
  }

  public void setTypeOfSupplement(INTEGER typeOfSupplement) {
    this.typeOfSupplement = typeOfSupplement;
  }

  // Wraps each numeric argument in an INTEGER.
  public Asn1ReservationData(
      long trainNum,
      IA5String trainIA5,
      long departureDate,
      IA5String referenceIA5,
      long referenceNum,
      long productOwnerNum,
      IA5String productOwnerIA5,
      long productIdNum,
      IA5String productIdIA5,
      long serviceBrand,
      UTF8String16 serviceBrandAbrUTF8,
      UTF8String16 serviceBrandNameUTF8,
      Asn1ServiceType service,
      Asn1CodeTableType stationCodeTable,
      long fromStationNum,
      IA5String fromStationIA5,
      long toStationNum,
      IA5String toStationIA5,
      UTF8String16 fromStationNameUTF8,
      UTF8String16 toStationNameUTF8,
      long departureTime,
      long departureUTCOffset,
      long arrivalDate,
      long arrivalTime,
      long arrivalUTCOffset,
      CarrierNum carrierNum,
      CarrierIA5 carrierIA5,
      Asn1TravelClassType classCode,
      IA5String serviceLevel,
      Asn1PlacesType places,
      Asn1PlacesType additionalPlaces,
      Asn1PlacesType bicyclePlaces,
      Asn1CompartmentDetailsType compartmentDetails,
      long numberOfOverbooked,
      Berth berth,
      Tariff tariff,
      Asn1PriceTypeType priceType,
      long price,
      VatDetail vatDetail,
      long typeOfSupplement,
      long numberOfSupplements,
      Asn1LuggageRestrictionType luggage,
      UTF8String16 infoText,
      Asn1ExtensionData extension) {
    // Every numeric argument becomes a present INTEGER, so a record built this way has no absent
    // numeric field. Example: trainNum 0 is stored and encoded as 0, while departureDate 0 is
    // stored but left out by a canonical coder because it equals the default.
    this(new INTEGER(trainNum),
         trainIA5,
         new INTEGER(departureDate),
         referenceIA5,
         new INTEGER(referenceNum),
         new INTEGER(productOwnerNum),
         productOwnerIA5,
         new INTEGER(productIdNum),
         productIdIA5,
         new INTEGER(serviceBrand),
         serviceBrandAbrUTF8,
         serviceBrandNameUTF8,
         service,
         stationCodeTable,
         new INTEGER(fromStationNum),
         fromStationIA5,
         new INTEGER(toStationNum),
         toStationIA5,
         fromStationNameUTF8,
         toStationNameUTF8,
         new INTEGER(departureTime),
         new INTEGER(departureUTCOffset),
         new INTEGER(arrivalDate),
         new INTEGER(arrivalTime),
         new INTEGER(arrivalUTCOffset),
         carrierNum,
         carrierIA5,
         classCode,
         serviceLevel,
         places,
         additionalPlaces,
         bicyclePlaces,
         compartmentDetails,
         new INTEGER(numberOfOverbooked),
         berth,
         tariff,
         priceType,
         new INTEGER(price),
         vatDetail,
         new INTEGER(typeOfSupplement),
         new INTEGER(numberOfSupplements),
         luggage,
         infoText,
         extension);
  }

    /**
     * Sets only the mandatory departureTime; every other field stays absent.
     */
    public Asn1ReservationData(long departureTime) {
        this.setDepartureTime(departureTime);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The cast is unchecked and erased at runtime, so the throwable is rethrown as itself;
        // callers write throw rethrowUnchecked(...) so the compiler sees that path end.
        throw (T) t;
    }

    /**
     * List of INTEGER elements, each within 1..32000, coded with a length determinant; fragment
     * handling goes through the PerCoder's moreFragments and fragmentLength.
     */
    public static class CarrierNum extends SequenceOf<INTEGER> {

        public static CarrierNum decodeValue(PerCoder coder, InputBitStream __in, CarrierNum value)
                throws IOException, DecoderException, DecodeFailedException {
            try {
                // Passing -1 sets no upper bound on the element count.
                int encLen = coder.decodeLengthDeterminant(__in, -1);
                boolean moreFragments = coder.moreFragments();
                int __fragmentLen = encLen;
                if (value.elements != null) {
                    // An existing list is cleared rather than replaced, so references to it stay
                    // valid and see the decoded content.
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<>(encLen);
                }

                int elemIdx = 0;
                while (encLen > 0) {
                    try {
                        INTEGER __elemType = new INTEGER();

                        long __elem;
                        // Each element is decoded within 1..32000.
                        __elem = coder.decodeConstrainedWholeNumber(__in, 1L, 32000L);
                        if (__elem > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, __elem);
                        }

                        __elemType.setValue(__elem);
                        value.elements.add(__elemType);
                    } catch (Exception ex) {
                        VisitorException __e = DecoderException.wrapException(ex);
                        __e.appendElementContext(null, "INTEGER", elemIdx);
                        throw __e;
                    }

                    --encLen;
                    ++elemIdx;
                    // When the current fragment is used up and the coder signalled more, the next
                    // length determinant gives the size of the next fragment; otherwise the loop
                    // ends once the count reaches zero.
                    if (encLen == 0 && moreFragments) {
                        encLen = coder.decodeLengthDeterminant(__in, __fragmentLen);
                        moreFragments = coder.moreFragments();
                        __fragmentLen = encLen;
                    }
                }

                return value;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public static int encodeValue(PerCoder coder, OutputBitStream __out, CarrierNum value)
                throws IOException, EncoderException, EncodeFailedException {
            try {
                int totalBits = 0;
                // The element list must be non-null; its size is the count written in the first
                // length determinant.
                int encLen = value.elements.size();
                totalBits += coder.encodeLengthDeterminant(encLen, __out);
                boolean moreFragments = coder.moreFragments();
                // blockLen counts elements left in the current fragment; without fragmenting it is
                // the whole list.
                int blockLen = moreFragments ? coder.fragmentLength() : encLen;
                int e = 0;
                int i = encLen;

                while (i > 0) {
                    try {
                        long __elem = value.elements.get(e).longValue();
                        if (__elem < 1L || __elem > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, __elem);
                        }

                        totalBits += coder.encodeConstrainedWholeNumber(__elem, 1L, 32000L, __out);
                    } catch (Exception ex) {
                        VisitorException __e = EncoderException.wrapException(ex);
                        __e.appendElementContext(null, "INTEGER", e);
                        throw __e;
                    }

                    --i;
                    ++e;
                    --blockLen;
                    // At the end of a fragment, a new length determinant for the remaining i
                    // elements is written, and fragmentLength() sizes the next block if the coder
                    // fragments again.
                    if (blockLen == 0 && moreFragments) {
                        totalBits += coder.encodeLengthDeterminant(i, __out);
                        moreFragments = coder.moreFragments();
                        blockLen = moreFragments ? coder.fragmentLength() : i;
                    }
                }

                return totalBits;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((CarrierNum) other);
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return this.equalTo((CarrierNum) other);
        }

        @Override
        public int hashCode() {
            int __hcValue = 79;
            // 79 times 7 plus the list's hash: a null list gives 553, an empty ArrayList 554.
            __hcValue = 7 * __hcValue + (this.elements != null ? this.elements.hashCode() : 0);
            return __hcValue;
        }

        public CarrierNum() {
        }

        public CarrierNum(INTEGER[] _elemts) {
            super(_elemts);
        }

        @Override
        public CarrierNum clone() {
            CarrierNum _theClone = (CarrierNum) super.clone();
            // The element list must be non-null; each element is cloned into a new list of the
            // same size.
            _theClone.elements = new ArrayList<>(this.elements.size());

            for (INTEGER _elemt : this.elements) {
                _theClone.elements.add(_elemt.clone());
            }

            return _theClone;
        }

        public boolean equalTo(CarrierNum other) {
            // Equal when the sizes match and each element equals its counterpart at the same
            // position, so order matters.
            int size = this.getSize();
            if (size != other.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    if (!this.get(i).equalTo(other.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    /**
     * List of IA5String elements, with no length bound on each string.
     */
    public static class CarrierIA5 extends SequenceOf<IA5String> {

        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        public CarrierIA5() {}

        public static CarrierIA5 decodeValue(PerCoder coder, InputBitStream __in, CarrierIA5 value) throws IOException,
                DecoderException, DecodeFailedException {
            try {
                int encLen = coder.decodeLengthDeterminant(__in, -1);
                boolean moreFragments = coder.moreFragments();
                int __fragmentLen = encLen;
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<>(encLen);
                }

                int elemIdx = 0;
                while (encLen > 0) {
                    try {
                        // Each element is decoded with no length bound and the shared IA5 alphabet
                        // information, then added only after decoding succeeds.
                        IA5String __elemType = new IA5String(PerKMCString.decode(coder, __in, -1, _cEPAInfo_element));
                        value.elements.add(__elemType);
                    } catch (Exception ex) {
                        VisitorException __e = DecoderException.wrapException(ex);
                        __e.appendElementContext(null, "IA5String", elemIdx);
                        throw __e;
                    }

                    --encLen;
                    ++elemIdx;
                    if (encLen == 0 && moreFragments) {
                        encLen = coder.decodeLengthDeterminant(__in, __fragmentLen);
                        moreFragments = coder.moreFragments();
                        __fragmentLen = encLen;
                    }
                }

                return value;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public static int encodeValue(PerCoder coder, OutputBitStream __out, CarrierIA5 value) throws IOException,
                EncoderException, EncodeFailedException {
            try {
                int __totalBits = 0;
                int encLen = value.elements.size();
                __totalBits += coder.encodeLengthDeterminant(encLen, __out);
                boolean moreFragments = coder.moreFragments();
                int blockLen = moreFragments ? coder.fragmentLength() : encLen;
                int elemIdx = 0;
                int i = encLen;

                while (i > 0) {
                    try {
                        // Each element's string is written with the same alphabet information the
                        // decoder uses.
                        __totalBits += PerKMCString.encode(coder, value.elements.get(elemIdx).stringValue(),
                                _cEPAInfo_element, __out);
                    } catch (Exception ex) {
                        VisitorException __e = EncoderException.wrapException(ex);
                        __e.appendElementContext(null, "IA5String", elemIdx);
                        throw __e;
                    }

                    --i;
                    ++elemIdx;
                    --blockLen;
                    if (blockLen == 0 && moreFragments) {
                        __totalBits += coder.encodeLengthDeterminant(i, __out);
                        moreFragments = coder.moreFragments();
                        blockLen = moreFragments ? coder.fragmentLength() : i;
                    }
                }

                return __totalBits;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData __obj) {
            return this.equalTo((CarrierIA5) __obj);
        }

        @Override
        public boolean equalTo(SequenceOf __obj) {
            return this.equalTo((CarrierIA5) __obj);
        }

        @Override
        public int hashCode() {
            int __hcValue = 79;
            __hcValue = 7 * __hcValue + (this.elements != null ? this.elements.hashCode() : 0);
            return __hcValue;
        }

        public CarrierIA5(IA5String[] _elemts) {
            super(_elemts);
        }

        @Override
        public CarrierIA5 clone() {
            CarrierIA5 _theClone = (CarrierIA5) super.clone();
            _theClone.elements = new ArrayList<>(this.elements.size());

            for (IA5String _elemt : this.elements) {
                _theClone.elements.add(_elemt.clone());
            }

            return _theClone;
        }

        public boolean equalTo(CarrierIA5 __obj) {
            int size = this.getSize();
            if (size != __obj.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    if (!this.get(i).equalTo(__obj.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }

    }

    /**
     * List of Asn1BerthDetailData, each element coded by that type's own coder.
     */
    public static class Berth extends SequenceOf<Asn1BerthDetailData> {

        public Berth() {
        }

        public static Berth decodeValue(PerCoder __coder, InputBitStream __in, Berth value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int encLen = __coder.decodeLengthDeterminant(__in, -1);
                boolean moreFragments = __coder.moreFragments();
                int __fragmentLen = encLen;
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<>(encLen);
                }

                int elemIdx = 0;
                while (encLen > 0) {
                    try {
                        Asn1BerthDetailData __elemType = new Asn1BerthDetailData();
                        // The element is added before it is decoded, so after a failure the list
                        // ends with a partly filled element; CarrierNum and CarrierIA5 add an
                        // element only after it decodes.
                        value.elements.add(__elemType);
                        Asn1BerthDetailData.decodeValue(__coder, __in, __elemType);
                    } catch (Exception ex) {
                        VisitorException __e = DecoderException.wrapException(ex);
                        __e.appendElementContext(null, "BerthDetailData", elemIdx);
                        throw __e;
                    }

                    --encLen;
                    ++elemIdx;
                    if (encLen == 0 && moreFragments) {
                        encLen = __coder.decodeLengthDeterminant(__in, __fragmentLen);
                        moreFragments = __coder.moreFragments();
                        __fragmentLen = encLen;
                    }
                }

                return value;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public static int encodeValue(PerCoder __coder, OutputBitStream __out, Berth value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int __totalBits = 0;
                int encLen = value.elements.size();
                __totalBits += __coder.encodeLengthDeterminant(encLen, __out);
                boolean moreFragments = __coder.moreFragments();
                int blockLen = moreFragments ? __coder.fragmentLength() : encLen;
                int elemIdx = 0;
                int i = encLen;

                while (i > 0) {
                    try {
                        // Each element's bit count is added to the running total.
                        __totalBits += Asn1BerthDetailData.encodeValue(__coder, __out, value.elements.get(elemIdx));
                    } catch (Exception ex) {
                        VisitorException __e = EncoderException.wrapException(ex);
                        __e.appendElementContext(null, "BerthDetailData", elemIdx);
                        throw __e;
                    }

                    --i;
                    ++elemIdx;
                    --blockLen;
                    if (blockLen == 0 && moreFragments) {
                        __totalBits += __coder.encodeLengthDeterminant(i, __out);
                        moreFragments = __coder.moreFragments();
                        blockLen = moreFragments ? __coder.fragmentLength() : i;
                    }
                }

                return __totalBits;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }

        @Override
        public boolean abstractEqualTo(AbstractData __obj) {
            return this.equalTo((Berth) __obj);
        }

        @Override
        public boolean equalTo(SequenceOf __obj) {
            return this.equalTo((Berth) __obj);
        }

        @Override
        public int hashCode() {
            int __hcValue = 79;
            __hcValue = 7 * __hcValue + (this.elements != null ? this.elements.hashCode() : 0);
            return __hcValue;
        }

        public Berth(Asn1BerthDetailData[] _elemts) {
            super(_elemts);
        }

        @Override
        public Berth clone() {
            Berth _theClone = (Berth) super.clone();
            _theClone.elements = new ArrayList<>(this.elements.size());

            for (Asn1BerthDetailData _elemt : this.elements) {
                _theClone.elements.add(_elemt.clone());
            }

            return _theClone;
        }

        public boolean equalTo(Berth __obj) {
            int size = this.getSize();
            if (size != __obj.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    if (!this.get(i).equalTo(__obj.get(i))) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    /**
     * List of Asn1TariffType, with the same fragment-aware coding as Berth.
     */
    public static class Tariff extends SequenceOf<Asn1TariffType> {

        public Tariff() {
        }

        public static Tariff decodeValue(PerCoder __coder, InputBitStream __in, Tariff value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int encLen = __coder.decodeLengthDeterminant(__in, -1);
                boolean moreFragments = __coder.moreFragments();
                int __fragmentLen = encLen;
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<>(encLen);
                }

                int elemIdx = 0;
                while (encLen > 0) {
                    try {
                        Asn1TariffType __elemType = new Asn1TariffType();
                        // Added before decoding, as in Berth.
                        value.elements.add(__elemType);
                        Asn1TariffType.decodeValue(__coder, __in, __elemType);
                    } catch (Exception ex) {
                        VisitorException __e = DecoderException.wrapException(ex);
                        __e.appendElementContext(null, "TariffType", elemIdx);
                        throw __e;
                    }

                    --encLen;
                    ++elemIdx;
                    if (encLen == 0 && moreFragments) {
                        encLen = __coder.decodeLengthDeterminant(__in, __fragmentLen);
                        moreFragments = __coder.moreFragments();
                        __fragmentLen = encLen;
                    }
                }

                return value;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public static int encodeValue(PerCoder __coder, OutputBitStream __out, Tariff value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int __totalBits = 0;
                int encLen = value.elements.size();
                __totalBits += __coder.encodeLengthDeterminant(encLen, __out);
                boolean moreFragments = __coder.moreFragments();
                int blockLen = moreFragments ? __coder.fragmentLength() : encLen;
                int elemIdx = 0;
                int i = encLen;

                while (i > 0) {
                    try {
                        __totalBits += Asn1TariffType.encodeValue(__coder, __out, value.elements.get(elemIdx));
                    } catch (Exception ex) {
                        VisitorException __e = EncoderException.wrapException(ex);
                        __e.appendElementContext(null, "TariffType", elemIdx);
                        throw __e;
                    }

                    --i;
                    ++elemIdx;
                    --blockLen;
                    if (blockLen == 0 && moreFragments) {
                        __totalBits += __coder.encodeLengthDeterminant(i, __out);
                        moreFragments = __coder.moreFragments();
                        blockLen = moreFragments ? __coder.fragmentLength() : i;
                    }
                }

                return __totalBits;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }

        @Override
        public boolean abstractEqualTo(AbstractData __obj) {
            return this.equalTo((Tariff) __obj);
        }

        @Override
        public boolean equalTo(SequenceOf __obj) {
            return this.equalTo((Tariff) __obj);
        }

        @Override
        public int hashCode() {
            int __hcValue = 79;
            __hcValue = 7 * __hcValue + (this.elements != null ? this.elements.hashCode() : 0);
            return __hcValue;
        }

        public Tariff(Asn1TariffType[] _elemts) {
            super(_elemts);
        }

        @Override
        public Tariff clone() {
            Tariff _theClone = (Tariff) super.clone();
            _theClone.elements = new ArrayList<>(this.elements.size());

            for (Asn1TariffType _elemt : this.elements) {
                _theClone.elements.add(_elemt.clone());
            }

            return _theClone;
        }

        public boolean equalTo(Tariff __obj) {
            int size = this.getSize();
            if (size != __obj.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    if (!this.get(i).equalTo(__obj.get(i))) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    /**
     * List of Asn1VatDetailType, coded the same way as Berth and Tariff.
     */
    public static class VatDetail extends SequenceOf<Asn1VatDetailType> {

        public VatDetail() {
        }

        public static VatDetail decodeValue(PerCoder __coder, InputBitStream __in, VatDetail value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int encLen = __coder.decodeLengthDeterminant(__in, -1);
                boolean moreFragments = __coder.moreFragments();
                int __fragmentLen = encLen;
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<>(encLen);
                }

                int elemIdx = 0;
                while (encLen > 0) {
                    try {
                        Asn1VatDetailType __elemType = new Asn1VatDetailType();
                        // Added before decoding, so a failure leaves a partly filled last element.
                        value.elements.add(__elemType);
                        Asn1VatDetailType.decodeValue(__coder, __in, __elemType);
                    } catch (Exception ex) {
                        VisitorException __e = DecoderException.wrapException(ex);
                        __e.appendElementContext(null, "VatDetailType", elemIdx);
                        throw __e;
                    }

                    --encLen;
                    ++elemIdx;
                    if (encLen == 0 && moreFragments) {
                        encLen = __coder.decodeLengthDeterminant(__in, __fragmentLen);
                        moreFragments = __coder.moreFragments();
                        __fragmentLen = encLen;
                    }
                }

                return value;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        public static int encodeValue(PerCoder __coder, OutputBitStream __out, VatDetail value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int __totalBits = 0;
                int encLen = value.elements.size();
                __totalBits += __coder.encodeLengthDeterminant(encLen, __out);
                boolean moreFragments = __coder.moreFragments();
                int blockLen = moreFragments ? __coder.fragmentLength() : encLen;
                int elemIdx = 0;
                int i = encLen;

                while (i > 0) {
                    try {
                        __totalBits += Asn1VatDetailType.encodeValue(__coder, __out, value.elements.get(elemIdx));
                    } catch (Exception ex) {
                        VisitorException __e = EncoderException.wrapException(ex);
                        __e.appendElementContext(null, "VatDetailType", elemIdx);
                        throw __e;
                    }

                    --i;
                    ++elemIdx;
                    --blockLen;
                    if (blockLen == 0 && moreFragments) {
                        __totalBits += __coder.encodeLengthDeterminant(i, __out);
                        moreFragments = __coder.moreFragments();
                        blockLen = moreFragments ? __coder.fragmentLength() : i;
                    }
                }

                return __totalBits;
            } catch (Throwable t) {
                throw rethrowUnchecked(t);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
            throw (T) t;
        }

        @Override
        public boolean abstractEqualTo(AbstractData __obj) {
            return this.equalTo((VatDetail) __obj);
        }

        @Override
        public boolean equalTo(SequenceOf __obj) {
            return this.equalTo((VatDetail) __obj);
        }

        @Override
        public int hashCode() {
            int __hcValue = 79;
            __hcValue = 7 * __hcValue + (this.elements != null ? this.elements.hashCode() : 0);
            return __hcValue;
        }

        public VatDetail(Asn1VatDetailType[] _elemts) {
            super(_elemts);
        }

        @Override
        public VatDetail clone() {
            VatDetail _theClone = (VatDetail) super.clone();
            _theClone.elements = new ArrayList<>(this.elements.size());

            for (Asn1VatDetailType _elemt : this.elements) {
                _theClone.elements.add(_elemt.clone());
            }

            return _theClone;
        }

        /**
         * Compares position by position, like the other list types.
         */
        public boolean equalTo(VatDetail __obj) {
            int size = this.getSize();
            if (size != __obj.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    if (!this.get(i).equalTo(__obj.get(i))) {
                        return false;
                    }
                }

                return true;
            }
        }
    }
}
