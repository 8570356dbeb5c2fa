/*
 * Holds a link's text in two lengths plus its target URL, all nullable.
 */
package com.velbemex.repository.common.model.aftersale

data class XSellProductLink(
    val shortText: String?,
    val text: String?,
    val url: String?
)
