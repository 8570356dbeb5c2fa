/*
 * Hosts the fares fragment for a list of passenger fares taken from the launching extras, and
 * opens the proposals help page from the toolbar menu. The list must be set in onExtrasAvailable
 * before onCreate reaches ensureFaresFragment, because that call reads the lateinit field.
 */
package com.velbemex.feature.aftersale.exchange.proposal.fares

import android.os.Bundle
import android.view.MenuItem
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import app.hra.base.BaseHraActivity
import com.velbemex.core.model.Localization
import com.velbemex.feature.aftersale.R
import booking.fares.PassengerFares

class ExchangeProposalFaresActivity : BaseHraActivity() {
    private lateinit var passengersFares: List<PassengerFares>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Toolbar navigation goes through onBackPressed, so it acts like the system back action.
        toolbarManager.setNavigationAction { onBackPressed() }

        ensureFaresFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_help) {
            val localization: Localization = HelpLauncher.localizationSupplier()
            val url = HelpUrlBuilder.buildHelpUrl(this, HelpUrlBuilder.HelpContext.PROPOSALS, localization)

            HelpLauncher.openHelp(this, url)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onExtrasAvailable(extras: Bundle) {
        // The cast is unchecked; a missing extra, or one that is not a list, makes this line
        // throw.
        passengersFares = extras.get("Aftersale.Exchange.EXTRA_FARES") as List<PassengerFares>
    }

    private fun ensureFaresFragment() {
        // Adds a fragment only when none is set yet, so an existing one is kept rather than
        // replaced.
        if ((fragment as ExchangeProposalFaresFragment?) == null) {
            setFragment(ExchangeProposalFaresFragment.newInstance(passengersFares))
        }
    }
}
