/*
 * Ticket validity states keyed 1 to 6 with French display labels; no state uses key 0.
 */
package com.quavinia.box.barcode.model

enum class TimeValidity(override val key: Int, override val value: String?) : KeyValue<Int> {
    VALID(1, "Valable"),
    VALIDATED(2, "Validé"),
    NOT_VALIDATED(3, "Non Validé"),
    NOT_YET_VALID(4, "Pas encore valable"),
    EXPIRED(5, "Périmé"),
    SUSPENDED(6, "Suspendu")
}
