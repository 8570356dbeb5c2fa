package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import app.aftersale.services.sort.AftersaleFolderComparator
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.FolderStatus
import com.velbemex.core.model.aftersale.arrivalSegment
import com.velbemex.core.model.aftersale.departureSegment
import com.velbemex.core.model.aftersale.inwardTravel
import com.velbemex.core.model.aftersale.isNullOrHasNoSegments
import com.velbemex.core.model.aftersale.outwardTravel
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.JourneyViewData
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper singleton to determine which travel is currently "chronologically valid".
 * * Logic:
 * - A folder has a valid chronological travel if (Outward is Ongoing) OR (Outward is Future) OR (Inward is Ongoing) OR (Inward is Future).
 */
object ChronoResponsiveTravelHelper {

    /**
     * Find the first ongoing folder, or else the first active folder with an upcoming travel.
     */
    suspend fun getChronoFolder(folders: List<AftersaleFolder>?): AftersaleFolder? = withContext(Dispatchers.Default) {
        // Ongoing wins over upcoming, so a folder travelling now beats an earlier-sorted one that
        // departs later. Both lookups keep only ACTIVE folders.
        findFirstOngoingFolder(folders) ?: findFirstActiveUpcomingFolder(folders)
    }

    /**
     * Find the first active folder whose outward or inward travel is ongoing.
     * This is a "is there something current ?" question.
     */
    fun findFirstOngoingFolder(folders: List<AftersaleFolder>?): AftersaleFolder? =
        folders?.asSequence()
            ?.filter { it.status == FolderStatus.ACTIVE }
            ?.sortedWith(AftersaleFolderComparator())
            ?.filter { it.outwardTravel.isTravelOngoing() || it.inwardTravel.isTravelOngoing() }
            ?.firstOrNull()

    /**
     * Find the first TKD-delivered folder with an outward or inward departure in the future.
     */
    fun findFirstFutureDepartureFolder(folders: List<AftersaleFolder>?): AftersaleFolder? {
        // Captured once so every folder is compared against the same instant.
        val today = Date()
        return folders?.asSequence()
            ?.filter { it.deliveryMode == DeliveryMode.TKD }
            ?.sortedWith(AftersaleFolderComparator())
            ?.firstOrNull { folder ->
                val outwardDate = folder.outwardTravel?.departureDate
                val inwardDate = folder.inwardTravel?.departureDate
                (outwardDate != null && outwardDate.after(today)) || (inwardDate != null && inwardDate.after(today))
            }
    }

    /**
     * Retrieve the destination Resarail Code from the current valid travel (outward or inward).
     */
    suspend fun getDestinationResarailCode(folder: AftersaleFolder?): String? = withContext(Dispatchers.Default) {
        // Null when there is no current travel or its arrival segment has no destination station.
        getCurrentTravel(folder)?.arrivalSegment?.destinationStation?.stationCode
    }

    /**
     * Retrieve the current travel (outward or inward) according to a set of business rules.
     */
    fun getCurrentTravel(folder: AftersaleFolder?): AftersaleTravel? {
        if (folder == null) return null
        val outward = folder.outwardTravel
        val inward = folder.inwardTravel

        // A missing travel-level departure date falls back to the first segment's date. Outward is
        // tried before inward, so a future outward hides the inward.
        if (outward?.isTravelOngoing() == true || (outward?.departureDate ?: outward?.departureSegment?.departureDate).isDateInFuture())
            return outward

        if (inward?.isTravelOngoing() == true || (inward?.departureDate ?: inward?.departureSegment?.departureDate).isDateInFuture())
            return inward

        return null
    }

    /**
     * Determine which journey should be displayed to respect these rules :
     * outward NOW -> inward NOW -> no journey
     */
    fun findUiChronoTravel(folder: FolderViewData?): JourneyViewData? {
        val outward = folder?.outward
        // With no outward last-segment departure date, no journey is returned even when an inward
        // exists.
        if (outward?.lastSegment?.departureDate == null) return null
        if (outward.isUiTravelOngoing || (outward.lastSegment?.departureDate).isDateInFuture()) return outward

        val inward = folder?.inward ?: return null
        if (inward.isUiTravelOngoing || (inward.lastSegment?.departureDate).isDateInFuture()) return inward

        return null
    }

    /**
     * Null for a null or empty list. Sorting before filtering gives the same order as filtering
     * first.
     */
    fun findFirstActiveUpcomingFolder(folders: List<AftersaleFolder>?): AftersaleFolder? =
        folders?.sortedWith(AftersaleFolderComparator())
            ?.filter { it.status == FolderStatus.ACTIVE }
            ?.firstOrNull { hasUpcomingTravel(it) }

    fun hasUpcomingTravel(folder: AftersaleFolder): Boolean {
        // A folder whose travels have no segments is never upcoming, even if it carries a
        // departure date.
        if (folder.outwardTravel.isNullOrHasNoSegments() && folder.inwardTravel.isNullOrHasNoSegments()) return false

        val today = Date()
        // Strict comparison: a departure equal to now is not upcoming, unlike isDateInFuture.
        return (folder.outwardTravel?.departureDate?.after(today) == true) ||
            (folder.inwardTravel?.departureDate?.after(today) == true)
    }

    fun AftersaleTravel?.isTravelOngoing(): Boolean {
        if (isNullOrHasNoSegments()) return false

        val now = Date()
        val start = this?.departureSegment?.departureDate
        val end = this?.arrivalSegment?.arrivalDate
        // Both bounds are inclusive. At exactly the first departure or the last arrival, the
        // travel counts as ongoing.
        return start != null && end != null && !now.before(start) && !now.after(end)
    }

    val JourneyViewData?.isUiTravelOngoing: Boolean
        get() {
            if (this == null) return false
            val now = Date()
            // From the first segment's departure to the last segment's arrival. Bounds are inclusive.
            val start = firstSegment?.departureDate
            val end = lastSegment?.arrivalDate
            return start != null && end != null && !now.before(start) && !now.after(end)
        }

    val JourneyViewData?.hasUiTravelDeparted: Boolean
        get() = (this?.lastSegment?.departureDate).isDateInFuture()

    /**
     * True for now or later and false for null. A date one second ago gives false, and the current
     * instant gives true.
     */
    fun Date?.isDateInFuture(): Boolean = this != null && !Date().after(this)
}
