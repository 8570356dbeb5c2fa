/*
 * Gson-mapped result of a card creation, giving the city instance, proposal id and optional
 * prices.
 */
package com.velbemex.repository.proposal.bradelia.model.response

import com.google.gson.annotations.SerializedName
import com.velbemex.repository.common.model.MonetaryAmount
import com.velbemex.repository.common.model.base.Response

/**
 * Gson reads the JSON key discountPrice into discountAmount, and either amount may be null.
 */
data class CreatedCardResponse(
        val paoCityInstance: String,
        val proposalId: String,
        val initialAmount: MonetaryAmount?,
        @SerializedName("discountPrice") val discountAmount: MonetaryAmount?
) : Response()
