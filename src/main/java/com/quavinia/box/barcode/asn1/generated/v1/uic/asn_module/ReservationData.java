/*
 * Holds one reservation record as public fields, where null means absent, and converts it to and
 * from a packed bit encoding. decodeValue reads an extension bit and 43 presence bits, then each
 * present field in a fixed wire order; encodeValue writes the same bitmap and the same fields in
 * the same order, so the two must always change together. departureTime has no presence bit and is
 * always read and written, while nine fields carry shared static defaults that the getters,
 * equalTo and printValue use in place of null. Five nested SequenceOf classes encode their element
 * lists behind a length determinant that may be split into fragments, and clone, equalTo, hashCode
 * and printValue walk the same fields.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.util.ExceptionDescriptor;
import java.io.IOException;
import com.obvivia.asn1.AbstractData;
import printing.PrintHelper;
import com.obvivia.asn1printer.DataPrinter;
import java.io.PrintWriter;
import java.util.ArrayList;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.coders.DecoderException;

/**
 * A null field means the component is absent. The has* methods, the presence bitmap in encodeValue
 * and the null branches in decodeValue all depend on that, and the getter of a DEFAULT component
 * returns its static default instead. The fields are public, so code may assign them directly and
 * bypass the setters; the setters check no ranges either, so invalid values only surface when
 * encodeValue runs.
 */
public class ReservationData extends Sequence {

   /**
    * Shared default for departureDate. When the field is null, getDepartureDate, equalTo and
    * printValue use this 0, and a strict-mode decode rejects an encoded departureDate equal to it.
    * Never store this object in the field itself: decodeValue updates an INTEGER already held in
    * the field through setValue, which would then overwrite the constant for every instance.
    */
   public static final INTEGER departureDate__default = new INTEGER(0);
   /**
    * Optional DEFAULT component with a wire range of -1 to 370 in both encodeValue and
    * decodeValue. When it is null, getDepartureDate returns 0 and encodeValue writes no value for
    * it.
    */
   public INTEGER departureDate;

   /**
    * The only mandatory component: it has no presence bit and is always encoded and decoded, with
    * a range of 0 to 1439. getDepartureTime, clone and equalTo dereference it without a null
    * check, so it must be set before any of them runs, for example through the single-argument
    * constructor.
    */
   public INTEGER departureTime;

   /**
    * Optional, range -60 to 60. Because the lower bound is negative, encodeValue rejects -61 and
    * 61 with _valueRange.
    */
   public INTEGER departureUTCOffset;

   /**
    * Default for service. When service is null, getService returns a clone of this value, and a
    * strict decode rejects an explicitly encoded ServiceType.seat.
    */
   public static final ServiceType service__default = ServiceType.seat;
   /**
    * Optional enumerated component. It is written as an index from 0 to 3 with no extension bit,
    * so only the four root enumerators can be encoded.
    */
   public ServiceType service;

   /**
    * Optional list, encoded by the nested CarrierNum class. Each element must lie in 1 to 32000.
    */
   public CarrierNum carrierNum;

   /**
    * Optional list of IA5String elements, encoded by the nested CarrierIA5 class without any size
    * limit on the list or its strings.
    */
   public CarrierIA5 carrierIA5;

   /**
    * Optional. It is coded as an unconstrained whole number, so neither side checks a range; any
    * long the coder accepts round-trips.
    */
   public INTEGER trainNum;

   /**
    * Optional IA5String with no size bounds. It is coded through PerKMCString with the shared
    * _cEPAInfo_trainIA5 descriptor.
    */
   public IA5String trainIA5;

   /**
    * Default for stationCodeTable. It is substituted when the field is null, and a strict decode
    * rejects it when it is explicitly present.
    */
   public static final CodeTableType stationCodeTable__default = CodeTableType.stationUICReservation;
   /**
    * Optional enumerated component, written as an index from 0 to 4 with no extension bit.
    */
   public CodeTableType stationCodeTable;

   /**
    * Optional, range 1 to 9999999. The lower bound is 1, so encodeValue rejects 0.
    */
   public INTEGER fromStationNum;

   /**
    * Optional unbounded IA5String, coded the same way as trainIA5.
    */
   public IA5String fromStationIA5;

   /**
    * Optional, range 1 to 9999999, checked the same way as fromStationNum.
    */
   public INTEGER toStationNum;

   /**
    * Optional unbounded IA5String.
    */
   public IA5String toStationIA5;

   /**
    * Optional UTF8 string, coded through PerUTF8.encode2 and PerUTF8.decode2.
    */
   public UTF8String16 fromStationNameUTF8;

   /**
    * Optional UTF8 string, coded like fromStationNameUTF8.
    */
   public UTF8String16 toStationNameUTF8;

   /**
    * Default 0 for arrivalDate, shared in the same way as departureDate__default, so it must not
    * be stored in the field directly.
    */
   public static final INTEGER arrivalDate__default = new INTEGER(0);
   /**
    * Optional DEFAULT component with a range of -1 to 20. When it is null, getArrivalDate returns
    * 0.
    */
   public INTEGER arrivalDate;

   /**
    * Optional, range 0 to 1439, with no default. getArrivalTime calls longValue on it directly, so
    * check hasArrivalTime first.
    */
   public INTEGER arrivalTime;

   /**
    * Optional, range -60 to 60, with no default.
    */
   public INTEGER arrivalUTCOffset;

   /**
    * Optional list of BerthDetailData entries, coded by the nested Berth class.
    */
   public Berth berth;

   /**
    * Default for classCode. It is returned as a clone when classCode is null, and a strict decode
    * rejects it when it is explicitly present.
    */
   public static final TravelClassType classCode__default = TravelClassType.second;
   /**
    * Optional extensible enumeration: an extension bit, then either a root index from 0 to 11 or
    * an extension index. Any extension value decodes to TravelClassType.unknownEnumerator, which
    * encodeValue refuses to write back.
    */
   public TravelClassType classCode;

   /**
    * Optional, coded as an unconstrained whole number with no range check.
    */
   public INTEGER price;

   /**
    * Default 0 for numberOfOverbooked; setNumberOfOverbookedToDefault stores a clone of it, not
    * the constant itself.
    */
   public static final INTEGER numberOfOverbooked__default = new INTEGER(0);
   /**
    * Optional DEFAULT component with a range of 0 to 200.
    */
   public INTEGER numberOfOverbooked;

   /**
    * Default for priceType. getPriceType returns a clone of it when the field is null.
    */
   public static final PriceTypeType priceType__default = PriceTypeType.travelPrice;
   /**
    * Optional enumerated component, written as an index from 0 to 3 with no extension bit.
    */
   public PriceTypeType priceType;

   /**
    * Optional unbounded IA5String.
    */
   public IA5String referenceIA5;

   /**
    * Optional unconstrained whole number.
    */
   public INTEGER referenceNum;

   /**
    * Optional unbounded IA5String.
    */
   public IA5String productOwnerIA5;

   /**
    * Optional, range 1 to 32000, so 0 cannot be encoded.
    */
   public INTEGER productOwnerNum;

   /**
    * Optional unbounded IA5String.
    */
   public IA5String productIdIA5;

   /**
    * Optional, range 0 to 65535.
    */
   public INTEGER productIdNum;

   /**
    * Optional list of TariffType entries, coded by the nested Tariff class.
    */
   public Tariff tariff;

   /**
    * Default 0 for typeOfSupplement.
    */
   public static final INTEGER typeOfSupplement__default = new INTEGER(0);
   /**
    * Optional DEFAULT component with a range of 0 to 9.
    */
   public INTEGER typeOfSupplement;

   /**
    * Default 0 for numberOfSupplements.
    */
   public static final INTEGER numberOfSupplements__default = new INTEGER(0);
   /**
    * Optional DEFAULT component with a range of 0 to 200.
    */
   public INTEGER numberOfSupplements;

   /**
    * Optional list of VatDetailType entries, coded by the nested VatDetail class.
    */
   public VatDetail vatDetail;

   /**
    * Descriptor passed to PerKMCString for trainIA5. The six _cEPAInfo_ constants below each copy
    * the one declared before them, so all seven resolve to IA5StringPAInfo.paInfo. Static finals
    * initialize in textual order, and a class-qualified reference to one declared later compiles
    * but reads null, so keep the chain in this order.
    */
   public static final EPAInfo _cEPAInfo_trainIA5 = IA5StringPAInfo.paInfo;
   /**
    * Optional IA5String limited to 1 or 2 characters. encodeValue checks the length, and both
    * directions pass the bounds 1 and 2 to PerKMCString.
    */
   public IA5String serviceLevel;

   public static final EPAInfo _cEPAInfo_referenceIA5 = ReservationData._cEPAInfo_trainIA5;

   public static final EPAInfo _cEPAInfo_productOwnerIA5 = ReservationData._cEPAInfo_referenceIA5;

   public static final EPAInfo _cEPAInfo_productIdIA5 = ReservationData._cEPAInfo_productOwnerIA5;

   public static final EPAInfo _cEPAInfo_fromStationIA5 = ReservationData._cEPAInfo_productIdIA5;

   public static final EPAInfo _cEPAInfo_toStationIA5 = ReservationData._cEPAInfo_fromStationIA5;

   /**
    * Last link of the descriptor chain, used for serviceLevel. It is the same object as
    * _cEPAInfo_trainIA5.
    */
   public static final EPAInfo _cEPAInfo_serviceLevel = ReservationData._cEPAInfo_toStationIA5;
   /**
    * Optional UTF8 string.
    */
   public UTF8String16 serviceBrandNameUTF8;

   /**
    * Optional, range 0 to 32000.
    */
   public INTEGER serviceBrand;

   /**
    * Optional UTF8 string.
    */
   public UTF8String16 serviceBrandAbrUTF8;

   /**
    * Optional root component with its own presence bit, written last. It has nothing to do with
    * the extension bit and the extension additions that decodeValue skips at the end.
    */
   public ExtensionData extension;

   /**
    * Optional UTF8 string, coded through PerUTF8.
    */
   public UTF8String16 infoText;

   /**
    * Optional; coded by PlacesType like places and bicyclePlaces, after places on the wire.
    */
   public PlacesType additionalPlaces;

   /**
    * Optional; the first of the three PlacesType components on the wire.
    */
   public PlacesType places;

   /**
    * Optional; the third PlacesType component on the wire.
    */
   public PlacesType bicyclePlaces;

   /**
    * Optional, coded by CompartmentDetailsType.
    */
   public CompartmentDetailsType compartmentDetails;

   /**
    * Optional, coded by LuggageRestrictionType; it comes just before infoText on the wire.
    */
   public LuggageRestrictionType luggage;

   /**
    * Leaves every field null, including the mandatory departureTime, so that field must be set
    * before calling encodeValue, clone or equalTo. decodeValue fills it in, so an instance made
    * here may serve as the decode target.
    */
   public ReservationData() {}
		// optional

	public static ReservationData decodeValue(final PerCoder coder,
			final InputBitStream in,
			final ReservationData data)
					throws java.io.IOException,
					com.obvivia.coders.DecoderException,
					com.obvivia.asn1.DecodeFailedException {
		// Fills the caller's data object instead of allocating one, and returns it. All 44 header
		// bits are read first, then the components in the same order encodeValue writes them. A
		// component whose bit is clear is set to null, so no value from an earlier decode into the
		// same object survives. Each failure is wrapped with the component's name and type through
		// appendFieldContext, and the outer catch passes any throwable on unchanged through
		// rethrow$.
		try {
			// Extension bit: when it is set, extension additions follow the root components and
			// are handled at the end of this method. encodeValue always writes it clear.
			boolean hasExtension = in.readBit();
			// From here, 43 presence bits are read in wire order, which differs from the field
			// declaration order. This order must match the bitmap in encodeValue bit for bit; a
			// single swap would send every later component to the wrong decoder.
			boolean trainNumPresent = in.readBit();
			boolean trainIA5Present = in.readBit();
			boolean departureDatePresent = in.readBit();
			boolean referenceIA5Present = in.readBit();
			boolean referenceNumPresent = in.readBit();
			boolean productOwnerNumPresent = in.readBit();
			boolean productOwnerIA5Present = in.readBit();
			boolean productIdNumPresent = in.readBit();
			boolean productIdIA5Present = in.readBit();
			boolean serviceBrandPresent = in.readBit();
			boolean serviceBrandAbrUTF8Present = in.readBit();
			boolean serviceBrandNameUTF8Present = in.readBit();
			boolean servicePresent = in.readBit();
			boolean stationCodeTablePresent = in.readBit();
			boolean fromStationNumPresent = in.readBit();
			boolean fromStationIA5Present = in.readBit();
			boolean toStationNumPresent = in.readBit();
			boolean toStationIA5Present = in.readBit();
			boolean fromStationNameUTF8Present = in.readBit();
			boolean toStationNameUTF8Present = in.readBit();
			boolean departureUTCOffsetPresent = in.readBit();
			boolean arrivalDatePresent = in.readBit();
			boolean arrivalTimePresent = in.readBit();
			boolean arrivalUTCOffsetPresent = in.readBit();
			boolean carrierNumPresent = in.readBit();
			boolean carrierIA5Present = in.readBit();
			boolean classCodePresent = in.readBit();
			boolean serviceLevelPresent = in.readBit();
			boolean placesPresent = in.readBit();
			boolean additionalPlacesPresent = in.readBit();
			boolean bicyclePlacesPresent = in.readBit();
			boolean compartmentDetailsPresent = in.readBit();
			boolean numberOfOverbookedPresent = in.readBit();
			boolean berthPresent = in.readBit();
			boolean tariffPresent = in.readBit();
			boolean priceTypePresent = in.readBit();
			boolean pricePresent = in.readBit();
			boolean vatDetailPresent = in.readBit();
			boolean typeOfSupplementPresent = in.readBit();
			boolean numberOfSupplementsPresent = in.readBit();
			boolean luggagePresent = in.readBit();
			boolean infoTextPresent = in.readBit();
			boolean extensionPresent = in.readBit();
			try {
				if (trainNumPresent) {
					// An INTEGER already in the field is updated in place with setValue, and only
					// a null field gets a new object. Any other holder of that same INTEGER
					// therefore sees the decoded value.
					if (data.trainNum == null) {
						data.trainNum = new INTEGER();
					}
					// Unconstrained, so the decoded long is stored without a range check.
					data.trainNum.setValue(coder.decodeUnconstrainedWholeNumber(in));
				} else {
					data.trainNum = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("trainNum", "INTEGER");
				throw wrapped;
			}
			try {
				if (trainIA5Present) {
					// String components are always replaced with a new IA5String. This call passes
					// -1 in the place where the serviceLevel decode passes its size bounds 1 and
					// 2.
					data.trainIA5 = new IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, in,
							-1, _cEPAInfo_trainIA5));
				} else {
					data.trainIA5 = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("trainIA5", "IA5String");
				throw wrapped;
			}
			// For a DEFAULT component the presence test sits outside the try. The strict-mode
			// default check after the catch then runs only when a value was actually read, and its
			// own error is not wrapped with field context.
			if (departureDatePresent) {
				try {
					if (data.departureDate == null) {
						data.departureDate = new INTEGER();
					}
					// Decoded against the bounds -1 and 370. The check below rejects a result
					// above 370 with a _valueRange error that carries the value.
					long departureDateValue = coder.decodeConstrainedWholeNumber(in, -1L, 370L);
					if (departureDateValue > 370L) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange,
								null, departureDateValue);
					}
					data.departureDate.setValue(departureDateValue);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
					wrapped.appendFieldContext("departureDate", "INTEGER");
					throw wrapped;
				}
				// With strict coding on, an explicit value equal to the default counts as an
				// invalid encoding. For example, an encoded 0 raises _inval_enc; with strict
				// coding off it is kept, and hasDepartureDate then returns true even though the
				// value equals the default.
				if (coder.isStrictCodingEnabled() && data.departureDate.abstractEqualTo(departureDate__default)) {
					throw new com.obvivia.coders.DecoderException(
							com.obvivia.util.ExceptionDescriptor._inval_enc, null,
							"the value of the 'departureDate' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				data.departureDate = null;
			}
			try {
				// Same scheme as trainIA5: a fresh IA5String when present, null otherwise.
				if (referenceIA5Present) {
					data.referenceIA5 = new IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, in,
							-1, _cEPAInfo_referenceIA5));
				} else {
					data.referenceIA5 = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("referenceIA5", "IA5String");
				throw wrapped;
			}
			try {
				if (referenceNumPresent) {
					if (data.referenceNum == null) {
						data.referenceNum = new INTEGER();
					}
					// Unconstrained whole number, stored without a range check.
					data.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(in));
				} else {
					data.referenceNum = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("referenceNum", "INTEGER");
				throw wrapped;
			}
			try {
				if (productOwnerNumPresent) {
					if (data.productOwnerNum == null) {
						data.productOwnerNum = new INTEGER();
					}
					// The lower bound 1 means no value below 1 can come out of this decode; values
					// above 32000 are rejected just below.
					long productOwnerNumValue = coder.decodeConstrainedWholeNumber(in, 1L, 32000L);
					if (productOwnerNumValue > 32000L) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange,
								null, productOwnerNumValue);
					}
					data.productOwnerNum.setValue(productOwnerNumValue);
				} else {
					data.productOwnerNum = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("productOwnerNum", "INTEGER");
				throw wrapped;
			}
			try {
				// Decoded with the shared IA5 descriptor, the same object as for every other
				// IA5String component here.
				if (productOwnerIA5Present) {
					data.productOwnerIA5 = new IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, in,
							-1, _cEPAInfo_productOwnerIA5));
				} else {
					data.productOwnerIA5 = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("productOwnerIA5", "IA5String");
				throw wrapped;
			}
			try {
				if (productIdNumPresent) {
					if (data.productIdNum == null) {
						data.productIdNum = new INTEGER();
					}
					// Bounds 0 to 65535, matching the check in encodeValue.
					long productIdNumValue = coder.decodeConstrainedWholeNumber(in, 0L, 65535L);
					if (productIdNumValue > 65535L) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange,
								null, productIdNumValue);
					}
					data.productIdNum.setValue(productIdNumValue);
				} else {
					data.productIdNum = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("productIdNum", "INTEGER");
				throw wrapped;
			}
			try {
				if (productIdIA5Present) {
					// Unbounded IA5String, like productOwnerIA5.
					data.productIdIA5 = new IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, in, -1,
							_cEPAInfo_productIdIA5));
				} else {
					data.productIdIA5 = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("productIdIA5", "IA5String");
				throw wrapped;
			}
			try {
				if (serviceBrandPresent) {
					if (data.serviceBrand == null) {
						data.serviceBrand = new INTEGER();
					}
					// Bounds 0 to 32000. productOwnerNum has the same upper bound but a lower
					// bound of 1.
					long serviceBrandValue = coder.decodeConstrainedWholeNumber(in, 0L, 32000L);
					if (serviceBrandValue > 32000L) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange,
								null, serviceBrandValue);
					}
					data.serviceBrand.setValue(serviceBrandValue);
				} else {
					data.serviceBrand = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("serviceBrand", "INTEGER");
				throw wrapped;
			}
			try {
				if (serviceBrandAbrUTF8Present) {
					// UTF8 components are always replaced with a new UTF8String16 built from
					// PerUTF8.decode2.
					data.serviceBrandAbrUTF8 = new UTF8String16(com.obvivia.coders.per.PerUTF8.decode2(coder, in));
				} else {
					data.serviceBrandAbrUTF8 = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("serviceBrandAbrUTF8", "UTF8String");
				throw wrapped;
			}
			try {
				if (serviceBrandNameUTF8Present) {
					data.serviceBrandNameUTF8 = new UTF8String16(com.obvivia.coders.per.PerUTF8.decode2(coder, in));
				} else {
					data.serviceBrandNameUTF8 = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("serviceBrandNameUTF8", "UTF8String");
				throw wrapped;
			}
			// Enumerated DEFAULT component: the index is decoded, mapped through
			// ServiceType.valueAt, and then checked against service__default in strict mode.
			if (servicePresent) {
				try {
					long value;
					int index;
					// The wire carries the enumerator's position, not its numeric value. The range
					// check turns an out-of-range index into _not_enumerated before valueAt is
					// called.
					value = coder.decodeConstrainedWholeNumber(in, 0L, 3L);
					index = (int)value;
					if ((index < 0) || (index > 3)) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "index = " + index);
					}
					data.service = ServiceType.valueAt((int)value);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
					wrapped.appendFieldContext("service", "ServiceType");
					throw wrapped;
				}
				// Strict mode rejects an explicit seat, because an absent service already means
				// seat.
				if (coder.isStrictCodingEnabled() && data.service.abstractEqualTo(service__default)) {
					throw new com.obvivia.coders.DecoderException(
							com.obvivia.util.ExceptionDescriptor._inval_enc, null,
							"the value of the 'service' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				data.service = null;
			}
			// Same enumerated pattern as service, but over five indices, 0 to 4.
			if (stationCodeTablePresent) {
				try {
					long value;
					int index;
					value = coder.decodeConstrainedWholeNumber(in, 0L, 4L);
					index = (int)value;
					if ((index < 0) || (index > 4)) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "index = " + index);
					}
					data.stationCodeTable = CodeTableType.valueAt((int)value);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
					wrapped.appendFieldContext("stationCodeTable", "CodeTableType");
					throw wrapped;
				}
				// Strict mode rejects an explicitly encoded stationCodeTable__default.
				if (coder.isStrictCodingEnabled() && data.stationCodeTable
						.abstractEqualTo(stationCodeTable__default)) {
					throw new com.obvivia.coders.DecoderException(
							com.obvivia.util.ExceptionDescriptor._inval_enc, null,
							"the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				data.stationCodeTable = null;
			}
			try {
				if (fromStationNumPresent) {
					if (data.fromStationNum == null) {
						data.fromStationNum = new INTEGER();
					}
					// Bounds 1 to 9999999, shared with toStationNum.
					long fromStationNumValue = coder.decodeConstrainedWholeNumber(in, 1L, 9999999L);
					if (fromStationNumValue > 9999999L) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange,
								null, fromStationNumValue);
					}
					data.fromStationNum.setValue(fromStationNumValue);
				} else {
					data.fromStationNum = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("fromStationNum", "INTEGER");
				throw wrapped;
			}
			try {
				if (fromStationIA5Present) {
					// Unbounded IA5String with the shared descriptor.
					data.fromStationIA5 = new IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, in,
							-1, _cEPAInfo_fromStationIA5));
				} else {
					data.fromStationIA5 = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("fromStationIA5", "IA5String");
				throw wrapped;
			}
			try {
				if (toStationNumPresent) {
					if (data.toStationNum == null) {
						data.toStationNum = new INTEGER();
					}
					// Same bounds as fromStationNum.
					long toStationNumValue = coder.decodeConstrainedWholeNumber(in, 1L, 9999999L);
					if (toStationNumValue > 9999999L) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange,
								null, toStationNumValue);
					}
					data.toStationNum.setValue(toStationNumValue);
				} else {
					data.toStationNum = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("toStationNum", "INTEGER");
				throw wrapped;
			}
			try {
				if (toStationIA5Present) {
					// Unbounded IA5String.
					data.toStationIA5 = new IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, in, -1,
							_cEPAInfo_toStationIA5));
				} else {
					data.toStationIA5 = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("toStationIA5", "IA5String");
				throw wrapped;
			}
			try {
				if (fromStationNameUTF8Present) {
					// UTF8 string, always freshly allocated.
					data.fromStationNameUTF8 = new UTF8String16(com.obvivia.coders.per.PerUTF8.decode2(coder, in));
				} else {
					data.fromStationNameUTF8 = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("fromStationNameUTF8", "UTF8String");
				throw wrapped;
			}
			try {
				if (toStationNameUTF8Present) {
					// UTF8 string, the last optional component before the mandatory departureTime.
					data.toStationNameUTF8 = new UTF8String16(com.obvivia.coders.per.PerUTF8.decode2(coder, in));
				} else {
					data.toStationNameUTF8 = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("toStationNameUTF8", "UTF8String");
				throw wrapped;
			}
			try {
				// No presence test: the mandatory departureTime is always read at this point,
				// between toStationNameUTF8 and departureUTCOffset, and encodeValue writes it at
				// the same point.
				if (data.departureTime == null) {
					data.departureTime = new INTEGER();
				}
				// Bounds 0 to 1439. A stream that ends early fails here, and the failure is
				// wrapped with the departureTime context.
				long departureTimeValue = coder.decodeConstrainedWholeNumber(in, 0L, 1439L);
				if (departureTimeValue > 1439L) {
					throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange,
							null, departureTimeValue);
				}
				data.departureTime.setValue(departureTimeValue);
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("departureTime", "INTEGER");
				throw wrapped;
			}
			try {
				if (departureUTCOffsetPresent) {
					if (data.departureUTCOffset == null) {
						data.departureUTCOffset = new INTEGER();
					}
					// A negative lower bound of -60, so the decoded value may be negative; only
					// the upper bound is checked again below.
					long departureUTCOffsetValue = coder.decodeConstrainedWholeNumber(in, -60L, 60L);
					if (departureUTCOffsetValue > 60L) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange,
								null, departureUTCOffsetValue);
					}
					data.departureUTCOffset.setValue(departureUTCOffsetValue);
				} else {
					data.departureUTCOffset = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("departureUTCOffset", "INTEGER");
				throw wrapped;
			}
			// DEFAULT component with default 0, handled like departureDate but with bounds -1 to
			// 20.
			if (arrivalDatePresent) {
				try {
					if (data.arrivalDate == null) {
						data.arrivalDate = new INTEGER();
					}
					long arrivalDateValue = coder.decodeConstrainedWholeNumber(in, -1L, 20L);
					if (arrivalDateValue > 20L) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange,
								null, arrivalDateValue);
					}
					data.arrivalDate.setValue(arrivalDateValue);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
					wrapped.appendFieldContext("arrivalDate", "INTEGER");
					throw wrapped;
				}
				// An explicit 0 is rejected in strict mode, because absence already means 0.
				if (coder.isStrictCodingEnabled() && data.arrivalDate.abstractEqualTo(arrivalDate__default)) {
					throw new com.obvivia.coders.DecoderException(
							com.obvivia.util.ExceptionDescriptor._inval_enc, null,
							"the value of the 'arrivalDate' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				data.arrivalDate = null;
			}
			try {
				if (arrivalTimePresent) {
					if (data.arrivalTime == null) {
						data.arrivalTime = new INTEGER();
					}
					// Bounds 0 to 1439, the same as departureTime, but this component is optional.
					long arrivalTimeValue = coder.decodeConstrainedWholeNumber(in, 0L, 1439L);
					if (arrivalTimeValue > 1439L) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange,
								null, arrivalTimeValue);
					}
					data.arrivalTime.setValue(arrivalTimeValue);
				} else {
					data.arrivalTime = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("arrivalTime", "INTEGER");
				throw wrapped;
			}
			try {
				if (arrivalUTCOffsetPresent) {
					if (data.arrivalUTCOffset == null) {
						data.arrivalUTCOffset = new INTEGER();
					}
					// Bounds -60 to 60, the same as departureUTCOffset.
					long arrivalUTCOffsetValue = coder.decodeConstrainedWholeNumber(in, -60L, 60L);
					if (arrivalUTCOffsetValue > 60L) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange,
								null, arrivalUTCOffsetValue);
					}
					data.arrivalUTCOffset.setValue(arrivalUTCOffsetValue);
				} else {
					data.arrivalUTCOffset = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("arrivalUTCOffset", "INTEGER");
				throw wrapped;
			}
			try {
				if (carrierNumPresent) {
					// A CarrierNum already in the field is reused, and its decodeValue clears the
					// existing element list before refilling it.
					if (data.carrierNum == null) {
						data.carrierNum = new CarrierNum();
					}
					// The return value is ignored because CarrierNum.decodeValue fills and returns
					// the same object it is given.
					CarrierNum.decodeValue(coder, in, data.carrierNum);
				} else {
					data.carrierNum = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("carrierNum", "SEQUENCE OF");
				throw wrapped;
			}
			try {
				if (carrierIA5Present) {
					if (data.carrierIA5 == null) {
						// Reused in the same way as carrierNum; CarrierIA5.decodeValue clears the
						// old elements first.
						data.carrierIA5 = new CarrierIA5();
					}
					CarrierIA5.decodeValue(coder, in, data.carrierIA5);
				} else {
					data.carrierIA5 = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("carrierIA5", "SEQUENCE OF");
				throw wrapped;
			}
			// Extensible enumeration: a leading bit chooses between a root index coded in 0 to 11
			// and an extension index coded as a normally small number offset by 12.
			if (classCodePresent) {
				try {
					long value;
					int index;
					boolean extended;
					// A clear bit means a root enumerator follows, which valueAt maps back to a
					// TravelClassType.
					extended = in.readBit();
					if (!extended) {
						value = coder.decodeConstrainedWholeNumber(in, 0L, 11L);
						index = (int)value;
						if ((index < 0) || (index > 11)) {
							throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "index = " + index);
						}
						data.classCode = TravelClassType.valueAt(index);
					} else {
						// extension enumerators are numbered after the 12 root enumerators
						index = (int)coder.decodeNormallySmallNumber(in) + 12;
						// Every extension index becomes unknownEnumerator, so which extension
						// value was sent is not kept. For example, a normally small number of 1
						// gives index 13 and stores unknownEnumerator; encodeValue later refuses
						// to encode it.
						if (index >= 0) {
							data.classCode = TravelClassType.unknownEnumerator();
						} else {
							throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "index = " + index);
						}
					}
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
					wrapped.appendFieldContext("classCode", "TravelClassType");
					throw wrapped;
				}
				// The default check compares against classCode__default. An unknownEnumerator
				// result goes through the same comparison.
				if (coder.isStrictCodingEnabled() && data.classCode.abstractEqualTo(classCode__default)) {
					throw new com.obvivia.coders.DecoderException(
							com.obvivia.util.ExceptionDescriptor._inval_enc, null,
							"the value of the 'classCode' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				data.classCode = null;
			}
			try {
				if (serviceLevelPresent) {
					// The only string component decoded with explicit size bounds, 1 and 2,
					// matching the length check in encodeValue.
					data.serviceLevel = new IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, in,
							1, 2, _cEPAInfo_serviceLevel));
				} else {
					data.serviceLevel = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("serviceLevel", "IA5String");
				throw wrapped;
			}
			try {
				// The three PlacesType components share PlacesType.decodeValue and differ only in
				// their position on the wire: places, then additionalPlaces, then bicyclePlaces.
				if (placesPresent) {
					if (data.places == null) {
						data.places = new PlacesType();
					}
					PlacesType.decodeValue(coder, in, data.places);
				} else {
					data.places = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("places", "PlacesType");
				throw wrapped;
			}
			try {
				if (additionalPlacesPresent) {
					if (data.additionalPlaces == null) {
						data.additionalPlaces = new PlacesType();
					}
					// Same decoder as places; an existing PlacesType is reused as the target.
					PlacesType.decodeValue(coder, in, data.additionalPlaces);
				} else {
					data.additionalPlaces = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("additionalPlaces", "PlacesType");
				throw wrapped;
			}
			try {
				if (bicyclePlacesPresent) {
					if (data.bicyclePlaces == null) {
						data.bicyclePlaces = new PlacesType();
					}
					// Third PlacesType component, read after additionalPlaces.
					PlacesType.decodeValue(coder, in, data.bicyclePlaces);
				} else {
					data.bicyclePlaces = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("bicyclePlaces", "PlacesType");
				throw wrapped;
			}
			try {
				if (compartmentDetailsPresent) {
					if (data.compartmentDetails == null) {
						data.compartmentDetails = new CompartmentDetailsType();
					}
					// Decoded into a reused or new CompartmentDetailsType.
					CompartmentDetailsType.decodeValue(coder, in, data.compartmentDetails);
				} else {
					data.compartmentDetails = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("compartmentDetails", "CompartmentDetailsType");
				throw wrapped;
			}
			// DEFAULT component with default 0 and bounds 0 to 200.
			if (numberOfOverbookedPresent) {
				try {
					if (data.numberOfOverbooked == null) {
						data.numberOfOverbooked = new INTEGER();
					}
					long numberOfOverbookedValue = coder.decodeConstrainedWholeNumber(in, 0L, 200L);
					if (numberOfOverbookedValue > 200L) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange,
								null, numberOfOverbookedValue);
					}
					data.numberOfOverbooked.setValue(numberOfOverbookedValue);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
					wrapped.appendFieldContext("numberOfOverbooked", "INTEGER");
					throw wrapped;
				}
				// Strict mode rejects an explicit 0.
				if (coder.isStrictCodingEnabled() && data.numberOfOverbooked
						.abstractEqualTo(numberOfOverbooked__default)) {
					throw new com.obvivia.coders.DecoderException(
							com.obvivia.util.ExceptionDescriptor._inval_enc, null,
							"the value of the 'numberOfOverbooked' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				data.numberOfOverbooked = null;
			}
			try {
				if (berthPresent) {
					if (data.berth == null) {
						data.berth = new Berth();
					}
					// Berth.decodeValue clears and refills the list of a reused Berth.
					Berth.decodeValue(coder, in, data.berth);
				} else {
					data.berth = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("berth", "SEQUENCE OF");
				throw wrapped;
			}
			try {
				if (tariffPresent) {
					if (data.tariff == null) {
						data.tariff = new Tariff();
					}
					// Tariff.decodeValue clears and refills the list of a reused Tariff.
					Tariff.decodeValue(coder, in, data.tariff);
				} else {
					data.tariff = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("tariff", "SEQUENCE OF");
				throw wrapped;
			}
			// Enumerated DEFAULT component with four root indices, 0 to 3, and no extension bit.
			if (priceTypePresent) {
				try {
					long value;
					int index;
					value = coder.decodeConstrainedWholeNumber(in, 0L, 3L);
					index = (int)value;
					if ((index < 0) || (index > 3)) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "index = " + index);
					}
					data.priceType = PriceTypeType.valueAt((int)value);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
					wrapped.appendFieldContext("priceType", "PriceTypeType");
					throw wrapped;
				}
				// Strict mode rejects an explicitly encoded priceType__default.
				if (coder.isStrictCodingEnabled() && data.priceType
						.abstractEqualTo(priceType__default)) {
					throw new com.obvivia.coders.DecoderException(
							com.obvivia.util.ExceptionDescriptor._inval_enc, null,
							"the value of the 'priceType' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				data.priceType = null;
			}
			try {
				if (pricePresent) {
					if (data.price == null) {
						data.price = new INTEGER();
					}
					// Unconstrained whole number with no range check.
					data.price.setValue(coder.decodeUnconstrainedWholeNumber(in));
				} else {
					data.price = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("price", "INTEGER");
				throw wrapped;
			}
			try {
				if (vatDetailPresent) {
					if (data.vatDetail == null) {
						data.vatDetail = new VatDetail();
					}
					// VatDetail.decodeValue clears and refills the list of a reused VatDetail.
					VatDetail.decodeValue(coder, in, data.vatDetail);
				} else {
					data.vatDetail = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("vatDetail", "SEQUENCE OF");
				throw wrapped;
			}
			// DEFAULT component with default 0 and bounds 0 to 9.
			if (typeOfSupplementPresent) {
				try {
					if (data.typeOfSupplement == null) {
						data.typeOfSupplement = new INTEGER();
					}
					long typeOfSupplementValue = coder.decodeConstrainedWholeNumber(in, 0L, 9L);
					if (typeOfSupplementValue > 9L) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange,
								null, typeOfSupplementValue);
					}
					data.typeOfSupplement.setValue(typeOfSupplementValue);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
					wrapped.appendFieldContext("typeOfSupplement", "INTEGER");
					throw wrapped;
				}
				// Strict mode rejects an explicit 0.
				if (coder.isStrictCodingEnabled() && data.typeOfSupplement
						.abstractEqualTo(typeOfSupplement__default)) {
					throw new com.obvivia.coders.DecoderException(
							com.obvivia.util.ExceptionDescriptor._inval_enc, null,
							"the value of the 'typeOfSupplement' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				data.typeOfSupplement = null;
			}
			// DEFAULT component with default 0 and bounds 0 to 200.
			if (numberOfSupplementsPresent) {
				try {
					if (data.numberOfSupplements == null) {
						data.numberOfSupplements = new INTEGER();
					}
					long numberOfSupplementsValue = coder.decodeConstrainedWholeNumber(in, 0L, 200L);
					if (numberOfSupplementsValue > 200L) {
						throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange,
								null, numberOfSupplementsValue);
					}
					data.numberOfSupplements.setValue(numberOfSupplementsValue);
				} catch (Exception e) {
					com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
					wrapped.appendFieldContext("numberOfSupplements", "INTEGER");
					throw wrapped;
				}
				// Strict mode rejects an explicit 0.
				if (coder.isStrictCodingEnabled() && data.numberOfSupplements
						.abstractEqualTo(numberOfSupplements__default)) {
					throw new com.obvivia.coders.DecoderException(
							com.obvivia.util.ExceptionDescriptor._inval_enc, null,
							"the value of the 'numberOfSupplements' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				data.numberOfSupplements = null;
			}
			try {
				if (luggagePresent) {
					if (data.luggage == null) {
						data.luggage = new LuggageRestrictionType();
					}
					// Decoded into a reused or new LuggageRestrictionType.
					LuggageRestrictionType.decodeValue(coder, in, data.luggage);
				} else {
					data.luggage = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("luggage", "LuggageRestrictionType");
				throw wrapped;
			}
			try {
				if (infoTextPresent) {
					// UTF8 string, always freshly allocated.
					data.infoText = new UTF8String16(com.obvivia.coders.per.PerUTF8.decode2(coder, in));
				} else {
					data.infoText = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("infoText", "UTF8String");
				throw wrapped;
			}
			try {
				// The ordinary extension component, last in the root. It is unrelated to the
				// extension additions handled after it.
				if (extensionPresent) {
					if (data.extension == null) {
						data.extension = new ExtensionData();
					}
					ExtensionData.decodeValue(coder, in, data.extension);
				} else {
					data.extension = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("extension", "ExtensionData");
				throw wrapped;
			}

			// Runs only when the leading bit was set. The additions are counted and stepped over
			// without being stored, so their content is lost, and encodeValue never writes them
			// back because it always clears the extension bit.
			if (hasExtension) {
				int presentCount;
				int additionCount;
				int skipped;

				// Number of extension additions the sender declared. If the coder reports further
				// fragments, the count would be 16384 or more, and it is rejected.
				additionCount = coder.decodeNormallySmallLength(in);
				if (coder.moreFragments()) {
					throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
				}
				presentCount = 0;
				if (additionCount > 0) {
					// One presence bit per declared addition; only a set bit has an encoded value
					// to skip. For example, additionCount 3 with bits 1, 0, 1 gives presentCount
					// 2.
					for (int bit = 0; bit < additionCount + 0; ++bit) {
						if (in.readBit()) {
							++presentCount;
						}
					}
				}
				coder.createNestedStream(in).close();
				// unknown extension additions are skipped
				for (skipped = 0; skipped < presentCount; ++skipped) {
					try {
						com.obvivia.coders.per.PerOctets.skip(coder, in);
					} catch (Exception e) {
						com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
						wrapped.appendExtensionContext(null, skipped);
						throw wrapped;
					}
				}
				// Strict mode rejects an extension bit set with no present addition, because such
				// a header could have cleared the bit instead.
				if (coder.isStrictCodingEnabled() && presentCount == 0) {
					throw new com.obvivia.coders.DecoderException(
							com.obvivia.util.ExceptionDescriptor._inval_enc, null,
							"the extension preamble contains only zero bits");
				}
			}

			return data;
		} catch (Throwable thrown) {
			// The generic helper lets checked and unchecked throwables leave unchanged, even
			// though this method declares only three exception types.
			throw rethrow$(thrown);
		}
	}

    //
    // Encode / Decode Methods
    //


    public static int encodeValue(PerCoder coder, OutputBitStream stream, ReservationData value) throws IOException, EncoderException, EncodeFailedException {
        // Writes value to stream and returns the running count: one for each bit written directly,
        // plus what each coder call and nested encodeValue reports. Every field except
        // departureTime may be null and is then skipped. Each failure is wrapped with the
        // component's name and type before it leaves.
        try {
            int _bitsEncoded = 0;

            // Write out the presence bitmap
            _bitsEncoded++;
            // The extension bit is always written clear, so this encoder never emits extension
            // additions, not even for an object decoded from a stream that carried some.
            stream.writeBit(false);
            _bitsEncoded++;
            // Presence bits come only from null checks, in the order decodeValue reads them. A
            // DEFAULT component holding its default is still marked present and encoded; a
            // strict-mode decoder rejects that, so leave such a component null to rely on its
            // default.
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
                    // Unconstrained whole number: no range check, and the coder's result is added
                    // to the count.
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
                    // Unbounded IA5String encoded with the shared descriptor.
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
                    // The range is checked before the coder call, so a bad value fails with
                    // _valueRange naming that value. For example, -1 and 370 pass, while -2 and
                    // 371 fail.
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
                    // Unbounded IA5String, using the same descriptor object as trainIA5.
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
                    // Unconstrained whole number.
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
                    // The lower bound is 1, so a productOwnerNum of 0 fails here, while 1 and
                    // 32000 pass.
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
                    // Unbounded IA5String.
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
                    // Bounds 0 to 65535; 65536 fails with _valueRange.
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
                    // Unbounded IA5String.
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
                    // Bounds 0 to 32000.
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
                    // UTF8 string encoded through PerUTF8.encode2, the counterpart of decode2 in
                    // decodeValue.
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
                    // UTF8 string, encoded like serviceBrandAbrUTF8.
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
                    // The enumerator's position, not its numeric value, goes on the wire. A
                    // negative indexOf means the value is not one of the enumerators, and the
                    // error reports its numeric value instead.
                    int encodeValue = value.service.indexOf();
                    if (encodeValue < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.service.longValue());
                    }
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
                    // Same scheme as service, with the index range 0 to 4.
                    int encodeValue = value.stationCodeTable.indexOf();
                    if (encodeValue < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.stationCodeTable.longValue());
                    }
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
                    // Bounds 1 to 9999999, so 0 fails here.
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
                    // Unbounded IA5String.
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
                    // Same bounds as fromStationNum.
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
                    // Unbounded IA5String.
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
                    // UTF8 string.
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
                    // UTF8 string, the last optional component before departureTime.
                    _bitsEncoded += PerUTF8.encode2(coder, value.toStationNameUTF8.stringValue(), stream);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("toStationNameUTF8", "UTF8String");
                    throw _e;
                }
            }


            // [20] departureTime (mandatory, no presence bit)
            try {
                // No null check: a null departureTime makes this line throw, and the error is
                // wrapped with the departureTime context, so encoding requires it to be set.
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
                    // Bounds -60 to 60 on both sides.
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
                    // Bounds -1 to 20; 21 fails with _valueRange.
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
                    // Bounds 0 to 1439.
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
                    // Bounds -60 to 60.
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
                    // The nested encoder writes the list length determinant and then each element
                    // in 1 to 32000.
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
                    // The nested encoder writes the length determinant and then each string.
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
                    // An unknown enumerator, as decodeValue produces for any extension index, has
                    // no index to write and is refused with _relay_error.
                    if (value.classCode.isUnknownEnumerator()) {
                        throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                    }
                    int encodeValue = value.classCode.indexOf();
                    if (encodeValue < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + value.classCode.longValue());
                    }


                    // extension bit: set when the index lies outside the root enumeration
                    stream.writeBit(encodeValue >= 12);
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
                    // The size check comes before encoding: "A" and "AB" pass, while "" and "ABC"
                    // fail with _sizeConstraint.
                    int strLen = value.serviceLevel.getSize();
                    if(strLen < 1 || strLen > 2) {
                        throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + strLen);
                    }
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
                    // places, additionalPlaces and bicyclePlaces all use PlacesType.encodeValue,
                    // in that wire order.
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
                    // Same encoder as places.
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
                    // Same encoder as places.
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
                    // Nested encoder; its count is added to the total.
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
                    // Bounds 0 to 200.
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
                    // Nested list encoder.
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
                    // Nested list encoder.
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
                    // Enumerated index from 0 to 3.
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
                    // Unconstrained whole number.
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
                    // Nested list encoder.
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
                    // Bounds 0 to 9.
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
                    // Bounds 0 to 200.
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
                    // Nested encoder.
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
                    // UTF8 string.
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
                    // The ordinary extension component, written last among the root components.
                    _bitsEncoded += ExtensionData.encodeValue(coder, stream, value.extension);
                } catch (Exception e) {
                    VisitorException _e = EncoderException.wrapException(e);
                    _e.appendFieldContext("extension", "ExtensionData");
                    throw _e;
                }
            }
            // The total includes the 44 header bits counted above.
            return _bitsEncoded;
        } catch (Throwable undeclared$) {
            // Passes any throwable on unchanged, whatever the declared exceptions.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Casts before comparing, so passing an object of another class throws ClassCastException
	 * instead of returning false.
	 */
	@Override
	public boolean abstractEqualTo(AbstractData data) {

		return equalTo((ReservationData) data);

	}


	/**
	 * Each delete method only sets its field to null. The component then disappears from the
	 * bitmap in encodeValue and its has* method returns false.
	 */
	public void deleteAdditionalPlaces() {

		additionalPlaces = null;

	}


	/**
	 * After this, getArrivalDate returns the default 0 and encodeValue writes no arrivalDate.
	 */
	public void deleteArrivalDate() {

		arrivalDate = null;

	}


	public void deleteArrivalTime() {

		// After this, getArrivalTime throws, because it has no default to fall back on.
		arrivalTime = null;

	}


	public void deleteArrivalUTCOffset() {

		arrivalUTCOffset = null;

	}


	public void deleteBerth() {

		berth = null;

	}


	public void deleteBicyclePlaces() {

		bicyclePlaces = null;

	}


	public void deleteCarrierIA5() {

		carrierIA5 = null;

	}


	public void deleteCarrierNum() {

		carrierNum = null;

	}


	public void deleteClassCode() {

		// After this, getClassCode returns a clone of classCode__default.
		classCode = null;

	}


	public void deleteCompartmentDetails() {

		compartmentDetails = null;

	}


	public void deleteDepartureDate() {

		// After this, getDepartureDate returns 0.
		departureDate = null;

	}


	public void deleteDepartureUTCOffset() {

		departureUTCOffset = null;

	}


	public void deleteExtension() {

		// Removes the ordinary extension component; extension additions are not held in this class
		// at all.
		extension = null;

	}


	public void deleteFromStationIA5() {

		fromStationIA5 = null;

	}


	public void deleteFromStationNameUTF8() {

		fromStationNameUTF8 = null;

	}


	public void deleteFromStationNum() {

		fromStationNum = null;

	}


	public void deleteInfoText() {

		infoText = null;

	}


	public void deleteLuggage() {

		luggage = null;

	}


	public void deleteNumberOfOverbooked() {

		// After this, getNumberOfOverbooked returns 0.
		numberOfOverbooked = null;

	}


	public void deleteNumberOfSupplements() {

		// After this, getNumberOfSupplements returns 0.
		numberOfSupplements = null;

	}


	public void deletePlaces() {

		places = null;

	}


	public void deletePrice() {

		price = null;

	}


	public void deletePriceType() {

		// After this, getPriceType returns a clone of priceType__default.
		priceType = null;

	}


	public void deleteProductIdIA5() {

		productIdIA5 = null;

	}


	public void deleteProductIdNum() {

		productIdNum = null;

	}


	public void deleteProductOwnerIA5() {

		productOwnerIA5 = null;

	}


	public void deleteProductOwnerNum() {

		productOwnerNum = null;

	}


	public void deleteReferenceIA5() {

		referenceIA5 = null;

	}


	public void deleteReferenceNum() {

		referenceNum = null;

	}


	public void deleteService() {

		// After this, getService returns a clone of service__default.
		service = null;

	}


	public void deleteServiceBrand() {

		serviceBrand = null;

	}


	public void deleteServiceBrandAbrUTF8() {

		serviceBrandAbrUTF8 = null;

	}


	public void deleteServiceBrandNameUTF8() {

		serviceBrandNameUTF8 = null;

	}


	public void deleteServiceLevel() {

		serviceLevel = null;

	}


	public void deleteStationCodeTable() {

		// After this, getStationCodeTable returns a clone of stationCodeTable__default.
		stationCodeTable = null;

	}


	public void deleteTariff() {

		tariff = null;

	}


	public void deleteToStationIA5() {

		toStationIA5 = null;

	}


	public void deleteToStationNameUTF8() {

		toStationNameUTF8 = null;

	}


	public void deleteToStationNum() {

		toStationNum = null;

	}


	public void deleteTrainIA5() {

		trainIA5 = null;

	}


	public void deleteTrainNum() {

		trainNum = null;

	}


	public void deleteTypeOfSupplement() {

		// After this, getTypeOfSupplement returns 0.
		typeOfSupplement = null;

	}


	public void deleteVatDetail() {

		vatDetail = null;

	}


	@Override
	public boolean equalTo(Sequence sequence) {

		// The cast makes the call resolve to equalTo(ReservationData); without it the call would
		// select this same overload and recurse until the stack overflowed.
		return equalTo((ReservationData) sequence);

	}


	public PlacesType getAdditionalPlaces() {

		return additionalPlaces;

	}


	/**
	 * Returns the stored value when present, or 0 from arrivalDate__default when absent. The
	 * return value alone cannot tell an explicit 0 from absence, so use hasArrivalDate for that.
	 */
	public long getArrivalDate() {
		if( this.hasArrivalDate() ){
			return arrivalDate.longValue();
		}else{
			return arrivalDate__default.longValue();
		}
	}


	public long getArrivalTime() {

		// No default to fall back on, so the component must be present; check hasArrivalTime
		// first.
		return arrivalTime.longValue();

	}


	public long getArrivalUTCOffset() {

		// Requires arrivalUTCOffset to be present.
		return arrivalUTCOffset.longValue();

	}


	public Berth getBerth() {

		return berth;

	}


	public PlacesType getBicyclePlaces() {

		return bicyclePlaces;

	}


	public CarrierIA5 getCarrierIA5() {

		return carrierIA5;

	}


	public CarrierNum getCarrierNum() {

		return carrierNum;

	}


	/**
	 * Returns the live field when present. When it is absent, returns classCode__default.clone()
	 * instead of the shared constant.
	 */
	public TravelClassType getClassCode() {
		if( this.hasClassCode() ){
			return classCode;
		}else{
			return classCode__default.clone();
		}
	}


	public CompartmentDetailsType getCompartmentDetails() {

		return compartmentDetails;

	}


	/**
	 * Falls back to 0 from departureDate__default when the field is null.
	 */
	public long getDepartureDate() {
		if( this.hasDepartureDate() ){
			return departureDate.longValue();
		}else{
			return departureDate__default.longValue();
		}
	}


	public long getDepartureTime() {

		// departureTime is mandatory but can still be null after the no-argument constructor, and
		// this call would then throw.
		return departureTime.longValue();

	}


	public long getDepartureUTCOffset() {

		// Requires departureUTCOffset to be present.
		return departureUTCOffset.longValue();

	}


	public ExtensionData getExtension() {

		return extension;

	}


	public IA5String getFromStationIA5() {

		return fromStationIA5;

	}


	public UTF8String16 getFromStationNameUTF8() {

		return fromStationNameUTF8;

	}


	public long getFromStationNum() {

		// Requires fromStationNum to be present.
		return fromStationNum.longValue();

	}


	public UTF8String16 getInfoText() {

		return infoText;

	}


	public LuggageRestrictionType getLuggage() {

		return luggage;

	}


	/**
	 * Falls back to 0 when the field is null.
	 */
	public long getNumberOfOverbooked() {
		if( this.hasNumberOfOverbooked() ){
			return numberOfOverbooked.longValue();
		}else{
			return numberOfOverbooked__default.longValue();
		}
	}


	/**
	 * Falls back to 0 when the field is null.
	 */
	public long getNumberOfSupplements() {
		if( this.hasNumberOfSupplements() ){
			return numberOfSupplements.longValue();
		}else{
			return numberOfSupplements__default.longValue();
		}
	}


	public PlacesType getPlaces() {

		return places;

	}


	public long getPrice() {

		// Requires price to be present.
		return price.longValue();

	}


	/**
	 * Returns the live field when present, otherwise priceType__default.clone().
	 */
	public PriceTypeType getPriceType() {
		if( this.hasPriceType() ){
			return priceType;
		}else{
			return priceType__default.clone();
		}
	}


	public IA5String getProductIdIA5() {

		return productIdIA5;

	}


	public long getProductIdNum() {

		// Requires productIdNum to be present.
		return productIdNum.longValue();

	}


	public IA5String getProductOwnerIA5() {

		return productOwnerIA5;

	}


	public long getProductOwnerNum() {

		// Requires productOwnerNum to be present.
		return productOwnerNum.longValue();

	}


	public IA5String getReferenceIA5() {

		return referenceIA5;

	}


	public long getReferenceNum() {

		// Requires referenceNum to be present.
		return referenceNum.longValue();

	}


	/**
	 * Returns the live field when present, otherwise service__default.clone().
	 */
	public ServiceType getService() {
		if( this.hasService() ){
			return service;
		}else{
			return service__default.clone();
		}
	}


	public long getServiceBrand() {

		// Requires serviceBrand to be present.
		return serviceBrand.longValue();

	}


	public UTF8String16 getServiceBrandAbrUTF8() {

		return serviceBrandAbrUTF8;

	}


	public UTF8String16 getServiceBrandNameUTF8() {

		return serviceBrandNameUTF8;

	}


	public IA5String getServiceLevel() {

		return serviceLevel;

	}


	/**
	 * Returns the live field when present, otherwise stationCodeTable__default.clone().
	 */
	public CodeTableType getStationCodeTable() {
		if( this.hasStationCodeTable() ){
			return stationCodeTable;
		}else{
			return stationCodeTable__default.clone();
		}
	}


	public Tariff getTariff() {

		return tariff;

	}


	public IA5String getToStationIA5() {

		return toStationIA5;

	}


	public UTF8String16 getToStationNameUTF8() {

		return toStationNameUTF8;

	}


	public long getToStationNum() {

		// Requires toStationNum to be present.
		return toStationNum.longValue();

	}


	public IA5String getTrainIA5() {

		return trainIA5;

	}


	public long getTrainNum() {

		// Requires trainNum to be present.
		return trainNum.longValue();

	}


	/**
	 * Falls back to 0 when the field is null.
	 */
	public long getTypeOfSupplement() {
		if( this.hasTypeOfSupplement() ){
			return typeOfSupplement.longValue();
		}else{
			return typeOfSupplement__default.longValue();
		}
	}


	public VatDetail getVatDetail() {

		return vatDetail;

	}


	/**
	 * Each has* method is a plain null test and matches the presence bit encodeValue would write
	 * for that component.
	 */
	public boolean hasAdditionalPlaces() {

		if( additionalPlaces != null ){
			return true;
		}else{
			return false;
		}

	}


	/**
	 * Returns false for a null arrivalDate even though getArrivalDate then returns 0; presence and
	 * value are separate questions for DEFAULT components.
	 */
	public boolean hasArrivalDate() {

		if( arrivalDate != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasArrivalTime() {

		if( arrivalTime != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasArrivalUTCOffset() {

		if( arrivalUTCOffset != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasBerth() {

		if( berth != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasBicyclePlaces() {

		if( bicyclePlaces != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasCarrierIA5() {

		if( carrierIA5 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasCarrierNum() {

		if( carrierNum != null ){
			return true;
		}else{
			return false;
		}

	}


	/**
	 * false means classCode is absent, not that it holds classCode__default.
	 */
	public boolean hasClassCode() {

		if( classCode != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasCompartmentDetails() {

		if( compartmentDetails != null ){
			return true;
		}else{
			return false;
		}

	}


	/**
	 * Returns true without looking at the field: it states that arrivalDate has a default, not
	 * that it currently holds one. The other eight hasDefault methods work the same way.
	 */
	public boolean hasDefaultArrivalDate() {

		return true;

	}


	public boolean hasDefaultClassCode() {

		return true;

	}


	public boolean hasDefaultDepartureDate() {

		return true;

	}


	public boolean hasDefaultNumberOfOverbooked() {

		return true;

	}


	public boolean hasDefaultNumberOfSupplements() {

		return true;

	}


	public boolean hasDefaultPriceType() {

		return true;

	}


	public boolean hasDefaultService() {

		return true;

	}


	public boolean hasDefaultStationCodeTable() {

		return true;

	}


	public boolean hasDefaultTypeOfSupplement() {

		return true;

	}


	/**
	 * A present departureDate equal to 0 still returns true here and is still encoded.
	 */
	public boolean hasDepartureDate() {

		if( departureDate != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasDepartureUTCOffset() {

		if( departureUTCOffset != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasExtension() {

		if( extension != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasFromStationIA5() {

		if( fromStationIA5 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasFromStationNameUTF8() {

		if( fromStationNameUTF8 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasFromStationNum() {

		if( fromStationNum != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasInfoText() {

		if( infoText != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasLuggage() {

		if( luggage != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasNumberOfOverbooked() {

		if( numberOfOverbooked != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasNumberOfSupplements() {

		if( numberOfSupplements != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasPlaces() {

		if( places != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasPrice() {

		if( price != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasPriceType() {

		if( priceType != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasProductIdIA5() {

		if( productIdIA5 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasProductIdNum() {

		if( productIdNum != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasProductOwnerIA5() {

		if( productOwnerIA5 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasProductOwnerNum() {

		if( productOwnerNum != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasReferenceIA5() {

		if( referenceIA5 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasReferenceNum() {

		if( referenceNum != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasService() {

		if( service != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasServiceBrand() {

		if( serviceBrand != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasServiceBrandAbrUTF8() {

		if( serviceBrandAbrUTF8 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasServiceBrandNameUTF8() {

		if( serviceBrandNameUTF8 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasServiceLevel() {

		if( serviceLevel != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasStationCodeTable() {

		if( stationCodeTable != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasTariff() {

		if( tariff != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasToStationIA5() {

		if( toStationIA5 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasToStationNameUTF8() {

		if( toStationNameUTF8 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasToStationNum() {

		if( toStationNum != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasTrainIA5() {

		if( trainIA5 != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasTrainNum() {

		if( trainNum != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasTypeOfSupplement() {

		if( typeOfSupplement != null ){
			return true;
		}else{
			return false;
		}

	}


	public boolean hasVatDetail() {

		if( vatDetail != null ){
			return true;
		}else{
			return false;
		}

	}


	@Override

	public int hashCode() {

		// Starts at 123; for each field in wire order it adds the field's hash, or nothing when
		// the field is null, and then multiplies by 41. The last field is not followed by a
		// multiplication. int overflow wraps silently, so with every field null the result is 123
		// multiplied by 41 forty-three times, modulo 2^32.
		int hash = 123;

		if (trainNum != null) {
			hash += 1 * trainNum.hashCode();
		}

		hash *= 41;

		if (trainIA5 != null) {
			hash += 1 * trainIA5.hashCode();
		}

		hash *= 41;

		if (departureDate != null) {
			hash += 1 * departureDate.hashCode();
		}

		hash *= 41;

		if (referenceIA5 != null) {
			hash += 1 * referenceIA5.hashCode();
		}

		hash *= 41;

		if (referenceNum != null) {
			hash += 1 * referenceNum.hashCode();
		}

		hash *= 41;

		if (productOwnerNum != null) {
			hash += 1 * productOwnerNum.hashCode();
		}

		hash *= 41;

		if (productOwnerIA5 != null) {
			hash += 1 * productOwnerIA5.hashCode();
		}

		hash *= 41;

		if (productIdNum != null) {
			hash += 1 * productIdNum.hashCode();
		}

		hash *= 41;

		if (productIdIA5 != null) {
			hash += 1 * productIdIA5.hashCode();
		}

		hash *= 41;

		if (serviceBrand != null) {
			hash += 1 * serviceBrand.hashCode();
		}

		hash *= 41;

		if (serviceBrandAbrUTF8 != null) {
			hash += 1 * serviceBrandAbrUTF8.hashCode();
		}

		hash *= 41;

		if (serviceBrandNameUTF8 != null) {
			hash += 1 * serviceBrandNameUTF8.hashCode();
		}

		hash *= 41;

		if (service != null) {
			hash += 1 * service.hashCode();
		}

		hash *= 41;

		if (stationCodeTable != null) {
			hash += 1 * stationCodeTable.hashCode();
		}

		hash *= 41;

		if (fromStationNum != null) {
			hash += 1 * fromStationNum.hashCode();
		}

		hash *= 41;

		if (fromStationIA5 != null) {
			hash += 1 * fromStationIA5.hashCode();
		}

		hash *= 41;

		if (toStationNum != null) {
			hash += 1 * toStationNum.hashCode();
		}

		hash *= 41;

		if (toStationIA5 != null) {
			hash += 1 * toStationIA5.hashCode();
		}

		hash *= 41;

		if (fromStationNameUTF8 != null) {
			hash += 1 * fromStationNameUTF8.hashCode();
		}

		hash *= 41;

		if (toStationNameUTF8 != null) {
			hash += 1 * toStationNameUTF8.hashCode();
		}

		hash *= 41;

		// departureTime is null-checked here, unlike in equalTo and clone, so hashing an instance
		// made by the no-argument constructor does not throw.
		if (departureTime != null) {
			hash += 1 * departureTime.hashCode();
		}

		hash *= 41;

		if (departureUTCOffset != null) {
			hash += 1 * departureUTCOffset.hashCode();
		}

		hash *= 41;

		if (arrivalDate != null) {
			hash += 1 * arrivalDate.hashCode();
		}

		hash *= 41;

		if (arrivalTime != null) {
			hash += 1 * arrivalTime.hashCode();
		}

		hash *= 41;

		if (arrivalUTCOffset != null) {
			hash += 1 * arrivalUTCOffset.hashCode();
		}

		hash *= 41;

		if (carrierNum != null) {
			hash += 1 * carrierNum.hashCode();
		}

		hash *= 41;

		if (carrierIA5 != null) {
			hash += 1 * carrierIA5.hashCode();
		}

		hash *= 41;

		// Enumerated fields use the enumerator objects' own hashCode.
		if (classCode != null) {
			hash += 1 * classCode.hashCode();
		}

		hash *= 41;

		if (serviceLevel != null) {
			hash += 1 * serviceLevel.hashCode();
		}

		hash *= 41;

		if (places != null) {
			hash += 1 * places.hashCode();
		}

		hash *= 41;

		if (additionalPlaces != null) {
			hash += 1 * additionalPlaces.hashCode();
		}

		hash *= 41;

		if (bicyclePlaces != null) {
			hash += 1 * bicyclePlaces.hashCode();
		}

		hash *= 41;

		if (compartmentDetails != null) {
			hash += 1 * compartmentDetails.hashCode();
		}

		hash *= 41;

		if (numberOfOverbooked != null) {
			hash += 1 * numberOfOverbooked.hashCode();
		}

		hash *= 41;

		if (berth != null) {
			hash += 1 * berth.hashCode();
		}

		hash *= 41;

		if (tariff != null) {
			hash += 1 * tariff.hashCode();
		}

		hash *= 41;

		if (priceType != null) {
			hash += 1 * priceType.hashCode();
		}

		hash *= 41;

		if (price != null) {
			hash += 1 * price.hashCode();
		}

		hash *= 41;

		if (vatDetail != null) {
			hash += 1 * vatDetail.hashCode();
		}

		hash *= 41;

		if (typeOfSupplement != null) {
			hash += 1 * typeOfSupplement.hashCode();
		}

		hash *= 41;

		if (numberOfSupplements != null) {
			hash += 1 * numberOfSupplements.hashCode();
		}

		hash *= 41;

		if (luggage != null) {
			hash += 1 * luggage.hashCode();
		}

		hash *= 41;

		if (infoText != null) {
			hash += 1 * infoText.hashCode();
		}

		hash *= 41;

		// Last field, so no multiplication follows it.
		if (extension != null) {
			hash += 1 * extension.hashCode();
		}

		return hash;

	}

	/**
	 * This method prints the values of this ReservationData to a printer.
	 *
	 * @param printer    the printer to be used for printing
	 * @param pw         the PrintWriter to print to
	 */
	@Override
	public void printValue(final DataPrinter printer, final PrintWriter pw) throws Exception
	{
		// Prints each present component as its name and value inside braces, one per line through
		// printer.newLine. With implied-value printing enabled, absent DEFAULT components are
		// printed with their defaults. A failure in one component is passed to printer.reportError
		// and printing moves on to the next, so the output can be partial.
		String nm;

		pw.print('{');
		printer.indent();
		// Tracks whether any component has been printed yet, so that commas go only between
		// entries and never before the first.
		boolean cm = false;
		if (this.trainNum != null)
		{
			try
			{
				printer.newLine(pw);
				nm = "trainNum ";
				pw.print(nm);
				pw.print(this.trainNum.longValue());
			}
			catch (final Exception e0)
			{
				printer.reportError(e0, null, pw);
			}
			// trainNum is the first component in the order, so it sets cm after printing instead
			// of testing it first.
			cm = true;
		}
		if (this.trainIA5 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "trainIA5 ";
				pw.print(nm);
				printer.print(this.trainIA5, pw);
			}
			catch (final Exception e1)
			{
				printer.reportError(e1, null, pw);
			}
		}
		// A DEFAULT component prints when present, or when the printer prints implied values; in
		// that case a null field prints departureDate__default.
		if (this.departureDate != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "departureDate ";
				pw.print(nm);
				if (this.departureDate == null)
				{
					final INTEGER tmpVal = departureDate__default;
					pw.print(tmpVal.longValue());
				}
				else
				{
					pw.print(this.departureDate.longValue());
				}
			}
			catch (final Exception e2)
			{
				printer.reportError(e2, null, pw);
			}
		}
		if (this.referenceIA5 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "referenceIA5 ";
				pw.print(nm);
				printer.print(this.referenceIA5, pw);
			}
			catch (final Exception e3)
			{
				printer.reportError(e3, null, pw);
			}
		}
		if (this.referenceNum != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "referenceNum ";
				pw.print(nm);
				pw.print(this.referenceNum.longValue());
			}
			catch (final Exception e4)
			{
				printer.reportError(e4, null, pw);
			}
		}
		if (this.productOwnerNum != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "productOwnerNum ";
				pw.print(nm);
				pw.print(this.productOwnerNum.longValue());
			}
			catch (final Exception e5)
			{
				printer.reportError(e5, null, pw);
			}
		}
		if (this.productOwnerIA5 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "productOwnerIA5 ";
				pw.print(nm);
				printer.print(this.productOwnerIA5, pw);
			}
			catch (final Exception e6)
			{
				printer.reportError(e6, null, pw);
			}
		}
		if (this.productIdNum != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "productIdNum ";
				pw.print(nm);
				pw.print(this.productIdNum.longValue());
			}
			catch (final Exception e7)
			{
				printer.reportError(e7, null, pw);
			}
		}
		if (this.productIdIA5 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "productIdIA5 ";
				pw.print(nm);
				printer.print(this.productIdIA5, pw);
			}
			catch (final Exception e8)
			{
				printer.reportError(e8, null, pw);
			}
		}
		if (this.serviceBrand != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "serviceBrand ";
				pw.print(nm);
				pw.print(this.serviceBrand.longValue());
			}
			catch (final Exception e9)
			{
				printer.reportError(e9, null, pw);
			}
		}
		if (this.serviceBrandAbrUTF8 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "serviceBrandAbrUTF8 ";
				pw.print(nm);
				printer.print(this.serviceBrandAbrUTF8, pw);
			}
			catch (final Exception e10)
			{
				printer.reportError(e10, null, pw);
			}
		}
		if (this.serviceBrandNameUTF8 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "serviceBrandNameUTF8 ";
				pw.print(nm);
				printer.print(this.serviceBrandNameUTF8, pw);
			}
			catch (final Exception e11)
			{
				printer.reportError(e11, null, pw);
			}
		}
		// Prints through ServiceType.cConstantNameList, the same as for a stored value; when
		// absent with implied printing on, the default's entry is printed.
		if (this.service != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "service ";
				pw.print(nm);
				if (this.service == null)
				{
					final ServiceType tmpVal = service__default;
					printer.print(tmpVal, pw, ServiceType.cConstantNameList);
				}
				else
				{
					printer.print(this.service, pw, ServiceType.cConstantNameList);
				}
			}
			catch (final Exception e12)
			{
				printer.reportError(e12, null, pw);
			}
		}
		if (this.stationCodeTable != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "stationCodeTable ";
				pw.print(nm);
				if (this.stationCodeTable == null)
				{
					final CodeTableType tmpVal = stationCodeTable__default;
					printer.print(tmpVal, pw, CodeTableType.cConstantNameList);
				}
				else
				{
					printer.print(this.stationCodeTable, pw, CodeTableType.cConstantNameList);
				}
			}
			catch (final Exception e13)
			{
				printer.reportError(e13, null, pw);
			}
		}
		if (this.fromStationNum != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "fromStationNum ";
				pw.print(nm);
				pw.print(this.fromStationNum.longValue());
			}
			catch (final Exception e14)
			{
				printer.reportError(e14, null, pw);
			}
		}
		if (this.fromStationIA5 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "fromStationIA5 ";
				pw.print(nm);
				printer.print(this.fromStationIA5, pw);
			}
			catch (final Exception e15)
			{
				printer.reportError(e15, null, pw);
			}
		}
		if (this.toStationNum != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "toStationNum ";
				pw.print(nm);
				pw.print(this.toStationNum.longValue());
			}
			catch (final Exception e16)
			{
				printer.reportError(e16, null, pw);
			}
		}
		if (this.toStationIA5 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "toStationIA5 ";
				pw.print(nm);
				printer.print(this.toStationIA5, pw);
			}
			catch (final Exception e17)
			{
				printer.reportError(e17, null, pw);
			}
		}
		if (this.fromStationNameUTF8 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "fromStationNameUTF8 ";
				pw.print(nm);
				printer.print(this.fromStationNameUTF8, pw);
			}
			catch (final Exception e18)
			{
				printer.reportError(e18, null, pw);
			}
		}
		if (this.toStationNameUTF8 != null)
		{
			try
			{
				if (cm)
				{
					pw.print(',');
				}
				cm = true;
				printer.newLine(pw);
				nm = "toStationNameUTF8 ";
				pw.print(nm);
				printer.print(this.toStationNameUTF8, pw);
			}
			catch (final Exception e19)
			{
				printer.reportError(e19, null, pw);
			}
		}
		// departureTime is printed unconditionally, as the mandatory component. Every branch after
		// it writes its comma without testing cm, because something has always been printed by
		// then.
		try
		{
			if (cm)
			{
				pw.print(',');
			}
			printer.newLine(pw);
			nm = "departureTime ";
			pw.print(nm);
			// A null departureTime throws here, and the error goes to reportError; the label has
			// already been printed.
			pw.print(this.departureTime.longValue());
		}
		catch (final Exception e20)
		{
			printer.reportError(e20, null, pw);
		}
		if (this.departureUTCOffset != null)
		{
			try
			{
				// Unconditional comma, because departureTime always comes before this point.
				pw.print(',');
				printer.newLine(pw);
				nm = "departureUTCOffset ";
				pw.print(nm);
				pw.print(this.departureUTCOffset.longValue());
			}
			catch (final Exception e21)
			{
				printer.reportError(e21, null, pw);
			}
		}
		// Prints arrivalDate__default, 0, when arrivalDate is absent and implied printing is on.
		if (this.arrivalDate != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "arrivalDate ";
				pw.print(nm);
				if (this.arrivalDate == null)
				{
					final INTEGER tmpVal = arrivalDate__default;
					pw.print(tmpVal.longValue());
				}
				else
				{
					pw.print(this.arrivalDate.longValue());
				}
			}
			catch (final Exception e22)
			{
				printer.reportError(e22, null, pw);
			}
		}
		if (this.arrivalTime != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "arrivalTime ";
				pw.print(nm);
				pw.print(this.arrivalTime.longValue());
			}
			catch (final Exception e23)
			{
				printer.reportError(e23, null, pw);
			}
		}
		if (this.arrivalUTCOffset != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "arrivalUTCOffset ";
				pw.print(nm);
				pw.print(this.arrivalUTCOffset.longValue());
			}
			catch (final Exception e24)
			{
				printer.reportError(e24, null, pw);
			}
		}
		if (this.carrierNum != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "carrierNum ";
				pw.print(nm);
				// CarrierNum is printed inline, element by element, instead of through a
				// printValue method. A null elements list counts as empty.
				final ArrayList<INTEGER> lst25 = this.carrierNum.elements;
				final int listSize25 = lst25 != null ? lst25.size() : 0;
				try
				{
					pw.print('{');
					printer.indent();
					for (int i25 = 0; i25 < listSize25; i25++)
					{
						if (i25 > 0)
						{
							pw.print(',');
						}
						printer.newLine(pw);
						pw.print(lst25.get(i25).longValue());
					}
					printer.undent();
					// An empty list prints as "{}" with no line break inside; a non-empty list
					// closes on its own line.
					if (listSize25 > 0)
					{
						printer.newLine(pw);
					}
					pw.print('}');
				}
				catch (final Exception e25)
				{
					printer.reportError(e25, null, pw);
				}
			}
			catch (final Exception e26)
			{
				printer.reportError(e26, null, pw);
			}
		}
		if (this.carrierIA5 != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "carrierIA5 ";
				pw.print(nm);
				// Printed inline like carrierNum, with each string going through printer.print.
				final ArrayList<IA5String> lst27 = this.carrierIA5.elements;
				final int listSize27 = lst27 != null ? lst27.size() : 0;
				try
				{
					pw.print('{');
					printer.indent();
					for (int i27 = 0; i27 < listSize27; i27++)
					{
						if (i27 > 0)
						{
							pw.print(',');
						}
						printer.newLine(pw);
						printer.print(lst27.get(i27), pw);
					}
					printer.undent();
					if (listSize27 > 0)
					{
						printer.newLine(pw);
					}
					pw.print('}');
				}
				catch (final Exception e27)
				{
					printer.reportError(e27, null, pw);
				}
			}
			catch (final Exception e28)
			{
				printer.reportError(e28, null, pw);
			}
		}
		// Prints the name of classCode__default when classCode is absent and implied printing is
		// on.
		if (this.classCode != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "classCode ";
				pw.print(nm);
				if (this.classCode == null)
				{
					final TravelClassType tmpVal = classCode__default;
					printer.print(tmpVal, pw, TravelClassType.cConstantNameList);
				}
				else
				{
					printer.print(this.classCode, pw, TravelClassType.cConstantNameList);
				}
			}
			catch (final Exception e29)
			{
				printer.reportError(e29, null, pw);
			}
		}
		if (this.serviceLevel != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "serviceLevel ";
				pw.print(nm);
				printer.print(this.serviceLevel, pw);
			}
			catch (final Exception e30)
			{
				printer.reportError(e30, null, pw);
			}
		}
		if (this.places != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "places ";
				pw.print(nm);
				// Nested types print themselves through their own printValue.
				this.places.printValue(printer, pw);
			}
			catch (final Exception e31)
			{
				printer.reportError(e31, null, pw);
			}
		}
		if (this.additionalPlaces != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "additionalPlaces ";
				pw.print(nm);
				this.additionalPlaces.printValue(printer, pw);
			}
			catch (final Exception e32)
			{
				printer.reportError(e32, null, pw);
			}
		}
		if (this.bicyclePlaces != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "bicyclePlaces ";
				pw.print(nm);
				this.bicyclePlaces.printValue(printer, pw);
			}
			catch (final Exception e33)
			{
				printer.reportError(e33, null, pw);
			}
		}
		if (this.compartmentDetails != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "compartmentDetails ";
				pw.print(nm);
				this.compartmentDetails.printValue(printer, pw);
			}
			catch (final Exception e34)
			{
				printer.reportError(e34, null, pw);
			}
		}
		if (this.numberOfOverbooked != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "numberOfOverbooked ";
				pw.print(nm);
				if (this.numberOfOverbooked == null)
				{
					final INTEGER tmpVal = numberOfOverbooked__default;
					pw.print(tmpVal.longValue());
				}
				else
				{
					pw.print(this.numberOfOverbooked.longValue());
				}
			}
			catch (final Exception e35)
			{
				printer.reportError(e35, null, pw);
			}
		}
		if (this.berth != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "berth ";
				pw.print(nm);
				// Each BerthDetailData is printed inline as a nested block of berthType,
				// numberOfBerths and gender instead of through its own printValue.
				final ArrayList<BerthDetailData> lst36 = this.berth.elements;
				final int listSize36 = lst36 != null ? lst36.size() : 0;
				try
				{
					pw.print('{');
					printer.indent();
					for (int i36 = 0; i36 < listSize36; i36++)
					{
						if (i36 > 0)
						{
							pw.print(',');
						}
						printer.newLine(pw);
						pw.print('{');
						printer.indent();
						try
						{
							printer.newLine(pw);
							nm = "berthType ";
							pw.print(nm);
							final BerthTypeType tmpVal = lst36.get(i36).berthType;
							printer.print(lst36.get(i36).berthType, pw, BerthTypeType.cConstantNameList);
						}
						catch (final Exception e0)
						{
							printer.reportError(e0, null, pw);
						}
						try
						{
							pw.print(',');
							printer.newLine(pw);
							nm = "numberOfBerths ";
							pw.print(nm);
							// numberOfBerths is dereferenced without a null check; a failure is
							// reported and the gender entry is still tried.
							pw.print(lst36.get(i36).numberOfBerths.longValue());
						}
						catch (final Exception e1)
						{
							printer.reportError(e1, null, pw);
						}
						// gender follows the same DEFAULT rule as this class's own defaults,
						// falling back to BerthDetailData.gender__default.
						if (lst36.get(i36).gender != null || printer.isPrintingOfImpliedValuesEnabled())
						{
							try
							{
								pw.print(',');
								printer.newLine(pw);
								nm = "gender ";
								pw.print(nm);
								if (lst36.get(i36).gender == null)
								{
									final CompartmentGenderType tmpVal = BerthDetailData.gender__default;
									printer.print(tmpVal, pw, CompartmentGenderType.cConstantNameList);
								}
								else
								{
									printer.print(lst36.get(i36).gender, pw, CompartmentGenderType.cConstantNameList);
								}
							}
							catch (final Exception e2)
							{
								printer.reportError(e2, null, pw);
							}
						}
						printer.undent();
						printer.newLine(pw);
						pw.print('}');
					}
					printer.undent();
					if (listSize36 > 0)
					{
						printer.newLine(pw);
					}
					pw.print('}');
				}
				catch (final Exception e36)
				{
					printer.reportError(e36, null, pw);
				}
			}
			catch (final Exception e37)
			{
				printer.reportError(e37, null, pw);
			}
		}
		if (this.tariff != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "tariff ";
				pw.print(nm);
				final ArrayList<TariffType> lst38 = this.tariff.elements;
				final int listSize38 = lst38 != null ? lst38.size() : 0;
				try
				{
					pw.print('{');
					printer.indent();
					for (int i38 = 0; i38 < listSize38; i38++)
					{
						if (i38 > 0)
						{
							pw.print(',');
						}
						printer.newLine(pw);
						// Tariff elements, unlike berth elements, print through
						// TariffType.printValue.
						lst38.get(i38).printValue(printer, pw);
					}
					printer.undent();
					if (listSize38 > 0)
					{
						printer.newLine(pw);
					}
					pw.print('}');
				}
				catch (final Exception e38)
				{
					printer.reportError(e38, null, pw);
				}
			}
			catch (final Exception e39)
			{
				printer.reportError(e39, null, pw);
			}
		}
		// Prints the name of priceType__default when priceType is absent and implied printing is
		// on.
		if (this.priceType != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "priceType ";
				pw.print(nm);
				if (this.priceType == null)
				{
					final PriceTypeType tmpVal = priceType__default;
					printer.print(tmpVal, pw, PriceTypeType.cConstantNameList);
				}
				else
				{
					printer.print(this.priceType, pw, PriceTypeType.cConstantNameList);
				}
			}
			catch (final Exception e40)
			{
				printer.reportError(e40, null, pw);
			}
		}
		if (this.price != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "price ";
				pw.print(nm);
				pw.print(this.price.longValue());
			}
			catch (final Exception e41)
			{
				printer.reportError(e41, null, pw);
			}
		}
		if (this.vatDetail != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "vatDetail ";
				pw.print(nm);
				final ArrayList<VatDetailType> lst42 = this.vatDetail.elements;
				final int listSize42 = lst42 != null ? lst42.size() : 0;
				try
				{
					pw.print('{');
					printer.indent();
					for (int i42 = 0; i42 < listSize42; i42++)
					{
						if (i42 > 0)
						{
							pw.print(',');
						}
						printer.newLine(pw);
						// VatDetail elements print through their own printValue.
						lst42.get(i42).printValue(printer, pw);
					}
					printer.undent();
					if (listSize42 > 0)
					{
						printer.newLine(pw);
					}
					pw.print('}');
				}
				catch (final Exception e42)
				{
					printer.reportError(e42, null, pw);
				}
			}
			catch (final Exception e43)
			{
				printer.reportError(e43, null, pw);
			}
		}
		// Prints 0 when typeOfSupplement is absent and implied printing is on.
		if (this.typeOfSupplement != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "typeOfSupplement ";
				pw.print(nm);
				if (this.typeOfSupplement == null)
				{
					final INTEGER tmpVal = typeOfSupplement__default;
					pw.print(tmpVal.longValue());
				}
				else
				{
					pw.print(this.typeOfSupplement.longValue());
				}
			}
			catch (final Exception e44)
			{
				printer.reportError(e44, null, pw);
			}
		}
		// Prints 0 when numberOfSupplements is absent and implied printing is on.
		if (this.numberOfSupplements != null || printer.isPrintingOfImpliedValuesEnabled())
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "numberOfSupplements ";
				pw.print(nm);
				if (this.numberOfSupplements == null)
				{
					final INTEGER tmpVal = numberOfSupplements__default;
					pw.print(tmpVal.longValue());
				}
				else
				{
					pw.print(this.numberOfSupplements.longValue());
				}
			}
			catch (final Exception e45)
			{
				printer.reportError(e45, null, pw);
			}
		}
		if (this.luggage != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "luggage ";
				pw.print(nm);
				this.luggage.printValue(printer, pw);
			}
			catch (final Exception e46)
			{
				printer.reportError(e46, null, pw);
			}
		}
		if (this.infoText != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "infoText ";
				pw.print(nm);
				printer.print(this.infoText, pw);
			}
			catch (final Exception e47)
			{
				printer.reportError(e47, null, pw);
			}
		}
		if (this.extension != null)
		{
			try
			{
				pw.print(',');
				printer.newLine(pw);
				nm = "extension ";
				pw.print(nm);
				this.extension.printValue(printer, pw);
			}
			catch (final Exception e48)
			{
				printer.reportError(e48, null, pw);
			}
		}
		// Closes the brace opened at the start of this method.
		PrintHelper.closeBlock(printer, pw, '}');
	}

    // Member Accessor Methods
    public void setAdditionalPlaces(PlacesType place)
    {
        // Stores the given object itself, not a copy; null makes the component absent.
        additionalPlaces = place;
    }

    public void setArrivalDate(long aLong)
    {
        // Wraps the long in a new INTEGER and calls the INTEGER overload, with no range check. For
        // example, 21 is stored and only fails later in encodeValue, whose range for arrivalDate
        // is -1 to 20.
        setArrivalDate(new INTEGER(aLong));
    }

    /**
     * Passes a copy of the shared constant, whose value is 0, not the constant itself.
     */
    public void setArrivalDateToDefault()
    {
        // The copy matters because decodeValue calls setValue on an INTEGER already held in the
        // field; storing the constant itself would let a later decode overwrite the shared default
        // for every instance.
        setArrivalDate(arrivalDate__default.clone());
    }

    public void setArrivalTime(long aLong)
    {
        // Wraps the long in a new INTEGER; the range 0 to 1439 is checked only by encodeValue.
        setArrivalTime(new INTEGER(aLong));
    }

    public void setArrivalUTCOffset(long aLong)
    {
        // Wraps the long in a new INTEGER; the range -60 to 60 is checked only by encodeValue.
        setArrivalUTCOffset(new INTEGER(aLong));
    }

    public void setBerth(Berth val)
    {
        // Stores the list object itself; the nested clone is what copies elements.
        berth = val;
    }

    public void setBicyclePlaces(PlacesType place)
    {
        bicyclePlaces = place;
    }

    public void setCarrierIA5(CarrierIA5 val)
    {
        carrierIA5 = val;
    }

    public void setCarrierNum(CarrierNum val)
    {
        carrierNum = val;
    }

    public void setClassCode(TravelClassType val)
    {
        // Stores the given enumerator; null makes classCode absent, so it reads as its default.
        classCode = val;
    }

    public void setClassCodeToDefault()
    {
        // Stores classCode__default itself, so the field and the constant are the same object.
        // decodeValue replaces classCode through valueAt instead of updating it in place, so a
        // later decode does not write into the constant.
        setClassCode(classCode__default);
    }

    public void setCompartmentDetails(CompartmentDetailsType val)
    {
        compartmentDetails = val;
    }

    public void setDepartureDate(long aLong)
    {
        // Wraps the long in a new INTEGER; the range -1 to 370 is checked only by encodeValue.
        setDepartureDate(new INTEGER(aLong));
    }

    /**
     * Passes a copy of the shared constant, whose value is 0, to the INTEGER setter.
     */
    public void setDepartureDateToDefault()
    {
        // Cloned for the same reason as in setArrivalDateToDefault: decodeValue updates an
        // existing INTEGER in place. The component is then present, so encodeValue writes the 0
        // explicitly.
        setDepartureDate(departureDate__default.clone());
    }

    public void setDepartureTime(long aLong)
    {
        // The usual way to set the mandatory component, which encodeValue, clone and equalTo all
        // need.
        setDepartureTime(new INTEGER(aLong));
    }

    public void setDepartureUTCOffset(long aLong)
    {
        // Wraps the long in a new INTEGER; the range is checked only by encodeValue.
        setDepartureUTCOffset(new INTEGER(aLong));
    }

    public void setExtension(ExtensionData val)
    {
        extension = val;
    }

    public void setFromStationIA5(IA5String val)
    {
        fromStationIA5 = val;
    }

    public void setFromStationNameUTF8(UTF8String16 val)
    {
        fromStationNameUTF8 = val;
    }

    public void setFromStationNum(long aLong)
    {
        // Wraps the long in a new INTEGER; 0 is stored here but rejected by encodeValue, whose
        // lower bound is 1.
        setFromStationNum(new INTEGER(aLong));
    }

    public void setInfoText(UTF8String16 val)
    {
        infoText = val;
    }

    public void setLuggage(LuggageRestrictionType val)
    {
        luggage = val;
    }

    public void setNumberOfOverbooked(long aLong)
    {
        // Wraps the long in a new INTEGER; the range 0 to 200 is checked only by encodeValue.
        setNumberOfOverbooked(new INTEGER(aLong));
    }

    /**
     * Passes a copy of the shared constant, whose value is 0.
     */
    public void setNumberOfOverbookedToDefault()
    {
        // Cloned so that an in-place decode into this field cannot change the shared default.
        setNumberOfOverbooked(numberOfOverbooked__default.clone());
    }

    public void setNumberOfSupplements(long aLong)
    {
        setNumberOfSupplements(new INTEGER(aLong));
    }

    /**
     * Passes a copy of the shared constant, whose value is 0.
     */
    public void setNumberOfSupplementsToDefault()
    {
        // Cloned so that an in-place decode into this field cannot change the shared default.
        setNumberOfSupplements(numberOfSupplements__default.clone());
    }

    public void setPlaces(PlacesType place)
    {
        places = place;
    }

    public void setPrice(long aLong)
    {
        // Wraps the long in a new INTEGER; price has no range on either side.
        setPrice(new INTEGER(aLong));
    }

    public void setPriceType(PriceTypeType val)
    {
        priceType = val;
    }

    public void setPriceTypeToDefault()
    {
        // Stores the shared constant itself; decodeValue replaces priceType through valueAt, so a
        // decode does not update it in place.
        setPriceType(priceType__default);
    }

    public void setProductIdIA5(IA5String val)
    {
        productIdIA5 = val;
    }

    public void setProductIdNum(long aLong)
    {
        // Wraps the long in a new INTEGER; the range 0 to 65535 is checked only by encodeValue.
        setProductIdNum(new INTEGER(aLong));
    }

    public void setProductOwnerIA5(IA5String val)
    {
        productOwnerIA5 = val;
    }

    public void setProductOwnerNum(long aLong)
    {
        // Wraps the long in a new INTEGER; the range 1 to 32000 is checked only by encodeValue.
        setProductOwnerNum(new INTEGER(aLong));
    }

    public void setReferenceIA5(IA5String val)
    {
        referenceIA5 = val;
    }

    public void setReferenceNum(long aLong)
    {
        // Wraps the long in a new INTEGER.
        setReferenceNum(new INTEGER(aLong));
    }

    public void setService(ServiceType val)
    {
        service = val;
    }

    public void setServiceBrand(long aLong)
    {
        // Wraps the long in a new INTEGER; the range 0 to 32000 is checked only by encodeValue.
        setServiceBrand(new INTEGER(aLong));
    }

    public void setServiceBrandAbrUTF8(UTF8String16 val)
    {
        serviceBrandAbrUTF8 = val;
    }

    public void setServiceBrandNameUTF8(UTF8String16 val)
    {
        serviceBrandNameUTF8 = val;
    }

    public void setServiceLevel(IA5String val)
    {
        // No length check here; a string outside 1 to 2 characters fails only in encodeValue.
        serviceLevel = val;
    }

    public void setServiceToDefault()
    {
        // Stores the shared constant itself; enumerated fields are replaced on decode, not updated
        // in place.
        setService(service__default);
    }

    public void setStationCodeTable(CodeTableType val)
    {
        stationCodeTable = val;
    }

    public void setStationCodeTableToDefault()
    {
        // Stores the shared constant itself, like setServiceToDefault.
        setStationCodeTable(stationCodeTable__default);
    }

    public void setTariff(Tariff tariff)
    {
        this.tariff = tariff;
    }

    public void setToStationIA5(IA5String val)
    {
        toStationIA5 = val;
    }

    public void setToStationNameUTF8(UTF8String16 val)
    {
        toStationNameUTF8 = val;
    }

    public void setToStationNum(long aLong)
    {
        // Wraps the long in a new INTEGER; 0 is rejected later by encodeValue.
        setToStationNum(new INTEGER(aLong));
    }

    public void setTrainIA5(IA5String val)
    {
        trainIA5 = val;
    }

    public void setTrainNum(long aLong)
    {
        // Wraps the long in a new INTEGER.
        setTrainNum(new INTEGER(aLong));
    }

    public void setTypeOfSupplement(long aLong)
    {
        // Wraps the long in a new INTEGER; the range 0 to 9 is checked only by encodeValue.
        setTypeOfSupplement(new INTEGER(aLong));
    }

    /**
     * Passes a copy of the shared constant, whose value is 0.
     */
    public void setTypeOfSupplementToDefault()
    {
        // Cloned so that an in-place decode into this field cannot change the shared default.
        setTypeOfSupplement(typeOfSupplement__default.clone());
    }

    public void setVatDetail(VatDetail vatDetail)
    {
        this.vatDetail = vatDetail;
    }

    // constructor: must supply value for every field
    public ReservationData(
        INTEGER aTrainNum, IA5String aTrainIA5, INTEGER aDepartureDate, IA5String aReferenceIA5,
        INTEGER aReferenceNum, INTEGER aProductOwnerNum, IA5String aProductOwnerIA5,
        INTEGER aProductIdNum, IA5String aProductIdIA5, INTEGER aServiceBrand,
        UTF8String16 aServiceBrandAbrUTF8, UTF8String16 aServiceBrandNameUTF8, ServiceType aService,
        CodeTableType aStationCodeTable, INTEGER aFromStationNum, IA5String aFromStationIA5,
        INTEGER aToStationNum, IA5String aToStationIA5, UTF8String16 aFromStationNameUTF8,
        UTF8String16 aToStationNameUTF8, INTEGER aDepartureTime, INTEGER aDepartureUTCOffset,
        INTEGER aArrivalDate, INTEGER aArrivalTime, INTEGER aArrivalUTCOffset,
        CarrierNum aCarrierNum, CarrierIA5 aCarrierIA5, TravelClassType aClassCode,
        IA5String aServiceLevel, PlacesType aPlaces, PlacesType aAdditionalPlaces,
        PlacesType aBicyclePlaces, CompartmentDetailsType aCompartmentDetails,
        INTEGER aNumberOfOverbooked, Berth aBerth, Tariff aTariff, PriceTypeType aPriceType,
        INTEGER aPrice, VatDetail aVatDetail, INTEGER aTypeOfSupplement,
        INTEGER aNumberOfSupplements, LuggageRestrictionType aLuggage, UTF8String16 aInfoText,
        ExtensionData aExtension)
    {
        // Each argument goes through its setter. INTEGER arguments resolve to the INTEGER
        // overloads declared later, so the given objects are stored as they are, and a null
        // argument leaves that component absent.
        setTrainNum(aTrainNum);
        setTrainIA5(aTrainIA5);
        setDepartureDate(aDepartureDate);
        setReferenceIA5(aReferenceIA5);
        setReferenceNum(aReferenceNum);
        setProductOwnerNum(aProductOwnerNum);
        setProductOwnerIA5(aProductOwnerIA5);
        setProductIdNum(aProductIdNum);
        setProductIdIA5(aProductIdIA5);
        setServiceBrand(aServiceBrand);
        setServiceBrandAbrUTF8(aServiceBrandAbrUTF8);
        setServiceBrandNameUTF8(aServiceBrandNameUTF8);
        setService(aService);
        setStationCodeTable(aStationCodeTable);
        setFromStationNum(aFromStationNum);
        setFromStationIA5(aFromStationIA5);
        setToStationNum(aToStationNum);
        setToStationIA5(aToStationIA5);
        setFromStationNameUTF8(aFromStationNameUTF8);
        setToStationNameUTF8(aToStationNameUTF8);
        // A null aDepartureTime leaves the mandatory component unset, which encodeValue, clone and
        // equalTo do not accept.
        setDepartureTime(aDepartureTime);
        setDepartureUTCOffset(aDepartureUTCOffset);
        setArrivalDate(aArrivalDate);
        setArrivalTime(aArrivalTime);
        setArrivalUTCOffset(aArrivalUTCOffset);
        setCarrierNum(aCarrierNum);
        setCarrierIA5(aCarrierIA5);
        setClassCode(aClassCode);
        setServiceLevel(aServiceLevel);
        setPlaces(aPlaces);
        setAdditionalPlaces(aAdditionalPlaces);
        setBicyclePlaces(aBicyclePlaces);
        setCompartmentDetails(aCompartmentDetails);
        setNumberOfOverbooked(aNumberOfOverbooked);
        setBerth(aBerth);
        setTariff(aTariff);
        setPriceType(aPriceType);
        setPrice(aPrice);
        setVatDetail(aVatDetail);
        setTypeOfSupplement(aTypeOfSupplement);
        setNumberOfSupplements(aNumberOfSupplements);
        setLuggage(aLuggage);
        setInfoText(aInfoText);
        setExtension(aExtension);
    }

    @Override
    public ReservationData clone()
    {
        // super.clone makes a shallow copy; every non-null field is then replaced with its own
        // clone, so the copy shares no component objects with this instance.
        ReservationData obj = (ReservationData)super.clone();

        // clone sub-objects
        if (trainNum != null)
        {
            obj.trainNum = trainNum.clone();
        }

        if (trainIA5 != null)
        {
            obj.trainIA5 = trainIA5.clone();
        }

        if (departureDate != null)
        {
            obj.departureDate = departureDate.clone();
        }

        if (referenceIA5 != null)
        {
            obj.referenceIA5 = referenceIA5.clone();
        }

        if (referenceNum != null)
        {
            obj.referenceNum = referenceNum.clone();
        }

        if (productOwnerNum != null)
        {
            obj.productOwnerNum = productOwnerNum.clone();
        }

        if (productOwnerIA5 != null)
        {
            obj.productOwnerIA5 = productOwnerIA5.clone();
        }

        if (productIdNum != null)
        {
            obj.productIdNum = productIdNum.clone();
        }

        if (productIdIA5 != null)
        {
            obj.productIdIA5 = productIdIA5.clone();
        }

        if (serviceBrand != null)
        {
            obj.serviceBrand = serviceBrand.clone();
        }

        if (serviceBrandAbrUTF8 != null)
        {
            obj.serviceBrandAbrUTF8 = serviceBrandAbrUTF8.clone();
        }

        if (serviceBrandNameUTF8 != null)
        {
            obj.serviceBrandNameUTF8 = serviceBrandNameUTF8.clone();
        }

        if (service != null)
        {
            obj.service = service.clone();
        }

        if (stationCodeTable != null)
        {
            obj.stationCodeTable = stationCodeTable.clone();
        }

        if (fromStationNum != null)
        {
            obj.fromStationNum = fromStationNum.clone();
        }

        if (fromStationIA5 != null)
        {
            obj.fromStationIA5 = fromStationIA5.clone();
        }

        if (toStationNum != null)
        {
            obj.toStationNum = toStationNum.clone();
        }

        if (toStationIA5 != null)
        {
            obj.toStationIA5 = toStationIA5.clone();
        }

        if (fromStationNameUTF8 != null)
        {
            obj.fromStationNameUTF8 = fromStationNameUTF8.clone();
        }

        if (toStationNameUTF8 != null)
        {
            obj.toStationNameUTF8 = toStationNameUTF8.clone();
        }

        // Cloned without a null check, so clone requires departureTime to be set.
        obj.departureTime = departureTime.clone();

        if (departureUTCOffset != null)
        {
            obj.departureUTCOffset = departureUTCOffset.clone();
        }

        if (arrivalDate != null)
        {
            obj.arrivalDate = arrivalDate.clone();
        }

        if (arrivalTime != null)
        {
            obj.arrivalTime = arrivalTime.clone();
        }

        if (arrivalUTCOffset != null)
        {
            obj.arrivalUTCOffset = arrivalUTCOffset.clone();
        }

        if (carrierNum != null)
        {
            // The nested clone builds a new element list and clones each element.
            obj.carrierNum = carrierNum.clone();
        }

        if (carrierIA5 != null)
        {
            obj.carrierIA5 = carrierIA5.clone();
        }

        if (classCode != null)
        {
            // The enumerator is cloned as well, so a copy made while classCode holds
            // classCode__default does not share that constant.
            obj.classCode = classCode.clone();
        }

        if (serviceLevel != null)
        {
            obj.serviceLevel = serviceLevel.clone();
        }

        if (places != null)
        {
            obj.places = places.clone();
        }

        if (additionalPlaces != null)
        {
            obj.additionalPlaces = additionalPlaces.clone();
        }

        if (bicyclePlaces != null)
        {
            obj.bicyclePlaces = bicyclePlaces.clone();
        }

        if (compartmentDetails != null)
        {
            obj.compartmentDetails = compartmentDetails.clone();
        }

        if (numberOfOverbooked != null)
        {
            obj.numberOfOverbooked = numberOfOverbooked.clone();
        }

        if (berth != null)
        {
            obj.berth = berth.clone();
        }

        if (tariff != null)
        {
            obj.tariff = tariff.clone();
        }

        if (priceType != null)
        {
            obj.priceType = priceType.clone();
        }

        if (price != null)
        {
            obj.price = price.clone();
        }

        if (vatDetail != null)
        {
            obj.vatDetail = vatDetail.clone();
        }

        if (typeOfSupplement != null)
        {
            obj.typeOfSupplement = typeOfSupplement.clone();
        }

        if (numberOfSupplements != null)
        {
            obj.numberOfSupplements = numberOfSupplements.clone();
        }

        if (luggage != null)
        {
            obj.luggage = luggage.clone();
        }

        if (infoText != null)
        {
            obj.infoText = infoText.clone();
        }

        if (extension != null)
        {
            obj.extension = extension.clone();
        }

        return (obj);
    }
    
    // Fields with a default value compare equal when one side is absent and the other holds the default.
    public boolean equalTo(ReservationData data) {
        // Compares component by component in wire order and returns false at the first difference.
        // A component without a default must be absent on both sides or present and equal on both.
        // For DEFAULT components, an absent side counts as its default.
        if (trainNum != null) {
            if (data.trainNum == null) return false;
            if (!trainNum.equalTo(data.trainNum)) return false;
        } else if (data.trainNum != null) return false;
        if (trainIA5 != null) {
            if (data.trainIA5 == null) return false;
            if (!trainIA5.equalTo(data.trainIA5)) return false;
        } else if (data.trainIA5 != null) return false;
        // Example: this departureDate null and the other holding 0 are equal; the other holding 5
        // is not; both null are equal.
        if (departureDate != null && data.departureDate != null) {
            if (!departureDate.equalTo(data.departureDate)) return false;
        } else if (departureDate != null) {
            if (!departureDate.equalTo(departureDate__default)) return false;
        } else if (data.departureDate != null) {
            if (!departureDate__default.equalTo(data.departureDate)) return false;
        }
        if (referenceIA5 != null) {
            if (data.referenceIA5 == null) return false;
            if (!referenceIA5.equalTo(data.referenceIA5)) return false;
        } else if (data.referenceIA5 != null) return false;
        if (referenceNum != null) {
            if (data.referenceNum == null) return false;
            if (!referenceNum.equalTo(data.referenceNum)) return false;
        } else if (data.referenceNum != null) return false;
        if (productOwnerNum != null) {
            if (data.productOwnerNum == null) return false;
            if (!productOwnerNum.equalTo(data.productOwnerNum)) return false;
        } else if (data.productOwnerNum != null) return false;
        if (productOwnerIA5 != null) {
            if (data.productOwnerIA5 == null) return false;
            if (!productOwnerIA5.equalTo(data.productOwnerIA5)) return false;
        } else if (data.productOwnerIA5 != null) return false;
        if (productIdNum != null) {
            if (data.productIdNum == null) return false;
            if (!productIdNum.equalTo(data.productIdNum)) return false;
        } else if (data.productIdNum != null) return false;
        if (productIdIA5 != null) {
            if (data.productIdIA5 == null) return false;
            if (!productIdIA5.equalTo(data.productIdIA5)) return false;
        } else if (data.productIdIA5 != null) return false;
        if (serviceBrand != null) {
            if (data.serviceBrand == null) return false;
            if (!serviceBrand.equalTo(data.serviceBrand)) return false;
        } else if (data.serviceBrand != null) return false;
        if (serviceBrandAbrUTF8 != null) {
            if (data.serviceBrandAbrUTF8 == null) return false;
            if (!serviceBrandAbrUTF8.equalTo(data.serviceBrandAbrUTF8)) return false;
        } else if (data.serviceBrandAbrUTF8 != null) return false;
        if (serviceBrandNameUTF8 != null) {
            if (data.serviceBrandNameUTF8 == null) return false;
            if (!serviceBrandNameUTF8.equalTo(data.serviceBrandNameUTF8)) return false;
        } else if (data.serviceBrandNameUTF8 != null) return false;
        if (service != null && data.service != null) {
            if (!service.equalTo(data.service)) return false;
        } else if (service != null) {
            if (!service.equalTo(service__default)) return false;
        } else if (data.service != null) {
            if (!service__default.equalTo(data.service)) return false;
        }
        if (stationCodeTable != null && data.stationCodeTable != null) {
            if (!stationCodeTable.equalTo(data.stationCodeTable)) return false;
        } else if (stationCodeTable != null) {
            if (!stationCodeTable.equalTo(stationCodeTable__default)) return false;
        } else if (data.stationCodeTable != null) {
            if (!stationCodeTable__default.equalTo(data.stationCodeTable)) return false;
        }
        if (fromStationNum != null) {
            if (data.fromStationNum == null) return false;
            if (!fromStationNum.equalTo(data.fromStationNum)) return false;
        } else if (data.fromStationNum != null) return false;
        if (fromStationIA5 != null) {
            if (data.fromStationIA5 == null) return false;
            if (!fromStationIA5.equalTo(data.fromStationIA5)) return false;
        } else if (data.fromStationIA5 != null) return false;
        if (toStationNum != null) {
            if (data.toStationNum == null) return false;
            if (!toStationNum.equalTo(data.toStationNum)) return false;
        } else if (data.toStationNum != null) return false;
        if (toStationIA5 != null) {
            if (data.toStationIA5 == null) return false;
            if (!toStationIA5.equalTo(data.toStationIA5)) return false;
        } else if (data.toStationIA5 != null) return false;
        if (fromStationNameUTF8 != null) {
            if (data.fromStationNameUTF8 == null) return false;
            if (!fromStationNameUTF8.equalTo(data.fromStationNameUTF8)) return false;
        } else if (data.fromStationNameUTF8 != null) return false;
        if (toStationNameUTF8 != null) {
            if (data.toStationNameUTF8 == null) return false;
            if (!toStationNameUTF8.equalTo(data.toStationNameUTF8)) return false;
        } else if (data.toStationNameUTF8 != null) return false;
        // Compared without null checks, so both instances must have departureTime set.
        if (!departureTime.equalTo(data.departureTime)) return false;
        if (departureUTCOffset != null) {
            if (data.departureUTCOffset == null) return false;
            if (!departureUTCOffset.equalTo(data.departureUTCOffset)) return false;
        } else if (data.departureUTCOffset != null) return false;
        // Same default rule as departureDate, with default 0.
        if (arrivalDate != null && data.arrivalDate != null) {
            if (!arrivalDate.equalTo(data.arrivalDate)) return false;
        } else if (arrivalDate != null) {
            if (!arrivalDate.equalTo(arrivalDate__default)) return false;
        } else if (data.arrivalDate != null) {
            if (!arrivalDate__default.equalTo(data.arrivalDate)) return false;
        }
        if (arrivalTime != null) {
            if (data.arrivalTime == null) return false;
            if (!arrivalTime.equalTo(data.arrivalTime)) return false;
        } else if (data.arrivalTime != null) return false;
        if (arrivalUTCOffset != null) {
            if (data.arrivalUTCOffset == null) return false;
            if (!arrivalUTCOffset.equalTo(data.arrivalUTCOffset)) return false;
        } else if (data.arrivalUTCOffset != null) return false;
        if (carrierNum != null) {
            if (data.carrierNum == null) return false;
            if (!carrierNum.equalTo(data.carrierNum)) return false;
        } else if (data.carrierNum != null) return false;
        if (carrierIA5 != null) {
            if (data.carrierIA5 == null) return false;
            if (!carrierIA5.equalTo(data.carrierIA5)) return false;
        } else if (data.carrierIA5 != null) return false;
        // An absent classCode equals one holding classCode__default.
        if (classCode != null && data.classCode != null) {
            if (!classCode.equalTo(data.classCode)) return false;
        } else if (classCode != null) {
            if (!classCode.equalTo(classCode__default)) return false;
        } else if (data.classCode != null) {
            if (!classCode__default.equalTo(data.classCode)) return false;
        }
        if (serviceLevel != null) {
            if (data.serviceLevel == null) return false;
            if (!serviceLevel.equalTo(data.serviceLevel)) return false;
        } else if (data.serviceLevel != null) return false;
        if (places != null) {
            if (data.places == null) return false;
            if (!places.equalTo(data.places)) return false;
        } else if (data.places != null) return false;
        if (additionalPlaces != null) {
            if (data.additionalPlaces == null) return false;
            if (!additionalPlaces.equalTo(data.additionalPlaces)) return false;
        } else if (data.additionalPlaces != null) return false;
        if (bicyclePlaces != null) {
            if (data.bicyclePlaces == null) return false;
            if (!bicyclePlaces.equalTo(data.bicyclePlaces)) return false;
        } else if (data.bicyclePlaces != null) return false;
        if (compartmentDetails != null) {
            if (data.compartmentDetails == null) return false;
            if (!compartmentDetails.equalTo(data.compartmentDetails)) return false;
        } else if (data.compartmentDetails != null) return false;
        // An absent side counts as 0.
        if (numberOfOverbooked != null && data.numberOfOverbooked != null) {
            if (!numberOfOverbooked.equalTo(data.numberOfOverbooked)) return false;
        } else if (numberOfOverbooked != null) {
            if (!numberOfOverbooked.equalTo(numberOfOverbooked__default)) return false;
        } else if (data.numberOfOverbooked != null) {
            if (!numberOfOverbooked__default.equalTo(data.numberOfOverbooked)) return false;
        }
        if (berth != null) {
            if (data.berth == null) return false;
            if (!berth.equalTo(data.berth)) return false;
        } else if (data.berth != null) return false;
        if (tariff != null) {
            if (data.tariff == null) return false;
            if (!tariff.equalTo(data.tariff)) return false;
        } else if (data.tariff != null) return false;
        // An absent side counts as priceType__default.
        if (priceType != null && data.priceType != null) {
            if (!priceType.equalTo(data.priceType)) return false;
        } else if (priceType != null) {
            if (!priceType.equalTo(priceType__default)) return false;
        } else if (data.priceType != null) {
            if (!priceType__default.equalTo(data.priceType)) return false;
        }
        if (price != null) {
            if (data.price == null) return false;
            if (!price.equalTo(data.price)) return false;
        } else if (data.price != null) return false;
        if (vatDetail != null) {
            if (data.vatDetail == null) return false;
            if (!vatDetail.equalTo(data.vatDetail)) return false;
        } else if (data.vatDetail != null) return false;
        // An absent side counts as 0.
        if (typeOfSupplement != null && data.typeOfSupplement != null) {
            if (!typeOfSupplement.equalTo(data.typeOfSupplement)) return false;
        } else if (typeOfSupplement != null) {
            if (!typeOfSupplement.equalTo(typeOfSupplement__default)) return false;
        } else if (data.typeOfSupplement != null) {
            if (!typeOfSupplement__default.equalTo(data.typeOfSupplement)) return false;
        }
        // An absent side counts as 0.
        if (numberOfSupplements != null && data.numberOfSupplements != null) {
            if (!numberOfSupplements.equalTo(data.numberOfSupplements)) return false;
        } else if (numberOfSupplements != null) {
            if (!numberOfSupplements.equalTo(numberOfSupplements__default)) return false;
        } else if (data.numberOfSupplements != null) {
            if (!numberOfSupplements__default.equalTo(data.numberOfSupplements)) return false;
        }
        if (luggage != null) {
            if (data.luggage == null) return false;
            if (!luggage.equalTo(data.luggage)) return false;
        } else if (data.luggage != null) return false;
        if (infoText != null) {
            if (data.infoText == null) return false;
            if (!infoText.equalTo(data.infoText)) return false;
        } else if (data.infoText != null) return false;
        if (extension != null) {
            if (data.extension == null) return false;
            if (!extension.equalTo(data.extension)) return false;
        } else if (data.extension != null) return false;
        
        // Reached only when all 44 components matched.
        return true;
    }
    
    public void setArrivalDate(INTEGER arrivalDate) {
        // Stores the object itself, so any other holder of the same INTEGER sees later decodes
        // into this field. The range is checked only by encodeValue.
        this.arrivalDate = arrivalDate;
    }
    
    public void setArrivalTime(INTEGER arrivalTime) {
        this.arrivalTime = arrivalTime;
    }
    
    public void setArrivalUTCOffset(INTEGER arrivalUTCOffset) {
        this.arrivalUTCOffset = arrivalUTCOffset;
    }    
    
    public void setDepartureDate(INTEGER departureDate) {
        // Stores the object itself; passing departureDate__default here would expose the shared
        // constant to in-place decoding.
        this.departureDate = departureDate;
    }
    
    public void setDepartureTime(INTEGER departureTime) {
        // Stores the object itself; null leaves the mandatory component unset.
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
    
    /**
     * Wraps every numeric argument in a new INTEGER, so all numeric components become present,
     * DEFAULT ones included. For example, 0 for departureDate is stored and encoded explicitly
     * rather than left absent. Object arguments pass through unchanged, and null still means
     * absent.
     */
    public ReservationData(long trainNum, IA5String trainIA5, long departureDate, IA5String referenceIA5, long referenceNum, long productOwnerNum, IA5String productOwnerIA5, long productIdNum,
                           IA5String productIdIA5, long serviceBrand, UTF8String16 serviceBrandAbrUTF8, UTF8String16 serviceBrandNameUTF8, ServiceType service, CodeTableType stationCodeTable,
                           long fromStationNum, IA5String fromStationIA5, long toStationNum, IA5String toStationIA5, UTF8String16 fromStationNameUTF8,
                           UTF8String16 toStationNameUTF8, long departureTime, long departureUtcOffset, long arrivalDate, long arrivalTime, long arrivalUTCOffset, CarrierNum carrierNum,
                           CarrierIA5 carrierIA5, TravelClassType classCode, IA5String serviceLevel, PlacesType places, PlacesType additionalPlaces, PlacesType bicyclePlaces,
                           CompartmentDetailsType compartmentDetails, long numberOfOverbooked, Berth berth, Tariff tariff, PriceTypeType priceType, long price, VatDetail vatDetail,
                           long typeOfSupplement, long numberOfSupplements, LuggageRestrictionType luggage, UTF8String16 infoText, ExtensionData extension) {
        
        this(new INTEGER(trainNum), trainIA5, new INTEGER(departureDate), referenceIA5, new INTEGER(referenceNum), new INTEGER(productOwnerNum), productOwnerIA5, new INTEGER(productIdNum),
             productIdIA5, new INTEGER(serviceBrand), serviceBrandAbrUTF8, serviceBrandNameUTF8, service, stationCodeTable, new INTEGER(fromStationNum), fromStationIA5, new INTEGER(toStationNum),
             toStationIA5, fromStationNameUTF8, toStationNameUTF8, new INTEGER(departureTime), new INTEGER(departureUtcOffset), new INTEGER(arrivalDate), new INTEGER(arrivalTime), new INTEGER(arrivalUTCOffset),
             carrierNum, carrierIA5, classCode, serviceLevel, places, additionalPlaces, bicyclePlaces, compartmentDetails, new INTEGER(numberOfOverbooked), berth, tariff, priceType, new INTEGER(price), vatDetail,
             new INTEGER(typeOfSupplement), new INTEGER(numberOfSupplements), luggage, infoText, extension);
    }

    /** Constructs ReservationData with the required elements. */
    public ReservationData (long initDepartureTime) {
        // Sets only the mandatory component and leaves every other field null, the smallest value
        // encodeValue accepts.
        setDepartureTime(initDepartureTime);
    }

    /** Rethrows the given throwable without requiring it to be declared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets any throwable leave a method that does not declare it. At each
        // call site T is inferred as RuntimeException, and the declared return type lets callers
        // write throw rethrow$(...) so the compiler sees that the path ends.
        throw (T) thrown;
    }

    /**
     * List of INTEGER elements, each in 1 to 32000. It is encoded as a length determinant followed
     * by the elements, with the determinant repeated for each further fragment.
     */
    public static class CarrierNum extends SequenceOf<INTEGER> {

        /** Creates an un-initialized CarrierNum instance. */
        public CarrierNum() {}

        /**
         * Create a CarrierNum instance whose value is set to the specified elements.
         *
         * @param value
         *  A variable-length array of INTEGERs.
         */
        public CarrierNum(INTEGER[] value) {
            super(value);
        }

        public CarrierNum clone() {
            // super.clone copies the reference to elements; the list is then rebuilt with cloned
            // elements. elements must not be null here.
            CarrierNum copy = (CarrierNum) super.clone();
            copy.elements = new ArrayList<INTEGER>(elements.size());
            for (INTEGER elem : elements) {
                copy.elements.add(elem.clone());
            }
            return copy;
        }

        /**
         * Decodes the value of a CarrierNum instance from the given PER bit stream as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist with decoding the value.
         *
         * @param strm
         *  The input stream used to read PER encoded data.
         *
         * @param value
         *  The value to set. Its repeated value is cleared first.
         *
         * @return A reference to the decoded CarrierNum.
         */
        public static CarrierNum decodeValue(PerCoder coder, InputBitStream strm, CarrierNum value) throws IOException, DecoderException, DecodeFailedException {
            try {
                // Reads the element count; moreFragments then tells whether another length
                // determinant follows after these elements.
                int length = coder.decodeLengthDeterminant(strm, -1);
                boolean isFragment = coder.moreFragments();

                // Reusing the list means a decode into an existing CarrierNum drops its old
                // elements first, so none of them survive.
                if (value.elements != null) {
                    value.elements.clear(); // reuse the existing list(s)
                } else {
                    value.elements = new ArrayList<INTEGER>(length);
                }

                int processedCount = 0;
                int fragmentLength = length;
                while (length > 0) {
                    try {
                        INTEGER elem = new INTEGER();
                        // Each element is decoded against the bounds 1 to 32000. A failure is
                        // reported with the element's position in processedCount.
                        long val = coder.decodeConstrainedWholeNumber(strm, (long)1, 32000);
                        if (val > 32000)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, val);
                        elem.setValue(val);
                        value.elements.add(elem);
                    } catch (Exception __ae) {
                        VisitorException __v = DecoderException.wrapException(__ae);
                        __v.appendElementContext(null, "INTEGER", processedCount);
                        throw __v;
                    }
                    length--;
                    ++processedCount;

                    // When the current fragment is used up and more are announced, the next
                    // determinant gives the next count. For example, fragments of 16384 and then
                    // 3616 leave 20000 elements in the list.
                    if ((length == 0) && isFragment) {
                        fragmentLength = coder.decodeLengthDeterminant(strm, fragmentLength);
                        isFragment = coder.moreFragments();
                        length = fragmentLength;
                    }
                }
                // The given object is returned after being filled in, so callers may ignore the
                // result.
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        /**
         * Encodes the value of this instance using the Packed Encoding Rules (PER) as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist in the encoding of the value.
         *
         * @param strm
         *  The stream into which the encoded value is placed.
         *
         * @param value
         *  The value to encode.
         *
         * @return The length of the encoded value. The value has the same value
         *  whether or not fragmentation occurs.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream strm, CarrierNum value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int totalBytes = 0;

                /*Repeated elements encoding*/
                int length = value.elements.size();
                // Writes the total count first. If the coder then reports fragmentation,
                // fragmentLength says how many elements go into this first fragment.
                totalBytes += coder.encodeLengthDeterminant(length, strm);
                boolean isFragment = coder.moreFragments();

                // Without fragmentation, all elements form one round.
                int fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                int processedCount = 0; // count of number of repeated elements successfully encoded

                while (length > 0) {
                    try {
                        long val = value.elements.get(processedCount).longValue();
                        // Range checked before encoding, so 0 or 32001 fails with _valueRange for
                        // that element.
                        if ((val < 1) || (val > 32000))
                             throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                        totalBytes += coder.encodeConstrainedWholeNumber(val, (long)1, 32000, strm);
                    } catch (Exception __ae) {
                        VisitorException __v = EncoderException.wrapException(__ae);
                        __v.appendElementContext(null,"INTEGER",processedCount);
                        throw __v;
                    }
                    length--;
                    fragmentedValuesThisRound--;
                    ++processedCount;

                    // When the current fragment is full, a new determinant for the remaining count
                    // is written. For example, if the coder reports fragments of 16384 for 20000
                    // elements, the loop writes 16384 elements and then a determinant for the
                    // remaining 3616.
                    if ((fragmentedValuesThisRound == 0) && isFragment) {
                        totalBytes += coder.encodeLengthDeterminant(length, strm);
                        isFragment = coder.moreFragments();
                        fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                    }
                }
                // Sum of the counts returned by the coder calls, in the same units
                // ReservationData.encodeValue adds to its total.
                return totalBytes;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /*
         * encodeValue
         */

        /**
         * <p> Returns whether the specified abstract data object is
         * equal to this abstract data object. This method returns
         * <code>true</code> if the dynamic class of this abstract
         * data object is the same as the dynamic class of the
         * specified abstract data object, and the two objects have
         * equal field values.
         *
         * @param obj
         *        The object with which to compare.
         *
         * @return <code>true</code> if this object is the same as the
         *         <code>obj</code> argument; otherwise,
         *         <code>false</code>.
         */
        public boolean abstractEqualTo(AbstractData obj) {
            // Casts to CarrierNum, so an argument of another class throws ClassCastException
            // instead of returning false.
            return this.equalTo((ReservationData.CarrierNum) obj);
        }

        /**
         * Returns whether the specified CarrierNum instance is equal
         * to this CarrierNum instance.  This method returns
         * <code>true</code> if the CarrierNum instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the CarrierNum instances have
         * equal field values.
         */

        public boolean equalTo(SequenceOf other) {
            // The cast selects equalTo(CarrierNum); without it this overload would call itself.
            return this.equalTo((ReservationData.CarrierNum) other);
        }

        public int hashCode() {
            // 553 plus the list's hashCode, which combines the elements' hash codes in order. A
            // null list adds nothing.
            int hc = 553;
            hc += (elements!=null)?elements.hashCode():0;
            return hc;
        }

        /**
         * Returns whether the specified CarrierNum instance is equal
         * to this CarrierNum instance.  This method returns
         * <code>true</code> if the CarrierNum instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the CarrierNum instances have
         *         equal field values.
         */
        public boolean equalTo(CarrierNum other) {
            // Sizes must match; elements are then compared pairwise by position with equalTo, so
            // order matters.
            if (this.getSize() != other.getSize())
                return false;
            for (int i = 0; i < this.getSize(); i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }

            return true;
        } /*equalTo*/

        /** Rethrows the given throwable without requiring it to be declared. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of unbounded IA5String elements, coded like CarrierNum but with each string going
     * through PerKMCString.
     */
    public static class CarrierIA5 extends SequenceOf<IA5String> {
        /** Creates an un-initialized CarrierIA5 instance. */
        public CarrierIA5() {}

        /**
         * Used when decoding PER unaligned data to set up the _cEPAInfo_element ElementProcessingAction. This EPA breaks down
         * decoding into logical components when the user registered EPA is called.
         */
        public final static EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        /**
         * Create a CarrierIA5 instance whose value is set to the specified elements.
         *
         * @param value
         *  A variable-length array of IA5Strings.
         */
        public CarrierIA5(IA5String[] value) {
            super(value);
        }

        public CarrierIA5 clone() {
            // Rebuilds the list with cloned strings; elements must not be null.
            CarrierIA5 copy = (CarrierIA5) super.clone();
            copy.elements = new ArrayList<IA5String>(elements.size());
            for (IA5String elem : elements) {
                copy.elements.add(elem.clone());
            }
            return copy;
        }

        /**
         * Decodes the value of a CarrierIA5 instance from the given PER bit stream as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist with decoding the value.
         *
         * @param strm
         *  The input stream used to read PER encoded data.
         *
         * @param value
         *  The value to set. Its repeated value is cleared first.
         *
         * @return A reference to the decoded CarrierIA5.
         */
        public static CarrierIA5 decodeValue(PerCoder coder, InputBitStream strm, CarrierIA5 value) throws IOException, DecoderException, DecodeFailedException {
            try {
                // Reads the element count; moreFragments reports whether another determinant
                // follows.
                int length = coder.decodeLengthDeterminant(strm, -1);
                boolean isFragment = coder.moreFragments();

                if (value.elements != null) {
                    // Old strings are dropped before decoding.
                    value.elements.clear(); // reuse the existing list(s)
                } else {
                    value.elements = new ArrayList<IA5String>(length);
                }

                int processedCount = 0;
                int fragmentLength = length;
                while (length > 0) {
                    try {
                        // Each element is a freshly decoded string with no size bounds, passing -1
                        // as trainIA5 does.
                        IA5String elem = new IA5String(PerKMCString.decode(coder, strm, -1,
                            _cEPAInfo_element));
                        value.elements.add(elem);
                    } catch (Exception __ae) {
                        VisitorException __v = DecoderException.wrapException(__ae);
                        __v.appendElementContext(null, "IA5String", processedCount);
                        throw __v;
                    }
                    length--;
                    ++processedCount;

                    // Moves on to the next fragment's count once the current one is used up.
                    if ((length == 0) && isFragment) {
                        fragmentLength = coder.decodeLengthDeterminant(strm, fragmentLength);
                        isFragment = coder.moreFragments();
                        length = fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        /**
         * Encodes the value of this instance using the Packed Encoding Rules (PER) as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist in the encoding of the value.
         *
         * @param strm
         *  The stream into which the encoded value is placed.
         *
         * @param value
         *  The value to encode.
         *
         * @return The length of the encoded value. The value has the same value
         *  whether or not fragmentation occurs.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream strm, CarrierIA5 value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int totalBytes = 0;

                /*Repeated elements encoding*/
                int length = value.elements.size();
                // Writes the count, then starts the first fragment if the coder fragments.
                totalBytes += coder.encodeLengthDeterminant(length, strm);
                boolean isFragment = coder.moreFragments();

                int fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                int processedCount = 0; // count of number of repeated elements successfully encoded

                while (length > 0) {
                    try {
                        // Each string is encoded with the shared descriptor; a failure is reported
                        // with its position.
                        totalBytes += PerKMCString.encode(coder, value.elements.get(processedCount).stringValue(),
                            _cEPAInfo_element, strm);
                    } catch (Exception __ae) {
                        VisitorException __v = EncoderException.wrapException(__ae);
                        __v.appendElementContext(null,"IA5String",processedCount);
                        throw __v;
                    }
                    length--;
                    fragmentedValuesThisRound--;
                    ++processedCount;

                    // Writes the next fragment's determinant when the current fragment is full.
                    if ((fragmentedValuesThisRound == 0) && isFragment) {
                        totalBytes += coder.encodeLengthDeterminant(length, strm);
                        isFragment = coder.moreFragments();
                        fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                    }
                }
                return totalBytes;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /*
         * encodeValue
         */

        /**
         * <p> Returns whether the specified abstract data object is
         * equal to this abstract data object. This method returns
         * <code>true</code> if the dynamic class of this abstract
         * data object is the same as the dynamic class of the
         * specified abstract data object, and the two objects have
         * equal field values.
         *
         * @param obj
         *        The object with which to compare.
         *
         * @return <code>true</code> if this object is the same as the
         *         <code>obj</code> argument; otherwise,
         *         <code>false</code>.
         */
        public boolean abstractEqualTo(AbstractData obj) {
            // Casts to CarrierIA5, so other classes raise ClassCastException.
            return this.equalTo((ReservationData.CarrierIA5) obj);
        }

        /**
         * Returns whether the specified CarrierIA5 instance is equal
         * to this CarrierIA5 instance.  This method returns
         * <code>true</code> if the CarrierIA5 instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the CarrierIA5 instances have
         * equal field values.
         */

        public boolean equalTo(SequenceOf other) {
            // The cast selects the CarrierIA5 overload and prevents self-recursion.
            return this.equalTo((ReservationData.CarrierIA5) other);
        }

        public int hashCode() {
            // 553 plus the list hash, or 553 alone when elements is null.
            int hc = 553;
            hc += (elements!=null)?elements.hashCode():0;
            return hc;
        }

        /**
         * Returns whether the specified CarrierIA5 instance is equal
         * to this CarrierIA5 instance.  This method returns
         * <code>true</code> if the CarrierIA5 instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the CarrierIA5 instances have
         *         equal field values.
         */
        public boolean equalTo(CarrierIA5 other) {
            // Compares size first, then each position with equalTo.
            if (this.getSize() != other.getSize())
                return false;
            for (int i = 0; i < this.getSize(); i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }

            return true;
        } /*equalTo*/

        /** Rethrows the given throwable without requiring it to be declared. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of BerthDetailData entries, each coded by BerthDetailData's own encoder and decoder.
     */
    public static class Berth extends SequenceOf<BerthDetailData> {

        /** Creates an un-initialized Berth instance. */
        public Berth() {}

        /**
         * Create a Berth instance whose value is set to the specified elements.
         *
         * @param value
         *  A variable-length array of BerthDetailDatas.
         */
        public Berth(BerthDetailData[] value) {
            super(value);
        }

        public Berth clone() {
            Berth copy = (Berth) super.clone();
            // Rebuilds the list with cloned entries; elements must not be null.
            copy.elements = new ArrayList<BerthDetailData>(elements.size());
            for (BerthDetailData elem : elements) {
                copy.elements.add(elem.clone());
            }
            return copy;
        }

        /**
         * Decodes the value of a Berth instance from the given PER bit stream as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist with decoding the value.
         *
         * @param strm
         *  The input stream used to read PER encoded data.
         *
         * @param value
         *  The value to set. Its repeated value is cleared first.
         *
         * @return A reference to the decoded Berth.
         */
        public static Berth decodeValue(PerCoder coder, InputBitStream strm, Berth value) throws IOException, DecoderException, DecodeFailedException {
            try {
                // Reads the entry count and whether more fragments follow.
                int length = coder.decodeLengthDeterminant(strm, -1);
                boolean isFragment = coder.moreFragments();

                if (value.elements != null) {
                    // Old entries are dropped before decoding.
                    value.elements.clear(); // reuse the existing list(s)
                } else {
                    value.elements = new ArrayList<BerthDetailData>(length);
                }

                int processedCount = 0;
                int fragmentLength = length;
                while (length > 0) {
                    try {
                        BerthDetailData elem = new BerthDetailData();
                        // Unlike CarrierNum, each entry is appended before it is decoded, so after
                        // a failure the list still holds the partly filled entry, although the
                        // error still propagates.
                        value.elements.add(elem);
                        BerthDetailData.decodeValue(coder, strm, elem);
                    } catch (Exception __ae) {
                        VisitorException __v = DecoderException.wrapException(__ae);
                        __v.appendElementContext(null, "BerthDetailData", processedCount);
                        throw __v;
                    }
                    length--;
                    ++processedCount;

                    // Reads the next fragment's count once the current one is used up.
                    if ((length == 0) && isFragment) {
                        fragmentLength = coder.decodeLengthDeterminant(strm, fragmentLength);
                        isFragment = coder.moreFragments();
                        length = fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        /**
         * Encodes the value of this instance using the Packed Encoding Rules (PER) as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist in the encoding of the value.
         *
         * @param strm
         *  The stream into which the encoded value is placed.
         *
         * @param value
         *  The value to encode.
         *
         * @return The length of the encoded value. The value has the same value
         *  whether or not fragmentation occurs.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream strm, Berth value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int totalBytes = 0;

                /*Repeated elements encoding*/
                int length = value.elements.size();
                // Writes the entry count, then encodes entries fragment by fragment.
                totalBytes += coder.encodeLengthDeterminant(length, strm);
                boolean isFragment = coder.moreFragments();

                int fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                int processedCount = 0; // count of number of repeated elements successfully encoded

                while (length > 0) {
                    try {
                        // Each entry encodes itself; its count is added to the total.
                        totalBytes += BerthDetailData.encodeValue(coder, strm, value.elements.get(processedCount));
                    } catch (Exception __ae) {
                        VisitorException __v = EncoderException.wrapException(__ae);
                        __v.appendElementContext(null,"BerthDetailData",processedCount);
                        throw __v;
                    }
                    length--;
                    fragmentedValuesThisRound--;
                    ++processedCount;

                    // Writes a new determinant for the remaining entries when the fragment is
                    // full.
                    if ((fragmentedValuesThisRound == 0) && isFragment) {
                        totalBytes += coder.encodeLengthDeterminant(length, strm);
                        isFragment = coder.moreFragments();
                        fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                    }
                }
                return totalBytes;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /*
         * encodeValue
         */

        /**
         * <p> Returns whether the specified abstract data object is
         * equal to this abstract data object. This method returns
         * <code>true</code> if the dynamic class of this abstract
         * data object is the same as the dynamic class of the
         * specified abstract data object, and the two objects have
         * equal field values.
         *
         * @param obj
         *        The object with which to compare.
         *
         * @return <code>true</code> if this object is the same as the
         *         <code>obj</code> argument; otherwise,
         *         <code>false</code>.
         */
        public boolean abstractEqualTo(AbstractData obj) {
            // Casts to Berth, so other classes raise ClassCastException.
            return this.equalTo((ReservationData.Berth) obj);
        }

        /**
         * Returns whether the specified Berth instance is equal
         * to this Berth instance.  This method returns
         * <code>true</code> if the Berth instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the Berth instances have
         * equal field values.
         */

        public boolean equalTo(SequenceOf other) {
            // The cast selects the Berth overload and prevents self-recursion.
            return this.equalTo((ReservationData.Berth) other);
        }

        public int hashCode() {
            // 553 plus the list hash.
            int hc = 553;
            hc += (elements!=null)?elements.hashCode():0;
            return hc;
        }

        /**
         * Returns whether the specified Berth instance is equal
         * to this Berth instance.  This method returns
         * <code>true</code> if the Berth instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the Berth instances have
         *         equal field values.
         */
        public boolean equalTo(Berth other) {
            // Size first, then entries by position through BerthDetailData.equalTo.
            if (this.getSize() != other.getSize())
                return false;
            for (int i = 0; i < this.getSize(); i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }

            return true;
        } /*equalTo*/

        /** Rethrows the given throwable without requiring it to be declared. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of TariffType entries, each coded by TariffType's own encoder and decoder.
     */
    public static class Tariff extends SequenceOf<TariffType> {

        /** Creates an un-initialized Tariff instance. */
        public Tariff() {}

        /**
         * Create a Tariff instance whose value is set to the specified elements.
         *
         * @param value
         *  A variable-length array of TariffTypes.
         */
        public Tariff(TariffType[] value) {
            super(value);
        }

        public Tariff clone() {
            Tariff copy = (Tariff) super.clone();
            // Rebuilds the list with cloned entries; elements must not be null.
            copy.elements = new ArrayList<TariffType>(elements.size());
            for (TariffType elem : elements) {
                copy.elements.add(elem.clone());
            }
            return copy;
        }

        /**
         * Decodes the value of a Tariff instance from the given PER bit stream as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist with decoding the value.
         *
         * @param strm
         *  The input stream used to read PER encoded data.
         *
         * @param value
         *  The value to set. Its repeated value is cleared first.
         *
         * @return A reference to the decoded Tariff.
         */
        public static Tariff decodeValue(PerCoder coder, InputBitStream strm, Tariff value) throws IOException, DecoderException, DecodeFailedException {
            try {
                // Reads the entry count and the fragmentation state.
                int length = coder.decodeLengthDeterminant(strm, -1);
                boolean isFragment = coder.moreFragments();

                if (value.elements != null) {
                    // Old entries are dropped before decoding.
                    value.elements.clear(); // reuse the existing list(s)
                } else {
                    value.elements = new ArrayList<TariffType>(length);
                }

                int processedCount = 0;
                int fragmentLength = length;
                while (length > 0) {
                    try {
                        TariffType elem = new TariffType();
                        // The entry is appended before decoding, so after a failure the list keeps
                        // the partly filled entry.
                        value.elements.add(elem);
                        TariffType.decodeValue(coder, strm, elem);
                    } catch (Exception __ae) {
                        VisitorException __v = DecoderException.wrapException(__ae);
                        __v.appendElementContext(null, "TariffType", processedCount);
                        throw __v;
                    }
                    length--;
                    ++processedCount;

                    // Continues with the next fragment's count.
                    if ((length == 0) && isFragment) {
                        fragmentLength = coder.decodeLengthDeterminant(strm, fragmentLength);
                        isFragment = coder.moreFragments();
                        length = fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        /**
         * Encodes the value of this instance using the Packed Encoding Rules (PER) as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist in the encoding of the value.
         *
         * @param strm
         *  The stream into which the encoded value is placed.
         *
         * @param value
         *  The value to encode.
         *
         * @return The length of the encoded value. The value has the same value
         *  whether or not fragmentation occurs.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream strm, Tariff value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int totalBytes = 0;

                /*Repeated elements encoding*/
                int length = value.elements.size();
                // Writes the entry count, then encodes fragment by fragment.
                totalBytes += coder.encodeLengthDeterminant(length, strm);
                boolean isFragment = coder.moreFragments();

                int fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                int processedCount = 0; // count of number of repeated elements successfully encoded

                while (length > 0) {
                    try {
                        // Each TariffType encodes itself.
                        totalBytes += TariffType.encodeValue(coder, strm, value.elements.get(processedCount));
                    } catch (Exception __ae) {
                        VisitorException __v = EncoderException.wrapException(__ae);
                        __v.appendElementContext(null,"TariffType",processedCount);
                        throw __v;
                    }
                    length--;
                    fragmentedValuesThisRound--;
                    ++processedCount;

                    // Starts the next fragment with a determinant for the remaining entries.
                    if ((fragmentedValuesThisRound == 0) && isFragment) {
                        totalBytes += coder.encodeLengthDeterminant(length, strm);
                        isFragment = coder.moreFragments();
                        fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                    }
                }
                return totalBytes;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /*
         * encodeValue
         */

        /**
         * <p> Returns whether the specified abstract data object is
         * equal to this abstract data object. This method returns
         * <code>true</code> if the dynamic class of this abstract
         * data object is the same as the dynamic class of the
         * specified abstract data object, and the two objects have
         * equal field values.
         *
         * @param obj
         *        The object with which to compare.
         *
         * @return <code>true</code> if this object is the same as the
         *         <code>obj</code> argument; otherwise,
         *         <code>false</code>.
         */
        public boolean abstractEqualTo(AbstractData obj) {
            // Casts to Tariff, so other classes raise ClassCastException.
            return this.equalTo((ReservationData.Tariff) obj);
        }

        /**
         * Returns whether the specified Tariff instance is equal
         * to this Tariff instance.  This method returns
         * <code>true</code> if the Tariff instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the Tariff instances have
         * equal field values.
         */

        public boolean equalTo(SequenceOf other) {
            // The cast selects the Tariff overload and prevents self-recursion.
            return this.equalTo((ReservationData.Tariff) other);
        }

        public int hashCode() {
            // 553 plus the list hash.
            int hc = 553;
            hc += (elements!=null)?elements.hashCode():0;
            return hc;
        }

        /**
         * Returns whether the specified Tariff instance is equal
         * to this Tariff instance.  This method returns
         * <code>true</code> if the Tariff instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the Tariff instances have
         *         equal field values.
         */
        public boolean equalTo(Tariff other) {
            // Size first, then entries by position.
            if (this.getSize() != other.getSize())
                return false;
            for (int i = 0; i < this.getSize(); i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }

            return true;
        } /*equalTo*/

        /** Rethrows the given throwable without requiring it to be declared. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * List of VatDetailType entries, each coded by VatDetailType's own encoder and decoder.
     */
    public static class VatDetail extends SequenceOf<VatDetailType> {

        /** Creates an un-initialized VatDetail instance. */
        public VatDetail() {}

        /**
         * Create a VatDetail instance whose value is set to the specified elements.
         *
         * @param value
         *  A variable-length array of VatDetailTypes.
         */
        public VatDetail(VatDetailType[] value) {
            super(value);
        }

        public VatDetail clone() {
            VatDetail copy = (VatDetail) super.clone();
            // Rebuilds the list with cloned entries; elements must not be null.
            copy.elements = new ArrayList<VatDetailType>(elements.size());
            for (VatDetailType elem : elements) {
                copy.elements.add(elem.clone());
            }
            return copy;
        }

        /**
         * Decodes the value of a VatDetail instance from the given PER bit stream as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist with decoding the value.
         *
         * @param strm
         *  The input stream used to read PER encoded data.
         *
         * @param value
         *  The value to set. Its repeated value is cleared first.
         *
         * @return A reference to the decoded VatDetail.
         */
        public static VatDetail decodeValue(PerCoder coder, InputBitStream strm, VatDetail value) throws IOException, DecoderException, DecodeFailedException {
            try {
                // Reads the entry count and the fragmentation state.
                int length = coder.decodeLengthDeterminant(strm, -1);
                boolean isFragment = coder.moreFragments();

                if (value.elements != null) {
                    // Old entries are dropped before decoding.
                    value.elements.clear(); // reuse the existing list(s)
                } else {
                    value.elements = new ArrayList<VatDetailType>(length);
                }

                int processedCount = 0;
                int fragmentLength = length;
                while (length > 0) {
                    try {
                        VatDetailType elem = new VatDetailType();
                        // The entry is appended before decoding, so after a failure the list keeps
                        // the partly filled entry.
                        value.elements.add(elem);
                        VatDetailType.decodeValue(coder, strm, elem);
                    } catch (Exception __ae) {
                        VisitorException __v = DecoderException.wrapException(__ae);
                        __v.appendElementContext(null, "VatDetailType", processedCount);
                        throw __v;
                    }
                    length--;
                    ++processedCount;

                    // Continues with the next fragment's count.
                    if ((length == 0) && isFragment) {
                        fragmentLength = coder.decodeLengthDeterminant(strm, fragmentLength);
                        isFragment = coder.moreFragments();
                        length = fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

        /**
         * Encodes the value of this instance using the Packed Encoding Rules (PER) as described in ITU-T X.691.
         *
         * @param coder
         *  The PER coder used to assist in the encoding of the value.
         *
         * @param strm
         *  The stream into which the encoded value is placed.
         *
         * @param value
         *  The value to encode.
         *
         * @return The length of the encoded value. The value has the same value
         *  whether or not fragmentation occurs.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream strm, VatDetail value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int totalBytes = 0;

                /*Repeated elements encoding*/
                int length = value.elements.size();
                // Writes the entry count, then encodes fragment by fragment.
                totalBytes += coder.encodeLengthDeterminant(length, strm);
                boolean isFragment = coder.moreFragments();

                int fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                int processedCount = 0; // count of number of repeated elements successfully encoded

                while (length > 0) {
                    try {
                        // Each VatDetailType encodes itself.
                        totalBytes += VatDetailType.encodeValue(coder, strm, value.elements.get(processedCount));
                    } catch (Exception __ae) {
                        VisitorException __v = EncoderException.wrapException(__ae);
                        __v.appendElementContext(null,"VatDetailType",processedCount);
                        throw __v;
                    }
                    length--;
                    fragmentedValuesThisRound--;
                    ++processedCount;

                    // Starts the next fragment with a determinant for the remaining entries.
                    if ((fragmentedValuesThisRound == 0) && isFragment) {
                        totalBytes += coder.encodeLengthDeterminant(length, strm);
                        isFragment = coder.moreFragments();
                        fragmentedValuesThisRound = isFragment ? coder.fragmentLength() : length;
                    }
                }
                return totalBytes;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /*
         * encodeValue
         */

        /**
         * <p> Returns whether the specified abstract data object is
         * equal to this abstract data object. This method returns
         * <code>true</code> if the dynamic class of this abstract
         * data object is the same as the dynamic class of the
         * specified abstract data object, and the two objects have
         * equal field values.
         *
         * @param obj
         *        The object with which to compare.
         *
         * @return <code>true</code> if this object is the same as the
         *         <code>obj</code> argument; otherwise,
         *         <code>false</code>.
         */
        public boolean abstractEqualTo(AbstractData obj) {
            // Casts to VatDetail, so other classes raise ClassCastException.
            return this.equalTo((ReservationData.VatDetail) obj);
        }

        /**
         * Returns whether the specified VatDetail instance is equal
         * to this VatDetail instance.  This method returns
         * <code>true</code> if the VatDetail instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the VatDetail instances have
         * equal field values.
         */

        public boolean equalTo(SequenceOf other) {
            // The cast selects the VatDetail overload and prevents self-recursion.
            return this.equalTo((ReservationData.VatDetail) other);
        }

        public int hashCode() {
            // 553 plus the list hash.
            int hc = 553;
            hc += (elements!=null)?elements.hashCode():0;
            return hc;
        }

        /**
         * Returns whether the specified VatDetail instance is equal
         * to this VatDetail instance.  This method returns
         * <code>true</code> if the VatDetail instances have equal
         * field values.
         *
         * @param other
         *        The object with which to compare.
         *
         * @return <code>true</code> if the VatDetail instances have
         *         equal field values.
         */
        public boolean equalTo(VatDetail other) {
            // Size first, then entries by position through VatDetailType.equalTo.
            if (this.getSize() != other.getSize())
                return false;
            for (int i = 0; i < this.getSize(); i++) {
                if (!get(i).equalTo(other.get(i)))
                    return false;
            }

            return true;
        } /*equalTo*/

        /** Rethrows the given throwable without requiring it to be declared. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Same unchecked pass-through of throwables as in the outer class.
            throw (T) thrown;
        }
    }
}
