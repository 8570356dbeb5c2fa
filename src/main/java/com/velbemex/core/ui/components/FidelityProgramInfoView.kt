/*
 * Stacks a clickable first text above a content text that shows the loyalty program label, and
 * forwards clicks on the first text to a Listener.
 */
package com.velbemex.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.TwoTextBinding as ViewFidelityProgramInfosBinding

/**
 * Factorized the mecanism for the FidelityProgram when the dedicated content is passed.
 */
class FidelityProgramInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onInfoClicked()
    }

    private val binding: ViewFidelityProgramInfosBinding

    var listener: Listener? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewFidelityProgramInfosBinding.inflate(inflater, this)
        orientation = VERTICAL
        // The lambda reads the listener field at click time, so a listener set later is still
        // notified, and a null listener means the click is ignored.
        binding.firstText.setOnClickListener { listener?.onInfoClicked() }
    }

    fun setupContent(loyaltyProgramLabel: String) {
        binding.content.text = loyaltyProgramLabel
    }

}
