/*
 * Insurance kinds; only travel insurance is defined.
 */
package app.booking.model

enum class InsuranceType2 {
    TRAVEL_INSURANCE
}
