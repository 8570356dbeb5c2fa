/*
 * Checks that TravelHelper.getInventoryExpirationDate2 gives null, not an exception, for a travel
 * with no journeys.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import com.velbemex.core.model.basket.travel.Folder
import com.velbemex.core.model.basket.travel.Travel
import org.junit.Assert.assertNull
import org.junit.Test

/** Basket: the option's end date of a ticket. */
class TravelHelperTest {

    @Test
    fun aTravelWithNoOutwardJourneyHasNoOptionEndDate() {
        // Journeys are empty while a folder is present, so only the missing outward can account
        // for the null.
        val travel = Travel(journeys = emptyList(), passengers = emptyList(),
            folders = listOf(Folder(reference = "ABC123", amount = 20.0)), finalisationId = null)

        assertNull(TravelHelper.getInventoryExpirationDate2(travel))
    }
}
