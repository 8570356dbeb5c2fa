/*
 * Serializable country record with a numeric id; name may be omitted from input.
 */
package com.melrodex.calypsotools.tools

import kotlinx.serialization.Serializable

@Serializable
data class Country(
    val id: Int,
    val name: String = ""
)
