package com.obvivia.coders;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This class provides functionality of aligning and writing individual bits
 * to an output stream or byte array.
 */
public class OutputBitStream extends OutputStream {
    protected int mAccumulator;     // The accumulator
    protected int mBitPosition;     // Bit position (in an octet [0..7])
    protected OutputStream out;
    protected int mOctetsWritten;   // the total number of bytes written

   /**
    * Return the number of bits written.
    *
    * @return The number of bits written.
    *
    */
    public int bitsWritten() {
        // Example: 2 octets written with 3 bits pending gives 19.
        return (mOctetsWritten * 8 + mBitPosition);
    }

   /**
    * Flush bits remaining in the accumulator.
    *
    * @remarks Align to the next byte, then closes this OutputBitStream.
    *
    * @exception IOException
    *
    * @see  #flush
    *
    */
    public void close() throws java.io.IOException {
       // Pending bits are padded out before the stream is dropped. Without this, up to 7 bits
       // would be lost.
       flush();
       out = null;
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
    * Flush the accumulator into the underlying output stream.
    *
    * @remarks If there are bits in the accumulator then aligns to the next byte.
    *
    * @exception IOException
    *
    * @see  #close
    * @see  #writePaddingBits
    *
    */
    public void flush() throws java.io.IOException {
        // This only pads the accumulator; the underlying stream's flush is not called.
        writePaddingBits();
    }

   /**
    * Convert this OutputBitStream so that it wraps <code>out</code>.
    *
    * @param out  the OutputStream to be wrapped.
    *
    * @exception NullPointerException iff out == null
    */
    public OutputBitStream open(OutputStream out) throws java.lang.NullPointerException {
        if (out == null)
            throw new NullPointerException("The constructor requires non null OutputStream parameter");

        this.out = out;
        mBitPosition     = 0;
        mAccumulator     = 0;
        mOctetsWritten   = 0;

        return this;
    }

   /**
    * Convert this OutputBitStream to a byte array.
    *
    * @remarks   Not supported.
    *
    * @see  #open
    *
    */
    public byte[] saveAsByteArray() throws java.io.IOException {
        throw new java.lang.UnsupportedOperationException();
    }

   /**
    * Return the number of bits not currently used in the accumulator
    * for the current open string.
    *
    * @return The number of bits not currently used.
    *
    */
    public int unusedBits() {
        // A fresh stream reports 8. An aligned stream that has written data reports 0. Position 3
        // gives 5.
        if (bitsWritten() == 0)
            return 8;
        if (mBitPosition == 0)
            return 0;
        return 8 - mBitPosition;
    }

   /**
    * Writes the specified byte to the underlying output stream.
    *
    * @param b The byte to be written.
    *
    * @exception IOException
    *
    * @see  #writeBit
    * @see  #writeBits
    *
    */
    public void write(int b) throws java.io.IOException {
        // When aligned, the byte bypasses the accumulator.
        if (mBitPosition == 0) {
            writeOctet(b);
        }
        else {
            b &= 0xff;
            // The top 8 - position bits of b complete the pending octet.
            mAccumulator |= (b >> mBitPosition);
            writeOctet(mAccumulator);
            // The low bits of b move to the top of the accumulator. Bits above bit 7 are harmless,
            // because OutputStream.write(int) writes only the low eight bits.
            mAccumulator   = (b << (8 - mBitPosition));
        }
    }

   /**
    * Writes a bit to the underlying output stream.
    *
    * @param b The bit to be written.
    *
    * @exception IOException
    *
    * @see  #writeBits
    * @see  #write(int)
    *
    */
    public void writeBit(boolean b) throws java.io.IOException {
        if (b) {
            // Bits fill from the most significant end; position 0 is the 0x80 bit.
            mAccumulator |= (BIT_MAP >> mBitPosition);
        }
        mBitPosition++;
        if (mBitPosition > 7) {
            writeOctet(mAccumulator);
            mAccumulator = 0;
            mBitPosition  = 0;
        }
    }

   /**
    * Writes a bit string to the underlying output stream.
    *
    * @param bits The bits to be written.
    * @param nbrOfBits The number of bits to be written.
    *
    * @exception IOException
    *
    * @see  #writeBit
    * @see  #write(int)
    *
    */
    public void writeBits(int bits, int nbrOfBits) throws java.io.IOException, java.lang.IllegalArgumentException {
        int numBits = 0;
        int carryBits = 0;

        if (nbrOfBits > 32  ||  nbrOfBits < 0) {
            throw new java.lang.IllegalArgumentException("Argument " + nbrOfBits + " is out of range");
        }
        else if (nbrOfBits > 0) {
            carryBits = mBitPosition;
            numBits   = 8 - carryBits;

            int mask  = 0xFF >> carryBits;

            if (nbrOfBits <= numBits) {
                // The value is left-aligned into the free bits. The mask cuts any bits of the
                // value above nbrOfBits, so used positions are not overwritten.
                bits <<= (numBits - nbrOfBits);
                bits &= mask;
                mAccumulator |= bits;
                mBitPosition += nbrOfBits;
                if (mBitPosition > 7) {
                    writeOctet(mAccumulator);
                    mAccumulator = 0;
                    mBitPosition  = 0;
                }
            }
            else {
                // bits left to write after the current octet is filled
                numBits = nbrOfBits - numBits;
                // Example: position 3 and the 12 bits 0xABC. The top 5 bits, 10101, complete this
                // octet, and the other 7 bits go into the accumulator, leaving the position at 7.
                mAccumulator |= ((bits >> numBits) & mask);
                writeOctet(mAccumulator);

                while (numBits > 7) {
                    numBits -= 8;
                    // Only the low eight bits of each shifted value reach the stream.
                    writeOctet(bits >> numBits);
                }

                if (numBits > 0) {
                    int carry = 8 - numBits;
                    // The leftover low bits move to the top of the accumulator; the bits below
                    // them are zero.
                    mAccumulator = bits << carry;
                }
                else {
                    mAccumulator = 0;
                }

                mBitPosition = numBits;
            }
        }
    }

   /**
    * Writes the specified byte to the underlying output stream
    *
    * @param  b the byte to write
    * @throws IOException
    */
    public void writeOctet(int b) throws java.io.IOException {
        out.write(b);
        mOctetsWritten++;
    }

   /**
    * Write the specified byte array to the underlying output stream.
    * @param buffer - the buffer to write its content into the stream
    * @param pos    - the start location in the buffer to write from
    * @param nbrOfOctets - the number of bytes to write
    *
    * @exception IOException
    *
    * @see  write(int)
    * @see  writeBit
    * @see  writeBits
    *
    */
    public void writeOctets(byte[] buffer, int pos, int nbrOfOctets) throws java.io.IOException {
        // The whole range is written as is, bypassing the accumulator and the bit position.
        out.write(buffer, pos, nbrOfOctets);
        mOctetsWritten += nbrOfOctets;
    }

   /**
    * Flush the accumulator into the underlying output stream.
    *
    * @remarks Only writes the accumulator out if it holds bits not yet written.
    *          Leaving it out risks losing the last bits of an integer.
    *
    * @return The number of padding bits written.
    *
    * @exception IOException
    *
    * @see  #writeBit
    * @see  #writeBits
    * @see  #flush
    * @see  #close
    *
    */
    public int writePaddingBits() throws java.io.IOException {
        int padBits = 0;
        // The unused low bits of the accumulator are always zero, so the padding is zero bits. The
        // return value is 8 - position, for example 5 at position 3.
        if (mBitPosition != 0) {
            writeOctet(mAccumulator);
            mAccumulator = 0;
            padBits = 8 - mBitPosition;
            mBitPosition = 0;
        }
        return padBits;
    }

   /**
    * Write a sequence of bytes in the underlying output stream.
    *
    * @param b The buffer containing the bits to write.
    * @param off The starting offset of the data to write in bytes.
    * @param nbrOfBytes The number of bytes to write.
    *
    * @exception NullPointerException
    * @exception IndexOutOfBoundsException
    * @exception IOException
    *
    * @see  #write(int)
    * @see  #writeBit
    * @see  #writeBits
    *
    */
    public void write(byte[] b, int off, int nbrOfBytes) throws java.io.IOException {

        if (b == null) {
            throw new java.lang.NullPointerException("Data buffer is null");
        }
        else if (off < 0  ||  nbrOfBytes < 0  ||  nbrOfBytes > b.length - off) {
            throw new java.lang.IndexOutOfBoundsException("Number of bits to write and/or offset are illegal");
        }
        else if (nbrOfBytes > 0) {
            if (mBitPosition == 0) {
                writeOctets(b, off, nbrOfBytes);
            }
            else {
                int carryBits = mBitPosition;
                int nextBits  = 8 - carryBits;
                for (int x=0; x < nbrOfBytes; x++) {
                    // The mask stops negative bytes from sign-extending into the shifted bits.
                    int i = b[off+x] & 0xff;
                    // This completes the pending octet; the low bits of the byte are carried into
                    // the next one.
                    mAccumulator |= (i >> carryBits);
                    writeOctet(mAccumulator);
                    mAccumulator = (i << nextBits);
                }
            }
        }
    }

    private final static int BIT_MAP = 0x80;
}
