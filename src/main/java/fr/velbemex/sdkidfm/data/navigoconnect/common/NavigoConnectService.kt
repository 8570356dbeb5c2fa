/*
 * Declares the Retrofit endpoints, resolved against the base URL set in NavigoConnectRestClient.
 * Each endpoint returns a Response wrapper, so non-2xx statuses reach the caller instead of being
 * thrown.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.NavigoConnectUpdateUserInfoRequest
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.NavigoConnectUserInfoResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface NavigoConnectService {
    /**
     * The map entries are sent as form-encoded fields, and Void means no response body is read.
     */
    @FormUrlEncoded
    @POST("protocol/openid-connect/logout")
    suspend fun disconnect(@FieldMap requestParam: Map<String, String>): Response<Void>

    @GET("user")
    suspend fun userInfo(): Response<NavigoConnectUserInfoResponse>

    /**
     * The request object is serialized to JSON by the Moshi converter.
     */
    @Headers("Content-Type:application/json")
    @POST("user/update")
    suspend fun updateUserInfo(@Body userInfoRequest: NavigoConnectUpdateUserInfoRequest): Response<Void>
}
