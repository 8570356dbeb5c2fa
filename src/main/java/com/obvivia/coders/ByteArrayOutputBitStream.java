package com.obvivia.coders;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output bit stream writing to a growable byte array.
 */
public class ByteArrayOutputBitStream extends OutputBitStream {

    /**
     * out is byte array.
     */
    protected byte[] out = null;
    /**
     * Buffer size
     */
    protected int capacity = 0;

    /**
     * Empty constructor.
     */
    public ByteArrayOutputBitStream() {
        super();
    }

    /**
     * Expands the internal data buffer when the needed capacity
     * is bigger than the current one. The buffer at least doubles.
     *
     * @param capacity Total capacity of buffer.
     * @throws UnsupportedOperationException if <code>capacity</code> is too big
     * to fit the byte[].
     */
    public final void ensureCapacity(int capacity) {
        // A negative capacity comes from an int sum that overflowed, such as mOctetsWritten +
        // nocts passing Integer.MAX_VALUE.
        if (capacity < 0) {
            throw new java.lang.UnsupportedOperationException(
                    "The contents is too big to fit the byte[]"
            );
        }

        if (capacity > this.capacity) {
            byte[] tout = this.out;

            // The array doubles; if doubling overflows, the size is capped at Integer.MAX_VALUE,
            // and if it is still too small the requested size is used. A 32-byte array needing 40
            // grows to 64, and one needing 100 grows to 100.
            int newc = (tout.length << 1);
            if (newc < 0) {
                newc = Integer.MAX_VALUE;
            } else if (newc < capacity) {
                newc = capacity;
            }

            byte[] t = new byte[newc];
            // Only the first mOctetsWritten octets hold data, so only they are copied.
            System.arraycopy(tout, 0, t, 0, mOctetsWritten);

            out = t;
            this.capacity = newc;
        }
    }

    /**
     * Flushes the stream.
     *
     * @throws IOException
     */
    public void close() throws IOException {
        flush(); // Flush the accumulator of this OutputBitStream.
    }

    /**
     * Not supported for this stream.
     *
     * @param os        Output stream
     * @return          OutputBitStream
     * @throws UnsupportedOperationException always
     */
    public OutputBitStream open(OutputStream os) throws NullPointerException {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Save output byte array in result byte array. <b>Note</b>
     * that this method performs a flush before creating the
     * result byte stream.
     *
     * @return byte[] struct
     * @throws IOException
     */
    public byte[] saveAsByteArray() throws IOException {
        // Flushing first moves buffered bits into the array. Afterwards out is dropped, so the
        // stream must be reopened before it is written again.
        flush();

        byte[] ret = this.toByteArray();
        out = null;

        return ret;
    }

    /**
     * New buffer (byte[]) is created for requested operation.
     * <b>Note</b> that the call of this method does not close or
     * flush the stream.
     *
     * @return The short hand copy of byte[]
     */
    public byte[] toByteArray() {
        // The copy is exactly mOctetsWritten long, not the capacity, and bits still in the
        // accumulator are left out.
        byte[] ret = new byte[mOctetsWritten];
        System.arraycopy(out, 0, ret, 0, mOctetsWritten);
        return ret;
    }

    /**
     * Write one byte in the byte array.
     *
     * @param octet A byte value.
     */
    public void writeOctet(int octet) {
        ensureCapacity(mOctetsWritten + 1);
        out[mOctetsWritten++] = (byte) octet;
    }

    /**
     * Write number of bytes in the byte array.
     *
     * @param buffer Buffer with bytes to write.
     * @param offset Offset inside buffer.
     * @param nocts  Number of bytes to write.
     */
    public void writeOctets(byte[] buffer, int offset, int nocts) {
        ensureCapacity(mOctetsWritten + nocts);

            System.arraycopy(buffer, offset, out, mOctetsWritten, nocts);
            mOctetsWritten += nocts;
    }

    /**
     * Open output byte array stream with the given initial size.
     *
     * @param size Size of buffer.
     */
    public OutputBitStream open(int size) {
        // A size of 0 still works: doubling 0 gives 0, so ensureCapacity falls back to the
        // requested size.
        out = new byte[size];
        capacity = size;
        mBitPosition = 0;
        mAccumulator = 0;
        mOctetsWritten = 0;

        return this;
    }

    /**
     * Open output byte array stream with the default initial size.
     */
    public OutputBitStream open() {
        return open(32);
    }
}
