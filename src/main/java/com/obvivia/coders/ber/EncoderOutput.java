package com.obvivia.coders.ber;

import com.obvivia.coders.EncoderException;

/**
 * Destination for BER encoding. Subclasses supply the byte writes and the tag and length helpers.
 */
public abstract class EncoderOutput {

  public abstract int encodeLengthTag(int length, int tag) throws EncoderException;

  public abstract int encodeLengthTag2(int length, int tag2, int tag1) throws EncoderException;

  /**
   * Outputs that keep their bytes must override this to return them.
   */
  public byte[] saveAsByteArray() {
    throw new UnsupportedOperationException();
  }

  /**
   * Writes one output byte.
   *
   * @param	value	An integer whose lowest byte is written to the output.
   *
   * @throws  EncoderException	If the value cannot be written
   */
  public abstract void write(int value) throws EncoderException;

  /**
   * Writes a byte array to the output.
   * The method writes exactly {@code length} bytes to the output device.
   *
   * @param data  The byte array from which the data is written to the output.
   * @param offset  The offset of the first byte in the array from which the data is written.
   * @param length  The number of bytes to write.
   *
   * @throws  EncoderException	If the bytes cannot be written to the output.
   */
  public abstract void write(byte[] data, int offset, int length) throws EncoderException;

  /**
   * Writes the whole array and returns its length. A null array throws NullPointerException.
   */
  public int write(byte[] data) throws EncoderException {
    write(data, 0, data.length);
    return data.length;
  }

  public void flush() throws EncoderException {
    // by default no operation
  }
}
