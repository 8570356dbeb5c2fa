package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

// Members used here that are declared elsewhere in this class:
//   public void setArrivalDate(INTEGER arrivalDate)
//   public void setArrivalTime(INTEGER arrivalTime)
//   public void setArrivalUTCOffset(INTEGER arrivalUTCOffset)
//   public void setDepartureDate(INTEGER departureDate)
//   public void setDepartureTime(INTEGER departureTime)
//   public void setDepartureUTCOffset(INTEGER departureUTCOffset)
//   public void setFromStationNum(INTEGER fromStationNum)
//   public void setNumberOfOverbooked(INTEGER numberOfOverbooked)
//   public void setNumberOfSupplements(INTEGER numberOfSupplements)
//   public void setPrice(INTEGER price)
//   public void setProductIdNum(INTEGER productIdNum)
//   public void setProductOwnerNum(INTEGER productOwnerNum)
//   public void setReferenceNum(INTEGER referenceNum)
//   public void setServiceBrand(INTEGER serviceBrand)
//   public void setToStationNum(INTEGER toStationNum)
//   public void setTrainNum(INTEGER trainNum)
//   public void setTypeOfSupplement(INTEGER typeOfSupplement)
//   public static class CarrierNum extends SequenceOf<INTEGER>
//   public static class CarrierIA5 extends SequenceOf<IA5String>
//   public static class Berth extends SequenceOf<BerthDetailData>
//   public static class Tariff extends SequenceOf<TariffType>
//   public static class VatDetail extends SequenceOf<VatDetailType>
public class ReservationData extends Sequence
{
    // Default values
    public static final INTEGER departureDate__default = new INTEGER(0);
    /**
     * setServiceToDefault, setStationCodeTableToDefault, setClassCodeToDefault and
     * setPriceTypeToDefault store these shared constants themselves, not fresh objects. If such a
     * field's object is later altered in place, the constant changes for every instance; clone()
     * the object first when it must change on its own.
     */
    public static final ServiceType service__default = ServiceType.seat;
    public static final CodeTableType stationCodeTable__default = CodeTableType.stationUICReservation;
    public static final INTEGER arrivalDate__default = new INTEGER(0);
    public static final TravelClassType classCode__default = TravelClassType.second;
    public static final INTEGER numberOfOverbooked__default = new INTEGER(0);
    public static final PriceTypeType priceType__default = PriceTypeType.travelPrice;
    public static final INTEGER typeOfSupplement__default = new INTEGER(0);
    public static final INTEGER numberOfSupplements__default = new INTEGER(0);

    // Member Variables
    public PlacesType additionalPlaces;
    /**
     * All fields are public and any of them may hold null. clone() treats null as a valid state
     * and leaves it null in the copy.
     */
    public INTEGER arrivalDate;
    public INTEGER arrivalTime;
    public INTEGER arrivalUTCOffset;
    public Berth berth;
    public PlacesType bicyclePlaces;
    public CarrierIA5 carrierIA5;
    public CarrierNum carrierNum;
    public TravelClassType classCode;
    public CompartmentDetailsType compartmentDetails;
    public INTEGER departureDate;
    public INTEGER departureTime;
    public INTEGER departureUTCOffset;
    public ExtensionData extension;
    public IA5String fromStationIA5;
    public UTF8String16 fromStationNameUTF8;
    public INTEGER fromStationNum;
    public UTF8String16 infoText;
    public LuggageRestrictionType luggage;
    public INTEGER numberOfOverbooked;
    public INTEGER numberOfSupplements;
    public PlacesType places;
    public INTEGER price;
    public PriceTypeType priceType;
    public IA5String productIdIA5;
    public INTEGER productIdNum;
    public IA5String productOwnerIA5;
    public INTEGER productOwnerNum;
    public IA5String referenceIA5;
    public INTEGER referenceNum;
    public ServiceType service;
    public INTEGER serviceBrand;
    public UTF8String16 serviceBrandAbrUTF8;
    public UTF8String16 serviceBrandNameUTF8;
    public IA5String serviceLevel;
    public CodeTableType stationCodeTable;
    public Tariff tariff;
    public IA5String toStationIA5;
    public UTF8String16 toStationNameUTF8;
    public INTEGER toStationNum;
    public IA5String trainIA5;
    public INTEGER trainNum;
    public INTEGER typeOfSupplement;
    public VatDetail vatDetail;

    // Member Accessor Methods
    public void setAdditionalPlaces(PlacesType place)
    {
        // Like the other object setters here, this keeps the caller's reference rather than a
        // copy. Later changes the caller makes to that object show through here, and null is
        // stored as given.
        additionalPlaces = place;
    }

    /**
     * Each long overload wraps the value in a new INTEGER and hands it to the INTEGER setter, so
     * whatever that setter does applies to both forms.
     */
    public void setArrivalDate(long aLong)
    {
        setArrivalDate(new INTEGER(aLong));
    }

    /**
     * Passes the shared constant, whose value is 0, not a new INTEGER.
     */
    public void setArrivalDateToDefault()
    {
        setArrivalDate(arrivalDate__default);
    }

    public void setArrivalTime(long aLong)
    {
        setArrivalTime(new INTEGER(aLong));
    }

    public void setArrivalUTCOffset(long aLong)
    {
        setArrivalUTCOffset(new INTEGER(aLong));
    }

    public void setBerth(Berth val)
    {
        berth = val;
    }

    public void setBicyclePlaces(PlacesType place)
    {
        bicyclePlaces = place;
    }

    public void setCarrierIA5(CarrierIA5 val)
    {
        carrierIA5 = val;
    }

    public void setCarrierNum(CarrierNum val)
    {
        carrierNum = val;
    }

    public void setClassCode(TravelClassType val)
    {
        classCode = val;
    }

    /**
     * Stores the shared classCode__default instance directly, because setClassCode assigns its
     * argument unchanged.
     */
    public void setClassCodeToDefault()
    {
        setClassCode(classCode__default);
    }

    public void setCompartmentDetails(CompartmentDetailsType val)
    {
        compartmentDetails = val;
    }

    /**
     * Builds a new INTEGER on each call, so this departureDate never shares its object with
     * departureDate__default.
     */
    public void setDepartureDate(long aLong)
    {
        setDepartureDate(new INTEGER(aLong));
    }

    /**
     * Passes the shared constant, whose value is 0, to the INTEGER setter.
     */
    public void setDepartureDateToDefault()
    {
        setDepartureDate(departureDate__default);
    }

    public void setDepartureTime(long aLong)
    {
        setDepartureTime(new INTEGER(aLong));
    }

    public void setDepartureUTCOffset(long aLong)
    {
        setDepartureUTCOffset(new INTEGER(aLong));
    }

    public void setExtension(ExtensionData val)
    {
        extension = val;
    }

    public void setFromStationIA5(IA5String val)
    {
        fromStationIA5 = val;
    }

    public void setFromStationNameUTF8(UTF8String16 val)
    {
        fromStationNameUTF8 = val;
    }

    public void setFromStationNum(long aLong)
    {
        setFromStationNum(new INTEGER(aLong));
    }

    public void setInfoText(UTF8String16 val)
    {
        infoText = val;
    }

    public void setLuggage(LuggageRestrictionType val)
    {
        luggage = val;
    }

    public void setNumberOfOverbooked(long aLong)
    {
        setNumberOfOverbooked(new INTEGER(aLong));
    }

    /**
     * Passes the shared constant, whose value is 0.
     */
    public void setNumberOfOverbookedToDefault()
    {
        setNumberOfOverbooked(numberOfOverbooked__default);
    }

    public void setNumberOfSupplements(long aLong)
    {
        setNumberOfSupplements(new INTEGER(aLong));
    }

    /**
     * Passes the shared constant, whose value is 0.
     */
    public void setNumberOfSupplementsToDefault()
    {
        setNumberOfSupplements(numberOfSupplements__default);
    }

    public void setPlaces(PlacesType place)
    {
        places = place;
    }

    public void setPrice(long aLong)
    {
        setPrice(new INTEGER(aLong));
    }

    public void setPriceType(PriceTypeType val)
    {
        priceType = val;
    }

    /**
     * Stores the shared priceType__default instance itself.
     */
    public void setPriceTypeToDefault()
    {
        setPriceType(priceType__default);
    }

    public void setProductIdIA5(IA5String val)
    {
        productIdIA5 = val;
    }

    public void setProductIdNum(long aLong)
    {
        setProductIdNum(new INTEGER(aLong));
    }

    public void setProductOwnerIA5(IA5String val)
    {
        productOwnerIA5 = val;
    }

    public void setProductOwnerNum(long aLong)
    {
        setProductOwnerNum(new INTEGER(aLong));
    }

    public void setReferenceIA5(IA5String val)
    {
        referenceIA5 = val;
    }

    public void setReferenceNum(long aLong)
    {
        setReferenceNum(new INTEGER(aLong));
    }

    public void setService(ServiceType val)
    {
        service = val;
    }

    public void setServiceBrand(long aLong)
    {
        setServiceBrand(new INTEGER(aLong));
    }

    public void setServiceBrandAbrUTF8(UTF8String16 val)
    {
        serviceBrandAbrUTF8 = val;
    }

    public void setServiceBrandNameUTF8(UTF8String16 val)
    {
        serviceBrandNameUTF8 = val;
    }

    public void setServiceLevel(IA5String val)
    {
        serviceLevel = val;
    }

    /**
     * Stores the shared service__default instance itself.
     */
    public void setServiceToDefault()
    {
        setService(service__default);
    }

    public void setStationCodeTable(CodeTableType val)
    {
        stationCodeTable = val;
    }

    /**
     * Stores the shared stationCodeTable__default instance itself.
     */
    public void setStationCodeTableToDefault()
    {
        setStationCodeTable(stationCodeTable__default);
    }

    /**
     * The parameter has the same name as the field, so the assignment needs this.
     */
    public void setTariff(Tariff tariff)
    {
        this.tariff = tariff;
    }

    public void setToStationIA5(IA5String val)
    {
        toStationIA5 = val;
    }

    public void setToStationNameUTF8(UTF8String16 val)
    {
        toStationNameUTF8 = val;
    }

    public void setToStationNum(long aLong)
    {
        setToStationNum(new INTEGER(aLong));
    }

    public void setTrainIA5(IA5String val)
    {
        trainIA5 = val;
    }

    public void setTrainNum(long aLong)
    {
        setTrainNum(new INTEGER(aLong));
    }

    public void setTypeOfSupplement(long aLong)
    {
        setTypeOfSupplement(new INTEGER(aLong));
    }

    /**
     * Passes the shared constant, whose value is 0.
     */
    public void setTypeOfSupplementToDefault()
    {
        setTypeOfSupplement(typeOfSupplement__default);
    }

    /**
     * The parameter has the same name as the field, so the assignment needs this.
     */
    public void setVatDetail(VatDetail vatDetail)
    {
        this.vatDetail = vatDetail;
    }

    // constructor: must supply value for every field
    public ReservationData(
        INTEGER aTrainNum, IA5String aTrainIA5, INTEGER aDepartureDate, IA5String aReferenceIA5,
        INTEGER aReferenceNum, INTEGER aProductOwnerNum, IA5String aProductOwnerIA5,
        INTEGER aProductIdNum, IA5String aProductIdIA5, INTEGER aServiceBrand,
        UTF8String16 aServiceBrandAbrUTF8, UTF8String16 aServiceBrandNameUTF8, ServiceType aService,
        CodeTableType aStationCodeTable, INTEGER aFromStationNum, IA5String aFromStationIA5,
        INTEGER aToStationNum, IA5String aToStationIA5, UTF8String16 aFromStationNameUTF8,
        UTF8String16 aToStationNameUTF8, INTEGER aDepartureTime, INTEGER aDepartureUTCOffset,
        INTEGER aArrivalDate, INTEGER aArrivalTime, INTEGER aArrivalUTCOffset,
        CarrierNum aCarrierNum, CarrierIA5 aCarrierIA5, TravelClassType aClassCode,
        IA5String aServiceLevel, PlacesType aPlaces, PlacesType aAdditionalPlaces,
        PlacesType aBicyclePlaces, CompartmentDetailsType aCompartmentDetails,
        INTEGER aNumberOfOverbooked, Berth aBerth, Tariff aTariff, PriceTypeType aPriceType,
        INTEGER aPrice, VatDetail aVatDetail, INTEGER aTypeOfSupplement,
        INTEGER aNumberOfSupplements, LuggageRestrictionType aLuggage, UTF8String16 aInfoText,
        ExtensionData aExtension)
    {
        // Every argument is a typed object, so these calls resolve to the INTEGER and object
        // overloads, never the long ones. Each argument, null included, is passed straight to its
        // setter.
        setTrainNum(aTrainNum);
        setTrainIA5(aTrainIA5);
        setDepartureDate(aDepartureDate);
        setReferenceIA5(aReferenceIA5);
        setReferenceNum(aReferenceNum);
        setProductOwnerNum(aProductOwnerNum);
        setProductOwnerIA5(aProductOwnerIA5);
        setProductIdNum(aProductIdNum);
        setProductIdIA5(aProductIdIA5);
        setServiceBrand(aServiceBrand);
        setServiceBrandAbrUTF8(aServiceBrandAbrUTF8);
        setServiceBrandNameUTF8(aServiceBrandNameUTF8);
        setService(aService);
        setStationCodeTable(aStationCodeTable);
        setFromStationNum(aFromStationNum);
        setFromStationIA5(aFromStationIA5);
        setToStationNum(aToStationNum);
        setToStationIA5(aToStationIA5);
        setFromStationNameUTF8(aFromStationNameUTF8);
        setToStationNameUTF8(aToStationNameUTF8);
        setDepartureTime(aDepartureTime);
        setDepartureUTCOffset(aDepartureUTCOffset);
        setArrivalDate(aArrivalDate);
        setArrivalTime(aArrivalTime);
        setArrivalUTCOffset(aArrivalUTCOffset);
        setCarrierNum(aCarrierNum);
        setCarrierIA5(aCarrierIA5);
        setClassCode(aClassCode);
        setServiceLevel(aServiceLevel);
        setPlaces(aPlaces);
        setAdditionalPlaces(aAdditionalPlaces);
        setBicyclePlaces(aBicyclePlaces);
        setCompartmentDetails(aCompartmentDetails);
        setNumberOfOverbooked(aNumberOfOverbooked);
        setBerth(aBerth);
        setTariff(aTariff);
        setPriceType(aPriceType);
        setPrice(aPrice);
        setVatDetail(aVatDetail);
        setTypeOfSupplement(aTypeOfSupplement);
        setNumberOfSupplements(aNumberOfSupplements);
        setLuggage(aLuggage);
        setInfoText(aInfoText);
        setExtension(aExtension);
    }

    /**
     * The covariant return type means callers get a ReservationData with no cast.
     */
    @Override
    public ReservationData clone()
    {
        // Each non-null field below is replaced by its own clone. That way obj does not share
        // those sub-objects with this instance, and changing one afterwards leaves the other as it
        // was.
        ReservationData obj = (ReservationData)super.clone();

        // clone sub-objects
        if (trainNum != null)
        {
            // A null field needs no step, since it stays as super.clone() set it. The same pattern
            // repeats for every field that follows.
            obj.trainNum = trainNum.clone();
        }

        if (trainIA5 != null)
        {
            obj.trainIA5 = trainIA5.clone();
        }

        if (departureDate != null)
        {
            obj.departureDate = departureDate.clone();
        }

        if (referenceIA5 != null)
        {
            obj.referenceIA5 = referenceIA5.clone();
        }

        if (referenceNum != null)
        {
            obj.referenceNum = referenceNum.clone();
        }

        if (productOwnerNum != null)
        {
            obj.productOwnerNum = productOwnerNum.clone();
        }

        if (productOwnerIA5 != null)
        {
            obj.productOwnerIA5 = productOwnerIA5.clone();
        }

        if (productIdNum != null)
        {
            obj.productIdNum = productIdNum.clone();
        }

        if (productIdIA5 != null)
        {
            obj.productIdIA5 = productIdIA5.clone();
        }

        if (serviceBrand != null)
        {
            obj.serviceBrand = serviceBrand.clone();
        }

        if (serviceBrandAbrUTF8 != null)
        {
            obj.serviceBrandAbrUTF8 = serviceBrandAbrUTF8.clone();
        }

        if (serviceBrandNameUTF8 != null)
        {
            obj.serviceBrandNameUTF8 = serviceBrandNameUTF8.clone();
        }

        if (service != null)
        {
            obj.service = service.clone();
        }

        if (stationCodeTable != null)
        {
            obj.stationCodeTable = stationCodeTable.clone();
        }

        if (fromStationNum != null)
        {
            obj.fromStationNum = fromStationNum.clone();
        }

        if (fromStationIA5 != null)
        {
            obj.fromStationIA5 = fromStationIA5.clone();
        }

        if (toStationNum != null)
        {
            obj.toStationNum = toStationNum.clone();
        }

        if (toStationIA5 != null)
        {
            obj.toStationIA5 = toStationIA5.clone();
        }

        if (fromStationNameUTF8 != null)
        {
            obj.fromStationNameUTF8 = fromStationNameUTF8.clone();
        }

        if (toStationNameUTF8 != null)
        {
            obj.toStationNameUTF8 = toStationNameUTF8.clone();
        }

        obj.departureTime = departureTime.clone();

        if (departureUTCOffset != null)
        {
            obj.departureUTCOffset = departureUTCOffset.clone();
        }

        if (arrivalDate != null)
        {
            obj.arrivalDate = arrivalDate.clone();
        }

        if (arrivalTime != null)
        {
            obj.arrivalTime = arrivalTime.clone();
        }

        if (arrivalUTCOffset != null)
        {
            obj.arrivalUTCOffset = arrivalUTCOffset.clone();
        }

        if (carrierNum != null)
        {
            obj.carrierNum = carrierNum.clone();
        }

        if (carrierIA5 != null)
        {
            obj.carrierIA5 = carrierIA5.clone();
        }

        if (classCode != null)
        {
            // classCode may be the shared classCode__default. Cloning it here keeps the copy from
            // holding that shared constant.
            obj.classCode = classCode.clone();
        }

        if (serviceLevel != null)
        {
            obj.serviceLevel = serviceLevel.clone();
        }

        if (places != null)
        {
            obj.places = places.clone();
        }

        if (additionalPlaces != null)
        {
            obj.additionalPlaces = additionalPlaces.clone();
        }

        if (bicyclePlaces != null)
        {
            obj.bicyclePlaces = bicyclePlaces.clone();
        }

        if (compartmentDetails != null)
        {
            obj.compartmentDetails = compartmentDetails.clone();
        }

        if (numberOfOverbooked != null)
        {
            obj.numberOfOverbooked = numberOfOverbooked.clone();
        }

        if (berth != null)
        {
            obj.berth = berth.clone();
        }

        if (tariff != null)
        {
            obj.tariff = tariff.clone();
        }

        if (priceType != null)
        {
            // priceType may be the shared priceType__default, so the copy gets its own object
            // instead.
            obj.priceType = priceType.clone();
        }

        if (price != null)
        {
            obj.price = price.clone();
        }

        if (vatDetail != null)
        {
            obj.vatDetail = vatDetail.clone();
        }

        if (typeOfSupplement != null)
        {
            obj.typeOfSupplement = typeOfSupplement.clone();
        }

        if (numberOfSupplements != null)
        {
            obj.numberOfSupplements = numberOfSupplements.clone();
        }

        if (luggage != null)
        {
            obj.luggage = luggage.clone();
        }

        if (infoText != null)
        {
            obj.infoText = infoText.clone();
        }

        // extension is cloned like the rest, so the copy does not share the ExtensionData object
        // with this instance.
        if (extension != null)
        {
            obj.extension = extension.clone();
        }

        // obj is fully built here, with every non-null field replaced by a clone.
        return (obj);
    }
}

/* END OF CLASS ReservationData */
