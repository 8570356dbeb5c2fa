package com.obvivia.coders;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * ByteBufferOutputStream is an OutputStream that writes into a ByteBuffer
 * and continues in an internal growable byte array when the buffer is full.
 */
public class ByteBufferOutputStream extends OutputStream {

    /**
     * Target byte buffer.
     */
    protected ByteBuffer mByteBuffer = null;

    /**
     * Remaining space in the target buffer.
     */
    protected int mRemaining = 0;

    /**
     * Starting position of the target byte buffer.
     */
    protected int mStart = 0;

    /**
     * Temporary byte array.
     */
    protected byte[] mExtra = null;

    /**
     * Position of write target in the array mExtra.
     */
    protected int mCount = 0;

    /**
     * Create byte buffer output stream.
     */
    public ByteBufferOutputStream() {
        super();
    }

    /**
     * Returns byte buffer.
     */
    public ByteBuffer byteBuffer() {
        // Until output overflows, the caller's buffer is returned, positioned after the written
        // bytes. After that, a wrapper over mExtra is returned, positioned at mCount, with its
        // limit at the full array length.
        if (mExtra == null) { // trivial case
            return mByteBuffer;
        }

        // wrap the extra array, positioned after the written bytes

        ByteBuffer tbuf = ByteBuffer.wrap(mExtra);
        ((Buffer) tbuf).position(mCount);

        return tbuf;
    }

    /**
     * Expands the internal data buffer when the needed capacity
     * is bigger than the current one. On first use the bytes already
     * written to the target buffer are copied to the internal array.
     *
     * @param capacity Total capacity of buffer.
     * @exception UnsupportedOperationException if <code>capacity</code> is too big to fit the ByteBuffer
     */
    public final void ensureCapacity(int capacity) {
        if (capacity < 0) {
            throw new java.lang.UnsupportedOperationException(
                    "The contents is too big to fit the ByteBuffer"
            );
        }

        if (mExtra == null) {
            if (capacity > 0) {
                // On first overflow, the bytes already put into the target buffer since open are
                // copied into mExtra, so all output ends up in one array.
                int written = mByteBuffer.position() - mStart;
                int bufferSize = written + capacity;

            if (bufferSize < 0) {
                throw new java.lang.UnsupportedOperationException(
                "The contents is too big to fit the ByteBuffer"
            );
        }
                // The internal array is never smaller than 64 bytes. With 10 bytes written and a
                // 1-byte request, the sum is 11, raised to 64; doubling 10 gives 20, so 64 is
                // used.
                if (bufferSize < 64) {
                    bufferSize = 64;
                }
                int newc = (written << 1);
                if (newc < 0) {
                    newc = Integer.MAX_VALUE;
                } else if (newc < bufferSize) {
                    newc = bufferSize;
                }
                mExtra = new byte[newc];
                // The bytes are read back from mStart, and the position is then reset to mStart,
                // so the target buffer is left at its starting position.
                if (written > 0) {

                    ((Buffer) mByteBuffer).position(mStart);
                    mByteBuffer.get(mExtra, 0, written);

                    mCount = written;

                    ((Buffer) mByteBuffer).position(mStart);
                }
            } else {
                return;
            }
        } else if (capacity > mExtra.length) {
            // Same growth rule as the first allocation: double, cap at Integer.MAX_VALUE on
            // overflow, or use the requested size if doubling is too small.
            int newc = (mExtra.length << 1);

            if (newc < 0) {
                newc = Integer.MAX_VALUE;
            } else if (newc < capacity) {
                newc = capacity;
            }

            byte[] t = new byte[newc];
            System.arraycopy(mExtra, 0, t, 0, mCount);

            mExtra = t;
        }
    }

    /**
     * Closes this output stream and releases the target buffer
     * and the internal byte array.
     */
    public void close() {
        mByteBuffer = null;
        mRemaining = 0;
        mExtra = null;
        mCount = 0;
    }

    /**
     * This method must be called before any write operation for
     * initializing internal fields. If dest is null, writing goes
     * to the internal byte array only.
     */
    public ByteBufferOutputStream open(ByteBuffer dest) {
        mByteBuffer = dest;

        // With a null dest, all output goes to a 64-byte internal array from the start.
        if (dest != null) {
            mRemaining = dest.remaining();
            mStart = dest.position();
            mExtra = null;
        } else {
            mRemaining = 0;
            mExtra = new byte[64];
            mStart = 0;
        }

        mCount = 0;

        return this;
    }

    /**
     * Writes the specified byte to this output stream. The byte to be
     * written is the eight low-order bits of the argument <code>b</code>.
     * The 24 high-order bits of <code>b</code> are ignored.
     *
     * @param      b   the <code>byte</code>.
     * @exception  IOException  if an I/O error occurs.
     */
    public void write(int b) throws IOException {

        // Bytes go to the target buffer while it has space, and to mExtra once mRemaining reaches
        // 0.
        if (mRemaining > 0) {
            mByteBuffer.put((byte) b);
            mRemaining--;
        } else {
            ensureCapacity(mCount + 1);
            mExtra[mCount++] = (byte) b;
        }
    }

    /**
     * Writes array of bytes.
     *
     * @param b the data to be written
     * @exception IOException If an I/O error has occurred.
     */
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    /**
     * Writes len bytes from the specified byte array starting at offset off to this output stream.
     *
     * @param b - the byte array to be written.
     * @param off - the start offset in the array b.
     * @param len - the number of bytes to write.
     */
    public void write(byte[] b, int off, int len) throws IOException {
        // A write that does not fit the remaining space goes entirely to mExtra, and the target
        // buffer counts as full from then on. With 3 bytes remaining and 5 to write, all 5 go to
        // mExtra and mRemaining becomes 0.
        if (mRemaining < len || mByteBuffer == null) {
            ensureCapacity(mCount + len);
            System.arraycopy(b, off, mExtra, mCount, len);
            mCount += len;
            mRemaining = 0;
        } else {
            mByteBuffer.put(b, off, len);
            mRemaining -= len;
        }
    }
}
