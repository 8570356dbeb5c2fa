/*
 * Lists the three beneficiary kinds a beneficiary record can carry.
 */
package com.velbemex.repository.common.model.basket

enum class SncfBeneficiaryType {
    AGENT,
    RECIPIENT,
    AGENT_ACC
}
