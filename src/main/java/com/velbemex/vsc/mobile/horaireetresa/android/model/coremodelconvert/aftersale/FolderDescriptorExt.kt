/*
 * Maps the legacy business-object FolderDescriptor onto the core one by renaming fields:
 * trainNumber becomes transportNumber, date becomes journeyDate and isBarcodeNeeded becomes
 * barcodeNeeded.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale

import com.velbemex.core.model.aftersale.FolderDescriptor
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor as BoFolderDescriptor

/**
 * initialContact is not passed, so the core descriptor keeps its constructor default for it.
 */
fun BoFolderDescriptor.toModel() =
        FolderDescriptor(id = id,
                         pnr = pnr,
                         name = name,
                         transportNumber = trainNumber,
                         journeyDate = date,
                         barcodeNeeded = isBarcodeNeeded)
