/*
 * Holds one berth detail record and converts it to and from PER bits: a berth type, a count of
 * berths, and an optional compartment gender whose default is family. decodeValue and encodeValue
 * handle the fields in the same fixed order. First comes a preamble of an extension bit and a
 * gender presence bit, then berthType, then numberOfBerths, then gender only when flagged present.
 * A null gender field means absent, and getGender and equalTo then treat it as the default. Both
 * coders tag any failure with the field's name and rethrow it through rethrowUnchecked.
 */
package com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata;

public  class Asn1BerthDetailData extends com.obvivia.asn1.Sequence
{

// BerthDetailData

   public  com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthTypeType berthType;
   /**
    * Kept as the runtime INTEGER. The encoder accepts only 1 to 999, and getNumberOfBerths, clone
    * and encodeValue read it without a null check, so it must be set first.
    */
   public  com.obvivia.asn1.INTEGER numberOfBerths;
   /**
    * Null means the optional field is absent; getGender then yields the default below instead of
    * null.
    */
   public  com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CompartmentGenderType gender;
   /**
    * Shared default; getGender hands out a clone of it, while setGenderToDefault stores this same
    * instance in the field.
    */
   public static  final com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CompartmentGenderType gender__default = com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CompartmentGenderType.family;

// ------------------------------------------------
   public Asn1BerthDetailData()
   {
   }

// ------------------------------------------------
   public Asn1BerthDetailData(  com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthTypeType berthType, com.obvivia.asn1.INTEGER numberOfBerths,   com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CompartmentGenderType gender)
   {
      // Sets all three fields through the setters; passing a null gender leaves the field absent,
      // which reads as the default.
      setBerthType(berthType);
      setNumberOfBerths(numberOfBerths);
      setGender(gender);
   }

// ------------------------------------------------
   public Asn1BerthDetailData(  com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthTypeType berthType, long numberOfBerths,   com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CompartmentGenderType gender)
   {
      // Wraps the primitive count in a new INTEGER and delegates to the constructor above.
      this(berthType, new com.obvivia.asn1.INTEGER(numberOfBerths),gender);
   }

// ------------------------------------------------
   public Asn1BerthDetailData(  com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthTypeType berthType, long numberOfBerths)
   {
      // Leaves gender null, so the record reads as family until a gender is set.
      setBerthType(berthType);
      setNumberOfBerths(numberOfBerths);
   }

// ------------------------------------------------
   public void deleteGender()
   {
      // After this, getGender returns the default and encodeValue writes a 0 presence bit.
      gender = null;
   }

// ------------------------------------------------
   public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthTypeType getBerthType()
   {
      return berthType;
   }

// ------------------------------------------------
   public com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CompartmentGenderType getGender()
   {
      // Presence is tested first so that an absent field never yields null.
      if (hasGender())
            return gender;
      // When absent, a clone of gender__default is returned rather than the shared constant
      // reference.
      return gender__default.clone();
   }

// ------------------------------------------------
   public long getNumberOfBerths()
   {
      return numberOfBerths.longValue();
   }

// ------------------------------------------------
   public boolean hasDefaultGender()
   {
      // Always true, because the gender field declares a default value, whether or not a value is
      // currently stored.
      return true;
   }

// ------------------------------------------------
   public boolean hasGender()
   {
      // True whenever a value is stored, even one equal to the default.
      return gender != null;
   }

// ------------------------------------------------
   public void setBerthType(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthTypeType var)
   {
      berthType = var;
   }

// ------------------------------------------------
// This method also sets the presence flag for the option associated with this field.
//
   public void setGender(com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CompartmentGenderType var)
   {
      // Passing null here has the same effect as deleteGender.
      gender = var;
   }

// ------------------------------------------------
   public void setGenderToDefault()
   {
      // After this, hasGender is true, yet a canonical encodeValue still omits the value because
      // it equals the default.
      setGender(gender__default);
   }

// ------------------------------------------------
   public void setNumberOfBerths(long longVal)
   {
      // No range check is made here; a value outside 1 to 999 fails only when encodeValue runs.
      setNumberOfBerths(new com.obvivia.asn1.INTEGER(longVal));
   }

// ------------------------------------------------
   public void setNumberOfBerths(com.obvivia.asn1.INTEGER var)
   {
      numberOfBerths = var;
   }

// ------------------------------------------------
   public  com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthDetailData clone()
   {
      Asn1BerthDetailData obj = null;
   
      obj = (Asn1BerthDetailData)super.clone();
      // berthType and numberOfBerths are cloned without a null check, so both must be set before
      // clone is called.
      obj.berthType = (com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthTypeType)berthType.clone();
      obj.numberOfBerths = (com.obvivia.asn1.INTEGER)numberOfBerths.clone();
      // Gender is cloned only when present, so an absent gender stays absent in the copy.
      if (gender != null)
      {
         obj.gender = (com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CompartmentGenderType)gender.clone();
      }
   
      return obj;
   }

// ------------------------------------------------
   public  boolean abstractEqualTo(com.obvivia.asn1.AbstractData var)
   {
      // Casts to this class, so passing any other data type raises ClassCastException.
      return equalTo((Asn1BerthDetailData)var);
   }

// ------------------------------------------------
   public  boolean equalTo(com.obvivia.asn1.Sequence var)
   {
      return equalTo((Asn1BerthDetailData)var);
   }

// ------------------------------------------------
   public  boolean equalTo(Asn1BerthDetailData var)
   {

      // berthType and numberOfBerths on this side must be non-null; each comparison delegates to
      // the runtime's equalTo.
      if (!berthType.equalTo(var.berthType))
         return false;
      if (!numberOfBerths.equalTo(var.numberOfBerths))
         return false;
      // An absent gender counts as the default. For example, null against family compares equal,
      // null against male does not, and two nulls fall through to true.
      if (gender != null && var.gender != null)
      {
         if (!gender.equalTo(var.gender))
            return false;
      }
      else if (gender != null)
      {
         if (!gender.equalTo(gender__default))
            return false;
      }
      else if (var.gender != null && !gender__default.equalTo(var.gender))
         return false;

      return true;
   }

// ------------------------------------------------
   public  int hashCode()
   {
      // Starts at 3 and folds each field in with a multiplier of 41, using 0 for a null field.
      // Gender is hashed as stored, without substituting the default.
      int hash = 3;
      hash = 41 * hash + (this.berthType != null ? this.berthType.hashCode() : 0);
      hash = 41 * hash + (this.numberOfBerths != null ? this.numberOfBerths.hashCode() : 0);
      hash = 41 * hash + (this.gender != null ? this.gender.hashCode() : 0);
      return hash;
   }

// ------------------------------------------------
   public static  com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthDetailData decodeValue(com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.InputBitStream bitStream, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthDetailData data)
      throws java.io.IOException, com.obvivia.coders.DecoderException, com.obvivia.asn1.DecodeFailedException
   {
      // Preamble: extension bit, then the presence bit of the optional field
      boolean extensionPresent = bitStream.readBit();
      boolean genderPresent = bitStream.readBit();

      // Fields must be read in the order encodeValue writes them: berthType, numberOfBerths, then
      // gender. Reading them in any other order would misalign every later bit.
      Field_berthType_decode:
      {
         try
         {
            com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthTypeType tempEnum = null; 
      
            int tempInt; // the enumeration

            // Reads an index constrained to Value.single..Value.t4, that is 0 to 5. With six
            // possible values PER uses 3 bits; for example, bits 010 give index 2, the _double
            // constant.
            tempInt = (int)coder.decodeConstrainedWholeNumber(bitStream, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthTypeType.Value.single, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthTypeType.Value.t4);
            // This check keeps the index inside the range valueAt accepts; valueAt throws for
            // anything outside 0 to 5.
            if ((tempInt >= 0) && (tempInt <= 5))
               tempEnum = com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthTypeType.valueAt(tempInt);
            else
               throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "index = " + tempInt);
            data.berthType = tempEnum;
      
            break Field_berthType_decode;
         }
         catch (Exception exc)
         {
            com.obvivia.asn1.VisitorException X_exc;
      
            // The failure is wrapped and tagged with the field name and ASN.1 type name, then
            // rethrown without a checked-exception declaration.
            X_exc = com.obvivia.coders.DecoderException.wrapException(exc);
            X_exc.appendFieldContext("berthType","BerthTypeType");
            throw rethrowUnchecked(X_exc);
         }
      }

      Field_numberOfBerths_decode:
      {
         try
         {
            long tempLong;

            // Reuses an INTEGER already present in the passed object and allocates one only when
            // it is null.
            if (data.numberOfBerths == null)
               data.numberOfBerths = new com.obvivia.asn1.INTEGER();

            // The bits carry the offset from the lower bound 1; for example, an encoded offset of
            // 11 gives the value 12.
            tempLong = coder.decodeConstrainedWholeNumber(bitStream, 1L, 999L);
            if (tempLong <= 999L)
               data.numberOfBerths.setValue(tempLong);
            else
               throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, tempLong);

            break Field_numberOfBerths_decode;
         }
         catch (Exception exc)
         {
            com.obvivia.asn1.VisitorException X_exc;
      
            X_exc = com.obvivia.coders.DecoderException.wrapException(exc);
            X_exc.appendFieldContext("numberOfBerths","INTEGER");
            throw rethrowUnchecked(X_exc);
         }
      }

      Optional_gender_decode:
      {
         // genderPresent comes from the second preamble bit. When it is false the field is set to
         // null below, so a reused data object never keeps an earlier gender.
         if (genderPresent)
         {
            Field_gender_decode:
            {
               try
               {
                  com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CompartmentGenderType tempEnum = null; 
         
                  int tempInt; // the enumeration
   
                  // The enumeration is extensible. A leading 1 bit marks a value beyond the five
                  // known ones; it is read as a normally small number offset by 5 and mapped to
                  // the shared unknown enumerator.
                  if (bitStream.readBit())
                  {
                     tempInt = (int)coder.decodeNormallySmallNumber(bitStream) + 5;
                     if (tempInt >= 0)
                        tempEnum = com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CompartmentGenderType.unknownEnumerator();
                     else
                        throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "index = " + tempInt);
                  }
                  else
                  {
                     // A leading 0 bit means a root value, read as an index in 0 to 4; for
                     // example, index 1 yields family.
                     tempInt = (int)coder.decodeConstrainedWholeNumber(bitStream, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CompartmentGenderType.Value.unspecified, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CompartmentGenderType.Value.mixed);
                     if ((tempInt >= 0) && (tempInt <= 4))
                        tempEnum = com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CompartmentGenderType.valueAt(tempInt);
                     else
                        throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "index = " + tempInt);
                  }
                  data.gender = tempEnum;
   
                  break Field_gender_decode;
               }
               catch (Exception exc)
               {
                  com.obvivia.asn1.VisitorException X_exc;
         
                  X_exc = com.obvivia.coders.DecoderException.wrapException(exc);
                  X_exc.appendFieldContext("gender","CompartmentGenderType");
                  throw rethrowUnchecked(X_exc);
               }
            }

            // In strict mode an explicitly encoded gender equal to the default family is rejected,
            // because a canonical encodeValue leaves such a value out.
            if (coder.isStrictCodingEnabled())
            if (data.gender.abstractEqualTo(gender__default))
            throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._inval_enc, null, "the value of the 'gender' field is present in the encoding but is identical to the default value of the field");
   
         }
         else
         {
            data.gender = null;
         }
      }

      ExtensionAndException_decode:
      {
         if (extensionPresent)
         {
            // The bitmap length arrives as a normally small length. A length that needs more
            // fragments means 16384 or more additions and is refused.
            int numExtns = coder.decodeNormallySmallLength(bitStream);
            if (coder.moreFragments())
               throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
            int extCount = -1;
            int len;
            // Count the extensions flagged in the extension bitmap
            int extBitmapLen = numExtns + 0;
            int bitNum = 0;
            // Counts the 1 bits in the bitmap; each marks one encoded extension addition, none of
            // which this type decodes.
            if (numExtns > 0)
            {
               for(int i = 0; i < extBitmapLen; i++)
               {
                  if (bitStream.readBit())
                  {
                     bitNum++;
                  }   
               }
            }
            len = bitNum;
            int k=0;
            // Skip any extensions
            coder.createNestedStream(bitStream).close();
            // Each flagged addition is skipped as an open-type octet string. extCount tags any
            // error with the addition's zero-based position.
            while (k < len)
            {
               extCount++;
               try
               {
                  com.obvivia.coders.per.PerOctets.skip(coder, bitStream);
               }
               catch (Exception exc)
               {
                  com.obvivia.asn1.VisitorException X_exc;
         
                  X_exc = com.obvivia.coders.DecoderException.wrapException(exc);
                  X_exc.appendExtensionContext(null, extCount);
                  throw rethrowUnchecked(X_exc);
               }
               k++;
            }
      
            // Strict mode rejects an extension bit of 1 whose bitmap contains no 1 bits.
            if (coder.isStrictCodingEnabled() && len == 0)
               throw new com.obvivia.coders.DecoderException(com.obvivia.util.ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
         }

      }

      // The object passed in is filled in place and returned.
      return data;
   }

// ------------------------------------------------
   public static  int encodeValue(com.obvivia.coders.per.PerCoder coder, com.obvivia.coders.OutputBitStream bitStream, com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthDetailData data)
      throws java.io.IOException, com.obvivia.coders.EncoderException, com.obvivia.asn1.EncodeFailedException
   {
      // Adds one for each single bit written, plus whatever each coder call reports.
      int byteCount = 0;
      boolean emitOptionalData = false;

      Optional_gender_encode:
      {
         // In canonical mode a gender equal to the default is treated as absent, so an explicit
         // family produces the same bits as no gender at all.
         boolean bitCanonical = (coder.isCanonical());
         emitOptionalData = (data.gender != null);
         if (emitOptionalData)
         if (bitCanonical)
            emitOptionalData = !data.gender.abstractEqualTo(gender__default);

         // The extension bit is always 0 because this encoder writes no extension additions; the
         // presence bit decided above follows it.
         bitStream.writeBit(false);
         bitStream.writeBit(emitOptionalData);
         byteCount += 2;
      }

      Field_berthType_encode:
      {
         try
         {
            com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1BerthTypeType tempEnum;
      
            int index;

            // berthType must be set; its index, 0 to 5, is written in the constrained range 0 to
            // 5.
            tempEnum = data.berthType;
            index = tempEnum.indexOf();
            if (index >= 0)
               byteCount += coder.encodeConstrainedWholeNumber(index, 0, 5, bitStream);
            else
               throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + tempEnum.longValue());

            break Field_berthType_encode;
         }
         catch (Exception exc)
         {
            com.obvivia.asn1.VisitorException X_exc;
      
            X_exc = com.obvivia.coders.EncoderException.wrapException(exc);
            X_exc.appendFieldContext("berthType","BerthTypeType");
            throw rethrowUnchecked(X_exc);
         }
      }

      Field_numberOfBerths_encode:
      {
         try
         {
            long longValue;
            longValue = data.numberOfBerths.longValue();
            // The range is checked before writing: 0 or 1000 raises a range error, while 12 is
            // written as offset 11 from the lower bound.
            if (longValue < 1L || longValue > 999L)
               throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._valueRange, null, longValue);

            byteCount += coder.encodeConstrainedWholeNumber(longValue, 1L, 999L, bitStream);
            break Field_numberOfBerths_encode;
         }
         catch (Exception exc)
         {
            com.obvivia.asn1.VisitorException X_exc;
      
            X_exc = com.obvivia.coders.EncoderException.wrapException(exc);
            X_exc.appendFieldContext("numberOfBerths","INTEGER");
            throw rethrowUnchecked(X_exc);
         }
      }

      Optional_gender_encode:
      {
         if (emitOptionalData)
         {
            Field_gender_encode:
            {
               try
               {
                  com.quavinia.box.barcode.asn1.generated.v2.uic.asn1asn_module_railticketdata.Asn1CompartmentGenderType tempEnum;
         
                  int index;
   
                  tempEnum = (data.gender);
                  // The unknown enumerator that the decoder stores for an extension value cannot
                  // be re-encoded, because the decoder does not keep the original index.
                  if (tempEnum.isUnknownEnumerator())
                     throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._relay_error, null, "relay-safe encoding has not been enabled");
                  index = tempEnum.indexOf();
                  if (index >= 0)
                  {
                     // This mirrors the decoder. An index below 5 writes bit 0 and then the index
                     // in 0 to 4, so male (index 3) gives bit 0 then 3. Any other index writes bit
                     // 1 and then index minus 5 as a normally small number.
                     boolean clearBit = (index < 5);
                     bitStream.writeBit(!clearBit);
                     byteCount++;
                     if (clearBit)
                        byteCount += coder.encodeConstrainedWholeNumber(index, 0, 4, bitStream);
                     else
                        byteCount += coder.encodeNormallySmallNumber(index - 5, bitStream);
                  }
                  else
                     throw new com.obvivia.coders.EncoderException(com.obvivia.util.ExceptionDescriptor._not_enumerated, null, "value = " + tempEnum.longValue());

                  break Field_gender_encode;
               }
               catch (Exception exc)
               {
                  com.obvivia.asn1.VisitorException X_exc;
               
                  X_exc = com.obvivia.coders.EncoderException.wrapException(exc);
                  X_exc.appendFieldContext("gender","CompartmentGenderType");
                  throw rethrowUnchecked(X_exc);
               }
            }
         }
      }

      return byteCount;
   }

// ------------------------------------------------
// Throws the given throwable without it having to be declared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
   {
      // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
      // RuntimeException return type only lets callers write a throw statement the compiler
      // accepts; the method never returns normally.
      throw (T) thrown;
   }
}
