/*
 * Pairs a required platform id with an area that may be null.
 */
package com.velbemex.core.model.aftersale.platform

data class PlatformInfo(val id: String, val area: Area?)
