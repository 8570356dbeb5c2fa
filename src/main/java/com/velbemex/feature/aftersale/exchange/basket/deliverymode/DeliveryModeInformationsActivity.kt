/*
 * Hosts DeliveryModeInformationsFragment and answers the help menu item. It opens help at a URL
 * built for the delivery-mode context and the current localization.
 */
package com.velbemex.feature.aftersale.exchange.basket.deliverymode

import android.os.Bundle
import android.view.MenuItem
import app.hra.base.BaseHraActivity
import aftersale.exchange.navigation.ViewIds
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder

class DeliveryModeInformationsActivity : BaseHraActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFragmentIfAbsent()
    }

    /**
     * After recreation, the base class already holds the restored fragment, so a second copy is
     * added only when none is present.
     */
    private fun addFragmentIfAbsent() {
        val deliveryModeFragment = fragment as DeliveryModeInformationsFragment?
        if (deliveryModeFragment == null) {
            setFragment(DeliveryModeInformationsFragment())
        }
    }

    /**
     * Returns true to consume the help item; any other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == ViewIds.menuHelp) {
            val localization = HelpLauncher.localizationSupplier()
            val context = this
            val url = HelpUrlBuilder.HelpContext.DELIVERY_MODE
            val path = HelpUrlBuilder.buildHelpUrl(context, url, localization)
            HelpLauncher.openHelp(context, path)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
