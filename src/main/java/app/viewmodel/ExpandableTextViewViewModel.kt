/*
 * Models a text block that switches between a short and a long form; toggleExpanded flips
 * expanded, and displayedVersion reads that flag on each access to pick the text.
 */
package app.viewmodel

import app.mobile.model.DisplaySize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.ExpandableTextViewViewModel")
open class ExpandableTextViewViewModel(
    open val shortVersion: String? = null,
    open val longVersion: String,
    open val style: DisplaySize? = DisplaySize.SMALL,
    override val contentDescription: String,
    var closedHeight: Int? = null,
    var openHeight: Int? = null,
    open var expanded: Boolean = false,
    open val storable: Boolean = true,
) : ViewModelState {

    override fun isStorable() = storable

    /**
     * Null while collapsed if no shortVersion was given, because longVersion is shown only when
     * expanded.
     */
    val displayedVersion: String? get() = if (expanded) longVersion else shortVersion

    fun toggleExpanded() {
        expanded = !expanded
    }
}
