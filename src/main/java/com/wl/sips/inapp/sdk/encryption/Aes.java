/*
 * Encrypts text with AES-GCM; generateKey and every encrypt call draw from one SecureRandom, so
 * each call gets a fresh IV and the same text and key give different output.
 */
package com.wl.sips.inapp.sdk.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256 in GCM mode. The encrypted text is Base64 of the 12-byte IV followed by the ciphertext.
 */
public class Aes {
    private static final int KEY_SIZE = 32;
    private static final int IV_SIZE = 12;
    private final SecureRandom random = new SecureRandom();

    public byte[] generateKey() {
        byte[] key = new byte[KEY_SIZE];
        random.nextBytes(key);
        return key;
    }

    public String encrypt(String clearString, byte[] secretKey) {
        try {
            byte[] iv = new byte[IV_SIZE];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // doFinal appends the 128-bit tag, so a 10-byte UTF-8 text gives 26 bytes, 38 with the
            // IV, and 52 Base64 characters. A key that is not 16, 24 or 32 bytes fails in init and
            // surfaces as IllegalStateException.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey, "AES"), new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(clearString.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_SIZE + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_SIZE);
            System.arraycopy(encrypted, 0, out, IV_SIZE, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
