package app.aftersale.exchange.helpers

import com.velbemex.core.model.aftersale.exchange.ExchangeBasket
import com.velbemex.core.model.aftersale.exchange.ExchangeCart
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.BookingMode
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.basket.ReservationType
import com.velbemex.core.model.basket.bradelia.BradeLia
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.feature.aftersale.exchange.basket.quote.ExchangeBalance2 as ExchangeBalance

object ExchangeQuoteCalculator {

    // Delivery modes and card types that can't be parsed are left out
    private fun creditCardsByDeliveryMode(cart: ExchangeCart): Map<DeliveryMode, List<CreditCardType>> {
        val result = mutableMapOf<DeliveryMode, List<CreditCardType>>()
        cart.creditCardsByDeliveryMode.forEach { (type, creditCardTypes) ->
            val creditCards = mutableListOf<CreditCardType>()
            creditCardTypes.forEach { cardType ->
                val creditCardType = if (cardType.isNullOrBlank()) {
                    null
                } else {
                    try {
                        CreditCardType.valueOf(cardType)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                if (creditCardType != null) {
                    creditCards.add(creditCardType)
                }
            }
            val deliveryMode = if (type.isNullOrBlank()) {
                null
            } else {
                try {
                    DeliveryMode.valueOf(type)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            if (deliveryMode != null) {
                // A mode whose cards all fail to parse is still kept with an empty list. A later
                // entry that parses to the same mode replaces the earlier card list.
                result[deliveryMode] = creditCards
            }
        }
        return result
    }

    /**
     * The Double is compared with Float zero literals; 0.0, -0.0 and NaN all give NEUTRAL.
     */
    fun getBalance(amount: Double): ExchangeBalance = when {
        amount > 0f -> ExchangeBalance.POSITIVE
        amount < 0f -> ExchangeBalance.NEGATIVE
        else -> ExchangeBalance.NEUTRAL
    }

    /**
     * The balance as the basket's quote shows it, from the user's side: a positive total is an amount to pay (NEGATIVE:
     * the to-pay label and colour), a negative one a refund (POSITIVE); 0.0, -0.0 and NaN give NEUTRAL.
     */
    fun stateFor(amount: Double): ExchangeBalance = when {
        amount > 0 -> ExchangeBalance.NEGATIVE
        amount < 0 -> ExchangeBalance.POSITIVE
        else -> ExchangeBalance.NEUTRAL
    }

    /**
     * The balance as the payment step shows it: a positive total is paid with a card (POSITIVE), a negative one is
     * refunded, its amount signed "+" beside the card it goes back to (NEUTRAL: the credit view), nothing to pay gives
     * NEGATIVE (the amount and no card).
     */
    fun calculate(amount: Double): ExchangeBalance = when {
        amount > 0 -> ExchangeBalance.POSITIVE
        amount < 0 -> ExchangeBalance.NEUTRAL
        else -> ExchangeBalance.NEGATIVE
    }

    fun hasOptionDeliveryMode(travels: List<Travel>): Boolean = travels.any {
        // Folders without a delivery mode association don't count.
        it.folders.any { folder -> folder.deliveryModeAssociation?.chosenDeliveryMode == DeliveryMode.OPTION }
    }

    /**
     * Amount, finalisation, multi-inventory, advantage and booking source come from the first
     * travel only, and cart.travels[0] throws on an empty cart. The payment list holds at most
     * paymentCard. A blank or unknown booking source falls back to BookingMode.STD.
     */
    fun ExchangeBasket.toModel(): Basket = Basket(
        id,
        ReservationType.VMC,
        cart.travels,
        emptyList<BradeLia>(),
        cart.travels[0].amount,
        cart.travels[0].finalisationId,
        false,
        cart.travels[0].isMultiInventory,
        false,
        paymentCard?.let { listOf(it) } ?: emptyList<CreditCard>(),
        creditCardsByDeliveryMode(cart),
        cart.travels[0].advantageAmount,
        cart.travels[0].bookingSource.let { bookingSource ->
            if (bookingSource.isNullOrBlank()) {
                null
            } else {
                try {
                    BookingMode.valueOf(bookingSource)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        } ?: BookingMode.STD,
        false,
        false,
        false,
        false
    )
}
