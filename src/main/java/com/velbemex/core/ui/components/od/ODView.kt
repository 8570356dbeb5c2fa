/*
 * A vertical, full-width LinearLayout that inflates a two-field layout into itself, pads itself
 * from dimension resources and forwards taps on either field to a listener.
 */
package com.velbemex.core.ui.components.od

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.res.DimenRes
import app.ui.binding.TextInputPairBinding as ViewOdBinding

class ODView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewOdBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(DimenRes.od_padding)
        val paddingVertical = resources.getDimensionPixelSize(DimenRes.od_padding_vertical)
        setPadding(padding, paddingVertical, padding, paddingVertical)
    }

    /**
     * Taps on passwordLayout or passwordInput call onPrimaryClicked, and taps on emailLayout or
     * emailInput call onSecondaryClicked. A null listener still installs the handlers, which then
     * do nothing; calling again replaces the earlier handlers.
     */
    fun bind(primary: String?, secondary: String?, listener: ODViewListener?) {
        binding.passwordInput.setText(primary)
        binding.emailInput.setText(secondary)
        binding.passwordLayout.setOnClickListener { listener?.onPrimaryClicked() }
        binding.passwordInput.setOnClickListener { listener?.onPrimaryClicked() }
        binding.emailLayout.setOnClickListener { listener?.onSecondaryClicked() }
        binding.emailInput.setOnClickListener { listener?.onSecondaryClicked() }
    }

    interface ODViewListener {
        fun onPrimaryClicked()
        fun onSecondaryClicked()
    }
}
