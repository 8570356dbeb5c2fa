/*
 * Reads JSON input from a byte stream, decodes UTF-8 in readChar, and can record the raw bytes it
 * consumes so they can be returned or replayed. Every byte enters through readByte. While
 * capturing, readByte copies each byte into a fixed buffer that spills into a growing byte-array
 * stream when full. mark uses the stream's own mark when possible and otherwise starts capturing.
 * reset then rewinds the stream or swaps in a stream over the captured bytes.
 */
package com.obvivia.coders.json;

import com.obvivia.util.UTF8Reader;
import com.obvivia.util.UTF8Writer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.io.UTFDataFormatException;

public class JsonStreamReader extends JsonReader {
	
	public JsonStreamReader(InputStream stream) {
		_hasUnreadChar = false;
		_pushedBack = Token.NONE;
		_marked = false;
		_stream = stream;
		_captureBuf = null;
		_captureStorage = null;
		_capturing = false;
		_original = null;
	}


	@Override
	public final void beginCapture() throws IOException {
		if (!_capturing) {
			_capturing = true;
			if (_captureBuf == null) {
				_captureBuf = new byte[_capacity];
			}
			_pos = 0;
			_captureStorage = null;
		}
		// A pushed-back token or character was consumed before capture began, so its text is
		// written first to keep the captured bytes matching the input.
		if (_pushedBack != Token.NONE) {
			/* handle a pushed-back token */
			if (_pushedBack == Token.TRUE) { 
				_captureBuf[_pos++] = 't';
				_captureBuf[_pos++] = 'r';
				_captureBuf[_pos++] = 'u';
				_captureBuf[_pos++] = 'e'; 
			} else if (_pushedBack == Token.FALSE) {
				_captureBuf[_pos++] = 'f';
				_captureBuf[_pos++] = 'a';
				_captureBuf[_pos++] = 'l';
				_captureBuf[_pos++] = 's';
				_captureBuf[_pos++] = 'e'; 
			} else if (_pushedBack == Token.NULL) {
				_captureBuf[_pos++] = 'n';
				_captureBuf[_pos++] = 'u';
				_captureBuf[_pos++] = 'l';
				_captureBuf[_pos++] = 'l'; 
			} else {
				/* handle a pushed-back character */
				_captureBuf[_pos++] = (byte)_lastChar;
			}
		}
		// A read-ahead character is re-encoded as UTF-8 for the same reason, and writeChar returns
		// how many bytes it wrote.
		if (_hasUnreadChar && _unreadChar != -1) { 
			try {
				int chLen = UTF8Writer.writeChar(_unreadChar, _pos, _captureBuf);
				_pos += chLen;
			} catch (Exception ex) {
				throw new UTFDataFormatException("bad UCS-4 character");
			}
		}
	}
	
	@Override
	public final byte[] endCapture() throws IOException {
		int chLen;
		byte[] temp;
		if (!_capturing) {
			return null;
		}
		_capturing = false;
		// A pending read-ahead character belongs after the captured value, so its encoded width is
		// cut from the end of the result.
		boolean capture = _hasUnreadChar && _unreadChar != -1;
		if (capture) {
			chLen = UTF8Writer.charWidth(_unreadChar);
			if (chLen == -1) {
				throw new UTFDataFormatException("bad UCS-4 character");
			}
		} else {
			chLen = -1;
		}
		if (_captureStorage != null) {
			// Example: width 3 with _pos 1 means two of its bytes already sit in the spilled
			// storage, so the storage copy is shortened by 2 and the buffer's one byte is dropped.
			if (capture && chLen > _pos) {
				byte[] buf = _captureStorage.toByteArray();
				int len = buf.length - (chLen - _pos);
				temp = new byte[len];
				System.arraycopy(buf, 0, temp, 0, len);
			} else {
				if (capture) {
					_pos -= chLen;
				}
				_captureStorage.write(_captureBuf, 0, _pos);
				temp = _captureStorage.toByteArray();
			}
			_captureStorage = null;
		} else {
			if (capture) {
				_pos -= chLen;
			}
			temp = new byte[_pos];
			System.arraycopy(_captureBuf, 0, temp, 0, _pos);
		}
		return temp;
	}

	

	
	public final int readByte() throws IOException {
		int result = _stream.read();
		// When a replay stream runs dry, reading continues from the stream held in _original.
		if (result == -1 && _original != null) {
			_stream = _original;
			_original = null;
			result = _stream.read();
		}
		if (_capturing && result != -1) {
			// A full buffer is flushed to the overflow storage before the new byte is stored.
			if (_pos == _capacity) {
				if (_captureStorage == null) {
					_captureStorage = new ByteArrayOutputStream(2 * _capacity);
				}
				_captureStorage.write(_captureBuf, 0, _pos);
				_pos = 0;
			}
			_captureBuf[_pos++] = (byte)result;
		}
		return result;
	}
	
    @Override
    public void mark() throws IOException {
        super.mark();
		if (_original == null && _stream.markSupported()) {
			_stream.mark(Integer.MAX_VALUE);
		} else if (!_capturing) {
			_capturing = true;
			if (_captureBuf == null) {
				_captureBuf = new byte[_capacity];
			}
			_pos = 0;
			_captureStorage = null;
		}
    }
	

	
	@Override
	public int readChar() throws IOException {
		int ch;
		try {
			ch = readByte();
		} catch (EOFException eof) {
			return -1;
		}
		if (ch == -1) {
			return -1;
		}
        int len = UTF8Reader.charWidth(ch);
        if (len == 1) {
            return ch;
        }
        // Keeps only the lead byte's payload bits, e.g. C3 A9 gives 0xC3 & 0x3F = 0x03, then (0x03
        // << 6) | 0x29 = 0xE9.
        ch &= 0xFF >> len;
        /* decode the continuation octets of a multi-octet UTF-8 sequence */
        for (int j = 1; j < len; j++) {
    		int cb = readByte();
            // Input ending inside a sequence is an error, unlike input ending at a character
            // boundary, which yields -1.
            if (cb == -1) {
                throw new EOFException();
            } else if ((cb & 0xC0) != 0x80) {
                throw new UTFDataFormatException("octet does not start with '10'B");
            }

            ch = (ch << 6) | (cb & 0x3F);
        }
        return ch;
	}
	
	@Override
	public void reset() throws IOException {
		super.reset();
		if (_original == null && _stream.markSupported()) {
			_stream.reset();
		} else {
			if (_original == null) {
				_original = _stream;
				_stream = new ByteArrayInputStream(endCapture());
			} else {
				// While already replaying, the new captured bytes are read first, then the rest of
				// the current stream, and _original stays set so readByte still returns to the
				// real stream.
				_stream = new SequenceInputStream(new ByteArrayInputStream(endCapture()), _stream);
			}
		}
	}

	
	
	protected int _pos;
	protected int _capacity = 256;
	protected InputStream _stream;
	protected byte[] _captureBuf;
	protected ByteArrayOutputStream _captureStorage;
	protected boolean _capturing;
	/**
	 * The real stream set aside during a replay, and null otherwise.
	 */
	protected InputStream _original;
	
    

}
