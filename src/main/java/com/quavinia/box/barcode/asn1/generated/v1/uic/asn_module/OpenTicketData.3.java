package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;

import java.io.IOException;

/**
 * PER encoder for the OpenTicketData SEQUENCE. Each reference field is optional and null means
 * absent; returnIncluded is the one field written without a presence bit, so it must be set. The
 * output is an extension bit, then 40 presence bits, then the present values. A decoder reads the
 * values by position, so the order of fields in the bitmap and in the body must stay in step.
 */
public class OpenTicketData extends Sequence {

   /**
    * All six EPAInfo constants below are the same IA5String object, reached through a chain of
    * aliases. Changing this first one changes how every IA5 field here is encoded.
    */
   public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;

   public static final EPAInfo _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;

   public static final EPAInfo _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;

   public static final EPAInfo _cEPAInfo_fromStationIA5 = _cEPAInfo_productIdIA5;

   public static final EPAInfo _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;

   public static final EPAInfo _cEPAInfo_serviceLevel = _cEPAInfo_toStationIA5;

   public INTEGER referenceNum;

   public IA5String referenceIA5;

   public INTEGER productOwnerNum;

   public IA5String productOwnerIA5;

   public INTEGER productIdNum;

   public IA5String productIdIA5;

   public INTEGER extIssuerId;

   public INTEGER issuerAutorizationId;

   public CodeTableType stationCodeTable;

   public INTEGER fromStationNum;

   public IA5String fromStationIA5;

   public INTEGER toStationNum;

   public IA5String toStationIA5;

   public UTF8String16 fromStationNameUTF8;

   public UTF8String16 toStationNameUTF8;

   public UTF8String16 validRegionDesc;

   public ValidRegion validRegion;

   public ReturnRouteDescriptionType returnDescription;

   public BOOLEAN returnIncluded;

   public INTEGER validFromDay;

   public INTEGER validFromTime;

   public INTEGER validFromUTCOffset;

   public INTEGER validUntilDay;

   public INTEGER validUntilTime;

   public INTEGER validUntilUTCOffset;

   public ActivatedDay activatedDay;

   public TravelClassType classCode;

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

   public LuggageRestrictionType luggage;

   public IncludedTransportType includedTransportType;

   public ExcludedTransportType excludedTransportType;

   public ExtensionData extension;

   /**
    * Writes data to stream and returns the number of bits it wrote. Fields with nested encoders
    * add their own counts. If a field fails, everything written before it stays in the stream, so
    * on an exception the stream holds a partial encoding. Nothing here guards against data
    * changing mid-call: the presence bits and the values are read in separate passes, and a field
    * nulled or set in between would make the bitmap and the body disagree.
    */
   public static int encodeValue(PerCoder coder, OutputBitStream stream,
                                 OpenTicketData data)
      throws IOException, EncoderException, EncodeFailedException {
      try {
         // the extension bit and the 40 presence bits written below
         int bits = 41;
         // Extension bit is always false: no extension additions are ever encoded by this method.
         stream.writeBit(false);
         // One presence bit per optional field, in declaration order, all written before any
         // value. stationCodeTable's bit comes ninth even though its value is written after
         // returnIncluded. returnIncluded is mandatory, so it has no bit, and it sits between
         // issuerAutorizationId and stationCodeTable in value order.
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
         // Unconstrained integer: there is no range check, so any long is accepted and encoded
         // with its own length prefix.
         if(data.referenceNum != null) {
            try {
               bits += coder.encodeUnconstrainedWholeNumber(data.referenceNum.longValue(), stream);
            }
            catch (Exception exc_var) {
               // Any failure, including a range error thrown just above, is turned into a
               // VisitorException tagged with the field name and its ASN.1 type. A failure raised
               // inside a nested encoder therefore also carries this field's name. The same
               // pattern repeats for every field.
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("referenceNum", "INTEGER");
               throw encExc_var;
            }
         }
         if(data.referenceIA5 != null) {
            try {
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
               long lval_var = data.productOwnerNum.longValue();
               // Checked here so that an out-of-range value raises _valueRange instead of being
               // encoded. The bounds must match the ones passed to encodeConstrainedWholeNumber on
               // the next line.
               if(lval_var < 1L || lval_var > 32000L) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, lval_var);
               }
               // PER sends the offset from the lower bound: 1 goes out as 0 and 32000 as 31999.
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
               long lval_var = data.productIdNum.longValue();
               // Lower bound 0, so the value is sent unchanged; 65535 is the largest accepted
               // value and 65536 fails.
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
         // No null check: returnIncluded is mandatory, so a null value fails here with the context
         // "returnIncluded".
         try {
            stream.writeBit(data.returnIncluded.booleanValue());
         }
         catch (Exception exc_var) {
            VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
            encExc_var.appendFieldContext("returnIncluded", "BOOLEAN");
            throw encExc_var;
         }
         // Counted only after the write above succeeded; the one bit is the BOOLEAN itself.
         bits += 1;
         if(data.stationCodeTable != null) {
            try {
               // indexOf gives the position among the enumerators; a negative value means the
               // stored number is not one of them, and encoding stops with _not_enumerated.
               int ival_var = data.stationCodeTable.indexOf();
               if(ival_var < 0) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + data.stationCodeTable.longValue());
               }
               // Five positions, 0 to 4, with no extension bit, so this enumeration is not
               // extensible. The index is sent, not the enumerated value.
               bits += coder.encodeConstrainedWholeNumber(ival_var, 0L, 4L, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("stationCodeTable", "CodeTableType");
               throw encExc_var;
            }
         }
         if(data.fromStationNum != null) {
            try {
               long lval_var = data.fromStationNum.longValue();
               // From and to station numbers share the range 1 to 9999999; 0 is rejected.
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
         if(data.validFromDay != null) {
            try {
               long lval_var = data.validFromDay.longValue();
               // This lower bound is -1, so -1 is sent as offset 0 and 700 as 701. validUntilDay
               // below uses the same lower bound with a smaller upper bound of 370.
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
         if(data.validFromTime != null) {
            try {
               long lval_var = data.validFromTime.longValue();
               // Accepted range 0 to 1439 inclusive; 1440 raises _valueRange.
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
         if(data.validFromUTCOffset != null) {
            try {
               long lval_var = data.validFromUTCOffset.longValue();
               // Symmetric range: -60 is sent as offset 0, 0 as 60, and 60 as 120.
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
         if(data.validUntilDay != null) {
            try {
               long lval_var = data.validUntilDay.longValue();
               // Upper bound 370 here, not the 700 allowed for validFromDay.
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
               // An enumerator not known to this build cannot be re-encoded, because relay-safe
               // encoding is not enabled. It fails before any bit for this field is written.
               if(data.classCode.isUnknownEnumerator()) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
               }
               int ival_var = data.classCode.indexOf();
               if(ival_var < 0) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + data.classCode.longValue());
               }
               // The first 12 positions, 0 to 11, are the enumeration root; anything beyond is an
               // extension addition.
               boolean predBit_var = ival_var < 12;
               // Extension bit for the enumeration: 0 for a root value, 1 for an addition. It is
               // counted separately from the value bits that follow.
               stream.writeBit(!predBit_var);
               ++bits;
               if(predBit_var) {
                  // Root value: sent as an index constrained to 0 to 11.
                  bits += coder.encodeConstrainedWholeNumber(ival_var, 0L, 11L, stream);
               }
               else {
                  // Addition: sent as a normally small number relative to the first addition, so
                  // index 12 goes out as 0 and index 13 as 1.
                  bits += coder.encodeNormallySmallNumber(ival_var - 12, stream);
               }
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("classCode", "TravelClassType");
               throw encExc_var;
            }
         }
         if(data.serviceLevel != null) {
            try {
               // Size must be 1 or 2. An empty string or one of size 3 raises _sizeConstraint
               // here, before anything is written for the field.
               int strsiz_var = data.serviceLevel.getSize();
               if(strsiz_var < 1 || strsiz_var > 2) {
                  throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._sizeConstraint, null, "length = " + strsiz_var);
               }
               // Same bounds as the check above. Passing them lets the length be encoded within 1
               // to 2 rather than as an unbounded length.
               bits += com.obvivia.coders.per.PerKMCString.encode(coder, data.serviceLevel.stringValue(), 1, 2, _cEPAInfo_serviceLevel, stream);
            }
            catch (Exception exc_var) {
               VisitorException encExc_var = com.obvivia.coders.EncoderException.wrapException(exc_var);
               encExc_var.appendFieldContext("serviceLevel", "IA5String");
               throw encExc_var;
            }
         }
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
         // Total bits, including the 41 header bits, the returnIncluded bit, the classCode
         // extension bit when that field is present, and the counts from every field encoder.
         return bits;
      }
      catch (Throwable thrown) {
         // Everything raised above, including the wrapped field errors, passes through rethrow$
         // before leaving this method.
         throw rethrow$(thrown);
      }
   }

}
