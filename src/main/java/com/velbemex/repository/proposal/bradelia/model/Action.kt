/*
 * Pairs a title with a URL; both are required, non-null strings.
 */
package com.velbemex.repository.proposal.bradelia.model

data class Action(
    val title: String,
    val url: String
)
