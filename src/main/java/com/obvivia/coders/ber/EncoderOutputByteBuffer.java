package com.obvivia.coders.ber;

import com.obvivia.coders.EncoderException;

import java.nio.ByteBuffer;

/**
 * Encodes into java.nio.ByteBuffer
 */
public class EncoderOutputByteBuffer extends EncoderOutput {

  protected ByteBuffer mByteBuffer;

  // This is not thread safe implementation - needs to be synchronized or not used in multi-threaded environment.
  public final byte[] tagBuffer = new byte[16]; // Scratch space for the tag and length octets

  public EncoderOutputByteBuffer() {
  }

  /**
   * Helper method that writes the tag and length octets preceding contents of the given length.
   * The octets are assembled at the end of a 16-byte scratch buffer and written in one operation.
   *
   * @param contentLength the length of the contents
   * @param tag the tag octets, up to four
   * @return the number of tag and length octets written plus contentLength
   */
  public int encodeLengthTag(int contentLength, int tag) throws EncoderException {
    // Octets are filled backwards from index 15, length first and then tag. Example: tag 0x30 with
    // length 300 gives 30 82 01 2C at indexes 12 to 15, writes 4 octets and returns 304.
    byte[] tagBuf = tagBuffer;
    int pos = 15;
    if (contentLength < 128)
    {
      tagBuf[15] = (byte)contentLength;
    }
    else
    {
      int rest = contentLength;
      while (rest != 0)
      {
        tagBuf[pos--] = (byte)rest;
        rest >>= 8;
      }
      // long form: 0x80 | number of length octets
      tagBuf[pos] = (byte)(0x80 | (15 - pos));
    }
    // The low byte of tag is the last identifier octet. Up to four bytes are written.
    tagBuf[--pos] = (byte)tag;
    int t8 = tag>>>8;
    if (t8 != 0)
    {
      tagBuf[--pos] = (byte)t8;
      int t16 = t8>>8;
      if (t16 != 0)
      {
        tagBuf[--pos] = (byte)t16;
        if ((t16 >> 8) != 0)
        {
          tagBuf[--pos] = (byte)(t16 >> 8);
        }
      }
    }
    int writeNow = 16 - pos;
    write(tagBuf, pos, writeNow);

    return writeNow + contentLength;

  }

  /**
   * Helper method that writes two nested tag/length pairs preceding contents of the given length.
   * The octets are assembled at the end of a 16-byte scratch buffer and written in one operation.
   *
   * @param contentLength  the length of the contents
   * @param innerTag  the tag octets of the inner pair, up to four
   * @param outerTag  the tag octets of the outer pair, up to four
   * @return  the number of tag and length octets written plus contentLength
   */
  public int encodeLengthTag2(int contentLength, int innerTag, int outerTag) throws EncoderException {
    // Example: inner tag 0x04 and outer tag 0x30 with 5 content octets write 30 07 04 05 and
    // return 9.
    byte[] tagBuf = tagBuffer;
    int pos = 15;
    if (contentLength < 128)
    {
      tagBuf[15] = (byte)contentLength;
    }
    else
    {
      int rest = contentLength;
      while (rest != 0)
      {
        tagBuf[pos--] = (byte)rest;
        rest >>= 8;
      }
      // long form: 0x80 | number of length octets
      tagBuf[pos] = (byte)(0x80 | (15 - pos));
    }
    tagBuf[--pos] = (byte)innerTag;
    int t8 = innerTag>>>8;
    if (t8 != 0)
    {
      tagBuf[--pos] = (byte)t8;
      int t16 = t8>>8;
      if (t16 != 0)
      {
        tagBuf[--pos] = (byte)t16;
        if ((t16 >> 8) != 0)
        {
          tagBuf[--pos] = (byte)(t16 >> 8);
        }
      }
    }
    // the outer length covers the inner tag/length octets and the contents
    int outerLength = contentLength + 16 - pos;
    // lastIndex is the slot just before the inner tag. The number of outer length octets is
    // counted from it.
    int lastIndex = --pos;

    if (outerLength < 128)
    {
      tagBuf[pos] = (byte)outerLength;
    }
    else
    {
      while (outerLength != 0)
      {
        tagBuf[pos--] = (byte)outerLength;
        outerLength >>= 8;
      }
      tagBuf[pos] = (byte)(0x80 | (lastIndex - pos));
    }

    tagBuf[--pos] = (byte)outerTag;
    t8 = outerTag>>>8;
    if (t8 != 0)
    {
      tagBuf[--pos] = (byte)t8;
      int t16 = t8>>8;
      if (t16 != 0)
      {
        tagBuf[--pos] = (byte)t16;
        if ((t16 >> 8) != 0)
        {
          tagBuf[--pos] = (byte)(t16 >> 8);
        }
      }
    }
    int writeNow = 16 - pos;
    write(tagBuf, pos, writeNow);

    return writeNow + contentLength;

  }


  public void write(int value) throws EncoderException {
    // A full buffer raises BufferOverflowException from ByteBuffer, not EncoderException.
    mByteBuffer.put((byte)value);
  }

  public void write(byte[] data, int offset, int length) throws EncoderException {
    mByteBuffer.put(data, offset, length);
  }

  public EncoderOutputByteBuffer (ByteBuffer byteBuffer) {
    mByteBuffer = byteBuffer;
  }

}
