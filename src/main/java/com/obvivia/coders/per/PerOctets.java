/*
 * Reads, skips and writes octet strings: a length determinant, alignment to an octet boundary when
 * required, then raw bytes, repeated while coder.moreFragments() reports more. Bounded variants
 * check the running total against min and max, and skip alignment for fixed sizes of at most two
 * octets. Unbounded variants check only min and align before any nonempty first fragment. Decoders
 * grow their result with coder.ensureBytesCapacity and trim it to the exact total. Encoders return
 * the number of bits written.
 */
package com.obvivia.coders.per;

import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

public class PerOctets {

    public static byte[] decode(PerCoder coder, InputBitStream s,
            int min, int max)
            throws DecoderException, IOException {

        int length = coder.decodeLengthDeterminant(s, min, max);
        int total = 0;
        boolean more = coder.moreFragments();
        if (length > 0) {
            // Alignment is skipped only for fixed sizes up to two octets: min=max=2 stays
            // unaligned, while min=max=3 or min=0, max=2 align.
            if ((min != max) || (min > 2)) {
                coder.align(s);
            }
        }
        // When the first fragment is 65536 octets, decoding starts in the coder's input buffer
        // instead of a new array.
        byte[] inputBuffer
                = (length == 65536
                ? coder.getInputBuffer() : null);
        byte[] result = inputBuffer;
        while (length > 0) {
            total += length;
            if (total > max) {
                // size constraint
                throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                        null, "length = " + total);
            }
            // Capacity is ensured from the fragment's start offset, and the returned array
            // replaces result.
            result = coder.ensureBytesCapacity(result, total - length, length);
            s.read(result, total - length, length);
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
        // With no fragment read, result is still null, so an empty array is returned.
        if (result == null) {
            result = new byte[0];
        }
        // The coder's buffer is never handed out: if result is still that buffer, or longer than
        // total, exactly total bytes are copied into a new array.
        if ((result == inputBuffer)
                || ((total > 0)
                && (result.length > total))) {
            byte[] dest = new byte[total];
            System.arraycopy(result, 0, dest, 0, total);
            result = dest;
        }
        return result;
    }

    public static int encode(PerCoder coder,
            byte[] data, int min, int max,
            OutputBitStream s)
            throws EncoderException, IOException {
        int offs = 0;
        // Null data counts as length 0, so n is 0 and no bytes are written.
        int length = (data == null) ? 0 : data.length;
        int totalBits = coder.encodeLengthDeterminant(length, min, max, s);
        boolean more = coder.moreFragments();
        int n = (more ? coder.fragmentLength() : length);
        // Uses the same alignment rule as the bounded decode so both sides agree on the bit
        // layout.
        if ((n > 0) && ((max != min) || (min > 2))) {
            totalBits += coder.align(s);
        }
        while (n > 0) {
            s.write(data, offs, n);
            totalBits += (n * 8);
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

    public static void skip(PerCoder coder,
            InputBitStream s, int min, int max)
            throws DecoderException, IOException {

        int length = coder.decodeLengthDeterminant(s, min, max);
        int total = 0;
        boolean more = coder.moreFragments();
        if (length > 0) {
            if ((min != max) || (min > 2)) {
                coder.align(s);
            }
        }
        while (length > 0) {
            total += length;
            if (total > max) {
                // size constraint
                throw new DecoderException(ExceptionDescriptor._sizeConstraint,
                        null, "length = " + total);
            }
            s.skip(length);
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

    public static int encode(PerCoder coder,
            byte[] data, OutputBitStream s)
            throws EncoderException, IOException {
        return encode(coder, data,
                (data == null) ? 0 : data.length, s);
    }

    /**
     * Only the first length bytes of data are written, so length must not exceed data.length.
     */
    public static int encode(PerCoder coder,
            byte[] data, int length,
            OutputBitStream s)
            throws EncoderException, IOException {
        int totalBits = coder.encodeLengthDeterminant(length, s);
        boolean more = coder.moreFragments();
        int n = (more ? coder.fragmentLength() : length);
        if (n > 0) {
            totalBits += coder.align(s);
        }
        int offs = 0;
        while (n > 0) {
            s.write(data, offs, n);
            totalBits += (n * 8);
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

    public static void skip(PerCoder coder,
            InputBitStream s, int min)
            throws DecoderException, IOException {
        // -1 decodes an unbounded determinant; only min is checked, after all fragments are
        // skipped.
        int length = coder.decodeLengthDeterminant(s, -1);
        int total = 0;
        boolean more = coder.moreFragments();
        if (length > 0) {
            coder.align(s);
        }
        while (length > 0) {
            s.skip(length);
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
     * total is advanced after each read, so it is also the offset for the next fragment.
     */
    public static byte[] decode(PerCoder coder, InputBitStream s, int min)
            throws DecoderException, IOException {

        int length = coder.decodeLengthDeterminant(s, -1);
        int total = 0;
        boolean more = coder.moreFragments();
        if (length > 0) {
            coder.align(s);
        }
        byte[] inputBuffer
                = (length == 65536
                ? coder.getInputBuffer() : null);
        byte[] result = inputBuffer;
        while (length > 0) {
            result = coder.ensureBytesCapacity(result, total, length);
            s.read(result, total, length);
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
        if (result == null) {
            result = new byte[0];
        }
        if ((result == inputBuffer)
                || ((total > 0)
                && (result.length > total))) {
            byte[] dest = new byte[total];
            System.arraycopy(result, 0, dest, 0, total);
            result = dest;
        }
        return result;
    }

    /**
     * Starts with length -1, and the do-while reads at least one determinant. Each fragment is
     * skipped without alignment, and the octet count is returned; any exception is wrapped in a
     * DecoderException.
     */
    public static int skip(PerCoder coder, InputBitStream s) throws DecoderException {
        int length = -1;
        int sum = 0;
        boolean more;
        try {
            do {
                length = coder.decodeLengthDeterminant(s, length);
                more = coder.moreFragments();
                s.skip(length);
                sum += length;
            } while (more);
            return sum;
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

}
