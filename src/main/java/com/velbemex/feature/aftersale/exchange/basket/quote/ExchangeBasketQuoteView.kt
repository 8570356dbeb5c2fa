/*
 * Shows an exchange quote: the initial, new, fee and total amounts, plus an optional difference
 * row and an optional refund line. Callers fill it through setup with an
 * ExchangeBasketQuoteViewData. The balance decides whether the difference row is hidden or shown
 * in bold, and the resource ids in the data set the total label, the total colour and the refund
 * text. The view keeps no state beyond its inflated binding, and setup changes only the parts that
 * its data selects.
 */
package com.velbemex.feature.aftersale.exchange.basket.quote

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.layoutbinding.TripDetailsBinding as ViewExchangeBasketQuoteBinding

class ExchangeBasketQuoteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = ViewExchangeBasketQuoteBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The difference row is hidden only when a difference string is given; with null, the row
     * keeps whatever visibility it already has.
     */
    private fun hideDifferencePrice(differenceAmount: String?) {
        if (differenceAmount != null) {
            binding.exchangeBasketQuoteDifferencePrice.visibility = GONE
            binding.exchangeBasketQuoteDifferencePriceLabel.visibility = GONE
        }
    }

    /**
     * Shows the difference text and makes both the difference and fee rows bold.
     */
    private fun showBalanceAmount(differenceAmount: String?) {
        binding.run {
            exchangeBasketQuoteDifferencePrice.visibility = VISIBLE
            exchangeBasketQuoteDifferencePrice.text = differenceAmount
            exchangeBasketQuoteDifferencePrice.typeface = Typeface.DEFAULT_BOLD
            exchangeBasketQuoteDifferencePriceLabel.visibility = VISIBLE
            exchangeBasketQuoteDifferencePriceLabel.typeface = Typeface.DEFAULT_BOLD
            exchangeBasketQuoteFeesPrice.typeface = Typeface.DEFAULT_BOLD
            exchangeBasketQuoteFeesPriceLabel.typeface = Typeface.DEFAULT_BOLD
        }
    }

    fun setup(viewData: ExchangeBasketQuoteViewData) {
        binding.run {
            exchangeBasketQuoteInitialPrice.text = viewData.initialAmount
            exchangeBasketQuoteNewPrice.text = viewData.newAmount
            exchangeBasketQuoteFeesPrice.text = viewData.feesAmount
            when (viewData.exchangeBalance) {
                ExchangeBalance2.NEUTRAL -> hideDifferencePrice(viewData.differenceAmount)
                ExchangeBalance2.POSITIVE, ExchangeBalance2.NEGATIVE -> showBalanceAmount(
                    viewData.differenceAmount
                )
            }
            exchangeBasketQuoteTotalAmount.run {
                text = viewData.totalAmount
                setTextColor(ContextCompat.getColor(context, viewData.totalColorResId))
            }
            exchangeBasketQuoteTotalLabel.run {
                text = context.resources.getText(viewData.totalLabelResId)
                setTextColor(ContextCompat.getColor(context, viewData.totalColorResId))
            }

            // -1 means there is no refund text; any other id is formatted with paymentCardNumber
            // as its argument.
            if (viewData.refundTextResId != -1) {
                exchangeBasketQuoteRefundInfo.visibility = VISIBLE
                exchangeBasketQuoteRefundInfo.text = exchangeBasketQuoteRefundInfo.context.resources.getString(
                    viewData.refundTextResId, viewData.paymentCardNumber
                )
            }
        }
    }
}
