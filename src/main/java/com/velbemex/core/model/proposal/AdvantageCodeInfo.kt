/*
 * Serializable wrapper holding just one optional MiAdvantageCodeInfo, which may be null.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class AdvantageCodeInfo(val miInfo: MiAdvantageCodeInfo?) : Serializable
