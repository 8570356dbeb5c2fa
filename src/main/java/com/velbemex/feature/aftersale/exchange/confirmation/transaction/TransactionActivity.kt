/*
 * Shows the confirmation summary of an after-sale exchange: the order from the extras goes to
 * TransactionFragment, which renders its transactions and sends bill-link taps back here through
 * onBillClick. onExtrasAvailable must assign the order before onCreate reaches
 * addTransactionFragment, or reading the lateinit property throws. Both help entry points build a
 * URL with HelpUrlBuilder and open it with HelpLauncher, differing only in the help context.
 */
package com.velbemex.feature.aftersale.exchange.confirmation.transaction

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import app.hra.base.BaseHraActivity
import app.ui.dimens.Logger2 as Logger
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.ui.components.finalization.TransactionBlocView
import com.velbemex.feature.aftersale.R
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import app.aftersale.rules.HelpUrlBuilder.HelpContext

class TransactionActivity : BaseHraActivity(), TransactionBlocView.BillClickListener {

    private lateinit var confirmOrderResult: AftersaleOrder

    private fun addTransactionFragment() {
        // The fragment is created only while the inherited fragment property is still empty, so an
        // existing one is kept.
        if (fragment == null) {
            fragment = TransactionFragment.newInstance(confirmOrderResult)
        }
    }

    override fun onBillClick() {
        val url = HelpUrlBuilder.buildHelpUrl(
            this,
            HelpContext.CONFIRM_TKD_BILL,
            HelpLauncher.localizationSupplier()
        )
        Logger.logDebug("TKD Bill URL: $url")
        if (Logger.isDebugEnabled()) {
            // The toast shows the URL on screen only when debug logging is enabled; the help page
            // opens either way.
            Toast.makeText(this, "[DEV_MODE] TKD Bill URL: $url", Toast.LENGTH_LONG).show()
        }
        HelpLauncher.openHelp(this, url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new activity after rotation has a new lifecycle, so the observer is added on every
        // creation.
        lifecycle.addObserver(TransactionMetricsObserver())
        // Do not add fragment again on configuration change
        if (savedInstanceState == null) {
            addTransactionFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_help) {
            HelpLauncher.openHelp(
                this,
                HelpUrlBuilder.buildHelpUrl(
                    this,
                    HelpContext.DEFAULT,
                    HelpLauncher.localizationSupplier()
                )
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onExtrasAvailable(bundle: Bundle) {
        confirmOrderResult = bundle["Aftersale.Exchange.EXTRA_CONFIRMATION_ORDER_RESULT"] as AftersaleOrder
    }
}
