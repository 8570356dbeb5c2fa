/*
 * Serializable stop with a name, plus line and type that default to empty strings.
 */
package com.melrodex.calypsotools.tools

import kotlinx.serialization.Serializable

@Serializable
data class Stop(val name: String, val line: String = "", val type: String = "")
