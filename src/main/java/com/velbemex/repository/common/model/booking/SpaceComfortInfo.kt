/*
 * Holds two optional code-and-type records; either or both may be null.
 */
package com.velbemex.repository.common.model.booking

data class SpaceComfortInfo(

    val miInfo: CodeAndTypeInfo?,
    val paoInfo: CodeAndTypeInfo?
)
