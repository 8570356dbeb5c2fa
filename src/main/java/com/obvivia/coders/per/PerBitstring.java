/*
 * Encodes, decodes and skips PER BIT STRING contents that may be split into fragments, using the
 * PerCoder for length determinants, alignment and fragment state. Each method handles a length
 * determinant first and then asks coder.moreFragments(); while that is true, the next fragment
 * size comes from coder.fragmentLength() or from another determinant. The order matters because
 * the fragment state lives in the coder and is set by the latest determinant call. The bit helpers
 * at the end move whole octets in bulk and keep leftover bits left-aligned in the byte arrays.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.BitString;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

public class PerBitstring {
   
   /**
    * Writes bitLength bits from bytes behind a determinant bounded by min and max, and returns the
    * bits produced, including determinants and alignment. remaining is how many data bits bytes
    * really holds, and bits past it are written as zeros. Example: bitLength 10, remaining 6 and
    * no fragmentation writes the top 6 bits of bytes[0] and then 4 zero bits.
    */
   public static int encode(PerCoder coder, byte[] bytes, int remaining, 
                            int bitLength, int min, int max, 
                            OutputBitStream stream) throws EncoderException, IOException {
      int encodedBits = coder.encodeLengthDeterminant(bitLength, min, max, stream);
      boolean moreFrags = coder.moreFragments();
      int start = 0;
      int count;
      
      // When the length is fragmented, only the first fragment's size is known here; the loop
      // learns the later sizes from later determinants.
      if (moreFrags) {
         count = coder.fragmentLength();         
      } else {
         count = bitLength;       
      }
      
      /* Align on an octet boundary unless the length is fixed
         and does not exceed 16 bits. */
      if (count > 0 && (min != max || min > 16))
         encodedBits += coder.align(stream);
      
      /* Bits beyond the available data are written as zero padding. */
      boolean unbounded = bitLength > remaining;
      
      while (count > 0) {            
         // Once the data runs out, remaining becomes 0, so every later fragment is written as
         // padding only.
         if (unbounded && count > remaining) {
            writeBits(bytes, start, remaining, stream);
            writePaddingBits(count - remaining, stream);
            remaining = 0;
         } else {
            writeBits(bytes, start, count, stream);
            remaining -= count;
         }
         encodedBits += count;
         bitLength -= count;

         if (moreFrags) {
            // start counts octets, so it moves on by count / 8.
            start += count >> 3;
            // Encodes the determinant for the bits still left, even when bitLength has reached 0;
            // this call also resets the fragment state read on the next line.
            encodedBits += coder.encodeLengthDeterminant(bitLength, stream);
            moreFrags = coder.moreFragments();
            if (moreFrags) {
               count = coder.fragmentLength();
            } else {
               count = bitLength;
            }
         } else {
            count = 0;
         }
      }
      
      return encodedBits;
   }
   
   /**
    * Uses the same loop as the bounded encode, but with an unconstrained determinant, and it
    * aligns whenever there is at least one bit to write.
    */
   public static int encode(PerCoder coder, byte[] bytes, int remaining, 
                            int bitLength, 
                            OutputBitStream stream) throws EncoderException, IOException {
      int encodedBits = coder.encodeLengthDeterminant(bitLength, stream);
      boolean moreFrags = coder.moreFragments();
      int start = 0;
      int count;
      if (moreFrags) {
         count = coder.fragmentLength();         
      } else count = bitLength;
      
      /* Align on an octet boundary if there is anything to write. */
      if (count > 0)
         encodedBits += coder.align(stream);
      
      boolean unbounded = false;
      if (bitLength > remaining) unbounded  = true;
      
      while (count > 0) {            
         if (unbounded && count > remaining) {
            writeBits(bytes, start, remaining, stream);
            writePaddingBits(count - remaining, stream);
            remaining = 0;
         } else {
            writeBits(bytes, start, count, stream);
            remaining -= count;
         }
         encodedBits += count;
         bitLength -= count;

         if (moreFrags) {
            start += count >> 3;
            encodedBits += coder.encodeLengthDeterminant(bitLength, stream);
            moreFrags = coder.moreFragments();
            if (moreFrags) {
               count = coder.fragmentLength();
            } else {
               count = bitLength;
            }
         } else {
            count = 0;
         }
      }
      
      return encodedBits;
   }
   
   /**
    * Reads a bounded BIT STRING into value and returns that same object. It throws a
    * size-constraint error if the summed fragment lengths exceed max, which is checked before each
    * fragment is read, or if the total falls below min.
    */
   public static BitString decode(PerCoder coder, InputBitStream stream, 
                                  int min, int max, 
                                  BitString value) throws DecoderException, IOException {
      int length = coder.decodeLengthDeterminant(stream, min, max);
      boolean moreFrags = coder.moreFragments();
      
      /* Align on an octet boundary unless the length is fixed
         and does not exceed 16 bits. */
      //perform alignment only if length > 0
      if (length > 0 && (min != max || min > 16))
         coder.align(stream);
      
      byte[] bytes = null;  
      byte[] buffer = null;
      // A first length of 65536 starts reading into the coder's shared input buffer. bytes keeps
      // that reference so the result is copied out below rather than handing the shared array to
      // value.
      if (length == 65536) {
         buffer = coder.getInputBuffer();
         bytes = buffer;
      } 
      
      int dstIndex = 0;
      int bitIndex = 0;
      
      while (length > 0) {
         bitIndex += length;
         if (bitIndex > max)
            throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, 
                                       "length = " + bitIndex);
         
         // The returned array replaces buffer and must hold length more bits from bit offset
         // dstIndex.
         buffer = coder.ensureBitsCapacity(buffer, dstIndex, length);
         
         // dstIndex / 8 is the byte at which this fragment starts; after each fragment, dstIndex
         // equals the bits read so far.
         readBits(stream, buffer, dstIndex / 8, length);
         
         if (!moreFrags) break;
         dstIndex = bitIndex;
         
         length = coder.decodeLengthDeterminant(stream, length);
         moreFrags = coder.moreFragments();
      } 

      length = bitIndex;
      if (length < min)
         throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, 
                                    "length = " + length);
      // When no bits were decoded, buffer is still null, so an empty array is stored.
      if (buffer == null) buffer = new byte[0];
      
      // Copies into an array of exactly ((length - 1) / 8) + 1 bytes when the data still sits in
      // the shared buffer or the buffer is larger than needed; for length 20 that is 3 bytes.
      if ((buffer == bytes) || 
          (length > 0 && buffer.length > ((length - 1) / 8) + 1)) {
         bytes = new byte[((length - 1) / 8) + 1];
         System.arraycopy(buffer, 0, bytes, 0, bytes.length);
         buffer = bytes;
      }
      
      value.setValue(buffer, length);
      
      return value;
   }
   
   /**
    * This is the unbounded version of the decode above. With no max, the total is summed after
    * each read and only min is checked at the end.
    */
   public static BitString decode(PerCoder coder, InputBitStream stream, 
                                  int min,
                                  BitString value) throws DecoderException, IOException {
      int length = coder.decodeLengthDeterminant(stream, -1);
      boolean moreFrags = coder.moreFragments();
      
      /* Do we need to byte-align */
      if (length > 0) {
         coder.align(stream);
      }
      
      byte[] bytes = null;  
      byte[] buffer = null;
      if (length == 65536) {
         buffer = coder.getInputBuffer();
         bytes = buffer;
      } 
      
      int dstIndex = 0;
      int bitIndex = 0;
      
      while (length > 0) {
         buffer = coder.ensureBitsCapacity(buffer, dstIndex, length);
         
         readBits(stream, buffer, dstIndex / 8, length);
         
         bitIndex += length;
         
         if (!moreFrags) break;
         dstIndex = bitIndex;
         
         length = coder.decodeLengthDeterminant(stream, length);
         moreFrags = coder.moreFragments();
      } 

      length = bitIndex;
      if (length < min)
         throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, 
                                    "length = " + length);
      if (buffer == null) buffer = new byte[0];
      
      if ((buffer == bytes) || 
          (length > 0 && buffer.length > ((length - 1) / 8) + 1)) {
         bytes = new byte[((length - 1) / 8) + 1];
         System.arraycopy(buffer, 0, bytes, 0, bytes.length);
         buffer = bytes;
      }
      
      value.setValue(buffer, length);
      
      return value;
   }
   
   /**
    * Consumes a bounded BIT STRING without storing it, with the same alignment rule and min and
    * max checks as the bounded decode.
    */
   public static void skip(PerCoder coder, InputBitStream stream, 
                                  int min, int max) throws DecoderException, IOException {
      int length = coder.decodeLengthDeterminant(stream, min, max);
      boolean moreFrags = coder.moreFragments();
      
      /* Align on an octet boundary unless the length is fixed
         and does not exceed 16 bits. */
      //perform alignment only if length > 0
      if (length > 0 && (min != max || min > 16))
         coder.align(stream);
      
      int bitIndex = 0;
      
      while (length > 0) {
         bitIndex += length;
         if (bitIndex > max)
            throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, 
                                       "length = " + bitIndex);
         
         skipBits(stream, length);
         
         if (!moreFrags) break;
         
         length = coder.decodeLengthDeterminant(stream, length);
         moreFrags = coder.moreFragments();
      } 

      length = bitIndex;
      if (length < min)
         throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, 
                                    "length = " + length);
   }
   
   /**
    * Unbounded skip: it aligns whenever the first length is nonzero and checks only min against
    * the total skipped.
    */
   public static void skip(PerCoder coder, InputBitStream stream, 
                                  int min) throws DecoderException, IOException {
      int length = coder.decodeLengthDeterminant(stream, - 1);
      boolean moreFrags = coder.moreFragments();
      
      /* Do we need to byte-align */
      if (length > 0) {
         coder.align(stream);
      }
      
      int bitIndex = 0;
      
      while (length > 0) {       
         skipBits(stream, length);
         
         bitIndex += length;
         
         if (!moreFrags) break;
         
         length = coder.decodeLengthDeterminant(stream, length);
         moreFrags = coder.moreFragments();
      } 

      length = bitIndex;
      if (length < min)
         throw new DecoderException(ExceptionDescriptor._sizeConstraint, null, 
                                    "length = " + length);
   }
   
   /**
    * Writes whole octets in one call, then takes the leftover bits from the high end of the next
    * byte. Example: count 11 writes bytes[start], then bytes[start + 1] shifted right by 5 as 3
    * bits.
    */
   public static void writeBits(byte[] bytes, int start, int count, 
                         OutputBitStream stream) throws IOException {
      
      int residual = count & 7;
      count >>= 3;
      
      if (count > 0) {
         stream.write(bytes, start, count);
      } 

      int value;

      if (residual > 0) {
         value = bytes[start + count];
         value = value >> (8 - residual);
         stream.writeBits(value, residual);
      }     
   }
   
   
   /**
    * Fills the stream's partly used octet first, so the zero bytes that follow start on an octet
    * boundary. Example: count 13 with 3 unused bits writes 3 bits, then one zero byte, then 2
    * bits.
    */
   public static void writePaddingBits(int count, OutputBitStream stream) throws IOException {
      int unusedBits = stream.unusedBits() & 7;
      
      if (unusedBits > 0) {
         if (unusedBits > count) unusedBits = count;
         stream.writeBits(0, unusedBits);
         count -= unusedBits;
      }
      
      int bytes = count >> 3;
      int residual = count & 7;
      
      for (int i = 0; i < bytes; i++) {
         stream.write(0);
      }
      
      if (residual > 0) {
         stream.writeBits(0, residual);
      }
   }
   
   /**
    * Works the reverse way to writeBits: leftover bits are stored left-aligned, so the 3 bits 101
    * become 10100000 in bytes[start + count].
    */
   public static void readBits(InputBitStream stream, byte[] bytes, int start, int count) throws IOException {
      int residual = count & 7;
      count >>= 3;

      if (count > 0) {
         stream.read(bytes, start, count);
      } 

      if (residual > 0) {
         int val;
         val = stream.readBits(residual);
         bytes[start + count] = (byte)(val << (8 - residual));
      }
   }
   
   /**
    * Skips whole octets first, then the remaining bits.
    */
   public static void skipBits(InputBitStream stream, int count) throws IOException {
      int residual = count & 7;
      count >>= 3;

      if (count > 0) {
         stream.skip(count);
      } 

      if (residual > 0) {
         stream.skipBits(residual);
      }
   }
}
