package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.dialog.GenericDialogFragment
import app.navigation.intents.AfterSaleIntents
import app.ui.dimens.Logger2
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.key
import com.velbemex.core.model.common.Station
import com.velbemex.core.model.common.Traveler
import com.velbemex.core.model.common.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.travelersToLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SynchronizeTicketUseCase
import com.velbemex.vsc.mobile.horaireetresa.android.callbacks.MessageListener
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BottomBarActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.BookingSearchBloc
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.UpcomingTravelView
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BotUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import kotlinx.coroutines.CoroutineScope

/**
 * The booking home tab: hosts [BookingFragment], gives it its presenter and answers its dialogs,
 * links and upcoming-travel card actions (each opens the folder's ticket screen, but the on-board
 * wifi explanation), and its search form's requests (pickers whose results the fragment reads by
 * request code, the search, the voice command).
 */
class BookingActivity : BottomBarActivity(), BookingFragment.BookingFragmentHost, MessageListener,
        GenericDialogFragment.Listener, UpcomingTravelView.UpcomingTravelListener, BookingSearchBloc.Callbacks {

    @JvmField
    var mMainLayout: View? = null

    val bookingFragment: BookingFragment?
        get() = getFragment<BookingFragment?>()

    private var backgroundStationCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMainLayout = fragmentContainer
        // A restored fragment is kept rather than replaced.
        if (getFragment<BookingFragment?>() == null) {
            setFragment(BookingFragment.newInstance(intent.extras))
        }
        lifecycle.addObserver(BookingMetricsObserver(this))
    }

    // Request 8: the chatbot (started by the fragment's voice command) answers the screen to open: a chosen train's
    // booking, a ticket's folder, the account; its close answers none.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 8 && resultCode == RESULT_OK && data != null) {
            val next = BotUtils.handleBotResult(data)
            if (next.component != null) startActivity(next)
        }
    }

    fun getSnackbarAnchor(): View = mMainLayout ?: fragmentContainer

    override fun registerFragment(presenter: BookingHomePresenter, scope: CoroutineScope) {
        val consultationService = RepositoryProvider.getInstance().localRepo.cancellationService
        BookingPresenter(presenter, SynchronizeTicketUseCase(this, consultationService), consultationService,
                RepositoryProvider.getInstance().cookieRepo, scope)
    }

    fun updateAccountEligibility() = refreshBadges()

    /** The station (RR code) of the shown travel, for the home background; no picture source exists yet. */
    fun loadBackground(rrCode: String?) {
        backgroundStationCode = rrCode
        Logger2.logDebug("BookingActivity - background station : $rrCode")
    }

    override fun openUrl(url: String) {
        startActivity(Intents.webView(this, url))
    }

    // Request 77 (forced upgrade) and 8152 (update available): the positive button opens the store.
    override fun onPositiveClick(dialogFragment: GenericDialogFragment, requestCode: Int, isChecked: Boolean) {
        if (requestCode == 77 || requestCode == 8152) {
            startActivity(NavigationIntents.openPlayStoreProxy(this))
        }
    }

    override fun onNegativeClick(dialogFragment: GenericDialogFragment, requestCode: Int, isChecked: Boolean) {
        dialogFragment.dismiss()
    }

    //region upcoming travel card
    private fun openFolder(folder: AftersaleFolder?) {
        val current = folder ?: bookingFragment?.aftersaleFolder ?: return
        startActivity(AfterSaleIntents.createMyTicketIntent(this, current.key,
                AfterSaleIntents.LaunchSource.HOME, AfterSaleIntents.BackDestination.HOME))
    }

    override fun onHelpRequested() = openFolder(null)
    override fun onWeatherDetailsRequested(aftersaleFolder: AftersaleFolder) = openFolder(aftersaleFolder)
    override fun onEligibilityRequested(aftersaleFolder: AftersaleFolder) = openFolder(aftersaleFolder)
    override fun onCancelRequested(aftersaleFolder: AftersaleFolder) = openFolder(aftersaleFolder)
    override fun onCheckInRequested() = openFolder(null)
    override fun onModifyRequested(aftersaleFolder: AftersaleFolder) = openFolder(aftersaleFolder)
    override fun onExchangeRequested(folder: AftersaleFolder) = openFolder(folder)
    override fun onDisruptionRequested() = openFolder(null)
    override fun onFullDetailsRequested() = openFolder(null)
    override fun onWifiRequested(folder: AftersaleFolder, segment: AftersaleSegment) = openFolder(folder)
    override fun onRefundRequested(aftersaleFolder: AftersaleFolder) = openFolder(aftersaleFolder)
    override fun onOptionExpired() = openFolder(null)
    override fun onShareArrivalRequested(aftersaleTravel: AftersaleTravel) = openFolder(null)

    // Not on the on-board network: the screen that explains how to join it.
    override fun onWifiUnavailable() = startActivity(NavigationIntents.openAftersaleSupport(this))
    //endregion

    //region search form (the fragment's onActivityResult reads each result by its request code)
    private fun startForFragment(intent: Intent, requestCode: Int) {
        bookingFragment?.startActivityForResult(intent, requestCode)
    }

    private fun openStationPicker(endPoint: String, other: com.velbemex.vsc.mobile.horaireetresa.android.bean.Station?,
                                  enterAnim: Int, exitAnim: Int) {
        startForFragment(Intents.stationAutoCompletion(this, other, endPoint), 6)
        overridePendingTransition(enterAnim, exitAnim)
    }

    // The form asks it when the destination field is tapped, or when an origin is picked and no destination is set.
    override fun onOriginPickerRequested(clickedStation: Station?, focusDestination: Boolean, enterAnim: Int, exitAnim: Int) =
            openStationPicker("DESTINATION", bookingFragment?.searchBloc?.odBloc?.origin, enterAnim, exitAnim)

    // The form asks it when the origin field is tapped, or when a destination is picked and no origin is set.
    override fun onDestinationPickerRequested(clickedStation: Station?, focusDestination: Boolean, enterAnim: Int, exitAnim: Int) =
            openStationPicker("ORIGIN", bookingFragment?.searchBloc?.odBloc?.destination, enterAnim, exitAnim)

    override fun onDatePickerRequested(intent: Intent, view: View) = startForFragment(intent, 7)

    override fun onDateSelectionRequested(intent: Intent, dateView: View) = startForFragment(intent, 7)

    override fun onBusinessCodeChanged(businessCode: String?) = startForFragment(Intents.businessCode(this, businessCode, null), 3)

    override fun onTravelersChanged(travelers: List<Traveler>) =
            startForFragment(NavigationIntents.openTravelerList(this, travelersToLegacyModel(travelers)), 10)

    override fun onTravelerEditRequested(traveler: Traveler, number: Int) {
        val legacy = travelersToLegacyModel(listOf(traveler)).first()
        val anonymous = PassengerRules.isAnonymousTraveler(legacy)
        startForFragment(if (legacy is PetTraveler) NavigationIntents.openPetTravelerDetail(this, legacy, anonymous, false)
                else NavigationIntents.openTravelerDetail(this, legacy, anonymous, false), 11)
    }

    override fun onSearchClicked() {
        bookingFragment?.searchBloc?.submitSearch()
    }

    // The wishes the form validated: their outward proposals, as the last recent search opens them.
    override fun onSearchWithWishes(userWishes: UserWishes) = startActivity(NavigationIntents.openWishesScreenAlt(this, userWishes))

    override fun onExpandRequested() {
        bookingFragment?.showFoldableBloc()
    }

    override fun onCollapseRequested() {
        bookingFragment?.showSearchAndHideCrisis()
    }

    // The form's voice command (its animated button) opens the chatbot, as the same button of the minimised form does.
    override fun onBookingCancelledByUser() {
        bookingFragment?.launchChatBot()
    }

    // Nothing for the host to open: the form shows its cleared stations itself and reads the user again on each
    // resume; nothing in the form calls the last two.
    override fun onStationsCleared() = Unit
    override fun onLoginStateChanged() = Unit
    override fun onFoldingBack() = Unit
    override fun onStationsReset() = Unit
    //endregion
}
