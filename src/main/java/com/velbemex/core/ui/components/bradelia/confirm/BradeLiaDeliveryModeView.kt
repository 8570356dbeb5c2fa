/*
 * Shows one delivery mode as an icon with a name and a description, inflated into this layout.
 * setupView always sets the icon. A name or content of -1 hides that text view with GONE, and any
 * other value is read as a string resource. The value -1 is the only marker for an absent text, so
 * zero or any other value goes to getString.
 */
package com.velbemex.core.ui.components.bradelia.confirm

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ImageTextBinding as ViewBradeLiaDeliveryModeBinding
import com.velbemex.core.ui.components.deliverymode.DeliveryModeViewData

class BradeLiaDeliveryModeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBradeLiaDeliveryModeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupView(deliveryModeViewData: DeliveryModeViewData) {
        binding.iconView.setImageResource(deliveryModeViewData.icon)
        if (deliveryModeViewData.name != -1) {
            binding.viewBradeLiaDeliveryModeName.text = context.getString(deliveryModeViewData.name)
        } else {
            binding.viewBradeLiaDeliveryModeName.visibility = View.GONE
        }
        if (deliveryModeViewData.content != -1) {
            binding.viewBradeLiaDeliveryModeDescription.text = context.getString(deliveryModeViewData.content)
        } else {
            binding.viewBradeLiaDeliveryModeDescription.visibility = View.GONE
        }
    }
}
