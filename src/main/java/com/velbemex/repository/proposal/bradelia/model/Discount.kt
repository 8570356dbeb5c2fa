/*
 * Describes a discount by a required Amount plus a mention and a time, both of which may be null.
 */
package com.velbemex.repository.proposal.bradelia.model

data class Discount(
    val amount: Amount,
    val mention: String?,
    val time: String?
)
