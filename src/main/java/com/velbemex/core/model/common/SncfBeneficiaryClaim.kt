package com.velbemex.core.model.common

/**
 * Declares which compensation to apply for an SNCF beneficiary.
 * @property NO_RESERVATION_FEE Eligible for tickets without reservation fees
 * @property WITH_RESERVATION_FEE Eligible for tickets with reservation fees
 * @property NINETY_PERCENT Eligible for tickets reimbursed at 90%
 */
enum class SncfBeneficiaryClaim {
    /**
     * Declaration order sets the ordinals, from NO_RESERVATION_FEE at 0 to NINETY_PERCENT at 2.
     */
    NO_RESERVATION_FEE,
    WITH_RESERVATION_FEE,
    NINETY_PERCENT
}
