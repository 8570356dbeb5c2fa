/*
 * Holds an insurance's name, optional type and price; toString labels it Insurance.
 */
package app.booking.model

data class Insurance2(
    val name: String,
    val type: InsuranceType2?,
    val price: Double
) {
    override fun toString(): String = "Insurance(name=$name, type=$type, price=$price)"
}
