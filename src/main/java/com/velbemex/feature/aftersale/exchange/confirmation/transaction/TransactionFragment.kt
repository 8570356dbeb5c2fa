/*
 * Renders the transaction block for a confirmed exchange order. newInstance stores the order in
 * the fragment arguments, and onCreate reads it back. onViewCreated then binds the layout and
 * passes view data built from the order into blocView, with the hosting TransactionActivity as
 * click listener.
 */
package com.velbemex.feature.aftersale.exchange.confirmation.transaction

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.feature.aftersale.R
import app.layoutbinding.TransactionBlocBinding as FragmentConfirmTransactionBinding
import app.cardtype.toFinalizationViewData

class TransactionFragment : Fragment(R.layout.fragment_confirm_transaction) {

    companion object {
        private const val CONFIRM_ORDER_RESULT_KEY: String =
            "TransactionFragment.CONFIRM_ORDER_RESULT_KEY"

        fun newInstance(confirmOrderResult: AftersaleOrder): TransactionFragment =
            TransactionFragment().apply {
                // The framework keeps fragment arguments across recreation, so the order is
                // available again after rotation.
                arguments = bundleOf(CONFIRM_ORDER_RESULT_KEY to confirmOrderResult)
            }
    }

    private lateinit var confirmOrderResult: AftersaleOrder

    private var binding: FragmentConfirmTransactionBinding by lifecycleBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        confirmOrderResult = requireArguments()[CONFIRM_ORDER_RESULT_KEY] as AftersaleOrder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentConfirmTransactionBinding.bind(view)
        bindTransactions()
    }

    private fun bindTransactions() {
        // The cast fails if any other activity hosts this fragment; the activity receives
        // bill-link taps through onBillClick.
        val activity = requireActivity() as TransactionActivity
        // Missing lists become empty and a missing amount becomes 0.0, so an order with no amount
        // shows zero instead of failing.
        val transactions = confirmOrderResult.transactions ?: emptyList()
        val advTransactions = confirmOrderResult.advantageTransactions ?: emptyList()
        val amount = confirmOrderResult.amount?.value ?: 0.0
        val data = toFinalizationViewData(
            requireContext(),
            amount,
            transactions,
            advTransactions,
            isExchangeTransaction = true,
            showHowToRetrieveBillLink = true
        )
        binding.blocView.setViewData(data, activity)
    }
}
