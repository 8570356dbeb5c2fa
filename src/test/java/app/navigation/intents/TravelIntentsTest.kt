/*
 * Checks the intents built for travel navigation under Robolectric. resolveAddTravelIntent either
 * targets an installed partner activity, passing the booking reference, name and train number as
 * extras, or opens the partner's store page when no such activity exists. The second test installs
 * the package and registers the activity with a matching action and categories in Robolectric's
 * package manager, so resolution finds it. createMyTicketIntent sets its task flags according to
 * the launch source.
 */
package app.navigation.intents

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.GregorianCalendar

/** Navigation intents: the partner app or its store page, and how a ticket screen is stacked. */
@RunWith(RobolectricTestRunner::class)
class TravelIntentsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Fixed departure date passed to every call; the tests do not check how it is carried.
     */
    private val departure = GregorianCalendar(2026, Calendar.MARCH, 12, 8, 30).time

    @Test
    fun withoutThePartnerAppTheStorePageOpens() {
        // A fresh Robolectric environment has no partner package, so resolution falls back to a
        // view intent.
        val intent = TravelIntents.resolveAddTravelIntent(context, departure, "ABC123", "DUPONT", "6611")

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.quavinia.fusion", intent.dataString)
    }

    @Test
    fun theInstalledPartnerAppReceivesTheTravel() {
        val packageManager = shadowOf(context.packageManager)
        packageManager.installPackage(PackageInfo().apply { packageName = "com.quavinia.fusion" })
        val component = ComponentName("com.quavinia.fusion", "com.quavinia.fusion.AddTravelActivity")
        packageManager.addActivityIfNotPresent(component)
        // The filter carries the partner action and both categories; the resolved intent below
        // only names this component if the filter matches.
        packageManager.addIntentFilterForActivity(component, IntentFilter("com.quavinia.fusion.ACTION_ADD_TRAVEL").apply {
            addCategory("com.quavinia.fusion.CATEGORY_DV")
            addCategory(Intent.CATEGORY_DEFAULT)
        })

        val intent = TravelIntents.resolveAddTravelIntent(context, departure, "ABC123", "DUPONT", "6611")

        assertEquals(component, intent.component)
        assertEquals("ABC123", intent.getStringExtra("EXTRA_PNR_REFERENCE"))
        assertEquals("DUPONT", intent.getStringExtra("EXTRA_PNR_NAME"))
        assertEquals("6611", intent.getStringExtra("EXTRA_TRAVEL_TRAIN_NUMBER"))
        // The flags start a new task that replaces any existing one and leave no history entry.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
    }

    @Test
    fun aTicketOpenedFromHomeOrALinkIsStackedAccordingly() {
        // Local helper that builds a ticket intent for one launch source and returns only its
        // flags.
        fun flags(source: AfterSaleIntents.LaunchSource) = AfterSaleIntents.createMyTicketIntent(context, "folder-1", source).flags

        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, flags(AfterSaleIntents.LaunchSource.HOME))
        // A deep link clears the activities above an existing ticket screen, and opening from the
        // ticket list adds no flag at all.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, flags(AfterSaleIntents.LaunchSource.DEEP_LINK))
        assertEquals(0, flags(AfterSaleIntents.LaunchSource.MY_TICKETS))
        val intent = AfterSaleIntents.createMyTicketIntent(context, "folder-1", AfterSaleIntents.LaunchSource.HOME)
        // The folder id is carried as an extra under this key.
        assertEquals("folder-1", intent.getStringExtra("AfterSale.Consult.FOLDER_KEY"))
    }
}
