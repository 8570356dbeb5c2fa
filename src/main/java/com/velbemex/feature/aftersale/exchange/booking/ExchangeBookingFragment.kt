/*
 * Shows the exchange booking step for one ticket: the route, the dates to exchange and the
 * passengers, and sends taps on to date pickers, passenger editing or the next screens. Its
 * arguments are read in onCreate and feed the factory of a view model scoped to the activity, and
 * that view model's LiveData streams drive every view update once the view exists. The travel
 * selection picks one of three date layouts, and the passenger data fills the list, the cards and
 * the count. Two navigation streams open the proposal or fares screens. Results from the date
 * picker and the passenger editor come back through onActivityResult and go into the view model
 * before the views are refreshed.
 */
package com.velbemex.feature.aftersale.exchange.booking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dimens.DateFormatter
import app.common.util.capitalizeFirst
import app.common.util.toCalendar
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import com.velbemex.core.ui.activity.datepickers.JourneyDateSelectionActivity
import com.velbemex.core.ui.components.dateselector.DatesBlockBase
import com.velbemex.core.ui.components.traveler.TravelerViewData as PassengerCard
import com.velbemex.core.ui.components.passenger.PassengerCardsView
import app.activity.formatStandard
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import aftersale.exchange.navigation.ExchangeIntents
import com.velbemex.feature.aftersale.R
import app.layoutbinding.ExchangeProposalBinding as FragmentExchangeBookingBinding
import com.velbemex.feature.aftersale.exchange.booking.ExchangeBookingViewModel.ExchangeBookingTravelSelection
import com.velbemex.feature.aftersale.exchange.booking.f.PassengerAdapter
import booking.fares.type.TravelDirection
import com.velbemex.feature.aftersale.helpers.AftersaleTravelHelper
import app.aftersale.exchange.helpers.PassengerCalculator
import app.common.IntentFactory as PassengerIntents
import java.util.Calendar
import java.util.Date

class ExchangeBookingFragment : Fragment() {

    companion object {
        /**
         * Bundle keys for newInstance; onCreate reads these same three keys and casts each entry
         * to the type stored here, so the two must change together.
         */
        private const val ARG_EXCHANGE_WISHES = "ExchangeBookingFragment.ARG_EXCHANGE_WISHES"
        private const val ARG_INITIALIZE_EXCHANGE = "ExchangeBookingFragment.ARG_INITIALIZE_EXCHANGE"
        private const val ARG_INITIALIZE_PNR = "ExchangeBookingFragment.ARG_INITIALIZE_PNR"

        /**
         * Request codes that onActivityResult uses to tell the date picker result from the
         * passenger editor result.
         */
        private const val REQUEST_PASSENGERS = 1
        private const val REQUEST_DATES = 7

        /**
         * Builds the fragment with all three values in its arguments, which onCreate requires;
         * creating it any other way makes onCreate throw.
         */
        fun newInstance(
                wishes              : ExchangeWishes,
                initializeExchange  : InitializeExchange,
                pnr                 : String
        ) = ExchangeBookingFragment().apply {
            arguments = bundleOf(
                    ARG_EXCHANGE_WISHES     to wishes,
                    ARG_INITIALIZE_EXCHANGE to initializeExchange,
                    ARG_INITIALIZE_PNR      to pnr
            )
        }
    }

    /**
     * View binding held through the lifecycleBinding delegate, which is given
     * ClearPassengerListAction to null the passenger list adapter; it is assigned in onCreateView
     * and read by every observer.
     */
    private var binding: FragmentExchangeBookingBinding by lifecycleBinding(
            ClearPassengerListAction
    )

    private lateinit var exchangeWishes: ExchangeWishes
    private lateinit var initializeExchange: InitializeExchange
    private lateinit var pnr: String

    /**
     * Scoped to the host activity, so fragments of that activity share one instance; the factory
     * lambda runs only when no instance exists yet and reads the lateinit arguments, so the first
     * access must come after onCreate.
     */
    private val viewModel: ExchangeBookingViewModel by viewModels(
            ownerProducer = { requireActivity() },
            factoryProducer = {
                ExchangeBookingViewModelFactory(
                        wishes                   = exchangeWishes,
                        initializeExchange       = initializeExchange,
                        aftersalePassengerHelper = PassengerCalculator,
                        aftersaleTravelHelper    = AftersaleTravelHelper
                )
            }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when there are no arguments, and a missing or wrongly typed
        // entry makes the cast throw.
        exchangeWishes = requireArguments().get(ARG_EXCHANGE_WISHES) as ExchangeWishes
        initializeExchange = requireArguments().get(ARG_INITIALIZE_EXCHANGE) as InitializeExchange
        pnr = requireArguments().get(ARG_INITIALIZE_PNR) as String
    }

    /** Bind views */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentExchangeBookingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        observePassengers()
        observeTravelSelection()
        observeRoute()
        observeNavigation()
        observeAlerts()

        binding.cancelButton.setOnClickListener {
            viewModel.refreshWishes()
        }
        binding.actionButton.setOnClickListener {
            viewModel.publishPassengers()
        }

    }

    /**
     * Both alerts write to the same message view, so when both are true the one delivered last
     * sets the text; a false value leaves the view as it was and never hides it.
     */
    private fun observeAlerts() {
        viewModel.alertVisionImpaired.observe(viewLifecycleOwner, Observer { alert ->
            if (alert) {
                binding.messageView.apply {
                    setupBody(getString(R.string.aftersale_exchange_traveller_visually_impaired))
                    visibility = View.VISIBLE
                }
            }
        })
        viewModel.alertPrioritySeat.observe(viewLifecycleOwner, Observer { alert ->
            if (alert) {
                binding.messageView.apply {
                    setupBody(getString(R.string.aftersale_exchange_traveller_priority_seat))
                    visibility = View.VISIBLE
                }
            }
        })
    }



    private fun observeNavigation() {
        // Each emitted wishes value opens the exchange proposal screen with the initial folder,
        // the pnr and an empty list; this fragment is not finished.
        viewModel.wishesLiveData.observe(viewLifecycleOwner, Observer { wishes ->
            requireContext().startActivity(ExchangeIntents.createProposalIntent(
                    requireContext(),
                    initializeExchange.initialFolder,
                    wishes,
                    pnr,
                    emptyList()
            ))
        })
        // Each emission opens the exchange fares screen with the emitted value as its data.
        viewModel.passengers2.observe(viewLifecycleOwner, Observer { fares ->
            startActivity(ExchangeIntents.createExchangeFaresIntent(
                    requireContext(),
                    fares
            ))
        })
    }

    private fun observeRoute() {
        // The destructured direction sets the order: for INWARD the route is shown reversed, so
        // stations (A, B, INWARD) bind as B to A, while any other direction binds A to B.
        viewModel.stations.observe(viewLifecycleOwner, Observer {(orig, dest, travelOnGoing) ->
            if (travelOnGoing == TravelDirection.INWARD) {
                binding.odView.bind(dest, orig, null)
            } else {
                binding.odView.bind(orig, dest, null)
            }
        })
    }

    private fun observeTravelSelection() {
        viewModel.travelSelection.observe(viewLifecycleOwner, Observer {
            val out = it.outwardDepartureDate
            val inw = it.inwardDepartureDate

            when {
                it.selectedExchangeTravelType == TravelDirection.OUTWARD    -> setupOutwardDates(it, out, inw)
                it.selectedExchangeTravelType == TravelDirection.INWARD     -> setupInwardDates(it, out, inw)
                it.selectedExchangeTravelType == TravelDirection.ROUND_TRIP -> setupRoundTripDates(out, inw)
            }
        })
    }

    /**
     * Shows both date pickers with the round-trip listener and the separator, fills both headers,
     * and always offers the continue button.
     */
    private fun setupRoundTripDates(out: Date?, inw: Date?) = binding.apply {
        topCard.setLeftText(getString(R.string.common_journeys))
        out.toCalendar()?.also {
            datesBlock.initOutward(it, true)
        }
        datesBlock.setupRoundTripListener(dateSelectorListener)
        datesBlock.setOutwardVisible(true)
        datesBlock.setInwardVisible(true)
        datesBlock.setInward(inw.toCalendar())

        exchangeBookingSeparatorDate.root.visibility = View.VISIBLE

        showOutwardDate(out)
        showInwardDate(inw)
        setupContinueButton()
    }

    /**
     * Layout for exchanging only the return leg: only the inward picker is shown and only the
     * footer header is filled.
     */
    private fun setupInwardDates(
            seletionState: ExchangeBookingTravelSelection,
            out          : Date?,
            inw          : Date?
    ) = binding.apply {
        topCard.setLeftText(getString(R.string.common_journey))

        showInwardDate(inw)
        inw.toCalendar()?.also {
            datesBlock.initOutward(it, true)
        }

        // For a round-trip ticket the continue button appears only when the outward leg may also
        // be exchanged, and otherwise a warning is shown; for a one-way ticket neither appears.
        if (seletionState.isRoundTrip) {
            if (seletionState.isOutwardEligible) {
                setupContinueButton()
            } else {
                exchangeBookingWarning.visibility = View.VISIBLE
                exchangeBookingWarning.text = getString(R.string.aftersale_exchange_booking_voyage)
            }
            out.toCalendar()?.also {
                datesBlock.initOutward(it, true)
            }
        }

        datesBlock.setupInwardListener(dateSelectorListener)
        datesBlock.setOutwardVisible(false)
        datesBlock.setInwardVisible(true)
        datesBlock.setInward(inw.toCalendar())
    }

    /**
     * Layout for exchanging only the outward leg, mirroring setupInwardDates with the legs
     * swapped: the outward picker and the summary header are shown, and for a round trip the
     * inward leg's eligibility decides between the continue button and a warning.
     */
    private fun setupOutwardDates(
            seletionState: ExchangeBookingTravelSelection,
            out          : Date?,
            inw          : Date?
    ) = binding.apply {
        topCard.setLeftText(getString(R.string.common_journey))
        out.toCalendar()?.also {
            datesBlock.initOutward(it, true)
        }

        showOutwardDate(out)

        if (seletionState.isRoundTrip) {
            if (seletionState.isInwardEligible) {
                setupContinueButton()
            } else {
                exchangeBookingWarning.visibility = View.VISIBLE
                exchangeBookingWarning.text = getString(R.string.aftersale_exchange_booking_return)
            }
            datesBlock.setInward(inw.toCalendar())
        }

        datesBlock.setupOutwardListener(dateSelectorListener)
        datesBlock.setOutwardVisible(true)
        datesBlock.setInwardVisible(false)
    }

    /**
     * Fills the footer header with the inward date as a capitalised day name plus the standard
     * date, a previous-action icon and the due title; a null date leaves the header untouched,
     * including its visibility.
     */
    private fun showInwardDate(date: Date?) = binding.apply {
        if (date != null) {
            val day   = DateFormatter.formatDayName(date, requireContext())
            val fdate = date.formatStandard(requireContext())
            footerHeader.exchangeDateContent.visibility = View.VISIBLE
            footerHeader.exchangeDateTime.text =
                    getString(R.string.aftersale_exchange_proposal_separator, day.capitalizeFirst(), fdate)
            footerHeader.iconView.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.t_actions_previous
                    )
            )
            footerHeader.exchangeDateText.text = getString(R.string.aftersale_exchange_booking_title_due)
        }
    }

    /**
     * Same as showInwardDate but for the summary header, with a next-action icon and the departure
     * title.
     */
    private fun showOutwardDate(date: Date?) = binding.apply {
        if (date != null) {
            val day   = DateFormatter.formatDayName(date, requireContext())
            val fdate = date.formatStandard(requireContext())
            summaryHeader.exchangeDateContent.visibility = View.VISIBLE
            summaryHeader.exchangeDateTime.text =
                    getString(R.string.aftersale_exchange_proposal_separator, day.capitalizeFirst(), fdate)
            summaryHeader.iconView.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.t_actions_next
                    )
            )
            summaryHeader.exchangeDateText.text = getString(R.string.aftersale_exchange_booking_title_departure)
        }
    }

    /**
     * Shows the secondary button and makes it reopen travel selection with the original wishes,
     * initialization and pnr; REORDER_TO_FRONT brings an existing instance of that activity
     * forward, and the host activity is finished right after.
     */
    private fun setupContinueButton() = binding.secondaryButton.apply {
        visibility = View.VISIBLE
        setOnClickListener {
            startActivity(ExchangeIntents.createTravelSelectionIntent(
                    requireContext(),
                    exchangeWishes,
                    initializeExchange,
                    pnr
            ).apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT })
            requireActivity().finish()
        }
    }

    /**
     * Created with the fragment, so it exists before any setup method passes it to the dates
     * block; each date tap opens the journey date picker for a result.
     */
    private val dateSelectorListener = object : DatesBlockBase.DatesListener {
        override fun onDatesSelected(
                mode: JourneyDateSelectionActivity.SelectionMode,
                selectedOutward: Calendar?,
                selectedInward: Calendar?,
                dateSelectionErrorFound: Boolean
        ) {
            // The current selections and the error flag are passed on so the picker opens on them;
            // its answer comes back under REQUEST_DATES.
            mode?.also {
                val intent = JourneyDateSelectionActivity.createIntent(
                        requireContext(),
                        it,
                        selectedOutward,
                        selectedInward,
                        dateSelectionErrorFound
                )
                startActivityForResult(intent, REQUEST_DATES)
            }
        }

        override fun onDatesApplied() { /* noop */ }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_DATES -> {
                // Without data nothing changes; the outward date must be present because it is
                // cast to a non-null Calendar, while the inward date may be absent.
                if (data == null) return
                val outward = data.getSerializableExtra("outwardDate") as Calendar
                val inward  = data.getSerializableExtra("inwardDate")  as Calendar?

                binding.datesBlock.applyDates(outward, inward)
                viewModel.updateTravelDates(outward, inward)
            }
            REQUEST_PASSENGERS -> {
                // Only a confirmed edit that carries data replaces the passenger; a cancelled edit
                // leaves the list as it was.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val replacement =
                            data.getSerializableExtra("PASSENGER_DATA_KEY") as Passenger

                    viewModel.replacePassenger(replacement)

                    // The cards are rebuilt from the view model after the replacement, so these
                    // two calls must stay in this order.
                    refreshPassengers()
                }
            }
        }
    }

    /**
     * Each emission carries a flag saying whether all passengers are compatible, plus the
     * passenger list, and rebuilds the count card, the list adapter and the passenger cards from
     * them.
     */
    private fun observePassengers() = viewModel.passengerSelection.observe(viewLifecycleOwner, Observer {
        val allCompatible = it.first
        val passengers    = it.second

        binding.priceCard.apply {
            setLeftText(PassengerCalculator.passengerCountLabel(requireContext(), passengers.size))
            setRightText("x ${passengers.size}")
        }

        // When not every passenger is compatible the modify control is hidden; this observer never
        // makes it visible again.
        if (!allCompatible) {
            binding.exchangeBookingPassengerModify.visibility = View.GONE
        }

        binding.exchangeBookingPassengerList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = PassengerAdapter(passengers)
            layoutManager = LinearLayoutManager(activity)
        }

        binding.passengerBlock.apply {
            setItems(
                    PassengerCalculator.buildTravelerViews(
                            passengers,
                            PassengerCard.ViewType.LARGE,
                            true,
                            false
                    ),
                    object : PassengerCardsView.PassengerListener {
                        override fun onEmpty() {}
                        override fun onRemove(position: Int) {}
                        // Selecting a card opens the editor for the passenger at the same position
                        // in this emission's list; remove, edit and empty events do nothing.
                        override fun onPassengerSelected(position: Int) {
                            val passenger = passengers[position]
                            showPassengerEdit(passenger)
                        }
                        override fun onEdit(position: Int) {}

                    }
            )
        }
    })

    /**
     * Updates only the passenger cards from the view model, leaving the list adapter and the count
     * card as they were.
     */
    private fun refreshPassengers() {
        binding.passengerBlock.updateItems(viewModel.passengerCards())
    }

    /**
     * The edited passenger comes back under REQUEST_PASSENGERS.
     */
    private fun showPassengerEdit(passenger: Passenger) {
        startActivityForResult(
                PassengerIntents.editPassengerIntent(requireContext(), passenger),
                REQUEST_PASSENGERS
        )
    }
}
