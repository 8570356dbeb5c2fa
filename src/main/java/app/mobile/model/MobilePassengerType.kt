/*
 * Declares three passenger types: a human, a small pet or a big pet.
 */
package app.mobile.model

enum class MobilePassengerType {
    HUMAN,
    SMALL_PET,
    BIG_PET
}
