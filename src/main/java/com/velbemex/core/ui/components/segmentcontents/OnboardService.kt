/*
 * Pairs a drawable resource id and a string resource id that describe one onboard service.
 */
package com.velbemex.core.ui.components.segmentcontents

import java.io.Serializable

data class OnboardService(val pictoId: Int, val descriptionId: Int) : Serializable
