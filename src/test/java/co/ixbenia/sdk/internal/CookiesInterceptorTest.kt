/*
 * Runs three real calls through an OkHttp client built with both cookie interceptors. It then
 * checks, from what MockWebServer recorded, which Cookie header each request carried.
 */
package co.ixbenia.sdk.internal

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A cookie the server sets is kept and sent with the next requests, in place of the request's own
 * cookie of that name.
 */
@RunWith(RobolectricTestRunner::class)
class CookiesInterceptorTest {

    @Test
    fun theCookieTheServerSetsGoesWithTheNextRequests() {
        val context = RuntimeEnvironment.getApplication()
        // Application interceptors run in the order added. The adding one edits each outgoing
        // request before the receiving one sees it, and the receiving one gets each response first
        // on the way back.
        val client = OkHttpClient.Builder()
            .addInterceptor(AddCookiesInterceptor(SharedStorage(context)))
            .addInterceptor(ReceivedCookiesInterceptor(context))
            .build()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().addHeader("Set-Cookie", "guard=abc; Max-Age=3600; Path=/"))
            server.enqueue(MockResponse())
            server.enqueue(MockResponse())

            client.newCall(Request.Builder().url(server.url("/")).build()).execute().close()
            client.newCall(Request.Builder().url(server.url("/")).build()).execute().close()
            client.newCall(
                Request.Builder().url(server.url("/")).header("Cookie", "lang=fr; guard=old").build()
            ).execute().close()

            // Nothing is stored before the first answer, so no header is added. In the third
            // request lang is kept and only guard is replaced, in its original place.
            assertNull(server.takeRequest().getHeader("Cookie"))
            assertEquals("guard=abc", server.takeRequest().getHeader("Cookie"))
            assertEquals("lang=fr; guard=abc", server.takeRequest().getHeader("Cookie"))
        }
    }
}
