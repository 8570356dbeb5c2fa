/*
 * Holds two nullable detail objects, so either, both or neither may be set.
 */
package com.velbemex.repository.common.model.booking

data class PlacementChoiceInfo(
    val miInfo: CodeAndTypeInfo?,
    val paoInfo: CodeInfo?
)
