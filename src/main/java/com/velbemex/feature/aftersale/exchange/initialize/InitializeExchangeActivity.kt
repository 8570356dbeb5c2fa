/*
 * Starts the exchange flow for a booking: the PNR, name and web after-sale URL from the extras
 * feed the factory of InitializeExchangeViewModel, whose LiveData this activity observes. The load
 * state drives a progress dialog or an error display. Whichever navigation event fires first opens
 * the matching next screen with the pair it carries plus the PNR, then finishes this activity.
 * Dialog button clicks also close it.
 */
package com.velbemex.feature.aftersale.exchange.initialize

import android.os.Bundle
import androidx.activity.viewModels
import app.hra.base.BaseHraActivity
import app.dialog.GenericDialogFragment
import app.ui.pass.UiHelper
import com.velbemex.core.model.Result
import aftersale.exchange.navigation.AfterSaleServiceHolder
import com.velbemex.feature.aftersale.R
import aftersale.exchange.navigation.ExchangeIntents
import app.ui.errors.ErrorPresenter.showError

/**
 * Start the Exchange feature
 */
class InitializeExchangeActivity() : BaseHraActivity(), GenericDialogFragment.Listener {
    private lateinit var pnr: String
    private lateinit var name: String
    private lateinit var webAftersaleUrl: String

    /**
     * The factory lambda reads the lateinit fields when viewModel is first accessed, which happens
     * in onCreate, so onExtrasAvailable must have run by then or an
     * UninitializedPropertyAccessException is thrown.
     */
    private val viewModel: InitializeExchangeViewModel
        by viewModels {
            InitializeExchangeViewModelFactory(
                AfterSaleServiceHolder.afterSaleCatalog,
                pnr,
                name,
                webAftersaleUrl
            )
        }

    private fun observeNavigation() {
        viewModel.paxSelection.observe(this, {
            startActivity(ExchangeIntents.createPassengerSelectionIntent(this, it.first, it.second, pnr))
            // Finishing removes this launcher from the back stack, so pressing back on the next
            // screen does not return here.
            finish()
        })
        viewModel.travelSelection.observe(this, {
            startActivity(ExchangeIntents.createTravelSelectionIntent(this, it.first, it.second, pnr))
            finish()
        })
        viewModel.exchangeWishes.observe(this, {
            startActivity(ExchangeIntents.createExchangeBookingIntent(this, it.first, it.second, pnr))
            finish()
        })
    }

    private fun observeLoading() {
        viewModel.loadState.observe(this, { result ->
            if (result is Result.Loading) {
                UiHelper.showDialog(this, R.string.loading, null)
            } else if (result is Result.Success) {
                UiHelper.dismissProgressDialog(this)
            } else if (result is Result.Failure) {
                showError(this, result.error)
            }
        })
    }

    override fun onNegativeClick(dialogFragment: GenericDialogFragment, which: Int, isChecked: Boolean) {
        finish()
        // Passing 0 for both animations after finish closes the activity without an exit
        // transition.
        overridePendingTransition(0, 0)
    }

    override fun onPositiveClick(dialogFragment: GenericDialogFragment, which: Int, isChecked: Boolean) {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading()
        observeNavigation()
    }

    override fun onExtrasAvailable(bundle: Bundle) {
        pnr = bundle["AfterSale.Consult.EXTRA_PNR"] as String
        name = bundle["AfterSale.Consult.EXTRA_NAME"] as String
        webAftersaleUrl = bundle["AfterSale.Consult.EXTRA_WEB_AFTERSALE_URL"] as String
    }
}
