/*
 * Ties each passenger fare class to an icon color resource and to title and description string
 * resources.
 */
package com.velbemex.core.ui.components.fare

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.velbemex.core.ui.R

enum class FarePassengerType(@ColorRes val iconRes: Int, @StringRes val titleRes: Int,
                             @StringRes val descRes: Int) {
    SECOND(R.color.fare_second_class, R.string.fare_second_class_title, R.string.fare_second_class_description),
    /**
     * Shares the second-class title and description, so it differs from SECOND only by its color.
     */
    PRO_SECOND(R.color.fare_pro_second_class, R.string.fare_second_class_title, R.string.fare_second_class_description),
    FIRST(R.color.fare_first_class, R.string.fare_first_class_title, R.string.fare_first_class_description),
    NPP(R.color.fare_npp, R.string.fare_npp_title, R.string.fare_npp_title),
    /**
     * Holds -1 in place of all three resource ids.
     */
    MIXED_SEGMENT(-1, -1, -1)
}
