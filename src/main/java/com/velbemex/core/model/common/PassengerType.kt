package com.velbemex.core.model.common

/**
 * Type of passenger
 */
enum class PassengerType {
    /** Human passenger.  */
    HUMAN,
    /** Small pet.  */
    SMALL_PET,
    /** Big pet.  */
    BIG_PET
}
