package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome

import android.os.Bundle
import android.view.View
import app.dialog.GenericDialogFragment
import app.navigation.intents.AfterSaleIntents
import app.ui.dimens.Logger2
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.key
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SynchronizeTicketUseCase
import com.velbemex.vsc.mobile.horaireetresa.android.callbacks.MessageListener
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BottomBarActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.UpcomingTravelView
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import kotlinx.coroutines.CoroutineScope

/**
 * The booking home tab: hosts [BookingFragment], gives it its presenter and answers its dialogs,
 * links and upcoming-travel card actions (each opens the folder's ticket screen, but the on-board
 * wifi explanation).
 */
class BookingActivity : BottomBarActivity(), BookingFragment.BookingFragmentHost, MessageListener,
        GenericDialogFragment.Listener, UpcomingTravelView.UpcomingTravelListener {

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
}
