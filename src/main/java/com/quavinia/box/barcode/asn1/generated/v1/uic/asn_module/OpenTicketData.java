/*
 * Holds one open-ticket record as an ASN.1 SEQUENCE value and converts it to and from a
 * packed-encoding bit stream. decodeValue reads an extension bit and 40 presence bits, then each
 * present member in a fixed order. encodeValue writes the same preamble and members in the same
 * order and returns the number of bits written. stationCodeTable, validFromDay, validUntilDay and
 * classCode have defaults that the getters, equalTo and printValue fall back on when the field is
 * null. Nested static classes code the list-valued members with fragment-aware length handling,
 * deep clones and element-wise equality, and failures are rethrown unchanged with the failing
 * field or element named.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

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
import com.obvivia.asn1.SequenceOf;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each member is a public field that is null when absent, except returnIncluded, which has no
 * presence bit. The getX, hasX, deleteX and setX methods below only read or assign those fields,
 * so code elsewhere may also touch the fields directly and get the same effect.
 */
public class OpenTicketData extends Sequence
{
    /**
     * Optional IA5 string, null when absent. It is coded by PerKMCString with the shared IA5
     * coding info and no size bounds, and decodeValue stores a new IA5String here on every decode
     * instead of refilling the old one.
     */
    public IA5String fromStationIA5;

    /**
     * Optional free text, null when absent. It is written with PerUTF8.encode2 and read back with
     * PerUTF8.decode2, and no length limit is passed in either direction.
     */
    public UTF8String16 fromStationNameUTF8;

    /**
     * Coded like fromStationNameUTF8. Its presence bit is the fifteenth after the extension bit,
     * so it must stay in that slot in both encodeValue and decodeValue.
     */
    public UTF8String16 toStationNameUTF8;

    /**
     * Optional number held to 1..9999999 in both directions. encodeValue refuses 0 or 10000000
     * with _valueRange before writing anything, and decodeValue refuses a decoded value above
     * 9999999.
     */
    public INTEGER fromStationNum;

    /**
     * Same 1..9999999 range and the same checks as fromStationNum. It is null when absent.
     */
    public INTEGER toStationNum;

    /**
     * Optional, held to 0..65535 by encodeValue and decodeValue. 0 is therefore a legal present
     * value here, unlike productOwnerNum, whose range starts at 1.
     */
    public INTEGER productIdNum;

    /**
     * Optional, held to 1..32000. The same range is enforced on every element of CarrierNum,
     * IncludedServiceBrands and ExcludedServiceBrands.
     */
    public INTEGER productOwnerNum;

    /**
     * Optional and unconstrained. It is written with encodeUnconstrainedWholeNumber, and this
     * class makes no range check on it, so any long value reaches the coder.
     */
    public INTEGER referenceNum;

    /**
     * The one mandatory member: it has no presence bit and is always written and read as a single
     * bit. encodeValue, clone and equalTo dereference it without a null check, so it must be set
     * before any of them runs on an object built with the no-argument constructor.
     */
    public BOOLEAN returnIncluded;


    /**
     * All six EPAInfo constants below resolve through this chain to the one IA5StringPAInfo.paInfo
     * instance. Each initializer names only a constant declared above it, as Java requires for
     * simple-name references in static initializers, so reordering the chain would not compile.
     */
    public static final EPAInfo                     _cEPAInfo_referenceIA5                      = IA5StringPAInfo.paInfo;

    public static final EPAInfo                     _cEPAInfo_productOwnerIA5                   = _cEPAInfo_referenceIA5;

    public static final EPAInfo                     _cEPAInfo_productIdIA5                      = _cEPAInfo_productOwnerIA5;

    public static final EPAInfo                     _cEPAInfo_fromStationIA5                    = _cEPAInfo_productIdIA5;

    public static final EPAInfo                     _cEPAInfo_toStationIA5                      = _cEPAInfo_fromStationIA5;

    /**
     * serviceLevel shares this coding info with the other IA5 strings. It is the only string coded
     * with the size bounds 1 and 2.
     */
    public static final EPAInfo                     _cEPAInfo_serviceLevel                      = _cEPAInfo_toStationIA5;

    /**
     * Optional, with default stationUIC. When null, getStationCodeTable, equalTo and printValue
     * use stationCodeTable__default. On the wire it is an enumerator index in 0..4.
     */
    public CodeTableType            stationCodeTable;

    /**
     * Optional day value held to -1..700, with default 0. A null field reads as 0 through
     * getValidFromDay and compares equal to a present 0 in equalTo.
     */
    public INTEGER                  validFromDay;

    /**
     * Optional, held to 0..1439 in both directions. It has no default, so a null field makes
     * getValidFromTime throw.
     */
    public INTEGER                  validFromTime;

    /**
     * Optional, held to -60..60, a span of 121 values. It has no default.
     */
    public INTEGER                  validFromUTCOffset;

    /**
     * Optional, held to -1..370, a narrower upper bound than validFromDay's 700, with default 0.
     */
    public INTEGER                  validUntilDay;

    /**
     * Optional, 0..1439 like validFromTime. It has no default.
     */
    public INTEGER                  validUntilTime;

    /**
     * Optional, -60..60 like validFromUTCOffset. It has no default.
     */
    public INTEGER                  validUntilUTCOffset;

    /**
     * Shared static defaults. encodeValue marks a field present whenever it is non-null, even when
     * it equals its default, and a strict decoder refuses an encoded field equal to its default.
     * To leave a defaulted field out of the encoding it must be null, which deleteX achieves.
     */
    public static final CodeTableType stationCodeTable__default = CodeTableType.stationUIC;
    /**
     * The default for validFromDay is 0. getValidFromDay returns it when the field is null, and
     * setValidFromDayToDefault stores a clone of it.
     */
    public static final INTEGER    validFromDay__default        = new INTEGER(0);

    /**
     * The default for validUntilDay is also 0, used in the same places as validFromDay__default.
     */
    public static final INTEGER    validUntilDay__default       = new INTEGER(0);

    /**
     * The default class is TravelClassType.second. getClassCode returns a clone of it, while
     * setClassCodeToDefault stores this instance itself.
     */
    public static final TravelClassType classCode__default      = TravelClassType.second;

    /**
     * Optional IA5 string. It is the second presence bit and the second member on the wire, right
     * after referenceNum.
     */
    public IA5String referenceIA5;

    /**
     * Optional IA5 string, coded like referenceIA5 and placed right after productOwnerNum.
     */
    public IA5String productOwnerIA5;

    /**
     * Optional IA5 string, placed right after productIdNum.
     */
    public IA5String productIdIA5;

    /**
     * Optional IA5 string, placed right after toStationNum.
     */
    public IA5String toStationIA5;

    /**
     * Optional extensible enumeration with default second. Root enumerators have indexes 0..11.
     * decodeValue turns any extension index into unknownEnumerator, which encodeValue refuses to
     * write.
     */
    public TravelClassType classCode;

    /**
     * Optional list whose elements are each held to 0..370. ActivatedDay does the coding.
     */
    public ActivatedDay activatedDay;

    /**
     * Optional list of numbers, each 1..32000. It is coded by CarrierNum.
     */
    public CarrierNum carrierNum;

    /**
     * Optional list of IA5 strings with no size bounds. It is coded by CarrierIA5.
     */
    public CarrierIA5 carrierIA5;

    /**
     * Optional IA5 string of length 1 or 2. encodeValue checks getSize before writing, and
     * decodeValue passes the same bounds to PerKMCString.
     */
    public IA5String serviceLevel;

    /**
     * Optional list with elements in 1..32000. It is coded by IncludedServiceBrands.
     */
    public IncludedServiceBrands includedServiceBrands;

    /**
     * Optional list with elements in 1..32000, coded by ExcludedServiceBrands in the same way as
     * includedServiceBrands.
     */
    public ExcludedServiceBrands excludedServiceBrands;

    /**
     * Optional list with elements in 0..31. It is coded by IncludedTransportType.
     */
    public IncludedTransportType includedTransportType;

    /**
     * Optional list with elements in 0..31, coded by ExcludedTransportType.
     */
    public ExcludedTransportType excludedTransportType;

    /**
     * Optional list of TariffType values. Each element codes itself through TariffType.encodeValue
     * and TariffType.decodeValue.
     */
    public Tariffs tariffs;

    /**
     * Optional and unconstrained, like referenceNum. No range is checked in this class.
     */
    public INTEGER price;

    /**
     * Optional list of VatDetailType values. It is coded by VatDetail.
     */
    public VatDetail vatDetail;

    /**
     * Optional list of IncludedOpenTicketType values. printValue prints these elements field by
     * field instead of calling their own printValue.
     */
    public IncludedAddOns includedAddOns;

    /**
     * Optional nested value. It codes itself through LuggageRestrictionType.encodeValue and
     * LuggageRestrictionType.decodeValue.
     */
    public LuggageRestrictionType luggage;

    /**
     * Optional nested value, coded by ReturnRouteDescriptionType. It is placed right after
     * validRegion on the wire.
     */
    public ReturnRouteDescriptionType returnDescription;

    /**
     * Optional list of RegionalValidityType values. It is coded by ValidRegion.
     */
    public ValidRegion validRegion;

    /**
     * Optional UTF-8 text coded like the station names. Its presence bit precedes validRegion's,
     * and its value is written before validRegion too.
     */
    public UTF8String16 validRegionDesc;

    /**
     * Optional UTF-8 text. It is placed after vatDetail and before includedAddOns on the wire.
     */
    public UTF8String16 infoText;

    /**
     * An ordinary optional member coded by ExtensionData. It is separate from the sequence's own
     * extension bit, whose additions decodeValue skips after this member.
     */
    public ExtensionData extension;

    /**
     * Optional and unconstrained. It is read and written right after extIssuerId and before
     * returnIncluded.
     */
    public INTEGER issuerAutorizationId;

    /**
     * Optional and unconstrained. It is the seventh presence bit, ahead of issuerAutorizationId.
     */
    public INTEGER extIssuerId;

    /**
     * Leaves every field null, returnIncluded included. That field must be set before encodeValue,
     * clone or equalTo is called on the object.
     */
    public OpenTicketData()
    {
    }



   /**
    * Decodes the data elements for the members of this sequence using the
    * packed encoding rules. 
    */
   public static OpenTicketData decodeValue(final PerCoder coder, final InputBitStream strm, final OpenTicketData o)
                  throws IOException, DecoderException, DecodeFailedException {
      // Every Throwable from the body, including the field-context wrappers, reaches the outer
      // catch and is rethrown as is by rethrow$, so callers see the wrapped exception without a
      // further layer.
      try {
         // When this bit is set, extension additions follow the last root member and are handled
         // by the block after extension.
         boolean _rExt = strm.readBit();                // decode extension preamble bit
         // presence bits of the optional root fields, in field order
         boolean _rRef = strm.readBit();                // referenceNum
         boolean _rRIA5 = strm.readBit();               // referenceIA5
         boolean _rPON = strm.readBit();                // productOwnerNum
         boolean _rPOIA5 = strm.readBit();              // productOwnerIA5
         boolean _rPIN = strm.readBit();                // productIdNum
         boolean _rPIIA5 = strm.readBit();              // productIdIA5
         boolean _rEII = strm.readBit();                // extIssuerId
         boolean _rII = strm.readBit();                 // issuerAutorizationId
         boolean _rST = strm.readBit();                 // stationCodeTable
         boolean _rFSNUM = strm.readBit();              // fromStationNum
         boolean _rFSA5 = strm.readBit();               // fromStationIA5
         boolean _rTSNUM = strm.readBit();              // toStationNum
         boolean _rTSA5 = strm.readBit();               // toStationIA5
         boolean _rFSNAME = strm.readBit();             // fromStationNameUTF8
         boolean _rTSNAME = strm.readBit();             // toStationNameUTF8
         boolean _rRD = strm.readBit();                 // validRegionDesc
         boolean _rVR = strm.readBit();                 // validRegion
         boolean _rRTDS = strm.readBit();               // returnDescription
         boolean _rVFD = strm.readBit();                // validFromDay
         boolean _rVFT = strm.readBit();                // validFromTime
         boolean _rVFUO = strm.readBit();               // validFromUTCOffset
         boolean _rVUD = strm.readBit();                // validUntilDay
         boolean _rVUT = strm.readBit();                // validUntilTime
         boolean _rVUUO = strm.readBit();               // validUntilUTCOffset
         boolean _rAD = strm.readBit();                 // activatedDay
         boolean _rCC = strm.readBit();                 // classCode
         boolean _rSL = strm.readBit();                 // serviceLevel
         boolean _rCNUM = strm.readBit();               // carrierNum
         boolean _rCIA5 = strm.readBit();               // carrierIA5
         boolean _rISB = strm.readBit();                // includedServiceBrands
         boolean _rESB = strm.readBit();                // excludedServiceBrands
         boolean _rTAR = strm.readBit();                // tariffs
         boolean _rPRI = strm.readBit();                // price
         boolean _rVATD = strm.readBit();               // vatDetail
         boolean _rIT = strm.readBit();                 // infoText
         boolean _rIAO = strm.readBit();                // includedAddOns
         boolean _rLUG = strm.readBit();                // luggage
         boolean _rITT = strm.readBit();                // includedTransportType
         boolean _rETT = strm.readBit();                // excludedTransportType
         boolean _rEXT = strm.readBit();                // extension
         // Absent members are set to null rather than left alone, so an object passed in for reuse
         // loses values from an earlier decode. Present INTEGER members keep their existing holder
         // and only have its value replaced.
         if (_rRef) {
            try {
               // decode field "referenceNum" of type "INTEGER"
               {
                  // Only allocated when the reused object has no holder yet. A holder from an
                  // earlier decode is overwritten in place.
                  if (o.referenceNum == null) {
                     o.referenceNum = new INTEGER();         // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  o.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(strm));
               }
            }
            catch (Exception e) {
               // wrapException turns whatever was thrown into a VisitorException, and
               // appendFieldContext records the member name and type, so a failure reports which
               // member of this sequence was being read.
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("referenceNum", "INTEGER");
               throw _thrown;
            }
         }
         else {
            // Clears a referenceNum left over from an earlier decode into the same object.
            o.referenceNum = null;
         }
         
         if (_rRIA5) {
            try {
               // decode field "referenceIA5" of type "IA5String"
               {
                  // A new IA5String is built each time. The call passes -1 where serviceLevel's
                  // call passes the bounds 1 and 2.
                  o.referenceIA5 = new IA5String(PerKMCString.decode(coder, strm, -1, _cEPAInfo_referenceIA5));
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("referenceIA5", "IA5String");
               throw _thrown;
            }
         }
         else {
            o.referenceIA5 = null;
         }
         
         // productOwnerNum follows referenceIA5 because the members are read in the same order as
         // their presence bits.
         if (_rPON) {
            try {
               // decode field "productOwnerNum" of type "INTEGER"
               {
                  if (o.productOwnerNum == null) {
                     o.productOwnerNum = new INTEGER();      // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, 1L, 32000L);
                  // The bits for a range of 32000 values can carry offsets above 31999, so a
                  // decoded value above 32000 is possible and is refused with _valueRange. The
                  // lower bound is not tested again here.
                  if (value > 32000L) {
                     throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                  }
                  o.productOwnerNum.setValue(value);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("productOwnerNum", "INTEGER");
               throw _thrown;
            }
         }
         else {
            o.productOwnerNum = null;
         }
         
         // Read right after productOwnerNum. Moving either read would shift every later member in
         // the stream.
         if (_rPOIA5) {
            try {
               // decode field "productOwnerIA5" of type "IA5String"
               {
                  o.productOwnerIA5 = new IA5String(PerKMCString.decode(coder, strm, -1, _cEPAInfo_productOwnerIA5));
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("productOwnerIA5", "IA5String");
               throw _thrown;
            }
         }
         else {
            o.productOwnerIA5 = null;
         }
         
         // Range 0..65535. The check on the next value mirrors the one for productOwnerNum.
         if (_rPIN) {
            try {
               // decode field "productIdNum" of type "INTEGER"
               {
                  if (o.productIdNum == null) {
                     o.productIdNum = new INTEGER();         // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, 0L, 65535L);
                  // Any decoded value over 65535 is refused with _valueRange and gets the
                  // productIdNum field context from the catch below.
                  if (value > 65535L) {
                     throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                  }
                  o.productIdNum.setValue(value);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("productIdNum", "INTEGER");
               throw _thrown;
            }
         }
         else {
            o.productIdNum = null;
         }
         
         if (_rPIIA5) {
            try {
               // decode field "productIdIA5" of type "IA5String"
               {
                  o.productIdIA5 = new IA5String(PerKMCString.decode(coder, strm, -1, _cEPAInfo_productIdIA5));
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("productIdIA5", "IA5String");
               throw _thrown;
            }
         }
         else {
            o.productIdIA5 = null;
         }
         
         // extIssuerId is read before issuerAutorizationId, in the same order as the presence bits
         // and encodeValue. Swapping the two would misalign every later member.
         if (_rEII) {
            try {
               // decode field "extIssuerId" of type "INTEGER"
               {
                  if (o.extIssuerId == null) {
                     o.extIssuerId = new INTEGER();          // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  o.extIssuerId.setValue(coder.decodeUnconstrainedWholeNumber(strm));
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("extIssuerId", "INTEGER");
               throw _thrown;
            }
         }
         else {
            o.extIssuerId = null;
         }
         
         // The last optional member before the mandatory returnIncluded.
         if (_rII) {
            try {
               // decode field "issuerAutorizationId" of type "INTEGER"
               {
                  if (o.issuerAutorizationId == null) {
                     o.issuerAutorizationId = new INTEGER(); // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  o.issuerAutorizationId.setValue(coder.decodeUnconstrainedWholeNumber(strm));
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("issuerAutorizationId", "INTEGER");
               throw _thrown;
            }
         }
         else {
            o.issuerAutorizationId = null;
         }
         
         // No presence test here: the mandatory boolean always occupies one bit, between
         // issuerAutorizationId and stationCodeTable.
         try {
            // decode field "returnIncluded" of type "BOOLEAN"
            {
               if (o.returnIncluded == null) {
                  o.returnIncluded = new BOOLEAN();       // allocate memory object
               }
               
               // call decoder for type "BOOLEAN"
               o.returnIncluded.setValue(strm.readBit());
            }
         }
         catch (Exception e) {
            VisitorException _thrown = DecoderException.wrapException(e);
            _thrown.appendFieldContext("returnIncluded", "BOOLEAN");
            throw _thrown;
         }
         
         // stationCodeTable is the first member after returnIncluded. Its presence bit is the
         // ninth after the extension bit.
         if (_rST) {
            try {
               // decode field "stationCodeTable" of type "CodeTableType"
               {
                  int index;
                  // The index range 0..4 covers five enumerators. The bits for it can carry 5 to 7
                  // as well, which the next test refuses as _not_enumerated.
                  index = (int) coder.decodeConstrainedWholeNumber(strm, 0L, 4L);
                  if (index < 0 || index > 4) {
                     throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                  }
                  // The decoded index selects the enumerator, so index 0 yields CodeTableType's
                  // first constant.
                  o.stationCodeTable = CodeTableType.valueAt(index);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("stationCodeTable", "CodeTableType");
               throw _thrown;
            }
            // Under strict coding an explicitly encoded default is invalid: a present stationUIC
            // is refused even though it decoded correctly. This check sits outside the try, so its
            // error carries no field context from appendFieldContext.
            if (coder.isStrictCodingEnabled()) {
               if (o.stationCodeTable.abstractEqualTo(stationCodeTable__default)) {
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
               }
            }
         }
         else {
            // When absent, the field stays null and getStationCodeTable supplies a copy of
            // stationUIC.
            o.stationCodeTable = null;
         }
         
         // Station numbers come next, each with its IA5 alternative right after it:
         // fromStationNum, fromStationIA5, toStationNum, toStationIA5.
         if (_rFSNUM) {
            try {
               // decode field "fromStationNum" of type "INTEGER"
               {
                  if (o.fromStationNum == null) {
                     o.fromStationNum = new INTEGER();       // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, 1L, 9999999L);
                  // A value of 10000000 or more is refused. The same bound is checked by
                  // encodeValue before writing.
                  if (value > 9999999L) {
                     throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                  }
                  o.fromStationNum.setValue(value);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("fromStationNum", "INTEGER");
               throw _thrown;
            }
         }
         else {
            o.fromStationNum = null;
         }
         
         if (_rFSA5) {
            try {
               // decode field "fromStationIA5" of type "IA5String"
               {
                  // A new IA5String is built from the decoded characters each time.
                  o.fromStationIA5 = new IA5String(PerKMCString.decode(coder, strm, -1, _cEPAInfo_fromStationIA5));
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("fromStationIA5", "IA5String");
               throw _thrown;
            }
         }
         else {
            o.fromStationIA5 = null;
         }
         
         // Same range 1..9999999 as fromStationNum.
         if (_rTSNUM) {
            try {
               // decode field "toStationNum" of type "INTEGER"
               {
                  if (o.toStationNum == null) {
                     o.toStationNum = new INTEGER();         // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, 1L, 9999999L);
                  if (value > 9999999L) {
                     throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                  }
                  o.toStationNum.setValue(value);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("toStationNum", "INTEGER");
               throw _thrown;
            }
         }
         else {
            o.toStationNum = null;
         }
         
         // toStationIA5 closes the group of station identifiers. The UTF-8 names follow.
         if (_rTSA5) {
            try {
               // decode field "toStationIA5" of type "IA5String"
               {
                  o.toStationIA5 = new IA5String(PerKMCString.decode(coder, strm, -1, _cEPAInfo_toStationIA5));
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("toStationIA5", "IA5String");
               throw _thrown;
            }
         }
         else {
            o.toStationIA5 = null;
         }
         
         if (_rFSNAME) {
            try {
               // decode field "fromStationNameUTF8" of type "UTF8String"
               {
                  // PerUTF8.decode2 reads the string and UTF8String16 wraps it.
                  o.fromStationNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, strm));
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("fromStationNameUTF8", "UTF8String");
               throw _thrown;
            }
         }
         else {
            o.fromStationNameUTF8 = null;
         }
         
         if (_rTSNAME) {
            try {
               // decode field "toStationNameUTF8" of type "UTF8String"
               {
                  // Read with the same decode2 call as fromStationNameUTF8.
                  o.toStationNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, strm));
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("toStationNameUTF8", "UTF8String");
               throw _thrown;
            }
         }
         else {
            o.toStationNameUTF8 = null;
         }
         
         if (_rRD) {
            try {
               // decode field "validRegionDesc" of type "UTF8String"
               {
                  // validRegionDesc is read before validRegion, matching its earlier presence bit.
                  o.validRegionDesc = new UTF8String16(PerUTF8.decode2(coder, strm));
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("validRegionDesc", "UTF8String");
               throw _thrown;
            }
         }
         else {
            o.validRegionDesc = null;
         }
         
         // ValidRegion.decodeValue clears and refills the list in place, so a reused holder keeps
         // its identity but not its old elements.
         if (_rVR) {
            try {
               // decode field "validRegion" of type "SEQUENCE OF"
               {
                  // Allocated only on first use. Later decodes into the same object reuse this
                  // list holder.
                  if (o.validRegion == null) {
                     o.validRegion = new ValidRegion();      // allocate memory object
                  }
                  
                  // call decoder for type "SEQUENCE OF"
                  ValidRegion.decodeValue(coder, strm, o.validRegion);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("validRegion", "SEQUENCE OF");
               throw _thrown;
            }
         }
         else {
            o.validRegion = null;
         }
         
         // The nested decoder fills the reused holder field by field.
         if (_rRTDS) {
            try {
               // decode field "returnDescription" of type "ReturnRouteDescriptionType"
               {
                  if (o.returnDescription == null) {
                     o.returnDescription = new ReturnRouteDescriptionType(); // allocate memory object
                  }
                  
                  // call decoder for type "ReturnRouteDescriptionType"
                  ReturnRouteDescriptionType.decodeValue(coder, strm, o.returnDescription);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("returnDescription", "ReturnRouteDescriptionType");
               throw _thrown;
            }
         }
         else {
            o.returnDescription = null;
         }
         
         // validFromDay has range -1..700. Day and time members follow in the order from-day,
         // from-time, from-offset, until-day, until-time, until-offset.
         if (_rVFD) {
            try {
               // decode field "validFromDay" of type "INTEGER"
               {
                  if (o.validFromDay == null) {
                     o.validFromDay = new INTEGER();         // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, -1L, 700L);
                  // The range -1..700 spans 702 values. A decoded value of 701 or more is refused
                  // with _valueRange.
                  if (value > 700L) {
                     throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                  }
                  o.validFromDay.setValue(value);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("validFromDay", "INTEGER");
               throw _thrown;
            }
            // 0 equals validFromDay__default. In strict mode an encoded 0 fails here, while an
            // absent field reads back as 0 through getValidFromDay.
            if (coder.isStrictCodingEnabled()) {
               if (o.validFromDay.abstractEqualTo(validFromDay__default)) {
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validFromDay' field is present in the encoding but is identical to the default value of the field");
               }
            }
         }
         else {
            o.validFromDay = null;
         }
         
         // Range 0..1439, with no default and no strict check.
         if (_rVFT) {
            try {
               // decode field "validFromTime" of type "INTEGER"
               {
                  if (o.validFromTime == null) {
                     o.validFromTime = new INTEGER();        // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, 0L, 1439L);
                  // Values over 1439 are refused with _valueRange.
                  if (value > 1439L) {
                     throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                  }
                  o.validFromTime.setValue(value);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("validFromTime", "INTEGER");
               throw _thrown;
            }
         }
         else {
            o.validFromTime = null;
         }
         
         // The range -60..60 spans 121 values. The decoder is given the lower bound, and only the
         // upper bound is tested afterwards.
         if (_rVFUO) {
            try {
               // decode field "validFromUTCOffset" of type "INTEGER"
               {
                  if (o.validFromUTCOffset == null) {
                     o.validFromUTCOffset = new INTEGER();   // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, -60L, 60L);
                  // A value of 61 or more is refused and reported with the validFromUTCOffset
                  // context.
                  if (value > 60L) {
                     throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                  }
                  o.validFromUTCOffset.setValue(value);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("validFromUTCOffset", "INTEGER");
               throw _thrown;
            }
         }
         else {
            o.validFromUTCOffset = null;
         }
         
         // validUntilDay has range -1..370 and the same default 0 as validFromDay.
         if (_rVUD) {
            try {
               // decode field "validUntilDay" of type "INTEGER"
               {
                  if (o.validUntilDay == null) {
                     o.validUntilDay = new INTEGER();        // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, -1L, 370L);
                  // A decoded 371 is refused with _valueRange.
                  if (value > 370L) {
                     throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                  }
                  o.validUntilDay.setValue(value);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("validUntilDay", "INTEGER");
               throw _thrown;
            }
            // As for validFromDay, a present 0 is rejected in strict mode because it matches
            // validUntilDay__default.
            if (coder.isStrictCodingEnabled()) {
               if (o.validUntilDay.abstractEqualTo(validUntilDay__default)) {
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
               }
            }
         }
         else {
            o.validUntilDay = null;
         }
         
         // Range 0..1439, like validFromTime.
         if (_rVUT) {
            try {
               // decode field "validUntilTime" of type "INTEGER"
               {
                  if (o.validUntilTime == null) {
                     o.validUntilTime = new INTEGER();       // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, 0L, 1439L);
                  if (value > 1439L) {
                     throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                  }
                  o.validUntilTime.setValue(value);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("validUntilTime", "INTEGER");
               throw _thrown;
            }
         }
         else {
            o.validUntilTime = null;
         }
         
         // Range -60..60, like validFromUTCOffset.
         if (_rVUUO) {
            try {
               // decode field "validUntilUTCOffset" of type "INTEGER"
               {
                  if (o.validUntilUTCOffset == null) {
                     o.validUntilUTCOffset = new INTEGER();  // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, -60L, 60L);
                  if (value > 60L) {
                     throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                  }
                  o.validUntilUTCOffset.setValue(value);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("validUntilUTCOffset", "INTEGER");
               throw _thrown;
            }
         }
         else {
            o.validUntilUTCOffset = null;
         }
         
         // ActivatedDay.decodeValue reads a length and then that many 0..370 values into the
         // reused list.
         if (_rAD) {
            try {
               // decode field "activatedDay" of type "SEQUENCE OF"
               {
                  if (o.activatedDay == null) {
                     o.activatedDay = new ActivatedDay();    // allocate memory object
                  }
                  
                  // call decoder for type "SEQUENCE OF"
                  ActivatedDay.decodeValue(coder, strm, o.activatedDay);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("activatedDay", "SEQUENCE OF");
               throw _thrown;
            }
         }
         else {
            o.activatedDay = null;
         }
         
         // classCode is an extensible enumeration, so an extension bit precedes its index.
         if (_rCC) {
            try {
               // decode field "classCode" of type "TravelClassType"
               {
                  boolean _ebit;
                  int index = 0;
                  // A set bit means the index lies beyond the 12 root enumerators.
                  _ebit = strm.readBit(); // read extension bit
                  if (!_ebit) {
                     // Root indexes 0..11 are decoded as a constrained number. The bits for 12
                     // values can carry up to 15, which the next test refuses.
                     index = (int) coder.decodeConstrainedWholeNumber(strm, 0L, 11L);
                     if (index < 0 || index > 11) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                     }
                     o.classCode = TravelClassType.valueAt(index);
                  }
                  else {
                     // Extension indexes are sent as a normally small number counted from 12, so a
                     // read of 3 gives index 15.
                     index = (int) coder.decodeNormallySmallNumber(strm) + 12; // decode as non-negative small number
                     // A read too large for int can come out negative after the cast and the +12,
                     // and this test refuses it.
                     if (index < 0) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                     }
                     // The computed index is not kept. Every extension value becomes the same
                     // unknownEnumerator, which encodeValue will not write back.
                     o.classCode = TravelClassType.unknownEnumerator();
                  }
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("classCode", "TravelClassType");
               throw _thrown;
            }
            // An unknownEnumerator is compared as well. Only a present value equal to second
            // fails.
            if (coder.isStrictCodingEnabled()) {
               if (o.classCode.abstractEqualTo(classCode__default)) {
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'classCode' field is present in the encoding but is identical to the default value of the field");
               }
            }
         }
         else {
            o.classCode = null;
         }
         
         if (_rSL) {
            try {
               // decode field "serviceLevel" of type "IA5String"
               {
                  // The bounds 1 and 2 match the size check in encodeValue, so a decoded
                  // serviceLevel always has one or two characters.
                  o.serviceLevel = new IA5String(PerKMCString.decode(coder, strm, 1, 2, _cEPAInfo_serviceLevel));
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("serviceLevel", "IA5String");
               throw _thrown;
            }
         }
         else {
            o.serviceLevel = null;
         }
         
         // The six list members from carrierNum to tariffs each delegate to their nested class's
         // decodeValue with a reused holder.
         if (_rCNUM) {
            try {
               // decode field "carrierNum" of type "SEQUENCE OF"
               {
                  if (o.carrierNum == null) {
                     o.carrierNum = new CarrierNum();        // allocate memory object
                  }
                  
                  // call decoder for type "SEQUENCE OF"
                  CarrierNum.decodeValue(coder, strm, o.carrierNum);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("carrierNum", "SEQUENCE OF");
               throw _thrown;
            }
         }
         else {
            o.carrierNum = null;
         }
         
         // Each element becomes a new IA5String inside CarrierIA5.decodeValue.
         if (_rCIA5) {
            try {
               // decode field "carrierIA5" of type "SEQUENCE OF"
               {
                  if (o.carrierIA5 == null) {
                     o.carrierIA5 = new CarrierIA5();        // allocate memory object
                  }
                  
                  // call decoder for type "SEQUENCE OF"
                  CarrierIA5.decodeValue(coder, strm, o.carrierIA5);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("carrierIA5", "SEQUENCE OF");
               throw _thrown;
            }
         }
         else {
            o.carrierIA5 = null;
         }
         
         // Elements are read in the range 1..32000 by IncludedServiceBrands.decodeValue.
         if (_rISB) {
            try {
               // decode field "includedServiceBrands" of type "SEQUENCE OF"
               {
                  if (o.includedServiceBrands == null) {
                     o.includedServiceBrands = new IncludedServiceBrands(); // allocate memory object
                  }
                  
                  // call decoder for type "SEQUENCE OF"
                  IncludedServiceBrands.decodeValue(coder, strm, o.includedServiceBrands);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
               throw _thrown;
            }
         }
         else {
            o.includedServiceBrands = null;
         }
         
         // Coded the same way as includedServiceBrands, through its own nested class.
         if (_rESB) {
            try {
               // decode field "excludedServiceBrands" of type "SEQUENCE OF"
               {
                  if (o.excludedServiceBrands == null) {
                     o.excludedServiceBrands = new ExcludedServiceBrands(); // allocate memory object
                  }
                  
                  // call decoder for type "SEQUENCE OF"
                  ExcludedServiceBrands.decodeValue(coder, strm, o.excludedServiceBrands);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
               throw _thrown;
            }
         }
         else {
            o.excludedServiceBrands = null;
         }
         
         // Each TariffType element is appended first and then filled by TariffType.decodeValue.
         if (_rTAR) {
            try {
               // decode field "tariffs" of type "SEQUENCE OF"
               {
                  if (o.tariffs == null) {
                     o.tariffs = new Tariffs();              // allocate memory object
                  }
                  
                  // call decoder for type "SEQUENCE OF"
                  Tariffs.decodeValue(coder, strm, o.tariffs);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("tariffs", "SEQUENCE OF");
               throw _thrown;
            }
         }
         else {
            o.tariffs = null;
         }
         
         // Unconstrained like referenceNum, so no range check follows.
         if (_rPRI) {
            try {
               // decode field "price" of type "INTEGER"
               {
                  if (o.price == null) {
                     o.price = new INTEGER();                // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  o.price.setValue(coder.decodeUnconstrainedWholeNumber(strm));
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("price", "INTEGER");
               throw _thrown;
            }
         }
         else {
            o.price = null;
         }
         
         // VatDetail.decodeValue reads the elements, possibly over several length fragments.
         if (_rVATD) {
            try {
               // decode field "vatDetail" of type "SEQUENCE OF"
               {
                  if (o.vatDetail == null) {
                     o.vatDetail = new VatDetail();          // allocate memory object
                  }
                  
                  // call decoder for type "SEQUENCE OF"
                  VatDetail.decodeValue(coder, strm, o.vatDetail);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("vatDetail", "SEQUENCE OF");
               throw _thrown;
            }
         }
         else {
            o.vatDetail = null;
         }
         
         if (_rIT) {
            try {
               // decode field "infoText" of type "UTF8String"
               {
                  // The UTF-8 text is wrapped in a new UTF8String16.
                  o.infoText = new UTF8String16(PerUTF8.decode2(coder, strm));
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("infoText", "UTF8String");
               throw _thrown;
            }
         }
         else {
            o.infoText = null;
         }
         
         // Each element is decoded by IncludedOpenTicketType.decodeValue inside
         // IncludedAddOns.decodeValue.
         if (_rIAO) {
            try {
               // decode field "includedAddOns" of type "SEQUENCE OF"
               {
                  if (o.includedAddOns == null) {
                     o.includedAddOns = new IncludedAddOns(); // allocate memory object
                  }
                  
                  // call decoder for type "SEQUENCE OF"
                  IncludedAddOns.decodeValue(coder, strm, o.includedAddOns);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("includedAddOns", "SEQUENCE OF");
               throw _thrown;
            }
         }
         else {
            o.includedAddOns = null;
         }
         
         // The nested decoder fills the reused luggage holder.
         if (_rLUG) {
            try {
               // decode field "luggage" of type "LuggageRestrictionType"
               {
                  if (o.luggage == null) {
                     o.luggage = new LuggageRestrictionType(); // allocate memory object
                  }
                  
                  // call decoder for type "LuggageRestrictionType"
                  LuggageRestrictionType.decodeValue(coder, strm, o.luggage);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("luggage", "LuggageRestrictionType");
               throw _thrown;
            }
         }
         else {
            o.luggage = null;
         }
         
         // Elements are read in the range 0..31 by IncludedTransportType.decodeValue.
         if (_rITT) {
            try {
               // decode field "includedTransportType" of type "SEQUENCE OF"
               {
                  if (o.includedTransportType == null) {
                     o.includedTransportType = new IncludedTransportType(); // allocate memory object
                  }
                  
                  // call decoder for type "SEQUENCE OF"
                  IncludedTransportType.decodeValue(coder, strm, o.includedTransportType);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("includedTransportType", "SEQUENCE OF");
               throw _thrown;
            }
         }
         else {
            o.includedTransportType = null;
         }
         
         // Elements are read in the range 0..31, as for includedTransportType.
         if (_rETT) {
            try {
               // decode field "excludedTransportType" of type "SEQUENCE OF"
               {
                  if (o.excludedTransportType == null) {
                     o.excludedTransportType = new ExcludedTransportType(); // allocate memory object
                  }
                  
                  // call decoder for type "SEQUENCE OF"
                  ExcludedTransportType.decodeValue(coder, strm, o.excludedTransportType);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("excludedTransportType", "SEQUENCE OF");
               throw _thrown;
            }
         }
         else {
            o.excludedTransportType = null;
         }
         
         // This is the last root member, and its presence bit is the last of the 40. Extension
         // additions, if announced, come only after it.
         if (_rEXT) {
            try {
               // decode field "extension" of type "ExtensionData"
               {
                  if (o.extension == null) {
                     o.extension = new ExtensionData();      // allocate memory object
                  }
                  
                  // call decoder for type "ExtensionData"
                  ExtensionData.decodeValue(coder, strm, o.extension);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("extension", "ExtensionData");
               throw _thrown;
            }
         }
         else {
            o.extension = null;
         }
         // Extension additions are skipped rather than stored. This class has no member for them,
         // so their content is lost on decode.
         if (_rExt) {
            // _xlen is the number of addition presence bits that follow.
            int _xlen = coder.decodeNormallySmallLength(strm);
            InputBitStream _extStrm;
            int _numExts, _i;
            
            // A bit count that needs more than one length fragment is refused outright. The
            // message states that limit.
            if (coder.moreFragments()) {
               throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            
            // Counts how many of the _xlen additions are present. For presence bits 1,0,1 the
            // count ends at 2.
            _numExts = 0;
            for (int _bm = 0; _bm < _xlen + 0; ++_bm) {
               // Each bit flags one addition. Only the set bits have an encoded value further on.
               boolean _knownPresence = strm.readBit();    // get presence bit
               if (_knownPresence) {
                  ++_numExts;
               }
            }
            
            _extStrm = coder.createNestedStream(strm);
            _extStrm.close();
            // Skips one encoded value for each set presence bit. With bits 1,0,1 two values are
            // skipped and none of their content is kept.
            for (_i = 0; _i < _numExts; _i++) {
               try {
                  // PerOctets.skip passes over one length-prefixed open type without decoding it.
                  PerOctets.skip(coder, strm);             // skip unknown extension
               }
               catch (Exception e) {
                  VisitorException _ex = DecoderException.wrapException(e);
                  // _i counts present additions, not bit positions. With bits 0,1 a failure in the
                  // only skip is reported as addition 0.
                  _ex.appendExtensionContext(null, _i);
                  throw _ex;
               }
            }
            
            // In strict mode an extension bit that announces additions but flags none is refused.
            if (coder.isStrictCodingEnabled() && _numExts == 0) {
               throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
         }
         
         // Returns the same object that was passed in as o, now filled, so callers may ignore the
         // return value.
         return o;
      }
      catch (Throwable undeclared) {
         // Rethrows the original Throwable unchanged. The returned RuntimeException type only lets
         // this be written as a throw statement.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Writes data in the order decodeValue reads it and returns the bit count, made up of the
    * preamble, the returnIncluded bit and each present member's reported size. Nothing is written
    * to clear or reset the stream on failure, so a thrown exception leaves a partly written
    * stream.
    */
   public static int encodeValue(PerCoder coder, OutputBitStream stream,
                                 OpenTicketData data)
      throws IOException, EncoderException, EncodeFailedException {
      try {
         // the extension bit and the 40 presence bits written below
         int bits = 41;
         // The extension bit is always written as 0, so this method never produces extension
         // additions and never triggers the skipping block in decodeValue.
         stream.writeBit(false);
         // Presence comes from null versus non-null only. A field holding its default value is
         // still marked present and written out.
         stream.writeBit(null != data.referenceNum);
         stream.writeBit(null != data.referenceIA5);
         stream.writeBit(null != data.productOwnerNum);
         stream.writeBit(null != data.productOwnerIA5);
         stream.writeBit(null != data.productIdNum);
         stream.writeBit(null != data.productIdIA5);
         stream.writeBit(null != data.extIssuerId);
         stream.writeBit(null != data.issuerAutorizationId);
         stream.writeBit(null != data.stationCodeTable);
         stream.writeBit(null != data.fromStationNum);
         stream.writeBit(null != data.fromStationIA5);
         stream.writeBit(null != data.toStationNum);
         stream.writeBit(null != data.toStationIA5);
         stream.writeBit(null != data.fromStationNameUTF8);
         stream.writeBit(null != data.toStationNameUTF8);
         stream.writeBit(null != data.validRegionDesc);
         stream.writeBit(null != data.validRegion);
         stream.writeBit(null != data.returnDescription);
         stream.writeBit(null != data.validFromDay);
         stream.writeBit(null != data.validFromTime);
         stream.writeBit(null != data.validFromUTCOffset);
         stream.writeBit(null != data.validUntilDay);
         stream.writeBit(null != data.validUntilTime);
         stream.writeBit(null != data.validUntilUTCOffset);
         stream.writeBit(null != data.activatedDay);
         stream.writeBit(null != data.classCode);
         stream.writeBit(null != data.serviceLevel);
         stream.writeBit(null != data.carrierNum);
         stream.writeBit(null != data.carrierIA5);
         stream.writeBit(null != data.includedServiceBrands);
         stream.writeBit(null != data.excludedServiceBrands);
         stream.writeBit(null != data.tariffs);
         stream.writeBit(null != data.price);
         stream.writeBit(null != data.vatDetail);
         stream.writeBit(null != data.infoText);
         stream.writeBit(null != data.includedAddOns);
         stream.writeBit(null != data.luggage);
         stream.writeBit(null != data.includedTransportType);
         stream.writeBit(null != data.excludedTransportType);
         stream.writeBit(null != data.extension);
         // Members follow in exactly the order of the presence bits, with returnIncluded inserted
         // after issuerAutorizationId. decodeValue depends on this order.
         if(data.referenceNum != null) {
            try {
               // The coder reports how many bits it wrote, and that count is added to the running
               // total.
               bits += coder.encodeUnconstrainedWholeNumber(data.referenceNum.longValue(), stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("referenceNum", "INTEGER");
               throw encExc_var;
            }
         }
         if(data.referenceIA5 != null) {
            try {
               // Written with only the shared coding info, with no size bounds. The number of bits
               // written is added to the total.
               bits += com.obvivia.coders.per.PerKMCString.encode(coder, data.referenceIA5.stringValue(), _cEPAInfo_referenceIA5, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("referenceIA5", "IA5String");
               throw encExc_var;
            }
         }
         if(data.productOwnerNum != null) {
            try {
               // longValue is read once, then both checked and written.
               long lval_var = data.productOwnerNum.longValue();
               // The range is checked before writing, so a value of 0 or 32001 fails with
               // _valueRange and the productOwnerNum context instead of reaching the coder.
               if(lval_var < 1L || lval_var > 32000L) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, lval_var);
               }
               // After the check the value lies in 1..32000, matching the bounds decodeValue
               // passes for this member.
               bits += coder.encodeConstrainedWholeNumber(lval_var, 1L, 32000L, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("productOwnerNum", "INTEGER");
               throw encExc_var;
            }
         }
         if(data.productOwnerIA5 != null) {
            try {
               bits += com.obvivia.coders.per.PerKMCString.encode(coder, data.productOwnerIA5.stringValue(), _cEPAInfo_productOwnerIA5, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("productOwnerIA5", "IA5String");
               throw encExc_var;
            }
         }
         if(data.productIdNum != null) {
            try {
               // Same pattern for 0..65535: a negative value or 65536 is refused before anything
               // is written.
               long lval_var = data.productIdNum.longValue();
               if(lval_var < 0L || lval_var > 65535L) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, lval_var);
               }
               bits += coder.encodeConstrainedWholeNumber(lval_var, 0L, 65535L, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("productIdNum", "INTEGER");
               throw encExc_var;
            }
         }
         if(data.productIdIA5 != null) {
            try {
               bits += com.obvivia.coders.per.PerKMCString.encode(coder, data.productIdIA5.stringValue(), _cEPAInfo_productIdIA5, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("productIdIA5", "IA5String");
               throw encExc_var;
            }
         }
         // Unconstrained, so any long value is written without a check.
         if(data.extIssuerId != null) {
            try {
               bits += coder.encodeUnconstrainedWholeNumber(data.extIssuerId.longValue(), stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("extIssuerId", "INTEGER");
               throw encExc_var;
            }
         }
         if(data.issuerAutorizationId != null) {
            try {
               bits += coder.encodeUnconstrainedWholeNumber(data.issuerAutorizationId.longValue(), stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("issuerAutorizationId", "INTEGER");
               throw encExc_var;
            }
         }
         // returnIncluded has no null guard. If it is null, booleanValue throws inside the try and
         // the failure is reported with the returnIncluded context.
         try {
            stream.writeBit(data.returnIncluded.booleanValue());
         }
         catch (Exception exc_var) {
            VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
            encExc_var.appendFieldContext("returnIncluded", "BOOLEAN");
            throw encExc_var;
         }
         // Counted by hand because writeBit reports no length.
         bits += 1;
         // Only a non-null stationCodeTable is written. A null one was announced absent by its
         // presence bit.
         if(data.stationCodeTable != null) {
            try {
               // indexOf gives the enumerator's position. A negative result means the value is not
               // one of the listed enumerators and is refused with the offending value in the
               // message.
               int ival_var = data.stationCodeTable.indexOf();
               if(ival_var < 0) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + data.stationCodeTable.longValue());
               }
               // Written as an index in 0..4, the same range decodeValue reads.
               bits += coder.encodeConstrainedWholeNumber(ival_var, 0L, 4L, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("stationCodeTable", "CodeTableType");
               throw encExc_var;
            }
         }
         // Checked against 1..9999999 before writing, like toStationNum further down.
         if(data.fromStationNum != null) {
            try {
               long lval_var = data.fromStationNum.longValue();
               if(lval_var < 1L || lval_var > 9999999L) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, lval_var);
               }
               bits += coder.encodeConstrainedWholeNumber(lval_var, 1L, 9999999L, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("fromStationNum", "INTEGER");
               throw encExc_var;
            }
         }
         if(data.fromStationIA5 != null) {
            try {
               bits += com.obvivia.coders.per.PerKMCString.encode(coder, data.fromStationIA5.stringValue(), _cEPAInfo_fromStationIA5, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("fromStationIA5", "IA5String");
               throw encExc_var;
            }
         }
         if(data.toStationNum != null) {
            try {
               long lval_var = data.toStationNum.longValue();
               if(lval_var < 1L || lval_var > 9999999L) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, lval_var);
               }
               bits += coder.encodeConstrainedWholeNumber(lval_var, 1L, 9999999L, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("toStationNum", "INTEGER");
               throw encExc_var;
            }
         }
         if(data.toStationIA5 != null) {
            try {
               bits += com.obvivia.coders.per.PerKMCString.encode(coder, data.toStationIA5.stringValue(), _cEPAInfo_toStationIA5, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("toStationIA5", "IA5String");
               throw encExc_var;
            }
         }
         // UTF-8 members are written with encode2 and add its reported size to the total.
         if(data.fromStationNameUTF8 != null) {
            try {
               bits += com.obvivia.coders.per.PerUTF8.encode2(coder, data.fromStationNameUTF8.stringValue(), stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("fromStationNameUTF8", "UTF8String");
               throw encExc_var;
            }
         }
         if(data.toStationNameUTF8 != null) {
            try {
               bits += com.obvivia.coders.per.PerUTF8.encode2(coder, data.toStationNameUTF8.stringValue(), stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("toStationNameUTF8", "UTF8String");
               throw encExc_var;
            }
         }
         if(data.validRegionDesc != null) {
            try {
               bits += com.obvivia.coders.per.PerUTF8.encode2(coder, data.validRegionDesc.stringValue(), stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("validRegionDesc", "UTF8String");
               throw encExc_var;
            }
         }
         // Delegates to ValidRegion.encodeValue. The list's size and fragments are handled there.
         if(data.validRegion != null) {
            try {
               bits += ValidRegion.encodeValue(coder, stream, data.validRegion);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("validRegion", "SEQUENCE OF");
               throw encExc_var;
            }
         }
         // The nested encoder returns its own size, which is added to the total.
         if(data.returnDescription != null) {
            try {
               bits += ReturnRouteDescriptionType.encodeValue(coder, stream, data.returnDescription);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("returnDescription", "ReturnRouteDescriptionType");
               throw encExc_var;
            }
         }
         // The range -1..700 lets -1 through, so the lower bound here is -1, not 0.
         if(data.validFromDay != null) {
            try {
               long lval_var = data.validFromDay.longValue();
               // A value of -2 or 701 is refused with _valueRange.
               if(lval_var < -1L || lval_var > 700L) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, lval_var);
               }
               bits += coder.encodeConstrainedWholeNumber(lval_var, -1L, 700L, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("validFromDay", "INTEGER");
               throw encExc_var;
            }
         }
         // Checked against 0..1439, the same range used for validUntilTime.
         if(data.validFromTime != null) {
            try {
               long lval_var = data.validFromTime.longValue();
               if(lval_var < 0L || lval_var > 1439L) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, lval_var);
               }
               bits += coder.encodeConstrainedWholeNumber(lval_var, 0L, 1439L, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("validFromTime", "INTEGER");
               throw encExc_var;
            }
         }
         // Checked against -60..60. A value of 61 is refused before writing.
         if(data.validFromUTCOffset != null) {
            try {
               long lval_var = data.validFromUTCOffset.longValue();
               if(lval_var < -60L || lval_var > 60L) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, lval_var);
               }
               bits += coder.encodeConstrainedWholeNumber(lval_var, -60L, 60L, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("validFromUTCOffset", "INTEGER");
               throw encExc_var;
            }
         }
         // The upper bound is 370 here, against 700 for validFromDay.
         if(data.validUntilDay != null) {
            try {
               long lval_var = data.validUntilDay.longValue();
               if(lval_var < -1L || lval_var > 370L) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, lval_var);
               }
               bits += coder.encodeConstrainedWholeNumber(lval_var, -1L, 370L, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("validUntilDay", "INTEGER");
               throw encExc_var;
            }
         }
         // Same 0..1439 check as validFromTime.
         if(data.validUntilTime != null) {
            try {
               long lval_var = data.validUntilTime.longValue();
               if(lval_var < 0L || lval_var > 1439L) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, lval_var);
               }
               bits += coder.encodeConstrainedWholeNumber(lval_var, 0L, 1439L, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("validUntilTime", "INTEGER");
               throw encExc_var;
            }
         }
         // Same -60..60 check as validFromUTCOffset.
         if(data.validUntilUTCOffset != null) {
            try {
               long lval_var = data.validUntilUTCOffset.longValue();
               if(lval_var < -60L || lval_var > 60L) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, lval_var);
               }
               bits += coder.encodeConstrainedWholeNumber(lval_var, -60L, 60L, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("validUntilUTCOffset", "INTEGER");
               throw encExc_var;
            }
         }
         // Element values are checked against 0..370 inside ActivatedDay.encodeValue.
         if(data.activatedDay != null) {
            try {
               bits += ActivatedDay.encodeValue(coder, stream, data.activatedDay);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("activatedDay", "SEQUENCE OF");
               throw encExc_var;
            }
         }
         if(data.classCode != null) {
            try {
               // An unknownEnumerator, as decodeValue produces for extension indexes, cannot be
               // written back because its original index was not kept, so encoding stops with
               // _relay_error.
               if(data.classCode.isUnknownEnumerator()) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
               }
               // The position of the enumerator decides between the root and the extension form.
               int ival_var = data.classCode.indexOf();
               if(ival_var < 0) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + data.classCode.longValue());
               }
               // predBit_var is true for a root index. Index 5, for example, writes a 0 bit and
               // then 5 in the range 0..11.
               boolean predBit_var = ival_var < 12;
               // The extension bit is the inverse of predBit_var: 0 for a root index, 1 otherwise.
               stream.writeBit(!predBit_var);
               // Counted by hand, as for returnIncluded.
               ++bits;
               if(predBit_var) {
                  // A root index is written in the range 0..11, the range decodeValue reads back.
                  bits += coder.encodeConstrainedWholeNumber(ival_var, 0L, 11L, stream);
               }
               else {
                  // An index of 12 or more would be written as a normally small number counted
                  // from 12, so index 13 writes 1, mirroring the +12 in decodeValue.
                  bits += coder.encodeNormallySmallNumber(ival_var - 12, stream);
               }
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("classCode", "TravelClassType");
               throw encExc_var;
            }
         }
         // Unlike the other IA5 members, serviceLevel is size-checked here before writing.
         if(data.serviceLevel != null) {
            try {
               // An empty string fails with "length = 0", and three characters fail with "length =
               // 3".
               int strsiz_var = data.serviceLevel.getSize();
               if(strsiz_var < 1 || strsiz_var > 2) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._sizeConstraint, null, "length = " + strsiz_var);
               }
               // This overload passes the bounds 1 and 2, which must match the bounds decodeValue
               // passes.
               bits += com.obvivia.coders.per.PerKMCString.encode(coder, data.serviceLevel.stringValue(), 1, 2, _cEPAInfo_serviceLevel, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("serviceLevel", "IA5String");
               throw encExc_var;
            }
         }
         // The list classes from carrierNum through tariffs each return their own size, which is
         // added to the total.
         if(data.carrierNum != null) {
            try {
               bits += CarrierNum.encodeValue(coder, stream, data.carrierNum);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("carrierNum", "SEQUENCE OF");
               throw encExc_var;
            }
         }
         if(data.carrierIA5 != null) {
            try {
               bits += CarrierIA5.encodeValue(coder, stream, data.carrierIA5);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("carrierIA5", "SEQUENCE OF");
               throw encExc_var;
            }
         }
         if(data.includedServiceBrands != null) {
            try {
               bits += IncludedServiceBrands.encodeValue(coder, stream, data.includedServiceBrands);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
               throw encExc_var;
            }
         }
         if(data.excludedServiceBrands != null) {
            try {
               bits += ExcludedServiceBrands.encodeValue(coder, stream, data.excludedServiceBrands);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
               throw encExc_var;
            }
         }
         if(data.tariffs != null) {
            try {
               bits += Tariffs.encodeValue(coder, stream, data.tariffs);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("tariffs", "SEQUENCE OF");
               throw encExc_var;
            }
         }
         // Unconstrained, so no range check is made before writing.
         if(data.price != null) {
            try {
               bits += coder.encodeUnconstrainedWholeNumber(data.price.longValue(), stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("price", "INTEGER");
               throw encExc_var;
            }
         }
         // VatDetailType elements are written by VatDetail.encodeValue.
         if(data.vatDetail != null) {
            try {
               bits += VatDetail.encodeValue(coder, stream, data.vatDetail);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("vatDetail", "SEQUENCE OF");
               throw encExc_var;
            }
         }
         // infoText is written between vatDetail and includedAddOns, matching its presence bit.
         if(data.infoText != null) {
            try {
               bits += com.obvivia.coders.per.PerUTF8.encode2(coder, data.infoText.stringValue(), stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("infoText", "UTF8String");
               throw encExc_var;
            }
         }
         // Each IncludedOpenTicketType is written through its own encodeValue inside
         // IncludedAddOns.
         if(data.includedAddOns != null) {
            try {
               bits += IncludedAddOns.encodeValue(coder, stream, data.includedAddOns);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("includedAddOns", "SEQUENCE OF");
               throw encExc_var;
            }
         }
         // The nested encoder reports the size of the luggage value.
         if(data.luggage != null) {
            try {
               bits += LuggageRestrictionType.encodeValue(coder, stream, data.luggage);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("luggage", "LuggageRestrictionType");
               throw encExc_var;
            }
         }
         if(data.includedTransportType != null) {
            try {
               bits += IncludedTransportType.encodeValue(coder, stream, data.includedTransportType);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("includedTransportType", "SEQUENCE OF");
               throw encExc_var;
            }
         }
         if(data.excludedTransportType != null) {
            try {
               bits += ExcludedTransportType.encodeValue(coder, stream, data.excludedTransportType);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("excludedTransportType", "SEQUENCE OF");
               throw encExc_var;
            }
         }
         // The ordinary member extension is written last. No extension additions follow, because
         // the extension bit was written as 0.
         if(data.extension != null) {
            try {
               bits += ExtensionData.encodeValue(coder, stream, data.extension);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("extension", "ExtensionData");
               throw encExc_var;
            }
         }
         // The total is 41 for the preamble, 1 for returnIncluded, and each present member's size.
         // An object with only returnIncluded set returns 42.
         return bits;
      }
      catch (Throwable thrown) {
         // Rethrows the wrapped exception as is, without adding another layer.
         throw rethrow$(thrown);
      }
   }

	/*getter methods*/
	public IA5String getReferenceIA5() {
		// Returns the stored instance, so null when the member is absent.
		return this.referenceIA5;
	}

	/**
	 * Unboxes without a null check, so an absent referenceNum throws NullPointerException. Call
	 * hasReferenceNum first.
	 */
	public long getReferenceNum() {
		return this.referenceNum.longValue();
	}

	/**
	 * Returns null when absent.
	 */
	public IA5String getProductOwnerIA5() {
		return this.productOwnerIA5;
	}

	/**
	 * An absent productOwnerNum throws here. hasProductOwnerNum guards the call.
	 */
	public long getProductOwnerNum() {
		return this.productOwnerNum.longValue();
	}

	public IA5String getProductIdIA5() {
		return this.productIdIA5;
	}

	/**
	 * An absent productIdNum throws here. hasProductIdNum guards the call.
	 */
	public long getProductIdNum() {
		return this.productIdNum.longValue();
	}

	/**
	 * An absent issuerAutorizationId throws here. It has no default to fall back on.
	 */
	public long getIssuerAutorizationId() {
		return this.issuerAutorizationId.longValue();
	}

	/**
	 * An absent extIssuerId throws here.
	 */
	public long getExtIssuerId() {
		return this.extIssuerId.longValue();
	}

	/**
	 * An unset returnIncluded throws here, as it does in encodeValue.
	 */
	public boolean getReturnIncluded() {
		return this.returnIncluded.booleanValue();
	}

	/**
	 * When present, the stored instance itself is returned. When absent, a clone of
	 * stationCodeTable__default is returned instead of the shared instance.
	 */
	public CodeTableType getStationCodeTable() {
		if (hasStationCodeTable()) {
			return this.stationCodeTable;
		}
		else {
			// The clone keeps callers' copies apart from the static default.
			return OpenTicketData.stationCodeTable__default.clone();
		}
	}

	public IA5String getFromStationIA5() {
		return this.fromStationIA5;
	}

	/**
	 * No default for fromStationNum, so the field must be present.
	 */
	public long getFromStationNum() {
		return this.fromStationNum.longValue();
	}

	public IA5String getToStationIA5() {
		return this.toStationIA5;
	}

	/**
	 * No default for toStationNum, so the field must be present.
	 */
	public long getToStationNum() {
		return this.toStationNum.longValue();
	}

	public UTF8String16 getFromStationNameUTF8() {
		return this.fromStationNameUTF8;
	}

	public UTF8String16 getToStationNameUTF8() {
		return this.toStationNameUTF8;
	}

	public UTF8String16 getValidRegionDesc() {
		return this.validRegionDesc;
	}

	public ValidRegion getValidRegion() {
		return this.validRegion;
	}

	public ReturnRouteDescriptionType getReturnDescription() {
		return this.returnDescription;
	}

	/**
	 * Falls back to 0 from validFromDay__default when absent, so a null field and a stored 0 read
	 * the same.
	 */
	public long getValidFromDay() {
		if (hasValidFromDay()) {
			return this.validFromDay.longValue();
		}
		else {
			return OpenTicketData.validFromDay__default.longValue();
		}
	}

	/**
	 * No default for validFromTime, so an absent field throws.
	 */
	public long getValidFromTime() {
		return this.validFromTime.longValue();
	}

	/**
	 * No default for validFromUTCOffset, so an absent field throws.
	 */
	public long getValidFromUTCOffset() {
		return this.validFromUTCOffset.longValue();
	}

	/**
	 * Falls back to validUntilDay__default, 0, when absent.
	 */
	public long getValidUntilDay() {
		if (hasValidUntilDay()) {
			return this.validUntilDay.longValue();
		}
		else {
			return OpenTicketData.validUntilDay__default.longValue();
		}
	}

	/**
	 * No default for validUntilTime, so an absent field throws.
	 */
	public long getValidUntilTime() {
		return this.validUntilTime.longValue();
	}

	/**
	 * No default for validUntilUTCOffset, so an absent field throws.
	 */
	public long getValidUntilUTCOffset() {
		return this.validUntilUTCOffset.longValue();
	}

	public ActivatedDay getActivatedDay() {
		return this.activatedDay;
	}

	/**
	 * An absent classCode yields a clone of second. A present one, including an unknownEnumerator,
	 * is returned as stored.
	 */
	public TravelClassType getClassCode() {
		if (hasClassCode()) {
			return this.classCode;
		}
		else {
			return OpenTicketData.classCode__default.clone();
		}
	}

	public IA5String getServiceLevel() {
		return this.serviceLevel;
	}

	public CarrierNum getCarrierNum() {
		return this.carrierNum;
	}

	public CarrierIA5 getCarrierIA5() {
		return this.carrierIA5;
	}

	public IncludedServiceBrands getIncludedServiceBrands() {
		return this.includedServiceBrands;
	}

	public ExcludedServiceBrands getExcludedServiceBrands() {
		return this.excludedServiceBrands;
	}

	public Tariffs getTariffs() {
		return this.tariffs;
	}

	/**
	 * An absent price throws here. hasPrice guards the call.
	 */
	public long getPrice() {
		return this.price.longValue();
	}

	public VatDetail getVatDetail() {
		return this.vatDetail;
	}

	public UTF8String16 getInfoText() {
		return this.infoText;
	}

	public IncludedAddOns getIncludedAddOns() {
		return this.includedAddOns;
	}

	public LuggageRestrictionType getLuggage() {
		return this.luggage;
	}

	public IncludedTransportType getIncludedTransportType() {
		return this.includedTransportType;
	}

	public ExcludedTransportType getExcludedTransportType() {
		return this.excludedTransportType;
	}

	/**
	 * Returns the nested ExtensionData member, not the sequence's extension additions, which
	 * decodeValue never stores.
	 */
	public ExtensionData getExtension() {
		return this.extension;
	}

	public boolean hasReferenceIA5() {
		// Each hasX reports only whether the field is non-null. For the four defaulted fields,
		// hasX false still lets getX return the default.
		return this.referenceIA5 != null;
	}

	public boolean hasReferenceNum() {
		return this.referenceNum != null;
	}

	public boolean hasProductOwnerIA5() {
		return this.productOwnerIA5 != null;
	}

	public boolean hasProductOwnerNum() {
		return this.productOwnerNum != null;
	}

	public boolean hasProductIdIA5() {
		return this.productIdIA5 != null;
	}

	public boolean hasProductIdNum() {
		return this.productIdNum != null;
	}

	public boolean hasIssuerAutorizationId() {
		return this.issuerAutorizationId != null;
	}

	public boolean hasExtIssuerId() {
		return this.extIssuerId != null;
	}

	/**
	 * false means getStationCodeTable will return a copy of the default, stationUIC.
	 */
	public boolean hasStationCodeTable() {
		return this.stationCodeTable != null;
	}

	public boolean hasFromStationIA5() {
		return this.fromStationIA5 != null;
	}

	public boolean hasFromStationNum() {
		return this.fromStationNum != null;
	}

	public boolean hasToStationIA5() {
		return this.toStationIA5 != null;
	}

	public boolean hasToStationNum() {
		return this.toStationNum != null;
	}

	public boolean hasFromStationNameUTF8() {
		return this.fromStationNameUTF8 != null;
	}

	public boolean hasToStationNameUTF8() {
		return this.toStationNameUTF8 != null;
	}

	public boolean hasValidRegionDesc() {
		return this.validRegionDesc != null;
	}

	public boolean hasValidRegion() {
		return this.validRegion != null;
	}

	public boolean hasReturnDescription() {
		return this.returnDescription != null;
	}

	/**
	 * false means getValidFromDay returns 0.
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

	public boolean hasValidUntilDay() {
		return this.validUntilDay != null;
	}

	public boolean hasValidUntilTime() {
		return this.validUntilTime != null;
	}

	public boolean hasValidUntilUTCOffset() {
		return this.validUntilUTCOffset != null;
	}

	public boolean hasActivatedDay() {
		return this.activatedDay != null;
	}

	/**
	 * false means getClassCode returns a copy of second.
	 */
	public boolean hasClassCode() {
		return this.classCode != null;
	}

	public boolean hasServiceLevel() {
		return this.serviceLevel != null;
	}

	public boolean hasCarrierNum() {
		return this.carrierNum != null;
	}

	public boolean hasCarrierIA5() {
		return this.carrierIA5 != null;
	}

	public boolean hasIncludedServiceBrands() {
		return this.includedServiceBrands != null;
	}

	public boolean hasExcludedServiceBrands() {
		return this.excludedServiceBrands != null;
	}

	public boolean hasTariffs() {
		return this.tariffs != null;
	}

	public boolean hasPrice() {
		return this.price != null;
	}

	public boolean hasVatDetail() {
		return this.vatDetail != null;
	}

	public boolean hasInfoText() {
		return this.infoText != null;
	}

	public boolean hasIncludedAddOns() {
		return this.includedAddOns != null;
	}

	public boolean hasLuggage() {
		return this.luggage != null;
	}

	public boolean hasIncludedTransportType() {
		return this.includedTransportType != null;
	}

	public boolean hasExcludedTransportType() {
		return this.excludedTransportType != null;
	}

	public boolean hasExtension() {
		return this.extension != null;
	}

	/*clear methods*/
	public void deleteReferenceIA5() {
		// Each deleteX sets the field to null, so encodeValue clears its presence bit and omits
		// the member. For defaulted fields this is how the default is encoded.
		this.referenceIA5 = null;
	}

	public void deleteReferenceNum() {
		this.referenceNum = null;
	}

	public void deleteProductOwnerIA5() {
		this.productOwnerIA5 = null;
	}

	public void deleteProductOwnerNum() {
		this.productOwnerNum = null;
	}

	public void deleteProductIdIA5() {
		this.productIdIA5 = null;
	}

	public void deleteProductIdNum() {
		this.productIdNum = null;
	}

	public void deleteIssuerAutorizationId() {
		this.issuerAutorizationId = null;
	}

	public void deleteExtIssuerId() {
		this.extIssuerId = null;
	}

	public void deleteStationCodeTable() {
		// After this, the field is absent on the wire and reads back as stationUIC.
		this.stationCodeTable = null;
	}

	public void deleteFromStationIA5() {
		this.fromStationIA5 = null;
	}

	public void deleteFromStationNum() {
		this.fromStationNum = null;
	}

	public void deleteToStationIA5() {
		this.toStationIA5 = null;
	}

	public void deleteToStationNum() {
		this.toStationNum = null;
	}

	public void deleteFromStationNameUTF8() {
		this.fromStationNameUTF8 = null;
	}

	public void deleteToStationNameUTF8() {
		this.toStationNameUTF8 = null;
	}

	public void deleteValidRegionDesc() {
		this.validRegionDesc = null;
	}

	public void deleteValidRegion() {
		this.validRegion = null;
	}

	public void deleteReturnDescription() {
		this.returnDescription = null;
	}

	public void deleteValidFromDay() {
		// After this, validFromDay is omitted when encoding and reads back as 0.
		this.validFromDay = null;
	}

	public void deleteValidFromTime() {
		this.validFromTime = null;
	}

	public void deleteValidFromUTCOffset() {
		this.validFromUTCOffset = null;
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

	public void deleteActivatedDay() {
		this.activatedDay = null;
	}

	public void deleteClassCode() {
		// After this, classCode is omitted when encoding and getClassCode returns second.
		this.classCode = null;
	}

	public void deleteServiceLevel() {
		this.serviceLevel = null;
	}

	public void deleteCarrierNum() {
		this.carrierNum = null;
	}

	public void deleteCarrierIA5() {
		this.carrierIA5 = null;
	}

	public void deleteIncludedServiceBrands() {
		this.includedServiceBrands = null;
	}

	public void deleteExcludedServiceBrands() {
		this.excludedServiceBrands = null;
	}

	public void deleteTariffs() {
		this.tariffs = null;
	}

	public void deletePrice() {
		this.price = null;
	}

	public void deleteVatDetail() {
		this.vatDetail = null;
	}

	public void deleteInfoText() {
		this.infoText = null;
	}

	public void deleteIncludedAddOns() {
		this.includedAddOns = null;
	}

	public void deleteLuggage() {
		this.luggage = null;
	}

	public void deleteIncludedTransportType() {
		this.includedTransportType = null;
	}

	public void deleteExcludedTransportType() {
		this.excludedTransportType = null;
	}

	public void deleteExtension() {
		this.extension = null;
	}

	/*does the container contain components which have default value*/
	public boolean hasDefaultStationCodeTable() {
		// Always true: these methods report that the member is declared with a default, not
		// whether the current value is present or equals the default.
		return true;
	}

	/**
	 * Constant true, like the other three hasDefault methods.
	 */
	public boolean hasDefaultValidFromDay() {
		return true;
	}

	public boolean hasDefaultValidUntilDay() {
		return true;
	}

	public boolean hasDefaultClassCode() {
		return true;
	}

	/*ASN.1 equality methods*/
	@Override
	public boolean abstractEqualTo(AbstractData data) {
		// The cast throws ClassCastException for any other AbstractData, so callers must pass an
		// OpenTicketData.
		return equalTo((OpenTicketData) data);
	}

	/**
	 * Routes the Sequence overload to the typed equalTo below, with the same cast requirement.
	 */
	@Override
	public boolean equalTo(Sequence sequence) {
		return equalTo((OpenTicketData) sequence);
	}

	/*hash method*/
	@Override
	public int hashCode() {
		// seed 3 makes the first step yield 123 + hash of referenceNum
		int h = 3;
		// Each step multiplies by 41 in int arithmetic, which wraps on overflow. An absent member
		// adds 0, and members are mixed in the encoding order.
		h = 41 * h + (null==this.referenceNum?0:this.referenceNum.hashCode());
		h = 41 * h + (null==this.referenceIA5?0:this.referenceIA5.hashCode());
		h = 41 * h + (null==this.productOwnerNum?0:this.productOwnerNum.hashCode());
		h = 41 * h + (null==this.productOwnerIA5?0:this.productOwnerIA5.hashCode());
		h = 41 * h + (null==this.productIdNum?0:this.productIdNum.hashCode());
		h = 41 * h + (null==this.productIdIA5?0:this.productIdIA5.hashCode());
		h = 41 * h + (null==this.extIssuerId?0:this.extIssuerId.hashCode());
		h = 41 * h + (null==this.issuerAutorizationId?0:this.issuerAutorizationId.hashCode());
		// returnIncluded is null-guarded here, so hashCode works on an object built with the
		// no-argument constructor.
		h = 41 * h + (null==this.returnIncluded?0:this.returnIncluded.hashCode());
		h = 41 * h + (null==this.stationCodeTable?0:this.stationCodeTable.hashCode());
		h = 41 * h + (null==this.fromStationNum?0:this.fromStationNum.hashCode());
		h = 41 * h + (null==this.fromStationIA5?0:this.fromStationIA5.hashCode());
		h = 41 * h + (null==this.toStationNum?0:this.toStationNum.hashCode());
		h = 41 * h + (null==this.toStationIA5?0:this.toStationIA5.hashCode());
		h = 41 * h + (null==this.fromStationNameUTF8?0:this.fromStationNameUTF8.hashCode());
		h = 41 * h + (null==this.toStationNameUTF8?0:this.toStationNameUTF8.hashCode());
		h = 41 * h + (null==this.validRegionDesc?0:this.validRegionDesc.hashCode());
		h = 41 * h + (null==this.validRegion?0:this.validRegion.hashCode());
		h = 41 * h + (null==this.returnDescription?0:this.returnDescription.hashCode());
		h = 41 * h + (null==this.validFromDay?0:this.validFromDay.hashCode());
		h = 41 * h + (null==this.validFromTime?0:this.validFromTime.hashCode());
		h = 41 * h + (null==this.validFromUTCOffset?0:this.validFromUTCOffset.hashCode());
		h = 41 * h + (null==this.validUntilDay?0:this.validUntilDay.hashCode());
		h = 41 * h + (null==this.validUntilTime?0:this.validUntilTime.hashCode());
		h = 41 * h + (null==this.validUntilUTCOffset?0:this.validUntilUTCOffset.hashCode());
		h = 41 * h + (null==this.activatedDay?0:this.activatedDay.hashCode());
		h = 41 * h + (null==this.classCode?0:this.classCode.hashCode());
		h = 41 * h + (null==this.serviceLevel?0:this.serviceLevel.hashCode());
		h = 41 * h + (null==this.carrierNum?0:this.carrierNum.hashCode());
		h = 41 * h + (null==this.carrierIA5?0:this.carrierIA5.hashCode());
		h = 41 * h + (null==this.includedServiceBrands?0:this.includedServiceBrands.hashCode());
		h = 41 * h + (null==this.excludedServiceBrands?0:this.excludedServiceBrands.hashCode());
		h = 41 * h + (null==this.tariffs?0:this.tariffs.hashCode());
		h = 41 * h + (null==this.price?0:this.price.hashCode());
		h = 41 * h + (null==this.vatDetail?0:this.vatDetail.hashCode());
		h = 41 * h + (null==this.infoText?0:this.infoText.hashCode());
		h = 41 * h + (null==this.includedAddOns?0:this.includedAddOns.hashCode());
		h = 41 * h + (null==this.luggage?0:this.luggage.hashCode());
		h = 41 * h + (null==this.includedTransportType?0:this.includedTransportType.hashCode());
		h = 41 * h + (null==this.excludedTransportType?0:this.excludedTransportType.hashCode());
		h = 41 * h + (null==this.extension?0:this.extension.hashCode());
		// The result depends on member order, so swapping two members with different hashes
		// changes it.
		return h;
	}

	/**
	 * Prints the value as a brace-delimited list of "name value" items. Members are printed only
	 * when present, except returnIncluded and, when the printer's implied-value option is on, the
	 * four defaulted members.
	 */
	@Override
	public void printValue(com.obvivia.asn1printer.DataPrinter printer, java.io.PrintWriter writer)
		throws Exception
	{
		// The opening brace; printer.indent makes each member's newLine start one level deeper.
		writer.print('{');
		printer.indent();
		// Tracks whether a comma is needed before the next item. It is only consulted up to
		// returnIncluded.
		boolean previousValuePrinted = false;

		// A failure while printing one member goes to printer.reportError and printing continues
		// with the next member, so one bad member does not cut off the rest.
		if (referenceNum != null) {
			try {
				printer.newLine(writer);
				writer.print("referenceNum ");
				writer.print(referenceNum.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
			// Set after the try, so even a failed referenceNum still gets a comma before the next
			// item.
			previousValuePrinted = true;
		}
		if (referenceIA5 != null) {
			try {
				// No comma before the first printed member. For example, with only referenceIA5
				// and returnIncluded present, exactly one comma appears, between the two.
				if (previousValuePrinted) writer.print(',');
				previousValuePrinted = true;
				printer.newLine(writer);
				writer.print("referenceIA5 ");
				printer.print(referenceIA5, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (productOwnerNum != null) {
			try {
				if (previousValuePrinted) writer.print(',');
				previousValuePrinted = true;
				printer.newLine(writer);
				writer.print("productOwnerNum ");
				writer.print(productOwnerNum.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (productOwnerIA5 != null) {
			try {
				if (previousValuePrinted) writer.print(',');
				previousValuePrinted = true;
				printer.newLine(writer);
				writer.print("productOwnerIA5 ");
				printer.print(productOwnerIA5, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (productIdNum != null) {
			try {
				if (previousValuePrinted) writer.print(',');
				previousValuePrinted = true;
				printer.newLine(writer);
				writer.print("productIdNum ");
				writer.print(productIdNum.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (productIdIA5 != null) {
			try {
				if (previousValuePrinted) writer.print(',');
				previousValuePrinted = true;
				printer.newLine(writer);
				writer.print("productIdIA5 ");
				printer.print(productIdIA5, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (extIssuerId != null) {
			try {
				if (previousValuePrinted) writer.print(',');
				previousValuePrinted = true;
				printer.newLine(writer);
				writer.print("extIssuerId ");
				writer.print(extIssuerId.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (issuerAutorizationId != null) {
			try {
				if (previousValuePrinted) writer.print(',');
				previousValuePrinted = true;
				printer.newLine(writer);
				writer.print("issuerAutorizationId ");
				writer.print(issuerAutorizationId.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// returnIncluded is always printed. From here on, every later member writes its comma
		// unconditionally, because something always precedes it.
		try {
			if (previousValuePrinted) writer.print(',');
			previousValuePrinted = true;
			printer.newLine(writer);
			writer.print("returnIncluded ");
			printer.print(returnIncluded, writer);
		} catch (Exception e) {
			printer.reportError(e, null, writer);
		}
		// When absent and printing of implied values is on, the default stationUIC is shown, so
		// the output can list a member that is not in the encoding.
		if (stationCodeTable != null  ||  printer.isPrintingOfImpliedValuesEnabled()) {
			try {
				// The comma is unconditional because returnIncluded was printed just before.
				writer.print(',');
				printer.newLine(writer);
				writer.print("stationCodeTable ");
				// Enumerators are printed by name through CodeTableType.cConstantNameList.
				if (stationCodeTable == null)
					printer.print(stationCodeTable__default, writer, CodeTableType.cConstantNameList);
				else
					printer.print(stationCodeTable, writer, CodeTableType.cConstantNameList);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (fromStationNum != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("fromStationNum ");
				writer.print(fromStationNum.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (fromStationIA5 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("fromStationIA5 ");
				printer.print(fromStationIA5, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (toStationNum != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("toStationNum ");
				writer.print(toStationNum.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (toStationIA5 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("toStationIA5 ");
				printer.print(toStationIA5, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (fromStationNameUTF8 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("fromStationNameUTF8 ");
				printer.print(fromStationNameUTF8, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (toStationNameUTF8 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("toStationNameUTF8 ");
				printer.print(toStationNameUTF8, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (validRegionDesc != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validRegionDesc ");
				printer.print(validRegionDesc, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// Lists are printed inline as a brace block, one element per indented line.
		if (validRegion != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validRegion ");
				// cnt stays 0 when the element list is null, so a list without elements prints as
				// "{}".
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (validRegion.elements!=null) vec = validRegion.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				// Each element after the first is preceded by a comma.
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					((RegionalValidityType)vec.get(ik)).printValue(printer, writer);
				}
				printer.undent();
				// The closing brace goes on its own line only when elements were printed, so an
				// empty list stays "{}" on one line.
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// Nested values print themselves through their own printValue.
		if (returnDescription != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("returnDescription ");
				returnDescription.printValue(printer, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// With implied values on, an absent validFromDay prints 0 from its default.
		if (validFromDay != null  ||  printer.isPrintingOfImpliedValuesEnabled()) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validFromDay ");
				// Prints the default when the field is absent, so the printed 0 looks the same
				// whether it was sent or implied.
				if (validFromDay == null)
					writer.print(validFromDay__default.longValue());
				else
					writer.print(validFromDay.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (validFromTime != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validFromTime ");
				writer.print(validFromTime.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (validFromUTCOffset != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validFromUTCOffset ");
				writer.print(validFromUTCOffset.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (validUntilDay != null  ||  printer.isPrintingOfImpliedValuesEnabled()) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validUntilDay ");
				if (validUntilDay == null)
					writer.print(validUntilDay__default.longValue());
				else
					writer.print(validUntilDay.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (validUntilTime != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validUntilTime ");
				writer.print(validUntilTime.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (validUntilUTCOffset != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("validUntilUTCOffset ");
				writer.print(validUntilUTCOffset.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// activatedDay elements are printed as plain numbers.
		if (activatedDay != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("activatedDay ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (activatedDay.elements!=null) vec = activatedDay.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					// The cast to INTEGER matches the element type ActivatedDay declares.
					writer.print(((INTEGER)vec.get(ik)).longValue());
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// With implied values on, an absent classCode prints as second.
		if (classCode != null  ||  printer.isPrintingOfImpliedValuesEnabled()) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("classCode ");
				if (classCode == null)
					printer.print(classCode__default, writer, TravelClassType.cConstantNameList);
				else
					printer.print(classCode, writer, TravelClassType.cConstantNameList);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// serviceLevel goes through printer.print like the other string members.
		if (serviceLevel != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("serviceLevel ");
				printer.print(serviceLevel, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (carrierNum != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("carrierNum ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (carrierNum.elements!=null) vec = carrierNum.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					writer.print(((INTEGER)vec.get(ik)).longValue());
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// String list elements go through printer.print rather than writer.print, unlike the
		// numeric lists.
		if (carrierIA5 != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("carrierIA5 ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (carrierIA5.elements!=null) vec = carrierIA5.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					// Each element is cast to IA5String, the type CarrierIA5 holds.
					printer.print(((IA5String)vec.get(ik)), writer);
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (includedServiceBrands != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("includedServiceBrands ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (includedServiceBrands.elements!=null) vec = includedServiceBrands.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					writer.print(((INTEGER)vec.get(ik)).longValue());
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (excludedServiceBrands != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("excludedServiceBrands ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (excludedServiceBrands.elements!=null) vec = excludedServiceBrands.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					writer.print(((INTEGER)vec.get(ik)).longValue());
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// TariffType elements print themselves with their own printValue.
		if (tariffs != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("tariffs ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (tariffs.elements!=null) vec = tariffs.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					((TariffType)vec.get(ik)).printValue(printer, writer);
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (price != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("price ");
				writer.print(price.longValue());
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (vatDetail != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("vatDetail ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (vatDetail.elements!=null) vec = vatDetail.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					((VatDetailType)vec.get(ik)).printValue(printer, writer);
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (infoText != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("infoText ");
				printer.print(infoText, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// Each IncludedOpenTicketType element is printed here member by member rather than through
		// a printValue of its own, in a nested brace block.
		if (includedAddOns != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("includedAddOns ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (includedAddOns.elements!=null) vec = includedAddOns.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
				// Opens the brace block for one element.
				writer.print('{');
				printer.indent();
				// The comma tracker for this element's members, reset for every element.
				boolean elementValuePrinted=false;

				// The first member of an element writes no comma, but sets the tracker so the next
				// one does.
				if (((IncludedOpenTicketType)vec.get(ik)).productOwnerNum != null) {
					try {
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("productOwnerNum ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).productOwnerNum.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).productOwnerIA5 != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("productOwnerIA5 ");
						printer.print(((IncludedOpenTicketType)vec.get(ik)).productOwnerIA5, writer);
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).productIdNum != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("productIdNum ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).productIdNum.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).productIdIA5 != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("productIdIA5 ");
						printer.print(((IncludedOpenTicketType)vec.get(ik)).productIdIA5, writer);
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).externalIssuerId != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("externalIssuerId ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).externalIssuerId.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).issuerAutorizationId != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("issuerAutorizationId ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).issuerAutorizationId.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				// Implied defaults for element members come from IncludedOpenTicketType's own
				// static defaults, not from this class's.
				if (((IncludedOpenTicketType)vec.get(ik)).stationCodeTable != null  ||  printer.isPrintingOfImpliedValuesEnabled()) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("stationCodeTable ");
						// Falls back to IncludedOpenTicketType.stationCodeTable__default when the
						// element's member is null.
						if (((IncludedOpenTicketType)vec.get(ik)).stationCodeTable == null)
							printer.print(IncludedOpenTicketType.stationCodeTable__default, writer, CodeTableType.cConstantNameList);
						else
							printer.print(((IncludedOpenTicketType)vec.get(ik)).stationCodeTable, writer, CodeTableType.cConstantNameList);
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).validRegion != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("validRegion ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).validRegion.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).validRegion.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							((RegionalValidityType)vec0.get(ik0)).printValue(printer, writer);
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).validFromDay != null  ||  printer.isPrintingOfImpliedValuesEnabled()) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("validFromDay ");
						if (((IncludedOpenTicketType)vec.get(ik)).validFromDay == null)
							writer.print(IncludedOpenTicketType.validFromDay__default.longValue());
						else
							writer.print(((IncludedOpenTicketType)vec.get(ik)).validFromDay.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).validFromTime != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("validFromTime ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).validFromTime.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).validFromUTCOffset != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("validFromUTCOffset ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).validFromUTCOffset.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).validUntilDay != null  ||  printer.isPrintingOfImpliedValuesEnabled()) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("validUntilDay ");
						if (((IncludedOpenTicketType)vec.get(ik)).validUntilDay == null)
							writer.print(IncludedOpenTicketType.validUntilDay__default.longValue());
						else
							writer.print(((IncludedOpenTicketType)vec.get(ik)).validUntilDay.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).validUntilTime != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("validUntilTime ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).validUntilTime.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).validUntilUTCOffset != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("validUntilUTCOffset ");
						writer.print(((IncludedOpenTicketType)vec.get(ik)).validUntilUTCOffset.longValue());
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				// The element's classCode is printed only when present, and no implied default is
				// shown for it here.
				if (((IncludedOpenTicketType)vec.get(ik)).classCode != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("classCode ");
						printer.print(((IncludedOpenTicketType)vec.get(ik)).classCode, writer, TravelClassType.cConstantNameList);
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).serviceLevel != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("serviceLevel ");
						printer.print(((IncludedOpenTicketType)vec.get(ik)).serviceLevel, writer);
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).carrierNum != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("carrierNum ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).carrierNum.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).carrierNum.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							writer.print(((INTEGER)vec0.get(ik0)).longValue());
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).carrierIA5 != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("carrierIA5 ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).carrierIA5.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).carrierIA5.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							printer.print(((IA5String)vec0.get(ik0)), writer);
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).includedServiceBrands != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("includedServiceBrands ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).includedServiceBrands.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).includedServiceBrands.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							writer.print(((INTEGER)vec0.get(ik0)).longValue());
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).excludedServiceBrands != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("excludedServiceBrands ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).excludedServiceBrands.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).excludedServiceBrands.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							writer.print(((INTEGER)vec0.get(ik0)).longValue());
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).tariffs != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("tariffs ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).tariffs.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).tariffs.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							((TariffType)vec0.get(ik0)).printValue(printer, writer);
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).infoText != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("infoText ");
						printer.print(((IncludedOpenTicketType)vec.get(ik)).infoText, writer);
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).includedTransportType != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("includedTransportType ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).includedTransportType.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).includedTransportType.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							writer.print(((INTEGER)vec0.get(ik0)).longValue());
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				if (((IncludedOpenTicketType)vec.get(ik)).excludedTransportType != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("excludedTransportType ");
						int cnt0 = 0;
						java.util.ArrayList vec0 = null; 
						if (((IncludedOpenTicketType)vec.get(ik)).excludedTransportType.elements!=null) vec0 = ((IncludedOpenTicketType)vec.get(ik)).excludedTransportType.elements;
						if (vec0 != null) cnt0 = vec0.size();
						writer.print('{');
						printer.indent();
						for (int ik0=0; ik0<cnt0; ik0++)
						{
							if (ik0 > 0) writer.print(',');
							printer.newLine(writer);
							writer.print(((INTEGER)vec0.get(ik0)).longValue());
						}
						printer.undent();
						if (cnt0 > 0) printer.newLine(writer);
						writer.print('}');

					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				// The element's extension member prints itself through printValue.
				if (((IncludedOpenTicketType)vec.get(ik)).extension != null) {
					try {
						if (elementValuePrinted) writer.print(',');
						elementValuePrinted=true;
						printer.newLine(writer);
						writer.print("extension ");
						((IncludedOpenTicketType)vec.get(ik)).extension.printValue(printer, writer);
					} catch (Exception e) {
						printer.reportError(e, null, writer);
					}
				}
				// Closes this element's indentation level.
				printer.undent();
				// Starts a new line before the element's closing brace only when some member was
				// printed, so an element with no members prints as "{}".
				if (elementValuePrinted) printer.newLine(writer);
				writer.print('}');
				}
				// Closes the indentation of the includedAddOns list itself.
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// luggage prints itself through printValue.
		if (luggage != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("luggage ");
				luggage.printValue(printer, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (includedTransportType != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("includedTransportType ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (includedTransportType.elements!=null) vec = includedTransportType.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					writer.print(((INTEGER)vec.get(ik)).longValue());
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		if (excludedTransportType != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("excludedTransportType ");
				int cnt = 0;
				java.util.ArrayList vec = null; 
				if (excludedTransportType.elements!=null) vec = excludedTransportType.elements;
				if (vec != null) cnt = vec.size();
				writer.print('{');
				printer.indent();
				for (int ik=0; ik<cnt; ik++)
				{
					if (ik > 0) writer.print(',');
					printer.newLine(writer);
					writer.print(((INTEGER)vec.get(ik)).longValue());
				}
				printer.undent();
				if (cnt > 0) printer.newLine(writer);
				writer.print('}');

			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// The last member, printed only when present.
		if (extension != null) {
			try {
				writer.print(',');
				printer.newLine(writer);
				writer.print("extension ");
				extension.printValue(printer, writer);
			} catch (Exception e) {
				printer.reportError(e, null, writer);
			}
		}
		// The closing brace is written through PrintHelper.closeBlock instead of writer.print.
		PrintHelper.closeBlock(printer, writer, '}');
	}

    /**
     * Each setter of this kind stores the reference it is given, so the object shares that
     * instance with the caller. Passing null makes the member absent.
     */
    public void setActivatedDay(ActivatedDay value) {
        this.activatedDay = value;
    }

    public void setCarrierIA5(CarrierIA5 value) {
        this.carrierIA5 = value;
    }

    public void setCarrierNum(CarrierNum value) {
        this.carrierNum = value;
    }

    /**
     * Passing null makes classCode absent, which getClassCode reads as second.
     */
    public void setClassCode(TravelClassType value) {
        this.classCode = value;
    }

    /**
     * Stores the shared static classCode__default itself, not a copy, so the field and the static
     * refer to the same instance.
     */
    public void setClassCodeToDefault() {
        this.setClassCode(OpenTicketData.classCode__default);
    }

    public void setExcludedServiceBrands(ExcludedServiceBrands value) {
        this.excludedServiceBrands = value;
    }

    public void setExcludedTransportType(ExcludedTransportType value) {
        this.excludedTransportType = value;
    }

    /**
     * The long overloads wrap the value in a new INTEGER and hand it to the INTEGER setter. No
     * range is checked at this point, only later by encodeValue.
     */
    public void setExtIssuerId(long value) {
        this.setExtIssuerId(new INTEGER(value));
    }

    public void setExtension(ExtensionData value) {
        this.extension = value;
    }

    public void setFromStationIA5(IA5String value) {
        this.fromStationIA5 = value;
    }

    public void setFromStationNameUTF8(UTF8String16 value) {
        this.fromStationNameUTF8 = value;
    }

    /**
     * 0 is accepted here but refused later by encodeValue, because the range of fromStationNum
     * starts at 1.
     */
    public void setFromStationNum(long value) {
        this.setFromStationNum(new INTEGER(value));
    }

    public void setIncludedAddOns(IncludedAddOns value) {
        this.includedAddOns = value;
    }

    public void setIncludedServiceBrands(IncludedServiceBrands value) {
        this.includedServiceBrands = value;
    }

    public void setIncludedTransportType(IncludedTransportType value) {
        this.includedTransportType = value;
    }

    public void setInfoText(UTF8String16 value) {
        this.infoText = value;
    }

    public void setIssuerAutorizationId(long value) {
        this.setIssuerAutorizationId(new INTEGER(value));
    }

    public void setLuggage(LuggageRestrictionType value) {
        this.luggage = value;
    }

    public void setPrice(long value) {
        this.setPrice(new INTEGER(value));
    }

    public void setProductIdIA5(IA5String value) {
        this.productIdIA5 = value;
    }

    public void setProductIdNum(long value) {
        this.setProductIdNum(new INTEGER(value));
    }

    public void setProductOwnerIA5(IA5String value) {
        this.productOwnerIA5 = value;
    }

    /**
     * Values outside 1..32000 are stored without complaint and only rejected when encoding.
     */
    public void setProductOwnerNum(long value) {
        this.setProductOwnerNum(new INTEGER(value));
    }

    public void setReferenceIA5(IA5String value) {
        this.referenceIA5 = value;
    }

    public void setReferenceNum(long value) {
        this.setReferenceNum(new INTEGER(value));
    }

    public void setReturnDescription(ReturnRouteDescriptionType value) {
        this.returnDescription = value;
    }

    /**
     * Wraps the flag in a new BOOLEAN, so returnIncluded becomes non-null and encodeValue can run.
     */
    public void setReturnIncluded(boolean value) {
        this.setReturnIncluded(new BOOLEAN(value));
    }

    public void setServiceLevel(IA5String value) {
        this.serviceLevel = value;
    }

    /**
     * Passing null makes stationCodeTable absent, and getStationCodeTable then supplies
     * stationUIC.
     */
    public void setStationCodeTable(CodeTableType value) {
        this.stationCodeTable = value;
    }

    /**
     * Stores the shared static instance, as setClassCodeToDefault does.
     */
    public void setStationCodeTableToDefault() {
        this.setStationCodeTable(OpenTicketData.stationCodeTable__default);
    }

    public void setTariffs(Tariffs value) {
        this.tariffs = value;
    }

    public void setToStationIA5(IA5String value) {
        this.toStationIA5 = value;
    }

    public void setToStationNameUTF8(UTF8String16 value) {
        this.toStationNameUTF8 = value;
    }

    public void setToStationNum(long value) {
        this.setToStationNum(new INTEGER(value));
    }

    /**
     * Builds a new INTEGER, like setValidFromDayToDefault, which assigns a copy of the shared
     * default instance. The two leave equal values.
     */
    public void setValidFromDay(long value) {
        this.setValidFromDay(new INTEGER(value));
    }

    /**
     * Assigns a copy of the shared validFromDay__default instance (value 0), not the instance itself.
     */
    public void setValidFromDayToDefault() {
        this.setValidFromDay(OpenTicketData.validFromDay__default.clone());
    }

    public void setValidFromTime(long value) {
        this.setValidFromTime(new INTEGER(value));
    }

    public void setValidFromUTCOffset(long value) {
        this.setValidFromUTCOffset(new INTEGER(value));
    }

    public void setValidRegion(ValidRegion value) {
        this.validRegion = value;
    }

    public void setValidRegionDesc(UTF8String16 value) {
        this.validRegionDesc = value;
    }

    /**
     * The value -1 is accepted by the range check in encodeValue; -2 is not.
     */
    public void setValidUntilDay(long value) {
        this.setValidUntilDay(new INTEGER(value));
    }

    /**
     * Assigns a copy of the shared validUntilDay__default instance (value 0).
     */
    public void setValidUntilDayToDefault() {
        this.setValidUntilDay(OpenTicketData.validUntilDay__default.clone());
    }

    public void setValidUntilTime(long value) {
        this.setValidUntilTime(new INTEGER(value));
    }

    public void setValidUntilUTCOffset(long value) {
        this.setValidUntilUTCOffset(new INTEGER(value));
    }

    public void setVatDetail(VatDetail value) {
        this.vatDetail = value;
    }

    /**
     * Each argument is stored by reference through its setter, so the object shares all argument
     * instances with the caller. Any argument may be null, making that member absent, but a null
     * returnIncluded makes encodeValue, clone and equalTo fail later.
     */
    public OpenTicketData(INTEGER referenceNum, IA5String referenceIA5, INTEGER productOwnerNum, IA5String productOwnerIA5, INTEGER productIdNum, IA5String productIdIA5, INTEGER extIssuerId, INTEGER issuerAutorizationId, BOOLEAN returnIncluded, CodeTableType stationCodeTable, INTEGER fromStationNum, IA5String fromStationIA5, INTEGER toStationNum, IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8, UTF8String16 validRegionDesc, ValidRegion validRegion, ReturnRouteDescriptionType returnDescription, INTEGER validFromDay, INTEGER validFromTime, INTEGER validFromUTCOffset, INTEGER validUntilDay, INTEGER validUntilTime, INTEGER validUntilUTCOffset, ActivatedDay activatedDay, TravelClassType classCode, IA5String serviceLevel, CarrierNum carrierNum, CarrierIA5 carrierIA5, IncludedServiceBrands includedServiceBrands, ExcludedServiceBrands excludedServiceBrands, Tariffs tariffs, INTEGER price, VatDetail vatDetail, UTF8String16 infoText, IncludedAddOns includedAddOns, LuggageRestrictionType luggage, IncludedTransportType includedTransportType, ExcludedTransportType excludedTransportType, ExtensionData extension) {
        // The superclass is initialised first, before any field is assigned.
        super();
        // With an INTEGER argument this resolves to the INTEGER overload of the setter, which only
        // assigns the field.
        this.setReferenceNum(referenceNum);
        this.setReferenceIA5(referenceIA5);
        this.setProductOwnerNum(productOwnerNum);
        this.setProductOwnerIA5(productOwnerIA5);
        this.setProductIdNum(productIdNum);
        this.setProductIdIA5(productIdIA5);
        this.setExtIssuerId(extIssuerId);
        this.setIssuerAutorizationId(issuerAutorizationId);
        // The BOOLEAN overload assigns the field directly.
        this.setReturnIncluded(returnIncluded);
        this.setStationCodeTable(stationCodeTable);
        this.setFromStationNum(fromStationNum);
        this.setFromStationIA5(fromStationIA5);
        this.setToStationNum(toStationNum);
        this.setToStationIA5(toStationIA5);
        this.setFromStationNameUTF8(fromStationNameUTF8);
        this.setToStationNameUTF8(toStationNameUTF8);
        this.setValidRegionDesc(validRegionDesc);
        this.setValidRegion(validRegion);
        this.setReturnDescription(returnDescription);
        this.setValidFromDay(validFromDay);
        this.setValidFromTime(validFromTime);
        this.setValidFromUTCOffset(validFromUTCOffset);
        this.setValidUntilDay(validUntilDay);
        this.setValidUntilTime(validUntilTime);
        this.setValidUntilUTCOffset(validUntilUTCOffset);
        this.setActivatedDay(activatedDay);
        this.setClassCode(classCode);
        this.setServiceLevel(serviceLevel);
        this.setCarrierNum(carrierNum);
        this.setCarrierIA5(carrierIA5);
        this.setIncludedServiceBrands(includedServiceBrands);
        this.setExcludedServiceBrands(excludedServiceBrands);
        this.setTariffs(tariffs);
        this.setPrice(price);
        this.setVatDetail(vatDetail);
        this.setInfoText(infoText);
        this.setIncludedAddOns(includedAddOns);
        this.setLuggage(luggage);
        this.setIncludedTransportType(includedTransportType);
        this.setExcludedTransportType(excludedTransportType);
        this.setExtension(extension);
    }

    /**
     * Copies the object so that each non-null member of the copy is the result of that member's
     * own clone().
     */
    @Override
    public OpenTicketData clone() {
        // super.clone copies only the references. The steps below replace each non-null one.
        OpenTicketData cloned = (OpenTicketData)super.clone();
        if (this.referenceNum != null) {
            cloned.referenceNum = this.referenceNum.clone();
        }
        if (this.referenceIA5 != null) {
            cloned.referenceIA5 = this.referenceIA5.clone();
        }
        if (this.productOwnerNum != null) {
            cloned.productOwnerNum = this.productOwnerNum.clone();
        }
        if (this.productOwnerIA5 != null) {
            cloned.productOwnerIA5 = this.productOwnerIA5.clone();
        }
        if (this.productIdNum != null) {
            cloned.productIdNum = this.productIdNum.clone();
        }
        if (this.productIdIA5 != null) {
            cloned.productIdIA5 = this.productIdIA5.clone();
        }
        if (this.extIssuerId != null) {
            cloned.extIssuerId = this.extIssuerId.clone();
        }
        if (this.issuerAutorizationId != null) {
            cloned.issuerAutorizationId = this.issuerAutorizationId.clone();
        }
        // returnIncluded is cloned without a null test, so it must be set before clone is called.
        cloned.returnIncluded = this.returnIncluded.clone();
        if (this.stationCodeTable != null) {
            cloned.stationCodeTable = this.stationCodeTable.clone();
        }
        if (this.fromStationNum != null) {
            cloned.fromStationNum = this.fromStationNum.clone();
        }
        if (this.fromStationIA5 != null) {
            cloned.fromStationIA5 = this.fromStationIA5.clone();
        }
        if (this.toStationNum != null) {
            cloned.toStationNum = this.toStationNum.clone();
        }
        if (this.toStationIA5 != null) {
            cloned.toStationIA5 = this.toStationIA5.clone();
        }
        if (this.fromStationNameUTF8 != null) {
            cloned.fromStationNameUTF8 = this.fromStationNameUTF8.clone();
        }
        if (this.toStationNameUTF8 != null) {
            cloned.toStationNameUTF8 = this.toStationNameUTF8.clone();
        }
        if (this.validRegionDesc != null) {
            cloned.validRegionDesc = this.validRegionDesc.clone();
        }
        if (this.validRegion != null) {
            cloned.validRegion = this.validRegion.clone();
        }
        if (this.returnDescription != null) {
            cloned.returnDescription = this.returnDescription.clone();
        }
        if (this.validFromDay != null) {
            cloned.validFromDay = this.validFromDay.clone();
        }
        if (this.validFromTime != null) {
            cloned.validFromTime = this.validFromTime.clone();
        }
        if (this.validFromUTCOffset != null) {
            cloned.validFromUTCOffset = this.validFromUTCOffset.clone();
        }
        if (this.validUntilDay != null) {
            cloned.validUntilDay = this.validUntilDay.clone();
        }
        if (this.validUntilTime != null) {
            cloned.validUntilTime = this.validUntilTime.clone();
        }
        if (this.validUntilUTCOffset != null) {
            cloned.validUntilUTCOffset = this.validUntilUTCOffset.clone();
        }
        if (this.activatedDay != null) {
            cloned.activatedDay = this.activatedDay.clone();
        }
        if (this.classCode != null) {
            cloned.classCode = this.classCode.clone();
        }
        if (this.serviceLevel != null) {
            cloned.serviceLevel = this.serviceLevel.clone();
        }
        if (this.carrierNum != null) {
            cloned.carrierNum = this.carrierNum.clone();
        }
        if (this.carrierIA5 != null) {
            cloned.carrierIA5 = this.carrierIA5.clone();
        }
        if (this.includedServiceBrands != null) {
            cloned.includedServiceBrands = this.includedServiceBrands.clone();
        }
        if (this.excludedServiceBrands != null) {
            cloned.excludedServiceBrands = this.excludedServiceBrands.clone();
        }
        if (this.tariffs != null) {
            cloned.tariffs = this.tariffs.clone();
        }
        if (this.price != null) {
            cloned.price = this.price.clone();
        }
        if (this.vatDetail != null) {
            cloned.vatDetail = this.vatDetail.clone();
        }
        if (this.infoText != null) {
            cloned.infoText = this.infoText.clone();
        }
        if (this.includedAddOns != null) {
            cloned.includedAddOns = this.includedAddOns.clone();
        }
        if (this.luggage != null) {
            cloned.luggage = this.luggage.clone();
        }
        if (this.includedTransportType != null) {
            cloned.includedTransportType = this.includedTransportType.clone();
        }
        if (this.excludedTransportType != null) {
            cloned.excludedTransportType = this.excludedTransportType.clone();
        }
        if (this.extension != null) {
            cloned.extension = this.extension.clone();
        }
        // Members that were null stay null in the copy.
        return cloned;
    }

    // Fields with a default value count as equal when one side is absent and the other holds the default.
    public boolean equalTo(OpenTicketData castArg) {
        if (referenceNum != null) {
            if (castArg.referenceNum != null) {
                if (!referenceNum.equalTo(castArg.referenceNum)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.referenceNum != null) {
            return false;
        }
        if (referenceIA5 != null) {
            if (castArg.referenceIA5 != null) {
                if (!referenceIA5.equalTo(castArg.referenceIA5)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.referenceIA5 != null) {
            return false;
        }
        if (productOwnerNum != null) {
            if (castArg.productOwnerNum != null) {
                if (!productOwnerNum.equalTo(castArg.productOwnerNum)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.productOwnerNum != null) {
            return false;
        }
        if (productOwnerIA5 != null) {
            if (castArg.productOwnerIA5 != null) {
                if (!productOwnerIA5.equalTo(castArg.productOwnerIA5)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.productOwnerIA5 != null) {
            return false;
        }
        if (productIdNum != null) {
            if (castArg.productIdNum != null) {
                if (!productIdNum.equalTo(castArg.productIdNum)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.productIdNum != null) {
            return false;
        }
        if (productIdIA5 != null) {
            if (castArg.productIdIA5 != null) {
                if (!productIdIA5.equalTo(castArg.productIdIA5)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.productIdIA5 != null) {
            return false;
        }
        if (extIssuerId != null) {
            if (castArg.extIssuerId != null) {
                if (!extIssuerId.equalTo(castArg.extIssuerId)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.extIssuerId != null) {
            return false;
        }
        if (issuerAutorizationId != null) {
            if (castArg.issuerAutorizationId != null) {
                if (!issuerAutorizationId.equalTo(castArg.issuerAutorizationId)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.issuerAutorizationId != null) {
            return false;
        }
        // Compared without null tests, so returnIncluded must be set on both sides.
        if (!returnIncluded.equalTo(castArg.returnIncluded)) {
            return false;
        }
        // Absent and present are equal when the present side holds the default. A null
        // stationCodeTable against a present stationUIC compares equal.
        if (stationCodeTable != null) {
            if (castArg.stationCodeTable != null) {
                if (!stationCodeTable.equalTo(castArg.stationCodeTable)) {
                    return false;
                }
            } else {
                // This side is present and the other absent, so this side must equal the default.
                if (!stationCodeTable.equalTo(stationCodeTable__default)) {
                    return false;
                }
            }
        } else if (castArg.stationCodeTable != null) {
            // This side is absent and the other present, so the other side must equal the default.
            if (!stationCodeTable__default.equalTo(castArg.stationCodeTable)) {
                return false;
            }
        }
        if (fromStationNum != null) {
            if (castArg.fromStationNum != null) {
                if (!fromStationNum.equalTo(castArg.fromStationNum)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.fromStationNum != null) {
            return false;
        }
        if (fromStationIA5 != null) {
            if (castArg.fromStationIA5 != null) {
                if (!fromStationIA5.equalTo(castArg.fromStationIA5)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.fromStationIA5 != null) {
            return false;
        }
        if (toStationNum != null) {
            if (castArg.toStationNum != null) {
                if (!toStationNum.equalTo(castArg.toStationNum)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.toStationNum != null) {
            return false;
        }
        if (toStationIA5 != null) {
            if (castArg.toStationIA5 != null) {
                if (!toStationIA5.equalTo(castArg.toStationIA5)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.toStationIA5 != null) {
            return false;
        }
        if (fromStationNameUTF8 != null) {
            if (castArg.fromStationNameUTF8 != null) {
                if (!fromStationNameUTF8.equalTo(castArg.fromStationNameUTF8)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.fromStationNameUTF8 != null) {
            return false;
        }
        if (toStationNameUTF8 != null) {
            if (castArg.toStationNameUTF8 != null) {
                if (!toStationNameUTF8.equalTo(castArg.toStationNameUTF8)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.toStationNameUTF8 != null) {
            return false;
        }
        if (validRegionDesc != null) {
            if (castArg.validRegionDesc != null) {
                if (!validRegionDesc.equalTo(castArg.validRegionDesc)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.validRegionDesc != null) {
            return false;
        }
        if (validRegion != null) {
            if (castArg.validRegion != null) {
                if (!validRegion.equalTo(castArg.validRegion)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.validRegion != null) {
            return false;
        }
        if (returnDescription != null) {
            if (castArg.returnDescription != null) {
                if (!returnDescription.equalTo(castArg.returnDescription)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.returnDescription != null) {
            return false;
        }
        // For example, this side 0 and the other null are equal, while this side 5 and the other
        // null are not.
        if (validFromDay != null) {
            if (castArg.validFromDay != null) {
                if (!validFromDay.equalTo(castArg.validFromDay)) {
                    return false;
                }
            } else {
                // Compared against validFromDay__default, 0.
                if (!validFromDay.equalTo(validFromDay__default)) {
                    return false;
                }
            }
        } else if (castArg.validFromDay != null) {
            // An absent validFromDay on this side matches a present 0 on the other.
            if (!validFromDay__default.equalTo(castArg.validFromDay)) {
                return false;
            }
        }
        if (validFromTime != null) {
            if (castArg.validFromTime != null) {
                if (!validFromTime.equalTo(castArg.validFromTime)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.validFromTime != null) {
            return false;
        }
        if (validFromUTCOffset != null) {
            if (castArg.validFromUTCOffset != null) {
                if (!validFromUTCOffset.equalTo(castArg.validFromUTCOffset)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.validFromUTCOffset != null) {
            return false;
        }
        if (validUntilDay != null) {
            if (castArg.validUntilDay != null) {
                if (!validUntilDay.equalTo(castArg.validUntilDay)) {
                    return false;
                }
            } else {
                if (!validUntilDay.equalTo(validUntilDay__default)) {
                    return false;
                }
            }
        } else if (castArg.validUntilDay != null) {
            if (!validUntilDay__default.equalTo(castArg.validUntilDay)) {
                return false;
            }
        }
        if (validUntilTime != null) {
            if (castArg.validUntilTime != null) {
                if (!validUntilTime.equalTo(castArg.validUntilTime)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.validUntilTime != null) {
            return false;
        }
        if (validUntilUTCOffset != null) {
            if (castArg.validUntilUTCOffset != null) {
                if (!validUntilUTCOffset.equalTo(castArg.validUntilUTCOffset)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.validUntilUTCOffset != null) {
            return false;
        }
        if (activatedDay != null) {
            if (castArg.activatedDay != null) {
                if (!activatedDay.equalTo(castArg.activatedDay)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.activatedDay != null) {
            return false;
        }
        // A present second equals an absent classCode. An unknownEnumerator never equals an absent
        // one, since it is compared against second.
        if (classCode != null) {
            if (castArg.classCode != null) {
                if (!classCode.equalTo(castArg.classCode)) {
                    return false;
                }
            } else {
                // Compared against classCode__default, second.
                if (!classCode.equalTo(classCode__default)) {
                    return false;
                }
            }
        } else if (castArg.classCode != null) {
            if (!classCode__default.equalTo(castArg.classCode)) {
                return false;
            }
        }
        if (serviceLevel != null) {
            if (castArg.serviceLevel != null) {
                if (!serviceLevel.equalTo(castArg.serviceLevel)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.serviceLevel != null) {
            return false;
        }
        if (carrierNum != null) {
            if (castArg.carrierNum != null) {
                if (!carrierNum.equalTo(castArg.carrierNum)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.carrierNum != null) {
            return false;
        }
        if (carrierIA5 != null) {
            if (castArg.carrierIA5 != null) {
                if (!carrierIA5.equalTo(castArg.carrierIA5)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.carrierIA5 != null) {
            return false;
        }
        if (includedServiceBrands != null) {
            if (castArg.includedServiceBrands != null) {
                if (!includedServiceBrands.equalTo(castArg.includedServiceBrands)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.includedServiceBrands != null) {
            return false;
        }
        if (excludedServiceBrands != null) {
            if (castArg.excludedServiceBrands != null) {
                if (!excludedServiceBrands.equalTo(castArg.excludedServiceBrands)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.excludedServiceBrands != null) {
            return false;
        }
        if (tariffs != null) {
            if (castArg.tariffs != null) {
                if (!tariffs.equalTo(castArg.tariffs)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.tariffs != null) {
            return false;
        }
        if (price != null) {
            if (castArg.price != null) {
                if (!price.equalTo(castArg.price)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.price != null) {
            return false;
        }
        if (vatDetail != null) {
            if (castArg.vatDetail != null) {
                if (!vatDetail.equalTo(castArg.vatDetail)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.vatDetail != null) {
            return false;
        }
        if (infoText != null) {
            if (castArg.infoText != null) {
                if (!infoText.equalTo(castArg.infoText)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.infoText != null) {
            return false;
        }
        if (includedAddOns != null) {
            if (castArg.includedAddOns != null) {
                if (!includedAddOns.equalTo(castArg.includedAddOns)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.includedAddOns != null) {
            return false;
        }
        if (luggage != null) {
            if (castArg.luggage != null) {
                if (!luggage.equalTo(castArg.luggage)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.luggage != null) {
            return false;
        }
        if (includedTransportType != null) {
            if (castArg.includedTransportType != null) {
                if (!includedTransportType.equalTo(castArg.includedTransportType)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.includedTransportType != null) {
            return false;
        }
        if (excludedTransportType != null) {
            if (castArg.excludedTransportType != null) {
                if (!excludedTransportType.equalTo(castArg.excludedTransportType)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.excludedTransportType != null) {
            return false;
        }
        if (extension != null) {
            if (castArg.extension != null) {
                if (!extension.equalTo(castArg.extension)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (castArg.extension != null) {
            return false;
        }
        // Reached only when every member passed its comparison.
        return true;
    }

    /**
     * Assigns the reference directly. A null argument marks extIssuerId absent.
     */
    public void setExtIssuerId(INTEGER arg) {
        extIssuerId = arg;
    }

    public void setFromStationNum(INTEGER arg) {
        fromStationNum = arg;
    }

    public void setIssuerAutorizationId(INTEGER arg) {
        issuerAutorizationId = arg;
    }

    public void setPrice(INTEGER arg) {
        price = arg;
    }

    public void setProductIdNum(INTEGER arg) {
        productIdNum = arg;
    }

    public void setProductOwnerNum(INTEGER arg) {
        productOwnerNum = arg;
    }

    public void setReferenceNum(INTEGER arg) {
        referenceNum = arg;
    }

    /**
     * Assigns directly. A null here makes encodeValue, clone and equalTo fail.
     */
    public void setReturnIncluded(BOOLEAN arg) {
        returnIncluded = arg;
    }

    public void setToStationNum(INTEGER arg) {
        toStationNum = arg;
    }

    /**
     * Assigns directly, including a value equal to the default, which makes the member present on
     * encoding.
     */
    public void setValidFromDay(INTEGER arg) {
        validFromDay = arg;
    }

    public void setValidFromTime(INTEGER arg) {
        validFromTime = arg;
    }

    public void setValidFromUTCOffset(INTEGER arg) {
        validFromUTCOffset = arg;
    }

    public void setValidUntilDay(INTEGER arg) {
        validUntilDay = arg;
    }

    public void setValidUntilTime(INTEGER arg) {
        validUntilTime = arg;
    }

    public void setValidUntilUTCOffset(INTEGER arg) {
        validUntilUTCOffset = arg;
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is unchecked and erased, so the
     * original object is thrown unchanged, and the RuntimeException return type lets callers write
     * "throw rethrow$(x)" to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
        throw (T) x;
    }

    /**
     * Constructor from simple arguments.
     */
    public OpenTicketData(
        long validityEnd,
        IA5String uicTrainCompany,
        long departureTime,
        IA5String orderNumber,
        long serialNumber,
        IA5String startName,
        long journeyDuration,
        long firstServiceValidityDate,
        boolean isReturnIncluded,
        CodeTableType inspectionSystemCode,
        long priceExcludingVat,
        IA5String currencyCode,
        long preSoldConfirmationNo,
        IA5String operatorTicketNo,
        UTF8String16 startCode,
        UTF8String16 operatorTicketCode,
        UTF8String16 uicCompanyCode,
        ValidRegion validRegion,
        ReturnRouteDescriptionType returnRouteDescription,
        long freeLocalTransport,
        long classicOffer,
        long childIncluded,
        long futurUse,
        long bikeIncluded,
        long seatIncluded,
        ActivatedDay activatedDays,
        TravelClassType travelClass,
        IA5String includedTicketNo,
        CarrierNum carrier,
        CarrierIA5 carrierIA5,
        IncludedServiceBrands includedServiceBrands,
        ExcludedServiceBrands excludedServiceBrands,
        Tariffs tariffs,
        long zoneID,
        VatDetail vatDetail,
        UTF8String16 validStartStation,
        IncludedAddOns includedAddOns,
        LuggageRestrictionType luggageRestriction,
        IncludedTransportType includedTransport,
        ExcludedTransportType excludedTransport,
        ExtensionData extension
    ) {
        // Arguments map to members by position, not by name: the first long becomes referenceNum,
        // the next argument referenceIA5, and so on in the full constructor's order. Every long
        // becomes a present INTEGER, so 0 in the third position gives productOwnerNum 0, which
        // encodeValue refuses.
        this(
            new INTEGER(validityEnd),
            uicTrainCompany,
            new INTEGER(departureTime),
            orderNumber,
            new INTEGER(serialNumber),
            startName,
            new INTEGER(journeyDuration),
            new INTEGER(firstServiceValidityDate),
            new BOOLEAN(isReturnIncluded),
            inspectionSystemCode,
            new INTEGER(priceExcludingVat),
            currencyCode,
            new INTEGER(preSoldConfirmationNo),
            operatorTicketNo,
            startCode,
            operatorTicketCode,
            uicCompanyCode,
            validRegion,
            returnRouteDescription,
            new INTEGER(freeLocalTransport),
            new INTEGER(classicOffer),
            new INTEGER(childIncluded),
            new INTEGER(futurUse),
            new INTEGER(bikeIncluded),
            new INTEGER(seatIncluded),
            activatedDays,
            travelClass,
            includedTicketNo,
            carrier,
            carrierIA5,
            includedServiceBrands,
            excludedServiceBrands,
            tariffs,
            new INTEGER(zoneID),
            vatDetail,
            validStartStation,
            includedAddOns,
            luggageRestriction,
            includedTransport,
            excludedTransport,
            extension
        );
    }

    /**
     * Constructor that sets only the 'isReturnIncluded' flag.
     */
    public OpenTicketData(boolean isReturnIncluded) {
        // Leaves every optional member null.
        super();
        // With only this flag set, encodeValue writes the extension bit, 40 zero presence bits and
        // this bit, 42 bits in all.
        setReturnIncluded(isReturnIncluded);
    }

    /**
     * ValidRegion SEQUENCE_OF class.
     */
    public static class ValidRegion extends SequenceOf<RegionalValidityType> {

        /**
         * The element list is whatever SequenceOf sets up. decodeValue allocates a new list if it
         * finds none.
         */
        public ValidRegion() { }

        /**
         * Makes a deep copy: a new list of the same size, holding a clone of each element. The
         * elements list must be non-null.
         */
        public ValidRegion clone() {
            ValidRegion theClone = (ValidRegion) super.clone();
            // Sizing the new list to the source avoids growth while copying.
            theClone.elements = new java.util.ArrayList<RegionalValidityType>(elements.size());
            for (Object next : elements) {
                RegionalValidityType theEl = ((RegionalValidityType) next);
                // Each element is replaced by its own clone, so the two lists share no element
                // objects.
                theClone.elements.add((RegionalValidityType) theEl.clone());
            }
            return theClone;
        }


        /**
         * Builds the list from the given array through SequenceOf's constructor.
         */
        public ValidRegion(RegionalValidityType[] els) {
            super(els);
        }

        /**
         * Order-sensitive: two lists with the same elements in a different order compare unequal.
         */
        public boolean equalTo(ValidRegion other) {
            // Different sizes return false before any element is compared.
            if (getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < getSize(); ++i) {
                if (!get(i).equalTo(other.get(i))) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Casts to ValidRegion, so any other SequenceOf throws ClassCastException.
         */
        @Override
        public boolean equalTo(SequenceOf other) {
            return equalTo((ValidRegion) other);
        }

        /**
         * Same cast requirement as the SequenceOf overload.
         */
        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((ValidRegion) other);
        }

        /**
         * Starts from 7 and multiplies by 79, so an empty or null list hashes to 553 plus the list
         * hash, the same constant the other list classes use.
         */
        @Override
        public int hashCode() {
            int hash = 7;
            hash = 79 * hash + (this.elements != null ? this.elements.hashCode() : 0);
            return hash;
        }


        /**
         * Reads a length, then that many elements, and continues with further length determinants
         * while the coder reports more fragments. The list in theValue is reused.
         */
        public static ValidRegion decodeValue(PerCoder coder, InputBitStream stream, ValidRegion theValue)
            throws IOException, DecoderException, DecodeFailedException {
            try {
                // The first length determinant is read with -1. Later ones pass the previous
                // fragment's count.
                int length = coder.decodeLengthDeterminant(stream, -1);
                // moreFragments tells whether another length determinant follows once this count
                // is used up.
                boolean moreAvail = coder.moreFragments();
                // Clearing keeps the list object but drops elements from an earlier decode.
                if (theValue.elements != null) {
                    theValue.elements.clear();
                } else {
                    // The first fragment's count is used as the initial capacity.
                    theValue.elements = new ArrayList<RegionalValidityType>(length);
                }
                int each = 0;
                // numItems keeps the last fragment's count, which is passed back when reading the
                // next length.
                int numItems = length;
                while (length > 0) {
                    try {
                        // Each element is created and appended before it is decoded, so if
                        // decoding fails the list holds a partial element at index each.
                        RegionalValidityType el = new RegionalValidityType();
                        theValue.elements.add(el);
                        RegionalValidityType.decodeValue(coder, stream, el);
                    }
                    catch (Exception ex) {
                        VisitorException e1 = DecoderException.wrapException(ex);
                        // The element index each is attached so the error names the failing
                        // position.
                        e1.appendElementContext(null, "RegionalValidityType", each);
                        throw e1;
                    }
                    --length;
                    ++each;
                    // The loop continues until the current fragment is used up. A new length is
                    // read only when more fragments follow.
                    if (length != 0 || !moreAvail) continue;
                    // Reads the next fragment's count. A final count of 0 ends the loop.
                    numItems = coder.decodeLengthDeterminant(stream, numItems);
                    moreAvail = coder.moreFragments();
                    length = numItems;
                }
                // Returns the same holder that was passed in.
                return theValue;
            }
            catch (Throwable $e) {
                throw rethrow$($e);
            }
        }

        /**
         * Writes the element count as a length determinant and then the elements. When the coder
         * reports fragmentation, a new length determinant is written after each fragment for what
         * remains.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream stream, ValidRegion theValue)
            throws IOException, EncoderException, EncodeFailedException {
            try {
                // The elements list must be non-null. An empty list writes only its zero length.
                int length = theValue.elements.size();
                // The bits reported for the length start the total.
                int codedLength = coder.encodeLengthDeterminant(length, stream);
                int numItems = 0;
                numItems += codedLength;
                // Asked right after the length is written, so it reflects that length.
                boolean moreAvail = coder.moreFragments();
                // With fragmentation, only the coder's fragment size is written before the next
                // length. Otherwise all elements follow in one run.
                int fragmentLength = moreAvail ? coder.fragmentLength() : length;
                int each = 0;
                while (length > 0) {
                    try {
                        // Each element writes itself, and its reported size is added to the total.
                        codedLength = RegionalValidityType.encodeValue(coder, stream, (RegionalValidityType) theValue.elements.get(each));
                    }
                    catch (Exception ex) {
                        VisitorException e1 = EncoderException.wrapException(ex);
                        e1.appendElementContext(null, "RegionalValidityType", each);
                        throw e1;
                    }
                    numItems += codedLength;
                    --length;
                    --fragmentLength;
                    ++each;
                    // Keep writing until the current fragment is exhausted and the coder has more
                    // fragments to start.
                    if (fragmentLength != 0 || !moreAvail) continue;
                    // Writes the count still remaining. If the coder reported fragments of 16384
                    // for 20000 elements, this writes 3616 after the first 16384 elements.
                    codedLength = coder.encodeLengthDeterminant(length, stream);
                    numItems += codedLength;
                    moreAvail = coder.moreFragments();
                    // The next fragment is either another coder-sized fragment or all remaining
                    // elements.
                    fragmentLength = moreAvail ? coder.fragmentLength() : length;
                }
                // numItems holds the bits reported for lengths and elements, not an element count.
                return numItems;
            }
            catch (Throwable $e) {
                throw rethrow$($e);
            }
        }

        /**
         * The same undeclared rethrow helper, copied into each nested class.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
            throw (T) x;
        }
    }

    /**
     * ActivatedDay SEQUENCE_OF class.
     */
    public static class ActivatedDay extends SequenceOf<INTEGER> {

        /**
         * No-argument constructor, used by decodeValue in OpenTicketData before the list is
         * filled.
         */
        public ActivatedDay() { }

        /**
         * Deep copy: each INTEGER is cloned, so changing a copied element leaves the original
         * unchanged.
         */
        public ActivatedDay clone() {
            ActivatedDay theClone = (ActivatedDay) super.clone();
            theClone.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (Object next : elements) {
                INTEGER theEl = ((INTEGER) next);
                theClone.elements.add((INTEGER) theEl.clone());
            }
            return theClone;
        }


        /**
         * Builds the list from an array of INTEGER elements.
         */
        public ActivatedDay(INTEGER[] els) {
            super(els);
        }

        /**
         * Compared element by element in order after a size check.
         */
        public boolean equalTo(ActivatedDay other) {
            if (getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < getSize(); ++i) {
                if (!get(i).equalTo(other.get(i))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return equalTo((ActivatedDay) other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((ActivatedDay) other);
        }

        @Override
        public int hashCode() {
            // 7 times 79 gives the 553 base shared with the other list classes.
            int hash = 7;
            hash = 79 * hash + (this.elements != null ? this.elements.hashCode() : 0);
            return hash;
        }


        /**
         * Reads 0..370 values into the reused list, across fragments if the coder reports them.
         */
        public static ActivatedDay decodeValue(PerCoder coder, InputBitStream stream, ActivatedDay theValue)
            throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreAvail = coder.moreFragments();
                if (theValue.elements != null) {
                    theValue.elements.clear();
                } else {
                    theValue.elements = new ArrayList<INTEGER>(length);
                }
                int each = 0;
                int numItems = length;
                while (length > 0) {
                    try {
                        INTEGER el = new INTEGER();
                        // The range 0..370 spans 371 values. The decoder is given the lower bound,
                        // and only the upper bound is rechecked.
                        long actualValue = coder.decodeConstrainedWholeNumber(stream, 0L, 370L);
                        // A decoded 371 or more is refused and tagged with the element index.
                        if (actualValue > 370L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, actualValue);
                        }
                        // The element is appended only after its value is set, so a failed element
                        // is not left in the list.
                        el.setValue(actualValue);
                        theValue.elements.add(el);
                    }
                    catch (Exception ex) {
                        VisitorException e1 = DecoderException.wrapException(ex);
                        e1.appendElementContext(null, "INTEGER", each);
                        throw e1;
                    }
                    --length;
                    ++each;
                    // The fragment test is the same as in ValidRegion.decodeValue.
                    if (length != 0 || !moreAvail) continue;
                    numItems = coder.decodeLengthDeterminant(stream, numItems);
                    moreAvail = coder.moreFragments();
                    length = numItems;
                }
                return theValue;
            }
            catch (Throwable $e) {
                throw rethrow$($e);
            }
        }

        /**
         * Checks and writes each element in 0..370, with fragment lengths as in
         * ValidRegion.encodeValue.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream stream, ActivatedDay theValue)
            throws IOException, EncoderException, EncodeFailedException {
            try {
                int length = theValue.elements.size();
                int codedLength = coder.encodeLengthDeterminant(length, stream);
                int numItems = 0;
                numItems += codedLength;
                boolean moreAvail = coder.moreFragments();
                int fragmentLength = moreAvail ? coder.fragmentLength() : length;
                int each = 0;
                while (length > 0) {
                    try {
                        long actualValue = ((INTEGER) theValue.elements.get(each)).longValue();
                        // A value of -1 or 371 is refused before anything is written for that
                        // element.
                        if (actualValue < 0L || actualValue > 370L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, actualValue);
                        }
                        // The coder's reported size for one element.
                        codedLength = coder.encodeConstrainedWholeNumber(actualValue, 0L, 370L, stream);
                    }
                    catch (Exception ex) {
                        VisitorException e1 = EncoderException.wrapException(ex);
                        e1.appendElementContext(null, "INTEGER", each);
                        throw e1;
                    }
                    numItems += codedLength;
                    --length;
                    --fragmentLength;
                    ++each;
                    // A new length is written only when the current fragment is exhausted and the
                    // coder reports more fragments.
                    if (fragmentLength != 0 || !moreAvail) continue;
                    codedLength = coder.encodeLengthDeterminant(length, stream);
                    numItems += codedLength;
                    moreAvail = coder.moreFragments();
                    fragmentLength = moreAvail ? coder.fragmentLength() : length;
                }
                // The bits for lengths and elements together.
                return numItems;
            }
            catch (Throwable $e) {
                throw rethrow$($e);
            }
        }

        /**
         * Rethrows unchanged, as in the other list classes.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
            throw (T) x;
        }
    }

    /**
     * CarrierNum SEQUENCE_OF class.
     */
    public static class CarrierNum extends SequenceOf<INTEGER> {

        /**
         * No-argument constructor, used before decodeValue fills the list.
         */
        public CarrierNum() { }

        /**
         * Deep copy of the INTEGER elements into a new list of the same size.
         */
        public CarrierNum clone() {
            CarrierNum theClone = (CarrierNum) super.clone();
            theClone.elements = new java.util.ArrayList<INTEGER>(elements.size());
            for (Object next : elements) {
                INTEGER theEl = ((INTEGER) next);
                theClone.elements.add((INTEGER) theEl.clone());
            }
            return theClone;
        }


        public CarrierNum(INTEGER[] els) {
            super(els);
        }

        /**
         * Equal only when sizes match and every element matches at the same index.
         */
        public boolean equalTo(CarrierNum other) {
            if (getSize() != other.getSize()) {
                return false;
            }
            for (int i = 0; i < getSize(); ++i) {
                if (!get(i).equalTo(other.get(i))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equalTo(SequenceOf other) {
            return equalTo((CarrierNum) other);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((CarrierNum) other);
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 79 * hash + (this.elements != null ? this.elements.hashCode() : 0);
            return hash;
        }


        /**
         * Reads carrier numbers in 1..32000 into the reused list.
         */
        public static CarrierNum decodeValue(PerCoder coder, InputBitStream stream, CarrierNum theValue)
            throws IOException, DecoderException, DecodeFailedException {
            try {
                int length = coder.decodeLengthDeterminant(stream, -1);
                boolean moreAvail = coder.moreFragments();
                if (theValue.elements != null) {
                    theValue.elements.clear();
                } else {
                    theValue.elements = new ArrayList<INTEGER>(length);
                }
                int each = 0;
                int numItems = length;
                while (length > 0) {
                    try {
                        INTEGER el = new INTEGER();
                        // The bits for 32000 values can carry offsets up to 32767, so a decoded
                        // value above 32000 is possible and is refused below.
                        long actualValue = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
                        // Values of 32001 and more fail with _valueRange, tagged with the element
                        // index.
                        if (actualValue > 32000L) {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, actualValue);
                        }
                        el.setValue(actualValue);
                        theValue.elements.add(el);
                    }
                    catch (Exception ex) {
                        VisitorException e1 = DecoderException.wrapException(ex);
                        e1.appendElementContext(null, "INTEGER", each);
                        throw e1;
                    }
                    --length;
                    ++each;
                    if (length != 0 || !moreAvail) continue;
                    numItems = coder.decodeLengthDeterminant(stream, numItems);
                    moreAvail = coder.moreFragments();
                    length = numItems;
                }
                return theValue;
            }
            catch (Throwable $e) {
                throw rethrow$($e);
            }
        }

        /**
         * Writes each carrier number in 1..32000, with fragment lengths as the coder requests.
         */
        public static int encodeValue(PerCoder coder, OutputBitStream stream, CarrierNum theValue)
            throws IOException, EncoderException, EncodeFailedException {
            try {
                int length = theValue.elements.size();
                int codedLength = coder.encodeLengthDeterminant(length, stream);
                int numItems = 0;
                numItems += codedLength;
                boolean moreAvail = coder.moreFragments();
                int fragmentLength = moreAvail ? coder.fragmentLength() : length;
                int each = 0;
                while (length > 0) {
                    try {
                        long actualValue = ((INTEGER) theValue.elements.get(each)).longValue();
                        // 0 and 32001 are both refused before writing.
                        if (actualValue < 1L || actualValue > 32000L) {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, actualValue);
                        }
                        codedLength = coder.encodeConstrainedWholeNumber(actualValue, 1L, 32000L, stream);
                    }
                    catch (Exception ex) {
                        VisitorException e1 = EncoderException.wrapException(ex);
                        e1.appendElementContext(null, "INTEGER", each);
                        throw e1;
                    }
                    numItems += codedLength;
                    --length;
                    --fragmentLength;
                    ++each;
                    if (fragmentLength != 0 || !moreAvail) continue;
                    codedLength = coder.encodeLengthDeterminant(length, stream);
                    numItems += codedLength;
                    moreAvail = coder.moreFragments();
                    fragmentLength = moreAvail ? coder.fragmentLength() : length;
                }
                return numItems;
            }
            catch (Throwable $e) {
                throw rethrow$($e);
            }
        }

        /**
         * The same undeclared rethrow helper.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
            throw (T) x;
        }
    }
    /**
     * A list of IA5 strings, each coded by PerKMCString without size bounds. It follows the same
     * fragment pattern as the integer lists.
     */
    public static class CarrierIA5 extends SequenceOf<IA5String> {
        /**
         * The same shared IA5 coding info that OpenTicketData's string members use.
         */
        public static final EPAInfo _cEPAInfo_element = IA5StringPAInfo.paInfo;

        public CarrierIA5() {
        }
        public CarrierIA5(IA5String[] source) {
            super(source);
        }
        /**
         * Deep copy: each IA5String is cloned into a new list.
         */
        @Override
        public CarrierIA5 clone() {
            CarrierIA5 clone = (CarrierIA5)super.clone();
            clone.elements = new ArrayList<IA5String>(elements.size());
            for (Iterator<IA5String> it = elements.iterator(); it.hasNext(); ) {
                clone.elements.add(it.next().clone());
            }
            return clone;
        }
        /**
         * Order-sensitive comparison after a size check.
         */
        public boolean equalTo(CarrierIA5 rhs)
        {
            int i, s = getSize();
            if(s != rhs.getSize()) {
                return false;
            }
            for(i = 0; i < s; i++) {
                if(!get(i).equalTo(rhs.get(i))) return false;
            }
            return(true);
        }
        @Override
        public int hashCode()
        {
            // 553 equals 7 times 79, so this hash matches the formula ValidRegion uses.
            return 553 + (elements != null ? elements.hashCode() : 0);
        }
        @Override
        public boolean abstractEqualTo(AbstractData rhs)
        {
            return equalTo((CarrierIA5)rhs);
        }
        @Override
        public boolean equalTo(SequenceOf rhs) {
            return equalTo((CarrierIA5)rhs);
        }
        /**
         * Reads IA5 strings into the reused list, continuing across fragments while more are
         * reported.
         */
        public static CarrierIA5 decodeValue(final PerCoder coder, final InputBitStream stream, final CarrierIA5 value) throws IOException, DecoderException, DecodeFailedException
        {
            try {
                // The first fragment's element count.
                int ctLen = coder.decodeLengthDeterminant(stream, -1);
                boolean more = coder.moreFragments();
                // Existing elements are dropped, but the list object is kept.
                if (value.elements != null)
                    value.elements.clear();
                else
                    value.elements = new ArrayList<IA5String>(ctLen);
                int i = 0;
                int remainingLen = ctLen;
                // The loop ends when the current count reaches 0 and no further fragment is
                // announced.
                while (ctLen > 0) {
                    try {
                        // Each element is a new IA5String decoded with -1 and the shared coding
                        // info.
                        final IA5String _el = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_element));
                        value.elements.add(_el);
                    } catch (Exception _aex) {
                        VisitorException wrapped = DecoderException.wrapException(_aex);
                        // The failing element's index is attached to the error.
                        wrapped.appendElementContext(null, "IA5String", i);
                        throw wrapped;
                    }
                    --ctLen;
                    ++i;
                    // current fragment done: read the length of the next one
                    if (ctLen == 0 && more) {
                        remainingLen = coder.decodeLengthDeterminant(stream, remainingLen);
                        more = coder.moreFragments();
                        ctLen = remainingLen;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /**
         * Writes the element count, then each string, adding a new length determinant after each
         * full fragment.
         */
        public static int encodeValue(final PerCoder coder, final OutputBitStream stream, final CarrierIA5 value) throws IOException, EncoderException, EncodeFailedException
        {
            try {
                int encodeLen = 0;
                // The elements list must be non-null.
                int remaining = value.elements.size();
                encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                int i = 0;
                boolean more = coder.moreFragments();
                // Without fragmentation, the single run covers all elements.
                int fragmentRemaining = remaining;
                if (more)
                    fragmentRemaining = coder.fragmentLength();
                while (remaining > 0) {
                    try {
                        // Each string adds its encoded size to the total.
                        encodeLen += PerKMCString.encode(coder, value.elements.get(i).stringValue(), _cEPAInfo_element, stream);
                    } catch (Exception _aex) {
                        VisitorException wrapped = EncoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "IA5String", i);
                        throw wrapped;
                    }
                    --remaining;
                    --fragmentRemaining;
                    ++i;
                    // current fragment done: write the length of the next one
                    if (fragmentRemaining == 0 && more) {
                        // Writes the count still remaining as the next length determinant.
                        encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                        more = coder.moreFragments();
                        fragmentRemaining = remaining;
                        if (more)
                            fragmentRemaining = coder.fragmentLength();
                    }
                }
                return encodeLen;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /**
         * The same undeclared rethrow helper.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
            throw (T) t;
        }
    }
    /**
     * A list of integers in 1..32000, coded like CarrierNum.
     */
    public static class IncludedServiceBrands extends SequenceOf<INTEGER> {
        public IncludedServiceBrands() {
        }
        public IncludedServiceBrands(INTEGER[] source) {
            super(source);
        }
        /**
         * Deep copy of each INTEGER element.
         */
        @Override
        public IncludedServiceBrands clone() {
            IncludedServiceBrands clone = (IncludedServiceBrands)super.clone();
            clone.elements = new ArrayList<INTEGER>(elements.size());
            for (Iterator<INTEGER> it = elements.iterator(); it.hasNext(); ) {
                clone.elements.add(it.next().clone());
            }
            return clone;
        }
        public boolean equalTo(IncludedServiceBrands rhs)
        {
            int i, s = getSize();
            if(s != rhs.getSize()) {
                return false;
            }
            for(i = 0; i < s; i++) {
                if(!get(i).equalTo(rhs.get(i))) return false;
            }
            return(true);
        }
        @Override
        public int hashCode()
        {
            return 553 + (elements != null ? elements.hashCode() : 0);
        }
        @Override
        public boolean abstractEqualTo(AbstractData rhs)
        {
            return equalTo((IncludedServiceBrands)rhs);
        }
        @Override
        public boolean equalTo(SequenceOf rhs) {
            return equalTo((IncludedServiceBrands)rhs);
        }
        /**
         * Reads elements in 1..32000 into the reused list, fragment by fragment.
         */
        public static IncludedServiceBrands decodeValue(final PerCoder coder, final InputBitStream stream, final IncludedServiceBrands value) throws IOException, DecoderException, DecodeFailedException
        {
            try {
                int ctLen = coder.decodeLengthDeterminant(stream, -1);
                boolean more = coder.moreFragments();
                if (value.elements != null)
                    value.elements.clear();
                else
                    value.elements = new ArrayList<INTEGER>(ctLen);
                int i = 0;
                int remainingLen = ctLen;
                while (ctLen > 0) {
                    try {
                        final INTEGER _el = new INTEGER();
                        // diff holds the decoded element value itself, in 1..32000 unless the
                        // check below fires.
                        long diff = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
                        // Values over 32000 are refused with _valueRange.
                        if(diff > 32000L)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, diff);
                        _el.setValue(diff);
                        value.elements.add(_el);
                    } catch (Exception _aex) {
                        VisitorException wrapped = DecoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    --ctLen;
                    ++i;
                    if (ctLen == 0 && more) {
                        remainingLen = coder.decodeLengthDeterminant(stream, remainingLen);
                        more = coder.moreFragments();
                        ctLen = remainingLen;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /**
         * Writes each element in 1..32000, with a length determinant before each fragment.
         */
        public static int encodeValue(final PerCoder coder, final OutputBitStream stream, final IncludedServiceBrands value) throws IOException, EncoderException, EncodeFailedException
        {
            try {
                int encodeLen = 0;
                int remaining = value.elements.size();
                encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                boolean more = coder.moreFragments();
                int fragmentRemaining = remaining;
                if (more)
                    fragmentRemaining = coder.fragmentLength();
                int i = 0;
                while (remaining > 0) {
                    try {
                        long elem = value.elements.get(i).longValue();
                        // 0 and 32001 are refused before writing, the same bounds decodeValue
                        // applies.
                        if(elem < 1 || elem > 32000)
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, elem);
                        encodeLen += coder.encodeConstrainedWholeNumber(elem, 1L, 32000L, stream);
                    } catch (Exception _aex) {
                        VisitorException wrapped = EncoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    --remaining;
                    --fragmentRemaining;
                    ++i;
                    // A new length for the remaining elements is written only after a full
                    // fragment when more are reported.
                    if (fragmentRemaining == 0 && more) {
                        encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                        more = coder.moreFragments();
                        fragmentRemaining = remaining;
                        if (more)
                            fragmentRemaining = coder.fragmentLength();
                    }
                }
                return encodeLen;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
            throw (T) t;
        }
    }
    /**
     * Same coding and range as IncludedServiceBrands, under a separate type.
     */
    public static class ExcludedServiceBrands extends SequenceOf<INTEGER> {
        public ExcludedServiceBrands() {
        }
        public ExcludedServiceBrands(INTEGER[] source) {
            super(source);
        }
        @Override
        public ExcludedServiceBrands clone() {
            ExcludedServiceBrands clone = (ExcludedServiceBrands)super.clone();
            clone.elements = new ArrayList<INTEGER>(elements.size());
            for (Iterator<INTEGER> it = elements.iterator(); it.hasNext(); ) {
                clone.elements.add(it.next().clone());
            }
            return clone;
        }
        public boolean equalTo(ExcludedServiceBrands rhs)
        {
            int i, s = getSize();
            if(s != rhs.getSize()) {
                return false;
            }
            for(i = 0; i < s; i++) {
                if(!get(i).equalTo(rhs.get(i))) return false;
            }
            return(true);
        }
        @Override
        public int hashCode()
        {
            return 553 + (elements != null ? elements.hashCode() : 0);
        }
        @Override
        public boolean abstractEqualTo(AbstractData rhs)
        {
            return equalTo((ExcludedServiceBrands)rhs);
        }
        @Override
        public boolean equalTo(SequenceOf rhs) {
            return equalTo((ExcludedServiceBrands)rhs);
        }
        /**
         * Reads elements in 1..32000, as IncludedServiceBrands.decodeValue does.
         */
        public static ExcludedServiceBrands decodeValue(final PerCoder coder, final InputBitStream stream, final ExcludedServiceBrands value) throws IOException, DecoderException, DecodeFailedException
        {
            try {
                int ctLen = coder.decodeLengthDeterminant(stream, -1);
                boolean more = coder.moreFragments();
                if (value.elements != null)
                    value.elements.clear();
                else
                    value.elements = new ArrayList<INTEGER>(ctLen);
                int i = 0;
                int remainingLen = ctLen;
                while (ctLen > 0) {
                    try {
                        final INTEGER _el = new INTEGER();
                        // The decoded value is kept in diff and checked against 32000 next.
                        long diff = coder.decodeConstrainedWholeNumber(stream, 1L, 32000L);
                        if(diff > 32000L)
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, diff);
                        _el.setValue(diff);
                        value.elements.add(_el);
                    } catch (Exception _aex) {
                        VisitorException wrapped = DecoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    --ctLen;
                    ++i;
                    if (ctLen == 0 && more) {
                        remainingLen = coder.decodeLengthDeterminant(stream, remainingLen);
                        more = coder.moreFragments();
                        ctLen = remainingLen;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /**
         * Writes each element in 1..32000, with fragment lengths as the coder requests.
         */
        public static int encodeValue(final PerCoder coder, final OutputBitStream stream, final ExcludedServiceBrands value) throws IOException, EncoderException, EncodeFailedException
        {
            try {
                int encodeLen = 0;
                int remaining = value.elements.size();
                encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                boolean more = coder.moreFragments();
                int fragmentRemaining = remaining;
                if (more)
                    fragmentRemaining = coder.fragmentLength();
                int i = 0;
                while (remaining > 0) {
                    try {
                        long elem = value.elements.get(i).longValue();
                        // Out-of-range values are refused before anything is written for that
                        // element.
                        if(elem < 1 || elem > 32000)
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, elem);
                        encodeLen += coder.encodeConstrainedWholeNumber(elem, 1L, 32000L, stream);
                    } catch (Exception _aex) {
                        VisitorException wrapped = EncoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "INTEGER", i);
                        throw wrapped;
                    }
                    --remaining;
                    --fragmentRemaining;
                    ++i;
                    if (fragmentRemaining == 0 && more) {
                        encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                        more = coder.moreFragments();
                        fragmentRemaining = remaining;
                        if (more)
                            fragmentRemaining = coder.fragmentLength();
                    }
                }
                return encodeLen;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
            throw (T) t;
        }
    }
    /**
     * A list of TariffType values, each coded by TariffType itself.
     */
    public static class Tariffs extends SequenceOf<TariffType> {
        public Tariffs() {
        }
        public Tariffs(TariffType[] source) {
            super(source);
        }
        @Override
        public Tariffs clone() {
            Tariffs clone = (Tariffs)super.clone();
            clone.elements = new ArrayList<TariffType>(elements.size());
            for (Iterator<TariffType> it = elements.iterator(); it.hasNext(); ) {
                clone.elements.add(it.next().clone());
            }
            return clone;
        }
        public boolean equalTo(Tariffs rhs)
        {
            int i, s = getSize();
            if(s != rhs.getSize()) {
                return false;
            }
            for(i = 0; i < s; i++) {
                if(!get(i).equalTo(rhs.get(i))) return false;
            }
            return(true);
        }
        @Override
        public int hashCode()
        {
            return 553 + (elements != null ? elements.hashCode() : 0);
        }
        @Override
        public boolean abstractEqualTo(AbstractData rhs)
        {
            return equalTo((Tariffs)rhs);
        }
        @Override
        public boolean equalTo(SequenceOf rhs) {
            return equalTo((Tariffs)rhs);
        }
        /**
         * Reads TariffType elements into the reused list, continuing across fragments.
         */
        public static Tariffs decodeValue(final PerCoder coder, final InputBitStream stream, final Tariffs value) throws IOException, DecoderException, DecodeFailedException
        {
            try {
                int ctLen = coder.decodeLengthDeterminant(stream, -1);
                boolean more = coder.moreFragments();
                if (value.elements != null)
                    value.elements.clear();
                else
                    value.elements = new ArrayList<TariffType>(ctLen);
                int i = 0;
                int remainingLen = ctLen;
                while (ctLen > 0) {
                    try {
                        // Each element is appended before it is decoded, so a failure leaves the
                        // partial element at index i.
                        final TariffType _el = new TariffType();
                        value.elements.add(_el);
                        TariffType.decodeValue(coder, stream, _el);
                    } catch (Exception _aex) {
                        VisitorException wrapped = DecoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "TariffType", i);
                        throw wrapped;
                    }
                    --ctLen;
                    ++i;
                    if (ctLen == 0 && more) {
                        remainingLen = coder.decodeLengthDeterminant(stream, remainingLen);
                        more = coder.moreFragments();
                        ctLen = remainingLen;
                    }
                }
                return value;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        /**
         * Writes the count and each TariffType, with a new length after each full fragment.
         */
        public static int encodeValue(final PerCoder coder, final OutputBitStream stream, final Tariffs value) throws IOException, EncoderException, EncodeFailedException
        {
            try {
                int encodeLen = 0;
                int remaining = value.elements.size();
                encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                int i = 0;
                boolean more = coder.moreFragments();
                int fragmentRemaining = remaining;
                if (more)
                    fragmentRemaining = coder.fragmentLength();
                while (remaining > 0) {
                    try {
                        // The element's own encoder reports its size, which is added to the total.
                        encodeLen += TariffType.encodeValue(coder, stream, value.elements.get(i));
                    } catch (Exception _aex) {
                        VisitorException wrapped = EncoderException.wrapException(_aex);
                        wrapped.appendElementContext(null, "TariffType", i);
                        throw wrapped;
                    }
                    --remaining;
                    --fragmentRemaining;
                    ++i;
                    if (fragmentRemaining == 0 && more) {
                        encodeLen += coder.encodeLengthDeterminant(remaining, stream);
                        more = coder.moreFragments();
                        fragmentRemaining = remaining;
                        if (more)
                            fragmentRemaining = coder.fragmentLength();
                    }
                }
                return encodeLen;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
            throw (T) t;
        }
    }
    /**
     * A list of VatDetailType values. Its decode and encode use for loops but follow the same
     * fragment rules as the other list classes.
     */
    public static class VatDetail extends SequenceOf<VatDetailType>
    {
        public VatDetail()
        {
        }

        /**
         * Reads VatDetailType elements into the reused list across length fragments.
         */
        public static VatDetail decodeValue(PerCoder perCoder, InputBitStream inputBitStream, VatDetail vatDetail)
            throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                // ve is the count left in the current fragment.
                int ve = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean hasNext = perCoder.moreFragments();
                // Keeps the existing list so it can be cleared instead of replaced.
                ArrayList<VatDetailType> list = vatDetail.elements;
                if (list != null)
                {
                    list.clear();
                }
                else
                {
                    vatDetail.elements = new ArrayList<VatDetailType>(ve);
                }
                // Length of the last fragment read, passed back when reading the next one
                int fragmentLength = ve;
                // i counts elements across all fragments, while ve counts only within the current
                // one.
                for (int i = 0; ve > 0; ++i)
                {
                    try
                    {
                        // Appended before decoding, so a failed element stays in the list.
                        VatDetailType element = new VatDetailType();
                        vatDetail.elements.add(element);
                        VatDetailType.decodeValue(perCoder, inputBitStream, element);
                    }
                    catch (Exception e) {
                        VisitorException err = DecoderException.wrapException(e);
                        err.appendElementContext(null, "VatDetailType", i);
                        throw err;
                    }
                    // When the current fragment is used up and more are reported, the next length
                    // is read.
                    if (--ve == 0 && hasNext)
                    {
                        fragmentLength = perCoder.decodeLengthDeterminant(inputBitStream, fragmentLength);
                        hasNext = perCoder.moreFragments();
                        ve = fragmentLength;
                    }
                }
                return vatDetail;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        /**
         * Writes the count and each VatDetailType, with a new length after each full fragment.
         */
        public static int encodeValue(PerCoder perCoder, OutputBitStream outputBitWriter, VatDetail vatDetail)
            throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int ve = vatDetail.elements.size();
                int nbTotalBitsWritten = 0;
                nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                boolean hasNext = perCoder.moreFragments();
                // roundRemain is the number still to write in the current fragment.
                int roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                for (int i = 0; ve > 0; ++i)
                {
                    try {
                        nbTotalBitsWritten += VatDetailType.encodeValue(perCoder, outputBitWriter, vatDetail.elements.get(i));
                    }
                    catch (Exception e) {
                        VisitorException err = EncoderException.wrapException(e);
                        err.appendElementContext(null, "VatDetailType", i);
                        throw err;
                    }
                    --ve;
                    // After a full fragment with more to come, writes the count still remaining.
                    if (--roundRemain == 0 && hasNext)
                    {
                        nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                        hasNext = perCoder.moreFragments();
                        roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                    }
                }
                // The total bits reported for lengths and elements.
                return nbTotalBitsWritten;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData obj)
        {
            return equalTo((VatDetail) obj);
        }

        @Override
        public boolean equalTo(SequenceOf obj)
        {
            return equalTo((VatDetail) obj);
        }

        @Override
        public int hashCode()
        {
            // 553 equals 7 times 79, matching the hash base of the other list classes.
            return 553 +
                (elements != null ? elements.hashCode() : 0);
        }

        public VatDetail(VatDetailType[] args)
        {
            super(args);
        }

        /**
         * Deep copy: each VatDetailType is cloned into a new list.
         */
        @Override
        public VatDetail clone()
        {
            VatDetail cloned = (VatDetail) super.clone();
            cloned.elements = new ArrayList<VatDetailType>(elements.size());

            for (VatDetailType item : elements)
            {
                cloned.elements.add(item.clone());
            }
            return cloned;
        }

        /**
         * Size check first, then an in-order comparison of elements.
         */
        public boolean equalTo(VatDetail __obj)
        {
            int size = this.getSize();
            if (size != __obj.getSize())
            {
                return false;
            }

            for(int i = 0; i < size; ++i)
            {
                VatDetailType member1 = this.get(i);
                VatDetailType member2 = __obj.get(i);

                if (!member1.equalTo(member2))
                {
                    return false;
                }
            }
            return true;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            // Throws the original Throwable without declaring it.
            throw (T) thrown;
        }
    }

    /**
     * A list of IncludedOpenTicketType values, each coded by its own class.
     */
    public static class IncludedAddOns extends SequenceOf<IncludedOpenTicketType>
    {
        public IncludedAddOns()
        {
        }

        /**
         * Reads IncludedOpenTicketType elements into the reused list, across fragments.
         */
        public static IncludedAddOns decodeValue(PerCoder perCoder, InputBitStream inputBitStream, IncludedAddOns includedAddOns)
            throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int ve = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean hasNext = perCoder.moreFragments();
                ArrayList<IncludedOpenTicketType> list = includedAddOns.elements;
                if (list != null)
                {
                    list.clear();
                }
                else
                {
                    includedAddOns.elements = new ArrayList<IncludedOpenTicketType>(ve);
                }
                // Length of the last fragment read, passed back when reading the next one
                int fragmentLength = ve;
                for (int i = 0; ve > 0; ++i)
                {
                    try
                    {
                        // Created and appended before decoding, so a failure leaves a partial
                        // element at index i.
                        IncludedOpenTicketType element = new IncludedOpenTicketType();
                        includedAddOns.elements.add(element);
                        IncludedOpenTicketType.decodeValue(perCoder, inputBitStream, element);
                    }
                    catch (Exception e) {
                        VisitorException err = DecoderException.wrapException(e);
                        err.appendElementContext(null, "IncludedOpenTicketType", i);
                        throw err;
                    }
                    // The next length is read only after a full fragment when more are reported.
                    if (--ve == 0 && hasNext)
                    {
                        fragmentLength = perCoder.decodeLengthDeterminant(inputBitStream, fragmentLength);
                        hasNext = perCoder.moreFragments();
                        ve = fragmentLength;
                    }
                }
                return includedAddOns;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        /**
         * Writes the count and each element, with a new length after each full fragment.
         */
        public static int encodeValue(PerCoder perCoder, OutputBitStream outputBitWriter, IncludedAddOns includedAddOns)
            throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int ve = includedAddOns.elements.size();
                int nbTotalBitsWritten = 0;
                nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                boolean hasNext = perCoder.moreFragments();
                int roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                for (int i = 0; ve > 0; ++i)
                {
                    try {
                        // The element's encoder reports its size, which is added to the total.
                        nbTotalBitsWritten += IncludedOpenTicketType.encodeValue(perCoder, outputBitWriter, includedAddOns.elements.get(i));
                    }
                    catch (Exception e) {
                        VisitorException err = EncoderException.wrapException(e);
                        err.appendElementContext(null, "IncludedOpenTicketType", i);
                        throw err;
                    }
                    --ve;
                    if (--roundRemain == 0 && hasNext)
                    {
                        nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                        hasNext = perCoder.moreFragments();
                        roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                    }
                }
                return nbTotalBitsWritten;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData obj)
        {
            return equalTo((IncludedAddOns) obj);
        }

        @Override
        public boolean equalTo(SequenceOf obj)
        {
            return equalTo((IncludedAddOns) obj);
        }

        @Override
        public int hashCode()
        {
            // The same 553 base as the other list hashes.
            return 553 +
                (elements != null ? elements.hashCode() : 0);
        }

        public IncludedAddOns(IncludedOpenTicketType[] args)
        {
            super(args);
        }

        /**
         * Deep copy of each IncludedOpenTicketType.
         */
        @Override
        public IncludedAddOns clone()
        {
            IncludedAddOns cloned = (IncludedAddOns) super.clone();
            cloned.elements = new ArrayList<IncludedOpenTicketType>(elements.size());

            for (IncludedOpenTicketType item : elements)
            {
                cloned.elements.add(item.clone());
            }
            return cloned;
        }

        /**
         * Equal only when sizes match and each element at the same index compares equal.
         */
        public boolean equalTo(IncludedAddOns __obj)
        {
            int size = this.getSize();
            if (size != __obj.getSize())
            {
                return false;
            }

            for(int i = 0; i < size; ++i)
            {
                IncludedOpenTicketType member1 = this.get(i);
                IncludedOpenTicketType member2 = __obj.get(i);

                if (!member1.equalTo(member2))
                {
                    return false;
                }
            }
            return true;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * A list of integers in 0..31, checked in both directions.
     */
    public static class IncludedTransportType extends SequenceOf<INTEGER>
    {
        public IncludedTransportType()
        {
        }

        /**
         * Reads elements in 0..31 into the reused list across fragments.
         */
        public static IncludedTransportType decodeValue(PerCoder perCoder, InputBitStream inputBitStream, IncludedTransportType includedTransportType)
            throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int ve = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean hasNext = perCoder.moreFragments();
                ArrayList<INTEGER> list = includedTransportType.elements;
                if (list != null)
                {
                    list.clear();
                }
                else
                {
                    includedTransportType.elements = new ArrayList<INTEGER>(ve);
                }
                // Length of the last fragment read, passed back when reading the next one
                int fragmentLength = ve;
                for (int i = 0; ve > 0; ++i)
                {
                    try
                    {
                        INTEGER element = new INTEGER();
                        long value;
                        // The range 0..31 covers 32 values, and the decoder is given the lower
                        // bound 0.
                        value = perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 31L);
                        // Any value over 31 is refused and tagged with the element index.
                        if (value > 31L)
                        {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        else
                        {
                            element.setValue(value);
                        }
                        includedTransportType.elements.add(element);
                    }
                    catch (Exception e) {
                        VisitorException err = DecoderException.wrapException(e);
                        err.appendElementContext(null, "INTEGER", i);
                        throw err;
                    }
                    if (--ve == 0 && hasNext)
                    {
                        fragmentLength = perCoder.decodeLengthDeterminant(inputBitStream, fragmentLength);
                        hasNext = perCoder.moreFragments();
                        ve = fragmentLength;
                    }
                }
                return includedTransportType;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        /**
         * Writes each element in 0..31, with fragment lengths as the coder requests.
         */
        public static int encodeValue(PerCoder perCoder, OutputBitStream outputBitWriter, IncludedTransportType includedTransportType)
            throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int ve = includedTransportType.elements.size();
                int nbTotalBitsWritten = 0;
                nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                boolean hasNext = perCoder.moreFragments();
                int roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                for (int i = 0; ve > 0; ++i)
                {
                    try {
                        long value;
                        value = includedTransportType.elements.get(i).longValue();
                        // -1 and 32 are both refused before writing.
                        if (value < 0L || value > 31L)
                        {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        else
                        {
                            nbTotalBitsWritten += perCoder.encodeConstrainedWholeNumber(value, 0L, 31L, outputBitWriter);
                        }
                    }
                    catch (Exception e) {
                        VisitorException err = EncoderException.wrapException(e);
                        err.appendElementContext(null, "INTEGER", i);
                        throw err;
                    }
                    --ve;
                    // After a full fragment with more to come, writes the count still remaining.
                    if (--roundRemain == 0 && hasNext)
                    {
                        nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                        hasNext = perCoder.moreFragments();
                        roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                    }
                }
                return nbTotalBitsWritten;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData obj)
        {
            return equalTo((IncludedTransportType) obj);
        }

        @Override
        public boolean equalTo(SequenceOf obj)
        {
            return equalTo((IncludedTransportType) obj);
        }

        @Override
        public int hashCode()
        {
            return 553 +
                (elements != null ? elements.hashCode() : 0);
        }

        public IncludedTransportType(INTEGER[] args)
        {
            super(args);
        }

        /**
         * Deep copy of each INTEGER element.
         */
        @Override
        public IncludedTransportType clone()
        {
            IncludedTransportType cloned = (IncludedTransportType) super.clone();
            cloned.elements = new ArrayList<INTEGER>(elements.size());

            for (INTEGER item : elements)
            {
                cloned.elements.add(item.clone());
            }
            return cloned;
        }

        /**
         * Order-sensitive equality after a size check.
         */
        public boolean equalTo(IncludedTransportType __obj)
        {
            int size = this.getSize();
            if (size != __obj.getSize())
            {
                return false;
            }

            for(int i = 0; i < size; ++i)
            {
                INTEGER member1 = this.get(i);
                INTEGER member2 = __obj.get(i);

                if (!member1.equalTo(member2))
                {
                    return false;
                }
            }
            return true;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Same 0..31 coding as IncludedTransportType, under a separate type.
     */
    public static class ExcludedTransportType extends SequenceOf<INTEGER>
    {
        public ExcludedTransportType()
        {
        }

        /**
         * Reads elements in 0..31 into the reused list across fragments.
         */
        public static ExcludedTransportType decodeValue(PerCoder perCoder, InputBitStream inputBitStream, ExcludedTransportType excludedTransportType)
            throws IOException, DecoderException, DecodeFailedException
        {
            try
            {
                int ve = perCoder.decodeLengthDeterminant(inputBitStream, -1);
                boolean hasNext = perCoder.moreFragments();
                ArrayList<INTEGER> list = excludedTransportType.elements;
                if (list != null)
                {
                    list.clear();
                }
                else
                {
                    excludedTransportType.elements = new ArrayList<INTEGER>(ve);
                }
                // Length of the last fragment read, passed back when reading the next one
                int fragmentLength = ve;
                for (int i = 0; ve > 0; ++i)
                {
                    try
                    {
                        INTEGER element = new INTEGER();
                        long value;
                        // Values over 31 are refused in the check that follows.
                        value = perCoder.decodeConstrainedWholeNumber(inputBitStream, 0L, 31L);
                        if (value > 31L)
                        {
                            throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        else
                        {
                            element.setValue(value);
                        }
                        excludedTransportType.elements.add(element);
                    }
                    catch (Exception e) {
                        VisitorException err = DecoderException.wrapException(e);
                        err.appendElementContext(null, "INTEGER", i);
                        throw err;
                    }
                    if (--ve == 0 && hasNext)
                    {
                        fragmentLength = perCoder.decodeLengthDeterminant(inputBitStream, fragmentLength);
                        hasNext = perCoder.moreFragments();
                        ve = fragmentLength;
                    }
                }
                return excludedTransportType;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        /**
         * Writes each element in 0..31, adding a length determinant after each full fragment.
         */
        public static int encodeValue(PerCoder perCoder, OutputBitStream outputBitWriter, ExcludedTransportType excludedTransportType)
            throws IOException, EncoderException, EncodeFailedException
        {
            try
            {
                int ve = excludedTransportType.elements.size();
                int nbTotalBitsWritten = 0;
                nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                boolean hasNext = perCoder.moreFragments();
                int roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                for (int i = 0; ve > 0; ++i)
                {
                    try {
                        long value;
                        value = excludedTransportType.elements.get(i).longValue();
                        // Out-of-range elements fail before anything is written for them.
                        if (value < 0L || value > 31L)
                        {
                            throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
                        }
                        else
                        {
                            nbTotalBitsWritten += perCoder.encodeConstrainedWholeNumber(value, 0L, 31L, outputBitWriter);
                        }
                    }
                    catch (Exception e) {
                        VisitorException err = EncoderException.wrapException(e);
                        err.appendElementContext(null, "INTEGER", i);
                        throw err;
                    }
                    --ve;
                    if (--roundRemain == 0 && hasNext)
                    {
                        nbTotalBitsWritten += perCoder.encodeLengthDeterminant(ve, outputBitWriter);
                        hasNext = perCoder.moreFragments();
                        roundRemain = hasNext ? (perCoder.fragmentLength()) : (ve);
                    }
                }
                return nbTotalBitsWritten;
            }
            catch (Throwable undeclared)
            {
                throw rethrow$(undeclared);
            }
        }

        @Override
        public boolean abstractEqualTo(AbstractData obj)
        {
            return equalTo((ExcludedTransportType) obj);
        }

        @Override
        public boolean equalTo(SequenceOf obj)
        {
            return equalTo((ExcludedTransportType) obj);
        }

        @Override
        public int hashCode()
        {
            return 553 +
                (elements != null ? elements.hashCode() : 0);
        }

        public ExcludedTransportType(INTEGER[] args)
        {
            super(args);
        }

        /**
         * Deep copy of each INTEGER element into a new list of the same size.
         */
        @Override
        public ExcludedTransportType clone()
        {
            ExcludedTransportType cloned = (ExcludedTransportType) super.clone();
            cloned.elements = new ArrayList<INTEGER>(elements.size());

            for (INTEGER item : elements)
            {
                cloned.elements.add(item.clone());
            }
            return cloned;
        }

        /**
         * Equal only when sizes match and every element matches in order.
         */
        public boolean equalTo(ExcludedTransportType __obj)
        {
            int size = this.getSize();
            if (size != __obj.getSize())
            {
                return false;
            }

            for(int i = 0; i < size; ++i)
            {
                INTEGER member1 = this.get(i);
                INTEGER member2 = __obj.get(i);

                if (!member1.equalTo(member2))
                {
                    return false;
                }
            }
            return true;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
