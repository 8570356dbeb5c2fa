/*
 * Converts ASN.1 REAL values to and from OER octets in four forms: the general length-prefixed
 * REAL (binary, NR3 decimal, or a one-octet special value), and fixed four- and eight-octet IEEE
 * 754 single and double forms. decodeReal reads the length and the first content octet, then
 * dispatches to decodeBinaryReal or decodeDecimalReal. Binary decoding rebuilds mantissa times two
 * to the exponent with ldexp, which edits the exponent field of the double directly.
 * encodeMixedReal chooses the decimal or binary encoder from the value's own flag. The skip
 * methods consume an encoding without building a value.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.asn1.EncodeFailedException;
import com.obvivia.asn1.MixedReal;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.NRxReal;

import java.io.IOException;
import java.math.BigInteger;

public class OerReal {
   /**
    * Equals 2^54. ldexp multiplies subnormal inputs by this to normalise them, and cTWOM54 undoes
    * the scaling for subnormal results.
    */
   protected static final double cTWO54 = 1.80143985094819840e16;
   /*! 2 ^ -54 */
   protected static final double cTWOM54 = 5.551115123125783e-17;

   // First octet of a real encoding:
   // bit 8 set: binary encoding, bit 7 gives the sign
   // 0x40 .. 0x43: special values
   // 1 .. 3: decimal encoding in NR1, NR2 or NR3 form

   protected final static int cREAL_POS = 0x80;

   /**
    * encodeBinaryReal adds expsize - 1 to this or to cREAL_POS. The low two bits then carry the
    * exponent-length code, while the base and scale bits stay zero, meaning base 2 with no
    * scaling.
    */
   protected final static int cREAL_NEG = 0xC0;

   protected final static int cREAL_PLUS_INFINITY = 0x40;
   protected final static int cREAL_MINUS_INFINITY = 0x41;
   protected final static int cREAL_NOT_A_NUMBER = 0x42;
   protected final static int cREAL_MINUS_ZERO = 0x43;

   protected final static int cDECIMAL_NR3 = 3;
   // ===================================================================================================

   public static double decodeBinaryReal(OerCoder coder, InputBitStream stream, int encodingLength, int indicator)
            throws DecoderException, IOException {
      boolean expLongBit = false;

      // Indicator layout as read here: 0x40 is the sign, 0x30 the base code, 0x0c the scale
      // factor, and 0x03 the exponent-length code.
      int baseMode = (indicator & 0x30) >> 4;
      int decodedLength;
      if ((indicator & 0x03) < 3) {
         decodedLength = (indicator & 0x03) + 1;
      } else {
         // the length of the exponent is carried in the next octet
         decodedLength = stream.read();
         // The extra length octet belongs to the content, so it is deducted before the mantissa
         // length is derived.
         encodingLength--;
      }

      if (decodedLength > encodingLength) {
         throw new DecoderException(ExceptionDescriptor._inval_enc, null);
      }

      if (decodedLength == 0) {
         throw new DecoderException(ExceptionDescriptor._inval_enc, null);
      }

      // The exponent is carried as a two’s-complement number.
      int exponent = stream.read();
      // This must be computed before the minimal-length loop below decrements decodedLength.
      // Otherwise mantissa octets would be miscounted.
      int mantissaLength = encodingLength - decodedLength;

      if ((exponent & 0x80) != 0) {
         // Sign-extends the first exponent octet. For example, 0xFF becomes -1.
         exponent = exponent - 256;
      }
      if (decodedLength > 1) {
         exponent = (exponent << 8) + stream.read();

         // an exponent that fits in fewer octets was not encoded minimally
         while (decodedLength - 1 > 0 && -128 <= exponent && exponent < 128) {
            expLongBit = true;
            decodedLength--;
            if (decodedLength == 1) {
               break;
            }
            exponent = (exponent << 8) + stream.read();
         }
         if (!coder.relaxedDecodingEnabled() && expLongBit) {
            throw new DecoderException(ExceptionDescriptor._exp_long_nec, null);
         }
         for (int i = 2; i < decodedLength; i++) {
            exponent = (exponent << 8) + stream.read();
         }
      }

      switch (baseMode) {
         case 1:
         case 2:
            // Base codes 1 and 2 (base 8 and base 16) become shift counts 3 and 4, because
            // multiplying the exponent by log2 of the base turns it into a base-2 exponent. Code 3
            // is rejected as undefined.
            baseMode += 2;
            // fall through
         case 0:
            if (decodedLength > 4) {
               throw new DecoderException(ExceptionDescriptor._exp_too_long, null);
            }
            if (baseMode != 0) {
               int value2 = exponent << baseMode;
               // Shifting back detects overflow of the int exponent. For example, base 16 with
               // exponent 3 gives 3 << 4 = 48, which round-trips correctly.
               if ((value2 >> baseMode) != exponent) {
                  throw new DecoderException(ExceptionDescriptor._exp_too_long, null);
               }

               exponent = value2;
            }
            break;
         default:
            throw new DecoderException(ExceptionDescriptor._undef_enc, null);
      }

      // The scale factor F (0 to 3) is added as extra base-2 exponent.
      exponent += (indicator & 0x0c) >> 2;

      // mantissa octets, most significant first
      double result = 0;
      while (mantissaLength > 0) {
         // Mantissa octets are big-endian. Accumulating in a double keeps every bit only while the
         // mantissa fits in 53 bits.
         result = (result * 256) + stream.read();
         mantissaLength--;
      }

      // Worked example: content 80 01 03 has exponent 1 and mantissa 3, giving ldexp(3, 1) = 6.0.
      result = ldexp(result, exponent);

      if ((indicator & 0x40) != 0) {
         result = -result;
      }

      return result;
   }
   // ===================================================================================================

   public static String decodeDecimalReal(OerCoder coder, InputBitStream stream, int realLength, int realFormat)
            throws DecoderException, IOException {

      StringBuilder charBuffer = new StringBuilder(realLength);

      for (int i = 0; i < realLength; i++) {
         // Each octet becomes one char, so only single-byte characters are expected in the decimal
         // text.
         charBuffer.append((char) stream.read());
      }

      String dataBuffer = charBuffer.toString();
      NRxReal real = new NRxReal(dataBuffer);

      if (!real.hasDigits()) {
         throw new DecoderException(ExceptionDescriptor._no_dec_dig, null);
      }
      // A decimal zero is refused here because decodeReal takes an empty encoding as plus zero.
      if (real.isZero()) {
         throw new DecoderException(ExceptionDescriptor._real_long_zero, null);
      }

      int nrxLength = real.getFormat();
      if ((nrxLength == cDECIMAL_NR3) && !real.hasExpDigits()) {
         throw new DecoderException(ExceptionDescriptor._no_exp_dig, null);
      }

      // The NR form parsed from the text must match the form named by the indicator, which the
      // caller has already limited to 1 to 3.
      if (realFormat != nrxLength) {
         if (realFormat == 1) {
            throw new DecoderException(ExceptionDescriptor._inval_nr1, null);
         } else if (realFormat == 2) {
            throw new DecoderException(ExceptionDescriptor._inval_nr2, null);
         } else if (realFormat == cDECIMAL_NR3) {
            throw new DecoderException(ExceptionDescriptor._inval_nr3, null);
         }
      }

      if (real.hasDecimalMark()) {
         int dPos = real.getDecimalMarkPosition();
         // The returned text always uses '.' as decimal mark, even when the encoding used ','.
         if (charBuffer.charAt(dPos) == ',') {
            charBuffer.setCharAt(dPos, '.');
         }
      }

      return charBuffer.toString();
   }
   // ===================================================================================================

   public static void decodeDoubleReal(OerCoder coder, InputBitStream stream, AbstractReal realDest)
            throws DecoderException, IOException {
      // Eight octets are read as an unsigned integer and reinterpreted as IEEE 754 double bits, so
      // NaN payloads and signed zero come through unchanged.
      long fLong = coder.decodeNonNegativeBinaryInteger(stream, 8, false);
      double fDouble = Double.longBitsToDouble(fLong);
      realDest.setValue(fDouble);
   }
   // ===================================================================================================

   public static AbstractData decodeReal(OerCoder coder, InputBitStream stream, AbstractReal realDest)
            throws DecoderException, IOException {
      double result;
      int encodingLength = coder.decodeLength(stream);

      if (encodingLength > 0) {
         int indicator = stream.read();
         encodingLength--;
         if (encodingLength > 0) {
            // Content after the indicator means a binary or decimal form. The special indicators
            // 0x40 to 0x43 are only valid alone, so with more content they are invalid.
            if ((indicator & 0x80) != 0) {
               // binary encoding
               result = decodeBinaryReal(coder, stream, encodingLength, indicator);
               realDest.setValue(result);
            } else if ((indicator & 0xC0) == 0 && (0 < indicator) && (indicator <= 3)) {
               // decimal encoding
               realDest.setValue(decodeDecimalReal(coder, stream, encodingLength, indicator));
            } else if (indicator == cREAL_PLUS_INFINITY || indicator == cREAL_MINUS_INFINITY
                     || indicator == cREAL_NOT_A_NUMBER || indicator == cREAL_MINUS_ZERO) {
               throw new DecoderException(ExceptionDescriptor._inval_enc, null);
            } else {
               throw new DecoderException(ExceptionDescriptor._undef_enc, null);
            }
         } else {
            // With only the indicator present, just the four special values are accepted. A binary
            // indicator with no exponent or mantissa is invalid, and a decimal indicator with no
            // characters reports missing digits.
            switch (indicator) {
               case cREAL_PLUS_INFINITY:
                  realDest.setValue(Double.POSITIVE_INFINITY);
                  break;
               case cREAL_MINUS_INFINITY:
                  realDest.setValue(Double.NEGATIVE_INFINITY);
                  break;
               case cREAL_NOT_A_NUMBER:
                  realDest.setValue(Double.NaN);
                  break;
               case cREAL_MINUS_ZERO:
                  realDest.setValue(-0.0);
                  break;
               default:
                  if ((indicator & 0x80) != 0) {
                     throw new DecoderException(ExceptionDescriptor._inval_enc, null);
                  }

                  if (indicator > 0 && indicator <= 3) {
                     throw new DecoderException(ExceptionDescriptor._no_dec_dig, null);
                  }

                  throw new DecoderException(ExceptionDescriptor._undef_enc, null);
            }
         }
      } else {
         // an empty encoding stands for plus zero
         realDest.setValue(0.0);
      }

      return realDest;
   }
   // ===================================================================================================

   public static void decodeSingleReal(OerCoder coder, InputBitStream stream, AbstractReal realDest)
            throws DecoderException, IOException {
      // The cast keeps the low 32 bits, which hold the IEEE 754 single-precision pattern.
      int fInt = (int) coder.decodeNonNegativeBinaryInteger(stream, 4, false);
      float fFloat = Float.intBitsToFloat(fInt);
      realDest.setValue(fFloat);

   }
   // ===================================================================================================

   public static int encodeBinaryReal(OerCoder coder, AbstractReal realObj, OutputBitStream stream)
            throws EncoderException, IOException {
      double d = realObj.doubleValue();

      if (Double.isNaN(d)) {
         stream.write(1);
         stream.write(cREAL_NOT_A_NUMBER);
         return 16;
      }

      // Bit patterns are compared because 0.0 == -0.0 is true in Java. Plus zero is a length octet
      // of 0 with no content, and minus zero needs the 0x43 indicator.
      if (Double.doubleToLongBits(d) == Double.doubleToLongBits(0.0)) {
         stream.write(0);
         return 8;
      } else if (Double.doubleToLongBits(d) == Double.doubleToLongBits(-0.0)) {
         stream.write(1);
         stream.write(cREAL_MINUS_ZERO);
         return 16;
      }

      if (d == Double.POSITIVE_INFINITY) {
         stream.write(1);
         stream.write(cREAL_PLUS_INFINITY);
         return 16;
      }

      if (d == Double.NEGATIVE_INFINITY) {
         stream.write(1);
         stream.write(cREAL_MINUS_INFINITY);
         return 16;
      }

      long lnum = Double.doubleToLongBits(d);
      long exp = (lnum & 0x7FF0000000000000L) >> 52;
      long mantisa = (lnum & 0xFFFFFFFFFFFFFL);

      // A normal number gets its implicit leading 1 bit and loses the 1023 bias. A subnormal keeps
      // its fraction and uses the fixed exponent -1022. Zero was handled above, so mantisa == 0
      // cannot occur here.
      if (exp > 0) {
         mantisa |= 0x10000000000000L;
         exp -= 1023;
      } else if (mantisa == 0) {
         // -0.0 or 0.0 (zero)
         throw new EncoderException(ExceptionDescriptor._internal_error, null);
      } else {
         exp -= 1022;
      }

      // This makes the value equal mantisa * 2^exp with an integer mantissa, since the fraction
      // holds 52 bits.
      exp -= 52;

      // Stripping trailing zero bytes and then bits leaves an odd mantissa and terminates because
      // the mantissa is nonzero. For 6.0: mantisa is 3*2^51 and exp is -50; six byte shifts give
      // 0x18 with exp -2, and three bit shifts give 3 with exp 1.
      while ((mantisa & 0xFF) == 0) {
         mantisa >>= 8;
         exp += 8;
      }
      while ((mantisa & 0x01) == 0) {
         mantisa >>= 1;
         exp++;
      }

      // For a negative exponent, the one's complement gives the magnitude that fits beside a sign
      // bit. Shifting right by 7 reserves that bit. Example: exp -1074 gives 1073 >> 7 = 8, which
      // is nonzero, so two octets are used. exp 1 needs one.
      long nbits = (exp < 0) ? ~exp : exp;
      nbits >>= 7;
      byte expsize = 1;
      while (nbits != 0) {
         nbits >>= 8;
         ++expsize;
      }

      nbits = mantisa;
      byte mansize = 0;
      while (nbits != 0) {
         nbits >>= 8;
         ++mansize;
      }

      int numEncodingBits = 0;

      // The content length counts the indicator octet plus the exponent and mantissa octets. For
      // 6.0 this is 1 + 1 + 1 = 3.
      numEncodingBits += coder.encodeLength(expsize + mansize + 1, stream);

      // A negative double has its sign bit set, which makes the raw long negative, so this tests
      // the sign.
      if (lnum > 0) {
         stream.write(cREAL_POS + expsize - 1);
      } else {
         stream.write(cREAL_NEG + expsize - 1);
      }
      numEncodingBits += 8;

      numEncodingBits += coder.writeInt(stream, expsize, exp);

      numEncodingBits += coder.writeInt(stream, mansize, mantisa);

      return numEncodingBits;
   }

   // ===================================================================================================

   public static int encodeDecimalReal(OerCoder coder, AbstractReal realObj, OutputBitStream stream)
            throws EncoderException, IOException {

      if (realObj.isNaN()) {
         stream.write(1);
         stream.write(cREAL_NOT_A_NUMBER);
         return 16;
      }

      if (realObj.isNegativeZero()) {
         stream.write(1);
         stream.write(cREAL_MINUS_ZERO);
         return 16;
      }

      if (realObj.isPositiveInfinity()) {
         stream.write(1);
         stream.write(cREAL_PLUS_INFINITY);
         return 16;
      }

      if (realObj.isNegativeInfinity()) {
         stream.write(1);
         stream.write(cREAL_MINUS_INFINITY);
         return 16;
      }

      int totalBits = 0;
      // The value's decimal text is rewritten below into NR3 form: mantissa, then ".E", then the
      // exponent reduced by the scale.
      String buffer = realObj.decimalValue();
      String nReal = null;

      try {
         NRxReal real = new NRxReal(buffer);
         if (real.isZero()) {
            nReal = "0";
         } else {
            real.normalize();

            nReal = real.getMantissa() + ".E";
            int scale = real.getScale();
            String ePlus = real.getExponent();

            if (scale != 0) {
               // Exponent text shorter than 9 characters fits a long. Longer text goes through
               // BigInteger so the subtraction cannot overflow.
               if (ePlus.length() < 9) {
                  ePlus = Long.toString((Long.parseLong(ePlus)) - scale);
               } else {
                  BigInteger bigplus = new BigInteger(ePlus);
                  BigInteger bigscale = new BigInteger(Integer.toString(-scale));
                  ePlus = bigplus.add(bigscale).toString();
               }
            }

            // An exponent of zero is written as "+0". For example, a mantissa of 15 with exponent
            // 0 gives "15.E+0".
            if (ePlus.equals("0")) {
               nReal += "+0";
            } else {
               nReal += ePlus;
            }
         }
      } catch (Exception jmx) {
         // ignore the bad number format
      }

      if (nReal == null) {
         throw new EncoderException(ExceptionDescriptor._inval_dec_real, null, buffer);
      }

      if (nReal.equals("0")) {
         stream.write(0);
         return 8;
      }

      int bufLength = nReal.length();

      // The length includes the extra indicator octet written next, so "15.E2" produces length 6.
      totalBits += coder.encodeLength(bufLength + 1, stream);

      stream.write(cDECIMAL_NR3);

      totalBits += 8;

      for (int i = 0; i < bufLength; i++) {
         stream.write(nReal.charAt(i));
         totalBits += 8;
      }

      return totalBits;
   }

   // ===================================================================================================

   public static int encodeDoubleReal(OerCoder coder, AbstractReal realObj, OutputBitStream stream)
            throws EncodeFailedException, IOException {
      double d = realObj.doubleValue();
      long fLong = Double.doubleToLongBits(d);

      // The raw IEEE 754 bits are written as eight octets, with no length prefix or indicator.
      return coder.writeInt(stream, 8, fLong);
   }
   // ===================================================================================================

   public static int encodeMixedReal(OerCoder coder, AbstractReal realObj, OutputBitStream stream)
            throws EncoderException, IOException {

      // The cast requires realObj to be a MixedReal, and isDecimal picks the encoding form.
      MixedReal realObj2 = (com.obvivia.asn1.MixedReal) realObj;

      if (realObj2.isDecimal()) {
         return encodeDecimalReal(coder, realObj, stream);
      } else {
         return encodeBinaryReal(coder, realObj, stream);
      }
   }

   // ===================================================================================================

   public static int encodeSingleReal(OerCoder coder, AbstractReal realObj, OutputBitStream stream)
            throws EncodeFailedException, IOException {
      float d = realObj.floatValue();
      int fInt = Float.floatToIntBits(d);

      return coder.writeInt(stream, 4, fInt);
   }
   // ===================================================================================================

   public static double ldexp(double value, int exp) throws DecoderException {
      // Computes value * 2^exp by editing the exponent field rather than multiplying. Zero and
      // infinities are returned unchanged. Example: 3.0 has field 1024, which becomes 1025 for exp
      // 1, giving 6.0.
      if (!Double.isInfinite(value) && (value != 0)) {
         long bits = Double.doubleToLongBits(value);
         long exp2 = (bits & 0x7ff0000000000000L) >> 52;
         long mantissa = (bits & 0x000fffffffffffffL);

         long bits2;
         if (exp2 == 0) {
            if (mantissa == 0) {
               return value;
            }

            // A subnormal is scaled by 2^54 to get a usable exponent field, and 54 is subtracted
            // to compensate.
            bits2 = Double.doubleToLongBits(value * cTWO54);
            exp2 = ((bits2 & 0x7ff0000000000000L) >> 52) - 54;
         } else {
            bits2 = bits;
         }

         // Field 2047 here means a NaN input, which is rejected.
         if (exp2 == 2047) {
            throw new DecoderException(ExceptionDescriptor._real_too_large, null);
         }

         exp2 += exp;
         if (exp2 > 2046) {
            throw new DecoderException(ExceptionDescriptor._real_too_large, null);
         }

         if (exp2 > 0) {
            bits2 = (bits2 & 0x800fffffffffffffL) | (exp2 << 52);
            return Double.longBitsToDouble(bits2);
         } else if (exp2 <= -54) {
            throw new DecoderException(ExceptionDescriptor._real_too_large, null);
         } else {
            exp2 += 54;
            bits2 = (bits2 & 0x800fffffffffffffL) | (exp2 << 52);
            return Double.longBitsToDouble(bits2) * cTWOM54;
         }
      } else {
         return value;
      }
   }
   // ===================================================================================================

   public static void skipDoubleReal(OerCoder coder, InputBitStream stream) throws DecoderException, IOException {
      coder.skipNonNegativeBinaryInteger(stream, 8);
   }
   // ===================================================================================================

   public static void skipReal(OerCoder coder, InputBitStream stream) throws DecoderException, IOException {
      int encodingLength = coder.decodeLength(stream);
      // The length octets give the byte count of the whole content, so the content is skipped in
      // one call.
      stream.skip(encodingLength);
   }
   // ===================================================================================================

   public static void skipSingleReal(OerCoder coder, InputBitStream stream) throws DecoderException, IOException {
      coder.skipNonNegativeBinaryInteger(stream, 4);
   }
}
