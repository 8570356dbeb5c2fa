/*
 * Lists the calls the recap presenter makes on its screen; StartableHolder supplies setStartable,
 * through which the screen receives that presenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import com.velbemex.core.model.aftersale.TransactionOperation
import app.hra.base.StartableHolder
import java.util.Date

interface TransactionRecapView : StartableHolder<TransactionRecapPresenter> {
    fun showHolderCardNumber(creditCardHolderNumber: String)
    fun showRefundAmountLabel()
    fun showMerchantId()
    /**
     * Either argument may be null; the fragment hides the number row and leaves the date
     * untouched.
     */
    fun showTransactionNumberAndDate(transactionNumber: String?, transactionDate: Date?)
    fun showTotalPrice(totalPrice: Double)
    fun showOperation(operation: TransactionOperation)
    fun hideAuthorizationId()
}
