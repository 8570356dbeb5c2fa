/*
 * Turns towns into a station-code query, sends it through the Retrofit API, and maps each response
 * to a forecast wrapped in a Result. The API instance is created once per service from the
 * provider, and each call runs on the IO dispatcher.
 */
package app.weather.service

import app.mapper.weather.toWeatherForecast
import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.weather.WeatherForecast
import com.velbemex.core.model.common.TownInfo
import com.velbemex.repository.aftersale.model.weather.Query
import com.velbemex.repository.aftersale.model.weather.WeatherResponse
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherService(
    retrofitRestClient: RetrofitProvider,
    private val gson: Gson,
) {
    private val api = retrofitRestClient.createService(WeatherApi::class.java)

    suspend fun getWeatherForecast(towns: List<TownInfo>): Result<List<WeatherForecast>> = withContext(Dispatchers.IO) {
        // Towns without a station code are dropped, so three towns with one null code give a
        // two-code query; an empty list is not short-circuited here.
        val townCodes = towns.mapNotNull { town -> town.stationCode }
        val query = Query(townCodes)
        // The call is handed over as a block so the response reader can handle its failures
        readRestResponse(
            "VMW",
            gson,
            { api.getWeather(query) },
            { response: List<WeatherResponse> -> response.map { it.toWeatherForecast() } }
        )
    }
}
