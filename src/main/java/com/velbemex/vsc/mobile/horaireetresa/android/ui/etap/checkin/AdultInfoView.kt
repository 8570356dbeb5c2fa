/*
 * Adult passenger card that adds email and phone inputs to the shared collapsible passenger card.
 * It shows or clears error texts on those inputs when focus changes are reported through
 * FocusListener, and it toggles the valid and invalid indicators. It also exposes the inputs' text
 * watchers, focus listener and contents to whoever binds it. Its input fields are looked up only
 * after the base class has inflated this form into the card.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.velbemex.vsc.mobile.horaireetresa.android.R
import android.widget.EditText

class AdultInfoView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PassengerInfoView(context, attrs, defStyleAttr), PassengerFormListener.FocusListener {

    /**
     * Must stay a getter with no backing field: the base constructor reads it before this subclass
     * is initialised, so a stored value would still be 0 at that point.
     */
    override val formLayoutId: Int
        get() = R.layout.view_etap_adult_info_list_item

    /**
     * These lookups run after the base init block has inflated formLayoutId into the card, so the
     * ids resolve.
     */
    private val emailLayout: TextInputLayout = findViewById(R.id.view_etap_adult_info_email_text_layout)
    private val phoneLayout: TextInputLayout = findViewById(R.id.view_etap_adult_info_phone_number_text_layout)
    private val emailInput: EditText = findViewById(R.id.view_etap_adult_info_email_text_input)
    private val phoneInput: EditText = findViewById(R.id.view_etap_adult_info_phone_number_text_input)

    /**
     * The error is cleared while the input holds focus or the caller passes true; only
     * onPhoneFocusChange(false) with focus elsewhere shows phonenumber_error.
     */
    override fun onPhoneFocusChange(hasFocus: Boolean) {
        if (phoneInput.hasFocus() || hasFocus) {
            setPhoneNumberInvalid(false)
        } else {
            setPhoneNumberInvalid(true)
        }
    }

    override fun onEmailFocusChange(hasFocus: Boolean) {
        if (emailInput.hasFocus() || hasFocus) {
            setEmailInvalid(false)
        } else {
            setEmailInvalid(true)

        }
    }

    override fun setValidityIndicators(isValid: Boolean) {
        validIndicatorView.visibility = if (isValid) View.VISIBLE else View.GONE
        invalidIndicatorView.visibility = if (isValid) View.GONE else View.VISIBLE
    }

    private fun setEmailInvalid(isInvalid: Boolean) {
        emailLayout.apply {
            if (isInvalid) {
                isErrorEnabled = true
                error = context.getText(R.string.email_error)
            } else {
                error = null
                isErrorEnabled = false
            }
        }
    }

    private fun setPhoneNumberInvalid(isInvalid: Boolean) {
        phoneLayout.apply {
            if (isInvalid) {
                error = context.getText(R.string.phonenumber_error)
            } else {
                error = null
            }
            isErrorEnabled = isInvalid
        }

    }

    /**
     * addTextChangedListener appends, so adding one watcher twice makes it fire twice, and removal
     * needs the same instance.
     */
    fun addEmailTextWatcher(textWatcher: TextWatcher?) {
        emailInput.addTextChangedListener(textWatcher)
    }

    fun addPhoneTextWatcher(textWatcher: TextWatcher?) {
        phoneInput.addTextChangedListener(textWatcher)
    }

    fun removeEmailTextWatcher(textWatcher: TextWatcher?) {
        emailInput.removeTextChangedListener(textWatcher)
    }

    fun removePhoneTextWatcher(textWatcher: TextWatcher?) {
        phoneInput.removeTextChangedListener(textWatcher)
    }

    /**
     * setText notifies any watcher already added through addEmailTextWatcher.
     */
    fun setEmail(text: String?) {
        emailInput.setText(text)
    }

    /**
     * One listener serves both inputs and replaces whatever they had; null removes it.
     */
    fun setFieldsOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        emailInput.onFocusChangeListener = listener
        phoneInput.onFocusChangeListener = listener
    }

    fun setPhoneNumber(text: String?) {
        phoneInput.setText(text)
    }
}
