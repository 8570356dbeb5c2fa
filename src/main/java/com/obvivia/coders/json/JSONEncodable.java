package com.obvivia.coders.json;

import com.obvivia.coders.EncoderException;

/**
 * Can be implemented by any PDU to add support for self encoding using JSON encoding rules.
 *
 */
public interface JSONEncodable {

    /**
     * Encode this object using JSON encoding rules.
     *
     * This is used by @{link Coder} and is not intended to be used directly.
     *
     * @throws EncoderException
     */
    void encode(JsonCoder coder, JsonWriter buffer) throws EncoderException;

}
