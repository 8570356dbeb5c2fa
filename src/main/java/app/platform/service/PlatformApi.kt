/*
 * Retrofit endpoint returning the departure platform of a train at a station.
 */
package app.platform.service

import com.velbemex.repository.platform.model.PlatformInfo
import retrofit2.http.GET
import retrofit2.http.Path

interface PlatformApi {

    @GET("vmp/v1/stations/{stationCode}/trains/{trainNumber}/departurePlatform")
    suspend fun getDeparturePlatform(
        @Path("stationCode") ressourceId: String,
        @Path("trainNumber") page: String
    ): PlatformInfo
}
