/*
 * Declares the SIS purchase calls as suspending Retrofit methods. Each returns the raw Response,
 * so a non-2xx reply arrives as a value whose status and error body the caller must check, not as
 * an exception.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api

import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model.ContractInvalidationResponse
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model.ContractToInvalidate
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model.Payment
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model.PaymentConfirmationResponse
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model.PaymentResponse
import fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model.PurchaseHistoryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The SIS purchase API. Payment and after-sale paths come from string resources and are relative
 * to the SIS base URL.
 */
interface SisApi {

    @POST
    suspend fun askPayment(@Url url: String, @Body payment: Payment): Response<PaymentResponse>

    /**
     * Sends no body: the URL alone identifies the payment to confirm.
     */
    @POST
    suspend fun confirmPayment(@Url url: String): Response<PaymentConfirmationResponse>

    @POST
    suspend fun invalidateContract(
        @Url url: String,
        @Body contractToInvalidate: ContractToInvalidate
    ): Response<ContractInvalidationResponse>

    /**
     * The Boolean ascending is sent as "true" or "false", and page and pageSize go as plain
     * integers.
     */
    @GET("purchases")
    suspend fun purchaseHistory(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sortOrder: String,
        @Query("ascending") ascending: Boolean
    ): Response<PurchaseHistoryResponse>

    /**
     * Asks the SIS to send the proof of purchase of an order by email.
     */
    @POST("purchases/{orderId}/proof")
    suspend fun purchaseProof(
        @Path("orderId") orderId: Int,
        @Query("email") email: String?,
        @Query("receiptType") receiptType: String
    ): Response<Void>
}
