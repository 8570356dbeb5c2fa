package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;

public class ReservationData extends Sequence {

   /**
    * The __default constants are static, so every ReservationData shares the same instance.
    */
   public static final INTEGER departureDate__default = new INTEGER(0);
   public INTEGER departureDate;

   public INTEGER departureTime;

   public INTEGER departureUTCOffset;

   public static final ServiceType service__default = ServiceType.seat;
   public ServiceType service;

   public CarrierNum carrierNum;

   public CarrierIA5 carrierIA5;

   public INTEGER trainNum;

   public IA5String trainIA5;

   public static final CodeTableType stationCodeTable__default = CodeTableType.stationUICReservation;
   public CodeTableType stationCodeTable;

   public INTEGER fromStationNum;

   public IA5String fromStationIA5;

   public INTEGER toStationNum;

   public IA5String toStationIA5;

   public UTF8String16 fromStationNameUTF8;

   public UTF8String16 toStationNameUTF8;

   public static final INTEGER arrivalDate__default = new INTEGER(0);
   public INTEGER arrivalDate;

   public INTEGER arrivalTime;

   public INTEGER arrivalUTCOffset;

   public Berth berth;

   public static final TravelClassType classCode__default = TravelClassType.second;
   public TravelClassType classCode;

   public INTEGER price;

   public static final INTEGER numberOfOverbooked__default = new INTEGER(0);
   public INTEGER numberOfOverbooked;

   public static final PriceTypeType priceType__default = PriceTypeType.travelPrice;
   public PriceTypeType priceType;

   public IA5String referenceIA5;

   public INTEGER referenceNum;

   public IA5String productOwnerIA5;

   public INTEGER productOwnerNum;

   public IA5String productIdIA5;

   public INTEGER productIdNum;

   public Tariff tariff;

   public static final INTEGER typeOfSupplement__default = new INTEGER(0);
   public INTEGER typeOfSupplement;

   public static final INTEGER numberOfSupplements__default = new INTEGER(0);
   public INTEGER numberOfSupplements;

   public VatDetail vatDetail;

   /**
    * IA5StringPAInfo.paInfo is the source every other _cEPAInfo_ constant below ends up holding,
    * so all seven IA5 constants share this one object.
    */
   public static final EPAInfo _cEPAInfo_trainIA5 = IA5StringPAInfo.paInfo;
   public IA5String serviceLevel;

   /**
    * Each of these constants copies the one declared just before it. Static fields are set in
    * textual order, and a reference qualified by the class name still compiles when it points
    * further down. Moving a line above the constant it reads would therefore leave it null with no
    * compiler error.
    */
   public static final EPAInfo _cEPAInfo_referenceIA5 = ReservationData._cEPAInfo_trainIA5;

   public static final EPAInfo _cEPAInfo_productOwnerIA5 = ReservationData._cEPAInfo_referenceIA5;

   public static final EPAInfo _cEPAInfo_productIdIA5 = ReservationData._cEPAInfo_productOwnerIA5;

   public static final EPAInfo _cEPAInfo_fromStationIA5 = ReservationData._cEPAInfo_productIdIA5;

   public static final EPAInfo _cEPAInfo_toStationIA5 = ReservationData._cEPAInfo_fromStationIA5;

   public static final EPAInfo _cEPAInfo_serviceLevel = ReservationData._cEPAInfo_toStationIA5;
   public UTF8String16 serviceBrandNameUTF8;

   public INTEGER serviceBrand;

   public UTF8String16 serviceBrandAbrUTF8;

   public ExtensionData extension;

   public UTF8String16 infoText;

   public PlacesType additionalPlaces;

   public PlacesType places;

   public PlacesType bicyclePlaces;

   public CompartmentDetailsType compartmentDetails;

   public LuggageRestrictionType luggage;

   /**
    * Every field starts out null until the caller assigns it.
    */
   public ReservationData() {}
}
