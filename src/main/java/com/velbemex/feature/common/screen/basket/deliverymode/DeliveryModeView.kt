/*
 * Renders one delivery mode row and exposes setters that BasketDeliveryModeListView calls to fill
 * it. The row inflates its layout into itself and adds bottom spacing. The caller sets the mode
 * icon and label, the title and an optional message. It also wires two separate click targets: the
 * information area and the modify button.
 */
package com.velbemex.feature.common.screen.basket.deliverymode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.Dimens
import app.common.ResourceIds
import app.modules.shared.common.databinding.BasketDeliveryModeBinding
import app.cardtype.getDeliveryIconResId
import app.cardtype.getDeliveryStringResId
import com.velbemex.core.model.basket.travel.DeliveryModeAssociation
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.feature.common.screen.basket.deliverymode.BasketDeliveryModeListView.DeliveryModeListener

class DeliveryModeView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: BasketDeliveryModeBinding

    init {
        binding = BasketDeliveryModeBinding.inflate(LayoutInflater.from(context), this)
        // Bottom padding spaces successive rows stacked in the list container.
        setPadding(0, 0, 0, resources.getDimensionPixelSize(Dimens.dimenFirst))
    }

    fun hideModifyButton() {
        binding.basketDeliveryModeModify.visibility = View.GONE
    }

    fun setModeClickListener(listener: DeliveryModeListener, deliveryMode: DeliveryMode?) {
        binding.basketDeliveryModeInformation.setOnClickListener {
            listener.onDeliveryModeClick(deliveryMode)
        }
    }

    fun setModifyClickListener(listener: DeliveryModeListener, deliveryModeAssociation: DeliveryModeAssociation) {
        binding.basketDeliveryModeModify.setOnClickListener {
            listener.onModifyClick(deliveryModeAssociation)
        }
    }

    /**
     * Reuses the price view to hold the message, and makes it visible because it may start hidden.
     */
    fun showMessage(messageInfo: String) {
        binding.price.apply {
            text = messageInfo
            visibility = View.VISIBLE
        }
    }

    fun setTitle(title: String) {
        binding.basketDeliveryModeTitle.text = title
    }

    /**
     * A null mode leaves the row unchanged. Otherwise the label is set from the mode's string
     * resource, and the content description joins a fixed prefix and that same label with a space.
     * The tag holds the enum name. For TKOUIBUS the information area is hidden, so its mode click
     * listener cannot be triggered.
     */
    fun setDeliveryMode(deliveryMode: DeliveryMode?) {
        deliveryMode?.let {
            binding.title.apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(deliveryMode.getDeliveryIconResId(), 0, 0, 0)
                setText(deliveryMode.getDeliveryStringResId())
                contentDescription = "${resources.getString(ResourceIds.deliveryModeContentDescription)} ${resources.getString(deliveryMode.getDeliveryStringResId())}"
                tag = deliveryMode.name
            }
            if (DeliveryMode.TKOUIBUS == deliveryMode) {
                binding
                    .basketDeliveryModeInformation.visibility = View.GONE
            }
        }
    }
}
