/*
 * Checks that the install referrer broadcast reaches the tracking SDK only once the consent
 * repository holds that vendor's consent. It also checks that the two market receivers show a
 * toast. Tracking consent is set up before each test. The forwarded referrer is looked for in the
 * SDK's own shared preferences file, which is written asynchronously, so the tests wait for it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.receiver

import android.app.Application
import android.content.Context
import android.content.Intent
import app.batch.api.ConfigSource
import app.batch.api.TrackingConsent
import app.batch.api.Vendor
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.Didomi
import java.util.Locale
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The Play Store's INSTALL_REFERRER broadcast: the referrer is handed on to Adjust once the user consents. */
@RunWith(RobolectricTestRunner::class)
class InstallReceiverTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val referrerIntent = Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=store")

    @Before
    fun setUp() {
        TrackingConsent.init(context, "api-key", Locale.FRANCE, null, false, object : ConfigSource {
            override val isEnabled = false
            override val id = "consent-id"
            override val name = "adjust-token"
        })
    }

    /** Adjust keeps the referrers it is handed until its session sends them. */
    private fun adjustReferrers(): String? {
        // Polls every 50 ms for up to 5 seconds. On timeout it returns null, which the caller's !!
        // turns into a failed test.
        val deadline = System.currentTimeMillis() + 5000
        val prefs = context.getSharedPreferences("adjust_preferences", Context.MODE_PRIVATE)
        while (System.currentTimeMillis() < deadline && prefs.getString("raw_referrers", null) == null) {
            Thread.sleep(50)
        }
        return prefs.getString("raw_referrers", null)
    }

    @Test
    fun referrerIsHandedOnToAdjustWithConsent() {
        // Grants consent for the vendor before the broadcast. The next test shows that without it
        // the referrer is not stored.
        Didomi.getInstance().consentRepository.setStatus(ConsentRepository.VENDOR, Vendor.ADJUST.vendorId, true)

        InstallReceiver().onReceive(context, referrerIntent)

        assertTrue(adjustReferrers()!!.contains("utm_source=store"))
    }

    @Test
    fun referrerStaysHereWithoutConsent() {
        InstallReceiver().onReceive(context, referrerIntent)

        // A fixed wait gives any asynchronous write time to happen before the check that nothing
        // was stored.
        Thread.sleep(500)
        assertNull(context.getSharedPreferences("adjust_preferences", Context.MODE_PRIVATE).getString("raw_referrers", null))
    }

    @Test
    fun marketReceiversToastTheActionAndTheirMarket() {
        FranceInstallReceiver().onReceive(context, referrerIntent)
        EuropeInstallReceiver().onReceive(context, referrerIntent)
        // Runs the main looper's pending work, so anything the receivers posted to it has happened
        // before the checks.
        ShadowLooper.idleMainLooper()

        // Each toast's text is the intent action with the market name appended.
        assertTrue(ShadowToast.showedToast("com.android.vending.INSTALL_REFERRERFRANCE"))
        assertTrue(ShadowToast.showedToast("com.android.vending.INSTALL_REFERREREUROPE"))
    }
}
