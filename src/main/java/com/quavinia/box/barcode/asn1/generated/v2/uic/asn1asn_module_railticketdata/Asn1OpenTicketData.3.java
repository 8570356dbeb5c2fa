package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;
import com.obvivia.asn1.AbstractString16;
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
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * A PER-encoded SEQUENCE. Each optional component maps to a field where null means absent.
 * returnIncluded is the only component written without a presence bit.
 */
public class Asn1OpenTicketData extends Sequence {
   public static final EPAInfo _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
   
   public static final EPAInfo _cEPAInfo_productOwnerIA5;
   
   public static final EPAInfo _cEPAInfo_productIdIA5;
   
   public static final EPAInfo _cEPAInfo_fromStationIA5;
   
   public static final EPAInfo _cEPAInfo_toStationIA5;
   
   public static final EPAInfo _cEPAInfo_serviceLevel;
   
   public IA5String referenceIA5 = null;
   
   public INTEGER referenceNum = null;
   
   public IA5String productOwnerIA5 = null;
   
   public INTEGER productOwnerNum = null;
   
   public IA5String productIdIA5 = null;
   
   public INTEGER productIdNum = null;
   
   public INTEGER issuerAutorizationId = null;
   
   public INTEGER extIssuerId = null;
   
   /**
    * The value a canonical coder omits when stationCodeTable equals it.
    */
   public static final Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUIC;
   
   public Asn1CodeTableType stationCodeTable = null;
   
   public INTEGER fromStationNum = null;
   
   public IA5String fromStationIA5 = null;
   
   public INTEGER toStationNum = null;
   
   public IA5String toStationIA5 = null;
   
   public UTF8String16 fromStationNameUTF8 = null;
   
   public UTF8String16 toStationNameUTF8 = null;
   
   public UTF8String16 validRegionDesc = null;
   
   public ValidRegion validRegion = null;
   
   public Asn1ReturnRouteDescriptionType returnDescription = null;
   
   /**
    * validFromDay and validUntilDay both default to 0, which a canonical coder leaves out.
    */
   public static final INTEGER validFromDay__default = new INTEGER(0);
   
   public INTEGER validFromDay = null;
   
   public INTEGER validFromTime = null;
   
   public INTEGER validFromUTCOffset = null;
   
   public static final INTEGER validUntilDay__default = new INTEGER(0);
   
   public INTEGER validUntilDay = null;
   
   public INTEGER validUntilTime = null;
   
   public INTEGER validUntilUTCOffset = null;
   
   public ActivatedDay activatedDay = null;
   
   /**
    * A canonical coder omits classCode when it equals second.
    */
   public static final Asn1TravelClassType classCode__default = Asn1TravelClassType.second;
   
   public Asn1TravelClassType classCode = null;
   
   public IA5String serviceLevel = null;
   
   public CarrierNum carrierNum = null;
   
   public CarrierIA5 carrierIA5 = null;
   
   public IncludedServiceBrands includedServiceBrands = null;
   
   public ExcludedServiceBrands excludedServiceBrands = null;
   
   public Tariffs tariffs = null;
   
   public INTEGER price = null;
   
   public VatDetail vatDetail = null;
   
   public UTF8String16 infoText = null;
   
   public IncludedAddOns includedAddOns = null;
   
   public BOOLEAN returnIncluded = null;
   
   public Asn1LuggageRestrictionType luggage = null;
   
   public IncludedTransportType includedTransportType = null;
   
   public ExcludedTransportType excludedTransportType = null;
   
   public Asn1ExtensionData extension = null;
   
   /**
    * Writes data to stream and returns the number of bits this call wrote, including those
    * reported by nested encoders. The order is the preamble, then each present value in the same
    * order as the presence bits.
    */
   public static int encodeValue(PerCoder coder, OutputBitStream stream, Asn1OpenTicketData data) throws IOException, EncoderException, EncodeFailedException {
      try {
         // Fields with a default value are only encoded when they differ from it under canonical encoding
         boolean stationCodeTablePresent = false;
         boolean validFromDayPresent = false;
         boolean validUntilDayPresent = false;
         boolean classCodePresent = false;
         // A null field is always absent. A non-canonical coder sends any set value, even one
         // equal to the default. A canonical coder leaves such a value out, so validFromDay = 0
         // then costs only its cleared presence bit.
         if(data.stationCodeTable != null && (!coder.isCanonical() || !data.stationCodeTable.abstractEqualTo(stationCodeTable__default))) {
            stationCodeTablePresent = true;
         }
   
         if(data.validFromDay != null && (!coder.isCanonical() || !data.validFromDay.abstractEqualTo(validFromDay__default))) {
            validFromDayPresent = true;
         }
   
         if(data.validUntilDay != null && (!coder.isCanonical() || !data.validUntilDay.abstractEqualTo(validUntilDay__default))) {
            validUntilDayPresent = true;
         }
   
         if(data.classCode != null && (!coder.isCanonical() || !data.classCode.abstractEqualTo(classCode__default))) {
            classCodePresent = true;
         }
   
         // Leading bit of the preamble, always false, so only root components are written and no
         // extension additions follow. With the 40 presence bits below it makes the 41 counted
         // afterwards.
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
         INTEGER referenceNum = data.referenceNum;
         if(referenceNum != null) {
            try {
               // This integer is unconstrained, so the encoder takes any long with a length prefix
               // and no range check is made. The same holds for extIssuerId, issuerAutorizationId
               // and price.
               bitCount += coder.encodeUnconstrainedWholeNumber(referenceNum.longValue(), stream);
            } catch (Exception e) {
               // Wrapping tags the error with the field name and its ASN.1 type, so a failure
               // names the component. Every block below repeats this pattern.
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("referenceNum", "INTEGER");
               throw wrapped;
            }
         }
   
         AbstractString16 referenceIA5 = data.referenceIA5;
         if(referenceIA5 != null) {
            try {
               // Only the permitted-alphabet info is passed, with no size bounds, so the string
               // length is unconstrained. The three other IA5 fields without bounds are encoded
               // the same way.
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
               long value = productOwnerNum.longValue();
               // The range is checked before encoding, so an out-of-range value fails with
               // _valueRange and the value itself. The encoder writes value − 1 in a field sized
               // for 32000 values, which is 15 bits in unaligned PER (2^15 = 32768). For example,
               // 1 goes out as 0.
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
               // 65536 values, so 16 bits in unaligned PER. The value goes out unchanged because
               // the lower bound is 0.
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
   
         // returnIncluded has no presence bit and no null check, so it must be set. A null value
         // makes booleanValue() throw, and the whole encode fails with "returnIncluded" in the
         // error context.
         try {
            stream.writeBit(data.returnIncluded.booleanValue());
         } catch (Exception e) {
            VisitorException wrapped = EncoderException.wrapException(e);
            wrapped.appendFieldContext("returnIncluded", "BOOLEAN");
            throw wrapped;
         }
   
         ++bitCount;
         if(stationCodeTablePresent) {
            try {
               Asn1CodeTableType stationCodeTable = data.stationCodeTable;
               // indexOf gives the enumerator's position, not its numeric value, and is negative
               // when the value is not one of the enumerators. The index is written in 0..4, which
               // is 5 values and 3 bits in unaligned PER, with no extension bit.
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
               // 9999999 values from a lower bound of 1 take 24 bits in unaligned PER, since 2^23
               // = 8388608 is too few.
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
               // Same bounds and width as fromStationNum.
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
               // This UTF8String has no size constraint, so a string of any length is handed to
               // PerUTF8. The same holds for toStationNameUTF8, validRegionDesc and infoText.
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
               // Nested types return the bits they wrote, and that count is added to this call's
               // total.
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
   
         if(validFromDayPresent) {
            try {
               long value = data.validFromDay.longValue();
               // The range is asymmetric and holds 1068 values. The value is written as its offset
               // from −367, so 0 goes out as 367 and −367 as 0, in 11 bits in unaligned PER.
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
               // 1440 values, which is 11 bits in unaligned PER.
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
               // 121 values centred on 0. −60 goes out as 0 and 0 as 60, in 7 bits in unaligned
               // PER.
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
   
         if(validUntilDayPresent) {
            try {
               long value = data.validUntilDay.longValue();
               // 372 values. −1 goes out as 0 and the default 0 as 1, in 9 bits in unaligned PER.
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
               // An unknown enumerator is refused before indexOf is reached, so it never gets a
               // position to write.
               if(classCode.isUnknownEnumerator()) {
                  throw new EncoderException(ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
               }
               
               int index = classCode.indexOf();
               if(index < 0) {
                  throw new EncoderException(ExceptionDescriptor._not_enumerated, null, "value = " + classCode.longValue());
               }
   
               // Extensible enumeration: a leading bit marks values beyond the root's 12 enumerators
               boolean inRoot;
               if(index < 12) {
                  inRoot = true;
               } else {
                  inRoot = false;
               }
   
               // The extension bit comes first and is counted separately. Root indexes 0..11 take
               // 4 bits in unaligned PER. Index 12 goes out as normally small number 0, index 13
               // as 1, and so on.
               stream.writeBit(!inRoot);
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
               // The size is checked here and also passed to the encoder as 1..2. An empty string,
               // or one of three or more characters, fails with _sizeConstraint before anything is
               // written.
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
   
         // Counts only the bits this call wrote, not anything already in the stream before it.
         return bitCount;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   static {
      // Each line reads the constant assigned just before it, so the chain order must stay. All
      // five end up holding the same IA5StringPAInfo.paInfo as _cEPAInfo_referenceIA5.
      _cEPAInfo_productOwnerIA5 = _cEPAInfo_referenceIA5;
      _cEPAInfo_productIdIA5 = _cEPAInfo_productOwnerIA5;
      _cEPAInfo_fromStationIA5 = _cEPAInfo_productIdIA5;
      _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;
      _cEPAInfo_serviceLevel = _cEPAInfo_toStationIA5;
   }
}
