/*
 * Models a serializable quick-reply button that carries a Choice along with its label, style and
 * accessibility text.
 */
package app.viewmodel

import app.mobile.model.ButtonStyle
import app.viewmodel.base.Choice
import kotlinx.serialization.Serializable

/**
 * The style defaults to SECONDARY but may be null, and both flags start true and can be changed
 * later.
 */
@Serializable
data class ChoiceViewModel (
    override val name: String,
    val choice: Choice,
    override val style: ButtonStyle? = ButtonStyle.SECONDARY,
    override val contentDescription: String,
    override var storable: Boolean = true,
    override var disposable: Boolean = true
):QuickReplyViewModel, StorableModel
