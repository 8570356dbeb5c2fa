package com.obvivia.coders.per;

import com.obvivia.coders.DecoderException;
import com.obvivia.coders.InputBitStream;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads contents split into fragments. Each fragment is preceded by a length read through i.P, and
 * e counts the octets left in the current fragment.
 */
final class FragmentedInputStream extends InputBitStream {

    public int e = 0;              // the number of bytes remaining in this octet string (0 is ok)
    public int f = -1;             // the last length read
    public boolean g = false;      // true once the length of the last fragment has been read
    public InputBitStream h = null;
    public PerCoder i = null;      // must be passed in constructor
    public int paddingValue = 0;              // the first octet skipped by complete(), returned by n()

    @Override
    public int complete() throws IOException {

        int len = skipPaddingBits(); // return value

        while (true) {

            if (e > 0) {
          
                // Keeps the first skipped octet so that n() can return it; the rest are skipped.
                if (paddingValue == 0) {
                    paddingValue = h.read();
                    h.skip(e - 1);
                } else {
                    h.skip(e);
                }
                // Octets are converted to bits, e.g. 3 octets add 24.
                len += e << 3;
            }

            // The last fragment is consumed. State is reset, and f = -1 is passed to the next
            // first P() call.
            if (g) {
                e = 0;
                f = -1;
                g = false;
                this.mOctetsRead = -1;
                return len;
            }

            // Reads the next fragment length, which may be zero, then loops to skip that fragment.
            m(false); // this will set 'e'
        }
    }
    
    public void close() {
        i = null;
        h = null;
        g = true;
        e = 0;
        f = -1;
    }

    /**
     * Constructs new nested instance of the InputBitStream that reads
     * single octets from the provided source.
     *
     * @param coder reference to the decoder to which this stream is passed
     * @param source the source if there are more octets read from this source
     */
    public FragmentedInputStream(PerCoder coder, InputBitStream source) {
        if (coder == null) {
            throw new NullPointerException("the constructor does not accept null argument");
        }
        this.h = source;
        this.i = coder;
    }

    @Override
    final public int readOctet() throws IOException {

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

        this.mOctetsRead += size;

        while (size > 0) {

            if (e == 0) {
                m(true);  // will set 'e'
            }

            // The request crosses a fragment boundary. For example, size 10 with e 4 reads 4
            // octets, then the next length is read.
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
     * Reads the length of the next fragment from the source stream
     *
     * @param mandatory if true, then the there must be a single octet on the
     * input
     */
    public final void m(boolean mandatory) {

        try {
            if (!g) {
                try {

                    // The previous fragment length is passed to P along with the source.
                    e = f = i.decodeLengthDeterminant(h, f);
                    g = !i.moreFragments(); // set when no further fragment follows


                } catch (DecoderException ex) {
                    throw new IOException("bad format of wrapped encoding: " + ex.getMessage());
                }
            }

            // After the last fragment, no octets remaining means the end of the contents.
            if (mandatory && e == 0) {
                throw new EOFException("unexpected end of wrapped encoding");
            }
        } catch (IOException ex) {
            // the callers include methods that declare no checked exceptions
            throw sneakyThrow(ex);
        }

    }

    public int n() {
        return paddingValue;
    }

    /**
     * Rethrows a checked exception without declaring it, so g() can raise IOException at runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
