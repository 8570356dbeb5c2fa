/*
 * Serializable pair of non-null strings: its own id and a segment id.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class PaoQuotationInfo(val id: String, val paoSegmentId: String) : Serializable
