package com.velbemex.core.model.common

import java.io.Serializable

/**
 * Disruption reason contains reason code and description
 *
 * @property code code of delay reason
 * @property description description of delay reason
 */
data class DisruptionReason(
    val code: String,
    val description: String
) : Serializable
