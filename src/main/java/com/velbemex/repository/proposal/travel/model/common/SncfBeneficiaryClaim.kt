/*
 * Lists the three claim kinds a SncfBeneficiaryInformation record can carry.
 */
package com.velbemex.repository.proposal.travel.model.common

enum class SncfBeneficiaryClaim {
    NO_RESERVATION_FEE,
    WITH_RESERVATION_FEE,
    NINETY_PERCENT
}
