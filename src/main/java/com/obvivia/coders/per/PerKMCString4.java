/*
 * Decodes, skips and encodes known-multiplier character strings as int arrays of character codes.
 * Each character takes epa.minBits bits, or four whole bytes when that width is 32. Each
 * whole-string method reads or writes a length determinant and aligns unless the string is small
 * or empty. It then loops over fragments while coder.moreFragments() reports more, handing each
 * fragment to readKMChars, skipKMChars or writeKMChars. Bounded variants check the running total
 * against min and max, unbounded ones only against min. When useIndices holds, the wire carries
 * indices into the permitted alphabet; otherwise it carries the codes themselves, which decoding
 * still checks against EPAInfo.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.DecodeFailedException;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.metadata.EPAInfo;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

public class PerKMCString4 {

    public static int[] decode(PerCoder coder,
            InputBitStream s,
            int min, int max,
            EPAInfo epa)
            throws DecodeFailedException, IOException {

        boolean aligned = coder.isAligned();
        // bits is the width of one character on the wire and depends on the aligned mode; at 0 the
        // alignment step below is skipped.
        int bits = epa.minBits(aligned);

        boolean useIndices = epa.useIndices(aligned);
        // A small string is not aligned. Fixed size allows up to 16 bits in total, variable size
        // fewer than 16: min=max=4 with bits=4 gives 16 <= 16, so it is small, but min=0, max=4
        // gives 16 < 16, false. A max of 65536 or more is never small.
        boolean smallString
                = (max < 65536
                ? (min == max ? (max * bits <= 16)
                : (max * bits < 16))
                : false);

        // The first determinant is decoded against min and max; later ones only take the previous
        // fragment's length.
        int length = coder.decodeLengthDeterminant(s, min, max);
        int total = 0;
        boolean more = coder.moreFragments();
        if ((length > 0) && (bits > 0) && !smallString) {
            coder.align(s);
        }
        // The array is sized to the first fragment only; readKMChars grows it for later fragments.
        int[] result = new int[length];
        while (length > 0) {
            total += length;
            // total already includes this fragment, so an oversized string fails before its
            // characters are read.
            if (total > max) {
                // size constraint
                throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                        null, "length = " + total);
            }
            // total - length is where this fragment starts in result, and the returned array must
            // replace result since it may be a new one.
            result = readKMChars(coder, s, length,
                    epa, bits, useIndices, result,
                    total - length);
            if (!more) {
                break;
            }
            length = coder.decodeLengthDeterminant(s, length);
            more = coder.moreFragments();
        }
        if (total < min) {
            // size constraint
            throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                    null, "length = " + total);
        }
        // Growth for fragments can leave spare slots, so the array is cut to exactly total codes.
        if (result.length != total) {
            int[] dest = new int[total];
            System.arraycopy(result, 0, dest, 0, total);
            result = dest;
        }
        return result;
    }

    public static int[] readKMChars(PerCoder coder,
            InputBitStream s,
            int length,
            EPAInfo epa,
            int bits,
            boolean useIndices,
            int[] buf,
            int offs)
            throws DecodeFailedException, IOException {

        // Callers must use the returned array, which may differ from buf, and it needs room from
        // offs for length codes.
        int[] result = coder.ensureCharsCapacity(buf, offs, length);
        boolean flag32Bits = (bits == 32);
        for (int i = 0; i < length; ++i) {
            int code;
            if (flag32Bits) {
                // 32-bit characters are read as four big-endian bytes: 0x00, 0x01, 0xF6, 0x00 give
                // 0x0001F600.
                code = s.read();
                code = (code << 8) | s.read();
                code = (code << 8) | s.read();
                code = (code << 8) | s.read();
            } else {
                code = s.readBits(bits);
            }
            if (useIndices) {
                // index --> character code
                try {
                    // The value read is an index and is mapped back to a character; an index
                    // outside the alphabet raises an oPA constraint error with i counted within
                    // this fragment.
                    code = epa.indexToChar(code);
                } catch (IndexOutOfBoundsException ioob) {
                    throw new DecoderException(ExceptionDescriptor._oPA_constraint,
                            null, "?? at position " + i);
                }
            } else {
                // check
                try {
                    // The returned index is discarded; the call only rejects codes outside the
                    // permitted alphabet.
                    epa.charToIndex(code);
                } catch (IndexOutOfBoundsException ioob) {
                    // oPA constraint
                    throw new DecoderException(ExceptionDescriptor._oPA_constraint,
                            null, code);
                }
            }
            result[offs + i] = code;
        }
        return result;
    }

    /**
     * Follows the bounded decode step by step, with the same size checks and alignment rule, but
     * stores no characters.
     */
    public static void skip(PerCoder coder,
            InputBitStream s,
            int min, int max,
            EPAInfo epa)
            throws DecodeFailedException, IOException {

        boolean aligned = coder.isAligned();
        int bits = epa.minBits(aligned);

        int total = 0;
        boolean smallString
                = (max < 65536
                ? (min == max ? (max * bits <= 16)
                : (max * bits < 16))
                : false);

        int length = coder.decodeLengthDeterminant(s, min, max);
        boolean more = coder.moreFragments();
        if ((length > 0) && (bits > 0) && !smallString) {
            coder.align(s);
        }
        while (length > 0) {
            total += length;
            if (total > max) {
                // size constraint
                throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                        null, "length = " + total);
            }
            skipKMChars(coder, s, length, bits);
            if (!more) {
                break;
            }
            length = coder.decodeLengthDeterminant(s, length);
            more = coder.moreFragments();
        }
        if (total < min) {
            // size constraint
            throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                    null, "length = " + total);
        }
    }

    public static void skipKMChars(PerCoder coder,
            InputBitStream s,
            int length,
            int bits)
            throws IOException {
        boolean flag32Bits = (bits == 32);
        for (int i = 0; i < length; ++i) {
            if (flag32Bits) {
                // Skips four bytes, matching the four s.read calls readKMChars makes for a 32-bit
                // character.
                s.skip(4);
            } else {
                s.readBits(bits);
            }
        }
    }

    /**
     * Inverse of readKMChars: codes are turned into indices when useIndices holds, and a code
     * outside the alphabet raises an oPA constraint error.
     */
    public static void writeKMChars(int[] value, int offs, int length,
            EPAInfo epa,
            int bits, boolean useIndices,
            OutputBitStream s)
            throws EncodeFailedException, IOException {

        boolean flag32Bits = (bits == 32);
        for (int i = 0; i < length; ++i) {
            int code = value[offs + i];
            if (useIndices) {
                // character code --> index
                try {
                    code = epa.charToIndex(code);
                } catch (IndexOutOfBoundsException ioob) {
                    throw new EncoderException(ExceptionDescriptor._oPA_constraint,
                            null, code);
                }
            }
            if (flag32Bits) {
                // Written high byte first, so readKMChars rebuilds the same value.
                s.write((code >> 24) & 0xFF);
                s.write((code >> 16) & 0xFF);
                s.write((code >> 8) & 0xFF);
                s.write(code & 0xFF);
            } else {
                s.writeBits(code, bits);
            }
        }
    }

    /**
     * The length is checked against min and max before anything is written; the return value is
     * the number of bits output.
     */
    public static int encode(PerCoder coder,
            int[] data,
            int min, int max,
            EPAInfo epa,
            OutputBitStream s)
            throws EncodeFailedException, IOException {
        boolean aligned = coder.isAligned();
        int bits = epa.minBits(aligned);

        boolean useIndices = epa.useIndices(aligned);
        boolean smallString
                = (max < 65536
                ? (min == max
                ? (max * bits <= 16)
                : (max * bits < 16))
                : false);

        int length = data.length;
        if ((length < min) || (length > max)) {
            throw new EncoderException(ExceptionDescriptor._sizeConstraint,
                    null, "length = " + length);
        }
        int total = coder.encodeLengthDeterminant(length, min, max, s);
        int offs = 0;
        boolean more = coder.moreFragments();
        // n is the first chunk: a fragment length while more fragments follow, otherwise the whole
        // length.
        int n = (more ? coder.fragmentLength() : length);
        int totalBits = total;
        if ((n > 0) && (bits > 0) && !smallString) {
            totalBits += coder.align(s);
        }
        // Character bits are counted once for the whole string, before the loop reduces length.
        totalBits += (length * bits);

        while (n > 0) {
            // With bits 0 no character data is written, but the loop still steps through the
            // fragments and their determinants.
            if (bits > 0) {
                writeKMChars(data, offs, n, epa, bits, useIndices, s);
            }
            length -= n;
            if (!more) {
                break;
            }
            offs += n;
            // Each later determinant encodes the characters still left.
            totalBits += coder.encodeLengthDeterminant(length, s);
            more = coder.moreFragments();
            n = (more ? coder.fragmentLength() : length);
        }
        return totalBits;
    }

    /**
     * The unbounded encode has no size check and no small-string case, so it aligns whenever the
     * first chunk has characters of nonzero width.
     */
    public static int encode(PerCoder coder,
            int[] data,
            EPAInfo epa,
            OutputBitStream s)
            throws EncodeFailedException, IOException {
        boolean aligned = coder.isAligned();
        int bits = epa.minBits(aligned);

        boolean useIndices = epa.useIndices(aligned);
        int length = data.length;
        int totalBits = coder.encodeLengthDeterminant(length, s);
        int offs = 0;
        boolean more = coder.moreFragments();
        int n = (more ? coder.fragmentLength() : length);
        if ((n > 0) && (bits > 0)) {
            totalBits += coder.align(s);
        }
        totalBits += (length * bits);

        while (n > 0) {
            if (bits > 0) {
                writeKMChars(data, offs, n, epa, bits, useIndices, s);
            }
            length -= n;
            if (!more) {
                break;
            }
            offs += n;
            totalBits += coder.encodeLengthDeterminant(length, s);
            more = coder.moreFragments();
            n = (more ? coder.fragmentLength() : length);
        }
        return totalBits;
    }

    /**
     * Passing -1 decodes a determinant with no bound; only min is checked, after all fragments are
     * skipped.
     */
    public static void skip(PerCoder coder,
            InputBitStream s, int min, EPAInfo epa)
            throws DecodeFailedException, IOException {
        int bits = epa.minBits(coder.isAligned());
        int length = coder.decodeLengthDeterminant(s, -1);
        int total = 0;
        boolean more = coder.moreFragments();
        if ((length > 0) && (bits > 0)) {
            coder.align(s);
        }
        while (length > 0) {
            skipKMChars(coder, s, length, bits);
            total += length;
            if (!more) {
                break;
            }
            length = coder.decodeLengthDeterminant(s, length);
            more = coder.moreFragments();
        }
        if (total < min) {
            // size constraint
            throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                    null, "length = " + total);
        }
    }

    /**
     * Unbounded decode: total is advanced after each read, so it is already the offset of the next
     * fragment.
     */
    public static int[] decode(PerCoder coder,
            InputBitStream s, int min, EPAInfo epa)
            throws DecodeFailedException, IOException {

        boolean aligned = coder.isAligned();
        int bits = epa.minBits(aligned);

        boolean useIndices = epa.useIndices(aligned);
        int length = coder.decodeLengthDeterminant(s, -1);
        int total = 0;
        boolean more = coder.moreFragments();
        if ((length > 0) && (bits > 0)) {
            coder.align(s);
        }
        int[] result = new int[length];
        while (length > 0) {
            result = readKMChars(coder, s, length,
                    epa, bits, useIndices, result, total);
            total += length;
            if (!more) {
                break;
            }
            length = coder.decodeLengthDeterminant(s, length);
            more = coder.moreFragments();
        }
        if (total < min) {
            // size constraint
            throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                    null, "length = " + total);
        }
        if (result.length != total) {
            int[] dest = new int[total];
            System.arraycopy(result, 0, dest, 0, total);
            result = dest;
        }
        return result;
    }

}
