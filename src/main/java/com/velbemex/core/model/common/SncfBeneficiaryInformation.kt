/*
 * Immutable, serializable pairing of a beneficiary role and claim with an agent id and a main
 * flag.
 */
package com.velbemex.core.model.common

import java.io.Serializable

data class SncfBeneficiaryInformation(
        val role: SncfBeneficiaryRole,
        val claim: SncfBeneficiaryClaim,
        val agentId: String,
        val main: Boolean
) : Serializable
