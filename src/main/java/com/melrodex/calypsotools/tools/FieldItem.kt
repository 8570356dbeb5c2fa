/*
 * Models a recursive, serializable field layout: each named, sized field may hold nested child
 * fields.
 */
package com.melrodex.calypsotools.tools

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key "subfield" maps to subFields; optional values default to null when absent.
 */
@Serializable
data class FieldItem(
    val name: String,
    val length: Int,
    val type: String? = null,
    val fields: List<FieldItem>? = null,
    @SerialName("subfield") val subFields: List<FieldItem>? = null
)
