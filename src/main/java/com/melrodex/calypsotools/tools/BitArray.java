package com.melrodex.calypsotools.tools;

import java.math.BigInteger;

/**
 * A fixed-size sequence of bits, most significant bit first, as Calypso records lay out their
 * fields. {@link #write(int, int)} appends values at an internal write position that starts at 0.
 */
public class BitArray {

    private final boolean[] bits;
    private int writePosition = 0;

    public BitArray(int size) {
        bits = new boolean[size];
    }

    public BitArray(byte[] bytes) {
        bits = new boolean[bytes.length * 8];
        for (int i = 0; i < bits.length; i++) {
            bits[i] = ((bytes[i / 8] >> (7 - i % 8)) & 1) == 1;
        }
    }

    public int getSize() {
        return bits.length;
    }

    public boolean get(int index) {
        return bits[index];
    }

    public void set(int index, boolean value) {
        bits[index] = value;
    }

    /** The len bits starting at offset, as a new array; throws IndexOutOfBoundsException past the end. */
    public BitArray get(int offset, int len) {
        if (offset < 0 || len < 0 || offset + len > bits.length) {
            throw new IndexOutOfBoundsException("bits " + offset + ".." + (offset + len) + " of " + bits.length);
        }
        BitArray out = new BitArray(len);
        System.arraycopy(bits, offset, out.bits, 0, len);
        return out;
    }

    /** Copies the first len bits of data to offset; data shorter than len is padded with zeros. */
    public void set(int offset, int len, BitArray data) {
        for (int i = 0; i < len; i++) {
            bits[offset + i] = i < data.bits.length && data.bits[i];
        }
    }

    /** Writes the nbits low bits of value at the write position, then moves past them. */
    public void write(int value, int nbits) {
        set(writePosition, nbits, fromValue(BigInteger.valueOf(value & 0xFFFFFFFFL), nbits));
        writePosition += nbits;
    }

    /** The unsigned value of the bits. */
    public BigInteger toBigInteger() {
        BigInteger value = BigInteger.ZERO;
        for (boolean bit : bits) {
            value = value.shiftLeft(1);
            if (bit) value = value.setBit(0);
        }
        return value;
    }

    /** A size-bit array holding the low bits of value. */
    public static BitArray fromValue(BigInteger value, int size) {
        BitArray out = new BitArray(size);
        for (int i = 0; i < size; i++) {
            out.bits[size - 1 - i] = value.testBit(i);
        }
        return out;
    }

    /** The bits packed into bytes, the last byte padded with zeros. */
    public byte[] getBytes() {
        byte[] out = new byte[(bits.length + 7) / 8];
        for (int i = 0; i < bits.length; i++) {
            if (bits[i]) out[i / 8] |= (byte) (0x80 >> (i % 8));
        }
        return out;
    }

    public String toHex() {
        StringBuilder sb = new StringBuilder();
        for (byte b : getBytes()) sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (boolean bit : bits) sb.append(bit ? '1' : '0');
        return sb.toString();
    }
}
