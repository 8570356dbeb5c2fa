/*
 * Reports application-settings analytics: notification opt-in changes, the settings screen view
 * and settings clicks. The click and opt-in methods run their work in a block passed to
 * Tracking.instance.launchNonCancellable. The screen view does its work directly and sends the
 * same page name to both DorrivanManager and SolraRenManager.
 */
package app.metrics.events.other.entries

import app.analytics.dorrivan.DorrivanManager
import app.batch.TagCollection
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import app.sharing.ThematicOptinTracker
import app.tracking.Tracking

object ParametersEvents {
    @JvmStatic
    fun trackNotificationSettingsChange(isChecked: Boolean, notificationOptIns: List<TagCollection>) {
        Tracking.instance.launchNonCancellable {
            ThematicOptinTracker.trackOptins(isChecked, notificationOptIns)
        }
    }

    fun trackApplicationScreen() {
        val dorrivanData = EventFactory.newEvent()
        dorrivanData.pageName = "ParametresApplication"
        DorrivanManager.trackData(dorrivanData)
        SolraRenManager.trackPage("ParametresApplication")
    }

    fun trackClickNewsletters() {
        Tracking.instance.launchNonCancellable { DorrivanManager.trackClick("ParametresApplication_gererNL") }
    }

    @JvmStatic
    fun trackClickLocaleCurrency(currencyId: String) {
        // The label is built from the argument, so a currencyId of "EUR" is sent as
        // "ParametresApplication_EUR".
        Tracking.instance.launchNonCancellable { DorrivanManager.trackClick("ParametresApplication_$currencyId") }
    }
}
