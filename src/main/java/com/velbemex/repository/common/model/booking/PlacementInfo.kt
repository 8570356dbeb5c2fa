/*
 * Wraps a single nullable detail object, with equality and copy supplied by the data class.
 */
package com.velbemex.repository.common.model.booking

data class PlacementInfo(
    val miInfo: CodeAndTypeInfo?
)
