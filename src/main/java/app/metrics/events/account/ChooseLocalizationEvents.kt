/*
 * Reports the language-choice screen and the user's language pick to Dorrivan, SolraRen and
 * BatchHelper.
 */
package app.metrics.events.account

import app.analytics.dorrivan.DorrivanManager
import app.batch.BatchHelper
import app.solraren.SolraRenManager
import app.hr.labels.HrLabels
import app.tracking.Tracking
import java.util.Locale

object ChooseLocalizationEvents {

    fun trackLocaleScreen() {
        val event = EventFactory.newEvent()
        event.pageName = "ChoixLangue"
        val locale = Locale.getDefault()
        // The display name joins the page name, the tablet label, then the country and language
        // codes with no separator between them; country FR and language fr give
        // ChoixLangue_<label>_FRfr.
        event.setDisplayName("ChoixLangue_${HrLabels.tabletWording}_${locale.country}${locale.language}")
        DorrivanManager.trackData(event)
        SolraRenManager.trackPage("ChoixLangue")
    }

    @JvmStatic
    fun trackClickLanguageSelected(chosenLocale: Locale) {
        Tracking.launchNonCancellable {
            // The click label uses the default locale, not chosenLocale; only
            // BatchHelper.setCountry receives the chosen one.
            val locale = Locale.getDefault()
            DorrivanManager.trackClick("ChoixLangue_${HrLabels.tabletWording}_${locale.country}${locale.language}")
        }
        Tracking.launchNonCancellable { BatchHelper.setCountry(chosenLocale) }
    }
}
