/*
 * Fetches bus and train price calendars, an obsolescence status and bus or train search results
 * from a Retrofit-built ProposalApi, each wrapped in a Result. Every method builds its query from
 * UserWishes and wraps one API call in a lambda. It hands that lambda to readRestResponse together
 * with the shared Gson and a mapper object that turns the response into a domain value. The
 * service and the Gson are created once at construction and shared by all calls.
 */
package app.travel.api

import app.travelclass.getFeatures
import app.travelclass.toCodesMap
import app.travelclass.toQueryModel
import app.travelclass.toTownQueryInfo
import aftersale.xsell.mapper.toSelectedOutward
import calendar.mapper.toCalendarPassenger
import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.CalendarDayPrice
import com.velbemex.core.model.proposal.Proposals
import com.velbemex.core.model.proposal.TravelSelection
import com.velbemex.repository.common.model.LocalDate
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import com.velbemex.repository.proposal.travel.model.pricecalendar.BusPriceCalendarQuery
import com.velbemex.repository.proposal.travel.model.pricecalendar.OutwardPriceCalendarQuery
import com.velbemex.repository.proposal.travel.model.search.query.SearchQuery
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressWarnings("LongParameterList")
class TravelService(retrofitRestClient: RetrofitProvider) {

    private val api: ProposalApi
    private val gson: Gson

    /**
     * Both are taken from the provider once, so every request reuses the same service instance and
     * the same Gson.
     */
    init {
        api = retrofitRestClient.createService(ProposalApi::class.java)
        gson = retrofitRestClient.gson
    }

    /**
     * The bus calendar is queried by the code maps of both towns and a date range; passengers and
     * travel class are not sent.
     */
    suspend fun getBusPricesCalendar(
        startDate: Date,
        endDate: Date,
        wishes: UserWishes
    ): Result<List<CalendarDayPrice>> = withContext(Dispatchers.IO) {
        val query = BusPriceCalendarQuery(
            departureTownCodes = wishes.origin.toCodesMap(),
            destinationTownCodes = wishes.destination.toCodesMap(),
            start = LocalDate(startDate),
            end = LocalDate(endDate)
        )
        // The API call is passed as a lambda, so it runs only when readRestResponse invokes it,
        // and its body goes through BusPriceCalendarMapper.
        readRestResponse("MAQ", gson, { api.busPriceCalendar(query) }, BusPriceCalendarMapper)
    }

    /**
     * Yields the first marker that ObsolescenceCodeMapper finds in the response code, or "OK" when
     * it finds none.
     */
    suspend fun getObsolescence(): Result<String> = withContext(Dispatchers.IO) {
        readRestResponse("MAQ", gson, { api.getObsolescence() }, ObsolescenceCodeMapper)
    }

    suspend fun getTrainPricesCalendar(
        startDate: Date,
        endDate: Date,
        wishes: UserWishes
    ): Result<List<CalendarDayPrice>> = withContext(Dispatchers.IO) {
        // Unlike the bus calendar, this query uses single origin and destination codes, always
        // sends the SECOND class name, and converts each passenger with toCalendarPassenger.
        val query = OutwardPriceCalendarQuery(
            originCode = wishes.origin.code,
            destinationCode = wishes.destination.code,
            startDate = LocalDate(startDate),
            endDate = LocalDate(endDate),
            travelClass = TravelClass.SECOND.name,
            passengers = wishes.passengers.map { it.toCalendarPassenger() }
        )
        readRestResponse("MAQ", gson, { api.outwardTrainPriceCalendar(query) }, TrainPriceCalendarMapper)
    }

    suspend fun searchBus(
        wishes: UserWishes,
        travelSelection: TravelSelection? = null
    ): Result<Proposals> {
        // businessCode is sent only when non-empty, so an empty string becomes null like a missing
        // one. selectedOutward is null whenever travelSelection is null, which is the default
        // here, and bicycle is always null for buses.
        val query = SearchQuery(
            departureTown = wishes.origin.toTownQueryInfo(),
            destinationTown = wishes.destination.toTownQueryInfo(),
            features = wishes.getFeatures(),
            outwardDate = wishes.outwardDate,
            inwardDate = wishes.inwardDate,
            passengers = wishes.passengers.map { it.toQueryModel() },
            selectedOutward = travelSelection?.toSelectedOutward(wishes),
            businessCode = wishes.businessCode?.takeIf { it.isNotEmpty() },
            bicycle = null
        )
        return readRestResponse("MAQ", gson, { api.searchBus(query) }, BusSearchMapper)
    }

    suspend fun searchTrain(
        wishes: UserWishes,
        travelSelection: TravelSelection?
    ): Result<Proposals> {
        // This is the same query as searchBus except bicycle, which is "NORMAL" only when
        // the wishes have bikes. travelSelection has no default, so callers pass it explicitly,
        // null included.
        val query = SearchQuery(
            departureTown = wishes.origin.toTownQueryInfo(),
            destinationTown = wishes.destination.toTownQueryInfo(),
            features = wishes.getFeatures(),
            outwardDate = wishes.outwardDate,
            inwardDate = wishes.inwardDate,
            passengers = wishes.passengers.map { it.toQueryModel() },
            selectedOutward = travelSelection?.toSelectedOutward(wishes),
            businessCode = wishes.businessCode?.takeIf { it.isNotEmpty() },
            bicycle = if (wishes.hasBikes) "NORMAL" else null
        )
        // TrainSearchMapper has the same body as BusSearchMapper, so both searches return
        // Proposals that are built and filled the same way.
        return readRestResponse("MAQ", gson, { api.searchTrain(query) }, TrainSearchMapper)
    }
}
