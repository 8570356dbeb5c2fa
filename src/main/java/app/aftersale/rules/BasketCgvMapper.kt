/*
 * Builds a CGVViewData from a basket by testing every journey segment of every travel against
 * predicates from TransportCodeRules. Segments come from
 * AftersaleSegmentHelper.getJourneySegments, so that helper decides which segments are looked at.
 * Every flag is an any-match except euroOnly, which is an all-match. The insurance fields come
 * from the first travel whose insurance is chosen. The public helpers also work on their own;
 * toCgvState calls each once and passes the results in the constructor's positional order.
 */
package app.aftersale.rules

import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.bradelia.BradeLia
import com.velbemex.core.model.basket.travel.Insurance
import com.velbemex.core.model.basket.travel.Segment
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.feature.common.screen.basket.cgv.CGVViewData

object BasketCgvMapper {

    @JvmStatic
    fun toCgvState(basket: Basket) = basket.run {
        val travelList: List<Travel> = travels
        // Each flag walks the travel list on its own, so the basket is scanned once per flag; the
        // order only has to line up with CGVViewData's arguments.
        val hasWdiPao = hasWdiPaoSegment(travelList)
        // An empty travel list gives true here, because all() over no elements is true, while
        // every any-match flag is false; a travel without journey segments likewise doesn't stop
        // this from being true.
        val euroOnly = allSegmentsEuro(travelList)
        val hasEuro = hasEuroSegment(travelList)
        val hasOuigo = hasOuigoSegment(travelList)
        val hasOuibus = hasOuibusInventory(travelList)
        val hasThalys = hasThalysSegment(travelList)
        val hasLyria = hasLyriaSegment(travelList)
        val insurance = findChosenInsurance(travelList)
        // Arguments are positional and mostly Boolean, so reordering the locals or the constructor
        // parameters would silently swap flags without a compile error.
        CGVViewData(
            hasWdiPao,
            euroOnly,
            hasEuro,
            hasOuigo,
            hasOuibus,
            hasThalys,
            hasLyria,
            insurance != null,
            insurance?.cgvURL,
            hasCommercialCards(commercialCards)
        )
    }

    /**
     * Every segment of every travel must pass; the result is vacuously true for no travels or for
     * travels without segments.
     */
    private fun allSegmentsMatch(travels: List<Travel>, predicate: (Segment) -> Boolean): Boolean {
        return travels.all { travel ->
            AftersaleSegmentHelper.getJourneySegments(travel).all(predicate)
        }
    }

    /**
     * Stops at the first matching segment in any travel.
     */
    private fun anySegmentMatches(travels: List<Travel>, predicate: (Segment) -> Boolean): Boolean {
        return travels.any { travel ->
            AftersaleSegmentHelper.getJourneySegments(travel).any(predicate)
        }
    }

    /**
     * Matches on the segment's inventory type rather than its transport code.
     */
    private val wdiPaoFilter: (Segment) -> Boolean = { segment ->
        TransportCodeRules.isWdi(segment.inventory) || TransportCodeRules.isPao(segment.inventory)
    }

    /**
     * These filters test segment.transport.type against TransportCodeRules' code lists, except
     * ouibusInventoryFilter, which checks the inventory as wdiPaoFilter does.
     */
    private val ouigoFilter: (Segment) -> Boolean = { segment -> TransportCodeRules.isOuigo(segment.transport.type) }
    private val ouibusInventoryFilter: (Segment) -> Boolean = { segment -> TransportCodeRules.isOuibusInventory(segment.inventory) }
    /**
     * One filter drives both hasEuroSegment and allSegmentsEuro, so both accept exactly TGT, TGR,
     * TGM and EURO.
     */
    private val euroFilter: (Segment) -> Boolean = { segment -> TransportCodeRules.isEuroTrain(segment.transport.type) }
    private val thalysFilter: (Segment) -> Boolean = { segment -> TransportCodeRules.isThalys(segment.transport.type) }
    private val lyriaFilter: (Segment) -> Boolean = { segment -> TransportCodeRules.isLyria(segment.transport.type) }

    /**
     * True when the basket lists at least one commercial card, whatever its travels.
     */
    fun hasCommercialCards(commercialCards: List<BradeLia>) = commercialCards.isNotEmpty()
    fun hasEuroSegment(travels: List<Travel>) = anySegmentMatches(travels, euroFilter)
    fun hasLyriaSegment(travels: List<Travel>) = anySegmentMatches(travels, lyriaFilter)
    fun allSegmentsEuro(travels: List<Travel>) = allSegmentsMatch(travels, euroFilter)
    fun hasOuibusInventory(travels: List<Travel>) = anySegmentMatches(travels, ouibusInventoryFilter)
    fun hasOuigoSegment(travels: List<Travel>) = anySegmentMatches(travels, ouigoFilter)
    fun hasWdiPaoSegment(travels: List<Travel>) = anySegmentMatches(travels, wdiPaoFilter)
    fun hasThalysSegment(travels: List<Travel>) = anySegmentMatches(travels, thalysFilter)
    /**
     * Only the first travel with a chosen insurance counts and later ones are ignored; with none,
     * toCgvState passes false and a null cgvURL.
     */
    fun findChosenInsurance(travels: List<Travel>): Insurance? = travels.firstOrNull { it.insurance?.isChosen == true }?.insurance
}
