package com.renridor.invictus.plugins

import android.os.Looper
import com.renridor.invictus.flutter.Application
import com.renridor.invictus.flutter.MainActivity
import fr.torrolix.mticketsdk.ui.TicketPresentationActivity
import fr.velbemex.sdkidfm.NfcIdfmCore
import fr.velbemex.sdkidfm.features.sav.presentation.home.SavHomeActivity
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavDematSummaryActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The plugins of the Flutter app, called on their channels as the Dart side calls them, in the
 * engine that MainActivity sets up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlutterPluginsTest {

    private class Reply : MethodChannel.Result {
        val values = mutableListOf<Any?>()
        var errorCode: String? = null
        var notImplemented = false
        override fun success(result: Any?) { values += result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { this.errorCode = errorCode }
        override fun notImplemented() { notImplemented = true }
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
    private val dart = activity.flutterEngine.dartExecutor

    private fun call(channel: String, method: String, arguments: Any?) =
        Reply().also { dart.dispatch(channel, MethodCall(method, arguments), it) }

    /** The NFC Navigo start call opens the SDK's entry screen with the Dart side's flags. */
    @Test
    fun idfmStartOpensTheSdkEntryScreen() {
        val reply = call("com.renridor.invictus.flutter/idfm", "start",
            mapOf("featureFlags" to """{"android":{"topUp":false}}"""))

        assertEquals(listOf<Any?>(null), reply.values)
        assertEquals("action.initialization.open", shadowOf(activity).nextStartedActivity.action)
        val stored = fr.velbemex.sdkidfm.NfcIdfm.configure(activity.application)
        assertEquals(false, stored.featureTopup)
        assertEquals(true, stored.featureDemat)
    }

    /**
     * An SDK screen started from the Flutter app is injected by the app's Hilt component
     * (Hilt_Application): it reaches onCreate with its fields set instead of failing on the
     * component cast.
     */
    @Test
    fun sdkSavScreenIsInjectedByTheAppComponent() {
        NfcIdfmCore.startSav(activity)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("action.sav.open", intent.action)

        val screen = Robolectric.buildActivity(SavHomeActivity::class.java, intent).create().get()

        assertNotNull(screen.savHomeTracker)
        assertNotNull(screen.navigationManager)
        assertNotNull(screen.exceptionHandler)
    }

    /** The SAV home's demat tile opens its summary screen, injected by the app component too. */
    @Test
    fun savDematTileOpensItsInjectedSummaryScreen() {
        NfcIdfmCore.startSav(activity)
        val home = Robolectric.buildActivity(SavHomeActivity::class.java, shadowOf(activity).nextStartedActivity).create().get()
        home.navigationManager.goToSavDemat(home)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SavDematSummaryActivity::class.java.name, intent.component?.className)

        val summary = Robolectric.buildActivity(SavDematSummaryActivity::class.java, intent).create().get()

        assertNotNull(summary.navigationManager)
        assertNotNull(summary.viewModelFactory)
    }

    /** Screen tracking of the SDK reaches the Dart side on the tracking event channel. */
    @Test
    fun idfmScreenTrackingIsStreamedToDart() {
        val events = mutableListOf<Any?>()
        val channel = "com.renridor.invictus.flutter/idfm.tracking"
        dart.setDartHandler(channel) { call, _ -> if (call.method == "success") events += call.arguments }
        call(channel, "listen", channel)

        (activity.application as Application).onTrackScreen("catalog", mapOf("step" to "1"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, events.size)
        assertEquals(true, (events[0] as String).contains("catalog"))
    }

    /** showTicket opens the mobile-ticket screen with the token. */
    @Test
    fun torrolixShowTicketOpensTheTicketScreen() {
        val reply = call("torrolix", "showTicket", "signed.jwt.token")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any?>(true), reply.values)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TicketPresentationActivity::class.java.name, started.component?.className)
        assertEquals("signed.jwt.token", started.getStringExtra("token"))
    }

    @Test
    fun unknownMethodIsNotImplemented() {
        assertEquals(true, call("torrolix", "unknown", null).notImplemented)
        assertNull(call("torrolix", "unknown", null).errorCode)
    }
}
