/*
 * Encodes and decodes UTCTime and GeneralizedTime values as character strings handled by the
 * coder's char routines. Decoding reads the text and parses it into the caller's destination
 * object, which is returned. Encoding formats the time as text and writes it. Parse and format
 * failures become decoder and encoder exceptions that carry the original message. The skip methods
 * consume the string without parsing it.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.asn1.UTCTime;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

public class OerUTCGenTime {
   //===================================================================================================

   public static GeneralizedTime decodeGeneralizedTime(OerCoder coder, InputBitStream stream, GeneralizedTime timeDest)
            throws DecoderException, IOException {
      String value = coder.decodeChars(stream, -1);
      try {
         // setValue does the parsing. A BadTimeFormatException becomes an invalid-encoding error,
         // so callers see only the coder's exception type.
         timeDest.setValue(value);
      } catch (BadTimeFormatException dateException) {
         throw new DecoderException(ExceptionDescriptor._inval_enc, null, dateException.getMessage());
      }

      return timeDest;
   }

   //===================================================================================================

   public static UTCTime decodeUTCTime(OerCoder coder, InputBitStream stream, UTCTime timeDest)
            throws DecoderException, IOException {
      String value2 = coder.decodeChars(stream, -1);
      try {
         timeDest.setValue(value2);
      } catch (BadTimeFormatException dateException) {
         throw new DecoderException(ExceptionDescriptor._inval_enc, null, dateException.getMessage());
      }

      return timeDest;
   }

   //===================================================================================================

   public static int encode(OerCoder coder, AbstractTime obj, OutputBitStream stream) throws EncoderException, IOException {

      try {
         // The time is formatted first, so a value that cannot be formatted fails before anything
         // is written.
         return coder.encodeChars(obj.formatTime(), -1, stream);
      } catch (BadTimeValueException examException) {
         throw new EncoderException(ExceptionDescriptor._bad_time, null, examException.getMessage());
      }
   }

   //===================================================================================================

   public static void skipGeneralizedTime(OerCoder coder, InputBitStream stream) throws DecoderException, IOException {
      // Skipping reads the same character-string layout as decoding, but no time syntax is
      // checked.
      coder.skipChars(stream, -1);
   }
   // ===================================================================================================

   public static void skipUTCTime(OerCoder coder, InputBitStream stream) throws DecoderException, IOException {
      coder.skipChars(stream, -1);
   }
}
