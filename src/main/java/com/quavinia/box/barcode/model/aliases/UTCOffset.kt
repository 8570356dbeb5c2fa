package com.quavinia.box.barcode.model.aliases

/**
 * Convert a standard UTC offset to a UIC offset (sign inverted, multiplied by four)
 */
public fun Int.toUicUTCOffset(): Int {
  // UTC+2 becomes -8 here.
  return -1 * this * 4
}

/**
 * Convert a UIC offset back to a standard UTC offset (sign inverted, divided by four)
 */
public fun Int.toStandardUTCOffset(): Int {
  // Integer division truncates toward zero: -8 gives 2, but 3 gives 0.
  return -1 * this / 4
}
