/*
 * Describes one supplementary service offer for a segment, with its availability count and price.
 */
package com.velbemex.repository.basket.model

/**
 * Only availability and price must be given; selected and reserved default to 0 and additionalInfo
 * to null, so callers may omit them.
 */
data class BookServicesSupplementaryService(val segmentId: String?,
                                            val code: String?,
                                            val availability: Int,
                                            val price: Double,
                                            val selected: Int = 0,
                                            val reserved: Int = 0,
                                            val additionalInfo: String? = null)
