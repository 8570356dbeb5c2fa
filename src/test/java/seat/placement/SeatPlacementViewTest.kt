/*
 * Checks, under Robolectric, that the seat placement view shows dashes at first, shows the numbers
 * once they are set, announces the seat as "Place 45", and puts both dashes back when cleared.
 */
package seat.placement

import android.widget.TextView
import app.res.ResourceIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The seat placement block: a dash until coach and seat are known, spoken as "Voiture 12". */
@RunWith(RobolectricTestRunner::class)
class SeatPlacementViewTest {

    @Test
    fun coachAndSeatReplaceTheDashesAndAreAnnounced() {
        val view = SeatPlacementView(RuntimeEnvironment.getApplication())
        // The coach number shows in the view's title text and the seat number in its subtitle
        // text.
        val coach = view.findViewById<TextView>(ResourceIds.detailTitle)
        val seat = view.findViewById<TextView>(ResourceIds.detailSubtitle)
        assertEquals("-", coach.text.toString())
        assertEquals("-", seat.text.toString())

        view.setCoachNumber("12")
        view.setSeatNumber("45")
        assertEquals("12", coach.text.toString())
        assertEquals("Voiture 12", coach.contentDescription.toString())
        assertEquals("45", seat.text.toString())
        assertEquals("Place 45", seat.contentDescription.toString())

        view.clearSeat()
        assertEquals("-", coach.text.toString())
        assertEquals("-", seat.text.toString())
    }
}
