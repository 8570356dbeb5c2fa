/*
 * Serializable message with a required full text, optional short text, speech and labels, and a
 * display size; its delay and history flag are exposed through DelayedResult.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ExpandableMessage")
data class ExpandableMessage(
    val shortText: String? = null,
    val shortSpeech: String? = null,
    val fullText: String,
    val fullSpeech: String? = null,
    val openLabel: String? = null,
    val closeLabel: String? = null,
    val style: DisplaySize? = DisplaySize.STANDARD,
    override val delay: Long = 0,
    private val historizable: Boolean = true
) : DelayedResult {
    override fun isHistorizable(): Boolean {
        return historizable
    }

    /**
     * Only the short text and open label are printed, so a null shortText shows as null; the
     * speech suffix appears only when shortSpeech is non-null.
     */
    override fun toString(): String {
        return "[Expandable] $shortText $openLabel${shortSpeech?.let { " [speech=$it]" } ?: ""}"
    }
}
