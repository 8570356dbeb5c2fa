/*
 * Handles a string carried as plain octets with no alphabet constraint. Decoding delegates to
 * PerOctets with a minimum of -1, which never fails the size check. It then maps each byte to a
 * char from 0 to 255, or for UTF-8 returns the bytes after a strict-mode validation. Encoding
 * writes fragmented octets itself. Exceptions from decoding and skipping are rethrown through
 * DecoderException.wrapException.
 */
package com.obvivia.coders.per;

import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.UTF8Reader;

import java.io.IOException;

public class PerNKMCString {

    public static String decode(PerCoder coder, InputBitStream s) throws DecoderException, IOException {
        try {
            byte[] data = PerOctets.decode(coder, s, -1);
            char[] cv = new char[data.length];
            for (int i = 0; i < data.length; ++i) {
                // The 0xFF mask stops sign extension, so byte -1 becomes char 255 rather than
                // 0xFFFF.
                cv[i] = (char) (0xFF & data[i]);
            }
            return new String(cv);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    public static byte[] decodeUTF8(PerCoder coder, InputBitStream s) throws DecoderException, IOException {
        try {
            byte[] bytes = PerOctets.decode(coder, s, -1);
            // The bytes are validated as UTF-8 only when strict coding is on.
            if (coder.isStrictCodingEnabled()) {
                UTF8Reader.validateUTF8(bytes);
            }
            return bytes;
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * more starts true, so an empty array still gets one determinant of 0. The result is the
     * determinant bits plus 8 per byte: 10 bytes in one fragment give determinant bits + 80.
     */
    public static int encode(PerCoder coder, byte[] data, OutputBitStream s)
            throws EncoderException, IOException {

        int offs = 0;
        int totalBits = 0;
        int length = data.length;
        boolean more = true;
        while (more) {
            totalBits += coder.encodeLengthDeterminant(length, s);
            more = coder.moreFragments();
            int n = (more ? coder.fragmentLength() : length);
            for (int i = 0; i < n; ++i) {
                s.write(data[offs + i]);
            }
            length -= n;
            offs += n;
            totalBits += (n * 8);
        }
        return totalBits;
    }

    public static void skip(PerCoder coder, InputBitStream s) throws DecoderException, IOException {
        try {
            PerOctets.skip(coder, s, -1);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Like the byte encoder, but each char is passed to s.write as an int, and 8 bits are counted
     * per char.
     */
    public static int encode(PerCoder coder,
            String value, OutputBitStream s)
            throws EncoderException, IOException {
        int offs = 0;
        int totalBits = 0;
        int length = value.length();
        boolean more = true;
        while (more) {
            totalBits += coder.encodeLengthDeterminant(length, s);
            more = coder.moreFragments();
            int n = (more ? coder.fragmentLength() : length);
            for (int i = 0; i < n; ++i) {
                s.write((int) value.charAt(offs + i));
            }
            length -= n;
            offs += n;
            totalBits += (n * 8);
        }
        return totalBits;
    }

}
