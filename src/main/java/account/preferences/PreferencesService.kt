/*
 * Saves travel preferences in three steps. It converts the domain TravelPreferences to a
 * PreferencesQuery, sends it through PreferencesApi inside readRestResponse, and maps the
 * PreferencesResponse back to TravelPreferences.
 */
package account.preferences

import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.TravelPreferences
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import account.mapper.toPreferencesQuery
import account.mapper.toTravelPreferences

internal class PreferencesService(
    restClient: RetrofitProvider,
    private val gson: Gson,
) {

    private val api = restClient.createService(PreferencesApi::class.java)

    suspend fun updatePreferences(
        preferences: TravelPreferences
    ): Result<TravelPreferences> {
        return readRestResponse(
            serviceName = "MAM",
            gson = gson,
            request = {
                api.updatePreferences(preferences.toPreferencesQuery())
            },
            transform = { response ->
                response.toTravelPreferences()
            }
        )
    }
}
