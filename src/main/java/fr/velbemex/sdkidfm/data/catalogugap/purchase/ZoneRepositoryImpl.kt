/*
 * Picks which candidate zone list applies to an offer and answers questions about zones across
 * those lists. The class holds no state, so each result depends only on the arguments.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase

import fr.velbemex.sdkidfm.domain.catalog.model.OfferZone
import fr.velbemex.sdkidfm.domain.purchase.ZoneRepository
import javax.inject.Inject

internal class ZoneRepositoryImpl @Inject constructor() : ZoneRepository {
    override suspend fun getOfferZoneList(
        indexWhenDateSelectedFirst: Int?,
        offerZones: List<List<OfferZone>>
    ): List<OfferZone> {
        return if (indexWhenDateSelectedFirst == null) {
            // Keeps the index of the longest list, with later lists winning ties: sizes [2, 3, 3]
            // step 0, 1, then 2. An empty outer list leaves 0, and the lookup below throws.
            val longestOfferZonesListIndex = offerZones.foldIndexed(0) { index, acc, list ->
                if (list.size >= offerZones[acc].size) index else acc
            }
            offerZones[longestOfferZonesListIndex]
        } else {
            offerZones[indexWhenDateSelectedFirst]            
        }
    }

    override suspend fun getZoneStringList(offerZoneList: List<OfferZone>): List<String> =
        offerZoneList.map { it.zoneLabel }.toList()
    
    override suspend fun getZonesIndexes(
        availableZones: List<List<OfferZone>>?,
        offerZone: OfferZone
    ): List<Int> {
        val indexes = mutableListOf<Int>()
        // A null outer list yields no indexes, and matching relies on OfferZone equality.
        availableZones?.forEachIndexed { index, offerZones ->
            if (offerZones.contains(offerZone)) indexes.add(index)
        }
        return indexes.toList()
    }

    override suspend fun isZoneUpdatable(offerZone: OfferZone?, indexesWhenZoneSelectedFirst : List<Int>?): Boolean {
        return offerZone == null || indexesWhenZoneSelectedFirst == null
    }
}
