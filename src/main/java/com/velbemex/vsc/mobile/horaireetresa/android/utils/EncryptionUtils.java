/*
 * Derives a key from a passphrase and salt with PBKDF2-HMAC-SHA1, and decrypts Base64 text
 * encrypted with AES/ECB/PKCS5Padding back into a string. A caller first gets a key from
 * generateKey and then passes it to decrypt.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionUtils {

    private static String SECRET_KEY_FACTORY_ALGORITHM = "PBKDF2WithHmacSHA1";
    private static String ALGORITHM  = "AES/ECB/PKCS5Padding";


    /**
     * generateKey also stores its most recent result here, while decrypt uses only its key
     * argument.
     */
    static SecretKey secretKey = null;

    public static SecretKey generateKey(char[] passphraseOrPin, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {

        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(SECRET_KEY_FACTORY_ALGORITHM);
        // 1000 iterations and a 256-bit length produce a 32-byte key, which selects AES-256 in
        // decrypt.
        KeySpec keySpec = new PBEKeySpec(passphraseOrPin, salt, 1000, 256);

        secretKey = secretKeyFactory.generateSecret(keySpec);

        return secretKey;
    }


    public static String decrypt(ByteArrayInputStream is, SecretKey key) throws IOException, NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {
        byte[] keyEncoded = key.getEncoded();

        // The derived key's raw bytes are rewrapped in a SecretKeySpec so that the AES cipher
        // accepts them.
        SecretKeySpec skeySpec = new SecretKeySpec(keyEncoded, 0, keyEncoded.length, ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);

        // On a ByteArrayInputStream, available() returns all remaining bytes, so this single read
        // takes the whole payload.
        byte[] bytesBuffer = new byte[is.available()];
        is.read(bytesBuffer);
        // The stream holds Base64 text, which is decoded to cipher bytes first; a wrong key or
        // corrupted data makes doFinal throw.
        byte[] decodedByte = cipher.doFinal(Base64.decode(bytesBuffer, Base64.DEFAULT));

        // The plaintext is decoded with the platform default charset.
        return new String(decodedByte);
    }


}
