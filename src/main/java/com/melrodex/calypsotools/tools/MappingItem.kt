/*
 * A serializable named mapping entry whose field list can be missing, which leaves it null.
 */
package com.melrodex.calypsotools.tools

import kotlinx.serialization.Serializable

@Serializable
data class MappingItem(
    val name: String,
    val fields: List<FieldItem>? = null
)
