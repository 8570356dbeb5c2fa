/*
 * Binds a bus proposal into the shared foldable detail card and adds one passenger row per
 * passenger. setProposal stores the proposal and the direction before calling bind, because the
 * overridden price, flexibility, tag and condition members all read the stored proposal. User
 * actions go out through the listener: the conditions link and the choose button call it, so it
 * must be assigned before either is tapped. Passenger rows are appended after bind, after any
 * already in the passengers container.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.velbemex.core.model.common.Fare
import com.velbemex.core.model.common.FlexibilityLevel
import com.velbemex.core.model.proposal.Passenger
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.utils.android.extensions.extractUrl
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig

class BusProposalDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseProposalDetailView(context, attrs, defStyleAttr) {
    /**
     * Set only by setProposal. Any override read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var busProposal: Proposal
    lateinit var listener: BusListener

    override val priceWithoutPushCard: Double?
        get() = busProposal.discountInformation?.priceWithoutDiscount?.value

    override val price: Double
        get() = busProposal.price.value

    override val flexibility: FlexibilityLevel
        get() = busProposal.flexibilityLevel

    private fun addPassengers(passengers: List<Passenger>, fares: List<Fare>) {
        // With exactly one passenger, that row's price is hidden; with two or more, every row
        // shows its own price. Rows are numbered from 1, so index 0 becomes passenger 1.
        val numberPassengers = passengers.size
        passengers.forEachIndexed { index, passenger ->
            val passengerFareView = PassengerFareView(context)
            passengerFareView.bind(passenger, fares, index + 1)
            if (numberPassengers == 1) {
                passengerFareView.hidePrice()
            }
            binding.passengers.addView(passengerFareView)
        }
    }

    override fun bindTag() {
        setTag(R.id.espresso_proposal_tag, busProposal)
    }

    override fun hideTravelClass() {
        binding.travelClassContainer.visibility = View.GONE
    }

    override fun bindConditions() {
        // Reads only the first fare's conditions. No fares or null conditions give "", so
        // extractUrl always gets a string, and an empty result hides the conditions view.
        val conditions = busProposal.fares.firstOrNull()?.conditions ?: ""
        val url = conditions.extractUrl()
        if (url.isEmpty()) {
            binding.conditions.visibility = View.GONE
        } else {
            binding.conditions.setText(R.string.proposal_bus_operator_conditions)
            binding.conditions.setOnClickListener {
                // The listener also learns whether ProposalHelper2 finds a Flixbus fare in the
                // proposal.
                listener.onConditionsClick(url, ProposalHelper2.hasFlixbusFare(busProposal))
            }
        }
    }

    /**
     * Runs the base version, then sets the label again for both directions through AppConfig,
     * overwriting the inward text set by the base. The click hands the stored proposal to the
     * listener. The content's bottom padding is replaced by the small padding dimension, and the
     * other three sides are kept.
     */
    public override fun bindInwardButton() {
        super.bindInwardButton()
        binding.validate.apply {
            text = if (outward) {
                AppConfig.getStringResource(R.string.best_price_alert_results_choose_outward_button)
            } else {
                AppConfig.getStringResource(R.string.best_price_alert_results_choose_inward_button)
            }
            setOnClickListener {
                listener.onChooseButtonClick(busProposal)
            }
        }

        binding.content.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, context.resources.getDimensionPixelSize(R.dimen.padding_small))
        }
    }

    /**
     * outward must be assigned before bind because bindInwardButton reads it. proposalIsFolded
     * defaults to true, so callers that omit it get a folded card.
     */
    fun setProposal(busProposal: Proposal, isOutward: Boolean, proposalIsFolded: Boolean = true) {
        this.busProposal = busProposal
        this.outward = isOutward
        super.bind(proposalIsFolded, busProposal)
        addPassengers(busProposal.passengers, this.busProposal.fares)
    }

    interface BusListener {
        fun onConditionsClick(url: String, isFlixbusProposal: Boolean)
        fun onChooseButtonClick(proposal: Proposal)
    }
}
