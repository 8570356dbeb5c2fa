/*
 * Holds one serializable file entry; its files list nests further FileItem entries, forming a
 * tree.
 */
package com.melrodex.calypsotools.tools

import kotlinx.serialization.Serializable

/**
 * Only type has no default, so decoded input must include it, while absent properties stay null.
 */
@Serializable
data class FileItem(
    val name: String? = null,
    val type: String,
    val datatype: String? = null,
    val sfi: String? = null,
    val lfi: String? = null,
    val records: Int? = null,
    val recordLength: Int? = null,
    val files: MutableList<FileItem>? = null,
    val fields: MutableList<FieldItem>? = null,
    val mappings: MutableList<MappingItem>? = null
)
