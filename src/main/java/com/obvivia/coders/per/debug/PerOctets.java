package com.obvivia.coders.per.debug;

import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * Traces each length determinant and fragment of an OCTET STRING.
 */
public class PerOctets extends com.obvivia.coders.per.PerOctets {
  

  /**
   * Decodes an OCTET STRING with a size constraint.
   * 
   * The bit stream is aligned before the octets unless the size is fixed at 2 octets or less.
   * 
   * @param minLength The minimum size constraint for the length of the encoded OCTET STRING.
   * @param maxLength The maximum size constraint for the length of the encoded OCTET STRING.
   * @param coder PER coder.
   * @param buffer PER bit stream input 
   * @param trace Enable tracing. 
   * @return Decoded OCTET STRING as byte array.
   * @throws DecoderException
   * @throws IOException
   */
  public static byte[] decode(PerCoder coder, InputBitStream buffer, int minLength, int maxLength, boolean trace) throws DecoderException, IOException {
  
    int length = coder.decodeLengthDeterminant(buffer, minLength, maxLength);
    
    // Cache more frags flag for performance
    //
    boolean moreFragments = coder.moreFragments();
    
    // Unless the size is fixed at 2 octets or less,
    // we must align the bit stream before we assemble the octets
    //
    if (length > 0 && !(minLength == maxLength && maxLength <= 2)) {
      // Example: SIZE(2) is 16 bits and stays unaligned, while SIZE(3) or any variable size aligns
      // when the value is non-empty.
      coder.align(buffer);
    }

    int fragmentNb = moreFragments ? 1 : 0;
    if (trace) 
      coder.trace(new PerTracePrimitive( length * 8, fragmentNb, (minLength != maxLength || maxLength >= 65536)));
    
    int soffset = 0;
    int totalBytes = 0;    
    // A first fragment of 65536 octets means the value is fragmented. The coder's input buffer is
    // then borrowed as the starting array, and scratchBuffer remembers it so the result is copied
    // out rather than handed back.
    byte[] octetData = length == 65536 ? coder.getInputBuffer() : null;
    final byte[] scratchBuffer = octetData;
    
    while (length > 0) {
      // add current length to total
      soffset += length;

      // check if total read is greater than max expected
      if (soffset > maxLength) {
        // soffset already includes the current fragment, so an oversized fragment is rejected
        // before its octets are read.
        throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + soffset);
      }
      
      // make sure the octetData array has enough room to hold the read  
      octetData = coder.ensureBytesCapacity(octetData, totalBytes, length);
      // totalBytes is the write position, so it is advanced only after this read.
      buffer.read(octetData, totalBytes, length);
      
      totalBytes += length;
      
      if (trace) 
        coder.trace(new PerTraceContents( Debug.debugOctets(octetData, totalBytes-length, length, coder.traceLimit())));
     
      // if there are no more frags, break from the loop
      //
      if (!moreFragments) break;
      
      // if there are more frags, start the decoding of the next one
      //
      length = coder.decodeLengthDeterminant(buffer, length);
      moreFragments = coder.moreFragments();
      
      if (trace)
        coder.trace(new PerTracePrimitive( length * 8, ++fragmentNb, true));

    }

    // The minimum is checked only on the total, after all fragments.
    if (soffset < minLength) {
      throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + soffset);
    }

    if (trace) 
      if ( length == 0)
        coder.trace(new PerTraceContents( Debug.debugOctets(octetData, totalBytes, length, coder.traceLimit())));

    // This must come before the scratch-buffer test. Without a scratch buffer both are null, and
    // the copy below would read from a null array.
    if (octetData == null)
      octetData = new byte[0];
    
    // Trim the octet array if necessary
    //
    if (octetData == scratchBuffer || (soffset > 0 && octetData.length > soffset)) {     
      // Copying separates the result from the coder's shared buffer and drops unused capacity.
      byte[] bytes = new byte[soffset];
      System.arraycopy(octetData, 0, bytes, 0, soffset);
      octetData = bytes; 
    }

    return octetData;
  }

  public static int encode(PerCoder coder, byte[] data, int minLength, int maxLength, OutputBitStream buffer, boolean trace) throws EncoderException, IOException {
    // Write out the length (and fragment length if necessary).
    //
    int count = 0;
    // null data is treated as empty. With a zero length the loop never touches data.
    int totalBytes = data == null ? 0 : data.length;
    int soffset = 0;
    count += coder.encodeLengthDeterminant(totalBytes, minLength, maxLength, buffer);
    
    // Cache more frags flag for performance
    //
    boolean moreFragments = coder.moreFragments();
    
    // the informational field
    //
    int fragmentNb = moreFragments ? 1 : 0;
    int fragmentBytes = moreFragments ? coder.fragmentLength() : totalBytes;
    
    // trace the information field
    //
    if (trace)
      coder.trace(new PerTracePrimitive( fragmentBytes * 8, fragmentNb, (minLength != maxLength || maxLength >= 65536)));
    
    if (fragmentBytes > 0) {
      // Unless the size is fixed at 2 octets or less, we must align the bit stream before we write the octets 
      //
      if (!(maxLength == minLength && minLength <= 2)) {
        // This uses the same fixed-size rule of 2 octets or less as decode, so both sides agree on
        // alignment.
        count += coder.align(buffer);
      }   
    }
    
    // Example: 5 octets add 40 bits. Determinants and alignment are counted separately.
    count += totalBytes * 8;
    
    while (fragmentBytes > 0) {  
      
      buffer.write(data, soffset, fragmentBytes);
      
      if (trace)
        coder.trace(new PerTraceContents( Debug.debugOctets(data, soffset, fragmentBytes, coder.traceLimit())));
      
      // bytes still to be written
      //
      totalBytes -= fragmentBytes;
      // totalBytes now holds the remaining count, encoded as the next determinant.
      if (!moreFragments)
        break;
      
      soffset += fragmentBytes;
      
      // write the length of next section
      //
      count += coder.encodeLengthDeterminant(totalBytes, buffer);
        
      // bump the fragmentNb
      //
      moreFragments = coder.moreFragments();
      // A fragmentBytes of 0 is a trailing empty fragment, and it ends the loop.
      fragmentBytes = moreFragments ? coder.fragmentLength() : totalBytes;
      if (trace)
        coder.trace(new PerTracePrimitive( fragmentBytes * 8, ++fragmentNb, true));
    }
    
    if (trace) 
      if ( fragmentBytes == 0)
        coder.trace(new PerTraceContents( Debug.debugOctets(data, soffset, fragmentBytes, coder.traceLimit())));
    
    return count;
  }

  /**
   * This method is used to ensure that the PER decoder is able to properly skip over any octet strings
   * it encounters. This is done in situations where we are attempting to skip over complex PDUs
   * 
   * @param coder PER coder.
   * @param buffer PER bit stream input 
   * @param trace Enable tracing. 
   * @return the number of bytes skipped
   * @throws DecoderException
   */
  public static int skip(PerCoder coder, InputBitStream buffer, boolean trace) throws DecoderException {
    int fragmentNb = 0;
    boolean moreFragments;
    // -1 serves as the previous length for the first determinant.
    int length = -1;
    int totalBytes = 0;
    
    try {
      do {
        length = coder.decodeLengthDeterminant(buffer, length);
        
        moreFragments = coder.moreFragments();
  
        if (trace) {
          if (moreFragments || fragmentNb > 0) {
          fragmentNb++;
          }
          coder.trace(new PerTracePrimitive( length * 8, fragmentNb, false, false, true));
        }
      
        buffer.skip(length); 
        if (trace) 
          coder.trace(new PerTraceContents("*SKIPPED*"));
        
        totalBytes += length;
      } while(moreFragments);
      
    } catch (Exception ex) {
      // Any failure, whether from a determinant or from skipping, surfaces as a DecoderException.
      throw DecoderException.wrapException(ex);
    }

    return totalBytes;
  }

  public static int encode(PerCoder coder, byte[] data, OutputBitStream buffer, boolean trace) throws EncoderException, IOException {
    // null data becomes a length of 0, so the length variant never dereferences it.
    return encode(coder, data, data == null ? 0 : data.length, buffer, trace);
  }

  /**
   * Only the first length octets of data are written. length is not checked against data.length
   * here.
   */
  public static int encode(PerCoder coder, byte[] data, int length, OutputBitStream buffer, boolean trace) throws EncoderException, IOException {
    // Write out the length (and fragment length if necessary).
    //
    int count = 0;
    int totalBytes = length;
    int soffset = 0;
    count += coder.encodeLengthDeterminant(totalBytes, buffer);
    
    // Cache more frags flag for performance
    //
    boolean moreFragments = coder.moreFragments();
    
    // the informational field
    //
    int fragmentNb = moreFragments ? 1 : 0;
    int fragmentBytes = moreFragments ? coder.fragmentLength() : totalBytes;
    
    // trace the information field
    //
    if (trace)
      coder.trace(new PerTracePrimitive( fragmentBytes * 8, fragmentNb, true));
 
    // Always aligns before non-empty content, unlike the bounded encode.
    if (fragmentBytes > 0) {
      // align the bit stream before we write the octets 
      //
      count += coder.align(buffer);
    }
    
    count += totalBytes * 8;
    
    while (fragmentBytes > 0) {  
      
      buffer.write(data, soffset, fragmentBytes);
      
      if (trace)
        coder.trace(new PerTraceContents( Debug.debugOctets(data, soffset, fragmentBytes, coder.traceLimit())));
      
      // bytes still to be written
      //
      totalBytes -= fragmentBytes;
      if (!moreFragments)
        break;
      
      soffset += fragmentBytes;
      
      // write the length of next section
      //
      count += coder.encodeLengthDeterminant(totalBytes, buffer);
        
      // bump the fragmentNb
      //
      moreFragments = coder.moreFragments();
      fragmentBytes = moreFragments ? coder.fragmentLength() : totalBytes;
      if (trace)
        coder.trace(new PerTracePrimitive( fragmentBytes * 8, ++fragmentNb, true));
    }
  
     
    if (trace) 
      if ( fragmentBytes == 0)
        coder.trace(new PerTraceContents( Debug.debugOctets(data, soffset, fragmentBytes, coder.traceLimit())));
    
    return count;
 }
  
 /**
   * Decodes an OCTET STRING whose length has no upper bound; the length is encoded
   * and fragmentation is used where needed.
   * 
   * @param coder The PER decoder. 
   * @param buffer The PER bit stream input.
   * @param lb The minimum size constraint for the length of the OCTET STRING.
   * @param trace Enable PER tracing. 
   * @return byte array data for octet string.
   * @throws DecoderException
   * @throws IOException
   */
  public static byte[] decode(PerCoder coder, InputBitStream buffer, int lb, boolean trace) throws DecoderException, IOException {
  
    int length = coder.decodeLengthDeterminant(buffer, -1);
    
    // Cache more frags flag for performance
    //
    boolean moreFragments = coder.moreFragments();
    
    // align the bit stream before we assemble the octets
    //
    if (length > 0) {
      coder.align(buffer);
    }
    
    int fragmentNb = moreFragments ? 1 : 0;

    if (trace) 
      coder.trace(new PerTracePrimitive( length * 8, fragmentNb, true));
    
    int soffset = 0;    
    byte[] tmpData = null;
    // A 65536-octet first fragment borrows the coder's input buffer. tmpData stays null otherwise,
    // so scratchBuffer matches only that borrowed array.
    byte[] octetData = length == 65536 ? (tmpData = coder.getInputBuffer()) : null;
    final byte[] scratchBuffer = tmpData;
    
    while (length > 0) {
      // make sure the octetData array has enough room to hold the read  
      //
      octetData = coder.ensureBytesCapacity(octetData, soffset, length);
      buffer.read(octetData, soffset, length);
  
      soffset += length;
      
      if (trace) 
        coder.trace(new PerTraceContents( Debug.debugOctets(octetData, soffset-length, length, coder.traceLimit())));
     
      // if there are not more frags, break from the loop
      //
      if (!moreFragments) break;
      
      // if there are more frags, start the decoding of the next one
      //
      length = coder.decodeLengthDeterminant(buffer, length);
      moreFragments = coder.moreFragments();
      
      if (trace)
        coder.trace(new PerTracePrimitive( length * 8, ++fragmentNb, true));

    }

    // Only the lower bound lb is enforced, because there is no upper bound.
    if (soffset < lb) {
      throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, "length = " + soffset);
    }

    if (trace) 
      if ( length == 0)
        coder.trace(new PerTraceContents( Debug.debugOctets(octetData, soffset, length, coder.traceLimit())));

    // This must come before the scratch-buffer test, for the same null-comparison reason as the
    // bounded decode.
    if (octetData == null)
      octetData = new byte[0];
    
    // Trim the octet array if necessary
    //
    if (octetData == scratchBuffer || (soffset > 0 && octetData.length > soffset)) {     
      byte[] bytes = new byte[soffset];
      System.arraycopy(octetData, 0, bytes, 0, soffset);
      octetData = bytes; 
    }

    return octetData;
  }

}
