/*
 * Pairs a contract list with one shared SupportInfo, parcelable through @Parcelize.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaterializedContracts(
    val contracts: List<MaterializedContract>,
    val supportInfo: SupportInfo
): Parcelable
