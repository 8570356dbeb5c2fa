/*
 * Declares the Retrofit endpoints of the basket service, and BasketService gets an implementation
 * through RetrofitProvider.createService. Every method is a suspend function that returns a
 * BasketResponse. The cart is identified either inside the body query or as a path segment of a
 * GET or DELETE URL.
 */
package app.basket.service

import com.velbemex.repository.basket.model.BasketResponse
import com.velbemex.repository.basket.model.BookBradeLiaQuery
import com.velbemex.repository.basket.model.BookServicesQuery
import com.velbemex.repository.basket.model.BookTravelQuery
import com.velbemex.repository.basket.model.BookTravelStatelessQuery
import com.velbemex.repository.basket.model.InitiateOptionPaymentQuery
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface BasketApi {
    @POST("vmc/v1/bookServices")
    suspend fun bookServices(@Body query: BookServicesQuery): BasketResponse

    @POST("vmc/v1/option/book")
    suspend fun bookOption(@Body query: InitiateOptionPaymentQuery): BasketResponse

    /**
     * Of the five POST endpoints, only this one also sends a header, x-vsc-pao-city, whose value
     * is the caller's paoCityInstance argument.
     */
    @POST("vmc/v1/cart/card")
    suspend fun bookBradeLia(
        @Header("x-vsc-pao-city") paoCityInstance: String,
        @Body query: BookBradeLiaQuery
    ): BasketResponse

    @POST("vmc/v1/exchange/bookTravel")
    suspend fun bookTravel(@Body query: BookTravelQuery): BasketResponse

    @POST("vmc/v1/cart/travels")
    suspend fun bookTravelStateless(@Body query: BookTravelStatelessQuery): BasketResponse

    @GET("vmc/v1/cart/{cartId}")
    suspend fun getCart(@Path("cartId") cartId: String): BasketResponse

    /**
     * Retrofit puts cartId and cardId into the path, so cart "c1" and card "k2" produce DELETE
     * vmc/v1/cart/c1/cards/k2.
     */
    @DELETE("vmc/v1/cart/{cartId}/cards/{cardId}")
    suspend fun deleteBradeLia(@Path("cartId") cartId: String, @Path("cardId") cardId: String): BasketResponse

    @DELETE("vmc/v1/cart/{cartId}/travels/{travelId}")
    suspend fun deleteTravel(@Path("cartId") cartId: String, @Path("travelId") travelId: String): BasketResponse
}
