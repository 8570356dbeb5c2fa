/*
 * Declares the Retrofit endpoints under vms/v1 for checking eligibility and for listing, creating
 * and deleting alerts. Every call is a suspend function, so it must run inside a coroutine.
 */
package app.telrono.service

import com.velbemex.core.model.telrono.AlertCreate
import com.velbemex.repository.resa.model.query.TelroNoDeleteQuery
import com.velbemex.repository.resa.model.query.EligibilityQuery
import com.velbemex.repository.resa.model.response.AlertIdResponse
import com.velbemex.repository.resa.model.response.AlertsResponse
import com.velbemex.repository.resa.model.response.EligibilityResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

interface TelroNoApi {

    @POST("vms/v1/eligibility")
    suspend fun checkEligibility(@Body query: EligibilityQuery): EligibilityResponse

    @GET("vms/v1/alerts")
    suspend fun getAlerts(): AlertsResponse

    @POST("vms/v1/alerts")
    suspend fun createAlerts(@Body alert: AlertCreate): AlertIdResponse

    @HTTP(method = "DELETE",path = "vms/v1/alerts/{alertId}",hasBody = true)
    suspend fun deleteAlert(@Path("alertId")alertId: String ,@Body query: TelroNoDeleteQuery): Response<Unit>
}
