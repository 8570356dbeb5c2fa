/*
 * Signs bytes with SHA256withECDSA, using an EC private key held as PKCS#8-encoded bytes.
 */
package com.quavinia.box.barcode.signer

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec

public class ECDSASigner(private val privateKey: ByteArray) : Signer {
  public override fun sign(data: ByteArray): ByteArray {
    // The key is decoded again on every call, and malformed bytes surface as an exception from
    // generatePrivate.
    val keyFactory = KeyFactory.getInstance("EC")
    val privateKey = keyFactory.generatePrivate(PKCS8EncodedKeySpec(privateKey))

    val instance = Signature.getInstance("SHA256withECDSA")
    instance.initSign(privateKey)
    instance.update(data)
    return instance.sign()
  }
}
