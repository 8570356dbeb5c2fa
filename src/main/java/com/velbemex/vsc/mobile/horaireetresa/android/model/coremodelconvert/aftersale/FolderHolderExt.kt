/*
 * Converts between FolderHolder, the core FolderDescriptor and the legacy BoFolder. toFolderHolder
 * wraps a legacy folder and stores its core model in the holder's folder field. toLegacyFolder
 * rebuilds a legacy folder from that stored model, so the holder carries the data both ways.
 * Descriptors take identity and journey fields from the holder itself, not from the folder. The
 * JvmName exposes these functions to Java as static methods of FolderHolderExt.
 */
@file:JvmName("FolderHolderExt")

package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale

import app.aftersale.rules.AftersaleRules
import com.velbemex.core.model.aftersale.FolderDescriptor
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.aftersale.SyncStatus
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.resaclient.Adapters
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder as BoFolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SeekMode
import java.util.Date

/**
 * Creates one new holder per folder of the order, keeping the order's folder sequence.
 */
fun AftersaleOrder.createNewFoldersFromAftersaleOrder(): List<FolderHolder> =
        folders.map { FolderHolder.createForNewFolder(it) }

/**
 * barcodeNeeded falls back to false and initialContact to null when the holder carries no folder.
 */
fun FolderHolder.toDescriptor() =
        FolderDescriptor(
                id = paoId,
                pnr = pnr,
                name = name,
                transportNumber = transportNumber,
                journeyDate = journeyDate,
                barcodeNeeded = folder?.let { AftersaleRules.isEligibleForRebooking(it) } ?: false,
                initialContact = folder?.initialContact)


fun BoFolder.toFolderHolder(): FolderHolder {
    // The transport number prefers the outward departure segment's transport number and falls back
    // to its trainNumber. The sync status starts as OK, and a missing lastSuccessfulSync becomes
    // the current time.
    return FolderHolder(
            key = key,
            pnr = pnr,
            name = name,
            paoId = id,
            transportNumber = outward?.departureSegment?.transport?.number ?: outward?.departureSegment?.trainNumber,
            journeyDate = outwardDepartureDate,
            syncStatus = SyncStatus.OK,
            lastSuccessfulSync = lastSuccessfulSync ?: Date(),
            folder = this.toModel()
    )
}

fun FolderHolder.toLegacyFolder(): BoFolder? {
    // Returns null when the adapter yields nothing for the stored folder model.
    val boFolder = Adapters.from(folder, BoFolder.CreateFromModel()) ?: return null
    boFolder.apply {
        // PNR_NAME needs both a non-blank pnr and a non-null, non-blank name. For example, a set
        // pnr with a null name gives PNR_TRAIN_DATE.
        seekMode = if (this@toLegacyFolder.pnr.isNotBlank() && (this@toLegacyFolder.name?.isNotBlank() == true)) SeekMode.PNR_NAME else SeekMode.PNR_TRAIN_DATE
        // The sync time comes from the holder because the adapter receives only the folder model.
        lastSuccessfulSync = this@toLegacyFolder.lastSuccessfulSync
    }
    return boFolder
}
