package com.cysafen.sdk.ugap.common.extension

/**
 * One byte as two uppercase hex digits, e.g. 29 gives "1D".
 */
fun Int.toHexString(): String = String.format("%02X", this)

/**
 * Two bytes as four uppercase hex digits, e.g. 26 gives "001A".
 */
fun Int.toLongHexString(): String = String.format("%04X", this)
