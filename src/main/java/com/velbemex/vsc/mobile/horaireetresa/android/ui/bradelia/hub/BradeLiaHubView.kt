/*
 * Display contract for the hub screen. It holds a BradeLiaHubNavigator through StartableHolder and
 * shows the card list, one card's details, an empty state, loading, or an error message.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub

import app.hra.base.StartableHolder
import com.velbemex.core.model.bradelia.BradeLia

interface BradeLiaHubView : StartableHolder<BradeLiaHubNavigator> {

    fun showCards(commercialCards: List<BradeLia>)

    fun showCardDetails(bradeLia: BradeLia)

    fun showEmptyState()

    fun showLoading()

    fun hideLoading()

    fun showError(message: String)
}
