package app.metrics.passenger

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager
import app.dorrivan.tagging.DorrivanTagBuilder
import app.analytics.event.BasketEventData
import app.analytics.event.BookingPageEvents
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Page-view events for the passenger details step, sent to Dorrivan, Eulerian, Evtetra and
 * SolraRen.
 */
internal object PassengersInformationEvents {

    /**
     * Tracks the page data asynchronously, each tracker in its own coroutine
     */
    suspend fun trackAsync(basketEventData: BasketEventData) = withContext(Dispatchers.Default) {
        // Computed once before the launches; its result is passed as the `bussing` argument of the
        // Dorrivan checkout page.
        val bussing = DorrivanTagBuilder.hasNoBus(basketEventData.basket.folders)

        // Children of the `withContext` scope, so `trackAsync` returns only when all four finish,
        // and a failure in one cancels the others.
        launch {
            val data = BookingPageEvents.buildCheckoutPage("Coordonnees", basketEventData, bussing)
            DorrivanManager.trackData(data)
        }

        launch {
            EulerianManager.trackPage("Coordonnees")
        }

        launch {
            EvtetraManager.reportEvent(EvtetraData(viewName = "Coordonnees"))
        }

        launch {
            SolraRenManager.trackPage("Coordonnees")
        }
    }
}
