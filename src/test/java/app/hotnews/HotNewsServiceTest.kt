/*
 * Fetches hot news through HotNewsService against a mock server, building a new service for each
 * call and blocking on it. One test queues two replies in turn. It shows that the first item of
 * the list becomes the crisis message and that an empty list gives Result.Failure.
 */
package app.hotnews

import com.velbemex.core.model.Result
import com.velbemex.repository.core.retrofit.TestEnv
import com.velbemex.repository.core.retrofit.testProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class HotNewsServiceTest {
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()

    @Before fun setUp() = server.start()
    @After fun tearDown() = server.shutdown()

    /**
     * The language tag is passed through and sent as the lang query parameter.
     */
    private fun fetch() = runBlocking { HotNewsService(testProvider(server, tmp.root, TestEnv())).getHotNewsDetails("fr-FR") }

    @Test fun firstNewsIsTheCrisisMessageAndNoNewsIsAFailure() {
        server.enqueue(MockResponse().setBody("""[{"label":"Strike","detailLink":"https://news.test/1"},{"label":"Other"}]"""))
        val message = (fetch() as Result.Success).data
        assertEquals("fr-FR", server.takeRequest().requestUrl!!.queryParameter("lang"))
        // Only the first item is used; the second one, which has no detailLink, is ignored.
        assertEquals(listOf("Strike", "https://news.test/1"), listOf(message.label, message.detailLink))

        // Queued after the first request was taken, so the second fetch receives the empty list.
        server.enqueue(MockResponse().setBody("[]"))
        assertTrue(fetch() is Result.Failure)
    }
}
