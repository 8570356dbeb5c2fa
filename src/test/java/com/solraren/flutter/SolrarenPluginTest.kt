/*
 * Exercises SolrarenPlugin through a bare DartMessenger on the "solraren" channel, as the Dart
 * side would call it. Attaching the plugin registers its handler. After detaching, the channel has
 * no handler and calls come back as not implemented, while a direct call to the plugin finds no
 * context. The second test opts in, sets a URL masking pattern, and sends a real plain-HTTP GET to
 * a MockWebServer through ErrorHttpClient. It then reads the last network event held by the
 * ErrorAnalysis singleton, and opts out at the end to undo the opt-in.
 */
package com.solraren.flutter

import com.solraren.android.Solraren
import com.solraren.android.error.analysis.ErrorAnalysis
import com.solraren.android.error.analysis.network.ErrorHttpClient
import io.flutter.embedding.engine.dart.DartMessenger
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.apache.http.client.methods.HttpGet
import org.apache.http.config.RegistryBuilder
import org.apache.http.conn.socket.ConnectionSocketFactory
import org.apache.http.conn.socket.PlainConnectionSocketFactory
import org.apache.http.impl.client.HttpClients
import org.apache.http.impl.conn.BasicHttpClientConnectionManager
import org.apache.http.util.EntityUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Solraren Flutter plugin answers every call from the Dart side, and the URL masking it sets
 * applies to the network events of instrumented HTTP calls.
 */
@RunWith(RobolectricTestRunner::class)
class SolrarenPluginTest {

    /**
     * Records how one call was answered; each call builds a fresh Answer, so its fields describe
     * that call only.
     */
    private class Answer : MethodChannel.Result {
        /**
         * Stays null both when no success arrived and when success was given null.
         */
        var value: Any? = null
        var errorCode: String? = null
        var errorMessage: String? = null
        var notImplemented = false

        override fun success(result: Any?) {
            value = result
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            this.errorCode = errorCode
            this.errorMessage = errorMessage
        }

        override fun notImplemented() {
            notImplemented = true
        }
    }

    /**
     * A messenger with no running engine: dispatch hands a message straight to whatever handler is
     * registered for the channel.
     */
    private val messenger = DartMessenger()
    private val plugin = SolrarenPlugin()
    /**
     * The binding carries the application context and the messenger; onAttachedToEngine uses it to
     * register on the "solraren" channel.
     */
    private val binding = FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger)

    /**
     * The Answer is read right after dispatch returns, so the checks rely on the plugin answering
     * synchronously.
     */
    private fun call(method: String, arguments: Any? = null) =
        Answer().also { messenger.dispatch("solraren", MethodCall(method, arguments), it) }

    @Test
    fun answersEveryCallFromTheDartSide() {
        plugin.onAttachedToEngine(binding)

        // send without arguments is rejected with MISSING_ARGUMENT, while the same call with a
        // screenName succeeds with 0.
        assertEquals("MISSING_ARGUMENT", call("send").errorCode)
        assertEquals(0, call("send", mapOf("screenName" to "home")).value)
        // The price is checked first.
        assertTrue(call("sendTransaction").errorMessage!!.contains("price"))
        // With the price given, the missing currency is what the error names next.
        assertTrue(call("sendTransaction", mapOf("price" to 9.5)).errorMessage!!.contains("currency"))
        // A key alone is still not enough for sendDynamicVar.
        assertEquals("MISSING_ARGUMENT", call("sendDynamicVar", mapOf("key" to "k")).errorCode)
        assertTrue(call("sendUnknown").notImplemented)

        plugin.onDetachedFromEngine(binding)
        // After detaching, the channel handler is gone, so the messenger answers notImplemented
        // instead of calling the plugin.
        assertTrue(call("send", mapOf("screenName" to "home")).notImplemented)
        // Calling the plugin object directly bypasses the channel; with the context dropped on
        // detach, optIn fails with NO_CONTEXT.
        val optIn = Answer().also { plugin.onMethodCall(MethodCall("optIn", null), it) }
        assertEquals("NO_CONTEXT", optIn.errorCode)
    }

    @Test
    fun networkEventsAreMaskedAsTheAppAsked() {
        plugin.onAttachedToEngine(binding)
        // 0 is the success value for both the opt-in and the pattern setting; the pattern is a
        // regular expression that matches "/users/42".
        assertEquals(0, call("optIn").value)
        assertEquals(0, call("setURLMaskingPatterns", mapOf("patterns" to listOf("/users/[0-9]+"))).value)

        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(404).setBody("none"))
            // The URL carries a numeric user segment, an email segment and a query, so each kind
            // of masking shows up in the recorded URL.
            val url = server.url("/users/42/mail/jane.doe@mail.example.com?token=secret").toString()
            // Plain HTTP only: the default client's TLS setup needs a newer httpcore than Robolectric loads.
            val client = HttpClients.custom().setConnectionManager(
                BasicHttpClientConnectionManager(
                    RegistryBuilder.create<ConnectionSocketFactory>()
                        .register("http", PlainConnectionSocketFactory.INSTANCE).build()
                )
            ).build()
            // The app's start applies its stored consent to Solraren later, on a worker thread
            // (SolraRenManager.init), so the call is given the collector the opt-in enables rather
            // than depend on the opt-in still holding at that moment.
            val body = ErrorHttpClient.execute(client, HttpGet(url), {
                // The body is read inside the response handler, so the 404 body "none" still comes
                // back to the caller.
                EntityUtils.toString(it.entity)
            }, ErrorAnalysis.getInstance())
            assertEquals("none", body)

            // last() takes the newest event, which is the one this GET produced.
            val event = ErrorAnalysis.getInstance().networkEvents.last()
            assertEquals(server.url("/").toString().removeSuffix("/") + "CS_ANONYMIZED_URL/mail/CS_ANONYMIZED_EMAIL", event.url)
            assertEquals("GET", event.httpMethod)
            // The 404 is recorded as the response code even though the request itself completed.
            assertEquals(404, event.httpResponseCode)
        }
        // Undoes the opt-in, because the Solraren state is process-wide and outlives this test.
        Solraren.optOut(RuntimeEnvironment.getApplication())
    }
}
