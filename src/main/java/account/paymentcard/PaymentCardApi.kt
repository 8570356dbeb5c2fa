/*
 * Declares a Retrofit call that deletes a payment card by id and returns the parsed
 * PaymentCardResponse.
 */
package account.paymentcard

import com.velbemex.repository.account.model.response.PaymentCardResponse
import retrofit2.http.DELETE
import retrofit2.http.Path

internal interface PaymentCardApi {

    @DELETE("vmu/v1/account/paymentCards/{paymentCardId}")
    suspend fun deletePaymentCard(
        @Path("paymentCardId") paymentCardId: String
    ): PaymentCardResponse
}
