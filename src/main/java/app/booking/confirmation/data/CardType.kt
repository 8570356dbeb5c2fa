/*
 * Card types recorded on confirmation data; toCode turns each into a string.
 */
package app.booking.confirmation.data

enum class CardType {
    AMEX, CB, OPTION, MASTERCARD, VISA, MAESTRO
}
