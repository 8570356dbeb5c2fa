/*
 * Reports migration steps: the launch click goes to Dorrivan inside Tracking's
 * launchNonCancellable block, and the success page goes to Eulerian, Dorrivan and SolraRen, all
 * under one page name.
 */
package app.metrics.account.migration

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import app.tracking.Tracking
import eulerian.metrics.EulerianManager

object MyAccountConfirmedMigrationEvents {

    @JvmStatic
    fun trackClickLaunchMigration() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick(
                "migrationACTIVATIONconnect_boutonlancement",
            )
        }
    }

    /**
     * Unlike the click, these three calls run one after another in the caller, with no coroutine
     * around them.
     */
    fun trackMigrationSuccess() {
        EulerianManager.trackPage(
            "migrationSUCCESconnect",
        )

        DorrivanManager.trackData(
            EventFactory.newEvent().apply {
                pageName = "migrationSUCCESconnect"
            },
        )

        SolraRenManager.trackPage("migrationSUCCESconnect")
    }
}
