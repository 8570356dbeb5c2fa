package com.obvivia.coders.ber;

import com.obvivia.coders.DecoderException;

/**
 * Implemented by values that can be partially decoded with the Basic
 * Encoding Rules (BER). It specifies the general format of the partial
 * BER decoding methods.
 *
 */
public interface BERPartialDecodable {

  /**
   * Decodes an ASN.1 value using Basic Encoding Rules (BER).
   *
   * @param coder
   *          the coder that invoked this method
   * @param in
   *          the input stream
   * @param sequenceOfOrSetOfType
   *          an int value passed by the coder
   * @throws DecoderException
   *          if the value cannot be decoded
   * @see DecoderException
   */

  public void decodePartial(BerCoder coder, DecoderInput in, int sequenceOfOrSetOfType)
      throws DecoderException;
}
