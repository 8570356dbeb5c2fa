/*
 * Serializable call-to-action holding a long label, a short label and a URL, all nullable.
 */
package com.velbemex.core.model.aftersale.xsell

import java.io.Serializable

data class XsellCta(val text: String?, val shortText: String?, val url: String?) : Serializable
