/*
 * Keeps a byte array plus a bit count, so the array may hold more bits than the value; bit access,
 * equality and hashing read only the first mSignificantBits bits, and padding in the last octet is
 * ignored.
 */
package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.metadata.MemberList;
import com.obvivia.util.BitTool;

import java.io.PrintWriter;

/**
 * The ASN.1 BIT STRING type: mSignificantBits bits stored first bit first (most significant bit
 * of the first octet).
 */
public class BitString extends AbstractBinary implements Sizeable {

    /**
     * May be less than eight times the array length; the rest of the last octet is not part of the
     * value.
     */
    protected int mSignificantBits;

    public BitString() {
        super();
    }

    public BitString(byte[] value) {
        // A null array gives 0 bits; otherwise every bit of each octet counts, e.g. 3 octets give
        // 24 bits.
        this(value, value == null ? 0 : value.length * 8);
    }

    public BitString(byte[] value, int bits) {
        super(value);
        mSignificantBits = bits;
    }

    public final void setValue(byte[] value, int bits) {
        mValue = value;
        mSignificantBits = bits;
    }

    @Override
    public void setValue(byte[] value) {
        setValue(value, value == null ? 0 : value.length * 8);
    }

    @Override
    public final int getSize() {
        return mSignificantBits;
    }

    /**
     * The bit at the given position, 0 being the first bit.
     */
    public final boolean getBit(int index) {
        if (index < 0 || index >= mSignificantBits) {
            throw new IndexOutOfBoundsException("bit " + index + " of " + mSignificantBits);
        }
        // The octet is index / 8 and the mask runs from the top bit down: bit 10 reads octet 1
        // with mask 0x20.
        return (mValue[index >> 3] & (0x80 >> (index & 7))) != 0;
    }

    /**
     * The length of the value without its trailing zero bits.
     */
    public final int getLastBit() {
        return mValue == null ? 0 : BitTool.countSignificantBits(mValue, mSignificantBits);
    }

    /**
     * True for a generated type whose bits have names; getNamedBits then lists them.
     */
    public boolean hasNamedBits() {
        // False here, since getNamedBits returns null unless a subclass overrides it.
        return getNamedBits() != null;
    }

    public MemberList getNamedBits() {
        return null;
    }

    @Override
    public boolean abstractEqualTo(AbstractData other) {
        return equalTo((BitString) other);
    }

    public boolean equalTo(BitString other) {
        if (this == other) {
            return true;
        }
        if (other == null || mSignificantBits != other.mSignificantBits) {
            return false;
        }
        // With one array null and the other not, the values differ even when both counts are 0.
        if (mValue == null || other.mValue == null) {
            return mValue == other.mValue;
        }
        for (int i = 0; i < mSignificantBits; i++) {
            if (getBit(i) != other.getBit(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = mSignificantBits;
        // Hashes bit by bit, as equalTo compares, so padding bits do not change the hash; a null
        // array hashes to the bit count alone.
        for (int i = 0; mValue != null && i < mSignificantBits; i++) {
            hash = 31 * hash + (getBit(i) ? 1 : 0);
        }
        return hash;
    }

    @Override
    public String getTypeName() {
        return "BIT STRING";
    }

    @Override
    public BitString clone() {
        return (BitString) super.clone();
    }

    @Override
    public void delete() {
        super.delete();
        // Resets the count so the emptied value reports size 0.
        mSignificantBits = 0;
    }

    @Override
    public void printValue(DataPrinter printer, PrintWriter writer) throws Exception {
        printer.print(this, writer);
    }
}
