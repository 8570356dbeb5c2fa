/*
 * Contract between the seat map presenter and its screen: it exposes the WebView and receives the
 * seat map result, errors, and loading state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap

import android.webkit.WebView
import app.hra.base.StartableHolder
import com.velbemex.core.model.Error
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap.model.SeatMap

/** @suppress */
interface SeatMapView : StartableHolder<SeatMapPresenter> {
    fun showSeatMap(seatedPassenger: SeatMap)

    fun showError(error: Error)

    fun getWebView(): WebView

    fun showLoading()

    fun hideLoading()
}
