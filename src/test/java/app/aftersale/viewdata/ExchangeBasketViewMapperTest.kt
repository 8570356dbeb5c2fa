/*
 * Checks that toExchangeBasketViewData turns an exchange basket's balance into display strings and
 * resource ids. It picks the to-pay or the refund presentation according to the sign of the total.
 * The basket helper sets the difference to new minus initial and takes the total separately, so
 * each test states all four prices directly.
 */
package app.aftersale.viewdata

import app.aftersale.R
import com.velbemex.core.model.aftersale.exchange.ExchangeBalance
import com.velbemex.core.model.aftersale.exchange.ExchangeBasket
import com.velbemex.core.model.aftersale.exchange.ExchangeCart
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.feature.aftersale.exchange.basket.quote.ExchangeBalance2
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExchangeBasketViewMapperTest {

    /**
     * A euro price whose third argument is null.
     */
    private fun eur(value: Double) = LocaleCurrencyPrice("EUR", value, null)

    /**
     * The balance fields in order are difference (new − initial), fees, initial, new and total;
     * the cart repeats the total.
     */
    private fun basket(initial: Double, new: Double, fees: Double, total: Double) = ExchangeBasket(
        "basket-1",
        ExchangeBalance(eur(new - initial), eur(fees), eur(initial), eur(new), eur(total)),
        null,
        ExchangeCart(eur(total), emptyMap(), null, emptyList()),
        Date(),
        emptyList()
    )

    @Test
    fun `a dearer new ticket is shown as an amount to pay with each price in its own row`() {
        // The difference is 60 − 45 = 15 and the total is 20: an amount to pay, which maps to
        // NEGATIVE.
        val viewData = basket(initial = 45.0, new = 60.0, fees = 5.0, total = 20.0).toExchangeBasketViewData()

        assertEquals(ExchangeBalance2.NEGATIVE, viewData.exchangeBalance)
        // Only the leading digits are checked; the rest of each formatted string is not compared.
        assertTrue(viewData.initialAmount, viewData.initialAmount.startsWith("45"))
        assertTrue(viewData.newAmount, viewData.newAmount.startsWith("60"))
        assertTrue(viewData.differenceAmount!!, viewData.differenceAmount!!.startsWith("15"))
        assertTrue(viewData.feesAmount, viewData.feesAmount.startsWith("5"))
        assertTrue(viewData.totalAmount, viewData.totalAmount.startsWith("20"))
        // The amount to pay is shown without a minus sign.
        assertFalse(viewData.totalAmount.contains("-"))
        assertEquals(R.string.to_pay_to_pay_label, viewData.totalLabelResId)
        assertEquals(R.color.to_pay_color, viewData.totalColorResId)
        assertEquals(R.string.to_pay_nonrefundable, viewData.refundTextResId)
    }

    @Test
    fun `a cheaper new ticket is shown as a refund without the non-refundable line`() {
        // The total is −10: a refund, which maps to POSITIVE.
        val viewData = basket(initial = 60.0, new = 45.0, fees = 5.0, total = -10.0).toExchangeBasketViewData()

        assertEquals(ExchangeBalance2.POSITIVE, viewData.exchangeBalance)
        assertEquals(R.string.refund_total_label, viewData.totalLabelResId)
        assertEquals(R.color.refund_positive_color, viewData.totalColorResId)
        // -1 means no non-refundable text is shown.
        assertEquals(-1, viewData.refundTextResId)
    }
}
