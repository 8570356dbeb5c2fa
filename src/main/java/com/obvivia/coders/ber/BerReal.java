package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.asn1.MixedReal;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.NRxReal;

import java.math.BigInteger;

/*
 * This class contains static methods to support encoding and decoding of the ASN.1 REAL type.
 */
public class BerReal {
  // native double sized value of 2^54...
  protected static final double cTWO54 = 18014398509481984.0;
  // native double sized value of 2^-54...
  protected static final double cTWOM54 = 5.55111512312578270212E-17;

  /**
   * Header octets: bit 0x80 marks a binary encoding and 0x40 is its sign bit, so 0xC0 is a
   * negative binary value. Values 0x40 to 0x43 are special values that fill the whole contents.
   */
  protected static final int cREAL_NEG = 0xC0;
  protected static final int cREAL_POS = 0x80;
  protected static final int cREAL_PLUS_INFINITY = 0x40;
  protected static final int cREAL_MINUS_INFINITY = 0x41;
  protected static final int cREAL_NOT_A_NUMBER = 0x42;
  protected static final int cREAL_MINUS_ZERO = 0x43;
  protected static final int cDECIMAL_NR3 = 0x03;


  /**
   * Utility method to decode the ASN.1 REAL type to an AbstractReal
   * object.
   *
   * @param coder  BerCoder internal data
   * @param output AbstractReal type that gets updated with the decoded value.
   * @param input  DecoderInput stream that gets updated with decoded value.
   * @return the decoded object (passed in by output param).
   * @throws DecoderException Thrown if there is an internal error during the decoding process.
   */
  public static AbstractData
  decode(BerCoder coder, AbstractReal output, DecoderInput input)
      throws DecoderException {
    // mLength must already hold the contents length read by the tag/length step. A negative value
    // means indefinite length.
    int length = input.mLength;

    if (length < 0) // "Indefinite length" encoding not allowed
      throw new DecoderException(ExceptionDescriptor._indef_len_prim,
          null);

    // Empty contents decode as +0.0, which matches encodeBinary_Def writing nothing for +0.
    if (length > 0) {
      int firstOctet = input.read();  // Get the head byte..

      // length now counts the octets after the header. A header with nothing after it is only
      // valid for the special values below.
      if (--length > 0) {
        if ((firstOctet & 0x80) != 0) {
          // get binary real value
          output.setValue(decodeBinaryReal(coder, input, length, firstOctet));
        } else if (3 >= firstOctet && firstOctet > 0) {
          // If it's a decimal encoding, grab the contents as a string.
          output.setValue(decodeDecimalReal(coder, input, length, firstOctet));
        } else if (cREAL_PLUS_INFINITY == firstOctet || cREAL_MINUS_INFINITY == firstOctet
            || cREAL_NOT_A_NUMBER == firstOctet || cREAL_MINUS_ZERO == firstOctet) {
          // A special-value header followed by more contents octets is invalid.
          throw new DecoderException(ExceptionDescriptor._inval_enc,
              null);
        } else
          throw new DecoderException(ExceptionDescriptor._undef_enc,
              null);
      }

      // Special values encoded in a single octet..
      else if (firstOctet == cREAL_PLUS_INFINITY) // Infinity...
        output.setValue(Double.POSITIVE_INFINITY);
      else if (firstOctet == cREAL_MINUS_INFINITY) // -Infinity...
        output.setValue(Double.NEGATIVE_INFINITY);
      else if (firstOctet == cREAL_NOT_A_NUMBER) // NaN...
        output.setValue(Double.NaN);
      else if (firstOctet == cREAL_MINUS_ZERO) // - 0...
        output.setValue(-(0.0d));
      else if ((firstOctet & 0x80) != 0)
        throw new DecoderException(ExceptionDescriptor._inval_enc,
            null);
      else if (3 >= firstOctet && firstOctet > 0)
        throw new DecoderException(ExceptionDescriptor._no_dec_dig,
            null);
      else
        throw new DecoderException(ExceptionDescriptor._undef_enc,
            null);
    } else
      output.setValue(0.0d);

    return output;
  }

  /**
   * Decodes a Binary Real value...
   */
  public static double
  decodeBinaryReal(BerCoder coder, DecoderInput input, int length,
                   int firstOctet) throws DecoderException {
    int exponentLength;
    int mantissaLength;
    int exponent;
    int firstFactor;
    int decodedBitsSign;  // a value of 64 will be OR'd in if sign = '-'
    int decodedBitsM;

    int maxExponentLength = 4;  // maximum length of exponent field in octets


    // Exponent-length codes 0, 1 and 2 mean 1, 2 and 3 octets. Code 3 means the next octet holds
    // the length.
    exponentLength = firstOctet & 0x03;
    // extract the base bits
    decodedBitsM = (firstOctet & 0x30) >> 4;

    if (exponentLength < 3)
      exponentLength += 1;
    else {
      exponentLength = input.read();
      // The explicit length octet is part of the contents, so it is taken off the remaining
      // length.
      length--;
    }

    // A zero exponent length can only come from an explicit length octet of 0.
    if (exponentLength > length || exponentLength == 0) {
      // If the contents octets are insufficient to accommodate
      // a complete representation of the exponent
      // then the real value is encoded as an invalid-value.
      // ALSO, if NO exponent value is given, that is invalid too.
      throw new DecoderException(ExceptionDescriptor._inval_enc,
          null);
    } else {
      mantissaLength = length - exponentLength;
      boolean notSigned;

      exponent = input.read();
      notSigned = ((exponent & 0x80) == 0);

      // massage the exponent to accomodate minus sign which is needed for the ldexp call later.

      if (!notSigned) {
        // The first exponent octet is signed, so 0xFF becomes -1 and 0x80 becomes -128.
        exponent -= 256;  // two's complement
      }

      // pack the rest of the exponent
      if (exponentLength > 1) {
        // A leading octet is redundant when it only repeats the sign of the next octet, as in 0x00
        // 0x7F or 0xFF 0x80 (the second gives -128). The loop drops such octets and sets
        // paddingBits.
        exponent = ((exponent) << 8) + input.read();
        boolean paddingBits = false;

        // check for extended exponent length

        while ((exponentLength - 1 > 0)
            && ((notSigned && (exponent < 0x80)) ||
            (!notSigned && (exponent >= 0xFFFFFF80)))) {
          --exponentLength;
          if (exponentLength == 1) {
            paddingBits = true;
            break;
          }
          exponent = ((exponent) << 8) + input.read();
          paddingBits = true;
        }

        // With relaxed decoding, redundant leading exponent octets are accepted.
        if (!coder.relaxedDecodingEnabled() && paddingBits) {
          // If the encoding of the exponent has a redundant leading octet
          // or two redundant leading octets,
          // then the real value is encoded as an invalid-value.
          throw new DecoderException(ExceptionDescriptor._exp_long_nec,
              null);

        } else {
          // read the remaining bytes of the exponent
          for (int i = 2; i < exponentLength; i++) {
            // Two exponent octets have already been read, so the count starts at 2.
            exponent = (exponent << 8) + input.read();
          }
        }
      } // end if exponentLength > 1

      // Base bits 0, 1 and 2 select base 2, 8 and 16, and 3 is reserved. firstFactor is the shift
      // that turns a base-8 or base-16 exponent into a power of two; for example, base 8 with
      // exponent 5 becomes 2^15.
      switch (decodedBitsM) {
        case 3:
          // reserved for future use
          throw new DecoderException(ExceptionDescriptor._undef_enc,
              null);
        case 1:
          firstFactor = 3;
          break;
        case 2:
          firstFactor = 4;
          break;
        case 0:
          firstFactor = 1;
          break;
        default:
          firstFactor = 1;
          break;
      }

      // An exponent longer than four octets cannot be held in an int.
      if (exponentLength > maxExponentLength) {
        // The exponent does not fit in an int.
        throw new DecoderException(ExceptionDescriptor._exp_too_long,
            null);
      }
      if (decodedBitsM != 0) {
        // If shifting back does not give the original exponent, high bits were lost to overflow.
        int newExponent = exponent << firstFactor;
        // need to check for overflow
        if ((newExponent >> firstFactor) != exponent) {
          throw new DecoderException(ExceptionDescriptor._exp_too_long,
              null);
        } else {
          exponent = newExponent;
        }
      }
      // Bit 0x40 is the sign. Bits 2 and 3 hold the scale factor F (0 to 3), which multiplies the
      // mantissa by 2^F and is folded into the exponent.
      decodedBitsSign = (firstOctet & 0x40);
      // extract F
      int decodedBitsF = (firstOctet & 0x0C) >> 2;
      // adjust exponent by F and calculate value
      exponent += decodedBitsF;

      // pack the mantissa
      double tempMantissa = 0.0d;
      // The mantissa is built big-endian in a double. Beyond 53 significant bits it is rounded.
      while (mantissaLength > 0) {
        tempMantissa = tempMantissa * 256.0 + input.read();
        mantissaLength--;
      }
      // Need to scale mantissa by 2 factor of the exponent...
      double result = BerReal.ldexp(tempMantissa, exponent);
      return (decodedBitsSign != 0) ? -(result) : result;
    }
  }


  /**
   * Creates a String representation of a decimal number in
   * form of a Java string object...
   */
  public static String
  decodeDecimalReal(BerCoder coder, DecoderInput input, int length,
                    int decimalType)
      throws DecoderException {
    // Each contents octet is mapped to one char with the same value (0 to 255).
    StringBuilder realStr = new StringBuilder();
    // Copy the contents into that buffer...
    for (int i = 0; i < length; i++) {
      realStr.append((char) input.read());
    }
    String asciiActual = realStr.toString();

    // Parse the string to check that it is a valid NR1, NR2 or NR3 form
    NRxReal nr = new NRxReal(asciiActual);

    //Verify that there is at least one decimal digit present
    if (!nr.hasDigits()) {
      throw new DecoderException(ExceptionDescriptor._no_dec_dig, null);
    }

    //Verify that 0 is not longhand. ie 0.;  0.0; 0.000
    if (nr.isZero()) {
      throw new DecoderException(ExceptionDescriptor._real_long_zero, null);
    }

    int foundNRType = nr.getFormat();

    //Verify that, in the case of NR3, there is at least one digit in the exponent.
    if (foundNRType == cDECIMAL_NR3 && !nr.hasExpDigits()) {
      throw new DecoderException(ExceptionDescriptor._no_exp_dig, null);
    }

    // The NR form named in the header must match the form the parser found in the text.
    if (decimalType != foundNRType) {
      //Handle the exception cases first.
      if (decimalType == 1) {
        throw new DecoderException(ExceptionDescriptor._inval_nr1, null);

      } else if (decimalType == 2) {
        throw new DecoderException(ExceptionDescriptor._inval_nr2, null);

      } else if (decimalType == 3) {
        throw new DecoderException(ExceptionDescriptor._inval_nr3, null);
      }
    }

    // A comma decimal mark is replaced so the returned string always uses '.'.
    if (nr.hasDecimalMark()) {
      int decimalMarkPosition = nr.getDecimalMarkPosition();

      //Handle comma decimal mark
      if (realStr.charAt(decimalMarkPosition) == ',') {
        realStr.setCharAt(decimalMarkPosition, '.');
      }
    }

    return realStr.toString();
  }


  /**
   * Returns the number of contents octets written. +0 writes nothing and returns 0; the other
   * special values write a single header octet.
   */
  public static int
  encodeBinary_Def(BerCoder coder, AbstractReal ar, EncoderOutput output)
      throws EncoderException {
    int length = 0;
    double d = ar.doubleValue();
    int firstOctet;

    if (Double.isNaN(d)) {
      output.write(cREAL_NOT_A_NUMBER);
      return 1;
    } else if (Double.doubleToLongBits(d) ==
        Double.doubleToLongBits(0d)) {
      return 0;
    } else if (Double.doubleToLongBits(d) ==
        Double.doubleToLongBits(-0d)) {
      output.write(cREAL_MINUS_ZERO);
      return 1;
    } else if (d == Double.POSITIVE_INFINITY) {
      output.write(cREAL_PLUS_INFINITY);
      return 1;
    } else if (d == Double.NEGATIVE_INFINITY) {
      output.write(cREAL_MINUS_INFINITY);
      return 1;
    }

    long doubleBits;

    doubleBits = Double.doubleToLongBits(d);

    // The raw biased exponent field, 0 to 0x7FF. Zero means subnormal; NaN and infinity were
    // handled above.
    long exponent = (doubleBits & 0x7FF0000000000000L) >> 52;
    long mantissa = doubleBits & 0xFFFFFFFFFFFFFL;

    // Normal numbers get the implicit leading 1 bit and lose the 1023 bias. Subnormals use the
    // fixed exponent -1022.
    if (exponent > 0) {
      mantissa |= 0x10000000000000L;
      exponent -= 1023;
    } else if (mantissa == 0) {
      throw new EncoderException(ExceptionDescriptor._internal_error, null);
    } else {
      exponent = -1022;
    }
    // The mantissa is now treated as an integer, so value = mantissa * 2^exponent. For 1.0 this
    // gives mantissa 2^52 and exponent -52, which the loops below reduce to 1 and 0.
    exponent -= 52;

    // Strip trailing zero bits from the mantissa, adjusting the exponent.
    while ((mantissa & 0xFF) == 0) {
      mantissa >>= 8;
      exponent += 8;
    }
    while ((mantissa & 0x1) == 0) {
      mantissa >>= 1;
      exponent += 1;
    }

    // ~exponent maps a negative exponent onto a non-negative one, so -128 and 127 both need one
    // octet. The shift by 7 removes what fits in a signed octet. For example, 200 or -129 both
    // give 1 here, so two octets are used.
    long magnitude = ((exponent < 0) ? ~exponent : exponent) >> 7;
    byte exponentLen = 1;

    while (magnitude != 0) {
      magnitude >>= 8;
      exponentLen += 1;
    }

    byte manLen = 0;
    for (long compare = mantissa; compare != 0; compare >>= 8) {
      manLen++;
    }

    // The contents are written in reverse order: mantissa first, header last.
    length += coder.writeInt(output, manLen, mantissa);

    length += coder.writeInt(output, exponentLen, exponent);

    // pack it up for writing
    firstOctet = ((doubleBits > 0) ? 0x80 : 0xC0) | (exponentLen - 1);
    // write the header
    output.write(firstOctet);
    length++;

    return length;
  }

  /*
   * Encode the decimal value of a REAL in NR3 form.
   */
  public static int
  encodeDecimal_Def(AbstractReal ar, EncoderOutput output)
      throws EncoderException {
    String toEncode = null;
    if (ar.isNaN()) {
      output.write(cREAL_NOT_A_NUMBER);
      return 1;
    } else if (ar.isNegativeZero()) {
      output.write(cREAL_MINUS_ZERO);
      return 1;
    } else if (ar.isPositiveInfinity()) {
      output.write(cREAL_PLUS_INFINITY);
      return 1;
    } else if (ar.isNegativeInfinity()) {
      output.write(cREAL_MINUS_INFINITY);
      return 1;
    } else {
      String value = ar.decimalValue();
      try {
        NRxReal nr = new NRxReal(value);

        if (nr.isZero()) {
          toEncode = "0";
        } else {
          //Normalize the value to eliminate leading and trailing zeroes in the mantissa part.
          nr.normalize();
          // The normalized mantissa has no leading or trailing zeros. Appending ".E" and then the
          // exponent gives NR3 text, such as "12.E-3".
          toEncode = nr.getMantissa() + ".E";

          //Normalize exponents to base 10
          int scale = nr.getScale();
          String exponent = nr.getExponent();

          if (scale != 0) {
            //Handle overflow.
            if (exponent.length() < 9) {
              long intExponent = Long.parseLong(exponent);
              exponent = String.valueOf(intExponent - scale);

            } else {
              BigInteger bigExp = new BigInteger(exponent);
              BigInteger negScale = new BigInteger(Integer.toString(-scale));
              exponent = bigExp.add(negScale).toString();
            }
          }

          //Validate and handle plus signs:
          if (exponent.equals("0")) {
            // A zero exponent is written with an explicit plus sign as "+0".
            toEncode = toEncode + "+0";
          } else {
            toEncode = toEncode + exponent;
          }
        }
      } catch (Exception e) {
        // Any parse or arithmetic failure is reported below as an invalid decimal real.
        toEncode = null; // So that we go into the following if statement
      }

      if (toEncode == null) {
        //Throw an InvalidDecimalReal exception.
        throw new EncoderException(ExceptionDescriptor._inval_dec_real, null, value);
      }

      // Zero is encoded as empty contents and writes nothing.
      if (toEncode.equals("0")) {
        //can set to a single OCT0 - encoding for zero
        return 0;
      }

      // write the valid NR3 format string (backwards)
      int length;
      // The output is filled back to front, so the characters are written last first and the NR3
      // header octet comes after them.
      for (length = toEncode.length(); --length >= 0; )
        output.write(toEncode.charAt(length));

      output.write(cDECIMAL_NR3);        // Write the binary code for the NR format
      return toEncode.length() + 1;    // string length plus the NR format octet
    }
  }


  public static int
  encodeMixed_Def(BerCoder coder, AbstractReal ar, EncoderOutput output)
      throws EncoderException {
    if (((MixedReal) ar).isDecimal()) {
      return encodeDecimal_Def(ar, output);
    } else {
      return encodeBinary_Def(coder, ar, output);
    }
  }


  /**
   * Multiplies xi by 2 to the power exp, similar to the JDK's Math.scalb.
   */
  public static double
  ldexp(double xi, int exp)
      throws DecoderException {
    long bits;
    long exponent;
    long fraction;

    // Check for zero and infinite values and just return them unchanged
    if (Double.isInfinite(xi) || xi == 0.0) {
      return xi;
    }

    // NaN is not returned here. Its exponent field is 0x7FF, so it is rejected below as
    // _real_too_large.
    bits = Double.doubleToLongBits(xi);
    exponent = (bits & 0x7FF0000000000000L) >> 52;
    fraction = bits & 0xFFFFFFFFFFFFFL;

    // If it's de-normalized then normalize it
    if (exponent == 0) {
      if (fraction == 0) {
        return xi;
      }
      // Multiplying a subnormal by 2^54 makes it normal. The exponent is then lowered by 54 to
      // make up for the scaling.
      xi *= cTWO54;
      bits = Double.doubleToLongBits(xi);
      exponent = ((bits & 0x7FF0000000000000L) >> 52);
      exponent -= 54;
    }

    // Check for NAN or Infinity
    if (exponent == 0x7FF) throw new DecoderException(ExceptionDescriptor._real_too_large, null);

    // If we got this far we know it's not NAN/Infinity

    // Adjust the exponent for the result
    exponent += exp;
    // Check for overflow
    if (exponent > 0x7FE) throw new DecoderException(ExceptionDescriptor._real_too_large, null);

    // Check for normal range.
    if (exponent > 0) {
      // Preserve sign and fraction, replace the exponent...
      return Double.longBitsToDouble((bits & 0x800FFFFFFFFFFFFFL) | exponent << 52);
    }

    // Check for UNDER-flow
    else if (exponent <= -54) throw new DecoderException(ExceptionDescriptor._real_too_large, null);

    // If the result isn't normalized we re-normalize here
    return Double.longBitsToDouble((bits & 0x800FFFFFFFFFFFFFL) | (exponent + 54) << 52) * cTWOM54;
  }
}
