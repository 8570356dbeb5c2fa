/*
 * Non-null title and url strings, compared by value and Java-serializable.
 */
package com.velbemex.core.model.bradelia

import java.io.Serializable

data class Link(
    val title: String,
    val url: String
) : Serializable
