/*
 * A vertical LinearLayout that draws a travel summary card from a BasketDeliveryBinding and serves
 * two flows. In the confirmation flow, bind fills the shared header through setup, inflates a
 * PrepareTravelBinding from the stub, then fills the order reference, delivery mode, buttons and
 * prepare-travel block. In the exchange basket flow, setupTravelDetailsOutward fills this view
 * with the outward journey, and setupTravelDetailsRoundTrip also appends a second
 * TravelSummaryView for the inward journey. In a round trip, one side's primary button is hidden
 * according to the exchange wishes. Clicks leave through Listener, and callbacks from the child
 * views are forwarded through PrepareTravelListener or Listener.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.setCompatTint
import app.common.util.toLowerCase2
import app.shared.feature.aftersale.R
import app.layoutbinding.BasketDeliveryBinding
import app.layoutbinding.PrepareTravelBinding
import app.aftersale.exchange.helpers.JourneyHelper
import app.aftersale.viewdata.toFareViewDataList
import booking.fares.type.TravelDirection
import app.cardtype.resId
import app.cardtype.getAgeRankResId
import app.aftersale.rules.SegmentContentMapper
import app.cardtype.toConnectionViewData
import app.aftersale.rules.TransportCodeRules
import com.velbemex.core.model.basket.travel.Passenger
import com.velbemex.core.model.basket.travel.Journey
import com.velbemex.core.model.basket.travel.DeliveryModeAssociation
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.ui.components.ShareServicesView
import com.velbemex.core.ui.components.aftersale.PrepareTravelView
import com.velbemex.core.ui.components.journey.FolderViewData
import com.velbemex.core.ui.components.proposal.OnBoardServicesAdapter
import com.velbemex.core.ui.components.segmentdetail.DetailConnectionRowView
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailView
import com.velbemex.core.ui.components.segmentdetail.TimelineStatus
import com.velbemex.core.ui.components.xsellpager.xsellview.XsellView
import com.velbemex.feature.aftersale.exchange.basket.mynewticket.ExchangeBasketMyNewTicketViewData
import com.velbemex.feature.aftersale.exchange.proposal.mapping.Listener as FareDetailsRenderer
import com.velbemex.feature.aftersale.exchange.proposal.mapping.BusinessCodeView as TravelDirectionResolver
import com.velbemex.feature.common.screen.basket.deliverymode.BasketDeliveryModeListView

class TravelSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BasketDeliveryModeListView.DeliveryModeListener, PrepareTravelView.Listener, XsellView.XsellViewListener {

    /**
     * Every click handler calls it with a safe call, so while it is null, taps do nothing.
     */
    var listener: Listener? = null
    /**
     * Receives the prepare-travel callbacks this view forwards, including onAssistance, which is
     * passed on as onAssistanceRequested.
     */
    var prepareTravelListener: PrepareTravelListener? = null

    /**
     * Inflated into this view during construction, so every binding field exists before any setup
     * call. The inward child built by createTravelSummaryView has its own instance, reached as
     * view.binding.
     */
    private val binding: BasketDeliveryBinding = BasketDeliveryBinding.inflateInto(LayoutInflater.from(context), this)
    /**
     * Assigned only by inflateConfirmationOrder. The exchange flow never calls it, so reading this
     * field there would throw UninitializedPropertyAccessException.
     */
    private lateinit var confirmationOrderLayout: PrepareTravelBinding
    /**
     * Set to this view in both setupTravelDetails and setupBasketMyNewTicketView before
     * setupDeliveryModeView hands it to the delivery mode list. Mode clicks from the list
     * therefore reach onDeliveryModeClick below.
     */
    private lateinit var eventsListener: BasketDeliveryModeListView.DeliveryModeListener

    init {
        orientation = VERTICAL
    }

    /**
     * Entry point for the confirmation screen. Header fields are copied into a
     * TravelSummaryViewData for setup, and every later step except setupServices and
     * setupPassengers reads the inflated confirmation layout.
     */
    fun bind(model: TravelSummaryConfirmationViewData, folderViewData: FolderViewData) {
        setup(TravelSummaryViewData(
            model.origin,
            model.destination,
            model.isOutward,
            model.outwardDepartureDate,
            model.price,
            model.segmentsCount,
            model.transportLabel
        ))

        // Must run before the calls below that use confirmationOrderLayout (confirm, order,
        // delivery mode, see-travel, prepare-travel and info clicks), or the lateinit read throws.
        inflateConfirmationOrder()
        setupInwardDateViewIfAny(model)
        setupConfirmClick()
        setupOrderLayout(model)
        setupDeliveryModeView(model)
        setupSeeTravelButton(model)
        setupPrepareTravelView(folderViewData)
        setupServices(model.onBoardServices, binding)
        setupPassengers(model.passengersNumber)
        setupDeliveryModeInfoClick()
    }

    /**
     * Fills only the header shared by both flows: stations, outward date, price and segment
     * summary. Both bind and setupBasketMyNewTicketView call it.
     */
    fun setup(model: TravelSummaryViewData) {
        setupODView(model)
        setupOutwardDateView(model)
        setupSummaryPriceView(model)
        setupTransport(model.segmentsCount, model.transportLabel)
    }

    private fun setupTransport(segmentsNumber: Int, transportLabel: String?) {
        // Example: 1 segment gives the direct text with transportLabel and a train icon, 2 gives
        // the fixed text, and 4 gives the stop text with "3", since the number of stops is
        // segments minus one.
        val segmentText = when (segmentsNumber) {
            1 -> {
                setupTransportIcon()
                context.getString(R.string.aftersale_old_ticket_mysegment_direct, transportLabel)
            }
            2 -> context.getString(R.string.aftersale_old_ticket_mysegment_inter)
            else -> context.getString(R.string.aftersale_old_ticket_mysegment_stop, (segmentsNumber - 1).toString())
        }
        binding.summaryText.text = segmentText
    }

    /**
     * Tints the train drawable with thirdFontColor and places it at the start of summaryText with
     * 8dp padding. If the drawable cannot be loaded, the text stays without an icon.
     */
    private fun setupTransportIcon() {
        val myTicketIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_packed_train, null)
        myTicketIcon?.setCompatTint(ResourcesCompat.getColor(resources, R.color.thirdFontColor, null))
        myTicketIcon?.let {
            binding.summaryText.apply {
                setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.spacing_8dp)
            }
        }
    }

    private fun setupODView(myNewTicketViewData: TravelSummaryViewData) {
        with(binding.ODView) {
            // Origin and destination are shown on one line with the arrow hidden.
            setOriginAndDestination(myNewTicketViewData.origin, myNewTicketViewData.destination)
            hideArrow()
            setSingleLineMode(true)
        }
    }

    private fun setupOutwardDateView(myNewTicketViewData: TravelSummaryViewData) {
        // arrivalDate carries the outward date here. The first flag is the header's isOutward,
        // which in the basket flow is true only for a one-way trip.
        binding.arrivalDate.setupView(myNewTicketViewData.isOutward, myNewTicketViewData.date, false)
    }

    private fun setupInwardDateViewIfAny(confirmationViewData: TravelSummaryConfirmationViewData) {
        val inwardDepartureDate = confirmationViewData.inwardDepartureDate
        // The inward date is shown only when the trip is a round trip and the date is non-null.
        // Otherwise departureDate keeps the visibility it has in the layout.
        if (confirmationViewData.isRoundTrip && inwardDepartureDate != null) {
            with(binding.departureDate) {
                setupView(false, inwardDepartureDate, false)
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupOrderLayout(confirmationViewData: TravelSummaryConfirmationViewData) {
        binding.stub.visibility = View.VISIBLE
        setupRecapDetailView(confirmationViewData)
    }

    private fun setupRecapDetailView(confirmationViewData: TravelSummaryConfirmationViewData) {
        // The order block shows only the reference and name. Its price layout is hidden, while the
        // header price is handled by setupSummaryPriceView.
        with(confirmationOrderLayout.detailLayout) {
            detailText.text = confirmationViewData.orderReference
            titleText.text = confirmationViewData.orderName
            priceLayout.visibility = View.GONE
        }
    }

    private fun setupDeliveryModeView(confirmationViewData: TravelSummaryConfirmationViewData) {
        with(confirmationOrderLayout.infoBlock) {
            // The icon resource is drawn at the start of the label, and zeros mean no drawable on
            // the other three sides.
            labelView.setCompoundDrawablesWithIntrinsicBounds(confirmationViewData.deliveryModeIconRes, 0, 0, 0)
            labelView.text = resources.getString(confirmationViewData.deliveryModeStringRes)
        }
    }

    private fun setupConfirmClick() {
        // secondaryButton confirms the order, while primaryButton (below) opens the travel using
        // the folderKey captured when bind ran.
        confirmationOrderLayout.secondaryButton.setOnClickListener { listener?.onConfirmOrder() }
    }

    private fun setupSeeTravelButton(confirmationViewData: TravelSummaryConfirmationViewData) {
        confirmationOrderLayout.primaryButton.setOnClickListener { listener?.onSeeTravel(confirmationViewData.folderKey) }
    }

    private fun setupSummaryPriceView(myNewTicketViewData: TravelSummaryViewData) {
        val priceData = myNewTicketViewData.price
        with(binding.priceView) {
            // A null price hides priceView. A non-null price only sets its text.
            if (priceData == null) {
                visibility = View.GONE
            } else {
                setPriceText(priceData)
            }
        }
    }

    /**
     * setupActionButton calls onPrimaryClick with true for the inward summary and false for the
     * outward one. onDeliveryModeInfo is fired both by the info button and by any delivery mode
     * click from the list.
     */
    interface Listener {
        fun onConfirmOrder()
        fun onSeeTravel(dossierKey: String)
        fun onDeliveryModeInfo()
        fun onDeleteTicket()
        fun onShowDetails()
        fun onPrimaryClick(outward: Boolean)
    }

    private fun setupPassengers(numberOfPassengers: String?) {
        with(binding.textView) {
            visibility = View.VISIBLE
            // The count is appended as text, so "2" shows as "x2", and the passenger icon is shown
            // beside it.
            text = "x" + numberOfPassengers
        }
        binding.imageView.visibility = View.VISIBLE
    }

    private fun setupDeleteClick() {
        // firstButton deletes the ticket and secondButton shows details. The basket flow makes
        // both visible, and setupTravelDetails hides them again.
        with(binding.firstButton) {
            visibility = View.VISIBLE
            setOnClickListener { listener?.onDeleteTicket() }
        }
    }

    private fun setupShowDetailsClick() {
        with(binding.secondButton) {
            visibility = View.VISIBLE
            setOnClickListener { listener?.onShowDetails() }
        }
    }

    private fun setupDeliveryModeInfoClick() {
        with(confirmationOrderLayout.infoBlock.actionButton) {
            setOnClickListener { listener?.onDeliveryModeInfo() }
        }
    }

    private fun hideFooter() {
        binding.frame.visibility = View.GONE
    }

    private fun removeWrapperBackground() {
        binding.summaryLayout.background = null
    }

    /**
     * Every mode click, whatever the mode (null included), is reported as a request for delivery
     * mode info.
     */
    override fun onDeliveryModeClick(deliveryMode: DeliveryMode?) {
        listener?.onDeliveryModeInfo()
    }

    override fun onModifyClick(deliveryModeAssociation: DeliveryModeAssociation?) {
    }

    /**
     * Builds the full basket card and then hides the details and delete buttons, the delivery mode
     * list, the footer frame and the card background. The hiding must follow
     * setupBasketMyNewTicketView, because that call makes the buttons and the list visible.
     */
    private fun setupTravelDetails(exchangeViewData: ExchangeBasketMyNewTicketViewData) {
        eventsListener = this
        setupBasketMyNewTicketView(exchangeViewData)
        binding.secondButton.visibility = View.GONE
        binding.firstButton.visibility = View.GONE
        binding.deliveryModeList.visibility = View.GONE
        hideFooter()
        removeWrapperBackground()
    }

    fun setupTravelDetailsRoundTrip(exchangeViewData: ExchangeBasketMyNewTicketViewData) {
        // The inward child is built first, this view is then filled with the outward journey, and
        // the child is added last. The vertical orientation therefore puts the inward card below
        // the outward content.
        val inwardView = createTravelSummaryView(exchangeViewData)
        setupTravelDetailsOutward(exchangeViewData)
        this.addView(inwardView)
        // Needs exchangeWishes to be non-null, or the !! inside throws.
        hideInwardConditions(exchangeViewData, inwardView)
    }

    // Builds the inward summary; its passenger, fare, segment and action parts are set up by this view.
    private fun createTravelSummaryView(exchangeViewData: ExchangeBasketMyNewTicketViewData): TravelSummaryView {
        // The child has no listener of its own. The helpers below are called inside
        // with(view.binding), but they run on this outer view, so the inward action button reports
        // to this view's listener.
        val view = TravelSummaryView(context)
        // Throws if the helper finds no journey; the outward side reads getOutward instead.
        val inwardJourney = JourneyHelper.getInward(exchangeViewData.travel.journeys)!!
        // Runs on the child, so the child's own header and round-trip dates are filled before the
        // overrides below.
        view.setupTravelDetails(exchangeViewData)
        with(view.binding) {
            // On the inward card, the header block and the outward date are hidden, leaving
            // departureDate with the inward date. The !! throws if inwardDepartureDate is null.
            constraintLayout.visibility = View.GONE
            arrivalDate.visibility = View.GONE
            departureDate.run {
                setupView(!exchangeViewData.isRoundTrip, exchangeViewData.inwardDepartureDate!!, false)
            }
            // Passenger, fare, segment, service and action parts are added only when the first
            // passenger has a first name. first() throws on an empty passenger list.
            if (!exchangeViewData.travel.passengers.first().firstName.isNullOrEmpty()) {
                setupPassengerTitle(exchangeViewData, this)
                FareDetailsRenderer.addFareViews(context, inwardJourney.fares.toFareViewDataList(), secondLayout)
                setupSegments(inwardJourney, this)
                // On-board services come from the first segment of the journey only.
                setupServices(inwardJourney.segments.first().onboardServices, this)
                setupActionButton(true, this)
            }
        }
        return view
    }

    fun setupTravelDetailsOutward(exchangeViewData: ExchangeBasketMyNewTicketViewData) {
        setupTravelDetails(exchangeViewData)
        // Throws if no outward journey is found.
        val outwardjourney = JourneyHelper.getOutward(exchangeViewData.travel.journeys)!!
        with(binding) {
            // The inward date that setupRoundTrip may have shown is hidden here, and arrivalDate
            // is reset to the outward date with the flag true.
            departureDate.visibility = View.GONE
            arrivalDate.setupView(true, exchangeViewData.outwardDepartureDate, false)
            if (!exchangeViewData.travel.passengers.first().firstName.isNullOrEmpty()) {
                setupPassengerTitle(exchangeViewData, this)
                FareDetailsRenderer.addFareViews(context, outwardjourney.fares.toFareViewDataList(), secondLayout)
                setupSegments(outwardjourney, this)
                setupServices(outwardjourney.segments.first().onboardServices, this)
                setupActionButton(false, this)
            }
        }
    }

    private fun hideInwardConditions(
        exchangeViewData: ExchangeBasketMyNewTicketViewData,
        inwardView: TravelSummaryView
    ) {
        // OUTWARD hides the inward card's primary button, and INWARD hides this outward card's
        // primary button. Any other direction leaves both visible.
        when (TravelDirectionResolver.toTravelDirection(exchangeViewData.exchangeWishes!!)) {
            TravelDirection.OUTWARD -> inwardView.binding.primaryButton.visibility = View.GONE
            TravelDirection.INWARD -> binding.primaryButton.visibility = View.GONE
            else -> {}
        }
    }

    /**
     * The binding may belong to the inward child, but the click always goes to this view's
     * listener.
     */
    private fun setupActionButton(outward: Boolean, binding: BasketDeliveryBinding) {
        with(binding.primaryButton) {
            visibility = View.VISIBLE
            setOnClickListener { listener?.onPrimaryClick(outward) }
        }
    }

    /**
     * Layout order for segments A, B, C with two connections: a boarding row for A, then A,
     * connection 1 boarding B, B, connection 2 boarding C, C. connections!! throws when the
     * journey has none.
     */
    private fun setupSegments(outwardjourney: Journey, binding: BasketDeliveryBinding) {
        // One connection is consumed per segment, so the n-th connection is drawn after the n-th
        // segment. Any connections left over once the segments run out are never drawn.
        val connections = outwardjourney.connections!!.map { it.toConnectionViewData() }.iterator()
        val segmentsNumber = outwardjourney.segments.size
        // Yields exactly segments.size icons, matching the single next() call per segment.
        val iconIterator = timelineIcons(segmentsNumber)
        var first = true
        outwardjourney.segments.forEachIndexed { index, it ->
            if (first) {
                // Only before the first segment, a boarding row is built from that segment's train
                // type.
                val boardingMessage =
                    TransportCodeRules.getBoardingMessage(context, it.toViewData(outwardjourney.fares).trainType, false)
                val detailConnectionRowView = DetailConnectionRowView(context)
                detailConnectionRowView.setBoarding(boardingMessage)
                binding.firstLayout.addView(detailConnectionRowView)
            }
            with(binding.firstLayout) {
                // Shown on every pass. With zero segments, nothing is added and the layout keeps
                // its current visibility.
                visibility = View.VISIBLE
                val segmentDetailView = SegmentDetailView(context)
                // The sixth parameter keeps its default value.
                segmentDetailView.bind(
                    it.toViewData(outwardjourney.fares),
                    iconIterator.next(),
                    TimelineStatus.DEFAULT,
                    true,
                    true,
                    onBoardServices = SegmentContentMapper.buildIconSegments(context, it.onboardServices)
                )
                addView(segmentDetailView)
            }
            if (connections.hasNext()) {
                val detailConnectionRowView = DetailConnectionRowView(context)
                val connection = connections.next()
                // The boarding text uses the transport code of the next segment to board.
                val nextSegment = outwardjourney.segments.getOrNull(index + 1) ?: it
                val boardingMessage =
                    TransportCodeRules.getBoardingMessage(context, nextSegment.toViewData(outwardjourney.fares).trainType, false)
                detailConnectionRowView.bind(connection, true, boardingMessage, false)
                binding.firstLayout.addView(detailConnectionRowView)
            }
            first = false
        }
    }

    /**
     * A human with both names gives the first and last name, each passed through toLowerCase2 and
     * joined by two spaces. Any other passenger gets the label of its type.
     */
    private fun passengerLabel(context: Context, passenger: Passenger): String {
        return if (passenger.isNamedHuman()) {
            passenger.firstName.toLowerCase2() + "  " + passenger.lastName.toLowerCase2()
        } else {
            context.getString(passenger.type.resId())
        }
    }

    private fun setupPassengerTitle(exchangeViewData: ExchangeBasketMyNewTicketViewData, binding: BasketDeliveryBinding) {
        val passenger = exchangeViewData.travel.passengers.first()
        with(binding) {
            passengerView.visibility = View.VISIBLE
            passengerView.setPassengerTitleText(passengerLabel(context, passenger))
            // If ageRank or its resource id is null, the !! throws NullPointerException.
            passengerView.setAgeRankText(resources.getString(passenger.ageRank?.getAgeRankResId()!!))
        }
    }

    private fun Passenger.isNamedHuman(): Boolean {
        // Requires type HUMAN and both names non-null and non-empty.
        return type == PassengerType.HUMAN && !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()
    }

    // One timeline icon per segment: top, middle ones, bottom (or a single centered one).
    private fun timelineIcons(segmentsNumber: Int): Iterator<Int> {
        val timelineIcons = mutableListOf<Int>()
        // Example: 1 gives the center icon, 2 gives top and bottom (the range 2..1 is empty), and
        // 4 gives top, two middle icons and bottom.
        if (segmentsNumber == 1) {
            timelineIcons.add(R.drawable.ic_date_timeline_single_center)
        } else {
            timelineIcons.add(R.drawable.ic_date_timeline_single_top)
            (2..segmentsNumber - 1).forEach { timelineIcons.add(R.drawable.ic_date_timeline_unique) }
            timelineIcons.add(R.drawable.ic_date_timeline_single_bottom)
        }
        return timelineIcons.iterator()
    }

    /**
     * These overrides pass each callback straight to prepareTravelListener and drop it when that
     * listener is null.
     */
    override fun onButtonClick(id: Int?) {
        prepareTravelListener?.onButtonClick(id)
    }

    override fun onConfirm(item: FolderViewData) {
        prepareTravelListener?.onConfirm(item)
    }

    override fun onCardSelected(workflowState: Int?, vscActivationState: Int?) {
        prepareTravelListener?.onCardSelected(workflowState, vscActivationState)
    }

    override fun onShareClick(callerView: View, item: FolderViewData, view: ShareServicesView) {
        prepareTravelListener?.onShareClick(callerView, item, view)
    }

    override fun onAssistance(item: FolderViewData) {
        prepareTravelListener?.onAssistanceRequested(item)
    }

    interface PrepareTravelListener {

        fun onButtonClick(id: Int?)

        fun onConfirm(item: FolderViewData)

        fun onCardSelected(workflowState: Int?, vscActivationState: Int?)

        fun onShareClick(callerView: View, item: FolderViewData, view: ShareServicesView)

        fun onAssistanceRequested(item: FolderViewData)
    }

    private fun inflateConfirmationOrder() {
        // The view returned by inflating the stub is bound as the confirmation layout. Every
        // confirmation step reads that layout, so this must run before them.
        confirmationOrderLayout = PrepareTravelBinding.bind(binding.stub.inflate())
    }

    /**
     * Basket-flow overload, chosen by parameter type. deliveryModeAssociations!! throws if null,
     * the fee label is enabled only when containsPet is true, and eventsListener must already be
     * set or the lateinit read throws.
     */
    private fun setupDeliveryModeView(exchangeViewData: ExchangeBasketMyNewTicketViewData) {
        with(binding.deliveryModeList) {
            visibility = View.VISIBLE
            showDeliveryModes(
                deliveryModesAssos = exchangeViewData.deliveryModeAssociations!!,
                travel = exchangeViewData.travel,
                enableFeeLabel = exchangeViewData.containsPet,
                listener = eventsListener
            )
        }
    }

    private fun setupPrepareTravelView(model: FolderViewData) {
        // This view is passed for both listener parameters, so prepare-travel callbacks come back
        // to the overrides above.
        confirmationOrderLayout.travelView.bind(model, this, this)
    }

    private fun setupRoundTrip(exchangeViewData: ExchangeBasketMyNewTicketViewData) {
        // Only for round trips: departureDate gets the inward date with the flag false, and
        // arrivalDate gets the outward date with the flag true. A one-way trip keeps the outward
        // date already set by setup.
        if (exchangeViewData.isRoundTrip) {
            binding.departureDate.visibility = View.VISIBLE
            exchangeViewData.inwardDepartureDate?.let {
                binding.departureDate.setupView(exchangeViewData.isRoundTrip.not(), it, false)
            }
            binding.arrivalDate.setupView(exchangeViewData.isRoundTrip, exchangeViewData.outwardDepartureDate, false)
        }
    }

    private fun setupServices(onBoardServices: List<String>?, binding: BasketDeliveryBinding) {
        // A null or empty list leaves recyclerView untouched. Otherwise the services are shown in
        // a horizontal list.
        if (!onBoardServices.isNullOrEmpty()) {
            with(binding.recyclerView) {
                visibility = View.VISIBLE
                layoutManager =
                    LinearLayoutManager(
                        context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                adapter =
                    OnBoardServicesAdapter(
                        context,
                        onBoardServices
                    )
            }
        }
    }

    fun setupBasketMyNewTicketView(exchangeViewData: ExchangeBasketMyNewTicketViewData) {
        // Set first, because setupDeliveryModeView at the end passes eventsListener to the
        // delivery mode list.
        this.eventsListener = this
        this.setup(with(exchangeViewData) {
            TravelSummaryViewData(
                departureStationName,
                destinationStationName,
                isRoundTrip.not(),
                outwardDepartureDate,
                exchangeViewData.price,
                segmentsCount,
                transportLabel
            )
        })
        // The round-trip dates come after setup, so they override the header date that setup
        // placed in arrivalDate.
        setupRoundTrip(exchangeViewData)
        setupShowDetailsClick()
        setupDeleteClick()
        setupPassengers(exchangeViewData.nbPassenger)
        setupDeliveryModeView(exchangeViewData)
    }
}
