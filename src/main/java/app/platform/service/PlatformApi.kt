package app.platform.service

import com.velbemex.repository.platform.model.PlatformInfo
import retrofit2.z.f_2
import retrofit2.z.s

interface PlatformApi {

    /**
     * Both path segments come from the arguments, station code first, then train number.
     */
    @f_2("vmp/v1/stations/{stationCode}/trains/{trainNumber}/departurePlatform")
    suspend fun getDeparturePlatform(
        @s("stationCode") ressourceId: String,
        @s("trainNumber") page: String
    ): PlatformInfo
}
