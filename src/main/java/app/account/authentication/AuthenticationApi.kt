/*
 * Declares the internal Retrofit POST call that AuthenticationOrCreationModeService uses for its
 * email lookup.
 */
package app.account.authentication

import com.velbemex.repository.account.model.query.AuthenticationOrCreationMode
import com.velbemex.repository.account.model.response.AuthenticationOrCreationResponse

import retrofit2.http.Body
import retrofit2.http.POST

internal interface AuthenticationApi {

    /**
     * The query object is sent as the request body.
     */
    @POST("vmu/v1/authenticationOrCreationMode/")
    suspend fun postAuthenticationOrCreationMode(@Body authenticationOrCreationMode: AuthenticationOrCreationMode): AuthenticationOrCreationResponse

}
