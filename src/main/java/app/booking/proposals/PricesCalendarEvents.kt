package app.booking.proposals

import app.tracking.Tracking
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager
import app.analytics.dorrivan.DorrivanManager
import app.hr.labels.HrLabels
import app.masking.DateUtils
import java.util.Date

object PricesCalendarEvents {

    /**
     * The click label suffix is DateUtils.daysBetween(selectedDate, wishedDate), computed inside the
     * coroutine when it runs.
     */
    fun trackClickItem(selectedDate: Date, wishedDate: Date) {
        Tracking.launchNonCancellable {
            val dayOfWeek = DateUtils.daysBetween(selectedDate, wishedDate)
            DorrivanManager.trackClick("CalendrierDesPrix_$dayOfWeek")
        }
    }

    fun trackClickNextMonth() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("CalendrierDesPrix_MoisSuivant")
        }
    }

    fun trackClickPreviousMonth() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("CalendrierDesPrix_MoisPrecedent")
        }
    }

    /**
     * One page name goes to Eulerian, Dorrivan and SolraRen, in that order, all on the
     * caller's thread.
     */
    fun trackCalendarOpened() {
        val page = "CalendrierDesPrix"

        EulerianManager.trackPage(page)

        DorrivanManager.trackData(
            PageEventFactory.createEvent(
                pageTag = page,
                pageType = "Shopper",
                workflow = HrLabels.trainShopperWording,
                domainSpecial = HrLabels.trainOutilsBonsPlansWording
            )
        )

        SolraRenManager.trackPage(page)
    }
}
