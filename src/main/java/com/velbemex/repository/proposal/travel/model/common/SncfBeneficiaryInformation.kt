/*
 * Pairs a beneficiary role and claim with an agent id and a main flag; no field is nullable.
 */
package com.velbemex.repository.proposal.travel.model.common

data class SncfBeneficiaryInformation(val role: SncfBeneficiaryRole,
                                      val claim: SncfBeneficiaryClaim,
                                      val agentId: String,
                                      val main: Boolean)
