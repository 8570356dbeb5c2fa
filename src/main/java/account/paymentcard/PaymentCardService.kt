/*
 * Deletes a payment card through PaymentCardApi and converts the reply into the app's CreditCard
 * model, wrapped in Result.
 */
package account.paymentcard

import com.google.gson.Gson
import com.velbemex.core.model.Result
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.repository.core.retrofit.RetrofitProvider
import com.velbemex.repository.core.retrofit.readRestResponse
import account.mapper.toCreditCard

internal class PaymentCardService(
    restClient: RetrofitProvider,
    private val gson: Gson,
) {

    private val api = restClient.createService(PaymentCardApi::class.java)

    suspend fun deletePaymentCard(paymentCardId: String): Result<List<CreditCard>> {
        return readRestResponse(
            serviceName = "MAM",
            gson = gson,
            request = {
                api.deletePaymentCard(paymentCardId)
            },
            transform = { response ->
                response.paymentCards.map { it.toCreditCard() }
            }
        )
    }
}
