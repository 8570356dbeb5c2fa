/*
 * Encrypts with an RSA public key taken from the provider on each call, and decrypts with an
 * optional private key parsed once at construction. Both paths use OAEP with SHA-256 for the
 * digest and for MGF1, so data encrypted here decrypts with the matching private key.
 */
package com.solraren.android.error.analysis.internal.network

import android.util.Base64
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

internal class AsymmetricCryptor(
    private val publicKeyProvider: () -> ByteArray?,
    privateKeyEncoded: ByteArray? = null
) {

    companion object

    /**
     * Key bytes are Base64 text of a PKCS#8 key; malformed input throws here and fails
     * construction.
     */
    private val privateKey: PrivateKey? = privateKeyEncoded?.let {
        val keySpec = PKCS8EncodedKeySpec(Base64.decode(it, Base64.DEFAULT))
        val factory = KeyFactory.getInstance("RSA")

        factory.generatePrivate(keySpec)
    }

    fun decrypt(data: ByteArray): ByteArray? {
        val privateKeyCopy = privateKey

        return if (privateKeyCopy != null) {
            val cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                privateKeyCopy,
                OAEPParameterSpec(
                    "SHA-256",
                    "MGF1",
                    MGF1ParameterSpec.SHA256,
                    PSource.PSpecified.DEFAULT
                )
            )
            cipher.doFinal(data)
        } else {
            // With no private key, decryption is skipped and null is returned.
            null
        }
    }

    fun encrypt(data: ByteArray?): ByteArray? {
        // Fetched per call, so a key that is supplied or changed later is used on the next
        // encryption.
        val publicKey = publicKeyProvider.invoke()

        return if (publicKey != null && data != null) {
            val cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
            val oaepParams = OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec.SHA256,
                PSource.PSpecified.DEFAULT
            )
            val keySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
            val factory = KeyFactory.getInstance("RSA")

            val publicKeyGen = factory.generatePublic(keySpec)
            cipher.init(Cipher.ENCRYPT_MODE, publicKeyGen, oaepParams)
            // Encrypts a single RSA block, so input longer than the key size minus the OAEP
            // overhead makes doFinal throw.
            cipher.doFinal(data)
        } else {
            null
        }
    }
}
