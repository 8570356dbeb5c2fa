/*
 * Callbacks the price presenter drives to fill the screen, while the holder contract lets the
 * presenter be attached through setStartable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.priceinformation

import app.hra.base.StartableHolder
import com.velbemex.core.model.common.LocaleCurrencyPrice

interface PriceInformationView : StartableHolder<PriceInformationPresenter> {
    fun showDestination()

    fun showBradeLiaHeader()
    fun showNoBradeLiaHeader()

    fun addPriceRow(transportKind: String, lowestPrice: LocaleCurrencyPrice?, highestPrice: LocaleCurrencyPrice?)
}
