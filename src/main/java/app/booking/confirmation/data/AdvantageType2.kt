/*
 * Advantage kinds a confirmation event can carry in its list.
 */
package app.booking.confirmation.data

enum class AdvantageType2 {
    BV, VOUCHER, OTHER
}
