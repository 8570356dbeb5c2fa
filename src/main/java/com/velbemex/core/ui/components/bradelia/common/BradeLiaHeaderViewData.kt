/*
 * Header data for both card views; color must suit Color.parseColor.
 */
package com.velbemex.core.ui.components.bradelia.common

data class BradeLiaHeaderViewData(
        val icon: String?,
        val name: String?,
        val advantage: String?,
        val color: String
)
