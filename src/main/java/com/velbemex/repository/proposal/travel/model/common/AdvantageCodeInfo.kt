/*
 * Serializable holder for optional MiAdvantageCodeInfo details, null when omitted.
 */
package com.velbemex.repository.proposal.travel.model.common

import java.io.Serializable

data class AdvantageCodeInfo(
   val miInfo: MiAdvantageCodeInfo? = null
) : Serializable
