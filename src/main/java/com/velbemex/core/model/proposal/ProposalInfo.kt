/*
 * Wraps an optional miInfo, which defaults to null, so ProposalInfo() needs no arguments.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class ProposalInfo(
    val miInfo: MiProposalInfo? = null
) : Serializable
