/*
 * Checks BarcodeParser on hand-built barcode strings. By type prefix, it reads a PNR and either a
 * name or a day of the year. It answers Result.Failure, instead of throwing, for unsupported
 * prefixes, blank references, short strings and bad numeric fields.
 */
package com.velbemex.feature.aftersale.consultation.addticket.scanner.barcode

import com.velbemex.core.model.Result
import com.velbemex.core.model.WarningCodes
import com.velbemex.core.model.aftersale.FolderDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class BarcodeParserTest {

    /**
     * Layout: a 4-character prefix, a 6-character PNR, 62 filler characters, then the name padded
     * to 19, so the name occupies offsets 72 to 90.
     */
    private fun eticket(pnr: String, name: String): String =
        "00CV" + pnr + "X".repeat(62) + name.padEnd(19) + "END"

    @Test
    fun `an e-ticket barcode gives the folder's PNR and the traveller's name`() {
        val result = BarcodeParser.parse(eticket("ABC123", "  DUPONT"))

        val folder = (result as Result.Success<FolderDescriptor>).data
        assertEquals("ABC123", folder.pnr)
        assertEquals("ABC123", folder.id)
        // Spaces on either side of the name are trimmed: "  DUPONT" comes back as DUPONT.
        assertEquals("DUPONT", folder.name)
    }

    @Test
    fun `an IATA barcode gives the PNR and the departure day of the year`() {
        // After the prefix and the PNR come 49 filler characters, a 5-character field at offsets
        // 59 to 63, 5 more filler characters and the 3-digit day 032 at offsets 69 to 71; day 32
        // of the year is 1 February.
        val code = "00DV" + "XYZ789" + "-".repeat(49) + "    2" + "-----" + "032" + "rest"

        val folder = (BarcodeParser.parse(code) as Result.Success<FolderDescriptor>).data

        assertEquals("XYZ789", folder.pnr)
        val day = Calendar.getInstance().apply { time = folder.journeyDate!! }
        assertEquals(32, day.get(Calendar.DAY_OF_YEAR))
    }

    @Test
    fun `animal, unknown, blank-PNR and truncated barcodes are refused`() {
        val animal = BarcodeParser.parse("00DT" + "ABC123" + "X".repeat(90))
        assertEquals(WarningCodes.App.WRN_TICKET_BARCODE_UNSUPPORTED.name, (animal as Result.Failure).error.code)

        val unknown = BarcodeParser.parse("00ZZ" + "ABC123" + "X".repeat(90))
        assertEquals(WarningCodes.App.WRN_TICKET_BARCODE_UNSUPPORTED.name, (unknown as Result.Failure).error.code)

        assertTrue(BarcodeParser.parse(eticket("      ", "DUPONT")) is Result.Failure)
        assertTrue(BarcodeParser.parse("00CVABC123SHORT") is Result.Failure)
        // Same IATA layout, but with a non-numeric field where the valid code has "    2".
        assertTrue(BarcodeParser.parse("00DVABC123" + "-".repeat(49) + "notnb-----032") is Result.Failure)
    }

    @Test
    fun `a barcode under four characters is refused, not thrown`() {
        assertTrue(BarcodeParser.parse("00C") is Result.Failure)
    }
}
