package com.obvivia.coders.ber;

import com.obvivia.coders.DecoderException;
import com.obvivia.util.ExceptionDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class allows using {@link java.io.InputStream} for the BER Decoder input.
 * <p>
 * It is not thread safe, thread safety must be ensured by other means in a multi-threaded environment.
 */
public class DecoderInputStream extends DecoderInput {

  /**
   * The {@code InputStream} used by the input.
   * <p>
   * The object is not pre-allocated and has to be assigned a valid non-null value via the {@link #open(InputStream)}
   * call or the two-argument constructor.
   */
  public InputStream mSource;

  /**
   * The number of bytes read from this input stream.
   */
  protected int mBytesRead;

  /**
   * Constructor that only instantiates some of the data members of this class.
   * The rest of the data members has to be initialized by a call to {@link #open(InputStream)}.
   */
  public DecoderInputStream() {
  }

  public void close() throws DecoderException {
    mSource = null;
  }

  /**
   * Returns the number of bytes read so far from the input stream.
   *
   * @return  the number of bytes read so far from the input stream.
   */
  public final int count() {
    return mBytesRead;
  }

  /**
   * Wraps the source so that everything read for the tag, length and contents is recorded. The
   * original stream is put back once the value has been skipped.
   */
  public byte[] decodeAnyOpenType() throws DecoderException {
    CaptureBufferInputStream capture = new CaptureBufferInputStream(mSource, 32);
    mSource = capture;
    decodeTagLength();
    BerCoder.skipContents(this);
    mSource = capture.mSource;
    return capture.mBuffer.toByteArray();
  }

  public final boolean decodeBoolean() throws DecoderException {
    if (1 != mLength) {
      throw new DecoderException(ExceptionDescriptor._inval_enc, null);
    }
    return (read() != 0);
  }

  public final int decodeInt() throws DecoderException {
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
      n = ((n << 8) + read());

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
        n = ((n << 8) + read());

      }
      if (throwError)
      {
        throw new DecoderException(ExceptionDescriptor._int_long_nec, null);
      }
      for (buffer = 2; buffer < length; buffer++)
      {
        n = ((n << 8) + read());
      }
    }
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
   * Same decoding as the ByteBuffer input. Every octet goes through read(), so mBytesRead advances
   * by the identifier and length octets.
   */
  public final int decodeTagLength() throws DecoderException {
    int tag = (mTagFirstOctet = read());
    if ((tag & 0x1F) == 0x1F)
    {
      int next = read();
      tag = (tag << 8) | next;
      if (next < 0x1F || next == 0x80)
      {
        tag = mCoder.decodeNonCanonicalTag(this, tag);
      }
      else if (next > 0x7F)
      {
        next = read();
        tag = (tag << 8) | next;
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
        if (n >= 0x800000) {
          throw new DecoderException(ExceptionDescriptor._length_too_long,null);
        }
        n = (n << 8) | read();
      }
      while (--length > 0 );
      mLength = n;
    }

    if (mLength < 0 && (mTagFirstOctet & 0x20) == 0)
    {
      throw new DecoderException(ExceptionDescriptor._indef_len_prim, null);
    }

    return tag;
  }

  /**
   * The tag and length were already consumed, so the coder rebuilds them in mOctetBuffer from
   * index start to 15. Only the contents are captured from the stream. The size hint is 32 for
   * indefinite length and otherwise mLength capped at 32.
   */
  public byte[] decodeUnknownExtension (int tagLength) throws DecoderException  {
    int start = mCoder.encodeLengthTagToOctetBuffer(mLength, tagLength);
    CaptureBufferInputStream capture = new CaptureBufferInputStream(mSource, (mLength<0)?32:Math.min(mLength, 32));
    mSource = capture;
    BerCoder.skipContents(this);
    mSource = capture.mSource;
    return capture.mBuffer.withPrefix(start, 16 - start, mCoder.mOctetBuffer);
  }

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
   * Constructs an instance of the {@code DecoderInputStream} class. The input value is stored internally by this constructor
   * and is later used in the {@link #read()} method. The BER decoder uses the {@code DecoderInputStream} instance
   * as the source of data during the decoding of BER input.
   *
   * @param  source   the input {@code InputStream} from which reading of the field data starts.
   * @param  coder    the coder that uses this input.
   */
  public DecoderInputStream(InputStream source, BerCoder coder) {
    mSource = source;
    // There is no null check here, unlike open.
    mBytesRead = 0;
    mCoder = coder;
  }

  /**
   * Resets the state of the object so it can be used again with a new stream.
   *
   * @param  source   the input {@code InputStream} from which reading of the field data starts.
   *
   * @return  Reference to itself for easy cascading operations
   *
   * @throws  NullPointerException   if source is {@code null}.
   */
  public DecoderInputStream open(InputStream source) {
    if (source == null) {
      throw new NullPointerException("The constructor requires non null InputStream parameter");
    }
    mSource = source;
    mBytesRead = 0;
    return this;
  }

  /**
   * Returns the number of bytes read so far from the input stream, used as the current position.
   *
   * @return the current position in the input stream
   */
  public final int position() {
    // A stream has no seekable position, so the count of bytes read serves as the position.
    return mBytesRead;
  }

  /**
   * Counts only bytes actually delivered. End of stream becomes a more-input error instead of
   * returning -1.
   */
  public int read() throws DecoderException {
    try {
      int n = mSource.read();
      if (n == -1)
        throw new DecoderException(ExceptionDescriptor._more_input, null);

      mBytesRead ++;
      return n;
    } catch (IOException e) {
      throw DecoderException.wrapException(e);
    }
  }

  /**
   * Reads the number of bytes specified from the input stream and stores them into the specified {@code byte} array.
   *
   * @param  data  the {@code byte} array to read the array to.
   * @param  offset  the start offset in output array data at which the bytes are written.
   * @param  length  the number of bytes to read.
   *
   * @return  the number of bytes read.
   */
  public int read(byte[] data, int offset, int length) throws DecoderException {
    int total = 0;

    try {
      // InputStream.read may return fewer bytes than requested, so the loop repeats until length
      // is used up. A zero length reads nothing and returns 0.
      while (length > 0) {
        int bread = mSource.read(data, offset, length);
        if (bread == -1)
          throw new DecoderException(ExceptionDescriptor._more_input, null);
        offset += bread;
        length -= bread;
        total += bread;
      }

      // Added only after all bytes have arrived. If an exception is thrown, bytes already read are
      // not counted.
      mBytesRead += total;
    } catch (IOException e) {
      throw DecoderException.wrapException(e);
    }
    return total;
  }

  @Override
  public long skip(long countToSkip) throws DecoderException {
    long rest = 0;
    try {
      // InputStream.skip may skip fewer bytes than requested.
      rest = mSource.skip(countToSkip);
    }
    catch (IOException e) {
      throw DecoderException.wrapException(e);
    }
    if(rest < countToSkip) {
      long rrest;
      long rrev = rest;
      // Retries while the previous call made progress. A call that skips zero bytes ends the loop,
      // and any shortfall is reported as missing input.
      while (rest > 0 && rrev < countToSkip) {
        try {
          rrest = mSource.skip(countToSkip - rrev);
          rrev += rrest;
        }
        catch (IOException e) {
          throw DecoderException.wrapException(e);
        }
        rest = rrest;
      }
      if (rrev < countToSkip) {
        throw new DecoderException(ExceptionDescriptor._more_input, null);
      }
    }
    // Advanced by the full requested count, which has been skipped by this point.
    mBytesRead += countToSkip;
    return countToSkip;
  }

}
