/*
 * Wraps comfort details in an info field that may be null.
 */
package com.velbemex.repository.common.model.booking

data class SelectedSpaceComfort(

    val info: SpaceComfortInfo?
)
