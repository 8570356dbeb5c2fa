/*
 * Holds a station's required code beside optional alternate codes and a name.
 */
package app.booking.model

data class Station2 (
	val code: String,
	val ouibusCode: String?,
	val tessCode: String?,
	val name: String?
) {
	/**
	 * Text output uses the name Station.
	 */
	override fun toString(): String =
		"Station(code=$code, ouibusCode=$ouibusCode, tessCode=$tessCode, name=$name)"
}
