/*
 * Serializable tracking data: a path and a referrer link, both nullable.
 */
package com.velbemex.core.ui.components.xsellpager.xsellview.c

import java.io.Serializable

data class XsellTrackingViewData(
    val path: String?,
    val referrerLink: String?
) : Serializable
