package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

@SuppressWarnings("All")
public class Asn1OpenTicketData extends com.obvivia.asn1.Sequence {


	/**
	 * The __default constants are single static instances shared by every object of this class.
	 * Nothing in this class copies them into the matching fields.
	 */
	static public final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType stationCodeTable__default =
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType.stationUIC;
	/**
	 * validFromDay and validUntilDay both default to 0, and each has its own INTEGER instance.
	 */
	static public final com.obvivia.asn1.INTEGER validFromDay__default = new com.obvivia.asn1.INTEGER(0);
	static public final com.obvivia.asn1.INTEGER validUntilDay__default = new com.obvivia.asn1.INTEGER(0);
	static public final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TravelClassType classCode__default =
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TravelClassType.second;
	static public final com.obvivia.metadata.EPAInfo _cEPAInfo_referenceIA5 =
		com.obvivia.metadata.IA5StringPAInfo.paInfo;
	/**
	 * Each of these aliases the field declared just above it, so all six resolve to
	 * IA5StringPAInfo.paInfo. Keep the declaration order: a static field read before its own
	 * initializer has run yields null.
	 */
	static public final com.obvivia.metadata.EPAInfo _cEPAInfo_productOwnerIA5 =
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData._cEPAInfo_referenceIA5;
	static public final com.obvivia.metadata.EPAInfo _cEPAInfo_productIdIA5 =
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData._cEPAInfo_productOwnerIA5;
	static public final com.obvivia.metadata.EPAInfo _cEPAInfo_fromStationIA5 =
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData._cEPAInfo_productIdIA5;
	static public final com.obvivia.metadata.EPAInfo _cEPAInfo_toStationIA5 =
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData._cEPAInfo_fromStationIA5;
	/**
	 * serviceLevel has no IA5 suffix but takes the same IA5 constraint info through this chain.
	 */
	static public final com.obvivia.metadata.EPAInfo _cEPAInfo_serviceLevel =
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData._cEPAInfo_toStationIA5;


	/**
	 * Components are public, start as null, and can be set in any order.
	 */
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.ValidRegion validRegion;
	public com.obvivia.asn1.UTF8String16 validRegionDesc;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.Tariffs tariffs;
	public com.obvivia.asn1.INTEGER validFromDay;
	public com.obvivia.asn1.INTEGER validFromTime;
	public com.obvivia.asn1.INTEGER validFromUTCOffset;
	public com.obvivia.asn1.INTEGER validUntilDay;
	public com.obvivia.asn1.INTEGER validUntilTime;
	public com.obvivia.asn1.INTEGER validUntilUTCOffset;
	public com.obvivia.asn1.IA5String referenceIA5;
	public com.obvivia.asn1.INTEGER referenceNum;
	public com.obvivia.asn1.IA5String productOwnerIA5;
	public com.obvivia.asn1.INTEGER productOwnerNum;
	public com.obvivia.asn1.IA5String productIdIA5;
	public com.obvivia.asn1.INTEGER productIdNum;
	public com.obvivia.asn1.IA5String fromStationIA5;
	public com.obvivia.asn1.UTF8String16 fromStationNameUTF8;
	public com.obvivia.asn1.INTEGER fromStationNum;
	public com.obvivia.asn1.IA5String toStationIA5;
	public com.obvivia.asn1.UTF8String16 toStationNameUTF8;
	public com.obvivia.asn1.INTEGER toStationNum;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType stationCodeTable;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.ActivatedDay activatedDay;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TravelClassType classCode;
	public com.obvivia.asn1.BOOLEAN returnIncluded;
	public com.obvivia.asn1.IA5String serviceLevel;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.CarrierNum carrierNum;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.CarrierIA5 carrierIA5;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.IncludedServiceBrands includedServiceBrands;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.ExcludedServiceBrands excludedServiceBrands;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.VatDetail vatDetail;
	public com.obvivia.asn1.INTEGER price;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LuggageRestrictionType luggage;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.IncludedAddOns includedAddOns;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1ReturnRouteDescriptionType returnDescription;
	public com.obvivia.asn1.INTEGER issuerAutorizationId;
	public com.obvivia.asn1.INTEGER extIssuerId;
	public com.obvivia.asn1.UTF8String16 infoText;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.IncludedTransportType includedTransportType;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.ExcludedTransportType excludedTransportType;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1ExtensionData extension;


	/**
	 * Leaves every component null, including those with a __default constant. Callers have to set
	 * each value they need.
	 */
	public Asn1OpenTicketData() {
	}

}
