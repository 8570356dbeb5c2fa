/*
 * Encodes an open type. If it holds pre-encoded octets they are written as they are. Otherwise its
 * decoded value is encoded with the same coder, but only when option 8 is set and the value is
 * BER-encodable. Every other case throws EncoderException. The return value is the number of
 * octets produced.
 */
package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;

public class BerOpenType
{
  public static int encode(BerCoder coder, OpenType value, EncoderOutput out) throws EncoderException
  {
    byte octets[];
    int len;

    if (((octets = value.getEncodedValue()) == null)
          || (octets.length == 0))
    {
      AbstractData aValue = value.getDecodedValue();
      if (aValue instanceof BEREncodable)
      {
        // Even a BER-encodable decoded value is refused unless option 8 is on.
        if (!coder.getOption(8))
        {
          throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
        }
        len = ((BEREncodable)aValue).encode(coder, out);
      }
      else if ((aValue != null) && coder.getOption(8))
      {
        String name = aValue.getTypeName();
        if (name == null)
        {
          name = "open type";
        }
        throw new EncoderException(ExceptionDescriptor._coder_error, null,
              "automatic encoding of " + name + " using BER is not possible");

      }
      else
      {
        throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
      }

    }
    else
    {
      // The result is the count returned by out.write.
      len = out.write(octets);
    }
    return len;
  }
}
