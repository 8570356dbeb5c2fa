package com.velbemex.core.model.proposal

import java.io.Serializable

/**
 * @property type Enumération désignant le type de PushIV.
 */
data class PushIV(
    val firstButton: Button?,
    val secondButton: Button?,
    val title: String?,
    val text: String?,
    val type: PushIVType?
) : Serializable
