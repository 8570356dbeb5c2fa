/*
 * Row of two buttons that forwards primary and secondary clicks to a replaceable
 * LoginActionListener. The click handlers read listener when the click happens, so a listener
 * assigned later, directly or through setupView, still receives clicks. While no listener is set,
 * clicks do nothing.
 */
package com.velbemex.core.ui.components.ccl

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velbemex.core.ui.R
import app.ui.binding.ButtonPairBinding as ViewLoginActionBinding

class LoginActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: LoginActionListener? = null
    private val binding = ViewLoginActionBinding.inflate(LayoutInflater.from(context), this)

    init {
        setupListeners()
    }

    private fun setupListeners() {
        bindLoginButton()
        bindCancelButton()
    }

    private fun bindLoginButton() {
        with(binding.positiveButton) {
            // The tag carries the string resource id of the login label
            tag = R.string.login
            setOnClickListener { listener?.onPrimaryClicked() }
        }
    }

    private fun bindCancelButton() {
        binding.negativeButton.setOnClickListener { listener?.onSecondaryClicked() }
    }

    /**
     * Stores the listener and registers both click handlers again, replacing the ones set in init.
     * They behave the same as before, so calling this more than once is harmless.
     */
    fun setupView(listener: LoginActionListener?) {
        this.listener = listener
        setupListeners()
    }

    interface LoginActionListener {
        fun onPrimaryClicked()
        fun onSecondaryClicked()
    }
}
