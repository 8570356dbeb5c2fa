/*
 * Two nullable strings; unlike the other classes here, it does not implement Serializable.
 */
package com.velbemex.core.model.bradelia

data class Reference(
    val pao: String?,
    val samref: String?
)
