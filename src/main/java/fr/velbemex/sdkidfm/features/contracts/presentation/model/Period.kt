/*
 * Parcelable date range where either bound may be absent, both defaulting to null.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class Period(
    val startDate: Date? = null,
    val endDate: Date? = null
) : Parcelable
