package app.metrics.account.onboarding

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager

object OnboardingEvents {

    fun trackKiouiOnboarding() {
        DorrivanManager.trackData(
            EventFactory.newEvent().apply {
                pageName = "KiouiOnboarding"
            },
        )

        SolraRenManager.trackPage("KiouiOnboarding")

        // Unlike the other screens here, this one also reports to Evtetra, with the view named
        // after the same page.
        EvtetraManager.reportEvent(
            evtetraData = EvtetraData(
                viewName = "KiouiOnboarding",
            ),
        )
    }
}
