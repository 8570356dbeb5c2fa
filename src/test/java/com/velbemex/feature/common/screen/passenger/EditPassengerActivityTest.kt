/*
 * Checks EditPassengerActivity with a young passenger who holds a JEUNE card but has no card
 * number. The test types a number into the card field of the passenger card, clicks the card's
 * action button and checks whether the screen finishes. An accepted number comes back on the
 * returned Passenger under PASSENGER_DATA_KEY, with the other fields unchanged. A refused number
 * leaves the screen open.
 */
package com.velbemex.feature.common.screen.passenger

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import app.common.IntentFactory
import app.hr.labels.HrLabels
import app.ui.binding.PassengerCardBinding
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLiaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The exchange flow's passenger screen edits a passenger's card and hands it back. */
@RunWith(RobolectricTestRunner::class)
class EditPassengerActivityTest {

    private val passenger = Passenger(
        id = "p1", firstName = "Jane", lastName = "Doe", ageRank = AgeRank.YOUNG,
        bradeLia = BradeLiaType.JEUNE, bradeLiaNumber = null, loyaltyCard = null)

    // The application sets the page wordings at start; the screen's metrics read them.
    @Before fun setUp() = HrLabels.setTabletWording(false)

    private fun start(): EditPassengerActivity {
        val intent: Intent = IntentFactory.editPassengerIntent(RuntimeEnvironment.getApplication(), passenger)
        return Robolectric.buildActivity(EditPassengerActivity::class.java, intent).setup().get()
    }

    /**
     * PassengerCardBinding is bound to the parent of passengerCardView, so its bradeLiaView and
     * actionButton are looked up from there.
     */
    private fun card(activity: EditPassengerActivity) =
        PassengerCardBinding.bind(activity.findViewById<android.view.View>(app.res.ResourceIds.passengerCardView).parent as android.view.View)

    private fun typeCardNumber(activity: EditPassengerActivity, number: String) {
        // Only the card number field is filled; every other field keeps the passenger's values.
        val input = card(activity).bradeLiaView.findViewById<EditText>(app.res.ResourceIds.clearableInputField)
        input.setText(number)
    }

    @Test
    fun aValidCardNumberIsSavedAndThePassengerReturned() {
        val activity = start()
        typeCardNumber(activity, "2900000000")
        card(activity).actionButton.performClick()

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val returned = result.resultIntent.getSerializableExtra("PASSENGER_DATA_KEY") as Passenger
        // The ten-digit number is stored as typed, and the card type and name carry over from the
        // passenger given.
        assertEquals("2900000000", returned.bradeLiaNumber)
        assertEquals(BradeLiaType.JEUNE, returned.bradeLia)
        assertEquals("Jane", returned.firstName)
    }

    @Test
    fun aWrongCardNumberKeepsTheScreenOpen() {
        val activity = start()
        typeCardNumber(activity, "12345")
        card(activity).actionButton.performClick()

        // The five-digit number is refused, so the screen stays open.
        assertFalse(activity.isFinishing)
    }
}
