package com.obvivia.coders.per;

import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;

import java.io.IOException;

/**
 * Buffers the contents in h. Once capacity reaches 65536, each full buffer is written to i as a
 * fragment with its length, and complete() writes the remainder.
 */
final class FragmentedOutputStream extends OutputBitStream {

    public OutputBitStream i = null;  // the output stream to which the lengths and contents must be written
    public PerCoder j = null;         // used to write the length octets
    public byte[] h = null;           // temporary buffer used to hold the contents; it will be written out in bulk providing both the contents and lengths
    public int k;                     // the length of the sink stream up to the beginning of this nested encoding; this way the requried number of octets can be returned by complete()
    public int e = 0;                 // the position in the buffer at which the next data will be written
    public int f = 0;                 // the current capacity of the buffer (i.e. buffer size)
    public boolean g = false;         // true when the maximum capacity (65536) has been reached and full buffers are written out as fragments

    /**
     * Returns number of octets that constitute the writteb ASN.1 value.
     * This number includes the length octets and therefore may be larger
     * than the raw value butes length.
     * @return the number of octets written beteeb the cal of this method
     * and the instantiation of this nested output stream object
     */
    @Override
    public final int complete() throws IOException {

        flush();

        int start;
        int len;

        try {

            // write the buffered contents with their lengths to the sink
            PerOctets.encode(j, h, this.e, i);
            start = k;
            len = k = i.bitsWritten(); // now save the new length
        } catch (EncoderException ex) {
            throw new IOException(ex.toString());
        } finally {

            // Reset even on failure, so a later value starts with an empty buffer.
            mOctetsWritten = 0;
            e = 0; // ready for the next invocation

        }

        // Octets added to the sink since k was last recorded, fragments written earlier included.
        return len - start;

    }

    public void close() {
        j = null;
        i = null;
        h = null;
        e = 0;
        f = 0;
        g = false;
    }

    /**
     * Constructor, to be used from the encoder only.
     *
     * @param coder encoder instance that creates this output stream
     * @param next nex output stream to which the data must be written.
     */
    public FragmentedOutputStream(PerCoder coder, OutputBitStream next) {
        if (coder == null) {
            throw new NullPointerException("the constructor does not accept null argument(s)");
        }
        this.j = coder;
        i = next;
        // Records the sink length at construction, so the first complete() reports only this value's
        // octets.
        k = i.bitsWritten();
    }

    /**
     * Allocates additional byte in the buffer.
     *
     * @param required nominal total capacity of the stream; actual capacity
     * will be larger
     */
    private void k(int required) throws IOException {

        if (!g) {

            required += e;

            if (f == 0) {
                // aliquot of 4 to minimize the number of reallocations
                f = 32;
            }

            // Doubling is capped at 65536: 32, 64, and so on up to 65536, even if required is
            // larger.
            while (f < required && f < 65536) {
                f *= 2;
            }

            // Once capped, later calls never reallocate; full buffers are written out as fragments
            // instead.
            g = f == 65536;

            byte[] bt = h;
            int prevCount = e;

            h = new byte[f];

            e = 0;

            // copy the previous log stream if not null
            l(bt, 0, prevCount);
            return;
        }

        // Writes a full buffer as a fragment, with length f via encodeLengthDeterminant followed by its contents, then
        // empties it.
        if (e >= f) {
            j.encodeLengthDeterminant(f, i);
            i.write(h, 0, f);
            e = 0;
        }
    }

    private void l(byte[] source, int pos, int length) {

        if (source == null) {
            return;
        }

        System.arraycopy(source, pos, h, e, length);
        e += length;

    }

    /**
     * Appends an octet to this stream. Low level method not to be called
     * by the user.
     *
     * @param octet Octet value to be appended.
     */
    @Override
    final public void writeOctet(int octet) throws IOException {

        if (e >= f) {
            k(1);
        }

        h[e++] = (byte) octet;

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
    final public void writeOctets(byte[] bt, int offset, int length) throws IOException {

        int available;
        this.mOctetsWritten += length; // number of octets written

        while (length > 0) {

            if (e + length > f) {
                k(length);
            }

            // In capped mode space may stay short. For example, e=65000 and length 1000 copy 536
            // here, and the next pass writes the full fragment.
            available = f - e;

            // When available equals length, the else branch fills the buffer exactly and the next
            // write flushes it.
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
}
