/*
 * Maps one hex digit to an event kind for EventCodeTranslator.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator

internal enum class EventType(val value: String) {
    ENTREE("1"),
    SORTIE("2"),
    BORNE_BANAL("3"),
    CORRESSPONDANCE_RER("6"),
    CORRESSPONDANCE_METRO("7"),
    ENTREE_CVP("A"),
    SORTIE_CVP("B");

    companion object {
        /**
         * The match is exact, so a lowercase "a" or any unlisted digit yields ENTREE.
         */
        fun fromValue(value: String) =
            values().firstOrNull { it.value == value } ?: ENTREE
    }
}
