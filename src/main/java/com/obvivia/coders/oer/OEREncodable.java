package com.obvivia.coders.oer;

import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;

/**
 * The interface should be implemented by an OER encoder-enabled class outside 
 * of {@link com.obvivia.asn1.AbstractData}.
 */
public interface OEREncodable {
    /**
     *  Encode this object into the given output stream.
     *  @param ruler the ASN.1 control object which defines how the quantity should be handled
     *  @param outs the bit stream to which the data is to be written
     *  @return the number of bits written while encoding this object (does not include
     *  		the padding which may be needed to write the last octet)  
     *  @throws EncoderException in case of errors in the input data 
     */
	int encode(OerCoder ruler, OutputBitStream outs) throws EncoderException;
}
