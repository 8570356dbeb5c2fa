/*
 * Builds the read commands for a card from a GetData response. Each descriptor whose derived
 * record id matches a registered record class yields one command, and the running record count is
 * kept in recordNumber. A response that is not a success gets a fixed list of six commands
 * instead. recordNumber is reset on every call, so it reflects only the latest one.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.parser

import com.cysafen.sdk.ugap.common.extension.hexStringToByteArray
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.get.data.GetData
import com.cysafen.sdk.ugap.reading.card.apdu.model.ResponseApdu

object GetDataParser {
    var recordNumber = 0
        private set

    fun discoverRecords(response: ResponseApdu): List<ByteArray> {
        val apduList: MutableList<ByteArray> = mutableListOf()
        recordNumber = 0
        if (response.isSuccess()) {
            GetData(response).c1Tags.forEach {
                // The record id is sfi*8+5 truncated to a byte: sfi 5 gives 45 (0x2D), while sfi
                // 32 gives 261, which wraps to 5.
                val recordId = (it.sfi.times(8) + 5).toByte()
                try {
                    // This only checks that a registered record class has this id. When none does,
                    // it throws, and the entry is logged and skipped without adding a command.
                    RecordParser.parser.getRecordType(recordId)
                    // The last two bytes come from the entry: its record size, then size times
                    // record count kept to the low 8 bits (29 and 3 give 87).
                    val apdu = byteArrayOf(
                        0x94.toByte(),
                        0xB3.toByte(),
                        0x01,
                        recordId,
                        0x04,
                        0x54,
                        0x02,
                        0x00,
                        it.recSize,
                        it.recSize.times(
                            it.recNum
                        ).toByte()
                    )
                    // Adds the entry's record count, a signed byte widened to Int.
                    recordNumber += it.recNum
                    apduList.add(apdu)
                } catch (e: InstantiationException) {
                    UGAPLogger.info("not allowed record")
                }
            }
        } else {
            apduList.addAll(readModeGetDataFallback())
        }
        return apduList
    }

    private fun readModeGetDataFallback(): List<ByteArray> {
        recordNumber = 6
        return listOf(
            "94B2013D1D".hexStringToByteArray(),
            "94B201451D".hexStringToByteArray(),
            "94B2014D1D".hexStringToByteArray(),
            "94B2024D1D".hexStringToByteArray(),
            "94B2034D1D".hexStringToByteArray(),
            "94B2044D1D".hexStringToByteArray()
        )
    }
}
