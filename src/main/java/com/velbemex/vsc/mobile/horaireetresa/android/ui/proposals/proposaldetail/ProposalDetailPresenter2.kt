/*
 * Decides what the proposal detail screen shows for the journey selected in one direction. start()
 * takes the outward or inward journey from travelSelection according to isOutward, looks at its
 * transporter features and runs the bus, car or train branch. Each branch sends the journey, the
 * wishes and a header to the view. Only the train branch adds alerts, pushed commercial cards,
 * advantage titles and card filtering through updateBradeLia, which the view may call again later.
 * Two fields keep state between calls: pushedCommercialCardsPresent, read by isBradeLiaEnabled,
 * and forcedBradeLia, rewritten on every updateBradeLia call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail

import com.velbemex.core.model.Alert
import com.velbemex.core.model.common.AdvantageType
import com.velbemex.core.model.common.CarrierType
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.JourneyFeature
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.TravelSelection
import com.velbemex.core.ui.components.TransportType
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.JourneyFilters

internal class ProposalDetailPresenter2(private val view: ProposalDetailView,
                                       private val userWishes: UserWishes,
                                       private val isOutward: Boolean,
                                       private val travelSelection: TravelSelection,
                                       private val alerts: List<Alert>,
                                       private val journeyHelper: JourneyFilters,
                                       private val bradeLiaHelper: BradeLiaHelper,
                                       private val proposalDetailHelper: ProposalGrouper) : ProposalDetailPresenter {

  /**
   * Only updatePushedCommercialCards sets this, and only on the outward train path, so
   * isBradeLiaEnabled stays false for bus, car and inward journeys.
   */
  private var pushedCommercialCardsPresent: Boolean = false
  /**
   * Holds the last userMadeActiveAction given to updateBradeLia and is passed on to
   * showOrderedProposals.
   */
  private var forcedBradeLia: Boolean = false

  init {
    // Hands the presenter to the view while it is being built, before any start call.
    view.setStartable(this)
  }

  /**
   * Alerts reach the view only when journeyHelper finds the OUIGO carrier on the journey. Other
   * journeys show none from here.
   */
  private fun showOuigoAlerts(selectedJourney: Journey) {
    if (journeyHelper.hasCarrier(selectedJourney, CarrierType.OUIGO)) {
      view.showAlerts(filterAlerts())
    }
  }

  /**
   * A null list and an empty list both give false.
   */
  private fun hasDiscountInformation(unfilteredProposals: List<Proposal>?): Boolean {
    return unfilteredProposals?.any { proposal -> proposal.discountInformation != null } ?: false
  }

  private fun filterAlerts(): List<Alert> {
    // Drops every alert whose code begins with "INF", so "INF12" is removed and "XINF" is kept.
    return alerts.filter { alert -> !alert.code.startsWith("INF") }
  }

  /**
   * A proposal with no discount information matches only NO_CARD. A proposal with discount
   * information matches when its pushedBradeLiaType equals the requested type, so NO_CARD also
   * keeps discounted proposals pushed as NO_CARD. A null list gives an empty list.
   */
  private fun filterProposalsByCard(unfilteredProposals: List<Proposal>?, bradeLiaType: BradeLiaType): List<Proposal> {
    return unfilteredProposals?.filter {
      (it.discountInformation == null && bradeLiaType === BradeLiaType.NO_CARD)
          || it.discountInformation?.pushedBradeLiaType == bradeLiaType
    } ?: emptyList()
  }

  private fun showAdvantage(selectedJourney: Journey) {
    val selectedOrigin = JourneyFilters.isBvdEligibleJourney(selectedJourney)
    // With no advantage code the pair is (null, null) and nothing is shown. A code without a label
    // is shown with an empty string.
    val (second, type) = JourneyFilters.findAdvantageCode(selectedJourney) ?: Pair(null, null)

    second?.let {
      val advantageLabel = type ?: ""

      // Eligibility picks the view call. When eligible, BV shows the origin title and OTHER shows
      // the subtitle. When not eligible, BV shows the error message and OTHER shows the arrival
      // title. Any other type shows nothing.
      if (selectedOrigin) {
        when (second) {
          AdvantageType.BV -> view.showOriginTitle(advantageLabel)
          AdvantageType.OTHER -> view.showSubtitle(advantageLabel)
          else -> {}
        }
      } else {
        when (second) {
          AdvantageType.BV -> view.showErrorMessage(advantageLabel)
          AdvantageType.OTHER -> view.showArrivalTitle(advantageLabel)
          else -> {}
        }
      }
    }
  }

  private fun handleBus() {
    val selectedJourney = getSelectedJourney()
    selectedJourney?.let {
      view.showJourneyWithWishes(selectedJourney, userWishes, isOutward, TransportType.BUS)
      view.showJourney(selectedJourney)
      // The list is skipped when proposals are null or empty. Bus passes the direction to
      // showProposalList, while car calls showProposals without it.
      selectedJourney.proposals?.let {
        if (it.isNotEmpty()) {
          view.showProposalList(it, isOutward)
        }
      }
      view.showJourneyHeader(selectedJourney, TransportType.BUS)
    }
  }

  private fun handleCar() {
    val selectedJourney = getSelectedJourney()
    selectedJourney?.let {
      view.showJourneyWithWishes(selectedJourney, userWishes, isOutward, TransportType.CAR)
      view.showJourney(selectedJourney)
      selectedJourney.proposals?.let {
        if (it.isNotEmpty()) {
          view.showProposals(it)
        }
      }
      view.showJourneyHeader(selectedJourney, TransportType.CAR)
    }
  }

  private fun handleTrain() {
    getSelectedJourney()?.let {
      showOuigoAlerts(it)
      view.showJourneyWithWishes(it, userWishes, isOutward, TransportType.TRAIN)
      if (isOutward) {
        updatePushedCommercialCards(it)
        // The outward list is always filtered to NO_CARD here. The current forcedBradeLia
        // value is passed back so that it stays unchanged.
        updateBradeLia(forcedBradeLia, BradeLiaType.NO_CARD)
      } else {
        // On the inward leg the card filter is used only when the wishes push a card and at least
        // one proposal has discount information. It then sets forcedBradeLia to true. If the
        // pushed type is null, no proposal list is sent.
        if (bradeLiaHelper.hasPushedCard(userWishes) && hasDiscountInformation(it.proposals)) {
          val pushedBradeLiaType = UserWishes.getPushedBradeLiaType(userWishes)
          if (pushedBradeLiaType != null) {
            updateBradeLia(true, pushedBradeLiaType)
          }
        } else {
          // Otherwise all proposals are grouped without card filtering and shown with the forced
          // flag false. forcedBradeLia itself is left unchanged.
          val orderedProposals = ProposalGrouper.groupProposals(it.proposals ?: emptyList())
          view.showOrderedProposals(it, orderedProposals, isOutward, false)
        }
      }

      // Every train branch ends with the header and then the advantage titles, after the
      // proposals.
      view.showJourneyHeader(it, TransportType.TRAIN)
      showAdvantage(it)
    }
  }

  private fun updatePushedCommercialCards(selectedJourney: Journey) {
    // A proposal with null discount information counts here, because null differs from NO_CARD.
    // For example, one such proposal plus a non-empty pushedCommercialCards gives true. Null
    // proposals or no pushed cards give false.
    pushedCommercialCardsPresent = selectedJourney.proposals
        ?.any {
          it.discountInformation?.pushedBradeLiaType != BradeLiaType.NO_CARD } ?: false
        && selectedJourney.pushedCommercialCards.isNotEmpty()

    if (pushedCommercialCardsPresent) {
      view.showPushedCommercialCards(selectedJourney.pushedCommercialCards)
    }
  }

  /**
   * Returns null when that direction has no selection or no journey. Every entry point then does
   * nothing.
   */
  private fun getSelectedJourney(): Journey? {
    return if (isOutward)
      travelSelection.outwardSelection?.journey
    else
      travelSelection.inwardSelection?.journey
  }

  override fun isBradeLiaEnabled(): Boolean {
    return pushedCommercialCardsPresent
  }

  override fun updateBradeLia(userMadeActiveAction: Boolean,
                                    bradeLiaType: BradeLiaType) {
    // This is stored even when no journey is selected and nothing is displayed.
    forcedBradeLia = userMadeActiveAction

    getSelectedJourney()?.let {
      val filteredProposals = filterProposalsByCard(it.proposals, bradeLiaType)
      val orderedProposals = proposalDetailHelper.groupProposals(filteredProposals)
      view.showOrderedProposals(it, orderedProposals, isOutward, forcedBradeLia)
    }

  }

  override fun start() {
    // Without a selected journey, start leaves the view untouched.
    getSelectedJourney()?.let { selectedJourney ->
      val transportFeatures = selectedJourney.features
          .filter { feature -> feature.isTransporterFeature() }
      when {
        // A journey with no transporter features is handled as a train, since all() is true on an
        // empty list. A mix of bus and car falls through to train.
        transportFeatures.isEmpty() -> handleTrain()
        // Features [BUS, BUS] go to the bus branch, and [BUS, CAR] falls through to the train
        // branch.
        transportFeatures.all { it === JourneyFeature.BUS } -> handleBus()
        transportFeatures.all { it === JourneyFeature.CAR } -> handleCar()
        else -> handleTrain()
      }
    }
  }
}
