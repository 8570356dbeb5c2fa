package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * Each element is a public field, and null means the element is absent. Every has method is just a
 * null test, and every delete method just stores null. Only classCode, validFromDay and
 * validUntilDay have getters that fall back to a default; the long getters of the other INTEGER
 * fields need the element to be present.
 */
public class Asn1PassData extends Sequence {

    /**
     * A reusable reference to the default value accessed by getClassCode() when
     * the field does not exist.
     */
    public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;

    /**
     * A reusable reference to the default value accessed by getValidFromDay()
     * when the field does not exist.
     */
    public static final INTEGER validFromDay__default = new INTEGER(0);

    /**
     * A reusable reference to the default value accessed by getValidUntilDay()
     * when the field does not exist.
     */
    public static final INTEGER validUntilDay__default = new INTEGER(0);

    /**
     * referenceNum and referenceIA5 are independent fields. Nothing here stops both, or neither,
     * from being set, and both take part in hashCode.
     */
    public INTEGER referenceNum;

    public IA5String referenceIA5;

    /**
     * productOwnerNum and productOwnerIA5 are independent, and nothing here enforces that only one
     * is present.
     */
    public INTEGER productOwnerNum;

    public IA5String productOwnerIA5;

    /**
     * productIdNum and productIdIA5 are independent, and nothing here enforces that only one is
     * present.
     */
    public INTEGER productIdNum;

    public IA5String productIdIA5;

    public INTEGER passType;

    public UTF8String16 passDescription;

    /**
     * A null value here makes getClassCode() return second, but hashCode still counts it as 0.
     */
    public Asn1TravelClassType classCode;

    /**
     * A null value here makes getValidFromDay() return 0.
     */
    public INTEGER validFromDay;

    public INTEGER validFromTime;

    public INTEGER validFromUTCOffset;

    /**
     * A null value here makes getValidUntilDay() return 0.
     */
    public INTEGER validUntilDay;

    public INTEGER validUntilTime;

    public INTEGER validUntilUTCOffset;

    public Asn1ValidityPeriodDetailType validityPeriodDetails;

    public INTEGER numberOfValidityDays;

    public Asn1TrainValidityType trainValidity;

    public INTEGER numberOfPossibleTrips;

    public INTEGER numberOfDaysOfTravel;

    public ActivatedDay activatedDay;

    public Countries countries;

    /**
     * The included and excluded carrier lists, in both Num and IA5 form, are four separate fields.
     * Nothing here checks them against each other.
     */
    public IncludedCarrierNum includedCarrierNum;

    public IncludedCarrierIA5 includedCarrierIA5;

    public ExcludedCarrierNum excludedCarrierNum;

    public ExcludedCarrierIA5 excludedCarrierIA5;

    public IncludedServiceBrands includedServiceBrands;

    public ExcludedServiceBrands excludedServiceBrands;

    public ValidRegion validRegion;

    public Tariffs tariffs;

    public INTEGER price;

    public VatDetail vatDetail;

    public UTF8String16 infoText;

    public Asn1ExtensionData extension;

    /**
     * Clears the value of the includedCarrierNum element.
     */
    public void deleteIncludedCarrierNum() {
        includedCarrierNum = null;
    }

    /**
     * Clears the value of the includedServiceBrands element.
     */
    public void deleteIncludedServiceBrands() {
        includedServiceBrands = null;
    }

    /**
     * Clears the value of the infoText element.
     */
    public void deleteInfoText() {
        infoText = null;
    }

    /**
     * Clears the value of the numberOfDaysOfTravel element.
     */
    public void deleteNumberOfDaysOfTravel() {
        numberOfDaysOfTravel = null;
    }

    /**
     * Clears the value of the numberOfPossibleTrips element.
     */
    public void deleteNumberOfPossibleTrips() {
        numberOfPossibleTrips = null;
    }

    /**
     * Clears the value of the numberOfValidityDays element.
     */
    public void deleteNumberOfValidityDays() {
        numberOfValidityDays = null;
    }

    /**
     * Clears the value of the passDescription element.
     */
    public void deletePassDescription() {
        passDescription = null;
    }

    /**
     * Clears the value of the passType element.
     */
    public void deletePassType() {
        // After this call, hasPassType() is false and getPassType() throws NullPointerException
        // until a new value is assigned.
        passType = null;
    }

    /**
     * Clears the value of the price element.
     */
    public void deletePrice() {
        // After this call, hasPrice() is false and getPrice() throws NullPointerException until a
        // new value is assigned.
        price = null;
    }

    /**
     * Clears the value of the productIdIA5 element.
     */
    public void deleteProductIdIA5() {
        productIdIA5 = null;
    }

    /**
     * Clears the value of the productIdNum element.
     */
    public void deleteProductIdNum() {
        productIdNum = null;
    }

    /**
     * Clears the value of the productOwnerIA5 element.
     */
    public void deleteProductOwnerIA5() {
        productOwnerIA5 = null;
    }

    /**
     * Clears the value of the productOwnerNum element.
     */
    public void deleteProductOwnerNum() {
        productOwnerNum = null;
    }

    /**
     * Clears the value of the referenceIA5 element.
     */
    public void deleteReferenceIA5() {
        referenceIA5 = null;
    }

    /**
     * Clears the value of the referenceNum element.
     */
    public void deleteReferenceNum() {
        // After this call, getReferenceNum() throws NullPointerException. Use referenceIA5 or
        // assign a new value before reading.
        referenceNum = null;
    }

    /**
     * Clears the value of the tariffs element.
     */
    public void deleteTariffs() {
        tariffs = null;
    }

    /**
     * Clears the value of the trainValidity element.
     */
    public void deleteTrainValidity() {
        trainValidity = null;
    }

    /**
     * Clears the value of the validFromDay element.
     */
    public void deleteValidFromDay() {
        // After this call, getValidFromDay() returns the default 0 instead of throwing.
        validFromDay = null;
    }

    /**
     * Clears the value of the validFromTime element.
     */
    public void deleteValidFromTime() {
        // After this call, getValidFromTime() throws NullPointerException until a new value is
        // assigned.
        validFromTime = null;
    }

    /**
     * Clears the value of the validFromUTCOffset element.
     */
    public void deleteValidFromUTCOffset() {
        validFromUTCOffset = null;
    }

    /**
     * Clears the value of the validRegion element.
     */
    public void deleteValidRegion() {
        validRegion = null;
    }

    /**
     * Clears the value of the validUntilDay element.
     */
    public void deleteValidUntilDay() {
        // After this call, getValidUntilDay() returns the default 0 instead of throwing.
        validUntilDay = null;
    }

    /**
     * Clears the value of the validUntilTime element.
     */
    public void deleteValidUntilTime() {
        // After this call, getValidUntilTime() throws NullPointerException until a new value is
        // assigned.
        validUntilTime = null;
    }

    /**
     * Clears the value of the validUntilUTCOffset element.
     */
    public void deleteValidUntilUTCOffset() {
        validUntilUTCOffset = null;
    }

    /**
     * Clears the value of the validityPeriodDetails element.
     */
    public void deleteValidityPeriodDetails() {
        validityPeriodDetails = null;
    }

    /**
     * Clears the value of the vatDetail element.
     */
    public void deleteVatDetail() {
        vatDetail = null;
    }

    /**
     * Compares this object with another sequence for equality.
     *
     * @param other the object being compared against.
     * @return true when objects are equal.
     */
    @Override
    public boolean equalTo(Sequence other) {
        // The cast throws ClassCastException when other is some other Sequence subclass, so
        // comparing against an unrelated sequence type fails rather than returning false.
        return equalTo((Asn1PassData ) other);
    }

    /**
     * Returns the value of the activatedDay element.
     *
     * @return the current value of activatedDay
     */
    public ActivatedDay getActivatedDay() {
        return activatedDay;
    }

    /**
     * Returns the value of the classCode element. A default value of second is
     * returned if the element is absent from the encoding.
     *
     * @return the current value of classCode
     */
    public Asn1TravelClassType getClassCode() {
        // When classCode is null, the result comes from classCode__default.clone() rather than the
        // shared static instance itself. A classCode that is present is returned as is, so changes
        // to it reach this object.
        return hasClassCode() ? classCode :
            classCode__default.clone();
    }

    /**
     * Returns the value of the countries element.
     *
     * @return the current value of countries
     */
    public Countries getCountries() {
        return countries;
    }

    /**
     * Returns the value of the excludedCarrierIA5 element.
     *
     * @return the current value of excludedCarrierIA5
     */
    public ExcludedCarrierIA5 getExcludedCarrierIA5() {
        return excludedCarrierIA5;
    }

    /**
     * Returns the value of the excludedCarrierNum element.
     *
     * @return the current value of excludedCarrierNum
     */
    public ExcludedCarrierNum getExcludedCarrierNum() {
        return excludedCarrierNum;
    }

    /**
     * Returns the value of the excludedServiceBrands element.
     *
     * @return the current value of excludedServiceBrands
     */
    public ExcludedServiceBrands getExcludedServiceBrands() {
        return excludedServiceBrands;
    }

    /**
     * Returns the value of the extension element.
     *
     * @return the current value of extension
     */
    public Asn1ExtensionData getExtension() {
        return extension;
    }

    /**
     * Returns the value of the includedCarrierIA5 element.
     *
     * @return the current value of includedCarrierIA5
     */
    public IncludedCarrierIA5 getIncludedCarrierIA5() {
        return includedCarrierIA5;
    }

    /**
     * Returns the value of the includedCarrierNum element.
     *
     * @return the current value of includedCarrierNum
     */
    public IncludedCarrierNum getIncludedCarrierNum() {
        return includedCarrierNum;
    }

    /**
     * Returns the value of the includedServiceBrands element.
     *
     * @return the current value of includedServiceBrands
     */
    public IncludedServiceBrands getIncludedServiceBrands() {
        return includedServiceBrands;
    }

    /**
     * Returns the value of the infoText element.
     *
     * @return the current value of infoText
     */
    public UTF8String16 getInfoText() {
        return infoText;
    }

    /**
     * Returns the value of the numberOfDaysOfTravel element.
     *
     * @return the current value of numberOfDaysOfTravel
     */
    public long getNumberOfDaysOfTravel() {
        // There is no default here, so this throws NullPointerException when numberOfDaysOfTravel
        // is absent. Check hasNumberOfDaysOfTravel() first.
        return numberOfDaysOfTravel.longValue();
    }

    /**
     * Returns the value of the numberOfPossibleTrips element.
     *
     * @return the current value of numberOfPossibleTrips
     */
    public long getNumberOfPossibleTrips() {
        // This throws NullPointerException when numberOfPossibleTrips is absent. Check
        // hasNumberOfPossibleTrips() first.
        return numberOfPossibleTrips.longValue();
    }

    /**
     * Returns the value of the numberOfValidityDays element.
     *
     * @return the current value of numberOfValidityDays
     */
    public long getNumberOfValidityDays() {
        // This throws NullPointerException when numberOfValidityDays is absent. Check
        // hasNumberOfValidityDays() first.
        return numberOfValidityDays.longValue();
    }

    /**
     * Returns the value of the passDescription element.
     *
     * @return the current value of passDescription
     */
    public UTF8String16 getPassDescription() {
        return passDescription;
    }

    /**
     * Returns the value of the passType element.
     *
     * @return the current value of passType
     */
    public long getPassType() {
        // This throws NullPointerException when passType is absent. Check hasPassType() first.
        return passType.longValue();
    }

    /**
     * Returns the value of the price element.
     *
     * @return the current value of price
     */
    public long getPrice() {
        // This throws NullPointerException when price is absent. Check hasPrice() first.
        return price.longValue();
    }

    /**
     * Returns the value of the productIdIA5 element.
     *
     * @return the current value of productIdIA5
     */
    public IA5String getProductIdIA5() {
        return productIdIA5;
    }

    /**
     * Returns the value of the productIdNum element.
     *
     * @return the current value of productIdNum
     */
    public long getProductIdNum() {
        // This throws NullPointerException when productIdNum is absent. Check hasProductIdNum()
        // first.
        return productIdNum.longValue();
    }

    /**
     * Returns the value of the productOwnerIA5 element.
     *
     * @return the current value of productOwnerIA5
     */
    public IA5String getProductOwnerIA5() {
        return productOwnerIA5;
    }

    /**
     * Returns the value of the productOwnerNum element.
     *
     * @return the current value of productOwnerNum
     */
    public long getProductOwnerNum() {
        // This throws NullPointerException when productOwnerNum is absent. Check
        // hasProductOwnerNum() first.
        return productOwnerNum.longValue();
    }

    /**
     * Returns the value of the referenceIA5 element.
     *
     * @return the current value of referenceIA5
     */
    public IA5String getReferenceIA5() {
        return referenceIA5;
    }

    /**
     * Returns the value of the referenceNum element.
     *
     * @return the current value of referenceNum
     */
    public long getReferenceNum() {
        // This throws NullPointerException when referenceNum is absent. Check hasReferenceNum()
        // first.
        return referenceNum.longValue();
    }

    /**
     * Returns the value of the tariffs element.
     *
     * @return the current value of tariffs
     */
    public Tariffs getTariffs() {
        return tariffs;
    }

    /**
     * Returns the value of the trainValidity element.
     *
     * @return the current value of trainValidity
     */
    public Asn1TrainValidityType getTrainValidity() {
        return trainValidity;
    }

    /**
     * Returns the value of the validFromDay element. A default value of 0 is
     * returned if the element is absent from the encoding.
     *
     * @return the current value of validFromDay
     */
    public long getValidFromDay() {
        // An absent validFromDay reads as 0, the same as an explicit 0. Use hasValidFromDay() to
        // tell the two apart, for example before re-encoding.
        return hasValidFromDay() ? validFromDay.longValue() :
            validFromDay__default.longValue();
    }

    /**
     * Returns the value of the validFromTime element.
     *
     * @return the current value of validFromTime
     */
    public long getValidFromTime() {
        // Unlike validFromDay, this field has no default, so this throws NullPointerException when
        // it is absent.
        return validFromTime.longValue();
    }

    /**
     * Returns the value of the validFromUTCOffset element.
     *
     * @return the current value of validFromUTCOffset
     */
    public long getValidFromUTCOffset() {
        // This throws NullPointerException when validFromUTCOffset is absent. Check
        // hasValidFromUTCOffset() first.
        return validFromUTCOffset.longValue();
    }

    /**
     * Returns the value of the validRegion element.
     *
     * @return the current value of validRegion
     */
    public ValidRegion getValidRegion() {
        return validRegion;
    }

    /**
     * Returns the value of the validUntilDay element. A default value of 0 is
     * returned if the element is absent from the encoding.
     *
     * @return the current value of validUntilDay
     */
    public long getValidUntilDay() {
        // An absent validUntilDay reads as 0, the same as an explicit 0. Use hasValidUntilDay() to
        // tell the two apart.
        return hasValidUntilDay() ? validUntilDay.longValue() :
            validUntilDay__default.longValue();
    }

    /**
     * Returns the value of the validUntilTime element.
     *
     * @return the current value of validUntilTime
     */
    public long getValidUntilTime() {
        // Unlike validUntilDay, this field has no default, so this throws NullPointerException
        // when it is absent.
        return validUntilTime.longValue();
    }

    /**
     * Returns the value of the validUntilUTCOffset element.
     *
     * @return the current value of validUntilUTCOffset
     */
    public long getValidUntilUTCOffset() {
        // This throws NullPointerException when validUntilUTCOffset is absent. Check
        // hasValidUntilUTCOffset() first.
        return validUntilUTCOffset.longValue();
    }

    /**
     * Returns the value of the validityPeriodDetails element.
     *
     * @return the current value of validityPeriodDetails
     */
    public Asn1ValidityPeriodDetailType getValidityPeriodDetails() {
        return validityPeriodDetails;
    }

    /**
     * Returns the value of the vatDetail element.
     *
     * @return the current value of vatDetail
     */
    public VatDetail getVatDetail() {
        return vatDetail;
    }

    /**
     * Returns true if the activatedDay element is available.
     *
     * @return true if activatedDay is present
     */
    public boolean hasActivatedDay() {
        return (activatedDay != null);
    }

    /**
     * Returns true if the classCode element is available.
     *
     * @return true if classCode is present
     */
    public boolean hasClassCode() {
        return (classCode != null);
    }

    /**
     * Returns true if the countries element is available.
     *
     * @return true if countries is present
     */
    public boolean hasCountries() {
        return (countries != null);
    }

    /**
     * Returns true if the default value or a non-default value is available. In
     * other words, always return true because the classCode element has a
     * default value.
     *
     * @return true because the classCode element has a default value
     */
    public boolean hasDefaultClassCode() {
        // This ignores the field entirely and is true even when classCode is null. Use
        // hasClassCode() to test presence.
        return true;
    }

    /**
     * Returns true if the default value or a non-default value is available. In
     * other words, always return true because the validFromDay element has a
     * default value.
     *
     * @return true because the validFromDay element has a default value
     */
    public boolean hasDefaultValidFromDay() {
        // This is true even when validFromDay is null. Use hasValidFromDay() to test presence.
        return true;
    }

    /**
     * Returns true if the default value or a non-default value is available. In
     * other words, always return true because the validUntilDay element has a
     * default value.
     *
     * @return true because the validUntilDay element has a default value
     */
    public boolean hasDefaultValidUntilDay() {
        // This is true even when validUntilDay is null. Use hasValidUntilDay() to test presence.
        return true;
    }

    /**
     * Returns true if the excludedCarrierIA5 element is available.
     *
     * @return true if excludedCarrierIA5 is present
     */
    public boolean hasExcludedCarrierIA5() {
        return (excludedCarrierIA5 != null);
    }

    /**
     * Returns true if the excludedCarrierNum element is available.
     *
     * @return true if excludedCarrierNum is present
     */
    public boolean hasExcludedCarrierNum() {
        return (excludedCarrierNum != null);
    }

    /**
     * Returns true if the excludedServiceBrands element is available.
     *
     * @return true if excludedServiceBrands is present
     */
    public boolean hasExcludedServiceBrands() {
        return (excludedServiceBrands != null);
    }

    /**
     * Returns true if the extension element is available.
     *
     * @return true if extension is present
     */
    public boolean hasExtension() {
        return (extension != null);
    }

    /**
     * Returns true if the includedCarrierIA5 element is available.
     *
     * @return true if includedCarrierIA5 is present
     */
    public boolean hasIncludedCarrierIA5() {
        return (includedCarrierIA5 != null);
    }

    /**
     * Returns true if the includedCarrierNum element is available.
     *
     * @return true if includedCarrierNum is present
     */
    public boolean hasIncludedCarrierNum() {
        return (includedCarrierNum != null);
    }

    /**
     * Returns true if the includedServiceBrands element is available.
     *
     * @return true if includedServiceBrands is present
     */
    public boolean hasIncludedServiceBrands() {
        return (includedServiceBrands != null);
    }

    /**
     * Returns true if the infoText element is available.
     *
     * @return true if infoText is present
     */
    public boolean hasInfoText() {
        return (infoText != null);
    }

    /**
     * Returns true if the numberOfDaysOfTravel element is available.
     *
     * @return true if numberOfDaysOfTravel is present
     */
    public boolean hasNumberOfDaysOfTravel() {
        return (numberOfDaysOfTravel != null);
    }

    /**
     * Returns true if the numberOfPossibleTrips element is available.
     *
     * @return true if numberOfPossibleTrips is present
     */
    public boolean hasNumberOfPossibleTrips() {
        return (numberOfPossibleTrips != null);
    }

    /**
     * Returns true if the numberOfValidityDays element is available.
     *
     * @return true if numberOfValidityDays is present
     */
    public boolean hasNumberOfValidityDays() {
        return (numberOfValidityDays != null);
    }

    /**
     * Returns true if the passDescription element is available.
     *
     * @return true if passDescription is present
     */
    public boolean hasPassDescription() {
        return (passDescription != null);
    }

    /**
     * Returns true if the passType element is available.
     *
     * @return true if passType is present
     */
    public boolean hasPassType() {
        return (passType != null);
    }

    /**
     * Returns true if the price element is available.
     *
     * @return true if price is present
     */
    public boolean hasPrice() {
        return (price != null);
    }

    /**
     * Returns true if the productIdIA5 element is available.
     *
     * @return true if productIdIA5 is present
     */
    public boolean hasProductIdIA5() {
        return (productIdIA5 != null);
    }

    /**
     * Returns true if the productIdNum element is available.
     *
     * @return true if productIdNum is present
     */
    public boolean hasProductIdNum() {
        return (productIdNum != null);
    }

    /**
     * Returns true if the productOwnerIA5 element is available.
     *
     * @return true if productOwnerIA5 is present
     */
    public boolean hasProductOwnerIA5() {
        return (productOwnerIA5 != null);
    }

    /**
     * Returns true if the productOwnerNum element is available.
     *
     * @return true if productOwnerNum is present
     */
    public boolean hasProductOwnerNum() {
        return (productOwnerNum != null);
    }

    /**
     * Returns true if the referenceIA5 element is available.
     *
     * @return true if referenceIA5 is present
     */
    public boolean hasReferenceIA5() {
        return (referenceIA5 != null);
    }

    /**
     * Returns true if the referenceNum element is available.
     *
     * @return true if referenceNum is present
     */
    public boolean hasReferenceNum() {
        return (referenceNum != null);
    }

    /**
     * Returns true if the tariffs element is available.
     *
     * @return true if tariffs is present
     */
    public boolean hasTariffs() {
        return (tariffs != null);
    }

    /**
     * Returns true if the trainValidity element is available.
     *
     * @return true if trainValidity is present
     */
    public boolean hasTrainValidity() {
        return (trainValidity != null);
    }

    /**
     * Returns true if the validFromDay element is available.
     *
     * @return true if validFromDay is present
     */
    public boolean hasValidFromDay() {
        return (validFromDay != null);
    }

    /**
     * Returns true if the validFromTime element is available.
     *
     * @return true if validFromTime is present
     */
    public boolean hasValidFromTime() {
        return (validFromTime != null);
    }

    /**
     * Returns true if the validFromUTCOffset element is available.
     *
     * @return true if validFromUTCOffset is present
     */
    public boolean hasValidFromUTCOffset() {
        return (validFromUTCOffset != null);
    }

    /**
     * Returns true if the validRegion element is available.
     *
     * @return true if validRegion is present
     */
    public boolean hasValidRegion() {
        return (validRegion != null);
    }

    /**
     * Returns true if the validUntilDay element is available.
     *
     * @return true if validUntilDay is present
     */
    public boolean hasValidUntilDay() {
        return (validUntilDay != null);
    }

    /**
     * Returns true if the validUntilTime element is available.
     *
     * @return true if validUntilTime is present
     */
    public boolean hasValidUntilTime() {
        return (validUntilTime != null);
    }

    /**
     * Returns true if the validUntilUTCOffset element is available.
     *
     * @return true if validUntilUTCOffset is present
     */
    public boolean hasValidUntilUTCOffset() {
        return (validUntilUTCOffset != null);
    }

    /**
     * Returns true if the validityPeriodDetails element is available.
     *
     * @return true if validityPeriodDetails is present
     */
    public boolean hasValidityPeriodDetails() {
        return (validityPeriodDetails != null);
    }

    /**
     * Returns true if the vatDetail element is available.
     *
     * @return true if vatDetail is present
     */
    public boolean hasVatDetail() {
        return (vatDetail != null);
    }

    /**
     * Computes the hashCode of the data object.
     *
     * @return the computed hashCode
     */
    @Override
    public int hashCode() {
        // The hash reads the raw fields, not the getters. An absent classCode, validFromDay or
        // validUntilDay therefore contributes 0, not the hash of its default, so absent and
        // explicitly set to the default can hash differently.
        int hash = 123;
        // Fields are folded in declaration order with multiplier 41, and int overflow wraps
        // silently. Example: if only referenceNum is set and hashes to 5, the first step gives 128
        // and the next gives 41 * 128 = 5248. Reordering or inserting lines changes every
        // resulting value.
        hash = hash + (referenceNum != null ? referenceNum.hashCode() : 0);
        hash = 41 * hash + (referenceIA5 != null ? referenceIA5.hashCode() : 0);
        hash = 41 * hash + (productOwnerNum != null ? productOwnerNum.hashCode() : 0);
        hash = 41 * hash + (productOwnerIA5 != null ? productOwnerIA5.hashCode() : 0);
        hash = 41 * hash + (productIdNum != null ? productIdNum.hashCode() : 0);
        hash = 41 * hash + (productIdIA5 != null ? productIdIA5.hashCode() : 0);
        hash = 41 * hash + (passType != null ? passType.hashCode() : 0);
        hash = 41 * hash + (passDescription != null ? passDescription.hashCode() : 0);
        hash = 41 * hash + (classCode != null ? classCode.hashCode() : 0);
        hash = 41 * hash + (validFromDay != null ? validFromDay.hashCode() : 0);
        hash = 41 * hash + (validFromTime != null ? validFromTime.hashCode() : 0);
        hash = 41 * hash + (validFromUTCOffset != null ? validFromUTCOffset.hashCode() : 0);
        hash = 41 * hash + (validUntilDay != null ? validUntilDay.hashCode() : 0);
        hash = 41 * hash + (validUntilTime != null ? validUntilTime.hashCode() : 0);
        hash = 41 * hash + (validUntilUTCOffset != null ? validUntilUTCOffset.hashCode() : 0);
        hash = 41 * hash + (validityPeriodDetails != null ? validityPeriodDetails.hashCode() : 0);
        hash = 41 * hash + (numberOfValidityDays != null ? numberOfValidityDays.hashCode() : 0);
        hash = 41 * hash + (trainValidity != null ? trainValidity.hashCode() : 0);
        hash = 41 * hash + (numberOfPossibleTrips != null ? numberOfPossibleTrips.hashCode() : 0);
        hash = 41 * hash + (numberOfDaysOfTravel != null ? numberOfDaysOfTravel.hashCode() : 0);
        hash = 41 * hash + (activatedDay != null ? activatedDay.hashCode() : 0);
        hash = 41 * hash + (countries != null ? countries.hashCode() : 0);
        hash = 41 * hash + (includedCarrierNum != null ? includedCarrierNum.hashCode() : 0);
        hash = 41 * hash + (includedCarrierIA5 != null ? includedCarrierIA5.hashCode() : 0);
        hash = 41 * hash + (excludedCarrierNum != null ? excludedCarrierNum.hashCode() : 0);
        hash = 41 * hash + (excludedCarrierIA5 != null ? excludedCarrierIA5.hashCode() : 0);
        hash = 41 * hash + (includedServiceBrands != null ? includedServiceBrands.hashCode() : 0);
        hash = 41 * hash + (excludedServiceBrands != null ? excludedServiceBrands.hashCode() : 0);
        hash = 41 * hash + (validRegion != null ? validRegion.hashCode() : 0);
        hash = 41 * hash + (tariffs != null ? tariffs.hashCode() : 0);
        hash = 41 * hash + (price != null ? price.hashCode() : 0);
        hash = 41 * hash + (vatDetail != null ? vatDetail.hashCode() : 0);
        hash = 41 * hash + (infoText != null ? infoText.hashCode() : 0);
        hash = 41 * hash + (extension != null ? extension.hashCode() : 0);
        return hash;
    }

}
