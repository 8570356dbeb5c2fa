/*
 * Lets ViewModelProvider build ConfirmViewModel from the confirmation result and ServiceProvider
 * held by the factory, and rejects any other requested class.
 */
package com.velbemex.feature.aftersale.exchange.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.aftersale.exchange.helpers.ServiceProvider
import com.velbemex.core.model.aftersale.exchange.ConfirmResult

internal class ConfirmViewModelFactory(
    private val confirmResult: ConfirmResult,
    private val helperLocator: ServiceProvider
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself; anything else throws
        // IllegalStateException.
        if (modelClass.isAssignableFrom(ConfirmViewModel::class.java)) {
            return ConfirmViewModel(confirmResult, helperLocator) as T
        }
        throw IllegalStateException("ConfirmViewModelFactory#create(): unknown class $modelClass")
    }
}
