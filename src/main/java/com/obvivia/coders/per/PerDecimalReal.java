/*
 * Encodes a REAL in PER decimal form. Special values become a single content octet and zero
 * becomes an empty encoding. Any other value goes through toCanonicNR3 to a canonical NR3 string,
 * which is written after a one-octet form marker. Every case starts with a length determinant, and
 * every nonempty case is then octet-aligned.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractReal;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.NRxReal;

/**
 * A utility class implementing PER Decimal Real encoding.
 *
 */
public class PerDecimalReal extends PerReal {

   /**
    * This value is written as the first content octet, ahead of the NR3 characters.
    */
   protected static final int cDECIMAL_NR3 = 3;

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

         // Negative zero is tested before the general case because toCanonicNR3 maps both zeros to
         // "0", which would drop the sign.
         if (reValue.isNegativeZero()) {
            bitsEncoded += coder.encodeLengthDeterminant(1, stream);
            bitsEncoded += coder.align(stream);
            stream.write(0x43); // minus zero
            bitsEncoded += 8;
         } else if (reValue.isNaN()) {
            bitsEncoded += coder.encodeLengthDeterminant(1, stream);
            bitsEncoded += coder.align(stream);
            stream.write(0x42); // NOT-A-NUMBER
            bitsEncoded += 8;
         } else if (reValue.isPositiveInfinity()) {
            bitsEncoded += coder.encodeLengthDeterminant(1, stream);
            bitsEncoded += coder.align(stream);
            stream.write(0x40); // PLUS-INFINITY
            bitsEncoded += 8;
         } else if (reValue.isNegativeInfinity()) {
            bitsEncoded += coder.encodeLengthDeterminant(1, stream);
            bitsEncoded += coder.align(stream);
            stream.write(0x41); // MINUS-INFINITY
            bitsEncoded += 8;
         } else {
            String decValue = reValue.decimalValue();
            String canonicNR3 = toCanonicNR3(decValue);

            // A null result means the decimal text could not be made canonical.
            if (canonicNR3 == null)
               throw new EncoderException(ExceptionDescriptor._inval_dec_real,
                                          null, decValue);
            
            if (canonicNR3.equals("0")) {
               bitsEncoded += coder.encodeLengthDeterminant(0, stream);
            } else {
               int len = canonicNR3.length();
               // The length counts the marker octet plus one octet per character, so a 5-character
               // string gives 6.
               bitsEncoded += coder.encodeLengthDeterminant(len + 1, stream);
               
               /* The value must fit into a single, unfragmented length. */
               if (coder.moreFragments())
                  throw new EncoderException(ExceptionDescriptor._real_too_large, null,
                                             "unexpected fragmentation");
               
               bitsEncoded += coder.align(stream);
               stream.write(cDECIMAL_NR3); 
               bitsEncoded += 8;
               
               for (int i = 0; i < len; i++) {
                  // Each character is written as one octet.
                  stream.write(canonicNR3.charAt(i));
                  bitsEncoded += 8;
               }
            }
         }

         return bitsEncoded;
      } catch (Exception ex) {
         throw EncoderException.wrapException(ex);
      }
   }
   
   /**
    * Returns the canonical NR3 text for a decimal string. It returns null when the string has no
    * digits, has an exponent part without digits, or fails to parse, because any exception is
    * swallowed.
    */
   public static String toCanonicNR3 (String decValue) {
      try {
         NRxReal nr3 = new NRxReal(decValue);
      
         if (!nr3.hasDigits() || nr3.hasExponent() && !nr3.hasExpDigits())
            return null;
      
         //for 0 or - 0 return "0"
         if (nr3.isZero()) {
            return "0";
         }
         
         /*
          * Normalize the number so that is canonical
          */
         nr3.normalize();
         
         // A point and E follow the mantissa, then the exponent; a zero exponent is written as +0,
         // so mantissa 1 with exponent 0 gives 1.E+0.
         String mantissa = nr3.getMantissa() + ".E";            
         String exponent = nr3.getScaledExponent();
         
         if (exponent.equals("0")) {
            exponent = "+0";
         }
         
         mantissa += exponent;
         
         return mantissa;
      } catch (Exception ex) {}
      
      return null;
   }
}
