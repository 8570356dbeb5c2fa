package com.velbemex.repository.common.model.booking

/**
 * All four infos are optional; any of them may be null.
 */
data class SegmentInfo(
    val miInfo: MiSegmentInfo?,
    val sqillsBusInfo: SqillsBusSegmentInfo?,
    val paoInfo: PaoSegmentInfo?,
    val sidhInfo: SidhSegmentInfo?
)
