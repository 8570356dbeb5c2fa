/*
 * Holds only an optional tracking path.
 */
package app.booking.model

data class XsellProduct2(
	val trackingPath: String?
) {
	/**
	 * Prints as XsellProduct.
	 */
	override fun toString(): String = "XsellProduct(trackingPath=$trackingPath)"
}
