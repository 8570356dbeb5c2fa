package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * ASN.1 SEQUENCE for open ticket data. Each optional component is absent exactly when its field is
 * null, and the has/delete pairs below only test or clear that null. Four components also have a
 * default value that their getters fall back to.
 */
public class Asn1OpenTicketData extends Sequence {
    /**
     * Schema defaults returned by getters when the matching field is null. The enum defaults are
     * cloned on every read, so callers never get this shared instance back.
     */
    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUIC;
    public static final INTEGER validFromDay__default = new INTEGER(0);
    public static final INTEGER validUntilDay__default = new INTEGER(0);
    public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;

    /**
     * Fields are public, so assigning null directly has the same effect as calling the matching
     * delete method.
     */
    public INTEGER referenceNum;
    public IA5String referenceIA5;
    public INTEGER productOwnerNum;
    public IA5String productOwnerIA5;
    public INTEGER productIdNum;
    public IA5String productIdIA5;
    public INTEGER extIssuerId;
    public INTEGER issuerAutorizationId;
    /**
     * Unlike the other fields, this one has no has/delete pair, so it is treated as always
     * present. Leaving it null makes getReturnIncluded and the encoded form incomplete.
     */
    public BOOLEAN returnIncluded;
    public Asn1CodeTableType stationCodeTable;
    public INTEGER fromStationNum;
    public IA5String fromStationIA5;
    public INTEGER toStationNum;
    public IA5String toStationIA5;
    public UTF8String16 fromStationNameUTF8;
    public UTF8String16 toStationNameUTF8;
    public UTF8String16 validRegionDesc;
    public ValidRegion validRegion;
    public Asn1ReturnRouteDescriptionType returnDescription;
    public INTEGER validFromDay;
    public INTEGER validFromTime;
    public INTEGER validFromUTCOffset;
    public INTEGER validUntilDay;
    public INTEGER validUntilTime;
    public INTEGER validUntilUTCOffset;
    public ActivatedDay activatedDay;
    public Asn1TravelClassType classCode;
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
    public Asn1LuggageRestrictionType luggage;
    public IncludedTransportType includedTransportType;
    public ExcludedTransportType excludedTransportType;
    public Asn1ExtensionData extension;

    @Override
    public boolean abstractEqualTo(AbstractData value) {
        // Any value that is not an Asn1OpenTicketData makes this cast throw ClassCastException
        // instead of returning false.
        return equalTo((Asn1OpenTicketData) value);
    }

    /**
     * Each delete method only nulls its field. For stationCodeTable, validFromDay, validUntilDay
     * and classCode, the getter then reports the default rather than null.
     */
    public void deleteActivatedDay() {
        this.activatedDay = null;
    }

    public void deleteCarrierIA5() {
        this.carrierIA5 = null;
    }

    public void deleteCarrierNum() {
        this.carrierNum = null;
    }

    /**
     * After this call, getClassCode still returns a value: a fresh copy of the default, second.
     */
    public void deleteClassCode() {
        this.classCode = null;
    }

    public void deleteExcludedServiceBrands() {
        this.excludedServiceBrands = null;
    }

    public void deleteExcludedTransportType() {
        this.excludedTransportType = null;
    }

    public void deleteExtIssuerId() {
        this.extIssuerId = null;
    }

    public void deleteExtension() {
        this.extension = null;
    }

    public void deleteFromStationIA5() {
        this.fromStationIA5 = null;
    }

    public void deleteFromStationNameUTF8() {
        this.fromStationNameUTF8 = null;
    }

    public void deleteFromStationNum() {
        this.fromStationNum = null;
    }

    public void deleteIncludedAddOns() {
        this.includedAddOns = null;
    }

    public void deleteIncludedServiceBrands() {
        this.includedServiceBrands = null;
    }

    public void deleteIncludedTransportType() {
        this.includedTransportType = null;
    }

    public void deleteInfoText() {
        this.infoText = null;
    }

    public void deleteIssuerAutorizationId() {
        this.issuerAutorizationId = null;
    }

    public void deleteLuggage() {
        this.luggage = null;
    }

    public void deletePrice() {
        this.price = null;
    }

    public void deleteProductIdIA5() {
        this.productIdIA5 = null;
    }

    public void deleteProductIdNum() {
        this.productIdNum = null;
    }

    public void deleteProductOwnerIA5() {
        this.productOwnerIA5 = null;
    }

    public void deleteProductOwnerNum() {
        this.productOwnerNum = null;
    }

    public void deleteReferenceIA5() {
        this.referenceIA5 = null;
    }

    public void deleteReferenceNum() {
        this.referenceNum = null;
    }

    public void deleteReturnDescription() {
        this.returnDescription = null;
    }

    public void deleteServiceLevel() {
        this.serviceLevel = null;
    }

    /**
     * After this call, getStationCodeTable returns a fresh copy of the stationUIC default, not
     * null.
     */
    public void deleteStationCodeTable() {
        this.stationCodeTable = null;
    }

    public void deleteTariffs() {
        this.tariffs = null;
    }

    public void deleteToStationIA5() {
        this.toStationIA5 = null;
    }

    public void deleteToStationNameUTF8() {
        this.toStationNameUTF8 = null;
    }

    public void deleteToStationNum() {
        this.toStationNum = null;
    }

    public void deleteValidFromDay() {
        this.validFromDay = null;
    }

    public void deleteValidFromTime() {
        this.validFromTime = null;
    }

    public void deleteValidFromUTCOffset() {
        this.validFromUTCOffset = null;
    }

    public void deleteValidRegion() {
        this.validRegion = null;
    }

    public void deleteValidRegionDesc() {
        this.validRegionDesc = null;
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

    public void deleteVatDetail() {
        this.vatDetail = null;
    }

    @Override
    public boolean equalTo(Sequence value) {
        return equalTo((Asn1OpenTicketData) value);
    }

    public ActivatedDay getActivatedDay() {
        return this.activatedDay;
    }

    public CarrierIA5 getCarrierIA5() {
        return this.carrierIA5;
    }

    public CarrierNum getCarrierNum() {
        return this.carrierNum;
    }

    public Asn1TravelClassType getClassCode() {
        // When the field is present, the stored object itself is returned, so changes to it alter
        // this sequence. When it is absent, only a throwaway clone of the default is returned.
        return hasClassCode() ? this.classCode : classCode__default.clone();
    }

    public ExcludedServiceBrands getExcludedServiceBrands() {
        return this.excludedServiceBrands;
    }

    public ExcludedTransportType getExcludedTransportType() {
        return this.excludedTransportType;
    }

    /**
     * This getter and the other long getters on optional fields call longValue on a possibly null
     * field. Check the matching has method first, or a NullPointerException is thrown.
     */
    public long getExtIssuerId() {
        return this.extIssuerId.longValue();
    }

    public Asn1ExtensionData getExtension() {
        return this.extension;
    }

    public IA5String getFromStationIA5() {
        return this.fromStationIA5;
    }

    public UTF8String16 getFromStationNameUTF8() {
        return this.fromStationNameUTF8;
    }

    public long getFromStationNum() {
        return this.fromStationNum.longValue();
    }

    public IncludedAddOns getIncludedAddOns() {
        return this.includedAddOns;
    }

    public IncludedServiceBrands getIncludedServiceBrands() {
        return this.includedServiceBrands;
    }

    public IncludedTransportType getIncludedTransportType() {
        return this.includedTransportType;
    }

    public UTF8String16 getInfoText() {
        return this.infoText;
    }

    public long getIssuerAutorizationId() {
        return this.issuerAutorizationId.longValue();
    }

    public Asn1LuggageRestrictionType getLuggage() {
        return this.luggage;
    }

    public long getPrice() {
        return this.price.longValue();
    }

    public IA5String getProductIdIA5() {
        return this.productIdIA5;
    }

    public long getProductIdNum() {
        return this.productIdNum.longValue();
    }

    public IA5String getProductOwnerIA5() {
        return this.productOwnerIA5;
    }

    public long getProductOwnerNum() {
        return this.productOwnerNum.longValue();
    }

    public IA5String getReferenceIA5() {
        return this.referenceIA5;
    }

    public long getReferenceNum() {
        return this.referenceNum.longValue();
    }

    public Asn1ReturnRouteDescriptionType getReturnDescription() {
        return this.returnDescription;
    }

    /**
     * Throws NullPointerException if returnIncluded was never assigned, since there is no default
     * to fall back to.
     */
    public boolean getReturnIncluded() {
        return this.returnIncluded.booleanValue();
    }

    public IA5String getServiceLevel() {
        return this.serviceLevel;
    }

    public Asn1CodeTableType getStationCodeTable() {
        return hasStationCodeTable() ? this.stationCodeTable : stationCodeTable__default.clone();
    }

    public Tariffs getTariffs() {
        return this.tariffs;
    }

    public IA5String getToStationIA5() {
        return this.toStationIA5;
    }

    public UTF8String16 getToStationNameUTF8() {
        return this.toStationNameUTF8;
    }

    public long getToStationNum() {
        return this.toStationNum.longValue();
    }

    public long getValidFromDay() {
        // An absent value and an explicit 0 both read as 0 here. Only hasValidFromDay tells them
        // apart.
        return hasValidFromDay() ? this.validFromDay.longValue() : validFromDay__default.longValue();
    }

    public long getValidFromTime() {
        return this.validFromTime.longValue();
    }

    public long getValidFromUTCOffset() {
        return this.validFromUTCOffset.longValue();
    }

    public ValidRegion getValidRegion() {
        return this.validRegion;
    }

    public UTF8String16 getValidRegionDesc() {
        return this.validRegionDesc;
    }

    public long getValidUntilDay() {
        // Same fallback as validFromDay: an absent value reads as 0.
        return hasValidUntilDay() ? this.validUntilDay.longValue() : validUntilDay__default.longValue();
    }

    public long getValidUntilTime() {
        return this.validUntilTime.longValue();
    }

    public long getValidUntilUTCOffset() {
        return this.validUntilUTCOffset.longValue();
    }

    public VatDetail getVatDetail() {
        return this.vatDetail;
    }

    public boolean hasActivatedDay() {
        return this.activatedDay != null;
    }

    public boolean hasCarrierIA5() {
        return this.carrierIA5 != null;
    }

    public boolean hasCarrierNum() {
        return this.carrierNum != null;
    }

    public boolean hasClassCode() {
        return this.classCode != null;
    }

    /**
     * These four always return true whether or not the field is set. They say that a default
     * exists, not that it is in use.
     */
    public boolean hasDefaultClassCode() {
        return true;
    }

    public boolean hasDefaultStationCodeTable() {
        return true;
    }

    public boolean hasDefaultValidFromDay() {
        return true;
    }

    public boolean hasDefaultValidUntilDay() {
        return true;
    }

    public boolean hasExcludedServiceBrands() {
        return this.excludedServiceBrands != null;
    }

    public boolean hasExcludedTransportType() {
        return this.excludedTransportType != null;
    }

    public boolean hasExtIssuerId() {
        return this.extIssuerId != null;
    }

    public boolean hasExtension() {
        return this.extension != null;
    }

    public boolean hasFromStationIA5() {
        return this.fromStationIA5 != null;
    }

    public boolean hasFromStationNameUTF8() {
        return this.fromStationNameUTF8 != null;
    }

    public boolean hasFromStationNum() {
        return this.fromStationNum != null;
    }

    public boolean hasIncludedAddOns() {
        return this.includedAddOns != null;
    }

    public boolean hasIncludedServiceBrands() {
        return this.includedServiceBrands != null;
    }

    public boolean hasIncludedTransportType() {
        return this.includedTransportType != null;
    }

    public boolean hasInfoText() {
        return this.infoText != null;
    }

    public boolean hasIssuerAutorizationId() {
        return this.issuerAutorizationId != null;
    }

    public boolean hasLuggage() {
        return this.luggage != null;
    }

    public boolean hasPrice() {
        return this.price != null;
    }

    public boolean hasProductIdIA5() {
        return this.productIdIA5 != null;
    }

    public boolean hasProductIdNum() {
        return this.productIdNum != null;
    }

    public boolean hasProductOwnerIA5() {
        return this.productOwnerIA5 != null;
    }

    public boolean hasProductOwnerNum() {
        return this.productOwnerNum != null;
    }

    public boolean hasReferenceIA5() {
        return this.referenceIA5 != null;
    }

    public boolean hasReferenceNum() {
        return this.referenceNum != null;
    }

    public boolean hasReturnDescription() {
        return this.returnDescription != null;
    }

    public boolean hasServiceLevel() {
        return this.serviceLevel != null;
    }

    public boolean hasStationCodeTable() {
        return this.stationCodeTable != null;
    }

    public boolean hasTariffs() {
        return this.tariffs != null;
    }

    public boolean hasToStationIA5() {
        return this.toStationIA5 != null;
    }

    public boolean hasToStationNameUTF8() {
        return this.toStationNameUTF8 != null;
    }

    public boolean hasToStationNum() {
        return this.toStationNum != null;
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

    public boolean hasValidRegion() {
        return this.validRegion != null;
    }

    public boolean hasValidRegionDesc() {
        return this.validRegionDesc != null;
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

    public boolean hasVatDetail() {
        return this.vatDetail != null;
    }

    @Override
    public int hashCode() {
        // The hash folds every field in declaration order. Each step adds the field's hash (0 when
        // null) and multiplies by 41, with int overflow wrapping silently. Reordering these lines
        // changes every hash value. For example, with referenceNum and referenceIA5 both null, the
        // first line gives 123 * 41 = 5043, and the next gives 5043 * 41 = 206763.
        int hc = (123 + (this.referenceNum != null ? this.referenceNum.hashCode() : 0)) * 41;
        hc = (hc + (this.referenceIA5 != null ? this.referenceIA5.hashCode() : 0)) * 41;
        hc = (hc + (this.productOwnerNum != null ? this.productOwnerNum.hashCode() : 0)) * 41;
        hc = (hc + (this.productOwnerIA5 != null ? this.productOwnerIA5.hashCode() : 0)) * 41;
        hc = (hc + (this.productIdNum != null ? this.productIdNum.hashCode() : 0)) * 41;
        hc = (hc + (this.productIdIA5 != null ? this.productIdIA5.hashCode() : 0)) * 41;
        hc = (hc + (this.extIssuerId != null ? this.extIssuerId.hashCode() : 0)) * 41;
        hc = (hc + (this.issuerAutorizationId != null ? this.issuerAutorizationId.hashCode() : 0)) * 41;
        hc = (hc + (this.returnIncluded != null ? this.returnIncluded.hashCode() : 0)) * 41;
        // Null contributes 0 here, so a field left absent usually hashes differently from one set
        // explicitly to its default, even though both read the same through the getter.
        hc = (hc + (this.stationCodeTable != null ? this.stationCodeTable.hashCode() : 0)) * 41;
        hc = (hc + (this.fromStationNum != null ? this.fromStationNum.hashCode() : 0)) * 41;
        hc = (hc + (this.fromStationIA5 != null ? this.fromStationIA5.hashCode() : 0)) * 41;
        hc = (hc + (this.toStationNum != null ? this.toStationNum.hashCode() : 0)) * 41;
        hc = (hc + (this.toStationIA5 != null ? this.toStationIA5.hashCode() : 0)) * 41;
        hc = (hc + (this.fromStationNameUTF8 != null ? this.fromStationNameUTF8.hashCode() : 0)) * 41;
        hc = (hc + (this.toStationNameUTF8 != null ? this.toStationNameUTF8.hashCode() : 0)) * 41;
        hc = (hc + (this.validRegionDesc != null ? this.validRegionDesc.hashCode() : 0)) * 41;
        hc = (hc + (this.validRegion != null ? this.validRegion.hashCode() : 0)) * 41;
        hc = (hc + (this.returnDescription != null ? this.returnDescription.hashCode() : 0)) * 41;
        hc = (hc + (this.validFromDay != null ? this.validFromDay.hashCode() : 0)) * 41;
        hc = (hc + (this.validFromTime != null ? this.validFromTime.hashCode() : 0)) * 41;
        hc = (hc + (this.validFromUTCOffset != null ? this.validFromUTCOffset.hashCode() : 0)) * 41;
        hc = (hc + (this.validUntilDay != null ? this.validUntilDay.hashCode() : 0)) * 41;
        hc = (hc + (this.validUntilTime != null ? this.validUntilTime.hashCode() : 0)) * 41;
        hc = (hc + (this.validUntilUTCOffset != null ? this.validUntilUTCOffset.hashCode() : 0)) * 41;
        hc = (hc + (this.activatedDay != null ? this.activatedDay.hashCode() : 0)) * 41;
        hc = (hc + (this.classCode != null ? this.classCode.hashCode() : 0)) * 41;
        hc = (hc + (this.serviceLevel != null ? this.serviceLevel.hashCode() : 0)) * 41;
        hc = (hc + (this.carrierNum != null ? this.carrierNum.hashCode() : 0)) * 41;
        hc = (hc + (this.carrierIA5 != null ? this.carrierIA5.hashCode() : 0)) * 41;
        hc = (hc + (this.includedServiceBrands != null ? this.includedServiceBrands.hashCode() : 0)) * 41;
        hc = (hc + (this.excludedServiceBrands != null ? this.excludedServiceBrands.hashCode() : 0)) * 41;
        hc = (hc + (this.tariffs != null ? this.tariffs.hashCode() : 0)) * 41;
        hc = (hc + (this.price != null ? this.price.hashCode() : 0)) * 41;
        hc = (hc + (this.vatDetail != null ? this.vatDetail.hashCode() : 0)) * 41;
        hc = (hc + (this.infoText != null ? this.infoText.hashCode() : 0)) * 41;
        hc = (hc + (this.includedAddOns != null ? this.includedAddOns.hashCode() : 0)) * 41;
        hc = (hc + (this.luggage != null ? this.luggage.hashCode() : 0)) * 41;
        hc = (hc + (this.includedTransportType != null ? this.includedTransportType.hashCode() : 0)) * 41;
        hc = (hc + (this.excludedTransportType != null ? this.excludedTransportType.hashCode() : 0)) * 41;
        Asn1ExtensionData asn1ExtensionData = this.extension;
        // The last field is added without the trailing * 41, so an absent extension leaves the
        // accumulated value unchanged.
        return hc + (asn1ExtensionData != null ? asn1ExtensionData.hashCode() : 0);
    }
}
