/*
 * Encodes, decodes, prints, compares, hashes and copies an extensible record with eight optional
 * fields: two station numbers limited to 1..9999999, two IA5 station codes, three UTF-8 texts and
 * a nested list of RegionalValidityType elements. encodeValue writes an extension bit that is
 * always false, then eight presence bits in field order, then each present field in that same
 * order. It returns a running length that starts at 9 for those preamble bits. decodeValue reads
 * the same layout back into an object the caller supplies, nulls each field whose bit is clear,
 * and skips any extension additions it finds. A field that fails is wrapped with its name and
 * ASN.1 type, then rethrown unchanged through sneakyThrow. The nested ValidReturnRegion class does
 * the same work for the list, using length determinants that may be split into fragments.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.asn1printer.DataPrinter;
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
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Every field is public and null means absent. The setters, has-methods and delete-methods only
 * assign, test or null these fields, so a value set straight on a field is treated exactly like
 * one set through a setter.
 */
public class ReturnRouteDescriptionType extends Sequence {
   /**
    * Must be null or hold 1..9999999 by the time encodeValue runs; a value outside that range
    * fails encoding with _valueRange.
    */
   public INTEGER fromStationNum;
   public IA5String fromStationIA5;
   public INTEGER toStationNum;
   public IA5String toStationIA5;
   public UTF8String16 fromStationNameUTF8;
   public UTF8String16 toStationNameUTF8;
   public UTF8String16 validReturnRegionDesc;
   /**
    * Nested list type declared at the bottom of this class; null means the list is absent, which
    * differs from a present but empty list.
    */
   public ReturnRouteDescriptionType.ValidReturnRegion validReturnRegion;
   /**
    * Permitted-alphabet info handed to PerKMCString for fromStationIA5. It is set in the static
    * block and shared with toStationIA5, and both encodeValue and decodeValue pass it, so the two
    * sides agree on the alphabet.
    */
   public static final EPAInfo _cEPAInfo_fromStationIA5;
   public static final EPAInfo _cEPAInfo_toStationIA5;

   public static int encodeValue(PerCoder coder, OutputBitStream stream, ReturnRouteDescriptionType type) throws IOException, EncoderException, EncodeFailedException {
      try {
         // extension bit followed by one presence bit per optional field
         stream.writeBit(false);
         // Presence bits go out in field order and decodeValue reads them back in the same order,
         // so reordering either side shifts every later field.
         stream.writeBit(type.fromStationNum != null);
         stream.writeBit(type.fromStationIA5 != null);
         stream.writeBit(type.toStationNum != null);
         stream.writeBit(type.toStationIA5 != null);
         stream.writeBit(type.fromStationNameUTF8 != null);
         stream.writeBit(type.toStationNameUTF8 != null);
         stream.writeBit(type.validReturnRegionDesc != null);
         stream.writeBit(type.validReturnRegion != null);
         // The total starts at 9 for the extension bit plus the eight presence bits; each coder
         // call then adds what it wrote.
         int length = 9;

         if (type.fromStationNum != null) {
            try {
               long value = type.fromStationNum.longValue();
               // Checked before the coder is called, so 0, negatives or values above 9999999 fail
               // with _valueRange and field context instead of producing bits.
               if (value < 1L || value > 9999999L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }

               // Assigns rather than adds because this is the first field that can add to the
               // total. A PER constrained whole number is written relative to the lower bound, so
               // 42 goes out as offset 41.
               length = 9 + coder.encodeConstrainedWholeNumber(value, 1L, 9999999L, stream);
            } catch (Exception e) {
               // Any failure, including the range exception above, is wrapped and tagged with the
               // field name and ASN.1 type before it leaves; the outer catch then rethrows it.
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("fromStationNum", "INTEGER");
               throw wrapped;
            }
         }

         if (type.fromStationIA5 != null) {
            try {
               // Uses the shared alphabet info, the same object decodeValue passes when reading
               // this field back.
               length += PerKMCString.encode(coder, type.fromStationIA5.stringValue(), _cEPAInfo_fromStationIA5, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("fromStationIA5", "IA5String");
               throw wrapped;
            }
         }

         if (type.toStationNum != null) {
            try {
               long value = type.toStationNum.longValue();
               if (value < 1L || value > 9999999L) {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, value);
               }

               // Same range check and lower bound as fromStationNum; this value is added to the
               // total because earlier fields may already have counted bits.
               length += coder.encodeConstrainedWholeNumber(value, 1L, 9999999L, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("toStationNum", "INTEGER");
               throw wrapped;
            }
         }

         if (type.toStationIA5 != null) {
            try {
               length += PerKMCString.encode(coder, type.toStationIA5.stringValue(), _cEPAInfo_toStationIA5, stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("toStationIA5", "IA5String");
               throw wrapped;
            }
         }

         if (type.fromStationNameUTF8 != null) {
            try {
               // encode2 here pairs with PerUTF8.decode2 in decodeValue; all three UTF-8 fields
               // use this pair.
               length += PerUTF8.encode2(coder, type.fromStationNameUTF8.stringValue(), stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("fromStationNameUTF8", "UTF8String");
               throw wrapped;
            }
         }

         if (type.toStationNameUTF8 != null) {
            try {
               length += PerUTF8.encode2(coder, type.toStationNameUTF8.stringValue(), stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("toStationNameUTF8", "UTF8String");
               throw wrapped;
            }
         }

         if (type.validReturnRegionDesc != null) {
            try {
               length += PerUTF8.encode2(coder, type.validReturnRegionDesc.stringValue(), stream);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("validReturnRegionDesc", "UTF8String");
               throw wrapped;
            }
         }

         if (type.validReturnRegion != null) {
            try {
               // Delegates to the nested list encoder, which writes its own length determinants
               // and returns their lengths plus the element lengths.
               length += ReturnRouteDescriptionType.ValidReturnRegion.encodeValue(coder, stream, type.validReturnRegion);
            } catch (Exception e) {
               VisitorException wrapped = EncoderException.wrapException(e);
               wrapped.appendFieldContext("validReturnRegion", "SEQUENCE OF");
               throw wrapped;
            }
         }

         // Includes only the fields that were present; absent fields add nothing beyond their
         // presence bit.
         return length;
      } catch (Throwable t) {
         // Rethrows the caught throwable as is; sneakyThrow lets it pass even when it is a checked
         // type that this signature does not list.
         throw sneakyThrow(t);
      }
   }

   public static ReturnRouteDescriptionType decodeValue(PerCoder coder, InputBitStream stream, ReturnRouteDescriptionType type) throws IOException, DecoderException, DecodeFailedException {
      try {
         // encodeValue always writes this bit as false, but it is honoured here so that data
         // carrying extension additions still decodes.
         boolean extended = stream.readBit();
         // Read in the same order that encodeValue writes them; every field below depends on these
         // flags.
         boolean fromStationNumPresent = stream.readBit();
         boolean fromStationIA5Present = stream.readBit();
         boolean toStationNumPresent = stream.readBit();
         boolean toStationIA5Present = stream.readBit();
         boolean fromStationNameUTF8Present = stream.readBit();
         boolean toStationNameUTF8Present = stream.readBit();
         boolean validReturnRegionDescPresent = stream.readBit();
         boolean validReturnRegionPresent = stream.readBit();
         if (fromStationNumPresent) {
            try {
               // Reuses an existing INTEGER on the target object and only sets its value. The
               // string fields below are replaced with new objects instead.
               if (type.fromStationNum == null) {
                  type.fromStationNum = new INTEGER();
               }

               long value = coder.decodeConstrainedWholeNumber(stream, 1L, 9999999L);
               // A decoded value above 9999999 is rejected with _valueRange rather than stored.
               if (value > 9999999L) {
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
               }

               type.fromStationNum.setValue(value);
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("fromStationNum", "INTEGER");
               throw wrapped;
            }
         } else {
            // Absent fields are cleared, so values left from an earlier decode into the same
            // object do not survive.
            type.fromStationNum = null;
         }

         if (fromStationIA5Present) {
            try {
               // The -1 is passed to PerKMCString as given, together with the alphabet info shared
               // with encodeValue.
               type.fromStationIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_fromStationIA5));
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("fromStationIA5", "IA5String");
               throw wrapped;
            }
         } else {
            type.fromStationIA5 = null;
         }

         if (toStationNumPresent) {
            try {
               if (type.toStationNum == null) {
                  type.toStationNum = new INTEGER();
               }

               long value = coder.decodeConstrainedWholeNumber(stream, 1L, 9999999L);
               if (value > 9999999L) {
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, value);
               }

               type.toStationNum.setValue(value);
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("toStationNum", "INTEGER");
               throw wrapped;
            }
         } else {
            type.toStationNum = null;
         }

         if (toStationIA5Present) {
            try {
               // Builds a new IA5String each time rather than updating the old one.
               type.toStationIA5 = new IA5String(PerKMCString.decode(coder, stream, -1, _cEPAInfo_toStationIA5));
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("toStationIA5", "IA5String");
               throw wrapped;
            }
         } else {
            type.toStationIA5 = null;
         }

         if (fromStationNameUTF8Present) {
            try {
               // Builds a new UTF8String16 from decode2, the counterpart of encode2 in
               // encodeValue.
               type.fromStationNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, stream));
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("fromStationNameUTF8", "UTF8String");
               throw wrapped;
            }
         } else {
            type.fromStationNameUTF8 = null;
         }

         if (toStationNameUTF8Present) {
            try {
               type.toStationNameUTF8 = new UTF8String16(PerUTF8.decode2(coder, stream));
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("toStationNameUTF8", "UTF8String");
               throw wrapped;
            }
         } else {
            type.toStationNameUTF8 = null;
         }

         if (validReturnRegionDescPresent) {
            try {
               type.validReturnRegionDesc = new UTF8String16(PerUTF8.decode2(coder, stream));
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("validReturnRegionDesc", "UTF8String");
               throw wrapped;
            }
         } else {
            type.validReturnRegionDesc = null;
         }

         if (validReturnRegionPresent) {
            try {
               // Reuses an existing list object; its decodeValue clears the old elements before
               // reading, so nothing is appended to stale data.
               if (type.validReturnRegion == null) {
                  type.validReturnRegion = new ReturnRouteDescriptionType.ValidReturnRegion();
               }

               ReturnRouteDescriptionType.ValidReturnRegion.decodeValue(coder, stream, type.validReturnRegion);
            } catch (Exception e) {
               VisitorException wrapped = DecoderException.wrapException(e);
               wrapped.appendFieldContext("validReturnRegion", "SEQUENCE OF");
               throw wrapped;
            }
         } else {
            type.validReturnRegion = null;
         }

         // Without the extension bit, the nine preamble bits and the present fields are all there
         // is.
         if (!extended) {
            return type;
         } else {
            // Number of extension-presence bits that follow, read as a normally small length.
            int preambleLength = coder.decodeNormallySmallLength(stream);
            // A preamble of 16384 or more bits would arrive in fragments, and this decoder rejects
            // that case.
            if (coder.moreFragments()) {
               throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            } else {
               // count the extension additions present in the preamble; unknown additions are skipped
               int extensionCount = 0;
               // Each set bit marks one present addition. None of them are fields this type knows,
               // so only the count is kept; for example, bits 1,0,1 give a count of 2.
               if (preambleLength > 0) {
                  for(int bit = 0; bit < preambleLength; ++bit) {
                     if (stream.readBit()) {
                        ++extensionCount;
                     }
                  }
               }

               coder.createNestedStream(stream).close();

               // Each present addition is skipped as one length-prefixed octet string. A failure
               // is tagged with the index of the addition among the present ones.
               for(int index = 0; index < extensionCount; ++index) {
                  try {
                     PerOctets.skip(coder, stream);
                  } catch (Exception e) {
                     VisitorException wrapped = DecoderException.wrapException(e);
                     wrapped.appendExtensionContext(null, index);
                     throw wrapped;
                  }
               }

               // Under strict coding, an extension bit followed by only zero preamble bits is
               // rejected; otherwise such data decodes as if the bit were clear.
               if (extensionCount == 0 && coder.isStrictCodingEnabled()) {
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
               }

               return type;
            }
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public void printValue(DataPrinter printer, PrintWriter writer) throws Exception {
      // Prints name-value pairs inside braces, one per present field, each on a new indented line;
      // absent fields print nothing.
      writer.print('{');
      printer.indent();
      // Records whether any field has printed yet. This decides both the comma before each later
      // field and the newline before the closing brace.
      boolean needsSeparator = false;
      // The first field needs no comma check because nothing can have printed before it.
      if (this.fromStationNum != null) {
         try {
            printer.newLine(writer);
            writer.print("fromStationNum ");
            writer.print(this.fromStationNum.longValue());
         } catch (Exception e) {
            // Print errors are reported inline through the printer, and printing goes on with the
            // next field.
            printer.reportError(e, null, writer);
         }

         needsSeparator = true;
      }

      if (this.fromStationIA5 != null) {
         try {
            if (needsSeparator) {
               writer.print(',');
            }

            needsSeparator = true;
            printer.newLine(writer);
            writer.print("fromStationIA5 ");
            printer.print(this.fromStationIA5, writer);
         } catch (Exception e) {
            printer.reportError(e, null, writer);
         }
      }

      if (this.toStationNum != null) {
         try {
            if (needsSeparator) {
               writer.print(',');
            }

            needsSeparator = true;
            printer.newLine(writer);
            writer.print("toStationNum ");
            writer.print(this.toStationNum.longValue());
         } catch (Exception e) {
            printer.reportError(e, null, writer);
         }
      }

      if (this.toStationIA5 != null) {
         try {
            if (needsSeparator) {
               writer.print(',');
            }

            needsSeparator = true;
            printer.newLine(writer);
            writer.print("toStationIA5 ");
            printer.print(this.toStationIA5, writer);
         } catch (Exception e) {
            printer.reportError(e, null, writer);
         }
      }

      if (this.fromStationNameUTF8 != null) {
         try {
            if (needsSeparator) {
               writer.print(',');
            }

            needsSeparator = true;
            printer.newLine(writer);
            writer.print("fromStationNameUTF8 ");
            printer.print(this.fromStationNameUTF8, writer);
         } catch (Exception e) {
            printer.reportError(e, null, writer);
         }
      }

      if (this.toStationNameUTF8 != null) {
         try {
            if (needsSeparator) {
               writer.print(',');
            }

            needsSeparator = true;
            printer.newLine(writer);
            writer.print("toStationNameUTF8 ");
            printer.print(this.toStationNameUTF8, writer);
         } catch (Exception e) {
            printer.reportError(e, null, writer);
         }
      }

      if (this.validReturnRegionDesc != null) {
         try {
            if (needsSeparator) {
               writer.print(',');
            }

            needsSeparator = true;
            printer.newLine(writer);
            writer.print("validReturnRegionDesc ");
            printer.print(this.validReturnRegionDesc, writer);
         } catch (Exception e) {
            printer.reportError(e, null, writer);
         }
      }

      if (this.validReturnRegion != null) {
         try {
            if (needsSeparator) {
               writer.print(',');
            }

            needsSeparator = true;
            printer.newLine(writer);
            writer.print("validReturnRegion ");
            // The list is printed inline element by element. A null element list counts as size 0
            // and prints as {}, like an empty one.
            ArrayList<RegionalValidityType> elements = this.validReturnRegion.elements;
            int size = 0;
            if (elements != null) {
               size = elements.size();
            }

            try {
               writer.print('{');
               printer.indent();
               for(int index = 0; index < size; ++index) {
                  if (index > 0) {
                     writer.print(',');
                  }

                  printer.newLine(writer);
                  elements.get(index).printValue(printer, writer);
               }

               printer.undent();
               // A newline comes before the closing brace only when elements were printed, so an
               // empty list stays on one line as {}.
               if (size > 0) {
                  printer.newLine(writer);
               }

               writer.print('}');
            } catch (Exception e) {
               printer.reportError(e, null, writer);
            }
         } catch (Exception e) {
            printer.reportError(e, null, writer);
         }
      }

      printer.undent();
      // With no field present, the whole value prints as {} with no inner newline.
      if (needsSeparator) {
         printer.newLine(writer);
      }

      writer.print('}');
   }

   @Override
   public boolean equalTo(Sequence sequence) {
      // Casts without checking the type first, so passing any other Sequence subtype throws
      // ClassCastException.
      return this.equalTo((ReturnRouteDescriptionType)sequence);
   }

   @Override
   public boolean abstractEqualTo(AbstractData data) {
      return this.equalTo((ReturnRouteDescriptionType)data);
   }

   @Override
   public int hashCode() {
      // Folds each field into a running int that is multiplied by 41 after every field but the
      // last; absent fields add 0. With all eight absent, the result is 123 multiplied by 41 seven
      // times, and int overflow wraps.
      int hash = (123 + (this.fromStationNum != null ? this.fromStationNum.hashCode() : 0)) * 41;
      hash = (hash + (this.fromStationIA5 != null ? this.fromStationIA5.hashCode() : 0)) * 41;
      hash = (hash + (this.toStationNum != null ? this.toStationNum.hashCode() : 0)) * 41;
      hash = (hash + (this.toStationIA5 != null ? this.toStationIA5.hashCode() : 0)) * 41;
      hash = (hash + (this.fromStationNameUTF8 != null ? this.fromStationNameUTF8.hashCode() : 0)) * 41;
      hash = (hash + (this.toStationNameUTF8 != null ? this.toStationNameUTF8.hashCode() : 0)) * 41;
      hash = (hash + (this.validReturnRegionDesc != null ? this.validReturnRegionDesc.hashCode() : 0)) * 41;
      return hash + (this.validReturnRegion != null ? this.validReturnRegion.hashCode() : 0);
   }

   public ReturnRouteDescriptionType.ValidReturnRegion getValidReturnRegion() {
      return this.validReturnRegion;
   }

   public void setValidReturnRegion(ReturnRouteDescriptionType.ValidReturnRegion validReturnRegion) {
      this.validReturnRegion = validReturnRegion;
   }

   @Override
   public ReturnRouteDescriptionType clone() {
      // super.clone gives a shallow copy; each present field is then replaced by its own clone,
      // while absent fields stay null.
      ReturnRouteDescriptionType copy = (ReturnRouteDescriptionType)super.clone();
      if (this.fromStationNum != null) {
         copy.fromStationNum = this.fromStationNum.clone();
      }

      if (this.fromStationIA5 != null) {
         copy.fromStationIA5 = this.fromStationIA5.clone();
      }

      if (this.toStationNum != null) {
         copy.toStationNum = this.toStationNum.clone();
      }

      if (this.toStationIA5 != null) {
         copy.toStationIA5 = this.toStationIA5.clone();
      }

      if (this.fromStationNameUTF8 != null) {
         copy.fromStationNameUTF8 = this.fromStationNameUTF8.clone();
      }

      if (this.toStationNameUTF8 != null) {
         copy.toStationNameUTF8 = this.toStationNameUTF8.clone();
      }

      if (this.validReturnRegionDesc != null) {
         copy.validReturnRegionDesc = this.validReturnRegionDesc.clone();
      }

      if (this.validReturnRegion != null) {
         copy.validReturnRegion = this.validReturnRegion.clone();
      }

      return copy;
   }

   public ReturnRouteDescriptionType() {
   }

   public ReturnRouteDescriptionType(long fromStationNum, IA5String fromStationIA5, long toStationNum, IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8, UTF8String16 validReturnRegionDesc, ReturnRouteDescriptionType.ValidReturnRegion validReturnRegion) {
      // Wraps both longs in new INTEGER objects, so both station numbers are always present with
      // this constructor, and they are not range-checked until encoding.
      this(new INTEGER(fromStationNum), fromStationIA5, new INTEGER(toStationNum), toStationIA5, fromStationNameUTF8, toStationNameUTF8, validReturnRegionDesc, validReturnRegion);
   }

   public ReturnRouteDescriptionType(INTEGER fromStationNum, IA5String fromStationIA5, INTEGER toStationNum, IA5String toStationIA5, UTF8String16 fromStationNameUTF8, UTF8String16 toStationNameUTF8, UTF8String16 validReturnRegionDesc, ReturnRouteDescriptionType.ValidReturnRegion validReturnRegion) {
      // Goes through the setters, which only assign, so a null argument leaves the matching field
      // absent.
      this.setFromStationNum(fromStationNum);
      this.setFromStationIA5(fromStationIA5);
      this.setToStationNum(toStationNum);
      this.setToStationIA5(toStationIA5);
      this.setFromStationNameUTF8(fromStationNameUTF8);
      this.setToStationNameUTF8(toStationNameUTF8);
      this.setValidReturnRegionDesc(validReturnRegionDesc);
      this.setValidReturnRegion(validReturnRegion);
   }

   /**
    * Compares the fields in order and returns false at the first one where only one side is
    * present, or where both are present but differ. Two absent fields count as equal, and other
    * must not be null.
    */
   public boolean equalTo(ReturnRouteDescriptionType other) {
      boolean equal = true;
      if (this.fromStationNum != null) {
         if (other.fromStationNum == null || !this.fromStationNum.equalTo(other.fromStationNum)) {
            equal = false;
            return equal;
         }
      } else if (other.fromStationNum != null) {
         equal = false;
         return equal;
      }

      if (this.fromStationIA5 != null) {
         if (other.fromStationIA5 == null || !this.fromStationIA5.equalTo(other.fromStationIA5)) {
            equal = false;
            return equal;
         }
      } else if (other.fromStationIA5 != null) {
         equal = false;
         return equal;
      }

      if (this.toStationNum != null) {
         if (other.toStationNum == null || !this.toStationNum.equalTo(other.toStationNum)) {
            equal = false;
            return equal;
         }
      } else if (other.toStationNum != null) {
         equal = false;
         return equal;
      }

      if (this.toStationIA5 != null) {
         if (other.toStationIA5 == null || !this.toStationIA5.equalTo(other.toStationIA5)) {
            equal = false;
            return equal;
         }
      } else if (other.toStationIA5 != null) {
         equal = false;
         return equal;
      }

      if (this.fromStationNameUTF8 != null) {
         if (other.fromStationNameUTF8 == null || !this.fromStationNameUTF8.equalTo(other.fromStationNameUTF8)) {
            equal = false;
            return equal;
         }
      } else if (other.fromStationNameUTF8 != null) {
         equal = false;
         return equal;
      }

      if (this.toStationNameUTF8 != null) {
         if (other.toStationNameUTF8 == null || !this.toStationNameUTF8.equalTo(other.toStationNameUTF8)) {
            equal = false;
            return equal;
         }
      } else if (other.toStationNameUTF8 != null) {
         equal = false;
         return equal;
      }

      if (this.validReturnRegionDesc != null) {
         if (other.validReturnRegionDesc == null || !this.validReturnRegionDesc.equalTo(other.validReturnRegionDesc)) {
            equal = false;
            return equal;
         }
      } else if (other.validReturnRegionDesc != null) {
         equal = false;
         return equal;
      }

      if (this.validReturnRegion != null) {
         if (other.validReturnRegion == null || !this.validReturnRegion.equalTo(other.validReturnRegion)) {
            equal = false;
            return equal;
         }
      } else if (other.validReturnRegion != null) {
         equal = false;
         return equal;
      }

      return equal;
   }

   public long getFromStationNum() {
      // Calls longValue on the field directly; check hasFromStationNum first, because an absent
      // field makes this dereference null.
      return this.fromStationNum.longValue();
   }

   public void setFromStationNum(long fromStationNum) {
      // Wraps the long in a new INTEGER. No range check happens here, only in encodeValue.
      this.setFromStationNum(new INTEGER(fromStationNum));
   }

   public boolean hasFromStationNum() {
      return this.fromStationNum != null;
   }

   public void setFromStationNum(INTEGER fromStationNum) {
      this.fromStationNum = fromStationNum;
   }

   public IA5String getFromStationIA5() {
      return this.fromStationIA5;
   }

   public void setFromStationIA5(IA5String fromStationIA5) {
      this.fromStationIA5 = fromStationIA5;
   }

   public boolean hasFromStationIA5() {
      return this.fromStationIA5 != null;
   }

   public long getToStationNum() {
      // Same as getFromStationNum: the field must be present, which hasToStationNum reports.
      return this.toStationNum.longValue();
   }

   public void setToStationNum(long toStationNum) {
      // Wraps the long in a new INTEGER without a range check; encodeValue enforces 1..9999999.
      this.setToStationNum(new INTEGER(toStationNum));
   }

   public boolean hasToStationNum() {
      return this.toStationNum != null;
   }

   public void setToStationNum(INTEGER toStationNum) {
      this.toStationNum = toStationNum;
   }

   public IA5String getToStationIA5() {
      return this.toStationIA5;
   }

   public void setToStationIA5(IA5String toStationIA5) {
      this.toStationIA5 = toStationIA5;
   }

   public boolean hasToStationIA5() {
      return this.toStationIA5 != null;
   }

   public UTF8String16 getFromStationNameUTF8() {
      return this.fromStationNameUTF8;
   }

   public void setFromStationNameUTF8(UTF8String16 fromStationNameUTF8) {
      this.fromStationNameUTF8 = fromStationNameUTF8;
   }

   public boolean hasFromStationNameUTF8() {
      return this.fromStationNameUTF8 != null;
   }

   public UTF8String16 getToStationNameUTF8() {
      return this.toStationNameUTF8;
   }

   public void setToStationNameUTF8(UTF8String16 toStationNameUTF8) {
      this.toStationNameUTF8 = toStationNameUTF8;
   }

   public boolean hasToStationNameUTF8() {
      return this.toStationNameUTF8 != null;
   }

   public UTF8String16 getValidReturnRegionDesc() {
      return this.validReturnRegionDesc;
   }

   public void setValidReturnRegionDesc(UTF8String16 validReturnRegionDesc) {
      this.validReturnRegionDesc = validReturnRegionDesc;
   }

   public boolean hasValidReturnRegionDesc() {
      return this.validReturnRegionDesc != null;
   }

   public boolean hasValidReturnRegion() {
      return this.validReturnRegion != null;
   }

   public void deleteFromStationNum() {
      // Clearing the field makes the next encodeValue write a false presence bit and skip it.
      this.fromStationNum = null;
   }

   public void deleteFromStationIA5() {
      this.fromStationIA5 = null;
   }

   public void deleteToStationNum() {
      this.toStationNum = null;
   }

   public void deleteToStationIA5() {
      this.toStationIA5 = null;
   }

   public void deleteFromStationNameUTF8() {
      this.fromStationNameUTF8 = null;
   }

   public void deleteToStationNameUTF8() {
      this.toStationNameUTF8 = null;
   }

   public void deleteValidReturnRegionDesc() {
      this.validReturnRegionDesc = null;
   }

   public void deleteValidReturnRegion() {
      // A null list is absent; to keep the list present but empty, clear its elements instead.
      this.validReturnRegion = null;
   }

   // rethrows any throwable unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so no check happens and the original throwable is
      // thrown. Callers write throw sneakyThrow(t) only so the compiler sees the method end.
      throw (T) thrown;
   }

   static {
      // Both IA5 fields use IA5StringPAInfo.paInfo, and the second field holds the same object as
      // the first.
      _cEPAInfo_fromStationIA5 = IA5StringPAInfo.paInfo;
      _cEPAInfo_toStationIA5 = _cEPAInfo_fromStationIA5;
   }

   /**
    * Holds an ArrayList of RegionalValidityType in elements. hashCode and printValue accept a null
    * list, while encodeValue and clone call size() on it and need it non-null.
    */
   public static class ValidReturnRegion extends SequenceOf<RegionalValidityType> {
      public static ReturnRouteDescriptionType.ValidReturnRegion decodeValue(PerCoder coder, InputBitStream stream, ReturnRouteDescriptionType.ValidReturnRegion region) throws IOException, DecoderException, DecodeFailedException {
         try {
            // Reads the first length determinant; when moreFragments then reports true, this count
            // covers only the first fragment.
            int remaining = coder.decodeLengthDeterminant(stream, -1);
            boolean moreFragments = coder.moreFragments();
            // Reuses the target's list after clearing it, so decoding into a used object replaces
            // the elements instead of appending to them.
            if (region.elements != null) {
               region.elements.clear();
            } else {
               region.elements = new ArrayList<>(remaining);
            }

            int index = 0;
            int fragmentLength = remaining;

            while(remaining > 0) {
               try {
                  RegionalValidityType element = new RegionalValidityType();
                  // The element is added before it is decoded, so if decoding fails the list keeps
                  // that partly filled element, and the exception carries its index.
                  region.elements.add(element);
                  RegionalValidityType.decodeValue(coder, stream, element);
               } catch (Exception e) {
                  VisitorException wrapped = DecoderException.wrapException(e);
                  wrapped.appendElementContext(null, "RegionalValidityType", index);
                  throw wrapped;
               }

               --remaining;
               ++index;
               // When a fragment is used up and more follow, the next determinant gives the next
               // count; the previous fragment length is passed to the coder. For example, a single
               // fragment of 3 runs the loop three times and stops, since moreFragments is false.
               if (remaining == 0 && moreFragments) {
                  fragmentLength = coder.decodeLengthDeterminant(stream, fragmentLength);
                  moreFragments = coder.moreFragments();
                  remaining = fragmentLength;
               }
            }

            return region;
         } catch (Throwable t) {
            throw sneakyThrow(t);
         }
      }

      public static int encodeValue(PerCoder coder, OutputBitStream stream, ReturnRouteDescriptionType.ValidReturnRegion region) throws IOException, EncoderException, EncodeFailedException {
         try {
            // The first determinant carries the whole count, or only the first fragment's share
            // when the coder then reports fragmentation.
            int remaining = region.elements.size();
            int length = coder.encodeLengthDeterminant(remaining, stream);
            boolean moreFragments = coder.moreFragments();
            int fragmentLength;
            if (moreFragments) {
               // The fragment size comes from the coder, and the loop below counts it down element
               // by element.
               fragmentLength = coder.fragmentLength();
            } else {
               fragmentLength = remaining;
            }

            int index = 0;

            while(remaining > 0) {
               int elementLength;
               try {
                  elementLength = RegionalValidityType.encodeValue(coder, stream, region.elements.get(index));
               } catch (Exception e) {
                  VisitorException wrapped = EncoderException.wrapException(e);
                  wrapped.appendElementContext(null, "RegionalValidityType", index);
                  throw wrapped;
               }

               length += elementLength;
               --remaining;
               --fragmentLength;
               ++index;
               // When a fragment is used up and more follow, a new determinant is written for the
               // elements still left. For example, 2 elements unfragmented give fragmentLength 2;
               // after both, fragmentLength is 0 but moreFragments is false, so the loop ends.
               if (fragmentLength == 0 && moreFragments) {
                  length += coder.encodeLengthDeterminant(remaining, stream);
                  moreFragments = coder.moreFragments();
                  if (moreFragments) {
                     fragmentLength = coder.fragmentLength();
                  } else {
                     fragmentLength = remaining;
                  }
               }
            }

            // Sum of every determinant written and every element's encoded length.
            return length;
         } catch (Throwable t) {
            throw sneakyThrow(t);
         }
      }

      @Override
      public boolean equalTo(SequenceOf sequenceOf) {
         // Casts without checking the type first, so any other SequenceOf subtype throws
         // ClassCastException.
         return this.equalTo((ReturnRouteDescriptionType.ValidReturnRegion)sequenceOf);
      }

      @Override
      public boolean abstractEqualTo(AbstractData data) {
         return this.equalTo((ReturnRouteDescriptionType.ValidReturnRegion)data);
      }

      @Override
      public int hashCode() {
         ArrayList<RegionalValidityType> elements = this.elements;
         // 553 plus the list's hashCode, which ArrayList builds from each element's hashCode in
         // order; a null list gives 553.
         return 553 + (elements != null ? elements.hashCode() : 0);
      }

      @Override
      public ReturnRouteDescriptionType.ValidReturnRegion clone() {
         ReturnRouteDescriptionType.ValidReturnRegion copy = (ReturnRouteDescriptionType.ValidReturnRegion)super.clone();
         // Needs a non-null list; each element is cloned into a new list, so the copy's list can
         // be changed without touching this one.
         copy.elements = new ArrayList<>(this.elements.size());

         for (RegionalValidityType element : this.elements) {
            copy.elements.add(element.clone());
         }

         return copy;
      }

      public ValidReturnRegion() {
      }

      public ValidReturnRegion(RegionalValidityType[] elements) {
         super(elements);
      }

      public boolean equalTo(ReturnRouteDescriptionType.ValidReturnRegion other) {
         boolean equal = true;
         // Sizes are compared first through getSize, then elements in order with each element's
         // equalTo, stopping at the first mismatch.
         int size = this.getSize();
         if (size != other.getSize()) {
            equal = false;
            return equal;
         } else {
            for(int index = 0; index < size; ++index) {
               if (!this.get(index).equalTo(other.get(index))) {
                  equal = false;
                  break;
               }
            }

            return equal;
         }
      }

      // rethrows any throwable unchanged without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         // Same erased cast as the outer class's helper; this copy sits here so the nested class
         // can call it directly.
         throw (T) thrown;
      }
   }
}
