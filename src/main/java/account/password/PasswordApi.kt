/*
 * Declares the Retrofit endpoints for the password flows: starting a reset, completing it with a
 * token, and changing a known password. Each suspend call returns Response<Unit>, so there is no
 * body to parse.
 */
package account.password

import com.velbemex.repository.account.model.query.ModifyPasswordQuery
import com.velbemex.repository.account.model.query.ResetPasswordQuery
import com.velbemex.repository.account.model.query.StartResetPasswordQuery
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface PasswordApi {

    @POST("vmu/v1/account/password")
    suspend fun startPasswordReset(@Body query: StartResetPasswordQuery): Response<Unit>

    /**
     * The caller supplies the whole Authorization value, scheme included; PasswordService adds the
     * Bearer prefix.
     */
    @PUT("vmu/v1/account/password/reinitialization")
    suspend fun resetPassword(
        @Header("Authorization") authorization: String,
        @Body query: ResetPasswordQuery
    ): Response<Unit>

    /**
     * This uses the same path as startPasswordReset; only the HTTP method (PUT versus POST) tells
     * the two apart.
     */
    @PUT("vmu/v1/account/password")
    suspend fun modifyPassword(@Body query: ModifyPasswordQuery): Response<Unit>
}
