/*
 * Retrofit endpoints that remove or set the pro account's FCE code on one shared path; both return
 * the raw Response.
 */
package app.account.user

import com.velbemex.repository.account.model.query.SetFCECodeQuery

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT

interface ProUserApi {

    @DELETE("vmu/v1/account/pro/fce")
    suspend fun deleteFceCode(): Response<Unit>

    @PUT("vmu/v1/account/pro/fce")
    suspend fun setFceCode(@Body setFCECodeQuery: SetFCECodeQuery): Response<Unit>

}
