/*
 * Shows the cancellation quote for an aftersale folder and serves as the CancelAftersaleView of a
 * CancelAftersalePresenter. The host activity must implement Listener, which receives this view
 * and the view lifecycle scope and is expected to hand back the presenter through setStartable. It
 * must also implement AftersaleFolderCallback, which receives clicks on the warning links. After
 * the activity is created, the presenter is started and asked to confirm, and from then on it
 * drives the callbacks below. Those callbacks fill in amounts and refund texts, show warnings,
 * errors and a progress dialog, and finally open the confirmation screen after removing the
 * folder's calendar events.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.velbemex.core.model.Alert
import com.velbemex.core.model.Error
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.cancel.CancelConfirmationRegular
import com.velbemex.core.ui.components.policy.SalesAndPrivacyPolicyView
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.binding.QuoteCancellationBinding
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CalendarBusiness
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getTextValue
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LinearAmountView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.cancel.CancelAfterSaleTicketView
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CommonScrollViewUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ShortcutUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import app.ui.dimens.Logger2 as Logger
import app.ui.pass.UiHelper
import app.ui.text.PriceFormatter
import app.ui.text.SpannableTextUtils

class QuoteCancellationFragment : BaseErrorFragment(), CancelAftersaleView {

    /**
     * Only setStartable assigns this. onActivityCreated calls the presenter right after
     * onPresenterAttached, so the host must call setStartable during that callback, or the first
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var contractPresenter: CancelAftersalePresenter
    /**
     * Set in onAttach and cleared in onDetach. Link clicks use a safe call, so a click after
     * detach does nothing.
     */
    private var listener: AftersaleFolderCallback? = null
    private val errorHandler = ErrorMessageHandler()

    /**
     * Contract the host activity must fulfil. onActivityCreated casts the activity to it, so any
     * other activity throws ClassCastException.
     */
    interface Listener {
        fun onPresenterAttached(view: CancelAftersaleView, lifecycleScope: LifecycleCoroutineScope)
    }

    /**
     * Assigned in onCreateView, and every view callback reads it.
     */
    private var binding: QuoteCancellationBinding by lifecycleBinding()

    override fun hideLoading() {
        // Sets the footer policy view's prefix text.
        binding.footerCgvsLink.setPrefixText(getString(R.string.quote_cancellation_prefix_cgv))
    }

    /**
     * Formats the price, passing a null value on to the formatter unchanged, and wraps the result
     * in a spannable.
     */
    private fun buildPriceSpannable(context: Context, price: Double?): Spannable {
        return SpannableString(PriceFormatter.formatPriceDouble(context, price))
    }

    private fun setRefundMessage(message: String) {
        binding.refundMessage.apply {
            text = message
        }
    }

    /**
     * Shows the warning block with a plain title and a clickable action text.
     */
    private fun showMessage(message: String, linkedMessage: SpannableString) {
        binding.warningMessage.apply {
            isVisible = true
            setupTitle(message)
            setupAction(linkedMessage)
        }
    }

    /**
     * Reports false instead of throwing, so a calendar failure never stops showConfirmation from
     * navigating. The nullable fragment context is passed through as is.
     */
    private fun deleteCalendarEvent(pnr: String): Boolean {
        return try {
            CalendarBusiness.removeEventsForPnr(context, pnr)
        } catch (e: Exception) {
            // this method should not end in a crash, anyway
            Logger.logErrorWithThrowable("Error while deleting calendar event", e)
            false
        }
    }

    private fun buildLinkedText(message: String): SpannableString {
        val spannableString = SpannableString(message)
        // Makes the whole message clickable. The URL and folder are read only at click time, and
        // both non-null assertions throw if the presenter's folder or its web URL is null.
        SpannableTextUtils.setClickableSpan(requireContext(), spannableString, spannableString.toString(), R.color.cancellation_web_linked_text, true, true) {
            listener?.onFolderAction(getWebAftersaleUrl2(), contractPresenter.aftersaleFolder!!)
        }

        return spannableString
    }

    override val reference: String
        get() = binding.emailInputLayout.editText.getTextValue().trim { it <= ' ' }

    override fun showLoader() {
        // Clears form errors under the root view, including the email error set by showEmptyState.
        UserMessages.clearFormErrors(binding.root)
    }

    /**
     * Installs the click handlers: the cancel button calls onRetry, and the footer suffix, main
     * and prefix links call onStart, onStop and onBackPressed. Calling this again replaces the
     * earlier handlers.
     */
    override fun hideLoader() {
        binding.cancelButton.setOnClickListener { contractPresenter.onRetry() }
        binding.footerCgvsLink.policyListener = (object : SalesAndPrivacyPolicyView.SalesPolicyListener {
            override fun onSuffixLinkClicked() {
                contractPresenter.onStart()
            }

            override fun onMainLinkClicked() {
                contractPresenter.onStop()
            }

            override fun onPrefixLinkClicked() {
                contractPresenter.onBackPressed()
            }
        })
    }

    override fun showAmounts(initialPrice: Double?, cancelPrice: Double?, totalAmount: Double?) {
        binding.refundBloc.isVisible = true
        binding.refundAmountsContainer.apply {
            // Clears the old rows so that repeated calls redraw the three rows instead of adding
            // more.
            removeAllViews()
            addView(LinearAmountView(requireContext()).apply {
                setLabelAndAmount(getString(R.string.quote_cancellation_quote_initial_price), buildPriceSpannable(requireActivity(), initialPrice))
            })
            addView(LinearAmountView(requireContext()).apply {
                // Only a non-null amount below zero, such as -5.0, gets the negative style; null
                // fees are shown as non-negative.
                setLabelAndAmount(getString(R.string.quote_cancellation_quote_cancellation_fees), buildPriceSpannable(requireActivity(), cancelPrice), isNegative = cancelPrice != null && cancelPrice < 0.0)
            })
            addView(LinearAmountView(requireContext()).apply {
                // The refund total is the only bold row.
                setLabelAndAmount(getString(R.string.quote_cancellation_quote_refund_amount), buildPriceSpannable(requireActivity(), totalAmount), isBold = true)
            })
        }
    }

    override fun showAlerts(alerts: List<Alert>) {
        ErrorMessageHandler.handleCoreAlerts(requireActivity(), alerts)
    }

    override fun showRetry() {
        // Refreshes the shortcut synchronously on the calling thread.
        ShortcutUtils.updateCB2DShortcutSync(requireContext())
    }

    override fun hideRetry() {
        // Opens the string screen with the URL from R.string.url_cgv_sncf.
        startActivity(NavigationIntents.openStringScreen(requireActivity(), getString(R.string.url_cgv_sncf)))
    }

    override fun showEmptyState() {
        // Marks the email field with R.string.email_error.
        UserMessages.setInputError(requireActivity(), R.string.email_error, binding.emailInputLayout)
    }

    override fun showTicketDetails() {
        CommonScrollViewUtils.disableScrollView(requireActivity())
    }

    override fun showNetworkError() {
        val message = getString(R.string.quote_cancellation_quote_no_refund)
        setRefundMessage(message)
    }

    /**
     * Throws NullPointerException if the presenter has no folder or the folder has no web
     * aftersale URL.
     */
    fun getWebAftersaleUrl2(): String = contractPresenter.aftersaleFolder!!.webAftersaleUrl!!

    fun showLoader2() {
        CommonScrollViewUtils.enableScrollView(requireActivity())
    }

    override fun showBackNavigation() {
        // Adds a ticket view without removing earlier ones, so each call appends another summary.
        binding.ticketSummary.addView(CancelAfterSaleTicketView(requireActivity(), contractPresenter.aftersaleFolder!!))
    }

    override fun showMessage(promoCodeName: String, isMultiPax: Boolean) {
        val messageBuilder = StringBuilder()
        // An empty promo code skips the credit card paragraph.
        if (!promoCodeName.isNullOrEmpty()) {
            val message = getString(R.string.quote_cancellation_credit_card, promoCodeName)
            messageBuilder.append(message)
        }
        if (isMultiPax) {
            // The separator is appended even when no first paragraph exists, so an empty promo
            // code with several passengers gives text that starts with two line breaks.
            messageBuilder.append("\n\n")
            val message = getString(R.string.promo_codes_cancelation)
            messageBuilder.append(message)
        }
        setRefundMessage(messageBuilder.toString())
    }

    override fun showError(error: Error) {
        errorHandler.handleCoreError(requireActivity(), error)
    }

    override fun showUser(user: User) {
        // Copies the user's email into the email field when the field has an edit text.
        user?.let {
            binding.emailInputLayout.editText?.setText(it.email)
        }
    }

    override fun setStartable(presenter: CancelAftersalePresenter) {
        this.contractPresenter = presenter
    }

    override fun showConfirmation(aftersaleFolder: AftersaleFolder, confirmation: CancelConfirmationRegular, alerts: List<Alert>) {
        // A null PNR skips calendar cleanup and records false.
        val agendaUpdated = confirmation.pnr?.let {
            deleteCalendarEvent(it)
        } ?: false
        // Written onto the confirmation before it goes into the intent, so the confirmation screen
        // receives the calendar result.
        confirmation.agendaUpdated = agendaUpdated
        startActivity(NavigationIntents.openFolderCancel(requireContext(), aftersaleFolder, confirmation, alerts))
    }

    /**
     * Warning for the multi-passenger case, with a link that leads to the web aftersale flow.
     */
    override fun hideContent() {
        val message = getString(R.string.quote_cancellation_multipax_mention)
        val linkedMessage = buildLinkedText(getString(R.string.quote_cancellation_web_with_redirection_multipax))
        showMessage(message, linkedMessage)
    }

    override fun showContent() {
        startActivity(NavigationIntents.openStringScreen(requireActivity(), getString(R.string.url_cgv_connect)))
    }

    /**
     * Warning for a round trip, with a link for the outward and inward journeys.
     */
    override fun hideErrorState() {
        val message = getString(R.string.quote_cancellation_round_trip_mention)
        val linkedMessage = buildLinkedText(getString(R.string.quote_cancellation_web_with_redirection_outward_inward))
        showMessage(message, linkedMessage)
    }

    override fun onNavigateBack() {
        // Opens the string screen with the URL from R.string.url_cgv_vsc.
        startActivity(NavigationIntents.openStringScreen(requireActivity(), getString(R.string.url_cgv_vsc)))
    }

    override fun showLoading() {
        showLoader2()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as Listener).onPresenterAttached(this, viewLifecycleOwner.lifecycleScope)
        contractPresenter.start()
        contractPresenter.onConfirm()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the activity does not implement AftersaleFolderCallback.
        listener = activity as AftersaleFolderCallback?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container, because the fragment manager adds the root
        // itself.
        binding = QuoteCancellationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onPause() {
        super.onPause()
        // finish only hides the keyboard of the focused view, so pausing dismisses the keyboard
        // and leaves the fragment in place.
        finish()
    }

    override fun showOffline() {
        // Shows a blocking progress dialog with R.string.common_loading; dismiss closes it.
        UiHelper.showProgressDialog(requireActivity(), R.string.common_loading)
    }

    override fun showSuccess() {
        val message = getString(R.string.quote_cancellation_message_option)
        setRefundMessage(message)
    }

    override fun dismiss() {
        UiHelper.dismissProgressDialog(requireActivity())
    }

    override fun refresh() {
        // Remove shortcuts
        ShortcutUtils.removeShortcut(requireContext(), "MY_TICKETS")
        // Both shortcuts are removed by their fixed identifiers.
        ShortcutUtils.removeShortcut(requireContext(), "TICKET_CB2D")
    }

    override fun showTimeout() {
        // Warning for a multi-passenger round trip, with the matching web link.
        val message = getString(R.string.quote_cancellation_round_trip_multipax_mention)
        val linkedMessage = buildLinkedText(getString(R.string.quote_cancellation_web_with_redirection_multipax_ar))
        showMessage(message, linkedMessage)
    }

    override fun finish() {
        UiHelper.hideKeyboard(requireActivity().currentFocus)
    }

    companion object {
        /**
         * Takes no arguments, because all data reaches the fragment through the presenter.
         */
        fun create(): QuoteCancellationFragment {
            return QuoteCancellationFragment()
        }
    }
}
