/*
 * Picks the search mode for a FolderHolder with the same rules the FolderDescriptor extension
 * uses.
 */
@file:JvmName("FolderHolderKt")

package com.velbemex.core.model.aftersale

import com.velbemex.core.model.common.SeekMode

val FolderHolder.seekMode: SeekMode
    get() = when {
        !pnr.isBlank() && !name.isNullOrBlank() -> SeekMode.PNR_NAME
        // A blank PNR skips both branches and also ends in PNR_NAME.
        !pnr.isBlank() && transportNumber.isNullOrBlank().not() && journeyDate != null -> SeekMode.PNR_TRAIN_DATE
        else -> SeekMode.PNR_NAME
    }
