/*
 * Pairs a platform string, which is required, with an area that may be null.
 */
package com.velbemex.repository.platform.model

data class PlatformInfo(
    val platform: String,
    val area: String?
)
