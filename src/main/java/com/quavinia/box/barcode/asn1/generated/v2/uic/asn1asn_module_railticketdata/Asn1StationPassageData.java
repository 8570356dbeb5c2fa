/*
 * Models one ASN.1 SEQUENCE of 22 fields as a mutable object with public fields and converts it to
 * and from Packed Encoding Rules bits through PerCoder. A null field means the optional element is
 * absent, and validFromDay is the only field with no presence bit, so it must be set before
 * encoding, cloning or comparing. encodeValue writes one extension bit and 21 presence bits, then
 * each present field in declaration order, and decodeValue reads that same layout back into a
 * caller-supplied object, so the two methods must change together. Two fields, stationCodeTable
 * and validUntilDay, have defaults that the getters, equalTo, the canonical encoder and the strict
 * decoder all take into account. Six nested SEQUENCE OF classes carry the station and area lists,
 * each coded as an element count, with fragmentation for large counts, followed by the elements.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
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

/**
 * ASN.1 SEQUENCE: StationPassageData
 */
public class Asn1StationPassageData extends Sequence
{
    /**
     * ASN.1 DEFAULT: stationCodeTable (stationUIC)
     */
    public static final Asn1CodeTableType stationCodeTable__default =
            Asn1CodeTableType.stationUIC;

    /**
     * ASN.1 DEFAULT: validUntilDay (0)
     */
    public static final INTEGER validUntilDay__default = new INTEGER(0);

    /**
     * Character-set metadata handed to PerKMCString for the three IA5String fields. The two later
     * constants are assigned from the earlier ones, so all three hold the same
     * IA5StringPAInfo.paInfo reference; editing only the first initializer changes all three,
     * while StationIA5 and AreaCodeIA5 keep their own separate _cEPAInfo_element constants.
     */
    public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
    public static final EPAInfo _cEPAInfo_productOwnerIA5 =
            _cEPAInfo_referenceIA5;
    public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;

    /**
     * Lets checked exceptions such as IOException leave decodeValue and encodeValue unchanged: the
     * cast to the type parameter T is erased at run time, so the original Throwable is thrown as
     * it is rather than wrapped. The declared RuntimeException return type lets callers write
     * throw rethrow(t), which tells the compiler the catch block never completes normally; the
     * method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
            throws T
    {
        throw (T) t;
    }

    /**
     * All fields are public and mutable, and null is the absent state for every optional element:
     * the has methods test for null, the delete methods store null, encodeValue writes a presence
     * bit of value != null for each plain optional field, and decodeValue stores null when that
     * bit is clear. Code that assigns these fields directly is bound by the same convention.
     */
    public IA5String referenceIA5;
    public INTEGER referenceNum;
    public INTEGER productOwnerNum;
    public IA5String productOwnerIA5;
    public INTEGER productIdNum;
    public IA5String productIdIA5;
    public UTF8String16 productName;
    public Asn1CodeTableType stationCodeTable;
    public StationNum stationNum;
    public StationIA5 stationIA5;
    public StationNameUTF8 stationNameUTF8;
    public AreaCodeNum areaCodeNum;
    public AreaCodeIA5 areaCodeIA5;
    public AreaNameUTF8 areaNameUTF8;
    /**
     * The one field with no presence bit, so it is coded on every encode and decode. The
     * no-argument constructor leaves it null, and clone, equalTo, encodeValue and getValidFromDay
     * dereference it without a null test, so it must be set before any of them runs; encodeValue
     * accepts only -367..700.
     */
    public INTEGER validFromDay;
    public INTEGER validFromTime;
    public INTEGER validFromUTCOffset;
    /**
     * Optional with a default of 0. Null and a stored 0 read the same through getValidUntilDay and
     * compare equal in equalTo, but only a stored 0 makes hasValidUntilDay true, and a
     * non-canonical coder sends a stored 0 on the wire.
     */
    public INTEGER validUntilDay;
    public INTEGER validUntilTime;
    public INTEGER validUntilUTCOffset;
    public INTEGER numberOfDaysValid;
    /**
     * A nested Asn1ExtensionData value coded by that class's own encodeValue and decodeValue as
     * the last root field; it is separate from the SEQUENCE's own extension bit, which encodeValue
     * always writes as false.
     */
    public Asn1ExtensionData extension;

    /**
     * Leaves every field null, including the mandatory validFromDay. decodeValue can fill such an
     * object, but it must not be encoded, cloned or compared until validFromDay is set.
     */
    public Asn1StationPassageData()
    {
    }

    /**
     * Casts the argument, so a value of any other AbstractData subtype throws ClassCastException
     * instead of returning false; a null argument passes the cast and then fails inside equalTo as
     * soon as its fields are read.
     */
    public boolean abstractEqualTo(AbstractData value)
    {
        return equalTo((Asn1StationPassageData) value);
    }

    public AreaCodeIA5 getAreaCodeIA5()
    {
        return areaCodeIA5;
    }

    public AreaCodeNum getAreaCodeNum()
    {
        return areaCodeNum;
    }

    public AreaNameUTF8 getAreaNameUTF8()
    {
        return areaNameUTF8;
    }

    public Asn1ExtensionData getExtension()
    {
        return extension;
    }

    /**
     * Like the other long getters for optional INTEGER fields, this calls longValue on the field
     * directly and so throws NullPointerException when the element is absent; check
     * hasNumberOfDaysValid first. Among the long getters, only getValidUntilDay substitutes a
     * default.
     */
    public long getNumberOfDaysValid()
    {
        return numberOfDaysValid.longValue();
    }

    public IA5String getProductIdIA5()
    {
        return productIdIA5;
    }

    public long getProductIdNum()
    {
        return productIdNum.longValue();
    }

    public UTF8String16 getProductName()
    {
        return productName;
    }

    public IA5String getProductOwnerIA5()
    {
        return productOwnerIA5;
    }

    public long getProductOwnerNum()
    {
        return productOwnerNum.longValue();
    }

    public IA5String getReferenceIA5()
    {
        return referenceIA5;
    }

    public long getReferenceNum()
    {
        return referenceNum.longValue();
    }

    /**
     * When the field is null the result is stationCodeTable__default.clone() rather than null, so
     * callers need not test hasStationCodeTable to read the effective value. When the field is
     * set, the stored reference itself is returned, and changes made through it change this
     * record.
     */
    public Asn1CodeTableType getStationCodeTable()
    {
        return hasStationCodeTable() ? stationCodeTable : stationCodeTable__default.clone();
    }

    public StationIA5 getStationIA5()
    {
        return stationIA5;
    }

    public StationNameUTF8 getStationNameUTF8()
    {
        return stationNameUTF8;
    }

    public StationNum getStationNum()
    {
        return stationNum;
    }

    public long getValidFromDay()
    {
        return validFromDay.longValue();
    }

    public long getValidFromTime()
    {
        return validFromTime.longValue();
    }

    public long getValidFromUTCOffset()
    {
        return validFromUTCOffset.longValue();
    }

    /**
     * Returns the stored value, or 0 from validUntilDay__default when the field is null. After
     * deleteValidUntilDay, for example, this returns 0, and hasValidUntilDay is the only way to
     * tell that case from an explicitly stored 0.
     */
    public long getValidUntilDay()
    {
        return hasValidUntilDay() ? validUntilDay.longValue() : validUntilDay__default.longValue();
    }

    public long getValidUntilTime()
    {
        return validUntilTime.longValue();
    }

    public long getValidUntilUTCOffset()
    {
        return validUntilUTCOffset.longValue();
    }

    public boolean hasAreaCodeIA5()
    {
        return areaCodeIA5 != null;
    }

    public boolean hasAreaCodeNum()
    {
        return areaCodeNum != null;
    }

    public boolean hasAreaNameUTF8()
    {
        return areaNameUTF8 != null;
    }

    /**
     * Returns true whatever the field holds: it reports that the element has a declared default,
     * not that the current value equals it. Use hasStationCodeTable to learn whether a value is
     * stored, or compare getStationCodeTable with stationCodeTable__default.
     */
    public boolean hasDefaultStationCodeTable()
    {
        return true;
    }

    /**
     * Constant true, like hasDefaultStationCodeTable; it never inspects validUntilDay.
     */
    public boolean hasDefaultValidUntilDay()
    {
        return true;
    }

    public boolean hasExtension()
    {
        return extension != null;
    }

    public boolean hasNumberOfDaysValid()
    {
        return numberOfDaysValid != null;
    }

    public boolean hasProductIdIA5()
    {
        return productIdIA5 != null;
    }

    public boolean hasProductIdNum()
    {
        return productIdNum != null;
    }

    public boolean hasProductName()
    {
        return productName != null;
    }

    public boolean hasProductOwnerIA5()
    {
        return productOwnerIA5 != null;
    }

    public boolean hasProductOwnerNum()
    {
        return productOwnerNum != null;
    }

    public boolean hasReferenceIA5()
    {
        return referenceIA5 != null;
    }

    public boolean hasReferenceNum()
    {
        return referenceNum != null;
    }

    /**
     * True whenever a value is stored, even one equal to the default. encodeValue may still leave
     * it out: with a canonical coder the presence bit is cleared when the stored value equals
     * stationCodeTable__default, so a decoded copy would then report false here.
     */
    public boolean hasStationCodeTable()
    {
        return stationCodeTable != null;
    }

    public boolean hasStationIA5()
    {
        return stationIA5 != null;
    }

    public boolean hasStationNameUTF8()
    {
        return stationNameUTF8 != null;
    }

    public boolean hasStationNum()
    {
        return stationNum != null;
    }

    public boolean hasValidFromTime()
    {
        return validFromTime != null;
    }

    public boolean hasValidFromUTCOffset()
    {
        return validFromUTCOffset != null;
    }

    /**
     * A stored 0 counts as present here, although a canonical encodeValue drops it and a strict
     * decodeValue refuses it if it arrives with its presence bit set.
     */
    public boolean hasValidUntilDay()
    {
        return validUntilDay != null;
    }

    public boolean hasValidUntilTime()
    {
        return validUntilTime != null;
    }

    public boolean hasValidUntilUTCOffset()
    {
        return validUntilUTCOffset != null;
    }

    /**
     * Each delete method only nulls its field, which makes encodeValue clear the matching presence
     * bit and makes equalTo treat the element as absent. There is no delete method, and no has
     * method, for the mandatory validFromDay.
     */
    public void deleteAreaCodeIA5()
    {
        areaCodeIA5 = null;
    }

    public void deleteAreaCodeNum()
    {
        areaCodeNum = null;
    }

    public void deleteAreaNameUTF8()
    {
        areaNameUTF8 = null;
    }

    public void deleteExtension()
    {
        extension = null;
    }

    public void deleteNumberOfDaysValid()
    {
        numberOfDaysValid = null;
    }

    public void deleteProductIdIA5()
    {
        productIdIA5 = null;
    }

    public void deleteProductIdNum()
    {
        productIdNum = null;
    }

    public void deleteProductName()
    {
        productName = null;
    }

    public void deleteProductOwnerIA5()
    {
        productOwnerIA5 = null;
    }

    public void deleteProductOwnerNum()
    {
        productOwnerNum = null;
    }

    public void deleteReferenceIA5()
    {
        referenceIA5 = null;
    }

    public void deleteReferenceNum()
    {
        referenceNum = null;
    }

    /**
     * After this call getStationCodeTable still yields the default value, and equalTo treats this
     * record as equal to one that stores stationCodeTable__default explicitly.
     */
    public void deleteStationCodeTable()
    {
        stationCodeTable = null;
    }

    public void deleteStationIA5()
    {
        stationIA5 = null;
    }

    public void deleteStationNameUTF8()
    {
        stationNameUTF8 = null;
    }

    public void deleteStationNum()
    {
        stationNum = null;
    }

    public void deleteValidFromTime()
    {
        validFromTime = null;
    }

    public void deleteValidFromUTCOffset()
    {
        validFromUTCOffset = null;
    }

    public void deleteValidUntilDay()
    {
        validUntilDay = null;
    }

    public void deleteValidUntilTime()
    {
        validUntilTime = null;
    }

    public void deleteValidUntilUTCOffset()
    {
        validUntilUTCOffset = null;
    }

    /**
     * Overload reached through the Sequence base type; the cast selects the field-by-field
     * equalTo(Asn1StationPassageData) below and throws ClassCastException for any other Sequence
     * subtype.
     */
    public boolean equalTo(Sequence value)
    {
        return equalTo((Asn1StationPassageData) value);
    }

    /**
     * Folds the 22 fields in declaration order as result = 41 * result + h, starting from 3, with
     * 0 for a null field. For example, if only referenceIA5 were set with hash h, the result would
     * be (3 * 41 + h) * 41^21 in int arithmetic, where overflow wraps; reordering these lines
     * changes every hash.
     */
    public int hashCode()
    {
        int _result_ = 3;

        _result_ = 41 * _result_ + (referenceIA5 != null ? referenceIA5.hashCode() : 0);
        _result_ = 41 * _result_ + (referenceNum != null ? referenceNum.hashCode() : 0);
        _result_ = 41 * _result_ + (productOwnerNum != null ? productOwnerNum.hashCode() : 0);
        _result_ = 41 * _result_ + (productOwnerIA5 != null ? productOwnerIA5.hashCode() : 0);
        _result_ = 41 * _result_ + (productIdNum != null ? productIdNum.hashCode() : 0);
        _result_ = 41 * _result_ + (productIdIA5 != null ? productIdIA5.hashCode() : 0);
        _result_ = 41 * _result_ + (productName != null ? productName.hashCode() : 0);
        _result_ = 41 * _result_ + (stationCodeTable != null ? stationCodeTable.hashCode() : 0);
        _result_ = 41 * _result_ + (stationNum != null ? stationNum.hashCode() : 0);
        _result_ = 41 * _result_ + (stationIA5 != null ? stationIA5.hashCode() : 0);
        _result_ = 41 * _result_ + (stationNameUTF8 != null ? stationNameUTF8.hashCode() : 0);
        _result_ = 41 * _result_ + (areaCodeNum != null ? areaCodeNum.hashCode() : 0);
        _result_ = 41 * _result_ + (areaCodeIA5 != null ? areaCodeIA5.hashCode() : 0);
        _result_ = 41 * _result_ + (areaNameUTF8 != null ? areaNameUTF8.hashCode() : 0);
        _result_ = 41 * _result_ + (validFromDay != null ? validFromDay.hashCode() : 0);
        _result_ = 41 * _result_ + (validFromTime != null ? validFromTime.hashCode() : 0);
        _result_ = 41 * _result_ + (validFromUTCOffset != null ? validFromUTCOffset.hashCode() : 0);
        _result_ = 41 * _result_ + (validUntilDay != null ? validUntilDay.hashCode() : 0);
        _result_ = 41 * _result_ + (validUntilTime != null ? validUntilTime.hashCode() : 0);
        _result_ = 41 * _result_ + (validUntilUTCOffset != null ? validUntilUTCOffset.hashCode() : 0);
        _result_ = 41 * _result_ + (numberOfDaysValid != null ? numberOfDaysValid.hashCode() : 0);
        _result_ = 41 * _result_ + (extension != null ? extension.hashCode() : 0);

        return _result_;
    }

    /**
     * Stores the reference itself without copying, so later changes to the passed list are seen by
     * this record and by encodeValue; null is accepted and means absent.
     */
    public void setAreaCodeIA5(AreaCodeIA5 value)
    {
        areaCodeIA5 = value;
    }

    public void setAreaCodeNum(AreaCodeNum value)
    {
        areaCodeNum = value;
    }

    public void setAreaNameUTF8(AreaNameUTF8 value)
    {
        areaNameUTF8 = value;
    }

    public void setExtension(Asn1ExtensionData value)
    {
        extension = value;
    }

    /**
     * Wraps the primitive in a new INTEGER and delegates to the INTEGER overload, so this record
     * never shares that INTEGER with the caller. No range check happens here, and none is needed
     * on the wire, where numberOfDaysValid is written as an unconstrained whole number.
     */
    public void setNumberOfDaysValid(long value)
    {
        setNumberOfDaysValid(new INTEGER(value));
    }

    public void setProductIdIA5(IA5String value)
    {
        productIdIA5 = value;
    }

    /**
     * No range check here: a value outside 0..65535 is stored as given and only rejected later,
     * when encodeValue throws a value-range EncoderException tagged productIdNum.
     */
    public void setProductIdNum(long value)
    {
        setProductIdNum(new INTEGER(value));
    }

    public void setProductName(UTF8String16 value)
    {
        productName = value;
    }

    public void setProductOwnerIA5(IA5String value)
    {
        productOwnerIA5 = value;
    }

    /**
     * The 1..32000 range is checked only in encodeValue, so setProductOwnerNum(0) succeeds here
     * and fails at encode time.
     */
    public void setProductOwnerNum(long value)
    {
        setProductOwnerNum(new INTEGER(value));
    }

    public void setReferenceIA5(IA5String value)
    {
        referenceIA5 = value;
    }

    public void setReferenceNum(long value)
    {
        setReferenceNum(new INTEGER(value));
    }

    public void setStationCodeTable(Asn1CodeTableType value)
    {
        stationCodeTable = value;
    }

    /**
     * Stores stationCodeTable__default itself rather than a clone, unlike
     * setValidUntilDayToDefault. The field then counts as present, yet a canonical encodeValue
     * still omits it because it equals the default.
     */
    public void setStationCodeTableToDefault()
    {
        setStationCodeTable(stationCodeTable__default);
    }

    public void setStationIA5(StationIA5 value)
    {
        stationIA5 = value;
    }

    public void setStationNameUTF8(StationNameUTF8 value)
    {
        stationNameUTF8 = value;
    }

    public void setStationNum(StationNum value)
    {
        stationNum = value;
    }

    /**
     * The usual way to fill the mandatory field; values from -367 to 700 are accepted by
     * encodeValue, which is the only place the range is checked.
     */
    public void setValidFromDay(long value)
    {
        setValidFromDay(new INTEGER(value));
    }

    public void setValidFromTime(long value)
    {
        setValidFromTime(new INTEGER(value));
    }

    public void setValidFromUTCOffset(long value)
    {
        setValidFromUTCOffset(new INTEGER(value));
    }

    /**
     * Passing 0 makes the field present with a value equal to validUntilDay__default: equalTo then
     * sees no difference from an absent field, while a non-canonical encoder still sends it.
     */
    public void setValidUntilDay(long value)
    {
        setValidUntilDay(new INTEGER(value));
    }

    public void setValidUntilDayToDefault()
    {
        // This stores a clone of the shared constant, so afterwards validUntilDay and
        // validUntilDay__default are not the same object.
        setValidUntilDay(validUntilDay__default.clone());
    }

    public void setValidUntilTime(long value)
    {
        setValidUntilTime(new INTEGER(value));
    }

    public void setValidUntilUTCOffset(long value)
    {
        setValidUntilUTCOffset(new INTEGER(value));
    }

    /**
     * Assigns every field through its setter in declaration order, storing the given references
     * without copying. Any argument may be null to mark that element absent, except that a null
     * arg_validFromDay leaves the record unencodable until validFromDay is set.
     */
    public Asn1StationPassageData(IA5String arg_referenceIA5,
                                  INTEGER arg_referenceNum,
                                  INTEGER arg_productOwnerNum,
                                  IA5String arg_productOwnerIA5,
                                  INTEGER arg_productIdNum,
                                  IA5String arg_productIdIA5,
                                  UTF8String16 arg_productName,
                                  Asn1CodeTableType arg_stationCodeTable,
                                  StationNum arg_stationNum,
                                  StationIA5 arg_stationIA5,
                                  StationNameUTF8 arg_stationNameUTF8,
                                  AreaCodeNum arg_areaCodeNum,
                                  AreaCodeIA5 arg_areaCodeIA5,
                                  AreaNameUTF8 arg_areaNameUTF8,
                                  INTEGER arg_validFromDay,
                                  INTEGER arg_validFromTime,
                                  INTEGER arg_validFromUTCOffset,
                                  INTEGER arg_validUntilDay,
                                  INTEGER arg_validUntilTime,
                                  INTEGER arg_validUntilUTCOffset,
                                  INTEGER arg_numberOfDaysValid,
                                  Asn1ExtensionData arg_extension)
    {
        setReferenceIA5(arg_referenceIA5);
        setReferenceNum(arg_referenceNum);
        setProductOwnerNum(arg_productOwnerNum);
        setProductOwnerIA5(arg_productOwnerIA5);
        setProductIdNum(arg_productIdNum);
        setProductIdIA5(arg_productIdIA5);
        setProductName(arg_productName);
        setStationCodeTable(arg_stationCodeTable);
        setStationNum(arg_stationNum);
        setStationIA5(arg_stationIA5);
        setStationNameUTF8(arg_stationNameUTF8);
        setAreaCodeNum(arg_areaCodeNum);
        setAreaCodeIA5(arg_areaCodeIA5);
        setAreaNameUTF8(arg_areaNameUTF8);
        setValidFromDay(arg_validFromDay);
        setValidFromTime(arg_validFromTime);
        setValidFromUTCOffset(arg_validFromUTCOffset);
        setValidUntilDay(arg_validUntilDay);
        setValidUntilTime(arg_validUntilTime);
        setValidUntilUTCOffset(arg_validUntilUTCOffset);
        setNumberOfDaysValid(arg_numberOfDaysValid);
        setExtension(arg_extension);
    }

    /**
     * Starts from super.clone() and then replaces each non-null field with the result of that
     * field's own clone(); null fields stay null. validFromDay is cloned with no null test, so
     * cloning a record whose validFromDay is unset throws NullPointerException.
     */
    public Asn1StationPassageData clone()
    {
        Asn1StationPassageData _clone_ =
                (Asn1StationPassageData) super.clone();
        if (referenceIA5 != null) {
            _clone_.referenceIA5 = referenceIA5.clone();
        }
        if (referenceNum != null) {
            _clone_.referenceNum = referenceNum.clone();
        }
        if (productOwnerNum != null) {
            _clone_.productOwnerNum = productOwnerNum.clone();
        }
        if (productOwnerIA5 != null) {
            _clone_.productOwnerIA5 = productOwnerIA5.clone();
        }
        if (productIdNum != null) {
            _clone_.productIdNum = productIdNum.clone();
        }
        if (productIdIA5 != null) {
            _clone_.productIdIA5 = productIdIA5.clone();
        }
        if (productName != null) {
            _clone_.productName = productName.clone();
        }
        if (stationCodeTable != null) {
            _clone_.stationCodeTable = stationCodeTable.clone();
        }
        if (stationNum != null) {
            _clone_.stationNum = stationNum.clone();
        }
        if (stationIA5 != null) {
            _clone_.stationIA5 = stationIA5.clone();
        }
        if (stationNameUTF8 != null) {
            _clone_.stationNameUTF8 = stationNameUTF8.clone();
        }
        if (areaCodeNum != null) {
            _clone_.areaCodeNum = areaCodeNum.clone();
        }
        if (areaCodeIA5 != null) {
            _clone_.areaCodeIA5 = areaCodeIA5.clone();
        }
        if (areaNameUTF8 != null) {
            _clone_.areaNameUTF8 = areaNameUTF8.clone();
        }
        _clone_.validFromDay = validFromDay.clone();
        if (validFromTime != null) {
            _clone_.validFromTime = validFromTime.clone();
        }
        if (validFromUTCOffset != null) {
            _clone_.validFromUTCOffset = validFromUTCOffset.clone();
        }
        if (validUntilDay != null) {
            _clone_.validUntilDay = validUntilDay.clone();
        }
        if (validUntilTime != null) {
            _clone_.validUntilTime = validUntilTime.clone();
        }
        if (validUntilUTCOffset != null) {
            _clone_.validUntilUTCOffset = validUntilUTCOffset.clone();
        }
        if (numberOfDaysValid != null) {
            _clone_.numberOfDaysValid = numberOfDaysValid.clone();
        }
        if (extension != null) {
            _clone_.extension = extension.clone();
        }
        return _clone_;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference. For
     * plain optional fields, both null counts as equal, exactly one null as unequal, and two
     * values are compared with their own equalTo; the two defaulted fields use default-aware
     * blocks instead. _other_ must not be null.
     */
    public boolean equalTo(Asn1StationPassageData _other_)
    {
        // Entered only when at least one side is set; the next two tests turn a one-sided null
        // into false before equalTo is called on two non-null values.
        if (referenceIA5 != null || _other_.referenceIA5 != null) {
            if (referenceIA5 == null) {
                return false;
            }
            if (_other_.referenceIA5 == null ||
                !referenceIA5.equalTo(_other_.referenceIA5))
            {
                return false;
            }
        }

        if (referenceNum != null || _other_.referenceNum != null) {
            if (referenceNum == null) {
                return false;
            }
            if (_other_.referenceNum == null ||
                !referenceNum.equalTo(_other_.referenceNum))
            {
                return false;
            }
        }

        if (productOwnerNum != null || _other_.productOwnerNum != null) {
            if (productOwnerNum == null) {
                return false;
            }
            if (_other_.productOwnerNum == null ||
                !productOwnerNum.equalTo(_other_.productOwnerNum))
            {
                return false;
            }
        }

        if (productOwnerIA5 != null || _other_.productOwnerIA5 != null) {
            if (productOwnerIA5 == null) {
                return false;
            }
            if (_other_.productOwnerIA5 == null ||
                !productOwnerIA5.equalTo(_other_.productOwnerIA5))
            {
                return false;
            }
        }

        if (productIdNum != null || _other_.productIdNum != null) {
            if (productIdNum == null) {
                return false;
            }
            if (_other_.productIdNum == null ||
                !productIdNum.equalTo(_other_.productIdNum))
            {
                return false;
            }
        }

        if (productIdIA5 != null || _other_.productIdIA5 != null) {
            if (productIdIA5 == null) {
                return false;
            }
            if (_other_.productIdIA5 == null ||
                !productIdIA5.equalTo(_other_.productIdIA5))
            {
                return false;
            }
        }

        if (productName != null || _other_.productName != null) {
            if (productName == null) {
                return false;
            }
            if (_other_.productName == null ||
                !productName.equalTo(_other_.productName))
            {
                return false;
            }
        }

        // Here, unlike the plain optional fields, absent means the default: when only one side
        // stores a value it is compared with stationCodeTable__default. For example, this record
        // holding null and _other_ holding stationUIC compare equal, while _other_ holding any
        // other table value makes the method return false.
        if ((stationCodeTable != null) ||
            (_other_.stationCodeTable != null))
        {
            if (stationCodeTable != null && _other_.stationCodeTable != null) {
                if (!stationCodeTable
                        .equalTo(_other_.stationCodeTable))
                {
                    return false;
                }
            }
            else if (stationCodeTable != null) {
                if (!stationCodeTable
                        .equalTo(stationCodeTable__default))
                {
                    return false;
                }
            }
            else if (_other_.stationCodeTable != null) {
                if (!stationCodeTable__default
                        .equalTo(_other_.stationCodeTable))
                {
                    return false;
                }
            }
        }
        if (stationNum != null || _other_.stationNum != null) {
            if (stationNum == null) {
                return false;
            }
            if (_other_.stationNum == null ||
                !stationNum.equalTo(_other_.stationNum))
            {
                return false;
            }
        }

        if (stationIA5 != null || _other_.stationIA5 != null) {
            if (stationIA5 == null) {
                return false;
            }
            if (_other_.stationIA5 == null ||
                !stationIA5.equalTo(_other_.stationIA5))
            {
                return false;
            }
        }

        if (stationNameUTF8 != null || _other_.stationNameUTF8 != null) {
            if (stationNameUTF8 == null) {
                return false;
            }
            if (_other_.stationNameUTF8 == null ||
                !stationNameUTF8.equalTo(_other_.stationNameUTF8))
            {
                return false;
            }
        }

        if (areaCodeNum != null || _other_.areaCodeNum != null) {
            if (areaCodeNum == null) {
                return false;
            }
            if (_other_.areaCodeNum == null ||
                !areaCodeNum.equalTo(_other_.areaCodeNum))
            {
                return false;
            }
        }

        if (areaCodeIA5 != null || _other_.areaCodeIA5 != null) {
            if (areaCodeIA5 == null) {
                return false;
            }
            if (_other_.areaCodeIA5 == null ||
                !areaCodeIA5.equalTo(_other_.areaCodeIA5))
            {
                return false;
            }
        }

        if (areaNameUTF8 != null || _other_.areaNameUTF8 != null) {
            if (areaNameUTF8 == null) {
                return false;
            }
            if (_other_.areaNameUTF8 == null ||
                !areaNameUTF8.equalTo(_other_.areaNameUTF8))
            {
                return false;
            }
        }

        // Mandatory field compared with no null test on either side, so both records need
        // validFromDay set before equalTo is called.
        if (!validFromDay.equalTo(_other_.validFromDay))
            return false;

        if (validFromTime != null || _other_.validFromTime != null) {
            if (validFromTime == null) {
                return false;
            }
            if (_other_.validFromTime == null ||
                !validFromTime.equalTo(_other_.validFromTime))
            {
                return false;
            }
        }

        if (validFromUTCOffset != null || _other_.validFromUTCOffset != null) {
            if (validFromUTCOffset == null) {
                return false;
            }
            if (_other_.validFromUTCOffset == null ||
                !validFromUTCOffset.equalTo(_other_.validFromUTCOffset))
            {
                return false;
            }
        }

        // Same default rule as stationCodeTable: one side null and the other holding 0 compare
        // equal, since 0 is validUntilDay__default, while one side null and the other holding 5 do
        // not.
        if ((validUntilDay != null) ||
            (_other_.validUntilDay != null))
        {
            if (validUntilDay != null && _other_.validUntilDay != null) {
                if (!validUntilDay.equalTo(_other_.validUntilDay)) {
                    return false;
                }
            }
            else if (validUntilDay != null) {
                if (!validUntilDay.equalTo(validUntilDay__default)) {
                    return false;
                }
            }
            else if (_other_.validUntilDay != null) {
                if (!validUntilDay__default.equalTo(_other_.validUntilDay)) {
                    return false;
                }
            }
        }
        if (validUntilTime != null || _other_.validUntilTime != null) {
            if (validUntilTime == null) {
                return false;
            }
            if (_other_.validUntilTime == null ||
                !validUntilTime.equalTo(_other_.validUntilTime))
            {
                return false;
            }
        }

        if (validUntilUTCOffset != null || _other_.validUntilUTCOffset != null) {
            if (validUntilUTCOffset == null) {
                return false;
            }
            if (_other_.validUntilUTCOffset == null ||
                !validUntilUTCOffset.equalTo(_other_.validUntilUTCOffset))
            {
                return false;
            }
        }

        if (numberOfDaysValid != null || _other_.numberOfDaysValid != null) {
            if (numberOfDaysValid == null) {
                return false;
            }
            if (_other_.numberOfDaysValid == null ||
                !numberOfDaysValid.equalTo(_other_.numberOfDaysValid))
            {
                return false;
            }
        }

        if (extension != null || _other_.extension != null) {
            if (extension == null) {
                return false;
            }
            if (_other_.extension == null ||
                !extension.equalTo(_other_.extension))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Stores the given INTEGER reference without copying. decodeValue later writes into an
     * existing INTEGER with setValue, so decoding into this record also changes an INTEGER the
     * caller passed here.
     */
    public void setNumberOfDaysValid(INTEGER value)
    {
        numberOfDaysValid = value;
    }

    public void setProductIdNum(INTEGER value)
    {
        productIdNum = value;
    }

    public void setProductOwnerNum(INTEGER value)
    {
        productOwnerNum = value;
    }

    public void setReferenceNum(INTEGER value)
    {
        referenceNum = value;
    }

    public void setValidFromDay(INTEGER value)
    {
        validFromDay = value;
    }

    public void setValidFromTime(INTEGER value)
    {
        validFromTime = value;
    }

    public void setValidFromUTCOffset(INTEGER value)
    {
        validFromUTCOffset = value;
    }

    /**
     * Do not pass validUntilDay__default itself: decodeValue reuses a non-null validUntilDay and
     * calls setValue on it, which would overwrite the shared default seen by every record and by
     * equalTo and getValidUntilDay.
     */
    public void setValidUntilDay(INTEGER value)
    {
        validUntilDay = value;
    }

    public void setValidUntilTime(INTEGER value)
    {
        validUntilTime = value;
    }

    public void setValidUntilUTCOffset(INTEGER value)
    {
        validUntilUTCOffset = value;
    }

    /**
     * Wraps each long in a new INTEGER before delegating, so every numeric field, optional ones
     * included, ends up present. For example arg_validUntilDay = 0 yields a stored default that a
     * canonical coder omits and a strict decoder would refuse if a non-canonical coder sent it.
     * Use the INTEGER constructor with null to leave a numeric field absent.
     */
    public Asn1StationPassageData(IA5String arg_referenceIA5,
                                  long arg_referenceNum,
                                  long arg_productOwnerNum,
                                  IA5String arg_productOwnerIA5,
                                  long arg_productIdNum,
                                  IA5String arg_productIdIA5,
                                  UTF8String16 arg_productName,
                                  Asn1CodeTableType arg_stationCodeTable,
                                  StationNum arg_stationNum,
                                  StationIA5 arg_stationIA5,
                                  StationNameUTF8 arg_stationNameUTF8,
                                  AreaCodeNum arg_areaCodeNum,
                                  AreaCodeIA5 arg_areaCodeIA5,
                                  AreaNameUTF8 arg_areaNameUTF8,
                                  long arg_validFromDay,
                                  long arg_validFromTime,
                                  long arg_validFromUTCOffset,
                                  long arg_validUntilDay,
                                  long arg_validUntilTime,
                                  long arg_validUntilUTCOffset,
                                  long arg_numberOfDaysValid,
                                  Asn1ExtensionData arg_extension)
    {
        this(arg_referenceIA5,
             new INTEGER(arg_referenceNum),
             new INTEGER(arg_productOwnerNum),
             arg_productOwnerIA5,
             new INTEGER(arg_productIdNum),
             arg_productIdIA5,
             arg_productName,
             arg_stationCodeTable,
             arg_stationNum,
             arg_stationIA5,
             arg_stationNameUTF8,
             arg_areaCodeNum,
             arg_areaCodeIA5,
             arg_areaNameUTF8,
             new INTEGER(arg_validFromDay),
             new INTEGER(arg_validFromTime),
             new INTEGER(arg_validFromUTCOffset),
             new INTEGER(arg_validUntilDay),
             new INTEGER(arg_validUntilTime),
             new INTEGER(arg_validUntilUTCOffset),
             new INTEGER(arg_numberOfDaysValid),
             arg_extension);
    }

    /**
     * Sets only the mandatory validFromDay and leaves all 21 optional fields null, which gives the
     * shortest encodable record: 22 preamble bits followed by the validFromDay number.
     */
    public Asn1StationPassageData(long arg_validFromDay)
    {
        setValidFromDay(arg_validFromDay);
    }

    /**
     * Fills the caller-supplied value in place and returns that same object. Every optional field
     * is either filled or set to null, so stale values from a reused object do not survive, though
     * INTEGER and list objects already held are reused and overwritten rather than replaced. The
     * order is fixed: extension bit, 21 presence bits, present root fields with validFromDay in
     * its slot, then any extension additions.
     */
    public static Asn1StationPassageData decodeValue(PerCoder coder,
                                                     InputBitStream bstream,
                                                     Asn1StationPassageData value)
            throws IOException, DecoderException, DecodeFailedException
    {
        boolean _present_;

        try {
            // Extension bit: when set, extension additions follow the root fields and are handled
            // after the extension field; encodeValue always writes false here.
            boolean _extended_ = bstream.readBit();
            // Presence bits come in the same order encodeValue writes them and name only the 21
            // optional fields; if the field order changes, both lists must change together, or
            // every later field is read from the wrong position.
            boolean _optReferenceIA5_ = bstream.readBit();
            boolean ___optReferenceNum___ = bstream.readBit();
            boolean ___optProductOwnerNum___ = bstream.readBit();
            boolean ___optProductOwnerIA5___ = bstream.readBit();
            boolean ___optProductIdNum___ = bstream.readBit();
            boolean ___optProductIdIA5___ = bstream.readBit();
            boolean ___optProductName___ = bstream.readBit();
            boolean _optStationCodeTable_ = bstream.readBit();
            boolean ___optStationNum___ = bstream.readBit();
            boolean ___optStationIA5___ = bstream.readBit();
            boolean ___optStationNameUTF8___ = bstream.readBit();
            boolean ___optAreaCodeNum___ = bstream.readBit();
            boolean ___optAreaCodeIA5___ = bstream.readBit();
            boolean ___optAreaNameUTF8___ = bstream.readBit();
            boolean ___optValidFromTime___ = bstream.readBit();
            boolean ___optValidFromUTCOffset___ = bstream.readBit();
            boolean ___optValidUntilDay___ = bstream.readBit();
            boolean ___optValidUntilTime___ = bstream.readBit();
            boolean ___optValidUntilUTCOffset___ = bstream.readBit();
            boolean ___optNumberOfDaysValid___ = bstream.readBit();
            boolean ___optExtension___ = bstream.readBit();

            /* read value */

            _present_ = _optReferenceIA5_;
            // Each field gets its own try block so a failure is reported with that field's name
            // and ASN.1 type; _present_ is kept after the block for the strict default checks that
            // follow two of the fields.
            try {
                if (_present_) {
                    // String fields are always replaced with a new IA5String built from the
                    // decoded text, unlike the INTEGER fields, whose existing objects are reused.
                    value.referenceIA5 =
                            new IA5String(PerKMCString
                                    .decode(coder, bstream, -1, _cEPAInfo_referenceIA5));
                }
                else {
                    value.referenceIA5 = null;
                }
            }
            catch (Exception _ex_) {
                // wrapException turns any exception into a VisitorException, and
                // appendFieldContext adds the field name and ASN.1 type so the message locates the
                // failure; the outer catch then passes it on through rethrow without wrapping it
                // again.
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("referenceIA5", "IA5String");
                throw _ex1_;
            }

            _present_ = ___optReferenceNum___;
            try {
                if (_present_) {
                    // Reuses an INTEGER already held by value and overwrites its value; a fresh
                    // one is made only when the field was null.
                    if (value.referenceNum == null) {
                        value.referenceNum = new INTEGER();
                    }
                    // referenceNum has no bounds, so it is read in the unconstrained whole-number
                    // form straight into a long, the counterpart of encodeUnconstrainedWholeNumber
                    // in encodeValue.
                    long _uwhole_ = coder.decodeUnconstrainedWholeNumber(bstream);
                    value.referenceNum.setValue(_uwhole_);
                }
                else {
                    value.referenceNum = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("referenceNum", "INTEGER");
                throw _ex1_;
            }

            _present_ = ___optProductOwnerNum___;
            try {
                if (_present_) {
                    if (value.productOwnerNum == null) {
                        value.productOwnerNum = new INTEGER();
                    }
                    // Bounds 1..32000 are passed so the coder reads the offset from the lower
                    // bound; for example a wire offset of 0 yields 1 and an offset of 31999 yields
                    // 32000.
                    long _cwhole_ = coder.decodeConstrainedWholeNumber(bstream, 1, 32000);
                    // Only the upper end is tested after decoding. The offset field can hold
                    // numbers past the bound; 15 bits, for example, reach an offset of 32767, that
                    // is value 32768, so anything above 32000 is rejected with a value-range error
                    // instead of being stored.
                    if (_cwhole_ > 32000) throw new DecoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                    value.productOwnerNum.setValue(_cwhole_);
                }
                else {
                    value.productOwnerNum = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("productOwnerNum", "INTEGER");
                throw _ex1_;
            }

            _present_ = ___optProductOwnerIA5___;
            try {
                if (_present_) {
                    value.productOwnerIA5 =
                            new IA5String(PerKMCString
                                    .decode(coder, bstream, -1, _cEPAInfo_productOwnerIA5));
                }
                else {
                    value.productOwnerIA5 = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("productOwnerIA5", "IA5String");
                throw _ex1_;
            }

            _present_ = ___optProductIdNum___;
            try {
                if (_present_) {
                    if (value.productIdNum == null) {
                        value.productIdNum = new INTEGER();
                    }
                    // Bounds 0..65535 match the encoder's range test for productIdNum, so any
                    // value that encodeValue accepts decodes back to the same number.
                    long _cwhole_ = coder.decodeConstrainedWholeNumber(bstream, 0, 65535);
                    if (_cwhole_ > 65535) throw new DecoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                    value.productIdNum.setValue(_cwhole_);
                }
                else {
                    value.productIdNum = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("productIdNum", "INTEGER");
                throw _ex1_;
            }

            _present_ = ___optProductIdIA5___;
            try {
                if (_present_) {
                    value.productIdIA5 =
                            new IA5String(PerKMCString
                                    .decode(coder, bstream, -1, _cEPAInfo_productIdIA5));
                }
                else {
                    value.productIdIA5 = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("productIdIA5", "IA5String");
                throw _ex1_;
            }

            _present_ = ___optProductName___;
            try {
                if (_present_) {
                    // productName uses the PerUTF8 pair decode2 and encode2 rather than
                    // PerKMCString, and is always replaced by a new UTF8String16.
                    value.productName = new UTF8String16(PerUTF8.decode2(coder, bstream));
                }
                else {
                    value.productName = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("productName", "UTF8String");
                throw _ex1_;
            }

            _present_ = _optStationCodeTable_;
            try {
                if (_present_) {
                    // The enumeration is coded by its position among five values, 0..4, not by its
                    // own numeric value; valueAt maps the position back, and encodeValue uses
                    // indexOf for the reverse.
                    long _cwhole_ = coder.decodeConstrainedWholeNumber(bstream, 0, 4);
                    int _index_ = (int) _cwhole_;
                    // Catches a position outside 0..4, for example 5, before valueAt is called,
                    // and reports a not-enumerated error that includes the index.
                    if (_index_ < 0 || _index_ > 4) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + _index_);
                    }
                    value.stationCodeTable =
                            Asn1CodeTableType.valueAt(_index_);
                }
                else {
                    value.stationCodeTable = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("stationCodeTable", "CodeTableType");
                throw _ex1_;
            }
            // Runs after the field's try block, so this error carries no field context. Strict
            // coding rejects an encoding that sends the default explicitly: a present
            // stationCodeTable that decodes to stationUIC fails here, whereas a canonical
            // encodeValue would have cleared its presence bit.
            if (_present_ && coder.isStrictCodingEnabled() && value.stationCodeTable.abstractEqualTo(stationCodeTable__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc,
                                           null,
                                           "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
            }

            _present_ = ___optStationNum___;
            try {
                if (_present_) {
                    // List fields reuse the object already held by value; each nested decodeValue
                    // clears its element list before filling it, so earlier elements do not
                    // survive.
                    if (value.stationNum == null) {
                        value.stationNum = new StationNum();
                    }
                    // The nested decoder reads its own length determinant and elements; its return
                    // value is ignored because it fills value.stationNum in place.
                    StationNum.decodeValue(coder, bstream, value.stationNum);
                }
                else {
                    value.stationNum = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("stationNum", "SEQUENCE OF");
                throw _ex1_;
            }

            _present_ = ___optStationIA5___;
            try {
                if (_present_) {
                    if (value.stationIA5 == null) {
                        value.stationIA5 = new StationIA5();
                    }
                    StationIA5.decodeValue(coder, bstream, value.stationIA5);
                }
                else {
                    value.stationIA5 = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("stationIA5", "SEQUENCE OF");
                throw _ex1_;
            }

            _present_ = ___optStationNameUTF8___;
            try {
                if (_present_) {
                    if (value.stationNameUTF8 == null) {
                        value.stationNameUTF8 = new StationNameUTF8();
                    }
                    StationNameUTF8.decodeValue(coder, bstream, value.stationNameUTF8);
                }
                else {
                    value.stationNameUTF8 = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("stationNameUTF8", "SEQUENCE OF");
                throw _ex1_;
            }

            _present_ = ___optAreaCodeNum___;
            try {
                if (_present_) {
                    if (value.areaCodeNum == null) {
                        value.areaCodeNum = new AreaCodeNum();
                    }
                    AreaCodeNum.decodeValue(coder, bstream, value.areaCodeNum);
                }
                else {
                    value.areaCodeNum = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("areaCodeNum", "SEQUENCE OF");
                throw _ex1_;
            }

            _present_ = ___optAreaCodeIA5___;
            try {
                if (_present_) {
                    if (value.areaCodeIA5 == null) {
                        value.areaCodeIA5 = new AreaCodeIA5();
                    }
                    AreaCodeIA5.decodeValue(coder, bstream, value.areaCodeIA5);
                }
                else {
                    value.areaCodeIA5 = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("areaCodeIA5", "SEQUENCE OF");
                throw _ex1_;
            }

            _present_ = ___optAreaNameUTF8___;
            try {
                if (_present_) {
                    if (value.areaNameUTF8 == null) {
                        value.areaNameUTF8 = new AreaNameUTF8();
                    }
                    AreaNameUTF8.decodeValue(coder, bstream, value.areaNameUTF8);
                }
                else {
                    value.areaNameUTF8 = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("areaNameUTF8", "SEQUENCE OF");
                throw _ex1_;
            }

            // validFromDay has no presence bit, so it is read unconditionally at this point in the
            // stream, after areaNameUTF8 and before validFromTime.
            try {
                if (value.validFromDay == null) {
                    value.validFromDay = new INTEGER();
                }
                // Range -367..700 spans 1068 values and is read as an offset from -367; a wire
                // offset of 367, for example, decodes to 0, and the next line checks the upper
                // end.
                long _cwhole_ = coder.decodeConstrainedWholeNumber(bstream, -367, 700);
                if (_cwhole_ > 700) throw new DecoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                value.validFromDay.setValue(_cwhole_);
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("validFromDay", "INTEGER");
                throw _ex1_;
            }

            _present_ = ___optValidFromTime___;
            try {
                if (_present_) {
                    if (value.validFromTime == null) {
                        value.validFromTime = new INTEGER();
                    }
                    // validFromTime and validUntilTime share the bounds 0..1439, and the two UTC
                    // offsets share -60..60; each pair must keep matching the limits tested in
                    // encodeValue, or values that encode will not decode.
                    long _cwhole_ = coder.decodeConstrainedWholeNumber(bstream, 0, 1439);
                    if (_cwhole_ > 1439) throw new DecoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                    value.validFromTime.setValue(_cwhole_);
                }
                else {
                    value.validFromTime = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("validFromTime", "INTEGER");
                throw _ex1_;
            }

            _present_ = ___optValidFromUTCOffset___;
            try {
                if (_present_) {
                    if (value.validFromUTCOffset == null) {
                        value.validFromUTCOffset = new INTEGER();
                    }
                    // Signed range: -60..60 covers 121 values, so a wire offset of 0 decodes to
                    // -60 and an offset of 60 decodes to 0.
                    long _cwhole_ = coder.decodeConstrainedWholeNumber(bstream, -60, 60);
                    if (_cwhole_ > 60) throw new DecoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                    value.validFromUTCOffset.setValue(_cwhole_);
                }
                else {
                    value.validFromUTCOffset = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("validFromUTCOffset", "INTEGER");
                throw _ex1_;
            }

            _present_ = ___optValidUntilDay___;
            try {
                if (_present_) {
                    if (value.validUntilDay == null) {
                        value.validUntilDay = new INTEGER();
                    }
                    // Lower bound -1, so a wire offset of 1 gives 0, the default, which the strict
                    // check below refuses when the presence bit was set.
                    long _cwhole_ = coder.decodeConstrainedWholeNumber(bstream, -1, 370);
                    if (_cwhole_ > 370) throw new DecoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                    value.validUntilDay.setValue(_cwhole_);
                }
                else {
                    value.validUntilDay = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("validUntilDay", "INTEGER");
                throw _ex1_;
            }
            // Same strict rule as for stationCodeTable: a present validUntilDay equal to 0 is an
            // invalid encoding when strict coding is on, and is otherwise accepted and stored as
            // an explicit 0.
            if (_present_ && coder.isStrictCodingEnabled() && value.validUntilDay.abstractEqualTo(validUntilDay__default)) {
                throw new DecoderException(ExceptionDescriptor._inval_enc,
                                           null,
                                           "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
            }

            _present_ = ___optValidUntilTime___;
            try {
                if (_present_) {
                    if (value.validUntilTime == null) {
                        value.validUntilTime = new INTEGER();
                    }
                    long _cwhole_ = coder.decodeConstrainedWholeNumber(bstream, 0, 1439);
                    if (_cwhole_ > 1439) throw new DecoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                    value.validUntilTime.setValue(_cwhole_);
                }
                else {
                    value.validUntilTime = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("validUntilTime", "INTEGER");
                throw _ex1_;
            }

            _present_ = ___optValidUntilUTCOffset___;
            try {
                if (_present_) {
                    if (value.validUntilUTCOffset == null) {
                        value.validUntilUTCOffset = new INTEGER();
                    }
                    long _cwhole_ = coder.decodeConstrainedWholeNumber(bstream, -60, 60);
                    if (_cwhole_ > 60) throw new DecoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                    value.validUntilUTCOffset.setValue(_cwhole_);
                }
                else {
                    value.validUntilUTCOffset = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("validUntilUTCOffset", "INTEGER");
                throw _ex1_;
            }

            _present_ = ___optNumberOfDaysValid___;
            try {
                if (_present_) {
                    if (value.numberOfDaysValid == null) {
                        value.numberOfDaysValid = new INTEGER();
                    }
                    // numberOfDaysValid has no bounds in this code, so it uses the unconstrained
                    // form like referenceNum and carries no range check.
                    long _uwhole_ = coder.decodeUnconstrainedWholeNumber(bstream);
                    value.numberOfDaysValid.setValue(_uwhole_);
                }
                else {
                    value.numberOfDaysValid = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("numberOfDaysValid", "INTEGER");
                throw _ex1_;
            }

            _present_ = ___optExtension___;
            try {
                if (_present_) {
                    if (value.extension == null) {
                        value.extension = new Asn1ExtensionData();
                    }
                    // The nested extension field is decoded by Asn1ExtensionData into the reused
                    // or newly created object held by value.
                    Asn1ExtensionData.decodeValue(coder, bstream, value.extension);
                }
                else {
                    value.extension = null;
                }
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("extension", "ExtensionData");
                throw _ex1_;
            }

            // Extension additions are not mapped to fields here: the code counts how many are
            // flagged present and skips each one's encoded octets, so an encoding carrying
            // additions still decodes into the known root fields.
            if (_extended_) {
                /* read extensions */
                int _length_ = coder.decodeNormallySmallLength(bstream);
                // A fragmented bitmap length would mean 16384 or more additions, which this
                // decoder refuses with a too-many-additions error.
                if (coder.moreFragments()) throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
                // Counts set bits in the addition bitmap; with bitmap bits 1, 0, 1, for example,
                // _extcnt_ becomes 2 and exactly two open-type values are skipped below.
                int _extcnt_ = 0;
                int _bit_, _i_;
                if (_length_ > 0) {
                    // _bit_ stays 0, so this loop reads exactly _length_ bitmap bits.
                    for (_bit_ = 0, _i_ = 0; _i_ < _length_ + _bit_; _i_++) {
                        if (bstream.readBit()) {
                            _extcnt_++;
                        }
                    }
                }

                InputBitStream _nested_ = coder.createNestedStream(bstream);

                _nested_.close();
                // Each present addition is an open type carried as a length-prefixed octet string,
                // and PerOctets.skip consumes it without interpreting it; a failure is tagged with
                // the addition's position among the present ones.
                for (int _ci_ = 0; _ci_ < _extcnt_; _ci_++) {
                    try {
                        PerOctets.skip(coder, bstream);
                    }
                    catch (Exception _ex_) {
                        VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                        _ex1_.appendExtensionContext(null, _ci_);
                        throw _ex1_;
                    }
                }

                // Under strict coding an extension bit of 1 must be backed by at least one present
                // addition; a bitmap of all zeros is rejected as an invalid encoding.
                if (_extcnt_ == 0 && coder.isStrictCodingEnabled()) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc,
                                               null,
                                               "the extension preamble contains only zero bits");
                }
            }
        }
        catch (Throwable _t_) {
            // Any Throwable, including the already-wrapped VisitorExceptions, leaves through
            // rethrow unchanged, so callers see the field-tagged error and a checked IOException
            // keeps its type.
            throw rethrow(_t_);
        }

        // Returns the same object that was passed in, now holding the decoded fields.
        return value;
    }

    /**
     * Writes the record to bstream and returns the running size total. Range checks happen here
     * rather than in the setters, so an out-of-range value stored earlier fails now with an
     * EncoderException naming the field. A null validFromDay fails with an error tagged
     * validFromDay after earlier bits are already written, so a partly written stream must be
     * discarded on any failure.
     */
    public static int encodeValue(PerCoder coder,
                                  OutputBitStream bstream,
                                  Asn1StationPassageData value)
            throws IOException, EncoderException, EncodeFailedException
    {
        boolean _present_;
        long _cwhole_;
        long _uwhole_;
        int _length_ = 0;

        try {

            // Decides the presence of the defaulted field before anything is written, because the
            // same answer is needed for the bitmap and again for the value. A non-canonical coder
            // sends any stored value; a canonical one drops a value equal to the default, for
            // example a stored stationUIC, which the decoder then reads back as null.
            final boolean ___stationCodeTablePresent___ =
                    value.stationCodeTable != null
                    && (!coder.isCanonical() || !value.stationCodeTable.
                            abstractEqualTo(stationCodeTable__default));
            // Same decision for validUntilDay: with a canonical coder a stored 0 is omitted, while
            // a stored 5 is always sent.
            final boolean ___validUntilDayPresent___ =
                    value.validUntilDay != null
                    && (!coder.isCanonical() || !value.validUntilDay.
                            abstractEqualTo(validUntilDay__default));

            /* write extension bit */
            bstream.writeBit(false);

            /* write optional presence bitmask */
            bstream.writeBit(value.referenceIA5 != null);
            // Bits follow field declaration order and must match the reads in decodeValue one for
            // one; validFromDay gets no bit because it is always written.
            bstream.writeBit(value.referenceNum != null);
            bstream.writeBit(value.productOwnerNum != null);
            bstream.writeBit(value.productOwnerIA5 != null);
            bstream.writeBit(value.productIdNum != null);
            bstream.writeBit(value.productIdIA5 != null);
            bstream.writeBit(value.productName != null);
            bstream.writeBit(___stationCodeTablePresent___);
            bstream.writeBit(value.stationNum != null);
            bstream.writeBit(value.stationIA5 != null);
            bstream.writeBit(value.stationNameUTF8 != null);
            bstream.writeBit(value.areaCodeNum != null);
            bstream.writeBit(value.areaCodeIA5 != null);
            bstream.writeBit(value.areaNameUTF8 != null);
            bstream.writeBit(value.validFromTime != null);
            bstream.writeBit(value.validFromUTCOffset != null);
            bstream.writeBit(___validUntilDayPresent___);
            bstream.writeBit(value.validUntilTime != null);
            bstream.writeBit(value.validUntilUTCOffset != null);
            bstream.writeBit(value.numberOfDaysValid != null);
            // Last of the 21 presence bits; with the extension bit these are the 22 bits counted
            // into _length_ just below.
            bstream.writeBit(value.extension != null);

            /* encode value */

            _length_ = 22;

            // _length_ was set to 22, the number of preamble bits already written; each present
            // field now adds whatever its coder call returns.
            _present_ = value.referenceIA5 != null;
            if (_present_) {
                try {
                    _length_ += PerKMCString
                            .encode(coder, value.referenceIA5.stringValue(),
                                    _cEPAInfo_referenceIA5, bstream);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("referenceIA5", "IA5String");
                    throw _ex1_;
                }
            }
            _present_ = value.referenceNum != null;
            if (_present_) {
                try {
                    // Written as an unconstrained whole number, the counterpart of
                    // decodeUnconstrainedWholeNumber for referenceNum.
                    _uwhole_ = value.referenceNum.longValue();
                    _length_ += coder.encodeUnconstrainedWholeNumber(_uwhole_, bstream);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("referenceNum", "INTEGER");
                    throw _ex1_;
                }
            }
            _present_ = value.productOwnerNum != null;
            if (_present_) {
                try {
                    _cwhole_ = value.productOwnerNum.longValue();
                    // Bounds are tested before any bits of this field are written, so an
                    // out-of-range productOwnerNum, for example 0 or 32001, raises a value-range
                    // EncoderException tagged with the field and nothing of the field reaches the
                    // stream.
                    if (_cwhole_ < 1 || _cwhole_ > 32000)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                    _length_ += coder.encodeConstrainedWholeNumber(_cwhole_, 1, 32000, bstream);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("productOwnerNum", "INTEGER");
                    throw _ex1_;
                }
            }
            _present_ = value.productOwnerIA5 != null;
            if (_present_) {
                try {
                    _length_ += PerKMCString
                            .encode(coder, value.productOwnerIA5.stringValue(),
                                    _cEPAInfo_productOwnerIA5, bstream);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("productOwnerIA5", "IA5String");
                    throw _ex1_;
                }
            }
            _present_ = value.productIdNum != null;
            if (_present_) {
                try {
                    _cwhole_ = value.productIdNum.longValue();
                    // 0..65535 matches the decoder; a stored 70000, for example, fails here with
                    // the value-range error.
                    if (_cwhole_ < 0 || _cwhole_ > 65535)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                    _length_ += coder.encodeConstrainedWholeNumber(_cwhole_, 0, 65535, bstream);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("productIdNum", "INTEGER");
                    throw _ex1_;
                }
            }
            _present_ = value.productIdIA5 != null;
            if (_present_) {
                try {
                    _length_ += PerKMCString
                            .encode(coder, value.productIdIA5.stringValue(),
                                    _cEPAInfo_productIdIA5, bstream);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("productIdIA5", "IA5String");
                    throw _ex1_;
                }
            }
            _present_ = value.productName != null;
            if (_present_) {
                try {
                    _length_ += PerUTF8.encode2(coder, value.productName.stringValue(), bstream);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("productName", "UTF8String");
                    throw _ex1_;
                }
            }
            // Uses the precomputed flag, not a null test, so the value is written exactly when its
            // presence bit was set.
            _present_ = ___stationCodeTablePresent___;
            if (_present_) {
                try {
                    Asn1CodeTableType _value_ = value.stationCodeTable;
                    // indexOf gives the value's position among the five enumerated values, which
                    // is the number actually sent with bounds 0..4; a negative index means the
                    // stored value is not one of them and is reported with its longValue.
                    int _index_ = _value_.indexOf();
                    if (_index_ < 0) throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + _value_.longValue());
                    _cwhole_ = _index_;
                    _length_ += coder.encodeConstrainedWholeNumber(_cwhole_, 0, 4, bstream);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw _ex1_;
                }
            }
            // List fields are written by the nested class, which returns the size of its length
            // determinant plus its elements.
            _present_ = value.stationNum != null;
            if (_present_) {
                try {
                    _length_ += StationNum
                            .encodeValue(coder, bstream, value.stationNum);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("stationNum", "SEQUENCE OF");
                    throw _ex1_;
                }
            }
            _present_ = value.stationIA5 != null;
            if (_present_) {
                try {
                    _length_ += StationIA5
                            .encodeValue(coder, bstream, value.stationIA5);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("stationIA5", "SEQUENCE OF");
                    throw _ex1_;
                }
            }
            _present_ = value.stationNameUTF8 != null;
            if (_present_) {
                try {
                    _length_ += StationNameUTF8
                            .encodeValue(coder, bstream, value.stationNameUTF8);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("stationNameUTF8", "SEQUENCE OF");
                    throw _ex1_;
                }
            }
            _present_ = value.areaCodeNum != null;
            if (_present_) {
                try {
                    _length_ += AreaCodeNum
                            .encodeValue(coder, bstream, value.areaCodeNum);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("areaCodeNum", "SEQUENCE OF");
                    throw _ex1_;
                }
            }
            _present_ = value.areaCodeIA5 != null;
            if (_present_) {
                try {
                    _length_ += AreaCodeIA5
                            .encodeValue(coder, bstream, value.areaCodeIA5);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("areaCodeIA5", "SEQUENCE OF");
                    throw _ex1_;
                }
            }
            _present_ = value.areaNameUTF8 != null;
            if (_present_) {
                try {
                    _length_ += AreaNameUTF8
                            .encodeValue(coder, bstream, value.areaNameUTF8);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("areaNameUTF8", "SEQUENCE OF");
                    throw _ex1_;
                }
            }
            try {
                // Written unconditionally with no presence test, matching the unconditional read
                // in decodeValue.
                _cwhole_ = value.validFromDay.longValue();
                if (_cwhole_ < -367 || _cwhole_ > 700)
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                _length_ += coder.encodeConstrainedWholeNumber(_cwhole_, -367, 700, bstream);
            }
            catch (Exception _ex_) {
                VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                _ex1_.appendFieldContext("validFromDay", "INTEGER");
                throw _ex1_;
            }
            _present_ = value.validFromTime != null;
            if (_present_) {
                try {
                    _cwhole_ = value.validFromTime.longValue();
                    if (_cwhole_ < 0 || _cwhole_ > 1439)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                    _length_ += coder.encodeConstrainedWholeNumber(_cwhole_, 0, 1439, bstream);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("validFromTime", "INTEGER");
                    throw _ex1_;
                }
            }
            _present_ = value.validFromUTCOffset != null;
            if (_present_) {
                try {
                    _cwhole_ = value.validFromUTCOffset.longValue();
                    if (_cwhole_ < -60 || _cwhole_ > 60)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                    _length_ += coder.encodeConstrainedWholeNumber(_cwhole_, -60, 60, bstream);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("validFromUTCOffset", "INTEGER");
                    throw _ex1_;
                }
            }
            // Uses the precomputed flag, so a canonical coder skips a stored 0 here just as it
            // cleared the presence bit.
            _present_ = ___validUntilDayPresent___;
            if (_present_) {
                try {
                    // Range -1..370: a stored -2 or 371 fails here with the value-range error.
                    _cwhole_ = value.validUntilDay.longValue();
                    if (_cwhole_ < -1 || _cwhole_ > 370)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                    _length_ += coder.encodeConstrainedWholeNumber(_cwhole_, -1, 370, bstream);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("validUntilDay", "INTEGER");
                    throw _ex1_;
                }
            }
            _present_ = value.validUntilTime != null;
            if (_present_) {
                try {
                    _cwhole_ = value.validUntilTime.longValue();
                    if (_cwhole_ < 0 || _cwhole_ > 1439)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                    _length_ += coder.encodeConstrainedWholeNumber(_cwhole_, 0, 1439, bstream);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("validUntilTime", "INTEGER");
                    throw _ex1_;
                }
            }
            _present_ = value.validUntilUTCOffset != null;
            if (_present_) {
                try {
                    _cwhole_ = value.validUntilUTCOffset.longValue();
                    if (_cwhole_ < -60 || _cwhole_ > 60)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, _cwhole_);
                    _length_ += coder.encodeConstrainedWholeNumber(_cwhole_, -60, 60, bstream);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("validUntilUTCOffset", "INTEGER");
                    throw _ex1_;
                }
            }
            _present_ = value.numberOfDaysValid != null;
            if (_present_) {
                try {
                    _uwhole_ = value.numberOfDaysValid.longValue();
                    _length_ += coder.encodeUnconstrainedWholeNumber(_uwhole_, bstream);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("numberOfDaysValid", "INTEGER");
                    throw _ex1_;
                }
            }
            _present_ = value.extension != null;
            if (_present_) {
                try {
                    // The nested extension value is written last, as the final root field.
                    _length_ += Asn1ExtensionData
                            .encodeValue(coder, bstream, value.extension);
                }
                catch (Exception _ex_) {
                    VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                    _ex1_.appendFieldContext("extension", "ExtensionData");
                    throw _ex1_;
                }
            }
            // Returns the accumulated total; since the extension bit is always false, nothing is
            // appended after the root fields.
            return _length_;
        }
        catch (Throwable _t_) {
            // As in decodeValue, field-tagged errors and checked exceptions leave unchanged
            // through rethrow.
            throw rethrow(_t_);
        }
    }

    /**
     * List of unbounded INTEGER values coded as a SEQUENCE OF: a length determinant for the count,
     * then each element as an unconstrained whole number. elements is the inherited list; clone
     * and encodeValue expect it non-null, while decodeValue creates it when missing.
     */
    public static class StationNum extends SequenceOf<INTEGER>
    {
        public boolean abstractEqualTo(AbstractData value)
        {
            return equalTo((StationNum) value);
        }

        /**
         * Adds the hash of the element list to 553, with 0 for a null list; list hashing depends
         * on element order, so the same elements in another order generally hash differently.
         */
        public int hashCode()
        {
            int _result_ = 553;
            _result_ += (elements != null ? elements.hashCode() : 0);

            return _result_;
        }

        /**
         * Reached through the SequenceOf base type; the cast picks the typed equalTo and throws
         * ClassCastException for another list class such as AreaCodeNum, even though both hold
         * INTEGER elements.
         */
        public boolean equalTo(SequenceOf _other_)
        {
            return equalTo((StationNum) _other_);
        }

        public StationNum()
        {
        }

        public StationNum(INTEGER[] elements)
        {
            super(elements);
        }

        /**
         * Rebuilds elements as a new ArrayList of each element's clone, so adding or removing
         * elements on the copy leaves the original list unchanged. The loop reads elements
         * directly and assumes it is non-null.
         */
        public StationNum clone()
        {
            StationNum _clone_ = (StationNum) super.clone();
            _clone_.elements = new java.util.ArrayList<INTEGER>(elements
                                                                 .size());
            for (INTEGER element : elements) {
                _clone_.elements.add(element.clone());
            }
            return _clone_;
        }

        /**
         * Equal when both lists have the same size and equal elements at each index, compared with
         * the elements' own equalTo; for example [1, 2] and [2, 1] differ at index 0.
         */
        public boolean equalTo(StationNum _other_)
        {
            int _size_ = getSize();

            if (_size_ != _other_.getSize()) {
                return false;
            }
            for (int _i_ = 0; _i_ < _size_; _i_++) {
                INTEGER element = get(_i_);
                if (!element.equalTo(_other_.get(_i_))) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Reads the count, then that many unconstrained whole numbers, appending each to
         * value.elements. For large counts the count arrives in fragments, and the loop reads a
         * fresh length determinant whenever one fragment is used up.
         */
        public static StationNum decodeValue(PerCoder coder,
                                             InputBitStream bstream,
                                             StationNum value)
                throws IOException, DecoderException, DecodeFailedException
        {
            int _remain_;
            int _count_ = 0;
            int _index_ = 0;
            boolean _frag_ = false;

            try {

                /* make room for elements of decoded sequence */
                _remain_ = coder.decodeLengthDeterminant(bstream, -1);
                // moreFragments reports whether the count just read is only one fragment with more
                // to follow; _count_ keeps that fragment's size and is passed to the next
                // decodeLengthDeterminant call.
                _frag_ = coder.moreFragments();
                _count_ = _remain_;

                // An existing list is cleared rather than replaced, so decoding into a reused
                // StationNum keeps the same list object but none of its old elements; a new list
                // is presized to the first fragment's count.
                if (value.elements != null) {
                    value.elements.clear();
                }
                else {
                    value.elements =
                            new java.util.ArrayList<INTEGER>(_count_);
                }

                // Loops while elements remain in the current fragment; _index_ keeps counting
                // across fragments so an error names the element's overall position.
                for (_index_ = 0; _remain_ > 0; _index_++) {
                    try {
                        INTEGER element = new INTEGER();
                        long _uwhole_ = coder.decodeUnconstrainedWholeNumber(bstream);
                        element.setValue(_uwhole_);

                        /* append element to decoded sequence */
                        value.elements.add(element);
                    }
                    catch (Exception _ex_) {
                        VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                        _ex1_.appendElementContext(null, "INTEGER" , _index_);
                        throw _ex1_;
                    }
                    // When the current fragment is used up and more follow, reads the next length;
                    // for example a list of 20000 elements arrives as a fragment of 16384 followed
                    // by a final length of 3616. A final length of 0 ends the loop at once.
                    if (--_remain_ == 0 && _frag_) {
                        _remain_ = coder.decodeLengthDeterminant(bstream, _count_);
                        _frag_ = coder.moreFragments();
                        _count_ = _remain_;
                    }
                }
            }
            catch (Throwable _t_) {
                throw rethrow(_t_);
            }

            return value;
        }

        /**
         * Encode SEQUENCE OF StationNum to the output bit stream.
         */
        public static int encodeValue(PerCoder coder,
                                      OutputBitStream bstream,
                                      StationNum value)
                throws IOException, EncoderException, EncodeFailedException
        {
            long _uwhole_;
            int _nbytes_;
            int _length_ = 0;
            int _remain_;
            int _count_;
            int _index_;
            boolean _frag_ = false;

            try {
                /* write length determinant of sequence */
                _remain_ = value.elements.size();
                // Writes the count; when the count is large enough to fragment, moreFragments is
                // true afterwards and fragmentLength gives how many elements belong to the
                // fragment just announced.
                _nbytes_ = coder.encodeLengthDeterminant(_remain_, bstream);
                _length_ += _nbytes_;

                /* encode elements of sequence */
                _index_ = 0;
                _frag_ = coder.moreFragments();
                // _count_ is the number of elements left in the current fragment, or the whole
                // remainder when there is no fragmentation.
                _count_ = _frag_ ? coder.fragmentLength() : _remain_;
                while (_remain_ > 0) {
                    try {
                        _uwhole_ = value.elements.get(_index_).longValue();
                        _nbytes_ = coder.encodeUnconstrainedWholeNumber(_uwhole_, bstream);
                    }
                    catch (Exception _ex_) {
                        VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                        _ex1_.appendElementContext(null, "INTEGER" , _index_);
                        throw _ex1_;
                    }
                    _length_ += _nbytes_;

                    _index_++; _remain_--;
                    // At the end of a fragment, announces the size of the rest with a new length
                    // determinant and refreshes the fragment state; with 20000 elements the call
                    // is made with _remain_ = 3616, and with exactly 16384 elements it writes a
                    // closing length of 0.
                    if (--_count_ == 0 && _frag_) {
                        _length_ += coder.encodeLengthDeterminant(_remain_, bstream);
                        _frag_ = coder.moreFragments();
                        _count_ = _frag_ ? coder.fragmentLength() : _remain_;
                    }
                }
                return _length_;
            }
            catch (Throwable _t_) {
                throw rethrow(_t_);
            }
        }

        /**
         * Same unchecked rethrow helper as in the outer class, repeated here for this class's own
         * decode and encode methods.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t)
                throws T
        {
            throw (T) t;
        }
    }

    /**
     * List of IA5String values with the same count and fragment framing as StationNum; only the
     * element coding differs, each element being a PerKMCString string coded with
     * _cEPAInfo_element.
     */
    public static class StationIA5 extends SequenceOf<IA5String>
    {

        /**
         * Per-element character-set metadata for PerKMCString; it is the same
         * IA5StringPAInfo.paInfo as the outer IA5 constants but held in a field of this class.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        public boolean abstractEqualTo(AbstractData value)
        {
            return equalTo((StationIA5) value);
        }

        public int hashCode()
        {
            int _result_ = 553;
            _result_ += (elements != null ? elements.hashCode() : 0);

            return _result_;
        }

        public boolean equalTo(SequenceOf _other_)
        {
            return equalTo((StationIA5) _other_);
        }

        public StationIA5()
        {
        }

        public StationIA5(IA5String[] elements)
        {
            super(elements);
        }

        /**
         * Copies the list by cloning each IA5String into a new ArrayList; the loop calls clone on
         * every element, so each element must be non-null.
         */
        public StationIA5 clone()
        {
            StationIA5 _clone_ = (StationIA5) super.clone();
            _clone_.elements = new java.util.ArrayList<IA5String>(elements
                                                                 .size());
            for (IA5String element : elements) {
                _clone_.elements.add(element.clone());
            }
            return _clone_;
        }

        /**
         * Compares sizes first, then each index with IA5String.equalTo; two empty StationIA5 lists
         * are equal.
         */
        public boolean equalTo(StationIA5 _other_)
        {
            int _size_ = getSize();

            if (_size_ != _other_.getSize()) {
                return false;
            }
            for (int _i_ = 0; _i_ < _size_; _i_++) {
                IA5String element = get(_i_);
                if (!element.equalTo(_other_.get(_i_))) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Unlike StationNum, each element is a new IA5String built from decoded text; the fragment
         * bookkeeping is identical.
         */
        public static StationIA5 decodeValue(PerCoder coder,
                                             InputBitStream bstream,
                                             StationIA5 value)
                throws IOException, DecoderException, DecodeFailedException
        {
            int _remain_;
            int _count_ = 0;
            int _index_ = 0;
            boolean _frag_ = false;

            try {

                /* make room for elements of decoded sequence */
                _remain_ = coder.decodeLengthDeterminant(bstream, -1);
                _frag_ = coder.moreFragments();
                _count_ = _remain_;

                if (value.elements != null) {
                    value.elements.clear();
                }
                else {
                    value.elements =
                            new java.util.ArrayList<IA5String>(_count_);
                }

                for (_index_ = 0; _remain_ > 0; _index_++) {
                    try {
                        // Uses the same PerKMCString call as the outer IA5String fields; a failure
                        // here is tagged with the element index and type IA5String instead of a
                        // field name.
                        IA5String element = new IA5String(PerKMCString.decode(coder, bstream, -1, _cEPAInfo_element));

                        /* append element to decoded sequence */
                        value.elements.add(element);
                    }
                    catch (Exception _ex_) {
                        VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                        _ex1_.appendElementContext(null, "IA5String" , _index_);
                        throw _ex1_;
                    }
                    if (--_remain_ == 0 && _frag_) {
                        _remain_ = coder.decodeLengthDeterminant(bstream, _count_);
                        _frag_ = coder.moreFragments();
                        _count_ = _remain_;
                    }
                }
            }
            catch (Throwable _t_) {
                throw rethrow(_t_);
            }

            return value;
        }

        /**
         * Encode SEQUENCE OF StationIA5 to the output bit stream.
         */
        public static int encodeValue(PerCoder coder,
                                      OutputBitStream bstream,
                                      StationIA5 value)
                throws IOException, EncoderException, EncodeFailedException
        {
            int _nbytes_;
            int _length_ = 0;
            int _remain_;
            int _count_;
            int _index_;
            boolean _frag_ = false;

            try {
                /* write length determinant of sequence */
                _remain_ = value.elements.size();
                _nbytes_ = coder.encodeLengthDeterminant(_remain_, bstream);
                _length_ += _nbytes_;

                /* encode elements of sequence */
                _index_ = 0;
                _frag_ = coder.moreFragments();
                _count_ = _frag_ ? coder.fragmentLength() : _remain_;
                while (_remain_ > 0) {
                    try {
                        // Each element's size is added to the total; an element that fails to
                        // encode with the IA5 metadata is reported with its index in the error
                        // context.
                        _nbytes_ = PerKMCString
                                .encode(coder, value.elements.get(_index_).stringValue(),
                                        _cEPAInfo_element, bstream);
                    }
                    catch (Exception _ex_) {
                        VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                        _ex1_.appendElementContext(null, "IA5String" , _index_);
                        throw _ex1_;
                    }
                    _length_ += _nbytes_;

                    _index_++; _remain_--;
                    if (--_count_ == 0 && _frag_) {
                        _length_ += coder.encodeLengthDeterminant(_remain_, bstream);
                        _frag_ = coder.moreFragments();
                        _count_ = _frag_ ? coder.fragmentLength() : _remain_;
                    }
                }
                return _length_;
            }
            catch (Throwable _t_) {
                throw rethrow(_t_);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable t)
                throws T
        {
            throw (T) t;
        }
    }

    /**
     * List of UTF8String16 values coded with PerUTF8.decode2 and encode2 per element, inside the
     * same count and fragment framing as the other list classes.
     */
    public static class StationNameUTF8 extends SequenceOf<UTF8String16>
    {
        public boolean abstractEqualTo(AbstractData value)
        {
            return equalTo((StationNameUTF8) value);
        }

        public int hashCode()
        {
            int _result_ = 553;
            _result_ += (elements != null ? elements.hashCode() : 0);

            return _result_;
        }

        public boolean equalTo(SequenceOf _other_)
        {
            return equalTo((StationNameUTF8) _other_);
        }

        public StationNameUTF8()
        {
        }

        public StationNameUTF8(UTF8String16[] elements)
        {
            super(elements);
        }

        /**
         * Copies the list by cloning each UTF8String16 into a new ArrayList sized to the original.
         */
        public StationNameUTF8 clone()
        {
            StationNameUTF8 _clone_ = (StationNameUTF8) super.clone();
            _clone_.elements = new java.util.ArrayList<UTF8String16>(elements
                                                                 .size());
            for (UTF8String16 element : elements) {
                _clone_.elements.add(element.clone());
            }
            return _clone_;
        }

        public boolean equalTo(StationNameUTF8 _other_)
        {
            int _size_ = getSize();

            if (_size_ != _other_.getSize()) {
                return false;
            }
            for (int _i_ = 0; _i_ < _size_; _i_++) {
                UTF8String16 element = get(_i_);
                if (!element.equalTo(_other_.get(_i_))) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Fills value.elements with a new UTF8String16 per decoded string; a failure on element 3,
         * for example, is reported with index 3 and type UTF8String.
         */
        public static StationNameUTF8 decodeValue(PerCoder coder,
                                                  InputBitStream bstream,
                                                  StationNameUTF8 value)
                throws IOException, DecoderException, DecodeFailedException
        {
            int _remain_;
            int _count_ = 0;
            int _index_ = 0;
            boolean _frag_ = false;

            try {

                /* make room for elements of decoded sequence */
                _remain_ = coder.decodeLengthDeterminant(bstream, -1);
                _frag_ = coder.moreFragments();
                _count_ = _remain_;

                if (value.elements != null) {
                    value.elements.clear();
                }
                else {
                    value.elements =
                            new java.util.ArrayList<UTF8String16>(_count_);
                }

                for (_index_ = 0; _remain_ > 0; _index_++) {
                    try {
                        UTF8String16 element = new UTF8String16(PerUTF8.decode2(coder, bstream));

                        /* append element to decoded sequence */
                        value.elements.add(element);
                    }
                    catch (Exception _ex_) {
                        VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                        _ex1_.appendElementContext(null, "UTF8String" , _index_);
                        throw _ex1_;
                    }
                    if (--_remain_ == 0 && _frag_) {
                        _remain_ = coder.decodeLengthDeterminant(bstream, _count_);
                        _frag_ = coder.moreFragments();
                        _count_ = _remain_;
                    }
                }
            }
            catch (Throwable _t_) {
                throw rethrow(_t_);
            }

            return value;
        }

        /**
         * Encode SEQUENCE OF StationNameUTF8 to the output bit stream.
         */
        public static int encodeValue(PerCoder coder,
                                      OutputBitStream bstream,
                                      StationNameUTF8 value)
                throws IOException, EncoderException, EncodeFailedException
        {
            int _nbytes_;
            int _length_ = 0;
            int _remain_;
            int _count_;
            int _index_;
            boolean _frag_ = false;

            try {
                /* write length determinant of sequence */
                _remain_ = value.elements.size();
                _nbytes_ = coder.encodeLengthDeterminant(_remain_, bstream);
                _length_ += _nbytes_;

                /* encode elements of sequence */
                _index_ = 0;
                _frag_ = coder.moreFragments();
                _count_ = _frag_ ? coder.fragmentLength() : _remain_;
                while (_remain_ > 0) {
                    try {
                        // encode2 returns the size of one element, which is summed with the length
                        // determinants into the returned total.
                        _nbytes_ = PerUTF8.encode2(coder, value.elements.get(_index_).stringValue(), bstream);
                    }
                    catch (Exception _ex_) {
                        VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                        _ex1_.appendElementContext(null, "UTF8String" , _index_);
                        throw _ex1_;
                    }
                    _length_ += _nbytes_;

                    _index_++; _remain_--;
                    if (--_count_ == 0 && _frag_) {
                        _length_ += coder.encodeLengthDeterminant(_remain_, bstream);
                        _frag_ = coder.moreFragments();
                        _count_ = _frag_ ? coder.fragmentLength() : _remain_;
                    }
                }
                return _length_;
            }
            catch (Throwable _t_) {
                throw rethrow(_t_);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable t)
                throws T
        {
            throw (T) t;
        }
    }

    /**
     * Same structure and coding as StationNum, a counted list of unconstrained INTEGER values;
     * being a separate class, it compares equal only to another AreaCodeNum.
     */
    public static class AreaCodeNum extends SequenceOf<INTEGER>
    {
        public boolean abstractEqualTo(AbstractData value)
        {
            return equalTo((AreaCodeNum) value);
        }

        public int hashCode()
        {
            int _result_ = 553;
            _result_ += (elements != null ? elements.hashCode() : 0);

            return _result_;
        }

        public boolean equalTo(SequenceOf _other_)
        {
            return equalTo((AreaCodeNum) _other_);
        }

        public AreaCodeNum()
        {
        }

        public AreaCodeNum(INTEGER[] elements)
        {
            super(elements);
        }

        /**
         * New list of cloned INTEGER elements sized to the original, so later additions or
         * removals on either list leave the other unchanged.
         */
        public AreaCodeNum clone()
        {
            AreaCodeNum _clone_ = (AreaCodeNum) super.clone();
            _clone_.elements = new java.util.ArrayList<INTEGER>(elements
                                                                 .size());
            for (INTEGER element : elements) {
                _clone_.elements.add(element.clone());
            }
            return _clone_;
        }

        public boolean equalTo(AreaCodeNum _other_)
        {
            int _size_ = getSize();

            if (_size_ != _other_.getSize()) {
                return false;
            }
            for (int _i_ = 0; _i_ < _size_; _i_++) {
                INTEGER element = get(_i_);
                if (!element.equalTo(_other_.get(_i_))) {
                    return false;
                }
            }

            return true;
        }

        /**
         * A zero count reads no elements and leaves an empty, non-null list, so the field stays
         * present in the outer record.
         */
        public static AreaCodeNum decodeValue(PerCoder coder,
                                              InputBitStream bstream,
                                              AreaCodeNum value)
                throws IOException, DecoderException, DecodeFailedException
        {
            int _remain_;
            int _count_ = 0;
            int _index_ = 0;
            boolean _frag_ = false;

            try {

                /* make room for elements of decoded sequence */
                _remain_ = coder.decodeLengthDeterminant(bstream, -1);
                _frag_ = coder.moreFragments();
                _count_ = _remain_;

                if (value.elements != null) {
                    value.elements.clear();
                }
                else {
                    value.elements =
                            new java.util.ArrayList<INTEGER>(_count_);
                }

                for (_index_ = 0; _remain_ > 0; _index_++) {
                    try {
                        INTEGER element = new INTEGER();
                        long _uwhole_ = coder.decodeUnconstrainedWholeNumber(bstream);
                        element.setValue(_uwhole_);

                        /* append element to decoded sequence */
                        value.elements.add(element);
                    }
                    catch (Exception _ex_) {
                        VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                        _ex1_.appendElementContext(null, "INTEGER" , _index_);
                        throw _ex1_;
                    }
                    if (--_remain_ == 0 && _frag_) {
                        _remain_ = coder.decodeLengthDeterminant(bstream, _count_);
                        _frag_ = coder.moreFragments();
                        _count_ = _remain_;
                    }
                }
            }
            catch (Throwable _t_) {
                throw rethrow(_t_);
            }

            return value;
        }

        /**
         * Encode SEQUENCE OF AreaCodeNum to the output bit stream.
         */
        public static int encodeValue(PerCoder coder,
                                      OutputBitStream bstream,
                                      AreaCodeNum value)
                throws IOException, EncoderException, EncodeFailedException
        {
            long _uwhole_;
            int _nbytes_;
            int _length_ = 0;
            int _remain_;
            int _count_;
            int _index_;
            boolean _frag_ = false;

            try {
                /* write length determinant of sequence */
                _remain_ = value.elements.size();
                _nbytes_ = coder.encodeLengthDeterminant(_remain_, bstream);
                _length_ += _nbytes_;

                /* encode elements of sequence */
                _index_ = 0;
                _frag_ = coder.moreFragments();
                _count_ = _frag_ ? coder.fragmentLength() : _remain_;
                while (_remain_ > 0) {
                    try {
                        _uwhole_ = value.elements.get(_index_).longValue();
                        _nbytes_ = coder.encodeUnconstrainedWholeNumber(_uwhole_, bstream);
                    }
                    catch (Exception _ex_) {
                        VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                        _ex1_.appendElementContext(null, "INTEGER" , _index_);
                        throw _ex1_;
                    }
                    _length_ += _nbytes_;

                    _index_++; _remain_--;
                    // When exactly 16384 elements are written, the fragment ends with _remain_ at
                    // 0, so this writes a closing length of 0 that the decoder reads before
                    // leaving its loop.
                    if (--_count_ == 0 && _frag_) {
                        _length_ += coder.encodeLengthDeterminant(_remain_, bstream);
                        _frag_ = coder.moreFragments();
                        _count_ = _frag_ ? coder.fragmentLength() : _remain_;
                    }
                }
                return _length_;
            }
            catch (Throwable _t_) {
                throw rethrow(_t_);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable t)
                throws T
        {
            throw (T) t;
        }
    }

    /**
     * Counted list of IA5String codes, coded like StationIA5 with its own per-element metadata
     * constant.
     */
    public static class AreaCodeIA5 extends SequenceOf<IA5String>
    {

        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        public boolean abstractEqualTo(AbstractData value)
        {
            return equalTo((AreaCodeIA5) value);
        }

        public int hashCode()
        {
            int _result_ = 553;
            _result_ += (elements != null ? elements.hashCode() : 0);

            return _result_;
        }

        public boolean equalTo(SequenceOf _other_)
        {
            return equalTo((AreaCodeIA5) _other_);
        }

        public AreaCodeIA5()
        {
        }

        public AreaCodeIA5(IA5String[] elements)
        {
            super(elements);
        }

        public AreaCodeIA5 clone()
        {
            AreaCodeIA5 _clone_ = (AreaCodeIA5) super.clone();
            _clone_.elements = new java.util.ArrayList<IA5String>(elements
                                                                 .size());
            for (IA5String element : elements) {
                _clone_.elements.add(element.clone());
            }
            return _clone_;
        }

        public boolean equalTo(AreaCodeIA5 _other_)
        {
            int _size_ = getSize();

            if (_size_ != _other_.getSize()) {
                return false;
            }
            for (int _i_ = 0; _i_ < _size_; _i_++) {
                IA5String element = get(_i_);
                if (!element.equalTo(_other_.get(_i_))) {
                    return false;
                }
            }

            return true;
        }

        public static AreaCodeIA5 decodeValue(PerCoder coder,
                                              InputBitStream bstream,
                                              AreaCodeIA5 value)
                throws IOException, DecoderException, DecodeFailedException
        {
            int _remain_;
            int _count_ = 0;
            int _index_ = 0;
            boolean _frag_ = false;

            try {

                /* make room for elements of decoded sequence */
                _remain_ = coder.decodeLengthDeterminant(bstream, -1);
                _frag_ = coder.moreFragments();
                _count_ = _remain_;

                if (value.elements != null) {
                    value.elements.clear();
                }
                else {
                    value.elements =
                            new java.util.ArrayList<IA5String>(_count_);
                }

                for (_index_ = 0; _remain_ > 0; _index_++) {
                    try {
                        // Builds a new IA5String per element; errors carry the element index so a
                        // bad code in a long list can be located.
                        IA5String element = new IA5String(PerKMCString.decode(coder, bstream, -1, _cEPAInfo_element));

                        /* append element to decoded sequence */
                        value.elements.add(element);
                    }
                    catch (Exception _ex_) {
                        VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                        _ex1_.appendElementContext(null, "IA5String" , _index_);
                        throw _ex1_;
                    }
                    if (--_remain_ == 0 && _frag_) {
                        _remain_ = coder.decodeLengthDeterminant(bstream, _count_);
                        _frag_ = coder.moreFragments();
                        _count_ = _remain_;
                    }
                }
            }
            catch (Throwable _t_) {
                throw rethrow(_t_);
            }

            return value;
        }

        /**
         * Encode SEQUENCE OF AreaCodeIA5 to the output bit stream.
         */
        public static int encodeValue(PerCoder coder,
                                      OutputBitStream bstream,
                                      AreaCodeIA5 value)
                throws IOException, EncoderException, EncodeFailedException
        {
            int _nbytes_;
            int _length_ = 0;
            int _remain_;
            int _count_;
            int _index_;
            boolean _frag_ = false;

            try {
                /* write length determinant of sequence */
                _remain_ = value.elements.size();
                _nbytes_ = coder.encodeLengthDeterminant(_remain_, bstream);
                _length_ += _nbytes_;

                /* encode elements of sequence */
                _index_ = 0;
                _frag_ = coder.moreFragments();
                _count_ = _frag_ ? coder.fragmentLength() : _remain_;
                while (_remain_ > 0) {
                    try {
                        _nbytes_ = PerKMCString
                                .encode(coder, value.elements.get(_index_).stringValue(),
                                        _cEPAInfo_element, bstream);
                    }
                    catch (Exception _ex_) {
                        VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                        _ex1_.appendElementContext(null, "IA5String" , _index_);
                        throw _ex1_;
                    }
                    _length_ += _nbytes_;

                    _index_++; _remain_--;
                    if (--_count_ == 0 && _frag_) {
                        _length_ += coder.encodeLengthDeterminant(_remain_, bstream);
                        _frag_ = coder.moreFragments();
                        _count_ = _frag_ ? coder.fragmentLength() : _remain_;
                    }
                }
                return _length_;
            }
            catch (Throwable _t_) {
                throw rethrow(_t_);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable t)
                throws T
        {
            throw (T) t;
        }
    }

    /**
     * Counted list of UTF8String16 names, coded like StationNameUTF8 and equal only to another
     * AreaNameUTF8.
     */
    public static class AreaNameUTF8 extends SequenceOf<UTF8String16>
    {
        public boolean abstractEqualTo(AbstractData value)
        {
            return equalTo((AreaNameUTF8) value);
        }

        public int hashCode()
        {
            int _result_ = 553;
            _result_ += (elements != null ? elements.hashCode() : 0);

            return _result_;
        }

        public boolean equalTo(SequenceOf _other_)
        {
            return equalTo((AreaNameUTF8) _other_);
        }

        public AreaNameUTF8()
        {
        }

        public AreaNameUTF8(UTF8String16[] elements)
        {
            super(elements);
        }

        public AreaNameUTF8 clone()
        {
            AreaNameUTF8 _clone_ = (AreaNameUTF8) super.clone();
            _clone_.elements = new java.util.ArrayList<UTF8String16>(elements
                                                                 .size());
            for (UTF8String16 element : elements) {
                _clone_.elements.add(element.clone());
            }
            return _clone_;
        }

        public boolean equalTo(AreaNameUTF8 _other_)
        {
            int _size_ = getSize();

            if (_size_ != _other_.getSize()) {
                return false;
            }
            for (int _i_ = 0; _i_ < _size_; _i_++) {
                UTF8String16 element = get(_i_);
                if (!element.equalTo(_other_.get(_i_))) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Like the other list decoders, this accepts a value whose elements list is null and
         * creates the list itself, presized to the first fragment's count.
         */
        public static AreaNameUTF8 decodeValue(PerCoder coder,
                                               InputBitStream bstream,
                                               AreaNameUTF8 value)
                throws IOException, DecoderException, DecodeFailedException
        {
            int _remain_;
            int _count_ = 0;
            int _index_ = 0;
            boolean _frag_ = false;

            try {

                /* make room for elements of decoded sequence */
                _remain_ = coder.decodeLengthDeterminant(bstream, -1);
                _frag_ = coder.moreFragments();
                _count_ = _remain_;

                if (value.elements != null) {
                    value.elements.clear();
                }
                else {
                    value.elements =
                            new java.util.ArrayList<UTF8String16>(_count_);
                }

                for (_index_ = 0; _remain_ > 0; _index_++) {
                    try {
                        UTF8String16 element = new UTF8String16(PerUTF8.decode2(coder, bstream));

                        /* append element to decoded sequence */
                        value.elements.add(element);
                    }
                    catch (Exception _ex_) {
                        VisitorException _ex1_ = DecoderException.wrapException(_ex_);
                        _ex1_.appendElementContext(null, "UTF8String" , _index_);
                        throw _ex1_;
                    }
                    if (--_remain_ == 0 && _frag_) {
                        _remain_ = coder.decodeLengthDeterminant(bstream, _count_);
                        _frag_ = coder.moreFragments();
                        _count_ = _remain_;
                    }
                }
            }
            catch (Throwable _t_) {
                throw rethrow(_t_);
            }

            return value;
        }

        /**
         * Encode SEQUENCE OF AreaNameUTF8 to the output bit stream.
         */
        public static int encodeValue(PerCoder coder,
                                      OutputBitStream bstream,
                                      AreaNameUTF8 value)
                throws IOException, EncoderException, EncodeFailedException
        {
            int _nbytes_;
            int _length_ = 0;
            int _remain_;
            int _count_;
            int _index_;
            boolean _frag_ = false;

            try {
                /* write length determinant of sequence */
                _remain_ = value.elements.size();
                _nbytes_ = coder.encodeLengthDeterminant(_remain_, bstream);
                _length_ += _nbytes_;

                /* encode elements of sequence */
                _index_ = 0;
                _frag_ = coder.moreFragments();
                _count_ = _frag_ ? coder.fragmentLength() : _remain_;
                while (_remain_ > 0) {
                    try {
                        // Element sizes are added to _length_ together with every length
                        // determinant written, including those between fragments.
                        _nbytes_ = PerUTF8.encode2(coder, value.elements.get(_index_).stringValue(), bstream);
                    }
                    catch (Exception _ex_) {
                        VisitorException _ex1_ = EncoderException.wrapException(_ex_);
                        _ex1_.appendElementContext(null, "UTF8String" , _index_);
                        throw _ex1_;
                    }
                    _length_ += _nbytes_;

                    _index_++; _remain_--;
                    if (--_count_ == 0 && _frag_) {
                        _length_ += coder.encodeLengthDeterminant(_remain_, bstream);
                        _frag_ = coder.moreFragments();
                        _count_ = _frag_ ? coder.fragmentLength() : _remain_;
                    }
                }
                return _length_;
            }
            catch (Throwable _t_) {
                throw rethrow(_t_);
            }
        }

        /**
         * Unchecked rethrow helper for this class, identical to the others.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t)
                throws T
        {
            throw (T) t;
        }
    }
}
