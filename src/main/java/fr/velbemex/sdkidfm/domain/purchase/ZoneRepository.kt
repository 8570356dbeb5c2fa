/*
 * Contract for the suspending zone queries that ZoneDateUseCase delegates to. Only isZoneUpdatable
 * may return null; the three list-returning methods promise non-null lists.
 */
package fr.velbemex.sdkidfm.domain.purchase

import fr.velbemex.sdkidfm.domain.catalog.model.OfferZone

interface ZoneRepository {
    suspend fun getOfferZoneList(
        indexWhenDateSelectedFirst: Int?,
        offerZones: List<List<OfferZone>>
    ): List<OfferZone>

    suspend fun getZoneStringList(offerZoneList: List<OfferZone>): List<String>

    suspend fun getZonesIndexes(
        availableZones: List<List<OfferZone>>?,
        offerZone: OfferZone
    ): List<Int>

    suspend fun isZoneUpdatable(
        offerZone: OfferZone?,
        indexesWhenZoneSelectedFirst: List<Int>?
    ): Boolean?
}
