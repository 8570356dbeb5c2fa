/*
 * Holds display data for one pushed entry: annotation, color, optional image URL, name, price and
 * type.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.common.model.MonetaryAmount

data class PushedBradeLia(
    val annotation: String,
    val color: String,
    val imageUrl: String?,
    val name: String,
    val price: MonetaryAmount,
    val type: String
)
