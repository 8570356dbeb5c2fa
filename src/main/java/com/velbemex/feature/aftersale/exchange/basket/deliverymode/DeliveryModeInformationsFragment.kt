/*
 * Shows delivery-mode information through a view binding. onCreateView inflates the binding and
 * stores it, then onViewCreated fills the caption and message views. Each text joins two string
 * resources with a blank line between them, and the message view also gets a primary text color
 * and a background.
 */
package com.velbemex.feature.aftersale.exchange.basket.deliverymode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.binding.IconMessageBinding as DeliveryModeInformationsTkdBinding
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.feature.common.ColorRes
import app.common.DrawableRes
import app.common.ResourceIds

class DeliveryModeInformationsFragment : Fragment() {

    /**
     * The lifecycleBinding delegate holds the binding that both bind methods read.
     */
    private var binding: DeliveryModeInformationsTkdBinding by lifecycleBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return DeliveryModeInformationsTkdBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both calls rely on binding, which onCreateView sets before this callback runs.
        bindInformationText()
        bindIconMessage()
    }

    private fun bindInformationText() {
        val informationText = getString(ResourceIds.deliveryModeThirdWayInformation) +
                "\n\n" +
                getString(ResourceIds.deliveryModeThirdWayComplement)
        binding.captionView.text = informationText
    }

    private fun bindIconMessage() {
        val replacementText = getString(ResourceIds.deliveryModeReplacementInformation) + "\n\n" + getString(ResourceIds.deliveryModeReplacementComplement)

        binding.messageView.apply {
            setText(replacementText)
            // requireContext is safe to call here because the view exists only while the fragment
            // is attached.
            setTextColor(ContextCompat.getColor(requireContext(), ColorRes.textPrimary))
            setBackgroundResource(DrawableRes.background)
        }
    }
}
