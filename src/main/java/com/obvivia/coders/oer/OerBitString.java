package com.obvivia.coders.oer;

import com.obvivia.asn1.BitString;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.ExceptionDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * This class provides routines to encode and decode the ASN.1 BIT STRING type in the Octet Encoding Rules.
 */
public class OerBitString {

	/**
     *  Decode an ASN.1 BIT STRING value from the given input stream.
     *  @param ruler the ASN.1 control object which defines how the quantity should be handled
     *  @param ins the bit stream from which the data is to be read 
     *  @param numBits the number of bits specified in the constraint (-1 if none)
     *  @param bs the {@code BitString} object which receives the decoded data
     *  @throws DecoderException in case of errors in the input data
     */
	public static void decode(OerCoder ruler, InputBitStream ins
			, int numBits, BitString bs) throws IOException, DecoderException {
		int length;
		int unusedBits = 0;

		/* Compute the number of octets. If numBits is not fixed, read the
		 * length determinant and the number of unused bits instead. */
		length = (numBits + 7) >> 3;
		if (numBits < 0) {
			length = ruler.decodeLength(ins) - 1;
			if (length < 0)
				throw new DecoderException(ExceptionDescriptor._inval_enc, null);
			unusedBits = ins.read();
			// At most 7 bits can be unused, and an empty string must report 0.
			if (unusedBits > 7 || (length == 0 && unusedBits > 0))
				throw new DecoderException(ExceptionDescriptor._extra_bits, null);
		}

		byte[] value = readOctets(ins, length);

		if (unusedBits > 0) {
			// The mask covers the trailing unused bits, for example 3 gives 0x07. Nonzero padding
			// is rejected only in strict or canonical mode; otherwise it stays in value.
			int mask = 0x00FF >> (8 - unusedBits);
			if ((value[length-1] & mask) != 0) {
				if (ruler.isStrictCodingEnabled()
						|| ruler.isCanonical())
					throw new DecoderException(ExceptionDescriptor._nonzero_pad_bits_1, null);
			}
		}

		// For example, 2 octets with 3 unused bits gives 13 bits.
		bs.setValue(value, numBits < 0 ? (length << 3) - unusedBits : numBits);
	}

	/**
	 * Write an existing Java representation of an ASN.1 BIT STRING value 
	 * to {@code outs} using the correct length encoding based on the given bounds and 
	 * zeroing any unused bits or octets of the value.
	 * 
	 * @param buffer the bit string value
	 * @param bitsAvailable the number of bits contained within {@code buffer}
	 * @param numBits the number of bits in the encoded representation
	 * @param lb the lower bound of the size constraint
	 * @param ub the upper bound of the size constraint
	 * @param outs the output bit stream to which the data is to be written
	 * @return the number of bits written while encoding this object, counting 
	 *  		the padding bits written to round out the last octet
	 *  		and any encoded length and unused-bits octet 
	 * @throws EncoderException
	 * @throws IOException
	 */
	public static int encode(OerCoder ruler, byte[] buffer, int bitsAvailable, int numBits
			, int lb, int ub, OutputBitStream outs) 
			throws EncoderException, IOException {
		int length = 0;
		// For example, 13 bits gives 3 unused bits and 2 octets, while 16 bits gives 0 and 2.
		byte unusedBits = (byte) ((8 - numBits) & 7);
		int numBytes = (numBits + 7) >> 3;
		
		// The length determinant and unused-bits octet are written only when the size is not
		// fixed.
		if (lb != ub) {
			length += ruler.encodeLength(numBytes + 1, outs);
			outs.write(unusedBits);
			length += 8;
		}
		// When the buffer holds fewer than numBits bits, the rest is written as zeros.
		if (numBits > bitsAvailable) {
			writeBits(buffer, 0, bitsAvailable, outs);
			writePaddingBits(numBits - bitsAvailable, outs);
		} else {
			writeBits(buffer, 0, numBits, outs);
		}
		outs.writePaddingBits();
		// The count includes the padding to the octet boundary and any length determinant and
		// unused-bits octet.
		length += numBytes * 8;

		return length;
	}

	private static final int READ_CHUNK = 65536;

	/**
	 * Lengths over READ_CHUNK are read in chunks, so memory grows only with data actually
	 * received. A short read ends with EOFException.
	 */
	private static byte[] readOctets(InputBitStream ins, int length) throws IOException {
		if (length <= READ_CHUNK) {
			byte[] value = new byte[length];
			for (int off = 0, n; off < length; off += n) {
				n = ins.read(value, off, length - off);
				if (n <= 0)
					throw new EOFException("Premature EOF");
			}
			return value;
		}
		ByteArrayOutputStream data = new ByteArrayOutputStream(READ_CHUNK);
		byte[] chunk = new byte[READ_CHUNK];
		int remaining = length;
		while (remaining > 0) {
			int n = ins.read(chunk, 0, Math.min(remaining, READ_CHUNK));
			if (n <= 0)
				throw new EOFException("Premature EOF");
			data.write(chunk, 0, n);
			remaining -= n;
		}
		return data.toByteArray();
	}

	public static void skip(OerCoder ruler, InputBitStream ins, int numBits) throws IOException, DecoderException {
		int length = (numBits + 7) >> 3;

		// For a variable size, the whole determinant content is skipped, including the unused-bits
		// octet.
		if (numBits < 0)
			length = ruler.decodeLength(ins);

		if (length > 0)
			ins.skip(length);
	}

	/**
	 * Write a number of bits of data from an ASN.1 BIT STRING value encoded as 
	 * a <code>byte[]</code>: whole octets first, then any remaining bits. 
	 * 
	 * @param buffer the buffer containing the data
	 * @param offset the offset of the first octet within the buffer
	 * @param numBits the number of bits to be written
	 * @param outs the output stream to which the data is written
	 * @throws IOException 
	 */
	public static void writeBits(byte[] buffer, int offset, int numBits
			, OutputBitStream outs) throws IOException {
		int bits = numBits & 7;
		int bytes = numBits >> 3;
		if (bytes > 0)
			outs.write(buffer, offset, bytes);
		
		if (bits > 0) {
			// The remaining bits are the high bits of the next octet. For example, with 3 bits the
			// octet is shifted right by 5.
			outs.writeBits(buffer[offset+bytes] >> (8-bits), bits);
		}
	}

	/** Write a number of zero padding bits to {@code outs} 
	 *  
	 * @param padBits the number of zero bits to write
	 */
	public static void writePaddingBits(int padBits, OutputBitStream outs) throws IOException {
		/* Handle any partial octet first */
		int partialOctet = outs.unusedBits() & 7;
		// The current partial octet is completed first, but never with more than padBits bits.
		if (partialOctet > 0) {
			if (partialOctet > padBits) {
				partialOctet = padBits;
			}
			outs.writeBits(0, partialOctet);
			padBits -= partialOctet;
		}

		int extraOctets = padBits >> 3;
		int partialBits = padBits & 7;
		for (int i = 0; i < extraOctets; i++) {
			outs.write(0);
		}
		if (partialBits > 0) {
			outs.writeBits(0, partialBits);
		}
	}
	
	/**
	 * Write an existing Java representation of an ASN.1 BIT STRING value 
	 * to {@code outs}, always preceded by a length determinant and the unused-bits
	 * octet, zeroing any unused bits or octets of the value.
	 * 
	 * @param buffer the bit string value
	 * @param bitsAvailable the number of bits contained within {@code buffer}
	 * @param numBits the number of bits in the encoded representation
	 * @param outs the output bit stream to which the data is to be written
	 * @return the number of bits written while encoding this object, counting
	 *  		the encoded length and unused-bits octet
	 * @throws EncoderException
	 * @throws IOException
	 */
	public static int encode(OerCoder ruler, byte[] buffer, int bitsAvailable, int numBits
			, OutputBitStream outs) 
			throws EncoderException, IOException {
		// Unlike the bounded variant, this one always writes the determinant and unused-bits
		// octet.
		int length = 0;
		byte unusedBits = (byte) ((8 - numBits) & 7);
		int numBytes = (numBits + 7) >> 3;
		length += ruler.encodeLength(numBytes + 1, outs);
		outs.write(unusedBits);
		length += 8;

		if (numBits > bitsAvailable) {
			writeBits(buffer, 0, bitsAvailable, outs);
			writePaddingBits(numBits - bitsAvailable, outs);
		} else {
			writeBits(buffer, 0, numBits, outs);
		}
		outs.writePaddingBits();
		length += numBytes * 8;

		return length;
	}
}
