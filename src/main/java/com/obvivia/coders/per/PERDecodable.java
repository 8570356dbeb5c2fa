package com.obvivia.coders.per;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.InputBitStream;

/**
 * This interface is implemented by ASN.1 objects that support PER decoding.
 *
 */
public interface PERDecodable {
   /**
    * Reads one value of this type from the stream and returns it as a new object.
    */
   AbstractData decode(PerCoder coder, InputBitStream stream) throws DecoderException;
}
