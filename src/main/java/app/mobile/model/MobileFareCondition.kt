/*
 * Serializable fare condition holding required full text and an optional title that defaults to
 * null.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("MobileFareCondition")
data class MobileFareCondition(
    val fullText : String,
    val title : String? = null
)
