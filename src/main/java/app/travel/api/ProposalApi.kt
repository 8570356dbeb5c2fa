/*
 * Retrofit service for travel proposals. Train and bus searches post the same SearchQuery body and
 * both return a SearchResponse. The two price-calendar calls post their own query types and return
 * a PriceCalendarResponse. The obsolescence check is a GET with no body. Each method is a suspend
 * function, so it must be called from a coroutine. Paths are relative to the base URL of the
 * Retrofit instance that creates the service.
 */
package app.travel.api

import com.velbemex.repository.common.model.base.Response
import com.velbemex.repository.proposal.travel.model.common.PriceCalendarResponse
import com.velbemex.repository.proposal.travel.model.pricecalendar.BusPriceCalendarQuery
import com.velbemex.repository.proposal.travel.model.pricecalendar.OutwardPriceCalendarQuery
import com.velbemex.repository.proposal.travel.model.search.query.SearchQuery
import com.velbemex.repository.proposal.travel.model.search.response.SearchResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ProposalApi {
    @POST("vmd/v1/quotations/train")
    suspend fun searchTrain(@Body searchQuery: SearchQuery): SearchResponse

    @POST("vmd/v1/quotations/bus")
    suspend fun searchBus(@Body searchQuery: SearchQuery): SearchResponse

    @POST("vmd/maq/calendar/train/outward")
    suspend fun outwardTrainPriceCalendar(@Body searchQuery: OutwardPriceCalendarQuery): PriceCalendarResponse

    @POST("vmd/maq/calendar/bus")
    suspend fun busPriceCalendar(@Body searchQuery: BusPriceCalendarQuery): PriceCalendarResponse

    @GET("vmd/v1/obsolescence")
    suspend fun getObsolescence(): Response
}
