/*
 * Hosts the exchange payment step: reads the `ExchangePayment` from extras, shows the payment
 * fragment and answers its callbacks. A finalized payment opens the confirmation screen and
 * finishes this one. An expiry request shows a dialog whose positive button leaves for the ticket
 * screen of the basket's first folder. A lifecycle observer records the page view on each start.
 */
package com.velbemex.feature.aftersale.exchange.payment

import android.os.Bundle
import android.view.MenuItem
import app.navigation.intents.AfterSaleIntents
import app.hra.base.BaseHraActivity
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import app.activity.startActivityAndFinish
import app.mobile.feature.aftersale.R
import aftersale.exchange.navigation.ExchangeIntents
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import com.velbemex.core.model.aftersale.exchange.ConfirmResult
import com.velbemex.core.model.aftersale.exchange.ExchangePayment

class ExchangePaymentActivity:
    BaseHraActivity(),
    ExchangePaymentFragment.Listener,
    GenericDialogFragment.Listener {
    /**
     * Must be set by `onExtrasAvailable` before `addPaymentFragment` or `onPositiveClick` read it,
     * or access throws `UninitializedPropertyAccessException`.
     */
    private lateinit var exchangePayment: ExchangePayment

    override fun onExtrasAvailable(bundle: Bundle) {
        // A missing or differently typed extra makes this non-null cast throw.
        exchangePayment = bundle.get("Aftersale.Exchange.EXTRA_EXCHANGE_PAYMENT") as ExchangePayment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarManager.setNavigationAction {
            onBackPressed()
        }
        // Registered after the fragment is added, so tracking is attached on every creation of the
        // activity.
        addPaymentFragment()
        registerMetricsObserver()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_help) {
            val config = HelpLauncher
            HelpLauncher.openHelp(
                this, HelpUrlBuilder.buildHelpUrl(
                    this, HelpUrlBuilder.HelpContext.DEFAULT, config.localizationSupplier()
                )
            )
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onFinalizeSuccess(confirmResult: ConfirmResult, justPaid: Boolean) {
        // `justPaid` is passed through unchanged, and finishing keeps this payment screen off the
        // back stack.
        val confirmIntent = ExchangeIntents.createConfirmIntent(
            this, confirmResult, justPaid
        )
        startActivityAndFinish(confirmIntent)
    }

    override fun onPositiveClick(dialog: GenericDialogFragment, requestCode: Int, checked: Boolean) {
        // The reference comes from the first travel's first folder, so an empty `travels` or
        // `folders` list throws `NoSuchElementException` here.
        val intent = AfterSaleIntents.createMyTicketIntent(
            this,
            exchangePayment.basket.cart.travels.first().folders.first().reference,
            AfterSaleIntents.LaunchSource.DEEP_LINK,
            AfterSaleIntents.BackDestination.MY_TICKETS
        )
        startActivityAndFinish(intent)
    }

    /**
     * The expiry dialog sets only a positive button, so nothing is done here.
     */
    override fun onNegativeClick(dialog: GenericDialogFragment, requestCode: Int, checked: Boolean) {
    }

    /**
     * Called when the basket has expired; closing the dialog leads to `onPositiveClick` and away
     * from payment.
     */
    override fun onConfirmRequested() {
        val data = DialogData.Builder().apply {
            setTitle(getString(R.string.basket_expire_title))
            setMessage(getString(R.string.hra_payment_expired_message))
            setPositiveButtonText(getString(R.string.common_close))
        }.build()
        GenericDialogFragment.newInstance(data).show(supportFragmentManager, "dialog-fragment-tag")
    }

    private fun addPaymentFragment() {
        // Skips creation when a fragment is already set, so calling this again does not stack a
        // second payment fragment.
        if (fragment == null) {
            val f  = ExchangePaymentFragment.newInstance(exchangePayment)
            setFragment(f)
        }
    }

    private fun registerMetricsObserver() {
        lifecycle.addObserver(
            ExchangePaymentMetricsObserver()
        )
    }
}
