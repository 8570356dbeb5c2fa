/*
 * Serializable lookup tables keyed by stop name, route number and operator number.
 */
package com.melrodex.calypsotools.tools

import kotlinx.serialization.Serializable

@Serializable
data class Topology(
    val stops: Map<String, Stop>,
    val routes: Map<Int, String>,
    val operators: Map<Int, String>
)
