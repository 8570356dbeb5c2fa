/*
 * Decodes and skips PER-encoded REAL values: a length determinant, then octet-aligned contents
 * whose first octet selects a special value, a binary form or a decimal character form. decode
 * dispatches on that first octet. decodeBinaryReal rebuilds the sign, base, scale, exponent and
 * mantissa and combines them through ldexp, and decodeDecimalReal checks and returns the NR text.
 * Several checks run only when strict coding is enabled, and decode and skip rewrap every
 * exception as a DecoderException.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.NRxReal;

import java.io.IOException;

public abstract class PerReal
{
    /**
     * First-octet values for the special reals, which decode accepts only as the single contents
     * octet.
     */
    protected static final int cREAL_PLUS_INFINITY  = 0x40;
    protected static final int cREAL_MINUS_INFINITY = 0x41;
    protected static final int cREAL_NOT_A_NUMBER   = 0x42;
    protected static final int cREAL_MINUS_ZERO     = 0x43;
    protected static final int cREAL_POS            = 0x80;
    protected static final int cREAL_NEG            = 0xC0;

    /**
     * cTWO54 lifts a subnormal into the normal range inside ldexp, and cTWOM54 scales a result
     * back down into the subnormal range.
     */
    protected static final double cTWO54            = 18014398509481984.0; //2^54
    protected static final double cTWOM54           = 1.0 / cTWO54;

    public static AbstractReal decode(
        PerCoder coder,
        InputBitStream bitstream,
        AbstractReal realObj)
    throws DecoderException
    {
        try {
            //
            //Get length:
            //
            int length = coder.decodeLengthDeterminant(bitstream, -1);
            // REAL contents must fit in one length determinant, so fragmented encodings are
            // rejected.
            if (coder.moreFragments())
                throw new DecoderException(ExceptionDescriptor._inval_enc,
                                           null, "unexpected fragmentation");
            // A length of zero is the encoding of plus zero and goes straight to setValue(0.0)
            // without aligning.
            if (length > 0) {
                //
                //Real value:
                //
                coder.align(bitstream);
                int tag = bitstream.read(); //read first contents octet.
                // length now counts the octets after the first one, and the binary and decimal
                // decoders read exactly that many.
                length--;

                if (length > 0) {

                    if ((tag & 0x80) != 0) {
                        //Tag 1xxxxxxx indicates real is in binary format:
                        realObj.setValue(decodeBinaryReal(coder, bitstream, length, tag));
                    }
                    else if ((tag > 0) && (tag <= 3)) {
                        //real is in base ten format:
                        realObj.setValue(decodeDecimalReal(coder, bitstream, length, tag));
                    }
                    else if (tag == cREAL_PLUS_INFINITY || tag == cREAL_MINUS_INFINITY ||
                            tag == cREAL_NOT_A_NUMBER || tag == cREAL_MINUS_ZERO) {
                        //special values must not be followed by further contents octets:
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                    }
                    else {
                        throw new DecoderException(ExceptionDescriptor._undef_enc, null);
                    }
                }
                else {
                    // A single contents octet can only be a special value. A binary or decimal tag
                    // with no following octets is malformed, and each form gets its own error
                    // code.
                    switch (tag)
                    {
                        case cREAL_MINUS_INFINITY:
                            realObj.setValue(Double.NEGATIVE_INFINITY);
                            break;
                        case cREAL_NOT_A_NUMBER:
                            realObj.setValue(Double.NaN);
                            break;
                        case cREAL_PLUS_INFINITY:
                            realObj.setValue(Double.POSITIVE_INFINITY);
                            break;
                        case cREAL_MINUS_ZERO:
                            realObj.setValue( -0.0);
                            break;
                        default:
                            if ((tag & 0x80) != 0) {
                                //Tag 1xxxxxxx indicates real is in binary format,
                                //but length should never be zero:
                                throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                            }
                            else if (((tag > 0) && (tag <= 3))) {
                                //real is in based ten format, but length should never be zero:
                                throw new DecoderException(ExceptionDescriptor._no_dec_dig, null);
                            }
                            else {
                                throw new DecoderException(ExceptionDescriptor._undef_enc, null);
                            }
                    }
                }
            }
            else {
                realObj.setValue(0.0);
            }
            return realObj;

        } catch (Exception ex) {
            // Every exception raised above, including these DecoderExceptions and stream
            // IOExceptions, passes through wrapException, so callers see one exception type.
            throw DecoderException.wrapException(ex);
        }
    }

    /**
     * option is the first contents octet: bit 0x40 is the sign, bits 5-4 the base, bits 3-2 the
     * scale factor and bits 1-0 the exponent length, where 0 to 2 mean one to three octets and 3
     * means a following octet holds the count. length is the number of octets left for the
     * exponent and mantissa. Example: option 0x80 with octets 01 03 gives exponent 1 and mantissa
     * 3, so the result is 3 * 2^1 = 6.0.
     */
    public static double decodeBinaryReal(PerCoder coder,
                                          InputBitStream bitstream, int length, int option)
        throws DecoderException, IOException
    {
        int i, base, bit, exp_bytes, exp_len;
        double n;
        int exp = 0;
        int ms_exp = 0;

        base = (option & 0x30) >> 4;
        if (coder.isStrictCodingEnabled() && base > 0) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                                       "base is not 2");
        }
        bit = option & 3;
        // In the long form the count octet itself is taken out of length. A count of zero, or one
        // larger than what remains, is rejected.
        if (bit < 3) {
            exp_bytes = bit + 1;
        } else {
            ms_exp = bitstream.read();
            exp_bytes = ms_exp;
            length--;
        }
        if (exp_bytes > length)
            throw new DecoderException(ExceptionDescriptor._inval_enc, null);
        if (exp_bytes == 0)
            throw new DecoderException(ExceptionDescriptor._inval_enc, null);

        ms_exp = bitstream.read();
        length -= exp_bytes;
        // The first exponent octet is two's complement, so values 0x80 and above become negative;
        // the later octets are added beneath it unsigned.
        if ((ms_exp & 0x80) != 0)
            ms_exp -= 256;

        exp = ms_exp;
        exp_len = exp_bytes;
        if (exp_len > 1) {
            exp = (ms_exp << 8) + bitstream.read();
            // leading octets that only sign-extend mean the exponent is longer than necessary
            boolean longExponentChecked = false;
            // While the value so far fits in a signed octet, the leading octet only repeated the
            // sign, so each such octet shortens exp_len and sets the flag. The loop stops when one
            // octet is left or the value grows past a signed octet. Example: exponent octets FF 80
            // give -128, so exp_len drops from 2 to 1, and _exp_long_nec is thrown unless relaxed
            // decoding is on.
            while (exp_len - 1 > 0 && -128 <= exp && exp < 128) {
                longExponentChecked = true;
                if (--exp_len == 1) {
                    break;
                }
                exp = (exp << 8) + bitstream.read();
            }

            if (longExponentChecked) {
                if (!coder.relaxedDecodingEnabled())
                    throw new DecoderException(ExceptionDescriptor._exp_long_nec, null);
            }

            // Reads the exponent octets the loop did not consume, so exactly exp_bytes exponent
            // octets leave the stream on every path.
            for (i = 2; i < exp_len ; i++)
                exp = (exp << 8) + bitstream.read();
        }
        switch (base) {
            case 3:
                throw new DecoderException(ExceptionDescriptor._undef_enc, null);

            case 1:
            case 2:
                /* base 8 or 16: shift the exponent left by 3 or 4 bits */
                base += 2;
            case 0:
                // An exp_len above four cannot fit an int exponent. For a nonzero shift, the
                // shifted value is shifted back and compared, so bits pushed out of the int raise
                // _exp_too_long instead of wrapping around.
                if (exp_len > 4)
                    throw new DecoderException(ExceptionDescriptor._exp_too_long, null);
                if (base != 0) {
                    int shifted = exp << base;
                    if ((shifted >> base) != exp) {
                        throw new DecoderException(ExceptionDescriptor._exp_too_long, null);
                    }
                    exp = shifted;
                }
                break;
        }

        /* scale factor */
        int scale = ((option & 0xc) >> 2);
        // The scale factor is added straight to the binary exponent, and strict coding then
        // requires it to be zero.
        exp += scale;
        if (coder.isStrictCodingEnabled() && scale > 0) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                                       "scale is not 0");
        }

        if (coder.isStrictCodingEnabled() && exp_bytes > coder.numOctets(exp)) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                                       "exponent wrongly uses long form");
        }

        // The remaining length octets form an unsigned big-endian mantissa accumulated in a
        // double. Under strict coding the last octet must be odd unless the whole mantissa is
        // zero.
        n = 0.0;
        for (i = length; i > 0; i--) {
            if (coder.isStrictCodingEnabled() && i == 1) {
                int lastByte = bitstream.read();
                n = n * 256.0 + lastByte;
                if (((lastByte & 1) == 0) && (n != 0)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                                               "mantissa is not normalized (is even)");
                }
            }
            else {
                n = n * 256.0 + bitstream.read();
            }
        }

        if (coder.isStrictCodingEnabled() && length > coder.numOctets((long)n)) {
            throw new DecoderException(ExceptionDescriptor._inval_enc, null,
                                       "mantissa is not encoded into the minimal number of octets");
        }

        /* now put the exponent and mantissa together */
        n = ldexp(n, exp);

        // Bit 0x40 of the first octet is the sign; ldexp has already applied the exponent to the
        // positive magnitude.
        return ((option & 0x40) != 0) ? -n : n;
    }


    /**
     * Reads maxLength octets as characters and hands them to NRxReal for parsing. option is the
     * first contents octet, where 1 to 3 name NR1, NR2 or NR3, and it must match the format
     * NRxReal detects.
     */
    public static String decodeDecimalReal(PerCoder coder,
                                           InputBitStream bitstream, int maxLength, int option)
        throws DecoderException, IOException
    {
        StringBuilder sb = new StringBuilder(maxLength);
        for (int i = 0; i < maxLength; i++) {
            sb.append((char)bitstream.read()); // read next char
        }
        String nrString = sb.toString();
        NRxReal nrxReal = new NRxReal(nrString, coder.isStrictCodingEnabled());

        if (!nrxReal.hasDigits()) {
            throw new DecoderException(ExceptionDescriptor._no_dec_dig, null);
        }

        // Zero has its own empty encoding in decode, so a decimal string that parses to zero is
        // rejected.
        if (nrxReal.isZero()) {
            throw new DecoderException(ExceptionDescriptor._real_long_zero, null);
        }

        // formats: 1 = NR1, 2 = NR2, 3 = NR3
        int format = nrxReal.getFormat();

        if (format == 3) {
            if (!nrxReal.hasExpDigits()) {
                throw new DecoderException(ExceptionDescriptor._no_exp_dig, null);
            }
        }

        if ((option != format)) {
            if (option == 1) {
                throw new DecoderException(ExceptionDescriptor._inval_nr1,
                                           null, "\"" + nrString + "\"");
            }
            if (option == 2) {
                throw new DecoderException(ExceptionDescriptor._inval_nr2,
                                           null, "\"" + nrString + "\"");
            }
            if (option == 3) {
                throw new DecoderException(ExceptionDescriptor._inval_nr3,
                                           null, "\"" + nrString + "\"");
            }
        }

        // Strict coding accepts only NR3, so NR1 and NR2 fail here even when they match option.
        if (coder.isStrictCodingEnabled()) {
            if (option == 1) {
                throw new DecoderException(ExceptionDescriptor._inval_nr1,
                                           null, "NR1 is wrongly used");
            }
            if (option == 2) {
                throw new DecoderException(ExceptionDescriptor._inval_nr2,
                                           null, "NR2 is wrongly used");
            }
            //NR3 is allowed
        }

        // A comma decimal mark is rewritten to a point, so "1,5E0" is returned as "1.5E0".
        if (nrxReal.hasDecimalMark()) {
            int pos = nrxReal.getDecimalMarkPosition();
            if (sb.charAt(pos) == ',' ) {
                sb.setCharAt(pos, '.');
            }
        }

        return sb.toString();
    }

    /**
     * Scales n by 2^exp by rewriting the 11-bit biased exponent field instead of multiplying,
     * which keeps the sign and fraction bits. Example: 3.0 has biased exponent 1024, and exp 2
     * gives 1026, which is 12.0.
     */
    public static double ldexp(double n, int exp)
        throws DecoderException
    {
        if (Double.isInfinite(n) || n == 0.0) {
            return n;
        }
        long doubleLongBits = Double.doubleToLongBits(n);
        long exponent = (doubleLongBits & 0x7FF0000000000000L) >> 52;
        long fractionBits = (doubleLongBits & 0x000FFFFFFFFFFFFFL);

        // denorm!!!
        if (exponent == 0) {
            if (fractionBits == 0)  //accordingly to doubleToLongBits(0.0) == 0
                return n;
            // A subnormal n is multiplied by 2^54 to make it normal, and 54 is taken off its
            // exponent, so the later sum still refers to the original value.
            n *= cTWO54;
            doubleLongBits = Double.doubleToLongBits(n);
            exponent = ((doubleLongBits & 0x7FF0000000000000L) >> 52);
            exponent -= 54;
        }

        //check for overflow
        if (exponent == 0x7FF)
            throw new DecoderException(ExceptionDescriptor._real_too_large, null);
        // A biased exponent above 0x7FE would encode infinity or NaN, so such sums are reported as
        // too large.
        long newExponent = (exponent + exp);
        if (newExponent > 0x7FE)
            throw new DecoderException(ExceptionDescriptor._real_too_large, null);

        // underflow
        if (newExponent > 0) { // normal
            doubleLongBits = (doubleLongBits & 0x800fffffffffffffL) |
                              (newExponent << 52);
            return  Double.longBitsToDouble(doubleLongBits);
        }

        // Sums from -53 to 0 are built 54 higher and then scaled by 2^-54, which produces a
        // subnormal result. Sums of -54 or less also raise _real_too_large.
        if (newExponent > -54) {
            doubleLongBits = (doubleLongBits & 0x800fffffffffffffL) |
                              ((newExponent + 54) << 52);
            n = Double.longBitsToDouble(doubleLongBits) * cTWOM54;
            return n;
        }
        else
            throw new DecoderException(ExceptionDescriptor._real_too_large, null);

    }

    /**
     * Skips one REAL by reading its length determinant and, when that length is nonzero, aligning
     * and skipping that many octets without interpreting them.
     */
    public static void skip(PerCoder coder, InputBitStream bitstream)
        throws DecoderException
    {
        try {
            int length = coder.decodeLengthDeterminant(bitstream, -1);
            if (coder.moreFragments())
                throw new DecoderException(ExceptionDescriptor._inval_enc,
                                           null, "unexpected fragmentation");
            if (length > 0) {
                coder.align(bitstream);
                bitstream.skip(length);
            }
        } catch (Exception ex) {
            throw DecoderException.wrapException(ex);
        }
    }
}
