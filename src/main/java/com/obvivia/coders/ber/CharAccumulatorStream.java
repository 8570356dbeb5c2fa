package com.obvivia.coders.ber;

import java.io.ByteArrayOutputStream;

/**
 * Collects the octets of a constructed character string whose characters are single octets;
 * toString() gives one character per octet (0..255).
 */
public class CharAccumulatorStream extends ByteArrayOutputStream {

    @Override
    public synchronized String toString() {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (buf[i] & 0xFF);
        }
        return new String(chars);
    }
}
