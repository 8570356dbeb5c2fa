/*
 * Serializable set of icons a field may show on its left.
 */
package app.form.card.expiry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.custominput.Icon")
enum class Icon {
    PADLOCK
}
