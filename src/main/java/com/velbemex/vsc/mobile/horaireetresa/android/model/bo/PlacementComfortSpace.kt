/*
 * Immutable, serializable holder for a comfort space's type, code and fare segmentation, each
 * optional.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo

import java.io.Serializable

data class PlacementComfortSpace(
        val type: String? = null,
        val code: String? = null,
        val fareSegmentation: String? = null
) : Serializable
