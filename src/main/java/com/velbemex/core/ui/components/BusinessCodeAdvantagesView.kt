/*
 * Inflates a layout whose action button, after setupView runs, forwards each click to an
 * AdvantagesListener as a request for details. Before setupView is called, this class sets no
 * click handler on the button.
 */
package com.velbemex.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ViewButtonFrameBinding as ViewBusinesscodeAdvantagesBinding

/**
 * Business code advantages view component
 */
class BusinessCodeAdvantagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewBusinesscodeAdvantagesBinding
    var listener: AdvantagesListener? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewBusinesscodeAdvantagesBinding.inflateInto(layoutInflater, this)
    }

    /**
     * Stores the listener in the public field and wires the button. A null argument leaves a
     * handler that does nothing on click.
     */
    fun setupView(advantagesListener: AdvantagesListener?) {
        listener = advantagesListener
        // The click notifies the listener given here, even if another one is set later.
        binding.actionButton.setOnClickListener { advantagesListener?.onDetailsRequested() }
    }

    interface AdvantagesListener {
        fun onDetailsRequested()
    }
}
