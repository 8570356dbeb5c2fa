/*
 * Passes the journey and wishes into the detail ViewModel's constructor, which the default
 * ViewModelProvider factory cannot do.
 */
package com.velbemex.feature.aftersale.exchange.proposal.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.Journey

class ExchangeProposalDetailViewModelFactory(private val journey: Journey,
                                             private val wishes: ExchangeWishes)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself; any other requested
        // class ends in the exception below.
        if (modelClass.isAssignableFrom(ExchangeProposalDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExchangeProposalDetailViewModel(journey, wishes) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
