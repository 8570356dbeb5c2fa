/*
 * Wraps an email in a query object and posts it through AuthenticationApi on the IO dispatcher.
 * readRestResponse then maps the reply with AuthenticationModeMapper and returns it inside a
 * Result.
 */
package app.account.authentication

import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.repository.account.model.query.AuthenticationOrCreationMode
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthenticationOrCreationModeService(
    restClient: RetrofitProvider,
    private val gson: Gson
) {

    /**
     * Built once per service instance from the provider's Retrofit client and reused for every
     * call.
     */
    private val api: AuthenticationApi = restClient.createService(AuthenticationApi::class.java)

    /**
     * Fetches the authentication or creation mode for the given email address.
     */
    suspend fun authenticateOrCreate(email: String): Result<com.velbemex.core.model.common.AuthenticationOrCreationMode> {
        // Moves the network call onto Dispatchers.IO whatever dispatcher the caller uses.
        return withContext(Dispatchers.IO) {
            val query = AuthenticationOrCreationMode(email)
            readRestResponse("MID", gson, { api.postAuthenticationOrCreationMode(query) }, AuthenticationModeMapper)
        }
    }

}
