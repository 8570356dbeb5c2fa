package com.obvivia.coders.xer;

import com.obvivia.coders.EncoderException;

/**
 * An interface defining the XER encoding method that must be implemented by any data type that wants to be XER
 * encodable.
 */
public interface XEREncodable {

    /**
     * Encoding method that is used to encode data in case when this is referred by open type
     */
    void encode(XerCoder coder, XerWriter out) throws EncoderException;

    /**
     * Returns the name of the type of this value.
     */
    String getTypeName();
}
