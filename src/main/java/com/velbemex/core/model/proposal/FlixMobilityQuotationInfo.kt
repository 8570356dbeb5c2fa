/*
 * Serializable holder for a single non-null tripUid string.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class FlixMobilityQuotationInfo(val tripUid: String): Serializable
