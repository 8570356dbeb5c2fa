/*
 * Fetches a train's departure platform over REST and caches PlatformInfo values as Gson JSON in
 * private SharedPreferences. Every public method switches to the IO dispatcher first. Fetching and
 * caching are independent, so callers decide when to put, read or remove entries. An entry is
 * addressed by a caller key plus a date, and the same pair must be passed to read it back or
 * remove it.
 */
package app.platform.service

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.velbemex.core.model.Error
import com.velbemex.core.model.LocalErrorReason
import com.velbemex.core.model.LocalErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.platform.PlatformInfo
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import app.platform.mapper.toModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class PlatformService(
    context: Context,
    vmxRestClient: RetrofitProvider
) {

    private val api: PlatformApi = vmxRestClient.createService(PlatformApi::class.java)
    private val gson: Gson = vmxRestClient.gson
    private val preferences: SharedPreferences = context.getSharedPreferences(
        "platform-info-cache.prefs",
        Context.MODE_PRIVATE
    )

    /**
     * The date adds its epoch milliseconds, so key "A" with a date at 1000 ms gives "A-1000".
     */
    private fun buildKey(key: String, date: Date) = "$key-${date.time}"

    suspend fun getFromCache(key: String, date: Date): Result<PlatformInfo> =
        withContext(Dispatchers.IO) {
            val cachedValue = preferences.getString(buildKey(key, date), null)
            if (cachedValue == null) {
                // A missing entry gives NOT_FOUND, kept apart from the JSON_ERROR of unreadable
                // data.
                Result.Failure(Error("No data", LocalErrorType(LocalErrorReason.NOT_FOUND)))
            } else {
                // Can fail
                val data: PlatformInfo? = try {
                    // A thrown exception and a null result from Gson both lead to the parsing
                    // failure below.
                    gson.fromJson(cachedValue, PlatformInfo::class.java)
                } catch (e: Exception) {
                    null
                }
                if (data != null) {
                    Result.Success(null, data)
                } else {
                    Result.Failure(Error("Parsing failure", LocalErrorType(LocalErrorReason.JSON_ERROR)))
                }
            }
        }

    suspend fun getPlatformInfo(
        stationCode: String,
        trainNumber: String
    ): Result<PlatformInfo> = withContext(Dispatchers.IO) {
        // The response passes through toModel, so an unparsable area arrives as null rather than
        // as an error.
        readRestResponse(
            serviceName = "VMP",
            gson = gson,
            request = {
                api.getDeparturePlatform(stationCode, trainNumber)
            },
            transform = { response ->
                response.toModel()
            }
        )
    }

    suspend fun putIntoCache(key: String, date: Date, info: PlatformInfo) {
        withContext(Dispatchers.IO) {
            // On failure null is written, and SharedPreferences treats a null string as removing
            // the key.
            val serialized = try {
                gson.toJson(info)
            } catch (e: Exception) {
                null
            }

            preferences.edit {
                putString(buildKey(key, date), serialized)
            }
        }
    }

    /**
     * Builds the key the same way as putIntoCache, so the exact stored date is needed.
     */
    suspend fun removeFromCache(key: String, date: Date) {
        withContext(Dispatchers.IO) {
            preferences.edit {
                remove(buildKey(key, date))
            }
        }
    }
}
