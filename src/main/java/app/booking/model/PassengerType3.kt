/*
 * Tells whether a traveler is a person, a small pet or a big pet.
 */
package app.booking.model

enum class PassengerType3 {
	HUMAN, SMALL_PET, BIG_PET
}
