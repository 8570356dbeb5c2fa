package com.obvivia.coders.per;

import com.obvivia.coders.EncoderException;
import com.obvivia.coders.OutputBitStream;

/**
 * This interface is implemented by ASN.1 objects that support PER encoding.
 *
 */
public interface PEREncodable {
   /**
    * Writes this object's PER encoding to the stream through the given coder.
    */
   int encode(PerCoder coder, OutputBitStream stream) throws EncoderException;
}
