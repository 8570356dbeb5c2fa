package com.obvivia.coders.xer;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class represents XERReader class used while decoding OpenType.
 * Data that can potentially be used for OpenType field is
 * cached and stored as the value of OpenType field.
 */
public class OpenTypeDecoderStream extends XerReader {
    /**
     * Reader from which openType is being decoded
     */
    protected XerReader mStream;
    /**
     * Buffer used to store data that can potentially be used by OpenType field when OpenType is decoded.
     */
    protected ByteArrayOutputStream mBuf;
    /**
     * Specifies is mBuf should be used or not. If False mStream.mIn.mark() is used to store the data that may potentially
     * be used by OpenType field
     */
    public final boolean buffering;

    /**
     * number of bytes that were read from mStream.mIn. Used to resrore decoding process to the point when
     * data that may potentially be used by OpenType field started.
     */
    public int bytesRead;

    /**
     * Constructs new OpenTypeDecoderStream
     *
     * @param in XERReader instance from which OpenType should be decoded.
     */
    public OpenTypeDecoderStream(XerReader in) {
        // This reader's own mIn stays null; every byte is pulled through mStream so that it can be
        // counted and, when buffering, copied.
        super(null);
        mStream = in;
        // Buffering is needed when there is no underlying stream or it cannot mark and reset;
        // otherwise the bytes are replayed from the mark instead of being copied.
        buffering = mStream.mIn == null || !mStream.mIn.markSupported();
        if (buffering) {
            mBuf = new ByteArrayOutputStream();
        } else {
            // The largest read limit keeps the mark valid however many bytes the open type spans
            // before getSavedBytes rewinds to it.
            mStream.mIn.mark(Integer.MAX_VALUE);
        }
        bytesRead = 0;
    }

    /**
     * Return all data that have potentially been used by OpenType field.
     *
     * @return bytes in the form of byte[]
     * @throws java.io.IOException if any I/O error occurs
     */
    public byte[] getSavedBytes() throws IOException {
        if (buffering) {
            return mBuf.toByteArray();
        } else {
            byte[] buf = new byte[this.bytesRead];
            // Rewinds to the mark and reads the same bytesRead bytes again, so the stream ends up
            // where it was before the call.
            mStream.mIn.reset();
            int bytesRead = this.bytesRead;
            int offset = 0;
            // A single read may return fewer bytes than requested, so keep reading until all saved
            // bytes are back.
            while (bytesRead > 0) {
                int bytesInThisRead = mStream.read(buf, offset, bytesRead);
                if (bytesInThisRead == -1) {
                    // The stream ended before the bytes counted in bytesRead could be read again.
                    throw new EOFException();
                }
                bytesRead -= bytesInThisRead;
                offset += bytesInThisRead;
            }
            return buf;
        }
    }

    /**
     * Return the reader from which the OpenType is decoded
     *
     * @return wrapped reader
     */
    public InputStream getStream() {
        return mStream;
    }

    /**
     * @see InputStream#read()
     */
    @Override
    public int read() throws IOException {
        int result = mStream.read();
        if (result == -1) {
            return result;
        }
        if (buffering) {
            // Copies the byte into mBuf so that getSavedBytes can return it without rewinding.
            mBuf.write(result);
        }
        bytesRead++;
        return result;
    }

    /**
     * @see InputStream#reset()
     */
    @Override
    public void reset() {
        // Starts a new saved region at the current position: buffering drops the copied bytes,
        // while mark mode moves the mark and restarts the count.
        if (buffering) {
            mBuf.reset();
        } else {
            mStream.mIn.mark(Integer.MAX_VALUE);
            bytesRead = 0;
        }
    }

    /**
     * No-op, because the saved region is set only by the constructor and reset().
     */
    @Override
    public void setMark() {
    }

    @Override
    public long skip(long nbytes) throws IOException {
        if (buffering) {
            // In buffering mode, skipped bytes are read so that they are saved as well.
            byte[] buf = new byte[(int) nbytes];
            int bytesRead = mStream.read(buf);
            if (bytesRead == -1) {
                return 0;
            }
            mBuf.write(buf, 0, bytesRead);
            return bytesRead;
        } else {
            long skipped = mStream.skip(nbytes);
            bytesRead += skipped;
            return skipped;
        }
    }

    @Override
    public int read(byte[] b, int offset, int length) throws IOException {
        int result = mStream.read(b, offset, length);
        if (result == -1) {
            return result;
        }
        if (buffering) {
            mBuf.write(b, offset, result);
        }
        bytesRead += result;
        return result;
    }
}
