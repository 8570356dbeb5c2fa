/*
 * Handles ECDSA-over-SHA-256 signing and checking for the reader side of the exchange. sign uses
 * readerPrivKey. signReaderPubKey signs the reader's encoded public key with a service private key
 * read from Base64 PKCS#8 text. verify rebuilds an EC public key from X.509 bytes, and
 * verifyMobPukKey passes the Base64-decoded servicePubKey to it. getNextBytes fills buffers from a
 * java.util.Random for use as nonces.
 */
package com.melrodex.calypsotools.isodep

import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.Random

class WayTagHelper {
    var readerPubKey: PublicKey? = null
    var readerPrivKey: PrivateKey? = null
    val servicePubKey = ""
    private val serviceSecretKey = ""

    private val rand = Random()

    /**
     * Signs msg with readerPrivKey, which must be assigned before this is called.
     */
    @Throws(NoSuchAlgorithmException::class, SignatureException::class, InvalidKeyException::class)
    fun sign(msg: ByteArray): ByteArray {
        val signature = Signature.getInstance("SHA256withECDSA")
        signature.initSign(readerPrivKey)
        signature.update(msg)
        return signature.sign()
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class, SignatureException::class, InvalidKeyException::class)
    fun signReaderPubKey(): ByteArray {
        // The service key is held as Base64 text of a PKCS#8 encoding and is rebuilt into an EC
        // private key on every call.
        val bytes = Base64.getDecoder().decode(serviceSecretKey)
        val keySpec = PKCS8EncodedKeySpec(bytes)
        val factory = KeyFactory.getInstance("EC")
        val servicePrivKey = factory.generatePrivate(keySpec)

        val signature = Signature.getInstance("SHA256withECDSA")
        signature.initSign(servicePrivKey)
        // The signed message is the reader key's standard encoding, the same bytes
        // readerPubKeyEncoded returns; the !! throws NullPointerException if readerPubKey is
        // unset.
        signature.update(readerPubKey!!.encoded)
        return signature.sign()
    }

    /**
     * Any failure returns false instead of throwing: a bad key encoding, an unknown algorithm or a
     * malformed signature. Callers therefore cannot tell a wrong signature from unusable input.
     */
    fun verify(message: ByteArray, signature: ByteArray, pubKey: ByteArray): Boolean {
        try {
            val mSig = Signature.getInstance("SHA256withECDSA")
            val publicKeySpec = X509EncodedKeySpec(pubKey)
            val keyFactory = KeyFactory.getInstance("EC")
            val publicKey = keyFactory.generatePublic(publicKeySpec)
            mSig.initVerify(publicKey)
            mSig.update(message)
            return mSig.verify(signature)
        } catch (e: Exception) {
            return false
        }
    }

    fun verifyMobPukKey(message: ByteArray, signature: ByteArray): Boolean {
        val pubKey = Base64.getDecoder().decode(servicePubKey)
        return verify(message, signature, pubKey)
    }

    /**
     * Throws NullPointerException while readerPubKey is null.
     */
    val readerPubKeyEncoded: ByteArray
        get() = readerPubKey!!.encoded

    /**
     * Fills the given array in place and returns nothing.
     */
    fun getNextBytes(bytes: ByteArray) = rand.nextBytes(bytes)

    fun initialize(waytagStream: WaytagISO7816Stream) {}


}
