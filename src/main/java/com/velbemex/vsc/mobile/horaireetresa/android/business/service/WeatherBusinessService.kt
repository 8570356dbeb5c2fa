/*
 * Keeps a local cache of weather forecasts for the arrival stations of after-sale folders and
 * reads it back per station. refreshWeatherForecast runs in the background. It uses
 * getDestinationStations to pick stations of non-deprecated folders arriving within three days.
 * Then getWeatherForecast fetches forecasts and stores them in AppPreferences2 together with the
 * update time, which refreshIntervalExceeded compares against later. getForecastsForFolder and
 * getForecastsForStation only read the stored data and never start a fetch.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import app.aftersale.rules.AftersaleRules
import app.masking.DateUtils
import app.ui.dimens.Logger2
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.arrivalSegment
import com.velbemex.core.model.aftersale.getArrivalTravel
import com.velbemex.core.model.aftersale.referenceTravel
import com.velbemex.core.model.aftersale.weather.WeatherDayInfo
import com.velbemex.core.model.common.TownInfo
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.SortedMap
import java.util.TreeMap
import java.util.concurrent.TimeUnit

object WeatherBusinessService {
    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope, so later
     * refreshWeatherForecast calls can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * @return true if forecasts are already stored for every given station.
     */
    private fun hasNoStoredForecasts(predictionsList: List<TownInfo>): Boolean {
        // True only when every station already has a non-empty stored forecast list; an empty
        // station list also gives true.
        return predictionsList.all { !AppPreferences2.getWeatherForecasts(it.stationCode).isNullOrEmpty() }
    }

    /**
     * @return true if no weather check date is stored or the last check is older than 2 hours.
     */
    private fun refreshIntervalExceeded(): Boolean {
        val lastWeatherCheckDate = AppPreferences2.getWeatherLastUpdateDate()
        // A missing date counts as exceeded, so the first refresh always fetches.
        return lastWeatherCheckDate?.let { DateUtils.isOlderThan(it, TimeUnit.HOURS, 2L) } ?: true
    }

    @JvmStatic
    fun refreshWeatherForecast(folders: List<AftersaleFolder>) {
        scope.launch {
            // Get arrival station predictionsList
            val predictionsList = getDestinationStations(folders)

            // With no eligible station, all stored forecasts are cleared and no fetch is made.
            if (predictionsList.isEmpty()) {
                Logger2.logDebug("WeatherForecast : No resarail codes so don't call weather service")
                AppPreferences2.clearWeatherForecasts()
            } else {
                // Call service if no weather data is stored or if it's too long since last refresh
                val alreadyStored = hasNoStoredForecasts(predictionsList)
                val intervalExceeded = refreshIntervalExceeded()
                // Fetches when any station lacks stored data or the last update is more than two
                // hours old; otherwise the cache is kept as it is.
                if (!alreadyStored || intervalExceeded) {
                    Logger2.logDebug("WeatherForecast : call weather service alreadyStored: $alreadyStored intervalExceeded: $intervalExceeded")
                    getWeatherForecast(predictionsList)
                }
            }
        }
    }

    fun getForecastsForFolder(folder: AftersaleFolder): SortedMap<Date, WeatherDayInfo>? {
        return getForecastsForStation(
            folder.referenceTravel
                ?.arrivalSegment
                ?.destinationStation
                ?.stationCode,
        )
    }
    // Returns the forecasts for the given [stationCode] station
    fun getForecastsForStation(stationCode: String?): SortedMap<Date, WeatherDayInfo>? {
        // Returns null for a null station code or when nothing is stored. Otherwise returns a map
        // keyed by day, which may be empty if every day is in the past.
        if (stationCode == null) {
            return null
        }

        val rawWeatherForecasts = AppPreferences2.getWeatherForecasts(stationCode)
        if (rawWeatherForecasts.isNullOrEmpty()) {
            return null
        }

        val weatherDaysInfo = TreeMap<Date, WeatherDayInfo>()
        val today = Calendar.getInstance()
        // One Calendar is reused: it is reset to today's midnight, then set to each forecast day's
        // midnight. Days before today are dropped. If two forecasts carry the same day, the later
        // one overwrites the earlier in the TreeMap, which keeps its keys in date order.
        rawWeatherForecasts.forEach { weatherForecast ->
            today.time = Date()
            DateUtils.clearTime(today)
            val todayDate = today.time
            weatherForecast.weatherDayInfos.forEach { weatherDayInfo ->
                today.time = weatherDayInfo.date
                DateUtils.clearTime(today)
                val dayDate = today.time
                // Skip past days
                if (dayDate >= todayDate) {
                    weatherDaysInfo[dayDate] = weatherDayInfo
                }
            }
        }

        return weatherDaysInfo
    }

    /**
     * Result.Loading is ignored. On failure nothing is stored and the previous cache and update
     * date stay in place, so the next refresh decides again from the same state.
     */
    internal suspend fun getWeatherForecast(predictionsList: List<TownInfo>) {
        val weatherService = RepositoryProvider.getInstance().localRepo.weatherService
        when (val result = weatherService.getWeatherForecast(predictionsList)) {
            is Result.Success -> {
                AppPreferences2.saveWeatherForecasts(result.data)
                AppPreferences2.setWeatherLastUpdateDate(Date())
                Logger2.logDebug("WeatherForecast success")
            }
            is Result.Failure -> Logger2.logError("Error while retrieving weatherForecast")
            is Result.Loading -> Unit
        }
    }

    fun getDestinationStations(folders: List<AftersaleFolder>): List<TownInfo> {
        // Keying by station code removes duplicates and keeps first-seen order. A later folder
        // with the same code replaces the TownInfo value but not its position.
        val seenCodes = LinkedHashMap<String, TownInfo>()
        val todayCalendar = Calendar.getInstance().apply { DateUtils.clearTime(this) }
        val todayDate = todayCalendar.time

        for (folder in folders) {
            if (AftersaleRules.isDeprecated(folder)) {
                Logger2.logDebug("Deprecated Ticket ignored")
                continue
            }

            val arrivalSegment = folder.getArrivalTravel()?.arrivalSegment
            val stationCode = arrivalSegment
                ?.destinationStation
                ?.stationCode

            if (stationCode == null) {
                Logger2.logDebug("Null stationCode ignored")
                continue
            }

            // Keep folders arriving no more than 3 days after today
            val limitDateCalendar = Calendar.getInstance()
            // arrivalSegment cannot be null here, because stationCode was read through it; the
            // same holds for destinationStation below.
            limitDateCalendar.time = arrivalSegment!!.arrivalDate
            DateUtils.clearTime(limitDateCalendar)
            limitDateCalendar.add(Calendar.DAY_OF_YEAR, -3)
            val limitDate = limitDateCalendar.time

            // The arrival day minus three days must not be after today. Example: an arrival in 3
            // days gives a limit of today and is kept. An arrival in 5 days gives today plus 2 and
            // is skipped. Past arrivals are kept.
            if (limitDate <= todayDate) {
                seenCodes[stationCode] = arrivalSegment.destinationStation!!
            }
        }

        return ArrayList(seenCodes.values)
    }
}
