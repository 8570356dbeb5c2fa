/*
 * Compound checkbox built from an icon and a label inflated from a layout. Tapping the icon flips
 * value and notifies onCheckboxChangeListener, while tapping the label only calls
 * onTextClickListener. Setting value from code redraws the icon without notifying anyone. The
 * label text and the icon's content description come from the CheckboxView XML attributes.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.velbemex.sdkidfm.libraries.sdkcore.R

class CheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val iconView: AppCompatImageView

    interface OnCheckboxChangeListener {
        fun onCheckedChanged(value: Boolean)
    }

    interface OnTextClickListener {
        fun onTextClickListener()
    }

    var onCheckboxChangeListener: OnCheckboxChangeListener? = null
    var onTextClickListener: OnTextClickListener? = null

    /**
     * Every assignment redraws the icon; the change listener is only called from the icon's click
     * handler.
     */
    var value: Boolean = false
        set(value) {
            field = value
            updateIcon()
        }

    init {
        inflate(context, R.layout.view_checkbox, this)

        iconView = findViewById(R.id.check_icon)
        val textView: AppCompatTextView = findViewById(R.id.check_text)

        iconView.setOnClickListener {
            value = !value
            onCheckboxChangeListener?.onCheckedChanged(value)
        }

        textView.setOnClickListener {
            onTextClickListener?.onTextClickListener()
        }

        val a = context.obtainStyledAttributes(attrs, R.styleable.CheckboxView)

        val contentDescription = a.getString(R.styleable.CheckboxView_checkBoxIconAccessibility)
        val labelId = a.getResourceId(R.styleable.CheckboxView_checkBoxLabel, -1)

        // getResourceId yields the default -1 when checkBoxLabel is absent, so the label is only
        // set for a real resource id and otherwise keeps the layout's text.
        if (labelId > 0) {
            textView.setText(labelId)
        }
        iconView.contentDescription = contentDescription

        a.recycle()

        // The initial false comes from the property initializer, which skips the setter, so the
        // icon has to be drawn here once.
        updateIcon()
    }

    private fun updateIcon() {
        val drawableId = if (value) R.drawable.ic_idfm_check_on else R.drawable.ic_idfm_check_off
        iconView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                drawableId
            )
        )
    }
}
