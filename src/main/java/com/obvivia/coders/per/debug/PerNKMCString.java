package com.obvivia.coders.per.debug;

import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.UTF8Reader;

import java.io.IOException;

/**
 * Traces each length determinant and fragment of a string whose characters take one octet each.
 */
public class PerNKMCString extends com.obvivia.coders.per.PerNKMCString {

  /**
   * Decodes the length, and if it is greater than 0, a String from the specified input bit stream.
   * Only byte values encoded as chars of a bit stream input are valid for decoding NKMC strings.
   * No validation is performed to ensure that character values to be decoded from the input bit stream
   * are correct and within range.
   * 
   * @param coder the PER coder which is decoding this data
   * @param buffer input bit stream to decode data from
   * @param trace set to true to indicate tracing is enabled
   * @return The String representation of the content.
   * 
   * @throws DecoderException
   * @throws IOException
   */
  public static String decode(PerCoder coder, InputBitStream buffer, boolean trace) throws DecoderException, IOException {
    int fragmentNb = 0;
    boolean moreFragments = true;
    // -1 serves as the previous fragment count for the first determinant.
    int fragmentBytes = -1;
    int offset = 0;
    char[] octetData = null;
    
    while (moreFragments) {
      fragmentBytes = coder.decodeLengthDeterminant(buffer, fragmentBytes);

      moreFragments = coder.moreFragments();
      if (trace) {
        // fragmentNb stays 0 for an unfragmented string and numbers fragments from 1 once
        // fragmentation appears.
        if (moreFragments || fragmentNb > 0) {
          fragmentNb++;
        }
        coder.trace(new PerTracePrimitive( fragmentBytes * 8, fragmentNb, false, false, true));
      }
      
      // octetData is null on the first pass and is grown to hold offset + fragmentBytes
      // characters.
      octetData = coder.ensureCharsCapacity(octetData, offset, fragmentBytes);
      for (int i = 0; i < fragmentBytes; i++) {
        // Each character is taken from one octet read, with no range check.
        octetData[offset + i] = (char)buffer.read();
      }
      if (trace) 
        if ( octetData != null)
          coder.trace(new PerTraceContents( Debug.debugChars(octetData, offset, fragmentBytes, coder.traceLimit())));
        else
          coder.trace(new PerTraceContents( Debug.debugChars("", offset, fragmentBytes, coder.traceLimit())));
      offset += fragmentBytes;
    }

    // When nothing was allocated, an empty String is returned.
    if (octetData == null) 
      octetData = new char[0];
    
    return new String(octetData);
  }

  
  /**
   * Decodes the length, and if it is greater than 0, the UTF-8 bytes of a NKMC string from an PER input bit stream buffer.
   * 
   * @param coder
   *          PER coder.
   * @param buffer
   *          PER input bit stream.
   * @param trace
   *          Enable tracing.
   * @return UTF-8 byte array from a NKMC string 
   * 
   * @throws DecoderException
   * @throws IOException
   */
  public static byte[] decodeUTF8(PerCoder coder, InputBitStream buffer, boolean trace) throws DecoderException, IOException {
    
    byte[] data = com.obvivia.coders.per.PerOctets.decode(coder, buffer, -1);

    // pass the block of data to the UTF8 validator
    //
    if (coder.isStrictCodingEnabled()) {
      // Validation runs only under strict coding. Otherwise the bytes are returned as decoded.
      UTF8Reader.validateUTF8(data);
    }

    return data;
  }

  /**
   * Encodes the length (and fragments if required) of a NKMC string given as bytes, followed by the bytes.
   * 
   * @param coder
   *          PER coder.
   * @param data
   *          Bytes of the string.
   * @param buffer
   *          PER output bit stream.
   * @param trace
   *          Enable tracing.
   * @return The number of bits written.
   * 
   * @throws EncoderException
   * @throws IOException
   */
  public static int encode(PerCoder coder, byte[] data, OutputBitStream buffer, boolean trace) throws EncoderException, IOException {
    int fragmentNb = 0;
    boolean moreFragments = true;
    int soffset = 0;
    int totalBytes = data.length;
    int count = 0;
    
    // The loop runs at least once, so an empty input still writes a zero length determinant.
    while (moreFragments) {
      // totalBytes is the remaining count. The coder then reports through moreFragments whether
      // only fragmentLength() bytes go into this fragment.
      count += coder.encodeLengthDeterminant(totalBytes, buffer);
     
      moreFragments = coder.moreFragments();
      int fragmentBytes = moreFragments ? coder.fragmentLength() : totalBytes;
      
      if (trace) {
        if (moreFragments || fragmentNb > 0) {
          fragmentNb++;
        }
        coder.trace(new PerTracePrimitive( fragmentBytes * 8, fragmentNb, false, false, true));
      }
      
      for (int i = 0; i < fragmentBytes; i++) {
        // No alignment step comes before these octets.
        buffer.write(data[soffset + i]);
      }
      if (trace) 
        coder.trace(new PerTraceContents( Debug.debugOctets(data, soffset, fragmentBytes, coder.traceLimit())));
      
      soffset += fragmentBytes;
      totalBytes -= fragmentBytes;
      // Each octet counts as 8 bits. Example: 3 bytes add 24, plus the determinant bits.
      count += fragmentBytes * 8;
    }

    return count;
  }

  /**
   * Encodes the length (and fragments if required) of a NKMC string, followed by one octet per character.
   * 
   * @param coder
   *          PER coder.
   * @param data
   *          The string to encode.
   * @param buffer
   *          PER output bit stream.
   * @param trace
   *          Enable tracing.
   * @return The number of bits written.
   * 
   * @throws EncoderException
   * @throws IOException
   */
  public static int encode(PerCoder coder, String data, OutputBitStream buffer, boolean trace) throws EncoderException, IOException {
    int fragmentNb = 0;
    boolean moreFragments = true;
    int soffset = 0;
    int totalChars = data.length();
    int count = 0;
    
    while (moreFragments) {
      count += coder.encodeLengthDeterminant(totalChars, buffer);
     
      moreFragments = coder.moreFragments();
      int fragmentChars = moreFragments ? coder.fragmentLength() : totalChars;
      
      if (trace) {
        if (moreFragments || fragmentNb > 0) {
          fragmentNb++;
        }
        coder.trace(new PerTracePrimitive( fragmentChars * 8, fragmentNb, false, false, true));
      }
      
      for (int i = 0; i < fragmentChars; i++) {
        buffer.write(data.charAt(soffset + i));
      }
      if (trace) 
        coder.trace(new PerTraceContents( Debug.debugChars(data, soffset, fragmentChars, coder.traceLimit())));
      
      soffset += fragmentChars;
      totalChars -= fragmentChars;
      // Each character counts as 8 bits. Example: "abc" adds 24.
      count += fragmentChars * 8;
    }

    return count;
  }

}
