/*
 * Binds a car-sharing proposal into the shared foldable detail card, with one row per passenger.
 * The flow matches the bus card except that it has no direction. The validate button always shows
 * the order label and reports the proposal through onBlablacarClick. A conditions click passes
 * only the URL, so the listener must be set before either is tapped. setup is shorthand for
 * setProposal with the default folded state.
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

class CarProposalDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseProposalDetailView(context, attrs, defStyleAttr) {
    /**
     * Assigned only in setProposal. The price, flexibility and tag overrides all read it during
     * bind.
     */
    private lateinit var carProposal: Proposal
    lateinit var listener: CarListener

    override val priceWithoutPushCard: Double?
        get() = carProposal.discountInformation?.priceWithoutDiscount?.value

    override val price: Double
        get() = carProposal.price.value

    override val flexibility: FlexibilityLevel
        get() = carProposal.flexibilityLevel

    private fun addPassengers(passengers: List<Passenger>, fares: List<Fare>) {
        // A single passenger gets no per-row price; two passengers give rows "1" and "2", each
        // with its price.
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
        setTag(R.id.espresso_proposal_tag, carProposal)
    }

    override fun hideTravelClass() {
        binding.travelClassContainer.visibility = View.GONE
    }

    override fun bindConditions() {
        // Only the first fare's conditions are used, and an empty extracted URL hides the
        // conditions view.
        val conditions = carProposal.fares.firstOrNull()?.conditions ?: ""
        val url = conditions.extractUrl()
        if (url.isEmpty()) {
            binding.conditions.visibility = View.GONE
        } else {
            binding.conditions.setText(R.string.proposal_bus_operator_conditions)
            binding.conditions.setOnClickListener {
                listener.onConditionsClick(url)
            }
        }
    }

    /**
     * Replaces the base behaviour without calling super, so the outward flag, which this class
     * never sets, plays no part. It sets the order label and listener and applies the small bottom
     * padding.
     */
    public override fun bindInwardButton() {
        binding.validate.apply {
            setText(R.string.Proposal_blablacar_order_button)
            setOnClickListener {
                listener.onBlablacarClick(carProposal)
            }
        }

        binding.content.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, context.resources.getDimensionPixelSize(R.dimen.padding_small))
        }
    }

    /**
     * The proposal must be stored before bind since the overrides read it. Passenger rows are
     * added after bind.
     */
    fun setProposal(carProposal: Proposal, proposalIsFolded: Boolean = true) {
        this.carProposal = carProposal
        super.bind(proposalIsFolded, carProposal)
        addPassengers(carProposal.passengers, this.carProposal.fares)
    }

    /**
     * Always binds folded, through setProposal's default.
     */
    fun setup(proposal: Proposal) {
        setProposal(proposal)
    }

    interface CarListener {
        fun onConditionsClick(url: String)
        fun onBlablacarClick(carProposal: Proposal)
    }
}
