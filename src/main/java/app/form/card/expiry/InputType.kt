/*
 * Kind of data an input field accepts: text, number or date.
 */
package app.form.card.expiry

import kotlinx.serialization.SerialName

@SerialName("sncf.oui.bot.multiplatform.custominput.DataType")
enum class InputType {
    TEXT,
    NUMBER,
    DATE
}
