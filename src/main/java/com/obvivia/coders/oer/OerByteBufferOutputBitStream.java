package com.obvivia.coders.oer;

import com.obvivia.coders.ByteBufferOutputBitStream;

/**
 * An implementation of {@link ByteBufferOutputBitStream} which writes whole octets
 * and counts the octets written.
 */
public class OerByteBufferOutputBitStream extends ByteBufferOutputBitStream {

    @Override
    public void write(int octet) {

    	// A full buffer makes put throw before the octet count is updated.
    	out.put((byte) octet);
        mOctetsWritten++;
    }

    @Override
    public void write(byte[] b, int off, int len) {

    	out.put(b, off, len);
        mOctetsWritten += len;
    }

}
