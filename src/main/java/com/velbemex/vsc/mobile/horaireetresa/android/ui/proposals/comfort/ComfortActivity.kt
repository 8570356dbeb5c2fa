/*
 * Hosts the comfort (placement) step of booking for one leg, chosen by the outward flag in the
 * intent extras. Intent extras are read first into the fields, which then feed the metrics
 * observer, the ComfortFragment and the ComfortPlacementPresenter built when the fragment
 * attaches. When the fragment reports chosen placements, the matching leg of travelSelection is
 * replaced with a copy holding them, and the next screen's intent is passed to AgentTokenGuard.
 * The menu, back and pause handlers add tracking, help and keyboard hiding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.comfort

import android.os.Bundle
import android.view.MenuItem
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import app.metrics.flagship.ProposalTracking
import app.ui.pass.UiHelper
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.core.model.common.Traveler
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.TravelSelection
import com.velbemex.core.model.proposal.train.PlacementSelection
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.AgentTokenGuard
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class ComfortActivity : BaseActivity(), ComfortNavigation, ComfortFragment.Listener {

    private var outwardJourney: Journey? = null
    private var inwardJourney: Journey? = null
    private var proposal: Proposal? = null
    /**
     * Defaults to false, so an intent without extras is handled as the inward leg.
     */
    private var isOutward: Boolean = false
    private var userWishes: UserWishes? = null
    private var travelSelection: TravelSelection? = null
    /**
     * First human traveler among the wishes' passengers; it is only passed on to the summary
     * screen.
     */
    private var humanTraveler: IHumanTraveler? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // readIntent must run first, because the observer and fragment below receive the field
        // values as they are at this moment.
        readIntent()
        lifecycle.addObserver(
                ComfortMetricsObserver(
                        this,
                        if (isOutward) outwardJourney else inwardJourney,
                        proposal
                )
        )

        // A new ComfortFragment is set only while none is present, so a second onCreate that finds
        // a fragment keeps it.
        if ((fragment as ComfortFragment?) == null) {
            setFragment(ComfortFragment.newInstance(isOutward, userWishes, proposal, outwardJourney, inwardJourney))
        }
    }

    private fun readIntent() {
        intent?.extras?.let {
            isOutward = it.getBoolean("INTENT_KEY_IMOUTWARD")
            userWishes = it.getSerializable("INTENT_KEY_WISHES") as? UserWishes
            travelSelection = it.getSerializable("INTENT_KEY_TRAVEL_SELECTION") as? TravelSelection
        }

        humanTraveler = PassengerRules.findFirstHumanTraveler(userWishes?.passengers)

        outwardJourney = travelSelection?.outwardSelection?.journey
        inwardJourney = travelSelection?.inwardSelection?.journey
        val outwardJourneyId = travelSelection?.outwardSelection?.proposalId?.toInt() ?: 0
        val inwardJourneyId = travelSelection?.inwardSelection?.proposalId?.toInt() ?: 0
        // A proposal already selected on the leg wins; otherwise the journey's proposals are
        // searched by proposalId, and first throws if none matches, so the selection must name a
        // proposal of its own journey. Example: isOutward true, no selectedProposal, proposalId 3
        // gives the outward journey's proposal with id 3.
        proposal = when {
            isOutward -> travelSelection?.outwardSelection?.selectedProposal
                    ?: outwardJourney?.proposals?.first { it.id == travelSelection?.outwardSelection?.proposalId }
            else -> travelSelection?.inwardSelection?.selectedProposal
                    ?: inwardJourney?.proposals?.first { it.id == travelSelection?.inwardSelection?.proposalId }
        }
    }

    /**
     * Only the leg being edited gets the new placements, and travelSelection is updated in place
     * before being handed on. A round trip on the outward leg opens the selection screen; a
     * one-way outward leg or the inward leg opens the summary.
     */
    override fun onPlacementsSelected(selection: List<PlacementSelection>, travelers: List<Traveler>) {
        val intent = when {
            userWishes?.isRoundTrip == true && isOutward -> {
                travelSelection?.outwardSelection = travelSelection?.outwardSelection?.copy(placements = selection)
                // Only this round-trip outward branch copies the proposal's pushedBradeLiaType
                // onto userWishes, and only when it is non-null.
                proposal?.discountInformation?.pushedBradeLiaType?.let {
                    UserWishes.setPushedBradeLiaType(userWishes, it)
                }
                NavigationIntents.openSelectionScreen(this, userWishes, travelSelection)
            }
            isOutward -> {
                travelSelection?.outwardSelection = travelSelection?.outwardSelection?.copy(placements = selection)
                NavigationIntents.openSelectionSummary(this, userWishes, humanTraveler, travelSelection)
            }
            else -> {
                travelSelection?.inwardSelection = travelSelection?.inwardSelection?.copy(placements = selection)
                NavigationIntents.openSelectionSummary(this, userWishes, humanTraveler, travelSelection)
            }
        }
        // The intent is not started here; AgentTokenGuard receives it together with the travelers.
        AgentTokenGuard.startAfterAgentCheck(this, travelers, intent)
    }

    /**
     * Home tracks a back step before delegating; help opens the COMFORT help URL in the stored
     * localization and reports the item as consumed; other items just delegate.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                ProposalTracking.trackBackNextStep()
                super.onOptionsItemSelected(item)
                false
            }
            R.id.common_optionitem_help -> {
                HelpLauncher.openHelp(
                        this,
                        HelpUrlBuilder.buildHelpUrl(this, HelpUrlBuilder.HelpContext.COMFORT, AppPreferences.getLocalization(this))
                )
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
                false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        UiHelper.hideKeyboard(currentFocus)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Tracking runs after super here, whereas the home button tracks before delegating.
        ProposalTracking.trackBackNextStep()
    }

    /**
     * Built with the same journey choice as the metrics observer; the activity keeps no reference
     * to the presenter.
     */
    override fun onComfortFragmentAttached(view: ComfortView) {
        ComfortPlacementPresenter(view,
                userWishes,
                proposal,
                if (isOutward) outwardJourney else inwardJourney,
                AppPreferences2)
    }
}
