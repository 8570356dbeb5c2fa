package com.obvivia.coders.xer;

import com.obvivia.coders.DecoderException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.UTF8Reader;

import java.io.IOException;
import java.io.InputStream;

/**
 * A wrapper around InputStream that adds a method for reading the next UTF-8 character.
 */
public class XerReader extends InputStream {

    protected InputStream mIn;

    public XerReader(InputStream in) {
        mIn = in;
    }

    /**
     * Reads and returns the next UTF-8 character from the stream or throws an exception if it is end of stream.
     */
    public int getChar() throws DecoderException, IOException {
        // Reads through this object's read(), so subclasses that override it see every byte of
        // each character.
        int result = UTF8Reader.readChar(this);
        // End of input becomes an exception, so callers of getChar never receive -1.
        if (result == -1) {
            throw new DecoderException(ExceptionDescriptor._more_input, null);
        }

        return result;
    }

    /**
     * @see InputStream#read()
     */
    @Override
    public int read() throws IOException {
        return mIn.read();
    }

    /**
     * Marks the current location in the xer stream; does nothing by default.
     */
    public void setMark() {
    }
}
