/*
 * A stateless function object that converts a PaymentCardTypeResponse into PaymentCardTypes
 * through toPaymentCardTypes, for FinalizationService.retrievePaymentCardType to pass to
 * readRestResponse.
 */
package finalization.api

import com.velbemex.core.model.finalization.PaymentCardTypes
import com.velbemex.repository.finalization.model.response.PaymentCardTypeResponse
import app.finalization.mapper.toPaymentCardTypes

internal object PaymentCardTypesMapper : (PaymentCardTypeResponse) -> PaymentCardTypes {
    override fun invoke(input: PaymentCardTypeResponse): PaymentCardTypes {
        return input.toPaymentCardTypes()
    }
}
