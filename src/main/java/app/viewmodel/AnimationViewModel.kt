package app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Own fields use "animation_" serial names so they don't clash with the inherited ImageViewModel fields
@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.AnimationViewModel")
data class AnimationViewModel(@SerialName("animation_name") override val name: String? = null, @SerialName("animation_url") override val url: String? = null, @SerialName("animation_delay") override val delay: Long = 0, val onTouch: List<String>? = null, var played: Boolean = false, @SerialName("animation_storable") private var storable: Boolean = true) : ImageViewModel(name, url, delay) {
    /**
     * Reads this class's own storable flag, which is serialized as animation_storable and is true
     * unless constructed otherwise.
     */
    override fun isStorable(): Boolean {
        return this.storable
    }
}
