/*
 * Compound view that inflates an icon and a label into this LinearLayout and exposes setters that
 * forward to those two child views. The init block picks one of two layouts, then applies the
 * icon, text, text color and text appearance attributes only when they are present. setupView
 * applies an IconMessageViewData whose color and background fields are resource ids.
 */
package com.velbemex.core.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.ui.R
import app.ui.binding.IconLabelBinding
import app.ui.binding.IconTextBinding

class IconMessageView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val messageView: TextView
    private val iconView: ImageView

    val text: String
        get() = messageView.text as String

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.IconMessageView, R.attr.textViewStyle, 0)

        // Both bindings expose icon and label, so the rest of the class works the same whichever
        // layout the animated attribute selects.
        val animated = styledAttrs.getBoolean(R.styleable.IconMessageView_animated, false)
        if (animated) {
            val binding = IconTextBinding.inflate(LayoutInflater.from(getContext()), this)
            iconView = binding.icon
            messageView = binding.label
        } else {
            val binding = IconLabelBinding.inflate(LayoutInflater.from(getContext()), this)
            iconView = binding.icon
            messageView = binding.label
        }
        // The icon is kept out of accessibility so only the label is announced.
        iconView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        styledAttrs.getDrawable(R.styleable.IconMessageView_icon)?.let { setIcon(it) }
        // The hasValue guards keep the label's own defaults when an attribute is missing.
        if (styledAttrs.hasValue(R.styleable.IconMessageView_text)) {
            setText(styledAttrs.getString(R.styleable.IconMessageView_text))
        }
        if (styledAttrs.hasValue(R.styleable.IconMessageView_textColor)) {
            val color = styledAttrs.getColor(R.styleable.IconMessageView_textColor, 0)
            setTextColor(color)
        }
        if (styledAttrs.hasValue(R.styleable.IconMessageView_textViewStyle)) {
            val styleId = styledAttrs.getResourceId(R.styleable.IconMessageView_textViewStyle, -1)
            // getResourceId returns the -1 default when the value is not a resource reference, and
            // then no appearance is applied.
            if (styleId != -1) {
                setTextViewStyle(styleId)
            }
        }

        styledAttrs.recycle()
    }

    fun setIcon(@DrawableRes icon: Int) {
        iconView.setImageDrawable(ContextCompat.getDrawable(context, icon))
    }

    fun setIcon(icon: Drawable) {
        iconView.setImageDrawable(icon)
    }

    // Selection is forwarded to the label alone and super is not called, so this layout's own
    // selected state never changes.
    override fun setSelected(selected: Boolean) {
        messageView.isSelected = selected
    }

    fun setText(text: String?) {
        messageView.text = text
    }

    fun setText(@StringRes text: Int) {
        messageView.text = context.getString(text)
    }

    fun setTextColor(color: Int) {
        messageView.setTextColor(color)
    }

    fun setTextViewStyle(@StyleRes style: Int) {
        TextViewCompat.setTextAppearance(messageView, style)
    }

    fun setupView(viewData: IconMessageViewData) {
        setIcon(viewData.icon)
        setText(viewData.text)
        // textColor and background are resolved here as resource ids, not used as raw color
        // values.
        setTextColor(ContextCompat.getColor(context, viewData.textColor))
        setBackgroundResource(viewData.background)
    }
}
