/*
 * Retrofit contract for the ticket exchange flow, whose steps after initialize are all addressed
 * by an exchangeId path segment. A caller starts an exchange, asks for inward or outward
 * proposals, books a chosen basket or cancels that booking, then starts and possibly resumes
 * finalization. Finalization uses v2 routes while the other exchange calls use v1. Card type
 * lookup by number prefix uses a different route prefix. Several model classes are named Query, so
 * Retrofit's Query annotation is imported as QueryParam and two bodies use fully qualified names.
 */
package app.aftersale.exchange

import com.velbemex.repository.aftersale.model.exchange.basket.ExchangeBasket
import com.velbemex.repository.aftersale.model.exchange.basket.Query
import com.velbemex.repository.aftersale.model.exchange.finalization.resume.FinalizationResumeQuery
import com.velbemex.repository.aftersale.model.exchange.finalization.start.FinalizationStartQuery
import com.velbemex.repository.aftersale.model.exchange.finalization.start.FinalizeResponse
import com.velbemex.repository.aftersale.model.exchange.initialize.InitializeExchangeResponse
import com.velbemex.repository.aftersale.model.exchange.proposals.ExchangeProposalsResponse
import com.velbemex.repository.aftersale.model.exchange.retrievePaymentCards.PaymentCardTypeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query as QueryParam

interface ExchangeApi {

    /**
     * The body type is written fully qualified because the imported Query refers to the basket
     * model.
     */
    @POST("vmy/v1/exchange/initialize")
    suspend fun initialize(
        @Body query: com.velbemex.repository.aftersale.model.exchange.initialize.Query,
    ): InitializeExchangeResponse

    @POST("vmy/v1/exchange/{exchangeId}/proposals/inward")
    suspend fun proposalsInward(
        @Path("exchangeId") exchangeId: String,
        @Body query: com.velbemex.repository.aftersale.model.exchange.proposals.inward.Query,
    ): ExchangeProposalsResponse

    @POST("vmy/v1/exchange/{exchangeId}/proposals/outward")
    suspend fun proposalsOutward(
        @Path("exchangeId") exchangeId: String,
        @Body query: com.velbemex.repository.aftersale.model.exchange.proposals.outward.Query,
    ): ExchangeProposalsResponse

    /**
     * Here Query is the basket model imported above, not Retrofit's annotation.
     */
    @POST("vmy/v1/exchange/{exchangeId}/book")
    suspend fun book(
        @Path("exchangeId") exchangeId: String,
        @Body query: Query,
    ): ExchangeBasket

    /**
     * Returning Response<Unit> means Retrofit hands back non-2xx statuses instead of throwing, so
     * the caller must inspect the status code itself.
     */
    @DELETE("vmy/v1/exchange/{exchangeId}/book")
    suspend fun cancelBooking(
        @Path("exchangeId") exchangeId: String,
    ): Response<Unit>

    @POST("vmy/v2/exchange/{exchangeId}/finalize/start")
    suspend fun startFinalization(
        @Path("exchangeId") exchangeId: String,
        @Body startFinalizationQuery: FinalizationStartQuery,
    ): FinalizeResponse

    /**
     * Resume shares the start response type, so both finalization steps can be handled by the same
     * result-processing code.
     */
    @POST("vmy/v2/exchange/{exchangeId}/finalize/resume")
    suspend fun resumeFinalization(
        @Path("exchangeId") exchangeId: String,
        @Body resumeFinalizationQuery: FinalizationResumeQuery,
    ): FinalizeResponse

    /**
     * The prefix value is appended to this URL as the prefix query parameter through the aliased
     * annotation.
     */
    @GET("vmc/v1/paymentCardType?")
    suspend fun getPaymentCardType(@QueryParam("prefix") prefix: String): PaymentCardTypeResponse

}
