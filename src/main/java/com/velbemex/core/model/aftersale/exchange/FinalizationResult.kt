/*
 * Serializable outcome of finalizing an exchange: finalizationState is always set, while order,
 * balance, redirectUri and exchangeId may each be null.
 */
package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.aftersale.order.AftersaleOrder
import java.io.Serializable

data class FinalizationResult(
    val finalizationState: FinalizationState,
    val order: AftersaleOrder?,
    val balance: ExchangeBalance?,
    val redirectUri: String?,
    val exchangeId: String?,
) : Serializable
