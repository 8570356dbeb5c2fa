/*
 * Carries what exchange finalization needs: exchange id, email, delivery mode and exchange type,
 * plus an optional callback URL and card.
 */
package app.aftersale.finalization

import com.velbemex.core.model.aftersale.exchange.ExchangeType
import com.velbemex.core.model.basket.CreditCard
import java.io.Serializable

data class FinalizationInput(
        val exchangeId: String,
        val callbackUrl: String?,
        val creditCard: CreditCard?,
        val emailAddress: String,
        val deliveryMode: String,
        val exchangeType: ExchangeType
) : Serializable
