/*
 * Drives an outward-trip proposals screen: it loads a Result<Proposals> through one LoaderManager
 * loader, then builds a horizontal date strip, a journey card list and an optional calendar button
 * from a successful result, or shows an empty-wishes, no-result or error state. Subclasses supply
 * the arguments, the search date, the round-trip flag and the ProposalsHomeBase adapter that
 * receives the journeys. Control runs from loadOrShowProposals to loadProposals or
 * loadProposalsIfOk, then to onLoadFinished. The flags isFirstLoad, hasLoaded and isPendingRetry,
 * shared by these methods, decide whether a call reloads, restarts the loader or only redraws the
 * cached result.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.outward

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.core.model.Alert
import com.velbemex.core.model.Error
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.common.WeeklyProposal
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.Operator
import com.velbemex.core.model.proposal.Proposals
import com.velbemex.core.ui.components.proposal.ProposalDateAdapter
import com.velbemex.core.ui.widget.messages.MessageView
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.JourneyFilters
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ProposalService
import com.velbemex.vsc.mobile.horaireetresa.android.binding.BusOutwardProposalsBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentPropositionsBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ProposalBusNoresultBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ProposalsCalendarButtonBinding
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ViewAnimations
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorCodeMapper
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.TransparentLoadingDialogFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.pricescalendar.PricesCalendarDialogFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.ProposalsBaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.OutwardTrainNavigator
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.ProposalsHomeBase
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.ProposalsHomeListener
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.adapter.JourneyCardAdapter
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper
import app.deeplink.CampaignParams
import app.dialog.GenericDialogFragment
import app.activity.isNotNullActivityAdded
import app.ui.pass.UiHelper
import app.masking.DateUtils
import app.ui.dimens.Logger2
import app.aftersale.rules.HelpLauncher
import java.util.Calendar
import java.util.Date

/**
 * The hosting activity is cast both to OnSearchDateChangedListener (in onAttach) and to
 * ProposalsBaseActivity (after loading and on button clicks), so a host that is not both fails
 * with a ClassCastException.
 */
abstract class AbstractOutwardProposalsFragment
  : BaseErrorFragment(), ProposalsHomeListener,
    LoaderManager.LoaderCallbacks<Result<Proposals>>,
    ProposalDateAdapter.ProposalListener,
    JourneyCardAdapter.JourneySelectionListener,
    GenericDialogFragment.Listener {

    // Set by retryLoading and cleared by setupPropositionsList, which plays the slide-in animation
    // only for a load that a retry started.
    private var isPendingRetry:       Boolean = false
    // Passed to HelpLauncher.openHelp when the dialog's positive button is clicked.
    private var pendingMessage:       String?   = null
    // True when ProposalHelper2.hasBusinessOrPromoCode accepts the wishes; it hides the date strip
    // footer and feeds the calendar button check.
    private var calendarEnabled:      Boolean    = false
    // Copied from the last successful Proposals in updateFromResult, so it holds false until a
    // load succeeds.
    private var busCalendarEligibility: Boolean = false
    private lateinit var proposalAdapter: JourneyCardAdapter
    // Cheapest-journey subset of the last success, assigned in updateFromResult; reading it before
    // that throws UninitializedPropertyAccessException.
    private lateinit var journeys: List<Journey>
    private lateinit var operators: List<Operator>
    // Created in setupDateAdapter; setupCalendarButton writes to it, so it must run after the
    // adapter exists.
    private lateinit var dateAdapter: ProposalDateAdapter

    // Receives date picks from the date strip; assigned in onAttach from the host context.
    private lateinit var listener:    OnSearchDateChangedListener
    // Set true by onCancel and back to false once a list is built; a first load with it true goes
    // through loadProposalsIfOk, which always restarts the loader.
    private var hasLoaded:        Boolean                             = false
    protected var userWishes:     UserWishes?                          = null
    // While true, the next loadOrShowProposals shows the spinner and loads; while false, it only
    // re-shows the cached success. Failures and day changes set it back to true.
    private var isFirstLoad:          Boolean     = true
    private    var fragmentBinding: BusOutwardProposalsBinding    by lifecycleBinding()

    // The block given to lifecycleBinding clears the date strip's adapter so the RecyclerView
    // releases it.
    private    var outwardProposalSolutionsBinding: FragmentPropositionsBinding    by lifecycleBinding {
        it.propositionsSearchDate.setAdapter(null)
    }
    private val errorDisplayer:   ErrorMessageHandler                 = ErrorMessageHandler()
    // Cache of the last successful result, read when the fragment redraws without reloading and by
    // getWeeklyProposals2.
    private var proposalsResult:  Result<Proposals>?                 = null

    protected abstract fun readArguments(arguments: Bundle)
    protected abstract fun getAdapter(): ProposalsHomeBase
    protected abstract fun isRoundTrip(): Boolean

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBinding = BusOutwardProposalsBinding.inflate(layoutInflater, viewGroup, false)
        // The inner binding wraps the view already inflated inside the outer layout, so it has to
        // be bound after the outer inflate.
        outwardProposalSolutionsBinding = FragmentPropositionsBinding.bind(fragmentBinding.proposalsSolutions.getRoot())
        return fragmentBinding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
      // The takeIf always passes, so readArguments runs whenever the fragment has arguments and is
      // skipped when they are null.
      getArguments()?.takeIf{ it -> true }?.run { readArguments(this) }
        // Evaluated after readArguments, so it sees whatever userWishes that call set; a null
        // wishes value is handed to the helper unchanged.
        calendarEnabled = ProposalHelper2.hasBusinessOrPromoCode(userWishes)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as OnSearchDateChangedListener
    }

    override fun onStop() {
        super.onStop()
        // Tearing the loader down on stop means the next load finds no loader and goes through
        // initLoader rather than restartLoader.
        LoaderManager.getInstance(this).destroyLoader(125456)
    }

    // The flag z only reaches loadProposals, where a true value also asks the host activity to
    // fetch proposals before the loader starts.
    fun loadOrShowProposals(z: Boolean) {
        if (isFirstLoad) {
            isFirstLoad = false
            fragmentBinding.proposalsContainer.setVisibility(View.GONE)
            fragmentBinding.progressBar.setVisibility(View.VISIBLE)
            // Both branches start a load; only hasLoaded picks between the create-or-restart path
            // and the forced restart.
            if (!hasLoaded) {
                loadProposals(z)
            } else if (hasLoaded) {
                loadProposalsIfOk()
            }
        } else {
            // A cached Failure or a null result leaves the screen as it is.
            val result = proposalsResult
            if (result is Result.Success) {
                showSolutions(result.data, result.alerts)
            }
        }
    }

    fun onDateChanged(date: Date) {
      // Compares by calendar day only, so a new time on the same day keeps the cached result;
      // getSearchDate must be non-null here or the !! throws.
      if (userWishes != null && DateUtils.compareDays(date, getSearchDate()!!) != 0) {
        isFirstLoad = true
      }
    }

    fun showTopSpace() {
        outwardProposalSolutionsBinding.fragmentProposalsTopSpace.setVisibility(View.VISIBLE)
    }

    override fun onCancel() {
        hasLoaded = true
    }

    // Success rebuilds every view from the result; Failure resets isFirstLoad and destroys the
    // loader so the next call starts a fresh load; Loading leaves the screen unchanged.
    override fun onLoadFinished(loader: Loader<Result<Proposals>>, result: Result<Proposals>?) {
        fragmentBinding.proposalsContainer.setVisibility(View.VISIBLE)
        fragmentBinding.progressBar.setVisibility(View.GONE)
        (requireActivity() as ProposalsBaseActivity).dismissLoadingDialog()
        if (result is Result.Success) {
            proposalsResult = result
            // Must run first: the following steps read journeys, busCalendarEligibility and the
            // cached result that it sets.
            updateFromResult()
            setupDateAdapter()
            showBusinessCodeMessage()
            setupPropositionsList()
            setupNextJourneysButton()
            setupCalendarButton()
            showSolutions(result.data, result.alerts)
        } else if (result is Result.Failure) {
            isFirstLoad = true
            // The core error is mapped to a code first; only codes that ProposalService treats as
            // an empty result show the no-proposals view, and all others go to the error handler.
            if (ProposalService.isEmptyResultCode(ErrorCodeMapper.mapCoreError(requireContext(), result.error).code)) {
                showNoProposalsState()
            } else {
                errorDisplayer.handleCoreError(requireContext(), result.error)
            }
            LoaderManager.getInstance(this).destroyLoader(125456)
        } else if (result is Result.Loading) {
        }
        (requireActivity() as ProposalsBaseActivity).dismissLoadingDialog()
    }

    override fun onLoaderReset(loader: Loader<Result<Proposals>>) {
    }

    // The adapter gets the full journey list from the result, not the cheapest subset kept in
    // journeys; nothing is submitted while userWishes is null, and null alerts become an empty
    // list.
    private fun showSolutions(proposals: Proposals, alerts: List<Alert>?) {
        val userWishes = this.userWishes
        if (userWishes != null) {
            val intent = requireActivity().getIntent()
            // Campaign parameters are read from the intent that started the activity on every
            // call, so they follow that intent.
            val campaignParams = CampaignParams.fromIntent(intent)
            val journeyList = proposals.journeys.toList()
            val alertList = alerts ?: emptyList()
            val hasAlternativeJourney = JourneyFilters.hasAlternativeJourney(journeyList)
            getAdapter().submitProposals(
                    journeyList, userWishes, alertList.toList(), -1, false, false, true, false,
                    campaignParams,
                    hasAlternativeJourney)
        }
    }

    override fun onWishesChanged(wishes: UserWishes) {
        userWishes = wishes
    }

    private fun showNoProposalsState() {
        showNoProposalsView()
        showNextJourneysButton()
    }

    // Builds the card list from the filtered journeys with nested scrolling off, so the list
    // scrolls with its parent view.
    private fun setupPropositionsList() {
        proposalAdapter = JourneyCardAdapter(journeys, this, userWishes, requireActivity())
      val outwardBindFr = outwardProposalSolutionsBinding
        outwardBindFr.propositionsList.setLayoutManager(LinearLayoutManager(requireActivity()))
        outwardBindFr.propositionsList.setAdapter(proposalAdapter)
        ViewCompat.setNestedScrollingEnabled(outwardBindFr.propositionsList, false)
        showPropositionsList()
        if (isPendingRetry) {
            ViewAnimations.slideDownFadeIn(requireActivity(),
                    outwardBindFr.propositionsResultcontainer, null)
            isPendingRetry = false
        }
        // Resetting hasLoaded here makes a later first load take the create-or-restart path again.
        hasLoaded = false
    }

    private fun setupDateAdapter() {
      val outwardBindFr = outwardProposalSolutionsBinding
        val weeklyProposals2 = getWeeklyProposals2()
        dateAdapter = ProposalDateAdapter(this, LocaleHelper.isEnglishWithNonEuroCurrency)
        // With calendarEnabled true the strip's footer is hidden.
        dateAdapter.footerHidden = calendarEnabled
      outwardBindFr.propositionsSearchDate.apply {
        setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false))
        adapter = dateAdapter

        // Finds the strip index of the searched date; -1 means the date is absent, and then
        // bestPosition keeps its default.
        val findWeeklyProposalIndex = ProposalHelper2
                .findWeeklyProposalIndex(weeklyProposals2, getSearchDate()!!)
        if (findWeeklyProposalIndex > -1) {
          dateAdapter.bestPosition = findWeeklyProposalIndex
        }
        // The scroll waits for the first layout because item widths are unknown before it; the
        // listener is passed the strip, the index and this fragment.
        getViewTreeObserver().addOnGlobalLayoutListener(
                ScrollToSelectedDateListener(this, findWeeklyProposalIndex, this@AbstractOutwardProposalsFragment))
      }
    }

    // Scrolls the date list to the searched date once it has been laid out
    private class ScrollToSelectedDateListener(private val view: RecyclerView, private val position: Int, private val fragment: AbstractOutwardProposalsFragment)
        : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Removes itself on the first callback, so the scroll happens once per setup; an index of
         * 0 is already in view and -1 has nothing to show, so only positive indexes scroll,
         * horizontally by the offset ProposalHelper2 computes.
         */
        override fun onGlobalLayout() {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            if (position > 0) {
                view.smoothScrollBy(ProposalHelper2.computeHeaderOffset(
                        fragment.requireActivity(), fragment.outwardProposalSolutionsBinding.propositionsSearchDate, position), 0)
            }
        }
    }

    // Loads only when the wish check returns OK and wishes exist; otherwise it shows the matching
    // empty state or an error dialog.
    private fun loadProposals(z: Boolean) {

        val wishAlert = ProposalHelper.getWishAlert(userWishes)

        if (wishAlert === ProposalHelper.WishAlert.OK) {
            if (userWishes != null) {
                // Every call uses the same loader id, so init, restart and destroy all act on one
                // loader: with none alive it is created, otherwise restarted so it loads again.
                if (LoaderManager.getInstance(this).getLoader<Result<Proposals>>(125456) == null) {
                    // The fetch is skipped while the activity is finishing; initLoader still runs
                    // either way.
                    if (z && isNotNullActivityAdded()) {
                        (this.getActivity() as ProposalsBaseActivity).takeIf{
                          !it.isFinishing()
                        }?.run {
                          fetchProposals()
                        }

                    }
                    LoaderManager.getInstance(this).initLoader(125456, null, this)
                } else {
                    LoaderManager.getInstance(this).restartLoader(125456, null, this)
                }
            } else {
                (requireActivity() as ProposalsBaseActivity).showErrorDialog(Error("Wishes is null"))
            }
        } else {
            showEmptyState(wishAlert)
        }
    }

    // Unlike loadProposals, this always restarts the loader and does not check for null wishes or
    // ask the activity to fetch.
    fun loadProposalsIfOk() {

      val wishAlert = ProposalHelper.getWishAlert(userWishes)

      if (wishAlert === ProposalHelper.WishAlert.OK) {
          LoaderManager.getInstance(this).restartLoader(125456, null, this)
      } else {
          showEmptyState(wishAlert)
      }
    }

    private fun showPropositionsList() {
      val binds = outwardProposalSolutionsBinding

      binds.propositionsList.setVisibility(View.VISIBLE)
      binds.propositionsResultcontainer.setVisibility(View.VISIBLE)
      binds.getRoot().setVisibility(View.VISIBLE)
    }

    private fun setupNextJourneysButton() {
      outwardProposalSolutionsBinding.apply {
        propositionsNextJourneysButton.visibility = View.GONE
        propositionsNextJourneysButton.jumpDrawablesToCurrentState()
        // The previous-journeys button does not page; it reloads the same day from its start
        // through retryLoading.
        propositionsPreviousJourneysButton.setOnClickListener({ retryLoading() })
      }
    }

    // The dialog is shown and the flag set before the reload starts, so the list built from the
    // result can play the slide-in.
    private fun retryLoading() {
        showRetryDialog()
        isPendingRetry = true
        resetSearchTime()
    }

    // Restarts the search from the beginning of the searched day
    private fun resetSearchTime() {
        // Example: a search at 14:30 on a given day becomes 00:05 on that same day, with seconds
        // and milliseconds zeroed.
        val calendar = Calendar.getInstance()

        calendar.time = getSearchDate()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 5)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val searchDate = getSearchDate()
        // Updates the Date object that getSearchDate returned, in place, and the reload reads the
        // search date through the same getter; nothing happens when it is null.
        searchDate?.time = calendar.timeInMillis
        loadProposalsIfOk()
    }

    // Any dialog under the shared progress tag is removed and a non-cancelable loading dialog
    // added in one transaction; commitAllowingStateLoss lets this run after the activity state is
    // saved.
    private fun showRetryDialog() {
      val loadingActivity = requireActivity()

      val mans = loadingActivity.supportFragmentManager

      val supportBegin = mans.beginTransaction()
      val fgByTag = loadingActivity.supportFragmentManager.findFragmentByTag(UiHelper.progressDialogTag)

      if (fgByTag !== null) {
        supportBegin.remove(fgByTag)
      }

      val transDial = TransparentLoadingDialogFragment()

      transDial.setCancelable(false)

      // When the activity is finishing, the transaction is never committed, so the old dialog is
      // not removed either.
      if (loadingActivity.isFinishing()) {
        Logger2.logVerbose("Activity was finishing, then dialog was not shown")

      } else {
        supportBegin.add(transDial, UiHelper.progressDialogTag)
        supportBegin.commitAllowingStateLoss()
      }
    }

    private fun showBusinessCodeMessage() {
        val userWishes = this.userWishes
        if (userWishes != null) {
            val businessCode = userWishes.businessCode
            // An empty business code counts as none and leaves the header hidden.
            if (businessCode != null && businessCode.length > 0) {
              val headMessageView = outwardProposalSolutionsBinding.propositionsAdvantageCodeHeader

              val MessageAlert = MessageView.MessageType.ALERT
              headMessageView.applyStyle(MessageAlert, true, true)
              headMessageView.setupIcon(R.drawable.ic_exclamation, MessageAlert)
              headMessageView.setupBody(getString(R.string.propositions_business_code_bus))
              headMessageView.setBackgroundResource(R.drawable.bg_rounded_mea_warning_light)
              headMessageView.setVisibility(View.VISIBLE)
            }
        }
    }

    // Returns an empty list for no result, a non-success result, or a success with no weekly
    // proposals.
    private fun getWeeklyProposals2(): List<WeeklyProposal> {
        val result: Result<Proposals>? = proposalsResult
        if (result != null) {
          val succRes = (result as? Result.Success<Proposals>)
                val proposals = succRes?.data
                if (proposals != null) {
                    return proposals.weeklyProposals ?: emptyList()
                }
        }
        return emptyList()
    }

    private fun setupCalendarButton() {
        // The flags are passed in this order, calendarEnabled first, and the button is shown only
        // when ProposalHelper2 accepts that pair.
        if (ProposalHelper2.isSecondFlagOnly(calendarEnabled, busCalendarEligibility)) {
            val launchCalenButton = ProposalsCalendarButtonBinding.bind(outwardProposalSolutionsBinding.getRoot())
            launchCalenButton.launchCalendarButton.setVisibility(View.VISIBLE)
            // Passing true marks the click as coming from this button, which picks the tracking
            // event in onFooterClick.
            launchCalenButton.launchCalendarButton.setOnClickListener(View.OnClickListener { onFooterClick(true) })
            launchCalenButton.calendarButtonSpace.setVisibility(View.VISIBLE)
            dateAdapter.footerEnabled = busCalendarEligibility
            // A full refresh redraws the footer with the new enabled state.
            dateAdapter.notifyDataSetChanged()
        }
    }

    // Only the tracking call depends on z; both sources then open the same prices calendar dialog.
    override fun onFooterClick(z: Boolean) {
        if (z) {
            OutwardTrainNavigator.trackClickCdpProposal()
        } else {
            OutwardTrainNavigator.trackClickCdpSemainier()
        }

      PricesCalendarDialogFragment.newInstance().also {
        val activity = requireActivity()
            // A fragment's tag is null until it is added, so a new dialog is shown under an empty
            // tag.
            it.show(activity.getSupportFragmentManager(), it.getTag() ?: "")
      }

    }

    // Clearing isFirstLoad keeps the next loadOrShowProposals from reloading unless onDateChanged
    // sets the flag again; getSearchDate must be non-null here or the !! throws.
    override fun onProposalClick(date: Date, i: Int, z: Boolean) {
        isFirstLoad = false
        listener.onSearchDateChanged(
                DateUtils.combineDateAndTime(getSearchDate()!!, date))
        getAdapter().setPassengerCount(i)
    }

    override fun onPositiveClick(dialogFragment: GenericDialogFragment, i: Int, z: Boolean) {

        HelpLauncher.openHelp(requireActivity(), pendingMessage)
    }

    override fun onNegativeClick(dialogFragment: GenericDialogFragment, i: Int, z: Boolean) {
    }

    // onCancel sets hasLoaded, then the loader is restarted whenever the wish check passes.
    override fun onContinue() {
        onCancel()
        loadProposalsIfOk()
    }

    private fun showNoProposalsView() {
        outwardProposalSolutionsBinding.propositionsSearchResults.setVisibility(View.GONE)
        outwardProposalSolutionsBinding.getRoot().setVisibility(View.VISIBLE)
        // The stub can be inflated only once, so an already-inflated view is found by its inflated
        // id and reused instead of inflating again.
        var noResultRoot: View? = view?.findViewById(R.id.no_bus_proposals_inflated)
        if (noResultRoot == null) {
            noResultRoot = outwardProposalSolutionsBinding.noBusProposals.inflate()
        }
        if (noResultRoot != null) {
            val result = ProposalBusNoresultBinding.bind(noResultRoot)
            result.noResultButton.setOnClickListener(View.OnClickListener {
                (requireActivity() as ProposalsBaseActivity).openHomeScreen()
                // Outbound is marked active only for a one-way trip; setFareActive below uses the
                // same rule.
                getAdapter().setOutboundActive(!isRoundTrip())
            })
        }
        getAdapter().setFareActive(!isRoundTrip())
    }

    // Also hides the spinner and shows the container itself, because it is reached from the wish
    // check, where no load result has done that.
    private fun showNoBikeResultsView() {
        fragmentBinding.progressBar.setVisibility(View.GONE)
        fragmentBinding.proposalsContainer.setVisibility(View.VISIBLE)
        outwardProposalSolutionsBinding.propositionsSearchResults.setVisibility(View.GONE)
        outwardProposalSolutionsBinding.getRoot().setVisibility(View.VISIBLE)
        var noResultRoot: View? = view?.findViewById(R.id.no_bus_proposals_inflated)
        if (noResultRoot == null) {
            noResultRoot = outwardProposalSolutionsBinding.noBusProposals.inflate()
        }
        if (noResultRoot != null) {
            val results = ProposalBusNoresultBinding.bind(noResultRoot)
            results.noResultTitle.setText(R.string.propositions_bus_bikes_no_results_title)
            results.noResultDescription.setText(R.string.propositions_bus_bikes_no_results_content)
            results.noResultTitle.setVisibility(View.VISIBLE)
            results.noResultDescription.setVisibility(View.VISIBLE)
            results.noResultButton.setText(R.string.propositions_bus_bikes_no_results_cta)
            results.noResultButton.setOnClickListener(View.OnClickListener { (requireActivity() as ProposalsBaseActivity).selectFirstTab() })
        }
    }

    // Mascot texts are combined per alert; BIKE uses the no-result view and any other value, OK
    // included, changes nothing, while the proposals container stays in whatever state it had.
    private fun showEmptyState(i: ProposalHelper.WishAlert) {

      val binds = fragmentBinding

      when (i) {
      ProposalHelper.WishAlert.CHILDREN_ONLY_AND_ANIMALS -> binds.run {
        mascotLayout.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        noPetsText.visibility = View.VISIBLE
        youngChildrenText.visibility = View.VISIBLE
      }
      ProposalHelper.WishAlert.CHILDREN_ONLY -> binds.run {
        mascotLayout.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        youngChildrenText.visibility = View.VISIBLE
      }
      ProposalHelper.WishAlert.ANIMALS -> binds.run {
        mascotLayout.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        noPetsText.visibility = View.VISIBLE
      }
      ProposalHelper.WishAlert.BIKE -> showNoBikeResultsView()
      else -> {
      }
      }
    }

    protected abstract fun getSearchDate(): Date?

    private fun showNextJourneysButton() {
        outwardProposalSolutionsBinding.propositionsNextJourneysButton.setVisibility(View.VISIBLE)
        outwardProposalSolutionsBinding.propositionsPreviousJourneysButton.setVisibility(View.GONE)
    }

    // Does nothing for a null result; any non-null result dismisses the progress dialog, but only
    // a success updates the fields.
    private fun updateFromResult() {

        val result: Result<Proposals>? = proposalsResult

        if (result != null) {
          if (result is Result.Success) {
            val proposals = result.data
            operators = proposals.operators ?: emptyList()
            // A null filter result becomes an empty list, so journeys is always assigned after a
            // success.
            journeys = JourneyFilters.filterCheapestJourneys(proposals.journeys) ?: emptyList<Journey>()
            busCalendarEligibility = proposals.busCalendarEligibility
          }
          UiHelper.dismissProgressDialog(requireActivity())
        }
    }

    // Implemented by the host, which gets the search date combined from the current search date
    // and a date picked in the strip.
    interface OnSearchDateChangedListener {
        fun onSearchDateChanged(date: Date)
    }

}
