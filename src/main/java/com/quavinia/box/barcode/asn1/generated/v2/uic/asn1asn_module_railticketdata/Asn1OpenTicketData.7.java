package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * Generated ASN.1 SEQUENCE type with public fields. A null field means the component is absent.
 * Several components come in pairs, a numeric form (…Num) and an IA5String form (…IA5). Each field
 * of a pair is stored and compared on its own, and nothing here requires that only one of them is
 * set.
 */
public class Asn1OpenTicketData extends Sequence {

    /**
     * Value an absent stationCodeTable stands for. The other __default constants work the same
     * way. Every instance shares these objects, and equalTo compares absent fields against them,
     * so they must not be modified through these references.
     */
    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUIC;
    /**
     * Absent validFromDay counts as 0. Equality only: equalTo reads this value, but a null field
     * stays null and is not filled in.
     */
    public static final INTEGER validFromDay__default = new INTEGER(0);
    public static final INTEGER validUntilDay__default = new INTEGER(0);
    /**
     * Absent classCode counts as Asn1TravelClassType.second when instances are compared.
     */
    public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;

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

    // Field-by-field comparison; fields with a DEFAULT treat an absent value as that default.
    public boolean equalTo(Asn1OpenTicketData o)
    {
        // o must not be null, because its fields are read with no check. Fields are compared in
        // declaration order and the first mismatch returns false. Every field is read once into a
        // local and then used for both the null test and the value comparison. For fields without
        // a DEFAULT, both-null counts as equal and one-null as unequal.
        INTEGER _referenceNum = referenceNum; 
        if (_referenceNum != null) {
            INTEGER _o_referenceNum = o.referenceNum; 
            if (_o_referenceNum == null || !_referenceNum.equalTo(_o_referenceNum))
                return false;
        }
        else {
            INTEGER _o_referenceNum = o.referenceNum; 
            if (_o_referenceNum != null)
                return false;
        }
        
        // The local has the static type AbstractString16, so this call uses the string equalTo. An
        // IA5String and a UTF8String16 with the same text are still different fields and are never
        // compared with each other.
        AbstractString16 _referenceIA5 = referenceIA5; 
        if (_referenceIA5 != null) {
            IA5String _o_referenceIA5 = o.referenceIA5; 
            if (_o_referenceIA5 == null || !_referenceIA5.equalTo(_o_referenceIA5))
                return false;
        }
        else {
            IA5String _o_referenceIA5 = o.referenceIA5; 
            if (_o_referenceIA5 != null)
                return false;
        }
        
        INTEGER _productOwnerNum = productOwnerNum; 
        if (_productOwnerNum != null) {
            INTEGER _o_productOwnerNum = o.productOwnerNum; 
            if (_o_productOwnerNum == null || !_productOwnerNum.equalTo(_o_productOwnerNum))
                return false;
        }
        else {
            INTEGER _o_productOwnerNum = o.productOwnerNum; 
            if (_o_productOwnerNum != null)
                return false;
        }
        
        AbstractString16 _productOwnerIA5 = productOwnerIA5; 
        if (_productOwnerIA5 != null) {
            IA5String _o_productOwnerIA5 = o.productOwnerIA5; 
            if (_o_productOwnerIA5 == null || !_productOwnerIA5.equalTo(_o_productOwnerIA5))
                return false;
        }
        else {
            IA5String _o_productOwnerIA5 = o.productOwnerIA5; 
            if (_o_productOwnerIA5 != null)
                return false;
        }
        
        INTEGER _productIdNum = productIdNum; 
        if (_productIdNum != null) {
            INTEGER _o_productIdNum = o.productIdNum; 
            if (_o_productIdNum == null || !_productIdNum.equalTo(_o_productIdNum))
                return false;
        }
        else {
            INTEGER _o_productIdNum = o.productIdNum; 
            if (_o_productIdNum != null)
                return false;
        }
        
        AbstractString16 _productIdIA5 = productIdIA5; 
        if (_productIdIA5 != null) {
            IA5String _o_productIdIA5 = o.productIdIA5; 
            if (_o_productIdIA5 == null || !_productIdIA5.equalTo(_o_productIdIA5))
                return false;
        }
        else {
            IA5String _o_productIdIA5 = o.productIdIA5; 
            if (_o_productIdIA5 != null)
                return false;
        }
        
        INTEGER _extIssuerId = extIssuerId; 
        if (_extIssuerId != null) {
            INTEGER _o_extIssuerId = o.extIssuerId; 
            if (_o_extIssuerId == null || !_extIssuerId.equalTo(_o_extIssuerId))
                return false;
        }
        else {
            INTEGER _o_extIssuerId = o.extIssuerId; 
            if (_o_extIssuerId != null)
                return false;
        }
        
        INTEGER _issuerAutorizationId = issuerAutorizationId; 
        if (_issuerAutorizationId != null) {
            INTEGER _o_issuerAutorizationId = o.issuerAutorizationId; 
            if (_o_issuerAutorizationId == null || !_issuerAutorizationId.equalTo(_o_issuerAutorizationId))
                return false;
        }
        else {
            INTEGER _o_issuerAutorizationId = o.issuerAutorizationId; 
            if (_o_issuerAutorizationId != null)
                return false;
        }
        
        // Unlike every other field, returnIncluded is compared with no null branch. This object
        // must have it set before equalTo is called, and o.returnIncluded is passed on as it is.
        if (!returnIncluded.equalTo(o.returnIncluded))
            return false;
        
        // Three-way DEFAULT rule. If both sides are present, they are compared directly. If one
        // side is absent, the present side must equal stationCodeTable__default. If both are
        // absent, they are equal. So an explicit stationUIC matches an absent value.
        Asn1CodeTableType _stationCodeTable = stationCodeTable; 
        if (_stationCodeTable != null)
        {
            Asn1CodeTableType _o_stationCodeTable = o.stationCodeTable;
            if (_o_stationCodeTable != null)
            {
                if (!_stationCodeTable.equalTo(_o_stationCodeTable))
                    return false;
            }
            else if (!_stationCodeTable.equalTo(stationCodeTable__default))
                return false;
        }
        else
        {
            Asn1CodeTableType _o_stationCodeTable = o.stationCodeTable;
            if (_o_stationCodeTable != null && !stationCodeTable__default.equalTo(_o_stationCodeTable))
                return false;
        }
        
        // Numeric and IA5 station forms are independent. An object with only fromStationNum set
        // never equals one with only fromStationIA5 set, even if both name the same station.
        INTEGER _fromStationNum = fromStationNum; 
        if (_fromStationNum != null) {
            INTEGER _o_fromStationNum = o.fromStationNum; 
            if (_o_fromStationNum == null || !_fromStationNum.equalTo(_o_fromStationNum))
                return false;
        }
        else {
            INTEGER _o_fromStationNum = o.fromStationNum; 
            if (_o_fromStationNum != null)
                return false;
        }
        
        AbstractString16 _fromStationIA5 = fromStationIA5; 
        if (_fromStationIA5 != null) {
            IA5String _o_fromStationIA5 = o.fromStationIA5; 
            if (_o_fromStationIA5 == null || !_fromStationIA5.equalTo(_o_fromStationIA5))
                return false;
        }
        else {
            IA5String _o_fromStationIA5 = o.fromStationIA5; 
            if (_o_fromStationIA5 != null)
                return false;
        }
        
        INTEGER _toStationNum = toStationNum; 
        if (_toStationNum != null) {
            INTEGER _o_toStationNum = o.toStationNum; 
            if (_o_toStationNum == null || !_toStationNum.equalTo(_o_toStationNum))
                return false;
        }
        else {
            INTEGER _o_toStationNum = o.toStationNum; 
            if (_o_toStationNum != null)
                return false;
        }
        
        AbstractString16 _toStationIA5 = toStationIA5; 
        if (_toStationIA5 != null) {
            IA5String _o_toStationIA5 = o.toStationIA5; 
            if (_o_toStationIA5 == null || !_toStationIA5.equalTo(_o_toStationIA5))
                return false;
        }
        else {
            IA5String _o_toStationIA5 = o.toStationIA5; 
            if (_o_toStationIA5 != null)
                return false;
        }
        
        AbstractString16 _fromStationNameUTF8 = fromStationNameUTF8; 
        if (_fromStationNameUTF8 != null) {
            UTF8String16 _o_fromStationNameUTF8 = o.fromStationNameUTF8; 
            if (_o_fromStationNameUTF8 == null || !_fromStationNameUTF8.equalTo(_o_fromStationNameUTF8))
                return false;
        }
        else {
            UTF8String16 _o_fromStationNameUTF8 = o.fromStationNameUTF8; 
            if (_o_fromStationNameUTF8 != null)
                return false;
        }
        
        AbstractString16 _toStationNameUTF8 = toStationNameUTF8; 
        if (_toStationNameUTF8 != null) {
            UTF8String16 _o_toStationNameUTF8 = o.toStationNameUTF8; 
            if (_o_toStationNameUTF8 == null || !_toStationNameUTF8.equalTo(_o_toStationNameUTF8))
                return false;
        }
        else {
            UTF8String16 _o_toStationNameUTF8 = o.toStationNameUTF8; 
            if (_o_toStationNameUTF8 != null)
                return false;
        }
        
        AbstractString16 _validRegionDesc = validRegionDesc; 
        if (_validRegionDesc != null) {
            UTF8String16 _o_validRegionDesc = o.validRegionDesc; 
            if (_o_validRegionDesc == null || !_validRegionDesc.equalTo(_o_validRegionDesc))
                return false;
        }
        else {
            UTF8String16 _o_validRegionDesc = o.validRegionDesc; 
            if (_o_validRegionDesc != null)
                return false;
        }
        
        ValidRegion _validRegion = validRegion; 
        if (_validRegion != null) {
            ValidRegion _o_validRegion = o.validRegion; 
            if (_o_validRegion == null || !_validRegion.equalTo(_o_validRegion))
                return false;
        }
        else {
            ValidRegion _o_validRegion = o.validRegion; 
            if (_o_validRegion != null)
                return false;
        }
        
        Asn1ReturnRouteDescriptionType _returnDescription = returnDescription; 
        if (_returnDescription != null) {
            Asn1ReturnRouteDescriptionType _o_returnDescription = o.returnDescription; 
            if (_o_returnDescription == null || !_returnDescription.equalTo(_o_returnDescription))
                return false;
        }
        else {
            Asn1ReturnRouteDescriptionType _o_returnDescription = o.returnDescription; 
            if (_o_returnDescription != null)
                return false;
        }
        
        // Same DEFAULT rule with validFromDay__default. For example, absent vs 0 is equal, absent
        // vs 3 is unequal, and 0 vs 0 is equal. An absent value and an explicit 0 are therefore
        // interchangeable for equality.
        INTEGER _validFromDay = validFromDay; 
        if (_validFromDay != null)
        {
            INTEGER _o_validFromDay = o.validFromDay;
            if (_o_validFromDay != null)
            {
                if (!_validFromDay.equalTo(_o_validFromDay))
                    return false;
            }
            else if (!_validFromDay.equalTo(validFromDay__default))
                return false;
        }
        else
        {
            INTEGER _o_validFromDay = o.validFromDay;
            if (_o_validFromDay != null && !validFromDay__default.equalTo(_o_validFromDay))
                return false;
        }
        
        // validFromTime and validFromUTCOffset have no DEFAULT here, so an absent value differs
        // from every present one, including 0.
        INTEGER _validFromTime = validFromTime; 
        if (_validFromTime != null) {
            INTEGER _o_validFromTime = o.validFromTime; 
            if (_o_validFromTime == null || !_validFromTime.equalTo(_o_validFromTime))
                return false;
        }
        else {
            INTEGER _o_validFromTime = o.validFromTime; 
            if (_o_validFromTime != null)
                return false;
        }
        
        INTEGER _validFromUTCOffset = validFromUTCOffset; 
        if (_validFromUTCOffset != null) {
            INTEGER _o_validFromUTCOffset = o.validFromUTCOffset; 
            if (_o_validFromUTCOffset == null || !_validFromUTCOffset.equalTo(_o_validFromUTCOffset))
                return false;
        }
        else {
            INTEGER _o_validFromUTCOffset = o.validFromUTCOffset; 
            if (_o_validFromUTCOffset != null)
                return false;
        }
        
        // validUntilDay follows the same rule as validFromDay, with a default of 0. validUntilTime
        // and validUntilUTCOffset below do not.
        INTEGER _validUntilDay = validUntilDay; 
        if (_validUntilDay != null)
        {
            INTEGER _o_validUntilDay = o.validUntilDay;
            if (_o_validUntilDay != null)
            {
                if (!_validUntilDay.equalTo(_o_validUntilDay))
                    return false;
            }
            else if (!_validUntilDay.equalTo(validUntilDay__default))
                return false;
        }
        else
        {
            INTEGER _o_validUntilDay = o.validUntilDay;
            if (_o_validUntilDay != null && !validUntilDay__default.equalTo(_o_validUntilDay))
                return false;
        }
        
        INTEGER _validUntilTime = validUntilTime; 
        if (_validUntilTime != null) {
            INTEGER _o_validUntilTime = o.validUntilTime; 
            if (_o_validUntilTime == null || !_validUntilTime.equalTo(_o_validUntilTime))
                return false;
        }
        else {
            INTEGER _o_validUntilTime = o.validUntilTime; 
            if (_o_validUntilTime != null)
                return false;
        }
        
        INTEGER _validUntilUTCOffset = validUntilUTCOffset; 
        if (_validUntilUTCOffset != null) {
            INTEGER _o_validUntilUTCOffset = o.validUntilUTCOffset; 
            if (_o_validUntilUTCOffset == null || !_validUntilUTCOffset.equalTo(_o_validUntilUTCOffset))
                return false;
        }
        else {
            INTEGER _o_validUntilUTCOffset = o.validUntilUTCOffset; 
            if (_o_validUntilUTCOffset != null)
                return false;
        }
        
        ActivatedDay _activatedDay = activatedDay; 
        if (_activatedDay != null) {
            ActivatedDay _o_activatedDay = o.activatedDay; 
            if (_o_activatedDay == null || !_activatedDay.equalTo(_o_activatedDay))
                return false;
        }
        else {
            ActivatedDay _o_activatedDay = o.activatedDay; 
            if (_o_activatedDay != null)
                return false;
        }
        
        // classCode is the last DEFAULT field. For example, absent vs second is equal, and absent
        // vs any other class is unequal.
        Asn1TravelClassType _classCode = classCode; 
        if (_classCode != null)
        {
            Asn1TravelClassType _o_classCode = o.classCode;
            if (_o_classCode != null)
            {
                if (!_classCode.equalTo(_o_classCode))
                    return false;
            }
            else if (!_classCode.equalTo(classCode__default))
                return false;
        }
        else
        {
            Asn1TravelClassType _o_classCode = o.classCode;
            if (_o_classCode != null && !classCode__default.equalTo(_o_classCode))
                return false;
        }
        
        AbstractString16 _serviceLevel = serviceLevel; 
        if (_serviceLevel != null) {
            IA5String _o_serviceLevel = o.serviceLevel; 
            if (_o_serviceLevel == null || !_serviceLevel.equalTo(_o_serviceLevel))
                return false;
        }
        else {
            IA5String _o_serviceLevel = o.serviceLevel; 
            if (_o_serviceLevel != null)
                return false;
        }
        
        // Component types such as CarrierNum and the brand, tariff and transport lists are
        // compared through their own equalTo. Element order and duplicates are handled there, not
        // in this method.
        CarrierNum _carrierNum = carrierNum; 
        if (_carrierNum != null) {
            CarrierNum _o_carrierNum = o.carrierNum; 
            if (_o_carrierNum == null || !_carrierNum.equalTo(_o_carrierNum))
                return false;
        }
        else {
            CarrierNum _o_carrierNum = o.carrierNum; 
            if (_o_carrierNum != null)
                return false;
        }
        
        CarrierIA5 _carrierIA5 = carrierIA5; 
        if (_carrierIA5 != null) {
            CarrierIA5 _o_carrierIA5 = o.carrierIA5; 
            if (_o_carrierIA5 == null || !_carrierIA5.equalTo(_o_carrierIA5))
                return false;
        }
        else {
            CarrierIA5 _o_carrierIA5 = o.carrierIA5; 
            if (_o_carrierIA5 != null)
                return false;
        }
        
        IncludedServiceBrands _includedServiceBrands = includedServiceBrands; 
        if (_includedServiceBrands != null) {
            IncludedServiceBrands _o_includedServiceBrands = o.includedServiceBrands; 
            if (_o_includedServiceBrands == null || !_includedServiceBrands.equalTo(_o_includedServiceBrands))
                return false;
        }
        else {
            IncludedServiceBrands _o_includedServiceBrands = o.includedServiceBrands; 
            if (_o_includedServiceBrands != null)
                return false;
        }
        
        ExcludedServiceBrands _excludedServiceBrands = excludedServiceBrands; 
        if (_excludedServiceBrands != null) {
            ExcludedServiceBrands _o_excludedServiceBrands = o.excludedServiceBrands; 
            if (_o_excludedServiceBrands == null || !_excludedServiceBrands.equalTo(_o_excludedServiceBrands))
                return false;
        }
        else {
            ExcludedServiceBrands _o_excludedServiceBrands = o.excludedServiceBrands; 
            if (_o_excludedServiceBrands != null)
                return false;
        }
        
        Tariffs _tariffs = tariffs; 
        if (_tariffs != null) {
            Tariffs _o_tariffs = o.tariffs; 
            if (_o_tariffs == null || !_tariffs.equalTo(_o_tariffs))
                return false;
        }
        else {
            Tariffs _o_tariffs = o.tariffs; 
            if (_o_tariffs != null)
                return false;
        }
        
        // price has no DEFAULT. An absent price is not the same as a price of 0.
        INTEGER _price = price; 
        if (_price != null) {
            INTEGER _o_price = o.price; 
            if (_o_price == null || !_price.equalTo(_o_price))
                return false;
        }
        else {
            INTEGER _o_price = o.price; 
            if (_o_price != null)
                return false;
        }
        
        VatDetail _vatDetail = vatDetail; 
        if (_vatDetail != null) {
            VatDetail _o_vatDetail = o.vatDetail; 
            if (_o_vatDetail == null || !_vatDetail.equalTo(_o_vatDetail))
                return false;
        }
        else {
            VatDetail _o_vatDetail = o.vatDetail; 
            if (_o_vatDetail != null)
                return false;
        }
        
        AbstractString16 _infoText = infoText; 
        if (_infoText != null) {
            UTF8String16 _o_infoText = o.infoText; 
            if (_o_infoText == null || !_infoText.equalTo(_o_infoText))
                return false;
        }
        else {
            UTF8String16 _o_infoText = o.infoText; 
            if (_o_infoText != null)
                return false;
        }
        
        IncludedAddOns _includedAddOns = includedAddOns; 
        if (_includedAddOns != null) {
            IncludedAddOns _o_includedAddOns = o.includedAddOns; 
            if (_o_includedAddOns == null || !_includedAddOns.equalTo(_o_includedAddOns))
                return false;
        }
        else {
            IncludedAddOns _o_includedAddOns = o.includedAddOns; 
            if (_o_includedAddOns != null)
                return false;
        }
        
        Asn1LuggageRestrictionType _luggage = luggage; 
        if (_luggage != null) {
            Asn1LuggageRestrictionType _o_luggage = o.luggage; 
            if (_o_luggage == null || !_luggage.equalTo(_o_luggage))
                return false;
        }
        else {
            Asn1LuggageRestrictionType _o_luggage = o.luggage; 
            if (_o_luggage != null)
                return false;
        }
        
        IncludedTransportType _includedTransportType = includedTransportType; 
        if (_includedTransportType != null) {
            IncludedTransportType _o_includedTransportType = o.includedTransportType; 
            if (_o_includedTransportType == null || !_includedTransportType.equalTo(_o_includedTransportType))
                return false;
        }
        else {
            IncludedTransportType _o_includedTransportType = o.includedTransportType; 
            if (_o_includedTransportType != null)
                return false;
        }
        
        ExcludedTransportType _excludedTransportType = excludedTransportType; 
        if (_excludedTransportType != null) {
            ExcludedTransportType _o_excludedTransportType = o.excludedTransportType; 
            if (_o_excludedTransportType == null || !_excludedTransportType.equalTo(_o_excludedTransportType))
                return false;
        }
        else {
            ExcludedTransportType _o_excludedTransportType = o.excludedTransportType; 
            if (_o_excludedTransportType != null)
                return false;
        }
        
        // extension is compared like any optional field, so two objects that differ only in their
        // extension data are unequal.
        Asn1ExtensionData _extension = extension; 
        if (_extension != null) {
            Asn1ExtensionData _o_extension = o.extension; 
            if (_o_extension == null || !_extension.equalTo(_o_extension))
                return false;
        }
        else {
            Asn1ExtensionData _o_extension = o.extension; 
            if (_o_extension != null)
                return false;
        }
        
        // Reached only when every field matched under the rules above, including the case where
        // both objects have all optional fields absent.
        return true;
    }

    /**
     * These setters store the given reference as it is, with no copy and no check. Passing null
     * makes the component absent again.
     */
    public void setExtIssuerId(INTEGER extIssuerId) {
        this.extIssuerId = extIssuerId;
    }

    public void setFromStationNum(INTEGER fromStationNum) {
        this.fromStationNum = fromStationNum;
    }

    public void setIssuerAutorizationId(INTEGER issuerAutorizationId) {
        this.issuerAutorizationId = issuerAutorizationId;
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

    /**
     * returnIncluded is the one field equalTo dereferences without a null check. A null stored
     * here makes equalTo throw on this object.
     */
    public void setReturnIncluded(BOOLEAN returnIncluded) {
        this.returnIncluded = returnIncluded;
    }

    public void setToStationNum(INTEGER toStationNum) {
        this.toStationNum = toStationNum;
    }

    /**
     * Setting null here is not the same as keeping an explicit value. The field becomes absent,
     * and equalTo then treats it as validFromDay__default (0).
     */
    public void setValidFromDay(INTEGER validFromDay) {
        this.validFromDay = validFromDay;
    }

    public void setValidFromTime(INTEGER validFromTime) {
        this.validFromTime = validFromTime;
    }

    public void setValidFromUTCOffset(INTEGER validFromUTCOffset) {
        this.validFromUTCOffset = validFromUTCOffset;
    }

    /**
     * Like validFromDay, a null here makes equalTo treat the field as validUntilDay__default (0).
     */
    public void setValidUntilDay(INTEGER validUntilDay) {
        this.validUntilDay = validUntilDay;
    }

    public void setValidUntilTime(INTEGER validUntilTime) {
        this.validUntilTime = validUntilTime;
    }

    public void setValidUntilUTCOffset(INTEGER validUntilUTCOffset) {
        this.validUntilUTCOffset = validUntilUTCOffset;
    }
}
