/*
 * Input to TravelDetailSegmentFareView.setup. Every text field is nullable, fareConditions is
 * converted to spanned text, and travelNameResId is a string resource shown before the fare name.
 */
package com.velbemex.core.ui.components.fare

import androidx.annotation.StringRes

data class TravelDetailSegmentFareViewData(val trainLabel: String?,
                                           val trainNumber: String?,
                                           val fareName: String?,
                                           val fareConditions: String?,
                                           @StringRes val travelNameResId: Int)
