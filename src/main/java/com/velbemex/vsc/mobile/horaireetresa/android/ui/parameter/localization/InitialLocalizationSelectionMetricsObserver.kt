/*
 * Sends the same two localization events as ChooseLocalizationMetricsObserver: the locale screen
 * view on every onStart of the owning lifecycle, and the chosen locale when callers invoke
 * applyLocale.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.events.account.ChooseLocalizationEvents
import java.util.Locale

class InitialLocalizationSelectionMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        ChooseLocalizationEvents.trackLocaleScreen()
    }

    companion object {
        @JvmStatic
        fun applyLocale(chosenLocale: Locale) {
            ChooseLocalizationEvents.trackClickLanguageSelected(chosenLocale)
        }
    }
}
