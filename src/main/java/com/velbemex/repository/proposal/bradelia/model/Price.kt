/*
 * Groups an amount, an initial amount and an annotation; any of them may be null.
 */
package com.velbemex.repository.proposal.bradelia.model

data class Price(
    val amount: Amount?,
    val initialAmount: Amount?,
    val annotation: String?
)
