/*
 * Runs the Ktor OkHttp engine against a local mock server, started per test instance and shut down
 * after each test. One test checks that with redirect following off, a 302 comes back to the
 * caller unchanged. The other checks that interceptor blocks added one after another run in the
 * order they were added.
 */
package io.ktor.client.engine.okhttp

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class OkHttpEngineTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun `redirects are handed back instead of being followed`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "/elsewhere"))
        server.enqueue(MockResponse().setBody("followed"))
        // Two responses are queued, so a request count of one proves the redirect target was never
        // fetched.
        HttpClient(OkHttpEngine) { followRedirects = false }.use { client ->
            val response = client.get(server.url("/start").toString())
            assertEquals(302, response.status.value)
            assertEquals("/elsewhere", response.headers["Location"])
            assertEquals(1, server.requestCount)
        }
    }

    @Test
    fun `added client blocks run after the defaults, in order`() = runBlocking {
        server.enqueue(MockResponse().setBody("ok"))
        val client = HttpClient(OkHttpEngine) {
            engine {
                addInterceptor { addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("X-Order", "1").build()) } }
                // The second interceptor appends 2 to the header the first one set, so "12" proves
                // they ran in order. In reverse order the second would produce "null2" and the
                // first would then overwrite it with "1".
                addInterceptor { addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("X-Order", chain.request().header("X-Order") + "2").build()) } }
            }
        }
        client.use {
            assertEquals("ok", it.post(server.url("/items").toString()) { setBody("payload") }.bodyAsText())
        }
        val request = server.takeRequest()
        assertEquals("12", request.getHeader("X-Order"))
        assertEquals("payload", request.body.readUtf8())
    }
}
