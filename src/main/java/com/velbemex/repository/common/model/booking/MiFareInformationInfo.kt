/*
 * Immutable holder of four fields, each nullable and without a default.
 */
package com.velbemex.repository.common.model.booking

data class MiFareInformationInfo(
    val id: Int?,
    val code: String?,
    val sequence: Int?,
    val specificRule: String?
)
