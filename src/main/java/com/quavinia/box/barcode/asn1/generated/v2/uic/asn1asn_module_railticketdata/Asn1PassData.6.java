package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;

/**
 * A pass record whose components are public fields, so callers may assign them directly as well as
 * through the setters. The object setters store the reference they are given without copying it,
 * and store null as is.
 */
public class Asn1PassData extends Sequence {

    /**
     * These defaults are static and shared by every instance. Any field set from one of them holds
     * that same object.
     */
    public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;
    /**
     * Both day defaults are zero, so a day field reset to its default reads 0.
     */
    public static final INTEGER validFromDay__default = new INTEGER(0);
    public static final INTEGER validUntilDay__default = new INTEGER(0);

    public INTEGER referenceNum;
    public IA5String referenceIA5;
    public INTEGER productOwnerNum;
    public IA5String productOwnerIA5;
    public INTEGER productIdNum;
    public IA5String productIdIA5;
    public INTEGER passType;
    public UTF8String16 passDescription;
    public Asn1TravelClassType classCode;
    public INTEGER validFromDay;
    public INTEGER validFromTime;
    public INTEGER validFromUTCOffset;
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
     * Setters of this shape keep the caller's object, so changing that object later also changes
     * this record.
     */
    public void setActivatedDay(ActivatedDay activatedDay) {
        this.activatedDay = activatedDay;
    }

    public void setClassCode(Asn1TravelClassType classCode) {
        this.classCode = classCode;
    }

    /**
     * This stores the shared constant itself rather than a copy, so it must not be changed in
     * place. Doing so would change the default for every record that uses it.
     */
    public void setClassCodeToDefault() {
        setClassCode(classCode__default);
    }

    public void setCountries(Countries countries) {
        this.countries = countries;
    }

    public void setExcludedCarrierIA5(ExcludedCarrierIA5 excludedCarrierIA5) {
        this.excludedCarrierIA5 = excludedCarrierIA5;
    }

    public void setExcludedCarrierNum(ExcludedCarrierNum excludedCarrierNum) {
        this.excludedCarrierNum = excludedCarrierNum;
    }

    public void setExcludedServiceBrands(ExcludedServiceBrands excludedServiceBrands) {
        this.excludedServiceBrands = excludedServiceBrands;
    }

    public void setExtension(Asn1ExtensionData extension) {
        this.extension = extension;
    }

    public void setIncludedCarrierIA5(IncludedCarrierIA5 includedCarrierIA5) {
        this.includedCarrierIA5 = includedCarrierIA5;
    }

    public void setIncludedCarrierNum(IncludedCarrierNum includedCarrierNum) {
        this.includedCarrierNum = includedCarrierNum;
    }

    public void setIncludedServiceBrands(IncludedServiceBrands includedServiceBrands) {
        this.includedServiceBrands = includedServiceBrands;
    }

    public void setInfoText(UTF8String16 infoText) {
        this.infoText = infoText;
    }

    /**
     * Each call wraps the value in a new INTEGER, so records filled through the long setters never
     * share a number object.
     */
    public void setNumberOfDaysOfTravel(long numberOfDaysOfTravel) {
        setNumberOfDaysOfTravel(new INTEGER(numberOfDaysOfTravel));
    }

    public void setNumberOfPossibleTrips(long numberOfPossibleTrips) {
        setNumberOfPossibleTrips(new INTEGER(numberOfPossibleTrips));
    }

    public void setNumberOfValidityDays(long numberOfValidityDays) {
        setNumberOfValidityDays(new INTEGER(numberOfValidityDays));
    }

    public void setPassDescription(UTF8String16 passDescription) {
        this.passDescription = passDescription;
    }

    public void setPassType(long passType) {
        setPassType(new INTEGER(passType));
    }

    public void setPrice(long price) {
        setPrice(new INTEGER(price));
    }

    public void setProductIdIA5(IA5String productIdIA5) {
        this.productIdIA5 = productIdIA5;
    }

    public void setProductIdNum(long productIdNum) {
        setProductIdNum(new INTEGER(productIdNum));
    }

    public void setProductOwnerIA5(IA5String productOwnerIA5) {
        this.productOwnerIA5 = productOwnerIA5;
    }

    public void setProductOwnerNum(long productOwnerNum) {
        setProductOwnerNum(new INTEGER(productOwnerNum));
    }

    public void setReferenceIA5(IA5String referenceIA5) {
        this.referenceIA5 = referenceIA5;
    }

    public void setReferenceNum(long referenceNum) {
        setReferenceNum(new INTEGER(referenceNum));
    }

    public void setTariffs(Tariffs tariffs) {
        this.tariffs = tariffs;
    }

    public void setTrainValidity(Asn1TrainValidityType trainValidity) {
        this.trainValidity = trainValidity;
    }

    public void setValidFromDay(long validFromDay) {
        setValidFromDay(new INTEGER(validFromDay));
    }

    /**
     * Unlike setValidFromDay(long), this passes the shared default instead of wrapping a new zero.
     */
    public void setValidFromDayToDefault() {
        setValidFromDay(validFromDay__default);
    }

    public void setValidFromTime(long validFromTime) {
        setValidFromTime(new INTEGER(validFromTime));
    }

    public void setValidFromUTCOffset(long validFromUTCOffset) {
        setValidFromUTCOffset(new INTEGER(validFromUTCOffset));
    }

    public void setValidRegion(ValidRegion validRegion) {
        this.validRegion = validRegion;
    }

    public void setValidUntilDay(long validUntilDay) {
        setValidUntilDay(new INTEGER(validUntilDay));
    }

    /**
     * Unlike setValidUntilDay(long), this passes the shared default instead of wrapping a new
     * zero.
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

    public void setValidityPeriodDetails(Asn1ValidityPeriodDetailType validityPeriodDetails) {
        this.validityPeriodDetails = validityPeriodDetails;
    }

    public void setVatDetail(VatDetail vatDetail) {
        this.vatDetail = vatDetail;
    }

    /**
     * Every component is passed positionally, in the same order as the field declarations.
     * Swapping two arguments of the same type, such as validFromDay and validUntilDay, still
     * compiles but fills the wrong field.
     */
    public Asn1PassData(
            INTEGER referenceNum,
            IA5String referenceIA5,
            INTEGER productOwnerNum,
            IA5String productOwnerIA5,
            INTEGER productIdNum,
            IA5String productIdIA5,
            INTEGER passType,
            UTF8String16 passDescription,
            Asn1TravelClassType classCode,
            INTEGER validFromDay,
            INTEGER validFromTime,
            INTEGER validFromUTCOffset,
            INTEGER validUntilDay,
            INTEGER validUntilTime,
            INTEGER validUntilUTCOffset,
            Asn1ValidityPeriodDetailType validityPeriodDetails,
            INTEGER numberOfValidityDays,
            Asn1TrainValidityType trainValidity,
            INTEGER numberOfPossibleTrips,
            INTEGER numberOfDaysOfTravel,
            ActivatedDay activatedDay,
            Countries countries,
            IncludedCarrierNum includedCarrierNum,
            IncludedCarrierIA5 includedCarrierIA5,
            ExcludedCarrierNum excludedCarrierNum,
            ExcludedCarrierIA5 excludedCarrierIA5,
            IncludedServiceBrands includedServiceBrands,
            ExcludedServiceBrands excludedServiceBrands,
            ValidRegion validRegion,
            Tariffs tariffs,
            INTEGER price,
            VatDetail vatDetail,
            UTF8String16 infoText,
            Asn1ExtensionData extension) {

        // Each argument goes through its setter, so any handling a setter adds also applies here.
        setReferenceNum(referenceNum);
        setReferenceIA5(referenceIA5);
        setProductOwnerNum(productOwnerNum);
        setProductOwnerIA5(productOwnerIA5);
        setProductIdNum(productIdNum);
        setProductIdIA5(productIdIA5);
        setPassType(passType);
        setPassDescription(passDescription);
        setClassCode(classCode);
        setValidFromDay(validFromDay);
        setValidFromTime(validFromTime);
        setValidFromUTCOffset(validFromUTCOffset);
        setValidUntilDay(validUntilDay);
        setValidUntilTime(validUntilTime);
        setValidUntilUTCOffset(validUntilUTCOffset);
        setValidityPeriodDetails(validityPeriodDetails);
        setNumberOfValidityDays(numberOfValidityDays);
        setTrainValidity(trainValidity);
        setNumberOfPossibleTrips(numberOfPossibleTrips);
        setNumberOfDaysOfTravel(numberOfDaysOfTravel);
        setActivatedDay(activatedDay);
        setCountries(countries);
        setIncludedCarrierNum(includedCarrierNum);
        setIncludedCarrierIA5(includedCarrierIA5);
        setExcludedCarrierNum(excludedCarrierNum);
        setExcludedCarrierIA5(excludedCarrierIA5);
        setIncludedServiceBrands(includedServiceBrands);
        setExcludedServiceBrands(excludedServiceBrands);
        setValidRegion(validRegion);
        setTariffs(tariffs);
        setPrice(price);
        setVatDetail(vatDetail);
        setInfoText(infoText);
        setExtension(extension);
    }

    @Override
    public Asn1PassData clone() {
        // super.clone() yields the copy into which the field clones below are written.
        Asn1PassData _clone = (Asn1PassData) super.clone();
        // Each non-null field is replaced with its own clone, so later edits to one copy's
        // components do not reach the other. Null fields are skipped because there is nothing to
        // clone. A field added to the class needs its own block here, or the copies will share it.
        if (referenceNum != null) {
            _clone.referenceNum = referenceNum.clone();
        }
        if (referenceIA5 != null) {
            _clone.referenceIA5 = referenceIA5.clone();
        }
        if (productOwnerNum != null) {
            _clone.productOwnerNum = productOwnerNum.clone();
        }
        if (productOwnerIA5 != null) {
            _clone.productOwnerIA5 = productOwnerIA5.clone();
        }
        if (productIdNum != null) {
            _clone.productIdNum = productIdNum.clone();
        }
        if (productIdIA5 != null) {
            _clone.productIdIA5 = productIdIA5.clone();
        }
        if (passType != null) {
            _clone.passType = passType.clone();
        }
        if (passDescription != null) {
            _clone.passDescription = passDescription.clone();
        }
        // This also duplicates a classCode that was set from classCode__default, so the clone's
        // class code can be changed without touching the shared default.
        if (classCode != null) {
            _clone.classCode = classCode.clone();
        }
        if (validFromDay != null) {
            _clone.validFromDay = validFromDay.clone();
        }
        if (validFromTime != null) {
            _clone.validFromTime = validFromTime.clone();
        }
        if (validFromUTCOffset != null) {
            _clone.validFromUTCOffset = validFromUTCOffset.clone();
        }
        if (validUntilDay != null) {
            _clone.validUntilDay = validUntilDay.clone();
        }
        if (validUntilTime != null) {
            _clone.validUntilTime = validUntilTime.clone();
        }
        if (validUntilUTCOffset != null) {
            _clone.validUntilUTCOffset = validUntilUTCOffset.clone();
        }
        if (validityPeriodDetails != null) {
            _clone.validityPeriodDetails = validityPeriodDetails.clone();
        }
        if (numberOfValidityDays != null) {
            _clone.numberOfValidityDays = numberOfValidityDays.clone();
        }
        if (trainValidity != null) {
            _clone.trainValidity = trainValidity.clone();
        }
        if (numberOfPossibleTrips != null) {
            _clone.numberOfPossibleTrips = numberOfPossibleTrips.clone();
        }
        if (numberOfDaysOfTravel != null) {
            _clone.numberOfDaysOfTravel = numberOfDaysOfTravel.clone();
        }
        if (activatedDay != null) {
            _clone.activatedDay = activatedDay.clone();
        }
        if (countries != null) {
            _clone.countries = countries.clone();
        }
        if (includedCarrierNum != null) {
            _clone.includedCarrierNum = includedCarrierNum.clone();
        }
        if (includedCarrierIA5 != null) {
            _clone.includedCarrierIA5 = includedCarrierIA5.clone();
        }
        if (excludedCarrierNum != null) {
            _clone.excludedCarrierNum = excludedCarrierNum.clone();
        }
        if (excludedCarrierIA5 != null) {
            _clone.excludedCarrierIA5 = excludedCarrierIA5.clone();
        }
        if (includedServiceBrands != null) {
            _clone.includedServiceBrands = includedServiceBrands.clone();
        }
        if (excludedServiceBrands != null) {
            _clone.excludedServiceBrands = excludedServiceBrands.clone();
        }
        if (validRegion != null) {
            _clone.validRegion = validRegion.clone();
        }
        if (tariffs != null) {
            _clone.tariffs = tariffs.clone();
        }
        if (price != null) {
            _clone.price = price.clone();
        }
        if (vatDetail != null) {
            _clone.vatDetail = vatDetail.clone();
        }
        if (infoText != null) {
            _clone.infoText = infoText.clone();
        }
        if (extension != null) {
            _clone.extension = extension.clone();
        }
        return _clone;
    }

}
