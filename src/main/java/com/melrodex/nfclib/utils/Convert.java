/*
 * Static helpers that convert between hex strings and byte arrays and derive a token's expiry time
 * from the first two bytes of its serial number.
 */
package com.melrodex.nfclib.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Helper class
 */

public class Convert {
  public static final long TIMESTAMP_2010_1_1_0H00m00_000 = 1262304000000L;

  public static byte[] sHexToByteArray(String hexString) {
    if (hexString == null) {
      return null;
    }
    // remove spaces
    hexString = hexString.replaceAll("\\s", "");
    // pad to an even number of digits
    if (hexString.length() % 2 != 0) {
      // Odd input gets a leading zero, e.g. "ABC" becomes "0ABC" and yields {0x0A, 0xBC}.
      hexString = "0" + hexString;
    }

    byte[] b = new byte[hexString.length() / 2];
    for (int i = 0; i < hexString.length(); i += 2) {
      String twoZeroXs = hexString.substring(i, i + 2);
      // A pair that is not hex makes parseInt throw NumberFormatException.
      b[i / 2] = (byte) Integer.parseInt(twoZeroXs, 16);
    }
    return b;
  }

  public static String byteArrayToSHex(byte[] in, boolean withSpaces) {
    if (in == null) return "";
    StringBuilder ref = new StringBuilder(2 * in.length);
    for (byte b : in) {
      if (withSpaces) {
        // Negative bytes still print as two digits, e.g. (byte) -1 gives "FF"; trim removes the
        // last trailing space.
        ref.append(String.format("%02X ", b));
      } else {
        ref.append(String.format("%02X", b));
      }
    }
    return ref.toString().trim();
  }

  /*
   * Computes the expiration time stamp of a token from its CSN:
   * the first two bytes count 12-hour steps since 2010-01-01
   */
  public static long getExpirationTimestampFromCSN(byte[] serialNumber) {
    // Fewer than two bytes yield the base time itself.
    if (serialNumber.length < 2) {
      return TIMESTAMP_2010_1_1_0H00m00_000;
    }
    // Both bytes are read unsigned, e.g. {0x01, 0x02} gives 258, which adds 3096 hours.
    int day_10_bits = ((serialNumber[0] < 0 ? serialNumber[0]+256 : serialNumber[0])<<8) + (serialNumber[1] < 0 ? serialNumber[1]+256 : serialNumber[1]);
    Calendar base_calendar = Calendar.getInstance();
    base_calendar.setTime(new Date(TIMESTAMP_2010_1_1_0H00m00_000));
    base_calendar.setLenient(true);
    base_calendar.add(Calendar.HOUR, day_10_bits*12);

    return base_calendar.getTimeInMillis();
  }
}
