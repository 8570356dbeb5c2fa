/*
 * Serializable holder of a required id and an optional carrier code string.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class PaoSegmentInfo(val carrierCode: String?, val id: String) : Serializable
