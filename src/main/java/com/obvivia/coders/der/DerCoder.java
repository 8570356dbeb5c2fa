package com.obvivia.coders.der;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.RelaySafeSet;
import com.obvivia.asn1.UTCTime;
import com.obvivia.coders.Coder;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.BerCoder;
import com.obvivia.coders.ber.BerDebug;
import com.obvivia.coders.ber.EncoderOutput;
import com.obvivia.coders.ber.EncoderOutputStream;
import com.obvivia.coders.ber.OSSRevOutputStream;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.ISO8601TimeFormat;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * DerCoder (Distinguished Encoding Rules Coder) is a child of
 * {@link BerCoder} which implements encoding to the DER rules.
 * DER constrains BER so that each value has a single encoding.
 */
public class DerCoder extends BerCoder {

	/**
	 * Create a coder
	 * @param prj the {@link ASN1Project} for which this coder will be used (must not be null)
	 */
	public DerCoder(ASN1Project prj) { super(prj); }

	/**
	 * Create a coder from another coder
	 * @param coder the {@link Coder} to copy
	 */
	public DerCoder(Coder coder) { super(coder); }

	/**
	 * For internal use - used to parse tags which
	 * are DER invalid
	 * @param b the byte array where the tag is buffered
	 * @param off the offset of the first byte after the two tag bytes
	 * @param tag the first two tag bytes, already decoded
	 * @return the tag
	 * @throws EncoderException if the buffer contains badly encoded data
	 */
	public final int decodeNonCanonicalTag(byte[] b, int off, int tag) throws EncoderException {
		
		// The low byte is the first byte after the identifier. 0x80 there is a long-form number
		// that starts with a zero septet, which DER forbids; it is accepted only with relaxed
		// decoding.
		if ((tag&0xFF) == 0x80 && !relaxedDecodingEnabled()) {
			throw new EncoderException(ExceptionDescriptor._tag_long_nec, null);
		}
		
		// The identifier byte stays in the high byte and is merged back into the result below.
		int classNumber = tag & 0xFF00;
		int leadSeptet = tag & 0x00FF;
		int tagNumber = leadSeptet & 0x007F;
		
		// Reads one septet per byte while the continuation bit is set. b must hold the whole tag,
		// or the read runs past the array.
		while( (leadSeptet & 0x0080) != 0 ) {
			leadSeptet = b[off++] & 0xFF;
			tagNumber = (tagNumber<<7) | (leadSeptet&0x007F);
			// Tag numbers are capped at 21 bits, three septets, so the packed result stays within
			// an int.
			if (tagNumber > 0x1FFFFF) {
				throw new EncoderException(ExceptionDescriptor._tag_too_long, null);
			}
		}
		int tagEncoding;
		
		// Numbers below 31 belong in the one-byte form, so any long form for them is
		// non-canonical.
		if (tagNumber < 0x1F) {
			if (!relaxedDecodingEnabled()) {
				throw new EncoderException(ExceptionDescriptor._tag_long_nec, null);
			}
			tagEncoding = ((classNumber >> 8) & 0xE0) | tagNumber;
		} else if (tagNumber < 0x80) {
			// Two-byte common encoding: the identifier byte, then the number.
			tagEncoding = classNumber | tagNumber;
		} else if (tagNumber < 0x4000) {
			// Three-byte common encoding with the septets re-split. Example: identifier 0x9F and
			// number 256 give 0x9F8200, since 256 = 2*128 + 0.
			tagEncoding = ((classNumber & 0xFF00) << 8) | 0x8000 | ((tagNumber&0x3F80)<<1) | (tagNumber & 0x007F);
		} else {
			// Four-byte form: two continuation bytes, then the last septet.
			tagEncoding = ((classNumber & 0xFF00) << 16) | 0x808000 | ((tagNumber&0x001FC000)<<2) | ((tagNumber&0x3F80)<<1) | (tagNumber & 0x007F);
		}
		return tagEncoding;
	}

	/**
	 * Decodes a tag into the common tag encoding.  This is used internally; it is
	 * not meant to be called from user code.
	 * @param b the tag to decode into the common tag formatting
	 * @return integer value of the tag in the common tag encoding
	 * @throws EncoderException if the buffer does not hold a valid tag
	 */
	public int decodeTag(byte[] b) throws EncoderException {
		int tag = b[0]&0xFF;
		
		// Five low bits all set mean a long-form tag number follows in later bytes.
		if ((tag&0x001F) == 0x001F) {
			int tagOctets = 2;
			tag = (tag << 8) | (b[1]&0xFF);
			// A first number byte below 0x1F, or 0x80, is a non-canonical long form. The helper
			// continues after the two bytes already read.
			if ((b[1]&0x00FF)<0x001F || (b[1]&0x00FF) == 0x80) {
				tag = decodeNonCanonicalTag(b, tagOctets, tag);
				return tag;
			}
			// Canonical tags keep their raw bytes packed into the int, up to four. A fourth byte
			// with its continuation bit set would need a fifth, so it is rejected.
			if ((b[1]&0xFF) > 127) {
				tag = (tag << 8) | (b[2]&0xFF);
				if ((b[2]&0xFF) > 127) {
					tag = (tag << 8) | (b[3]&0xFF);
					if ((b[3]&0xFF) > 127) {
						throw new EncoderException(ExceptionDescriptor._tag_too_long, null);
					}
				}
			}
		}
		return tag;
	}

	/**
	 * Returns the default BER options.
	 */
	@Override
	public int defaultOptions() {
		return BerCoder.getDefaultOptions();
	}

	/**
	 * Encodes an {@link AbstractData} value to an OutputStream
	 * @param mPDU the Abstract data structure to encode (must be a
	 * PDU as determined by {@link AbstractData#isPDU()})
	 * @param out the stream to receive the encoded buffer
	 * @return the stream (the value of <code>out</code>)
	 * @throws EncoderException if an error occurs encoding the <code>mPDU</code>
	 */
	@Override
	public OutputStream encode(AbstractData mPDU, OutputStream out) throws EncoderException {
		try {
			// Paired with endEncoding in the outer finally, so it also runs when the argument is
			// rejected.
			beginEncoding();
			// reject null argument
			if (mPDU == null) {
				throw new EncoderException(ExceptionDescriptor._bad_argument, null);
			}

			DEREncodable encoder;
			try {
				// A failed cast tells apart a PDU type without DER support from a value that is
				// not a PDU.
				encoder = (DEREncodable)mPDU;
			}
			catch( ClassCastException ex ) {
				if (mPDU.isPDU()) {
					throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "DER");
				}
				throw new EncoderException(ExceptionDescriptor._not_a_PDU, null);
			}

			ExceptionDescriptor desp;
			try {
				// initPDUInfo and encValidate read the field. The inner finally clears it so the
				// coder keeps no reference after the call.
				this.mPDU = mPDU;
				desp = initPDUInfo();
				if (desp != null) {
					throw new EncoderException(desp, null);
				}
				// Constraints are checked before any byte is produced, so an invalid value writes
				// nothing to out.
				if (getProject().supportsConstraints() && constraintsEnabled()) {
					encValidate(mPDU);
				}
				EncoderOutputStream outp = new EncoderOutputStream(out);
				OSSRevOutputStream bOut = makeOutput(outp);
				// The encoder writes bytes last to first. Nothing reaches out until the flush
				// below.
				encoder.encode(this, bOut);
				bOut.flush();
			}
			finally {
				this.mPDU = null;
			}
		}
		finally {
			endEncoding();
		}
		return out;
	}

	/**
	 * Encode a {@link BitString} to an {@link EncoderOutput} so that the
	 * bit string is keyed to the size rather than the size rounded up to a byte.
	 * @param bstr the bitstring to encode
	 * @param outs the {@link EncoderOutput} for accepting the bytes
	 * @param constrSize the size constraint from context (kept in bits)
	 * @return the number of bytes written to <code>outs</code>
	 */
	public int encodeBitString(BitString bstr, EncoderOutput outs, int constrSize) throws EncoderException {
		int encodedLengthInBytes = 0;
		int descriptorByte = 0;
		int leadingZeros = 0;
		int bitsInValue = bstr.getSize();
		// Uses the constrained size when the value is at least that long, where it is cut to
		// constrSize bits. It is also used when both sizes need the same number of octets.
		if ((constrSize <= bitsInValue) || 
				((bitsInValue > 0) && (((constrSize+7) >> 3)==((bitsInValue+7) >> 3))) ) {
			// fixed constrained size or size is same # octets as the actual bits needed
			encodedLengthInBytes = (constrSize+7)>>3;
			// Count of unused bits in the last octet. Example: constrSize 10 gives 2 octets and
			// (8-10)&7 = 6 unused bits.
			descriptorByte = (8-(constrSize))&0x07;
			if (encodedLengthInBytes > 0) {
				// Output is reversed, so the last octet goes first. The mask zeroes its unused
				// bits, as DER requires. The byte array must hold at least encodedLengthInBytes
				// octets.
				outs.write(bstr.byteArrayValue()[encodedLengthInBytes-1] & (0xFF<<descriptorByte));	
				outs.write( bstr.byteArrayValue(), 0, encodedLengthInBytes-1 );
			}
			// With constrSize 0 only this octet, 0, is written, and the return is 1.
			outs.write( descriptorByte );
			return encodedLengthInBytes+1;
		}
		else {
			// variable or larger fixed constrained size
			descriptorByte = (8-bitsInValue)&0x07;	// trailing pad bits in last octet
			// adjust the constrained size to allow for leading zeros in last octet
			leadingZeros = (constrSize - bitsInValue) - descriptorByte;
			// Zero octets written first in reverse end up after the value, padding it out to
			// constrSize. Example: 10 bits with constrSize 20 gives descriptor 6, leadingZeros 4,
			// one zero octet and 3 content octets.
			int octetsOfLeadingZeros = (leadingZeros+7)>>3;

			for( int i=0; i<octetsOfLeadingZeros; i++ ) {
				outs.write(0);
			}

			// encode value octets, the final octet first
			int valueOctets = (bitsInValue+7)>>3;
			if (valueOctets > 0) {
				outs.write(bstr.byteArrayValue()[valueOctets-1] & (0xFF<<descriptorByte) );
				outs.write( bstr.byteArrayValue(), 0, valueOctets-1 );
			}
			// encode descriptor octet
			encodedLengthInBytes = octetsOfLeadingZeros + valueOctets;
			// Unused bits of the final padded octet. In the example, (8-4)&7 = 4, and 24-4 leaves
			// 20 bits.
			outs.write((8-(leadingZeros%8))&0x07);
			return encodedLengthInBytes+1;
		}
	}

	/**
	 * Encodes a bit string (ASN TYPE BIT STRING) under DER, tracing the bits
	 * when tracing is enabled.
	 * @param bstr a bit string
	 * @param outs an {@link EncoderOutput} for reverse ordered output
	 * @param constrSize the size constraint from context (kept in bits)
	 * @return the number of octets appended to the output
	 * @throws EncoderException if an error occurs during encoding
	 */
	public int encodeBitStringWithTracing(BitString bstr, EncoderOutput outs, int constrSize) throws EncoderException {
		int encodedLengthInBytes = 0;
		int descriptorByte = 0;
		int leadingZeros = 0;
		int bitsInValue = bstr.getSize();
		if ((constrSize <= bitsInValue) || 
				((bitsInValue > 0) && (((constrSize+7) >> 3)==((bitsInValue+7) >> 3))) ) {
			// fixed constrained size or size is same # octets as the actual bits needed
			encodedLengthInBytes = (constrSize+7)>>3;
			descriptorByte = (8-(constrSize))&0x07;
			
			// Traces before writing, using the constrained bit count.
			if (tracingEnabled()) {
				BerDebug.debugBits(bstr.byteArrayValue(), 0, constrSize, encodedLengthInBytes, this);
			}
			
			if (encodedLengthInBytes > 0) {
				outs.write(bstr.byteArrayValue()[encodedLengthInBytes-1] & (0xFF<<descriptorByte));	
				outs.write( bstr.byteArrayValue(), 0, encodedLengthInBytes-1 );
			}
			outs.write( descriptorByte );
			return encodedLengthInBytes+1;
		} else {
			// variable or larger fixed constrained size
			descriptorByte = (8-bitsInValue)&0x07;	// trailing pad bits in last octet
			// adjust the constrained size to allow for leading zeros in last octet
			leadingZeros = (constrSize - bitsInValue) - descriptorByte;
			if (tracingEnabled()) {
				// Traces the padded size, not only the bits held by the value.
				BerDebug.debugBits(bstr.byteArrayValue(), 0, constrSize, (constrSize+7)>>3, this);
			}
			int octetsOfLeadingZeros = (leadingZeros+7)>>3;
			for (int i = 0; i<octetsOfLeadingZeros; i++ ) {
				outs.write(0);
			}
			// encode value octets, the final octet first
			int valueOctets = (bitsInValue+7)>>3;
			if (valueOctets > 0) {
				outs.write(bstr.byteArrayValue()[valueOctets-1] & (0xFF<<descriptorByte) );
				outs.write( bstr.byteArrayValue(), 0, valueOctets-1 );
			}
			// encode descriptor octet
			encodedLengthInBytes = octetsOfLeadingZeros + valueOctets;
			outs.write((8-(leadingZeros%8))&0x07);
			return encodedLengthInBytes+1;
		}
	}

	/**
	 * Encodes an {@link ISO8601String} to an {@link EncoderOutput} as canonical ISO-8601 time
	 * @param strg the string value to encode and emit
	 * @param outs the {@link EncoderOutput} to receive the encoded
	 * time string
	 * @return the number of bytes added to <code>outs</code>
	 * @throws EncoderException if the string is not valid to emit in canonical
	 * ISO time format
	 */
	@Override
	public int encodeISO8601String(ISO8601String strg, EncoderOutput outs) throws EncoderException {
		try {
			// Validation runs only when constraints are enabled. Formatting can still throw, and
			// that becomes _bad_time below.
			if (constraintsEnabled()) ISO8601String.validateTime(strg.stringValue());
			String formatted = ISO8601TimeFormat.formatCanonicalISO8601String(strg);
			return encodeTime_Def(formatted, outs);
		}
		catch( BadTimeValueException btve ) {
			throw new EncoderException(ExceptionDescriptor._bad_time, null, btve.getMessage());
		}
	}

	/**
	 * Encodes a {@link UTCTime} to an {@link EncoderOutput} as specified for DER encoding
	 * @param uTime the time value to encode and emit
	 * @param outs the {@link EncoderOutput} to receive the encoded
	 * time string
	 * @return the number of bytes added to <code>outs</code>
	 * @throws EncoderException if the time has a minute differential or
	 * cannot be formatted
	 */
	public int encodeTime_Def(UTCTime uTime, EncoderOutput outs) throws EncoderException {
		// DER times must be in UTC form, so any minute differential is rejected before formatting.
		if (uTime.getMinuteDifferential() != 0) {
			throw new EncoderException(ExceptionDescriptor._bad_der_time, null);
		}
		try {
			return encodeTime_Def(uTime.formatTime(), outs);			
		}
		catch( BadTimeValueException btve ) {
			throw new EncoderException(ExceptionDescriptor._bad_time, null, btve.getMessage());
		}
	}

	/**
	 * Encodes a {@link GeneralizedTime} to an {@link EncoderOutput} as specified in DER.
	 * <p>
	 * Only times in UTC are accepted.
	 * @param gTime the time value to encode and emit
	 * @param outs the {@link EncoderOutput} to receive the encoded
	 * time string
	 * @return the number of bytes added to <code>outs</code>
	 * @throws EncoderException if the time is not in UTC or is not valid
	 */
	public int encodeTime_Def(GeneralizedTime gTime, EncoderOutput outs) throws EncoderException {
		// Local and offset times are rejected. Validation below runs only when constraints are
		// enabled.
		if (gTime.getIsUTCTime() == false) {
			throw new EncoderException(ExceptionDescriptor._bad_der_time, null);
		}
		try {
			if (constraintsEnabled()) gTime.validateTime();
			return encodeTime_Def(gTime.formatTime(), outs);			
		}
		catch( BadTimeValueException btve ) {
			throw new EncoderException(ExceptionDescriptor._bad_time, null, btve.getMessage());
		}
	}

   /**
	* Writes a character string to an output stream
	* @param cs the character string to write (bytes pushed onto
	* the stream in reverse order)
	* @param outs the target output
	* @return <code>cs.length()</code>
	* @throws EncoderException if an error occurs writing to <code>outs</code>
	 */
	@Override
	public int encodeTime_Def(String cs, EncoderOutput outs) throws EncoderException {
		int size = cs.length();
		// Characters are pushed last to first to suit the reversed output. The byte cast keeps
		// only the low 8 bits of each char, so one char yields one byte.
		for(int i=size-1; i>=0; i--) {
			outs.write((byte)cs.charAt(i));
		}
		return size;
	}

	/**
	 * Encodes an {@link AbstractData} value to an NIO ByteBuffer.  This
	 * constructs an output stream and then flushes that stream to
	 * the ByteBuffer.
	 * @param mPDU the Abstract data structure to encode (must be a
	 * PDU as determined by {@link AbstractData#isPDU()})
	 * @param bBuf the buffer to receive the encoded bytes
	 * @return the buffer holding the encoding
	 * @throws EncoderException if an error occurs encoding the <code>mPDU</code>
	 */
	@Override
	public ByteBuffer encode(AbstractData mPDU, ByteBuffer bBuf) throws EncoderException {
		try {
			beginEncoding();
			// reject null argument
			if (mPDU == null) {
				throw new EncoderException(ExceptionDescriptor._bad_argument, null);
			}

			DEREncodable encoder;
			try {
				encoder = (DEREncodable)mPDU;
			}
			catch( ClassCastException ex ) {
				if (mPDU.isPDU()) {
					throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "DER");
				}
				throw new EncoderException(ExceptionDescriptor._not_a_PDU, null);
			}

			ExceptionDescriptor desp;
			try {
				this.mPDU = mPDU;
				desp = initPDUInfo();
				if (desp != null) {
					throw new EncoderException(desp, null);
				}
				if (getProject().supportsConstraints() && constraintsEnabled()) {
					encValidate(mPDU);
				}
				// With no target stream, the encoding is held in memory until flushTo.
				OSSRevOutputStream bOut = makeOutput(null);	// outs is always a chain
				encoder.encode(this, bOut);
				ByteBuffer result = bOut.flushTo(bBuf, false);
				return result;
			}
			finally {
				this.mPDU = null;
			}
		}
		finally {
			endEncoding();
		}
	}
	
	/**
	 * Encodes an {@link AbstractData} value to an NIO ByteBuffer.  This
	 * constructs an output stream and then flushes that stream to
	 * a new ByteBuffer.
	 * @param mPDU the Abstract data structure to encode (must be a
	 * PDU as determined by {@link AbstractData#isPDU()})
	 * @return a new <code>ByteBuffer</code> with the encoding of <code>mPDU</code>
	 * @throws EncoderException if an error occurs encoding the <code>mPDU</code>
	 */
	@Override
	public ByteBuffer encode(AbstractData mPDU) throws EncoderException {
		try {
			beginEncoding();
			// reject null argument
			if (mPDU == null) {
				throw new EncoderException(ExceptionDescriptor._bad_argument, null);
			}

			DEREncodable encoder;
			try {
				encoder = (DEREncodable)mPDU;
			}
			catch( ClassCastException ex ) {
				if (mPDU.isPDU()) {
					throw new EncoderException(ExceptionDescriptor._rules_not_supp_err, null, "DER");
				}
				throw new EncoderException(ExceptionDescriptor._not_a_PDU, null);
			}

			ExceptionDescriptor desp;
			try {
				this.mPDU = mPDU;
				desp = initPDUInfo();
				if (desp != null) {
					throw new EncoderException(desp, null);
				}
				if (getProject().supportsConstraints() && constraintsEnabled()) {
					encValidate(mPDU);
				}
				OSSRevOutputStream bOut = makeOutput(null);	// outs is always a chain
				encoder.encode(this, bOut);
				// A null buffer here is what yields the new ByteBuffer this method returns.
				ByteBuffer result = bOut.flushTo(null, false);
				return result;
			}
			finally {
				this.mPDU = null;
			}
		}
		finally {
			endEncoding();
		}
	}

	/**
	 * Utility used internally to merge the tags of unknown extensions held
	 * by a relayed value into the tags of the known extensions.
	 * <p>
	 * An error is thrown if the unknown extensions were decoded by a coder
	 * other than this one.
	 * @param ext the value holding the unknown extensions to merge
	 * @param src the array which holds the tags of the known extensions
	 * @return an array holding the tags for the known and unknown extensions,
	 * sorted in ascending order of the low 16 bits; the index of each unknown
	 * extension is kept in the high 16 bits of its entry
	 * @throws EncoderException if <code>ext</code> holds unknown extensions
	 * and was NOT decoded by this coder
	 */
	public int[] mergeUnknownExtensions(RelaySafeSet ext, int[] src) throws EncoderException {
		// Sorts the caller's array in place. The fastpath returns that same array.
		Arrays.sort(src);	// ensure the array is sorted in ascending numeric order
		int inventoriedExtensions = ext.numberOfUnknownExtensions();
		if (inventoriedExtensions <= 0) {
			// fastpath -- no unknown extensions, return the source array
			return src;
		}
		// Compared by reference: the relay ID must be the very string returned by toString.
		if (ext.getRelayID() != toString()) {
			throw new EncoderException(ExceptionDescriptor._relay_error, null, "extensions were decoded by the "+ext.getRelayID()+" but are "+
				"relayed by the "+toString());
		}

		int sizeOfSrcArray = src.length;
		int expandedTagArraySize = sizeOfSrcArray + inventoriedExtensions;
		int[] expandedTagArray = new int[expandedTagArraySize];

		System.arraycopy(src, 0, expandedTagArray, 0, sizeOfSrcArray);
		int xIter;
		// Each entry keeps the extension index in the high 16 bits and the decoded tag in the low
		// bits.
		for(xIter = 0; xIter < inventoriedExtensions; xIter++) {
			// build the unknown extensions at the end
			expandedTagArray[xIter+sizeOfSrcArray] =
				(xIter<<16) | decodeTag(ext.getUnknownExtension(xIter));
		}

		// Insertion sort of each appended entry into the sorted prefix.
		for(xIter = 0; xIter < inventoriedExtensions; xIter++) {
			int probe = xIter + sizeOfSrcArray;
			while (probe > 0) {
				int now = expandedTagArray[probe];
				int prev = expandedTagArray[probe-1];
				// Only the low 16 bits are compared. Equal keys stop the move, so an unknown
				// extension stays after known ones and earlier unknowns with the same key.
				if ((prev & 0x0000FFFF) <= (now & 0x0000FFFF)) {
					// done
					break;
				}
				// swap prev into now, and advance iter backwards
				expandedTagArray[probe] = prev;	// move "prev" up
				expandedTagArray[probe-1] = now;	// and "now" down
				probe--;
			}
		}
		return expandedTagArray;
	}

	/**
	 * Overridden to identify the name and rules
	 */
	@Override
	public String toString() {
		// This string also serves as the relay ID checked in mergeUnknownExtensions.
		return "Distinguished Encoding Rules (DER) Coder";
	}
}
