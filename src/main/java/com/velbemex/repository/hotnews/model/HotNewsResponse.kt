/*
 * Holds a hot news item's label, detail link and type, each of which may be null.
 */
package com.velbemex.repository.hotnews.model

data class HotNewsResponse(val label: String?, val detailLink: String?, val type: String?)
