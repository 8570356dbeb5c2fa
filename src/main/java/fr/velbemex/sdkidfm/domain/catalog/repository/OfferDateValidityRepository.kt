/*
 * Defines date handling for offer validity: suspending start and end date lookups, plus plain
 * calls that expand and format dates.
 */
package fr.velbemex.sdkidfm.domain.catalog.repository

import fr.velbemex.sdkidfm.domain.catalog.model.OfferDateValidity
import org.joda.time.DateTime

interface OfferDateValidityRepository {
    /**
     * A null date gives null.
     */
    suspend fun getStartDate(date: DateTime?): DateTime?
    suspend fun getEndDate(date: DateTime?, indexWhenDateSelectedFirst: Int?, availableDates: List<List<OfferDateValidity>>?): DateTime?
    fun getDateList(offerDate: OfferDateValidity): List<DateTime>
    /**
     * Takes both the validity entries and their expanded dates, and builds a single title string
     * from them.
     */
    fun getDateTitle(offerDates: List<OfferDateValidity>, dateTimes: List<DateTime>): String
    fun getDateTimeToString(date: DateTime): String
}
