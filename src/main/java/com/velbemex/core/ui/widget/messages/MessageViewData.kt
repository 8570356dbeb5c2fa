/*
 * An immutable bundle of title, body, type and flags, consumed by MessageView.setupView.
 */
package com.velbemex.core.ui.widget.messages

data class MessageViewData(
    val title: String?,
    val body: String?,
    val type: MessageView.MessageType,
    val withIcon: Boolean,
    val coloredBackground: Boolean
)
