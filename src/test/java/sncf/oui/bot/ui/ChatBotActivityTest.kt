package sncf.oui.bot.ui

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import start.JobSchedulerShadow
import start.ServiceBindingShadow
import start.User

/**
 * Job 23: the chatbot, opened as the booking home opens it (ChatBotActivity.start, no server-url extra), talks to the
 * bot's server that config__chatbot_url names: the keyboard icon opens the text input, and each typed trip is answered
 * with the trains of the day asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class, JobSchedulerShadow::class])
class ChatBotActivityTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After fun stop() = server.stop()

    @Test
    fun twoTypedTripsAreAnsweredWithTheTrainsOfTheDayAsked() {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChatBotActivity.start(home, 8, "user-1", null)
        val user = User.open(shadowOf(home).nextStartedActivityForResult.intent).tap("OK").waitFor("Bonjour")

        user.tap("Clavier").type("Votre message", "De Paris à Lyon demain à 8h").tap("Envoyer")
        // The trains found, to the station of the town asked.
        user.waitFor("Lyon Part-Dieu")
        user.type("Votre message", "De Lille à Marseille demain à 9h").tap("Envoyer")
        user.waitFor("Marseille Saint-Charles")
        assertTrue(user.shows("Lille"))
    }
}
