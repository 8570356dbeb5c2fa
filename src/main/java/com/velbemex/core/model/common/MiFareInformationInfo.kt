package com.velbemex.core.model.common

import java.io.Serializable

/**
 * All the information to correctly show the dematerialization barcode
 */
data class MiFareInformationInfo(
    val id: Int?,
    val code: String?,
    val sequence: Int?,
    val specificRule: String?
) : Serializable
