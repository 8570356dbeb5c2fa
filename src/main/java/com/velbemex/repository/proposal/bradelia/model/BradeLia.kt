/*
 * Holds one entry of the commercial card list: the name, color, price, reference and advantages
 * list are required, while every other field may be null.
 */
package com.velbemex.repository.proposal.bradelia.model

data class BradeLia(
    val advantages: List<String>,
    val ageRange: String?,
    val color: String,
    val discount: Discount?,
    val imageUrl: String?,
    val knowMoreAction: Action?,
    val mention: String?,
    val name: String,
    val orderAction: Action?,
    val price: Price,
    val reference: Reference
)
