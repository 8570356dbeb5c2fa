/*
 * Serializable holder wrapping one nullable age group string; equality compares only it.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class PaoPassengerInfo(val ageGroup: String?) : Serializable
