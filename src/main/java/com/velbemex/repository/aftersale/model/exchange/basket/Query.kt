/*
 * Wraps one required proposal id as its only field.
 */
package com.velbemex.repository.aftersale.model.exchange.basket

data class Query(
    val lastSelectedProposalId: String
)
