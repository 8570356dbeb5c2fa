/*
 * Runs CalypsoCardDecoder end to end over the simulated card of CalypsoTestCard. The decoder
 * drives CalypsoISO7816Stream, which sends APDUs to the simulated card, and it reads the records
 * against an environment loaded from the test card structure. The tests vary the records, the AID
 * the environment is loaded under, or the structure itself, and check the contracts and card info
 * that come out. A refused SELECT must raise CardException.
 */
package com.melrodex.calypsotools

import com.melrodex.calypsotools.CalypsoTestCard.Card
import com.melrodex.calypsotools.CalypsoTestCard.NAVIGO_AID
import com.melrodex.calypsotools.CalypsoTestCard.day
import com.melrodex.calypsotools.CalypsoTestCard.navigoRecords
import com.melrodex.calypsotools.CalypsoTestCard.record
import com.melrodex.calypsotools.isodep.CalypsoISO7816Stream
import com.melrodex.calypsotools.isodep.CardException
import com.melrodex.calypsotools.metadata.CardType
import com.melrodex.calypsotools.metadata.ContractStatus
import com.melrodex.calypsotools.metadata.ContractType
import com.melrodex.calypsotools.resources.ICalypsoResourcesLoader
import com.melrodex.calypsotools.tools.CalypsoInstanceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalypsoCardDecoderTest {

    /**
     * This is the Navigo environment. The test loader returns the same structure whatever network
     * is asked for, so other tests load it again under other AIDs.
     */
    private val env = CalypsoTestCard.loader().loadEnvironment(NAVIGO_AID)

    @Test
    fun `a Navigo card read over ISO 7816 gives its contract, with its event, and its serial number`() {
        val card = CalypsoCardDecoder().decode(CalypsoISO7816Stream(Card(navigoRecords)), env)

        assertEquals("IDFM", card.network.name)
        val contract = card.contracts.single()
        assertEquals("Navigo Mois", contract.name)
        assertEquals(ContractType.SUBSCRIPTION, contract.type)
        assertEquals("2024-01-01", contract.startDate)
        assertEquals("2040-12-31", contract.duration)
        assertEquals(ContractStatus.ACTIVE, contract.status)
        // Priority 2 and record number 1 come from the single BestContract entry, whose priority
        // field holds 2 and whose pointer holds 1.
        assertEquals(2, contract.priority)
        assertEquals(1, contract.recordNumber)
        val event = contract.events!!.single()
        assertEquals("2024-03-15", event.eventDate)
        // The event is tied to the contract because its pointer field holds 1, the contract's
        // record number.
        assertEquals("Entrée Métro", event.eventType)
        assertEquals("4", event.locationName)
        assertEquals(CardType.NAVIGO, card.info!!.type)
        // The id is the card serial number from the SELECT answer, 00000000AABBCCDD, printed as a
        // decimal number.
        assertEquals(0xAABBCCDDL.toString(), card.info!!.id)
        assertEquals("2040-12-31", card.info!!.expiryDate)
    }

    @Test
    fun `an empty contract slot and an event of no contract give nothing`() {
        val records = navigoRecords.toMutableMap()
        // An all-zero contract record has a zero bitmap and so no fields. The event still points
        // at record 1, yet no contract is returned for it.
        records[0x09] = ByteArray(29)
        val card = CalypsoCardDecoder().decode(CalypsoISO7816Stream(Card(records)), env)

        assertEquals(emptyList<Any>(), card.contracts)
    }

    @Test
    fun `a Divia subscription without an end date gives its contract`() {
        val divia = CalypsoTestCard.loader().loadEnvironment("A0000004040125090701")
        // Validity bitmap 0b01 sets only its lowest bit, so the record carries a start date and no
        // end date, and the expected duration is empty.
        val records = navigoRecords + (0x09 to record(0b101 to 3, 1 to 16, 0b01 to 2, day("2024-01-01") to 14))
        val card = CalypsoCardDecoder().decode(CalypsoISO7816Stream(Card(records)), divia)

        val contract = card.contracts.single()
        assertEquals("2024-01-01", contract.startDate)
        assertEquals("", contract.duration)
    }

    @Test
    fun `an Ilevia subscription without an end date gives its contract`() {
        // Renaming the validity group in the JSON checks that this AID's environment still finds
        // the start date under the other group name.
        val ilevia = CalypsoInstanceLoader(object : ICalypsoResourcesLoader {
            override fun getCardStruct(networkId: String, countryId: String): String =
                CalypsoTestCard.structure.replace("\"ContractValidityInfo\"", "\"ContractContractValidityInfo\"")
        }).loadEnvironment("A0000004040125000001")
        val records = navigoRecords + (0x09 to record(0b101 to 3, 1 to 16, 0b01 to 2, day("2024-01-01") to 14))
        val card = CalypsoCardDecoder().decode(CalypsoISO7816Stream(Card(records)), ilevia)

        val contract = card.contracts.single()
        assertEquals("2024-01-01", contract.startDate)
        assertEquals("", contract.duration)
    }

    @Test
    fun `a card without the application is refused`() {
        assertThrows(CardException::class.java) {
            // The card answers SELECT with 6A82 instead of its FCI and 9000, so decoding must stop
            // with CardException.
            CalypsoCardDecoder().decode(CalypsoISO7816Stream(Card(navigoRecords, "6A82")), env)
        }
    }
}
