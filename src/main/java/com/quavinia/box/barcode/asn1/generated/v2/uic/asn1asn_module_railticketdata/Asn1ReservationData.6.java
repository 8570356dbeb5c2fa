package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * Holds one reservation record as an ASN.1 SEQUENCE. Every member is public, so callers may assign
 * fields directly and skip the setters. Any field may be null when set that way.
 */
public class Asn1ReservationData extends Sequence {
    /**
     * Default values for the fields that have a setXToDefault method. These are single static
     * instances shared by every Asn1ReservationData. Only the ToDefault methods refer to them, and
     * they pass the shared object itself.
     */
    public static final INTEGER departureDate__default = new INTEGER(0);
    public static final Asn1ServiceType service__default = Asn1ServiceType.seat;
    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;
    public static final INTEGER arrivalDate__default = new INTEGER(0);
    public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;
    public static final INTEGER numberOfOverbooked__default = new INTEGER(0);
    public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;
    public static final INTEGER typeOfSupplement__default = new INTEGER(0);
    public static final INTEGER numberOfSupplements__default = new INTEGER(0);
    /**
     * Fields are declared in alphabetical order, which is not the order the constructor assigns
     * them in. Adding a field means updating the constructor, the setters and clone separately.
     */
    public Asn1PlacesType additionalPlaces;
    public INTEGER arrivalDate;
    public INTEGER arrivalTime;
    public INTEGER arrivalUTCOffset;
    public Berth berth;
    public Asn1PlacesType bicyclePlaces;
    public CarrierIA5 carrierIA5;
    public CarrierNum carrierNum;
    public Asn1TravelClassType classCode;
    public Asn1CompartmentDetailsType compartmentDetails;
    public INTEGER departureDate;
    public INTEGER departureTime;
    public INTEGER departureUTCOffset;
    public Asn1ExtensionData extension;
    public IA5String fromStationIA5;
    public UTF8String16 fromStationNameUTF8;
    public INTEGER fromStationNum;
    public UTF8String16 infoText;
    public Asn1LuggageRestrictionType luggage;
    public INTEGER numberOfOverbooked;
    public INTEGER numberOfSupplements;
    public Asn1PlacesType places;
    public INTEGER price;
    public Asn1PriceTypeType priceType;
    public IA5String productIdIA5;
    public INTEGER productIdNum;
    public IA5String productOwnerIA5;
    public INTEGER productOwnerNum;
    public IA5String referenceIA5;
    public INTEGER referenceNum;
    public Asn1ServiceType service;
    public INTEGER serviceBrand;
    public UTF8String16 serviceBrandAbrUTF8;
    public UTF8String16 serviceBrandNameUTF8;
    public IA5String serviceLevel;
    public Asn1CodeTableType stationCodeTable;
    public Tariff tariff;
    public IA5String toStationIA5;
    public UTF8String16 toStationNameUTF8;
    public INTEGER toStationNum;
    public IA5String trainIA5;
    public INTEGER trainNum;
    public INTEGER typeOfSupplement;
    public VatDetail vatDetail;

    public void setAdditionalPlaces(Asn1PlacesType additionalPlaces) {
        this.additionalPlaces = additionalPlaces;
    }

    /**
     * Each call wraps the value in a new INTEGER, so two records set through this overload never
     * receive the same object. For example, setArrivalDate(0) stores a fresh INTEGER(0).
     */
    public void setArrivalDate(long value) {
        this.setArrivalDate(new INTEGER(value));
    }

    /**
     * This hands over the shared arrivalDate__default object rather than building a new INTEGER(0)
     * as setArrivalDate(0) would.
     */
    public void setArrivalDateToDefault() {
        this.setArrivalDate(arrivalDate__default);
    }

    public void setArrivalTime(long value) {
        this.setArrivalTime(new INTEGER(value));
    }

    public void setArrivalUTCOffset(long value) {
        this.setArrivalUTCOffset(new INTEGER(value));
    }

    public void setBerth(Berth berth) {
        this.berth = berth;
    }

    public void setBicyclePlaces(Asn1PlacesType bicyclePlaces) {
        this.bicyclePlaces = bicyclePlaces;
    }

    public void setCarrierIA5(CarrierIA5 carrierIA5) {
        this.carrierIA5 = carrierIA5;
    }

    public void setCarrierNum(CarrierNum carrierNum) {
        this.carrierNum = carrierNum;
    }

    public void setClassCode(Asn1TravelClassType classCode) {
        this.classCode = classCode;
    }

    /**
     * This stores the shared enum constant from classCode__default. The other enum-valued
     * ToDefault methods work the same way.
     */
    public void setClassCodeToDefault() {
        this.setClassCode(classCode__default);
    }

    public void setCompartmentDetails(Asn1CompartmentDetailsType compartmentDetails) {
        this.compartmentDetails = compartmentDetails;
    }

    public void setDepartureDate(long value) {
        this.setDepartureDate(new INTEGER(value));
    }

    /**
     * This passes the shared departureDate__default instance, not a fresh INTEGER. The numeric
     * value is the same 0 that setDepartureDate(0) would produce.
     */
    public void setDepartureDateToDefault() {
        this.setDepartureDate(departureDate__default);
    }

    public void setDepartureTime(long value) {
        this.setDepartureTime(new INTEGER(value));
    }

    public void setDepartureUTCOffset(long value) {
        this.setDepartureUTCOffset(new INTEGER(value));
    }

    public void setExtension(Asn1ExtensionData extension) {
        this.extension = extension;
    }

    public void setFromStationIA5(IA5String fromStationIA5) {
        this.fromStationIA5 = fromStationIA5;
    }

    public void setFromStationNameUTF8(UTF8String16 fromStationNameUTF8) {
        this.fromStationNameUTF8 = fromStationNameUTF8;
    }

    public void setFromStationNum(long value) {
        this.setFromStationNum(new INTEGER(value));
    }

    public void setInfoText(UTF8String16 infoText) {
        this.infoText = infoText;
    }

    public void setLuggage(Asn1LuggageRestrictionType luggage) {
        this.luggage = luggage;
    }

    public void setNumberOfOverbooked(long value) {
        this.setNumberOfOverbooked(new INTEGER(value));
    }

    /**
     * Zero is the default count. The stored object is the static numberOfOverbooked__default.
     */
    public void setNumberOfOverbookedToDefault() {
        this.setNumberOfOverbooked(numberOfOverbooked__default);
    }

    public void setNumberOfSupplements(long value) {
        this.setNumberOfSupplements(new INTEGER(value));
    }

    public void setNumberOfSupplementsToDefault() {
        this.setNumberOfSupplements(numberOfSupplements__default);
    }

    public void setPlaces(Asn1PlacesType places) {
        this.places = places;
    }

    public void setPrice(long value) {
        this.setPrice(new INTEGER(value));
    }

    public void setPriceType(Asn1PriceTypeType priceType) {
        this.priceType = priceType;
    }

    public void setPriceTypeToDefault() {
        this.setPriceType(priceType__default);
    }

    public void setProductIdIA5(IA5String productIdIA5) {
        this.productIdIA5 = productIdIA5;
    }

    public void setProductIdNum(long value) {
        this.setProductIdNum(new INTEGER(value));
    }

    public void setProductOwnerIA5(IA5String productOwnerIA5) {
        this.productOwnerIA5 = productOwnerIA5;
    }

    public void setProductOwnerNum(long value) {
        this.setProductOwnerNum(new INTEGER(value));
    }

    public void setReferenceIA5(IA5String referenceIA5) {
        this.referenceIA5 = referenceIA5;
    }

    public void setReferenceNum(long value) {
        this.setReferenceNum(new INTEGER(value));
    }

    public void setService(Asn1ServiceType service) {
        this.service = service;
    }

    public void setServiceBrand(long value) {
        this.setServiceBrand(new INTEGER(value));
    }

    public void setServiceBrandAbrUTF8(UTF8String16 serviceBrandAbrUTF8) {
        this.serviceBrandAbrUTF8 = serviceBrandAbrUTF8;
    }

    public void setServiceBrandNameUTF8(UTF8String16 serviceBrandNameUTF8) {
        this.serviceBrandNameUTF8 = serviceBrandNameUTF8;
    }

    public void setServiceLevel(IA5String serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    /**
     * There is no setService(long) overload here. The default is the shared Asn1ServiceType
     * constant in service__default.
     */
    public void setServiceToDefault() {
        this.setService(service__default);
    }

    public void setStationCodeTable(Asn1CodeTableType stationCodeTable) {
        this.stationCodeTable = stationCodeTable;
    }

    public void setStationCodeTableToDefault() {
        this.setStationCodeTable(stationCodeTable__default);
    }

    public void setTariff(Tariff tariff) {
        this.tariff = tariff;
    }

    public void setToStationIA5(IA5String toStationIA5) {
        this.toStationIA5 = toStationIA5;
    }

    public void setToStationNameUTF8(UTF8String16 toStationNameUTF8) {
        this.toStationNameUTF8 = toStationNameUTF8;
    }

    public void setToStationNum(long value) {
        this.setToStationNum(new INTEGER(value));
    }

    public void setTrainIA5(IA5String trainIA5) {
        this.trainIA5 = trainIA5;
    }

    public void setTrainNum(long value) {
        this.setTrainNum(new INTEGER(value));
    }

    public void setTypeOfSupplement(long value) {
        this.setTypeOfSupplement(new INTEGER(value));
    }

    public void setTypeOfSupplementToDefault() {
        this.setTypeOfSupplement(typeOfSupplement__default);
    }

    public void setVatDetail(VatDetail vatDetail) {
        this.vatDetail = vatDetail;
    }

    /**
     * This takes one argument per field and stores each one through its setter, in the order
     * listed. The setters shown here assign the value as is, so a null argument leaves that field
     * null. No ToDefault method is called, so a null argument does not turn into a default value.
     */
    public Asn1ReservationData(INTEGER trainNum, IA5String trainIA5, INTEGER departureDate, IA5String referenceIA5, INTEGER referenceNum, INTEGER productOwnerNum, IA5String productOwnerIA5, INTEGER productIdNum, IA5String productIdIA5, INTEGER serviceBrand, UTF8String16 serviceBrandAbrUTF8, UTF8String16 serviceBrandNameUTF8, Asn1ServiceType service, Asn1CodeTableType stationCodeTable, INTEGER fromStationNum, IA5String fromStationIA5, INTEGER toStationNum, IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8, INTEGER departureTime, INTEGER departureUTCOffset, INTEGER arrivalDate, INTEGER arrivalTime, INTEGER arrivalUTCOffset, CarrierNum carrierNum, CarrierIA5 carrierIA5, Asn1TravelClassType classCode, IA5String serviceLevel, Asn1PlacesType places, Asn1PlacesType additionalPlaces, Asn1PlacesType bicyclePlaces, Asn1CompartmentDetailsType compartmentDetails, INTEGER numberOfOverbooked, Berth berth, Tariff tariff, Asn1PriceTypeType priceType, INTEGER price, VatDetail vatDetail, INTEGER typeOfSupplement, INTEGER numberOfSupplements, Asn1LuggageRestrictionType luggage, UTF8String16 infoText, Asn1ExtensionData extension) {
        // The INTEGER-typed arguments go to INTEGER overloads of the setters, not the long
        // overloads defined above. No new wrapper is created here.
        this.setTrainNum(trainNum);
        this.setTrainIA5(trainIA5);
        this.setDepartureDate(departureDate);
        this.setReferenceIA5(referenceIA5);
        this.setReferenceNum(referenceNum);
        this.setProductOwnerNum(productOwnerNum);
        this.setProductOwnerIA5(productOwnerIA5);
        this.setProductIdNum(productIdNum);
        this.setProductIdIA5(productIdIA5);
        this.setServiceBrand(serviceBrand);
        this.setServiceBrandAbrUTF8(serviceBrandAbrUTF8);
        this.setServiceBrandNameUTF8(serviceBrandNameUTF8);
        this.setService(service);
        this.setStationCodeTable(stationCodeTable);
        this.setFromStationNum(fromStationNum);
        this.setFromStationIA5(fromStationIA5);
        this.setToStationNum(toStationNum);
        this.setToStationIA5(toStationIA5);
        this.setFromStationNameUTF8(fromStationNameUTF8);
        this.setToStationNameUTF8(toStationNameUTF8);
        this.setDepartureTime(departureTime);
        this.setDepartureUTCOffset(departureUTCOffset);
        this.setArrivalDate(arrivalDate);
        this.setArrivalTime(arrivalTime);
        this.setArrivalUTCOffset(arrivalUTCOffset);
        this.setCarrierNum(carrierNum);
        this.setCarrierIA5(carrierIA5);
        this.setClassCode(classCode);
        this.setServiceLevel(serviceLevel);
        this.setPlaces(places);
        this.setAdditionalPlaces(additionalPlaces);
        this.setBicyclePlaces(bicyclePlaces);
        this.setCompartmentDetails(compartmentDetails);
        this.setNumberOfOverbooked(numberOfOverbooked);
        this.setBerth(berth);
        this.setTariff(tariff);
        this.setPriceType(priceType);
        this.setPrice(price);
        this.setVatDetail(vatDetail);
        this.setTypeOfSupplement(typeOfSupplement);
        this.setNumberOfSupplements(numberOfSupplements);
        this.setLuggage(luggage);
        this.setInfoText(infoText);
        this.setExtension(extension);
    }

    /**
     * Produces a deep copy, so changes made through the copy's fields do not reach the original.
     */
    @Override
    public Asn1ReservationData clone() {
        // super.clone() makes a shallow copy first. At this point every field of cln still points
        // at the same object as this. The null checks below rely on that: a field that is null
        // here is already null in cln, so skipping it keeps the copy null.
        Asn1ReservationData cln = (Asn1ReservationData) super.clone();
        // Each non-null field is replaced by its own clone so the copy shares no field object with
        // the original. The same check-then-clone pattern repeats for every field below.
        if (this.trainNum != null) {
            cln.trainNum = this.trainNum.clone();
        }
        if (this.trainIA5 != null) {
            cln.trainIA5 = this.trainIA5.clone();
        }
        if (this.departureDate != null) {
            cln.departureDate = this.departureDate.clone();
        }
        if (this.referenceIA5 != null) {
            cln.referenceIA5 = this.referenceIA5.clone();
        }
        if (this.referenceNum != null) {
            cln.referenceNum = this.referenceNum.clone();
        }
        if (this.productOwnerNum != null) {
            cln.productOwnerNum = this.productOwnerNum.clone();
        }
        if (this.productOwnerIA5 != null) {
            cln.productOwnerIA5 = this.productOwnerIA5.clone();
        }
        if (this.productIdNum != null) {
            cln.productIdNum = this.productIdNum.clone();
        }
        if (this.productIdIA5 != null) {
            cln.productIdIA5 = this.productIdIA5.clone();
        }
        if (this.serviceBrand != null) {
            cln.serviceBrand = this.serviceBrand.clone();
        }
        if (this.serviceBrandAbrUTF8 != null) {
            cln.serviceBrandAbrUTF8 = this.serviceBrandAbrUTF8.clone();
        }
        if (this.serviceBrandNameUTF8 != null) {
            cln.serviceBrandNameUTF8 = this.serviceBrandNameUTF8.clone();
        }
        // Enum-typed fields such as service are cloned like the others, not shared. This keeps the
        // rule that cln holds no object also held by this.
        if (this.service != null) {
            cln.service = this.service.clone();
        }
        if (this.stationCodeTable != null) {
            cln.stationCodeTable = this.stationCodeTable.clone();
        }
        if (this.fromStationNum != null) {
            cln.fromStationNum = this.fromStationNum.clone();
        }
        if (this.fromStationIA5 != null) {
            cln.fromStationIA5 = this.fromStationIA5.clone();
        }
        if (this.toStationNum != null) {
            cln.toStationNum = this.toStationNum.clone();
        }
        if (this.toStationIA5 != null) {
            cln.toStationIA5 = this.toStationIA5.clone();
        }
        if (this.fromStationNameUTF8 != null) {
            cln.fromStationNameUTF8 = this.fromStationNameUTF8.clone();
        }
        if (this.toStationNameUTF8 != null) {
            cln.toStationNameUTF8 = this.toStationNameUTF8.clone();
        }
        cln.departureTime = this.departureTime.clone();
        if (this.departureUTCOffset != null) {
            cln.departureUTCOffset = this.departureUTCOffset.clone();
        }
        if (this.arrivalDate != null) {
            cln.arrivalDate = this.arrivalDate.clone();
        }
        if (this.arrivalTime != null) {
            cln.arrivalTime = this.arrivalTime.clone();
        }
        if (this.arrivalUTCOffset != null) {
            cln.arrivalUTCOffset = this.arrivalUTCOffset.clone();
        }
        if (this.carrierNum != null) {
            cln.carrierNum = this.carrierNum.clone();
        }
        if (this.carrierIA5 != null) {
            cln.carrierIA5 = this.carrierIA5.clone();
        }
        if (this.classCode != null) {
            cln.classCode = this.classCode.clone();
        }
        if (this.serviceLevel != null) {
            cln.serviceLevel = this.serviceLevel.clone();
        }
        if (this.places != null) {
            cln.places = this.places.clone();
        }
        if (this.additionalPlaces != null) {
            cln.additionalPlaces = this.additionalPlaces.clone();
        }
        if (this.bicyclePlaces != null) {
            cln.bicyclePlaces = this.bicyclePlaces.clone();
        }
        if (this.compartmentDetails != null) {
            cln.compartmentDetails = this.compartmentDetails.clone();
        }
        if (this.numberOfOverbooked != null) {
            cln.numberOfOverbooked = this.numberOfOverbooked.clone();
        }
        // berth, tariff and vatDetail are cloned through their own clone methods. How deep those
        // copies go is decided by those types.
        if (this.berth != null) {
            cln.berth = this.berth.clone();
        }
        if (this.tariff != null) {
            cln.tariff = this.tariff.clone();
        }
        if (this.priceType != null) {
            cln.priceType = this.priceType.clone();
        }
        if (this.price != null) {
            cln.price = this.price.clone();
        }
        if (this.vatDetail != null) {
            cln.vatDetail = this.vatDetail.clone();
        }
        if (this.typeOfSupplement != null) {
            cln.typeOfSupplement = this.typeOfSupplement.clone();
        }
        if (this.numberOfSupplements != null) {
            cln.numberOfSupplements = this.numberOfSupplements.clone();
        }
        if (this.luggage != null) {
            cln.luggage = this.luggage.clone();
        }
        if (this.infoText != null) {
            cln.infoText = this.infoText.clone();
        }
        // extension is cloned last. Because super.clone() already copied it shallowly, a null
        // extension stays null without further work.
        if (this.extension != null) {
            cln.extension = this.extension.clone();
        }
        // The result has the same nulls as the original and its own copy of every non-null field.
        return cln;
    }
}
