/*
 * Serializable text query whose input source defaults to voice. Its string form is the source,
 * then " - ", then the text.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("QueryText")
data class QueryText(
    val text: String,
    override val inputSource: InputMethod = InputMethod.VOICE
) : ModelBase() {
    override fun toString(): String {
        return "$inputSource - $text"
    }
}
