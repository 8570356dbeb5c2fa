package com.obvivia.coders.ber;

import com.obvivia.coders.EncoderException;

/**
 * Implemented by ASN.1 values that can be encoded with the Basic Encoding
 * Rules (BER). It specifies the general format of the BER encoding methods.
 *
 */
public interface BEREncodable {
  /**
   * Encodes an ASN.1 value using Basic Encoding Rules (BER). 
   *
   * @param coder
   *          the coder that invoked this method
   * @param out
   *          the encoding buffer
   * @return the total number of bytes in the encoding
   * @throws EncoderException
   *           if the value cannot be encoded
   * @see EncoderException
   */
  public int encode(BerCoder coder, EncoderOutput out) throws EncoderException;
}
