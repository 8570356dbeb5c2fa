/*
 * Pairs an optional purchase date with a required integer price; parcelable via @Parcelize.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class PurchaseInfo(
    val date: Date? = null,
    val price: Int
) : Parcelable
