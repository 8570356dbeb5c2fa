/*
 * Serializable value holding a nullable title and a nullable URL.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class Button(
    val title: String?,
    val url: String?
) : Serializable
