/*
 * Display contract the presenter drives: it holds the presenter through StartableHolder, shows
 * stored preferences and delivery details, and brackets each save with showLoading and hideLoading
 * before success or error.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.TravelPreferences

interface TravelPreferencesView: StartableHolder<TravelPreferencesPresenter> {
    fun showTravelPreferences(travelPreferences: TravelPreferences)
    fun showLoading()
    fun hideLoading()
    fun showSaveSuccess()
    fun showError(error: Error)
    fun showDeliveryModeAndAddress(deliveryMode: DeliveryMode, deliveryAddress: String)
    fun showMissingDeliveryMode()
}
