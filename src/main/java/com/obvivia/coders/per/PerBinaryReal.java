package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.ExceptionDescriptor;

/**
 * A utility class implementing PER Binary Real encoding.
 *
 */
public class PerBinaryReal extends PerReal {

   /**
    * Encodes the specified REAL value in canonical format 
    * according to the Packed Encoding Rules.
    *
    * @param coder  the PerCoder encoder
    * @param reValue the REAL value to encode
    * @param stream the destination
    *
    * @return the number of bits produced
    * @throws EncoderException
    */
   public static int encode(PerCoder coder, AbstractReal reValue, 
                            OutputBitStream stream) 
                            throws EncoderException 
   {
      try {
         int bitsEncoded = 0;
         double val = reValue.doubleValue();

         if (Double.isNaN(val)) {
            bitsEncoded += coder.encodeLengthDeterminant(1, stream);
            bitsEncoded += coder.align(stream);
            stream.write(0x42); // NOT-A-NUMBER
            bitsEncoded += 8;
         } else if (Double.doubleToLongBits(val) == Double.doubleToLongBits(0.0)) {
            bitsEncoded += coder.encodeLengthDeterminant(0, stream);
         } else if (Double.doubleToLongBits(val) == Double.doubleToLongBits(-0.0)) {
            bitsEncoded += coder.encodeLengthDeterminant(1, stream);
            bitsEncoded += coder.align(stream);
            stream.write(0x43); // minus zero
            bitsEncoded += 8;
         } else if (val == Double.POSITIVE_INFINITY) {
            bitsEncoded += coder.encodeLengthDeterminant(1, stream);
            bitsEncoded += coder.align(stream);
            stream.write(0x40); // PLUS-INFINITY
            bitsEncoded += 8;
         } else if (val == Double.NEGATIVE_INFINITY) {
            bitsEncoded += coder.encodeLengthDeterminant(1, stream);
            bitsEncoded += coder.align(stream);
            stream.write(0x41); // MINUS-INFINITY
            bitsEncoded += 8;
         } else {
            long lng = Double.doubleToLongBits(val);
            // Biased 11-bit exponent; the mask drops the sign bit first, so the shift cannot carry
            // it in.
            long exp = (lng & 0x7FF0000000000000L) >> 52;
            long man = lng & 0x000FFFFFFFFFFFFFL;
            long shift;

            // Normal numbers get the implicit leading 1 back and bias 1023; subnormals keep
            // mantissa as is and use 1022, since their effective exponent is 1 - 1023.
            if (exp > 0) {
               man |= 0x0010000000000000L;
               shift = 1023;
            } else {
               if (man == 0) {
                  throw new EncoderException(ExceptionDescriptor._internal_error, null);
               } else {
                  shift = 1022;
               }
            }

            // Makes the mantissa a whole integer: value = man * 2^exp. For 1.0, exp is 1023 - 1023
            // - 52 = -52 with man = 2^52, and the loops below turn this into man 1, exp 0.
            exp = exp - shift - 52;
            // Trailing zero bits are stripped so the mantissa is odd. Whole octets go first, then
            // single bits. man is nonzero here, so both loops end.
            while ((man & 0xFF) == 0) {
               man >>= 8;
               exp += 8;
            }

            while ((man & 1) == 0) {
               man >>= 1;
               exp += 1;
            }

            // Make sure the exponent takes up a whole number of octets
            // before the change in sign:
            int expLength = 1;
            if (exp < 0) {
               // For a negative exponent the complement gives the magnitude bits; e.g. exp -52
               // gives ~exp = 51, and 51 >>> 7 = 0, so one octet.
               expLength += coder.numOctets((~exp) >>> 7);
            } else {
               expLength += coder.numOctets(exp >>> 7);
            }

            int manLength = coder.numOctets(man);

            // The length counts the control octet plus the exponent and mantissa octets.
            bitsEncoded += coder.encodeLengthDeterminant(expLength + manLength + 1, stream);
            bitsEncoded += coder.align(stream);

            /* Write the control octet: */
            int ctrl = 0x80 | (expLength-1);

            // 0x80 marks binary form; bit 0x40 carries the sign, and the low bits hold the
            // exponent length minus one.
            if (val < 0) {
               ctrl |= 0x40;
            }

            stream.write(ctrl);
            bitsEncoded += 8;

            bitsEncoded += coder.encodeBinaryInteger(exp, expLength, stream);
            bitsEncoded += coder.encodeBinaryInteger(man, manLength, stream);
         }

         return bitsEncoded;
      } catch (Exception ex) {
         // Any failure, I/O included, reaches the caller as an EncoderException.
         throw EncoderException.wrapException(ex);
      } 
   }
}
