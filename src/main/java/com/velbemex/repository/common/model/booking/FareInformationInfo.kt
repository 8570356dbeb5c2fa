/*
 * Groups two fare information details; either, both or neither may be null.
 */
package com.velbemex.repository.common.model.booking

data class FareInformationInfo(
    val miInfo: MiFareInformationInfo?,
    val sqillsBusInfo: CodeInfo?
)
