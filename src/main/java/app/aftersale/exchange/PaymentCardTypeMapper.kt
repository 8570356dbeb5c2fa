/*
 * Turns a PaymentCardTypeResponse into core PaymentCardTypes through toPaymentCardTypes;
 * retrievePaymentCardType passes this object to readRestResponse.
 */
package app.aftersale.exchange

import aftersale.mapping2.toPaymentCardTypes
import com.velbemex.core.model.finalization.PaymentCardTypes
import com.velbemex.repository.aftersale.model.exchange.retrievePaymentCards.PaymentCardTypeResponse

internal object PaymentCardTypeMapper : (PaymentCardTypeResponse) -> PaymentCardTypes {
    override fun invoke(response: PaymentCardTypeResponse) = response.toPaymentCardTypes()
}
