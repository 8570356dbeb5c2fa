/*
 * Response holding an id, the initial Folder and the eligibility value; it extends Response rather
 * than implementing Serializable itself.
 */
package com.velbemex.repository.aftersale.model.exchange.initialize

import com.velbemex.repository.aftersale.model.exchange.common.Folder
import com.velbemex.repository.common.model.base.Response

data class InitializeExchangeResponse(val id: String, val initialFolder: Folder, val exchangeEligibility: ExchangeEligibility) : Response()
