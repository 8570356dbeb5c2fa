/*
 * Abstraction for producing a signature over a byte array; ECDSASigner implements it.
 */
package com.quavinia.box.barcode.signer

public interface Signer {
  public fun sign(data: ByteArray): ByteArray
}
