/*
 * Shows a date as a button with a hint label, an error line and a clear button, all from one
 * inflated layout. Callers set the text directly or through setTextDate, which also shows or hides
 * the hint. The clear button notifies its listener and then empties the date.
 */
package com.velbemex.core.ui.components.datepickers

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.ButtonEditTextBinding as DateSelectorLayoutBinding
import app.ui.dimens.DateFormatter
import java.util.Date

class DateDisplayButton : LinearLayout {
    interface OnClearListener {
        fun onClear()
    }

    private var binding: DateSelectorLayoutBinding

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = DateSelectorLayoutBinding.inflateInto(LayoutInflater.from(context), this)
        // The container itself is skipped by accessibility services, which leaves the description
        // to the inner button.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        orientation = VERTICAL
    }

    /**
     * Reports the inner button's baseline, so parents that align by baseline line up with the date
     * text.
     */
    override fun getBaseline(): Int {
        return binding.dateSelectorButton.baseline
    }

    /**
     * @return label as Character sequence
     */
    fun getText(): CharSequence?{
        return binding.dateSelectorButton.text.toString()
    }

    fun setButtonContentDescription(contentDescription: CharSequence?) {
        binding.dateSelectorButton.contentDescription = contentDescription
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.dateSelectorButton.isEnabled = enabled
        // Disabling also strips the button's compound drawables.
        if (!enabled) {
            binding.dateSelectorButton.setCompoundDrawables(null, null, null, null)
        }
        binding.dateSelectorError.isEnabled = enabled
    }

    fun setError(resid: Int) {
        // A resource id of 0 clears the error, just as a null message does.
        if (resid == 0) {
            setError(null)
        } else {
            setError(resources.getString(resid))
        }
    }

    /**
     * Hint label, shown once a date is set.
     * @param hint
     */
    fun setHint(hint: CharSequence?) {
        binding.dateSelectorHint.text = hint
    }

    fun setOnClearListener(listener: OnClearListener?) {
        // Replaces any earlier click handler. The listener runs first, and the date is then
        // cleared even when the listener is null.
        binding.closeButton.setOnClickListener {
            listener?.onClear()
            setTextDate(null)
        }
    }

    fun setOnDateButtonClickListener(listener: View.OnClickListener?) {
        binding.dateSelectorButton.setOnClickListener(listener)
    }

    fun setText(text: CharSequence?) {
        binding.dateSelectorButton.text = text
    }

    fun setTextColor(color: Int) {
        binding.dateSelectorButton.setTextColor(color)
    }

    fun setTextDate(date: Date?) {
        // The hint is visible only while a date is shown.
        if (date != null) {
            setText(DateFormatter.formatLongDate(date, context))
            binding.dateSelectorHint.visibility = VISIBLE
        } else {
            setText(null)
            binding.dateSelectorHint.visibility = GONE
        }
    }

    fun setTypeFace(tf: Typeface?) {
        binding.dateSelectorButton.typeface = tf
    }

    fun setError(error: CharSequence?) {
        binding.dateSelectorError.error = error
        // The error view takes up space only while it has a message.
        if(error == null) {
            binding.dateSelectorError.visibility = View.GONE
        } else{
            binding.dateSelectorError.visibility = View.VISIBLE
        }

    }
}
