/*
 * Hands InitializeExchangeViewModel its four constructor values through the ViewModelProvider
 * factory interface.
 */
package com.velbemex.feature.aftersale.exchange.initialize

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.aftersale.exchange.ExchangeService

class InitializeExchangeViewModelFactory(
        private val exchangeService: ExchangeService,
        private val pnr: String,
        private val name: String,
        private val webAftersaleUrl: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts the view model's own class or any supertype of it. Any other class throws
        // IllegalArgumentException.
        return if (modelClass.isAssignableFrom(InitializeExchangeViewModel::class.java)) {
            InitializeExchangeViewModel(exchangeService, pnr, name, webAftersaleUrl) as T
        } else throw IllegalArgumentException("Unknown class name")
    }
}
