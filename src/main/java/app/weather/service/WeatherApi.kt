/*
 * Declares the suspending Retrofit endpoint that posts a station-code query and returns a list of
 * weather responses.
 */
package app.weather.service

import com.velbemex.repository.aftersale.model.weather.Query
import com.velbemex.repository.aftersale.model.weather.WeatherResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface WeatherApi {
    @POST("vmw/v1/weather")
    suspend fun getWeather(@Body query: Query): List<WeatherResponse>
}
