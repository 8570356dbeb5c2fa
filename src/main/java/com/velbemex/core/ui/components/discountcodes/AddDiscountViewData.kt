/*
 * Carries the input for AddDiscountCodeView.bind: the code type and whether the explanation panel
 * is shown.
 */
package com.velbemex.core.ui.components.discountcodes

data class AddDiscountViewData(
    val addDiscountTypes: DiscountCodeType,
    val isExpandArrowEnabled: Boolean,
    val isDiscountTypesExplanationVisible: Boolean
)
