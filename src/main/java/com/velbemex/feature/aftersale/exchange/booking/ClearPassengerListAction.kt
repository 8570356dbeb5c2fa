/*
 * Sets the adapter of the exchange booking passenger list to null when applied to that screen's
 * view binding.
 */
package com.velbemex.feature.aftersale.exchange.booking

import app.layoutbinding.ExchangeProposalBinding as FragmentExchangeBookingBinding

object ClearPassengerListAction : (FragmentExchangeBookingBinding) -> Unit {
    override fun invoke(binding: FragmentExchangeBookingBinding) {
        binding.exchangeBookingPassengerList.adapter = null
    }
}
