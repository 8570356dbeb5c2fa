/*
 * Checks how PassengerViewHelper fills a container with one PassengerTravelView per traveller, in
 * list order, and which text each view's name field gets. The test reads the name field of every
 * child back in order and compares the whole list in one assertion.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.widget.LinearLayout
import android.widget.TextView
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.PassengerType
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.PassengerTravelView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.PassengerViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My tickets: the travellers listed on a ticket, by name or else by age rank or animal size. */
@RunWith(RobolectricTestRunner::class)
class PassengerViewHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun travellersAreNamedOrElseLabelledByAgeRankOrAnimalSize() {
        // Upper-case names come out with each hyphen- or space-separated part capitalised, so
        // JEAN-PIERRE LE GOFF becomes Jean-Pierre Le Goff.
        val named = PassengerViewData(firstName = "JEAN-PIERRE", lastName = "LE GOFF")
        // This traveller has no last name, so it is expected to get an age-rank label instead of a
        // name.
        val unnamed = PassengerViewData(firstName = "JEAN", ageRank = AgeRank.ADULT)
        // The pet has both a first and a last name yet is expected to show its type label, so the
        // type wins over the name.
        val pet = PassengerViewData(firstName = "REX", lastName = "LE GOFF", type = PassengerType.SMALL_PET)

        val container = LinearLayout(context)
        PassengerViewHelper.addPassengers(context, listOf(named, unnamed, pet), container)

        val names = (0 until container.childCount).map {
            (container.getChildAt(it) as PassengerTravelView).findViewById<TextView>(R.id.view_passenger_travel_name).text.toString()
        }
        assertEquals(listOf("Jean-Pierre Le Goff", context.getString(R.string.common_age_rank_junior),
            context.getString(R.string.common_passenger_type_small_pet)), names)
    }
}
