/*
 * Serializable pair of an integer priority and an integer pointer.
 */
package com.melrodex.calypsotools.metadata

import kotlinx.serialization.Serializable

@Serializable
data class PriorityPointer(val priority: Int, val pointer: Int)
