/*
 * Serializable link with a title, an address, an HTML MIME type by default, a display size, a
 * delay and a history flag.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Url")
data class Url(
    val title: String,
    val speech: String? = null,
    val url: String,
    val mimeType: String = "text/html",
    val style: DisplaySize? = DisplaySize.SMALL,
    override val delay: Long = 0L,
    val historizable: Boolean = true,
) : DelayedResult {
    override fun isHistorizable() = historizable
    /**
     * For example, title "A", speech "hi" and url "u" give "A [speech=hi][u]". Without speech, the
     * result is "A[u]".
     */
    override fun toString(): String = "$title${speech?.let {" [speech=$it]"} ?: ""}[${url}]"
}
