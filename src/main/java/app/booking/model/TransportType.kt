/*
 * Three transport kinds, of which TRAIN is the default in Transport2.
 */
package app.booking.model

enum class TransportType {
	TRAIN, BUS, CAR
}
