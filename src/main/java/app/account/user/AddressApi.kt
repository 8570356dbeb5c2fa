/*
 * Retrofit endpoints for the account's contact data: removing the address, changing the login
 * through the email path, and replacing the address.
 */
package app.account.user

import com.velbemex.repository.account.model.query.ModifyAddressQuery
import com.velbemex.repository.account.model.query.ModifyLoginQuery
import com.velbemex.repository.account.model.response.Address

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT

interface AddressApi {

    @DELETE("vmu/v1/account/contact/address")
    suspend fun deleteAddress(): Response<Unit>

    @PUT("vmu/v1/account/contact/email")
    suspend fun modifyLogin(@Body modifyLoginQuery: ModifyLoginQuery): Response<Unit>

    /**
     * Unlike the other two calls, this one decodes the body into an Address rather than returning
     * the raw Response.
     */
    @PUT("vmu/v1/account/contact/address")
    suspend fun updateAddress(@Body modifyAddressQuery: ModifyAddressQuery): Address

}
