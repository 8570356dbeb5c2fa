/*
 * Builds and reads back the comfort (seat placement) step for one proposal. For each segment the
 * presenter passes to showSeatMap, a view is inflated into the segment container. That view is
 * either a seat-map variant, which opens a seat-map screen, or a standard variant offering deck,
 * seat position, coach type, berth and comfort-space choices. Each segment view is tagged with its
 * segment id, its PlacementOptions and its kind, and readSelection uses those tags to turn the
 * screen back into PlacementSelection objects. These are saved with the instance state and, on
 * confirm, sent to the host activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.comfort

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.aftersale.rules.TransportCodeRules
import app.common.util.containsAny
import com.velbemex.core.common.util.formatStation
import app.booking.proposals.OutwardProposalsEvents
import app.ui.dimens.Logger2 as Logger
import app.ui.text.SpannableTextUtils
import com.velbemex.core.model.common.SpaceComfortType
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.PlacementModes
import com.velbemex.core.model.proposal.PlacementSupplementaryOption
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.SeatProposalType
import com.velbemex.core.model.proposal.Segment
import com.velbemex.core.model.proposal.train.PlacementChoice
import com.velbemex.core.model.proposal.train.PlacementComfortSpace
import com.velbemex.core.model.proposal.train.PlacementOptions
import com.velbemex.core.model.proposal.train.PlacementSelectedSeat
import com.velbemex.core.model.proposal.train.PlacementSelection
import com.velbemex.core.ui.components.segmentcontents.CarrierBrand
import com.velbemex.core.ui.components.SeparatorTextView
import com.velbemex.core.ui.widget.messages.MessageView
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.feature.booking.proposal.ui.components.SpaceComfortView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PlacementProposalFactory
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.JourneyFilters
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ComfortSegmentOptionsBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ComfortSegmentOuigoPlacementOptionsBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentComfortBinding
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BasketEligibilityHelper
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.PlacementChecker
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toSpaceComfortViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.ProposalDetailBaseFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap.model.SeatMap
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.ComfortSegmentHeaderView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.PlacementOptionView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.ProposalPlacementCloseToView
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import java.io.Serializable
import seat.placement.SeatPlacementView

// Placement types of the option views: 0 deck level, 1 seat position, 2 coach type, 3 berth level.
class ComfortFragment : ProposalDetailBaseFragment(), ComfortView {

    /**
     * Read from the arguments in onCreate; together with userWishes it decides whether initial
     * placement selections are built.
     */
    private var proposal: Proposal? = null
    /**
     * Running sum of the prices of the comfort spaces that are checked. Every comfort-space
     * listener adds on check and subtracts on uncheck, so checking a 10.0 space and then
     * unchecking it returns the total to 0.0.
     */
    private var totalPrice: Double = 0.0
    /**
     * lateinit, set only in setStartable. Building segment views, binding headers and handling
     * seat-map results all read it, so setStartable must run before any of them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contractPresenter: ComfortPresenter
    /**
     * Earlier choices used to preselect option views. They come from the saved instance state, or
     * are built from the proposal when it is eligible; otherwise this stays null.
     */
    private var placementSelections: List<PlacementSelection>? = null

    /**
     * Seat-map results keyed by segment id. An OK result for one segment adds an entry, while any
     * other result for request 1003 clears every entry. readSelection adds seats for a seat-map
     * segment only while this map is non-empty.
     */
    private val seatMaps: MutableMap<String, SeatMap> = mutableMapOf()

    private var binding: FragmentComfortBinding by lifecycleBinding()

    /**
     * Always points at the most recently created standard segment view. setupOptions,
     * setupCloseTo, setupFacingForward, addPlacementOptions, addBerthSelectors and bindHeader's
     * bike message all act through this field, so they only reach the right segment when they run
     * right after createSegmentView reassigns it.
     */
    private var segmentOptionsBinding: ComfortSegmentOptionsBinding by lifecycleBinding()

    /**
     * Reassigned when a seat-map segment is created and rebound to an existing view in fillSeatMap
     * and fillPlacingViews, so it refers to whichever seat-map segment was touched last.
     */
    private var segmentOptionsSeatmapPlacementBinding: ComfortSegmentOuigoPlacementOptionsBinding by lifecycleBinding()

    /**
     * Receives the presenter from the host side. Everything that builds or refreshes segment views
     * depends on it being stored here first.
     */
    override fun setStartable(presenter: ComfortPresenter) {
        contractPresenter = presenter
        contractPresenter.showPlacementError()
    }

    /**
     * The host activity must implement Listener, otherwise the cast throws ClassCastException. The
     * fragment registers itself as the ComfortView, then wires the confirm button.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as Listener).onComfortFragmentAttached(this)
        setupOpenButton()
    }

    /**
     * Only request code 1003 is handled, the same code the seat-map button passes to
     * startActivityForResult. Three cases are possible. An OK result that carries a segment id
     * stores the returned SeatMap and writes its seats into that segment's views. A cancel with a
     * non-empty id wipes all stored results and resets that segment's seat views. Anything else
     * just wipes the stored results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1003 -> {
                val segmentIdx = data?.getStringExtra("SEATMAP_SEGMENT_ID")
                when {
                    resultCode == Activity.RESULT_OK && segmentIdx != null -> {
                        // data cannot be null on this path, because segmentIdx was read from it
                        // and is non-null.
                        val result = data!!.getSerializableExtra("EXTRA_SELECTED_SEATS") as SeatMap
                        seatMaps[segmentIdx] = result
                        contractPresenter.findSegment(segmentIdx)?.let { fillSeatMap(it) }
                    }
                    resultCode == Activity.RESULT_CANCELED && !segmentIdx.isNullOrEmpty() -> {
                        // Clears the results of every segment, not only the cancelled one, and
                        // then blanks this segment's passenger seat views and restores its button
                        // label.
                        seatMaps.clear()
                        bindSeatMapView(contractPresenter.findSegment(segmentIdx))
                    }
                    else -> seatMaps.clear()
                }
            }
        }
    }

    /**
     * Arguments are read first because the eligibility check needs userWishes and proposal. A
     * saved list takes priority over building a fresh one; when neither applies,
     * placementSelections stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(arguments)
        if (savedInstanceState != null) {
            // The list was written by onSaveInstanceState under the same key.
            placementSelections = savedInstanceState.getSerializable("placementSelection") as List<PlacementSelection>
        } else if (BasketEligibilityHelper.isPlacementEligible(userWishes, proposal)) {
            placementSelections = BasketEligibilityHelper.buildPlacementSelections(proposal)
        }
    }

    /**
     * The keys must match those written by newInstance. A null bundle, or a missing userWishes or
     * proposal entry, makes the non-null casts throw. The journey entries use nullable casts and
     * may be absent. userWishes and journey are not declared in this class.
     */
    private fun readArguments(arguments: Bundle?) {
        arguments?.getBoolean("is-outward")
        userWishes = arguments?.getSerializable("userWishes") as UserWishes
        proposal = arguments.getSerializable("proposal") as Proposal
        journey = arguments.getSerializable("outward-journey") as Journey?
        val inward = arguments.getSerializable("inward-journey") as Journey?
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentComfortBinding.inflate(inflater, parent, false)
        return binding.root
    }

    /**
     * Snapshots what is currently on screen, one selection per segment view, so that onCreate can
     * restore it after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val selections = this.collectSelections(binding.segmentContainer)
        outState.putSerializable("placementSelection", selections as Serializable)
    }

    /**
     * Replaces the click listener each time it is called; the comfort-space price listener calls
     * it again, which reinstalls the same behaviour. A click tracks an alternative-itinerary
     * booking when the current journey counts as one, then submits.
     */
    private fun setupOpenButton() {
        binding.confirmButton.setOnClickListener { view ->
            val journeys = listOf(journey)
            if (JourneyFilters.hasAlternativeJourney(journeys)) {
                OutwardProposalsEvents.trackAlternativeItineraryBooked()
            }
            submitSelections(binding.segmentContainer)
        }
    }

    /**
     * Walks the segment container in child order, so the result follows the order in which
     * showSeatMap added segments. A child is dropped only when readSelection returns null, which
     * happens for a close-to choice without both a coach and a seat.
     */
    private fun collectSelections(segmentContainer: ViewGroup): List<PlacementSelection> {
        val result = mutableListOf<PlacementSelection>()
        for (i in 0 until segmentContainer.childCount) {
            val child = segmentContainer.getChildAt(i)
            val selection = readSelection(child)
            if (selection != null) {
                result.add(selection)
            }
        }

        return result
    }

    fun submitSelections(segmentContainer: ViewGroup) {
        // The host activity must implement ComfortNavigation.
        val activity = requireActivity() as ComfortNavigation

        // Passes every segment's selection along with the passengers from userWishes.
        activity.onPlacementsSelected(this.collectSelections(segmentContainer), userWishes.passengers)
    }

    /**
     * Called once per segment. Each segment view gets the default margin on the left, top and
     * right, with no bottom margin; the next segment's top margin provides the spacing.
     */
    override fun showSeatMap(segment: Segment, placementOptions: PlacementOptions) {
        val layoutParams = LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)
        val segmentMargin = resources.getDimensionPixelSize(R.dimen.margin_default)
        layoutParams.setMargins(segmentMargin, segmentMargin, segmentMargin, 0)
        val segmentView = createSegmentView(segment, placementOptions)
        binding.segmentContainer.addView(segmentView, layoutParams)
    }

    /**
     * A non-null seatMapRequest selects the seat-map variant; every other segment gets the
     * standard variant. Both variants set the same three tags, which readSelection and
     * findSegmentView rely on.
     */
    private fun createSegmentView(segment: Segment, options: PlacementOptions): View {
        var segmentView: View
        if (options.seatMapRequest != null) {
            segmentOptionsSeatmapPlacementBinding = ComfortSegmentOuigoPlacementOptionsBinding.inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            )

            // The "SEAT_MAP" kind tag sends readSelection to the seatMaps branch rather than
            // reading option views.
            segmentOptionsSeatmapPlacementBinding.root.setTag(R.id.comfort_segment_id, segment.id)
            segmentOptionsSeatmapPlacementBinding.root.setTag(R.id.comfort_segment_proposal, options)
            segmentOptionsSeatmapPlacementBinding.root.setTag(R.id.comfort_type, "SEAT_MAP")

            segmentOptionsSeatmapPlacementBinding.title.text = getString(contractPresenter.getSeatCount(segment))
            segmentOptionsSeatmapPlacementBinding.title.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    contractPresenter.getPlacementIndex(segment)
                )
            )
            segmentView = segmentOptionsSeatmapPlacementBinding.root
            val headerView = segmentOptionsSeatmapPlacementBinding.header
            bindHeader(segment, options, headerView)
            // One SeatPlacementView is added per passenger, excluding children on knees.
            // fillSeatMap later fills child i from placings[i], so the order of these views
            // matches the seat-map passenger order.
            val passengersNumber = UserWishes.getHumanPassengerNumberWithoutChildOnKnees(userWishes)
            val selectedPlacementContainer = segmentOptionsSeatmapPlacementBinding.selectedPlacementContainer
            addSeatPlacingViews(passengersNumber, selectedPlacementContainer)
            segmentOptionsSeatmapPlacementBinding.actionButton.text = getString(contractPresenter.getSegmentIndex(segment))
            // The segment id travels with the intent and comes back as SEATMAP_SEGMENT_ID, which
            // is how onActivityResult knows which segment to fill.
            segmentOptionsSeatmapPlacementBinding.actionButton.setOnClickListener {
                startActivityForResult(
                    NavigationIntents.openSeatMap(
                        requireContext(),
                        segment.id,
                        options.seatMapRequest
                    ),
                    1003
                )
            }
            segmentOptionsSeatmapPlacementBinding.outletsAvailability.visibility =
                if (contractPresenter.isSeatMapSegment(segment)) View.VISIBLE else View.GONE
        } else {
            // This local binding shadows the field and is copied into it before bindHeader and
            // setupStdOptions, because those helpers read the field, not the local.
            val segmentOptionsBinding = ComfortSegmentOptionsBinding.inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            )
            segmentOptionsBinding.root.setTag(R.id.comfort_segment_id, segment.id)
            segmentOptionsBinding.root.setTag(R.id.comfort_segment_proposal, options)
            segmentOptionsBinding.root.setTag(R.id.comfort_type, "STD")
            this.segmentOptionsBinding = segmentOptionsBinding
            val headerView = segmentOptionsBinding.optionsHeader
            bindHeader(segment, options, headerView)
            setupStdOptions(segment, options)
            // The listener captures this segment's binding and options, so later toggles still act
            // on their own views after the field has moved on to another segment.
            this.segmentOptionsBinding.closeTo.setCheckedChangeListener(CloseToChangeListener(segmentOptionsBinding, options))
            segmentView = this.segmentOptionsBinding.root
        }

        return segmentView
    }

    /**
     * Adds the option views first, then sets up the facing-forward switch and the close-to control
     * for the current standard segment.
     */
    private fun setupOptions(placements: PlacementOptions) {
        this.addPlacementOptions(placements)
        this.setupFacingForward(placements)
        this.setupCloseTo(placements)
    }

    private fun setupCloseTo(placements: PlacementOptions) {
        // The close-to control is visible only when CLOSE_TO is among the allowed modes;
        // readSelection applies the same condition before reading it.
        segmentOptionsBinding.closeTo.visibility = if (placements.modesAllowed.contains(PlacementModes.CLOSE_TO)) View.VISIBLE else View.GONE
    }

    /**
     * Berth levels take precedence over the general placement options. When neither is allowed, an
     * informational text is shown instead. The pro-space stub is inflated before any of this,
     * whenever PlacementChecker reports a pro space.
     */
    private fun setupStdOptions(segment: Segment, options: PlacementOptions) {
        if (PlacementChecker.hasProSpace(options)) {
            segmentOptionsBinding.spacecomfortStub.inflate()
        }

        if (PlacementChecker.hasBerthLevels(options)) {
            addBerthSelectors(options)
        } else if (PlacementChecker.allowsAnyPlacement(options)) {
            setupOptions(options)
        } else {
            this.showNoOptionInformation(segment.transport.equipment)
        }
    }

    /**
     * The switch appears when the supplementary options contain FACING_FORWARD_ALLOWED or
     * FACING_FORWARD. It is then stored as a tag on the segment root so that
     * collectPlacementSelection can read its checked state, and its initial checked state comes
     * from the presenter.
     */
    private fun setupFacingForward(placements: PlacementOptions) {
        val facingForwardSwitch = segmentOptionsBinding.travelwaySwitch
        val supplementaryOptions = placements.options

        if (supplementaryOptions != null
            && supplementaryOptions.containsAny(PlacementSupplementaryOption.FACING_FORWARD_ALLOWED,
                PlacementSupplementaryOption.FACING_FORWARD)
        ) {
            segmentOptionsBinding.root.setTag(R.id.comfort_facingforward_checkbox_id, facingForwardSwitch)
            facingForwardSwitch.visibility = View.VISIBLE
            facingForwardSwitch.isChecked = contractPresenter.isSeatMapAvailable()
        } else {
            facingForwardSwitch.visibility = View.GONE
        }
    }

    /**
     * Text is set for three kinds of equipment: two matched by TransportCodeRules and the literal
     * "BUS". The view is made visible whichever branch runs; when none matches, its text is left
     * unchanged.
     */
    private fun showNoOptionInformation(equipment: String?) {
        val noOptionInformation = segmentOptionsBinding.noOptionInformation
        val isBus = "BUS" == equipment

        if (TransportCodeRules.isOuigo(equipment)) {
            noOptionInformation.text = getString(R.string.my_tickets_ouigo_placement_known_4_days_before_departure)
        } else if (TransportCodeRules.isTer(equipment)) {
            noOptionInformation.text = getString(R.string.traveldetail_no_specific_place)
        } else if (isBus) {
            noOptionInformation.text = getString(R.string.traveldetail_ouibus_placement_known_after_ticketing)
        }

        noOptionInformation.visibility = View.VISIBLE
    }

    /**
     * While close-to is checked, it hides the placement options and the facing-forward switch.
     * Unchecking shows the options again and brings the switch back only if the supplementary
     * options allow facing forward. A hidden switch later reads as facingForward = false.
     */
    private class CloseToChangeListener constructor(private val binding: ComfortSegmentOptionsBinding,
                                                    private val options: PlacementOptions) :
        ProposalPlacementCloseToView.CheckedChangeListener {

        override fun onCloseToChanged(checked: Boolean) {
            if (checked) {
                binding.placementsLayout.visibility = View.GONE
                binding.travelwaySwitch.visibility = View.GONE
            } else {
                binding.placementsLayout.visibility = View.VISIBLE
                val supplementaryOptions = options.options
                if (supplementaryOptions != null
                    && supplementaryOptions.containsAny(PlacementSupplementaryOption.FACING_FORWARD_ALLOWED,
                        PlacementSupplementaryOption.FACING_FORWARD)
                ) {
                    binding.travelwaySwitch.visibility = View.VISIBLE
                }
            }

        }

    }

    /**
     * Resets the segment's passenger seat views and button label; it does nothing when no view
     * carries the segment id.
     */
    private fun bindSeatMapView(segment: Segment?) {
        fillPlacingViews(findSegmentView(segment), segment)
    }

    /**
     * For a SeatMap whose coach is C and whose placings hold seats 12 and 13, two passengers get
     * coach C with seat "12" in child 0 and seat "13" in child 1. placings must hold at least one
     * entry per passenger, otherwise the index lookup throws.
     */
    private fun fillSeatMap(segment: Segment) {
        findSegmentView(segment)?.let {
            segmentOptionsSeatmapPlacementBinding = ComfortSegmentOuigoPlacementOptionsBinding.bind(it)

            for (passengerIndex in 0 until UserWishes.getHumanPassengerNumberWithoutChildOnKnees(userWishes)) {
                val selectedSeatMap = seatMaps[segment.id]

                if (selectedSeatMap != null) {
                    val seatView = (segmentOptionsSeatmapPlacementBinding.selectedPlacementContainer
                        .getChildAt(passengerIndex) as SeatPlacementView?)

                    seatView?.setCoachNumber(selectedSeatMap.coach)
                    seatView?.setSeatNumber(selectedSeatMap.placings[passengerIndex].seatNumber.toString())
                    segmentOptionsSeatmapPlacementBinding.actionButton.text = getString(R.string.comfort_placement_seatmap_filled_CTA)
                }
            }
        }
    }

    /**
     * Clears every passenger's seat and restores the label the presenter gives for this segment.
     * Each passenger index must have a matching child, since the cast here does not accept null.
     */
    private fun fillPlacingViews(it: View?, segment: Segment?) {

        it?.let {
            segmentOptionsSeatmapPlacementBinding = ComfortSegmentOuigoPlacementOptionsBinding.bind(it)

            for (passengerIndex in 0 until UserWishes.getHumanPassengerNumberWithoutChildOnKnees(userWishes)) {
                val seatView = (segmentOptionsSeatmapPlacementBinding.selectedPlacementContainer
                    .getChildAt(passengerIndex) as SeatPlacementView)

                seatView.clearSeat()
                segmentOptionsSeatmapPlacementBinding.actionButton.text = getString(contractPresenter.getSegmentIndex(segment))
            }
        }
    }

    /**
     * Each view's tag is its passenger index, and each view gets a double top margin to space the
     * rows.
     */
    private fun addSeatPlacingViews(passengersNumber: Int, selectedPlacementContainer: LinearLayout) {
        for (passengerIndex in 0 until passengersNumber) {
            val seatView = SeatPlacementView(requireContext())
            seatView.tag = passengerIndex
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, seatView.resources.getDimensionPixelSize(R.dimen.margin_double), 0, 0)
            seatView.layoutParams = layoutParams
            selectedPlacementContainer.addView(seatView)
        }
    }

    /**
     * Builds a centered title with divider lines, placed above a group of option views in the
     * placements layout.
     */
    private fun createSeparator(c: Context, text: String): View {
        val separatorTextView = SeparatorTextView(c)
        separatorTextView.text = text
        TextViewCompat.setTextAppearance(separatorTextView, R.style.title_with_separator)
        separatorTextView.gravity = Gravity.CENTER
        separatorTextView.setColorLine(ContextCompat.getColor(c, R.color.grey_4H))
        separatorTextView.setDividerTextPadding(c.resources.getDimensionPixelSize(R.dimen.padding_double))
        return separatorTextView
    }

    /**
     * transport.kind is mapped to a CarrierBrand by enum name. A blank kind gives no logo, and an
     * unknown name is logged and also gives none. The bike message is written only for segments
     * without a seat-map request, because it lives in the standard binding. A physical-space label
     * is added only when the presenter returns a seat proposal type.
     */
    private fun bindHeader(segment: Segment?, options: PlacementOptions, header: ComfortSegmentHeaderView) {
        val transportEquipment = segment?.transport?.kind
        val brand: CarrierBrand? = if (!transportEquipment.isNullOrBlank()) {
            try {
                CarrierBrand.valueOf(segment?.transport?.kind ?: "")
            } catch (error: IllegalArgumentException) {
                Logger.logError("The field transport.kind is unknown $error")
                null
            }
        } else {
            null
        }

        if (userWishes.hasBikes && options.seatMapRequest == null) {
            segmentOptionsBinding.bikeMessage.visibility = View.VISIBLE
            segmentOptionsBinding.bikeMessage.setupIcon(R.drawable.ic_check_green,
                MessageView.MessageType.POSITIVE)
        }

        header.setCarrierLogo(brand)
        header.setDepartureStationName(segment?.departureStation?.stationName.formatStation())
        header.setDestinationStationName(segment?.destinationStation?.stationName.formatStation())
        header.setDepartureDate(segment?.departureDate)
        header.setArrivalDate(segment?.arrivalDate)
        header.appendSummary(segment?.transport?.label, segment?.transport?.number)
        header.setTravelClass(requireContext().getString(contractPresenter.getOptionsCount(options)))
        val seatProposalType = this.contractPresenter.getSeatProposalType(segment, options)
        if (seatProposalType != null) {
            this.setPhysicalSpaceLabel(seatProposalType, header)
        }
    }

    /**
     * The three berth types share one label and reclining seats have their own; any other type
     * leaves the header unchanged.
     */
    private fun setPhysicalSpaceLabel(proposalType: SeatProposalType, header: ComfortSegmentHeaderView) {
        when(proposalType) {
            SeatProposalType.BERTH_FIRST, SeatProposalType.BERTH_SECOND, SeatProposalType.BERTH ->
                header.setPhysicalSpace(requireContext().getString(R.string.faredetail_bed_placement))
            SeatProposalType.RECLINING_SEAT ->
                header.setPhysicalSpace(requireContext().getString(R.string.faredetail_recliningseat_placement))
            else -> Unit
        }
    }

    /**
     * The default preselection wraps the presenter's previously selected placement code, and it is
     * replaced by the presenter's choices when those are non-empty. The same array is handed to
     * all three option views. Views are added in this order: seat-position separator, comfort
     * spaces, seat-position view, deck-level view without a separator, then coach-type separator
     * and view.
     */
    private fun addPlacementOptions(placements: PlacementOptions?) {
        if (placements != null) {
            val placementsLayout = segmentOptionsBinding.placementsLayout

            val loadedPreviousSelection = contractPresenter.getSelectedPlacement()
            var selectedPlacements: Array<PlacementChoice?> = arrayOf(buildChoice(loadedPreviousSelection))

            // The segment-id tag is read back from the root; createSegmentView sets it before
            // setupStdOptions runs, so that order must be kept.
            val choices = contractPresenter.getPlacementChoices(segmentOptionsBinding.root.getTag(R.id.comfort_segment_id) as String,
                placementSelections, placements)
            if (choices != null && choices.isNotEmpty()) {
                selectedPlacements = choices
            }
            val seatPositionsAllowed = placements.seatPositionsAllowed

            if (CollectionUtils.isNotNullOrEmpty(seatPositionsAllowed)) {
                var title = getString(R.string.placement_select_placement_title_without_or)
                // Once close-to is allowed, the seat-position title switches to the variant meant
                // for a choice that includes close-to.
                if (placements.modesAllowed.contains(PlacementModes.CLOSE_TO)) {
                    title = getString(R.string.placement_select_placement_title)
                }

                val optionView = PlacementProposalFactory.createPlacementProposal(
                    requireContext(),
                    "",
                    seatPositionsAllowed,
                    title,
                    getString(R.string.placement_seat_title),
                    selectedPlacements,
                    getString(R.string.propositions_placement_seatposition_accessibility),
                    1)
                optionView.setPlacementType(1)

                placementsLayout.addView(createSeparator(requireContext(), title))
                // Comfort spaces sit between the seat-position title and its option view;
                // onlyMandatory = false leaves them without extra margins.
                this.addComfortSpaces(placementsLayout, placements, onlyMandatory = false)

                placementsLayout.addView(optionView)
            }

            val decklevelsAllowed = placements.deckLevelsAllowed
            if (CollectionUtils.isNotNullOrEmpty(decklevelsAllowed)) {
                val optionView = PlacementProposalFactory.createPlacementProposal(
                    requireContext(),
                    "",
                    decklevelsAllowed,
                    "",
                    getString(R.string.placement_room_title),
                    selectedPlacements,
                    getString(R.string.propositions_placement_decklevel_accessibility),
                    0)
                optionView.setPlacementType(0)

                placementsLayout.addView(optionView)
            }

            val coachtypeAllowed = placements.coachTypesAllowed
            if (CollectionUtils.isNotNullOrEmpty(coachtypeAllowed)) {
                val optionView = PlacementProposalFactory.createPlacementProposal(
                    requireContext(),
                    "",
                    coachtypeAllowed,
                    getString(R.string.propositions_placement_coachtype),
                    getString(R.string.propositions_placement_coachtype),
                    selectedPlacements,
                    getString(R.string.propositions_placement_room_accessibility),
                    2)
                optionView.setPlacementType(2)
                placementsLayout.addView(createSeparator(requireContext(),
                    getString(R.string.propositions_placement_coachtype)))
                placementsLayout.addView(optionView)
            }
        }
    }

    /**
     * One berth selector is added per passenger, each preselected with choices[passengerIndex], so
     * choices must hold at least that many entries. With no choices, no selector is added. With
     * two passengers, the comfort spaces go once at the top, and the labels format the
     * passenger-number string with 1 and 2. With a single passenger, the comfort spaces go after
     * its separator.
     */
    private fun addBerthSelectors(placements: PlacementOptions) {
        val passengerNumber = UserWishes.getHumanPassengerNumber(userWishes)

        with(segmentOptionsBinding.placementsLayout) {
            if (passengerNumber > 1) {
                addComfortSpaces(this, placements, onlyMandatory = true)
            }

            val berthLevelsAllowed = placements.berthLevelsAllowed

            val choices = contractPresenter.getPlacementChoices(segmentOptionsBinding.root.getTag(R.id.comfort_segment_id) as String,
                placementSelections,
                placements)
                ?: emptyArray()

            for (passengerIndex in 0 until passengerNumber) {
                val title: String
                val label: String
                if (passengerNumber == 1) {
                    label = getString(R.string.placement_select_placement_title_without_or)
                    title = getString(R.string.placement_select_placement_title_without_or)
                } else {
                    label = String.format(
                        getString(R.string.common_passenger_number),
                        passengerIndex + 1
                    )
                    title = getString(R.string.placement_select_placement_title_without_or)
                }

                if (choices.isNotEmpty()) {
                    val selectedChoice = arrayOf(choices[passengerIndex])
                    val berthProposalView = PlacementProposalFactory.createPlacementProposal(
                        requireContext(),
                        "berth_",
                        berthLevelsAllowed,
                        label,
                        title,
                        selectedChoice,
                        "",
                        3)
                    berthProposalView.setPlacementType(3)

                    addView(createSeparator(requireContext(), label))
                    if (passengerNumber == 1) {
                        addComfortSpaces(this, placements, onlyMandatory = true)
                    }

                    addView(berthProposalView)
                }
            }
        }
    }

    /**
     * Linear scan of the segment container; returns the first child whose segment-id tag equals
     * the segment's id, or null.
     */
    private fun findSegmentView(segment: Segment?): View? {
        for (i in 0 until binding.segmentContainer.childCount) {
            val v = binding.segmentContainer.getChildAt(i)
            if (v.getTag(R.id.comfort_segment_id) == segment?.id) {
                return v
            }
        }
        return null
    }

    /**
     * Each comfort-space view gets its own listener, but all of them update the shared totalPrice.
     * A null price changes nothing and does not rewire the button.
     */
    private fun createPriceListener(): SpaceComfortView.SpaceComfortCheckedListener {
        return object : SpaceComfortView.SpaceComfortCheckedListener {
            override fun onSpaceComfortChanged(isChecked: Boolean, price: Double?) {
                if (price != null) {
                    if (isChecked) {
                        totalPrice += price
                    } else {
                        totalPrice -= price
                    }
                    setupOpenButton()
                }
            }
        }
    }

    /**
     * The comfort-space name is lowercased with the default locale, inserted into the forced-space
     * sentence and made bold within it. The message gets the default margin above and below.
     */
    private fun createSpaceComfortMessage(c: Context, @StringRes titleResId: Int): MessageView {
        val params = LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT)
        val segmentMargin = resources.getDimensionPixelSize(R.dimen.margin_default)
        params.setMargins(0, segmentMargin, 0, segmentMargin)
        val spaceComfortNameLowercase = getString(titleResId).toLowerCase()
        val spaceComfortMessage = SpannableTextUtils.boldSubstrings(getString(
            R.string.space_comfort_forced, spaceComfortNameLowercase), spaceComfortNameLowercase)

        val messageView = MessageView(c)
        messageView.applyStyle(MessageView.MessageType.INFO, true)
        messageView.setupSpannableBody(spaceComfortMessage)
        messageView.layoutParams = params
        return messageView
    }

    /**
     * For each allowed comfort space, a mandatory setting first adds an info message, but only if
     * the space has a label. The view itself is added only when it has a label. onlyMandatory does
     * not filter spaces; it only sets a default top margin and a double bottom margin. The fixed
     * tag is how readSelection finds these views again.
     */
    private fun addComfortSpaces(root: ViewGroup, placements: PlacementOptions, onlyMandatory: Boolean) {
        val spaceComforts = placements.spaceComfortsAllowed
        if (spaceComforts != null && spaceComforts.isNotEmpty()) {
            for (spaceComfort in spaceComforts) {
                val spaceComfortViewData = spaceComfort.toSpaceComfortViewData()
                if (placements.isMandatoryComfortSpace) {
                    val labelResId = spaceComfortViewData.labelResId
                    if (labelResId != null) {
                        root.addView(createSpaceComfortMessage(requireContext(), labelResId))
                    }
                }
                val spaceComfortView = SpaceComfortView(requireContext())
                spaceComfortView.tag = "ComfortFragment.ComfortSpace.Tag"

                if (spaceComfortViewData.labelResId != null) {
                    spaceComfortView.setup(spaceComfortViewData)
                    spaceComfortView.setCheckedChangeListener(createPriceListener())
                    spaceComfortView.setupMandatorySpace(placements.isMandatoryComfortSpace)
                    if (onlyMandatory) {
                        val layoutParams = LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        val segmentMargin = spaceComfortView.resources.getDimensionPixelSize(R.dimen.margin_default)
                        layoutParams.setMargins(0, segmentMargin, 0, segmentMargin * 2)
                        spaceComfortView.layoutParams = layoutParams
                    }
                    root.addView(spaceComfortView)
                }
            }
        }
    }

    /**
     * Only the code is known here, so the second field of the choice is left null.
     */
    private fun buildChoice(defaultCode: String) =
        PlacementChoice(defaultCode, null)

    /**
     * The kind tag decides the path. For a standard segment, the first checked comfort-space view
     * is mapped back to its allowed PlacementComfortSpace by type. The selection is then chosen in
     * order: close-to when allowed and switched on, berth levels when allowed, option views when
     * the layout has children, otherwise a bare selection.
     */
    private fun readSelection(segmentView: View): PlacementSelection? {
        val segmentId = segmentView.getTag(R.id.comfort_segment_id) as String
        val placements = segmentView.getTag(R.id.comfort_segment_proposal) as PlacementOptions
        val isStdPlacement = (segmentView.getTag(R.id.comfort_type) == "STD")

        if (isStdPlacement) {
            val optionsContent = segmentView.findViewById<LinearLayout>(R.id.comfort_segment_placements_layout)
            val closeToView = segmentView.findViewById<ProposalPlacementCloseToView>(R.id.comfort_segment_closeto)

            val selectedSpaceComfortType = (0 until optionsContent.childCount)
                .map { optionsContent.getChildAt(it) }
                .filter { it.tag == "ComfortFragment.ComfortSpace.Tag" }
                .filterIsInstance<SpaceComfortView>()
                .find { it.isSpaceComfortChecked() }
                ?.spaceComfort?.type

            var selectedSpaceComfort: PlacementComfortSpace? = null
            selectedSpaceComfortType?.let {
                selectedSpaceComfort = placements.spaceComfortsAllowed.find { it.type == selectedSpaceComfortType }
            }
            val placementChildrenCount = optionsContent.childCount

            // The close-to path may return null when the coach or seat is missing, and
            // collectSelections then leaves this segment out.
            return if (placements.modesAllowed.contains(PlacementModes.CLOSE_TO) && closeToView.isSwitchChecked) {
                this.createCloseToSelection(placements, closeToView, segmentId, selectedSpaceComfort)
            } else if (CollectionUtils.isNotNullOrEmpty(placements.berthLevelsAllowed)) {
                this.collectBerthSelection(optionsContent, placements, segmentId, selectedSpaceComfort, placementChildrenCount)
            } else if (placementChildrenCount > 0) {
                this.collectPlacementSelection(placementChildrenCount, optionsContent, placements, segmentView, segmentId, selectedSpaceComfort)
            } else {
                PlacementSelection(
                    segmentId = segmentId,
                    travelClass = placements.travelClass,
                    info = placements.info
                )
            }
        } else {
            // Seat-map segment: one seat per passenger, but only while seatMaps holds any entry.
            // With two passengers and an empty map, selectedSeats is an empty list. If only
            // another segment has an entry, this segment gets two seats whose coach and seat are
            // null.
            val selectedSeat = mutableListOf<PlacementSelectedSeat>()
            for (passengerIndex in 0 until UserWishes.getHumanPassengerNumberWithoutChildOnKnees(userWishes)) {
                if (seatMaps.isNotEmpty()) {

                    val coach = seatMaps[segmentId]?.coach?.toInt()
                    val seat = seatMaps[segmentId]?.placings?.get(passengerIndex)?.seatNumber

                    selectedSeat.add(PlacementSelectedSeat(coach, seat))
                }
            }
            return PlacementSelection(
                segmentId = segmentId,
                travelClass = placements.travelClass,
                selectedSeats = selectedSeat,
                info = placements.info
            )
        }
    }

    /**
     * Checked codes are joined in view order with ';' and the leading separator is dropped. A seat
     * view checked "A" followed by a deck view checked "B" builds ";A;B", which gives "A;B". With
     * nothing checked, placementCode is null. Types 0, 1 and 2 map the code back to the allowed
     * entries, and type 3 views are only included in the joined code.
     */
    private fun collectPlacementSelection(placementChildrenCount: Int,
                                          optionsContent: LinearLayout,
                                          placements: PlacementOptions,
                                          segmentView: View,
                                          segmentId: String,
                                          selectedSpaceComfort: PlacementComfortSpace?): PlacementSelection {
        val builder = StringBuilder()

        var selectedRoom: PlacementChoice? = null
        var selectedSeat: PlacementChoice? = null
        var selectedCoachtype: PlacementChoice? = null

        for (i in 0 until placementChildrenCount) {
            if (optionsContent.getChildAt(i) is PlacementOptionView) {
                val placementOptionView = optionsContent.getChildAt(i) as PlacementOptionView
                val selected = placementOptionView.checkedCode
                if (selected != null && !selected.isBlank()) {
                    builder.append(';').append(selected)
                }

                when (placementOptionView.getPlacementType()) {
                    0 -> selectedRoom = placements.deckLevelsAllowed.find { it.code == selected }
                    1 -> selectedSeat = placements.seatPositionsAllowed.find { it.code == selected }
                    2 -> selectedCoachtype = placements.coachTypesAllowed.find { it.code == selected }
                }
            }
        }
        // facingForward is true only when the switch was tagged, which means facing forward is
        // allowed, when it is not hidden by close-to, and when it is checked.
        val proSpace = segmentView.findViewById<View>(R.id.comfort_segment_travelway_switch)
        val facingForwardSwitch = segmentView.getTag(R.id.comfort_facingforward_checkbox_id)
        val facingForward = proSpace.visibility != View.GONE && facingForwardSwitch != null &&
            (facingForwardSwitch as SwitchCompat).isChecked

        return PlacementSelection(
            segmentId = segmentId,
            travelClass = placements.travelClass,
            placementCode = if (builder.isNotEmpty()) builder.substring(1) else null,
            deckLevel = selectedRoom,
            seatPosition = selectedSeat,
            seatArrangement = selectedCoachtype,
            facingForward = facingForward,
            comfortSpace = selectedSpaceComfort,
            info = placements.info
        )
    }

    /**
     * Berth views are read in passenger order, and each non-blank code that matches an allowed
     * berth level is kept. Unchecked views are skipped, so the list can be shorter than the number
     * of passengers. A women-only compartment follows from the selected comfort space's type.
     */
    private fun collectBerthSelection(optionsContent: LinearLayout,
                                      placements: PlacementOptions,
                                      segmentId: String,
                                      selectedSpaceComfort: PlacementComfortSpace?,
                                      placementChildrenCount: Int): PlacementSelection {
        val selectedBerths = mutableListOf<PlacementChoice>()
        for (i in 0 until placementChildrenCount) {
            if (optionsContent.getChildAt(i) is PlacementOptionView) {
                val placementOptionView = optionsContent.getChildAt(i) as PlacementOptionView
                val checkedCode = placementOptionView.checkedCode
                if (checkedCode != null && !checkedCode.isBlank()) {
                    val selectedBerth = placements.berthLevelsAllowed.find { it.code == checkedCode }
                    if (selectedBerth != null) {
                        selectedBerths.add(selectedBerth)
                    }
                }
            }
        }
        return PlacementSelection(
            segmentId = segmentId,
            travelClass = placements.travelClass,
            seatProposalType = placements.seatProposal?.name,
            comfortSpace = selectedSpaceComfort,
            berthLevels = selectedBerths,
            womenOnlyCompartment = selectedSpaceComfort?.type == SpaceComfortType.WOMAN_ONLY,
            info = placements.info
        )
    }

    /**
     * Returns null unless both a coach and a seat were entered. Integer.parseInt throws
     * NumberFormatException if either is not a whole number.
     */
    private fun createCloseToSelection(placements: PlacementOptions,
                                       selectedCloseTo: ProposalPlacementCloseToView,
                                       segmentIdentifier: String,
                                       selectedSpaceComfort: PlacementComfortSpace?): PlacementSelection? {
        var closeToSelection: PlacementSelection? = null
        if (selectedCloseTo.hasCoachAndSeat()) {
            val selectedSeat = PlacementSelectedSeat(
                Integer.parseInt(selectedCloseTo.coach),
                Integer.parseInt(selectedCloseTo.seat)
            )

            closeToSelection = PlacementSelection(
                segmentId = segmentIdentifier,
                travelClass = placements.travelClass,
                closeTo = selectedSeat,
                comfortSpace = selectedSpaceComfort,
                info = placements.info
            )
        }
        return closeToSelection
    }

    /**
     * Implemented by the host activity, which receives this fragment as its ComfortView in
     * onActivityCreated.
     */
    interface Listener {
        fun onComfortFragmentAttached(comfortView: ComfortView)
    }

    companion object Factory {

        /**
         * The bundle keys are the ones readArguments reads back. bundleOf stores null values as
         * they are, and is-outward is only added when non-null.
         */
        fun newInstance(isOutward: Boolean?,
                        wishes: UserWishes?,
                        proposal: Proposal?,
                        journeyOutward: Journey?,
                        journeyInward: Journey?): ComfortFragment {
            val fragment = ComfortFragment()
            val args = bundleOf(
                "userWishes" to wishes,
                "proposal" to proposal,
                "outward-journey" to journeyOutward,
                "inward-journey" to journeyInward
            )
            isOutward?.let { args.putBoolean("is-outward", it) }
            fragment.arguments = args
            return fragment
        }

    }

}
