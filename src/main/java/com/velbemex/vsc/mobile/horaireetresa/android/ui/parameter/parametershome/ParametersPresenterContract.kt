/*
 * Declares what the parameters view may ask of its presenter: loading agendas, Boolean setters for
 * consent and options, opening tracking preferences, and read-only flags. Startable supplies the
 * start call that the presenter uses to register itself.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome

import androidx.appcompat.app.AppCompatActivity
import app.hra.base.Startable
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda

interface ParametersPresenterContract : Startable {

    fun loadAgendas()

    fun setTrackingConsent(consent: Boolean)

    fun setMarketingConsent(consent: Boolean)

    fun setPersonalisedAdsConsent(consent: Boolean)

    fun setNotificationsEnabled(enabled: Boolean)

    /**
     * An AppCompatActivity is required because the implementation shows the consent preferences on
     * it.
     */
    fun openTrackingPreferences(activity: AppCompatActivity)

    fun onPreferencesRequested()

    fun setDisplayOption(enabled: Boolean)

    fun checkModuleConfig()

    fun setAutomaticPushOptions(enabled: Boolean)

    fun setAutomaticPushTravel(enabled: Boolean)

    fun clearLastSync()

    val isMetricsEnabled: Boolean

    val isTravelPushEnabled: Boolean

    val isAnalyticsEnabled: Boolean

    val isPushNotificationsEnabled: Boolean

    val isDataSharingEnabled: Boolean

    /**
     * Accepts a nullable list, so a missing agenda result can be passed in directly.
     */
    fun hasAgendas(agendas: List<Agenda>?): Boolean
}
