package com.velbemex.core.model.proposal

import java.io.Serializable

/**
 * SIDH specific information
 * @property equipment equipment of the segment
 */
data class SidhSegmentInfo(
        val equipment: String) : Serializable
