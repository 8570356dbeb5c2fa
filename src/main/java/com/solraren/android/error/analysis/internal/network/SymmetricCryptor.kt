package com.solraren.android.error.analysis.internal.network

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Utility class to encrypt and decrypt data, using AES/CTR algorithm. */
internal class SymmetricCryptor(key: ByteArray? = null, initializationVector: ByteArray? = null) {

    internal val keySpec: SecretKeySpec
    internal val ivSpec: IvParameterSpec

    init {
        val keyData = key ?: ByteArray(RANDOM_BYTE_SIZE).also { SecureRandom().nextBytes(it) }
        keySpec = SecretKeySpec(keyData, "AES")

        val ivData = initializationVector ?: ByteArray(RANDOM_BYTE_SIZE).also { SecureRandom().nextBytes(it) }
        ivSpec = IvParameterSpec(ivData)
    }

    /**
     * Decrypt some data using the key and initialization vector given in the constructor.
     * Returns null if the data is null.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(data: ByteArray?): ByteArray? =
            data?.let {
                Cipher.getInstance("AES/CTR/NoPadding").run {
                    init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
                    doFinal(data)
                }
            }

    /**
     * Encrypt some data using the key and initialization vector given in the constructor.
     * Returns null if the data is null.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(data: ByteArray?): ByteArray? =
            data?.let {
                Cipher.getInstance("AES/CTR/NoPadding").run {
                    init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
                    doFinal(data)
                }
            }

    companion object {
        // One AES block size
        const val RANDOM_BYTE_SIZE: Int = 16
    }
}
