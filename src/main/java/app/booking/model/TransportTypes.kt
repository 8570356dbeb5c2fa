/*
 * Maps each transport type to a string label; CAR maps to Voiture.
 */
package app.booking.model

fun TransportType.toValue(): String = when (this) {
    TransportType.TRAIN -> "Train"
    TransportType.BUS -> "Bus"
    TransportType.CAR -> "Voiture"
}
