package com.velbemex.repository.common.model.booking

/**
 * miInfo may be null, leaving this wrapper with nothing to read.
 */
data class ProposalInfo(
    val miInfo: MiProposalInfo?
)
