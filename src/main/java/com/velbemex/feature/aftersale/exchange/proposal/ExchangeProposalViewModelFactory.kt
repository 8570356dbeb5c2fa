package com.velbemex.feature.aftersale.exchange.proposal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.aftersale.exchange.ExchangeService
import app.common.feature.aftersale.helpers.AftersaleTravelHelper
import app.aftersale.exchange.helpers.ExchangeJourneyHelper
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes

class ExchangeProposalViewModelFactory(
    private val exchangeService: ExchangeService,
    private val wishes: ExchangeWishes,
    private val initialFolder: AftersaleFolder,
    private val aftersaleTravelHelper: AftersaleTravelHelper,
    private val proposalHelper: ExchangeJourneyHelper
) : ViewModelProvider.Factory {
    /**
     * isAssignableFrom also accepts supertypes, so asking for ViewModel itself returns an
     * ExchangeProposalViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ExchangeProposalViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExchangeProposalViewModel(
                exchangeService,
                wishes,
                initialFolder,
                aftersaleTravelHelper,
                proposalHelper
            ) as T
        }
        // Any other requested class is rejected.
        throw IllegalArgumentException("Unknown class name")
    }
}
