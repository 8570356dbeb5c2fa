/*
 * Describes a visitor; only id and customerSegment are required, and every other field may be
 * null.
 */
package com.velbemex.repository.account.model.response

data class Visitor(
    val id: String,
    val customerSegment: String, // TODO : enum
    val age: Age?,
    val commercialCards: List<BradeLia>?,
    val originDestinations: List<OriginDestination>?,
    val isPro: Boolean?,
    val hasOuiAccount: Boolean?,
    val favoriteOrigin: String?
)
