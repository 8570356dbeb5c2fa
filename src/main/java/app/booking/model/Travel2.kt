/*
 * Wraps one optional TravelScope classification, null unless given.
 */
package app.booking.model

data class Travel2(
	val classification: TravelScope? = null
) {
	/**
	 * Prints as Travel.
	 */
	override fun toString(): String = "Travel(classification=$classification)"
}
