/*
 * Holds one delay-confirmation record as an ASN.1 SEQUENCE and converts it to and from PER bit
 * streams. decodeValue and encodeValue walk the fields in the same fixed order: a 16-bit preamble
 * (an extension flag plus one presence bit for each of the 15 optional fields), then each present
 * optional field, with the mandatory delay and trainCancelled coded between stationIA5 and
 * confirmationType, so a change to the order in one method must be mirrored in the other. A null
 * field means absent; stationCodeTable and confirmationType also carry defaults, which the getters
 * hand back as clones and equalTo substitutes when a side is absent, while strict decoding rejects
 * a default that is coded explicitly. The nested AffectedTickets list is coded as a
 * length-prefixed SEQUENCE OF TicketLinkType whose determinant may be split into fragments, and a
 * failure inside a field's coding is rethrown with that field's name or element index attached.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.Enumerated;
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

/**
 * Every field is public and may be assigned directly; the delete, set and has methods only wrap
 * those assignments and null tests, so assigning null by hand has the same effect as calling the
 * matching delete method.
 */
public class DelayConfirmation extends Sequence {

   /**
    * Values an absent stationCodeTable or confirmationType stands for; getters return clones of
    * them, equalTo compares against them, and strict decoding treats an explicitly coded copy of
    * them as an invalid encoding.
    */
   public static final CodeTableType stationCodeTable__default;
   public static final ConfirmationType confirmationType__default;

   /**
    * Metadata handed to PerKMCString whenever the matching IA5String field is encoded or decoded;
    * the static block points all three at the same IA5StringPAInfo.paInfo object.
    */
   public static final EPAInfo _cEPAInfo_referenceIA5;
   public static final EPAInfo _cEPAInfo_trainIA5;
   public static final EPAInfo _cEPAInfo_stationIA5;

   /**
    * Optional fields: null means absent, and that null test is exactly what encodeValue writes as
    * the field's presence bit.
    */
   public AffectedTickets affectedTickets;
   public ConfirmationType confirmationType;
   /**
    * Mandatory: it has no presence bit, is always coded, and must be non-null before encodeValue,
    * clone, equalTo or getDelay, each of which dereferences it.
    */
   public INTEGER delay;
   public INTEGER departureDay;
   public INTEGER departureTime;
   public INTEGER departureUTCOffset;
   public INTEGER departureYear;
   public ExtensionData extension;
   public UTF8String16 infoText;
   public IA5String referenceIA5;
   public INTEGER referenceNum;
   public CodeTableType stationCodeTable;
   public IA5String stationIA5;
   public INTEGER stationNum;
   /**
    * Mandatory like delay: coded as a single bit with no presence flag, and must be non-null
    * before encodeValue, clone, equalTo or getTrainCancelled.
    */
   public BOOLEAN trainCancelled;
   public IA5String trainIA5;
   public INTEGER trainNum;


   /**
    * Leaves delay and trainCancelled null, so setDelay and setTrainCancelled must be called before
    * this instance can be encoded, cloned or compared.
    */
   public DelayConfirmation() {
   }

   /**
    * Fills the caller's instance in place and returns that same instance. Optional fields that are
    * absent are reset to null, numeric fields reuse an existing INTEGER object when one is already
    * there, and string fields always receive new objects, so any outside reference to a reused
    * INTEGER sees the newly decoded value.
    */
   public static DelayConfirmation decodeValue(PerCoder coder, InputBitStream stream, DelayConfirmation confirmation) throws IOException, DecoderException, DecodeFailedException {
      try {
         // preamble: extension bit followed by one presence bit per optional field
         boolean hasExtensions = stream.readBit();
         // These fifteen bits must stay in the same order as the writeBit calls in encodeValue,
         // because each one decides whether the matching field below is read at all; reading them
         // in another order would shift every later field.
         boolean hasReferenceIA5 = stream.readBit();
         boolean hasReferenceNum = stream.readBit();
         boolean hasTrainNum = stream.readBit();
         boolean hasTrainIA5 = stream.readBit();
         boolean hasDepartureYear = stream.readBit();
         boolean hasDepartureDay = stream.readBit();
         boolean hasDepartureTime = stream.readBit();
         boolean hasDepartureUTCOffset = stream.readBit();
         boolean hasStationCodeTable = stream.readBit();
         boolean hasStationNum = stream.readBit();
         boolean hasStationIA5 = stream.readBit();
         boolean hasConfirmationType = stream.readBit();
         boolean hasAffectedTickets = stream.readBit();
         boolean hasInfoText = stream.readBit();
         boolean hasExtension = stream.readBit();

         if(hasReferenceIA5) {
            try {
               // A fresh IA5String is built on each decode, so a string held from an earlier
               // decode of this instance is never overwritten.
               confirmation.referenceIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_referenceIA5));
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("referenceIA5", "IA5String");
               throw wrapped;
            }
         } else {
            // Clearing the field matters when an instance is decoded more than once: without it a
            // value from the previous message would survive into this one.
            confirmation.referenceIA5 = null;
         }

         if(hasReferenceNum) {
            try {
               // The existing INTEGER is reused rather than replaced, so only setValue changes it;
               // an unconstrained whole number carries its own length, so no range check follows.
               if(confirmation.referenceNum == null) {
                  confirmation.referenceNum = new INTEGER();
               }

               confirmation.referenceNum.setValue(coder.decodeUnconstrainedWholeNumber(stream));
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("referenceNum", "INTEGER");
               throw wrapped;
            }
         } else {
            confirmation.referenceNum = null;
         }

         if(hasTrainNum) {
            try {
               if(confirmation.trainNum == null) {
                  confirmation.trainNum = new INTEGER();
               }

               confirmation.trainNum.setValue(coder.decodeUnconstrainedWholeNumber(stream));
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("trainNum", "INTEGER");
               throw wrapped;
            }
         } else {
            confirmation.trainNum = null;
         }

         if(hasTrainIA5) {
            try {
               confirmation.trainIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_trainIA5));
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("trainIA5", "IA5String");
               throw wrapped;
            }
         } else {
            confirmation.trainIA5 = null;
         }

         if(hasDepartureYear) {
            try {
               if(confirmation.departureYear == null) {
                  confirmation.departureYear = new INTEGER();
               }

               // Only the upper bound needs checking: PER codes the offset from 2016 in the fewest
               // bits that hold 254 values, which is 8 bits, and 8 bits can still carry offsets
               // 254 and 255, giving 2270 or 2271, which this test rejects.
               long value = coder.decodeConstrainedWholeNumber(stream, 2016L, 2269L);
               if(value > 2269L) {
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
               }

               confirmation.departureYear.setValue(value);
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("departureYear", "INTEGER");
               throw wrapped;
            }
         } else {
            confirmation.departureYear = null;
         }

         if(hasDepartureDay) {
            try {
               if(confirmation.departureDay == null) {
                  confirmation.departureDay = new INTEGER();
               }

               // Same pattern as departureYear: the decoded offset is added to 1, so the lower
               // bound is met by construction and only values above 366 are rejected.
               long value = coder.decodeConstrainedWholeNumber(stream, 1L, 366L);
               if(value > 366L) {
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
               }

               confirmation.departureDay.setValue(value);
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("departureDay", "INTEGER");
               throw wrapped;
            }
         } else {
            confirmation.departureDay = null;
         }

         if(hasDepartureTime) {
            try {
               if(confirmation.departureTime == null) {
                  confirmation.departureTime = new INTEGER();
               }

               // Range 0 to 1439; as above, only an offset beyond the upper bound can come out of
               // the bit field, so that is the one case rejected.
               long value = coder.decodeConstrainedWholeNumber(stream, 0L, 1439L);
               if(value > 1439L) {
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
               }

               confirmation.departureTime.setValue(value);
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("departureTime", "INTEGER");
               throw wrapped;
            }
         } else {
            confirmation.departureTime = null;
         }

         if(hasDepartureUTCOffset) {
            try {
               if(confirmation.departureUTCOffset == null) {
                  confirmation.departureUTCOffset = new INTEGER();
               }

               // The lower bound of -60 is the base the offset is added to, so a decoded value can
               // exceed 60 but never fall below -60.
               long value = coder.decodeConstrainedWholeNumber(stream, -60L, 60L);
               if(value > 60L) {
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
               }

               confirmation.departureUTCOffset.setValue(value);
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("departureUTCOffset", "INTEGER");
               throw wrapped;
            }
         } else {
            confirmation.departureUTCOffset = null;
         }

         if(hasStationCodeTable) {
            try {
               // The enumeration index is coded as a constrained number in 0 to 4; five values
               // need 3 bits, which can still carry 5, 6 or 7, and those reach the not-enumerated
               // error below.
               int index = (int) coder.decodeConstrainedWholeNumber(stream, 0L, 4L);
               if(index < 0 || index > 4) {
                  throw new DecoderException(ExceptionDescriptor._not_enumerated, (String)null, "index = " + index);
               }

               confirmation.stationCodeTable = CodeTableType.valueAt(index);
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("stationCodeTable", "CodeTableType");
               throw wrapped;
            }

            // Under strict coding a present field must differ from its default, since a default
            // value is expected to be signalled by a clear presence bit; a coded stationUIC
            // therefore fails here.
            if(coder.isStrictCodingEnabled() && confirmation.stationCodeTable.abstractEqualTo(stationCodeTable__default)) {
               throw new DecoderException(ExceptionDescriptor._inval_enc, (String)null, "the value of the \'stationCodeTable\' field is present in the encoding but is identical to the default value of the field");
            }
         } else {
            confirmation.stationCodeTable = null;
         }

         if(hasStationNum) {
            try {
               if(confirmation.stationNum == null) {
                  confirmation.stationNum = new INTEGER();
               }

               // Range 1 to 9999999; as with the other constrained integers, only overshoot past
               // the upper bound is possible and checked.
               long value = coder.decodeConstrainedWholeNumber(stream, 1L, 9999999L);
               if(value > 9999999L) {
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
               }

               confirmation.stationNum.setValue(value);
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("stationNum", "INTEGER");
               throw wrapped;
            }
         } else {
            confirmation.stationNum = null;
         }

         if(hasStationIA5) {
            try {
               confirmation.stationIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_stationIA5));
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("stationIA5", "IA5String");
               throw wrapped;
            }
         } else {
            confirmation.stationIA5 = null;
         }

         // delay is mandatory, so it is read without consulting any presence bit, and it sits
         // after stationIA5 and before trainCancelled in the stream, matching encodeValue.
         try {
            if(confirmation.delay == null) {
               confirmation.delay = new INTEGER();
            }

            long value = coder.decodeConstrainedWholeNumber(stream, 1L, 999L);
            if(value > 999L) {
               throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
            }

            confirmation.delay.setValue(value);
         } catch (Exception e) {
            VisitorException wrapped = DecoderException.wrapException(e);
            wrapped.appendFieldContext("delay", "INTEGER");
            throw wrapped;
         }

         try {
            if(confirmation.trainCancelled == null) {
               confirmation.trainCancelled = new BOOLEAN();
            }

            // trainCancelled is one raw bit; there is no presence bit for it because it is
            // mandatory.
            confirmation.trainCancelled.setValue(stream.readBit());
         } catch (Exception e) {
            VisitorException wrapped = DecoderException.wrapException(e);
            wrapped.appendFieldContext("trainCancelled", "BOOLEAN");
            throw wrapped;
         }

         if(hasConfirmationType) {
            try {
               ConfirmationType type;
               // This leading bit belongs to the extensible enumeration itself: clear means a root
               // index in 0 to 2 follows, set means an extension index follows.
               if(!stream.readBit()) {
                  // Three root values fit in 2 bits, which can still carry index 3, so that value
                  // is rejected as not enumerated.
                  int index = (int) coder.decodeConstrainedWholeNumber(stream, 0L, 2L);
                  if(index < 0 || index > 2) {
                     throw new DecoderException(ExceptionDescriptor._not_enumerated, (String)null, "index = " + index);
                  }

                  type = ConfirmationType.valueAt(index);
               } else {
                  // value beyond the extension marker of the enumeration
                  int index = (int) coder.decodeNormallySmallNumber(stream) + 3;
                  if(index < 0) {
                     throw new DecoderException(ExceptionDescriptor._not_enumerated, (String)null, "index = " + index);
                  }

                  // The extension index is only range-checked, not kept; the field becomes the
                  // unknown enumerator, which encodeValue refuses to write back out. For example,
                  // a set bit followed by the small number 0 yields index 3 and this unknown
                  // value.
                  type = ConfirmationType.unknownEnumerator();
               }

               confirmation.confirmationType = type;
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("confirmationType", "ConfirmationType");
               throw wrapped;
            }

            // Same strict rule as stationCodeTable: an explicit travelerDelayConfirmation in the
            // stream is treated as an invalid encoding.
            if(coder.isStrictCodingEnabled() && confirmation.confirmationType.abstractEqualTo(confirmationType__default)) {
               throw new DecoderException(ExceptionDescriptor._inval_enc, (String)null, "the value of the \'confirmationType\' field is present in the encoding but is identical to the default value of the field");
            }
         } else {
            confirmation.confirmationType = null;
         }

         if(hasAffectedTickets) {
            try {
               if(confirmation.affectedTickets == null) {
                  // An existing AffectedTickets object is reused and refilled by
                  // AffectedTickets.decodeValue, which clears its element list first.
                  confirmation.affectedTickets = new AffectedTickets();
               }

               AffectedTickets.decodeValue(coder, stream, confirmation.affectedTickets);
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("affectedTickets", "SEQUENCE OF");
               throw wrapped;
            }
         } else {
            confirmation.affectedTickets = null;
         }

         if(hasInfoText) {
            try {
               // infoText is decoded as UTF-8 into a new UTF8String16 each time.
               confirmation.infoText = new UTF8String16(PerUTF8.decode2(coder, stream));
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("infoText", "UTF8String");
               throw wrapped;
            }
         } else {
            confirmation.infoText = null;
         }

         if(hasExtension) {
            try {
               if(confirmation.extension == null) {
                  confirmation.extension = new ExtensionData();
               }

               // extension, like affectedTickets, reuses an existing object and lets its own
               // decodeValue fill it.
               ExtensionData.decodeValue(coder, stream, confirmation.extension);
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("extension", "ExtensionData");
               throw wrapped;
            }
         } else {
            confirmation.extension = null;
         }

         // With the preamble's first bit clear there are no extension additions, and decoding ends
         // after the root fields.
         if(!hasExtensions) {
            return confirmation;
         }

         // unknown extension additions are skipped
         int extensionBitCount = coder.decodeNormallySmallLength(stream);
         // A fragmented length here would mean 16384 or more addition bits, which this decoder
         // refuses outright.
         if(coder.moreFragments()) {
            throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, (String)null, "16384 or more");
         }

         int skipped = 0;
         int presentCount;
         // Each addition bit marks one addition present in the stream; only the count matters,
         // since none of the additions is known to this type. For example, a count of 3 with bits
         // 1, 0, 1 gives presentCount 2.
         if(extensionBitCount > 0) {
            presentCount = 0;
            for(int bit = 0; bit < extensionBitCount; bit++) {
               if(stream.readBit()) {
                  presentCount++;
               }
            }
         } else {
            presentCount = 0;
         }

         coder.createNestedStream(stream).close();

         // Every present addition is skipped as one length-prefixed octet block, so with
         // presentCount 2 the loop reads past exactly two blocks and keeps none of their content.
         while(skipped < presentCount) {
            try {
               PerOctets.skip(coder, stream);
               skipped++;
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               // The failing addition is identified by its position among the skipped ones rather
               // than by a field name, since its name is not known.
               wrapped.appendExtensionContext(null, skipped);
               throw wrapped;
            }
         }

         // Strict coding also rejects a set extension flag whose addition bits are all zero, since
         // such a flag announces nothing.
         if(coder.isStrictCodingEnabled() && presentCount == 0) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, (String)null, "the extension preamble contains only zero bits");
         }

         return confirmation;
      } catch (Throwable undeclared$) {
         // Any throwable, checked or not, leaves through rethrow$ unchanged, so callers see the
         // original exception type even if it is not declared here.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Writes the fields in the same order decodeValue reads them and returns the number of bits
    * written, built up from each coder call's own count. Requires delay and trainCancelled to be
    * non-null; optional fields are written only when non-null.
    */
   public static int encodeValue(PerCoder coder, OutputBitStream stream, DelayConfirmation confirmation) throws IOException, EncoderException, EncodeFailedException {
      try {
         // The extension flag is always false, so this encoder never writes extension additions;
         // only decodeValue has to deal with them.
         stream.writeBit(false);
         stream.writeBit(confirmation.referenceIA5 != null);
         stream.writeBit(confirmation.referenceNum != null);
         stream.writeBit(confirmation.trainNum != null);
         stream.writeBit(confirmation.trainIA5 != null);
         stream.writeBit(confirmation.departureYear != null);
         stream.writeBit(confirmation.departureDay != null);
         stream.writeBit(confirmation.departureTime != null);
         stream.writeBit(confirmation.departureUTCOffset != null);
         stream.writeBit(confirmation.stationCodeTable != null);
         stream.writeBit(confirmation.stationNum != null);
         stream.writeBit(confirmation.stationIA5 != null);
         stream.writeBit(confirmation.confirmationType != null);
         stream.writeBit(confirmation.affectedTickets != null);
         stream.writeBit(confirmation.infoText != null);
         stream.writeBit(confirmation.extension != null);

         AbstractString16 referenceIA5 = confirmation.referenceIA5;
         // The count starts at 16 for the sixteen preamble bits just written: the extension flag
         // plus fifteen presence bits.
         int length = 16;
         if(referenceIA5 != null) {
            try {
               // Plain assignment rather than += because this is the first field, so 16 is added
               // here explicitly; if referenceIA5 is absent the count simply stays 16.
               length = 16 + PerKMCString.encode(coder, referenceIA5.stringValue(), _cEPAInfo_referenceIA5, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("referenceIA5", "IA5String");
               throw wrapped;
            }
         }

         INTEGER referenceNum = confirmation.referenceNum;
         if(referenceNum != null) {
            try {
               length += coder.encodeUnconstrainedWholeNumber(referenceNum.longValue(), stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("referenceNum", "INTEGER");
               throw wrapped;
            }
         }

         INTEGER trainNum = confirmation.trainNum;
         if(trainNum != null) {
            try {
               length += coder.encodeUnconstrainedWholeNumber(trainNum.longValue(), stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("trainNum", "INTEGER");
               throw wrapped;
            }
         }

         AbstractString16 trainIA5 = confirmation.trainIA5;
         if(trainIA5 != null) {
            try {
               length += PerKMCString.encode(coder, trainIA5.stringValue(), _cEPAInfo_trainIA5, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("trainIA5", "IA5String");
               throw wrapped;
            }
         }

         INTEGER departureYear = confirmation.departureYear;
         if(departureYear != null) {
            try {
               long value = departureYear.longValue();
               // Both bounds are checked before encoding so an out-of-range value fails with this
               // field's name instead of producing wrong bits; 2015 fails here, while 2016 is
               // written as offset 0.
               if(value < 2016L || value > 2269L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }

               length += coder.encodeConstrainedWholeNumber(value, 2016L, 2269L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("departureYear", "INTEGER");
               throw wrapped;
            }
         }

         INTEGER departureDay = confirmation.departureDay;
         if(departureDay != null) {
            try {
               long value = departureDay.longValue();
               if(value < 1L || value > 366L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }

               length += coder.encodeConstrainedWholeNumber(value, 1L, 366L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("departureDay", "INTEGER");
               throw wrapped;
            }
         }

         INTEGER departureTime = confirmation.departureTime;
         if(departureTime != null) {
            try {
               long value = departureTime.longValue();
               if(value < 0L || value > 1439L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }

               length += coder.encodeConstrainedWholeNumber(value, 0L, 1439L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("departureTime", "INTEGER");
               throw wrapped;
            }
         }

         INTEGER departureUTCOffset = confirmation.departureUTCOffset;
         if(departureUTCOffset != null) {
            try {
               long value = departureUTCOffset.longValue();
               if(value < -60L || value > 60L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }

               length += coder.encodeConstrainedWholeNumber(value, -60L, 60L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("departureUTCOffset", "INTEGER");
               throw wrapped;
            }
         }

         CodeTableType stationCodeTable = confirmation.stationCodeTable;
         if(stationCodeTable != null) {
            try {
               // The enumerator's position, not its numeric value, is written; a negative position
               // means the value is not a member of CodeTableType, and the error then reports the
               // numeric value instead.
               int index = stationCodeTable.indexOf();
               if(index < 0) {
                  throw new EncoderException(ExceptionDescriptor._not_enumerated, (String)null, "value = " + stationCodeTable.longValue());
               }

               length += coder.encodeConstrainedWholeNumber(index, 0L, 4L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("stationCodeTable", "CodeTableType");
               throw wrapped;
            }
         }

         INTEGER stationNum = confirmation.stationNum;
         if(stationNum != null) {
            try {
               long value = stationNum.longValue();
               if(value < 1L || value > 9999999L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }

               length += coder.encodeConstrainedWholeNumber(value, 1L, 9999999L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("stationNum", "INTEGER");
               throw wrapped;
            }
         }

         AbstractString16 stationIA5 = confirmation.stationIA5;
         if(stationIA5 != null) {
            try {
               length += PerKMCString.encode(coder, stationIA5.stringValue(), _cEPAInfo_stationIA5, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("stationIA5", "IA5String");
               throw wrapped;
            }
         }

         int lengthWithDelay;
         try {
            // Throws NullPointerException if delay was never set; the catch below wraps it with
            // the field name delay.
            long value = confirmation.delay.longValue();
            if(value < 1L || value > 999L) {
               throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
            }

            // lengthWithDelay carries the running count out of this try block so it stays
            // definitely assigned for the code after it.
            lengthWithDelay = length + coder.encodeConstrainedWholeNumber(value, 1L, 999L, stream);
         } catch (Exception e) {
            VisitorException wrapped = EncoderException.wrapException(e);
            wrapped.appendFieldContext("delay", "INTEGER");
            throw wrapped;
         }

         try {
            // Also fails with a wrapped NullPointerException if trainCancelled was never set.
            stream.writeBit(confirmation.trainCancelled.booleanValue());
         } catch (Exception e) {
            VisitorException wrapped = EncoderException.wrapException(e);
            wrapped.appendFieldContext("trainCancelled", "BOOLEAN");
            throw wrapped;
         }

         // The extra 1 is the single bit just written for trainCancelled.
         int total = lengthWithDelay + 1;
         ConfirmationType confirmationType = confirmation.confirmationType;
         if(confirmationType != null) {
            try {
               if(confirmationType.isUnknownEnumerator()) {
                  // An unknown enumerator, which decodeValue produces for extension indexes,
                  // cannot be written back, so a decoded message with such a value cannot be
                  // re-encoded unchanged.
                  throw new EncoderException(ExceptionDescriptor._relay_error, (String)null, "relay-safe encoding has not been enabled");
               }

               int index = confirmationType.indexOf();
               if(index < 0) {
                  throw new EncoderException(ExceptionDescriptor._not_enumerated, (String)null, "value = " + confirmationType.longValue());
               }

               // indexes below 3 are root values, the rest are extension values
               boolean inRoot = index < 3;
               // The written bit is the inverse of inRoot, and total++ counts it. For index 1 this
               // writes 0 then 1 in a 0 to 2 field; for index 4 it writes 1 then the small number
               // 1.
               stream.writeBit(!inRoot);
               total++;
               total += inRoot ? coder.encodeConstrainedWholeNumber(index, 0L, 2L, stream)
                     : coder.encodeNormallySmallNumber(index - 3, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("confirmationType", "ConfirmationType");
               throw wrapped;
            }
         }

         AffectedTickets affectedTickets = confirmation.affectedTickets;
         if(affectedTickets != null) {
            try {
               // The nested list's own bit count, including its length determinants, is added to
               // the total.
               total += AffectedTickets.encodeValue(coder, stream, affectedTickets);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("affectedTickets", "SEQUENCE OF");
               throw wrapped;
            }
         }

         AbstractString16 infoText = confirmation.infoText;
         if(infoText != null) {
            try {
               total += PerUTF8.encode2(coder, infoText.stringValue(), stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("infoText", "UTF8String");
               throw wrapped;
            }
         }

         ExtensionData extension = confirmation.extension;
         if(extension != null) {
            try {
               total += ExtensionData.encodeValue(coder, stream, extension);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("extension", "ExtensionData");
               throw wrapped;
            }
         }

         // The total is every bit this method wrote; with only the mandatory fields set it is 16,
         // plus delay's bits, plus 1 for trainCancelled.
         return total;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public boolean abstractEqualTo(AbstractData data) {
      // Any argument that is not a DelayConfirmation fails the cast with ClassCastException
      // instead of returning false.
      return this.equalTo((DelayConfirmation)data);
   }

   /**
    * Each delete method only nulls its field, which clears the field's presence bit on the next
    * encode.
    */
   public void deleteAffectedTickets() {
      this.affectedTickets = null;
   }

   /**
    * After deletion, getConfirmationType and equalTo treat the field as its default,
    * travelerDelayConfirmation, although hasConfirmationType reports false.
    */
   public void deleteConfirmationType() {
      this.confirmationType = null;
   }

   public void deleteDepartureDay() {
      this.departureDay = null;
   }

   public void deleteDepartureTime() {
      this.departureTime = null;
   }

   public void deleteDepartureUTCOffset() {
      this.departureUTCOffset = null;
   }

   public void deleteDepartureYear() {
      this.departureYear = null;
   }

   public void deleteExtension() {
      this.extension = null;
   }

   public void deleteInfoText() {
      this.infoText = null;
   }

   public void deleteReferenceIA5() {
      this.referenceIA5 = null;
   }

   public void deleteReferenceNum() {
      this.referenceNum = null;
   }

   public void deleteStationCodeTable() {
      this.stationCodeTable = null;
   }

   public void deleteStationIA5() {
      this.stationIA5 = null;
   }

   public void deleteStationNum() {
      this.stationNum = null;
   }

   public void deleteTrainIA5() {
      this.trainIA5 = null;
   }

   public void deleteTrainNum() {
      this.trainNum = null;
   }

   @Override
   public boolean equalTo(Sequence sequence) {
      // Delegates to the typed overload, so a Sequence of another type fails the cast.
      return this.equalTo((DelayConfirmation)sequence);
   }

   public AffectedTickets getAffectedTickets() {
      return this.affectedTickets;
   }

   public ConfirmationType getConfirmationType() {
      // Absent returns a clone so callers cannot alter the shared static default; present returns
      // the stored object itself.
      return this.hasConfirmationType()?this.confirmationType:confirmationType__default.clone();
   }

   public long getDelay() {
      // These long getters unwrap the INTEGER directly, so each throws NullPointerException when
      // its field is null; for optional fields check the has method first.
      return this.delay.longValue();
   }

   public long getDepartureDay() {
      return this.departureDay.longValue();
   }

   public long getDepartureTime() {
      return this.departureTime.longValue();
   }

   public long getDepartureUTCOffset() {
      return this.departureUTCOffset.longValue();
   }

   public long getDepartureYear() {
      return this.departureYear.longValue();
   }

   public ExtensionData getExtension() {
      return this.extension;
   }

   public UTF8String16 getInfoText() {
      return this.infoText;
   }

   public IA5String getReferenceIA5() {
      return this.referenceIA5;
   }

   public long getReferenceNum() {
      // referenceNum is optional, so this throws NullPointerException unless hasReferenceNum is
      // true.
      return this.referenceNum.longValue();
   }

   public CodeTableType getStationCodeTable() {
      // Same pattern as getConfirmationType: absent yields a clone of stationUIC, present yields
      // the stored object.
      return this.hasStationCodeTable()?this.stationCodeTable:stationCodeTable__default.clone();
   }

   public IA5String getStationIA5() {
      return this.stationIA5;
   }

   public long getStationNum() {
      return this.stationNum.longValue();
   }

   public boolean getTrainCancelled() {
      // trainCancelled must have been set; a null field throws NullPointerException.
      return this.trainCancelled.booleanValue();
   }

   public IA5String getTrainIA5() {
      return this.trainIA5;
   }

   public long getTrainNum() {
      return this.trainNum.longValue();
   }

   public boolean hasAffectedTickets() {
      return this.affectedTickets != null;
   }

   public boolean hasConfirmationType() {
      return this.confirmationType != null;
   }

   public boolean hasDefaultConfirmationType() {
      // Constant true: it reports that the field has a default, not whether the stored value
      // equals it.
      return true;
   }

   public boolean hasDefaultStationCodeTable() {
      return true;
   }

   public boolean hasDepartureDay() {
      return this.departureDay != null;
   }

   public boolean hasDepartureTime() {
      return this.departureTime != null;
   }

   public boolean hasDepartureUTCOffset() {
      return this.departureUTCOffset != null;
   }

   public boolean hasDepartureYear() {
      return this.departureYear != null;
   }

   public boolean hasExtension() {
      return this.extension != null;
   }

   public boolean hasInfoText() {
      return this.infoText != null;
   }

   public boolean hasReferenceIA5() {
      return this.referenceIA5 != null;
   }

   public boolean hasReferenceNum() {
      return this.referenceNum != null;
   }

   public boolean hasStationCodeTable() {
      // Reports only whether the field is stored; a stored value equal to the default still counts
      // as present here and is still encoded.
      return this.stationCodeTable != null;
   }

   public boolean hasStationIA5() {
      return this.stationIA5 != null;
   }

   public boolean hasStationNum() {
      return this.stationNum != null;
   }

   public boolean hasTrainIA5() {
      return this.trainIA5 != null;
   }

   public boolean hasTrainNum() {
      return this.trainNum != null;
   }

   @Override
   public int hashCode() {
      AbstractString16 referenceIA5 = this.referenceIA5;
      // Combines all seventeen fields in declaration order, counting null as 0 and multiplying by
      // 41 after each step; with every field null the first step gives (123 + 0) * 41 = 5043, and
      // int overflow simply wraps.
      int hash = (123 + (referenceIA5 != null ? referenceIA5.hashCode() : 0)) * 41;
      INTEGER referenceNum = this.referenceNum;
      hash = (hash + (referenceNum != null ? referenceNum.hashCode() : 0)) * 41;
      INTEGER trainNum = this.trainNum;
      hash = (hash + (trainNum != null ? trainNum.hashCode() : 0)) * 41;
      AbstractString16 trainIA5 = this.trainIA5;
      hash = (hash + (trainIA5 != null ? trainIA5.hashCode() : 0)) * 41;
      INTEGER departureYear = this.departureYear;
      hash = (hash + (departureYear != null ? departureYear.hashCode() : 0)) * 41;
      INTEGER departureDay = this.departureDay;
      hash = (hash + (departureDay != null ? departureDay.hashCode() : 0)) * 41;
      INTEGER departureTime = this.departureTime;
      hash = (hash + (departureTime != null ? departureTime.hashCode() : 0)) * 41;
      INTEGER departureUTCOffset = this.departureUTCOffset;
      hash = (hash + (departureUTCOffset != null ? departureUTCOffset.hashCode() : 0)) * 41;
      // Enumerated fields contribute the hash of the stored object, so an absent field and an
      // explicitly set default contribute different values.
      Enumerated stationCodeTable = this.stationCodeTable;
      hash = (hash + (stationCodeTable != null ? stationCodeTable.hashCode() : 0)) * 41;
      INTEGER stationNum = this.stationNum;
      hash = (hash + (stationNum != null ? stationNum.hashCode() : 0)) * 41;
      AbstractString16 stationIA5 = this.stationIA5;
      hash = (hash + (stationIA5 != null ? stationIA5.hashCode() : 0)) * 41;
      INTEGER delay = this.delay;
      hash = (hash + (delay != null ? delay.hashCode() : 0)) * 41;
      BOOLEAN trainCancelled = this.trainCancelled;
      hash = (hash + (trainCancelled != null ? trainCancelled.hashCode() : 0)) * 41;
      Enumerated confirmationType = this.confirmationType;
      hash = (hash + (confirmationType != null ? confirmationType.hashCode() : 0)) * 41;
      AffectedTickets affectedTickets = this.affectedTickets;
      hash = (hash + (affectedTickets != null ? affectedTickets.hashCode() : 0)) * 41;
      UTF8String16 infoText = this.infoText;
      hash = (hash + (infoText != null ? infoText.hashCode() : 0)) * 41;
      ExtensionData extension = this.extension;
      // The last field is added without the trailing multiplication.
      return hash + (extension != null ? extension.hashCode() : 0);
   }

   public void setAffectedTickets(AffectedTickets affectedTickets) {
      this.affectedTickets = affectedTickets;
   }

   public void setConfirmationType(ConfirmationType confirmationType) {
      this.confirmationType = confirmationType;
   }

   public void setConfirmationTypeToDefault() {
      // Stores the shared static default itself, not a clone, and makes the field present, so
      // encodeValue then writes it explicitly, which a strict decoder rejects.
      this.setConfirmationType(confirmationType__default);
   }

   public void setDelay(long value) {
      // The long setters wrap the value in a new INTEGER; no range check happens until
      // encodeValue.
      this.setDelay(new INTEGER(value));
   }

   public void setDepartureDay(long value) {
      this.setDepartureDay(new INTEGER(value));
   }

   public void setDepartureTime(long value) {
      this.setDepartureTime(new INTEGER(value));
   }

   public void setDepartureUTCOffset(long value) {
      this.setDepartureUTCOffset(new INTEGER(value));
   }

   public void setDepartureYear(long value) {
      this.setDepartureYear(new INTEGER(value));
   }

   public void setExtension(ExtensionData extension) {
      this.extension = extension;
   }

   public void setInfoText(UTF8String16 infoText) {
      this.infoText = infoText;
   }

   public void setReferenceIA5(IA5String referenceIA5) {
      this.referenceIA5 = referenceIA5;
   }

   public void setReferenceNum(long value) {
      this.setReferenceNum(new INTEGER(value));
   }

   public void setStationCodeTable(CodeTableType stationCodeTable) {
      this.stationCodeTable = stationCodeTable;
   }

   public void setStationCodeTableToDefault() {
      // Like setConfirmationTypeToDefault: the field becomes present and holds the shared static
      // stationUIC object.
      this.setStationCodeTable(stationCodeTable__default);
   }

   public void setStationIA5(IA5String stationIA5) {
      this.stationIA5 = stationIA5;
   }

   public void setStationNum(long value) {
      this.setStationNum(new INTEGER(value));
   }

   public void setTrainCancelled(boolean value) {
      this.setTrainCancelled(new BOOLEAN(value));
   }

   public void setTrainIA5(IA5String trainIA5) {
      this.trainIA5 = trainIA5;
   }

   public void setTrainNum(long value) {
      this.setTrainNum(new INTEGER(value));
   }

   static {
      // Runs once at class load; every instance shares these objects.
      stationCodeTable__default = CodeTableType.stationUIC;
      confirmationType__default = ConfirmationType.travelerDelayConfirmation;
      _cEPAInfo_referenceIA5 = IA5StringPAInfo.paInfo;
      // The three IA5 fields share one metadata object through this chained assignment.
      _cEPAInfo_trainIA5 = _cEPAInfo_referenceIA5;
      _cEPAInfo_stationIA5 = _cEPAInfo_trainIA5;
   }

   /**
    * Each argument is stored as given, so null leaves an optional field absent and a null delay or
    * trainCancelled leaves the instance unable to encode until those are set.
    */
   public DelayConfirmation(IA5String referenceIA5, INTEGER referenceNum, INTEGER trainNum, IA5String trainIA5, INTEGER departureYear, INTEGER departureDay, INTEGER departureTime, INTEGER departureUTCOffset, CodeTableType stationCodeTable, INTEGER stationNum, IA5String stationIA5, INTEGER delay, BOOLEAN trainCancelled, ConfirmationType confirmationType, AffectedTickets affectedTickets, UTF8String16 infoText, ExtensionData extension) {
      this.setReferenceIA5(referenceIA5);
      this.setReferenceNum(referenceNum);
      this.setTrainNum(trainNum);
      this.setTrainIA5(trainIA5);
      this.setDepartureYear(departureYear);
      this.setDepartureDay(departureDay);
      this.setDepartureTime(departureTime);
      this.setDepartureUTCOffset(departureUTCOffset);
      this.setStationCodeTable(stationCodeTable);
      this.setStationNum(stationNum);
      this.setStationIA5(stationIA5);
      this.setDelay(delay);
      this.setTrainCancelled(trainCancelled);
      this.setConfirmationType(confirmationType);
      this.setAffectedTickets(affectedTickets);
      this.setInfoText(infoText);
      this.setExtension(extension);
   }

   @Override
   public DelayConfirmation clone() {
      // super.clone gives a shallow copy; each non-null field is then replaced by its own clone so
      // the copy shares no field objects with this instance.
      DelayConfirmation copy = (DelayConfirmation)super.clone();
      if(this.referenceIA5 != null) {
         copy.referenceIA5 = this.referenceIA5.clone();
      }

      if(this.referenceNum != null) {
         copy.referenceNum = this.referenceNum.clone();
      }

      if(this.trainNum != null) {
         copy.trainNum = this.trainNum.clone();
      }

      if(this.trainIA5 != null) {
         copy.trainIA5 = this.trainIA5.clone();
      }

      if(this.departureYear != null) {
         copy.departureYear = this.departureYear.clone();
      }

      if(this.departureDay != null) {
         copy.departureDay = this.departureDay.clone();
      }

      if(this.departureTime != null) {
         copy.departureTime = this.departureTime.clone();
      }

      if(this.departureUTCOffset != null) {
         copy.departureUTCOffset = this.departureUTCOffset.clone();
      }

      if(this.stationCodeTable != null) {
         copy.stationCodeTable = this.stationCodeTable.clone();
      }

      if(this.stationNum != null) {
         copy.stationNum = this.stationNum.clone();
      }

      if(this.stationIA5 != null) {
         copy.stationIA5 = this.stationIA5.clone();
      }

      // Cloned without a null test, so a missing delay or trainCancelled makes clone throw
      // NullPointerException.
      copy.delay = this.delay.clone();
      copy.trainCancelled = this.trainCancelled.clone();
      if(this.confirmationType != null) {
         copy.confirmationType = this.confirmationType.clone();
      }

      if(this.affectedTickets != null) {
         copy.affectedTickets = this.affectedTickets.clone();
      }

      if(this.infoText != null) {
         copy.infoText = this.infoText.clone();
      }

      if(this.extension != null) {
         copy.extension = this.extension.clone();
      }

      return copy;
   }

   /**
    * Compares field by field in declaration order and stops at the first difference. Ordinary
    * optional fields must both be absent or both present and equal; the two defaulted fields
    * follow a looser rule below. The argument must be non-null and both delay fields must be set.
    */
   public boolean equalTo(DelayConfirmation other) {
      if(this.referenceIA5 != null) {
         if(other.referenceIA5 == null || !this.referenceIA5.equalTo(other.referenceIA5)) {
            return false;
         }
      } else if(other.referenceIA5 != null) {
         return false;
      }

      if(this.referenceNum != null) {
         if(other.referenceNum == null || !this.referenceNum.equalTo(other.referenceNum)) {
            return false;
         }
      } else if(other.referenceNum != null) {
         return false;
      }

      if(this.trainNum != null) {
         if(other.trainNum == null || !this.trainNum.equalTo(other.trainNum)) {
            return false;
         }
      } else if(other.trainNum != null) {
         return false;
      }

      if(this.trainIA5 != null) {
         if(other.trainIA5 == null || !this.trainIA5.equalTo(other.trainIA5)) {
            return false;
         }
      } else if(other.trainIA5 != null) {
         return false;
      }

      if(this.departureYear != null) {
         if(other.departureYear == null || !this.departureYear.equalTo(other.departureYear)) {
            return false;
         }
      } else if(other.departureYear != null) {
         return false;
      }

      if(this.departureDay != null) {
         if(other.departureDay == null || !this.departureDay.equalTo(other.departureDay)) {
            return false;
         }
      } else if(other.departureDay != null) {
         return false;
      }

      if(this.departureTime != null) {
         if(other.departureTime == null || !this.departureTime.equalTo(other.departureTime)) {
            return false;
         }
      } else if(other.departureTime != null) {
         return false;
      }

      if(this.departureUTCOffset != null) {
         if(other.departureUTCOffset == null || !this.departureUTCOffset.equalTo(other.departureUTCOffset)) {
            return false;
         }
      } else if(other.departureUTCOffset != null) {
         return false;
      }

      // an absent field compares as its default value
      if(this.stationCodeTable != null && other.stationCodeTable != null) {
         // When both sides store a value, those values are compared directly.
         if(!this.stationCodeTable.equalTo(other.stationCodeTable)) {
            return false;
         }
      } else if(this.stationCodeTable != null) {
         // Only this side stores a value, so it must equal the default: this holding stationUIC
         // and other holding nothing counts as equal.
         if(!this.stationCodeTable.equalTo(stationCodeTable__default)) {
            return false;
         }
      } else if(other.stationCodeTable != null && !stationCodeTable__default.equalTo(other.stationCodeTable)) {
         return false;
      }

      if(this.stationNum != null) {
         if(other.stationNum == null || !this.stationNum.equalTo(other.stationNum)) {
            return false;
         }
      } else if(other.stationNum != null) {
         return false;
      }

      if(this.stationIA5 != null) {
         if(other.stationIA5 == null || !this.stationIA5.equalTo(other.stationIA5)) {
            return false;
         }
      } else if(other.stationIA5 != null) {
         return false;
      }

      // Mandatory fields are compared directly, so this instance's delay and trainCancelled must
      // be non-null.
      if(!this.delay.equalTo(other.delay)) {
         return false;
      } else if(!this.trainCancelled.equalTo(other.trainCancelled)) {
         return false;
      } else {
         // Same default-aware rule as stationCodeTable, using travelerDelayConfirmation.
         if(this.confirmationType != null && other.confirmationType != null) {
            if(!this.confirmationType.equalTo(other.confirmationType)) {
               return false;
            }
         } else if(this.confirmationType != null) {
            if(!this.confirmationType.equalTo(confirmationType__default)) {
               return false;
            }
         } else if(other.confirmationType != null && !confirmationType__default.equalTo(other.confirmationType)) {
            return false;
         }

         if(this.affectedTickets != null) {
            if(other.affectedTickets == null || !this.affectedTickets.equalTo(other.affectedTickets)) {
               return false;
            }
         } else if(other.affectedTickets != null) {
            return false;
         }

         if(this.infoText != null) {
            if(other.infoText == null || !this.infoText.equalTo(other.infoText)) {
               return false;
            }
         } else if(other.infoText != null) {
            return false;
         }

         if(this.extension != null) {
            if(other.extension == null || !this.extension.equalTo(other.extension)) {
               return false;
            }
         } else if(other.extension != null) {
            return false;
         }

         return true;
      }
   }

   public void setDelay(INTEGER delay) {
      // The INTEGER and BOOLEAN setters store the given object itself, so later changes to that
      // object show up in this instance.
      this.delay = delay;
   }

   public void setDepartureDay(INTEGER departureDay) {
      this.departureDay = departureDay;
   }

   public void setDepartureTime(INTEGER departureTime) {
      this.departureTime = departureTime;
   }

   public void setDepartureUTCOffset(INTEGER departureUTCOffset) {
      this.departureUTCOffset = departureUTCOffset;
   }

   public void setDepartureYear(INTEGER departureYear) {
      this.departureYear = departureYear;
   }

   public void setReferenceNum(INTEGER referenceNum) {
      this.referenceNum = referenceNum;
   }

   public void setStationNum(INTEGER stationNum) {
      this.stationNum = stationNum;
   }

   public void setTrainCancelled(BOOLEAN trainCancelled) {
      this.trainCancelled = trainCancelled;
   }

   public void setTrainNum(INTEGER trainNum) {
      this.trainNum = trainNum;
   }

   public DelayConfirmation(IA5String referenceIA5, long referenceNum, long trainNum, IA5String trainIA5, long departureYear, long departureDay, long departureTime, long departureUTCOffset, CodeTableType stationCodeTable, long stationNum, IA5String stationIA5, long delay, boolean trainCancelled, ConfirmationType confirmationType, AffectedTickets affectedTickets, UTF8String16 infoText, ExtensionData extension) {
      // Every numeric optional field is wrapped and therefore present, so this constructor cannot
      // leave any of them absent; out-of-range numbers such as a departureYear of 2015 are
      // accepted here and rejected only by encodeValue.
      this(referenceIA5, new INTEGER(referenceNum), new INTEGER(trainNum), trainIA5, new INTEGER(departureYear), new INTEGER(departureDay), new INTEGER(departureTime), new INTEGER(departureUTCOffset), stationCodeTable, new INTEGER(stationNum), stationIA5, new INTEGER(delay), new BOOLEAN(trainCancelled), confirmationType, affectedTickets, infoText, extension);
   }

   public DelayConfirmation(long delay, boolean trainCancelled) {
      // Sets just the two mandatory fields; every optional field stays null, which is the smallest
      // instance encodeValue accepts.
      this.setDelay(delay);
      this.setTrainCancelled(trainCancelled);
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is inferred as an unchecked exception at each call site, and the erased cast lets the
      // original throwable propagate unchanged; the RuntimeException return type lets callers
      // write throw rethrow$ so the compiler sees the path end.
      throw (T) thrown;
   }

   /**
    * A SEQUENCE OF TicketLinkType with no size limit; elements live in the inherited elements list
    * and are coded in list order.
    */
   public static class AffectedTickets extends SequenceOf<TicketLinkType> {

      public AffectedTickets() {
      }

      /**
       * Fills the given instance in place and returns it, reading a length determinant before each
       * run of elements.
       */
      public static AffectedTickets decodeValue(PerCoder coder, InputBitStream stream, AffectedTickets tickets) throws IOException, DecoderException, DecodeFailedException {
         try {
            // The first determinant gives the element count, or the size of the first fragment
            // when moreFragments reports that more determinants follow.
            int remaining = coder.decodeLengthDeterminant(stream, -1);
            boolean moreFragments = coder.moreFragments();
            ArrayList<TicketLinkType> elements = tickets.elements;
            // An existing list is cleared and reused, so anyone holding that list sees it emptied
            // and refilled; otherwise a new list is sized for the first count.
            if(elements != null) {
               elements.clear();
            } else {
               tickets.elements = new ArrayList<>(remaining);
            }

            int index = 0;
            int fragmentLength = remaining;
            while(remaining > 0) {
               try {
                  TicketLinkType ticketLink = new TicketLinkType();
                  // The element joins the list before it is decoded, so if decoding fails the list
                  // keeps a partly filled element at the index reported in the error.
                  tickets.elements.add(ticketLink);
                  TicketLinkType.decodeValue(coder, stream, ticketLink);
               } catch (Exception e) {
                  VisitorException wrapped = DecoderException.wrapException(e);
                  wrapped.appendElementContext(null, "TicketLinkType", index);
                  throw wrapped;
               }

               remaining--;
               index++;
               // When a fragment runs out and more were announced, the next determinant is read.
               // For 20000 elements PER sends 16384 first, then 3616 with no more fragments; a
               // final determinant of 0 ends the loop at once.
               if(remaining == 0 && moreFragments) {
                  fragmentLength = coder.decodeLengthDeterminant(stream, fragmentLength);
                  moreFragments = coder.moreFragments();
                  remaining = fragmentLength;
               }
            }

            return tickets;
         } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
         }
      }

      public static int encodeValue(PerCoder coder, OutputBitStream stream, AffectedTickets tickets) throws IOException, EncoderException, EncodeFailedException {
         try {
            // elements must be non-null; an empty list writes only its determinant and skips the
            // loop.
            int size = tickets.elements.size();
            // The first determinant may cover only part of the list; moreFragments and
            // fragmentLength then tell how many elements it covers.
            int length = coder.encodeLengthDeterminant(size, stream);
            int index = 0;
            boolean moreFragments = coder.moreFragments();
            int fragmentLength;
            // Without fragmentation one determinant covers the whole list, so the countdown starts
            // at the full size.
            if(moreFragments) {
               fragmentLength = coder.fragmentLength();
            } else {
               fragmentLength = size;
            }

            while(size > 0) {
               int elementLength;
               try {
                  elementLength = TicketLinkType.encodeValue(coder, stream, tickets.elements.get(index));
               } catch (Exception e) {
                  VisitorException wrapped = EncoderException.wrapException(e);
                  wrapped.appendElementContext(null, "TicketLinkType", index);
                  throw wrapped;
               }

               length += elementLength;
               size--;
               fragmentLength--;
               index++;
               // At the end of a fragment a new determinant is written for the elements still
               // left, which is 0 when the list size was an exact multiple of the fragment sizes.
               if(fragmentLength == 0 && moreFragments) {
                  length += coder.encodeLengthDeterminant(size, stream);
                  moreFragments = coder.moreFragments();
                  if(moreFragments) {
                     fragmentLength = coder.fragmentLength();
                     continue;
                  }

                  // The last determinant covers everything left, so the countdown is reset to the
                  // remaining size.
                  fragmentLength = size;
               }
            }

            // The returned count includes every determinant as well as every element's bits.
            return length;
         } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
         }
      }

      @Override
      public boolean abstractEqualTo(AbstractData data) {
         // Like the outer class, a non-AffectedTickets argument fails the cast.
         return this.equalTo((AffectedTickets)data);
      }

      @Override
      public boolean equalTo(SequenceOf sequenceOf) {
         return this.equalTo((AffectedTickets)sequenceOf);
      }

      @Override
      public int hashCode() {
         ArrayList<TicketLinkType> elements = this.elements;
         // ArrayList.hashCode combines the element hashes in list order, so reordering elements
         // changes the result.
         return 553 + (elements != null ? elements.hashCode() : 0);
      }

      public AffectedTickets(TicketLinkType[] ticketLinks) {
         // The array is handed to the SequenceOf constructor, whose handling of it is not visible
         // here.
         super(ticketLinks);
      }

      @Override
      public AffectedTickets clone() {
         AffectedTickets copy = (AffectedTickets)super.clone();
         // Each element is cloned into a new list, so the copy shares neither the list nor its
         // elements; elements must be non-null.
         copy.elements = new ArrayList<>(this.elements.size());
         for(TicketLinkType ticketLink : this.elements) {
            copy.elements.add(ticketLink.clone());
         }

         return copy;
      }

      public boolean equalTo(AffectedTickets other) {
         // Order-sensitive: element i is compared only with element i, so the same tickets in a
         // different order are not equal.
         int size = this.getSize();
         if(size != other.getSize()) {
            return false;
         } else {
            for(int index = 0; index < size; ++index) {
               if(!this.get(index).equalTo(other.get(index))) {
                  return false;
               }
            }

            return true;
         }
      }

      // rethrows any throwable without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         // Same rethrow helper as the outer class, kept inside the nested class for its own coding
         // methods.
         throw (T) thrown;
      }
   }
}
