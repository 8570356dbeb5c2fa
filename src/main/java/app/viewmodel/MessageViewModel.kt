package app.viewmodel

import app.mobile.model.DisplaySize
import app.viewmodel.base.BotAction
import kotlinx.serialization.Serializable

/**
 * Fields absent when decoding take the defaults declared below.
 */
@Serializable
data class MessageViewModel(
    val content: String?,
    override val contentDescription: String,
    val style: DisplaySize? = DisplaySize.STANDARD,
    val decoration: app.mobile.model.ActionMode = app.mobile.model.ActionMode.NONE,
    override val delay: Long = 0L,
    private var storable: Boolean = true
) : BotAction,  DelayedContent , ViewModelState{

    /**
     * True unless false is passed in; the string-only constructor always leaves it true.
     */
    override fun isStorable(): Boolean = storable

    // The content doubles as the content description, empty when there is no content.
    constructor(str: String?) : this(str, str ?: "")
}
