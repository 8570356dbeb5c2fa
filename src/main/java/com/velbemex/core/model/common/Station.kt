/*
 * Serializable station record where only code is required; the alternate codes, name, the String
 * type and the coordinates may be null.
 */
package com.velbemex.core.model.common

import java.io.Serializable

data class Station(
    val code: String,
    val ouibusCode: String?,
    val tessCode: String?,
    val name: String?,
    val type: String?,
    val latitude: Double?,
    val longitude: Double?
) : Serializable
