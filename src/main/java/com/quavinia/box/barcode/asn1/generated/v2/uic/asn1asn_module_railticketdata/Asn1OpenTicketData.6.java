package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * ASN.1 SEQUENCE value for open ticket data. Every component is a public field that may be null,
 * and each has a setter. Several components offer both an INTEGER form and an IA5String form under
 * the same base name.
 */
public class Asn1OpenTicketData extends Sequence {

    /**
     * Shared default values used by the ...ToDefault setters. They are static and final, so every
     * instance reset to a default receives the same constant object, not a new one.
     */
    public final static Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUIC;
    public final static INTEGER validFromDay__default = new INTEGER(0);
    public final static INTEGER validUntilDay__default = new INTEGER(0);
    public final static Asn1TravelClassType classCode__default = Asn1TravelClassType.second;
    public INTEGER referenceNum;
    public IA5String referenceIA5;
    public INTEGER productOwnerNum;
    public IA5String productOwnerIA5;
    public INTEGER productIdNum;
    public IA5String productIdIA5;
    public INTEGER extIssuerId;
    public INTEGER issuerAutorizationId;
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

    /**
     * Wraps the primitive in a new INTEGER and hands it to the INTEGER overload. That way both
     * entry points store the value the same way, and each call gets its own INTEGER object.
     */
    public void setReferenceNum(long referenceNum) {
        setReferenceNum(new INTEGER(referenceNum));
    }

    public void setReferenceIA5(IA5String referenceIA5) {
        this.referenceIA5 = referenceIA5;
    }

    public void setProductOwnerNum(long productOwnerNum) {
        setProductOwnerNum(new INTEGER(productOwnerNum));
    }

    public void setProductOwnerIA5(IA5String productOwnerIA5) {
        this.productOwnerIA5 = productOwnerIA5;
    }

    public void setProductIdNum(long productIdNum) {
        setProductIdNum(new INTEGER(productIdNum));
    }

    public void setProductIdIA5(IA5String productIdIA5) {
        this.productIdIA5 = productIdIA5;
    }

    public void setExtIssuerId(long extIssuerId) {
        setExtIssuerId(new INTEGER(extIssuerId));
    }

    public void setIssuerAutorizationId(long issuerAutorizationId) {
        setIssuerAutorizationId(new INTEGER(issuerAutorizationId));
    }

    /**
     * Wraps the primitive in a new BOOLEAN and delegates, just as the long setters do for INTEGER.
     */
    public void setReturnIncluded(boolean returnIncluded) {
        setReturnIncluded(new BOOLEAN(returnIncluded));
    }

    /**
     * Stores the reference as given without copying it. A null argument leaves the component
     * unset.
     */
    public void setStationCodeTable(Asn1CodeTableType stationCodeTable) {
        this.stationCodeTable = stationCodeTable;
    }

    /**
     * Assigns the shared stationCodeTable__default object itself. After this call the field and
     * the constant are the same instance.
     */
    public void setStationCodeTableToDefault() {
        setStationCodeTable(stationCodeTable__default);
    }

    public void setFromStationNum(long fromStationNum) {
        setFromStationNum(new INTEGER(fromStationNum));
    }

    public void setFromStationIA5(IA5String fromStationIA5) {
        this.fromStationIA5 = fromStationIA5;
    }

    public void setToStationNum(long toStationNum) {
        setToStationNum(new INTEGER(toStationNum));
    }

    public void setToStationIA5(IA5String toStationIA5) {
        this.toStationIA5 = toStationIA5;
    }

    public void setFromStationNameUTF8(UTF8String16 fromStationNameUTF8) {
        this.fromStationNameUTF8 = fromStationNameUTF8;
    }

    public void setToStationNameUTF8(UTF8String16 toStationNameUTF8) {
        this.toStationNameUTF8 = toStationNameUTF8;
    }

    public void setValidRegionDesc(UTF8String16 validRegionDesc) {
        this.validRegionDesc = validRegionDesc;
    }

    public void setValidRegion(ValidRegion validRegion) {
        this.validRegion = validRegion;
    }

    public void setReturnDescription(Asn1ReturnRouteDescriptionType returnDescription) {
        this.returnDescription = returnDescription;
    }

    /**
     * Passes the shared INTEGER constant holding 0, not a freshly built INTEGER.
     */
    public void setValidFromDayToDefault() {
        setValidFromDay(validFromDay__default);
    }

    /**
     * For example, setValidFromDay(5) stores a new INTEGER of 5. setValidFromDayToDefault()
     * instead stores the shared constant holding 0.
     */
    public void setValidFromDay(long validFromDay) {
        setValidFromDay(new INTEGER(validFromDay));
    }

    public void setValidFromTime(long validFromTime) {
        setValidFromTime(new INTEGER(validFromTime));
    }

    public void setValidFromUTCOffset(long validFromUTCOffset) {
        setValidFromUTCOffset(new INTEGER(validFromUTCOffset));
    }

    public void setValidUntilDay(long validUntilDay) {
        setValidUntilDay(new INTEGER(validUntilDay));
    }

    /**
     * Mirrors setValidFromDayToDefault, using the validUntilDay default of 0.
     */
    public void setValidUntilDayToDefault() {
        setValidUntilDay(validUntilDay__default);
    }

    public void setValidUntilTime(long validUntilTime) {
        setValidUntilTime(new INTEGER(validUntilTime));
    }

    public void setValidUntilUTCOffset(long validUntilUTCOffset) {
        setValidUntilUTCOffset(new INTEGER(validUntilUTCOffset));
    }

    public void setActivatedDay(ActivatedDay activatedDay) {
        this.activatedDay = activatedDay;
    }

    public void setClassCode(Asn1TravelClassType classCode) {
        this.classCode = classCode;
    }

    /**
     * Assigns the shared classCode__default object, just as setStationCodeTableToDefault does for
     * the station code table.
     */
    public void setClassCodeToDefault() {
        setClassCode(classCode__default);
    }

    public void setServiceLevel(IA5String serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public void setCarrierNum(CarrierNum carrierNum) {
        this.carrierNum = carrierNum;
    }

    public void setCarrierIA5(CarrierIA5 carrierIA5) {
        this.carrierIA5 = carrierIA5;
    }

    public void setIncludedServiceBrands(IncludedServiceBrands includedServiceBrands) {
        this.includedServiceBrands = includedServiceBrands;
    }

    public void setExcludedServiceBrands(ExcludedServiceBrands excludedServiceBrands) {
        this.excludedServiceBrands = excludedServiceBrands;
    }

    public void setTariffs(Tariffs tariffs) {
        this.tariffs = tariffs;
    }

    public void setPrice(long price) {
        setPrice(new INTEGER(price));
    }

    public void setVatDetail(VatDetail vatDetail) {
        this.vatDetail = vatDetail;
    }

    public void setInfoText(UTF8String16 infoText) {
        this.infoText = infoText;
    }

    public void setIncludedAddOns(IncludedAddOns includedAddOns) {
        this.includedAddOns = includedAddOns;
    }

    public void setLuggage(Asn1LuggageRestrictionType luggage) {
        this.luggage = luggage;
    }

    public void setIncludedTransportType(IncludedTransportType includedTransportType) {
        this.includedTransportType = includedTransportType;
    }

    public void setExcludedTransportType(ExcludedTransportType excludedTransportType) {
        this.excludedTransportType = excludedTransportType;
    }

    public void setExtension(Asn1ExtensionData extension) {
        this.extension = extension;
    }

    /**
     * Deep copy. The copy and this object share no component object that was non-null here, so
     * changing a component of one does not reach the other.
     */
    @Override
    public Asn1OpenTicketData clone() {
        // super.clone() first yields an object of this class with every field copied by reference.
        // The steps below then replace each of those shared references with a clone of its own.
        Asn1OpenTicketData copy = (Asn1OpenTicketData) super.clone();

        // The null check keeps an absent component absent in the copy. The field already holds
        // null from the shallow copy, so nothing has to be assigned.
        if (referenceNum != null) {
            copy.referenceNum = referenceNum.clone();
        }
        if (referenceIA5 != null) {
            copy.referenceIA5 = referenceIA5.clone();
        }
        if (productOwnerNum != null) {
            copy.productOwnerNum = productOwnerNum.clone();
        }
        if (productOwnerIA5 != null) {
            copy.productOwnerIA5 = productOwnerIA5.clone();
        }
        if (productIdNum != null) {
            copy.productIdNum = productIdNum.clone();
        }
        if (productIdIA5 != null) {
            copy.productIdIA5 = productIdIA5.clone();
        }
        if (extIssuerId != null) {
            copy.extIssuerId = extIssuerId.clone();
        }
        if (issuerAutorizationId != null) {
            copy.issuerAutorizationId = issuerAutorizationId.clone();
        }
        // This component is cloned without a null check, unlike every other one.
        copy.returnIncluded = returnIncluded.clone();
        if (stationCodeTable != null) {
            copy.stationCodeTable = stationCodeTable.clone();
        }
        if (fromStationNum != null) {
            copy.fromStationNum = fromStationNum.clone();
        }
        if (fromStationIA5 != null) {
            copy.fromStationIA5 = fromStationIA5.clone();
        }
        if (toStationNum != null) {
            copy.toStationNum = toStationNum.clone();
        }
        if (toStationIA5 != null) {
            copy.toStationIA5 = toStationIA5.clone();
        }
        if (fromStationNameUTF8 != null) {
            copy.fromStationNameUTF8 = fromStationNameUTF8.clone();
        }
        if (toStationNameUTF8 != null) {
            copy.toStationNameUTF8 = toStationNameUTF8.clone();
        }
        if (validRegionDesc != null) {
            copy.validRegionDesc = validRegionDesc.clone();
        }
        if (validRegion != null) {
            copy.validRegion = validRegion.clone();
        }
        if (returnDescription != null) {
            copy.returnDescription = returnDescription.clone();
        }
        if (validFromDay != null) {
            copy.validFromDay = validFromDay.clone();
        }
        if (validFromTime != null) {
            copy.validFromTime = validFromTime.clone();
        }
        if (validFromUTCOffset != null) {
            copy.validFromUTCOffset = validFromUTCOffset.clone();
        }
        if (validUntilDay != null) {
            copy.validUntilDay = validUntilDay.clone();
        }
        if (validUntilTime != null) {
            copy.validUntilTime = validUntilTime.clone();
        }
        if (validUntilUTCOffset != null) {
            copy.validUntilUTCOffset = validUntilUTCOffset.clone();
        }
        if (activatedDay != null) {
            copy.activatedDay = activatedDay.clone();
        }
        if (classCode != null) {
            copy.classCode = classCode.clone();
        }
        if (serviceLevel != null) {
            copy.serviceLevel = serviceLevel.clone();
        }
        if (carrierNum != null) {
            copy.carrierNum = carrierNum.clone();
        }
        if (carrierIA5 != null) {
            copy.carrierIA5 = carrierIA5.clone();
        }
        if (includedServiceBrands != null) {
            copy.includedServiceBrands = includedServiceBrands.clone();
        }
        if (excludedServiceBrands != null) {
            copy.excludedServiceBrands = excludedServiceBrands.clone();
        }
        if (tariffs != null) {
            copy.tariffs = tariffs.clone();
        }
        if (price != null) {
            copy.price = price.clone();
        }
        if (vatDetail != null) {
            copy.vatDetail = vatDetail.clone();
        }
        if (infoText != null) {
            copy.infoText = infoText.clone();
        }
        if (includedAddOns != null) {
            copy.includedAddOns = includedAddOns.clone();
        }
        if (luggage != null) {
            copy.luggage = luggage.clone();
        }
        if (includedTransportType != null) {
            copy.includedTransportType = includedTransportType.clone();
        }
        if (excludedTransportType != null) {
            copy.excludedTransportType = excludedTransportType.clone();
        }
        if (extension != null) {
            copy.extension = extension.clone();
        }

        return copy;
    }

    /**
     * Builds the sequence by running every argument through its setter, in the same order as the
     * fields are declared. Any argument whose setter assigns it directly may be null and leaves
     * that component unset.
     */
    public Asn1OpenTicketData(INTEGER referenceNum, IA5String referenceIA5, INTEGER productOwnerNum, IA5String productOwnerIA5, INTEGER productIdNum, IA5String productIdIA5, INTEGER extIssuerId, 
        INTEGER issuerAutorizationId, BOOLEAN returnIncluded, Asn1CodeTableType stationCodeTable, INTEGER fromStationNum, IA5String fromStationIA5, INTEGER toStationNum, 
        IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8, UTF8String16 validRegionDesc, ValidRegion validRegion, Asn1ReturnRouteDescriptionType returnDescription, 
        INTEGER validFromDay, INTEGER validFromTime, INTEGER validFromUTCOffset, INTEGER validUntilDay, INTEGER validUntilTime, INTEGER validUntilUTCOffset, ActivatedDay activatedDay, 
        Asn1TravelClassType classCode, IA5String serviceLevel, CarrierNum carrierNum, CarrierIA5 carrierIA5, IncludedServiceBrands includedServiceBrands, ExcludedServiceBrands excludedServiceBrands, 
        Tariffs tariffs, INTEGER price, VatDetail vatDetail, UTF8String16 infoText, IncludedAddOns includedAddOns, Asn1LuggageRestrictionType luggage, IncludedTransportType includedTransportType, 
        ExcludedTransportType excludedTransportType, Asn1ExtensionData extension) {
        // Setters are called rather than fields being written directly, so that the INTEGER and
        // BOOLEAN overloads take effect here just as they do for a later set call.
        setReferenceNum(referenceNum);
        setReferenceIA5(referenceIA5);
        setProductOwnerNum(productOwnerNum);
        setProductOwnerIA5(productOwnerIA5);
        setProductIdNum(productIdNum);
        setProductIdIA5(productIdIA5);
        setExtIssuerId(extIssuerId);
        setIssuerAutorizationId(issuerAutorizationId);
        // Pass a BOOLEAN object here. The primitive boolean overload exists only on the setter.
        setReturnIncluded(returnIncluded);
        setStationCodeTable(stationCodeTable);
        setFromStationNum(fromStationNum);
        setFromStationIA5(fromStationIA5);
        setToStationNum(toStationNum);
        setToStationIA5(toStationIA5);
        setFromStationNameUTF8(fromStationNameUTF8);
        setToStationNameUTF8(toStationNameUTF8);
        setValidRegionDesc(validRegionDesc);
        setValidRegion(validRegion);
        setReturnDescription(returnDescription);
        setValidFromDay(validFromDay);
        setValidFromTime(validFromTime);
        setValidFromUTCOffset(validFromUTCOffset);
        setValidUntilDay(validUntilDay);
        setValidUntilTime(validUntilTime);
        setValidUntilUTCOffset(validUntilUTCOffset);
        setActivatedDay(activatedDay);
        setClassCode(classCode);
        setServiceLevel(serviceLevel);
        setCarrierNum(carrierNum);
        setCarrierIA5(carrierIA5);
        setIncludedServiceBrands(includedServiceBrands);
        setExcludedServiceBrands(excludedServiceBrands);
        setTariffs(tariffs);
        setPrice(price);
        setVatDetail(vatDetail);
        setInfoText(infoText);
        setIncludedAddOns(includedAddOns);
        setLuggage(luggage);
        setIncludedTransportType(includedTransportType);
        setExcludedTransportType(excludedTransportType);
        setExtension(extension);
    }

}
