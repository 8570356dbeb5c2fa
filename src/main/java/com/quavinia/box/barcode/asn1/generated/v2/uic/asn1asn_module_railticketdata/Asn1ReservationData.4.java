package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * Every field in this class is optional here. A null reference means the field is absent: hasX()
 * tests for null and deleteX() sets the field back to null. Fields with a schema default also have
 * a static __default constant, and their getter falls back to it when the field is null. The
 * fields are public, so assigning null to one directly has the same effect as its delete method.
 */
public class Asn1ReservationData extends Sequence {

  //
  //
  // *** Start of field definitions ***
  //
  //

  public INTEGER trainNum;

  /**
   * This method returns the value of the field "trainNum" having type long.
   */
  public long getTrainNum() {
    // Precondition: hasTrainNum() must be true. An absent trainNum is null, and this dereference
    // then throws NullPointerException, because this field has no default to fall back on.
    return trainNum.longValue();
  }

  public IA5String trainIA5;

  /**
   * Predicate to determine if the field "trainNum" is present.
   */
  public boolean hasTrainNum() {
    return trainNum != null;
  }

  /**
   * Predicate to determine if the field "trainIA5" is present.
   */
  public boolean hasTrainIA5() {
    return trainIA5 != null;
  }

  public INTEGER departureDate;

  /**
   * This constant is shared by every instance. It is only read through longValue(), so
   * getDepartureDate() never hands this object out.
   */
  public static final INTEGER departureDate__default = new INTEGER(0);

  public IA5String referenceIA5;

  /**
   * This method returns the value of the field "departureDate" having type long,
   * or its schema default when the field is absent.
   */
  public long getDepartureDate() {
    // When the field is null this returns 0 from departureDate__default, so this method alone
    // cannot tell an absent departureDate from an explicit 0.
    if (hasDepartureDate()) {
      return departureDate.longValue();
    }
    return departureDate__default.longValue();
  }

  /**
   * Predicate to determine if the field "departureDate" is present.
   */
  public boolean hasDepartureDate() {
    return departureDate != null;
  }

  /**
   * Predicate to determine if the field "departureDate" has a default value.
   */
  public boolean hasDefaultDepartureDate() {
    // This is always true. It reports that departureDate has a declared default, not that the
    // current value equals it. Use hasDepartureDate() to test presence.
    return true;
  }

  public INTEGER referenceNum;

  /**
   * This method returns the value of the field "referenceIA5" having type IA5String.
   */
  public IA5String getReferenceIA5() {
    // Unlike the long getters, this returns null when the field is absent instead of throwing. The
    // object returned is the stored one, so changes through it alter this record.
    return referenceIA5;
  }

  public INTEGER productOwnerNum;

  public IA5String productOwnerIA5;

  /**
   * Predicate to determine if the field "referenceNum" is present.
   */
  public boolean hasReferenceNum() {
    return referenceNum != null;
  }

  /**
   * This method returns the value of the field "referenceNum" having type long.
   */
  public long getReferenceNum() {
    // This throws NullPointerException when referenceNum is absent, so check hasReferenceNum()
    // first.
    return referenceNum.longValue();
  }

  /**
   * Predicate to determine if the field "referenceIA5" is present.
   */
  public boolean hasReferenceIA5() {
    return referenceIA5 != null;
  }

  public INTEGER productIdNum;

  /**
   * This method returns the value of the field "productOwnerNum" having type long.
   */
  public long getProductOwnerNum() {
    // This throws NullPointerException when productOwnerNum is absent, so check
    // hasProductOwnerNum() first.
    return productOwnerNum.longValue();
  }

  public IA5String productIdIA5;

  /**
   * Predicate to determine if the field "productOwnerNum" is present.
   */
  public boolean hasProductOwnerNum() {
    return productOwnerNum != null;
  }

  /**
   * Predicate to determine if the field "productOwnerIA5" is present.
   */
  public boolean hasProductOwnerIA5() {
    return productOwnerIA5 != null;
  }

  public INTEGER serviceBrand;

  /**
   * This method returns the value of the field "productIdNum" having type long.
   */
  public long getProductIdNum() {
    // This throws NullPointerException when productIdNum is absent, so check hasProductIdNum()
    // first.
    return productIdNum.longValue();
  }

  public UTF8String16 serviceBrandAbrUTF8;

  /**
   * Predicate to determine if the field "productIdNum" is present.
   */
  public boolean hasProductIdNum() {
    return productIdNum != null;
  }

  /**
   * Predicate to determine if the field "productIdIA5" is present.
   */
  public boolean hasProductIdIA5() {
    return productIdIA5 != null;
  }

  public UTF8String16 serviceBrandNameUTF8;

  /**
   * This method returns the value of the field "serviceBrand" having type long.
   */
  public long getServiceBrand() {
    // This throws NullPointerException when serviceBrand is absent, so check hasServiceBrand()
    // first.
    return serviceBrand.longValue();
  }

  public static final Asn1ServiceType service__default = Asn1ServiceType.seat;

  public Asn1ServiceType service;

  /**
   * Predicate to determine if the field "serviceBrand" is present.
   */
  public boolean hasServiceBrand() {
    return serviceBrand != null;
  }

  /**
   * Predicate to determine if the field "serviceBrandAbrUTF8" is present.
   */
  public boolean hasServiceBrandAbrUTF8() {
    return serviceBrandAbrUTF8 != null;
  }

  public Asn1CodeTableType stationCodeTable;

  /**
   * This method returns the value of the field "serviceBrandAbrUTF8" having type UTF8String.
   */
  public UTF8String16 getServiceBrandAbrUTF8() {
    return serviceBrandAbrUTF8;
  }

  public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;

  public INTEGER fromStationNum;

  /**
   * Predicate to determine if the field "serviceBrandNameUTF8" is present.
   */
  public boolean hasServiceBrandNameUTF8() {
    return serviceBrandNameUTF8 != null;
  }

  /**
   * Predicate to determine if the field "service" is present.
   */
  public boolean hasService() {
    return service != null;
  }

  /**
   * Predicate to determine if the field "service" has a default value.
   */
  public boolean hasDefaultService() {
    // This is always true, whether or not service is present or equal to seat.
    return true;
  }

  public IA5String fromStationIA5;

  /**
   * This method returns the value of the field "serviceBrandNameUTF8" having type UTF8String.
   */
  public UTF8String16 getServiceBrandNameUTF8() {
    return serviceBrandNameUTF8;
  }

  /**
   * Predicate to determine if the field "stationCodeTable" is present.
   */
  public boolean hasStationCodeTable() {
    return stationCodeTable != null;
  }

  /**
   * Predicate to determine if the field "stationCodeTable" has a default value.
   */
  public boolean hasDefaultStationCodeTable() {
    // This is always true, whether or not stationCodeTable is present.
    return true;
  }

  public INTEGER toStationNum;

  /**
   * This method returns the value of the field "service" having type Enum,
   * or a copy of its schema default when the field is absent.
   */
  public Asn1ServiceType getService() {
    if (hasService()) {
      return service;
    }
    // When the field is absent, callers get the result of clone() rather than the shared static
    // default. When service is present, the stored object itself is returned, so changes made
    // through it alter this record.
    return service__default.clone();
  }

  /**
   * Predicate to determine if the field "fromStationNum" is present.
   */
  public boolean hasFromStationNum() {
    return fromStationNum != null;
  }

  /**
   * Predicate to determine if the field "fromStationIA5" is present.
   */
  public boolean hasFromStationIA5() {
    return fromStationIA5 != null;
  }

  public IA5String toStationIA5;

  /**
   * This method returns the value of the field "stationCodeTable" having type Enum,
   * or a copy of its schema default when the field is absent.
   */
  public Asn1CodeTableType getStationCodeTable() {
    if (hasStationCodeTable()) {
      return stationCodeTable;
    }
    // As with getService(), the shared default is not handed out directly, but a present
    // stationCodeTable is returned as the stored object.
    return stationCodeTable__default.clone();
  }

  /**
   * Predicate to determine if the field "toStationNum" is present.
   */
  public boolean hasToStationNum() {
    return toStationNum != null;
  }

  public UTF8String16 fromStationNameUTF8;

  /**
   * This method returns the value of the field "fromStationNum" having type long.
   */
  public long getFromStationNum() {
    // This throws NullPointerException when fromStationNum is absent, so check hasFromStationNum()
    // first.
    return fromStationNum.longValue();
  }

  /**
   * Predicate to determine if the field "toStationIA5" is present.
   */
  public boolean hasToStationIA5() {
    return toStationIA5 != null;
  }

  public UTF8String16 toStationNameUTF8;

  /**
   * This method returns the value of the field "fromStationIA5" having type IA5String.
   */
  public IA5String getFromStationIA5() {
    return fromStationIA5;
  }

  /**
   * Predicate to determine if the field "fromStationNameUTF8" is present.
   */
  public boolean hasFromStationNameUTF8() {
    return fromStationNameUTF8 != null;
  }

  public INTEGER arrivalDate;

  /**
   * This method returns the value of the field "toStationNum" having type long.
   */
  public long getToStationNum() {
    // This throws NullPointerException when toStationNum is absent, so check hasToStationNum()
    // first.
    return toStationNum.longValue();
  }

  /**
   * Predicate to determine if the field "toStationNameUTF8" is present.
   */
  public boolean hasToStationNameUTF8() {
    return toStationNameUTF8 != null;
  }

  public Asn1TravelClassType classCode;

  public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;

  /**
   * This method returns the value of the field "toStationIA5" having type IA5String.
   */
  public IA5String getToStationIA5() {
    return toStationIA5;
  }

  /**
   * Predicate to determine if the field "arrivalDate" is present.
   */
  public boolean hasArrivalDate() {
    return arrivalDate != null;
  }

  /**
   * Predicate to determine if the field "arrivalDate" has a default value.
   */
  public boolean hasDefaultArrivalDate() {
    // This is always true, whether or not arrivalDate is present.
    return true;
  }

  public CarrierNum carrierNum;

  public static final INTEGER arrivalDate__default = new INTEGER(0);

  /**
   * This method returns the value of the field "fromStationNameUTF8" having type UTF8String.
   */
  public UTF8String16 getFromStationNameUTF8() {
    return fromStationNameUTF8;
  }

  public CarrierIA5 carrierIA5;

  public IA5String serviceLevel;

  /**
   * This method returns the value of the field "departureTime" having type long.
   */
  public long getDepartureTime() {
    // This throws NullPointerException when departureTime is null.
    return departureTime.longValue();
  }

  /**
   * This method returns the value of the field "toStationNameUTF8" having type UTF8String.
   */
  public UTF8String16 getToStationNameUTF8() {
    return toStationNameUTF8;
  }

  public Asn1PlacesType places;

  public Asn1PlacesType additionalPlaces;

  /**
   * Predicate to determine if the field "departureUTCOffset" is present.
   */
  public boolean hasDepartureUTCOffset() {
    return departureUTCOffset != null;
  }

  /**
   * This method returns the value of the field "arrivalDate" having type long,
   * or its schema default when the field is absent.
   */
  public long getArrivalDate() {
    // When the field is null this returns 0 from arrivalDate__default, so this method alone cannot
    // tell absence from an explicit 0.
    if (hasArrivalDate()) {
      return arrivalDate.longValue();
    }
    return arrivalDate__default.longValue();
  }

  public Asn1PlacesType bicyclePlaces;

  public Asn1CompartmentDetailsType compartmentDetails;

  /**
   * Predicate to determine if the field "arrivalTime" is present.
   */
  public boolean hasArrivalTime() {
    return arrivalTime != null;
  }

  /**
   * This method returns the value of the field "arrivalTime" having type long.
   */
  public long getArrivalTime() {
    // This throws NullPointerException when arrivalTime is absent, so check hasArrivalTime()
    // first.
    return arrivalTime.longValue();
  }

  /**
   * Predicate to determine if the field "arrivalUTCOffset" is present.
   */
  public boolean hasArrivalUTCOffset() {
    return arrivalUTCOffset != null;
  }

  /**
   * This method returns the value of the field "arrivalUTCOffset" having type long.
   */
  public long getArrivalUTCOffset() {
    // This throws NullPointerException when arrivalUTCOffset is absent, so check
    // hasArrivalUTCOffset() first.
    return arrivalUTCOffset.longValue();
  }

  public INTEGER numberOfOverbooked;

  public static final INTEGER numberOfOverbooked__default = new INTEGER(0);

  /**
   * Predicate to determine if the field "carrierNum" is present.
   */
  public boolean hasCarrierNum() {
    return carrierNum != null;
  }

  /**
   * This method returns the value of the field "carrierNum" having type SEQUENCE OF.
   */
  public CarrierNum getCarrierNum() {
    // This returns null when carrierNum is absent. Otherwise it returns the stored object, and
    // changes through it alter this record.
    return carrierNum;
  }

  public Berth berth;

  /**
   * This method returns the value of the field "numberOfOverbooked" having type long,
   * or its schema default when the field is absent.
   */
  public long getNumberOfOverbooked() {
    // When the field is null this returns 0, so this method alone cannot tell absence from an
    // explicit 0.
    if (hasNumberOfOverbooked()) {
      return numberOfOverbooked.longValue();
    }
    return numberOfOverbooked__default.longValue();
  }

  public Tariff tariff;

  /**
   * Predicate to determine if the field "carrierIA5" is present.
   */
  public boolean hasCarrierIA5() {
    return carrierIA5 != null;
  }

  /**
   * This method returns the value of the field "carrierIA5" having type SEQUENCE OF.
   */
  public CarrierIA5 getCarrierIA5() {
    return carrierIA5;
  }

  public Asn1PriceTypeType priceType;

  public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;

  public INTEGER price;

  /**
   * Predicate to determine if the field "classCode" is present.
   */
  public boolean hasClassCode() {
    return classCode != null;
  }

  /**
   * Predicate to determine if the field "classCode" has a default value.
   */
  public boolean hasDefaultClassCode() {
    // This is always true, whether or not classCode is present.
    return true;
  }

  /**
   * This method returns the value of the field "classCode" having type Enum,
   * or a copy of its schema default when the field is absent.
   */
  public Asn1TravelClassType getClassCode() {
    if (hasClassCode()) {
      return classCode;
    }
    // As with getService(), the shared default is not handed out directly, but a present classCode
    // is returned as the stored object.
    return classCode__default.clone();
  }

  public VatDetail vatDetail;

  /**
   * Predicate to determine if the field "serviceLevel" is present.
   */
  public boolean hasServiceLevel() {
    return serviceLevel != null;
  }

  /**
   * This method returns the value of the field "serviceLevel" having type IA5String.
   */
  public IA5String getServiceLevel() {
    return serviceLevel;
  }

  public INTEGER typeOfSupplement;

  /**
   * This method returns the value of the field "places" having type SEQUENCE.
   */
  public Asn1PlacesType getPlaces() {
    // This returns null when places is absent. Otherwise it returns the stored object.
    return places;
  }

  public static final INTEGER typeOfSupplement__default = new INTEGER(0);

  public INTEGER numberOfSupplements;

  /**
   * Predicate to determine if the field "places" is present.
   */
  public boolean hasPlaces() {
    return places != null;
  }

  /**
   * Predicate to determine if the field "additionalPlaces" is present.
   */
  public boolean hasAdditionalPlaces() {
    return additionalPlaces != null;
  }

  /**
   * This method returns the value of the field "additionalPlaces" having type SEQUENCE.
   */
  public Asn1PlacesType getAdditionalPlaces() {
    return additionalPlaces;
  }

  public static final INTEGER numberOfSupplements__default = new INTEGER(0);

  public Asn1LuggageRestrictionType luggage;

  /**
   * This method returns the value of the field "departureUTCOffset" having type long.
   */
  public long getDepartureUTCOffset() {
    // This throws NullPointerException when departureUTCOffset is absent, so check
    // hasDepartureUTCOffset() first.
    return departureUTCOffset.longValue();
  }

  public UTF8String16 infoText;

  /**
   * Predicate to determine if the field "bicyclePlaces" is present.
   */
  public boolean hasBicyclePlaces() {
    return bicyclePlaces != null;
  }

  /**
   * This method returns the value of the field "bicyclePlaces" having type SEQUENCE.
   */
  public Asn1PlacesType getBicyclePlaces() {
    return bicyclePlaces;
  }

  public Asn1ExtensionData extension;

  /**
   * Predicate to determine if the field "compartmentDetails" is present.
   */
  public boolean hasCompartmentDetails() {
    return compartmentDetails != null;
  }

  /**
   * Predicate to determine if the field "numberOfOverbooked" is present.
   */
  public boolean hasNumberOfOverbooked() {
    return numberOfOverbooked != null;
  }

  /**
   * Predicate to determine if the field "numberOfOverbooked" has a default value.
   */
  public boolean hasDefaultNumberOfOverbooked() {
    // This is always true, whether or not numberOfOverbooked is present.
    return true;
  }

  public INTEGER departureTime;

  /**
   * Predicate to determine if the field "berth" is present.
   */
  public boolean hasBerth() {
    return berth != null;
  }

  /**
   * This method returns the value of the field "berth" having type SEQUENCE OF.
   */
  public Berth getBerth() {
    return berth;
  }

  /**
   * Predicate to determine if the field "tariff" is present.
   */
  public boolean hasTariff() {
    return tariff != null;
  }

  /**
   * This method returns the value of the field "tariff" having type SEQUENCE OF.
   */
  public Tariff getTariff() {
    return tariff;
  }

  public INTEGER departureUTCOffset;

  /**
   * Predicate to determine if the field "priceType" is present.
   */
  public boolean hasPriceType() {
    return priceType != null;
  }

  /**
   * Predicate to determine if the field "priceType" has a default value.
   */
  public boolean hasDefaultPriceType() {
    // This is always true, whether or not priceType is present.
    return true;
  }

  /**
   * This method returns the value of the field "priceType" having type Enum,
   * or a copy of its schema default when the field is absent.
   */
  public Asn1PriceTypeType getPriceType() {
    if (hasPriceType()) {
      return priceType;
    }
    // As with getService(), the shared default is not handed out directly, but a present priceType
    // is returned as the stored object.
    return priceType__default.clone();
  }

  public INTEGER arrivalTime;

  /**
   * Predicate to determine if the field "price" is present.
   */
  public boolean hasPrice() {
    return price != null;
  }

  public INTEGER arrivalUTCOffset;

  /**
   * This method returns the value of the field "price" having type long.
   */
  public long getPrice() {
    // This throws NullPointerException when price is absent, so check hasPrice() first.
    return price.longValue();
  }

  /**
   * Predicate to determine if the field "vatDetail" is present.
   */
  public boolean hasVatDetail() {
    return vatDetail != null;
  }

  /**
   * This method returns the value of the field "vatDetail" having type SEQUENCE OF.
   */
  public VatDetail getVatDetail() {
    return vatDetail;
  }

  /**
   * This method returns the value of the field "typeOfSupplement" having type long,
   * or its schema default when the field is absent.
   */
  public long getTypeOfSupplement() {
    if (hasTypeOfSupplement()) {
      return typeOfSupplement.longValue();
    }
    return typeOfSupplement__default.longValue();
  }

  /**
   * Predicate to determine if the field "typeOfSupplement" is present.
   */
  public boolean hasTypeOfSupplement() {
    return typeOfSupplement != null;
  }

  /**
   * Predicate to determine if the field "typeOfSupplement" has a default value.
   */
  public boolean hasDefaultTypeOfSupplement() {
    // This is always true, whether or not typeOfSupplement is present.
    return true;
  }

  /**
   * This method returns the value of the field "numberOfSupplements" having type long,
   * or its schema default when the field is absent.
   */
  public long getNumberOfSupplements() {
    if (hasNumberOfSupplements()) {
      return numberOfSupplements.longValue();
    }
    return numberOfSupplements__default.longValue();
  }

  /**
   * Predicate to determine if the field "numberOfSupplements" is present.
   */
  public boolean hasNumberOfSupplements() {
    return numberOfSupplements != null;
  }

  /**
   * Predicate to determine if the field "numberOfSupplements" has a default value.
   */
  public boolean hasDefaultNumberOfSupplements() {
    // This is always true, whether or not numberOfSupplements is present.
    return true;
  }

  /**
   * This method returns the value of the field "luggage" having type SEQUENCE.
   */
  public Asn1LuggageRestrictionType getLuggage() {
    return luggage;
  }

  /**
   * Predicate to determine if the field "luggage" is present.
   */
  public boolean hasLuggage() {
    return luggage != null;
  }

  /**
   * This method returns the value of the field "infoText" having type UTF8String.
   */
  public UTF8String16 getInfoText() {
    return infoText;
  }

  /**
   * Predicate to determine if the field "infoText" is present.
   */
  public boolean hasInfoText() {
    return infoText != null;
  }

  /**
   * This method returns the value of the field "extension" having type SEQUENCE.
   */
  public Asn1ExtensionData getExtension() {
    return extension;
  }

  /**
   * Predicate to determine if the field "extension" is present.
   */
  public boolean hasExtension() {
    return extension != null;
  }

  //
  //
  // *** Start of accessor methods ***
  //
  //

  /**
   * This method returns the value of the field "trainIA5" having type IA5String.
   */
  public IA5String getTrainIA5() {
    return trainIA5;
  }

  /**
   * This method returns the value of the field "productOwnerIA5" having type IA5String.
   */
  public IA5String getProductOwnerIA5() {
    return productOwnerIA5;
  }

  /**
   * This method returns the value of the field "productIdIA5" having type IA5String.
   */
  public IA5String getProductIdIA5() {
    return productIdIA5;
  }

  /**
   * This method returns the value of the field "compartmentDetails" having type SEQUENCE.
   */
  public Asn1CompartmentDetailsType getCompartmentDetails() {
    return compartmentDetails;
  }

  //
  //
  // *** Start of delete methods ***
  //
  //

  /**
   * This method deletes the field "trainNum".
   */
  public void deleteTrainNum() {
    trainNum = null;
  }

  /**
   * This method deletes the field "trainIA5".
   */
  public void deleteTrainIA5() {
    trainIA5 = null;
  }

  /**
   * This method deletes the field "departureDate".
   */
  public void deleteDepartureDate() {
    // After this call, getDepartureDate() reports the default 0 again.
    departureDate = null;
  }

  /**
   * This method deletes the field "referenceIA5".
   */
  public void deleteReferenceIA5() {
    referenceIA5 = null;
  }

  /**
   * This method deletes the field "referenceNum".
   */
  public void deleteReferenceNum() {
    referenceNum = null;
  }

  /**
   * This method deletes the field "productOwnerIA5".
   */
  public void deleteProductOwnerIA5() {
    productOwnerIA5 = null;
  }

  /**
   * This method deletes the field "productOwnerNum".
   */
  public void deleteProductOwnerNum() {
    productOwnerNum = null;
  }

  /**
   * This method deletes the field "productIdIA5".
   */
  public void deleteProductIdIA5() {
    productIdIA5 = null;
  }

  /**
   * This method deletes the field "productIdNum".
   */
  public void deleteProductIdNum() {
    productIdNum = null;
  }

  /**
   * This method deletes the field "serviceBrandAbrUTF8".
   */
  public void deleteServiceBrandAbrUTF8() {
    serviceBrandAbrUTF8 = null;
  }

  /**
   * This method deletes the field "serviceBrand".
   */
  public void deleteServiceBrand() {
    serviceBrand = null;
  }

  /**
   * This method deletes the field "serviceBrandNameUTF8".
   */
  public void deleteServiceBrandNameUTF8() {
    serviceBrandNameUTF8 = null;
  }

  /**
   * This method deletes the field "service".
   */
  public void deleteService() {
    // After this call, getService() returns a clone of service__default.
    service = null;
  }

  /**
   * This method deletes the field "stationCodeTable".
   */
  public void deleteStationCodeTable() {
    // After this call, getStationCodeTable() returns a clone of stationCodeTable__default.
    stationCodeTable = null;
  }

  /**
   * This method deletes the field "fromStationNum".
   */
  public void deleteFromStationNum() {
    fromStationNum = null;
  }

  /**
   * This method deletes the field "fromStationIA5".
   */
  public void deleteFromStationIA5() {
    fromStationIA5 = null;
  }

  /**
   * This method deletes the field "toStationNum".
   */
  public void deleteToStationNum() {
    toStationNum = null;
  }

  /**
   * This method deletes the field "toStationIA5".
   */
  public void deleteToStationIA5() {
    toStationIA5 = null;
  }

  /**
   * This method deletes the field "fromStationNameUTF8".
   */
  public void deleteFromStationNameUTF8() {
    fromStationNameUTF8 = null;
  }

  /**
   * This method deletes the field "toStationNameUTF8".
   */
  public void deleteToStationNameUTF8() {
    toStationNameUTF8 = null;
  }

  /**
   * This method deletes the field "departureUTCOffset".
   */
  public void deleteDepartureUTCOffset() {
    departureUTCOffset = null;
  }

  /**
   * This method deletes the field "arrivalDate".
   */
  public void deleteArrivalDate() {
    // After this call, getArrivalDate() reports the default 0 again.
    arrivalDate = null;
  }

  /**
   * This method deletes the field "arrivalTime".
   */
  public void deleteArrivalTime() {
    arrivalTime = null;
  }

  /**
   * This method deletes the field "arrivalUTCOffset".
   */
  public void deleteArrivalUTCOffset() {
    arrivalUTCOffset = null;
  }

  /**
   * This method deletes the field "carrierNum".
   */
  public void deleteCarrierNum() {
    carrierNum = null;
  }

  /**
   * This method deletes the field "carrierIA5".
   */
  public void deleteCarrierIA5() {
    carrierIA5 = null;
  }

  /**
   * This method deletes the field "classCode".
   */
  public void deleteClassCode() {
    // After this call, getClassCode() returns a clone of classCode__default.
    classCode = null;
  }

  /**
   * This method deletes the field "serviceLevel".
   */
  public void deleteServiceLevel() {
    serviceLevel = null;
  }

  /**
   * This method deletes the field "places".
   */
  public void deletePlaces() {
    places = null;
  }

  /**
   * This method deletes the field "additionalPlaces".
   */
  public void deleteAdditionalPlaces() {
    additionalPlaces = null;
  }

  /**
   * This method deletes the field "bicyclePlaces".
   */
  public void deleteBicyclePlaces() {
    bicyclePlaces = null;
  }

  /**
   * This method deletes the field "compartmentDetails".
   */
  public void deleteCompartmentDetails() {
    compartmentDetails = null;
  }

  /**
   * This method deletes the field "numberOfOverbooked".
   */
  public void deleteNumberOfOverbooked() {
    // After this call, getNumberOfOverbooked() reports the default 0 again.
    numberOfOverbooked = null;
  }

  /**
   * This method deletes the field "berth".
   */
  public void deleteBerth() {
    berth = null;
  }

  /**
   * This method deletes the field "tariff".
   */
  public void deleteTariff() {
    tariff = null;
  }

  /**
   * This method deletes the field "priceType".
   */
  public void deletePriceType() {
    // After this call, getPriceType() returns a clone of priceType__default.
    priceType = null;
  }

  /**
   * This method deletes the field "price".
   */
  public void deletePrice() {
    price = null;
  }

  /**
   * This method deletes the field "vatDetail".
   */
  public void deleteVatDetail() {
    vatDetail = null;
  }

  /**
   * This method deletes the field "typeOfSupplement".
   */
  public void deleteTypeOfSupplement() {
    // After this call, getTypeOfSupplement() reports the default 0 again.
    typeOfSupplement = null;
  }

  /**
   * This method deletes the field "numberOfSupplements".
   */
  public void deleteNumberOfSupplements() {
    // After this call, getNumberOfSupplements() reports the default 0 again.
    numberOfSupplements = null;
  }

  /**
   * This method deletes the field "luggage".
   */
  public void deleteLuggage() {
    luggage = null;
  }

  /**
   * This method deletes the field "infoText".
   */
  public void deleteInfoText() {
    infoText = null;
  }

  /**
   * This method deletes the field "extension".
   */
  public void deleteExtension() {
    extension = null;
  }

  //
  //
  // *** Start of equalTo methods ***
  //
  //

  @Override
  public boolean equalTo(Sequence obj) {
    // The cast throws ClassCastException when obj is a Sequence of another type. A null obj passes
    // the cast unchanged.
    return equalTo((Asn1ReservationData) obj);
  }

  //
  //
  // *** Start of abstractEqualTo methods ***
  //
  //

  @Override
  public boolean abstractEqualTo(AbstractData obj) {
    // This uses the same cast as equalTo(Sequence), so any AbstractData that is not an
    // Asn1ReservationData throws ClassCastException instead of yielding false.
    return equalTo((Asn1ReservationData) obj);
  }

  /**
   * Combines the hash codes of all fields, absent ones counting as 0.
   */
  @Override
  public int hashCode() {
    // Fields are folded in a fixed order. Each step adds one field's hash and then multiplies by
    // 41, so reordering these lines changes the hash for the same data. Example: if trainNum
    // hashes to 5 and trainIA5 is absent, the steps give (123 + 5) * 41 = 5248, then (5248 + 0) *
    // 41 = 215168, before departureDate is added.
    int hash = 123;
    // An absent field adds 0, so it hashes the same as a present field whose own hash is 0. The
    // int arithmetic wraps on overflow without raising an error.
    hash = (hash + (trainNum != null ? trainNum.hashCode() : 0)) * 41;
    hash = (hash + (trainIA5 != null ? trainIA5.hashCode() : 0)) * 41;
    // The stored field is hashed, not the value getDepartureDate() returns. An absent
    // departureDate and one set explicitly to its default of 0 are therefore not guaranteed to
    // hash alike, and the same holds for every field with a default.
    hash = (hash + (departureDate != null ? departureDate.hashCode() : 0)) * 41;
    hash = (hash + (referenceIA5 != null ? referenceIA5.hashCode() : 0)) * 41;
    hash = (hash + (referenceNum != null ? referenceNum.hashCode() : 0)) * 41;
    hash = (hash + (productOwnerNum != null ? productOwnerNum.hashCode() : 0)) * 41;
    hash = (hash + (productOwnerIA5 != null ? productOwnerIA5.hashCode() : 0)) * 41;
    hash = (hash + (productIdNum != null ? productIdNum.hashCode() : 0)) * 41;
    hash = (hash + (productIdIA5 != null ? productIdIA5.hashCode() : 0)) * 41;
    hash = (hash + (serviceBrand != null ? serviceBrand.hashCode() : 0)) * 41;
    hash = (hash + (serviceBrandAbrUTF8 != null ? serviceBrandAbrUTF8.hashCode() : 0)) * 41;
    hash = (hash + (serviceBrandNameUTF8 != null ? serviceBrandNameUTF8.hashCode() : 0)) * 41;
    hash = (hash + (service != null ? service.hashCode() : 0)) * 41;
    hash = (hash + (stationCodeTable != null ? stationCodeTable.hashCode() : 0)) * 41;
    hash = (hash + (fromStationNum != null ? fromStationNum.hashCode() : 0)) * 41;
    hash = (hash + (fromStationIA5 != null ? fromStationIA5.hashCode() : 0)) * 41;
    hash = (hash + (toStationNum != null ? toStationNum.hashCode() : 0)) * 41;
    hash = (hash + (toStationIA5 != null ? toStationIA5.hashCode() : 0)) * 41;
    hash = (hash + (fromStationNameUTF8 != null ? fromStationNameUTF8.hashCode() : 0)) * 41;
    hash = (hash + (toStationNameUTF8 != null ? toStationNameUTF8.hashCode() : 0)) * 41;
    hash = (hash + (departureTime != null ? departureTime.hashCode() : 0)) * 41;
    hash = (hash + (departureUTCOffset != null ? departureUTCOffset.hashCode() : 0)) * 41;
    hash = (hash + (arrivalDate != null ? arrivalDate.hashCode() : 0)) * 41;
    hash = (hash + (arrivalTime != null ? arrivalTime.hashCode() : 0)) * 41;
    hash = (hash + (arrivalUTCOffset != null ? arrivalUTCOffset.hashCode() : 0)) * 41;
    hash = (hash + (carrierNum != null ? carrierNum.hashCode() : 0)) * 41;
    hash = (hash + (carrierIA5 != null ? carrierIA5.hashCode() : 0)) * 41;
    hash = (hash + (classCode != null ? classCode.hashCode() : 0)) * 41;
    hash = (hash + (serviceLevel != null ? serviceLevel.hashCode() : 0)) * 41;
    hash = (hash + (places != null ? places.hashCode() : 0)) * 41;
    hash = (hash + (additionalPlaces != null ? additionalPlaces.hashCode() : 0)) * 41;
    hash = (hash + (bicyclePlaces != null ? bicyclePlaces.hashCode() : 0)) * 41;
    hash = (hash + (compartmentDetails != null ? compartmentDetails.hashCode() : 0)) * 41;
    hash = (hash + (numberOfOverbooked != null ? numberOfOverbooked.hashCode() : 0)) * 41;
    hash = (hash + (berth != null ? berth.hashCode() : 0)) * 41;
    hash = (hash + (tariff != null ? tariff.hashCode() : 0)) * 41;
    hash = (hash + (priceType != null ? priceType.hashCode() : 0)) * 41;
    hash = (hash + (price != null ? price.hashCode() : 0)) * 41;
    hash = (hash + (vatDetail != null ? vatDetail.hashCode() : 0)) * 41;
    hash = (hash + (typeOfSupplement != null ? typeOfSupplement.hashCode() : 0)) * 41;
    hash = (hash + (numberOfSupplements != null ? numberOfSupplements.hashCode() : 0)) * 41;
    hash = (hash + (luggage != null ? luggage.hashCode() : 0)) * 41;
    hash = (hash + (infoText != null ? infoText.hashCode() : 0)) * 41;
    // The last field is added without the trailing multiplication by 41.
    return hash + (extension != null ? extension.hashCode() : 0);
  }

}
