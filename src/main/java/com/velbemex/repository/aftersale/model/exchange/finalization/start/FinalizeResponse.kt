/*
 * Finalization result extending Response with a required state string and optional order, balance,
 * redirect URI and exchange id.
 */
package com.velbemex.repository.aftersale.model.exchange.finalization.start

import com.google.gson.annotations.SerializedName
import com.velbemex.repository.aftersale.model.consultation.common.OrderResponse
import com.velbemex.repository.aftersale.model.exchange.basket.Balance
import com.velbemex.repository.common.model.base.Response

data class FinalizeResponse(
        val state: String,
        val order: OrderResponse?,
        val balance: Balance?,
        @SerializedName(value = "redirectUri", alternate = ["uriToRedirect"])
        val redirectUri: String?,
        val exchangeId: String?
) : Response()
