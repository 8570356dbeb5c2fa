package com.obvivia.coders.oer;

import com.obvivia.coders.DecoderException;
import com.obvivia.coders.InputBitStream;

/**
 * The interface should be implemented by an OER partial decoder-enabled class or constructed type field 
 * outside of {@link com.obvivia.asn1.AbstractData}.
 */
public interface OERPartialDecodable {
	
	 /**
     *  Decode an OER ASN.1 type from the input stream {@code ins} partially.
     *  @param ruler the ASN.1 control object which defines how the quantity should be handled
     *  @param ins the bit stream from which the data is to be read 
     *  @throws DecoderException in case of errors in the input data
     */
	void decodePartial(OerCoder ruler, InputBitStream ins) throws DecoderException;

}
