/*
 * Marks whether a card request is the first one or a renewal.
 */
package app.card.request

internal enum class CardRequestType {
    INITIAL, RENEWAL
}
