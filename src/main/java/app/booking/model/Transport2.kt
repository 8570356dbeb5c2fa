/*
 * Describes a vehicle, and every field has a default, so Transport2() gives a train with the other
 * four fields null.
 */
package app.booking.model

data class Transport2(
	val type: TransportType = TransportType.TRAIN,
	val category: String? = null,
	val equipment: String? = null,
	val kind: String? = null,
	val number: String? = null
) {
	/**
	 * Prints as Transport.
	 */
	override fun toString(): String =
		"Transport(type=$type, category=$category, equipment=$equipment, kind=$kind, number=$number)"
}
