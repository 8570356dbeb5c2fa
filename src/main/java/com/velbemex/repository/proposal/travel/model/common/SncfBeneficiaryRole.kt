/*
 * Lists the three roles a SncfBeneficiaryInformation record can carry.
 */
package com.velbemex.repository.proposal.travel.model.common

enum class SncfBeneficiaryRole {
    SNCF,
    SNCF_AYDT1,
    SNCF_AYDT2
}
