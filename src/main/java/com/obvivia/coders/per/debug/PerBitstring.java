package com.obvivia.coders.per.debug;

import com.obvivia.asn1.BitString;
import com.obvivia.coders.Debug;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

/**
 * This class is the implementation of a PER bitstring decoder/encoder.
 */

public class PerBitstring
    extends com.obvivia.coders.per.PerBitstring
{

/**
  * This method decodes a PER bitstring and populates a BitString
  * object, optionally tracing the decoding step.
  * The bytes field in the BitString value will be returned having
  * the minimum length required to hold the encoded bits. Any excess
  * buffer allocated for the purpose of fragmentation will not be
  * included. In particular, if the bitLength field is 0, the
  * bytes field will be returned having 0 length.
  *
  * @param coder
  *              Reference to a PerCoder object.
  * @param vs
  *              Input bit stream.
  * @param minBits
  *              An integer that is the minimum String length.
  * @param maxBits
  *              An integer that is the maximum String length.
  * @param str
  *              BitString that will hold the decoded value.
  * @param isSpecialRealSequence
  *              Whether the decoding is traced.
  * @exception com.obvivia.coders.DecoderException
  *              Thrown if an error occured while decoding.
 * @exception java.io.IOException
  *              Thrown if an I/O error occured while decoding.
  * @return {@link BitString} BitString that will hold the decoded value.
  */
      public static BitString decode
        (PerCoder coder, InputBitStream vs, int minBits, int maxBits,
         BitString str, boolean isSpecialRealSequence)
        throws DecoderException, IOException
    {
        // Returns the bit count of the value, or of its first fragment when moreFragments() is
        // true afterwards.
        int bits = coder.decodeLengthDeterminant(vs, minBits, maxBits);

        boolean moreFragments = coder.moreFragments();
        int fragCount = moreFragments ? 1 : 0;

        // In PER, fixed-size strings of at most 16 bits are not octet-aligned, and empty ones
        // never are.
        if (bits > 0 && (minBits != maxBits || minBits > 16)) {
            coder.align(vs);
        }

        if (isSpecialRealSequence) {
            coder.trace(new PerTracePrimitive(bits,
                                              fragCount,
                                              minBits != maxBits ||
                                                  maxBits >= 0x10000));
        }

        // A count of 0x10000 is a full first fragment. Decoding then starts in the coder's input
        // buffer instead of a new array.
        byte[] origBuf = bits == 0x10000
            ? coder.getInputBuffer()
            : null;
        byte[] byteBuf = origBuf;
        int lengthDecoded = 0;
        while (bits > 0) {
            int lengthToDecode = lengthDecoded + bits;
            // The maximum is checked before each fragment is read, so an over-long string is
            // rejected before its bits are buffered.
            if (lengthToDecode > maxBits) {
                throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                                           null, "length = " + lengthToDecode);
            }
            byteBuf = coder.ensureBitsCapacity(byteBuf, lengthDecoded, bits);
            // Only full fragments are followed by more data, and fragment sizes are multiples of
            // 16K bits, so lengthDecoded is a whole number of octets here.
            int byteIndex = lengthDecoded >> 3;
            readBits(vs, byteBuf, byteIndex, bits);
            if (isSpecialRealSequence) {
                String comment = Debug.debugBits(byteBuf, byteIndex, lengthToDecode,
                                                 bits, coder.traceLimit(), false);
                coder.trace(new PerTraceContents(comment));
            }
            lengthDecoded += bits;
            if (!moreFragments) {
                break;
            }
            // getting here means that fragmentation is used no index
            // overflow is expected here as - in the worst case - it is
            // the upper range of an int in bits which is Integer.MAX_VALUE/8
            // bytes
            bits = coder.decodeLengthDeterminant(vs, bits);
            moreFragments = coder.moreFragments();

            if (isSpecialRealSequence) {
                coder.trace(new PerTracePrimitive(bits,
                                                  ++fragCount,
                                                  true));
            }
        }
        // The minimum can only be checked once the last fragment has been read.
        if (lengthDecoded < minBits) {
            throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                                       null, "length = " + lengthDecoded);
        }
        // bits is 0 here only for an empty value, or for an empty final fragment after full ones.
        // That case gets its own contents trace.
        if (isSpecialRealSequence && bits == 0) {
            String comment = Debug.debugBits(byteBuf, lengthDecoded >> 3,
                                             lengthDecoded, bits, coder.traceLimit(), false);
            coder.trace(new PerTraceContents(comment));
        }
        // Nothing was read and no buffer was borrowed, so the value is a zero-length array.
        if (byteBuf == null) {
            byteBuf = new byte[0];
        }
        // A result still in the coder's buffer is always copied, so the BitString never shares it.
        // Otherwise only an oversized buffer is trimmed. ((n - 1) >> 3) + 1 is the octet count for
        // n bits; for example, 17 bits need 3.
        if (byteBuf == origBuf || lengthDecoded > 0 &&
            byteBuf.length > ((lengthDecoded - 1) >> 3) + 1) {
            // trim the buffer to the minimum length holding the decoded bits
            byte[] buf = new byte[((lengthDecoded - 1) >> 3) + 1];
            System.arraycopy(byteBuf, 0, buf, 0, buf.length);
            byteBuf = buf;
        }
        str.setValue(byteBuf, lengthDecoded);
        return str;
    } // end of decode(PerCoder, InputBitStream, int, int, BitString, boolean)


  /**
   * This method encodes a PER bitstring with debug
   * trace support. The input byte array represents the bitstring,
   * its minimum size and left padding.
   *
   * @param coder
   *              Reference to a PerCoder object.
   * @param bs
   *              BitString value.
   * @param startBit
   *              The number of bits boundary at which the byte buffer can be
   *              copied to the stream.
   * @param origLength
   *              Integer that is the length of the bitstring
   * @param minLength
   *              An integer that is the minimum String length.
   * @param maxLength
   *              An integer that is the maximum String length.
   * @param vs
   *              Output bit stream.
   * @param isSpecialRealSequence
   *              Whether the encoding is traced.
   * @exception com.obvivia.coders.EncoderException
   *              Thrown if an error occured while encoding.
 * @exception java.io.IOException
   *              Thrown if an I/O error occured while encoding.
   * @return Encoded length, in bits.
   */
    public static int encode(PerCoder coder, byte[] bs, int startBit,
                             int origLength,  int minLength, int maxLength,
                             OutputBitStream vs, boolean isSpecialRealSequence)
        throws EncoderException, IOException
    {
        // The length is written under the size constraint, then the bits follow in one piece or in
        // fragments. bs supplies startBit value bits, and any bits up to origLength beyond those
        // are written as padding.
        int lengthToEncode = origLength;
        int encodedLength = coder.encodeLengthDeterminant(lengthToEncode, minLength,
                                                          maxLength, vs);

        boolean moreFragments = coder.moreFragments();
        // When fragmenting, each chunk is the fragment size given by the coder, and the remainder
        // is announced by a new length after it.
        int chunkLength = moreFragments
            ? coder.fragmentLength()
            : lengthToEncode;

        // Same alignment rule as the decoder.
        if (chunkLength > 0 && (minLength != maxLength || minLength > 16)) {
            encodedLength += coder.align(vs);
        }

        // True when the length to encode exceeds the bits bs supplies.
        boolean noPad = origLength > startBit;

        int index = moreFragments ? 1 : 0;
        int byteIndex = 0;
        if (isSpecialRealSequence) {
            coder.trace(new PerTracePrimitive(chunkLength,
                                              index,
                                              minLength != maxLength || maxLength >= 0x10000));
        }
        while (chunkLength > 0) {
            if (isSpecialRealSequence) {
                String comment = Debug.debugBits(bs, byteIndex, startBit,
                                                 chunkLength, coder.traceLimit(), false);
                coder.trace(new PerTraceContents(comment));
            }
            // Example: with startBit 10 and origLength 16 in one chunk, 10 value bits are written,
            // then 6 padding bits. startBit then becomes 0, so every later chunk is all padding.
            if (noPad && chunkLength > startBit) {
                writeBits(bs, byteIndex, startBit, vs);
                writePaddingBits(chunkLength - startBit, vs);
                startBit = 0;
            }
            else {
                writeBits(bs, byteIndex, chunkLength, vs);
                // startBit tracks how many value bits remain in bs.
                startBit -= chunkLength;
            }
            encodedLength += chunkLength;
            lengthToEncode -= chunkLength;
            if (!moreFragments) {
                break;
            }
            // Fragment chunks are whole octets, so the next chunk starts at an octet boundary of
            // bs.
            byteIndex += (chunkLength >> 3);
            // The length after a fragment carries no size constraint; the bounds applied only to
            // the first length.
            encodedLength += coder.encodeLengthDeterminant(lengthToEncode, vs);
            moreFragments = coder.moreFragments();
            chunkLength = moreFragments
                ? coder.fragmentLength()
                : lengthToEncode;
            if (isSpecialRealSequence) {
                coder.trace(new PerTracePrimitive(chunkLength,
                                                  ++index,
                                                  true));
            }
        }
        // Traces the empty value or empty final fragment, which the loop never reached.
        if (isSpecialRealSequence && chunkLength == 0) {
            String comment = Debug.debugBits(bs, byteIndex, startBit,
                                             chunkLength, coder.traceLimit(), false);
            coder.trace(new PerTraceContents(comment));
        }

        return encodedLength;
    } // end of encode(PerCoder, byte[], int, int, int, int, OutputBitStream, boolean)


  /**
   * This method encodes a PER bitstring with debug
   * trace support. The input byte array represents the bitstring and
   * it's bit size.
   *
   * @param coder
   *              Reference to a PerCoder object.
   * @param bs
   *              BitString value.
   * @param startBit
   *              The number of bits boundary at which the byte buffer can be
   *              copied to the stream.
   * @param origLength
   *              Integer that is the length of the bitstring
   * @param vs
   *              Output bit stream.
   * @param isSpecialRealSequence
   *              Whether the encoding is traced.
   * @exception com.obvivia.coders.EncoderException
   *              Thrown if an error occured while encoding.
 * @exception java.io.IOException
   *              Thrown if an I/O error occured while encoding.
   * @return Encoded length, in bits.
   */
    public static int encode(PerCoder coder, byte[] bs, int startBit,
                             int origLength,
                             OutputBitStream vs, boolean isSpecialRealSequence)
        throws EncoderException, IOException
    {
        int lengthToEncode = origLength;
        // With no size constraint, the length is unconstrained and any non-empty value is
        // octet-aligned.
        int encodedLength = coder.encodeLengthDeterminant(lengthToEncode, vs);

        boolean moreFragments = coder.moreFragments();
        int chunkLength = moreFragments
            ? coder.fragmentLength()
            : lengthToEncode;

        if (chunkLength > 0) {
            encodedLength += coder.align(vs);
        }

        // Padding, fragment and trace handling match the constrained encoder above.
        boolean noPad = origLength > startBit;

        int index = moreFragments ? 1 : 0;
        int byteIndex = 0;
        if (isSpecialRealSequence) {
            coder.trace(new PerTracePrimitive(chunkLength,
                                              index,
                                              true));
        }
        while (chunkLength > 0) {
            if (isSpecialRealSequence) {
                String comment = Debug.debugBits(bs, byteIndex, startBit,
                                                 chunkLength, coder.traceLimit(), false);
                coder.trace(new PerTraceContents(comment));
            }
            if (noPad && chunkLength > startBit) {
                writeBits(bs, byteIndex, startBit, vs);
                writePaddingBits(chunkLength - startBit, vs);
                startBit = 0;
            }
            else {
                writeBits(bs, byteIndex, chunkLength, vs);
                startBit -= chunkLength;
            }
            encodedLength += chunkLength;
            lengthToEncode -= chunkLength;
            if (!moreFragments) {
                break;
            }
            byteIndex += (chunkLength >> 3);
            encodedLength += coder.encodeLengthDeterminant(lengthToEncode, vs);
            moreFragments = coder.moreFragments();
            chunkLength = moreFragments
                ? coder.fragmentLength()
                : lengthToEncode;
            if (isSpecialRealSequence) {
                coder.trace(new PerTracePrimitive(chunkLength,
                                                  ++index,
                                                  true));
            }
        }
        if (isSpecialRealSequence && chunkLength == 0) {
            String comment = Debug.debugBits(bs, byteIndex, startBit,
                                             chunkLength, coder.traceLimit(), false);
            coder.trace(new PerTraceContents(comment));
        }

        return encodedLength;
    } // end of encode(PerCoder, byte[], int, int, OutputBitStream, boolean)


/**
  * This method decodes a PER bitstring and populates a BitString
  * object, optionally tracing the decoding step.
  * The bytes field in the BitString value will be returned having
  * the minimum length required to hold the encoded bits. Any excess
  * buffer allocated for the purpose of fragmentation will not be
  * included. In particular, if the bitLength field is 0, the
  * bytes field will be returned having 0 length.
  *
  * @param coder
  *              Reference to a PerCoder object.
  * @param vs
  *              Input bit stream.
  * @param minBits
  *              An integer that is the minimum String length.
  * @param str
  *              BitString that will hold the decoded value.
  * @param isSpecialRealSequence
  *              Whether the decoding is traced.
  * @exception com.obvivia.coders.DecoderException
  *              Thrown if an error occured while decoding.
 * @exception java.io.IOException
  *              Thrown if an I/O error occured while decoding.
  * @return {@link BitString} BitString that will hold the decoded value.
  */

    public static BitString decode
        (PerCoder coder, InputBitStream vs,  int minBits,
         BitString str, boolean isSpecialRealSequence)
        throws DecoderException, IOException
    {
        int bits = coder.decodeLengthDeterminant(vs, -1);

        boolean moreFragments = coder.moreFragments();
        int fragCount = moreFragments ? 1 : 0;

        // Unconstrained, so any non-empty value is aligned.
        if (bits > 0) {
            coder.align(vs);
        }

        if (isSpecialRealSequence) {
            coder.trace(new PerTracePrimitive(bits,
                                              fragCount,
                                              true));
        }

        byte[] origBuf = bits == 0x10000
            ? coder.getInputBuffer()
            : null;
        byte[] byteBuf = origBuf;
        int lengthDecoded = 0;
        // No maximum applies, so fragments are read without a running size check. Only the minimum
        // is enforced after the loop.
        while (bits > 0) {
            byteBuf = coder.ensureBitsCapacity(byteBuf, lengthDecoded, bits);
            int byteIndex = lengthDecoded >> 3;
            readBits(vs, byteBuf, byteIndex, bits);
            if (isSpecialRealSequence) {
                String comment = Debug.debugBits(byteBuf, byteIndex, lengthDecoded + bits,
                                                 bits, coder.traceLimit(), false);
                coder.trace(new PerTraceContents(comment));
            }
            lengthDecoded += bits;
            if (!moreFragments) {
                break;
            }
            // getting here means that fragmentation is used no index
            // overflow is expected here as - in the worst case - it is
            // the upper range of an int in bits which is Integer.MAX_VALUE/8
            // bytes
            bits = coder.decodeLengthDeterminant(vs, bits);
            moreFragments = coder.moreFragments();

            if (isSpecialRealSequence) {
                coder.trace(new PerTracePrimitive(bits,
                                                  ++fragCount,
                                                  true));
            }
        }
        if (lengthDecoded < minBits) {
            throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                                       null, "length = " + lengthDecoded);
        }
        if (isSpecialRealSequence && bits == 0) {
            String comment = Debug.debugBits(byteBuf, lengthDecoded >> 3,
                                             lengthDecoded, bits, coder.traceLimit(), false);
            coder.trace(new PerTraceContents(comment));
        }
        if (byteBuf == null) {
            byteBuf = new byte[0];
        }
        // Same copy-or-trim rule as the constrained decoder.
        if (byteBuf == origBuf || lengthDecoded > 0 &&
            byteBuf.length > ((lengthDecoded - 1) >> 3) + 1) {
            // trim the buffer to the minimum length holding the decoded bits
            byte[] buf = new byte[((lengthDecoded - 1) >> 3) + 1];
            System.arraycopy(byteBuf, 0, buf, 0, buf.length);
            byteBuf = buf;
        }
        str.setValue(byteBuf, lengthDecoded);
        return str;
    } // end of decode(PerCoder, InputBitStream, int, BitString, boolean)

} // end of class PerBitstring
