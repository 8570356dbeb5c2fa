/*
 * Checks the offer rules the purchase sheet relies on, using the domain models directly: Offer
 * surviving a Moshi round trip, inclusive quantity ranges and the defaults for an empty quantity,
 * start-date membership, and single-zone detection. Plain JUnit is enough here because no Android
 * type is used.
 */
package fr.velbemex.sdkidfm.domain.catalog

import com.squareup.moshi.Moshi
import fr.velbemex.sdkidfm.domain.catalog.model.DateUnit
import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.domain.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domain.catalog.model.OfferQuantity
import fr.velbemex.sdkidfm.domain.catalog.model.OfferType
import fr.velbemex.sdkidfm.domain.catalog.model.OfferZone
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Catalog and purchase: the offer rules the purchase sheet applies. */
class CatalogRulesTest {

    private val zone = OfferZone("Z15", "Zones 1-5", 8640)
    /**
     * The start window spans three weeks from its minimum to its maximum date, with unit WEEK,
     * duration 1 and step 1.
     */
    private val week = OfferDateValidity("2024-03-04T00:00:00.000Z", "2024-03-25T00:00:00.000Z", DateUnit.WEEK, 1, 1)

    /**
     * Every field except availableZones is fixed, so each test controls the zones alone.
     */
    private fun offer(zones: List<List<OfferZone>>?) = Offer(
        "Navigo Semaine", "short", "long", OfferType.Week, OfferQuantity(1, 1, 0), 3010, 1, 2, "item",
        listOf("a", "b"), 7, zones, listOf(listOf(week)), requiresAuth = true
    )

    @Test
    fun catalogOfferSurvivesTheJsonAdapters() {
        val adapter = Moshi.Builder().build().adapter(Offer::class.java)
        val original = offer(listOf(listOf(zone), listOf(zone.copy(zoneId = "Z23", unitPrice = 7000))))
        // Two zone groups with different ids and prices must come back equal. A null zone list
        // stays null rather than becoming empty.
        assertEquals(original, adapter.fromJson(adapter.toJson(original)))
        assertNull(adapter.fromJson(adapter.toJson(offer(null)))!!.availableZones)
    }

    @Test
    fun quantityRangeIsInclusiveAndAnEmptyQuantityAcceptsAll() = runBlocking {
        val useCase = CheckQuantityValidityUseCase()
        // A range from 2 to 5 with step 1; both ends are accepted, 1 and 6 are not.
        val range = OfferQuantity(2, 5, 1)
        assertTrue(useCase.checkQuantityValidity(2, range))
        assertTrue(useCase.checkQuantityValidity(5, range))
        assertFalse(useCase.checkQuantityValidity(1, range))
        assertFalse(useCase.checkQuantityValidity(6, range))
        val empty = OfferQuantity(0, 0, 0)
        // An all-zero quantity accepts any count, such as 40, and both its initial and fixed
        // maximum quantity are 1.
        assertTrue(useCase.checkQuantityValidity(40, empty))
        assertEquals(1, useCase.getInitQuantity(empty))
        assertEquals(1, useCase.getFixedQuantityMax(empty))
        // For a real range, the initial quantity is its minimum, 2.
        assertEquals(2, useCase.getInitQuantity(range))
    }

    @Test
    fun startDateRangeIncludesItsBoundsAndASingleDateOnlyMatchesItself() {
        assertTrue(week.contains(DateTime.parse("2024-03-04T00:00:00.000Z")))
        assertTrue(week.contains(DateTime.parse("2024-03-25T00:00:00.000Z")))
        // The day after the maximum falls outside the window.
        assertFalse(week.contains(DateTime.parse("2024-03-26T00:00:00.000Z")))
        val single = week.copy(startDateMaxValidity = week.startDateMinValidity)
        assertTrue(single.hasOnlyOneOption())
        // With the minimum equal to the maximum there is only one option. 01:00 at +01:00 is the
        // same instant as midnight UTC on the minimum date, so it matches, while the next day does
        // not.
        assertTrue(single.contains(DateTime.parse("2024-03-04T01:00:00.000+01:00")))
        assertFalse(single.contains(DateTime.parse("2024-03-05T00:00:00.000Z")))
    }

    @Test
    fun onlyOneGroupWithOneZoneCountsAsTheOnlyZone() {
        // Only one group holding one zone counts. Two groups, two zones in one group, or no zone
        // list all give false.
        assertTrue(offer(listOf(listOf(zone))).isOnlyOneZoneAvailable())
        assertFalse(offer(listOf(listOf(zone), listOf(zone))).isOnlyOneZoneAvailable())
        assertFalse(offer(listOf(listOf(zone, zone))).isOnlyOneZoneAvailable())
        assertFalse(offer(null).isOnlyOneZoneAvailable())
        // Two groups give no single zone even when the first group is empty.
        assertNull(offer(listOf(emptyList(), listOf(zone))).theOnlyOneAvailableZone)
    }
}
