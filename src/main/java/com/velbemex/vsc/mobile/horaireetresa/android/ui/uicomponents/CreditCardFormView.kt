/*
 * Builds a payment card form that works out the card type from the typed number and tells its host
 * whether the form can be submitted. Once the number field holds 8 characters, the listener is
 * asked to look up card types for that prefix. The result is narrowed to the types the cart
 * accepts, one type is selected, and the security code is limited to that type's length. Every
 * edit recomputes a live validity flag and sends it to onValidityChanged, while validateInputs
 * does the stricter check that shows field errors. initialize must run first, because it sets the
 * listener and the lateinit type lists that the watchers and callbacks read.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.metrics.payment.PaymentEvents
import app.ui.dimens.FormValidator
import app.ui.pass.UiHelper
import app.ui.text.AccessibilityUtils
import app.ui.text.ErrorClearingWatcher
import app.activity.requestFocusForAccessibility
import com.velbemex.core.model.Error
import com.velbemex.core.model.ErrorCodes
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.finalization.PaymentCardTypes
import com.velbemex.resaclient.Callback
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.PaymentFormBinding
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getAccessibilityResId
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.isSecurityCodeOptional
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getLogoResId
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toUIModel
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ViewAnimations
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages

class CreditCardFormView
@JvmOverloads constructor(
context: Context,
attributeSet: AttributeSet? = null,
defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    // Passing this as the parent attaches the inflated layout directly inside this LinearLayout.
    private val binding = PaymentFormBinding.inflate(LayoutInflater.from(context), this)

    // Stays null until a lookup or the host picks a type, and is reset to null when the number
    // drops below 8 characters, which keeps validateForm false.
    var selectedCreditCardType: CreditCardType? = null
    // Holds the types the user may choose from: the cart's list at first, then the lookup result.
    // Reading it before initialize throws.
    private lateinit var creditCardTypes: List<CreditCardType>
    // The cart's accepted types, fixed at initialize and used to filter every lookup result.
    private lateinit var creditCardTypesFromCart: List<CreditCardType>
    private var deliveryModes: List<DeliveryMode>? = null

    private var listener: CreditCardFormListener? = null

    private var showMainCardSwitch: Boolean = false
    // Holds the 8-character prefix last sent for lookup, so further typing with the same prefix
    // sends no new request.
    private var cardBin: String? = null
    // Set when a lookup returned no type that the cart accepts; while it is true, validateForm
    // never reports the form as valid.
    private var fallbackActive = false

    interface CreditCardFormListener {
        fun onCardTypeFallback()

        fun requestCardTypes(
                creditCardNumber: String,
                callback: Callback<Result.Success<PaymentCardTypes>>,
        )

        fun showErrorDialog(
                title: String,
                message: String,
        )

        fun onInfoRequested()

        fun onCardTypeSelectionRequested(
                creditCardTypes: List<CreditCardType>,
                selectedType: CreditCardType,
        )

        fun onValidityChanged(isValid: Boolean)
    }

    init {
        orientation = VERTICAL
    }

    private fun clearErrors() {
        binding.cardNumberInputLayout.run {
            error = null
            isErrorEnabled = false
        }

        binding.expirationDateInputLayout.run {
            error = null
            isErrorEnabled = false
        }

        binding.securityCodeInputLayout.run {
            error = null
            isErrorEnabled = false
        }
    }

    private fun setupExpirationFocusListener() {
        binding.expirationDateEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.expirationDateInputLayout.hint =
                if (hasFocus)
                    context.getString(R.string.payment_card_expiration_date_focus)
                else
                    context.getString(R.string.payment_card_expiration_date)
        }
    }

    // The listener performs the request, and the answer arrives in one of the two callbacks below,
    // which rewrite creditCardTypes and the selection.
    private fun fetchCardTypes(creditCardNumber: String) {
        listener?.requestCardTypes(creditCardNumber, object : Callback<Result.Success<PaymentCardTypes>> {
            override fun failure(exception: RuntimeException) {
                // Errors whose code has this prefix only log an event and show a dialog; the
                // current type list and selection stay as they were.
                if (exception is Error && exception.code.startsWith("BRP")) {
                    PaymentEvents.trackMifError(exception.code, exception.service)
                    listener?.showErrorDialog(
                        context.getString(R.string.payment_mea_brp_333_title),
                        context.getString(R.string.payment_mea_brp_333_text)
                    )
                } else {
                    // For any other failure, the form falls back to the cart's types and takes the
                    // first one, so the cart list must not be empty here.
                    creditCardTypes = creditCardTypesFromCart
                    fallbackActive = false
                    selectCreditCardType(creditCardTypes[0])
                }
            }

            override fun success(result: Result.Success<PaymentCardTypes>) {
                // Keeps only looked-up types that the cart also accepts. For example, a lookup of
                // [A, B] with cart [B, C] leaves [B].
                creditCardTypes = result.data
                    .availables
                    .map { CreditCardType.valueOf(it.name) }
                    .filter { creditCardTypesFromCart.contains(it) }

                // When nothing is left after filtering, the not-eligible dialog is shown, and the
                // user can still pick among every looked-up type, but the fallback flag keeps the
                // form invalid.
                if (creditCardTypes.isEmpty()) {
                    listener?.showErrorDialog(
                        context.getString(R.string.payment_mea_MIF_noteligible_title),
                        context.getString(R.string.payment_mea_MIF_noteligible_text),
                    )
                    fallbackActive = true
                    creditCardTypes = result.data
                        .availables
                        .map { CreditCardType.valueOf(it.name) }
                    PaymentEvents.trackMifError(ErrorCodes.App.ERR_APP_DATA_INCONSISTENCY.name, null)
                } else {
                    fallbackActive = false
                }

                // The preferred type wins only if it is in the current list; otherwise the first
                // entry is used, so an empty list here would throw.
                selectedCreditCardType = CreditCardType.valueOf(result.data.preferred.name)

                if (!creditCardTypes.contains(selectedCreditCardType)) {
                    selectedCreditCardType = creditCardTypes[0]
                }

                selectCreditCardType(selectedCreditCardType!!)
            }
        })
    }

    private fun setupCardNumberWatcher() {
        binding.cardNumberInnerEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text counts as length 0 and takes the branch that clears the type.
                val length = s?.length ?: 0

                when {
                    // When exactly 8 characters are present, the whole text is the prefix.
                    // Deleting to 7 and retyping sends a new request, because the short branch
                    // clears cardBin.
                    length == 8 -> {
                        // Compare current to previous BIN to avoid multiple requests
                        if (cardBin == null || cardBin?.contains(s.toString()) == false) {
                            cardBin = s.toString()
                            fetchCardTypes(cardBin!!)
                        }
                    }
                    // Under 8 characters the type cannot be known, so the generic icon comes back,
                    // the chooser is hidden and the selection is dropped.
                    length < 8 -> {
                        binding.cardTypeImage.setImageResource(R.drawable.ic_credit_card)
                        binding.cardTypeSelectionButton.visibility = GONE
                        cardBin = null
                        selectedCreditCardType = null
                    }
                    // Longer text, such as a pasted full number, is compared by its first 8
                    // characters only. Typing a ninth digit after a lookup therefore sends no
                    // second request.
                    length > 8 -> {
                        val bin = s.toString().subSequence(0, 8).toString()

                        if (bin != cardBin) {
                            cardBin = bin
                            fetchCardTypes(cardBin!!)
                        }
                    }
                }

                // Runs after every number edit, including the branches that changed nothing.
                validateForm()
            }
        })

        binding.cardTypeSelectionButton.setOnClickListener {
            listener?.onCardTypeSelectionRequested(creditCardTypes, selectedCreditCardType!!)
        }
    }

    fun setCardNumberInputLayoutVisibility(visible: Boolean) {
        binding.cardNumberInputLayout.visibility = if (visible) VISIBLE else GONE
    }

    private fun setupLabelWatcher() {
        binding.paymentCardLabelEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // An empty label is turned into null, so clearing the field removes the error; a
                // label is optional.
                val text = charSequence?.toString()?.takeIf { it.isNotEmpty() }

                if (text != null && !FormValidator.isValidLabel(text)) {
                    binding.paymentCardLabelLayout.error =
                        resources.getString(R.string.payment_card_name_control)
                } else {
                    binding.paymentCardLabelLayout.run {
                        error = null
                        isErrorEnabled = false
                    }
                }

                validateForm()
            }
        })
    }

    private fun setupSecurityCodeWatcher() {
        binding.securityCodeInputLayout.editText?.addTextChangedListener(
            ErrorClearingWatcher(binding.securityCodeInputLayout)
        )

        // The info button only forwards to the host; the form shows nothing itself.
        binding.securityCodeInfoButton.setOnClickListener {
            listener?.onInfoRequested()
        }
    }

    fun initialize(
            paymentFormListener: CreditCardFormListener?,
            deliveryModes: List<DeliveryMode>?,
            creditCardsTypes: List<CreditCardType>,
            showMainCardSwitch: Boolean,
    ) {
        this.deliveryModes = deliveryModes
        // The listener may be null; every call to it below is guarded, so the form then simply
        // reports nothing.
        listener = paymentFormListener
        creditCardTypesFromCart = creditCardsTypes
        // Until a number lookup answers, a type can only be chosen among the cart's.
        creditCardTypes = creditCardsTypes
        this.showMainCardSwitch = showMainCardSwitch

        // These two setups run only once here, while reset installs the remaining watchers and
        // clears the fields.
        setupExpirationFocusListener()
        setupSecurityCodeWatcher()
        reset()
    }

    fun reset() {
        setupCardNumberWatcher()
        setupLabelWatcher()

        // Clearing the number fires its watcher with length 0, which drops any selected type and
        // cardBin.
        binding.cardNumberInnerEdit.setText("")
        binding.expirationDateEdit.setText("")
        binding.securityCodeInputLayout.editText?.setText("")

        // This only ever shows the switch. It is hidden again only through
        // updateRegistrationVisibility when the flag is set.
        if (showMainCardSwitch) {
            binding.mainCardSwitch.visibility = VISIBLE
        }

        // Checking the save switch expands the registration section with animation, and unchecking
        // collapses it.
        binding.saveCardSwitch.setOnCheckedChangeListener { _, isChecked ->
            updateRegistrationVisibility(isChecked, true)
        }

        // The security code and expiration fields need no logic of their own while typing; each
        // edit only refreshes the live validity.
        binding.securityCodeInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                validateForm()
        })

        binding.expirationDateEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                validateForm()
        })
    }

    // Applies the current selection to the fields: it sets the number field's type, limits the
    // security code length, clears errors and moves focus.
    private fun applySelectedCardType() {
        val selectedType = selectedCreditCardType

        binding.cardNumberInnerEdit.setCardType(selectedType?.toUIModel())
        binding.cardNumberInnerEdit.maxEms = 19

        if (selectedType != null) {
            // The length filter only blocks new input, so a longer code that is already present is
            // handled below.
            binding.securityCodeInputLayout.editText?.setFilters(
                arrayOf<InputFilter>(InputFilter.LengthFilter(selectedType.cryptoLength))
            )

            // Example: a 4-character code stays after switching to a type whose cryptoLength is 3,
            // so the code is cleared rather than left too long.
            if ((binding.securityCodeInputLayout.editText?.length() ?: 0) > selectedType.cryptoLength) {
                binding.securityCodeInputLayout.editText?.setText(null)
            }
        }

        clearErrors()

        // When the number field is hidden, as with a number not entered by the user, focus goes to
        // the expiration date instead.
        if (binding.cardNumberInputLayout.visibility == VISIBLE) {
            binding.cardNumberInnerEdit.requestFocusForAccessibility(2500)
            UiHelper.showKeyboard(binding.cardNumberInnerEdit)
        } else {
            binding.expirationDateEdit.requestFocus()
            UiHelper.showKeyboard(binding.expirationDateEdit)
        }
    }

    private fun isSecurityCodeFilled(): Boolean {
        // With no selected type, the code is treated as required.
        val securityCodeOptional = selectedCreditCardType
            ?.let { it.isSecurityCodeOptional }
            ?: false

        return securityCodeOptional
            || !binding.securityCodeInputLayout.editText?.text.isNullOrEmpty()
    }

    // This live check looks only at presence, not format: any non-empty number and date will pass.
    // Checking the card number and date formats and the exact code length is left to
    // validateInputs.
    private fun validateForm() {
        val isValid =
            isSecurityCodeFilled()
                && binding.cardNumberInnerEdit.text?.isNotEmpty() == true
                && binding.expirationDateEdit.text?.isNotEmpty() == true
                && selectedCreditCardType != null
                && !fallbackActive
                && (binding.paymentCardLabelEdit.text.toString().isEmpty()
                    || FormValidator.isValidLabel(binding.paymentCardLabelEdit.text.toString()))

        listener?.onValidityChanged(isValid)
    }

    val isMainCardSelected
        get() = binding.mainCardSwitch.isChecked

    fun isSaveCreditCardChecked() = binding.saveCardSwitch.isChecked

    // Through toString, a missing editText gives the text "null" rather than an empty string; the
    // same holds for the label and security code below.
    val cardNumber: String
        get() = binding.cardNumberInputLayout.editText?.text.toString()

    val expirationMonth: Int?
        get() = binding.expirationDateEdit.getMonth()

    val expirationYear: Int?
        get() = binding.expirationDateEdit.getYear()

    val saveCreditCardLabel: String
        get() = binding.paymentCardLabelLayout.editText?.text.toString()

    val securityCode: String
        get() = binding.securityCodeInputLayout.editText?.text.toString()

    fun setSaveCreditCardSwitchVisibility(visible: Boolean) {
        // Resets the registration section to hidden whatever the switch state is, so callers that
        // show the switch start collapsed.
        binding.saveCardSwitch.visibility = if (visible) VISIBLE else GONE
        // Reset visibility
        binding.cardRegistrationLayout.visibility = GONE
    }

    fun updateRegistrationVisibility(
            show: Boolean,
            animate: Boolean,
    ) {
        // The main card switch follows the registration section only when the form was set up to
        // offer it.
        if (showMainCardSwitch) {
            binding.mainCardSwitch.visibility = if (show) VISIBLE else GONE
        }

        // Without animation, visibility changes at once, which suits restoring state rather than
        // answering a user toggle.
        if (animate) {
            if (show) {
                ViewAnimations.expand(context, binding.cardRegistrationLayout)
            } else {
                ViewAnimations.collapse(context, binding.cardRegistrationLayout)
            }
        } else {
            binding.cardRegistrationLayout.visibility = if (show) VISIBLE else GONE
        }
    }

    fun selectCreditCardType(creditCardType: CreditCardType) {
        // The type chooser button is shown only when there is more than one type to choose from.
        if (creditCardTypes.size > 1) {
            binding.cardTypeSelectionButton.visibility = VISIBLE
        } else {
            binding.cardTypeSelectionButton.visibility = GONE
        }

        binding.cardTypeImage.setImageResource(creditCardType.getLogoResId())

        // The selection is stored before applySelectedCardType and validateForm, because both read
        // the field rather than the parameter.
        selectedCreditCardType = creditCardType
        applySelectedCardType()
        validateForm()

        if (!fallbackActive) {
            listener?.onCardTypeFallback()
        }

        // Announces the chosen type through accessibility, since the change is otherwise only
        // visible as a logo.
        val resId = creditCardType.getAccessibilityResId()
        val accessibilityText = resources.getString(resId)
        AccessibilityUtils.sendAccessibilityAnnouncement(context, accessibilityText)
    }

    fun validateInputs(): Boolean {
        clearErrors()

        val creditCardType = selectedCreditCardType

        // the first field with errors, it's focused once all checks are done
        var firstErrorView: View? = null

        // a hidden card number field is valid by definition
        val creditCardNumberIsValid =
                if (binding.cardNumberInputLayout.visibility == VISIBLE) {
                    // The number field runs its own check, so a hidden field is never checked.
                    val numberValid = binding.cardNumberInnerEdit.isValid()

                    if (!numberValid) {
                        firstErrorView = binding.cardNumberInnerEdit
                    }
                    numberValid
                } else true

        // the expiration date is always checked, so that its error is shown too
        var isValid = creditCardNumberIsValid and binding.expirationDateEdit.isValid()

        // If the number was fine, the failure came from the date, so the date gets focus.
        if (!isValid && firstErrorView == null) {
            firstErrorView = binding.expirationDateEdit
        }

        // This step is skipped when no type is selected, so the security code is not checked then.
        if (creditCardType != null && !creditCardType.isSecurityCodeOptional) {
            val securityCodeText = binding.securityCodeInputLayout.editText?.text

            // The length must match exactly. For example, with cryptoLength 3, both "12" and an
            // empty code fail, and the expected length is passed into the error message.
            if (securityCodeText == null || securityCodeText.length != creditCardType.cryptoLength) {
                UserMessages.setInputError(
                        context,
                        R.string.payment_error_message_crypto,
                        binding.securityCodeInputLayout,
                        creditCardType.cryptoLength,
                )
                isValid = false
                // The focus order is card number first, then expiration date, then security code,
                // because an earlier field with an error is never replaced.
                firstErrorView = firstErrorView ?: binding.securityCodeInputLayout
            }
        }

        firstErrorView?.requestFocus()

        return isValid
    }
}
