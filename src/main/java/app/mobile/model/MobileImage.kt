/*
 * Image result identified by name, with a default delay of 4000 and history kept unless the
 * constructor flag disables it.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Image")
data class MobileImage(
        val name: String,
        override val delay: Long = 4000,
        private val historizable: Boolean = true
) : DelayedResult {
    override fun isHistorizable() = historizable
}
