/*
 * Carries five nullable strings as one immutable value that Java serialization can write.
 */
package com.velbemex.core.model.common

import java.io.Serializable

/**
 * Data class equality compares all five fields, so two all-null instances are equal.
 */
data class CommercialInformation(
        val line: String?,
        val fontColor: String?,
        val backgroundColor: String?,
        val brandLabel: String?,
        val brandGroup: String?
) : Serializable
