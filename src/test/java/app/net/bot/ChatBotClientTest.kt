/*
 * Runs ChatBotClient against a local MockWebServer and checks that every failing call still yields
 * a MobileResponse holding one Sentence. The failures covered are an HTTP error status, a timeout
 * status, an unreadable body and a server that is shut down. Responses are queued in the same
 * order the calls are made. The wording of the reply depends both on the kind of failure and on
 * which ask method failed.
 */
package app.net.bot

import app.mobile.model.InputMethod
import app.mobile.model.MobileResponse
import app.mobile.model.Sentence
import app.net.provider.codec
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every failure of a call to the bot becomes a bot sentence addressed back to the user. */
@RunWith(RobolectricTestRunner::class)
class ChatBotClientTest {

    /**
     * The server starts in its initializer so that its URL exists before the client below is built
     * from it.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Every call from this client goes to the mock server's /bot path and uses the shared codec.
     */
    private val client = ChatBotClient(server.url("/bot").toString(), codec)

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * single() fails the test unless there is exactly one message, the cast fails unless it is a
     * Sentence, and !! fails on a null text.
     */
    private fun text(response: MobileResponse) = (response.messages.single() as Sentence).text!!

    @Test
    fun httpErrorsAreMappedToMessagesAndAPaymentTimeoutAsksToCheckTheMails() = runBlocking {
        // A 404 gives the connection-lost sentence, and the reply still carries the caller's user
        // id and the "bot" application id.
        server.enqueue(MockResponse().setResponseCode(404))
        val lost = client.askWithAttachment("bonjour", InputMethod.KEYBOARD, "user-1", null, null)
        assertTrue(text(lost).startsWith("La connexion est rompue"))
        assertEquals("user-1", lost.userActionId)
        assertEquals("bot", lost.applicationId)

        // OkHttp retries a 408 once before handing it back.
        repeat(2) { server.enqueue(MockResponse().setResponseCode(408)) }
        // askWithLocation gets the same 408 as the call below but answers with the
        // check-your-mails text, while askWithAttachment answers with an apology.
        val paying = client.askWithLocation("123", "card-9", null, "user-1", "tok")
        assertTrue(text(paying).contains("Vérifiez dans vos e-mails"))

        // Each pair of 408s is used up by one call, so the next call needs a fresh pair.
        repeat(2) { server.enqueue(MockResponse().setResponseCode(408)) }
        val talking = client.askWithAttachment("bonjour", InputMethod.KEYBOARD, "user-1", null, null)
        assertTrue(text(talking).startsWith("Désolé"))
    }

    @Test
    fun anUnreadableReplyAndAnUnreachableServerStillAnswer() = runBlocking {
        // "messages" holds a string where a list is read, so parsing fails, and the sentence
        // reports an exception instead of throwing.
        server.enqueue(MockResponse().setBody("""{"messages":"oops"}"""))
        val unreadable = client.askWithAttachment("bonjour", InputMethod.KEYBOARD, "user-1", null, null)
        assertTrue(text(unreadable).contains("Exception"))

        // After shutdown no connection can be made, and that failure is given the same
        // connection-lost text as the 404.
        server.shutdown()
        val unreachable = client.askWithAttachment("bonjour", InputMethod.KEYBOARD, "user-1", null, null)
        assertTrue(text(unreachable).startsWith("La connexion est rompue"))
    }
}
