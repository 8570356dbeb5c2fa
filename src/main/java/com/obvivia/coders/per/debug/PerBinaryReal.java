/*
 * Encodes a real value into a PER bit stream using the binary REAL form, optionally writing trace
 * records to the coder. Each path writes a length determinant, aligns to an octet boundary when
 * contents follow, writes the content octets and returns the total number of bits written. NaN,
 * both zeros and both infinities get fixed encodings of one special octet or no contents at all.
 * Every other double is reduced to an odd integer mantissa and a base-2 exponent, which are
 * written after a header octet.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

public class PerBinaryReal
    extends com.obvivia.coders.per.PerBinaryReal
{
    /**
     * This method encodes a real as a PER binary real with debug
     * trace support.
     *
     * @param coder
     *              Reference to a PerCoder object.
     * @param realValue
     *              The real value.
     * @param strm
     *              Output bit stream.
     * @param isSpecialRealSequence
     *              Whether the encoding is traced.
     * @exception com.obvivia.coders.EncoderException
     *              Thrown if an error occurred while encoding.
     * @return Encoded length, in bits.
     */
    public static int encode(PerCoder coder,
                             AbstractReal realValue,
                             OutputBitStream strm,
                             boolean isSpecialRealSequence)
        throws EncoderException
    {
        try {
            int encodedLength = 0;
            double value = realValue.doubleValue();

            // NaN is tested first because it matches none of the comparisons below; it is sent as
            // a length of 1 followed by the special octet 0x42.
            if (Double.isNaN(value)) {
                encodedLength += coder.encodeLengthDeterminant(1, strm);
                encodedLength += coder.align(strm);
                strm.write(0x42); // NOT-A-NUMBER
                encodedLength += 8;
                if (isSpecialRealSequence) {
                    coder.trace(new PerTracePrimitive(8L, 0, false, false, true));
                    coder.trace(new PerTraceContents("NOT-A_NUMBER"));
                }
                return encodedLength;
            }
            // Bit patterns are compared so that +0.0 and -0.0 are told apart, since == treats them
            // as equal; positive zero has empty contents of length 0, so no alignment or content
            // octet follows.
            if (Double.doubleToLongBits(value) ==
                Double.doubleToLongBits(0.0)) {
                encodedLength += coder.encodeLengthDeterminant(0, strm);
                if (isSpecialRealSequence) {
                    coder.trace(new PerTracePrimitive(0L, 0, false, false, true));
                    coder.trace(new PerTraceContents("0.0"));
                }
                return encodedLength;
            }
            if (Double.doubleToLongBits(value) ==
                Double.doubleToLongBits(-0.0)) {
                // Negative zero gets its own one-octet special value, preceded by a length of 1
                // and alignment.
                encodedLength += coder.encodeLengthDeterminant(1, strm);
                encodedLength += coder.align(strm);
                strm.write(0x43); // MINUS-ZERO
                encodedLength += 8;
                if (isSpecialRealSequence) {
                    coder.trace(new PerTracePrimitive(8L, 0, false, false, true));
                    coder.trace(new PerTraceContents("-0.0"));
                }
                return encodedLength;
            }
            if (value == Double.POSITIVE_INFINITY) {
                encodedLength += coder.encodeLengthDeterminant(1, strm);
                encodedLength += coder.align(strm);
                strm.write(0x40); // PLUS-INFINITY
                encodedLength += 8;
                if (isSpecialRealSequence) {
                    coder.trace(new PerTracePrimitive(8L, 0, false, false, true));
                    coder.trace(new PerTraceContents("PLUS-INFINITY"));
                }
                return encodedLength;
            }
            if (value == Double.NEGATIVE_INFINITY) {
                encodedLength += coder.encodeLengthDeterminant(1, strm);
                encodedLength += coder.align(strm);
                strm.write(0x41); // MINUS-INFINITY
                encodedLength += 8;
                if (isSpecialRealSequence) {
                    coder.trace(new PerTracePrimitive(8L, 0, false, false, true));
                    coder.trace(new PerTraceContents("MINUS-INFINITY"));
                }
                return encodedLength;
            }

            // For finite nonzero values the IEEE 754 fields are unpacked: the 11-bit biased
            // exponent and the 52-bit fraction.
            long bits = Double.doubleToLongBits(value);
            long exp = (bits & 0x7ff0000000000000L) >> 52;
            long frac = bits & 0xfffffffffffffL;
            if (exp > 0)
            { // The float is normalized
                // This restores the implicit leading 1 bit of a normalized double and removes the
                // exponent bias of 1023.
                frac |= 0x10000000000000L;
                exp = exp - 1023;
            }
            else
            { // The float is subnormal
                // Zero values have already returned, so a zero fraction here is reported as an
                // internal error; subnormals use the fixed exponent 1 - 1023.
                if (frac == 0) {
                    throw new EncoderException(ExceptionDescriptor._internal_error, null);
                }
                exp = exp - 1022;
            }
            // exponent applying to the mantissa taken as an integer
            exp -= 52;
            // drop trailing zero octets, then trailing zero bits of the mantissa
            while ((frac & 0xffL) == 0) {
                // Whole octets are shifted out first to shorten the loop, and each right shift
                // raises exp by the same amount, so frac * 2^exp is unchanged. For example, 1.0
                // starts as frac 2^52 with exp -52, and after six octet shifts and four bit shifts
                // it ends as frac 1 with exp 0.
                frac >>= 8;
                exp += 8;
            }
            // This loop leaves frac odd, so the mantissa is as short as possible; it ends because
            // frac is nonzero here.
            while ((frac & 1L) == 0) {
                frac >>= 1;
                exp += 1;
            }

            // The exponent length is taken in two's complement: a negative exponent is measured by
            // ~exp (that is, -exp - 1), and the shift by 7 rather than 8, plus the added octet,
            // leaves room for the sign bit.
            int expLen = ((exp < 0)
                ? coder.numOctets((~exp) >>> 7)
                : coder.numOctets(exp >>> 7)) + 1;
            int mantLen = coder.numOctets(frac);
            // The contents are one header octet, then the exponent octets, then the mantissa
            // octets, and this count goes into the length determinant.
            int realSize = 1 + expLen + mantLen;
            encodedLength += coder.encodeLengthDeterminant(realSize, strm);
            encodedLength += coder.align(strm);
            // Header 0x80 marks the binary form with base 2 and scale 0, and 0xC0 also sets the
            // sign bit when the double's sign bit makes bits negative; the low bits carry expLen -
            // 1.
            if (bits > 0) {
                strm.write(0x80 + (expLen - 1));
            }
            else {
                strm.write(0xC0 + (expLen - 1));
            }
            encodedLength += 8;
            encodedLength += coder.encodeBinaryInteger(exp, expLen, strm);
            encodedLength += coder.encodeBinaryInteger(frac, mantLen, strm);
            if (isSpecialRealSequence) {
                // The trace shows the value as sign, integer mantissa and power of two, for
                // example 1 * 2^0 for 1.0.
                coder.trace(new PerTracePrimitive(realSize * 8L, 0, false, false, true));
                coder.trace(new PerTraceContents((bits < 0L ? "-" : "")
                                                     + frac + " * 2^" + exp));
            }
            return encodedLength;
        }
        catch (Exception e) {
            // Any failure inside, including stream write errors, is passed through
            // EncoderException.wrapException before leaving the method.
            throw EncoderException.wrapException(e);
        }
    } // end of encode(PerCoder, AbstractReal, OutputBitStream, boolean)

} // end of PerBinaryReal
