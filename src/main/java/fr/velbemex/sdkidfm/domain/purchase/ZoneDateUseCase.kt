/*
 * Forwards zone and date selection queries to two injected repositories without changing arguments
 * or results. Zone lookups go to ZoneRepository and date lookups go to DateRepository. The class
 * holds no state beyond these two references, so calls may come in any order.
 * CheckDateValidityUseCase is not injected here: callers hand it in with each date call, and it is
 * passed straight on.
 */
package fr.velbemex.sdkidfm.domain.purchase

import fr.velbemex.sdkidfm.domain.catalog.CheckDateValidityUseCase
import fr.velbemex.sdkidfm.domain.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domain.catalog.model.OfferZone
import org.joda.time.DateTime
import javax.inject.Inject

internal class ZoneDateUseCase @Inject constructor(
    private val zoneRepository: ZoneRepository,
    private val dateRepository: DateRepository
) {

    /**
     * The interface returns a non-null list; the nullable type here only widens it for callers.
     */
    suspend fun getZoneIndexes(
        availableZones: List<List<OfferZone>>?,
        offerZone: OfferZone
    ): List<Int>? = zoneRepository.getZonesIndexes(availableZones, offerZone)

    suspend fun getOfferZoneList(
        indexWhenDateSelectedFirst: Int?,
        offerZones: List<List<OfferZone>>
    ): List<OfferZone>? =
        zoneRepository.getOfferZoneList(indexWhenDateSelectedFirst, offerZones)

    /**
     * Unlike the other zone calls, the repository itself may return null here, and that null
     * reaches the caller unchanged.
     */
    suspend fun isZoneUpdatable(
        offerZone: OfferZone?,
        indexesWhenZoneSelectedFirst: List<Int>?
    ): Boolean? = zoneRepository.isZoneUpdatable(offerZone, indexesWhenZoneSelectedFirst)

    suspend fun getZoneStringList(offerZoneList: List<OfferZone>): List<String>? =
        zoneRepository.getZoneStringList(offerZoneList)

    suspend fun getDateIndex(availableDates: List<List<OfferDateValidity>>?, date: DateTime): Int? =
        dateRepository.getDateIndex(availableDates, date)

    suspend fun getDateTimeList(
        indexesWhenZoneSelectedFirst: List<Int>?,
        offerDates: List<List<OfferDateValidity>>,
        checkDateValidityUseCase: CheckDateValidityUseCase
    ): List<DateTime>? = dateRepository.getDateTimeList(
        indexesWhenZoneSelectedFirst,
        offerDates,
        checkDateValidityUseCase
    )

    suspend fun getDateStringList(
        dateTimeList: List<DateTime>,
        checkDateValidityUseCase: CheckDateValidityUseCase
    ): List<String>? = dateRepository.getDateStringList(dateTimeList, checkDateValidityUseCase)

    suspend fun getDateTimeTitle(
        offerDates: List<OfferDateValidity>,
        checkDateValidityUseCase: CheckDateValidityUseCase
    ): List<DateTime>? =
        dateRepository.getDateTimeTitle(offerDates, checkDateValidityUseCase)
}
