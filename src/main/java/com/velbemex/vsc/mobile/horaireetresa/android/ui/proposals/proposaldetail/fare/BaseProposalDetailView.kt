/*
 * Provides the shared foldable detail card for a travel proposal: a subclass supplies the price,
 * the price without card discount and the flexibility, plus tag, conditions and travel-class
 * hooks, then calls bind. bind runs a fixed sequence: fold state first, then flexibility, travel
 * class, price, tag, remaining seats, choose button and conditions. Folding hides the content
 * section, rotates the arrow and mirrors the state in a view tag. Unfolding also rewrites the
 * accessibility description and moves focus. The abstract properties are read during bind, so a
 * subclass must have its data ready before calling it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velbemex.core.model.common.FlexibilityLevel
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ProposalDetailViewBinding
import app.core.android.ui.animation.playAnimation
import app.ui.text.PriceFormatter

abstract class BaseProposalDetailView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The header click listener reads this to choose between fold and unfold, and updateFoldedTag
     * publishes it.
     */
    private var isFolded: Boolean = false
    /**
     * When non-null and a card is applied, bindPrice shows this value as the "instead of"
     * reference price.
     */
    abstract val priceWithoutPushCard: Double?

    abstract val price: Double

    abstract val flexibility: FlexibilityLevel
    /**
     * When this is still false at bind time, hideInsteadOfPrice runs instead of bindPrice.
     */
    protected var isPushedCardApplied = false
    protected var outward = true // Are we currently looking at outward quotation or inward quotation
    /**
     * Every method here and in subclasses reaches its child views through this binding, which is
     * inflated against this view as parent.
     */
    protected val binding: ProposalDetailViewBinding = ProposalDetailViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only unfold calls this. It joins the flexibility label and the unfold-action text, then
     * requests focus on the container and performs a click on this view, which runs any click
     * listener set on it.
     */
    private fun updateContentDescription() {
        val label = resources.getString(ProposalHelper2.getFlexibilityLabelRes(flexibility))
        val action = resources.getString(R.string.proposal_unfold_accessibility)
        contentDescription = "$label $action"
        binding.container.requestFocus()
        performClick()
    }

    abstract fun bindTag()
    abstract fun bindConditions()
    abstract fun hideTravelClass()

    /**
     * With false, this runs unfold and replays the anticlockwise arrow animation. With true, fold
     * is not called, so the content keeps whatever visibility the layout or reset left it. The
     * header listener toggles the state, and it calls the onFold or onUnfold hook only after the
     * view has changed.
     */
    private fun setFolded(proposalIsFolded: Boolean) {
        isFolded = proposalIsFolded
        updateFoldedTag()

        if (!proposalIsFolded) {
            unfold()
        }

        binding.header.setOnClickListener {
            if (isFolded) {
                unfold()
                onUnfold()
            } else {
                fold()
                onFold()
            }
        }
    }

    /**
     * A null count leaves the remaining-seats card's visibility unchanged. A count of 3 fills the
     * string with "3".
     */
    private fun showRemainingSeats(proposal: Proposal) {
        proposal.remainingSeats?.let { remainingSeats ->
            binding.remainingSeatsCard.visibility = View.VISIBLE
            binding.remainingSeats.setText(resources.getString(R.string.quote_unfolded_remaining_seats, remainingSeats.toString()))
        }
    }

    /**
     * setFolded, fold and unfold call this after they change isFolded, so the tag under the
     * folded-proposal id follows the state.
     */
    private fun updateFoldedTag() {
        setTag(R.id.espresso_folded_proposal_tag, isFolded)
    }

    /**
     * Returns the card to an unfolded state with the arrow hidden and the header no longer
     * clickable. Subclasses may extend it.
     */
    open fun reset() {
        binding.arrow.visibility = View.GONE
        binding.header.setOnClickListener(null)
        binding.content.visibility = View.VISIBLE
        isFolded = false
    }

    /**
     * Hides the content and plays the clockwise half-turn on the arrow. Unlike unfold, it leaves
     * the content description alone.
     */
    fun fold() {
        binding.content.visibility = View.GONE
        isFolded = true
        binding.arrow.playAnimation(R.anim.rotate_180_clockwise)
        updateFoldedTag()
    }

    open fun onFold() {
        // nothing to do (to be overridden)
    }

    open fun onUnfold() {
        // nothing to do (to be overridden)
    }

    open fun bindFlexibility() {
        val label = ProposalHelper2.getFlexibilityLabelRes(flexibility)
        binding.flexibility.setText(label)
    }

    /**
     * A null undiscounted price leaves the instead-of line's visibility as it was. Otherwise
     * PriceFormatter formats the value into the promotion string.
     */
    open fun bindPrice() {
        binding.price.showCamelCasePrice(price, R.string.propositions_ticket_mention_accessibility)
        priceWithoutPushCard?.let {
            binding.insteadOfPrice.apply {
                text = context.resources.getString(R.string.commercial_card_hub_promotion_instead_of,
                    PriceFormatter.formatPriceDouble(context, it))
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * INVISIBLE, not GONE, so the hidden line still keeps its space in the layout.
     */
    open fun hideInsteadOfPrice() {
        binding.price.showCamelCasePrice(price, R.string.propositions_ticket_mention_accessibility)
        binding.insteadOfPrice.visibility = View.INVISIBLE
    }

    /**
     * For outward, the button keeps its layout text unless a subclass overrides this.
     */
    open fun bindInwardButton() {
        if (!outward) {
            binding.validate.setText(R.string.best_price_alert_results_choose_inward_button)
        }
    }

    /**
     * Fold state is set first so a folded bind still ends up toggleable by the header. The
     * remaining calls all go through overridable hooks, in this order.
     */
    fun bind(proposalIsFolded: Boolean, proposal: Proposal) {
        setFolded(proposalIsFolded)
        bindFlexibility()
        hideTravelClass()
        if (isPushedCardApplied) bindPrice() else hideInsteadOfPrice()
        bindTag()
        showRemainingSeats(proposal)
        bindInwardButton()
        bindConditions()
    }

    /**
     * Called both by setFolded(false) and by the header listener, so each unfold resets the
     * content description and also performs a click on the view.
     */
    fun unfold() {
        updateContentDescription()
        binding.content.visibility = View.VISIBLE
        isFolded = false
        binding.arrow.playAnimation(R.anim.rotate_180_anticlockwise)
        updateFoldedTag()
    }
}
