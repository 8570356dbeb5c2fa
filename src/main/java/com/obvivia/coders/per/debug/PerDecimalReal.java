/*
 * Encodes a real value into a PER bit stream in the decimal REAL form, optionally writing trace
 * records to the coder. Negative zero, NaN and the two infinities are each written as a length of
 * 1, alignment and one special octet. Any other value is converted to a canonical NR3 string: a
 * result of "0" is sent as empty contents of length 0, while other strings follow a 0x03 octet and
 * are written one octet per character. The return value counts every bit written, including the
 * length determinant and alignment.
 */
package com.obvivia.coders.per.debug;

import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.util.ExceptionDescriptor;

/**
 * This class is the implementation of a PER decimal real decoder/encoder.
 */

public class PerDecimalReal
    extends com.obvivia.coders.per.PerDecimalReal
{
    public static int encode(PerCoder coder,
                             AbstractReal realValue, OutputBitStream strm,
                             boolean isSpecialRealSequence)
        throws EncoderException
    {
        int encodedLength = 0;
        try {
            // Special values are checked before the decimal conversion, and each writes one
            // content octet counted as 8 bits.
            if (realValue.isNegativeZero()) {
                encodedLength += coder.encodeLengthDeterminant(1, strm);
                encodedLength += coder.align(strm);
                strm.write(0x43);
                if (isSpecialRealSequence) {
                    coder.trace(new PerTracePrimitive(8L, 0, false, false, true));
                    coder.trace(new PerTraceContents("-0.0"));
                }
                encodedLength += 8;
            }
            else if (realValue.isNaN()) { // not-a-number
                encodedLength += coder.encodeLengthDeterminant(1, strm);
                encodedLength += coder.align(strm);
                strm.write(0x42);
                if (isSpecialRealSequence) {
                    coder.trace(new PerTracePrimitive(8L, 0, false, false, true));
                    coder.trace(new PerTraceContents("NOT-A-NUMBER"));
                }
                encodedLength += 8;
            }
            else if (realValue.isPositiveInfinity()) { // +infinity
                encodedLength += coder.encodeLengthDeterminant(1, strm);
                encodedLength += coder.align(strm);
                strm.write(0x40);
                if (isSpecialRealSequence) {
                    coder.trace(new PerTracePrimitive(8L, 0, false, false, true));
                    coder.trace(new PerTraceContents("PLUS-INFINITY"));
                }
                encodedLength += 8;
            }
            else if (realValue.isNegativeInfinity()) { // -infinity
                encodedLength += coder.encodeLengthDeterminant(1, strm);
                encodedLength += coder.align(strm);
                strm.write(0x41);
                if (isSpecialRealSequence) {
                    coder.trace(new PerTracePrimitive(8L, 0, false, false, true));
                    coder.trace(new PerTraceContents("MINUS-INFINITY"));
                }
                encodedLength += 8;
            }
            else {
                // Convert the real value to NR3 form normalized to a standard
                // form and store it as an ASCII string.
                String origVal = realValue.decimalValue();
                // toCanonicNR3 comes from the parent class; a null result means the decimal text
                // could not be normalized, and the original string is reported with the error.
                String nr3Val = toCanonicNR3(origVal);
                if (nr3Val == null) {
                    throw new EncoderException(ExceptionDescriptor._inval_dec_real,
                                               null, origVal);
                }

                int nr3Len = nr3Val.length();
                // A canonical result of "0" means zero, which needs no contents, so no alignment
                // is done.
                if (nr3Len == 1 && nr3Val.equals("0")) { // zero
                    encodedLength += coder.encodeLengthDeterminant(0, strm);
                    if (isSpecialRealSequence) {
                        coder.trace(new PerTracePrimitive(0L, 0, false, false, true));
                        coder.trace(new PerTraceContents("0.0"));
                    }
                }
                else {
                    //For decimal reals the "length" octet will be
                    //nr3Len+1. There is an extra octet that encodes the
                    //real's scale - 0x03 indicates NR3.
                    int repLen = nr3Len + 1;
                    // The contents length is the string length plus the 0x03 octet; for example, a
                    // 5-character string gives 6 octets, or 48 bits.
                    encodedLength += coder.encodeLengthDeterminant(repLen, strm);
                    // A length that needs fragmentation is refused, because the code below writes
                    // all octets in one piece after a single determinant.
                    if (coder.moreFragments()) {
                        throw new EncoderException(ExceptionDescriptor._real_too_large,
                                                   null, "unexpected fragmentation");
                    }
                    encodedLength += coder.align(strm);
                    // Encode the scale and then the chars of the NR3 string.
                    strm.write(0x03);
                    if (isSpecialRealSequence) {
                        coder.trace(new PerTracePrimitive(repLen * 8, 0, false, false, true));
                    }
                    encodedLength += 8;
                    // Each character is written as one octet and adds 8 to the bit count.
                    for (int index = 0; index < nr3Len; index++) {
                        strm.write((int)nr3Val.charAt(index));
                        encodedLength += 8;
                    }
                    if (isSpecialRealSequence) {
                        coder.trace(new PerTraceContents(nr3Val));
                    }
                }
            }
        }
        catch (Exception e) {
            // Any exception raised inside, including the invalid-value and fragmentation cases, is
            // passed through EncoderException.wrapException before leaving the method.
            throw EncoderException.wrapException(e);
        }
        return encodedLength;
    }

}
