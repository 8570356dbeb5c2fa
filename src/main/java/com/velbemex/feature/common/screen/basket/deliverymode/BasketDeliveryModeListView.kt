/*
 * Builds the basket's delivery mode list by adding one DeliveryModeView per
 * DeliveryModeAssociation and forwarding clicks to a DeliveryModeListener. showDeliveryModes is
 * the only entry point. Each call clears the previous rows and the container's click state, then
 * rebuilds them. For each association it resolves the mode to display, picks a title and
 * modify-button visibility from the available modes, and may add a pet message.
 * resolveDeliveryMode writes a default into the association, so later onModifyClick callbacks see
 * that default.
 */
package com.velbemex.feature.common.screen.basket.deliverymode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.ResourceIds
import app.modules.shared.common.databinding.BasketDeliveryModeListBinding
import app.aftersale.rules.AftersaleSegmentHelper
import app.aftersale.rules.TransportCodeRules as TransportTypeHelper
import com.velbemex.core.model.basket.travel.DeliveryModeAssociation
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.core.model.common.DeliveryMode

class BasketDeliveryModeListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent attaches the layout directly to the FrameLayout, so
     * binding.layout is the container that rows are added to.
     */
    private val binding: BasketDeliveryModeListBinding = BasketDeliveryModeListBinding.inflate(LayoutInflater.from(context), this)

    // Options are not counted as delivery modes
    private fun hasSingleDeliveryMode(availableDeliveryModes: List<DeliveryMode>?): Boolean =
        (availableDeliveryModes?.count { it != DeliveryMode.OPTION } == 1)

    /**
     * Fills a missing chosenDeliveryMode with the first available mode, then refines TKD by the
     * transport of its delivery segment. Example: chosen null with available [TKD, OPTION] stores
     * TKD. If the segment's transport is Flixbus, the method returns TKD_FLIXBUS while the
     * association keeps TKD. A null available list leaves the chosen mode null.
     */
    private fun resolveDeliveryMode(
        deliveryModeAssociation: DeliveryModeAssociation, travel: Travel
    ): DeliveryMode? {
        if (deliveryModeAssociation.chosenDeliveryMode == null && deliveryModeAssociation.availableDeliveryModes != null) {
            deliveryModeAssociation.chosenDeliveryMode = deliveryModeAssociation.availableDeliveryModes?.first()
        }
        if (deliveryModeAssociation.chosenDeliveryMode == DeliveryMode.TKD) {
            val segment = AftersaleSegmentHelper.findDeliverySegment(travel, deliveryModeAssociation)
            if (TransportTypeHelper.isFlixbus(segment?.transport?.type)) {
                return DeliveryMode.TKD_FLIXBUS
            } else if (TransportTypeHelper.isBlablacarBus(segment?.transport?.type)) {
                return DeliveryMode.TKD_BLABLABUS
            }
        }
        return deliveryModeAssociation.chosenDeliveryMode
    }

    /**
     * Adds nothing unless enableFeeLabel is true, and then only for BLS or TOD.
     */
    private fun showPetMessage(deliveryModeView: DeliveryModeView, deliveryMode: DeliveryMode?, enableFeeLabel: Boolean) {
        if (enableFeeLabel) {
            if (deliveryMode == DeliveryMode.BLS) {
                deliveryModeView.showMessage(context.getString(ResourceIds.deliveryModeBlsPet))
            } else if (deliveryMode == DeliveryMode.TOD) {
                deliveryModeView.showMessage(context.getString(ResourceIds.deliveryModeTodPet))
            }
        }
    }

    fun showDeliveryModes(
        deliveryModesAssos: List<DeliveryModeAssociation>, travel: Travel, enableFeeLabel: Boolean, listener: DeliveryModeListener
    ) {
        // The container click listener and clickable flag are reset too, so a single-association
        // handler from an earlier call cannot survive a rebuild with more rows.
        binding.layout.removeAllViews()
        binding.layout.setOnClickListener(null)
        binding.layout.isClickable = false

        deliveryModesAssos.forEach { deliveryModeAssociation: DeliveryModeAssociation ->
            val deliveryModeView = DeliveryModeView(context)
            val deliveryMode = resolveDeliveryMode(deliveryModeAssociation, travel)
            deliveryModeView.setDeliveryMode(deliveryMode)
            // A null available list makes this false, so it takes the human branch. Example: [BLS,
            // TOD] gets the pet title. [TKD, OPTION] gets the human title, and its modify button
            // is hidden because only one non-OPTION mode is left.
            if (deliveryModeAssociation.availableDeliveryModes?.contains(DeliveryMode.TKD) == false) {
                deliveryModeView.setTitle(context.getString(ResourceIds.petDeliveryModeTitle))
            } else {
                deliveryModeView.setTitle(context.getString(ResourceIds.humanDeliveryModeTitle))
                if (hasSingleDeliveryMode(deliveryModeAssociation.availableDeliveryModes)) {
                    deliveryModeView.hideModifyButton()
                }
            }
            showPetMessage(deliveryModeView, deliveryMode, enableFeeLabel)
            // The modify click receives the association, while the mode click receives the
            // resolved mode, which may be a TKD variant such as TKD_BLABLABUS rather than the
            // stored TKD.
            deliveryModeView.setModifyClickListener(listener, deliveryModeAssociation)
            deliveryModeView.setModeClickListener(listener, deliveryMode)
            binding.layout.addView(deliveryModeView)
        }

        // With a single association, the whole list opens the modify action when several modes are available
        deliveryModesAssos.singleOrNull()?.let { unique: DeliveryModeAssociation ->
            if ((unique.availableDeliveryModes?.count { it != DeliveryMode.OPTION } ?: 0) > 1) {
                // A null available list counts as 0 and adds no handler, as does a single
                // non-OPTION mode.
                binding.layout.setOnClickListener {
                    listener.onModifyClick(unique)
                }
            }
        }
    }

    interface DeliveryModeListener {
        fun onDeliveryModeClick(deliveryMode: DeliveryMode?)
        fun onModifyClick(deliveryModeAssociation: DeliveryModeAssociation?)
    }
}
