/*
 * Encrypts and decrypts byte arrays through the SDK key held by AndroidKeyStore, which works on
 * strings. Bytes are therefore Base64-encoded before encryption and decoded after decryption, with
 * UTF-8 as the bridge between the string and the stored bytes.
 */
package com.cysafen.sdk.ugap.events.sdk.security;

import android.util.Base64;

import com.cysafen.sdk.ugap.sec.AndroidKeyStore;

import java.nio.charset.StandardCharsets;

/**
 * Encrypts the stored events with the SDK's key in the Android key store.
 */
public final class AES {
    private AES() {
    }

    public static byte[] encrypt(byte[] data) {
        String encrypted = AndroidKeyStore.INSTANCE.encrypt(Base64.encodeToString(data, Base64.NO_WRAP));
        return encrypted.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Exactly reverses encrypt: UTF-8 text, then decrypt, then Base64 decoding with the same
     * NO_WRAP flag.
     */
    public static byte[] decrypt(byte[] data) {
        String decrypted = AndroidKeyStore.INSTANCE.decrypt(new String(data, StandardCharsets.UTF_8));
        return Base64.decode(decrypted, Base64.NO_WRAP);
    }
}
