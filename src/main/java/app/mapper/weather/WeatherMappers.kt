/*
 * Converts a repository weather response into a core forecast. toWeatherForecast maps each day
 * through toWeatherDayInfo, which maps each entry through toWeatherInfo, keeping list order at
 * every level.
 */
package app.mapper.weather

import com.velbemex.core.model.aftersale.weather.TimeOfDay
import com.velbemex.core.model.aftersale.weather.Weather
import com.velbemex.core.model.aftersale.weather.WeatherDayInfo
import com.velbemex.core.model.aftersale.weather.WeatherForecast
import com.velbemex.core.model.aftersale.weather.WeatherInfo
import com.velbemex.repository.aftersale.model.weather.WeatherResponse
import com.velbemex.repository.aftersale.model.weather.WeatherDayInfo as WeatherDayInfoResponse
import com.velbemex.repository.aftersale.model.weather.WeatherInfo as WeatherInfoResponse

internal fun WeatherDayInfoResponse.toWeatherDayInfo() = WeatherDayInfo(
    date = this@toWeatherDayInfo.date,
    weatherInfos = weatherInfos.map { info -> info.toWeatherInfo() },
)

internal fun WeatherResponse.toWeatherForecast() = WeatherForecast(
    resarailCode = this@toWeatherForecast.resarailCode,
    weatherDayInfos = this@toWeatherForecast
        .weatherDayInfos
        .map { info -> info.toWeatherDayInfo() },
)

internal fun WeatherInfoResponse.toWeatherInfo() = WeatherInfo(
    temperature = temperature.toInt(),
    timeOfDay = timeOfDay.let { timeOfDay ->
        when {
            // Null or blank names give MORNING. Any name that is not an exact, case-sensitive
            // TimeOfDay constant also falls back to MORNING via runCatching, so a bad entry never
            // aborts the forecast.
            timeOfDay.isNullOrBlank() -> TimeOfDay.MORNING
            else -> runCatching { TimeOfDay.valueOf(timeOfDay) }
                .getOrDefault(TimeOfDay.MORNING)
        }
    },
    weather = Weather.getWeatherFromCode(weatherCode),
)
