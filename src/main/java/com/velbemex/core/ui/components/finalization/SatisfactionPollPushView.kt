/*
 * Card with one action button that forwards taps to a PollListener once setupListener has been
 * called. Before that call, this class sets no click listener.
 */
package com.velbemex.core.ui.components.finalization

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.CardButtonBinding as ViewSatisfactionPollPushBinding

class SatisfactionPollPushView @JvmOverloads constructor(
          context: Context,
          attrs: AttributeSet? = null,
          defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var listener: PollListener? = null
    private val binding = ViewSatisfactionPollPushBinding.inflate(LayoutInflater.from(context), this, true)
    fun setupListener(listener: PollListener) {
        this.listener = listener
        // The click lambda captures the parameter, not the field, so the button never reads the
        // stored listener. Calling this again replaces the click handler.
        binding.actionButton.setOnClickListener { listener.onPollRequested() }
    }

    interface PollListener {
        fun onPollRequested()
    }

}
