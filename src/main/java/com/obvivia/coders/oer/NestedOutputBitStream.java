package com.obvivia.coders.oer;

import com.obvivia.coders.OutputBitStream;

import java.io.IOException;

/**
 * Buffers the contents in g. complete() then writes the length through i, followed by the buffered
 * contents, to h.
 */
final class NestedOutputBitStream extends OutputBitStream {

    public OutputBitStream outerStream;  // the output stream to which the lengths and contents must be written
    public OerCoder i;         // used to write the length octets
    public byte[] g;           // temporary buffer used to hold the contents; it will be written out in bulk providing both the contents and lengths
    public int e;              // the position in the buffer at which the next data will be written
    public int f;              // the current capacity of the buffer (i.e. buffer size)
    public int j;              // stores the length of the sink stream up to the beginning of this nested encoding; this way the requried number of octets can be returned by complete()

    public NestedOutputBitStream(OerCoder coder, OutputBitStream next) {
        if (coder == null) {
            throw new NullPointerException("the constructor does not accept null argument(s)");
        }
        this.i = coder;
        this.outerStream = next;
        this.j = next.bitsWritten();
    }

    /**
     * Returns number of octets that constitute the writteb ASN.1 value.
     * This number includes the length octets and therefore may be larger
     * than the raw value butes length.
     * @return the number of octets added to the sink since the length
     * stored in 'j'
     */
    @Override
    public final int complete() throws IOException {

        flush();

        int start;
        int len;

        try {

            // write the length and the buffered contents to the sink
            i.encodeLength(e, outerStream);
            // An empty value still gets its length written; only the content write is skipped.
            if (e > 0) {
                outerStream.write(g, 0, e);
            }
            start = j;
            len = j = outerStream.bitsWritten(); // now save the new length
        } catch (java.io.IOException ex) {
            throw new IOException(ex.toString());
        } finally {

            // Reset even if writing fails, so the buffer starts empty for the next value.
            mOctetsWritten = 0;
            e = 0; // ready for the next invocation

        }

        // Octets added to the sink, length octets included. For example, j=10 and h.a()=16 return
        // 6.
        return len - start;

    }

    @Override
    public void close() {
        i = null;
        outerStream = null;
        g = null;
        e = 0;
        f = 0;
    }

    /**
     * Allocates additional byte in the buffer.
     *
     * @param required nominal total capacity of the stream; actual capacity
     * will be larger
     */
    public final void k(int required) {

        // required becomes the total capacity needed. Capacity doubles from 32, e.g. 100 gives 32,
        // 64, 128.
        required += e;

        if (f == 0) {
            // aliquot of 4 to minimize the number of reallocations
            f = 32;
        }

        while (f < required) {

            f *= 2;

        }

        byte[] bt = g;
        int prevCount = e;

        g = new byte[f];

        // e is reset so that l() copies the old contents to the start of the new buffer.
        e = 0;

        // copy the previous log stream if not null
        l(bt, 0, prevCount);
    }

    /**
     * Appends an octet to this stream. Low level method not to be called
     * by the user.
     *
     * @param octet Octet value to be appended.
     */
    @Override
    final public void writeOctet(int octet) {

        if (e >= f) {
            k(1);
        }

        g[e++] = (byte) octet;

        mOctetsWritten++;
    }

    /**
     * @internal Appends a data as octets to this stream.
     *
     * @param bt Octet array
     * @param offset Offset in the octet array
     * @param length Data length within the octet array
     */
    @Override
    final public void writeOctets(byte[] bt, int offset, int length) {

        int available;
        this.mOctetsWritten += length; // number of octets written

        while (length > 0) {

            if (e + length > f) {
                // After growing, f >= e + length, so the copy below finishes in one pass.
                k(length);
            }

            available = f - e;

            if (available > length) {

                l(bt, offset, length);
                length = 0;

            } else {

                l(bt, offset, available);
                offset += available;
                length -= available;

            }

        }

    }

    public final void l(byte[] source, int pos, int length) {

        // The source is null only on the first allocation, when there is nothing to copy.
        if (source == null) {
            return;
        }

        System.arraycopy(source, pos, g, e, length);
        e += length;

    }
}
