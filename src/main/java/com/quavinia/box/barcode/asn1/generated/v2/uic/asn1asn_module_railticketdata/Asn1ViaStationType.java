/*
 * Holds one via-station value of the rail ticket data and converts it to and from a PER bit
 * stream; it can also compare, hash, clone and print that value. encodeValue first writes an
 * extension bit and eleven presence bits. It then writes each present field in declaration order,
 * with the mandatory border bit placed between route and carrierNum. decodeValue reads the same
 * bits in the same order and fills an object the caller supplies, so the two methods must change
 * together. The nested list classes write a length determinant followed by their elements. Two of
 * those lists hold Asn1ViaStationType values, so encoding, decoding, cloning and printing recurse
 * through them. An absent stationCodeTable counts as its default everywhere except hashCode.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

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
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * The fields are public and are read directly by the static codec methods. A null optional field
 * means the field is absent. border is mandatory: encodeValue, clone, equalTo and getBorder all
 * use it without a null check, so it must be set before any of them runs.
 */
public class Asn1ViaStationType extends Sequence {

   /**
    * Leaves every field null, including border. An object built this way is ready only for
    * decodeValue or for setters, and border must be set before it can be encoded.
    */
   public Asn1ViaStationType()
   {
   }

   @Override
   public boolean abstractEqualTo(AbstractData obj)
   {
      // The cast has no type check, so any other AbstractData type throws ClassCastException. The
      // typed equalTo does the field-by-field comparison.
      return this.equalTo((Asn1ViaStationType)obj);
   }

   public void deleteAlternativeRoutes()
   {
      // A null field is how absence is expressed. encodeValue then writes a zero presence bit for
      // alternativeRoutes and skips its value.
      this.alternativeRoutes = null;
   }

   public void deleteCarrierIA5()
   {
      // After this call, hasCarrierIA5 returns false and printValue leaves the field out.
      this.carrierIA5 = null;
   }

   public void deleteCarrierNum()
   {
      this.carrierNum = null;
   }

   public void deleteExcludedServiceBrands()
   {
      // Clearing one brand list has no effect on the other. Each list has its own presence bit.
      this.excludedServiceBrands = null;
   }

   public void deleteIncludedServiceBrands()
   {
      this.includedServiceBrands = null;
   }

   public void deleteRoute()
   {
      // After this call, the route presence bit is written as zero and equalTo treats the field as
      // absent.
      this.route = null;
   }

   public void deleteRouteId()
   {
      // After clearing, getRouteId would unbox a null field, so callers should check hasRouteId
      // first.
      this.routeId = null;
   }

   public void deleteSeriesId()
   {
      // After clearing, getSeriesId would unbox a null field, so callers should check hasSeriesId
      // first.
      this.seriesId = null;
   }

   public void deleteStationCodeTable()
   {
      // Once the table is cleared, getStationCodeTable returns a copy of the default. equalTo also
      // treats this object as equal to one that holds the default explicitly.
      this.stationCodeTable = null;
   }

   public void deleteStationIA5()
   {
      this.stationIA5 = null;
   }

   public void deleteStationNum()
   {
      // After clearing, getStationNum would unbox a null field, so callers should check
      // hasStationNum first.
      this.stationNum = null;
   }

   @Override
   public boolean equalTo(Sequence obj)
   {
      // Only an Asn1ViaStationType passes the cast. Any other Sequence subtype fails with
      // ClassCastException.
      return this.equalTo((Asn1ViaStationType)obj);
   }

   /**
    * Writes data to bs and returns the sum of the sizes reported by each coder call, plus 12 for
    * the preamble bits and 1 for the border bit. Each field step turns its failure into a
    * VisitorException that carries the field name and ASN.1 type, so the error shows where
    * encoding stopped. The outer catch passes anything thrown on unchanged.
    */
   public static int encodeValue(PerCoder coder, OutputBitStream bs, Asn1ViaStationType data)
      throws IOException, EncoderException, EncodeFailedException
   {
      try
      {
         int prepostamble_length = 0;
         int imp_len;
         // The code table is written only when it is set. In canonical mode it is also written
         // only when it differs from stationCodeTable__default. A canonical encoder therefore
         // drops a value equal to the default, and the decoder then reports the field as absent;
         // getStationCodeTable maps that back to the default.
         boolean codeTableOptionalPresent =
            (data.stationCodeTable != null) &&
            (! coder.isCanonical() ||
             ! data.stationCodeTable.abstractEqualTo(Asn1ViaStationType.stationCodeTable__default));
         // Each remaining optional field is present exactly when its reference is non-null. No
         // value check happens while the presence bits are chosen.
         boolean stationNumOptionalPresent =
            (data.stationNum != null);
         boolean stationIA5OptionalPresent =
            (data.stationIA5 != null);
         boolean alternativeRoutesOptionalPresent =
            (data.alternativeRoutes != null);
         boolean routeOptionalPresent =
            (data.route != null);
         boolean carrierNumOptionalPresent =
            (data.carrierNum != null);
         boolean carrierIA5OptionalPresent =
            (data.carrierIA5 != null);
         boolean seriesIdOptionalPresent =
            (data.seriesId != null);
         boolean routeIdOptionalPresent =
            (data.routeId != null);
         boolean includedServiceBrandsOptionalPresent =
            (data.includedServiceBrands != null);
         boolean excludedServiceBrandsOptionalPresent =
            (data.excludedServiceBrands != null);
         // The first bit is the extension marker. It is always false because this encoder never
         // writes extension additions, although decodeValue can skip them.
         bs.writeBit(false);
         // The eleven presence bits follow in field declaration order. decodeValue reads them in
         // the same order, so reordering either side corrupts every later field.
         bs.writeBit(codeTableOptionalPresent);
         bs.writeBit(stationNumOptionalPresent);
         bs.writeBit(stationIA5OptionalPresent);
         bs.writeBit(alternativeRoutesOptionalPresent);
         bs.writeBit(routeOptionalPresent);
         bs.writeBit(carrierNumOptionalPresent);
         bs.writeBit(carrierIA5OptionalPresent);
         bs.writeBit(seriesIdOptionalPresent);
         bs.writeBit(routeIdOptionalPresent);
         bs.writeBit(includedServiceBrandsOptionalPresent);
         bs.writeBit(excludedServiceBrandsOptionalPresent);
         // Counts the extension bit plus the eleven presence bits written above.
         prepostamble_length += 12;
         if (codeTableOptionalPresent)
         {
            try
            {
               Asn1CodeTableType enumVal = data.stationCodeTable;
               // The enumerated value goes on the wire as its position among the enumerators, not
               // as its numeric value. indexOf returns a negative number for a value that is not
               // one of them, and the error reports that numeric value.
               int index = enumVal.indexOf();
               if (index < 0)
               {
                  throw new EncoderException (ExceptionDescriptor._not_enumerated, null, "value = " + enumVal.longValue());
               }
               // Positions 0 to 4 form a constrained range of five values, which fits in three
               // bits. decodeValue reads the value back with the same bounds.
               imp_len = coder.encodeConstrainedWholeNumber(index, 0L, 4L, bs);
               prepostamble_length += imp_len;
            }
            catch (Exception _e)
            {
               VisitorException _e_ = EncoderException.wrapException(_e);
               _e_.appendFieldContext("stationCodeTable", "CodeTableType");
               throw _e_;
            }
         }
         if (stationNumOptionalPresent)
         {
            try
            {
               long value = data.stationNum.longValue();
               // stationNum must lie in 1..9999999. A value outside that range is rejected before
               // reaching the coder, and the wrapped error names stationNum.
               if ((value < 1L) || (value > 9999999L))
               {
                  throw new EncoderException (ExceptionDescriptor._valueRange, null, value);
               }
               // A constrained whole number is sent as its offset from the lower bound, so a
               // station number of 5 goes out as offset 4.
               imp_len = coder.encodeConstrainedWholeNumber(value, 1L, 9999999L, bs);
               prepostamble_length += imp_len;
            }
            catch (Exception _e)
            {
               VisitorException _e_ = EncoderException.wrapException(_e);
               _e_.appendFieldContext("stationNum", "INTEGER");
               throw _e_;
            }
         }
         if (stationIA5OptionalPresent)
         {
            try
            {
               // The string is written together with the metadata object _cEPAInfo_stationIA5.
               // decodeValue passes the same object, so both sides must keep using it.
               imp_len = com.obvivia.coders.per.PerKMCString.encode(coder,
                                                                data.stationIA5.stringValue(),
                                                                Asn1ViaStationType._cEPAInfo_stationIA5,
                                                                bs);
               prepostamble_length += imp_len;
            }
            catch (Exception _e)
            {
               VisitorException _e_ = EncoderException.wrapException(_e);
               _e_.appendFieldContext("stationIA5", "IA5String");
               throw _e_;
            }
         }
         if (alternativeRoutesOptionalPresent)
         {
            try
            {
               // The list writes its own length determinant and then each nested via station, so
               // this call recurses into encodeValue once per element.
               imp_len = AlternativeRoutes.encodeValue(coder, bs, data.alternativeRoutes);
               prepostamble_length += imp_len;
            }
            catch (Exception _e)
            {
               VisitorException _e_ = EncoderException.wrapException(_e);
               _e_.appendFieldContext("alternativeRoutes", "SEQUENCE OF");
               throw _e_;
            }
         }
         if (routeOptionalPresent)
         {
            try
            {
               // Uses the same recursive list encoding as alternativeRoutes. A failure inside any
               // element reports both the element index and the route field.
               imp_len = Route.encodeValue(coder, bs, data.route);
               prepostamble_length += imp_len;
            }
            catch (Exception _e)
            {
               VisitorException _e_ = EncoderException.wrapException(_e);
               _e_.appendFieldContext("route", "SEQUENCE OF");
               throw _e_;
            }
         }
         try
         {
            // border has no presence bit. It is always written as one bit, in this position
            // between route and carrierNum. A null border fails here, and the wrapped error names
            // border.
            bs.writeBit(data.border.booleanValue());
         }
         catch (Exception _e)
         {
            VisitorException _e_ = EncoderException.wrapException(_e);
            _e_.appendFieldContext("border", "BOOLEAN");
            throw _e_;
         }
         // Counts the single border bit. The other field sizes come from the coder's return
         // values.
         prepostamble_length += 1;
         if (carrierNumOptionalPresent)
         {
            try
            {
               // Every carrier number must lie in 1..32000. The list encoder checks each element
               // before writing it.
               imp_len = CarrierNum.encodeValue(coder, bs, data.carrierNum);
               prepostamble_length += imp_len;
            }
            catch (Exception _e)
            {
               VisitorException _e_ = EncoderException.wrapException(_e);
               _e_.appendFieldContext("carrierNum", "SEQUENCE OF");
               throw _e_;
            }
         }
         if (carrierIA5OptionalPresent)
         {
            try
            {
               // CarrierIA5 writes a length determinant and then each string, using its own
               // metadata object.
               imp_len = CarrierIA5.encodeValue(coder, bs, data.carrierIA5);
               prepostamble_length += imp_len;
            }
            catch (Exception _e)
            {
               VisitorException _e_ = EncoderException.wrapException(_e);
               _e_.appendFieldContext("carrierIA5", "SEQUENCE OF");
               throw _e_;
            }
         }
         if (seriesIdOptionalPresent)
         {
            try
            {
               // seriesId has no range, so it is written as an unconstrained whole number that
               // carries its own length. Any long value is accepted.
               imp_len = coder.encodeUnconstrainedWholeNumber(data.seriesId.longValue(), bs);
               prepostamble_length += imp_len;
            }
            catch (Exception _e)
            {
               VisitorException _e_ = EncoderException.wrapException(_e);
               _e_.appendFieldContext("seriesId", "INTEGER");
               throw _e_;
            }
         }
         if (routeIdOptionalPresent)
         {
            try
            {
               // routeId uses the same unconstrained form as seriesId, with no bounds check.
               imp_len = coder.encodeUnconstrainedWholeNumber(data.routeId.longValue(), bs);
               prepostamble_length += imp_len;
            }
            catch (Exception _e)
            {
               VisitorException _e_ = EncoderException.wrapException(_e);
               _e_.appendFieldContext("routeId", "INTEGER");
               throw _e_;
            }
         }
         if (includedServiceBrandsOptionalPresent)
         {
            try
            {
               // The included and excluded brand lists share carrierNum's element range of
               // 1..32000.
               imp_len = IncludedServiceBrands.encodeValue(coder, bs, data.includedServiceBrands);
               prepostamble_length += imp_len;
            }
            catch (Exception _e)
            {
               VisitorException _e_ = EncoderException.wrapException(_e);
               _e_.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
               throw _e_;
            }
         }
         if (excludedServiceBrandsOptionalPresent)
         {
            try
            {
               imp_len = ExcludedServiceBrands.encodeValue(coder, bs, data.excludedServiceBrands);
               prepostamble_length += imp_len;
            }
            catch (Exception _e)
            {
               VisitorException _e_ = EncoderException.wrapException(_e);
               _e_.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
               throw _e_;
            }
         }
         // Example: an object with only border set returns 12 + 1 = 13.
         return prepostamble_length;
      }
      catch (Throwable thrown)
      {
         throw rethrow(thrown);
      }
   }

   /**
    * Fills and returns the caller's data object rather than creating a new one, so data must be
    * non-null. Existing child objects are reused and refilled where present. Every optional field
    * whose presence bit is zero is set to null, so no value from an earlier decode survives.
    */
   public static Asn1ViaStationType decodeValue(PerCoder coder, InputBitStream bs, Asn1ViaStationType data)
      throws IOException, DecoderException, DecodeFailedException
   {
      try
      {
         boolean optionalFieldsOrExtensionsPresent,
            codeTableOptionalPresent, stationNumOptionalPresent, stationIA5OptionalPresent,
            alternativeRoutesOptionalPresent, routeOptionalPresent, carrierNumOptionalPresent,
            carrierIA5OptionalPresent, seriesIdOptionalPresent, routeIdOptionalPresent,
            includedServiceBrandsOptionalPresent, excludedServiceBrandsOptionalPresent;
         // The extension bit is read first but is acted on only after all root fields, where any
         // extension additions are skipped.
         optionalFieldsOrExtensionsPresent = bs.readBit();
         // The presence bits are read in the exact order encodeValue writes them.
         codeTableOptionalPresent = bs.readBit();
         stationNumOptionalPresent = bs.readBit();
         stationIA5OptionalPresent = bs.readBit();
         alternativeRoutesOptionalPresent = bs.readBit();
         routeOptionalPresent = bs.readBit();
         carrierNumOptionalPresent = bs.readBit();
         carrierIA5OptionalPresent = bs.readBit();
         seriesIdOptionalPresent = bs.readBit();
         routeIdOptionalPresent = bs.readBit();
         includedServiceBrandsOptionalPresent = bs.readBit();
         excludedServiceBrandsOptionalPresent = bs.readBit();
         if (codeTableOptionalPresent)
         {
            try
            {
               // Reads the enumerator position with bounds 0..4 and maps it back through valueAt.
               // The range test repeats the bounds given to the coder.
               int index = (int)coder.decodeConstrainedWholeNumber(bs, 0L, 4L);
               if ((index < 0) || (index > 4))
               {
                  throw new DecoderException(ExceptionDescriptor._not_enumerated, null, "index = "+index);
               }
               data.stationCodeTable = Asn1CodeTableType.valueAt(index);
            }
            catch (Exception _e)
            {
               VisitorException _e_ = DecoderException.wrapException(_e);
               _e_.appendFieldContext("stationCodeTable", "CodeTableType");
               throw _e_;
            }
            // With strict coding, an explicit value equal to the default counts as an invalid
            // encoding, because a canonical encoder would have left it out.
            if (coder.isStrictCodingEnabled())
            {
               if (data.stationCodeTable.abstractEqualTo(Asn1ViaStationType.stationCodeTable__default))
               {
                  throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                     "the value of the 'stationCodeTable' field is present in the encoding but is identical to the default value of the field");
               }
            }
         }
         else
         {
            // Absent means default. getStationCodeTable supplies a copy of
            // stationCodeTable__default whenever this field is null.
            data.stationCodeTable = null;
         }
         if (stationNumOptionalPresent)
         {
            try
            {
               // An existing INTEGER is reused and overwritten, so anyone holding a reference to
               // it sees the new value.
               if (data.stationNum == null)
               {
                  data.stationNum = new INTEGER();
               }
               // The bounds match the encoder. The decoded value is the lower bound plus the
               // offset read, so an offset of 4 gives 5.
               long tmp_val_2 = coder.decodeConstrainedWholeNumber(bs, 1L, 9999999L);
               if (tmp_val_2 > 9999999L)
               {
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, tmp_val_2);
               }
               data.stationNum.setValue(tmp_val_2);
            }
            catch (Exception _e)
            {
               VisitorException _e_ = DecoderException.wrapException(_e);
               _e_.appendFieldContext("stationNum", "INTEGER");
               throw _e_;
            }
         }
         else
         {
            data.stationNum = null;
         }
         if (stationIA5OptionalPresent)
         {
            try
            {
               // A new IA5String is created on every decode instead of the old one being refilled.
               data.stationIA5 = new IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, bs, -1,
                                                                                      Asn1ViaStationType._cEPAInfo_stationIA5));
            }
            catch (Exception _e)
            {
               VisitorException _e_ = DecoderException.wrapException(_e);
               _e_.appendFieldContext("stationIA5", "IA5String");
               throw _e_;
            }
         }
         else
         {
            data.stationIA5 = null;
         }
         if (alternativeRoutesOptionalPresent)
         {
            try
            {
               // The list object is reused if it exists. Its decodeValue clears the old elements
               // before reading new ones.
               if (data.alternativeRoutes == null)
               {
                  data.alternativeRoutes = new AlternativeRoutes();
               }
               AlternativeRoutes.decodeValue(coder, bs, data.alternativeRoutes);
            }
            catch (Exception _e)
            {
               VisitorException _e_ = DecoderException.wrapException(_e);
               _e_.appendFieldContext("alternativeRoutes", "SEQUENCE OF");
               throw _e_;
            }
         }
         else
         {
            data.alternativeRoutes = null;
         }
         if (routeOptionalPresent)
         {
            try
            {
               if (data.route == null)
               {
                  data.route = new Route();
               }
               Route.decodeValue(coder, bs, data.route);
            }
            catch (Exception _e)
            {
               VisitorException _e_ = DecoderException.wrapException(_e);
               _e_.appendFieldContext("route", "SEQUENCE OF");
               throw _e_;
            }
         }
         else
         {
            data.route = null;
         }
         try
         {
            // border is mandatory and always read. The BOOLEAN is created here when the object
            // came from the no-argument constructor.
            if (data.border == null)
            {
               data.border = new BOOLEAN();
            }
            data.border.setValue(bs.readBit());
         }
         catch (Exception _e)
         {
            VisitorException _e_ = DecoderException.wrapException(_e);
            _e_.appendFieldContext("border", "BOOLEAN");
            throw _e_;
         }
         if (carrierNumOptionalPresent)
         {
            try
            {
               if (data.carrierNum == null)
               {
                  // A fresh list is created only when none exists. Otherwise
                  // CarrierNum.decodeValue empties and refills the existing one.
                  data.carrierNum = new CarrierNum();
               }
               CarrierNum.decodeValue(coder, bs, data.carrierNum);
            }
            catch (Exception _e)
            {
               VisitorException _e_ = DecoderException.wrapException(_e);
               _e_.appendFieldContext("carrierNum", "SEQUENCE OF");
               throw _e_;
            }
         }
         else
         {
            data.carrierNum = null;
         }
         if (carrierIA5OptionalPresent)
         {
            try
            {
               if (data.carrierIA5 == null)
               {
                  data.carrierIA5 = new CarrierIA5();
               }
               CarrierIA5.decodeValue(coder, bs, data.carrierIA5);
            }
            catch (Exception _e)
            {
               VisitorException _e_ = DecoderException.wrapException(_e);
               _e_.appendFieldContext("carrierIA5", "SEQUENCE OF");
               throw _e_;
            }
         }
         else
         {
            data.carrierIA5 = null;
         }
         if (seriesIdOptionalPresent)
         {
            try
            {
               if (data.seriesId == null)
               {
                  data.seriesId = new INTEGER();
               }
               // Any value that fits in a long is accepted. seriesId has no range check.
               long tmp_val_42 = coder.decodeUnconstrainedWholeNumber(bs);
               data.seriesId.setValue(tmp_val_42);
            }
            catch (Exception _e)
            {
               VisitorException _e_ = DecoderException.wrapException(_e);
               _e_.appendFieldContext("seriesId", "INTEGER");
               throw _e_;
            }
         }
         else
         {
            data.seriesId = null;
         }
         if (routeIdOptionalPresent)
         {
            try
            {
               if (data.routeId == null)
               {
                  data.routeId = new INTEGER();
               }
               // routeId is read the same way as seriesId, as an unconstrained whole number with
               // no range.
               long tmp_val_44 = coder.decodeUnconstrainedWholeNumber(bs);
               data.routeId.setValue(tmp_val_44);
            }
            catch (Exception _e)
            {
               VisitorException _e_ = DecoderException.wrapException(_e);
               _e_.appendFieldContext("routeId", "INTEGER");
               throw _e_;
            }
         }
         else
         {
            data.routeId = null;
         }
         if (includedServiceBrandsOptionalPresent)
         {
            try
            {
               if (data.includedServiceBrands == null)
               {
                  data.includedServiceBrands = new IncludedServiceBrands();
               }
               IncludedServiceBrands.decodeValue(coder, bs, data.includedServiceBrands);
            }
            catch (Exception _e)
            {
               VisitorException _e_ = DecoderException.wrapException(_e);
               _e_.appendFieldContext("includedServiceBrands", "SEQUENCE OF");
               throw _e_;
            }
         }
         else
         {
            data.includedServiceBrands = null;
         }
         if (excludedServiceBrandsOptionalPresent)
         {
            try
            {
               if (data.excludedServiceBrands == null)
               {
                  data.excludedServiceBrands = new ExcludedServiceBrands();
               }
               ExcludedServiceBrands.decodeValue(coder, bs, data.excludedServiceBrands);
            }
            catch (Exception _e)
            {
               VisitorException _e_ = DecoderException.wrapException(_e);
               _e_.appendFieldContext("excludedServiceBrands", "SEQUENCE OF");
               throw _e_;
            }
         }
         else
         {
            data.excludedServiceBrands = null;
         }
         // This type does not understand extension additions. Their values are read past so that
         // the stream stays positioned for whatever follows this value.
         if (optionalFieldsOrExtensionsPresent)
         {
            // The normally small length gives the number of bits in the extension presence bitmap.
            int nLenSmall = coder.decodeNormallySmallLength(bs);
            // More fragments at this point mean the bitmap would have 16384 or more bits, which
            // this decoder rejects.
            if (coder.moreFragments())
            {
               throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            }
            int nLenLarge = 0;
            if (nLenSmall > 0)
            {
               // Counts the set bits. Each one marks an extension value that is present in the
               // encoding.
               for (int index = 0; index < 0 + nLenSmall; ++index)
               {
                  if (bs.readBit())
                  {
                     ++nLenLarge;
                  }
               }
            }
            coder.createNestedStream(bs).close();
            // Each present extension is an octet value that is skipped without being decoded. A
            // failure reports its position among the skipped extensions.
            for (int numSkippedExtensions = 0; numSkippedExtensions < nLenLarge; ++numSkippedExtensions)
            {
               try
               {
                  com.obvivia.coders.per.PerOctets.skip(coder, bs);
               }
               catch (Exception _e)
               {
                  VisitorException _e_ = DecoderException.wrapException(_e);
                  _e_.appendExtensionContext(null, numSkippedExtensions);
                  throw _e_;
               }
            }
            // In strict mode, an extension bit of 1 followed by a bitmap with no set bits is
            // rejected, because such an encoding would have written 0 instead.
            if (coder.isStrictCodingEnabled() && (nLenLarge == 0))
            {
               throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                  "the extension preamble contains only zero bits");
            }
         }
         // Returns the same object that was passed in, now filled.
         return data;
      }
      catch (Throwable thrown)
      {
         throw rethrow(thrown);
      }
   }

   public AlternativeRoutes getAlternativeRoutes()
   {
      // Returns the live list, not a copy, so changes to it change this value.
      return this.alternativeRoutes;
   }

   public boolean getBorder()
   {
      // Throws NullPointerException while border is unset, for example after the no-argument
      // constructor.
      return this.border.booleanValue();
   }

   public CarrierIA5 getCarrierIA5()
   {
      return this.carrierIA5;
   }

   public CarrierNum getCarrierNum()
   {
      return this.carrierNum;
   }

   public ExcludedServiceBrands getExcludedServiceBrands()
   {
      return this.excludedServiceBrands;
   }

   public IncludedServiceBrands getIncludedServiceBrands()
   {
      return this.includedServiceBrands;
   }

   public Route getRoute()
   {
      return this.route;
   }

   public long getRouteId()
   {
      // Unboxes without a null check, so callers should check hasRouteId first.
      return this.routeId.longValue();
   }

   public long getSeriesId()
   {
      // Unboxes without a null check, so callers should check hasSeriesId first.
      return this.seriesId.longValue();
   }

   public Asn1CodeTableType getStationCodeTable()
   {
      Asn1CodeTableType rv;
      // A present table is returned directly. An absent one yields a fresh clone of the default,
      // so the caller cannot change the shared constant through the result.
      if (this.hasStationCodeTable()) { rv = this.stationCodeTable; }
      else { rv = Asn1ViaStationType.stationCodeTable__default.clone(); }
      return rv;
   }

   public IA5String getStationIA5()
   {
      return this.stationIA5;
   }

   public long getStationNum()
   {
      // Unboxes without a null check, so callers should check hasStationNum first.
      return this.stationNum.longValue();
   }

   public boolean hasAlternativeRoutes()
   {
      return this.alternativeRoutes != null;
   }

   public boolean hasCarrierIA5()
   {
      return this.carrierIA5 != null;
   }

   public boolean hasCarrierNum()
   {
      return this.carrierNum != null;
   }

   public boolean hasDefaultStationCodeTable()
   {
      // Reports that the field has a default value, not whether the current value equals it. It
      // returns true for every instance.
      return true;
   }

   public boolean hasExcludedServiceBrands()
   {
      return this.excludedServiceBrands != null;
   }

   public boolean hasIncludedServiceBrands()
   {
      return this.includedServiceBrands != null;
   }

   public boolean hasRoute()
   {
      return this.route != null;
   }

   public boolean hasRouteId()
   {
      return this.routeId != null;
   }

   public boolean hasSeriesId()
   {
      return this.seriesId != null;
   }

   public boolean hasStationCodeTable()
   {
      // True for any explicit value, even one equal to the default. A canonical encoder may still
      // leave such a value out.
      return this.stationCodeTable != null;
   }

   public boolean hasStationIA5()
   {
      return this.stationIA5 != null;
   }

   public boolean hasStationNum()
   {
      return this.stationNum != null;
   }

   @Override
   public int hashCode()
   {
      // Combines the field hashes in declaration order, starting from 123 and multiplying by 41
      // between fields; a null field adds 0, and int overflow simply wraps. Example: with only
      // border set, the result is (123·41^5 + border's hash)·41^6, computed modulo 2^32.
      int hc = 123;
      hc += (this.stationCodeTable != null) ? this.stationCodeTable.hashCode() : 0;
      hc *= 41;
      hc += (this.stationNum != null) ? this.stationNum.hashCode() : 0;
      hc *= 41;
      hc += (this.stationIA5 != null) ? this.stationIA5.hashCode() : 0;
      hc *= 41;
      hc += (this.alternativeRoutes != null) ? this.alternativeRoutes.hashCode() : 0;
      hc *= 41;
      hc += (this.route != null) ? this.route.hashCode() : 0;
      hc *= 41;
      hc += (this.border != null) ? this.border.hashCode() : 0;
      hc *= 41;
      hc += (this.carrierNum != null) ? this.carrierNum.hashCode() : 0;
      hc *= 41;
      hc += (this.carrierIA5 != null) ? this.carrierIA5.hashCode() : 0;
      hc *= 41;
      hc += (this.seriesId != null) ? this.seriesId.hashCode() : 0;
      hc *= 41;
      hc += (this.routeId != null) ? this.routeId.hashCode() : 0;
      hc *= 41;
      hc += (this.includedServiceBrands != null) ? this.includedServiceBrands.hashCode() : 0;
      hc *= 41;
      hc += (this.excludedServiceBrands != null) ? this.excludedServiceBrands.hashCode() : 0;
      return hc;
   }

   @Override
   public void printValue (DataPrinter printer, PrintWriter writer) throws Exception
   {
      // Writes a brace-delimited text form through printer, one field per line. A failing field is
      // reported in place and printing continues. firstField decides whether a comma goes before
      // the next field.
      boolean firstField = true;
      writer.print ('{');
      printer.indent();
      // The code table is printed when it is set, or as its default when the printer is asked to
      // show implied values. It is the only field that can print while null.
      if ((this.stationCodeTable != null) || printer.isPrintingOfImpliedValuesEnabled())
      {
         firstField = false;
         try
         {
            printer.newLine (writer);
            writer.print ("stationCodeTable ");
            if (this.stationCodeTable == null)
            {
               // Prints the shared default with the enumerator name list, so the output matches
               // that of an explicit default.
               printer.print(Asn1ViaStationType.stationCodeTable__default, writer, Asn1CodeTableType.cConstantNameList);
            }
            else
            {
               printer.print (this.stationCodeTable, writer, Asn1CodeTableType.cConstantNameList);
            }
         }
         catch (Exception e)
         {
            printer.reportError (e, null, writer);
         }
      }
      if (this.stationNum != null)
      {
         try
         {
            if (! firstField)
            {
               writer.print (',');
            }
            firstField = false;
            printer.newLine (writer);
            writer.print ("stationNum ");
            // Numbers are printed as plain decimal longs, not through the printer.
            writer.print (this.stationNum.longValue());
         }
         catch (Exception e)
         {
            printer.reportError (e, null, writer);
         }
      }
      if (this.stationIA5 != null)
      {
         try
         {
            if (! firstField)
            {
               writer.print (',');
            }
            firstField = false;
            printer.newLine (writer);
            writer.print ("stationIA5 ");
            printer.print (this.stationIA5, writer);
         }
         catch (Exception e)
         {
            printer.reportError (e, null, writer);
         }
      }
      if (this.alternativeRoutes != null)
      {
         try
         {
            if (! firstField)
            {
               writer.print (',');
            }
            firstField = false;
            printer.newLine (writer);
            writer.print ("alternativeRoutes ");
            // The elements are whole via stations, so each is printed by a recursive printValue
            // call one indent level deeper.
            java.util.ArrayList<Asn1ViaStationType> list = this.alternativeRoutes.elements;
            // A list whose elements are null prints as an empty block instead of failing.
            int size = (list != null) ? list.size() : 0;
            try
            {
               writer.print ('{');
               printer.indent();
               for (int index = 0; index < size; ++index)
               {
                  if (index > 0)
                  {
                     writer.print (',');
                  }
                  printer.newLine (writer);
                  Asn1ViaStationType element = list.get(index);
                  element.printValue(printer, writer);
               }
               printer.undent();
               // The newline before the closing brace is written only for a non-empty list, so an
               // empty list prints as {}.
               if (size > 0)
               {
                  printer.newLine (writer);
               }
               writer.print ('}');
            }
            catch (Exception e)
            {
               printer.reportError (e, null, writer);
            }
         }
         catch (Exception e)
         {
            printer.reportError (e, null, writer);
         }
      }
      if (this.route != null)
      {
         try
         {
            if (! firstField)
            {
               writer.print (',');
            }
            firstField = false;
            printer.newLine (writer);
            writer.print ("route ");
            // Same nested printing as alternativeRoutes. Each route element is a full via station
            // printed recursively.
            java.util.ArrayList<Asn1ViaStationType> list = this.route.elements;
            int size = (list != null) ? list.size() : 0;
            try
            {
               writer.print ('{');
               printer.indent();
               for (int index = 0; index < size; ++index)
               {
                  if (index > 0)
                  {
                     writer.print (',');
                  }
                  printer.newLine (writer);
                  Asn1ViaStationType element = list.get(index);
                  element.printValue(printer, writer);
               }
               printer.undent();
               if (size > 0)
               {
                  printer.newLine (writer);
               }
               writer.print ('}');
            }
            catch (Exception e)
            {
               printer.reportError (e, null, writer);
            }
         }
         catch (Exception e)
         {
            printer.reportError (e, null, writer);
         }
      }
      try
      {
         // border has no null guard and is always printed. A comma goes before it only if an
         // earlier field was printed.
         if (! firstField)
         {
            writer.print (',');
         }
         firstField = false;
         printer.newLine (writer);
         writer.print ("border ");
         printer.print (this.border, writer);
      }
      catch (Exception e)
      {
         printer.reportError (e, null, writer);
      }
      if (this.carrierNum != null)
      {
         try
         {
            if (! firstField)
            {
               writer.print (',');
            }
            firstField = false;
            printer.newLine (writer);
            writer.print ("carrierNum ");
            java.util.ArrayList<INTEGER> list = this.carrierNum.elements;
            int size = (list != null) ? list.size() : 0;
            try
            {
               writer.print ('{');
               printer.indent();
               for (int index = 0; index < size; ++index)
               {
                  if (index > 0)
                  {
                     writer.print (',');
                  }
                  printer.newLine (writer);
                  INTEGER element = list.get(index);
                  // Carrier numbers are written as raw longs. The string lists go through the
                  // printer instead.
                  writer.print (element.longValue());
               }
               printer.undent();
               if (size > 0)
               {
                  printer.newLine (writer);
               }
               writer.print ('}');
            }
            catch (Exception e)
            {
               printer.reportError (e, null, writer);
            }
         }
         catch (Exception e)
         {
            printer.reportError (e, null, writer);
         }
      }
      if (this.carrierIA5 != null)
      {
         try
         {
            if (! firstField)
            {
               writer.print (',');
            }
            firstField = false;
            printer.newLine (writer);
            writer.print ("carrierIA5 ");
            java.util.ArrayList<IA5String> list = this.carrierIA5.elements;
            int size = (list != null) ? list.size() : 0;
            try
            {
               writer.print ('{');
               printer.indent();
               for (int index = 0; index < size; ++index)
               {
                  if (index > 0)
                  {
                     writer.print (',');
                  }
                  printer.newLine (writer);
                  IA5String element = list.get(index);
                  // Unlike the numeric lists, each string element is handed to the printer for
                  // formatting.
                  printer.print (element, writer);
               }
               printer.undent();
               if (size > 0)
               {
                  printer.newLine (writer);
               }
               writer.print ('}');
            }
            catch (Exception e)
            {
               printer.reportError (e, null, writer);
            }
         }
         catch (Exception e)
         {
            printer.reportError (e, null, writer);
         }
      }
      if (this.seriesId != null)
      {
         try
         {
            if (! firstField)
            {
               writer.print (',');
            }
            firstField = false;
            printer.newLine (writer);
            writer.print ("seriesId ");
            // Printed only when present, as a plain long.
            writer.print (this.seriesId.longValue());
         }
         catch (Exception e)
         {
            printer.reportError (e, null, writer);
         }
      }
      if (this.routeId != null)
      {
         try
         {
            if (! firstField)
            {
               writer.print (',');
            }
            firstField = false;
            printer.newLine (writer);
            writer.print ("routeId ");
            writer.print (this.routeId.longValue());
         }
         catch (Exception e)
         {
            printer.reportError (e, null, writer);
         }
      }
      if (this.includedServiceBrands != null)
      {
         try
         {
            if (! firstField)
            {
               writer.print (',');
            }
            firstField = false;
            printer.newLine (writer);
            writer.print ("includedServiceBrands ");
            java.util.ArrayList<INTEGER> list = this.includedServiceBrands.elements;
            int size = (list != null) ? list.size() : 0;
            try
            {
               writer.print ('{');
               printer.indent();
               for (int index = 0; index < size; ++index)
               {
                  if (index > 0)
                  {
                     writer.print (',');
                  }
                  printer.newLine (writer);
                  INTEGER element = list.get(index);
                  // Brand numbers print the same way as carrier numbers, one per line.
                  writer.print (element.longValue());
               }
               printer.undent();
               if (size > 0)
               {
                  printer.newLine (writer);
               }
               writer.print ('}');
            }
            catch (Exception e)
            {
               printer.reportError (e, null, writer);
            }
         }
         catch (Exception e)
         {
            printer.reportError (e, null, writer);
         }
      }
      if (this.excludedServiceBrands != null)
      {
         try
         {
            if (! firstField)
            {
               writer.print (',');
            }
            firstField = false;
            printer.newLine (writer);
            writer.print ("excludedServiceBrands ");
            java.util.ArrayList<INTEGER> list = this.excludedServiceBrands.elements;
            int size = (list != null) ? list.size() : 0;
            try
            {
               writer.print ('{');
               printer.indent();
               for (int index = 0; index < size; ++index)
               {
                  if (index > 0)
                  {
                     writer.print (',');
                  }
                  printer.newLine (writer);
                  INTEGER element = list.get(index);
                  // Each brand list is printed as its own block, even when the other one is
                  // absent.
                  writer.print (element.longValue());
               }
               printer.undent();
               if (size > 0)
               {
                  printer.newLine (writer);
               }
               writer.print ('}');
            }
            catch (Exception e)
            {
               printer.reportError (e, null, writer);
            }
         }
         catch (Exception e)
         {
            printer.reportError (e, null, writer);
         }
      }
      PrintHelper.closeBlock(printer, writer, '}');
   }

   public void setAlternativeRoutes(AlternativeRoutes alternativeRoutes)
   {
      // Stores the reference without copying it, so later changes to that list show up in this
      // value.
      this.alternativeRoutes = alternativeRoutes;
   }

   public void setBorder(boolean border)
   {
      // Wraps the primitive in a new BOOLEAN. The BOOLEAN overload stores its argument as it is.
      this.setBorder(new BOOLEAN(border));
   }

   public void setBorder(BOOLEAN border)
   {
      // Passing null here leaves the mandatory field unset, which encoding and cloning do not
      // allow.
      this.border = border;
   }

   public void setCarrierIA5(CarrierIA5 carrierIA5)
   {
      this.carrierIA5 = carrierIA5;
   }

   public void setCarrierNum(CarrierNum carrierNum)
   {
      this.carrierNum = carrierNum;
   }

   public void setExcludedServiceBrands(ExcludedServiceBrands excludedServiceBrands)
   {
      this.excludedServiceBrands = excludedServiceBrands;
   }

   public void setIncludedServiceBrands(IncludedServiceBrands includedServiceBrands)
   {
      this.includedServiceBrands = includedServiceBrands;
   }

   public void setRoute(Route route)
   {
      this.route = route;
   }

   public void setRouteId(long routeId)
   {
      // Any long is allowed, because encodeValue places no range on routeId.
      this.setRouteId(new INTEGER(routeId));
   }

   public void setRouteId(INTEGER routeId)
   {
      this.routeId = routeId;
   }

   public void setSeriesId(long seriesId)
   {
      // Any long is allowed, because encodeValue places no range on seriesId.
      this.setSeriesId(new INTEGER(seriesId));
   }

   public void setSeriesId(INTEGER seriesId)
   {
      this.seriesId = seriesId;
   }

   public void setStationCodeTable(Asn1CodeTableType stationCodeTable)
   {
      this.stationCodeTable = stationCodeTable;
   }

   public void setStationCodeTableToDefault()
   {
      // Stores the shared static default itself, not a copy. hasStationCodeTable then returns
      // true, but a canonical encoder still leaves the value out.
      this.setStationCodeTable(Asn1ViaStationType.stationCodeTable__default);
   }

   public void setStationIA5(IA5String stationIA5)
   {
      this.stationIA5 = stationIA5;
   }

   public void setStationNum(long stationNum)
   {
      // The range 1..9999999 is checked only at encode time, so an out-of-range value is stored
      // here and fails later.
      this.setStationNum(new INTEGER(stationNum));
   }

   public void setStationNum(INTEGER stationNum)
   {
      this.stationNum = stationNum;
   }

   public Asn1ViaStationType(Asn1CodeTableType stationCodeTable, INTEGER stationNum, IA5String stationIA5, AlternativeRoutes alternativeRoutes, Route route, BOOLEAN border, CarrierNum carrierNum, CarrierIA5 carrierIA5, INTEGER seriesId, INTEGER routeId, IncludedServiceBrands includedServiceBrands, ExcludedServiceBrands excludedServiceBrands)
   {
      super();
      // Every argument goes through its setter. A null argument leaves that optional field absent,
      // and a null border leaves the mandatory field unset.
      this.setStationCodeTable(stationCodeTable);
      this.setStationNum(stationNum);
      this.setStationIA5(stationIA5);
      this.setAlternativeRoutes(alternativeRoutes);
      this.setRoute(route);
      this.setBorder(border);
      this.setCarrierNum(carrierNum);
      this.setCarrierIA5(carrierIA5);
      this.setSeriesId(seriesId);
      this.setRouteId(routeId);
      this.setIncludedServiceBrands(includedServiceBrands);
      this.setExcludedServiceBrands(excludedServiceBrands);
   }

   @Override
   public Asn1ViaStationType clone()
   {
      // super.clone gives a shallow copy. Each non-null field is then replaced by its own clone,
      // so the copy shares no field objects with the original.
      Asn1ViaStationType rv = (Asn1ViaStationType)super.clone();
      if (this.stationCodeTable != null)
      {
         rv.stationCodeTable = this.stationCodeTable.clone();
      }
      if (this.stationNum != null)
      {
         rv.stationNum = this.stationNum.clone();
      }
      if (this.stationIA5 != null)
      {
         rv.stationIA5 = this.stationIA5.clone();
      }
      if (this.alternativeRoutes != null)
      {
         rv.alternativeRoutes = this.alternativeRoutes.clone();
      }
      if (this.route != null)
      {
         rv.route = this.route.clone();
      }
      // border is cloned without a null check, so cloning requires border to be set.
      rv.border = this.border.clone();
      if (this.carrierNum != null)
      {
         rv.carrierNum = this.carrierNum.clone();
      }
      if (this.carrierIA5 != null)
      {
         rv.carrierIA5 = this.carrierIA5.clone();
      }
      if (this.seriesId != null)
      {
         rv.seriesId = this.seriesId.clone();
      }
      if (this.routeId != null)
      {
         rv.routeId = this.routeId.clone();
      }
      if (this.includedServiceBrands != null)
      {
         rv.includedServiceBrands = this.includedServiceBrands.clone();
      }
      if (this.excludedServiceBrands != null)
      {
         rv.excludedServiceBrands = this.excludedServiceBrands.clone();
      }
      return rv;
   }

   public boolean equalTo(Asn1ViaStationType data)
   {
      // Three cases are handled. If both are set, they are compared directly. If only one side is
      // set, it is compared with the default. If both are null, they count as equal, so null
      // matches stationCodeTable__default in either direction.
      if ((this.stationCodeTable != null) && (data.stationCodeTable != null))
      {
         if(!this.stationCodeTable.equalTo(data.stationCodeTable))
         {
            return false;
         }
      }
      else if (this.stationCodeTable != null)
      {
         if (!this.stationCodeTable.equalTo(Asn1ViaStationType.stationCodeTable__default))
         {
            return false;
         }
      }
      else if ((data.stationCodeTable != null) && (!Asn1ViaStationType.stationCodeTable__default.equalTo(data.stationCodeTable)))
      {
         return false;
      }
      if (this.stationNum != null)
      {
         // The empty branch means the values are equal. Any other outcome, including a null field
         // on data, counts as a difference.
         if ((data.stationNum != null) && (this.stationNum.equalTo(data.stationNum)))
         {
         }
         else
         {
            return false;
         }
      }
      else if (data.stationNum != null)
      {
         // Present on data only, so the values differ. Only the code table treats absence
         // specially.
         return false;
      }
      if (this.stationIA5 != null)
      {
         if ((data.stationIA5 != null) && (this.stationIA5.equalTo(data.stationIA5)))
         {
         }
         else
         {
            return false;
         }
      }
      else if (data.stationIA5 != null)
      {
         return false;
      }
      if (this.alternativeRoutes != null)
      {
         if ((data.alternativeRoutes != null) && (this.alternativeRoutes.equalTo(data.alternativeRoutes)))
         {
         }
         else
         {
            return false;
         }
      }
      else if (data.alternativeRoutes != null)
      {
         return false;
      }
      if (this.route != null)
      {
         if ((data.route != null) && (this.route.equalTo(data.route)))
         {
         }
         else
         {
            return false;
         }
      }
      else if (data.route != null)
      {
         return false;
      }
      // border is compared without a null check on either side, so both objects must have it set.
      if (!this.border.equalTo(data.border))
      {
         return false;
      }
      if (this.carrierNum != null)
      {
         if ((data.carrierNum != null) && (this.carrierNum.equalTo(data.carrierNum)))
         {
         }
         else
         {
            return false;
         }
      }
      else if (data.carrierNum != null)
      {
         return false;
      }
      if (this.carrierIA5 != null)
      {
         if ((data.carrierIA5 != null) && (this.carrierIA5.equalTo(data.carrierIA5)))
         {
         }
         else
         {
            return false;
         }
      }
      else if (data.carrierIA5 != null)
      {
         return false;
      }
      if (this.seriesId != null)
      {
         if ((data.seriesId != null) && (this.seriesId.equalTo(data.seriesId)))
         {
         }
         else
         {
            return false;
         }
      }
      else if (data.seriesId != null)
      {
         return false;
      }
      if (this.routeId != null)
      {
         if ((data.routeId != null) && (this.routeId.equalTo(data.routeId)))
         {
         }
         else
         {
            return false;
         }
      }
      else if (data.routeId != null)
      {
         return false;
      }
      if (this.includedServiceBrands != null)
      {
         if ((data.includedServiceBrands != null) && (this.includedServiceBrands.equalTo(data.includedServiceBrands)))
         {
         }
         else
         {
            return false;
         }
      }
      else if (data.includedServiceBrands != null)
      {
         return false;
      }
      if (this.excludedServiceBrands != null)
      {
         if ((data.excludedServiceBrands != null) && (this.excludedServiceBrands.equalTo(data.excludedServiceBrands)))
         {
         }
         else
         {
            return false;
         }
      }
      else if (data.excludedServiceBrands != null)
      {
         return false;
      }
      // All twelve fields matched.
      return true;
   }

   public Asn1ViaStationType(Asn1CodeTableType stationCodeTable, long stationNum, IA5String stationIA5, AlternativeRoutes alternativeRoutes, Route route, boolean border, CarrierNum carrierNum, CarrierIA5 carrierIA5, long seriesId, long routeId, IncludedServiceBrands includedServiceBrands, ExcludedServiceBrands excludedServiceBrands)
   {
      // Each primitive is wrapped, so stationNum, seriesId and routeId are always present in an
      // object built this way. A zero stationNum would then fail encodeValue's 1..9999999 check.
      this(stationCodeTable, new INTEGER(stationNum), stationIA5, alternativeRoutes, route, new BOOLEAN(border), carrierNum, carrierIA5, new INTEGER(seriesId), new INTEGER(routeId), includedServiceBrands, excludedServiceBrands);
   }

   public Asn1ViaStationType(boolean border)
   {
      super();
      // Sets only the mandatory border. Every optional field stays absent, and the code table
      // reads as its default.
      this.setBorder(border);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }

   /**
    * The fields appear in wire order. encodeValue, decodeValue, hashCode, printValue, clone and
    * equalTo all walk them in this order.
    */
   public Asn1CodeTableType stationCodeTable;
   public INTEGER stationNum;
   public IA5String stationIA5;
   public AlternativeRoutes alternativeRoutes;
   public Route route;
   /**
    * Mandatory field: the codec gives it no presence bit and no null check.
    */
   public BOOLEAN border;
   public CarrierNum carrierNum;
   public CarrierIA5 carrierIA5;
   public INTEGER seriesId;
   public INTEGER routeId;
   public IncludedServiceBrands includedServiceBrands;
   public ExcludedServiceBrands excludedServiceBrands;
   /**
    * A shared constant. getStationCodeTable clones it before handing it out, but
    * setStationCodeTableToDefault stores it directly.
    */
   public final static Asn1CodeTableType stationCodeTable__default = Asn1CodeTableType.stationUIC;
   /**
    * Metadata passed to the string codec for stationIA5 on both encode and decode.
    */
   public static final com.obvivia.metadata.EPAInfo _cEPAInfo_stationIA5 =
      com.obvivia.metadata.IA5StringPAInfo.paInfo;

   /**
    * A list of nested via stations, held in the alternativeRoutes field. It encodes as a length
    * determinant followed by each element's full Asn1ViaStationType encoding. No size bounds are
    * passed to the coder.
    */
   public static class AlternativeRoutes extends SequenceOf<Asn1ViaStationType> {
      @Override
      public boolean abstractEqualTo(AbstractData obj)
      {
         // The cast fails with ClassCastException for any other type, including Route, even though
         // both classes hold the same element type.
         return this.equalTo((Asn1ViaStationType.AlternativeRoutes)obj);
      }

      @Override
      public boolean equalTo(SequenceOf obj)
      {
         return this.equalTo((Asn1ViaStationType.AlternativeRoutes)obj);
      }

      @Override
      public int hashCode()
      {
         java.util.ArrayList<Asn1ViaStationType> list = this.elements;
         // The result is 553 plus the list's hash. A null list gives 553, and an empty ArrayList
         // gives 554 because an empty list hashes to 1.
         return 553 + ((list != null) ? list.hashCode() : 0);
      }

      public static int encodeValue(PerCoder coder, OutputBitStream bs, Asn1ViaStationType.AlternativeRoutes data)
         throws IOException, EncoderException, EncodeFailedException
      {
         try
         {
            // Returns the summed sizes of the length determinants and the elements. An empty list
            // writes only a determinant of 0. data.elements must be non-null.
            int prepostamble_length = 0;
            int imp_len;
            int listElements = data.elements.size();
            imp_len = coder.encodeLengthDeterminant(listElements, bs);
            prepostamble_length += imp_len;
            int remainingLength = listElements;
            // If the coder reports more fragments after the first determinant, only fragmentLength
            // elements belong to that fragment, and a new determinant with the remaining count
            // starts the next one. Example: six elements with a fragment length of 4 write 4
            // elements, a determinant of 2, then the last 2.
            boolean hasMoreFragments = coder.moreFragments();
            int fragmentLength = (hasMoreFragments ? coder.fragmentLength() : remainingLength);
            int index = 0;
            while (remainingLength > 0)
            {
               try
               {
                  // Recursive: each element is encoded as a complete Asn1ViaStationType, including
                  // its own preamble.
                  imp_len = Asn1ViaStationType.encodeValue(coder, bs, data.elements.get(index));
                  prepostamble_length += imp_len;
               }
               catch (Exception _e)
               {
                  VisitorException _e_ = EncoderException.wrapException(_e);
                  _e_.appendElementContext(null, "ViaStationType", index);
                  throw _e_;
               }
               --remainingLength;
               --fragmentLength;
               ++index;
               // A new fragment starts only when the coder said more would follow. Otherwise
               // fragmentLength equals remainingLength and reaches 0 together with the loop.
               if ((fragmentLength == 0) && hasMoreFragments)
               {
                  imp_len = coder.encodeLengthDeterminant(remainingLength, bs);
                  prepostamble_length += imp_len;
                  hasMoreFragments = coder.moreFragments();
                  if (hasMoreFragments)
                  {
                     fragmentLength = coder.fragmentLength();
                  }
                  else
                  {
                     fragmentLength = remainingLength;
                  }
               }
            }
            return prepostamble_length;
         }
         catch (Throwable thrown)
         {
            throw rethrow(thrown);
         }
      }

      public static Asn1ViaStationType.AlternativeRoutes decodeValue(PerCoder coder, InputBitStream bs, Asn1ViaStationType.AlternativeRoutes data)
         throws IOException, DecoderException, DecodeFailedException
      {
         try
         {
            // Reads a determinant and then that many elements. It reads another determinant
            // whenever a fragment is used up and the coder signalled more. Old elements are
            // cleared first, so the list holds only what this call decoded.
            int listElements = 0;
            int iNumBits = -1;
            // The first determinant is read with -1 as its second argument. Each later one is
            // given the previous fragment's count.
            listElements = coder.decodeLengthDeterminant(bs, iNumBits);
            int remainingLength = listElements;
            boolean hasMoreFragments = coder.moreFragments();
            if (data.elements != null)
            {
               data.elements.clear();
            }
            else
            {
               data.elements = new java.util.ArrayList<Asn1ViaStationType>(listElements);
            }
            int index = 0;
            while (remainingLength > 0)
            {
               try
               {
                  Asn1ViaStationType element = new Asn1ViaStationType();
                  // The element is added before it is decoded, so if decoding fails the list keeps
                  // a partly filled element at the failing index.
                  data.elements.add(element);
                  Asn1ViaStationType.decodeValue(coder, bs, element);
               }
               catch (Exception _e)
               {
                  VisitorException _e_ = DecoderException.wrapException(_e);
                  _e_.appendElementContext(null, "ViaStationType", index);
                  throw _e_;
               }
               --remainingLength;
               ++index;
               // Continuation is checked only once the current fragment's count runs out. A
               // determinant of 0 in the continuation ends the loop.
               if ((remainingLength == 0) && hasMoreFragments)
               {
                  listElements = coder.decodeLengthDeterminant(bs, listElements);
                  remainingLength = listElements;
                  hasMoreFragments = coder.moreFragments();
               }
            }
            return data;
         }
         catch (Throwable thrown)
         {
            throw rethrow(thrown);
         }
      }

      public boolean equalTo(Asn1ViaStationType.AlternativeRoutes data)
      {
         // The sizes must match, and elements are compared pairwise by position, so order matters.
         int size = this.getSize();
         if (size != data.getSize())
         {
            return false;
         }
         for (int i = 0; i < size; i++)
         {
            if (!this.get(i).equalTo(data.get(i)))
            {
               return false;
            }
         }
         return true;
      }

      public AlternativeRoutes(Asn1ViaStationType[] elements)
      {
         super(elements);
      }

      @Override
      public Asn1ViaStationType.AlternativeRoutes clone()
      {
         Asn1ViaStationType.AlternativeRoutes rv = (Asn1ViaStationType.AlternativeRoutes)super.clone();
         // Clones element by element, so the copy and the original share no via-station objects.
         // elements must be non-null.
         rv.elements = new java.util.ArrayList<Asn1ViaStationType>(this.elements.size());
         for (Asn1ViaStationType element : this.elements)
         {
            rv.elements.add(element.clone());
         }
         return rv;
      }

      public AlternativeRoutes()
      {
         super();
      }

      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
      {
         throw (T) thrown;
      }
   }

   /**
    * A list of nested via stations, held in the route field. Its codec, hashing, equality and
    * cloning match AlternativeRoutes.
    */
   public static class Route extends SequenceOf<Asn1ViaStationType> {
      @Override
      public boolean abstractEqualTo(AbstractData obj)
      {
         return this.equalTo((Asn1ViaStationType.Route)obj);
      }

      @Override
      public boolean equalTo(SequenceOf obj)
      {
         return this.equalTo((Asn1ViaStationType.Route)obj);
      }

      @Override
      public int hashCode()
      {
         java.util.ArrayList<Asn1ViaStationType> list = this.elements;
         // Hashes the same way as AlternativeRoutes, so equal element lists in the two classes
         // hash the same.
         return 553 + ((list != null) ? list.hashCode() : 0);
      }

      public static int encodeValue(PerCoder coder, OutputBitStream bs, Asn1ViaStationType.Route data)
         throws IOException, EncoderException, EncodeFailedException
      {
         try
         {
            int prepostamble_length = 0;
            int imp_len;
            int listElements = data.elements.size();
            imp_len = coder.encodeLengthDeterminant(listElements, bs);
            prepostamble_length += imp_len;
            int remainingLength = listElements;
            boolean hasMoreFragments = coder.moreFragments();
            // Without more fragments, the whole list forms one fragment and fragmentLength never
            // triggers a second determinant.
            int fragmentLength = (hasMoreFragments ? coder.fragmentLength() : remainingLength);
            int index = 0;
            while (remainingLength > 0)
            {
               try
               {
                  // Each element goes through the full via-station encoder, so a failure deep
                  // inside a nested route is reported with this element index added.
                  imp_len = Asn1ViaStationType.encodeValue(coder, bs, data.elements.get(index));
                  prepostamble_length += imp_len;
               }
               catch (Exception _e)
               {
                  VisitorException _e_ = EncoderException.wrapException(_e);
                  _e_.appendElementContext(null, "ViaStationType", index);
                  throw _e_;
               }
               --remainingLength;
               --fragmentLength;
               ++index;
               if ((fragmentLength == 0) && hasMoreFragments)
               {
                  imp_len = coder.encodeLengthDeterminant(remainingLength, bs);
                  prepostamble_length += imp_len;
                  hasMoreFragments = coder.moreFragments();
                  if (hasMoreFragments)
                  {
                     fragmentLength = coder.fragmentLength();
                  }
                  else
                  {
                     fragmentLength = remainingLength;
                  }
               }
            }
            return prepostamble_length;
         }
         catch (Throwable thrown)
         {
            throw rethrow(thrown);
         }
      }

      public static Asn1ViaStationType.Route decodeValue(PerCoder coder, InputBitStream bs, Asn1ViaStationType.Route data)
         throws IOException, DecoderException, DecodeFailedException
      {
         try
         {
            int listElements = 0;
            int iNumBits = -1;
            listElements = coder.decodeLengthDeterminant(bs, iNumBits);
            int remainingLength = listElements;
            boolean hasMoreFragments = coder.moreFragments();
            // Reuses the existing element list after clearing it, so references to the old list
            // see the newly decoded contents.
            if (data.elements != null)
            {
               data.elements.clear();
            }
            else
            {
               data.elements = new java.util.ArrayList<Asn1ViaStationType>(listElements);
            }
            int index = 0;
            while (remainingLength > 0)
            {
               try
               {
                  // A fresh via station is created per element and added before decoding, as in
                  // AlternativeRoutes.
                  Asn1ViaStationType element = new Asn1ViaStationType();
                  data.elements.add(element);
                  Asn1ViaStationType.decodeValue(coder, bs, element);
               }
               catch (Exception _e)
               {
                  VisitorException _e_ = DecoderException.wrapException(_e);
                  _e_.appendElementContext(null, "ViaStationType", index);
                  throw _e_;
               }
               --remainingLength;
               ++index;
               if ((remainingLength == 0) && hasMoreFragments)
               {
                  listElements = coder.decodeLengthDeterminant(bs, listElements);
                  remainingLength = listElements;
                  hasMoreFragments = coder.moreFragments();
               }
            }
            return data;
         }
         catch (Throwable thrown)
         {
            throw rethrow(thrown);
         }
      }

      public boolean equalTo(Asn1ViaStationType.Route data)
      {
         int size = this.getSize();
         if (size != data.getSize())
         {
            return false;
         }
         for (int i = 0; i < size; i++)
         {
            // Delegates to the via station's own equalTo, which treats an absent code table as its
            // default.
            if (!this.get(i).equalTo(data.get(i)))
            {
               return false;
            }
         }
         return true;
      }

      public Route(Asn1ViaStationType[] elements)
      {
         super(elements);
      }

      @Override
      public Asn1ViaStationType.Route clone()
      {
         Asn1ViaStationType.Route rv = (Asn1ViaStationType.Route)super.clone();
         // The copy gets its own ArrayList sized to the source, holding cloned elements.
         rv.elements = new java.util.ArrayList<Asn1ViaStationType>(this.elements.size());
         for (Asn1ViaStationType element : this.elements)
         {
            rv.elements.add(element.clone());
         }
         return rv;
      }

      public Route()
      {
         super();
      }

      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
      {
         throw (T) thrown;
      }
   }

   /**
    * A list of integers, each limited to 1..32000, held in carrierNum. It encodes as a length
    * determinant followed by one constrained whole number per element.
    */
   public static class CarrierNum extends SequenceOf<INTEGER> {
      @Override
      public boolean abstractEqualTo(AbstractData obj)
      {
         return this.equalTo((Asn1ViaStationType.CarrierNum)obj);
      }

      @Override
      public boolean equalTo(SequenceOf obj)
      {
         return this.equalTo((Asn1ViaStationType.CarrierNum)obj);
      }

      @Override
      public int hashCode()
      {
         java.util.ArrayList<INTEGER> list = this.elements;
         // Hashes as 553 plus the list's hash, the same rule as the other lists.
         return 553 + ((list != null) ? list.hashCode() : 0);
      }

      public static int encodeValue(PerCoder coder, OutputBitStream bs, Asn1ViaStationType.CarrierNum data)
         throws IOException, EncoderException, EncodeFailedException
      {
         try
         {
            int prepostamble_length = 0;
            int imp_len;
            int listElements = data.elements.size();
            imp_len = coder.encodeLengthDeterminant(listElements, bs);
            prepostamble_length += imp_len;
            int remainingLength = listElements;
            boolean hasMoreFragments = coder.moreFragments();
            int fragmentLength = (hasMoreFragments ? coder.fragmentLength() : remainingLength);
            int index = 0;
            while (remainingLength > 0)
            {
               try
               {
                  // Each element is checked against 1..32000 before encoding, and a value of 0 or
                  // 32001 fails with an error naming its index. The value 32000 is written as
                  // offset 31999 from 1.
                  long value = data.elements.get(index).longValue();
                  if ((value < 1L) || (value > 32000L))
                  {
                     throw new EncoderException (ExceptionDescriptor._valueRange, null, value);
                  }
                  imp_len = coder.encodeConstrainedWholeNumber(value, 1L, 32000L, bs);
                  prepostamble_length += imp_len;
               }
               catch (Exception _e)
               {
                  VisitorException _e_ = EncoderException.wrapException(_e);
                  _e_.appendElementContext(null, "INTEGER", index);
                  throw _e_;
               }
               --remainingLength;
               --fragmentLength;
               ++index;
               // Fragment handling is the same as in the via-station lists. Only the element
               // encoding differs.
               if ((fragmentLength == 0) && hasMoreFragments)
               {
                  imp_len = coder.encodeLengthDeterminant(remainingLength, bs);
                  prepostamble_length += imp_len;
                  hasMoreFragments = coder.moreFragments();
                  if (hasMoreFragments)
                  {
                     fragmentLength = coder.fragmentLength();
                  }
                  else
                  {
                     fragmentLength = remainingLength;
                  }
               }
            }
            return prepostamble_length;
         }
         catch (Throwable thrown)
         {
            throw rethrow(thrown);
         }
      }

      public static Asn1ViaStationType.CarrierNum decodeValue(PerCoder coder, InputBitStream bs, Asn1ViaStationType.CarrierNum data)
         throws IOException, DecoderException, DecodeFailedException
      {
         try
         {
            int listElements = 0;
            int iNumBits = -1;
            listElements = coder.decodeLengthDeterminant(bs, iNumBits);
            int remainingLength = listElements;
            boolean hasMoreFragments = coder.moreFragments();
            if (data.elements != null)
            {
               data.elements.clear();
            }
            else
            {
               data.elements = new java.util.ArrayList<INTEGER>(listElements);
            }
            int index = 0;
            while (remainingLength > 0)
            {
               try
               {
                  // Unlike the via-station lists, an element is added only after it decodes
                  // successfully, so a failure leaves no partial entry behind.
                  INTEGER element = new INTEGER();
                  // The bounds match the encoder. The decoded number is the offset read plus 1.
                  long tmp_val_5 = coder.decodeConstrainedWholeNumber(bs, 1L, 32000L);
                  if (tmp_val_5 > 32000L)
                  {
                     throw new DecoderException(ExceptionDescriptor._valueRange, null, tmp_val_5);
                  }
                  element.setValue(tmp_val_5);
                  data.elements.add(element);
               }
               catch (Exception _e)
               {
                  VisitorException _e_ = DecoderException.wrapException(_e);
                  _e_.appendElementContext(null, "INTEGER", index);
                  throw _e_;
               }
               --remainingLength;
               ++index;
               if ((remainingLength == 0) && hasMoreFragments)
               {
                  // A continuation determinant resets remainingLength. The loop ends when a
                  // fragment finishes and the coder reports no more.
                  listElements = coder.decodeLengthDeterminant(bs, listElements);
                  remainingLength = listElements;
                  hasMoreFragments = coder.moreFragments();
               }
            }
            return data;
         }
         catch (Throwable thrown)
         {
            throw rethrow(thrown);
         }
      }

      public boolean equalTo(Asn1ViaStationType.CarrierNum data)
      {
         int size = this.getSize();
         if (size != data.getSize())
         {
            return false;
         }
         for (int i = 0; i < size; i++)
         {
            // Compares the INTEGER values position by position. Lists with the same numbers in a
            // different order are unequal.
            if (!this.get(i).equalTo(data.get(i)))
            {
               return false;
            }
         }
         return true;
      }

      public CarrierNum(INTEGER[] elements)
      {
         super(elements);
      }

      @Override
      public Asn1ViaStationType.CarrierNum clone()
      {
         Asn1ViaStationType.CarrierNum rv = (Asn1ViaStationType.CarrierNum)super.clone();
         // Each INTEGER is cloned, so changing a copied element does not change the original.
         rv.elements = new java.util.ArrayList<INTEGER>(this.elements.size());
         for (INTEGER element : this.elements)
         {
            rv.elements.add(element.clone());
         }
         return rv;
      }

      public CarrierNum()
      {
         super();
      }

      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
      {
         throw (T) thrown;
      }
   }

   /**
    * A list of IA5String values held in carrierIA5. Each element is written with the metadata in
    * _cEPAInfo_element, and no count bounds are passed to the coder.
    */
   public static class CarrierIA5 extends SequenceOf<IA5String> {
      /**
       * Shared by encodeValue and decodeValue, which must use the same metadata.
       */
      public static final com.obvivia.metadata.EPAInfo _cEPAInfo_element =
         com.obvivia.metadata.IA5StringPAInfo.paInfo;

      @Override
      public boolean abstractEqualTo(AbstractData obj)
      {
         return this.equalTo((Asn1ViaStationType.CarrierIA5)obj);
      }

      @Override
      public boolean equalTo(SequenceOf obj)
      {
         return this.equalTo((Asn1ViaStationType.CarrierIA5)obj);
      }

      @Override
      public int hashCode()
      {
         java.util.ArrayList<IA5String> list = this.elements;
         return 553 + ((list != null) ? list.hashCode() : 0);
      }

      public static int encodeValue(PerCoder coder, OutputBitStream bs, Asn1ViaStationType.CarrierIA5 data)
         throws IOException, EncoderException, EncodeFailedException
      {
         try
         {
            int prepostamble_length = 0;
            int imp_len;
            int listElements = data.elements.size();
            imp_len = coder.encodeLengthDeterminant(listElements, bs);
            prepostamble_length += imp_len;
            int remainingLength = listElements;
            boolean hasMoreFragments = coder.moreFragments();
            int fragmentLength = (hasMoreFragments ? coder.fragmentLength() : remainingLength);
            int index = 0;
            while (remainingLength > 0)
            {
               try
               {
                  // Each element's string value is written with the shared metadata. A failure
                  // reports the element index and the IA5String type.
                  imp_len = com.obvivia.coders.per.PerKMCString.encode(coder,
                                                                   data.elements.get(index).stringValue(),
                                                                   Asn1ViaStationType.CarrierIA5._cEPAInfo_element,
                                                                   bs);
                  prepostamble_length += imp_len;
               }
               catch (Exception _e)
               {
                  VisitorException _e_ = EncoderException.wrapException(_e);
                  _e_.appendElementContext(null, "IA5String", index);
                  throw _e_;
               }
               --remainingLength;
               --fragmentLength;
               ++index;
               // A new determinant is written only when a fragment is full and the coder reported
               // more to come.
               if ((fragmentLength == 0) && hasMoreFragments)
               {
                  imp_len = coder.encodeLengthDeterminant(remainingLength, bs);
                  prepostamble_length += imp_len;
                  hasMoreFragments = coder.moreFragments();
                  if (hasMoreFragments)
                  {
                     fragmentLength = coder.fragmentLength();
                  }
                  else
                  {
                     fragmentLength = remainingLength;
                  }
               }
            }
            return prepostamble_length;
         }
         catch (Throwable thrown)
         {
            throw rethrow(thrown);
         }
      }

      public static Asn1ViaStationType.CarrierIA5 decodeValue(PerCoder coder, InputBitStream bs, Asn1ViaStationType.CarrierIA5 data)
         throws IOException, DecoderException, DecodeFailedException
      {
         try
         {
            int listElements = 0;
            int iNumBits = -1;
            listElements = coder.decodeLengthDeterminant(bs, iNumBits);
            int remainingLength = listElements;
            boolean hasMoreFragments = coder.moreFragments();
            if (data.elements != null)
            {
               data.elements.clear();
            }
            else
            {
               data.elements = new java.util.ArrayList<IA5String>(listElements);
            }
            int index = 0;
            while (remainingLength > 0)
            {
               try
               {
                  // A new IA5String is built per element and added only after its string has been
                  // read.
                  IA5String element = new IA5String(com.obvivia.coders.per.PerKMCString.decode(coder, bs, -1,
                                                                                           Asn1ViaStationType.CarrierIA5._cEPAInfo_element));
                  data.elements.add(element);
               }
               catch (Exception _e)
               {
                  VisitorException _e_ = DecoderException.wrapException(_e);
                  _e_.appendElementContext(null, "IA5String", index);
                  throw _e_;
               }
               --remainingLength;
               ++index;
               if ((remainingLength == 0) && hasMoreFragments)
               {
                  listElements = coder.decodeLengthDeterminant(bs, listElements);
                  remainingLength = listElements;
                  hasMoreFragments = coder.moreFragments();
               }
            }
            return data;
         }
         catch (Throwable thrown)
         {
            throw rethrow(thrown);
         }
      }

      public boolean equalTo(Asn1ViaStationType.CarrierIA5 data)
      {
         int size = this.getSize();
         if (size != data.getSize())
         {
            return false;
         }
         for (int i = 0; i < size; i++)
         {
            // The strings are compared pairwise by position through IA5String's equalTo.
            if (!this.get(i).equalTo(data.get(i)))
            {
               return false;
            }
         }
         return true;
      }

      public CarrierIA5(IA5String[] elements)
      {
         super(elements);
      }

      @Override
      public Asn1ViaStationType.CarrierIA5 clone()
      {
         Asn1ViaStationType.CarrierIA5 rv = (Asn1ViaStationType.CarrierIA5)super.clone();
         // The copy holds cloned strings in a new list of the same size.
         rv.elements = new java.util.ArrayList<IA5String>(this.elements.size());
         for (IA5String element : this.elements)
         {
            rv.elements.add(element.clone());
         }
         return rv;
      }

      public CarrierIA5()
      {
         super();
      }

      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
      {
         throw (T) thrown;
      }
   }

   /**
    * A list of integers held in includedServiceBrands. It uses the same 1..32000 element codec as
    * CarrierNum.
    */
   public static class IncludedServiceBrands extends SequenceOf<INTEGER> {
      @Override
      public boolean abstractEqualTo(AbstractData obj)
      {
         return this.equalTo((Asn1ViaStationType.IncludedServiceBrands)obj);
      }

      @Override
      public boolean equalTo(SequenceOf obj)
      {
         return this.equalTo((Asn1ViaStationType.IncludedServiceBrands)obj);
      }

      @Override
      public int hashCode()
      {
         java.util.ArrayList<INTEGER> list = this.elements;
         return 553 + ((list != null) ? list.hashCode() : 0);
      }

      public static int encodeValue(PerCoder coder, OutputBitStream bs, Asn1ViaStationType.IncludedServiceBrands data)
         throws IOException, EncoderException, EncodeFailedException
      {
         try
         {
            int prepostamble_length = 0;
            int imp_len;
            int listElements = data.elements.size();
            imp_len = coder.encodeLengthDeterminant(listElements, bs);
            prepostamble_length += imp_len;
            int remainingLength = listElements;
            boolean hasMoreFragments = coder.moreFragments();
            int fragmentLength = (hasMoreFragments ? coder.fragmentLength() : remainingLength);
            int index = 0;
            while (remainingLength > 0)
            {
               try
               {
                  // Elements outside 1..32000 are rejected before encoding, and the wrapped error
                  // names the element index and the INTEGER type.
                  long value = data.elements.get(index).longValue();
                  if ((value < 1L) || (value > 32000L))
                  {
                     throw new EncoderException (ExceptionDescriptor._valueRange, null, value);
                  }
                  imp_len = coder.encodeConstrainedWholeNumber(value, 1L, 32000L, bs);
                  prepostamble_length += imp_len;
               }
               catch (Exception _e)
               {
                  VisitorException _e_ = EncoderException.wrapException(_e);
                  _e_.appendElementContext(null, "INTEGER", index);
                  throw _e_;
               }
               --remainingLength;
               --fragmentLength;
               ++index;
               if ((fragmentLength == 0) && hasMoreFragments)
               {
                  // Writes the count still to encode as the next fragment's determinant.
                  imp_len = coder.encodeLengthDeterminant(remainingLength, bs);
                  prepostamble_length += imp_len;
                  hasMoreFragments = coder.moreFragments();
                  if (hasMoreFragments)
                  {
                     fragmentLength = coder.fragmentLength();
                  }
                  else
                  {
                     fragmentLength = remainingLength;
                  }
               }
            }
            return prepostamble_length;
         }
         catch (Throwable thrown)
         {
            throw rethrow(thrown);
         }
      }

      public static Asn1ViaStationType.IncludedServiceBrands decodeValue(PerCoder coder, InputBitStream bs, Asn1ViaStationType.IncludedServiceBrands data)
         throws IOException, DecoderException, DecodeFailedException
      {
         try
         {
            int listElements = 0;
            int iNumBits = -1;
            listElements = coder.decodeLengthDeterminant(bs, iNumBits);
            int remainingLength = listElements;
            boolean hasMoreFragments = coder.moreFragments();
            if (data.elements != null)
            {
               data.elements.clear();
            }
            else
            {
               data.elements = new java.util.ArrayList<INTEGER>(listElements);
            }
            int index = 0;
            while (remainingLength > 0)
            {
               try
               {
                  INTEGER element = new INTEGER();
                  // Decoded with the same 1..32000 bounds the encoder uses.
                  long tmp_val_5 = coder.decodeConstrainedWholeNumber(bs, 1L, 32000L);
                  if (tmp_val_5 > 32000L)
                  {
                     throw new DecoderException(ExceptionDescriptor._valueRange, null, tmp_val_5);
                  }
                  element.setValue(tmp_val_5);
                  // Appended only after a successful decode, so the list length always equals the
                  // number of fully read elements.
                  data.elements.add(element);
               }
               catch (Exception _e)
               {
                  VisitorException _e_ = DecoderException.wrapException(_e);
                  _e_.appendElementContext(null, "INTEGER", index);
                  throw _e_;
               }
               --remainingLength;
               ++index;
               if ((remainingLength == 0) && hasMoreFragments)
               {
                  listElements = coder.decodeLengthDeterminant(bs, listElements);
                  remainingLength = listElements;
                  hasMoreFragments = coder.moreFragments();
               }
            }
            return data;
         }
         catch (Throwable thrown)
         {
            throw rethrow(thrown);
         }
      }

      public boolean equalTo(Asn1ViaStationType.IncludedServiceBrands data)
      {
         int size = this.getSize();
         if (size != data.getSize())
         {
            return false;
         }
         for (int i = 0; i < size; i++)
         {
            // Position-wise comparison, so the order of the brands matters for equality.
            if (!this.get(i).equalTo(data.get(i)))
            {
               return false;
            }
         }
         return true;
      }

      public IncludedServiceBrands(INTEGER[] elements)
      {
         super(elements);
      }

      @Override
      public Asn1ViaStationType.IncludedServiceBrands clone()
      {
         Asn1ViaStationType.IncludedServiceBrands rv = (Asn1ViaStationType.IncludedServiceBrands)super.clone();
         rv.elements = new java.util.ArrayList<INTEGER>(this.elements.size());
         for (INTEGER element : this.elements)
         {
            // A deep copy of each brand number.
            rv.elements.add(element.clone());
         }
         return rv;
      }

      public IncludedServiceBrands()
      {
         super();
      }

      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
      {
         throw (T) thrown;
      }
   }

   /**
    * A list of integers held in excludedServiceBrands, with the same 1..32000 element codec as
    * IncludedServiceBrands. The two lists are encoded independently under separate presence bits.
    */
   public static class ExcludedServiceBrands extends SequenceOf<INTEGER> {
      @Override
      public boolean abstractEqualTo(AbstractData obj)
      {
         return this.equalTo((Asn1ViaStationType.ExcludedServiceBrands)obj);
      }

      @Override
      public boolean equalTo(SequenceOf obj)
      {
         return this.equalTo((Asn1ViaStationType.ExcludedServiceBrands)obj);
      }

      @Override
      public int hashCode()
      {
         java.util.ArrayList<INTEGER> list = this.elements;
         return 553 + ((list != null) ? list.hashCode() : 0);
      }

      public static int encodeValue(PerCoder coder, OutputBitStream bs, Asn1ViaStationType.ExcludedServiceBrands data)
         throws IOException, EncoderException, EncodeFailedException
      {
         try
         {
            int prepostamble_length = 0;
            int imp_len;
            int listElements = data.elements.size();
            imp_len = coder.encodeLengthDeterminant(listElements, bs);
            prepostamble_length += imp_len;
            int remainingLength = listElements;
            boolean hasMoreFragments = coder.moreFragments();
            int fragmentLength = (hasMoreFragments ? coder.fragmentLength() : remainingLength);
            int index = 0;
            while (remainingLength > 0)
            {
               try
               {
                  // Each excluded brand must lie in 1..32000. A brand of 32000 is written as
                  // offset 31999.
                  long value = data.elements.get(index).longValue();
                  if ((value < 1L) || (value > 32000L))
                  {
                     throw new EncoderException (ExceptionDescriptor._valueRange, null, value);
                  }
                  imp_len = coder.encodeConstrainedWholeNumber(value, 1L, 32000L, bs);
                  prepostamble_length += imp_len;
               }
               catch (Exception _e)
               {
                  VisitorException _e_ = EncoderException.wrapException(_e);
                  _e_.appendElementContext(null, "INTEGER", index);
                  throw _e_;
               }
               --remainingLength;
               --fragmentLength;
               ++index;
               // Fragment continuation uses the count still to be written, for example 2 after 4
               // of 6 elements.
               if ((fragmentLength == 0) && hasMoreFragments)
               {
                  imp_len = coder.encodeLengthDeterminant(remainingLength, bs);
                  prepostamble_length += imp_len;
                  hasMoreFragments = coder.moreFragments();
                  if (hasMoreFragments)
                  {
                     fragmentLength = coder.fragmentLength();
                  }
                  else
                  {
                     fragmentLength = remainingLength;
                  }
               }
            }
            return prepostamble_length;
         }
         catch (Throwable thrown)
         {
            throw rethrow(thrown);
         }
      }

      public static Asn1ViaStationType.ExcludedServiceBrands decodeValue(PerCoder coder, InputBitStream bs, Asn1ViaStationType.ExcludedServiceBrands data)
         throws IOException, DecoderException, DecodeFailedException
      {
         try
         {
            int listElements = 0;
            int iNumBits = -1;
            listElements = coder.decodeLengthDeterminant(bs, iNumBits);
            int remainingLength = listElements;
            boolean hasMoreFragments = coder.moreFragments();
            if (data.elements != null)
            {
               data.elements.clear();
            }
            else
            {
               data.elements = new java.util.ArrayList<INTEGER>(listElements);
            }
            int index = 0;
            while (remainingLength > 0)
            {
               try
               {
                  INTEGER element = new INTEGER();
                  // Decoded with bounds 1..32000, so the value is 1 plus the offset read.
                  long tmp_val_5 = coder.decodeConstrainedWholeNumber(bs, 1L, 32000L);
                  if (tmp_val_5 > 32000L)
                  {
                     throw new DecoderException(ExceptionDescriptor._valueRange, null, tmp_val_5);
                  }
                  element.setValue(tmp_val_5);
                  data.elements.add(element);
               }
               catch (Exception _e)
               {
                  VisitorException _e_ = DecoderException.wrapException(_e);
                  _e_.appendElementContext(null, "INTEGER", index);
                  throw _e_;
               }
               --remainingLength;
               ++index;
               if ((remainingLength == 0) && hasMoreFragments)
               {
                  // Reads the next fragment's count once the current one is used up and more were
                  // signalled.
                  listElements = coder.decodeLengthDeterminant(bs, listElements);
                  remainingLength = listElements;
                  hasMoreFragments = coder.moreFragments();
               }
            }
            return data;
         }
         catch (Throwable thrown)
         {
            throw rethrow(thrown);
         }
      }

      public boolean equalTo(Asn1ViaStationType.ExcludedServiceBrands data)
      {
         // Equal only when the sizes match and every position holds an equal INTEGER.
         int size = this.getSize();
         if (size != data.getSize())
         {
            return false;
         }
         for (int i = 0; i < size; i++)
         {
            if (!this.get(i).equalTo(data.get(i)))
            {
               return false;
            }
         }
         return true;
      }

      public ExcludedServiceBrands(INTEGER[] elements)
      {
         super(elements);
      }

      @Override
      public Asn1ViaStationType.ExcludedServiceBrands clone()
      {
         Asn1ViaStationType.ExcludedServiceBrands rv = (Asn1ViaStationType.ExcludedServiceBrands)super.clone();
         // Builds a new list of cloned INTEGERs, so the copy shares nothing with the original.
         rv.elements = new java.util.ArrayList<INTEGER>(this.elements.size());
         for (INTEGER element : this.elements)
         {
            rv.elements.add(element.clone());
         }
         return rv;
      }

      public ExcludedServiceBrands()
      {
         super();
      }

      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
      {
         throw (T) thrown;
      }
   }
}
