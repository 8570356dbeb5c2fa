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

/**
 * PER encoding and decoding code common to all KMC strings with 16-bit character set
 *
 */
public class PerKMCString2 {

    /**
     * @param coder the decoder
     * @param is    input stream
     * @param min   min size
     * @param max   max size
     * @param epa   encoding procedures info
     * @return decoded string
     * @throws DecodeFailedException if a decoding failure occurred
     * @throws IOException           if an I/O failure occurred
     */
    public static String decode(
         PerCoder coder,
         InputBitStream is,
         int min,
         int max,
         EPAInfo epa
    ) throws DecodeFailedException, IOException {

        final boolean isAligned = coder.isAligned();
        final short minBits = epa.minBits(isAligned);

        int i = 0;
        int fragmentLength = 0;
        int totalLength = 0;

        final boolean useIndices = epa.useIndices(isAligned);

        // Alignment is skipped only when max is below 65536 and all characters fit in 16 bits:
        // exactly 16 for a fixed size, under 16 otherwise. For example, with 16-bit characters a
        // single fixed character (min = max = 1) is not aligned, but two characters are.
        final boolean alignIfBitFields = (!(0x10000 > max && ((min == max && max * minBits <= 16) || max * minBits < 16)));
        int length = coder.decodeLengthDeterminant(is, min, max);
        boolean hasMoreFragments = coder.moreFragments();

        // Align if not a static constraint
        if (length > 0 && minBits > 0 && alignIfBitFields) {
            // No alignment for an empty string or zero-width characters, since no character bits
            // follow.
            coder.align(is);
        }
        // Sized for the first fragment only. readKMChars returns the array to use from then on, so
        // result is reassigned on each call.
        char[] result = new char[length];
        while (length > 0) {
            // The running total is checked against max before the fragment is read, so an
            // oversized length fails before its characters are consumed.
            totalLength += length;
            if (totalLength > max) {
                throw new DecoderException(ExceptionDescriptor._sizeConstraint, null,
                        "length = " + totalLength);
            }

            // Read one fragment of string
            result = readKMChars(coder, is, length, epa, minBits,
                    useIndices, result, i);

            if (hasMoreFragments) {
                fragmentLength = length;
                // The previous fragment length is passed along, and i then advances by it, so i
                // equals the number of characters already stored.
                length = coder.decodeLengthDeterminant(is, fragmentLength);
                i += fragmentLength;
                hasMoreFragments = coder.moreFragments();
            } else {
                break;
            }
        }

        // The lower bound can only be checked once all fragments have been summed.
        if (totalLength < min) {
            throw new DecoderException(ExceptionDescriptor._sizeConstraint, null,
                    "length = " + totalLength);
        }
        // The array can be longer than the decoded text, so only the first totalLength characters
        // are used.
        return new String(result, 0, totalLength);
    }

    /**
     * @param coder the decoder
     * @param is    input stream
     * @param length length
     * @param epa    encoding procedures info
     * @param minBits the number of bits needed to encode this KM character
     * @param useIndices the "use indices" semantics, which are dependent on the type and alignment
     * @param result previously decoded parts
     * @param i offset to put chars
     * @throws DecodeFailedException if a decoding failure occurred
     * @throws IOException           if an I/O failure occurred
     */
    public static char[] readKMChars(PerCoder coder,
                              InputBitStream is,
                              int length,
                              EPAInfo epa,
                              int minBits,
                              boolean useIndices,
                              char[] result, int i) throws DecodeFailedException, IOException {

        // Characters are stored from offset i onward. The returned array, not result, holds every
        // character decoded so far.
        char[] chars = coder.ensureCharsCapacity(result, i, length);
        // 16-bit characters are read as two octets; any other width goes through readBits.
        boolean readOcetets = (minBits == 16);
        for (int j = 0; j < length; j++) {

            // Read K-M characters as octets
            int ch;
            if (readOcetets) {
                int hi = is.read();
                int lo = is.read();
                // The high octet comes first. For example, 0x01 then 0x02 gives 0x0102, which is
                // 258.
                ch = (hi << 8) | lo;
            } else {
                ch = is.readBits(minBits);
            }

            // Convert the index to a K-M character, if needed
            if (useIndices) {
                try {
                    // With indices, the value read is a position in the permitted alphabet and is
                    // mapped back to its character. An index outside the alphabet is reported as a
                    // permitted-alphabet violation.
                    ch = epa.indexToChar(ch);
                } catch (IndexOutOfBoundsException e) {
                    throw new DecoderException(ExceptionDescriptor._oPA_constraint, null,
                            "?? at position " + j);
                }
            } else {
                try {
                    // Without indices, charToIndex is called only to check that the character is
                    // permitted, and its result is dropped.
                    epa.charToIndex(ch);
                } catch (IndexOutOfBoundsException e) {
                    throw new DecoderException(ExceptionDescriptor._oPA_constraint, null, ch);
                }
            }
            chars[i + j] = (char) ch;
        }
        return chars;
    }

    /**
     * @param coder the decoder
     * @param is    input stream
     * @param min   min size
     * @param max   max size
     * @param epa   encoding procedures info
     * @throws DecodeFailedException if a decoding failure occurred
     * @throws IOException           if an I/O failure occurred
     */
    public static void skip(
         PerCoder coder,
         InputBitStream is,
         int min,
         int max,
         EPAInfo epa
    ) throws DecodeFailedException, IOException {

        final boolean isAligned = coder.isAligned();
        final short minBits = epa.minBits(isAligned);

        int i = 0;
        int fragmentLength = 0;
        int totalLength = 0;

        final boolean useIndices = epa.useIndices(isAligned);

        // This must match the alignment rule in decode and encode, or skipping would lose its
        // place in the stream.
        final boolean alignIfBitFields = (!(0x10000 > max && ((min == max && max * minBits <= 16) || max * minBits < 16)));
        int length = coder.decodeLengthDeterminant(is, min, max);
        boolean hasMoreFragments = coder.moreFragments();

        // Align if not a static constraint
        if (length > 0 && minBits > 0 && alignIfBitFields) {
            coder.align(is);
        }

        while (length > 0) {
            totalLength += length;
            // As in decode, an oversized total fails before the fragment's characters are
            // consumed.
            if (totalLength > max) {
                throw new DecoderException(ExceptionDescriptor._sizeConstraint, null,
                        "length = " + totalLength);
            }

            // Skip one fragment of string
            skipKMChars(coder, is, length, epa, minBits,
                    useIndices, i);

            if (hasMoreFragments) {
                fragmentLength = length;
                length = coder.decodeLengthDeterminant(is, fragmentLength);
                i += fragmentLength;
                hasMoreFragments = coder.moreFragments();
            } else {
                break;
            }
        }

        if (totalLength < min) {
            throw new DecoderException(ExceptionDescriptor._sizeConstraint, null,
                    "length = " + totalLength);
        }
    }

    /**
     * @param coder the decoder
     * @param is    input stream
     * @param length length
     * @param epa    encoding procedures info
     * @param minBits the number of bits needed to encode this KM character
     * @param useIndices the "use indices" semantics, which are dependent on the type and alignment
     * @param i offset of the fragment
     * @throws DecodeFailedException if a decoding failure occurred
     * @throws IOException           if an I/O failure occurred
     */
    public static void skipKMChars(PerCoder coder,
                              InputBitStream is,
                              int length,
                              EPAInfo epa,
                              int minBits,
                              boolean useIndices, int i) throws DecodeFailedException, IOException {

        // Characters are only passed over here, never checked against the alphabet. A 16-bit
        // character takes two octets; other widths take minBits bits each.
        boolean skipOcetets = (minBits == 16);
        for (int j = 0; j < length; j++) {

            // Skip K-M characters as octets
            if (skipOcetets) {
                is.skip(2L);
            } else {
                is.skipBits(minBits);
            }
        }
    }

    /**
     * @param coder    the coder
     * @param value    the String
     * @param min      the minimum length
     * @param max      the maximum length
     * @param epa      epa info
     * @param os       the output stream
     * @return number of bits that were encoded
     * @throws EncodeFailedException if an encoding failure occurred
     * @throws IOException           if an I/O failure occurred
     */
    public static int encode(
         PerCoder coder,
         String value,
         int min,
         int max,
         EPAInfo epa,
         OutputBitStream os) throws EncodeFailedException, IOException {

        final boolean isAligned = coder.isAligned();
        final short minBits = epa.minBits(isAligned);
        final boolean useIndices = epa.useIndices(isAligned);

        // This is the same rule as in decode. The two must agree, or the decoder would misjudge
        // where the characters start.
        final boolean alignIfBitFields = (!(0x10000 > max && ((min == max && max * minBits <= 16) || max * minBits < 16)));

        int bitsEncoded = 0;
        int length = 0;
        int fragmentLength = 0;

        length = value.length();
        // The size is checked before anything is written, so a rejected value leaves the stream
        // untouched.
        if (length < min || length > max) {
            String msg = "length = " + length;
            throw new EncoderException(ExceptionDescriptor._sizeConstraint, null, msg);
        }
        bitsEncoded += coder.encodeLengthDeterminant(length, min, max, os);

        boolean hasMoreFragments = coder.moreFragments();
        if (hasMoreFragments) {
            // When the coder reports more fragments, it supplies the size of the first one;
            // otherwise the whole value is one fragment.
            fragmentLength = coder.fragmentLength();
        } else {
            fragmentLength = length;
        }

        // length is reduced per fragment, but the final bit count needs the full length, so it is
        // saved here.
        final int valueLength = length;

        // Align if not a static constraint
        if (fragmentLength > 0 && minBits > 0 && alignIfBitFields) {
            bitsEncoded += coder.align(os);
        }

        int valuePos = 0;
        while (fragmentLength > 0) {
            // Encode one fragment of string
            if (minBits > 0) {
                writeKMChars(value, valuePos, fragmentLength, epa, minBits,
                        useIndices, os);
            }

            // length now holds the characters still to be written, which the next determinant
            // encodes.
            length -= fragmentLength;
            if (!hasMoreFragments) {
                break;
            }

            valuePos += fragmentLength;

            // Encode the next fragment length
            bitsEncoded += coder.encodeLengthDeterminant(length, os);
            hasMoreFragments = coder.moreFragments();
            if (hasMoreFragments) {
                fragmentLength = coder.fragmentLength();
            } else {
                // When no more fragments follow, the rest goes out as one final fragment; if
                // nothing remains, the loop ends.
                fragmentLength = length;
            }
        }
        // compute value bits
        bitsEncoded += valueLength * minBits;
        // Character bits are added once here because writeKMChars returns no count. For example, 3
        // characters of 16 bits add 48.
        return bitsEncoded;
    }

    /**
     * Writes length characters of value starting at i. With indices, each character is replaced by
     * its alphabet position, and a character not found fails the encoding. Without indices, the
     * character code is written as is.
     */
    public static void writeKMChars(String value,
                              int i,
                              int length,
                              EPAInfo epa,
                              int minBits,
                              boolean useIndices,
                              OutputBitStream os) throws EncodeFailedException, IOException {

        boolean writeOcetets = (minBits == 16);
        for (int j = 0; j < length; j++) {
            // Get K-M character from source.
            int ch = value.charAt(i + j);

            if (useIndices) {
                try {
                    ch = epa.charToIndex(ch);
                } catch (IndexOutOfBoundsException e) {
                    // Map entry not found
                    throw new EncoderException
                            (ExceptionDescriptor._oPA_constraint, null, ch);
                }
            }

            // 16-bit characters are written as two octets, high byte first
            if (writeOcetets) {
                // Masking with 0xff keeps each write to one octet. For example, 0x0102 is written
                // as 0x01 then 0x02, the order readKMChars expects.
                os.write((ch >> 8) & 0xff);
                os.write(ch & 0xff);
            } else {
                os.writeBits(ch, minBits);
            }
        }
    }

    /**
     * @param coder    the coder
     * @param value    the String
     * @param epa      epa info
     * @param os       the output stream
     * @return number of bits that were encoded
     * @throws EncodeFailedException if an encoding failure occurred
     * @throws IOException           if an I/O failure occurred
     */
    public static int encode(
         PerCoder coder,
         String value,
         EPAInfo epa,
         OutputBitStream os) throws EncodeFailedException, IOException {

        final boolean isAligned = coder.isAligned();
        final short minBits = epa.minBits(isAligned);
        final boolean useIndices = epa.useIndices(isAligned);

        int bitsEncoded = 0;
        int length = 0;
        int fragmentLength = 0;

        length = value.length();
        // There is no size constraint here, so no bound check is made and the determinant gets no
        // min or max.
        bitsEncoded += coder.encodeLengthDeterminant(length, os);

        boolean hasMoreFragments = coder.moreFragments();
        if (hasMoreFragments) {
            fragmentLength = coder.fragmentLength();
        } else {
            fragmentLength = length;
        }

        final int valueLength = length;

        // Align before the characters
        if (fragmentLength > 0 && minBits > 0) {
            // Unlike the constrained form, alignment happens whenever there are character bits to
            // write.
            bitsEncoded += coder.align(os);
        }

        int valuePos = 0;
        while (fragmentLength > 0) {
            // Encode one fragment of string
            if (minBits > 0) {
                writeKMChars(value, valuePos, fragmentLength, epa, minBits,
                        useIndices, os);
            }

            length -= fragmentLength;
            if (!hasMoreFragments) {
                break;
            }

            valuePos += fragmentLength;

            // Encode the next fragment length
            bitsEncoded += coder.encodeLengthDeterminant(length, os);
            hasMoreFragments = coder.moreFragments();
            if (hasMoreFragments) {
                fragmentLength = coder.fragmentLength();
            } else {
                fragmentLength = length;
            }
        }
        // compute value bits
        bitsEncoded += valueLength * minBits;
        // The character bits were added as valueLength times minBits, covering all fragments at
        // once.
        return bitsEncoded;
    }

    /**
     * @param coder the decoder
     * @param is    input stream
     * @param min   min size
     * @param epa   encoding procedures info
     * @throws DecodeFailedException if a decoding failure occurred
     * @throws IOException           if an I/O failure occurred
     */
    public static void skip(
         PerCoder coder,
         InputBitStream is,
         int min,
         EPAInfo epa
    ) throws DecodeFailedException, IOException {

        final boolean isAligned = coder.isAligned();
        final short minBits = epa.minBits(isAligned);

        int i = 0;
        int fragmentLength = 0;
        int totalLength = 0;

        final boolean useIndices = epa.useIndices(isAligned);

        // Called with -1 instead of min and max. Only min is checked, after all fragments have
        // been summed.
        int length = coder.decodeLengthDeterminant(is, -1);
        boolean hasMoreFragments = coder.moreFragments();

        // Align before the characters
        if (length > 0 && minBits > 0) {
            coder.align(is);
        }

        while (length > 0) {
            // Skip one fragment of string
            skipKMChars(coder, is, length, epa, minBits,
                    useIndices, i);

            totalLength += length;

            if (hasMoreFragments) {
                fragmentLength = length;
                length = coder.decodeLengthDeterminant(is, fragmentLength);
                i += fragmentLength;
                hasMoreFragments = coder.moreFragments();
            } else {
                break;
            }
        }

        // This is the only size check, since there is no upper bound.
        if (totalLength < min) {
            throw new DecoderException(ExceptionDescriptor._sizeConstraint, null,
                    "length = " + totalLength);
        }
    }

    /**
     * @param coder the decoder
     * @param is    input stream
     * @param min   min size
     * @param epa   encoding procedures info
     * @return decoded string
     * @throws DecodeFailedException if a decoding failure occurred
     * @throws IOException           if an I/O failure occurred
     */
    public static String decode(
         PerCoder coder,
         InputBitStream is,
         int min,
         EPAInfo epa
    ) throws DecodeFailedException, IOException {

        final boolean isAligned = coder.isAligned();
        final short minBits = epa.minBits(isAligned);

        int i = 0;
        int totalLength = 0;

        final boolean useIndices = epa.useIndices(isAligned);

        // Called with -1 instead of min and max, so no upper bound is checked while fragments
        // accumulate.
        int length = coder.decodeLengthDeterminant(is, -1);
        boolean hasMoreFragments = coder.moreFragments();

        // Align before the characters
        if (length > 0 && minBits > 0) {
            coder.align(is);
        }

        // Sized for the first fragment; later fragments rely on the array returned by readKMChars.
        char[] result = new char[length];
        while (length > 0) {
            // Read one fragment of string
            result = readKMChars(coder, is, length, epa, minBits,
                    useIndices, result, i);

            totalLength += length;

            if (hasMoreFragments) {
                // i advances before the next determinant replaces length, so it still adds the
                // fragment just read.
                i += length;
                length = coder.decodeLengthDeterminant(is, length);
                hasMoreFragments = coder.moreFragments();
            } else {
                break;
            }
        }

        if (totalLength < min) {
            throw new DecoderException(ExceptionDescriptor._sizeConstraint, null,
                    "length = " + totalLength);
        }
        // Only totalLength characters are valid, even if the array is longer.
        return new String(result, 0, totalLength);
    }

}
