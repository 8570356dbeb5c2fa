/*
 * Derives a lookup key and a search mode from a FolderDescriptor; Java sees both as static methods
 * of FolderDescriptorKt.
 */
@file:JvmName("FolderDescriptorKt")

package com.velbemex.core.model.aftersale

import com.velbemex.core.model.common.SeekMode

/**
 * Concatenates pnr and id, so pnr "AB" with id "12" gives "AB12", and a null id gives just "AB".
 */
val FolderDescriptor.key: String
    get() = "$pnr" + (id ?: "")

val FolderDescriptor.seekMode: SeekMode
    get() = when {
        !pnr.isBlank() && !name.isNullOrBlank() -> SeekMode.PNR_NAME
        // Applies only when name is blank, and needs both a transport number and a date; any other
        // case falls back to PNR_NAME.
        !pnr.isBlank() && transportNumber.isNullOrBlank().not() && journeyDate != null -> SeekMode.PNR_TRAIN_DATE
        else -> SeekMode.PNR_NAME
    }
