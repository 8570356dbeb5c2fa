/*
 * Shows a vertical payment-card form with card number, expiry date, security code, an optional
 * card label and a switch that reveals a card-registration section. The host calls initialize
 * first, which stores the listener and settings and then attaches focus, text and click handlers.
 * When the card number reaches eight characters, that prefix goes to the listener, which is
 * expected to answer with selectCreditCardType. That call sets the card icon, limits the security
 * code length and moves focus. Every edit reruns checkFormValidity, which sends the overall result
 * to the listener, and the getters read the entered values.
 */
package com.velbemex.feature.aftersale.order.ui.components.payment

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import aftersale.exchange.navigation.AttrIds
import app.ui.ids.DrawableIds
import aftersale.exchange.navigation.IdIds
import app.layoutbinding.CreditCardFormBinding as PaymentFormLayoutBinding
import app.ui.dimens.FormValidator
import app.ui.text.AccessibilityUtils
import app.ui.text.ErrorClearingWatcher
import app.activity.requestFocusForAccessibility
import app.ui.pass.UiHelper
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.ui.components.creditcard.CreditCardType as CreditCardType2

class CreditCardFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: CardFormListener? = null
    private var deliveryModes: List<DeliveryMode>? = null
    internal lateinit var creditCardTypesFromCart: List<CreditCardType2>
    private lateinit var creditCardTypes: List<CreditCardType2>
    var selectedCreditCardType: CreditCardType2? = null

    /**
     * The two animations are played by animateRegistration on the registration section when the
     * save switch changes.
     */
    private val showAnimation = AnimationUtils.loadAnimation(context, AttrIds.showRegistration)
    private val hideAnimation = AnimationUtils.loadAnimation(context, AttrIds.hideRegistration)
    /**
     * Set only by initialize; when false, the main-card switch is never made visible by this
     * class.
     */
    private var mainCardSwitchVisible = false
    /**
     * Holds the eight-character prefix last sent to onCardNumberEntered, or null once the number
     * is shorter than eight characters, so the same prefix is not reported twice.
     */
    private var cachedCardNumber: String? = null
    /**
     * While true, checkFormValidity always reports false; it changes only when
     * selectCreditCardType receives a non-null value.
     */
    private var cardRegistered: Boolean = false

    /**
     * Inflated with this view as parent, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding = PaymentFormLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * Resets both the error text and the error state on the three card inputs; applyCardType calls
     * it after every type change.
     */
    private fun clearErrors() = binding.run {
        paymentCardNumberInput.error = null
        paymentCardNumberInput.isErrorEnabled = false
        paymentInputCardExpirationDateInput.error = null
        paymentInputCardExpirationDateInput.isErrorEnabled = false
        paymentCardSecurityCodeInput.error = null
        paymentCardSecurityCodeInput.isErrorEnabled = false
    }

    /**
     * The card-number watcher is attached before the fields are cleared, so clearing the number
     * runs its under-eight branch. That branch resets the icon, hides the type button, drops the
     * cached prefix and the selected type, and then reports validity. The security-code and expiry
     * watchers are added only after the clearing, so it does not trigger them.
     */
    private fun bindListeners() = with(binding) {
        setupCardNumberWatcher()

        setupCardLabelWatcher()

        paymentCardNumberInnerEdit.setText("")
        paymentInputCardExpirationDateEdit.setText("")
        paymentCardSecurityCodeInput.editText?.setText("")

        if (mainCardSwitchVisible) paymentCardMainCardSwitch.visibility = VISIBLE
        // Turning the save switch on or off shows or hides the registration section with
        // animation.
        paymentPushSaveCreditcard.setOnCheckedChangeListener { _, isChecked ->
            animateRegistration(isChecked, true)
        }

        paymentCardSecurityCodeInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(c: CharSequence?, start: Int, before: Int, count: Int) {
                checkFormValidity()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        paymentInputCardExpirationDateEdit.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(c: CharSequence?, start: Int, before: Int, count: Int) {
                checkFormValidity()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Runs on each edit and notifies the listener every time, even when the result is unchanged.
     * An empty label passes, but a non-empty label must satisfy FormValidator.isValidLabel. For
     * example, a filled form with an invalid label reports false.
     */
    private fun checkFormValidity() {
        val isFormValid = isSecurityCodeFilled() &&
                binding.paymentCardNumberInnerEdit.text?.isNotEmpty() == true &&
                binding.paymentInputCardExpirationDateEdit.text?.isNotEmpty() == true &&
                selectedCreditCardType != null &&
                !cardRegistered &&
                ("${binding.paymentCardLabelEdit.text}".isEmpty() || FormValidator.isValidLabel("${binding.paymentCardLabelEdit.text}"))

        listener?.onFormValidityChanged(isFormValid)
    }

    /**
     * The also block only names the current type; a null type still updates the number field,
     * clears errors and moves focus.
     */
    private fun applyCardType() {
        selectedCreditCardType.also { type ->
            with(binding.paymentCardNumberInnerEdit) {
                setCardType(type)
                setMaxEms(19)
            }

            if (type != null) {
                val filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(type.cvvLength)
                )
                // A LengthFilter only limits new input and does not trim existing text. So a
                // 4-digit code left from an earlier type with cvvLength 3 is cleared below instead
                // of being cut.
                binding.paymentCardSecurityCodeInput.editText?.filters = filters

                if ((binding.paymentCardSecurityCodeInput.editText?.length() ?: 0) > type.cvvLength) {
                    binding.paymentCardSecurityCodeInput.editText?.text = null
                }
            }

            clearErrors()
            // Focus goes to the card number when that input is shown, otherwise straight to the
            // expiry date.
            if (binding.paymentCardNumberInput.visibility == VISIBLE) {
                binding.paymentCardNumberInnerEdit.run {
                    requestFocusForAccessibility(2500L)
                    UiHelper.showKeyboard(this)
                }
            } else {
                binding.paymentInputCardExpirationDateEdit.run {
                    requestFocus()
                    UiHelper.showKeyboard(this)
                }
            }
        }
    }

    private fun isSecurityCodeFilled(): Boolean {
        return selectedCreditCardType.let {
            // The elvis is evaluated before the "or". A null type gives false, so the result then
            // depends only on the field being non-empty, while an isNoCard type needs no code at
            // all.
            it?.isNoCard ?: false || binding.paymentCardSecurityCodeInput.editText?.text?.isNotEmpty() == true
        }
    }

    /**
     * Swaps between the focused and unfocused hint strings as the expiry field gains or loses
     * focus.
     */
    private fun setupExpirationFocusListener() {
        binding.paymentInputCardExpirationDateEdit.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                binding.paymentInputCardExpirationDateInput.hint = if (hasFocus) {
                    context.getString(IdIds.expirationDateHintFocused)
                } else {
                    context.getString(IdIds.expirationDateHint)
                }
            }
    }

    private fun setupCardLabelWatcher() = binding.run {
        paymentCardLabelEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty label clears the error, because the label is optional.
                if (s?.isNotEmpty() == true && !FormValidator.isValidLabel("$s")) {
                    binding.paymentCardLabel.error = resources.getString(IdIds.cardLabelError)
                } else {
                    binding.paymentCardLabel.error = null
                    binding.paymentCardLabel.isErrorEnabled = false
                }
                checkFormValidity()
            }

            override fun afterTextChanged(editable: Editable?) = Unit
        })
    }

    private fun setupCardNumberWatcher() = binding.run {
        paymentCardNumberInnerEdit.addTextChangedListener(object : TextWatcher {
            // For example, typing "12345678" reports that prefix. A ninth digit finds the same
            // prefix cached and reports nothing. Deleting back to eight characters also reports
            // nothing, because the cache still contains the text. Dropping to seven characters
            // resets the type, so the next eighth digit reports again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only the first eight digits are reported to the listener
                val length = s?.length ?: 0
                when {
                    length == 8 -> {
                        if (cachedCardNumber?.contains(s.toString()) != true) {
                            cachedCardNumber = s.toString()
                            listener?.onCardNumberEntered(cachedCardNumber!!)
                        }
                    }

                    length < 8 -> {
                        cardIcon.setImageResource(DrawableIds.defaultCard)
                        paymentCardTypeSelectionButton.visibility = View.GONE
                        cachedCardNumber = null
                        selectedCreditCardType = null
                    }

                    length > 8 -> {
                        val firstEightDigits = s.toString().substring(0, 8)
                        if (firstEightDigits != cachedCardNumber) {
                            cachedCardNumber = firstEightDigits
                            listener?.onCardNumberEntered(cachedCardNumber!!)
                        }
                    }
                }

                checkFormValidity()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
        })

        // This button is made visible only by selectCreditCardType and is hidden again by the
        // under-eight branch above.
        paymentCardTypeSelectionButton.setOnClickListener {
            listener?.onCardTypeSelectionRequested(creditCardTypes, selectedCreditCardType!!)
        }
    }

    private fun setupSecurityCodeWatcher() {
        binding.paymentCardSecurityCodeInput.editText?.addTextChangedListener(ErrorClearingWatcher(binding.paymentCardSecurityCodeInput))
        // The clear-card button forwards to onNextClicked.
        binding.clearCardButton.setOnClickListener { listener?.onNextClicked() }
    }

    /**
     * The fields are assigned before the handlers are attached, because bindListeners reads
     * mainCardSwitchVisible and its clearing already calls the listener.
     */
    fun initialize(
        listener: CardFormListener?,
        deliveryModes: List<DeliveryMode>?,
        creditCardsTypes: List<CreditCardType2>,
        mainCardSwitchVisible: Boolean
    ) {
        this.deliveryModes = deliveryModes
        this.listener = listener
        this.creditCardTypesFromCart = creditCardsTypes
        this.mainCardSwitchVisible = mainCardSwitchVisible

        setupExpirationFocusListener()
        setupSecurityCodeWatcher()
        bindListeners()
    }

    /**
     * When the main-card switch is enabled, it follows the registration section and is shown only
     * while registration is on.
     */
    fun animateRegistration(isRegistered: Boolean, animate: Boolean) {
        if (mainCardSwitchVisible) {
            binding.paymentCardMainCardSwitch.visibility = if (isRegistered) VISIBLE else GONE
        }
        // With animation, the show and hide animations play over the visibility set below.
        if (animate) {
            binding.paymentCardRegistration.startAnimation(if (isRegistered) showAnimation else hideAnimation)
        }
        binding.paymentCardRegistration.visibility = if (isRegistered) VISIBLE else GONE
    }

    /**
     * Expected after onCardNumberEntered or onCardTypeSelectionRequested. An empty list keeps the
     * previously stored types, and a null cardRegistered keeps the current flag.
     */
    fun selectCreditCardType(
        creditCardTypesUpdated: List<CreditCardType2>,
        creditCardType: CreditCardType2,
        cardRegistered: Boolean? = null,
    ) {
        if (creditCardTypesUpdated.isNotEmpty()) {
            creditCardTypes = creditCardTypesUpdated
        }
        cardRegistered?.let {
            this.cardRegistered = cardRegistered
        }
        // The type button is shown for more than one type but never hidden here; with one type it
        // keeps whatever visibility it had.
        if (creditCardTypes.size > 1) {
            binding.paymentCardTypeSelectionButton.visibility = VISIBLE
        }
        with(binding) {
            cardIcon.setImageResource(creditCardType.iconRes)
        }
        selectedCreditCardType = creditCardType
        // The type must be stored before applyCardType and checkFormValidity, since both read
        // selectedCreditCardType.
        applyCardType()
        checkFormValidity()

        // Announces the card type's name so screen-reader users hear which type was chosen.
        val announcement = resources.getString(creditCardType.nameRes)
        AccessibilityUtils.sendAccessibilityAnnouncement(context, announcement)
    }

    fun setCardNumberInputLayoutVisibility(visible: Boolean) {
        binding.paymentCardNumberInput.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * The registration section is hidden in either case, so it appears only after the switch is
     * turned on again.
     */
    fun setSaveCreditCardSwitchVisibility(visible: Boolean) {
        binding.paymentPushSaveCreditcard.visibility = if (visible) VISIBLE else GONE
        binding.paymentCardRegistration.visibility = GONE
    }

    fun getCardNumber() = "${binding.paymentCardNumberInput.editText?.text}"
    fun getSecurityCode() = "${binding.paymentCardSecurityCodeInput.editText?.text}"
    fun getExpirationMonth() = binding.paymentInputCardExpirationDateEdit.getMonth()
    fun getExpirationYear() = binding.paymentInputCardExpirationDateEdit.getYear()
    /**
     * Reads the raw label. Label validity affects only checkFormValidity and the error shown, not
     * this value.
     */
    fun getSaveCreditCardLabel() = "${binding.paymentCardLabel.editText?.text}"

    /**
     * onFormValidityChanged fires after every relevant edit. onCardTypeSelectionRequested receives
     * the stored types and the current selection.
     */
    interface CardFormListener {
        fun onNextClicked()
        fun onFormValidityChanged(isValid: Boolean)
        fun onCardTypeSelectionRequested(
            creditCardTypes: List<CreditCardType2>,
            creditCardType: CreditCardType2?
        )

        /**
         * Receives only the first eight characters of the card number, not the full number.
         */
        fun onCardNumberEntered(cardNumber: String)
    }
}
