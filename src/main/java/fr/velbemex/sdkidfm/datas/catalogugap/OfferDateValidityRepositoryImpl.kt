/*
 * Turns an offer's validity window into the concrete start dates a user can pick, formats those
 * dates for display, and derives the start and end of a chosen period. getDateList steps from the
 * minimum to the maximum start date by the offer's step in its unit. getDateTitle builds a header
 * for exactly one picked date. getEndDate adds the offer's duration to a start date moved to
 * midnight. An UNKNOWN unit is rejected with IllegalArgumentException in each of these.
 */
package fr.velbemex.sdkidfm.datas.catalogugap

import android.app.Application
import fr.velbemex.sdkidfm.domains.catalog.model.DateUnit
import fr.velbemex.sdkidfm.domains.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferDateValidityRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter.DateFormat
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.capitalizeFirstLetter
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Months
import org.joda.time.Weeks

class OfferDateValidityRepositoryImpl @Inject constructor(
    private val application: Application
) : OfferDateValidityRepository {

    /**
     * Never returns a date later than endDate: the loop count is the number of whole steps that
     * fit. If endDate is before startDate, the count is negative, the range is empty and so is the
     * list. A step of 0 throws ArithmeticException from the division.
     */
    override fun getDateList(offerDate: OfferDateValidity): List<DateTime> {
        val dates = mutableListOf<DateTime>()
        var startDate = DateTime.parse(offerDate.startDateMinValidity)
        val endDate = DateTime.parse(offerDate.startDateMaxValidity)
        when (offerDate.unit) {
            DateUnit.DAY -> {
                val step = offerDate.step
                // Integer division drops the leftover days. For example, with a start of 1 Jan, an
                // end of 6 Jan and a step of 2, 5 / 2 = 2, so the loop adds 1, 3 and 5 Jan.
                val nbOfDaysIntoRange = Days.daysBetween(startDate, endDate).getDays() / step
                // The range is inclusive, so the start date itself is always the first entry when
                // the count is 0 or more.
                for (i in 0..nbOfDaysIntoRange) {
                    dates.add(startDate)
                    startDate = startDate.plusDays(step)
                }
            }
            DateUnit.WEEK -> {
                val step = offerDate.step
                val nbOfDaysIntoRange = Weeks.weeksBetween(startDate, endDate).getWeeks() / step
                for (i in 0..nbOfDaysIntoRange) {
                    dates.add(startDate)
                    startDate = startDate.plusWeeks(step)
                }
            }
            DateUnit.MONTH -> {
                val step = offerDate.step
                // plusMonths clamps to the end of a shorter month, and startDate is reassigned
                // each pass, so the clamping carries forward: 31 Jan then 28 Feb then 28 Mar.
                val nbOfMonthsIntoRange = Months.monthsBetween(startDate, endDate).getMonths() / step
                for (i in 0..nbOfMonthsIntoRange) {
                    dates.add(startDate)
                    startDate = startDate.plusMonths(step)
                }
            }
            DateUnit.UNKNOWN -> throw IllegalArgumentException("Unknown time unit")
        }

        return dates.toList()
    }


    /**
     * The first letter is upper-cased after formatting because the pattern's weekday name may come
     * out in lower case.
     */
    override fun getDateTimeToString(date: DateTime): String {
        return date.toString(DateFormat.WEEKDAY_DAY_MONTH_YEAR_DATE.pattern).capitalizeFirstLetter()
    }

    override fun getDateTitle(offerDates: List<OfferDateValidity>, dateTimes: List<DateTime>): String {
        // Exactly one picked date is required; an empty list throws here too.
        if (dateTimes.size != 1) {
            throw IllegalArgumentException("Too much date choice")
        }
        val startDate = dateTimes.first()
        // Only the first offer's unit and step shape the title; an empty offerDates list throws
        // NoSuchElementException from first().
        val offerDate = offerDates.first()
        val offerTitle = when (offerDate.unit) {
            DateUnit.DAY -> startDate.toString(DateFormat.WEEKDAY_DAY_MONTH_YEAR_DATE.pattern).capitalizeFirstLetter()
            DateUnit.WEEK -> {
                // The week header spans from the picked date to that date plus step weeks, for
                // example 3 Mar to 10 Mar for a step of 1.
                val endDate = startDate.plusWeeks(offerDate.step)
                application.getString(
                    R.string.nfc_idfm_bottom_sheet_navigo_header_date,
                    startDate.toString(DateFormat.DAY_MONTH_DATE.pattern),
                    endDate.toString(DateFormat.DAY_MONTH_DATE.pattern)
                )
            }
            DateUnit.MONTH -> startDate.toString(DateFormat.MONTH_YEAR_DATE.pattern).capitalizeFirstLetter()
            DateUnit.UNKNOWN -> throw IllegalArgumentException("Unknown time unit")
        }
        return offerTitle
    }

    override suspend fun getEndDate(
        date: DateTime?,
        indexWhenDateSelectedFirst: Int?,
        availableDates: List<List<OfferDateValidity>>?
    ): DateTime? {
        // A null date returns null before availableDates or the index are read.
        val startDate = date?.withTimeAtStartOfDay() ?: return null

        val indexFirstDate = indexWhenDateSelectedFirst ?: 0

        // indexFirstDate take first offerDate as endTimeRange
        val duration = availableDates?.get(indexFirstDate)?.first()?.duration ?: 1
        // When availableDates is null, the unit falls back to UNKNOWN, so the when below throws
        // even though duration defaulted to 1. An index outside the list throws from get.
        val durationUnit = availableDates?.get(indexFirstDate)?.first()?.unit ?: DateUnit.UNKNOWN
        // Example: a start of 5 Mar at 14:30 with a MONTH duration of 1 gives 5 Apr at 00:00.
        return when (durationUnit) {
            DateUnit.DAY -> startDate.plusDays(duration)
            DateUnit.WEEK -> startDate.plusWeeks(duration)
            DateUnit.MONTH -> startDate.plusMonths(duration)
            else -> throw IllegalArgumentException("Unknown duration")
        }
    }

    override suspend fun getStartDate(date: DateTime?): DateTime? {
        // Drops the time of day so that start and end dates compare at midnight; null passes
        // straight through.
        return date?.withTimeAtStartOfDay()
    }

}
