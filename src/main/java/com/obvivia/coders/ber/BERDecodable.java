package com.obvivia.coders.ber;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.DecoderException;

/**
 * Implemented by ASN.1 values that can be decoded with the Basic Encoding
 * Rules (BER). It specifies the general format of the BER decoding methods.
 *
 */
public interface BERDecodable {

  /**
   * Decodes an ASN.1 value using Basic Encoding Rules (BER).
   *
   * @param coder
   *          the coder that invoked this method
   * @param in
   *          the input stream
   * @param componentType
   *          the component type passed by the coder
   * @return the decoded value
   * @throws DecoderException
   *          if the value cannot be decoded
   * @see DecoderException
   */
  AbstractData decode(BerCoder coder, DecoderInput in, int componentType)
      throws DecoderException;
}
