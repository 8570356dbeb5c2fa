/*
 * Serializable result that bundles an optional order, balance and exchange ID with an email and an
 * exchange type, both of which are required.
 */
package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.aftersale.order.AftersaleOrder
import java.io.Serializable

data class ConfirmResult(val order: AftersaleOrder?, val balance: ExchangeBalance?, val exchangeID: String?, val email: String, val exchangeType: ExchangeType) : Serializable
