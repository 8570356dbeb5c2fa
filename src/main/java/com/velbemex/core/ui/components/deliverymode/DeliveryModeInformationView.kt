/*
 * Shows a message in a card and, when link text is given, a clickable link whose taps go to a
 * listener. bind always sets the message, then sets up the link only for non-null link text. The
 * link's click handler reads the stored listener when the tap happens, so a later bind can swap
 * the listener without re-registering.
 */
package com.velbemex.core.ui.components.deliverymode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.velbemex.core.ui.R
import app.ui.binding.CardTextBinding as ViewDeliverymodeInformationBinding

class DeliveryModeInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding: ViewDeliverymodeInformationBinding = ViewDeliverymodeInformationBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * Stays null until setupLinkRedirect runs; while null, link taps do nothing.
     */
    private var listener: DeliveryModeInformationListener? = null

    interface DeliveryModeInformationListener {
        fun onLinkClicked()
    }

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so the binding's
        // views are inflated before this layout is added to the card.
        FrameLayout.inflate(context, R.layout.button_panel, this)
    }

    private fun setContent(message: String) {
        binding.viewDeliverymodeInformationDescription.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    private fun setupLinkRedirect(
        linkText: String,
        listener: DeliveryModeInformationListener?
    ) {
        this.listener = listener
        binding.viewDeliverymodeInformationLinkRedirect.text = linkText
        binding.viewDeliverymodeInformationLinkRedirect.setOnClickListener {
            // Reads the field, not the parameter, so the listener from the latest bind receives
            // the tap; a null listener makes taps a no-op.
            this.listener?.onLinkClicked()
        }
        binding.viewDeliverymodeInformationLinkRedirect.visibility = View.VISIBLE
    }

    fun bind(
        message: String,
        linkText: String?,
        listener: DeliveryModeInformationListener?
    ) {
        setContent(message)
        // With null link text the link is left as it was, keeping the text, visibility and
        // listener from any earlier bind or from the layout.
        linkText?.let {
            setupLinkRedirect(it, listener)
        }
    }
}
