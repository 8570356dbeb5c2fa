/*
 * Refreshes locally stored after-sale folders from a remote order while keeping ticketing data
 * held only in the local copy. refreshLocalFolderWithRemoteOrder splits the order into active
 * folders and the rest. Folders that are not active are removed from storage and the calendar.
 * Each active folder goes through storeFolderMixingWithLocalData, which reads the stored copy,
 * checks with hasFolderChanged whether dates or stations moved, and, when they did not, runs
 * updateTicketingFromCached and mergeWithCachedTicketing before storing the folder with a sync
 * status.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import android.content.Context
import app.masking.DateUtils
import app.aftersale.rules.AftersaleRules
import app.ui.dimens.Logger2
import app.aftersale.consultation.ConsultationService
import com.velbemex.core.model.Error
import com.velbemex.core.model.LocalErrorReason
import com.velbemex.core.model.LocalErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.aftersale.SyncStatus
import com.velbemex.core.model.aftersale.inwardTravel
import com.velbemex.core.model.aftersale.isNullOrHasNoSegments
import com.velbemex.core.model.aftersale.key
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.aftersale.outwardTravel
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All work runs on Dispatchers.Default, and all persistence goes through consultationService.
 */
class SynchronizeTicketUseCase(
    private val context: Context,
    private val consultationService: ConsultationService
) {

    /**
     * Remote ticketing always wins when present. Otherwise the cached ticketing list is put on the
     * remote folder, and each remote travel gets the cached assocTicketingPassenger values for its
     * segments, so the passenger links still point into that ticketing.
     */
    fun mergeWithCachedTicketing(refreshedFolder: AftersaleFolder, cachedFolder: AftersaleFolder): AftersaleFolder {
        if (!refreshedFolder.ticketing.isNullOrEmpty()) {
            Logger2.logDebug("Remote folder have (updated) ticketing - Keep remote")
            return refreshedFolder
        }
        val remoteOutward = refreshedFolder.outwardTravel?.let { mergeTravelSegments(it, cachedFolder.outwardTravel) }
        val newInward = refreshedFolder.inwardTravel?.let { mergeTravelSegments(it, cachedFolder.inwardTravel) }
        val newTravels = refreshedFolder.travels?.toMutableList()
        // Each merged travel is removed by equality and appended, so merged travels end up after
        // any other travels in the list. When the remote folder has no travels, newTravels stays
        // null.
        newTravels?.apply {
            if (remoteOutward != null) {
                remove(refreshedFolder.outwardTravel)
                add(remoteOutward)
            }
            if (newInward != null) {
                remove(refreshedFolder.inwardTravel)
                add(newInward)
            }
        }
        return refreshedFolder.copy(travels = newTravels, ticketing = cachedFolder.ticketing)
    }

    /**
     * Returns the remote travel unchanged when either side has no segments or the segment counts
     * differ, because no one-to-one pairing exists then.
     */
    private fun mergeTravelSegments(remoteTravel: AftersaleTravel, localTravel: AftersaleTravel?): AftersaleTravel {
        val remoteSegments = remoteTravel.segments
        val localSegments = localTravel?.segments
        if (remoteSegments == null || localSegments == null || remoteSegments.size != localSegments.size) return remoteTravel

        // When every segment on both sides has an id, pairing is by id, so remote [A, B] and local
        // [B', A'] give A the links of A'. Otherwise segments are paired by position, and the
        // first remote segment takes the links of the first local segment.
        val newSegments = if (remoteSegments.all { it.id != null } && localSegments.all { it.id != null }) {
            remoteSegments.map { remoteSegment ->
                val localSegment = localSegments.find { it.id == remoteSegment.id }
                if (localSegment != null) {
                    remoteSegment.copy(assocTicketingPassenger = localSegment.assocTicketingPassenger)
                } else {
                    remoteSegment
                }
            }
        } else {
            remoteSegments.zip(localSegments) { remote, local ->
                remote.copy(assocTicketingPassenger = local.assocTicketingPassenger)
            }
        }

        return remoteTravel.copy(segments = newSegments)
    }

    /**
     * Only a stored copy with sync status OK and a folder is merged. A failed read, another
     * status, or changed travels means the remote folder is stored as received. The returned
     * status is the one written with the folder.
     */
    suspend fun storeFolderMixingWithLocalData(folder: AftersaleFolder): SyncStatus = withContext(Dispatchers.Default) {
        // Merge with local data
        val folderToStore = when (val storedFolderResult = consultationService.getStoredFolder(folder.key)) {
            is Result.Success -> {
                val storedFolderHolder = storedFolderResult.data
                if (storedFolderHolder.syncStatus == SyncStatus.OK && storedFolderHolder.folder != null) {
                    val storedFolder = storedFolderHolder.folder
                    if (storedFolder == null) {
                        folder
                    } else if (hasFolderChanged(folder, storedFolder)) {
                        // Travels changed: the remote folder is stored as is
                        folder
                    } else {
                        updateTicketingFromCached(folder, storedFolder)
                    }
                } else {
                    folder
                }
            }
            else -> folder
        }
        // Status is UNVALIDATED when the folder to store is eligible for rebooking, otherwise OK.
        val syncStatus = if (AftersaleRules.isEligibleForRebooking(folderToStore)) {
            SyncStatus.UNVALIDATED
        } else {
            SyncStatus.OK
        }
        val folderToStoreHolder = FolderHolder.createForNewFolder(folderToStore, syncStatus = syncStatus)
        consultationService.storeOrUpdateFolder(folderToStoreHolder)
        syncStatus
    }


    /**
     * Keeps the remote folder when the cached copy has no ticketing, has no segments on either
     * travel, or has incomplete ticketing. The cached ticketing is merged in only when it is
     * complete.
     */
    suspend fun updateTicketingFromCached(remoteFolder: AftersaleFolder, cachedFolder: AftersaleFolder): AftersaleFolder = withContext(Dispatchers.Default) {
        // Case local copy does not have ticketing => Stored keeps remote
        if (cachedFolder.ticketing.isNullOrEmpty()) {
            Logger2.logDebug("Stored Folder does not have ticketing. Keep server one")
            return@withContext remoteFolder
        }
        // Case local copy does not have any segments => Stored keeps remote
        if (cachedFolder.outwardTravel.isNullOrHasNoSegments() && cachedFolder.inwardTravel.isNullOrHasNoSegments()) {
            Logger2.logDebug("Stored Folder does not have any valid segments. Keep server one")
            return@withContext remoteFolder
        }
        if (cachedFolder.ticketing.isNullOrEmpty() || hasIncompleteTicketing(cachedFolder)) {
            // Case stored has no or incomplete ticketing - Stored keeps remote
            remoteFolder
        } else {
            mergeWithCachedTicketing(remoteFolder, cachedFolder)
        }
    }

    /**
     * Returns Failure with the split error when the order cannot be split into active folders. In
     * that case all folders of the order are treated as invalid. A Loading result maps to a
     * Failure with UNKNOWN_ERROR.
     */
    suspend fun refreshLocalFolderWithRemoteOrder(order: AftersaleOrder): Result<SyncStatus> = withContext(Dispatchers.Default) {
        val activeFoldersResult = AftersaleRules.toActiveFoldersResult(order)
        if (activeFoldersResult is Result.Failure) {
            handleInvalidFolders(context, order)
            return@withContext Result.Failure(error = activeFoldersResult.error)
        }
        if (activeFoldersResult is Result.Loading) return@withContext Result.Failure(Error(exceptionType = LocalErrorType(LocalErrorReason.UNKNOWN_ERROR)))
        check(activeFoldersResult is Result.Success)
        val activeFolders = activeFoldersResult.data
        // Invalid folders are purged before the active folders are stored.
        handleInvalidFolders(context, order, activeFolders)
        // Any status other than OK wins over OK, so statuses [OK, UNVALIDATED, OK] reduce to
        // UNVALIDATED and yield a Failure that carries UNVALIDATED.
        val result = activeFolders.map { activeFolder ->
            storeFolderMixingWithLocalData(activeFolder)
        }.reduce { acc, syncStatus -> if (syncStatus != SyncStatus.OK) syncStatus else acc }

        if (result == SyncStatus.OK) Result.Success(null, result) else Result.Failure(Error(), result)
    }

    /**
     * Every folder of the order that is missing from activeFolders, compared by equality, loses
     * its stored copy and its calendar events for its pnr. Its key is then passed to
     * FolderStorage.saveIds.
     */
    private suspend fun handleInvalidFolders(context: Context, order: AftersaleOrder, activeFolders: List<AftersaleFolder> = emptyList()) {
        withContext(Dispatchers.Default) {
            (order.folders - activeFolders).forEach { folder ->
                Logger2.logWarning("SynchronizeTicketUseCase - Folder is cancelled / deprecated key=${folder.key}")
                val folderKey = folder.key
                consultationService.removeStoredFolder(folderKey)
                CalendarBusiness.removeEventsForPnr(context, folder.pnr)
                FolderStorage.saveIds(listOf(folderKey))
            }
        }
    }

    companion object {

        /**
         * Incomplete means no ticketing at all, or some ticketing entry without a barcode whose
         * passengerIds AftersaleRules.hasValidPassengers accepts for this folder.
         */
        @JvmStatic
        fun hasIncompleteTicketing(folder: AftersaleFolder): Boolean {
            val ticketings = folder.ticketing
            return if (ticketings.isNullOrEmpty()) {
                true
            } else {
                ticketings.any {
                    it.barcode.isNullOrBlank() && AftersaleRules.hasValidPassengers(folder, it.passengerIds)
                }
            }
        }


        /**
         * A travel present on only one side counts as changed. Both absent counts as unchanged.
         * Otherwise the segment lists decide.
         */
        fun hasTravelChanged(folder: AftersaleTravel?, storedFolder: AftersaleTravel?): Boolean {
            return when {
                folder == null && storedFolder != null -> true
                folder != null && storedFolder == null -> true
                folder == null && storedFolder == null -> false
                else -> hasSegmentListChanged(folder!!.segments, storedFolder!!.segments)
            }
        }

        /**
         * Either the outward or the inward travel counting as changed makes the folder count as
         * changed.
         */
        fun hasFolderChanged(remoteFolder: AftersaleFolder, cachedFolder: AftersaleFolder): Boolean =
            hasTravelChanged(remoteFolder.outwardTravel, cachedFolder.outwardTravel)
                    || hasTravelChanged(remoteFolder.inwardTravel, cachedFolder.inwardTravel)

        fun hasSegmentListChanged(folderSegments: List<AftersaleSegment>?, storedFolderSegments: List<AftersaleSegment>?): Boolean {
            return when {
                // Different sizes mean changed. With equal sizes, a stored segment counts as
                // changed when no remote segment has its id or when isSameSegment reports a
                // difference. Two null lists compare as equal sizes and give false.
                folderSegments?.size != storedFolderSegments?.size -> true
                else -> storedFolderSegments?.any { storedTravelSegment ->
                    val folderSegment = folderSegments?.find { it.id == storedTravelSegment.id }
                    folderSegment == null || isSameSegment(folderSegment, storedTravelSegment)
                } ?: false
            }
        }

        // Returns true when the segments differ in dates or stations
        fun isSameSegment(remoteSegment: AftersaleSegment, cachedSegment: AftersaleSegment): Boolean =
            remoteSegment.departureDate != cachedSegment.departureDate
                || remoteSegment.arrivalDate != cachedSegment.arrivalDate

                // Station changes
                || (remoteSegment.departureStation?.stationCode != cachedSegment.departureStation?.stationCode)
                || (remoteSegment.destinationStation?.stationCode != cachedSegment.destinationStation?.stationCode)

        /**
         * Applies only to a holder with status OK and a folder. Any other holder never counts as
         * expired.
         */
        fun isSyncExpired(holder: FolderHolder): Boolean =
            if (holder.syncStatus == SyncStatus.OK && holder.folder != null) {
                // Expired once the last successful sync is not within 2 minutes of now; for
                // example, a sync 3 minutes ago gives true.
                DateUtils.isWithin(holder.lastSuccessfulSync, Date(), TimeUnit.MINUTES, 2).not()
            } else {
                false
            }
    }
}
