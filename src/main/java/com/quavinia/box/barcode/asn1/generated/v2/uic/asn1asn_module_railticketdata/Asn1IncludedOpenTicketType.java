/*
 * Holds one included open ticket as a PER-coded ASN.1 SEQUENCE of twenty-five optional fields and
 * converts it to and from a bit stream. Callers fill the public fields directly or through the
 * has/get/set/delete accessors, and a null field means the field is absent. encodeValue writes one
 * extension bit and one presence bit per field, then each present field in declaration order;
 * decodeValue reads them back in exactly that order into an instance the caller supplies. Three
 * fields have defaults (stationCodeTable, validFromDay, validUntilDay), and the getters, equalTo
 * and canonical encoding treat an absent one as its default. Seven nested SequenceOf classes code
 * the list-valued fields with one shared length-determinant and fragment loop.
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
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each field is independent storage and no field is checked against another: productOwnerNum and
 * productOwnerIA5 can both be set, and encodeValue then writes both. Range and size limits are
 * enforced only inside encodeValue and decodeValue, never by the setters or constructors, so an
 * instance can hold values it can't encode.
 */
public class Asn1IncludedOpenTicketType extends Sequence
{
    /**
     * The value an absent stationCodeTable stands for. getStationCodeTable returns a clone of it,
     * equalTo compares a lone present value against it, and a canonical coder omits the field on
     * encoding when the value matches it.
     */
    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUIC;
    /**
     * The default of validFromDay. getValidFromDay returns 0 when the field is absent, and a
     * canonical coder leaves out an explicit 0, so a present 0 comes back from decoding as an
     * absent field.
     */
    public static final INTEGER validFromDay__default = new INTEGER(0L);
    /**
     * The default of validUntilDay, used the same way as validFromDay__default. A strict decoder
     * rejects an encoding that carries this 0 explicitly, because a canonical encoder would have
     * left it out.
     */
    public static final INTEGER validUntilDay__default = new INTEGER(0L);
    /**
     * Alphabet information passed to PerKMCString for productOwnerIA5. The next two constants are
     * assigned from this one, so productOwnerIA5, productIdIA5 and serviceLevel all share the
     * single IA5StringPAInfo.paInfo object.
     */
    public static final EPAInfo _cEPAInfo_productOwnerIA5 = IA5StringPAInfo.paInfo;
    /**
     * Same object as _cEPAInfo_productOwnerIA5. It is kept as a separate name so each field's
     * encode and decode call names its own constant.
     */
    public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;
    /**
     * Resolves through the chain above to IA5StringPAInfo.paInfo. The 1..2 size limit for
     * serviceLevel is passed separately to PerKMCString and is not part of this object.
     */
    public static final EPAInfo _cEPAInfo_serviceLevel = _cEPAInfo_productIdIA5;
    /**
     * Encoded only within 1..32000. encodeValue throws a valueRange EncoderException for 0 or
     * 32001 before it writes any bit of this field.
     */
    public INTEGER productOwnerNum;
    /**
     * IA5String with no size bound. Decoding passes -1 as the size limit, and encoding passes
     * none.
     */
    public IA5String productOwnerIA5;
    /**
     * Encoded only within 0..65535, so 0 is allowed here, unlike productOwnerNum.
     */
    public INTEGER productIdNum;
    public IA5String productIdIA5;
    /**
     * Coded as an unconstrained whole number, so encodeValue applies no range check to it.
     */
    public INTEGER externalIssuerId;
    /**
     * Also coded unconstrained, exactly like externalIssuerId.
     */
    public INTEGER issuerAutorizationId;
    /**
     * Enumeration coded as an index within 0..4. Null means absent, which reads as
     * stationCodeTable__default.
     */
    public Asn1CodeTableType stationCodeTable;
    /**
     * List of Asn1RegionalValidityType elements, coded by ValidRegion with its own length
     * determinant.
     */
    public ValidRegion validRegion;
    /**
     * Must lie within -367..700 to encode. The default is 0.
     */
    public INTEGER validFromDay;
    /**
     * Must lie within 0..1439 to encode. It has no default, so getValidFromTime requires the field
     * to be present.
     */
    public INTEGER validFromTime;
    /**
     * Must lie within -60..60 to encode, the same range as validUntilUTCOffset.
     */
    public INTEGER validFromUTCOffset;
    /**
     * Must lie within -1..370 to encode. The default is 0.
     */
    public INTEGER validUntilDay;
    /**
     * Must lie within 0..1439 to encode, the same range as validFromTime.
     */
    public INTEGER validUntilTime;
    /**
     * Must lie within -60..60 to encode.
     */
    public INTEGER validUntilUTCOffset;
    /**
     * Extensible enumeration whose root indexes are 0..11. A value decoded from an extension index
     * becomes Asn1TravelClassType.unknownEnumerator(), and encodeValue refuses to write that value
     * again.
     */
    public Asn1TravelClassType classCode;
    /**
     * IA5String that must hold one or two characters when encoded. Sizes 0 and 3 throw
     * sizeConstraint.
     */
    public IA5String serviceLevel;
    /**
     * List of INTEGERs, each within 1..32000, coded by CarrierNum.
     */
    public CarrierNum carrierNum;
    /**
     * List of IA5Strings with no per-element size bound, coded by CarrierIA5.
     */
    public CarrierIA5 carrierIA5;
    /**
     * List of INTEGERs, each within 1..32000, coded by IncludedServiceBrands.
     */
    public IncludedServiceBrands includedServiceBrands;
    /**
     * List of INTEGERs, each within 1..32000, coded by ExcludedServiceBrands.
     */
    public ExcludedServiceBrands excludedServiceBrands;
    /**
     * List of Asn1TariffType elements, coded by Tariffs.
     */
    public Tariffs tariffs;
    /**
     * UTF8String16 coded through PerUTF8 with no size bound.
     */
    public UTF8String16 infoText;
    /**
     * List of INTEGERs, each within 0..31, coded by IncludedTransportType.
     */
    public IncludedTransportType includedTransportType;
    /**
     * List of INTEGERs, each within 0..31, coded by ExcludedTransportType.
     */
    public ExcludedTransportType excludedTransportType;
    /**
     * Last field in the encoding order. Its presence bit is bit25 in decodeValue.
     */
    public Asn1ExtensionData extension;
    
    /**
     * Leaves every field null, so all twenty-five fields start absent. Encoding such an instance
     * writes only the 26 preamble bits.
     */
    public Asn1IncludedOpenTicketType() {
    }
    
    /**
     * Call this before getProductOwnerNum, because that getter dereferences the field without a
     * null check.
     */
    public boolean hasProductOwnerNum() {
        return this.productOwnerNum != null;
    }
    
    /**
     * Throws NullPointerException when the field is absent, since longValue is called on null.
     */
    public long getProductOwnerNum() {
        return this.productOwnerNum.longValue();
    }
    
    /**
     * Stores the reference as given. Passing null makes the field absent, the same as
     * deleteProductOwnerNum.
     */
    public void setProductOwnerNum(final INTEGER integer) {
        this.productOwnerNum = integer;
    }
    
    /**
     * Wraps the long in a new INTEGER. The 1..32000 limit is not checked until encodeValue.
     */
    public void setProductOwnerNum(final long n) {
        this.setProductOwnerNum(new INTEGER(n));
    }
    
    /**
     * After this, the presence bit for productOwnerNum is written as 0 and nothing of the field is
     * encoded.
     */
    public void deleteProductOwnerNum() {
        this.productOwnerNum = null;
    }
    
    public boolean hasProductOwnerIA5() {
        return this.productOwnerIA5 != null;
    }
    
    /**
     * Returns the stored reference, not a copy, and returns null when the field is absent.
     */
    public IA5String getProductOwnerIA5() {
        return this.productOwnerIA5;
    }
    
    /**
     * Keeps the given reference. Null clears the field.
     */
    public void setProductOwnerIA5(final IA5String productOwnerIA5) {
        this.productOwnerIA5 = productOwnerIA5;
    }
    
    public void deleteProductOwnerIA5() {
        this.productOwnerIA5 = null;
    }
    
    /**
     * Call this before getProductIdNum, which has no fallback value.
     */
    public boolean hasProductIdNum() {
        return this.productIdNum != null;
    }
    
    /**
     * Throws NullPointerException when the field is absent.
     */
    public long getProductIdNum() {
        return this.productIdNum.longValue();
    }
    
    public void setProductIdNum(final INTEGER integer) {
        this.productIdNum = integer;
    }
    
    /**
     * Creates a new INTEGER. Values outside 0..65535 are accepted here and rejected only by
     * encodeValue.
     */
    public void setProductIdNum(final long n) {
        this.setProductIdNum(new INTEGER(n));
    }
    
    public void deleteProductIdNum() {
        this.productIdNum = null;
    }
    
    /**
     * True once any IA5String, even an empty one, has been set.
     */
    public boolean hasProductIdIA5() {
        return this.productIdIA5 != null;
    }
    
    /**
     * Returns the stored reference, or null when the field is absent.
     */
    public IA5String getProductIdIA5() {
        return this.productIdIA5;
    }
    
    public void setProductIdIA5(final IA5String productIdIA5) {
        this.productIdIA5 = productIdIA5;
    }
    
    public void deleteProductIdIA5() {
        this.productIdIA5 = null;
    }
    
    /**
     * Presence test for the unconstrained issuer number.
     */
    public boolean hasExternalIssuerId() {
        return this.externalIssuerId != null;
    }
    
    /**
     * Throws NullPointerException when the field is absent.
     */
    public long getExternalIssuerId() {
        return this.externalIssuerId.longValue();
    }
    
    public void setExternalIssuerId(final INTEGER integer) {
        this.externalIssuerId = integer;
    }
    
    /**
     * Any long is encodable for this field, since it is coded unconstrained.
     */
    public void setExternalIssuerId(final long n) {
        this.setExternalIssuerId(new INTEGER(n));
    }
    
    public void deleteExternalIssuerId() {
        this.externalIssuerId = null;
    }
    
    /**
     * Presence test for the second unconstrained number.
     */
    public boolean hasIssuerAutorizationId() {
        return this.issuerAutorizationId != null;
    }
    
    /**
     * Throws NullPointerException when the field is absent.
     */
    public long getIssuerAutorizationId() {
        return this.issuerAutorizationId.longValue();
    }
    
    public void setIssuerAutorizationId(final INTEGER integer) {
        this.issuerAutorizationId = integer;
    }
    
    /**
     * Wraps the long in a new INTEGER. No range applies to this field in encodeValue.
     */
    public void setIssuerAutorizationId(final long n) {
        this.setIssuerAutorizationId(new INTEGER(n));
    }
    
    public void deleteIssuerAutorizationId() {
        this.issuerAutorizationId = null;
    }
    
    /**
     * Reports only whether a value is stored. An absent field still reads as the default through
     * getStationCodeTable.
     */
    public boolean hasStationCodeTable() {
        return this.stationCodeTable != null;
    }
    
    /**
     * When the field is absent, returns a clone of the default rather than the shared constant, so
     * the caller can't change stationCodeTable__default through the result. A present value is
     * returned as stored.
     */
    public Asn1CodeTableType getStationCodeTable() {
        if (this.hasStationCodeTable()) {
            return this.stationCodeTable;
        }
        return Asn1IncludedOpenTicketType.stationCodeTable__default.clone();
    }
    
    /**
     * Null makes the field absent, which then reads as the default.
     */
    public void setStationCodeTable(final Asn1CodeTableType stationCodeTable) {
        this.stationCodeTable = stationCodeTable;
    }
    
    /**
     * Returns true whether or not a value is present, because the field has a declared default.
     */
    public boolean hasDefaultStationCodeTable() {
        return true;
    }
    
    /**
     * Stores stationCodeTable__default itself. A canonical coder then omits the field on encoding,
     * because the value equals the default.
     */
    public void setStationCodeTableToDefault() {
        this.setStationCodeTable(Asn1IncludedOpenTicketType.stationCodeTable__default);
    }
    
    /**
     * After deletion, getStationCodeTable still yields the default, and equalTo treats the field
     * as equal to one that holds the default explicitly.
     */
    public void deleteStationCodeTable() {
        this.stationCodeTable = null;
    }
    
    /**
     * Presence test for the regional validity list.
     */
    public boolean hasValidRegion() {
        return this.validRegion != null;
    }
    
    /**
     * Returns the stored list object, or null when the field is absent.
     */
    public ValidRegion getValidRegion() {
        return this.validRegion;
    }
    
    /**
     * Keeps the given list. decodeValue later refills this same object if it is still present.
     */
    public void setValidRegion(final ValidRegion validRegion) {
        this.validRegion = validRegion;
    }
    
    public void deleteValidRegion() {
        this.validRegion = null;
    }
    
    /**
     * Returns false after decoding an encoding that omitted the field, even though getValidFromDay
     * then reports 0.
     */
    public boolean hasValidFromDay() {
        return this.validFromDay != null;
    }
    
    /**
     * Falls back to the default 0 when the field is absent, so this getter, unlike
     * getValidFromTime, never dereferences null.
     */
    public long getValidFromDay() {
        if (this.hasValidFromDay()) {
            return this.validFromDay.longValue();
        }
        return Asn1IncludedOpenTicketType.validFromDay__default.longValue();
    }
    
    public void setValidFromDay(final INTEGER integer) {
        this.validFromDay = integer;
    }
    
    /**
     * Returns true, as for the other two fields that have defaults.
     */
    public boolean hasDefaultValidFromDay() {
        return true;
    }
    
    /**
     * An explicit 0 stored this way is dropped by a canonical coder and rejected by a strict
     * decoder if it appears in an encoding.
     */
    public void setValidFromDay(final long n) {
        this.setValidFromDay(new INTEGER(n));
    }
    
    /**
     * The field then refers to a copy of the static INTEGER default, not the default itself.
     */
    public void setValidFromDayToDefault() {
        this.setValidFromDay(Asn1IncludedOpenTicketType.validFromDay__default.clone());
    }
    
    /**
     * Reads back as 0 through getValidFromDay, and equalTo counts it equal to an explicit 0.
     */
    public void deleteValidFromDay() {
        this.validFromDay = null;
    }
    
    /**
     * Call this before getValidFromTime, which has no default.
     */
    public boolean hasValidFromTime() {
        return this.validFromTime != null;
    }
    
    /**
     * Throws NullPointerException when the field is absent.
     */
    public long getValidFromTime() {
        return this.validFromTime.longValue();
    }
    
    public void setValidFromTime(final INTEGER integer) {
        this.validFromTime = integer;
    }
    
    /**
     * Wraps the long in a new INTEGER. 1440 or -1 are accepted here but fail in encodeValue.
     */
    public void setValidFromTime(final long n) {
        this.setValidFromTime(new INTEGER(n));
    }
    
    public void deleteValidFromTime() {
        this.validFromTime = null;
    }
    
    /**
     * Presence test for the offset that goes with the valid-from values.
     */
    public boolean hasValidFromUTCOffset() {
        return this.validFromUTCOffset != null;
    }
    
    /**
     * Throws NullPointerException when the field is absent.
     */
    public long getValidFromUTCOffset() {
        return this.validFromUTCOffset.longValue();
    }
    
    public void setValidFromUTCOffset(final INTEGER integer) {
        this.validFromUTCOffset = integer;
    }
    
    /**
     * The -60..60 limit is enforced only when encoding.
     */
    public void setValidFromUTCOffset(final long n) {
        this.setValidFromUTCOffset(new INTEGER(n));
    }
    
    public void deleteValidFromUTCOffset() {
        this.validFromUTCOffset = null;
    }
    
    /**
     * Reports only whether a value is stored. An absent field still reads as 0.
     */
    public boolean hasValidUntilDay() {
        return this.validUntilDay != null;
    }
    
    /**
     * Falls back to 0 when the field is absent, so the result never depends on a null check by the
     * caller.
     */
    public long getValidUntilDay() {
        if (this.hasValidUntilDay()) {
            return this.validUntilDay.longValue();
        }
        return Asn1IncludedOpenTicketType.validUntilDay__default.longValue();
    }
    
    public void setValidUntilDay(final INTEGER integer) {
        this.validUntilDay = integer;
    }
    
    /**
     * Returns true, because validUntilDay has a declared default.
     */
    public boolean hasDefaultValidUntilDay() {
        return true;
    }
    
    /**
     * A value of -1 is the lowest that encodeValue accepts. Lower values are stored but fail on
     * encoding.
     */
    public void setValidUntilDay(final long n) {
        this.setValidUntilDay(new INTEGER(n));
    }
    
    /**
     * The field then refers to a copy of the static INTEGER default, not the default itself.
     */
    public void setValidUntilDayToDefault() {
        this.setValidUntilDay(Asn1IncludedOpenTicketType.validUntilDay__default.clone());
    }
    
    /**
     * Makes the field read as 0 through getValidUntilDay.
     */
    public void deleteValidUntilDay() {
        this.validUntilDay = null;
    }
    
    /**
     * Call this before getValidUntilTime.
     */
    public boolean hasValidUntilTime() {
        return this.validUntilTime != null;
    }
    
    /**
     * Throws NullPointerException when the field is absent.
     */
    public long getValidUntilTime() {
        return this.validUntilTime.longValue();
    }
    
    public void setValidUntilTime(final INTEGER integer) {
        this.validUntilTime = integer;
    }
    
    /**
     * Wraps the long in a new INTEGER. The 0..1439 limit waits until encoding.
     */
    public void setValidUntilTime(final long n) {
        this.setValidUntilTime(new INTEGER(n));
    }
    
    public void deleteValidUntilTime() {
        this.validUntilTime = null;
    }
    
    /**
     * Presence test for the offset that goes with the valid-until values.
     */
    public boolean hasValidUntilUTCOffset() {
        return this.validUntilUTCOffset != null;
    }
    
    /**
     * Throws NullPointerException when the field is absent.
     */
    public long getValidUntilUTCOffset() {
        return this.validUntilUTCOffset.longValue();
    }
    
    public void setValidUntilUTCOffset(final INTEGER integer) {
        this.validUntilUTCOffset = integer;
    }
    
    /**
     * The -60..60 limit is enforced only in encodeValue.
     */
    public void setValidUntilUTCOffset(final long n) {
        this.setValidUntilUTCOffset(new INTEGER(n));
    }
    
    public void deleteValidUntilUTCOffset() {
        this.validUntilUTCOffset = null;
    }
    
    /**
     * Also true when the stored value is the unknown enumerator left by decoding an extension
     * index.
     */
    public boolean hasClassCode() {
        return this.classCode != null;
    }
    
    /**
     * May return the unknown enumerator after decoding. encodeValue fails on that value.
     */
    public Asn1TravelClassType getClassCode() {
        return this.classCode;
    }
    
    public void setClassCode(final Asn1TravelClassType classCode) {
        this.classCode = classCode;
    }
    
    public void deleteClassCode() {
        this.classCode = null;
    }
    
    /**
     * Presence test for the short service-level string.
     */
    public boolean hasServiceLevel() {
        return this.serviceLevel != null;
    }
    
    public IA5String getServiceLevel() {
        return this.serviceLevel;
    }
    
    /**
     * Accepts any length here. Only sizes 1 and 2 survive encodeValue.
     */
    public void setServiceLevel(final IA5String serviceLevel) {
        this.serviceLevel = serviceLevel;
    }
    
    public void deleteServiceLevel() {
        this.serviceLevel = null;
    }
    
    /**
     * Presence test for the numeric carrier list.
     */
    public boolean hasCarrierNum() {
        return this.carrierNum != null;
    }
    
    public CarrierNum getCarrierNum() {
        return this.carrierNum;
    }
    
    /**
     * An empty list is still present: it encodes a presence bit of 1 and a length of 0.
     */
    public void setCarrierNum(final CarrierNum carrierNum) {
        this.carrierNum = carrierNum;
    }
    
    public void deleteCarrierNum() {
        this.carrierNum = null;
    }
    
    /**
     * Presence test for the IA5 carrier list.
     */
    public boolean hasCarrierIA5() {
        return this.carrierIA5 != null;
    }
    
    public CarrierIA5 getCarrierIA5() {
        return this.carrierIA5;
    }
    
    public void setCarrierIA5(final CarrierIA5 carrierIA5) {
        this.carrierIA5 = carrierIA5;
    }
    
    public void deleteCarrierIA5() {
        this.carrierIA5 = null;
    }
    
    /**
     * Presence test for the included-brand list.
     */
    public boolean hasIncludedServiceBrands() {
        return this.includedServiceBrands != null;
    }
    
    public IncludedServiceBrands getIncludedServiceBrands() {
        return this.includedServiceBrands;
    }
    
    /**
     * Keeps the given list object. Element values are checked against 1..32000 only when encoding.
     */
    public void setIncludedServiceBrands(final IncludedServiceBrands includedServiceBrands) {
        this.includedServiceBrands = includedServiceBrands;
    }
    
    public void deleteIncludedServiceBrands() {
        this.includedServiceBrands = null;
    }
    
    /**
     * Presence test for the excluded-brand list.
     */
    public boolean hasExcludedServiceBrands() {
        return this.excludedServiceBrands != null;
    }
    
    public ExcludedServiceBrands getExcludedServiceBrands() {
        return this.excludedServiceBrands;
    }
    
    public void setExcludedServiceBrands(final ExcludedServiceBrands excludedServiceBrands) {
        this.excludedServiceBrands = excludedServiceBrands;
    }
    
    public void deleteExcludedServiceBrands() {
        this.excludedServiceBrands = null;
    }
    
    /**
     * Presence test for the tariff list.
     */
    public boolean hasTariffs() {
        return this.tariffs != null;
    }
    
    public Tariffs getTariffs() {
        return this.tariffs;
    }
    
    /**
     * Keeps the given list. Each element is encoded through Asn1TariffType.encodeValue.
     */
    public void setTariffs(final Tariffs tariffs) {
        this.tariffs = tariffs;
    }
    
    public void deleteTariffs() {
        this.tariffs = null;
    }
    
    /**
     * Presence test for the UTF-8 text.
     */
    public boolean hasInfoText() {
        return this.infoText != null;
    }
    
    public UTF8String16 getInfoText() {
        return this.infoText;
    }
    
    public void setInfoText(final UTF8String16 infoText) {
        this.infoText = infoText;
    }
    
    public void deleteInfoText() {
        this.infoText = null;
    }
    
    /**
     * Presence test for the included-transport list.
     */
    public boolean hasIncludedTransportType() {
        return this.includedTransportType != null;
    }
    
    public IncludedTransportType getIncludedTransportType() {
        return this.includedTransportType;
    }
    
    /**
     * Elements must lie within 0..31 to encode.
     */
    public void setIncludedTransportType(final IncludedTransportType includedTransportType) {
        this.includedTransportType = includedTransportType;
    }
    
    public void deleteIncludedTransportType() {
        this.includedTransportType = null;
    }
    
    /**
     * Presence test for the excluded-transport list.
     */
    public boolean hasExcludedTransportType() {
        return this.excludedTransportType != null;
    }
    
    public ExcludedTransportType getExcludedTransportType() {
        return this.excludedTransportType;
    }
    
    public void setExcludedTransportType(final ExcludedTransportType excludedTransportType) {
        this.excludedTransportType = excludedTransportType;
    }
    
    public void deleteExcludedTransportType() {
        this.excludedTransportType = null;
    }
    
    /**
     * Presence test for the last field of the sequence.
     */
    public boolean hasExtension() {
        return this.extension != null;
    }
    
    public Asn1ExtensionData getExtension() {
        return this.extension;
    }
    
    /**
     * Stores the extension data object. Its encoding is left to Asn1ExtensionData.encodeValue.
     */
    public void setExtension(final Asn1ExtensionData extension) {
        this.extension = extension;
    }
    
    public void deleteExtension() {
        this.extension = null;
    }
    
    /**
     * Folds all twenty-five fields in declaration order. It starts at 123, adds a present field's
     * hash, then multiplies by 41 before moving to the next field, and int overflow wraps
     * silently. An absent field adds nothing, so if only productOwnerNum is present with hash h,
     * the result is (123 + h) × 41^24 taken modulo 2^32 as a signed int.
     */
    @Override
    public int hashCode() {
        int n = 123;
        if (this.productOwnerNum != null) {
            n += this.productOwnerNum.hashCode();
        }
        // Multiplying between fields makes the result depend on which field holds which hash, not
        // only on their sum.
        int n2 = n * 41;
        if (this.productOwnerIA5 != null) {
            n2 += this.productOwnerIA5.hashCode();
        }
        int n3 = n2 * 41;
        if (this.productIdNum != null) {
            n3 += this.productIdNum.hashCode();
        }
        int n4 = n3 * 41;
        if (this.productIdIA5 != null) {
            n4 += this.productIdIA5.hashCode();
        }
        int n5 = n4 * 41;
        if (this.externalIssuerId != null) {
            n5 += this.externalIssuerId.hashCode();
        }
        int n6 = n5 * 41;
        if (this.issuerAutorizationId != null) {
            n6 += this.issuerAutorizationId.hashCode();
        }
        int n7 = n6 * 41;
        if (this.stationCodeTable != null) {
            n7 += this.stationCodeTable.hashCode();
        }
        int n8 = n7 * 41;
        if (this.validRegion != null) {
            n8 += this.validRegion.hashCode();
        }
        int n9 = n8 * 41;
        if (this.validFromDay != null) {
            n9 += this.validFromDay.hashCode();
        }
        int n10 = n9 * 41;
        if (this.validFromTime != null) {
            n10 += this.validFromTime.hashCode();
        }
        int n11 = n10 * 41;
        if (this.validFromUTCOffset != null) {
            n11 += this.validFromUTCOffset.hashCode();
        }
        int n12 = n11 * 41;
        if (this.validUntilDay != null) {
            n12 += this.validUntilDay.hashCode();
        }
        int n13 = n12 * 41;
        if (this.validUntilTime != null) {
            n13 += this.validUntilTime.hashCode();
        }
        int n14 = n13 * 41;
        if (this.validUntilUTCOffset != null) {
            n14 += this.validUntilUTCOffset.hashCode();
        }
        int n15 = n14 * 41;
        if (this.classCode != null) {
            n15 += this.classCode.hashCode();
        }
        int n16 = n15 * 41;
        if (this.serviceLevel != null) {
            n16 += this.serviceLevel.hashCode();
        }
        int n17 = n16 * 41;
        if (this.carrierNum != null) {
            n17 += this.carrierNum.hashCode();
        }
        int n18 = n17 * 41;
        if (this.carrierIA5 != null) {
            n18 += this.carrierIA5.hashCode();
        }
        int n19 = n18 * 41;
        if (this.includedServiceBrands != null) {
            n19 += this.includedServiceBrands.hashCode();
        }
        int n20 = n19 * 41;
        if (this.excludedServiceBrands != null) {
            n20 += this.excludedServiceBrands.hashCode();
        }
        int n21 = n20 * 41;
        if (this.tariffs != null) {
            n21 += this.tariffs.hashCode();
        }
        int n22 = n21 * 41;
        if (this.infoText != null) {
            n22 += this.infoText.hashCode();
        }
        int n23 = n22 * 41;
        if (this.includedTransportType != null) {
            n23 += this.includedTransportType.hashCode();
        }
        int n24 = n23 * 41;
        if (this.excludedTransportType != null) {
            n24 += this.excludedTransportType.hashCode();
        }
        int n25 = n24 * 41;
        if (this.extension != null) {
            n25 += this.extension.hashCode();
        }
        // n25 already includes the extension hash. No multiplication follows the last field.
        return n25;
    }
    
    /**
     * Compares field by field in declaration order and returns false at the first difference. For
     * the twenty-two fields without a default, both sides must be absent, or both present and
     * equalTo each other. The three defaulted fields treat an absent side as holding the default.
     * The argument must not be null, since its fields are read directly.
     */
    public boolean equalTo(final Asn1IncludedOpenTicketType asn1IncludedOpenTicketType) {
        // Pattern for a field without a default: present on one side and absent on the other is
        // unequal, whatever the present value is.
        if (this.productOwnerNum != null) {
            if (asn1IncludedOpenTicketType.productOwnerNum == null || !this.productOwnerNum.equalTo(asn1IncludedOpenTicketType.productOwnerNum)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.productOwnerNum != null) {
            return false;
        }
        if (this.productOwnerIA5 != null) {
            if (asn1IncludedOpenTicketType.productOwnerIA5 == null || !this.productOwnerIA5.equalTo(asn1IncludedOpenTicketType.productOwnerIA5)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.productOwnerIA5 != null) {
            return false;
        }
        if (this.productIdNum != null) {
            if (asn1IncludedOpenTicketType.productIdNum == null || !this.productIdNum.equalTo(asn1IncludedOpenTicketType.productIdNum)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.productIdNum != null) {
            return false;
        }
        if (this.productIdIA5 != null) {
            if (asn1IncludedOpenTicketType.productIdIA5 == null || !this.productIdIA5.equalTo(asn1IncludedOpenTicketType.productIdIA5)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.productIdIA5 != null) {
            return false;
        }
        if (this.externalIssuerId != null) {
            if (asn1IncludedOpenTicketType.externalIssuerId == null || !this.externalIssuerId.equalTo(asn1IncludedOpenTicketType.externalIssuerId)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.externalIssuerId != null) {
            return false;
        }
        if (this.issuerAutorizationId != null) {
            if (asn1IncludedOpenTicketType.issuerAutorizationId == null || !this.issuerAutorizationId.equalTo(asn1IncludedOpenTicketType.issuerAutorizationId)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.issuerAutorizationId != null) {
            return false;
        }
        // Defaulted comparison: when both sides are present they are compared with each other.
        if (this.stationCodeTable != null && asn1IncludedOpenTicketType.stationCodeTable != null) {
            if (!this.stationCodeTable.equalTo(asn1IncludedOpenTicketType.stationCodeTable)) {
                return false;
            }
        }
        else if (this.stationCodeTable != null) {
            if (!this.stationCodeTable.equalTo(Asn1IncludedOpenTicketType.stationCodeTable__default)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.stationCodeTable != null && !Asn1IncludedOpenTicketType.stationCodeTable__default.equalTo(asn1IncludedOpenTicketType.stationCodeTable)) {
            return false;
        }
        if (this.validRegion != null) {
            if (asn1IncludedOpenTicketType.validRegion == null || !this.validRegion.equalTo(asn1IncludedOpenTicketType.validRegion)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.validRegion != null) {
            return false;
        }
        // Example: this.validFromDay absent and the other holding 0 are equal. Absent against 5
        // reaches the last branch and returns false. Present 5 against present 5 is equal.
        if (this.validFromDay != null && asn1IncludedOpenTicketType.validFromDay != null) {
            if (!this.validFromDay.equalTo(asn1IncludedOpenTicketType.validFromDay)) {
                return false;
            }
        }
        else if (this.validFromDay != null) {
            if (!this.validFromDay.equalTo(Asn1IncludedOpenTicketType.validFromDay__default)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.validFromDay != null && !Asn1IncludedOpenTicketType.validFromDay__default.equalTo(asn1IncludedOpenTicketType.validFromDay)) {
            return false;
        }
        if (this.validFromTime != null) {
            if (asn1IncludedOpenTicketType.validFromTime == null || !this.validFromTime.equalTo(asn1IncludedOpenTicketType.validFromTime)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.validFromTime != null) {
            return false;
        }
        if (this.validFromUTCOffset != null) {
            if (asn1IncludedOpenTicketType.validFromUTCOffset == null || !this.validFromUTCOffset.equalTo(asn1IncludedOpenTicketType.validFromUTCOffset)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.validFromUTCOffset != null) {
            return false;
        }
        // Same three-way rule for validUntilDay. Absent against -1 is unequal, and absent against
        // 0 is equal.
        if (this.validUntilDay != null && asn1IncludedOpenTicketType.validUntilDay != null) {
            if (!this.validUntilDay.equalTo(asn1IncludedOpenTicketType.validUntilDay)) {
                return false;
            }
        }
        else if (this.validUntilDay != null) {
            if (!this.validUntilDay.equalTo(Asn1IncludedOpenTicketType.validUntilDay__default)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.validUntilDay != null && !Asn1IncludedOpenTicketType.validUntilDay__default.equalTo(asn1IncludedOpenTicketType.validUntilDay)) {
            return false;
        }
        if (this.validUntilTime != null) {
            if (asn1IncludedOpenTicketType.validUntilTime == null || !this.validUntilTime.equalTo(asn1IncludedOpenTicketType.validUntilTime)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.validUntilTime != null) {
            return false;
        }
        if (this.validUntilUTCOffset != null) {
            if (asn1IncludedOpenTicketType.validUntilUTCOffset == null || !this.validUntilUTCOffset.equalTo(asn1IncludedOpenTicketType.validUntilUTCOffset)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.validUntilUTCOffset != null) {
            return false;
        }
        if (this.classCode != null) {
            if (asn1IncludedOpenTicketType.classCode == null || !this.classCode.equalTo(asn1IncludedOpenTicketType.classCode)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.classCode != null) {
            return false;
        }
        if (this.serviceLevel != null) {
            if (asn1IncludedOpenTicketType.serviceLevel == null || !this.serviceLevel.equalTo(asn1IncludedOpenTicketType.serviceLevel)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.serviceLevel != null) {
            return false;
        }
        if (this.carrierNum != null) {
            if (asn1IncludedOpenTicketType.carrierNum == null || !this.carrierNum.equalTo(asn1IncludedOpenTicketType.carrierNum)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.carrierNum != null) {
            return false;
        }
        if (this.carrierIA5 != null) {
            if (asn1IncludedOpenTicketType.carrierIA5 == null || !this.carrierIA5.equalTo(asn1IncludedOpenTicketType.carrierIA5)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.carrierIA5 != null) {
            return false;
        }
        if (this.includedServiceBrands != null) {
            if (asn1IncludedOpenTicketType.includedServiceBrands == null || !this.includedServiceBrands.equalTo(asn1IncludedOpenTicketType.includedServiceBrands)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.includedServiceBrands != null) {
            return false;
        }
        if (this.excludedServiceBrands != null) {
            if (asn1IncludedOpenTicketType.excludedServiceBrands == null || !this.excludedServiceBrands.equalTo(asn1IncludedOpenTicketType.excludedServiceBrands)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.excludedServiceBrands != null) {
            return false;
        }
        if (this.tariffs != null) {
            if (asn1IncludedOpenTicketType.tariffs == null || !this.tariffs.equalTo(asn1IncludedOpenTicketType.tariffs)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.tariffs != null) {
            return false;
        }
        if (this.infoText != null) {
            if (asn1IncludedOpenTicketType.infoText == null || !this.infoText.equalTo(asn1IncludedOpenTicketType.infoText)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.infoText != null) {
            return false;
        }
        if (this.includedTransportType != null) {
            if (asn1IncludedOpenTicketType.includedTransportType == null || !this.includedTransportType.equalTo(asn1IncludedOpenTicketType.includedTransportType)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.includedTransportType != null) {
            return false;
        }
        if (this.excludedTransportType != null) {
            if (asn1IncludedOpenTicketType.excludedTransportType == null || !this.excludedTransportType.equalTo(asn1IncludedOpenTicketType.excludedTransportType)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.excludedTransportType != null) {
            return false;
        }
        if (this.extension != null) {
            if (asn1IncludedOpenTicketType.extension == null || !this.extension.equalTo(asn1IncludedOpenTicketType.extension)) {
                return false;
            }
        }
        else if (asn1IncludedOpenTicketType.extension != null) {
            return false;
        }
        // Reached only when every field passed its comparison.
        return true;
    }
    
    /**
     * Casts without a check, so passing any other Sequence subclass throws ClassCastException.
     */
    @Override
    public boolean equalTo(final Sequence sequence) {
        return this.equalTo((Asn1IncludedOpenTicketType)sequence);
    }
    
    /**
     * Entry point used through the AbstractData type. It also casts unchecked and throws
     * ClassCastException for any other type.
     */
    @Override
    public boolean abstractEqualTo(final AbstractData abstractData) {
        return this.equalTo((Asn1IncludedOpenTicketType)abstractData);
    }
    
    /**
     * Starts from super.clone() and then replaces each present field with that field's own
     * clone(), so the copy does not keep the original's field objects. Absent fields stay null.
     */
    @Override
    public Asn1IncludedOpenTicketType clone() {
        final Asn1IncludedOpenTicketType asn1IncludedOpenTicketType = (Asn1IncludedOpenTicketType)super.clone();
        if (this.productOwnerNum != null) {
            asn1IncludedOpenTicketType.productOwnerNum = this.productOwnerNum.clone();
        }
        if (this.productOwnerIA5 != null) {
            asn1IncludedOpenTicketType.productOwnerIA5 = this.productOwnerIA5.clone();
        }
        if (this.productIdNum != null) {
            asn1IncludedOpenTicketType.productIdNum = this.productIdNum.clone();
        }
        if (this.productIdIA5 != null) {
            asn1IncludedOpenTicketType.productIdIA5 = this.productIdIA5.clone();
        }
        if (this.externalIssuerId != null) {
            asn1IncludedOpenTicketType.externalIssuerId = this.externalIssuerId.clone();
        }
        if (this.issuerAutorizationId != null) {
            asn1IncludedOpenTicketType.issuerAutorizationId = this.issuerAutorizationId.clone();
        }
        if (this.stationCodeTable != null) {
            asn1IncludedOpenTicketType.stationCodeTable = this.stationCodeTable.clone();
        }
        if (this.validRegion != null) {
            asn1IncludedOpenTicketType.validRegion = this.validRegion.clone();
        }
        if (this.validFromDay != null) {
            asn1IncludedOpenTicketType.validFromDay = this.validFromDay.clone();
        }
        if (this.validFromTime != null) {
            asn1IncludedOpenTicketType.validFromTime = this.validFromTime.clone();
        }
        if (this.validFromUTCOffset != null) {
            asn1IncludedOpenTicketType.validFromUTCOffset = this.validFromUTCOffset.clone();
        }
        if (this.validUntilDay != null) {
            asn1IncludedOpenTicketType.validUntilDay = this.validUntilDay.clone();
        }
        if (this.validUntilTime != null) {
            asn1IncludedOpenTicketType.validUntilTime = this.validUntilTime.clone();
        }
        if (this.validUntilUTCOffset != null) {
            asn1IncludedOpenTicketType.validUntilUTCOffset = this.validUntilUTCOffset.clone();
        }
        if (this.classCode != null) {
            asn1IncludedOpenTicketType.classCode = this.classCode.clone();
        }
        if (this.serviceLevel != null) {
            asn1IncludedOpenTicketType.serviceLevel = this.serviceLevel.clone();
        }
        if (this.carrierNum != null) {
            asn1IncludedOpenTicketType.carrierNum = this.carrierNum.clone();
        }
        if (this.carrierIA5 != null) {
            asn1IncludedOpenTicketType.carrierIA5 = this.carrierIA5.clone();
        }
        if (this.includedServiceBrands != null) {
            asn1IncludedOpenTicketType.includedServiceBrands = this.includedServiceBrands.clone();
        }
        if (this.excludedServiceBrands != null) {
            asn1IncludedOpenTicketType.excludedServiceBrands = this.excludedServiceBrands.clone();
        }
        if (this.tariffs != null) {
            asn1IncludedOpenTicketType.tariffs = this.tariffs.clone();
        }
        if (this.infoText != null) {
            asn1IncludedOpenTicketType.infoText = this.infoText.clone();
        }
        if (this.includedTransportType != null) {
            asn1IncludedOpenTicketType.includedTransportType = this.includedTransportType.clone();
        }
        if (this.excludedTransportType != null) {
            asn1IncludedOpenTicketType.excludedTransportType = this.excludedTransportType.clone();
        }
        if (this.extension != null) {
            asn1IncludedOpenTicketType.extension = this.extension.clone();
        }
        return asn1IncludedOpenTicketType;
    }
    
    /**
     * Routes every argument through its setter in declaration order. Any null argument leaves that
     * field absent, and no range or size is checked here.
     */
    public Asn1IncludedOpenTicketType(final INTEGER productOwnerNum, final IA5String productOwnerIA5, final INTEGER productIdNum, final IA5String productIdIA5, final INTEGER externalIssuerId, final INTEGER issuerAutorizationId, final Asn1CodeTableType stationCodeTable, final ValidRegion validRegion, final INTEGER validFromDay, final INTEGER validFromTime, final INTEGER validFromUTCOffset, final INTEGER validUntilDay, final INTEGER validUntilTime, final INTEGER validUntilUTCOffset, final Asn1TravelClassType classCode, final IA5String serviceLevel, final CarrierNum carrierNum, final CarrierIA5 carrierIA5, final IncludedServiceBrands includedServiceBrands, final ExcludedServiceBrands excludedServiceBrands, final Tariffs tariffs, final UTF8String16 infoText, final IncludedTransportType includedTransportType, final ExcludedTransportType excludedTransportType, final Asn1ExtensionData extension) {
        this.setProductOwnerNum(productOwnerNum);
        this.setProductOwnerIA5(productOwnerIA5);
        this.setProductIdNum(productIdNum);
        this.setProductIdIA5(productIdIA5);
        this.setExternalIssuerId(externalIssuerId);
        this.setIssuerAutorizationId(issuerAutorizationId);
        this.setStationCodeTable(stationCodeTable);
        this.setValidRegion(validRegion);
        this.setValidFromDay(validFromDay);
        this.setValidFromTime(validFromTime);
        this.setValidFromUTCOffset(validFromUTCOffset);
        this.setValidUntilDay(validUntilDay);
        this.setValidUntilTime(validUntilTime);
        this.setValidUntilUTCOffset(validUntilUTCOffset);
        this.setClassCode(classCode);
        this.setServiceLevel(serviceLevel);
        this.setCarrierNum(carrierNum);
        this.setCarrierIA5(carrierIA5);
        this.setIncludedServiceBrands(includedServiceBrands);
        this.setExcludedServiceBrands(excludedServiceBrands);
        this.setTariffs(tariffs);
        this.setInfoText(infoText);
        this.setIncludedTransportType(includedTransportType);
        this.setExcludedTransportType(excludedTransportType);
        this.setExtension(extension);
    }
    
    /**
     * Wraps all ten numeric arguments in new INTEGER objects, so every numeric field, including
     * validFromDay and validUntilDay, ends up present even when given 0. n feeds productOwnerNum,
     * n2 productIdNum, n3 externalIssuerId, n4 issuerAutorizationId, n5 to n7 the three valid-from
     * values and n8 to n10 the three valid-until values. Use the INTEGER constructor or a delete
     * method to leave any of them absent.
     */
    public Asn1IncludedOpenTicketType(final long n, final IA5String ia5String, final long n2, final IA5String ia5String2, final long n3, final long n4, final Asn1CodeTableType asn1CodeTableType, final ValidRegion validRegion, final long n5, final long n6, final long n7, final long n8, final long n9, final long n10, final Asn1TravelClassType asn1TravelClassType, final IA5String ia5String3, final CarrierNum carrierNum, final CarrierIA5 carrierIA5, final IncludedServiceBrands includedServiceBrands, final ExcludedServiceBrands excludedServiceBrands, final Tariffs tariffs, final UTF8String16 utf8String16, final IncludedTransportType includedTransportType, final ExcludedTransportType excludedTransportType, final Asn1ExtensionData asn1ExtensionData) {
        this(new INTEGER(n), ia5String, new INTEGER(n2), ia5String2, new INTEGER(n3), new INTEGER(n4), asn1CodeTableType, validRegion, new INTEGER(n5), new INTEGER(n6), new INTEGER(n7), new INTEGER(n8), new INTEGER(n9), new INTEGER(n10), asn1TravelClassType, ia5String3, carrierNum, carrierIA5, includedServiceBrands, excludedServiceBrands, tariffs, utf8String16, includedTransportType, excludedTransportType, asn1ExtensionData);
    }
    
    /**
     * Writes the preamble, then each present field in declaration order, and returns a running
     * total. The total starts at 26 for the preamble bits and adds whatever each coder call
     * returns. A failure inside a field is wrapped with that field's name and ASN.1 type, and the
     * outer catch passes it on unchanged through rethrow.
     */
    public static int encodeValue(final PerCoder perCoder, final OutputBitStream outputBitStream, final Asn1IncludedOpenTicketType asn1IncludedOpenTicketType) throws IOException, EncoderException, EncodeFailedException {
        try {
            int n = 0;
            // Decides whether stationCodeTable goes on the wire: the field must be present, and a
            // canonical coder also drops it when it equals the default. The same flag drives both
            // the presence bit and the later field write, so the two always agree.
            final boolean b = (asn1IncludedOpenTicketType.stationCodeTable != null) && (!perCoder.isCanonical() || !asn1IncludedOpenTicketType.stationCodeTable.abstractEqualTo(Asn1IncludedOpenTicketType.stationCodeTable__default));
            // Same rule for validFromDay. Under a canonical coder an explicit 0 is treated as
            // absent, so it decodes as null and reads back as 0 only through the getter.
            final boolean b2 = (asn1IncludedOpenTicketType.validFromDay != null) && (!perCoder.isCanonical() || !asn1IncludedOpenTicketType.validFromDay.abstractEqualTo(Asn1IncludedOpenTicketType.validFromDay__default));
            // Same rule for validUntilDay. Under a non-canonical coder an explicit 0 is written
            // out as a present value.
            final boolean b3 = (asn1IncludedOpenTicketType.validUntilDay != null) && (!perCoder.isCanonical() || !asn1IncludedOpenTicketType.validUntilDay.abstractEqualTo(Asn1IncludedOpenTicketType.validUntilDay__default));
            // The extension bit is written as 0, so this encoder never emits extension additions,
            // although decodeValue can skip them.
            outputBitStream.writeBit(false);
            // n2 counts preamble bits. It reaches 25 after the 25th presence bit, and n becomes 26
            // once the last bit is added.
            int n2 = n + 1;
            // Presence bits follow in field declaration order. decodeValue reads bit1 to bit25 in
            // the same order, so reordering either list breaks decoding of each other's output.
            outputBitStream.writeBit(asn1IncludedOpenTicketType.productOwnerNum != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.productOwnerIA5 != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.productIdNum != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.productIdIA5 != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.externalIssuerId != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.issuerAutorizationId != null);
            ++n2;
            // Uses the flag b rather than a null test, so a default value omitted by a canonical
            // coder gets a presence bit of 0.
            outputBitStream.writeBit(b);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.validRegion != null);
            ++n2;
            // Uses b2, matching the later validFromDay write.
            outputBitStream.writeBit(b2);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.validFromTime != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.validFromUTCOffset != null);
            ++n2;
            // Uses b3, matching the later validUntilDay write.
            outputBitStream.writeBit(b3);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.validUntilTime != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.validUntilUTCOffset != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.classCode != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.serviceLevel != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.carrierNum != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.carrierIA5 != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.includedServiceBrands != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.excludedServiceBrands != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.tariffs != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.infoText != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.includedTransportType != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.excludedTransportType != null);
            ++n2;
            outputBitStream.writeBit(asn1IncludedOpenTicketType.extension != null);
            // Adds the 25th presence bit to the total and carries the count over into n for the
            // field writes.
            n = n2 + 1;
            // Each field's range is checked before it is written, so a bad value throws before any
            // of its own bits go out. Bits of earlier fields and the whole preamble are already in
            // the stream by then.
            if (asn1IncludedOpenTicketType.productOwnerNum != null) {
                try {
                    final long long1 = asn1IncludedOpenTicketType.productOwnerNum.longValue();
                    // Example: 0 or 32001 throws valueRange. 1 is written as offset 0 from the
                    // lower bound, and 32000 as offset 31999.
                    if (long1 < 1L || long1 > 32000L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, long1);
                    }
                    n += perCoder.encodeConstrainedWholeNumber(long1, 1L, 32000L, outputBitStream);
                }
                catch (Exception ex) {
                    // Each per-field catch wraps the exception and appends the field name and
                    // ASN.1 type, so the error shows which member failed. The wrapped exception
                    // still leaves the stream partly written.
                    final VisitorException wrapException = EncoderException.wrapException(ex);
                    wrapException.appendFieldContext("productOwnerNum", "INTEGER");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.productOwnerIA5 != null) {
                try {
                    // No size limit is passed for productOwnerIA5, unlike the 1..2 bounds given
                    // for serviceLevel.
                    n += PerKMCString.encode(perCoder, asn1IncludedOpenTicketType.productOwnerIA5.stringValue(), Asn1IncludedOpenTicketType._cEPAInfo_productOwnerIA5, outputBitStream);
                }
                catch (Exception ex2) {
                    final VisitorException wrapException = EncoderException.wrapException(ex2);
                    wrapException.appendFieldContext("productOwnerIA5", "IA5String");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.productIdNum != null) {
                try {
                    final long long2 = asn1IncludedOpenTicketType.productIdNum.longValue();
                    // Example: 0 is written as offset 0 and 65535 as offset 65535. -1 and 65536
                    // throw.
                    if (long2 < 0L || long2 > 65535L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, long2);
                    }
                    n += perCoder.encodeConstrainedWholeNumber(long2, 0L, 65535L, outputBitStream);
                }
                catch (Exception ex3) {
                    final VisitorException wrapException = EncoderException.wrapException(ex3);
                    wrapException.appendFieldContext("productIdNum", "INTEGER");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.productIdIA5 != null) {
                try {
                    // Uses the same shared alphabet information as productOwnerIA5, with no size
                    // bound.
                    n += PerKMCString.encode(perCoder, asn1IncludedOpenTicketType.productIdIA5.stringValue(), Asn1IncludedOpenTicketType._cEPAInfo_productIdIA5, outputBitStream);
                }
                catch (Exception ex4) {
                    final VisitorException wrapException = EncoderException.wrapException(ex4);
                    wrapException.appendFieldContext("productIdIA5", "IA5String");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.externalIssuerId != null) {
                try {
                    // Unconstrained coding takes any long, so no range check comes before it.
                    n += perCoder.encodeUnconstrainedWholeNumber(asn1IncludedOpenTicketType.externalIssuerId.longValue(), outputBitStream);
                }
                catch (Exception ex5) {
                    final VisitorException wrapException = EncoderException.wrapException(ex5);
                    wrapException.appendFieldContext("externalIssuerId", "INTEGER");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.issuerAutorizationId != null) {
                try {
                    // Also unconstrained, and likewise written without a range check.
                    n += perCoder.encodeUnconstrainedWholeNumber(asn1IncludedOpenTicketType.issuerAutorizationId.longValue(), outputBitStream);
                }
                catch (Exception ex6) {
                    final VisitorException wrapException = EncoderException.wrapException(ex6);
                    wrapException.appendFieldContext("issuerAutorizationId", "INTEGER");
                    throw wrapException;
                }
            }
            // Written only when b is true. An absent field, or a default value under a canonical
            // coder, adds nothing after its presence bit of 0.
            if (b) {
                try {
                    // indexOf gives the value's position in the enumeration. A negative result
                    // means the value is not one of the listed five, and the error reports its
                    // numeric value instead.
                    final int indexOf = asn1IncludedOpenTicketType.stationCodeTable.indexOf();
                    if (indexOf < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + asn1IncludedOpenTicketType.stationCodeTable.longValue());
                    }
                    // The index range 0..4 must match the decoder's range in decodeValue.
                    n += perCoder.encodeConstrainedWholeNumber(indexOf, 0L, 4L, outputBitStream);
                }
                catch (Exception ex7) {
                    final VisitorException wrapException = EncoderException.wrapException(ex7);
                    wrapException.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.validRegion != null) {
                try {
                    // Delegates to the nested list coder, which writes its own length determinant
                    // before the elements.
                    n += ValidRegion.encodeValue(perCoder, outputBitStream, asn1IncludedOpenTicketType.validRegion);
                }
                catch (Exception ex8) {
                    final VisitorException wrapException = EncoderException.wrapException(ex8);
                    wrapException.appendFieldContext("validRegion", "SEQUENCE OF");
                    throw wrapException;
                }
            }
            // Written only when b2 is true, so a canonical coder never writes an explicit 0 here.
            if (b2) {
                try {
                    final long long3 = asn1IncludedOpenTicketType.validFromDay.longValue();
                    // Example: -367 is written as offset 0, 0 as offset 367 and 700 as offset
                    // 1067. -368 and 701 throw.
                    if (long3 < -367L || long3 > 700L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, long3);
                    }
                    n += perCoder.encodeConstrainedWholeNumber(long3, -367L, 700L, outputBitStream);
                }
                catch (Exception ex9) {
                    final VisitorException wrapException = EncoderException.wrapException(ex9);
                    wrapException.appendFieldContext("validFromDay", "INTEGER");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.validFromTime != null) {
                try {
                    final long long4 = asn1IncludedOpenTicketType.validFromTime.longValue();
                    // Example: 0 and 1439 pass. 1440 throws valueRange before any bit of the field
                    // is written.
                    if (long4 < 0L || long4 > 1439L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, long4);
                    }
                    n += perCoder.encodeConstrainedWholeNumber(long4, 0L, 1439L, outputBitStream);
                }
                catch (Exception ex10) {
                    final VisitorException wrapException = EncoderException.wrapException(ex10);
                    wrapException.appendFieldContext("validFromTime", "INTEGER");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.validFromUTCOffset != null) {
                try {
                    final long long5 = asn1IncludedOpenTicketType.validFromUTCOffset.longValue();
                    // Example: -60 is written as offset 0, 0 as offset 60 and 60 as offset 120.
                    if (long5 < -60L || long5 > 60L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, long5);
                    }
                    n += perCoder.encodeConstrainedWholeNumber(long5, -60L, 60L, outputBitStream);
                }
                catch (Exception ex11) {
                    final VisitorException wrapException = EncoderException.wrapException(ex11);
                    wrapException.appendFieldContext("validFromUTCOffset", "INTEGER");
                    throw wrapException;
                }
            }
            // Written only when b3 is true.
            if (b3) {
                try {
                    final long long6 = asn1IncludedOpenTicketType.validUntilDay.longValue();
                    // Example: -1 is written as offset 0, 0 as offset 1 and 370 as offset 371. -2
                    // throws.
                    if (long6 < -1L || long6 > 370L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, long6);
                    }
                    n += perCoder.encodeConstrainedWholeNumber(long6, -1L, 370L, outputBitStream);
                }
                catch (Exception ex12) {
                    final VisitorException wrapException = EncoderException.wrapException(ex12);
                    wrapException.appendFieldContext("validUntilDay", "INTEGER");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.validUntilTime != null) {
                try {
                    final long long7 = asn1IncludedOpenTicketType.validUntilTime.longValue();
                    // Same 0..1439 limit as validFromTime.
                    if (long7 < 0L || long7 > 1439L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, long7);
                    }
                    n += perCoder.encodeConstrainedWholeNumber(long7, 0L, 1439L, outputBitStream);
                }
                catch (Exception ex13) {
                    final VisitorException wrapException = EncoderException.wrapException(ex13);
                    wrapException.appendFieldContext("validUntilTime", "INTEGER");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.validUntilUTCOffset != null) {
                try {
                    final long long8 = asn1IncludedOpenTicketType.validUntilUTCOffset.longValue();
                    // Same -60..60 limit as validFromUTCOffset.
                    if (long8 < -60L || long8 > 60L) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, long8);
                    }
                    n += perCoder.encodeConstrainedWholeNumber(long8, -60L, 60L, outputBitStream);
                }
                catch (Exception ex14) {
                    final VisitorException wrapException = EncoderException.wrapException(ex14);
                    wrapException.appendFieldContext("validUntilUTCOffset", "INTEGER");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.classCode != null) {
                try {
                    // A value decoded from an extension index has no known position to write, so
                    // it is refused here with a relay error.
                    if (asn1IncludedOpenTicketType.classCode.isUnknownEnumerator()) {
                        throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                    }
                    // A negative index means the object holds a value outside the enumeration. The
                    // error names the numeric value.
                    final int indexOf2 = asn1IncludedOpenTicketType.classCode.indexOf();
                    if (indexOf2 < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + asn1IncludedOpenTicketType.classCode.longValue());
                    }
                    // Indexes 0..11 are root values and are coded within the root range. Any index
                    // of 12 or more is coded as an extension.
                    final boolean b4 = indexOf2 < 12;
                    // extension bit: set when the index lies beyond the root enumeration
                    outputBitStream.writeBit(!b4);
                    ++n;
                    // Example: index 3 writes extension bit 0 and then 3 within 0..11. Index 14
                    // would write bit 1 and then the normally small number 2. The extra bit is
                    // counted by the ++n above.
                    n += (b4 ? perCoder.encodeConstrainedWholeNumber(indexOf2, 0L, 11L, outputBitStream) : perCoder.encodeNormallySmallNumber(indexOf2 - 12, outputBitStream));
                }
                catch (Exception ex15) {
                    final VisitorException wrapException = EncoderException.wrapException(ex15);
                    wrapException.appendFieldContext("classCode", "TravelClassType");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.serviceLevel != null) {
                try {
                    // The size is checked here before PerKMCString also receives the 1..2 bounds,
                    // so an empty string or a three-character string throws sizeConstraint.
                    final int size = asn1IncludedOpenTicketType.serviceLevel.getSize();
                    if (size < 1 || size > 2) {
                        throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + size);
                    }
                    n += PerKMCString.encode(perCoder, asn1IncludedOpenTicketType.serviceLevel.stringValue(), 1, 2, Asn1IncludedOpenTicketType._cEPAInfo_serviceLevel, outputBitStream);
                }
                catch (Exception ex16) {
                    final VisitorException wrapException = EncoderException.wrapException(ex16);
                    wrapException.appendFieldContext("serviceLevel", "IA5String");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.carrierNum != null) {
                try {
                    // Writes a length determinant and then each element within 1..32000.
                    n += CarrierNum.encodeValue(perCoder, outputBitStream, asn1IncludedOpenTicketType.carrierNum);
                }
                catch (Exception ex17) {
                    final VisitorException wrapException = EncoderException.wrapException(ex17);
                    wrapException.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.carrierIA5 != null) {
                try {
                    // Writes a length determinant and then each element as an unbounded IA5String.
                    n += CarrierIA5.encodeValue(perCoder, outputBitStream, asn1IncludedOpenTicketType.carrierIA5);
                }
                catch (Exception ex18) {
                    final VisitorException wrapException = EncoderException.wrapException(ex18);
                    wrapException.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.includedServiceBrands != null) {
                try {
                    // Element values must lie within 1..32000, checked inside the nested coder.
                    n += IncludedServiceBrands.encodeValue(perCoder, outputBitStream, asn1IncludedOpenTicketType.includedServiceBrands);
                }
                catch (Exception ex19) {
                    final VisitorException wrapException = EncoderException.wrapException(ex19);
                    wrapException.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.excludedServiceBrands != null) {
                try {
                    // Same element limit of 1..32000 as the included list.
                    n += ExcludedServiceBrands.encodeValue(perCoder, outputBitStream, asn1IncludedOpenTicketType.excludedServiceBrands);
                }
                catch (Exception ex20) {
                    final VisitorException wrapException = EncoderException.wrapException(ex20);
                    wrapException.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.tariffs != null) {
                try {
                    // Each tariff is written by Asn1TariffType.encodeValue in list order.
                    n += Tariffs.encodeValue(perCoder, outputBitStream, asn1IncludedOpenTicketType.tariffs);
                }
                catch (Exception ex21) {
                    final VisitorException wrapException = EncoderException.wrapException(ex21);
                    wrapException.appendFieldContext("tariffs", "SEQUENCE OF");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.infoText != null) {
                try {
                    // infoText goes through PerUTF8.encode2 with no size bound.
                    n += PerUTF8.encode2(perCoder, asn1IncludedOpenTicketType.infoText.stringValue(), outputBitStream);
                }
                catch (Exception ex22) {
                    final VisitorException wrapException = EncoderException.wrapException(ex22);
                    wrapException.appendFieldContext("infoText", "UTF8String");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.includedTransportType != null) {
                try {
                    // Element values must lie within 0..31.
                    n += IncludedTransportType.encodeValue(perCoder, outputBitStream, asn1IncludedOpenTicketType.includedTransportType);
                }
                catch (Exception ex23) {
                    final VisitorException wrapException = EncoderException.wrapException(ex23);
                    wrapException.appendFieldContext("includedTransportType", "SEQUENCE OF");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.excludedTransportType != null) {
                try {
                    // Same 0..31 element limit as the included transport list.
                    n += ExcludedTransportType.encodeValue(perCoder, outputBitStream, asn1IncludedOpenTicketType.excludedTransportType);
                }
                catch (Exception ex24) {
                    final VisitorException wrapException = EncoderException.wrapException(ex24);
                    wrapException.appendFieldContext("excludedTransportType", "SEQUENCE OF");
                    throw wrapException;
                }
            }
            if (asn1IncludedOpenTicketType.extension != null) {
                try {
                    // The last field written. Nothing follows it, because the extension bit was 0.
                    n += Asn1ExtensionData.encodeValue(perCoder, outputBitStream, asn1IncludedOpenTicketType.extension);
                }
                catch (Exception ex25) {
                    final VisitorException wrapException = EncoderException.wrapException(ex25);
                    wrapException.appendFieldContext("extension", "ExtensionData");
                    throw wrapException;
                }
            }
            // The total covers the 26 preamble bits, the classCode extension bit if one was
            // written, and every coder call's result.
            return n;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Fills the supplied instance rather than creating one, and returns it. Every field is
     * assigned: a set presence bit decodes into the existing INTEGER or list object when there is
     * one, or into a new one, and a clear bit sets the field to null. Values from an earlier use
     * of the instance therefore never survive. The target must not be null.
     */
    public static Asn1IncludedOpenTicketType decodeValue(final PerCoder perCoder, final InputBitStream inputBitStream, final Asn1IncludedOpenTicketType asn1IncludedOpenTicketType) throws IOException, DecoderException, DecodeFailedException {
        try {
            // extension marker, then one presence bit per optional field
            final boolean extended = inputBitStream.readBit();
            // bit1 to bit25 belong to the fields in declaration order, from productOwnerNum to
            // extension, matching the order encodeValue writes them.
            final boolean bit1 = inputBitStream.readBit();
            final boolean bit2 = inputBitStream.readBit();
            final boolean bit3 = inputBitStream.readBit();
            final boolean bit4 = inputBitStream.readBit();
            final boolean bit5 = inputBitStream.readBit();
            final boolean bit6 = inputBitStream.readBit();
            final boolean bit7 = inputBitStream.readBit();
            final boolean bit8 = inputBitStream.readBit();
            final boolean bit9 = inputBitStream.readBit();
            final boolean bit10 = inputBitStream.readBit();
            final boolean bit11 = inputBitStream.readBit();
            final boolean bit12 = inputBitStream.readBit();
            final boolean bit13 = inputBitStream.readBit();
            final boolean bit14 = inputBitStream.readBit();
            final boolean bit15 = inputBitStream.readBit();
            final boolean bit16 = inputBitStream.readBit();
            final boolean bit17 = inputBitStream.readBit();
            final boolean bit18 = inputBitStream.readBit();
            final boolean bit19 = inputBitStream.readBit();
            final boolean bit20 = inputBitStream.readBit();
            final boolean bit21 = inputBitStream.readBit();
            final boolean bit22 = inputBitStream.readBit();
            final boolean bit23 = inputBitStream.readBit();
            final boolean bit24 = inputBitStream.readBit();
            final boolean bit25 = inputBitStream.readBit();
            // Reuses an existing INTEGER and only sets its value, so the field keeps the same
            // object across repeated decodes.
            if (bit1) {
                try {
                    if (asn1IncludedOpenTicketType.productOwnerNum == null) {
                        asn1IncludedOpenTicketType.productOwnerNum = new INTEGER();
                    }
                    // The coder is given the same 1..32000 bounds as encodeValue, so both sides
                    // agree on the bit width.
                    final long constrainedWholeNumber = perCoder.decodeConstrainedWholeNumber(inputBitStream, 1L, 32000L);
                    if (constrainedWholeNumber > 32000L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, constrainedWholeNumber);
                    }
                    asn1IncludedOpenTicketType.productOwnerNum.setValue(constrainedWholeNumber);
                }
                catch (Exception ex) {
                    final VisitorException wrapException = DecoderException.wrapException(ex);
                    wrapException.appendFieldContext("productOwnerNum", "INTEGER");
                    throw wrapException;
                }
            }
            else {
                // A clear presence bit discards any earlier value, making the field absent.
                asn1IncludedOpenTicketType.productOwnerNum = null;
            }
            if (bit2) {
                try {
                    // A new IA5String replaces any earlier one. -1 means no size bound.
                    asn1IncludedOpenTicketType.productOwnerIA5 = new IA5String(PerKMCString.decode(perCoder, inputBitStream, -1, Asn1IncludedOpenTicketType._cEPAInfo_productOwnerIA5));
                }
                catch (Exception ex2) {
                    final VisitorException wrapException2 = DecoderException.wrapException(ex2);
                    wrapException2.appendFieldContext("productOwnerIA5", "IA5String");
                    throw wrapException2;
                }
            }
            else {
                asn1IncludedOpenTicketType.productOwnerIA5 = null;
            }
            if (bit3) {
                try {
                    if (asn1IncludedOpenTicketType.productIdNum == null) {
                        asn1IncludedOpenTicketType.productIdNum = new INTEGER();
                    }
                    // Bounds 0..65535 match encodeValue. A decoded 0 is a valid value here.
                    final long constrainedWholeNumber2 = perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 65535L);
                    if (constrainedWholeNumber2 > 65535L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, constrainedWholeNumber2);
                    }
                    asn1IncludedOpenTicketType.productIdNum.setValue(constrainedWholeNumber2);
                }
                catch (Exception ex3) {
                    final VisitorException wrapException3 = DecoderException.wrapException(ex3);
                    wrapException3.appendFieldContext("productIdNum", "INTEGER");
                    throw wrapException3;
                }
            }
            else {
                asn1IncludedOpenTicketType.productIdNum = null;
            }
            if (bit4) {
                try {
                    // Decoded with the same shared alphabet information used on encoding.
                    asn1IncludedOpenTicketType.productIdIA5 = new IA5String(PerKMCString.decode(perCoder, inputBitStream, -1, Asn1IncludedOpenTicketType._cEPAInfo_productIdIA5));
                }
                catch (Exception ex4) {
                    final VisitorException wrapException4 = DecoderException.wrapException(ex4);
                    wrapException4.appendFieldContext("productIdIA5", "IA5String");
                    throw wrapException4;
                }
            }
            else {
                asn1IncludedOpenTicketType.productIdIA5 = null;
            }
            if (bit5) {
                try {
                    if (asn1IncludedOpenTicketType.externalIssuerId == null) {
                        asn1IncludedOpenTicketType.externalIssuerId = new INTEGER();
                    }
                    // Read unconstrained, mirroring encodeValue, so there is no range to check.
                    asn1IncludedOpenTicketType.externalIssuerId.setValue(perCoder.decodeUnconstrainedWholeNumber(inputBitStream));
                }
                catch (Exception ex5) {
                    final VisitorException wrapException5 = DecoderException.wrapException(ex5);
                    wrapException5.appendFieldContext("externalIssuerId", "INTEGER");
                    throw wrapException5;
                }
            }
            else {
                asn1IncludedOpenTicketType.externalIssuerId = null;
            }
            if (bit6) {
                try {
                    if (asn1IncludedOpenTicketType.issuerAutorizationId == null) {
                        asn1IncludedOpenTicketType.issuerAutorizationId = new INTEGER();
                    }
                    // Also read unconstrained.
                    asn1IncludedOpenTicketType.issuerAutorizationId.setValue(perCoder.decodeUnconstrainedWholeNumber(inputBitStream));
                }
                catch (Exception ex6) {
                    final VisitorException wrapException6 = DecoderException.wrapException(ex6);
                    wrapException6.appendFieldContext("issuerAutorizationId", "INTEGER");
                    throw wrapException6;
                }
            }
            else {
                asn1IncludedOpenTicketType.issuerAutorizationId = null;
            }
            if (bit7) {
                try {
                    // The decoded index 0..4 is mapped through Asn1CodeTableType.valueAt, the
                    // reverse of indexOf in encodeValue.
                    final int constrainedWholeNumber3 = (int)perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 4L);
                    if (constrainedWholeNumber3 < 0 || constrainedWholeNumber3 > 4) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + constrainedWholeNumber3);
                    }
                    asn1IncludedOpenTicketType.stationCodeTable = Asn1CodeTableType.valueAt(constrainedWholeNumber3);
                }
                catch (Exception ex7) {
                    final VisitorException wrapException7 = DecoderException.wrapException(ex7);
                    wrapException7.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw wrapException7;
                }
                // Strict coding rejects a present field that equals its default, because a
                // canonical encoder would have left it out. This check runs after the catch, so
                // its error is not tagged with field context.
                if (perCoder.isStrictCodingEnabled() && asn1IncludedOpenTicketType.stationCodeTable.abstractEqualTo(Asn1IncludedOpenTicketType.stationCodeTable__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
                }
            }
            else {
                // Absent in the encoding, so the field is set to null and reads as the default
                // through the getter.
                asn1IncludedOpenTicketType.stationCodeTable = null;
            }
            if (bit8) {
                try {
                    if (asn1IncludedOpenTicketType.validRegion == null) {
                        asn1IncludedOpenTicketType.validRegion = new ValidRegion();
                    }
                    // ValidRegion.decodeValue clears and refills the reused list in place.
                    ValidRegion.decodeValue(perCoder, inputBitStream, asn1IncludedOpenTicketType.validRegion);
                }
                catch (Exception ex8) {
                    final VisitorException wrapException8 = DecoderException.wrapException(ex8);
                    wrapException8.appendFieldContext("validRegion", "SEQUENCE OF");
                    throw wrapException8;
                }
            }
            else {
                asn1IncludedOpenTicketType.validRegion = null;
            }
            if (bit9) {
                try {
                    if (asn1IncludedOpenTicketType.validFromDay == null) {
                        asn1IncludedOpenTicketType.validFromDay = new INTEGER();
                    }
                    // Example: offset 0 decodes to -367 and offset 367 to 0, using the same lower
                    // bound as the encoder.
                    final long constrainedWholeNumber4 = perCoder.decodeConstrainedWholeNumber(inputBitStream, -367L, 700L);
                    if (constrainedWholeNumber4 > 700L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, constrainedWholeNumber4);
                    }
                    asn1IncludedOpenTicketType.validFromDay.setValue(constrainedWholeNumber4);
                }
                catch (Exception ex9) {
                    final VisitorException wrapException9 = DecoderException.wrapException(ex9);
                    wrapException9.appendFieldContext("validFromDay", "INTEGER");
                    throw wrapException9;
                }
                // Example: a strict decoder fails on an encoded validFromDay of 0, but accepts -1
                // or 5.
                if (perCoder.isStrictCodingEnabled() && asn1IncludedOpenTicketType.validFromDay.abstractEqualTo(Asn1IncludedOpenTicketType.validFromDay__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validFromDay' field is present in the encoding but is identical to the default value of the field");
                }
            }
            else {
                asn1IncludedOpenTicketType.validFromDay = null;
            }
            if (bit10) {
                try {
                    if (asn1IncludedOpenTicketType.validFromTime == null) {
                        asn1IncludedOpenTicketType.validFromTime = new INTEGER();
                    }
                    // Bounds 0..1439 match encodeValue.
                    final long constrainedWholeNumber5 = perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 1439L);
                    if (constrainedWholeNumber5 > 1439L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, constrainedWholeNumber5);
                    }
                    asn1IncludedOpenTicketType.validFromTime.setValue(constrainedWholeNumber5);
                }
                catch (Exception ex10) {
                    final VisitorException wrapException10 = DecoderException.wrapException(ex10);
                    wrapException10.appendFieldContext("validFromTime", "INTEGER");
                    throw wrapException10;
                }
            }
            else {
                asn1IncludedOpenTicketType.validFromTime = null;
            }
            if (bit11) {
                try {
                    if (asn1IncludedOpenTicketType.validFromUTCOffset == null) {
                        asn1IncludedOpenTicketType.validFromUTCOffset = new INTEGER();
                    }
                    // Bounds -60..60 match encodeValue.
                    final long constrainedWholeNumber6 = perCoder.decodeConstrainedWholeNumber(inputBitStream, -60L, 60L);
                    if (constrainedWholeNumber6 > 60L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, constrainedWholeNumber6);
                    }
                    asn1IncludedOpenTicketType.validFromUTCOffset.setValue(constrainedWholeNumber6);
                }
                catch (Exception ex11) {
                    final VisitorException wrapException11 = DecoderException.wrapException(ex11);
                    wrapException11.appendFieldContext("validFromUTCOffset", "INTEGER");
                    throw wrapException11;
                }
            }
            else {
                asn1IncludedOpenTicketType.validFromUTCOffset = null;
            }
            if (bit12) {
                try {
                    if (asn1IncludedOpenTicketType.validUntilDay == null) {
                        asn1IncludedOpenTicketType.validUntilDay = new INTEGER();
                    }
                    // Bounds -1..370 match encodeValue.
                    final long constrainedWholeNumber7 = perCoder.decodeConstrainedWholeNumber(inputBitStream, -1L, 370L);
                    if (constrainedWholeNumber7 > 370L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, constrainedWholeNumber7);
                    }
                    asn1IncludedOpenTicketType.validUntilDay.setValue(constrainedWholeNumber7);
                }
                catch (Exception ex12) {
                    final VisitorException wrapException12 = DecoderException.wrapException(ex12);
                    wrapException12.appendFieldContext("validUntilDay", "INTEGER");
                    throw wrapException12;
                }
                // Same strict-coding rule for validUntilDay: an explicit 0 in the encoding is an
                // error, while -1 or any other value in range passes.
                if (perCoder.isStrictCodingEnabled() && asn1IncludedOpenTicketType.validUntilDay.abstractEqualTo(Asn1IncludedOpenTicketType.validUntilDay__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
                }
            }
            else {
                asn1IncludedOpenTicketType.validUntilDay = null;
            }
            if (bit13) {
                try {
                    if (asn1IncludedOpenTicketType.validUntilTime == null) {
                        asn1IncludedOpenTicketType.validUntilTime = new INTEGER();
                    }
                    // Bounds 0..1439, the same as validFromTime.
                    final long constrainedWholeNumber8 = perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 1439L);
                    if (constrainedWholeNumber8 > 1439L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, constrainedWholeNumber8);
                    }
                    asn1IncludedOpenTicketType.validUntilTime.setValue(constrainedWholeNumber8);
                }
                catch (Exception ex13) {
                    final VisitorException wrapException13 = DecoderException.wrapException(ex13);
                    wrapException13.appendFieldContext("validUntilTime", "INTEGER");
                    throw wrapException13;
                }
            }
            else {
                asn1IncludedOpenTicketType.validUntilTime = null;
            }
            if (bit14) {
                try {
                    if (asn1IncludedOpenTicketType.validUntilUTCOffset == null) {
                        asn1IncludedOpenTicketType.validUntilUTCOffset = new INTEGER();
                    }
                    // Bounds -60..60, the same as validFromUTCOffset.
                    final long constrainedWholeNumber9 = perCoder.decodeConstrainedWholeNumber(inputBitStream, -60L, 60L);
                    if (constrainedWholeNumber9 > 60L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, constrainedWholeNumber9);
                    }
                    asn1IncludedOpenTicketType.validUntilUTCOffset.setValue(constrainedWholeNumber9);
                }
                catch (Exception ex14) {
                    final VisitorException wrapException14 = DecoderException.wrapException(ex14);
                    wrapException14.appendFieldContext("validUntilUTCOffset", "INTEGER");
                    throw wrapException14;
                }
            }
            else {
                asn1IncludedOpenTicketType.validUntilUTCOffset = null;
            }
            if (bit15) {
                try {
                    Asn1TravelClassType travelClassType;
                    // Reads the enumeration's own extension bit before the value. Bit 0 selects
                    // the root range 0..11.
                    if (!inputBitStream.readBit()) {
                        final int n = (int)perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 11L);
                        if (n < 0 || n > 11) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + n);
                        }
                        // valueAt turns the root index back into the enumeration value that
                        // encodeValue got from indexOf.
                        travelClassType = Asn1TravelClassType.valueAt(n);
                    }
                    else {
                        // An extension index is read as a normally small number plus 12, so a read
                        // value of 2 means index 14.
                        final int n2 = (int)perCoder.decodeNormallySmallNumber(inputBitStream) + 12;
                        if (n2 < 0) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + n2);
                        }
                        // The index itself is dropped, and classCode becomes the unknown
                        // enumerator, which encodeValue will refuse to write again.
                        travelClassType = Asn1TravelClassType.unknownEnumerator();
                    }
                    asn1IncludedOpenTicketType.classCode = travelClassType;
                }
                catch (Exception ex15) {
                    final VisitorException wrapException15 = DecoderException.wrapException(ex15);
                    wrapException15.appendFieldContext("classCode", "TravelClassType");
                    throw wrapException15;
                }
            }
            else {
                asn1IncludedOpenTicketType.classCode = null;
            }
            if (bit16) {
                try {
                    // The 1..2 size bounds match encodeValue. A new IA5String replaces any earlier
                    // one.
                    asn1IncludedOpenTicketType.serviceLevel = new IA5String(PerKMCString.decode(perCoder, inputBitStream, 1, 2, Asn1IncludedOpenTicketType._cEPAInfo_serviceLevel));
                }
                catch (Exception ex16) {
                    final VisitorException wrapException16 = DecoderException.wrapException(ex16);
                    wrapException16.appendFieldContext("serviceLevel", "IA5String");
                    throw wrapException16;
                }
            }
            else {
                asn1IncludedOpenTicketType.serviceLevel = null;
            }
            if (bit17) {
                try {
                    if (asn1IncludedOpenTicketType.carrierNum == null) {
                        asn1IncludedOpenTicketType.carrierNum = new CarrierNum();
                    }
                    // CarrierNum.decodeValue clears the reused list before it decodes the new
                    // elements.
                    CarrierNum.decodeValue(perCoder, inputBitStream, asn1IncludedOpenTicketType.carrierNum);
                }
                catch (Exception ex17) {
                    final VisitorException wrapException17 = DecoderException.wrapException(ex17);
                    wrapException17.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw wrapException17;
                }
            }
            else {
                asn1IncludedOpenTicketType.carrierNum = null;
            }
            if (bit18) {
                try {
                    if (asn1IncludedOpenTicketType.carrierIA5 == null) {
                        asn1IncludedOpenTicketType.carrierIA5 = new CarrierIA5();
                    }
                    // Elements are decoded as unbounded IA5Strings.
                    CarrierIA5.decodeValue(perCoder, inputBitStream, asn1IncludedOpenTicketType.carrierIA5);
                }
                catch (Exception ex18) {
                    final VisitorException wrapException18 = DecoderException.wrapException(ex18);
                    wrapException18.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw wrapException18;
                }
            }
            else {
                asn1IncludedOpenTicketType.carrierIA5 = null;
            }
            if (bit19) {
                try {
                    if (asn1IncludedOpenTicketType.includedServiceBrands == null) {
                        asn1IncludedOpenTicketType.includedServiceBrands = new IncludedServiceBrands();
                    }
                    // Each element is decoded within 1..32000.
                    IncludedServiceBrands.decodeValue(perCoder, inputBitStream, asn1IncludedOpenTicketType.includedServiceBrands);
                }
                catch (Exception ex19) {
                    final VisitorException wrapException19 = DecoderException.wrapException(ex19);
                    wrapException19.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
                    throw wrapException19;
                }
            }
            else {
                asn1IncludedOpenTicketType.includedServiceBrands = null;
            }
            if (bit20) {
                try {
                    if (asn1IncludedOpenTicketType.excludedServiceBrands == null) {
                        asn1IncludedOpenTicketType.excludedServiceBrands = new ExcludedServiceBrands();
                    }
                    // Each element is decoded within 1..32000.
                    ExcludedServiceBrands.decodeValue(perCoder, inputBitStream, asn1IncludedOpenTicketType.excludedServiceBrands);
                }
                catch (Exception ex20) {
                    final VisitorException wrapException20 = DecoderException.wrapException(ex20);
                    wrapException20.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
                    throw wrapException20;
                }
            }
            else {
                asn1IncludedOpenTicketType.excludedServiceBrands = null;
            }
            if (bit21) {
                try {
                    if (asn1IncludedOpenTicketType.tariffs == null) {
                        asn1IncludedOpenTicketType.tariffs = new Tariffs();
                    }
                    // Each element is decoded by Asn1TariffType.decodeValue into the reused or
                    // newly created list.
                    Tariffs.decodeValue(perCoder, inputBitStream, asn1IncludedOpenTicketType.tariffs);
                }
                catch (Exception ex21) {
                    final VisitorException wrapException21 = DecoderException.wrapException(ex21);
                    wrapException21.appendFieldContext("tariffs", "SEQUENCE OF");
                    throw wrapException21;
                }
            }
            else {
                asn1IncludedOpenTicketType.tariffs = null;
            }
            if (bit22) {
                try {
                    // A new UTF8String16 replaces any earlier text.
                    asn1IncludedOpenTicketType.infoText = new UTF8String16(PerUTF8.decode2(perCoder, inputBitStream));
                }
                catch (Exception ex22) {
                    final VisitorException wrapException22 = DecoderException.wrapException(ex22);
                    wrapException22.appendFieldContext("infoText", "UTF8String");
                    throw wrapException22;
                }
            }
            else {
                asn1IncludedOpenTicketType.infoText = null;
            }
            if (bit23) {
                try {
                    if (asn1IncludedOpenTicketType.includedTransportType == null) {
                        asn1IncludedOpenTicketType.includedTransportType = new IncludedTransportType();
                    }
                    // Each element is decoded within 0..31.
                    IncludedTransportType.decodeValue(perCoder, inputBitStream, asn1IncludedOpenTicketType.includedTransportType);
                }
                catch (Exception ex23) {
                    final VisitorException wrapException23 = DecoderException.wrapException(ex23);
                    wrapException23.appendFieldContext("includedTransportType", "SEQUENCE OF");
                    throw wrapException23;
                }
            }
            else {
                asn1IncludedOpenTicketType.includedTransportType = null;
            }
            if (bit24) {
                try {
                    if (asn1IncludedOpenTicketType.excludedTransportType == null) {
                        asn1IncludedOpenTicketType.excludedTransportType = new ExcludedTransportType();
                    }
                    // Each element is decoded within 0..31.
                    ExcludedTransportType.decodeValue(perCoder, inputBitStream, asn1IncludedOpenTicketType.excludedTransportType);
                }
                catch (Exception ex24) {
                    final VisitorException wrapException24 = DecoderException.wrapException(ex24);
                    wrapException24.appendFieldContext("excludedTransportType", "SEQUENCE OF");
                    throw wrapException24;
                }
            }
            else {
                asn1IncludedOpenTicketType.excludedTransportType = null;
            }
            if (bit25) {
                try {
                    if (asn1IncludedOpenTicketType.extension == null) {
                        asn1IncludedOpenTicketType.extension = new Asn1ExtensionData();
                    }
                    // The last root field. Any extension additions follow it in the stream.
                    Asn1ExtensionData.decodeValue(perCoder, inputBitStream, asn1IncludedOpenTicketType.extension);
                }
                catch (Exception ex25) {
                    final VisitorException wrapException25 = DecoderException.wrapException(ex25);
                    wrapException25.appendFieldContext("extension", "ExtensionData");
                    throw wrapException25;
                }
            }
            else {
                asn1IncludedOpenTicketType.extension = null;
            }
            // Without the extension bit, decoding ends after the last root field.
            if (!extended) {
                return asn1IncludedOpenTicketType;
            }
            int n3 = 0;
            // The number of presence bits for extension additions that follow.
            final int normallySmallLength = perCoder.decodeNormallySmallLength(inputBitStream);
            // A fragmented length would mean 16384 or more additions, which this decoder refuses.
            if (perCoder.moreFragments()) {
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            // Counts how many of the addition presence bits are set. Each set bit announces one
            // encoded addition that must be stepped over.
            if (normallySmallLength > 0) {
                int n4 = 0;
                for (int i = 0; i < normallySmallLength + n3; ++i) {
                    if (inputBitStream.readBit()) {
                        ++n4;
                    }
                }
                n3 = n4;
            }
            final InputBitStream nestedStream = perCoder.createNestedStream(inputBitStream);
            nestedStream.close();
            // unknown extension additions are skipped
            for (int j = 0; j < n3; ++j) {
                try {
                    // Each addition is carried with its own length, so PerOctets.skip can step
                    // over it without knowing its type. A failure is tagged with the addition's
                    // position j.
                    PerOctets.skip(perCoder, inputBitStream);
                }
                catch (Exception ex26) {
                    final VisitorException visitorException = DecoderException.wrapException(ex26);
                    visitorException.appendExtensionContext(null, j);
                    throw visitorException;
                }
            }
            // Strict coding demands at least one set addition bit when the extension bit was set,
            // since an encoder would otherwise have cleared the extension bit.
            if (perCoder.isStrictCodingEnabled() && n3 == 0) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
            // Additions are skipped and their content is discarded, so the returned instance holds
            // only root fields.
            return asn1IncludedOpenTicketType;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T)t;
    }
    
    /**
     * List of INTEGERs coded as a PER SEQUENCE OF with no size bound, each element limited to
     * 1..32000.
     */
    public static class IncludedServiceBrands extends SequenceOf<INTEGER>
    {
        public IncludedServiceBrands() {
        }
        
        /**
         * Hands the array to SequenceOf. No element range is checked until encoding.
         */
        public IncludedServiceBrands(final INTEGER[] array) {
            super(array);
        }
        
        @Override
        public IncludedServiceBrands clone() {
            // Builds a new ArrayList and clones each element into it, so adding to or removing
            // from the copy leaves this list untouched.
            final IncludedServiceBrands includedServiceBrands = (IncludedServiceBrands)super.clone();
            includedServiceBrands.elements = new ArrayList<INTEGER>(this.elements.size());
            final Iterator<INTEGER> iterator = this.elements.iterator();
            while (iterator.hasNext()) {
                includedServiceBrands.elements.add(iterator.next().clone());
            }
            return includedServiceBrands;
        }
        
        /**
         * Equal only when sizes match and elements match pairwise in order, so [1, 2] and [2, 1]
         * are unequal. The argument must not be null.
         */
        public boolean equalTo(final IncludedServiceBrands includedServiceBrands) {
            final int size = this.getSize();
            if (size != includedServiceBrands.getSize()) {
                return false;
            }
            for (int i = 0; i < size; ++i) {
                if (!this.get(i).equalTo(includedServiceBrands.get(i))) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Casts without a check. Another SequenceOf subclass throws ClassCastException.
         */
        @Override
        public boolean equalTo(final SequenceOf sequenceOf) {
            return this.equalTo((IncludedServiceBrands)sequenceOf);
        }
        
        /**
         * Same unchecked cast, for the AbstractData entry point.
         */
        @Override
        public boolean abstractEqualTo(final AbstractData abstractData) {
            return this.equalTo((IncludedServiceBrands)abstractData);
        }
        
        /**
         * 553 plus the list's own hash, which combines the element hashes in order. A null list
         * hashes to 553.
         */
        @Override
        public int hashCode() {
            int n = 553;
            if (this.elements != null) {
                n += this.elements.hashCode();
            }
            return n;
        }
        
        /**
         * Writes a length determinant for the whole count and then the elements. If the coder
         * reports that the count needs fragments, only fragmentLength elements follow before
         * another determinant is written for the rest.
         */
        public static int encodeValue(final PerCoder perCoder, final OutputBitStream outputBitStream, final IncludedServiceBrands list) throws IOException, EncoderException, EncodeFailedException {
            try {
                int n = 0;
                int size = list.elements.size();
                // The determinant's result counts toward the total returned to
                // Asn1IncludedOpenTicketType.encodeValue.
                final int encodeLengthDeterminant = perCoder.encodeLengthDeterminant(size, outputBitStream);
                n += 0 + encodeLengthDeterminant;
                boolean moreFragments = perCoder.moreFragments();
                int n2;
                if (moreFragments) {
                    n2 = perCoder.fragmentLength();
                }
                else {
                    n2 = size;
                }
                int n3 = 0;
                // size counts the elements still to write, n2 those left in the current fragment,
                // and n3 the index of the next element. An empty list writes only the determinant
                // for 0 and skips the loop.
                while (size > 0) {
                    try {
                        final long longValue = list.elements.get(n3).longValue();
                        // Example: 0 or 32001 throws valueRange and is reported with the element's
                        // index n3.
                        if (longValue < 1L || longValue > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                        }
                        n += perCoder.encodeConstrainedWholeNumber(longValue, 1L, 32000L, outputBitStream);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = EncoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "INTEGER", n3);
                        throw wrapException;
                    }
                    --size;
                    --n2;
                    ++n3;
                    // Example: if fragmentLength gives 16384, a list of 20000 writes a
                    // determinant, 16384 elements, then a determinant for the remaining 3616
                    // followed by those elements.
                    if (n2 == 0 && moreFragments) {
                        final int encodeLengthDeterminant2 = perCoder.encodeLengthDeterminant(size, outputBitStream);
                        n += encodeLengthDeterminant2;
                        moreFragments = perCoder.moreFragments();
                        if (moreFragments) {
                            n2 = perCoder.fragmentLength();
                        }
                        else {
                            n2 = size;
                        }
                    }
                }
                return n;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Reads a length, empties or creates the target list, then decodes that many elements. It
         * reads another length each time a fragment runs out while more fragments follow.
         */
        public static IncludedServiceBrands decodeValue(final PerCoder perCoder, final InputBitStream inputBitStream, final IncludedServiceBrands list) throws IOException, DecoderException, DecodeFailedException {
            try {
                // -1 passes no upper size bound, matching the unbounded encoder.
                int n = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean moreFragments = perCoder.moreFragments();
                // Clearing the existing list keeps its identity, and a reused instance then holds
                // only the newly decoded elements.
                if (list.elements != null) {
                    list.elements.clear();
                }
                else {
                    list.elements = new ArrayList<INTEGER>(n);
                }
                int i = 0;
                int n2 = n;
                while (n > 0) {
                    try {
                        final INTEGER e = new INTEGER();
                        // Bounds 1..32000 match the encoder.
                        final long constrainedWholeNumber = perCoder.decodeConstrainedWholeNumber(inputBitStream, 1L, 32000L);
                        if (constrainedWholeNumber > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, constrainedWholeNumber);
                        }
                        e.setValue(constrainedWholeNumber);
                        list.elements.add(e);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = DecoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "INTEGER", i);
                        throw wrapException;
                    }
                    --n;
                    ++i;
                    if (n == 0 && moreFragments) {
                        // The previous fragment's count n2 is passed to the next length read.
                        final int decodeLengthDeterminant = perCoder.decodeLengthDeterminant(inputBitStream, n2);
                        n = decodeLengthDeterminant;
                        n2 = decodeLengthDeterminant;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                // The list is filled in place and also returned.
                return list;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Same unchecked rethrow as in the outer class, kept local to this nested class for its
         * own catch blocks.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
            throw (T)t;
        }
    }
    
    /**
     * List of INTEGERs coded as a PER SEQUENCE OF with no size bound, each element limited to
     * 0..31, unlike the 1..32000 of the brand lists.
     */
    public static class IncludedTransportType extends SequenceOf<INTEGER>
    {
        public IncludedTransportType() {
        }
        
        /**
         * The elements come from the array through SequenceOf. The 0..31 limit is applied only
         * when encoding.
         */
        public IncludedTransportType(final INTEGER[] array) {
            super(array);
        }
        
        @Override
        public IncludedTransportType clone() {
            // Deep copy: each element is cloned into a new ArrayList of the same size.
            final IncludedTransportType includedTransportType = (IncludedTransportType)super.clone();
            includedTransportType.elements = new ArrayList<INTEGER>(this.elements.size());
            final Iterator<INTEGER> iterator = this.elements.iterator();
            while (iterator.hasNext()) {
                includedTransportType.elements.add(iterator.next().clone());
            }
            return includedTransportType;
        }
        
        /**
         * Sizes must match, then elements are compared in order and the method stops at the first
         * mismatch. An empty list equals another empty list.
         */
        public boolean equalTo(final IncludedTransportType includedTransportType) {
            final int size = this.getSize();
            if (size != includedTransportType.getSize()) {
                return false;
            }
            for (int i = 0; i < size; ++i) {
                if (!this.get(i).equalTo(includedTransportType.get(i))) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Unchecked cast to IncludedTransportType.
         */
        @Override
        public boolean equalTo(final SequenceOf sequenceOf) {
            return this.equalTo((IncludedTransportType)sequenceOf);
        }
        
        /**
         * Unchecked cast for the AbstractData entry point.
         */
        @Override
        public boolean abstractEqualTo(final AbstractData abstractData) {
            return this.equalTo((IncludedTransportType)abstractData);
        }
        
        /**
         * Same scheme as the other lists: 553 plus the element list's hash.
         */
        @Override
        public int hashCode() {
            int n = 553;
            if (this.elements != null) {
                n += this.elements.hashCode();
            }
            return n;
        }
        
        /**
         * Same length-and-fragment loop as IncludedServiceBrands, with element values checked
         * against 0..31.
         */
        public static int encodeValue(final PerCoder perCoder, final OutputBitStream outputBitStream, final IncludedTransportType list) throws IOException, EncoderException, EncodeFailedException {
            try {
                int n = 0;
                int size = list.elements.size();
                final int encodeLengthDeterminant = perCoder.encodeLengthDeterminant(size, outputBitStream);
                n += 0 + encodeLengthDeterminant;
                boolean moreFragments = perCoder.moreFragments();
                int n2;
                if (moreFragments) {
                    n2 = perCoder.fragmentLength();
                }
                else {
                    n2 = size;
                }
                int n3 = 0;
                // Loops until every element is written, and may write more than one determinant
                // along the way.
                while (size > 0) {
                    try {
                        final long longValue = list.elements.get(n3).longValue();
                        // Example: 31 is written as offset 31. 32 or -1 throws valueRange with
                        // element index n3.
                        if (longValue < 0L || longValue > 31L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                        }
                        n += perCoder.encodeConstrainedWholeNumber(longValue, 0L, 31L, outputBitStream);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = EncoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "INTEGER", n3);
                        throw wrapException;
                    }
                    --size;
                    --n2;
                    ++n3;
                    // When the current fragment is used up and more follow, a new determinant for
                    // the remaining count is written before the next element.
                    if (n2 == 0 && moreFragments) {
                        final int encodeLengthDeterminant2 = perCoder.encodeLengthDeterminant(size, outputBitStream);
                        n += encodeLengthDeterminant2;
                        moreFragments = perCoder.moreFragments();
                        if (moreFragments) {
                            n2 = perCoder.fragmentLength();
                        }
                        else {
                            n2 = size;
                        }
                    }
                }
                return n;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Decodes the count, clears or creates the list, and reads each element within 0..31,
         * continuing across fragments.
         */
        public static IncludedTransportType decodeValue(final PerCoder perCoder, final InputBitStream inputBitStream, final IncludedTransportType list) throws IOException, DecoderException, DecodeFailedException {
            try {
                int n = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean moreFragments = perCoder.moreFragments();
                if (list.elements != null) {
                    list.elements.clear();
                }
                else {
                    list.elements = new ArrayList<INTEGER>(n);
                }
                int i = 0;
                int n2 = n;
                while (n > 0) {
                    try {
                        final INTEGER e = new INTEGER();
                        // Bounds 0..31 match the encoder.
                        final long constrainedWholeNumber = perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 31L);
                        if (constrainedWholeNumber > 31L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, constrainedWholeNumber);
                        }
                        e.setValue(constrainedWholeNumber);
                        list.elements.add(e);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = DecoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "INTEGER", i);
                        throw wrapException;
                    }
                    --n;
                    ++i;
                    if (n == 0 && moreFragments) {
                        // The next fragment's length replaces both the remaining count and n2.
                        final int decodeLengthDeterminant = perCoder.decodeLengthDeterminant(inputBitStream, n2);
                        n = decodeLengthDeterminant;
                        n2 = decodeLengthDeterminant;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return list;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Unchecked rethrow used by this class's encode and decode catch blocks.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
            throw (T)t;
        }
    }
    
    /**
     * List of INTEGERs with the same element limit, 1..32000, and the same coding as
     * IncludedServiceBrands.
     */
    public static class ExcludedServiceBrands extends SequenceOf<INTEGER>
    {
        public ExcludedServiceBrands() {
        }
        
        /**
         * Hands the array to SequenceOf without checking any element range.
         */
        public ExcludedServiceBrands(final INTEGER[] array) {
            super(array);
        }
        
        @Override
        public ExcludedServiceBrands clone() {
            // Copies into a new ArrayList and clones every element, so the copy's list can change
            // independently of this one.
            final ExcludedServiceBrands excludedServiceBrands = (ExcludedServiceBrands)super.clone();
            excludedServiceBrands.elements = new ArrayList<INTEGER>(this.elements.size());
            final Iterator<INTEGER> iterator = this.elements.iterator();
            while (iterator.hasNext()) {
                excludedServiceBrands.elements.add(iterator.next().clone());
            }
            return excludedServiceBrands;
        }
        
        /**
         * Order-sensitive comparison: sizes first, then each pair of elements at the same index.
         */
        public boolean equalTo(final ExcludedServiceBrands excludedServiceBrands) {
            final int size = this.getSize();
            if (size != excludedServiceBrands.getSize()) {
                return false;
            }
            for (int i = 0; i < size; ++i) {
                if (!this.get(i).equalTo(excludedServiceBrands.get(i))) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Unchecked cast. A different SequenceOf subclass throws ClassCastException.
         */
        @Override
        public boolean equalTo(final SequenceOf sequenceOf) {
            return this.equalTo((ExcludedServiceBrands)sequenceOf);
        }
        
        /**
         * Unchecked cast for the AbstractData entry point.
         */
        @Override
        public boolean abstractEqualTo(final AbstractData abstractData) {
            return this.equalTo((ExcludedServiceBrands)abstractData);
        }
        
        /**
         * 553 plus the list hash, or 553 alone when the list is null.
         */
        @Override
        public int hashCode() {
            int n = 553;
            if (this.elements != null) {
                n += this.elements.hashCode();
            }
            return n;
        }
        
        /**
         * Writes the count as a length determinant, then each element within 1..32000, starting a
         * new determinant at each fragment boundary.
         */
        public static int encodeValue(final PerCoder perCoder, final OutputBitStream outputBitStream, final ExcludedServiceBrands list) throws IOException, EncoderException, EncodeFailedException {
            try {
                int n = 0;
                int size = list.elements.size();
                final int encodeLengthDeterminant = perCoder.encodeLengthDeterminant(size, outputBitStream);
                n += 0 + encodeLengthDeterminant;
                boolean moreFragments = perCoder.moreFragments();
                int n2;
                if (moreFragments) {
                    n2 = perCoder.fragmentLength();
                }
                else {
                    n2 = size;
                }
                int n3 = 0;
                // size, n2 and n3 track the remaining elements, the room left in the current
                // fragment, and the next index.
                while (size > 0) {
                    try {
                        final long longValue = list.elements.get(n3).longValue();
                        // Example: 32000 is written as offset 31999 from the lower bound 1. 0
                        // throws.
                        if (longValue < 1L || longValue > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                        }
                        n += perCoder.encodeConstrainedWholeNumber(longValue, 1L, 32000L, outputBitStream);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = EncoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "INTEGER", n3);
                        throw wrapException;
                    }
                    --size;
                    --n2;
                    ++n3;
                    // Re-reads moreFragments after each new determinant, and when no more
                    // fragments follow, sets the fragment countdown to the elements left.
                    if (n2 == 0 && moreFragments) {
                        final int encodeLengthDeterminant2 = perCoder.encodeLengthDeterminant(size, outputBitStream);
                        n += encodeLengthDeterminant2;
                        moreFragments = perCoder.moreFragments();
                        if (moreFragments) {
                            n2 = perCoder.fragmentLength();
                        }
                        else {
                            n2 = size;
                        }
                    }
                }
                return n;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Reads the length with no bound, resets the target list, and decodes elements within
         * 1..32000 across any fragments.
         */
        public static ExcludedServiceBrands decodeValue(final PerCoder perCoder, final InputBitStream inputBitStream, final ExcludedServiceBrands list) throws IOException, DecoderException, DecodeFailedException {
            try {
                int n = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean moreFragments = perCoder.moreFragments();
                if (list.elements != null) {
                    list.elements.clear();
                }
                else {
                    list.elements = new ArrayList<INTEGER>(n);
                }
                int i = 0;
                int n2 = n;
                while (n > 0) {
                    try {
                        final INTEGER e = new INTEGER();
                        // Bounds 1..32000 match the encoder.
                        final long constrainedWholeNumber = perCoder.decodeConstrainedWholeNumber(inputBitStream, 1L, 32000L);
                        if (constrainedWholeNumber > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, constrainedWholeNumber);
                        }
                        e.setValue(constrainedWholeNumber);
                        list.elements.add(e);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = DecoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "INTEGER", i);
                        throw wrapException;
                    }
                    --n;
                    ++i;
                    if (n == 0 && moreFragments) {
                        // Continues with the next fragment's count and passes the previous one in.
                        final int decodeLengthDeterminant = perCoder.decodeLengthDeterminant(inputBitStream, n2);
                        n = decodeLengthDeterminant;
                        n2 = decodeLengthDeterminant;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return list;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Unchecked rethrow local to this nested class.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
            throw (T)t;
        }
    }
    
    /**
     * List of INTEGERs with each element within 0..31, coded like IncludedTransportType.
     */
    public static class ExcludedTransportType extends SequenceOf<INTEGER>
    {
        public ExcludedTransportType() {
        }
        
        /**
         * The elements come from the array through SequenceOf, unchecked until encoding.
         */
        public ExcludedTransportType(final INTEGER[] array) {
            super(array);
        }
        
        @Override
        public ExcludedTransportType clone() {
            // Clones each element into a new ArrayList of the same size.
            final ExcludedTransportType excludedTransportType = (ExcludedTransportType)super.clone();
            excludedTransportType.elements = new ArrayList<INTEGER>(this.elements.size());
            final Iterator<INTEGER> iterator = this.elements.iterator();
            while (iterator.hasNext()) {
                excludedTransportType.elements.add(iterator.next().clone());
            }
            return excludedTransportType;
        }
        
        /**
         * Returns false on the first size or element difference, so the element order matters.
         */
        public boolean equalTo(final ExcludedTransportType excludedTransportType) {
            final int size = this.getSize();
            if (size != excludedTransportType.getSize()) {
                return false;
            }
            for (int i = 0; i < size; ++i) {
                if (!this.get(i).equalTo(excludedTransportType.get(i))) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Unchecked cast to ExcludedTransportType.
         */
        @Override
        public boolean equalTo(final SequenceOf sequenceOf) {
            return this.equalTo((ExcludedTransportType)sequenceOf);
        }
        
        /**
         * Unchecked cast for the AbstractData entry point.
         */
        @Override
        public boolean abstractEqualTo(final AbstractData abstractData) {
            return this.equalTo((ExcludedTransportType)abstractData);
        }
        
        /**
         * 553 plus the element list's hash.
         */
        @Override
        public int hashCode() {
            int n = 553;
            if (this.elements != null) {
                n += this.elements.hashCode();
            }
            return n;
        }
        
        /**
         * Writes the length determinant, then elements within 0..31, and writes a new determinant
         * at each fragment boundary the coder reports.
         */
        public static int encodeValue(final PerCoder perCoder, final OutputBitStream outputBitStream, final ExcludedTransportType list) throws IOException, EncoderException, EncodeFailedException {
            try {
                int n = 0;
                int size = list.elements.size();
                final int encodeLengthDeterminant = perCoder.encodeLengthDeterminant(size, outputBitStream);
                n += 0 + encodeLengthDeterminant;
                boolean moreFragments = perCoder.moreFragments();
                int n2;
                if (moreFragments) {
                    n2 = perCoder.fragmentLength();
                }
                else {
                    n2 = size;
                }
                int n3 = 0;
                while (size > 0) {
                    try {
                        final long longValue = list.elements.get(n3).longValue();
                        // Example: 0 is written as offset 0 and 31 as offset 31. 32 throws with
                        // element index n3.
                        if (longValue < 0L || longValue > 31L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                        }
                        n += perCoder.encodeConstrainedWholeNumber(longValue, 0L, 31L, outputBitStream);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = EncoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "INTEGER", n3);
                        throw wrapException;
                    }
                    --size;
                    --n2;
                    ++n3;
                    // Starts the next fragment with a determinant for the elements still left.
                    if (n2 == 0 && moreFragments) {
                        final int encodeLengthDeterminant2 = perCoder.encodeLengthDeterminant(size, outputBitStream);
                        n += encodeLengthDeterminant2;
                        moreFragments = perCoder.moreFragments();
                        if (moreFragments) {
                            n2 = perCoder.fragmentLength();
                        }
                        else {
                            n2 = size;
                        }
                    }
                }
                return n;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Reads the length, clears or creates the list, and decodes elements within 0..31 across
         * any fragments.
         */
        public static ExcludedTransportType decodeValue(final PerCoder perCoder, final InputBitStream inputBitStream, final ExcludedTransportType list) throws IOException, DecoderException, DecodeFailedException {
            try {
                int n = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean moreFragments = perCoder.moreFragments();
                if (list.elements != null) {
                    list.elements.clear();
                }
                else {
                    list.elements = new ArrayList<INTEGER>(n);
                }
                int i = 0;
                int n2 = n;
                while (n > 0) {
                    try {
                        final INTEGER e = new INTEGER();
                        // Bounds 0..31 match the encoder.
                        final long constrainedWholeNumber = perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 31L);
                        if (constrainedWholeNumber > 31L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, constrainedWholeNumber);
                        }
                        e.setValue(constrainedWholeNumber);
                        list.elements.add(e);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = DecoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "INTEGER", i);
                        throw wrapException;
                    }
                    --n;
                    ++i;
                    if (n == 0 && moreFragments) {
                        // The next determinant sets both the remaining count and n2.
                        final int decodeLengthDeterminant = perCoder.decodeLengthDeterminant(inputBitStream, n2);
                        n = decodeLengthDeterminant;
                        n2 = decodeLengthDeterminant;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return list;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Unchecked rethrow for this class's catch blocks.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
            throw (T)t;
        }
    }
    
    /**
     * List of Asn1RegionalValidityType elements, each coded by that type's own encodeValue and
     * decodeValue, with no size bound on the list.
     */
    public static class ValidRegion extends SequenceOf<Asn1RegionalValidityType>
    {
        public ValidRegion() {
        }
        
        /**
         * Hands the array to SequenceOf. The elements are checked only when each one is encoded.
         */
        public ValidRegion(final Asn1RegionalValidityType[] array) {
            super(array);
        }
        
        @Override
        public ValidRegion clone() {
            // Builds a new list holding a clone of every element, in the same order.
            final ValidRegion validRegion = (ValidRegion)super.clone();
            validRegion.elements = new ArrayList<Asn1RegionalValidityType>(this.elements.size());
            final Iterator<Asn1RegionalValidityType> iterator = this.elements.iterator();
            while (iterator.hasNext()) {
                validRegion.elements.add(iterator.next().clone());
            }
            return validRegion;
        }
        
        /**
         * Compares sizes, then each element through Asn1RegionalValidityType.equalTo, in order.
         */
        public boolean equalTo(final ValidRegion list) {
            final int size = this.getSize();
            if (size != list.getSize()) {
                return false;
            }
            for (int i = 0; i < size; ++i) {
                if (!this.get(i).equalTo(list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Unchecked cast to ValidRegion.
         */
        @Override
        public boolean equalTo(final SequenceOf sequenceOf) {
            return this.equalTo((ValidRegion)sequenceOf);
        }
        
        /**
         * Unchecked cast for the AbstractData entry point.
         */
        @Override
        public boolean abstractEqualTo(final AbstractData abstractData) {
            return this.equalTo((ValidRegion)abstractData);
        }
        
        /**
         * 553 plus the list's hash.
         */
        @Override
        public int hashCode() {
            int n = 553;
            if (this.elements != null) {
                n += this.elements.hashCode();
            }
            return n;
        }
        
        /**
         * Writes the count as a length determinant, then hands each element in turn to
         * Asn1RegionalValidityType.encodeValue, adding its result to the total.
         */
        public static int encodeValue(final PerCoder perCoder, final OutputBitStream outputBitStream, final ValidRegion list) throws IOException, EncoderException, EncodeFailedException {
            try {
                int n = 0;
                int size = list.elements.size();
                final int encodeLengthDeterminant = perCoder.encodeLengthDeterminant(size, outputBitStream);
                n += 0 + encodeLengthDeterminant;
                boolean moreFragments = perCoder.moreFragments();
                int n2;
                if (moreFragments) {
                    n2 = perCoder.fragmentLength();
                }
                else {
                    n2 = size;
                }
                int n3 = 0;
                while (size > 0) {
                    try {
                        // No range check happens here. Any error from the element coder is tagged
                        // with the index n3 and the type name RegionalValidityType.
                        n += Asn1RegionalValidityType.encodeValue(perCoder, outputBitStream, list.elements.get(n3));
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = EncoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "RegionalValidityType", n3);
                        throw wrapException;
                    }
                    --size;
                    --n2;
                    ++n3;
                    // Same fragment handling as the integer lists: a new determinant is written
                    // when the current fragment is exhausted.
                    if (n2 == 0 && moreFragments) {
                        final int encodeLengthDeterminant2 = perCoder.encodeLengthDeterminant(size, outputBitStream);
                        n += encodeLengthDeterminant2;
                        moreFragments = perCoder.moreFragments();
                        if (moreFragments) {
                            n2 = perCoder.fragmentLength();
                        }
                        else {
                            n2 = size;
                        }
                    }
                }
                return n;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Reads the length, resets the list, then creates and decodes each element in turn,
         * continuing across fragments.
         */
        public static ValidRegion decodeValue(final PerCoder perCoder, final InputBitStream inputBitStream, final ValidRegion list) throws IOException, DecoderException, DecodeFailedException {
            try {
                int n = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean moreFragments = perCoder.moreFragments();
                if (list.elements != null) {
                    list.elements.clear();
                }
                else {
                    list.elements = new ArrayList<Asn1RegionalValidityType>(n);
                }
                int i = 0;
                int n2 = n;
                while (n > 0) {
                    try {
                        final Asn1RegionalValidityType e = new Asn1RegionalValidityType();
                        // The element is added before it is decoded, so if its decoding fails, the
                        // list keeps that partly filled element at index i.
                        list.elements.add(e);
                        Asn1RegionalValidityType.decodeValue(perCoder, inputBitStream, e);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = DecoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "RegionalValidityType", i);
                        throw wrapException;
                    }
                    --n;
                    ++i;
                    if (n == 0 && moreFragments) {
                        // The next fragment's count becomes the new countdown.
                        final int decodeLengthDeterminant = perCoder.decodeLengthDeterminant(inputBitStream, n2);
                        n = decodeLengthDeterminant;
                        n2 = decodeLengthDeterminant;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return list;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Unchecked rethrow for this class's catch blocks.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
            throw (T)t;
        }
    }
    
    /**
     * List of INTEGERs with each element within 1..32000, coded the same way as the service-brand
     * lists.
     */
    public static class CarrierNum extends SequenceOf<INTEGER>
    {
        public CarrierNum() {
        }
        
        /**
         * The elements come from the array through SequenceOf, unchecked until encoding.
         */
        public CarrierNum(final INTEGER[] array) {
            super(array);
        }
        
        @Override
        public CarrierNum clone() {
            // Deep copy of the element list, one clone per element.
            final CarrierNum carrierNum = (CarrierNum)super.clone();
            carrierNum.elements = new ArrayList<INTEGER>(this.elements.size());
            final Iterator<INTEGER> iterator = this.elements.iterator();
            while (iterator.hasNext()) {
                carrierNum.elements.add(iterator.next().clone());
            }
            return carrierNum;
        }
        
        /**
         * Pairwise, in-order comparison after a size check.
         */
        public boolean equalTo(final CarrierNum carrierNum) {
            final int size = this.getSize();
            if (size != carrierNum.getSize()) {
                return false;
            }
            for (int i = 0; i < size; ++i) {
                if (!this.get(i).equalTo(carrierNum.get(i))) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Unchecked cast to CarrierNum.
         */
        @Override
        public boolean equalTo(final SequenceOf sequenceOf) {
            return this.equalTo((CarrierNum)sequenceOf);
        }
        
        /**
         * Unchecked cast for the AbstractData entry point.
         */
        @Override
        public boolean abstractEqualTo(final AbstractData abstractData) {
            return this.equalTo((CarrierNum)abstractData);
        }
        
        /**
         * 553 plus the element list's hash.
         */
        @Override
        public int hashCode() {
            int n = 553;
            if (this.elements != null) {
                n += this.elements.hashCode();
            }
            return n;
        }
        
        /**
         * Writes the count, then each element within 1..32000, with a new determinant at each
         * fragment boundary.
         */
        public static int encodeValue(final PerCoder perCoder, final OutputBitStream outputBitStream, final CarrierNum list) throws IOException, EncoderException, EncodeFailedException {
            try {
                int n = 0;
                int size = list.elements.size();
                final int encodeLengthDeterminant = perCoder.encodeLengthDeterminant(size, outputBitStream);
                n += 0 + encodeLengthDeterminant;
                boolean moreFragments = perCoder.moreFragments();
                int n2;
                if (moreFragments) {
                    n2 = perCoder.fragmentLength();
                }
                else {
                    n2 = size;
                }
                int n3 = 0;
                while (size > 0) {
                    try {
                        final long longValue = list.elements.get(n3).longValue();
                        // Example: 1 is written as offset 0. 32001 throws with element index n3.
                        if (longValue < 1L || longValue > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, longValue);
                        }
                        n += perCoder.encodeConstrainedWholeNumber(longValue, 1L, 32000L, outputBitStream);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = EncoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "INTEGER", n3);
                        throw wrapException;
                    }
                    --size;
                    --n2;
                    ++n3;
                    // Writes the determinant for the remaining elements when the fragment runs
                    // out.
                    if (n2 == 0 && moreFragments) {
                        final int encodeLengthDeterminant2 = perCoder.encodeLengthDeterminant(size, outputBitStream);
                        n += encodeLengthDeterminant2;
                        moreFragments = perCoder.moreFragments();
                        if (moreFragments) {
                            n2 = perCoder.fragmentLength();
                        }
                        else {
                            n2 = size;
                        }
                    }
                }
                return n;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Reads the count, resets the list, and decodes elements within 1..32000 across fragments.
         */
        public static CarrierNum decodeValue(final PerCoder perCoder, final InputBitStream inputBitStream, final CarrierNum list) throws IOException, DecoderException, DecodeFailedException {
            try {
                int n = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean moreFragments = perCoder.moreFragments();
                if (list.elements != null) {
                    list.elements.clear();
                }
                else {
                    list.elements = new ArrayList<INTEGER>(n);
                }
                int i = 0;
                int n2 = n;
                while (n > 0) {
                    try {
                        final INTEGER e = new INTEGER();
                        // Bounds 1..32000 match the encoder.
                        final long constrainedWholeNumber = perCoder.decodeConstrainedWholeNumber(inputBitStream, 1L, 32000L);
                        if (constrainedWholeNumber > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, constrainedWholeNumber);
                        }
                        e.setValue(constrainedWholeNumber);
                        list.elements.add(e);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = DecoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "INTEGER", i);
                        throw wrapException;
                    }
                    --n;
                    ++i;
                    if (n == 0 && moreFragments) {
                        // The next fragment's count replaces both counters.
                        final int decodeLengthDeterminant = perCoder.decodeLengthDeterminant(inputBitStream, n2);
                        n = decodeLengthDeterminant;
                        n2 = decodeLengthDeterminant;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return list;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Unchecked rethrow for this class's catch blocks.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
            throw (T)t;
        }
    }
    
    /**
     * List of Asn1TariffType elements, each coded by that type, with no bound on the list size.
     */
    public static class Tariffs extends SequenceOf<Asn1TariffType>
    {
        public Tariffs() {
        }
        
        /**
         * Hands the array to SequenceOf without inspecting the elements.
         */
        public Tariffs(final Asn1TariffType[] array) {
            super(array);
        }
        
        @Override
        public Tariffs clone() {
            // Copies every element through its clone into a new ArrayList.
            final Tariffs tariffs = (Tariffs)super.clone();
            tariffs.elements = new ArrayList<Asn1TariffType>(this.elements.size());
            final Iterator<Asn1TariffType> iterator = this.elements.iterator();
            while (iterator.hasNext()) {
                tariffs.elements.add(iterator.next().clone());
            }
            return tariffs;
        }
        
        /**
         * Compares sizes, then each tariff through Asn1TariffType.equalTo, in order.
         */
        public boolean equalTo(final Tariffs list) {
            final int size = this.getSize();
            if (size != list.getSize()) {
                return false;
            }
            for (int i = 0; i < size; ++i) {
                if (!this.get(i).equalTo(list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Unchecked cast to Tariffs.
         */
        @Override
        public boolean equalTo(final SequenceOf sequenceOf) {
            return this.equalTo((Tariffs)sequenceOf);
        }
        
        /**
         * Unchecked cast for the AbstractData entry point.
         */
        @Override
        public boolean abstractEqualTo(final AbstractData abstractData) {
            return this.equalTo((Tariffs)abstractData);
        }
        
        /**
         * 553 plus the list's hash.
         */
        @Override
        public int hashCode() {
            int n = 553;
            if (this.elements != null) {
                n += this.elements.hashCode();
            }
            return n;
        }
        
        /**
         * Writes the count, then each tariff through Asn1TariffType.encodeValue, starting a new
         * determinant at each fragment boundary.
         */
        public static int encodeValue(final PerCoder perCoder, final OutputBitStream outputBitStream, final Tariffs list) throws IOException, EncoderException, EncodeFailedException {
            try {
                int n = 0;
                int size = list.elements.size();
                final int encodeLengthDeterminant = perCoder.encodeLengthDeterminant(size, outputBitStream);
                n += 0 + encodeLengthDeterminant;
                boolean moreFragments = perCoder.moreFragments();
                int n2;
                if (moreFragments) {
                    n2 = perCoder.fragmentLength();
                }
                else {
                    n2 = size;
                }
                int n3 = 0;
                while (size > 0) {
                    try {
                        // Any failure inside the element coder is tagged with index n3 and the
                        // type name TariffType.
                        n += Asn1TariffType.encodeValue(perCoder, outputBitStream, list.elements.get(n3));
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = EncoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "TariffType", n3);
                        throw wrapException;
                    }
                    --size;
                    --n2;
                    ++n3;
                    // Writes the determinant for the remaining tariffs once the current fragment
                    // is used up.
                    if (n2 == 0 && moreFragments) {
                        final int encodeLengthDeterminant2 = perCoder.encodeLengthDeterminant(size, outputBitStream);
                        n += encodeLengthDeterminant2;
                        moreFragments = perCoder.moreFragments();
                        if (moreFragments) {
                            n2 = perCoder.fragmentLength();
                        }
                        else {
                            n2 = size;
                        }
                    }
                }
                return n;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Reads the count, resets the list, then creates and decodes each tariff, following
         * fragments.
         */
        public static Tariffs decodeValue(final PerCoder perCoder, final InputBitStream inputBitStream, final Tariffs list) throws IOException, DecoderException, DecodeFailedException {
            try {
                int n = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean moreFragments = perCoder.moreFragments();
                if (list.elements != null) {
                    list.elements.clear();
                }
                else {
                    list.elements = new ArrayList<Asn1TariffType>(n);
                }
                int i = 0;
                int n2 = n;
                while (n > 0) {
                    try {
                        final Asn1TariffType e = new Asn1TariffType();
                        // Added before decoding, so if decoding fails the list still holds the
                        // partly filled tariff at index i.
                        list.elements.add(e);
                        Asn1TariffType.decodeValue(perCoder, inputBitStream, e);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = DecoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "TariffType", i);
                        throw wrapException;
                    }
                    --n;
                    ++i;
                    if (n == 0 && moreFragments) {
                        // Starts counting down the next fragment.
                        final int decodeLengthDeterminant = perCoder.decodeLengthDeterminant(inputBitStream, n2);
                        n = decodeLengthDeterminant;
                        n2 = decodeLengthDeterminant;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return list;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Unchecked rethrow for this class's catch blocks.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
            throw (T)t;
        }
    }
    
    /**
     * List of IA5Strings with no bound on the list size or on each string's length, coded through
     * PerKMCString with the alphabet information in _cEPAInfo_element.
     */
    public static class CarrierIA5 extends SequenceOf<IA5String>
    {
        /**
         * Assigned in the static initializer at the end of the class, to the same
         * IA5StringPAInfo.paInfo object used by the outer class's IA5 fields.
         */
        public static final EPAInfo _cEPAInfo_element;
        
        public CarrierIA5() {
        }
        
        /**
         * Hands the array to SequenceOf without inspecting the strings.
         */
        public CarrierIA5(final IA5String[] array) {
            super(array);
        }
        
        @Override
        public CarrierIA5 clone() {
            // Clones each string into a new ArrayList, so the copy's list is separate from this
            // one.
            final CarrierIA5 carrierIA5 = (CarrierIA5)super.clone();
            carrierIA5.elements = new ArrayList<IA5String>(this.elements.size());
            final Iterator<IA5String> iterator = this.elements.iterator();
            while (iterator.hasNext()) {
                carrierIA5.elements.add(iterator.next().clone());
            }
            return carrierIA5;
        }
        
        /**
         * Compares sizes, then each string through IA5String.equalTo, in order.
         */
        public boolean equalTo(final CarrierIA5 carrierIA5) {
            final int size = this.getSize();
            if (size != carrierIA5.getSize()) {
                return false;
            }
            for (int i = 0; i < size; ++i) {
                if (!this.get(i).equalTo(carrierIA5.get(i))) {
                    return false;
                }
            }
            return true;
        }
        
        /**
         * Unchecked cast to CarrierIA5.
         */
        @Override
        public boolean equalTo(final SequenceOf sequenceOf) {
            return this.equalTo((CarrierIA5)sequenceOf);
        }
        
        /**
         * Unchecked cast for the AbstractData entry point.
         */
        @Override
        public boolean abstractEqualTo(final AbstractData abstractData) {
            return this.equalTo((CarrierIA5)abstractData);
        }
        
        /**
         * 553 plus the list's hash, which depends on the element order.
         */
        @Override
        public int hashCode() {
            int n = 553;
            if (this.elements != null) {
                n += this.elements.hashCode();
            }
            return n;
        }
        
        /**
         * Writes the count, then each string through PerKMCString, with a new determinant at each
         * fragment boundary.
         */
        public static int encodeValue(final PerCoder perCoder, final OutputBitStream outputBitStream, final CarrierIA5 list) throws IOException, EncoderException, EncodeFailedException {
            try {
                int n = 0;
                int size = list.elements.size();
                final int encodeLengthDeterminant = perCoder.encodeLengthDeterminant(size, outputBitStream);
                n += 0 + encodeLengthDeterminant;
                boolean moreFragments = perCoder.moreFragments();
                int n2;
                if (moreFragments) {
                    n2 = perCoder.fragmentLength();
                }
                else {
                    n2 = size;
                }
                int n3 = 0;
                while (size > 0) {
                    try {
                        // No size limit is passed, so every string length reaches PerKMCString
                        // unchecked here.
                        n += PerKMCString.encode(perCoder, list.elements.get(n3).stringValue(), CarrierIA5._cEPAInfo_element, outputBitStream);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = EncoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "IA5String", n3);
                        throw wrapException;
                    }
                    --size;
                    --n2;
                    ++n3;
                    // Writes the determinant for the remaining strings once the current fragment
                    // is exhausted.
                    if (n2 == 0 && moreFragments) {
                        final int encodeLengthDeterminant2 = perCoder.encodeLengthDeterminant(size, outputBitStream);
                        n += encodeLengthDeterminant2;
                        moreFragments = perCoder.moreFragments();
                        if (moreFragments) {
                            n2 = perCoder.fragmentLength();
                        }
                        else {
                            n2 = size;
                        }
                    }
                }
                return n;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Reads the count, resets the list, and decodes each string with no length bound,
         * continuing across fragments.
         */
        public static CarrierIA5 decodeValue(final PerCoder perCoder, final InputBitStream inputBitStream, final CarrierIA5 list) throws IOException, DecoderException, DecodeFailedException {
            try {
                int n = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean moreFragments = perCoder.moreFragments();
                if (list.elements != null) {
                    list.elements.clear();
                }
                else {
                    list.elements = new ArrayList<IA5String>(n);
                }
                int i = 0;
                int n2 = n;
                while (n > 0) {
                    try {
                        // -1 means no size bound, matching the encoder, which passes none.
                        final IA5String e = new IA5String(PerKMCString.decode(perCoder, inputBitStream, -1, CarrierIA5._cEPAInfo_element));
                        list.elements.add(e);
                    }
                    catch (Exception ex) {
                        final VisitorException wrapException = DecoderException.wrapException(ex);
                        wrapException.appendElementContext(null, "IA5String", i);
                        throw wrapException;
                    }
                    --n;
                    ++i;
                    if (n == 0 && moreFragments) {
                        // The next fragment's count replaces both counters.
                        final int decodeLengthDeterminant = perCoder.decodeLengthDeterminant(inputBitStream, n2);
                        n = decodeLengthDeterminant;
                        n2 = decodeLengthDeterminant;
                        moreFragments = perCoder.moreFragments();
                    }
                }
                return list;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Unchecked rethrow for this class's catch blocks.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
            throw (T)t;
        }
        
        static {
            // Runs once when the class is initialized, before any encodeValue or decodeValue call
            // can read the constant.
            _cEPAInfo_element = IA5StringPAInfo.paInfo;
        }
    }
}
