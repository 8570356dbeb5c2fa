/*
 * Decodes and encodes open-type values by wrapping the inner value in a nested stream obtained
 * from the coder, then calling completeWrappedEncoding on that stream once the inner value has
 * been read or written. Encoding writes the stored encoded bytes when they exist. Otherwise, with
 * coder option 8 on, it encodes the stored decoded value, and it fails when neither path applies.
 */
package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;

public class OerOpenType {
   //===================================================================================================

   public static AbstractData decode(OerCoder coder, InputBitStream stream, OERDecodable decodable)
            throws DecoderException, IOException {

      // Try-with-resources closes the nested stream even when the inner decode throws.
      // completeWrappedEncoding runs only after a successful decode.
      try (InputBitStream mInputStream = coder.createNestedStream(stream)) {
         AbstractData decodedObject = decodable.decode(coder, mInputStream);
         coder.completeWrappedEncoding(mInputStream);
         return decodedObject;
      }
   }
   //===================================================================================================

   public static int encode(OerCoder coder, OpenType openType, OutputBitStream stream)
            throws EncoderException, IOException {
      byte[] encodings = openType.getEncodedValue();
      AbstractData decodings = openType.getDecodedValue();

      // option 8: encode the decoded value automatically when no encoding is present
      boolean autoEncode = coder.getOption(8);

      OEREncodable obj = null;
      // Stored bytes take priority. The decoded value is encoded only when no encoded bytes exist,
      // a decoded value does, and option 8 is set.
      if ((encodings == null) && (decodings != null) && autoEncode) {
         if (decodings instanceof OEREncodable) {
            obj = (OEREncodable) decodings;
         }

         if (obj == null) {
            String typeName = decodings.getTypeName();
            if (typeName == null) {
               typeName = "open type";
            }

            throw new EncoderException(ExceptionDescriptor._coder_error, null,
                     "automatic encoding of " + typeName + " using OER is not possible");
         }
      }

      if ((encodings == null) && (obj != null)) {

         try (OutputBitStream wrappingStream = coder.createNestedStream(stream)) {
            obj.encode(coder, wrappingStream);
            return coder.completeWrappedEncoding(wrappingStream);
         }
      }

      // Reached with null encodings whenever automatic encoding did not run, including when a
      // decoded value exists but option 8 is off.
      if (encodings == null) {
         throw new EncoderException(ExceptionDescriptor._bad_pointer,
                  "the encoded and decoded data of an OpenType object cannot both be null");
      }

      // The stored bytes go out as an octet string, and the count returned is whatever
      // encodeOctets reports.
      return coder.encodeOctets(encodings, -1, stream);
   }

   //===================================================================================================

   public static AbstractData decode(OerCoder coder, InputBitStream stream, OERPartialDecodable obj)
            throws DecoderException, IOException {
      try (InputBitStream mInputStream = coder.createNestedStream(stream)) {
         obj.decodePartial(coder, mInputStream);
         coder.completeWrappedEncoding(mInputStream);

         // The cast requires the partial decodable to also be an AbstractData. decodePartial fills
         // it in place, and that same object is returned.
         return (AbstractData) obj;
      }

   }
}
