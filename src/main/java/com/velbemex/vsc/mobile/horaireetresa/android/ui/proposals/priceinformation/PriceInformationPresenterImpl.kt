/*
 * Turns a PricesInformation into view calls: the destination first, then the header chosen by
 * withBradeLia, then one row per price in list order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.priceinformation

import com.velbemex.core.model.proposal.PricesInformation

class PriceInformationPresenterImpl(private val view : PriceInformationView) : PriceInformationPresenter {

    /** Nothing to load: the activity hands the prices to displayPrices. */
    override fun start() {}

    fun displayPrices(pricesInformation : PricesInformation) {
        view.showDestination()
        if(pricesInformation.withBradeLia) {
            view.showBradeLiaHeader()
        } else {
            view.showNoBradeLiaHeader()
        }

        // Rows are only appended, so a second call adds the same rows again, and an empty list
        // adds none.
        pricesInformation.prices.forEach {
            view.addPriceRow(it.transportKind, it.lowestPrice, it.highestPrice)
        }
    }
}
