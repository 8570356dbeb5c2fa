package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import printing.PrintHelper;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * This is an extensible SEQUENCE with eleven optional fields and one mandatory BOOLEAN. The fields
 * are PER-coded in declaration order behind a 12-bit preamble. numberOfPassengers alone has a
 * default, which is 1.
 */
public class Asn1TariffType extends Sequence
{
    public Asn1TariffType() { super(); }

    /**
     * Constructs an Asn1TariffType with initial values specified for all fields that are not optional, have no default values and are not extension markers.
     * Optional fields with no default value are initialized to absent.
     */
    public Asn1TariffType(boolean restrictedToCountryOfResidence) {
        // Only the mandatory field is set. All optional fields start absent, and
        // numberOfPassengers then reads as 1.
        setRestrictedToCountryOfResidence(restrictedToCountryOfResidence);
    }


    /**
     * Constructs an Asn1TariffType with initial values specified for every field that is not an extension marker.
     */
    public Asn1TariffType(INTEGER numberOfPassengers, Asn1PassengerType passengerType, INTEGER ageBelow, INTEGER ageAbove, Travelerid travelerid, BOOLEAN restrictedToCountryOfResidence, Asn1RouteSectionType restrictedToRouteSection, Asn1SeriesDetailType seriesDataDetails, INTEGER tariffIdNum, IA5String tariffIdIA5, UTF8String16 tariffDesc, ReductionCard reductionCard) {
        setNumberOfPassengers(numberOfPassengers);
        setPassengerType(passengerType);
        setAgeBelow(ageBelow);
        setAgeAbove(ageAbove);
        setTravelerid(travelerid);
        setRestrictedToCountryOfResidence(restrictedToCountryOfResidence);
        setRestrictedToRouteSection(restrictedToRouteSection);
        setSeriesDataDetails(seriesDataDetails);
        setTariffIdNum(tariffIdNum);
        setTariffIdIA5(tariffIdIA5);
        setTariffDesc(tariffDesc);
        setReductionCard(reductionCard);
    }


    /**
     * Constructs an Asn1TariffType with initial values specified for every field that is not an extension marker.
     */
    public Asn1TariffType(long numberOfPassengers, Asn1PassengerType passengerType, long ageBelow, long ageAbove, Travelerid travelerid, boolean restrictedToCountryOfResidence, Asn1RouteSectionType restrictedToRouteSection, Asn1SeriesDetailType seriesDataDetails, long tariffIdNum, IA5String tariffIdIA5, UTF8String16 tariffDesc, ReductionCard reductionCard) {
        // Every integer argument is wrapped, so this constructor always marks ageBelow, ageAbove,
        // tariffIdNum and numberOfPassengers as present. Canonical encoding still omits a
        // numberOfPassengers of 1.
        this(new INTEGER(numberOfPassengers), passengerType, new INTEGER(ageBelow), new INTEGER(ageAbove), travelerid, new BOOLEAN(restrictedToCountryOfResidence), restrictedToRouteSection, seriesDataDetails, new INTEGER(tariffIdNum), tariffIdIA5, tariffDesc, reductionCard);
    }


    // ----- PER metadata
    public static final EPAInfo _cEPAInfo_tariffIdIA5 = IA5StringPAInfo.paInfo;


    // ----- ASN.1 Fields
    public INTEGER numberOfPassengers;

    public Asn1PassengerType passengerType;

    public INTEGER ageBelow;

    public INTEGER ageAbove;

    public Travelerid travelerid;

    public BOOLEAN restrictedToCountryOfResidence;

    public Asn1RouteSectionType restrictedToRouteSection;

    public Asn1SeriesDetailType seriesDataDetails;

    public INTEGER tariffIdNum;

    public IA5String tariffIdIA5;

    public UTF8String16 tariffDesc;

    public ReductionCard reductionCard;


    /** Default value of the "numberOfPassengers" INTEGER field */
    public static final INTEGER numberOfPassengers__default = new INTEGER(1);


    /**
     * Clears the value of the "numberOfPassengers" field by setting it to an absent state (i.e. it will have no explicit value).
     *
     * @category "numberOfPassengers" field
     */
    public void deleteNumberOfPassengers() {
        // After this, getNumberOfPassengers returns the default 1, and canonical or not, the field
        // is not encoded.
        numberOfPassengers = null;
    }

    /**
     * Clears the value of the "passengerType" field by setting it to an absent state (i.e. it will have no explicit value).
     *
     * @category "passengerType" field
     */
    public void deletePassengerType() {
        passengerType = null;
    }

    /**
     * Clears the value of the "ageBelow" field by setting it to an absent state (i.e. it will have no explicit value).
     *
     * @category "ageBelow" field
     */
    public void deleteAgeBelow() {
        ageBelow = null;
    }

    /**
     * Clears the value of the "ageAbove" field by setting it to an absent state (i.e. it will have no explicit value).
     *
     * @category "ageAbove" field
     */
    public void deleteAgeAbove() {
        ageAbove = null;
    }

    /**
     * Clears the value of the "travelerid" field by setting it to an absent state (i.e. it will have no explicit value).
     *
     * @category "travelerid" field
     */
    public void deleteTravelerid() {
        travelerid = null;
    }

    /**
     * Clears the value of the "restrictedToRouteSection" field by setting it to an absent state (i.e. it will have no explicit value).
     *
     * @category "restrictedToRouteSection" field
     */
    public void deleteRestrictedToRouteSection() {
        restrictedToRouteSection = null;
    }

    /**
     * Clears the value of the "seriesDataDetails" field by setting it to an absent state (i.e. it will have no explicit value).
     *
     * @category "seriesDataDetails" field
     */
    public void deleteSeriesDataDetails() {
        seriesDataDetails = null;
    }

    /**
     * Clears the value of the "tariffIdNum" field by setting it to an absent state (i.e. it will have no explicit value).
     *
     * @category "tariffIdNum" field
     */
    public void deleteTariffIdNum() {
        tariffIdNum = null;
    }

    /**
     * Clears the value of the "tariffIdIA5" field by setting it to an absent state (i.e. it will have no explicit value).
     *
     * @category "tariffIdIA5" field
     */
    public void deleteTariffIdIA5() {
        tariffIdIA5 = null;
    }

    /**
     * Clears the value of the "tariffDesc" field by setting it to an absent state (i.e. it will have no explicit value).
     *
     * @category "tariffDesc" field
     */
    public void deleteTariffDesc() {
        tariffDesc = null;
    }

    /**
     * Clears the value of the "reductionCard" field by setting it to an absent state (i.e. it will have no explicit value).
     *
     * @category "reductionCard" field
     */
    public void deleteReductionCard() {
        reductionCard = null;
    }

    /**
     * Indicates that the "numberOfPassengers" field has a default value.
     *
     * @return Always true.
     * @category "numberOfPassengers" field
     */
    public boolean hasDefaultNumberOfPassengers() {
        return true;
    }

    /**
     * Determines whether the optional field "numberOfPassengers" has a non-null value.
     *
     * @return True if the optional field has a non-null value; otherwise, false.
     * @category "numberOfPassengers" field
     */
    public boolean hasNumberOfPassengers() {
        return numberOfPassengers != null;
    }

    /**
     * Determines whether the optional field "passengerType" has a non-null value.
     *
     * @return True if the optional field has a non-null value; otherwise, false.
     * @category "passengerType" field
     */
    public boolean hasPassengerType() {
        return passengerType != null;
    }

    /**
     * Determines whether the optional field "ageBelow" has a non-null value.
     *
     * @return True if the optional field has a non-null value; otherwise, false.
     * @category "ageBelow" field
     */
    public boolean hasAgeBelow() {
        return ageBelow != null;
    }

    /**
     * Determines whether the optional field "ageAbove" has a non-null value.
     *
     * @return True if the optional field has a non-null value; otherwise, false.
     * @category "ageAbove" field
     */
    public boolean hasAgeAbove() {
        return ageAbove != null;
    }

    /**
     * Determines whether the optional field "travelerid" has a non-null value.
     *
     * @return True if the optional field has a non-null value; otherwise, false.
     * @category "travelerid" field
     */
    public boolean hasTravelerid() {
        return travelerid != null;
    }

    /**
     * Determines whether the optional field "restrictedToRouteSection" has a non-null value.
     *
     * @return True if the optional field has a non-null value; otherwise, false.
     * @category "restrictedToRouteSection" field
     */
    public boolean hasRestrictedToRouteSection() {
        return restrictedToRouteSection != null;
    }

    /**
     * Determines whether the optional field "seriesDataDetails" has a non-null value.
     *
     * @return True if the optional field has a non-null value; otherwise, false.
     * @category "seriesDataDetails" field
     */
    public boolean hasSeriesDataDetails() {
        return seriesDataDetails != null;
    }

    /**
     * Determines whether the optional field "tariffIdNum" has a non-null value.
     *
     * @return True if the optional field has a non-null value; otherwise, false.
     * @category "tariffIdNum" field
     */
    public boolean hasTariffIdNum() {
        return tariffIdNum != null;
    }

    /**
     * Determines whether the optional field "tariffIdIA5" has a non-null value.
     *
     * @return True if the optional field has a non-null value; otherwise, false.
     * @category "tariffIdIA5" field
     */
    public boolean hasTariffIdIA5() {
        return tariffIdIA5 != null;
    }

    /**
     * Determines whether the optional field "tariffDesc" has a non-null value.
     *
     * @return True if the optional field has a non-null value; otherwise, false.
     * @category "tariffDesc" field
     */
    public boolean hasTariffDesc() {
        return tariffDesc != null;
    }

    /**
     * Determines whether the optional field "reductionCard" has a non-null value.
     *
     * @return True if the optional field has a non-null value; otherwise, false.
     * @category "reductionCard" field
     */
    public boolean hasReductionCard() {
        return reductionCard != null;
    }

    /**
     * Returns the value of the "numberOfPassengers" field, or its default value if the field is absent.
     *
     * @return The value of the "numberOfPassengers" field as a long.
     * @category "numberOfPassengers" field
     */
    public long getNumberOfPassengers() {
        // An absent field reads as the default 1, so callers cannot tell absent from an explicit 1
        // through this getter. Use hasNumberOfPassengers to tell them apart.
        if (hasNumberOfPassengers()) {
            return numberOfPassengers.longValue();
        }
        else {
            return numberOfPassengers__default.longValue();
        }
    }

    /**
     * Returns a reference to the Asn1PassengerType that represents the value of the "passengerType" field.
     *
     * @return A reference to the "passengerType" Asn1PassengerType field.
     * @category "passengerType" field
     */
    public Asn1PassengerType getPassengerType() {
        return passengerType;
    }

    /**
     * Returns the value of the "ageBelow" field.
     *
     * @return The value of the "ageBelow" field as a long.
     * @category "ageBelow" field
     */
    public long getAgeBelow() {
        // This throws NullPointerException if ageBelow is absent, so check hasAgeBelow first.
        return ageBelow.longValue();
    }

    /**
     * Returns the value of the "ageAbove" field.
     *
     * @return The value of the "ageAbove" field as a long.
     * @category "ageAbove" field
     */
    public long getAgeAbove() {
        // This throws NullPointerException if ageAbove is absent, so check hasAgeAbove first.
        return ageAbove.longValue();
    }

    /**
     * Returns a reference to the Asn1TariffType.Travelerid that represents the value of the "travelerid" field.
     *
     * @return A reference to the "travelerid" Asn1TariffType.Travelerid field.
     * @category "travelerid" field
     */
    public Travelerid getTravelerid() {
        return travelerid;
    }

    /**
     * Returns the value of the "restrictedToCountryOfResidence" field.
     *
     * @return The value of the "restrictedToCountryOfResidence" field as a boolean.
     * @category "restrictedToCountryOfResidence" field
     */
    public boolean getRestrictedToCountryOfResidence() {
        // This throws NullPointerException while the mandatory field is still unset, for example
        // after the no-argument constructor.
        return restrictedToCountryOfResidence.booleanValue();
    }

    /**
     * Returns a reference to the Asn1RouteSectionType that represents the value of the "restrictedToRouteSection" field.
     *
     * @return A reference to the "restrictedToRouteSection" Asn1RouteSectionType field.
     * @category "restrictedToRouteSection" field
     */
    public Asn1RouteSectionType getRestrictedToRouteSection() {
        return restrictedToRouteSection;
    }

    /**
     * Returns a reference to the Asn1SeriesDetailType that represents the value of the "seriesDataDetails" field.
     *
     * @return A reference to the "seriesDataDetails" Asn1SeriesDetailType field.
     * @category "seriesDataDetails" field
     */
    public Asn1SeriesDetailType getSeriesDataDetails() {
        return seriesDataDetails;
    }

    /**
     * Returns the value of the "tariffIdNum" field.
     *
     * @return The value of the "tariffIdNum" field as a long.
     * @category "tariffIdNum" field
     */
    public long getTariffIdNum() {
        // This throws NullPointerException if tariffIdNum is absent, so check hasTariffIdNum
        // first.
        return tariffIdNum.longValue();
    }

    /**
     * Returns a reference to the IA5String that represents the value of the "tariffIdIA5" field.
     *
     * @return A reference to the "tariffIdIA5" IA5String field.
     * @category "tariffIdIA5" field
     */
    public IA5String getTariffIdIA5() {
        return tariffIdIA5;
    }

    /**
     * Returns a reference to the UTF8String16 that represents the value of the "tariffDesc" field.
     *
     * @return A reference to the "tariffDesc" UTF8String16 field.
     * @category "tariffDesc" field
     */
    public UTF8String16 getTariffDesc() {
        return tariffDesc;
    }

    /**
     * Returns a reference to the Asn1TariffType.ReductionCard that represents the value of the "reductionCard" field.
     *
     * @return A reference to the "reductionCard" Asn1TariffType.ReductionCard field.
     * @category "reductionCard" field
     */
    public ReductionCard getReductionCard() {
        return reductionCard;
    }

    /**
     * Sets the value of the "numberOfPassengers" INTEGER field, specifying its value as a long.
     *
     * @param numberOfPassengers_ The value to store into the "numberOfPassengers" INTEGER field.
     * @category "numberOfPassengers" field
     */
    public void setNumberOfPassengers(long numberOfPassengers_) {
        setNumberOfPassengers(new INTEGER(numberOfPassengers_));
    }

    /**
     * Sets the value of the "passengerType" Asn1PassengerType field.
     * Assignment of a java null reference has the effect of clearing the value of this field for optional fields.
     *
     * @param passengerType_ The value to store into the "passengerType" Asn1PassengerType field.
     * @category "passengerType" field
     */
    public void setPassengerType(Asn1PassengerType passengerType_) {
        passengerType = passengerType_;
    }

    /**
     * Sets the value of the "ageBelow" INTEGER field, specifying its value as a long.
     *
     * @param ageBelow_ The value to store into the "ageBelow" INTEGER field.
     * @category "ageBelow" field
     */
    public void setAgeBelow(long ageBelow_) {
        setAgeBelow(new INTEGER(ageBelow_));
    }

    /**
     * Sets the value of the "ageAbove" INTEGER field, specifying its value as a long.
     *
     * @param ageAbove_ The value to store into the "ageAbove" INTEGER field.
     * @category "ageAbove" field
     */
    public void setAgeAbove(long ageAbove_) {
        setAgeAbove(new INTEGER(ageAbove_));
    }

    /**
     * Sets the value of the "travelerid" Asn1TariffType.Travelerid field.
     * Assignment of a java null reference has the effect of clearing the value of this field for optional fields.
     *
     * @param travelerid_ The value to store into the "travelerid" Asn1TariffType.Travelerid field.
     * @category "travelerid" field
     */
    public void setTravelerid(Travelerid travelerid_) {
        travelerid = travelerid_;
    }

    /**
     * Sets the value of the "restrictedToCountryOfResidence" BOOLEAN field, specifying its value as a boolean.
     *
     * @param restrictedToCountryOfResidence_ The value to store into the "restrictedToCountryOfResidence" BOOLEAN field.
     * @category "restrictedToCountryOfResidence" field
     */
    public void setRestrictedToCountryOfResidence(boolean restrictedToCountryOfResidence_) {
        setRestrictedToCountryOfResidence(new BOOLEAN(restrictedToCountryOfResidence_));
    }

    /**
     * Sets the value of the "restrictedToRouteSection" Asn1RouteSectionType field.
     * Assignment of a java null reference has the effect of clearing the value of this field for optional fields.
     *
     * @param restrictedToRouteSection_ The value to store into the "restrictedToRouteSection" Asn1RouteSectionType field.
     * @category "restrictedToRouteSection" field
     */
    public void setRestrictedToRouteSection(Asn1RouteSectionType restrictedToRouteSection_) {
        restrictedToRouteSection = restrictedToRouteSection_;
    }

    /**
     * Sets the value of the "seriesDataDetails" Asn1SeriesDetailType field.
     * Assignment of a java null reference has the effect of clearing the value of this field for optional fields.
     *
     * @param seriesDataDetails_ The value to store into the "seriesDataDetails" Asn1SeriesDetailType field.
     * @category "seriesDataDetails" field
     */
    public void setSeriesDataDetails(Asn1SeriesDetailType seriesDataDetails_) {
        seriesDataDetails = seriesDataDetails_;
    }

    /**
     * Sets the value of the "tariffIdNum" INTEGER field, specifying its value as a long.
     *
     * @param tariffIdNum_ The value to store into the "tariffIdNum" INTEGER field.
     * @category "tariffIdNum" field
     */
    public void setTariffIdNum(long tariffIdNum_) {
        setTariffIdNum(new INTEGER(tariffIdNum_));
    }

    /**
     * Sets the value of the "tariffIdIA5" IA5String field.
     * Assignment of a java null reference has the effect of clearing the value of this field for optional fields.
     *
     * @param tariffIdIA5_ The value to store into the "tariffIdIA5" IA5String field.
     * @category "tariffIdIA5" field
     */
    public void setTariffIdIA5(IA5String tariffIdIA5_) {
        tariffIdIA5 = tariffIdIA5_;
    }

    /**
     * Sets the value of the "tariffDesc" UTF8String16 field.
     * Assignment of a java null reference has the effect of clearing the value of this field for optional fields.
     *
     * @param tariffDesc_ The value to store into the "tariffDesc" UTF8String16 field.
     * @category "tariffDesc" field
     */
    public void setTariffDesc(UTF8String16 tariffDesc_) {
        tariffDesc = tariffDesc_;
    }

    /**
     * Sets the value of the "reductionCard" Asn1TariffType.ReductionCard field.
     * Assignment of a java null reference has the effect of clearing the value of this field for optional fields.
     *
     * @param reductionCard_ The value to store into the "reductionCard" Asn1TariffType.ReductionCard field.
     * @category "reductionCard" field
     */
    public void setReductionCard(ReductionCard reductionCard_) {
        reductionCard = reductionCard_;
    }

    /**
     * Sets the value of the "numberOfPassengers" field of this structure to its default value (1).
     *
     * @category "numberOfPassengers" field
     */
    public void setNumberOfPassengersToDefault() {
        // This stores the shared static default object itself, not a copy, so the field then
        // aliases numberOfPassengers__default.
        setNumberOfPassengers(numberOfPassengers__default);
    }

    /**
     * Sets the specified INTEGER reference as the value of the "numberOfPassengers" field (without cloning it).
     * Assignment of a java null reference has the effect of clearing the value of this field for optional fields.
     *
     * @param _numberOfPassengers Specifies the reference to set as the value of the "numberOfPassengers" INTEGER field.
     * @category "numberOfPassengers" field
     */
    public void setNumberOfPassengers(INTEGER _numberOfPassengers) {
        // The caller's INTEGER is stored by reference, so later changes to it show up in this
        // field.
        numberOfPassengers = _numberOfPassengers;
    }

    /**
     * Sets the specified INTEGER reference as the value of the "ageBelow" field (without cloning it).
     * Assignment of a java null reference has the effect of clearing the value of this field for optional fields.
     *
     * @param _ageBelow Specifies the reference to set as the value of the "ageBelow" INTEGER field.
     * @category "ageBelow" field
     */
    public void setAgeBelow(INTEGER _ageBelow) {
        ageBelow = _ageBelow;
    }

    /**
     * Sets the specified INTEGER reference as the value of the "ageAbove" field (without cloning it).
     * Assignment of a java null reference has the effect of clearing the value of this field for optional fields.
     *
     * @param _ageAbove Specifies the reference to set as the value of the "ageAbove" INTEGER field.
     * @category "ageAbove" field
     */
    public void setAgeAbove(INTEGER _ageAbove) {
        ageAbove = _ageAbove;
    }

    /**
     * Sets the specified BOOLEAN reference as the value of the "restrictedToCountryOfResidence" field (without cloning it).
     *
     * @param _restrictedToCountryOfResidence Specifies the reference to set as the value of the "restrictedToCountryOfResidence" BOOLEAN field.
     * @category "restrictedToCountryOfResidence" field
     */
    public void setRestrictedToCountryOfResidence(BOOLEAN _restrictedToCountryOfResidence) {
        restrictedToCountryOfResidence = _restrictedToCountryOfResidence;
    }

    /**
     * Sets the specified INTEGER reference as the value of the "tariffIdNum" field (without cloning it).
     * Assignment of a java null reference has the effect of clearing the value of this field for optional fields.
     *
     * @param _tariffIdNum Specifies the reference to set as the value of the "tariffIdNum" INTEGER field.
     * @category "tariffIdNum" field
     */
    public void setTariffIdNum(INTEGER _tariffIdNum) {
        tariffIdNum = _tariffIdNum;
    }


    /**
     * Compares this value with the specified data, which must be an Asn1TariffType.
     * @param _data
     * @return
     */
    @Override
    public boolean abstractEqualTo(AbstractData _data) {
        // The cast throws ClassCastException if the data is not an Asn1TariffType.
        return equalTo((Asn1TariffType)_data);
    }
    
    /**
     * Creates a reference copy of this {@link Asn1TariffType}.
     * <ul>
     * <li>Creates a reference copy of this {@link Asn1TariffType}.</li>
     * <li>Clones every non-null field within the new Asn1TariffType object.</li>
     * </ul>
     *
     * @return A copy of this Asn1TariffType object, with all non-null fields cloned.
     */
    @Override
    public Asn1TariffType clone() {
        // super.clone copies only the field references. Each field below is then cloned so that
        // the copy shares no field objects with this one.
        Asn1TariffType _clone = (Asn1TariffType)super.clone();
        if (numberOfPassengers != null) {
            _clone.numberOfPassengers = numberOfPassengers.clone();
        }
        if (passengerType != null) {
            _clone.passengerType = passengerType.clone();
        }
        if (ageBelow != null) {
            _clone.ageBelow = ageBelow.clone();
        }
        if (ageAbove != null) {
            _clone.ageAbove = ageAbove.clone();
        }
        if (travelerid != null) {
            _clone.travelerid = travelerid.clone();
        }
        // There is no null check because the field is mandatory. A default-constructed instance
        // with this field unset cannot be cloned.
        _clone.restrictedToCountryOfResidence = restrictedToCountryOfResidence.clone();
        if (restrictedToRouteSection != null) {
            _clone.restrictedToRouteSection = restrictedToRouteSection.clone();
        }
        if (seriesDataDetails != null) {
            _clone.seriesDataDetails = seriesDataDetails.clone();
        }
        if (tariffIdNum != null) {
            _clone.tariffIdNum = tariffIdNum.clone();
        }
        if (tariffIdIA5 != null) {
            _clone.tariffIdIA5 = tariffIdIA5.clone();
        }
        if (tariffDesc != null) {
            _clone.tariffDesc = tariffDesc.clone();
        }
        if (reductionCard != null) {
            _clone.reductionCard = reductionCard.clone();
        }
        return _clone;
    }


    /**
     * Tests the value of this Asn1TariffType for equality with the value of the specified object.
     * Two Asn1TariffType values are equal if corresponding fields are equal.
     *
     * @param _other Specifies the Asn1TariffType to compare for equality.
     *
     * @return True if all fields are equal to the corresponding fields of the specified object; otherwise, false.
     * @see #equalTo(Sequence)
     */
    public boolean equalTo(Asn1TariffType _other) {
        // An absent numberOfPassengers compares as its default value
        if (numberOfPassengers != null && _other.numberOfPassengers != null) {
            if (!numberOfPassengers.equalTo(_other.numberOfPassengers)) {
                return false;
            }
        }
        else if (numberOfPassengers != null) {
            // Only this side is present, so it is compared against the default. An explicit 1
            // equals an absent value, while an explicit 2 does not.
            if (!this.numberOfPassengers.equalTo(numberOfPassengers__default)) {
                return false;
            }
        }
        else if (_other.numberOfPassengers != null) {
            // Only the other side is present, so the default is compared against it.
            if (!numberOfPassengers__default.equalTo(_other.numberOfPassengers)) {
                return false;
            }
        }
        if (passengerType != null) {
            if (_other.passengerType == null) {
                return false;
            }
            if (!passengerType.equalTo(_other.passengerType)) {
                return false;
            }
        }
        else if (_other.passengerType != null) {
            return false;
        }
        if (ageBelow != null) {
            if (_other.ageBelow == null) {
                return false;
            }
            if (!ageBelow.equalTo(_other.ageBelow)) {
                return false;
            }
        }
        else if (_other.ageBelow != null) {
            return false;
        }
        if (ageAbove != null) {
            if (_other.ageAbove == null) {
                return false;
            }
            if (!ageAbove.equalTo(_other.ageAbove)) {
                return false;
            }
        }
        else if (_other.ageAbove != null) {
            return false;
        }
        if (travelerid != null) {
            if (_other.travelerid == null) {
                return false;
            }
            if (!travelerid.equalTo(_other.travelerid)) {
                return false;
            }
        }
        else if (_other.travelerid != null) {
            return false;
        }
        // restrictedToCountryOfResidence is mandatory and is compared without a null check. Both
        // objects must have it set.
        if (!restrictedToCountryOfResidence.equalTo(_other.restrictedToCountryOfResidence)) {
            return false;
        }
        if (restrictedToRouteSection != null) {
            if (_other.restrictedToRouteSection == null) {
                return false;
            }
            if (!restrictedToRouteSection.equalTo(_other.restrictedToRouteSection)) {
                return false;
            }
        }
        else if (_other.restrictedToRouteSection != null) {
            return false;
        }
        if (seriesDataDetails != null) {
            if (_other.seriesDataDetails == null) {
                return false;
            }
            if (!seriesDataDetails.equalTo(_other.seriesDataDetails)) {
                return false;
            }
        }
        else if (_other.seriesDataDetails != null) {
            return false;
        }
        if (tariffIdNum != null) {
            if (_other.tariffIdNum == null) {
                return false;
            }
            if (!tariffIdNum.equalTo(_other.tariffIdNum)) {
                return false;
            }
        }
        else if (_other.tariffIdNum != null) {
            return false;
        }
        if (tariffIdIA5 != null) {
            if (_other.tariffIdIA5 == null) {
                return false;
            }
            if (!tariffIdIA5.equalTo(_other.tariffIdIA5)) {
                return false;
            }
        }
        else if (_other.tariffIdIA5 != null) {
            return false;
        }
        if (tariffDesc != null) {
            if (_other.tariffDesc == null) {
                return false;
            }
            if (!tariffDesc.equalTo(_other.tariffDesc)) {
                return false;
            }
        }
        else if (_other.tariffDesc != null) {
            return false;
        }
        if (reductionCard != null) {
            if (_other.reductionCard == null) {
                return false;
            }
            if (!reductionCard.equalTo(_other.reductionCard)) {
                return false;
            }
        }
        else if (_other.reductionCard != null) {
            return false;
        }
        return true;
    }


    /**
     * Tests the equality of this {@link Asn1TariffType} to the specified {@link Sequence}, which must be an {@link Asn1TariffType}.
     *
     * @param _other Represents the non-null {@link Sequence} to compare for equality.
     * @return True if all fields of the two Asn1TariffType objects have the same values.
     *
     */
    @Override
    public boolean equalTo(Sequence _other) {
        // The cast throws ClassCastException if the argument is another Sequence type.
        return equalTo((Asn1TariffType)_other);
    }


    /**
     * Computes a hash code from the values of this Asn1TariffType.
     *
     * @return A hash value for this Asn1TariffType.
     */
    @Override
    public int hashCode() {
        int _hashCode = 123;
        _hashCode = _hashCode + (numberOfPassengers!=null? numberOfPassengers.hashCode():0);
        _hashCode = _hashCode*41 + (passengerType!=null? passengerType.hashCode():0);
        _hashCode = _hashCode*41 + (ageBelow!=null? ageBelow.hashCode():0);
        _hashCode = _hashCode*41 + (ageAbove!=null? ageAbove.hashCode():0);
        _hashCode = _hashCode*41 + (travelerid!=null? travelerid.hashCode():0);
        _hashCode = _hashCode*41 + (restrictedToCountryOfResidence!=null? restrictedToCountryOfResidence.hashCode():0);
        _hashCode = _hashCode*41 + (restrictedToRouteSection!=null? restrictedToRouteSection.hashCode():0);
        _hashCode = _hashCode*41 + (seriesDataDetails!=null? seriesDataDetails.hashCode():0);
        _hashCode = _hashCode*41 + (tariffIdNum!=null? tariffIdNum.hashCode():0);
        _hashCode = _hashCode*41 + (tariffIdIA5!=null? tariffIdIA5.hashCode():0);
        _hashCode = _hashCode*41 + (tariffDesc!=null? tariffDesc.hashCode():0);
        _hashCode = _hashCode*41 + (reductionCard!=null? reductionCard.hashCode():0);
        return _hashCode;
    }


    // Rethrows any throwable without requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original Throwable propagates unchanged. This method never
        // returns normally.
        throw (T) thrown;
    }


// ----- Per methods
public static Asn1TariffType decodeValue(PerCoder _coder, InputBitStream _stream, Asn1TariffType _this) throws IOException, DecoderException, DecodeFailedException
{
  try {
    boolean _readExtensionMarker;

    boolean _isNullFlag_numberOfPassengers;
    boolean _isNullFlag_passengerType;
    boolean _isNullFlag_ageBelow;
    boolean _isNullFlag_ageAbove;
    boolean _isNullFlag_travelerid;
    boolean _isNullFlag_restrictedToRouteSection;
    boolean _isNullFlag_seriesDataDetails;
    boolean _isNullFlag_tariffIdNum;
    boolean _isNullFlag_tariffIdIA5;
    boolean _isNullFlag_tariffDesc;
    boolean _isNullFlag_reductionCard;

    // The preamble is read in the same order encodeValue writes it: the extension bit first, then
    // one presence bit per optional field in declaration order. The mandatory BOOLEAN has no
    // presence bit.
    _readExtensionMarker = _stream.readBit();

    _isNullFlag_numberOfPassengers = _stream.readBit();
    _isNullFlag_passengerType = _stream.readBit();
    _isNullFlag_ageBelow = _stream.readBit();
    _isNullFlag_ageAbove = _stream.readBit();
    _isNullFlag_travelerid = _stream.readBit();
    _isNullFlag_restrictedToRouteSection = _stream.readBit();
    _isNullFlag_seriesDataDetails = _stream.readBit();
    _isNullFlag_tariffIdNum = _stream.readBit();
    _isNullFlag_tariffIdIA5 = _stream.readBit();
    _isNullFlag_tariffDesc = _stream.readBit();
    _isNullFlag_reductionCard = _stream.readBit();


    // Read and decode 'numberOfPassengers' INTEGER field
    if (_isNullFlag_numberOfPassengers) {
        try {
            // An INTEGER already on _this is reused and overwritten in place, unless it is the
            // shared default, which is replaced by a new INTEGER.
            if (_this.numberOfPassengers == null || _this.numberOfPassengers == numberOfPassengers__default) {
                _this.numberOfPassengers = new INTEGER();
            }

            // Read and decode INTEGER field
            long _tmpLongValue;
            // Offsets are decoded as value minus 1 in 8 bits, because the range size is 200. The
            // value 1 travels as 0, and 200 travels as 199.
            _tmpLongValue = _coder.decodeConstrainedWholeNumber(_stream, 1L, 200L);
            // An 8-bit offset can reach 255, which gives up to 256. Values 201..256 are rejected
            // here.
            if (_tmpLongValue > 200L) {
                throw new DecoderException(ExceptionDescriptor._valueRange, null, _tmpLongValue);
            }

            // Assign numberOfPassengers INTEGER field
            _this.numberOfPassengers.setValue(_tmpLongValue);
        }
        catch (Exception _e) {
            // Each nesting level adds its field name to the wrapped exception, so a failure deep
            // inside reports the full field path.
            VisitorException _e1 = DecoderException.wrapException(_e);
            _e1.appendFieldContext("numberOfPassengers", "INTEGER");
            throw _e1;
        }

        // Under strict coding, an explicit 1 is rejected as a non-canonical encoding. This mirrors
        // encodeValue, which omits the field in canonical mode when it equals the default.
        if (_coder.isStrictCodingEnabled() && _this.numberOfPassengers.abstractEqualTo(numberOfPassengers__default)) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'numberOfPassengers' field is present in the encoding but is identical to the default value of the field");
        }
    }
    else {
        // An absent flag clears any value left on _this, so decoding into a reused object leaves
        // no stale fields.
        _this.numberOfPassengers = null;
    }


    // Read and decode 'passengerType' Asn1PassengerType field
    if (_isNullFlag_passengerType) {
    try {
        Asn1PassengerType _tmpValue;
        // A leading 0 bit means a root enumerator with index 0..7, sent as a 3-bit field. A 1 bit
        // means an extension enumerator whose index minus 8 follows as a normally small number.
        if (!_stream.readBit()) {
            // Index within the root enumeration
            final int _tmpIndex = (int)_coder.decodeConstrainedWholeNumber(_stream, 0L, 7L);

            if (_tmpIndex < 0 || _tmpIndex > 7) {
                throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + _tmpIndex);
            }

            _tmpValue = Asn1PassengerType.valueAt(_tmpIndex);
        }
        else {
            // Index of an extension enumerator
            final int _tmpIndex = (int)_coder.decodeNormallySmallNumber(_stream) + 8;
            // The int cast of a large normally small number can wrap around to a negative value.
            // Such an index is rejected here.
            if (_tmpIndex < 0) {
                throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + _tmpIndex);
            }
            // The actual extension index is discarded and replaced by the unknown enumerator.
            // encodeValue refuses that value, so a message carrying an extension passengerType
            // decodes but cannot be re-encoded from this object.
            _tmpValue = Asn1PassengerType.unknownEnumerator();
        }

        _this.passengerType = _tmpValue;
    }
    catch (Exception _e) {
        VisitorException _e1 = DecoderException.wrapException(_e);
        _e1.appendFieldContext("passengerType", "PassengerType");
        throw _e1;
    }
    }
    else {
        _this.passengerType = null;
    }


    // Read and decode 'ageBelow' INTEGER field
    if (_isNullFlag_ageBelow) {
        try {
            if (_this.ageBelow == null) {
                _this.ageBelow = new INTEGER();
            }

            // Read and decode INTEGER field
            long _tmpLongValue;
            // The range size of 64 gives a 6-bit offset. For example, 1 travels as 0 and 64 as 63.
            _tmpLongValue = _coder.decodeConstrainedWholeNumber(_stream, 1L, 64L);
            if (_tmpLongValue > 64L) {
                throw new DecoderException(ExceptionDescriptor._valueRange, null, _tmpLongValue);
            }

            // Assign ageBelow INTEGER field
            _this.ageBelow.setValue(_tmpLongValue);
        }
        catch (Exception _e) {
            VisitorException _e1 = DecoderException.wrapException(_e);
            _e1.appendFieldContext("ageBelow", "INTEGER");
            throw _e1;
        }
    }
    else {
        _this.ageBelow = null;
    }


    // Read and decode 'ageAbove' INTEGER field
    if (_isNullFlag_ageAbove) {
        try {
            if (_this.ageAbove == null) {
                _this.ageAbove = new INTEGER();
            }

            // Read and decode INTEGER field
            long _tmpLongValue;
            // The range size of 128 gives a 7-bit offset. For example, 1 travels as 0 and 128 as
            // 127.
            _tmpLongValue = _coder.decodeConstrainedWholeNumber(_stream, 1L, 128L);
            if (_tmpLongValue > 128L) {
                throw new DecoderException(ExceptionDescriptor._valueRange, null, _tmpLongValue);
            }

            // Assign ageAbove INTEGER field
            _this.ageAbove.setValue(_tmpLongValue);
        }
        catch (Exception _e) {
            VisitorException _e1 = DecoderException.wrapException(_e);
            _e1.appendFieldContext("ageAbove", "INTEGER");
            throw _e1;
        }
    }
    else {
        _this.ageAbove = null;
    }


    // Read and decode 'travelerid' Travelerid field
    if (_isNullFlag_travelerid) {
        try {
            if (_this.travelerid == null) {
                _this.travelerid = new Travelerid();
            }

            // Read and decode Travelerid field
            _this.travelerid = Travelerid.decodeValue(_coder, _stream, _this.travelerid);
        }
        catch (Exception _e) {
            VisitorException _e1 = DecoderException.wrapException(_e);
            _e1.appendFieldContext("travelerid", "SEQUENCE OF");
            throw _e1;
        }
    }
    else {
        _this.travelerid = null;
    }


    // Read and decode 'restrictedToCountryOfResidence' BOOLEAN field
    try {
        // The existing BOOLEAN object is reused and overwritten in place. Any other holder of that
        // reference sees the new value.
        if (_this.restrictedToCountryOfResidence == null) {
            _this.restrictedToCountryOfResidence = new BOOLEAN();
        }

        // Read and decode BOOLEAN field
        boolean _tmpValue_restrictedToCountryOfResidence;
        // The mandatory BOOLEAN is a single bit with no presence bit. It is always read, after
        // travelerid and before restrictedToRouteSection.
        _tmpValue_restrictedToCountryOfResidence = _stream.readBit();

        // Assign restrictedToCountryOfResidence BOOLEAN field
        _this.restrictedToCountryOfResidence.setValue(_tmpValue_restrictedToCountryOfResidence);
    }
    catch (Exception _e) {
        VisitorException _e1 = DecoderException.wrapException(_e);
        _e1.appendFieldContext("restrictedToCountryOfResidence", "BOOLEAN");
        throw _e1;
    }


    // Read and decode 'restrictedToRouteSection' Asn1RouteSectionType field
    if (_isNullFlag_restrictedToRouteSection) {
        try {
            if (_this.restrictedToRouteSection == null) {
                _this.restrictedToRouteSection = new Asn1RouteSectionType();
            }

            // Read and decode Asn1RouteSectionType field
            Asn1RouteSectionType.decodeValue(_coder, _stream, _this.restrictedToRouteSection);
        }
        catch (Exception _e) {
            VisitorException _e1 = DecoderException.wrapException(_e);
            _e1.appendFieldContext("restrictedToRouteSection", "RouteSectionType");
            throw _e1;
        }
    }
    else {
        _this.restrictedToRouteSection = null;
    }


    // Read and decode 'seriesDataDetails' Asn1SeriesDetailType field
    if (_isNullFlag_seriesDataDetails) {
        try {
            if (_this.seriesDataDetails == null) {
                _this.seriesDataDetails = new Asn1SeriesDetailType();
            }

            // Read and decode Asn1SeriesDetailType field
            Asn1SeriesDetailType.decodeValue(_coder, _stream, _this.seriesDataDetails);
        }
        catch (Exception _e) {
            VisitorException _e1 = DecoderException.wrapException(_e);
            _e1.appendFieldContext("seriesDataDetails", "SeriesDetailType");
            throw _e1;
        }
    }
    else {
        _this.seriesDataDetails = null;
    }


    // Read and decode 'tariffIdNum' INTEGER field
    if (_isNullFlag_tariffIdNum) {
        try {
            if (_this.tariffIdNum == null) {
                _this.tariffIdNum = new INTEGER();
            }

            // Read and decode INTEGER field
            long _tmpLongValue;
            // The value is unconstrained, so it is sent with its own length prefix and read into a
            // long.
            _tmpLongValue = _coder.decodeUnconstrainedWholeNumber(_stream);

            // Assign tariffIdNum INTEGER field
            _this.tariffIdNum.setValue(_tmpLongValue);
        }
        catch (Exception _e) {
            VisitorException _e1 = DecoderException.wrapException(_e);
            _e1.appendFieldContext("tariffIdNum", "INTEGER");
            throw _e1;
        }
    }
    else {
        _this.tariffIdNum = null;
    }


    // Read and decode 'tariffIdIA5' IA5String field
    if (_isNullFlag_tariffIdIA5) {
        try {
            // Read and decode IA5String field
            String _tmpValue;
            // A new IA5String is created on every decode, unlike the INTEGER fields, which are
            // reused.
            _tmpValue = PerKMCString.decode(_coder, _stream, -1, _cEPAInfo_tariffIdIA5);

            // Assign IA5String field
            _this.tariffIdIA5 = new IA5String(_tmpValue);
        }
        catch (Exception _e) {
            VisitorException _e1 = DecoderException.wrapException(_e);
            _e1.appendFieldContext("tariffIdIA5", "IA5String");
            throw _e1;
        }
    }
    else {
        _this.tariffIdIA5 = null;
    }


    // Read and decode 'tariffDesc' UTF8String field
    if (_isNullFlag_tariffDesc) {
        try {
            // Read and decode UTF8String field
            String _tmpStringValue;
            _tmpStringValue = PerUTF8.decode2(_coder, _stream);

            // Assign UTF8String field
            _this.tariffDesc = new UTF8String16(_tmpStringValue);
        }
        catch (Exception _e) {
            VisitorException _e1 = DecoderException.wrapException(_e);
            _e1.appendFieldContext("tariffDesc", "UTF8String");
            throw _e1;
        }
    }
    else {
        _this.tariffDesc = null;
    }


    // Read and decode 'reductionCard' ReductionCard field
    if (_isNullFlag_reductionCard) {
        try {
            if (_this.reductionCard == null) {
                _this.reductionCard = new ReductionCard();
            }

            // Read and decode ReductionCard field
            _this.reductionCard = ReductionCard.decodeValue(_coder, _stream, _this.reductionCard);
        }
        catch (Exception _e) {
            VisitorException _e1 = DecoderException.wrapException(_e);
            _e1.appendFieldContext("reductionCard", "SEQUENCE OF");
            throw _e1;
        }
    }
    else {
        _this.reductionCard = null;
    }

    // If the extension bit is 0, the encoding ends after the root fields. Values written by this
    // class's encodeValue always take this path.
    if (!_readExtensionMarker)
        return _this;
        /*** Processing extension bitmap ***/

    // Decode the extension length
    int _tmpLength = _coder.decodeNormallySmallLength(_stream);
    // A bitmap length that needs further length fragments means 16384 or more additions, which
    // this decoder does not accept.
    if (_coder.moreFragments()) {
        throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
    }

    // Count the extensions marked present in the bitmap
    int _extensionCount = 0;
    // Only the additions whose bitmap bit is set have an encoded value to skip below.
    for (int _i = 0; _i < _tmpLength; ++_i) {
        if (_stream.readBit()) {
            ++_extensionCount;
        }
    }
    _coder.createNestedStream(_stream).close();

    // Skip extension field contents
    int _extensionIndex = 0;
    while (_extensionIndex < _extensionCount) {
        try {
            // Each extension addition is skipped as an opaque length-prefixed octet string. Its
            // content is never decoded or kept on _this.
            PerOctets.skip(_coder, _stream);
            ++_extensionIndex;
        }
        catch (Exception _e) {
            VisitorException _e1 = DecoderException.wrapException(_e);
            // The context carries the position of the addition that failed to skip.
            _e1.appendExtensionContext(null, _extensionIndex);
            throw _e1;
        }
    }


    if (_extensionCount == 0 && _coder.isStrictCodingEnabled()) {
        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
    }

    return _this;
  }
  catch (Throwable _t) {
    // Every failure in this method, checked or not, leaves through here unchanged.
    throw sneakyThrow(_t);
  }
}

/**
 * This returns the number of bits written, counting the 12-bit preamble and every field. No
 * extension bitmap is ever written.
 */
public static int encodeValue(PerCoder _coder, OutputBitStream _stream, Asn1TariffType _this) throws IOException, EncoderException, EncodeFailedException
{
  try {
    // numberOfPassengers is omitted in canonical encodings when it equals the default
    boolean _numberOfPassengersPresent = _this.numberOfPassengers != null && (!_coder.isCanonical() || !_this.numberOfPassengers.abstractEqualTo(numberOfPassengers__default));

    // Encode presence bit-map.
    int _bitsEncoded = 0;

    // The extension bit is always written as false, so this encoder never emits extension
    // additions. Any additions skipped while decoding are not written back.
    _stream.writeBit(false);

    _bitsEncoded++;

    // Encode 'numberOfPassengers' presence flag
    _stream.writeBit(_numberOfPassengersPresent);


    // Encode 'passengerType' presence flag
    _stream.writeBit(_this.passengerType != null);


    // Encode 'ageBelow' presence flag
    _stream.writeBit(_this.ageBelow != null);


    // Encode 'ageAbove' presence flag
    _stream.writeBit(_this.ageAbove != null);


    // Encode 'travelerid' presence flag
    _stream.writeBit(_this.travelerid != null);


    // Encode 'restrictedToRouteSection' presence flag
    _stream.writeBit(_this.restrictedToRouteSection != null);


    // Encode 'seriesDataDetails' presence flag
    _stream.writeBit(_this.seriesDataDetails != null);


    // Encode 'tariffIdNum' presence flag
    _stream.writeBit(_this.tariffIdNum != null);


    // Encode 'tariffIdIA5' presence flag
    _stream.writeBit(_this.tariffIdIA5 != null);


    // Encode 'tariffDesc' presence flag
    _stream.writeBit(_this.tariffDesc != null);


    // Encode 'reductionCard' presence flag
    _stream.writeBit(_this.reductionCard != null);

    // The preamble is 1 extension bit plus 11 presence bits, 12 bits in all.
    // restrictedToCountryOfResidence is mandatory and has no presence bit. The order of the
    // presence bits above must match the read order in decodeValue exactly, or every later field
    // is misread.
    _bitsEncoded += 11;

    // Encode 'numberOfPassengers' INTEGER field
    if (_numberOfPassengersPresent) {
        try {
            // Encode INTEGER field
            long _tmpLongValue = _this.numberOfPassengers.longValue();
            // Out-of-range values fail here before any bits are written for the field. The
            // presence bit has already been written, though.
            if (_tmpLongValue < 1L || _tmpLongValue > 200L) {
                throw new EncoderException(ExceptionDescriptor._valueRange, null, _tmpLongValue);
            }

            // 1..200 is sent as value minus 1 in 8 bits. For example, 37 goes out as 36.
            _bitsEncoded += _coder.encodeConstrainedWholeNumber(_tmpLongValue, 1L, 200L, _stream);
        }
        catch (Exception _e) {
            VisitorException _e1 = EncoderException.wrapException(_e);
            _e1.appendFieldContext("numberOfPassengers", "INTEGER");
            throw _e1;
        }
    }


    // Encode 'passengerType' Asn1PassengerType field
    if (_this.passengerType != null) {
        try {
            // Encode Asn1PassengerType field
            if (_this.passengerType.isUnknownEnumerator()) {
                // An unknown enumerator can only come from decoding an extension value. It is
                // refused because its real index is no longer known.
                throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
            }
            // A negative index means the stored value matches none of the declared enumerators.
            int _tmpIndex = _this.passengerType.indexOf();
            if (_tmpIndex < 0) {
                throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + _this.passengerType.longValue());
            }

            // Index 0..7 goes in the root as bit 0 plus 3 bits. Higher indices go in the extension
            // as bit 1 plus a normally small number of the index minus 8. For example, index 9 is
            // written as bit 1 followed by normally-small 1.
            boolean _bitWritten = _tmpIndex < 8;
            _stream.writeBit(!_bitWritten);
            _bitsEncoded++;
            if (_bitWritten) {
                _bitsEncoded += _coder.encodeConstrainedWholeNumber(_tmpIndex, 0L, 7L, _stream);
            }
            else {
                _bitsEncoded += _coder.encodeNormallySmallNumber(_tmpIndex - 8, _stream);
            }
        }
        catch (Exception _e) {
            VisitorException _e1 = EncoderException.wrapException(_e);
            _e1.appendFieldContext("passengerType", "PassengerType");
            throw _e1;
        }
    }


    // Encode 'ageBelow' INTEGER field
    if (_this.ageBelow != null) {
        try {
            // Encode INTEGER field
            long _tmpLongValue = _this.ageBelow.longValue();
            if (_tmpLongValue < 1L || _tmpLongValue > 64L) {
                throw new EncoderException(ExceptionDescriptor._valueRange, null, _tmpLongValue);
            }

            // 1..64 is sent as value minus 1 in 6 bits.
            _bitsEncoded += _coder.encodeConstrainedWholeNumber(_tmpLongValue, 1L, 64L, _stream);
        }
        catch (Exception _e) {
            VisitorException _e1 = EncoderException.wrapException(_e);
            _e1.appendFieldContext("ageBelow", "INTEGER");
            throw _e1;
        }
    }


    // Encode 'ageAbove' INTEGER field
    if (_this.ageAbove != null) {
        try {
            // Encode INTEGER field
            long _tmpLongValue = _this.ageAbove.longValue();
            if (_tmpLongValue < 1L || _tmpLongValue > 128L) {
                throw new EncoderException(ExceptionDescriptor._valueRange, null, _tmpLongValue);
            }

            // 1..128 is sent as value minus 1 in 7 bits.
            _bitsEncoded += _coder.encodeConstrainedWholeNumber(_tmpLongValue, 1L, 128L, _stream);
        }
        catch (Exception _e) {
            VisitorException _e1 = EncoderException.wrapException(_e);
            _e1.appendFieldContext("ageAbove", "INTEGER");
            throw _e1;
        }
    }


    // Encode 'travelerid' Travelerid field
    if (_this.travelerid != null) {
        try {
            // Encode Travelerid field
            _bitsEncoded += Travelerid.encodeValue(_coder, _stream, _this.travelerid);
        }
        catch (Exception _e) {
            VisitorException _e1 = EncoderException.wrapException(_e);
            _e1.appendFieldContext("travelerid", "SEQUENCE OF");
            throw _e1;
        }
    }


    // Encode 'restrictedToCountryOfResidence' BOOLEAN field
    try {
        // Encode BOOLEAN field
        boolean _tmpValue = _this.restrictedToCountryOfResidence.booleanValue();
        // The mandatory BOOLEAN is written as one bit with no presence flag. An unset field fails
        // here.
        _stream.writeBit(_tmpValue);

        _bitsEncoded ++;
    }
    catch (Exception _e) {
        VisitorException _e1 = EncoderException.wrapException(_e);
        _e1.appendFieldContext("restrictedToCountryOfResidence", "BOOLEAN");
        throw _e1;
    }


    // Encode 'restrictedToRouteSection' Asn1RouteSectionType field
    if (_this.restrictedToRouteSection != null) {
        try {
            // Encode Asn1RouteSectionType field
            _bitsEncoded += Asn1RouteSectionType.encodeValue(_coder, _stream, _this.restrictedToRouteSection);
        }
        catch (Exception _e) {
            VisitorException _e1 = EncoderException.wrapException(_e);
            _e1.appendFieldContext("restrictedToRouteSection", "RouteSectionType");
            throw _e1;
        }
    }


    // Encode 'seriesDataDetails' Asn1SeriesDetailType field
    if (_this.seriesDataDetails != null) {
        try {
            // Encode Asn1SeriesDetailType field
            _bitsEncoded += Asn1SeriesDetailType.encodeValue(_coder, _stream, _this.seriesDataDetails);
        }
        catch (Exception _e) {
            VisitorException _e1 = EncoderException.wrapException(_e);
            _e1.appendFieldContext("seriesDataDetails", "SeriesDetailType");
            throw _e1;
        }
    }


    // Encode 'tariffIdNum' INTEGER field
    if (_this.tariffIdNum != null) {
        try {
            // Encode INTEGER field
            _bitsEncoded += _coder.encodeUnconstrainedWholeNumber(_this.tariffIdNum.longValue(), _stream);
        }
        catch (Exception _e) {
            VisitorException _e1 = EncoderException.wrapException(_e);
            _e1.appendFieldContext("tariffIdNum", "INTEGER");
            throw _e1;
        }
    }


    // Encode 'tariffIdIA5' IA5String field
    if (_this.tariffIdIA5 != null) {
        try {
            // Encode IA5String field
            _bitsEncoded += PerKMCString.encode(_coder, _this.tariffIdIA5.stringValue(), _cEPAInfo_tariffIdIA5, _stream);
        }
        catch (Exception _e) {
            VisitorException _e1 = EncoderException.wrapException(_e);
            _e1.appendFieldContext("tariffIdIA5", "IA5String");
            throw _e1;
        }
    }


    // Encode 'tariffDesc' UTF8String field
    if (_this.tariffDesc != null) {
        try {
            // Encode UTF8String field
            _bitsEncoded += PerUTF8.encode2(_coder, _this.tariffDesc.stringValue(), _stream);
        }
        catch (Exception _e) {
            VisitorException _e1 = EncoderException.wrapException(_e);
            _e1.appendFieldContext("tariffDesc", "UTF8String");
            throw _e1;
        }
    }


    // Encode 'reductionCard' ReductionCard field
    if (_this.reductionCard != null) {
        try {
            // Encode ReductionCard field
            _bitsEncoded += ReductionCard.encodeValue(_coder, _stream, _this.reductionCard);
        }
        catch (Exception _e) {
            VisitorException _e1 = EncoderException.wrapException(_e);
            _e1.appendFieldContext("reductionCard", "SEQUENCE OF");
            throw _e1;
        }
    }

    return _bitsEncoded;
  }
  catch (Throwable _t) {
    // Every failure in this method, checked or not, leaves through here unchanged.
    throw sneakyThrow(_t);
  }
}
    /**
     * SEQUENCE OF INTEGER values in the range 1..254.
     */
    public static class Travelerid extends SequenceOf<INTEGER>
        {
        /**
         * Creates a new {@link Travelerid} object with no elements.
         */
        public Travelerid() {
            super();
        }


        /**
         * Creates a new {@link Travelerid} object, initialized with the elements of the specified Java array.
         *
         * @param elements A Java array containing the values.
         */
        public Travelerid(INTEGER[] elements) {
            super(elements);
        }


// ----- Per methods
public static Travelerid decodeValue(PerCoder _coder, InputBitStream _stream, Travelerid _set) throws IOException, DecoderException, DecodeFailedException
{
    try {
        // Decode the length determinant.
        int _tmpLength = _coder.decodeLengthDeterminant(_stream, -1);

        // Determine if fragmentation can occur.
        boolean _canFragment = _coder.moreFragments();

        ArrayList<INTEGER> _v1;

        // Reset the data store.
        if (_set.elements != null) {
            // Clearing the existing list makes decoding into a reused object replace its elements
            // instead of appending to them.
            _set.elements.clear();
        } else {
            // The capacity comes from the first fragment's length only. Later fragments grow the
            // list as needed.
            _set.elements = new java.util.ArrayList<INTEGER>(_tmpLength);
        }
        _v1 = _set.elements;

        int _i1 = 0;
        int _fragmentCount = _tmpLength;
        // A length of 0 skips the loop and leaves an empty list.
        while (_fragmentCount > 0) {
        INTEGER _tmpBINTEGER;

            try {
                final INTEGER _tmpINTEGER;
                long _tmpLongValue;
                _tmpINTEGER = new INTEGER();
                // Each element is an 8-bit offset from 1, because the range size is 254. The value
                // 254 travels as 253.
                _tmpLongValue = _coder.decodeConstrainedWholeNumber(_stream, 1L, 254L);
                // An 8-bit offset can give values up to 256. Values 255 and 256 are rejected.
                if (_tmpLongValue > 254L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, _tmpLongValue);
                }
                _tmpINTEGER.setValue(_tmpLongValue);
                _tmpBINTEGER = _tmpINTEGER;
            }
            catch (Exception _e) {
                VisitorException _e1 = DecoderException.wrapException(_e);
                _e1.appendElementContext(null, "INTEGER", _i1);
                throw _e1;
            }

            // Save SetOf Elements inside an ArrayList
            _v1.add(_tmpBINTEGER);
            --_fragmentCount;
            ++_i1;
            // When a fragment is used up and more fragments follow, the next length determinant is
            // read and decoding continues into the same list.
            if (_fragmentCount == 0 && _canFragment) {
                _tmpLength = _coder.decodeLengthDeterminant(_stream, _tmpLength);
                _canFragment = _coder.moreFragments();
                _fragmentCount = _tmpLength;
            }
        }


        return _set;
    }
    catch (Throwable _t) {
        throw sneakyThrow(_t);
    }
}

public static int encodeValue(PerCoder _coder, OutputBitStream _stream, Travelerid _this) throws IOException, EncoderException, EncodeFailedException
{
    try {
        // Encode the element count, partially if fragmentation occurs.
        int _i1 = _this.elements.size();
        int _elementsToEncode;
        // The length determinant is written for the remaining count. If the coder fragments, only
        // fragmentLength() elements follow before the next determinant. For example, 20000
        // elements are sent as a 16384-element fragment and then a determinant for the remaining
        // 3616.
        int _bitsEncoded = _coder.encodeLengthDeterminant(_i1, _stream);

        boolean _canFragment = _coder.moreFragments();
        if (_canFragment) {
            _elementsToEncode = _coder.fragmentLength();
        } else {
            _elementsToEncode = _i1;
        }

        int _i2 = 0;
        // An empty list writes only the length determinant and no elements.
        while (_i1 > 0) {
            try {
                // Encode INTEGER field
                long _tmpLongValue = _this.elements.get(_i2).longValue();
                // Elements are range-checked before encoding, so an out-of-range value fails with
                // its element index attached.
                if (_tmpLongValue < 1L || _tmpLongValue > 254L) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, _tmpLongValue);
                }

                _bitsEncoded += _coder.encodeConstrainedWholeNumber(_tmpLongValue, 1L, 254L, _stream);
            }
            catch (Exception _e) {
                VisitorException _e1 = EncoderException.wrapException(_e);
                _e1.appendElementContext(null, "INTEGER", _i2);
                throw _e1;
            }
            _i1--;
            --_elementsToEncode;
            ++_i2;

            // After each full fragment, a determinant for the elements still left is written. With
            // 0 elements left, the loop ends after writing it.
            if (_elementsToEncode == 0 && _canFragment) {
                _bitsEncoded += _coder.encodeLengthDeterminant(_i1, _stream);
                _canFragment = _coder.moreFragments();

                if (_canFragment) {
                    _elementsToEncode = _coder.fragmentLength();
                } else {
                    _elementsToEncode = _i1;
                }
            }
        } //While

        return _bitsEncoded;
    }
    catch (Throwable _t) {
        throw sneakyThrow(_t);
    }
}


    /**
         * Creates a reference copy of this {@link Travelerid}.
         * <ul>
         * <li>Creates a reference copy of this {@link Travelerid}.</li>
         * <li>Clones every element within the new Travelerid object.</li>
         * </ul>
         *
         * @return A copy of this Travelerid object, with all elements cloned.
         */
        @Override
        public Travelerid clone() {
            Travelerid _clone = (Travelerid)super.clone();

            // A new list is built so the clone does not share its list or elements with this
            // object. elements must be non-null here.
            _clone.elements = new ArrayList<INTEGER>(elements.size());
            for (INTEGER _obj : elements) {
                _clone.elements.add(_obj.clone());
            }

            return _clone;
        }


        /**
         * Tests the values of this {@link Travelerid} for equality with the values of the specified object.
         * Two {@link Travelerid} values are equal if they have the same number of elements and 
         * corresponding elements are equal in value.
         *
         * @param _other Specifies the object to compare for equality.
         *
         * @return True if the specified object has the same values as this one; otherwise, false.
         * @see #equalTo(SequenceOf)
         * 
         */
        public boolean equalTo(Travelerid _other) {
            int _size = getSize();
            // Sizes are compared first. Elements are then compared pairwise in order, so the same
            // elements in another order are not equal.
            if (_size != _other.getSize()) {
                return false;
            }
            for (int i = 0; i < _size; i++) {
                if (!get(i).equalTo(_other.get(i))) {
                    return false;
                }
            }
            return true;
        }


        /**
         * Tests the equality of this {@link Travelerid} to the specified {@link SequenceOf}, which must be a {@link Travelerid}.
         *
         * @param _other Represents the non-null {@link SequenceOf} to compare for equality.
         * @return True if it has the same values as this one; otherwise, false.
         *
         * 
         */
        @Override
        public boolean equalTo(SequenceOf _other) {
            // The cast throws ClassCastException if the argument is another SequenceOf type.
            return equalTo((Travelerid)_other);
        }


        /**
         * Compares this value with the specified data, which must be a Travelerid.
         * @param _data
         * @return
         */
        @Override
        public boolean abstractEqualTo(AbstractData _data) {
            // The cast throws ClassCastException if the data is not a Travelerid.
            return equalTo((Travelerid)_data);
        }
        
        
        /**
         * Computes a hash code from the elements of this {@link Travelerid}.
         *
         * @return A hash code for this {@link Travelerid}.
         */
        @Override
        public int hashCode() {
            // The hash follows the list's hash, which combines the element hash codes in order.
            return 553+(elements!=null? elements.hashCode():0);
        }




} //Travelerid




    /**
     * SEQUENCE OF Asn1CardReferenceType values.
     */
    public static class ReductionCard extends SequenceOf<Asn1CardReferenceType>
    {
        /**
         * Creates a new {@link ReductionCard} object with no elements.
         */
        public ReductionCard() {
            super();
        }


        /**
         * Creates a new {@link ReductionCard} object, initialized with the elements of the specified Java array.
         *
         * @param elements A Java array containing the values.
         */
        public ReductionCard(Asn1CardReferenceType[] elements) {
            super(elements);
        }


// ----- Per methods
public static ReductionCard decodeValue(PerCoder _coder, InputBitStream _stream, ReductionCard _set) throws IOException, DecoderException, DecodeFailedException
{
    try {
        // Decode the length determinant.
        int _tmpLength = _coder.decodeLengthDeterminant(_stream, -1);

        // Determine if fragmentation can occur.
        boolean _canFragment = _coder.moreFragments();

        ArrayList<Asn1CardReferenceType> _v1;

        // Reset the data store.
        if (_set.elements != null) {
            // Clearing the existing list makes decoding into a reused object replace its elements
            // instead of appending to them.
            _set.elements.clear();
        } else {
            // The capacity comes from the first fragment's length only. Later fragments grow the
            // list as needed.
            _set.elements = new java.util.ArrayList<Asn1CardReferenceType>(_tmpLength);
        }
        _v1 = _set.elements;

        int _i1 = 0;
        int _fragmentCount = _tmpLength;
        while (_fragmentCount > 0) {
            try {
                final Asn1CardReferenceType _tmpAsn1CardReferenceType = new Asn1CardReferenceType();
                // The element is added to the list before it is decoded
                _v1.add(_tmpAsn1CardReferenceType);
                Asn1CardReferenceType.decodeValue(_coder, _stream, _tmpAsn1CardReferenceType);
            }
            catch (Exception _e) {
                VisitorException _e1 = DecoderException.wrapException(_e);
                _e1.appendElementContext(null, "CardReferenceType", _i1);
                throw _e1;
            }

            --_fragmentCount;
            ++_i1;
            // When a fragment is used up and more fragments follow, the next length determinant is
            // read and decoding continues into the same list.
            if (_fragmentCount == 0 && _canFragment) {
                _tmpLength = _coder.decodeLengthDeterminant(_stream, _tmpLength);
                _canFragment = _coder.moreFragments();
                _fragmentCount = _tmpLength;
            }
        }


        return _set;
    }
    catch (Throwable _t) {
        throw sneakyThrow(_t);
    }
}

public static int encodeValue(PerCoder _coder, OutputBitStream _stream, ReductionCard _this) throws IOException, EncoderException, EncodeFailedException
{
    try {
        // Encode the element count, partially if fragmentation occurs.
        int _i1 = _this.elements.size();
        int _elementsToEncode;
        int _bitsEncoded = _coder.encodeLengthDeterminant(_i1, _stream);

        boolean _canFragment = _coder.moreFragments();
        if (_canFragment) {
            _elementsToEncode = _coder.fragmentLength();
        } else {
            _elementsToEncode = _i1;
        }

        int _i2 = 0;
        while (_i1 > 0) {
            try {
                // Encode Asn1CardReferenceType field
                _bitsEncoded += Asn1CardReferenceType.encodeValue(_coder, _stream, _this.elements.get(_i2));
            }
            catch (Exception _e) {
                VisitorException _e1 = EncoderException.wrapException(_e);
                _e1.appendElementContext(null, "CardReferenceType", _i2);
                throw _e1;
            }
            _i1--;
            --_elementsToEncode;
            ++_i2;

            // After each full fragment, a determinant for the remaining count is written before
            // the next element.
            if (_elementsToEncode == 0 && _canFragment) {
                _bitsEncoded += _coder.encodeLengthDeterminant(_i1, _stream);
                _canFragment = _coder.moreFragments();

                if (_canFragment) {
                    _elementsToEncode = _coder.fragmentLength();
                } else {
                    _elementsToEncode = _i1;
                }
            }
        } //While

        return _bitsEncoded;
    }
    catch (Throwable _t) {
        throw sneakyThrow(_t);
    }
}


    /**
         * Creates a reference copy of this {@link ReductionCard}.
         * <ul>
         * <li>Creates a reference copy of this {@link ReductionCard}.</li>
         * <li>Clones every element within the new ReductionCard object.</li>
         * </ul>
         *
         * @return A copy of this ReductionCard object, with all elements cloned.
         */
        @Override
        public ReductionCard clone() {
            ReductionCard _clone = (ReductionCard)super.clone();

            // A new list is built so the clone does not share its list or elements with this
            // object. elements must be non-null here.
            _clone.elements = new ArrayList<Asn1CardReferenceType>(elements.size());
            for (Asn1CardReferenceType _obj : elements) {
                _clone.elements.add(_obj.clone());
            }

            return _clone;
        }


        /**
         * Tests the values of this {@link ReductionCard} for equality with the values of the specified object.
         * Two {@link ReductionCard} values are equal if they have the same number of elements and 
         * corresponding elements are equal in value.
         *
         * @param _other Specifies the object to compare for equality.
         *
         * @return True if the specified object has the same values as this one; otherwise, false.
         * @see #equalTo(SequenceOf)
         * 
         */
        public boolean equalTo(ReductionCard _other) {
            int _size = getSize();
            // Sizes are compared first. Elements are then compared pairwise in order, so the same
            // elements in another order are not equal.
            if (_size != _other.getSize()) {
                return false;
            }
            for (int i = 0; i < _size; i++) {
                if (!get(i).equalTo(_other.get(i))) {
                    return false;
                }
            }
            return true;
        }


        /**
         * Tests the equality of this {@link ReductionCard} to the specified {@link SequenceOf}, which must be a {@link ReductionCard}.
         *
         * @param _other Represents the non-null {@link SequenceOf} to compare for equality.
         * @return True if it has the same values as this one; otherwise, false.
         *
         * 
         */
        @Override
        public boolean equalTo(SequenceOf _other) {
            // The cast throws ClassCastException if the argument is another SequenceOf type.
            return equalTo((ReductionCard)_other);
        }


        /**
         * Compares this value with the specified data, which must be a ReductionCard.
         * @param _data
         * @return
         */
        @Override
        public boolean abstractEqualTo(AbstractData _data) {
            // The cast throws ClassCastException if the data is not a ReductionCard.
            return equalTo((ReductionCard)_data);
        }
        
        
        /**
         * Computes a hash code from the elements of this {@link ReductionCard}.
         *
         * @return A hash code for this {@link ReductionCard}.
         */
        @Override
        public int hashCode() {
            // The hash follows the list's hash, which combines the element hash codes in order.
            return 553+(elements!=null? elements.hashCode():0);
        }




} //ReductionCard

    /**
     * Outputs (prints) the contents of this Asn1TariffType to the specified PrintWriter in a human-readable form.
     *
     * @param _printer Specifies the DataPrinter to use to output the contents of this Asn1TariffType.
     * @param _out Specifies the PrintWriter to send the output to.
     *
     * @see com.obvivia.asn1.Sequence#printValue
     */
    @Override
    public void printValue(DataPrinter _printer, PrintWriter _out) throws Exception {
        _out.print('{');
        _printer.indent();
        // Flag indicating if a preceding field was printed
        boolean _currentFieldWasPrinted = false;
        do {
            // When implied-value printing is on, an absent numberOfPassengers is printed as its
            // default 1. As the first field, it never needs a leading comma.
            if (numberOfPassengers != null || _printer.isPrintingOfImpliedValuesEnabled()) {
                try {
                    // The flag is set before printing, so a field whose printing fails still gets
                    // a comma before the next field.
                    _currentFieldWasPrinted = true;
                    _printer.newLine(_out);
                    _out.print("numberOfPassengers ");
                    // Print INTEGER value
                    if (numberOfPassengers == null) {
                        _out.print(numberOfPassengers__default.longValue());
                    }
                    else {
                        _out.print(numberOfPassengers.longValue());
                    }
                }
                catch (Exception _e) {
                    // A print error is reported inline and printing goes on with the next field.
                    _printer.reportError(_e, null, _out);
                }
            }
        } while(false);
        do {
            if (passengerType != null) {
                try {
                    if (_currentFieldWasPrinted) {
                        _out.print(',');
                    }
                    _currentFieldWasPrinted = true;
                    _printer.newLine(_out);
                    _out.print("passengerType ");
                    _printer.print(passengerType, _out, Asn1PassengerType.cConstantNameList);
                }
                catch (Exception _e) {
                    _printer.reportError(_e, null, _out);
                }
            }
        } while(false);
        do {
            if (ageBelow != null) {
                try {
                    if (_currentFieldWasPrinted) {
                        _out.print(',');
                    }
                    _currentFieldWasPrinted = true;
                    _printer.newLine(_out);
                    _out.print("ageBelow ");
                    // Print INTEGER value
                    _out.print(ageBelow.longValue());
                }
                catch (Exception _e) {
                    _printer.reportError(_e, null, _out);
                }
            }
        } while(false);
        do {
            if (ageAbove != null) {
                try {
                    if (_currentFieldWasPrinted) {
                        _out.print(',');
                    }
                    _currentFieldWasPrinted = true;
                    _printer.newLine(_out);
                    _out.print("ageAbove ");
                    // Print INTEGER value
                    _out.print(ageAbove.longValue());
                }
                catch (Exception _e) {
                    _printer.reportError(_e, null, _out);
                }
            }
        } while(false);
        do {
            if (travelerid != null) {
                try {
                    if (_currentFieldWasPrinted) {
                        _out.print(',');
                    }
                    _currentFieldWasPrinted = true;
                    _printer.newLine(_out);
                    _out.print("travelerid ");
                    // Print SEQUENCE OF value
                    final int _arraySize = (travelerid.elements != null) ? travelerid.elements.size() : 0;
                    try {
                        _out.print('{');
                        _printer.indent();
                        for (int _i1 = 0; _i1 < _arraySize; ++_i1) {
                            if (_i1 > 0) {
                                _out.print(',');
                            }
                            _printer.newLine(_out);
                            _out.print(travelerid.elements.get(_i1).longValue());
                        }
                        _printer.undent();
                        // A closing newline is added only if at least one element was printed, so
                        // an empty list stays on one line.
                        if (_arraySize > 0) {
                            _printer.newLine(_out);
                        }
                        _out.print('}');
                    }
                    catch (Exception _e) {
                        _printer.reportError(_e, null, _out);
                    }
                }
                catch (Exception _e) {
                    _printer.reportError(_e, null, _out);
                }
            }
        } while(false);
        // The mandatory field is printed unconditionally, so every non-empty output contains it.
        do {
            try {
                if (_currentFieldWasPrinted) {
                    _out.print(',');
                }
                _currentFieldWasPrinted = true;
                _printer.newLine(_out);
                _out.print("restrictedToCountryOfResidence ");
                // Print BOOLEAN value
                _printer.print(restrictedToCountryOfResidence, _out);
            }
            catch (Exception _e) {
                _printer.reportError(_e, null, _out);
            }
        } while(false);
        do {
            if (restrictedToRouteSection != null) {
                try {
                    if (_currentFieldWasPrinted) {
                        _out.print(',');
                    }
                    _currentFieldWasPrinted = true;
                    _printer.newLine(_out);
                    _out.print("restrictedToRouteSection ");
                    // Print SEQUENCE value
                    _out.print('{');
                    _printer.indent();
                    // Flag indicating if a preceding nested field was printed
                    boolean _nestedFieldWasPrinted = false;
                    do {
                        // An absent stationCodeTable is printed as its default only when
                        // implied-value printing is on.
                        if (restrictedToRouteSection.stationCodeTable != null || _printer.isPrintingOfImpliedValuesEnabled()) {
                            try {
                                _nestedFieldWasPrinted = true;
                                _printer.newLine(_out);
                                _out.print("stationCodeTable ");
                                if (restrictedToRouteSection.stationCodeTable == null) {
                                    _printer.print(Asn1RouteSectionType.stationCodeTable__default, _out, Asn1CodeTableType.cConstantNameList);
                                }
                                else {
                                    _printer.print(restrictedToRouteSection.stationCodeTable, _out, Asn1CodeTableType.cConstantNameList);
                                }
                            }
                            catch (Exception _e) {
                                _printer.reportError(_e, null, _out);
                            }
                        }
                    } while(false);
                    do {
                        if (restrictedToRouteSection.fromStationNum != null) {
                            try {
                                if (_nestedFieldWasPrinted) {
                                    _out.print(',');
                                }
                                _nestedFieldWasPrinted = true;
                                _printer.newLine(_out);
                                _out.print("fromStationNum ");
                                // Print INTEGER value
                                _out.print(restrictedToRouteSection.fromStationNum.longValue());
                            }
                            catch (Exception _e) {
                                _printer.reportError(_e, null, _out);
                            }
                        }
                    } while(false);
                    do {
                        if (restrictedToRouteSection.fromStationIA5 != null) {
                            try {
                                if (_nestedFieldWasPrinted) {
                                    _out.print(',');
                                }
                                _nestedFieldWasPrinted = true;
                                _printer.newLine(_out);
                                _out.print("fromStationIA5 ");
                                // Print IA5String value
                                _printer.print(restrictedToRouteSection.fromStationIA5, _out);
                            }
                            catch (Exception _e) {
                                _printer.reportError(_e, null, _out);
                            }
                        }
                    } while(false);
                    do {
                        if (restrictedToRouteSection.toStationNum != null) {
                            try {
                                if (_nestedFieldWasPrinted) {
                                    _out.print(',');
                                }
                                _nestedFieldWasPrinted = true;
                                _printer.newLine(_out);
                                _out.print("toStationNum ");
                                // Print INTEGER value
                                _out.print(restrictedToRouteSection.toStationNum.longValue());
                            }
                            catch (Exception _e) {
                                _printer.reportError(_e, null, _out);
                            }
                        }
                    } while(false);
                    do {
                        if (restrictedToRouteSection.toStationIA5 != null) {
                            try {
                                if (_nestedFieldWasPrinted) {
                                    _out.print(',');
                                }
                                _nestedFieldWasPrinted = true;
                                _printer.newLine(_out);
                                _out.print("toStationIA5 ");
                                // Print IA5String value
                                _printer.print(restrictedToRouteSection.toStationIA5, _out);
                            }
                            catch (Exception _e) {
                                _printer.reportError(_e, null, _out);
                            }
                        }
                    } while(false);
                    do {
                        if (restrictedToRouteSection.fromStationNameUTF8 != null) {
                            try {
                                if (_nestedFieldWasPrinted) {
                                    _out.print(',');
                                }
                                _nestedFieldWasPrinted = true;
                                _printer.newLine(_out);
                                _out.print("fromStationNameUTF8 ");
                                // Print UTF8String value
                                _printer.print(restrictedToRouteSection.fromStationNameUTF8, _out);
                            }
                            catch (Exception _e) {
                                _printer.reportError(_e, null, _out);
                            }
                        }
                    } while(false);
                    do {
                        if (restrictedToRouteSection.toStationNameUTF8 != null) {
                            try {
                                if (_nestedFieldWasPrinted) {
                                    _out.print(',');
                                }
                                _nestedFieldWasPrinted = true;
                                _printer.newLine(_out);
                                _out.print("toStationNameUTF8 ");
                                // Print UTF8String value
                                _printer.print(restrictedToRouteSection.toStationNameUTF8, _out);
                            }
                            catch (Exception _e) {
                                _printer.reportError(_e, null, _out);
                            }
                        }
                    } while(false);
                    _printer.undent();
                    // A closing newline is added only if a nested field was printed, so an empty
                    // nested value stays on one line.
                    if (_nestedFieldWasPrinted) {
                        _printer.newLine(_out);
                    }
                    _out.print('}');
                }
                catch (Exception _e) {
                    _printer.reportError(_e, null, _out);
                }
            }
        } while(false);
        do {
            if (seriesDataDetails != null) {
                try {
                    if (_currentFieldWasPrinted) {
                        _out.print(',');
                    }
                    _currentFieldWasPrinted = true;
                    _printer.newLine(_out);
                    _out.print("seriesDataDetails ");
                    // Print SEQUENCE value
                    _out.print('{');
                    _printer.indent();
                    // Flag indicating if a preceding nested field was printed
                    boolean _nestedFieldWasPrinted = false;
                    do {
                        if (seriesDataDetails.supplyingCarrier != null) {
                            try {
                                _nestedFieldWasPrinted = true;
                                _printer.newLine(_out);
                                _out.print("supplyingCarrier ");
                                // Print INTEGER value
                                _out.print(seriesDataDetails.supplyingCarrier.longValue());
                            }
                            catch (Exception _e) {
                                _printer.reportError(_e, null, _out);
                            }
                        }
                    } while(false);
                    do {
                        if (seriesDataDetails.offerIdentification != null) {
                            try {
                                if (_nestedFieldWasPrinted) {
                                    _out.print(',');
                                }
                                _nestedFieldWasPrinted = true;
                                _printer.newLine(_out);
                                _out.print("offerIdentification ");
                                // Print INTEGER value
                                _out.print(seriesDataDetails.offerIdentification.longValue());
                            }
                            catch (Exception _e) {
                                _printer.reportError(_e, null, _out);
                            }
                        }
                    } while(false);
                    do {
                        if (seriesDataDetails.series != null) {
                            try {
                                if (_nestedFieldWasPrinted) {
                                    _out.print(',');
                                }
                                _nestedFieldWasPrinted = true;
                                _printer.newLine(_out);
                                _out.print("series ");
                                // Print INTEGER value
                                _out.print(seriesDataDetails.series.longValue());
                            }
                            catch (Exception _e) {
                                _printer.reportError(_e, null, _out);
                            }
                        }
                    } while(false);
                    _printer.undent();
                    // A closing newline is added only if a nested field was printed, so an empty
                    // nested value stays on one line.
                    if (_nestedFieldWasPrinted) {
                        _printer.newLine(_out);
                    }
                    _out.print('}');
                }
                catch (Exception _e) {
                    _printer.reportError(_e, null, _out);
                }
            }
        } while(false);
        do {
            if (tariffIdNum != null) {
                try {
                    if (_currentFieldWasPrinted) {
                        _out.print(',');
                    }
                    _currentFieldWasPrinted = true;
                    _printer.newLine(_out);
                    _out.print("tariffIdNum ");
                    // Print INTEGER value
                    _out.print(tariffIdNum.longValue());
                }
                catch (Exception _e) {
                    _printer.reportError(_e, null, _out);
                }
            }
        } while(false);
        do {
            if (tariffIdIA5 != null) {
                try {
                    if (_currentFieldWasPrinted) {
                        _out.print(',');
                    }
                    _currentFieldWasPrinted = true;
                    _printer.newLine(_out);
                    _out.print("tariffIdIA5 ");
                    // Print IA5String value
                    _printer.print(tariffIdIA5, _out);
                }
                catch (Exception _e) {
                    _printer.reportError(_e, null, _out);
                }
            }
        } while(false);
        do {
            if (tariffDesc != null) {
                try {
                    if (_currentFieldWasPrinted) {
                        _out.print(',');
                    }
                    _currentFieldWasPrinted = true;
                    _printer.newLine(_out);
                    _out.print("tariffDesc ");
                    // Print UTF8String value
                    _printer.print(tariffDesc, _out);
                }
                catch (Exception _e) {
                    _printer.reportError(_e, null, _out);
                }
            }
        } while(false);
        do {
            if (reductionCard != null) {
                try {
                    if (_currentFieldWasPrinted) {
                        _out.print(',');
                    }
                    _currentFieldWasPrinted = true;
                    _printer.newLine(_out);
                    _out.print("reductionCard ");
                    // Print SEQUENCE OF value
                    final int _arraySize = (reductionCard.elements != null) ? reductionCard.elements.size() : 0;
                    try {
                        _out.print('{');
                        _printer.indent();
                        for (int _i1 = 0; _i1 < _arraySize; ++_i1) {
                            if (_i1 > 0) {
                                _out.print(',');
                            }
                            _printer.newLine(_out);
                            reductionCard.elements.get(_i1).printValue(_printer, _out);
                        }
                        _printer.undent();
                        if (_arraySize > 0) {
                            _printer.newLine(_out);
                        }
                        _out.print('}');
                    }
                    catch (Exception _e) {
                        _printer.reportError(_e, null, _out);
                    }
                }
                catch (Exception _e) {
                    _printer.reportError(_e, null, _out);
                }
            }
        } while(false);
        PrintHelper.closeBlock(_printer, _out, '}');
    }

}
