/*
 * Formats an exchange basket's balance into quote view data. Each amount is a formatted decimal
 * followed by its currency symbol. ExchangeQuoteCalculator turns the signed total into a balance
 * state. That state then selects a label, a colour and a refund text through
 * toExchangeBalanceDetails.
 */
package app.aftersale.viewdata

import app.aftersale.R
import app.aftersale.exchange.helpers.ExchangeQuoteCalculator
import app.ui.text.CurrencyFormatter
import app.ui.text.PriceFormatter
import com.velbemex.core.model.aftersale.exchange.ExchangeBasket
import com.velbemex.feature.aftersale.exchange.basket.quote.ExchangeBalance2 as ExchangeBalance
import com.velbemex.feature.aftersale.exchange.basket.quote.ExchangeBasketQuoteViewData
import kotlin.math.abs

fun ExchangeBasket.toExchangeBasketViewData(): ExchangeBasketQuoteViewData {
    val balance = this.balance
    val oldPrice = PriceFormatter.formatDecimalPrice(balance.initialAmount.value) + CurrencyFormatter.getCurrencySymbol(balance.initialAmount.currency)
    val newPrice = PriceFormatter.formatDecimalPrice(balance.newAmount.value) + CurrencyFormatter.getCurrencySymbol(balance.newAmount.currency)
    // The difference is the absolute gap shown in the new amount's currency. For example, 50 then
    // 70 and 70 then 50 both give 20.
    val priceToPay = PriceFormatter.formatDecimalPrice(abs(balance.initialAmount.value - balance.newAmount.value)) + CurrencyFormatter.getCurrencySymbol(balance.newAmount.currency)
    val fees = PriceFormatter.formatDecimalPrice(balance.feesAmount.value) + CurrencyFormatter.getCurrencySymbol(balance.feesAmount.currency)
    // The total is shown without its sign, so the label and colour chosen from the state are what
    // tell a refund from a payment.
    val total = PriceFormatter.formatDecimalPrice(abs(balance.totalAmount.value)) + CurrencyFormatter.getCurrencySymbol(balance.totalAmount.currency)
    // The signed value, not the absolute one, is passed so the state can still depend on
    // direction.
    val exchangeBalance = ExchangeQuoteCalculator.stateFor(balance.totalAmount.value)
    val balanceDetail = toExchangeBalanceDetails(exchangeBalance)
    val exchangeBasketQuoteViewData = ExchangeBasketQuoteViewData(exchangeBalance = exchangeBalance,
            initialAmount = oldPrice,
            newAmount = newPrice,
            differenceAmount = priceToPay,
            feesAmount = fees,
            totalAmount = total,
            totalLabelResId = balanceDetail.totalLabelResId,
            totalColorResId = balanceDetail.totalColorResId,
            refundTextResId = balanceDetail.refundTextLabelResId,
            paymentCardNumber = this.paymentCard?.number)
    return exchangeBasketQuoteViewData
}

/**
 * Save the resource to display according to the balance type
 */
private fun  toExchangeBalanceDetails(exchangeBalance: ExchangeBalance) = when (exchangeBalance) {
    // POSITIVE and NEUTRAL use -1 for refund text, so only NEGATIVE supplies a non-refundable
    // notice.
    ExchangeBalance.POSITIVE -> ExchangeBalanceDetails(totalLabelResId = R.string.refund_total_label,
            refundTextLabelResId = -1,
            totalColorResId = R.color.refund_positive_color)

    ExchangeBalance.NEGATIVE -> ExchangeBalanceDetails(totalLabelResId = R.string.to_pay_to_pay_label,
            refundTextLabelResId = R.string.to_pay_nonrefundable,
            totalColorResId = R.color.to_pay_color)
    // NEUTRAL shares the to-pay colour but has its own identical-price label.
    ExchangeBalance.NEUTRAL -> ExchangeBalanceDetails(totalLabelResId = R.string.identical_price_label,
            refundTextLabelResId = -1,
            totalColorResId = R.color.to_pay_color)
}
