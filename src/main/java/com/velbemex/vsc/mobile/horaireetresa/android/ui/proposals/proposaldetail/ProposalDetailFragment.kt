/*
 * Builds the detail screen for a travel proposal inside a host activity. It shows a journey
 * header, a journey summary shaped by the user's wishes, rows of fares, a pushed commercial card
 * offer, an advantage-code banner and buttons for partner operators' conditions of sale. At
 * startup, onActivityCreated passes the fragment to the activity as a ProposalDetailView. The
 * activity then calls setStartable with a presenter, which the fragment stores and starts. The
 * overridden show methods are the ProposalDetailView entry points. Fare rows report user actions
 * straight to the activity through casts, so the activity must implement every listener type those
 * casts name.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.google.android.material.snackbar.Snackbar
import com.velbemex.core.model.Alert
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.OfferService
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.PushedBradeLia
import com.velbemex.core.ui.components.SeparatorTextView
import com.velbemex.core.ui.components.TransportType
import com.velbemex.core.ui.components.proposal.ProposalView
import com.velbemex.core.ui.components.proposal.ProposalViewData
import com.velbemex.core.ui.mascot.Bubble
import com.velbemex.core.ui.mascot.Mood
import com.velbemex.core.ui.mascot.MascotCardView
import com.velbemex.core.ui.widget.messages.MessageView
import com.velbemex.core.ui.widget.messages.MessageView.MessageType
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.feature.booking.proposal.ui.components.bradelia.BradeLiaProposalContentViewData as BradeLiaProposalContent
import com.velbemex.feature.booking.proposal.ui.components.bradelia.BradeLiaProposalViewData
import com.velbemex.feature.booking.proposal.ui.components.bradelia.PushBradeLiaView
import com.velbemex.feature.common.screen.proposal.callback.ProposalActionListener
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentProposalDetailBinding
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TravelType
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.JourneyFilters
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toProposalViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare.BusProposalDetailView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare.CarProposalDetailView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare.ProposalDetailViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare.ProposalFareBindingView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare.ProposalFareDetailView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DefaultJourneyDetailsLayout
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.PartnerFareConditionsView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.JourneyViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.journeyToViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.journeyWithTypeToViewData
import app.metrics.flagship.ProposalTracking
import app.ui.text.PriceFormatter
import app.ui.text.SnackbarHelper
import app.cardtype.isAdvantage
import app.aftersale.rules.HelpLauncher

import androidx.core.view.ViewCompat

/**
 * The host activity must implement Listener, ProposalActionListener,
 * BusProposalDetailView.BusListener and CarProposalDetailView.CarListener for the casts below to
 * succeed; for the scroll-container snackbar it must also be a ProposalDetailActivity.
 */
class ProposalDetailFragment : BaseErrorFragment(), ProposalDetailView {

    /**
     * Assigned in onCreateView, so every method that reads fragmentBinding may only run once the
     * view has been created.
     */
    private var fragmentBinding: FragmentProposalDetailBinding by lifecycleBinding()
    /**
     * Kept so that unchecking the pushed card can dismiss the snackbar that was shown when it was
     * checked.
     */
    private var snackbar: Snackbar? = null
    /**
     * Stays null until setStartable runs. Before that, the ?. calls drop card updates and
     * isBradeLiaChecked returns false.
     */
    private var presenter: ProposalDetailPresenter? = null

    companion object {
        @JvmStatic
        fun newInstance(): ProposalDetailFragment = ProposalDetailFragment()
    }


    /**
     * Implemented by the host activity. onActivityCreated casts the activity to this type, so a
     * host that doesn't implement it fails with a ClassCastException.
     */
    interface Listener {
        fun onProposalDetailViewReady(view: ProposalDetailView)
    }


    /**
     * Turns a pushed card into view data (image, name, annotation, formatted price, colour) and
     * shows it. The header text is set only for cards whose type isAdvantage; other cards get a
     * null header. Each change to the check state shows or hides the snackbar and reports the
     * chosen card type to the presenter.
     */
    private fun showPushBradeLia(card: PushedBradeLia) {
        val description = if (card.type.isAdvantage()) getString(R.string.proposal_push_commercial_cards_message) else null
        val bradeLiaProposalContent = BradeLiaProposalContent(
                card.imageUrl,
                card.name,
                card.annotation,
                PriceFormatter.formatPrice(requireContext(), card.price.value),
                card.color)
        with(BradeLiaProposalViewData(header = description, content = bradeLiaProposalContent)) {
            fragmentBinding.pushBradeLia.setup(this, object : PushBradeLiaView.PushBradeLiaListener {
                override fun onPushChecked(isChecked: Boolean) {
                    toggleSnackbar(isChecked)
                    // Unchecking sends BradeLiaType.NO_CARD rather than the card's own type. For
                    // example, unchecking an advantage card calls updateBradeLia(false, NO_CARD).
                    val type = if (isChecked) card.type else BradeLiaType.NO_CARD
                    presenter?.updateBradeLia(isChecked, type)
                }
            })
        }
        fragmentBinding.pushBradeLia.visibility = View.VISIBLE
    }

    /**
     * A snackbar appears only when the box is checked and the host is a ProposalDetailActivity,
     * anchored to that activity's scroll container. In every other case the current snackbar, if
     * any, is dismissed.
     */
    private fun toggleSnackbar(isChecked: Boolean) {
        if (isChecked && activity is ProposalDetailActivity) {
            snackbar = SnackbarHelper.makeIconSnackbar(context,
                    (this.requireActivity() as ProposalDetailActivity).getScrollContainer(),
                    R.string.proposal_push_commercial_cards_applied,
                    R.drawable.ic_check_snackbar)
            snackbar?.show()
        } else {
            snackbar?.dismiss()
        }
    }

    /**
     * Does nothing when the journey has no partner operators. Otherwise it inflates the partner
     * conditions stub and fills it. The views are looked up in the activity's hierarchy, not the
     * fragment's. An inflated ViewStub leaves the hierarchy, so this path can run only once per
     * activity view tree.
     */
    override fun showJourney(busJourney: Journey) {
        val partnerOperators = ProposalHelper.getPartnerOperators(busJourney)
        if (partnerOperators.isNullOrEmpty()) {
            return
        }
        val viewStub = this.requireActivity()
                .findViewById<ViewStub>(R.id.proposaldetail_partner_fare_conditions_viewstub)
        viewStub.inflate()
        val busOperatorsViewText = this.requireActivity()
                .findViewById<TextView>(R.id.viewstub_bus_partner_operators_fare_conditions_text_1)
        // The intro text names the operator of the journey's first segment; segments.first()
        // throws on a journey with no segments.
        busOperatorsViewText.text = getString(
                R.string.proposal_bus_operator_other_text_1,
                with(ProposalHelper) { busJourney.operators.findOperatorName(busJourney.segments.first().operatorId) })
        val container = this.requireActivity()
                .findViewById<ViewGroup>(R.id.viewstub_bus_partner_operators_fare_conditions_button_container)
        // generate button for "Conditions particulières de vente"
        for (operator in partnerOperators) {
            // A button is made only for operators whose cgtUrl and displayName are both non-empty;
            // null entries fail the check and are skipped.
            if (!operator?.cgtUrl.isNullOrEmpty() && !operator?.displayName.isNullOrEmpty()) {
                val partnerOperatorButton = PartnerFareConditionsView(this.requireContext(), null, 0)
                partnerOperatorButton.setOperator(
                        operator?.displayName ?: "",
                        operator?.cgtUrl ?: "",
                        object : PartnerFareConditionsView.OperatorClickListener {
                            override fun onOperatorClick(url: String) {
                                // Tapping a button opens that operator's conditions URL through
                                // HelpLauncher, using the host activity.
                                HelpLauncher.openHelp(this@ProposalDetailFragment.requireActivity(), url)
                            }
                        })

                container.addView(partnerOperatorButton)
            }
        }
    }

    override fun showAlerts(alerts: List<Alert>) {
        ErrorMessageHandler.handleCoreAlerts(this.requireContext(), alerts)
    }

    /**
     * Appends a standard-fare title and one car fare row per proposal without clearing earlier
     * rows. With exactly one proposal, that single row has fold() called on it.
     */
    override fun showProposals(proposals: List<Proposal>) {
        addSectionTitle(R.string.propositions_fare_standard_section)
        for (proposal in proposals) {
            val carProposalDetailView = addCarFareView(proposal, fragmentBinding.fareRowContainer)
            if (proposals.size == 1) {
                carProposalDetailView.fold()
            }
        }
        fragmentBinding.bodySectionFare.visibility = View.VISIBLE
    }

    /**
     * Works like showProposals but builds bus rows, passing isProSeconde to each one. A lone row
     * is folded the same way.
     */
    override fun showProposalList(proposals: List<Proposal>, isProSeconde: Boolean) {
        addSectionTitle(R.string.propositions_fare_standard_section)
        for (proposal in proposals) {
            val proposalDetailView = addBusFareView(proposal, fragmentBinding.fareRowContainer, isProSeconde)
            if (proposals.size == 1) {
                proposalDetailView.fold()
            }
        }
        fragmentBinding.bodySectionFare.visibility = View.VISIBLE
    }

    /**
     * Returns false both when the presenter says so and when no presenter has been set yet.
     */
    fun isBradeLiaChecked() = presenter?.isBradeLiaEnabled() ?: false

    /**
     * Train journeys are converted with the OUTWARD travel type, other transport types with the
     * plain conversion. Each call appends another layout to segmentsContainer, so repeated calls
     * stack headers.
     */
    override fun showJourneyHeader(trainJourney: Journey, transportType: TransportType) {
        var originJourneyViewData: JourneyViewData? = null

        if (transportType == TransportType.TRAIN) {
            originJourneyViewData =
                    trainJourney.journeyWithTypeToViewData(TravelType.OUTWARD)
        } else {
            originJourneyViewData =
                    trainJourney.journeyToViewData()
        }

        val defaultJourneyDetailsLayout = DefaultJourneyDetailsLayout(this.requireContext())
        // The service code passed to the layout is fixed to "TER" whatever the journey is.
        defaultJourneyDetailsLayout.setServiceCodes("TER")
        defaultJourneyDetailsLayout.display(originJourneyViewData?.segments, originJourneyViewData?.connections, true)

        fragmentBinding.segmentsContainer.addView(defaultJourneyDetailsLayout)
    }

    override fun showJourneyWithWishes(journey: Journey, userWishes: UserWishes, isOutward: Boolean, transportType: TransportType) {
        // Clearing first makes each call replace the previous summary instead of stacking.
        fragmentBinding.journeyContainer.removeAllViews()
        // The value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so the container itself is skipped by
        // accessibility services, while the value 1 set below (YES) keeps the proposal view
        // reachable.
        ViewCompat.setImportantForAccessibility(fragmentBinding.journeyContainer, 2)
        val proposalViewData = buildProposalViewModel(journey, userWishes, isOutward, transportType)
        val proposalView = ProposalView(this.requireContext())
        proposalView.setupView(proposalViewData)
        // Price views are reset and the info container is hidden, so the summary shows the journey
        // without the list-screen price area.
        proposalView.resetPriceViews()
        proposalView.hideInfoContainer()
        ViewCompat.setImportantForAccessibility(proposalView, 1)

        fragmentBinding.journeyContainer.addView(proposalView)
    }

    private fun buildProposalViewModel(journey: Journey, userWishes: UserWishes,
                                       isOutward: Boolean, transportType: TransportType): ProposalViewData {
        // Only train journeys get the context, user wishes and direction; other transport types
        // use the conversion that takes no arguments.
        return if (transportType == TransportType.TRAIN) {
            journey.toProposalViewData(requireContext(), userWishes, isOutward)
        } else {
            journey.toProposalViewData()
        }
    }

    override fun showPushedCommercialCards(pushedCommercialCards: List<PushedBradeLia>) {
        // Only the first pushed card is shown; first() throws on an empty list.
        showPushBradeLia(pushedCommercialCards.first())
    }

    /**
     * The four banner methods share advantageCodeHeader, so whichever is called last sets its
     * icon, style and text. This one shows the positive "bvd applied" message.
     */
    override fun showOriginTitle(advantageCardCode: String) {
        fragmentBinding.advantageCodeHeader.apply {
            setupIcon(R.drawable.ic_check_green, MessageType.POSITIVE)
            applyStyle(MessageType.POSITIVE, true, true)
            setupBody(getString(R.string.quote_unfolded_bvd_applied, advantageCardCode))
            visibility = View.VISIBLE
        }
    }

    /**
     * Positive banner using the "cui applied" text.
     */
    override fun showSubtitle(advantageCardCode: String) {
        fragmentBinding.advantageCodeHeader.apply {
            setupIcon(R.drawable.ic_check_green, MessageType.POSITIVE)
            applyStyle(MessageType.POSITIVE, true, true)
            setupBody(getString(R.string.quote_unfolded_cui_applied, advantageCardCode))
            visibility = View.VISIBLE
        }
    }

    /**
     * Info-style banner with the exclamation icon, using the "cui not applied" text.
     */
    override fun showArrivalTitle(advantageCardCode: String) {
        fragmentBinding.advantageCodeHeader.apply {
            setupIcon(R.drawable.ic_exclamation, MessageType.INFO)
            applyStyle(MessageType.INFO, true, true)
            setupBody(getString(R.string.quote_unfolded_cui_not_applied, advantageCardCode))
            visibility = View.VISIBLE
        }
    }

    /**
     * Info-style banner using the "bvd not applied" text; the code may be null and is passed to
     * the format string as it is.
     */
    override fun showErrorMessage(advantageCardCode: String?) {
        fragmentBinding.advantageCodeHeader.apply {
            setupIcon(R.drawable.ic_exclamation, MessageType.INFO)
            applyStyle(MessageType.INFO, true, true)
            setupBody(getString(R.string.quote_unfolded_bvd_not_applied, advantageCardCode))
            visibility = View.VISIBLE
        }
    }

    /**
     * Only showOrderedProposals calls this, so only it rebuilds the fare section from empty;
     * showProposals and showProposalList append.
     */
    private fun clearFareSection() {
        fragmentBinding.fareRowContainer.removeAllViews()
        fragmentBinding.bodySectionFare.visibility = View.GONE
    }

    /**
     * Clears the fare section, then adds the recommended, standard and comfort groups in that
     * order. Each non-empty group gets a title followed by its rows. One index runs across all
     * three groups, so every row gets a position that is unique over the whole list.
     */
    override fun showOrderedProposals(trainJourney: Journey,
                                      proposals: OrderedProposals,
                                      isOutward: Boolean,
                                      proposalEnabled: Boolean) {
        clearFareSection()
        val productType = JourneyFilters.getProductType(trainJourney)
        // The tracked proposal index decides which rows are passed as folded; see shouldExpand
        // below.
        val maxIndexConsult = ProposalTracking.getProposalIndex()
        var index = 0

        val container = fragmentBinding.fareRowContainer

        // Holds the last row added, so that a list with only one row can fold it at the end.
        var proposalView: ProposalFareDetailView? = null

        if (!proposals.recommended.isEmpty()) {
            addSectionTitle(R.string.propositions_fare_recommandation_section)

            // Display commercial introduction only if there is no ProSeconde ticket proposed
            val hasProSecondeTicket = JourneyFilters.hasProSecondeFlag(proposals.recommended)
            // A ProSeconde proposal gets an empty placeholder view above it. A top-level proposal
            // gets the upsell mascot above it, but only when no recommended proposal is
            // ProSeconde.
            for (proposal in proposals.recommended) {
                if (ProposalHelper2.isProSeconde(proposal)) {
                    addEmptyFareView()
                } else if (ProposalHelper2.isDisplayedTopLevel(proposal) && !hasProSecondeTicket) {
                    addUpsellMascot(proposal)
                }
                // Rows at positions greater than the tracked index get true. For example, with
                // maxIndexConsult 1, rows 0 and 1 get false and rows 2 onward get true. The value
                // reaches addTrainFareView as its isFold argument.
                val shouldExpand = index > maxIndexConsult
                val bradeLiaPassengersCount = ProposalHelper2.countBradeLiaPassengers(proposal)
                proposalView = addTrainFareView(
                        productType,
                        proposal,
                        container,
                        offerServicesWithEquipment(trainJourney, proposal),
                        isOutward,
                        proposalEnabled,
                        bradeLiaPassengersCount,
                        shouldExpand,
                        index)
                // Incremented only after the row is added, so the row received the value before
                // the increment. The index++ arguments in the other groups do the same.
                index++
            }
        }

        if (!proposals.standards.isEmpty()) {
            addSectionTitle(R.string.propositions_fare_standard_section)

            for (proposal in proposals.standards) {
                val shouldExpand = index > maxIndexConsult
                val bradeLiaPassengersCount = ProposalHelper2.countBradeLiaPassengers(proposal)
                proposalView = addTrainFareView(
                        productType,
                        proposal,
                        container,
                        offerServicesWithEquipment(trainJourney, proposal),
                        isOutward,
                        proposalEnabled,
                        bradeLiaPassengersCount,
                        shouldExpand,
                        index++)
            }
        }

        if (!proposals.comforts.isEmpty()) {
            addSectionTitle(R.string.propositions_fare_confort_section)

            for (proposal in proposals.comforts) {
                val shouldExpand = index > maxIndexConsult
                val bradeLiaPassengersCount = ProposalHelper2.countBradeLiaPassengers(proposal)
                proposalView = addTrainFareView(
                        productType,
                        proposal,
                        container,
                        offerServicesWithEquipment(trainJourney, proposal),
                        isOutward,
                        proposalEnabled,
                        bradeLiaPassengersCount,
                        shouldExpand, index++)
            }
        }

        // An index of 1 means exactly one row across all groups. For example, recommended 0,
        // standard 1 and comfort 0 gives index 1, and that row is folded.
        if (index == 1 && proposalView != null) {
            proposalView.fold()
        }

        // If every group was empty, the section stays GONE as clearFareSection left it.
        if (index > 0) {
            fragmentBinding.bodySectionFare.visibility = View.VISIBLE
        }
    }

    /**
     * The proposal's offer services whose code the helper lists as included (first class with
     * services only), with the equipment of the journey's first segment.
     */
    private fun offerServicesWithEquipment(journey: Journey, proposal: Proposal): Pair<List<OfferService>, String> =
        ProposalHelper2.getIncludedServicesWithEquipment(journey.segments, proposal).let { (services, equipment) ->
            Pair(proposal.offerServices.filter { it.code in services }, equipment)
        }

    /**
     * Adds a centred title with a grey rule and 16dp margins above and below to the fare
     * container, at its current end, so the call order decides where the title appears.
     */
    private fun addSectionTitle(@StringRes title: Int) {
        val context = this.requireContext()
        val separator = SeparatorTextView(context)
        separator.text = getString(title)
        TextViewCompat.setTextAppearance(separator, R.style.title_with_separator)
        separator.gravity = Gravity.CENTER
        separator.setColorLine(ContextCompat.getColor(separator.context, R.color.grey_4H))
        val margin = separator.resources.getDimensionPixelSize(R.dimen.padding_double)
        separator.setDividerTextPadding(margin)
        val separatorLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        //setup margins
        val marginSeparator = resources.getDimensionPixelSize(R.dimen.size_16dp)
        separatorLayoutParams.setMargins(0, marginSeparator, 0, marginSeparator)

        fragmentBinding.fareRowContainer.addView(separator, separatorLayoutParams)
    }

    /**
     * The placeholder added above a ProSeconde row.
     */
    private fun addEmptyFareView() {
        val context = this.requireContext()
        fragmentBinding.fareRowContainer.addView(ProposalFareBindingView(context))
    }


    /**
     * Render the Mascot View displaying the top level price gap of the proposal.
     *
     * @param proposal Proposal
     */
    private fun addUpsellMascot(proposal: Proposal) {
        // The gap is formatted in the device locale and inserted into the upsell message the
        // mascot shows.
        val priceGap: LocaleCurrencyPrice? = proposal.topLevelPriceGap
        val price = PriceFormatter.formatPriceDouble(this.requireContext(), priceGap?.value)
        val message = getString(R.string.upsell_devis_premiere, price)
        val context = this.requireContext()
        val mascotCardView = MascotCardView(context)
        mascotCardView.setContent(Mood.BLINK, Bubble.PSST, message)
        //Set margins
        val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only a bottom margin is set, which separates the mascot from the fare row added after
        // it.
        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.margin_default)
        fragmentBinding.fareRowContainer.addView(mascotCardView, params)
    }

    /**
     * Builds a train fare row from the proposal, its product type, included services with
     * equipment, direction, enabled flag, card count, fold flag and position. If container is null
     * the row is built but not attached, and it is still returned.
     */
    private fun addTrainFareView(type: ProductType, proposal: Proposal,
                                 container: ViewGroup?,
                                 includedServicesAndEquipmentType: Pair<List<OfferService>, String>,
                                 isOutward: Boolean,
                                 proposalEnabled: Boolean,
                                 cardCount: Int,
                                 isFold: Boolean, index: Int): ProposalFareDetailView {
        val context: Context = this.requireContext()
        val proposalView = ProposalFareDetailView(context)
        val data = ProposalDetailViewData(proposal, type, includedServicesAndEquipmentType, isOutward, proposalEnabled, cardCount, isFold, index)
        proposalView.setup(data)
        // Row actions go straight to the host activity, which must implement
        // ProposalActionListener or this cast throws.
        proposalView.listener = requireActivity() as ProposalActionListener
        container?.run { addView(proposalView) }
        return proposalView
    }

    private fun addBusFareView(proposal: Proposal,
                               container: ViewGroup?,
                               isProSeconde: Boolean): BusProposalDetailView {
        val context = this.requireContext()
        val proposalView = BusProposalDetailView(context)
        proposalView.setProposal(proposal, isProSeconde)
        // The host activity must implement BusListener; the cast throws otherwise.
        proposalView.listener = requireActivity() as BusProposalDetailView.BusListener
        container?.addView(proposalView)
        return proposalView
    }

    private fun addCarFareView(proposal: Proposal, container: ViewGroup?): CarProposalDetailView {
        val context = this.requireContext()
        val proposalView = CarProposalDetailView(context)
        proposalView.setup(proposal)
        // The host activity must implement CarListener; the cast throws otherwise.
        proposalView.listener = requireActivity() as CarProposalDetailView.CarListener
        container?.addView(proposalView)

        return proposalView
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        fragmentBinding = FragmentProposalDetailBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    /**
     * Runs after the activity exists, so the cast to Listener can succeed. The activity learns the
     * view is ready and can then call setStartable.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as Listener).onProposalDetailViewReady(this)
    }

    /**
     * The presenter is stored before start() runs, so the card toggle and isBradeLiaChecked can
     * reach it from the start onward.
     */
    override fun setStartable(presenter: ProposalDetailPresenter) {
        this.presenter = presenter
        presenter.start()
    }
}
