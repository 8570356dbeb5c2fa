/*
 * Decides whether an aftersale folder should be fetched again, based on its holder's sync state,
 * the folder's option and reissue rules, and its travel dates. needsRefresh is the entry point: it
 * asks for a refresh right away on a non-OK sync status, a missing folder or a reissuable folder
 * without option, and otherwise hands off to isSyncOutdated. isSyncOutdated first applies time
 * windows around the last successful sync, then checks departures, travel in progress and option
 * expiry. getTravelDate supplies those dates and prefers disruption dates over scheduled ones. The
 * object holds no state, so its calls need no particular order.
 */
package app.aftersale.rules

import app.masking.DateUtils
import app.ui.dimens.Logger2 as Logger
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.aftersale.SyncStatus
import com.velbemex.core.model.aftersale.inwardTravel
import com.velbemex.core.model.aftersale.outwardTravel
import java.util.Date
import java.util.concurrent.TimeUnit

internal object AftersaleRefreshPolicy {

    fun needsRefresh(folderHolder: FolderHolder): Boolean {

        // Starts as true, so every path that does not reach a rule, such as a non-OK status or a
        // null folder, asks for a refresh.
        var isSyncOutdated = true

        if (folderHolder.syncStatus != SyncStatus.OK) {
            Logger.logDebug("Refresh - SyncStatus *${folderHolder.syncStatus}* for [key=${folderHolder.key}], needs refresh")
        } else {

            val folder = folderHolder.folder

            if (folder == null) {
                Logger.logDebug("Refresh - Folder [key=${folderHolder.key}] null , needs refresh")
            } else {

                // Branch order matters: a folder with an option goes through the timing rules even
                // if AftersaleRules.canBeReissued would also accept it, and only a reissuable
                // folder without option is refreshed unconditionally.
                when {
                    AftersaleRules.hasOption(folder) -> isSyncOutdated = this.isSyncOutdated(folderHolder)
                    AftersaleRules.canBeReissued(folder) -> {
                        isSyncOutdated = true
                        Logger.logDebug("Refresh - Folder [key=${folderHolder.key}] needs refresh")
                    }
                    else -> isSyncOutdated = this.isSyncOutdated(folderHolder)
                }
            }
        }
        return isSyncOutdated
    }

    /**
     * Applies the rules below to determine if a refresh is necessary
     * 1. There is no folder
     * 2. Last synchronization is less than 2 minutes old: no refresh
     * 3. Last synchronization is older than 5 minutes
     * 4. The outward or inward departure date (the new one, if disrupted) is not older than 1 hour
     * 5. The outward or inward travel is in progress
     * 6. An option is present and its end date is not older than 1 hour
     */
    private fun isSyncOutdated(folderHolder: FolderHolder): Boolean {

        // needsRefresh already checks the folder, but this keeps the method answering true on its
        // own when the holder has no folder.
        val folder = folderHolder.folder ?: return true

        val timeSinceLastSynchronization: Date = folderHolder.lastSuccessfulSync

        // Two windows on the last successful sync decide first: a sync that DateUtils does not
        // report as older than 2 minutes blocks the refresh, and one older than 5 minutes forces
        // it. For example, a sync 3 minutes old falls through to the date checks below.
        if (!DateUtils.isOlderThan(timeSinceLastSynchronization, TimeUnit.MINUTES, 2)) {
            Logger.logDebug("Refresh - Folder [key=${folderHolder.key}]. Refreshed too recently. NO Sync")
            return false
        } else if (DateUtils.isOlderThan(timeSinceLastSynchronization, TimeUnit.MINUTES, 5)) {
            Logger.logDebug("Refresh - Folder [key=${folderHolder.key}]. Refreshed long time ago. Allow sync")
            return true
        }

        // Departures are read with disruption dates taking precedence, so a disrupted leg is
        // judged by its new time.
        val outDeparture = getTravelDate(folder, false, true)
        val inDeparture = getTravelDate(folder, true, true)

        if ((outDeparture != null && !DateUtils.isOlderThan(outDeparture, TimeUnit.HOURS, 1))
            || (inDeparture != null && !DateUtils.isOlderThan(inDeparture, TimeUnit.HOURS, 1))
        ) {
            Logger.logDebug("Refresh - Folder [key=${folderHolder.key}] - Folder depature is soon - Allow sync")
            return true
        }

        // Taken once so both in-progress checks compare against the same instant.
        val now = Date()
        val outArrival = getTravelDate(folder, false, false)
        val inArrival = getTravelDate(folder, true, false)

        // A leg counts as in progress only when both its departure and its arrival are known.
        if (outDeparture != null && outArrival != null) {
            if (DateUtils.isBetween(now, outDeparture, outArrival)) {
                Logger.logDebug("Refresh - Folder [key=${folderHolder.key}] - Outward travel in progress. Allow sync")
                return true
            }
        }

        if (inDeparture != null && inArrival != null) {
            if (DateUtils.isBetween(now, inDeparture, inArrival)) {
                Logger.logDebug("Refresh - Folder [key=${folderHolder.key}] - Inward travel in progress. Allow sync")
                return true
            }
        }

        // A folder without an option, or an option without an end date, skips this last check and
        // ends in no refresh.
        val optionEndDate = folder.option?.endDate

        if (optionEndDate != null && !DateUtils.isOlderThan(optionEndDate, TimeUnit.HOURS, 1)) {
            Logger.logDebug("Refresh - Folder [key=${folderHolder.key}] - Option will soon expire. Allow sync")
            return true
        }

        Logger.logDebug("isRefreshOutdated - Folder last refresh is too recent. Do NOT refresh")
        return false
    }

    /**
     * Picks the leg from inward, then the date from departure. The elvis falls back to the
     * scheduled date when there is no disruption or the disruption has no new date, and the result
     * is null when the leg itself is absent.
     */
    private fun getTravelDate(folder: AftersaleFolder, inward: Boolean, departure: Boolean): Date? {
        val travel: AftersaleTravel? = if (inward) folder.inwardTravel else folder.outwardTravel

        val travelDate = travel?.run {
            if (departure) {
                this.disruption?.run { this.newDepartureDate } ?: this.departureDate
            } else {
                this.disruption?.run { this.newArrivalDate } ?: this.arrivalDate
            }
        }
        return travelDate
    }
}
