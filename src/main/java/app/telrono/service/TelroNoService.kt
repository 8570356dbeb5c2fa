/*
 * Wraps the eligibility and alert endpoints so that callers receive Result values instead of raw
 * responses. Each public method builds a request lambda on the api. It passes that lambda, the
 * shared gson and the same "MPA" tag to readRestResponse, together with a mapper that turns the
 * parsed body into core-model objects. The api proxy and gson are taken once per instance from the
 * given RetrofitProvider.
 */
package app.telrono.service

import app.telrono.mapper.toEligibilityQuery
import app.telrono.mapper.toModel
import com.velbemex.core.model.Result
import com.velbemex.core.model.telrono.AlertConsult
import com.velbemex.core.model.telrono.AlertCreate
import com.velbemex.core.model.telrono.Amount
import com.velbemex.core.model.telrono.TelroNoEligibilityInfo
import com.velbemex.core.model.telrono.BradeLiaRes
import com.velbemex.core.model.telrono.DateRange
import com.velbemex.core.model.telrono.Passenger
import com.velbemex.core.model.telrono.Station
import com.velbemex.core.model.telrono.TimeSlotRange
import com.velbemex.core.model.telrono.Travel
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.Traveler
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import com.velbemex.repository.resa.model.query.TelroNoDeleteQuery
import com.velbemex.repository.resa.model.response.AlertIdResponse
import com.velbemex.repository.resa.model.response.AlertsResponse
import com.velbemex.repository.resa.model.response.EligibilityResponse

class TelroNoService(retrofitRestClient: RetrofitProvider) {

    /**
     * Created once at construction and shared by every method.
     */
    private val api = retrofitRestClient.createService(TelroNoApi::class.java)
    /**
     * Passed to every readRestResponse call, together with the request lambda and its mapper.
     */
    private val gson = retrofitRestClient.gson

    suspend fun checkEligibility(originStation: String, destinationStation: String, travelers: List<Traveler>,
                                 isRoundTrip: Boolean, travelClass: TravelClass): Result<TelroNoEligibilityInfo> {
        // The query is built before readRestResponse runs, so the travelers list is converted once
        // per call.
        val query = toEligibilityQuery(originStation, destinationStation, travelers, isRoundTrip, travelClass)
        return readRestResponse("MPA", gson, {
            api.checkEligibility(query = query)
        }, EligibilityResponse::toModel)
    }

    /**
     * Only the new alert's id is kept from the response body.
     */
    suspend fun createAlerts(create: AlertCreate): Result<String> = readRestResponse("MPA", gson, {
        api.createAlerts(create)
    }, { extractId(it) })

    /**
     * The reason is wrapped in a TelroNoDeleteQuery body. The empty mapper ignores the response,
     * so success yields Unit.
     */
    suspend fun deleteAlert(alertId: String,queryValue: String): Result<Unit> = readRestResponse("MPA", gson, {
        api.deleteAlert(alertId,TelroNoDeleteQuery(deletedReason = queryValue))
    }, {})



    suspend fun getAlerts(): Result<List<AlertConsult>> = readRestResponse("MPA", gson, { api.getAlerts() }, { it.toAlertConsults() })

    /**
     * Maps each returned alert one to one. Outward, inward and passenger stay null when absent,
     * and a date range is converted only when present.
     */
    private fun AlertsResponse.toAlertConsults() = consultAlerts.map {
        // BradeLiaType.valueOf throws IllegalArgumentException for a type string that matches no
        // enum constant.
        AlertConsult(
                arrivalStation = Station(it.arrivalStation.code, it.arrivalStation.name),
                departureStation = Station(it.departureStation.code, it.departureStation.name),
                outward = it.outward?.let { travel -> Travel(travel.weekDay, TimeSlotRange(travel.timeSlotRange.start, travel.timeSlotRange.end), travel.dateRange?.toDateRange()) },
                inward = it.inward?.let { travel -> Travel(travel.weekDay, TimeSlotRange(travel.timeSlotRange.start, travel.timeSlotRange.end), travel.dateRange?.toDateRange()) },
                maxAmount = Amount(it.maxAmount.currency, it.maxAmount.value),
                passenger = it.passenger?.let { p -> Passenger(p.ageRank, BradeLiaRes(p.bradeLia.number, BradeLiaType.valueOf(p.bradeLia.type)), p.email, p.messengerId) },
                id = it.id
        )
    }

    private fun extractId(response: AlertIdResponse) = response.id

    /**
     * Copies start and end from the repository date range into the core model class of the same
     * name.
     */
    private fun com.velbemex.repository.resa.model.response.DateRange.toDateRange() = DateRange(
            start = start,
            end = end
    )
}
