/*
 * Card brands, each with security code length, number length bounds, a display mask and a sample
 * number.
 */
package app.mobile.model

enum class CardType(val cvvLength : Int = 3,
                    val minLength: Int = 10,
                    val maxLength: Int = 22,
                    val maskedNumber: String,
                    val sampleNumber: String) {
    VISA(3,10, 22, "**** **** **** **** ***", "0000 0000 0000 0000"),
    MASTERCARD(3,10, 22, "**** **** **** **** ***", "0000 0000 0000 0000"),
    CARTE_BLEUE(3,10, 22, "**** **** **** **** ***", "0000 0000 0000 0000"),
    /**
     * The only brand with a four-digit security code and a different mask grouping.
     */
    AMERICAN_EXPRESS(4, 10, 22, "**** ****** ***** ****", "0000 0000 0000 0000"),
}
