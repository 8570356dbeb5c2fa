/*
 * Declares the Retrofit multipart POST to recordForm/{savCode}, with or without file parts. The
 * Void response body means callers can only inspect the status and headers.
 */
package fr.velbemex.sdkidfm.data.sav.common

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

@JvmSuppressWildcards
interface SavService {

    @POST("recordForm/{savCode}")
    @Multipart
    suspend fun sendSavRequest(
        @PartMap data: Map<String, String>,
        @Path("savCode") savCode: String,
    ): Response<Void>

    @POST("recordForm/{savCode}")
    @Multipart
    suspend fun sendSavRequest(
        @PartMap data: Map<String, String>,
        @Part fileList: List<MultipartBody.Part>,
        @Path("savCode") savCode: String,
    ): Response<Void>
}
