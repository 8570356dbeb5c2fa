/*
 * Holds a luggage-restriction record and converts it to and from a PER bit stream. The record has
 * two optional small counts, which fall back to defaults of 3 and 1, and an optional list of
 * registered-luggage entries. The static decodeValue and encodeValue walk the same layout: an
 * extension bit and three presence bits first, then each present field in declaration order. The
 * nested list is handled by RegisteredLuggage, which in turn delegates each entry to
 * Asn1RegisteredLuggageType. A null field means absent, and getters, equality and printing read an
 * absent count as its default. Both coder methods add field or element context to any failure and
 * pass it on through rethrow.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.util.ExceptionDescriptor;

import java.util.ArrayList;

public class Asn1LuggageRestrictionType extends Sequence
{

   /**
    * Shared static default instances. Absent count fields are read as these values, and
    * decodeValue tests identity against them so it never writes into one in place.
    */
   public static final INTEGER maxHandLuggagePieces__default = new INTEGER(3);
   public static final INTEGER maxNonHandLuggagePieces__default = new INTEGER(1);

   /**
    * Null means the field is absent from the encoding; getMaxHandLuggagePieces then reports 3 from
    * the default.
    */
   public INTEGER maxHandLuggagePieces;
   public INTEGER maxNonHandLuggagePieces;
   /**
    * Null means absent. Unlike the counts this field has no default, so null and an empty list are
    * different values and encode differently.
    */
   public RegisteredLuggage registeredLuggage;

   public Asn1LuggageRestrictionType()
   {
   }

   /**
    * List of registered-luggage entries encoded as a length-prefixed sequence that may be split
    * into fragments, each fragment carrying its own length determinant.
    */
   public static class RegisteredLuggage extends SequenceOf<Asn1RegisteredLuggageType>
   {

      public RegisteredLuggage()
      {
      }

      /**
       * Fills elem in place and returns it; any existing elements are discarded first, so elem may
       * be reused across decodes.
       */
      public static RegisteredLuggage decodeValue(PerCoder coder, InputBitStream strm, RegisteredLuggage elem)
            throws java.io.IOException, DecoderException, DecodeFailedException
      {
         try
         {
            int defragmentationLength; // number of items left in current fragment
            int numberOfItems; // value of the last length determinant
            Asn1RegisteredLuggageType item; // variable used to decode elements
            boolean moreFragments; // are there more fragments?
            int ii;

            // -1 marks the first determinant; later calls pass the previous count. moreFragments
            // then tells whether this determinant covered only one fragment.
            defragmentationLength = coder.decodeLengthDeterminant(strm, -1);
            moreFragments = coder.moreFragments();
            if (elem.elements != null)
            {
               elem.elements.clear();
            }
            else
            {
               // Capacity comes only from the first fragment's count; the list grows as later
               // fragments arrive.
               elem.elements = new ArrayList<Asn1RegisteredLuggageType>(defragmentationLength);
            }

            ii = 0;
            // A zero determinant leaves the loop unrun and yields an empty, non-null list.
            numberOfItems = defragmentationLength;
            while (defragmentationLength > 0)
            {
               try
               {
                  item = new Asn1RegisteredLuggageType();
                  // The item is added before it is decoded, so if decoding fails the list keeps a
                  // partly filled item at index ii, the same index reported in the error context.
                  elem.elements.add(item);
                  Asn1RegisteredLuggageType.decodeValue(coder, strm, item);
               }
               catch (Exception e)
               {
                  VisitorException ve = DecoderException.wrapException(e);
                  ve.appendElementContext(null, "RegisteredLuggageType", ii);
                  throw ve;
               }
               defragmentationLength--;
               ii++;

               // When a fragment is used up and more were announced, the next determinant gives
               // the next fragment's count. For example, with 16384 items in a first fragment and
               // 5 after it, the loop decodes 16384, reads a determinant of 5, then decodes those
               // 5; if items fill the fragments exactly, a closing determinant of 0 ends the loop.
               if (defragmentationLength == 0 && moreFragments)
               {
                  numberOfItems = coder.decodeLengthDeterminant(strm, numberOfItems);
                  moreFragments = coder.moreFragments();
                  defragmentationLength = numberOfItems;
               }
            }
            return elem;
         }
         catch (Throwable t)
         {
            // Checked coder exceptions and wrapped context exceptions leave unchanged through
            // rethrow.
            throw rethrow(t);
         }
      }

      /**
       * Returns the number of bits written, summing the length determinants and each item's cost;
       * elements must be non-null here.
       */
      public static int encodeValue(PerCoder coder, OutputBitStream strm, RegisteredLuggage elem)
            throws java.io.IOException, EncoderException, EncodeFailedException
      {
         try
         {
            int numberOfItems; // number of items left to encode
            int defragmentationLength; // number of items to be encoded in current fragment
            int costInBits = 0; // cost of encoding
            int ii;

            numberOfItems = elem.elements.size();
            // Writes either the full count or, for a long list, the first fragment's header;
            // fragmentLength then says how many items that fragment holds.
            costInBits += coder.encodeLengthDeterminant(numberOfItems, strm);
            boolean moreFragments = coder.moreFragments();
            if (moreFragments)
            {
               defragmentationLength = coder.fragmentLength();
            }
            else
            {
               // Without fragmentation one determinant covers every item, so the fragment check
               // below never fires.
               defragmentationLength = numberOfItems;
            }

            ii = 0;
            while (numberOfItems > 0)
            {
               try
               {
                  costInBits += Asn1RegisteredLuggageType.encodeValue(coder, strm, elem.get(ii));
               }
               catch (Exception e)
               {
                  VisitorException ve = EncoderException.wrapException(e);
                  ve.appendElementContext(null, "RegisteredLuggageType", ii);
                  throw ve;
               }
               numberOfItems--;
               defragmentationLength--;
               ii++;

               // After each full fragment the remaining count is written as a new determinant,
               // which may start another fragment. If the items end exactly on a fragment
               // boundary, numberOfItems is 0 here and a zero determinant is written, which
               // matches the decoder's loop exit.
               if (defragmentationLength == 0 && moreFragments)
               {
                  costInBits += coder.encodeLengthDeterminant(numberOfItems, strm);
                  moreFragments = coder.moreFragments();
                  if (moreFragments)
                  {
                     defragmentationLength = coder.fragmentLength();
                  }
                  else
                  {
                     defragmentationLength = numberOfItems;
                  }
               }
            }
            return costInBits;
         }
         catch (Throwable t)
         {
            throw rethrow(t);
         }
      }

      /**
       * Casts without a type check, so data of another type throws ClassCastException.
       */
      @Override
      public boolean abstractEqualTo(AbstractData pAbstractData)
      {
         return this.equalTo((RegisteredLuggage) pAbstractData);
      }

      @Override
      public boolean equalTo(SequenceOf other)
      {
         return this.equalTo((RegisteredLuggage) other);
      }

      // 'equalTo' method implementation for 'RegisteredLuggage'
      public boolean equalTo(RegisteredLuggage elem)
      {
         // Lists are equal only with the same size and pairwise equal items in the same order.
         int ii, count;
         if ((count = this.getSize()) != elem.getSize())
         {
            return false;
         }
         for (ii = 0; ii < count; ii++)
         {
            if (!this.get(ii).equalTo(elem.get(ii)))
            {
               return false;
            }
         }
         return true;
      }

      // 'hashCode' method implementation for 'RegisteredLuggage'
      @Override
      public int hashCode()
      {
         // Starts from a fixed seed and adds the list's own hash, which combines item hashes in
         // order; a null list hashes to the seed alone.
         int hash = 553;
         if (this.elements != null)
         {
            hash += this.elements.hashCode();
         }
         return hash;
      }

      /**
       * Wraps the given array through the SequenceOf constructor.
       */
      public RegisteredLuggage(Asn1RegisteredLuggageType[] values)
      {
         super(values);
      }

      @Override
      public RegisteredLuggage clone()
      {
         // The list is replaced by a new one holding clones of each item, so the copy shares no
         // entries with this list; elements must be non-null here.
         RegisteredLuggage other = (RegisteredLuggage) super.clone();
         other.elements = new ArrayList<Asn1RegisteredLuggageType>(this.elements.size());
         for (Asn1RegisteredLuggageType item : this.elements)
         {
            other.elements.add(item.clone());
         }
         return other;
      }

      // rethrows any throwable without having to declare it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
      {
         // The unchecked cast to T is erased, so any Throwable, checked or not, propagates
         // unwrapped and undeclared. The RuntimeException return type only lets callers write
         // throw rethrow(t) so the compiler sees the path end.
         throw (T) thrown;
      }

   }

   /**
    * Decodes into elem, reusing its objects where possible, and returns it. Fields absent from the
    * encoding are set to null, so no value from a previous decode survives.
    */
   public static Asn1LuggageRestrictionType decodeValue(PerCoder coder, InputBitStream strm,
         Asn1LuggageRestrictionType elem) throws java.io.IOException, DecoderException, DecodeFailedException
   {
      try
      {
         int preambleCount;

         // The four preamble bits must be read in the order encodeValue writes them: the extension
         // bit, then presence bits for the three fields.
         boolean hasExtensionMarker = strm.readBit();
         boolean maxHandLuggagePiecesPresent = strm.readBit();
         boolean maxNonHandLuggagePiecesPresent = strm.readBit();
         boolean registeredLuggagePresent = strm.readBit();

         if (maxHandLuggagePiecesPresent)
         {
            try
            {
               // An existing INTEGER is reused and overwritten in place, unless it is the shared
               // default, which is replaced.
               if (elem.maxHandLuggagePieces == null || elem.maxHandLuggagePieces == maxHandLuggagePieces__default)
               {
                  // Writing through setValue into the shared default would change the default seen
                  // by every instance, which is why a fresh INTEGER is made here.
                  elem.maxHandLuggagePieces = new INTEGER();
               }
               long iValue;
               // The bounds must match the 0..99 that encodeValue uses, otherwise the bit width
               // read differs from the one written.
               iValue = coder.decodeConstrainedWholeNumber(strm, 0L, 99L);
               if (iValue > 99L)
               {
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, iValue);
               }
               elem.maxHandLuggagePieces.setValue(iValue);
            }
            catch (Exception e)
            {
               VisitorException ve = DecoderException.wrapException(e);
               ve.appendFieldContext("maxHandLuggagePieces", "INTEGER");
               throw ve;
            }
            // In strict mode an explicit value equal to the default of 3 is rejected, matching
            // encodeValue, which in canonical mode omits such a value. A present bit followed by 3
            // fails here, while 4 is accepted.
            if (coder.isStrictCodingEnabled() && elem.maxHandLuggagePieces.abstractEqualTo(maxHandLuggagePieces__default))
            {
               throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                     "the value of the 'maxHandLuggagePieces' field is present in the encoding but is identical to the default value of the field");
            }
         }
         else
         {
            // Absent means the default applies; getters and equalTo read null as 3.
            elem.maxHandLuggagePieces = null;
         }

         if (maxNonHandLuggagePiecesPresent)
         {
            try
            {
               // Same reuse rule as for maxHandLuggagePieces: the shared default instance is
               // replaced, never written through.
               if (elem.maxNonHandLuggagePieces == null || elem.maxNonHandLuggagePieces == maxNonHandLuggagePieces__default)
               {
                  elem.maxNonHandLuggagePieces = new INTEGER();
               }
               long iValue;
               iValue = coder.decodeConstrainedWholeNumber(strm, 0L, 99L);
               if (iValue > 99L)
               {
                  throw new DecoderException(ExceptionDescriptor._valueRange, null, iValue);
               }
               elem.maxNonHandLuggagePieces.setValue(iValue);
            }
            catch (Exception e)
            {
               VisitorException ve = DecoderException.wrapException(e);
               ve.appendFieldContext("maxNonHandLuggagePieces", "INTEGER");
               throw ve;
            }
            // Strict mode rejects an explicit 1, this field's default.
            if (coder.isStrictCodingEnabled()
                  && elem.maxNonHandLuggagePieces.abstractEqualTo(maxNonHandLuggagePieces__default))
            {
               throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                     "the value of the 'maxNonHandLuggagePieces' field is present in the encoding but is identical to the default value of the field");
            }
         }
         else
         {
            elem.maxNonHandLuggagePieces = null;
         }

         if (registeredLuggagePresent)
         {
            try
            {
               // The existing list object is reused; RegisteredLuggage.decodeValue clears it
               // before filling.
               if (elem.registeredLuggage == null)
               {
                  elem.registeredLuggage = new RegisteredLuggage();
               }
               RegisteredLuggage.decodeValue(coder, strm, elem.registeredLuggage);
            }
            catch (Exception e)
            {
               VisitorException ve = DecoderException.wrapException(e);
               ve.appendFieldContext("registeredLuggage", "SEQUENCE OF");
               throw ve;
            }
         }
         else
         {
            elem.registeredLuggage = null;
         }

         // Without the extension bit the encoding ends after the root fields.
         if (!hasExtensionMarker)
         {
            return elem;
         }

         // count the number of set "extension presence preamble" bits
         int numberOfAdditionsFound = coder.decodeNormallySmallLength(strm);
         // The count read just above is the length of the presence preamble. A fragmented count
         // means 16384 or more additions, which is rejected.
         if (coder.moreFragments())
         {
            throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
         }
         int[] extensionAdditionPresence;
         int extensionAdditionsCounted = 0;
         // Each preamble bit flags one extension addition, and only set bits have a value to skip
         // below. A count of 0 leaves the array unallocated and the counter at 0.
         if (numberOfAdditionsFound > 0)
         {
            extensionAdditionPresence = new int[numberOfAdditionsFound + 0];
            for (preambleCount = 0; preambleCount < numberOfAdditionsFound + 0; preambleCount++)
            {
               extensionAdditionPresence[preambleCount] = strm.readBit() ? 1 : 0;
               if (extensionAdditionPresence[preambleCount] == 1)
               {
                  extensionAdditionsCounted++;
               }
            }
         }

         coder.createNestedStream(strm).close();

         // Skip "open type" elements for all extension additions
         for (preambleCount = 0; preambleCount < extensionAdditionsCounted; preambleCount++)
         {
            try
            {
               // Each present addition is an open type whose length-prefixed contents are skipped,
               // since this type has no extension fields; their values are not kept.
               PerOctets.skip(coder, strm);
            }
            catch (Exception e)
            {
               VisitorException ve = DecoderException.wrapException(e);
               ve.appendExtensionContext(null, preambleCount);
               throw ve;
            }
         }

         // strict coding rejects an extension preamble that contains only zero bits
         if (coder.isStrictCodingEnabled() && extensionAdditionsCounted == 0)
         {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                  "the extension preamble contains only zero bits");
         }

         return elem;
      }
      catch (Throwable t)
      {
         // Wrapped exceptions propagate unchanged through rethrow.
         throw rethrow(t);
      }
   }

   /**
    * Returns the number of bits written. Presence is decided before anything is written, so the
    * preamble bits and the field values that follow agree.
    */
   public static int encodeValue(PerCoder coder, OutputBitStream strm, Asn1LuggageRestrictionType elem)
         throws java.io.IOException, EncoderException, EncodeFailedException
   {
      try
      {
         int costInBits = 4; // cost of encoding in bits, starting with the four preamble bits

         // maxHandLuggagePieces, an optional field
         boolean maxHandLuggagePiecesPresent;
         // In canonical mode a value equal to the default is treated as absent. With
         // maxHandLuggagePieces set to 3 the presence bit is 0 and nothing is written, while 4 is
         // written.
         maxHandLuggagePiecesPresent = (elem.maxHandLuggagePieces != null)
               && !(coder.isCanonical() && elem.maxHandLuggagePieces.abstractEqualTo(maxHandLuggagePieces__default));
         // maxNonHandLuggagePieces, an optional field
         boolean maxNonHandLuggagePiecesPresent;
         maxNonHandLuggagePiecesPresent = (elem.maxNonHandLuggagePieces != null)
               && !(coder.isCanonical() && elem.maxNonHandLuggagePieces.abstractEqualTo(maxNonHandLuggagePieces__default));
         // registeredLuggage, an optional field
         boolean registeredLuggagePresent;
         // The list has no default, so any non-null list, even an empty one, is encoded.
         registeredLuggagePresent = (elem.registeredLuggage != null);


         // Output "extension marker" preamble bit...
         strm.writeBit(false);

         // The extension bit is always written as false, so no extension additions are ever
         // emitted; the three presence bits follow in the order decodeValue reads them.
         strm.writeBit(maxHandLuggagePiecesPresent);

         strm.writeBit(maxNonHandLuggagePiecesPresent);

         strm.writeBit(registeredLuggagePresent);

         if (maxHandLuggagePiecesPresent)
         {
            try
            {
               long iValue = elem.maxHandLuggagePieces.longValue();
               // Values outside 0..99 are refused before writing; for example 100 throws a
               // value-range error tagged with the field name.
               if (iValue < 0L | iValue > 99L)
               {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, iValue);
               }
               // Adds the bits the constrained number took.
               costInBits += coder.encodeConstrainedWholeNumber(iValue, 0L, 99L, strm);
            }
            catch (Exception e)
            {
               VisitorException ve = EncoderException.wrapException(e);
               ve.appendFieldContext("maxHandLuggagePieces", "INTEGER");
               throw ve;
            }
         }

         if (maxNonHandLuggagePiecesPresent)
         {
            try
            {
               // Same 0..99 check as for the hand-luggage count.
               long iValue = elem.maxNonHandLuggagePieces.longValue();
               if (iValue < 0L | iValue > 99L)
               {
                  throw new EncoderException(ExceptionDescriptor._valueRange, null, iValue);
               }
               costInBits += coder.encodeConstrainedWholeNumber(iValue, 0L, 99L, strm);
            }
            catch (Exception e)
            {
               VisitorException ve = EncoderException.wrapException(e);
               ve.appendFieldContext("maxNonHandLuggagePieces", "INTEGER");
               throw ve;
            }
         }

         // Tests the field directly, which gives the same result as registeredLuggagePresent
         // computed above.
         if (elem.registeredLuggage != null)
         {
            try
            {
               costInBits += RegisteredLuggage.encodeValue(coder, strm, elem.registeredLuggage);
            }
            catch (Exception e)
            {
               VisitorException ve = EncoderException.wrapException(e);
               ve.appendFieldContext("registeredLuggage", "SEQUENCE OF");
               throw ve;
            }
         }

         return costInBits;
      }
      catch (Throwable t)
      {
         throw rethrow(t);
      }
   }

   // 'deleteMaxHandLuggagePieces' method implementation for
   // 'Asn1LuggageRestrictionType'
   public void deleteMaxHandLuggagePieces()
   {
      // Deleting makes the field absent, so getMaxHandLuggagePieces falls back to 3 and encoding
      // writes a 0 presence bit.
      this.maxHandLuggagePieces = null;
   }

   // 'deleteMaxNonHandLuggagePieces' method implementation for
   // 'Asn1LuggageRestrictionType'
   public void deleteMaxNonHandLuggagePieces()
   {
      this.maxNonHandLuggagePieces = null;
   }

   // 'deleteRegisteredLuggage' method implementation for
   // 'Asn1LuggageRestrictionType'
   public void deleteRegisteredLuggage()
   {
      this.registeredLuggage = null;
   }

   // 'getMaxHandLuggagePieces' method implementation for
   // 'Asn1LuggageRestrictionType'
   public long getMaxHandLuggagePieces()
   {
      // Returns the stored value, or 3 from the shared default when the field is absent.
      if (this.hasMaxHandLuggagePieces())
      {
         return this.maxHandLuggagePieces.longValue();
      }
      return maxHandLuggagePieces__default.longValue();
   }

   // 'getMaxNonHandLuggagePieces' method implementation for
   // 'Asn1LuggageRestrictionType'
   public long getMaxNonHandLuggagePieces()
   {
      // Returns the stored value, or 1 when absent.
      if (this.hasMaxNonHandLuggagePieces())
      {
         return this.maxNonHandLuggagePieces.longValue();
      }
      return maxNonHandLuggagePieces__default.longValue();
   }

   // 'getRegisteredLuggage' method implementation for
   // 'Asn1LuggageRestrictionType'
   public RegisteredLuggage getRegisteredLuggage()
   {
      // May return null; unlike the counts there is no default to fall back on.
      return this.registeredLuggage;
   }

   // 'hasDefaultMaxHandLuggagePieces' method implementation for
   // 'Asn1LuggageRestrictionType'
   public boolean hasDefaultMaxHandLuggagePieces()
   {
      // Always returns true, whatever the field holds; hasMaxHandLuggagePieces tells whether a
      // value is stored.
      return true;
   }

   // 'hasDefaultMaxNonHandLuggagePieces' method implementation for
   // 'Asn1LuggageRestrictionType'
   public boolean hasDefaultMaxNonHandLuggagePieces()
   {
      // Always returns true, as above.
      return true;
   }

   // 'hasMaxHandLuggagePieces' method implementation for
   // 'Asn1LuggageRestrictionType'
   public boolean hasMaxHandLuggagePieces()
   {
      // True whenever a value is stored, even one equal to the default.
      return this.maxHandLuggagePieces != null;
   }

   // 'hasMaxNonHandLuggagePieces' method implementation for
   // 'Asn1LuggageRestrictionType'
   public boolean hasMaxNonHandLuggagePieces()
   {
      return this.maxNonHandLuggagePieces != null;
   }

   // 'hasRegisteredLuggage' method implementation for
   // 'Asn1LuggageRestrictionType'
   public boolean hasRegisteredLuggage()
   {
      return this.registeredLuggage != null;
   }

   // 'setMaxHandLuggagePieces' method implementation for
   // 'Asn1LuggageRestrictionType'
   public void setMaxHandLuggagePieces(INTEGER value)
   {
      // Stores the given object itself; null makes the field absent.
      this.maxHandLuggagePieces = value;
   }

   // 'setMaxHandLuggagePieces' method implementation for
   // 'Asn1LuggageRestrictionType'
   public void setMaxHandLuggagePieces(long value)
   {
      // Wraps the value in a new INTEGER; the 0..99 range is checked only when encoding.
      this.setMaxHandLuggagePieces(new INTEGER(value));
   }

   // 'setMaxHandLuggagePiecesToDefault' method implementation for
   // 'Asn1LuggageRestrictionType'
   public void setMaxHandLuggagePiecesToDefault()
   {
      // Stores the shared static default instance, not a copy, which is why decodeValue tests
      // identity before writing into this field. Encoding still sends the value unless the coder
      // is canonical.
      this.setMaxHandLuggagePieces(maxHandLuggagePieces__default);
   }

   // 'setMaxNonHandLuggagePieces' method implementation for
   // 'Asn1LuggageRestrictionType'
   public void setMaxNonHandLuggagePieces(INTEGER value)
   {
      this.maxNonHandLuggagePieces = value;
   }

   // 'setMaxNonHandLuggagePieces' method implementation for
   // 'Asn1LuggageRestrictionType'
   public void setMaxNonHandLuggagePieces(long value)
   {
      this.setMaxNonHandLuggagePieces(new INTEGER(value));
   }

   // 'setMaxNonHandLuggagePiecesToDefault' method implementation for
   // 'Asn1LuggageRestrictionType'
   public void setMaxNonHandLuggagePiecesToDefault()
   {
      // Same sharing as setMaxHandLuggagePiecesToDefault, with the default of 1.
      this.setMaxNonHandLuggagePieces(maxNonHandLuggagePieces__default);
   }

   // 'setRegisteredLuggage' method implementation for
   // 'Asn1LuggageRestrictionType'
   public void setRegisteredLuggage(RegisteredLuggage value)
   {
      this.registeredLuggage = value;
   }

   public Asn1LuggageRestrictionType(INTEGER maxHandLuggagePieces, INTEGER maxNonHandLuggagePieces,
         RegisteredLuggage registeredLuggage)
   {
      // Each argument goes through its setter, so a null count leaves that field absent.
      this.setMaxHandLuggagePieces(maxHandLuggagePieces);
      this.setMaxNonHandLuggagePieces(maxNonHandLuggagePieces);
      this.setRegisteredLuggage(registeredLuggage);
   }

   public Asn1LuggageRestrictionType(long maxHandLuggagePieces, long maxNonHandLuggagePieces,
         RegisteredLuggage registeredLuggage)
   {
      // Both counts always become non-null here, so they are encoded even when equal to their
      // defaults, unless the coder is canonical.
      this(new INTEGER(maxHandLuggagePieces), new INTEGER(maxNonHandLuggagePieces), registeredLuggage);
   }

   @Override
   public Asn1LuggageRestrictionType clone()
   {
      // Each non-null field is replaced by a clone of it, so the copy shares no field objects with
      // this instance.
      Asn1LuggageRestrictionType other = (Asn1LuggageRestrictionType) super.clone();
      if (this.maxHandLuggagePieces != null)
      {
         other.maxHandLuggagePieces = this.maxHandLuggagePieces.clone();
      }
      if (this.maxNonHandLuggagePieces != null)
      {
         other.maxNonHandLuggagePieces = this.maxNonHandLuggagePieces.clone();
      }
      if (this.registeredLuggage != null)
      {
         other.registeredLuggage = this.registeredLuggage.clone();
      }
      return other;
   }

   @Override
   public boolean equalTo(Sequence other)
   {
      // Casts without a check; a Sequence of another type throws ClassCastException.
      return this.equalTo((Asn1LuggageRestrictionType) other);
   }

   // 'equalTo' method implementation for 'Asn1LuggageRestrictionType'
   public boolean equalTo(Asn1LuggageRestrictionType other)
   {
      // An absent count equals its default. If one side is null and the other holds 3, the
      // hand-luggage counts compare equal, while 4 against null differs; two nulls match.
      if (this.maxHandLuggagePieces != null && other.maxHandLuggagePieces != null)
      {
         if (!this.maxHandLuggagePieces.equalTo(other.maxHandLuggagePieces))
         {
            return false;
         }
      }
      else if (this.maxHandLuggagePieces != null)
      {
         if (!this.maxHandLuggagePieces.equalTo(maxHandLuggagePieces__default))
         {
            return false;
         }
      }
      else if (other.maxHandLuggagePieces != null)
      {
         if (!maxHandLuggagePieces__default.equalTo(other.maxHandLuggagePieces))
         {
            return false;
         }
      }

      // Same rule, with the default of 1.
      if (this.maxNonHandLuggagePieces != null && other.maxNonHandLuggagePieces != null)
      {
         if (!this.maxNonHandLuggagePieces.equalTo(other.maxNonHandLuggagePieces))
         {
            return false;
         }
      }
      else if (this.maxNonHandLuggagePieces != null)
      {
         if (!this.maxNonHandLuggagePieces.equalTo(maxNonHandLuggagePieces__default))
         {
            return false;
         }
      }
      else if (other.maxNonHandLuggagePieces != null)
      {
         if (!maxNonHandLuggagePieces__default.equalTo(other.maxNonHandLuggagePieces))
         {
            return false;
         }
      }

      // The list has no default, so null matches only null.
      if (this.registeredLuggage != null)
      {
         if (other.registeredLuggage == null
               || (!this.registeredLuggage.equalTo(other.registeredLuggage)))
         {
            return false;
         }
      }
      else if (other.registeredLuggage != null)
      {
         return false;
      }

      return true;
   }

   // 'hashCode' method implementation for 'Asn1LuggageRestrictionType'
   @Override
   public int hashCode()
   {
      // Fixed seed, then for each field in order its hash is added if present and the total is
      // multiplied by 41 before the next field, so field position affects the result.
      int hash = 123;
      if (this.maxHandLuggagePieces != null)
      {
         hash += this.maxHandLuggagePieces.hashCode();
      }

      hash *= 41;
      if (this.maxNonHandLuggagePieces != null)
      {
         hash += this.maxNonHandLuggagePieces.hashCode();
      }

      hash *= 41;
      if (this.registeredLuggage != null)
      {
         hash += this.registeredLuggage.hashCode();
      }

      return hash;
   }

   @Override
   public boolean abstractEqualTo(AbstractData pAbstractData)
   {
      return this.equalTo((Asn1LuggageRestrictionType) pAbstractData);
   }

   // 'print value' method implementation for 'Asn1LuggageRestrictionType'
   @Override
   public void printValue(com.obvivia.asn1printer.DataPrinter printer, java.io.PrintWriter out)
         throws java.lang.Exception
   {
      int cnt;
      int ii;
      boolean done = false;
      boolean itemDone;

      java.util.ArrayList<Asn1RegisteredLuggageType> oss_tmp;

      // Prints the value in braces, one field per line, with a comma before every field after the
      // first; done records whether any field has been printed yet.
      out.print('{');
      printer.indent();
      done = false;
      // An absent count is printed only when the printer shows implied values, and then as its
      // default.
      if (this.maxHandLuggagePieces != null || printer.isPrintingOfImpliedValuesEnabled())
      {
         try
         {
            printer.newLine(out);
            out.print("maxHandLuggagePieces ");
            if (this.maxHandLuggagePieces == null)
            {
               out.print(maxHandLuggagePieces__default.longValue());
            }
            else
            {
               out.print(this.maxHandLuggagePieces.longValue());
            }
         }
         catch (Exception e)
         {
            // A failed field is reported inline, and printing goes on with the next field.
            printer.reportError(e, null, out);
         }
         done = true;
      }

      if (this.maxNonHandLuggagePieces != null || printer.isPrintingOfImpliedValuesEnabled())
      {
         try
         {
            if (done)
            {
               out.print(',');
            }
            done = true;
            printer.newLine(out);
            out.print("maxNonHandLuggagePieces ");
            if (this.maxNonHandLuggagePieces == null)
            {
               out.print(maxNonHandLuggagePieces__default.longValue());
            }
            else
            {
               out.print(this.maxNonHandLuggagePieces.longValue());
            }
         }
         catch (Exception e)
         {
            printer.reportError(e, null, out);
         }
      }

      if (this.registeredLuggage != null)
      {
         try
         {
            if (done)
            {
               out.print(',');
            }
            done = true;
            printer.newLine(out);
            out.print("registeredLuggage ");
            // Prints the list in place, each entry as a nested brace block holding whichever of
            // registrationId, maxWeight and maxSize are non-null; a null element list prints as
            // {}.
            oss_tmp = this.registeredLuggage.elements;

            try
            {
               cnt = (oss_tmp != null) ? oss_tmp.size() : 0;
               out.print('{');
               printer.indent();
               for (ii = 0; ii < cnt; ii++)
               {
                  if (ii > 0)
                  {
                     out.print(',');
                  }
                  printer.newLine(out);
                  out.print('{');
                  printer.indent();
                  itemDone = false;
                  // itemDone does for each entry what done does for the record, placing commas
                  // between its fields.
                  if (oss_tmp.get(ii).registrationId != null)
                  {
                     try
                     {
                        printer.newLine(out);
                        out.print("registrationId ");
                        printer.print(oss_tmp.get(ii).registrationId, out);
                     }
                     catch (Exception e)
                     {
                        printer.reportError(e, null, out);
                     }
                     itemDone = true;
                  }

                  if (oss_tmp.get(ii).maxWeight != null)
                  {
                     try
                     {
                        if (itemDone)
                        {
                           out.print(',');
                        }
                        itemDone = true;
                        printer.newLine(out);
                        out.print("maxWeight ");
                        out.print(oss_tmp.get(ii).maxWeight.longValue());
                     }
                     catch (Exception e)
                     {
                        printer.reportError(e, null, out);
                     }
                  }

                  if (oss_tmp.get(ii).maxSize != null)
                  {
                     try
                     {
                        if (itemDone)
                        {
                           out.print(',');
                        }
                        itemDone = true;
                        printer.newLine(out);
                        out.print("maxSize ");
                        out.print(oss_tmp.get(ii).maxSize.longValue());
                     }
                     catch (Exception e)
                     {
                        printer.reportError(e, null, out);
                     }
                  }
                  printer.undent();
                  // A newline before the closing brace is written only if something was printed,
                  // so an empty entry prints as {}.
                  if (itemDone)
                  {
                     printer.newLine(out);
                  }
                  out.print('}');
               }
               printer.undent();
               if (cnt > 0)
               {
                  printer.newLine(out);
               }
               out.print('}');
            }
            catch (Exception e)
            {
               printer.reportError(e, null, out);
            }
         }
         catch (Exception e)
         {
            printer.reportError(e, null, out);
         }
      }
      // This undent matches the indent after the opening brace; a record with nothing printed
      // comes out as {}.
      printer.undent();
      if (done)
      {
         printer.newLine(out);
      }
      out.print('}');
   }

   // rethrows any throwable without having to declare it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      // Same unchecked-cast rethrow as in RegisteredLuggage.
      throw (T) thrown;
   }

}
