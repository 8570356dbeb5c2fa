package com.obvivia.util;

import com.obvivia.asn1.BitString;
import com.obvivia.metadata.Bounds;

/** A class that provides several methods for modifying integers and
 *  arrays of bytes
 */

public class BitTool {
	// The bit masks
	public final static byte bitMasks[] = {
		(byte) 0x80, (byte) 0x40, (byte) 0x20, (byte) 0x10,
		(byte) 0x08, (byte) 0x04, (byte) 0x02, (byte) 0x01
	};

	// The prefix masks
	public final static byte prefixMasks[] = {
		(byte) 0x00, (byte) 0x80, (byte) 0xC0, (byte) 0xE0,
		(byte) 0xF0, (byte) 0xF8, (byte) 0xFC, (byte) 0xFE
	};

	/** Clears the bit
	 *
	 *  @param bitNumber The bit number
	 *  @param bits The bits
	 */

	public static void clearBit(int bitNumber, byte bits[]) {
		// Bit 0 is the most significant bit of bits[0], as the bitMasks order shows; bit 10 is
		// mask 0x20 in bits[1].
		int index = (bitNumber < 8) ? 0 : bitNumber / 8;

		bits[index] = (byte) (bits[index] & ~bitMasks[bitNumber % 8]);
	}

	/** Clears the range of bits that starts at 'start' and ends at 'end'
	 *
	 *  @param start The starting element of the range
	 *  @param end The ending element of the range
	 *  @param bits The bits
	 */

	public static void clearRange(int start, int end, byte bits[]) {
		int startIndex = (start < 8) ? 0 : start / 8;
		int endIndex = (end < 8) ? 0 : end / 8;

		// prefixMasks[start % 8] keeps only the bits before start in that byte; for example start
		// 10 gives bits[1] & 0xC0. Every later byte up to endIndex is zeroed whole, including any
		// bits after end in the byte at endIndex.
		bits[startIndex] = (byte) (bits[startIndex] & prefixMasks[start % 8]);

		for (int i = startIndex + 1; i <= endIndex; ++i)
			bits[i] = 0;
	}

	/** Computes the minimal number of bits that certainly allows storing
	 *  the value in the first argument
	 *
	 *  @param value A bit string
	 *  @param bounds The length bounds
	 *
	 *  @return Certainly sufficient number of bits
	 */

	public static int computeMinimalLength(BitString value, Bounds bounds) {
		int bits, result;

		bits = value.getLastBit();
		result = (int) bounds.findClosestNumber(bits);

		// The result is never smaller than the bit count taken from the value.
		return (result < bits) ? bits : result;
	}

	/** Computes the number of significant bits in the bit string whose
	 *  first size bits are stored as 'bits'
	 *
	 *  @param bits The bit string's bytes
	 *  @param size The number of bits
	 *
	 *  @return The number of significant bits
	 */

	public static int countSignificantBits(byte bits[], int size) {
		int index = size / 8;
		int partialLength = size % 8;

		// The shift amount is (8 - partialLength), because subtraction binds tighter than >>. Sign
		// extension of the byte does not matter, since only the low partialLength bits are
		// examined.
		if (partialLength != 0)
			partialLength -=
				countTrailingZeroes(bits[index] >> 8 - partialLength,
				partialLength);

		// Reached when the partial byte is absent or all zero; bits[index] is never read when size
		// is a multiple of 8. Example: {0x12, 0x00} with size 12 gives 7, since 0x12 ends in one
		// zero bit.
		if (partialLength == 0) {
			while (index > 0 && bits[index - 1] == 0)
				--index;

			if (index > 0)
				partialLength = 8 - countTrailingZeroes(bits[--index], 8);
		}

		return index * 8 + partialLength;
	}

	/** Counts the trailing zero bits among the lowest 'bitNumber' bits
	 *  of the first argument
	 *
	 *  @param value A value
	 *  @param bitNumber The value length
	 *
	 *  @return The number of trailing zero bits
	 */

	public static int countTrailingZeroes(int value, int bitNumber) {
		int count = 0;

		// Returns bitNumber when all of the examined bits are zero.
		for (int bit = 0; bit < bitNumber; ++bit, value >>= 1) {
			if ((value & 1) != 0)
				return bit;

			++count;
		}

		return count;
	}

	/** Gets the bit whose number is passed as the argument
	 *
	 *  @param bitNumber The bit number
	 *  @param bits The bits
	 *
	 *  @return True if the bit is set, false otherwise
	 */

	public static boolean getBit(int bitNumber, byte bits[]) {
		int index = (bitNumber < 8) ? 0 : bitNumber / 8;
		byte bit = bitMasks[bitNumber % 8];

		// Both sides are sign-extended the same way, so the comparison also holds for mask 0x80.
		return (bits[index] & bit) == bit;
	}

	/** Computes the number of trailing zeroes in a 32-bit number
	 *
	 *  @param number The number
	 *
	 *  @return The number of trailing zeroes
	 */

	public static int numOfTrailingZeroes(int number) {
		// Binary search
		//
		// n not equal 0

		if (number == 0)
			return 32;

		// Each step shifts left by the given width. A nonzero result means the lowest set bit is
		// still there, so it lies in the lower part and n drops by that width. Example: 8 gives 3.
		int n = 31;

		{
			int y = number << 16;

			if (y != 0) {
				n -= 16;
				number = y;
			}
		}
		{
			int y = number << 8;

			if (y != 0) {
				n -= 8;
				number = y;
			}
		}
		{
			int y = number << 4;

			if (y != 0) {
				n -= 4;
				number = y;
			}
		}
		{
			int y = number << 2;

			if (y != 0) {
				n -= 2;
				number = y;
			}
		}

		// Subtracts one more when bit 30 is the lowest set bit; shifting right by 31 yields either
		// -1 or 0.
		return n + ((number << 1) >> 31);
	}

	/** Computes the number of trailing zeroes in a 64-bit number
	 *
	 *  @param longNumber The number
	 *
	 *  @return The number of trailing zeroes
	 */

	public static int numOfTrailingZeroes(long longNumber) {
		// Binary search
		//
		// longNumber not equal 0

		if (longNumber == 0L)
			return 64;

		int number = (int) longNumber;
		int n;

		// If the low 32 bits are nonzero, the search stays there; otherwise it uses the high half
		// with n starting at 63. Example: 1L << 40 gives 40.
		if (number != 0)
			n = 31;
		else {
			number = (int) (longNumber >> 32);
			n = 63;
		}

		{
			int y = number << 16;

			if (y != 0) {
				n -= 16;
				number = y;
			}
		}
		{
			int y = number << 8;

			if (y != 0) {
				n -= 8;
				number = y;
			}
		}
		{
			int y = number << 4;

			if (y != 0) {
				n -= 4;
				number = y;
			}
		}
		{
			int y = number << 2;

			if (y != 0) {
				n -= 2;
				number = y;
			}
		}

		return n + ((number << 1) >> 31);
	}

	/** Sets the bit whose number is passed as the argument
	 *
	 *  @param bitNumber The bit number
	 *  @param bits The bits
	 */

	public static void setBit(int bitNumber, byte bits[]) {
		int index = (bitNumber < 8) ? 0 : bitNumber / 8;

		bits[index] = (byte) (bits[index] | bitMasks[bitNumber % 8]);
	}

	/** Computes the length of a bit string without its trailing zeroes
	 *
	 *  @param value The bit string
	 *
	 *  @return The length of bit string without trailing zeroes
	 */

	public static int truncateTrailingZeroes(BitString value) {
		return countSignificantBits(value.byteArrayValue(), value.getSize());
	}
}
