package sncf.oui.bot.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 23: the chatbot screen opens a conversation with the bot's server and shows its reply. */
@RunWith(RobolectricTestRunner::class)
class ChatBotActivityTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun openingTheBotStartsTheConversationAndShowsTheBotMessage() {
        server.enqueue(
            MockResponse().setBody(
                """{"messages":[{"type":"Sentence","text":"Bonjour, où allez-vous ?"}],"applicationId":"bot"}"""
            )
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatBotActivity::class.java)
            .putExtra("user-id", "user-1")
            .putExtra("server-url", server.url("/bot").toString())
        val activity = Robolectric.buildActivity(ChatBotActivity::class.java, intent).setup().get()

        var message: TextView? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (message == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            message = findText(activity.window.decorView, "Bonjour, où allez-vous ?")
        }

        assertNotNull("the bot's sentence is on screen", message)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"type\":\"QueryEvent\"") && body.contains("\"name\":\"start\"") && body.contains("\"userId\":\"user-1\""))
    }

    private fun findText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
