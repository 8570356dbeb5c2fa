/*
 * Expands nested lists of offer validity periods into dates, date strings and a row index, handing
 * each per-period expansion and formatting step to the CheckDateValidityUseCase passed in; it
 * keeps no state.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase

import fr.velbemex.sdkidfm.domain.catalog.CheckDateValidityUseCase
import fr.velbemex.sdkidfm.domain.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domain.purchase.DateRepository
import org.joda.time.DateTime
import javax.inject.Inject

class DateRepositoryImpl @Inject constructor() : DateRepository {

    override suspend fun getDateIndex(availableDates: List<List<OfferDateValidity>>?, date: DateTime): Int {
        // Stays -1 when the list is null or no row matches; the loop never stops early, so if rows
        // 0 and 2 both match the result is 2.
        var index = -1
        availableDates?.mapIndexed { i, offer ->
            if (offer.first().contains(date)) index = i
        }
        return index
    }

    override suspend fun getDateStringList(
        dateTimeList: List<DateTime>,
        checkDateValidityUseCase: CheckDateValidityUseCase
    ): List<String> {
        return dateTimeList.map {
            checkDateValidityUseCase.getDateTimeToString(it)
        }
    }

    override suspend fun getDateTimeList(
        indexesWhenZoneSelectedFirst: List<Int>?,
        offerDates: List<List<OfferDateValidity>>,
        checkDateValidityUseCase: CheckDateValidityUseCase
    ): List<DateTime> {
        return if (indexesWhenZoneSelectedFirst != null) {
            // Rows keep their order in offerDates, not in the index list: indexes [2, 0] yield row
            // 0 then row 2, and an empty index list yields no dates.
            val filteredOfferDates = offerDates.filterIndexed { i, _ ->
                indexesWhenZoneSelectedFirst.contains(i)
            }
            filteredOfferDates.flatten().flatMap {
                checkDateValidityUseCase.getDateList(it)
            }
        } else {
            offerDates.flatten().flatMap {
                checkDateValidityUseCase.getDateList(it)
            }
        }
    }

    override suspend fun getDateTimeTitle(
        offerDates: List<OfferDateValidity>,
        checkDateValidityUseCase: CheckDateValidityUseCase
    ): List<DateTime> {
        return offerDates.flatMap {
            checkDateValidityUseCase.getDateList(it)
        }
    }
}
