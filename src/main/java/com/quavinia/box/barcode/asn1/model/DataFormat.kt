/*
 * Enum pairing each data format with its short string code.
 */
package com.quavinia.box.barcode.asn1.model

enum class DataFormat(val format: String) {
    UIC_BARCODE_HEADER("U1"),
    UIC_RAIL_TICKET_DATA_UPER_ENCODING("FCB2")
}
