/*
 * Checks what RetrofitProvider puts into its client and its Gson. That covers the headers built
 * from RestHeaderConfig and the TestEnv providers, the values taken back from reply headers and
 * cookies, and the extra LegacySessionInterceptor that fills a LegacyServerProvider. It also
 * covers the date and byte-array adapters. TestApi, TestEnv and testProvider come from the reader
 * test in this package.
 */
package com.velbemex.repository.core.retrofit

import com.velbemex.repository.aftersale.model.exchange.basket.ExchangeCreditCardDetails
import com.velbemex.repository.aftersale.model.exchange.common.Disruption
import com.velbemex.repository.aftersale.model.weather.WeatherDayInfo
import com.velbemex.repository.core.common.Base64Encoder2
import com.velbemex.repository.core.network.LegacyServerProvider
import com.velbemex.repository.core.network.LegacySessionInterceptor
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class RetrofitProviderTest {
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()
    private val env = TestEnv()
    /**
     * Starts with both values null, so any value seen later was written by the interceptor.
     */
    private val legacy = object : LegacyServerProvider {
        override var instance: String? = null
        override var sessionId: String? = null
    }

    @Before fun setUp() = server.start()
    @After fun tearDown() = server.shutdown()

    /**
     * Each call builds a fresh provider whose only extra interceptor is the legacy session one.
     */
    private fun api() = testProvider(server, tmp.root, env, interceptors = listOf(LegacySessionInterceptor(legacy)))
        .createService(TestApi::class.java)

    @Test fun sendsConfiguredHeadersAndKeepsSessionValuesFromResponses() {
        // Two replies in call order. The first, for hotNews, sets a new correlation id and two
        // cookies; the second, for the legacy path, gives an instance id and another session
        // cookie.
        server.enqueue(MockResponse().setBody("[]")
            .addHeader("x-vsc-correlation-id", "corr-2")
            .addHeader("Set-Cookie", "VMO_city=srv7; Path=/")
            .addHeader("Set-Cookie", "JSESSIONID=s1; Path=/"))
        server.enqueue(MockResponse().setBody("[]").addHeader("x-vsc-instance-id-response", "inst-3")
            .addHeader("Set-Cookie", "JSESSIONID=s2; Path=/"))
        val api = api()
        runBlocking { api.hotNews() }

        val first = server.takeRequest()
        // Locale.FRANCE from TestEnv gives fr_FR here and fr-FR in Accept-Language, and the token
        // tok becomes a Bearer value.
        assertEquals("fr_FR", first.getHeader("x-vsc-locale"))
        assertEquals("fr-FR", first.getHeader("Accept-Language"))
        assertEquals("Bearer tok", first.getHeader("Authorization"))
        assertEquals("true", first.getHeader("X-Secure"))
        assertEquals("identity", first.getHeader("Accept-Encoding"))
        assertEquals("corr-1", first.getHeader("x-vsc-correlation-id"))
        // The reply's correlation id replaces the one in TestEnv, and the VMO_city cookie value
        // reaches setServerId.
        assertEquals("corr-2", env.correlationId)
        assertEquals("srv7", env.lastServerId)
        // The legacy session is read only from the legacy service paths.
        assertNull(legacy.sessionId)

        runBlocking { api.legacy() }
        val second = server.takeRequest()
        // The next request sends the correlation id learned from the first reply, and the
        // CookieManager resends the server cookie.
        assertEquals("corr-2", second.getHeader("x-vsc-correlation-id"))
        assertTrue(second.getHeader("Cookie")!!.contains("VMO_city=srv7"))
        assertEquals("s2", legacy.sessionId)
        assertEquals("inst-3", legacy.instance)
    }

    @Test fun gsonMapsServiceDatesAndCardDates() {
        val gson = testProvider(server, tmp.root, env).gson
        // A full timestamp with milliseconds and offset is parsed, while an unparsable date
        // becomes null instead of failing the read.
        val disruption = gson.fromJson("""{"newArrivalDate":"2024-03-10T08:15:00.000+0100",
            "newDepartureDate":"not a date","reasons":[]}""", Disruption::class.java)
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm Z", Locale.FRANCE).parse("2024-03-10 08:15 +0100"),
            disruption.newArrivalDate)
        assertNull(disruption.newDepartureDate)

        // A date-only value reads as that day and is written back in the same yyyy-MM-dd form.
        val day = gson.fromJson("""{"date":"2024-03-10","weatherInfos":[]}""", WeatherDayInfo::class.java)
        assertEquals("2024-03-10", SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE).format(day.date))
        assertEquals("\"2024-03-10\"", gson.toJson(day.date))

        val endOfMonth = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.FRANCE)
        // Both MM/yy and yyyy-MM card dates become the last millisecond of their month in the
        // local time zone that the test's formatter uses. For example, 02/24 gives 29 February
        // 2024, a leap year.
        val card = { date: String -> gson.fromJson("""{"id":"1","type":"VISA","number":"x","expirationDate":"$date"}""",
            ExchangeCreditCardDetails::class.java).expirationDate!! }
        assertEquals("2024-02-29 23:59:59.999", endOfMonth.format(card("02/24")))
        assertEquals("2025-11-30 23:59:59.999", endOfMonth.format(card("2025-11")))
    }

    @Test fun byteArraysAreWrittenWithTheGivenEncoder() {
        val encoder = object : Base64Encoder2 {
            override fun encode(content: ByteArray): String = Base64.getEncoder().encodeToString(content)
        }
        val config = RestConfig(RestHeaderConfig("1", "ANDROID", 35, "d", "ua", null, true, "SMARTPHONE",
            env, env, java.net.CookieManager(), "1", env, env), 1000, 1000, false, CacheConfig(1024, tmp.root))
        // Bytes 1 and 2 are 00000001 00000010. Base64 splits these into 000000, 010000 and 0010,
        // padded to 001000, which gives A, Q and I, plus one = for the missing byte.
        assertEquals("\"AQI=\"", RetrofitProvider(server.url("/").toString(), config, env, encoder, emptyList())
            .gson.toJson(byteArrayOf(1, 2)))
    }
}
