/*
 * Links a required proposal type to a non-null list of offer identifiers.
 */
package com.velbemex.repository.common.model.booking

data class MiProposalInfo(
    val proposalType: String,
    val offersIds: List<String>
)
