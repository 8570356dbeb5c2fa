/*
 * Reports the connect-migration screen to Eulerian, Dorrivan and SolraRen, picking the form or
 * info page name from isForm and starting each call as a sibling child under one
 * launchNonCancellable block.
 */
package app.metrics.account.migration

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import app.tracking.Tracking
import eulerian.metrics.EulerianManager
import kotlinx.coroutines.launch

object MyAccountConnectMigrationEvents {

    fun trackPageAppear(isForm: Boolean, hasBirthDate: Boolean) {
        val pageName = if (isForm) "migrationFORMconnect" else "migrationINFOSconnect"

        // Each tracker is notified in its own child coroutine.
        Tracking.instance.launchNonCancellable {
            launch { EulerianManager.trackPage(pageName) }

            launch {
                DorrivanManager.trackData(
                    EventFactory.newEvent().apply {
                        // The this qualifier is needed because the local val pageName shadows the
                        // event's property inside apply.
                        this.pageName = pageName

                        // Only a form with a birth date overrides the display name; isForm=false
                        // with hasBirthDate=true keeps migrationINFOSconnect.
                        if (isForm && hasBirthDate) {
                            this.setDisplayName("migrationFORMBIRTHconnect")
                        }
                    },
                )
            }

            launch { SolraRenManager.trackPage(pageName) }
        }
    }
}
