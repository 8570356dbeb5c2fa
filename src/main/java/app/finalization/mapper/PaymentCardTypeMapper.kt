/*
 * Turns a card type response into PaymentCardTypes by resolving each name with
 * CreditCardType.valueOf.
 */
package app.finalization.mapper

import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.finalization.PaymentCardTypes
import com.velbemex.repository.finalization.model.response.PaymentCardTypeResponse

fun PaymentCardTypeResponse.toPaymentCardTypes(): PaymentCardTypes {
    // A null, blank or unrecognised preferred name falls back to CB.
    val preferred = preferred?.takeIf { it.isNotBlank() }
        ?.let { 
            try {
                CreditCardType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            } 
        } ?: CreditCardType.CB
    
    // Null, blank or unrecognised entries are dropped rather than defaulted, so the result can be
    // shorter than the response or empty.
    val available = available.mapNotNull { 
        it?.takeIf { it.isNotBlank() }?.let {
            try {
                CreditCardType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            } 
        } 
    }

    return PaymentCardTypes(preferred, available)
}
