package com.obvivia.coders;

import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * ByteBufferInputStream is an InputStream that reads from a ByteBuffer.
 */
public class ByteBufferInputStream extends InputStream {

    /**
     * Source java.nio.ByteBuffer for reading.
     */
    protected ByteBuffer mByteBuffer = null;

    /**
     * open must be called before any read; with no buffer set, read fails with
     * NullPointerException.
     */
    public ByteBufferInputStream() {
        super();
    }

    /**
     * Closes this input stream and releases the source buffer.
     */
    public void close() {
        mByteBuffer = null;
    }

    /**
     * This method must be called before any read operation to
     * set the source buffer.
     *
     * @param source  Source ByteBuffer.
     */
    public ByteBufferInputStream open(ByteBuffer source) {
        // The buffer is shared, not copied: reading starts at its current position and moves that
        // position on.
        mByteBuffer = source;
        return this;
    }

    /**
     * Reads the next byte of data from the input stream. The value byte is
     * returned as an <code>int</code> in the range <code>0</code> to
     * <code>255</code>. If no byte is available because the end of the stream
     * has been reached, the value <code>-1</code> is returned.
     *
     * @return     The next byte of data, or <code>-1</code> if the end of the stream
     * is reached.
     */

    public int read() throws IOException {
        byte nextByte;

        try {
            nextByte = mByteBuffer.get();
        }
        catch (BufferUnderflowException e1) {
            return -1;
        }
        // Masking maps negative bytes to 128..255, so a byte of -1 returns 255 and -1 only ever
        // means end of stream.
        return (nextByte & 255);
    }

    /**
     * Reads some number of bytes from the input stream and stores them into
     * the buffer array <code>buff</code>. The number of bytes actually read is
     * returned as an integer.
     *
     * <p> This method simply performs <code>
     * {@link #read(byte[], int, int) read(buff, 0, buff.length)}</code>.
     *
     * @param      buff   the buffer into which the data is read.
     * @return     the total number of bytes read into the buffer, or
     * <code>-1</code> if there is no more data because the end of
     * the stream has been reached.
     * @exception   NullPointerException if <code>buff</code> is
     * <code>null</code>.
     */
    public int read(byte buff[]) throws IOException {
        return read(buff, 0, buff.length);
    }

    /**
     * Reads up to <code>len</code> bytes of data from the input stream into
     * an array of bytes.  An attempt is made to read as many as
     * <code>len</code> bytes, but a smaller number may be read.
     * The number of bytes actually read is returned as an integer.
     *
     * @param      buff   the buffer into which the data is read.
     * @param      start  the start offset in array <code>buff</code>
     * at which the data is written.
     * @param      len   the maximum number of bytes to read.
     * @return     the total number of bytes read into the buffer, or
     * <code>-1</code> if there is no more data because the end of
     * the stream has been reached.
     * @exception  NullPointerException If <code>buff</code> is <code>null</code>.
     * @exception  IndexOutOfBoundsException If <code>start</code> is
     * negative, or <code>len</code> is negative, or
     * <code>start+len</code> is greater than the length of the array <code>buff</code>.
     */
    public int read(byte[] buff, int start, int len)
            throws IOException {
        if (buff == null) {
            throw new NullPointerException("Data buffer is null");
        }
        // Comparing len with buff.length - start avoids overflowing start + len.
        if ((start < 0) || (len < 0) || (len > buff.length - start)) {
            throw new IndexOutOfBoundsException("Number of bytes to read and/or offset are illegal");
        }
        try {

            // A bulk get either transfers all len bytes or none, so on underflow nothing has been
            // read yet. Asking for 10 with 4 remaining returns 4.
            mByteBuffer.get(buff, start, len);

        } catch (BufferUnderflowException e1) {
            // Only an empty buffer gives -1; a request for 0 bytes returns 0 even at the end.
            if (mByteBuffer.hasRemaining() == false) {
                return -1;
            }

            len = mByteBuffer.remaining();
            mByteBuffer.get(buff, start, len);
        }
        return len;
    }

}
