package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;

/**
 * An interface defining the XER decoding method that must be implemented by any data type that wants to be decoded by
 * XER.
 */
public interface XERDecodable {

    /**
     * Decoding method that is used to decode data in case when this is referred by open type
     */
    AbstractData decode(XerCoder coder, XerReader in, String typeName) throws DecoderException;
}
