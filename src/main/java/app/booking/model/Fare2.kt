/*
 * Holds a fare's optional name; toString prints it under the label Fare.
 */
package app.booking.model

data class Fare2(
    val name: String?
) {
    override fun toString(): String = "Fare(name=$name)"
}
