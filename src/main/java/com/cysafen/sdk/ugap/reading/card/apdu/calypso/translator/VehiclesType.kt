/*
 * Maps one hex digit to a vehicle kind for EventCodeTranslator.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator

internal enum class VehiclesType(val value: String) {
    BUS("1"),
    METRO("3"),
    TRAM("4"),
    RER("5");

    companion object {
        fun fromValue(value: String) =
            values().firstOrNull { it.value == value } ?: BUS
    }
}
