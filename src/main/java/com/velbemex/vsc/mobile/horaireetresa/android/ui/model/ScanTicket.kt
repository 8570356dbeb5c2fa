package com.velbemex.vsc.mobile.horaireetresa.android.ui.model

import com.velbemex.feature.aftersale.consultation.addticket.scanner.barcode.BarcodeType
import java.util.Date

/**
 * What ScanTicketHelper reads from a ticket's barcode: the booking reference (pnr) with the ticket
 * number, and the travel date for IATA codes. The barcode holds no name, so lastName stays null.
 */
class ScanTicket {
    var barcodeType: BarcodeType? = null
    var pnr: String? = null
    var ticket: String? = null
    var lastName: String? = null
    var departureDate: Date? = null
}
