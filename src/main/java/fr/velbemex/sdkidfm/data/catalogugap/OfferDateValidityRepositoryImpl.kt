/*
 * Turns an offer's validity window into the start dates a user can pick, formats those dates as
 * labels and titles, and computes the start and end of a chosen validity period. getDateList steps
 * one OfferDateValidity forward by its unit and step. getDateTitle expects exactly one chosen date
 * together with its matching validity. getStartDate and getEndDate set a picked date to midnight
 * and add the offer's duration in the same unit. The application is held only to read the
 * localised week-range string resource.
 */
package fr.velbemex.sdkidfm.data.catalogugap

import android.app.Application
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.domain.catalog.model.DateUnit
import fr.velbemex.sdkidfm.domain.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferDateValidityRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter.DateFormat
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.capitalizeFirstLetter
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Months
import org.joda.time.Weeks

internal class OfferDateValidityRepositoryImpl @Inject constructor(
    private val application: Application
) : OfferDateValidityRepository {

    override fun getDateList(offerDate: OfferDateValidity): List<DateTime> {
        val startDateTimeMinValidity = DateTime.parse(offerDate.startDateMinValidity)
        val startDateTimeMaxValidity = DateTime.parse(offerDate.startDateMaxValidity)
        var startDateTimeActual = startDateTimeMinValidity
        val calendarList = mutableListOf<DateTime>()

        // Counts whole units between the min and max start dates; Joda drops partial units, so two
        // dates 10 days apart give 1 week.
        val totalPages: Int = when (offerDate.unit) {
            DateUnit.DAY ->
                Days.daysBetween(startDateTimeMinValidity, startDateTimeMaxValidity).days
            DateUnit.WEEK ->
                Weeks.weeksBetween(startDateTimeMinValidity, startDateTimeMaxValidity).weeks
            DateUnit.MONTH ->
                Months.monthsBetween(startDateTimeMinValidity, startDateTimeMaxValidity).months
            else -> throw IllegalArgumentException("Unknown time unit")
        }

        // Integer division by step gives the index of the last reachable start, and the inclusive
        // range also keeps the min date: 14 days apart with step 7 gives 0..2, so three dates at
        // offsets 0, 7 and 14 days; 15 days apart gives the same three.
        for (i in 0..(totalPages / offerDate.step)) {
            calendarList.add(startDateTimeActual)
            startDateTimeActual = when (offerDate.unit) {
                DateUnit.DAY -> startDateTimeActual.plusDays(offerDate.step)
                DateUnit.WEEK -> startDateTimeActual.plusWeeks(offerDate.step)
                DateUnit.MONTH -> startDateTimeActual.plusMonths(offerDate.step)
                else -> throw IllegalArgumentException("Unknown time unit")
            }
        }
        return calendarList.toList()
    }

    override fun getDateTimeToString(date: DateTime): String {
        return date.toString(DateFormat.WEEKDAY_DAY_MONTH_YEAR_DATE.pattern)
            .capitalizeFirstLetter()
    }

    override fun getDateTitle(
        offerDates: List<OfferDateValidity>,
        dateTimes: List<DateTime>
    ): String {
        // Any list size other than one, including empty, throws; only the first entry of
        // offerDates is read, so it must describe the chosen date.
        return if (dateTimes.size == 1) {
            val startDate = dateTimes.first()
            val offerDateValidity = offerDates.first()

            return when (offerDateValidity.unit) {
                DateUnit.DAY ->
                    startDate.toString(DateFormat.WEEKDAY_DAY_MONTH_YEAR_DATE.pattern)
                        .capitalizeFirstLetter()
                // A week choice is shown as a range from the start date to start plus step weeks,
                // both formatted as day and month and placed into the resource string.
                DateUnit.WEEK -> {
                    val endDate = startDate.plusWeeks(offerDateValidity.step)
                    application.getString(
                        R.string.nfc_idfm_bottom_sheet_navigo_header_date,
                        *listOf(
                            startDate.toString(DateFormat.DAY_MONTH_DATE.pattern),
                            endDate.toString(DateFormat.DAY_MONTH_DATE.pattern)
                        ).toTypedArray()
                    )
                }
                DateUnit.MONTH ->
                    startDate.toString(DateFormat.MONTH_YEAR_DATE.pattern)
                        .capitalizeFirstLetter()
                else -> throw IllegalArgumentException("Unknown time unit")
            }
        } else
            throw IllegalArgumentException("Too much date choice")
    }

    override suspend fun getEndDate(
        date: DateTime?,
        indexWhenDateSelectedFirst: Int?,
        availableDates: List<List<OfferDateValidity>>?
    ): DateTime? {
        // A null date yields null. Otherwise the end is midnight of the date plus duration units,
        // read from the validity at indexWhenDateSelectedFirst (0 when null). With availableDates
        // null the unit falls back to UNKNOWN and the call throws, even though duration defaulted
        // to 1.
        return date?.run {
            val startDate = withTimeAtStartOfDay()
            val offerDateValidity = availableDates
                ?.get(indexWhenDateSelectedFirst ?: 0)
                ?.first()
            val duration = offerDateValidity?.duration ?: 1
            when (
                availableDates
                    ?.get(indexWhenDateSelectedFirst ?: 0)
                    ?.first()?.unit ?: DateUnit.UNKNOWN
            ) {
                DateUnit.DAY -> startDate.plusDays(duration)
                DateUnit.WEEK -> startDate.plusWeeks(duration)
                DateUnit.MONTH -> startDate.plusMonths(duration)
                else -> throw IllegalArgumentException("Unknown duration")
            }
        }
    }

    override suspend fun getStartDate(date: DateTime?): DateTime? {
        return date?.withTimeAtStartOfDay()
    }
}
