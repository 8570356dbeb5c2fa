package com.obvivia.coders.per.debug;

import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Adds trace records around each length determinant and fragment of a KMC string. Character
 * packing is left to the base class helpers readKMChars and writeKMChars.
 */
public class PerKMCString4 extends com.obvivia.coders.per.PerKMCString4 {
  /**
   * Decodes the length, and if it is greater than 0, KMC string values from an PER input bit stream buffer.
   * 
   * @param coder
   *          PER coder.
   * @param buffer
   *          PER input bit stream.
   * @param minLength
   *          Minimum length for this kind of string.
   * @param maxLength
   *          Maximum length for this kind of string.
   * @param info
   *          A utility which bundles information about what KMC string encoding to use.
   * @param trace
   *          Enable tracing.
   * @return Unicode integer values for KMC string.
   * 
   * @throws DecodeFailedException
   * @throws IOException
   */
  public static int[] decode(PerCoder coder, InputBitStream buffer, int minLength, int maxLength, EPAInfo info, boolean trace) throws DecodeFailedException, IOException {
    // The bit width and the use of indices depend on whether the coder is ALIGNED or UNALIGNED, so
    // they are fetched on every call.
    boolean aligned = coder.isAligned();
    short minBits = info.minBits(aligned);
    boolean useIndices = info.useIndices(aligned);
  
    // The input stream is aligned before the characters unless the maximum length is below 65536
    // and the whole string fits into 16 bits.
    //
    boolean alignPerFragment = maxLength < 65536 ? 
        ((minLength == maxLength && maxLength * minBits <= 16) || maxLength * minBits < 16) ? false : true
        : true;
        
    // Determine the length of the string (or of its first fragment) to be decoded.
    //
    int fragmentCharsCount = coder.decodeLengthDeterminant(buffer, minLength, maxLength);
    
    // Cache more frags flag for performance
    //
    boolean moreFragments = coder.moreFragments();

    // trace the information field
    //
    int fragmentNb = moreFragments ? 1 : 0;
    if (trace) 
      coder.trace(new PerTracePrimitive( fragmentCharsCount * minBits, fragmentNb, (minLength != maxLength || maxLength >= 65536)));
    
    // If the KMC length is greater than 0, align before reading the characters
    //
    if (fragmentCharsCount > 0 && minBits > 0) {
      // Example: with minBits 4 and a fixed size of 4, the string takes 16 bits and stays
      // unaligned. A size range of 2 to 4 at 4 bits gives 16, which is not below 16, so the stream
      // is aligned. An empty string, or characters of zero bits, never aligns.
      if (alignPerFragment) {
        coder.align(buffer);
      }
    }
    
    // offset grows before a fragment is read, so a fragment that would pass maxLength is rejected
    // before any of its bits are consumed.
    int offset = 0;
    int totalChars = 0;
    // Sized only for the first fragment.
    int[] chars = new int[fragmentCharsCount];
    while (fragmentCharsCount > 0) {
      offset += fragmentCharsCount;
      if (offset > maxLength) {
        throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + offset);
      }
            
      // The returned array replaces chars, so the call may hand back a different array. totalChars
      // is the write position, so it must still hold the count from before this fragment.
      chars = com.obvivia.coders.per.PerKMCString4.readKMChars(coder, buffer, fragmentCharsCount, info, minBits, useIndices, chars, totalChars);
        
      if (trace) 
        coder.trace(new PerTraceContents( Debug.debugWideChars(chars, totalChars, fragmentCharsCount, coder.traceLimit())));
      
      totalChars += fragmentCharsCount;
            
      // If there are more fragments, start the decoding of the next one.
      if (moreFragments) {
        // The previous fragment's count is passed along. A count of 0 ends the loop, which is how
        // a length that is an exact multiple of the fragment size ends.
        fragmentCharsCount = coder.decodeLengthDeterminant(buffer, fragmentCharsCount);
        moreFragments = coder.moreFragments();        

        if (trace)
          coder.trace(new PerTracePrimitive( fragmentCharsCount * minBits, ++fragmentNb, true));
      } else {   
        break;
      }
    }

    // The minimum is checked only on the total, because a single fragment may be shorter than
    // minLength while the whole string is not.
    if (totalChars < minLength) {
      throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + totalChars);
    }
    
    // Trim the data character array if necessary
    //
    if (chars.length != totalChars) {
      // The returned array's length always equals the decoded character count, with no unused
      // tail.
      int[] charData = new int[totalChars];
      System.arraycopy(chars, 0, charData, 0, totalChars);
      chars = charData; 
    }

    if (trace) {
      // A final count of 0 means an empty string or a trailing empty fragment. An empty contents
      // record is traced so the last length record also has a contents record.
      if ( fragmentCharsCount == 0)
        coder.trace(new PerTraceContents( Debug.debugWideChars(chars, totalChars, fragmentCharsCount, coder.traceLimit())));
    }
    
    return chars;
  }
  
  /**
   * Encodes the length (and fragments if required) of a KMC string followed by the characters
   * of each fragment.
   *  
   * @param coder
   *          PER coder.
   * @param data
   *          Array of Unicode integers representing the characters in the string.
   * @param minLength
   *          Minimum length for this kind of string.
   * @param maxLength
   *          Maximum length for this kind of string.
   * @param info
   *          A utility which bundles information about what KMC string encoding to use.
   * @param buffer
   *          PER output bit stream.
   * @param trace
   *          Enable tracing. 
   * @return The number bits appended to the buffer.
   * @throws EncodeFailedException
   */
  public static int encode(PerCoder coder, int[] data, int minLength, int maxLength, EPAInfo info, OutputBitStream buffer, boolean trace) throws EncodeFailedException, IOException {
    boolean aligned = coder.isAligned();
    short minBits = info.minBits(aligned);
    boolean useIndices = info.useIndices(aligned);
    
    // The output stream is aligned before the characters unless the maximum length is below 65536
    // and the whole string fits into 16 bits.
    //
    boolean alignPerFragment = maxLength < 65536 ? 
        ((minLength == maxLength && maxLength * minBits <= 16) || maxLength * minBits < 16) ? false : true
        : true;
    
    // Write out the length (and fragment length if necessary).
    //
    int count = 0;
    int totalBytes = data.length;
    // The size is checked before anything is written, so a size violation adds no bits to the
    // buffer from this call.
    if (totalBytes < minLength || totalBytes > maxLength) {
      throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + totalBytes);
    }
    count += coder.encodeLengthDeterminant(totalBytes, minLength, maxLength, buffer);
    
    // Cache more frags flag for performance
    //
    boolean moreFragments = coder.moreFragments();
    
    // the informational field
    //
    int fragmentNb = moreFragments ? 1 : 0;
    // When the coder reports fragmentation, only coder.fragmentLength() characters go into the
    // first fragment; otherwise the whole array does.
    int fragmentBytes = moreFragments ? coder.fragmentLength() : totalBytes;
    if (fragmentBytes > 0 && minBits > 0) {
      if (alignPerFragment) {
        count += coder.align(buffer);
      }   
    }
        
    // trace the information field
    //
    if (trace)
      coder.trace(new PerTracePrimitive( fragmentBytes * minBits, fragmentNb, (minLength != maxLength || maxLength >= 65536)));
 
    // All character bits are counted up front, whatever the fragment split. Example: 10 characters
    // at 4 bits add 40. Alignment and later determinants are added separately.
    count += totalBytes * minBits;
    
    int index = 0;
    while (fragmentBytes > 0) {  
      
      // write the characters of the fragment
      //
      if (minBits > 0) {
        // With minBits 0 no character bits are written, and only the length goes into the stream.
        com.obvivia.coders.per.PerKMCString4.writeKMChars(data, index, fragmentBytes, info, minBits, useIndices, buffer);
      }
      
      if (trace)
        coder.trace(new PerTraceContents( Debug.debugWideChars(data, index, fragmentBytes, coder.traceLimit())));
      
      // characters still to be written
      //
      totalBytes -= fragmentBytes;
      // totalBytes now excludes this fragment, so it is the remaining count encoded as the next
      // determinant.
      if (!moreFragments)
        break;
      
      index += fragmentBytes;
      
      // write the length of next section
      //
      count += coder.encodeLengthDeterminant(totalBytes, buffer);
        
      // bump the fragmentNb
      //
      moreFragments = coder.moreFragments();
      // A fragmentBytes of 0 here is a trailing empty fragment, and it ends the loop.
      fragmentBytes = moreFragments ? coder.fragmentLength() : totalBytes;
      if (trace)
        coder.trace(new PerTracePrimitive( fragmentBytes * minBits, ++fragmentNb, true));
    }
     
    if (trace) {
      if ( fragmentBytes == 0)
        coder.trace(new PerTraceContents( Debug.debugWideChars(data, index, fragmentBytes, coder.traceLimit())));
    }
      
    return count;
  }
  
  /**
   * Encodes the length (and fragments if required) of a KMC string followed by the characters
   * of each fragment.
   *  
   * @param coder
   *          PER coder.
   * @param data
   *          Array of Unicode integers representing the characters in the string.
   * @param info
   *          A utility which bundles information about what KMC string encoding to use.
   * @param buffer
   *          PER output bit stream.
   * @param trace
   *          Enable tracing. 
   * @return The number bits appended to the buffer.
   * @throws EncodeFailedException
   */
  public static int encode(PerCoder coder, int[] data, EPAInfo info, OutputBitStream buffer, boolean trace) throws EncodeFailedException, IOException {
    // Unbounded variant: there is no size check, and the stream is always aligned before non-empty
    // characters.
    boolean aligned = coder.isAligned();
    short minBits = info.minBits(aligned);
    boolean useIndices = info.useIndices(aligned);
    
    // Write out the length (and fragment length if necessary).
    //
    int count = 0;
    int totalBytes = data.length;
    count += coder.encodeLengthDeterminant(totalBytes, buffer);
    
    // Cache more frags flag for performance
    //
    boolean moreFragments = coder.moreFragments();
    
    // the informational field
    //
    int fragmentNb = moreFragments ? 1 : 0;
    int fragmentBytes = moreFragments ? coder.fragmentLength() : totalBytes;
    if (fragmentBytes > 0 && minBits > 0) {
      count += coder.align(buffer);
    }
        
    // trace the information field
    //
    if (trace)
      coder.trace(new PerTracePrimitive( fragmentBytes * minBits, fragmentNb, true));
 
    count += totalBytes * minBits;
    
    int index = 0;
    while (fragmentBytes > 0) {  
      
      // write the characters of the fragment
      //
      if (minBits > 0) {
        com.obvivia.coders.per.PerKMCString4.writeKMChars(data, index, fragmentBytes, info, minBits, useIndices, buffer);
      }
      
      if (trace)
        coder.trace(new PerTraceContents( Debug.debugWideChars(data, index, fragmentBytes, coder.traceLimit())));
      
      // characters still to be written
      //
      totalBytes -= fragmentBytes;
      if (!moreFragments)
        break;
      
      index += fragmentBytes;
      
      // write the length of next section
      //
      count += coder.encodeLengthDeterminant(totalBytes, buffer);
        
      // bump the fragmentNb
      //
      moreFragments = coder.moreFragments();
      fragmentBytes = moreFragments ? coder.fragmentLength() : totalBytes;
      if (trace)
        coder.trace(new PerTracePrimitive( fragmentBytes * minBits, ++fragmentNb, true));
    }
   
    if (trace) {
      if ( fragmentBytes == 0)
        coder.trace(new PerTraceContents( Debug.debugWideChars(data, index, fragmentBytes, coder.traceLimit())));
    }
     
    return count;
  }

  /**
   * Decodes the length, and if it is greater than 0, KMC string values from an PER input bit stream buffer.
   * 
   * @param coder
   *          PER coder.
   * @param buffer
   *          PER input bit stream.
   * @param minLength
   *          Minimum length for this kind of string.
   * @param info
   *          A utility which bundles information about what KMC string encoding to use.
   * @param trace
   *          Enable tracing.
   * @return Unicode integer values for KMC string.
   * 
   * @throws DecodeFailedException
   * @throws IOException
   */
  public static int[] decode(PerCoder coder, InputBitStream buffer, int minLength, EPAInfo info, boolean trace) throws DecodeFailedException, IOException {
    // Counterpart of the unbounded encode. -1 is passed as the previous count because no fragment
    // precedes the first, and alignment before non-empty characters is unconditional.
    boolean aligned = coder.isAligned();
    short minBits = info.minBits(aligned);
    boolean useIndices = info.useIndices(aligned);
  
    // Determine the length of the string (or of its first fragment) to be decoded.
    //
    int fragmentCharsCount = coder.decodeLengthDeterminant(buffer, -1);
    
    // Cache more frags flag for performance
    //
    boolean moreFragments = coder.moreFragments();
    
    // trace the information field
    //
    int fragmentNb = moreFragments ? 1 : 0;
    if (trace) 
      coder.trace(new PerTracePrimitive( fragmentCharsCount * minBits, fragmentNb, true));
    
    // If the KMC length is greater than 0, align before reading the characters
    //
    if (fragmentCharsCount > 0 && minBits > 0) {
      coder.align(buffer);
    }
    
    int totalChars = 0;
    int[] chars = new int[fragmentCharsCount];
    while (fragmentCharsCount > 0) {
            
      chars = com.obvivia.coders.per.PerKMCString4.readKMChars(coder, buffer, fragmentCharsCount, info, minBits, useIndices, chars, totalChars);
        
      if (trace) 
        coder.trace(new PerTraceContents( Debug.debugWideChars(chars, totalChars, fragmentCharsCount, coder.traceLimit())));
      
      totalChars += fragmentCharsCount;
            
      // If there are more fragments, start the decoding of the next one.
      if (moreFragments) {
        fragmentCharsCount = coder.decodeLengthDeterminant(buffer, fragmentCharsCount);
        moreFragments = coder.moreFragments();        

        if (trace)
          coder.trace(new PerTracePrimitive( fragmentCharsCount * minBits, ++fragmentNb, true));
      } else {   
        break;
      }
    }

    // Only the lower bound is enforced here.
    if (totalChars < minLength) {
      throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + totalChars);
    }
    
    // Trim the data character array if necessary
    //
    if (chars.length != totalChars) {
      int[] charData = new int[totalChars];
      System.arraycopy(chars, 0, charData, 0, totalChars);
      chars = charData; 
    }

    if (trace) {
      if ( fragmentCharsCount == 0)
        coder.trace(new PerTraceContents( Debug.debugWideChars(chars, totalChars, fragmentCharsCount, coder.traceLimit())));
    }
    
    return chars;
  }
}
