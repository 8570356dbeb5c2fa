/*
 * Runs the NFC Navigo SDK's top-up installation flow under Robolectric against a local SdkServer
 * that is shared by the whole class. The class setup starts the server first, because the SDK
 * settings are built from its base URL. It also sets the wait that FlutterStartScreen.settle uses.
 * Before each test, the device is prepared and the UGAP settings are pointed at the same server,
 * so the activity is built only after the server, the settings and the device are in place. The
 * test resolves the SDK's intent to its activity, builds that activity, then follows the screens
 * it opens until they settle.
 */
package com.renridor.invictus.flutter

import com.cysafen.sdk.ugap.common.db.ShadowDBFactory
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sdkserver.SdkServer
import start.AppStart
import start.DeviceLocationShadow
import start.DeviceShellShadow
import start.FlutterStartScreen
import start.PushTokenShadow
import start.ServiceBindingShadow

/**
 * The NFC Navigo SDK's jobs in the Flutter app against the local replacement of its servers
 * (stubs/sdkserver), on a device as the start gives it (FlutterStartScreen.device).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ServiceBindingShadow::class, DeviceShellShadow::class, PushTokenShadow::class, DeviceLocationShadow::class,
        ShadowDBFactory::class],
    instrumentedPackages = ["com.snappydb", "com.cysafen.gp.android.security.intrusion.rootcommands",
        "com.google.firebase.messaging", "com.google.android.gms.location"]
)
class FlutterSdkServersTest {

    companion object {
        /**
         * Set once in startServer and read by every test; reading it before the class setup has
         * run throws UninitializedPropertyAccessException.
         */
        private lateinit var server: SdkServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started before AppStart.sdkSettings, since that call needs the base URL of the
            // running server.
            server = SdkServer.start(SdkServer.DEFAULT_PORT)
            AppStart.sdkSettings(server.baseUrl())
            // FlutterStartScreen.settle follows screens until none opens for this many seconds.
            System.setProperty("start.wait", "10")
        }

        /**
         * Runs once after all tests of the class, so every test shares one server instance.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as Application

    @Before
    fun device() {
        // Runs before each test, so every test starts from the device state that
        // FlutterStartScreen.device sets up.
        FlutterStartScreen.device(app)
        // The UGAP proxy is reached under the "ugap/" path of the same local server, not on a
        // separate host.
        FlutterStartScreen.ugapSettings(server.baseUrl() + "ugap/")
    }

    /** The top-up installation initialises the external card through the UGAP proxy, then asks for the pass. */
    @Test
    fun topupInstallationInitialisesTheCardSupportThenAsksForThePass() {
        val intent = Actions.openTopUpInstallIntent(app)
        // With flags 0 the intent is resolved against the manifest; the !! fails the test with a
        // NullPointerException if no activity handles the action.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        // The activity class is loaded by the resolved name, and the intent is made explicit with
        // setClassName so Robolectric builds exactly that class; setup() takes it through create,
        // start and resume.
        val interstitial = Robolectric.buildActivity(Class.forName(target.name).asSubclass(android.app.Activity::class.java),
            intent.setClassName(target.packageName, target.name)).setup().get()

        // settle returns the screen that is still open once no new screen has opened for the
        // "start.wait" seconds.
        val screen = FlutterStartScreen.settle(interstitial)

        // Confirms that the install intent resolved to the interstitial and not to some other
        // screen.
        assertEquals(TopupInterstitialActivity::class.java, interstitial.javaClass)
        assertEquals(ReadingPassActivity::class.java, screen.javaClass)
    }
}
