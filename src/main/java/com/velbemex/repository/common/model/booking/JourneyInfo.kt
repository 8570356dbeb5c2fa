/*
 * Pairs two optional journey details, either or both of which may be null.
 */
package com.velbemex.repository.common.model.booking

data class JourneyInfo(
    val tessInfo: CodeInfo?,
    val paoInfo: PaoJourneyInfo?
)
