/*
 * Checks the APDU layer: the command list CalypsoHelper derives from the test card structure, how
 * CommandAPDU and ResponseAPDU split their bytes, and how the remote ApduResponse splits hex text
 * into data and status word.
 */
package com.melrodex.calypsotools.isodep

import com.melrodex.calypsotools.CalypsoTestCard
import com.melrodex.calypsotools.Convert
import com.melrodex.rvs.ApduResponse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApduTest {

    @Test
    fun `the reading commands select the application, read SFI files by record and select LFI files first`() {
        val env = CalypsoTestCard.loader().loadEnvironment(CalypsoTestCard.NAVIGO_AID)

        // READ RECORD P2 is SFI shl 3 or 4: 07 gives 38 or 4, that is 3C, and 1E gives F4, while
        // 1D is the 29-byte record length. Files with an LFI are selected DF first, then EF, and
        // read with P2 04, which names the currently selected file.
        assertEquals(
            listOf(
                "00A404000AA0000004040125090101",
                "00B2013C1D", // Environment, SFI 07
                "00B2014C1D", // contracts, SFI 09
                "00B201F41D", // BestContract, SFI 1E
                "00B201441D", // events, SFI 08
                "00A4090002200000", // DF 2000
                "00A4020002201000", // EF 2010 in it
                "00B20104" + "1D"
            ),
            CalypsoHelper().getReadingCardCommand(env)
        )
    }

    @Test
    fun `a command splits into header and data, and prints back as hex`() {
        val command = CommandAPDU("00b2013c1d")

        assertEquals(0x01.toByte(), command.p1)
        assertEquals(0x3C.toByte(), command.p2)
        // The byte after the four header bytes comes out as data.
        assertArrayEquals(byteArrayOf(0x1D), command.data)
        assertEquals("00B2013C1D", command.toString())
    }

    @Test
    fun `an answer splits into data and status word`() {
        val answer = ResponseAPDU(Convert.sHexToByteArray("AB129000")!!)
        assertArrayEquals(byteArrayOf(0xAB.toByte(), 0x12), answer.data)
        assertEquals(0x9000, answer.getSW())
        assertTrue(answer.isOk)

        val notFound = ResponseAPDU(Convert.sHexToByteArray("6A82")!!)
        // A response made only of a status word has null data, not an empty array.
        assertNull(notFound.data)
        assertEquals(0x6A, notFound.getSW1())
        assertTrue(notFound.isNotFound)
        assertFalse(notFound.isOk)
    }

    @Test
    fun `a remote answer keeps its last four digits as status word, and one too short reads as 6999`() {
        val answer = ApduResponse("AB129000")
        assertEquals("AB12", answer.dataOut)
        assertEquals("9000", answer.statusWord)

        // Two hex digits are fewer than the four a status word needs, so the status falls back to
        // 6999 and the data is empty.
        val short = ApduResponse("90")
        assertEquals("", short.dataOut)
        assertEquals("6999", short.statusWord)
    }
}
