package com.obvivia.coders.ber;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that proxies another stream and captures all data read.
 */
public class CaptureBufferInputStream extends java.io.InputStream {

  /**
   * Scratch buffer used when skipping bytes.
   */
  public byte[] skipBuffer = null;

  /**
   * The stream that we've wrapped.
   */
  public InputStream mSource;

  /**
   * Internal CaptureBuffer instance (see below)
   */
  public CaptureBuffer mBuffer;

  public CaptureBufferInputStream(InputStream src, int bufferSize) {
    mSource = src;
    mBuffer = new CaptureBuffer(bufferSize);
  }

  @Override
  public int
  read() throws IOException {
    // Every byte read is captured, but end of stream (-1) is not.
    int read = mSource.read();
    if (read != -1)
      mBuffer.write(read);

    return read;
  }

  @Override
  public long
  skip(long n) throws IOException {
    // Skipping goes through read, so skipped bytes are captured too. The 16-byte scratch buffer is
    // created on first use.
    if (skipBuffer == null)
      skipBuffer = new byte[16];

    long i = n;
    while (i > 0) {
      int r = read(skipBuffer,
          0,
          ((long) 16 <= i) ? 16 : (int) i);
      // Stops early at end of stream and returns the number of bytes actually skipped, which may
      // be less than n.
      if (r < 0)
        break;
      i -= r;
    }
    return n - i;
  }

  @Override
  public int
  read(byte b[]) throws IOException {
    return read(b, 0, b.length);
  }

  @Override
  public int
  read(byte[] data, int offset, int len) throws IOException {
    int nRead = mSource.read(data, offset, len);
    if (nRead != -1)
      mBuffer.write(data, offset, nRead);
    return nRead;
  }

  /*
   * An internal class used by CaptureBufferInputStream that
   * maintains the read bytes from a CaptureBufferInputStream.
   * It provides additional methods, such as those for combining
   * the captured bytes with byte array data.
   */
  public final static class CaptureBuffer extends ByteArrayOutputStream {

    public CaptureBuffer(int size) {
      super(size);
    }

    /**
     * Returns a new byte array holding 'prefixLen' bytes of
     * 'fromPrefix' starting at 'uOff', followed by the bytes
     * captured in this buffer.
     *
     * @param uOff       The offset into 'fromPrefix'.
     * @param prefixLen  The number of bytes to take from 'fromPrefix'.
     * @param fromPrefix The prefix array to combine with the
     *                   captured bytes.
     * @return The cumulative output array.
     */
    public final byte[] withPrefix(int uOff, int prefixLen, byte fromPrefix[]) {
      // fromPrefix must hold at least uOff + prefixLen bytes. The prefix comes first, then the
      // captured bytes.
      byte[] result = new byte[count + prefixLen];
      System.arraycopy(fromPrefix, uOff, result, 0, prefixLen);
      System.arraycopy(buf, 0, result, prefixLen, count);
      return result;
    }

    @Override
    public final byte[] toByteArray() {
      // Copies exactly count bytes, leaving out the unused capacity of buf.
      byte[] result = new byte[count];
      System.arraycopy(buf, 0, result, 0, count);
      return result;
    }
  }
}
