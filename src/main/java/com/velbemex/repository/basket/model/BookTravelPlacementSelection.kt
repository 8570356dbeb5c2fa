/*
 * Holds placement preferences for one segment; every field is nullable, so any preference may be
 * left out.
 */
package com.velbemex.repository.basket.model

import com.google.gson.annotations.SerializedName

/**
 * With Gson, segmentId is read and written under the JSON key idSegment rather than under its
 * property name.
 */
data class BookTravelPlacementSelection(@SerializedName("idSegment") val segmentId: String?,
                                        val placementCode: String?,
                                        val facingForward: Boolean?,
                                        val womenOnlyCompartment: Boolean?,
                                        val berthLevelSelection: List<String>?)
