/*
 * Renders a transaction recap screen. onCreateView inflates the main binding and binds two
 * sub-bindings to the row and amount views nested inside it. The presenter is received through
 * setStartable and is started in onActivityCreated. It then fills the screen by calling the show
 * and hide methods, which write text and visibility into those sub-bindings. setStartable must run
 * before onActivityCreated, because contractPresenter is lateinit.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.Constants
import com.velbemex.core.model.aftersale.TransactionOperation
import app.ui.binding.RelativeTextsBinding as ConfirmTransactionRowBinding
import app.ui.binding.LinearImageTextBinding as ViewAmountBinding
import app.ui.text.PriceFormatter
import app.ui.text.SpannableTextUtils
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.TransactionRecapBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig
import java.util.Date

class TransactionRecapFragment : BaseErrorFragment(),
    TransactionRecapView {

    /**
     * Set only by setStartable and read in onActivityCreated.
     */
    private lateinit var contractPresenter: TransactionRecapPresenter

    /**
     * All three bindings are assigned in onCreateView, so the show methods can only run after the
     * view exists.
     */
    private var viewAmountBinding: ViewAmountBinding by lifecycleBinding()
    private var recapBinding: TransactionRecapBinding by lifecycleBinding()
    private var transactionRowBinding: ConfirmTransactionRowBinding by lifecycleBinding()

    companion object {
        fun newInstance(): TransactionRecapFragment {
            return TransactionRecapFragment()
        }
    }

    override fun showHolderCardNumber(holderCardNumber: String) {
        // The card number is formatted into a string resource, and the price view is made visible
        // because it may start hidden.
        resources.getString(R.string.confirm_credit_type_number_card, holderCardNumber).let {
            transactionRowBinding.confirmTransactionPrice.let { text ->
                text.text = it
                text.visibility = View.VISIBLE
            }
        }
    }

    override fun showRefundAmountLabel() {
        // Replaces the paid label with the refund label and hides the bill layout under the
        // receipt view.
        viewAmountBinding.confirmSummaryPaid.text = resources.getText(R.string.cancellation_confirmation_refund_amount)
        recapBinding.getReceiptView.confirmTransactionDeliveryTKDBillLayout.visibility = View.GONE
    }

    override fun showMerchantId() {
        // The merchant id comes from EnvConfig under Constants.MERCHANT_ID, and is formatted in
        // bold grey into the vendor row.
        SpannableTextUtils.createBoldFormatted(
            requireContext(),
            R.string.confirm_transaction_merchant_id_sncf,
            R.color.grey_2H,
            EnvConfig.getString(Constants.MERCHANT_ID)
        ).let {
            transactionRowBinding.confirmTransactionVendor.text = it
        }
    }

    override fun showTransactionNumberAndDate(transactionNumber: String?, transactionDate: Date?) {
        // A null or empty number hides the number row.
        if (!transactionNumber.isNullOrEmpty()) {
            SpannableTextUtils.createBoldFormatted(
                requireContext(),
                R.string.confirm_transaction_number,
                R.color.grey_2H,
                transactionNumber
            ).let {
                transactionRowBinding.confirmTransactionNumber.let { text ->
                    text.text = it
                    text.visibility = View.VISIBLE
                }
            }
        } else
            transactionRowBinding.confirmTransactionNumber.visibility = View.GONE

        // A null date leaves the date text unchanged instead of hiding it.
        if (transactionDate != null)
            transactionRowBinding.confirmTransactionDate.text =
                SpannableTextUtils.formatTransactionDate(requireContext(), transactionDate)
    }

    override fun setStartable(presenter: TransactionRecapPresenter) {
        contractPresenter = presenter
    }

    override fun showTotalPrice(totalPrice: Double) {
        // Formats the total with PriceFormatter.formatPriceSmallDecimals.
        PriceFormatter.formatPriceSmallDecimals(requireContext(), totalPrice).let {
            viewAmountBinding.confirmSummaryTotalPrice.text = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starting here means the presenter's view calls reach bindings that onCreateView has
        // already set.
        contractPresenter.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root for the framework to attach.
        recapBinding = TransactionRecapBinding.inflate(inflater, container, false)
        // Both sub-bindings bind to views inside recapBinding, so they must be assigned after it
        // is inflated.
        transactionRowBinding =
            ConfirmTransactionRowBinding.bind(recapBinding.confirmTransactionRow.root)
        viewAmountBinding =
            ViewAmountBinding.bind(recapBinding.getReceiptView.confirmTransactionViewAmount.root)
        return recapBinding.root
    }

    override fun showOperation(transactionOperation: TransactionOperation) {
        transactionRowBinding.confirmTransactionOperation.let {binding ->
            transactionOperation.let {
                // Only DEBIT and CREDIT map to a label; any other value yields null.
                when (it) {
                    TransactionOperation.DEBIT ->
                        getString(R.string.recap_transactions_exchange_operation_debit)
                    TransactionOperation.CREDIT ->
                        getString(R.string.recap_transactions_exchange_operation_credit)
                    else -> null
                }
            }?.let {
                binding.text = SpannableTextUtils.createBoldFormatted(
                    requireContext(),
                    R.string.recap_transactions_exchange_operation_android,
                    R.color.grey_2H,
                    it)
                binding.visibility = View.VISIBLE
            } ?: run {
                binding.visibility = View.GONE
            }
        }
    }

    override fun hideAuthorizationId() {
        transactionRowBinding.confirmTransactionAuthorizationId.visibility = View.GONE
    }

}
