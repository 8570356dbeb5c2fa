/*
 * Passenger travel-card form: a header row names the selected card type, above a details panel
 * with a date-of-birth field and a card-number input. bind stores the listener, wires header taps
 * and the info button, sets up the date field, sets panel visibility, fills the card number and
 * finally records the card type. Callers then read back a validated birth date, the card number
 * and the type, and can set or clear errors on both inputs.
 */
package com.velbemex.core.ui.components.booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText
import com.velbemex.core.ui.components.bradelia.BradeLiaInputText
import com.velbemex.core.ui.components.journey.PassengerBradeLiaViewData
import com.velbemex.core.ui.components.journey.TravelCardType
import com.velbemex.core.utils.android.extensions.textinput.clearError
import com.app.core.ui.activity.toCommercialCardType
import com.app.core.ui.activity.toResId
import app.ui.binding.PaymentFormBinding
import app.ui.binding.RelativeHeaderBinding
import app.masking.DateUtils
import java.util.Date

class PassengerBradeLiaView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = RelativeHeaderBinding
            .inflate(LayoutInflater.from(context), this)

    /**
     * Wraps the layout included in the header, so detailsBinding reaches the views of that
     * include.
     */
    private val detailsBinding = PaymentFormBinding
            .bind(binding.headerInclude.root)

    /**
     * Starts as NO_CARD and changes only through setCardType; bradeLiaNumber checks it.
     */
    private var cardType = TravelCardType.NO_CARD

    private var listener: Listener? = null

    val birthDate: Date?
        get() {
            // A date is returned only when the field yields one and reports it valid; its millis
            // go through DateUtils.getNoonDate, and partial or invalid input gives null.
            val date = detailsBinding.dateOfBirth.getDate()
            return if (date != null && detailsBinding.dateOfBirth.isDateValid()) {
                DateUtils.getNoonDate(date.timeInMillis)
            } else {
                null
            }
        }

    val bradeLiaNumber: String?
        get() = if (cardType != TravelCardType.NO_CARD) detailsBinding.cardNumber.getCardNumber()?.takeIf { it.isNotEmpty() } else null

    val bradeLiaType: TravelCardType
        get() = cardType

    val dateOfBirthEditText: SlashedDateOfBirthEditText
        get() = detailsBinding.dateOfBirth

    interface Listener {
        fun onInfoClicked()
        fun onCardTypeSelected(cardType: TravelCardType)
        fun onBirthDateChanged(date: Date)
    }

    fun setBirthDate(birthDate: Date) {
        detailsBinding.dateOfBirth.setDate(birthDate)
    }

    fun setBradeLiaNumber(cardNumber: String) {
        // Empty numbers are skipped, so an empty value never clears text already in the field.
        if (cardNumber.isNotEmpty()) detailsBinding.cardNumber.setCardNumber(cardNumber)
    }

    private fun setupListeners() {
        // Passes the cardType current at tap time, not the one at wiring time.
        binding.contentLayout.setOnClickListener { listener?.onCardTypeSelected(cardType) }
        detailsBinding.cardNumber.setInfoListener { listener?.onInfoClicked() }
    }

    private fun bindDetails(viewData: PassengerBradeLiaViewData) {
        // The panel shows for either card kind, but the date field shows only for the happy card;
        // for example, a Digipass alone shows the panel with the date hidden.
        detailsBinding.container.visibility =
                if (viewData.isHappyCard || viewData.isDigipass) View.VISIBLE else View.GONE
        detailsBinding.dateOfBirth.visibility = if (viewData.isHappyCard) View.VISIBLE else View.GONE
        detailsBinding.cardNumber.configure(viewData.cardTypeViewData.toCommercialCardType(), BradeLiaInputText.RequiredField.MANDATORY)
    }

    private fun setCardType(cardType: TravelCardType) {
        this.cardType = cardType
        binding.contentText.text = resources.getString(cardType.toResId())
    }

    private fun setupDate(viewData: PassengerBradeLiaViewData) {
        when {
            // Military happy-card passengers get no date layout, and neither do passengers without
            // a happy card.
            viewData.isHappyCard && !viewData.isMilitary -> {
                viewData.birthDay?.let { setBirthDate(it) }
                detailsBinding.inputLayout.visibility = View.VISIBLE
                detailsBinding.dateOfBirth.onFocusChangeListener = BirthDateFocusListener(detailsBinding, this)
                // Forwards it.time on each change the date field reports.
                detailsBinding.dateOfBirth.setListener { listener?.onBirthDateChanged(it.time) }
            }
            else -> detailsBinding.inputLayout.visibility = View.GONE
        }
    }

    /**
     * Resets error text and state on the card-number input, the date field and its layout, and
     * drops card-number focus.
     */
    fun clearErrors() {
        detailsBinding.cardNumber.also {
            it.setCardNumberError(null)
            it.setErrorEnabled(false)
            it.clearCardNumberFocus()
        }
        detailsBinding.inputLayout.clearError()
        detailsBinding.dateOfBirth.error = null
    }

    fun setBirthDateError(errorRes: Int, shouldFocus: Boolean) {
        detailsBinding.dateOfBirth.apply {
            error = resources.getString(errorRes)
            // Focus moves only when asked, so callers can set an error without moving focus.
            if (shouldFocus) requestFocus()
        }
    }

    fun setCardNumberError(errorRes: Int, requestApplyInsetsEnabled: Boolean, showError: Boolean) {
        detailsBinding.cardNumber.apply {
            setCardNumberError(resources.getString(errorRes))
            setErrorEnabled(!showError)
            if (requestApplyInsetsEnabled) requestApplyInsets()
        }
    }

    /**
     * The card type is set last, so bradeLiaNumber stays null until this has run.
     */
    fun bind(viewData: PassengerBradeLiaViewData, listener: Listener?) {
        orientation = VERTICAL
        this.listener = listener

        if (viewData.shouldShowDigipassWarning) {
        }

        setupListeners()
        // Date setup runs before bindDetails, so the date listeners are attached before the date
        // field's visibility is settled.
        setupDate(viewData)
        bindDetails(viewData)
        setBradeLiaNumber(viewData.cardNumber)
        setCardType(viewData.cardTypeViewData)
    }
}
