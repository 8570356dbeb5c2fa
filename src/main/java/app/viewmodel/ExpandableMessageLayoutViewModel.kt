package app.viewmodel

import app.mobile.model.DisplaySize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys expandable_layout_long_version and expandable_layout_delay must be present because those
 * properties have no defaults, while storable falls back to true. The action getter returns
 * actionClose while expanded and actionOpen otherwise.
 */
@Serializable
data class ExpandableMessageLayoutViewModel(
    private val actionClose: String? = null,
    private val actionOpen: String? = null,

    /**
     * Action string to send server in order to get more details
     */
    val moreDetailsAction: String? = null,

    @SerialName("expandable_layout_long_version")
    override var longVersion: String,
    @SerialName("expandable_layout_short_version")
    override var shortVersion: String? = null,
    @SerialName("expandable_layout_style")
    override var style: DisplaySize?,
    @SerialName("expandable_layout_delay")
    override val contentDescription: String,

    /**
     * Indicates whether the layout should be included in the storage
     */
    @SerialName("expandable_layout_storable")
    override val storable: Boolean = true
) : ExpandableTextViewViewModel(
    longVersion = longVersion,
    contentDescription = shortVersion.toString()
) {

    /**
     * String action to send server depends on state
     */
    val action: String?
        get() = if (expanded) actionClose else actionOpen
}
