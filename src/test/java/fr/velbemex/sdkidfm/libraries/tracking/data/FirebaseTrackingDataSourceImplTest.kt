/*
 * Checks what FirebaseTrackingDataSourceImpl hands to a host tracking listener. The data source is
 * built with real resource mappers over the Robolectric application, a configuration-backed
 * tracker, and a listener that appends each callback's arguments to one list. Every test compares
 * that list, in call order, with names read from the tracking module's string resources. Events
 * arrive as category, action and label lists, screens as name and parameter-map pairs, and
 * purchases as the listener's Purchase objects.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.tracking.R
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingActionMapper
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingCategoryMapper
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingEventMapper
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingLabelMapper
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingScreenNameMapper
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Tracking rules: the SDK's events, screens and purchases reach the host's listener under the
 * names its resources give them.
 */
@RunWith(RobolectricTestRunner::class)
class FirebaseTrackingDataSourceImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Holds entries of three shapes: lists for events, pairs for screens and Purchase objects for
     * purchases. Tests therefore compare whole expected lists or cast the single entry.
     */
    private val received = mutableListOf<Any?>()

    private val listener = object : IdfmTrackingListener {
        override fun onTrackEvent(category: String, action: String, label: String?) {
            received.add(listOf(category, action, label))
        }

        override fun onTrackScreen(screenName: String, parameters: Map<String, String>) {
            received.add(screenName to parameters)
        }

        override fun onTrackPurchase(purchase: IdfmTrackingListener.Purchase) {
            received.add(purchase)
        }
    }

    /**
     * With a host listener Firebase is never called, so an instance made without running its
     * constructor is enough; getInstance would start the measurement SDK's threads, which outlive
     * the test.
     */
    private val unusedFirebase = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
        .apply { isAccessible = true }
        .let { (it.get(null) as sun.misc.Unsafe).allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics }

    private val tracking = FirebaseTrackingDataSourceImpl(
        unusedFirebase,
        TrackingEventMapper(app),
        TrackingActionMapper(app),
        TrackingLabelMapper(app),
        TrackingCategoryMapper(app),
        TrackingScreenNameMapper(app),
        listener,
        Trackator(app, SdkConfigurationSharedPreferences(SharedPrefsSdkConfigurationRepository(app), ExceptionHandler()))
    )

    @Test
    fun eventsAreSentUnderTheirResourceNamesWithTheLabelOnlyWhenGiven() {
        // The Accept label is expected under the allow string, so the resource names need not
        // match the enum names.
        tracking.trackEvent(TrackingCategory.Installation, TrackingAction.NfcIdfmAction.ClickPopinAuthorization, TrackingLabel.NfcIdfmLabel.Accept)
        // A null label is expected to reach the listener as null, not as an empty string.
        tracking.trackEvent(TrackingCategory.Topup, TrackingAction.NfcIdfmAction.ClickPopinAuthorization, null)

        val action = app.getString(R.string.nfc_idfm_tracking_actions_click_popin_authorization)
        assertEquals(
            listOf(
                listOf(app.getString(R.string.nfc_idfm_tracking_categories_installation), action, app.getString(R.string.nfc_idfm_tracking_labels_allow)),
                listOf(app.getString(R.string.nfc_idfm_tracking_categories_topup), action, null)
            ),
            received
        )
    }

    @Test
    fun theProductNameGoesWithTheOfferScreenOnly() {
        // Both screens get the same product name, but only the offer screen is expected to carry
        // it, under the Nom_produit key. The explanation screen gets an empty map.
        tracking.trackScreen(TrackingScreenName.NfcIdfmDematScreenName.Offer, "Navigo Mois")
        tracking.trackScreen(TrackingScreenName.NfcIdfmScreenName.Explanation, "Navigo Mois")

        assertEquals(
            listOf(
                app.getString(R.string.nfc_idfm_tracking_screenname_demat_offer) to mapOf("Nom_produit" to "Navigo Mois"),
                app.getString(R.string.nfc_idfm_tracking_screenname_explanation) to emptyMap<String, String>()
            ),
            received
        )
    }

    @Test
    fun aPurchaseTotalsItsItemsInEuros() {
        // 2.5 × 3 = 7.5, so the purchase value is the unit price times the quantity. It is
        // compared with zero tolerance because 7.5 is exact in binary.
        tracking.trackECommerce(price = 2.5, quantity = 3, name = "Ticket t+", isDemat = false)

        val purchase = received.single() as IdfmTrackingListener.Purchase
        assertEquals(7.5, purchase.value, 0.0)
        assertEquals("EUR", purchase.currency)
        val item = purchase.items!!.single()
        // With isDemat false, the item is expected under the TOPUP category, with the given name
        // and quantity.
        assertEquals(listOf("Ticket t+", "TOPUP", 3L), listOf(item.itemName, item.itemCategory, item.quantity))
    }
}
