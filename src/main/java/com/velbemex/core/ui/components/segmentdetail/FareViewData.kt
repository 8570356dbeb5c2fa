/*
 * A fare's name and conditions default to empty strings, and only id is mutable.
 */
package com.velbemex.core.ui.components.segmentdetail

import java.io.Serializable

data class FareViewData(
    var id: String? = null,
    val name: String = "",
    val conditions: String = ""
) : Serializable
