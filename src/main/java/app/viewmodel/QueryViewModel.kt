/*
 * Serializable query holding optional text, whose content can be delayed and stored.
 */
package app.viewmodel

import kotlinx.serialization.Serializable

/**
 * contentDescription has no default and must be passed; delay defaults to 0 and storable to true.
 */
@Serializable
data class QueryViewModel(
        val content: String? = null,
        override val delay: Long = 0,
        override val contentDescription: String,
        override var storable: Boolean = true
) : DelayedContent, StorableModel
