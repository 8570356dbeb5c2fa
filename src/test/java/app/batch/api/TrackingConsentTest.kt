/*
 * Runs the consent layer under Robolectric. setUp initialises TrackingConsent before each test
 * with the application, a key, the French locale and a stub config. The tests then read consent
 * per vendor and purpose through a blocking wrapper and change the user's choice directly in the
 * Didomi consent repository.
 */
package app.batch.api

import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.Didomi
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** HRA start: TrackingConsent.init, then each tracker asks for its vendor's consent to a purpose. */
@RunWith(RobolectricTestRunner::class)
class TrackingConsentTest {

    /**
     * Anonymous ConfigSource passed to init; its three values are the same for every test.
     */
    private val config = object : ConfigSource {
        override val isEnabled = false
        override val id = "consent-id"
        override val name = "adjust-token"
    }

    @Before
    fun setUp() {
        TrackingConsent.init(RuntimeEnvironment.getApplication(), "api-key", Locale.FRANCE, null, false, config)
    }

    /**
     * Wraps the suspending getConsent so assertions can read its Boolean directly.
     */
    private fun consent(vendor: Vendor, purpose: ConsentPurpose) = runBlocking { TrackingConsent.getConsent(vendor, purpose) }

    @Test
    fun consentFollowsTheUsersChoiceForTheVendorsPurposes() {
        assertTrue(TrackingConsent.shouldConsentBeCollected())
        // Consent is refused while no choice has been stored.
        assertFalse(consent(Vendor.DORRIVAN, ConsentPurpose.AUDIENCE_MONITORING))

        // Grants the vendor in the SDK's own repository, outside TrackingConsent, so the next read
        // has to pick up that state.
        Didomi.getInstance().consentRepository.setStatus(ConsentRepository.VENDOR, Vendor.DORRIVAN.vendorId, true)

        assertTrue(consent(Vendor.DORRIVAN, ConsentPurpose.AUDIENCE_MONITORING))
        // A purpose the vendor does not declare is refused whatever the user chose.
        assertFalse(consent(Vendor.DORRIVAN, ConsentPurpose.SELECT_PERSONALIZED_CONTENT))
        assertFalse(consent(Vendor.AB_TASTY, ConsentPurpose.SELECT_PERSONALIZED_CONTENT))
    }

    @Test
    fun consentOverrideStopsTheCollection() {
        // With the same setup, the other test sees shouldConsentBeCollected true; after the
        // override it turns false.
        TrackingConsent.markConsentOverride()

        assertFalse(TrackingConsent.shouldConsentBeCollected())
    }
}
