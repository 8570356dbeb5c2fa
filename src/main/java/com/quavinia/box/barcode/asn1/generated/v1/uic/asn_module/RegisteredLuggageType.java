/*
 * Holds a record of three optional fields, an IA5 registration identifier and two integers, and
 * converts it to and from PER bits. A field is absent when its reference is null. The has, set and
 * delete methods and the constructors only test or assign those references. encodeValue and
 * decodeValue use the same null tests to write and read one presence bit per field. Both codec
 * methods take the coder and bit stream from the caller, and decodeValue fills the instance it is
 * given rather than creating one. The integers are range-checked against 1..99 and 1..300 around
 * the coder calls.
 */
package com.quavinia.box.barcode.asn1.generated.v1.uic.asn_module;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.VisitorException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

public class RegisteredLuggageType
  extends Sequence
{
  /**
   * Permitted-alphabet info passed to PerKMCString by both encodeValue and decodeValue, so both
   * directions must keep using the same constant for the bits to match.
   */
  public static final EPAInfo _cEPAInfo_registrationId = IA5StringPAInfo.paInfo;
  /**
   * Each of the three fields is optional: null means absent, and that null decides the matching
   * presence bit in encodeValue.
   */
  public IA5String registrationId;
  public INTEGER maxWeight;
  public INTEGER maxSize;
  
  public RegisteredLuggageType() {}
  
  public IA5String getRegistrationId()
  {
    return registrationId;
  }
  
  public boolean hasRegistrationId()
  {
    return registrationId != null;
  }
  
  public void setRegistrationId(IA5String value)
  {
    registrationId = value;
  }
  
  public void deleteRegistrationId()
  {
    registrationId = null;
  }
  
  /**
   * Unboxes without a null check, so with maxWeight absent this throws NullPointerException; call
   * hasMaxWeight first.
   */
  public long getMaxWeight()
  {
    return maxWeight.longValue();
  }
  
  public boolean hasMaxWeight()
  {
    return maxWeight != null;
  }
  
  public void setMaxWeight(INTEGER value)
  {
    maxWeight = value;
  }
  
  /**
   * No range check happens here; a value outside 1..99 is only rejected later, when encodeValue
   * runs.
   */
  public void setMaxWeight(long value)
  {
    setMaxWeight(new INTEGER(value));
  }
  
  public void deleteMaxWeight()
  {
    maxWeight = null;
  }
  
  public long getMaxSize()
  {
    // Like getMaxWeight, this throws NullPointerException when maxSize is absent.
    return maxSize.longValue();
  }
  
  public boolean hasMaxSize()
  {
    return maxSize != null;
  }
  
  public void setMaxSize(INTEGER value)
  {
    maxSize = value;
  }
  
  public void setMaxSize(long value)
  {
    setMaxSize(new INTEGER(value));
  }
  
  public void deleteMaxSize()
  {
    maxSize = null;
  }
  
  /**
   * Passing null for any argument leaves that field absent.
   */
  public RegisteredLuggageType(IA5String xregistrationId, INTEGER xmaxWeight, INTEGER xmaxSize)
  {
    setRegistrationId(xregistrationId);
    setMaxWeight(xmaxWeight);
    setMaxSize(xmaxSize);
  }
  
  /**
   * This overload always builds both integers, so maxWeight and maxSize end up present and only
   * registrationId can be absent.
   */
  public RegisteredLuggageType(IA5String xregistrationId, long xmaxWeight, long xmaxSize)
  {
    this(xregistrationId, new INTEGER(xmaxWeight), new INTEGER(xmaxSize));
  }
  
  @Override
  public RegisteredLuggageType clone()
  {
    RegisteredLuggageType theClone;
    // super.clone copies the field references, so each present field is cloned again to keep the
    // copy from sharing field objects with this instance.
    theClone = (RegisteredLuggageType)super.clone();
    if (registrationId != null) {
      theClone.registrationId = registrationId.clone();
    }
    if (maxWeight != null) {
      theClone.maxWeight = maxWeight.clone();
    }
    if (maxSize != null) {
      theClone.maxSize = maxSize.clone();
    }
    return theClone;
  }
  
  @Override
  public boolean abstractEqualTo(AbstractData other)
  {
    // The cast throws ClassCastException when other is not a RegisteredLuggageType; the same holds
    // for the Sequence overload below.
    return equalTo((RegisteredLuggageType)other);
  }
  
  @Override
  public boolean equalTo(Sequence other)
  {
    return equalTo((RegisteredLuggageType)other);
  }
  
  /**
   * Fields compare pairwise: absent on both sides matches, present on both sides defers to the
   * field's own equalTo, and present on one side only makes the records unequal.
   */
  public boolean equalTo(RegisteredLuggageType that)
  {
    if (registrationId != null)
    {
      if (that.registrationId == null || !registrationId.equalTo(that.registrationId)) {
        return false;
      }
    }
    else if (that.registrationId != null) {
      return false;
    }
    
    if (maxWeight != null)
    {
      if (that.maxWeight == null || !maxWeight.equalTo(that.maxWeight)) {
        return false;
      }
    }
    else if (that.maxWeight != null) {
      return false;
    }
    
    if (maxSize != null)
    {
      if (that.maxSize == null || !maxSize.equalTo(that.maxSize)) {
        return false;
      }
    }
    else if (that.maxSize != null) {
      return false;
    }
    
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Absent fields add 0; with all three absent the result is (123+0)*41 = 5043, then (5043+0)*41
    // = 206763, and 206763 is returned.
    int result = 123;
    result = (result + (registrationId != null ? registrationId.hashCode() : 0)) * 41;
    result = (result + (maxWeight != null ? maxWeight.hashCode() : 0)) * 41;
    return result + (maxSize != null ? maxSize.hashCode() : 0);
  }
  
  /**
   * Writes the extension bit, the three presence bits, then each present field in declaration
   * order, and returns the bit count summed from the coder calls plus the 4 header bits.
   * decodeValue reads in the same order, so adding or reordering fields must change both methods.
   */
  public static int encodeValue(PerCoder coder, OutputBitStream bitStream, RegisteredLuggageType value)
    throws IOException, EncoderException, EncodeFailedException
  {
    try
    {
      // extension bit plus the three presence bits
      int sizeInBits = 4;
      
      // The extension bit is always false here, so this encoder never emits extension additions.
      bitStream.writeBit(false);
      
      bitStream.writeBit(value.registrationId != null);
      bitStream.writeBit(value.maxWeight != null);
      bitStream.writeBit(value.maxSize != null);
      
      try
      {
        if (value.registrationId != null) {
          // Any exception inside a field block, including a range EncoderException thrown in it,
          // is wrapped and tagged with the field name and type before being rethrown.
          sizeInBits += PerKMCString.encode(coder, value.registrationId.stringValue(), _cEPAInfo_registrationId, bitStream);
        }
      }
      catch (Exception e) {
        VisitorException wrapped = EncoderException.wrapException(e);
        wrapped.appendFieldContext("registrationId", "IA5String");
        throw wrapped;
      }
      
      try
      {
        if (value.maxWeight != null) {
          long maxWeightVal = value.maxWeight.longValue();
          // Rejects values outside 1..99 before the coder is called; for example 0 or 120 raises a
          // value-range EncoderException tagged with maxWeight, while 99 passes.
          if ((maxWeightVal < 1L) || (maxWeightVal > 99L)) {
            throw new EncoderException(ExceptionDescriptor._valueRange, null, Long.valueOf(maxWeightVal));
          }
          sizeInBits += coder.encodeConstrainedWholeNumber(maxWeightVal, 1, 99L, bitStream);
        }
      }
      catch (Exception e) {
        VisitorException wrapped = EncoderException.wrapException(e);
        wrapped.appendFieldContext("maxWeight", "INTEGER");
        throw wrapped;
      }
      
      try
      {
        if (value.maxSize != null) {
          long maxSizeVal = value.maxSize.longValue();
          // Same check with the wider bound: 300 is accepted, 301 fails and is tagged with
          // maxSize.
          if ((maxSizeVal < 1L) || (maxSizeVal > 300L)) {
            throw new EncoderException(ExceptionDescriptor._valueRange, null, Long.valueOf(maxSizeVal));
          }
          sizeInBits += coder.encodeConstrainedWholeNumber(maxSizeVal, 1, 300L, bitStream);
        }
      }
      catch (Exception e) {
        VisitorException wrapped = EncoderException.wrapException(e);
        wrapped.appendFieldContext("maxSize", "INTEGER");
        throw wrapped;
      }
      
      return sizeInBits;
    }
    catch (Throwable thrown) {
      // Rethrows the throwable as it is, so the checked exceptions built above reach the caller
      // without another wrapper.
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Fills and returns the given value, which must not be null. A field whose presence bit is clear
   * is set to null, so nothing from an earlier decode into the same object remains.
   */
  public static RegisteredLuggageType decodeValue(PerCoder coder, InputBitStream bitStream, RegisteredLuggageType value)
    throws IOException, DecoderException, DecodeFailedException
  {
    try
    {
      // Reads the header in encodeValue's order: the extension bit, then the presence bits of
      // registrationId, maxWeight and maxSize.
      boolean extbit = bitStream.readBit();
      boolean RegisteredId = bitStream.readBit();
      boolean MaxWeight = bitStream.readBit();
      boolean MaxSize = bitStream.readBit();
      
      if (RegisteredId) {
        try {
          value.registrationId = new IA5String(PerKMCString.decode(coder, bitStream, -1, _cEPAInfo_registrationId));
        }
        catch (Exception e) {
          VisitorException wrapped = DecoderException.wrapException(e);
          wrapped.appendFieldContext("registrationId", "IA5String");
          throw wrapped;
        }
      } else {
        value.registrationId = null;
      }
      
      if (MaxWeight) {
        try {
          // An existing INTEGER is reused and overwritten; a new one is created only when the
          // field was empty.
          if (value.maxWeight == null) {
            value.maxWeight = new INTEGER();
          }
          long intMaxWeight = coder.decodeConstrainedWholeNumber(bitStream, 1, 99L);
          // A decoded value above 99 is reported as a value-range DecoderException tagged with
          // maxWeight.
          if (intMaxWeight > 99L) {
            throw new DecoderException(ExceptionDescriptor._valueRange, null, Long.valueOf(intMaxWeight));
          }
          value.maxWeight.setValue(intMaxWeight);
        } catch (Exception e) {
          VisitorException wrapped = DecoderException.wrapException(e);
          wrapped.appendFieldContext("maxWeight", "INTEGER");
          throw wrapped;
        }
      } else {
        value.maxWeight = null;
      }
      
      if (MaxSize) {
        try {
          if (value.maxSize == null) {
            value.maxSize = new INTEGER();
          }
          long intMaxSize = coder.decodeConstrainedWholeNumber(bitStream, 1, 300L);
          if (intMaxSize > 300L) {
            throw new DecoderException(ExceptionDescriptor._valueRange, null, Long.valueOf(intMaxSize));
          }
          value.maxSize.setValue(intMaxSize);
        } catch (Exception e) {
          VisitorException wrapped = DecoderException.wrapException(e);
          wrapped.appendFieldContext("maxSize", "INTEGER");
          throw wrapped;
        }
      } else {
        value.maxSize = null;
      }
      
      if (extbit) {
        // This type defines no extension fields. The count of extension presence bits is read, the
        // set bits are counted, and each present addition is then skipped with PerOctets.skip.
        int numberOfExtensions = coder.decodeNormallySmallLength(bitStream);
        
        if (coder.moreFragments()) {
          // A fragmented count means 16384 or more additions, which this decoder rejects.
          throw new DecoderException(ExceptionDescriptor._too_many_ext_additions, null, "16384 or more");
        }
        
        int numPresent = 0;
        for (int index = 0; index < numberOfExtensions; index++) {
          if (bitStream.readBit()) {
            numPresent++;
          }
        }
        
        coder.createNestedStream(bitStream).close();
        
        // unknown extensions are skipped
        for (int index = 0; index < numPresent; index++) {
          try {
            PerOctets.skip(coder, bitStream);
          }
          catch (Exception e) {
            VisitorException wrapped = DecoderException.wrapException(e);
            // The extension index, counted among present additions only, is attached so a failure
            // can be traced to its position.
            wrapped.appendExtensionContext(null, index);
            throw wrapped;
          }
        }
        
        // Under strict coding, an extension bit of true whose preamble marks no addition present
        // is treated as an invalid encoding.
        if (coder.isStrictCodingEnabled() && numPresent == 0) {
          throw new DecoderException(ExceptionDescriptor._inval_enc, null, "the extension preamble contains only zero bits");
        }
      }
      
      return value;
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows any throwable without having to declare its checked type.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so the throwable leaves as its actual type without
    // being declared.
    throw (T) thrown;
  }
}
