/*
 * Serializable pairing of a picture type string with its URL, both nullable.
 */
package com.velbemex.core.model.aftersale.xsell

import java.io.Serializable

data class XsellPicture(val type: String?, val url: String?) : Serializable
