/*
 * Serializable proposal type plus offer id list; both are non-null.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class MiProposalInfo(
        val proposalType: String,
        val offersIds: List<String>
) : Serializable
