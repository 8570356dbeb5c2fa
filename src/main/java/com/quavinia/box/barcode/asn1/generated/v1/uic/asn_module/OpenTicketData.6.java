package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * A Sequence of ticket components, one public field per component. The constructor and clone()
 * both walk the full field list, so a field added here must be added to both. If it is left out of
 * clone(), the copy and the original share that object.
 */
public class OpenTicketData
extends Sequence {

    /**
     * The default constants are single static instances shared by every OpenTicketData. The
     * *ToDefault setters assign these instances themselves, not copies, so any in-place change to
     * a default reaches every object that was set to it.
     */
    public static final CodeTableType stationCodeTable__default = CodeTableType.stationUIC;
    /**
     * validFromDay and validUntilDay both default to 0.
     */
    public static final INTEGER validFromDay__default = new INTEGER(0);
    public static final INTEGER validUntilDay__default = new INTEGER(0);
    public static final TravelClassType classCode__default = TravelClassType.second;
    public INTEGER referenceNum;
    public IA5String referenceIA5;
    public INTEGER productOwnerNum;
    public IA5String productOwnerIA5;
    public INTEGER productIdNum;
    public IA5String productIdIA5;
    public INTEGER extIssuerId;
    public INTEGER issuerAutorizationId;
    public BOOLEAN returnIncluded;
    public CodeTableType stationCodeTable;
    public INTEGER fromStationNum;
    public IA5String fromStationIA5;
    public INTEGER toStationNum;
    public IA5String toStationIA5;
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

    /**
     * Object-typed setters store the reference they are given: no copy is made and null is not
     * rejected. A later change to the argument object shows through this field.
     */
    public void setActivatedDay(ActivatedDay value) {
        this.activatedDay = value;
    }

    public void setCarrierIA5(CarrierIA5 value) {
        this.carrierIA5 = value;
    }

    public void setCarrierNum(CarrierNum value) {
        this.carrierNum = value;
    }

    public void setClassCode(TravelClassType value) {
        this.classCode = value;
    }

    /**
     * Stores the shared classCode__default (second). The field is only set to the default when
     * this is called; a null classCode otherwise stays null.
     */
    public void setClassCodeToDefault() {
        this.setClassCode(OpenTicketData.classCode__default);
    }

    public void setExcludedServiceBrands(ExcludedServiceBrands value) {
        this.excludedServiceBrands = value;
    }

    public void setExcludedTransportType(ExcludedTransportType value) {
        this.excludedTransportType = value;
    }

    /**
     * Each long overload wraps the value in a new INTEGER and passes it to the INTEGER overload of
     * the same name. For example, setExtIssuerId(42) stores a fresh INTEGER holding 42 that no
     * other object references.
     */
    public void setExtIssuerId(long value) {
        this.setExtIssuerId(new INTEGER(value));
    }

    public void setExtension(ExtensionData value) {
        this.extension = value;
    }

    public void setFromStationIA5(IA5String value) {
        this.fromStationIA5 = value;
    }

    public void setFromStationNameUTF8(UTF8String16 value) {
        this.fromStationNameUTF8 = value;
    }

    public void setFromStationNum(long value) {
        this.setFromStationNum(new INTEGER(value));
    }

    public void setIncludedAddOns(IncludedAddOns value) {
        this.includedAddOns = value;
    }

    public void setIncludedServiceBrands(IncludedServiceBrands value) {
        this.includedServiceBrands = value;
    }

    public void setIncludedTransportType(IncludedTransportType value) {
        this.includedTransportType = value;
    }

    public void setInfoText(UTF8String16 value) {
        this.infoText = value;
    }

    public void setIssuerAutorizationId(long value) {
        this.setIssuerAutorizationId(new INTEGER(value));
    }

    public void setLuggage(LuggageRestrictionType value) {
        this.luggage = value;
    }

    /**
     * Same pattern: setPrice(1500) stores a new INTEGER holding 1500.
     */
    public void setPrice(long value) {
        this.setPrice(new INTEGER(value));
    }

    public void setProductIdIA5(IA5String value) {
        this.productIdIA5 = value;
    }

    public void setProductIdNum(long value) {
        this.setProductIdNum(new INTEGER(value));
    }

    public void setProductOwnerIA5(IA5String value) {
        this.productOwnerIA5 = value;
    }

    public void setProductOwnerNum(long value) {
        this.setProductOwnerNum(new INTEGER(value));
    }

    public void setReferenceIA5(IA5String value) {
        this.referenceIA5 = value;
    }

    public void setReferenceNum(long value) {
        this.setReferenceNum(new INTEGER(value));
    }

    public void setReturnDescription(ReturnRouteDescriptionType value) {
        this.returnDescription = value;
    }

    /**
     * Wraps the primitive in a new BOOLEAN, so two objects set from the same boolean never share
     * the wrapper.
     */
    public void setReturnIncluded(boolean value) {
        this.setReturnIncluded(new BOOLEAN(value));
    }

    public void setServiceLevel(IA5String value) {
        this.serviceLevel = value;
    }

    public void setStationCodeTable(CodeTableType value) {
        this.stationCodeTable = value;
    }

    /**
     * Assigns the shared stationUIC default constant.
     */
    public void setStationCodeTableToDefault() {
        this.setStationCodeTable(OpenTicketData.stationCodeTable__default);
    }

    public void setTariffs(Tariffs value) {
        this.tariffs = value;
    }

    public void setToStationIA5(IA5String value) {
        this.toStationIA5 = value;
    }

    public void setToStationNameUTF8(UTF8String16 value) {
        this.toStationNameUTF8 = value;
    }

    public void setToStationNum(long value) {
        this.setToStationNum(new INTEGER(value));
    }

    /**
     * Builds a new INTEGER, unlike setValidFromDayToDefault, which assigns the shared default
     * instance. The two leave equal values but different sharing.
     */
    public void setValidFromDay(long value) {
        this.setValidFromDay(new INTEGER(value));
    }

    /**
     * Assigns the shared validFromDay__default instance (value 0) rather than a new INTEGER(0).
     */
    public void setValidFromDayToDefault() {
        this.setValidFromDay(OpenTicketData.validFromDay__default);
    }

    public void setValidFromTime(long value) {
        this.setValidFromTime(new INTEGER(value));
    }

    public void setValidFromUTCOffset(long value) {
        this.setValidFromUTCOffset(new INTEGER(value));
    }

    public void setValidRegion(ValidRegion value) {
        this.validRegion = value;
    }

    public void setValidRegionDesc(UTF8String16 value) {
        this.validRegionDesc = value;
    }

    public void setValidUntilDay(long value) {
        this.setValidUntilDay(new INTEGER(value));
    }

    /**
     * Assigns the shared validUntilDay__default instance (value 0).
     */
    public void setValidUntilDayToDefault() {
        this.setValidUntilDay(OpenTicketData.validUntilDay__default);
    }

    public void setValidUntilTime(long value) {
        this.setValidUntilTime(new INTEGER(value));
    }

    public void setValidUntilUTCOffset(long value) {
        this.setValidUntilUTCOffset(new INTEGER(value));
    }

    public void setVatDetail(VatDetail value) {
        this.vatDetail = value;
    }

    /**
     * Every argument passes through its setter in field-declaration order. Each value is stored as
     * given, null included, and no default is applied. Passing null for classCode,
     * stationCodeTable, validFromDay or validUntilDay leaves that field null. Call the matching
     * *ToDefault setter afterwards to get the default value.
     */
    public OpenTicketData(INTEGER referenceNum, IA5String referenceIA5, INTEGER productOwnerNum, IA5String productOwnerIA5, INTEGER productIdNum, IA5String productIdIA5, INTEGER extIssuerId, INTEGER issuerAutorizationId, BOOLEAN returnIncluded, CodeTableType stationCodeTable, INTEGER fromStationNum, IA5String fromStationIA5, INTEGER toStationNum, IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8, UTF8String16 validRegionDesc, ValidRegion validRegion, ReturnRouteDescriptionType returnDescription, INTEGER validFromDay, INTEGER validFromTime, INTEGER validFromUTCOffset, INTEGER validUntilDay, INTEGER validUntilTime, INTEGER validUntilUTCOffset, ActivatedDay activatedDay, TravelClassType classCode, IA5String serviceLevel, CarrierNum carrierNum, CarrierIA5 carrierIA5, IncludedServiceBrands includedServiceBrands, ExcludedServiceBrands excludedServiceBrands, Tariffs tariffs, INTEGER price, VatDetail vatDetail, UTF8String16 infoText, IncludedAddOns includedAddOns, LuggageRestrictionType luggage, IncludedTransportType includedTransportType, ExcludedTransportType excludedTransportType, ExtensionData extension) {
        super();
        this.setReferenceNum(referenceNum);
        this.setReferenceIA5(referenceIA5);
        this.setProductOwnerNum(productOwnerNum);
        this.setProductOwnerIA5(productOwnerIA5);
        this.setProductIdNum(productIdNum);
        this.setProductIdIA5(productIdIA5);
        // extIssuerId is an INTEGER here, so this resolves to the INTEGER overload, not the long
        // one that wraps.
        this.setExtIssuerId(extIssuerId);
        this.setIssuerAutorizationId(issuerAutorizationId);
        this.setReturnIncluded(returnIncluded);
        this.setStationCodeTable(stationCodeTable);
        this.setFromStationNum(fromStationNum);
        this.setFromStationIA5(fromStationIA5);
        this.setToStationNum(toStationNum);
        this.setToStationIA5(toStationIA5);
        this.setFromStationNameUTF8(fromStationNameUTF8);
        this.setToStationNameUTF8(toStationNameUTF8);
        this.setValidRegionDesc(validRegionDesc);
        this.setValidRegion(validRegion);
        this.setReturnDescription(returnDescription);
        this.setValidFromDay(validFromDay);
        this.setValidFromTime(validFromTime);
        this.setValidFromUTCOffset(validFromUTCOffset);
        this.setValidUntilDay(validUntilDay);
        this.setValidUntilTime(validUntilTime);
        this.setValidUntilUTCOffset(validUntilUTCOffset);
        this.setActivatedDay(activatedDay);
        this.setClassCode(classCode);
        this.setServiceLevel(serviceLevel);
        this.setCarrierNum(carrierNum);
        this.setCarrierIA5(carrierIA5);
        this.setIncludedServiceBrands(includedServiceBrands);
        this.setExcludedServiceBrands(excludedServiceBrands);
        this.setTariffs(tariffs);
        this.setPrice(price);
        this.setVatDetail(vatDetail);
        this.setInfoText(infoText);
        this.setIncludedAddOns(includedAddOns);
        this.setLuggage(luggage);
        this.setIncludedTransportType(includedTransportType);
        this.setExcludedTransportType(excludedTransportType);
        this.setExtension(extension);
    }

    /**
     * Returns a copy that shares no component objects with this one, so later changes to either
     * side's component objects do not leak into the other.
     */
    @Override
    public OpenTicketData clone() {
        // super.clone() copies field references only. The steps below replace each reference with
        // a clone of its own.
        OpenTicketData cloned = (OpenTicketData)super.clone();
        // A null field is skipped; the shallow copy already left it null in the clone.
        if (this.referenceNum != null) {
            cloned.referenceNum = this.referenceNum.clone();
        }
        if (this.referenceIA5 != null) {
            cloned.referenceIA5 = this.referenceIA5.clone();
        }
        if (this.productOwnerNum != null) {
            cloned.productOwnerNum = this.productOwnerNum.clone();
        }
        if (this.productOwnerIA5 != null) {
            cloned.productOwnerIA5 = this.productOwnerIA5.clone();
        }
        if (this.productIdNum != null) {
            cloned.productIdNum = this.productIdNum.clone();
        }
        if (this.productIdIA5 != null) {
            cloned.productIdIA5 = this.productIdIA5.clone();
        }
        if (this.extIssuerId != null) {
            cloned.extIssuerId = this.extIssuerId.clone();
        }
        if (this.issuerAutorizationId != null) {
            cloned.issuerAutorizationId = this.issuerAutorizationId.clone();
        }
        cloned.returnIncluded = this.returnIncluded.clone();
        // Enum-like components such as CodeTableType are cloned too, so the copy does not share
        // even these instances with the original.
        if (this.stationCodeTable != null) {
            cloned.stationCodeTable = this.stationCodeTable.clone();
        }
        if (this.fromStationNum != null) {
            cloned.fromStationNum = this.fromStationNum.clone();
        }
        if (this.fromStationIA5 != null) {
            cloned.fromStationIA5 = this.fromStationIA5.clone();
        }
        if (this.toStationNum != null) {
            cloned.toStationNum = this.toStationNum.clone();
        }
        if (this.toStationIA5 != null) {
            cloned.toStationIA5 = this.toStationIA5.clone();
        }
        if (this.fromStationNameUTF8 != null) {
            cloned.fromStationNameUTF8 = this.fromStationNameUTF8.clone();
        }
        if (this.toStationNameUTF8 != null) {
            cloned.toStationNameUTF8 = this.toStationNameUTF8.clone();
        }
        if (this.validRegionDesc != null) {
            cloned.validRegionDesc = this.validRegionDesc.clone();
        }
        if (this.validRegion != null) {
            cloned.validRegion = this.validRegion.clone();
        }
        if (this.returnDescription != null) {
            cloned.returnDescription = this.returnDescription.clone();
        }
        if (this.validFromDay != null) {
            cloned.validFromDay = this.validFromDay.clone();
        }
        if (this.validFromTime != null) {
            cloned.validFromTime = this.validFromTime.clone();
        }
        if (this.validFromUTCOffset != null) {
            cloned.validFromUTCOffset = this.validFromUTCOffset.clone();
        }
        if (this.validUntilDay != null) {
            cloned.validUntilDay = this.validUntilDay.clone();
        }
        if (this.validUntilTime != null) {
            cloned.validUntilTime = this.validUntilTime.clone();
        }
        if (this.validUntilUTCOffset != null) {
            cloned.validUntilUTCOffset = this.validUntilUTCOffset.clone();
        }
        if (this.activatedDay != null) {
            cloned.activatedDay = this.activatedDay.clone();
        }
        if (this.classCode != null) {
            cloned.classCode = this.classCode.clone();
        }
        if (this.serviceLevel != null) {
            cloned.serviceLevel = this.serviceLevel.clone();
        }
        if (this.carrierNum != null) {
            cloned.carrierNum = this.carrierNum.clone();
        }
        if (this.carrierIA5 != null) {
            cloned.carrierIA5 = this.carrierIA5.clone();
        }
        if (this.includedServiceBrands != null) {
            cloned.includedServiceBrands = this.includedServiceBrands.clone();
        }
        if (this.excludedServiceBrands != null) {
            cloned.excludedServiceBrands = this.excludedServiceBrands.clone();
        }
        if (this.tariffs != null) {
            cloned.tariffs = this.tariffs.clone();
        }
        if (this.price != null) {
            cloned.price = this.price.clone();
        }
        if (this.vatDetail != null) {
            cloned.vatDetail = this.vatDetail.clone();
        }
        if (this.infoText != null) {
            cloned.infoText = this.infoText.clone();
        }
        if (this.includedAddOns != null) {
            cloned.includedAddOns = this.includedAddOns.clone();
        }
        if (this.luggage != null) {
            cloned.luggage = this.luggage.clone();
        }
        if (this.includedTransportType != null) {
            cloned.includedTransportType = this.includedTransportType.clone();
        }
        if (this.excludedTransportType != null) {
            cloned.excludedTransportType = this.excludedTransportType.clone();
        }
        // The extension data is cloned like the other components, so the copy owns its own
        // instance.
        if (this.extension != null) {
            cloned.extension = this.extension.clone();
        }
        return cloned;
    }
}
