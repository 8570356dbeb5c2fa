/*
 * Serializable picture entry: a type string and an image URL, both nullable.
 */
package com.velbemex.core.ui.components.xsellpager.xsellview.c

import java.io.Serializable

data class XsellPictureViewData(
    val type: String?,
    val url: String?
) : Serializable
