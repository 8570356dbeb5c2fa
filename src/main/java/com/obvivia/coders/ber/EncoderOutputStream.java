package com.obvivia.coders.ber;

import com.obvivia.coders.EncoderException;

import java.io.IOException;
import java.io.OutputStream;

/** EncoderOutput that writes its data to an OutputStream. Provides the
 * encoding of ASN.1 lengths and tags.
 */
public class EncoderOutputStream extends EncoderOutput {

	/**
	 * Scratch area for tag and length octets, filled from the end backwards. Two 3-byte tags plus
	 * a 5-byte and a 5-byte length make 16; two 4-byte tags need lengths below 2^24.
	 */
	public final byte[] tagBuffer		= new byte[16];
	
	protected OutputStream mSink;
	
	/**
	 * Leaves the sink null, so write and flush need a sink set before use.
	 */
	public EncoderOutputStream() {
		super();
	}
	
	
	/**
	 * Writes tag and length (short form below 0x80, else long form) and returns header plus
	 * content size. Tags keep up to four octets. Example: tag 0x04, length 300 writes 04 82
	 * 01 2C and returns 4+300.
	 */
	@Override
	public int encodeLengthTag(final int lengthVal, final int tagVal) throws EncoderException {
		int i=15;
		int val=lengthVal;
		final byte[] tBuf = tagBuffer;
		
		if (val < 0x80)
			tBuf[15] = (byte)val;
		else {
			do {
				tBuf[i--] = (byte)val;
				val >>= 8;
			} while (val != 0);
			// Long form: 0x80 ORed with the number of length bytes just written.
			tBuf[i] = (byte)(0x80|(15-i));
		}
		
		tBuf[--i] = (byte)tagVal;
		val = tagVal >>> 8;
		if (val != 0) {
			tBuf[--i] = (byte)val;
			val >>= 8;
			if (val != 0) {
				tBuf[--i] = (byte)val;
				val >>= 8;
				if (val != 0) {
					tBuf[--i] = (byte)val;
				}
			}
		}
		
		final int len=16-i;
		write(tBuf,i,len);
		 
		return len+lengthVal;
	}
		
	/**
	 * Writes an outer tag2 around the inner tag/length. The outer length covers the inner header
	 * plus the content. Example: tag2 0x30, tag 0x04, length 5 writes 30 07 04 05 and returns 9.
	 */
	@Override
	public int encodeLengthTag2(final int lengthVal, final int tagVal, final int tag2Val) throws EncoderException {
		int i=15;
		int val=lengthVal;
		final byte[] tBuf = tagBuffer;
		
		if (val < 0x80)
			tBuf[i]= (byte)val;
		else {
			do {
				tBuf[i--] = (byte)val;
				val >>= 8;
			} while (val != 0);
			tBuf[i] = (byte)(0x80|(15-i));
		}
		
		tBuf[--i] = (byte)tagVal;
		val = tagVal >>> 8;
		if (val != 0) {
			tBuf[--i] = (byte)val;
			val >>= 8;
			if (val != 0) {
				tBuf[--i] = (byte)val;
				val >>= 8;
				if (val != 0) {
					tBuf[--i] = (byte)val;
				}
			}
		}
		
		// Outer header is built directly below the inner header already in the buffer.
		final int endPos=i-1;  
		// Outer length = content length + inner header size (16-i).
		i = lengthVal + 16-i;

		if (i < 0x80) {
			tBuf[endPos] = (byte)i;
			i=endPos;
		}
		else {
			int j=endPos;
			do {
				tBuf[j--] = (byte)i;
				i >>= 8;
			} while (i != 0);
			tBuf[j] = (byte)(0x80 | (endPos - j));
			i=j;
		}
		
		tBuf[--i] = (byte)tag2Val;
		val = tag2Val >>> 8;
		if (val != 0) {
			tBuf[--i] = (byte)val;
			val >>= 8;
			if (val != 0) {
				tBuf[--i] = (byte)val;
				val >>= 8;
				if (val != 0) {
					tBuf[--i] = (byte)val;
				}
			}
		}
		
		final int len=16-i;
		write(tBuf,i,len);
		 
		return len+lengthVal;
	}
	
	
	@Override
	public void flush() throws EncoderException {
		try {
			mSink.flush();
		} catch (IOException ex) {
			throw EncoderException.wrapException(ex);
		}
	}
	
	
	@Override
	public void write(final int b) throws EncoderException {
		try {
			mSink.write(b);
		} catch (IOException ex) {
			throw EncoderException.wrapException(ex);
		}
	}

	
	public EncoderOutputStream(final OutputStream outStrm) {
		mSink = outStrm;
	}

	
	@Override
	public void write(final byte[] b, final int off, final int len) throws EncoderException {
		try {
			mSink.write(b, off, len);
		} catch (IOException ex) {
			throw EncoderException.wrapException(ex);
		}
	}

}
