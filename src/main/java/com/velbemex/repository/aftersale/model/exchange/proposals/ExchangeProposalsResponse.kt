/*
 * Carries an exchange proposal result as a Response subclass: the initial folder, offered
 * journeys, passengers, quotation fares and daily best prices, all required and non-null.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals

import com.velbemex.repository.aftersale.model.exchange.common.Folder
import com.velbemex.repository.aftersale.model.exchange.common.Passenger
import com.velbemex.repository.common.model.base.Response

data class ExchangeProposalsResponse(
    val id: String,
    val initialFolder: Folder,
    val journeys: List<Journey>,
    val passengers: List<Passenger>,
    val fares: List<QuotationFare>,
    val weeklyProposals: List<DailyBestPriceInfo>
) : Response()
