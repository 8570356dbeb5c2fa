package com.obvivia.coders.per;

import com.obvivia.coders.DecoderException;
import com.obvivia.coders.InputBitStream;

/**
 * This interface is implemented by ASN.1 objects that support PER partial decoding.
 *
 */
public interface PERPartialDecodable {
   /**
    * Decodes into this object itself rather than returning a new value.
    */
   void decodePartial(PerCoder coder, InputBitStream stream) throws DecoderException;
}
