/*
 * Shows a recap of a cancellation's payment transaction. onCreate reads both objects from the
 * intent with unchecked casts, sets the recap fragment, and then builds a presenter with that
 * fragment as its view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import android.os.Bundle
import com.velbemex.core.model.aftersale.Transaction
import com.velbemex.core.model.aftersale.cancel.CancelConfirmation
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity

class TransactionRecapActivity : BaseActivity() {

    private lateinit var mPaymentTransaction: Transaction
    private lateinit var mCancelResult: CancelConfirmation

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.let {
            // Both extras are required, because a missing or mistyped one makes these casts throw.
            mCancelResult =
                it.getSerializableExtra("cancel-result") as CancelConfirmation
            mPaymentTransaction = it.getSerializableExtra("payment-details") as Transaction
        }
        val fragment = TransactionRecapFragment.newInstance()
        setFragment(fragment)
        CancelConfirmationPresenterImpl(fragment, mPaymentTransaction, mCancelResult)
    }
}
