package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * ASN.1 sequence whose optional components are absent when their field is null. The has* methods
 * test that null, and delete* methods set it. Four components declare defaults, which only the
 * getters apply.
 */
public class OpenTicketData extends com.obvivia.asn1.Sequence {

	/**
	 * Values the getters report when the matching field is null. The has* methods, delete* methods
	 * and hashCode never consult these constants.
	 */
	public static final CodeTableType stationCodeTable__default = CodeTableType.stationUIC;
	public static final INTEGER validFromDay__default = new INTEGER(0);
	public static final INTEGER validUntilDay__default = new INTEGER(0);
	public static final TravelClassType classCode__default = TravelClassType.second;

	/*field instance variables*/
	public IA5String referenceIA5;
	public INTEGER referenceNum;
	public IA5String productOwnerIA5;
	public INTEGER productOwnerNum;
	public IA5String productIdIA5;
	public INTEGER productIdNum;
	public INTEGER issuerAutorizationId;
	public INTEGER extIssuerId;
	public BOOLEAN returnIncluded;
	public CodeTableType stationCodeTable;
	public IA5String fromStationIA5;
	public INTEGER fromStationNum;
	public IA5String toStationIA5;
	public INTEGER toStationNum;
	public UTF8String16 fromStationNameUTF8;
	public UTF8String16 toStationNameUTF8;
	public UTF8String16 validRegionDesc;
	public ValidRegion validRegion;
	public ReturnRouteDescriptionType returnDescription;
	public INTEGER validFromDay;
	public INTEGER validFromTime;
	public INTEGER validFromUTCOffset;
	public INTEGER validUntilDay;
	public INTEGER validUntilTime;
	public INTEGER validUntilUTCOffset;
	public ActivatedDay activatedDay;
	public TravelClassType classCode;
	public IA5String serviceLevel;
	public CarrierNum carrierNum;
	public CarrierIA5 carrierIA5;
	public IncludedServiceBrands includedServiceBrands;
	public ExcludedServiceBrands excludedServiceBrands;
	public Tariffs tariffs;
	public INTEGER price;
	public VatDetail vatDetail;
	public UTF8String16 infoText;
	public IncludedAddOns includedAddOns;
	public LuggageRestrictionType luggage;
	public IncludedTransportType includedTransportType;
	public ExcludedTransportType excludedTransportType;
	public ExtensionData extension;

	/*getter methods*/
	public IA5String getReferenceIA5() {
		return this.referenceIA5;
	}

	/**
	 * Every getter returning a primitive calls a method on the field, so it throws
	 * NullPointerException when the component is absent. Callers must check the matching has*
	 * method first, unless the component is one of the defaulted ones.
	 */
	public long getReferenceNum() {
		return this.referenceNum.longValue();
	}

	public IA5String getProductOwnerIA5() {
		return this.productOwnerIA5;
	}

	public long getProductOwnerNum() {
		return this.productOwnerNum.longValue();
	}

	public IA5String getProductIdIA5() {
		return this.productIdIA5;
	}

	public long getProductIdNum() {
		return this.productIdNum.longValue();
	}

	public long getIssuerAutorizationId() {
		return this.issuerAutorizationId.longValue();
	}

	public long getExtIssuerId() {
		return this.extIssuerId.longValue();
	}

	/**
	 * Same rule as the long getters: a null returnIncluded makes this throw NullPointerException.
	 */
	public boolean getReturnIncluded() {
		return this.returnIncluded.booleanValue();
	}

	/**
	 * Never returns null. An absent table yields a clone of stationCodeTable__default, never the
	 * shared constant itself. The result cannot tell absent from explicitly set, so use
	 * hasStationCodeTable for that.
	 */
	public CodeTableType getStationCodeTable() {
		if (hasStationCodeTable()) {
			return this.stationCodeTable;
		}
		else {
			return OpenTicketData.stationCodeTable__default.clone();
		}
	}

	public IA5String getFromStationIA5() {
		return this.fromStationIA5;
	}

	public long getFromStationNum() {
		return this.fromStationNum.longValue();
	}

	public IA5String getToStationIA5() {
		return this.toStationIA5;
	}

	public long getToStationNum() {
		return this.toStationNum.longValue();
	}

	public UTF8String16 getFromStationNameUTF8() {
		return this.fromStationNameUTF8;
	}

	public UTF8String16 getToStationNameUTF8() {
		return this.toStationNameUTF8;
	}

	public UTF8String16 getValidRegionDesc() {
		return this.validRegionDesc;
	}

	public ValidRegion getValidRegion() {
		return this.validRegion;
	}

	public ReturnRouteDescriptionType getReturnDescription() {
		return this.returnDescription;
	}

	/**
	 * An absent validFromDay reads as 0, the declared default. A stored 0 reads the same, so only
	 * hasValidFromDay distinguishes the two.
	 */
	public long getValidFromDay() {
		if (hasValidFromDay()) {
			return this.validFromDay.longValue();
		}
		else {
			return OpenTicketData.validFromDay__default.longValue();
		}
	}

	public long getValidFromTime() {
		return this.validFromTime.longValue();
	}

	public long getValidFromUTCOffset() {
		return this.validFromUTCOffset.longValue();
	}

	/**
	 * An absent validUntilDay reads as 0, exactly like a stored 0. Use hasValidUntilDay to tell
	 * them apart.
	 */
	public long getValidUntilDay() {
		if (hasValidUntilDay()) {
			return this.validUntilDay.longValue();
		}
		else {
			return OpenTicketData.validUntilDay__default.longValue();
		}
	}

	public long getValidUntilTime() {
		return this.validUntilTime.longValue();
	}

	public long getValidUntilUTCOffset() {
		return this.validUntilUTCOffset.longValue();
	}

	public ActivatedDay getActivatedDay() {
		return this.activatedDay;
	}

	/**
	 * Never returns null. An absent class code yields a clone of classCode__default, the value
	 * TravelClassType.second.
	 */
	public TravelClassType getClassCode() {
		if (hasClassCode()) {
			return this.classCode;
		}
		else {
			return OpenTicketData.classCode__default.clone();
		}
	}

	public IA5String getServiceLevel() {
		return this.serviceLevel;
	}

	public CarrierNum getCarrierNum() {
		return this.carrierNum;
	}

	public CarrierIA5 getCarrierIA5() {
		return this.carrierIA5;
	}

	public IncludedServiceBrands getIncludedServiceBrands() {
		return this.includedServiceBrands;
	}

	public ExcludedServiceBrands getExcludedServiceBrands() {
		return this.excludedServiceBrands;
	}

	public Tariffs getTariffs() {
		return this.tariffs;
	}

	public long getPrice() {
		return this.price.longValue();
	}

	public VatDetail getVatDetail() {
		return this.vatDetail;
	}

	public UTF8String16 getInfoText() {
		return this.infoText;
	}

	public IncludedAddOns getIncludedAddOns() {
		return this.includedAddOns;
	}

	public LuggageRestrictionType getLuggage() {
		return this.luggage;
	}

	public IncludedTransportType getIncludedTransportType() {
		return this.includedTransportType;
	}

	public ExcludedTransportType getExcludedTransportType() {
		return this.excludedTransportType;
	}

	public ExtensionData getExtension() {
		return this.extension;
	}

	public boolean hasReferenceIA5() {
		return this.referenceIA5 != null;
	}

	public boolean hasReferenceNum() {
		return this.referenceNum != null;
	}

	public boolean hasProductOwnerIA5() {
		return this.productOwnerIA5 != null;
	}

	public boolean hasProductOwnerNum() {
		return this.productOwnerNum != null;
	}

	public boolean hasProductIdIA5() {
		return this.productIdIA5 != null;
	}

	public boolean hasProductIdNum() {
		return this.productIdNum != null;
	}

	public boolean hasIssuerAutorizationId() {
		return this.issuerAutorizationId != null;
	}

	public boolean hasExtIssuerId() {
		return this.extIssuerId != null;
	}

	public boolean hasStationCodeTable() {
		return this.stationCodeTable != null;
	}

	public boolean hasFromStationIA5() {
		return this.fromStationIA5 != null;
	}

	public boolean hasFromStationNum() {
		return this.fromStationNum != null;
	}

	public boolean hasToStationIA5() {
		return this.toStationIA5 != null;
	}

	public boolean hasToStationNum() {
		return this.toStationNum != null;
	}

	public boolean hasFromStationNameUTF8() {
		return this.fromStationNameUTF8 != null;
	}

	public boolean hasToStationNameUTF8() {
		return this.toStationNameUTF8 != null;
	}

	public boolean hasValidRegionDesc() {
		return this.validRegionDesc != null;
	}

	public boolean hasValidRegion() {
		return this.validRegion != null;
	}

	public boolean hasReturnDescription() {
		return this.returnDescription != null;
	}

	public boolean hasValidFromDay() {
		return this.validFromDay != null;
	}

	public boolean hasValidFromTime() {
		return this.validFromTime != null;
	}

	public boolean hasValidFromUTCOffset() {
		return this.validFromUTCOffset != null;
	}

	public boolean hasValidUntilDay() {
		return this.validUntilDay != null;
	}

	public boolean hasValidUntilTime() {
		return this.validUntilTime != null;
	}

	public boolean hasValidUntilUTCOffset() {
		return this.validUntilUTCOffset != null;
	}

	public boolean hasActivatedDay() {
		return this.activatedDay != null;
	}

	public boolean hasClassCode() {
		return this.classCode != null;
	}

	public boolean hasServiceLevel() {
		return this.serviceLevel != null;
	}

	public boolean hasCarrierNum() {
		return this.carrierNum != null;
	}

	public boolean hasCarrierIA5() {
		return this.carrierIA5 != null;
	}

	public boolean hasIncludedServiceBrands() {
		return this.includedServiceBrands != null;
	}

	public boolean hasExcludedServiceBrands() {
		return this.excludedServiceBrands != null;
	}

	public boolean hasTariffs() {
		return this.tariffs != null;
	}

	public boolean hasPrice() {
		return this.price != null;
	}

	public boolean hasVatDetail() {
		return this.vatDetail != null;
	}

	public boolean hasInfoText() {
		return this.infoText != null;
	}

	public boolean hasIncludedAddOns() {
		return this.includedAddOns != null;
	}

	public boolean hasLuggage() {
		return this.luggage != null;
	}

	public boolean hasIncludedTransportType() {
		return this.includedTransportType != null;
	}

	public boolean hasExcludedTransportType() {
		return this.excludedTransportType != null;
	}

	public boolean hasExtension() {
		return this.extension != null;
	}

	/*clear methods*/
	public void deleteReferenceIA5() {
		// Each delete* method makes its has* method return false. For the four defaulted
		// components, the getter then reports the default instead of throwing.
		this.referenceIA5 = null;
	}

	public void deleteReferenceNum() {
		this.referenceNum = null;
	}

	public void deleteProductOwnerIA5() {
		this.productOwnerIA5 = null;
	}

	public void deleteProductOwnerNum() {
		this.productOwnerNum = null;
	}

	public void deleteProductIdIA5() {
		this.productIdIA5 = null;
	}

	public void deleteProductIdNum() {
		this.productIdNum = null;
	}

	public void deleteIssuerAutorizationId() {
		this.issuerAutorizationId = null;
	}

	public void deleteExtIssuerId() {
		this.extIssuerId = null;
	}

	/**
	 * After this call, getStationCodeTable returns the stationUIC default, yet hashCode treats the
	 * field as absent.
	 */
	public void deleteStationCodeTable() {
		this.stationCodeTable = null;
	}

	public void deleteFromStationIA5() {
		this.fromStationIA5 = null;
	}

	public void deleteFromStationNum() {
		this.fromStationNum = null;
	}

	public void deleteToStationIA5() {
		this.toStationIA5 = null;
	}

	public void deleteToStationNum() {
		this.toStationNum = null;
	}

	public void deleteFromStationNameUTF8() {
		this.fromStationNameUTF8 = null;
	}

	public void deleteToStationNameUTF8() {
		this.toStationNameUTF8 = null;
	}

	public void deleteValidRegionDesc() {
		this.validRegionDesc = null;
	}

	public void deleteValidRegion() {
		this.validRegion = null;
	}

	public void deleteReturnDescription() {
		this.returnDescription = null;
	}

	/**
	 * After this call, getValidFromDay returns 0 rather than throwing.
	 */
	public void deleteValidFromDay() {
		this.validFromDay = null;
	}

	public void deleteValidFromTime() {
		this.validFromTime = null;
	}

	public void deleteValidFromUTCOffset() {
		this.validFromUTCOffset = null;
	}

	public void deleteValidUntilDay() {
		this.validUntilDay = null;
	}

	public void deleteValidUntilTime() {
		this.validUntilTime = null;
	}

	public void deleteValidUntilUTCOffset() {
		this.validUntilUTCOffset = null;
	}

	public void deleteActivatedDay() {
		this.activatedDay = null;
	}

	public void deleteClassCode() {
		this.classCode = null;
	}

	public void deleteServiceLevel() {
		this.serviceLevel = null;
	}

	public void deleteCarrierNum() {
		this.carrierNum = null;
	}

	public void deleteCarrierIA5() {
		this.carrierIA5 = null;
	}

	public void deleteIncludedServiceBrands() {
		this.includedServiceBrands = null;
	}

	public void deleteExcludedServiceBrands() {
		this.excludedServiceBrands = null;
	}

	public void deleteTariffs() {
		this.tariffs = null;
	}

	public void deletePrice() {
		this.price = null;
	}

	public void deleteVatDetail() {
		this.vatDetail = null;
	}

	public void deleteInfoText() {
		this.infoText = null;
	}

	public void deleteIncludedAddOns() {
		this.includedAddOns = null;
	}

	public void deleteLuggage() {
		this.luggage = null;
	}

	public void deleteIncludedTransportType() {
		this.includedTransportType = null;
	}

	public void deleteExcludedTransportType() {
		this.excludedTransportType = null;
	}

	public void deleteExtension() {
		this.extension = null;
	}

	/*does the container contain components which have default value*/
	public boolean hasDefaultStationCodeTable() {
		// These four methods are constant. They report that the component declares a default, not
		// whether the field currently holds a value or equals that default.
		return true;
	}

	public boolean hasDefaultValidFromDay() {
		return true;
	}

	public boolean hasDefaultValidUntilDay() {
		return true;
	}

	public boolean hasDefaultClassCode() {
		return true;
	}

	/*ASN.1 equality methods*/
	@Override
	public boolean abstractEqualTo(AbstractData data) {
		// The cast throws ClassCastException for any argument that is not an OpenTicketData.
		// Comparison is delegated to the equalTo overload taking this type.
		return equalTo((OpenTicketData) data);
	}

	/**
	 * Same cast rule as abstractEqualTo: a Sequence of another type throws ClassCastException.
	 */
	@Override
	public boolean equalTo(Sequence sequence) {
		return equalTo((OpenTicketData) sequence);
	}

	/*hash method*/
	@Override
	public int hashCode() {
		// seed 3 makes the first step yield 123 + hash of referenceNum
		int h = 3;
		// Each absent field adds 0 before the next multiply, so null components still shift later
		// terms. Arithmetic wraps on int overflow without error. The order here differs from field
		// declaration order, with each Num hashed before its IA5 twin. Reordering these lines
		// changes every hash value.
		h = 41 * h + (null==this.referenceNum?0:this.referenceNum.hashCode());
		h = 41 * h + (null==this.referenceIA5?0:this.referenceIA5.hashCode());
		h = 41 * h + (null==this.productOwnerNum?0:this.productOwnerNum.hashCode());
		h = 41 * h + (null==this.productOwnerIA5?0:this.productOwnerIA5.hashCode());
		h = 41 * h + (null==this.productIdNum?0:this.productIdNum.hashCode());
		h = 41 * h + (null==this.productIdIA5?0:this.productIdIA5.hashCode());
		h = 41 * h + (null==this.extIssuerId?0:this.extIssuerId.hashCode());
		h = 41 * h + (null==this.issuerAutorizationId?0:this.issuerAutorizationId.hashCode());
		h = 41 * h + (null==this.returnIncluded?0:this.returnIncluded.hashCode());
		// The raw field is hashed, not the getter result. An absent table and an explicit
		// stationUIC can therefore give different hashes while getStationCodeTable returns the
		// same value for both.
		h = 41 * h + (null==this.stationCodeTable?0:this.stationCodeTable.hashCode());
		h = 41 * h + (null==this.fromStationNum?0:this.fromStationNum.hashCode());
		h = 41 * h + (null==this.fromStationIA5?0:this.fromStationIA5.hashCode());
		h = 41 * h + (null==this.toStationNum?0:this.toStationNum.hashCode());
		h = 41 * h + (null==this.toStationIA5?0:this.toStationIA5.hashCode());
		h = 41 * h + (null==this.fromStationNameUTF8?0:this.fromStationNameUTF8.hashCode());
		h = 41 * h + (null==this.toStationNameUTF8?0:this.toStationNameUTF8.hashCode());
		h = 41 * h + (null==this.validRegionDesc?0:this.validRegionDesc.hashCode());
		h = 41 * h + (null==this.validRegion?0:this.validRegion.hashCode());
		h = 41 * h + (null==this.returnDescription?0:this.returnDescription.hashCode());
		// As with stationCodeTable, an absent validFromDay contributes 0 rather than the hash of
		// validFromDay__default.
		h = 41 * h + (null==this.validFromDay?0:this.validFromDay.hashCode());
		h = 41 * h + (null==this.validFromTime?0:this.validFromTime.hashCode());
		h = 41 * h + (null==this.validFromUTCOffset?0:this.validFromUTCOffset.hashCode());
		h = 41 * h + (null==this.validUntilDay?0:this.validUntilDay.hashCode());
		h = 41 * h + (null==this.validUntilTime?0:this.validUntilTime.hashCode());
		h = 41 * h + (null==this.validUntilUTCOffset?0:this.validUntilUTCOffset.hashCode());
		h = 41 * h + (null==this.activatedDay?0:this.activatedDay.hashCode());
		// An absent classCode contributes 0 here, even though getClassCode reports second for it.
		h = 41 * h + (null==this.classCode?0:this.classCode.hashCode());
		h = 41 * h + (null==this.serviceLevel?0:this.serviceLevel.hashCode());
		h = 41 * h + (null==this.carrierNum?0:this.carrierNum.hashCode());
		h = 41 * h + (null==this.carrierIA5?0:this.carrierIA5.hashCode());
		h = 41 * h + (null==this.includedServiceBrands?0:this.includedServiceBrands.hashCode());
		h = 41 * h + (null==this.excludedServiceBrands?0:this.excludedServiceBrands.hashCode());
		h = 41 * h + (null==this.tariffs?0:this.tariffs.hashCode());
		h = 41 * h + (null==this.price?0:this.price.hashCode());
		h = 41 * h + (null==this.vatDetail?0:this.vatDetail.hashCode());
		h = 41 * h + (null==this.infoText?0:this.infoText.hashCode());
		h = 41 * h + (null==this.includedAddOns?0:this.includedAddOns.hashCode());
		h = 41 * h + (null==this.luggage?0:this.luggage.hashCode());
		h = 41 * h + (null==this.includedTransportType?0:this.includedTransportType.hashCode());
		h = 41 * h + (null==this.excludedTransportType?0:this.excludedTransportType.hashCode());
		h = 41 * h + (null==this.extension?0:this.extension.hashCode());
		// The result depends only on component hashes and their fixed order. It reflects presence
		// exactly as the has* methods see it, ignoring declared defaults.
		return h;
	}

}
