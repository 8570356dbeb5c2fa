/*
 * Serializable set of application kinds, with a separate UNKNOWN value.
 */
package com.melrodex.calypsotools.metadata

import kotlinx.serialization.Serializable

@Serializable
enum class ApplicationType {
    PRIME,
    LIGHT,
    BASIC,
    SAM,
    HAM,
    UNKNOWN
}
