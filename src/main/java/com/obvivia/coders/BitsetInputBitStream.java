package com.obvivia.coders;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Input bit stream over a byte array, limited to a given number of bits.
 */
public class BitsetInputBitStream extends InputBitStream {

    /**
     * in is an byte array.
     */
    protected byte[] in = null;
    /**
     * Available bits.
     */
    protected int available = 0;

    /**
     * Empty constructor.
     */
    public BitsetInputBitStream() {
        super();
    }

    /**
     * Return available bits
     *
     * @return available bits count
     */
    public int availableBits() {
        return available;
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
     * Read a single octet.
     *
     * @return int value of octet
     * @throws EOFException if the input stream is already exhausted.
     */
    public int read() throws java.io.IOException {
        // available counts bits, not octets, so a whole octet needs at least 8 left; with 5 bits
        // left the message says "need 3 extra bit(s)".
        if (available < 8) {
            throw new java.io.EOFException("need " + (8 - available) + " extra bit(s)");
        }

        // The bit budget is charged here, and super.read does the actual reading.
        available -= 8;
        return super.read();
    }

    /**
     * Read a single bit.
     *
     * @throws EOFException if the input stream is already exhausted.
     */
    public boolean readBit() throws java.io.IOException {
        if (available <= 0) {
            throw new java.io.EOFException("need 1 extra bit");
        }

        // Exactly one bit must still be in the budget; reading it may leave available at 0.
        available -= 1;
        return super.readBit();
    }

    /**
     * Read the specified number of bits.
     *
     * @param nbits Total number of bits to read.
     * @return The int value, consisting of nbits having read from the input stream.
     * @throws EOFException if the input stream is already exhausted.
     */
    public int readBits(int nbits) throws java.io.IOException {
        // Reading exactly the remaining bits is allowed and leaves available at 0.
        if (available < nbits) {
            throw new java.io.EOFException("need " + (nbits - available) + " extra bit(s)");
        }

        available -= nbits;
        return super.readBits(nbits);
    }

    /**
     * Read single octet.
     *
     * @return Value of one octet from current position
     * @design This method does not check the current byte array position.
     */
    public int readOctet() {
        // Neither this method, readOctets nor skipOctets touches available, so the bit budget
        // limits only the bit-level reads. After open, mOctetsRead is -1, so the pre-increment
        // reads index 0 first.
        return in[++mOctetsRead] & 0xFF;
    }

    /**
     * Read specified number of octets using System.arraycopy.
     *
     * @param data   Byte array for data return.
     * @param offset Offset in the array.
     * @param nocts  Number of octet to read.
     * @design This method does not check the current byte array position.
     */
    public void readOctets(byte[] data, int offset, int nocts) {
        // mOctetsRead is the index of the last octet consumed, so the next one is at mOctetsRead +
        // 1.
        System.arraycopy(in, mOctetsRead + 1, data, offset, nocts);
        mOctetsRead += nocts;
    }

    /**
     * Skip the number of octet specified.
     *
     * @param nocts Number of octet to skip.
     * @throws EOFException if the input stream is already exhausted.
     */
    public long skip(long nocts) throws java.io.IOException {
        // available >> 3 is the count of whole octets left; with 20 bits, 2 octets can be skipped,
        // and skipping 3 reports "need 4 extra bit(s)".
        if ((available >> 3) < nocts) {
            throw new java.io.EOFException("need " + ((nocts << 3) - available) + " extra bit(s)");
        }

        available -= (int)(nocts << 3);
        return super.skip(nocts);
    }

    /**
     * Skip the number of octet specified.
     *
     * @param nocts Number of octet to skip.
     */
    public void skipOctets(long nocts) {
        mOctetsRead += (int)nocts;
    }

    /**
     * Skip the "padding bits" (see X.691) to the
     * beginning of the next octet.
     *
     * @return the number of bits skipped
     * @throws EOFException if the input stream is already exhausted.
     */
    public int skipPaddingBits()
            throws java.io.IOException {

        // The superclass computes and skips the padding first; only then is it checked against the
        // bit budget and charged to it.
        int npad = super.skipPaddingBits();
        if (npad > available) {
            throw new java.io.EOFException("need " + (npad - available) + " extra bit(s)");
        }

        available -= npad;
        return npad;
    }

    /**
     * Open byte array input stream with all bits of the array available.
     */
    public InputBitStream open(byte[] data) {
        // Every bit of the array is usable: a 3-byte array gives a budget of 24 bits.
        return open(data, data.length * 8);
    }

    /**
     * Open byte array input stream.
     * At first open prepare all fields in the initial state. The parameter source must
     * be non null value.
     *
     * @throws NullPointerException if data is null
     * @throws IllegalArgumentException if nbits is negative
     */
    public InputBitStream open(byte[] data, int nbits) {
        if (data == null) {
            throw new java.lang.NullPointerException("The constructor requires non null "
                    + "source parameter"
            );
        }

        // nbits may be smaller than data.length * 8 so reading stops before the end of the array;
        // it is not checked against the array length.
        if (nbits < 0) {
            throw new java.lang.IllegalArgumentException("nbits");
        }

        in = data;
        available = nbits;
        // mBitPosition 8 means no bits are buffered, and mOctetsRead -1 makes index 0 the next
        // octet.
        mBitPosition = 8;
        mOctetsRead = -1;

        return this;
    }

    /**
     * Read a required octets to the provided array.
     *
     * @param buffer array of bytes where octets are stored
     * @param offset it indicates the start offset in the array.
     * @param nocts  nuber of octets to read.
     * @return Nuber of octet having read.
     * @throws EOFException             if not enough bits are available.
     */
    public int read(byte[] buffer, int offset, int nocts) throws java.io.IOException {
        // Whole octets are charged against the bit budget, as in skip.
        if ((available >> 3) < nocts) {
            throw new java.io.EOFException("need " + ((long)(nocts << 3) - available) + " extra bit(s)");
        }

        available -= (nocts << 3);
        return super.read(buffer, offset, nocts);
    }
}
