package com.obvivia.coders.oer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.InputBitStream;

/**
 * The interface should be implemented by an OER decoder-enabled class outside 
 * of {@link AbstractData}.
 */
public interface OERDecodable {
	 /**
     *  Decode an OER ASN.1 type from the input stream {@code ins}.
     *  @param ruler the ASN.1 control object which defines how the quantity should be handled
     *  @param ins the bit stream from which the data is to be read 
     *  @return the Java object representing the data which has been decoded
     *  @throws DecoderException in case of errors in the input data
     */
	AbstractData decode(OerCoder ruler, InputBitStream ins) throws DecoderException;
}
