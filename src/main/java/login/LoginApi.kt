/*
 * Declares the four login endpoints as suspend calls that Retrofit implements. Two POST a query
 * body and two GET with no body, and all four return AccountResponse.
 */
package login

import com.velbemex.repository.account.model.query.AuthenticateConnectQuery
import com.velbemex.repository.account.model.query.AuthenticateOuiQuery
import com.velbemex.repository.account.model.response.AccountResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginApi {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root.
     */
    @POST("vmu/v1/authenticate/")
    suspend fun authenticateConnect(@Body query: AuthenticateConnectQuery): AccountResponse

    @GET("vmu/v1/reauthenticate/")
    suspend fun reAuthenticateConnect(): AccountResponse

    @POST("vmu/v1/authenticateOui/")
    suspend fun authenticateOui(@Body query: AuthenticateOuiQuery): AccountResponse

    @GET("vmu/v1/reauthenticateOui/")
    suspend fun reAuthenticateOui(): AccountResponse
}
