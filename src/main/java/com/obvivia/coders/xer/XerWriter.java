package com.obvivia.coders.xer;

import com.obvivia.asn1.XERWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UTFDataFormatException;

/**
 * The class can be used by XER encoder to write encoded data to byte stream. It is designed to optimize
 * output encoding. An underlying OutputStream is called only when internal output buffer overflows.
 */
public class XerWriter extends OutputStream implements XERWriter {
	public OutputStream mSink = null;
	protected byte mBuffer[] = null;
	protected int mBufPos = 0;
	protected int mBufLen = 0;
	/**
	 * Tag that was written but whose closing/content is not yet written.
	 */
	protected String mStartTag = null;
	/**
	 * Construct and Initialize a new instance of XerWriter with a 512 byte buffer.
	 * @param sink Underlying sink to write encoded data to.
	 */
	public XerWriter(OutputStream sink) {
		this(sink, 512);
	}
	/**
	 * Construct and Initialize a new instance of XerWriter.
	 * @param sink Underlying stream to write encoded data to.
	 * @param bufferLen internal buffer length.
	 * @exception IllegalArgumentException Thrown if the buffer length is less than 6.
	 */
	public XerWriter(OutputStream sink, int bufferLen) {
		// At least 6 bytes, because writeChar reserves room for a 6-byte sequence after a single
		// flush.
		if (bufferLen < 6) throw new IllegalArgumentException("Buffer size must be > 6");
		mSink = sink;
		mBuffer = new byte[bufferLen];
		mBufPos = 0;
		mBufLen = bufferLen;
	}
	public final void flushBuffer() throws IOException {
		// Only hands the buffered bytes to the sink; the sink itself is flushed by flush().
		mSink.write(mBuffer, 0, mBufPos);
		mBufPos = 0; 
	}
	/**
	 * This is a special element that contains no contents.
	 * @param tag Tag name.
	 * @throws IOException if error writing to the underlying output stream.
	 */
	public void emptyElement(String tag) throws IOException {
		if (tag == null) return;
		write('<');
		write(tag);
		write('/');
		write('>');
	}
	/**
	 * Write an end tag to the underlying stream. If the start tag is still pending,
	 * the pair is collapsed into an empty element.
	 * @param tag Output tag name.
	 * @throws IOException if error writing to the underlying output stream.
	 */
	public void endTag(String tag) throws IOException {
		if (tag == null) return;
		// A start tag still pending is collapsed, e.g. startTag("a") then endTag("a") gives
		// "<a/>". The tag name written comes from this argument.
		if (mStartTag != null) { // Collapse tag
			mStartTag = null;
			emptyElement(tag);
		}
		else {
			write('<');
			write('/');
			write(tag);
			write('>');
		}
	}
	/**
	 * Flushes this output stream and forces any buffered output bytes 
	 * to be written out.
	 * @throws IOException if an I/O error occur.
	 */
	@Override
	public void flush() throws IOException {
		if (mBufPos > 0) flushBuffer();
		mSink.flush();
	}
	/**
	 * Flush out currently defined start tag.
	 */
	public void flushStartTag() throws IOException {
		// mStartTag is cleared before writing, because write() calls flushStartTag while it is
		// non-null and would otherwise recurse.
		String item = mStartTag;
		mStartTag = null;
		write('<');
		write(item);
		write('>');
	}
	/**
	 * Write a start/open tag to the underlying stream.
	 * @param tag Output tag name.
	 * @throws IOException if error writing to the underlying output stream.
	 */
	public void startTag(String tag) throws IOException {
		if (tag == null) return;
		// Only one start tag is held back; an earlier pending one is written out first.
		if (mStartTag != null) flushStartTag();
		mStartTag = tag;
	}
	/**
	 * Writes an 8 bit int to the underlying stream. The eight low-order bits of the value are written and 
	 * the 24 high-order bits are ignored.
	 * @param b int to write.
	 * @throws IOException
	 */
	@Override
	public void write(int b) throws IOException { // Write buffer, if its full
		// Every write first emits a pending start tag, so content always follows "<tag>".
		if (mStartTag != null) flushStartTag();
		if (mBufPos >= mBufLen) flushBuffer();
		mBuffer[mBufPos++] = (byte)b;
	}
	/**
	 * Writes an 8 bit byte array to the underlying stream.
	 * @param b byte array to write.
	 * @param off start offset in the array.
	 * @param len length to write.
	 * @throws IOException
	 */
	@Override
	public void write(byte b[], int off, int len) throws IOException { // Write buffer, if its full
		if (len == 0) return;
		if (mStartTag != null) flushStartTag();
		if ((mBufPos+len) > mBufLen) {	
			if (mBufPos > 0) flushBuffer();
			// Check once again
			if (len >= mBufLen) {
				mSink.write(b, off, len);
				return;	
			}
		} 
		System.arraycopy(b, off,  mBuffer,  mBufPos,  len);
		mBufPos+=len;
	}
	/**
	 * Writes an string to the underlying stream. Characters are encoded into UTF-8 bytes and written.
	 * @param str String to write.
	 * @throws IOException if the string has a broken surrogate pair or writing fails.
	 */
	@Override
	public void write(String str) throws IOException { 
		int len = str.length();
		if (len == 0) return;
		if (mStartTag != null) flushStartTag();
		for (int i = 0; i < len; i++) {
			int val = (int)str.charAt(i);
			// A high surrogate must be followed by a low one and is encoded as one code point. A
			// lone low surrogate reaches writeChar and is rejected there.
			if (Character.isHighSurrogate((char)val)) {
				if (i == len-1) throw new UTFDataFormatException("bad UTF16"); 
				char c = (char)val;
				char c2 = str.charAt(++i);
				if (!Character.isLowSurrogate(c2)) throw new UTFDataFormatException("bad UTF16");
				val = Character.toCodePoint(c, c2);
			}
			writeChar(val);
		}
	}
	@Override
	public void writeChar(int v) throws IOException { // Write buffer, if its full
		if (mStartTag != null) flushStartTag();
		// Room for the longest, 6-byte, sequence is ensured before any bytes are stored.
		if ((mBufPos+6) > mBufLen) flushBuffer();
		if (v < 0) throw new UTFDataFormatException("bad UCS-4 character");
		if (v <= 0x7F) 	mBuffer[mBufPos++] = (byte)v;
		else if( v <= 0x7FF ) {
			mBuffer[mBufPos++] = (byte)(0xC0 | (v >> 6));
			mBuffer[mBufPos++] = (byte)(0x80 | (v & 0x3F));
		} else if (v >= 0xD800 && (v <= 0xDFFF || v >= 0xFFFE)) {
			// Surrogates and U+FFFE/U+FFFF are rejected; values above the BMP take 4 to 6 bytes
			if (v <= 0xFFFF) throw new UTFDataFormatException("bad UCS-4 character");
			// Example: U+1F600 becomes F0 9F 98 80.
			if (v <= 0x1FFFFF) {
				mBuffer[mBufPos++] = (byte)(0xF0 | (v >> 18));
				mBuffer[mBufPos++] = (byte)(0x80 | (v >> 12 & 0x3F));
				mBuffer[mBufPos++] = (byte)(0x80 | (v >> 6 & 0x3F));
				mBuffer[mBufPos++] = (byte)(0x80 | (v & 0x3F));
			}
			else if (v <= 0x3FFFFFF) {
				mBuffer[mBufPos++] = (byte)(0xF8 | (v >> 24));
				mBuffer[mBufPos++] = (byte)(0x80 | (v >> 18 & 0x3F));
				mBuffer[mBufPos++] = (byte)(0x80 | (v >> 12 & 0x3F));
				mBuffer[mBufPos++] = (byte)(0x80 | (v >> 6 & 0x3F));
				mBuffer[mBufPos++] = (byte)(0x80 | (v & 0x3F));
			} 
			else {
				mBuffer[mBufPos++] = (byte)(0xFC | (v >> 30));
				mBuffer[mBufPos++] = (byte)(0x80 | (v >> 24 & 0x3F));
				mBuffer[mBufPos++] = (byte)(0x80 | (v >> 18 & 0x3F));
				mBuffer[mBufPos++] = (byte)(0x80 | (v >> 12 & 0x3F));
				mBuffer[mBufPos++] = (byte)(0x80 | (v >> 6 & 0x3F));
				mBuffer[mBufPos++] = (byte)(0x80 | (v & 0x3F));
			}
		} else {
			// Remaining BMP values take 3 bytes, e.g. U+20AC becomes E2 82 AC.
			mBuffer[mBufPos++] = (byte)(0xE0 | (v >> 12));
			mBuffer[mBufPos++] = (byte)(0x80 | (v >> 6 & 0x3F));
			mBuffer[mBufPos++] = (byte)(0x80 | (v & 0x3F));
		}
	}
}
