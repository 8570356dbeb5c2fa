/*
 * Serializable event result with a name, string parameters, a delay of 4000 by default, and a
 * historizable flag that isHistorizable returns.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Event")
data class Event(
    val name: String,
    val parameters: Map<String, String> = emptyMap(),
    override val delay: Long = 4000,
    @SerialName("historizable")
    val historizable: Boolean = true
) : DelayedResult {
    override fun isHistorizable() = historizable
    /**
     * Shows only the name, so parameters stay out of logs.
     */
    override fun toString(): String {
        return "[Event $name]"
    }
}
