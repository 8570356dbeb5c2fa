/*
 * Links a required id and user to optional cards and contact details.
 */
package com.velbemex.repository.account.model.response

data class Companion(
    val id: String,
    val user: User,
    val travellerKind: String,
    val commercialCards: List<BradeLia>?,
    val fidelityCard: FidelityCard?,
    val contact: Contact?
)
