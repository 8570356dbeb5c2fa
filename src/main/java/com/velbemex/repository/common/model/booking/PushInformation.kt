/*
 * Holds one required, non-null string naming the type that was pushed.
 */
package com.velbemex.repository.common.model.booking

data class PushInformation(
    val pushedBradeLiaType: String
)
