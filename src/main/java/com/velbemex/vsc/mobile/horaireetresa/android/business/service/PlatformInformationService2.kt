/*
 * Builds display text for a train's departure platform and keeps a platform cache in step with
 * stored booking folders. describePlatform turns a PlatformInfo into an area line and a platform
 * line, and formatPlatformNumber reads the cache synchronously to feed it.
 * updateStoredFoldersPlatformInfo loads stored folders on the IO dispatcher and hands them to
 * syncPlatformInfo, which walks each unique segment, evicting cached entries outside the display
 * window and fetching missing ones inside it. The cache and the fetch both go through
 * RepositoryProvider's cookieRepo, and isDisplayable and shouldDisplay apply the same time-window
 * check.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import android.content.Context
import app.masking.DateUtils
import app.ui.dimens.Logger2
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.aftersale.platform.Area
import com.velbemex.core.model.aftersale.platform.PlatformInfo
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object PlatformInformationService2 {

    @JvmStatic
    fun describePlatform(context: Context, trainNumber: String?, tripInfoDate: Date?, platformInfo: PlatformInfo?): String {
        // trainNumber and tripInfoDate only gate the result here and are not used to build the
        // text.
        if (trainNumber.isNullOrEmpty() || tripInfoDate == null || platformInfo == null) {
            return ""
        }

        val content = StringBuilder()
        // Only the four listed areas add a label line, ending in '\n'; for example, Area.H1 with
        // id "5" gives the hall1 text, a newline, then the platform string formatted with "5".
        when (platformInfo.area) {
            Area.H1 -> content.append(context.getString(R.string.platform_information_hall1)).append('\n')
            Area.H2 -> content.append(context.getString(R.string.platform_information_hall2)).append('\n')
            Area.BLUE -> content.append(context.getString(R.string.platform_information_zone_blue)).append('\n')
            Area.YELLOW -> content.append(context.getString(R.string.platform_information_zone_yellow)).append('\n')
            else -> {
            }
        }
        // A blank id adds no platform line, so the result can be the area line alone with its
        // trailing newline, or an empty string.
        if (!platformInfo.id.isBlank()) {
            content.append(context.getString(R.string.platform_information_platform, platformInfo.id))
        }
        return content.toString()
    }

    @JvmStatic
    fun formatPlatformNumber(trainNumber: String?, tripInfoDate: Date?, context: Context): String {
        // An empty trainNumber passes this check, but describePlatform then returns an empty
        // string.
        if (trainNumber == null || tripInfoDate == null) return ""

        val platformInfoService = RepositoryProvider.getInstance().cookieRepo

        // runBlocking holds the calling thread until the cache read returns; any non-Success
        // result gives an empty string.
        return runBlocking {
            val platformInfoFromCache = platformInfoService.getFromCache(
                trainNumber, tripInfoDate
            )
            if (platformInfoFromCache is Result.Success) {
                describePlatform(context, trainNumber, tripInfoDate, platformInfoFromCache.data)
            } else {
                ""
            }
        }
    }

    @JvmStatic
    fun isDisplayable(date: Date?): Boolean {
        // A null date is never displayable; the same tolerances are widened to Long before
        // reaching DateUtils.isWithinRange.
        return isWithinWindow(date = date, toleranceBefore = 1200000, toleranceAfter = 300000)
    }

    fun shouldDisplay(date: Date?): Boolean {
        return isWithinWindow(date = date, toleranceBefore = 1200000, toleranceAfter = 300000) }

    private fun isWithinWindow(date: Date?, toleranceBefore: Int, toleranceAfter: Int): Boolean {
        if (date == null) return false
        return DateUtils.isWithinRange(Date(), date, toleranceBefore.toLong(), toleranceAfter.toLong())
    }

    /**
     * Returns true only if at least one platform was fetched remotely and cached during this call;
     * folders with a non-null option are dropped before the segments are collected.
     */
    suspend fun syncPlatformInfo(folders: List<FolderHolder>): Boolean {
        // On garde uniquement les segments des dossiers stockés
        val aftersaleFolders = folders.mapNotNull { it.folder }

        // On ne garde que les dossiers sans option
        val nonDeletedAftersaleFolders = aftersaleFolders.filter { it.option == null }

        // Get travel from selected folders
        val travels = nonDeletedAftersaleFolders.flatMap { it.travels ?: listOf<AftersaleTravel>() }

        // On va ensuite extraire les segments des trajets
        val segments = travels.flatMap { it.segments ?: listOf() }

        // On ne garde ensuite que les segments qui possèdent un numéro, en évitant les doublons.
        val uniqueSegments = segments
            .filter { !it.transport?.number.isNullOrEmpty() }
            .distinctBy { it.departureDate to it.transport!!.number!! }

        val platformInfoService = RepositoryProvider.getInstance().cookieRepo

        // Keyed by train number alone, so after one fetch, a later segment with the same number
        // but another departure date is not fetched again in this run.
        val alreadyFetched = mutableSetOf<String>()
        var hasBeenUpdatedFromRefreshService = false

        // Segments are de-duplicated on departure date paired with train number, so one train on
        // two dates is handled twice.
        uniqueSegments.forEach {
            val trainNumber = it.transport!!.number!!
            val tripInfoDate = it.departureDate

            val platformInfoFromCache = platformInfoService
                .getFromCache(trainNumber, tripInfoDate).takeIf { res -> res is Result.Success }
                ?.let { res -> (res as Result.Success).data }

            // A failed cache read counts as absent. Outside the window, a cached entry is removed;
            // inside it, a missing entry is fetched unless the train was already fetched; anything
            // else is only logged.
            if (!shouldDisplay(tripInfoDate) && platformInfoFromCache != null) {
                // Delete only if shouldn't display AND if it was displayed previously
                platformInfoService.removeFromCache(trainNumber, tripInfoDate)
            } else if (shouldDisplay(tripInfoDate) && !alreadyFetched.contains(trainNumber) && platformInfoFromCache == null) {
                val station = it.departureStation
                Logger2.logDebug("Retrieving platform info for [trainNumber=$trainNumber, date=$tripInfoDate, station=${station?.stationCode}]")

                // A segment without a station code is skipped, since return@forEach moves on to
                // the next segment.
                val stationCode = it.departureStation?.stationCode ?: return@forEach

                val platformInfoFromService = platformInfoService.getPlatformInfo(stationCode, trainNumber)
                if (platformInfoFromService is Result.Success) {
                    val dataService = platformInfoFromService.data
                    Logger2.logDebug("Retrieved platform into. Putting in cache -> $dataService")
                    platformInfoService.putIntoCache(trainNumber, tripInfoDate, dataService)
                    alreadyFetched.add(trainNumber)

                    hasBeenUpdatedFromRefreshService = true
                } else {
                    // Nothing is cached on failure, so the next sync tries this segment again.
                    Logger2.logWarning("Failed to retrieve platform info. Not cached")
                }
            } else {
                val retrievePlatform = platformInfoFromCache
                Logger2.logVerbose("Should not fetch Platform. [shouldDisplay=${shouldDisplay(tripInfoDate)}, trainNumber=$trainNumber, platformInfo=$retrievePlatform]")
            }
        }

        Logger2.logDebug("Has platform data been updated from remote ? $hasBeenUpdatedFromRefreshService")
        return hasBeenUpdatedFromRefreshService
    }

    /**
     * Fetch and add platform info for all stored folders
     */
    suspend fun updateStoredFoldersPlatformInfo(): Boolean = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO; the local repository's cancellationService supplies the stored
        // folders.
        val repositoryProvider = RepositoryProvider.getInstance()

        var hasBeenUpdatedFromRefreshService = false

        val localFoldersResult = repositoryProvider.localRepo
            .cancellationService
            .getStoredFolders()

        // A Failure is logged, and any result that is neither Success nor Failure is ignored; in
        // both cases false is returned.
        if (localFoldersResult is Result.Success) {
            val folders: List<FolderHolder> = localFoldersResult.data
            hasBeenUpdatedFromRefreshService = syncPlatformInfo(folders)
        } else if (localFoldersResult is Result.Failure) {
            Logger2.logErrorWithThrowable("Error when retrieving folders", localFoldersResult.error)
        }

        return@withContext hasBeenUpdatedFromRefreshService
    }
}
