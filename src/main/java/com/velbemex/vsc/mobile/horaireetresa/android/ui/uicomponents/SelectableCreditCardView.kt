/*
 * Turns the credit card view into a selectable card. bind hides the delete button and expiry
 * warning and shows a spacer. setCardSelected then switches between that resting layout and a
 * selected layout with the security field, warning and tick. Each switch runs the loaded expand
 * and collapse animations on those views, animates the card elevation between two dimensions and
 * updates the accessibility description. Deselecting empties the security field, so a code typed
 * for one selection does not carry over to the next.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import app.ui.text.AccessibilityUtils
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType

class SelectableCreditCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CreditCardView(context, attrs, defStyleAttr) {

    private val basketElevation = context.resources.getDimension(R.dimen.cardview_elevation_basket)
    private val selectedElevation = context.resources.getDimension(R.dimen.cardview_elevation_selected)
    private val expandAnimation = AnimationUtils.loadAnimation(context, R.anim.expand)
    private val collapseAnimation = AnimationUtils.loadAnimation(context, R.anim.collapse)

    override fun bind(newCreditCard: CreditCard, listener: OnCreditCardDeleteListener?) {
        super.bind(newCreditCard, listener)
        binding.apply {
            deleteButton.visibility = View.GONE
            expirationWarningLayout.visibility = View.GONE
            space.visibility = View.VISIBLE
            // AMEX cards get their own spoken label for the security field, and every other card
            // type gets the generic one.
            securityNumberInput.editText?.contentDescription = if (CreditCardType.AMEX == newCreditCard.cardType) {
                context.getString(R.string.payment_amex_code_accessibility)
            } else {
                context.getString(R.string.payment_card_security_accessibility)
            }
        }
    }

    fun getSecurityCode() = binding.securityNumberInput.editText?.text.toString()

    fun setCardSelected(selected: Boolean) {
        // Selecting shows these three views and hides the spacer, and deselecting does the
        // reverse, so the warning that bind hid comes back whenever the card is selected.
        val endingViews = listOf(binding.securityLayout, binding.expirationWarningLayout, binding.selectedTick)
        if (selected) {
            animateViews(endingViews, listOf(binding.space))
            animateElevation(basketElevation, selectedElevation)
        } else {
            animateViews(listOf(binding.space), endingViews)
            animateElevation(selectedElevation, basketElevation)
            clearSecurityCode()
        }
        setSelectedContentDescription(selected)
    }

    private fun animateViews(views: List<View>, viewsToGone: List<View>) {
        views.forEach {
            it.visibility = View.VISIBLE
            it.startAnimation(expandAnimation)
        }

        viewsToGone.forEach {
            it.visibility = View.GONE
            it.startAnimation(collapseAnimation)
        }
    }

    private fun animateElevation(initValue: Float, endValue: Float) {
        // ObjectAnimator drives the card's cardElevation property by name over 200 ms, from basket
        // to selected elevation or back.
        val elevationAnimator = ObjectAnimator.ofFloat(binding.creditCardView, "cardElevation", initValue, endValue)
        elevationAnimator.duration = 200
        elevationAnimator.start()
    }

    private fun clearSecurityCode() {
        binding.securityNumberInput.editText?.setText("")
    }

    private fun setSelectedContentDescription(selected: Boolean) {
        when {
            selected -> {
                // The selected wording wraps the base description from the parent class and is
                // also sent as an accessibility announcement; deselecting restores the base
                // description without an announcement.
                contentDescription = context.getString(R.string.accessibility_credit_card_selected, super.getContentDescription())
                AccessibilityUtils.sendAccessibilityAnnouncement(context, contentDescription.toString())
            }
            else -> contentDescription = super.getContentDescription()
        }
    }

}
