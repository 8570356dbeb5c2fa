/*
 * Holds the resource ids for one delivery-mode row; a content value of -1 hides the description.
 */
package com.velbemex.core.ui.components.deliverymode

data class DeliveryModeViewData(
    val demat: Boolean,
    val name: Int,
    val content: Int,
    val icon: Int
)
