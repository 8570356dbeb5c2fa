/*
 * Serializable holder wrapping one non-null cookie string; equality compares only that string.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class PaoJourneyInfo(val cookie: String) : Serializable
