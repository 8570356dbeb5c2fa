/*
 * Thin domain facade over OfferDateValidityRepository: every method forwards its arguments
 * unchanged and returns the repository's result. All date computation and formatting happen in the
 * repository. The start and end date lookups suspend, while the title, list and string conversions
 * run synchronously.
 */
package fr.velbemex.sdkidfm.domain.catalog

import fr.velbemex.sdkidfm.domain.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domain.catalog.repository.OfferDateValidityRepository
import org.joda.time.DateTime
import javax.inject.Inject

class CheckDateValidityUseCase @Inject constructor(
    private val repository: OfferDateValidityRepository
) {

    suspend fun getStartDate(date: DateTime?) =
        repository.getStartDate(date)

    /**
     * The nullable date, index and nested date lists are passed through as is, so the repository
     * decides how nulls are handled.
     */
    suspend fun getEndDate(
        date: DateTime?,
        indexWhenDateSelectedFirst: Int?,
        availableDates: List<List<OfferDateValidity>>?) =
        repository.getEndDate(date, indexWhenDateSelectedFirst, availableDates)

    fun getDateTitle(offerDates: List<OfferDateValidity>, dateTimes: List<DateTime>) =
        repository.getDateTitle(offerDates, dateTimes)

    fun getDateList(offerDate: OfferDateValidity) =
        repository.getDateList(offerDate)

    fun getDateTimeToString(date: DateTime) =
        repository.getDateTimeToString(date)
}
