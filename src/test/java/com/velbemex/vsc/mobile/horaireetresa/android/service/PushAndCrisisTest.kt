package com.velbemex.vsc.mobile.horaireetresa.android.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import start.DeviceWebView
import start.JobSchedulerShadow
import start.ServiceBindingShadow
import start.User

/**
 * The crisis message that the start fetches (InfoCrisisService, stubs/server's hot news) shows on the home and
 * opens its details' page; a push message that Google Play services hands to the app's messaging service shows its
 * notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class, JobSchedulerShadow::class, DeviceWebView::class])
class PushAndCrisisTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After fun stop() = server.stop()

    @Test
    fun theCrisisMessageShowsOnTheHomeAndAPushMessageShowsItsNotification() {
        val user = User.home().waitFor("Travaux entre Paris et Lyon")
        // The message opens its details' page.
        assertTrue(user.tap("Travaux entre Paris et Lyon").shows("Du 12 au 27 du mois, les trains du samedi"))
        // No empty line for a close button that only the close screens fill.
        assertTrue(!user.activity()!!.findViewById<android.view.View>(com.velbemex.vsc.mobile.horaireetresa.android.R.id.hra_activity_toolbar_close).isShown)
        user.back()

        // What Play services sends when a message comes in: the message, to the app's push receiver.
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("google.message_id", "0:1").putExtra("from", "sender")
            .putExtra("type", "order_finalized").putExtra("message", "Votre commande est confirmée."))
        val notifications = app.getSystemService(NotificationManager::class.java)
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(notifications).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            user.settle()
        }
        val shown = shadowOf(notifications).allNotifications
        assertEquals(1, shown.size)
        assertTrue(shown[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Votre commande est confirmée."))
    }

    @Test
    fun aDeparturePushForATripNotStoredShowsItsMessage() {
        val user = User.home().waitFor("Travaux entre Paris et Lyon")
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("google.message_id", "0:2").putExtra("from", "sender").putExtra("type", "train_immediate_departure")
            .putExtra("pnr", "QZX123").putExtra("isOutward", "true").putExtra("message", "Votre train part dans 30 minutes."))
        val notifications = app.getSystemService(NotificationManager::class.java)
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(notifications).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            user.settle()
        }
        val shown = shadowOf(notifications).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Votre train part dans 30 minutes.", shown[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
