/*
 * Value holding a nullable label and detail link; equality compares both.
 */
package com.velbemex.core.model.proposal

data class CrisisMessage (
    val label: String?,
    val detailLink: String?
)
