package com.velbemex.core.ui.components

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import com.velbemex.core.ui.R
import java.util.Calendar

/**
 * Birth date typed as ddMMyyyy, shown with slashes between day, month and year.
 */
class SlashedDateOfBirthEditText(context: Context, attrs: AttributeSet?) : DateEditText(context, attrs) {

    private var listener: ((Calendar) -> Unit)? = null

    override fun having() = true

    override fun dayIsopt() = true

    override fun getDateNotValidErrorMessage(): String = context.getString(R.string.date_error)

    public override fun isDateValid() = super.isDateValid()

    /**
     * The listener gets the date each time a complete, valid date has been typed.
     */
    fun setListener(listener: (Calendar) -> Unit) {
        this.listener = listener
    }

    // The base's onInputComplete comes at a four-digit expiry date; a birth date is complete at eight digits.
    override fun afterTextChanged(editableString: Editable) {
        super.afterTextChanged(editableString)
        if (isDateValid()) getDate()?.let { listener?.invoke(it) }
    }
}
