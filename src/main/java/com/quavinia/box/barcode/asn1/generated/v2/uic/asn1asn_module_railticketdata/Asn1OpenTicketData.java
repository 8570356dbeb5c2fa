/*
 * Holds one open-ticket record as 41 public fields and converts it to and from PER bits.
 * decodeValue reads an extension bit and 40 presence bits, then the mandatory returnIncluded bit
 * and each present field in one fixed order. encodeValue writes the same preamble and fields in
 * that same order and returns the number of bits it wrote. The nested SequenceOf classes code each
 * list-valued field as a length determinant followed by its elements, and they start a new
 * determinant whenever the coder reports another fragment. Four fields have defaults: when one of
 * them is null, the getters, equalTo and printValue use the shared constant, and a canonical
 * encoder leaves out a value that equals it. clone, equalTo, hashCode and printValue walk the
 * fields in the same order as the coders.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;
import java.io.IOException;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.asn1.AbstractData;
import printing.PrintHelper;
import com.obvivia.asn1.SequenceOf;
import java.util.ArrayList;

@SuppressWarnings("All")
public class Asn1OpenTicketData extends com.obvivia.asn1.Sequence {


	/**
	 * Used when stationCodeTable is null. getStationCodeTable returns a clone of it, equalTo
	 * compares a null side against it, printValue prints it when implied values are on, and the
	 * strict decoder rejects an encoded value equal to it.
	 */
	static public final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType stationCodeTable__default =
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType.stationUIC;
	/**
	 * The INTEGER 0 stands in for an absent validFromDay in getValidFromDay, equalTo and
	 * printValue. A single object is shared by all instances, and setValidFromDayToDefault stores
	 * a clone of it rather than the constant itself.
	 */
	static public final com.obvivia.asn1.INTEGER validFromDay__default = new com.obvivia.asn1.INTEGER(0);
	/**
	 * Stands in for an absent validUntilDay in the same way as validFromDay__default. It is also
	 * the value that the strict decoder refuses to see encoded explicitly.
	 */
	static public final com.obvivia.asn1.INTEGER validUntilDay__default = new com.obvivia.asn1.INTEGER(0);
	/**
	 * The enumerator second is what getClassCode, equalTo and printValue use when classCode is
	 * null. A canonical encoder sends presence 0 for a classCode equal to it.
	 */
	static public final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TravelClassType classCode__default =
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TravelClassType.second;
	/**
	 * Each of the next five constants copies the one declared just before it, so all six end up as
	 * the same IA5StringPAInfo.paInfo object. Each initializer reads through a class-qualified
	 * name, so moving one above the constant it reads still compiles but leaves it null during
	 * class initialization.
	 */
	static public final com.obvivia.metadata.EPAInfo _cEPAInfo_referenceIA5 =
		com.obvivia.metadata.IA5StringPAInfo.paInfo;
	static public final com.obvivia.metadata.EPAInfo _cEPAInfo_productOwnerIA5 =
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData._cEPAInfo_referenceIA5;
	static public final com.obvivia.metadata.EPAInfo _cEPAInfo_productIdIA5 =
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData._cEPAInfo_productOwnerIA5;
	static public final com.obvivia.metadata.EPAInfo _cEPAInfo_fromStationIA5 =
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData._cEPAInfo_productIdIA5;
	static public final com.obvivia.metadata.EPAInfo _cEPAInfo_toStationIA5 =
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData._cEPAInfo_fromStationIA5;
	/**
	 * serviceLevel shares the same permitted-alphabet info as the other IA5 fields. Its coder
	 * calls differ only in passing the size bounds 1 and 2.
	 */
	static public final com.obvivia.metadata.EPAInfo _cEPAInfo_serviceLevel =
		com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData._cEPAInfo_toStationIA5;


	/**
	 * A list of Asn1RegionalValidityType entries, coded by ValidRegion. A null field means absent.
	 * An empty list counts as present and is encoded as a zero length determinant.
	 */
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.ValidRegion validRegion;
	public com.obvivia.asn1.UTF8String16 validRegionDesc;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.Tariffs tariffs;
	/**
	 * A day value coded in -367..700 and defaulting to 0. When the field is null, getValidFromDay
	 * returns 0, and equalTo treats null and an explicit 0 as equal.
	 */
	public com.obvivia.asn1.INTEGER validFromDay;
	/**
	 * Coded in 0..1439. This field has no default, so null means absent and getValidFromTime would
	 * throw on it.
	 */
	public com.obvivia.asn1.INTEGER validFromTime;
	/**
	 * Coded in -60..60. Both the encoder and the decoder reject anything outside that range with a
	 * value-range error.
	 */
	public com.obvivia.asn1.INTEGER validFromUTCOffset;
	/**
	 * Coded in -1..370 and defaulting to 0. It follows the same null-means-default rules as
	 * validFromDay.
	 */
	public com.obvivia.asn1.INTEGER validUntilDay;
	public com.obvivia.asn1.INTEGER validUntilTime;
	public com.obvivia.asn1.INTEGER validUntilUTCOffset;
	/**
	 * An IA5 string with no size bound. It is coded with the shared permitted-alphabet info in
	 * _cEPAInfo_referenceIA5.
	 */
	public com.obvivia.asn1.IA5String referenceIA5;
	/**
	 * An unconstrained integer. The coder writes its own length, so any long the INTEGER holds can
	 * be sent.
	 */
	public com.obvivia.asn1.INTEGER referenceNum;
	public com.obvivia.asn1.IA5String productOwnerIA5;
	/**
	 * Coded in 1..32000. The encoder rejects 0 and any value above 32000 before writing anything.
	 */
	public com.obvivia.asn1.INTEGER productOwnerNum;
	public com.obvivia.asn1.IA5String productIdIA5;
	/**
	 * Coded in 0..65535, which in unaligned PER takes 16 bits.
	 */
	public com.obvivia.asn1.INTEGER productIdNum;
	public com.obvivia.asn1.IA5String fromStationIA5;
	public com.obvivia.asn1.UTF8String16 fromStationNameUTF8;
	/**
	 * Coded in 1..9999999. That range has 9999999 values, which needs 24 bits in unaligned PER
	 * because 2^23 is only 8388608.
	 */
	public com.obvivia.asn1.INTEGER fromStationNum;
	public com.obvivia.asn1.IA5String toStationIA5;
	public com.obvivia.asn1.UTF8String16 toStationNameUTF8;
	public com.obvivia.asn1.INTEGER toStationNum;
	/**
	 * An enumeration with five root values, sent as an index in 0..4 with no extension bit. A null
	 * field reads as stationUIC through the getter.
	 */
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CodeTableType stationCodeTable;
	/**
	 * Each element of this list is an INTEGER in 0..370, checked one by one by ActivatedDay.
	 */
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.ActivatedDay activatedDay;
	/**
	 * An extensible enumeration with twelve root values. Its coding starts with one bit that
	 * separates root indices from extension indices.
	 */
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TravelClassType classCode;
	/**
	 * The mandatory field. It is always sent as a single bit with no presence flag, right after
	 * issuerAutorizationId.
	 */
	public com.obvivia.asn1.BOOLEAN returnIncluded;
	/**
	 * Must hold 1 or 2 characters. encodeValue checks getSize() and rejects any other length with
	 * a size-constraint error.
	 */
	public com.obvivia.asn1.IA5String serviceLevel;
	/**
	 * Each element is an INTEGER in 1..32000, checked by CarrierNum on both encode and decode.
	 */
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.CarrierNum carrierNum;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.CarrierIA5 carrierIA5;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.IncludedServiceBrands includedServiceBrands;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.ExcludedServiceBrands excludedServiceBrands;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.VatDetail vatDetail;
	/**
	 * An unconstrained integer with no range check in this class.
	 */
	public com.obvivia.asn1.INTEGER price;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LuggageRestrictionType luggage;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.IncludedAddOns includedAddOns;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1ReturnRouteDescriptionType returnDescription;
	public com.obvivia.asn1.INTEGER issuerAutorizationId;
	public com.obvivia.asn1.INTEGER extIssuerId;
	public com.obvivia.asn1.UTF8String16 infoText;
	/**
	 * Each element is an INTEGER in 0..31, which is 5 bits apiece in unaligned PER.
	 */
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.IncludedTransportType includedTransportType;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1OpenTicketData.ExcludedTransportType excludedTransportType;
	public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1ExtensionData extension;


	/**
	 * Leaves every field null, including the mandatory returnIncluded. Set it before calling
	 * encodeValue, clone or equalTo, because all three dereference it.
	 */
	public Asn1OpenTicketData() {
	}



    // PER decoding: reads the extension marker and the presence bits, decodes each present
    // field in order, then skips any extension additions.
    public static Asn1OpenTicketData decodeValue(PerCoder dec, InputBitStream strm, Asn1OpenTicketData buff) throws IOException, DecoderException, DecodeFailedException {
        // The catch-all at the end passes any Throwable to Tariffs.rethrow$. That method throws it
        // unchanged, so callers receive the original checked or unchecked exception rather than a
        // wrapper.
        try {
            // When this bit is set, extension additions follow the root fields and are skipped at
            // the end. When it is clear, the method returns straight after the extension field.
            boolean extMarkBit = strm.readBit();
            // The 40 presence bits come in encoding order, which is not the field declaration
            // order. This list must stay in step with the writeBit calls in encodeValue. With the
            // extension bit, the preamble is 41 bits.
            boolean referenceNumPresent = strm.readBit();
            boolean referenceIA5Present = strm.readBit();
            boolean productOwnerNumPresent = strm.readBit();
            boolean productOwnerIA5Present = strm.readBit();
            boolean productIdNumPresent = strm.readBit();
            boolean productIdIA5Present = strm.readBit();
            boolean extIssuerIdPresent = strm.readBit();
            boolean issuerAutorizationIdPresent = strm.readBit();
            boolean stationCodeTablePresent = strm.readBit();
            boolean fromStationNumPresent = strm.readBit();
            boolean fromStationIA5Present = strm.readBit();
            boolean toStationNumPresent = strm.readBit();
            boolean toStationIA5Present = strm.readBit();
            boolean fromStationNameUTF8Present = strm.readBit();
            boolean toStationNameUTF8Present = strm.readBit();
            boolean validRegionDescPresent = strm.readBit();
            boolean validRegionPresent = strm.readBit();
            boolean returnDescriptionPresent = strm.readBit();
            boolean validFromDayPresent = strm.readBit();
            boolean validFromTimePresent = strm.readBit();
            boolean validFromUTCOffsetPresent = strm.readBit();
            boolean validUntilDayPresent = strm.readBit();
            boolean validUntilTimePresent = strm.readBit();
            boolean validUntilUTCOffsetPresent = strm.readBit();
            boolean activatedDayPresent = strm.readBit();
            boolean classCodePresent = strm.readBit();
            boolean serviceLevelPresent = strm.readBit();
            boolean carrierNumPresent = strm.readBit();
            boolean carrierIA5Present = strm.readBit();
            boolean includedServiceBrandsPresent = strm.readBit();
            boolean excludedServiceBrandsPresent = strm.readBit();
            boolean tariffsPresent = strm.readBit();
            boolean pricePresent = strm.readBit();
            boolean vatDetailPresent = strm.readBit();
            boolean infoTextPresent = strm.readBit();
            boolean includedAddOnsPresent = strm.readBit();
            boolean luggagePresent = strm.readBit();
            boolean includedTransportTypePresent = strm.readBit();
            boolean excludedTransportTypePresent = strm.readBit();
            boolean extensionPresent = strm.readBit();
            // An INTEGER already in buff is reused and overwritten through setValue. A new one is
            // created only when the field is still null.
            if (referenceNumPresent) {
                try {
                    if ((buff.referenceNum) == null) {
                        buff.referenceNum = new INTEGER();
                    }
                    buff.referenceNum.setValue(dec.decodeUnconstrainedWholeNumber(strm));
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("referenceNum", "INTEGER");
                    throw __re;
                }
            } else {
                // Clearing an absent field stops a value left from an earlier decode into the same
                // buff from surviving into this result.
                buff.referenceNum = null;
            }
            if (referenceIA5Present) {
                try {
                    // Strings are rebuilt as new IA5String objects on every decode instead of
                    // being overwritten in place. Unlike the serviceLevel call further down, this
                    // call passes no 1 and 2 bounds.
                    buff.referenceIA5 = new IA5String(PerKMCString.decode(dec, strm, -1, _cEPAInfo_referenceIA5));
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("referenceIA5", "IA5String");
                    throw __re;
                }
            } else {
                buff.referenceIA5 = null;
            }
            if (productOwnerNumPresent) {
                try {
                    if ((buff.productOwnerNum) == null) {
                        buff.productOwnerNum = new INTEGER();
                    }
                    // PER codes a constrained number as its offset from the lower bound, so 1 is
                    // sent as 0 and 32000 as 31999. That takes 15 bits in unaligned PER.
                    long __incr = dec.decodeConstrainedWholeNumber(strm, 1L, 32000L);
                    // A decoded value above 32000 raises a value-range error before it is stored.
                    // The catch below then tags that error with productOwnerNum.
                    if (__incr > 32000L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, __incr);
                    }
                    buff.productOwnerNum.setValue(__incr);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("productOwnerNum", "INTEGER");
                    throw __re;
                }
            } else {
                buff.productOwnerNum = null;
            }
            if (productOwnerIA5Present) {
                try {
                    buff.productOwnerIA5 = new IA5String(PerKMCString.decode(dec, strm, -1, _cEPAInfo_productOwnerIA5));
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("productOwnerIA5", "IA5String");
                    throw __re;
                }
            } else {
                buff.productOwnerIA5 = null;
            }
            if (productIdNumPresent) {
                try {
                    if ((buff.productIdNum) == null) {
                        buff.productIdNum = new INTEGER();
                    }
                    // The range 0..65535 starts at zero, so the coded offset equals the value
                    // itself: 300 is sent as 300.
                    long __incr = dec.decodeConstrainedWholeNumber(strm, 0L, 65535L);
                    if (__incr > 65535L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, __incr);
                    }
                    buff.productIdNum.setValue(__incr);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("productIdNum", "INTEGER");
                    throw __re;
                }
            } else {
                buff.productIdNum = null;
            }
            if (productIdIA5Present) {
                try {
                    buff.productIdIA5 = new IA5String(PerKMCString.decode(dec, strm, -1, _cEPAInfo_productIdIA5));
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("productIdIA5", "IA5String");
                    throw __re;
                }
            } else {
                buff.productIdIA5 = null;
            }
            if (extIssuerIdPresent) {
                try {
                    if ((buff.extIssuerId) == null) {
                        buff.extIssuerId = new INTEGER();
                    }
                    // Unconstrained like referenceNum. The number's own length prefix tells the
                    // coder how many octets to read.
                    buff.extIssuerId.setValue(dec.decodeUnconstrainedWholeNumber(strm));
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("extIssuerId", "INTEGER");
                    throw __re;
                }
            } else {
                buff.extIssuerId = null;
            }
            if (issuerAutorizationIdPresent) {
                try {
                    if ((buff.issuerAutorizationId) == null) {
                        buff.issuerAutorizationId = new INTEGER();
                    }
                    buff.issuerAutorizationId.setValue(dec.decodeUnconstrainedWholeNumber(strm));
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("issuerAutorizationId", "INTEGER");
                    throw __re;
                }
            } else {
                buff.issuerAutorizationId = null;
            }
            // The mandatory field is read as one bit and is not guarded by any presence flag. Its
            // position between issuerAutorizationId and stationCodeTable is fixed by the encoding,
            // so moving this block would shift every later field by one bit.
            try {
                if ((buff.returnIncluded) == null) {
                    buff.returnIncluded = new BOOLEAN();
                }
                (buff.returnIncluded).setValue(strm.readBit());
            } catch (Exception __e) {
                VisitorException __re = DecoderException.wrapException(__e);
                __re.appendFieldContext("returnIncluded", "BOOLEAN");
                throw __re;
            }
            if (stationCodeTablePresent) {
                try {
                    // The index is coded in 0..4, which is 3 bits in unaligned PER, and is mapped
                    // to an enumerator by position through valueAt. No extension bit comes before
                    // it, unlike classCode.
                    int eIdx = (int) dec.decodeConstrainedWholeNumber(strm, 0L, 4L);
                    if (((eIdx < 0) || (eIdx > 4))) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, ("index = " + eIdx));
                    }
                    buff.stationCodeTable = Asn1CodeTableType.valueAt(eIdx);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw __re;
                }
                // In strict mode, a present value equal to the default is an encoding error,
                // because a canonical encoder would have left it out. An explicit stationUIC in
                // the stream triggers this error.
                if (dec.isStrictCodingEnabled() && (buff.stationCodeTable).abstractEqualTo(stationCodeTable__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                buff.stationCodeTable = null;
            }
            if (fromStationNumPresent) {
                try {
                    if ((buff.fromStationNum) == null) {
                        buff.fromStationNum = new INTEGER();
                    }
                    // The range 1..9999999 is coded as an offset from 1, so station 1 is sent as
                    // 0. Any decoded value above the upper bound is rejected just below.
                    long __incr = dec.decodeConstrainedWholeNumber(strm, 1L, 9999999L);
                    if (__incr > 9999999L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, __incr);
                    }
                    buff.fromStationNum.setValue(__incr);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("fromStationNum", "INTEGER");
                    throw __re;
                }
            } else {
                buff.fromStationNum = null;
            }
            if (fromStationIA5Present) {
                try {
                    buff.fromStationIA5 = new IA5String(PerKMCString.decode(dec, strm, -1, _cEPAInfo_fromStationIA5));
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("fromStationIA5", "IA5String");
                    throw __re;
                }
            } else {
                buff.fromStationIA5 = null;
            }
            if (toStationNumPresent) {
                try {
                    if ((buff.toStationNum) == null) {
                        buff.toStationNum = new INTEGER();
                    }
                    long __incr = dec.decodeConstrainedWholeNumber(strm, 1L, 9999999L);
                    if (__incr > 9999999L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, __incr);
                    }
                    buff.toStationNum.setValue(__incr);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("toStationNum", "INTEGER");
                    throw __re;
                }
            } else {
                buff.toStationNum = null;
            }
            if (toStationIA5Present) {
                try {
                    buff.toStationIA5 = new IA5String(PerKMCString.decode(dec, strm, -1, _cEPAInfo_toStationIA5));
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("toStationIA5", "IA5String");
                    throw __re;
                }
            } else {
                buff.toStationIA5 = null;
            }
            // UTF-8 text is read with PerUTF8.decode2 and wrapped in a new UTF8String16.
            // encodeValue writes these fields with the matching PerUTF8.encode2.
            if (fromStationNameUTF8Present) {
                try {
                     buff.fromStationNameUTF8 = new UTF8String16(PerUTF8.decode2(dec, strm));
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("fromStationNameUTF8", "UTF8String");
                    throw __re;
                }
            } else {
                buff.fromStationNameUTF8 = null;
            }
            if (toStationNameUTF8Present) {
                try {
                     buff.toStationNameUTF8 = new UTF8String16(PerUTF8.decode2(dec, strm));
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("toStationNameUTF8", "UTF8String");
                    throw __re;
                }
            } else {
                buff.toStationNameUTF8 = null;
            }
            if (validRegionDescPresent) {
                try {
                     buff.validRegionDesc = new UTF8String16(PerUTF8.decode2(dec, strm));
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("validRegionDesc", "UTF8String");
                    throw __re;
                }
            } else {
                buff.validRegionDesc = null;
            }
            // ValidRegion.decodeValue clears and refills the list already held in buff. A buff
            // reused across decodes therefore keeps the same ValidRegion and list objects.
            if (validRegionPresent) {
                try {
                    if ((buff.validRegion) == null) {
                        buff.validRegion = new ValidRegion();
                    }
                    ValidRegion.decodeValue(dec, strm, buff.validRegion);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("validRegion", "SEQUENCE OF");
                    throw __re;
                }
            } else {
                buff.validRegion = null;
            }
            // Decoding of the nested structure is handed to its own decodeValue, which reads its
            // fields from the same bit stream at the current position.
            if (returnDescriptionPresent) {
                try {
                    if ((buff.returnDescription) == null) {
                        buff.returnDescription = new Asn1ReturnRouteDescriptionType();
                    }
                    Asn1ReturnRouteDescriptionType.decodeValue(dec, strm, buff.returnDescription);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("returnDescription", "ReturnRouteDescriptionType");
                    throw __re;
                }
            } else {
                buff.returnDescription = null;
            }
            if (validFromDayPresent) {
                try {
                    if ((buff.validFromDay) == null) {
                        buff.validFromDay = new INTEGER();
                    }
                    // The range -367..700 holds 1068 values, so it takes 11 bits in unaligned PER.
                    // The offset from -367 is what is sent: -367 becomes 0 and 0 becomes 367.
                    long __incr = dec.decodeConstrainedWholeNumber(strm, -367L, 700L);
                    if (__incr > 700L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, __incr);
                    }
                    buff.validFromDay.setValue(__incr);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("validFromDay", "INTEGER");
                    throw __re;
                }
                // The value 0 equals the default, so under strict coding an explicitly encoded 0
                // is refused, just as for stationCodeTable.
                if (dec.isStrictCodingEnabled() && (buff.validFromDay).abstractEqualTo(validFromDay__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validFromDay' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                buff.validFromDay = null;
            }
            if (validFromTimePresent) {
                try {
                    if ((buff.validFromTime) == null) {
                        buff.validFromTime = new INTEGER();
                    }
                    // The range 0..1439 holds 1440 values, which fits in 11 bits in unaligned PER.
                    // The value 600, for example, is sent as 600.
                    long __incr = dec.decodeConstrainedWholeNumber(strm, 0L, 1439L);
                    if (__incr > 1439L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, __incr);
                    }
                    buff.validFromTime.setValue(__incr);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("validFromTime", "INTEGER");
                    throw __re;
                }
            } else {
                buff.validFromTime = null;
            }
            if (validFromUTCOffsetPresent) {
                try {
                    if ((buff.validFromUTCOffset) == null) {
                        buff.validFromUTCOffset = new INTEGER();
                    }
                    // The range -60..60 holds 121 values, which is 7 bits in unaligned PER. An
                    // offset of -60 is sent as 0 and +60 as 120.
                    long __incr = dec.decodeConstrainedWholeNumber(strm, -60L, 60L);
                    if (__incr > 60L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, __incr);
                    }
                    buff.validFromUTCOffset.setValue(__incr);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("validFromUTCOffset", "INTEGER");
                    throw __re;
                }
            } else {
                buff.validFromUTCOffset = null;
            }
            if (validUntilDayPresent) {
                try {
                    if ((buff.validUntilDay) == null) {
                        buff.validUntilDay = new INTEGER();
                    }
                    // The range -1..370 holds 372 values, which is 9 bits in unaligned PER. -1 is
                    // sent as 0 and 370 as 371.
                    long __incr = dec.decodeConstrainedWholeNumber(strm, -1L, 370L);
                    if (__incr > 370L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, __incr);
                    }
                    buff.validUntilDay.setValue(__incr);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("validUntilDay", "INTEGER");
                    throw __re;
                }
                if (dec.isStrictCodingEnabled() && (buff.validUntilDay).abstractEqualTo(validUntilDay__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                buff.validUntilDay = null;
            }
            if (validUntilTimePresent) {
                try {
                    if ((buff.validUntilTime) == null) {
                        buff.validUntilTime = new INTEGER();
                    }
                    long __incr = dec.decodeConstrainedWholeNumber(strm, 0L, 1439L);
                    if (__incr > 1439L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, __incr);
                    }
                    buff.validUntilTime.setValue(__incr);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("validUntilTime", "INTEGER");
                    throw __re;
                }
            } else {
                buff.validUntilTime = null;
            }
            if (validUntilUTCOffsetPresent) {
                try {
                    if ((buff.validUntilUTCOffset) == null) {
                        buff.validUntilUTCOffset = new INTEGER();
                    }
                    long __incr = dec.decodeConstrainedWholeNumber(strm, -60L, 60L);
                    if (__incr > 60L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, __incr);
                    }
                    buff.validUntilUTCOffset.setValue(__incr);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("validUntilUTCOffset", "INTEGER");
                    throw __re;
                }
            } else {
                buff.validUntilUTCOffset = null;
            }
            if (activatedDayPresent) {
                try {
                    if ((buff.activatedDay) == null) {
                        buff.activatedDay = new ActivatedDay();
                    }
                    // ActivatedDay.decodeValue reads a length and then each day in 0..370,
                    // refilling the list held in buff.
                    ActivatedDay.decodeValue(dec, strm, buff.activatedDay);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("activatedDay", "SEQUENCE OF");
                    throw __re;
                }
            } else {
                buff.activatedDay = null;
            }
            if (classCodePresent) {
                try {
                    // This leading bit separates root values from extension values. Clear means a
                    // constrained index in 0..11 follows. Set means a normally small number
                    // follows.
                    boolean extMark = strm.readBit();
                    if (!extMark) {
                        // There are twelve root enumerators, so the index takes 4 bits in
                        // unaligned PER. Index 1, for example, maps through valueAt(1) to the
                        // second enumerator.
                        int eIdx = (int) dec.decodeConstrainedWholeNumber(strm, 0L, 11L);
                        if (((eIdx < 0) || (eIdx > 11))) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, ("index = " + eIdx));
                        }
                        buff.classCode = Asn1TravelClassType.valueAt(eIdx);
                    } else {
                        // Extension indices are numbered after the twelve root values, so a
                        // normally small number 0 gives index 12. Every such index is stored as
                        // unknownEnumerator(), and the index itself is not kept.
                        int eIdx = (int) dec.decodeNormallySmallNumber(strm) + 12;
                        if (eIdx >= 0) {
                            buff.classCode = Asn1TravelClassType.unknownEnumerator();
                        } else {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, ("index = " + eIdx));
                        }
                    }
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("classCode", "TravelClassType");
                    throw __re;
                }
                // Under strict coding, an encoded classCode equal to the default enumerator second
                // is refused, because canonical output would have omitted it.
                if (dec.isStrictCodingEnabled() && (buff.classCode).abstractEqualTo(classCode__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'classCode' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                buff.classCode = null;
            }
            if (serviceLevelPresent) {
                try {
                    // This string takes explicit bounds 1 and 2, matching the size check in
                    // encodeValue, so a three-character service level fails both ways.
                    buff.serviceLevel = new IA5String(PerKMCString.decode(dec, strm, 1, 2, _cEPAInfo_serviceLevel));
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("serviceLevel", "IA5String");
                    throw __re;
                }
            } else {
                buff.serviceLevel = null;
            }
            if (carrierNumPresent) {
                try {
                    if ((buff.carrierNum) == null) {
                        buff.carrierNum = new CarrierNum();
                    }
                    // Each list type has its own decodeValue with its own element ranges. For
                    // CarrierNum, every element is an INTEGER in 1..32000.
                    CarrierNum.decodeValue(dec, strm, buff.carrierNum);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw __re;
                }
            } else {
                buff.carrierNum = null;
            }
            if (carrierIA5Present) {
                try {
                    if ((buff.carrierIA5) == null) {
                        buff.carrierIA5 = new CarrierIA5();
                    }
                    CarrierIA5.decodeValue(dec, strm, buff.carrierIA5);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw __re;
                }
            } else {
                buff.carrierIA5 = null;
            }
            if (includedServiceBrandsPresent) {
                try {
                    if ((buff.includedServiceBrands) == null) {
                        buff.includedServiceBrands = new IncludedServiceBrands();
                    }
                    IncludedServiceBrands.decodeValue(dec, strm, buff.includedServiceBrands);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
                    throw __re;
                }
            } else {
                buff.includedServiceBrands = null;
            }
            if (excludedServiceBrandsPresent) {
                try {
                    if ((buff.excludedServiceBrands) == null) {
                        buff.excludedServiceBrands = new ExcludedServiceBrands();
                    }
                    ExcludedServiceBrands.decodeValue(dec, strm, buff.excludedServiceBrands);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
                    throw __re;
                }
            } else {
                buff.excludedServiceBrands = null;
            }
            if (tariffsPresent) {
                try {
                    if ((buff.tariffs) == null) {
                        buff.tariffs = new Tariffs();
                    }
                    Tariffs.decodeValue(dec, strm, buff.tariffs);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("tariffs", "SEQUENCE OF");
                    throw __re;
                }
            } else {
                buff.tariffs = null;
            }
            if (pricePresent) {
                try {
                    if ((buff.price) == null) {
                        buff.price = new INTEGER();
                    }
                    // Unconstrained like referenceNum. The coder reads the number's own length
                    // first, then that many octets.
                    buff.price.setValue(dec.decodeUnconstrainedWholeNumber(strm));
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("price", "INTEGER");
                    throw __re;
                }
            } else {
                buff.price = null;
            }
            if (vatDetailPresent) {
                try {
                    if ((buff.vatDetail) == null) {
                        buff.vatDetail = new VatDetail();
                    }
                    VatDetail.decodeValue(dec, strm, buff.vatDetail);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("vatDetail", "SEQUENCE OF");
                    throw __re;
                }
            } else {
                buff.vatDetail = null;
            }
            if (infoTextPresent) {
                try {
                     buff.infoText = new UTF8String16(PerUTF8.decode2(dec, strm));
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("infoText", "UTF8String");
                    throw __re;
                }
            } else {
                buff.infoText = null;
            }
            if (includedAddOnsPresent) {
                try {
                    if ((buff.includedAddOns) == null) {
                        buff.includedAddOns = new IncludedAddOns();
                    }
                    IncludedAddOns.decodeValue(dec, strm, buff.includedAddOns);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("includedAddOns", "SEQUENCE OF");
                    throw __re;
                }
            } else {
                buff.includedAddOns = null;
            }
            if (luggagePresent) {
                try {
                    if ((buff.luggage) == null) {
                        buff.luggage = new Asn1LuggageRestrictionType();
                    }
                    Asn1LuggageRestrictionType.decodeValue(dec, strm, buff.luggage);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("luggage", "LuggageRestrictionType");
                    throw __re;
                }
            } else {
                buff.luggage = null;
            }
            if (includedTransportTypePresent) {
                try {
                    if ((buff.includedTransportType) == null) {
                        buff.includedTransportType = new IncludedTransportType();
                    }
                    IncludedTransportType.decodeValue(dec, strm, buff.includedTransportType);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("includedTransportType", "SEQUENCE OF");
                    throw __re;
                }
            } else {
                buff.includedTransportType = null;
            }
            if (excludedTransportTypePresent) {
                try {
                    if ((buff.excludedTransportType) == null) {
                        buff.excludedTransportType = new ExcludedTransportType();
                    }
                    ExcludedTransportType.decodeValue(dec, strm, buff.excludedTransportType);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("excludedTransportType", "SEQUENCE OF");
                    throw __re;
                }
            } else {
                buff.excludedTransportType = null;
            }
            if (extensionPresent) {
                try {
                    if ((buff.extension) == null) {
                        buff.extension = new Asn1ExtensionData();
                    }
                    // The last root field. Whatever the extension bit says, Asn1ExtensionData
                    // reads its own content from the stream.
                    Asn1ExtensionData.decodeValue(dec, strm, buff.extension);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("extension", "ExtensionData");
                    throw __re;
                }
            } else {
                buff.extension = null;
            }
            // Without the extension bit, the root fields are the whole value and nothing more is
            // read.
            if (!extMarkBit) {
                return buff;
            }
            // The normally small length gives the number of addition presence bits that follow. A
            // count of 3 means three bits.
            int addCount = dec.decodeNormallySmallLength(strm);
            // A fragmented count would mean 16384 or more additions, and that is rejected
            // outright.
            if (dec.moreFragments()) {
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            int extIndex = 0;
            int addSize = 0;
            if (addCount > 0) {
                // Only additions whose bit is set have an encoding to skip. For example, bits 1,
                // 0, 1 give addSize 2, so two skips follow.
                for (int gIdx=0; gIdx<(addCount + 0); gIdx++) {
                    boolean cPresent = strm.readBit();
                    if (cPresent) {
                        addSize++;
                    }
                }
            }
            dec.createNestedStream(strm).close();
            // Extension additions are not known to this version and are skipped
            while (extIndex < addSize) {
                try {
                    // Each present addition is carried as a length-prefixed open type, so
                    // PerOctets.skip can pass over it without knowing its type. extIndex counts
                    // the skips so that a failure names the addition being skipped.
                    PerOctets.skip(dec, strm);
                    extIndex++;
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendExtensionContext(null, extIndex);
                    throw __re;
                }
            }
            // Under strict coding, an extension bit followed by no present additions is invalid,
            // because the encoder should have written the bit as 0.
            if (dec.isStrictCodingEnabled() && addSize == 0) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
            return buff;
        } catch (Throwable undeclared$) {
            // The throw only satisfies the compiler. rethrow$ never returns normally and rethrows
            // undeclared$ as it is.
            throw Tariffs.rethrow$(undeclared$);
        }
    }
   
   /**
    * Writes the preamble, the returnIncluded bit and each present field in the same order
    * decodeValue reads them. It returns the running sum of the preamble bits, the one
    * returnIncluded bit and each field's reported bit count. The extension bit is always written
    * as 0, so the output never carries extension additions.
    */
   public static int encodeValue(PerCoder coder, OutputBitStream stream, Asn1OpenTicketData data) throws IOException, EncoderException, EncodeFailedException {
      try {
         // Fields with a default value are only encoded when they differ from it under canonical encoding
         boolean stationCodeTablePresent = false;
         boolean validFromDayPresent = false;
         boolean validUntilDayPresent = false;
         boolean classCodePresent = false;
         // Under canonical coding, a stationCodeTable equal to stationUIC gets presence 0 and is
         // left out, while a non-canonical coder sends it anyway. A null field is absent in both
         // cases.
         if(data.stationCodeTable != null && (!coder.isCanonical() || !data.stationCodeTable.abstractEqualTo(stationCodeTable__default))) {
            stationCodeTablePresent = true;
         }
   
         // Same rule for validFromDay: a non-null value of 0 is sent only when the coder is not
         // canonical.
         if(data.validFromDay != null && (!coder.isCanonical() || !data.validFromDay.abstractEqualTo(validFromDay__default))) {
            validFromDayPresent = true;
         }
   
         if(data.validUntilDay != null && (!coder.isCanonical() || !data.validUntilDay.abstractEqualTo(validUntilDay__default))) {
            validUntilDayPresent = true;
         }
   
         // classCode is compared with the enumerator second. Any other non-null value is always
         // sent.
         if(data.classCode != null && (!coder.isCanonical() || !data.classCode.abstractEqualTo(classCode__default))) {
            classCodePresent = true;
         }
   
         // This is the extension bit. Writing false means decodeValue on the other side returns
         // right after the extension field.
         stream.writeBit(false);
         // Presence bitmap of the optional fields
         stream.writeBit(data.referenceNum != null);
         stream.writeBit(data.referenceIA5 != null);
         stream.writeBit(data.productOwnerNum != null);
         stream.writeBit(data.productOwnerIA5 != null);
         stream.writeBit(data.productIdNum != null);
         stream.writeBit(data.productIdIA5 != null);
         stream.writeBit(data.extIssuerId != null);
         stream.writeBit(data.issuerAutorizationId != null);
         stream.writeBit(stationCodeTablePresent);
         stream.writeBit(data.fromStationNum != null);
         stream.writeBit(data.fromStationIA5 != null);
         stream.writeBit(data.toStationNum != null);
         stream.writeBit(data.toStationIA5 != null);
         stream.writeBit(data.fromStationNameUTF8 != null);
         stream.writeBit(data.toStationNameUTF8 != null);
         stream.writeBit(data.validRegionDesc != null);
         stream.writeBit(data.validRegion != null);
         stream.writeBit(data.returnDescription != null);
         stream.writeBit(validFromDayPresent);
         stream.writeBit(data.validFromTime != null);
         stream.writeBit(data.validFromUTCOffset != null);
         stream.writeBit(validUntilDayPresent);
         stream.writeBit(data.validUntilTime != null);
         stream.writeBit(data.validUntilUTCOffset != null);
         stream.writeBit(data.activatedDay != null);
         stream.writeBit(classCodePresent);
         stream.writeBit(data.serviceLevel != null);
         stream.writeBit(data.carrierNum != null);
         stream.writeBit(data.carrierIA5 != null);
         stream.writeBit(data.includedServiceBrands != null);
         stream.writeBit(data.excludedServiceBrands != null);
         stream.writeBit(data.tariffs != null);
         stream.writeBit(data.price != null);
         stream.writeBit(data.vatDetail != null);
         stream.writeBit(data.infoText != null);
         stream.writeBit(data.includedAddOns != null);
         stream.writeBit(data.luggage != null);
         stream.writeBit(data.includedTransportType != null);
         stream.writeBit(data.excludedTransportType != null);
         stream.writeBit(data.extension != null);
         // 41 preamble bits written so far
         int bitCount = 41;
         // The field is copied into a local once, and the same reference is used both for the
         // presence test and for the value written.
         INTEGER referenceNum = data.referenceNum;
         if(referenceNum != null) {
            try {
               // encodeUnconstrainedWholeNumber returns the bits it wrote, and that count is added
               // to the running total returned at the end.
               bitCount += coder.encodeUnconstrainedWholeNumber(referenceNum.longValue(), stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("referenceNum", "INTEGER");
               throw wrapped;
            }
         }
   
         AbstractString16 referenceIA5 = data.referenceIA5;
         if(referenceIA5 != null) {
            try {
               // PerKMCString.encode writes the string with the shared permitted-alphabet info and
               // returns its bit count.
               bitCount += PerKMCString.encode(coder, referenceIA5.stringValue(), _cEPAInfo_referenceIA5, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("referenceIA5", "IA5String");
               throw wrapped;
            }
         }
   
         INTEGER productOwnerNum = data.productOwnerNum;
         if(productOwnerNum != null) {
            try {
               // The range is checked here before encoding. A value of 0 or 32001 raises a
               // value-range error, which the catch tags with productOwnerNum.
               long value = productOwnerNum.longValue();
               if(value < 1L || value > 32000L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }
   
               bitCount += coder.encodeConstrainedWholeNumber(value, 1L, 32000L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("productOwnerNum", "INTEGER");
               throw wrapped;
            }
         }
   
         AbstractString16 productOwnerIA5 = data.productOwnerIA5;
         if(productOwnerIA5 != null) {
            try {
               bitCount += PerKMCString.encode(coder, productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("productOwnerIA5", "IA5String");
               throw wrapped;
            }
         }
   
         INTEGER productIdNum = data.productIdNum;
         if(productIdNum != null) {
            try {
               long value = productIdNum.longValue();
               // 0..65535 is checked before the constrained encoder is called, so the value 70000
               // fails here instead of being written.
               if(value < 0L || value > 65535L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }
   
               bitCount += coder.encodeConstrainedWholeNumber(value, 0L, 65535L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("productIdNum", "INTEGER");
               throw wrapped;
            }
         }
   
         AbstractString16 productIdIA5 = data.productIdIA5;
         if(productIdIA5 != null) {
            try {
               bitCount += PerKMCString.encode(coder, productIdIA5.stringValue(), _cEPAInfo_productIdIA5, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("productIdIA5", "IA5String");
               throw wrapped;
            }
         }
   
         INTEGER extIssuerId = data.extIssuerId;
         if(extIssuerId != null) {
            try {
               bitCount += coder.encodeUnconstrainedWholeNumber(extIssuerId.longValue(), stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("extIssuerId", "INTEGER");
               throw wrapped;
            }
         }
   
         INTEGER issuerAutorizationId = data.issuerAutorizationId;
         if(issuerAutorizationId != null) {
            try {
               bitCount += coder.encodeUnconstrainedWholeNumber(issuerAutorizationId.longValue(), stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("issuerAutorizationId", "INTEGER");
               throw wrapped;
            }
         }
   
         try {
            // returnIncluded has no presence bit, so it is written every time. If the field is
            // null, the NullPointerException is caught and wrapped with the returnIncluded
            // context.
            stream.writeBit(data.returnIncluded.booleanValue());
         } catch (Exception e) {
            VisitorException wrapped = EncoderException.wrapException(e);
            wrapped.appendFieldContext("returnIncluded", "BOOLEAN");
            throw wrapped;
         }
   
         // This counts the single returnIncluded bit just written, because writeBit itself returns
         // nothing to add.
         ++bitCount;
         if(stationCodeTablePresent) {
            try {
               Asn1CodeTableType stationCodeTable = data.stationCodeTable;
               // indexOf gives the value's position among the five root enumerators. A negative
               // result means the value is not one of them and raises a not-enumerated error.
               int index = stationCodeTable.indexOf();
               if(index < 0) {
                  throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + stationCodeTable.longValue());
               }
   
               bitCount += coder.encodeConstrainedWholeNumber(index, 0L, 4L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("stationCodeTable", "CodeTableType");
               throw wrapped;
            }
         }
   
         INTEGER fromStationNum = data.fromStationNum;
         if(fromStationNum != null) {
            try {
               long value = fromStationNum.longValue();
               // The station number must lie in 1..9999999. A value of 0 is refused here, even
               // though the decoder on the other side would reject it anyway.
               if(value < 1L || value > 9999999L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }
   
               bitCount += coder.encodeConstrainedWholeNumber(value, 1L, 9999999L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("fromStationNum", "INTEGER");
               throw wrapped;
            }
         }
   
         AbstractString16 fromStationIA5 = data.fromStationIA5;
         if(fromStationIA5 != null) {
            try {
               bitCount += PerKMCString.encode(coder, fromStationIA5.stringValue(), _cEPAInfo_fromStationIA5, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("fromStationIA5", "IA5String");
               throw wrapped;
            }
         }
   
         INTEGER toStationNum = data.toStationNum;
         if(toStationNum != null) {
            try {
               long value = toStationNum.longValue();
               if(value < 1L || value > 9999999L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }
   
               bitCount += coder.encodeConstrainedWholeNumber(value, 1L, 9999999L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("toStationNum", "INTEGER");
               throw wrapped;
            }
         }
   
         AbstractString16 toStationIA5 = data.toStationIA5;
         if(toStationIA5 != null) {
            try {
               bitCount += PerKMCString.encode(coder, toStationIA5.stringValue(), _cEPAInfo_toStationIA5, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("toStationIA5", "IA5String");
               throw wrapped;
            }
         }
   
         AbstractString16 fromStationNameUTF8 = data.fromStationNameUTF8;
         if(fromStationNameUTF8 != null) {
            try {
               // encode2 writes the UTF-8 form of the string and returns its bit count, mirroring
               // decode2 in decodeValue.
               bitCount += PerUTF8.encode2(coder, fromStationNameUTF8.stringValue(), stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("fromStationNameUTF8", "UTF8String");
               throw wrapped;
            }
         }
   
         AbstractString16 toStationNameUTF8 = data.toStationNameUTF8;
         if(toStationNameUTF8 != null) {
            try {
               bitCount += PerUTF8.encode2(coder, toStationNameUTF8.stringValue(), stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("toStationNameUTF8", "UTF8String");
               throw wrapped;
            }
         }
   
         AbstractString16 validRegionDesc = data.validRegionDesc;
         if(validRegionDesc != null) {
            try {
               bitCount += PerUTF8.encode2(coder, validRegionDesc.stringValue(), stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("validRegionDesc", "UTF8String");
               throw wrapped;
            }
         }
   
         ValidRegion validRegion = data.validRegion;
         if(validRegion != null) {
            try {
               // The nested encoder writes the element count and then each region, and returns its
               // total bits, which are added here.
               bitCount += ValidRegion.encodeValue(coder, stream, validRegion);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("validRegion", "SEQUENCE OF");
               throw wrapped;
            }
         }
   
         Asn1ReturnRouteDescriptionType returnDescription = data.returnDescription;
         if(returnDescription != null) {
            try {
               bitCount += Asn1ReturnRouteDescriptionType.encodeValue(coder, stream, returnDescription);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("returnDescription", "ReturnRouteDescriptionType");
               throw wrapped;
            }
         }
   
         // This uses the flag from the default check rather than a null test, so under canonical
         // coding a validFromDay of 0 is skipped here just as its presence bit said.
         if(validFromDayPresent) {
            try {
               long value = data.validFromDay.longValue();
               // The range -367..700 is checked before encoding. For example, 701 fails with a
               // value-range error tagged validFromDay.
               if(value < -367L || value > 700L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }
   
               bitCount += coder.encodeConstrainedWholeNumber(value, -367L, 700L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("validFromDay", "INTEGER");
               throw wrapped;
            }
         }
   
         INTEGER validFromTime = data.validFromTime;
         if(validFromTime != null) {
            try {
               long value = validFromTime.longValue();
               // Minutes in the range 0..1439 are accepted. 1440 or a negative value is refused
               // before anything is written.
               if(value < 0L || value > 1439L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }
   
               bitCount += coder.encodeConstrainedWholeNumber(value, 0L, 1439L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("validFromTime", "INTEGER");
               throw wrapped;
            }
         }
   
         INTEGER validFromUTCOffset = data.validFromUTCOffset;
         if(validFromUTCOffset != null) {
            try {
               long value = validFromUTCOffset.longValue();
               if(value < -60L || value > 60L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }
   
               bitCount += coder.encodeConstrainedWholeNumber(value, -60L, 60L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("validFromUTCOffset", "INTEGER");
               throw wrapped;
            }
         }
   
         // This is guarded by the canonical default flag. A validUntilDay of 0 under canonical
         // coding is never written.
         if(validUntilDayPresent) {
            try {
               long value = data.validUntilDay.longValue();
               if(value < -1L || value > 370L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }
   
               bitCount += coder.encodeConstrainedWholeNumber(value, -1L, 370L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("validUntilDay", "INTEGER");
               throw wrapped;
            }
         }
   
         INTEGER validUntilTime = data.validUntilTime;
         if(validUntilTime != null) {
            try {
               long value = validUntilTime.longValue();
               if(value < 0L || value > 1439L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }
   
               bitCount += coder.encodeConstrainedWholeNumber(value, 0L, 1439L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("validUntilTime", "INTEGER");
               throw wrapped;
            }
         }
   
         INTEGER validUntilUTCOffset = data.validUntilUTCOffset;
         if(validUntilUTCOffset != null) {
            try {
               long value = validUntilUTCOffset.longValue();
               if(value < -60L || value > 60L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }
   
               bitCount += coder.encodeConstrainedWholeNumber(value, -60L, 60L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("validUntilUTCOffset", "INTEGER");
               throw wrapped;
            }
         }
   
         ActivatedDay activatedDay = data.activatedDay;
         if(activatedDay != null) {
            try {
               bitCount += ActivatedDay.encodeValue(coder, stream, activatedDay);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("activatedDay", "SEQUENCE OF");
               throw wrapped;
            }
         }
   
         if(classCodePresent) {
            try {
               Asn1TravelClassType classCode = data.classCode;
               // decodeValue maps every extension index to unknownEnumerator() without keeping the
               // index, and such a value is refused here with a relay error.
               if(classCode.isUnknownEnumerator()) {
                  throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
               }
               
               int index = classCode.indexOf();
               if(index < 0) {
                  throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + classCode.longValue());
               }
   
               // Extensible enumeration: a leading bit marks values beyond the root's 12 enumerators
               boolean inRoot;
               // Index 3 writes bit 0 followed by 3 in 0..11. An index of 12 would write bit 1
               // followed by normally small 0, the reverse of the decoder's +12.
               if(index < 12) {
                  inRoot = true;
               } else {
                  inRoot = false;
               }
   
               stream.writeBit(!inRoot);
               // This counts the extension bit written just above, because writeBit returns no
               // count.
               ++bitCount;
               if(inRoot) {
                  bitCount += coder.encodeConstrainedWholeNumber(index, 0L, 11L, stream);
               } else {
                  bitCount += coder.encodeNormallySmallNumber(index - 12, stream);
               }
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("classCode", "TravelClassType");
               throw wrapped;
            }
         }
   
         AbstractString16 serviceLevel = data.serviceLevel;
         if(serviceLevel != null) {
            try {
               // The size must be 1 or 2. An empty string or a three-character string raises a
               // size-constraint error before encoding.
               int size = serviceLevel.getSize();
               if(size < 1 || size > 2) {
                  throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + size);
               }
   
               bitCount += PerKMCString.encode(coder, serviceLevel.stringValue(), 1, 2, _cEPAInfo_serviceLevel, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("serviceLevel", "IA5String");
               throw wrapped;
            }
         }
   
         CarrierNum carrierNum = data.carrierNum;
         if(carrierNum != null) {
            try {
               // Each list encoder writes a length determinant and then its elements, starting a
               // new determinant after each fragment, and returns the total bits.
               bitCount += CarrierNum.encodeValue(coder, stream, carrierNum);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("carrierNum", "SEQUENCE OF");
               throw wrapped;
            }
         }
   
         CarrierIA5 carrierIA5 = data.carrierIA5;
         if(carrierIA5 != null) {
            try {
               bitCount += CarrierIA5.encodeValue(coder, stream, carrierIA5);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("carrierIA5", "SEQUENCE OF");
               throw wrapped;
            }
         }
   
         IncludedServiceBrands includedServiceBrands = data.includedServiceBrands;
         if(includedServiceBrands != null) {
            try {
               bitCount += IncludedServiceBrands.encodeValue(coder, stream, includedServiceBrands);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
               throw wrapped;
            }
         }
   
         ExcludedServiceBrands excludedServiceBrands = data.excludedServiceBrands;
         if(excludedServiceBrands != null) {
            try {
               bitCount += ExcludedServiceBrands.encodeValue(coder, stream, excludedServiceBrands);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
               throw wrapped;
            }
         }
   
         Tariffs tariffs = data.tariffs;
         if(tariffs != null) {
            try {
               bitCount += Tariffs.encodeValue(coder, stream, tariffs);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("tariffs", "SEQUENCE OF");
               throw wrapped;
            }
         }
   
         INTEGER price = data.price;
         if(price != null) {
            try {
               // The price is written without bounds, so any long value held by the INTEGER is
               // accepted.
               bitCount += coder.encodeUnconstrainedWholeNumber(price.longValue(), stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("price", "INTEGER");
               throw wrapped;
            }
         }
   
         VatDetail vatDetail = data.vatDetail;
         if(vatDetail != null) {
            try {
               bitCount += VatDetail.encodeValue(coder, stream, vatDetail);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("vatDetail", "SEQUENCE OF");
               throw wrapped;
            }
         }
   
         AbstractString16 infoText = data.infoText;
         if(infoText != null) {
            try {
               bitCount += PerUTF8.encode2(coder, infoText.stringValue(), stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("infoText", "UTF8String");
               throw wrapped;
            }
         }
   
         IncludedAddOns includedAddOns = data.includedAddOns;
         if(includedAddOns != null) {
            try {
               bitCount += IncludedAddOns.encodeValue(coder, stream, includedAddOns);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("includedAddOns", "SEQUENCE OF");
               throw wrapped;
            }
         }
   
         Asn1LuggageRestrictionType luggage = data.luggage;
         if(luggage != null) {
            try {
               bitCount += Asn1LuggageRestrictionType.encodeValue(coder, stream, luggage);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("luggage", "LuggageRestrictionType");
               throw wrapped;
            }
         }
   
         IncludedTransportType includedTransportType = data.includedTransportType;
         if(includedTransportType != null) {
            try {
               bitCount += IncludedTransportType.encodeValue(coder, stream, includedTransportType);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("includedTransportType", "SEQUENCE OF");
               throw wrapped;
            }
         }
   
         ExcludedTransportType excludedTransportType = data.excludedTransportType;
         if(excludedTransportType != null) {
            try {
               bitCount += ExcludedTransportType.encodeValue(coder, stream, excludedTransportType);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("excludedTransportType", "SEQUENCE OF");
               throw wrapped;
            }
         }
   
         Asn1ExtensionData extension = data.extension;
         if(extension != null) {
            try {
               bitCount += Asn1ExtensionData.encodeValue(coder, stream, extension);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("extension", "ExtensionData");
               throw wrapped;
            }
         }
   
         // The total covers the 41 preamble bits, the returnIncluded bit and every field written.
         // It does not include anything an enclosing encoder adds.
         return bitCount;
      } catch (Throwable undeclared$) {
         throw Tariffs.rethrow$(undeclared$);
      }
   }

    /**
     * The argument is cast without a type check, so passing any other AbstractData type throws
     * ClassCastException.
     */
    @Override
    public boolean abstractEqualTo(AbstractData value) {
        return equalTo((Asn1OpenTicketData) value);
    }

    /**
     * Each delete* method nulls its field. The next encodeValue then writes presence 0 for it, and
     * the matching has* method returns false.
     */
    public void deleteActivatedDay() {
        this.activatedDay = null;
    }

    public void deleteCarrierIA5() {
        this.carrierIA5 = null;
    }

    public void deleteCarrierNum() {
        this.carrierNum = null;
    }

    /**
     * After this call, getClassCode returns a clone of classCode__default and equalTo treats the
     * field as that default.
     */
    public void deleteClassCode() {
        this.classCode = null;
    }

    public void deleteExcludedServiceBrands() {
        this.excludedServiceBrands = null;
    }

    public void deleteExcludedTransportType() {
        this.excludedTransportType = null;
    }

    public void deleteExtIssuerId() {
        this.extIssuerId = null;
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

    public void deleteIncludedAddOns() {
        this.includedAddOns = null;
    }

    public void deleteIncludedServiceBrands() {
        this.includedServiceBrands = null;
    }

    public void deleteIncludedTransportType() {
        this.includedTransportType = null;
    }

    public void deleteInfoText() {
        this.infoText = null;
    }

    public void deleteIssuerAutorizationId() {
        this.issuerAutorizationId = null;
    }

    public void deleteLuggage() {
        this.luggage = null;
    }

    public void deletePrice() {
        this.price = null;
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

    public void deleteServiceLevel() {
        this.serviceLevel = null;
    }

    public void deleteStationCodeTable() {
        this.stationCodeTable = null;
    }

    public void deleteTariffs() {
        this.tariffs = null;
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
     * Clearing validFromDay makes getValidFromDay return 0, because null now stands for the
     * default.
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

    public void deleteVatDetail() {
        this.vatDetail = null;
    }

    /**
     * Casts to this class and uses the field-by-field equalTo below. A different Sequence type
     * throws ClassCastException.
     */
    @Override
    public boolean equalTo(Sequence value) {
        return equalTo((Asn1OpenTicketData) value);
    }

    public ActivatedDay getActivatedDay() {
        return this.activatedDay;
    }

    public CarrierIA5 getCarrierIA5() {
        return this.carrierIA5;
    }

    public CarrierNum getCarrierNum() {
        return this.carrierNum;
    }

    /**
     * When the field is set, the stored object itself is returned, so changing the result changes
     * this record. When it is absent, a fresh clone of the default comes back as a separate object
     * from the shared constant.
     */
    public Asn1TravelClassType getClassCode() {
        return hasClassCode() ? this.classCode : classCode__default.clone();
    }

    public ExcludedServiceBrands getExcludedServiceBrands() {
        return this.excludedServiceBrands;
    }

    public ExcludedTransportType getExcludedTransportType() {
        return this.excludedTransportType;
    }

    /**
     * Call hasExtIssuerId() first. The field is dereferenced directly, so an absent value throws
     * NullPointerException.
     */
    public long getExtIssuerId() {
        return this.extIssuerId.longValue();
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

    /**
     * Call hasFromStationNum() first. There is no default here, so an absent number throws
     * NullPointerException instead of returning 0.
     */
    public long getFromStationNum() {
        return this.fromStationNum.longValue();
    }

    public IncludedAddOns getIncludedAddOns() {
        return this.includedAddOns;
    }

    public IncludedServiceBrands getIncludedServiceBrands() {
        return this.includedServiceBrands;
    }

    public IncludedTransportType getIncludedTransportType() {
        return this.includedTransportType;
    }

    public UTF8String16 getInfoText() {
        return this.infoText;
    }

    public long getIssuerAutorizationId() {
        return this.issuerAutorizationId.longValue();
    }

    public Asn1LuggageRestrictionType getLuggage() {
        return this.luggage;
    }

    /**
     * Call hasPrice() first. A null price is dereferenced and throws.
     */
    public long getPrice() {
        return this.price.longValue();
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

    /**
     * returnIncluded is mandatory but can still be null after the no-argument constructor, and in
     * that case this call throws NullPointerException.
     */
    public boolean getReturnIncluded() {
        return this.returnIncluded.booleanValue();
    }

    public IA5String getServiceLevel() {
        return this.serviceLevel;
    }

    /**
     * Like getClassCode, this returns the stored enumerator when present and otherwise a clone of
     * stationUIC.
     */
    public Asn1CodeTableType getStationCodeTable() {
        return hasStationCodeTable() ? this.stationCodeTable : stationCodeTable__default.clone();
    }

    public Tariffs getTariffs() {
        return this.tariffs;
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

    /**
     * With validFromDay null this returns 0, the default. After setValidFromDay(5) it returns 5.
     */
    public long getValidFromDay() {
        return hasValidFromDay() ? this.validFromDay.longValue() : validFromDay__default.longValue();
    }

    /**
     * Call hasValidFromTime() first, because this field has no default to fall back on.
     */
    public long getValidFromTime() {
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

    /**
     * This reads the default 0 when validUntilDay is null, so it never throws for an absent value.
     */
    public long getValidUntilDay() {
        return hasValidUntilDay() ? this.validUntilDay.longValue() : validUntilDay__default.longValue();
    }

    public long getValidUntilTime() {
        return this.validUntilTime.longValue();
    }

    public long getValidUntilUTCOffset() {
        return this.validUntilUTCOffset.longValue();
    }

    public VatDetail getVatDetail() {
        return this.vatDetail;
    }

    public boolean hasActivatedDay() {
        return this.activatedDay != null;
    }

    public boolean hasCarrierIA5() {
        return this.carrierIA5 != null;
    }

    public boolean hasCarrierNum() {
        return this.carrierNum != null;
    }

    /**
     * Reports only whether a value is stored. An absent classCode still reads as the default
     * through getClassCode.
     */
    public boolean hasClassCode() {
        return this.classCode != null;
    }

    /**
     * Always true, because this field declares a default. The four hasDefault* methods are
     * constant and do not look at the field.
     */
    public boolean hasDefaultClassCode() {
        return true;
    }

    /**
     * Always true. getStationCodeTable uses stationCodeTable__default when the field is null.
     */
    public boolean hasDefaultStationCodeTable() {
        return true;
    }

    /**
     * Always true. A null validFromDay reads as 0.
     */
    public boolean hasDefaultValidFromDay() {
        return true;
    }

    /**
     * Always true. A null validUntilDay reads as 0.
     */
    public boolean hasDefaultValidUntilDay() {
        return true;
    }

    public boolean hasExcludedServiceBrands() {
        return this.excludedServiceBrands != null;
    }

    public boolean hasExcludedTransportType() {
        return this.excludedTransportType != null;
    }

    public boolean hasExtIssuerId() {
        return this.extIssuerId != null;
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

    public boolean hasIncludedAddOns() {
        return this.includedAddOns != null;
    }

    public boolean hasIncludedServiceBrands() {
        return this.includedServiceBrands != null;
    }

    public boolean hasIncludedTransportType() {
        return this.includedTransportType != null;
    }

    public boolean hasInfoText() {
        return this.infoText != null;
    }

    public boolean hasIssuerAutorizationId() {
        return this.issuerAutorizationId != null;
    }

    public boolean hasLuggage() {
        return this.luggage != null;
    }

    public boolean hasPrice() {
        return this.price != null;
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

    public boolean hasServiceLevel() {
        return this.serviceLevel != null;
    }

    public boolean hasStationCodeTable() {
        return this.stationCodeTable != null;
    }

    public boolean hasTariffs() {
        return this.tariffs != null;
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

    /**
     * This is a plain null test. A field explicitly set to 0 still counts as present even though
     * it equals the default.
     */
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

    public boolean hasVatDetail() {
        return this.vatDetail != null;
    }

    /**
     * Folds each field in encoding order as (hc + fieldHash) * 41, starting from 123 and using 0
     * for a null field. Int overflow wraps silently. With referenceNum and referenceIA5 both null,
     * hc is 123 * 41 = 5043 after the first step and 5043 * 41 = 206763 after the second.
     */
    @Override
    public int hashCode() {
        int hc = (123 + (this.referenceNum != null ? this.referenceNum.hashCode() : 0)) * 41;
        hc = (hc + (this.referenceIA5 != null ? this.referenceIA5.hashCode() : 0)) * 41;
        hc = (hc + (this.productOwnerNum != null ? this.productOwnerNum.hashCode() : 0)) * 41;
        hc = (hc + (this.productOwnerIA5 != null ? this.productOwnerIA5.hashCode() : 0)) * 41;
        hc = (hc + (this.productIdNum != null ? this.productIdNum.hashCode() : 0)) * 41;
        hc = (hc + (this.productIdIA5 != null ? this.productIdIA5.hashCode() : 0)) * 41;
        hc = (hc + (this.extIssuerId != null ? this.extIssuerId.hashCode() : 0)) * 41;
        hc = (hc + (this.issuerAutorizationId != null ? this.issuerAutorizationId.hashCode() : 0)) * 41;
        // returnIncluded is null-tested here, unlike in equalTo and clone, so hashing works on a
        // freshly constructed record.
        hc = (hc + (this.returnIncluded != null ? this.returnIncluded.hashCode() : 0)) * 41;
        hc = (hc + (this.stationCodeTable != null ? this.stationCodeTable.hashCode() : 0)) * 41;
        hc = (hc + (this.fromStationNum != null ? this.fromStationNum.hashCode() : 0)) * 41;
        hc = (hc + (this.fromStationIA5 != null ? this.fromStationIA5.hashCode() : 0)) * 41;
        hc = (hc + (this.toStationNum != null ? this.toStationNum.hashCode() : 0)) * 41;
        hc = (hc + (this.toStationIA5 != null ? this.toStationIA5.hashCode() : 0)) * 41;
        hc = (hc + (this.fromStationNameUTF8 != null ? this.fromStationNameUTF8.hashCode() : 0)) * 41;
        hc = (hc + (this.toStationNameUTF8 != null ? this.toStationNameUTF8.hashCode() : 0)) * 41;
        hc = (hc + (this.validRegionDesc != null ? this.validRegionDesc.hashCode() : 0)) * 41;
        hc = (hc + (this.validRegion != null ? this.validRegion.hashCode() : 0)) * 41;
        hc = (hc + (this.returnDescription != null ? this.returnDescription.hashCode() : 0)) * 41;
        hc = (hc + (this.validFromDay != null ? this.validFromDay.hashCode() : 0)) * 41;
        hc = (hc + (this.validFromTime != null ? this.validFromTime.hashCode() : 0)) * 41;
        hc = (hc + (this.validFromUTCOffset != null ? this.validFromUTCOffset.hashCode() : 0)) * 41;
        hc = (hc + (this.validUntilDay != null ? this.validUntilDay.hashCode() : 0)) * 41;
        hc = (hc + (this.validUntilTime != null ? this.validUntilTime.hashCode() : 0)) * 41;
        hc = (hc + (this.validUntilUTCOffset != null ? this.validUntilUTCOffset.hashCode() : 0)) * 41;
        hc = (hc + (this.activatedDay != null ? this.activatedDay.hashCode() : 0)) * 41;
        hc = (hc + (this.classCode != null ? this.classCode.hashCode() : 0)) * 41;
        hc = (hc + (this.serviceLevel != null ? this.serviceLevel.hashCode() : 0)) * 41;
        hc = (hc + (this.carrierNum != null ? this.carrierNum.hashCode() : 0)) * 41;
        hc = (hc + (this.carrierIA5 != null ? this.carrierIA5.hashCode() : 0)) * 41;
        hc = (hc + (this.includedServiceBrands != null ? this.includedServiceBrands.hashCode() : 0)) * 41;
        hc = (hc + (this.excludedServiceBrands != null ? this.excludedServiceBrands.hashCode() : 0)) * 41;
        hc = (hc + (this.tariffs != null ? this.tariffs.hashCode() : 0)) * 41;
        hc = (hc + (this.price != null ? this.price.hashCode() : 0)) * 41;
        hc = (hc + (this.vatDetail != null ? this.vatDetail.hashCode() : 0)) * 41;
        hc = (hc + (this.infoText != null ? this.infoText.hashCode() : 0)) * 41;
        hc = (hc + (this.includedAddOns != null ? this.includedAddOns.hashCode() : 0)) * 41;
        hc = (hc + (this.luggage != null ? this.luggage.hashCode() : 0)) * 41;
        hc = (hc + (this.includedTransportType != null ? this.includedTransportType.hashCode() : 0)) * 41;
        hc = (hc + (this.excludedTransportType != null ? this.excludedTransportType.hashCode() : 0)) * 41;
        // The last field is added without a final multiplication by 41.
        Asn1ExtensionData asn1ExtensionData = this.extension;
        return hc + (asn1ExtensionData != null ? asn1ExtensionData.hashCode() : 0);
    }
	
	/**
	 * Writes the value as brace-delimited text: one "name value" pair per line, with commas
	 * between pairs. Layout and error reporting go through DataPrinter. A failure inside any field
	 * is reported in place and printing continues with the next field.
	 */
	@Override
	public void printValue(com.obvivia.asn1printer.DataPrinter printer, java.io.PrintWriter writer) 
		throws Exception   {
		// begin records whether a field has been printed, so the first present field gets no
		// leading comma. The fields after returnIncluded do not test it because returnIncluded is
		// always printed.
		int begin=0;
		// sizeOfArr and i serve validRegion and the outer add-on loop. sizeOfArr1 and i1 serve
		// every other list, including the lists inside each add-on, so the two pairs never
		// overlap.
		int sizeOfArr = 0;
		int sizeOfArr1 = 0;
		int i = 0;
		int i1 = 0;
		// Plays the role of begin inside each add-on element's braces and is reset to false for
		// every element.
		Boolean present1 = Boolean.valueOf(false);

		// Opens the outer block. No undent() matching this indent() appears in this method, and
		// the block ends with PrintHelper.closeBlock.
		writer.print('{');
		printer.indent();

		if (referenceNum != null)  {
			try {

				printer.newLine(writer);
				writer.print("referenceNum ");
				writer.print(referenceNum.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}
			// begin is set after the try, so even a failed print counts as started and the next
			// field still prints its comma.
			begin = 1;
			}

		if (referenceIA5 != null) {
			try
				{
				// From this field on, a comma is printed only when something came before it, and
				// begin is then set for the next field.
				if (begin != 0) 
				   writer.print(',');
				begin = 1;
				printer.newLine(writer);
				writer.print("referenceIA5 ");
				printer.print(referenceIA5, writer);
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}			
		}

		if (productOwnerNum != null)  {
			try {
				if (begin != 0)   {
					writer.print(',');
					}
				begin = 1;
				printer.newLine(writer);
				writer.print("productOwnerNum ");
				writer.print(productOwnerNum.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}
			}

		if (productOwnerIA5!= null) {
			try {
				if (begin != 0)   {
					writer.print(',');
					}
				begin = 1;
				printer.newLine(writer);
				writer.print("productOwnerIA5 ");
				printer.print(productOwnerIA5, writer);
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}			
		}
		
		if (productIdNum != null)  {
			try {
				if (begin != 0)   {
					writer.print(',');
					}
				begin = 1;
				printer.newLine(writer);
				writer.print("productIdNum ");
				writer.print(productIdNum.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}
			}

		if (productIdIA5 != null) {
			try {
				if (begin != 0)   {
					writer.print(',');
					}
				begin = 1;
				printer.newLine(writer);
				writer.print("productIdIA5 ");
				printer.print(productIdIA5, writer);
			}
			catch (Exception e) {printer.reportError(e, null, writer);
			}			
		}
		
		if (extIssuerId != null)  {
			try {
				if (begin != 0)   {
					writer.print(',');
					}
				begin = 1;
				printer.newLine(writer);
				writer.print("extIssuerId ");
				writer.print(extIssuerId.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}
			}
		
		if (issuerAutorizationId != null)  {
			try {
				if (begin != 0)   {
					writer.print(',');
					}
				begin = 1;
				printer.newLine(writer);
				writer.print("issuerAutorizationId ");
				writer.print(issuerAutorizationId.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}
			}
		
		// The mandatory field is printed every time and does not update begin, because no later
		// field checks begin.
		try {			
			if (begin != 0 ) {
				writer.print(',');
				}
			printer.newLine(writer);
			writer.print("returnIncluded ");
			printer.print(returnIncluded, writer);
		}
		catch (Exception e) {
			printer.reportError(e, null, writer);
			}
		
		// With implied values enabled, an absent stationCodeTable is printed as its default
		// stationUIC. Otherwise an absent value prints nothing.
		if (stationCodeTable != null || printer.isPrintingOfImpliedValuesEnabled() ) {

			try {
				// The comma is unconditional here, because returnIncluded has always been printed
				// just before. The same holds for every later field.
				writer.print(',');
				printer.newLine(writer);
				writer.print("stationCodeTable ");

				if (stationCodeTable == null) {
					// The enumerator is printed by name through cConstantNameList rather than as a
					// bare index.
					printer.print(stationCodeTable__default, writer, Asn1CodeTableType.cConstantNameList);
					}
				else {
					printer.print(stationCodeTable, writer, Asn1CodeTableType.cConstantNameList);
					}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
		
		if (fromStationNum != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("fromStationNum ");
				writer.print(fromStationNum.longValue());
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (fromStationIA5 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("fromStationIA5 ");
				printer.print(fromStationIA5, writer);
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
		
		if (toStationNum != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("toStationNum ");
				writer.print(toStationNum.longValue());
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (toStationIA5 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("toStationIA5 ");
				printer.print(toStationIA5, writer);
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
		
		if (fromStationNameUTF8 != null)  {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("fromStationNameUTF8 ");
				printer.print(fromStationNameUTF8, writer);
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			
			}
		if (toStationNameUTF8 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("toStationNameUTF8 ");
				printer.print(toStationNameUTF8, writer);
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				
		}
	}
		if (validRegionDesc!= null)  {
			try {
			writer.print(',');
			printer.newLine(writer);
			writer.print("validRegionDesc ");
			printer.print(validRegionDesc, writer);
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (validRegion != null) 
		 {
			try
			{
			writer.print(',');
			printer.newLine(writer);
			writer.print("validRegion ");

			// A list whose elements are null is printed as an empty {} instead of failing.
			if (validRegion.elements != null) {
				sizeOfArr = validRegion.elements.size();
				}
			else {
				sizeOfArr = 0;
				}

			try {
				writer.print('{');
				printer.indent();

				// Each region prints through its own printValue. A comma goes before every element
				// except the first, and each element starts on a new line.
				for (i=0; i < sizeOfArr; i++) {
					if (i > 0) writer.print(','); 
					printer.newLine(writer); 
		
					((Asn1RegionalValidityType)
							validRegion.elements.get(i)).printValue(printer, writer);
					}
				printer.undent();
				// The closing brace goes on its own line only when at least one element was
				// printed, so an empty list appears as {}.
				if (sizeOfArr > 0) printer.newLine(writer); 
				writer.print('}');
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
		catch (Exception e) {
			printer.reportError(e, null, writer);
			}
		}
		
		// Delegates to the nested value's printValue after the field name, so its braces and
		// indentation come from that type.
		if (returnDescription != null) {
			try {
			writer.print(',');
			printer.newLine(writer);
			writer.print("returnDescription ");
			((Sequence)returnDescription).printValue(printer, writer);
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
		}
		
		// An absent validFromDay is printed as 0 when implied values are on. When they are off,
		// nothing is printed for it.
		if (validFromDay != null || printer.isPrintingOfImpliedValuesEnabled() ) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validFromDay ");
				if (validFromDay == null) {
					writer.print(validFromDay__default.longValue());
				}
				else {
					writer.print(validFromDay.longValue());
				}
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
		
		if (validFromTime != null)  {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validFromTime ");
				writer.print(validFromTime.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (validFromUTCOffset != null)  {
			try {
				writer.print(',');
				printer.newLine(writer); 
				writer.print("validFromUTCOffset ");
				writer.print(validFromUTCOffset.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
	
		// Same rule for validUntilDay: an absent field shows the default 0 only when implied
		// values are enabled.
		if (validUntilDay != null || printer.isPrintingOfImpliedValuesEnabled() ) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validUntilDay ");
				if (validUntilDay == null) {
					writer.print(validUntilDay__default.longValue());
				}
				else {
					writer.print(validUntilDay.longValue());
				}
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (validUntilTime != null)  {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validUntilTime ");
				writer.print(validUntilTime.longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (validUntilUTCOffset != null)  {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validUntilUTCOffset ");
				writer.print(validUntilUTCOffset .longValue());
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (activatedDay != null) {
			try {
			writer.print(',');
			printer.newLine(writer);
			writer.print("activatedDay ");

			if (activatedDay.elements != null) {
				sizeOfArr1 = activatedDay.elements.size();
				}
			else {
				sizeOfArr1 = 0;
				}

			try {
				writer.print('{');
				printer.indent();

				for (i1=0; i1 < sizeOfArr1; i1++) {
					if (i1 > 0) writer.print(','); 
					printer.newLine(writer); 
		
					// Days are printed as plain numbers, one per line, inside the list's braces.
					writer.print((activatedDay.elements.get(i1)).longValue());
					}
				printer.undent();
				if (sizeOfArr1 > 0) printer.newLine(writer); 
				writer.print('}');
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
			}
		catch (Exception e) {
			printer.reportError(e, null, writer);}
		}
		
		// An absent classCode prints as the default enumerator second when implied values are on,
		// by name through cConstantNameList.
		if (classCode != null || printer.isPrintingOfImpliedValuesEnabled() ) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("classCode ");
				if (classCode == null) {
					printer.print(classCode__default, writer, Asn1TravelClassType.cConstantNameList); 
					}
				else {
					printer.print(classCode, writer, Asn1TravelClassType.cConstantNameList); 
					}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
		if (serviceLevel != null)  {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("serviceLevel ");
				printer.print(serviceLevel, writer);
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (carrierNum != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("carrierNum ");
				// carrierNum, includedServiceBrands, excludedServiceBrands and the two
				// transport-type lists all follow this pattern: header, then {, numbers one per
				// line, then }.
				if (carrierNum.elements != null) {
					sizeOfArr1 = carrierNum.elements.size();
					}
				else {
					sizeOfArr1 = 0;
					}
				try {
					writer.print('{');
					printer.indent();
					for (i1=0; i1<sizeOfArr1; i1++) {
						if (i1 > 0) { 
							writer.print(','); }
						printer.newLine(writer); 
						writer.print((carrierNum.elements.get(i1)).longValue());
						}
					printer.undent();
					if (sizeOfArr1 > 0) {
						printer.newLine(writer); 
						}
					writer.print('}');
					}
				catch (Exception e) {
					printer.reportError(e, null, writer);}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
			}
		
		if (carrierIA5 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("carrierIA5 ");

				if (carrierIA5.elements != null) {
					sizeOfArr1 = carrierIA5.elements.size();
					}
				else {
					sizeOfArr1 = 0;
					}
				try {
					writer.print('{');
					printer.indent();
					for (i1=0; i1<sizeOfArr1; i1++) {
						if (i1 > 0) writer.print(','); 
						printer.newLine(writer); 
						// Carrier identifiers are strings, so they go through printer.print for
						// quoting rather than being printed as numbers.
						printer.print(carrierIA5.elements.get(i1), writer);
						}	
					printer.undent();
					if (sizeOfArr1 > 0) 
						printer.newLine(writer);					 
					writer.print('}');
					}
				catch (Exception e) {
					printer.reportError(e, null, writer);
					}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}

		if (includedServiceBrands != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("includedServiceBrands ");

				if (includedServiceBrands.elements != null) {
					sizeOfArr1 = includedServiceBrands.elements.size();
					}
				else {
					sizeOfArr1 = 0;
					}
				try {
					writer.print('{');
					printer.indent();
					for (i1=0; i1<sizeOfArr1; i1++) {
						if (i1 > 0) 
							writer.print(','); 
						printer.newLine(writer); 
						writer.print((includedServiceBrands.elements.get(i1)).longValue());
						}
					printer.undent();
					if (sizeOfArr1 > 0) 
						printer.newLine(writer); 
					writer.print('}');
					}
				catch (Exception e) {
					printer.reportError(e, null, writer);}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
			}
		
		if (excludedServiceBrands != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("excludedServiceBrands ");

				if (excludedServiceBrands.elements != null) {
					sizeOfArr1 = excludedServiceBrands.elements.size();
					}
				else {
					sizeOfArr1 = 0;
					}
				try {
					writer.print('{');
					printer.indent();
					for (i1=0; i1<sizeOfArr1; i1++) {
						if (i1 > 0) {
							writer.print(','); 
							}
						printer.newLine(writer); 
						writer.print((excludedServiceBrands.elements.get(i1)).longValue());
						}
					printer.undent();
					if (sizeOfArr1 > 0) {
						printer.newLine(writer); 
						}
					writer.print('}');
					}
				catch (Exception e) {
					printer.reportError(e, null, writer);}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
		}
		
		if (tariffs != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("tariffs ");

				if (tariffs.elements != null) {
					sizeOfArr1 = tariffs.elements.size();
					}
				else {
					sizeOfArr1 = 0;
					}
				try {
					writer.print('{');
					printer.indent();
					for (i1=0; i1<sizeOfArr1; i1++) {
						if (i1 > 0) {
							writer.print(','); 
							}
						// Each tariff prints through its own printValue, after a newline and a
						// comma separator.
						printer.newLine(writer); 
						((Asn1TariffType)tariffs.elements.get(i1)).printValue(printer, writer);
						}
					printer.undent();
					if (sizeOfArr1 > 0) {
						printer.newLine(writer); 
						}
					writer.print('}');
					}
				catch (Exception e) {
					printer.reportError(e, null, writer);}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
			}	
		
		if (price != null) {
			try {
				writer.print(',');
				printer.newLine(writer); 
				writer.print("price ");
				writer.print(price.longValue());				
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
			}
			
		if (vatDetail != null) {
			try {
			writer.print(',');
			printer.newLine(writer);
			writer.print("vatDetail ");

			if (vatDetail.elements != null) {
				sizeOfArr1 = vatDetail.elements.size();
				}
			else {
				sizeOfArr1 = 0;
				}
			try {
				writer.print('{');
				printer.indent();
				for (i1=0; i1<sizeOfArr1; i1++) {
					if (i1 > 0) {
						writer.print(','); }
					printer.newLine(writer); 
					((Asn1VatDetailType)vatDetail.elements.get(i1)).printValue(printer, writer);
					}
				printer.undent();
				if (sizeOfArr1 > 0) {
					printer.newLine(writer); }
				writer.print('}');
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);
				}
			}
		catch (Exception e) {
			printer.reportError(e, null, writer);
			}
		}

		if (infoText != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("infoText ");
				printer.print(infoText, writer);
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			}			
		}		
				
		// Each add-on element is printed inline, field by field, with its own braces, instead of
		// through a printValue on the element.
		if (includedAddOns != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("includedAddOns ");
				if (includedAddOns.elements != null) {
					sizeOfArr = includedAddOns.elements.size();
				}
				else {
					sizeOfArr = 0;
				}
				try {
				writer.print('{');
				printer.indent();

				for (i=0; i < sizeOfArr; i++) {
					if (i > 0) writer.print(','); 
					printer.newLine(writer);
					// Each add-on gets its own brace pair and one extra indent level, which are
					// closed after its last field.
					writer.print('{');
					printer.indent();
					// Resetting present1 for each element keeps a comma from the previous add-on
					// from leaking into the first field of this one.
					present1 = Boolean.valueOf(false);
					// productOwnerNum is the first candidate field, so it prints no comma and only
					// sets present1.
					if (includedAddOns.elements.get(i).productOwnerNum != null) {
						try  {
							printer.newLine(writer);
							writer.print("productOwnerNum ");
							writer.print(includedAddOns.elements.get(i).productOwnerNum.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);
							}
						present1 = Boolean.valueOf(true);
					}
			
					if ((includedAddOns.elements.get(i)).productOwnerIA5 != null) 
						try {
							if (present1.booleanValue()) {
								writer.print(',');
							}
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("productOwnerIA5 ");
							printer.print(includedAddOns.elements.get(i).productOwnerIA5, writer);
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);
						}
		

					 if ((includedAddOns.elements.get(i)).productIdNum != null)  {
						try {
							if (present1.booleanValue()) writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("productIdNum ");
							writer.print(includedAddOns.elements.get(i).productIdNum.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					if ((includedAddOns.elements.get(i)).productIdIA5 != null) {
						try {
							if (present1.booleanValue()) writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("productIdIA5 ");
							printer.print(includedAddOns.elements.get(i).productIdIA5, writer);
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					if (includedAddOns.elements.get(i).externalIssuerId != null)  {
						try {
							if (present1.booleanValue()) writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("externalIssuerId ");
							writer.print(includedAddOns.elements.get(i).externalIssuerId.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}
	
					if (includedAddOns.elements.get(i).issuerAutorizationId != null) {
						try {
							if (present1.booleanValue()) writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("issuerAutorizationId ");
							writer.print(includedAddOns.elements.get(i).issuerAutorizationId.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					// The implied default here comes from Asn1IncludedOpenTicketType, not from
					// this class's own stationCodeTable__default.
					if ((includedAddOns.elements.get(i)).stationCodeTable != null || printer.isPrintingOfImpliedValuesEnabled() ) {
						try {
							if (present1.booleanValue()) writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("stationCodeTable ");
							if (includedAddOns.elements.get(i).stationCodeTable == null) {
								printer.print(Asn1IncludedOpenTicketType.stationCodeTable__default, writer, Asn1CodeTableType.cConstantNameList); 
							}
							else {
								printer.print(includedAddOns.elements.get(i).stationCodeTable, writer, 
													Asn1CodeTableType.cConstantNameList); 
							}
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}
		
					if ((includedAddOns.elements.get(i)).validRegion != null)  {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("validRegion ");

							// Inner lists use sizeOfArr1 and i1, so looping over them does not
							// disturb the outer index i.
							if (includedAddOns.elements.get(i).validRegion.elements != null) {
								sizeOfArr1 = includedAddOns.elements.get(i).validRegion.elements.size();
							}
							else {
								sizeOfArr1 = 0;
							}
							try {
								writer.print('{');
								printer.indent();

								for (i1=0; i1 < sizeOfArr1; i1++) {
									if (i1 > 0) writer.print(','); 
									printer.newLine(writer); 
								
									((Asn1RegionalValidityType)
											includedAddOns.elements.get(i).validRegion.elements.get(i1)).printValue(printer, writer);
								}
								printer.undent();
								if (sizeOfArr1 > 0) 
									printer.newLine(writer); 
								writer.print('}');
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);
							}
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);
						}
					}

					// An absent validFromDay in an add-on prints Asn1IncludedOpenTicketType's
					// default when implied values are on.
					if (includedAddOns.elements.get(i).validFromDay != null || printer.isPrintingOfImpliedValuesEnabled() ) {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 
							writer.print("validFromDay ");	
							if (includedAddOns.elements.get(i).validFromDay == null) 
								writer.print(Asn1IncludedOpenTicketType.validFromDay__default.longValue());
							else
								writer.print(includedAddOns.elements.get(i).validFromDay.longValue());		
							}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}
  
					if ((includedAddOns.elements.get(i)).validFromTime != null)  {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer
								); 
							writer.print("validFromTime ");
							writer.print((includedAddOns.elements.get(i)).validFromTime.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);
						}
					}

					if ((includedAddOns.elements.get(i)).validFromUTCOffset != null)  {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 
							writer.print("validFromUTCOffset ");
							writer.print((includedAddOns.elements.get(i)).validFromUTCOffset.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);
						}
					}

					// Same rule for the add-on's validUntilDay, using
					// Asn1IncludedOpenTicketType.validUntilDay__default.
					if ((includedAddOns.elements.get(i)).validUntilDay != null || printer.isPrintingOfImpliedValuesEnabled() ) {
						try {
							if (present1.booleanValue())  
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 
							writer.print("validUntilDay ");
							if (includedAddOns.elements.get(i).validUntilDay == null) 
								writer.print(Asn1IncludedOpenTicketType.validUntilDay__default.longValue());
							else
								writer.print((includedAddOns.elements.get(i)).validUntilDay.longValue());		
						}	
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					if ((includedAddOns.elements.get(i)).validUntilTime != null)  {
						try {
							if (present1.booleanValue())  
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 
							writer.print("validUntilTime ");
							writer.print((includedAddOns.elements.get(i)).validUntilTime.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);
						}
					}
			
					if ((includedAddOns.elements.get(i)).validUntilUTCOffset != null)  {
						try {
							if (present1.booleanValue())  
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer
								);  
							writer.print("validUntilUTCOffset ");
							writer.print(includedAddOns.elements.get(i).validUntilUTCOffset.longValue());
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);
						}
					}
				
					// Unlike the top-level classCode, an add-on's classCode is printed only when
					// it is set, and no implied default is printed for it.
					if ((includedAddOns.elements.get(i)).classCode != null) {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("classCode ");
							printer.print(includedAddOns.elements.get(i).classCode, writer, Asn1TravelClassType.cConstantNameList); 
						}	
						catch (Exception e) {
							printer.reportError(e, null, writer);
						  }
					}

					if ((includedAddOns.elements.get(i)).serviceLevel != null) {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer );
							writer.print("serviceLevel ");
							printer.print(includedAddOns.elements.get(i).serviceLevel, writer);
							}
						catch(Exception e) {
							printer.reportError(e, null, writer);
							}
						}

					if ((includedAddOns.elements.get(i)).carrierNum != null) {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("carrierNum ");
							if (includedAddOns.elements.get(i).carrierNum.elements != null) 
								sizeOfArr1 = includedAddOns.elements.get(i).carrierNum.elements.size();
							else
								sizeOfArr1 = 0;
							try {
								writer.print('{');
								printer.indent();
								for (i1=0; i1<sizeOfArr1; i1++) {
									if (i1 > 0) 
										writer.print(','); 
									printer.newLine(writer); 
									writer.print((includedAddOns.elements.get(i).carrierNum.elements.get(i1)).longValue());
					
									}
								printer.undent();
								if (sizeOfArr1 > 0) 
									printer.newLine(writer); 
								writer.print('}');
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
							}				

					if ((includedAddOns.elements.get(i)).carrierIA5 != null) {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("carrierIA5 ");

							if (includedAddOns.elements.get(i).carrierIA5.elements != null) {
								sizeOfArr1 = includedAddOns.elements.get(i).carrierIA5.elements.size();
							}
							else {
								sizeOfArr1 = 0;
							}
							try {
								writer.print('{');
								printer.indent();
								for (i1=0; i1<sizeOfArr1; i1++) {
									if (i1 > 0) 
										writer.print(','); 
									printer.newLine(writer); 
									printer.print(includedAddOns.elements.get(i).carrierIA5.elements.get(i1), writer);
									}
								printer.undent();
								if (sizeOfArr1 > 0) printer.newLine(writer); 
								writer.print('}');
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					if ((includedAddOns.elements.get(i)).includedServiceBrands != null) {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);  
							writer.print("includedServiceBrands ");

							if (includedAddOns.elements.get(i).includedServiceBrands.elements != null) {
								sizeOfArr1 = includedAddOns.elements.get(i).includedServiceBrands.elements.size();
							}
							else {
								sizeOfArr1 = 0;
							}
							try {
								writer.print('{');
								printer.indent();
								for (i1=0; i1<sizeOfArr1; i1++) {
									if (i1 > 0) 
										writer.print(','); 
									printer.newLine(writer); 
									writer.print((includedAddOns.elements.get(i).includedServiceBrands.elements.get(i1)).longValue());
 
									}
								printer.undent();
								if (sizeOfArr1 > 0) 
									printer.newLine(writer); 
								writer.print('}');
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					if ((includedAddOns.elements.get(i)).excludedServiceBrands != null) {
						try {
							if (present1.booleanValue())  
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 
							writer.print("excludedServiceBrands ");

							if (includedAddOns.elements.get(i).excludedServiceBrands.elements != null) {
								sizeOfArr1 = includedAddOns.elements.get(i).excludedServiceBrands.elements.size();
							}
							else {
								sizeOfArr1 = 0;
							}
							try {
								writer.print('{');
								printer.indent();
								for (i1=0; i1<sizeOfArr1; i1++) {
									if (i1 > 0) 
										writer.print(','); 
									printer.newLine(writer); 
									writer.print((includedAddOns.elements.get(i).excludedServiceBrands.elements.get(i1)).longValue());
 
									}
								printer.undent();
								if (sizeOfArr1 > 0) 
									printer.newLine(writer); 
								writer.print('}');
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					if ((includedAddOns.elements.get(i)).tariffs != null) {
						try {
							if (present1.booleanValue())  
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 
							writer.print("tariffs ");

							if (includedAddOns.elements.get(i).tariffs.elements !=null)  {
								sizeOfArr1 = includedAddOns.elements.get(i).tariffs.elements.size();
							}
							else {
								sizeOfArr1 = 0;
							}
							try {
								writer.print('{');
								printer.indent();
								for (i1=0; i1<sizeOfArr1; i1++) {
									if (i1 > 0) 
										writer.print(','); 
									printer.newLine(writer); 
									((Asn1TariffType)includedAddOns.elements.get(i).tariffs.elements.get(i1)).printValue(printer, writer);
									}
								printer.undent();
								if (sizeOfArr1 > 0) 
									printer.newLine(writer); 
								writer.print('}');
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					if (includedAddOns.elements.get(i).infoText != null) {
						try {
							if (present1.booleanValue()) 
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer);
							writer.print("infoText ");
							printer.print(includedAddOns.elements.get(i).infoText, writer);
							}	
						catch (Exception e) {
							printer.reportError(e, null, writer);}
						}
						
						if (includedAddOns.elements.get(i).includedTransportType != null) {
							try {
								if (present1.booleanValue())  
									writer.print(',');
								present1 = Boolean.valueOf(true);
								printer.newLine(writer); 
								writer.print("includedTransportType ");

								if (includedAddOns.elements.get(i).includedTransportType.elements != null) {
									sizeOfArr1 = includedAddOns.elements.get(i).includedTransportType.elements.size();
								}
								else {
									sizeOfArr1 = 0;
								}
								try {
									writer.print('{');
									printer.indent();
									for (i1=0; i1<sizeOfArr1; i1++) {
										if (i1 > 0) 
											writer.print(','); 
										printer.newLine(writer); 
										writer.print((includedAddOns.elements.get(i).includedTransportType.elements.get(i1)).longValue());
	 
										}
									printer.undent();
									if (sizeOfArr1 > 0) 
										printer.newLine(writer); 
									writer.print('}');
								}
								catch (Exception e) {
									printer.reportError(e, null, writer);}
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
						}
				
	
					if (includedAddOns.elements.get(i).excludedTransportType != null) {
						try {
							if (present1.booleanValue())  
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 
							writer.print("excludedTransportType ");

							if (includedAddOns.elements.get(i).excludedTransportType.elements != null) {
								sizeOfArr1 = includedAddOns.elements.get(i).excludedTransportType.elements.size();
							}
							else {
								sizeOfArr1 = 0;
							}
							try {
								writer.print('{');
								printer.indent();
								for (i1=0; i1<sizeOfArr1; i1++) {
									if (i1 > 0) 
										writer.print(','); 
									printer.newLine(writer); 
									writer.print((includedAddOns.elements.get(i).excludedTransportType.elements.get(i1)).longValue());
 
									}
								printer.undent();
								if (sizeOfArr1 > 0) 
									printer.newLine(writer); 
								writer.print('}');
							}
							catch (Exception e) {
								printer.reportError(e, null, writer);}
						}
						catch (Exception e) {
							printer.reportError(e, null, writer);}
					}

					// The add-on's extension is printed last in the element through
					// Asn1ExtensionData.printValue.
					if (includedAddOns.elements.get(i).extension != null) {
						try {
							if (present1.booleanValue())  
								writer.print(',');
							present1 = Boolean.valueOf(true);
							printer.newLine(writer); 	
							writer.print("extension ");
							((Asn1ExtensionData)includedAddOns.elements.get(i).extension).printValue(printer, writer);
							}
						catch (Exception e) {
							printer.reportError(e, null, writer);
						}
					}

					// The element's closing brace goes on a new line only when at least one of its
					// fields was printed. Otherwise it comes out as {}.
					printer.undent();
					if (present1.booleanValue() )
						printer.newLine(writer); 
					writer.print('}');
				}

				// This closes the add-on list itself. The newline is written only when at least
				// one element was printed.
				printer.undent();
				if (sizeOfArr > 0)  {
					printer.newLine(writer); 
				}
				writer.print('}');
				}
				catch (Exception e) {
					printer.reportError(e, null, writer);
				}
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			 }
		}

		// Luggage is printed through its own printValue as a nested sequence.
		if (luggage != null)  {
			try{
				writer.print(',');
				printer.newLine(writer);
				writer.print("luggage ");
				((Sequence)luggage).printValue(printer, writer);}
		catch (Exception e) {
			printer.reportError(e, null, writer);
			}
	     }

		if (includedTransportType != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("includedTransportType ");

				if (includedTransportType.elements != null) {
					sizeOfArr1 = includedTransportType.elements.size();
					}
				else {
					sizeOfArr1 = 0;
					}
				try {
					writer.print('{');
					printer.indent();
					for (i1=0; i1<sizeOfArr1; i1++) {
						if (i1 > 0) {
							writer.print(','); }
						printer.newLine(writer); 
						writer.print((includedTransportType.elements.get(i1)).longValue());
						}
					printer.undent();
					if (sizeOfArr1 > 0) {
						printer.newLine(writer); }
					writer.print('}');
					}
				catch (Exception e) {
					printer.reportError(e, null, writer);}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
		}

		if (excludedTransportType != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("excludedTransportType ");

				if (excludedTransportType.elements != null) {
					sizeOfArr1 = excludedTransportType.elements.size();
					}
				else {
					sizeOfArr1 = 0;
					}
				try {
					writer.print('{');
					printer.indent();
					for (i1=0; i1<sizeOfArr1; i1++) {
						if (i1 > 0) {
							writer.print(','); }
						printer.newLine(writer); 
						writer.print((excludedTransportType.elements.get(i1)).longValue());
						}
					printer.undent();
					if (sizeOfArr1 > 0) {
						printer.newLine(writer); }
					writer.print('}');
					}
				catch (Exception e) {
					printer.reportError(e, null, writer);}
				}
			catch (Exception e) {
				printer.reportError(e, null, writer);}
		}
		

		// The extension is the last field and is printed through Asn1ExtensionData.printValue.
		if (extension != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("extension ");
				((Asn1ExtensionData)extension).printValue(printer, writer);
			}
			catch (Exception e) {
				printer.reportError(e, null, writer);
			 }
		}

		// Ends the block opened by the '{' at the top of the method.
		PrintHelper.closeBlock(printer, writer, '}');
	}

    /**
     * Each long overload wraps its value in a new INTEGER and delegates to the INTEGER overload
     * further down. No range check happens until encodeValue.
     */
    public void setReferenceNum(long referenceNum) {
        setReferenceNum(new INTEGER(referenceNum));
    }

    /**
     * Stores the given object itself, so later changes to it show up in this record. Passing null
     * makes the field absent.
     */
    public void setReferenceIA5(IA5String referenceIA5) {
        this.referenceIA5 = referenceIA5;
    }

    public void setProductOwnerNum(long productOwnerNum) {
        setProductOwnerNum(new INTEGER(productOwnerNum));
    }

    public void setProductOwnerIA5(IA5String productOwnerIA5) {
        this.productOwnerIA5 = productOwnerIA5;
    }

    public void setProductIdNum(long productIdNum) {
        setProductIdNum(new INTEGER(productIdNum));
    }

    public void setProductIdIA5(IA5String productIdIA5) {
        this.productIdIA5 = productIdIA5;
    }

    public void setExtIssuerId(long extIssuerId) {
        setExtIssuerId(new INTEGER(extIssuerId));
    }

    public void setIssuerAutorizationId(long issuerAutorizationId) {
        setIssuerAutorizationId(new INTEGER(issuerAutorizationId));
    }

    /**
     * Creates a new BOOLEAN for the mandatory field, so this overload can never leave it null.
     */
    public void setReturnIncluded(boolean returnIncluded) {
        setReturnIncluded(new BOOLEAN(returnIncluded));
    }

    public void setStationCodeTable(Asn1CodeTableType stationCodeTable) {
        this.stationCodeTable = stationCodeTable;
    }

    /**
     * Stores stationCodeTable__default itself, so the field and the constant become the same
     * object. hasStationCodeTable then returns true, while a canonical encoder still leaves the
     * field out.
     */
    public void setStationCodeTableToDefault() {
        setStationCodeTable(stationCodeTable__default);
    }

    public void setFromStationNum(long fromStationNum) {
        setFromStationNum(new INTEGER(fromStationNum));
    }

    public void setFromStationIA5(IA5String fromStationIA5) {
        this.fromStationIA5 = fromStationIA5;
    }

    public void setToStationNum(long toStationNum) {
        setToStationNum(new INTEGER(toStationNum));
    }

    public void setToStationIA5(IA5String toStationIA5) {
        this.toStationIA5 = toStationIA5;
    }

    public void setFromStationNameUTF8(UTF8String16 fromStationNameUTF8) {
        this.fromStationNameUTF8 = fromStationNameUTF8;
    }

    public void setToStationNameUTF8(UTF8String16 toStationNameUTF8) {
        this.toStationNameUTF8 = toStationNameUTF8;
    }

    public void setValidRegionDesc(UTF8String16 validRegionDesc) {
        this.validRegionDesc = validRegionDesc;
    }

    /**
     * The ValidRegion is stored by reference, and decodeValue may later clear and refill its list
     * when this record is reused as a buffer.
     */
    public void setValidRegion(ValidRegion validRegion) {
        this.validRegion = validRegion;
    }

    public void setReturnDescription(Asn1ReturnRouteDescriptionType returnDescription) {
        this.returnDescription = returnDescription;
    }

    /**
     * Passes a clone of the shared INTEGER constant holding 0, not the constant itself.
     */
    public void setValidFromDayToDefault() {
        setValidFromDay(validFromDay__default.clone());
    }

    /**
     * For example, setValidFromDay(5) stores a new INTEGER of 5. setValidFromDayToDefault()
     * instead stores a clone of the shared constant holding 0.
     */
    public void setValidFromDay(long validFromDay) {
        setValidFromDay(new INTEGER(validFromDay));
    }

    public void setValidFromTime(long validFromTime) {
        setValidFromTime(new INTEGER(validFromTime));
    }

    public void setValidFromUTCOffset(long validFromUTCOffset) {
        setValidFromUTCOffset(new INTEGER(validFromUTCOffset));
    }

    public void setValidUntilDay(long validUntilDay) {
        setValidUntilDay(new INTEGER(validUntilDay));
    }

    /**
     * Leaves the field present with the value 0. A canonical encodeValue still sends presence 0
     * for it, because it equals the default.
     */
    public void setValidUntilDayToDefault() {
        setValidUntilDay(validUntilDay__default.clone());
    }

    public void setValidUntilTime(long validUntilTime) {
        setValidUntilTime(new INTEGER(validUntilTime));
    }

    public void setValidUntilUTCOffset(long validUntilUTCOffset) {
        setValidUntilUTCOffset(new INTEGER(validUntilUTCOffset));
    }

    public void setActivatedDay(ActivatedDay activatedDay) {
        this.activatedDay = activatedDay;
    }

    public void setClassCode(Asn1TravelClassType classCode) {
        this.classCode = classCode;
    }

    /**
     * Stores the shared classCode__default object itself, unlike the INTEGER defaults, which are
     * cloned first.
     */
    public void setClassCodeToDefault() {
        setClassCode(classCode__default);
    }

    public void setServiceLevel(IA5String serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public void setCarrierNum(CarrierNum carrierNum) {
        this.carrierNum = carrierNum;
    }

    public void setCarrierIA5(CarrierIA5 carrierIA5) {
        this.carrierIA5 = carrierIA5;
    }

    public void setIncludedServiceBrands(IncludedServiceBrands includedServiceBrands) {
        this.includedServiceBrands = includedServiceBrands;
    }

    public void setExcludedServiceBrands(ExcludedServiceBrands excludedServiceBrands) {
        this.excludedServiceBrands = excludedServiceBrands;
    }

    public void setTariffs(Tariffs tariffs) {
        this.tariffs = tariffs;
    }

    /**
     * The price is kept as an unconstrained INTEGER, and any long value is accepted.
     */
    public void setPrice(long price) {
        setPrice(new INTEGER(price));
    }

    public void setVatDetail(VatDetail vatDetail) {
        this.vatDetail = vatDetail;
    }

    public void setInfoText(UTF8String16 infoText) {
        this.infoText = infoText;
    }

    public void setIncludedAddOns(IncludedAddOns includedAddOns) {
        this.includedAddOns = includedAddOns;
    }

    public void setLuggage(Asn1LuggageRestrictionType luggage) {
        this.luggage = luggage;
    }

    public void setIncludedTransportType(IncludedTransportType includedTransportType) {
        this.includedTransportType = includedTransportType;
    }

    public void setExcludedTransportType(ExcludedTransportType excludedTransportType) {
        this.excludedTransportType = excludedTransportType;
    }

    public void setExtension(Asn1ExtensionData extension) {
        this.extension = extension;
    }

    /**
     * Starts from super.clone() and replaces each non-null field with its own clone, so the copy
     * shares no field objects with this one. returnIncluded is cloned without a null test and must
     * be set.
     */
    @Override
    public Asn1OpenTicketData clone() {
        Asn1OpenTicketData copy = (Asn1OpenTicketData) super.clone();

        if (referenceNum != null) {
            copy.referenceNum = referenceNum.clone();
        }
        if (referenceIA5 != null) {
            copy.referenceIA5 = referenceIA5.clone();
        }
        if (productOwnerNum != null) {
            copy.productOwnerNum = productOwnerNum.clone();
        }
        if (productOwnerIA5 != null) {
            copy.productOwnerIA5 = productOwnerIA5.clone();
        }
        if (productIdNum != null) {
            copy.productIdNum = productIdNum.clone();
        }
        if (productIdIA5 != null) {
            copy.productIdIA5 = productIdIA5.clone();
        }
        if (extIssuerId != null) {
            copy.extIssuerId = extIssuerId.clone();
        }
        if (issuerAutorizationId != null) {
            copy.issuerAutorizationId = issuerAutorizationId.clone();
        }
        copy.returnIncluded = returnIncluded.clone();
        if (stationCodeTable != null) {
            copy.stationCodeTable = stationCodeTable.clone();
        }
        if (fromStationNum != null) {
            copy.fromStationNum = fromStationNum.clone();
        }
        if (fromStationIA5 != null) {
            copy.fromStationIA5 = fromStationIA5.clone();
        }
        if (toStationNum != null) {
            copy.toStationNum = toStationNum.clone();
        }
        if (toStationIA5 != null) {
            copy.toStationIA5 = toStationIA5.clone();
        }
        if (fromStationNameUTF8 != null) {
            copy.fromStationNameUTF8 = fromStationNameUTF8.clone();
        }
        if (toStationNameUTF8 != null) {
            copy.toStationNameUTF8 = toStationNameUTF8.clone();
        }
        if (validRegionDesc != null) {
            copy.validRegionDesc = validRegionDesc.clone();
        }
        if (validRegion != null) {
            // List fields clone into a new list whose elements are clones of the originals, so
            // editing the copy's list leaves this record unchanged.
            copy.validRegion = validRegion.clone();
        }
        if (returnDescription != null) {
            copy.returnDescription = returnDescription.clone();
        }
        if (validFromDay != null) {
            copy.validFromDay = validFromDay.clone();
        }
        if (validFromTime != null) {
            copy.validFromTime = validFromTime.clone();
        }
        if (validFromUTCOffset != null) {
            copy.validFromUTCOffset = validFromUTCOffset.clone();
        }
        if (validUntilDay != null) {
            copy.validUntilDay = validUntilDay.clone();
        }
        if (validUntilTime != null) {
            copy.validUntilTime = validUntilTime.clone();
        }
        if (validUntilUTCOffset != null) {
            copy.validUntilUTCOffset = validUntilUTCOffset.clone();
        }
        if (activatedDay != null) {
            copy.activatedDay = activatedDay.clone();
        }
        if (classCode != null) {
            copy.classCode = classCode.clone();
        }
        if (serviceLevel != null) {
            copy.serviceLevel = serviceLevel.clone();
        }
        if (carrierNum != null) {
            copy.carrierNum = carrierNum.clone();
        }
        if (carrierIA5 != null) {
            copy.carrierIA5 = carrierIA5.clone();
        }
        if (includedServiceBrands != null) {
            copy.includedServiceBrands = includedServiceBrands.clone();
        }
        if (excludedServiceBrands != null) {
            copy.excludedServiceBrands = excludedServiceBrands.clone();
        }
        if (tariffs != null) {
            copy.tariffs = tariffs.clone();
        }
        if (price != null) {
            copy.price = price.clone();
        }
        if (vatDetail != null) {
            copy.vatDetail = vatDetail.clone();
        }
        if (infoText != null) {
            copy.infoText = infoText.clone();
        }
        if (includedAddOns != null) {
            copy.includedAddOns = includedAddOns.clone();
        }
        if (luggage != null) {
            copy.luggage = luggage.clone();
        }
        if (includedTransportType != null) {
            copy.includedTransportType = includedTransportType.clone();
        }
        if (excludedTransportType != null) {
            copy.excludedTransportType = excludedTransportType.clone();
        }
        if (extension != null) {
            copy.extension = extension.clone();
        }

        return copy;
    }

    /**
     * Passes every argument to its setter, so the references given are kept as they are. Null
     * arguments leave those fields absent, and INTEGER arguments go to the INTEGER setter
     * overloads.
     */
    public Asn1OpenTicketData(INTEGER referenceNum, IA5String referenceIA5, INTEGER productOwnerNum, IA5String productOwnerIA5, INTEGER productIdNum, IA5String productIdIA5, INTEGER extIssuerId, 
        INTEGER issuerAutorizationId, BOOLEAN returnIncluded, Asn1CodeTableType stationCodeTable, INTEGER fromStationNum, IA5String fromStationIA5, INTEGER toStationNum, 
        IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8, UTF8String16 validRegionDesc, ValidRegion validRegion, Asn1ReturnRouteDescriptionType returnDescription, 
        INTEGER validFromDay, INTEGER validFromTime, INTEGER validFromUTCOffset, INTEGER validUntilDay, INTEGER validUntilTime, INTEGER validUntilUTCOffset, ActivatedDay activatedDay, 
        Asn1TravelClassType classCode, IA5String serviceLevel, CarrierNum carrierNum, CarrierIA5 carrierIA5, IncludedServiceBrands includedServiceBrands, ExcludedServiceBrands excludedServiceBrands, 
        Tariffs tariffs, INTEGER price, VatDetail vatDetail, UTF8String16 infoText, IncludedAddOns includedAddOns, Asn1LuggageRestrictionType luggage, IncludedTransportType includedTransportType, 
        ExcludedTransportType excludedTransportType, Asn1ExtensionData extension) {
        setReferenceNum(referenceNum);
        setReferenceIA5(referenceIA5);
        setProductOwnerNum(productOwnerNum);
        setProductOwnerIA5(productOwnerIA5);
        setProductIdNum(productIdNum);
        setProductIdIA5(productIdIA5);
        setExtIssuerId(extIssuerId);
        setIssuerAutorizationId(issuerAutorizationId);
        setReturnIncluded(returnIncluded);
        setStationCodeTable(stationCodeTable);
        setFromStationNum(fromStationNum);
        setFromStationIA5(fromStationIA5);
        setToStationNum(toStationNum);
        setToStationIA5(toStationIA5);
        setFromStationNameUTF8(fromStationNameUTF8);
        setToStationNameUTF8(toStationNameUTF8);
        setValidRegionDesc(validRegionDesc);
        setValidRegion(validRegion);
        setReturnDescription(returnDescription);
        setValidFromDay(validFromDay);
        setValidFromTime(validFromTime);
        setValidFromUTCOffset(validFromUTCOffset);
        setValidUntilDay(validUntilDay);
        setValidUntilTime(validUntilTime);
        setValidUntilUTCOffset(validUntilUTCOffset);
        setActivatedDay(activatedDay);
        setClassCode(classCode);
        setServiceLevel(serviceLevel);
        setCarrierNum(carrierNum);
        setCarrierIA5(carrierIA5);
        setIncludedServiceBrands(includedServiceBrands);
        setExcludedServiceBrands(excludedServiceBrands);
        setTariffs(tariffs);
        setPrice(price);
        setVatDetail(vatDetail);
        setInfoText(infoText);
        setIncludedAddOns(includedAddOns);
        setLuggage(luggage);
        setIncludedTransportType(includedTransportType);
        setExcludedTransportType(excludedTransportType);
        setExtension(extension);
    }

    // Field-by-field comparison; fields with a DEFAULT treat an absent value as that default.
    public boolean equalTo(Asn1OpenTicketData o)
    {
        // Each field without a default must be null on both sides or equal on both. For example,
        // referenceNum 5 against null makes the records unequal.
        INTEGER _referenceNum = referenceNum; 
        if (_referenceNum != null) {
            INTEGER _o_referenceNum = o.referenceNum; 
            if (_o_referenceNum == null || !_referenceNum.equalTo(_o_referenceNum))
                return false;
        }
        else {
            INTEGER _o_referenceNum = o.referenceNum; 
            if (_o_referenceNum != null)
                return false;
        }
        
        AbstractString16 _referenceIA5 = referenceIA5; 
        if (_referenceIA5 != null) {
            IA5String _o_referenceIA5 = o.referenceIA5; 
            if (_o_referenceIA5 == null || !_referenceIA5.equalTo(_o_referenceIA5))
                return false;
        }
        else {
            IA5String _o_referenceIA5 = o.referenceIA5; 
            if (_o_referenceIA5 != null)
                return false;
        }
        
        INTEGER _productOwnerNum = productOwnerNum; 
        if (_productOwnerNum != null) {
            INTEGER _o_productOwnerNum = o.productOwnerNum; 
            if (_o_productOwnerNum == null || !_productOwnerNum.equalTo(_o_productOwnerNum))
                return false;
        }
        else {
            INTEGER _o_productOwnerNum = o.productOwnerNum; 
            if (_o_productOwnerNum != null)
                return false;
        }
        
        AbstractString16 _productOwnerIA5 = productOwnerIA5; 
        if (_productOwnerIA5 != null) {
            IA5String _o_productOwnerIA5 = o.productOwnerIA5; 
            if (_o_productOwnerIA5 == null || !_productOwnerIA5.equalTo(_o_productOwnerIA5))
                return false;
        }
        else {
            IA5String _o_productOwnerIA5 = o.productOwnerIA5; 
            if (_o_productOwnerIA5 != null)
                return false;
        }
        
        INTEGER _productIdNum = productIdNum; 
        if (_productIdNum != null) {
            INTEGER _o_productIdNum = o.productIdNum; 
            if (_o_productIdNum == null || !_productIdNum.equalTo(_o_productIdNum))
                return false;
        }
        else {
            INTEGER _o_productIdNum = o.productIdNum; 
            if (_o_productIdNum != null)
                return false;
        }
        
        AbstractString16 _productIdIA5 = productIdIA5; 
        if (_productIdIA5 != null) {
            IA5String _o_productIdIA5 = o.productIdIA5; 
            if (_o_productIdIA5 == null || !_productIdIA5.equalTo(_o_productIdIA5))
                return false;
        }
        else {
            IA5String _o_productIdIA5 = o.productIdIA5; 
            if (_o_productIdIA5 != null)
                return false;
        }
        
        INTEGER _extIssuerId = extIssuerId; 
        if (_extIssuerId != null) {
            INTEGER _o_extIssuerId = o.extIssuerId; 
            if (_o_extIssuerId == null || !_extIssuerId.equalTo(_o_extIssuerId))
                return false;
        }
        else {
            INTEGER _o_extIssuerId = o.extIssuerId; 
            if (_o_extIssuerId != null)
                return false;
        }
        
        INTEGER _issuerAutorizationId = issuerAutorizationId; 
        if (_issuerAutorizationId != null) {
            INTEGER _o_issuerAutorizationId = o.issuerAutorizationId; 
            if (_o_issuerAutorizationId == null || !_issuerAutorizationId.equalTo(_o_issuerAutorizationId))
                return false;
        }
        else {
            INTEGER _o_issuerAutorizationId = o.issuerAutorizationId; 
            if (_o_issuerAutorizationId != null)
                return false;
        }
        
        // returnIncluded is compared directly, so a null value on this side throws
        // NullPointerException.
        if (!returnIncluded.equalTo(o.returnIncluded))
            return false;
        
        // A default field compares a null side as its default. stationCodeTable null against
        // stationUIC is equal, while null against any other table is not.
        Asn1CodeTableType _stationCodeTable = stationCodeTable; 
        if (_stationCodeTable != null)
        {
            Asn1CodeTableType _o_stationCodeTable = o.stationCodeTable;
            if (_o_stationCodeTable != null)
            {
                if (!_stationCodeTable.equalTo(_o_stationCodeTable))
                    return false;
            }
            else if (!_stationCodeTable.equalTo(stationCodeTable__default))
                return false;
        }
        else
        {
            Asn1CodeTableType _o_stationCodeTable = o.stationCodeTable;
            if (_o_stationCodeTable != null && !stationCodeTable__default.equalTo(_o_stationCodeTable))
                return false;
        }
        
        INTEGER _fromStationNum = fromStationNum; 
        if (_fromStationNum != null) {
            INTEGER _o_fromStationNum = o.fromStationNum; 
            if (_o_fromStationNum == null || !_fromStationNum.equalTo(_o_fromStationNum))
                return false;
        }
        else {
            INTEGER _o_fromStationNum = o.fromStationNum; 
            if (_o_fromStationNum != null)
                return false;
        }
        
        AbstractString16 _fromStationIA5 = fromStationIA5; 
        if (_fromStationIA5 != null) {
            IA5String _o_fromStationIA5 = o.fromStationIA5; 
            if (_o_fromStationIA5 == null || !_fromStationIA5.equalTo(_o_fromStationIA5))
                return false;
        }
        else {
            IA5String _o_fromStationIA5 = o.fromStationIA5; 
            if (_o_fromStationIA5 != null)
                return false;
        }
        
        INTEGER _toStationNum = toStationNum; 
        if (_toStationNum != null) {
            INTEGER _o_toStationNum = o.toStationNum; 
            if (_o_toStationNum == null || !_toStationNum.equalTo(_o_toStationNum))
                return false;
        }
        else {
            INTEGER _o_toStationNum = o.toStationNum; 
            if (_o_toStationNum != null)
                return false;
        }
        
        AbstractString16 _toStationIA5 = toStationIA5; 
        if (_toStationIA5 != null) {
            IA5String _o_toStationIA5 = o.toStationIA5; 
            if (_o_toStationIA5 == null || !_toStationIA5.equalTo(_o_toStationIA5))
                return false;
        }
        else {
            IA5String _o_toStationIA5 = o.toStationIA5; 
            if (_o_toStationIA5 != null)
                return false;
        }
        
        AbstractString16 _fromStationNameUTF8 = fromStationNameUTF8; 
        if (_fromStationNameUTF8 != null) {
            UTF8String16 _o_fromStationNameUTF8 = o.fromStationNameUTF8; 
            if (_o_fromStationNameUTF8 == null || !_fromStationNameUTF8.equalTo(_o_fromStationNameUTF8))
                return false;
        }
        else {
            UTF8String16 _o_fromStationNameUTF8 = o.fromStationNameUTF8; 
            if (_o_fromStationNameUTF8 != null)
                return false;
        }
        
        AbstractString16 _toStationNameUTF8 = toStationNameUTF8; 
        if (_toStationNameUTF8 != null) {
            UTF8String16 _o_toStationNameUTF8 = o.toStationNameUTF8; 
            if (_o_toStationNameUTF8 == null || !_toStationNameUTF8.equalTo(_o_toStationNameUTF8))
                return false;
        }
        else {
            UTF8String16 _o_toStationNameUTF8 = o.toStationNameUTF8; 
            if (_o_toStationNameUTF8 != null)
                return false;
        }
        
        AbstractString16 _validRegionDesc = validRegionDesc; 
        if (_validRegionDesc != null) {
            UTF8String16 _o_validRegionDesc = o.validRegionDesc; 
            if (_o_validRegionDesc == null || !_validRegionDesc.equalTo(_o_validRegionDesc))
                return false;
        }
        else {
            UTF8String16 _o_validRegionDesc = o.validRegionDesc; 
            if (_o_validRegionDesc != null)
                return false;
        }
        
        ValidRegion _validRegion = validRegion; 
        if (_validRegion != null) {
            ValidRegion _o_validRegion = o.validRegion; 
            if (_o_validRegion == null || !_validRegion.equalTo(_o_validRegion))
                return false;
        }
        else {
            ValidRegion _o_validRegion = o.validRegion; 
            if (_o_validRegion != null)
                return false;
        }
        
        Asn1ReturnRouteDescriptionType _returnDescription = returnDescription; 
        if (_returnDescription != null) {
            Asn1ReturnRouteDescriptionType _o_returnDescription = o.returnDescription; 
            if (_o_returnDescription == null || !_returnDescription.equalTo(_o_returnDescription))
                return false;
        }
        else {
            Asn1ReturnRouteDescriptionType _o_returnDescription = o.returnDescription; 
            if (_o_returnDescription != null)
                return false;
        }
        
        // With this side's validFromDay null, the other side's 0 is equal and its 5 is not. Two
        // nulls are also equal.
        INTEGER _validFromDay = validFromDay; 
        if (_validFromDay != null)
        {
            INTEGER _o_validFromDay = o.validFromDay;
            if (_o_validFromDay != null)
            {
                if (!_validFromDay.equalTo(_o_validFromDay))
                    return false;
            }
            else if (!_validFromDay.equalTo(validFromDay__default))
                return false;
        }
        else
        {
            INTEGER _o_validFromDay = o.validFromDay;
            if (_o_validFromDay != null && !validFromDay__default.equalTo(_o_validFromDay))
                return false;
        }
        
        INTEGER _validFromTime = validFromTime; 
        if (_validFromTime != null) {
            INTEGER _o_validFromTime = o.validFromTime; 
            if (_o_validFromTime == null || !_validFromTime.equalTo(_o_validFromTime))
                return false;
        }
        else {
            INTEGER _o_validFromTime = o.validFromTime; 
            if (_o_validFromTime != null)
                return false;
        }
        
        INTEGER _validFromUTCOffset = validFromUTCOffset; 
        if (_validFromUTCOffset != null) {
            INTEGER _o_validFromUTCOffset = o.validFromUTCOffset; 
            if (_o_validFromUTCOffset == null || !_validFromUTCOffset.equalTo(_o_validFromUTCOffset))
                return false;
        }
        else {
            INTEGER _o_validFromUTCOffset = o.validFromUTCOffset; 
            if (_o_validFromUTCOffset != null)
                return false;
        }
        
        // validUntilDay follows the same default rule as validFromDay, comparing a null side as 0.
        INTEGER _validUntilDay = validUntilDay; 
        if (_validUntilDay != null)
        {
            INTEGER _o_validUntilDay = o.validUntilDay;
            if (_o_validUntilDay != null)
            {
                if (!_validUntilDay.equalTo(_o_validUntilDay))
                    return false;
            }
            else if (!_validUntilDay.equalTo(validUntilDay__default))
                return false;
        }
        else
        {
            INTEGER _o_validUntilDay = o.validUntilDay;
            if (_o_validUntilDay != null && !validUntilDay__default.equalTo(_o_validUntilDay))
                return false;
        }
        
        INTEGER _validUntilTime = validUntilTime; 
        if (_validUntilTime != null) {
            INTEGER _o_validUntilTime = o.validUntilTime; 
            if (_o_validUntilTime == null || !_validUntilTime.equalTo(_o_validUntilTime))
                return false;
        }
        else {
            INTEGER _o_validUntilTime = o.validUntilTime; 
            if (_o_validUntilTime != null)
                return false;
        }
        
        INTEGER _validUntilUTCOffset = validUntilUTCOffset; 
        if (_validUntilUTCOffset != null) {
            INTEGER _o_validUntilUTCOffset = o.validUntilUTCOffset; 
            if (_o_validUntilUTCOffset == null || !_validUntilUTCOffset.equalTo(_o_validUntilUTCOffset))
                return false;
        }
        else {
            INTEGER _o_validUntilUTCOffset = o.validUntilUTCOffset; 
            if (_o_validUntilUTCOffset != null)
                return false;
        }
        
        ActivatedDay _activatedDay = activatedDay; 
        if (_activatedDay != null) {
            ActivatedDay _o_activatedDay = o.activatedDay; 
            if (_o_activatedDay == null || !_activatedDay.equalTo(_o_activatedDay))
                return false;
        }
        else {
            ActivatedDay _o_activatedDay = o.activatedDay; 
            if (_o_activatedDay != null)
                return false;
        }
        
        // classCode follows the same rule, with null treated as the enumerator second.
        Asn1TravelClassType _classCode = classCode; 
        if (_classCode != null)
        {
            Asn1TravelClassType _o_classCode = o.classCode;
            if (_o_classCode != null)
            {
                if (!_classCode.equalTo(_o_classCode))
                    return false;
            }
            else if (!_classCode.equalTo(classCode__default))
                return false;
        }
        else
        {
            Asn1TravelClassType _o_classCode = o.classCode;
            if (_o_classCode != null && !classCode__default.equalTo(_o_classCode))
                return false;
        }
        
        AbstractString16 _serviceLevel = serviceLevel; 
        if (_serviceLevel != null) {
            IA5String _o_serviceLevel = o.serviceLevel; 
            if (_o_serviceLevel == null || !_serviceLevel.equalTo(_o_serviceLevel))
                return false;
        }
        else {
            IA5String _o_serviceLevel = o.serviceLevel; 
            if (_o_serviceLevel != null)
                return false;
        }
        
        CarrierNum _carrierNum = carrierNum; 
        if (_carrierNum != null) {
            CarrierNum _o_carrierNum = o.carrierNum; 
            if (_o_carrierNum == null || !_carrierNum.equalTo(_o_carrierNum))
                return false;
        }
        else {
            CarrierNum _o_carrierNum = o.carrierNum; 
            if (_o_carrierNum != null)
                return false;
        }
        
        CarrierIA5 _carrierIA5 = carrierIA5; 
        if (_carrierIA5 != null) {
            CarrierIA5 _o_carrierIA5 = o.carrierIA5; 
            if (_o_carrierIA5 == null || !_carrierIA5.equalTo(_o_carrierIA5))
                return false;
        }
        else {
            CarrierIA5 _o_carrierIA5 = o.carrierIA5; 
            if (_o_carrierIA5 != null)
                return false;
        }
        
        IncludedServiceBrands _includedServiceBrands = includedServiceBrands; 
        if (_includedServiceBrands != null) {
            IncludedServiceBrands _o_includedServiceBrands = o.includedServiceBrands; 
            if (_o_includedServiceBrands == null || !_includedServiceBrands.equalTo(_o_includedServiceBrands))
                return false;
        }
        else {
            IncludedServiceBrands _o_includedServiceBrands = o.includedServiceBrands; 
            if (_o_includedServiceBrands != null)
                return false;
        }
        
        ExcludedServiceBrands _excludedServiceBrands = excludedServiceBrands; 
        if (_excludedServiceBrands != null) {
            ExcludedServiceBrands _o_excludedServiceBrands = o.excludedServiceBrands; 
            if (_o_excludedServiceBrands == null || !_excludedServiceBrands.equalTo(_o_excludedServiceBrands))
                return false;
        }
        else {
            ExcludedServiceBrands _o_excludedServiceBrands = o.excludedServiceBrands; 
            if (_o_excludedServiceBrands != null)
                return false;
        }
        
        Tariffs _tariffs = tariffs; 
        if (_tariffs != null) {
            Tariffs _o_tariffs = o.tariffs; 
            if (_o_tariffs == null || !_tariffs.equalTo(_o_tariffs))
                return false;
        }
        else {
            Tariffs _o_tariffs = o.tariffs; 
            if (_o_tariffs != null)
                return false;
        }
        
        INTEGER _price = price; 
        if (_price != null) {
            INTEGER _o_price = o.price; 
            if (_o_price == null || !_price.equalTo(_o_price))
                return false;
        }
        else {
            INTEGER _o_price = o.price; 
            if (_o_price != null)
                return false;
        }
        
        VatDetail _vatDetail = vatDetail; 
        if (_vatDetail != null) {
            VatDetail _o_vatDetail = o.vatDetail; 
            if (_o_vatDetail == null || !_vatDetail.equalTo(_o_vatDetail))
                return false;
        }
        else {
            VatDetail _o_vatDetail = o.vatDetail; 
            if (_o_vatDetail != null)
                return false;
        }
        
        AbstractString16 _infoText = infoText; 
        if (_infoText != null) {
            UTF8String16 _o_infoText = o.infoText; 
            if (_o_infoText == null || !_infoText.equalTo(_o_infoText))
                return false;
        }
        else {
            UTF8String16 _o_infoText = o.infoText; 
            if (_o_infoText != null)
                return false;
        }
        
        IncludedAddOns _includedAddOns = includedAddOns; 
        if (_includedAddOns != null) {
            IncludedAddOns _o_includedAddOns = o.includedAddOns; 
            if (_o_includedAddOns == null || !_includedAddOns.equalTo(_o_includedAddOns))
                return false;
        }
        else {
            IncludedAddOns _o_includedAddOns = o.includedAddOns; 
            if (_o_includedAddOns != null)
                return false;
        }
        
        Asn1LuggageRestrictionType _luggage = luggage; 
        if (_luggage != null) {
            Asn1LuggageRestrictionType _o_luggage = o.luggage; 
            if (_o_luggage == null || !_luggage.equalTo(_o_luggage))
                return false;
        }
        else {
            Asn1LuggageRestrictionType _o_luggage = o.luggage; 
            if (_o_luggage != null)
                return false;
        }
        
        IncludedTransportType _includedTransportType = includedTransportType; 
        if (_includedTransportType != null) {
            IncludedTransportType _o_includedTransportType = o.includedTransportType; 
            if (_o_includedTransportType == null || !_includedTransportType.equalTo(_o_includedTransportType))
                return false;
        }
        else {
            IncludedTransportType _o_includedTransportType = o.includedTransportType; 
            if (_o_includedTransportType != null)
                return false;
        }
        
        ExcludedTransportType _excludedTransportType = excludedTransportType; 
        if (_excludedTransportType != null) {
            ExcludedTransportType _o_excludedTransportType = o.excludedTransportType; 
            if (_o_excludedTransportType == null || !_excludedTransportType.equalTo(_o_excludedTransportType))
                return false;
        }
        else {
            ExcludedTransportType _o_excludedTransportType = o.excludedTransportType; 
            if (_o_excludedTransportType != null)
                return false;
        }
        
        Asn1ExtensionData _extension = extension; 
        if (_extension != null) {
            Asn1ExtensionData _o_extension = o.extension; 
            if (_o_extension == null || !_extension.equalTo(_o_extension))
                return false;
        }
        else {
            Asn1ExtensionData _o_extension = o.extension; 
            if (_o_extension != null)
                return false;
        }
        
        // Reached only when every one of the 41 fields has matched.
        return true;
    }

    /**
     * The INTEGER overloads store the object as given, while the long overloads above always
     * create a new one. Passing null makes the field absent.
     */
    public void setExtIssuerId(INTEGER extIssuerId) {
        this.extIssuerId = extIssuerId;
    }

    public void setFromStationNum(INTEGER fromStationNum) {
        this.fromStationNum = fromStationNum;
    }

    public void setIssuerAutorizationId(INTEGER issuerAutorizationId) {
        this.issuerAutorizationId = issuerAutorizationId;
    }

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

    /**
     * Passing null here leaves the mandatory field unset, and encodeValue, clone and equalTo would
     * then fail on it.
     */
    public void setReturnIncluded(BOOLEAN returnIncluded) {
        this.returnIncluded = returnIncluded;
    }

    public void setToStationNum(INTEGER toStationNum) {
        this.toStationNum = toStationNum;
    }

    /**
     * Storing an INTEGER of 0 makes the field present, but it still compares equal to an absent
     * one in equalTo.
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

   /**
    * Wraps each long argument in a new INTEGER and the boolean in a new BOOLEAN, then passes all
    * 41 values by position to the full constructor, so every field built from a long is present.
    * The position decides the field: the first argument becomes referenceNum, the fifth becomes
    * productIdNum, reservationRequired becomes returnIncluded, and pnrReference becomes infoText.
    */
   public Asn1OpenTicketData(long demandType, IA5String travelerName, long passengerCount,
         IA5String geographicalValidityType, long returnIncluded, IA5String usageDescription,
         long ticketBundle, long serviceFlexibility, boolean reservationRequired, Asn1CodeTableType travelClassCodeTable,
         long travelClassCode, IA5String contractDescription, long codeRestrictionDescription, IA5String namedCodes,
         UTF8String16 opsContractId, UTF8String16 productName, UTF8String16 resaleCodeFormatId,
         ValidRegion validRegions, Asn1ReturnRouteDescriptionType returnRouteDescr, long sleeperUpgrade,
         long couchetteUpgrade, long railPass, long ancillaryPass, long travelInsurance, long admission,
         ActivatedDay activatedDays, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1TravelClassType travelClass,
         IA5String transportationClass, CarrierNum carrierNumbersList, CarrierIA5 carrierStringIdsList,
         IncludedServiceBrands includedServiceBrands, ExcludedServiceBrands excludedServiceBrands, Tariffs tariffDetail, long tourTrain,
         VatDetail vatDetails, UTF8String16 pnrReference, IncludedAddOns includedAddOns,
         com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1LuggageRestrictionType luggageRestrictionType,
         IncludedTransportType includedTransportType, ExcludedTransportType excludedTransportType,
         Asn1ExtensionData extension) {
      this(
         new INTEGER(demandType),
         travelerName,
         new INTEGER(passengerCount),
         geographicalValidityType,
         new INTEGER(returnIncluded),
         usageDescription,
         new INTEGER(ticketBundle),
         new INTEGER(serviceFlexibility),
         new BOOLEAN(reservationRequired),
         travelClassCodeTable,
         new INTEGER(travelClassCode),
         contractDescription,
         new INTEGER(codeRestrictionDescription),
         namedCodes,
         opsContractId,
         productName,
         resaleCodeFormatId,
         validRegions,
         returnRouteDescr,
         new INTEGER(sleeperUpgrade),
         new INTEGER(couchetteUpgrade),
         new INTEGER(railPass),
         new INTEGER(ancillaryPass),
         new INTEGER(travelInsurance),
         new INTEGER(admission),
         activatedDays,
         travelClass,
         transportationClass,
         carrierNumbersList,
         carrierStringIdsList,
         includedServiceBrands,
         excludedServiceBrands,
         tariffDetail,
         new INTEGER(tourTrain),
         vatDetails,
         pnrReference,
         includedAddOns,
         luggageRestrictionType,
         includedTransportType,
         excludedTransportType,
         extension);
   }

   /**
    * Sets only returnIncluded, from the argument, and leaves the other 40 fields absent, which
    * gives a minimal value that encodeValue can write.
    */
   public Asn1OpenTicketData(boolean _Extension) {
      setReturnIncluded(_Extension);
   }
   
   /**
    * An ordered list of Asn1RegionalValidityType coded as a PER SEQUENCE OF with no size bound. It
    * consists of a length determinant and the elements, with further determinants whenever the
    * coder splits the list into fragments.
    */
   public static class ValidRegion extends SequenceOf<Asn1RegionalValidityType> {
      // Constructors
      public ValidRegion() {
      }

      /**
       * Reads the first length determinant and then decodes elements until that count runs out. If
       * the coder then reports more fragments, the next determinant gives the next batch, and a
       * count of 0 yields an empty list.
       */
      public static ValidRegion decodeValue(PerCoder coder, InputBitStream stream, ValidRegion value) throws IOException, DecoderException, DecodeFailedException {
         //// get number of items ////
         int remaining_elements = coder.decodeLengthDeterminant(stream, -1);
         int next_ing = remaining_elements;
         boolean more_frags = coder.moreFragments();

         // allocate/clear elements array
         java.util.ArrayList<Asn1RegionalValidityType> vect = value.elements;
         // An existing list is cleared and reused, so a ValidRegion passed in again keeps the same
         // ArrayList object.
         if (vect != null) {
            vect.clear();
         }
         else {
            vect = new java.util.ArrayList<Asn1RegionalValidityType>(remaining_elements);
            value.elements = vect;
         }

         int _i = 0;
         while (remaining_elements > 0) {
            //// get next item ////
            try {
               Asn1RegionalValidityType item = new Asn1RegionalValidityType();
               // The element is added before it is decoded, so on failure the list ends with a
               // partly filled element, and the error names its index _i.
               value.elements.add(item);
               Asn1RegionalValidityType.decodeValue(coder, stream, item);
            }
            catch (java.lang.Exception ex) {
               DecoderException de = DecoderException.wrapException(ex);
               de.appendElementContext(null, "RegionalValidityType", _i);
               throw de;
            }

            remaining_elements--;
            _i++;

            //// more elements or fragments? ////
            if ((remaining_elements == 0) && more_frags) {
               // The next determinant is read with the previous fragment's length passed in, and
               // it gives how many elements follow in this fragment.
               next_ing = coder.decodeLengthDeterminant(stream, next_ing);
               remaining_elements = next_ing;
               more_frags = coder.moreFragments();
            }
         }

         return value;
      }

      /**
       * Writes the total count first, then the elements. next_ing counts down the elements left in
       * the current fragment, and the method returns the sum of all bits written.
       */
      public static int encodeValue(PerCoder coder, OutputBitStream stream, ValidRegion value) throws IOException, EncoderException, EncodeFailedException {
         int totalBits = 0;

         // elements must not be null. Its size is read without a check.
         int remaining_elements = value.elements.size();

         //// encode length determinant ////
         totalBits += coder.encodeLengthDeterminant(remaining_elements, stream);

         int _i = 0;
         boolean more_frags = coder.moreFragments();
         // next_ing is the fragment size when the coder fragments, and otherwise the whole count.
         // If the coder reported a 16384-element fragment for 20000 elements, a new determinant
         // for the remaining 3616 would follow element 16384.
         int next_ing = more_frags ? coder.fragmentLength() : remaining_elements;

         while (remaining_elements > 0) {
            //// encode item ////
            try {
               totalBits += Asn1RegionalValidityType.encodeValue(coder, stream, value.elements.get(_i));
            }
            catch (java.lang.Exception ex) {
               EncoderException ee = EncoderException.wrapException(ex);
               ee.appendElementContext(null, "RegionalValidityType", _i);
               throw ee;
            }

            remaining_elements--;
            next_ing--;
            _i++;

            //// at the end of a fragment, encode the length determinant of the remaining elements ////
            if (((next_ing == 0) && more_frags)) {
               totalBits += coder.encodeLengthDeterminant(remaining_elements, stream);
               more_frags = coder.moreFragments();
               next_ing = more_frags ? coder.fragmentLength() : remaining_elements;
            }
         }

         return totalBits;
      }

      // Overridden methods
      @Override
      public ValidRegion clone() {
         // The copy gets a new list holding clones of each region, so edits to either list do not
         // reach the other.
         ValidRegion cloned = (ValidRegion)super.clone();
         cloned.elements = new java.util.ArrayList<Asn1RegionalValidityType>(elements.size());
         for (Asn1RegionalValidityType _val : elements) {
            cloned.elements.add(_val.clone());
         }
         return cloned;
      }

      @Override
      public boolean abstractEqualTo(AbstractData other) {
         return equalTo(((ValidRegion)other));
      }

      @Override
      public boolean equalTo(SequenceOf other) {
         return equalTo(((ValidRegion)other));
      }

      /**
       * Lists are equal only when they have the same size and each element at the same index is
       * equal, so order matters.
       */
      public boolean equalTo(ValidRegion other) {
         int elemCount = getSize();

         if (elemCount != other.getSize()) {
            return false;
         }

         for (int i=0; i< elemCount; i++) {
            if (!get(i).equalTo(other.get(i))) {
               return false;
            }
         }
         return true;
      }

      @Override
      public int hashCode() {
         // The hash is 553 plus the list's hash, which depends on element order and on each
         // element's hashCode.
         int hash = 553;
         java.util.ArrayList<Asn1RegionalValidityType> vect = elements;
         hash += (vect != null) ? vect.hashCode() : 0;
         return hash;
      }
      public ValidRegion(Asn1RegionalValidityType[] seqof) {
         super(seqof);
      }
   }

   /**
    * A list of INTEGER days, each coded in 0..370, which is 9 bits in unaligned PER. The length
    * and fragment handling is the same as in ValidRegion.
    */
   public static class ActivatedDay extends SequenceOf<INTEGER> {
      // Constructors
      public ActivatedDay() {
      }

      public static ActivatedDay decodeValue(PerCoder coder, InputBitStream stream, ActivatedDay value) throws IOException, DecoderException, DecodeFailedException {
         //// get number of items ////
         int remaining_elements = coder.decodeLengthDeterminant(stream, -1);
         int next_ing = remaining_elements;
         boolean more_frags = coder.moreFragments();

         // allocate/clear elements array
         java.util.ArrayList<INTEGER> vect = value.elements;
         if (vect != null) {
            vect.clear();
         }
         else {
            vect = new java.util.ArrayList<INTEGER>(remaining_elements);
            value.elements = vect;
         }

         int _i = 0;
         while (remaining_elements > 0) {
            //// get next item ////
            try {
               INTEGER item = new INTEGER();

               // Each day is coded as an offset from 0 in 0..370. Any decoded value above 370
               // raises a value-range error tagged with the element index.
               final long item_value = coder.decodeConstrainedWholeNumber(stream, 0, 370);
               if (item_value > 370) {
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, item_value);
               }
               item.setValue(item_value);
               value.elements.add(item);
            }
            catch (java.lang.Exception ex) {
               DecoderException de = DecoderException.wrapException(ex);
               de.appendElementContext(null, "INTEGER", _i);
               throw de;
            }

            remaining_elements--;
            _i++;

            //// more elements or fragments? ////
            if ((remaining_elements == 0) && more_frags) {
               next_ing = coder.decodeLengthDeterminant(stream, next_ing);
               remaining_elements = next_ing;
               more_frags = coder.moreFragments();
            }
         }

         return value;
      }

      public static int encodeValue(PerCoder coder, OutputBitStream stream, ActivatedDay value) throws IOException, EncoderException, EncodeFailedException {
         int totalBits = 0;

         int remaining_elements = value.elements.size();

         //// encode length determinant ////
         totalBits += coder.encodeLengthDeterminant(remaining_elements, stream);

         int _i = 0;
         boolean more_frags = coder.moreFragments();
         int next_ing = more_frags ? coder.fragmentLength() : remaining_elements;

         while (remaining_elements > 0) {
            //// encode item ////
            try {
               long _val = value.elements.get(_i).longValue();
               // Each day is checked against 0..370 before it is written, so 371 or -1 fails with
               // the element's index in the error.
               if ((_val < 0) || (_val > 370)) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, _val);
               }
               totalBits += coder.encodeConstrainedWholeNumber(_val, 0, 370, stream);
            }
            catch (java.lang.Exception ex) {
               EncoderException ee = EncoderException.wrapException(ex);
               ee.appendElementContext(null, "INTEGER", _i);
               throw ee;
            }

            remaining_elements--;
            next_ing--;
            _i++;

            //// at the end of a fragment, encode the length determinant of the remaining elements ////
            if (((next_ing == 0) && more_frags)) {
               totalBits += coder.encodeLengthDeterminant(remaining_elements, stream);
               more_frags = coder.moreFragments();
               next_ing = more_frags ? coder.fragmentLength() : remaining_elements;
            }
         }

         return totalBits;
      }

      // Overridden methods
      @Override
      public ActivatedDay clone() {
         // Each INTEGER is cloned into a new list, so setValue on a copied element leaves the
         // original unchanged.
         ActivatedDay cloned = (ActivatedDay)super.clone();
         cloned.elements = new java.util.ArrayList<INTEGER>(elements.size());
         for (INTEGER _val : elements) {
            cloned.elements.add(_val.clone());
         }
         return cloned;
      }

      @Override
      public boolean abstractEqualTo(AbstractData other) {
         return equalTo(((ActivatedDay)other));
      }

      @Override
      public boolean equalTo(SequenceOf other) {
         return equalTo(((ActivatedDay)other));
      }

      public boolean equalTo(ActivatedDay other) {
         int elemCount = getSize();

         if (elemCount != other.getSize()) {
            return false;
         }

         for (int i=0; i< elemCount; i++) {
            if (!get(i).equalTo(other.get(i))) {
               return false;
            }
         }
         return true;
      }

      @Override
      public int hashCode() {
         int hash = 553;
         java.util.ArrayList<INTEGER> vect = elements;
         hash += (vect != null) ? vect.hashCode() : 0;
         return hash;
      }
      public ActivatedDay(INTEGER[] seqof) {
         super(seqof);
      }
   }

   /**
    * A list of INTEGER carrier numbers, each coded in 1..32000, which is 15 bits in unaligned PER
    * as an offset from 1.
    */
   public static class CarrierNum extends SequenceOf<INTEGER> {
      // Constructors
      public CarrierNum() {
      }

      public static CarrierNum decodeValue(PerCoder coder, InputBitStream stream, CarrierNum value) throws IOException, DecoderException, DecodeFailedException {
         //// get number of items ////
         int remaining_elements = coder.decodeLengthDeterminant(stream, -1);
         int next_ing = remaining_elements;
         boolean more_frags = coder.moreFragments();

         // allocate/clear elements array
         java.util.ArrayList<INTEGER> vect = value.elements;
         if (vect != null) {
            vect.clear();
         }
         else {
            vect = new java.util.ArrayList<INTEGER>(remaining_elements);
            value.elements = vect;
         }

         int _i = 0;
         while (remaining_elements > 0) {
            //// get next item ////
            try {
               INTEGER item = new INTEGER();

               // Each carrier number is decoded in 1..32000. A value above 32000 raises a
               // value-range error tagged with the element index.
               final long item_value = coder.decodeConstrainedWholeNumber(stream, 1, 32000);
               if (item_value > 32000) {
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, item_value);
               }
               item.setValue(item_value);
               value.elements.add(item);
            }
            catch (java.lang.Exception ex) {
               DecoderException de = DecoderException.wrapException(ex);
               de.appendElementContext(null, "INTEGER", _i);
               throw de;
            }

            remaining_elements--;
            _i++;

            //// more elements or fragments? ////
            if ((remaining_elements == 0) && more_frags) {
               next_ing = coder.decodeLengthDeterminant(stream, next_ing);
               remaining_elements = next_ing;
               more_frags = coder.moreFragments();
            }
         }

         return value;
      }

      public static int encodeValue(PerCoder coder, OutputBitStream stream, CarrierNum value) throws IOException, EncoderException, EncodeFailedException {
         int totalBits = 0;

         int remaining_elements = value.elements.size();

         //// encode length determinant ////
         totalBits += coder.encodeLengthDeterminant(remaining_elements, stream);

         int _i = 0;
         boolean more_frags = coder.moreFragments();
         int next_ing = more_frags ? coder.fragmentLength() : remaining_elements;

         while (remaining_elements > 0) {
            //// encode item ////
            try {
               long _val = value.elements.get(_i).longValue();
               // A carrier number of 0 or above 32000 is refused before encoding, and the error
               // names the element index i.
               if ((_val < 1) || (_val > 32000)) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, _val);
               }
               totalBits += coder.encodeConstrainedWholeNumber(_val, 1, 32000, stream);
            }
            catch (java.lang.Exception ex) {
               EncoderException ee = EncoderException.wrapException(ex);
               ee.appendElementContext(null, "INTEGER", _i);
               throw ee;
            }

            remaining_elements--;
            next_ing--;
            _i++;

            //// at the end of a fragment, encode the length determinant of the remaining elements ////
            if (((next_ing == 0) && more_frags)) {
               totalBits += coder.encodeLengthDeterminant(remaining_elements, stream);
               more_frags = coder.moreFragments();
               next_ing = more_frags ? coder.fragmentLength() : remaining_elements;
            }
         }

         return totalBits;
      }

      // Overridden methods
      @Override
      public CarrierNum clone() {
         CarrierNum cloned = (CarrierNum)super.clone();
         cloned.elements = new java.util.ArrayList<INTEGER>(elements.size());
         for (INTEGER _val : elements) {
            cloned.elements.add(_val.clone());
         }
         return cloned;
      }

      @Override
      public boolean abstractEqualTo(AbstractData other) {
         return equalTo(((CarrierNum)other));
      }

      @Override
      public boolean equalTo(SequenceOf other) {
         return equalTo(((CarrierNum)other));
      }

      public boolean equalTo(CarrierNum other) {
         int elemCount = getSize();

         if (elemCount != other.getSize()) {
            return false;
         }

         for (int i=0; i< elemCount; i++) {
            if (!get(i).equalTo(other.get(i))) {
               return false;
            }
         }
         return true;
      }

      @Override
      public int hashCode() {
         int hash = 553;
         java.util.ArrayList<INTEGER> vect = elements;
         hash += (vect != null) ? vect.hashCode() : 0;
         return hash;
      }
      public CarrierNum(INTEGER[] seqof) {
         super(seqof);
      }
   }

    /**
     * A list of Asn1TariffType coded like ValidRegion. Both of its coders wrap their work in a
     * catch-all that rethrows through rethrow$.
     */
    public static class Tariffs extends SequenceOf<Asn1TariffType> {
        public Tariffs() {
        }
        public Tariffs(Asn1TariffType[] elements) {
            super(elements);
        }
        public static Tariffs decodeValue(final PerCoder coder, final InputBitStream istr, Tariffs value) throws IOException, DecoderException, DecodeFailedException {
            try {
                // A first count of 0 leaves the list empty and skips the loop entirely.
                int sz = coder.decodeLengthDeterminant(istr, -1);
                boolean moreFragments = coder.moreFragments();
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<Asn1TariffType>(sz);
                }

                int i = 0;
                int fragmentSize = sz;

                while (sz > 0) {
                    try {
                        Asn1TariffType newElem = new Asn1TariffType();
                        // The tariff is added before it is decoded, so a failure leaves the partly
                        // decoded tariff as the last element.
                        value.elements.add(newElem);
                        Asn1TariffType.decodeValue(coder, istr, newElem);
                    } catch (Exception _x) {
                        VisitorException wrapped = DecoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "TariffType", i);
                        throw wrapped;
                    }
                    --sz;
                    i++;
                    // read the length of the next fragment, if any
                    if (sz == 0 && moreFragments) {
                        fragmentSize = coder.decodeLengthDeterminant(istr, fragmentSize);
                        moreFragments = coder.moreFragments();
                        sz = fragmentSize;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        public static int encodeValue(final PerCoder coder, final OutputBitStream ostr, Tariffs value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int sz = value.elements.size();
                int bitsEncoded = coder.encodeLengthDeterminant(sz, ostr);

                int i = 0;
                boolean moreFragments = coder.moreFragments();
                // last counts the elements left in the current fragment. When it reaches 0 while
                // the coder still reports fragments, the remaining count is written as a new
                // determinant.
                int last = moreFragments ? coder.fragmentLength() : sz;

                while (sz > 0) {
                    int encoded;
                    try {
                        encoded = Asn1TariffType.encodeValue(coder, ostr, value.elements.get(i));
                    } catch (Exception _x) {
                        VisitorException wrapped = EncoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "TariffType", i);
                        throw wrapped;
                    }
                    bitsEncoded += encoded;
                    --sz;
                    --last;
                    i++;
                    // start the next fragment with its own length
                    if (last == 0 && moreFragments) {
                        bitsEncoded += coder.encodeLengthDeterminant(sz, ostr);
                        moreFragments = coder.moreFragments();
                        last = moreFragments ? coder.fragmentLength() : sz;
                    }
                }
                return bitsEncoded;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        public Tariffs clone() {
            // The copy gets a new list of cloned tariffs, so the two lists can be changed
            // independently.
            Tariffs copy = (Tariffs) super.clone();

            copy.elements = new ArrayList<Asn1TariffType>(this.elements.size());
            for (Asn1TariffType e : this.elements) {
                Asn1TariffType c = (Asn1TariffType) e.clone();
                copy.elements.add(c);
            }
            return copy;
        }
        public boolean equalTo(Tariffs value) {
            final int sz = getSize();
            if (sz != value.getSize()) {
                return false;
            }
            for (int i=0; i<sz; i++) {
                if (!this.get(i).equalTo(value.get(i))) {
                    return false;
                }
            }
            return true;
        }
        @Override
        public boolean abstractEqualTo(AbstractData value) {
            return equalTo((Tariffs)value);
        }

        @Override
        public boolean equalTo(SequenceOf value) {
            return equalTo((Tariffs)value);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        /**
         * Throws the given Throwable unchanged. The unchecked cast to T lets a checked exception
         * escape without being declared, and the RuntimeException return type lets callers write
         * throw rethrow$(t) so the compiler sees that path end.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * A list of IA5String carrier identifiers, each coded with the shared IA5 permitted-alphabet
     * info and with no size bound.
     */
    public static class CarrierIA5 extends SequenceOf<IA5String> {
        public CarrierIA5() {
        }
        /**
         * The same IA5StringPAInfo.paInfo as the outer class's IA5 constants, used for every
         * element on both decode and encode.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;
        public CarrierIA5(IA5String[] elements) {
            super(elements);
        }
        public static CarrierIA5 decodeValue(final PerCoder coder, final InputBitStream istr, CarrierIA5 value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int sz = coder.decodeLengthDeterminant(istr, -1);
                boolean moreFragments = coder.moreFragments();
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<IA5String>(sz);
                }

                int i = 0;
                int fragmentSize = sz;

                while (sz > 0) {
                    try {
                        // Each identifier is read into a new IA5String before it is added, so a
                        // failed element is not appended.
                        final IA5String newElem = new IA5String(
                            PerKMCString.decode(coder, istr, -1, _cEPAInfo_element));
                        value.elements.add(newElem);
                    }
                    catch (Exception _x) {
                        VisitorException wrapped = DecoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "IA5String", i);
                        throw wrapped;
                    }
                    --sz;
                    i++;
                    // read the length of the next fragment, if any
                    if (sz == 0 && moreFragments) {
                        fragmentSize = coder.decodeLengthDeterminant(istr, fragmentSize);
                        moreFragments = coder.moreFragments();
                        sz = fragmentSize;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        public static int encodeValue(final PerCoder coder, final OutputBitStream ostr, CarrierIA5 value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int sz = value.elements.size();
                int bitsEncoded = coder.encodeLengthDeterminant(sz, ostr);

                int i = 0;
                boolean moreFragments = coder.moreFragments();
                int last = moreFragments ? coder.fragmentLength() : sz;

                while (sz > 0) {
                    int encoded;
                    try {
                        // Each string is written through PerKMCString.encode, and its bit count is
                        // added to the total.
                        encoded = PerKMCString.encode(coder, value.elements.get(i).stringValue(), _cEPAInfo_element, ostr);
                    } catch (Exception _x) {
                        VisitorException wrapped = EncoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "IA5String", i);
                        throw wrapped;
                    }
                    bitsEncoded += encoded;
                    --sz;
                    --last;
                    i++;
                    // start the next fragment with its own length
                    if (last == 0 && moreFragments) {
                        bitsEncoded += coder.encodeLengthDeterminant(sz, ostr);
                        moreFragments = coder.moreFragments();
                        last = moreFragments ? coder.fragmentLength() : sz;
                    }
                }
                return bitsEncoded;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        public CarrierIA5 clone() {
            CarrierIA5 copy = (CarrierIA5) super.clone();

            copy.elements = new ArrayList<IA5String>(this.elements.size());
            for (IA5String e : this.elements) {
                IA5String c = (IA5String) e.clone();
                copy.elements.add(c);
            }
            return copy;
        }
        public boolean equalTo(CarrierIA5 value) {
            final int sz = getSize();
            if (sz != value.getSize()) {
                return false;
            }
            for (int i=0; i<sz; i++) {
                if (!this.get(i).equalTo(value.get(i))) {
                    return false;
                }
            }
            return true;
        }
        @Override
        public boolean abstractEqualTo(AbstractData value) {
            return equalTo((CarrierIA5)value);
        }

        @Override
        public boolean equalTo(SequenceOf value) {
            return equalTo((CarrierIA5)value);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A list of INTEGER brand numbers, each coded in 1..32000, with the same fragment handling as
     * the other lists.
     */
    public static class ExcludedServiceBrands extends SequenceOf<INTEGER> {
        public ExcludedServiceBrands() {
        }

        public ExcludedServiceBrands(INTEGER[] elements) {
            super(elements);
        }
        public static ExcludedServiceBrands decodeValue(final PerCoder coder, final InputBitStream istr, ExcludedServiceBrands value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int sz = coder.decodeLengthDeterminant(istr, -1);
                boolean moreFragments = coder.moreFragments();
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<INTEGER>(sz);
                }

                int i = 0;
                int fragmentSize = sz;

                while (sz > 0) {
                    try {
                        INTEGER newElem = new INTEGER();
                        // A brand number above 32000 raises a value-range error tagged with the
                        // element index i.
                        long _val = coder.decodeConstrainedWholeNumber(istr, 1L, 32000L);
                        if (_val > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, Long.valueOf(_val));
                        }
                        newElem.setValue(_val);
                        value.elements.add(newElem);
                    } catch (Exception _x) {
                        VisitorException wrapped = DecoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    --sz;
                    i++;
                    // read the length of the next fragment, if any
                    if (sz == 0 && moreFragments) {
                        fragmentSize = coder.decodeLengthDeterminant(istr, fragmentSize);
                        moreFragments = coder.moreFragments();
                        sz = fragmentSize;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        public static int encodeValue(final PerCoder coder, final OutputBitStream ostr, ExcludedServiceBrands value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int sz = value.elements.size();
                int bitsEncoded = coder.encodeLengthDeterminant(sz, ostr);
                boolean moreFragments = coder.moreFragments();
                int last = moreFragments ? coder.fragmentLength() : sz;
                int i = 0;

                while (sz > 0) {
                    int encoded;
                    try {
                        long _val = value.elements.get(i).longValue();
                        // A brand of 0 or above 32000 is refused before encoding.
                        if (_val < 1L || _val > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, Long.valueOf(_val));
                        }
                        encoded = coder.encodeConstrainedWholeNumber(_val, 1L, 32000L, ostr);
                    } catch (Exception _x) {
                        VisitorException wrapped = EncoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    bitsEncoded += encoded;
                    --sz;
                    --last;
                    i++;
                    // start the next fragment with its own length
                    if (last == 0 && moreFragments) {
                        bitsEncoded += coder.encodeLengthDeterminant(sz, ostr);
                        moreFragments = coder.moreFragments();
                        last = moreFragments ? coder.fragmentLength() : sz;
                    }
                }
                return bitsEncoded;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        public ExcludedServiceBrands clone() {
            ExcludedServiceBrands copy = (ExcludedServiceBrands) super.clone();

            copy.elements = new ArrayList<INTEGER>(this.elements.size());
            for (INTEGER e : this.elements) {
                INTEGER c = (INTEGER) e.clone();
                copy.elements.add(c);
            }
            return copy;
        }
        public boolean equalTo(ExcludedServiceBrands value) {
            final int sz = getSize();
            if (sz != value.getSize()) {
                return false;
            }
            for (int i=0; i<sz; i++) {
                if (!this.get(i).equalTo(value.get(i))) {
                    return false;
                }
            }
            return true;
        }
        @Override
        public boolean abstractEqualTo(AbstractData value) {
            return equalTo((ExcludedServiceBrands)value);
        }

        @Override
        public boolean equalTo(SequenceOf value) {
            return equalTo((ExcludedServiceBrands)value);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A list of INTEGER brand numbers coded exactly like ExcludedServiceBrands, each in 1..32000.
     */
    public static class IncludedServiceBrands extends SequenceOf<INTEGER> {
        public IncludedServiceBrands() {
        }

        public IncludedServiceBrands(INTEGER[] elements) {
            super(elements);
        }
        public static IncludedServiceBrands decodeValue(final PerCoder coder, final InputBitStream istr, IncludedServiceBrands value) throws IOException, DecoderException, DecodeFailedException {
            try {
                int sz = coder.decodeLengthDeterminant(istr, -1);
                boolean moreFragments = coder.moreFragments();
                if (value.elements != null) {
                    value.elements.clear();
                } else {
                    value.elements = new ArrayList<INTEGER>(sz);
                }

                int i = 0;
                int fragmentSize = sz;

                while (sz > 0) {
                    try {
                        INTEGER newElem = new INTEGER();
                        // Decoded brands above 32000 are refused with a value-range error for
                        // element i.
                        long _val = coder.decodeConstrainedWholeNumber(istr, 1L, 32000L);
                        if (_val > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, Long.valueOf(_val));
                        }
                        newElem.setValue(_val);
                        value.elements.add(newElem);
                    } catch (Exception _x) {
                        VisitorException wrapped = DecoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    --sz;
                    i++;
                    // read the length of the next fragment, if any
                    if (sz == 0 && moreFragments) {
                        fragmentSize = coder.decodeLengthDeterminant(istr, fragmentSize);
                        moreFragments = coder.moreFragments();
                        sz = fragmentSize;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        public static int encodeValue(final PerCoder coder, final OutputBitStream ostr, IncludedServiceBrands value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int sz = value.elements.size();
                int bitsEncoded = coder.encodeLengthDeterminant(sz, ostr);
                boolean moreFragments = coder.moreFragments();
                int last = moreFragments ? coder.fragmentLength() : sz;
                int i = 0;

                while (sz > 0) {
                    int encoded;
                    try {
                        long _val = value.elements.get(i).longValue();
                        // The encoder checks both bounds, 1 and 32000, before writing each brand.
                        if (_val < 1L || _val > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, Long.valueOf(_val));
                        }
                        encoded = coder.encodeConstrainedWholeNumber(_val, 1L, 32000L, ostr);
                    } catch (Exception _x) {
                        VisitorException wrapped = EncoderException.wrapException(_x);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    bitsEncoded += encoded;
                    --sz;
                    --last;
                    i++;
                    // start the next fragment with its own length
                    if (last == 0 && moreFragments) {
                        bitsEncoded += coder.encodeLengthDeterminant(sz, ostr);
                        moreFragments = coder.moreFragments();
                        last = moreFragments ? coder.fragmentLength() : sz;
                    }
                }
                return bitsEncoded;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        public IncludedServiceBrands clone() {
            IncludedServiceBrands copy = (IncludedServiceBrands) super.clone();

            copy.elements = new ArrayList<INTEGER>(this.elements.size());
            for (INTEGER e : this.elements) {
                INTEGER c = (INTEGER) e.clone();
                copy.elements.add(c);
            }
            return copy;
        }
        public boolean equalTo(IncludedServiceBrands value) {
            final int sz = getSize();
            if (sz != value.getSize()) {
                return false;
            }
            for (int i=0; i<sz; i++) {
                if (!this.get(i).equalTo(value.get(i))) {
                    return false;
                }
            }
            return true;
        }
        @Override
        public boolean abstractEqualTo(AbstractData value) {
            return equalTo((IncludedServiceBrands)value);
        }

        @Override
        public boolean equalTo(SequenceOf value) {
            return equalTo((IncludedServiceBrands)value);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A list of Asn1VatDetailType coded as an unbounded SEQUENCE OF. Each element is handled by
     * that type's own coders.
     */
    public static class VatDetail extends SequenceOf<Asn1VatDetailType> {

        public VatDetail() {}

        public static VatDetail decodeValue(PerCoder coder, InputBitStream is0, VatDetail object0) throws IOException, DecoderException, DecodeFailedException, VisitorException {
            int length0 = coder.decodeLengthDeterminant(is0, -1);
            boolean hasFrags1 = coder.moreFragments();

            if (object0.elements != null) {
                object0.elements.clear();
            }
            else {
                object0.elements = new ArrayList<Asn1VatDetailType>(length0);
            }

            int fragLength = length0;
            // i2 counts the elements decoded across all fragments, and length0 counts the ones
            // left in the current fragment.
            for (int i2 = 0; length0 > 0; i2++) {
                try {
                    Asn1VatDetailType item0 = new Asn1VatDetailType();
                    // The element is added before it is decoded, so a failure leaves it in the
                    // list and reports its index i2.
                    object0.elements.add(item0);
                    Asn1VatDetailType.decodeValue(coder, is0, item0);
                }
                catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendElementContext(null, "VatDetailType", i2);
                    throw ve;
                }

                length0--;
                // Fragment exhausted: read the length of the next one
                if (length0 == 0 && hasFrags1) {
                    fragLength = coder.decodeLengthDeterminant(is0, fragLength);
                    hasFrags1 = coder.moreFragments();
                    length0 = fragLength;
                }
            }
            return object0;
        }

        public static int encodeValue(PerCoder coder, OutputBitStream os0, VatDetail object0) throws IOException, EncoderException, EncodeFailedException, VisitorException {
            int retval0 = 0;

            int length1 = object0.elements.size();
            retval0 += coder.encodeLengthDeterminant(length1, os0);
            boolean hasFrags2 = coder.moreFragments();
            // nextLength3 holds the elements left before the coder expects a new determinant, or
            // the whole count when there is no fragmentation.
            int nextLength3 = hasFrags2 ? coder.fragmentLength(): length1;

            for (int i4 = 0; length1 > 0; i4++) {
                try {
                    retval0 += Asn1VatDetailType.encodeValue(coder, os0, object0.elements.get(i4));
                }
                catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendElementContext(null, "VatDetailType", i4);
                    throw ve;
                }

                length1--;
                nextLength3--;
                // When the current fragment is used up, the remaining count is written as the next
                // determinant, and the fragment size is taken again from the coder.
                if (nextLength3 == 0 && hasFrags2) {
                    retval0 += coder.encodeLengthDeterminant(length1, os0);
                    hasFrags2 = coder.moreFragments();
                    if (hasFrags2) {
                        nextLength3 = coder.fragmentLength();
                    }
                    else {
                        nextLength3 = length1;
                    }
                }
            }
            return retval0;
        }

        @Override
        public boolean abstractEqualTo(AbstractData object0) {
            return equalTo((VatDetail)object0);
        }

        @Override
        public boolean equalTo(SequenceOf object0) {
            return equalTo((VatDetail)object0);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode(): 0);
        }

        public VatDetail(Asn1VatDetailType[] array) {
            super(array);
        }

        @Override
        public VatDetail clone() {
            // The copy gets a new list of cloned VAT details.
            VatDetail retval0 = (VatDetail)super.clone();
            retval0.elements = new ArrayList<Asn1VatDetailType>(this.elements.size());

            for (Asn1VatDetailType child : this.elements) {
                retval0.elements.add(child.clone());
            }
            return retval0;
        }

        public boolean equalTo(VatDetail object0) {
            int n0 = getSize();

            if (n0 != object0.getSize()) {
                return false;
            }

            for (int i1 = 0; i1 < n0; i1++) {
                if (!get(i1).equalTo(object0.get(i1))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * A list of Asn1IncludedOpenTicketType add-ons. printValue in the outer class prints these
     * inline rather than through this class.
     */
    public static class IncludedAddOns extends SequenceOf<Asn1IncludedOpenTicketType> {

        public IncludedAddOns() {}

        public static IncludedAddOns decodeValue(PerCoder coder, InputBitStream is0, IncludedAddOns object0) throws IOException, DecoderException, DecodeFailedException, VisitorException {
            int length0 = coder.decodeLengthDeterminant(is0, -1);
            boolean hasFrags1 = coder.moreFragments();

            if (object0.elements != null) {
                object0.elements.clear();
            }
            else {
                object0.elements = new ArrayList<Asn1IncludedOpenTicketType>(length0);
            }

            int fragLength = length0;
            // Same fragment loop as VatDetail, with each add-on decoded by
            // Asn1IncludedOpenTicketType.decodeValue.
            for (int i2 = 0; length0 > 0; i2++) {
                try {
                    Asn1IncludedOpenTicketType item0 = new Asn1IncludedOpenTicketType();
                    object0.elements.add(item0);
                    Asn1IncludedOpenTicketType.decodeValue(coder, is0, item0);
                }
                catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendElementContext(null, "IncludedOpenTicketType", i2);
                    throw ve;
                }

                length0--;
                // Fragment exhausted: read the length of the next one
                if (length0 == 0 && hasFrags1) {
                    fragLength = coder.decodeLengthDeterminant(is0, fragLength);
                    hasFrags1 = coder.moreFragments();
                    length0 = fragLength;
                }
            }
            return object0;
        }

        public static int encodeValue(PerCoder coder, OutputBitStream os0, IncludedAddOns object0) throws IOException, EncoderException, EncodeFailedException, VisitorException {
            int retval0 = 0;

            int length1 = object0.elements.size();
            retval0 += coder.encodeLengthDeterminant(length1, os0);
            boolean hasFrags2 = coder.moreFragments();
            int nextLength3 = hasFrags2 ? coder.fragmentLength(): length1;

            for (int i4 = 0; length1 > 0; i4++) {
                try {
                    // Each add-on's encoder returns its bits, which are summed into retval0.
                    retval0 += Asn1IncludedOpenTicketType.encodeValue(coder, os0, object0.elements.get(i4));
                }
                catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendElementContext(null, "IncludedOpenTicketType", i4);
                    throw ve;
                }

                length1--;
                nextLength3--;
                if (nextLength3 == 0 && hasFrags2) {
                    retval0 += coder.encodeLengthDeterminant(length1, os0);
                    hasFrags2 = coder.moreFragments();
                    if (hasFrags2) {
                        nextLength3 = coder.fragmentLength();
                    }
                    else {
                        nextLength3 = length1;
                    }
                }
            }
            return retval0;
        }

        @Override
        public boolean abstractEqualTo(AbstractData object0) {
            return equalTo((IncludedAddOns)object0);
        }

        @Override
        public boolean equalTo(SequenceOf object0) {
            return equalTo((IncludedAddOns)object0);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode(): 0);
        }

        public IncludedAddOns(Asn1IncludedOpenTicketType[] array) {
            super(array);
        }

        @Override
        public IncludedAddOns clone() {
            // Each add-on is cloned into a new list for the copy.
            IncludedAddOns retval0 = (IncludedAddOns)super.clone();
            retval0.elements = new ArrayList<Asn1IncludedOpenTicketType>(this.elements.size());

            for (Asn1IncludedOpenTicketType child : this.elements) {
                retval0.elements.add(child.clone());
            }
            return retval0;
        }

        public boolean equalTo(IncludedAddOns object0) {
            int n0 = getSize();

            if (n0 != object0.getSize()) {
                return false;
            }

            for (int i1 = 0; i1 < n0; i1++) {
                if (!get(i1).equalTo(object0.get(i1))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * A list of INTEGER transport types, each coded in 0..31, which is 5 bits in unaligned PER.
     */
    public static class IncludedTransportType extends SequenceOf<INTEGER> {

        public IncludedTransportType() {}

        public static IncludedTransportType decodeValue(PerCoder coder, InputBitStream is0, IncludedTransportType object0) throws IOException, DecoderException, DecodeFailedException, VisitorException {
            int length0 = coder.decodeLengthDeterminant(is0, -1);
            boolean hasFrags1 = coder.moreFragments();

            if (object0.elements != null) {
                object0.elements.clear();
            }
            else {
                object0.elements = new ArrayList<INTEGER>(length0);
            }

            int fragLength = length0;
            for (int i2 = 0; length0 > 0; i2++) {
                try {
                    INTEGER item0 = new INTEGER();
                    // Each type is decoded in 0..31. A value above 31 raises a value-range error
                    // for element i2.
                    long lval2 = coder.decodeConstrainedWholeNumber(is0, 0, 31);

                    if (lval2 > 31) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, lval2);
                    }
                    item0.setValue(lval2);
                    object0.elements.add(item0);
                }
                catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendElementContext(null, "INTEGER", i2);
                    throw ve;
                }

                length0--;
                // Fragment exhausted: read the length of the next one
                if (length0 == 0 && hasFrags1) {
                    fragLength = coder.decodeLengthDeterminant(is0, fragLength);
                    hasFrags1 = coder.moreFragments();
                    length0 = fragLength;
                }
            }
            return object0;
        }

        public static int encodeValue(PerCoder coder, OutputBitStream os0, IncludedTransportType object0) throws IOException, EncoderException, EncodeFailedException, VisitorException {
            int retval0 = 0;

            int length1 = object0.elements.size();
            retval0 += coder.encodeLengthDeterminant(length1, os0);
            boolean hasFrags2 = coder.moreFragments();
            int nextLength3 = hasFrags2 ? coder.fragmentLength(): length1;

            for (int i4 = 0; length1 > 0; i4++) {
                try {
                    long lval5 = object0.elements.get(i4).longValue();

                    // A transport type below 0 or above 31 is refused before encoding, and the
                    // error names index i4.
                    if (lval5 < 0 || lval5 > 31) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, lval5);
                    }
                    retval0 += coder.encodeConstrainedWholeNumber(lval5, 0, 31, os0);
                }
                catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendElementContext(null, "INTEGER", i4);
                    throw ve;
                }

                length1--;
                nextLength3--;
                if (nextLength3 == 0 && hasFrags2) {
                    retval0 += coder.encodeLengthDeterminant(length1, os0);
                    hasFrags2 = coder.moreFragments();
                    if (hasFrags2) {
                        nextLength3 = coder.fragmentLength();
                    }
                    else {
                        nextLength3 = length1;
                    }
                }
            }
            return retval0;
        }

        @Override
        public boolean abstractEqualTo(AbstractData object0) {
            return equalTo((IncludedTransportType)object0);
        }

        @Override
        public boolean equalTo(SequenceOf object0) {
            return equalTo((IncludedTransportType)object0);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode(): 0);
        }

        public IncludedTransportType(INTEGER[] array) {
            super(array);
        }

        @Override
        public IncludedTransportType clone() {
            IncludedTransportType retval0 = (IncludedTransportType)super.clone();
            retval0.elements = new ArrayList<INTEGER>(this.elements.size());

            for (INTEGER child : this.elements) {
                retval0.elements.add((INTEGER)child.clone());
            }
            return retval0;
        }

        public boolean equalTo(IncludedTransportType object0) {
            int n0 = getSize();

            if (n0 != object0.getSize()) {
                return false;
            }

            for (int i1 = 0; i1 < n0; i1++) {
                if (!get(i1).equalTo(object0.get(i1))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * A list of INTEGER transport types coded exactly like IncludedTransportType, each in 0..31.
     */
    public static class ExcludedTransportType extends SequenceOf<INTEGER> {

        public ExcludedTransportType() {}

        public static ExcludedTransportType decodeValue(PerCoder coder, InputBitStream is0, ExcludedTransportType object0) throws IOException, DecoderException, DecodeFailedException, VisitorException {
            int length0 = coder.decodeLengthDeterminant(is0, -1);
            boolean hasFrags1 = coder.moreFragments();

            if (object0.elements != null) {
                object0.elements.clear();
            }
            else {
                object0.elements = new ArrayList<INTEGER>(length0);
            }

            int fragLength = length0;
            for (int i2 = 0; length0 > 0; i2++) {
                try {
                    INTEGER item0 = new INTEGER();
                    // Each excluded type is decoded in 0..31, and values above 31 are refused.
                    long lval2 = coder.decodeConstrainedWholeNumber(is0, 0, 31);

                    if (lval2 > 31) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, lval2);
                    }
                    item0.setValue(lval2);
                    object0.elements.add(item0);
                }
                catch (Exception e) {
                    VisitorException ve = DecoderException.wrapException(e);
                    ve.appendElementContext(null, "INTEGER", i2);
                    throw ve;
                }

                length0--;
                // Fragment exhausted: read the length of the next one
                if (length0 == 0 && hasFrags1) {
                    fragLength = coder.decodeLengthDeterminant(is0, fragLength);
                    hasFrags1 = coder.moreFragments();
                    length0 = fragLength;
                }
            }
            return object0;
        }

        public static int encodeValue(PerCoder coder, OutputBitStream os0, ExcludedTransportType object0) throws IOException, EncoderException, EncodeFailedException, VisitorException {
            int retval0 = 0;

            int length1 = object0.elements.size();
            retval0 += coder.encodeLengthDeterminant(length1, os0);
            boolean hasFrags2 = coder.moreFragments();
            int nextLength3 = hasFrags2 ? coder.fragmentLength(): length1;

            for (int i4 = 0; length1 > 0; i4++) {
                try {
                    long lval5 = object0.elements.get(i4).longValue();

                    // Both bounds, 0 and 31, are checked before each excluded type is written.
                    if (lval5 < 0 || lval5 > 31) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, lval5);
                    }
                    retval0 += coder.encodeConstrainedWholeNumber(lval5, 0, 31, os0);
                }
                catch (Exception e) {
                    VisitorException ve = EncoderException.wrapException(e);
                    ve.appendElementContext(null, "INTEGER", i4);
                    throw ve;
                }

                length1--;
                nextLength3--;
                if (nextLength3 == 0 && hasFrags2) {
                    retval0 += coder.encodeLengthDeterminant(length1, os0);
                    hasFrags2 = coder.moreFragments();
                    if (hasFrags2) {
                        nextLength3 = coder.fragmentLength();
                    }
                    else {
                        nextLength3 = length1;
                    }
                }
            }
            return retval0;
        }

        @Override
        public boolean abstractEqualTo(AbstractData object0) {
            return equalTo((ExcludedTransportType)object0);
        }

        @Override
        public boolean equalTo(SequenceOf object0) {
            return equalTo((ExcludedTransportType)object0);
        }

        @Override
        public int hashCode() {
            return 553 + (this.elements != null ? this.elements.hashCode(): 0);
        }

        public ExcludedTransportType(INTEGER[] array) {
            super(array);
        }

        @Override
        public ExcludedTransportType clone() {
            // The copy gets a new list of cloned INTEGER elements, so the two lists can be changed
            // independently.
            ExcludedTransportType retval0 = (ExcludedTransportType)super.clone();
            retval0.elements = new ArrayList<INTEGER>(this.elements.size());

            for (INTEGER child : this.elements) {
                retval0.elements.add((INTEGER)child.clone());
            }
            return retval0;
        }

        public boolean equalTo(ExcludedTransportType object0) {
            int n0 = getSize();

            if (n0 != object0.getSize()) {
                return false;
            }

            for (int i1 = 0; i1 < n0; i1++) {
                if (!get(i1).equalTo(object0.get(i1))) {
                    return false;
                }
            }
            return true;
        }
    }
}
