/*
 * Stores an after-sale folder alongside its lookup fields and sync state as one serializable
 * record. The companion factory builds a holder from a fetched folder. It copies the key, PNR,
 * name and id, and takes the transport number and journey date from the reference travel's
 * departure. These fields are the ones the seekMode extension reads, so a holder can be searched
 * again without opening the folder.
 */
package com.velbemex.core.model.aftersale

import java.io.Serializable
import java.util.Date

data class FolderHolder(
        val key: String,
        val pnr: String,
        val name: String?,
        val paoId: String?,
        val transportNumber: String?,
        val journeyDate: Date?,
        val syncStatus: SyncStatus,
        val lastSuccessfulSync: Date,
        val folder: AftersaleFolder?
) : Serializable {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun createForNewFolder(
                folder: AftersaleFolder,
                lastSuccessfulSync: Date = Date(),
                syncStatus: SyncStatus = SyncStatus.OK
        ): FolderHolder {

            // Transport number and journey date stay null when the folder has no reference travel;
            // the transport number also when that travel has no segment.
            val departureTransport =
                    folder.referenceTravel?.takeUnless { it.hasNoSegments() }?.departureSegment?.transport

            return FolderHolder(
                    key = folder.key,
                    pnr = folder.pnr!!,
                    name = folder.name,
                    paoId = folder.id,
                    transportNumber = departureTransport?.number,
                    journeyDate = folder.referenceTravel?.departureDate,
                    syncStatus = syncStatus,
                    lastSuccessfulSync = lastSuccessfulSync,
                    folder = folder
            )
        }
    }
}
