/*
 * Android fragment that renders the cancellation confirmation screen as a
 * FinalizeCancellationView. onCreateView inflates the main layout and binds three nested bindings,
 * each taken from a child of the one before. After the activity is created, setUpListeners casts
 * the host to Listener, wires the buttons and passes the fragment to onViewAttached, where the
 * host can build a presenter. setStartable stores that presenter and starts it at once, so its
 * view calls run only after the bindings and the listener exist. The other overrides set texts,
 * visibility and click handlers on those bindings.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velbemex.core.ui.databinding.IncludeConfirmationRecapBinding
import app.ui.binding.LinearImageTextBinding as ViewAmountBinding
import app.ui.binding.SummaryBinding as ViewConfirmSummaryBinding
import app.ui.text.PriceFormatter
import app.ui.text.SnackbarHelper
import app.ui.text.SpannableTextUtils
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import app.ui.dimens.DateFormatter
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentFinalizeCancellationBinding
import app.hra.base.BaseHraActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import java.util.Date

/**
 * Silences the warning for the deprecated onActivityCreated override below.
 */
@Suppress("DEPRECATION")
class FinalizeCancellationFragment : BaseErrorFragment(), FinalizeCancellationView {

    /**
     * Assigned in onCreateView, and every show or hide method reads these bindings, so none of
     * them may run before it.
     */
    private var viewAmountBinding: ViewAmountBinding by lifecycleBinding()
    private var confirmSummaryBinding: ViewConfirmSummaryBinding by lifecycleBinding()
    private var finalizeBinding: FragmentFinalizeCancellationBinding by lifecycleBinding()
    private var confirmationRecapBinding: IncludeConfirmationRecapBinding by lifecycleBinding()
    /**
     * Set only through setStartable, and start is the only call this fragment makes on it.
     */
    private lateinit var contractPresenter: FinalizeCancellationPresenter
    /**
     * Set in setUpListeners, so the click handlers and the insurance button depend on that having
     * run.
     */
    private lateinit var listener: Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        finalizeBinding = FragmentFinalizeCancellationBinding.inflate(inflater, container, false)
        // Each binding is taken from a view inside the previous one, so this order cannot change.
        confirmationRecapBinding = IncludeConfirmationRecapBinding.bind(finalizeBinding.recapView.root)
        confirmSummaryBinding = ViewConfirmSummaryBinding.bind(confirmationRecapBinding.summaryView)
        viewAmountBinding = ViewAmountBinding.bind(confirmSummaryBinding.confirmSummaryTotalPriceContainer.root)
        return finalizeBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpListeners()
    }

    private fun setUpListeners() {
        // The host activity must implement Listener, or this cast throws.
        listener = activity as Listener
        finalizeBinding.myTripsButton.setOnClickListener { listener.onCloseClick() }
        confirmSummaryBinding.confirmSummaryTransaction.setOnClickListener { listener.onTransactionClick() }
        // Called last, after the listener and click handlers are in place, because the host may
        // build and start a presenter from here.
        listener.onViewAttached(this)
    }

    override fun setStartable(presenter: FinalizeCancellationPresenter) {
        contractPresenter = presenter
        // start runs synchronously, so the presenter's view calls happen inside this call.
        contractPresenter.start()
    }

    override fun showInsuranceMessage() {
        finalizeBinding.insuranceMessage.visibility = View.VISIBLE
        finalizeBinding.insuranceOpenWebsiteButton.visibility = View.VISIBLE
        finalizeBinding.insuranceOpenWebsiteButton.setOnClickListener { listener.onInsuranceClick() }

    }

    /**
     * The reclamation link and the second summary sentence are never both visible.
     */
    override fun setReclamationLinkVisible(visible: Boolean) {
        if (visible) {
            confirmSummaryBinding.confirmSummarySecondSentence.visibility = View.GONE
            confirmSummaryBinding.confirmSummaryReclamationLink.visibility = View.VISIBLE
            // The click opens the URL from the url_reclamations string resource.
            confirmSummaryBinding.confirmSummaryReclamationLink.setOnClickListener { _ ->
                startActivity(NavigationIntents.openStringUrl(getString(R.string.url_reclamations)))
            }
        } else {
            confirmSummaryBinding.confirmSummaryReclamationLink.visibility = View.GONE
            confirmSummaryBinding.confirmSummarySecondSentence.visibility = View.VISIBLE
        }
    }

    override fun showRefundAmount(amount: Double?) {
        // A null amount selects the vacation-check sentence, with no price shown.
        if (amount != null) {
            confirmSummaryBinding.confirmSummaryFirstSentence.text =
                resources.getString(
                    R.string.finalize_cancellation_refund_message,
                    PriceFormatter.formatDecimalPrice(amount)
                )

        } else {
            confirmSummaryBinding.confirmSummaryFirstSentence.text = resources.getString(R.string.finalizecancellation_vacation_check_tkdrad)
        }
    }

    override fun showRefundLabel() {
        viewAmountBinding.confirmSummaryPaid.text = resources.getText(R.string.cancellation_confirmation_refund_amount)
        // Shows the second sentence again, which setReclamationLinkVisible(true) may have hidden.
        confirmSummaryBinding.confirmSummarySecondSentence.visibility = View.VISIBLE
    }

    override fun showConfirmation() {
        confirmSummaryBinding.confirmSummaryTitle.text = resources.getText(R.string.cancellation_confirmation_ok)
        // This email sentence is the default, and showFinalizationLimit replaces it when a return
        // deadline exists.
        confirmSummaryBinding.confirmSummarySecondSentence.text = resources.getText(R.string.cancellation_confirmation_email_mention)
        confirmationRecapBinding.thankMessageView.setThankMessages(
            resources.getString(R.string.conf_thanks_title),
            resources.getString(R.string.cancellation_confirmation_top)
        )
    }

    override fun hideTotalPrice() {
        // Hides the total price container through the summary binding; hideAmounts hides a
        // container through the amount binding.
        confirmSummaryBinding.confirmSummaryTotalPriceContainer.root.visibility = View.GONE
    }

    override fun showAgendaUpdateToast(withOption: Boolean) {
        // withOption selects the option variant of the toast text.
        val resId = if (withOption) R.string.confirm_agenda_update_toast_option else R.string.confirm_agenda_update_toast
        // The host must also be a BaseHraActivity to provide the snackbar anchor.
        SnackbarHelper.showInfoSnackbar(requireActivity(), (requireActivity() as BaseHraActivity).getScrollContainer(), resId)
    }

    override fun showFinalizationLimit(amount: Double, finalizationLimit: Date) {
        val context = requireContext()
        // Builds the second sentence from finalizecancellation_tkdrad with the formatted amount
        // and the medium-format deadline, styled in black through createBoldFormatted.
        val keyMediumDateText: SpannableString = SpannableTextUtils.createBoldFormatted(context,
            R.string.finalizecancellation_tkdrad,
            R.color.black,
            PriceFormatter.formatPriceDouble(this.context, amount),
            DateFormatter.formatMediumDate(finalizationLimit, this.context)
        )
        confirmSummaryBinding.confirmSummarySecondSentence.text = keyMediumDateText
        // The deadline sentence stands in place of the transaction row, so the row is hidden.
        confirmSummaryBinding.confirmSummaryTransaction.visibility = View.GONE
    }

    override fun hideAmounts() {
        viewAmountBinding.confirmSummaryTotalPriceContainer.visibility = View.GONE
        // Hides both the total and the transaction row, which is used when the refund is zero or
        // missing.
        confirmSummaryBinding.confirmSummaryTransaction.visibility = View.GONE
    }

    override fun showTotalPrice(amount: Double) {
        val context = requireContext()
        // Formats the amount with smaller decimals into a SpannableString for the total price
        // text.
        val totalAmount: SpannableString = PriceFormatter.formatPriceSmallDecimals(context, amount)
        viewAmountBinding.confirmSummaryTotalPrice.text = totalAmount
    }

    override fun hideTransaction() {
        confirmSummaryBinding.confirmSummaryTransaction.visibility = View.GONE
    }

    /**
     * Contract the host activity must implement: it receives the attached view and the
     * transaction, insurance and close clicks.
     */
    interface Listener {
        fun onViewAttached(finalizeCancellationView: FinalizeCancellationView)

        fun onTransactionClick()

        fun onInsuranceClick()

        fun onCloseClick()
    }

    companion object {
        /**
         * Takes no arguments, because the presenter reaches the fragment later through
         * onViewAttached and setStartable.
         */
        fun create(): FinalizeCancellationFragment = FinalizeCancellationFragment()

    }

}
