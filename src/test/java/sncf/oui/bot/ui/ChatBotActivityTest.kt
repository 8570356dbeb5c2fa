package sncf.oui.bot.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * Job 23: the chatbot, opened as the booking home opens it (ChatBotActivity.start, no server-url
 * extra), talks to the bot's server that config__chatbot_url names and shows the trains it found for
 * the trip the user typed.
 */
@RunWith(RobolectricTestRunner::class)
class ChatBotActivityTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After fun stop() = server.stop()

    @Test
    fun typedTripIsAnsweredWithTheTrainsOfTheDayAsked() {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChatBotActivity.start(home, 8, "user-1", null)
        val intent = shadowOf(home).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(ChatBotActivity::class.java, intent).setup().get()
        assertNotNull("the bot's greeting", await(activity) { it.startsWith("Bonjour") })

        // What the chat input hands on when the user sends a typed message.
        (activity.supportFragmentManager.findFragmentByTag("bot") as ChatBotFragment).onMessageSent("De Paris à Lyon demain à 8h")

        val tomorrow = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris")).apply { add(Calendar.DAY_OF_MONTH, 1) }
        val day = SimpleDateFormat("EEEE d MMMM", Locale.FRANCE).apply { timeZone = tomorrow.timeZone }.format(tomorrow.time)
        assertNotNull("the bot's answer", await(activity) { it == "Voici les trains de Paris à Lyon le $day :" })
        assertNotNull("a train of the timetable, to the station of the town asked", await(activity) { it == "Lyon Part-Dieu" })
    }

    private fun await(activity: Activity, match: (String) -> Boolean): TextView? {
        var found: TextView? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            found = findText(activity.window.decorView, match)
        }
        return found
    }

    private fun findText(view: View, match: (String) -> Boolean): TextView? = when {
        view is TextView && match(view.text.toString()) && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), match) }
        else -> null
    }
}
