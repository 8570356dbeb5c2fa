package com.obvivia.coders.ber;

import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;

/**
 * This class writes UTF-8 encoded characters into a byte array
 */
abstract public class BerUTF8Writer {

  /**
   * Sets the bytes that encode charCode in buf, ending just before
   * ptr, and returns the number of bytes written.
   */
  public static int
  writeCharRightAligned(int charCode, int ptr, byte buf[])
      throws EncoderException {
    // Bytes are filled backwards, ending at ptr - 1, so buf must have room before ptr. Values up
    // to 0x7F take one byte, and the rest up to 0x7FF take two bytes.
    if (charCode <= 0x7F) {
      buf[ptr - 1] = (byte) charCode;
      return 1;
    }
    if (charCode <= 0x07FF) {
      buf[ptr - 2] = (byte) (0xC0 | (charCode >> 6));
      buf[ptr - 1] = (byte) (0x80 | (charCode & 0x3F));
      return 2;
    }

    else if (
        (charCode >= 0xD800) &&
            ((charCode <= 0xDFFF) ||
            (charCode >= 0xFFFE))) {
      // Surrogates 0xD800 to 0xDFFF and the values 0xFFFE and 0xFFFF are rejected. Values above
      // 0xFFFF take 4, 5 or 6 bytes.
      if (charCode <= 0xFFFF)
        throw new EncoderException(ExceptionDescriptor._UTF8_bad_conversion, null);

      if (charCode <= 0x1FFFFF) {
        buf[ptr - 4] = (byte) (0xF0 | (charCode >> 18));
        buf[ptr - 3] = (byte) (0x80 | ((charCode >> 12) & 0x3F));
        buf[ptr - 2] = (byte) (0x80 | ((charCode >> 6) & 0x3F));
        buf[ptr - 1] = (byte) (0x80 | (charCode & 0x3F));
        return 4;
      }

      if (charCode <= 0x3FFFFFF) {
        buf[ptr - 5] = (byte) (0xF8 | (charCode >> 24));
        buf[ptr - 4] = (byte) (0x80 | ((charCode >> 18) & 0x3F));
        buf[ptr - 3] = (byte) (0x80 | ((charCode >> 12) & 0x3F));
        buf[ptr - 2] = (byte) (0x80 | ((charCode >> 6) & 0x3F));
        buf[ptr - 1] = (byte) (0x80 | ((charCode & 0x3F)));
        return 5;
      }

      buf[ptr - 6] = (byte) (0xFC | (charCode >> 30));
      buf[ptr - 5] = (byte) (0x80 | ((charCode >> 24) & 0x3F));
      buf[ptr - 4] = (byte) (0x80 | ((charCode >> 18) & 0x3F));
      buf[ptr - 3] = (byte) (0x80 | ((charCode >> 12) & 0x3F));
      buf[ptr - 2] = (byte) (0x80 | ((charCode >> 6) & 0x3F));
      buf[ptr - 1] = (byte) (0x80 | (charCode & 0x3F));
      return 6;
    }

    // The remaining values up to 0xFFFF take three bytes. For example, 0x20AC is written as E2 82
    // AC.
    buf[ptr - 3] = (byte) (0xE0 | (charCode >> 12));
    buf[ptr - 2] = (byte) (0x80 | ((charCode >> 6) & 0x3F));
    buf[ptr - 1] = (byte) (0x80 | (charCode & 0x3F));
    return 3;
  }
}
