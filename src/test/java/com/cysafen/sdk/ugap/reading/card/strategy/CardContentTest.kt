package com.cysafen.sdk.ugap.reading.card.strategy

import com.cysafen.sdk.ugap.common.db.ShadowDBFactory
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.parser.RecordParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Calypso records read from a card, parsed and put together as the card content. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDBFactory::class], instrumentedPackages = ["com.snappydb"])
class CardContentTest {

    /** The bits, most significant first, padded with zeros to whole bytes. */
    private fun bytes(bits: String) =
        bits.padEnd((bits.length + 7) / 8 * 8, '0').chunked(8).map { it.toInt(2).toByte() }.toByteArray()

    @Test
    fun `a contract takes its record number and the priority of the contract list entry pointing at it`() {
        // Contract file (SFI 09), record 2: a 20-bit bitmap with only the tariff, then the tariff.
        val contract = RecordParser.parser.parseRecord(2, 0x4D, bytes("00000000000000000100" + "0100000000010110"))!!
        // Contract list (SFI 1E): one entry, with its tariff (priority 3) and its pointer to record 2.
        val contractList = RecordParser.parser.parseRecord(
            1, 0xF5.toByte(), bytes("0001" + "110" + "0000" + "00000001" + "0011" + "00010")
        )!!

        val content = CardContent().apply { buildIRecords(listOf(contract, contractList)) }

        val read = content.contracts!!.single()
        assertEquals(0x4016, read.contractTarif)
        assertEquals(2, read.recordNumber)
        assertEquals(3, read.priority)
    }
}
