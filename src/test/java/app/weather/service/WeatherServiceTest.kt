/*
 * Checks that the weather service asks only about towns that have a code, and how it maps the raw
 * forecast per day. A town whose code is null is left out of the request body. On the answer, 12.6
 * degrees becomes 12, so the fraction is dropped rather than rounded. An unknown time of day falls
 * back to MORNING, and the code P1 becomes SUNNY.
 */
package app.weather.service

import com.google.gson.JsonParser
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.weather.TimeOfDay
import com.velbemex.core.model.aftersale.weather.Weather
import com.velbemex.core.model.common.TownInfo
import com.velbemex.repository.core.retrofit.TestEnv
import com.velbemex.repository.core.retrofit.testProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class WeatherServiceTest {
    /**
     * Hands testProvider a fresh directory for each test, which TemporaryFolder deletes
     * afterwards.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val server = MockWebServer()

    @Before fun setUp() = server.start()
    @After fun tearDown() = server.shutdown()

    @Test fun forecastIsAskedForTownsWithACodeAndMappedPerDay() {
        server.enqueue(MockResponse().setBody("""[{"resarailCode":"FRPLY","weatherDayInfos":[{"date":"2024-03-10",
            "weatherInfos":[{"temperature":12.6,"timeOfDay":"bogus","weatherCode":"P1"}]}]}]"""))
        val provider = testProvider(server, tmp.root, TestEnv())
        val towns = listOf(TownInfo("Paris", "FRPLY"), TownInfo("Nowhere", null))
        // The cast fails the test with a ClassCastException when the service returns anything
        // other than Result.Success.
        val forecast = (runBlocking { WeatherService(provider, provider.gson).getWeatherForecast(towns) } as Result.Success).data

        val query = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals(listOf("FRPLY"), query["resarailCodes"].asJsonArray.map { it.asString })
        val info = forecast.single().weatherDayInfos.single().weatherInfos.single()
        assertEquals(12, info.temperature)
        assertEquals(TimeOfDay.MORNING, info.timeOfDay)
        assertEquals(Weather.SUNNY, info.weather)
    }
}
