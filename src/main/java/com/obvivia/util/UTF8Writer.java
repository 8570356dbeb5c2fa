package com.obvivia.util;

import com.obvivia.coders.EncoderException;

public abstract class UTF8Writer
{
    /**
     * this static method returns the number of octets required to encode
     * the supplied character value as UTF-8.
     */
    public static int charWidth(int charValue)
    {
        // Returns -1 instead of throwing for negative values and for 0xD800–0xDFFF, 0xFFFE and
        // 0xFFFF. The ranges match writeChar, so a positive result equals the number of octets
        // written.
        if(charValue <= 0x7F)
        {
            return charValue < 0 ? -1 : 1;
        }
        else if(charValue <= 0x7FF)
        {
            return 2;
        }
        else if(charValue < 0xD800 || ((charValue > 0xDFFF) && (charValue < 0xFFFE)))
        {
            /* UTF-16 value in one code word.
             * This is encoded in three octets
             * allowing for up to 16 bit character values.
             */
            return 3;
        }
        else if(charValue <= 0xFFFF)
        {
            /* Unicode reserves the 0xD800 through 0xDFFF and 0xFFFE,
             * and 0xFFFF values. Invalid character code to encode.
             */
            return -1;
        }
        else if(charValue <= 0x1FFFFF)
        {
            /* UTF8 Bytes now beyond the 16-bit Unicode value come
             * in sets of four (4), allowing for up to 21 bit
             * character values.
             */
            return 4;
        }
        else if(charValue <= 0x3FFFFFF)
        {
            /* UTF8 Bytes now come in sets of five (5) allowing up
             * to 26 bit characters.
             */
            return 5;
        }
        else
        {
            /* UTF8 Bytes now are in sets of six (6) allowing
             * up to the maximum of 31-bit characters.  Where
             * the range of 0x7FFFFFFF is allowed.
             */
            return 6;
        }
    }
    
    /**
     * this static method encodes the supplied character value into a UTF-8 string and writes
     * it to the output array.
     * @returns The width of the character. Between 1 and 6 depending on the value of charValue
     */
    public static int writeChar(int charValue, int index, byte[] output) throws EncoderException
    {
        /*
         * UTF-8 encoding:
         * UCS-4 range (hex.)  UTF-8 octet sequence (binary)
         * 0000 0000-0000 007F   0xxxxxxx
         * 0000 0080-0000 07FF   110xxxxx 10xxxxxx
         * 0000 0800-0000 FFFF   1110xxxx 10xxxxxx 10xxxxxx
         * 0001 0000-001F FFFF   11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
         * 0020 0000-03FF FFFF   111110xx 10xxxxxx 10xxxxxx 10xxxxxx 10xxxxxx
         * 0400 0000-7FFF FFFF   1111110x 10xxxxxx ... 10xxxxxx
         */

        if(charValue <= 0x7F)
        {
            // This branch catches every negative int, so the later branches see only positive
            // values.
            if (charValue < 0) {
                throw new EncoderException(ExceptionDescriptor._UTF8_bad_conversion, null);
            }
            // The caller must leave charWidth(charValue) bytes free in output from index onward.
            output[index] = (byte)charValue;
            return 1;
        }
        else if(charValue <= 0x7FF)
        {
            /* Five bits in the lead-byte, six in the trailing one */
            output[index++] = (byte)(0xc0 | (charValue >> 6));
            output[index++] = (byte)(0x80 | (charValue & 0x3f));
            return 2;
        }
        /* Values up to 16 bits outside the reserved ranges
         * take three (3) code words 
         */
        else if(charValue < 0xD800 || ((charValue > 0xDFFF) && (charValue < 0xFFFE)))
        {
            // charValue is below 0x10000 here, so charValue >> 12 fits the four lead bits. For
            // example, 0x20AC is written as E2 82 AC.
            output[index++] = (byte)(0xe0 | (charValue >> 12));
            output[index++] = (byte)(0x80 | ((charValue >> 6) & 0x3f));
            output[index++] = (byte)(0x80 | (charValue & 0x3f));
            return 3;
        }
        else if(charValue <= 0xFFFF)
        {
            /* Unicode reserves the 0xD800 through 0xDFFF and 0xFFFE,
             * and 0xFFFF values. Invalid character code to encode.
             */
            throw new EncoderException(ExceptionDescriptor._UTF8_bad_conversion, null);
        }
        /* Values above 0xFFFF use four (4) or more UTF8 code words.
         */
        else if(charValue <= 0x1FFFFF)
        {
            output[index++] = (byte)(0xf0 | (charValue >> 18));
            output[index++] = (byte)(0x80 | ((charValue >> 12) & 0x3f));
            output[index++] = (byte)(0x80 | ((charValue >> 6) & 0x3f));
            output[index++] = (byte)(0x80 | (charValue & 0x3f));
            return 4;
        }
        else if(charValue <= 0x3FFFFFF)
        {
            output[index++] = (byte)(0xf8 | (charValue >> 24));
            output[index++] = (byte)(0x80 | ((charValue >> 18) & 0x3f));
            output[index++] = (byte)(0x80 | ((charValue >> 12) & 0x3f));
            output[index++] = (byte)(0x80 | ((charValue >> 6) & 0x3f));
            output[index++] = (byte)(0x80 | (charValue & 0x3f));
            return 5;
        }
        else
        {
            // Only 0x4000000–0x7FFFFFFF reach this branch, so charValue >> 30 is 0 or 1 and fits
            // the single lead payload bit.
            output[index++] = (byte)(0xfc | (charValue >> 30));
            output[index++] = (byte)(0x80 | ((charValue >> 24) & 0x3f));
            output[index++] = (byte)(0x80 | ((charValue >> 18) & 0x3f));
            output[index++] = (byte)(0x80 | ((charValue >> 12) & 0x3f));
            output[index++] = (byte)(0x80 | ((charValue >> 6) & 0x3f));
            output[index++] = (byte)(0x80 | (charValue & 0x3f));
            return 6;
        }
    }
    
}
