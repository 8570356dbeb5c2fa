/*
 * Holds one validity record of thirteen fields, each optional or carrying a default: six bounded
 * integers, four carrier lists, two brand lists and an extensible enumerated restriction with two
 * root values. encodeValue turns it into a packed bit stream through a PerCoder, and decodeValue
 * reads the same layout back into an instance the caller supplies, reusing that instance's field
 * objects. The layout is an extension bit, a thirteen-bit presence bitmap and then each present
 * field in declaration order. The three defaulted fields read as their default when absent; a
 * canonical encoder omits them when they equal it, and a strict decoder rejects them if they are
 * sent anyway. Each of the six nested list types writes a length determinant and then its
 * elements, splitting into fragments when the coder asks. A failure inside a field is wrapped with
 * that field's name and rethrown unchanged in type.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Each field is a public reference, and null means absent. The has and delete methods test and
 * clear that state, and the setters store references exactly as given. INTEGER exposes setValue,
 * so a caller that later changes an INTEGER it passed in also changes this record. The accessors
 * never check value ranges; those are enforced only by encodeValue and decodeValue.
 */
public class Asn1TrainValidityType
extends Sequence
{
    
    // --- Field metadata ------------------------------------------------------
    
    public static final com.obvivia.asn1.INTEGER validFromDay__default = new INTEGER(0);
    public static final com.obvivia.asn1.INTEGER validUntilDay__default = new INTEGER(0);
    /**
     * getBoardingOrArrival hands out a clone of this constant, but setBoardingOrArrivalToDefault
     * stores this shared instance itself in the field.
     */
    public static final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BoardingOrArrivalRestrictionType boardingOrArrival__default = Asn1BoardingOrArrivalRestrictionType.boarding;
    
    
    // --- Fields --------------------------------------------------------------
    
    public com.obvivia.asn1.INTEGER validFromDay;
    public com.obvivia.asn1.INTEGER validFromTime;
    public com.obvivia.asn1.INTEGER validFromUTCOffset;
    public com.obvivia.asn1.INTEGER validUntilDay;
    public com.obvivia.asn1.INTEGER validUntilTime;
    public com.obvivia.asn1.INTEGER validUntilUTCOffset;
    /**
     * A list field that is null is absent and its presence bit is 0. An empty list object is
     * present: it is encoded as a zero-length list, and equalTo treats it as different from null.
     */
    public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierNum includedCarrierNum;
    public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierIA5 includedCarrierIA5;
    public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierNum excludedCarrierNum;
    public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierIA5 excludedCarrierIA5;
    public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedServiceBrands includedServiceBrands;
    public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedServiceBrands excludedServiceBrands;
    public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BoardingOrArrivalRestrictionType boardingOrArrival;
    
    // --- Constructors --------------------------------------------------------
    
    public Asn1TrainValidityType() {
        // Leaves every field null. Encoding such a record writes thirteen zero presence bits and
        // no field data, and the defaulted getters return their defaults.
        super();
        
    }
    
    
// --- Element setters/getters ---------------------------------------------
    
    public void setValidFromDay(com.obvivia.asn1.INTEGER value) {
        // Passing null makes the field absent, and getValidFromDay then reports 0.
        validFromDay = value;
    }
    
    public void setValidFromDay(long value) {
        // Wraps the primitive in a fresh INTEGER. There is no range check, so for example 800 is
        // accepted here and rejected later by encodeValue.
        setValidFromDay(new com.obvivia.asn1.INTEGER(value));
    }
    
    public void setValidFromDayToDefault() {
        // Stores a clone rather than the shared constant, so a later setValue on this field leaves
        // validFromDay__default unchanged. The field then counts as present, but a canonical
        // encoder still leaves it out because it equals the default.
        setValidFromDay(validFromDay__default.clone());
    }
    
    public long getValidFromDay() {
        // Never fails for an absent field: null falls back to the default, so a record that
        // omitted validFromDay reads as 0 here, the same as one that carried 0.
        return hasValidFromDay() ? validFromDay.longValue() : validFromDay__default.longValue();
    }
    
    public boolean hasValidFromDay() {
        // True even when the stored value equals the default; use equality with the default to
        // detect that case.
        return validFromDay != null;
    }
    
    public boolean hasDefaultValidFromDay() {
        // Always true. It marks that this field has a default, not that the current value equals
        // it.
        return true;
    }
    
    public void deleteValidFromDay() {
        // After this call getValidFromDay returns 0, and equalTo treats the record as holding the
        // default.
        validFromDay = null;
    }
    
    
    public void setValidFromTime(com.obvivia.asn1.INTEGER value) {
        // Stores the reference as given; null makes the field absent, and this field has no
        // default to fall back to.
        validFromTime = value;
    }
    
    public void setValidFromTime(long value) {
        // No range check is done here; 0..1439 is enforced only when the record is encoded.
        setValidFromTime(new com.obvivia.asn1.INTEGER(value));
    }
    
    public long getValidFromTime() {
        // This field has no default, so calling this while it is absent throws
        // NullPointerException. Call hasValidFromTime first.
        return validFromTime.longValue();
    }
    
    public boolean hasValidFromTime() {
        return validFromTime != null;
    }
    
    public void deleteValidFromTime() {
        validFromTime = null;
    }
    
    
    public void setValidFromUTCOffset(com.obvivia.asn1.INTEGER value) {
        // Stores the reference as given; null makes the field absent.
        validFromUTCOffset = value;
    }
    
    public void setValidFromUTCOffset(long value) {
        // Any long is accepted here; values outside -60..60 fail at encoding.
        setValidFromUTCOffset(new com.obvivia.asn1.INTEGER(value));
    }
    
    public long getValidFromUTCOffset() {
        // Throws NullPointerException when the field is absent, because there is no default to
        // fall back to. Check hasValidFromUTCOffset first.
        return validFromUTCOffset.longValue();
    }
    
    public boolean hasValidFromUTCOffset() {
        return validFromUTCOffset != null;
    }
    
    public void deleteValidFromUTCOffset() {
        validFromUTCOffset = null;
    }
    
    
    public void setValidUntilDay(com.obvivia.asn1.INTEGER value) {
        // Null makes the field absent, and getValidUntilDay then reports the default 0.
        validUntilDay = value;
    }
    
    public void setValidUntilDay(long value) {
        // Wraps the value without checking it against -1..370.
        setValidUntilDay(new com.obvivia.asn1.INTEGER(value));
    }
    
    public void setValidUntilDayToDefault() {
        // Uses a clone so the static default cannot be changed through this field. A canonical
        // encoding still omits the field afterwards.
        setValidUntilDay(validUntilDay__default.clone());
    }
    
    public long getValidUntilDay() {
        // Returns 0 for an absent field instead of failing, matching how equalTo and the encoder
        // treat absence.
        return hasValidUntilDay() ? validUntilDay.longValue() : validUntilDay__default.longValue();
    }
    
    public boolean hasValidUntilDay() {
        return validUntilDay != null;
    }
    
    public boolean hasDefaultValidUntilDay() {
        // Always true, whatever the current value, because this field has a default.
        return true;
    }
    
    public void deleteValidUntilDay() {
        // After this call the field reads as the default 0.
        validUntilDay = null;
    }
    
    
    public void setValidUntilTime(com.obvivia.asn1.INTEGER value) {
        // Stores the reference as given; null makes the field absent.
        validUntilTime = value;
    }
    
    public void setValidUntilTime(long value) {
        // No range check here; 0..1439 is enforced by encodeValue.
        setValidUntilTime(new com.obvivia.asn1.INTEGER(value));
    }
    
    public long getValidUntilTime() {
        // Throws NullPointerException when absent, since this field has no default.
        return validUntilTime.longValue();
    }
    
    public boolean hasValidUntilTime() {
        return validUntilTime != null;
    }
    
    public void deleteValidUntilTime() {
        validUntilTime = null;
    }
    
    
    public void setValidUntilUTCOffset(com.obvivia.asn1.INTEGER value) {
        // Stores the reference as given; null makes the field absent.
        validUntilUTCOffset = value;
    }
    
    public void setValidUntilUTCOffset(long value) {
        // Values outside -60..60 are accepted here and rejected only when encoding.
        setValidUntilUTCOffset(new com.obvivia.asn1.INTEGER(value));
    }
    
    public long getValidUntilUTCOffset() {
        // Throws NullPointerException when absent. Test with hasValidUntilUTCOffset first.
        return validUntilUTCOffset.longValue();
    }
    
    public boolean hasValidUntilUTCOffset() {
        return validUntilUTCOffset != null;
    }
    
    public void deleteValidUntilUTCOffset() {
        validUntilUTCOffset = null;
    }
    
    
    public void setIncludedCarrierNum(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierNum value) {
        // The list object is kept by reference, so later changes to it show up in this record and
        // in what encodeValue writes.
        includedCarrierNum = value;
    }
    
    public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierNum getIncludedCarrierNum() {
        // Returns the stored list itself, or null when absent. There is no default to fall back
        // to.
        return includedCarrierNum;
    }
    
    public boolean hasIncludedCarrierNum() {
        // An empty list still counts as present here and is encoded with a zero length
        // determinant.
        return includedCarrierNum != null;
    }
    
    public void deleteIncludedCarrierNum() {
        includedCarrierNum = null;
    }
    
    
    public void setIncludedCarrierIA5(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierIA5 value) {
        // Kept by reference, like the other list setters.
        includedCarrierIA5 = value;
    }
    
    public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierIA5 getIncludedCarrierIA5() {
        // Returns the stored list or null. Changes made through the returned object affect this
        // record.
        return includedCarrierIA5;
    }
    
    public boolean hasIncludedCarrierIA5() {
        return includedCarrierIA5 != null;
    }
    
    public void deleteIncludedCarrierIA5() {
        includedCarrierIA5 = null;
    }
    
    
    public void setExcludedCarrierNum(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierNum value) {
        // Kept by reference; null makes the field absent.
        excludedCarrierNum = value;
    }
    
    public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierNum getExcludedCarrierNum() {
        // Returns the stored list itself or null.
        return excludedCarrierNum;
    }
    
    public boolean hasExcludedCarrierNum() {
        return excludedCarrierNum != null;
    }
    
    public void deleteExcludedCarrierNum() {
        excludedCarrierNum = null;
    }
    
    
    public void setExcludedCarrierIA5(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierIA5 value) {
        // Kept by reference; null makes the field absent.
        excludedCarrierIA5 = value;
    }
    
    public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierIA5 getExcludedCarrierIA5() {
        // Returns the stored list itself or null.
        return excludedCarrierIA5;
    }
    
    public boolean hasExcludedCarrierIA5() {
        return excludedCarrierIA5 != null;
    }
    
    public void deleteExcludedCarrierIA5() {
        excludedCarrierIA5 = null;
    }
    
    
    public void setIncludedServiceBrands(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedServiceBrands value) {
        // Kept by reference; null makes the field absent.
        includedServiceBrands = value;
    }
    
    public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedServiceBrands getIncludedServiceBrands() {
        // Returns the stored list itself or null.
        return includedServiceBrands;
    }
    
    public boolean hasIncludedServiceBrands() {
        return includedServiceBrands != null;
    }
    
    public void deleteIncludedServiceBrands() {
        includedServiceBrands = null;
    }
    
    
    public void setExcludedServiceBrands(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedServiceBrands value) {
        // Kept by reference; null makes the field absent.
        excludedServiceBrands = value;
    }
    
    public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedServiceBrands getExcludedServiceBrands() {
        // Returns the stored list itself or null.
        return excludedServiceBrands;
    }
    
    public boolean hasExcludedServiceBrands() {
        return excludedServiceBrands != null;
    }
    
    public void deleteExcludedServiceBrands() {
        excludedServiceBrands = null;
    }
    
    
    public void setBoardingOrArrival(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BoardingOrArrivalRestrictionType value) {
        // Stores the reference as given. Null makes the field absent, and the getter then returns
        // a copy of the default.
        boardingOrArrival = value;
    }
    
    public void setBoardingOrArrivalToDefault() {
        // Stores the shared boardingOrArrival__default instance itself, not a clone as the two
        // integer ...ToDefault setters do with their constants.
        setBoardingOrArrival(boardingOrArrival__default);
    }
    
    public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BoardingOrArrivalRestrictionType getBoardingOrArrival() {
        // Returns the stored object when the field is present, but a fresh clone of the default
        // when it is absent. Only in the first case is the returned object the one held by this
        // record.
        return hasBoardingOrArrival() ? boardingOrArrival : boardingOrArrival__default.clone();
    }
    
    public boolean hasBoardingOrArrival() {
        // True even when the stored value equals the default.
        return boardingOrArrival != null;
    }
    
    public boolean hasDefaultBoardingOrArrival() {
        // Always true, because this field has a default.
        return true;
    }
    
    public void deleteBoardingOrArrival() {
        boardingOrArrival = null;
    }
    
    
    
    public Asn1TrainValidityType(com.obvivia.asn1.INTEGER p_validFromDay, com.obvivia.asn1.INTEGER p_validFromTime, com.obvivia.asn1.INTEGER p_validFromUTCOffset, com.obvivia.asn1.INTEGER p_validUntilDay, com.obvivia.asn1.INTEGER p_validUntilTime, com.obvivia.asn1.INTEGER p_validUntilUTCOffset, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierNum p_includedCarrierNum, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierIA5 p_includedCarrierIA5, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierNum p_excludedCarrierNum, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierIA5 p_excludedCarrierIA5, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedServiceBrands p_includedServiceBrands, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedServiceBrands p_excludedServiceBrands, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BoardingOrArrivalRestrictionType p_boardingOrArrival) {
        // Routes every argument through its setter. Null arguments leave the matching fields
        // absent, and the other arguments are stored by reference.
        super();
        setValidFromDay(p_validFromDay);
        setValidFromTime(p_validFromTime);
        setValidFromUTCOffset(p_validFromUTCOffset);
        setValidUntilDay(p_validUntilDay);
        setValidUntilTime(p_validUntilTime);
        setValidUntilUTCOffset(p_validUntilUTCOffset);
        setIncludedCarrierNum(p_includedCarrierNum);
        setIncludedCarrierIA5(p_includedCarrierIA5);
        setExcludedCarrierNum(p_excludedCarrierNum);
        setExcludedCarrierIA5(p_excludedCarrierIA5);
        setIncludedServiceBrands(p_includedServiceBrands);
        setExcludedServiceBrands(p_excludedServiceBrands);
        setBoardingOrArrival(p_boardingOrArrival);
    }
    
    public Asn1TrainValidityType(long p_validFromDay, long p_validFromTime, long p_validFromUTCOffset, long p_validUntilDay, long p_validUntilTime, long p_validUntilUTCOffset, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierNum p_includedCarrierNum, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierIA5 p_includedCarrierIA5, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierNum p_excludedCarrierNum, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierIA5 p_excludedCarrierIA5, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedServiceBrands p_includedServiceBrands, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedServiceBrands p_excludedServiceBrands, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BoardingOrArrivalRestrictionType p_boardingOrArrival) {
        // Wraps all six longs in new INTEGERs, so every integer field ends up present. For
        // example, passing 0 for validFromDay still makes it present, though a canonical encoding
        // then omits it because it equals the default.
        this(new com.obvivia.asn1.INTEGER(p_validFromDay), new com.obvivia.asn1.INTEGER(p_validFromTime), new com.obvivia.asn1.INTEGER(p_validFromUTCOffset), new com.obvivia.asn1.INTEGER(p_validUntilDay), new com.obvivia.asn1.INTEGER(p_validUntilTime), new com.obvivia.asn1.INTEGER(p_validUntilUTCOffset), p_includedCarrierNum, p_includedCarrierIA5, p_excludedCarrierNum, p_excludedCarrierIA5, p_includedServiceBrands, p_excludedServiceBrands, p_boardingOrArrival);
    }
    
    @Override
    public boolean equalTo(com.obvivia.asn1.Sequence that) {
        // Casts without a type check, so passing a Sequence of another type throws
        // ClassCastException.
        return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType) that);
    }
    
    
    public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType that) {
        // Compares the fields in declaration order and returns false at the first difference. For
        // the three defaulted fields an absent side stands for the default, so validFromDay null
        // equals validFromDay 0. Every other field must be absent on both sides, or present and
        // equal on both.
        if (this.validFromDay != null && that.validFromDay != null) {
            if (!this.validFromDay.equalTo(that.validFromDay)) {
                return false;
            }
        } else if (this.validFromDay != null) {
            if (!this.validFromDay.equalTo(validFromDay__default)) {
                return false;
            }
        } else if (that.validFromDay != null) {
            if (!validFromDay__default.equalTo(that.validFromDay)) {
                return false;
            }
        }
        // Fields without a default: a field present on only one side makes the records unequal,
        // whatever its value.
        if (this.validFromTime != null) {
            if (that.validFromTime == null || !this.validFromTime.equalTo(that.validFromTime)) {
                return false;
            }
        } else if (that.validFromTime != null) {
            return false;
        }
        if (this.validFromUTCOffset != null) {
            if (that.validFromUTCOffset == null || !this.validFromUTCOffset.equalTo(that.validFromUTCOffset)) {
                return false;
            }
        } else if (that.validFromUTCOffset != null) {
            return false;
        }
        // Same absent-means-default rule as validFromDay, here with a default of 0 in the range
        // -1..370.
        if (this.validUntilDay != null && that.validUntilDay != null) {
            if (!this.validUntilDay.equalTo(that.validUntilDay)) {
                return false;
            }
        } else if (this.validUntilDay != null) {
            if (!this.validUntilDay.equalTo(validUntilDay__default)) {
                return false;
            }
        } else if (that.validUntilDay != null) {
            if (!validUntilDay__default.equalTo(that.validUntilDay)) {
                return false;
            }
        }
        if (this.validUntilTime != null) {
            if (that.validUntilTime == null || !this.validUntilTime.equalTo(that.validUntilTime)) {
                return false;
            }
        } else if (that.validUntilTime != null) {
            return false;
        }
        if (this.validUntilUTCOffset != null) {
            if (that.validUntilUTCOffset == null || !this.validUntilUTCOffset.equalTo(that.validUntilUTCOffset)) {
                return false;
            }
        } else if (that.validUntilUTCOffset != null) {
            return false;
        }
        // List fields use their own element-wise equalTo, so element order matters and an empty
        // list is not equal to an absent one.
        if (this.includedCarrierNum != null) {
            if (that.includedCarrierNum == null || !this.includedCarrierNum.equalTo(that.includedCarrierNum)) {
                return false;
            }
        } else if (that.includedCarrierNum != null) {
            return false;
        }
        if (this.includedCarrierIA5 != null) {
            if (that.includedCarrierIA5 == null || !this.includedCarrierIA5.equalTo(that.includedCarrierIA5)) {
                return false;
            }
        } else if (that.includedCarrierIA5 != null) {
            return false;
        }
        if (this.excludedCarrierNum != null) {
            if (that.excludedCarrierNum == null || !this.excludedCarrierNum.equalTo(that.excludedCarrierNum)) {
                return false;
            }
        } else if (that.excludedCarrierNum != null) {
            return false;
        }
        if (this.excludedCarrierIA5 != null) {
            if (that.excludedCarrierIA5 == null || !this.excludedCarrierIA5.equalTo(that.excludedCarrierIA5)) {
                return false;
            }
        } else if (that.excludedCarrierIA5 != null) {
            return false;
        }
        if (this.includedServiceBrands != null) {
            if (that.includedServiceBrands == null || !this.includedServiceBrands.equalTo(that.includedServiceBrands)) {
                return false;
            }
        } else if (that.includedServiceBrands != null) {
            return false;
        }
        if (this.excludedServiceBrands != null) {
            if (that.excludedServiceBrands == null || !this.excludedServiceBrands.equalTo(that.excludedServiceBrands)) {
                return false;
            }
        } else if (that.excludedServiceBrands != null) {
            return false;
        }
        // The enumerated field follows the default rule, so an absent field equals an explicit
        // boarding value.
        if (this.boardingOrArrival != null && that.boardingOrArrival != null) {
            if (!this.boardingOrArrival.equalTo(that.boardingOrArrival)) {
                return false;
            }
        } else if (this.boardingOrArrival != null) {
            if (!this.boardingOrArrival.equalTo(boardingOrArrival__default)) {
                return false;
            }
        } else if (that.boardingOrArrival != null) {
            if (!boardingOrArrival__default.equalTo(that.boardingOrArrival)) {
                return false;
            }
        }
        return true;
    }
    
    
    // --- clone ---------------------------------------------------------------
    
    @Override
    public Asn1TrainValidityType clone() {
        // Starts from the base clone and then swaps each non-null field for the result of that
        // field's own clone(). Null fields stay null, so the copy keeps the same presence state.
        com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType cloned = (com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType) super.clone();
        if (cloned.validFromDay != null)
        {
            cloned.validFromDay = cloned.validFromDay.clone();
        }
        if (cloned.validFromTime != null)
        {
            cloned.validFromTime = cloned.validFromTime.clone();
        }
        if (cloned.validFromUTCOffset != null)
        {
            cloned.validFromUTCOffset = cloned.validFromUTCOffset.clone();
        }
        if (cloned.validUntilDay != null)
        {
            cloned.validUntilDay = cloned.validUntilDay.clone();
        }
        if (cloned.validUntilTime != null)
        {
            cloned.validUntilTime = cloned.validUntilTime.clone();
        }
        if (cloned.validUntilUTCOffset != null)
        {
            cloned.validUntilUTCOffset = cloned.validUntilUTCOffset.clone();
        }
        if (cloned.includedCarrierNum != null)
        {
            // The list clone builds a new element list, so adding to or removing from the copy's
            // list leaves this record's list unchanged.
            cloned.includedCarrierNum = cloned.includedCarrierNum.clone();
        }
        if (cloned.includedCarrierIA5 != null)
        {
            cloned.includedCarrierIA5 = cloned.includedCarrierIA5.clone();
        }
        if (cloned.excludedCarrierNum != null)
        {
            cloned.excludedCarrierNum = cloned.excludedCarrierNum.clone();
        }
        if (cloned.excludedCarrierIA5 != null)
        {
            cloned.excludedCarrierIA5 = cloned.excludedCarrierIA5.clone();
        }
        if (cloned.includedServiceBrands != null)
        {
            cloned.includedServiceBrands = cloned.includedServiceBrands.clone();
        }
        if (cloned.excludedServiceBrands != null)
        {
            cloned.excludedServiceBrands = cloned.excludedServiceBrands.clone();
        }
        if (cloned.boardingOrArrival != null)
        {
            cloned.boardingOrArrival = cloned.boardingOrArrival.clone();
        }
        return cloned;
    }
    
    @Override
    public boolean abstractEqualTo(com.obvivia.asn1.AbstractData that) {
        // Casts without a check, as equalTo(Sequence) does; any other AbstractData type throws
        // ClassCastException.
        return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType) that);
    }
    
    @Override
    public int hashCode() {
        
        // The first field is added to the seed 123 rather than multiplied; each later field first
        // multiplies the running total by 41. With every field null the result is 123 times 41 to
        // the twelfth power, wrapped to int by overflow.
        int result = 123;
        
        result += ((validFromDay != null) ? validFromDay.hashCode() : 0);
        
        result = 41 * result + ((validFromTime != null) ? validFromTime.hashCode() : 0);
        
        result = 41 * result + ((validFromUTCOffset != null) ? validFromUTCOffset.hashCode() : 0);
        
        result = 41 * result + ((validUntilDay != null) ? validUntilDay.hashCode() : 0);
        
        result = 41 * result + ((validUntilTime != null) ? validUntilTime.hashCode() : 0);
        
        result = 41 * result + ((validUntilUTCOffset != null) ? validUntilUTCOffset.hashCode() : 0);
        
        result = 41 * result + ((includedCarrierNum != null) ? includedCarrierNum.hashCode() : 0);
        
        result = 41 * result + ((includedCarrierIA5 != null) ? includedCarrierIA5.hashCode() : 0);
        
        result = 41 * result + ((excludedCarrierNum != null) ? excludedCarrierNum.hashCode() : 0);
        
        result = 41 * result + ((excludedCarrierIA5 != null) ? excludedCarrierIA5.hashCode() : 0);
        
        result = 41 * result + ((includedServiceBrands != null) ? includedServiceBrands.hashCode() : 0);
        
        result = 41 * result + ((excludedServiceBrands != null) ? excludedServiceBrands.hashCode() : 0);
        
        result = 41 * result + ((boardingOrArrival != null) ? boardingOrArrival.hashCode() : 0);
        
        return result;
    }
    
    
    /**
     * Reads one record into value and returns that same object. value must be non-null, and any
     * field objects it already holds are reused and overwritten in place, so anything else that
     * references them sees the new data. A field whose presence bit is 0 is set to null, so
     * nothing from earlier content survives.
     */
    public static Asn1TrainValidityType decodeValue(PerCoder coder, InputBitStream inStream, Asn1TrainValidityType value) throws IOException, DecoderException, DecodeFailedException {
        try {
            // Extension bit followed by the presence bitmap of the optional fields
            boolean extensionPresent = inStream.readBit();
            // The thirteen presence bits come in declaration order. The blocks below must read the
            // field values in the same order, because each value starts right after the previous
            // one in the stream.
            boolean validFromDayPresent = inStream.readBit();
            boolean validFromTimePresent = inStream.readBit();
            boolean validFromUTCOffsetPresent = inStream.readBit();
            boolean validUntilDayPresent = inStream.readBit();
            boolean validUntilTimePresent = inStream.readBit();
            boolean validUntilUTCOffsetPresent = inStream.readBit();
            boolean includedCarrierNumPresent = inStream.readBit();
            boolean includedCarrierIA5Present = inStream.readBit();
            boolean excludedCarrierNumPresent = inStream.readBit();
            boolean excludedCarrierIA5Present = inStream.readBit();
            boolean includedServiceBrandsPresent = inStream.readBit();
            boolean excludedServiceBrandsPresent = inStream.readBit();
            boolean boardingOrArrivalPresent = inStream.readBit();
            
            if (validFromDayPresent) {
                try {
                    // Reuses the INTEGER already in value when there is one and sets its value in
                    // place.
                    if (value.validFromDay == null) {
                        value.validFromDay = new INTEGER();
                    }
                    // The coder reads the offset from the lower bound and returns the value
                    // itself. For example, an offset of 0 decodes to -367 and an offset of 1067
                    // decodes to 700.
                    long decodedValue = coder.decodeConstrainedWholeNumber(inStream, -367L, 700L);
                    // A bit field wide enough for 1068 values can still carry larger offsets, so a
                    // malformed stream can yield a value above 700. Only the upper side is tested
                    // after decoding.
                    if (decodedValue > 700L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, decodedValue);
                    }
                    value.validFromDay.setValue(decodedValue);
                } catch (Exception e_) {
                    VisitorException wrapped = DecoderException.wrapException(e_);
                    wrapped.appendFieldContext("validFromDay", "INTEGER");
                    throw wrapped;
                }
                // In strict mode a field sent with its default value is an encoding error; this
                // mirrors the canonical encoder, which omits such fields. For example,
                // validFromDay sent as 0 is rejected. This check sits outside the try block, so
                // its exception carries no field context.
                if (coder.isStrictCodingEnabled() && value.validFromDay.abstractEqualTo(validFromDay__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                            "the value of the 'validFromDay' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                // An absent field is cleared to null, and getValidFromDay then reads it as 0.
                value.validFromDay = null;
            }
            
            if (validFromTimePresent) {
                try {
                    if (value.validFromTime == null) {
                        value.validFromTime = new INTEGER();
                    }
                    // Range 0..1439, which is 1440 possible values; an offset of 0 decodes as 0.
                    long decodedValue = coder.decodeConstrainedWholeNumber(inStream, 0L, 1439L);
                    // Catches offsets that fit the bit field but go past 1439.
                    if (decodedValue > 1439L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, decodedValue);
                    }
                    value.validFromTime.setValue(decodedValue);
                } catch (Exception e_) {
                    VisitorException wrapped = DecoderException.wrapException(e_);
                    wrapped.appendFieldContext("validFromTime", "INTEGER");
                    throw wrapped;
                }
            } else {
                // This field has no default, so after this its getter throws until the field is
                // set again.
                value.validFromTime = null;
            }
            
            if (validFromUTCOffsetPresent) {
                try {
                    if (value.validFromUTCOffset == null) {
                        value.validFromUTCOffset = new INTEGER();
                    }
                    // Range -60..60, which is 121 possible values; an offset of 60 decodes as 0.
                    long decodedValue = coder.decodeConstrainedWholeNumber(inStream, -60L, 60L);
                    // Only the upper side is tested; a decoded value above 60 is a range error.
                    if (decodedValue > 60L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, decodedValue);
                    }
                    value.validFromUTCOffset.setValue(decodedValue);
                } catch (Exception e_) {
                    VisitorException wrapped = DecoderException.wrapException(e_);
                    wrapped.appendFieldContext("validFromUTCOffset", "INTEGER");
                    throw wrapped;
                }
            } else {
                value.validFromUTCOffset = null;
            }
            
            if (validUntilDayPresent) {
                try {
                    if (value.validUntilDay == null) {
                        value.validUntilDay = new INTEGER();
                    }
                    // Range -1..370, which is 372 possible values; an offset of 0 decodes as -1.
                    long decodedValue = coder.decodeConstrainedWholeNumber(inStream, -1L, 370L);
                    if (decodedValue > 370L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, decodedValue);
                    }
                    value.validUntilDay.setValue(decodedValue);
                } catch (Exception e_) {
                    VisitorException wrapped = DecoderException.wrapException(e_);
                    wrapped.appendFieldContext("validUntilDay", "INTEGER");
                    throw wrapped;
                }
                // The same strict rule as validFromDay: a validUntilDay sent as 0 is rejected in
                // strict mode.
                if (coder.isStrictCodingEnabled() && value.validUntilDay.abstractEqualTo(validUntilDay__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                            "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                value.validUntilDay = null;
            }
            
            if (validUntilTimePresent) {
                try {
                    if (value.validUntilTime == null) {
                        value.validUntilTime = new INTEGER();
                    }
                    // Same 0..1439 bound as validFromTime.
                    long decodedValue = coder.decodeConstrainedWholeNumber(inStream, 0L, 1439L);
                    if (decodedValue > 1439L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, decodedValue);
                    }
                    value.validUntilTime.setValue(decodedValue);
                } catch (Exception e_) {
                    VisitorException wrapped = DecoderException.wrapException(e_);
                    wrapped.appendFieldContext("validUntilTime", "INTEGER");
                    throw wrapped;
                }
            } else {
                value.validUntilTime = null;
            }
            
            if (validUntilUTCOffsetPresent) {
                try {
                    if (value.validUntilUTCOffset == null) {
                        value.validUntilUTCOffset = new INTEGER();
                    }
                    // Same -60..60 bound as validFromUTCOffset.
                    long decodedValue = coder.decodeConstrainedWholeNumber(inStream, -60L, 60L);
                    if (decodedValue > 60L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, decodedValue);
                    }
                    value.validUntilUTCOffset.setValue(decodedValue);
                } catch (Exception e_) {
                    VisitorException wrapped = DecoderException.wrapException(e_);
                    wrapped.appendFieldContext("validUntilUTCOffset", "INTEGER");
                    throw wrapped;
                }
            } else {
                value.validUntilUTCOffset = null;
            }
            
            if (includedCarrierNumPresent) {
                try {
                    // Each present list reuses the object in value or gets a new one. The nested
                    // decoder empties any existing elements before it reads, so old entries never
                    // mix with new ones.
                    if (value.includedCarrierNum == null) {
                        value.includedCarrierNum = new IncludedCarrierNum();
                    }
                    // The nested decoder reads the list's own length determinant and elements, and
                    // consumes the stream up to the next field.
                    IncludedCarrierNum.decodeValue(coder, inStream, value.includedCarrierNum);
                } catch (Exception e_) {
                    VisitorException wrapped = DecoderException.wrapException(e_);
                    wrapped.appendFieldContext("includedCarrierNum", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                value.includedCarrierNum = null;
            }
            
            if (includedCarrierIA5Present) {
                try {
                    if (value.includedCarrierIA5 == null) {
                        value.includedCarrierIA5 = new IncludedCarrierIA5();
                    }
                    // Each element string is decoded with the IA5 alphabet metadata of the nested
                    // type.
                    IncludedCarrierIA5.decodeValue(coder, inStream, value.includedCarrierIA5);
                } catch (Exception e_) {
                    VisitorException wrapped = DecoderException.wrapException(e_);
                    wrapped.appendFieldContext("includedCarrierIA5", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                value.includedCarrierIA5 = null;
            }
            
            if (excludedCarrierNumPresent) {
                try {
                    if (value.excludedCarrierNum == null) {
                        value.excludedCarrierNum = new ExcludedCarrierNum();
                    }
                    ExcludedCarrierNum.decodeValue(coder, inStream, value.excludedCarrierNum);
                } catch (Exception e_) {
                    VisitorException wrapped = DecoderException.wrapException(e_);
                    wrapped.appendFieldContext("excludedCarrierNum", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                value.excludedCarrierNum = null;
            }
            
            if (excludedCarrierIA5Present) {
                try {
                    if (value.excludedCarrierIA5 == null) {
                        value.excludedCarrierIA5 = new ExcludedCarrierIA5();
                    }
                    ExcludedCarrierIA5.decodeValue(coder, inStream, value.excludedCarrierIA5);
                } catch (Exception e_) {
                    VisitorException wrapped = DecoderException.wrapException(e_);
                    wrapped.appendFieldContext("excludedCarrierIA5", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                value.excludedCarrierIA5 = null;
            }
            
            if (includedServiceBrandsPresent) {
                try {
                    if (value.includedServiceBrands == null) {
                        value.includedServiceBrands = new IncludedServiceBrands();
                    }
                    IncludedServiceBrands.decodeValue(coder, inStream, value.includedServiceBrands);
                } catch (Exception e_) {
                    VisitorException wrapped = DecoderException.wrapException(e_);
                    wrapped.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                value.includedServiceBrands = null;
            }
            
            if (excludedServiceBrandsPresent) {
                try {
                    if (value.excludedServiceBrands == null) {
                        value.excludedServiceBrands = new ExcludedServiceBrands();
                    }
                    ExcludedServiceBrands.decodeValue(coder, inStream, value.excludedServiceBrands);
                } catch (Exception e_) {
                    VisitorException wrapped = DecoderException.wrapException(e_);
                    wrapped.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                value.excludedServiceBrands = null;
            }
            
            if (boardingOrArrivalPresent) {
                try {
                    Asn1BoardingOrArrivalRestrictionType decodedEnum;
                    // The leading bit tells whether the enumerator lies outside the two-value
                    // root. When it is 0, a root index follows as a constrained number in 0..1.
                    if (!inStream.readBit()) {
                        int index = (int) coder.decodeConstrainedWholeNumber(inStream, 0L, 1L);
                        // Any index other than 0 or 1 is rejected as not an enumerator.
                        if (index < 0 || index > 1) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                        }
                        // Maps root index 0 or 1 to its constant through valueAt.
                        decodedEnum = Asn1BoardingOrArrivalRestrictionType.valueAt(index);
                    } else {
                        // Enumerator outside the extension root
                        int index = (int) coder.decodeNormallySmallNumber(inStream) + 2;
                        if (index < 0) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                        }
                        // The unknown enumerator keeps the record decodable, but encodeValue
                        // refuses to write it back.
                        decodedEnum = Asn1BoardingOrArrivalRestrictionType.unknownEnumerator();
                    }
                    value.boardingOrArrival = decodedEnum;
                } catch (Exception e_) {
                    VisitorException wrapped = DecoderException.wrapException(e_);
                    wrapped.appendFieldContext("boardingOrArrival", "BoardingOrArrivalRestrictionType");
                    throw wrapped;
                }
                // Strict mode rejects an explicitly sent value equal to the default boarding
                // enumerator.
                if (coder.isStrictCodingEnabled() && value.boardingOrArrival.abstractEqualTo(boardingOrArrival__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                            "the value of the 'boardingOrArrival' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                value.boardingOrArrival = null;
            }
            
            // With the extension bit 0 the record ends after the root fields and nothing more is
            // read.
            if (!extensionPresent) {
                return value;
            }
            
            // Unknown extension additions are skipped
            int extensionCount = coder.decodeNormallySmallLength(inStream);
            if (coder.moreFragments()) {
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            // skipped counts the additions already passed over and also serves as the error
            // context; presentCount counts the set bits in the extension bitmap.
            int skipped = 0;
            int presentCount = 0;
            if (extensionCount > 0) {
                // Reads one presence bit per addition but keeps only how many are set, because
                // this type interprets none of the additions.
                for (int bit = 0; bit < extensionCount; bit++) {
                    if (inStream.readBit()) {
                        presentCount++;
                    }
                }
            }
            coder.createNestedStream(inStream).close();
            // Each present addition is one open-type field. PerOctets.skip steps over it without
            // interpreting it, so a record carrying newer fields still decodes.
            while (skipped < presentCount) {
                try {
                    PerOctets.skip(coder, inStream);
                    skipped++;
                } catch (Exception e_) {
                    VisitorException wrapped = DecoderException.wrapException(e_);
                    // The exception is tagged with the index of the addition that failed, counted
                    // from 0 among the present ones.
                    wrapped.appendExtensionContext(null, skipped);
                    throw wrapped;
                }
            }
            // A preamble that announces additions but sets no presence bit is refused in strict
            // mode. The check comes after the loop, which does nothing in that case.
            if (presentCount == 0 && coder.isStrictCodingEnabled()) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                        "the extension preamble contains only zero bits");
            }
            return value;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow, so callers
            // can receive exception types other than the three declared.
            throw sneakyThrow(thrown);
        }
    }
    
    
    /**
     * Writes value and returns the number of bits counted here, including the fourteen header
     * bits. value must be non-null, every present integer must lie within its range, and any
     * present list must have a non-null element list, because the nested encoders call
     * elements.size().
     */
    public static int encodeValue(PerCoder coder, OutputBitStream outStream, Asn1TrainValidityType value) throws IOException, EncoderException, EncodeFailedException {
        try {
            // Fields with a default value are left out in canonical encodings when they hold the default
            boolean validFromDayPresent = value.validFromDay != null
                    && (!coder.isCanonical() || !value.validFromDay.abstractEqualTo(validFromDay__default));
            // Under a canonical coder a defaulted field that equals its default counts as absent.
            // For example, validFromDay 0 gets presence bit 0 and no value bits, while
            // validFromDay 5 is written. A non-canonical coder writes any non-null value.
            boolean validUntilDayPresent = value.validUntilDay != null
                    && (!coder.isCanonical() || !value.validUntilDay.abstractEqualTo(validUntilDay__default));
            boolean boardingOrArrivalPresent = value.boardingOrArrival != null
                    && (!coder.isCanonical() || !value.boardingOrArrival.abstractEqualTo(boardingOrArrival__default));
            
            // The extension bit is always 0: this encoder never writes extension additions,
            // although decodeValue accepts and skips them.
            outStream.writeBit(false);
            // The presence bits go out in the same declaration order that decodeValue reads them
            // in. Moving one line here would misalign every field that follows.
            outStream.writeBit(validFromDayPresent);
            outStream.writeBit(value.validFromTime != null);
            outStream.writeBit(value.validFromUTCOffset != null);
            outStream.writeBit(validUntilDayPresent);
            outStream.writeBit(value.validUntilTime != null);
            outStream.writeBit(value.validUntilUTCOffset != null);
            outStream.writeBit(value.includedCarrierNum != null);
            outStream.writeBit(value.includedCarrierIA5 != null);
            outStream.writeBit(value.excludedCarrierNum != null);
            outStream.writeBit(value.excludedCarrierIA5 != null);
            outStream.writeBit(value.includedServiceBrands != null);
            outStream.writeBit(value.excludedServiceBrands != null);
            outStream.writeBit(boardingOrArrivalPresent);
            // One extension bit plus thirteen presence bits, all written above.
            int _bitsCount = 14;
            
            if (validFromDayPresent) {
                try {
                    long _encodingValue = value.validFromDay.longValue();
                    // Both bounds are checked before anything is written, unlike the decoder,
                    // which tests only the upper side. For example, -368 fails here with a range
                    // error, and no bits are written for the field.
                    if (_encodingValue < -367L || _encodingValue > 700L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _encodingValue);
                    }
                    // Adds the bit count the coder reports; it depends on the coder's variant.
                    // With unaligned PER, 1068 possible values need 11 bits.
                    _bitsCount += coder.encodeConstrainedWholeNumber(_encodingValue, -367L, 700L, outStream);
                } catch (Exception e_) {
                    VisitorException wrapped = EncoderException.wrapException(e_);
                    wrapped.appendFieldContext("validFromDay", "INTEGER");
                    throw wrapped;
                }
            }
            if (value.validFromTime != null) {
                try {
                    long _encodingValue = value.validFromTime.longValue();
                    if (_encodingValue < 0L || _encodingValue > 1439L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _encodingValue);
                    }
                    // The range 0..1439 has 1440 values, which is 11 bits in unaligned PER.
                    _bitsCount += coder.encodeConstrainedWholeNumber(_encodingValue, 0L, 1439L, outStream);
                } catch (Exception e_) {
                    VisitorException wrapped = EncoderException.wrapException(e_);
                    wrapped.appendFieldContext("validFromTime", "INTEGER");
                    throw wrapped;
                }
            }
            if (value.validFromUTCOffset != null) {
                try {
                    long _encodingValue = value.validFromUTCOffset.longValue();
                    if (_encodingValue < -60L || _encodingValue > 60L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _encodingValue);
                    }
                    // The range -60..60 has 121 values, which is 7 bits in unaligned PER; -60 goes
                    // out as offset 0.
                    _bitsCount += coder.encodeConstrainedWholeNumber(_encodingValue, -60L, 60L, outStream);
                } catch (Exception e_) {
                    VisitorException wrapped = EncoderException.wrapException(e_);
                    wrapped.appendFieldContext("validFromUTCOffset", "INTEGER");
                    throw wrapped;
                }
            }
            if (validUntilDayPresent) {
                try {
                    long _encodingValue = value.validUntilDay.longValue();
                    if (_encodingValue < -1L || _encodingValue > 370L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _encodingValue);
                    }
                    // The range -1..370 has 372 values, which is 9 bits in unaligned PER; -1 goes
                    // out as offset 0.
                    _bitsCount += coder.encodeConstrainedWholeNumber(_encodingValue, -1L, 370L, outStream);
                } catch (Exception e_) {
                    VisitorException wrapped = EncoderException.wrapException(e_);
                    wrapped.appendFieldContext("validUntilDay", "INTEGER");
                    throw wrapped;
                }
            }
            if (value.validUntilTime != null) {
                try {
                    long _encodingValue = value.validUntilTime.longValue();
                    if (_encodingValue < 0L || _encodingValue > 1439L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _encodingValue);
                    }
                    _bitsCount += coder.encodeConstrainedWholeNumber(_encodingValue, 0L, 1439L, outStream);
                } catch (Exception e_) {
                    VisitorException wrapped = EncoderException.wrapException(e_);
                    wrapped.appendFieldContext("validUntilTime", "INTEGER");
                    throw wrapped;
                }
            }
            if (value.validUntilUTCOffset != null) {
                try {
                    long _encodingValue = value.validUntilUTCOffset.longValue();
                    if (_encodingValue < -60L || _encodingValue > 60L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _encodingValue);
                    }
                    _bitsCount += coder.encodeConstrainedWholeNumber(_encodingValue, -60L, 60L, outStream);
                } catch (Exception e_) {
                    VisitorException wrapped = EncoderException.wrapException(e_);
                    wrapped.appendFieldContext("validUntilUTCOffset", "INTEGER");
                    throw wrapped;
                }
            }
            if (value.includedCarrierNum != null) {
                try {
                    // The nested encoder returns the bits it wrote, its length determinants
                    // included, and they are added to the running total.
                    _bitsCount += IncludedCarrierNum.encodeValue(coder, outStream, value.includedCarrierNum);
                } catch (Exception e_) {
                    VisitorException wrapped = EncoderException.wrapException(e_);
                    wrapped.appendFieldContext("includedCarrierNum", "SEQUENCE OF");
                    throw wrapped;
                }
            }
            if (value.includedCarrierIA5 != null) {
                try {
                    _bitsCount += IncludedCarrierIA5.encodeValue(coder, outStream, value.includedCarrierIA5);
                } catch (Exception e_) {
                    VisitorException wrapped = EncoderException.wrapException(e_);
                    wrapped.appendFieldContext("includedCarrierIA5", "SEQUENCE OF");
                    throw wrapped;
                }
            }
            if (value.excludedCarrierNum != null) {
                try {
                    _bitsCount += ExcludedCarrierNum.encodeValue(coder, outStream, value.excludedCarrierNum);
                } catch (Exception e_) {
                    VisitorException wrapped = EncoderException.wrapException(e_);
                    wrapped.appendFieldContext("excludedCarrierNum", "SEQUENCE OF");
                    throw wrapped;
                }
            }
            if (value.excludedCarrierIA5 != null) {
                try {
                    _bitsCount += ExcludedCarrierIA5.encodeValue(coder, outStream, value.excludedCarrierIA5);
                } catch (Exception e_) {
                    VisitorException wrapped = EncoderException.wrapException(e_);
                    wrapped.appendFieldContext("excludedCarrierIA5", "SEQUENCE OF");
                    throw wrapped;
                }
            }
            if (value.includedServiceBrands != null) {
                try {
                    _bitsCount += IncludedServiceBrands.encodeValue(coder, outStream, value.includedServiceBrands);
                } catch (Exception e_) {
                    VisitorException wrapped = EncoderException.wrapException(e_);
                    wrapped.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
                    throw wrapped;
                }
            }
            if (value.excludedServiceBrands != null) {
                try {
                    _bitsCount += ExcludedServiceBrands.encodeValue(coder, outStream, value.excludedServiceBrands);
                } catch (Exception e_) {
                    VisitorException wrapped = EncoderException.wrapException(e_);
                    wrapped.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
                    throw wrapped;
                }
            }
            if (boardingOrArrivalPresent) {
                try {
                    // Reached only when the field is present and, under a canonical coder, differs
                    // from the default.
                    Asn1BoardingOrArrivalRestrictionType boardingOrArrival = value.boardingOrArrival;
                    // A value decoded from an unknown extension enumerator cannot be written back.
                    // decodeValue does not keep its original index, so encoding it raises a relay
                    // error.
                    if (boardingOrArrival.isUnknownEnumerator()) {
                        throw new EncoderException(ExceptionDescriptor._relay_error, null,
                                "relay-safe encoding has not been enabled");
                    }
                    int index = boardingOrArrival.indexOf();
                    // A negative index means the object is not one of this type's enumerators.
                    if (index < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null,
                                "value = " + boardingOrArrival.longValue());
                    }
                    // Indices 0 and 1 are the root. Index 1 writes bit 0 and then 1 in a one-bit
                    // constrained field; index 3 writes bit 1 and then the normally small number
                    // 1.
                    boolean inRoot = index < 2;
                    outStream.writeBit(!inRoot);
                    // Counts the extension bit just written; the coder call below reports only its
                    // own bits.
                    _bitsCount++;
                    _bitsCount += inRoot ? coder.encodeConstrainedWholeNumber(index, 0L, 1L, outStream)
                            : coder.encodeNormallySmallNumber(index - 2, outStream);
                } catch (Exception e_) {
                    VisitorException wrapped = EncoderException.wrapException(e_);
                    wrapped.appendFieldContext("boardingOrArrival", "BoardingOrArrivalRestrictionType");
                    throw wrapped;
                }
            }
            return _bitsCount;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged in type, so callers may see exceptions beyond the
            // declared ones.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast does nothing
        // at run time and the original throwable propagates unchanged. The return type exists only
        // so a caller can write throw sneakyThrow(e); the method never returns normally.
        throw (T) thrown;
    }
    
        
    // Class Asn1TrainValidityType.IncludedCarrierNum
    public static class IncludedCarrierNum extends com.obvivia.asn1.SequenceOf<com.obvivia.asn1.INTEGER> {
        
        // --- Constructors --------------------------------------------------------
        
        public IncludedCarrierNum() {
            super();
        }
        
        public IncludedCarrierNum(com.obvivia.asn1.INTEGER[] p_array) {
            // Hands the array to the base list constructor.
            super(p_array);
        }
        
        @Override
        public boolean equalTo(com.obvivia.asn1.SequenceOf that) {
            // Casts without a check; a SequenceOf of another type throws ClassCastException.
            return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierNum) that);
        }
        
        
        /**
         * Lists are equal only when they have the same size and pairwise equal elements in the
         * same order. For example, [5, 9] differs from [9, 5], and [5] differs from [5, 5].
         */
        public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierNum that) {
            int i;
            
            int count = getSize();
            
            if (count != that.getSize()) {
                return false;
            }
            
            boolean retValue = true;
            
            for (i = 0; i < count; i++) {
                if (!get(i).equalTo(that.get(i))) {
                    return false;
                }
            }
            
            return retValue;
        }
        
        
        // --- clone ---------------------------------------------------------------
        
        @Override
        public IncludedCarrierNum clone() {
            // Replaces the list from super.clone() with a new ArrayList holding a clone of each
            // element. Adding to or removing from one list therefore leaves the other unchanged.
            com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierNum cloned = (com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierNum) super.clone();
            cloned.elements = new java.util.ArrayList<com.obvivia.asn1.INTEGER>(this.elements.size());
            for (com.obvivia.asn1.INTEGER element : this.elements)
            {
                cloned.elements.add(element.clone());
            }
            return cloned;
        }
        
        @Override
        public boolean abstractEqualTo(com.obvivia.asn1.AbstractData that) {
            // Casts without a check, so another AbstractData type throws ClassCastException.
            return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierNum) that);
        }
        
        @Override
        public int hashCode() {
            
            // 79 times 7 is 553, and the list hash is added to that. An empty ArrayList hashes to
            // 1, giving 554.
            int result = 79;
            
            result = 7 * result + ((elements != null) ? elements.hashCode() : 0);
            
            return result;
        }
        
        
        /**
         * Reads a length determinant and then that many integers, reading a new determinant each
         * time a fragment runs out. The list in value is cleared or created first, so earlier
         * elements never survive.
         */
        public static IncludedCarrierNum decodeValue(PerCoder coder, InputBitStream inStream, IncludedCarrierNum value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int _constructedCount = coder.decodeLengthDeterminant(inStream, -1);
                boolean _isFragmented = coder.moreFragments();
                
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    // The initial capacity is the size of the first fragment only; later fragments
                    // grow the list as needed.
                    value.elements = new ArrayList<>(_constructedCount);
                }
                
                int i = 0;
                int _fragmentLength = _constructedCount;
                while (_constructedCount > 0) {
                    try {
                        INTEGER nextValue = new INTEGER();
                        // Each element is bounded to 1..32000, so 0 cannot be encoded; 1 arrives
                        // as offset 0.
                        long _decodedValue = coder.decodeConstrainedWholeNumber(inStream, 1L, 32000L);
                        // Catches offsets that fit the bit field but go past 32000.
                        if (_decodedValue > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, _decodedValue);
                        }
                        nextValue.setValue(_decodedValue);
                        value.elements.add(nextValue);
                    } catch (Exception e_) {
                        VisitorException wrapped = DecoderException.wrapException(e_);
                        // i counts elements across all fragments, so the reported position is the
                        // element's index in the whole list.
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    _constructedCount--;
                    i++;
                    // When a fragment is used up and the coder said more follow, a new determinant
                    // gives the next fragment's size, and a final determinant of 0 ends the loop.
                    // For example, under X.691 fragmenting, 20000 elements arrive as a
                    // 16384-element fragment followed by one of 3616.
                    if (_constructedCount == 0 && _isFragmented) {
                        _fragmentLength = coder.decodeLengthDeterminant(inStream, _fragmentLength);
                        _isFragmented = coder.moreFragments();
                        _constructedCount = _fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        
        /**
         * Writes a length determinant and the elements, and returns the bits written including
         * every determinant. An empty list writes only its determinant.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream outStream, IncludedCarrierNum value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int _constructedCount = value.elements.size();
                int _bitsCount = coder.encodeLengthDeterminant(_constructedCount, outStream);
                boolean _isFragmented = coder.moreFragments();
                // When fragmenting, _remaining is the number of elements the coder placed in the
                // current fragment; otherwise it is the whole list.
                int _remaining = (_isFragmented) ? coder.fragmentLength() : _constructedCount;
                int i = 0;
                
                while (_constructedCount > 0) {
                    try {
                        long _encodingValue = value.elements.get(i).longValue();
                        // Both bounds are checked before writing; 0 or 32001 fails with a range
                        // error that names the element index.
                        if (_encodingValue < 1L || _encodingValue > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, _encodingValue);
                        }
                        _bitsCount += coder.encodeConstrainedWholeNumber(_encodingValue, 1L, 32000L, outStream);
                    } catch (Exception e_) {
                        VisitorException wrapped = EncoderException.wrapException(e_);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    _constructedCount--;
                    _remaining--;
                    i++;
                    // After each full fragment a new determinant is written for what is left.
                    // Exactly 16384 elements end with a determinant for 0, which is how
                    // decodeValue learns the list is complete.
                    if (_remaining == 0 && _isFragmented) {
                        _bitsCount += coder.encodeLengthDeterminant(_constructedCount, outStream);
                        _isFragmented = coder.moreFragments();
                        _remaining = (_isFragmented) ? coder.fragmentLength() : _constructedCount;
                    }
                }
                return _bitsCount;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same mechanism as the outer sneakyThrow: the cast does nothing at run time and the
            // throwable passes through unchanged.
            throw (T) thrown;
        }
    
    }
    
        
    // Class Asn1TrainValidityType.IncludedCarrierIA5
    public static class IncludedCarrierIA5 extends com.obvivia.asn1.SequenceOf<com.obvivia.asn1.IA5String> {
    
        // --- Element meta info --------------------------------------------------
        
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;
        
        // --- Constructors --------------------------------------------------------
        
        public IncludedCarrierIA5() {
            // Starts with whatever element list the base class sets up; decodeValue creates one if
            // it is null.
            super();
        }
        
        public IncludedCarrierIA5(com.obvivia.asn1.IA5String[] p_array) {
            super(p_array);
        }
        
        @Override
        public boolean equalTo(com.obvivia.asn1.SequenceOf that) {
            // Casts without a check; another SequenceOf type throws ClassCastException.
            return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierIA5) that);
        }
        
        
        /**
         * Same size and pairwise equal strings in the same order; ["A", "B"] differs from ["B",
         * "A"].
         */
        public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierIA5 that) {
            int i;
            
            int count = getSize();
            
            if (count != that.getSize()) {
                return false;
            }
            
            boolean retValue = true;
            
            for (i = 0; i < count; i++) {
                if (!get(i).equalTo(that.get(i))) {
                    return false;
                }
            }
            
            return retValue;
        }
        
        
        // --- clone ---------------------------------------------------------------
        
        @Override
        public IncludedCarrierIA5 clone() {
            // Builds a new ArrayList of element clones, so the copy's list can be changed
            // independently of this one.
            com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierIA5 cloned = (com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierIA5) super.clone();
            cloned.elements = new java.util.ArrayList<com.obvivia.asn1.IA5String>(this.elements.size());
            for (com.obvivia.asn1.IA5String element : this.elements)
            {
                cloned.elements.add(element.clone());
            }
            return cloned;
        }
        
        @Override
        public boolean abstractEqualTo(com.obvivia.asn1.AbstractData that) {
            // Casts without a check, as equalTo does.
            return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedCarrierIA5) that);
        }
        
        @Override
        public int hashCode() {
            
            // The same 553 plus list hash scheme as the numeric lists; an empty list gives 554.
            int result = 79;
            
            result = 7 * result + ((elements != null) ? elements.hashCode() : 0);
            
            return result;
        }
        
        
        /**
         * Reads a length determinant and then that many strings, continuing across fragments like
         * the numeric lists. Existing elements in value are cleared first.
         */
        public static IncludedCarrierIA5 decodeValue(PerCoder coder, InputBitStream inStream, IncludedCarrierIA5 value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int _constructedCount = coder.decodeLengthDeterminant(inStream, -1);
                boolean _isFragmented = coder.moreFragments();
                
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<>(_constructedCount);
                }
                
                int i = 0;
                int _fragmentLength = _constructedCount;
                while (_constructedCount > 0) {
                    try {
                        // Each string is read by PerKMCString with the alphabet metadata in
                        // _cEPAInfo_element and wrapped in a new IA5String.
                        IA5String nextValue = new IA5String(PerKMCString.decode(coder, inStream, -1, _cEPAInfo_element));
                        value.elements.add(nextValue);
                    } catch (Exception e_) {
                        VisitorException wrapped = DecoderException.wrapException(e_);
                        // Tags the failure with the element's index across all fragments.
                        wrapped.appendElementContext(null, "IA5String", i);
                        throw wrapped;
                    }
                    _constructedCount--;
                    i++;
                    // Moves on to the next fragment's determinant only after the current
                    // fragment's count reaches 0.
                    if (_constructedCount == 0 && _isFragmented) {
                        _fragmentLength = coder.decodeLengthDeterminant(inStream, _fragmentLength);
                        _isFragmented = coder.moreFragments();
                        _constructedCount = _fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        
        /**
         * Writes the element count, then each element's stringValue() through PerKMCString with
         * the same metadata used for decoding.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream outStream, IncludedCarrierIA5 value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int _constructedCount = value.elements.size();
                int _bitsCount = coder.encodeLengthDeterminant(_constructedCount, outStream);
                boolean _isFragmented = coder.moreFragments();
                int _remaining = (_isFragmented) ? coder.fragmentLength() : _constructedCount;
                int i = 0;
                
                while (_constructedCount > 0) {
                    try {
                        // The bits each string reports, its own length included, are added to the
                        // running total.
                        _bitsCount += PerKMCString.encode(coder, value.elements.get(i).stringValue(), _cEPAInfo_element, outStream);
                    } catch (Exception e_) {
                        VisitorException wrapped = EncoderException.wrapException(e_);
                        wrapped.appendElementContext(null, "IA5String", i);
                        throw wrapped;
                    }
                    _constructedCount--;
                    _remaining--;
                    i++;
                    // Starts a new fragment once the current one is exhausted; an exact multiple
                    // of the fragment size ends with a zero-length determinant.
                    if (_remaining == 0 && _isFragmented) {
                        _bitsCount += coder.encodeLengthDeterminant(_constructedCount, outStream);
                        _isFragmented = coder.moreFragments();
                        _remaining = (_isFragmented) ? coder.fragmentLength() : _constructedCount;
                    }
                }
                return _bitsCount;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Passes the throwable through unchanged, as in the other list types.
            throw (T) thrown;
        }
    
    }
    
        
    // Class Asn1TrainValidityType.ExcludedCarrierNum
    public static class ExcludedCarrierNum extends com.obvivia.asn1.SequenceOf<com.obvivia.asn1.INTEGER> {
        
        // --- Constructors --------------------------------------------------------
        
        public ExcludedCarrierNum() {
            super();
        }
        
        public ExcludedCarrierNum(com.obvivia.asn1.INTEGER[] p_array) {
            // Hands the array to the base list constructor.
            super(p_array);
        }
        
        @Override
        public boolean equalTo(com.obvivia.asn1.SequenceOf that) {
            // Casts without a check; a mismatched type throws ClassCastException.
            return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierNum) that);
        }
        
        
        /**
         * Element-wise and order-sensitive, with a size check first so lists of different lengths
         * fail at once.
         */
        public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierNum that) {
            int i;
            
            int count = getSize();
            
            if (count != that.getSize()) {
                return false;
            }
            
            boolean retValue = true;
            
            for (i = 0; i < count; i++) {
                if (!get(i).equalTo(that.get(i))) {
                    return false;
                }
            }
            
            return retValue;
        }
        
        
        // --- clone ---------------------------------------------------------------
        
        @Override
        public ExcludedCarrierNum clone() {
            // Gives the copy its own new list of cloned elements instead of the one inherited
            // through super.clone().
            com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierNum cloned = (com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierNum) super.clone();
            cloned.elements = new java.util.ArrayList<com.obvivia.asn1.INTEGER>(this.elements.size());
            for (com.obvivia.asn1.INTEGER element : this.elements)
            {
                cloned.elements.add(element.clone());
            }
            return cloned;
        }
        
        @Override
        public boolean abstractEqualTo(com.obvivia.asn1.AbstractData that) {
            return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierNum) that);
        }
        
        @Override
        public int hashCode() {
            
            // 553 plus the list hash; two lists with equal hashing elements in the same order give
            // equal results.
            int result = 79;
            
            result = 7 * result + ((elements != null) ? elements.hashCode() : 0);
            
            return result;
        }
        
        
        /**
         * The same layout as IncludedCarrierNum: a length determinant, then integers in 1..32000,
         * fragment by fragment. value's list is cleared or created before reading.
         */
        public static ExcludedCarrierNum decodeValue(PerCoder coder, InputBitStream inStream, ExcludedCarrierNum value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int _constructedCount = coder.decodeLengthDeterminant(inStream, -1);
                boolean _isFragmented = coder.moreFragments();
                
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<>(_constructedCount);
                }
                
                int i = 0;
                int _fragmentLength = _constructedCount;
                while (_constructedCount > 0) {
                    try {
                        INTEGER nextValue = new INTEGER();
                        // An offset of 31999 decodes to 32000, the largest value allowed.
                        long _decodedValue = coder.decodeConstrainedWholeNumber(inStream, 1L, 32000L);
                        if (_decodedValue > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, _decodedValue);
                        }
                        nextValue.setValue(_decodedValue);
                        value.elements.add(nextValue);
                    } catch (Exception e_) {
                        VisitorException wrapped = DecoderException.wrapException(e_);
                        // The reported index counts across fragments, not within the current one.
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    _constructedCount--;
                    i++;
                    if (_constructedCount == 0 && _isFragmented) {
                        // Reads the next fragment's size; a final size of 0 stops the loop.
                        _fragmentLength = coder.decodeLengthDeterminant(inStream, _fragmentLength);
                        _isFragmented = coder.moreFragments();
                        _constructedCount = _fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        
        /**
         * Returns the total bits written, determinants included; value.elements must be non-null.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream outStream, ExcludedCarrierNum value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int _constructedCount = value.elements.size();
                int _bitsCount = coder.encodeLengthDeterminant(_constructedCount, outStream);
                boolean _isFragmented = coder.moreFragments();
                int _remaining = (_isFragmented) ? coder.fragmentLength() : _constructedCount;
                int i = 0;
                
                while (_constructedCount > 0) {
                    try {
                        long _encodingValue = value.elements.get(i).longValue();
                        // Values outside 1..32000 are refused before any bits are written for that
                        // element.
                        if (_encodingValue < 1L || _encodingValue > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, _encodingValue);
                        }
                        _bitsCount += coder.encodeConstrainedWholeNumber(_encodingValue, 1L, 32000L, outStream);
                    } catch (Exception e_) {
                        VisitorException wrapped = EncoderException.wrapException(e_);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    _constructedCount--;
                    _remaining--;
                    i++;
                    // Writes a new determinant for the elements still left each time a fragment
                    // fills.
                    if (_remaining == 0 && _isFragmented) {
                        _bitsCount += coder.encodeLengthDeterminant(_constructedCount, outStream);
                        _isFragmented = coder.moreFragments();
                        _remaining = (_isFragmented) ? coder.fragmentLength() : _constructedCount;
                    }
                }
                return _bitsCount;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Passes the throwable through unchanged.
            throw (T) thrown;
        }
    
    }
    
        
    // Class Asn1TrainValidityType.ExcludedCarrierIA5
    public static class ExcludedCarrierIA5 extends com.obvivia.asn1.SequenceOf<com.obvivia.asn1.IA5String> {
    
        // --- Element meta info --------------------------------------------------
        
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;
        
        // --- Constructors --------------------------------------------------------
        
        public ExcludedCarrierIA5() {
            // Starts with whatever element list the base class sets up; decodeValue creates one if
            // it is null.
            super();
        }
        
        public ExcludedCarrierIA5(com.obvivia.asn1.IA5String[] p_array) {
            super(p_array);
        }
        
        @Override
        public boolean equalTo(com.obvivia.asn1.SequenceOf that) {
            // Casts without a check; a mismatched type throws ClassCastException.
            return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierIA5) that);
        }
        
        
        /**
         * Order-sensitive comparison of the strings after a size check.
         */
        public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierIA5 that) {
            int i;
            
            int count = getSize();
            
            if (count != that.getSize()) {
                return false;
            }
            
            boolean retValue = true;
            
            for (i = 0; i < count; i++) {
                if (!get(i).equalTo(that.get(i))) {
                    return false;
                }
            }
            
            return retValue;
        }
        
        
        // --- clone ---------------------------------------------------------------
        
        @Override
        public ExcludedCarrierIA5 clone() {
            // Replaces the inherited list with a new one holding clones of each string.
            com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierIA5 cloned = (com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierIA5) super.clone();
            cloned.elements = new java.util.ArrayList<com.obvivia.asn1.IA5String>(this.elements.size());
            for (com.obvivia.asn1.IA5String element : this.elements)
            {
                cloned.elements.add(element.clone());
            }
            return cloned;
        }
        
        @Override
        public boolean abstractEqualTo(com.obvivia.asn1.AbstractData that) {
            return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedCarrierIA5) that);
        }
        
        @Override
        public int hashCode() {
            
            // 553 plus the list hash; an empty list gives 554.
            int result = 79;
            
            result = 7 * result + ((elements != null) ? elements.hashCode() : 0);
            
            return result;
        }
        
        
        /**
         * Reads a length determinant, then that many IA5 strings, reading a new determinant
         * whenever a fragment is used up.
         */
        public static ExcludedCarrierIA5 decodeValue(PerCoder coder, InputBitStream inStream, ExcludedCarrierIA5 value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int _constructedCount = coder.decodeLengthDeterminant(inStream, -1);
                boolean _isFragmented = coder.moreFragments();
                
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<>(_constructedCount);
                }
                
                int i = 0;
                int _fragmentLength = _constructedCount;
                while (_constructedCount > 0) {
                    try {
                        // The shared _cEPAInfo_element metadata is used for every string in the
                        // list.
                        IA5String nextValue = new IA5String(PerKMCString.decode(coder, inStream, -1, _cEPAInfo_element));
                        value.elements.add(nextValue);
                    } catch (Exception e_) {
                        VisitorException wrapped = DecoderException.wrapException(e_);
                        wrapped.appendElementContext(null, "IA5String", i);
                        throw wrapped;
                    }
                    _constructedCount--;
                    i++;
                    if (_constructedCount == 0 && _isFragmented) {
                        // The next fragment's size comes from a new determinant; 0 ends the loop.
                        _fragmentLength = coder.decodeLengthDeterminant(inStream, _fragmentLength);
                        _isFragmented = coder.moreFragments();
                        _constructedCount = _fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        
        /**
         * Writes the count and then each string, continuing across fragments as the coder directs.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream outStream, ExcludedCarrierIA5 value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int _constructedCount = value.elements.size();
                int _bitsCount = coder.encodeLengthDeterminant(_constructedCount, outStream);
                boolean _isFragmented = coder.moreFragments();
                int _remaining = (_isFragmented) ? coder.fragmentLength() : _constructedCount;
                int i = 0;
                
                while (_constructedCount > 0) {
                    try {
                        // stringValue() supplies the text that PerKMCString encodes.
                        _bitsCount += PerKMCString.encode(coder, value.elements.get(i).stringValue(), _cEPAInfo_element, outStream);
                    } catch (Exception e_) {
                        VisitorException wrapped = EncoderException.wrapException(e_);
                        wrapped.appendElementContext(null, "IA5String", i);
                        throw wrapped;
                    }
                    _constructedCount--;
                    _remaining--;
                    i++;
                    if (_remaining == 0 && _isFragmented) {
                        // A new determinant is written once the current fragment's elements are
                        // all written.
                        _bitsCount += coder.encodeLengthDeterminant(_constructedCount, outStream);
                        _isFragmented = coder.moreFragments();
                        _remaining = (_isFragmented) ? coder.fragmentLength() : _constructedCount;
                    }
                }
                return _bitsCount;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Passes the throwable through unchanged.
            throw (T) thrown;
        }
    
    }
    
        
    // Class Asn1TrainValidityType.IncludedServiceBrands
    public static class IncludedServiceBrands extends com.obvivia.asn1.SequenceOf<com.obvivia.asn1.INTEGER> {
        
        // --- Constructors --------------------------------------------------------
        
        public IncludedServiceBrands() {
            super();
        }
        
        public IncludedServiceBrands(com.obvivia.asn1.INTEGER[] p_array) {
            // Hands the array to the base list constructor.
            super(p_array);
        }
        
        @Override
        public boolean equalTo(com.obvivia.asn1.SequenceOf that) {
            // Casts without a check; a mismatched type throws ClassCastException.
            return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedServiceBrands) that);
        }
        
        
        /**
         * Same size and the same elements in the same order; [1, 2] differs from [2, 1].
         */
        public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedServiceBrands that) {
            int i;
            
            int count = getSize();
            
            if (count != that.getSize()) {
                return false;
            }
            
            boolean retValue = true;
            
            for (i = 0; i < count; i++) {
                if (!get(i).equalTo(that.get(i))) {
                    return false;
                }
            }
            
            return retValue;
        }
        
        
        // --- clone ---------------------------------------------------------------
        
        @Override
        public IncludedServiceBrands clone() {
            // The copy gets its own new list of cloned integers.
            com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedServiceBrands cloned = (com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedServiceBrands) super.clone();
            cloned.elements = new java.util.ArrayList<com.obvivia.asn1.INTEGER>(this.elements.size());
            for (com.obvivia.asn1.INTEGER element : this.elements)
            {
                cloned.elements.add(element.clone());
            }
            return cloned;
        }
        
        @Override
        public boolean abstractEqualTo(com.obvivia.asn1.AbstractData that) {
            return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.IncludedServiceBrands) that);
        }
        
        @Override
        public int hashCode() {
            
            // 553 plus the list hash; an empty list gives 554.
            int result = 79;
            
            result = 7 * result + ((elements != null) ? elements.hashCode() : 0);
            
            return result;
        }
        
        
        /**
         * The same 1..32000 integer list format as the carrier number lists, read fragment by
         * fragment into a cleared or new list.
         */
        public static IncludedServiceBrands decodeValue(PerCoder coder, InputBitStream inStream, IncludedServiceBrands value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int _constructedCount = coder.decodeLengthDeterminant(inStream, -1);
                boolean _isFragmented = coder.moreFragments();
                
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<>(_constructedCount);
                }
                
                int i = 0;
                int _fragmentLength = _constructedCount;
                while (_constructedCount > 0) {
                    try {
                        INTEGER nextValue = new INTEGER();
                        // Offsets are read from the lower bound 1, so offset 0 is the value 1.
                        long _decodedValue = coder.decodeConstrainedWholeNumber(inStream, 1L, 32000L);
                        // Only the upper bound is tested after decoding.
                        if (_decodedValue > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, _decodedValue);
                        }
                        nextValue.setValue(_decodedValue);
                        value.elements.add(nextValue);
                    } catch (Exception e_) {
                        VisitorException wrapped = DecoderException.wrapException(e_);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    _constructedCount--;
                    i++;
                    if (_constructedCount == 0 && _isFragmented) {
                        // Reads the next fragment's size once the current one is exhausted.
                        _fragmentLength = coder.decodeLengthDeterminant(inStream, _fragmentLength);
                        _isFragmented = coder.moreFragments();
                        _constructedCount = _fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        
        /**
         * Returns the bits written; value.elements must be non-null.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream outStream, IncludedServiceBrands value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int _constructedCount = value.elements.size();
                int _bitsCount = coder.encodeLengthDeterminant(_constructedCount, outStream);
                boolean _isFragmented = coder.moreFragments();
                int _remaining = (_isFragmented) ? coder.fragmentLength() : _constructedCount;
                int i = 0;
                
                while (_constructedCount > 0) {
                    try {
                        long _encodingValue = value.elements.get(i).longValue();
                        // Both bounds are checked before writing each element.
                        if (_encodingValue < 1L || _encodingValue > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, _encodingValue);
                        }
                        _bitsCount += coder.encodeConstrainedWholeNumber(_encodingValue, 1L, 32000L, outStream);
                    } catch (Exception e_) {
                        VisitorException wrapped = EncoderException.wrapException(e_);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    _constructedCount--;
                    _remaining--;
                    i++;
                    if (_remaining == 0 && _isFragmented) {
                        // Writes the determinant for the remaining elements after each full
                        // fragment.
                        _bitsCount += coder.encodeLengthDeterminant(_constructedCount, outStream);
                        _isFragmented = coder.moreFragments();
                        _remaining = (_isFragmented) ? coder.fragmentLength() : _constructedCount;
                    }
                }
                return _bitsCount;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Passes the throwable through unchanged.
            throw (T) thrown;
        }
    
    }
    
        
    // Class Asn1TrainValidityType.ExcludedServiceBrands
    public static class ExcludedServiceBrands extends com.obvivia.asn1.SequenceOf<com.obvivia.asn1.INTEGER> {
        
        // --- Constructors --------------------------------------------------------
        
        public ExcludedServiceBrands() {
            super();
        }
        
        public ExcludedServiceBrands(com.obvivia.asn1.INTEGER[] p_array) {
            // Hands the array to the base list constructor.
            super(p_array);
        }
        
        @Override
        public boolean equalTo(com.obvivia.asn1.SequenceOf that) {
            // Casts without a check; a mismatched type throws ClassCastException.
            return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedServiceBrands) that);
        }
        
        
        /**
         * Order-sensitive, element by element, after a size check.
         */
        public boolean equalTo(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedServiceBrands that) {
            int i;
            
            int count = getSize();
            
            if (count != that.getSize()) {
                return false;
            }
            
            boolean retValue = true;
            
            for (i = 0; i < count; i++) {
                if (!get(i).equalTo(that.get(i))) {
                    return false;
                }
            }
            
            return retValue;
        }
        
        
        // --- clone ---------------------------------------------------------------
        
        @Override
        public ExcludedServiceBrands clone() {
            // Gives the copy an independent list of cloned integers.
            com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedServiceBrands cloned = (com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedServiceBrands) super.clone();
            cloned.elements = new java.util.ArrayList<com.obvivia.asn1.INTEGER>(this.elements.size());
            for (com.obvivia.asn1.INTEGER element : this.elements)
            {
                cloned.elements.add(element.clone());
            }
            return cloned;
        }
        
        @Override
        public boolean abstractEqualTo(com.obvivia.asn1.AbstractData that) {
            return equalTo((com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TrainValidityType.ExcludedServiceBrands) that);
        }
        
        @Override
        public int hashCode() {
            
            // 553 plus the list hash; an empty list gives 554.
            int result = 79;
            
            result = 7 * result + ((elements != null) ? elements.hashCode() : 0);
            
            return result;
        }
        
        
        /**
         * Reads a length determinant and then integers in 1..32000, continuing across fragments;
         * value's list is cleared or created first.
         */
        public static ExcludedServiceBrands decodeValue(PerCoder coder, InputBitStream inStream, ExcludedServiceBrands value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int _constructedCount = coder.decodeLengthDeterminant(inStream, -1);
                boolean _isFragmented = coder.moreFragments();
                
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<>(_constructedCount);
                }
                
                int i = 0;
                int _fragmentLength = _constructedCount;
                while (_constructedCount > 0) {
                    try {
                        INTEGER nextValue = new INTEGER();
                        long _decodedValue = coder.decodeConstrainedWholeNumber(inStream, 1L, 32000L);
                        // A value above 32000 that slipped through the bit field is rejected here.
                        if (_decodedValue > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, _decodedValue);
                        }
                        nextValue.setValue(_decodedValue);
                        value.elements.add(nextValue);
                    } catch (Exception e_) {
                        VisitorException wrapped = DecoderException.wrapException(e_);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    _constructedCount--;
                    i++;
                    if (_constructedCount == 0 && _isFragmented) {
                        // A new determinant gives the next fragment's size; 0 ends the list.
                        _fragmentLength = coder.decodeLengthDeterminant(inStream, _fragmentLength);
                        _isFragmented = coder.moreFragments();
                        _constructedCount = _fragmentLength;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        
        /**
         * Writes the count and the elements, and returns the bits used including determinants.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream outStream, ExcludedServiceBrands value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int _constructedCount = value.elements.size();
                int _bitsCount = coder.encodeLengthDeterminant(_constructedCount, outStream);
                boolean _isFragmented = coder.moreFragments();
                int _remaining = (_isFragmented) ? coder.fragmentLength() : _constructedCount;
                int i = 0;
                
                while (_constructedCount > 0) {
                    try {
                        long _encodingValue = value.elements.get(i).longValue();
                        // Values outside 1..32000 fail before their bits are written, tagged with
                        // the element index.
                        if (_encodingValue < 1L || _encodingValue > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, _encodingValue);
                        }
                        _bitsCount += coder.encodeConstrainedWholeNumber(_encodingValue, 1L, 32000L, outStream);
                    } catch (Exception e_) {
                        VisitorException wrapped = EncoderException.wrapException(e_);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    _constructedCount--;
                    _remaining--;
                    i++;
                    if (_remaining == 0 && _isFragmented) {
                        // After each full fragment a determinant for the remaining count follows,
                        // possibly 0.
                        _bitsCount += coder.encodeLengthDeterminant(_constructedCount, outStream);
                        _isFragmented = coder.moreFragments();
                        _remaining = (_isFragmented) ? coder.fragmentLength() : _constructedCount;
                    }
                }
                return _bitsCount;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        
        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Passes the throwable through unchanged.
            throw (T) thrown;
        }
    
    }
    
        
}
