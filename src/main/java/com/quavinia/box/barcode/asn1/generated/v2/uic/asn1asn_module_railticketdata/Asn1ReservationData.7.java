package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * Holds one reservation record as public fields, one per sequence component. A null field is
 * absent. Where a matching __default constant exists, equalTo treats a null field as holding that
 * default, so absent and explicitly default values are interchangeable for equality.
 */
public class Asn1ReservationData extends Sequence {

  /**
   * Compares this value to another instance of Asn1ReservationData.
   *
   * @param otherAsn1ReservationData the value to compare to
   *
   * @return true if and only if both values refer to the same data value, false otherwise
   */
  public boolean equalTo(Asn1ReservationData otherAsn1ReservationData) {
    // A field without a default must match on presence: null equals only null, and a set value
    // never equals an absent one, even when it is zero. The argument must not be null, since every
    // branch reads its field and throws a NullPointerException. The first differing field ends the
    // comparison.
    if (trainNum != null) {
      if (otherAsn1ReservationData.trainNum == null) {
        return false;
      }
      if (!trainNum.equalTo(otherAsn1ReservationData.trainNum)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.trainNum != null) {
        return false;
      }
    }
    if (trainIA5 != null) {
      if (otherAsn1ReservationData.trainIA5 == null) {
        return false;
      }
      if (!trainIA5.equalTo(otherAsn1ReservationData.trainIA5)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.trainIA5 != null) {
        return false;
      }
    }
    // A field that has a __default constant is compared by its effective value, so an absent field
    // counts as its default. For example, a null departureDate on one side and new INTEGER(0) on
    // the other compare equal, but null against new INTEGER(1) does not. When both are null the
    // check passes.
    if ((departureDate != null) && (otherAsn1ReservationData.departureDate != null)) {
      if (!departureDate.equalTo(otherAsn1ReservationData.departureDate)) {
        return false;
      }
    } else if (departureDate != null) {
      if (!departureDate.equalTo(departureDate__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.departureDate != null) {
      if (!departureDate__default.equalTo(otherAsn1ReservationData.departureDate)) {
        return false;
      }
    }
    if (referenceIA5 != null) {
      if (otherAsn1ReservationData.referenceIA5 == null) {
        return false;
      }
      if (!referenceIA5.equalTo(otherAsn1ReservationData.referenceIA5)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.referenceIA5 != null) {
        return false;
      }
    }
    if (referenceNum != null) {
      if (otherAsn1ReservationData.referenceNum == null) {
        return false;
      }
      if (!referenceNum.equalTo(otherAsn1ReservationData.referenceNum)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.referenceNum != null) {
        return false;
      }
    }
    if (productOwnerNum != null) {
      if (otherAsn1ReservationData.productOwnerNum == null) {
        return false;
      }
      if (!productOwnerNum.equalTo(otherAsn1ReservationData.productOwnerNum)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.productOwnerNum != null) {
        return false;
      }
    }
    if (productOwnerIA5 != null) {
      if (otherAsn1ReservationData.productOwnerIA5 == null) {
        return false;
      }
      if (!productOwnerIA5.equalTo(otherAsn1ReservationData.productOwnerIA5)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.productOwnerIA5 != null) {
        return false;
      }
    }
    if (productIdNum != null) {
      if (otherAsn1ReservationData.productIdNum == null) {
        return false;
      }
      if (!productIdNum.equalTo(otherAsn1ReservationData.productIdNum)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.productIdNum != null) {
        return false;
      }
    }
    if (productIdIA5 != null) {
      if (otherAsn1ReservationData.productIdIA5 == null) {
        return false;
      }
      if (!productIdIA5.equalTo(otherAsn1ReservationData.productIdIA5)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.productIdIA5 != null) {
        return false;
      }
    }
    if (serviceBrand != null) {
      if (otherAsn1ReservationData.serviceBrand == null) {
        return false;
      }
      if (!serviceBrand.equalTo(otherAsn1ReservationData.serviceBrand)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.serviceBrand != null) {
        return false;
      }
    }
    if (serviceBrandAbrUTF8 != null) {
      if (otherAsn1ReservationData.serviceBrandAbrUTF8 == null) {
        return false;
      }
      if (!serviceBrandAbrUTF8.equalTo(otherAsn1ReservationData.serviceBrandAbrUTF8)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.serviceBrandAbrUTF8 != null) {
        return false;
      }
    }
    if (serviceBrandNameUTF8 != null) {
      if (otherAsn1ReservationData.serviceBrandNameUTF8 == null) {
        return false;
      }
      if (!serviceBrandNameUTF8.equalTo(otherAsn1ReservationData.serviceBrandNameUTF8)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.serviceBrandNameUTF8 != null) {
        return false;
      }
    }
    // An absent service counts as service__default (seat), so null and seat compare equal.
    if ((service != null) && (otherAsn1ReservationData.service != null)) {
      if (!service.equalTo(otherAsn1ReservationData.service)) {
        return false;
      }
    } else if (service != null) {
      if (!service.equalTo(service__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.service != null) {
      if (!service__default.equalTo(otherAsn1ReservationData.service)) {
        return false;
      }
    }
    // An absent stationCodeTable counts as stationUICReservation.
    if ((stationCodeTable != null) && (otherAsn1ReservationData.stationCodeTable != null)) {
      if (!stationCodeTable.equalTo(otherAsn1ReservationData.stationCodeTable)) {
        return false;
      }
    } else if (stationCodeTable != null) {
      if (!stationCodeTable.equalTo(stationCodeTable__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.stationCodeTable != null) {
      if (!stationCodeTable__default.equalTo(otherAsn1ReservationData.stationCodeTable)) {
        return false;
      }
    }
    if (fromStationNum != null) {
      if (otherAsn1ReservationData.fromStationNum == null) {
        return false;
      }
      if (!fromStationNum.equalTo(otherAsn1ReservationData.fromStationNum)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.fromStationNum != null) {
        return false;
      }
    }
    if (fromStationIA5 != null) {
      if (otherAsn1ReservationData.fromStationIA5 == null) {
        return false;
      }
      if (!fromStationIA5.equalTo(otherAsn1ReservationData.fromStationIA5)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.fromStationIA5 != null) {
        return false;
      }
    }
    if (toStationNum != null) {
      if (otherAsn1ReservationData.toStationNum == null) {
        return false;
      }
      if (!toStationNum.equalTo(otherAsn1ReservationData.toStationNum)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.toStationNum != null) {
        return false;
      }
    }
    if (toStationIA5 != null) {
      if (otherAsn1ReservationData.toStationIA5 == null) {
        return false;
      }
      if (!toStationIA5.equalTo(otherAsn1ReservationData.toStationIA5)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.toStationIA5 != null) {
        return false;
      }
    }
    if (fromStationNameUTF8 != null) {
      if (otherAsn1ReservationData.fromStationNameUTF8 == null) {
        return false;
      }
      if (!fromStationNameUTF8.equalTo(otherAsn1ReservationData.fromStationNameUTF8)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.fromStationNameUTF8 != null) {
        return false;
      }
    }
    if (toStationNameUTF8 != null) {
      if (otherAsn1ReservationData.toStationNameUTF8 == null) {
        return false;
      }
      if (!toStationNameUTF8.equalTo(otherAsn1ReservationData.toStationNameUTF8)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.toStationNameUTF8 != null) {
        return false;
      }
    }
    // departureTime is the only field compared without a null check, so it must be set on this
    // instance or equalTo throws a NullPointerException. The other side's value is handed to
    // INTEGER.equalTo as it is.
    if (!departureTime.equalTo(otherAsn1ReservationData.departureTime)) {
      return false;
    }
    if (departureUTCOffset != null) {
      if (otherAsn1ReservationData.departureUTCOffset == null) {
        return false;
      }
      if (!departureUTCOffset.equalTo(otherAsn1ReservationData.departureUTCOffset)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.departureUTCOffset != null) {
        return false;
      }
    }
    // Uses the same default rule as departureDate: an absent arrivalDate counts as 0.
    if ((arrivalDate != null) && (otherAsn1ReservationData.arrivalDate != null)) {
      if (!arrivalDate.equalTo(otherAsn1ReservationData.arrivalDate)) {
        return false;
      }
    } else if (arrivalDate != null) {
      if (!arrivalDate.equalTo(arrivalDate__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.arrivalDate != null) {
      if (!arrivalDate__default.equalTo(otherAsn1ReservationData.arrivalDate)) {
        return false;
      }
    }
    if (arrivalTime != null) {
      if (otherAsn1ReservationData.arrivalTime == null) {
        return false;
      }
      if (!arrivalTime.equalTo(otherAsn1ReservationData.arrivalTime)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.arrivalTime != null) {
        return false;
      }
    }
    if (arrivalUTCOffset != null) {
      if (otherAsn1ReservationData.arrivalUTCOffset == null) {
        return false;
      }
      if (!arrivalUTCOffset.equalTo(otherAsn1ReservationData.arrivalUTCOffset)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.arrivalUTCOffset != null) {
        return false;
      }
    }
    if (carrierNum != null) {
      if (otherAsn1ReservationData.carrierNum == null) {
        return false;
      }
      if (!carrierNum.equalTo(otherAsn1ReservationData.carrierNum)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.carrierNum != null) {
        return false;
      }
    }
    if (carrierIA5 != null) {
      if (otherAsn1ReservationData.carrierIA5 == null) {
        return false;
      }
      if (!carrierIA5.equalTo(otherAsn1ReservationData.carrierIA5)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.carrierIA5 != null) {
        return false;
      }
    }
    // An absent classCode counts as second, so null and second compare equal.
    if ((classCode != null) && (otherAsn1ReservationData.classCode != null)) {
      if (!classCode.equalTo(otherAsn1ReservationData.classCode)) {
        return false;
      }
    } else if (classCode != null) {
      if (!classCode.equalTo(classCode__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.classCode != null) {
      if (!classCode__default.equalTo(otherAsn1ReservationData.classCode)) {
        return false;
      }
    }
    if (serviceLevel != null) {
      if (otherAsn1ReservationData.serviceLevel == null) {
        return false;
      }
      if (!serviceLevel.equalTo(otherAsn1ReservationData.serviceLevel)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.serviceLevel != null) {
        return false;
      }
    }
    if (places != null) {
      if (otherAsn1ReservationData.places == null) {
        return false;
      }
      if (!places.equalTo(otherAsn1ReservationData.places)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.places != null) {
        return false;
      }
    }
    if (additionalPlaces != null) {
      if (otherAsn1ReservationData.additionalPlaces == null) {
        return false;
      }
      if (!additionalPlaces.equalTo(otherAsn1ReservationData.additionalPlaces)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.additionalPlaces != null) {
        return false;
      }
    }
    if (bicyclePlaces != null) {
      if (otherAsn1ReservationData.bicyclePlaces == null) {
        return false;
      }
      if (!bicyclePlaces.equalTo(otherAsn1ReservationData.bicyclePlaces)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.bicyclePlaces != null) {
        return false;
      }
    }
    if (compartmentDetails != null) {
      if (otherAsn1ReservationData.compartmentDetails == null) {
        return false;
      }
      if (!compartmentDetails.equalTo(otherAsn1ReservationData.compartmentDetails)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.compartmentDetails != null) {
        return false;
      }
    }
    // An absent numberOfOverbooked counts as 0.
    if ((numberOfOverbooked != null) && (otherAsn1ReservationData.numberOfOverbooked != null)) {
      if (!numberOfOverbooked.equalTo(otherAsn1ReservationData.numberOfOverbooked)) {
        return false;
      }
    } else if (numberOfOverbooked != null) {
      if (!numberOfOverbooked.equalTo(numberOfOverbooked__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.numberOfOverbooked != null) {
      if (!numberOfOverbooked__default.equalTo(otherAsn1ReservationData.numberOfOverbooked)) {
        return false;
      }
    }
    if (berth != null) {
      if (otherAsn1ReservationData.berth == null) {
        return false;
      }
      if (!berth.equalTo(otherAsn1ReservationData.berth)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.berth != null) {
        return false;
      }
    }
    if (tariff != null) {
      if (otherAsn1ReservationData.tariff == null) {
        return false;
      }
      if (!tariff.equalTo(otherAsn1ReservationData.tariff)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.tariff != null) {
        return false;
      }
    }
    // An absent priceType counts as travelPrice.
    if ((priceType != null) && (otherAsn1ReservationData.priceType != null)) {
      if (!priceType.equalTo(otherAsn1ReservationData.priceType)) {
        return false;
      }
    } else if (priceType != null) {
      if (!priceType.equalTo(priceType__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.priceType != null) {
      if (!priceType__default.equalTo(otherAsn1ReservationData.priceType)) {
        return false;
      }
    }
    if (price != null) {
      if (otherAsn1ReservationData.price == null) {
        return false;
      }
      if (!price.equalTo(otherAsn1ReservationData.price)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.price != null) {
        return false;
      }
    }
    if (vatDetail != null) {
      if (otherAsn1ReservationData.vatDetail == null) {
        return false;
      }
      if (!vatDetail.equalTo(otherAsn1ReservationData.vatDetail)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.vatDetail != null) {
        return false;
      }
    }
    // An absent typeOfSupplement counts as 0.
    if ((typeOfSupplement != null) && (otherAsn1ReservationData.typeOfSupplement != null)) {
      if (!typeOfSupplement.equalTo(otherAsn1ReservationData.typeOfSupplement)) {
        return false;
      }
    } else if (typeOfSupplement != null) {
      if (!typeOfSupplement.equalTo(typeOfSupplement__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.typeOfSupplement != null) {
      if (!typeOfSupplement__default.equalTo(otherAsn1ReservationData.typeOfSupplement)) {
        return false;
      }
    }
    // An absent numberOfSupplements counts as 0.
    if ((numberOfSupplements != null) && (otherAsn1ReservationData.numberOfSupplements != null)) {
      if (!numberOfSupplements.equalTo(otherAsn1ReservationData.numberOfSupplements)) {
        return false;
      }
    } else if (numberOfSupplements != null) {
      if (!numberOfSupplements.equalTo(numberOfSupplements__default)) {
        return false;
      }
    } else if (otherAsn1ReservationData.numberOfSupplements != null) {
      if (!numberOfSupplements__default.equalTo(otherAsn1ReservationData.numberOfSupplements)) {
        return false;
      }
    }
    if (luggage != null) {
      if (otherAsn1ReservationData.luggage == null) {
        return false;
      }
      if (!luggage.equalTo(otherAsn1ReservationData.luggage)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.luggage != null) {
        return false;
      }
    }
    if (infoText != null) {
      if (otherAsn1ReservationData.infoText == null) {
        return false;
      }
      if (!infoText.equalTo(otherAsn1ReservationData.infoText)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.infoText != null) {
        return false;
      }
    }
    if (extension != null) {
      if (otherAsn1ReservationData.extension == null) {
        return false;
      }
      if (!extension.equalTo(otherAsn1ReservationData.extension)) {
        return false;
      }
    } else {
      if (otherAsn1ReservationData.extension != null) {
        return false;
      }
    }
    // Reached only when every field matched, either directly or through its default.
    return true;
  }

  /**
   * Passing null makes arrivalDate absent, which equalTo treats the same as new INTEGER(0).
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

  /**
   * Passing null makes departureDate absent, which equalTo treats the same as new INTEGER(0).
   */
  public void setDepartureDate(INTEGER departureDate) {
    this.departureDate = departureDate;
  }

  /**
   * Passing null leaves departureTime unset, and equalTo on this instance then throws.
   */
  public void setDepartureTime(INTEGER departureTime) {
    this.departureTime = departureTime;
  }

  public void setDepartureUTCOffset(INTEGER departureUTCOffset) {
    this.departureUTCOffset = departureUTCOffset;
  }

  public void setFromStationNum(INTEGER fromStationNum) {
    this.fromStationNum = fromStationNum;
  }

  /**
   * Passing null makes numberOfOverbooked absent, which equalTo treats the same as new INTEGER(0).
   */
  public void setNumberOfOverbooked(INTEGER numberOfOverbooked) {
    this.numberOfOverbooked = numberOfOverbooked;
  }

  /**
   * Passing null makes numberOfSupplements absent, which equalTo treats the same as new
   * INTEGER(0).
   */
  public void setNumberOfSupplements(INTEGER numberOfSupplements) {
    this.numberOfSupplements = numberOfSupplements;
  }

  /**
   * Passing null makes price absent. An absent price never equals a set one, including zero.
   */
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

  /**
   * Passing null makes trainNum absent. Unlike the defaulted fields, an absent trainNum and new
   * INTEGER(0) compare unequal.
   */
  public void setTrainNum(INTEGER trainNum) {
    this.trainNum = trainNum;
  }

  /**
   * Passing null makes typeOfSupplement absent, which equalTo treats the same as new INTEGER(0).
   */
  public void setTypeOfSupplement(INTEGER typeOfSupplement) {
    this.typeOfSupplement = typeOfSupplement;
  }

  // Wraps each numeric argument in an INTEGER.
  public Asn1ReservationData(
      long trainNum,
      IA5String trainIA5,
      long departureDate,
      IA5String referenceIA5,
      long referenceNum,
      long productOwnerNum,
      IA5String productOwnerIA5,
      long productIdNum,
      IA5String productIdIA5,
      long serviceBrand,
      UTF8String16 serviceBrandAbrUTF8,
      UTF8String16 serviceBrandNameUTF8,
      Asn1ServiceType service,
      Asn1CodeTableType stationCodeTable,
      long fromStationNum,
      IA5String fromStationIA5,
      long toStationNum,
      IA5String toStationIA5,
      UTF8String16 fromStationNameUTF8,
      UTF8String16 toStationNameUTF8,
      long departureTime,
      long departureUTCOffset,
      long arrivalDate,
      long arrivalTime,
      long arrivalUTCOffset,
      CarrierNum carrierNum,
      CarrierIA5 carrierIA5,
      Asn1TravelClassType classCode,
      IA5String serviceLevel,
      Asn1PlacesType places,
      Asn1PlacesType additionalPlaces,
      Asn1PlacesType bicyclePlaces,
      Asn1CompartmentDetailsType compartmentDetails,
      long numberOfOverbooked,
      Berth berth,
      Tariff tariff,
      Asn1PriceTypeType priceType,
      long price,
      VatDetail vatDetail,
      long typeOfSupplement,
      long numberOfSupplements,
      Asn1LuggageRestrictionType luggage,
      UTF8String16 infoText,
      Asn1ExtensionData extension) {
    // Every numeric field ends up non-null, so an instance built here never has an absent number.
    // Passing 0 for a defaulted field such as departureDate or arrivalDate still compares equal to
    // an instance where it is null. Passing 0 for trainNum, referenceNum or price does not. Paired
    // alternatives such as trainNum and trainIA5 are both stored as given and compared
    // independently.
    this(new INTEGER(trainNum),
         trainIA5,
         new INTEGER(departureDate),
         referenceIA5,
         new INTEGER(referenceNum),
         new INTEGER(productOwnerNum),
         productOwnerIA5,
         new INTEGER(productIdNum),
         productIdIA5,
         new INTEGER(serviceBrand),
         serviceBrandAbrUTF8,
         serviceBrandNameUTF8,
         service,
         stationCodeTable,
         new INTEGER(fromStationNum),
         fromStationIA5,
         new INTEGER(toStationNum),
         toStationIA5,
         fromStationNameUTF8,
         toStationNameUTF8,
         new INTEGER(departureTime),
         new INTEGER(departureUTCOffset),
         new INTEGER(arrivalDate),
         new INTEGER(arrivalTime),
         new INTEGER(arrivalUTCOffset),
         carrierNum,
         carrierIA5,
         classCode,
         serviceLevel,
         places,
         additionalPlaces,
         bicyclePlaces,
         compartmentDetails,
         new INTEGER(numberOfOverbooked),
         berth,
         tariff,
         priceType,
         new INTEGER(price),
         vatDetail,
         new INTEGER(typeOfSupplement),
         new INTEGER(numberOfSupplements),
         luggage,
         infoText,
         extension);
  }

  /**
   * This is the value an absent arrivalDate stands for in equalTo. Changing it changes which
   * instances compare equal.
   */
  public static final INTEGER arrivalDate__default = new INTEGER(0);

  /**
   * This is the value an absent classCode stands for in equalTo.
   */
  public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;

  /**
   * This is the value an absent stationCodeTable stands for in equalTo.
   */
  public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;

  /**
   * Nullable. Unlike the defaulted fields, null here is never equal to a set value.
   */
  public INTEGER trainNum;

  public IA5String trainIA5;

  /**
   * This is the value an absent departureDate stands for in equalTo.
   */
  public static final INTEGER departureDate__default = new INTEGER(0);

  /**
   * Nullable. A null here compares equal to new INTEGER(0).
   */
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

  /**
   * This is the value an absent service stands for in equalTo.
   */
  public static final Asn1ServiceType service__default = Asn1ServiceType.seat;

  /**
   * Nullable. A null here compares equal to seat.
   */
  public Asn1ServiceType service;

  /**
   * Nullable. A null here compares equal to stationUICReservation.
   */
  public Asn1CodeTableType stationCodeTable;

  public INTEGER fromStationNum;

  public IA5String fromStationIA5;

  public INTEGER toStationNum;

  public IA5String toStationIA5;

  public UTF8String16 fromStationNameUTF8;

  public UTF8String16 toStationNameUTF8;

  /**
   * Must be set on any instance equalTo is called on, because that comparison reads it without a
   * null check.
   */
  public INTEGER departureTime;

  public INTEGER departureUTCOffset;

  /**
   * Nullable. A null here compares equal to new INTEGER(0).
   */
  public INTEGER arrivalDate;

  /**
   * Nullable, with no default, so absent and any set value compare unequal.
   */
  public INTEGER arrivalTime;

  public INTEGER arrivalUTCOffset;

  public CarrierNum carrierNum;

  public CarrierIA5 carrierIA5;

  /**
   * Nullable. A null here compares equal to second.
   */
  public Asn1TravelClassType classCode;

  public IA5String serviceLevel;

  public Asn1PlacesType places;

  public Asn1PlacesType additionalPlaces;

  public Asn1PlacesType bicyclePlaces;

  public Asn1CompartmentDetailsType compartmentDetails;

  /**
   * This is the value an absent numberOfOverbooked stands for in equalTo.
   */
  public static final INTEGER numberOfOverbooked__default = new INTEGER(0);

  /**
   * Nullable. A null here compares equal to new INTEGER(0).
   */
  public INTEGER numberOfOverbooked;

  public Berth berth;

  public Tariff tariff;

  /**
   * This is the value an absent priceType stands for in equalTo.
   */
  public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;

  /**
   * Nullable. A null here compares equal to travelPrice.
   */
  public Asn1PriceTypeType priceType;

  /**
   * Nullable, with no default, so an absent price and new INTEGER(0) compare unequal.
   */
  public INTEGER price;

  public VatDetail vatDetail;

  /**
   * This is the value an absent typeOfSupplement stands for in equalTo.
   */
  public static final INTEGER typeOfSupplement__default = new INTEGER(0);

  /**
   * Nullable. A null here compares equal to new INTEGER(0).
   */
  public INTEGER typeOfSupplement;

  /**
   * This is the value an absent numberOfSupplements stands for in equalTo.
   */
  public static final INTEGER numberOfSupplements__default = new INTEGER(0);

  /**
   * Nullable. A null here compares equal to new INTEGER(0).
   */
  public INTEGER numberOfSupplements;

  public Asn1LuggageRestrictionType luggage;

  public UTF8String16 infoText;

  public Asn1ExtensionData extension;

}
