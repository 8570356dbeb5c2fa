/*
 * Writes only the contents octets of a complete BER encoding, removing its identifier and length
 * octets. For an indefinite length it also removes the two end-of-contents octets. It returns the
 * number of octets written.
 */
package com.obvivia.coders.ber;

import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BerDeferredComponent extends BerOpenType
{
  public static int encode(EncoderOutput out, byte encodedValue[]) throws EncoderException, IOException
  {
    int valuePos;
    int valueLen;

    // An empty encoding has no identifier octet, so it is rejected.
    if (encodedValue.length == 0)
    {
      throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
    }

    InputStream in = new ByteArrayInputStream(encodedValue);

    int tagClass = 0;
    int tagNumber = 0;
    int item;

    int tagLength = 1;
    // Bit 0x20 of the first identifier octet marks a constructed encoding. Low five bits equal to
    // 31 mean the tag number follows in 7-bit groups.
    boolean constructed = ((tagClass = in.read()) & 32) != 0;
    if ((tagNumber = tagClass & 31) == 31)
    {
      tagNumber = 0;
      do
      {
        item = in.read();
        tagLength++;
        // Rejects the tag when the accumulated number already uses more than 7 bits before another
        // group is shifted in.
        if ((tagNumber & (~127)) != 0)
        {
          throw new EncoderException(ExceptionDescriptor._tag_too_long, null);
        }
        tagNumber = (tagNumber << 7) + (item & 127);
      } while ((item & 128) != 0);
    }

    if (constructed)
    {
      // The sign records constructedness; only the absolute value is used afterwards.
      tagLength = -tagLength;
    }

    item = in.read();

    // Get the content length and lenSize (length of length field)
    int lenSize = 1;
    // 0x80 means indefinite length and sets item to -1. Otherwise the low 7 bits count the
    // following length octets. Example: 82 01 00 gives 256 with lenSize 3.
    if ((item & 0x80) != 0)
    {
      if (item == 0x80)
      {
        // Indefinite length
        item = -1;
      }
      else
      {
        valueLen = 0;
        for (int n = item & ~0x80; n > 0; --n)
        {
          // Refuses a value above 23 bits before shifting in another octet, so the int cannot
          // overflow.
          if ((valueLen & (~0x007fffff)) != 0)
          {
            throw new EncoderException(ExceptionDescriptor._length_too_long, null);
          }

          valueLen = (valueLen << 8) + in.read();
          lenSize++;
        }

        item = valueLen;
      }
    }

    if (item < 0)
    {
      lenSize = -lenSize;
      valueLen = tagLength >= 0 ? tagLength : -tagLength;
      valueLen += lenSize >= 0 ? lenSize : -lenSize;
      valuePos = valueLen;
      // The final two end-of-contents octets are excluded. Example: a 10-octet encoding starting
      // 30 80 gives valuePos 2 and valueLen 6.
      valueLen = encodedValue.length - valueLen - 2;
    }
    else
    {
      valuePos = (tagLength >= 0 ? tagLength : -tagLength)
            + (lenSize >= 0 ? lenSize : -lenSize);

      // The decoded definite length is not used; everything after the header is written. Example:
      // 04 03 41 42 43 gives valuePos 2 and valueLen 3.
      valueLen = encodedValue.length - valuePos;
    }

    out.write(encodedValue, valuePos, valueLen);

    return valueLen;
  }

}
