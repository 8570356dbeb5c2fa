/*
 * Six optional CodeInfo fields, each null by default, so callers set only known ones.
 */
package com.velbemex.repository.common.model.booking

data class StationInfo(

    val miInfo: CodeInfo? = null,
    val sqillsBusInfo: CodeInfo? = null,
    val tessInfo: CodeInfo? = null,
    val paoInfo: CodeInfo? = null,
    val sidhInfo: CodeInfo? = null,
    val flixMobilityInfo: CodeInfo? = null
)
