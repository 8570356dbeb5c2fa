package com.obvivia.coders.der;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.EncoderOutput;
import com.obvivia.util.ExceptionDescriptor;

/** 
 * DerOpenType is a companion utility class to {@link DerCoder} for encoding
 * {@link OpenType} values.  The value is emitted from either
 * <ul>
 * <li>its encoded <code>byte[]</code> value, written as is, or
 * <li>its decoded {@link AbstractData} instance, which is encodable 
 * by the {@link DerCoder} only if it is also a {@link DEREncodable}.
 * </ul>
 */
public class DerOpenType {
	/**
	 * DER encoding for the <code>OpenType</code> containment
	 * @param der the DER encoder operating on this containment
	 * @param value the <code>OpenType</code> value to encode
	 * @param outs the {@link EncoderOutput} to receive the DER encoded form
	 * @return the number of bytes written to <code>outs</code>
	 * @throws EncoderException if an error occurs encoding the <code>OpenType</code> value
	 */
	public static int encode(DerCoder der, OpenType value, EncoderOutput outs) throws EncoderException {
		byte[] enc = value.getEncodedValue();
		// A null or empty stored encoding falls back to the decoded value.
		if (enc == null || enc.length == 0) {
			AbstractData decoded = value.getDecodedValue();
			// option 8 enables automatic encoding of the decoded value
			if (!(decoded instanceof DEREncodable)) {
				// The type name is reported only when automatic encoding was asked for. Otherwise
				// the error is the empty-value one.
				if (decoded != null && der.getOption(8)) {
					String typeName = decoded.getTypeName();
					if (typeName == null) {
						typeName = "open type";
					}
					throw new EncoderException(ExceptionDescriptor._coder_error, null, "automatic encoding of " + typeName + " using DER is not possible");
				}
				throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
			}
			// Even an encodable decoded value is used only when option 8 is set.
			if (der.getOption(8) == false) {
				throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
			}
			return ((DEREncodable)decoded).encode(der, outs);
		}
		// Stored bytes are emitted unchanged.
		return outs.write(enc);
	}
}
