/*
 * Serializable record linking a numeric network id and country to its aids list.
 */
package com.melrodex.calypsotools.tools

import kotlinx.serialization.Serializable

@Serializable
data class Network(
    val name: String = "",
    val country: Country,
    val id: Int,
    val aids: List<String> = emptyList()
)
