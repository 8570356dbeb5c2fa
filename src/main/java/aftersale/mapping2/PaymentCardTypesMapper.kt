/*
 * Converts a payment-card-types response into core card-type enums, tolerating blank or
 * unrecognised names instead of failing.
 */
package aftersale.mapping2

import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.finalization.PaymentCardTypes
import com.velbemex.repository.aftersale.model.exchange.retrievePaymentCards.PaymentCardTypeResponse

fun PaymentCardTypeResponse.toPaymentCardTypes(): PaymentCardTypes {
    return PaymentCardTypes(
        // A blank or unknown preferred type falls back to CB
        preferred = preferred
            ?.takeIf { it.isNotBlank() }
            ?.let {
                try {
                    // valueOf needs the exact, case-sensitive constant name; any other text throws
                    // and is turned into null, which then selects CB.
                    CreditCardType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: CreditCardType.CB,
        // Blank or unknown available types are skipped
        availables = available.mapNotNull {
            when {
                it.isNullOrBlank() -> null
                else -> try {
                    CreditCardType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        })
}
