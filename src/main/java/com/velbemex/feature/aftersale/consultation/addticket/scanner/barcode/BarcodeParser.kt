/*
 * Turns a scanned ticket barcode into a FolderDescriptor or a Failure. parse reads a two-character
 * type at indices 2–3 and looks it up in BarcodeType. E-ticket codes go to parseEticket and both
 * IATA types go to parseIata. Animal and unknown types fail with the unsupported-barcode warning
 * code. Both field parsers read fixed character offsets and turn any exception from short or
 * non-numeric input into an "Unparseable barcode" Failure.
 */
package com.velbemex.feature.aftersale.consultation.addticket.scanner.barcode

import com.velbemex.core.model.Error
import com.velbemex.core.model.Result
import com.velbemex.core.model.WarningCodes
import com.velbemex.core.model.aftersale.FolderDescriptor
import java.util.Calendar

object BarcodeParser {

    /**
     * Parse an e-ticket barcode: PNR at positions 4 to 9, last name at positions 72 to 90.
     */
    private fun parseEticket(barcode: String): Result<FolderDescriptor> {
        return try {
            // Reads indices 4 to 9, so a code shorter than 10 characters throws here and ends in
            // the catch below.
            val pnr = barcode.substring(4, 10)
            // Only a run of whitespace fails this check, and it gets its own message instead of
            // the unparseable one.
            if (pnr.isBlank()) {
                return Result.Failure(Error("Barcode not have PNR : [$barcode]", throwable = IllegalStateException()))
            }
            val id = barcode.substring(4, 10)
            // The name field needs at least 91 characters, so a shorter e-ticket code fails
            // entirely; trim drops the field's padding.
            val lastname = barcode.substring(72, 91).trim()
            Result.Success(
                null,
                FolderDescriptor(
                    id = id,
                    pnr = pnr,
                    name = lastname
                )
            )
        } catch (e: Exception) {
            Result.Failure(Error("Unparseable barcode : [$barcode]", throwable = e))
        }
    }

    /**
     * Parse an IATA barcode
     */
    private fun parseIata(barcode: String): Result<FolderDescriptor> {
        return try {
            val pnr = barcode.substring(4, 10)
            if (pnr.isBlank()) {
                return Result.Failure(Error("Barcode not have PNR : [$barcode]", throwable = IllegalStateException()))
            }
            val quantity = barcode.substring(59, 64).trim().toInt()
            // Three characters at indices 69–71 give the day of year, and non-digits make toInt
            // throw into the catch.
            val dayOfYear = barcode.substring(69, 72).toInt()
            // Only the day of year is set on the current instant, so the year and time of day come
            // from now: 032 gives 1 February of this year, and a lenient Calendar rolls 400 into
            // next year.
            val departureDate = Calendar.getInstance().apply { set(Calendar.DAY_OF_YEAR, dayOfYear) }
            Result.Success(
                null,
                FolderDescriptor(
                    id = pnr,
                    pnr = pnr,
                    journeyDate = departureDate.time
                )
            )
        } catch (e: Exception) {
            Result.Failure(Error("Unparseable barcode : [$barcode]", throwable = e))
        }
    }

    fun parse(code: String): Result<FolderDescriptor> {
        // parse has no try, so a code under 4 characters returns a Failure before the substring.
        val typeStr = if (code.length >= 4) code.substring(2, 4) else return Result.Failure(Error("Unparseable barcode : [$code]", throwable = IllegalStateException()))
        // findByCode yields null when no entry matches, which reaches the else branch and prints
        // the type as null.
        val type = BarcodeType.findByCode(typeStr)
        return when (type) {
            BarcodeType.ETICKET -> parseEticket(code)
            BarcodeType.IATA_DOMESTIC, BarcodeType.IATA_INTERNATIONAL -> parseIata(code)
            BarcodeType.ANIMAL -> Result.Failure(
                Error(
                    "Supposedly animal order",
                    code = WarningCodes.App.WRN_TICKET_BARCODE_UNSUPPORTED.name
                )
            )
            else -> Result.Failure(
                Error(
                    "Unknown type [$type] for this barcode : [$code]",
                    code = WarningCodes.App.WRN_TICKET_BARCODE_UNSUPPORTED.name
                )
            )
        }
    }
}
