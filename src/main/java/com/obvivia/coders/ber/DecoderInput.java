package com.obvivia.coders.ber;

import com.obvivia.coders.DecoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

/**
 * Abstract base class to provide common methods across Binary 'DecoderInput' classes.
 */
public abstract class DecoderInput {
  /**
   * The coder that created this input...
   */
  public BerCoder mCoder;
  /**
   * First tag octet of the last tag/length read in from the DecoderInput object.
   */
  public int mTagFirstOctet = 0;

  /**
   * Length of the last tag/length read in from the DecoderInput object.
   */
  public int mLength = 0;

  /**
   * Decode ASN.1 NULL. Fails if the mLength is not zero.
   */
  public final void
  checkNull()
      throws DecoderException {
    // NULL must have empty contents.
    if (mLength != 0)
      throw new DecoderException(ExceptionDescriptor._inval_enc, null);
  }

  /**
   * Decode a BigInteger. The next length value must be stored
   * in mLength.
   */
  public final BigInteger
  decodeHugeInteger()
      throws DecoderException {
    // Zero-length contents are invalid for an integer. A negative length means indefinite, which a
    // primitive encoding cannot use.
    if (mLength <= 0)
      throw new DecoderException(((mLength == 0) ? ExceptionDescriptor._inval_enc : ExceptionDescriptor._indef_len_prim), null);

    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    for (int i = 0; i < mLength; i++) {
      buffer.write(read());
    }

    // The bytes are read as big-endian two's complement, so 0xFF gives -1 and 0x00 0xFF gives 255.
    return new BigInteger(buffer.toByteArray());
  }

  public int read(byte[] buffer) throws DecoderException {
    return read(buffer, 0, buffer.length);
  }

  /**
   * Return a BerCoder formatted tag, using the BerCoder.formatTag()
   * method. This method is likely only to be invoked when an exception
   * is being thrown. mTagFirstOctet, set during the tag/length reading
   * stage, must have been set before this routine is invoked as this
   * will be the tag used. Tag is provided in the event of error to
   * raise the wrong tag.
   */
  public final String
  formatTag(int err_tag) {
    // Bit 0x20 of the first tag octet is the constructed flag.
    return ((((mTagFirstOctet & 0x20) != 0) ? "CONSTRUCTED " : "PRIMITIVE ") +
        BerCoder.formatTag(err_tag));
  }

  /**
   * Raise a decoding exception. The 'err_tag' is always passed in
   * so that a sensible exception can be thrown.
   */
  public final void
  raiseTagMismatchException(int err_tag)
      throws DecoderException {
    // The message reports the expected tag together with the primitive or constructed form of the
    // tag actually read.
    throw new DecoderException(ExceptionDescriptor._tag_mismatch, null,
        formatTag(err_tag));
  }

  /**
   * Raise a decoding exception. The 'err_tag' is always passed in
   * so that a sensible exception can be thrown.
   */
  public final void
  raiseUnknownFieldException(int err_tag)
      throws DecoderException {
    throw new DecoderException(ExceptionDescriptor._unknown_field, null,
        formatTag(err_tag));
  }

  /**
   * Return the number of bytes consumed.
   */
  public abstract int count();

  /**
   * Skip a number of bytes
   */
  public abstract long skip(long cnt) throws DecoderException;

  /**
   * Reads the next unsigned 8 bit (1 byte).
   *
   * @return Unsigned 8 bit (1byte), integer format (0-255).
   */
  public abstract int read() throws DecoderException;

  public abstract int read(byte[] buf, int offset, int length) throws DecoderException;

  /**
   * Release resources held by this input.
   */
  public abstract void close() throws DecoderException;

  /**
   * Decode ASN.1 BOOLEAN.
   */
  public abstract boolean decodeBoolean() throws DecoderException;

  /**
   * Decode an integer. The next length value must be stored in mLength
   * and mTagFirstOctet must contain the fist octet of the last
   * tag that has been read.
   */
  public abstract int decodeInt() throws DecoderException;

  public abstract long decodeLong() throws DecoderException;

  public abstract long decodeUnsignedLong() throws DecoderException;

  public abstract int decodeTagLength() throws DecoderException;

  /**
   * Decode the contents of an unknown extension with the given tag.
   */
  public abstract byte[] decodeUnknownExtension(int tag) throws DecoderException;

  public abstract byte[] decodeAnyOpenType() throws DecoderException;

  /**
   * Return the position in the input stream, 0 origin,
   * where the next byte will be read from.
   */
  public abstract int position();

}
