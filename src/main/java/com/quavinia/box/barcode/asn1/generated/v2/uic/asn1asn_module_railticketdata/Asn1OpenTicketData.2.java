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

/**
 * Decoded form of the open ticket SEQUENCE. Each public field mirrors one component in declaration
 * order, and that order is the order in which decodeValue reads them. The SEQUENCE carries an
 * extension marker.
 */
public class Asn1OpenTicketData extends Sequence {
    /**
     * Every IA5 field shares one permitted-alphabet descriptor. The chained aliases all resolve to
     * IA5StringPAInfo.paInfo, so a change here reaches all of them, including serviceLevel.
     */
    public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
    public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;
    public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;
    public static final EPAInfo _cEPAInfo_fromStationIA5 = _cEPAInfo_productIdIA5;
    public static final EPAInfo _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;
    /**
     * Defaults for the four DEFAULT components. decodeValue never copies them into a field: an
     * absent component is left null, so a reader must apply these values itself. In strict mode
     * they are also used to reject encodings that spell out the default.
     */
    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUIC;
    public static final INTEGER validFromDay__default = new INTEGER(0);
    public static final INTEGER validUntilDay__default = new INTEGER(0);
    public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;
    public static final EPAInfo _cEPAInfo_serviceLevel = _cEPAInfo_toStationIA5;

    /**
     * After decodeValue, a null field means the component was absent from the encoding.
     * returnIncluded is the only exception: it is always set.
     */
    public INTEGER referenceNum;
    public IA5String referenceIA5;
    public INTEGER productOwnerNum;
    public IA5String productOwnerIA5;
    public INTEGER productIdNum;
    public IA5String productIdIA5;
    public INTEGER extIssuerId;
    public INTEGER issuerAutorizationId;
    public BOOLEAN returnIncluded;
    public Asn1CodeTableType stationCodeTable;
    public INTEGER fromStationNum;
    public IA5String fromStationIA5;
    public INTEGER toStationNum;
    public IA5String toStationIA5;
    public UTF8String16 fromStationNameUTF8;
    public UTF8String16 toStationNameUTF8;
    public UTF8String16 validRegionDesc;
    public ValidRegion validRegion;
    public Asn1ReturnRouteDescriptionType returnDescription;
    public INTEGER validFromDay;
    public INTEGER validFromTime;
    public INTEGER validFromUTCOffset;
    public INTEGER validUntilDay;
    public INTEGER validUntilTime;
    public INTEGER validUntilUTCOffset;
    public ActivatedDay activatedDay;
    public Asn1TravelClassType classCode;
    public IA5String serviceLevel;
    public CarrierNum carrierNum;
    public CarrierIA5 carrierIA5;
    public IncludedServiceBrands includedServiceBrands;
    public ExcludedServiceBrands excludedServiceBrands;
    public Tariffs tariffs;
    public INTEGER price;
    public VatDetail vatDetail;
    public UTF8String16 infoText;
    public IncludedAddOns includedAddOns;
    public Asn1LuggageRestrictionType luggage;
    public IncludedTransportType includedTransportType;
    public ExcludedTransportType excludedTransportType;
    public Asn1ExtensionData extension;

    // PER decoding: reads the extension marker and the presence bits, decodes each present
    // field in order, then skips any extension additions.
    public static Asn1OpenTicketData decodeValue(PerCoder dec, InputBitStream strm, Asn1OpenTicketData buff) throws IOException, DecoderException, DecodeFailedException {
        try {
            // PER puts the whole preamble before any value: first the extension bit, then one
            // presence bit per OPTIONAL or DEFAULT component, 40 in all, in declaration order.
            // Every bit must be read before the first value. Reordering or dropping a line shifts
            // every later flag and every later value.
            boolean extMarkBit = strm.readBit();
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
            // Unconstrained INTEGER: the length-prefixed value is taken as is, with no range
            // check.
            if (referenceNumPresent) {
                try {
                    // An INTEGER left over in buff from an earlier decode is reused and
                    // overwritten, not replaced. Code holding a reference to it sees the new
                    // value.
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
                // Absent fields are set to null so a reused buff keeps no value from a previous
                // message.
                buff.referenceNum = null;
            }
            if (referenceIA5Present) {
                try {
                    // Unlike the INTEGER fields, strings are always built fresh, so an old
                    // IA5String held elsewhere is left as it was.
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
                    // PER sends the offset from the lower bound. An offset of 0 gives 1 and an
                    // offset of 31999 gives 32000. The check that follows rejects any result above
                    // 32000 as a value-range error.
                    long __incr = dec.decodeConstrainedWholeNumber(strm, 1L, 32000L);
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
                    // Offset from 0, so the decoded offset is the value itself, 0 to 65535.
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
            // returnIncluded is a mandatory BOOLEAN. It has no presence bit and is one bit in the
            // stream, read between issuerAutorizationId and stationCodeTable. Moving this block
            // changes where every later field starts.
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
                    // Root enumeration index 0 to 4. valueAt maps the position to the constant, so
                    // reordering Asn1CodeTableType would change how stored tickets read.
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
                // Under strict coding, a DEFAULT component must be omitted when it equals its
                // default. Sending stationUIC explicitly is rejected as an invalid encoding.
                if (dec.isStrictCodingEnabled() && (buff.stationCodeTable).abstractEqualTo(stationCodeTable__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                // Absent means "use the default", but the field is left null rather than set to
                // stationUIC.
                buff.stationCodeTable = null;
            }
            if (fromStationNumPresent) {
                try {
                    if ((buff.fromStationNum) == null) {
                        buff.fromStationNum = new INTEGER();
                    }
                    // Station numbers run from 1 to 9999999. An offset of 0 gives 1. The same
                    // bounds apply to toStationNum.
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
            if (fromStationNameUTF8Present) {
                try {
                     // UTF8String content goes into a UTF8String16. The decoding call is the same
                     // for every UTF8 field here.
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
            if (validRegionPresent) {
                try {
                    if ((buff.validRegion) == null) {
                        buff.validRegion = new ValidRegion();
                    }
                    // Nested decoders read from the same stream, so they must consume exactly
                    // their own bits for the fields after them to line up.
                    ValidRegion.decodeValue(dec, strm, buff.validRegion);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("validRegion", "SEQUENCE OF");
                    throw __re;
                }
            } else {
                buff.validRegion = null;
            }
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
                    // Bounds -367 to 700, sent as an offset from -367. Offset 0 gives -367, offset
                    // 367 gives 0 and offset 1067 gives 700.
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
                // 0 is the DEFAULT, so strict mode rejects a present validFromDay of 0. Only an
                // absent field stands for it.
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
                    // Bounds -60 to 60. Offset 0 gives -60 and offset 60 gives 0. The same mapping
                    // applies to validUntilUTCOffset.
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
                    // Bounds -1 to 370. Offset 0 gives -1 and offset 1 gives 0, which is also the
                    // DEFAULT checked in strict mode below.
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
                    // TravelClassType is an extensible enumeration, so its value starts with its
                    // own extension bit, separate from the SEQUENCE preamble bit.
                    boolean extMark = strm.readBit();
                    if (!extMark) {
                        // Root enumerators occupy indexes 0 to 11 and are read as a constrained
                        // number. valueAt maps them back in declaration order.
                        int eIdx = (int) dec.decodeConstrainedWholeNumber(strm, 0L, 11L);
                        if (((eIdx < 0) || (eIdx > 11))) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, ("index = " + eIdx));
                        }
                        buff.classCode = Asn1TravelClassType.valueAt(eIdx);
                    } else {
                        // Enumerators added after the extension marker come as a normally small
                        // number counted from the end of the root. Adding 12 gives the absolute
                        // index: 0 becomes 12 and 3 becomes 15.
                        int eIdx = (int) dec.decodeNormallySmallNumber(strm) + 12;
                        if (eIdx >= 0) {
                            // Any extension index is accepted but collapses to unknownEnumerator.
                            // Which added enumerator was sent is not kept, and re-encoding cannot
                            // restore it.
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
                // Strict mode rejects an explicit "second", the DEFAULT. An unknown extension
                // value never matches it.
                if (dec.isStrictCodingEnabled() && (buff.classCode).abstractEqualTo(classCode__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'classCode' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                buff.classCode = null;
            }
            if (serviceLevelPresent) {
                try {
                    // serviceLevel is the only IA5 field read with size bounds, 1 to 2 characters.
                    // The others pass -1 in that place.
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
                    // price is unconstrained. A negative or very large value is stored as decoded.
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
                    Asn1ExtensionData.decodeValue(dec, strm, buff.extension);
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    __re.appendFieldContext("extension", "ExtensionData");
                    throw __re;
                }
            } else {
                buff.extension = null;
            }
            // With no extension bit, the root components are the whole value, so nothing follows
            // in this SEQUENCE's encoding.
            if (!extMarkBit) {
                return buff;
            }
            // Number of extension additions the encoder knew of, taken from the normally small
            // length. A presence bitmap of that many bits follows.
            int addCount = dec.decodeNormallySmallLength(strm);
            // A count of 16384 or more would be sent in fragments. That is refused outright rather
            // than read in pieces.
            if (dec.moreFragments()) {
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            int extIndex = 0;
            int addSize = 0;
            if (addCount > 0) {
                // Only the presence bits are counted. Which additions were present does not matter
                // because none of them is decoded.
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
                    // Each present addition is an open type with its own length prefix, so it can
                    // be stepped over without knowing its type. The stream stays aligned for
                    // whatever encloses this SEQUENCE.
                    PerOctets.skip(dec, strm);
                    extIndex++;
                } catch (Exception __e) {
                    VisitorException __re = DecoderException.wrapException(__e);
                    // extIndex counts the present additions skipped so far, so a failure reports
                    // how many were read before it.
                    __re.appendExtensionContext(null, extIndex);
                    throw __re;
                }
            }
            if (dec.isStrictCodingEnabled()) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
            return buff;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
