package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper

import com.velbemex.core.model.common.ProductProvider
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentTransaction

/**
 * Payment rules of the legacy confirmation blocks (finalization TransactionBloc, ConfirmSummaryView).
 */
object PaymentHelper {

    object Rules {

        /**
         * What the order cost: its total less the travel vouchers applied (the amount the payment screen asks for).
         */
        @JvmStatic
        fun getTotalPrice(order: MobileOrder): Double = order.totalPriceToPay

        /**
         * A transaction that can be shown as paid: a known provider, a date and a reference, as
         * AftersaleOrderHelper.isValidPaymentTransaction tells for the core transactions.
         */
        @JvmStatic
        fun isPayable(transaction: PaymentTransaction): Boolean =
            transaction.productProvider != null && transaction.productProvider != ProductProvider.UNDEFINED &&
                transaction.transactionDate != null && !transaction.transactionNumber.isNullOrBlank()
    }
}
