/*
 * Holds the value of an extensible ASN.1 SEQUENCE with 35 components: four mandatory and 31
 * optional, four of which have defaults. It converts that value to and from PER bit streams
 * through the static decodeValue and encodeValue methods. Callers fill the public fields through
 * constructors and setters, test optional parts with the has methods and clear them with the
 * delete methods; null marks an absent optional component. encodeValue writes a 32-bit preamble of
 * flags and then each present component in declaration order, and decodeValue reads that same
 * order back into a caller-supplied instance, reusing its INTEGER and list objects. clone, equalTo
 * and hashCode walk the same fields, and five nested SEQUENCE OF classes code the list components
 * with fragment-aware length loops.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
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
import java.util.ArrayList;

/**
 * The type is extensible, but encodeValue always writes a zero additions flag. decodeValue accepts
 * encodings whose flag is set and skips the additions they carry, so a value decoded from such
 * input keeps only the components declared here. The getters of stationCodeTable, validFromDay,
 * validUntilDay and classCode return the default when the field is null.
 */
public class Asn1CountermarkData extends Sequence {
    // --- Default value(s) ------------------------------------------------------

    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUIC;
    /**
     * Default of 0, read by getValidFromDay, equalTo, the strict-decoding check and the
     * canonical-encoding check. decodeValue writes a decoded number into an existing INTEGER field
     * with setValue, so this shared instance must not become the validFromDay field of a value
     * that is later decoded into. setValidFromDayToDefault keeps that rule by storing a clone.
     */
    public static final INTEGER validFromDay__default = new INTEGER(0);
    /**
     * Same role and the same in-place rule as validFromDay__default, for validUntilDay. Its value
     * 0 lies inside the -1..370 range that encodeValue checks, so a non-canonical coder can still
     * write it explicitly.
     */
    public static final INTEGER validUntilDay__default = new INTEGER(0);
    /**
     * Default enumerator for classCode, returned by getClassCode through clone() when the field is
     * null. decodeValue assigns a new reference to classCode rather than changing the old object,
     * so decoding into a value whose field refers to this constant leaves the constant untouched.
     */
    public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;

    // --- IA5 field(s) ---------------------------------------------------------

    public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
    /**
     * Each IA5 descriptor from here down is assigned from the one above it, so all six refer to
     * the one IA5StringPAInfo.paInfo object. Changing the initializer of one line also changes
     * every line below it in the chain. To give a single field its own descriptor, break the chain
     * at that field and re-point the next line.
     */
    public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;
    public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;
    public static final EPAInfo _cEPAInfo_ticketReferenceIA5 = _cEPAInfo_productIdIA5;
    public static final EPAInfo _cEPAInfo_fromStationIA5 = _cEPAInfo_ticketReferenceIA5;
    public static final EPAInfo _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;

    // --- Field declaration(s) --------------------------------------------------

    public IA5String referenceIA5;
    /**
     * Unconstrained INTEGER, written with encodeUnconstrainedWholeNumber and read with
     * decodeUnconstrainedWholeNumber, so no range check applies. Each ...Num and ...IA5 pair is
     * two independent optional fields, and nothing in this class stops both members of a pair from
     * being present together.
     */
    public INTEGER referenceNum;
    /**
     * encodeValue checks the range 1..32000 before writing. The setters accept any long, so a
     * value such as 0 is stored without complaint and fails only when the value is encoded.
     */
    public INTEGER productOwnerNum;
    public IA5String productOwnerIA5;
    /**
     * Range 0..65535. Unlike productOwnerNum, a value of 0 is valid here.
     */
    public INTEGER productIdNum;
    public IA5String productIdIA5;
    public IA5String ticketReferenceIA5;
    /**
     * Unconstrained like referenceNum, so it is coded as a length-prefixed whole number of any
     * long value.
     */
    public INTEGER ticketReferenceNum;
    /**
     * Mandatory, range 1..200, with no presence bit. The no-arg constructor leaves it null;
     * encodeValue then fails inside its try block, and the failure is reported as an
     * EncoderException tagged with this field's name.
     */
    public INTEGER numberOfCountermark;
    /**
     * Same 1..200 range as numberOfCountermark. Nothing here compares the two, so a value of 5 of
     * 3 is written and read back unchanged.
     */
    public INTEGER totalOfCountermarks;
    /**
     * Mandatory UTF8 string. encodeValue calls stringValue() on it, so it must be set before
     * encoding, and decodeValue always replaces it with a new object.
     */
    public UTF8String16 groupName;
    /**
     * Optional enumerated field with a default, coded as an index constrained to 0..4. Only
     * enumerators whose indexOf() falls in that range can be written.
     */
    public Asn1CodeTableType stationCodeTable;
    /**
     * Range 1..9999999, the same for toStationNum. encodeValue checks both bounds; decodeValue
     * checks the upper bound after decoding.
     */
    public INTEGER fromStationNum;
    public IA5String fromStationIA5;
    public INTEGER toStationNum;
    public IA5String toStationIA5;
    public UTF8String16 fromStationNameUTF8;
    public UTF8String16 toStationNameUTF8;
    public UTF8String16 validRegionDesc;
    /**
     * List of Asn1RegionalValidityType elements, coded by the nested ValidRegion class behind its
     * own length determinant. An empty list is present and is written as a zero length, which
     * differs from null.
     */
    public ValidRegion validRegion;
    /**
     * Mandatory BOOLEAN written as one bare bit in the body, between validRegion and
     * returnDescription, not in the preamble.
     */
    public BOOLEAN returnIncluded;
    public Asn1ReturnRouteDescriptionType returnDescription;
    /**
     * Optional with default 0 and range -367..700, the only defaulted INTEGER whose range extends
     * well below zero.
     */
    public INTEGER validFromDay;
    /**
     * Range 0..1439, with no default. getValidFromTime therefore needs the field to be set.
     */
    public INTEGER validFromTime;
    /**
     * Range -60..60. Zero is a legal value and is distinct from an absent field, which
     * getValidFromUTCOffset cannot read.
     */
    public INTEGER validFromUTCOffset;
    /**
     * Optional with default 0 and range -1..370.
     */
    public INTEGER validUntilDay;
    public INTEGER validUntilTime;
    public INTEGER validUntilUTCOffset;
    /**
     * Extensible enumeration: indices 0..11 are root enumerators coded in a 0..11 bit field, and
     * any index of 12 or more is coded as an extension value after a leading one bit.
     */
    public Asn1TravelClassType classCode;
    /**
     * List of INTEGER elements, each limited to 1..32000 by CarrierNum's coder on both encode and
     * decode.
     */
    public CarrierNum carrierNum;
    public CarrierIA5 carrierIA5;
    /**
     * The included and excluded brand lists use the same 1..32000 element range and the same
     * coding as carrierNum.
     */
    public IncludedServiceBrands includedServiceBrands;
    public ExcludedServiceBrands excludedServiceBrands;
    public UTF8String16 infoText;
    /**
     * An ordinary optional component coded by Asn1ExtensionData's own static methods; it is
     * separate from the SEQUENCE's extension additions, which this class only skips.
     */
    public Asn1ExtensionData extension;

    // --- Constructor(s) --------------------------------------------------------

    public Asn1CountermarkData() {
    }

    /**
     * Passes every argument through its setter, so a null argument leaves an optional component
     * absent and a non-null object is stored by reference. Nothing is validated here; range errors
     * and missing mandatory fields surface only in encodeValue.
     */
    public Asn1CountermarkData(IA5String referenceIA5, INTEGER referenceNum, INTEGER productOwnerNum, IA5String productOwnerIA5, INTEGER productIdNum, IA5String productIdIA5,
            IA5String ticketReferenceIA5, INTEGER ticketReferenceNum, INTEGER numberOfCountermark, INTEGER totalOfCountermarks, UTF8String16 groupName,
            Asn1CodeTableType stationCodeTable, INTEGER fromStationNum, IA5String fromStationIA5, INTEGER toStationNum, IA5String toStationIA5,
            UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8, UTF8String16 validRegionDesc, ValidRegion validRegion, BOOLEAN returnIncluded,
            Asn1ReturnRouteDescriptionType returnDescription, INTEGER validFromDay, INTEGER validFromTime, INTEGER validFromUTCOffset, INTEGER validUntilDay,
            INTEGER validUntilTime, INTEGER validUntilUTCOffset, Asn1TravelClassType classCode, CarrierNum carrierNum, CarrierIA5 carrierIA5,
            IncludedServiceBrands includedServiceBrands, ExcludedServiceBrands excludedServiceBrands, UTF8String16 infoText, Asn1ExtensionData extension) {
        this.setReferenceIA5(referenceIA5);
        this.setReferenceNum(referenceNum);
        this.setProductOwnerNum(productOwnerNum);
        this.setProductOwnerIA5(productOwnerIA5);
        this.setProductIdNum(productIdNum);
        this.setProductIdIA5(productIdIA5);
        this.setTicketReferenceIA5(ticketReferenceIA5);
        this.setTicketReferenceNum(ticketReferenceNum);
        this.setNumberOfCountermark(numberOfCountermark);
        this.setTotalOfCountermarks(totalOfCountermarks);
        this.setGroupName(groupName);
        this.setStationCodeTable(stationCodeTable);
        this.setFromStationNum(fromStationNum);
        this.setFromStationIA5(fromStationIA5);
        this.setToStationNum(toStationNum);
        this.setToStationIA5(toStationIA5);
        this.setFromStationNameUTF8(fromStationNameUTF8);
        this.setToStationNameUTF8(toStationNameUTF8);
        this.setValidRegionDesc(validRegionDesc);
        this.setValidRegion(validRegion);
        this.setReturnIncluded(returnIncluded);
        this.setReturnDescription(returnDescription);
        this.setValidFromDay(validFromDay);
        this.setValidFromTime(validFromTime);
        this.setValidFromUTCOffset(validFromUTCOffset);
        this.setValidUntilDay(validUntilDay);
        this.setValidUntilTime(validUntilTime);
        this.setValidUntilUTCOffset(validUntilUTCOffset);
        this.setClassCode(classCode);
        this.setCarrierNum(carrierNum);
        this.setCarrierIA5(carrierIA5);
        this.setIncludedServiceBrands(includedServiceBrands);
        this.setExcludedServiceBrands(excludedServiceBrands);
        this.setInfoText(infoText);
        this.setExtension(extension);
    }

    /**
     * Every numeric parameter becomes a present INTEGER, so this constructor cannot leave any
     * numeric optional component absent. For example, passing 0 for productOwnerNum stores a
     * present 0 that encodeValue rejects, since 0 < 1, while passing 0 for validFromDay stores the
     * default value, which a canonical coder then omits.
     */
    public Asn1CountermarkData(IA5String referenceIA5, long referenceNum, long productOwnerNum, IA5String productOwnerIA5, long productIdNum, IA5String productIdIA5,
            IA5String ticketReferenceIA5, long ticketReferenceNum, long numberOfCountermark, long totalOfCountermarks, UTF8String16 groupName,
            Asn1CodeTableType stationCodeTable, long fromStationNum, IA5String fromStationIA5, long toStationNum, IA5String toStationIA5,
            UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8, UTF8String16 validRegionDesc, ValidRegion validRegion, boolean returnIncluded,
            Asn1ReturnRouteDescriptionType returnDescription, long validFromDay, long validFromTime, long validFromUTCOffset, long validUntilDay,
            long validUntilTime, long validUntilUTCOffset, Asn1TravelClassType classCode, CarrierNum carrierNum, CarrierIA5 carrierIA5,
            IncludedServiceBrands includedServiceBrands, ExcludedServiceBrands excludedServiceBrands, UTF8String16 infoText, Asn1ExtensionData extension) {
        // Delegates to the object constructor, wrapping each long in a new INTEGER and the flag in
        // a new BOOLEAN, so no numeric object is shared with the caller.
        this(
                referenceIA5, new INTEGER(referenceNum), new INTEGER(productOwnerNum), productOwnerIA5, new INTEGER(productIdNum), productIdIA5, ticketReferenceIA5,
                new INTEGER(ticketReferenceNum), new INTEGER(numberOfCountermark), new INTEGER(totalOfCountermarks), groupName, stationCodeTable, new INTEGER(fromStationNum),
                fromStationIA5, new INTEGER(toStationNum), toStationIA5, fromStationNameUTF8, toStationNameUTF8, validRegionDesc, validRegion, new BOOLEAN(returnIncluded),
                returnDescription, new INTEGER(validFromDay), new INTEGER(validFromTime), new INTEGER(validFromUTCOffset), new INTEGER(validUntilDay),
                new INTEGER(validUntilTime), new INTEGER(validUntilUTCOffset), classCode, carrierNum, carrierIA5, includedServiceBrands, excludedServiceBrands, infoText,
                extension
        );
    }

    /**
     * Sets only the four mandatory components; all 31 optional fields stay null, which is the
     * smallest value encodeValue accepts.
     */
    public Asn1CountermarkData(long numberOfCountermark, long totalOfCountermarks, UTF8String16 groupName, boolean returnIncluded) {
        this.setNumberOfCountermark(numberOfCountermark);
        this.setTotalOfCountermarks(totalOfCountermarks);
        this.setGroupName(groupName);
        this.setReturnIncluded(returnIncluded);
    }

    // --- Methods ---------------------------------------------------------------

    public void deleteCarrierIA5() {
        // Absence is represented only by null. After any delete, has returns false, encodeValue
        // writes a zero presence bit and skips the field, and equalTo treats the field as missing.
        this.carrierIA5 = null;
    }

    public void deleteCarrierNum() {
        this.carrierNum = null;
    }

    /**
     * After deletion getClassCode returns the default, and equalTo finds this value equal to one
     * holding classCode__default explicitly.
     */
    public void deleteClassCode() {
        this.classCode = null;
    }

    public void deleteExcludedServiceBrands() {
        this.excludedServiceBrands = null;
    }

    public void deleteExtension() {
        this.extension = null;
    }

    public void deleteFromStationIA5() {
        this.fromStationIA5 = null;
    }

    public void deleteFromStationNameUTF8() {
        this.fromStationNameUTF8 = null;
    }

    public void deleteFromStationNum() {
        this.fromStationNum = null;
    }

    public void deleteIncludedServiceBrands() {
        this.includedServiceBrands = null;
    }

    public void deleteInfoText() {
        this.infoText = null;
    }

    public void deleteProductIdIA5() {
        this.productIdIA5 = null;
    }

    public void deleteProductIdNum() {
        this.productIdNum = null;
    }

    public void deleteProductOwnerIA5() {
        this.productOwnerIA5 = null;
    }

    public void deleteProductOwnerNum() {
        this.productOwnerNum = null;
    }

    public void deleteReferenceIA5() {
        this.referenceIA5 = null;
    }

    public void deleteReferenceNum() {
        this.referenceNum = null;
    }

    public void deleteReturnDescription() {
        this.returnDescription = null;
    }

    /**
     * Once deleted, the field and a field set to the default encode the same way under a canonical
     * coder, since both get a zero flag; decodeValue then leaves it null in both cases.
     */
    public void deleteStationCodeTable() {
        this.stationCodeTable = null;
    }

    public void deleteTicketReferenceIA5() {
        this.ticketReferenceIA5 = null;
    }

    public void deleteTicketReferenceNum() {
        this.ticketReferenceNum = null;
    }

    public void deleteToStationIA5() {
        this.toStationIA5 = null;
    }

    public void deleteToStationNameUTF8() {
        this.toStationNameUTF8 = null;
    }

    public void deleteToStationNum() {
        this.toStationNum = null;
    }

    /**
     * Deleting makes getValidFromDay return 0 from the default; hasValidFromDay is the only way to
     * tell this apart from an explicit 0.
     */
    public void deleteValidFromDay() {
        this.validFromDay = null;
    }

    public void deleteValidFromTime() {
        this.validFromTime = null;
    }

    public void deleteValidFromUTCOffset() {
        this.validFromUTCOffset = null;
    }

    public void deleteValidRegion() {
        this.validRegion = null;
    }

    public void deleteValidRegionDesc() {
        this.validRegionDesc = null;
    }

    public void deleteValidUntilDay() {
        this.validUntilDay = null;
    }

    public void deleteValidUntilTime() {
        this.validUntilTime = null;
    }

    public void deleteValidUntilUTCOffset() {
        this.validUntilUTCOffset = null;
    }

    public CarrierIA5 getCarrierIA5() {
        return this.carrierIA5;
    }

    public CarrierNum getCarrierNum() {
        return this.carrierNum;
    }

    public Asn1TravelClassType getClassCode() {
        // When classCode is null the result is a clone of classCode__default, so the return value
        // alone cannot show whether the field was absent; hasClassCode tells the two cases apart.
        if ( this.hasClassCode() ) {
            return this.classCode;
        }
        return classCode__default.clone();
    }

    public ExcludedServiceBrands getExcludedServiceBrands() {
        return this.excludedServiceBrands;
    }

    public Asn1ExtensionData getExtension() {
        return this.extension;
    }

    public IA5String getFromStationIA5() {
        return this.fromStationIA5;
    }

    public UTF8String16 getFromStationNameUTF8() {
        return this.fromStationNameUTF8;
    }

    public long getFromStationNum() {
        // Dereferences the field without a null check, so it needs hasFromStationNum() to be true;
        // otherwise the call throws NullPointerException. The same holds for every long getter
        // without a default.
        return this.fromStationNum.longValue();
    }

    public UTF8String16 getGroupName() {
        return this.groupName;
    }

    public IncludedServiceBrands getIncludedServiceBrands() {
        return this.includedServiceBrands;
    }

    public UTF8String16 getInfoText() {
        return this.infoText;
    }

    public long getNumberOfCountermark() {
        // A mandatory field, but still null after the no-arg constructor, so this getter throws
        // NullPointerException until a setter or decodeValue fills it.
        return this.numberOfCountermark.longValue();
    }

    public IA5String getProductIdIA5() {
        return this.productIdIA5;
    }

    public long getProductIdNum() {
        return this.productIdNum.longValue();
    }

    public IA5String getProductOwnerIA5() {
        return this.productOwnerIA5;
    }

    public long getProductOwnerNum() {
        return this.productOwnerNum.longValue();
    }

    public IA5String getReferenceIA5() {
        return this.referenceIA5;
    }

    public long getReferenceNum() {
        return this.referenceNum.longValue();
    }

    public Asn1ReturnRouteDescriptionType getReturnDescription() {
        return this.returnDescription;
    }

    public boolean getReturnIncluded() {
        // Throws NullPointerException if returnIncluded was never set, as happens with the no-arg
        // constructor before decoding.
        return this.returnIncluded.booleanValue();
    }

    public Asn1CodeTableType getStationCodeTable() {
        // A present field is returned as stored, by reference; only the fallback goes through
        // clone() so the shared constant itself is not handed out.
        if ( this.hasStationCodeTable() ) {
            return this.stationCodeTable;
        }
        return stationCodeTable__default.clone();
    }

    public IA5String getTicketReferenceIA5() {
        return this.ticketReferenceIA5;
    }

    public long getTicketReferenceNum() {
        return this.ticketReferenceNum.longValue();
    }

    public IA5String getToStationIA5() {
        return this.toStationIA5;
    }

    public UTF8String16 getToStationNameUTF8() {
        return this.toStationNameUTF8;
    }

    public long getToStationNum() {
        return this.toStationNum.longValue();
    }

    public long getTotalOfCountermarks() {
        return this.totalOfCountermarks.longValue();
    }

    public long getValidFromDay() {
        // An absent field reads as 0 through the default, and an explicit 0 reads the same.
        if ( this.hasValidFromDay() ) {
            return this.validFromDay.longValue();
        }
        return validFromDay__default.longValue();
    }

    public long getValidFromTime() {
        // No default exists, so an absent field throws NullPointerException here; check
        // hasValidFromTime first.
        return this.validFromTime.longValue();
    }

    public long getValidFromUTCOffset() {
        return this.validFromUTCOffset.longValue();
    }

    public ValidRegion getValidRegion() {
        return this.validRegion;
    }

    public UTF8String16 getValidRegionDesc() {
        return this.validRegionDesc;
    }

    public long getValidUntilDay() {
        // Falls back to validUntilDay__default, so an absent field reads as 0, which lies inside
        // the -1..370 range.
        if ( this.hasValidUntilDay() ) {
            return this.validUntilDay.longValue();
        }
        return validUntilDay__default.longValue();
    }

    public long getValidUntilTime() {
        return this.validUntilTime.longValue();
    }

    public long getValidUntilUTCOffset() {
        return this.validUntilUTCOffset.longValue();
    }

    public boolean hasCarrierIA5() {
        return this.carrierIA5 != null;
    }

    public boolean hasCarrierNum() {
        return this.carrierNum != null;
    }

    public boolean hasClassCode() {
        return this.classCode != null;
    }

    public boolean hasDefaultClassCode() {
        // Returns true regardless of the field's state; it reports that the component has a
        // default, not whether the field currently holds it. The other three hasDefault methods
        // behave the same way.
        return true;
    }

    public boolean hasDefaultStationCodeTable() {
        return true;
    }

    public boolean hasDefaultValidFromDay() {
        return true;
    }

    public boolean hasDefaultValidUntilDay() {
        return true;
    }

    public boolean hasExcludedServiceBrands() {
        return this.excludedServiceBrands != null;
    }

    public boolean hasExtension() {
        return this.extension != null;
    }

    public boolean hasFromStationIA5() {
        return this.fromStationIA5 != null;
    }

    public boolean hasFromStationNameUTF8() {
        return this.fromStationNameUTF8 != null;
    }

    public boolean hasFromStationNum() {
        return this.fromStationNum != null;
    }

    public boolean hasIncludedServiceBrands() {
        return this.includedServiceBrands != null;
    }

    public boolean hasInfoText() {
        return this.infoText != null;
    }

    public boolean hasProductIdIA5() {
        return this.productIdIA5 != null;
    }

    public boolean hasProductIdNum() {
        return this.productIdNum != null;
    }

    public boolean hasProductOwnerIA5() {
        return this.productOwnerIA5 != null;
    }

    public boolean hasProductOwnerNum() {
        return this.productOwnerNum != null;
    }

    public boolean hasReferenceIA5() {
        return this.referenceIA5 != null;
    }

    public boolean hasReferenceNum() {
        return this.referenceNum != null;
    }

    public boolean hasReturnDescription() {
        return this.returnDescription != null;
    }

    public boolean hasStationCodeTable() {
        return this.stationCodeTable != null;
    }

    public boolean hasTicketReferenceIA5() {
        return this.ticketReferenceIA5 != null;
    }

    public boolean hasTicketReferenceNum() {
        return this.ticketReferenceNum != null;
    }

    public boolean hasToStationIA5() {
        return this.toStationIA5 != null;
    }

    public boolean hasToStationNameUTF8() {
        return this.toStationNameUTF8 != null;
    }

    public boolean hasToStationNum() {
        return this.toStationNum != null;
    }

    public boolean hasValidFromDay() {
        return this.validFromDay != null;
    }

    public boolean hasValidFromTime() {
        return this.validFromTime != null;
    }

    public boolean hasValidFromUTCOffset() {
        return this.validFromUTCOffset != null;
    }

    public boolean hasValidRegion() {
        return this.validRegion != null;
    }

    public boolean hasValidRegionDesc() {
        return this.validRegionDesc != null;
    }

    public boolean hasValidUntilDay() {
        return this.validUntilDay != null;
    }

    public boolean hasValidUntilTime() {
        return this.validUntilTime != null;
    }

    public boolean hasValidUntilUTCOffset() {
        return this.validUntilUTCOffset != null;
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

    public void setClassCodeToDefault() {
        // The field then refers to classCode__default itself. A canonical coder still omits it,
        // because it equals the default; a non-canonical one writes it, and a strict decoder
        // reading that output rejects it.
        this.setClassCode(classCode__default);
    }

    public void setExcludedServiceBrands(ExcludedServiceBrands excludedServiceBrands) {
        this.excludedServiceBrands = excludedServiceBrands;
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

    public void setFromStationNum(long fromStationNum) {
        // Wraps the number in a new INTEGER, so the field never shares an object with the caller.
        // Every long setter in this class follows the same pattern.
        this.setFromStationNum(new INTEGER(fromStationNum));
    }

    public void setGroupName(UTF8String16 groupName) {
        this.groupName = groupName;
    }

    public void setIncludedServiceBrands(IncludedServiceBrands includedServiceBrands) {
        this.includedServiceBrands = includedServiceBrands;
    }

    public void setInfoText(UTF8String16 infoText) {
        this.infoText = infoText;
    }

    public void setNumberOfCountermark(long numberOfCountermark) {
        this.setNumberOfCountermark(new INTEGER(numberOfCountermark));
    }

    public void setProductIdIA5(IA5String productIdIA5) {
        this.productIdIA5 = productIdIA5;
    }

    public void setProductIdNum(long productIdNum) {
        this.setProductIdNum(new INTEGER(productIdNum));
    }

    public void setProductOwnerIA5(IA5String productOwnerIA5) {
        this.productOwnerIA5 = productOwnerIA5;
    }

    public void setProductOwnerNum(long productOwnerNum) {
        this.setProductOwnerNum(new INTEGER(productOwnerNum));
    }

    public void setReferenceIA5(IA5String referenceIA5) {
        this.referenceIA5 = referenceIA5;
    }

    public void setReferenceNum(long referenceNum) {
        this.setReferenceNum(new INTEGER(referenceNum));
    }

    public void setReturnDescription(Asn1ReturnRouteDescriptionType returnDescription) {
        this.returnDescription = returnDescription;
    }

    public void setReturnIncluded(boolean returnIncluded) {
        // Wraps the flag in a new BOOLEAN; decodeValue later overwrites its value in place through
        // setValue.
        this.setReturnIncluded(new BOOLEAN(returnIncluded));
    }

    public void setStationCodeTable(Asn1CodeTableType stationCodeTable) {
        this.stationCodeTable = stationCodeTable;
    }

    public void setStationCodeTableToDefault() {
        // Stores the shared stationCodeTable__default object; as with classCode, a canonical coder
        // then writes a zero flag for the field.
        this.setStationCodeTable(stationCodeTable__default);
    }

    public void setTicketReferenceIA5(IA5String ticketReferenceIA5) {
        this.ticketReferenceIA5 = ticketReferenceIA5;
    }

    public void setTicketReferenceNum(long ticketReferenceNum) {
        this.setTicketReferenceNum(new INTEGER(ticketReferenceNum));
    }

    public void setToStationIA5(IA5String toStationIA5) {
        this.toStationIA5 = toStationIA5;
    }

    public void setToStationNameUTF8(UTF8String16 toStationNameUTF8) {
        this.toStationNameUTF8 = toStationNameUTF8;
    }

    public void setToStationNum(long toStationNum) {
        this.setToStationNum(new INTEGER(toStationNum));
    }

    public void setTotalOfCountermarks(long totalOfCountermarks) {
        this.setTotalOfCountermarks(new INTEGER(totalOfCountermarks));
    }

    public void setValidFromDay(long validFromDay) {
        this.setValidFromDay(new INTEGER(validFromDay));
    }

    /**
     * decodeValue writes into an existing INTEGER with setValue, so storing validFromDay__default
     * directly would let a later decode into this value change the shared default seen by every
     * instance.
     */
    public void setValidFromDayToDefault() {
        // The field then refers to a copy of the INTEGER object held in validFromDay__default, not
        // to that object itself.
        this.setValidFromDay(validFromDay__default.clone());
    }

    public void setValidFromTime(long validFromTime) {
        this.setValidFromTime(new INTEGER(validFromTime));
    }

    public void setValidFromUTCOffset(long validFromUTCOffset) {
        this.setValidFromUTCOffset(new INTEGER(validFromUTCOffset));
    }

    public void setValidRegion(ValidRegion validRegion) {
        this.validRegion = validRegion;
    }

    public void setValidRegionDesc(UTF8String16 validRegionDesc) {
        this.validRegionDesc = validRegionDesc;
    }

    public void setValidUntilDay(long validUntilDay) {
        this.setValidUntilDay(new INTEGER(validUntilDay));
    }

    /**
     * Uses a clone for the same reason as setValidFromDayToDefault: a later decode would otherwise
     * write its number into validUntilDay__default.
     */
    public void setValidUntilDayToDefault() {
        // The field then refers to a copy of the shared validUntilDay__default object.
        this.setValidUntilDay(validUntilDay__default.clone());
    }

    public void setValidUntilTime(long validUntilTime) {
        this.setValidUntilTime(new INTEGER(validUntilTime));
    }

    public void setValidUntilUTCOffset(long validUntilUTCOffset) {
        this.setValidUntilUTCOffset(new INTEGER(validUntilUTCOffset));
    }

    /**
     * Stores the caller's object itself. Later changes to that object, including a decodeValue
     * into this value, which calls setValue on it, are seen by both holders.
     */
    public void setFromStationNum(INTEGER fromStationNum) {
        this.fromStationNum = fromStationNum;
    }

    public void setNumberOfCountermark(INTEGER numberOfCountermark) {
        this.numberOfCountermark = numberOfCountermark;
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

    /**
     * Stores the given BOOLEAN by reference; decodeValue calls setValue on it, so a BOOLEAN shared
     * with other code changes when this value is decoded into.
     */
    public void setReturnIncluded(BOOLEAN returnIncluded) {
        this.returnIncluded = returnIncluded;
    }

    public void setTicketReferenceNum(INTEGER ticketReferenceNum) {
        this.ticketReferenceNum = ticketReferenceNum;
    }

    public void setToStationNum(INTEGER toStationNum) {
        this.toStationNum = toStationNum;
    }

    public void setTotalOfCountermarks(INTEGER totalOfCountermarks) {
        this.totalOfCountermarks = totalOfCountermarks;
    }

    /**
     * Passing validFromDay__default here breaks the rule kept by setValidFromDayToDefault, because
     * decodeValue would then write into the shared default.
     */
    public void setValidFromDay(INTEGER validFromDay) {
        this.validFromDay = validFromDay;
    }

    public void setValidFromTime(INTEGER validFromTime) {
        this.validFromTime = validFromTime;
    }

    public void setValidFromUTCOffset(INTEGER validFromUTCOffset) {
        this.validFromUTCOffset = validFromUTCOffset;
    }

    public void setValidUntilDay(INTEGER validUntilDay) {
        this.validUntilDay = validUntilDay;
    }

    public void setValidUntilTime(INTEGER validUntilTime) {
        this.validUntilTime = validUntilTime;
    }

    public void setValidUntilUTCOffset(INTEGER validUntilUTCOffset) {
        this.validUntilUTCOffset = validUntilUTCOffset;
    }

    // --- Inherited methods -----------------------------------------------------

    @Override
    public Asn1CountermarkData clone() {
        // super.clone() gives a field-for-field copy, and the lines below then replace each
        // non-null reference with a clone of its own, so an absent field stays null in the copy.
        Asn1CountermarkData that = (Asn1CountermarkData) super.clone();

        // Each optional field is cloned only when present, since calling clone() on null would
        // throw.
        if ( this.referenceIA5 != null ) that.referenceIA5 = this.referenceIA5.clone();
        if ( this.referenceNum != null ) that.referenceNum = this.referenceNum.clone();
        if ( this.productOwnerNum != null ) that.productOwnerNum = this.productOwnerNum.clone();
        if ( this.productOwnerIA5 != null ) that.productOwnerIA5 = this.productOwnerIA5.clone();
        if ( this.productIdNum != null ) that.productIdNum = this.productIdNum.clone();
        if ( this.productIdIA5 != null ) that.productIdIA5 = this.productIdIA5.clone();
        if ( this.ticketReferenceIA5 != null ) that.ticketReferenceIA5 = this.ticketReferenceIA5.clone();
        if ( this.ticketReferenceNum != null ) that.ticketReferenceNum = this.ticketReferenceNum.clone();
        // The mandatory fields are cloned without a null check, so they must be set before
        // cloning; a value made by the no-arg constructor and not yet filled throws
        // NullPointerException here.
        that.numberOfCountermark = this.numberOfCountermark.clone();
        that.totalOfCountermarks = this.totalOfCountermarks.clone();
        that.groupName = this.groupName.clone();
        if ( this.stationCodeTable != null ) that.stationCodeTable = this.stationCodeTable.clone();
        if ( this.fromStationNum != null ) that.fromStationNum = this.fromStationNum.clone();
        if ( this.fromStationIA5 != null ) that.fromStationIA5 = this.fromStationIA5.clone();
        if ( this.toStationNum != null ) that.toStationNum = this.toStationNum.clone();
        if ( this.toStationIA5 != null ) that.toStationIA5 = this.toStationIA5.clone();
        if ( this.fromStationNameUTF8 != null ) that.fromStationNameUTF8 = this.fromStationNameUTF8.clone();
        if ( this.toStationNameUTF8 != null ) that.toStationNameUTF8 = this.toStationNameUTF8.clone();
        if ( this.validRegionDesc != null ) that.validRegionDesc = this.validRegionDesc.clone();
        // The nested list classes override clone() to copy their element lists element by element,
        // so this also clones every list element.
        if ( this.validRegion != null ) that.validRegion = this.validRegion.clone();
        that.returnIncluded = this.returnIncluded.clone();
        if ( this.returnDescription != null ) that.returnDescription = this.returnDescription.clone();
        if ( this.validFromDay != null ) that.validFromDay = this.validFromDay.clone();
        if ( this.validFromTime != null ) that.validFromTime = this.validFromTime.clone();
        if ( this.validFromUTCOffset != null ) that.validFromUTCOffset = this.validFromUTCOffset.clone();
        if ( this.validUntilDay != null ) that.validUntilDay = this.validUntilDay.clone();
        if ( this.validUntilTime != null ) that.validUntilTime = this.validUntilTime.clone();
        if ( this.validUntilUTCOffset != null ) that.validUntilUTCOffset = this.validUntilUTCOffset.clone();
        if ( this.classCode != null ) that.classCode = this.classCode.clone();
        if ( this.carrierNum != null ) that.carrierNum = this.carrierNum.clone();
        if ( this.carrierIA5 != null ) that.carrierIA5 = this.carrierIA5.clone();
        if ( this.includedServiceBrands != null ) that.includedServiceBrands = this.includedServiceBrands.clone();
        if ( this.excludedServiceBrands != null ) that.excludedServiceBrands = this.excludedServiceBrands.clone();
        if ( this.infoText != null ) that.infoText = this.infoText.clone();
        if ( this.extension != null ) that.extension = this.extension.clone();

        return that;
    }

    // --- Equals / hashcode methods ---------------------------------------------

    @Override
    public boolean abstractEqualTo(AbstractData that) {
        // Casts without a type check, so comparing with any other AbstractData subtype throws
        // ClassCastException instead of returning false.
        return this.equalTo((Asn1CountermarkData) that);
    }

    @Override
    public boolean equalTo(Sequence that) {
        return this.equalTo((Asn1CountermarkData) that);
    }

    public boolean equalTo(Asn1CountermarkData that) {
        // Pattern for components without a default: both null is a match, exactly one null is a
        // mismatch, and two present values are compared with their own equalTo.
        if ( this.referenceIA5 != null ) {
            if ( that.referenceIA5 == null || !this.referenceIA5.equalTo(that.referenceIA5) ) {
                return false;
            }
        }
        else if ( that.referenceIA5 != null ) {
            return false;
        }

        if ( this.referenceNum != null ) {
            if ( that.referenceNum == null || !this.referenceNum.equalTo(that.referenceNum) ) {
                return false;
            }
        }
        else if ( that.referenceNum != null ) {
            return false;
        }

        if ( this.productOwnerNum != null ) {
            if ( that.productOwnerNum == null || !this.productOwnerNum.equalTo(that.productOwnerNum) ) {
                return false;
            }
        }
        else if ( that.productOwnerNum != null ) {
            return false;
        }

        if ( this.productOwnerIA5 != null ) {
            if ( that.productOwnerIA5 == null || !this.productOwnerIA5.equalTo(that.productOwnerIA5) ) {
                return false;
            }
        }
        else if ( that.productOwnerIA5 != null ) {
            return false;
        }

        if ( this.productIdNum != null ) {
            if ( that.productIdNum == null || !this.productIdNum.equalTo(that.productIdNum) ) {
                return false;
            }
        }
        else if ( that.productIdNum != null ) {
            return false;
        }

        if ( this.productIdIA5 != null ) {
            if ( that.productIdIA5 == null || !this.productIdIA5.equalTo(that.productIdIA5) ) {
                return false;
            }
        }
        else if ( that.productIdIA5 != null ) {
            return false;
        }

        if ( this.ticketReferenceIA5 != null ) {
            if ( that.ticketReferenceIA5 == null || !this.ticketReferenceIA5.equalTo(that.ticketReferenceIA5) ) {
                return false;
            }
        }
        else if ( that.ticketReferenceIA5 != null ) {
            return false;
        }

        if ( this.ticketReferenceNum != null ) {
            if ( that.ticketReferenceNum == null || !this.ticketReferenceNum.equalTo(that.ticketReferenceNum) ) {
                return false;
            }
        }
        else if ( that.ticketReferenceNum != null ) {
            return false;
        }

        // The mandatory components are compared without null checks, so either side missing one
        // throws NullPointerException instead of returning false.
        if ( !this.numberOfCountermark.equalTo(that.numberOfCountermark) ) {
            return false;
        }

        if ( !this.totalOfCountermarks.equalTo(that.totalOfCountermarks) ) {
            return false;
        }

        if ( !this.groupName.equalTo(that.groupName) ) {
            return false;
        }

        // For a defaulted component, null stands for the default. For example, a value with
        // stationCodeTable null equals one holding stationCodeTable__default, but not one holding
        // a different enumerator.
        if ( this.stationCodeTable != null ) {
            if ( that.stationCodeTable != null ) {
                if ( !this.stationCodeTable.equalTo(that.stationCodeTable) ) {
                    return false;
                }
            }
            else if ( !this.stationCodeTable.equalTo(stationCodeTable__default) ) {
                return false;
            }
        }
        else if ( that.stationCodeTable != null ) {
            if ( !stationCodeTable__default.equalTo(that.stationCodeTable) ) {
                return false;
            }
        }

        if ( this.fromStationNum != null ) {
            if ( that.fromStationNum == null || !this.fromStationNum.equalTo(that.fromStationNum) ) {
                return false;
            }
        }
        else if ( that.fromStationNum != null ) {
            return false;
        }

        if ( this.fromStationIA5 != null ) {
            if ( that.fromStationIA5 == null || !this.fromStationIA5.equalTo(that.fromStationIA5) ) {
                return false;
            }
        }
        else if ( that.fromStationIA5 != null ) {
            return false;
        }

        if ( this.toStationNum != null ) {
            if ( that.toStationNum == null || !this.toStationNum.equalTo(that.toStationNum) ) {
                return false;
            }
        }
        else if ( that.toStationNum != null ) {
            return false;
        }

        if ( this.toStationIA5 != null ) {
            if ( that.toStationIA5 == null || !this.toStationIA5.equalTo(that.toStationIA5) ) {
                return false;
            }
        }
        else if ( that.toStationIA5 != null ) {
            return false;
        }

        if ( this.fromStationNameUTF8 != null ) {
            if ( that.fromStationNameUTF8 == null || !this.fromStationNameUTF8.equalTo(that.fromStationNameUTF8) ) {
                return false;
            }
        }
        else if ( that.fromStationNameUTF8 != null ) {
            return false;
        }

        if ( this.toStationNameUTF8 != null ) {
            if ( that.toStationNameUTF8 == null || !this.toStationNameUTF8.equalTo(that.toStationNameUTF8) ) {
                return false;
            }
        }
        else if ( that.toStationNameUTF8 != null ) {
            return false;
        }

        if ( this.validRegionDesc != null ) {
            if ( that.validRegionDesc == null || !this.validRegionDesc.equalTo(that.validRegionDesc) ) {
                return false;
            }
        }
        else if ( that.validRegionDesc != null ) {
            return false;
        }

        if ( this.validRegion != null ) {
            if ( that.validRegion == null || !this.validRegion.equalTo(that.validRegion) ) {
                return false;
            }
        }
        else if ( that.validRegion != null ) {
            return false;
        }

        if ( !this.returnIncluded.equalTo(that.returnIncluded) ) {
            return false;
        }

        if ( this.returnDescription != null ) {
            if ( that.returnDescription == null || !this.returnDescription.equalTo(that.returnDescription) ) {
                return false;
            }
        }
        else if ( that.returnDescription != null ) {
            return false;
        }

        // Same default rule with validFromDay__default: a null field and an explicit 0 are equal,
        // while a null field and 7 are not.
        if ( this.validFromDay != null ) {
            if ( that.validFromDay != null ) {
                if ( !this.validFromDay.equalTo(that.validFromDay) ) {
                    return false;
                }
            }
            else if ( !this.validFromDay.equalTo(validFromDay__default) ) {
                return false;
            }
        }
        else if ( that.validFromDay != null ) {
            if ( !validFromDay__default.equalTo(that.validFromDay) ) {
                return false;
            }
        }

        if ( this.validFromTime != null ) {
            if ( that.validFromTime == null || !this.validFromTime.equalTo(that.validFromTime) ) {
                return false;
            }
        }
        else if ( that.validFromTime != null ) {
            return false;
        }

        if ( this.validFromUTCOffset != null ) {
            if ( that.validFromUTCOffset == null || !this.validFromUTCOffset.equalTo(that.validFromUTCOffset) ) {
                return false;
            }
        }
        else if ( that.validFromUTCOffset != null ) {
            return false;
        }

        if ( this.validUntilDay != null ) {
            if ( that.validUntilDay != null ) {
                if ( !this.validUntilDay.equalTo(that.validUntilDay) ) {
                    return false;
                }
            }
            else if ( !this.validUntilDay.equalTo(validUntilDay__default) ) {
                return false;
            }
        }
        else if ( that.validUntilDay != null ) {
            if ( !validUntilDay__default.equalTo(that.validUntilDay) ) {
                return false;
            }
        }

        if ( this.validUntilTime != null ) {
            if ( that.validUntilTime == null || !this.validUntilTime.equalTo(that.validUntilTime) ) {
                return false;
            }
        }
        else if ( that.validUntilTime != null ) {
            return false;
        }

        if ( this.validUntilUTCOffset != null ) {
            if ( that.validUntilUTCOffset == null || !this.validUntilUTCOffset.equalTo(that.validUntilUTCOffset) ) {
                return false;
            }
        }
        else if ( that.validUntilUTCOffset != null ) {
            return false;
        }

        // An absent classCode matches a present classCode__default in either direction; only two
        // present, different enumerators, or a present non-default against null, return false.
        if ( this.classCode != null ) {
            if ( that.classCode != null ) {
                if ( !this.classCode.equalTo(that.classCode) ) {
                    return false;
                }
            }
            else if ( !this.classCode.equalTo(classCode__default) ) {
                return false;
            }
        }
        else if ( that.classCode != null ) {
            if ( !classCode__default.equalTo(that.classCode) ) {
                return false;
            }
        }

        if ( this.carrierNum != null ) {
            if ( that.carrierNum == null || !this.carrierNum.equalTo(that.carrierNum) ) {
                return false;
            }
        }
        else if ( that.carrierNum != null ) {
            return false;
        }

        if ( this.carrierIA5 != null ) {
            if ( that.carrierIA5 == null || !this.carrierIA5.equalTo(that.carrierIA5) ) {
                return false;
            }
        }
        else if ( that.carrierIA5 != null ) {
            return false;
        }

        if ( this.includedServiceBrands != null ) {
            if ( that.includedServiceBrands == null || !this.includedServiceBrands.equalTo(that.includedServiceBrands) ) {
                return false;
            }
        }
        else if ( that.includedServiceBrands != null ) {
            return false;
        }

        if ( this.excludedServiceBrands != null ) {
            if ( that.excludedServiceBrands == null || !this.excludedServiceBrands.equalTo(that.excludedServiceBrands) ) {
                return false;
            }
        }
        else if ( that.excludedServiceBrands != null ) {
            return false;
        }

        if ( this.infoText != null ) {
            if ( that.infoText == null || !this.infoText.equalTo(that.infoText) ) {
                return false;
            }
        }
        else if ( that.infoText != null ) {
            return false;
        }

        if ( this.extension != null ) {
            if ( that.extension == null || !this.extension.equalTo(that.extension) ) {
                return false;
            }
        }
        else if ( that.extension != null ) {
            return false;
        }

        // Reached only when every one of the 35 components matched; the order of the checks
        // decides only which mismatch returns first.
        return true;
    }

    @Override
    public int hashCode() {
        // Combines all 35 fields in declaration order: each step adds the field's hash, or 0 for
        // null, then multiplies by 41, so int overflow wraps silently. Moving a value from one
        // field to another changes the result.
        int hc = 123;

        hc += ( this.referenceIA5 != null ? this.referenceIA5.hashCode() : 0 );
        // For example, if referenceIA5 hashes to 5, the running value becomes (123 + 5) * 41 =
        // 5248 before referenceNum is added.
        hc *= 41;
        hc += ( this.referenceNum != null ? this.referenceNum.hashCode() : 0 );
        hc *= 41;
        hc += ( this.productOwnerNum != null ? this.productOwnerNum.hashCode() : 0 );
        hc *= 41;
        hc += ( this.productOwnerIA5 != null ? this.productOwnerIA5.hashCode() : 0 );
        hc *= 41;
        hc += ( this.productIdNum != null ? this.productIdNum.hashCode() : 0 );
        hc *= 41;
        hc += ( this.productIdIA5 != null ? this.productIdIA5.hashCode() : 0 );
        hc *= 41;
        hc += ( this.ticketReferenceIA5 != null ? this.ticketReferenceIA5.hashCode() : 0 );
        hc *= 41;
        hc += ( this.ticketReferenceNum != null ? this.ticketReferenceNum.hashCode() : 0 );
        hc *= 41;
        hc += ( this.numberOfCountermark != null ? this.numberOfCountermark.hashCode() : 0 );
        hc *= 41;
        hc += ( this.totalOfCountermarks != null ? this.totalOfCountermarks.hashCode() : 0 );
        hc *= 41;
        hc += ( this.groupName != null ? this.groupName.hashCode() : 0 );
        hc *= 41;
        hc += ( this.stationCodeTable != null ? this.stationCodeTable.hashCode() : 0 );
        hc *= 41;
        hc += ( this.fromStationNum != null ? this.fromStationNum.hashCode() : 0 );
        hc *= 41;
        hc += ( this.fromStationIA5 != null ? this.fromStationIA5.hashCode() : 0 );
        hc *= 41;
        hc += ( this.toStationNum != null ? this.toStationNum.hashCode() : 0 );
        hc *= 41;
        hc += ( this.toStationIA5 != null ? this.toStationIA5.hashCode() : 0 );
        hc *= 41;
        hc += ( this.fromStationNameUTF8 != null ? this.fromStationNameUTF8.hashCode() : 0 );
        hc *= 41;
        hc += ( this.toStationNameUTF8 != null ? this.toStationNameUTF8.hashCode() : 0 );
        hc *= 41;
        hc += ( this.validRegionDesc != null ? this.validRegionDesc.hashCode() : 0 );
        hc *= 41;
        hc += ( this.validRegion != null ? this.validRegion.hashCode() : 0 );
        hc *= 41;
        hc += ( this.returnIncluded != null ? this.returnIncluded.hashCode() : 0 );
        hc *= 41;
        hc += ( this.returnDescription != null ? this.returnDescription.hashCode() : 0 );
        hc *= 41;
        hc += ( this.validFromDay != null ? this.validFromDay.hashCode() : 0 );
        hc *= 41;
        hc += ( this.validFromTime != null ? this.validFromTime.hashCode() : 0 );
        hc *= 41;
        hc += ( this.validFromUTCOffset != null ? this.validFromUTCOffset.hashCode() : 0 );
        hc *= 41;
        hc += ( this.validUntilDay != null ? this.validUntilDay.hashCode() : 0 );
        hc *= 41;
        hc += ( this.validUntilTime != null ? this.validUntilTime.hashCode() : 0 );
        hc *= 41;
        hc += ( this.validUntilUTCOffset != null ? this.validUntilUTCOffset.hashCode() : 0 );
        hc *= 41;
        hc += ( this.classCode != null ? this.classCode.hashCode() : 0 );
        hc *= 41;
        hc += ( this.carrierNum != null ? this.carrierNum.hashCode() : 0 );
        hc *= 41;
        hc += ( this.carrierIA5 != null ? this.carrierIA5.hashCode() : 0 );
        hc *= 41;
        hc += ( this.includedServiceBrands != null ? this.includedServiceBrands.hashCode() : 0 );
        hc *= 41;
        hc += ( this.excludedServiceBrands != null ? this.excludedServiceBrands.hashCode() : 0 );
        hc *= 41;
        hc += ( this.infoText != null ? this.infoText.hashCode() : 0 );
        hc *= 41;
        hc += ( this.extension != null ? this.extension.hashCode() : 0 );

        // The last field is added without a final multiplication, so extension contributes its
        // hash unscaled.
        return hc;
    }

    // --- Static methods --------------------------------------------------------

    public static Asn1CountermarkData decodeValue(PerCoder coder, InputBitStream bitStream, Asn1CountermarkData data)
            throws IOException, DecoderException, DecodeFailedException {
        // Preamble: extension-additions bit followed by one presence bit per optional field.
        boolean additionsPresent = bitStream.readBit();
        // These 31 flags must be read in exactly the order encodeValue writes them; reordering
        // either side shifts every later bit and corrupts the whole decode. The flags of defaulted
        // fields record only what was encoded, not whether the value equals the default.
        boolean referenceIA5Present = bitStream.readBit();
        boolean referenceNumPresent = bitStream.readBit();
        boolean productOwnerNumPresent = bitStream.readBit();
        boolean productOwnerIA5Present = bitStream.readBit();
        boolean productIdNumPresent = bitStream.readBit();
        boolean productIdIA5Present = bitStream.readBit();
        boolean ticketReferenceIA5Present = bitStream.readBit();
        boolean ticketReferenceNumPresent = bitStream.readBit();
        boolean stationCodeTablePresent = bitStream.readBit();
        boolean fromStationNumPresent = bitStream.readBit();
        boolean fromStationIA5Present = bitStream.readBit();
        boolean toStationNumPresent = bitStream.readBit();
        boolean toStationIA5Present = bitStream.readBit();
        boolean fromStationNameUTF8Present = bitStream.readBit();
        boolean toStationNameUTF8Present = bitStream.readBit();
        boolean validRegionDescPresent = bitStream.readBit();
        boolean validRegionPresent = bitStream.readBit();
        boolean returnDescriptionPresent = bitStream.readBit();
        boolean validFromDayPresent = bitStream.readBit();
        boolean validFromTimePresent = bitStream.readBit();
        boolean validFromUTCOffsetPresent = bitStream.readBit();
        boolean validUntilDayPresent = bitStream.readBit();
        boolean validUntilTimePresent = bitStream.readBit();
        boolean validUntilUTCOffsetPresent = bitStream.readBit();
        boolean classCodePresent = bitStream.readBit();
        boolean carrierNumPresent = bitStream.readBit();
        boolean carrierIA5Present = bitStream.readBit();
        boolean includedServiceBrandsPresent = bitStream.readBit();
        boolean excludedServiceBrandsPresent = bitStream.readBit();
        boolean infoTextPresent = bitStream.readBit();
        boolean extensionPresent = bitStream.readBit();

        // String components are always replaced by a new object; any failure, including a runtime
        // exception, is wrapped as a DecoderException tagged with the field name and ASN.1 type.
        if ( referenceIA5Present ) {
            try {
                data.referenceIA5 = new IA5String(PerKMCString.decode(coder, bitStream, -1, _cEPAInfo_referenceIA5));
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("referenceIA5", "IA5String");
                throw wrapped;
            }
        }
        else {
            // A field absent from the encoding is set to null even when the target instance held a
            // value before, so decoding into a reused object leaves no stale optional data.
            data.referenceIA5 = null;
        }

        if ( referenceNumPresent ) {
            try {
                // An existing INTEGER is reused and its value overwritten with setValue, so any
                // other holder of that same INTEGER sees the decoded number.
                if ( data.referenceNum == null ) {
                    data.referenceNum = new INTEGER();
                }
                // Reads a length-prefixed signed whole number; no range check follows because the
                // component is unconstrained.
                data.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(bitStream));
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("referenceNum", "INTEGER");
                throw wrapped;
            }
        }
        else {
            data.referenceNum = null;
        }

        if ( productOwnerNumPresent ) {
            try {
                if ( data.productOwnerNum == null ) {
                    data.productOwnerNum = new INTEGER();
                }
                // The result is the decoded offset added to the lower bound 1. For example, offset
                // 41 gives 42.
                long value = coder.decodeConstrainedWholeNumber(bitStream, 1, 32000);
                // A bit field sized for 32000 values can carry up to 32768 offsets, so a result
                // above 32000 is reported as a range error.
                if ( value > 32000L ) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                }
                data.productOwnerNum.setValue(value);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("productOwnerNum", "INTEGER");
                throw wrapped;
            }
        }
        else {
            data.productOwnerNum = null;
        }

        if ( productOwnerIA5Present ) {
            try {
                data.productOwnerIA5 = new IA5String(PerKMCString.decode(coder, bitStream, -1, _cEPAInfo_productOwnerIA5));
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("productOwnerIA5", "IA5String");
                throw wrapped;
            }
        }
        else {
            data.productOwnerIA5 = null;
        }

        if ( productIdNumPresent ) {
            try {
                if ( data.productIdNum == null ) {
                    data.productIdNum = new INTEGER();
                }
                long value = coder.decodeConstrainedWholeNumber(bitStream, 0, 65535);
                if ( value > 65535L ) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                }
                data.productIdNum.setValue(value);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("productIdNum", "INTEGER");
                throw wrapped;
            }
        }
        else {
            data.productIdNum = null;
        }

        if ( productIdIA5Present ) {
            try {
                data.productIdIA5 = new IA5String(PerKMCString.decode(coder, bitStream, -1, _cEPAInfo_productIdIA5));
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("productIdIA5", "IA5String");
                throw wrapped;
            }
        }
        else {
            data.productIdIA5 = null;
        }

        if ( ticketReferenceIA5Present ) {
            try {
                data.ticketReferenceIA5 = new IA5String(PerKMCString.decode(coder, bitStream, -1, _cEPAInfo_ticketReferenceIA5));
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("ticketReferenceIA5", "IA5String");
                throw wrapped;
            }
        }
        else {
            data.ticketReferenceIA5 = null;
        }

        if ( ticketReferenceNumPresent ) {
            try {
                if ( data.ticketReferenceNum == null ) {
                    data.ticketReferenceNum = new INTEGER();
                }
                data.ticketReferenceNum.setValue(coder.decodeUnconstrainedWholeNumber(bitStream));
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("ticketReferenceNum", "INTEGER");
                throw wrapped;
            }
        }
        else {
            data.ticketReferenceNum = null;
        }

        // Mandatory components have no presence flag and are always read at this point in the
        // body.
        try {
            if ( data.numberOfCountermark == null ) {
                data.numberOfCountermark = new INTEGER();
            }
            // Range 1..200 has 200 values, whose bit field can carry up to 256 offsets, so results
            // from 201 to 256 fail the check below.
            long value = coder.decodeConstrainedWholeNumber(bitStream, 1, 200);
            if ( value > 200L ) {
                throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
            }
            data.numberOfCountermark.setValue(value);
        }
        catch ( Exception _ex ) {
            DecoderException wrapped = DecoderException.wrapException(_ex);
            wrapped.appendFieldContext("numberOfCountermark", "INTEGER");
            throw wrapped;
        }

        try {
            if ( data.totalOfCountermarks == null ) {
                data.totalOfCountermarks = new INTEGER();
            }
            long value = coder.decodeConstrainedWholeNumber(bitStream, 1, 200);
            if ( value > 200L ) {
                throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
            }
            data.totalOfCountermarks.setValue(value);
        }
        catch ( Exception _ex ) {
            DecoderException wrapped = DecoderException.wrapException(_ex);
            wrapped.appendFieldContext("totalOfCountermarks", "INTEGER");
            throw wrapped;
        }

        try {
            // decode2 returns the characters, which are wrapped in a new UTF8String16; the
            // previous groupName object is replaced, not reused.
            data.groupName = new UTF8String16(PerUTF8.decode2(coder, bitStream));
        }
        catch ( Exception _ex ) {
            DecoderException wrapped = DecoderException.wrapException(_ex);
            wrapped.appendFieldContext("groupName", "UTF8String");
            throw wrapped;
        }

        // Present only if the encoder wrote a one flag; a canonical encoder never does that for
        // the default enumerator.
        if ( stationCodeTablePresent ) {
            try {
                // Five values 0..4 fit a three-bit field, which can also carry 5, 6 and 7; those
                // are rejected as not enumerated.
                int index = (int) coder.decodeConstrainedWholeNumber(bitStream, 0, 4);
                if ( index < 0 || index > 4 ) {
                    throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                }
                data.stationCodeTable = Asn1CodeTableType.valueAt(index);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("stationCodeTable", "CodeTableType");
                throw wrapped;
            }
            // With strict coding, an encoding that writes the default explicitly is refused; such
            // an encoding can only come from a non-canonical encoder.
            if ( coder.isStrictCodingEnabled() && data.stationCodeTable.abstractEqualTo(stationCodeTable__default) ) {
                throw new DecoderException(
                        ExceptionDescriptor._inval_enc, null,
                        "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field"
                );
            }
        }
        else {
            data.stationCodeTable = null;
        }

        if ( fromStationNumPresent ) {
            try {
                if ( data.fromStationNum == null ) {
                    data.fromStationNum = new INTEGER();
                }
                // Range 1..9999999; the upper-bound check guards against offsets the field's width
                // can hold beyond that bound.
                long value = coder.decodeConstrainedWholeNumber(bitStream, 1, 9999999);
                if ( value > 9999999L ) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                }
                data.fromStationNum.setValue(value);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("fromStationNum", "INTEGER");
                throw wrapped;
            }
        }
        else {
            data.fromStationNum = null;
        }

        if ( fromStationIA5Present ) {
            try {
                data.fromStationIA5 = new IA5String(PerKMCString.decode(coder, bitStream, -1, _cEPAInfo_fromStationIA5));
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("fromStationIA5", "IA5String");
                throw wrapped;
            }
        }
        else {
            data.fromStationIA5 = null;
        }

        if ( toStationNumPresent ) {
            try {
                if ( data.toStationNum == null ) {
                    data.toStationNum = new INTEGER();
                }
                long value = coder.decodeConstrainedWholeNumber(bitStream, 1, 9999999);
                if ( value > 9999999L ) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                }
                data.toStationNum.setValue(value);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("toStationNum", "INTEGER");
                throw wrapped;
            }
        }
        else {
            data.toStationNum = null;
        }

        if ( toStationIA5Present ) {
            try {
                data.toStationIA5 = new IA5String(PerKMCString.decode(coder, bitStream, -1, _cEPAInfo_toStationIA5));
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("toStationIA5", "IA5String");
                throw wrapped;
            }
        }
        else {
            data.toStationIA5 = null;
        }

        if ( fromStationNameUTF8Present ) {
            try {
                // Each optional UTF8 string uses the same decode2 call as groupName and is
                // replaced by a new object.
                data.fromStationNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, bitStream));
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("fromStationNameUTF8", "UTF8String");
                throw wrapped;
            }
        }
        else {
            data.fromStationNameUTF8 = null;
        }

        if ( toStationNameUTF8Present ) {
            try {
                data.toStationNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, bitStream));
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("toStationNameUTF8", "UTF8String");
                throw wrapped;
            }
        }
        else {
            data.toStationNameUTF8 = null;
        }

        if ( validRegionDescPresent ) {
            try {
                data.validRegionDesc = new UTF8String16(PerUTF8.decode2(coder, bitStream));
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("validRegionDesc", "UTF8String");
                throw wrapped;
            }
        }
        else {
            data.validRegionDesc = null;
        }

        if ( validRegionPresent ) {
            try {
                if ( data.validRegion == null ) {
                    data.validRegion = new ValidRegion();
                }
                // Reuses the existing ValidRegion, whose decodeValue clears its element list
                // before refilling it.
                ValidRegion.decodeValue(coder, bitStream, data.validRegion);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("validRegion", "SEQUENCE OF");
                throw wrapped;
            }
        }
        else {
            data.validRegion = null;
        }

        try {
            if ( data.returnIncluded == null ) {
                data.returnIncluded = new BOOLEAN();
            }
            // The flag is read here in the body, after validRegion, because it is mandatory and
            // has no presence bit in the preamble.
            data.returnIncluded.setValue(bitStream.readBit());
        }
        catch ( Exception _ex ) {
            DecoderException wrapped = DecoderException.wrapException(_ex);
            wrapped.appendFieldContext("returnIncluded", "BOOLEAN");
            throw wrapped;
        }

        if ( returnDescriptionPresent ) {
            try {
                if ( data.returnDescription == null ) {
                    data.returnDescription = new Asn1ReturnRouteDescriptionType();
                }
                Asn1ReturnRouteDescriptionType.decodeValue(coder, bitStream, data.returnDescription);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("returnDescription", "ReturnRouteDescriptionType");
                throw wrapped;
            }
        }
        else {
            data.returnDescription = null;
        }

        if ( validFromDayPresent ) {
            try {
                if ( data.validFromDay == null ) {
                    data.validFromDay = new INTEGER();
                }
                // The range -367..700 holds 1068 values, and the encoded offset counts from -367.
                // For example, a stored 0 is offset 367, and offset 370 gives 3.
                long value = coder.decodeConstrainedWholeNumber(bitStream, -367, 700);
                if ( value > 700L ) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                }
                data.validFromDay.setValue(value);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("validFromDay", "INTEGER");
                throw wrapped;
            }
            // The default is 0, so under strict coding a present validFromDay of 0 is rejected
            // even though it lies inside the range.
            if ( coder.isStrictCodingEnabled() && data.validFromDay.abstractEqualTo(validFromDay__default) ) {
                throw new DecoderException(
                        ExceptionDescriptor._inval_enc, null,
                        "the value of the 'validFromDay' field is present in the encoding but is identical to the default value of the field"
                );
            }
        }
        else {
            // Left null rather than set to 0; getValidFromDay supplies the default when read.
            data.validFromDay = null;
        }

        if ( validFromTimePresent ) {
            try {
                if ( data.validFromTime == null ) {
                    data.validFromTime = new INTEGER();
                }
                // Range 0..1439 with no default, so there is no strict-coding check after it.
                long value = coder.decodeConstrainedWholeNumber(bitStream, 0, 1439);
                if ( value > 1439L ) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                }
                data.validFromTime.setValue(value);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("validFromTime", "INTEGER");
                throw wrapped;
            }
        }
        else {
            data.validFromTime = null;
        }

        if ( validFromUTCOffsetPresent ) {
            try {
                if ( data.validFromUTCOffset == null ) {
                    data.validFromUTCOffset = new INTEGER();
                }
                // Range -60..60 holds 121 values; a stored -15 is encoded as offset 45, and offset
                // 120 decodes to 60.
                long value = coder.decodeConstrainedWholeNumber(bitStream, -60, 60);
                if ( value > 60L ) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                }
                data.validFromUTCOffset.setValue(value);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("validFromUTCOffset", "INTEGER");
                throw wrapped;
            }
        }
        else {
            data.validFromUTCOffset = null;
        }

        if ( validUntilDayPresent ) {
            try {
                if ( data.validUntilDay == null ) {
                    data.validUntilDay = new INTEGER();
                }
                // Range -1..370; offset 0 decodes to -1, the only negative value allowed here.
                long value = coder.decodeConstrainedWholeNumber(bitStream, -1, 370);
                if ( value > 370L ) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                }
                data.validUntilDay.setValue(value);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("validUntilDay", "INTEGER");
                throw wrapped;
            }
            // As with validFromDay, an explicit 0 is refused under strict coding because it equals
            // validUntilDay__default.
            if ( coder.isStrictCodingEnabled() && data.validUntilDay.abstractEqualTo(validUntilDay__default) ) {
                throw new DecoderException(
                        ExceptionDescriptor._inval_enc, null,
                        "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field"
                );
            }
        }
        else {
            data.validUntilDay = null;
        }

        if ( validUntilTimePresent ) {
            try {
                if ( data.validUntilTime == null ) {
                    data.validUntilTime = new INTEGER();
                }
                long value = coder.decodeConstrainedWholeNumber(bitStream, 0, 1439);
                if ( value > 1439L ) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                }
                data.validUntilTime.setValue(value);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("validUntilTime", "INTEGER");
                throw wrapped;
            }
        }
        else {
            data.validUntilTime = null;
        }

        if ( validUntilUTCOffsetPresent ) {
            try {
                if ( data.validUntilUTCOffset == null ) {
                    data.validUntilUTCOffset = new INTEGER();
                }
                long value = coder.decodeConstrainedWholeNumber(bitStream, -60, 60);
                if ( value > 60L ) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                }
                data.validUntilUTCOffset.setValue(value);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("validUntilUTCOffset", "INTEGER");
                throw wrapped;
            }
        }
        else {
            data.validUntilUTCOffset = null;
        }

        if ( classCodePresent ) {
            try {
                Asn1TravelClassType classCode;
                // A leading zero bit marks a root enumerator, a one bit an extension enumerator.
                if ( !bitStream.readBit() ) {
                    // Twelve root values 0..11 use a four-bit field that can also carry 12..15;
                    // those are rejected as not enumerated.
                    int index = (int) coder.decodeConstrainedWholeNumber(bitStream, 0, 11);
                    if ( index < 0 || index > 11 ) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                    }
                    classCode = Asn1TravelClassType.valueAt(index);
                }
                else {
                    // An extension enumerator is coded as a normally small number counted from 12.
                    // For example, 1 gives index 13.
                    int index = (int) coder.decodeNormallySmallNumber(bitStream) + 12;
                    if ( index < 0 ) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                    }
                    // Any extension index maps to the unknown enumerator, so which extension value
                    // was read is not kept. encodeValue refuses to write such a value back.
                    classCode = Asn1TravelClassType.unknownEnumerator();
                }
                data.classCode = classCode;
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("classCode", "TravelClassType");
                throw wrapped;
            }
            if ( coder.isStrictCodingEnabled() && data.classCode.abstractEqualTo(classCode__default) ) {
                throw new DecoderException(
                        ExceptionDescriptor._inval_enc, null,
                        "the value of the 'classCode' field is present in the encoding but is identical to the default value of the field"
                );
            }
        }
        else {
            data.classCode = null;
        }

        if ( carrierNumPresent ) {
            try {
                if ( data.carrierNum == null ) {
                    data.carrierNum = new CarrierNum();
                }
                // Reuses an existing CarrierNum, whose decodeValue clears and refills its list;
                // the three other list components follow the same pattern.
                CarrierNum.decodeValue(coder, bitStream, data.carrierNum);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("carrierNum", "SEQUENCE OF");
                throw wrapped;
            }
        }
        else {
            data.carrierNum = null;
        }

        if ( carrierIA5Present ) {
            try {
                if ( data.carrierIA5 == null ) {
                    data.carrierIA5 = new CarrierIA5();
                }
                CarrierIA5.decodeValue(coder, bitStream, data.carrierIA5);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("carrierIA5", "SEQUENCE OF");
                throw wrapped;
            }
        }
        else {
            data.carrierIA5 = null;
        }

        if ( includedServiceBrandsPresent ) {
            try {
                if ( data.includedServiceBrands == null ) {
                    data.includedServiceBrands = new IncludedServiceBrands();
                }
                IncludedServiceBrands.decodeValue(coder, bitStream, data.includedServiceBrands);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
                throw wrapped;
            }
        }
        else {
            data.includedServiceBrands = null;
        }

        if ( excludedServiceBrandsPresent ) {
            try {
                if ( data.excludedServiceBrands == null ) {
                    data.excludedServiceBrands = new ExcludedServiceBrands();
                }
                ExcludedServiceBrands.decodeValue(coder, bitStream, data.excludedServiceBrands);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
                throw wrapped;
            }
        }
        else {
            data.excludedServiceBrands = null;
        }

        if ( infoTextPresent ) {
            try {
                data.infoText = new UTF8String16(PerUTF8.decode2(coder, bitStream));
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("infoText", "UTF8String");
                throw wrapped;
            }
        }
        else {
            data.infoText = null;
        }

        // The extension component is decoded by Asn1ExtensionData's own decodeValue into an
        // existing or new instance; it is not the additions block handled below.
        if ( extensionPresent ) {
            try {
                if ( data.extension == null ) {
                    data.extension = new Asn1ExtensionData();
                }
                Asn1ExtensionData.decodeValue(coder, bitStream, data.extension);
            }
            catch ( Exception _ex ) {
                DecoderException wrapped = DecoderException.wrapException(_ex);
                wrapped.appendFieldContext("extension", "ExtensionData");
                throw wrapped;
            }
        }
        else {
            data.extension = null;
        }

        // With a zero additions flag the body ends after the last root component, which is the
        // only case encodeValue produces.
        if ( !additionsPresent ) {
            return data;
        }

        /*
         * The additions preamble is a normally small length followed by one
         * presence bit per addition; every present addition is then skipped.
         */
        int bitmapLength = coder.decodeNormallySmallLength(bitStream);
        // An additions bitmap length long enough to need fragmentation is refused outright, before
        // any bitmap bit is read.
        if ( coder.moreFragments() ) {
            throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
        }

        // Only the number of set bits matters, since each present addition is then skipped without
        // being decoded.
        int additions = 0;
        if ( bitmapLength > 0 ) {
            for ( int i = 0; i < bitmapLength; i++ ) {
                // One presence bit per addition. For example, bits 0, 1, 1 give additions = 2.
                if ( bitStream.readBit() ) {
                    additions += 1;
                }
            }
        }

        coder.createNestedStream(bitStream).close();

        // Each present addition is an open type whose octets are skipped; its content is neither
        // checked nor kept.
        for ( int i = 0; i < additions; ++i ) {
            try {
                PerOctets.skip(coder, bitStream);
            }
            catch ( Exception ex ) {
                DecoderException wrapped = DecoderException.wrapException(ex);
                // i counts present additions, not bitmap positions. With bitmap bits 0, 1, 1, a
                // failure in the second skipped addition is reported as 1, though its bitmap
                // position is 2.
                wrapped.appendExtensionContext(null, i);
                throw wrapped;
            }
        }

        // Under strict coding, a set additions flag whose bitmap has no set bit is rejected,
        // because that flag promised at least one addition.
        if ( coder.isStrictCodingEnabled() && additions == 0 ) {
            throw new DecoderException(
                    ExceptionDescriptor._inval_enc, null,
                    "the extension preamble contains only zero bits"
            );
        }
        // Returns the same instance that was passed in, now filled.
        return data;
    }

    /**
     * Writes the preamble, then each present component in declaration order, and returns _enc: the
     * 32 preamble bits plus the counts returned by each encode call and one for each bare bit
     * written here. Nothing is rolled back on failure, so bits already written stay in the stream
     * when an exception is thrown.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream bitStream, Asn1CountermarkData data)
            throws IOException, EncoderException, EncodeFailedException {
        // The preamble written below takes 32 bits.
        int _enc = 32;
        // A defaulted field is flagged present when set, unless the coder is canonical and the
        // value equals the default. For example, validFromDay 0 gets a one flag under a
        // non-canonical coder but a zero flag and no body bits under a canonical one.
        boolean stationCodeTablePresent = ( data.stationCodeTable != null ) && ( !coder.isCanonical() || !data.stationCodeTable.abstractEqualTo(stationCodeTable__default) );
        boolean validFromDayPresent = ( data.validFromDay != null ) && ( !coder.isCanonical() || !data.validFromDay.abstractEqualTo(validFromDay__default) );
        boolean validUntilDayPresent = ( data.validUntilDay != null ) && ( !coder.isCanonical() || !data.validUntilDay.abstractEqualTo(validUntilDay__default) );
        boolean classCodePresent = ( data.classCode != null ) && ( !coder.isCanonical() || !data.classCode.abstractEqualTo(classCode__default) );
        // The additions flag is always zero, so decodeValue's additions branch is never reached by
        // output from this method.
        bitStream.writeBit(false);

        // Flag order here must match the read order in decodeValue; the flags of defaulted fields
        // come from the precomputed booleans, not from plain null checks.
        bitStream.writeBit(data.referenceIA5 != null);

        bitStream.writeBit(data.referenceNum != null);

        bitStream.writeBit(data.productOwnerNum != null);

        bitStream.writeBit(data.productOwnerIA5 != null);

        bitStream.writeBit(data.productIdNum != null);

        bitStream.writeBit(data.productIdIA5 != null);

        bitStream.writeBit(data.ticketReferenceIA5 != null);

        bitStream.writeBit(data.ticketReferenceNum != null);

        bitStream.writeBit(stationCodeTablePresent);

        bitStream.writeBit(data.fromStationNum != null);

        bitStream.writeBit(data.fromStationIA5 != null);

        bitStream.writeBit(data.toStationNum != null);

        bitStream.writeBit(data.toStationIA5 != null);

        bitStream.writeBit(data.fromStationNameUTF8 != null);

        bitStream.writeBit(data.toStationNameUTF8 != null);

        bitStream.writeBit(data.validRegionDesc != null);

        bitStream.writeBit(data.validRegion != null);

        bitStream.writeBit(data.returnDescription != null);

        bitStream.writeBit(validFromDayPresent);

        bitStream.writeBit(data.validFromTime != null);

        bitStream.writeBit(data.validFromUTCOffset != null);

        bitStream.writeBit(validUntilDayPresent);

        bitStream.writeBit(data.validUntilTime != null);

        bitStream.writeBit(data.validUntilUTCOffset != null);

        bitStream.writeBit(classCodePresent);

        bitStream.writeBit(data.carrierNum != null);

        bitStream.writeBit(data.carrierIA5 != null);

        bitStream.writeBit(data.includedServiceBrands != null);

        bitStream.writeBit(data.excludedServiceBrands != null);

        bitStream.writeBit(data.infoText != null);

        bitStream.writeBit(data.extension != null);

        // String components are written from stringValue() using their shared descriptor; an
        // exception inside any try block is wrapped with the field name and ASN.1 type.
        if ( data.referenceIA5 != null ) {
            try {
                _enc += PerKMCString.encode(coder, data.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("referenceIA5", "IA5String");
                throw wrapped;
            }
        }

        if ( data.referenceNum != null ) {
            try {
                // Unconstrained, so any long is accepted and written with a length prefix.
                _enc += coder.encodeUnconstrainedWholeNumber(data.referenceNum.longValue(), bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("referenceNum", "INTEGER");
                throw wrapped;
            }
        }

        if ( data.productOwnerNum != null ) {
            try {
                long value = data.productOwnerNum.longValue();
                // Both bounds are checked before writing. For example, 0 and 32001 both throw a
                // range error, while 1 is written as offset 0.
                if ( value < 1L || value > 32000L ) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                }
                // Written as its offset from 1 in a field sized for 32000 values.
                _enc += coder.encodeConstrainedWholeNumber(value, 1L, 32000L, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("productOwnerNum", "INTEGER");
                throw wrapped;
            }
        }

        if ( data.productOwnerIA5 != null ) {
            try {
                _enc += PerKMCString.encode(coder, data.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("productOwnerIA5", "IA5String");
                throw wrapped;
            }
        }

        if ( data.productIdNum != null ) {
            try {
                long value = data.productIdNum.longValue();
                if ( value < 0L || value > 65535L ) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                }
                _enc += coder.encodeConstrainedWholeNumber(value, 0L, 65535L, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("productIdNum", "INTEGER");
                throw wrapped;
            }
        }

        if ( data.productIdIA5 != null ) {
            try {
                _enc += PerKMCString.encode(coder, data.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("productIdIA5", "IA5String");
                throw wrapped;
            }
        }

        if ( data.ticketReferenceIA5 != null ) {
            try {
                _enc += PerKMCString.encode(coder, data.ticketReferenceIA5.stringValue(), _cEPAInfo_ticketReferenceIA5, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("ticketReferenceIA5", "IA5String");
                throw wrapped;
            }
        }

        if ( data.ticketReferenceNum != null ) {
            try {
                _enc += coder.encodeUnconstrainedWholeNumber(data.ticketReferenceNum.longValue(), bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("ticketReferenceNum", "INTEGER");
                throw wrapped;
            }
        }

        try {
            // A null mandatory field causes a NullPointerException here, which the catch block
            // turns into an EncoderException tagged numberOfCountermark.
            long value = data.numberOfCountermark.longValue();
            if ( value < 1L || value > 200L ) {
                throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
            }
            _enc += coder.encodeConstrainedWholeNumber(value, 1L, 200L, bitStream);
        }
        catch ( Exception _ex ) {
            EncoderException wrapped = EncoderException.wrapException(_ex);
            wrapped.appendFieldContext("numberOfCountermark", "INTEGER");
            throw wrapped;
        }

        try {
            long value = data.totalOfCountermarks.longValue();
            if ( value < 1L || value > 200L ) {
                throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
            }
            _enc += coder.encodeConstrainedWholeNumber(value, 1L, 200L, bitStream);
        }
        catch ( Exception _ex ) {
            EncoderException wrapped = EncoderException.wrapException(_ex);
            wrapped.appendFieldContext("totalOfCountermarks", "INTEGER");
            throw wrapped;
        }

        try {
            // groupName is written without a presence bit; a null groupName fails inside the try
            // block and is reported with the field name.
            _enc += PerUTF8.encode2(coder, data.groupName.stringValue(), bitStream);
        }
        catch ( Exception _ex ) {
            EncoderException wrapped = EncoderException.wrapException(_ex);
            wrapped.appendFieldContext("groupName", "UTF8String");
            throw wrapped;
        }

        // Uses the flag computed at the start, so a canonical default written as a zero flag is
        // also left out of the body.
        if ( stationCodeTablePresent ) {
            try {
                Asn1CodeTableType stationCodeTable = data.stationCodeTable;
                // indexOf() gives the enumerator's position; a negative result means the value is
                // not one of the enumerators and cannot be coded.
                int index = stationCodeTable.indexOf();
                if ( index < 0 ) {
                    throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + stationCodeTable.longValue());
                }
                // Index range 0..4 mirrors decodeValue; an enumerator with index 5 or more would
                // not fit this field.
                _enc += coder.encodeConstrainedWholeNumber(index, 0L, 4L, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("stationCodeTable", "CodeTableType");
                throw wrapped;
            }
        }

        if ( data.fromStationNum != null ) {
            try {
                long value = data.fromStationNum.longValue();
                if ( value < 1L || value > 9999999L ) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                }
                _enc += coder.encodeConstrainedWholeNumber(value, 1L, 9999999L, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("fromStationNum", "INTEGER");
                throw wrapped;
            }
        }

        if ( data.fromStationIA5 != null ) {
            try {
                _enc += PerKMCString.encode(coder, data.fromStationIA5.stringValue(), _cEPAInfo_fromStationIA5, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("fromStationIA5", "IA5String");
                throw wrapped;
            }
        }

        if ( data.toStationNum != null ) {
            try {
                long value = data.toStationNum.longValue();
                if ( value < 1L || value > 9999999L ) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                }
                _enc += coder.encodeConstrainedWholeNumber(value, 1L, 9999999L, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("toStationNum", "INTEGER");
                throw wrapped;
            }
        }

        if ( data.toStationIA5 != null ) {
            try {
                _enc += PerKMCString.encode(coder, data.toStationIA5.stringValue(), _cEPAInfo_toStationIA5, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("toStationIA5", "IA5String");
                throw wrapped;
            }
        }

        if ( data.fromStationNameUTF8 != null ) {
            try {
                _enc += PerUTF8.encode2(coder, data.fromStationNameUTF8.stringValue(), bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("fromStationNameUTF8", "UTF8String");
                throw wrapped;
            }
        }

        if ( data.toStationNameUTF8 != null ) {
            try {
                _enc += PerUTF8.encode2(coder, data.toStationNameUTF8.stringValue(), bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("toStationNameUTF8", "UTF8String");
                throw wrapped;
            }
        }

        if ( data.validRegionDesc != null ) {
            try {
                _enc += PerUTF8.encode2(coder, data.validRegionDesc.stringValue(), bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("validRegionDesc", "UTF8String");
                throw wrapped;
            }
        }

        if ( data.validRegion != null ) {
            try {
                _enc += ValidRegion.encodeValue(coder, bitStream, data.validRegion);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("validRegion", "SEQUENCE OF");
                throw wrapped;
            }
        }

        try {
            // A null returnIncluded fails inside the try block and is reported with the field
            // name.
            boolean returnIncluded = data.returnIncluded.booleanValue();
            bitStream.writeBit(returnIncluded);
        }
        catch ( Exception _ex ) {
            EncoderException wrapped = EncoderException.wrapException(_ex);
            wrapped.appendFieldContext("returnIncluded", "BOOLEAN");
            throw wrapped;
        }
        // The single bit written for returnIncluded is counted by hand, since writeBit does not
        // report a count.
        ++_enc;
        if ( data.returnDescription != null ) {
            try {
                _enc += Asn1ReturnRouteDescriptionType.encodeValue(coder, bitStream, data.returnDescription);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("returnDescription", "ReturnRouteDescriptionType");
                throw wrapped;
            }
        }

        // Follows the flag computed at the start, not a null check, so that the body agrees with
        // the preamble under canonical coding.
        if ( validFromDayPresent ) {
            try {
                long value = data.validFromDay.longValue();
                if ( value < -367L || value > 700L ) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                }
                // Written as an offset from -367. For example, -1 is offset 366.
                _enc += coder.encodeConstrainedWholeNumber(value, -367L, 700L, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("validFromDay", "INTEGER");
                throw wrapped;
            }
        }

        if ( data.validFromTime != null ) {
            try {
                long value = data.validFromTime.longValue();
                if ( value < 0L || value > 1439L ) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                }
                _enc += coder.encodeConstrainedWholeNumber(value, 0L, 1439L, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("validFromTime", "INTEGER");
                throw wrapped;
            }
        }

        if ( data.validFromUTCOffset != null ) {
            try {
                long value = data.validFromUTCOffset.longValue();
                // Values outside -60..60, such as 61, are refused before anything is written for
                // this field.
                if ( value < -60L || value > 60L ) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                }
                _enc += coder.encodeConstrainedWholeNumber(value, -60L, 60L, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("validFromUTCOffset", "INTEGER");
                throw wrapped;
            }
        }

        if ( validUntilDayPresent ) {
            try {
                long value = data.validUntilDay.longValue();
                // Range -1..370; -2 or 371 throws, and -1 is written as offset 0.
                if ( value < -1L || value > 370L ) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                }
                _enc += coder.encodeConstrainedWholeNumber(value, -1L, 370L, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("validUntilDay", "INTEGER");
                throw wrapped;
            }
        }

        if ( data.validUntilTime != null ) {
            try {
                long value = data.validUntilTime.longValue();
                if ( value < 0L || value > 1439L ) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                }
                _enc += coder.encodeConstrainedWholeNumber(value, 0L, 1439L, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("validUntilTime", "INTEGER");
                throw wrapped;
            }
        }

        if ( data.validUntilUTCOffset != null ) {
            try {
                long value = data.validUntilUTCOffset.longValue();
                if ( value < -60L || value > 60L ) {
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                }
                _enc += coder.encodeConstrainedWholeNumber(value, -60L, 60L, bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("validUntilUTCOffset", "INTEGER");
                throw wrapped;
            }
        }

        if ( classCodePresent ) {
            try {
                Asn1TravelClassType classCode = data.classCode;
                // An unknown enumerator, which decodeValue produces for any extension index, is
                // refused with a relay error instead of being written.
                if ( classCode.isUnknownEnumerator() ) {
                    throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                }
                int index = classCode.indexOf();
                if ( index < 0 ) {
                    throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + classCode.longValue());
                }
                // Index 12 or above takes the extension path. For example, index 13 writes a one
                // bit and then normally small number 1, while index 4 writes a zero bit and 4 in
                // the 0..11 field.
                boolean extended = index >= 12;
                bitStream.writeBit(extended);
                ++_enc;
                if ( !extended ) {
                    // Root enumerators use the 0..11 field that decodeValue reads after the zero
                    // bit.
                    _enc += coder.encodeConstrainedWholeNumber(index, 0L, 11L, bitStream);
                }
                else {
                    _enc += coder.encodeNormallySmallNumber(index - 12, bitStream);
                }
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("classCode", "TravelClassType");
                throw wrapped;
            }
        }

        if ( data.carrierNum != null ) {
            try {
                // Each list component adds the bit count its own encodeValue returns, including
                // its length determinant.
                _enc += CarrierNum.encodeValue(coder, bitStream, data.carrierNum);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("carrierNum", "SEQUENCE OF");
                throw wrapped;
            }
        }

        if ( data.carrierIA5 != null ) {
            try {
                _enc += CarrierIA5.encodeValue(coder, bitStream, data.carrierIA5);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("carrierIA5", "SEQUENCE OF");
                throw wrapped;
            }
        }

        if ( data.includedServiceBrands != null ) {
            try {
                _enc += IncludedServiceBrands.encodeValue(coder, bitStream, data.includedServiceBrands);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
                throw wrapped;
            }
        }

        if ( data.excludedServiceBrands != null ) {
            try {
                _enc += ExcludedServiceBrands.encodeValue(coder, bitStream, data.excludedServiceBrands);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
                throw wrapped;
            }
        }

        if ( data.infoText != null ) {
            try {
                _enc += PerUTF8.encode2(coder, data.infoText.stringValue(), bitStream);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("infoText", "UTF8String");
                throw wrapped;
            }
        }

        if ( data.extension != null ) {
            try {
                // The extension component is written like any other optional component; it is
                // unrelated to the zero additions flag written earlier.
                _enc += Asn1ExtensionData.encodeValue(coder, bitStream, data.extension);
            }
            catch ( Exception _ex ) {
                EncoderException wrapped = EncoderException.wrapException(_ex);
                wrapped.appendFieldContext("extension", "ExtensionData");
                throw wrapped;
            }
        }

        // The total equals the bits appended for this value only if every nested encoder returns
        // its full count.
        return _enc;
    }

    // --- Nested class(es) ------------------------------------------------------

    public static class CarrierIA5 extends SequenceOf<IA5String> {
        // IA5String
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        public CarrierIA5() {
        }

        /**
         * Passes the array to SequenceOf, which holds the elements.
         */
        public CarrierIA5(IA5String[] value) {
            super(value);
        }

        public static CarrierIA5 decodeValue(PerCoder coder, InputBitStream bitStream, CarrierIA5 data)
                throws IOException, DecoderException, DecodeFailedException {
            // Reads the first length determinant; the loop below decodes exactly that many
            // elements before checking for further fragments.
            int _length = coder.decodeLengthDeterminant(bitStream, -1);
            boolean _hasMoreFragments = coder.moreFragments();
            // Reuses and clears an existing list, so elements from a previous decode do not
            // survive; a new list is sized from the first fragment's length only.
            if ( data.elements != null ) {
                data.elements.clear();
            }
            else {
                data.elements = new ArrayList<>(_length);
            }
            int _fragmentLength = _length;
            // Runs while elements remain in the current fragment; a zero length means an empty
            // list and skips the loop.
            for ( int i = 0; _length > 0; ++i ) {
                try {
                    data.elements
                            .add(new IA5String(PerKMCString.decode(coder, bitStream, -1, _cEPAInfo_element)));
                }
                catch ( Exception _ex ) {
                    DecoderException wrapped = DecoderException.wrapException(_ex);
                    wrapped.appendElementContext(null, "IA5String", i);
                    throw wrapped;
                }
                --_length;
                // At the end of a fragment, a further determinant is read when more fragments were
                // announced. For example, a 16384-element fragment followed by a 3616-element one
                // ends after 20000 elements; a closing determinant of 0 ends the loop at once.
                if ( _length == 0 && _hasMoreFragments ) {
                    _fragmentLength = coder.decodeLengthDeterminant(bitStream, _fragmentLength);
                    _hasMoreFragments = coder.moreFragments();
                    _length = _fragmentLength;
                }
            }
            return data;
        }

        public static int encodeValue(PerCoder coder, OutputBitStream bitStream, CarrierIA5 data)
                throws IOException, EncoderException, EncodeFailedException {
            // The first determinant is written from the total count; the coder reports through
            // moreFragments() whether that count had to be split.
            int _count = data.elements.size();
            int _enc = coder.encodeLengthDeterminant(_count, bitStream);
            boolean _hasMoreFragments = coder.moreFragments();
            // When fragmented, fragmentLength() gives how many elements belong to the first
            // fragment; otherwise all of them do.
            int _fragmentCount = _hasMoreFragments ? coder.fragmentLength() : _count;
            for ( int i = 0; _count > 0; ++i ) {
                try {
                    _enc += PerKMCString.encode(coder, data.elements.get(i).stringValue(), _cEPAInfo_element, bitStream);
                }
                catch ( Exception _ex ) {
                    EncoderException wrapped = EncoderException.wrapException(_ex);
                    wrapped.appendElementContext(null, "IA5String", i);
                    throw wrapped;
                }
                --_count;
                --_fragmentCount;
                // After a full fragment, the next determinant is written with the remaining count.
                // For example, if 20000 elements start with a 16384 fragment, 3616 is written
                // next; a remaining count of 0 writes a closing zero determinant, which matches
                // decodeValue.
                if ( _fragmentCount == 0 && _hasMoreFragments ) {
                    _enc += coder.encodeLengthDeterminant(_count, bitStream);
                    _hasMoreFragments = coder.moreFragments();
                    _fragmentCount = _hasMoreFragments ? coder.fragmentLength() : _count;
                }
            }
            return _enc;
        }

        @Override
        public CarrierIA5 clone() {
            CarrierIA5 that = (CarrierIA5) super.clone();

            // Builds a new list and clones each element into it, so the copy shares no element
            // objects with this list; elements must be non-null here.
            that.elements = new ArrayList<>(this.elements.size());
            for ( IA5String value : this.elements ) {
                that.elements.add(value.clone());
            }

            return that;
        }

        // --- Equals / hashcode methods -------------------------------------------

        @Override
        public boolean abstractEqualTo(AbstractData that) {
            // Casts without checking, so a list of another nested class throws ClassCastException
            // even if its elements are equal.
            return this.equalTo((CarrierIA5) that);
        }

        @Override
        public boolean equalTo(SequenceOf that) {
            return this.equalTo((CarrierIA5) that);
        }

        public boolean equalTo(CarrierIA5 that) {
            // Sizes are compared first, then elements in order, so the same elements in a
            // different order are unequal.
            int _size = this.getSize();
            if ( _size != that.getSize() ) {
                return false;
            }
            for ( int i = 0; i < _size; ++i ) {
                if ( !this.get(i).equalTo(that.get(i)) ) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Adds the list's own hash to a fixed seed; a null list contributes 0.
            int hc = 0x229;
            hc += ( this.elements != null ? this.elements.hashCode() : 0 );
            return hc;
        }
    }

    /**
     * INTEGER list coded like CarrierIA5, except that each element is a constrained number in
     * 1..32000 instead of a string.
     */
    public static class CarrierNum extends SequenceOf<INTEGER> {
        public CarrierNum() {
        }

        public CarrierNum(INTEGER[] value) {
            super(value);
        }

        public static CarrierNum decodeValue(PerCoder coder, InputBitStream bitStream, CarrierNum data)
                throws IOException, DecoderException, DecodeFailedException {
            int _length = coder.decodeLengthDeterminant(bitStream, -1);
            boolean _hasMoreFragments = coder.moreFragments();
            if ( data.elements != null ) {
                data.elements.clear();
            }
            else {
                data.elements = new ArrayList<>(_length);
            }
            int _fragmentLength = _length;
            for ( int i = 0; _length > 0; ++i ) {
                try {
                    // A new INTEGER is created for each element, so decoding never reuses element
                    // objects from a previous list.
                    INTEGER element = new INTEGER();
                    long value = coder.decodeConstrainedWholeNumber(bitStream, 1, 32000);
                    // A field sized for 32000 values can hold offsets up to 32767, so a result
                    // above 32000 is refused for this element.
                    if ( value > 32000L ) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    element.setValue(value);
                    data.elements.add(element);
                }
                catch ( Exception _ex ) {
                    DecoderException wrapped = DecoderException.wrapException(_ex);
                    wrapped.appendElementContext(null, "INTEGER", i);
                    throw wrapped;
                }
                --_length;
                if ( _length == 0 && _hasMoreFragments ) {
                    _fragmentLength = coder.decodeLengthDeterminant(bitStream, _fragmentLength);
                    _hasMoreFragments = coder.moreFragments();
                    _length = _fragmentLength;
                }
            }
            return data;
        }

        public static int encodeValue(PerCoder coder, OutputBitStream bitStream, CarrierNum data)
                throws IOException, EncoderException, EncodeFailedException {
            int _count = data.elements.size();
            int _enc = coder.encodeLengthDeterminant(_count, bitStream);
            boolean _hasMoreFragments = coder.moreFragments();
            int _fragmentCount = _hasMoreFragments ? coder.fragmentLength() : _count;
            for ( int i = 0; _count > 0; ++i ) {
                try {
                    long value = data.elements.get(i).longValue();
                    // Each element is checked against both bounds; the exception carries the
                    // element index i, counted across fragments.
                    if ( value < 1L || value > 32000L ) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    _enc += coder.encodeConstrainedWholeNumber(value, 1L, 32000L, bitStream);
                }
                catch ( Exception _ex ) {
                    EncoderException wrapped = EncoderException.wrapException(_ex);
                    wrapped.appendElementContext(null, "INTEGER", i);
                    throw wrapped;
                }
                --_count;
                --_fragmentCount;
                if ( _fragmentCount == 0 && _hasMoreFragments ) {
                    _enc += coder.encodeLengthDeterminant(_count, bitStream);
                    _hasMoreFragments = coder.moreFragments();
                    _fragmentCount = _hasMoreFragments ? coder.fragmentLength() : _count;
                }
            }
            return _enc;
        }

        @Override
        public CarrierNum clone() {
            // Elements are cloned one by one into a new list, so clones share no INTEGER objects.
            CarrierNum that = (CarrierNum) super.clone();

            that.elements = new ArrayList<>(this.elements.size());
            for ( INTEGER value : this.elements ) {
                that.elements.add(value.clone());
            }

            return that;
        }

        // --- Equals / hashcode methods -------------------------------------------

        @Override
        public boolean abstractEqualTo(AbstractData that) {
            return this.equalTo((CarrierNum) that);
        }

        @Override
        public boolean equalTo(SequenceOf that) {
            return this.equalTo((CarrierNum) that);
        }

        /**
         * Two lists match only with the same size and pairwise equal INTEGERs in the same order.
         */
        public boolean equalTo(CarrierNum that) {
            int _size = this.getSize();
            if ( _size != that.getSize() ) {
                return false;
            }
            for ( int i = 0; i < _size; ++i ) {
                if ( !this.get(i).equalTo(that.get(i)) ) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same seed as the other nested lists, so different list types with equal elements can
            // hash alike.
            int hc = 0x229;
            hc += ( this.elements != null ? this.elements.hashCode() : 0 );
            return hc;
        }
    }

    /**
     * Same coding and range as CarrierNum, but a separate type, so comparing it with a CarrierNum
     * or IncludedServiceBrands through abstractEqualTo throws ClassCastException.
     */
    public static class ExcludedServiceBrands extends SequenceOf<INTEGER> {
        public ExcludedServiceBrands() {
        }

        public ExcludedServiceBrands(INTEGER[] value) {
            super(value);
        }

        public static ExcludedServiceBrands decodeValue(PerCoder coder, InputBitStream bitStream, ExcludedServiceBrands data)
                throws IOException, DecoderException, DecodeFailedException {
            int _length = coder.decodeLengthDeterminant(bitStream, -1);
            boolean _hasMoreFragments = coder.moreFragments();
            if ( data.elements != null ) {
                data.elements.clear();
            }
            else {
                data.elements = new ArrayList<>(_length);
            }
            int _fragmentLength = _length;
            for ( int i = 0; _length > 0; ++i ) {
                try {
                    INTEGER element = new INTEGER();
                    // Elements are limited to 1..32000 exactly as in CarrierNum.
                    long value = coder.decodeConstrainedWholeNumber(bitStream, 1, 32000);
                    if ( value > 32000L ) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    element.setValue(value);
                    data.elements.add(element);
                }
                catch ( Exception _ex ) {
                    DecoderException wrapped = DecoderException.wrapException(_ex);
                    wrapped.appendElementContext(null, "INTEGER", i);
                    throw wrapped;
                }
                --_length;
                if ( _length == 0 && _hasMoreFragments ) {
                    _fragmentLength = coder.decodeLengthDeterminant(bitStream, _fragmentLength);
                    _hasMoreFragments = coder.moreFragments();
                    _length = _fragmentLength;
                }
            }
            return data;
        }

        public static int encodeValue(PerCoder coder, OutputBitStream bitStream, ExcludedServiceBrands data)
                throws IOException, EncoderException, EncodeFailedException {
            int _count = data.elements.size();
            int _enc = coder.encodeLengthDeterminant(_count, bitStream);
            boolean _hasMoreFragments = coder.moreFragments();
            int _fragmentCount = _hasMoreFragments ? coder.fragmentLength() : _count;
            for ( int i = 0; _count > 0; ++i ) {
                try {
                    long value = data.elements.get(i).longValue();
                    // Values such as 0 or 32001 are refused per element before anything is written
                    // for that element.
                    if ( value < 1L || value > 32000L ) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    _enc += coder.encodeConstrainedWholeNumber(value, 1L, 32000L, bitStream);
                }
                catch ( Exception _ex ) {
                    EncoderException wrapped = EncoderException.wrapException(_ex);
                    wrapped.appendElementContext(null, "INTEGER", i);
                    throw wrapped;
                }
                --_count;
                --_fragmentCount;
                if ( _fragmentCount == 0 && _hasMoreFragments ) {
                    _enc += coder.encodeLengthDeterminant(_count, bitStream);
                    _hasMoreFragments = coder.moreFragments();
                    _fragmentCount = _hasMoreFragments ? coder.fragmentLength() : _count;
                }
            }
            return _enc;
        }

        @Override
        public ExcludedServiceBrands clone() {
            ExcludedServiceBrands that = (ExcludedServiceBrands) super.clone();

            that.elements = new ArrayList<>(this.elements.size());
            for ( INTEGER value : this.elements ) {
                that.elements.add(value.clone());
            }

            return that;
        }

        // --- Equals / hashcode methods -------------------------------------------

        @Override
        public boolean abstractEqualTo(AbstractData that) {
            return this.equalTo((ExcludedServiceBrands) that);
        }

        @Override
        public boolean equalTo(SequenceOf that) {
            return this.equalTo((ExcludedServiceBrands) that);
        }

        public boolean equalTo(ExcludedServiceBrands that) {
            // Order-sensitive elementwise comparison, like the other nested lists.
            int _size = this.getSize();
            if ( _size != that.getSize() ) {
                return false;
            }
            for ( int i = 0; i < _size; ++i ) {
                if ( !this.get(i).equalTo(that.get(i)) ) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hc = 0x229;
            hc += ( this.elements != null ? this.elements.hashCode() : 0 );
            return hc;
        }
    }

    /**
     * Structurally identical to ExcludedServiceBrands; keeping the two separate is what lets each
     * be its own component type in the outer sequence.
     */
    public static class IncludedServiceBrands extends SequenceOf<INTEGER> {
        public IncludedServiceBrands() {
        }

        public IncludedServiceBrands(INTEGER[] value) {
            super(value);
        }

        public static IncludedServiceBrands decodeValue(PerCoder coder, InputBitStream bitStream, IncludedServiceBrands data)
                throws IOException, DecoderException, DecodeFailedException {
            int _length = coder.decodeLengthDeterminant(bitStream, -1);
            boolean _hasMoreFragments = coder.moreFragments();
            if ( data.elements != null ) {
                data.elements.clear();
            }
            else {
                data.elements = new ArrayList<>(_length);
            }
            int _fragmentLength = _length;
            for ( int i = 0; _length > 0; ++i ) {
                try {
                    INTEGER element = new INTEGER();
                    // Range 1..32000 per element, with the upper bound checked after decoding.
                    long value = coder.decodeConstrainedWholeNumber(bitStream, 1, 32000);
                    if ( value > 32000L ) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    element.setValue(value);
                    data.elements.add(element);
                }
                catch ( Exception _ex ) {
                    DecoderException wrapped = DecoderException.wrapException(_ex);
                    wrapped.appendElementContext(null, "INTEGER", i);
                    throw wrapped;
                }
                --_length;
                if ( _length == 0 && _hasMoreFragments ) {
                    _fragmentLength = coder.decodeLengthDeterminant(bitStream, _fragmentLength);
                    _hasMoreFragments = coder.moreFragments();
                    _length = _fragmentLength;
                }
            }
            return data;
        }

        public static int encodeValue(PerCoder coder, OutputBitStream bitStream, IncludedServiceBrands data)
                throws IOException, EncoderException, EncodeFailedException {
            int _count = data.elements.size();
            int _enc = coder.encodeLengthDeterminant(_count, bitStream);
            boolean _hasMoreFragments = coder.moreFragments();
            int _fragmentCount = _hasMoreFragments ? coder.fragmentLength() : _count;
            for ( int i = 0; _count > 0; ++i ) {
                try {
                    long value = data.elements.get(i).longValue();
                    // Both bounds are checked before each element is written.
                    if ( value < 1L || value > 32000L ) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    _enc += coder.encodeConstrainedWholeNumber(value, 1L, 32000L, bitStream);
                }
                catch ( Exception _ex ) {
                    EncoderException wrapped = EncoderException.wrapException(_ex);
                    wrapped.appendElementContext(null, "INTEGER", i);
                    throw wrapped;
                }
                --_count;
                --_fragmentCount;
                if ( _fragmentCount == 0 && _hasMoreFragments ) {
                    _enc += coder.encodeLengthDeterminant(_count, bitStream);
                    _hasMoreFragments = coder.moreFragments();
                    _fragmentCount = _hasMoreFragments ? coder.fragmentLength() : _count;
                }
            }
            return _enc;
        }

        @Override
        public IncludedServiceBrands clone() {
            IncludedServiceBrands that = (IncludedServiceBrands) super.clone();

            that.elements = new ArrayList<>(this.elements.size());
            for ( INTEGER value : this.elements ) {
                that.elements.add(value.clone());
            }

            return that;
        }

        // --- Equals / hashcode methods -------------------------------------------

        @Override
        public boolean abstractEqualTo(AbstractData that) {
            return this.equalTo((IncludedServiceBrands) that);
        }

        @Override
        public boolean equalTo(SequenceOf that) {
            return this.equalTo((IncludedServiceBrands) that);
        }

        public boolean equalTo(IncludedServiceBrands that) {
            int _size = this.getSize();
            if ( _size != that.getSize() ) {
                return false;
            }
            for ( int i = 0; i < _size; ++i ) {
                if ( !this.get(i).equalTo(that.get(i)) ) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hc = 0x229;
            hc += ( this.elements != null ? this.elements.hashCode() : 0 );
            return hc;
        }
    }

    /**
     * List of Asn1RegionalValidityType values, each coded by that type's own static methods inside
     * the same fragment loop as the other lists.
     */
    public static class ValidRegion extends SequenceOf<Asn1RegionalValidityType> {
        public ValidRegion() {
        }

        public ValidRegion(Asn1RegionalValidityType[] value) {
            super(value);
        }

        public static ValidRegion decodeValue(PerCoder coder, InputBitStream bitStream, ValidRegion data)
                throws IOException, DecoderException, DecodeFailedException {
            int _length = coder.decodeLengthDeterminant(bitStream, -1);
            boolean _hasMoreFragments = coder.moreFragments();
            if ( data.elements != null ) {
                data.elements.clear();
            }
            else {
                data.elements = new ArrayList<>(_length);
            }
            int _fragmentLength = _length;
            for ( int i = 0; _length > 0; ++i ) {
                try {
                    Asn1RegionalValidityType element = new Asn1RegionalValidityType();
                    // The element is added before it is decoded, so if decoding throws, a partly
                    // filled element remains at the end of the list.
                    data.elements.add(element);
                    // Decodes into the element just created, never into an element kept from an
                    // earlier decode, because the list was cleared first.
                    Asn1RegionalValidityType.decodeValue(coder, bitStream, element);
                }
                catch ( Exception _ex ) {
                    DecoderException wrapped = DecoderException.wrapException(_ex);
                    wrapped.appendElementContext(null, "RegionalValidityType", i);
                    throw wrapped;
                }
                --_length;
                if ( _length == 0 && _hasMoreFragments ) {
                    _fragmentLength = coder.decodeLengthDeterminant(bitStream, _fragmentLength);
                    _hasMoreFragments = coder.moreFragments();
                    _length = _fragmentLength;
                }
            }
            return data;
        }

        public static int encodeValue(PerCoder coder, OutputBitStream bitStream, ValidRegion data)
                throws IOException, EncoderException, EncodeFailedException {
            int _count = data.elements.size();
            int _enc = coder.encodeLengthDeterminant(_count, bitStream);
            boolean _hasMoreFragments = coder.moreFragments();
            int _fragmentCount = _hasMoreFragments ? coder.fragmentLength() : _count;
            for ( int i = 0; _count > 0; ++i ) {
                try {
                    // Each element's bit count is added to the running total, which starts with
                    // the bits of the first length determinant.
                    _enc += Asn1RegionalValidityType.encodeValue(coder, bitStream, data.elements.get(i));
                }
                catch ( Exception _ex ) {
                    EncoderException wrapped = EncoderException.wrapException(_ex);
                    wrapped.appendElementContext(null, "RegionalValidityType", i);
                    throw wrapped;
                }
                --_count;
                --_fragmentCount;
                if ( _fragmentCount == 0 && _hasMoreFragments ) {
                    _enc += coder.encodeLengthDeterminant(_count, bitStream);
                    _hasMoreFragments = coder.moreFragments();
                    _fragmentCount = _hasMoreFragments ? coder.fragmentLength() : _count;
                }
            }
            return _enc;
        }

        @Override
        public ValidRegion clone() {
            ValidRegion that = (ValidRegion) super.clone();

            // Each element is cloned through its own clone(), which is called on every element in
            // turn.
            that.elements = new ArrayList<>(this.elements.size());
            for ( Asn1RegionalValidityType value : this.elements ) {
                that.elements.add(value.clone());
            }

            return that;
        }

        // --- Equals / hashcode methods -------------------------------------------

        @Override
        public boolean abstractEqualTo(AbstractData that) {
            return this.equalTo((ValidRegion) that);
        }

        @Override
        public boolean equalTo(SequenceOf that) {
            return this.equalTo((ValidRegion) that);
        }

        /**
         * Sizes must match first, then each element is compared with Asn1RegionalValidityType's
         * equalTo in list order.
         */
        public boolean equalTo(ValidRegion that) {
            int _size = this.getSize();
            if ( _size != that.getSize() ) {
                return false;
            }
            for ( int i = 0; i < _size; ++i ) {
                if ( !this.get(i).equalTo(that.get(i)) ) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hc = 0x229;
            // The list's own hash is added to the shared seed; a null list adds 0.
            hc += ( this.elements != null ? this.elements.hashCode() : 0 );
            return hc;
        }
    }
}
