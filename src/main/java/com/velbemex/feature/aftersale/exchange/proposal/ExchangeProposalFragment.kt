/*
 * Lists exchange journey proposals for one leg of a booked trip next to a summary and price of the
 * travel being exchanged, and lets the user pick another date or journey. The arguments are read
 * in onCreate before anything touches the view model, because its factory reads wishes and
 * initialFolder. After the view is created, the fragment builds the two lists and observes the
 * view model's LiveData. Each proposals success stores the date window in the lateinit date
 * fields, which the journey buttons and day dialogs later read. Dialog answers come back through
 * onPositiveClick and are told apart by their request code.
 */
package com.velbemex.feature.aftersale.exchange.proposal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.masking.DateUtils
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import app.ui.pass.UiHelper
import com.velbemex.core.model.Error
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.exchange.ExchangeProposals
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.common.TravelType
import com.velbemex.core.model.common.WeeklyProposal
import com.velbemex.core.ui.components.proposal.ProposalDateAdapter as ProposalSearchDateAdapter
import com.velbemex.feature.aftersale.exchange.proposal.JourneyProposalAdapter as ProposalAdapter
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import aftersale.exchange.navigation.ExchangeIntents
import com.velbemex.feature.aftersale.R
import app.layoutbinding.FragmentExchangeProposalBinding
import aftersale.exchange.navigation.AfterSaleServiceHolder
import com.velbemex.feature.aftersale.exchange.proposal.ui.components.TravelSummaryView
import com.velbemex.feature.aftersale.exchange.proposal.ui.components.toTravelSummaryViewData
import com.velbemex.feature.aftersale.helpers.AftersaleTravelHelper
import app.aftersale.exchange.helpers.ExchangeJourneyHelper
import booking.fares.PassengerFares
import app.cardtype.toProposalViewDataList
import app.ui.errors.ErrorPresenter
import androidx.core.view.ViewCompat
import java.util.Calendar
import java.util.Date

class ExchangeProposalFragment : Fragment(),
        ProposalSearchDateAdapter.ProposalListener,
        ProposalAdapter.JourneySelectionListener,
        TravelSummaryView.Listener,
        GenericDialogFragment.Listener {

    /**
     * The block given to lifecycleBinding detaches both RecyclerView adapters, which were built
     * with this fragment as their listener.
     */
    private var binding: FragmentExchangeProposalBinding by lifecycleBinding {
        it.exchangeProposalProposalsView.adapter = null
        it.exchangeProposalDateAdapterView.adapter = null
    }

    /**
     * The view model is scoped to the activity, so the factory runs only when no instance exists
     * yet; a later fragment in the same activity reuses it regardless of its own arguments.
     */
    private val viewModel: ExchangeProposalViewModel by activityViewModels {
        ExchangeProposalViewModelFactory(
                AfterSaleServiceHolder.afterSaleCatalog,
                wishes, initialFolder,
                AftersaleTravelHelper,
                ExchangeJourneyHelper
        )
    }

    /**
     * The three date fields below are assigned only in renderProposals, so the button handlers and
     * dialog callbacks that read them depend on a proposals success having been rendered first.
     */
    private lateinit var wishes: ExchangeWishes
    private lateinit var passengerFaresOutward: List<PassengerFares>
    private lateinit var weeklyProposals: List<WeeklyProposal>
    private lateinit var currentJourneyDate: Date
    private lateinit var previousJourneysDate: Date
    private lateinit var nextJourneysDate: Date
    private lateinit var pnr: String
    private lateinit var initialFolder: AftersaleFolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    /**
     * Each key must hold a value of the type newInstance stored; a missing or mistyped entry makes
     * its cast throw.
     */
    private fun readArguments() {
        wishes = requireArguments().get(ARG_EXCHANGE_WISHES) as ExchangeWishes
        pnr = requireArguments().get(ARG_EXCHANGE_PNR) as String
        initialFolder = requireArguments().get(ARG_EXCHANGE_INITIAL_FOLDER) as AftersaleFolder
        passengerFaresOutward = requireArguments().get(ARG_EXCHANGE_FARES_OUTWARD) as List<PassengerFares>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentExchangeProposalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setNestedScrollingEnabled(binding.exchangeProposalNestedScrollView, false)
        setupViews()
        observeAll()
    }

    private fun observeAll() {
        observeTravelSummary()
        observeJourneyButtons()
        observeProposals()
    }

    private fun setupViews() {
        // Only OUTWARD and INWARD change the two titles; any other travel type keeps the layout's
        // default text.
        when (viewModel.getTravelType(wishes)) {
            TravelType.OUTWARD -> {
                binding.exchangeProposalInitialTravelSummaryTitle.text = getString(R.string.exchange_proposal_initial_outward_title)
                binding.exchangeProposalSelectTravelTitle.text = getString(R.string.exchange_proposal_select_outward_title)
            }
            TravelType.INWARD -> {
                binding.exchangeProposalInitialTravelSummaryTitle.text = getString(R.string.exchange_proposal_initial_inward_title)
                binding.exchangeProposalSelectTravelTitle.text = getString(R.string.exchange_proposal_select_inward_title)
            }
            else -> { }
        }
        setupProposalsList()
        setupDateAdapter()
    }

    private fun setupProposalsList() {
        with(binding.exchangeProposalProposalsView) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = ProposalAdapter(this@ExchangeProposalFragment)
        }
    }

    private fun setupDateAdapter() {
        with(binding.exchangeProposalDateAdapterView) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = ProposalSearchDateAdapter(this@ExchangeProposalFragment, false)
        }
    }

    override fun onProposalSelected(journey: Journey, isBetterJourney: Boolean) {
        // The detail screen receives wishes that the view model builds for the chosen journey,
        // along with the unchanged folder, booking reference and outward fares.
        requireContext().startActivity(ExchangeIntents.createProposalDetailIntent(requireContext(),
                initialFolder, journey, viewModel.wishesForJourney(journey), pnr, passengerFaresOutward))
    }

    override fun onProposalClick(date: Date, position: Int, isBetterProposal: Boolean) {
        // The tapped date and its better-proposal flag go to the view model; the fragment does not
        // change the list itself here.
        viewModel.setWishDate(date, isBetterProposal)
    }

    override fun onShowDetails() {
    }

    override fun onConfirmOrder() {
    }

    override fun onDeleteTicket() {
        // noop
    }

    private fun observeJourneyButtons() {
        // A true value shows the previous-journeys button and rebinds its click; false hides it.
        viewModel.outwardDateError.observe(viewLifecycleOwner) { activatePreviousJourneysAction ->
            if (activatePreviousJourneysAction) {
                with(binding.exchangeProposalPreviousJourneysButton) {
                    visibility = View.VISIBLE
                    setOnClickListener { viewModel.selectLatestOutward(previousJourneysDate) }
                }
            } else {
                binding.exchangeProposalPreviousJourneysButton.visibility = View.GONE
            }
        }
        viewModel.inwardDateError.observe(viewLifecycleOwner) { activateNextJourneysAction ->
            if (activateNextJourneysAction) {
                with(binding.exchangeProposalNextJourneysButton) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // When the last departure falls on the same day as the current search, the
                        // view model is asked for that date at once. Otherwise, the user must
                        // first confirm a move to the next day.
                        if (DateUtils.isSameDay(nextJourneysDate, currentJourneyDate)) {
                            viewModel.selectOutwardDate(nextJourneysDate)
                        } else {
                            showDayDialog(true)
                        }
                    }
                }
            } else {
                binding.exchangeProposalNextJourneysButton.visibility = View.GONE
            }
        }

        // Only true values open a dialog; false neither opens nor closes one.
        viewModel.availabilityWarning.observe(viewLifecycleOwner) { askForPreviousDay ->
            if (askForPreviousDay) {
                showDayDialog(false)
            }
        }
        viewModel.journeyTimeWarning.observe(viewLifecycleOwner) { askForNextDay ->
            if (askForNextDay) {
                showDayDialog(true)
            }
        }
    }

    private fun showDayDialog(isAskForNextDay: Boolean) {
        val string = getString(if (isAskForNextDay) {
            R.string.exchange_proposals_next_day_dialog
        } else {
            R.string.exchange_proposals_previous_day_dialog
        })
        // These request codes must match the branches in onPositiveClick: the next-day code leads
        // to selectEarliestInward and the previous-day code to selectLatestOutward.
        val requestCode = if (isAskForNextDay) 1431822 else 1431833
        // The builder is configured inside apply and then passed through let, so build runs only
        // after every field is set.
        DialogData.Builder().apply {
            setMessage(string)
            setPositiveButtonText(getString(R.string.common_yes))
            setNegativeButtonText(getString(R.string.common_no))
            setRequestCode(requestCode)
        }.let { GenericDialogFragment.newInstance(it.build()) }
                .also { it.setTargetFragment(this, 0) }
                .show(requireActivity().supportFragmentManager, "dialog-fragment-tag")
    }

    override fun onPositiveClick(dialogFragment: GenericDialogFragment, requestCode: Int, checked: Boolean) {
        // Both branches pass currentJourneyDate, the date of the last rendered search. Any other
        // request code is ignored.
        when (requestCode) {
            1431822 -> viewModel.selectEarliestInward(currentJourneyDate)
            1431833 -> viewModel.selectLatestOutward(currentJourneyDate)
        }
    }

    override fun onNegativeClick(dialogFragment: GenericDialogFragment, requestCode: Int, checked: Boolean) {
    }

    /// ///////////////////////////////////////////////////////////////////////////
    // OBSERVE PROPOSALS
    /// ///////////////////////////////////////////////////////////////////////////
    private fun observeTravelSummary() {
        // This observer and observeProposals share the same show and hide loading-dialog calls.
        // Loading shows it, while success or failure dismisses it.
        viewModel.travelPrice.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> renderTravelSummary(result.data)
                is Result.Loading -> showLoadingDialog()
                is Result.Failure -> showError(result.error)
            }
        }
    }

    private fun observeProposals() {
        viewModel.proposalResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> renderProposalsResult(result)
                is Result.Failure -> showError(result.error)
                is Result.Loading -> showLoadingDialog()
            }
        }
    }

    private fun showError(error: Error) {
        hideLoadingDialog()
        ErrorPresenter.showError(requireActivity(), error)
    }

    /**
     * The Triple carries the proposals, the date the search was centred on and whether it was a
     * better-journey search.
     */
    private fun renderProposalsResult(result: Result.Success<Triple<ExchangeProposals, Date, Boolean>>) {
        renderProposals(result.data)
        hideLoadingDialog()
    }

    private fun renderTravelSummary(m: Pair<AftersaleTravel, Double>) {
        val (travel, travelPrice) = m
        binding.exchangeProposalInitialTravelSummaryView.also {
            // The listener is set before setup, so the summary view already has its callbacks when
            // it receives data.
            it.listener = this
            it.setup(travel.toTravelSummaryViewData(travelPrice))
        }
        hideLoadingDialog()
    }

    private fun renderProposals(r: Triple<ExchangeProposals, Date, Boolean>) {
        val journeys = r.first
        val previousDate = r.second
        val isBetterJourney = r.third

        weeklyProposals = journeys.weeklyProposals

        // With journeys present, the window runs from the check-in date to the last departure date
        // the helper finds. With none, it falls back to two hours on either side of the searched
        // date.
        if (journeys.journeys.isNotEmpty()) {
            previousJourneysDate = ExchangeJourneyHelper.getCheckInDate(journeys.journeys)
            nextJourneysDate = ExchangeJourneyHelper.getLastDepartureDate(journeys.journeys)
        } else {
            computeJourneyWindow(previousDate)
        }

        currentJourneyDate = previousDate

        with(binding) {
            (exchangeProposalProposalsView.adapter as ProposalAdapter).submitList(journeys.journeys)
            // For an ordinary search, the page scrolls back to the top after 500 ms;
            // better-journey results keep the current scroll position.
            if (!isBetterJourney) {
                val runnable = Runnable { exchangeProposalNestedScrollView.fullScroll(View.FOCUS_UP) }
                exchangeProposalNestedScrollView.postDelayed(runnable, 500)
            }
            with(exchangeProposalDateAdapterView.adapter as ProposalSearchDateAdapter) {
                // The scroll is passed as the commit callback, so it runs once the new week list
                // has been applied to the date adapter.
                submitList(weeklyProposals.toProposalViewDataList(), Runnable { scrollDateAdapterTo(weeklyProposals, previousDate) })
            }
            exchangeProposalSummaryLinearLayout.visibility = View.VISIBLE
            exchangeProposalProposalsLinearLayout.visibility = View.VISIBLE
            hideLoadingDialog()
            // The date strip also scrolls at once, using whatever the date adapter holds at this
            // moment.
            scrollDateAdapterTo(weeklyProposals, previousDate)
        }
    }

    /**
     * Adding hours through Calendar carries across midnight. For example, a searched time of 01:00
     * gives 23:00 on the previous day and 03:00 on the same day, and 10:00 gives 08:00 and 12:00.
     */
    private fun computeJourneyWindow(previousDate: Date) {
        previousJourneysDate = Calendar.getInstance().apply {
            time = previousDate
            add(Calendar.HOUR_OF_DAY, -2)
        }.time
        nextJourneysDate = Calendar.getInstance().apply {
            time = previousDate
            add(Calendar.HOUR_OF_DAY, 2)
        }.time
    }

    /**
     * The best index and the horizontal offset are computed right away, but applied in a post on
     * the root view, after pending layout has run. The strip is reset to position 0 before
     * scrollBy, so the offset counts from the start of the list instead of adding to the current
     * scroll.
     */
    private fun scrollDateAdapterTo(weeklyProposals: List<WeeklyProposal>, previousDate: Date) {
        with(binding.exchangeProposalDateAdapterView) {
            val adapter = adapter as ProposalSearchDateAdapter
            val bestPosition = ExchangeJourneyHelper.findProposalIndex(weeklyProposals, previousDate)
            val scrollXTo = ExchangeJourneyHelper.computeCenteredScrollX(binding.root, this, bestPosition)
            binding.root.post {
                // Marking bestPosition and calling notifyDataSetChanged rebinds every date cell so
                // the highlight moves to the best match.
                adapter.bestPosition = bestPosition
                adapter.notifyDataSetChanged()
                scrollToPosition(0)
                scrollBy(scrollXTo, 0)
            }
        }
    }

    private fun showLoadingDialog() {
        UiHelper.showDialog(requireActivity(), R.string.common_loading, null)
    }

    private fun hideLoadingDialog() {
        UiHelper.dismissProgressDialog(requireActivity())
    }

    override fun onSeeTravel(folderKey: String) {
    }

    override fun onFooterClick(success: Boolean) {
    }

    override fun onDeliveryModeInfo() {
    }

    override fun onPrimaryClick(outward: Boolean) {
    }

    companion object {
        private const val ARG_EXCHANGE_WISHES = "ExchangeProposalFragment.ARG_EXCHANGE_WISHES"
        private const val ARG_EXCHANGE_PNR = "ExchangeProposalFragment.ARG_EXCHANGE_PNR"
        private const val ARG_EXCHANGE_FARES_OUTWARD = "ExchangeProposalFragment.ARG_EXCHANGE_FARES_OUTWARD"
        private const val ARG_EXCHANGE_INITIAL_FOLDER = "ExchangeProposalFragment.ARG_EXCHANGE_INITIAL_FOLDER"

        /**
         * bundleOf accepts only types a Bundle can hold, so the wishes, folder and fare list must
         * be serializable or parcelable, or it throws. readArguments reads these same four keys
         * back.
         */
        fun newInstance(wishes: ExchangeWishes, pnr: String, passengerFaresOutward: List<PassengerFares>, initialFolder: AftersaleFolder): ExchangeProposalFragment {
            return ExchangeProposalFragment().apply {
                arguments = bundleOf(
                        ARG_EXCHANGE_WISHES to wishes,
                        ARG_EXCHANGE_PNR to pnr,
                        ARG_EXCHANGE_FARES_OUTWARD to passengerFaresOutward,
                        ARG_EXCHANGE_INITIAL_FOLDER to initialFolder
                )
            }
        }
    }
}
