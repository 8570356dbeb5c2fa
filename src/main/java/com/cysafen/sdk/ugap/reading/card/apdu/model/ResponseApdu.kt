/*
 * Splits a card response into its data part and the two trailing status bytes, and tags it with a
 * record number that defaults to 1. The status bytes are stored as unsigned ints so they can be
 * compared and combined.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.model

import com.cysafen.sdk.ugap.common.extension.toHex
import com.cysafen.sdk.ugap.common.extension.hexStringToByteArray

class ResponseApdu constructor(respApdu: ByteArray, recordNumber: Byte = FIRST_RECORD) {

  companion object {
    const val FIRST_RECORD = 0x01.toByte()
  }

  var mSw1 = 0
  var mSw2 = 0
  var recordNum = 0
  var mData: ByteArray = byteArrayOf()
  var mBytes: ByteArray = byteArrayOf()

  init {
    // recordNum is set before parsing, and calling fromBytes again keeps it.
    this.recordNum = recordNumber.toInt()
    this.fromBytes(respApdu)
  }

  constructor(respApdu: String, recordNumber: Byte) : this(
      respApdu.hexStringToByteArray(),
      recordNumber
  )

  fun fromBytes(respApdu: ByteArray) {
    // An input shorter than two bytes leaves every field at its default: status 0 and empty data
    // and bytes.
    if (respApdu.size < 2) {
      return
    }

    // A response of exactly two bytes carries only a status, so mData stays empty.
    if (respApdu.size > 2) {
      this.mData = respApdu.copyOfRange(0, respApdu.size - 2)
    }

    // Masking keeps the byte unsigned, so 0x90 reads as 144 rather than -112.
    this.mSw1 = respApdu[respApdu.size - 2].toInt() and 0xFF
    this.mSw2 = respApdu[respApdu.size - 1].toInt() and 0xFF
    this.mBytes = respApdu
  }

  fun getData() = mData

  fun getHexData() = getData().toHex()

  fun getRecordNumber() = recordNum.toByte()

  fun getSW1(): Int = mSw1

  /**
   * SW1 forms the high byte, so 0x90 and 0x00 give 0x9000.
   */
  fun getSW1SW2(): Int = mSw1 shl 8 or mSw2

  fun getSW2(): Int = mSw2

  fun isSuccess(): Boolean = mSw1 == 0x90 && mSw2 == 0x00

  fun toBytes(): ByteArray = mBytes

  fun toBytesSW(): ByteArray = mBytes.copyOfRange(mBytes.size - 2, mBytes.size)

  override fun toString(): String = mBytes.toHex()
}
