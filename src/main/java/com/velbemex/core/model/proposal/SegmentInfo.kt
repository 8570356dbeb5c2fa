package com.velbemex.core.model.proposal

import java.io.Serializable

/**
 * Segment information.
 *
 * @param miInfo model mi informations for model mi segment
 * @param sqillsBusInfo informations for Sqills bus segment
 * @param paoInfo PAO segment information
 * @param sidhInfo SIDH segment information
 */
data class SegmentInfo(
        val miInfo: MiSegmentInfo? = null,
        val sqillsBusInfo: SqillsBusSegmentInfo? = null,
        val paoInfo: PaoSegmentInfo? = null,
        val sidhInfo: SidhSegmentInfo? = null
) : Serializable
