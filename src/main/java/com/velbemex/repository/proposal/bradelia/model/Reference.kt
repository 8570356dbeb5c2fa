/*
 * Holds the pao and samref values; either one may be null.
 */
package com.velbemex.repository.proposal.bradelia.model

data class Reference(
    val pao: String?,
    val samref: String?
)
