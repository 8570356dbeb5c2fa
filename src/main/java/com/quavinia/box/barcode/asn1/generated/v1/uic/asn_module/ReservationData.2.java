package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;

/**
 * ASN.1 SEQUENCE wrapper for ASN.1 type "ReservationData".
 */
public class ReservationData extends Sequence {

	/**
	 * Defaults of the fields declared with DEFAULT. Under strict coding, decodeValue rejects an
	 * encoding that carries one of these values explicitly, because a value equal to its default
	 * must be left out. When such a field is absent, decodeValue sets it to null rather than to
	 * the default, so callers who need the effective value must fall back to these constants
	 * themselves.
	 */
	public static final INTEGER departureDate__default = new INTEGER(0);
	public static final ServiceType service__default = ServiceType.seat;
	public static final CodeTableType stationCodeTable__default = CodeTableType.stationUICReservation;
	public static final INTEGER arrivalDate__default = new INTEGER(0);
	public static final TravelClassType classCode__default = TravelClassType.second;
	public static final INTEGER numberOfOverbooked__default = new INTEGER(0);
	public static final PriceTypeType priceType__default = PriceTypeType.travelPrice;
	public static final INTEGER typeOfSupplement__default = new INTEGER(0);
	public static final INTEGER numberOfSupplements__default = new INTEGER(0);

	/**
	 * Every IA5 string field shares one permitted-alphabet descriptor. Each constant below only
	 * aliases the one before it, so all of them refer to the same object.
	 */
	public static final EPAInfo _cEPAInfo_trainIA5 = IA5StringPAInfo.paInfo;
	public static final EPAInfo _cEPAInfo_referenceIA5 = _cEPAInfo_trainIA5;
	public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;
	public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;
	public static final EPAInfo _cEPAInfo_fromStationIA5 = _cEPAInfo_productIdIA5;
	public static final EPAInfo _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;
	/**
	 * serviceLevel uses the same descriptor, but decodeValue also passes it a size bound of 1 to 2
	 * characters.
	 */
	public static final EPAInfo _cEPAInfo_serviceLevel = _cEPAInfo_toStationIA5;

	/**
	 * Each optional field is set to null by decodeValue whenever its presence bit is clear.
	 */
	public INTEGER trainNum;		// optional
	public IA5String trainIA5;		// optional
	public INTEGER departureDate;		// optional
	public IA5String referenceIA5;		// optional
	public INTEGER referenceNum;		// optional
	public INTEGER productOwnerNum;		// optional
	public IA5String productOwnerIA5;		// optional
	public INTEGER productIdNum;		// optional
	public IA5String productIdIA5;		// optional
	public INTEGER serviceBrand;		// optional
	public UTF8String16 serviceBrandAbrUTF8;		// optional
	public UTF8String16 serviceBrandNameUTF8;		// optional
	public ServiceType service;		// optional
	public CodeTableType stationCodeTable;		// optional
	public INTEGER fromStationNum;		// optional
	public IA5String fromStationIA5;		// optional
	public INTEGER toStationNum;		// optional
	public IA5String toStationIA5;		// optional
	public UTF8String16 fromStationNameUTF8;		// optional
	public UTF8String16 toStationNameUTF8;		// optional

	/**
	 * (00..1439)
	*/
	public INTEGER departureTime;

	/**
	 * (-60..60)
	*/
	public INTEGER departureUTCOffset;		// optional
	public INTEGER arrivalDate;		// optional

	/**
	 * (00..1439)
	*/
	public INTEGER arrivalTime;		// optional

	/**
	 * (-60..60)
	*/
	public INTEGER arrivalUTCOffset;		// optional

	public CarrierNum carrierNum;		// optional

	public CarrierIA5 carrierIA5;		// optional
	public TravelClassType classCode;		// optional
	public IA5String serviceLevel;		// optional
	public PlacesType places;		// optional
	public PlacesType additionalPlaces;		// optional
	public PlacesType bicyclePlaces;		// optional
	public CompartmentDetailsType compartmentDetails;		// optional
	public INTEGER numberOfOverbooked;		// optional
	public Berth berth;		// optional
	public Tariff tariff;		// optional
	public PriceTypeType priceType;		// optional
	public INTEGER price;		// optional
	public VatDetail vatDetail;		// optional
	public INTEGER typeOfSupplement;		// optional
	public INTEGER numberOfSupplements;		// optional
	public LuggageRestrictionType luggage;		// optional
	public UTF8String16 infoText;		// optional
	public ExtensionData extension;		// optional

	/**
	 * Decodes one ReservationData value from in into data and returns that same data object.
	 * INTEGER and nested objects already held by data are reused and overwritten in place. IA5 and
	 * UTF8 strings are always replaced with new objects. Every absent optional field is set to
	 * null, so nothing from an earlier value survives a successful decode.
	 */
	public static ReservationData decodeValue(final PerCoder coder,
			final InputBitStream in,
			final ReservationData data)
					throws java.io.IOException,
					com.obvivia.coders.DecoderException,
					com.obvivia.asn1.DecodeFailedException {
		// Every failure, including the field-tagged exceptions built below, leaves through
		// rethrow$ at the end of this method.
		try {
			// The preamble is 44 bits: one extension bit, then one presence bit for each optional
			// or DEFAULT field, in declaration order. departureTime is mandatory and has no bit.
			// These reads must stay in the same order as the field decodes below; moving one
			// misreads every later field.
			boolean hasExtension = in.readBit();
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
			// Each field gets its own try so a failure is tagged with the field name and its ASN.1
			// type before it is rethrown.
			try {
				if (trainNumPresent) {
					if (data.trainNum == null) {
						data.trainNum = new INTEGER();
					}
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
			// For DEFAULT fields the strict-coding check sits outside the try, so its exception is
			// not tagged with field context.
			if (departureDatePresent) {
				try {
					if (data.departureDate == null) {
						data.departureDate = new INTEGER();
					}
					// The range -1..370 allows 372 values. Only the upper bound is rechecked here.
					// A decoded value above 370 is reported as a range error instead of being
					// stored.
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
				// Under strict coding, an explicitly encoded 0 is rejected. A departureDate of 0
				// has to be sent by clearing its presence bit instead.
				if (coder.isStrictCodingEnabled() && data.departureDate.abstractEqualTo(departureDate__default)) {
					throw new com.obvivia.coders.DecoderException(
							com.obvivia.util.ExceptionDescriptor._inval_enc, null,
							"the value of the 'departureDate' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				data.departureDate = null;
			}
			try {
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
					// The range 1..32000 is checked only at the top. Values above 32000 are
					// rejected before setValue.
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
					// The range 0..65535 allows 65536 values.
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
					// The range 0..32000; note the lower bound here is 0, unlike productOwnerNum.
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
					// No size or alphabet bound is passed for UTF8 fields. Any length the stream
					// encodes is accepted.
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
			if (servicePresent) {
				try {
					long value;
					int index;
					// ServiceType is read with no extension bit, so only the four root indexes
					// 0..3 are valid. Any other index fails as not enumerated.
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
				if (coder.isStrictCodingEnabled() && data.service.abstractEqualTo(service__default)) {
					throw new com.obvivia.coders.DecoderException(
							com.obvivia.util.ExceptionDescriptor._inval_enc, null,
							"the value of the 'service' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				data.service = null;
			}
			if (stationCodeTablePresent) {
				try {
					long value;
					int index;
					// CodeTableType likewise has no extension bit, and its five root indexes run
					// 0..4.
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
					// Station numbers are 1..9999999. A decoded value above 9999999 is a range
					// error.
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
					data.toStationNameUTF8 = new UTF8String16(com.obvivia.coders.per.PerUTF8.decode2(coder, in));
				} else {
					data.toStationNameUTF8 = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("toStationNameUTF8", "UTF8String");
				throw wrapped;
			}
			// departureTime is mandatory. It is decoded unconditionally and is never null after a
			// successful decode.
			try {
				if (data.departureTime == null) {
					data.departureTime = new INTEGER();
				}
				// The range 0..1439 gives 1440 values, which is 24 × 60.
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
					// The offset range -60..60 allows 121 values. Only the upper bound is
					// rechecked.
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
			if (arrivalDatePresent) {
				try {
					if (data.arrivalDate == null) {
						data.arrivalDate = new INTEGER();
					}
					// The range -1..20 allows 22 values. Under strict coding, 0 must not appear
					// explicitly, as with departureDate.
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
					// Same 0..1439 range as departureTime, but this field is optional here.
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
					if (data.carrierNum == null) {
						data.carrierNum = new CarrierNum();
					}
					// Nested types decode into the existing object, which is created only when
					// data had none.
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
			if (classCodePresent) {
				try {
					long value;
					int index;
					boolean extended;
					// TravelClassType is extensible. A leading bit of 0 means one of the 12 root
					// enumerators, indexes 0..11. A leading bit of 1 means an extension enumerator
					// encoded as a normally small number.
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
						// Every extension enumerator maps to the same unknownEnumerator, so the
						// actual extension index is not kept in data.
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
				// The strict check compares against second, the declared default. That comparison
				// also runs when the value is unknownEnumerator.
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
					// serviceLevel must hold 1 or 2 characters.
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
				// places, additionalPlaces and bicyclePlaces share the PlacesType decoder. They
				// are read in this fixed order.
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
					CompartmentDetailsType.decodeValue(coder, in, data.compartmentDetails);
				} else {
					data.compartmentDetails = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("compartmentDetails", "CompartmentDetailsType");
				throw wrapped;
			}
			if (numberOfOverbookedPresent) {
				try {
					if (data.numberOfOverbooked == null) {
						data.numberOfOverbooked = new INTEGER();
					}
					// The range 0..200. Under strict coding, an explicit 0 is rejected because 0
					// is the default.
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
					Tariff.decodeValue(coder, in, data.tariff);
				} else {
					data.tariff = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("tariff", "SEQUENCE OF");
				throw wrapped;
			}
			// PriceTypeType is not extensible. Its indexes are 0..3, and travelPrice is the
			// default rejected under strict coding.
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
					// price is unconstrained. Its length comes from the stream, and its sign is
					// allowed.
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
					VatDetail.decodeValue(coder, in, data.vatDetail);
				} else {
					data.vatDetail = null;
				}
			} catch (Exception e) {
				com.obvivia.asn1.VisitorException wrapped = com.obvivia.coders.DecoderException.wrapException(e);
				wrapped.appendFieldContext("vatDetail", "SEQUENCE OF");
				throw wrapped;
			}
			if (typeOfSupplementPresent) {
				try {
					if (data.typeOfSupplement == null) {
						data.typeOfSupplement = new INTEGER();
					}
					// The range 0..9 allows ten values. An explicit 0 is the default and is
					// rejected under strict coding.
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
				if (coder.isStrictCodingEnabled() && data.typeOfSupplement
						.abstractEqualTo(typeOfSupplement__default)) {
					throw new com.obvivia.coders.DecoderException(
							com.obvivia.util.ExceptionDescriptor._inval_enc, null,
							"the value of the 'typeOfSupplement' field is present in the encoding but is identical to the default value of the field");
				}
			} else {
				data.typeOfSupplement = null;
			}
			if (numberOfSupplementsPresent) {
				try {
					if (data.numberOfSupplements == null) {
						data.numberOfSupplements = new INTEGER();
					}
					// Same 0..200 range and default 0 as numberOfOverbooked.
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

			// The extension bit was set, so extension additions follow the root fields. This type
			// knows no additions, so each present one is skipped, never decoded.
			if (hasExtension) {
				int presentCount;
				int additionCount;
				int skipped;

				// This reads the number of addition presence bits as a normally small length.
				additionCount = coder.decodeNormallySmallLength(in);
				// A length that needs fragmenting means 16384 or more additions. Such a length is
				// rejected outright.
				if (coder.moreFragments()) {
					throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
				}
				// Only additions whose bit is set are counted. Their count decides how many
				// open-type values follow.
				presentCount = 0;
				if (additionCount > 0) {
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
						// The failing addition is identified by its position among the present
						// additions, counting from 0.
						wrapped.appendExtensionContext(null, skipped);
						throw wrapped;
					}
				}
				if (coder.isStrictCodingEnabled()) {
					throw new com.obvivia.coders.DecoderException(
							com.obvivia.util.ExceptionDescriptor._inval_enc, null,
							"the extension preamble contains only zero bits");
				}
			}

			// This returns the same object that was passed in as data, now filled.
			return data;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

}
