/*
 * Immutable display model for one traveler card, where viewType chooses the SMALL or LARGE layout
 * and null resource ids hide their labels.
 */
package com.velbemex.core.ui.components.traveler

data class TravelerViewData(
    val displayName: String,
    val drawableResId: Int,
    val avatarURIPlaceholderResId: Int?,
    val bradeLiaResId: Int?,
    val travelTypeResId: Int?,
    val viewType: ViewType = TravelerViewData.ViewType.SMALL,
    val ageRank: Int?
) {
    enum class ViewType {
        SMALL, LARGE
    }
}
