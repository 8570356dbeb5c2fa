/*
 * Declares a Retrofit PUT that sends a PreferencesQuery body and parses the reply into
 * PreferencesResponse.
 */
package account.preferences

import com.velbemex.repository.account.model.query.PreferencesQuery
import com.velbemex.repository.account.model.response.PreferencesResponse
import retrofit2.http.Body
import retrofit2.http.PUT

internal interface PreferencesApi {

    @PUT("vmu/v1/account/preferences")
    suspend fun updatePreferences(
        @Body query: PreferencesQuery
    ): PreferencesResponse
}
