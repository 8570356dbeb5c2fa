package app.viewmodel

import app.mobile.model.TextStyle
import app.viewmodel.base.BotAction
import kotlinx.serialization.Serializable

/**
 * Fields absent when decoding take the defaults declared below.
 */
@Serializable
data class MessageViewModel(
    val content: String?,
    override val contentDescription: String,
    val style: TextStyle? = TextStyle.STANDARD,
    val decoration: app.mobile.model.Decoration = app.mobile.model.Decoration.NONE,
    override val delay: Long = 0L,
    private var storable: Boolean = true
) : BotAction,  DelayedContent , StorableModel{

    /**
     * True unless false is passed in; the string-only constructor always leaves it true.
     */
    override fun isStorable(): Boolean = storable

    // The content doubles as the content description, empty when there is no content.
    constructor(str: String?) : this(str, str ?: "")
}
