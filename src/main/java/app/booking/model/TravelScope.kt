/*
 * Four travel scope values, with BUS listed beside DOMESTIC, FOREIGN and INTERNATIONAL.
 */
package app.booking.model

enum class TravelScope {
    DOMESTIC, FOREIGN, INTERNATIONAL, BUS
}
