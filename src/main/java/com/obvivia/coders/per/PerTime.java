/*
 * Provides the shared PER handling for time types carried as character strings. The layout is a
 * length determinant counting characters, octet alignment when any characters follow, then one
 * character per 8 bits in the aligned variant or per 7 bits otherwise. decodeTime, encodeTime and
 * skipTime all follow that layout, so a change to one must be mirrored in the others. validateTime
 * range-checks the date and clock fields of a time object.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractTime;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;

public class PerTime
{
    public static String decodeTime(PerCoder coder,
                                    InputBitStream bitstream)
        throws DecoderException
    {
        try {
            char[] carray;
            int length = coder.decodeLengthDeterminant(bitstream, -1);

            // Time strings must fit in one length determinant, so fragmented encodings are
            // rejected.
            if (coder.moreFragments())
                throw new DecoderException(ExceptionDescriptor._inval_enc,
                                           null, "unexpected fragmentation");
            carray = new char[length];
            if (length > 0) {
                coder.align(bitstream);
            }

            // The character width follows the coder's aligned mode and must match the width
            // encodeTime used when writing.
            int charSize = coder.isAligned() ? 8 : 7;
            if (charSize == 8) {
                for (int i = 0; i < length; i++) {
                    carray[i] = (char)bitstream.read();
                }
            }
            else {
                for (int i = 0; i < length; i++) {
                    carray[i] = (char)bitstream.readBits(7);
                }
            }
            return new String(carray);
        } catch (Exception ex) {
            throw DecoderException.wrapException(ex);
        }
    }

    public static int encodeTime(PerCoder coder,
                                 String value,
                                 OutputBitStream bitstream)
        throws EncoderException
    {
        int bitsCount = 0;
        try {
            int length = value.length();
            // bitsCount adds up the length determinant and alignment bits as the coder reports
            // them; character bits are added once at the end.
            bitsCount += coder.encodeLengthDeterminant(length, bitstream);
            if (length > 0) {
                bitsCount += coder.align(bitstream);
            }

            int charSize = coder.isAligned() ? 8 : 7;

            if (charSize == 8) {
                for (int i = 0; i < length; i++) {
                    bitstream.write((int)value.charAt(i));
                }
            }
            else {
                for (int i = 0; i < length; i++) {
                    bitstream.writeBits((int)value.charAt(i), 7);
                }
            }
            // Example: 13 characters in aligned mode add 13 * 8 = 104 bits to the header and
            // padding bits counted so far.
            return bitsCount += length * charSize;

        } catch (Exception ex) {
            throw EncoderException.wrapException(ex);
        }
    }

    public static void skipTime(PerCoder coder,
                                InputBitStream bitstream)
        throws DecoderException
    {
        try {
            int length = coder.decodeLengthDeterminant(bitstream, -1);

            if (coder.moreFragments())
                throw new DecoderException(ExceptionDescriptor._inval_enc,
                                           null, "unexpected fragmentation");
            if (length > 0) {
                coder.align(bitstream);
            }

            int charSize = coder.isAligned() ? 8 : 7;
            if (charSize == 8) {
                // Aligned characters are whole octets, so they are skipped in one call; 7-bit
                // characters are skipped one at a time.
                bitstream.skip(length);
            }
            else {
                for (int i = 0; i < length; i++) {
                    bitstream.skipBits(7);
                }
            }
        } catch (Exception ex) {
            throw DecoderException.wrapException(ex);
        }
    }


    /**
     * Checks month 1-12, day 1-31, hour 0-23, minute 0-59 and second 0-59 in that order, and
     * throws on the first field out of range with its name and value. For example, month 13 raises
     * BadTimeValueException with the message "Month = 13". Returns true only when every check
     * passes.
     */
    public static boolean validateTime(AbstractTime obj)
        throws BadTimeValueException
    {
        int month = obj.getMonth();
        if (month < 1 || month > 12) {
            throw new BadTimeValueException("Month = " + month);
        }

        int day = obj.getDay();
        if ((day < 1) || (day > 31)) {
            throw new BadTimeValueException("Day = " + day);
        }

        int hour = obj.getHour();
        if ((hour < 0) || (hour > 23)) {
            throw new BadTimeValueException("Hour = " + hour);
        }

        int minute = obj.getMinute();
        if ((minute < 0) || (minute > 59)) {
            throw new BadTimeValueException("Minute = " + minute);
        }

        int second = obj.getSecond();
        if ((second < 0) || (second > 59)) {
            throw new BadTimeValueException("Second = " + second);
        }
        return true;
    }
}
