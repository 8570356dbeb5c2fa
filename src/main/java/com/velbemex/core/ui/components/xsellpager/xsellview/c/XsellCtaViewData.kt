/*
 * Serializable call-to-action holder; every field may be null.
 */
package com.velbemex.core.ui.components.xsellpager.xsellview.c

import java.io.Serializable

data class XsellCtaViewData(
    val text: String?,
    val shortText: String?,
    val url: String?
) : Serializable
