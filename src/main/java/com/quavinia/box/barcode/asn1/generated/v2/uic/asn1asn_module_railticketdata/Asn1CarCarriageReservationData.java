/*
 * Holds a reservation record of 45 components (train, station, vehicle, loading and price data)
 * and converts it to and from a PER bit stream, with value comparison, hashing, deep cloning and
 * text printing on top. decodeValue and encodeValue walk the same fixed component order: one
 * extension bit, 41 presence bits for the optional and DEFAULT components, then each present
 * component, with numberPlate, carCategory, textileRoof and tariff always coded. Five DEFAULT
 * components share static default constants; the encoder may leave them out, strict decoding
 * rejects them when sent explicitly, and the getters, equalTo and printValue put the default in
 * place of a null field. The nested list types CarrierNum, CarrierIA5 and VatDetail are coded as a
 * length determinant followed by their elements, split into fragments when the coder reports more
 * fragments. Null marks an absent component throughout, and the has, delete and set methods only
 * read or assign the public fields.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.util.ExceptionDescriptor;
import java.io.IOException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.asn1.AbstractData;
import printing.PrintHelper;
import com.obvivia.asn1printer.DataPrinter;
import java.io.PrintWriter;
import java.util.ArrayList;
import com.obvivia.asn1.SequenceOf;
import java.util.Iterator;

// Car carriage reservation: default values, encoding metadata and the data fields.
public class Asn1CarCarriageReservationData extends Sequence {
	/**
	 * Default value 0 for beginLoadingDate, shared by every instance. encodeValue compares against
	 * it to decide whether the field may be left out, strict decoding rejects an explicit copy of
	 * it, and getBeginLoadingDate, equalTo and printValue use it when the field is null.
	 * setBeginLoadingDateToDefault stores a clone of it, not this instance.
	 */
	public static final INTEGER beginLoadingDate__default = new INTEGER(0);

	/**
	 * Default for stationCodeTable, used in the same places as beginLoadingDate__default.
	 * getStationCodeTable returns a clone of it, while setStationCodeTableToDefault stores this
	 * very instance in the field.
	 */
	public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUICReservation;

	/**
	 * Default for roofRackType. encodeValue leaves an equal value out only when the coder is
	 * canonical, and decodeValue rejects an explicitly encoded equal value only in strict mode.
	 */
	public static final Asn1RoofRackType roofRackType__default = Asn1RoofRackType.norack;

	/**
	 * Default for loadingDeck. getLoadingDeck returns a clone of it when the field is null, and
	 * equalTo treats a null field on either side as equal to this value.
	 */
	public static final Asn1LoadingDeckType loadingDeck__default = Asn1LoadingDeckType.upper;

	/**
	 * Default for priceType. printValue prints it in place of a null field when the printer has
	 * printing of implied values enabled.
	 */
	public static final Asn1PriceTypeType priceType__default = Asn1PriceTypeType.travelPrice;

	/**
	 * Info object from IA5StringPAInfo.paInfo that PerKMCString receives when coding trainIA5.
	 * Each _cEPAInfo_ constant below is assigned its predecessor, so all ten IA5String components
	 * of the record are coded with this one object.
	 */
	public static final EPAInfo _cEPAInfo_trainIA5 = IA5StringPAInfo.paInfo;

	/**
	 * Static finals initialize in textual order, so each alias reads a constant that is already
	 * set. Moving a line above the constant it copies would be an illegal forward reference and
	 * would not compile.
	 */
	public static final EPAInfo _cEPAInfo_referenceIA5 = _cEPAInfo_trainIA5;

	public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;

	public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;

	public static final EPAInfo _cEPAInfo_fromStationIA5 = _cEPAInfo_productIdIA5;

	public static final EPAInfo _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;

	public static final EPAInfo _cEPAInfo_coach = _cEPAInfo_toStationIA5;

	public static final EPAInfo _cEPAInfo_place = _cEPAInfo_coach;

	public static final EPAInfo _cEPAInfo_numberPlate = _cEPAInfo_place;

	public static final EPAInfo _cEPAInfo_trailerPlate = _cEPAInfo_numberPlate;

	/**
	 * Every field is public, and a null reference means the component is absent. The wire order in
	 * decodeValue and encodeValue differs from this declaration order. numberPlate, carCategory,
	 * textileRoof and tariff have no presence bit, so they must be non-null before encodeValue,
	 * clone or equalTo runs.
	 */
	public Asn1CompartmentDetailsType compartmentDetails;
	/**
	 * Optional list whose elements encodeValue checks against the range 1..32000.
	 */
	public CarrierNum carrierNum;
	/**
	 * Optional list of IA5String elements, each coded with CarrierIA5._cEPAInfo_element.
	 */
	public CarrierIA5 carrierIA5;
	/**
	 * Coded as an unconstrained whole number, so no range check is applied in either direction.
	 */
	public INTEGER trainNum;
	public IA5String trainIA5;
	/**
	 * Unconstrained like trainNum; travels after referenceIA5 on the wire, although it is declared
	 * before it here.
	 */
	public INTEGER referenceNum;
	public IA5String referenceIA5;
	/**
	 * Range 1..32000, checked in full by encodeValue; decodeValue rejects values above 32000.
	 */
	public INTEGER productOwnerNum;
	public IA5String productOwnerIA5;
	/**
	 * Range 0..65535; with a lower bound of 0 the coded offset equals the value.
	 */
	public INTEGER productIdNum;
	public IA5String productIdIA5;
	/**
	 * DEFAULT component coded as an enumeration index 0..3; null reads as priceType__default.
	 */
	public Asn1PriceTypeType priceType;
	/**
	 * Unconstrained whole number, coded near the end of the record after priceType.
	 */
	public INTEGER price;
	/**
	 * Mandatory component in the range 0..9, coded without a presence bit.
	 */
	public INTEGER carCategory;
	/**
	 * Optional, range 0..6.
	 */
	public INTEGER boatCategory;
	/**
	 * DEFAULT component in the range -1..370 with default 0; null reads as 0 through
	 * getBeginLoadingDate.
	 */
	public INTEGER beginLoadingDate;
	/**
	 * Range 0..1439, the same bounds as endLoadingTime.
	 */
	public INTEGER beginLoadingTime;
	public INTEGER endLoadingTime;
	/**
	 * Range -60..60, the only optional integer here whose range reaches below -1.
	 */
	public INTEGER loadingUTCOffset;
	/**
	 * Range 1..9999999, the same bounds as toStationNum.
	 */
	public INTEGER fromStationNum;
	public IA5String fromStationIA5;
	public INTEGER toStationNum;
	public IA5String toStationIA5;
	/**
	 * Range 1..32000, the same bounds as productOwnerNum.
	 */
	public INTEGER serviceBrand;
	public IA5String coach;
	public IA5String place;
	/**
	 * Range 0..999.
	 */
	public INTEGER loadingListEntry;
	/**
	 * Mandatory IA5String; encodeValue calls stringValue() on it without a null test.
	 */
	public IA5String numberPlate;
	public IA5String trailerPlate;
	/**
	 * Extensible enumeration: decoding maps any value beyond the nine root values to
	 * unknownEnumerator, which encodeValue then refuses.
	 */
	public Asn1RoofRackType roofRackType;
	/**
	 * Range 0..99.
	 */
	public INTEGER roofRackHeight;
	/**
	 * Mandatory BOOLEAN, coded as a single bit with no presence bit.
	 */
	public BOOLEAN textileRoof;
	/**
	 * Range 0..4.
	 */
	public INTEGER attachedBicycles;
	/**
	 * Range 0..5.
	 */
	public INTEGER attachedSurfboards;
	/**
	 * Range 0..2.
	 */
	public INTEGER attachedBoats;
	/**
	 * DEFAULT enumeration coded as index 0..4.
	 */
	public Asn1CodeTableType stationCodeTable;
	/**
	 * DEFAULT enumeration coded as index 0..2.
	 */
	public Asn1LoadingDeckType loadingDeck;
	/**
	 * Mandatory component coded by Asn1TariffType between carrierIA5 and priceType.
	 */
	public Asn1TariffType tariff;
	/**
	 * An ordinary optional component guarded by the last presence bit. It is separate from the
	 * extension additions behind the leading extension bit, which decodeValue skips.
	 */
	public Asn1ExtensionData extension;
	public UTF8String16 infoText;
	/**
	 * Optional list of Asn1VatDetailType elements.
	 */
	public VatDetail vatDetail;
	/**
	 * The four UTF8String16 components are coded by PerUTF8.encode2 and decode2.
	 */
	public UTF8String16 serviceBrandAbrUTF8;
	public UTF8String16 serviceBrandNameUTF8;
	public UTF8String16 fromStationNameUTF8;
	public UTF8String16 toStationNameUTF8;

	/**
	 * Leaves every field null, including the four mandatory ones, so the object must be filled by
	 * setters or by decodeValue before it is encoded, cloned or compared.
	 */
	public Asn1CarCarriageReservationData() {
	}


    // Decodes a PER encoding into obj: the extension bit, the presence bits of the optional
    // fields, the fields themselves and finally any unknown extension additions, which are skipped.
    public static Asn1CarCarriageReservationData decodeValue(PerCoder db, InputBitStream ib, Asn1CarCarriageReservationData obj) throws IOException, DecoderException, DecodeFailedException {
        // The outer try passes any Throwable to rethrow$ at the end, so checked exceptions from
        // nested coders leave this method unchanged and unwrapped.
        try {
            // Read first because PER places the extension bit ahead of the presence bitmap; when
            // it is set, additions follow the root components and are handled after the extension
            // component.
            final boolean extended = ib.readBit();
            // The 41 presence bits follow in the same order encodeValue writes them, and all must
            // be read before any component data. Reordering a single read shifts every later flag
            // onto the wrong component.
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
            // INTEGER fields are reused when already allocated and overwritten with setValue. An
            // absent component is set to null, so decoding into a previously used object leaves no
            // stale values behind.
            if (optTrainNum) {
                try {
                    if (obj.trainNum == null) {
                        obj.trainNum = new INTEGER();
                    }
                    obj.trainNum.setValue(db.decodeUnconstrainedWholeNumber(ib));
                } catch (Exception e) {
                    // wrapException turns any exception into a VisitorException, and
                    // appendFieldContext adds the component name and type. Every block below
                    // repeats this so that an error names the component that failed.
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("trainNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                obj.trainNum = null;
            }
            if (optTrainIA5) {
                try {
                    // String components are always replaced by a new IA5String rather than reused;
                    // -1 and the shared info object are passed on to PerKMCString unchanged.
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
                    // The coder reads an offset from the lower bound, so an offset of 0 gives -1
                    // and an offset of 1 gives 0, the default. The range holds 372 values.
                    final long value = db.decodeConstrainedWholeNumber(ib, -1L, 370L);
                    // The bit field can carry offsets past the 372 values of the range; any
                    // decoded value above 370 fails with _valueRange.
                    if (value > 370L) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                    }
                    obj.beginLoadingDate.setValue(value);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("beginLoadingDate", "INTEGER");
                    throw wrapped;
                }
                // In strict mode an explicitly encoded default (0) is invalid, because a canonical
                // encoder leaves it out. The check sits outside the try, so this exception gets no
                // field context from appendFieldContext.
                if (db.isStrictCodingEnabled() && obj.beginLoadingDate.abstractEqualTo(beginLoadingDate__default)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'beginLoadingDate' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                obj.beginLoadingDate = null;
            }
            if (optBeginLoadingTime) {
                try {
                    if (obj.beginLoadingTime == null) {
                        obj.beginLoadingTime = new INTEGER();
                    }
                    // Minutes of a day: 1440 values, 0..1439.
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
                    // Same bounds and checks as beginLoadingTime, read immediately after it.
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
                    // 121 values fit in 7 bits, which can carry offsets up to 127, that is values
                    // up to 67. The stored value is the offset minus 60, so an offset of 45 gives
                    // -15.
                    final long value = db.decodeConstrainedWholeNumber(ib, -60L, 60L);
                    // Rejects the values 61..67 that the 7-bit field can express but the range
                    // does not allow.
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
                    // referenceIA5 precedes referenceNum on the wire, the reverse of the
                    // declaration order.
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
                    // Unconstrained whole number; no range test follows.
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
                    // 32000 values starting at 1, so an offset of 0 decodes to 1.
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
                    // With a lower bound of 0 the decoded offset is the value itself, 0..65535.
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
                    // Same 1..32000 bounds as productOwnerNum.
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
                    // UTF8 components are rebuilt as new UTF8String16 objects from
                    // PerUTF8.decode2.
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
                    // A 5-value enumeration coded in 3 bits, which can also carry 5..7; those
                    // indices fail with _not_enumerated. A valid index is mapped to its constant
                    // by Asn1CodeTableType.valueAt.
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
                // Same strict-mode rule as beginLoadingDate: an explicitly encoded default index
                // is treated as an invalid encoding.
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
                    // Station numbers lie in 1..9999999; values above the upper bound are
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
                    // Same bounds as fromStationNum.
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
                    // fromStationNameUTF8 and toStationNameUTF8 come after both station IA5
                    // strings on the wire.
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
                        // The nested decoder fills the existing or freshly made object in place.
                        obj.compartmentDetails = new Asn1CompartmentDetailsType();
                    }
                    Asn1CompartmentDetailsType.decodeValue(db, ib, obj.compartmentDetails);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("compartmentDetails", "CompartmentDetailsType");
                    throw wrapped;
                }
            } else {
                obj.compartmentDetails = null;
            }
            try {
                // numberPlate has no presence bit, so it is read unconditionally between
                // compartmentDetails and trailerPlate.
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
            try {
                if (obj.carCategory == null) {
                    obj.carCategory = new INTEGER();
                }
                // Mandatory 10-value range coded in 4 bits, which can carry 0..15.
                final long value = db.decodeConstrainedWholeNumber(ib, 0L, 9L);
                // Rejects 10..15; for example, bits 1011 decode to 11 and fail here.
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
                    // Seven values in 3 bits, so only 7 can come out of range and be rejected.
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
            try {
                if (obj.textileRoof == null) {
                    obj.textileRoof = new BOOLEAN();
                }
                // Mandatory single bit read directly from the stream, with no presence flag.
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
                        // Root index 0..8 coded in 4 bits, so 9..15 reach the _not_enumerated
                        // check.
                        final int index = (int) db.decodeConstrainedWholeNumber(ib, 0L, 8L);
                        if (index < 0 || index > 8) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                        }
                        type = Asn1RoofRackType.valueAt(index);
                    } else {
                        // Indices beyond the root are coded as a normally small number counted
                        // from 9, so a decoded 0 means index 9.
                        final int index = (int) db.decodeNormallySmallNumber(ib) + 9;
                        // Rejects a negative index, which the (int) cast can produce from a large
                        // decoded number.
                        if (index < 0) {
                            throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                        }
                        // The actual extension index is not kept: every value beyond the root
                        // becomes unknownEnumerator, which encodeValue refuses to write back.
                        type = Asn1RoofRackType.unknownEnumerator();
                    }
                    obj.roofRackType = type;
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("roofRackType", "RoofRackType");
                    throw wrapped;
                }
                // Strict mode treats an explicit default as invalid here too; an unknownEnumerator
                // reaches this comparison as well.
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
                    // 100 values in 7 bits, so 100..127 are rejected.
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
                    // Three values in 2 bits; only 3 falls outside the range.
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
                    // Five values in 3 bits; 5..7 are rejected.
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
                    // Six values in 3 bits; 6 and 7 are rejected.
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
                    // 1000 values, 0..999.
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
                    // Three indices coded in 2 bits; index 3 fails with _not_enumerated.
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
                    // CarrierNum.decodeValue clears and refills the list of an existing object
                    // instead of replacing it.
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
            try {
                // tariff is mandatory, so it is decoded without a presence test, reusing an
                // existing instance if there is one.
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
                    // Four indices fill 2 bits exactly.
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
                // Strict-mode default check, the last of the five DEFAULT components.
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
                    // Unconstrained whole number.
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
                    // VatDetail.decodeValue appends each element before decoding it.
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
                    // The extension component is the last root component on the wire.
                    Asn1ExtensionData.decodeValue(db, ib, obj.extension);
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("extension", "ExtensionData");
                    throw wrapped;
                }
            } else {
                obj.extension = null;
            }
            // Without the extension bit the encoding ends after the root components; encodeValue
            // writes this bit as false, so its own output always returns here.
            if (!extended) {
                return obj;
            }
            // len is the number of extension-addition presence bits that follow.
            final int len = db.decodeNormallySmallLength(ib);
            // A length the coder reports as fragmented would mean 16384 or more additions, which
            // is rejected.
            if (db.moreFragments()) {
                throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            int i = 0;
            // Count the extension additions flagged as present; none of them is known here
            int noo;
            // noo counts the presence bits that are set; for example, len 3 with bits 1,0,1 gives
            // noo 2, and two additions are skipped below.
            if (len > 0) {
                noo = 0;
                for (int bit = 0; bit < len + 0; bit++) {
                    if (ib.readBit()) {
                        noo++;
                    }
                }
            } else {
                noo = 0;
            }
            // A nested stream is opened on ib and closed at once, before the loop skips the
            // additions.
            db.createNestedStream(ib).close();
            while (i < noo) {
                try {
                    // Each present addition is skipped as one octet-aligned open type, so its
                    // content is discarded and will not be re-encoded.
                    PerOctets.skip(db, ib);
                    i++;
                } catch (Exception e) {
                    final VisitorException wrapped = DecoderException.wrapException(e);
                    // appendExtensionContext records the index of the addition that failed to
                    // skip.
                    wrapped.appendExtensionContext(null, i);
                    throw wrapped;
                }
            }
            // With the extension bit set, strict mode requires at least one set presence bit; a
            // preamble of only zeros is invalid.
            if (db.isStrictCodingEnabled() && noo == 0) {
                throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
            return obj;
        } catch (final Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Writes the record in PER and returns the number of bits it wrote. After the presence bitmap,
     * each component is range-checked and coded in the same order decodeValue reads it, and the
     * bit counts returned by the coder and nested encoders are added to bitsWritten.
     */
    public static int encodeValue(PerCoder coder, OutputBitStream bitStream, Asn1CarCarriageReservationData value) throws IOException, EncoderException, EncodeFailedException {
        try {
            // extension bit plus one presence bit per optional or default field
            int bitsWritten = 42;
            // A DEFAULT component is written when it is non-null, unless the coder is canonical
            // and the value equals the default. For example, beginLoadingDate 0 with a canonical
            // coder gets presence bit 0 and no data; the decoder then leaves the field null, and
            // getBeginLoadingDate still returns 0.
            boolean present_beginLoadingDate = value.beginLoadingDate != null ? (!coder.isCanonical() || !value.beginLoadingDate.abstractEqualTo(beginLoadingDate__default)) : false;
            // The other four DEFAULT components follow the same rule; a non-canonical coder writes
            // an explicit default, which a strict decoder will reject.
            boolean present_stationCodeTable = value.stationCodeTable != null ? (!coder.isCanonical() || !value.stationCodeTable.abstractEqualTo(stationCodeTable__default)) : false;
            boolean present_roofRackType = value.roofRackType != null ? (!coder.isCanonical() || !value.roofRackType.abstractEqualTo(roofRackType__default)) : false;
            boolean present_loadingDeck = value.loadingDeck != null ? (!coder.isCanonical() || !value.loadingDeck.abstractEqualTo(loadingDeck__default)) : false;
            boolean present_priceType = value.priceType != null ? (!coder.isCanonical() || !value.priceType.abstractEqualTo(priceType__default)) : false;
            // The extension bit is written as false unconditionally, so no extension additions are
            // ever encoded.
            bitStream.writeBit(false);
            // The presence bits must follow the order of the component blocks below and of the
            // reads in decodeValue.
            bitStream.writeBit(value.trainNum != null);
            bitStream.writeBit(value.trainIA5 != null);
            bitStream.writeBit(present_beginLoadingDate);
            bitStream.writeBit(value.beginLoadingTime != null);
            bitStream.writeBit(value.endLoadingTime != null);
            bitStream.writeBit(value.loadingUTCOffset != null);
            bitStream.writeBit(value.referenceIA5 != null);
            bitStream.writeBit(value.referenceNum != null);
            bitStream.writeBit(value.productOwnerNum != null);
            bitStream.writeBit(value.productOwnerIA5 != null);
            bitStream.writeBit(value.productIdNum != null);
            bitStream.writeBit(value.productIdIA5 != null);
            bitStream.writeBit(value.serviceBrand != null);
            bitStream.writeBit(value.serviceBrandAbrUTF8 != null);
            bitStream.writeBit(value.serviceBrandNameUTF8 != null);
            bitStream.writeBit(present_stationCodeTable);
            bitStream.writeBit(value.fromStationNum != null);
            bitStream.writeBit(value.fromStationIA5 != null);
            bitStream.writeBit(value.toStationNum != null);
            bitStream.writeBit(value.toStationIA5 != null);
            bitStream.writeBit(value.fromStationNameUTF8 != null);
            bitStream.writeBit(value.toStationNameUTF8 != null);
            bitStream.writeBit(value.coach != null);
            bitStream.writeBit(value.place != null);
            bitStream.writeBit(value.compartmentDetails != null);
            bitStream.writeBit(value.trailerPlate != null);
            bitStream.writeBit(value.boatCategory != null);
            bitStream.writeBit(present_roofRackType);
            bitStream.writeBit(value.roofRackHeight != null);
            bitStream.writeBit(value.attachedBoats != null);
            bitStream.writeBit(value.attachedBicycles != null);
            bitStream.writeBit(value.attachedSurfboards != null);
            bitStream.writeBit(value.loadingListEntry != null);
            bitStream.writeBit(present_loadingDeck);
            bitStream.writeBit(value.carrierNum != null);
            bitStream.writeBit(value.carrierIA5 != null);
            bitStream.writeBit(present_priceType);
            bitStream.writeBit(value.price != null);
            bitStream.writeBit(value.vatDetail != null);
            bitStream.writeBit(value.infoText != null);
            bitStream.writeBit(value.extension != null);
            if (value.trainNum != null) {
                try {
                    // The count returned for the unconstrained number is added; its width depends
                    // on the value.
                    bitsWritten += coder.encodeUnconstrainedWholeNumber(value.trainNum.longValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("trainNum", "INTEGER");
                    throw _ee;
                }
            }

            if (value.trainIA5 != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.trainIA5.stringValue(), _cEPAInfo_trainIA5, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("trainIA5", "IA5String");
                    throw _ee;
                }
            }

            if (present_beginLoadingDate) {
                try {
                    long lb = -1;
                    long ub = 370;
                    long val = value.beginLoadingDate.longValue();
                    // The full range is checked before coding, so -2 or 371 fails with _valueRange
                    // in the beginLoadingDate context.
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    // The coder writes the offset val - lb, so 0 is written as offset 1.
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("beginLoadingDate", "INTEGER");
                    throw _ee;
                }
            }

            if (value.beginLoadingTime != null) {
                try {
                    long lb = 0;
                    long ub = 1439;
                    long val = value.beginLoadingTime.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    // 1440 values; 1439 is written as offset 1439.
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("beginLoadingTime", "INTEGER");
                    throw _ee;
                }
            }

            if (value.endLoadingTime != null) {
                try {
                    long lb = 0;
                    long ub = 1439;
                    long val = value.endLoadingTime.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("endLoadingTime", "INTEGER");
                    throw _ee;
                }
            }

            if (value.loadingUTCOffset != null) {
                try {
                    long lb = -60;
                    long ub = 60;
                    long val = value.loadingUTCOffset.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    // -15 is written as offset 45 in 7 bits, giving 0101101.
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("loadingUTCOffset", "INTEGER");
                    throw _ee;
                }
            }

            if (value.referenceIA5 != null) {
                try {
                    // The shared info object is passed to PerKMCString.encode together with the
                    // string value.
                    bitsWritten += PerKMCString.encode(coder, value.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("referenceIA5", "IA5String");
                    throw _ee;
                }
            }

            if (value.referenceNum != null) {
                try {
                    // Written after referenceIA5, matching the read order in decodeValue.
                    bitsWritten += coder.encodeUnconstrainedWholeNumber(value.referenceNum.longValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("referenceNum", "INTEGER");
                    throw _ee;
                }
            }

            if (value.productOwnerNum != null) {
                try {
                    long lb = 1;
                    long ub = 32000;
                    long val = value.productOwnerNum.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    // 1 is written as offset 0 and 32000 as offset 31999.
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("productOwnerNum", "INTEGER");
                    throw _ee;
                }
            }

            if (value.productOwnerIA5 != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("productOwnerIA5", "IA5String");
                    throw _ee;
                }
            }

            if (value.productIdNum != null) {
                try {
                    long lb = 0;
                    long ub = 65535;
                    long val = value.productIdNum.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    // Range 0..65535, so the offset equals the value.
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("productIdNum", "INTEGER");
                    throw _ee;
                }
            }

            if (value.productIdIA5 != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("productIdIA5", "IA5String");
                    throw _ee;
                }
            }

            if (value.serviceBrand != null) {
                try {
                    long lb = 1;
                    long ub = 32000;
                    long val = value.serviceBrand.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    // Same bounds as productOwnerNum.
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("serviceBrand", "INTEGER");
                    throw _ee;
                }
            }

            if (value.serviceBrandAbrUTF8 != null) {
                try {
                    // PerUTF8.encode2 codes the Java string of the component.
                    bitsWritten += PerUTF8.encode2(coder, value.serviceBrandAbrUTF8.stringValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("serviceBrandAbrUTF8", "UTF8String");
                    throw _ee;
                }
            }

            if (value.serviceBrandNameUTF8 != null) {
                try {
                    bitsWritten += PerUTF8.encode2(coder, value.serviceBrandNameUTF8.stringValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("serviceBrandNameUTF8", "UTF8String");
                    throw _ee;
                }
            }

            if (present_stationCodeTable) {
                try {
                    Asn1CodeTableType val = value.stationCodeTable;
                    // The position of the constant in its enumeration is coded, not its numeric
                    // value; a negative index fails with _not_enumerated and reports the value.
                    int index = val.indexOf();
                    if (index < 0)
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + val.longValue());
                    // Five indices in 3 bits; for example, index 2 is written as 010.
                    bitsWritten += coder.encodeConstrainedWholeNumber(index, 0, 4, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw _ee;
                }
            }

            if (value.fromStationNum != null) {
                try {
                    long lb = 1;
                    long ub = 9999999;
                    long val = value.fromStationNum.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    // 1..9999999; 0 fails with _valueRange.
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("fromStationNum", "INTEGER");
                    throw _ee;
                }
            }

            if (value.fromStationIA5 != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.fromStationIA5.stringValue(), _cEPAInfo_fromStationIA5, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("fromStationIA5", "IA5String");
                    throw _ee;
                }
            }

            if (value.toStationNum != null) {
                try {
                    long lb = 1;
                    long ub = 9999999;
                    long val = value.toStationNum.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    // Same bounds as fromStationNum.
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("toStationNum", "INTEGER");
                    throw _ee;
                }
            }

            if (value.toStationIA5 != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.toStationIA5.stringValue(), _cEPAInfo_toStationIA5, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("toStationIA5", "IA5String");
                    throw _ee;
                }
            }

            if (value.fromStationNameUTF8 != null) {
                try {
                    bitsWritten += PerUTF8.encode2(coder, value.fromStationNameUTF8.stringValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("fromStationNameUTF8", "UTF8String");
                    throw _ee;
                }
            }

            if (value.toStationNameUTF8 != null) {
                try {
                    bitsWritten += PerUTF8.encode2(coder, value.toStationNameUTF8.stringValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("toStationNameUTF8", "UTF8String");
                    throw _ee;
                }
            }

            if (value.coach != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.coach.stringValue(), _cEPAInfo_coach, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("coach", "IA5String");
                    throw _ee;
                }
            }

            if (value.place != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.place.stringValue(), _cEPAInfo_place, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("place", "IA5String");
                    throw _ee;
                }
            }

            if (value.compartmentDetails != null) {
                try {
                    // The nested encoder returns its own bit count, which is added here.
                    bitsWritten += Asn1CompartmentDetailsType.encodeValue(coder, bitStream, value.compartmentDetails);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("compartmentDetails", "CompartmentDetailsType");
                    throw _ee;
                }
            }

            try {
                // numberPlate is written without a presence test; a null field makes stringValue()
                // throw NullPointerException, which the catch wraps under numberPlate.
                bitsWritten += PerKMCString.encode(coder, value.numberPlate.stringValue(), _cEPAInfo_numberPlate, bitStream);
            } catch (Exception _e) {
                VisitorException _ee = EncoderException.wrapException(_e);
                _ee.appendFieldContext("numberPlate", "IA5String");
                throw _ee;
            }

            if (value.trailerPlate != null) {
                try {
                    bitsWritten += PerKMCString.encode(coder, value.trailerPlate.stringValue(), _cEPAInfo_trailerPlate, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("trailerPlate", "IA5String");
                    throw _ee;
                }
            }

            try {
                long lb = 0;
                long ub = 9;
                // A null carCategory fails the same way, wrapped under carCategory.
                long val = value.carCategory.longValue();
                if (val < lb || val > ub)
                    throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                // 0..9 in 4 bits; for example, 3 is written as 0011.
                bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
            } catch (Exception _e) {
                VisitorException _ee = EncoderException.wrapException(_e);
                _ee.appendFieldContext("carCategory", "INTEGER");
                throw _ee;
            }

            if (value.boatCategory != null) {
                try {
                    long lb = 0;
                    long ub = 6;
                    long val = value.boatCategory.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    // 0..6 in 3 bits; 6 is written as 110.
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("boatCategory", "INTEGER");
                    throw _ee;
                }
            }

            try {
                // textileRoof is one bit with no presence flag; the bit is added to bitsWritten by
                // hand.
                bitStream.writeBit(value.textileRoof.booleanValue());
                bitsWritten++;
            } catch (Exception _e) {
                VisitorException _ee = EncoderException.wrapException(_e);
                _ee.appendFieldContext("textileRoof", "BOOLEAN");
                throw _ee;
            }

            if (present_roofRackType) {
                try {
                    Asn1RoofRackType val = value.roofRackType;
                    // relay-safe enumeration checking is not enabled
                    if (val.isUnknownEnumerator())
                        throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                    // The position of the constant among the root values decides the coding; a
                    // negative index fails with _not_enumerated.
                    int index = val.indexOf();
                    if (index < 0)
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + val.longValue());
                    // Root positions are 0..8; for example, index 3 writes bit 0 and then 0011, 5
                    // bits in all.
                    boolean std_index = (index < 9);
                    bitStream.writeBit(!std_index);
                    bitsWritten++;
                    // An index of 9 or more would be written as bit 1 followed by a normally small
                    // number index - 9, the reverse of the decoding step.
                    bitsWritten += std_index ? coder.encodeConstrainedWholeNumber(index, 0, 8, bitStream) : coder.encodeNormallySmallNumber(index - 9, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("roofRackType", "RoofRackType");
                    throw _ee;
                }
            }

            if (value.roofRackHeight != null) {
                try {
                    long lb = 0;
                    long ub = 99;
                    long val = value.roofRackHeight.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    // 0..99 in 7 bits.
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("roofRackHeight", "INTEGER");
                    throw _ee;
                }
            }

            if (value.attachedBoats != null) {
                try {
                    long lb = 0;
                    long ub = 2;
                    long val = value.attachedBoats.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    // 0..2 in 2 bits.
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("attachedBoats", "INTEGER");
                    throw _ee;
                }
            }

            if (value.attachedBicycles != null) {
                try {
                    long lb = 0;
                    long ub = 4;
                    long val = value.attachedBicycles.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    // 0..4 in 3 bits.
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("attachedBicycles", "INTEGER");
                    throw _ee;
                }
            }

            if (value.attachedSurfboards != null) {
                try {
                    long lb = 0;
                    long ub = 5;
                    long val = value.attachedSurfboards.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    // 0..5 in 3 bits.
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("attachedSurfboards", "INTEGER");
                    throw _ee;
                }
            }

            if (value.loadingListEntry != null) {
                try {
                    long lb = 0;
                    long ub = 999;
                    long val = value.loadingListEntry.longValue();
                    if (val < lb || val > ub)
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, val);
                    // 0..999; the range is checked before coding.
                    bitsWritten += coder.encodeConstrainedWholeNumber(val, lb, ub, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("loadingListEntry", "INTEGER");
                    throw _ee;
                }
            }

            if (present_loadingDeck) {
                try {
                    Asn1LoadingDeckType val = value.loadingDeck;
                    int index = val.indexOf();
                    if (index < 0)
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + val.longValue());
                    // Three indices in 2 bits.
                    bitsWritten += coder.encodeConstrainedWholeNumber(index, 0, 2, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("loadingDeck", "LoadingDeckType");
                    throw _ee;
                }
            }

            if (value.carrierNum != null) {
                try {
                    // CarrierNum.encodeValue writes a length determinant followed by each element
                    // in the range 1..32000.
                    bitsWritten += CarrierNum.encodeValue(coder, bitStream, value.carrierNum);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw _ee;
                }
            }

            if (value.carrierIA5 != null) {
                try {
                    // CarrierIA5.encodeValue writes a length determinant followed by each string.
                    bitsWritten += CarrierIA5.encodeValue(coder, bitStream, value.carrierIA5);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw _ee;
                }
            }

            try {
                // tariff is mandatory; a null value fails inside Asn1TariffType.encodeValue and is
                // wrapped under tariff.
                bitsWritten += Asn1TariffType.encodeValue(coder, bitStream, value.tariff);
            } catch (Exception _e) {
                VisitorException _ee = EncoderException.wrapException(_e);
                _ee.appendFieldContext("tariff", "TariffType");
                throw _ee;
            }

            if (present_priceType) {
                try {
                    Asn1PriceTypeType val = value.priceType;
                    int index = val.indexOf();
                    if (index < 0)
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + val.longValue());
                    // Four indices in 2 bits.
                    bitsWritten += coder.encodeConstrainedWholeNumber(index, 0, 3, bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("priceType", "PriceTypeType");
                    throw _ee;
                }
            }

            if (value.price != null) {
                try {
                    // Unconstrained whole number.
                    bitsWritten += coder.encodeUnconstrainedWholeNumber(value.price.longValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("price", "INTEGER");
                    throw _ee;
                }
            }

            if (value.vatDetail != null) {
                try {
                    // VatDetail.encodeValue writes a length determinant and each element through
                    // Asn1VatDetailType.
                    bitsWritten += VatDetail.encodeValue(coder, bitStream, value.vatDetail);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("vatDetail", "SEQUENCE OF");
                    throw _ee;
                }
            }

            if (value.infoText != null) {
                try {
                    bitsWritten += PerUTF8.encode2(coder, value.infoText.stringValue(), bitStream);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("infoText", "UTF8String");
                    throw _ee;
                }
            }

            if (value.extension != null) {
                try {
                    // The last root component; no extension additions follow, because the leading
                    // bit was written as false.
                    bitsWritten += Asn1ExtensionData.encodeValue(coder, bitStream, value.extension);
                } catch (Exception _e) {
                    VisitorException _ee = EncoderException.wrapException(_e);
                    _ee.appendFieldContext("extension", "ExtensionData");
                    throw _ee;
                }
            }

            // The total covers the 42 bitmap bits counted at the start plus every component
            // written.
            return bitsWritten;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // </editor-fold>

    @Override
    public boolean abstractEqualTo( AbstractData abstractData )
    {
        // Casts without a type test, so an argument of another class throws ClassCastException.
        return equalTo( (Asn1CarCarriageReservationData) abstractData );
    }

    @Override
    public boolean equalTo( Sequence sequence )
    {
        // Routes comparison with a generic Sequence to the typed equalTo, with the same cast.
        return equalTo( (Asn1CarCarriageReservationData) sequence );
    }

    // <editor-fold desc="delete, get, has methods">

    public void deleteAttachedBicycles() {
        // Each delete method sets its field to null, which clears the presence bit on the next
        // encodeValue and makes the matching has method return false.
        attachedBicycles = null;
    }

    public void deleteAttachedBoats() {
        attachedBoats = null;
    }

    public void deleteAttachedSurfboards() {
        attachedSurfboards = null;
    }

    public void deleteBeginLoadingDate() {
        // After deletion, getBeginLoadingDate returns the default 0 and equalTo treats the field
        // as equal to an explicit 0.
        beginLoadingDate = null;
    }

    public void deleteBeginLoadingTime() {
        beginLoadingTime = null;
    }

    public void deleteBoatCategory() {
        boatCategory = null;
    }

    public void deleteCarrierIA5() {
        carrierIA5 = null;
    }

    public void deleteCarrierNum() {
        carrierNum = null;
    }

    public void deleteCoach() {
        coach = null;
    }

    public void deleteCompartmentDetails() {
        compartmentDetails = null;
    }

    public void deleteEndLoadingTime() {
        endLoadingTime = null;
    }

    public void deleteExtension() {
        extension = null;
    }

    public void deleteFromStationIA5() {
        fromStationIA5 = null;
    }

    public void deleteFromStationNameUTF8() {
        fromStationNameUTF8 = null;
    }

    public void deleteFromStationNum() {
        fromStationNum = null;
    }

    public void deleteInfoText() {
        infoText = null;
    }

    public void deleteLoadingDeck() {
        // After deletion, getLoadingDeck returns a clone of loadingDeck__default.
        loadingDeck = null;
    }

    public void deleteLoadingListEntry() {
        loadingListEntry = null;
    }

    public void deleteLoadingUTCOffset() {
        loadingUTCOffset = null;
    }

    public void deletePlace() {
        place = null;
    }

    public void deletePrice() {
        price = null;
    }

    public void deletePriceType() {
        // After deletion, getPriceType returns a clone of priceType__default.
        priceType = null;
    }

    public void deleteProductIdIA5() {
        productIdIA5 = null;
    }

    public void deleteProductIdNum() {
        productIdNum = null;
    }

    public void deleteProductOwnerIA5() {
        productOwnerIA5 = null;
    }

    public void deleteProductOwnerNum() {
        productOwnerNum = null;
    }

    public void deleteReferenceIA5() {
        referenceIA5 = null;
    }

    public void deleteReferenceNum() {
        referenceNum = null;
    }

    public void deleteRoofRackHeight() {
        roofRackHeight = null;
    }

    public void deleteRoofRackType() {
        // After deletion, getRoofRackType returns a clone of roofRackType__default.
        roofRackType = null;
    }

    public void deleteServiceBrand() {
        serviceBrand = null;
    }

    public void deleteServiceBrandAbrUTF8() {
        serviceBrandAbrUTF8 = null;
    }

    public void deleteServiceBrandNameUTF8() {
        serviceBrandNameUTF8 = null;
    }

    public void deleteStationCodeTable() {
        // After deletion, getStationCodeTable returns a clone of stationCodeTable__default.
        stationCodeTable = null;
    }

    public void deleteToStationIA5() {
        toStationIA5 = null;
    }

    public void deleteToStationNameUTF8() {
        toStationNameUTF8 = null;
    }

    public void deleteToStationNum() {
        toStationNum = null;
    }

    public void deleteTrailerPlate() {
        trailerPlate = null;
    }

    public void deleteTrainIA5() {
        trainIA5 = null;
    }

    public void deleteTrainNum() {
        trainNum = null;
    }

    public void deleteVatDetail() {
        vatDetail = null;
    }

    public long getAttachedBicycles() {
        // The long getters of optional components dereference the field directly; call the
        // matching has method first, because a null field throws NullPointerException.
        return attachedBicycles.longValue();
    }

    public long getAttachedBoats() {
        return attachedBoats.longValue();
    }

    public long getAttachedSurfboards() {
        return attachedSurfboards.longValue();
    }

    public long getBeginLoadingDate() {
        // The only long getter with a fallback: an absent field reads as
        // beginLoadingDate__default, that is 0.
        if ( hasBeginLoadingDate() ) {
            return beginLoadingDate.longValue();
        }
        else {
            return beginLoadingDate__default.longValue();
        }
    }

    public long getBeginLoadingTime() {
        // Call hasBeginLoadingTime first; an absent value throws NullPointerException.
        return beginLoadingTime.longValue();
    }

    public long getBoatCategory() {
        return boatCategory.longValue();
    }

    public long getCarCategory() {
        // carCategory is mandatory, so this getter relies on it having been set or decoded.
        return carCategory.longValue();
    }

    public Asn1CarCarriageReservationData.CarrierIA5 getCarrierIA5() {
        // Returns the field itself, so changes to the list change this record; null when absent.
        return carrierIA5;
    }

    public Asn1CarCarriageReservationData.CarrierNum getCarrierNum() {
        return carrierNum;
    }

    public IA5String getCoach() {
        return coach;
    }

    public Asn1CompartmentDetailsType getCompartmentDetails() {
        return compartmentDetails;
    }

    public long getEndLoadingTime() {
        return endLoadingTime.longValue();
    }

    public Asn1ExtensionData getExtension() {
        return extension;
    }

    public IA5String getFromStationIA5() {
        return fromStationIA5;
    }

    public UTF8String16 getFromStationNameUTF8() {
        return fromStationNameUTF8;
    }

    public long getFromStationNum() {
        return fromStationNum.longValue();
    }

    public UTF8String16 getInfoText() {
        return infoText;
    }

    public Asn1LoadingDeckType getLoadingDeck() {
        if ( hasLoadingDeck() ) {
            // A present value is returned as the field itself; an absent one as a fresh clone of
            // the default, so changes to the result do not reach loadingDeck__default.
            return loadingDeck;
        }
        else {
            return loadingDeck__default.clone();
        }
    }

    public long getLoadingListEntry() {
        return loadingListEntry.longValue();
    }

    public long getLoadingUTCOffset() {
        return loadingUTCOffset.longValue();
    }

    public IA5String getNumberPlate() {
        return numberPlate;
    }

    public IA5String getPlace() {
        return place;
    }

    public long getPrice() {
        return price.longValue();
    }

    public Asn1PriceTypeType getPriceType() {
        if ( hasPriceType() ) {
            // Same present-or-cloned-default rule as getLoadingDeck.
            return priceType;
        }
        else {
            return priceType__default.clone();
        }
    }

    public IA5String getProductIdIA5() {
        return productIdIA5;
    }

    public long getProductIdNum() {
        return productIdNum.longValue();
    }

    public IA5String getProductOwnerIA5() {
        return productOwnerIA5;
    }

    public long getProductOwnerNum() {
        return productOwnerNum.longValue();
    }

    public IA5String getReferenceIA5() {
        return referenceIA5;
    }

    public long getReferenceNum() {
        return referenceNum.longValue();
    }

    public long getRoofRackHeight() {
        return roofRackHeight.longValue();
    }

    public Asn1RoofRackType getRoofRackType() {
        if ( hasRoofRackType() ) {
            // Same present-or-cloned-default rule; when present, the field may hold
            // unknownEnumerator after decoding.
            return roofRackType;
        }
        else {
            return roofRackType__default.clone();
        }
    }

    public long getServiceBrand() {
        return serviceBrand.longValue();
    }

    public UTF8String16 getServiceBrandAbrUTF8() {
        return serviceBrandAbrUTF8;
    }

    public UTF8String16 getServiceBrandNameUTF8() {
        return serviceBrandNameUTF8;
    }

    public Asn1CodeTableType getStationCodeTable() {
        if ( hasStationCodeTable() ) {
            // Same present-or-cloned-default rule as getLoadingDeck.
            return stationCodeTable;
        }
        else {
            return stationCodeTable__default.clone();
        }
    }

    public Asn1TariffType getTariff() {
        // Returns the mandatory tariff object itself, not a copy.
        return tariff;
    }

    public boolean getTextileRoof() {
        // Dereferences the mandatory textileRoof; null before it is set.
        return textileRoof.booleanValue();
    }

    public IA5String getToStationIA5() {
        return toStationIA5;
    }

    public UTF8String16 getToStationNameUTF8() {
        return toStationNameUTF8;
    }

    public long getToStationNum() {
        return toStationNum.longValue();
    }

    public IA5String getTrailerPlate() {
        return trailerPlate;
    }

    public IA5String getTrainIA5() {
        return trainIA5;
    }

    public long getTrainNum() {
        // Call hasTrainNum first; an absent value throws NullPointerException.
        return trainNum.longValue();
    }

    public Asn1CarCarriageReservationData.VatDetail getVatDetail() {
        return vatDetail;
    }

    public boolean hasAttachedBicycles() {
        // Each has method tests for null only; for DEFAULT components a false result still leaves
        // the getter returning the default.
        return attachedBicycles != null;
    }

    public boolean hasAttachedBoats() {
        return attachedBoats != null;
    }

    public boolean hasAttachedSurfboards() {
        return attachedSurfboards != null;
    }

    public boolean hasBeginLoadingDate() {
        return beginLoadingDate != null;
    }

    public boolean hasBeginLoadingTime() {
        return beginLoadingTime != null;
    }

    public boolean hasBoatCategory() {
        return boatCategory != null;
    }

    public boolean hasCarrierIA5() {
        return carrierIA5 != null;
    }

    public boolean hasCarrierNum() {
        return carrierNum != null;
    }

    public boolean hasCoach() {
        return coach != null;
    }

    public boolean hasCompartmentDetails() {
        return compartmentDetails != null;
    }

    public boolean hasDefaultBeginLoadingDate() {
        // The hasDefault methods return a constant true, stating that the component has a DEFAULT
        // value whatever the field holds.
        return true;
    }

    public boolean hasDefaultLoadingDeck() {
        return true;
    }

    public boolean hasDefaultPriceType() {
        return true;
    }

    public boolean hasDefaultRoofRackType() {
        return true;
    }

    public boolean hasDefaultStationCodeTable() {
        return true;
    }

    public boolean hasEndLoadingTime() {
        return endLoadingTime != null;
    }

    public boolean hasExtension() {
        return extension != null;
    }

    public boolean hasFromStationIA5() {
        return fromStationIA5 != null;
    }

    public boolean hasFromStationNameUTF8() {
        return fromStationNameUTF8 != null;
    }

    public boolean hasFromStationNum() {
        return fromStationNum != null;
    }

    public boolean hasInfoText() {
        return infoText != null;
    }

    public boolean hasLoadingDeck() {
        // False here does not mean the deck is unknown: getLoadingDeck then returns the default.
        return loadingDeck != null;
    }

    public boolean hasLoadingListEntry() {
        return loadingListEntry != null;
    }

    public boolean hasLoadingUTCOffset() {
        return loadingUTCOffset != null;
    }

    public boolean hasPlace() {
        return place != null;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasPriceType() {
        return priceType != null;
    }

    public boolean hasProductIdIA5() {
        return productIdIA5 != null;
    }

    public boolean hasProductIdNum() {
        return productIdNum != null;
    }

    public boolean hasProductOwnerIA5() {
        return productOwnerIA5 != null;
    }

    public boolean hasProductOwnerNum() {
        return productOwnerNum != null;
    }

    public boolean hasReferenceIA5() {
        return referenceIA5 != null;
    }

    public boolean hasReferenceNum() {
        return referenceNum != null;
    }

    public boolean hasRoofRackHeight() {
        return roofRackHeight != null;
    }

    public boolean hasRoofRackType() {
        return roofRackType != null;
    }

    public boolean hasServiceBrand() {
        return serviceBrand != null;
    }

    public boolean hasServiceBrandAbrUTF8() {
        return serviceBrandAbrUTF8 != null;
    }

    public boolean hasServiceBrandNameUTF8() {
        return serviceBrandNameUTF8 != null;
    }

    public boolean hasStationCodeTable() {
        return stationCodeTable != null;
    }

    public boolean hasToStationIA5() {
        return toStationIA5 != null;
    }

    public boolean hasToStationNameUTF8() {
        return toStationNameUTF8 != null;
    }

    public boolean hasToStationNum() {
        return toStationNum != null;
    }

    public boolean hasTrailerPlate() {
        return trailerPlate != null;
    }

    public boolean hasTrainIA5() {
        return trainIA5 != null;
    }

    public boolean hasTrainNum() {
        return trainNum != null;
    }

    public boolean hasVatDetail() {
        return vatDetail != null;
    }

    // </editor-fold>

    @Override
    public int hashCode() {
        // Starts from the seed 123, adds each component's hash (0 for null) and multiplies by 41
        // between components, in wire order; int overflow wraps. With trainNum and trainIA5 both
        // null, the value after their two steps is 123 * 41 * 41 = 206763.
        int hashCode = 123;
        hashCode += trainNum != null ? trainNum.hashCode() : 0;
        hashCode *= 41;
        hashCode += trainIA5 != null ? trainIA5.hashCode() : 0;
        hashCode *= 41;
        hashCode += beginLoadingDate != null ? beginLoadingDate.hashCode() : 0;
        hashCode *= 41;
        hashCode += beginLoadingTime != null ? beginLoadingTime.hashCode() : 0;
        hashCode *= 41;
        hashCode += endLoadingTime != null ? endLoadingTime.hashCode() : 0;
        hashCode *= 41;
        hashCode += loadingUTCOffset != null ? loadingUTCOffset.hashCode() : 0;
        hashCode *= 41;
        hashCode += referenceIA5 != null ? referenceIA5.hashCode() : 0;
        hashCode *= 41;
        hashCode += referenceNum != null ? referenceNum.hashCode() : 0;
        hashCode *= 41;
        hashCode += productOwnerNum != null ? productOwnerNum.hashCode() : 0;
        hashCode *= 41;
        hashCode += productOwnerIA5 != null ? productOwnerIA5.hashCode() : 0;
        hashCode *= 41;
        hashCode += productIdNum != null ? productIdNum.hashCode() : 0;
        hashCode *= 41;
        hashCode += productIdIA5 != null ? productIdIA5.hashCode() : 0;
        hashCode *= 41;
        hashCode += serviceBrand != null ? serviceBrand.hashCode() : 0;
        hashCode *= 41;
        hashCode += serviceBrandAbrUTF8 != null ? serviceBrandAbrUTF8.hashCode() : 0;
        hashCode *= 41;
        hashCode += serviceBrandNameUTF8 != null ? serviceBrandNameUTF8.hashCode() : 0;
        hashCode *= 41;
        hashCode += stationCodeTable != null ? stationCodeTable.hashCode() : 0;
        hashCode *= 41;
        hashCode += fromStationNum != null ? fromStationNum.hashCode() : 0;
        hashCode *= 41;
        hashCode += fromStationIA5 != null ? fromStationIA5.hashCode() : 0;
        hashCode *= 41;
        hashCode += toStationNum != null ? toStationNum.hashCode() : 0;
        hashCode *= 41;
        hashCode += toStationIA5 != null ? toStationIA5.hashCode() : 0;
        hashCode *= 41;
        hashCode += fromStationNameUTF8 != null ? fromStationNameUTF8.hashCode() : 0;
        hashCode *= 41;
        hashCode += toStationNameUTF8 != null ? toStationNameUTF8.hashCode() : 0;
        hashCode *= 41;
        hashCode += coach != null ? coach.hashCode() : 0;
        hashCode *= 41;
        hashCode += place != null ? place.hashCode() : 0;
        hashCode *= 41;
        hashCode += compartmentDetails != null ? compartmentDetails.hashCode() : 0;
        hashCode *= 41;
        // The mandatory fields are null-tested here as well, so hashing works on an unfilled
        // object.
        hashCode += numberPlate != null ? numberPlate.hashCode() : 0;
        hashCode *= 41;
        hashCode += trailerPlate != null ? trailerPlate.hashCode() : 0;
        hashCode *= 41;
        hashCode += carCategory != null ? carCategory.hashCode() : 0;
        hashCode *= 41;
        hashCode += boatCategory != null ? boatCategory.hashCode() : 0;
        hashCode *= 41;
        hashCode += textileRoof != null ? textileRoof.hashCode() : 0;
        hashCode *= 41;
        hashCode += roofRackType != null ? roofRackType.hashCode() : 0;
        hashCode *= 41;
        hashCode += roofRackHeight != null ? roofRackHeight.hashCode() : 0;
        hashCode *= 41;
        hashCode += attachedBoats != null ? attachedBoats.hashCode() : 0;
        hashCode *= 41;
        hashCode += attachedBicycles != null ? attachedBicycles.hashCode() : 0;
        hashCode *= 41;
        hashCode += attachedSurfboards != null ? attachedSurfboards.hashCode() : 0;
        hashCode *= 41;
        hashCode += loadingListEntry != null ? loadingListEntry.hashCode() : 0;
        hashCode *= 41;
        hashCode += loadingDeck != null ? loadingDeck.hashCode() : 0;
        hashCode *= 41;
        hashCode += carrierNum != null ? carrierNum.hashCode() : 0;
        hashCode *= 41;
        hashCode += carrierIA5 != null ? carrierIA5.hashCode() : 0;
        hashCode *= 41;
        hashCode += tariff != null ? tariff.hashCode() : 0;
        hashCode *= 41;
        hashCode += priceType != null ? priceType.hashCode() : 0;
        hashCode *= 41;
        hashCode += price != null ? price.hashCode() : 0;
        hashCode *= 41;
        hashCode += vatDetail != null ? vatDetail.hashCode() : 0;
        hashCode *= 41;
        hashCode += infoText != null ? infoText.hashCode() : 0;
        hashCode *= 41;
        // The last component is added without a following multiplication.
        hashCode += extension != null ? extension.hashCode() : 0;
        return hashCode;
    }

    @Override
    public void printValue(DataPrinter printer, PrintWriter out)
        throws Exception
    {
        // Every field before numberPlate is optional, so a comma is printed only once one has been written;
        // numberPlate is always printed, so every later field is preceded by a comma.
        boolean needComma = false;

        // The record is printed as a brace block, indented one level, with each component as "name
        // value" on its own line.
        out.print('{');
        printer.indent();
        if (trainNum != null)
        {
            try
            {
                needComma = true;
                printer.newLine(out);
                out.print("trainNum ");
                out.print(trainNum.longValue());
            }
            catch (Exception ex)
            {
                // An error in one component is passed to reportError, and printing carries on with
                // the next component.
                printer.reportError(ex, null, out);
            }
        }
        if (trainIA5 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("trainIA5 ");
                printer.print(trainIA5, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        // A DEFAULT component is also printed when null if the printer asks for implied values; it
        // then shows the default.
        if (beginLoadingDate != null || printer.isPrintingOfImpliedValuesEnabled())
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("beginLoadingDate ");
                if (beginLoadingDate == null)
                {
                    // An absent beginLoadingDate prints as 0 taken from the default constant.
                    out.print(beginLoadingDate__default.longValue());
                }
                else
                {
                    out.print(beginLoadingDate.longValue());
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (beginLoadingTime != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("beginLoadingTime ");
                out.print(beginLoadingTime.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (endLoadingTime != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("endLoadingTime ");
                out.print(endLoadingTime.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (loadingUTCOffset != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("loadingUTCOffset ");
                out.print(loadingUTCOffset.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (referenceIA5 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("referenceIA5 ");
                printer.print(referenceIA5, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (referenceNum != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("referenceNum ");
                out.print(referenceNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (productOwnerNum != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("productOwnerNum ");
                out.print(productOwnerNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (productOwnerIA5 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("productOwnerIA5 ");
                printer.print(productOwnerIA5, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (productIdNum != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("productIdNum ");
                out.print(productIdNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (productIdIA5 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("productIdIA5 ");
                printer.print(productIdIA5, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (serviceBrand != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("serviceBrand ");
                out.print(serviceBrand.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (serviceBrandAbrUTF8 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("serviceBrandAbrUTF8 ");
                printer.print(serviceBrandAbrUTF8, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (serviceBrandNameUTF8 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("serviceBrandNameUTF8 ");
                printer.print(serviceBrandNameUTF8, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        // Same implied-value rule as beginLoadingDate.
        if (stationCodeTable != null || printer.isPrintingOfImpliedValuesEnabled())
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("stationCodeTable ");
                if (stationCodeTable == null)
                {
                    // Enumerations are printed through the printer with the constant name list of
                    // their type.
                    printer.print(stationCodeTable__default, out, Asn1CodeTableType.cConstantNameList);
                }
                else
                {
                    printer.print(stationCodeTable, out, Asn1CodeTableType.cConstantNameList);
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (fromStationNum != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("fromStationNum ");
                out.print(fromStationNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (fromStationIA5 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("fromStationIA5 ");
                printer.print(fromStationIA5, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (toStationNum != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("toStationNum ");
                out.print(toStationNum.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (toStationIA5 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("toStationIA5 ");
                printer.print(toStationIA5, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (fromStationNameUTF8 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("fromStationNameUTF8 ");
                printer.print(fromStationNameUTF8, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (toStationNameUTF8 != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("toStationNameUTF8 ");
                printer.print(toStationNameUTF8, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (coach != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("coach ");
                printer.print(coach, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (place != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("place ");
                printer.print(place, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (compartmentDetails != null)
        {
            try
            {
                if (needComma)
                {
                    out.print(',');
                }
                needComma = true;
                printer.newLine(out);
                out.print("compartmentDetails ");
                // Nested records print themselves with the same printer and writer.
                compartmentDetails.printValue(printer, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        try
        {
            if (needComma)
            {
                out.print(',');
            }
            // numberPlate is printed without a null test; a null value reaches reportError through
            // the printer.
            printer.newLine(out);
            out.print("numberPlate ");
            printer.print(numberPlate, out);
        }
        catch (Exception ex)
        {
            printer.reportError(ex, null, out);
        }
        if (trailerPlate != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("trailerPlate ");
                printer.print(trailerPlate, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        try
        {
            out.print(',');
            printer.newLine(out);
            out.print("carCategory ");
            out.print(carCategory.longValue());
        }
        catch (Exception ex)
        {
            printer.reportError(ex, null, out);
        }
        if (boatCategory != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("boatCategory ");
                out.print(boatCategory.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        try
        {
            out.print(',');
            printer.newLine(out);
            out.print("textileRoof ");
            printer.print(textileRoof, out);
        }
        catch (Exception ex)
        {
            printer.reportError(ex, null, out);
        }
        // Implied-value printing for roofRackType, after textileRoof.
        if (roofRackType != null || printer.isPrintingOfImpliedValuesEnabled())
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("roofRackType ");
                if (roofRackType == null)
                {
                    printer.print(roofRackType__default, out, Asn1RoofRackType.cConstantNameList);
                }
                else
                {
                    printer.print(roofRackType, out, Asn1RoofRackType.cConstantNameList);
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (roofRackHeight != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("roofRackHeight ");
                out.print(roofRackHeight.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (attachedBoats != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("attachedBoats ");
                out.print(attachedBoats.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (attachedBicycles != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("attachedBicycles ");
                out.print(attachedBicycles.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (attachedSurfboards != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("attachedSurfboards ");
                out.print(attachedSurfboards.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (loadingListEntry != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("loadingListEntry ");
                out.print(loadingListEntry.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (loadingDeck != null || printer.isPrintingOfImpliedValuesEnabled())
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("loadingDeck ");
                if (loadingDeck == null)
                {
                    printer.print(loadingDeck__default, out, Asn1LoadingDeckType.cConstantNameList);
                }
                else
                {
                    printer.print(loadingDeck, out, Asn1LoadingDeckType.cConstantNameList);
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (carrierNum != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("carrierNum ");
                // A SEQUENCE OF prints as braces around one element per line, with commas between
                // them.
                ArrayList<INTEGER> elements = carrierNum.elements;
                int size;
                // A null elements list counts as size 0 and prints as {}.
                if (elements != null)
                {
                    size = elements.size();
                }
                else
                {
                    size = 0;
                }
                try
                {
                    out.print('{');
                    printer.indent();
                    for (int index = 0; index < size; index++)
                    {
                        if (index > 0)
                        {
                            out.print(',');
                        }
                        printer.newLine(out);
                        out.print(elements.get(index).longValue());
                    }
                    printer.undent();
                    // The closing newline is written only when elements were printed, so an empty
                    // list stays {} on one line.
                    if (size > 0)
                    {
                        printer.newLine(out);
                    }
                    out.print('}');
                }
                catch (Exception ex)
                {
                    // The inner catch reports errors raised while listing the elements; the outer
                    // one reports errors from the header.
                    printer.reportError(ex, null, out);
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (carrierIA5 != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("carrierIA5 ");
                ArrayList<IA5String> elements = carrierIA5.elements;
                int size;
                if (elements != null)
                {
                    size = elements.size();
                }
                else
                {
                    size = 0;
                }
                try
                {
                    out.print('{');
                    printer.indent();
                    for (int index = 0; index < size; index++)
                    {
                        if (index > 0)
                        {
                            out.print(',');
                        }
                        printer.newLine(out);
                        // String elements are printed through the printer.
                        printer.print(elements.get(index), out);
                    }
                    printer.undent();
                    if (size > 0)
                    {
                        printer.newLine(out);
                    }
                    out.print('}');
                }
                catch (Exception ex)
                {
                    printer.reportError(ex, null, out);
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        try
        {
            out.print(',');
            printer.newLine(out);
            out.print("tariff ");
            // tariff is mandatory and is printed without a null test.
            tariff.printValue(printer, out);
        }
        catch (Exception ex)
        {
            printer.reportError(ex, null, out);
        }
        if (priceType != null || printer.isPrintingOfImpliedValuesEnabled())
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("priceType ");
                if (priceType == null)
                {
                    printer.print(priceType__default, out, Asn1PriceTypeType.cConstantNameList);
                }
                else
                {
                    printer.print(priceType, out, Asn1PriceTypeType.cConstantNameList);
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (price != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("price ");
                out.print(price.longValue());
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (vatDetail != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("vatDetail ");
                // VatDetail elements are records and print themselves, indented inside the list
                // braces.
                ArrayList<Asn1VatDetailType> elements = vatDetail.elements;
                int size;
                if (elements != null)
                {
                    size = elements.size();
                }
                else
                {
                    size = 0;
                }
                try
                {
                    out.print('{');
                    printer.indent();
                    for (int index = 0; index < size; index++)
                    {
                        if (index > 0)
                        {
                            out.print(',');
                        }
                        printer.newLine(out);
                        // Each element's printValue uses the current indentation.
                        elements.get(index).printValue(printer, out);
                    }
                    printer.undent();
                    if (size > 0)
                    {
                        printer.newLine(out);
                    }
                    out.print('}');
                }
                catch (Exception ex)
                {
                    printer.reportError(ex, null, out);
                }
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (infoText != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("infoText ");
                printer.print(infoText, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        if (extension != null)
        {
            try
            {
                out.print(',');
                printer.newLine(out);
                out.print("extension ");
                extension.printValue(printer, out);
            }
            catch (Exception ex)
            {
                printer.reportError(ex, null, out);
            }
        }
        // Ends the block opened by the '{' and indent() at the start.
        PrintHelper.closeBlock(printer, out, '}');
    }

	public void setTrainNum(
			long trainNum) {
		// The long overloads wrap the value in a new INTEGER and delegate to the INTEGER setters
		// further down. No range is checked here; out-of-range values fail only when encodeValue
		// runs.
		setTrainNum(new INTEGER(trainNum));
	}

	public void setTrainIA5(
			IA5String trainIA5) {
		// Stores the reference as given; null marks the component absent.
		this.trainIA5 = trainIA5;
	}

	public void setBeginLoadingDate(
			long beginLoadingDate) {
		// Any value, including 0, makes the field present; with a non-canonical coder the explicit
		// 0 is then written.
		setBeginLoadingDate(new INTEGER(beginLoadingDate));
	}

	/**
	 * Gives the field a copy of the shared beginLoadingDate__default (0) instead of leaving it null.
	 */
	public void setBeginLoadingDateToDefault() {
		setBeginLoadingDate(beginLoadingDate__default.clone());
	}

	public void setBeginLoadingTime(
			long beginLoadingTime) {
		// The 0..1439 bound is not enforced until encoding.
		setBeginLoadingTime(new INTEGER(beginLoadingTime));
	}

	public void setEndLoadingTime(
			long endLoadingTime) {
		setEndLoadingTime(new INTEGER(endLoadingTime));
	}

	public void setLoadingUTCOffset(
			long loadingUTCOffset) {
		// A value outside -60..60 is stored and fails at encodeValue.
		setLoadingUTCOffset(new INTEGER(loadingUTCOffset));
	}

	public void setReferenceIA5(
			IA5String referenceIA5) {
		this.referenceIA5 = referenceIA5;
	}

	public void setReferenceNum(
			long referenceNum) {
		setReferenceNum(new INTEGER(referenceNum));
	}

	public void setProductOwnerNum(
			long productOwnerNum) {
		setProductOwnerNum(new INTEGER(productOwnerNum));
	}

	public void setProductOwnerIA5(
			IA5String productOwnerIA5) {
		this.productOwnerIA5 = productOwnerIA5;
	}

	public void setProductIdNum(
			long productIdNum) {
		setProductIdNum(new INTEGER(productIdNum));
	}

	public void setProductIdIA5(
			IA5String productIdIA5) {
		this.productIdIA5 = productIdIA5;
	}

	public void setServiceBrand(
			long serviceBrand) {
		setServiceBrand(new INTEGER(serviceBrand));
	}

	public void setServiceBrandAbrUTF8(
			UTF8String16 serviceBrandAbrUTF8) {
		this.serviceBrandAbrUTF8 = serviceBrandAbrUTF8;
	}

	public void setServiceBrandNameUTF8(
			UTF8String16 serviceBrandNameUTF8) {
		this.serviceBrandNameUTF8 = serviceBrandNameUTF8;
	}

	public void setStationCodeTable(
			Asn1CodeTableType stationCodeTable) {
		this.stationCodeTable = stationCodeTable;
	}

	public void setStationCodeTableToDefault() {
		// Stores stationCodeTable__default itself, so hasStationCodeTable returns true and the
		// value is written unless the coder is canonical.
		setStationCodeTable(stationCodeTable__default);
	}

	public void setFromStationNum(
			long fromStationNum) {
		setFromStationNum(new INTEGER(fromStationNum));
	}

	public void setFromStationIA5(
			IA5String fromStationIA5) {
		this.fromStationIA5 = fromStationIA5;
	}

	public void setToStationNum(
			long toStationNum) {
		setToStationNum(new INTEGER(toStationNum));
	}

	public void setToStationIA5(
			IA5String toStationIA5) {
		this.toStationIA5 = toStationIA5;
	}

	public void setFromStationNameUTF8(
			UTF8String16 fromStationNameUTF8) {
		this.fromStationNameUTF8 = fromStationNameUTF8;
	}

	public void setToStationNameUTF8(
			UTF8String16 toStationNameUTF8) {
		this.toStationNameUTF8 = toStationNameUTF8;
	}

	public void setCoach(
			IA5String coach) {
		this.coach = coach;
	}

	public void setPlace(
			IA5String place) {
		this.place = place;
	}

	public void setCompartmentDetails(
			Asn1CompartmentDetailsType compartmentDetails) {
		this.compartmentDetails = compartmentDetails;
	}

	public void setNumberPlate(
			IA5String numberPlate) {
		// null is accepted, but encodeValue, clone and equalTo need numberPlate non-null.
		this.numberPlate = numberPlate;
	}

	public void setTrailerPlate(
			IA5String trailerPlate) {
		this.trailerPlate = trailerPlate;
	}

	public void setCarCategory(
			long carCategory) {
		// carCategory is mandatory; 0..9 is checked only at encoding.
		setCarCategory(new INTEGER(carCategory));
	}

	public void setBoatCategory(
			long boatCategory) {
		setBoatCategory(new INTEGER(boatCategory));
	}

	public void setTextileRoof(
			boolean textileRoof) {
		// Wraps the primitive in a new BOOLEAN for the mandatory textileRoof field.
		setTextileRoof(new BOOLEAN(textileRoof));
	}

	public void setRoofRackType(
			Asn1RoofRackType roofRackType) {
		// May hold unknownEnumerator, which encodeValue rejects.
		this.roofRackType = roofRackType;
	}

	public void setRoofRackTypeToDefault() {
		// Stores roofRackType__default itself rather than a clone.
		setRoofRackType(roofRackType__default);
	}

	public void setRoofRackHeight(
			long roofRackHeight) {
		setRoofRackHeight(new INTEGER(roofRackHeight));
	}

	public void setAttachedBoats(
			long attachedBoats) {
		setAttachedBoats(new INTEGER(attachedBoats));
	}

	public void setAttachedBicycles(
			long attachedBicycles) {
		setAttachedBicycles(new INTEGER(attachedBicycles));
	}

	public void setAttachedSurfboards(
			long attachedSurfboards) {
		setAttachedSurfboards(new INTEGER(attachedSurfboards));
	}

	public void setLoadingListEntry(
			long loadingListEntry) {
		setLoadingListEntry(new INTEGER(loadingListEntry));
	}

	public void setLoadingDeck(
			Asn1LoadingDeckType loadingDeck) {
		this.loadingDeck = loadingDeck;
	}

	public void setLoadingDeckToDefault() {
		// Stores loadingDeck__default itself rather than a clone.
		setLoadingDeck(loadingDeck__default);
	}

	public void setCarrierNum(
			CarrierNum carrierNum) {
		// The list is stored by reference; later changes to it show in this record.
		this.carrierNum = carrierNum;
	}

	public void setCarrierIA5(
			CarrierIA5 carrierIA5) {
		this.carrierIA5 = carrierIA5;
	}

	public void setTariff(
			Asn1TariffType tariff) {
		// tariff is mandatory; the reference is stored without a check.
		this.tariff = tariff;
	}

	public void setPriceType(
			Asn1PriceTypeType priceType) {
		this.priceType = priceType;
	}

	public void setPriceTypeToDefault() {
		// Stores priceType__default itself rather than a clone.
		setPriceType(priceType__default);
	}

	public void setPrice(
			long price) {
		setPrice(new INTEGER(price));
	}

	public void setVatDetail(
			VatDetail vatDetail) {
		this.vatDetail = vatDetail;
	}

	public void setInfoText(
			UTF8String16 infoText) {
		this.infoText = infoText;
	}

	public void setExtension(
			Asn1ExtensionData extension) {
		this.extension = extension;
	}

	public Asn1CarCarriageReservationData(
			INTEGER trainNum,
			IA5String trainIA5,
			INTEGER beginLoadingDate,
			INTEGER beginLoadingTime,
			INTEGER endLoadingTime,
			INTEGER loadingUTCOffset,
			IA5String referenceIA5,
			INTEGER referenceNum,
			INTEGER productOwnerNum,
			IA5String productOwnerIA5,
			INTEGER productIdNum,
			IA5String productIdIA5,
			INTEGER serviceBrand,
			UTF8String16 serviceBrandAbrUTF8,
			UTF8String16 serviceBrandNameUTF8,
			Asn1CodeTableType stationCodeTable,
			INTEGER fromStationNum,
			IA5String fromStationIA5,
			INTEGER toStationNum,
			IA5String toStationIA5,
			UTF8String16 fromStationNameUTF8,
			UTF8String16 toStationNameUTF8,
			IA5String coach,
			IA5String place,
			Asn1CompartmentDetailsType compartmentDetails,
			IA5String numberPlate,
			IA5String trailerPlate,
			INTEGER carCategory,
			INTEGER boatCategory,
			BOOLEAN textileRoof,
			Asn1RoofRackType roofRackType,
			INTEGER roofRackHeight,
			INTEGER attachedBoats,
			INTEGER attachedBicycles,
			INTEGER attachedSurfboards,
			INTEGER loadingListEntry,
			Asn1LoadingDeckType loadingDeck,
			CarrierNum carrierNum,
			CarrierIA5 carrierIA5,
			Asn1TariffType tariff,
			Asn1PriceTypeType priceType,
			INTEGER price,
			VatDetail vatDetail,
			UTF8String16 infoText,
			Asn1ExtensionData extension) {

		// Sets all 45 components through their setters in wire order; null arguments leave the
		// matching components absent.
		setTrainNum(trainNum);
		setTrainIA5(trainIA5);
		setBeginLoadingDate(beginLoadingDate);
		setBeginLoadingTime(beginLoadingTime);
		setEndLoadingTime(endLoadingTime);
		setLoadingUTCOffset(loadingUTCOffset);
		setReferenceIA5(referenceIA5);
		setReferenceNum(referenceNum);
		setProductOwnerNum(productOwnerNum);
		setProductOwnerIA5(productOwnerIA5);
		setProductIdNum(productIdNum);
		setProductIdIA5(productIdIA5);
		setServiceBrand(serviceBrand);
		setServiceBrandAbrUTF8(serviceBrandAbrUTF8);
		setServiceBrandNameUTF8(serviceBrandNameUTF8);
		setStationCodeTable(stationCodeTable);
		setFromStationNum(fromStationNum);
		setFromStationIA5(fromStationIA5);
		setToStationNum(toStationNum);
		setToStationIA5(toStationIA5);
		setFromStationNameUTF8(fromStationNameUTF8);
		setToStationNameUTF8(toStationNameUTF8);
		setCoach(coach);
		setPlace(place);
		setCompartmentDetails(compartmentDetails);
		setNumberPlate(numberPlate);
		setTrailerPlate(trailerPlate);
		setCarCategory(carCategory);
		setBoatCategory(boatCategory);
		setTextileRoof(textileRoof);
		setRoofRackType(roofRackType);
		setRoofRackHeight(roofRackHeight);
		setAttachedBoats(attachedBoats);
		setAttachedBicycles(attachedBicycles);
		setAttachedSurfboards(attachedSurfboards);
		setLoadingListEntry(loadingListEntry);
		setLoadingDeck(loadingDeck);
		setCarrierNum(carrierNum);
		setCarrierIA5(carrierIA5);
		setTariff(tariff);
		setPriceType(priceType);
		setPrice(price);
		setVatDetail(vatDetail);
		setInfoText(infoText);
		setExtension(extension);

	}

	@Override
	public Asn1CarCarriageReservationData clone() {
		// super.clone gives a shallow copy; each non-null field is then replaced by its own clone,
		// so the copy shares no mutable component with this object.
		Asn1CarCarriageReservationData newObj =
				(Asn1CarCarriageReservationData) super.clone();

		if (trainNum != null) {
			newObj.trainNum = trainNum.clone();
		}

		if (trainIA5 != null) {
			newObj.trainIA5 = trainIA5.clone();
		}

		if (beginLoadingDate != null) {
			newObj.beginLoadingDate = beginLoadingDate.clone();
		}

		if (beginLoadingTime != null) {
			newObj.beginLoadingTime = beginLoadingTime.clone();
		}

		if (endLoadingTime != null) {
			newObj.endLoadingTime = endLoadingTime.clone();
		}

		if (loadingUTCOffset != null) {
			newObj.loadingUTCOffset = loadingUTCOffset.clone();
		}

		if (referenceIA5 != null) {
			newObj.referenceIA5 = referenceIA5.clone();
		}

		if (referenceNum != null) {
			newObj.referenceNum = referenceNum.clone();
		}

		if (productOwnerNum != null) {
			newObj.productOwnerNum = productOwnerNum.clone();
		}

		if (productOwnerIA5 != null) {
			newObj.productOwnerIA5 = productOwnerIA5.clone();
		}

		if (productIdNum != null) {
			newObj.productIdNum = productIdNum.clone();
		}

		if (productIdIA5 != null) {
			newObj.productIdIA5 = productIdIA5.clone();
		}

		if (serviceBrand != null) {
			newObj.serviceBrand = serviceBrand.clone();
		}

		if (serviceBrandAbrUTF8 != null) {
			newObj.serviceBrandAbrUTF8 = serviceBrandAbrUTF8.clone();
		}

		if (serviceBrandNameUTF8 != null) {
			newObj.serviceBrandNameUTF8 = serviceBrandNameUTF8.clone();
		}

		if (stationCodeTable != null) {
			newObj.stationCodeTable = stationCodeTable.clone();
		}

		if (fromStationNum != null) {
			newObj.fromStationNum = fromStationNum.clone();
		}

		if (fromStationIA5 != null) {
			newObj.fromStationIA5 = fromStationIA5.clone();
		}

		if (toStationNum != null) {
			newObj.toStationNum = toStationNum.clone();
		}

		if (toStationIA5 != null) {
			newObj.toStationIA5 = toStationIA5.clone();
		}

		if (fromStationNameUTF8 != null) {
			newObj.fromStationNameUTF8 = fromStationNameUTF8.clone();
		}

		if (toStationNameUTF8 != null) {
			newObj.toStationNameUTF8 = toStationNameUTF8.clone();
		}

		if (coach != null) {
			newObj.coach = coach.clone();
		}

		if (place != null) {
			newObj.place = place.clone();
		}

		if (compartmentDetails != null) {
			newObj.compartmentDetails = compartmentDetails.clone();
		}

		// numberPlate is cloned without a null test, as are carCategory, textileRoof and tariff
		// below; a null mandatory field makes clone throw NullPointerException.
		newObj.numberPlate = numberPlate.clone();

		if (trailerPlate != null) {
			newObj.trailerPlate = trailerPlate.clone();
		}

		newObj.carCategory = carCategory.clone();

		if (boatCategory != null) {
			newObj.boatCategory = boatCategory.clone();
		}

		newObj.textileRoof = textileRoof.clone();

		if (roofRackType != null) {
			newObj.roofRackType = roofRackType.clone();
		}

		if (roofRackHeight != null) {
			newObj.roofRackHeight = roofRackHeight.clone();
		}

		if (attachedBoats != null) {
			newObj.attachedBoats = attachedBoats.clone();
		}

		if (attachedBicycles != null) {
			newObj.attachedBicycles = attachedBicycles.clone();
		}

		if (attachedSurfboards != null) {
			newObj.attachedSurfboards = attachedSurfboards.clone();
		}

		if (loadingListEntry != null) {
			newObj.loadingListEntry = loadingListEntry.clone();
		}

		if (loadingDeck != null) {
			newObj.loadingDeck = loadingDeck.clone();
		}

		if (carrierNum != null) {
			newObj.carrierNum = carrierNum.clone();
		}

		if (carrierIA5 != null) {
			newObj.carrierIA5 = carrierIA5.clone();
		}

		// tariff gets a deep copy through its own clone.
		newObj.tariff = tariff.clone();

		if (priceType != null) {
			newObj.priceType = priceType.clone();
		}

		if (price != null) {
			newObj.price = price.clone();
		}

		if (vatDetail != null) {
			newObj.vatDetail = vatDetail.clone();
		}

		if (infoText != null) {
			newObj.infoText = infoText.clone();
		}

		if (extension != null) {
			newObj.extension = extension.clone();
		}

		// Absent components stay null in the copy, since super.clone copied the null references.
		return newObj;

	}

    /**
     * Compares component by component in wire order and returns false at the first difference.
     * Optional components must match both in presence and in value; the five DEFAULT components
     * compare with null replaced by the default.
     */
    public boolean equalTo(Asn1CarCarriageReservationData other) {
        // Pattern for an optional component: both null is equal, one null is unequal, and two
        // values are compared with equalTo.
        if (this.trainNum != null) {
            if (other.trainNum == null || !this.trainNum.equalTo(other.trainNum)) {
                return false;
            }
        } else if (other.trainNum != null) {
            return false;
        }
        if (this.trainIA5 != null) {
            if (other.trainIA5 == null || !this.trainIA5.equalTo(other.trainIA5)) {
                return false;
            }
        } else if (other.trainIA5 != null) {
            return false;
        }
        // DEFAULT rule, for example: this null and other 0 compare equal; this null and other 5 do
        // not; both null fall through as equal.
        if (this.beginLoadingDate != null && other.beginLoadingDate != null) {
            if (!this.beginLoadingDate.equalTo(other.beginLoadingDate)) {
                return false;
            }
        } else if (this.beginLoadingDate != null) {
            if (!this.beginLoadingDate.equalTo(beginLoadingDate__default)) {
                return false;
            }
        } else if (other.beginLoadingDate != null) {
            if (!beginLoadingDate__default.equalTo(other.beginLoadingDate)) {
                return false;
            }
        }
        if (this.beginLoadingTime != null) {
            if (other.beginLoadingTime == null || !this.beginLoadingTime.equalTo(other.beginLoadingTime)) {
                return false;
            }
        } else if (other.beginLoadingTime != null) {
            return false;
        }
        if (this.endLoadingTime != null) {
            if (other.endLoadingTime == null || !this.endLoadingTime.equalTo(other.endLoadingTime)) {
                return false;
            }
        } else if (other.endLoadingTime != null) {
            return false;
        }
        if (this.loadingUTCOffset != null) {
            if (other.loadingUTCOffset == null || !this.loadingUTCOffset.equalTo(other.loadingUTCOffset)) {
                return false;
            }
        } else if (other.loadingUTCOffset != null) {
            return false;
        }
        if (this.referenceIA5 != null) {
            if (other.referenceIA5 == null || !this.referenceIA5.equalTo(other.referenceIA5)) {
                return false;
            }
        } else if (other.referenceIA5 != null) {
            return false;
        }
        if (this.referenceNum != null) {
            if (other.referenceNum == null || !this.referenceNum.equalTo(other.referenceNum)) {
                return false;
            }
        } else if (other.referenceNum != null) {
            return false;
        }
        if (this.productOwnerNum != null) {
            if (other.productOwnerNum == null || !this.productOwnerNum.equalTo(other.productOwnerNum)) {
                return false;
            }
        } else if (other.productOwnerNum != null) {
            return false;
        }
        if (this.productOwnerIA5 != null) {
            if (other.productOwnerIA5 == null || !this.productOwnerIA5.equalTo(other.productOwnerIA5)) {
                return false;
            }
        } else if (other.productOwnerIA5 != null) {
            return false;
        }
        if (this.productIdNum != null) {
            if (other.productIdNum == null || !this.productIdNum.equalTo(other.productIdNum)) {
                return false;
            }
        } else if (other.productIdNum != null) {
            return false;
        }
        if (this.productIdIA5 != null) {
            if (other.productIdIA5 == null || !this.productIdIA5.equalTo(other.productIdIA5)) {
                return false;
            }
        } else if (other.productIdIA5 != null) {
            return false;
        }
        if (this.serviceBrand != null) {
            if (other.serviceBrand == null || !this.serviceBrand.equalTo(other.serviceBrand)) {
                return false;
            }
        } else if (other.serviceBrand != null) {
            return false;
        }
        if (this.serviceBrandAbrUTF8 != null) {
            if (other.serviceBrandAbrUTF8 == null || !this.serviceBrandAbrUTF8.equalTo(other.serviceBrandAbrUTF8)) {
                return false;
            }
        } else if (other.serviceBrandAbrUTF8 != null) {
            return false;
        }
        if (this.serviceBrandNameUTF8 != null) {
            if (other.serviceBrandNameUTF8 == null || !this.serviceBrandNameUTF8.equalTo(other.serviceBrandNameUTF8)) {
                return false;
            }
        } else if (other.serviceBrandNameUTF8 != null) {
            return false;
        }
        if (this.stationCodeTable != null && other.stationCodeTable != null) {
            if (!this.stationCodeTable.equalTo(other.stationCodeTable)) {
                return false;
            }
        } else if (this.stationCodeTable != null) {
            if (!this.stationCodeTable.equalTo(stationCodeTable__default)) {
                return false;
            }
        } else if (other.stationCodeTable != null) {
            if (!stationCodeTable__default.equalTo(other.stationCodeTable)) {
                return false;
            }
        }
        if (this.fromStationNum != null) {
            if (other.fromStationNum == null || !this.fromStationNum.equalTo(other.fromStationNum)) {
                return false;
            }
        } else if (other.fromStationNum != null) {
            return false;
        }
        if (this.fromStationIA5 != null) {
            if (other.fromStationIA5 == null || !this.fromStationIA5.equalTo(other.fromStationIA5)) {
                return false;
            }
        } else if (other.fromStationIA5 != null) {
            return false;
        }
        if (this.toStationNum != null) {
            if (other.toStationNum == null || !this.toStationNum.equalTo(other.toStationNum)) {
                return false;
            }
        } else if (other.toStationNum != null) {
            return false;
        }
        if (this.toStationIA5 != null) {
            if (other.toStationIA5 == null || !this.toStationIA5.equalTo(other.toStationIA5)) {
                return false;
            }
        } else if (other.toStationIA5 != null) {
            return false;
        }
        if (this.fromStationNameUTF8 != null) {
            if (other.fromStationNameUTF8 == null || !this.fromStationNameUTF8.equalTo(other.fromStationNameUTF8)) {
                return false;
            }
        } else if (other.fromStationNameUTF8 != null) {
            return false;
        }
        if (this.toStationNameUTF8 != null) {
            if (other.toStationNameUTF8 == null || !this.toStationNameUTF8.equalTo(other.toStationNameUTF8)) {
                return false;
            }
        } else if (other.toStationNameUTF8 != null) {
            return false;
        }
        if (this.coach != null) {
            if (other.coach == null || !this.coach.equalTo(other.coach)) {
                return false;
            }
        } else if (other.coach != null) {
            return false;
        }
        if (this.place != null) {
            if (other.place == null || !this.place.equalTo(other.place)) {
                return false;
            }
        } else if (other.place != null) {
            return false;
        }
        if (this.compartmentDetails != null) {
            if (other.compartmentDetails == null || !this.compartmentDetails.equalTo(other.compartmentDetails)) {
                return false;
            }
        } else if (other.compartmentDetails != null) {
            return false;
        }
        // Mandatory components are compared directly, so this.numberPlate must be non-null.
        if (!this.numberPlate.equalTo(other.numberPlate)) {
            return false;
        }
        if (this.trailerPlate != null) {
            if (other.trailerPlate == null || !this.trailerPlate.equalTo(other.trailerPlate)) {
                return false;
            }
        } else if (other.trailerPlate != null) {
            return false;
        }
        // carCategory is mandatory and compared without a presence test.
        if (!this.carCategory.equalTo(other.carCategory)) {
            return false;
        }
        if (this.boatCategory != null) {
            if (other.boatCategory == null || !this.boatCategory.equalTo(other.boatCategory)) {
                return false;
            }
        } else if (other.boatCategory != null) {
            return false;
        }
        // textileRoof is compared by value with no presence test.
        if (!this.textileRoof.equalTo(other.textileRoof)) {
            return false;
        }
        // An unknownEnumerator on one side is compared like any other enumeration value.
        if (this.roofRackType != null && other.roofRackType != null) {
            if (!this.roofRackType.equalTo(other.roofRackType)) {
                return false;
            }
        } else if (this.roofRackType != null) {
            if (!this.roofRackType.equalTo(roofRackType__default)) {
                return false;
            }
        } else if (other.roofRackType != null) {
            if (!roofRackType__default.equalTo(other.roofRackType)) {
                return false;
            }
        }
        if (this.roofRackHeight != null) {
            if (other.roofRackHeight == null || !this.roofRackHeight.equalTo(other.roofRackHeight)) {
                return false;
            }
        } else if (other.roofRackHeight != null) {
            return false;
        }
        if (this.attachedBoats != null) {
            if (other.attachedBoats == null || !this.attachedBoats.equalTo(other.attachedBoats)) {
                return false;
            }
        } else if (other.attachedBoats != null) {
            return false;
        }
        if (this.attachedBicycles != null) {
            if (other.attachedBicycles == null || !this.attachedBicycles.equalTo(other.attachedBicycles)) {
                return false;
            }
        } else if (other.attachedBicycles != null) {
            return false;
        }
        if (this.attachedSurfboards != null) {
            if (other.attachedSurfboards == null || !this.attachedSurfboards.equalTo(other.attachedSurfboards)) {
                return false;
            }
        } else if (other.attachedSurfboards != null) {
            return false;
        }
        if (this.loadingListEntry != null) {
            if (other.loadingListEntry == null || !this.loadingListEntry.equalTo(other.loadingListEntry)) {
                return false;
            }
        } else if (other.loadingListEntry != null) {
            return false;
        }
        if (this.loadingDeck != null && other.loadingDeck != null) {
            if (!this.loadingDeck.equalTo(other.loadingDeck)) {
                return false;
            }
        } else if (this.loadingDeck != null) {
            if (!this.loadingDeck.equalTo(loadingDeck__default)) {
                return false;
            }
        } else if (other.loadingDeck != null) {
            if (!loadingDeck__default.equalTo(other.loadingDeck)) {
                return false;
            }
        }
        if (this.carrierNum != null) {
            if (other.carrierNum == null || !this.carrierNum.equalTo(other.carrierNum)) {
                return false;
            }
        } else if (other.carrierNum != null) {
            return false;
        }
        if (this.carrierIA5 != null) {
            if (other.carrierIA5 == null || !this.carrierIA5.equalTo(other.carrierIA5)) {
                return false;
            }
        } else if (other.carrierIA5 != null) {
            return false;
        }
        // tariff is compared through its own equalTo.
        if (!this.tariff.equalTo(other.tariff)) {
            return false;
        }
        if (this.priceType != null && other.priceType != null) {
            if (!this.priceType.equalTo(other.priceType)) {
                return false;
            }
        } else if (this.priceType != null) {
            if (!this.priceType.equalTo(priceType__default)) {
                return false;
            }
        } else if (other.priceType != null) {
            if (!priceType__default.equalTo(other.priceType)) {
                return false;
            }
        }
        if (this.price != null) {
            if (other.price == null || !this.price.equalTo(other.price)) {
                return false;
            }
        } else if (other.price != null) {
            return false;
        }
        if (this.vatDetail != null) {
            if (other.vatDetail == null || !this.vatDetail.equalTo(other.vatDetail)) {
                return false;
            }
        } else if (other.vatDetail != null) {
            return false;
        }
        if (this.infoText != null) {
            if (other.infoText == null || !this.infoText.equalTo(other.infoText)) {
                return false;
            }
        } else if (other.infoText != null) {
            return false;
        }
        if (this.extension != null) {
            if (other.extension == null || !this.extension.equalTo(other.extension)) {
                return false;
            }
        } else if (other.extension != null) {
            return false;
        }
        // Reached only when all 45 components match under these rules.
        return true;
    }

    public void setAttachedBicycles(INTEGER attachedBicycles) {
        // The INTEGER setters store the reference as given, shared with the caller, and check no
        // range.
        this.attachedBicycles = attachedBicycles;
    }

    public void setAttachedBoats(INTEGER attachedBoats) {
        this.attachedBoats = attachedBoats;
    }

    public void setAttachedSurfboards(INTEGER attachedSurfboards) {
        this.attachedSurfboards = attachedSurfboards;
    }

    public void setBeginLoadingDate(INTEGER beginLoadingDate) {
        // null marks the component absent, so getBeginLoadingDate returns the default 0.
        this.beginLoadingDate = beginLoadingDate;
    }

    public void setBeginLoadingTime(INTEGER beginLoadingTime) {
        this.beginLoadingTime = beginLoadingTime;
    }

    public void setBoatCategory(INTEGER boatCategory) {
        this.boatCategory = boatCategory;
    }

    public void setCarCategory(INTEGER carCategory) {
        // null is accepted, although carCategory is mandatory for encoding.
        this.carCategory = carCategory;
    }

    public void setEndLoadingTime(INTEGER endLoadingTime) {
        this.endLoadingTime = endLoadingTime;
    }

    public void setFromStationNum(INTEGER fromStationNum) {
        this.fromStationNum = fromStationNum;
    }

    public void setLoadingListEntry(INTEGER loadingListEntry) {
        this.loadingListEntry = loadingListEntry;
    }

    public void setLoadingUTCOffset(INTEGER loadingUTCOffset) {
        this.loadingUTCOffset = loadingUTCOffset;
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

    public void setRoofRackHeight(INTEGER roofRackHeight) {
        this.roofRackHeight = roofRackHeight;
    }

    public void setServiceBrand(INTEGER serviceBrand) {
        this.serviceBrand = serviceBrand;
    }

    public void setTextileRoof(BOOLEAN textileRoof) {
        // The BOOLEAN instance is shared with the caller.
        this.textileRoof = textileRoof;
    }

    public void setToStationNum(INTEGER toStationNum) {
        this.toStationNum = toStationNum;
    }

    public void setTrainNum(INTEGER trainNum) {
        // Target of setTrainNum(long), which wraps the primitive first.
        this.trainNum = trainNum;
    }

    public Asn1CarCarriageReservationData(IA5String numberPlate, long carCategory, boolean textileRoof, Asn1TariffType tariff) {
        // Sets only the four mandatory components and leaves the rest null. The smallest encoding
        // then has the extension bit and 41 zero presence bits, followed by numberPlate, 4 bits of
        // carCategory, the textileRoof bit and tariff.
        setNumberPlate(numberPlate);
        setCarCategory(carCategory);
        setTextileRoof(textileRoof);
        setTariff(tariff);
    }

    public Asn1CarCarriageReservationData(long trainNum, IA5String trainIA5, long beginLoadingDate, long beginLoadingTime, long endLoadingTime, long loadingUTCOffset, IA5String referenceIA5, long referenceNum, long productOwnerNum, IA5String productOwnerIA5, long productIdNum, IA5String productIdIA5, long serviceBrand, UTF8String16 serviceBrandAbrUTF8, UTF8String16 serviceBrandNameUTF8, Asn1CodeTableType stationCodeTable, long fromStationNum, IA5String fromStationIA5, long toStationNum, IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8, IA5String coach, IA5String place, Asn1CompartmentDetailsType compartmentDetails, IA5String numberPlate, IA5String trailerPlate, long carCategory, long boatCategory, boolean textileRoof, Asn1RoofRackType roofRackType, long roofRackHeight, long attachedBoats, long attachedBicycles, long attachedSurfboards, long loadingListEntry, Asn1LoadingDeckType loadingDeck, CarrierNum carrierNum, CarrierIA5 carrierIA5, Asn1TariffType tariff, Asn1PriceTypeType priceType, long price, VatDetail vatDetail, UTF8String16 infoText, Asn1ExtensionData extension) {
        // Wraps every numeric argument in a new INTEGER or BOOLEAN, so all numeric optional
        // components end up present; for example, beginLoadingDate 0 becomes an explicit value
        // that a non-canonical coder writes.
        this(new INTEGER(trainNum), trainIA5, new INTEGER(beginLoadingDate), new INTEGER(beginLoadingTime), new INTEGER(endLoadingTime), new INTEGER(loadingUTCOffset), referenceIA5, new INTEGER(referenceNum), new INTEGER(productOwnerNum), productOwnerIA5, new INTEGER(productIdNum), productIdIA5, new INTEGER(serviceBrand), serviceBrandAbrUTF8, serviceBrandNameUTF8, stationCodeTable, new INTEGER(fromStationNum), fromStationIA5, new INTEGER(toStationNum), toStationIA5, fromStationNameUTF8, toStationNameUTF8, coach, place, compartmentDetails, numberPlate, trailerPlate, new INTEGER(carCategory), new INTEGER(boatCategory), new BOOLEAN(textileRoof), roofRackType, new INTEGER(roofRackHeight), new INTEGER(attachedBoats), new INTEGER(attachedBicycles), new INTEGER(attachedSurfboards), new INTEGER(loadingListEntry), loadingDeck, carrierNum, carrierIA5, tariff, priceType, new INTEGER(price), vatDetail, infoText, extension);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is and checked
        // exceptions pass through undeclared. The RuntimeException return type lets callers write
        // throw rethrow$(...), which the compiler accepts as leaving the method.
        throw (T) throwable;
    }

    /**
     * List component whose elements are integers in the range 1..32000.
     */
    public static class CarrierNum extends SequenceOf<INTEGER> {

        public CarrierNum() {}

        public CarrierNum(INTEGER[] elements) {
            super(elements);
        }

        public CarrierNum clone() {
            CarrierNum copy = (CarrierNum) super.clone();
            // Requires a non-null elements list; the new list is sized to the original.
            copy.elements = new ArrayList(this.elements.size());

            INTEGER e;

            // The update clause runs after the body, so each element fetched by next() is cloned
            // and appended before hasNext() is tested again; the copy keeps the original order.
            for (Iterator<INTEGER> iterator = this.elements.iterator(); iterator.hasNext(); copy.elements.add(e.clone())) {
                e = iterator.next();
            }

            return copy;
        }

        public boolean equalTo(CarrierNum other) {
            // Lists match only with equal size and pairwise equal elements in the same order, so
            // [1, 2] and [2, 1] differ.
            int size = this.getSize();

            if (size != other.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    INTEGER thisElement = this.get(i);
                    INTEGER otherElement = other.get(i);

                    if (!thisElement.equalTo(otherElement)) {
                        return false;
                    }
                }

                return true;
            }
        }

        /**
         * Reads a length determinant, clears or creates retval's list, then decodes that many
         * elements, reading further determinants while the coder reports more fragments.
         */
        public static CarrierNum decodeValue(PerCoder coder, InputBitStream is, CarrierNum retval) throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(is, -1);
                boolean fragmented = coder.moreFragments();

                if (retval.elements != null) {
                    retval.elements.clear();
                } else {
                    // The list is sized to the first determinant, a capacity hint only.
                    retval.elements = new ArrayList(length);
                }

                int indexElement = 0;
                int fragmentLength = length;

                while (length > 0) {
                    try {
                        INTEGER element = new INTEGER();
                        // numberofbits holds the decoded element value, which lies in 1..32000.
                        long numberofbits = coder.decodeConstrainedWholeNumber(is, 1L, 32000L);

                        // Values above 32000 that the bit field can carry are rejected with
                        // _valueRange.
                        if (numberofbits > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, numberofbits);
                        }

                        element.setValue(numberofbits);
                        retval.elements.add(element);
                    } catch (Exception e) {
                        VisitorException v = DecoderException.wrapException(e);

                        // An element error records its position in the list.
                        v.appendElementContext(null, "INTEGER", indexElement);

                        throw v;
                    }

                    --length;
                    ++indexElement;

                    // When a fragment is used up and more fragments follow, the next determinant
                    // gives the next count. For example, with fragments of 16384 and then 100
                    // elements, the loop reads 16384, then a determinant of 100 with no more
                    // fragments, and stops after 100 more elements.
                    if (length == 0 && fragmented) {
                        fragmentLength = coder.decodeLengthDeterminant(is, fragmentLength);
                        fragmented = coder.moreFragments();
                        length = fragmentLength;
                    }
                }

                return retval;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Writes the element count as a length determinant, then each element in 1..32000,
         * splitting into fragments when the coder reports them; returns the total bits written.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream os, CarrierNum value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int length = value.elements.size();
                int encodedBits = 0;
                // encodedBits is 0, so the result starts with the bits of the length determinant.
                int result = encodedBits + coder.encodeLengthDeterminant(length, os);
                boolean fragmented = coder.moreFragments();
                int max = length;

                if (fragmented) {
                    // In fragmented mode, max is the number of elements the current fragment still
                    // holds.
                    max = coder.fragmentLength();
                }

                int indexElement = 0;

                while (length > 0) {
                    int encodedBits1 = 0;

                    try {
                        // otherType holds the element's long value, which must lie in 1..32000
                        // before coding.
                        long otherType = value.elements.get(indexElement).longValue();

                        if (otherType < 1L || otherType > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, otherType);
                        }

                        encodedBits1 += coder.encodeConstrainedWholeNumber(otherType, 1L, 32000L, os);
                    } catch (Exception e) {
                        VisitorException v = EncoderException.wrapException(e);

                        v.appendElementContext(null, "INTEGER", indexElement);
                        throw v;
                    }

                    result += encodedBits1;
                    --length;
                    --max;
                    ++indexElement;
                    // When a fragment is full and fragmentation is on, a new determinant for the
                    // remaining count is written. For example, if fragmentLength() gave 16384 for
                    // 16484 elements, the second determinant announces 100.
                    if (max == 0 && fragmented) {
                        result += coder.encodeLengthDeterminant(length, os);
                        fragmented = coder.moreFragments();
                        if (fragmented) {
                            max = coder.fragmentLength();
                        } else {
                            // In the last fragment, max covers every element left.
                            max = length;
                        }
                    }
                }

                return result;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        public boolean abstractEqualTo(AbstractData other) {
            // Casts without a type test; another class throws ClassCastException.
            return this.equalTo((CarrierNum) other);
        }

        public boolean equalTo(SequenceOf other) {
            return this.equalTo((CarrierNum) other);
        }

        public int hashCode() {
            // 553 plus the list's hash, which is built from the element hashes in order; a null
            // list contributes 0.
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /**
     * List component whose elements are IA5String values.
     */
    public static class CarrierIA5 extends SequenceOf<IA5String> {

        public static final EPAInfo _cEPAInfo_element;

        static {
            // Assigned the same IA5StringPAInfo.paInfo object the outer record uses for its string
            // components.
            _cEPAInfo_element = IA5StringPAInfo.paInfo;
        }

        public CarrierIA5() {}

        public CarrierIA5(IA5String[] elements) {
            super(elements);
        }

        public CarrierIA5 clone() {
            CarrierIA5 copy = (CarrierIA5) super.clone();
            // Requires a non-null elements list, as in CarrierNum.clone.
            copy.elements = new ArrayList(this.elements.size());

            IA5String e;

            // Same loop form as CarrierNum.clone: each next() element is cloned and appended in
            // order.
            for (Iterator<IA5String> iterator = this.elements.iterator(); iterator.hasNext(); copy.elements.add(e.clone())) {
                e = iterator.next();
            }

            return copy;
        }

        public boolean equalTo(CarrierIA5 other) {
            // Pairwise comparison of strings in the same order, after a size check.
            int size = this.getSize();

            if (size != other.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    IA5String thisElement = this.get(i);
                    IA5String otherElement = other.get(i);

                    if (!thisElement.equalTo(otherElement)) {
                        return false;
                    }
                }

                return true;
            }
        }

        public static CarrierIA5 decodeValue(PerCoder coder, InputBitStream is, CarrierIA5 retval) throws IOException, DecoderException, DecodeFailedException {
            try {
                // Same fragment-aware determinant handling as CarrierNum.decodeValue.
                int length = coder.decodeLengthDeterminant(is, -1);
                boolean fragmented = coder.moreFragments();

                if (retval.elements != null) {
                    retval.elements.clear();
                } else {
                    retval.elements = new ArrayList(length);
                }

                int indexElement = 0;
                int fragmentLength = length;

                while (length > 0) {
                    try {
                        // Each element is decoded into a new IA5String using the list's own info
                        // object.
                        IA5String element = new IA5String(PerKMCString.decode(coder, is, -1, CarrierIA5._cEPAInfo_element));

                        retval.elements.add(element);
                    } catch (Exception e) {
                        VisitorException v = DecoderException.wrapException(e);

                        v.appendElementContext(null, "IA5String", indexElement);
                        throw v;
                    }

                    --length;
                    ++indexElement;
                    // When a fragment ends with more fragments pending, the next count is read.
                    if (length == 0 && fragmented) {
                        fragmentLength = coder.decodeLengthDeterminant(is, fragmentLength);
                        fragmented = coder.moreFragments();
                        length = fragmentLength;
                    }
                }

                return retval;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Same fragmenting scheme as CarrierNum.encodeValue, with each element coded by
         * PerKMCString.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream os, CarrierIA5 value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int length = value.elements.size();
                int encodedBits = 0;
                int result = encodedBits + coder.encodeLengthDeterminant(length, os);
                boolean fragmented = coder.moreFragments();
                int max = length;

                if (fragmented) {
                    max = coder.fragmentLength();
                }

                int indexElement = 0;

                while (length > 0) {
                    int encodedBits1 = 0;

                    try {
                        // The element's string value is coded with CarrierIA5._cEPAInfo_element.
                        encodedBits1 += PerKMCString.encode(coder, value.elements.get(indexElement).stringValue(), CarrierIA5._cEPAInfo_element, os);
                    } catch (Exception e) {
                        VisitorException v = EncoderException.wrapException(e);

                        v.appendElementContext(null, "IA5String", indexElement);
                        throw v;
                    }

                    result += encodedBits1;
                    --length;
                    --max;
                    ++indexElement;
                    // When a full fragment ends in fragmented mode, a determinant for the
                    // remaining elements follows.
                    if (max == 0 && fragmented) {
                        result += coder.encodeLengthDeterminant(length, os);
                        fragmented = coder.moreFragments();
                        if (fragmented) {
                            max = coder.fragmentLength();
                        } else {
                            max = length;
                        }
                    }
                }

                return result;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((CarrierIA5) other);
        }

        public boolean equalTo(SequenceOf other) {
            return this.equalTo((CarrierIA5) other);
        }

        public int hashCode() {
            // Same hashing formula as the other list types.
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /**
     * List component whose elements are Asn1VatDetailType records.
     */
    public static class VatDetail extends SequenceOf<Asn1VatDetailType> {

        public VatDetail() {}

        public VatDetail(Asn1VatDetailType[] elements) {
            super(elements);
        }

        public VatDetail clone() {
            VatDetail copy = (VatDetail) super.clone();
            // Requires a non-null elements list; each record is deep-copied by its own clone.
            copy.elements = new ArrayList(this.elements.size());

            Asn1VatDetailType e;

            for (Iterator<Asn1VatDetailType> iterator = this.elements.iterator(); iterator.hasNext(); copy.elements.add(e.clone())) {
                e = iterator.next();
            }

            return copy;
        }

        public boolean equalTo(VatDetail other) {
            // Size check, then pairwise comparison of the records in order.
            int size = this.getSize();

            if (size != other.getSize()) {
                return false;
            } else {
                for (int i = 0; i < size; ++i) {
                    Asn1VatDetailType thisElement = this.get(i);
                    Asn1VatDetailType otherElement = other.get(i);

                    if (!thisElement.equalTo(otherElement)) {
                        return false;
                    }
                }

                return true;
            }
        }

        public static VatDetail decodeValue(PerCoder coder, InputBitStream is, VatDetail retval) throws IOException, DecoderException, DecodeFailedException {
            try {
                // Same fragment-aware determinant handling as the other lists.
                int length = coder.decodeLengthDeterminant(is, -1);
                boolean fragmented = coder.moreFragments();

                if (retval.elements != null) {
                    retval.elements.clear();
                } else {
                    retval.elements = new ArrayList(length);
                }

                int indexElement = 0;
                int fragmentLength = length;

                while (length > 0) {
                    try {
                        Asn1VatDetailType element = new Asn1VatDetailType();

                        // The element is added before it is decoded, so when decoding fails the
                        // list already holds the partial element at indexElement.
                        retval.elements.add(element);
                        Asn1VatDetailType.decodeValue(coder, is, element);
                    } catch (Exception e) {
                        VisitorException v = DecoderException.wrapException(e);

                        // An element error records the element type and its position.
                        v.appendElementContext(null, "VatDetailType", indexElement);
                        throw v;
                    }

                    --length;
                    ++indexElement;
                    if (length == 0 && fragmented) {
                        // The next fragment's count is read once the current one is used up.
                        fragmentLength = coder.decodeLengthDeterminant(is, fragmentLength);
                        fragmented = coder.moreFragments();
                        length = fragmentLength;
                    }
                }

                return retval;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Same fragmenting scheme, with each record coded by Asn1VatDetailType.encodeValue.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream os, VatDetail value) throws IOException, EncoderException, EncodeFailedException {
            try {
                int length = value.elements.size();
                int encodedBits = 0;
                int result = encodedBits + coder.encodeLengthDeterminant(length, os);
                boolean fragmented = coder.moreFragments();
                int max = length;

                if (fragmented) {
                    max = coder.fragmentLength();
                }

                int indexElement = 0;

                while (length > 0) {
                    int encodedBits1 = 0;

                    try {
                        // The nested encoder's bit count is added to the list total.
                        encodedBits1 += Asn1VatDetailType.encodeValue(coder, os, value.elements.get(indexElement));
                    } catch (Exception e) {
                        VisitorException v = EncoderException.wrapException(e);

                        v.appendElementContext(null, "VatDetailType", indexElement);
                        throw v;
                    }

                    result += encodedBits1;
                    --length;
                    --max;
                    ++indexElement;
                    // A new determinant is written when a full fragment ends and more elements
                    // remain to be coded.
                    if (max == 0 && fragmented) {
                        result += coder.encodeLengthDeterminant(length, os);
                        fragmented = coder.moreFragments();
                        if (fragmented) {
                            max = coder.fragmentLength();
                        } else {
                            max = length;
                        }
                    }
                }

                return result;
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        public boolean abstractEqualTo(AbstractData other) {
            return this.equalTo((VatDetail) other);
        }

        public boolean equalTo(SequenceOf other) {
            return this.equalTo((VatDetail) other);
        }

        public int hashCode() {
            // 553 plus the list hash; a null list gives 553.
            return 553 + (this.elements != null ? this.elements.hashCode() : 0);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
