/*
 * Turns a card type and 3DS flag into a payment code string.
 */
package app.booking.confirmation.data

fun toCode(cardType: CardType?, is3DS: Boolean): String {
    // AMEX and OPTION ignore is3DS, while the other four add _3DS (VISA becomes VISA_3DS); a null
    // card type gives an empty string.
    return when(cardType) {
        CardType.AMEX -> "AMEX"
        CardType.CB -> if (is3DS) "CB_3DS" else "CB"
        CardType.MASTERCARD -> if (is3DS) "MASTERCARD_3DS" else "MASTERCARD"
        CardType.MAESTRO -> if (is3DS) "MAESTRO_3DS" else "MAESTRO"
        CardType.OPTION -> "OPTION"
        CardType.VISA -> if (is3DS) "VISA_3DS" else "VISA"
        null -> ""
    }
}
