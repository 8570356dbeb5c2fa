/*
 * Serializable reply sentence implementing DelayedResult, with its history flag and delay supplied
 * by constructor fields and a string form built from text and optional speech.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Sentence")
data class Sentence(
	val text: String? = null,
	val speech: String? = null,
	val style: DisplaySize? = DisplaySize.STANDARD,
	val decoration: ActionMode? = null,
	override val delay: Long = 0L,
	@SerialName("historizable")
	val historizable: Boolean = true
): DelayedResult {
	override fun isHistorizable() = historizable
	override fun toString(): String {
		// Text "Hi" with speech "hello" prints Hi [speech=hello], and a null text prints as null.
		return "$text${speech?.let { " [speech=$it]" } ?: ""}"
	}
}
