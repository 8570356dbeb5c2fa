/*
 * Encodes and decodes, with PER, a record of three optional fields: a list of TravelerType
 * entries, a two-character IA5 language code and a UTF-8 group name. Both directions begin with a
 * preamble of one extension bit followed by one presence bit per field, then handle the present
 * fields in the same fixed order, so the decoder and encoder must stay in step. Decoding fills a
 * caller-supplied instance, and on the extension path it counts and skips added fields without
 * keeping them. The nested Traveler class codes the list with a length determinant that may be
 * split into fragments. Equality, hashing and cloning all treat a null field as absent.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.SequenceOf;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.util.ArrayList;

public class TravelerData extends Sequence {

   /**
    * Shared constraint info handed to PerKMCString on both the decode and the encode side of
    * preferredLanguage, so both sides read and write its characters the same way.
    */
   public static final EPAInfo   _cEPAInfo_preferredLanguage =  IA5StringPAInfo.paInfo ;
   public   UTF8String16   groupName;
   public   IA5String   preferredLanguage;
   public TravelerData.Traveler   traveler;
   /**
    * Leaves every field null, which encodes as all three presence bits cleared.
    */
   public TravelerData               
    ()
   {
   }
   /**
    * Fills and returns the given value rather than a new object; an existing traveler list is
    * reused, and each absent field is set back to null so nothing from an earlier decode into the
    * same instance survives.
    */
   public static  TravelerData   decodeValue(final com.obvivia.coders.per.PerCoder   coder, final com.obvivia.coders.InputBitStream   stream, final TravelerData   value)
      throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException
   {
      try
      {
         // The preamble bits must be read in exactly the order encodeValue writes them: extension
         // flag, then traveler, preferredLanguage, groupName.
         boolean                 hasExtensionMarkers = stream.readBit();

         boolean                 hasOptTraveler = stream.readBit();

         boolean                 hasOptPreferredLanguage = stream.readBit();

         boolean                 hasOptGroupName = stream.readBit();

         if(hasOptTraveler)
         {
            try
            {
               // Reuses the existing list object when there is one; Traveler.decodeValue clears
               // its contents before reading.
               if(value.traveler == null)
               {
                   value.traveler = new Traveler();
               }
               TravelerData.Traveler.decodeValue(coder, stream, value.traveler);
            }
            catch(Exception _e_)
            {
               // Each field failure is wrapped and tagged with the field name and ASN.1 type, so
               // the error shows where in the structure decoding stopped.
               final VisitorException   _e = com.obvivia.coders.DecoderException.wrapException(_e_);
               _e.appendFieldContext("traveler", "SEQUENCE OF");
               throw _e;
            }
         }
         else
         {
            value.traveler = null;
         }
         if(hasOptPreferredLanguage)
         {
            try
            {
               // Both size bounds are 2, so exactly two characters are read.
               value.preferredLanguage = new IA5String(PerKMCString.decode(coder, stream, 2, 2, _cEPAInfo_preferredLanguage));
            }
            catch(Exception _e_)
            {
               final VisitorException   _e = com.obvivia.coders.DecoderException.wrapException(_e_);
               _e.appendFieldContext("preferredLanguage", "IA5String");
               throw _e;
            }
         }
         else
         {
            value.preferredLanguage = null;
         }
         if(hasOptGroupName)
         {
            try
            {
               value.groupName = new UTF8String16(PerUTF8.decode2(coder, stream));
            }
            catch(Exception _e_)
            {
               final VisitorException   _e = com.obvivia.coders.DecoderException.wrapException(_e_);
               _e.appendFieldContext("groupName", "UTF8String");
               throw _e;
            }
         }
         else
         {
            value.groupName = null;
         }
         // Extension additions are only parsed to move the stream past them; none of their
         // contents are stored.
         if(hasExtensionMarkers)
         {
            int                     numberOfAdded = 0;

                                    int    numberOfAdditionsTotal; 

            // Number of addition bits that follow; if the coder reports more fragments, the count
            // was too large and decoding is refused.
            numberOfAdditionsTotal = coder.decodeNormallySmallLength(stream);
            if(coder.moreFragments())
            {
               throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");           
            }
            if(numberOfAdditionsTotal > 0)
            {
                                          int    i = 0;
                                   
               // Each bit marks whether one addition is present and only set bits are counted,
               // e.g. bits 1, 0, 1 give numberOfAdded = 2.
               while (i < numberOfAdditionsTotal + 0)
               {
                  if(stream.readBit())
                     numberOfAdded++;
                  i++;
               }
            }
            {
               final InputBitStream   extensionStream = coder.createNestedStream(stream);
               extensionStream.close();
            }
            int extensionCount;
            extensionCount = 0;
            // One length-prefixed octet block is skipped per set bit, so the stream ends up just
            // after the last present addition.
            while (extensionCount < numberOfAdded)
            {
               try
               {
                  PerOctets.skip(coder, stream);
                  extensionCount++;
               }
               catch(Exception _e_)
               {
                  final VisitorException   _e = com.obvivia.coders.DecoderException.wrapException(_e_);
                  // Tags the failure with the zero-based index of the addition being skipped.
                  _e.appendExtensionContext(null, extensionCount);
                  throw _e;
               }
            }
            // In strict mode, an extension flag of 1 with no addition bit set is rejected as an
            // invalid encoding.
            if(coder.isStrictCodingEnabled() && numberOfAdded == 0)
            {
               throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");                                 
            }
         }
         return value;
      }
      catch(Throwable thrown)
      {
         // Rethrows checked and unchecked throwables unchanged, without further wrapping.
         throw sneakyThrow(thrown);
      }
   }
   /**
    * Returns the number of bits written; with all three fields null it writes four false bits and
    * returns 4.
    */
   public static int       encodeValue(final com.obvivia.coders.per.PerCoder   coder, final com.obvivia.coders.OutputBitStream   stream, final TravelerData   value)
      throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException
   {
      try
      {
                              int                     lengthInBits;

         // The extension flag is always written as 0, so this encoder never emits extension
         // additions.
         stream.writeBit(false);
         lengthInBits = 1;
         stream.writeBit(value.traveler != null);
         lengthInBits++;
         stream.writeBit(value.preferredLanguage != null);
         lengthInBits++;
         stream.writeBit(value.groupName != null);
         lengthInBits++;
         // Fields follow in the same order as their presence bits, which decodeValue relies on.
         if(value.traveler != null)
         {
            try
            {
               lengthInBits += TravelerData.Traveler.encodeValue(coder, stream, value.traveler);
            }
            catch(Exception _e_)
            {
               final VisitorException   _e = com.obvivia.coders.EncoderException.wrapException(_e_);
               _e.appendFieldContext("traveler", "SEQUENCE OF");
               throw _e;
            }
         }
         if(value.preferredLanguage != null)
         {
            try
            {
                                          // The size is checked before encoding, so a string that
                                          // is not exactly two characters fails with a
                                          // size-constraint error naming its length, e.g. "length
                                          // = 3".
                                          int    _seqSizeValue_ = value.preferredLanguage.getSize();
         
               if(_seqSizeValue_ != 2)
               {
                  throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + _seqSizeValue_);
               }
               lengthInBits += PerKMCString.encode(coder, value.preferredLanguage.stringValue(), 2, 2, _cEPAInfo_preferredLanguage, stream);
            }
            catch(Exception _e_)
            {
               final VisitorException   _e = com.obvivia.coders.EncoderException.wrapException(_e_);
               _e.appendFieldContext("preferredLanguage", "IA5String");
               throw _e;
            }
         }
         if(value.groupName != null)
         {
            try
            {
               lengthInBits += PerUTF8.encode2(coder, value.groupName.stringValue(), stream);
            }
            catch(Exception _e_)
            {
               final VisitorException   _e = com.obvivia.coders.EncoderException.wrapException(_e_);
               _e.appendFieldContext("groupName", "UTF8String");
               throw _e;
            }
         }
         return lengthInBits;
      }
      catch(Throwable thrown)
      {
         throw sneakyThrow(thrown);
      }
   }
   @Override
   public boolean abstractEqualTo(final com.obvivia.asn1.AbstractData   other)
   {
      // Casts without a type check, so an argument of another type throws ClassCastException.
      return equalTo((TravelerData)other);
   }
   /**
    * Clearing a field makes it absent: its presence bit is written as 0 on the next encode.
    */
   public void deleteGroupName()
   {
      groupName = null;
   }
   public void deletePreferredLanguage()
   {
      preferredLanguage = null;
   }
   public void deleteTraveler()
   {
      traveler = null;
   }
   @Override
   public boolean equalTo(final com.obvivia.asn1.Sequence   other)
   {
      return equalTo((TravelerData)other);
   }
   public UTF8String16 getGroupName()
   {
      return groupName;
   }
   public IA5String getPreferredLanguage()
   {
      return preferredLanguage;
   }
   public TravelerData.Traveler getTraveler()
   {
      return traveler;
   }
   /**
    * Presence is tested by null, matching the presence bit that encodeValue writes.
    */
   public boolean hasGroupName()
   {
      return groupName != null;
   }
   public boolean hasPreferredLanguage()
   {
      return preferredLanguage != null;
   }
   public boolean hasTraveler()
   {
      return traveler != null;
   }
   @Override
   public int hashCode()
   {
      // Mixes the fields in the order traveler, preferredLanguage, groupName, with a multiplier of
      // 41 between them and 0 for each null; with all three null the result is 123 * 41 * 41 =
      // 206763.
      int iFldValue = 123;
      final int fieldTraveler = traveler != null ? traveler.hashCode() : 0;
      iFldValue += fieldTraveler;
      iFldValue *= 41;
      final int fieldPreferredLanguage = preferredLanguage != null ? preferredLanguage.hashCode() : 0;
      iFldValue += fieldPreferredLanguage;
      iFldValue *= 41;
      final int fieldGroupName = groupName != null ? groupName.hashCode() : 0;
      iFldValue += fieldGroupName;
      return iFldValue;
   }
   public void setGroupName(final UTF8String16   value)
   {
      groupName = value;
   }
   public void setPreferredLanguage(final IA5String   value)
   {
      preferredLanguage = value;
   }
   public void setTraveler(final TravelerData.Traveler   value)
   {
      traveler = value;
   }
   /**
    * Assigns through the setters; any argument may be null to leave that field absent.
    */
   public                  TravelerData(
      final TravelerData.Traveler   traveler,
      final IA5String   preferredLanguage,
      final UTF8String16   groupName)
   {
      super();
      this.setTraveler(traveler);
      this.setPreferredLanguage(preferredLanguage);
      this.setGroupName(groupName);
   }
   @Override
   public TravelerData clone()
   {
      // Each non-null field is replaced with its own clone in the copy; null fields stay null from
      // the shallow copy.
      final TravelerData theClone = (TravelerData)super.clone();
      if(traveler != null)
         theClone.traveler = traveler.clone();
      if(preferredLanguage != null)
         theClone.preferredLanguage = preferredLanguage.clone();
      if(groupName != null)
         theClone.groupName = groupName.clone();
      return theClone;
   }
   /**
    * Requires other to be non-null; two fields match when both are null, or when both are present
    * and equalTo each other, checked in encoding order with the first mismatch returning false.
    */
   public boolean equalTo(final TravelerData   other)
   {
      if(traveler != null)
      {
         if((other.traveler == null) || !traveler.equalTo(other.traveler))
         {
            return false;
         }
      }
      else
      {
         if(other.traveler != null)
            return false;
      }
      if(preferredLanguage != null)
      {
         if((other.preferredLanguage == null) || !preferredLanguage.equalTo(other.preferredLanguage))
         {
            return false;
         }
      }
      else
      {
         if(other.preferredLanguage != null)
            return false;
      }
      if(groupName != null)
      {
         if((other.groupName == null) || !groupName.equalTo(other.groupName))
         {
            return false;
         }
      }
      else
      {
         if(other.groupName != null)
            return false;
      }
      return true;
   }
   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
   {
      throw (T) thrown;
   }
   /**
    * A list of TravelerType elements whose count is written as a length determinant ahead of the
    * elements.
    */
   public static class Traveler extends SequenceOf<TravelerType>
   {
      public Traveler()
      {
      }
      /**
       * Replaces the list contents: existing elements are cleared, or a new list presized to the
       * first fragment's count is created.
       */
      public static  TravelerData.Traveler   decodeValue(final com.obvivia.coders.per.PerCoder   coder, final com.obvivia.coders.InputBitStream   stream, final TravelerData.Traveler   value)
         throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException
      {
         try
         {
            // internalCount is the element count left in the current fragment; internalMoreFlag
            // says whether another length determinant follows that fragment.
            int                     internalCount = coder.decodeLengthDeterminant(stream, -1);
                                          boolean                 internalMoreFlag = coder.moreFragments();

                                          TravelerType             comp;

                                          int    index = 0;
                                          int    fLen = internalCount;
                                   
            if(value.elements != null)
            {
               value.elements.clear();
            }
            else
            {
               value.elements = new ArrayList<>(internalCount);
            }
            while (internalCount > 0)
            {
               try
               {
                  comp = new TravelerType();
                  // The element is added to the list before it is decoded; index tracks its
                  // position for the error context.
                  value.elements.add(comp);
                  TravelerType.decodeValue(coder, stream, comp);
               }
               catch(Exception _e_)
               {
                  final VisitorException   _e = com.obvivia.coders.DecoderException.wrapException(_e_);
                  _e.appendElementContext(null, "TravelerType", index);
                  throw _e;
               }
               internalCount--;
               index++;
               // read the length of the next fragment
               if(internalCount == 0 && internalMoreFlag)
               {
                  // fLen, the previous fragment's length, is passed in and replaced by the new
                  // one; the loop continues with the new count, and a count of 0 ends it.
                  fLen = coder.decodeLengthDeterminant(stream, fLen);
                  internalMoreFlag = coder.moreFragments();
                  internalCount = fLen;
               }
            }
            return value;
         }
         catch(Throwable thrown)
         {
            throw sneakyThrow(thrown);
         }
      }
      /**
       * Returns the bits written: the length determinant or determinants plus every element's
       * encoding.
       */
      public static int       encodeValue(final com.obvivia.coders.per.PerCoder   coder, final com.obvivia.coders.OutputBitStream   stream, final TravelerData.Traveler   value)
         throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException
      {
         try
         {
                                          int                     length;

                                          int                     index = 0;
                                          int                     remaining = value.elements.size();
                                          int                     fragmentLength;
            length = coder.encodeLengthDeterminant(remaining, stream);
            length += 0;
            // When the coder reports fragmenting, it also supplies how many elements go into the
            // first fragment; otherwise all remaining elements form one fragment.
            boolean moreFragments = coder.moreFragments();
            if(moreFragments)
            {
               fragmentLength = coder.fragmentLength();
            }
            else
            {
               fragmentLength = remaining;
            }
            while (remaining > 0)
            {
               try
               {
                  length += TravelerType.encodeValue(coder, stream, value.elements.get(index));
               }
               catch(Exception _e_)
               {
                  final VisitorException   _e = com.obvivia.coders.EncoderException.wrapException(_e_);
                  _e.appendElementContext(null, "TravelerType", index);
                  throw _e;
               }
               remaining--;
               fragmentLength--;
               index++;
               // write the length of the next fragment
               if(fragmentLength == 0 && moreFragments)
               {
                  // After a full fragment, a new determinant for the elements still left is
                  // written, and the fragment size is recomputed the same way as at the start.
                  length += coder.encodeLengthDeterminant(remaining, stream);
                  moreFragments = coder.moreFragments();
                  if(moreFragments)
                  {
                     fragmentLength = coder.fragmentLength();
                  }
                  else
                  {
                     fragmentLength = remaining;
                  }
               }
            }
            return length;
         }
         catch(Throwable thrown)
         {
            throw sneakyThrow(thrown);
         }
      }
      @ Override
      public boolean
       abstractEqualTo
      (final com.obvivia.asn1.AbstractData  other)
      {
         // Casts without checking the type, as in the outer class.
         return this.equalTo ((TravelerData.Traveler)other);
      }
      @ Override
      public boolean equalTo
      (final com.obvivia.asn1.SequenceOf other)
      {
         return this.equalTo ((TravelerData.Traveler)other);
      }
      @ Override
      public int hashCode()
      {
         // Depends only on the element list plus the constant 553; a null list contributes 0.
         int iHash = 553 + ((elements != null ? elements.hashCode() : 0));
         return iHash;
      }
      public                  Traveler
      (
       TravelerType[]elements
      )
      {
         super(elements);
      }
      @ Override
      public Traveler clone()
      {
         // Elements are cloned one by one into a new list, so elements must not be null here.
         final Traveler theClone = (Traveler)super.clone();
         theClone.elements = new ArrayList<>(elements.size());
         elements.forEach(comp -> theClone.elements.add(comp.clone()));
         return theClone;
      }
      public boolean equalTo
      (final TravelerData.Traveler   other)
      {
                              TravelerType    _myValue;

                              TravelerType    comparedObj;

         // Lists of different sizes are unequal; otherwise elements are compared pairwise by
         // position and the first mismatch returns false.
         int mySize = getSize();
         int mvalue = other.getSize();
         if(mySize != mvalue)
         {
            return false;
         }
         for(int _i = 0; _i < mySize; _i++)
         {
            _myValue = get(_i);
            comparedObj = other.get(_i);
            if(!_myValue.equalTo(comparedObj))
               return false;
         }
         return true;
      }
      // Rethrows any throwable without declaring it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
      {
         throw (T) thrown;
      }
   }
}
