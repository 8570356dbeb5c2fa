/*
 * Checks how a parsed record exposes its fields. Records are built with CalypsoTestCard.record()
 * and read through the test structure's files by name, and fields are reached by slash-separated
 * paths, either from the record or from a group. The cases cover bitmap presence bits, repeat
 * groups with numbered entries, the text forms of typed fields, and writing a value back.
 */
package com.melrodex.calypsotools.tools

import com.melrodex.calypsotools.CalypsoTestCard
import com.melrodex.calypsotools.CalypsoTestCard.day
import com.melrodex.calypsotools.CalypsoTestCard.record
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalypsoRecordTest {

    private val env = CalypsoTestCard.loader().loadEnvironment(CalypsoTestCard.NAVIGO_AID)

    @Test
    fun `a bitmap reads only the fields whose bit is set, lowest bit first`() {
        // Bitmap 0b100 sets only its third child, ContractValidityInfo, whose own bitmap 0b10 sets
        // only the end date. Tariff and status are absent and take no bits.
        val contract = env.getFile("contracts")!!.newRecord(record(0b100 to 3, 0b10 to 2, day("2030-06-30") to 14), 1)
        val bitmap = contract["PublicTransportContractBitmap"]!!

        assertFalse(bitmap["ContractTariff"]!!.isFilled())
        assertNull(bitmap["ContractStatus"]!!.asString)
        assertNull(contract["PublicTransportContractBitmap/ContractValidityInfo/ContractValidityStartDate"]!!.asString)
        assertEquals("2030-06-30", bitmap["ContractValidityInfo/ContractValidityEndDate"]!!.asString)
    }

    @Test
    fun `a repeated group reads as many entries as its count`() {
        // Count 2 is followed by two entries, each made of tag 7 bits, mapping 8, priority 4 and
        // pointer 5. The first entry has pointer 5, and the second has mapping 2, priority 9 and
        // pointer 6.
        val best = env.getFile("BestContract")!!.newRecord(record(2 to 4, 0 to 7, 1 to 8, 3 to 4, 5 to 5, 0 to 7, 2 to 8, 9 to 4, 6 to 5), 1)

        assertEquals(2, best["BestContractCount"]!!.toInt())
        assertEquals(5, best["BestContractCount/0/ContractPointer"]!!.toInt())
        // A group without its own value reads as its subfields' values joined by spaces: tag 0,
        // mapping 2, priority 9.
        assertEquals("0 2 9", best["BestContractCount/1/ContractType"]!!.asString)
        // Entries are numbered from 0, so index 2 is past the count of 2 and gives null.
        assertNull(best["BestContractCount/2/ContractPointer"])
    }

    @Test
    fun `times, event codes and hex values read as text`() {
        val event = env.getFile("events")!!.newRecord(record(day("2024-03-15") to 14, 1439 to 11, 0b001 to 3, 0xA5 to 8), 1)
        val environment = env.getFile("Environment")!!.newRecord(record(1 to 6, 0x00FA1B to 24), 1)

        // The expected text treats 1439 as minutes: 23 times 60 plus 59.
        assertEquals("23:59", event["EventTime"]!!.asString)
        assertEquals("5:A", event["Event/EventCode"]!!.asString)
        // The 24-bit hex field keeps its leading zeros and reads as six digits.
        assertEquals("00FA1B", environment["Env/EnvNetworkId"]!!.asString)
    }

    @Test
    fun `a value set in an absent field is written with its presence bit`() {
        val file = env.getFile("contracts")!!
        val contract = file.newRecord(record(0b001 to 3, 7 to 16), 1)

        // Status was absent from bitmap 0b001, so setting it must also set its presence bit and
        // put its 8 bits after the tariff. Rereading the written bytes as a new record checks both
        // of these, and that the tariff 7 survived.
        contract.set("PublicTransportContractBitmap/ContractStatus", 1)
        contract.writeRecord()
        val reread = file.newRecord(contract.bits.bytes, 2)

        assertTrue(reread["PublicTransportContractBitmap/ContractStatus"]!!.isFilled())
        assertEquals(1, reread["PublicTransportContractBitmap/ContractStatus"]!!.toInt())
        assertEquals(7, reread["PublicTransportContractBitmap/ContractTariff"]!!.toInt())
    }
}
