/*
 * Encodes, decodes, compares, clones and prints one station entry as a PER-coded ASN.1 SEQUENCE.
 * The entry has nine optional fields and one mandatory border flag. It also defines the SEQUENCE
 * OF types AlternativeRoutes, Route, CarrierNum and CarrierIA5 that it nests. encodeValue writes
 * an extension bit and nine presence bits, then each present field in declaration order, with
 * border placed between route and carrierNum. decodeValue reads that layout back into a
 * caller-supplied object, reusing its sub-objects and nulling absent fields. Because
 * AlternativeRoutes and Route hold ViaStationType elements, coding, printing, cloning and equality
 * recurse through nested station lists.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import printing.PrintHelper;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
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
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Fields are public and can be read or assigned directly. A null optional field means the field is
 * absent. Only border must be non-null before encodeValue, clone or equalTo is used, because those
 * paths dereference it without a presence check.
 */
public class ViaStationType extends Sequence {
    /**
     * When null, equalTo, printValue and getStationCodeTable treat this field as
     * stationCodeTable__default. When present it is coded as an enumerator index from 0 to 4.
     */
    public CodeTableType stationCodeTable;
    /**
     * When present, encodeValue requires a value from 1 to 9999999 inclusive. Anything outside
     * that range fails with a value-range error tagged with this field's name.
     */
    public INTEGER stationNum;
    /**
     * Coded in both directions through the permitted-alphabet info _cEPAInfo_stationIA5.
     * decodeValue always stores a new IA5String object here rather than updating the old one.
     */
    public IA5String stationIA5;
    /**
     * Holds a nested list of ViaStationType values, so one station can carry further stations.
     * Coding, printing and cloning recurse into ViaStationType for each element.
     */
    public AlternativeRoutes alternativeRoutes;
    /**
     * Has the same element type and coding as alternativeRoutes. It is a separate field with its
     * own presence bit, fifth in the preamble, so the two lists are never interchangeable on the
     * wire.
     */
    public Route route;
    /**
     * This is the only mandatory field. It has no presence bit and is written as a single bit
     * right after route. There is no has or delete method for it.
     */
    public BOOLEAN border;
    /**
     * Each element is limited to 1..32000 when encoding; the check is in CarrierNum.encodeValue.
     */
    public CarrierNum carrierNum;
    /**
     * Each element is coded as an IA5 string through CarrierIA5._cEPAInfo_element.
     */
    public CarrierIA5 carrierIA5;
    /**
     * Coded as an unconstrained whole number, so no range check applies on either encode or
     * decode.
     */
    public INTEGER seriesId;
    /**
     * Like seriesId, this is unconstrained and carries no range check.
     */
    public INTEGER routeId;

    /**
     * This is a shared constant. getStationCodeTable hands out a clone of it, but
     * setStationCodeTableToDefault stores this very instance in the field, so the field then
     * refers to the constant itself.
     */
    public static final CodeTableType stationCodeTable__default = CodeTableType.stationUIC;

    /**
     * Leaves every field null, including the mandatory border. Set border before calling
     * encodeValue, clone, equalTo or getBorder; decodeValue fills it in when used as the target.
     */
    public ViaStationType() {
    }

    /**
     * Builds the smallest encodable value: only border is set and all nine optional fields stay
     * absent. The presence preamble is then all zeros.
     */
    public ViaStationType(boolean _border) {
        setBorder(_border);
    }

    /**
     * Assigns every field through its setter in declaration order. A null optional argument leaves
     * that field absent. A null _border leaves the mandatory field unset, with the failures listed
     * for the no-argument constructor.
     */
    public ViaStationType(CodeTableType _stationCodeTable, INTEGER _stationNum,
            IA5String _stationIA5, AlternativeRoutes _alternativeRoutes, Route _route, BOOLEAN _border,
            CarrierNum _carrierNum, CarrierIA5 _carrierIA5, INTEGER _seriesId, INTEGER _routeId) {
        setStationCodeTable(_stationCodeTable);
        setStationNum(_stationNum);
        setStationIA5(_stationIA5);
        setAlternativeRoutes(_alternativeRoutes);
        setRoute(_route);
        setBorder(_border);
        setCarrierNum(_carrierNum);
        setCarrierIA5(_carrierIA5);
        setSeriesId(_seriesId);
        setRouteId(_routeId);
    }

    /**
     * Wraps the three longs and the boolean in new INTEGER and BOOLEAN objects. A value built this
     * way therefore always has stationNum, seriesId and routeId present. Use the delete methods
     * afterwards to make them absent.
     */
    public ViaStationType(CodeTableType _stationCodeTable, long _stationNum,
            IA5String _stationIA5, AlternativeRoutes _alternativeRoutes, Route _route, boolean _border,
            CarrierNum _carrierNum, CarrierIA5 _carrierIA5, long _seriesId, long _routeId) {
        this(_stationCodeTable, new INTEGER(_stationNum), _stationIA5, _alternativeRoutes, _route, new BOOLEAN(_border),
                _carrierNum,
                _carrierIA5, new INTEGER(_seriesId), new INTEGER(_routeId));
    }

    public void setStationCodeTableToDefault() {
        setStationCodeTable(stationCodeTable__default);
    }

    /**
     * Returns true whatever the field currently holds, because the type declares a default for
     * stationCodeTable. To find out whether a value is actually stored, use hasStationCodeTable.
     */
    public boolean hasDefaultStationCodeTable() {
        return true;
    }

    /**
     * The same permitted-alphabet info is passed to PerKMCString on both encode and decode. This
     * keeps the two directions applying identical constraints to stationIA5.
     */
    public static final EPAInfo _cEPAInfo_stationIA5 = IA5StringPAInfo.paInfo;


    /** This method implements the PER variant Encoding rules for this type. */
    public static int encodeValue(PerCoder coder, OutputBitStream strm, ViaStationType pValue)
            throws IOException, EncoderException, EncodeFailedException {
        // length starts at 10 for the preamble, adds whatever each coder call returns, and adds 1
        // for border. For example, a value with only border set writes the false extension bit,
        // nine false presence bits and the border bit, and returns 10 + 1 = 11.
        try {
            // The extension marker and the nine presence bits count as 10 bits
            int length = 10;
            // Write the extension marker bit
            strm.writeBit(false);
            // Write the preamble of the SEQUENCE; border is mandatory and has no presence bit
            strm.writeBit(pValue.stationCodeTable != null);
            // The presence bits must stay in the order decodeValue reads them. Swapping any two
            // would make the decoder attach later field values to the wrong fields.
            strm.writeBit(pValue.stationNum != null);
            strm.writeBit(pValue.stationIA5 != null);
            strm.writeBit(pValue.alternativeRoutes != null);
            strm.writeBit(pValue.route != null);
            strm.writeBit(pValue.carrierNum != null);
            strm.writeBit(pValue.carrierIA5 != null);
            strm.writeBit(pValue.seriesId != null);
            // Only nine presence bits are written although the class has ten fields, because the
            // mandatory border has no presence bit.
            strm.writeBit(pValue.routeId != null);
            // Encode field stationCodeTable of type CodeTableType
            if (pValue.stationCodeTable != null) {
                try {
                    // indexOf gives the enumerator's position in CodeTableType. A negative result
                    // means the value is not one of the enumerators, and it is reported by its
                    // numeric value.
                    int index = pValue.stationCodeTable.indexOf();
                    if (index < 0) {
                        throw new EncoderException(ExceptionDescriptor._not_enumerated, null,
                                "value = " + pValue.stationCodeTable.longValue());
                    }
                    // The index is written as a constrained whole number in 0..4, even when it
                    // equals stationCodeTable__default. decodeValue under strict coding rejects an
                    // explicit default, so the default is expressed by leaving the field null.
                    length += coder.encodeConstrainedWholeNumber(index, 0, 4, strm);
                } catch (Exception e) {
                    // Every field below follows this pattern. Any failure, including the explicit
                    // errors thrown in the try block, is wrapped and tagged with the field name
                    // and ASN.1 type, so the caller's exception names the field that failed.
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw wrapped;
                }
            }
            // Encode field stationNum of type INTEGER
            if (pValue.stationNum != null) {
                try {
                    // Worked case: 1234567 passes and is coded between the bounds 1 and 9999999.
                    // Both 0 and 10000000 fail before any bits are written for this field,
                    // although the preamble bits are already in the stream.
                    long stationNumValue = pValue.stationNum.longValue();
                    // Range checking code (enabled)
                    if (stationNumValue < 1 || stationNumValue > 9999999) {
                        throw new EncoderException(ExceptionDescriptor._valueRange, null, stationNumValue);
                    }
                    length += coder.encodeConstrainedWholeNumber(stationNumValue, 1, 9999999, strm);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("stationNum", "INTEGER");
                    throw wrapped;
                }
            }
            // Encode field stationIA5 of type IA5String
            if (pValue.stationIA5 != null) {
                try {
                    String stationIA5Value = pValue.stationIA5.stringValue();
                    // The string is written under _cEPAInfo_stationIA5. Its contribution, as
                    // returned by PerKMCString.encode, is added to length.
                    length += PerKMCString.encode(coder, stationIA5Value, _cEPAInfo_stationIA5, strm);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("stationIA5", "IA5String");
                    throw wrapped;
                }
            }
            // Encode field alternativeRoutes of type AlternativeRoutes
            if (pValue.alternativeRoutes != null) {
                try {
                    AlternativeRoutes alternativeRoutesValue = pValue.alternativeRoutes;
                    // The nested list coder writes the element count and then calls
                    // ViaStationType.encodeValue for each element, so this recurses through nested
                    // stations.
                    length += AlternativeRoutes.encodeValue(coder, strm, alternativeRoutesValue);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("alternativeRoutes", "SEQUENCE OF");
                    throw wrapped;
                }
            }
            // Encode field route of type Route
            if (pValue.route != null) {
                try {
                    Route routeValue = pValue.route;
                    // Route is coded exactly like alternativeRoutes; only its position in the
                    // field order differs.
                    length += Route.encodeValue(coder, strm, routeValue);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("route", "SEQUENCE OF");
                    throw wrapped;
                }
            }
            // Encode field border of type BOOLEAN
            try {
                // border is dereferenced without a null check. An object whose border was never
                // set therefore fails here, with the border field context, after the fields before
                // it have already been written.
                boolean borderValue = pValue.border.booleanValue();
                strm.writeBit(borderValue);
            } catch (Exception e) {
                VisitorException wrapped = EncoderException.wrapException(e);
                wrapped.appendFieldContext("border", "BOOLEAN");
                throw wrapped;
            }
            // border always adds exactly one to length, matching the single bit just written.
            length += 1; // 1 bit
            // Encode field carrierNum of type CarrierNum
            if (pValue.carrierNum != null) {
                try {
                    CarrierNum carrierNumValue = pValue.carrierNum;
                    // CarrierNum.encodeValue range-checks each element against 1..32000 and tags
                    // failures with the element index.
                    length += CarrierNum.encodeValue(coder, strm, carrierNumValue);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw wrapped;
                }
            }
            // Encode field carrierIA5 of type CarrierIA5
            if (pValue.carrierIA5 != null) {
                try {
                    CarrierIA5 carrierIA5Value = pValue.carrierIA5;
                    // Each carrier string is coded by CarrierIA5.encodeValue with the IA5
                    // permitted-alphabet info.
                    length += CarrierIA5.encodeValue(coder, strm, carrierIA5Value);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw wrapped;
                }
            }
            // Encode field seriesId of type INTEGER
            if (pValue.seriesId != null) {
                try {
                    long seriesIdValue = pValue.seriesId.longValue();
                    // Unconstrained coding accepts any long value, so no check comes first; length
                    // grows by whatever size the coder reports.
                    length += coder.encodeUnconstrainedWholeNumber(seriesIdValue, strm);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("seriesId", "INTEGER");
                    throw wrapped;
                }
            }
            // Encode field routeId of type INTEGER
            if (pValue.routeId != null) {
                try {
                    long routeIdValue = pValue.routeId.longValue();
                    // routeId is coded the same way as seriesId, as the last field of the root.
                    length += coder.encodeUnconstrainedWholeNumber(routeIdValue, strm);
                } catch (Exception e) {
                    VisitorException wrapped = EncoderException.wrapException(e);
                    wrapped.appendFieldContext("routeId", "INTEGER");
                    throw wrapped;
                }
            }
            // Nothing is ever written for extension additions, because the extension bit at the
            // start is always false.
            return length;
        }

        catch (Throwable ex) {
            // Every throwable, checked or not, leaves through rethrow unchanged. Callers therefore
            // see the same exception object that was wrapped with field context above.
            throw rethrow(ex);
        }
    }

    /** This method implements the PER variant Decoding rules for this type. */
    public static ViaStationType decodeValue(PerCoder coder, InputBitStream strm, ViaStationType pValue)
            throws IOException, DecoderException, DecodeFailedException {
        // Fills the caller-supplied pValue, which must be non-null, and returns it. Each optional
        // field is read only when its presence bit was set, in the same order encodeValue writes
        // the fields.
        try {
            // Decode the extension marker bit
            boolean extensionPresent = strm.readBit();
            // Decode the preamble of the SEQUENCE
            boolean stationCodeTablePresent = strm.readBit();
            // All nine presence bits are read before any field value, matching encodeValue's
            // preamble. extensionPresent decides whether additions are skipped at the end.
            boolean stationNumPresent = strm.readBit();
            boolean stationIA5Present = strm.readBit();
            boolean alternativeRoutesPresent = strm.readBit();
            boolean routePresent = strm.readBit();
            boolean carrierNumPresent = strm.readBit();
            boolean carrierIA5Present = strm.readBit();
            boolean seriesIdPresent = strm.readBit();
            boolean routeIdPresent = strm.readBit();
            // Decode field stationCodeTable of type CodeTableType
            if (stationCodeTablePresent) {
                try {
                    // The coder reads a value between 0 and 4. The explicit bounds check also
                    // protects the int cast and the valueAt lookup.
                    int index = (int) coder.decodeConstrainedWholeNumber(strm, 0, 4);
                    if (index < 0 || index > 4) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                    }
                    // valueAt maps the decoded index back to a CodeTableType constant.
                    pValue.stationCodeTable = CodeTableType.valueAt(index);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("stationCodeTable", "CodeTableType");
                    throw wrapped;
                }
                // Check to make sure that the encoded value was actually the default if strict coding enabled
                if (coder.isStrictCodingEnabled()
                        && pValue.stationCodeTable.abstractEqualTo(stationCodeTable__default)) {
                    // Thrown only under strict coding. In lenient mode the redundant default is
                    // kept as a present value, so hasStationCodeTable then returns true even
                    // though the value equals the default.
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                            "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
                }
            } else {
                // Clearing the field drops any value left from an earlier decode into the same
                // object; getters then fall back to the default.
                pValue.stationCodeTable = null;
            }
            // Decode field stationNum of type INTEGER
            if (stationNumPresent) {
                try {
                    // An existing INTEGER is reused and overwritten in place. An INTEGER the
                    // caller earlier passed to setStationNum therefore changes value too.
                    if (pValue.stationNum == null) {
                        pValue.stationNum = new INTEGER();
                    }
                    long stationNumValue = coder.decodeConstrainedWholeNumber(strm, 1, 9999999);
                    // Range checking code (enabled)
                    if (stationNumValue > 9999999) {
                        throw new DecoderException(ExceptionDescriptor._valueRange, null, stationNumValue);
                    }
                    pValue.stationNum.setValue(stationNumValue);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("stationNum", "INTEGER");
                    throw wrapped;
                }
            } else {
                // Absent fields are nulled so a reused pValue never keeps values from a previous
                // decode.
                pValue.stationNum = null;
            }
            // Decode field stationIA5 of type IA5String
            if (stationIA5Present) {
                try {
                    String stationIA5Value = PerKMCString.decode(coder, strm, -1, _cEPAInfo_stationIA5);
                    // A new IA5String is created each time, unlike the INTEGER fields, so any
                    // earlier stationIA5 object is left unchanged.
                    pValue.stationIA5 = new IA5String(stationIA5Value);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("stationIA5", "IA5String");
                    throw wrapped;
                }
            } else {
                pValue.stationIA5 = null;
            }
            // Decode field alternativeRoutes of type AlternativeRoutes
            if (alternativeRoutesPresent) {
                try {
                    // An existing list object is reused; AlternativeRoutes.decodeValue clears its
                    // elements before adding the decoded ones.
                    if (pValue.alternativeRoutes == null) {
                        pValue.alternativeRoutes = new AlternativeRoutes();
                    }
                    AlternativeRoutes alternativeRoutesValue = pValue.alternativeRoutes;
                    AlternativeRoutes.decodeValue(coder, strm, alternativeRoutesValue);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("alternativeRoutes", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                pValue.alternativeRoutes = null;
            }
            // Decode field route of type Route
            if (routePresent) {
                try {
                    // Route uses the same reuse-or-create pattern as alternativeRoutes, and its
                    // decoder also clears the old elements.
                    if (pValue.route == null) {
                        pValue.route = new Route();
                    }
                    Route routeValue = pValue.route;
                    Route.decodeValue(coder, strm, routeValue);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("route", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                pValue.route = null;
            }
            // Decode field border of type BOOLEAN
            try {
                // border is always read because it is mandatory and has no presence bit. A reused
                // BOOLEAN is overwritten in place.
                if (pValue.border == null) {
                    pValue.border = new BOOLEAN();
                }
                // Set the built in value
                pValue.border.setValue(strm.readBit());
            } catch (Exception e) {
                VisitorException wrapped = DecoderException.wrapException(e);
                wrapped.appendFieldContext("border", "BOOLEAN");
                throw wrapped;
            }
            // Decode field carrierNum of type CarrierNum
            if (carrierNumPresent) {
                try {
                    // The existing CarrierNum list is reused; CarrierNum.decodeValue clears it and
                    // adds a new INTEGER for each element.
                    if (pValue.carrierNum == null) {
                        pValue.carrierNum = new CarrierNum();
                    }
                    CarrierNum carrierNumValue = pValue.carrierNum;
                    CarrierNum.decodeValue(coder, strm, carrierNumValue);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("carrierNum", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                pValue.carrierNum = null;
            }
            // Decode field carrierIA5 of type CarrierIA5
            if (carrierIA5Present) {
                try {
                    // The existing CarrierIA5 list is reused; CarrierIA5.decodeValue clears it and
                    // adds a new IA5String for each element.
                    if (pValue.carrierIA5 == null) {
                        pValue.carrierIA5 = new CarrierIA5();
                    }
                    CarrierIA5 carrierIA5Value = pValue.carrierIA5;
                    CarrierIA5.decodeValue(coder, strm, carrierIA5Value);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("carrierIA5", "SEQUENCE OF");
                    throw wrapped;
                }
            } else {
                pValue.carrierIA5 = null;
            }
            // Decode field seriesId of type INTEGER
            if (seriesIdPresent) {
                try {
                    if (pValue.seriesId == null) {
                        pValue.seriesId = new INTEGER();
                    }
                    // No range check follows, because seriesId is unconstrained.
                    long seriesIdValue = coder.decodeUnconstrainedWholeNumber(strm);
                    pValue.seriesId.setValue(seriesIdValue);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("seriesId", "INTEGER");
                    throw wrapped;
                }
            } else {
                pValue.seriesId = null;
            }
            // Decode field routeId of type INTEGER
            if (routeIdPresent) {
                try {
                    if (pValue.routeId == null) {
                        pValue.routeId = new INTEGER();
                    }
                    // routeId is the last root field. Any extension handling below starts right
                    // after it in the stream.
                    long routeIdValue = coder.decodeUnconstrainedWholeNumber(strm);
                    pValue.routeId.setValue(routeIdValue);
                } catch (Exception e) {
                    VisitorException wrapped = DecoderException.wrapException(e);
                    wrapped.appendFieldContext("routeId", "INTEGER");
                    throw wrapped;
                }
            } else {
                // After this step every field of pValue reflects only the current encoding.
                pValue.routeId = null;
            }
            // Skip over any additions to the extension root
            if (extensionPresent) {
                // Decode the length of the extension addition section
                int sz = coder.decodeNormallySmallLength(strm);
                // If the coder reports further fragments after reading that length, the count of
                // additions is too large for this decoder, and it stops with the error text shown.
                if (coder.moreFragments()) {
                    throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
                }
                // numext counts the set bits in the additions preamble, because cleared bits stand
                // for absent additions that have nothing to skip. For example, sz = 3 with bits 1,
                // 0, 1 gives numext = 2, so two additions are skipped below.
                int numext = 0;
                // Decode the presence field for the extensions additions
                if (sz > 0) {
                    for (int i = 0; i < sz + 0; i++) {
                        boolean bit = strm.readBit();
                        if (bit) {
                            numext = numext + 1;
                        }
                    }
                }
                {
                    // Skip the added fields
                    InputBitStream nested = coder.createNestedStream(strm);
                    nested.close();
                }
                // Skip the present extension additions
                for (int i = 0; i < numext; i++) {
                    try {
                        // Each present addition is skipped with PerOctets.skip, so its content is
                        // discarded and never reaches pValue.
                        PerOctets.skip(coder, strm);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        // The error identifies the addition by its position among the present
                        // additions only, not among all sz preamble bits.
                        wrapped.appendExtensionContext(null, i);
                        throw wrapped;
                    }
                }
                // Strict Coding - a preamble with only zero bits is rejected.
                if (coder.isStrictCodingEnabled() && numext == 0) {
                    // Under strict coding, a true extension bit needs at least one present
                    // addition. For example, sz = 2 with bits 0, 0 reaches this error.
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                            "the extension preamble contains only zero bits");
                }
            }
            // The same instance that was passed in is returned, which is why the list decoders can
            // ignore the return value.
            return pValue;
        }

        catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // Override method from AbstractData
    @Override
    public boolean abstractEqualTo(AbstractData pThat) {
        // The cast is unchecked, so passing any other AbstractData type throws ClassCastException.
        // Equality itself is defined by equalTo(ViaStationType).
        return equalTo((ViaStationType) pThat);
    }

    @Override
    public int hashCode() {
        // Folds each field's hash in declaration order with multiplier 41, using 0 for a null
        // field. The int arithmetic wraps silently on overflow, and reordering the steps changes
        // every hash value.
        int h = 3;
        h = 41 * h + (this.stationCodeTable != null ? this.stationCodeTable.hashCode() : 0);
        h = 41 * h + (this.stationNum != null ? this.stationNum.hashCode() : 0);
        h = 41 * h + (this.stationIA5 != null ? this.stationIA5.hashCode() : 0);
        h = 41 * h + (this.alternativeRoutes != null ? this.alternativeRoutes.hashCode() : 0);
        h = 41 * h + (this.route != null ? this.route.hashCode() : 0);
        h = 41 * h + (this.border != null ? this.border.hashCode() : 0);
        h = 41 * h + (this.carrierNum != null ? this.carrierNum.hashCode() : 0);
        h = 41 * h + (this.carrierIA5 != null ? this.carrierIA5.hashCode() : 0);
        h = 41 * h + (this.seriesId != null ? this.seriesId.hashCode() : 0);
        h = 41 * h + (this.routeId != null ? this.routeId.hashCode() : 0);
        return h;
    }

    @Override
    public ViaStationType clone() {
        // super.clone gives a shallow copy. Each non-null field is then replaced by its own
        // clone(), and the nested list classes clone their elements in turn.
        ViaStationType pThat = (ViaStationType) super.clone();
        if (this.stationCodeTable != null) {
            pThat.stationCodeTable = this.stationCodeTable.clone();
        }
        if (this.stationNum != null) {
            pThat.stationNum = this.stationNum.clone();
        }
        if (this.stationIA5 != null) {
            pThat.stationIA5 = this.stationIA5.clone();
        }
        if (this.alternativeRoutes != null) {
            pThat.alternativeRoutes = this.alternativeRoutes.clone();
        }
        if (this.route != null) {
            pThat.route = this.route.clone();
        }
        // border is cloned without a null check, so cloning a value whose border was never set
        // throws NullPointerException.
        pThat.border = this.border.clone();
        if (this.carrierNum != null) {
            pThat.carrierNum = this.carrierNum.clone();
        }
        if (this.carrierIA5 != null) {
            pThat.carrierIA5 = this.carrierIA5.clone();
        }
        if (this.seriesId != null) {
            pThat.seriesId = this.seriesId.clone();
        }
        if (this.routeId != null) {
            pThat.routeId = this.routeId.clone();
        }
        return pThat;
    }

    // Override method from Sequence
    @Override
    public boolean equalTo(Sequence pThat) {
        // Sends the Sequence-typed overload to the typed comparison. A non-ViaStationType argument
        // throws ClassCastException from the cast.
        return equalTo((ViaStationType) pThat);
    }

    /** Equality code for this type. */
    public boolean equalTo(ViaStationType pThat) {
        // Compare the fields of this object
        if (this.stationCodeTable != null && pThat.stationCodeTable != null) {
            if (!this.stationCodeTable.equalTo(pThat.stationCodeTable)) {
                return false;
            }
        } else {
            // When only one side has stationCodeTable, the missing side counts as
            // stationCodeTable__default. A null field therefore equals an explicit default value
            // but not any other enumerator. When both are null, neither branch runs and the
            // comparison continues.
            if (this.stationCodeTable != null) {
                if (!this.stationCodeTable.equalTo(stationCodeTable__default)) {
                    return false;
                }
            } else if (pThat.stationCodeTable != null) {
                if (!stationCodeTable__default.equalTo(pThat.stationCodeTable)) {
                    return false;
                }
            }
        }
        // The remaining optional fields have no default, so null matches only null; one side
        // present and the other absent is unequal.
        if (this.stationNum != null) {
            if (pThat.stationNum == null || !this.stationNum.equalTo(pThat.stationNum)) {
                return false;
            }
        } else if (pThat.stationNum != null) {
            return false;
        }
        if (this.stationIA5 != null) {
            if (pThat.stationIA5 == null || !this.stationIA5.equalTo(pThat.stationIA5)) {
                return false;
            }
        } else if (pThat.stationIA5 != null) {
            return false;
        }
        if (this.alternativeRoutes != null) {
            if (pThat.alternativeRoutes == null
                    || !this.alternativeRoutes.equalTo(pThat.alternativeRoutes)) {
                return false;
            }
        } else if (pThat.alternativeRoutes != null) {
            return false;
        }
        if (this.route != null) {
            if (pThat.route == null || !this.route.equalTo(pThat.route)) {
                return false;
            }
        } else if (pThat.route != null) {
            return false;
        }
        // border is compared without a presence check, so this object's border must be set before
        // equalTo is called.
        if (!this.border.equalTo(pThat.border)) {
            return false;
        }
        if (this.carrierNum != null) {
            if (pThat.carrierNum == null || !this.carrierNum.equalTo(pThat.carrierNum)) {
                return false;
            }
        } else if (pThat.carrierNum != null) {
            return false;
        }
        if (this.carrierIA5 != null) {
            if (pThat.carrierIA5 == null || !this.carrierIA5.equalTo(pThat.carrierIA5)) {
                return false;
            }
        } else if (pThat.carrierIA5 != null) {
            return false;
        }
        if (this.seriesId != null) {
            if (pThat.seriesId == null || !this.seriesId.equalTo(pThat.seriesId)) {
                return false;
            }
        } else if (pThat.seriesId != null) {
            return false;
        }
        if (this.routeId != null) {
            if (pThat.routeId == null || !this.routeId.equalTo(pThat.routeId)) {
                return false;
            }
        } else if (pThat.routeId != null) {
            return false;
        }
        // Returning true means every field matched, with a missing stationCodeTable read as its
        // default.
        return true;
    }

    /** The print method. */
    @Override
    public void printValue(DataPrinter p, PrintWriter stream) throws Exception {
        // Writes the value as a braced list of labelled fields through the DataPrinter, which
        // handles indentation. An error in one field is written into the output by reportError,
        // and printing carries on with the next field.
        stream.print('{');
        p.indent();
        // elemCount records how many fields have been printed so far, so a comma goes before every
        // field except the first.
        int elemCount = 0;
        // Print field stationCodeTable of type CodeTableType
        if (stationCodeTable != null || p.isPrintingOfImpliedValuesEnabled()) {
            try {
                // stationCodeTable is the first field that can be printed, so it never needs a
                // leading comma. When absent it is printed only if implied values are enabled, and
                // then as stationCodeTable__default.
                elemCount++;
                /* NEWLINE */
                p.newLine(stream);
                stream.print("stationCodeTable ");
                if (stationCodeTable == null) {
                    // CodeTableType.cConstantNameList lets the printer show the enumerator by name
                    // rather than by number.
                    p.print(stationCodeTable__default, stream, CodeTableType.cConstantNameList);
                } else {
                    p.print(stationCodeTable, stream, CodeTableType.cConstantNameList);
                }
            } catch (Exception e) {
                p.reportError(e, null, stream);
            }
        }
        // Print field stationNum of type INTEGER
        if (stationNum != null) {
            try {
                // elemNumber holds the count before the increment. For example, if
                // stationCodeTable was printed, elemNumber is 1 and a comma is written first.
                int elemNumber = elemCount++;
                if (elemNumber > 0) {
                    stream.print(',');
                }
                /* NEWLINE */
                p.newLine(stream);
                stream.print("stationNum ");
                stream.print(stationNum.longValue());
            } catch (Exception e) {
                p.reportError(e, null, stream);
            }
        }
        // Print field stationIA5 of type IA5String
        if (stationIA5 != null) {
            try {
                int elemNumber = elemCount++;
                if (elemNumber > 0) {
                    stream.print(',');
                }
                /* NEWLINE */
                p.newLine(stream);
                stream.print("stationIA5 ");
                p.print(stationIA5, stream);
            } catch (Exception e) {
                p.reportError(e, null, stream);
            }
        }
        // Print field alternativeRoutes of type AlternativeRoutes
        if (alternativeRoutes != null) {
            try {
                int elemNumber = elemCount++;
                if (elemNumber > 0) {
                    stream.print(',');
                }
                /* NEWLINE */
                p.newLine(stream);
                stream.print("alternativeRoutes ");
                // The list is printed inline. Each element is a ViaStationType printed recursively
                // with its own braces, and elements are separated by commas.
                ArrayList<ViaStationType> routeElements = this.alternativeRoutes.elements;
                // A null elements list prints as an empty pair of braces instead of failing.
                int routeCount = (routeElements != null) ? routeElements.size() : 0;
                try {
                    stream.print('{');
                    p.indent();
                    for (int j = 0; j < routeCount; j++) {
                        if (j > 0) {
                            stream.print(',');
                        }
                        /* NEWLINE */
                        p.newLine(stream);
                        ViaStationType station = routeElements.get(j);
                        station.printValue(p, stream);
                    }
                    p.undent();
                    // For an empty list the closing newline is skipped, so it prints as {} on one
                    // line.
                    if (routeCount > 0) {
                        /* NEWLINE */
                        p.newLine(stream);
                    }
                    stream.print('}');
                } catch (Exception listError) {
                    // A failure inside the list is reported there, and the outer catch is not
                    // reached. The field label already written stays in the output.
                    p.reportError(listError, null, stream);
                }
            } catch (Exception e) {
                p.reportError(e, null, stream);
            }
        }
        // Print field route of type Route
        if (route != null) {
            try {
                int elemNumber = elemCount++;
                if (elemNumber > 0) {
                    stream.print(',');
                }
                /* NEWLINE */
                p.newLine(stream);
                stream.print("route ");
                // Same layout as alternativeRoutes; the local names are reused, but this block
                // reads route's own elements.
                ArrayList<ViaStationType> routeElements = this.route.elements;
                int routeCount = (routeElements != null) ? routeElements.size() : 0;
                try {
                    stream.print('{');
                    p.indent();
                    for (int j = 0; j < routeCount; j++) {
                        if (j > 0) {
                            stream.print(',');
                        }
                        /* NEWLINE */
                        p.newLine(stream);
                        ViaStationType station = routeElements.get(j);
                        station.printValue(p, stream);
                    }
                    p.undent();
                    if (routeCount > 0) {
                        /* NEWLINE */
                        p.newLine(stream);
                    }
                    stream.print('}');
                } catch (Exception listError) {
                    p.reportError(listError, null, stream);
                }
            } catch (Exception e) {
                p.reportError(e, null, stream);
            }
        }
        // Print field border of type BOOLEAN
        try {
            // border is printed unconditionally, preceded by a comma whenever any earlier field
            // was printed. With only border set, no comma comes before it.
            if (elemCount > 0) {
                stream.print(',');
            }
            /* NEWLINE */
            p.newLine(stream);
            stream.print("border ");
            p.print(border, stream);
        } catch (Exception e) {
            p.reportError(e, null, stream);
        }
        // Print field carrierNum of type CarrierNum
        if (carrierNum != null) {
            try {
                // From here on the comma is written unconditionally, because border has always
                // been printed before these fields.
                stream.print(',');
                /* NEWLINE */
                p.newLine(stream);
                stream.print("carrierNum ");
                ArrayList<INTEGER> carrierElements = this.carrierNum.elements;
                int carrierCount = (carrierElements != null) ? carrierElements.size() : 0;
                try {
                    stream.print('{');
                    p.indent();
                    for (int j = 0; j < carrierCount; j++) {
                        if (j > 0) {
                            stream.print(',');
                        }
                        /* NEWLINE */
                        p.newLine(stream);
                        INTEGER carrier = carrierElements.get(j);
                        // Carrier numbers are printed as plain long values, one per line, with no
                        // range check.
                        stream.print(carrier.longValue());
                    }
                    p.undent();
                    if (carrierCount > 0) {
                        /* NEWLINE */
                        p.newLine(stream);
                    }
                    stream.print('}');
                } catch (Exception listError) {
                    p.reportError(listError, null, stream);
                }
            } catch (Exception e) {
                p.reportError(e, null, stream);
            }
        }
        // Print field carrierIA5 of type CarrierIA5
        if (carrierIA5 != null) {
            try {
                stream.print(',');
                /* NEWLINE */
                p.newLine(stream);
                stream.print("carrierIA5 ");
                ArrayList<IA5String> carrierElements = this.carrierIA5.elements;
                int carrierCount = (carrierElements != null) ? carrierElements.size() : 0;
                try {
                    stream.print('{');
                    p.indent();
                    for (int j = 0; j < carrierCount; j++) {
                        if (j > 0) {
                            stream.print(',');
                        }
                        /* NEWLINE */
                        p.newLine(stream);
                        IA5String carrier = carrierElements.get(j);
                        // Each carrier string goes through the DataPrinter rather than the stream,
                        // so the printer decides how it is quoted.
                        p.print(carrier, stream);
                    }
                    p.undent();
                    if (carrierCount > 0) {
                        /* NEWLINE */
                        p.newLine(stream);
                    }
                    stream.print('}');
                } catch (Exception listError) {
                    p.reportError(listError, null, stream);
                }
            } catch (Exception e) {
                p.reportError(e, null, stream);
            }
        }
        // Print field seriesId of type INTEGER
        if (seriesId != null) {
            try {
                stream.print(',');
                /* NEWLINE */
                p.newLine(stream);
                stream.print("seriesId ");
                // seriesId and routeId are printed as plain long values.
                stream.print(seriesId.longValue());
            } catch (Exception e) {
                p.reportError(e, null, stream);
            }
        }
        // Print field routeId of type INTEGER
        if (routeId != null) {
            try {
                stream.print(',');
                /* NEWLINE */
                p.newLine(stream);
                stream.print("routeId ");
                stream.print(routeId.longValue());
            } catch (Exception e) {
                p.reportError(e, null, stream);
            }
        }
        // The brace and indent opened at the start of printValue are closed by
        // PrintHelper.closeBlock.
        PrintHelper.closeBlock(p, stream, '}');
    }

    /** Set the value of the stationCodeTable field */
    public void setStationCodeTable(CodeTableType pStationCodeTable) {
        this.stationCodeTable = pStationCodeTable;
    }

    /** Get the value of the stationCodeTable field */
    public CodeTableType getStationCodeTable() {
        // Returns the stored field itself when set, but a new clone of stationCodeTable__default
        // when absent. A caller that modifies the returned default never touches the shared
        // constant.
        if (hasStationCodeTable()) {
            return this.stationCodeTable;
        } else {
            return stationCodeTable__default.clone();
        }
    }

    /** Check if the stationCodeTable field has a value. */
    public boolean hasStationCodeTable() {
        return this.stationCodeTable != null;
    }

    /** Delete the value of the stationCodeTable field */
    public void deleteStationCodeTable() {
        // After deletion, getStationCodeTable, equalTo and printValue treat the field as
        // stationCodeTable__default.
        this.stationCodeTable = null;
    }

    /** Set the value of the stationNum field */
    public void setStationNum(long pStationNum) {
        // Wraps the long in a new INTEGER. The range 1..9999999 is checked only when encoding, not
        // here.
        setStationNum(new INTEGER(pStationNum));
    }

    /** Set the value of the stationNum field */
    public void setStationNum(INTEGER pStationNum) {
        this.stationNum = pStationNum;
    }

    /** Get the value of the stationNum field */
    public long getStationNum() {
        // Unboxes without a presence check, so an absent field throws NullPointerException. Call
        // hasStationNum first.
        return this.stationNum.longValue();
    }

    /** Check if the stationNum field has a value. */
    public boolean hasStationNum() {
        return this.stationNum != null;
    }

    /** Delete the value of the stationNum field */
    public void deleteStationNum() {
        this.stationNum = null;
    }

    /** Set the value of the stationIA5 field */
    public void setStationIA5(IA5String pStationIA5) {
        this.stationIA5 = pStationIA5;
    }

    /** Get the value of the stationIA5 field */
    public IA5String getStationIA5() {
        // Returns null when absent, because no default applies to this field.
        return this.stationIA5;
    }

    /** Check if the stationIA5 field has a value. */
    public boolean hasStationIA5() {
        return this.stationIA5 != null;
    }

    /** Delete the value of the stationIA5 field */
    public void deleteStationIA5() {
        this.stationIA5 = null;
    }

    /** Set the value of the alternativeRoutes field */
    public void setAlternativeRoutes(AlternativeRoutes pAlternativeRoutes) {
        this.alternativeRoutes = pAlternativeRoutes;
    }

    /** Get the value of the alternativeRoutes field */
    public AlternativeRoutes getAlternativeRoutes() {
        return this.alternativeRoutes;
    }

    /** Check if the alternativeRoutes field has a value. */
    public boolean hasAlternativeRoutes() {
        return this.alternativeRoutes != null;
    }

    /** Delete the value of the alternativeRoutes field */
    public void deleteAlternativeRoutes() {
        this.alternativeRoutes = null;
    }

    /** Set the value of the route field */
    public void setRoute(Route pRoute) {
        this.route = pRoute;
    }

    /** Get the value of the route field */
    public Route getRoute() {
        return this.route;
    }

    /** Check if the route field has a value. */
    public boolean hasRoute() {
        return this.route != null;
    }

    /** Delete the value of the route field */
    public void deleteRoute() {
        this.route = null;
    }

    /** Set the value of the border field */
    public void setBorder(boolean pBorder) {
        // Wraps the primitive in a new BOOLEAN, which makes the mandatory field encodable.
        setBorder(new BOOLEAN(pBorder));
    }

    /** Set the value of the border field */
    public void setBorder(BOOLEAN pBorder) {
        this.border = pBorder;
    }

    /** Get the value of the border field */
    public boolean getBorder() {
        // border must be set first. A value built with the no-argument constructor throws
        // NullPointerException here until setBorder or decodeValue fills it in.
        return this.border.booleanValue();
    }

    /** Set the value of the carrierNum field */
    public void setCarrierNum(CarrierNum pCarrierNum) {
        this.carrierNum = pCarrierNum;
    }

    /** Get the value of the carrierNum field */
    public CarrierNum getCarrierNum() {
        return this.carrierNum;
    }

    /** Check if the carrierNum field has a value. */
    public boolean hasCarrierNum() {
        return this.carrierNum != null;
    }

    /** Delete the value of the carrierNum field */
    public void deleteCarrierNum() {
        this.carrierNum = null;
    }

    /** Set the value of the carrierIA5 field */
    public void setCarrierIA5(CarrierIA5 pCarrierIA5) {
        this.carrierIA5 = pCarrierIA5;
    }

    /** Get the value of the carrierIA5 field */
    public CarrierIA5 getCarrierIA5() {
        return this.carrierIA5;
    }

    /** Check if the carrierIA5 field has a value. */
    public boolean hasCarrierIA5() {
        return this.carrierIA5 != null;
    }

    /** Delete the value of the carrierIA5 field */
    public void deleteCarrierIA5() {
        this.carrierIA5 = null;
    }

    /** Set the value of the seriesId field */
    public void setSeriesId(long pSeriesId) {
        setSeriesId(new INTEGER(pSeriesId));
    }

    /** Set the value of the seriesId field */
    public void setSeriesId(INTEGER pSeriesId) {
        this.seriesId = pSeriesId;
    }

    /** Get the value of the seriesId field */
    public long getSeriesId() {
        // Unboxes without a presence check; call hasSeriesId first to avoid NullPointerException.
        return this.seriesId.longValue();
    }

    /** Check if the seriesId field has a value. */
    public boolean hasSeriesId() {
        return this.seriesId != null;
    }

    /** Delete the value of the seriesId field */
    public void deleteSeriesId() {
        this.seriesId = null;
    }

    /** Set the value of the routeId field */
    public void setRouteId(long pRouteId) {
        setRouteId(new INTEGER(pRouteId));
    }

    /** Set the value of the routeId field */
    public void setRouteId(INTEGER pRouteId) {
        this.routeId = pRouteId;
    }

    /** Get the value of the routeId field */
    public long getRouteId() {
        // Unboxes without a presence check; call hasRouteId first to avoid NullPointerException.
        return this.routeId.longValue();
    }

    /** Check if the routeId field has a value. */
    public boolean hasRouteId() {
        return this.routeId != null;
    }

    /** Delete the value of the routeId field */
    public void deleteRouteId() {
        this.routeId = null;
    }

    /**
     * This class is used to represent the type AlternativeRoutes.
     * The constructors that should be used to initialize this class are:
     * - AlternativeRoutes()
     * - AlternativeRoutes(ViaStationType[] values)
     */
    public static class AlternativeRoutes extends SequenceOf<ViaStationType> {
        public AlternativeRoutes() {
            super();
        }

        public AlternativeRoutes(ViaStationType[] value) {
            super(value);
        }

        /** This method implements the PER variant Encoding rules for this type. */
        public static int encodeValue(PerCoder coder, OutputBitStream strm, AlternativeRoutes pValue)
                throws IOException, EncoderException, EncodeFailedException {
            try {
                // elements must be non-null. Its size is written first as a length determinant,
                // which the coder may split into fragments.
                int remaining = pValue.elements.size();
                int fragmentLength;
                int length = 0;
                length += coder.encodeLengthDeterminant(remaining, strm);
                // After each determinant the coder reports whether it wrote only a fragment. If
                // so, fragmentLength elements follow before the next determinant; otherwise all
                // remaining elements follow.
                boolean moreFrags = coder.moreFragments();
                if (moreFrags) {
                    fragmentLength = coder.fragmentLength();
                } else {
                    fragmentLength = remaining;
                }
                int i = 0;
                while (remaining > 0) {
                    try {
                        // Each element is a full ViaStationType encoding, so this recurses through
                        // any stations nested inside it.
                        length += ViaStationType.encodeValue(coder, strm, pValue.elements.get(i));
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "ViaStationType", i);
                        throw wrapped;
                    }
                    remaining -= 1;
                    fragmentLength -= 1;
                    i += 1;
                    // Unfragmented case: for 3 elements, one determinant is written for 3 and
                    // fragmentLength starts at 3. The loop runs three times, and this branch never
                    // fires because moreFrags is false.
                    if (fragmentLength == 0 && moreFrags) {
                        // With fragmentation, a new determinant for the elements still left is
                        // written as soon as the current fragment is used up. When that
                        // determinant is the final one, fragmentLength covers all remaining
                        // elements.
                        length += coder.encodeLengthDeterminant(remaining, strm);
                        moreFrags = coder.moreFragments();
                        if (moreFrags) {
                            fragmentLength = coder.fragmentLength();
                        } else {
                            fragmentLength = remaining;
                        }
                    }
                }
                // The total includes every determinant written plus each element's reported
                // length.
                return length;
            }

            catch (Throwable ex) {
                throw rethrow(ex);
            }
        }

        /** This method implements the PER variant Decoding rules for this type. */
        public static AlternativeRoutes decodeValue(PerCoder coder, InputBitStream strm, AlternativeRoutes pValue)
                throws IOException, DecoderException, DecodeFailedException {
            try {
                // Decode the length determinant for the fragmented length
                int sz = coder.decodeLengthDeterminant(strm, -1);
                // fragmentSize keeps the most recent determinant so it can be passed back to the
                // coder when the next fragment length is read.
                int fragmentSize = sz;
                boolean moreFrags = coder.moreFragments();
                // An existing list is cleared and reused, so stale elements from an earlier decode
                // never survive. A new list is sized from the first fragment's count.
                if (pValue.elements != null) {
                    pValue.elements.clear();
                } else {
                    pValue.elements = new ArrayList(sz);
                }
                // i counts elements across all fragments for the error context, while sz counts
                // down within the current fragment. The loop ends when a fragment is used up and
                // no further fragment follows.
                for (int i = 0; sz > 0; i++) {
                    try {
                        ViaStationType element = new ViaStationType();
                        // The element is added before it is decoded. If decoding fails, the list
                        // still holds that partly filled element at its end when the exception
                        // propagates.
                        pValue.elements.add(element);
                        ViaStationType.decodeValue(coder, strm, element);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "ViaStationType", i);
                        throw wrapped;
                    }
                    sz -= 1;
                    // For example, one unfragmented determinant of 2 leaves moreFrags false, so sz
                    // reaches 0 and the loop ends after two elements.
                    if (sz == 0 && moreFrags) {
                        fragmentSize = coder.decodeLengthDeterminant(strm, fragmentSize);
                        moreFrags = coder.moreFragments();
                        sz = fragmentSize;
                    }
                }
                return pValue;
            }

            catch (Throwable ex) {
                throw rethrow(ex);
            }
        }

        // Select the proper abstractEqualTo method
        @Override
        public boolean abstractEqualTo(AbstractData pThat) {
            return equalTo((AlternativeRoutes) pThat);
        }

        @Override
        public int hashCode() {
            int h = 7;
            // Hashes the list itself, which under the List contract combines each element's
            // hashCode in order. A null list gives 79 * 7 = 553.
            h = 79 * h + (this.elements != null ? ((java.lang.Object) this.elements).hashCode() : 0);
            return h;
        }

        @Override
        public AlternativeRoutes clone() {
            AlternativeRoutes pThat = (AlternativeRoutes) super.clone();
            // Copies into a new list with each element cloned, so the copy's list can change
            // independently. A null elements list throws NullPointerException here.
            pThat.elements = new ArrayList(this.elements.size());
            java.util.Iterator iter = this.elements.iterator();
            while (iter.hasNext()) {
                ViaStationType va = (ViaStationType) iter.next();
                pThat.elements.add(va.clone());
            }
            return pThat;
        }

        // Select the proper equalTo(SequenceOf) method
        @Override
        public boolean equalTo(SequenceOf pThat) {
            return equalTo((AlternativeRoutes) pThat);
        }

        /** Equality code for this type. */
        public boolean equalTo(AlternativeRoutes pThat) {
            // Compare the fields of this object
            int mySize = this.getSize();
            // Lists of different length are unequal without comparing elements. Otherwise elements
            // are compared pairwise in order, so the same stations in a different order are
            // unequal.
            int thatSize = pThat.getSize();
            if (mySize != thatSize) {
                return false;
            }
            for (int j = 0; j < mySize; j++) {
                if (!this.get(j).equalTo(pThat.get(j))) {
                    return false;
                }
            }
            // This object's field values were all equal to the passed in object's
            return true;
        }

        // Rethrows any throwable unchanged without declaring checked exceptions
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            // The unchecked cast is erased at runtime, so the original throwable is thrown as it
            // is while the compiler treats it as unchecked. Callers write throw rethrow(ex) so the
            // compiler also sees that control cannot continue.
            throw (T) t;
        }
    }

    /**
     * This class is used to represent the type CarrierNum.
     * The constructors that should be used to initialize this class are:
     * - CarrierNum()
     * - CarrierNum(INTEGER[] values)
     */
    public static class CarrierNum extends SequenceOf<INTEGER> {
        public CarrierNum() {
            super();
        }

        public CarrierNum(INTEGER[] value) {
            super(value);
        }

        /** This method implements the PER variant Encoding rules for this type. */
        public static int encodeValue(PerCoder coder, OutputBitStream strm, CarrierNum pValue)
                throws IOException, EncoderException, EncodeFailedException {
            try {
                // Same fragmented length scheme as AlternativeRoutes.encodeValue, but each element
                // is a constrained integer instead of a nested station.
                int remaining = pValue.elements.size();
                int fragmentLength;
                int length = 0;
                length += coder.encodeLengthDeterminant(remaining, strm);
                boolean moreFrags = coder.moreFragments();
                if (moreFrags) {
                    fragmentLength = coder.fragmentLength();
                } else {
                    fragmentLength = remaining;
                }
                int i = 0;
                while (remaining > 0) {
                    try {
                        // Range checking code (enabled)
                        long carrier = pValue.elements.get(i).longValue();
                        // Each element must lie in 1..32000. For example, 0 or 32001 fails with a
                        // value-range error tagged with the element index i, after earlier
                        // elements have already been written.
                        if (carrier < 1 || carrier > 32000) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, carrier);
                        }
                        length += coder.encodeConstrainedWholeNumber(carrier, 1, 32000, strm);
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    remaining -= 1;
                    fragmentLength -= 1;
                    i += 1;
                    if (fragmentLength == 0 && moreFrags) {
                        length += coder.encodeLengthDeterminant(remaining, strm);
                        moreFrags = coder.moreFragments();
                        if (moreFrags) {
                            fragmentLength = coder.fragmentLength();
                        } else {
                            fragmentLength = remaining;
                        }
                    }
                }
                return length;
            }

            catch (Throwable ex) {
                throw rethrow(ex);
            }
        }

        /** This method implements the PER variant Decoding rules for this type. */
        public static CarrierNum decodeValue(PerCoder coder, InputBitStream strm, CarrierNum pValue)
                throws IOException, DecoderException, DecodeFailedException {
            try {
                // Decode the length determinant for the fragmented length
                int sz = coder.decodeLengthDeterminant(strm, -1);
                int fragmentSize = sz;
                boolean moreFrags = coder.moreFragments();
                if (pValue.elements != null) {
                    pValue.elements.clear();
                } else {
                    pValue.elements = new ArrayList(sz);
                }
                for (int i = 0; sz > 0; i++) {
                    try {
                        // A new INTEGER is built for every element and added only after a
                        // successful decode, so a failure leaves no partly filled element in the
                        // list.
                        INTEGER element = new INTEGER();
                        // Decode the value as a long.
                        long carrier = coder.decodeConstrainedWholeNumber(strm, 1, 32000);
                        // Range checking code (enabled)
                        if (carrier > 32000) {
                            // Only the upper bound is rechecked; the lower bound of 1 is passed to
                            // the coder.
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, carrier);
                        }
                        // Set the built in value in the object
                        element.setValue(carrier);
                        pValue.elements.add(element);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    sz -= 1;
                    if (sz == 0 && moreFrags) {
                        fragmentSize = coder.decodeLengthDeterminant(strm, fragmentSize);
                        moreFrags = coder.moreFragments();
                        sz = fragmentSize;
                    }
                }
                return pValue;
            }

            catch (Throwable ex) {
                throw rethrow(ex);
            }
        }

        // Select the proper abstractEqualTo method
        @Override
        public boolean abstractEqualTo(AbstractData pThat) {
            return equalTo((CarrierNum) pThat);
        }

        @Override
        public int hashCode() {
            int h = 7;
            h = 79 * h + (this.elements != null ? ((java.lang.Object) this.elements).hashCode() : 0);
            return h;
        }

        @Override
        public CarrierNum clone() {
            CarrierNum pThat = (CarrierNum) super.clone();
            // Each INTEGER is cloned into a new list, so the copy's list can change independently
            // of the original.
            pThat.elements = new ArrayList(this.elements.size());
            java.util.Iterator iter = this.elements.iterator();
            while (iter.hasNext()) {
                INTEGER va = (INTEGER) iter.next();
                pThat.elements.add(va.clone());
            }
            return pThat;
        }

        // Select the proper equalTo(SequenceOf) method
        @Override
        public boolean equalTo(SequenceOf pThat) {
            return equalTo((CarrierNum) pThat);
        }

        /** Equality code for this type. */
        public boolean equalTo(CarrierNum pThat) {
            // Compare the fields of this object
            int mySize = this.getSize();
            int thatSize = pThat.getSize();
            if (mySize != thatSize) {
                return false;
            }
            for (int j = 0; j < mySize; j++) {
                // Elements are compared pairwise in order after the sizes have been checked to
                // match.
                if (!this.get(j).equalTo(pThat.get(j))) {
                    return false;
                }
            }
            // This object's field values were all equal to the passed in object's
            return true;
        }

        // Rethrows any throwable unchanged without declaring checked exceptions
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * This class is used to represent the type CarrierIA5.
     * The constructors that should be used to initialize this class are:
     * - CarrierIA5()
     * - CarrierIA5(IA5String[] values)
     */
    public static class CarrierIA5 extends SequenceOf<IA5String> {
        public CarrierIA5() {
            super();
        }

        public CarrierIA5(IA5String[] value) {
            super(value);
        }

        /** This method implements the PER variant Encoding rules for this type. */
        public static int encodeValue(PerCoder coder, OutputBitStream strm, CarrierIA5 pValue)
                throws IOException, EncoderException, EncodeFailedException {
            try {
                // Same fragmented length scheme as the other list types; each element is coded as
                // an IA5 string.
                int remaining = pValue.elements.size();
                int fragmentLength;
                int length = 0;
                length += coder.encodeLengthDeterminant(remaining, strm);
                boolean moreFrags = coder.moreFragments();
                if (moreFrags) {
                    fragmentLength = coder.fragmentLength();
                } else {
                    fragmentLength = remaining;
                }
                int i = 0;
                while (remaining > 0) {
                    try {
                        String carrier = pValue.elements.get(i).stringValue();
                        // _cEPAInfo_element, declared below, is the same IA5 permitted-alphabet
                        // info used for stationIA5.
                        length += PerKMCString.encode(coder, carrier, _cEPAInfo_element, strm);
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "IA5String", i);
                        throw wrapped;
                    }
                    remaining -= 1;
                    fragmentLength -= 1;
                    i += 1;
                    if (fragmentLength == 0 && moreFrags) {
                        length += coder.encodeLengthDeterminant(remaining, strm);
                        moreFrags = coder.moreFragments();
                        if (moreFrags) {
                            fragmentLength = coder.fragmentLength();
                        } else {
                            fragmentLength = remaining;
                        }
                    }
                }
                return length;
            }

            catch (Throwable ex) {
                throw rethrow(ex);
            }
        }

        /**
         * Because it is static final, it is initialized with the class before any coding method
         * runs, even though it is declared after encodeValue.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        /** This method implements the PER variant Decoding rules for this type. */
        public static CarrierIA5 decodeValue(PerCoder coder, InputBitStream strm, CarrierIA5 pValue)
                throws IOException, DecoderException, DecodeFailedException {
            try {
                // Decode the length determinant for the fragmented length
                int sz = coder.decodeLengthDeterminant(strm, -1);
                int fragmentSize = sz;
                boolean moreFrags = coder.moreFragments();
                if (pValue.elements != null) {
                    pValue.elements.clear();
                } else {
                    pValue.elements = new ArrayList(sz);
                }
                for (int i = 0; sz > 0; i++) {
                    try {
                        // The string is decoded first and added only on success, so a failure
                        // leaves no partial element in the list.
                        String carrier = PerKMCString.decode(coder, strm, -1, _cEPAInfo_element);
                        IA5String element = new IA5String(carrier);
                        pValue.elements.add(element);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "IA5String", i);
                        throw wrapped;
                    }
                    sz -= 1;
                    if (sz == 0 && moreFrags) {
                        fragmentSize = coder.decodeLengthDeterminant(strm, fragmentSize);
                        moreFrags = coder.moreFragments();
                        sz = fragmentSize;
                    }
                }
                return pValue;
            }

            catch (Throwable ex) {
                throw rethrow(ex);
            }
        }

        // Select the proper abstractEqualTo method
        @Override
        public boolean abstractEqualTo(AbstractData pThat) {
            return equalTo((CarrierIA5) pThat);
        }

        @Override
        public int hashCode() {
            int h = 7;
            h = 79 * h + (this.elements != null ? ((java.lang.Object) this.elements).hashCode() : 0);
            return h;
        }

        @Override
        public CarrierIA5 clone() {
            CarrierIA5 pThat = (CarrierIA5) super.clone();
            pThat.elements = new ArrayList(this.elements.size());
            java.util.Iterator iter = this.elements.iterator();
            while (iter.hasNext()) {
                IA5String va = (IA5String) iter.next();
                // Each IA5String is cloned into the new list.
                pThat.elements.add(va.clone());
            }
            return pThat;
        }

        // Select the proper equalTo(SequenceOf) method
        @Override
        public boolean equalTo(SequenceOf pThat) {
            return equalTo((CarrierIA5) pThat);
        }

        /** Equality code for this type. */
        public boolean equalTo(CarrierIA5 pThat) {
            // Compare the fields of this object
            int mySize = this.getSize();
            int thatSize = pThat.getSize();
            if (mySize != thatSize) {
                return false;
            }
            for (int j = 0; j < mySize; j++) {
                if (!this.get(j).equalTo(pThat.get(j))) {
                    return false;
                }
            }
            // This object's field values were all equal to the passed in object's
            return true;
        }

        // Rethrows any throwable unchanged without declaring checked exceptions
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * This class is used to represent the type Route.
     * The constructors that should be used to initialize this class are:
     * - Route()
     * - Route(ViaStationType[] values)
     */
    public static class Route extends SequenceOf<ViaStationType> {
        public Route() {
            super();
        }

        public Route(ViaStationType[] value) {
            super(value);
        }

        /** This method implements the PER variant Encoding rules for this type. */
        public static int encodeValue(PerCoder coder, OutputBitStream strm, Route pValue)
                throws IOException, EncoderException, EncodeFailedException {
            try {
                // Coded exactly like AlternativeRoutes.encodeValue. The two list types differ only
                // in which ViaStationType field holds them.
                int remaining = pValue.elements.size();
                int fragmentLength;
                int length = 0;
                length += coder.encodeLengthDeterminant(remaining, strm);
                boolean moreFrags = coder.moreFragments();
                if (moreFrags) {
                    fragmentLength = coder.fragmentLength();
                } else {
                    fragmentLength = remaining;
                }
                int i = 0;
                while (remaining > 0) {
                    try {
                        length += ViaStationType.encodeValue(coder, strm, pValue.elements.get(i));
                    } catch (Exception e) {
                        VisitorException wrapped = EncoderException.wrapException(e);
                        wrapped.appendElementContext(null, "ViaStationType", i);
                        throw wrapped;
                    }
                    remaining -= 1;
                    fragmentLength -= 1;
                    i += 1;
                    if (fragmentLength == 0 && moreFrags) {
                        length += coder.encodeLengthDeterminant(remaining, strm);
                        moreFrags = coder.moreFragments();
                        if (moreFrags) {
                            fragmentLength = coder.fragmentLength();
                        } else {
                            fragmentLength = remaining;
                        }
                    }
                }
                return length;
            }

            catch (Throwable ex) {
                throw rethrow(ex);
            }
        }

        /** This method implements the PER variant Decoding rules for this type. */
        public static Route decodeValue(PerCoder coder, InputBitStream strm, Route pValue)
                throws IOException, DecoderException, DecodeFailedException {
            try {
                // Decode the length determinant for the fragmented length
                int sz = coder.decodeLengthDeterminant(strm, -1);
                int fragmentSize = sz;
                boolean moreFrags = coder.moreFragments();
                if (pValue.elements != null) {
                    pValue.elements.clear();
                } else {
                    pValue.elements = new ArrayList(sz);
                }
                for (int i = 0; sz > 0; i++) {
                    try {
                        ViaStationType element = new ViaStationType();
                        // As in AlternativeRoutes, the element is added before decoding, so a
                        // failure leaves it partly filled at the end of the list.
                        pValue.elements.add(element);
                        ViaStationType.decodeValue(coder, strm, element);
                    } catch (Exception e) {
                        VisitorException wrapped = DecoderException.wrapException(e);
                        wrapped.appendElementContext(null, "ViaStationType", i);
                        throw wrapped;
                    }
                    sz -= 1;
                    if (sz == 0 && moreFrags) {
                        fragmentSize = coder.decodeLengthDeterminant(strm, fragmentSize);
                        moreFrags = coder.moreFragments();
                        sz = fragmentSize;
                    }
                }
                return pValue;
            }

            catch (Throwable ex) {
                throw rethrow(ex);
            }
        }

        // Select the proper abstractEqualTo method
        @Override
        public boolean abstractEqualTo(AbstractData pThat) {
            return equalTo((Route) pThat);
        }

        @Override
        public int hashCode() {
            int h = 7;
            h = 79 * h + (this.elements != null ? ((java.lang.Object) this.elements).hashCode() : 0);
            return h;
        }

        @Override
        public Route clone() {
            Route pThat = (Route) super.clone();
            // Deep-copies the list by cloning each nested ViaStationType, which in turn clones its
            // own fields and lists.
            pThat.elements = new ArrayList(this.elements.size());
            java.util.Iterator iter = this.elements.iterator();
            while (iter.hasNext()) {
                ViaStationType va = (ViaStationType) iter.next();
                pThat.elements.add(va.clone());
            }
            return pThat;
        }

        // Select the proper equalTo(SequenceOf) method
        @Override
        public boolean equalTo(SequenceOf pThat) {
            return equalTo((Route) pThat);
        }

        /** Equality code for this type. */
        public boolean equalTo(Route pThat) {
            // Compare the fields of this object
            int mySize = this.getSize();
            int thatSize = pThat.getSize();
            if (mySize != thatSize) {
                return false;
            }
            for (int j = 0; j < mySize; j++) {
                if (!this.get(j).equalTo(pThat.get(j))) {
                    return false;
                }
            }
            // This object's field values were all equal to the passed in object's
            return true;
        }

        // Rethrows any throwable unchanged without declaring checked exceptions
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Outer-class copy of the same rethrow helper, used by ViaStationType.encodeValue and
        // decodeValue; each nested class has its own private copy.
        throw (T) t;
    }
}
