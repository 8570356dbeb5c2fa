package com.velbemex.core.model.common

/**
 * Declares whether the SNCF Beneficiary is the Agent or their Recipient.
 */
enum class SncfBeneficiaryType {
    /**
     * Ordinals follow declaration order, so AGENT is 0 and RECIPIENT is 1.
     */
    AGENT,
    RECIPIENT
}
