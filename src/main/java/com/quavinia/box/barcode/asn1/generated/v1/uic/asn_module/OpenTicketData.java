package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;

public class OpenTicketData extends Sequence
{
    public IA5String fromStationIA5;

    public UTF8String16 fromStationNameUTF8;

    public UTF8String16 toStationNameUTF8;

    public INTEGER fromStationNum;

    public INTEGER toStationNum;

    public INTEGER productIdNum;

    public INTEGER productOwnerNum;

    public INTEGER referenceNum;

    public BOOLEAN returnIncluded;


    /**
     * All six EPAInfo constants below resolve to this single IA5StringPAInfo.paInfo object. Each
     * one is initialized from the one above it, so moving any of them higher is an illegal forward
     * reference and will not compile.
     */
    public static final EPAInfo                     _cEPAInfo_referenceIA5                      = IA5StringPAInfo.paInfo;

    public static final EPAInfo                     _cEPAInfo_productOwnerIA5                   = _cEPAInfo_referenceIA5;

    public static final EPAInfo                     _cEPAInfo_productIdIA5                      = _cEPAInfo_productOwnerIA5;

    public static final EPAInfo                     _cEPAInfo_fromStationIA5                    = _cEPAInfo_productIdIA5;

    public static final EPAInfo                     _cEPAInfo_toStationIA5                      = _cEPAInfo_fromStationIA5;

    public static final EPAInfo                     _cEPAInfo_serviceLevel                      = _cEPAInfo_toStationIA5;

    public CodeTableType            stationCodeTable;

    public INTEGER                  validFromDay;

    public INTEGER                  validFromTime;

    public INTEGER                  validFromUTCOffset;

    public INTEGER                  validUntilDay;

    public INTEGER                  validUntilTime;

    public INTEGER                  validUntilUTCOffset;

    /**
     * These defaults are shared static objects: station codes default to stationUIC, both
     * valid-day values to 0, and classCode to second. A change made to one of these objects is
     * seen by every user of the constant.
     */
    public static final CodeTableType stationCodeTable__default = CodeTableType.stationUIC;
    public static final INTEGER    validFromDay__default        = new INTEGER(0);

    public static final INTEGER    validUntilDay__default       = new INTEGER(0);

    public static final TravelClassType classCode__default      = TravelClassType.second;

    public IA5String referenceIA5;

    public IA5String productOwnerIA5;

    public IA5String productIdIA5;

    public IA5String toStationIA5;

    public TravelClassType classCode;

    public ActivatedDay activatedDay;

    public CarrierNum carrierNum;

    public CarrierIA5 carrierIA5;

    public IA5String serviceLevel;

    public IncludedServiceBrands includedServiceBrands;

    public ExcludedServiceBrands excludedServiceBrands;

    public IncludedTransportType includedTransportType;

    public ExcludedTransportType excludedTransportType;

    public Tariffs tariffs;

    public INTEGER price;

    public VatDetail vatDetail;

    public IncludedAddOns includedAddOns;

    public LuggageRestrictionType luggage;

    public ReturnRouteDescriptionType returnDescription;

    public ValidRegion validRegion;

    public UTF8String16 validRegionDesc;

    public UTF8String16 infoText;

    public ExtensionData extension;

    public INTEGER issuerAutorizationId;

    public INTEGER extIssuerId;

    /**
     * Every field starts as null. The __default constants above are not copied into the fields
     * here.
     */
    public OpenTicketData()
    {
    }

}
