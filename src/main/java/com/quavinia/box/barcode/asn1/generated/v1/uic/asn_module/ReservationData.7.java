package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * Each field is public, and equalTo treats a null field as absent. The INTEGER fields also have
 * setters; all other fields are set directly.
 */
public class ReservationData extends Sequence {

    /**
     * These constants are the values an absent field stands for in equalTo. Changing one changes
     * which absent/present pairs compare equal: with departureDate__default at 0, a null
     * departureDate equals INTEGER(0) but not INTEGER(3).
     */
    public static final INTEGER departureDate__default = new INTEGER(0);
    public static final ServiceType service__default = ServiceType.seat;
    public static final CodeTableType stationCodeTable__default = CodeTableType.stationUICReservation;
    public static final INTEGER arrivalDate__default = new INTEGER(0);
    public static final TravelClassType classCode__default = TravelClassType.second;
    public static final INTEGER numberOfOverbooked__default = new INTEGER(0);
    public static final PriceTypeType priceType__default = PriceTypeType.travelPrice;
    public static final INTEGER typeOfSupplement__default = new INTEGER(0);
    public static final INTEGER numberOfSupplements__default = new INTEGER(0);
    
    public INTEGER trainNum;
    public IA5String trainIA5;
    public INTEGER departureDate;
    public IA5String referenceIA5;
    public INTEGER referenceNum;
    public INTEGER productOwnerNum;
    public IA5String productOwnerIA5;
    public INTEGER productIdNum;
    public IA5String productIdIA5;
    public INTEGER serviceBrand;
    public UTF8String16 serviceBrandAbrUTF8;
    public UTF8String16 serviceBrandNameUTF8;
    public ServiceType service;
    public CodeTableType stationCodeTable;
    public INTEGER fromStationNum;
    public IA5String fromStationIA5;
    public INTEGER toStationNum;
    public IA5String toStationIA5;
    public UTF8String16 fromStationNameUTF8;
    public UTF8String16 toStationNameUTF8;
    public INTEGER departureTime;
    public INTEGER departureUTCOffset;
    public INTEGER arrivalDate;
    public INTEGER arrivalTime;
    public INTEGER arrivalUTCOffset;
    public CarrierNum carrierNum;
    public CarrierIA5 carrierIA5;
    public TravelClassType classCode;
    public IA5String serviceLevel;
    public PlacesType places;
    public PlacesType additionalPlaces;
    public PlacesType bicyclePlaces;
    public CompartmentDetailsType compartmentDetails;
    public INTEGER numberOfOverbooked;
    public Berth berth;
    public Tariff tariff;
    public PriceTypeType priceType;
    public INTEGER price;
    public VatDetail vatDetail;
    public INTEGER typeOfSupplement;
    public INTEGER numberOfSupplements;
    public LuggageRestrictionType luggage;
    public UTF8String16 infoText;
    public ExtensionData extension;
    
    // Fields with a default value compare equal when one side is absent and the other holds the default.
    public boolean equalTo(ReservationData data) {
        // Fields without a default need both sides present and equal, or both absent. A value on
        // one side only is a mismatch, even if it looks like an empty or zero value. The argument
        // must be non-null, because its fields are read directly.
        if (trainNum != null) {
            if (data.trainNum == null) return false;
            if (!trainNum.equalTo(data.trainNum)) return false;
        } else if (data.trainNum != null) return false;
        if (trainIA5 != null) {
            if (data.trainIA5 == null) return false;
            if (!trainIA5.equalTo(data.trainIA5)) return false;
        } else if (data.trainIA5 != null) return false;
        // Defaulted fields follow three branches. If both are present, they are compared. If one
        // is present, it is compared with the default. If both are null, no branch runs and they
        // count as equal.
        if (departureDate != null && data.departureDate != null) {
            if (!departureDate.equalTo(data.departureDate)) return false;
        } else if (departureDate != null) {
            // The present side always calls equalTo, so no method is ever called on a null field.
            if (!departureDate.equalTo(departureDate__default)) return false;
        } else if (data.departureDate != null) {
            // The default constant is the receiver here because data.departureDate is the only
            // non-null side.
            if (!departureDate__default.equalTo(data.departureDate)) return false;
        }
        if (referenceIA5 != null) {
            if (data.referenceIA5 == null) return false;
            if (!referenceIA5.equalTo(data.referenceIA5)) return false;
        } else if (data.referenceIA5 != null) return false;
        if (referenceNum != null) {
            if (data.referenceNum == null) return false;
            if (!referenceNum.equalTo(data.referenceNum)) return false;
        } else if (data.referenceNum != null) return false;
        if (productOwnerNum != null) {
            if (data.productOwnerNum == null) return false;
            if (!productOwnerNum.equalTo(data.productOwnerNum)) return false;
        } else if (data.productOwnerNum != null) return false;
        if (productOwnerIA5 != null) {
            if (data.productOwnerIA5 == null) return false;
            if (!productOwnerIA5.equalTo(data.productOwnerIA5)) return false;
        } else if (data.productOwnerIA5 != null) return false;
        if (productIdNum != null) {
            if (data.productIdNum == null) return false;
            if (!productIdNum.equalTo(data.productIdNum)) return false;
        } else if (data.productIdNum != null) return false;
        if (productIdIA5 != null) {
            if (data.productIdIA5 == null) return false;
            if (!productIdIA5.equalTo(data.productIdIA5)) return false;
        } else if (data.productIdIA5 != null) return false;
        if (serviceBrand != null) {
            if (data.serviceBrand == null) return false;
            if (!serviceBrand.equalTo(data.serviceBrand)) return false;
        } else if (data.serviceBrand != null) return false;
        if (serviceBrandAbrUTF8 != null) {
            if (data.serviceBrandAbrUTF8 == null) return false;
            if (!serviceBrandAbrUTF8.equalTo(data.serviceBrandAbrUTF8)) return false;
        } else if (data.serviceBrandAbrUTF8 != null) return false;
        if (serviceBrandNameUTF8 != null) {
            if (data.serviceBrandNameUTF8 == null) return false;
            if (!serviceBrandNameUTF8.equalTo(data.serviceBrandNameUTF8)) return false;
        } else if (data.serviceBrandNameUTF8 != null) return false;
        // Enumerated fields use the same default rule. A null service equals an explicit
        // ServiceType.seat but no other value.
        if (service != null && data.service != null) {
            if (!service.equalTo(data.service)) return false;
        } else if (service != null) {
            if (!service.equalTo(service__default)) return false;
        } else if (data.service != null) {
            if (!service__default.equalTo(data.service)) return false;
        }
        if (stationCodeTable != null && data.stationCodeTable != null) {
            if (!stationCodeTable.equalTo(data.stationCodeTable)) return false;
        } else if (stationCodeTable != null) {
            if (!stationCodeTable.equalTo(stationCodeTable__default)) return false;
        } else if (data.stationCodeTable != null) {
            if (!stationCodeTable__default.equalTo(data.stationCodeTable)) return false;
        }
        if (fromStationNum != null) {
            if (data.fromStationNum == null) return false;
            if (!fromStationNum.equalTo(data.fromStationNum)) return false;
        } else if (data.fromStationNum != null) return false;
        if (fromStationIA5 != null) {
            if (data.fromStationIA5 == null) return false;
            if (!fromStationIA5.equalTo(data.fromStationIA5)) return false;
        } else if (data.fromStationIA5 != null) return false;
        if (toStationNum != null) {
            if (data.toStationNum == null) return false;
            if (!toStationNum.equalTo(data.toStationNum)) return false;
        } else if (data.toStationNum != null) return false;
        if (toStationIA5 != null) {
            if (data.toStationIA5 == null) return false;
            if (!toStationIA5.equalTo(data.toStationIA5)) return false;
        } else if (data.toStationIA5 != null) return false;
        if (fromStationNameUTF8 != null) {
            if (data.fromStationNameUTF8 == null) return false;
            if (!fromStationNameUTF8.equalTo(data.fromStationNameUTF8)) return false;
        } else if (data.fromStationNameUTF8 != null) return false;
        if (toStationNameUTF8 != null) {
            if (data.toStationNameUTF8 == null) return false;
            if (!toStationNameUTF8.equalTo(data.toStationNameUTF8)) return false;
        } else if (data.toStationNameUTF8 != null) return false;
        // departureTime is compared with no null check, unlike every other field.
        // this.departureTime must be non-null before equalTo is called, or the call throws
        // NullPointerException.
        if (!departureTime.equalTo(data.departureTime)) return false;
        if (departureUTCOffset != null) {
            if (data.departureUTCOffset == null) return false;
            if (!departureUTCOffset.equalTo(data.departureUTCOffset)) return false;
        } else if (data.departureUTCOffset != null) return false;
        // arrivalDate follows the same default rule as departureDate. It is independent of
        // arrivalTime, which has no default and must match exactly.
        if (arrivalDate != null && data.arrivalDate != null) {
            if (!arrivalDate.equalTo(data.arrivalDate)) return false;
        } else if (arrivalDate != null) {
            if (!arrivalDate.equalTo(arrivalDate__default)) return false;
        } else if (data.arrivalDate != null) {
            if (!arrivalDate__default.equalTo(data.arrivalDate)) return false;
        }
        if (arrivalTime != null) {
            if (data.arrivalTime == null) return false;
            if (!arrivalTime.equalTo(data.arrivalTime)) return false;
        } else if (data.arrivalTime != null) return false;
        if (arrivalUTCOffset != null) {
            if (data.arrivalUTCOffset == null) return false;
            if (!arrivalUTCOffset.equalTo(data.arrivalUTCOffset)) return false;
        } else if (data.arrivalUTCOffset != null) return false;
        if (carrierNum != null) {
            if (data.carrierNum == null) return false;
            if (!carrierNum.equalTo(data.carrierNum)) return false;
        } else if (data.carrierNum != null) return false;
        if (carrierIA5 != null) {
            if (data.carrierIA5 == null) return false;
            if (!carrierIA5.equalTo(data.carrierIA5)) return false;
        } else if (data.carrierIA5 != null) return false;
        if (classCode != null && data.classCode != null) {
            if (!classCode.equalTo(data.classCode)) return false;
        } else if (classCode != null) {
            if (!classCode.equalTo(classCode__default)) return false;
        } else if (data.classCode != null) {
            if (!classCode__default.equalTo(data.classCode)) return false;
        }
        if (serviceLevel != null) {
            if (data.serviceLevel == null) return false;
            if (!serviceLevel.equalTo(data.serviceLevel)) return false;
        } else if (data.serviceLevel != null) return false;
        if (places != null) {
            if (data.places == null) return false;
            if (!places.equalTo(data.places)) return false;
        } else if (data.places != null) return false;
        if (additionalPlaces != null) {
            if (data.additionalPlaces == null) return false;
            if (!additionalPlaces.equalTo(data.additionalPlaces)) return false;
        } else if (data.additionalPlaces != null) return false;
        if (bicyclePlaces != null) {
            if (data.bicyclePlaces == null) return false;
            if (!bicyclePlaces.equalTo(data.bicyclePlaces)) return false;
        } else if (data.bicyclePlaces != null) return false;
        if (compartmentDetails != null) {
            if (data.compartmentDetails == null) return false;
            if (!compartmentDetails.equalTo(data.compartmentDetails)) return false;
        } else if (data.compartmentDetails != null) return false;
        // numberOfOverbooked, typeOfSupplement and numberOfSupplements all default to 0. So an
        // explicit 0 here equals a field left null.
        if (numberOfOverbooked != null && data.numberOfOverbooked != null) {
            if (!numberOfOverbooked.equalTo(data.numberOfOverbooked)) return false;
        } else if (numberOfOverbooked != null) {
            if (!numberOfOverbooked.equalTo(numberOfOverbooked__default)) return false;
        } else if (data.numberOfOverbooked != null) {
            if (!numberOfOverbooked__default.equalTo(data.numberOfOverbooked)) return false;
        }
        if (berth != null) {
            if (data.berth == null) return false;
            if (!berth.equalTo(data.berth)) return false;
        } else if (data.berth != null) return false;
        if (tariff != null) {
            if (data.tariff == null) return false;
            if (!tariff.equalTo(data.tariff)) return false;
        } else if (data.tariff != null) return false;
        if (priceType != null && data.priceType != null) {
            if (!priceType.equalTo(data.priceType)) return false;
        } else if (priceType != null) {
            if (!priceType.equalTo(priceType__default)) return false;
        } else if (data.priceType != null) {
            if (!priceType__default.equalTo(data.priceType)) return false;
        }
        if (price != null) {
            if (data.price == null) return false;
            if (!price.equalTo(data.price)) return false;
        } else if (data.price != null) return false;
        if (vatDetail != null) {
            if (data.vatDetail == null) return false;
            if (!vatDetail.equalTo(data.vatDetail)) return false;
        } else if (data.vatDetail != null) return false;
        if (typeOfSupplement != null && data.typeOfSupplement != null) {
            if (!typeOfSupplement.equalTo(data.typeOfSupplement)) return false;
        } else if (typeOfSupplement != null) {
            if (!typeOfSupplement.equalTo(typeOfSupplement__default)) return false;
        } else if (data.typeOfSupplement != null) {
            if (!typeOfSupplement__default.equalTo(data.typeOfSupplement)) return false;
        }
        if (numberOfSupplements != null && data.numberOfSupplements != null) {
            if (!numberOfSupplements.equalTo(data.numberOfSupplements)) return false;
        } else if (numberOfSupplements != null) {
            if (!numberOfSupplements.equalTo(numberOfSupplements__default)) return false;
        } else if (data.numberOfSupplements != null) {
            if (!numberOfSupplements__default.equalTo(data.numberOfSupplements)) return false;
        }
        if (luggage != null) {
            if (data.luggage == null) return false;
            if (!luggage.equalTo(data.luggage)) return false;
        } else if (data.luggage != null) return false;
        if (infoText != null) {
            if (data.infoText == null) return false;
            if (!infoText.equalTo(data.infoText)) return false;
        } else if (data.infoText != null) return false;
        if (extension != null) {
            if (data.extension == null) return false;
            if (!extension.equalTo(data.extension)) return false;
        } else if (data.extension != null) return false;
        
        // This is reached only when every field has matched under its rule. Each field's branches
        // mirror each other, so swapping the two objects gives the same result.
        return true;
    }
    
    /**
     * Passing null makes the field absent. For arrivalDate, equalTo then treats it as equal to an
     * explicit 0.
     */
    public void setArrivalDate(INTEGER arrivalDate) {
        this.arrivalDate = arrivalDate;
    }
    
    public void setArrivalTime(INTEGER arrivalTime) {
        this.arrivalTime = arrivalTime;
    }
    
    public void setArrivalUTCOffset(INTEGER arrivalUTCOffset) {
        this.arrivalUTCOffset = arrivalUTCOffset;
    }    
    
    public void setDepartureDate(INTEGER departureDate) {
        this.departureDate = departureDate;
    }
    
    public void setDepartureTime(INTEGER departureTime) {
        // departureTime has a setter like the other INTEGER fields, but equalTo needs it non-null
        // on the receiving object. A null set here makes equalTo throw.
        this.departureTime = departureTime;
    }
    
    public void setDepartureUTCOffset(INTEGER departureUTCOffset) {
        this.departureUTCOffset = departureUTCOffset;
    }
    
    public void setFromStationNum(INTEGER fromStationNum) {
        this.fromStationNum = fromStationNum;
    }
    
    /**
     * A null or explicit 0 gives equal results in equalTo. Any other count must match exactly.
     */
    public void setNumberOfOverbooked(INTEGER numberOfOverbooked) {
        this.numberOfOverbooked = numberOfOverbooked;
    }
    
    public void setNumberOfSupplements(INTEGER numberOfSupplements) {
        this.numberOfSupplements = numberOfSupplements;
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
    
    public void setServiceBrand(INTEGER serviceBrand) {
       this.serviceBrand = serviceBrand;
    }
    
    public void setToStationNum(INTEGER toStationNum) {
        this.toStationNum = toStationNum;
    }
    
    public void setTrainNum(INTEGER trainNum) {
        this.trainNum = trainNum;
    }
    
    public void setTypeOfSupplement(INTEGER typeOfSupplement) {
        this.typeOfSupplement = typeOfSupplement;
    }
    
    /**
     * Every numeric parameter is a primitive long, so this constructor cannot leave any INTEGER
     * field absent. Reference-typed parameters are passed on as given, and null leaves those
     * fields absent.
     */
    public ReservationData(long trainNum, IA5String trainIA5, long departureDate, IA5String referenceIA5, long referenceNum, long productOwnerNum, IA5String productOwnerIA5, long productIdNum,
                           IA5String productIdIA5, long serviceBrand, UTF8String16 serviceBrandAbrUTF8, UTF8String16 serviceBrandNameUTF8, ServiceType service, CodeTableType stationCodeTable,
                           long fromStationNum, IA5String fromStationIA5, long toStationNum, IA5String toStationIA5, UTF8String16 fromStationNameUTF8,
                           UTF8String16 toStationNameUTF8, long departureTime, long departureUtcOffset, long arrivalDate, long arrivalTime, long arrivalUTCOffset, CarrierNum carrierNum,
                           CarrierIA5 carrierIA5, TravelClassType classCode, IA5String serviceLevel, PlacesType places, PlacesType additionalPlaces, PlacesType bicyclePlaces,
                           CompartmentDetailsType compartmentDetails, long numberOfOverbooked, Berth berth, Tariff tariff, PriceTypeType priceType, long price, VatDetail vatDetail,
                           long typeOfSupplement, long numberOfSupplements, LuggageRestrictionType luggage, UTF8String16 infoText, ExtensionData extension) {
        
        // Each long is wrapped in a new INTEGER, so numeric fields built here are always present.
        // Passing 0 for departureDate, arrivalDate, numberOfOverbooked, typeOfSupplement or
        // numberOfSupplements stores INTEGER(0), which equalTo treats as equal to an absent field.
        // Passing 0 for trainNum, price or any other numeric field without a default stores a
        // present value that never equals a null one.
        this(new INTEGER(trainNum), trainIA5, new INTEGER(departureDate), referenceIA5, new INTEGER(referenceNum), new INTEGER(productOwnerNum), productOwnerIA5, new INTEGER(productIdNum),
             productIdIA5, new INTEGER(serviceBrand), serviceBrandAbrUTF8, serviceBrandNameUTF8, service, stationCodeTable, new INTEGER(fromStationNum), fromStationIA5, new INTEGER(toStationNum),
             toStationIA5, fromStationNameUTF8, toStationNameUTF8, new INTEGER(departureTime), new INTEGER(departureUtcOffset), new INTEGER(arrivalDate), new INTEGER(arrivalTime), new INTEGER(arrivalUTCOffset),
             carrierNum, carrierIA5, classCode, serviceLevel, places, additionalPlaces, bicyclePlaces, compartmentDetails, new INTEGER(numberOfOverbooked), berth, tariff, priceType, new INTEGER(price), vatDetail,
             new INTEGER(typeOfSupplement), new INTEGER(numberOfSupplements), luggage, infoText, extension);
    }

}
