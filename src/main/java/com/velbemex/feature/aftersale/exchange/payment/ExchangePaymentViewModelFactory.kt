/*
 * Gives `ViewModelProvider` an `ExchangePaymentViewModel` built from two services and the payment
 * held by this factory, since the view model needs constructor arguments.
 */
package com.velbemex.feature.aftersale.exchange.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.aftersale.consultation.ConsultationService
import app.aftersale.exchange.ExchangeService
import com.velbemex.core.model.aftersale.exchange.ExchangePayment

class ExchangePaymentViewModelFactory(
    private val exchangeService: ExchangeService,
    private val consultationService: ConsultationService,
    private val exchangePayment: ExchangePayment
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for this class or one of its supertypes is served. Any other class throws
        // `IllegalArgumentException`.
        if (modelClass.isAssignableFrom(ExchangePaymentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ExchangePaymentViewModel(
                exchangeService,
                consultationService,
                exchangePayment
            ) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
