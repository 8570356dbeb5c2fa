/*
 * Sends analytics for the parameters screen. Attached to a lifecycle, it logs a screen view on
 * every start, including each return to the screen. Its companion functions log a newsletter click
 * and a change to the notification settings.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.batch.TagCollection
import app.metrics.events.other.entries.ParametersEvents

class ParametersMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        ParametersEvents.trackApplicationScreen()
    }

    companion object {
        fun trackNewsletterClick() {
            ParametersEvents.trackClickNewsletters()
        }

        fun trackNotificationSettings(notificationToggle: Boolean, departureToggle: Boolean, expirationToggle: Boolean, commercialToggle: Boolean) {
            // Collects the tags of the enabled types in a fixed order (expiration, deals,
            // departure) and drops the disabled ones. Example: departure and expiration on give
            // [OPTION_EXPIRATION, TRAIN_DEPARTURE].
            val notificationsTypes = listOfNotNull(
                    TagCollection.OPTION_EXPIRATION.takeIf { expirationToggle },
                    TagCollection.DEALS.takeIf { commercialToggle },
                    TagCollection.TRAIN_DEPARTURE.takeIf { departureToggle }
            )

            ParametersEvents.trackNotificationSettingsChange(notificationToggle, notificationsTypes)
        }
    }
}
