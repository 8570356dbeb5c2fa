/*
 * Checks that DorrivanManager sends a click to its sink only after the consent repository has
 * accepted the Dorrivan vendor. The config stub's getSiteType returns a sink that pushes each
 * track call onto a blocking queue, so the test can wait for hits instead of reading them at once.
 * Before tracking any click, the test initializes consent, then the tablet wording flag, then the
 * manager with this config.
 */
package app.analytics.dorrivan

import app.batch.api.ConfigSource
import app.batch.api.TrackingConsent
import app.batch.api.Vendor
import app.hr.labels.AccountType
import app.hr.labels.CustomerAccountDetails
import app.hr.labels.HrLabels
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.Didomi
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every job's click tracking: a click reaches Dorrivan only once its consent is given. */
@RunWith(RobolectricTestRunner::class)
class DorrivanManagerTest {

    private class Hit(val name: String, val params: Map<String, String>, val isClick: Boolean)

    /**
     * A thread-safe queue: poll with a timeout waits for a hit and returns null if none arrives in
     * time.
     */
    private val hits = LinkedBlockingQueue<Hit>()

    private val config = object : TrackingConfig {
        override fun getVisitorSegment(): String? = "Homepage"
        override fun getChannel() = "PROD"
        override fun getOsVersion() = "15"
        override fun getSiteVersion() = "1.0"
        override fun getUuid() = "uuid-1"
        override fun getCorrelationId() = "corr-1"
        override fun getServer() = "srv-1"
        override fun getSessionData() =
            CustomerAccountDetails(AccountType.SNCF_CONNECT, false, true, 1, 0, false, false)
        override fun isLoggedIn() = false
        /**
         * Despite its name, getSiteType returns the sink that receives the tracked hits.
         */
        override fun getSiteType() = object : DorrivanSink {
            override fun sendTrack(name: String, params: Map<String, String>, isClick: Boolean) {
                hits += Hit(name, params, isClick)
            }
            override fun reportPageName(pageName: String) = Unit
        }
        override fun getPlatform() = "Android"
    }

    @Test
    fun clickIsSentOnlyWithConsent() {
        // A consent source with isEnabled set to false and fixed id and name strings.
        val consentConfig = object : ConfigSource {
            override val isEnabled = false
            override val id = "consent-id"
            override val name = "adjust-token"
        }
        TrackingConsent.init(RuntimeEnvironment.getApplication(), "api-key", Locale.FRANCE, null, false, consentConfig)
        HrLabels.setTabletWording(false)
        DorrivanManager.init(config)

        DorrivanManager.trackClick("Homepage_refused")
        // Consent has not been given yet, so waiting one second yields no hit.
        assertNull(hits.poll(1, TimeUnit.SECONDS))

        // Grants consent for the Dorrivan vendor id directly in the SDK's consent repository.
        Didomi.getInstance().consentRepository.setStatus(ConsentRepository.VENDOR, Vendor.DORRIVAN.vendorId, true)
        DorrivanManager.trackClick("Homepage_accepted")

        val hit = hits.poll(10, TimeUnit.SECONDS)!!
        assertEquals("Homepage_accepted", hit.name)
        assertEquals(true, hit.isClick)
        assertEquals("Homepage_accepted", hit.params["my.click.name"])
        assertEquals("uuid-1", hit.params["my.VisitorID"])
        // The OS version parameter joins the config's platform and OS version with an underscore.
        assertEquals("Android_15", hit.params["my.version.os"])
    }
}
