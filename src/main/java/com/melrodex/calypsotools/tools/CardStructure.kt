/*
 * Serializable card description rooted at a master FileItem; currency may be omitted and then
 * defaults to null.
 */
package com.melrodex.calypsotools.tools

import kotlinx.serialization.Serializable

@Serializable
data class CardStructure(
    val masterFile: FileItem,
    val type: String,
    val name: String,
    val aid: String,
    val operator: String,
    val currency: String? = null
)
