/*
 * Gives the icon and title resources for a night placement type. Only SEAT and BERTH are mapped;
 * both functions throw IllegalStateException for any other value.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velbemex.core.model.common.NightPlacementType
import com.velbemex.vsc.mobile.horaireetresa.android.R

@DrawableRes
fun NightPlacementType.getIcon(): Int = when (this) {
    NightPlacementType.SEAT -> R.drawable.ic_night_placement_seat_reclining
    NightPlacementType.BERTH -> R.drawable.ic_night_placement_berth
    else -> {
        // Any constant other than SEAT and BERTH ends here, so the call throws instead of
        // returning a fallback icon.
        throw IllegalStateException("This state has to be handled.")
    }
}

@StringRes
fun NightPlacementType.getTitle(): Int = when (this) {
    NightPlacementType.BERTH -> R.string.proposal_night_train_berth
    NightPlacementType.SEAT -> R.string.proposal_night_train_seat
    else -> {
        throw IllegalStateException("This state has to be handled.")
    }
}
