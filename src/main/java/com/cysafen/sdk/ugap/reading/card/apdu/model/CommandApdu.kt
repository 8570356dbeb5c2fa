/*
 * Wraps raw command APDU bytes and builds the fixed select commands and the read-record commands
 * for Calypso files. Every read builder takes its class byte from the shared isSocs flag: "00"
 * when it is set and "94" otherwise. The flag is read at build time, so it must be set before a
 * read command is built. The predefined select constants do not depend on it. A missing or non-hex
 * file sfi makes a builder log the error and return null instead of throwing.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.model

import com.cysafen.sdk.ugap.common.extension.toHex
import com.cysafen.sdk.ugap.common.extension.toHexString
import com.cysafen.sdk.ugap.common.extension.hexStringToByteArray
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.get.aom.data.model.ReadCommands.CalypsoFile

class CommandApdu(array: ByteArray) {

  var mBytes: ByteArray = array

  companion object {
    /**
     * This is mutable companion state shared by all callers, and each read builder checks it when
     * called.
     */
    var isSocs = false

    val SELECT_AID_APDU_BUILD = CommandApdu("00A404000AA0000004040125090101")
    val SELECT_AID_APDU_CONSULT = CommandApdu(
      "00A4040008"
          .hexStringToByteArray() +
          "3MTR.ICA".toByteArray()
    )
    val SELECT_DF_TICKETING_APDU = CommandApdu("94A4000002200000")
    val SELECT_DF_TICKETING_SOCS_APDU = CommandApdu("00A40900020000")

    fun readFileApdu(
      file: CalypsoFile,
      recordNumber: Int
    ): CommandApdu? {
      return try {
        // The SFI goes in the upper bits of P2 and the low three bits hold 5. For example, sfi
        // "07" gives 7*8+5 = 61, which is 0x3D.
        val sfi = (Integer.parseInt(file.sfi!!, 16) * 8 + 5)
        // The caller's record number is zero-based and is sent plus one, so recordNumber 0 gives a
        // P1 of 1.
        val apdu = (if (isSocs) "00" else "94") + "B2" +
            (recordNumber + 1).toHexString() +
            sfi.toHexString() + file.recordSize.toHexString()
        CommandApdu(apdu.hexStringToByteArray())
      } catch (e: Exception) {
        UGAPLogger.info("command apdu failed for file ${file.name} : ${e.localizedMessage}")
        null
      }
    }

    fun readMultiple(file: CalypsoFile): CommandApdu? {
      return try {
        val sfi = Integer.parseInt(file.sfi!!, 16)
        val sfiToRead = sfi * 8 + 5

        // This uses INS B3 with P1 01 and a fixed run of bytes, then the record size and the total
        // length. The total length is recordSize times nbRecords, so 29-byte records times 3 gives
        // 87.
        val apdu = (if (isSocs) "00" else "94") + "B3" + "01" +
            sfiToRead.toHexString() + "04" + "54" + "02" +
            "00" + file.recordSize.toHexString() +
            (file.recordSize * file.nbRecords).toHexString()
        CommandApdu(apdu.hexStringToByteArray())
      } catch (e: Exception) {
        UGAPLogger.info("command apdu failed for file ${file.name} : ${e.localizedMessage}")
        null
      }
    }

    fun readSimple(
      file: CalypsoFile,
      fileNumber: Int
    ): CommandApdu? {
      return try {
        val sfi = Integer.parseInt(file.sfi!!, 16)
        // The low bits are 4 here rather than 5. The fileNumber is used as P1 directly, with no +1
        // as in readFileApdu.
        val sfiToRead = sfi * 8 + 4

        val apdu = (if (isSocs) "00" else "94") + "B2" +
            fileNumber.toHexString() + sfiToRead.toHexString() +
            file.recordSize.toHexString()

        CommandApdu(apdu.hexStringToByteArray())
      } catch (e: Exception) {
        UGAPLogger.info("command apdu failed for file ${file.name} : ${e.localizedMessage}")
        null
      }
    }
  }

  constructor(hex: String) : this(hex.hexStringToByteArray())

  /**
   * This reads the INS byte, so a command shorter than two bytes throws here.
   */
  val isGetData: Boolean
    get() = this.mBytes[1] == 0xCA.toByte()

  /**
   * B2 and B3 are the two INS values that the read builders above produce.
   */
  val isRecord: Boolean
    get() {
      this.mBytes[1].let { s ->
        if (s == 0xB3.toByte() || s == 0xB2.toByte()) {
          return true
        }
      }

      return false
    }

  fun getP1() = this.mBytes[2]

  fun getP2() = this.mBytes[3]

  fun toBytes(): ByteArray = this.mBytes

  override fun toString() = this.mBytes.toHex()
}
