package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;

public class Asn1ReservationData extends Sequence {

	/**
	 * Values used for components that have a DEFAULT. The constructor does not assign them, so the
	 * matching fields start out null.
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

	// All IA5 string fields share the same permitted-alphabet info
	public static final EPAInfo _cEPAInfo_trainIA5 = IA5StringPAInfo.paInfo;
	/**
	 * Each alias reads the one declared just above it, so all of them resolve to
	 * IA5StringPAInfo.paInfo. Static fields initialise in text order, and a class-qualified
	 * reference compiles even ahead of its target. Moving a line above the one it reads would
	 * therefore leave it null rather than fail to build.
	 */
	public static final EPAInfo _cEPAInfo_referenceIA5 = Asn1ReservationData._cEPAInfo_trainIA5;
	public static final EPAInfo _cEPAInfo_productOwnerIA5 = Asn1ReservationData._cEPAInfo_referenceIA5;
	public static final EPAInfo _cEPAInfo_productIdIA5 = Asn1ReservationData._cEPAInfo_productOwnerIA5;
	public static final EPAInfo _cEPAInfo_fromStationIA5 = Asn1ReservationData._cEPAInfo_productIdIA5;
	public static final EPAInfo _cEPAInfo_toStationIA5 = Asn1ReservationData._cEPAInfo_fromStationIA5;
	public static final EPAInfo _cEPAInfo_serviceLevel = Asn1ReservationData._cEPAInfo_toStationIA5;

	public INTEGER departureDate;
	public INTEGER departureTime;
	public INTEGER departureUTCOffset;
	public Asn1TravelClassType classCode;
	public INTEGER fromStationNum;
	public UTF8String16 fromStationNameUTF8;
	public INTEGER toStationNum;
	public UTF8String16 toStationNameUTF8;
	public INTEGER serviceBrand;
	public UTF8String16 serviceBrandAbrUTF8;
	public UTF8String16 serviceBrandNameUTF8;
	public INTEGER referenceNum;
	public IA5String referenceIA5;
	public INTEGER productOwnerNum;
	public IA5String productOwnerIA5;
	public INTEGER productIdNum;
	public IA5String productIdIA5;
	public INTEGER trainNum;
	public IA5String trainIA5;
	public Asn1PlacesType places;
	public Berth berth;
	public Asn1ServiceType service;
	public Asn1PlacesType bicyclePlaces;
	public Asn1PlacesType additionalPlaces;
	public Asn1LuggageRestrictionType luggage;
	public Asn1CompartmentDetailsType compartmentDetails;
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
	public INTEGER numberOfOverbooked;
	public Asn1PriceTypeType priceType;
	public INTEGER typeOfSupplement;
	public INTEGER numberOfSupplements;
	public VatDetail vatDetail;
	public Asn1ExtensionData extension;
	public CarrierIA5 carrierIA5;
	public CarrierNum carrierNum;

	/**
	 * Every field, including those with a default above, starts out null here.
	 */
	public Asn1ReservationData() {}
}
