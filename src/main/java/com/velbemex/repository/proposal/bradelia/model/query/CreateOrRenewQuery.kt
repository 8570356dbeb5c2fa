/*
 * Gson-mapped data for creating or renewing a card: card type, validity start date, and optional
 * discount code, existing client card number and holder identity details.
 */
package com.velbemex.repository.proposal.bradelia.model.query

import com.google.gson.annotations.SerializedName
import com.velbemex.repository.common.model.LocalDate

/**
 * Birth date, civility and names default to null, but businessCode has no default, so every caller
 * must pass it; Gson writes it under the key fceCode.
 */
data class CreateOrRenewQuery(
        val cardType: String,
        val validityStartDate: LocalDate,
        val discountCode: String?,
        val existingClientCardFidNumber: String?,
        val birthDate: LocalDate? = null,
        val civility: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        @SerializedName("fceCode") val businessCode: String?)
