/*
 * Carries optional fare details from two sources, each defaulting to null.
 */
package com.velbemex.core.model.common

import java.io.Serializable

data class FareInformationInfo(
        val miInfo: MiFareInformationInfo? = null,
        val sqillsBusInfo: CodeInfo? = null
) : Serializable
