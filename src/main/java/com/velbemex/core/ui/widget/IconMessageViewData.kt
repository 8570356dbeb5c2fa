package com.velbemex.core.ui.widget

/**
 * Input for IconMessageView.setupView. Every field except text is a resource id.
 */
data class IconMessageViewData(
    /* drawable resource id */
    val icon: Int,
    val text: String,
    /* color resource id */
    val textColor: Int,
    /* background resource id */
    val background: Int
)
