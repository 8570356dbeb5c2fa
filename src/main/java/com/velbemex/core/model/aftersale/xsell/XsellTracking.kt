/*
 * Serializable pair of a nullable path and referrer link, held by XsellProduct's tracking field.
 */
package com.velbemex.core.model.aftersale.xsell

import java.io.Serializable

data class XsellTracking(
        val path: String?,
        val referrerLink: String?
) : Serializable
