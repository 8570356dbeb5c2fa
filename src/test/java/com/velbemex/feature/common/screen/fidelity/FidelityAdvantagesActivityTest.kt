/*
 * Starts FidelityAdvantagesActivity with a loyalty programme in its intent and counts the
 * advantages held by its list adapter. The club programme lists five advantages against four for
 * the base programme.
 */
package com.velbemex.feature.common.screen.fidelity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.hr.labels.HrLabels
import com.velbemex.core.model.LoyaltyProgram
import com.velbemex.feature.common.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The fidelity programme's advantages page. */
@RunWith(RobolectricTestRunner::class)
class FidelityAdvantagesActivityTest {

    /**
     * The phone wording is set first, as the application does before screens read it.
     */
    @Before fun setUp() = HrLabels.setTabletWording(false)

    private fun advantagesShownFor(program: LoyaltyProgram): Int {
        val intent = Intent(RuntimeEnvironment.getApplication(), FidelityAdvantagesActivity::class.java)
            .putExtra("FIDELITY_LOYALTY_PROGRAM_EXTRA", program)
        val activity = Robolectric.buildActivity(FidelityAdvantagesActivity::class.java, intent).setup().get()
        // itemCount counts adapter entries, not rows laid out on screen, so the result does not
        // depend on screen size.
        return activity.findViewById<RecyclerView>(R.id.fidelity_advantages_list).adapter!!.itemCount
    }

    @Test
    fun theClubProgramShowsOneMoreAdvantage() {
        assertEquals(4, advantagesShownFor(LoyaltyProgram.GRAND_VOYAGEUR))
        assertEquals(5, advantagesShownFor(LoyaltyProgram.GRAND_VOYAGEUR_LE_CLUB))
    }
}
