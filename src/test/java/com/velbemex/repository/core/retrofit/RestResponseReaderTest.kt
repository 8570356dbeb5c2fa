/*
 * Drives readRestResponse with a Retrofit service that RetrofitProvider builds against a
 * MockWebServer, and checks how each kind of reply becomes a Result.Success or a Result.Failure
 * with a RemoteErrorReason. TestApi, TestEnv and testProvider are internal so the provider tests
 * in this package can reuse them. The server hands out enqueued responses in order, so each test
 * enqueues one reply just before the call that consumes it.
 */
package com.velbemex.repository.core.retrofit

import com.velbemex.core.model.RemoteErrorReason
import com.velbemex.core.model.RemoteErrorType
import com.velbemex.core.model.Result
import com.velbemex.repository.aftersale.model.cancellation.quotation.RefundQuoteResponse
import com.velbemex.repository.core.network.ConnectivityProvider
import com.velbemex.repository.core.network.CorrelationIdProvider
import com.velbemex.repository.core.network.LocaleProvider
import com.velbemex.repository.core.network.ServerIdProvider
import com.velbemex.repository.core.network.TokenProvider
import com.velbemex.repository.hotnews.model.HotNewsResponse
import com.velbemex.repository.resa.model.response.EligibilityResponse
import java.io.File
import java.net.CookieManager
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import retrofit2.http.GET

/**
 * Each return shape takes a different path: a suspend call yielding the body, a blocking Call, a
 * Response wrapper that keeps the status code, and list bodies. The last path is the one the
 * provider test uses for the legacy session.
 */
internal interface TestApi {
    @GET("eligibility") suspend fun eligibility(): EligibilityResponse
    @GET("eligibility") fun eligibilityCall(): retrofit2.Call<EligibilityResponse>
    @GET("refund") suspend fun refund(): retrofit2.Response<RefundQuoteResponse>
    @GET("hotnews") suspend fun hotNews(): List<HotNewsResponse>
    @GET("horaireetresasam/json/ping") suspend fun legacy(): List<HotNewsResponse>
}

/** Providers that record what the interceptors hand them. */
internal class TestEnv : CorrelationIdProvider, ServerIdProvider, TokenProvider, LocaleProvider, ConnectivityProvider {
    /**
     * Starts as corr-1; the provider test expects a reply header to replace it.
     */
    override var correlationId = "corr-1"
    var lastServerId: String? = null
    var online = true
    override val token = "tok"
    override val locale: Locale = Locale.FRANCE
    override fun setServerId(serverId: String) { lastServerId = serverId }
    override fun isNetworkAvailable() = online
}

/**
 * Points the provider at the server root and passes TestEnv for every provider it takes, with
 * CacheConfig given 1024 * 1024 and cacheDir. readTimeout defaults to 5000, and the reader tests
 * lower it to 500 so a silent server fails fast.
 */
internal fun testProvider(server: MockWebServer, cacheDir: File, env: TestEnv, readTimeout: Long = 5000,
                          interceptors: List<Interceptor> = emptyList()) = RetrofitProvider(
    server.url("/").toString(),
    RestConfig(RestHeaderConfig("1.0-android", "ANDROID", 35, "device-1", "ua/1", "X-Secure", false, "SMARTPHONE",
        env, env, CookieManager(), "1.0", env, env), readTimeout, 5000, false, CacheConfig(1024 * 1024, cacheDir)),
    env, null, interceptors)

class RestResponseReaderTest {
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    private val env = TestEnv()
    private lateinit var provider: RetrofitProvider
    private lateinit var api: TestApi

    @Before fun setUp() {
        server.start()
        provider = testProvider(server, tmp.root, env, readTimeout = 500)
        api = provider.createService(TestApi::class.java)
    }

    @After fun tearDown() = server.shutdown()

    private fun enqueue(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    // Calls readRestResponse under the service name SVC with the provider's own Gson; transform
    // turns the raw reply into the result's data.
    private fun <R, T> read(request: suspend () -> R, transform: (R) -> T) =
        runBlocking { readRestResponse("SVC", provider.gson, request, transform) }

    // Throws ClassCastException, and so fails the test, when the result is a success or its
    // exception type is not a RemoteErrorType.
    private fun reasonOf(result: Result<*>) =
        ((result as Result.Failure).error.exceptionType as RemoteErrorType).reason

    @Test fun successKeepsAlertsAndTransformedBody() {
        enqueue(200, """{"eligible":true,"alerts":[{"code":"A1","label":"Late"}]}""")
        // The transform keeps only eligible, while the alerts array still reaches the result.
        val result = read({ api.eligibility() }) { it.eligible }
        result as Result.Success
        assertEquals(true, result.data)
        assertEquals(listOf(com.velbemex.core.model.Alert("A1", "Late")), result.alerts)
    }

    @Test fun errorCodeInSuccessfulBodyIsFailure() {
        // A 200 whose body carries a code is still read as a failure. The data keeps the
        // transformed false, and the error takes SVC as its service.
        enqueue(200, """{"eligible":false,"code":"E42","label":"Not allowed","exceptionType":"Business"}""")
        val result = read({ api.eligibility() }) { it.eligible } as Result.Failure
        assertEquals("E42", result.error.code)
        assertEquals("Not allowed", result.error.label)
        assertEquals("SVC", result.error.service)
        assertEquals(false, result.data)
    }

    @Test fun httpStatusesMapToReasonsAndReadErrorBody() {
        enqueue(503, """{"code":"DOWN","label":"Maintenance"}""")
        val unavailable = read({ api.eligibility() }) { it } as Result.Failure
        assertEquals(RemoteErrorReason.SERVER_UNAVAILABLE, reasonOf(unavailable))
        assertEquals("DOWN", unavailable.error.code)
        assertEquals("Maintenance", unavailable.error.label)

        // With a body that is not JSON, the label falls back to the reason's name.
        enqueue(401, "not json")
        val unauthorized = read({ api.eligibility() }) { it } as Result.Failure
        assertEquals(RemoteErrorReason.AUTHORIZATION_EXCEPTION, reasonOf(unauthorized))
        assertEquals("AUTHORIZATION_EXCEPTION", unauthorized.error.label)

        enqueue(502, "")
        assertEquals(RemoteErrorReason.SERVER_ERROR, reasonOf(read({ api.eligibility() }) { it }))
    }

    @Test fun retrofitResponseOutsideSuccessRangeIsFailure() {
        enqueue(404, "")
        // With a Response return type a 404 does not throw inside Retrofit, so the reader has to
        // check the status itself.
        assertEquals(RemoteErrorReason.HTTP_STATUS_NOT_FOUND, reasonOf(read({ api.refund() }) { it.body() }))

        enqueue(200, """{"quoteId":"Q1"}""")
        val ok = read({ api.refund() }) { it.body()!!.quoteId } as Result.Success
        assertEquals("Q1", ok.data)
        // The body has no alerts key, so alerts stays null.
        assertNull(ok.alerts)
    }

    @Test fun transportAndParsingFailuresHaveTheirReasons() {
        // An array where a boolean is expected fails parsing and maps to JSON_ERROR.
        enqueue(200, """{"eligible":[true]}""")
        assertEquals(RemoteErrorReason.JSON_ERROR, reasonOf(read({ api.eligibility() }) { it }))

        // The server never answers, so the 500 ms read timeout set in setUp gives
        // NETWORK_TIMEOUT_ERROR.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        assertEquals(RemoteErrorReason.NETWORK_TIMEOUT_ERROR, reasonOf(read({ api.eligibility() }) { it }))

        // Nothing is enqueued for this call, so the reason can only come from the connectivity
        // check, not from the server.
        env.online = false
        // A blocking call: under test, coroutines' debug stack-trace recovery (off on devices)
        // would wrap the interceptor's IOException once more.
        val offline = read({ api.eligibilityCall().execute() }) { it } as Result.Failure
        assertEquals(RemoteErrorReason.NETWORK_NO_NETWORK, reasonOf(offline))
        assertEquals("SVC", offline.error.service)
    }
}
