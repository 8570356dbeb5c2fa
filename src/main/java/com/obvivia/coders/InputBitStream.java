package com.obvivia.coders;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class provides functionality of reading individual bits out of an
 * input stream of bytes.
 */
public class InputBitStream extends InputStream {

   /**
    * The accumulator to keep track of a byte fragment
    */
    protected int mAccumulator     = 0;

   /**
    * The current position in the byte fragment
    */
    protected int mBitPosition     = 8;

   /**
    * The underlying input stream of bytes
    */
    protected InputStream in        = null;

   /**
    * The number of bytes read since the mark was set
    */
    protected int         mOctetsRead  = -1;

   /**
    * Reserve neutral the remainder of a byte.
    *
    * @remarks   Not supported.
    */
    public int availableBits() {
        throw new java.lang.UnsupportedOperationException();
    }

   /**
    * Get the total number of bits for which the input stream has been marked.
    *
    * @return The number of bits read from when the stream was marked.
    *
    * @see  #open(InputStream)
    */
    public int bitsRead() {
        // mOctetsRead starts at -1 and mBitPosition at 8, so this is 0 right after open. After one
        // aligned readBits(8) it is 0 * 8 + 8 = 8, and after three more bits it is 1 * 8 + 3 = 11.
        return (mOctetsRead * 8 + mBitPosition);
    }

   /**
    * Closes this InputBitStream and releases any system resources
    * associated with the stream.
    *
    * @exception IOException
    */
    public void close() throws java.io.IOException {
        in             = null;
        // mOctetsRead is left as it is; only open resets it.
        mBitPosition   = 8;
        mAccumulator   = 0;
    }

   /**
    * Complete the ongoing fragment.
    *
    * @remarks   Not supported.
    */
    public int complete() throws java.io.IOException {
        throw new java.lang.UnsupportedOperationException();
    }

   /**
    * @return  The zero based position of the current bit in the octet.
    *
    * @see  #readBit
    * @see  #readBits
    * @see  #skipBits
    * @see  #skipPaddingBits
    *
    */
    public int getBitPosition() {
        return mBitPosition;
    }

   /**
    * Get the number of bytes read from when the stream was marked.
    *
    * @return Number of bytes read from when the stream was marked.
    *
    * @see  #open(InputStream)
    *
    */
    public int getOctetsRead() {
        return mOctetsRead;
    }

   /**
    * Convert this InputBitStream so that it wraps <code>in</code>.
    *
    * @param in  the InputStream to be wrapped.
    *
    * @exception NullPointerException
    * @exception IOException
    */
    public InputBitStream open(InputStream in) throws java.io.IOException {
        if (in == null)
            throw new NullPointerException("The constructor requires non null InputStream parameter");

        this.in = in;

        mBitPosition = 8;
        // -1 pairs with a bit position of 8, so bitsRead() reports 0 until the first octet is
        // fetched.
        mOctetsRead  = -1;

        return this;
    }

   /**
    * Read the next byte from the underlying input stream.
    *
    * @return   Returns the next byte of data.
    *
    * @exception IOException
    * @exception EOFException if the end of the stream is reached
    */
    public int read() throws java.io.IOException {
        // When aligned, the octet is returned directly and the bit position stays past 7.
        if (mBitPosition > 7) {
            int read = readOctet();
            return read;
        }

        // the unread bits of the current octet followed by the leading bits of the next one
        int read = mAccumulator << mBitPosition;
        // The new octet becomes the accumulator, and the bit position is unchanged, so its low
        // bits are still unread. Example: position 3, accumulator 0xAB, next octet 0xCD gives
        // 0x5E.
        mAccumulator  = readOctet();
        int next = mAccumulator >> (8 - mBitPosition);
        // The mask drops the already consumed bits that the shift pushed above bit 7.
        return 0xFF & (read | next);
    }

   /**
    * Read the next bit from the underlying input stream.
    *
    * @return Returns the next bit of data.
    *
    * @exception IOException
    * @exception EOFException if the end of the stream is reached
    *
    * @see  #readBits
    * @see  #skipBits
    * @see  #skipFragment
    * @see  #skipPaddingBits
    *
    */
    public boolean readBit() throws java.io.IOException {

        boolean result = false;

        // A position past 7 means the current octet is used up, so one more octet is fetched
        // before testing bit 0.
        if (mBitPosition > 7) {
            mAccumulator = readOctet();
            mBitPosition  = 0;
        }

        // mask off the requested bit from mAccumulator then increment mBitPosition.
        if ( (mAccumulator  & ((BIT_MAP)>>mBitPosition)) != 0 ) {
            result = true;
        }

        // Bits are taken most significant first; position 0 is the 0x80 bit.
        mBitPosition++;

        return result;
    }

   /**
    * Read the next {@code nbrOfBits} bits from the underlying input stream.
    *
    * @param nbrOfBits The number of bits of data to read.
    * @return The data as an {@code integer}.
    *
    * @exception IOException
    * @exception EOFException
    *
    * @see  #readBit
    * @see  #skipBits
    * @see  #skipFragment
    * @see  #skipPaddingBits
    *
    */
    public int readBits(final int nbrOfBits) throws java.io.IOException {
        int result     = 0;
        int numBits    = 0;
        int cBitPos    = 0;

        // At most 32 bits fit in an int. A 32-bit result can come back negative, because bit 31 is
        // the sign bit.
        if (nbrOfBits > 32  ||  nbrOfBits < 0) {
            throw new java.lang.IllegalArgumentException("Argument " +
                                                        nbrOfBits +
                                                        " is out of range");
        }
        else if (nbrOfBits > 0) {
            if (mBitPosition > 7) {
                mAccumulator = readOctet();
                cBitPos       = 0;
                mBitPosition  = cBitPos;
            }
            else {
                cBitPos = mBitPosition;
            }

            // until we read all the bits, a maximum of 8 at each iteration
            // from the "portion" of mAccumulator which we have not yet read.
            // the number of bits we are interested in, numBits, will start with
            // all the bits not yet read from mAccumulator, on the last iteration,
            // this will be whatever additional bits we need to fulfill nbrOfBits.
            // result will initially be all the not yet read bits from mAccumulator, on
            // subsequent iterations, it will be left shifted by 8.
            // finally, the remaining bits in the last octet are left-shifted into
            // result

            numBits = 8 - cBitPos;

            // The whole field lies in the current octet. Example: position 2 and 3 bits gives a
            // shift right by 3 and a mask of 0x07, which keeps bits 2 to 4.
            if (nbrOfBits <= numBits) {
                result = mAccumulator;
                result >>= (numBits - nbrOfBits);
                result &= (0xFF >> (8 - nbrOfBits));
                mBitPosition += nbrOfBits;
            }
            else {
                // The first part of the field are the bits left over from mAccumulator
                // These are in the low order bits of mAccumulator.
                result = mAccumulator & (0xFF >> cBitPos);

                int x;
                // Each pass appends one whole octet below the bits gathered so far.
                for (x = nbrOfBits - numBits; x > 7; x -= 8) {
                    result <<= 8;
                    result  |= 0xFF & readOctet();
                }

                // any leftover bits are the highest order bits of the last octet
                if (x > 0) {
                    // Only the top x bits of this octet are used; the rest stay in the accumulator
                    // for later reads.
                    mAccumulator  = readOctet();
                    result <<= x;
                    // Get an octet full of the highest order bits from the last "real"
                    // octet.
                    result |= (mAccumulator >> (8 - x));

                    // set bit position to the leftover bits.
                    mBitPosition = x;
                }
                else {
                    // we used up all the bits in the last octet
                    mBitPosition = 8;
                }
            }
        }
        return result;
    }

    /**
     * Reads the next octet from underlying InputStream
     * @return actual octet read
     * @throws IOException in case of low level I/O errors
     * @throws EOFException if end of the stream has been reached
     */
    public int readOctet() throws java.io.IOException {
        // One octet is read at a time, with no bit alignment applied.
        int result = in.read();
        if (result == -1)
            throw new java.io.EOFException("Premature EOF");
        // Only delivered octets are counted; at end of stream the count stays unchanged.
        mOctetsRead++;
        return result;
    }

    /**
     * Reads given number of octets information from the input stream
     * @param tgt the destination buffer
     * @param pos the position in the <code>tgt</code> buffer to start from
     * @param nbrOfOctets number of octets to read
     *
     * @throws IOException in case of any low level I/O errors
     * @throws EOFException if end of the stream has been reached
     */
    public void readOctets( byte[] tgt, int pos, int nbrOfOctets ) throws java.io.IOException {
        // InputStream.read may return fewer bytes than asked, so the loop runs until all are in.
        // The bit position and the accumulator are ignored.
        while (nbrOfOctets > 0) {
            int actuallyRead = in.read(tgt, pos, nbrOfOctets);
            if (actuallyRead == -1) {
                throw new java.io.EOFException("Premature EOF");
            }
            mOctetsRead += actuallyRead;

            if (actuallyRead == nbrOfOctets) {
                return;
            }

            nbrOfOctets  -= actuallyRead;
            pos          += actuallyRead;
       }
    }

   /**
    * Skips this byte.
    *
    * @remarks If the current position in the input stream is not at a byte boundary
    *          with this method, the remaining bits in this byte are skipped to advance
    *          this input stream to the next byte position.
    *
    * @exception IOException
    *
    * @see  #skipBits
    * @see  #skipBits(int)
    * @see  #skipFragment
    * @see  #skipPaddingBits
    *
    */
    public void skip() throws java.io.IOException {
        // This always advances 8 bits. When aligned, the octet loaded here is dropped, because the
        // position stays past 7. When not aligned, the same position now points into the new
        // octet.
        mAccumulator = readOctet();
    }

   /**
    * Skips the trailing padding bits if the current position in the stream
    * is not at a byte boundary. This would be the case if this was the final byte
    * of the final fragment of a bit string.
    *
    * @return  The number of bits skipped.
    *
    * @exception IOException
    *
    * @remarks If the current bit position is less than or equal to seven,
    *          then there are at least one padding bits at the end
    *          of the current byte. In that case, skips the remaining 8 - mBitPosition bits
    *          in order to advance to the end of the current byte;
    *          otherwise, no bits are skipped.
    *
    * @see  #readBit
    * @see  #readBits
    * @see  #skipBits
    * @see  #skipFragment
    *
    */
    public int skipPaddingBits() throws java.io.IOException {
        int numBits = 0;

        // Nothing is read or checked. Example: position 3 gives 5 skipped bits; when already
        // aligned the result is 0.
        if (mBitPosition <= 7) {
            numBits  = 8 - mBitPosition;
            mBitPosition = 8;
        }
        return numBits;
    }

   /**
    * Skips and checks the validity of the trailing padding bits if the
    * current position in the stream
    * is not at a byte boundary. This would be the case if this was the final byte
    * of the final fragment of a bit string.
    *
    * @return  The number of bits skipped, or -1 if a padding bit was encountered which was not 0.
    *
    * @exception IOException
    *
    * @remarks If the current bit position is less than or equal to seven,
    *          then there are at least one padding bits at the end
    *          of the current byte. In that case, reads the remaining 8 - mBitPosition bits
    *          in order to advance to the end of the current byte.  Tests to see if each bit
    *          encountered while advancing to the end of the current byte is 0.  Returns -1
    *          and terminates if a bit is encountered which is not 0.  If advancing to the
    *          end of the current byte is not necessary, the skip is not performed, and 0
    *          (number of bits skipped) is returned.
    *
    * @see  #readBit
    * @see  #readBits
    * @see  #skipBits
    * @see  #skipFragment
    *
    */
    public int skipAndCheckPaddingBits() throws java.io.IOException {
        int numBits = 0;
        int x       = 0;

        if (mBitPosition <= 7) {
            numBits = 8 - mBitPosition;
        }

        // Position is at most 7 here and stops at 8, so readBit never fetches a new octet in this
        // loop.
        for (x = 0; x < numBits; x++) {
            // On -1 the stream stays inside the octet, just after the bad bit.
            if ( readBit() == true )
                  return -1;                    // Error, unexpected 1 in padding
        }

        return numBits;    // If numBits = 0, no bits were skipped
    }

   /**
    * Skips the next {@code nbrOfBits} bits of this underlying input stream.
    *
    * @param nbrOfBits The number of bits to skip.
    *
    * @exception IOException
    * @exception IllegalArgumentException if nbrOfBits is negative or greater than 32
    *
    * @see  #getBitPosition
    * @see  #readBit
    * @see  #readBits
    * @see  #skip
    * @see  #skipFragment
    * @see  #skipPaddingBits
    *
    */

    public void skipBits(int nbrOfBits) throws java.io.IOException {
        int numBits   = 0;
        int cBitPos   = 0;

        if (nbrOfBits > 32  ||  nbrOfBits < 0) {
            throw new java.lang.IllegalArgumentException("Argument " +
                                                        nbrOfBits +
                                                        " is out of range");
        }
        else if (nbrOfBits > 0) {
            // This mirrors readBits, but bits are discarded rather than collected.
            if (mBitPosition > 7) {
                mAccumulator = readOctet();
                cBitPos       = 0;
                mBitPosition  = cBitPos;
            }
            else {
                cBitPos = mBitPosition;
            }

            // numBits is the number of bits not yet read from mAccumulator;
            // whole octets are then skipped, and the leftover bits are taken
            // from the last octet read.

            numBits = 8 - cBitPos;

            if (nbrOfBits <= numBits) {
                mBitPosition += nbrOfBits;
            }
            else {
                int x;
                for (x = nbrOfBits - numBits; x > 7; x -= 8) {
                    // Whole octets are read and dropped, and each one still counts in mOctetsRead.
                    readOctet();
                }
                // any leftover bits are the highest order bits of the last byte
                if (x > 0) {
                    mAccumulator  = readOctet();
                    mBitPosition   = x;
                }
                else {
                    // we used up all the bits in the last octet
                    mBitPosition = 8;
                }
            } // else
        } // else if
    }

   /**
    * Skips the next fragment in the underlying input stream.
    *
    * @remarks   Not supported.
    *
    * @exception IOException
    *
    * @see  #skip
    * @see  #skipBits
    * @see  #skipAndCheckPaddingBits
    * @see  #skipPaddingBits
    *
    */
    public void skipFragment() throws java.io.IOException {
        throw new java.lang.UnsupportedOperationException();
    }

   /**
    * Skips a given number of bytes from the underlying input stream
    * @param n - the number of bytes to skip
    *
    * @throws EOFException if end of file is reached while skipping.
    *
    * @see  #skip
    * @see  #skipAndCheckPaddingBits
    * @see  #skipBits
    * @see  #skipFragment
    * @see  #skipPaddingBits
    *
    */
    public void skipOctets( long n ) throws java.io.IOException {
        // InputStream.skip may skip fewer bytes than asked. A zero return stops the loop and is
        // reported as end of stream.
        long actuallySkipped = in.skip(n);
        if (actuallySkipped != n) {
            long total = actuallySkipped;
            while ((actuallySkipped > 0) && (total < n)) {
               actuallySkipped = in.skip(n - total);
               total += actuallySkipped;
            }
            if (total < n)
                throw new java.io.EOFException("Premature EOF");
            actuallySkipped = total;
        }
        mOctetsRead += actuallySkipped;
    }

   /**
    * Skips {@code nbrOfBytes} bytes from the underlying input stream.
    *
    * @param nbrOfBytes The number of bytes to skip.
    *
    * @exception IOException
    *
    * @see  #skip
    * @see  #skipBits
    * @see  #skipAndCheckPaddingBits
    * @see  #skipPaddingBits
    * @see  #skipFragment
    *
    */
    public long skip(long nbrOfBytes) throws java.io.IOException {

        if (nbrOfBytes < 0L) {
            throw new java.lang.IllegalArgumentException("Negative number of bits to skip is invalid");
        }

        if (nbrOfBytes > 0L) {
            if (mBitPosition > 7) {
                this.skipOctets(nbrOfBytes);
            }
            else {
                // When not aligned, n bytes means n - 1 whole octets plus the next octet kept in
                // the accumulator at the same bit position. Example: position 3 and n of 3 skips
                // two octets and reads the third, so the next bit is bit 3 of that third octet.
                if (nbrOfBytes > 1L)
                    this.skipOctets(nbrOfBytes - 1);
                // mAccumulator has the part of the byte we have not yet read
                mAccumulator = readOctet();
            }
        }
        // The requested count is returned; a shortfall shows up only as an EOFException.
        return nbrOfBytes;
    }

   /**
    * Read a sequence of input bytes in the underlying input stream.
    *
    * @param b        The buffer into which the data is read.
    * @param off      The start offset of the data.
    * @param nbrOfBytes  The number of bytes to be read.
    *
    * @return         Returns the number of bytes read into the buffer.
    *
    * @exception NullPointerException
    * @exception IndexOutOfBoundsException
    * @exception IOException
    * @exception EOFException if the end of the stream is reached
    *
    * @see  #readBit
    * @see  #readBits
    * @see  #skipBits
    * @see  #skipPaddingBits
    *
    */
    public int read(byte[] b, int off, int nbrOfBytes) throws java.io.IOException {

        if (b == null) {
            throw new java.lang.NullPointerException("Data buffer is null");
        }
        else if (off < 0  ||  nbrOfBytes < 0  ||  nbrOfBytes > b.length - off) {
            throw new java.lang.IndexOutOfBoundsException("Number of bits to read and/or offset are illegal");
        }

        // When aligned, the call reads straight through and fills all of the requested bytes or
        // throws; it never returns a partial count.
        if (mBitPosition > 7) {
            if (nbrOfBytes > 0) {
                this.readOctets(b, off, nbrOfBytes);
            }
        } else {
            // mAccumulator has the part of the byte we have not yet read
            int carryBits = mBitPosition;
            int nextBits  = 8 - carryBits;
            // When not aligned, each output byte joins the unread low bits of one octet with the
            // high bits of the next, as read() does.
            for (int x = 0; x < nbrOfBytes; x++) {
                int read = mAccumulator << carryBits;
                mAccumulator  = readOctet();
                int next  = mAccumulator >> nextBits;
                // The byte cast drops the consumed bits that were shifted above bit 7.
                b[off + x] = (byte)(read | next);
            }
        }
        return nbrOfBytes;
    }

    private static final int BIT_MAP = 0x80;
}
