/*
 * Immutable pair of a required code and description for a disruption.
 */
package com.velbemex.repository.common.model.aftersale

data class DisruptionReason(val code: String,
                            val description: String)
