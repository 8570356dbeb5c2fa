/*
 * Caches weather forecasts as JSON in a SharedPreferences file keyed by resarail code, along with
 * the time of the last update. Forecasts are written as a whole list and read back by one code. A
 * failed serialization or parse is reported through reportError and leads to no write or to an
 * empty list.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context
import com.velbemex.core.model.aftersale.weather.WeatherForecast
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils
import java.util.Date

object WeatherForecastPrefs : SharedPrefsUtils(), ErrorReporter {

    private val prefsName = PrefsFile.WEATHER_FORECAST.fileName

    private object Keys {

        internal const val PREF_KEY_LAST_UPDATE_DATE = "PREF_KEY_LAST_UPDATE_DATE"
    }

    override fun getPreferencesName(): String {
        return prefsName
    }

    fun saveForecasts(context: Context, weatherForecastDatas: List<WeatherForecast>) {
        if (weatherForecastDatas.isEmpty()) {
            return
        }

        val serializedForecasts = serializeForecasts(weatherForecastDatas) ?: return

        // Each forecast's resarailCode key gets the same string holding the whole list, so for
        // forecasts with codes A and B, getForecasts with either A or B returns both.
        write(context) { editor -> for (forecast in weatherForecastDatas) editor.putString(forecast.resarailCode, serializedForecasts) }
    }

    fun getForecasts(context: Context, key: String?): List<WeatherForecast> {
        // A key with nothing stored gives null here, and the method then returns an empty list.
        val serialized = read(context) { sharedPreferences -> sharedPreferences.getString(key, null) }
        if (serialized != null) {
            val forecasts = deserializeForecasts(serialized)
            if (forecasts != null) {
                return forecasts
            }
        }
        return emptyList()
    }

    fun clearForecasts(context: Context?) {
        // clear() empties the whole file, including the last update date kept there under its own
        // key.
        write(context) { editor -> editor.clear() }
    }

    fun saveLastUpdateDate(context: Context?, date: Date?) {
        // A null date removes the key, so it reads back as null.
        write(context) { editor -> if (date != null) editor.putLong(Keys.PREF_KEY_LAST_UPDATE_DATE, date.time) else editor.remove(Keys.PREF_KEY_LAST_UPDATE_DATE) }
    }

    fun getLastUpdateDate(context: Context?): Date? {
        // 0 stands for the missing key, so an absent value, or a stored time of exactly 0, gives
        // null.
        val date = read<Long>(context) { sharedPreferences -> sharedPreferences.getLong(Keys.PREF_KEY_LAST_UPDATE_DATE, 0) }
        return if (0L != date) {
            Date(date)
        } else {
            null
        }
    }

    private fun serializeForecasts(weatherForecasts: List<WeatherForecast>): String? {
        var serialized: String? = null
        try {
            serialized = JSONUtils.toJson(weatherForecasts)
        } catch (e: JSONUtils.JSONException) {
            reportError(e, "WeatherForecastSharedPrefs#serializeWeatherForecastData()")
        }

        return serialized
    }

    private fun deserializeForecasts(serialized: String): List<WeatherForecast>? {
        var forecasts: List<WeatherForecast>? = null
        try {
            // Parsed as an array and then converted, since the stored JSON is a list; a null parse
            // result leaves forecasts null, so the caller returns an empty list.
            forecasts = JSONUtils.fromJson(serialized, Array<WeatherForecast>::class.java)?.toList()
        } catch (e: JSONUtils.JSONException) {
            reportError(e, "WeatherForecastSharedPrefs#deserializeWeatherForecastData()")
        }

        return forecasts
    }

}
