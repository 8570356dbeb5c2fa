package app.booking.proposals

import app.solraren.SolraRenManager
import app.analytics.dorrivan.DorrivanManager
import app.hr.labels.DorrivanData

object DatePickerEvents {
    @JvmStatic
    fun trackDatePicker() {
        // A bare DorrivanData rather than typedPage. Only pageName is set, and other fields keep
        // their defaults.
        val pageData = DorrivanData()
        pageData.pageName = "DatePicker"
        DorrivanManager.trackData(pageData)
        SolraRenManager.trackPage("DatePicker")
    }
}
