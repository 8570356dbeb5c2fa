/*
 * Declares what the presenter drives on the parameters screen: tracking preferences and their
 * visibility, the localization and the agenda list, with StartableHolder providing setStartable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome

import app.hra.base.StartableHolder
import com.velbemex.core.model.Localization
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda

/**
 * ParametersHome view contract
 */
interface ParametersView : StartableHolder<ParametersPresenterContract> {

    fun showTrackingPreferences()

    fun setTrackingOptionsVisible(visible: Boolean)

    fun showLocalization(localization: Localization)

    fun showAgendas(agendas: List<Agenda>)
}
