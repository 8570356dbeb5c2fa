package com.obvivia.coders;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * This stream places the content of the encoded
 * output to the specified byte buffer, which must be set
 * in the open() method.
 */
public class ByteBufferOutputBitStream extends OutputBitStream {
    /**
     * Target java.nio.ByteBuffer for writing.
     */
    protected ByteBuffer out = null;

    /**
     * Create byte buffer output stream.
     */
    public ByteBufferOutputBitStream() {
        super();
    }

    /**
     * This method close stream. It is done
     * flush(), so there is no needs explicitly to call
     * flush(). The target byte buffer is released.
     *
     * @throws IOException IOException
     */
    public void close() throws IOException {
        // flush must run while out is still set, and only then is the buffer released.
        flush(); // Flush the accumulator of this OutputBitStream.
        out = null;
    }
  
    /**
     * Not supported for this stream.
     * @return never returns
     * @throws UnsupportedOperationException always
     */
    public OutputBitStream open(OutputStream os) throws NullPointerException {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * This method write octet.
     * @param octet int
     */
    public void writeOctet(int octet) {
        // Overflow of the target buffer is not caught: put throws BufferOverflowException, and the
        // count rises only after a successful put.
        out.put((byte)octet);
        mOctetsWritten++;
    }

    /**
     * This method write array of bytes.
     * @param bytes array of bytes.
     * @param start start index.
     * @param count how much to write.
     */
    public void writeOctets(byte[] bytes, int start, int count) {
        // A bulk put that overflows transfers nothing, so mOctetsWritten still matches the buffer
        // contents.
        out.put(bytes, start, count);
        mOctetsWritten += count;
    }

    /**
     * Open byte buffer output stream with the given target buffer,
     * resetting the bit position, accumulator and written octet count to zero.
     *
     * @throws NullPointerException NullPointerException
     */
    public OutputBitStream open(ByteBuffer data) 
            throws NullPointerException {
        if (data == null) {
            throw new java.lang.NullPointerException("The constructor requires non null "
                    + "OutputStream parameter"
            );
        }

        // Writing starts at the buffer's current position; the buffer is not cleared.
        out = data;
        mBitPosition = 0;
        mAccumulator = 0;
        mOctetsWritten = 0;
        return this;
    }
}
