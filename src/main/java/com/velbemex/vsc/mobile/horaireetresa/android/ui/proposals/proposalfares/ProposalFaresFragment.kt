/*
 * Renders a proposal's fares into one container and puts the total price on the validate button,
 * as the view half of a presenter pair. The host activity gets this fragment through
 * Listener.onViewCreated and builds the presenter, which registers itself here through
 * setStartable. Each onResume then calls the presenter's start, which enables the button, fills
 * the fares and sets the price. With passengers, each one gets a header followed by one row per
 * segment that has a fare; without passengers, each proposal-level fare is shown with its
 * conditions.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalfares

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.text.PriceFormatter
import app.layoutbinding.EmptyLayoutBinding
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.Segment
import com.velbemex.core.ui.components.fare.TravelDetailFarePassengerView
import com.velbemex.core.ui.components.fare.TravelDetailSegmentFareView
import com.velbemex.core.ui.components.fare.TravelDetailSegmentFareViewData
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.core.utils.android.extensions.toSpanned
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentProposalFaresBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewFareConditionBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getNameResId
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.toFarePassengerViewData

/**
 * Fragment to display the fares of a proposal with a validate button.
 */
class ProposalFaresFragment : BaseErrorFragment(), ProposalFaresView {

    private lateinit var listener: Listener
    /**
     * Assigned only through setStartable; because it is lateinit, any use before the host builds
     * the presenter throws.
     */
    private lateinit var contractPresenter: ProposalFaresPresenter
    private var binding: FragmentProposalFaresBinding by lifecycleBinding()

    /**
     * Contract the host activity must fulfil; onViewCreated hands this fragment over so the host
     * can build the presenter around it.
     */
    interface Listener {
        fun onViewCreated(view: ProposalFaresView)

        fun onError()
    }

    /**
     * Reached when the validate button is clicked: the presenter's onFaresUpdated calls showError,
     * which forwards to the host's onError.
     */
    override fun showError() {
        listener.onError()
    }

    override fun hideLoading() {
        // The click listener is attached only here, so the button does nothing until the
        // presenter's start has run.
        binding.validateButton.setOnClickListener { contractPresenter.onFaresUpdated() }
    }

    override fun setStartable(presenter: ProposalFaresPresenter) {
        this.contractPresenter = presenter
    }

    override fun showProposal(proposal: Proposal, segments: List<Segment>) {

        // start runs on every onResume, so clearing first keeps rows from being added twice when
        // the screen is shown again.
        binding.faresContainer.removeAllViews()

        // Passenger rows take precedence; proposal-level fare conditions are shown only when the
        // proposal has no passengers.
        if (proposal.passengers.isNotEmpty()) {
            addPassengerFares(proposal, segments)
        } else {
            addFareConditions(proposal)
        }
    }

    private fun addPassengerFares(
        proposal: Proposal,
        segments: List<Segment>
    ) {
        // index is passed to the passenger header data and also decides where separators go.
        for ((index, psg) in proposal.passengers.withIndex()) {
            val passengerFareView = TravelDetailFarePassengerView(binding.root.context)
            passengerFareView.setup(psg.toFarePassengerViewData(binding.root.context, index))
            binding.faresContainer.addView(passengerFareView)

            segments
                .forEach { segment ->
                    val fare = contractPresenter.findFare(psg, segment.id)
                    val travelClass = contractPresenter.getTravelClass(segment)
                    val passengerSegmentFareView = TravelDetailSegmentFareView(binding.root.context)
                    // A segment with no matching fare for this passenger gets no row; the
                    // presenter has already logged the miss.
                    if (fare != null) {
                        passengerSegmentFareView
                            .setup(
                                TravelDetailSegmentFareViewData(
                                    segment.transport.label,
                                    segment.transport.number,
                                    fare.name,
                                    fare.conditions,
                                    travelClass.toLegacyModel().getNameResId()
                                )
                            )
                        binding.faresContainer.addView(passengerSegmentFareView)
                    }
                }
            // Separators go between passengers only: with 3 passengers they follow index 0 and 1,
            // not 2.
            if (index < proposal.passengers.size - 1) {
                addSeparator()
            }
        }
    }

    private fun addFareConditions(proposal: Proposal) {
        for ((index, f) in proposal.fares.withIndex()) {
            // Inflated with no parent, so the XML root's layout params are not applied and addView
            // gives the row default params.
            val fareView = ViewFareConditionBinding.inflate(LayoutInflater.from(binding.root.context), null, false)
            fareView.name.text = f.name
            fareView.description.text = f.conditions.toSpanned()
            binding.faresContainer.addView(fareView.root)
            if (index < proposal.fares.size - 1) {
                addSeparator()
            }
        }
    }

    private fun addSeparator() {
        val viewSeparator = EmptyLayoutBinding.inflate(LayoutInflater.from(binding.root.context), null, false)
        binding.faresContainer.addView(viewSeparator.root)
    }

    /**
     * The host activity must implement Listener, or this cast throws. onViewCreated lets the host
     * build the presenter, which registers through setStartable. That must happen before onResume,
     * or contractPresenter is still uninitialised.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        listener = requireActivity() as Listener
        listener.onViewCreated(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProposalFaresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-renders the whole screen on each resume.
        contractPresenter.start()
    }

    override fun showTotalPrice(price: Double, outward: Boolean) {
        // outward true picks the outward label; in either case the formatted price is passed as
        // the string's format argument.
        val messageResourceId = if (outward) {
            R.string.proposal_outward_button_with_price
        } else {
            R.string.proposal_inward_button_with_price
        }
        val priceFormatted = PriceFormatter.formatPriceDouble(activity, price)
        binding.validateButton.text = getString(messageResourceId, priceFormatted)
    }

    companion object {
        /**
         * Takes no arguments; all data reaches the fragment through the presenter the host builds.
         */
        fun newInstance(): ProposalFaresFragment = ProposalFaresFragment()
    }
}
