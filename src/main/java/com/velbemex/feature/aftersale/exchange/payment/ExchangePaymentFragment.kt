/*
 * Shows the exchange balance that the view model emits and collects how the customer pays it: a
 * saved customer card with its security code, a previously used card, or a full card form. Each
 * input path calls setupValidateButton to replace the validate button's click listener with the
 * card values it has at that moment. A click either hands over to the host activity once the
 * basket has expired, or builds a FinalizationInput for validateExchange. The finalizeResult
 * observer then handles retry, 3-D Secure redirect or completion. After a redirect returns OK,
 * finalizationResult is observed and finalization resumes. Completion checks the calendar for the
 * first folder's pnr and notifies the host activity's Listener.
 */
package com.velbemex.feature.aftersale.exchange.payment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.exchange.ConfirmResult
import com.velbemex.core.model.aftersale.exchange.ExchangePayment
import com.velbemex.core.model.aftersale.exchange.FinalizationResult
import com.velbemex.core.model.aftersale.exchange.FinalizationState
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.finalization.PaymentCardTypes
import app.navigation.intents.AfterSaleIntents
import com.velbemex.core.ui.components.creditcard.CreditCardType as CreditCardType2
import com.velbemex.core.ui.components.policy.GDPRPolicyView
import app.error.model.Destination
import app.error.model.DisplayType
import app.error.model.DisplayableError
import app.ui.pass.UiHelper
import com.velbemex.core.ui.widget.messages.MessageView
import app.masking.DateUtils
import app.masking.StringUtils
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import aftersale.exchange.navigation.AfterSaleServiceHolder
import aftersale.exchange.navigation.ExchangeIntents
import com.velbemex.feature.aftersale.R
import app.layoutbinding.CreditCardPaymentBinding as FragmentExchangePaymentBinding
import com.velbemex.feature.aftersale.exchange.basket.quote.ExchangeBalance2
import com.velbemex.feature.aftersale.exchange.payment.ExchangePaymentViewModel.PaymentState
import com.velbemex.feature.aftersale.exchange.payment.ui.ExchangeCreditCardAdapter
import com.velbemex.feature.aftersale.exchange.payment.ui.ExchangeCreditCardView
import com.velbemex.feature.aftersale.exchange.payment.ui.ExchangeCreditCardViewData
import app.aftersale.rules.CalendarHelper
import app.aftersale.finalization.FinalizationInput
import com.velbemex.feature.aftersale.order.ui.components.payment.CreditCardFormView
import app.common.IntentFactory
import app.ui.errors.ErrorPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Update the UI based on the current exchange payment state and collect payment information
 *
 * [Listener] need to be notified when the exchange payment succeed
 *
 */
class ExchangePaymentFragment : Fragment(),
                                GDPRPolicyView.GDPRPolicyListener,
                                ExchangeCreditCardView.InfoClickListener,
                                CreditCardFormView.CardFormListener, PaymentCardTypesBottomSheet.CardTypeListener {

    /**
     * Implemented by the hosting activity: processConfirmation, processSuccessPayment and the
     * validate click cast requireActivity() to this type, so a host that doesn't implement it
     * throws ClassCastException at those points.
     */
    interface Listener {
        /**
         * [result] : result of the order confirmation
         * [isEventRegistered] : true if an event is registered for the first folder of the order
         */
        fun onFinalizeSuccess(result: ConfirmResult, isEventRegistered: Boolean)

        /**
         * Called instead of a payment once the basket has expired.
         */
        fun onConfirmRequested()
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the ExchangePayment and onCreate reads it
         * back.
         */
        private const val ARG_EXCHANGE_PAYMENT = "ExchangePaymentFragment.ARG_EXCHANGE_PAYMENT"
        /**
         * Passed to startActivityForResult in launchCardActivity and matched in onActivityResult,
         * where it resumes finalization after the redirect screen returns.
         */
        private const val REQUEST_CODE_CREDIT_CARD = 7878

        /**
         * Supplies the required argument; without arguments, requireArguments() in onCreate throws
         * IllegalStateException.
         */
        fun newInstance(exchangePayment: ExchangePayment) = ExchangePaymentFragment().apply {
            arguments = bundleOf(ARG_EXCHANGE_PAYMENT to exchangePayment)
        }
    }

    /**
     * Assigned in onCreateView and read by every display and observer method, all of which run
     * from onViewCreated onward.
     */
    private var binding: FragmentExchangePaymentBinding by lifecycleBinding()

    /**
     * The factory lambda reads exchangePayment, a lateinit set in onCreate. viewModel is first
     * touched in onViewCreated, so the lambda runs after that field is set.
     */
    private val viewModel: ExchangePaymentViewModel by viewModels {
        with(AfterSaleServiceHolder) {
            ExchangePaymentViewModelFactory(
                exchangeService = afterSaleCatalog,
                consultationService = afterSaleService.cancellationService,
                exchangePayment = exchangePayment
            )
        }
    }

    /**
     * Created only when the saved-card list is non-empty; paymentListener reads it, and the
     * adapter is the one that calls paymentListener.
     */
    private lateinit var customerCreditCardsAdapter: ExchangeCreditCardAdapter
    /**
     * Read from the arguments in onCreate; supplies the basket id, email and exchange type for
     * every FinalizationInput and the email for processSuccessPayment's confirmation.
     */
    private lateinit var exchangePayment: ExchangePayment

    /*
    --------------------------------------------------------------------------------------
    Lifecycle
    --------------------------------------------------------------------------------------
    */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first accessed, because the view-model factory reads this
        // field.
        exchangePayment = requireArguments()[ARG_EXCHANGE_PAYMENT] as ExchangePayment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentExchangePaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Balance first, so the payment UI is built from it; the finalizationResult observer is
        // not added here but only after a redirect returns in onActivityResult.
        observeBalance()
        observePaymentResult()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed redirects fall through silently: no finalization is resumed and the
        // screen stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CREDIT_CARD -> {
                    // Guards against a second observer when the redirect flow returns more than
                    // once for the same view. The observer is tied to viewLifecycleOwner, so a
                    // recreated view starts with none and registers again.
                    if (!viewModel.finalizationResult.hasObservers()) {
                        observeFinalization()
                    }
                    // The observer is registered before resuming, so it is in place when the
                    // resumed result arrives.
                    viewModel.resumeFinalization()
                }
            }
        }
    }

    /*
    --------------------------------------------------------------------------------------
    Display methods
    --------------------------------------------------------------------------------------
    */

    /**
     * Shows the e-mail address, in bold, after its label.
     */
    private fun showBalanceEmail(email: String) {
        // Worked case: with a label "Email" the builder holds "Email : " (8 chars), start is 8,
        // and the bold span covers index 8 to the end, i.e. only the address.
        val title = SpannableStringBuilder()
            .append(getString(R.string.exchange_payment_email_label))
            .append(" : ")
        val bold = StyleSpan(Typeface.BOLD)
        val start = title.length
        title.append(email)
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span start bold and text appended
        // after the address plain.
        title.setSpan(bold, start, title.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.exchangePaymentBalanceEmail.text = title
    }

    private fun showBalanceLogos() {
        // Reached only from showRefundBalance, so the logos and policy view appear only for a
        // POSITIVE balance; this fragment receives the policy's three link callbacks.
        binding.exchangePaymentLogos.root.visibility = View.VISIBLE
        binding.policyView.visibility = View.VISIBLE
        binding.policyView.gdprPolicyListener = this
    }

    /**
     * Called from showCardForm, which may run more than once. The observers are added only once per
     * view, and all of them are removed with the view lifecycle.
     */
    private fun observeViewModel() {
        observeCardTypesResult(viewModel)
        observeCardFormState(viewModel)
        observeEligibility(viewModel)
    }

    /**
     * Updated with each balance emission in observeBalance.
     */
    private var balanceViewType: ExchangeBalance2? = null

    /**
     * Registers two observers: one for the payment card options and one for the balance-visible
     * flag, both of which can open the card form. Called from showRefundBalance.
     */
    private fun observeCardTypes() {
        viewModel.paymentCreditCards.observe(viewLifecycleOwner) { paymentCreditCards ->
            // Display credit card options if any
            paymentCreditCards.customerCreditCards?.takeIf {
                it.isNotEmpty()
            }?.let {
                binding.exchangePaymentCreditCardList.apply {
                    setHasFixedSize(true)
                    // Nested scrolling is off, so the list does not scroll on its own.
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(context)
                    itemAnimator = DefaultItemAnimator()
                }
                customerCreditCardsAdapter = ExchangeCreditCardAdapter(it, paymentListener)
                binding.exchangePaymentCreditCardList.adapter = customerCreditCardsAdapter
                // Preselects the first card; the list is known non-empty here, so firstOrNull is
                // never null at this point.
                customerCreditCardsAdapter.selectCreditCard(it.firstOrNull())
                // Validate starts enabled only when the preselected card's type is a no-card type;
                // otherwise it waits for onSecurityCodeChanged to report a valid code.
                binding.exchangePaymentValidate.isEnabled = customerCreditCardsAdapter.selectedCreditCard?.type?.isNoCard == true
                binding.exchangePaymentCreditCardList.visibility = View.VISIBLE
                binding.exchangePaymentUseStandardMode.visibility = View.VISIBLE
            }
            // Display previous credit card used if any
            paymentCreditCards.previousCreditCard?.let(::showSecurityCodeInput)
            // Display card form if plain credit card is the only option
            if (paymentCreditCards.plainCardOnly) {
                showCardForm()
            }
        }
        // Display card form when it should be displayed
        viewModel.getBalanceVisible().observe(viewLifecycleOwner) { activate ->
            if (activate) {
                showCardForm()
            }
        }
    }

    /**
     * May run several times (plainCardOnly and the balance-visible flag can both call it). Each
     * call re-initializes the form with the view model's single delivery mode and card types, with
     * the main-card switch hidden.
     */
    private fun showCardForm() {
        binding.cardForm.run {
            visibility = View.VISIBLE
            animateRegistration(false, false)

            initialize(
                listener = this@ExchangePaymentFragment,
                deliveryModes = listOf(viewModel.deliveryMode),
                creditCardsTypes = viewModel.creditCardTypes,
                mainCardSwitchVisible = false
            )
            // The hasObservers check on paymentCardTypes keeps repeated calls from registering the
            // three form observers again on the same view.
            if (!viewModel.paymentCardTypes.hasObservers()) {
                observeViewModel()
            }
        }
    }

    /**
     * The info message, titled messages, eligibility states and failure message all share one
     * message view, so whichever runs last decides what is visible.
     */
    private fun showInfoMessage(message: String) {
        binding.exchangePaymentCreditCardMessageView.run {
            applyStyle(MessageView.MessageType.INFO, withIcon = true)
            setupBody(message)
            visibility = View.VISIBLE
        }
    }

    private fun showMessage(title: String, body: String) {
        binding.exchangePaymentCreditCardMessageView.run {
            applyStyle(MessageView.MessageType.INFO, withIcon = true)
            setupTitle(title)
            setupBody(body)
            visibility = View.VISIBLE
        }
    }

    private fun hideCreditCardMessage() {
        binding.exchangePaymentCreditCardMessageView.visibility = View.GONE
    }

    /**
     * Handles failures of the resumed finalization only; a null error message is shown as an empty
     * string in a popup with no navigation.
     */
    private fun processFailure(result: Result.Failure<FinalizationResult>) {
        val error = result.error
        hideProgress()
        ErrorPresenter.displayError(requireActivity(), DisplayableError(
            code = error.code,
            message = error.message.orEmpty(),
            display = DisplayType.POPUP,
            destination = Destination.NONE,
            service = error.service))
    }

    /**
     * Display the security code information. Create a new listener on the security code field to
     * detect when the input is valid and update the UI.
     */
    private fun showSecurityCodeInput(creditCardData: ExchangeCreditCardViewData) {
        showInfoMessage(getString(R.string.payment_exchange_CVV_code))
        // Only no-card types can be validated without a code; every other type keeps the button
        // disabled until validateSecurityCode accepts the input.
        binding.exchangePaymentValidate.isEnabled = creditCardData.type.isNoCard

        binding.creditCardView.run {
            bind(creditCardData, listener = this@ExchangePaymentFragment)
            visibility = View.VISIBLE
            // A new TextWatcher is added on every call, and each keystroke runs
            // validateSecurityCode against this call's card.
            securityCodeView?.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateSecurityCode(s, creditCardData)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    private fun validateSecurityCode(securityCode: CharSequence?, creditCardData: ExchangeCreditCardViewData) {
        // securityCode is turned into a String by Kotlin's nullable toString before validation
        // against the card's type.
        val validSecurityCode = viewModel.isSecurityCodeValid(securityCode.toString(), creditCardData.type)
        binding.exchangePaymentValidate.isEnabled = validSecurityCode
        if (validSecurityCode) {
            // A valid code rebuilds the click listener with this card's id, expiry and type name,
            // with no card number. An invalid code only disables the button, so the last listener
            // stays attached but cannot be clicked.
            setupValidateButton(true, securityCode.toString(), null, creditCardData.expirationDate, creditCardData.type.name, creditCardData.id)
        }
    }

    /**
     * Handles the finalization resumed after a redirect. RETRY shows the failure message; COMPLETE
     * notifies the host. Any other state, REDIRECT included, does nothing and leaves the progress
     * dialog as it is.
     */
    private fun processConfirmation(it: Result.Success<FinalizationResult>) {
        val data = it.data
        // Uses viewModel.email here, whereas processSuccessPayment builds its confirmation with
        // exchangePayment.email.
        val confirmResult = viewModel.buildConfirmResult(data, viewModel.email)
        viewLifecycleOwner.lifecycleScope.launch {
            // The cast happens before the state switch, so even RETRY requires a host implementing
            // Listener.
            val activity = requireActivity() as Listener
            when (data.finalizationState) {
                FinalizationState.RETRY -> {
                    showFailureMessage()
                }
                FinalizationState.COMPLETE -> {
                    // The calendar check runs on Dispatchers.IO. pnr!! requires an order whose
                    // first folder has a pnr; a null order, no folders or a null pnr throws
                    // NullPointerException.
                    val isEventRegistered = withContext(Dispatchers.IO) {
                        val order = confirmResult.order
                        val pnr = order?.folders?.firstOrNull()?.pnr
                        checkEventRegistered(pnr!!)
                    }
                    // Folders are updated and the progress dialog hidden before the host is told,
                    // in that order.
                    viewModel.updateFoldersIfAny(data)
                    hideProgress()
                    activity.onFinalizeSuccess(confirmResult, isEventRegistered)
                }
                else -> {}
            }
        }
    }

    /**
     * Handles the first result of validateExchange. The pair also carries the FinalizationInput
     * that was sent; only the result is inspected.
     */
    private fun processSuccessPayment(paymentResult: Result.Success<Pair<FinalizationInput, FinalizationResult>>) {
        val finalizationInput = paymentResult.data.first
        val finalizationResult = paymentResult.data.second
        val confirmResult = viewModel.buildConfirmResult(finalizationResult, exchangePayment.email)

        viewLifecycleOwner.lifecycleScope.launch {
            when (finalizationResult.finalizationState) {
                FinalizationState.RETRY -> {
                    showFailureMessage()
                }
                // A redirect without a URI is treated like RETRY.
                FinalizationState.REDIRECT -> {
                    finalizationResult.redirectUri?.let {
                        launchCardActivity(it)
                    } ?: run {
                        showFailureMessage()
                    }
                }
                FinalizationState.COMPLETE -> {
                    val order: AftersaleOrder? = confirmResult.order
                    val aftersaleFolder: AftersaleFolder? = order?.folders?.firstOrNull()
                    val pnr: String? = aftersaleFolder?.pnr
                    // Unlike processConfirmation, the calendar check here runs on the
                    // lifecycleScope dispatcher without switching to IO; the same non-null pnr
                    // requirement applies.
                    val isEventRegistered = checkEventRegistered(
                            pnr = pnr!!
                    )

                    viewModel.updateFoldersIfAny(finalizationResult)
                    hideProgress()
                    (requireActivity() as Listener).onFinalizeSuccess(confirmResult, isEventRegistered)

                }
                else -> {}
            }
        }
    }

    /**
     * NEUTRAL balance: the amount is prefixed with "+". The validate listener is set with no card,
     * so a click sends a FinalizationInput whose creditCard is null.
     */
    private fun showCreditBalance(creditCardData: ExchangePaymentBalanceViewData) {
        binding.run {
            exchangePaymentBalancePrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.exchange_balance_credit))
            exchangePaymentBalancePrice.text = "+${creditCardData.totalAmount}"
            exchangePaymentBalanceLabel.text = getString(R.string.exchange_payment_credit_label)
            exchangePaymentValidate.text = getString(R.string.exchange_payment_validate)
            setupValidateButton(false, null, null, null, null, null)
            // The card number, or an empty string if null, is passed to insertEvery with a space
            // and a step of 4.
            exchangePaymentBalanceCardNumber.text = StringUtils.insertEvery(creditCardData.paymentCardNumber.orEmpty(), " ", 4)
            exchangePaymentBalanceCardNumber.visibility = View.VISIBLE
            exchangePaymentBalanceCardNumberLabel.visibility = View.VISIBLE
            showBalanceEmail(creditCardData.email)
        }
    }

    /**
     * Passes the failure together with the card types the form holds from the cart, so the view
     * model decides how to react.
     */
    private fun reportCardTypesError(ex: RuntimeException) {
        val creditCardTypes = binding.cardForm.creditCardTypesFromCart
        viewModel.handleError(ex, creditCardTypes)
    }

    /**
     * When the user need to add more money in order to complete the transaction.
     */
    private fun showDebitBalance(debitCardData: ExchangePaymentBalanceViewData) {
        // NEGATIVE balance: like the credit case, the listener is set with no card. No card
        // options, standard-mode button or logos are set up on this path.
        binding.run {
            exchangePaymentBalancePrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.exchange_balance_debit))
            exchangePaymentBalancePrice.text = debitCardData.totalAmount
            exchangePaymentBalanceLabel.text = getString(R.string.exchange_payment_debit_label)
            exchangePaymentValidate.text = getString(R.string.exchange_payment_validate)
            setupValidateButton(false, null, null, null, null, null)
            showBalanceEmail(debitCardData.email)
        }
    }

    /**
     * Forwards the loaded card types along with the form's cart card types to the view model,
     * which emits the result through creditCardSelection.
     */
    private fun processCardTypes(success: Result.Success<PaymentCardTypes>) {
        val creditCardTypes = binding.cardForm.creditCardTypesFromCart
        viewModel.handlePaymentCardTypes(success, creditCardTypes)
    }

    /**
     * When the user can get a refund for the transaction
     */
    private fun showRefundBalance(refundCardData: ExchangePaymentBalanceViewData) {

        // POSITIVE balance is the only path that loads card options and the standard-mode button.
        // Validate is disabled and has no listener set here; it gets one only when a card input
        // becomes valid.
        binding.run {
            exchangePaymentBalancePrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.exchange_balance_refund))
            exchangePaymentBalancePrice.text = refundCardData.totalAmount
            exchangePaymentBalanceLabel.text = getString(R.string.exchange_payment_refund_label)
            exchangePaymentValidate.text = getString(R.string.exchange_payment_pay_amount, refundCardData.totalAmount)
            exchangePaymentValidate.isEnabled = false
            showBalanceEmail(refundCardData.email)
            observeCardTypes()
            setupStandardModeButton()
            showBalanceLogos()
        }
    }

    /*
    --------------------------------------------------------------------------------------
    Utilities methods
    --------------------------------------------------------------------------------------
    */

    /**
     * Show a progress dialog.
     */
    private fun showProgress() {
        UiHelper.showProgressDialog(requireActivity(), R.string.exchange_payment_progress)
    }

    /**
     * Hide the progress dialog.
     */
    private fun hideProgress() {
        UiHelper.dismissProgressDialog(requireActivity())
    }

    /*
    --------------------------------------------------------------------------------------
    Listeners
    --------------------------------------------------------------------------------------
    */

    private fun observeEligibility(viewModel: ExchangePaymentViewModel) {
        // The two ineligibility states show titled messages; any other state hides the shared
        // message view, which also clears a security-code hint or failure message shown there.
        viewModel.stateData.observe(viewLifecycleOwner) {
            when (it) {
                PaymentState.MIF_NOT_ELIGIBLE   -> {
                    val title = getString(R.string.payment_mea_MIF_noteligible_title)
                    val message = getString(R.string.payment_mea_MIF_noteligible_text)
                    showMessage(title, message)
                }
                PaymentState.CARD_NOT_ACCEPTED  -> {
                    val title = getString(R.string.payment_mea_brp_333_title)
                    val message = getString(R.string.payment_mea_brp_333_text)
                    showMessage(title, message)
                }
                else -> {
                  hideCreditCardMessage()
                }
            }
        }
    }

    private fun observeCardFormState(viewModel: ExchangePaymentViewModel) {
        viewModel.creditCardSelection.observe(viewLifecycleOwner) {
            // The Triple's three parts are forwarded in order to the form's three-argument
            // selectCreditCardType.
            binding.cardForm.selectCreditCardType(it.first, it.second, it.third)
        }
    }

    private fun observeCardTypesResult(viewModel: ExchangePaymentViewModel) {
        viewModel.paymentCardTypes.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {}
                is Result.Success -> {
                    processCardTypes(it)
                    hideProgress()
                }
                is Result.Failure -> {
                    reportCardTypesError(it.error)
                    hideProgress()
                }
            }
        }
    }

    private fun observeBalance() {
        viewModel.balance.observe(viewLifecycleOwner) {
            balanceViewType = it.balance
            // Each emission redraws the balance; for POSITIVE it also adds the card-option
            // observers again.
            when (it.balance) {
                ExchangeBalance2.POSITIVE             -> {
                    showRefundBalance(it)
                }
                ExchangeBalance2.NEUTRAL              -> showCreditBalance(it)
                ExchangeBalance2.NEGATIVE             -> {
                    showDebitBalance(it)
                }
            }
        }
    }

    private fun observeFinalization() {
        // Registered only from onActivityResult after a successful redirect; Loading shows
        // progress, and the other cases end in processConfirmation or processFailure, each of
        // which can hide it.
        viewModel.finalizationResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Loading -> {
                    showProgress()
                }
                is Result.Success -> {
                    processConfirmation(it)
                }
                is Result.Failure -> {
                    processFailure(it)
                }
            }
        }
    }

    private fun observePaymentResult() {
        // Observes the outcome of validateExchange for the whole view lifetime.
        viewModel.finalizeResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    processSuccessPayment(it)
                }
                is Result.Failure -> {
                    showCardPaymentError(it)
                }
                is Result.Loading -> {
                    showProgress()
                }
            }
        }
    }

    private fun showCardPaymentError(it: Result.Failure<Pair<FinalizationInput, FinalizationResult>>) {
        val error = it.error
        hideProgress()
        // Unlike processFailure, the error object is passed to showError as it is, with no
        // navigation.
        ErrorPresenter.showError(requireActivity(), error, Destination.NONE)
    }

    /**
     * Given to ExchangeCreditCardAdapter, which reports security-info taps, code edits and card
     * selection through it.
     */
    private val paymentListener: ExchangeCreditCardAdapter.Listener = object:
            ExchangeCreditCardAdapter.Listener {
        override fun onSecurityInfoClick() {
            startActivity(AfterSaleIntents.createSecurityCodeIntent(requireContext()))
        }

        override fun onSecurityCodeChanged(securityCode: String) {
            val creditCard = customerCreditCardsAdapter.selectedCreditCard

            // Falls back to the CB type when no card is selected or its type is null, so
            // validation still has a type to check against.
            val creditCardType = creditCard?.type ?: CreditCardType2.CB
            val validSecurityCode = viewModel.isSecurityCodeValid(securityCode, creditCardType)
            if (validSecurityCode) {
                // Only the card id and code are captured; number, expiry and type are null, so the
                // CreditCard built on click has no type.
                setupValidateButton(true, securityCode, null, null, null, creditCard?.id)
                binding.exchangePaymentValidate.isEnabled = true
            } else {
                binding.exchangePaymentValidate.isEnabled = false
            }
        }

        override fun onCreditCardSelected(creditCard: ExchangeCreditCardViewData) {
            // Selection is delegated to the adapter; the validate button's state is not recomputed
            // here.
            customerCreditCardsAdapter.selectCreditCard(creditCard)
        }
    }

    /**
     * Hiding the card list and this button and then setting the balance-visible flag makes the
     * getBalanceVisible observer open the card form.
     */
    private fun setupStandardModeButton() {
        binding.exchangePaymentUseStandardMode.setOnClickListener {
            binding.exchangePaymentUseStandardMode.visibility = View.GONE
            binding.exchangePaymentCreditCardList.visibility = View.GONE
            viewModel.enableBalanceVisible()
        }
    }

    /**
     * Sets the validate button to either request a confirmation or send the exchange finalization
     * with the card values selected by the user.
     */
    private fun setupValidateButton(hasSecurityCode: Boolean, securityCode: String?, cardNumber: String?, expirationDate: Date?, creditCardType: String?, selectedCreditCardId: String?) = binding.run {
        // Each call replaces the previous listener; the arguments are captured at call time, while
        // expiry is checked at click time.
        exchangePaymentValidate.setOnClickListener {

            // Once the basket has expired no FinalizationInput is built. The hosting activity takes
            // over through onConfirmRequested.
            if (viewModel.isExpired()) {
                (requireActivity() as Listener).onConfirmRequested()
            } else {
                // hasSecurityCode false yields a null creditCard, as used by the credit and debit
                // balance screens.
                val creditCard = if (hasSecurityCode) {
                    var cardType: CreditCardType? = null
                    try {
                        if (!creditCardType.isNullOrBlank()) {
                            // The name comes from the UI card-type enum; valueOf succeeds only if
                            // the core enum has a constant with exactly that name, otherwise
                            // IllegalArgumentException leaves cardType null.
                            cardType = CreditCardType.valueOf(creditCardType)
                        }
                    } catch (ex: IllegalArgumentException) {
                        // Unknown card type: the card is sent without a type
                    }
                    CreditCard(
                        id = selectedCreditCardId,
                        number = cardNumber,
                        type = cardType,
                        crypto = securityCode,
                        expirationDate = expirationDate
                    )
                } else null

                // deliveryMode is always DeliveryMode.TKD's name, independent of the mode passed
                // to the card form.
                val finalizationInput = FinalizationInput(
                    exchangeId = exchangePayment.basket.id,
                    callbackUrl = "hra://callback_3ds",
                    creditCard = creditCard,
                    emailAddress = exchangePayment.email,
                    deliveryMode = DeliveryMode.TKD.name,
                    exchangeType = exchangePayment.exchangeType
                )

                // The outcome comes back through finalizeResult, which observePaymentResult
                // handles.
                viewModel.validateExchange(finalizationInput = finalizationInput)
            }
        }
    }

    private fun showFailureMessage() {
        // Hides progress first, because RETRY and a redirect without a URI can arrive while the
        // dialog is showing.
        hideProgress()
        binding.exchangePaymentCreditCardMessageView.run {
            applyStyle(MessageView.MessageType.INFO, withIcon = true)
            setupBody(getString(R.string.exchange_payment_error))
            visibility = View.VISIBLE
        }
    }

    private fun launchCardActivity(it: String) {
        // The dialog is dismissed before leaving for the redirect screen; the result returns to
        // onActivityResult under REQUEST_CODE_CREDIT_CARD.
        UiHelper.dismissProgressDialog(activity)
        val intent = ExchangeIntents.createPayment3DSIntent(requireContext(), it)
        startActivityForResult(intent, REQUEST_CODE_CREDIT_CARD)
    }

    override fun onAdditionalLinkClicked() {
        // Policy listener: opens a mail chooser addressed to the data-protection contact from
        // resources.
        val intent = IntentFactory.emailIntent(requireContext(),
                                                        getString(R.string.email_data_protection_contact),
                                                        getString(R.string.email_data_protection_subject),
                                                        null)
        startActivity(Intent.createChooser(intent, getString(R.string.email_chooser_title)))
    }

    override fun onMandatoryLinkClicked() {
        // Policy listener: opens the data-protection page in a web view with a token and without
        // the user-agent option.
        val intent = IntentFactory.webViewIntent(requireContext(),
                                                          getString(R.string.url_data_protection),
                                                          getString(R.string.data_protection_title),
                                                          userAgent = false,
                                                          tokenRequired = true)
        startActivity(intent)
    }

    override fun onSecondLinkClicked() {
        // Policy listener: opens the privacy agency URL from resources in an external viewer.
        startActivity(IntentFactory.viewUrlIntent(getString(R.string.url_privacy_agency)))
    }

    override fun onFormValidityChanged(isValid: Boolean) {
        // Enabled always mirrors the form's validity, even when the listener below is not rebuilt.
        binding.exchangePaymentValidate.isEnabled = isValid
        // Once the form is valid, the validate button sends the entered card
        if (isValid && binding.cardForm.run {getExpirationMonth() != null && getExpirationYear() != null}) {
            binding.cardForm.run {
                setupValidateButton(
                    hasSecurityCode = true,
                    securityCode = getSecurityCode(),
                    cardNumber = getCardNumber(),
                    expirationDate = DateUtils.getExpirationDate(getExpirationMonth()!!, getExpirationYear()!!),
                    creditCardType = selectedCreditCardType?.name,
                    null)
            }
        }
    }

    /**
     * The form's next button has nothing more to do here: validate already sends the card.
     */
    override fun onNextClicked() = Unit

    /**
     * The typed prefix drives a card-type lookup whose result reaches the paymentCardTypes
     * observer registered by showCardForm.
     */
    override fun onCardNumberEntered(paymentCardNumberPrefix: String) {
        viewModel.retrievePaymentCardTypes(paymentCardNumberPrefix)
    }

    override fun onCardTypeSelectionRequested(paymentCardTypes: List<CreditCardType2>, selectedCreditCard: CreditCardType2?) {
        // selectedCreditCard!! requires the form to pass a selected type. The listener is set
        // right after show, and the bottom sheet reports the choice through onCardTypeChosen.
        val fragment = PaymentCardTypesBottomSheet.newInstance(paymentCardTypes, selectedCreditCard!!)
        fragment.show(requireActivity().supportFragmentManager, "PaymentCardTypeTAG")
        fragment.setListener(this@ExchangePaymentFragment)
    }

    override fun onCardTypeChosen(creditCardType: CreditCardType2, paymentCardTypeText: String) {
        // The chosen type is applied with an empty list; the display text is not used.
        binding.cardForm.selectCreditCardType(emptyList(), creditCardType)
    }

    /**
     * Starts the same security-code screen as onInfoClick and the adapter listener.
     */
    fun onSecurityInfoClick() {
        startActivity(AfterSaleIntents.createSecurityCodeIntent(requireContext()))
    }

    override fun onInfoClick() {
        // Card view info tap, handled the same way as the adapter's security-info tap.
        startActivity(AfterSaleIntents.createSecurityCodeIntent(requireContext()))
    }

    /**
     * Suspends while CalendarHelper checks calendar access for the pnr; the Boolean becomes
     * isEventRegistered in onFinalizeSuccess.
     */
    private suspend fun checkEventRegistered(pnr: String): Boolean =
            CalendarHelper.checkCalendarAccess(
                    requireContext(),
                    pnr
            )
}
