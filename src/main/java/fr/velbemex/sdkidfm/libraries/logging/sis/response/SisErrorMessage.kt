/*
 * Defines three constant outcomes, ERROR, CANCELED and REFUSED, that carry no extra data.
 */
package fr.velbemex.sdkidfm.libraries.logging.sis.response

enum class SisErrorMessage {
    ERROR,
    CANCELED,
    REFUSED
}
