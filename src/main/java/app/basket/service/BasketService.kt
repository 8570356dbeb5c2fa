/*
 * Maps basket operations onto BasketApi calls and returns each reply as a Result<Basket>. Each
 * public method first builds a request body through BookingQueryMapper when the endpoint needs
 * one. It then passes readRestResponse four things: the service name "MRE", the shared Gson, a
 * lambda that makes the API call, and a mapper object that turns the BasketResponse into a Basket.
 * The API proxy and the Gson both come from the same RetrofitProvider at construction, and the
 * class keeps no other state.
 */
package app.basket.service

import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.bradelia.BradeLiaBookingSelection
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.TravelSelection
import com.velbemex.repository.basket.model.BasketResponse
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import app.booking.query.BookingQueryMapper
import app.selmeto.toBasket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The provider is used only while the fields are initialised and is not kept as a property.
 */
class BasketService(retrofitRestClient: RetrofitProvider) {
    /**
     * The proxy is created once per BasketService, so every method reuses it.
     */
    private val basketApi = retrofitRestClient.createService(BasketApi::class.java)
    private val gson = retrofitRestClient.gson

    /**
     * Each of the eight mapper objects below does the same conversion,
     * cart.toBasket(reservationType). There is one object per operation, and each passes the
     * response's reservation type along with its cart.
     */
    private object ServicesBasketMapper : Function1<BasketResponse, Basket> {
        override fun invoke(response: BasketResponse): Basket =
            response.cart.toBasket(response.reservationType)
    }

    private object OptionPaymentBasketMapper : Function1<BasketResponse, Basket> {
        override fun invoke(response: BasketResponse): Basket =
            response.cart.toBasket(response.reservationType)
    }

    private object ConsultBasketMapper : Function1<BasketResponse, Basket> {
        override fun invoke(response: BasketResponse): Basket =
            response.cart.toBasket(response.reservationType)
    }

    private object BradeLiaBasketMapper: Function1<BasketResponse, Basket> {
        override fun invoke(response: BasketResponse): Basket =
            response.cart.toBasket(response.reservationType)
    }

    private object TravelBasketMapper: Function1<BasketResponse, Basket> {
        override fun invoke(response: BasketResponse): Basket =
            response.cart.toBasket(response.reservationType)
    }

    private object StatelessTravelBasketMapper: Function1<BasketResponse, Basket> {
        override fun invoke(response: BasketResponse): Basket =
            response.cart.toBasket(response.reservationType)
    }

    private object UnbookBradeLiaBasketMapper: Function1<BasketResponse, Basket> {
        override fun invoke(response: BasketResponse): Basket =
            response.cart.toBasket(response.reservationType)
    }

    private object UnbookTravelBasketMapper: Function1<BasketResponse, Basket> {
        override fun invoke(response: BasketResponse): Basket =
            response.cart.toBasket(response.reservationType)
    }

    suspend fun bookServices(
        cartId: String,
        associations: Map<String, List<TravelSupplementaryServiceAssociation>>
    ): Result<Basket> {
        // The query is built outside the request lambda, so the lambda only captures the finished
        // query.
        val query = BookingQueryMapper.toBookServicesQuery(cartId, associations)
        return readRestResponse("MRE", gson,
            { basketApi.bookServices(query) }, ServicesBasketMapper)
    }

    suspend fun initiateOptionPayment(cartId: String): Result<Basket> {
        val query = BookingQueryMapper.toInitiateOptionPaymentQuery(cartId)
        return readRestResponse(
            serviceName = "MRE",
            gson = gson,
            request = { basketApi.bookOption(query) },
            transform = OptionPaymentBasketMapper
        )
    }

    /**
     * The cart id is sent only in the GET path, and this request has no body.
     */
    suspend fun consult(cartId: String): Result<Basket> =
            readRestResponse(serviceName = "MRE", gson = gson,
                request = { basketApi.getCart(cartId) },
                transform = ConsultBasketMapper
            )

    suspend fun bookBradeLia(
        selection: BradeLiaBookingSelection
    ): Result<Basket> =
        withContext(Dispatchers.IO) {
            val query = BookingQueryMapper.toBradeLiaQuery(selection)
            // The header value is read straight from the selection rather than from the mapped
            // query, and it is passed to the API call as its own argument.
            val paoCityInstance = selection.paoCityInstance
            readRestResponse(serviceName = "MRE", gson = gson,
                request = { basketApi.bookBradeLia(paoCityInstance, query) },
                transform = BradeLiaBasketMapper
            )
        }

    /**
     * The request goes to exchange/bookTravel, while bookTravelStateless takes the same inputs but
     * posts to cart/travels with a query from a different mapper function.
     */
    suspend fun bookTravel(userWishes: UserWishes, travelSelection: TravelSelection) : Result<Basket> {
        val query = BookingQueryMapper.toBookTravelQuery(userWishes,travelSelection)
        return readRestResponse(serviceName = "MRE", gson = gson,
            request = { basketApi.bookTravel(query) },
            transform = TravelBasketMapper)
    }

    suspend fun bookTravelStateless(userWishes: UserWishes, travelSelection: TravelSelection) : Result<Basket> {
        val query = BookingQueryMapper.toBookTravelStatelessQuery(userWishes,travelSelection)
        return readRestResponse(serviceName = "MRE", gson = gson,
            request = { basketApi.bookTravelStateless(query) },
            transform = StatelessTravelBasketMapper)
    }

    suspend fun unbookBradeLia(
        cartId: String,
        cardId: String
    ): Result<Basket> =
        withContext(Dispatchers.IO) {
            // The DELETE has no body, so both ids reach the server only as path segments.
            readRestResponse(serviceName = "MRE", gson = gson,
                request = { basketApi.deleteBradeLia(cartId, cardId) },
                transform = UnbookBradeLiaBasketMapper
            )
        }

    suspend fun unbookTravel(
        cartId: String,
        travelId: String
    ): Result<Basket> =
        readRestResponse(serviceName = "MRE", gson = gson,
            request = { basketApi.deleteTravel(cartId, travelId) },
            transform = UnbookTravelBasketMapper
        )
}
