/*
 * Retrofit contract for looking up an order and for submitting check-in data, all answered with an
 * OrderResponse. An order is found either by passenger name plus booking reference, or by
 * reference plus train number and departure date. Check-in and passenger updates both post the
 * same CheckInQuery body to different endpoints. Every call is a suspend function, so callers must
 * invoke it from a coroutine.
 */
package app.aftersale.consultation

import com.velbemex.repository.aftersale.model.consultation.CheckInQuery
import com.velbemex.repository.aftersale.model.consultation.common.OrderResponse
import com.velbemex.repository.common.model.LocalDate
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConsultationApi {

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so
     * withAftersaleEligibility and cache can be omitted, while barCodeNeeded is always sent.
     */
    @GET("vma/v1/order/{name}/{pnrRef}")
    suspend fun getOrderByName(
        @Path("name") name: String,
        @Path("pnrRef") pnrRef: String,
        @Query("barCodeNeeded") barCodeNeeded: Boolean,
        @Query("withAftersaleEligibility") withAftersaleEligibility: Boolean?,
        @Query("cache") cache: Boolean?,
    ): OrderResponse

    /**
     * Finds an order without a passenger name, relying on train number and departure date as query
     * parameters instead.
     */
    @GET("vma/v1/order/{pnrRef}")
    suspend fun getOrderByPnr(
        @Path("pnrRef") pnrRef: String,
        @Query("trainNumber") trainNumber: String,
        @Query("departureDate") departureDate: LocalDate,
        @Query("barCodeNeeded") barCodeNeeded: Boolean,
    ): OrderResponse

    @POST("vma/v1/checkin/")
    suspend fun checkIn(
        @Body checkInQuery: CheckInQuery,
    ): OrderResponse

    /**
     * Shares checkIn's body type, so the same CheckInQuery can be sent to either endpoint.
     */
    @POST("vma/v1/updatePassengers/")
    suspend fun updatePassengers(
        @Body checkInQuery: CheckInQuery,
    ): OrderResponse
}
