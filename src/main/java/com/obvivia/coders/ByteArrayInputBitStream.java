package com.obvivia.coders;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input bit stream over a byte array.
 */
public class ByteArrayInputBitStream extends InputBitStream {

    /**
     * in is an byte array.
     */
    protected byte[] in = null;
    /**
     * Available byte count.
     */
    protected int available = 0;

    /**
     * Empty constructor.
     */
    public ByteArrayInputBitStream() {
        super();
    }

    /**
     * Return available bits
     *
     * @return available bits count
     */
    public int availableBits() {
		// available counts unread octets here, while 8 - mBitPosition counts bits still buffered;
		// 2 octets left with mBitPosition 5 gives 3 + 16 = 19 bits.
		int bit_count=available * 8;
		return  8-mBitPosition + bit_count;
    }

    /**
     * Close byte array input stream.
     *
     * @throws IOException
     */
    public void close() throws IOException {
        in = null;
        available = 0;
        mBitPosition = 8;
        mAccumulator = 0;
    }

    /**
     * Not supported for this stream.
     *
     * @param is        Input byte stream
     * @return InputBitStream
     * @throws IOException
     */
    public InputBitStream open(InputStream is) throws IOException {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Read single octet.
     *
     * @return Value of one octet from current position
     * @throws EOFException if the input stream is already exhausted.
     */
    public int readOctet() throws java.io.IOException {
        // Unlike the bit-budget stream, the limit here is in octets and is checked on every
        // octet-level read and skip.
        if (available <= 0) {
            throw new java.io.EOFException("need 1 extra octet");
        }

        available -= 1;
        return in[++mOctetsRead] & 0xFF;
    }

    /**
     * Read specified number of octets using System.arraycopy.
     *
     * @param data   Byte array for data return.
     * @param offset Offset in the array.
     * @param nocts  Number of octet to read.
     * @throws EOFException if the input stream is already exhausted.
     */
    public void readOctets(byte[] data, int offset, int nocts) throws java.io.IOException {
        if (available < nocts) {
            throw new java.io.EOFException("need " + (nocts - available) + " extra octet(s)");
        }

        available -= nocts;
        // mOctetsRead is the index of the last octet consumed, so copying starts one past it.
        System.arraycopy(in, mOctetsRead + 1, data, offset, nocts);
        mOctetsRead += nocts;
    }

    /**
     * Skip the number of octet specified.
     *
     * @param nocts Number of octet to skip.
     * @throws EOFException if the input stream is already exhausted.
     */
    public void skipOctets(long nocts) throws java.io.IOException {
        if (available < nocts) {
            throw new java.io.EOFException("need " + (nocts - available) + " extra octet(s)");
        }

        available -= nocts;
        mOctetsRead += nocts;
    }

    /**
     * Open byte array input stream.
     * At first open prepare all fields in the initial state. The parameter source must
     * be non null value.
     *
     * @throws NullPointerException if data is null
     */
    public InputBitStream open(byte[] data) {
        if (data == null) {
            throw new java.lang.NullPointerException("The constructor requires non null "
                    + "source parameter");
        }
        in = data;
        // The whole array is readable, and mOctetsRead -1 makes index 0 the first octet read.
        available = data.length;
        mBitPosition = 8;
        mOctetsRead = -1;
        return this;
    }
}
