/*
 * Reports metrics for the localization choice screen: a screen view at each onStart of the
 * observed lifecycle, and a language-selection click only when callers invoke the static
 * applyLocale.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.events.account.ChooseLocalizationEvents
import java.util.Locale

class ChooseLocalizationMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        ChooseLocalizationEvents.trackLocaleScreen()
    }

    companion object {

        @JvmStatic
        fun applyLocale(locale: Locale) {
            ChooseLocalizationEvents.trackClickLanguageSelected(locale)
        }
    }
}
