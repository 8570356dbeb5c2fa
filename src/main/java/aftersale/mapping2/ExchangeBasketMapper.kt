/*
 * Converts the repository's exchange basket response into the core exchange model. The basket
 * extension hands its balance, cart and optional payment card to the top-level converters below,
 * and the cart reuses the same card converter for each customer card. Prices, amounts and travels
 * go through extension functions from the xsell mapper. Card and account type strings that are
 * null, blank or not an enum constant get a default instead of throwing.
 */
package aftersale.mapping2

import aftersale.xsell.mapper.toLocaleCurrencyPrice
import aftersale.xsell.mapper.toModel
import aftersale.xsell.mapper.toTravel
import com.velbemex.core.model.aftersale.exchange.AllowedPaymentModes
import com.velbemex.core.model.aftersale.exchange.ExchangeBalance
import com.velbemex.core.model.aftersale.exchange.ExchangeBasket
import com.velbemex.core.model.aftersale.exchange.ExchangeCart
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.basket.CreditCardAccountType
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.repository.aftersale.model.exchange.basket.Balance
import com.velbemex.repository.aftersale.model.exchange.basket.ExchangeCreditCardDetails

/**
 * Each allowed payment mode string must exactly match an AllowedPaymentModes constant, because
 * valueOf is not wrapped in a try here and an unknown name throws IllegalArgumentException. A null
 * paymentCard stays null.
 */
fun com.velbemex.repository.aftersale.model.exchange.basket.ExchangeBasket.toExchangeBasket() = ExchangeBasket(
    id = this.id,
    balance = toExchangeBalance(this.balance),
    paymentCard = this.paymentCard?.let { toCreditCard(it) },
    cart = toExchangeCart(this.cart),
    expirationDate = this.expirationDate,
    allowedPaymentModes = this.allowedPaymentModes.map { AllowedPaymentModes.valueOf(it) }
)

/**
 * Each of the five amounts is converted on its own, and nothing here recomputes or cross-checks
 * the difference or total.
 */
fun toExchangeBalance(balance: Balance) = ExchangeBalance(
    differenceAmount = balance.differenceAmount.toLocaleCurrencyPrice(),
    feesAmount = balance.feesAmount.toLocaleCurrencyPrice(),
    initialAmount = balance.initialAmount.toLocaleCurrencyPrice(),
    newAmount = balance.newAmount.toLocaleCurrencyPrice(),
    totalAmount = balance.totalAmount.toLocaleCurrencyPrice()
)

/**
 * A null creditCardsDetails list gives null customerCreditCards, not an empty list.
 * creditCardsByDeliveryMode is passed through unchanged.
 */
fun toExchangeCart(repositoryCart: com.velbemex.repository.aftersale.model.exchange.basket.ExchangeCart) = ExchangeCart(
    amount = repositoryCart.amount.toModel(),
    creditCardsByDeliveryMode = repositoryCart.creditCardsByDeliveryMode,
    customerCreditCards = repositoryCart.creditCardsDetails?.map { toCreditCard(it) },
    travels = repositoryCart.travels.map { it.toTravel() }
)

fun toCreditCard(details: ExchangeCreditCardDetails) = CreditCard(
    id = details.id,
    label = details.name,
    number = details.number,
    // Missing or unknown types fall back to VISA
    type = try {
        val type = details.type
        // Kotlin enum valueOf only accepts the exact, case-sensitive constant name, so a lowercase
        // or padded name lands in the catch.
        if (!type.isNullOrBlank()) CreditCardType.valueOf(type) else CreditCardType.VISA
    } catch (e: IllegalArgumentException) {
        CreditCardType.VISA
    },
    expirationDate = details.expirationDate,
    isExpired = details.expired,
    isDefaultCard = details.defaultCard,
    isCapable3DS = details.capable3DS,
    // Missing or unknown account types fall back to STANDARD
    originAccountType = try {
        val originAccountType = details.originAccountType
        // This uses the same fallback pattern as the card type, defaulting to STANDARD.
        if (!originAccountType.isNullOrBlank()) CreditCardAccountType.valueOf(
            originAccountType
        ) else CreditCardAccountType.STANDARD
    } catch (e: IllegalArgumentException) {
        CreditCardAccountType.STANDARD
    }
)
