/*
 * Holds the serializable search criteria for one after-sale folder.
 */
package com.velbemex.core.model.aftersale

import java.io.Serializable
import java.util.Date

data class FolderDescriptor @JvmOverloads constructor(
        val id: String?,
        val pnr: String,
        val name: String? = null,
        val initialContact: InitialContact? = null,
        val transportNumber: String? = null,
        val journeyDate: Date? = null,
        val barcodeNeeded: Boolean? = null
) : Serializable
