package com.obvivia.coders.der;

import com.obvivia.coders.EncoderException;
import com.obvivia.coders.ber.EncoderOutput;

/**
 * DEREncodable is the interface implemented by values that can be
 * encoded by the {@link DerCoder}.  It has one method, <code>encode</code>,
 * which emits the encoded bytes into an {@link EncoderOutput}.
 * <p>
 * The encoded bytes are written to the output in reverse order.
 */
public interface DEREncodable {
	/**
	 * Encode the value using DER encoding rules
	 * @param coder the {@link DerCoder} invoking this method
	 * @param outs the {@link EncoderOutput} into which the
	 * encoded bytes should be emitted
	 * @return the number of bytes emitted to <code>outs</code>
	 * @throws EncoderException if an error occurs while encoding the value
	 */
	public int encode(DerCoder coder,
					  EncoderOutput outs) throws EncoderException;

}
