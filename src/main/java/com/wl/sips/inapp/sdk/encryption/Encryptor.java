package com.wl.sips.inapp.sdk.encryption;

import java.util.ArrayList;
import java.util.List;

/**
 * Encryptor class: encrypts data with a freshly generated AES key and
 * encrypts that AES key with the RSA public key.
 *
 *  @see Aes
 *  @see Rsa
 *
 */

public class Encryptor {

    public final String publicKey;

    public Encryptor(String publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * Returns a two-element list: index 0 holds the encrypted data and index 1 the encrypted key.
     * Callers read the entries by position, so keep this order.
     */
    public List<String> encrypt(String clearString) {

        Aes aes = new Aes();

        Rsa rsa = new Rsa(publicKey);

        // A key is requested on every call, and the same bytes go to both encrypt calls below.
        byte[] secretKey = aes.generateKey();

        String encryptedData = aes.encrypt(clearString, secretKey);
        String encryptedSecretKey = rsa.encrypt(secretKey);

        ArrayList<String> array = new ArrayList<String>();
        array.add(encryptedData);
        array.add(encryptedSecretKey);


        return array;

    }

    public String getPublicKey(){
        return publicKey;
    }

}
