/*
 * Enumerates the three booking states BOOK, UNBOOK and FULL_UNBOOK, carrying no extra data.
 */
package booking.fares.type

enum class BookingState {
    BOOK, UNBOOK, FULL_UNBOOK
}
