/*
 * Declares the Retrofit endpoints that CancellationService calls through readRestResponse, and
 * each endpoint sends its query as the request body.
 */
package app.service.cancellation

import com.velbemex.repository.aftersale.model.cancellation.finalize.FinalizationQuery
import com.velbemex.repository.aftersale.model.cancellation.finalize.FinalizationResponse
import com.velbemex.repository.aftersale.model.cancellation.option.OptionQuery
import com.velbemex.repository.aftersale.model.cancellation.quotation.QuotationQuery
import com.velbemex.repository.aftersale.model.cancellation.quotation.RefundQuoteResponse
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST

internal interface CancellationApi {

    @POST("/vmk/v1/quotation")
    suspend fun quotation(
        @Body query: QuotationQuery,
    ) : RefundQuoteResponse

    @HTTP(method = "DELETE", path = "/vmk/v1/option", hasBody = true)
    suspend fun option(
        @Body query: OptionQuery,
    ) : retrofit2.Response<Unit>

    /**
     * This uses the same DELETE-with-body form, but here the body is parsed into
     * FinalizationResponse.
     */
    @HTTP(method = "DELETE", path = "/vmk/v1/folder", hasBody = true)
    suspend fun finalization(
        @Body query: FinalizationQuery,
    ): FinalizationResponse
}
