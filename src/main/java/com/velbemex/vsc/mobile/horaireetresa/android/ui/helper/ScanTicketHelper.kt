/*
 * Turns a scanned ticket barcode into a ScanTicket. The two characters at positions 2–3 pick a
 * BarcodeType, which routes the code to a fixed-offset parser for the IATA or e-ticket layout. Any
 * parse failure is rewrapped as UnreadableBarcodeException, and animal orders raise its subtype.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper

import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.ScanTicket
import com.velbemex.feature.aftersale.consultation.addticket.scanner.barcode.BarcodeType
import java.util.Calendar

object ScanTicketHelper {

    @Throws(UnreadableBarcodeException::class)
    fun parseBarcode(code: String): ScanTicket {
        // Codes shorter than 4 characters are unreadable too.
        if (code.length < 4) throw UnreadableBarcodeException("Unparseable barcode : [$code]")
        // Safe only because of the length guard above: for "AB12..." the type code is "12".
        val barcodeType = BarcodeType.findByCode(code.substring(2, 4))
        return when (barcodeType) {
                // Index errors or NumberFormatException from short or malformed codes become
                // UnreadableBarcodeException, keeping the cause.
                BarcodeType.IATA_DOMESTIC, BarcodeType.IATA_INTERNATIONAL -> try {
                    parseIataBarcode(code, barcodeType)
                } catch (e: Exception) {
                    throw UnreadableBarcodeException("Unparseable barcode : [$code]", e)
                }

                BarcodeType.ETICKET -> try {
                    parseETicketBarcode(code, barcodeType)
                } catch (e: Exception) {
                    throw UnreadableBarcodeException("Unparseable barcode : [$code]", e)
                }

                BarcodeType.ANIMAL -> throw NonImportableOrderException("Supposedly animal order")

                else -> throw UnreadableBarcodeException("Unknown type [$barcodeType] for this barcode : [$code]")
            }
    }

    /**
     * Parses an IATA barcode and returns a ScanTicket
     */
    private fun parseIataBarcode(barcode: String, barcodeType: BarcodeType): ScanTicket {
        val ticket = ScanTicket()
        ticket.barcodeType = barcodeType
        ticket.pnr = barcode.substring(4, 10)
        // Trimming and then parsing drops leading zeros, so "00123" is stored as "123".
        ticket.ticket = barcode.substring(59, 64).trim().toInt().toString()

        val julianDate = barcode.substring(69, 72).toInt()
        val calendar = Calendar.getInstance()
        // Only the day of year is set, so the year and time of day come from the current clock;
        // day 032 gives 1 February of this year.
        calendar.set(Calendar.DAY_OF_YEAR, julianDate)
        ticket.departureDate = calendar.time
        return ticket
    }

    /**
     * Parses a ETicket barcode (2D barcode) and returns a ScanTicket
     */
    private fun parseETicketBarcode(barcode: String, barcodeType: BarcodeType): ScanTicket {
        val ticket = ScanTicket()
        ticket.barcodeType = barcodeType
        ticket.pnr = barcode.substring(4, 10)
        // The code must have at least 91 characters; the ticket number stays as text and is only
        // trimmed.
        ticket.ticket = barcode.substring(72, 91).trim()
        return ticket
    }

    open class UnreadableBarcodeException : Exception {
        constructor(message: String) : super(message) {}

        constructor(message: String, e: Throwable) : super(message, e) {}
    }

    /**
     * Because it extends the base class, callers that catch UnreadableBarcodeException also catch
     * animal orders.
     */
    class NonImportableOrderException(message: String) : UnreadableBarcodeException(message)

}
