package com.obvivia.coders;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * This stream represents the content of the encoded source
 * in the byte buffer.
 */
public class ByteBufferInputBitStream extends InputBitStream {
    /**
     * in is java.nio.ByteBuffer
     */
    protected ByteBuffer in = null;

    /**
     * Create byte buffer input stream.
     */
    public ByteBufferInputBitStream() {
        super();
    }

    /**
     * Close byte buffer input stream.
     *
     * @throws IOException
     */
    public void close() throws IOException {
        in = null;
        mBitPosition = 8;
        mAccumulator = 0;
    }

    /**
     * Not supported for ByteBufferInputBitStream.
     * @throws UnsupportedOperationException
     * @param is InputStream
     * @return this
     * @throws IOException If another IO error occurs during reading.
     */
    public InputBitStream open(InputStream is) throws IOException {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Read single octet.
     *
     * @return Value of one octet from current position
     * @throws <code>EOFException</code> if the input stream is already exhausted.
     */
    public int readOctet() throws java.io.IOException {
        try {

            // The buffer's own position and limit bound reading. mOctetsRead advances only after a
            // successful get, and underflow is reported as EOFException.
            int value = 0xFF & in.get();
            mOctetsRead++;
            return value;

        } catch (BufferUnderflowException e) {
            throw new EOFException("Premature EOF");
        }

    }

    /**
     * Read specified number of octets.
     *
     * @param data   Byte array for data return.
     * @param offset Offset in the array.
     * @param nocts  Number of octet to read.
     * @throws <code>EOFException</code> if the input stream is already exhausted.
     */
    public void readOctets(byte[] data, int offset, int nocts) throws java.io.IOException {
        try {

            // A bulk get that underflows transfers no bytes, so the count stays unchanged.
            in.get(data, offset, nocts);
            mOctetsRead += nocts;

        } catch (BufferUnderflowException e) {
            throw new EOFException("Premature EOF");
        }
    }

    /**
     * Skip the number of octet specified.
     *
     * @param nocts Number of octet to skip.
     * @throws <code>EOFException</code> if the input stream is already exhausted.
     */
    public void skipOctets(long nocts) throws java.io.IOException {
        // Checked up front because setting the position past the limit would throw
        // IllegalArgumentException rather than underflow.
        if (in.remaining() < nocts) {
            throw new java.io.EOFException("Premature EOF");
        }
        int pos = in.position();
        ((Buffer) in).position(pos + (int)nocts);
        mOctetsRead += nocts;
    }

    /**
     * Open byte buffer input stream.
     *
     * @throws <code>NullPointerException</code> If data == <code>null</code>.
     */
    public InputBitStream open(ByteBuffer data) throws IOException {
        if (data == null) {
            throw new java.lang.NullPointerException("The constructor requires non null " +
                    "InputStream parameter");
        }
        in = data;
        // Reading starts at the buffer's current position; the buffer is not rewound, and its
        // position advances as octets are read.
        mBitPosition = 8;
        mOctetsRead = -1;
        return this;
    }
}
