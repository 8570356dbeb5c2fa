/*
 * Loads the stored aftersale folders, keeps only those with a human passenger, picks one through
 * ChronoResponsiveTravelHelper and pushes it to the view with a destination message, weather and
 * platform data. showLoading displays the local copy first, then refreshIfFolderChanged decides
 * whether refreshFolder should query the network through searchOrder; refreshFolder writes the
 * remote order back through useCase and redisplays. currentFolder carries the previously shown
 * folder from one load to the next for that comparison. showError starts a loop that reruns
 * showLoading every minute until refreshContent cancels it, and all work runs in the injected
 * scope.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome

import android.content.Context
import app.ui.dimens.Logger2
import app.aftersale.consultation.ConsultationService
import app.platform.service.PlatformService
import app.aftersale.rules.AftersaleRefreshPolicy
import app.aftersale.rules.AftersaleRules
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.aftersale.key
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.aftersale.platform.PlatformInfo
import com.velbemex.core.model.aftersale.weather.WeatherDayInfo
import com.velbemex.core.model.aftersale.weather.WeatherInfo
import com.velbemex.core.model.common.PassengerType
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.PlatformInformationService2
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SynchronizeTicketUseCase
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.WeatherBusinessService
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.ChronoResponsiveTravelHelper
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ShortcutUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [BookingHomeView] Implementation
 */
internal class BookingPresenter(
    private val view: BookingHomePresenter,
    private val useCase: SynchronizeTicketUseCase,
    private val consultationService: ConsultationService,
    private val platformService: PlatformService,
    private val scope: CoroutineScope
) : BookingHomeView {

    /**
     * Null until a load succeeds, so the first showLoading never triggers a network refresh,
     * because refreshIfFolderChanged needs a non-null displayed folder.
     */
    private var currentFolder: AftersaleFolder? = null
    /**
     * Job of the loop started by showError; refreshContent cancels whatever job is stored here.
     */
    private var periodicRefreshJob: Job? = null

    init {
        // Hands this instance to the view at construction, before any other call can reach it.
        view.setStartable(this)
    }

    // Auxiliary Methods -----------------------------------------------------------------------------------------------

    /**
     * Network refresh handler
     */
    private fun refreshFolder(card: FolderHolder) {
        // Fire-and-forget: the caller does not wait for the network result.
        scope.launch {
            Logger2.logDebug("BookingPresenter - refreshFolder From network ")
            val updateResult = searchOrder(card)
            when (updateResult) {
                is Result.Success -> {
                    // The local store is updated before display, so the next showLoading reads the
                    // remote data.
                    useCase.refreshLocalFolderWithRemoteOrder(updateResult.data)
                    // The returned order may hold several folders, so only the one with the card's
                    // key is used.
                    val responsiveFolder = updateResult.data.folders.firstOrNull { it.key == card.key }
                    if (responsiveFolder == null || AftersaleRules.isOptionExpired(responsiveFolder.option)) {
                        view.displayEmpty()
                    } else {
                        // silent is true here, so loadPlatformMap never asks the view to show
                        // loading during a background refresh.
                        handleFolderLoaded(responsiveFolder, true)
                        currentFolder = responsiveFolder
                    }
                }
                is Result.Failure -> view.displayError(updateResult.error)
                else -> Unit
            }
        }
    }

    /**
     * Compares the displayed folder with the card holder's folder
     * to see if a network refresh is needed
     */
    private fun refreshIfFolderChanged(displayedFolder: AftersaleFolder?, cardHolder: FolderHolder?) {
        // With either side null nothing happens, which covers the first load and a folder with no
        // matching card holder.
        if (cardHolder != null && displayedFolder != null) {
            // Starts as "changed" and is cleared only when the policy allows skipping and the card
            // has no folder or the same key.
            var isFolderChanged = true

            // Example: the policy needs no refresh and the card and displayed keys are both K, so
            // no network call; with keys K and L, or when the policy asks for a refresh,
            // refreshFolder runs.
            if (AftersaleRefreshPolicy.needsRefresh(cardHolder).not()) {
                val folderFromCard = cardHolder.folder

                if (folderFromCard == null
                    || folderFromCard.key == displayedFolder.key) {
                    isFolderChanged = false
                }
            }

            Logger2.logDebug("BookingPresenter - Refresh needed : $isFolderChanged")
            if (isFolderChanged) refreshFolder(cardHolder)
        }
    }

    //region ABSTRACT METHODS
    /**
     * [BookingHomeView] Implementation
     */

    override fun start() = showLoading()

    override fun showLoading() {
        scope.launch {
            Logger2.logDebug("BookingPresenter - Load folder")
            val foldersResult = consultationService.getStoredFolders()

            // Any Result variant other than Success or Failure ends the load without updating the
            // view.
            if (foldersResult !is Result.Success) {
                if (foldersResult is Result.Failure) {
                    // The empty state is set before the error so the error is shown over it.
                    view.displayEmpty()
                    view.displayError(foldersResult.error)
                }
                return@launch
            }

            val cardHolders = foldersResult.data
            // Holders without a folder are dropped, and folders with a null passenger list count
            // as having no human passenger.
            val folders = cardHolders.mapNotNull { it.folder }
            val humanFolders = folders.filter { it.passengers?.any { it.type == PassengerType.HUMAN } ?: false }

            val responsiveFolder = ChronoResponsiveTravelHelper.getChronoFolder(humanFolders)
            if (responsiveFolder == null || AftersaleRules.isOptionExpired(responsiveFolder.option)) {
                Logger2.logDebug("BookingPresenter - No folder or expired option [pnr=${responsiveFolder?.pnr}]")
                view.displayEmpty()
                return@launch
            }

            Logger2.logDebug("BookingPresenter - Show folder [pnr=${responsiveFolder.pnr}, key=${responsiveFolder.key}]")
            // The local copy is shown non-silently, so missing platform data can trigger the
            // loading display.
            handleFolderLoaded(responsiveFolder, false)

            // Read before currentFolder is overwritten below, so the comparison uses the folder
            // from the previous load.
            val displayedFolder = currentFolder
            // Matches the chosen folder back to its holder by key, because refresh decisions and
            // network searches need the holder.
            val cardHolder = cardHolders.firstOrNull { it.folder?.key == responsiveFolder.key }
            refreshIfFolderChanged(displayedFolder, cardHolder)
            currentFolder = responsiveFolder
        }
    }

    override fun showError() {
        Logger2.logDebug("BookingPresenter - Scheduling periodic refresh")
        // The first reload waits 60 seconds, and reloads then repeat every 60 seconds.
        periodicRefreshJob = scope.launch {
            delay(REFRESH_DELAY_IN_MILLISECONDS)
            while (true) {
                Logger2.logDebug("BookingPresenter - Periodic refresh, start load")
                // showLoading only launches its own coroutine, so the loop does not wait for the
                // load to finish.
                showLoading()
                // Stops the loop once the stored job is no longer active, for example after
                // refreshContent.
                if (periodicRefreshJob?.isActive != true) break
                delay(REFRESH_DELAY_IN_MILLISECONDS)
            }
        }
    }

    override fun openSupport(context: Context) {
        scope.launch {
            // Runs inside the scope, so the shortcut update is cancelled along with the scope.
            ShortcutUtils.updateCB2DShortcut(context)
        }
    }

    override fun refreshContent() {
        periodicRefreshJob?.cancel()
        Logger2.logDebug("BookingPresenter - Has stopped periodic refresh")
    }

    override fun showFolder(folder: AftersaleFolder) {
        if (folder == null) return

        scope.launch {
            // Forces a sync for this folder's key and does not wait for it.
            AftersaleHelper.forceFolderSyncAfterWebOperation(folder.key)
        }
    }
    //endregion ABSTRACT METHODS

    // Auxiliary Methods -----------------------------------------------------------------------------------------------
    //region ASYNC

    private suspend fun getWeatherInfo(folder: AftersaleFolder): Pair<List<WeatherDayInfo>?, WeatherInfo?> =
        withContext(Dispatchers.IO) {
            Logger2.logDebug("BookingPresenter - Fetch weather data")
            // The forecast map feeds both the per-day list and the arrival weather, so it is
            // fetched once.
            val map = WeatherBusinessService.getForecastsForFolder(folder)
            val weatherDashboard = AftersaleHelper.toWeatherDayList(map)
            val weatherInfo = AftersaleHelper.getArrivalWeatherInfo(folder, map)
            Logger2.logDebug("BookingPresenter - Loaded weather info: $weatherInfo")
            weatherDashboard to weatherInfo
        }

    /**
     * Both children run at the same time and coroutineScope waits for both; if one fails, the
     * other is cancelled and the exception reaches the calling launch.
     */
    private suspend fun handleFolderLoaded(folder: AftersaleFolder, silent: Boolean) = coroutineScope {
        listOf(
                async {
                    val countryCode = ChronoResponsiveTravelHelper.getDestinationResarailCode(folder)
                    view.displayMessage(countryCode)
                },
                async {
                    // Weather and platform data load one after the other in this child, and the
                    // view gets all of it in one call.
                    val (weatherData, weatherInfo) = getWeatherInfo(folder)
                    val platformData = loadPlatformMap(folder, silent)
                    view.displayFolderInfo(folder, platformData, weatherData, weatherInfo)
                }
        ).awaitAll()
    }

    private suspend fun loadPlatformMap(folder: AftersaleFolder, silent: Boolean) = withContext(Dispatchers.Default) {
        val map = mutableMapOf<AftersaleSegment, PlatformInfo>()

        AftersaleRules.getAllSegments(folder)
                .filter {
                    // Segments without a train number or departure station code are skipped, which
                    // is what lets the non-null assertions below hold.
                    !it.transport?.number.isNullOrBlank()
                        && !it.departureStation?.stationCode.isNullOrBlank()
                }
                .map {
                    val departureDate = it.departureDate
                    val trainNumber = it.transport!!.number!!

                    val platformInCache = platformService.getFromCache(trainNumber, departureDate)
                    val shouldBeDisplayed = PlatformInformationService2.isDisplayable(departureDate)
                    val isPresentInCache = platformInCache is Result.Success

                    Logger2.logVerbose("BookingPresenter - Platform check " +
                            "[shouldBeDisplayed=$shouldBeDisplayed, cacheHit=$isPresentInCache," +
                            " departureDate=$departureDate, trainNumber=$trainNumber]"
                    )
                    // Each segment becomes a flag meaning "displayable but not cached"; only
                    // displayable cache hits go into the map.
                    when {
                        shouldBeDisplayed && platformInCache is Result.Success -> {
                            Logger2.logDebug("BookingPresenter : should display platform and found data to show")
                            Logger2.logDebug("BookingPresenter : Platform -> " +
                                    "[station=${it.departureStation?.stationCode}, train=$trainNumber, departure=$departureDate, data=${platformInCache.data}]")
                            map[it] = platformInCache.data
                            false
                        }
                        !shouldBeDisplayed && platformInCache is Result.Success -> {
                            Logger2.logDebug("BookingPresenter : should display plaform and found data to show")
                            // A cached entry whose departure is no longer displayable is removed
                            // from the cache.
                            platformService.removeFromCache(trainNumber, departureDate)
                            false
                        }
                        !shouldBeDisplayed -> {
                            Logger2.logDebug("BookingPresenter: Should not start platform service")
                            false
                        }
                        else -> {
                            Logger2.logDebug("BookingPresenter : should display plaform but must fetch data from Backend")
                            true
                        }
                    }
                }
                .takeIf { it.any { it } && !silent }
                ?.let { view.displayLoading() }

        // May be empty when no segment is displayable or cached.
        map
    }

    private suspend fun searchOrder(task: FolderHolder): Result<AftersaleOrder> = coroutineScope {
        // Only folders that AftersaleHelper.isRoundTrip accepts set barcodeRequired; a holder
        // without a folder leaves it false.
        val barcodeRequired = withContext(Dispatchers.Default) {
            task.folder?.let { AftersaleHelper.isRoundTrip(it) } ?: false
        }

        // A non-blank name selects the named search. Otherwise the off-web search asserts that the
        // transport number and journey date are present.
        if (!task.name.isNullOrBlank()) {
            consultationService.searchOrder(task.name!!, task.pnr, barcodeRequired, true, !barcodeRequired)
        } else {
            consultationService.searchOrderOffWeb(task.pnr, task.transportNumber!!, task.journeyDate!!, barcodeRequired)
        }
    }
    //endregion ASYNC

    // region PRIVATE CONSTANTS ----------------------------------------------------------------------------------------

    companion object {

        /**
         * Delay in milliseconds between periodic refreshes
         */
        private const val REFRESH_DELAY_IN_MILLISECONDS: Long = 60_000
    }
    // endregion PRIVATE CONSTANTS -------------------------------------------------------------------------------------
}
