/*
 * Shows one passenger as a row: an avatar, a type label, one label per fare their quotations use,
 * and an optional crossed-out price. The layout is inflated into the view itself at construction.
 * bind fills every part in turn, and the fare labels are replaced on each call. Price visibility
 * is only switched on in showPrice, and only hidePrice sets it to GONE.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.velbemex.core.model.common.Fare
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.proposal.Passenger
import com.velbemex.core.model.proposal.Quotation
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewTravelDetailFareBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewTravelDetailPassengerBinding
import app.ui.text.AccessibilityUtils

class PassengerFareView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTravelDetailPassengerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Keeps the first quotation for each fareInformationId and looks up the fare name by id. A
     * quotation with no matching fare, or a fare with a null name, adds no label. For example,
     * quotation ids A, B, A with fares holding only A give one label, for A.
     */
    private fun buildFareViews(quotations: List<Quotation>, fares: List<Fare>): List<View> {
        val views = mutableListOf<View>()
        // One label per distinct fare, in quotation order
        quotations
            .distinctBy { it.fareInformationId }
            .forEach { quotation ->
                fares.find { it.id == quotation.fareInformationId }?.name
                    ?.let { fareName ->
                        val binding = ViewTravelDetailFareBinding.inflate(LayoutInflater.from(context), null, false)

                        // The label is inflated with no parent and added later by setInfoViews,
                        // and its root takes text directly.
                        binding.root.apply {
                            text = fareName
                            // With touch exploration on, each label gets a content description and
                            // announces a focus event.
                            if (AccessibilityUtils.isTouchExplorationActive(context)) {
                                contentDescription = fareName
                                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                            }
                        }

                        views.add(binding.root)
                    }
            }
        return views
    }

    /**
     * Only non-human types change the image; a human passenger keeps whatever image is already
     * set.
     */
    private fun showPetAvatar(type: PassengerType) {
        if (type != PassengerType.HUMAN) {
            binding.passengerImage.setImageResource(R.drawable.pet_no_avatar_paw)
        }
    }

    /**
     * A null price leaves the price view as it was, so a call to hidePrice stays in effect.
     */
    private fun showPrice(price: Double?) {
        price?.let { price ->
            binding.passengerPrice.visibility = View.VISIBLE
            binding.passengerPrice.showCrossedPrice(price)
        }
    }

    private fun setInfoViews(views: List<View>) {
        // Clearing first keeps labels from piling up when bind runs more than once.
        binding.passengerInfoLayout.removeAllViews()
        views.forEach(binding.passengerInfoLayout::addView)
    }

    private fun setPrimaryTextResId(@StringRes resId: Int) {
        resources.getString(resId).apply {
            binding.passengerPrimaryText.text = this
            if (AccessibilityUtils.isTouchExplorationActive(binding.passengerPrimaryText.context)) {
                binding.passengerPrimaryText.contentDescription = this
                binding.passengerPrimaryText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    fun hidePrice() {
        binding.passengerPrice.visibility = View.GONE
    }

    fun bind(passenger: Passenger, fares: List<Fare>) {
        showPetAvatar(passenger.type)
        // PassengerRules turns age rank and type into a string resource id, which is resolved and
        // announced the same way as the fare labels.
        setPrimaryTextResId(PassengerRules.getPassengerTypeCode(passenger.ageRank, passenger.type))
        setInfoViews(buildFareViews(passenger.quotations, fares))
        showPrice(passenger.price)
    }
}
