/*
 * Describes one item to display: either plain text, or an icon with an optional content
 * description.
 */
package com.quavinia.fusion.designsystemlib.view

import com.quavinia.fusion.designsystemlib.utils.IconData

sealed class ViewItem {
    data class Text(
        val value: String
    ) : ViewItem()

    data class Icon(
        val data: IconData,
        val contentDescription: String? = null
    ) : ViewItem()
}
