/*
 * Wraps a single required cookie string as an immutable value.
 */
package com.velbemex.repository.common.model.booking

data class PaoJourneyInfo(
    val cookie: String
)
