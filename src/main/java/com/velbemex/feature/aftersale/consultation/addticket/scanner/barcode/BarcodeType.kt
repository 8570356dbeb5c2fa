package com.velbemex.feature.aftersale.consultation.addticket.scanner.barcode

/**
 * Barcode type, identified by the two characters at positions 2 and 3 of the barcode.
 */
enum class BarcodeType(val code: String) {
    ETICKET("CV"),
    IATA_DOMESTIC("DV"),
    IATA_INTERNATIONAL("IV"),
    ANIMAL("DT");

    /*
    Lookup Static function
     */
    companion object Lookup {
        /**
         * Exact, case-sensitive match; returns null when no entry matches.
         */
        fun findByCode(value: String) = values().find { it.code == value }
    }
}
