/*
 * Holds one contract's data as a Parcelable value, grouping validity, resources, purchase details
 * and text fields.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaterializedContract(
    val validityInfo: ValidityInfo,
    val resources: Resources,
    val title: String,
    val formattedDescription: String,
    val availableQuantity: Int?,
    val purchaseInfo: PurchaseInfo
): Parcelable
