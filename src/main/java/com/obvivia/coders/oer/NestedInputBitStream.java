package com.obvivia.coders.oer;

import com.obvivia.coders.DecoderException;
import com.obvivia.coders.InputBitStream;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads one wrapped encoding from h. Its length is read once through i, and e counts the octets of
 * it still unread.
 */
final class NestedInputBitStream extends InputBitStream {

    public int e;      // the number of bytes remaining in this octet string (0 is ok)
    public int f;      // the last length read
    public boolean g;  // if true, the length of the wrapped encoding has been read
    public InputBitStream h;
    public OerCoder i; // reads the length of the wrapped encoding

    public NestedInputBitStream(OerCoder coder, InputBitStream source) {
        if (coder == null) {
            throw new NullPointerException("the constructor does not accept null argument");
        }
        this.h = source;
        this.i = coder;
        this.f = -1;
    }


    @Override
    public int complete() throws IOException {

        // Skips whatever is left of the wrapped encoding and adds the skipped amount in bits, e.g.
        // 5 octets add 40.
        int len = skipPaddingBits(); // return value

        while (true) {

            if (e > 0) {
                h.skip(e);
                len += e << 3;
            }

            // The length has been read and its content skipped, so state is reset for the next
            // wrapped encoding.
            if (g) {
                e = 0;
                f = -1;
                g = false;
                this.mOctetsRead = -1;
                return len;
            }

            // The length has not been read yet. Read it, where zero is allowed, and loop to skip
            // the whole content.
            m(false); // this will set 'e'
        }
    }
    

    @Override
    public void close() {
        i = null;
        h = null;
        g = true;
        e = 0;
        f = -1;
    }

    @Override
    final public int readOctet() throws IOException {

        // Once the length is known, e == 0 means the end, and m(true) then throws EOFException.
        if (e == 0) {
            m(true); // this will set 'e'
        }

        int octet = h.read();

        this.mOctetsRead++;
        e--;

        return octet;

    }

    /**
     * Reads octets from this stream.
     *
     * @param octets the destination array
     * @param offset the position in the destination array
     * @param size the number of octets to read
     * @throws IOException
     */
    final public void readOctets(byte[] octets, int offset, int size) throws IOException {

        // The count is advanced up front for the whole request, before any octet is read.
        this.mOctetsRead += size;

        while (size > 0) {

            if (e == 0) {
                m(true);  // will set 'e'
            }

            if (size > e) {

                h.read(octets, offset, e);
                offset += e;
                size -= e;
                e = 0;

            } else {

                h.read(octets, offset, size);
                e -= size;
                size = 0;

            }

        }
    }

    public void skipOctets(long size) throws IOException {

        this.mOctetsRead += size;

        while (size > 0) {

            if (e == 0) {
                m(true);  // will set 'e'
            }

            if (size > e) {

                h.skip(e);
                size -= e;
                e = 0;

            } else {

                h.skip(size);
                e -= size;
                size = 0;

            }

        }
    }

    /**
     * Reads the length of the wrapped encoding from the source stream
     *
     * @param mandatory if true, then the there must be a single octet on the
     * input
     */
    public final void m(boolean mandatory) {

        try {
            // The length is read only once per wrapped encoding. After that g stays true until complete()
            // or close().
            if (!g) {
                try {

                    e = f = i.decodeLength(h);
                    g = true;

                } catch (DecoderException ex) {
                    throw new IOException("bad format of wrapped encoding: " + ex.getMessage());
                }
            }

            if (mandatory && e == 0) {
                throw new EOFException("unexpected end of wrapped encoding");
            }
        } catch (IOException ex) {
            // the callers include methods that declare no checked exceptions
            throw sneakyThrow(ex);
        }

    }

    /**
     * Rethrows a checked exception without declaring it, so g() can raise IOException at runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
