package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;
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
 * PER decoder target for the open ticket SEQUENCE. Every member is a public field. After a
 * successful decode an absent OPTIONAL member is null, and so is a DEFAULT member left out of the
 * encoding. The default value is not filled in.
 */
public class OpenTicketData extends Sequence {   

   /**
    * These defaults are used by the decoder only for the strict-coding check that a present
    * DEFAULT field differs from its default. They are never assigned to absent fields.
    */
   public static final CodeTableType stationCodeTable__default = CodeTableType.stationUIC;
   public static final INTEGER validFromDay__default = new INTEGER(0);
   public static final INTEGER validUntilDay__default = new INTEGER(0);
   public static final TravelClassType classCode__default = TravelClassType.second;
   /**
    * Every IA5String member shares one permitted-alphabet info through this chain of aliases.
    * Changing a single field's alphabet means breaking the chain at that field, not editing the
    * first entry.
    */
   public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
   public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;
   public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;
   public static final EPAInfo _cEPAInfo_fromStationIA5 = _cEPAInfo_productIdIA5;
   public static final EPAInfo _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;
   public static final EPAInfo _cEPAInfo_serviceLevel = _cEPAInfo_toStationIA5;

   /**
    * Decodes the data elements for the members of this sequence using the
    * packed encoding rules. 
    */
   public static OpenTicketData decodeValue(final PerCoder coder, final InputBitStream strm, final OpenTicketData o)
                  throws IOException, DecoderException, DecodeFailedException {
      // o must be non-null. It is filled in place and returned. If decoding fails partway, o keeps
      // the fields already decoded from this stream, and the later fields keep whatever they held
      // before. o should not be used after an exception.
      try {
         // The extension bit says whether extension additions follow the last root field. It is
         // acted on only after all root fields are decoded.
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
         // The 40 presence bits above are read before any field content, in declaration order of
         // the optional root fields. The blocks below must consume the stream in that same order.
         // Moving, adding or dropping a block shifts every later field and misreads the rest of
         // the stream. returnIncluded is mandatory, so it has no presence bit.
         if (_rRef) {
            try {
               // decode field "referenceNum" of type "INTEGER"
               {
                  // An existing INTEGER in o is reused and overwritten. A new one is created only
                  // when the field is null.
                  if (o.referenceNum == null) {
                     o.referenceNum = new INTEGER();         // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  o.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(strm));
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("referenceNum", "INTEGER");
               throw _thrown;
            }
         }
         else {
            // Clearing the field keeps a value from an earlier decode into the same o from
            // surviving when the field is absent now.
            o.referenceNum = null;
         }
         
         if (_rRIA5) {
            try {
               // decode field "referenceIA5" of type "IA5String"
               {
                  // IA5String and UTF8String fields always get a new object, unlike INTEGER
                  // fields, which are reused. -1 is passed where serviceLevel passes its size
                  // bounds.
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
         
         if (_rPON) {
            try {
               // decode field "productOwnerNum" of type "INTEGER"
               {
                  if (o.productOwnerNum == null) {
                     o.productOwnerNum = new INTEGER();      // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, 1L, 32000L);
                  // The constrained number is read against the bounds 1..32000. A larger value
                  // raises a value-range error before it is stored. The INTEGER may already be
                  // allocated by then, so the field is not null after such a failure.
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
         
         if (_rPIN) {
            try {
               // decode field "productIdNum" of type "INTEGER"
               {
                  if (o.productIdNum == null) {
                     o.productIdNum = new INTEGER();         // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, 0L, 65535L);
                  // Bounds 0..65535: 65536 possible values. Values above 65535 are refused before
                  // setValue.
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
         
         try {
            // decode field "returnIncluded" of type "BOOLEAN"
            {
               // returnIncluded is decoded unconditionally as one bit. After a successful decode
               // it is never null.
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
         
         if (_rST) {
            try {
               // decode field "stationCodeTable" of type "CodeTableType"
               {
                  int index;
                  // CodeTableType is read as a plain index in 0..4 with no extension bit. valueAt
                  // maps that index to the enumerator.
                  index = (int) coder.decodeConstrainedWholeNumber(strm, 0L, 4L);
                  // Out-of-range indexes raise a not-enumerated error instead of reaching valueAt.
                  if (index < 0 || index > 4) {
                     throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                  }
                  o.stationCodeTable = CodeTableType.valueAt(index);
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("stationCodeTable", "CodeTableType");
               throw _thrown;
            }
            // Strict coding requires a DEFAULT field equal to its default to be left out of the
            // encoding. An encoding that carries it explicitly is rejected. This check runs
            // outside the try above, so the error names the field in its message, not through
            // appendFieldContext.
            if (coder.isStrictCodingEnabled()) {
               if (o.stationCodeTable.abstractEqualTo(stationCodeTable__default)) {
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
               }
            }
         }
         else {
            // An absent stationCodeTable is left null, not stationCodeTable__default. Code reading
            // the field has to apply the default itself.
            o.stationCodeTable = null;
         }
         
         if (_rFSNUM) {
            try {
               // decode field "fromStationNum" of type "INTEGER"
               {
                  if (o.fromStationNum == null) {
                     o.fromStationNum = new INTEGER();       // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, 1L, 9999999L);
                  // Station numbers share the bounds 1..9999999 with toStationNum. Values above
                  // the upper bound are refused.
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
         
         if (_rTSNUM) {
            try {
               // decode field "toStationNum" of type "INTEGER"
               {
                  if (o.toStationNum == null) {
                     o.toStationNum = new INTEGER();         // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, 1L, 9999999L);
                  // Same bounds and check as fromStationNum.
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
                  // UTF8String fields go through PerUTF8.decode2 and are stored as UTF8String16.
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
         
         if (_rVR) {
            try {
               // decode field "validRegion" of type "SEQUENCE OF"
               {
                  // SEQUENCE OF members delegate to their own decodeValue, which fills the reused
                  // or new object in place. Their errors are tagged with this field name.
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
         
         if (_rRTDS) {
            try {
               // decode field "returnDescription" of type "ReturnRouteDescriptionType"
               {
                  if (o.returnDescription == null) {
                     // Nested sequence types follow the same reuse pattern as the SEQUENCE OF
                     // members.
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
         
         if (_rVFD) {
            try {
               // decode field "validFromDay" of type "INTEGER"
               {
                  if (o.validFromDay == null) {
                     o.validFromDay = new INTEGER();         // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, -1L, 700L);
                  // validFromDay ranges over -1..700, so it may be negative. A present value of 0
                  // equals validFromDay__default and is refused in strict mode below.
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
            // For this field, strict mode rejects only an explicit 0.
            if (coder.isStrictCodingEnabled()) {
               if (o.validFromDay.abstractEqualTo(validFromDay__default)) {
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validFromDay' field is present in the encoding but is identical to the default value of the field");
               }
            }
         }
         else {
            o.validFromDay = null;
         }
         
         if (_rVFT) {
            try {
               // decode field "validFromTime" of type "INTEGER"
               {
                  if (o.validFromTime == null) {
                     o.validFromTime = new INTEGER();        // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, 0L, 1439L);
                  // validFromTime uses the same 0..1439 bounds as validUntilTime.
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
         
         if (_rVFUO) {
            try {
               // decode field "validFromUTCOffset" of type "INTEGER"
               {
                  if (o.validFromUTCOffset == null) {
                     o.validFromUTCOffset = new INTEGER();   // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, -60L, 60L);
                  // The UTC offsets share the bounds -60..60: 121 possible values, including 0.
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
         
         if (_rVUD) {
            try {
               // decode field "validUntilDay" of type "INTEGER"
               {
                  if (o.validUntilDay == null) {
                     o.validUntilDay = new INTEGER();        // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, -1L, 370L);
                  // validUntilDay ranges over -1..370, narrower than validFromDay's -1..700. An
                  // explicit 0 is refused in strict mode.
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
            // Same strict default check as validFromDay, against validUntilDay__default.
            if (coder.isStrictCodingEnabled()) {
               if (o.validUntilDay.abstractEqualTo(validUntilDay__default)) {
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'validUntilDay' field is present in the encoding but is identical to the default value of the field");
               }
            }
         }
         else {
            o.validUntilDay = null;
         }
         
         if (_rVUT) {
            try {
               // decode field "validUntilTime" of type "INTEGER"
               {
                  if (o.validUntilTime == null) {
                     o.validUntilTime = new INTEGER();       // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, 0L, 1439L);
                  // Same bounds as validFromTime.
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
         
         if (_rVUUO) {
            try {
               // decode field "validUntilUTCOffset" of type "INTEGER"
               {
                  if (o.validUntilUTCOffset == null) {
                     o.validUntilUTCOffset = new INTEGER();  // allocate memory object
                  }
                  
                  // call decoder for type "INTEGER"
                  long value = coder.decodeConstrainedWholeNumber(strm, -60L, 60L);
                  // Same bounds as validFromUTCOffset.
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
         
         // classCode is an extensible enumeration, so its own extension bit comes before the
         // index.
         if (_rCC) {
            try {
               // decode field "classCode" of type "TravelClassType"
               {
                  boolean _ebit;
                  int index = 0;
                  _ebit = strm.readBit(); // read extension bit
                  if (!_ebit) {
                     // A root value is an index in 0..11 into the 12 root enumerators.
                     index = (int) coder.decodeConstrainedWholeNumber(strm, 0L, 11L);
                     if (index < 0 || index > 11) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                     }
                     o.classCode = TravelClassType.valueAt(index);
                  }
                  else {
                     // An index beyond the root is sent as a normally small number counted from
                     // 12, so 0 means index 12. The actual index is not kept; any such value
                     // becomes the unknown enumerator.
                     index = (int) coder.decodeNormallySmallNumber(strm) + 12; // decode as non-negative small number
                     if (index < 0) {
                        throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = " + index);
                     }
                     o.classCode = TravelClassType.unknownEnumerator();
                  }
               }
            }
            catch (Exception e) {
               VisitorException _thrown = DecoderException.wrapException(e);
               _thrown.appendFieldContext("classCode", "TravelClassType");
               throw _thrown;
            }
            // In strict mode the default check also runs on an unknown enumerator. Only second,
            // the default, is refused.
            if (coder.isStrictCodingEnabled()) {
               if (o.classCode.abstractEqualTo(classCode__default)) {
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the value of the 'classCode' field is present in the encoding but is identical to the default value of the field");
               }
            }
         }
         else {
            // As with stationCodeTable, an absent classCode is null, not classCode__default.
            o.classCode = null;
         }
         
         if (_rSL) {
            try {
               // decode field "serviceLevel" of type "IA5String"
               {
                  // serviceLevel carries a size constraint of 1 to 2 characters, unlike the other
                  // IA5String fields.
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
         // Extension additions follow the whole root. The first value is the number of presence
         // bits in the addition bitmap, followed by one bit per addition. No addition is known to
         // this class, so every present one is read over and discarded. None of them reach o.
         if (_rExt) {
            int _xlen = coder.decodeNormallySmallLength(strm);
            InputBitStream _extStrm;
            int _numExts, _i;
            
            // A bitmap length that needs fragmentation, 16384 or more, is rejected here instead of
            // being read in pieces.
            if (coder.moreFragments()) {
               throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            
            _numExts = 0;
            // Only present additions are counted. An absent addition has no content in the stream,
            // so it needs no skip.
            for (int _bm = 0; _bm < _xlen + 0; ++_bm) {
               boolean _knownPresence = strm.readBit();    // get presence bit
               if (_knownPresence) {
                  ++_numExts;
               }
            }
            
            // The nested stream is opened and closed before the skip loop. The skips themselves
            // read from strm.
            _extStrm = coder.createNestedStream(strm);
            _extStrm.close();
            for (_i = 0; _i < _numExts; _i++) {
               try {
                  // Each present addition is read as a length-prefixed octet string and dropped.
                  // _i in the error context counts present additions, not positions in the bitmap.
                  // For example, with bitmap 0,1,1, a failure on the second skipped one reports 1.
                  PerOctets.skip(coder, strm);             // skip unknown extension
               }
               catch (Exception e) {
                  VisitorException _ex = DecoderException.wrapException(e);
                  _ex.appendExtensionContext(null, _i);
                  throw _ex;
               }
            }
            
            if (coder.isStrictCodingEnabled()) {
               throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
            }
         }
         
         // The returned object is the same o that was passed in.
         return o;
      }
      catch (Throwable undeclared) {
         // Every throwable from the body, including the already wrapped DecoderExceptions, leaves
         // through rethrow$.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Each OPTIONAL member is null exactly when its presence bit was 0 in the last successful
    * decode.
    */
   public INTEGER referenceNum;                        // OPTIONAL
   public IA5String referenceIA5;                      // OPTIONAL
   public INTEGER productOwnerNum;                     // OPTIONAL: productOwnerNum.value in 1..32,000;
   public IA5String productOwnerIA5;                   // OPTIONAL
   public INTEGER productIdNum;                        // OPTIONAL: productIdNum.value in 0..65,535;
   public IA5String productIdIA5;                      // OPTIONAL
   public INTEGER extIssuerId;                         // OPTIONAL
   public INTEGER issuerAutorizationId;                // OPTIONAL
   /**
    * returnIncluded is the only member with no presence bit. It is always set by a successful
    * decode.
    */
   public BOOLEAN returnIncluded;
   public CodeTableType stationCodeTable;              // OPTIONAL
   public INTEGER fromStationNum;                      // OPTIONAL: fromStationNum.value in 1..9,999,999;
   public IA5String fromStationIA5;                    // OPTIONAL
   public INTEGER toStationNum;                        // OPTIONAL: toStationNum.value in 1..9,999,999;
   public IA5String toStationIA5;                      // OPTIONAL
   public UTF8String16 fromStationNameUTF8;            // OPTIONAL
   public UTF8String16 toStationNameUTF8;              // OPTIONAL
   public UTF8String16 validRegionDesc;                // OPTIONAL
   public ValidRegion validRegion;                     // OPTIONAL
   public ReturnRouteDescriptionType returnDescription;   // OPTIONAL
   /**
    * Null here means the encoding left the field out, and the value to use is
    * validFromDay__default. A present 0 is refused only in strict mode.
    */
   public INTEGER validFromDay;                        // OPTIONAL
                                                       //    DEFAULT 0
   public INTEGER validFromTime;                       // OPTIONAL:
                                                       // validFromTime.value in 0..1,439;
   public INTEGER validFromUTCOffset;                  // OPTIONAL:
                                                       // validFromUTCOffset.value in -60..60;
   public INTEGER validUntilDay;                       // OPTIONAL
                                                       //    DEFAULT 0
   public INTEGER validUntilTime;                      // OPTIONAL:
                                                       // validUntilTime.value in 0..1,439;
   public INTEGER validUntilUTCOffset;                 // OPTIONAL:
                                                       // validUntilUTCOffset.value in -60..60;
   public ActivatedDay activatedDay;                   // OPTIONAL
   /**
    * Null means absent, and the default second applies. A decoded unknown extension value is
    * stored as the unknown enumerator, not null.
    */
   public TravelClassType classCode;                   // OPTIONAL
                                                       //    DEFAULT second;
   public IA5String serviceLevel;                      // OPTIONAL
   public CarrierNum carrierNum;                       // OPTIONAL
   public CarrierIA5 carrierIA5;                       // OPTIONAL
   public IncludedServiceBrands includedServiceBrands;   // OPTIONAL
   public ExcludedServiceBrands excludedServiceBrands;   // OPTIONAL
   public Tariffs tariffs;                             // OPTIONAL
   public INTEGER price;                               // OPTIONAL
   public VatDetail vatDetail;                         // OPTIONAL
   public UTF8String16 infoText;                       // OPTIONAL
   public IncludedAddOns includedAddOns;               // OPTIONAL
   public LuggageRestrictionType luggage;              // OPTIONAL
   public IncludedTransportType includedTransportType;   // OPTIONAL
   public ExcludedTransportType excludedTransportType;   // OPTIONAL
   /**
    * extension is the last root member. It is decoded before any extension additions, which are
    * skipped and never stored here.
    */
   public ExtensionData extension;                     // OPTIONAL

}
