/*
 * Shows one exchange journey in detail: a summary header, a list of its fare proposals, and a
 * vertical timeline of its segments with connection rows between them. onCreate reads the
 * arguments set by newInstance into lateinit fields, and this must happen before the
 * activity-scoped view model is first used, because its factory reads journey and wishes.
 * onViewCreated then sets up the list adapter, subscribes to two view model streams and builds the
 * timeline by hand. Adapter callbacks return to this fragment: validating passes an updated copy
 * of the wishes to the hosting activity's Listener, services open an info screen, and conditions
 * go to the view model.
 */
package com.velbemex.feature.aftersale.exchange.proposal.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.observe
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.aftersale.exchange.Proposal
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.common.TravelType
import com.velbemex.core.ui.components.segmentdetail.DetailConnectionRowView
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailView
import com.velbemex.core.ui.components.segmentdetail.TimelineStatus
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import aftersale.exchange.navigation.ExchangeIntents
import com.velbemex.feature.aftersale.R
import app.layoutbinding.BradeLiaUtils as FragmentExchangeProposalDetailBinding
import com.velbemex.feature.aftersale.exchange.proposal.toProposalViewData
import com.velbemex.feature.aftersale.exchange.proposal.ui.components.ExchangeProposalAdapter as ProposalDetailsAdapter
import app.cardtype.toConnectionViewData
import com.velbemex.feature.aftersale.exchange.proposal.ui.components.toViewData
import booking.fares.PassengerFares
import com.velbemex.feature.common.screen.proposal.callback.ProposalServicesListener
import app.aftersale.rules.TransportCodeRules as BoardingMessageHelper
import app.aftersale.rules.SegmentContentMapper
import androidx.core.view.ViewCompat

class ExchangeProposalDetailFragment : Fragment(),
    ProposalDetailsAdapter.ProposalListener,
    ProposalServicesListener {

    /**
     * The hosting activity must implement this. onValidateClick casts requireActivity() to it,
     * which throws ClassCastException if the activity does not.
     */
    interface Listener {
        fun onExchangeProposalSelected(
            exchangeWishes: ExchangeWishes,
            proposalDetail: Journey,
            proposal: Proposal,
            needChoiceInward: Boolean
        )
    }

    private lateinit var wishes: ExchangeWishes
    private lateinit var journey: Journey
    private lateinit var pnr: String
    private lateinit var passengerFaresOutward: List<PassengerFares>
    private lateinit var initialFolder: AftersaleFolder

    private var binding: FragmentExchangeProposalDetailBinding by lifecycleBinding()

    /**
     * Scoped to the activity, so an existing instance is reused and the factory runs only on first
     * creation. The lambda reads the lateinit journey and wishes, so the view model must not be
     * touched before onCreate has assigned them.
     */
    private val viewModel: ExchangeProposalDetailViewModel by activityViewModels {
        ExchangeProposalDetailViewModelFactory(
            journey,
            wishes
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those written by newInstance. A missing or differently typed value
        // fails at the cast.
        wishes = requireArguments().get(ARG_EXCHANGE_WISHES) as ExchangeWishes
        journey = requireArguments().get(ARG_EXCHANGE_JOURNEY) as Journey
        pnr = requireArguments().get(ARG_EXCHANGE_PNR) as String
        // Unchecked cast: the element type is not checked here, only when elements are read later.
        passengerFaresOutward = requireArguments().get(ARG_EXCHANGE_FARES_OUTWARD) as List<PassengerFares>
        initialFolder = requireArguments().get(ARG_EXCHANGE_INITIAL_FOLDER) as AftersaleFolder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExchangeProposalDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews must run before observeProposalDetails, because the observer casts
        // list.adapter to the adapter type set up there.
        initViews()
        observeProposalDetails()
        observeFares()
        initSteps()
    }

    private fun initViews() {
        with(binding) {
            list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The boolean tells the adapter whether the current step is the outward leg, judged
            // from the wishes. The fragment is passed twice, once for proposal callbacks and once
            // for services callbacks.
            val adapter = ProposalDetailsAdapter(
                journey.segments,
                viewModel.getTravelType(wishes) == TravelType.OUTWARD,
                this@ExchangeProposalDetailFragment,
                this@ExchangeProposalDetailFragment
            )
            list.adapter = adapter
        }
    }

    private fun observeProposalDetails() =
        viewModel.proposalDetail.observe(viewLifecycleOwner) { (proposal, travelType) ->
            with(binding) {
                // The travel type delivered with the proposal decides the outward flag for the
                // header, separately from the flag given to the adapter in initViews.
                proposalView.setupView(
                    proposal.journey.toProposalViewData(
                        requireContext(),
                        travelType == TravelType.OUTWARD
                    )
                )
                proposalView.resetPriceViews()
                proposalView.hideInfoContainer()

                // 1 is ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES, so accessibility services treat
                // the header as important.
                ViewCompat.setImportantForAccessibility(proposalView, 1)

                (list.adapter as ProposalDetailsAdapter).submitList(
                    proposal.journey.proposals
                )

                headerSeparator.text = getString(R.string.outward_journey)
            }
        }

    /**
     * Every emission starts the fares activity. A null value is replaced with an empty list.
     */
    private fun observeFares() = viewModel.proposals.observe(viewLifecycleOwner) { fares ->
        startActivity(
            ExchangeIntents.createExchangeFaresIntent(
                requireContext(),
                fares.orEmpty()
            )
        )
    }

    /**
     * Gives one timeline icon per segment, in order. For example, 3 segments yield start, middle,
     * end, and 1 segment yields a single point. For 0 segments the else branch still yields start
     * and end.
     */
    private fun getSegmentImageRes(segmentsCount: Int): Iterator<Int> =
        mutableListOf<Int>().apply {
            if (segmentsCount == 1) {
                add(R.drawable.segment_point)
            } else {
                add(R.drawable.segment_start)
                (1..segmentsCount - 2).forEach { add(R.drawable.segment_middle) }
                add(R.drawable.segment_end)
            }
        }.iterator()

    private fun initSteps() {
        val segments = journey.segments
        val imagesResId = getSegmentImageRes(segments.size)
        // first() throws NoSuchElementException if the journey has no proposals. The travel class
        // and fares for every segment row come from this first proposal.
        val fares = journey.proposals.first()
        val connections = journey.connections

        // One connection row follows each segment for as long as connections remain. With N
        // segments and N-1 connections, no row follows the last segment.
        val connectionsIterator = connections.map { it.toConnectionViewData() }.iterator()
        segments.forEachIndexed { index, segment ->
            if (index == 0) {
                binding.contentLayout.addView(
                    DetailConnectionRowView(requireContext()).apply {
                        setBoarding(
                            BoardingMessageHelper.getBoardingMessage(
                                requireContext(),
                                viewModel.buildSegmentDetail(segment).trainType,
                                false
                            )
                        )
                    }
                )
            }
            binding.contentLayout.addView(
                SegmentDetailView(requireContext()).apply {
                    val segmentViewData = segment.toViewData(
                        fares.placements.first().travelClass,
                        fares
                    )
                    // Consumes one icon per segment. The iterator from getSegmentImageRes holds
                    // exactly as many as there are segments when there is at least one.
                    val imageResId = imagesResId.next()
                    bind(
                        segmentViewData,
                        imageResId,
                        TimelineStatus.DEFAULT,
                        false,
                        false,
                        onBoardServices = SegmentContentMapper.buildIconSegments(
                            requireContext(),
                            segment.onBoardServices
                        )
                    )
                }
            )

            if (connectionsIterator.hasNext()) {
                binding.contentLayout.addView(
                    DetailConnectionRowView(requireContext()).apply {
                        bind(
                            connectionsIterator.next(),
                            true,
                            BoardingMessageHelper.getBoardingMessage(
                                requireContext(),
                                viewModel.buildSegmentDetail(segments.getOrElse(index + 1) { segment }).trainType,
                                false
                            ),
                            false
                        )
                    }
                )
            }
        }
    }

    override fun onValidateClick(proposal: Proposal) {
        // This branch is an inward choice: an inward date is set, and either there is no outward
        // date or the outward proposal has already been chosen. The inward id is stored, and
        // needChoiceInward is false because nothing remains to choose.
        if (wishes.selectedInwardDate != null && (wishes.selectedOutwardDate == null || wishes.selectedOutwardProposalId != null)) {
            val wish = wishes.copy(selectedInwardProposalId = proposal.id)
            (requireActivity() as Listener).onExchangeProposalSelected(
                wish,
                journey,
                proposal,
                false
            )
        } else {
            // If the outward proposal is already chosen and no inward branch applied, the click
            // does nothing.
            if (wishes.selectedOutwardProposalId == null) {
                val wish = wishes.copy(selectedOutwardProposalId = proposal.id)
                // For example, with both dates set and no outward id yet, the outward id is stored
                // and this is true, so the activity knows an inward choice must follow.
                val needInwardChoice = wish.selectedInwardDate != null
                (requireActivity() as Listener).onExchangeProposalSelected(
                    wish,
                    journey,
                    proposal,
                    needInwardChoice
                )
            }
        }
    }

    override fun applyServices(
        proposal: Proposal,
        nppIncludedServices: List<IncludedService>,
        proposalFlag: ProposalFlag,
        isPremiere: Boolean
    ) {
        // Opens the services info screen with everything needed to continue the exchange from
        // there, including the PNR, the outward fares and the initial folder.
        startActivity(
            ExchangeIntents.createNppInfoIntent(
                requireContext(),
                wishes,
                proposal,
                nppIncludedServices,
                proposalFlag,
                journey,
                pnr,
                isPremiere,
                passengerFaresOutward,
                initialFolder
            )
        )
    }

    override fun onConditionsClick(proposal: Proposal) {
        // Conditions are not handled here. The click is passed to the shared view model.
        viewModel.selectProposal(proposal)
    }

    companion object {

        /**
         * Keys are private. Only newInstance writes them and onCreate reads them, and the two must
         * use the same constants.
         */
        private const val ARG_EXCHANGE_WISHES = "ExchangeProposalDetailFragment.ARG_EXCHANGE_WISHES"
        private const val ARG_EXCHANGE_JOURNEY = "ExchangeProposalFragment.ARG_EXCHANGE_JOURNEY"
        private const val ARG_EXCHANGE_FARES_OUTWARD = "ExchangeProposalFragment.ARG_EXCHANGE_FARES_OUTWARD"
        private const val ARG_EXCHANGE_PNR = "ExchangeProposalFragment.ARG_EXCHANGE_PNR"
        private const val ARG_EXCHANGE_INITIAL_FOLDER = "ExchangeProposalDetailFragment.ARG_EXCHANGE_INITIAL_FOLDER"

        fun newInstance(
            wishes: ExchangeWishes,
            journey: Journey,
            pnr: String,
            passengerFares: List<PassengerFares>?,
            initialFolder: AftersaleFolder
        ) = ExchangeProposalDetailFragment().apply {
            // The same fares list is read back in onCreate as List<PassengerFares> through an
            // unchecked cast.
            arguments = bundleOf(
                ARG_EXCHANGE_WISHES to wishes,
                ARG_EXCHANGE_JOURNEY to journey,
                ARG_EXCHANGE_PNR to pnr,
                ARG_EXCHANGE_FARES_OUTWARD to passengerFares,
                ARG_EXCHANGE_INITIAL_FOLDER to initialFolder
            )
        }
    }
}
