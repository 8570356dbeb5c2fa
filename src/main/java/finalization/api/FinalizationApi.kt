/*
 * Declares the Retrofit suspend endpoints for payment finalization. Each POST sends the query
 * built by FinalizationQueryMapper as the request body and returns the decoded response. start and
 * startOption take the same StartQuery, and resume and resumeOption the same ResumeQuery. Within
 * each pair, only the path decides which flow the server runs, so the caller must pick the
 * matching method.
 */
package finalization.api

import com.velbemex.repository.finalization.model.query.ResumeLegacyQuery
import com.velbemex.repository.finalization.model.query.ResumeQuery
import com.velbemex.repository.finalization.model.query.RetryQuery
import com.velbemex.repository.finalization.model.query.StartQuery
import com.velbemex.repository.finalization.model.query.VoucherValidationQuery
import com.velbemex.repository.finalization.model.response.FinalizationResponse
import com.velbemex.repository.finalization.model.response.PaymentCardTypeResponse
import com.velbemex.repository.finalization.model.response.VoucherResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * API for finalization
 */
interface FinalizationApi {

    /**
     * Sends the prefix as a query parameter and returns the matching card type.
     */
    @GET("vmc/v1/paymentCardType?")
    suspend fun getPaymentCardType(@Query("prefix") prefix: String): PaymentCardTypeResponse

    @POST("vmc/v1/finalize/resumeLegacy")
    suspend fun resumeLegacy(@Body query: ResumeLegacyQuery): FinalizationResponse

    @POST("vmc/v1/finalize/resume")
    suspend fun resume(@Body query: ResumeQuery): FinalizationResponse

    @POST("vmc/v1/finalize/start")
    suspend fun start(@Body query: StartQuery): FinalizationResponse

    @POST("vmc/v1/finalize/retryPayment")
    suspend fun retryPayment(@Body query: RetryQuery): FinalizationResponse

    /**
     * Takes the same body type as start. The option-specific content comes from toStartQuery when
     * isOption is set.
     */
    @POST("vmc/v1/option/finalize/start")
    suspend fun startOption(@Body query: StartQuery): FinalizationResponse

    /**
     * This is the only endpoint that returns a VoucherResponse instead of a FinalizationResponse.
     */
    @POST("vmc/v1/finalize/voucher/validate")
    suspend fun validateVoucher(@Body query: VoucherValidationQuery): VoucherResponse

    /**
     * Takes the same body as resume and differs only in its option path.
     */
    @POST("vmc/v1/option/finalize/resume")
    suspend fun resumeOption(@Body query: ResumeQuery): FinalizationResponse
}
