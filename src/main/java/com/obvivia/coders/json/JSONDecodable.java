package com.obvivia.coders.json;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;

/**
 * Can be implemented by any PDU to add support for self decoding using JSON encoding rules.
 *
 */
public interface JSONDecodable {

    /**
     * Decode data using JSON encoding rules.
     *
     * This is used by @{link Coder} and is not intended to be used directly.
     *
     *
     * @throws DecoderException
     */
    public AbstractData decode(JsonCoder coder, JsonReader buffer) throws DecoderException;

}
