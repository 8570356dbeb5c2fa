/*
 * Encrypts and decrypts strings with AES-GCM, using either a key held in the Android Key Store
 * under a fixed alias or a key the caller passes in. Encryption draws a fresh 12-byte IV, prepends
 * it to the ciphertext and Base64-encodes the result. Decryption first tries to split off such an
 * IV prefix. If that fails, it retries the whole input with a built-in IV: GCM with gcmIv on the
 * Key Store path, and CBC with cbcIv on the caller-key path. The Key Store key is looked up, or
 * created on first use, on every call.
 */
package com.cysafen.sdk.ugap.sec

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import androidx.annotation.RequiresApi

import java.security.KeyStore
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec

/**
 * Cryptographic functions with Android Key Store.
 */
object AndroidKeyStore {
    const val ANDROID_KEY_STORE = "AndroidKeyStore"
    const val SECRET_ALIAS = "UGAP"

    const val AES_MODE = "AES/GCM/NoPadding"
    private const val GCM_IV_LENGTH = 12
    private var gcmIv = byteArrayOf(
        0x37,
        0x36,
        0x35,
        0x34,
        0x33,
        0x32,
        0x31,
        0x30,
        0x2F,
        0x2E,
        0x2D,
        0x2C
    )

    @RequiresApi(Build.VERSION_CODES.M)
    private fun generateSecretKey(keyAlias: String): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            ANDROID_KEY_STORE
        )
        // Randomized encryption is turned off because encrypt supplies its own IV through
        // GCMParameterSpec, which the Key Store otherwise rejects for encryption.
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setRandomizedEncryptionRequired(false)
            .build()
        keyGenerator.init(keyGenParameterSpec)
        return keyGenerator.generateKey()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getSecretKey(keyAlias: String): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        keyStore.load(null)
        // Reuses an existing entry under the alias and generates a new key only when none is
        // stored, so the same key decrypts data across app runs.
        return if (keyStore.getEntry(keyAlias, null) != null) {
            val secretKeyEntry = keyStore.getEntry(keyAlias, null) as KeyStore.SecretKeyEntry
            secretKeyEntry.secretKey ?: generateSecretKey(keyAlias)
        } else generateSecretKey(keyAlias)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun encrypt(data: String): String {
        val cipher = Cipher.getInstance(AES_MODE)
        val secretKey = getSecretKey(SECRET_ALIAS)
        val iv = ByteArray(GCM_IV_LENGTH)
        SecureRandom().nextBytes(iv)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
        val encodeData = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        // The output layout is IV (12 bytes) + ciphertext + 16-byte tag; a 5-byte string gives 33
        // bytes, or 44 Base64 characters.
        return Base64.encodeToString(cipher.iv + encodeData, Base64.NO_WRAP)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun decrypt(encrypted: String): String {
        val decrypted = try {
            val secretKey = getSecretKey(SECRET_ALIAS)
            val decodedData = Base64.decode(encrypted, Base64.DEFAULT)
            decryptWithIvPrefix(secretKey, decodedData) ?: run {
                val cipher = Cipher.getInstance(AES_MODE)
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    secretKey,
                    GCMParameterSpec(128, gcmIv)
                )
                cipher.doFinal(decodedData)
            }
        } catch (e: Exception) {
            // Any failure, including bad Base64 or a failed tag check on both attempts, yields an
            // empty string rather than an exception.
            return ""
        }
        return String(decrypted, Charsets.UTF_8)
    }

    private fun decryptWithIvPrefix(key: SecretKey, data: ByteArray): ByteArray? {
        // Input of 12 bytes or fewer cannot hold an IV plus a tag, so null tells the caller to try
        // its fallback.
        if (data.size <= GCM_IV_LENGTH) return null
        return try {
            val cipher = Cipher.getInstance(AES_MODE)
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, data, 0, GCM_IV_LENGTH))
            cipher.doFinal(data, GCM_IV_LENGTH, data.size - GCM_IV_LENGTH)
        } catch (e: Exception) {
            null
        }
    }

    private var cbcIv = "1234567890123456".toByteArray()
    const val AES_MODE_PADDING = "AES/CBC/PKCS5Padding"
    @RequiresApi(Build.VERSION_CODES.M)
    fun encrypt(key: SecretKey, data: String): String {
        val cipher = Cipher.getInstance(AES_MODE)
        val iv = ByteArray(GCM_IV_LENGTH)
        SecureRandom().nextBytes(iv)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        val encodeData = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(iv + encodeData, Base64.NO_WRAP)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun decrypt(key: SecretKey, encrypted: ByteArray): String {
        // Expects raw bytes, not Base64 text. If the IV-prefix attempt fails, the CBC fallback
        // runs and its exceptions propagate to the caller.
        decryptWithIvPrefix(key, encrypted)?.let { return String(it, Charsets.UTF_8) }
        val cipher = Cipher.getInstance(AES_MODE_PADDING)
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(cbcIv))
        val decrypted = cipher.doFinal(encrypted)
        return String(decrypted, Charsets.UTF_8)
    }
}
