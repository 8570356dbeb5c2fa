/*
 * Checks a detached signature over the data with the named JCA algorithm and public key.
 */
package com.quavinia.box.barcode.crypto

import java.security.PublicKey
import java.security.Signature

class VerifySignatureService {
    fun verify(signedData: ByteArray, dataSignature: ByteArray, signatureAlgorithm: String, publicKey: PublicKey): Boolean {
        // Each call gets its own Signature instance; an unknown algorithm name throws instead of
        // returning false.
        return Signature.getInstance(signatureAlgorithm).run {
            initVerify(publicKey)
            update(signedData)
            verify(dataSignature)
        }
    }
}
