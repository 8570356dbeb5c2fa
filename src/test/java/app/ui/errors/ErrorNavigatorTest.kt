/*
 * Checks ErrorNavigator.navigate on a Robolectric AppCompatActivity. For each Destination, the
 * test looks at which Intent is started, or whether the activity finishes instead. An explicit
 * third argument replaces the error's own destination, and an activity that is already finishing
 * gets no navigation at all.
 */
package app.ui.errors

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.error.model.Destination
import app.error.model.DisplayType
import app.error.model.DisplayableError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Where an error sends the user. */
@RunWith(RobolectricTestRunner::class)
class ErrorNavigatorTest {

    /**
     * setup() drives the activity through creation to resumed, so it can start other activities.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Only the destination changes between calls; code, text, display type and last field stay
     * fixed.
     */
    private fun error(destination: Destination) =
        DisplayableError("ERR_9001", "Erreur", DisplayType.POPUP, destination, null)

    /**
     * nextStartedActivity removes the intent it returns. Each call therefore sees only what was
     * started since the previous call, and null if nothing was.
     */
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun eachDestinationOpensItsScreen() {
        ErrorNavigator.navigate(activity, error(Destination.STORE))
        val store = started()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // STORE opens a VIEW intent whose data ends with "id=" followed by the app's own package
        // name.
        assertTrue(store.dataString!!.endsWith("id=" + activity.packageName))

        ErrorNavigator.navigate(activity, error(Destination.HOME))
        val home = started()!!
        assertTrue(home.component!!.className.endsWith(".BookingActivity"))
        // HOME starts BookingActivity with the HOME_FROM_ERROR extra set to true.
        assertTrue(home.getBooleanExtra("Booking.home.HOME_FROM_ERROR", false))

        ErrorNavigator.navigate(activity, error(Destination.MY_TICKETS))
        assertTrue(started()!!.component!!.className.endsWith(".MyTicketsActivity"))

        ErrorNavigator.navigate(activity, error(Destination.NONE))
        // NONE starts nothing.
        assertNull(started())

        ErrorNavigator.navigate(activity, error(Destination.BACK))
        assertNull(started())
        // BACK starts nothing and finishes the current activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anExplicitDestinationOverridesTheErrorsOwn() {
        ErrorNavigator.navigate(activity, error(Destination.HOME), Destination.EXIT)
        // EXIT replaces the error's HOME and starts an intent with the FINISH_APPLICATION extra
        // set to true.
        assertTrue(started()!!.getBooleanExtra("Booking.home.FINISH_APPLICATION", false))
    }

    @Test
    fun aFinishingActivityIsLeftAlone() {
        // Finishing first makes navigate start nothing, even for HOME.
        activity.finish()
        ErrorNavigator.navigate(activity, error(Destination.HOME))
        assertNull(started())
    }
}
