/*
 * Bundles a link's url with its full and short texts, each nullable.
 */
package com.velbemex.repository.aftersale.model.exchange.common

data class XSellProductLink(
        val shortText: String?,
        val text: String?,
        val url: String?
)
