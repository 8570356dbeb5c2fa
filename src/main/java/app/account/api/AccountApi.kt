/*
 * Declares the Retrofit GET call that fetches the current account.
 */
package app.account.api

import com.velbemex.repository.account.model.response.OuiAccount

import retrofit2.http.GET

interface AccountApi {

    @GET("vmu/v1/account/")
    suspend fun getAccount(): OuiAccount

}
