/*
 * Implements a payment-card form on a ConstraintLayout. It mirrors a PaymentCardViewModel into
 * three input fields, issuer images and a save-card toggle, and forwards user actions to an
 * external Listener. Assigning viewModel fills the images, groups and field values, then registers
 * the view as an observer. After that, the model's callbacks refresh single fields, move the
 * waiting-for-edition marker, or switch the whole form between enabled and disabled. The viewModel
 * setter must run before any click or observer callback, because only onCheckedChanged checks
 * whether the lateinit model is set.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.assistant.core.R
import app.payment.card.CardBrand
import app.form.card.expiry.CustomInputField
import app.form.card.expiry.ExpiryDateField
import app.form.card.expiry.PaymentCardNumberField
import app.form.card.expiry.PaymentCardVerificationCodeField
import app.viewmodel.PaymentCardViewModel

/**
 * The view acts as its own click, field-action, model-observer and toggle listener, so every
 * callback is routed through the methods below.
 */
class PaymentCardView constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener, PaymentCardViewModel.PaymentCardObserver, FormInputField.FieldActionListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Stays unset until the viewModel setter runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentCardViewModel: PaymentCardViewModel
    private var listener: Listener? = null
    private fun setFormEnabled(enabled: Boolean) {
        if (enabled) {
            enableForm()
        } else {
            disableForm()
        }
    }

    /**
     * Does nothing when no listener is set; the same null check guards every other listener call
     * in this class.
     */
    private fun notifyListenerVisibility(visibility: Int) {
        if (listener != null) {
            listener!!.onFormVisibilityChanged(visibility)
        }
    }

    /**
     * Shows the veil and disables all four inputs. It masks the verification code and reports the
     * issuer, the save toggle and the form as GONE to the listener.
     */
    private fun disableForm() {
        findViewById<View>(R.id.payment_card_veil).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.card).isEnabled = false
        (findViewById<View>(R.id.cardNumber) as FormInputField).isEnabled = false
        (findViewById<View>(R.id.expirationDate) as FormInputField).isEnabled = false
        (findViewById<View>(R.id.verificationCode) as FormInputField).isEnabled = false
        (findViewById<View>(R.id.saveCbToggle) as SwitchCompat).isEnabled = false
        if (listener != null) {
            listener!!.onIssuerVisibilityChanged(View.GONE)
            listener!!.onSaveToggleVisibilityChanged(View.GONE)
        }
        (findViewById<View>(R.id.verificationCode) as FormInputField).obfuscated = true
        notifyListenerVisibility(View.GONE)
    }

    /**
     * Clears the other fields first, so at most one of the three fields is waiting for edition at
     * a time.
     */
    private fun focusField(@IdRes fieldResId: Int) {
        val field = findViewById<FormInputField>(fieldResId)
        clearOtherWaitingFields(fieldResId)
        field.waitingForEdition = true
    }

    /**
     * This does not enable the card number and expiry fields directly; updateIssuerGroups decides
     * them from the model. The method ends by reporting that editing has ended.
     */
    private fun enableForm() {
        findViewById<ConstraintLayout>(R.id.card).isEnabled = true
        findViewById<View>(R.id.payment_card_veil).visibility = View.GONE
        updateIssuerGroups()
        (findViewById<View>(R.id.verificationCode) as FormInputField).isEnabled = true
        (findViewById<View>(R.id.saveCbToggle) as SwitchCompat).isEnabled = true
        if (listener != null) {
            listener!!.onIssuerVisibilityChanged(View.VISIBLE)
            listener!!.onSaveToggleVisibilityChanged(View.VISIBLE)
        }
        (findViewById<View>(R.id.verificationCode) as FormInputField).obfuscated = false
        notifyEditingEnded()
    }

    /**
     * For a registered card the number field is disabled, the issuer group is shown and the
     * supported-issuers group is hidden. For an unregistered card these are reversed. Expiry is
     * editable only when isExpirationRequired() is false.
     */
    private fun updateIssuerGroups() {
        (findViewById<View>(R.id.cardNumber) as FormInputField).isEnabled = !paymentCardViewModel.isCardRegistered()
        (findViewById<View>(R.id.expirationDate) as FormInputField).isEnabled = !paymentCardViewModel.isExpirationRequired()
        if (!paymentCardViewModel.isCardRegistered()) {
            findViewById<Group>(R.id.paymentIssuerGroup).visibility = View.GONE
            findViewById<Group>(R.id.supportedPaymentIssuersGroup).visibility = View.VISIBLE
        } else {
            findViewById<Group>(R.id.paymentIssuerGroup).visibility = View.VISIBLE
            findViewById<Group>(R.id.supportedPaymentIssuersGroup).visibility = View.GONE
        }
    }

    /**
     * A null field refreshes all three values. An ExpiryDateField refreshes only the expiry value.
     */
    private fun updateFieldValues(field: CustomInputField? = null) {
        if (field is PaymentCardVerificationCodeField || field == null) {
            (findViewById<View>(R.id.verificationCode) as FormInputField).setValue(paymentCardViewModel.getVerificationCode())
        }
        if (field is ExpiryDateField || field == null) {
            val fmtDate = paymentCardViewModel.getExpirationDate()
            // A non-null date is wrapped in the card_expiry_date string; otherwise the getter's
            // raw result is passed through.
            val expMonth = fmtDate?.let { context.getString(R.string.card_expiry_date, fmtDate) }
                    ?: paymentCardViewModel.getExpirationDate()
            (findViewById<View>(R.id.expirationDate) as FormInputField).setValue(expMonth)
        }
        if (field is PaymentCardNumberField || field == null) {
            (findViewById<View>(R.id.cardNumber) as FormInputField).setValue(paymentCardViewModel.getCardNumber())
        }
        // Runs after every refresh, so each field change reapplies the enabled state and fires its
        // listener callbacks again.
        setFormEnabled(!paymentCardViewModel.isCardDisabled())
    }

    private fun notifyEditingEnded() {
        if (listener != null) {
            listener!!.onEditingEnded()
        }
    }

    // Stops every field except the one with the given id from waiting for edition; null leaves all untouched
    private fun clearOtherWaitingFields(@IdRes fieldResId: Int?) {
        // Collects the three field views in a fixed order for the filter below.
        val formInputFields: MutableList<FormInputField> = ArrayList(3)
        formInputFields.add(findViewById<View>(R.id.cardNumber) as FormInputField)
        formInputFields.add(findViewById<View>(R.id.expirationDate) as FormInputField)
        formInputFields.add(findViewById<View>(R.id.verificationCode) as FormInputField)
        // Only a non-null id reaches the filter, and the field with that id keeps its waiting
        // flag.
        fieldResId?.let { resId ->
            formInputFields.filter { view: FormInputField -> view.id != resId }.forEach { field -> field.waitingForEdition = false
            }
        }
    }

    /**
     * A click while a field waits for edition is reported to the listener as completion.
     */
    override fun onClickWhileWaitingForEdition() {
        listener?.onCompleted()
    }

    override fun onFieldChanged(field: CustomInputField) {
        updateFieldValues(field)
    }

    /**
     * Maps the model's current field type to its view and marks only that view as waiting.
     */
    override fun onCurrentFieldChanged(field: CustomInputField?) {
        if (field is PaymentCardNumberField) {
            focusField((findViewById<View>(R.id.cardNumber) as FormInputField).id)
        } else if (field is ExpiryDateField) {
            focusField((findViewById<View>(R.id.expirationDate) as FormInputField).id)
        } else if (field is PaymentCardVerificationCodeField) {
            focusField((findViewById<View>(R.id.verificationCode) as FormInputField).id)
        } else if (field == null) {
            // Resource ids are nonzero, so passing 0 matches no field and clears the flag on all
            // three.
            clearOtherWaitingFields(0)
            notifyEditingEnded()
            listener?.onFieldsCleared()
        } else {
            // An unrecognised field type clears every waiting flag but sends no listener events.
            clearOtherWaitingFields(0)
        }
    }

    /**
     * The model reports disabled, so the form gets the negation.
     */
    override fun onDisabledChanged(disabled: Boolean) {
        setFormEnabled(!disabled)
    }

    fun getListener(): Listener? {
        return listener
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Assigning the model updates the icons, the save group, the issuer groups and the field
     * values, and only then adds this view as an observer.
     */
    var viewModel: PaymentCardViewModel
        get() = paymentCardViewModel
        set(viewModel) {
            paymentCardViewModel = viewModel
            val imgIssuer = findViewById<ImageView>(R.id.cardIssuer)
            val cardBrand = CardBrand.fromName(paymentCardViewModel.getPaymentCardIssuer())
            imgIssuer.setImageResource(cardBrand.primaryRes)
            (findViewById<View>(R.id.cardIssuer_secured) as ImageView).setImageResource(cardBrand.primaryAltRes ?: 0)
            (findViewById<View>(R.id.cardIssuer) as ImageView).contentDescription = context.getText(cardBrand.secondaryRes)
            (findViewById<View>(R.id.cardIssuer_secured) as ImageView).contentDescription = cardBrand.secondaryAltRes?.let { context.getText(it) } ?: ""
            // The save toggle is shown and preset only for a new card.
            if (paymentCardViewModel.isNewPaymentCard()) {
                findViewById<Group>(R.id.saveCbGroup).visibility = View.VISIBLE
                (findViewById<View>(R.id.saveCbToggle) as SwitchCompat).isChecked = paymentCardViewModel.isAddToAccount()
            } else {
                findViewById<Group>(R.id.saveCbGroup).visibility = View.GONE
            }
            updateIssuerGroups()
            updateFieldValues()
            viewModel.addObserver(this)
        }

    /**
     * Adds the same observer registration that the setter already makes. Calling it before the
     * setter throws, because the model is still unset.
     */
    fun subscribeToViewModel() {
        paymentCardViewModel.addObserver(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Toggle events that arrive before a model is set are ignored instead of throwing.
        if (::paymentCardViewModel.isInitialized) {
            paymentCardViewModel.setAddToAccount(isChecked)
        }
    }

    /**
     * Each field acts only when the model allows editing it. It then clears the other fields,
     * passes the model to the listener and reports the form as GONE.
     */
    override fun onClick(view: View?) {
        if (view?.id == (findViewById<View>(R.id.cardNumber) as FormInputField).id) {
            if (!paymentCardViewModel.isCardRegistered()) {
                clearOtherWaitingFields(view?.id)
                listener?.onCardNumberAction(paymentCardViewModel)
                notifyListenerVisibility(View.GONE)
            }
        } else if (view?.id == (findViewById<View>(R.id.expirationDate) as FormInputField).id) {
            if (!paymentCardViewModel.isExpirationRequired()) {
                clearOtherWaitingFields(view?.id)
                listener?.onExpirationDateAction(paymentCardViewModel)
                notifyListenerVisibility(View.GONE)
            }
        } else if (view?.id == (findViewById<View>(R.id.verificationCode) as FormInputField).id) {
            if (!paymentCardViewModel.isDisabled()) {
                clearOtherWaitingFields(view?.id)
                listener?.onVerificationCodeAction(paymentCardViewModel)
                notifyListenerVisibility(View.GONE)
            }
        }
    }

    /**
     * The host receives field actions, editing and completion events, and visibility changes for
     * the form, the save toggle and the issuer.
     */
    interface Listener {
        fun onCardNumberAction(viewModel: PaymentCardViewModel)
        fun onExpirationDateAction(viewModel: PaymentCardViewModel)
        fun onVerificationCodeAction(viewModel: PaymentCardViewModel)
        fun onEditingEnded()
        fun onFieldsCleared()
        fun onCompleted()
        fun onFormVisibilityChanged(visibility: Int)
        fun onSaveToggleVisibilityChanged(visibility: Int)
        fun onIssuerVisibilityChanged(visibility: Int)
    }

    /**
     * The layout is inflated into this view, and the field and toggle listeners are set here,
     * before any model exists.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_payment_card, this)
        val padding = resources.getDimensionPixelSize(R.dimen.card_application_margin_horizontal)
        // Padding goes on the start and bottom sides only, and a bottom margin is applied through
        // the layout params that follow.
        setPadding(padding, 0, 0, padding)
        elevation = resources.getDimension(R.dimen.card_elevation)
        val layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.d75dp))
        this.layoutParams = layoutParams
        (findViewById<View>(R.id.cardNumber) as FormInputField).listener = this
        (findViewById<View>(R.id.expirationDate) as FormInputField).listener = this
        (findViewById<View>(R.id.verificationCode) as FormInputField).listener = this
        (findViewById<View>(R.id.saveCbToggle) as SwitchCompat).setOnCheckedChangeListener(this)
    }
}
