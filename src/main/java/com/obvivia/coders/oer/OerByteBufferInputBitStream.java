/*
 * Reads whole octets from a byte buffer, counts each octet consumed in mOctetsRead, and turns any
 * buffer underflow into an EOFException.
 */
package com.obvivia.coders.oer;

import com.obvivia.coders.ByteBufferInputBitStream;

import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;

/**
 * An implementation of {@link ByteBufferInputBitStream} which reads whole octets
 * and reports a premature end of the buffer as an {@link EOFException}.
 */
public class OerByteBufferInputBitStream extends ByteBufferInputBitStream {

    @Override
    public int read() throws IOException {
        try
        {
            int value = in.get() & 0xff;
            mOctetsRead++;
            return value;
        }
        catch (BufferUnderflowException e)
        {
            throw new EOFException("Premature EOF");
        }
    }

    @Override
    public long skip(long n) throws IOException {
    	
        // Checking remaining first leaves the position unchanged on a short buffer, and because
        // remaining is an int the cast below cannot truncate.
        if (in.remaining() < n)
        {
            throw new EOFException("Premature EOF");
        }

        int skip = (int) n;
        ((Buffer) in).position(in.position() + skip);

        mOctetsRead += skip;

        return n;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {

    	try {
            // A bulk get either fills all len bytes or transfers none and throws, so the full len
            // is always returned.
            in.get(b, off, len);
            mOctetsRead += len;
            return len;
        }
        catch (BufferUnderflowException e)
        {
        	throw new EOFException("Premature EOF");
        }
    }

}
