/*
 * Prepares aftersale payment data: it gathers passenger alerts, picks the first commercial card of
 * an order and maps card types to the legacy enum. It also builds the FinalizationInputs sent for
 * payment and adjusts voucher prices. buildFinalizationInputs reads the stored user from
 * AppPreferences2, fills the card from the form values and takes its expiration from endOfMonth.
 * It then copies basket and voucher values onto the request. The voucher helpers do arithmetic on
 * a Voucher, and updateVoucherBasketPrice changes the object it is given.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import com.velbemex.core.model.Alert
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.basket.PaymentInputMode
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.finalization.FinalizationInputs
import com.velbemex.core.model.finalization.FinalizationState
import com.velbemex.core.model.finalization.OrderItemsInError
import com.velbemex.core.model.finalization.PaymentInputs
import com.velbemex.core.model.finalization.Voucher
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemTravelers
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationService
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toModel
import app.masking.CardMasker
import java.util.Calendar
import java.util.Date

object FinalizationHelper {

    @JvmStatic
    fun collectAlerts(orderItemsInError: OrderItemsInError?): List<Alert> {
        // Alerts are taken from every passenger of every travel, in order; a null argument or null
        // travels gives an empty list.
        return orderItemsInError?.travels?.flatMap { travel -> travel.passengers.flatMap { it.alerts } }.orEmpty()
    }

    fun findFirstBradeLia(order: AftersaleOrder): BradeLia? {
        // Picks the first folder whose commercialCards list is non-null and non-empty, then that
        // list's first entry; returns null when no folder has one.
        return order.folders.firstOrNull { !it.commercialCards.isNullOrEmpty() }?.commercialCards?.first()
    }

    fun convertCreditCardTypes(creditCards: List<com.velbemex.core.model.common.CreditCardType>): List<com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType> {
        return creditCards.map {
            // Each core type is converted one to one, so the result keeps the input's order and
            // size.
            it.toLegacyModel()
        }
    }

    fun buildFinalizationInputs(
        securityCode: String?,
        cardNumber: String,
        expirationMonth: Int?,
        expirationYear: Int?,
        cardType: com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType,
        basket: Basket,
        shouldStoreCreditCardInCCL: Boolean,
        shouldSetCreditCardAsDefault: Boolean,
        cardLabel: String?,
        travelers: List<OrderItemTravelers>?,
        orderOwner: HumanTraveler,
        voucherId: String?,
        hupResourceId: String?,
        voucherState: FinalizationState?,
        exchangePaymentId: String?
    ): FinalizationInputs {
        // The user may be null, and then neither a delivery address nor a corporate manager id is
        // set below.
        val user = AppPreferences2.getUser()
        return FinalizationInputs().apply {
            paymentInputs = PaymentInputs().apply {
                // A missing expiration month or year becomes 0 before endOfMonth; month 0 sets
                // MONTH to -1, which the lenient Calendar resolves to December of the previous
                // year.
                paymentInputMode = PaymentInputMode.STD
                // The payment form hands the card's security code and the label it is saved under.
                creditCard = CreditCard(
                    label = cardLabel,
                    number = cardNumber,
                    crypto = securityCode,
                    type = cardType.toModel(),
                    expirationDate = endOfMonth(expirationMonth ?: 0, expirationYear ?: 0),
                    isDefaultCard = shouldSetCreditCardAsDefault,
                    storeInCustomerAccount = shouldStoreCreditCardInCCL
                )
                // The mask is computed from the full card number, which stays in the CreditCard
                // above.
                maskedCardNumber = CardMasker.maskCreditCard(cardNumber)
            }

            // The user's delivery address is attached only when at least one of the basket's
            // distinct delivery modes needs an address.
            if (BasketQueries.getDistinctDeliveryModes(basket).any {
                    it.needAddress
                }) {
                deliveryAddress = user?.deliveryAddress.toModel()
            }
            passengersAssociations = FinalizationService.toPassengersAssociations(travelers)
            this.orderOwner = orderOwner.toModel()
            this.basket = basket
            // isOption is always false here, while isOptionPayment follows the basket.
            isOption = false
            isOptionPayment = basket.isOptionPayment
            storeCreditCardInCCL = shouldStoreCreditCardInCCL
            this.bookingMode = basket.bookingMode
            this.voucherId = voucherId
            // A corporate manager id is sent only for a business user.
            user?.takeIf { it.isForBusiness }?.let {
                this.corporateManagerId = user.corporateManagerId
            }
            // The exchange payment id is carried as the finalization id.
            this.finalizationId = exchangePaymentId
            this.state = voucherState
            this.hupResourceId = hupResourceId
        }
    }

    /** Last millisecond of the given month, used as the card expiration date. */
    @JvmStatic
    fun endOfMonth(month: Int, year: Int): Date {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        // The day is reset to 1 before the month changes, so a current day such as the 31st cannot
        // overflow a shorter target month into the next one.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.MONTH, month - 1)
        // For month 2 and year 2024 the maximum is 29, so the result is 2024-02-29 23:59:59.999 in
        // the default time zone.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)
        cal.set(Calendar.SECOND, 59)
        cal.set(Calendar.MILLISECOND, 999)
        return cal.time
    }

    fun getOriginalBasketPrice(voucher: Voucher): Double {
        // The voucher amount is added back to the discounted price, and a negative result is
        // floored to 0. For example, 30.0 + 10.0 gives 40.0, and -5.0 + 2.0 gives 0.0.
        val originalPrice = voucher.newBasketPrice + voucher.amount
        return if (originalPrice > 0) originalPrice else 0.0
    }

    fun updateVoucherBasketPrice(basket: Basket, voucher: Voucher) {
        // A null advantageAmount counts as 0. With no advantage the voucher's own price is used,
        // and otherwise the basket's total amount is used.
        val newBasketPrice: Double = if ((basket.advantageAmount ?: 0) == 0) {
            voucher.newBasketPrice
        } else {
            BasketQueries.getTotalAmount(basket)
        }
        // The voucher is changed only when the computed price is zero or negative; otherwise it is
        // left as it was.
        if (newBasketPrice <= 0) {
            clampBasketPrice(voucher, newBasketPrice)
        }
    }

    private fun clampBasketPrice(voucher: Voucher, newBasketPrice: Double) {
        // The voucher amount is subtracted and the result floored to 0. For example, a price of
        // 0.0 and an amount of 5.0 give -5.0, which is stored as 0.0.
        voucher.newBasketPrice = if (newBasketPrice - voucher.amount < 0) 0.0 else newBasketPrice - voucher.amount
    }
}
