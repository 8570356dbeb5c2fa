package com.obvivia.coders.ber;

import com.obvivia.coders.DecoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * This class allows using {@code java.nio.ByteBuffer} for {@link BerCoder} decoding input.
 * The code does not check in advance that the requested number of bytes is available in the buffer - instead it
 * catches {@code BufferUnderflowException} and reports the "more input" error.
 */
public class DecoderInputByteBuffer extends DecoderInput {

  /**
   * The {@code ByteBuffer} used by the input.
   * <p>
   * The object is not pre-allocated and has to be assigned a valid non-null value via the {@link #open(ByteBuffer)}
   * call or the two-argument constructor.
   */
  public ByteBuffer mByteBuffer;

  /**
   * The start position of the byte buffer.
   * The {@link #count} method subtracts this value from {@code mByteBuffer.position()} to calculate the number of bytes
   * read from the input.
   */
  protected int mStartPosition;

  /**
   * Constructor that only instantiates some of the data members of this class.
   * The rest of the data members has to be initialized by a call to {@link #open(ByteBuffer)}.
   */
  public DecoderInputByteBuffer() {
  }

  public void close() throws DecoderException {
    mByteBuffer = null;
  }

  /**
   * Returns the number of bytes read from this input after decoder creation or the previous call to open.
   *
   * @return the number of bytes read from the input since decoder creation or the last call to open
   */
  public final int count() {
    return (mByteBuffer.position() - mStartPosition);
  }

  /**
   * Returns the whole encoding of the next value: tag, length and contents. The position is marked
   * before the tag, so after skipping to the end the buffer can be rewound and the whole span
   * copied out.
   */
  public byte[] decodeAnyOpenType() throws DecoderException {
    int start = mByteBuffer.position();
    ((Buffer) mByteBuffer).mark();
    decodeTagLength();
    BerCoder.skipContents(this);
    int end = mByteBuffer.position();
    byte[] openTypeBytes = new byte[end - start];
    ((Buffer) mByteBuffer).reset();
    try {
      // These bytes were just skipped over. On underflow ByteBuffer transfers nothing and the
      // position stays at the mark.
      mByteBuffer.get(openTypeBytes, 0, end - start);
    }
    catch (BufferUnderflowException e2) {
      throw new DecoderException(ExceptionDescriptor._more_input, null);
    }
    return openTypeBytes;
  }

  /**
   * BER boolean contents must be exactly one octet, and any non-zero octet means true.
   */
  public final boolean decodeBoolean() throws DecoderException {
    if (1 != mLength) {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null);
    }
    return (read() != 0);
  }

  /**
   * Decodes big-endian two's complement contents of mLength octets. Example: contents FF 7F give
   * -129.
   */
  public final int decodeInt() throws DecoderException
  {
    int length = mLength;
    if (length == 0)
      throw new DecoderException(ExceptionDescriptor._inval_enc, null);

    boolean throwError = false;

    int buffer, n = read();
    // Sign-extends the first octet. The compound assignment narrows the long mask back to int, so
    // 0xFF becomes -1.
    if ((n & 0x80) != 0) n |= 0xFFFFFFFFFFFFFF00L;

    if (length > 1)
    {
      // After two octets, a value in -128..127 means the first octet carried only sign bits. Each
      // such octet is dropped from length, and in strict mode the error is raised only after the
      // loop ends.
      n = ((n << 8) + read());

      // skip redundant leading octets, which are only allowed in relaxed mode
      while (length - 1 != 0 && -0x80 <= n && n < 0x80)
      {
        if (!mCoder.relaxedDecodingEnabled())
        {
          throwError = true;
        }
        // Stops when one octet is left, because all mLength octets have then been read.
        if (--length == 1)
        {
          break;
        }
        n = ((n << 8) + read());

      }
      if (throwError)
      {
        throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
      }
      // Reads the octets not yet consumed, so every path reads exactly mLength octets. Example: 00
      // 00 80 in relaxed mode leaves length 2 and value 128.
      for (buffer = 2; buffer < length; buffer++)
      {
        n = ((n << 8) + read());
      }
    }
    // The limit applies to the significant octet count after dropping redundant octets, not to
    // mLength. A longer value has already lost its high bits and is rejected here.
    if (length > 4)
      throw new DecoderException(ExceptionDescriptor._int_len_too_long, null, length);
    return n;
  }

  public final long decodeLong() throws DecoderException
  {
    int length = mLength;
    if (length == 0)
      throw new DecoderException(ExceptionDescriptor._inval_enc, null);

    boolean throwError = false;

    int buffer;

    long longValue, n = read();
    if ((n & 0x80) != 0) n |= 0xFFFFFFFFFFFFFF00L;

    if (length > 1)
    {
      longValue = n;
      n = (longValue << 8) + read();

      // skip redundant leading octets, which are only allowed in relaxed mode
      while (length - 1 != 0 && -0x80 <= n && n < 0x80)
      {
        if (!mCoder.relaxedDecodingEnabled())
        {
          throwError = true;
        }
        if (--length == 1)
        {
          break;
        }
        longValue = n;
        n = (longValue << 8) + read();

      }
      if (throwError)
      {
        throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
      }
      for (buffer = 2; buffer < length; buffer++)
      {
        longValue = n;
        n = (longValue << 8) + read();

      }
    }
    if (length > 8)
      throw new DecoderException(ExceptionDescriptor._int_len_too_long, null, length);
    return n;
  }

  /**
   * Leaves mLength at -1 for indefinite length. Returns the identifier octets packed into an int
   * with the first octet highest. Example: 1F 81 00 gives 0x1F8100.
   */
  public final int decodeTagLength() throws DecoderException {
    int tag = (mTagFirstOctet = read());
    if ((tag & 0x1F) == 0x1F)
    {
      int next = read();
      tag = (tag << 8) | next;
      // A second octet below 0x1F encodes a number that fits the single-octet form, and 0x80 is a
      // leading zero group. Both are non-canonical and are handled by the coder.
      if (next < 0x1F || next == 0x80)
      {
        tag = mCoder.decodeNonCanonicalTag(this, tag);
      }
      else if (next > 0x7F)
      {
        next = read();
        tag = (tag << 8) | next;
        // The int holds at most three octets after the first, so a fourth continuation bit is
        // rejected.
        if (next > 0x7F)
        {
          next = read();
          tag = (tag << 8) | next;
          if (next > 0x7F)
          {
            throw new DecoderException(ExceptionDescriptor._tag_too_long, null);
          }
        }
      }
    }

    int length = read();
    // 0x00-0x7F is the short form and 0x80 marks indefinite length.
    if (length <= 0x80)
    {
      mLength = (length == 0x80) ? -1 : length;
    }
    else if ((length = (length & 0x7F)) == 1)
    {
      mLength = read();
    }
    else if (length == 2)
    {
      mLength = ((read() << 8) | read());
    }
    else if (length == 3)
    {
      int n = ((read() << 8) | read());
      mLength = ((n << 8) | read());
    }
    else if (length == 4)
    {
      int n = read();
      // A first octet of 0x80 or more would make the 32-bit length negative.
      if (n >= 128) {
        throw new DecoderException(ExceptionDescriptor._length_too_long,null);
      }
      n = ((n << 8) | read());
      n = ((n << 8) | read());
      mLength = ((n << 8) | read());
    }
    else
    {
      int n = 0;
      do {
        // Leading zero octets are accepted. Rejecting n at 0x800000 or more before the shift keeps
        // the result within 0x7FFFFFFF.
        if (n >= 0x800000) {
          throw new DecoderException(ExceptionDescriptor._length_too_long,null);
        }
        n = (n << 8) | read();
      }
      while (--length > 0 );
      mLength = n;
    }

    // Bit 0x20 of the first identifier octet marks a constructed encoding. Indefinite length is
    // accepted only for constructed values.
    if (mLength < 0 && (mTagFirstOctet & 0x20) == 0)
    {
      throw new DecoderException(ExceptionDescriptor._indef_len_prim, null);
    }

    return tag;
  }

  /**
   * The tag and length were already consumed. The coder rebuilds them in mOctetBuffer from index
   * start to 15, and they are placed before the contents copied from the buffer.
   */
  public byte[] decodeUnknownExtension (int tagLength) throws DecoderException  {
    int start = mCoder.encodeLengthTagToOctetBuffer(mLength, tagLength);

    int currentPosition = mByteBuffer.position();
    ((Buffer) mByteBuffer).mark();
    BerCoder.skipContents(this);
    int end = mByteBuffer.position();
    byte[] openTypeBytes = new byte[(16 - start) + (end - currentPosition)];
    System.arraycopy(mCoder.mOctetBuffer, start, openTypeBytes, 0, 16 - start);
    ((Buffer) mByteBuffer).reset();
    try {
      mByteBuffer.get(openTypeBytes, 16 - start, end - currentPosition);
    }
    catch (BufferUnderflowException e2) {
      throw new DecoderException(ExceptionDescriptor._more_input, null);
    }
    return openTypeBytes;
  }

  /**
   * Like decodeLong, but allows a ninth octet so there is room for a leading zero. Example: 00
   * followed by eight FF octets gives -1, which is the bit pattern of 2^64 - 1.
   */
  public final long decodeUnsignedLong() throws DecoderException
  {
    int length = mLength;
    if (length == 0)
      throw new DecoderException(ExceptionDescriptor._inval_enc, null);

    boolean throwError = false;

    int buffer;

    long longValue, n = read();
    if ((n & 0x80) != 0) n |= 0xFFFFFFFFFFFFFF00L;

    if (length > 1)
    {
      longValue = n;
      n = (longValue << 8) + read();

      // skip redundant leading octets, which are only allowed in relaxed mode
      while (length - 1 != 0 && -0x80 <= n && n < 0x80)
      {
        if (!mCoder.relaxedDecodingEnabled())
        {
          throwError = true;
        }
        if (--length == 1)
        {
          break;
        }
        longValue = n;
        n = (longValue << 8) + read();

      }
      if (throwError)
      {
        throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
      }
      for (buffer = 2; buffer < length; buffer++)
      {
        longValue = n;
        n = (longValue << 8) + read();

      }
      if (length == 9 && (longValue >>> 56) != 0)
        throw new DecoderException(ExceptionDescriptor._int_len_too_long, null, length);
    }
    if (length > 9) // up to 8 octets plus a leading zero octet
      throw new DecoderException(ExceptionDescriptor._int_len_too_long, null, length);
    return n;
  }

  /**
   * Constructs an instance of the {@code DecoderInputByteBuffer} class.
   * <p>
   * The input value is stored internally by this constructor and is later used in the {@link #read()} method.
   * The BER decoder uses the {@code DecoderInputByteBuffer} instance as the source of data during the decoding
   * of BER input.
   *
   * @param  byteBuffer   the input {@code ByteBuffer} from which reading of the field data starts.
   * @param  coder        the coder that uses this input.
   */
  public DecoderInputByteBuffer(ByteBuffer byteBuffer, BerCoder coder) {
    mByteBuffer = byteBuffer;
    // count() measures from this position, not from zero.
    mStartPosition = byteBuffer.position();
    mCoder = coder;
  }

  /**
   * Returns the current position in the wrapped byte buffer,
   * as returned by the {@link java.nio.Buffer#position() } method.
   *
   * @return the current position in the data buffer
   */
  public final int position() {
    return mByteBuffer.position();
  }

  public final int read() throws DecoderException {
    try {
      // Masking turns the signed byte into 0..255.
      return mByteBuffer.get() & 0xFF;
    }
    catch (BufferUnderflowException e) {
      throw new DecoderException(ExceptionDescriptor._more_input, null);
    }
  }

  /**
   * Reads the specified byte array from the decoding input buffer.
   *
   * @param  data             the byte array to read the array to.
   * @param  offset           the start offset in byte array data at which the bytes are read;
   *                          must be non-negative.
   * @param  numBytesToRead   the number of bytes to read; must be non-negative and less than or equal to
   *                          data.length - offset.
   *
   * @return  the number of bytes read
   *
   * @throws  NullPointerException        if data is {@code null}.
   *
   * @throws  IndexOutOfBoundsException   if offset or numBytesToRead are negative or numBytesToRead is greater than
   *                                      data.length - offset
   *
   * @throws  DecoderException            if the buffer holds fewer than numBytesToRead bytes.
   */
  public final int read(byte[] data, int offset, int numBytesToRead) throws DecoderException {
    if (data == null) {
      throw new NullPointerException("Data buffer is null");
    }
    if ((offset < 0) || (numBytesToRead < 0) || (numBytesToRead > (data.length - offset))) {
      throw new IndexOutOfBoundsException("Number of bytes to read is illegal");
    }
    try {
      mByteBuffer.get(data, offset, numBytesToRead);
      return numBytesToRead;
    }
    catch (BufferUnderflowException e) {
      throw new DecoderException(ExceptionDescriptor._more_input, null);
    }
  }

  /**
   * Resets the state of the object so it can be used again with a new buffer (rather than creating
   * a new instance of {@code DecoderInputByteBuffer} class).
   * <p>
   * This call is equivalent to the constructor of {@code DecoderInputByteBuffer},
   * except that it keeps the current coder and checks the {@code byteBuffer} parameter for null.
   * <p>
   * The BER decoder uses the {@code DecoderInputByteBuffer} instance as the source of data during the decoding
   * of BER input.
   *
   * @param  byteBuffer   the input {@code ByteBuffer} from which reading of the field data starts.
   *
   * @return  Reference to itself for easy cascading operations
   *
   * @throws  NullPointerException        if byteBuffer is {@code null}.
   */
  public DecoderInputByteBuffer open(ByteBuffer byteBuffer) {
    if (byteBuffer == null) {
      throw new NullPointerException("The constructor requires non null ByteBuffer parameter");
    }
    mByteBuffer = byteBuffer;
    mStartPosition = byteBuffer.position();
    return this;
  }

  /**
   * Skips over and discards a specified number of bytes from this input byte buffer by moving its position.
   *
   * @param  countToSkip   the number of bytes to be skipped.
   *
   * @return the number of bytes skipped.
   *
   * @throws  DecoderException             if the new position would be beyond the buffer limit.
   *
   * @throws  IllegalArgumentException     if the new position would be negative.
   */
  public long skip(long countToSkip) throws DecoderException {
    int skipAmount = (int) countToSkip;
    int newPosition = mByteBuffer.position() + skipAmount;
    try {
      ((Buffer) mByteBuffer).position(mByteBuffer.position() + skipAmount);
    }
    catch (IllegalArgumentException e2) {
      // Buffer.position rejects both negative positions and positions past the limit, and only the
      // latter means the input ended early. In both cases the position is unchanged.
      if (newPosition < 0) {
        throw e2;
      }
      throw new DecoderException(ExceptionDescriptor._more_input, null);
    }
    return countToSkip;
  }
}
