/*
 * Station code tables, each with an integer key and a camel-case name, usable through the KeyValue
 * interface.
 */
package com.quavinia.box.barcode.model

enum class CodeTableType(override val key: Int, override val value: String?) : KeyValue<Int> {
    STATION_UIC(0, "stationUIC"),
    STATION_UIC_RESERVATION(1, "stationUICReservation"),
    STATION_ERA(2, "stationERA"),
    LOCAL_CARRIER_STATION_CODE_TABLE(3, "localCarrierStationCodeTable"),
    PROPRIETARY_ISSUER_STATION_CODE_TABLE(4, "proprietaryIssuerStationCodeTable")
}
