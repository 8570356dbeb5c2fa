/*
 * Fills an inflated confirmation layout with one row per shown payment transaction, one row per
 * advantage, an order total, a paid label and an optional bill link. setViewData is the only entry
 * point: it stores the listener and then runs the transaction, advantage, bill-link and
 * multi-payment text binders in that order. Rows are appended with addView and nothing clears the
 * containers, so each setViewData call adds to the rows already present. The listener field is
 * read by the bill link's click handler only when the link is tapped.
 */
package com.velbemex.core.ui.components.finalization

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.velbemex.core.ui.R
import app.ui.binding.RelativeTextBinding as ConfirmTransactionAdvantageRowBinding
import app.ui.binding.TextViewBinding as ConfirmTransactionDateRowBinding
import app.ui.binding.RelativeTextsBinding as ConfirmTransactionRowBinding
import app.ui.binding.FrameSectionBinding as ViewConfirmPaymentTransactionBinding
import app.ui.text.PriceFormatter
import app.ui.text.SpannableTextUtils
import app.ui.dimens.DateFormatter
import java.util.Date

class TransactionBlocView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the section layout becomes this FrameLayout's child during
     * construction, before any data is bound.
     */
    private val binding: ViewConfirmPaymentTransactionBinding = ViewConfirmPaymentTransactionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setViewData runs; while null, taps on the bill link do nothing.
     */
    private var listener: BillClickListener? = null

    interface BillClickListener {
        fun onBillClick()
    }

    fun setViewData(transactionBlocViewData: TransactionBlocViewData, billClickListener: BillClickListener?) {
        listener = billClickListener
        bindTransactions(transactionBlocViewData.transactions, transactionBlocViewData.orderTotalAmount, transactionBlocViewData.isExchangeTransaction, transactionBlocViewData.isDebitTransaction)
        addAdvantageRows(transactionBlocViewData.advantageTransactions)
        setupGetTKDBillBloc(transactionBlocViewData.showHowToRetrieveBillLink)
        setupTransactionMultiexplainText(transactionBlocViewData)
    }

    /**
     * An empty list leaves the advantages container untouched, with the visibility the layout
     * gives it. A null title or code appears as the text "null" in the label, because of the
     * string template.
     */
    private fun addAdvantageRows(list: List<AdvantageTransactionViewData>) {
        if (list.isNotEmpty()) {
            val firstSection = binding.confirmTransactionAdvantagesContainer
            // Holds the first non-null advantage date. For dates [null, D2, D3] it ends as D2,
            // because the check below keeps running until a date is found.
            var date: Date? = null
            for (advantageTransaction in list) {
                val advantageCode = advantageTransaction.code
                val advantageTitle = advantageTransaction.label
                val advantageTotal = advantageTransaction.amount
                val advantageDate = advantageTransaction.date
                val advantageTransactionBinding = ConfirmTransactionAdvantageRowBinding.inflate(LayoutInflater.from(context))
                val root = advantageTransactionBinding.root
                root.tag = advantageCode
                val transaction = resources.getString(R.string.confirm_transaction_advantage_code_label)
                advantageTransactionBinding.confirmTransactionAdvantageLabel.text = "$advantageTitle $transaction $advantageCode"
                advantageTransactionBinding.confirmTransactionAdvantagePrice.text = PriceFormatter.formatPriceDouble(context, advantageTotal)
                firstSection.addView(advantageTransactionBinding.root)
                // Only the first advantage date is displayed
                if (date == null) {
                    date = advantageDate
                }
            }
            // Adds a single date row after all advantage rows, or none if no advantage has a date.
            date?.let {
                val textViewBinding = ConfirmTransactionDateRowBinding.inflate(LayoutInflater.from(context))
                val view = textViewBinding.root
                view.text = formatDate(it)
                firstSection.addView(view)
            }
            firstSection.visibility = View.VISIBLE
        }
    }

    /**
     * An empty list skips everything here, so the multi-payment text, the total and the paid label
     * keep their layout defaults.
     */
    private fun bindTransactions(transactions: List<TransactionViewData>, orderTotalAmount: Double, isExchangeTransaction: Boolean, isDebitTransaction: Boolean) {
        if (transactions.isNotEmpty()) {
            // Counts every transaction, including ones filtered out below. With two transactions
            // where one has amount 0, one row is drawn, it still shows its price, and the
            // multi-payment text stays hidden.
            val isMultiple = transactions.size > 1
            val secondSection = binding.confirmTransactionTab
            // A single shared description view: each shown transaction overwrites it, so the last
            // one's description remains.
            val title = binding.confirmTransactionDescriptionCard
            var count = 0
            for (f in transactions) {
                // Only a positive amount with info available gives a row. Such transactions must
                // have a non-null reference and date, or the !! in bindNumberAndPrice and bindDate
                // throws.
                if (f.amount != null && f.amount > 0 && f.isInfoAvailable) {
                    val transactionBinding = ConfirmTransactionRowBinding.inflate(LayoutInflater.from(context))
                    transactionBinding.root.tag = f.traderCode
                    bindCardVoucher(transactionBinding, f)
                    bindDescription(title, f)
                    bindNumberAndPrice(transactionBinding, f, isMultiple)
                    bindDate(transactionBinding, f)
                    bindAuthorizationId(transactionBinding, f)
                    bindOperation(transactionBinding, f)
                    bindVendor(transactionBinding, f)

                    secondSection.addView(transactionBinding.root)
                    count++
                }
            }
            // Uses the count of drawn rows, not the list size, so the text shows only when at
            // least two rows were drawn.
            binding.confirmTransactionMultiexplain.visibility = if (count > 1) View.VISIBLE else View.GONE

            val total = binding.viewConfirmationTransactionSummary.confirmTransactionViewAmount
            // A zero or negative total, or a transaction that is neither debit nor exchange, hides
            // the whole total container.
            if (orderTotalAmount > 0 && (isDebitTransaction || isExchangeTransaction)) {
                total.confirmSummaryTotalPrice.text = PriceFormatter.formatPriceColored(context, orderTotalAmount, R.color.confirm_summary_total_price)
            } else {
                total.confirmSummaryTotalPriceContainer.visibility = View.GONE
            }

            when {
                // Debit wins when both flags are true. With neither flag set, the paid label keeps
                // its layout text.
                isDebitTransaction -> total.confirmSummaryPaid.text = resources.getText(R.string.confirm_summary_paid_debit)
                isExchangeTransaction -> total.confirmSummaryPaid.text = resources.getText(R.string.confirm_summary_paid_exchange)
            }
        }
    }

    private fun bindCardVoucher(view: ConfirmTransactionRowBinding, f: TransactionViewData) {
        // The voucher block shows only when voucherId is non-null; otherwise it keeps its layout
        // visibility.
        f.voucherId?.let {
            view.confirmTransactionCardVoucherContainer.visibility = View.VISIBLE
            view.confirmTransactionCardVoucherId.text = context.getString(R.string.confirm_transaction_card_voucher_id, f.voucherId)
            view.confirmTransactionCardVoucherAmount.text = PriceFormatter.formatPriceDouble(context, f.voucherAmount)
        }
    }

    private fun bindDescription(view: TextView, f: TransactionViewData) {
        view.text = f.description
        view.visibility = View.VISIBLE
    }

    /**
     * showPrice is the isMultiple flag, so a lone transaction's amount shows only in the summary
     * total.
     */
    private fun bindNumberAndPrice(transactionBinding: ConfirmTransactionRowBinding, f: TransactionViewData, showPrice: Boolean) {
        transactionBinding.confirmTransactionNumber.text = SpannableTextUtils.createBoldFormatted(context, R.string.confirm_transaction_number, R.color.confirm_transaction_highlight, f.reference!!)
        if (showPrice) {
            transactionBinding.confirmTransactionPrice.text = PriceFormatter.formatPriceDouble(context, f.amount)
        }
    }

    /**
     * Shared by the advantage date row and each transaction row, so both use the same bold,
     * highlighted date format.
     */
    private fun formatDate(date: Date): Spannable {
        val formattedDate = DateFormatter.formatDateLabel(date, context)
        return SpannableTextUtils.createBoldFormatted(context, R.string.confirm_transaction_date, R.color.confirm_transaction_highlight, formattedDate)
    }

    private fun bindDate(transactionBinding: ConfirmTransactionRowBinding, f: TransactionViewData) {
        transactionBinding.confirmTransactionDate.text = formatDate(f.date!!)
    }

    private fun bindVendor(transactionBinding: ConfirmTransactionRowBinding, f: TransactionViewData) {
        transactionBinding.confirmTransactionVendor.text = f.transactionProvider
    }

    private fun bindAuthorizationId(transactionBinding: ConfirmTransactionRowBinding, f: TransactionViewData) {
        val authorizationText = transactionBinding.confirmTransactionAuthorizationId
        if (!f.bankAuthorisationId.isNullOrEmpty()) {
            authorizationText.text = SpannableTextUtils.createBoldFormatted(context, R.string.confirm_transaction_authorization_id, R.color.confirm_transaction_highlight, f.bankAuthorisationId)
            authorizationText.visibility = View.VISIBLE
        } else {
            authorizationText.visibility = View.GONE
        }
    }

    /**
     * Shown only when bankAuthorisationId is present, the same condition as bindAuthorizationId.
     * isDebitOperation only picks between the debit and credit wording.
     */
    private fun bindOperation(transactionBinding: ConfirmTransactionRowBinding, f: TransactionViewData) {
        val operationText = transactionBinding.confirmTransactionOperation
        val operationType = if ((f.isDebitOperation)) context.getString(R.string.confirm_transaction_operation_debit) else context.getString(R.string.confirm_transaction_operation_credit)
        if (!f.bankAuthorisationId.isNullOrEmpty()) {
            operationText.text = SpannableTextUtils.createBoldFormatted(context, R.string.confirm_transaction_operation, R.color.confirm_transaction_highlight, operationType)
            operationText.visibility = View.VISIBLE
        } else {
            operationText.visibility = View.GONE
        }
    }

    /**
     * The click handler reads listener at tap time, so a listener passed to a later setViewData
     * call is the one that gets called.
     */
    private fun setupGetTKDBillBloc(showHowToRetrieveBillLink: Boolean) {
        val tkdBillLayout = binding.viewConfirmationTransactionSummary.confirmTransactionDeliveryTKDBillLayout
        if (showHowToRetrieveBillLink) {
            tkdBillLayout.setOnClickListener { listener?.onBillClick() }
        } else {
            tkdBillLayout.visibility = View.GONE
        }
    }

    /**
     * Sets only the text; bindTransactions decides whether this view is visible.
     */
    private fun setupTransactionMultiexplainText(transactionBlocViewData: TransactionBlocViewData) {
        val secondTitle = binding.confirmTransactionMultiexplain
        secondTitle.text = if (transactionBlocViewData.isExchangeTransaction) resources.getText(R.string.confirm_transaction_multiexplain_exchange) else resources.getText(R.string.confirm_transaction_multiexplain)
    }
}
