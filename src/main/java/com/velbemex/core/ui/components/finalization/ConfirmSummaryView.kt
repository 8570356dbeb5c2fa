/*
 * Card showing the finalization summary. setViewData stores the transaction listener and fills the
 * title, sentences and price according to the exchange type. It then shows or hides the
 * transaction button and tags the title for Espresso. CREDIT, DEBIT and NEUTRAL go through
 * setupExchangeAmount, which picks the second sentence and price for setupSecondSentence and
 * setupPriceToDisplay, while UNDEFINED shows the total to pay directly. showNoPaymentState is a
 * separate entry point that hides the payment parts. No method resets the views, so a visibility
 * or color set by an earlier call on the same instance stays.
 */
package com.velbemex.core.ui.components.finalization

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.velbemex.core.ui.R
import app.ui.binding.MessagePairBinding as DigipassOptionWarningsBinding
import app.ui.binding.SummaryBinding as ViewConfirmSummaryBinding
import app.ui.text.PriceFormatter

class ConfirmSummaryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {
    private val binding = ViewConfirmSummaryBinding.inflate(
            LayoutInflater.from(context), this)
    /**
     * Bound to the same root as binding so it reaches the Digipass warning views. It needs binding
     * to exist first, which declaration order ensures.
     */
    private val digipassBinding: DigipassOptionWarningsBinding = DigipassOptionWarningsBinding.bind(binding.root)
    /**
     * Set by setViewData and read only when the transaction button is clicked, so it may be null.
     */
    private var transactionListener: TransactionListener? = null

    interface TransactionListener {
        fun onTransactionClicked()
    }

    /**
     * The lambda reads the field at click time, so a listener passed later still receives the
     * clicks. Once hidden, the button is never shown again by this class.
     */
    private fun setupConfirmSummaryTransactionListener(paymentTransactionAvailable: Boolean) {
        if (paymentTransactionAvailable) {
            binding.confirmSummaryTransaction.setOnClickListener { transactionListener?.onTransactionClicked() }
        }
        else binding.confirmSummaryTransaction.visibility = View.GONE
    }

    // Tags the title with the order for Espresso; an empty order becomes "LEGACY"
    private fun setupEspressoOrder(orderId: String?) {
        fun String.orderIdToEspresso(): String {
            return if (isNotEmpty()) this else "LEGACY"
        }

        // A null orderId stores a null tag rather than LEGACY.
        binding.confirmSummaryTitle.setTag(R.id.espresso_order, orderId?.orderIdToEspresso())
    }

    private fun setupPriceToDisplay(price: Double) {
        var valueToDisplay: CharSequence = PriceFormatter.formatPriceSmallDecimals(context, price)
        // Zero is rewritten by hand. If "€" is the first character, "0,00" is appended after the
        // whole formatted text, so "€" becomes "€0,00". Otherwise every "€" is replaced by
        // "00,00", which removes the symbol.
        if (price == 0.0) {
            valueToDisplay = if(valueToDisplay.indexOf("€") == 0) {
                StringBuilder(valueToDisplay)
                        .append("0,00")
                        .toString()
            } else {
                valueToDisplay.toString().replace("€", "00,00")
            }
        }

        binding.confirmSummaryTotalPriceContainer.confirmSummaryTotalPrice.text = valueToDisplay
    }

    /**
     * The credit, debit and neutral variants differ only in the type they pass to
     * setupExchangeAmount. Each uses emailSendToText as the first sentence unless it is empty, in
     * which case a default message is used.
     */
    private fun setupViewForCreditExchangeType(confirmSummaryViewData: ConfirmSummaryViewData) {
        setupExchangeAmount(confirmSummaryViewData, ExchangeType2.CREDIT)
        val where = if (confirmSummaryViewData.emailSendToText.isNotEmpty())
            confirmSummaryViewData.emailSendToText
        else
            resources.getString(R.string.finalizeexchange_email_confirm_message)

        binding.confirmSummaryTitle.text = resources.getString(R.string.confirm_summary_exchange_title)
        binding.confirmSummaryFirstSentence.text = where
    }

    private fun setupViewForDebitExchangeType(confirmSummaryViewData: ConfirmSummaryViewData) {
        setupExchangeAmount(confirmSummaryViewData, ExchangeType2.DEBIT)
        val where = if (confirmSummaryViewData.emailSendToText.isNotEmpty())
            confirmSummaryViewData.emailSendToText
        else
            resources.getString(R.string.finalizeexchange_email_confirm_message)

        binding.confirmSummaryTitle.text = resources.getString(R.string.confirm_summary_exchange_title)
        binding.confirmSummaryFirstSentence.text = where
    }

    private fun setupViewForNeutralExchangeType(confirmSummaryViewData: ConfirmSummaryViewData) {
        setupExchangeAmount(confirmSummaryViewData, ExchangeType2.NEUTRAL)
        val where = if (confirmSummaryViewData.emailSendToText.isNotEmpty())
            confirmSummaryViewData.emailSendToText
        else
            resources.getString(R.string.finalizeexchange_email_confirm_message)

        binding.confirmSummaryTitle.text = resources.getString(R.string.confirm_summary_exchange_title)
        binding.confirmSummaryFirstSentence.text = where
    }

    /**
     * Shows the total to pay without touching the second sentence, whose visibility stays as the
     * layout or an earlier call left it.
     */
    private fun setupViewForUndefinedExchangeType(viewData: ConfirmSummaryViewData) {
        binding.confirmSummaryTitle.text = resources.getString(R.string.c3messaging_label_deliverymode_with_digipass)
        binding.confirmSummaryFirstSentence.text = resources.getString(R.string.c3messaging_label_deliverymode_with_digipass_sendby_email)
        setupPriceToDisplay(viewData.totalPriceToPay)
    }

    private fun setupViewFromExchangeType(viewData: ConfirmSummaryViewData) {
        when (viewData.exchangeType) {
            ExchangeType2.CREDIT -> setupViewForCreditExchangeType(viewData)
            ExchangeType2.DEBIT -> setupViewForDebitExchangeType(viewData)
            ExchangeType2.NEUTRAL -> setupViewForNeutralExchangeType(viewData)
            ExchangeType2.UNDEFINED -> setupViewForUndefinedExchangeType(viewData)
        }
    }

    private fun setupExchangeAmount(viewData: ConfirmSummaryViewData, type: ExchangeType2) {
        val secondText: String
        // Stays 0.0 for NEUTRAL and any other non-credit, non-debit type, which sends
        // setupPriceToDisplay down its zero path.
        var price = 0.0
        when (type) {
            ExchangeType2.CREDIT -> {
                secondText = resources.getString(R.string.finalizeexchange_refund_case_message)
                // Shows the size of the difference, so -12.5 gives 12.5. A null difference becomes
                // 0.0 and is shown through the zero path.
                price = Math.abs(viewData.amountDifference ?: 0.0)
                binding.confirmSummaryTotalPriceContainer.confirmSummaryTotalPrice.setTextColor(ResourcesCompat.getColor(resources, R.color.xai_green, null))
                binding.confirmSummaryTotalPriceContainer.confirmSummaryPaid.text = resources.getString(R.string.pdkpaiementcheckstepone_summarybox_label_creditinthefuture)
                binding.confirmSummaryTotalPriceContainer.confirmSummaryPriceSign.visibility = View.VISIBLE
            }
            ExchangeType2.DEBIT -> {
                secondText = resources.getString(R.string.finalizeexchange_pay_more)
                // DEBIT sets no text color, paid label or sign, so those keep the layout values or
                // whatever an earlier call on this instance set.
                price = viewData.totalPriceToPay
            }
            else -> {
                secondText = resources.getString(R.string.finalizeexchange_pay_nothing_case_message)
                binding.confirmSummaryTotalPriceContainer.confirmSummaryTotalPrice.setTextColor(ResourcesCompat.getColor(resources, R.color.xai_green, null))
                binding.confirmSummaryTotalPriceContainer.confirmSummaryPaid.text = resources.getString(R.string.finalizeexchange_option_free)
            }
        }

        setupSecondSentence(secondText, price)
    }

    private fun setupSecondSentence(secondText: String, price: Double) {
        binding.confirmSummarySecondSentence.text = secondText
        // Set visible here because showNoPaymentState hides it.
        binding.confirmSummarySecondSentence.visibility = View.VISIBLE
        setupPriceToDisplay(price)
    }

    private fun showDigipassWarnings() {
        digipassBinding.digipassFirstWarning.visibility = View.VISIBLE
        digipassBinding.digipassSecondWarning.visibility = View.VISIBLE
    }

    /**
     * The listener is stored first. Then the exchange-type content is filled, the transaction
     * button is set up, and finalizationType becomes the Espresso tag.
     */
    fun setViewData(transactionListener: TransactionListener?, confirmSummaryViewData: ConfirmSummaryViewData) {
        this.transactionListener = transactionListener
        setupViewFromExchangeType(confirmSummaryViewData)
        setupConfirmSummaryTransactionListener(confirmSummaryViewData.isPaymentTransactionAvailable)
        setupEspressoOrder(confirmSummaryViewData.finalizationType)
    }

    fun showNoPaymentState(exchangeSummary: String?, showExchangeInformation: Boolean) {
        binding.confirmSummaryTitle.text = resources.getString(R.string.c3messaging_label_deliverymode_without_digipass)

        // Hides the transaction button, the second sentence and the whole price container. The
        // first sentence is left as it is.
        binding.confirmSummaryTransaction.visibility = GONE
        binding.confirmSummarySecondSentence.visibility = GONE
        binding.confirmSummaryTotalPriceContainer.root.visibility = GONE

        if (showExchangeInformation) showDigipassWarnings()
        // exchangeSummary becomes the Espresso order tag, so null gives a null tag and an empty
        // string gives LEGACY.
        setupEspressoOrder(exchangeSummary)
    }

}
