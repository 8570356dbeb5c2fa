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
 * A PER-decoded SEQUENCE. Each optional or DEFAULT field is null when absent from the encoding,
 * and mandatory fields are always set after a successful decode.
 */
public class Asn1CarCarriageReservationData extends Sequence {
    /**
     * These defaults are only compared against in strict mode. decodeValue never stores them into
     * an absent field.
     */
    public static final INTEGER beginLoadingDate__default = new INTEGER(0);
    public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;
    public static final Asn1RoofRackType roofRackType__default = Asn1RoofRackType.norack;
    public static final Asn1LoadingDeckType loadingDeck__default = Asn1LoadingDeckType.upper;
    public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;
    /**
     * Each constant chains to the previous one, so all ten IA5 fields decode with the single
     * IA5StringPAInfo.paInfo instance.
     */
    public static final EPAInfo _cEPAInfo_trainIA5 = IA5StringPAInfo.paInfo;
    public static final EPAInfo _cEPAInfo_referenceIA5 = Asn1CarCarriageReservationData._cEPAInfo_trainIA5;
    public static final EPAInfo _cEPAInfo_productOwnerIA5 = Asn1CarCarriageReservationData._cEPAInfo_referenceIA5;
    public static final EPAInfo _cEPAInfo_productIdIA5 = Asn1CarCarriageReservationData._cEPAInfo_productOwnerIA5;
    public static final EPAInfo _cEPAInfo_fromStationIA5 = Asn1CarCarriageReservationData._cEPAInfo_productIdIA5;
    public static final EPAInfo _cEPAInfo_toStationIA5 = Asn1CarCarriageReservationData._cEPAInfo_fromStationIA5;
    public static final EPAInfo _cEPAInfo_coach = Asn1CarCarriageReservationData._cEPAInfo_toStationIA5;
    public static final EPAInfo _cEPAInfo_place = Asn1CarCarriageReservationData._cEPAInfo_coach;
    public static final EPAInfo _cEPAInfo_numberPlate = Asn1CarCarriageReservationData._cEPAInfo_place;
    public static final EPAInfo _cEPAInfo_trailerPlate = Asn1CarCarriageReservationData._cEPAInfo_numberPlate;
    /**
     * Fields are declared alphabetically, but the wire order is the definition order followed by
     * the presence bits and the blocks of decodeValue, not this list.
     */
    public INTEGER attachedBicycles;
    public INTEGER attachedBoats;
    public INTEGER attachedSurfboards;
    public INTEGER beginLoadingDate;
    public INTEGER beginLoadingTime;
    public INTEGER boatCategory;
    public INTEGER carCategory;
    public CarrierIA5 carrierIA5;
    public CarrierNum carrierNum;
    public IA5String coach;
    public Asn1CompartmentDetailsType compartmentDetails;
    public INTEGER endLoadingTime;
    public Asn1ExtensionData extension;
    public IA5String fromStationIA5;
    public UTF8String16 fromStationNameUTF8;
    public INTEGER fromStationNum;
    public UTF8String16 infoText;
    public Asn1LoadingDeckType loadingDeck;
    public INTEGER loadingListEntry;
    public INTEGER loadingUTCOffset;
    public IA5String numberPlate;
    public IA5String place;
    public INTEGER price;
    public Asn1PriceTypeType priceType;
    public IA5String productIdIA5;
    public INTEGER productIdNum;
    public IA5String productOwnerIA5;
    public INTEGER productOwnerNum;
    public IA5String referenceIA5;
    public INTEGER referenceNum;
    public INTEGER roofRackHeight;
    public Asn1RoofRackType roofRackType;
    public INTEGER serviceBrand;
    public UTF8String16 serviceBrandAbrUTF8;
    public UTF8String16 serviceBrandNameUTF8;
    public Asn1CodeTableType stationCodeTable;
    public Asn1TariffType tariff;
    public BOOLEAN textileRoof;
    public IA5String toStationIA5;
    public UTF8String16 toStationNameUTF8;
    public INTEGER toStationNum;
    public IA5String trailerPlate;
    public IA5String trainIA5;
    public INTEGER trainNum;
    public VatDetail vatDetail;

    // Decodes a PER encoding into obj: the extension bit, the presence bits of the optional
    // fields, the fields themselves and finally any unknown extension additions, which are skipped.
    public static Asn1CarCarriageReservationData decodeValue(PerCoder db, InputBitStream ib, Asn1CarCarriageReservationData obj) throws IOException, DecoderException, DecodeFailedException {
        try {
            // A set extension bit means an extension bitmap and additions follow the root fields.
            final boolean extended = ib.readBit();
            // The preamble is 42 bits: the extension bit, then 41 presence bits in definition
            // order. numberPlate, carCategory, textileRoof and tariff are mandatory and have no
            // presence bit.
            final boolean optTrainNum = ib.readBit();
            final boolean optTrainIA5 = ib.readBit();
            final boolean optBeginLoadingDate = ib.readBit();
            final boolean optBeginLoadingTime = ib.readBit();
            final boolean optEndLoadingTime = ib.readBit();
            final boolean optLoadingUTCOffset = ib.readBit();
            final boolean optReferenceIA5 = ib.readBit();
            final boolean optReferenceNum = ib.readBit();
            final boolean optProductOwnerNum = ib.readBit();
            final boolean optProductOwnerIA5 = ib.readBit();
            final boolean optProductIdNum = ib.readBit();
            final boolean optProductIdIA5 = ib.readBit();
            final boolean optServiceBrand = ib.readBit();
            final boolean optServiceBrandAbrUTF8 = ib.readBit();
            final boolean optServiceBrandNameUTF8 = ib.readBit();
            final boolean optStationCodeTable = ib.readBit();
            final boolean optFromStationNum = ib.readBit();
            final boolean optFromStationIA5 = ib.readBit();
            final boolean optToStationNum = ib.readBit();
            final boolean optToStationIA5 = ib.readBit();
            final boolean optFromStationNameUTF8 = ib.readBit();
            final boolean optToStationNameUTF8 = ib.readBit();
            final boolean optCoach = ib.readBit();
            final boolean optPlace = ib.readBit();
            final boolean optCompartmentDetails = ib.readBit();
            final boolean optTrailerPlate = ib.readBit();
            final boolean optBoatCategory = ib.readBit();
            final boolean optRoofRackType = ib.readBit();
            final boolean optRoofRackHeight = ib.readBit();
            final boolean optAttachedBoats = ib.readBit();
            final boolean optAttachedBicycles = ib.readBit();
            final boolean optAttachedSurfboards = ib.readBit();
            final boolean optLoadingListEntry = ib.readBit();
            final boolean optLoadingDeck = ib.readBit();
            final boolean optCarrierNum = ib.readBit();
            final boolean optCarrierIA5 = ib.readBit();
            final boolean optPriceType = ib.readBit();
            final boolean optPrice = ib.readBit();
            final boolean optVatDetail = ib.readBit();
            final boolean optInfoText = ib.readBit();
            final boolean optExtension = ib.readBit();
            // The field blocks below must consume the stream in the same order as the presence
            // bits above. Reordering either list makes every later field read the wrong bits.
            if (optTrainNum) {
                try {
                    // An existing INTEGER is reused and overwritten in place. Only a null field
                    // gets a new object.
                    if (obj.trainNum == null) {
                        obj.trainNum = new INTEGER();
                    }
                    // An unconstrained whole number is length-prefixed in PER, so no range bound
                    // applies and none is checked.
                    obj.trainNum.setValue(db.decodeUnconstrainedWholeNumber(ib));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    // Each field wraps its failure and appends the field name and its ASN.1 type
                    // name. The error therefore shows which field of this sequence broke.
                    wrapped.appendFieldContext("trainNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                // Absent fields are reset to null, so a reused obj keeps nothing from an earlier
                // decode.
                obj.trainNum = null;
            }
            if (optTrainIA5) {
                try {
                    // String fields are always replaced by a new object, unlike INTEGER and nested
                    // fields, which are reused.
                    obj.trainIA5 = new IA5String(PerKMCString.decode(db, ib, -1, _cEPAInfo_trainIA5));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("trainIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                obj.trainIA5 = null;
            }
            if (optBeginLoadingDate) {
                try {
                    if (obj.beginLoadingDate == null) {
                        obj.beginLoadingDate = new INTEGER();
                    }
                    // The range -1..370 holds 372 values, so the offset takes 9 bits and can carry
                    // up to 511. Raw offsets 372..511 would give 371..510, which the next check
                    // rejects.
                    final long value = db.decodeConstrainedWholeNumber(ib, -1L, 370L);
                    // The offset from the lower bound is never negative in PER, so only the upper
                    // bound can be exceeded and only it is checked.
                    if (value > 370L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.beginLoadingDate.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("beginLoadingDate", "INTEGER");
                    throw wrapped;
                }
                // This check runs after the try block, so its error carries no field context; the
                // message names the field instead. A DEFAULT value that is present yet equal to
                // the default is not canonical, so strict mode rejects it.
                if (db.isStrictCodingEnabled() && obj.beginLoadingDate.abstractEqualTo(beginLoadingDate__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'beginLoadingDate' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                // An absent DEFAULT field is left null, not set to its default. Callers must
                // substitute the matching __default constant themselves.
                obj.beginLoadingDate = null;
            }
            if (optBeginLoadingTime) {
                try {
                    if (obj.beginLoadingTime == null) {
                        obj.beginLoadingTime = new INTEGER();
                    }
                    // The range 0..1439 holds 1440 values and needs 11 bits, which can carry
                    // offsets up to 2047. Values 1440..2047 are rejected.
                    final long value = db.decodeConstrainedWholeNumber(ib, 0L, 1439L);
                    if (value > 1439L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.beginLoadingTime.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("beginLoadingTime", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.beginLoadingTime = null;
            }
            if (optEndLoadingTime) {
                try {
                    if (obj.endLoadingTime == null) {
                        obj.endLoadingTime = new INTEGER();
                    }
                    // The range and width are the same as for beginLoadingTime: 11 bits, with
                    // values above 1439 rejected.
                    final long value = db.decodeConstrainedWholeNumber(ib, 0L, 1439L);
                    if (value > 1439L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.endLoadingTime.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("endLoadingTime", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.endLoadingTime = null;
            }
            if (optLoadingUTCOffset) {
                try {
                    if (obj.loadingUTCOffset == null) {
                        obj.loadingUTCOffset = new INTEGER();
                    }
                    // The range -60..60 holds 121 values in 7 bits. A raw offset of 127 would
                    // decode to 67, so values 61..67 are rejected.
                    final long value = db.decodeConstrainedWholeNumber(ib, -60L, 60L);
                    if (value > 60L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.loadingUTCOffset.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("loadingUTCOffset", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.loadingUTCOffset = null;
            }
            if (optReferenceIA5) {
                try {
                    obj.referenceIA5 = new IA5String(PerKMCString.decode(db, ib, -1, _cEPAInfo_referenceIA5));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("referenceIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                obj.referenceIA5 = null;
            }
            if (optReferenceNum) {
                try {
                    if (obj.referenceNum == null) {
                        obj.referenceNum = new INTEGER();
                    }
                    obj.referenceNum.setValue(db.decodeUnconstrainedWholeNumber(ib));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("referenceNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.referenceNum = null;
            }
            if (optProductOwnerNum) {
                try {
                    if (obj.productOwnerNum == null) {
                        obj.productOwnerNum = new INTEGER();
                    }
                    // The range 1..32000 needs 15 bits. A raw offset of 32767 would give 32768, so
                    // values 32001..32768 are rejected.
                    final long value = db.decodeConstrainedWholeNumber(ib, 1L, 32000L);
                    if (value > 32000L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.productOwnerNum.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("productOwnerNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.productOwnerNum = null;
            }
            if (optProductOwnerIA5) {
                try {
                    obj.productOwnerIA5 = new IA5String(PerKMCString.decode(db, ib, -1, _cEPAInfo_productOwnerIA5));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("productOwnerIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                obj.productOwnerIA5 = null;
            }
            if (optProductIdNum) {
                try {
                    if (obj.productIdNum == null) {
                        obj.productIdNum = new INTEGER();
                    }
                    // The range 0..65535 fills 16 bits exactly, so no 16-bit offset can pass the
                    // upper bound.
                    final long value = db.decodeConstrainedWholeNumber(ib, 0L, 65535L);
                    if (value > 65535L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.productIdNum.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("productIdNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.productIdNum = null;
            }
            if (optProductIdIA5) {
                try {
                    obj.productIdIA5 = new IA5String(PerKMCString.decode(db, ib, -1, _cEPAInfo_productIdIA5));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("productIdIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                obj.productIdIA5 = null;
            }
            if (optServiceBrand) {
                try {
                    if (obj.serviceBrand == null) {
                        obj.serviceBrand = new INTEGER();
                    }
                    // The range is the same as for productOwnerNum: 15 bits, with values above
                    // 32000 rejected.
                    final long value = db.decodeConstrainedWholeNumber(ib, 1L, 32000L);
                    if (value > 32000L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.serviceBrand.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("serviceBrand", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.serviceBrand = null;
            }
            if (optServiceBrandAbrUTF8) {
                try {
                    obj.serviceBrandAbrUTF8 = new UTF8String16(PerUTF8.decode2(db, ib));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("serviceBrandAbrUTF8", "UTF8String");
                    throw wrapped;
                }
            } else {
                obj.serviceBrandAbrUTF8 = null;
            }
            if (optServiceBrandNameUTF8) {
                try {
                    obj.serviceBrandNameUTF8 = new UTF8String16(PerUTF8.decode2(db, ib));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("serviceBrandNameUTF8", "UTF8String");
                    throw wrapped;
                }
            } else {
                obj.serviceBrandNameUTF8 = null;
            }
            if (optStationCodeTable) {
                try {
                    // Five enumerators need 3 bits. Indices 5..7 fit in those bits but are
                    // rejected as not enumerated.
                    final int index = (int) db.decodeConstrainedWholeNumber(ib, 0L, 4L);
                    if (index < 0 || index > 4) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                    }
                    obj.stationCodeTable = Asn1CodeTableType.valueAt(index);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw wrapped;
                }
                // As with beginLoadingDate, an explicitly encoded default value is refused only in
                // strict mode.
                if (db.isStrictCodingEnabled() && obj.stationCodeTable.abstractEqualTo(stationCodeTable__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                obj.stationCodeTable = null;
            }
            if (optFromStationNum) {
                try {
                    if (obj.fromStationNum == null) {
                        obj.fromStationNum = new INTEGER();
                    }
                    // The range 1..9999999 needs 24 bits, because 2^23 = 8388608 is too small. Raw
                    // offsets can reach values up to 16777216, so anything above 9999999 is
                    // rejected.
                    final long value = db.decodeConstrainedWholeNumber(ib, 1L, 9999999L);
                    if (value > 9999999L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.fromStationNum.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("fromStationNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.fromStationNum = null;
            }
            if (optFromStationIA5) {
                try {
                    obj.fromStationIA5 = new IA5String(PerKMCString.decode(db, ib, -1, _cEPAInfo_fromStationIA5));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("fromStationIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                obj.fromStationIA5 = null;
            }
            if (optToStationNum) {
                try {
                    if (obj.toStationNum == null) {
                        obj.toStationNum = new INTEGER();
                    }
                    // The range and width are the same as for fromStationNum: 24 bits, with values
                    // above 9999999 rejected.
                    final long value = db.decodeConstrainedWholeNumber(ib, 1L, 9999999L);
                    if (value > 9999999L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.toStationNum.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("toStationNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.toStationNum = null;
            }
            if (optToStationIA5) {
                try {
                    obj.toStationIA5 = new IA5String(PerKMCString.decode(db, ib, -1, _cEPAInfo_toStationIA5));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("toStationIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                obj.toStationIA5 = null;
            }
            if (optFromStationNameUTF8) {
                try {
                    obj.fromStationNameUTF8 = new UTF8String16(PerUTF8.decode2(db, ib));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("fromStationNameUTF8", "UTF8String");
                    throw wrapped;
                }
            } else {
                obj.fromStationNameUTF8 = null;
            }
            if (optToStationNameUTF8) {
                try {
                    obj.toStationNameUTF8 = new UTF8String16(PerUTF8.decode2(db, ib));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("toStationNameUTF8", "UTF8String");
                    throw wrapped;
                }
            } else {
                obj.toStationNameUTF8 = null;
            }
            if (optCoach) {
                try {
                    obj.coach = new IA5String(PerKMCString.decode(db, ib, -1, _cEPAInfo_coach));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("coach", "IA5String");
                    throw wrapped;
                }
            } else {
                obj.coach = null;
            }
            if (optPlace) {
                try {
                    obj.place = new IA5String(PerKMCString.decode(db, ib, -1, _cEPAInfo_place));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("place", "IA5String");
                    throw wrapped;
                }
            } else {
                obj.place = null;
            }
            if (optCompartmentDetails) {
                try {
                    if (obj.compartmentDetails == null) {
                        obj.compartmentDetails = new Asn1CompartmentDetailsType();
                    }
                    // The nested sequence is decoded into the reused object, so its own fields
                    // follow its decodeValue rules.
                    Asn1CompartmentDetailsType.decodeValue(db, ib, obj.compartmentDetails);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("compartmentDetails", "CompartmentDetailsType");
                    throw wrapped;
                }
            } else {
                obj.compartmentDetails = null;
            }
            // numberPlate is mandatory: it has no presence bit and is read on every decode.
            try {
                obj.numberPlate = new IA5String(PerKMCString.decode(db, ib, -1, _cEPAInfo_numberPlate));
            } catch (Exception e) {
                final VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("numberPlate", "IA5String");
                throw wrapped;
            }
            if (optTrailerPlate) {
                try {
                    obj.trailerPlate = new IA5String(PerKMCString.decode(db, ib, -1, _cEPAInfo_trailerPlate));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("trailerPlate", "IA5String");
                    throw wrapped;
                }
            } else {
                obj.trailerPlate = null;
            }
            // carCategory is mandatory. Its range 0..9 takes 4 bits, so values 10..15 are
            // rejected.
            try {
                if (obj.carCategory == null) {
                    obj.carCategory = new INTEGER();
                }
                final long value = db.decodeConstrainedWholeNumber(ib, 0L, 9L);
                if (value > 9L) {
                    throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                }
                obj.carCategory.setValue(value);
            } catch (Exception e) {
                final VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("carCategory", "INTEGER");
                throw wrapped;
            }
            if (optBoatCategory) {
                try {
                    if (obj.boatCategory == null) {
                        obj.boatCategory = new INTEGER();
                    }
                    // The range 0..6 takes 3 bits, so the value 7 is rejected.
                    final long value = db.decodeConstrainedWholeNumber(ib, 0L, 6L);
                    if (value > 6L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.boatCategory.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("boatCategory", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.boatCategory = null;
            }
            // textileRoof is mandatory, and a PER BOOLEAN is exactly one bit.
            try {
                if (obj.textileRoof == null) {
                    obj.textileRoof = new BOOLEAN();
                }
                obj.textileRoof.setValue(ib.readBit());
            } catch (Exception e) {
                final VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("textileRoof", "BOOLEAN");
                throw wrapped;
            }
            if (optRoofRackType) {
                try {
                    Asn1RoofRackType type;
                    // Extensible enumeration: a set bit marks a value beyond the known root
                    if (!ib.readBit()) {
                        // The root has 9 enumerators (indices 0..8), which need 4 bits. Indices
                        // 9..15 fit in those bits but are rejected as not enumerated.
                        final int index = (int) db.decodeConstrainedWholeNumber(ib, 0L, 8L);
                        if (index < 0 || index > 8) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                        }
                        type = Asn1RoofRackType.valueAt(index);
                    } else {
                        // Values past the nine root enumerators arrive as a normally small number
                        // offset by 9. For example, 0 gives index 9, the first value beyond the
                        // root.
                        final int index = (int) db.decodeNormallySmallNumber(ib) + 9;
                        if (index < 0) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                        }
                        // Every non-root value collapses into the same unknown enumerator, and the
                        // decoded index is not kept.
                        type = Asn1RoofRackType.unknownEnumerator();
                    }
                    obj.roofRackType = type;
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("roofRackType", "RoofRackType");
                    throw wrapped;
                }
                // This also runs for an unknown enumerator. Only a value equal to the default is
                // refused here.
                if (db.isStrictCodingEnabled() && obj.roofRackType.abstractEqualTo(roofRackType__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'roofRackType' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                obj.roofRackType = null;
            }
            if (optRoofRackHeight) {
                try {
                    if (obj.roofRackHeight == null) {
                        obj.roofRackHeight = new INTEGER();
                    }
                    // The range 0..99 takes 7 bits, so values 100..127 are rejected.
                    final long value = db.decodeConstrainedWholeNumber(ib, 0L, 99L);
                    if (value > 99L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.roofRackHeight.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("roofRackHeight", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.roofRackHeight = null;
            }
            if (optAttachedBoats) {
                try {
                    if (obj.attachedBoats == null) {
                        obj.attachedBoats = new INTEGER();
                    }
                    // The range 0..2 takes 2 bits, so the value 3 is rejected.
                    final long value = db.decodeConstrainedWholeNumber(ib, 0L, 2L);
                    if (value > 2L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.attachedBoats.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("attachedBoats", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.attachedBoats = null;
            }
            if (optAttachedBicycles) {
                try {
                    if (obj.attachedBicycles == null) {
                        obj.attachedBicycles = new INTEGER();
                    }
                    // The range 0..4 takes 3 bits, so values 5..7 are rejected.
                    final long value = db.decodeConstrainedWholeNumber(ib, 0L, 4L);
                    if (value > 4L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.attachedBicycles.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("attachedBicycles", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.attachedBicycles = null;
            }
            if (optAttachedSurfboards) {
                try {
                    if (obj.attachedSurfboards == null) {
                        obj.attachedSurfboards = new INTEGER();
                    }
                    // The range 0..5 takes 3 bits, so values 6 and 7 are rejected.
                    final long value = db.decodeConstrainedWholeNumber(ib, 0L, 5L);
                    if (value > 5L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.attachedSurfboards.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("attachedSurfboards", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.attachedSurfboards = null;
            }
            if (optLoadingListEntry) {
                try {
                    if (obj.loadingListEntry == null) {
                        obj.loadingListEntry = new INTEGER();
                    }
                    // The range 0..999 takes 10 bits, so values 1000..1023 are rejected.
                    final long value = db.decodeConstrainedWholeNumber(ib, 0L, 999L);
                    if (value > 999L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.loadingListEntry.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("loadingListEntry", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.loadingListEntry = null;
            }
            if (optLoadingDeck) {
                try {
                    // Three enumerators take 2 bits, so index 3 is rejected.
                    final int index = (int) db.decodeConstrainedWholeNumber(ib, 0L, 2L);
                    if (index < 0 || index > 2) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                    }
                    obj.loadingDeck = Asn1LoadingDeckType.valueAt(index);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("loadingDeck", "LoadingDeckType");
                    throw wrapped;
                }
                if (db.isStrictCodingEnabled() && obj.loadingDeck.abstractEqualTo(loadingDeck__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'loadingDeck' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                obj.loadingDeck = null;
            }
            if (optCarrierNum) {
                try {
                    if (obj.carrierNum == null) {
                        obj.carrierNum = new CarrierNum();
                    }
                    // This is a SEQUENCE OF, decoded in place into the reused list object.
                    CarrierNum.decodeValue(db, ib, obj.carrierNum);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                obj.carrierNum = null;
            }
            if (optCarrierIA5) {
                try {
                    if (obj.carrierIA5 == null) {
                        obj.carrierIA5 = new CarrierIA5();
                    }
                    CarrierIA5.decodeValue(db, ib, obj.carrierIA5);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                obj.carrierIA5 = null;
            }
            // tariff is mandatory: it has no presence bit and is always decoded.
            try {
                if (obj.tariff == null) {
                    obj.tariff = new Asn1TariffType();
                }
                Asn1TariffType.decodeValue(db, ib, obj.tariff);
            } catch (Exception e) {
                final VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("tariff", "TariffType");
                throw wrapped;
            }
            if (optPriceType) {
                try {
                    // Four enumerators fill 2 bits exactly, so every index that fits is valid.
                    final int index = (int) db.decodeConstrainedWholeNumber(ib, 0L, 3L);
                    if (index < 0 || index > 3) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                    }
                    obj.priceType = Asn1PriceTypeType.valueAt(index);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("priceType", "PriceTypeType");
                    throw wrapped;
                }
                if (db.isStrictCodingEnabled() && obj.priceType.abstractEqualTo(priceType__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'priceType' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                obj.priceType = null;
            }
            if (optPrice) {
                try {
                    if (obj.price == null) {
                        obj.price = new INTEGER();
                    }
                    // The price has no range constraint, the same as trainNum and referenceNum.
                    obj.price.setValue(db.decodeUnconstrainedWholeNumber(ib));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("price", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.price = null;
            }
            if (optVatDetail) {
                try {
                    if (obj.vatDetail == null) {
                        obj.vatDetail = new VatDetail();
                    }
                    VatDetail.decodeValue(db, ib, obj.vatDetail);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("vatDetail", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                obj.vatDetail = null;
            }
            if (optInfoText) {
                try {
                    obj.infoText = new UTF8String16(PerUTF8.decode2(db, ib));
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("infoText", "UTF8String");
                    throw wrapped;
                }
            } else {
                obj.infoText = null;
            }
            if (optExtension) {
                try {
                    if (obj.extension == null) {
                        obj.extension = new Asn1ExtensionData();
                    }
                    Asn1ExtensionData.decodeValue(db, ib, obj.extension);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("extension", "ExtensionData");
                    throw wrapped;
                }
            } else {
                obj.extension = null;
            }
            // Without the extension bit, decoding ends here and no bitmap is read.
            if (!extended) {
                return obj;
            }
            // This is the number of bits in the extension presence bitmap, one per addition the
            // encoder knew of.
            final int len = db.decodeNormallySmallLength(ib);
            // A fragmented count means 16384 or more additions, which this decoder refuses.
            if (db.moreFragments()) {
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            int i = 0;
            // Count the extension additions flagged as present; none of them is known here
            int noo;
            if (len > 0) {
                noo = 0;
                // Bits are read in order and each set bit marks one present addition. For example,
                // a bitmap of 101 gives noo = 2.
                for (int bit = 0; bit < len + 0; bit++) {
                    if (ib.readBit()) {
                        noo++;
                    }
                }
            } else {
                noo = 0;
            }
            db.createNestedStream(ib).close();
            // No extension additions are defined for this type, so each present one is skipped
            // whole as a length-prefixed open type.
            while (i < noo) {
                try {
                    PerOctets.skip(db, ib);
                    i++;
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    // The context records the position among the present additions, so the failing
                    // one can be located.
                    wrapped.appendExtensionContext(null, i);
                    throw wrapped;
                }
            }
            // An extension bit of 1 with no addition present is not canonical, so strict mode
            // rejects a preamble that is all zeros.
            if (db.isStrictCodingEnabled() && noo == 0) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
            return obj;
        } catch (final Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
