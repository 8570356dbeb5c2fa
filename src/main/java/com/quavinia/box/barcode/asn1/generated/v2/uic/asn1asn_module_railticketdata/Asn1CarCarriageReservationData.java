package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;

// Car carriage reservation: default values, encoding metadata and the data fields.
public class Asn1CarCarriageReservationData extends Sequence {
	/**
	 * Each __default constant is one static instance shared by every record, and none of the
	 * fields below is set from them.
	 */
	public static final INTEGER beginLoadingDate__default = new INTEGER(0);

	public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;

	public static final Asn1RoofRackType roofRackType__default = Asn1RoofRackType.norack;

	public static final Asn1LoadingDeckType loadingDeck__default = Asn1LoadingDeckType.upper;

	public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;

	public static final EPAInfo _cEPAInfo_trainIA5 = IA5StringPAInfo.paInfo;

	/**
	 * Every _cEPAInfo_ constant below ends up as the same IA5StringPAInfo.paInfo object, so
	 * changing the initializer of _cEPAInfo_trainIA5 changes them all. Each one reads the constant
	 * declared just before it, and Java rejects a static field that reads one declared later, so
	 * their order must be kept.
	 */
	public static final EPAInfo _cEPAInfo_referenceIA5 = _cEPAInfo_trainIA5;

	public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;

	public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;

	public static final EPAInfo _cEPAInfo_fromStationIA5 = _cEPAInfo_productIdIA5;

	public static final EPAInfo _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;

	public static final EPAInfo _cEPAInfo_coach = _cEPAInfo_toStationIA5;

	public static final EPAInfo _cEPAInfo_place = _cEPAInfo_coach;

	public static final EPAInfo _cEPAInfo_numberPlate = _cEPAInfo_place;

	public static final EPAInfo _cEPAInfo_trailerPlate = _cEPAInfo_numberPlate;

	public Asn1CompartmentDetailsType compartmentDetails;
	public CarrierNum carrierNum;
	public CarrierIA5 carrierIA5;
	public INTEGER trainNum;
	public IA5String trainIA5;
	public INTEGER referenceNum;
	public IA5String referenceIA5;
	public INTEGER productOwnerNum;
	public IA5String productOwnerIA5;
	public INTEGER productIdNum;
	public IA5String productIdIA5;
	public Asn1PriceTypeType priceType;
	public INTEGER price;
	public INTEGER carCategory;
	public INTEGER boatCategory;
	public INTEGER beginLoadingDate;
	public INTEGER beginLoadingTime;
	public INTEGER endLoadingTime;
	public INTEGER loadingUTCOffset;
	public INTEGER fromStationNum;
	public IA5String fromStationIA5;
	public INTEGER toStationNum;
	public IA5String toStationIA5;
	public INTEGER serviceBrand;
	public IA5String coach;
	public IA5String place;
	public INTEGER loadingListEntry;
	public IA5String numberPlate;
	public IA5String trailerPlate;
	public Asn1RoofRackType roofRackType;
	public INTEGER roofRackHeight;
	public BOOLEAN textileRoof;
	public INTEGER attachedBicycles;
	public INTEGER attachedSurfboards;
	public INTEGER attachedBoats;
	public Asn1CodeTableType stationCodeTable;
	public Asn1LoadingDeckType loadingDeck;
	public Asn1TariffType tariff;
	public Asn1ExtensionData extension;
	public UTF8String16 infoText;
	public VatDetail vatDetail;
	public UTF8String16 serviceBrandAbrUTF8;
	public UTF8String16 serviceBrandNameUTF8;
	public UTF8String16 fromStationNameUTF8;
	public UTF8String16 toStationNameUTF8;

	/**
	 * Leaves every field null, and no __default value is copied into a field here.
	 */
	public Asn1CarCarriageReservationData() {
	}
}
