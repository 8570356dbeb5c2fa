/*
 * Serializable prompt with button text and an optional label, carrying a delay and a flag that
 * controls history.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("AskGeoloc")
data class AskGeoloc(
    val buttonText: String,
    val labelText: String? = null,
    override val delay: Long = 0L,
    val historizable: Boolean = true
) : DelayedResult {
    override fun isHistorizable() = historizable
    /**
     * Gives an empty string when there is no label.
     */
    override fun toString(): String = labelText ?: ""
}
